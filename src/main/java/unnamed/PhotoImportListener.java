/*
 * When its action fires, opens a multi-select file chooser with an image preview and appends each
 * chosen path to a PhotoImportDialog's photoPathsArea, separated by " # ".
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class PhotoImportListener implements ActionListener{
	private PhotoImportDialog owner;
	
	PhotoImportListener(PhotoImportDialog thisDialog){
		this.owner = thisDialog;
	}

	/**
	 * Action performed
	 * @param ev a <code>ActionEvent</code>
	 */

	public final void actionPerformed(ActionEvent ev){
		PhotoImportDialog thisDialog = owner;
		JFileChooser chooser = new JFileChooser();
		ExtensionFileFilter filter = new ExtensionFileFilter();
		filter.setDescription(DesktopBootstrap.readableImageTypes);
		chooser.addChoosableFileFilter(filter);
		// With the accept-all filter turned off, the extension filter is the only filter the user
		// can pick.
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setAccessory(new ImagePreview(chooser));
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

		// Allow multiple image selection
		chooser.setMultiSelectionEnabled(true);
		chooser.setDialogTitle(MessageDialogs.messages.getMessage("IMPORTPHOTSEL"));

		File[] selectedImageFiles;
		int returnVal = chooser.showDialog(DesktopBootstrap.mainFrame,
											MessageDialogs.messages.getMessage("SELBUT"));
		// Cancel or a chooser error leaves the area unchanged.
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			selectedImageFiles = chooser.getSelectedFiles();

			String path;
			for(int i = 0; i < selectedImageFiles.length; i++){
				// The separator goes before a path whenever the area already holds text. An empty
				// area plus a.jpg and b.png gives "a.jpg # b.png", while an area that already has
				// text also gets " # " before the first new path.
				if((path = thisDialog.photoPathsArea.getText()).length() > 0)
					thisDialog.photoPathsArea.append(" # ");
				path = selectedImageFiles[i].getPath();
				thisDialog.photoPathsArea.append(path);
			}  /* end for */
		}  /* end if */
	}  /* end method */

}
