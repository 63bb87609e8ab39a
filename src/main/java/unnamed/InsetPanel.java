/*
 * Panel that reserves a margin of 40 at the top, 30 at the left, 20 at the bottom and 30 at the
 * right for its layout.
 */
package unnamed;

import java.awt.Insets;

import javax.swing.JPanel;

final class InsetPanel extends JPanel
{
	InsetPanel(final ImportDialog2 id) {super();}
	
	@Override
	public Insets getInsets()
	{
		Insets insets = new Insets(40,30,20,30);
		return insets;
	}
}
