/*
 * Routes button clicks in a ServerNameDialog: an event from its okButton calls confirm(), and an
 * event from any other source calls cancel().
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ServerNameButtonListener implements ActionListener {
    private final ServerNameDialog owner;

    ServerNameButtonListener(ServerNameDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        Object actionGetSource = e.getSource();
        if (actionGetSource == owner.okButton) {
            owner.confirm();
        } else {
            owner.cancel();
        }
    }
}
