/*
 * Fills a DbRecord2 from one result row by column position, from column 1 to column 33, each into
 * setField1 to setField33 in order. Thirty-two columns are read as strings, and an explicit null
 * is set after any that reads as SQL NULL. Column 19 is the one exception: it is read as an int.
 * The query behind the result set must return exactly this column order, because nothing is looked
 * up by name.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class DbRecordRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    DbRecordRowMapper()
    {
    }

    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        // The object passed in as a modifiable must really be a DbRecord2, or the cast throws
        // ClassCastException before any column is read.
        DbRecord2 record = (DbRecord2)modifiable;
        // Each wasNull check tests only the column read just before it, so a read and its check
        // must stay next to each other.
        record.setField1(resultset.getString(1));
        if(resultset.wasNull())
            record.setField1((String)null);
        record.setField2(resultset.getString(2));
        if(resultset.wasNull())
            record.setField2((String)null);
        record.setField3(resultset.getString(3));
        if(resultset.wasNull())
           record.setField3((String)null);
       record.setField4(resultset.getString(4));
       if(resultset.wasNull())
           record.setField4((String)null);
       record.setField5(resultset.getString(5));
       if(resultset.wasNull())
           record.setField5((String)null);
       record.setField6(resultset.getString(6));
       if(resultset.wasNull())
           record.setField6((String)null);
       record.setField7(resultset.getString(7));
       if(resultset.wasNull())
           record.setField7((String)null);
       record.setField8(resultset.getString(8));
       if(resultset.wasNull())
           record.setField8((String)null);
       // Columns 1 to 18 follow the same string pattern: read, then set null again if the column
       // was SQL NULL.
       record.setField9(resultset.getString(9));
       if(resultset.wasNull())
           record.setField9((String)null);
       record.setField10(resultset.getString(10));
       if(resultset.wasNull())
           record.setField10((String)null);
       record.setField11(resultset.getString(11));
       if(resultset.wasNull())
           record.setField11((String)null);
       record.setField12(resultset.getString(12));
       if(resultset.wasNull())
           record.setField12((String)null);
       record.setField13(resultset.getString(13));
       if(resultset.wasNull())
           record.setField13((String)null);
       record.setField14(resultset.getString(14));
       if(resultset.wasNull())
           record.setField14((String)null);
       record.setField15(resultset.getString(15));
       if(resultset.wasNull())
           record.setField15((String)null);
       record.setField16(resultset.getString(16));
       if(resultset.wasNull())
           record.setField16((String)null);
       record.setField17(resultset.getString(17));
       if(resultset.wasNull())
           record.setField17((String)null);
       record.setField18(resultset.getString(18));
       if(resultset.wasNull())
           record.setField18((String)null);
       // getInt returns 0 for an SQL NULL and no wasNull check follows, so a NULL in column 19
       // reaches setField19 as 0 and cannot be told apart from a stored 0.
       record.setField19(resultset.getInt(19));
       // From column 20 on, the string read-then-null pattern resumes until the last column.
       record.setField20(resultset.getString(20));
       if(resultset.wasNull())
           record.setField20((String)null);
       record.setField21(resultset.getString(21));
       if(resultset.wasNull())
           record.setField21((String)null);
       record.setField22(resultset.getString(22));
       if(resultset.wasNull())
           record.setField22((String)null);
       record.setField23(resultset.getString(23));
       if(resultset.wasNull())
           record.setField23((String)null);
       record.setField24(resultset.getString(24));
       if(resultset.wasNull())
           record.setField24((String)null);
       record.setField25(resultset.getString(25));
       if(resultset.wasNull())
           record.setField25((String)null);
       record.setField26(resultset.getString(26));
       if(resultset.wasNull())
           record.setField26((String)null);
       record.setField27(resultset.getString(27));
       if(resultset.wasNull())
           record.setField27((String)null);
       record.setField28(resultset.getString(28));
       if(resultset.wasNull())
           record.setField28((String)null);
       record.setField29(resultset.getString(29));
       if(resultset.wasNull())
           record.setField29((String)null);
       record.setField30(resultset.getString(30));
       if(resultset.wasNull())
           record.setField30((String)null);
       record.setField31(resultset.getString(31));
       if(resultset.wasNull())
           record.setField31((String)null);
       record.setField32(resultset.getString(32));
       if(resultset.wasNull())
           record.setField32((String)null);
       // Column 33 is the last one read; any further columns the query returns are ignored.
       record.setField33(resultset.getString(33));
       if(resultset.wasNull())
            record.setField33((String)null);
    }
}
