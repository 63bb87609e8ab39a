/*
 * Routes clicks from a GrantAccessDialog's buttons to its add, revoke or hide actions by comparing
 * each event's source with the dialog's three button fields.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GrantAccessButtonListener
    implements ActionListener
{
    GrantAccessButtonListener(GrantAccessDialog grantaccessdialog)
    {
        dialog = grantaccessdialog;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        Object source = actionevent.getSource();
        // Sources matching none of the three buttons are silently ignored.
        if(source == dialog.addButton)
            dialog.addAccess();
        else
        if(source == dialog.revokeButton)
            dialog.revokeAccess();
        else
        if(source == dialog.closeButton)
            dialog.hideDialog();
    }

    private final GrantAccessDialog dialog;
}
