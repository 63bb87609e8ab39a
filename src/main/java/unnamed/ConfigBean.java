/*
 * Gives a MountRecord the KeyNumberView shape: property getters and setters forward to the wrapped
 * record, often under a different name, and add, update, retrieve and delete forward the matching
 * record call. Record failures are rethrown as DataAccessException through sneakyThrow, so none of
 * these methods declares a throws clause. The constructors set the schema prefix, and the
 * two-argument one the shared connection, through static calls on MountRecord rather than on this
 * wrapper's bean.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;

public final class ConfigBean
    extends PersistentDataObject
    implements KeyNumberView
{

    private MountRecord bean;

    public ConfigBean()
    {
        // The no-argument form sets no shared connection; it only takes the schema prefix from
        // Util.current's connection manager.
        bean = new MountRecord();
        MountRecord.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public ConfigBean(m connection, String value)
    {
        bean = new MountRecord(connection);
        MountRecord.setSharedConnection(connection);
        // A null prefix falls back to the value from Util.current.getConnectionManager(), the same
        // source the no-argument constructor uses.
        if(value == null)
        {
            MountRecord.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            MountRecord.setSchemaPrefix(value);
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
        return bean.getDisplayName();
    }

    public final String getFileName()
    {
        return bean.getFileName();
    }

    public final String getMountExt()
    {
        return bean.getMountExtension();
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
        return bean.getPrimkey();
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
        bean.setDisplayName(value);
    }


    public final void setFileName(String value)
    {
        bean.setFileName(value);
    }


    public final void setMountExt(String value)
    {
        bean.setMountExtension(value);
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
        bean.setPrimkey(value);
    }


    public final void setType(String value)
    {
        bean.setType(value);
    }


    public final void add()
    {
        try
        {
            bean.add();
        }
        catch(Exception ex)
        {
            // The class is matched by exact name, not instanceof, so only a DAException itself is
            // passed whole to DataAccessException; any other exception, including a DAException
            // subclass, becomes an EXCEPTIONFND error carrying just its class name.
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
        try
        {
            bean.retrieve();
        }
        catch(Exception ex)
        {
            throw sneakyThrow(ex.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", ex.getClass().getName()));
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
        return new ConnectionHolder(bean.getActiveConnection());
    }

    public final void setConnection(ConnectionHolder connection)
    {
        // Only the holder's session is used, and it is set at class level on MountRecord, not on
        // this wrapper's bean.
        MountRecord.setSharedConnection(connection.getSession());
    }

    public final void retrieveWithTimeout(int ms)
    {
        try
        {
            // When Util.current.isAtEnd() is false the retrieval goes through a ConnectionWatchdog
            // built over the bean; otherwise the int is passed straight to retrieveByProcedure.
            if(!Util.current.isAtEnd())
            {
                ConnectionWatchdog watchdog = new ConnectionWatchdog(bean, ms);
                // A watchdog whose status equals its fohazvege value is reported as a CONFLICT
                // error naming the bean's file name; any other status returns normally.
                if(watchdog.status == watchdog.fohazvege)
                {
                    // reconnect before reporting the conflict
                    if(!bean.getActiveConnection().h())
                    {
                        bean.getActiveConnection().a(Util.current.getUserName(), Util.current.getPassword());
                    }
                    throw new DataAccessException("CONFLICT", bean.getFileName());
                }
            } else
            {
                bean.retrieveByProcedure(ms);
            }
        }
        catch(DataAccessException ex)
        {
            // Caught before the general handler so the CONFLICT error, and any other
            // DataAccessException, keeps its code instead of being rewrapped as EXCEPTIONFND.
            throw sneakyThrow(ex);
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
        // Erasure makes the cast to T a no-op, so the throwable leaves exactly as given; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T)thrown;
    }
}
