/*
 * Action listener that opens the "manage_p.htm" help page; the dialog passed to its constructor is
 * not stored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ManualHelpListener implements ActionListener {
    public final void actionPerformed(ActionEvent actionevent) {
        DesktopBootstrap.openHelpPage("manage_p.htm");
    }

    ManualHelpListener(ListSelectionDialog listselectiondialog) {
    }
}
