package unnamed;

final class PaddedPanel2 extends javax.swing.JPanel {
	
	PaddedPanel2(SearchProgressDialog spd) {

	}
	
	/**
	 * A new Insets on each call: 40 top, 30 left and right, 20 bottom.
	 */
	public final java.awt.Insets getInsets() {
		return new java.awt.Insets(40,30,20,30);
	}
}
