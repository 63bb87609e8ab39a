/*
 * Hides the wrapped ImageInfoDialog on every action event; setVisible(false) only makes it
 * invisible, so the same dialog can be shown again.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HideDialogListener implements ActionListener {
    private final ImageInfoDialog dialog;

    HideDialogListener(ImageInfoDialog dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        dialog.setVisible(false);
    }
}
