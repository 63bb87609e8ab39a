/*
 * Lets the user pick a single file for an import dialog and copies the chosen path into that
 * dialog's file name field.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class ImportFileListener implements ActionListener {
	private ImportDialog panel;

	ImportFileListener(ImportDialog _dialogComponent) {
		panel = _dialogComponent;
	}		
				
	/**
	 * The chooser accepts files only. When the user cancels, the dialog keeps its previous path.
	 */
	public final void actionPerformed(ActionEvent evt) {
		File f;
		ImportDialog dialog = panel;
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setDialogTitle(MessageDialogs.messages.getString("IMPORT"));
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Any result other than approve, including a chooser error, returns before the field is
		// touched.
		if (fileChooser.showDialog(DesktopBootstrap.mainFrame,MessageDialogs.messages.getString("SELECTFILE")) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		f = fileChooser.getSelectedFile();
		// The null check keeps the text field unchanged when no file is selected.
		if (f != null) {
		   dialog.fileNameField.setText(f.getPath());
	   }
	}
}
