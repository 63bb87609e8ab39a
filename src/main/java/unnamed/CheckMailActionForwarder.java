/*
 * Answers every action event, whatever its source or command, by calling cancel on the
 * CheckMailDialog it was built with.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CheckMailActionForwarder
    implements ActionListener
{

    CheckMailActionForwarder(CheckMailDialog checkmaildialog)
    {
        target = checkmaildialog;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        target.cancel();
    }

    private CheckMailDialog target;
}
