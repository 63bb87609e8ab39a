/*
 * Routes action events from the LookAndFeelDialog's buttons by comparing the event source by
 * identity: OK applies changes, Cancel cancels, Help shows help, and events from any other source
 * are ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LookAndFeelButtonDispatcher
    implements ActionListener
{

    LookAndFeelButtonDispatcher(LookAndFeelDialog lookandfeeldialog)
    {
        owner = lookandfeeldialog;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        Object obj = actionevent.getSource();
        if(obj == owner.okButton)
            owner.applyChanges();
        else
        if(obj == owner.cancelButton)
            owner.cancel();
        else
        if(obj == owner.helpButton)
            owner.showHelp();
    }

    private final LookAndFeelDialog owner;
}
