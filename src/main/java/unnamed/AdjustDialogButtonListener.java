package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * OK applies the chosen mode to the host and hides the dialog; Cancel only hides it.
 */
final class AdjustDialogButtonListener implements ActionListener {
    private final AdjustDialog dialog;

    AdjustDialogButtonListener(AdjustDialog dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        if (event.getSource() == dialog.okButton) {
            dialog.applyAndHide();
        } else {
            dialog.setVisible(false);
        }
    }
}
