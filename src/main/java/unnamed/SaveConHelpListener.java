/*
 * Opens the save_con.htm help page through DesktopBootstrap.openHelpPage on every action event it
 * receives.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveConHelpListener implements ActionListener {

    SaveConHelpListener(ConnectionDialog parent) {
    }

    public final void actionPerformed(ActionEvent e) {
        DesktopBootstrap.openHelpPage("save_con.htm");
    }

}
