/*
 * Copies the current result-set row into an AccessRight4. Columns 1 to 7 go, in order, to elemKey,
 * name, firstName, type, code, last-access date and last-access time.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class AccessRightRowMapper4 implements com.ibm.ivj.eab.dab.g
{

	public final void a( com.ibm.ivj.eab.dab.e m, ResultSet rs )
		throws SQLException
	{
		AccessRight4 ar = ( AccessRight4 ) m;
		ar.setElemKey( rs.getString( 1 ) );

		// Each wasNull check refers to the getter just before it, so the field is set to null
		// again whenever that column was SQL NULL.
		if ( rs.wasNull() )
		{
			ar.setElemKey( null );
		}
		ar.setName( rs.getString(2) );

		if ( rs.wasNull() )
		{
			ar.setName( null );
		}
		ar.setFirstName( rs.getString(3) );

		if ( rs.wasNull() )
		{
			ar.setFirstName( null );
		}
		ar.setType( rs.getString(4) );

		if ( rs.wasNull() )
		{
			ar.setType( null );
		}
		ar.setCode( rs.getString( 5 ) );

		if ( rs.wasNull() )
		{
			ar.setCode( null );
		}
		ar.setLastAccessDate( rs.getDate(6) );

		if ( rs.wasNull() )
		{
			ar.setLastAccessDate( null );
		}
		ar.setLastAccessTime( rs.getTime(7) );

		if ( rs.wasNull() )
		{
			ar.setLastAccessTime( null );
		}
	}

	AccessRightRowMapper4()
	{
	}
}
