package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

         final class RefreshListener4 implements ActionListener {
    private BackupOptionsDialog target;

    RefreshListener4(BackupOptionsDialog _target) {
        this.target = _target;
    }

    /**
     * The action only cancels the target dialog; nothing is refreshed here.
     */
    public final void actionPerformed(ActionEvent event) {
        this.target.cancel();
    }
    
}
