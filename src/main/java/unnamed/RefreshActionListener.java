package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action from its source confirms the dialog. The event itself is not read.
 */
final class RefreshActionListener implements ActionListener
{
   private ReplyDialog dialog;
   RefreshActionListener(ReplyDialog parameter)
   {
     dialog = parameter;
   }


   public final void actionPerformed(ActionEvent e)
   {
     dialog.confirm();
   }

}
