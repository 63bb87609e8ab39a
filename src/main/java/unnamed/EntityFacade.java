package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

/**
 * Wraps one HsqlTaskPersRecord and forwards each property and action to it.
 */
public final class EntityFacade extends BaseRecord implements UserConfigRecord
{

    private HsqlTaskPersRecord record;

    public EntityFacade()
    {
        record = new HsqlTaskPersRecord();
        // The prefix is set through the HsqlTaskPersRecord class, not through this record instance.
        HsqlTaskPersRecord.setSchemaPrefix(Util.current.getConnectionManager());
    }
    
    /**
     * Uses the given record as is; the schema prefix and connection pool are left untouched.
     */
    public EntityFacade(HsqlTaskPersRecord taskrecord)
    {
        record = taskrecord;
    }
    
    public EntityFacade(com.ibm.ivj.eab.dab.m databaseconnection, String s)
    {
        record = new HsqlTaskPersRecord(databaseconnection);
        HsqlTaskPersRecord.setConnectionPool(databaseconnection);
        // A null s falls back to the application's configured prefix.
        if(s == null)
            HsqlTaskPersRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
            HsqlTaskPersRecord.setSchemaPrefix(s);
    }

    public final String getState()
    {
        return record.getState();
    }

    public final String getFirstName()
    {
        return record.getFirstname();
    }

    public final String getName()
    {
        return record.getName();
    }

    public final String getTaskKey()
    {
        return record.getTaskKey();
    }

    public final String getType()
    {
        return record.getType();
    }

    public final void setState(String s)
    {
        record.updateState(s);
    }

    public final void setFirstName(String s)
    {
        record.setFirstnameRaw(s);
    }

    public final void setName(String s)
    {
        record.setNameRaw(s);
    }

    public final void setTaskKey(String s)
    {
        record.setTaskKeyRaw(s);
    }

    public final void setType(String s)
    {
        record.setTypeValue(s);
    }

    /**
     * SneakyThrows lets the checked exception leave without a throws clause; callers get every failure as that one
     * type.
     */
    @SneakyThrows
    public final void add()
    {
        try
        {
           record.add();
        }
        catch(Exception exception)
        {
            // data access errors are wrapped as they are; anything else is reported by its class name
            throw !exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException("EXCEPTIONFND", exception.getClass().getName()) : new DataAccessException((DAException)exception);
        }
    }

    @SneakyThrows
    public final void retrieve()
    {
        try
        {
            record.retrieve();
        }
        catch(Exception exception)
        {
            // The exception's exact class name is compared, so a subclass of DAException takes the
            // EXCEPTIONFND branch.
            throw !exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException("EXCEPTIONFND", exception.getClass().getName()) : new DataAccessException((DAException)exception);
        }
    }

    @SneakyThrows
    public final void delete()
    {
        try
        {
            record.delete();
        }
        catch(Exception exception)
        {
            throw !exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException("EXCEPTIONFND", exception.getClass().getName()) : new DataAccessException((DAException)exception);
        }
    }

    public final ConnectionHolder getConnection()
    {
        // Every call builds a new ConnectionHolder around the record's current connection.
        return new ConnectionHolder(record.getConnection());
    }

    public final void setConnection(ConnectionHolder appcontext)
    {
        HsqlTaskPersRecord.setConnectionPool(appcontext.getSession());
    }
}
