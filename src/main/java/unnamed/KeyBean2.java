package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class KeyBean2 extends BaseRecord implements UserConfigRecord {
    private TaskRecord6 delegate;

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
            // Only an exception whose runtime class name matches exactly is wrapped directly.
            // Anything else becomes EXCEPTIONFND carrying its class name.
            if(className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daException = (DAException)e;
                throw sneakyThrow(new DataAccessException(daException));
            }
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
     * This is a static setter, so it changes the default for every later TaskRecord6, not just
     * this delegate.
     */
    public final void setConnection(ConnectionHolder x)
    {
        TaskRecord6.setDefaultConnection(x.getSession());
    }

    public KeyBean2()
    {
        delegate = new TaskRecord6();
        // The schema prefix is static as well and is shared by all instances.
        TaskRecord6.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public KeyBean2(TaskRecord6 x)
    {
        delegate = x;
    }

    public KeyBean2(com.ibm.ivj.eab.dab.m connection, String schemaPrefix)
    {
        delegate = new TaskRecord6(connection);
        TaskRecord6.setDefaultConnection(connection);

        // Set schema based on passed in value. If none passed in use the current default

        if (schemaPrefix == null)
           TaskRecord6.setSchemaPrefix(Util.current.getConnectionManager());
        else
           TaskRecord6.setSchemaPrefix(schemaPrefix);

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // This never returns. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), while T is inferred as unchecked.
        throw (T) thrown;
    }

}
