/*
 * Opens the help page lister_l.htm on any action event; the LicenseDialog argument is not kept.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpAction implements ActionListener {

    HelpAction(LicenseDialog dialogName) {
    }

    public final void actionPerformed(ActionEvent actionevent) {
        DesktopBootstrap.openHelpPage("lister_l.htm");
    }
}
