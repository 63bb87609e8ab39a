package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* Action listener that lets the backup options dialog browse for removable media
*
*/
final class RemovableBrowseListener implements ActionListener {
  private BackupOptionsDialog target;
/** ctor
 *  @param target caller
 */
  RemovableBrowseListener(BackupOptionsDialog target) {
    this.target=target;
  }
  /**
   * Every click calls browseRemovable on the dialog given to the constructor. The event itself is
   * not read.
   */
  public final void actionPerformed(ActionEvent event) {
      target.browseRemovable();
  }

}
