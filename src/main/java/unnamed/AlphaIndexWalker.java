/*
 * Passes user-config rows to the transfer object one name prefix at a time, for the capital
 * letters A to Z, and returns how many rows it handed over. For each letter the first batch comes
 * from findUserConfigsByNamePrefix, and further batches come from fetchNextUserConfigs for as long
 * as a batch is at least as large as the driver's getPosition().
 */
package unnamed;

import java.util.Vector;

public final class AlphaIndexWalker {

	private DatabaseDriver driver;
	private DatabaseAccess2 access;
	private RecordTransfer transfer;

	public AlphaIndexWalker(ConnectionHolder source, ConnectionHolder target, RecordTransfer transfer,
							DatabaseDriver driver, DatabaseAccess2 access, DatabaseAccess2 targetAccess) {
		this.transfer = transfer;
		this.driver = driver;
		this.access = access;
	}


	public final int countAll(boolean flag) {
		String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		int index = 0;
		int length = letters.length();
		int total = 0;
		Vector rows = new Vector();

		while (index < length) {
			// The vector is reused for every batch, so it must be emptied first; otherwise rows
			// already inserted would sit at the front and be inserted again.
			rows.removeAllElements();
			String letter = letters.substring(index, index + 1);
			int count = this.access.findUserConfigsByNamePrefix(rows, letter);

			// The update clause counts each inserted row into total, while row itself is advanced
			// in the body.
			for (int row = 0; row < count; ++total) {
				DataObjectFactory item = (DataObjectFactory) rows.elementAt(row);
				this.transfer.insertUserconfig(item, flag, true);
				++row;
			}

			// a full page means more rows may follow
			while (count >= this.driver.getPosition()) {
				rows.removeAllElements();
				count = this.access.fetchNextUserConfigs(rows);

				for (int row = 0; row < count; ++total) {
					DataObjectFactory item = (DataObjectFactory) rows.elementAt(row);
					this.transfer.insertUserconfig(item, flag, true);
					++row;
				}
			}

			++index;
		}

		return total;
	}
}
