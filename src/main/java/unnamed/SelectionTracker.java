/*
 * Sets the owner's accessRight to 1 when the lowest selected row of accessRightList is index 1,
 * and to 0 otherwise, including no selection (-1).
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionTracker implements ListSelectionListener {
	private final LabSetupDialog owner;

SelectionTracker(LabSetupDialog owner) {
	this.owner = owner;
}

public final void valueChanged(ListSelectionEvent event) {
	int index = owner.accessRightList.getSelectionModel().getMinSelectionIndex();
	if (index == 1) {
		owner.accessRight = 1;
	}
	else {
		owner.accessRight = 0;
	}
}
}
