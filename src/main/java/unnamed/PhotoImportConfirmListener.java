/*
 * Button handler that passes every action to the photo import dialog's confirm method and ignores
 * the event's details.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the dialog's confirm handler.
 */
final class PhotoImportConfirmListener implements ActionListener {

    private PhotoImportDialog controller;

    PhotoImportConfirmListener(PhotoImportDialog controller) {
        this.controller = controller;
    }

    public final void actionPerformed(ActionEvent e) {
        controller.confirm();
    }
}
