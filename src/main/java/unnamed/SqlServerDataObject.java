package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;

/**
 * Adapter that exposes one AmovRecord3 through the KeyNumberView property names. Every call
 * forwards to bean.
 */
public final class SqlServerDataObject
    extends PersistentDataObject
    implements KeyNumberView
{

    private AmovRecord3 bean;

    public SqlServerDataObject()
    {
        bean = new AmovRecord3();
        // setSchemaPrefix is called on the AmovRecord3 class, so the prefix is not tied to this
        // instance.
        AmovRecord3.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public SqlServerDataObject(m connection, String value)
    {
        bean = new AmovRecord3(connection);
        AmovRecord3.setConnectionManager(connection);
        // A null prefix falls back to the one from Util.current. Any non-null value is used as
        // given.
        if(value == null)
        {
            AmovRecord3.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            AmovRecord3.setSchemaPrefix(value);
        }
    }

    public final String getCod()
    {
        return bean.getCod();
    }

    public final String getDirName()
    {
        return bean.getDirname();
    }

    public final String getDName()
    {
        return bean.getDname();
    }

    public final String getFileName()
    {
        return bean.getFilename();
    }

    public final String getMountExt()
    {
        return bean.getMountext();
    }

    public final String getPgDir()
    {
        return bean.getPgdir();
    }

    public final String getPgName()
    {
        return bean.getPgname();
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
        bean.setCod(value);
    }


    public final void setDirName(String value)
    {
        bean.setDirname(value);
    }


    public final void setDName(String value)
    {
        bean.setDname(value);
    }


    public final void setFileName(String value)
    {
        bean.setFilename(value);
    }


    public final void setMountExt(String value)
    {
        bean.setMountext(value);
    }


    public final void setPgDir(String value)
    {
        bean.setPgdir(value);
    }


    public final void setPgName(String value)
    {
        bean.setPgname(value);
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
            // Only an exception with exactly this class name is wrapped as it is. Others keep just
            // their class name under "EXCEPTIONFND".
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
        // A new ConnectionHolder is built on every call around the bean's current connection.
        return new ConnectionHolder(bean.getConnectionManager());
    }

    public final void setConnection(ConnectionHolder connection)
    {
        // The connection is set on the AmovRecord3 class rather than on bean.
        AmovRecord3.setConnectionManager(connection.getSession());
    }

    public final void retrieveWithTimeout(int ms)
    {
        try
        {
            if(!Util.current.isAtEnd())
            {
                bean.reloadAndUpdate(ms);
            } else
            {
                bean.reloadAndUpdate(ms);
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
        throw (T)thrown;
    }
}
