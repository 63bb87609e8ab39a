/*
 * Copies columns 1 to 4 of the current row as strings and column 5 as a short into the record,
 * which must be a ProgramNameBean or the cast throws.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class RowMapper implements com.ibm.ivj.eab.dab.g
{
   public final void a(   com.ibm.ivj.eab.dab.e record,ResultSet rs)
         throws  SQLException
 {
     ProgramNameBean bean = (ProgramNameBean)record;
     bean.updateConfigname(rs.getString(1));
        if(rs.wasNull())
          bean.updateConfigname((String)null);
     bean.setExtension(rs.getString(2));
        if(rs.wasNull())
          bean.setExtension((String)null);
     bean.setDirectoryName(rs.getString(3));
        if(rs.wasNull())
          bean.setDirectoryName((String)null);
     bean.setFileName(rs.getString(4));
        if(rs.wasNull())
          bean.setFileName((String)null);
     // Unlike the string columns, no wasNull check follows, and JDBC getShort returns 0 for SQL
     // NULL.
     bean.setNicon(rs.getShort(5));
   }

}
