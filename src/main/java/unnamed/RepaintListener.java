/*
 * Repaints the owning ProgressWindow's frame on every action event it receives. The owner is fixed
 * at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RepaintListener implements ActionListener {

    private final ProgressWindow owner;

    RepaintListener(ProgressWindow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.frame.repaint();
    }
}
