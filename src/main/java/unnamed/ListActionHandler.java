/*
 * Handles the add, remove, close, next and previous buttons of a RoomSelectionDialog by working
 * directly on its fields. Add and remove move one room between the available and search vectors.
 * Next and previous page through the available rooms, and a VectorHistory keeps every page already
 * fetched. Every branch except close ends by clearing both selections, refreshing both tables and
 * disabling add and remove until the user makes a new selection.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

final class ListActionHandler implements ActionListener {
	private final RoomSelectionDialog dialog;

	ListActionHandler(RoomSelectionDialog dialog) {
		this.dialog = dialog;
	}

	public final void actionPerformed(ActionEvent event) {
		Object source;
		RoomSelectionDialog target;
		int selected;
		if ((source = event.getSource()) == this.dialog.addButton) {
			// Only the lowest selected row moves. With nothing selected the index is -1, so only
			// the reset below runs.
			if ((selected = (target = this.dialog).availableSelection
					.getMinSelectionIndex()) >= 0) {
				// The room is read before it is removed, because removing it first would shift the
				// vector and another room would be read.
				target.searchRooms.addElement(target.availableRooms.elementAt(selected));
				target.availableRooms.removeElementAt(selected);
				// Both models are reloaded from the vectors so that each table shows the moved
				// room.
				target.availableModel.loadItems(
						target.availableRooms, (String) null, (String) null);
				target.searchModel.loadItems(target.searchRooms, (String) null,
						(String) null);
			}

			target.availableSelection.clearSelection();
			target.searchSelection.clearSelection();
			target.searchTable.revalidate();
			target.availableTable.revalidate();
			target.availableScroll.repaint();
			target.searchScroll.repaint();
			target.removeButton.setEnabled(false);
			target.addButton.setEnabled(false);
			return;
		} else if (source == this.dialog.removeButton) {
			if ((selected = (target = this.dialog).searchSelection
					.getMinSelectionIndex()) >= 0) {
				target.availableRooms.addElement(target.searchRooms
						.elementAt(selected));
				target.searchRooms.removeElementAt(selected);
				target.availableModel.loadItems(
						target.availableRooms, (String) null, (String) null);
				target.searchModel.loadItems(target.searchRooms, (String) null,
						(String) null);
			}

			target.availableSelection.clearSelection();
			target.searchSelection.clearSelection();
			target.searchTable.revalidate();
			target.availableTable.revalidate();
			target.availableScroll.repaint();
			target.searchScroll.repaint();
			target.removeButton.setEnabled(false);
			target.addButton.setEnabled(false);
			return;
		} else if (source == this.dialog.closeButton) {
			(target = this.dialog).closeIfEmpty();
			return;
		} else if (source == this.dialog.nextButton) {
			// On the first Next there is no history yet. The current page becomes its first entry,
			// and availableRooms is set to null so that the block below fetches a new page.
			if ((target = this.dialog).lastSelection == null) {
				target.lastSelection = new VectorHistory();
				target.lastSelection.append(target.availableRooms);
				target.availableRooms = null;
			} else {
				// replace stores the current page, including any add or remove changes, before
				// moving on. If next() gives null, the block below fetches a new page.
				target.lastSelection.replace(target.availableRooms);
				target.availableRooms = target.lastSelection.next();
				VectorHistory history;
				if ((history = target.lastSelection).index >= history.lastIndex)
					target.nextButton.setEnabled(false);
				else
					target.nextButton.setEnabled(true);
			}

			// no cached page yet: load the next one
			if (target.availableRooms == null) {
				target.availableRooms = new Vector();
				target.bookingInfo.tracker.fetchNextAccessRights(target.availableRooms);
				target.lastSelection.append(target.availableRooms);
				// A page shorter than the session owner's getPosition() is taken as the last one.
				// For example, with a value of 20, a fetch returning 12 rooms disables Next.
				if (target.availableRooms.size() < DesktopBootstrap.mainWindow.session.owner
						.getPosition())
					target.nextButton.setEnabled(false);
				else
					target.nextButton.setEnabled(true);
			}

			target.previousButton.setEnabled(true);
		} else {
			if (source != this.dialog.previousButton) {
				return;
			}

			(target = this.dialog).lastSelection.replace(target.availableRooms);
			// The current page is stored before going back. Previous stays enabled only while the
			// history index is above 0.
			target.availableRooms = target.lastSelection.previous();
			target.nextButton.setEnabled(true);
			VectorHistory history;
			if ((history = target.lastSelection).index > 0)
				target.previousButton.setEnabled(true);
			else
				target.previousButton.setEnabled(false);
		}

		// This is the shared tail for next and previous: it shows whichever page is now in
		// availableRooms.
		target.availableModel.loadItems(
				target.availableRooms, (String) null, (String) null);
		target.availableSelection.clearSelection();
		target.searchSelection.clearSelection();
		target.searchTable.revalidate();
		target.availableTable.revalidate();
		target.availableScroll.repaint();
		target.searchScroll.repaint();
		target.removeButton.setEnabled(false);
		target.addButton.setEnabled(false);
	}
}
