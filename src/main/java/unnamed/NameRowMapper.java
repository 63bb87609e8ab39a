/*
 * Fills an AccessRecord8 from the first three columns of a ResultSet row in fixed order, resetting
 * each field to null when wasNull() reports SQL NULL.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class NameRowMapper
implements com.ibm.ivj.eab.dab.g {

	public final void a(com.ibm.ivj.eab.dab.e obj, ResultSet rs)
	throws SQLException {
		AccessRecord8 record;
		record = (AccessRecord8)obj;
		record.setBusinessNameInternal(rs.getString(1));
		if (rs.wasNull()) {
			record.setBusinessNameInternal(((String)null));
		}
		record.assignAccKey(rs.getString(2));
		if (rs.wasNull()) {
			record.assignAccKey(((String)null));
		}
		record.assignUrlName(rs.getString(3));
		if (rs.wasNull()) {
			record.assignUrlName(((String)null));
		}
	}
}
