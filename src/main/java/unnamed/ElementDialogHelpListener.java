/*
 * Opens the general help page through DesktopBootstrap when an action fires; the dialog passed to
 * the constructor is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ElementDialogHelpListener implements ActionListener {

    ElementDialogHelpListener(ElementDialog elementdialog) {
    }

    public final void actionPerformed(ActionEvent event) {
        DesktopBootstrap.openHelpPage("general_.htm");
    }
}
