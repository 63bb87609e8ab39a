package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Closing the main window runs the same checks as the quit command. The frame itself does nothing
 * on close, so a refused quit leaves it open.
 */
final class DesktopWindowListener extends WindowAdapter {
    private final sqldesktop owner;

    DesktopWindowListener(sqldesktop owner) {
        this.owner = owner;
        owner.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

    public final void windowClosing(WindowEvent event) {
        owner.actionPerformed(new ActionEvent(owner, ActionEvent.ACTION_PERFORMED, "quit"));
    }
}
