package unnamed;

public final class ValueRow {
	String label;
	String[] values;
	int matchType;

	// Only the label is taken over; the row always starts with six empty slots
	public ValueRow(String label, String[] values, int count) {
		this.label = label;
		// Slots 0 to 5, and matchType starts at 0 whatever count is passed.
		this.values = new String[6];
		this.matchType = 0;
	}
}
