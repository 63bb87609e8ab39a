package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event is forwarded to the dialog's browseSecondDrive, and the event itself is
 * ignored.
 */
final class RefreshListener2 implements ActionListener {
    private BackupOptionsDialog panel;

    RefreshListener2(BackupOptionsDialog panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.browseSecondDrive();
    }
}
