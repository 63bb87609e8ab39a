/*
 * Fills one FileData from the current row of a JDBC result set, passing column n to setColumn n
 * for n from 1 to 33 in ascending order. Every column is read as a string except column 19, which
 * is read as an int. The order matters because each wasNull call reports only on the value fetched
 * just before it, and JDBC drivers are most portable when columns are read left to right.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class FileDataRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    /**
     * Holds no state, so one instance can map any number of rows.
     */
    FileDataRowMapper()
    {
    }

    // Copies each result-set column into the record, keeping SQL NULLs as null
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        // The caller must pass a FileData; any other record type makes this cast throw
        // ClassCastException before any column is read.
        FileData filedata = (FileData)modifiable;
        filedata.setColumn1(resultset.getString(1));
        // getString already returns null for an SQL NULL, so in that case null reaches setColumn1
        // twice, and whatever setColumn1 does runs twice as well.
        if(resultset.wasNull())
            filedata.setColumn1(null);
        filedata.setColumn2(resultset.getString(2));
        if(resultset.wasNull())
            filedata.setColumn2(null);
        filedata.setColumn3(resultset.getString(3));
        if(resultset.wasNull())
            filedata.setColumn3(null);
        filedata.setColumn4(resultset.getString(4));
        if(resultset.wasNull())
            filedata.setColumn4(null);
        filedata.setColumn5(resultset.getString(5));
        if(resultset.wasNull())
            filedata.setColumn5(null);
        filedata.setColumn6(resultset.getString(6));
        if(resultset.wasNull())
            filedata.setColumn6((String)null);
        filedata.setColumn7(resultset.getString(7));
        if(resultset.wasNull())
            filedata.setColumn7(null);
        filedata.setColumn8(resultset.getString(8));
        if(resultset.wasNull())
            filedata.setColumn8(null);
        filedata.setColumn9(resultset.getString(9));
        if(resultset.wasNull())
            filedata.setColumn9(null);
        filedata.setColumn10(resultset.getString(10));
        if(resultset.wasNull())
            filedata.setColumn10(null);
        filedata.setColumn11(resultset.getString(11));
        if(resultset.wasNull())
            filedata.setColumn11(null);
        filedata.setColumn12(resultset.getString(12));
        if(resultset.wasNull())
            filedata.setColumn12(null);
        filedata.setColumn13(resultset.getString(13));
        if(resultset.wasNull())
            filedata.setColumn13(null);
        filedata.setColumn14(resultset.getString(14));
        if(resultset.wasNull())
            filedata.setColumn14(null);
        filedata.setColumn15(resultset.getString(15));
        if(resultset.wasNull())
            filedata.setColumn15(null);
        filedata.setColumn16(resultset.getString(16));
        if(resultset.wasNull())
            filedata.setColumn16(null);
        filedata.setColumn17(resultset.getString(17));
        if(resultset.wasNull())
            filedata.setColumn17(null);
        filedata.setColumn18(resultset.getString(18));
        if(resultset.wasNull())
            filedata.setColumn18(null);
        // getInt has no null form: an SQL NULL in column 19 arrives as 0, and with no wasNull
        // check here it cannot be told apart from a stored zero.
        filedata.setColumn19(resultset.getInt(19));
        filedata.setColumn20(resultset.getString(20));
        if(resultset.wasNull())
            filedata.setColumn20((String)null);
        filedata.setColumn21(resultset.getString(21));
        if(resultset.wasNull())
            filedata.setColumn21(null);
        filedata.setColumn22(resultset.getString(22));
        if(resultset.wasNull())
            filedata.setColumn22(null);
        filedata.setColumn23(resultset.getString(23));
        if(resultset.wasNull())
            filedata.setColumn23(null);
        filedata.setColumn24(resultset.getString(24));
        if(resultset.wasNull())
            filedata.setColumn24(null);
        filedata.setColumn25(resultset.getString(25));
        if(resultset.wasNull())
            filedata.setColumn25(null);
        filedata.setColumn26(resultset.getString(26));
        if(resultset.wasNull())
            filedata.setColumn26(null);
        filedata.setColumn27(resultset.getString(27));
        if(resultset.wasNull())
            filedata.setColumn27(null);
        filedata.setColumn28(resultset.getString(28));
        if(resultset.wasNull())
            filedata.setColumn28(null);
        filedata.setColumn29(resultset.getString(29));
        if(resultset.wasNull())
            filedata.setColumn29(null);
        filedata.setColumn30(resultset.getString(30));
        if(resultset.wasNull())
            filedata.setColumn30(null);
        filedata.setColumn31(resultset.getString(31));
        if(resultset.wasNull())
            filedata.setColumn31(null);
        filedata.setColumn32(resultset.getString(32));
        if(resultset.wasNull())
            filedata.setColumn32(null);
        filedata.setColumn33(resultset.getString(33));
        // Nothing is returned; the row's values exist only in the FileData that was passed in, and
        // the result-set cursor is not moved here.
        if(resultset.wasNull())
            filedata.setColumn33(null);
    }
}
