/*
 * Routes button clicks from a UrlEntryDialog: paste pastes into its urlField, OK calls confirmUrl
 * and cancel calls cancelEntry; events from any other source are ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditorActionListener implements ActionListener {
    private final UrlEntryDialog owner;

    EditorActionListener(UrlEntryDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if(source == owner.pasteButton) {
            UrlEntryDialog dialog = owner;
            dialog.urlField.paste();
        } else if(source == owner.okButton) {
            owner.confirmUrl();
        } else if(source == owner.cancelButton) {
            owner.cancelEntry();
        }
    }
}
