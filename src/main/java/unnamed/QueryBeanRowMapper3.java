/*
 * Copies the current result-set row into a QueryBean3, reading eight string columns by position:
 * query name, name, first name, display value, then four query-string values.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class QueryBeanRowMapper3 implements com.ibm.ivj.eab.dab.g {

    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset) throws SQLException {
        // The modifiable passed in must be a QueryBean3, or the cast throws ClassCastException.
        // Columns are read by index, so the query must supply them in this 1-to-8 order.
        QueryBean3 querybean = (QueryBean3)modifiable;
        querybean.setQueryName(resultset.getString(1));
        // After each read, wasNull() reports whether that column was SQL NULL, and the property is
        // then set to null.
        if(resultset.wasNull()) {
            querybean.setQueryName(null);
        }
        querybean.setName(resultset.getString(2));
        if(resultset.wasNull()) {
            querybean.setName(null);
        }
        querybean.setFirstName(resultset.getString(3));
        if(resultset.wasNull()) {
            querybean.setFirstName((String)null);
        }
        querybean.setDisplayValue(resultset.getString(4));
        if(resultset.wasNull()) {
            querybean.setDisplayValue((String)null);
        }
        querybean.setQueryString1Value(resultset.getString(5));
        if(resultset.wasNull()) {
            querybean.setQueryString1Value(null);
        }
        querybean.setQueryString2Value(resultset.getString(6));
        if(resultset.wasNull()) {
            querybean.setQueryString2Value(null);
        }
        querybean.setQueryString3Value(resultset.getString(7));
        if(resultset.wasNull()) {
            querybean.setQueryString3Value(null);
        }
        querybean.setQueryString4Value(resultset.getString(8));
        if(resultset.wasNull()) {
            querybean.setQueryString4Value(null);
        }
    }
}
