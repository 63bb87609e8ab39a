/*
 * Copies the current row's first column into the DepartmentUserNumber's department code and its
 * second column into the user code via storeUserCode.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class PageRowReader implements com.ibm.ivj.eab.dab.g {
	public final void a(com.ibm.ivj.eab.dab.e currentRecord, ResultSet cursor) throws SQLException {
		DepartmentUserNumber record = (DepartmentUserNumber) currentRecord;

		record.setDepartmentCode(cursor.getString(1));
		if (cursor.wasNull())
			record.setDepartmentCode((String) null);
		record.storeUserCode(cursor.getString(2));
		if (cursor.wasNull())
			record.storeUserCode((String) null);
	}
}
