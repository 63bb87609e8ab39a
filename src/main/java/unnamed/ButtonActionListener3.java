package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionListener3 implements ActionListener {

    private SavePhotoDialog target;

    ButtonActionListener3(SavePhotoDialog target) {
        this.target = target;
    }

    /**
     * Every action event calls confirm() on the dialog given at construction.
     */
    public final void actionPerformed(ActionEvent e) {
        target.confirm();
    }
}
