/*
 * On any action, sets the dialog's result to 3 and then hides it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

         final class ElementDialogCancelListener implements ActionListener {
    private final ElementDialog dialog;

    ElementDialogCancelListener(ElementDialog _dialog) {
        this.dialog = _dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        // The result is stored before hiding, so code that runs once the dialog is hidden already
        // sees 3.
        dialog.result = 3;
        dialog.setVisible(false);
    }
    
}
