/*
 * Listens for actions on a PasswordDialog2 and calls its onOk only when the event's source is that
 * dialog's okButton; events from any other source are ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasswordEntryOkListener implements ActionListener {
    private final PasswordDialog2 owner;

    PasswordEntryOkListener(PasswordDialog2 owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        Object source;
        if ((source = event.getSource()) == this.owner.okButton) {
            this.owner.onOk();
        }
    }
}
