package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event is forwarded to the dialog's browseRestorePhoto, and the event itself is ignored.
 */
final class RestorePhotoBrowseListener implements ActionListener {
    private BackupOptionsDialog panel;

    RestorePhotoBrowseListener(BackupOptionsDialog panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.browseRestorePhoto();
    }
}
