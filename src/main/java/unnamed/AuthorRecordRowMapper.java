package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Fills an AuthorRecord5 from the current row by position, columns 1 to 8. The select list must
 * keep this order.
 */
final class AuthorRecordRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    AuthorRecordRowMapper()
    {
    }

    // Copies each result-set column into the record, keeping SQL NULLs as null
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        // Any other record type passed in causes a ClassCastException.
        AuthorRecord5 authorrecord5 = (AuthorRecord5)modifiable;
        authorrecord5.setColumn1(resultset.getString(1));
        // wasNull reports only the column read just before it, so each check must stay directly
        // after its getter.
        if(resultset.wasNull())
            authorrecord5.setColumn1((String)null);
        authorrecord5.setColumn2(resultset.getString(2));
        if(resultset.wasNull())
            authorrecord5.setColumn2(null);
        authorrecord5.setColumn3(resultset.getString(3));
        if(resultset.wasNull())
            authorrecord5.setColumn3(null);
        authorrecord5.setColumn4(resultset.getString(4));
        if(resultset.wasNull())
            authorrecord5.setColumn4(null);
        authorrecord5.setColumn5(resultset.getString(5));
        if(resultset.wasNull())
            authorrecord5.setColumn5(null);
        authorrecord5.setColumn6(resultset.getString(6));
        if(resultset.wasNull())
            authorrecord5.setColumn6((String)null);
        // Column 7 is the only timestamp; the others are strings.
        authorrecord5.setColumn7(resultset.getTimestamp(7));
        if(resultset.wasNull())
            authorrecord5.setColumn7((Timestamp)null);
        authorrecord5.setColumn8(resultset.getString(8));
        if(resultset.wasNull())
            authorrecord5.setColumn8(null);
    }
}
