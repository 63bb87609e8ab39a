/*
 * Copies columns 1 and 2 of the current row into a DepartmentUserBean via notifyField and
 * setUserCode, passing null explicitly whenever wasNull reports SQL NULL.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class DepartmentUserBeanRowMapper implements com.ibm.ivj.eab.dab.g {
	public final void a(com.ibm.ivj.eab.dab.e newBean, ResultSet row)
			throws SQLException {
		DepartmentUserBean bean = (DepartmentUserBean)newBean;
		bean.notifyField( row.getString( 1 ) );
		if( row.wasNull() )
				bean.notifyField( (String)null );
		bean.setUserCode( row.getString( 2 ) );
		if( row.wasNull() )
				bean.setUserCode( (String)null );
	}
}
