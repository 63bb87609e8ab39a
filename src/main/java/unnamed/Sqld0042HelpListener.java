/*
 * Opens the sqld0042.htm help page through DesktopBootstrap.openHelpPage on every action event;
 * the BackupOptionsDialog passed in is stored in owner.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Sqld0042HelpListener implements ActionListener {

    /**
     * @param parent
     *            BackupOptionsDialog
     */
    Sqld0042HelpListener(BackupOptionsDialog parent) {
        this.owner = parent;
    }

    public final void actionPerformed(ActionEvent e) {

        DesktopBootstrap.openHelpPage("sqld0042.htm");
    }

    private BackupOptionsDialog owner;
}
