/*
 * Action listener that calls dismiss on the SavePhotoDialog given to it, whatever the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SavePhotoCancelListener implements ActionListener {
    private SavePhotoDialog owner;

    SavePhotoCancelListener(SavePhotoDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        owner.dismiss();
    }
}
