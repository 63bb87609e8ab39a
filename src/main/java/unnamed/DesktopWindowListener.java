package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Closing the main window ends the program. The frame's processWindowEvent has already run the
 * quit checks and confirmation before the listeners are called, and returns early on a refused
 * quit; the frame itself does nothing on close, so a refused quit leaves it open.
 */
final class DesktopWindowListener extends WindowAdapter {
    private final sqldesktop owner;

    DesktopWindowListener(sqldesktop owner) {
        this.owner = owner;
        owner.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

    public final void windowClosing(WindowEvent event) {
        sqldesktop.exitFrom(owner);
    }
}
