/*
 * Action listener that hides the given MediaDialog, by setting it invisible, whenever an action
 * fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HideWindowListener implements ActionListener {

    private final MediaDialog window;

    HideWindowListener(MediaDialog window) {
        this.window = window;
    }

    public final void actionPerformed(ActionEvent e) {
        window.setVisible(false);
    }
}
