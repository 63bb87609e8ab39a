package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The two browse buttons of the connection frame: one picks the log directory, the other adds a
 * driver file to the driver path.
 */
final class ConnectionBrowseListener implements ActionListener {
    private final ConnectionFrame owner;

    ConnectionBrowseListener(ConnectionFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        if (event.getSource() == this.owner.logDirBrowseButton) {
            this.owner.browseLogDir();
        } else {
            this.owner.browseDriverPath();
        }
    }
}
