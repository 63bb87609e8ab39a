/*
 * Fills a Source3 row from the current position of a JDBC result set, reading 25 columns by
 * position: strings, an integer status at column 3 and timestamps at columns 17 to 23. Each getter
 * is followed by wasNull, which reports on the column just read.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Column positions are fixed, so the result set must list its columns in exactly this order; a
 * shifted column lands in the wrong setter or fails type conversion.
 */
final class DetailRowMapper implements com.ibm.ivj.eab.dab.g {
/**
	Copies the current result row into the bean; SQL NULL becomes null. */

public final void a(com.ibm.ivj.eab.dab.e row, ResultSet resultSet) 
														throws SQLException {

	// The cast throws ClassCastException if the row passed in is not a Source3.
	Source3 curRow = (Source3)row;
	
	curRow.setMessageId(resultSet.getString(1));
	if (resultSet.wasNull())  curRow.setMessageId((String)null);
	curRow.setNote(resultSet.getString(2));
	if (resultSet.wasNull())  curRow.setNote(null);
	// getInt returns 0 for SQL NULL, so without the wasNull check a missing status would be stored
	// as 0; the check replaces it with null.
	curRow.setStatus((Integer)new Integer(resultSet.getInt(3)));
	if (resultSet.wasNull())  curRow.setStatus((Integer)null);
	curRow.setQueryString4(resultSet.getString(4));
	if (resultSet.wasNull())  curRow.setQueryString4(null);
	curRow.setSubject(resultSet.getString(5));
	if (resultSet.wasNull())  curRow.setSubject((String)null);
	curRow.setFolder(resultSet.getString(6));
	if (resultSet.wasNull())  curRow.setFolder((String)null);
	curRow.setPath(resultSet.getString(7));
	if (resultSet.wasNull())  curRow.setPath((String)null);
	curRow.setFirstName(resultSet.getString(8));
	if (resultSet.wasNull())  curRow.setFirstName((String)null);
	curRow.setName(resultSet.getString(9));
	if (resultSet.wasNull())  curRow.setName((String)null);
	curRow.setRecipient(resultSet.getString(10));
	if (resultSet.wasNull())  curRow.setRecipient((String)null);
	curRow.setQueryName(resultSet.getString(11));
	if (resultSet.wasNull())  curRow.setQueryName((String)null);
	curRow.setTitle(resultSet.getString(12));
	if (resultSet.wasNull())  curRow.setTitle((String)null);
	curRow.setQueryString1(resultSet.getString(13));
	if (resultSet.wasNull())  curRow.setQueryString1((String)null);
	curRow.setQueryString2(resultSet.getString(14));
	if (resultSet.wasNull())  curRow.setQueryString2((String)null);
	curRow.setQueryString3(resultSet.getString(15));
	if (resultSet.wasNull())  curRow.setQueryString3((String)null);
	curRow.setDisplay(resultSet.getString(16));
	if (resultSet.wasNull())  curRow.setDisplay((String)null);
	// getTimestamp and getString already return null for SQL NULL, so these wasNull checks only
	// set that null explicitly.
	curRow.setDateSent(resultSet.getTimestamp(17));
	if (resultSet.wasNull())  curRow.setDateSent((Timestamp)null);
	curRow.setDateExpires(resultSet.getTimestamp(18));
	if (resultSet.wasNull())  curRow.setDateExpires((Timestamp)null);
	curRow.setDateModified(resultSet.getTimestamp(19));
	if (resultSet.wasNull())  curRow.setDateModified((Timestamp)null);
	curRow.setDisplayDate(resultSet.getTimestamp(20));
	if (resultSet.wasNull())  curRow.setDisplayDate((Timestamp)null);
	curRow.setDateReceived(resultSet.getTimestamp(21));
	if (resultSet.wasNull())  curRow.setDateReceived((Timestamp)null);
	curRow.setDateRead(resultSet.getTimestamp(22));
	if (resultSet.wasNull())  curRow.setDateRead((Timestamp)null);
	curRow.setDateDeleted(resultSet.getTimestamp(23));
	if (resultSet.wasNull())  curRow.setDateDeleted((Timestamp)null);
	curRow.setSenderName(resultSet.getString(24));
	if (resultSet.wasNull())  curRow.setSenderName((String)null);
	curRow.setLabel(resultSet.getString(25));
	if (resultSet.wasNull())  curRow.setLabel(null);
}
}
