/*
 * Fills a HierarchyRecord from one result-set row. Twenty-five positional columns map to the
 * record's strings, an Integer count, and java.sql dates and times. Each getter is followed by
 * wasNull, so a SQL NULL ends up as null in the record.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;

final class HierarchyRecordRowMapper implements com.ibm.ivj.eab.dab.g
{
	/**
	 * Columns are read by 1-based position, so the query must list these 25 columns in this exact
	 * order. Any object that is not a HierarchyRecord fails the cast.
	 */
	public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset) throws SQLException
	{
		HierarchyRecord hierarchyrecord;
		(hierarchyrecord = (HierarchyRecord) modifiable).setId(resultset.getString(1));
		if(resultset.wasNull())
			hierarchyrecord.setId((String) null);
		hierarchyrecord.setName(resultset.getString(2));
		if(resultset.wasNull())
			hierarchyrecord.setName((String) null);
		// getInt cannot return null and gives 0 for SQL NULL, so the wasNull check below is what
		// separates a stored 0 from a missing count. For a NULL column, getInt gives 0, wasNull is
		// true, and count becomes null.
		hierarchyrecord.setCount(new Integer(resultset.getInt(3)));
		if(resultset.wasNull())
			hierarchyrecord.setCount((Integer) null);
		hierarchyrecord.setDetail(resultset.getString(4));
		if(resultset.wasNull())
			hierarchyrecord.setDetail((String) null);
		hierarchyrecord.setType(resultset.getString(5));
		if(resultset.wasNull())
			hierarchyrecord.setType((String) null);
		hierarchyrecord.setCode(resultset.getString(6));
		if(resultset.wasNull())
			hierarchyrecord.setCode((String) null);
		hierarchyrecord.setLabel(resultset.getString(7));
		if(resultset.wasNull())
			hierarchyrecord.setLabel((String) null);
		hierarchyrecord.setStatus(resultset.getString(8));
		if(resultset.wasNull())
			hierarchyrecord.setStatus((String) null);
		hierarchyrecord.setOwner(resultset.getString(9));
		if(resultset.wasNull())
			hierarchyrecord.setOwner((String) null);
		hierarchyrecord.setNote(resultset.getString(10));
		if(resultset.wasNull())
			hierarchyrecord.setNote((String) null);
		hierarchyrecord.setValue(resultset.getString(11));
		if(resultset.wasNull())
			hierarchyrecord.setValue((String) null);
		hierarchyrecord.setRef(resultset.getString(12));
		if(resultset.wasNull())
			hierarchyrecord.setRef((String) null);
		hierarchyrecord.setPath(resultset.getString(13));
		if(resultset.wasNull())
			hierarchyrecord.setPath((String) null);
		hierarchyrecord.setTitle(resultset.getString(14));
		if(resultset.wasNull())
			hierarchyrecord.setTitle((String) null);
		hierarchyrecord.setDescription(resultset.getString(15));
		if(resultset.wasNull())
			hierarchyrecord.setDescription((String) null);
		hierarchyrecord.setCategory(resultset.getString(16));
		if(resultset.wasNull())
			hierarchyrecord.setCategory((String) null);
		// Columns 17, 18, 19 and 21 are read with getDate, and 20, 22 and 23 with getTime.
		// Changing a column's SQL type means changing its getter here.
		hierarchyrecord.setStartDate(resultset.getDate(17));
		if(resultset.wasNull())
			hierarchyrecord.setStartDate((Date) null);
		hierarchyrecord.setEndDate(resultset.getDate(18));
		if(resultset.wasNull())
			hierarchyrecord.setEndDate((Date) null);
		hierarchyrecord.setModifiedDate(resultset.getDate(19));
		if(resultset.wasNull())
			hierarchyrecord.setModifiedDate((Date) null);
		hierarchyrecord.setCreatedTime(resultset.getTime(20));
		if(resultset.wasNull())
			hierarchyrecord.setCreatedTime((Time) null);
		hierarchyrecord.setCreatedDate(resultset.getDate(21));
		if(resultset.wasNull())
			hierarchyrecord.setCreatedDate((Date) null);
		hierarchyrecord.setStartTime(resultset.getTime(22));
		if(resultset.wasNull())
			hierarchyrecord.setStartTime((Time) null);
		hierarchyrecord.setEndTime(resultset.getTime(23));
		if(resultset.wasNull())
			hierarchyrecord.setEndTime((Time) null);
		// Columns 24 and 25 are strings again; the key sits after the date block, not next to the
		// id in column 1.
		hierarchyrecord.setKey(resultset.getString(24));
		if(resultset.wasNull())
			hierarchyrecord.setKey((String) null);
		hierarchyrecord.setRecipient(resultset.getString(25));
		if(resultset.wasNull())
			hierarchyrecord.setRecipient((String) null);
	}
}
