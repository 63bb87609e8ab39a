/*
 * Forwards any action event to cancel() on the backup options dialog given at construction; the
 * listener keeps no other state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

         final class BackupOptionsCancelListener implements ActionListener {
    private BackupOptionsDialog target;

    BackupOptionsCancelListener(BackupOptionsDialog _target) {
        this.target = _target;
    }

    /**
     * The action only cancels the target dialog.
     */
    public final void actionPerformed(ActionEvent event) {
        this.target.cancel();
    }
    
}
