/*
 * Records the storage type picked in the dialog's list by writing a code into its choice field on
 * each selection change.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ListSelectionHandler implements ListSelectionListener {


    ListSelectionHandler(StorageTypeDialog adaptee) {
        _adaptee = adaptee;
    }


    public final void valueChanged(ListSelectionEvent e) {
        int index = _adaptee.typeList.getSelectionModel().getMinSelectionIndex();

        // Row 0 gives "2", row 1 "1" and row 2 "3"; any other index, such as -1 for an empty
        // selection, leaves choice unchanged.
        if (index == 1)
            _adaptee.choice = "1";
        else if (index == 0)
            _adaptee.choice = "2";
        else if (index == 2)
            _adaptee.choice = "3";
    }


    private final StorageTypeDialog _adaptee;
}
