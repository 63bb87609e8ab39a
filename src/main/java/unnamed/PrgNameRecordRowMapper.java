/*
 * Copies the current ResultSet row into a PrgNameRecord by column position. Columns 1 to 4 fill
 * config name, extension, directory name and file name, and column 5 fills the icon number, so the
 * query's select order must match.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class PrgNameRecordRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    PrgNameRecordRowMapper()
    {
    }

    public final void a(com.ibm.ivj.eab.dab.e parmClass, ResultSet rs)
        throws SQLException
    {
        PrgNameRecord object = (PrgNameRecord)parmClass;
        object.setConfigName(rs.getString(1));
        if(rs.wasNull())
        {
            object.setConfigName((String)null);
        }
        object.setExtension(rs.getString(2));
        if(rs.wasNull())
        {
            object.setExtension(null);
        }
        object.setDirectoryName(rs.getString(3));
        if(rs.wasNull())
        {
            object.setDirectoryName((String)null);
        }
        object.setFileName(rs.getString(4));
        if(rs.wasNull())
        {
            object.setFileName(null);
        }
        // getShort yields 0 for SQL NULL, so a NULL icon number is stored as 0.
        object.setIconNumber(rs.getShort(5));
    }
}
