/*
 * Copies one result-set row into an EntityData, reading 25 columns by position: mostly strings, an
 * int in column 3 and timestamps in columns 17 to 23. Each value is set first and then replaced
 * with null when the column was SQL NULL, so a setter can be called twice for one column. The
 * column order must match the select list that produced the row; a query with its columns in
 * another order could put values into the wrong fields.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

final class ResultSetRowMapper6 implements com.ibm.ivj.eab.dab.g {

public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultSet) throws SQLException {
	// The row is only copied into an EntityData; any other kind of object here throws
	// ClassCastException.
	EntityData entity = (EntityData)modifiable;
	entity.setMessageId(resultSet.getString(1));
	// wasNull reports on the last column read, so each check must come right after its own get
	// call.
	if (resultSet.wasNull()) {
		entity.setMessageId((String)null);
	}
	entity.setNote(resultSet.getString(2));
	if (resultSet.wasNull()) {
		entity.setNote((String)null);
	}
	// getInt gives 0 for SQL NULL, so without the check below a NULL status would be stored as 0
	// instead of null.
	entity.setStatus(new Integer(resultSet.getInt(3)));
	if (resultSet.wasNull()) {
		entity.setStatus((Integer)null);
	}
	entity.setQueryString4(resultSet.getString(4));
	if (resultSet.wasNull()) {
		entity.setQueryString4((String)null);
	}
	entity.setSubject(resultSet.getString(5));
	if (resultSet.wasNull()) {
		entity.setSubject((String)null);
	}
	entity.setFolder(resultSet.getString(6));
	if (resultSet.wasNull()) {
		entity.setFolder((String)null);
	}
	entity.setPath(resultSet.getString(7));
	if (resultSet.wasNull()) {
		entity.setPath((String)null);
	}
	entity.setFirstName(resultSet.getString(8));
	if (resultSet.wasNull()) {
		entity.setFirstName((String)null);
	}
	entity.setName(resultSet.getString(9));
	if (resultSet.wasNull()) {
		entity.setName((String)null);
	}
	entity.setRecipient(resultSet.getString(10));
	if (resultSet.wasNull()) {
		entity.setRecipient((String)null);
	}
	entity.setQueryName(resultSet.getString(11));
	if (resultSet.wasNull()) {
		entity.setQueryName((String)null);
	}
	entity.setTitle(resultSet.getString(12));
	if (resultSet.wasNull()) {
		entity.setTitle((String)null);
	}
	entity.setQueryString1(resultSet.getString(13));
	if (resultSet.wasNull()) {
		entity.setQueryString1((String)null);
	}
	entity.setQueryString2(resultSet.getString(14));
	if (resultSet.wasNull()) {
		entity.setQueryString2((String)null);
	}
	entity.setQueryString3(resultSet.getString(15));
	if (resultSet.wasNull()) {
		entity.setQueryString3((String)null);
	}
	entity.setDisplay(resultSet.getString(16));
	if (resultSet.wasNull()) {
		entity.setDisplay((String)null);
	}
	// getTimestamp already returns null for SQL NULL, so the second set here only repeats that
	// null.
	entity.setDateSent(resultSet.getTimestamp(17));
	if (resultSet.wasNull()) {
		entity.setDateSent((Timestamp)null);
	}
	entity.setDateExpires(resultSet.getTimestamp(18));
	if (resultSet.wasNull()) {
		entity.setDateExpires((Timestamp)null);
	}
	entity.setDateModified(resultSet.getTimestamp(19));
	if (resultSet.wasNull()) {
		entity.setDateModified((Timestamp)null);
	}
	// Sent, received and modified each come as separate date and time columns (17 with 20, 21 with
	// 22, 19 with 23), and every one is read as a full Timestamp.
	entity.setTimeSent(resultSet.getTimestamp(20));
	if (resultSet.wasNull()) {
		entity.setTimeSent((Timestamp)null);
	}
	entity.setDateReceived(resultSet.getTimestamp(21));
	if (resultSet.wasNull()) {
		entity.setDateReceived((Timestamp)null);
	}
	entity.setTimeReceived(resultSet.getTimestamp(22));
	if (resultSet.wasNull()) {
		entity.setTimeReceived((Timestamp)null);
	}
	entity.setTimeModified(resultSet.getTimestamp(23));
	if (resultSet.wasNull()) {
		entity.setTimeModified((Timestamp)null);
	}
	entity.setSender(resultSet.getString(24));
	if (resultSet.wasNull()) {
		entity.setSender((String)null);
	}
	// Column 25 is the last one read; a row with fewer columns fails here or earlier with an
	// SQLException.
	entity.setLabel(resultSet.getString(25));
	if (resultSet.wasNull()) {
		entity.setLabel((String)null);
	}
}
}
