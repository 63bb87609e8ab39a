package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps one TaskElemRecord. Primkey maps to the record's element key, and description to its task
 * key.
 */
public final class TaskElemFacade extends DataSourceBase2
    implements DocUrlAccess
{

    private TaskElemRecord delegate;

    public TaskElemFacade()
    {
        delegate = new TaskElemRecord();
        // The schema is set through the TaskElemRecord class, not through this instance.
        TaskElemRecord.setSchema(AppSettings.current.getSchemaPrefix());
    }
    
    public TaskElemFacade(com.ibm.ivj.eab.dab.m databaseconnection, String s)
    {
        delegate = new TaskElemRecord(databaseconnection);
        TaskElemRecord.setConnectionManager(databaseconnection);
        // A null s falls back to the application's configured prefix.
        if(s == null)
           TaskElemRecord.setSchema(AppSettings.current.getSchemaPrefix());
        else
           TaskElemRecord.setSchema(s);
    }

    public final String getPrimkey()
    {
        return delegate.getElemKey();
    }

    public final String getDescription()
    {
        return delegate.getTaskKey();
    }

    public final void setPrimkey(String s)
    {
        delegate.setDataKey(s);
    }

    public final void setDescription(String s)
    {
        delegate.setTaskKeyValue(s);
    }

    /**
     * No throws clause, so AppException must be unchecked; every failure reaches callers as that
     * one type.
     */
    public final void save()
    {
        try
        {
            delegate.add19();
        }
        catch(Exception exception)
        {
            // data access errors are wrapped as they are; anything else is reported by its class name
            throw !exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new AppException("EXCEPTIONFND", exception.getClass().getName()) : new AppException((DAException)exception);
        }
    }

    public final void reset()
    {
        try
        {
            delegate.delete22();
        }
        catch(Exception exception)
        {
            // The exact class name is compared, so a DAException subclass takes the EXCEPTIONFND
            // branch.
            throw !exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new AppException("EXCEPTIONFND", exception.getClass().getName()) : new AppException((DAException)exception);
        }
    }

    public final AppContext getReference()
    {
        // Each call builds a new AppContext around the record's connection manager.
        return new AppContext(delegate.getConnectionManager());
    }

    public final void setReference(AppContext appcontext)
    {
        TaskElemRecord.setDataId(appcontext.getSession());
    }
}
