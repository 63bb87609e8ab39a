/*
 * Fills one TaskPers3 from the current result-set row, reading five string columns by position:
 * name, first name, type, task key and state.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class TaskPersRowMapper3
    implements com.ibm.ivj.eab.dab.g
{

    TaskPersRowMapper3()
    {
    }

    // Copies each result-set column into the record, keeping SQL NULLs as null
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        TaskPers3 taskpers3 = (TaskPers3)modifiable;
        taskpers3.setName(resultset.getString(1));
        // Each wasNull test refers to the read just before it, so a getter and its check must stay
        // next to each other.
        if(resultset.wasNull())
            taskpers3.setName(null);
        taskpers3.setFirstname(resultset.getString(2));
        if(resultset.wasNull())
            taskpers3.setFirstname((String)null);
        taskpers3.setType(resultset.getString(3));
        if(resultset.wasNull())
            taskpers3.setType(null);
        taskpers3.setTaskKey(resultset.getString(4));
        if(resultset.wasNull())
            taskpers3.setTaskKey(null);
        taskpers3.setState(resultset.getString(5));
        if(resultset.wasNull())
            taskpers3.setState((String)null);
    }
}
