/*
 * Serves the browse buttons of a ConnectionWizardDialog by opening a file chooser and writing the
 * choice back into the dialog's text fields. The work-directory button picks a folder and replaces
 * workDirField, while the driver button picks any file and appends its path to the ';'-separated
 * list in driverPathField. Both checks run on every event and compare the event source by identity
 * with the wizard's buttons.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

@SuppressWarnings("javadoc")
final class ConnectionWizardBrowseListener implements ActionListener
{
	private final ConnectionWizardDialog wizard;

	ConnectionWizardBrowseListener(ConnectionWizardDialog w2)
	{
		super();
		this.wizard = w2;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent evt)
	{
		Object src = evt.getSource();
		if (src == wizard.browseWorkDirButton)
		{
			ConnectionWizardDialog parent = wizard;
			JFileChooser fc = new JFileChooser();
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fc.setApproveButtonText(MessageDialogs.messages.getString("OK"));
			fc.setDialogTitle(MessageDialogs.messages.getString("SELECTW"));
			int returnVal = fc.showOpenDialog(parent);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File file = fc.getSelectedFile();
				String filename;
				// A selection that is not a directory is replaced by its parent folder, so a
				// folder path goes into the field.
				if (file.isDirectory())
				{
					filename = file.getPath();
				}
				else
				{
					filename = file.getParent();
				}
				parent.workDirField.setText(filename);
			}
		}	
		src = evt.getSource();
		if (src == wizard.browseDriverButton)
		{
			ConnectionWizardDialog parent = wizard;
			JFileChooser fc = new JFileChooser();
			fc.setApproveButtonText(MessageDialogs.messages.getString("OK"));
			fc.setDialogTitle(MessageDialogs.messages.getString("SELECTD"));
			int returnVal = fc.showOpenDialog(parent);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File file = fc.getSelectedFile();
				String filename = file.getPath();
				// add the path to the list of other such paths
				String previousPathSpec = parent.driverPathField.getText();
				// Example: 'a.jar' becomes 'a.jar;b.jar', 'a.jar;' becomes 'a.jar;b.jar', and an
				// empty field becomes 'b.jar'.
				if ((previousPathSpec == null)
					|| (previousPathSpec.length() == 0)
					|| (previousPathSpec.endsWith(";")))
				{
					// just use the new filename as is
				}
				else
				{
					// add a delimiter before the new filename
					previousPathSpec += ";";
				}
				filename = previousPathSpec + filename;
				parent.driverPathField.setText(filename);
			}
		}
	}

}
