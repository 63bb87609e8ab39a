package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Dismisses the Notice window when it is closed.
 */

final class DismissOnCloseAdapter extends WindowAdapter {

    private final MessageDialog2 window;


    DismissOnCloseAdapter(MessageDialog2 theWindow) {
        super();
        window = theWindow;
    }


    /**
     * Forwards the window closing event to the window's dismiss method.
     *
     * @param e   the event that has occured.
     */
    @Override
    public final void windowClosing(WindowEvent e) {
        Object source;
        // Only closing events from the window this adapter was built for dismiss it; others are
        // ignored.
        if ((source = e.getSource()) == window)
            window.dismiss();
    }
}
