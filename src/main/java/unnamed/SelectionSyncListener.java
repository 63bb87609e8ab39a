/*
 * Copies the compression list's lowest selected index into the owning dialog's compression code:
 * index 1 gives "1", 0 gives "2", 2 gives "3"; any other index, including -1 for an empty
 * selection, keeps the current code.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionSyncListener implements ListSelectionListener {
   private final LabSetupDialog owner;

   SelectionSyncListener(LabSetupDialog owner) {
      this.owner = owner;
   }

   public final void valueChanged(ListSelectionEvent event) {
      int minSelectionIndex;
      if ((minSelectionIndex = this.owner.compressionList.getSelectionModel().getMinSelectionIndex()) == 1) {
         this.owner.compression = "1";
         return;
      }
      if (minSelectionIndex == 0) {
         this.owner.compression = "2";
         return;
      }
      if (minSelectionIndex == 2) {
         this.owner.compression = "3";
      }
   }
}
