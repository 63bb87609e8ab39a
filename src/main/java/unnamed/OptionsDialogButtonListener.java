/*
 * Handles clicks on the OptionsDialog buttons by comparing the event source with each button field
 * in turn and calling the matching dialog method. The help button opens a page only for some
 * dialog modes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptionsDialogButtonListener implements ActionListener
{
    private final OptionsDialog panel;

    OptionsDialogButtonListener(OptionsDialog panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        Object source;
        OptionsDialog d;
        if ((source = event.getSource()) == (d = panel).browseButton) {
            d.browsePath();
        } else if (source == panel.okButton) {
            panel.confirm();
        } else if (source == panel.cancelButton) {
            panel.cancel();
        } else if (source == panel.helpButton) {
            // Both checks open the same page. A mode other than MODE_APPLI_MOD_SHORT, 0 or
            // MODE_APPLI_MOD opens nothing.
            if (panel.mode == OptionsDialog.MODE_APPLI_MOD_SHORT) {
                DesktopBootstrap.openHelpPage("crea0026.htm");
            }
            if (panel.mode == 0 || panel.mode == OptionsDialog.MODE_APPLI_MOD) {
                DesktopBootstrap.openHelpPage("crea0026.htm");
            }
        }
    }
}
