/*
 * Keeps a growable list of IndexTracker entries. Removing an entry, whether one or all of them,
 * also clears the highlight on the main window's strip cell at that tracker's index. updateAll
 * passes an insert position on to every tracker.
 */
package unnamed;

import java.util.Vector;

public final class BackupList {
	Vector items = new Vector(10, 5);

	public final void clearAll() {
		int size = items.size();
		ThumbnailPanel ttd;
		// The loop walks from the end, so removing element i never shifts an entry that is still
		// to be visited.
		for (int i = size - 1; i >= 0; i--) {
			IndexTracker it = (IndexTracker) items.elementAt(i);
			ttd = DesktopBootstrap.mainWindow.itemStrip.getCellAt(it.getIndex());
			ttd.clearHighlight(); 
			items.removeElementAt(i);
		}
	}
	
	public final IndexTracker get(int index) {
		IndexTracker result = null;
		
		// An index past the end returns null, but a negative index still reaches elementAt.
		if (index < items.size()) {
			result = (IndexTracker) items.elementAt(index);
		}
		return result;
	}
	
	public final void removeAt(int index) {
		if (index < items.size()) {
			IndexTracker it = (IndexTracker) items.elementAt(index);
			ThumbnailPanel ttd;
			ttd = DesktopBootstrap.mainWindow.itemStrip.getCellAt(it.getIndex());
			ttd.clearHighlight();
			items.removeElementAt(index);
		}
	}
	
	public final void updateAll(int insert) {
		for (int i = 0, count = items.size(); i < count ; i++) {
			IndexTracker it = (IndexTracker) items.elementAt(i);
			it.onInsert(insert);
		}
	}
}
