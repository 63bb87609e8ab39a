/*
 * Opens the help page that matches the RightsDialog's mode: one page each for MODE_LIST,
 * MODE_SELECT and MODE_MOVE, checked in that order; any other mode opens nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RightsDialogHelpListener implements ActionListener {
   private final RightsDialog helpTarget;

   RightsDialogHelpListener(RightsDialog helpTarget) {
      this.helpTarget = helpTarget;
   }

   public final void actionPerformed(ActionEvent event) {
      if (this.helpTarget.mode == ItemTableModel.MODE_LIST) {
         DesktopBootstrap.openHelpPage("open0010.htm");
      } else if (this.helpTarget.mode == ItemTableModel.MODE_SELECT) {
         DesktopBootstrap.openHelpPage("mana0011.htm");
      } else if (this.helpTarget.mode == ItemTableModel.MODE_MOVE) {
         DesktopBootstrap.openHelpPage("share_an.htm");
      }

   }
}
