/*
 * Fills one QueryRecord from the current result-set row, reading eight string columns by position:
 * query name, name and first name, then column 4 through updateDisplay and columns 5 to 8 through
 * updateQueryString1 to updateQueryString4.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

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
        // Any other record type makes this cast throw ClassCastException before any column is
        // read.
        QueryRecord queryrecord = (QueryRecord)modifiable;
        queryrecord.setQueryName(resultset.getString(1));
        // wasNull reports on the most recent getString, so each check has to follow its own read
        // immediately.
        if(resultset.wasNull())
            queryrecord.setQueryName(null);
        queryrecord.setName(resultset.getString(2));
        if(resultset.wasNull())
            queryrecord.setName(null);
        queryrecord.setFirstName(resultset.getString(3));
        if(resultset.wasNull())
            queryrecord.setFirstName((String)null);
        queryrecord.updateDisplay(resultset.getString(4));
        if(resultset.wasNull())
            queryrecord.updateDisplay((String)null);
        queryrecord.updateQueryString1(resultset.getString(5));
        if(resultset.wasNull())
            queryrecord.updateQueryString1(null);
        queryrecord.updateQueryString2(resultset.getString(6));
        if(resultset.wasNull())
            queryrecord.updateQueryString2(null);
        queryrecord.updateQueryString3(resultset.getString(7));
        if(resultset.wasNull())
            queryrecord.updateQueryString3(null);
        queryrecord.updateQueryString4(resultset.getString(8));
        if(resultset.wasNull())
            queryrecord.updateQueryString4(null);
    }
}
