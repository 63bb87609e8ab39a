/*
 * Fills a QueryBean4 from the current row of a JDBC result set, reading columns 1 to 8 in order as
 * strings and passing each to one setter; the caller positions the cursor, since this code never
 * moves it.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class QueryBeanRowMapper4 implements com.ibm.ivj.eab.dab.g {
	public final void a(com.ibm.ivj.eab.dab.e mod, ResultSet rs) throws SQLException {
		// The model must be a QueryBean4, or the cast throws ClassCastException.
		QueryBean4 mt = (QueryBean4) mod;

				mt.setKeyQueryName(rs.getString(1));

				if (rs.wasNull())
					mt.setKeyQueryName(null);

				mt.setKeyName(rs.getString(2));

				if (rs.wasNull())
					mt.setKeyName(null);

				mt.setKeyFirstName(rs.getString(3));

				if (rs.wasNull())
					mt.setKeyFirstName((String) null);

				mt.setDisplay(rs.getString(4));

				if (rs.wasNull())
					mt.setDisplay((String) null);

				mt.assignQueryString1(rs.getString(5));

				if (rs.wasNull())
					mt.assignQueryString1(null);

				mt.assignQueryString2(rs.getString(6));

				if (rs.wasNull())
					mt.assignQueryString2(null);

				mt.assignQueryString3(rs.getString(7));

				if (rs.wasNull())
					mt.assignQueryString3(null);

				mt.assignQueryString4(rs.getString(8));

				if (rs.wasNull())
					mt.assignQueryString4(null);
			}
}
