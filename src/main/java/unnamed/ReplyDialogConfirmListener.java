/*
 * Calls the dialog's confirm method for every action event it receives, without looking at the
 * event's source.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReplyDialogConfirmListener implements ActionListener
{
   private ReplyDialog dialog;
   ReplyDialogConfirmListener(ReplyDialog parameter)
   {
     dialog = parameter;
   }


   public final void actionPerformed(ActionEvent e)
   {
     dialog.confirm();
   }

}
