package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event is forwarded to the dialog's browseRestorePhoto, and the event itself is ignored.
 */
final class RefreshListener3 implements ActionListener {
    private BackupOptionsDialog panel;

    RefreshListener3(BackupOptionsDialog panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.browseRestorePhoto();
    }
}
