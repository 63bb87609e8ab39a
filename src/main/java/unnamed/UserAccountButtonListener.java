/*
 * Routes the dialog's button clicks by identity: the OK button calls confirm(), the Cancel button
 * calls cancel(), and any other source does nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UserAccountButtonListener
    implements ActionListener
{
    private final UserAccountDialog owner;

    UserAccountButtonListener(UserAccountDialog w)
    {
        owner = w;
    }

    public final void actionPerformed(ActionEvent var_e)
    {
        Object var_source = var_e.getSource();
        if(var_source == owner.okButton)
            owner.confirm();
        if(var_source == owner.cancelButton)
            owner.cancel();
    }
}
