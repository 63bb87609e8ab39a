/*
 * Sets the dialog's protectMode to "f" when the lowest selected row is index 1, otherwise "p",
 * which includes an empty selection (-1).
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionModeListener implements ListSelectionListener {

	private final LabSetupDialog owner;

	SelectionModeListener(LabSetupDialog d) {
		owner=d;
	}

	public final void valueChanged(ListSelectionEvent lsevent) {
		int i = owner.accessList.getSelectionModel().getMinSelectionIndex();
		if (i==1) owner.protectMode = "f" ; else
			owner.protectMode = "p";
	}
}
