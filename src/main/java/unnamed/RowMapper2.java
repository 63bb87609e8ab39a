/*
 * Copies the current row of a JDBC result set into a DataBean, reading 25 columns by position into
 * setColumn1 to setColumn25. Column 3 is read as an Integer, columns 17, 18, 19 and 21 as Date,
 * columns 20, 22 and 23 as Time, and the rest as String. After each read, wasNull() decides
 * whether the property is set to null, so a SQL NULL always ends as null.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;

final class RowMapper2
    implements com.ibm.ivj.eab.dab.g
{
    RowMapper2()
    {
    }

    /**
     * The caller must already have moved rs onto a row. dobj must be a DataBean or the cast throws
     * ClassCastException. The query feeding rs must select its 25 columns in exactly this order.
     */
    public final void a(com.ibm.ivj.eab.dab.e dobj, ResultSet rs)
        throws SQLException
    {
        final DataBean newobj1 = (DataBean)dobj;
        newobj1.setColumn1(rs.getString(1));
        // Each wasNull call must come straight after its own get, because it reports only the last
        // column read. For String, Date and Time the getter already yields null, so setting null
        // again keeps the same result.
        if(rs.wasNull())
            newobj1.setColumn1((String)null);
        newobj1.setColumn2(rs.getString(2));
        if(rs.wasNull())
            newobj1.setColumn2((String)null);
        // getInt returns 0 for SQL NULL, so the bean first receives Integer 0, and the check below
        // then replaces it: a NULL third column ends as null, not 0.
        newobj1.setColumn3(new Integer(rs.getInt(3)));
        if(rs.wasNull())
            newobj1.setColumn3((Integer)null);
        newobj1.setColumn4(rs.getString(4));
        if(rs.wasNull())
            newobj1.setColumn4((String)null);
        newobj1.setColumn5(rs.getString(5));
        if(rs.wasNull())
            newobj1.setColumn5((String)null);
        newobj1.setColumn6(rs.getString(6));
        if(rs.wasNull())
            newobj1.setColumn6((String)null);
        newobj1.setColumn7(rs.getString(7));
        if(rs.wasNull())
            newobj1.setColumn7((String)null);
        newobj1.setColumn8(rs.getString(8));
        if(rs.wasNull())
            newobj1.setColumn8((String)null);
        newobj1.setColumn9(rs.getString(9));
        if(rs.wasNull())
            newobj1.setColumn9((String)null);
        newobj1.setColumn10(rs.getString(10));
        if(rs.wasNull())
            newobj1.setColumn10((String)null);
        newobj1.setColumn11(rs.getString(11));
        if(rs.wasNull())
            newobj1.setColumn11((String)null);
        newobj1.setColumn12(rs.getString(12));
        if(rs.wasNull())
            newobj1.setColumn12((String)null);
        newobj1.setColumn13(rs.getString(13));
        if(rs.wasNull())
            newobj1.setColumn13((String)null);
        newobj1.setColumn14(rs.getString(14));
        if(rs.wasNull())
            newobj1.setColumn14((String)null);
        newobj1.setColumn15(rs.getString(15));
        if(rs.wasNull())
            newobj1.setColumn15((String)null);
        newobj1.setColumn16(rs.getString(16));
        if(rs.wasNull())
            newobj1.setColumn16((String)null);
        newobj1.setColumn17(rs.getDate(17));
        if(rs.wasNull())
            newobj1.setColumn17((Date)null);
        newobj1.setColumn18(rs.getDate(18));
        if(rs.wasNull())
            newobj1.setColumn18((Date)null);
        newobj1.setColumn19(rs.getDate(19));
        if(rs.wasNull())
            newobj1.setColumn19((Date)null);
        newobj1.setColumn20(rs.getTime(20));
        if(rs.wasNull())
            newobj1.setColumn20((Time)null);
        newobj1.setColumn21(rs.getDate(21));
        if(rs.wasNull())
            newobj1.setColumn21((Date)null);
        newobj1.setColumn22(rs.getTime(22));
        if(rs.wasNull())
            newobj1.setColumn22((Time)null);
        newobj1.setColumn23(rs.getTime(23));
        if(rs.wasNull())
            newobj1.setColumn23((Time)null);
        newobj1.setColumn24(rs.getString(24));
        if(rs.wasNull())
            newobj1.setColumn24((String)null);
        newobj1.setColumn25(rs.getString(25));
        if(rs.wasNull())
            newobj1.setColumn25((String)null);
    }
}
