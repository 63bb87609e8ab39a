/*
 * Forwards a button click to DesktopBootstrap, which copies the dialog's current element to a
 * folder and also receives the dialog itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopyToFolderListener implements ActionListener {
	private final ElementDialog target;

	CopyToFolderListener(ElementDialog dialog) {
		this.target = dialog;
	}

	public final void actionPerformed(ActionEvent event) {
		DesktopBootstrap.copyElementToFolder(target, target.element);
	}
}
