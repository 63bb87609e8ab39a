package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class DeptUserNumberRowMapper implements com.ibm.ivj.eab.dab.g {
	/**
	 * Column 1 goes to setDataKey and column 2 to applyUserCode; a SQL NULL is passed on as an
	 * explicit null.
	 */
	public final void a(com.ibm.ivj.eab.dab.e newBean, ResultSet row)
			throws SQLException {
		DeptUserNumber bean = (DeptUserNumber)newBean;
		bean.setDataKey( row.getString( 1 ) );
		if( row.wasNull() )
				bean.setDataKey( (String)null );
		bean.applyUserCode( row.getString( 2 ) );
		if( row.wasNull() )
				bean.applyUserCode( (String)null );
	}
}
