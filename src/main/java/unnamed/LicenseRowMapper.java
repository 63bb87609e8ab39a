/*
 * Copies one result row into a TelemRecord by column position, one setter for each of columns 1 to
 * 14. Each string column is followed by a wasNull check so that SQL NULL is stored as null, while
 * the short and int columns are stored as read.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Copies the columns of a result row into a record, keeping SQL nulls as null.
 */
final class LicenseRowMapper implements com.ibm.ivj.eab.dab.g
{

	public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet rs) throws SQLException
	{
    TelemRecord record = (TelemRecord) modifiable;
		record.setPrimkey(rs.getString(1));
		// wasNull reports on the most recent get call, so each check must come right after its own
		// getString.
		if (rs.wasNull())
			record.setPrimkey(null);
		record.setType(rs.getString(2));
		if (rs.wasNull())
			record.setType(null);
		// getShort yields 0 for SQL NULL and wasNull is not checked here, so NULL and zero both
		// arrive as 0; column 10 behaves the same way.
		record.setNicon(rs.getShort(3));
		record.setName(rs.getString(4));
		if (rs.wasNull())
			record.setName(null);
		record.setDirname(rs.getString(5));
		if (rs.wasNull())
			record.setDirname(null);
		record.setTypelem(rs.getString(6));
		if (rs.wasNull())
			record.setTypelem(null);
		record.setRef1(rs.getString(7));
		if (rs.wasNull())
			record.setRef1(null);
		record.setRef2(rs.getString(8));
		if (rs.wasNull())
			record.setRef2(null);
		record.setRef3(rs.getString(9));
		if (rs.wasNull())
			record.setRef3(null);
		record.setNbcont(rs.getInt(10));
		record.setPostit(rs.getString(11));
		if (rs.wasNull())
			record.setPostit(null);
		record.setObjet(rs.getString(12));
		if (rs.wasNull())
			record.setObjet(null);
		record.setModest(rs.getString(13));
		if (rs.wasNull())
			record.setModest(null);
		record.setCod(rs.getString(14));
		if (rs.wasNull())
			record.setCod(null);
	}


}
