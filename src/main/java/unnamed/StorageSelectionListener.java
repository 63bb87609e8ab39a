/*
 * Maps the row selected in the owner's modeList to a storage code in owner.modeCode: row 0 gives
 * 2, row 1 gives 1 and row 2 gives 3.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class StorageSelectionListener implements ListSelectionListener {

    private final StorageConfigDialog owner;

    StorageSelectionListener(StorageConfigDialog owner) {

        this.owner = owner;
    }

    public final void valueChanged(ListSelectionEvent lse) {
        // map the selected row to its storage code
        int selIndex = owner.modeList.getSelectionModel().getMinSelectionIndex();

        // With nothing selected the index is -1, which matches no branch, so modeCode keeps its
        // previous value.
        if (selIndex == 1) {
            owner.modeCode = "1";
        } else if (selIndex == 0) {
            owner.modeCode = "2";
        } else if (selIndex == 2) {
            owner.modeCode = "3";
        }
    }
}
