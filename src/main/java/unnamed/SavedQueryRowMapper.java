/*
 * Fills a SavedQuery from one result row by column position. Columns 1 to 3 go to the query name,
 * name and first name, column 4 to assignDisplay, and columns 5 to 8 to assignQueryString1 through
 * assignQueryString4. A column that was SQL NULL is set again as an explicit null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class SavedQueryRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    SavedQueryRowMapper()
    {
    }

    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        // The cast throws ClassCastException unless the object really is a SavedQuery.
        SavedQuery savedquery = (SavedQuery)modifiable;
        savedquery.setQueryName(resultset.getString(1));
        if(resultset.wasNull())
            savedquery.setQueryName((String)null);
        savedquery.setName(resultset.getString(2));
        if(resultset.wasNull())
            savedquery.setName((String)null);
        savedquery.setFirstName(resultset.getString(3));
        if(resultset.wasNull())
            savedquery.setFirstName((String)null);
        // From column 4 on, values go through the assign methods instead of the setters.
        savedquery.assignDisplay(resultset.getString(4));
        if(resultset.wasNull())
            savedquery.assignDisplay((String)null);
        // Columns 5 to 8 feed the four query-string parts in order, so their order must match the
        // query's column order.
        savedquery.assignQueryString1(resultset.getString(5));
        if(resultset.wasNull())
            savedquery.assignQueryString1((String)null);
        savedquery.assignQueryString2(resultset.getString(6));
        if(resultset.wasNull())
            savedquery.assignQueryString2((String)null);
        savedquery.assignQueryString3(resultset.getString(7));
        if(resultset.wasNull())
            savedquery.assignQueryString3((String)null);
        savedquery.assignQueryString4(resultset.getString(8));
        if(resultset.wasNull())
            savedquery.assignQueryString4((String)null);
    }
}
