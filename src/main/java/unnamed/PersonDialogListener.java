package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The OK button saves the person, the Cancel button cancels the dialog.
 */
final class PersonDialogListener implements ActionListener {
    private final PersonDialog dialog;

    PersonDialogListener(PersonDialog dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == dialog.okButton) {
            dialog.save();
        } else if (source == dialog.cancelButton) {
            dialog.cancel();
        }
    }
}
