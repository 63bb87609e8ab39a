package unnamed;

import java.util.HashMap;

/**
 * IPTC tags of a JPEG, filled by IptcParser. A tag number is the record number times 256 plus the
 * dataset number.
 */
public final class IptcDirectory extends Directory {

	private static final HashMap tagNameMap = new HashMap();

	static {
		tagNameMap.put(new Integer(512), "Record_Version");
		tagNameMap.put(new Integer(517), "Object_Name");
		tagNameMap.put(new Integer(522), "Urgency");
		tagNameMap.put(new Integer(527), "Category");
		tagNameMap.put(new Integer(537), "Keywords");
		tagNameMap.put(new Integer(542), "Release_Date");
		tagNameMap.put(new Integer(567), "Date_Created");
		tagNameMap.put(new Integer(592), "By_Line");
		tagNameMap.put(new Integer(602), "City");
		tagNameMap.put(new Integer(613), "Country");
		tagNameMap.put(new Integer(617), "Headline");
		tagNameMap.put(new Integer(622), "Credit");
		tagNameMap.put(new Integer(628), "Copyright_Notice");
		tagNameMap.put(new Integer(632), "Caption");
	}

	public IptcDirectory() {
	}

	public final String getName() {
		return "Iptc";
	}

	protected final HashMap getTagNameMap() {
		return tagNameMap;
	}
}
