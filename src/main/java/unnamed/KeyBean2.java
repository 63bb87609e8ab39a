/*
 * Adapts a PostgresTaskPersRecord to the UserConfigRecord interface. Property accessors forward
 * unchanged to the wrapped delegate. add, retrieve and delete also forward, but they turn any
 * exception into a DataAccessException, rethrown unchecked through sneakyThrow. The no-argument
 * and connection constructors also set class-level schema prefix and default connection on
 * PostgresTaskPersRecord, which other instances of that class share.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class KeyBean2 extends BaseRecord implements UserConfigRecord {
    private PostgresTaskPersRecord delegate;

    public final String getState()
    {
        return delegate.getState();
    }

    public final String getFirstName()
    {
        return delegate.getFirstName();
    }

    public final String getName()
    {
        return delegate.getName();
    }

    public final String getTaskKey()
    {
        return delegate.getTaskKey();
    }

    public final String getType()
    {
        return delegate.getType();
    }

    public final void setState(String x)
    {
        delegate.setState(x);
    }

    public final void setFirstName(String x)
    {
        delegate.setFirstName(x);
    }

    public final void setName(String x)
    {
        delegate.setName(x);
    }

    public final void setTaskKey(String x)
    {
        delegate.setTaskKey(x);
    }

    public final void setType(String x)
    {
        delegate.setType(x);
    }

    public final void add()
        {
        try
        {
            delegate.add();
        }
        catch(Exception e)
        {
            String className = e.getClass().getName();
            // Matches on the exact class name, so a subclass of DAException skips this branch and
            // is reported under "EXCEPTIONFND" with its own class name.
            if(className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daException = (DAException)e;
                // Thrown through sneakyThrow so this method needs no throws clause. The throw
                // keyword lets the compiler treat the branch as ending here.
                throw sneakyThrow(new DataAccessException(daException));
            }
            // Any other failure, runtime ones included, becomes
            // DataAccessException("EXCEPTIONFND", class name), so callers see one exception type
            // from add, retrieve and delete.
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", className));
        }
    }

    public final void retrieve()
        {
        try
        {
            delegate.retrieve();
        }
        catch(Exception e)
        {
            String className = e.getClass().getName();
            if(className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daException = (DAException)e;
                throw sneakyThrow(new DataAccessException(daException));
            }
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", className));
        }
    }

    public final void delete()
        {
        try
        {
            delegate.delete();
        }
        catch(Exception e)
        {
            String className = e.getClass().getName();
            if(className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daException = (DAException)e;
                throw sneakyThrow(new DataAccessException(daException));
            }
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", className));
        }
    }

    public final ConnectionHolder getConnection()
    {
        // Each call wraps the delegate's connection in a new ConnectionHolder.
        return new ConnectionHolder(delegate.c());
    }

    /**
     * This is a static setter, so it changes the default for every later PostgresTaskPersRecord, not just
     * this delegate.
     */
    public final void setConnection(ConnectionHolder x)
    {
        PostgresTaskPersRecord.setDefaultConnection(x.getSession());
    }

    public KeyBean2()
    {
        delegate = new PostgresTaskPersRecord();
        // Sets the class-wide schema prefix from the current connection manager, so building one
        // bean changes the prefix used through PostgresTaskPersRecord as a whole.
        PostgresTaskPersRecord.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public KeyBean2(PostgresTaskPersRecord x)
    {
        // Uses the given record as it is and leaves the class-wide schema prefix and default
        // connection untouched.
        delegate = x;
    }

    public KeyBean2(com.ibm.ivj.eab.dab.m connection, String schemaPrefix)
    {
        delegate = new PostgresTaskPersRecord(connection);
        // Makes this connection the class-wide default as well as the delegate's own.
        PostgresTaskPersRecord.setDefaultConnection(connection);

        // Set schema based on passed in value. If none passed in use the current default

        if (schemaPrefix == null)
           PostgresTaskPersRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
           PostgresTaskPersRecord.setSchemaPrefix(schemaPrefix);

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

}
