/*
 * Routes clicks on a LicenseDialog: the OK button hides it, and the next button clears and reloads
 * it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionListener10 implements ActionListener {
	private final LicenseDialog firstButton;
	
	ButtonActionListener10(LicenseDialog t) {
	  firstButton = t;
	}
	public final void actionPerformed(ActionEvent e) {
		Object source;
		source = e.getSource();
		if (source == firstButton.okButton)
			firstButton.hideDialog();
		// Both checks always run; any other source does nothing.
		if (source == firstButton.nextButton)
			firstButton.clearAndReload();
	}
}
