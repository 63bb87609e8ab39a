package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class SummaryRecordMapper
  implements com.ibm.ivj.eab.dab.g
{
  public final void a(com.ibm.ivj.eab.dab.e inputModifiable, ResultSet inputResultSet) throws SQLException
  {
    TaskPers localTaskPers = (TaskPers)inputModifiable;

    localTaskPers.setName(inputResultSet.getString(1));
    if (inputResultSet.wasNull()) localTaskPers.setName(null);
    localTaskPers.setFirstname(inputResultSet.getString(2));
    if (inputResultSet.wasNull()) localTaskPers.setFirstname((String)null);
    localTaskPers.restoreType(inputResultSet.getString(3));
    if (inputResultSet.wasNull()) localTaskPers.restoreType(null);
    localTaskPers.setTaskkey(inputResultSet.getString(4));
    if (inputResultSet.wasNull()) localTaskPers.setTaskkey(null);
    localTaskPers.restoreState(inputResultSet.getString(5));
    if (inputResultSet.wasNull()) localTaskPers.restoreState((String)null);
  }
}//class SummaryRecordMapper
