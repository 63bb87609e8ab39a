package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class LicKeyRowMapper implements com.ibm.ivj.eab.dab.g {

	/**
	 * Reads columns 1 to 3 by position, in the order of the three store calls, so the query must
	 * select them in that order. through must be an AccessRecord.
	 */
	public final void a(com.ibm.ivj.eab.dab.e through, ResultSet from) throws SQLException {
		AccessRecord accessrecord = (AccessRecord) through;
		accessrecord.storePrimKey(from.getString(1));
		if (from.wasNull())
			accessrecord.storePrimKey((String) null);
		accessrecord.storeAccKey(from.getString(2));
		if (from.wasNull())
			accessrecord.storeAccKey((String) null);
		accessrecord.storeUrlName(from.getString(3));
		if (from.wasNull())
			accessrecord.storeUrlName(null);
	}
}
