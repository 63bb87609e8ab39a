package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
* Enables the restore database path field and browse button while the item is selected.
*/
final class ToggleEnabler implements ItemListener {
   private BackupOptionsDialog panel;
   
   ToggleEnabler (BackupOptionsDialog p) {
      panel = p;
   }
   
   public final void itemStateChanged (ItemEvent e) {
      // Every state other than SELECTED disables both, so the field and its browse button are
      // always enabled or disabled together.
      if (e.getStateChange() == ItemEvent.SELECTED) {
         panel.restoreDatabasePathField.setEnabled (true);
         panel.restoreDatabaseBrowseButton.setEnabled (true);
      }
      else {
         panel.restoreDatabasePathField.setEnabled (false);
         panel.restoreDatabaseBrowseButton.setEnabled (false);
      }
   }   
}
