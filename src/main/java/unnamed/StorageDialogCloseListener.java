/*
 * Passes a close request on a StorageConfigDialog window to that dialog's action listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Closing the dialog window acts like pressing its Cancel button.
final class StorageDialogCloseListener extends WindowAdapter {

    public final void windowClosing(WindowEvent windowevent) {
        Object obj;
        // Close events from any other window are ignored.
        if ((obj = windowevent.getSource()) == dialog)
        {
            // The synthetic event has id 0 and this listener as its source, so a handler receives
            // the command "ButCANCEL" with this listener, not a button, as the source.
            ActionEvent actionevent = new ActionEvent(this, 0, "ButCANCEL");
            dialog.listener.actionPerformed(actionevent);
        }
    }

    private final StorageConfigDialog dialog;

    StorageDialogCloseListener(StorageConfigDialog storageconfigdialog) {
        dialog = storageconfigdialog;
    }
}
