package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Fills a QueryRecord from eight string columns by position. The select list must keep this order.
 */
final class QueryRecordRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    QueryRecordRowMapper()
    {
    }

    // Copies each result-set column into the record, keeping SQL NULLs as null
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        // Any other record type passed in causes a ClassCastException.
        QueryRecord queryrecord = (QueryRecord)modifiable;
        queryrecord.setColumn1(resultset.getString(1));
        // wasNull reports only the column read just before it, so each check must stay directly
        // after its getter.
        if(resultset.wasNull())
            queryrecord.setColumn1(null);
        queryrecord.setColumn2(resultset.getString(2));
        if(resultset.wasNull())
            queryrecord.setColumn2(null);
        queryrecord.setColumn3(resultset.getString(3));
        if(resultset.wasNull())
            queryrecord.setColumn3((String)null);
        queryrecord.setColumn4(resultset.getString(4));
        if(resultset.wasNull())
            queryrecord.setColumn4((String)null);
        queryrecord.setColumn5(resultset.getString(5));
        if(resultset.wasNull())
            queryrecord.setColumn5(null);
        queryrecord.setColumn6(resultset.getString(6));
        if(resultset.wasNull())
            queryrecord.setColumn6(null);
        queryrecord.setColumn7(resultset.getString(7));
        if(resultset.wasNull())
            queryrecord.setColumn7(null);
        queryrecord.setColumn8(resultset.getString(8));
        if(resultset.wasNull())
            queryrecord.setColumn8(null);
    }
}
