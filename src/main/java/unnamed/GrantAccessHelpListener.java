/*
 * Opens the "naming_i.htm" help page through DesktopBootstrap whenever any action event reaches
 * this listener, ignoring the event itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GrantAccessHelpListener implements ActionListener {

	GrantAccessHelpListener(GrantAccessDialog grantaccessdialog) {
	}

	public final void actionPerformed(ActionEvent actionevent) {
		DesktopBootstrap.openHelpPage("naming_i.htm");
	}
}
