package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event is forwarded to the dialog's browseRestoreDatabase, and the event itself is ignored.
 */
final class RestoreDatabaseBrowseListener implements ActionListener {
    private BackupOptionsDialog panel;

    RestoreDatabaseBrowseListener(BackupOptionsDialog panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.browseRestoreDatabase();
    }
}
