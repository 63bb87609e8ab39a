/*
 * Maps one result row onto an Author by column position. Columns 1 to 6 and 8 are read as strings
 * and column 7 as a java.sql.Date. After each read, a value that was SQL NULL is set again as an
 * explicit null.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

final class JRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    JRowMapper()
    {
    }

    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        // The cast fails with ClassCastException unless the object passed in is an Author.
        Author author = (Author)modifiable;
        author.setElemkey(resultset.getString(1));
        if(resultset.wasNull())
            author.setElemkey((String)null);
        author.setName(resultset.getString(2));
        if(resultset.wasNull())
            author.setName((String)null);
        author.setFirstName(resultset.getString(3));
        if(resultset.wasNull())
            author.setFirstName((String)null);
        author.setTyp(resultset.getString(4));
        if(resultset.wasNull())
            author.setTyp((String)null);
        author.setTitre(resultset.getString(5));
        if(resultset.wasNull())
            author.setTitre((String)null);
        author.setEmail(resultset.getString(6));
        if(resultset.wasNull())
            author.setEmail((String)null);
        // Column 7 is the only date column; getDate drops any time-of-day part.
        author.setMailDate(resultset.getDate(7));
        if(resultset.wasNull())
            author.setMailDate((Date)null);
        // Column 8 is the last one read; any extra columns are ignored.
        author.setMailKey(resultset.getString(8));
        if(resultset.wasNull())
            author.setMailKey((String)null);
    }
}
