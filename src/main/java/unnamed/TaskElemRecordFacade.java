package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps one TaskElemRecord.
 */
public final class TaskElemRecordFacade extends DataSourceBase2
    implements DocUrlAccess
{

    private TaskElemRecord delegate;

    public TaskElemRecordFacade()
    {
        delegate = new TaskElemRecord();
        // The schema is set through the TaskElemRecord class, not through this instance.
        TaskElemRecord.setSchema(Util.current.getConnectionManager());
    }
    
    public TaskElemRecordFacade(com.ibm.ivj.eab.dab.m databaseconnection, String s)
    {
        delegate = new TaskElemRecord(databaseconnection);
        TaskElemRecord.setConnectionManager(databaseconnection);
        // A null s falls back to the application's configured prefix.
        if(s == null)
           TaskElemRecord.setSchema(Util.current.getConnectionManager());
        else
           TaskElemRecord.setSchema(s);
    }

    public final String getElemKey()
    {
        return delegate.getElemKey();
    }

    public final String getTaskKey()
    {
        return delegate.getTaskKey();
    }

    public final void setElemKey(String s)
    {
        delegate.setDataKey(s);
    }

    public final void setTaskKey(String s)
    {
        delegate.setTaskKeyValue(s);
    }

    /**
     * No throws clause, so DataAccessException must be unchecked; every failure reaches callers as that
     * one type.
     */
    public final void insert()
    {
        try
        {
            delegate.add();
        }
        catch(Exception exception)
        {
            // data access errors are wrapped as they are; anything else is reported by its class name
            throw !exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException("EXCEPTIONFND", exception.getClass().getName()) : new DataAccessException((DAException)exception);
        }
    }

    public final void delete()
    {
        try
        {
            delegate.delete();
        }
        catch(Exception exception)
        {
            // The exact class name is compared, so a DAException subclass takes the EXCEPTIONFND
            // branch.
            throw !exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException("EXCEPTIONFND", exception.getClass().getName()) : new DataAccessException((DAException)exception);
        }
    }

    public final ConnectionHolder getConnection()
    {
        // Each call builds a new ConnectionHolder around the record's connection manager.
        return new ConnectionHolder(delegate.getConnectionManager());
    }

    public final void setConnection(ConnectionHolder appcontext)
    {
        TaskElemRecord.setConnectionManager(appcontext.getSession());
    }
}
