/*
 * Swing panel that reports fixed insets of 40 top, 30 left and right, and 20 bottom.
 */
package unnamed;

final class SearchProgressContentPanel extends javax.swing.JPanel {
	
	SearchProgressContentPanel(SearchProgressDialog spd) {

	}
	
	public final java.awt.Insets getInsets() {
		return new java.awt.Insets(40,30,20,30);
	}
}
