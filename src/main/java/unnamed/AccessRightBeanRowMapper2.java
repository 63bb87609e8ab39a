/*
 * Copies the current result-set row into an AccessRightBean2 by column position: columns 1 to 5 as
 * strings into key, name, first name, type and code, and columns 6 and 7 as timestamps into the
 * two last-access fields.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class AccessRightBeanRowMapper2 implements com.ibm.ivj.eab.dab.g {
    @Override
	public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet rs) throws SQLException {
		AccessRightBean2 row = (AccessRightBean2) modifiable;
		row.setElemKey(rs.getString(1));
		// wasNull reports only on the column read just before it, so each check must follow its
		// own getter.
		if (rs.wasNull())
					row.setElemKey(null);

		row.setName(rs.getString(2));
		if (rs.wasNull())
					row.setName(null);

		row.setFirstName(rs.getString(3));
		if (rs.wasNull())
					row.setFirstName(null);

		row.setType(rs.getString(4));
		if (rs.wasNull())
					row.setType(null);

		row.setCode(rs.getString(5));
		if (rs.wasNull())
					row.setCode(null);

		row.setLastAccess(rs.getTimestamp(6));
		if (rs.wasNull())
					row.setLastAccess(null);

		row.setTLastAccess(rs.getTimestamp(7));
		if (rs.wasNull())
					row.setTLastAccess(null);

	}
}
