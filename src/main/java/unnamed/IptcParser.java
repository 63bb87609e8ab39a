/*
 * Scans the byte array for the first 0x1C 0x02 byte pair, then walks back-to-back blocks, each
 * made of a 0x1C byte (28), a record number, a dataset number and a two-byte big-endian size. It
 * stores each block's payload in the registry's IptcDirectory as a short, byte, date or string,
 * keyed by record and dataset.
 */
package unnamed;

import java.util.GregorianCalendar;

/**
 * Decodes Iptc data, extracting the values into an Directory object.
 */
public final class IptcParser {
	private final byte[] iptcData;

	public IptcParser(byte[] iptcData) {
		this.iptcData = iptcData;
	}

	/**
	 * Decodes Iptc data and puts the values into an Directory.
	 */
	public DirectoryRegistry parse(final DirectoryRegistry dirs) throws DataException {
		if (iptcData == null)
			return dirs;

		// find start marker
		int i = 0;
		// If no pair is found, i stops at length - 1, where the block loop's i + 5 < length test
		// fails, so nothing is stored.
		while (i < iptcData.length - 1 && readUnsignedShort(i) != 0x1c02) {
			i++;
		}

		final Directory directory = dirs.getDirectory(IptcDirectory.class);

		// Loop through Iptc blocks
		while (i < iptcData.length && iptcData[i] == 28 && i + 5 < iptcData.length) {
			i++;

			// ++++++++++++++++++++++++++++
			// + 1 byte : record number     +
			final int directoryType = iptcData[i++];

			// ++++++++++++++++++++++++++++
			// + 1 byte : dataset number    +
			final int tagType = iptcData[i++];

			// ++++++++++++++++++++++++++++
			// + 2 bytes : dataset size     +
			final int size = readUnsignedShort(i); // size of data
			i += 2;

			// A block whose size runs past the array ends parsing, and the blocks already stored
			// stay in the directory.
			if (i + size > iptcData.length) {
				System.err.println("data for tag extends beyond end of iptc segment");
				break;
			}

			// Record in the high byte and dataset in the low byte, so record 2 with dataset 10
			// gives 522.
			int tagIdentifier = tagType | (directoryType << 8);
			switch (tagIdentifier) {
				case 512:
					// short
					directory.setShort(tagIdentifier, (short)((iptcData[i] << 8) | (iptcData[i + 1] & 255)));
					break;
				case 522:
					// byte
					directory.setByte(tagIdentifier, iptcData[i]);
					break;
				case 542:
				case 567:
					// Date object
					if (size >= 8) {
						String dateStr = new String(iptcData, i, size);
						try {
							int y = Integer.parseInt(dateStr.substring(0, 4));
							// Minus one because GregorianCalendar counts months from 0.
							int m = Integer.parseInt(dateStr.substring(4, 6)) - 1;
							int d = Integer.parseInt(dateStr.substring(6, 8));
							directory.setDate(tagIdentifier, new GregorianCalendar(y, m, d).getTime());
							break;
						}
						catch (NumberFormatException nfe) {
							/*ignore*/
						}
					}
				default:
                    String value;
                    if (size < 1)
                        value = "";
					else
						value = new String(iptcData, i, size);
					// A repeated tag becomes a string array with the new value appended; if the
					// existing value cannot be read as a string array, the array holds only the
					// new value.
					if (directory.containsTag(tagIdentifier)) {
						String[] oldStrings;
						try {
							oldStrings = directory.getStringArray(tagIdentifier);
						}
						catch (DataException e) {
							oldStrings = null;
						}
						String[] newStrings;
						if (oldStrings == null) {
							newStrings = new String[1];
						} else {
							newStrings = new String[oldStrings.length + 1];
							for (int j = 0; j < oldStrings.length; j++) {
								newStrings[j] = oldStrings[j];
							}
						}
						newStrings[newStrings.length - 1] = value;
						directory.setStringArray(tagIdentifier, newStrings);
					} else {
						directory.setString(tagIdentifier, value);
					}
					break;
			}

			// Skips the payload so that i lands on the next block's 0x1C byte.
			i += size;
		}

		return dirs;
	}

	private int readUnsignedShort(int pos) throws DataException {
		if (pos >= iptcData.length)
			throw new DataException("Attempt to read bytes from outside Iptc data buffer");
		// Big-endian: bytes 0x01 then 0x02 give 258; also reads pos + 1.
		return ((iptcData[pos] & 255) << 8) | (iptcData[pos + 1] & 255);
	}
}
