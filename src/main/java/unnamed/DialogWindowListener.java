/*
 * Routes a ServerNameDialog window-closing event: when the event source is the dialog's okButton
 * the dialog is confirmed, otherwise it is cancelled.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogWindowListener extends WindowAdapter {
   private final ServerNameDialog owner;

   DialogWindowListener(ServerNameDialog owner) {
      this.owner = owner;
   }

   public final void windowClosing(WindowEvent event) {
      Object source;
      if ((source = event.getSource()) == this.owner.okButton) {
         this.owner.confirm();
      } else {
         this.owner.cancel();
      }

   }
}
