/*
 * Closes the storage-type dialog by calling its hideDialog when its OK button fires an action;
 * actions from any other source are ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StorageTypeOkListener implements ActionListener {


    StorageTypeOkListener(StorageTypeDialog adaptee) {
        _adaptee = adaptee;
    }


    public final void actionPerformed(ActionEvent e) {
        Object object = e.getSource();

        if (object == _adaptee.okButton) {
            _adaptee.hideDialog();
        }
    }


    private final StorageTypeDialog _adaptee;
}
