/*
 * Copies columns 1 to 3 of the current result-set row into an AccessRecord7 as primary key, access
 * key and URL name.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class AccessRecordRowMapper7 implements com.ibm.ivj.eab.dab.g {
	public void a(com.ibm.ivj.eab.dab.e inObj, ResultSet resultSet) throws SQLException {
		AccessRecord7 object = (AccessRecord7) inObj;
		object.assignPrimaryKey(resultSet.getString(1));
		// wasNull reports only on the latest getString, so each check must directly follow its own
		// read.
		if (resultSet.wasNull())
			object.assignPrimaryKey((String) null);
		object.setAccessKey(resultSet.getString(2));
		if (resultSet.wasNull())
			object.setAccessKey((String) null);
		object.setUrlName(resultSet.getString(3));
		if (resultSet.wasNull())
			object.setUrlName((String) null);
	}
}
