package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Fills a TaskPers3 from five string columns by position. The select list must keep this order.
 */
final class TaskPersRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    TaskPersRowMapper()
    {
    }

    // Copies each result-set column into the record, keeping SQL NULLs as null
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        TaskPers3 taskpers3 = (TaskPers3)modifiable;
        taskpers3.setColumn1(resultset.getString(1));
        // wasNull reflects only the last column read, so each check must stay right after its
        // getter.
        if(resultset.wasNull())
            taskpers3.setColumn1(null);
        taskpers3.setColumn2(resultset.getString(2));
        if(resultset.wasNull())
            taskpers3.setColumn2((String)null);
        taskpers3.setColumn3(resultset.getString(3));
        if(resultset.wasNull())
            taskpers3.setColumn3(null);
        taskpers3.setColumn4(resultset.getString(4));
        if(resultset.wasNull())
            taskpers3.setColumn4(null);
        taskpers3.setColumn5(resultset.getString(5));
        if(resultset.wasNull())
            taskpers3.setColumn5((String)null);
    }
}
