/*
 * Keeps a BackupOptionsDialog's restore-photo path field and browse button enabled only while the
 * watched item is selected.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ItemToggleListener
	implements ItemListener
{

	public void itemStateChanged( ItemEvent event )
	{
		BackupOptionsDialog backupOptionsDialog = owner;

		// Any state change other than SELECTED, such as DESELECTED, disables both controls
		// together.
		if( event.getStateChange() == ItemEvent.SELECTED )
		{
			backupOptionsDialog.restorePhotoPathField.setEnabled( true );
			backupOptionsDialog.restorePhotoBrowseButton.setEnabled( true );
		}
		else
		{
			backupOptionsDialog.restorePhotoPathField.setEnabled(false);
			backupOptionsDialog.restorePhotoBrowseButton.setEnabled(false);
		}
	}

	ItemToggleListener( BackupOptionsDialog backupoptionsdialog)
	{
		owner = backupoptionsdialog;
	}

	private BackupOptionsDialog owner;
}
