package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Copies columns 1 to 7 of the current row into an AccessRight3. The column order must match the
 * select that feeds this result set.
 */
final class AccessRightRowMapper3 implements com.ibm.ivj.eab.dab.g
{
    public final void a( com.ibm.ivj.eab.dab.e modObj, ResultSet rs ) throws SQLException
    {
        // modObj must be an AccessRight3, or this cast fails.
        AccessRight3 bObj = (AccessRight3) modObj;

        // Populate columns from the result object
        bObj.setElemKey( (java.lang.String) rs.getString( 1 ) );
        // wasNull applies only to the column just read, so it must follow each get directly.
        if ( rs.wasNull() )
            bObj.setElemKey( (java.lang.String) null );
        bObj.setName( (java.lang.String) rs.getString( 2 ) );
        if ( rs.wasNull() )
            bObj.setName( (java.lang.String) null );
        bObj.setFirstName( (java.lang.String) rs.getString( 3 ) );
        if ( rs.wasNull() )
            bObj.setFirstName( (java.lang.String) null );
        bObj.setType( (java.lang.String) rs.getString( 4 ) );
        if ( rs.wasNull() )
            bObj.setType( (java.lang.String) null );
        bObj.setCode( (java.lang.String) rs.getString( 5 ) );
        if ( rs.wasNull() )
            bObj.setCode( (java.lang.String) null );
        bObj.setLastAccess( (java.sql.Date) rs.getDate( 6 ) );
        if ( rs.wasNull() )
            bObj.setLastAccess( (java.sql.Date) null );
        bObj.setLastAccessTime( (java.sql.Time) rs.getTime( 7 ) );
        if ( rs.wasNull() )
            bObj.setLastAccessTime( (java.sql.Time) null );
    }
}
