package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Exposes an AccessRecord6 under setting-style names. The name is the access key, the type is the
 * primary key and the value is the URL name.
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
     * Only getItem uses this. It always takes the schema prefix from Util.current, replacing any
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
    public final boolean isActive()
    {
        return record.p();
    }

    public final String getName()
    {
        return record.getAccessKey();
    }

    public final String getType()
    {
        return record.getPrimKey();
    }

    public final String getValue()
    {
        return record.getUrlName();
    }

    public final void setName(String s)
    {
        record.setAccessKey(s);
    }

    public final void setType(String s)
    {
        record.setPrimKey(s);
    }

    public final void setValue(String s)
    {
        record.setUrlName(s);
    }

    /**
     * Builds a copy on a cloned key and the same connection. Only name and value are copied; type
     * stays as the new record has it. Building the copy also resets the class-wide schema prefix.
     */
    public final Object getItem()
    {
        AccessRecordBean accessrecordbean = new AccessRecordBean((KeyedRecord6)record.getDataId().clone(), record.resolveConnection());
        accessrecordbean.setName(record.getAccessKey());
        accessrecordbean.setValue(record.getUrlName());
        return accessrecordbean;
    }

    /**
     * validate adds, save updates, open retrieves and reset deletes the record. All four share one
     * error mapping: an exact class-name match is wrapped with its details, and anything else
     * becomes "EXCEPTIONFND" with its class name.
     */
    public final void validate()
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

    public final void save()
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

    public final void open()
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

    public final void reset()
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
    public final ConnectionHolder getRecord()
    {
        return new ConnectionHolder(record.resolveConnection());
    }

    /**
     * The setter is static, so this applies to all AccessRecord6 instances.
     */
    public final void applyRecord(ConnectionHolder connectionholder)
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
