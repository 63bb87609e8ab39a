package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshActionListener2 implements ActionListener {
	private final ElementDialog panel;

	RefreshActionListener2(ElementDialog panel) {
		this.panel = panel;
	}

	/**
	 * Imports the dialog's current element. getFullPath is called first and its result is not
	 * used.
	 */
	public final void actionPerformed(ActionEvent event) {
		this.panel.element.getDirectory();
		DesktopBootstrap.importElement(this.panel, this.panel.element, false);
	}
}
