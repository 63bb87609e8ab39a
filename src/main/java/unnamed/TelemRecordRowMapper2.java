/*
 * Fills a TelemRecord2 from the current row of a JDBC result set, reading columns 1 to 14 by index
 * and passing each to one setter; each string column gets a wasNull check that passes null on SQL
 * NULL.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class TelemRecordRowMapper2 implements com.ibm.ivj.eab.dab.g {
	public final void a(com.ibm.ivj.eab.dab.e mod, ResultSet rs) throws SQLException {
		TelemRecord2 mt = (TelemRecord2) mod;

				mt.setPrimKey(rs.getString(1));

				if (rs.wasNull())
					mt.setPrimKey(null);

				mt.applyType(rs.getString(2));

				if (rs.wasNull())
					mt.applyType(null);

				// Column 3 has no wasNull check: getShort gives 0 for SQL NULL, so the record then
				// holds 0.
				mt.applyIcon(rs.getShort(3));

				mt.applyName(rs.getString(4));

				if (rs.wasNull())
					mt.applyName(null);

				mt.applyDirName(rs.getString(5));

				if (rs.wasNull())
					mt.applyDirName((String) null);

				mt.applyTypeElem(rs.getString(6));

				if (rs.wasNull())
					mt.applyTypeElem(null);

				mt.applyRef1(rs.getString(7));

				if (rs.wasNull())
					mt.applyRef1(null);

				mt.applyRef2(rs.getString(8));

				if (rs.wasNull())
					mt.applyRef2(null);

				mt.applyRef3(rs.getString(9));

				if (rs.wasNull())
					mt.applyRef3(null);

				// As with column 3, getInt gives 0 on SQL NULL and no wasNull check follows.
				mt.applyContentCount(rs.getInt(10));

				mt.applyPostIt(rs.getString(11));

				if (rs.wasNull())
					mt.applyPostIt(null);

				mt.applyObject(rs.getString(12));

				if (rs.wasNull())
					mt.applyObject(null);

				mt.applyModest(rs.getString( 13));

				if (rs.wasNull())
					mt.applyModest(null);

				mt.applyCod(rs.getString(14));

				if (rs.wasNull())
					mt.applyCod((String) null);
	}
}
