package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One group of metadata tags read from an image, each value kept under its tag number. Subclasses
 * give the group name and the table of tag names.
 */
public abstract class Directory {

	private final HashMap tagMap = new HashMap();
	/** One ErrorEntry per tag, in the order the tags were first set. */
	private final ArrayList entryList = new ArrayList();
	private final ErrorDescriber describer = new RoomLabelLookup(this);

	public abstract String getName();

	protected abstract HashMap getTagNameMap();

	public final boolean containsTag(int tag) {
		return tagMap.containsKey(new Integer(tag));
	}

	public final int getTagCount() {
		return entryList.size();
	}

	/**
	 * Iterates over the ErrorEntry objects of this directory.
	 */
	public final Iterator entries() {
		return entryList.iterator();
	}

	private void setObject(int tag, Object value) {
		if (tagMap.put(new Integer(tag), value) == null)
			entryList.add(new ErrorEntry(tag, this));
	}

	public final void setShort(int tag, short value) {
		setObject(tag, new Short(value));
	}

	public final void setByte(int tag, byte value) {
		setObject(tag, new Byte(value));
	}

	public final void setDate(int tag, Date value) {
		setObject(tag, value);
	}

	public final void setString(int tag, String value) {
		setObject(tag, value);
	}

	public final void setStringArray(int tag, String[] value) {
		setObject(tag, value);
	}

	/**
	 * A Date value is returned as is; a text is read in the EXIF form "yyyy:MM:dd HH:mm:ss".
	 */
	public final Date getDate(int tag) throws DataException {
		Object value = tagMap.get(new Integer(tag));
		if (value instanceof Date)
			return (Date) value;
		try {
			return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse((String) value);
		} catch (Exception e) {
			throw new DataException("Tag " + typeNameAt(tag) + " cannot be read as a date", e);
		}
	}

	public final String[] getStringArray(int tag) throws DataException {
		Object value = tagMap.get(new Integer(tag));
		if (value == null || value instanceof String[])
			return (String[]) value;
		if (value instanceof String)
			return new String[] {(String) value};
		throw new DataException("Tag " + typeNameAt(tag) + " cannot be read as a string array");
	}

	/**
	 * The value as text, string arrays joined with spaces, or null when the tag is not set.
	 */
	public final String getLabel(int tag) {
		Object value = tagMap.get(new Integer(tag));
		if (!(value instanceof String[]))
			return value == null ? null : value.toString();
		StringBuffer buffer = new StringBuffer();
		String[] strings = (String[]) value;
		for (int i = 0; i < strings.length; i++)
			buffer.append(i == 0 ? "" : " ").append(strings[i]);
		return buffer.toString();
	}

	public final String describeIndex(int tag) throws DataException {
		return describer.formatMessage(tag);
	}

	public final String typeNameAt(int tag) {
		String name = (String) getTagNameMap().get(new Integer(tag));
		if (name == null)
			name = "Unknown tag (0x" + Integer.toHexString(0x10000 | tag).substring(1) + ")";
		return name;
	}
}
