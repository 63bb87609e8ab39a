package unnamed;

/**
 * A selected cell of the item strip: its position and the sequence number of the item shown there.
 */
public final class IndexTracker {
	private int index;
	private int count;

	public IndexTracker(int index, int count) {
		this.index = index;
		this.count = count;
	}

	public final int getIndex() {
		return index;
	}

	public final int getCount() {
		return count;
	}

	/**
	 * A cell inserted at pos moves every cell from pos on one place further.
	 */
	public final void onInsert(int pos) {
		if (index >= pos) {
			index++;
		}
	}
}
