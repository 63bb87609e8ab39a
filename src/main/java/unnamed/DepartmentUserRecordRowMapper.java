/*
 * Copies one result row into a DepartmentUserRecord: column 1 becomes the department code and
 * column 2 the internal user code, each set to null again when the column was SQL NULL.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class DepartmentUserRecordRowMapper implements com.ibm.ivj.eab.dab.g
{

	public final void a(com.ibm.ivj.eab.dab.e persistentObject, ResultSet results)
			throws SQLException
	{
		DepartmentUserRecord record = (DepartmentUserRecord) persistentObject;
		record.setDepartmentCode(results.getString(1));
		if (results.wasNull())
		{
			record.setDepartmentCode((String) null);
		}
		record.setUserCodeInternal(results.getString(2));
		if (results.wasNull())
		{
			record.setUserCodeInternal((String) null);
		}
	}

}
