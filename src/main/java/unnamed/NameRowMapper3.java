/*
 * Copies result-set columns 1 to 5 of the current row into a TaskPers2 record as first name, name,
 * type, task key and state.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class NameRowMapper3
	implements com.ibm.ivj.eab.dab.g
{

	public void a( com.ibm.ivj.eab.dab.e currentMapRecord, ResultSet rs )
		throws SQLException
	{
		TaskPers2 tp = (TaskPers2)currentMapRecord;

		tp.setDataFirstname ( rs.getString(1) );
		// wasNull reports on the column just read, so each check must directly follow its
		// getString; on SQL NULL the setter is called again with an explicit null.
		if( rs.wasNull() == true )
		{
			tp.setDataFirstname( null );
		}

		tp.setDataName ( rs.getString(2) );
		if( rs.wasNull() == true )
		{
			tp.setDataName ( (String) null );
		}

		tp.setTypValue( rs.getString(3) );
		if( rs.wasNull() == true )
		{
			tp.setTypValue( null );
		}

		tp.setDataTaskkey ( rs.getString(4) );
		if( rs.wasNull() == true )
		{
			tp.setDataTaskkey( null );
		}

		tp.setEtatValue( rs.getString(5) );
		if( rs.wasNull() == true )
		{
			tp.setEtatValue ( (String) null );
		}

	}
}
