/*
 * Copies columns 1 and 2 of the current row into a DepartmentUserBean2's department and user
 * codes, setting null explicitly when a column was SQL NULL.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class DepartmentUserRowMapper implements com.ibm.ivj.eab.dab.g
{
	public void a(com.ibm.ivj.eab.dab.e target, ResultSet resultSet)
	throws SQLException
	{
		DepartmentUserBean2 parent = (DepartmentUserBean2)target;
		parent.setDepartmentCode(resultSet.getString(1));
		if (resultSet.wasNull())
			parent.setDepartmentCode((String)null);
		parent.setUserCode(resultSet.getString(2));
		if (resultSet.wasNull())
			parent.setUserCode((String)null);
		}
	}
