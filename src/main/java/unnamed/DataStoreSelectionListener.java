/*
 * Keeps the owning dialog's storage-directory controls and type code in step with the data-store
 * list. It reads and writes the dialog's fields directly, so those fields must be set before the
 * first selection event. No state is held here apart from the owner reference.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Series of conditional operations that will set the visibility of various
 * components based on the data given by the data storage selection. Sets the
 * initialType member to match the selection.
 */
final class DataStoreSelectionListener implements ListSelectionListener {

    private final LabSetupDialog owner;

    DataStoreSelectionListener(LabSetupDialog lsd1) {
        owner = lsd1;
    }

    public final void valueChanged(ListSelectionEvent listselectionevent) {

        // The lowest selected index is -1 when nothing is selected, which falls through to the
        // final branch with code "1".
        int i = owner.dataStoreList.getSelectionModel().getMinSelectionIndex();
        String s = owner.storageDirField.getText();
        if (i == 1) {
            owner.browseButton.setVisible(false);
            owner.storageDirLabel.setVisible(false);
            // Text is swapped only when the field already holds some; an empty field stays empty
            // but is still hidden.
            if (s.length() > 0) {
                owner.storageDirField.setText(owner.storageDir);
            }
            owner.storageDirField.setVisible(false);
            owner.initialType = "7";
        } else if (i == 2) {
            owner.browseButton.setVisible(true);
            owner.storageDirLabel.setVisible(true);
            if (s.length() > 0) {
                // Index 2 prefers storagePath whenever it is non-empty; for example, an empty
                // storagePath makes the field show storageDir instead.
                if (owner.storagePath.length() > 0) {
                    owner.storageDirField.setText(owner.storagePath);
                } else {
                    owner.storageDirField.setText(owner.storageDir);
                }
            }
            owner.storageDirField.setVisible(true);
            owner.initialType = "8";
        } else if (i == 3) {
            owner.browseButton.setVisible(true);
            owner.storageDirLabel.setVisible(true);
            if (s.length() > 0) {
                owner.storageDirField.setText(owner.storageDir);
            }
            owner.storageDirField.setVisible(true);
            owner.initialType = "9";
        } else {
            owner.browseButton.setVisible(true);
            owner.storageDirLabel.setVisible(true);
            if (s.length() > 0) {
                owner.storageDirField.setText(owner.storageDir);
            }
            owner.storageDirField.setVisible(true);
            owner.initialType = "1";
        }
    }
}
