/*
 * Opens a file chooser over the main frame, with title and button label taken from the message
 * bundle, and writes the chosen path into the dialog's originalDirField. Cancelling or closing the
 * chooser, or ending with no selected file, leaves the field unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class PhotoChooserListener
	implements ActionListener
{

	PhotoChooserListener(TranscodeDialog ldappanel)
	{
		photoPanel = ldappanel;
	}

	public final void actionPerformed(ActionEvent actionevent)
	{
		TranscodeDialog ldappanel = photoPanel;
		JFileChooser jfilechooser;
		(jfilechooser = new JFileChooser()).setDialogTitle(MessageDialogs.messages.getString("ORIGINALDIRPHOTO"));
		jfilechooser.setFileSelectionMode(1);
		if(jfilechooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getString("OK")) != JFileChooser.APPROVE_OPTION)
			return;
		File file;
		if((file = jfilechooser.getSelectedFile()) != null)
		{
			String s = file.getPath();
			ldappanel.originalDirField.setText(s);
		}
	}

	private TranscodeDialog photoPanel;
}
