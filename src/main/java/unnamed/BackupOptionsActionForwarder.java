/*
 * Forwards every action event it receives, whatever its source, to the BackupOptionsDialog it was
 * built with by calling setRestoreMode.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BackupOptionsActionForwarder
    implements ActionListener
{

    BackupOptionsActionForwarder(BackupOptionsDialog backupoptionsdialog)
    {
        target = backupoptionsdialog;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        target.setRestoreMode();
    }

    private BackupOptionsDialog target;
}
