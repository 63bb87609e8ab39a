/*
 * Reacts only to selection by setting confirmed, enabling removedNameArea and showing noteArea;
 * deselection reverts none of these.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ToggleEnableListener implements ItemListener {
	private ImportDialog owner;

	ToggleEnableListener(ImportDialog owner) {
		this.owner = owner;
	}

	public final void itemStateChanged(ItemEvent e) { 
		if (e.getStateChange() == ItemEvent.SELECTED) {
			owner.confirmed = true;
			owner.removedNameArea.setEnabled(true);
			owner.noteArea.setVisible(true);
		}
	}
}
