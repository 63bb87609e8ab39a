/*
 * Copies the first three columns of the current result row into the AccessRecord4 it is given:
 * column 1 goes to notifyDataId, column 2 to setAccessKey and column 3 to setUrlName. After each
 * read, a column that was SQL NULL is set again as an explicit null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class AccessRecordRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    AccessRecordRowMapper()
    {
    }

    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        // The cast throws ClassCastException unless the object is an AccessRecord4.
        AccessRecord4 accessrecord4 = (AccessRecord4)modifiable;
        accessrecord4.notifyDataId(resultset.getString(1));
        if(resultset.wasNull())
            accessrecord4.notifyDataId((String)null);
        accessrecord4.setAccessKey(resultset.getString(2));
        if(resultset.wasNull())
            accessrecord4.setAccessKey((String)null);
        accessrecord4.setUrlName(resultset.getString(3));
        if(resultset.wasNull())
            accessrecord4.setUrlName((String)null);
    }
}
