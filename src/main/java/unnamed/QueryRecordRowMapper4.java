/*
 * Fills a QueryRecord4 from the current result-set row through its raw setters, by column
 * position: 1 query name, 2 name, 3 first name, 4 display, and 5 to 8 the four query strings in
 * order. Each read is followed by a wasNull() check, so a SQL NULL ends up stored as null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class QueryRecordRowMapper4 implements com.ibm.ivj.eab.dab.g {
    @Override
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultSet) throws SQLException {
        // The cast needs a QueryRecord4; any other modifiable throws ClassCastException.
        QueryRecord4 record;
        (record = (QueryRecord4) modifiable).setQueryNameRaw(resultSet.getString(1));
        if (resultSet.wasNull()) {
            record.setQueryNameRaw(null);
        }
        record.setNameRaw(resultSet.getString(2));
        if (resultSet.wasNull()) {
            record.setNameRaw(null);
        }
        record.setFirstNameRaw(resultSet.getString(3));
        if (resultSet.wasNull()) {
            record.setFirstNameRaw((String) null);
        }
        record.setDisplayRaw(resultSet.getString(4));
        if (resultSet.wasNull()) {
            record.setDisplayRaw((String) null);
        }
        record.setQueryString1Raw(resultSet.getString(5));
        if (resultSet.wasNull()) {
            record.setQueryString1Raw(null);
        }
        record.setQueryString2Raw(resultSet.getString(6));
        if (resultSet.wasNull()) {
            record.setQueryString2Raw(null);
        }
        record.setQueryString3Raw(resultSet.getString(7));
        if (resultSet.wasNull()) {
            record.setQueryString3Raw(null);
        }
        record.setQueryString4Raw(resultSet.getString(8));
        if (resultSet.wasNull()) {
            record.setQueryString4Raw(null);
        }
    }
}
