/*
 * Fills a PostgresTaskPersRecord from columns 1 to 5 of one result row: name, first name, type,
 * task key and state. Each wasNull check directly follows its getString because wasNull refers
 * only to the last column read, so reordering the pairs would test the wrong column.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class RecordRowReader implements com.ibm.ivj.eab.dab.g {
  public final void a(com.ibm.ivj.eab.dab.e record, ResultSet resultSet) throws SQLException {
    PostgresTaskPersRecord task;

    (task = (PostgresTaskPersRecord) record).applyName(resultSet.getString(1));

    if (resultSet.wasNull()) {
      task.applyName(null);
    }

    task.applyFirstName(resultSet.getString(2));

    if (resultSet.wasNull()) {
      task.applyFirstName((String) null);
    }

    task.applyType(resultSet.getString(3));

    if (resultSet.wasNull()) {
      task.applyType(null);
    }

    task.applyTaskKey(resultSet.getString(4));

    if (resultSet.wasNull()) {
      task.applyTaskKey(null);
    }

    task.applyState(resultSet.getString(5));

    if (resultSet.wasNull()) {
      task.applyState((String) null);
    }

  }

}
