/*
 * Copies the first five columns of the current result-set row, by position, into a
 * HsqlTaskPersRecord's name, first name, type, task key and state.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class TaskRecordRowMapper
  implements com.ibm.ivj.eab.dab.g
{
  public final void a(com.ibm.ivj.eab.dab.e inputModifiable, ResultSet inputResultSet) throws SQLException
  {
    // The passed object must be a HsqlTaskPersRecord, or a ClassCastException is thrown before any
    // column is read.
    HsqlTaskPersRecord localTaskRecord = (HsqlTaskPersRecord)inputModifiable;

    // Column indexes 1 to 5 depend on the query's select-list order.
    localTaskRecord.setName(inputResultSet.getString(1));
    // Each wasNull check must directly follow its getString, because it reports only on the column
    // read last.
    if (inputResultSet.wasNull()) localTaskRecord.setName(null);
    localTaskRecord.setFirstname(inputResultSet.getString(2));
    if (inputResultSet.wasNull()) localTaskRecord.setFirstname((String)null);
    localTaskRecord.setType(inputResultSet.getString(3));
    if (inputResultSet.wasNull()) localTaskRecord.setType(null);
    localTaskRecord.setTaskKey(inputResultSet.getString(4));
    if (inputResultSet.wasNull()) localTaskRecord.setTaskKey(null);
    localTaskRecord.setState(inputResultSet.getString(5));
    if (inputResultSet.wasNull()) localTaskRecord.setState((String)null);
  }
}//class TaskRecordRowMapper
