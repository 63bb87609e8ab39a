package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpLinkListener2 implements ActionListener {

	HelpLinkListener2(GrantAccessDialog grantaccessdialog) {
	}

	public final void actionPerformed(ActionEvent actionevent) {
		DesktopBootstrap.openHelpPage("naming_i.htm");
	}
}
