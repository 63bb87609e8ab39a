/*
 * Enables or disables the same ten controls of a BackupOptionsDialog together, following whether
 * the item that fired the event became selected.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ComponentEnabler
  implements ItemListener
{
  /**
   * The dialog's controls are read as fields on each event, so they must be non-null by the time
   * any event fires.
   */
  private BackupOptionsDialog owner;

  ComponentEnabler(BackupOptionsDialog inputOwner)
  {
    this.owner = inputOwner;
  }

  public final void itemStateChanged(ItemEvent inputEvent)
  {
    // 1 is ItemEvent.SELECTED; any other state change, such as deselection, takes the else branch
    // and disables the same ten controls.
    if (inputEvent.getStateChange() == 1)
    {
      this.owner.secondDrivePathLabel.setEnabled(true);
      this.owner.secondDrivePathField.setEnabled(true);
      this.owner.secondDriveBrowseButton.setEnabled(true);
      this.owner.compressedSaveButton.setEnabled(true);
      this.owner.uncompressedSaveButton.setEnabled(true);
      this.owner.fullSaveButton.setEnabled(true);
      this.owner.dataSaveButton.setEnabled(true);
      this.owner.verifyButton.setEnabled(true);
      this.owner.noVerifyButton.setEnabled(true);
      this.owner.lastBackupLabel.setEnabled(true);
    }
    else
    {
      this.owner.secondDrivePathLabel.setEnabled(false);
      this.owner.secondDrivePathField.setEnabled(false);
      this.owner.secondDriveBrowseButton.setEnabled(false);
      this.owner.compressedSaveButton.setEnabled(false);
      this.owner.uncompressedSaveButton.setEnabled(false);
      this.owner.fullSaveButton.setEnabled(false);
      this.owner.dataSaveButton.setEnabled(false);
      this.owner.verifyButton.setEnabled(false);
      this.owner.noVerifyButton.setEnabled(false);
      this.owner.lastBackupLabel.setEnabled(false);
    }
  }
}//class ComponentEnabler
