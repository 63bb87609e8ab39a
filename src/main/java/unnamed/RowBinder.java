/*
 * Copies the seven columns of one result row into a Task5 in the order primary key, state, start,
 * end, title, description and result, so the query feeding it must select them in that order.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

final class RowBinder
    implements com.ibm.ivj.eab.dab.g
{

    RowBinder()
    {
    }

    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        // Each read is followed by wasNull(), and a SQL NULL is then stored as an explicit null
        // through the same setter.
        Task5 task = (Task5)modifiable;
        task.assignPrimaryKeyValue(resultset.getString(1));
        if(resultset.wasNull())
            task.assignPrimaryKeyValue((String)null);
        task.setStateValue(resultset.getString(2));
        if(resultset.wasNull())
            task.setStateValue((String)null);
        task.setStartValue(resultset.getTimestamp(3));
        if(resultset.wasNull())
            task.setStartValue((Timestamp)null);
        task.setEndValue(resultset.getTimestamp(4));
        if(resultset.wasNull())
            task.setEndValue((Timestamp)null);
        task.setTitleValue(resultset.getString(5));
        if(resultset.wasNull())
            task.setTitleValue((String)null);
        task.setDescriptionValue(resultset.getString(6));
        if(resultset.wasNull())
            task.setDescriptionValue((String)null);
        task.setResultValue(resultset.getString(7));
        if(resultset.wasNull())
            task.setResultValue((String)null);
    }
}
