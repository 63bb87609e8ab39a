/*
 * Forwards every action to the dialog given at construction by calling its onCancel; the event
 * itself is not inspected.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TranscodeCancelListener
        implements ActionListener {
    private TranscodeDialog target;
    TranscodeCancelListener(TranscodeDialog target) {
        this.target = target;
    }
    public final void actionPerformed(ActionEvent event) {
        target.onCancel();
    }
}
