/*
 * Forwards an action event to the owning slide show window: with zoomMode 2 it calls stepForward,
 * and with any other mode it calls advanceSlide.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmActionListener implements ActionListener {
    private final SlideShowWindow owner;

    ConfirmActionListener(SlideShowWindow owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        if (owner.zoomMode == 2) {
            owner.stepForward();
        } else {
            owner.advanceSlide();
        }

    }
}
