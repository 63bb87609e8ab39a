package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Exposes an AccessRecord6 through the DatabaseAdapter3 members.
 */
public final class AccessRecordBean extends DatabaseAdapter3
    implements SettingsAccessor
{

    /**
     * Wraps an existing record and leaves the class-wide connection and schema prefix untouched.
     */
    public AccessRecordBean(AccessRecord6 accessrecord6)
    {
        record = accessrecord6;
    }

    /**
     * Only copy uses this. It always takes the schema prefix from Util.current, replacing any
     * prefix set earlier for every AccessRecord6.
     */
    private AccessRecordBean(KeyedRecord6 keyedrecord6, com.ibm.ivj.eab.dab.m databaseconnection)
    {
        record = new AccessRecord6(keyedrecord6, databaseconnection);
        AccessRecord6.setDefaultConnection(databaseconnection);
        AccessRecord6.setSchemaPrefix(Util.current.getConnectionManager());
    }

    /**
     * Both static calls are class-wide. A null prefix falls back to
     * Util.current.getConnectionManager().
     */
    public AccessRecordBean(com.ibm.ivj.eab.dab.m databaseconnection, String s)
    {
        record = new AccessRecord6(databaseconnection);
        AccessRecord6.setDefaultConnection(databaseconnection);
        if(s == null)
            AccessRecord6.setSchemaPrefix(Util.current.getConnectionManager());
        else
            AccessRecord6.setSchemaPrefix(s);
    }

    /**
     * True when the record has unsaved changes.
     */
    public final boolean isModified()
    {
        return record.p();
    }

    public final String getAccKey()
    {
        return record.getAccessKey();
    }

    public final String getPrimKey()
    {
        return record.getPrimKey();
    }

    public final String getUrlName()
    {
        return record.getUrlName();
    }

    public final void setAccKey(String s)
    {
        record.setAccessKey(s);
    }

    public final void setPrimKey(String s)
    {
        record.setPrimKey(s);
    }

    public final void setUrlName(String s)
    {
        record.setUrlName(s);
    }

    /**
     * Builds a copy on a cloned key and the same connection. Only access key and URL name are
     * copied; the primary key stays as the new record has it. Building the copy also resets the class-wide schema prefix.
     */
    public final Object copy()
    {
        AccessRecordBean accessrecordbean = new AccessRecordBean((KeyedRecord6)record.getDataId().clone(), record.resolveConnection());
        accessrecordbean.setAccKey(record.getAccessKey());
        accessrecordbean.setUrlName(record.getUrlName());
        return accessrecordbean;
    }

    /**
     * add, update, retrieve and delete share one error mapping: an exact class-name match is wrapped with its details, and anything else
     * becomes "EXCEPTIONFND" with its class name.
     */
    public final void add()
    {
        try
        {
            record.add();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            // The match is on the exact class name string, so a subclass takes the else branch.
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    public final void update()
    {
        try
        {
            record.update();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    public final void retrieve()
    {
        try
        {
            record.retrieve();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    public final void delete()
    {
        try
        {
            record.delete();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    /**
     * Returns a new holder around the record's session on every call.
     */
    public final ConnectionHolder getConnection()
    {
        return new ConnectionHolder(record.resolveConnection());
    }

    /**
     * The setter is static, so this applies to all AccessRecord6 instances.
     */
    public final void setDefaultConnection(ConnectionHolder connectionholder)
    {
        AccessRecord6.setDefaultConnection(connectionholder.getSession());
    }

    // Throws the given exception without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    private AccessRecord6 record;
}
