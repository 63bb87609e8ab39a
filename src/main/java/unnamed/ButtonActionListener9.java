package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionListener9
        implements ActionListener {
    private TranscodeDialog target;
    ButtonActionListener9(TranscodeDialog target) {
        this.target = target;
    }
    /**
     * Every action event from the source cancels the dialog.
     */
    public final void actionPerformed(ActionEvent event) {
        target.onCancel();
    }
}
