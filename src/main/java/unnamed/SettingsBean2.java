/*
 * Forwards each property getter and setter to a wrapped AmovRecord, giving it the KeyNumberView
 * shape, and forwards add, update, retrieve and delete to the record's insert, update, retrieve
 * and delete. The constructors set the schema prefix, and the two-argument one the shared
 * connection, through static calls on AmovRecord, so that state is not held by this wrapper.
 * Record failures are rethrown as DataAccessException through sneakyThrow, which lets these
 * methods throw it without declaring it.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;

public final class SettingsBean2
    extends PersistentDataObject
    implements KeyNumberView
{

    private AmovRecord bean;

    public SettingsBean2()
    {
        // The no-argument form sets no shared connection, only the schema prefix from
        // Util.current's connection manager.
        bean = new AmovRecord();
        AmovRecord.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public SettingsBean2(m connection, String value)
    {
        bean = new AmovRecord(connection);
        AmovRecord.setSharedConnection(connection);
        // A null prefix falls back to Util.current.getConnectionManager().
        if(value == null)
        {
            AmovRecord.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            AmovRecord.setSchemaPrefix(value);
        }
    }

    public final String getCod()
    {
        return bean.getCode();
    }

    public final String getDirName()
    {
        return bean.getDirName();
    }

    public final String getDName()
    {
        return bean.getDName();
    }

    public final String getFileName()
    {
        return bean.getFileName();
    }

    public final String getMountExt()
    {
        return bean.getMountExt();
    }

    public final String getPgDir()
    {
        return bean.getPageDir();
    }

    public final String getPgName()
    {
        return bean.getPageName();
    }

    public final String getPrimKey()
    {
        return bean.getPrimKey();
    }

    public final String getType()
    {
        return bean.getType();
    }

    public final boolean isModified()
    {
        return bean.p();
    }

    public final void setCod(String value)
    {
        bean.setCode(value);
    }


    public final void setDirName(String value)
    {
        bean.setDirName(value);
    }


    public final void setDName(String value)
    {
        bean.setDName(value);
    }


    public final void setFileName(String value)
    {
        bean.setFileName(value);
    }


    public final void setMountExt(String value)
    {
        bean.setMountExt(value);
    }


    public final void setPgDir(String value)
    {
        bean.setPageDir(value);
    }


    public final void setPgName(String value)
    {
        bean.setPageName(value);
    }


    public final void setPrimKey(String value)
    {
        bean.setPrimKey(value);
    }


    public final void setType(String value)
    {
        bean.setType(value);
    }


    public final void add()
    {
        try
        {
            bean.insert();
        }
        catch(Exception ex)
        {
            // Exact class-name matching means only a DAException itself is passed to
            // DataAccessException; a subclass or any other exception becomes EXCEPTIONFND carrying
            // only its class name.
            throw sneakyThrow(ex.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", ex.getClass().getName()));
        }
    }

    public final void update()
    {
        try
        {
            bean.update();
        }
        catch(Exception ex)
        {
            throw sneakyThrow(ex.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", ex.getClass().getName()));
        }
    }

    public final void retrieve()
    {
        // Only DAException is caught here, so any other exception from the record propagates
        // unwrapped rather than as EXCEPTIONFND, and a DAException subclass is wrapped too since
        // the catch matches by type.
        try
        {
            bean.retrieve();
        }
        catch(DAException ex)
        {
            throw sneakyThrow(new DataAccessException(ex));
        }
    }

    public final void delete()
    {
        try
        {
            bean.delete();
        }
        catch(Exception ex)
        {
            throw sneakyThrow(ex.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", ex.getClass().getName()));
        }
    }

    public final ConnectionHolder getConnection()
    {
        return new ConnectionHolder(bean.d());
    }

    public final void setConnection(ConnectionHolder connection)
    {
        // Only the holder's session is used, set at class level on AmovRecord rather than on this
        // wrapper's bean.
        AmovRecord.setSharedConnection(connection.getSession());
    }

    public final void retrieveWithTimeout(int ms)
    {
        try
        {
            if(!Util.current.isAtEnd())
            {
                // The int is forwarded unchanged to the record's retrieveForUpdate; failures
                // follow the same wrapping rule as add.
                bean.retrieveForUpdate(ms);
            } else
            {
                bean.retrieveForUpdate(ms);
            }
        }
        catch(Exception ex)
        {
            throw sneakyThrow(ex.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", ex.getClass().getName()));
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Erasure makes the cast to T a no-op, so the throwable leaves unchanged; callers write
        // throw sneakyThrow(...) so the compiler treats the catch as ending there.
        throw (T)thrown;
    }
}
