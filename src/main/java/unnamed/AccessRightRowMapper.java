/*
 * Copies one result-set row into an AccessRightRecord2. Columns 1 to 7 go, in order, to element
 * key, name, first name, type, code and two timestamps. Each read is followed by a wasNull check,
 * so a SQL NULL is stored as null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

//===========================================================================//
// Class: AccessRightRowMapper                                               //
//===========================================================================//
final class AccessRightRowMapper
	implements com.ibm.ivj.eab.dab.g
{
	/**
	 * Columns are read by position, so the query feeding this mapper must select its seven columns
	 * in exactly this order. A modifiable that is not an AccessRightRecord2 fails the cast with
	 * ClassCastException.
	 */
	public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
		throws SQLException
	{
		AccessRightRecord2 accessrightrecord2;
		accessrightrecord2 = (AccessRightRecord2)modifiable;
		accessrightrecord2.storeElemkey(resultset.getString(1));
		// wasNull reports only on the column read last, so each check must directly follow its own
		// getter.
		if (resultset.wasNull())
			accessrightrecord2.storeElemkey((String)null);
		accessrightrecord2.storeName(resultset.getString(2));
		if (resultset.wasNull())
			accessrightrecord2.storeName((String)null);
		accessrightrecord2.storeFirstname(resultset.getString(3));
		if (resultset.wasNull())
			accessrightrecord2.storeFirstname((String)null);
		accessrightrecord2.setType(resultset.getString(4));
		if (resultset.wasNull())
			accessrightrecord2.setType(null);
		accessrightrecord2.setCode(resultset.getString(5));
		if (resultset.wasNull())
			accessrightrecord2.setCode((String)null);
		accessrightrecord2.setLastAccess(resultset.getTimestamp(6));
		if (resultset.wasNull())
			accessrightrecord2.setLastAccess((Timestamp)null);
		accessrightrecord2.setLastAccessTime(resultset.getTimestamp(7));
		if (resultset.wasNull())
			accessrightrecord2.setLastAccessTime((Timestamp)null);
	}
}
