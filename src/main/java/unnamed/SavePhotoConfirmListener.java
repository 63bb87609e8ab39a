/*
 * Forwards each action event to confirm on the SavePhotoDialog given at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SavePhotoConfirmListener implements ActionListener {

    private SavePhotoDialog target;

    SavePhotoConfirmListener(SavePhotoDialog target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent e) {
        target.confirm();
    }
}
