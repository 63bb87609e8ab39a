/*
 * Copies columns 1 to 8 of the current result-set row into a QueryRecord5 by position: query name,
 * name, first name, display, then query strings 1 to 4. The query's select list must follow that
 * order. A record of any other type throws ClassCastException.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class QueryRecordRowMapper5 implements com.ibm.ivj.eab.dab.g {

	public final void a(com.ibm.ivj.eab.dab.e record, ResultSet rs) throws SQLException {
		QueryRecord5 qd = (QueryRecord5) record;
		qd.setQueryname(rs.getString(1));
		// wasNull reports on the last column read, so each check has to follow its own getString
		// directly.
		if (rs.wasNull())
			qd.setQueryname(null);
		qd.setName(rs.getString(2));
		if (rs.wasNull())
			qd.setName(null);
		qd.setFirstname(rs.getString(3));
		if (rs.wasNull())
			qd.setFirstname((String) null);
		qd.applyDisplay(rs.getString(4));
		if (rs.wasNull())
			qd.applyDisplay((String) null);
		qd.applyQueryString1(rs.getString(5));
		if (rs.wasNull())
			qd.applyQueryString1(null);
		qd.applyQueryString2(rs.getString(6));
		if (rs.wasNull())
			qd.applyQueryString2(null);
		qd.applyQueryString3(rs.getString(7));
		if (rs.wasNull())
			qd.applyQueryString3(null);
		qd.applyQueryString4(rs.getString(8));
		if (rs.wasNull())
			qd.applyQueryString4(null);
	}
}
