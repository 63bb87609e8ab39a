package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The OK button checks the entered value, the Cancel button closes the dialog.
 */
final class LicenseDialogListener implements ActionListener {
    private final LicenseDialog2 dialog;

    LicenseDialogListener(LicenseDialog2 dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        if (event.getSource() == dialog.okButton) {
            dialog.confirmInput();
        } else {
            dialog.reset();
        }
    }
}
