/*
 * Handles the open-file action. It asks OptionsDialog for a path, splits off any trailing options,
 * and stores the directory and name in the element's content. It then refreshes the program label
 * when that content is dirty.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class OpenFileAction implements ActionListener {
	private final ElementDialog owner;
	
	OpenFileAction(ElementDialog owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent e) {
		String fileName;
		String filePath;
		String option = "";
		OptionsDialog dlg = new OptionsDialog(DesktopBootstrap.mainFrame, OptionsDialog.MODE_APPLI_MOD_SHORT, owner.linkName, "");
		filePath = dlg.showPath();
		if (dlg.cancelled)
			return;
		// The earlier of " /" and " -" starts the options. For example, "run.exe -v /x" gives file
		// name "run.exe" and option " -v /x", with the leading space kept.
		int pos = filePath.indexOf(" /");
		int pos1 = filePath.indexOf(" -");
		if (pos == -1) {
			pos = pos1;
		} else {
			if (pos1 != -1 && pos1 <= pos)
				pos = pos1;
		}
		if (pos != -1) {
			fileName = filePath.substring(0, pos);
			option = filePath.substring(pos);
		} else {
			fileName = filePath;
		}
		File file = new File(fileName);
	
		// si fichier existe
		if (file.exists()) {
			// positionner chemin du fichier
			owner.element.content.setTitle(file.getParent());
			// et son nom
			owner.element.content.setKey(file.getName() + option);
			} else {
			 owner.element.content.setTitle("");
			 owner.element.content.setKey(filePath);
		}
		if (owner.element.content.isDirty()) {
			// positionner nom du fichier
			String label = MessageDialogs.messages.getMessage("PRGNAME") + filePath;
			label = label.trim();
			owner.label1.setText(label);
			owner.programPanel.revalidate();
		}
	}	
}
