/*
 * Fills one AuthorRecord5 from the current row of a JDBC result set, reading eight columns by
 * position in a fixed order: element key, name, first name, type, title, email, mail date and mail
 * key.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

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
        AuthorRecord5 authorrecord5 = (AuthorRecord5)modifiable;
        authorrecord5.applyElementKey(resultset.getString(1));
        // wasNull reports only on the value read just before it, so each check must stay directly
        // after its own getter; putting another read between them would test the wrong column.
        if(resultset.wasNull())
            authorrecord5.applyElementKey((String)null);
        authorrecord5.setName(resultset.getString(2));
        if(resultset.wasNull())
            authorrecord5.setName(null);
        authorrecord5.setFirstname(resultset.getString(3));
        if(resultset.wasNull())
            authorrecord5.setFirstname(null);
        authorrecord5.setTyp(resultset.getString(4));
        if(resultset.wasNull())
            authorrecord5.setTyp(null);
        authorrecord5.applyTitle(resultset.getString(5));
        if(resultset.wasNull())
            authorrecord5.applyTitle(null);
        authorrecord5.applyEmail(resultset.getString(6));
        if(resultset.wasNull())
            authorrecord5.applyEmail((String)null);
        // Column 7 is read as a Timestamp, the only column here that is not read as a string.
        authorrecord5.applyMailDate(resultset.getTimestamp(7));
        if(resultset.wasNull())
            authorrecord5.applyMailDate((Timestamp)null);
        authorrecord5.applyMailKey(resultset.getString(8));
        if(resultset.wasNull())
            authorrecord5.applyMailKey(null);
    }
}
