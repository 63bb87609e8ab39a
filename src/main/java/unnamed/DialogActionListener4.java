package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogActionListener4
    implements ActionListener
{
    private final UserAccountDialog owner;

    DialogActionListener4(UserAccountDialog w)
    {
        owner = w;
    }

    /**
     * Sources are matched by identity against the owner's buttons; any other source is ignored.
     */
    public final void actionPerformed(ActionEvent var_e)
    {
        Object var_source = var_e.getSource();
        if(var_source == owner.okButton)
            owner.confirm();
        if(var_source == owner.cancelButton)
            owner.cancel();
    }
}
