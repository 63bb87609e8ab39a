/*
 * Handles clicks on the NameInputDialog's buttons by comparing the event source with the owner's
 * fields. cancelButton calls cancel, okButton calls accept, and any other source is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NameInputButtonListener
    implements ActionListener
{

    // owned NameInputDialog
    
    private final NameInputDialog owner;

    // attach to specified NameInputDialog
    
    NameInputButtonListener(NameInputDialog dialog)
    {
        owner = dialog;
    }

    // accept or cancel the name dialog
    
    public final void actionPerformed(ActionEvent actionevent)
    {
        Object obj = null;
        if((obj = actionevent.getSource()) == owner.cancelButton)
            owner.cancel();
        else
        if(obj == owner.okButton)
            owner.accept();
    }
}
