/*
 * Passes the window-closing event of one ConnectionFrame to that frame's exitApp, so closing the
 * window exits through the same path.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ConnectionFrameCloseAdapter extends WindowAdapter
{

    private final ConnectionFrame owner;

    ConnectionFrameCloseAdapter(ConnectionFrame connectionframe)
    {
        owner = connectionframe;
    }

    public final void windowClosing(WindowEvent windowevent)
    {
        owner.exitApp();
    }
}
