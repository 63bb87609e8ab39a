/*
 * Copies one result-set row into a TaskRecord4, reading the columns by position: 1 primary key, 2
 * state, 3 and 4 start and end dates as java.sql.Date, 5 title, 6 description and 7 result. After
 * each read, wasNull() is checked so that a SQL NULL is stored explicitly as null.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

final class EventRowMapper implements com.ibm.ivj.eab.dab.g {
    @Override
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultSet) throws SQLException {
        // The modifiable passed in must be a TaskRecord4; otherwise the cast throws
        // ClassCastException.
        TaskRecord4 record;
        (record = (TaskRecord4) modifiable).updatePrimKey(resultSet.getString(1));
        if (resultSet.wasNull()) {
            record.updatePrimKey((String) null);
        }
        record.updateState(resultSet.getString(2));
        if (resultSet.wasNull()) {
            record.updateState((String) null);
        }
        record.updateStartDate(resultSet.getDate(3));
        if (resultSet.wasNull()) {
            record.updateStartDate((Date) null);
        }
        record.updateEndDate(resultSet.getDate(4));
        if (resultSet.wasNull()) {
            record.updateEndDate((Date) null);
        }
        record.updateTitle(resultSet.getString(5));
        if (resultSet.wasNull()) {
            record.updateTitle((String) null);
        }
        record.updateDescription(resultSet.getString(6));
        if (resultSet.wasNull()) {
            record.updateDescription((String) null);
        }
        record.updateResult(resultSet.getString(7));
        if (resultSet.wasNull()) {
            record.updateResult(null);
        }
    }
}
