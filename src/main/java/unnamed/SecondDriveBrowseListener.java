/*
 * Forwards every action event to browseSecondDrive() on the dialog given at construction, ignoring
 * the event's details.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondDriveBrowseListener implements ActionListener {
    private BackupOptionsDialog panel;

    SecondDriveBrowseListener(BackupOptionsDialog panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.browseSecondDrive();
    }
}
