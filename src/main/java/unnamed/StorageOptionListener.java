package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps the import dialog's choice in step with its three storage radios, as confirm() does.
 */
final class StorageOptionListener implements ActionListener {
    private final PhotoImportDialog owner;

    StorageOptionListener(PhotoImportDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        this.owner.copyIntoDir = command.equals(this.owner.copyIntoDirCommand);
        this.owner.keepOnCd = command.equals(this.owner.keepOnCdCommand);
    }
}
