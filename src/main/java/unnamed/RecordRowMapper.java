/*
 * Fills an AccessRecord5 from the current row by position: column 1 is the primary key, 2 the
 * access key and 3 the URL name. A wasNull check after each read sets null explicitly.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class RecordRowMapper implements com.ibm.ivj.eab.dab.g {

	RecordRowMapper() {
	}

	public final void a(com.ibm.ivj.eab.dab.e record, ResultSet rs) throws SQLException {
		AccessRecord5 accessRecord = (AccessRecord5) record;
		accessRecord.setPrimKey(rs.getString(1));
		if (rs.wasNull())
			accessRecord.setPrimKey((String) null);
		accessRecord.storeAccKey(rs.getString(2));
		if (rs.wasNull())
			accessRecord.storeAccKey((String) null);
		accessRecord.storeUrlName(rs.getString(3));
		if (rs.wasNull())
			accessRecord.storeUrlName(null);
	}
}
