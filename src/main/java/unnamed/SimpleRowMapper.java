/*
 * Copies the current result-set row into a ProgramRecord5: columns 1 to 4 as strings to config
 * name, extension, directory name and file name, and column 5 as a short to storeNicon.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class SimpleRowMapper implements com.ibm.ivj.eab.dab.g
{

	public final void a( com.ibm.ivj.eab.dab.e m, ResultSet rs )
		throws SQLException
	{
		ProgramRecord5 et = ( ProgramRecord5 ) m;
		et.setConfigName( rs.getString(1) );

		if ( rs.wasNull() )
		{
			et.setConfigName( null );
		}
		et.setExtension( rs.getString(2) );

		if ( rs.wasNull() )
		{
			et.setExtension( null );
		}
		et.storeDirectoryName( rs.getString(3) );

		if ( rs.wasNull() )
		{
			et.storeDirectoryName( null );
		}
		et.storeFileName( rs.getString(4) );

		if ( rs.wasNull() )
		{
			et.storeFileName( null );
		}
		// No wasNull check here: under JDBC, getShort returns 0 for SQL NULL, so a NULL column is
		// stored as 0.
		et.storeNicon( rs.getShort(5) );
	}

	SimpleRowMapper()
	{
	}
}
