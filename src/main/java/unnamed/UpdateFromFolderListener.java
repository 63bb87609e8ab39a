package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UpdateFromFolderListener implements ActionListener {
	private final ElementDialog panel;

	UpdateFromFolderListener(ElementDialog panel) {
		this.panel = panel;
	}

	/**
	 * Imports the dialog's current element again from its folder. getDirectory is called first
	 * and its result is not used.
	 */
	public final void actionPerformed(ActionEvent event) {
		this.panel.element.getDirectory();
		DesktopBootstrap.importElement(this.panel, this.panel.element, false);
	}
}
