/*
 * Adapts a MailFile5 to the RecordAccessor shape, forwarding each property getter and setter to
 * the record, mostly under differently cased names. The constructor sets the default connection
 * and schema prefix through static calls on MailFile5, so that state is not held by this wrapper.
 * add, retrieve, delete and retrieveForUpdate forward to the record and rethrow failures as
 * DataAccessException via sneakyThrow, and retrieveForUpdate picks its record call from
 * Util.current.isAtEnd(). Only the directory name is transformed on the way out, into a canonical
 * path.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;

import java.io.File;

public final class FileBean2
    extends DbDriver
    implements RecordAccessor
{

    private MailFile5 bean;

    public FileBean2(m connection, String value)
    {
        bean = new MailFile5(connection);
        MailFile5.setDefaultConnection(connection);
        // A null prefix falls back to Util.current.getConnectionManager().
        if(value == null)
        {
            MailFile5.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            MailFile5.setSchemaPrefix(value);
        }
    }

    public final String getCode()
    {
        return bean.getCod();
    }

    public final String getDirName()
    {
        String dirName = bean.getDirname();
        // getCanonicalPath makes the path absolute and resolves . and .. segments, so a stored
        // data/../mail with working directory /srv becomes /srv/mail when no symbolic links
        // intervene; if that throws, the path is returned as stored.
        File file = new File(dirName);
        String canonical;
        try
        {
            canonical = file.getCanonicalPath();
        }
        catch(Exception ex)
        {
            canonical = file.getPath();
        }
        return canonical;
    }

    public final String getFileName()
    {
        return bean.getFilename();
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

    public final void setCode(String value)
    {
        bean.setCod(value);
    }


    public final void setDirName(String value)
    {
        bean.setDirname(value);
    }


    public final void setFileName(String value)
    {
        bean.setFilename(value);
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
            bean.insert();
        }
        catch(Exception ex)
        {
            // Exact class-name matching means only a DAException itself is passed to
            // DataAccessException; anything else, a subclass included, becomes EXCEPTIONFND with
            // its class name.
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
        return new ConnectionHolder(bean.d());
    }

    public final void setDefaultConnection(ConnectionHolder connection)
    {
        // Only the holder's session is used, set at class level on MailFile5.
        MailFile5.setDefaultConnection(connection.getSession());
    }

    public final void retrieveForUpdate(int mode)
    {
        try
        {
            // When Util.current.isAtEnd() is false the mode goes to retrieveForUpdate, otherwise
            // to retrieveViaProcedure; both are wrapped in the same exception handling.
            if(!Util.current.isAtEnd())
            {
                bean.retrieveForUpdate(mode);
            } else
            {
                bean.retrieveViaProcedure(mode);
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
        // Erasure makes the cast to T a no-op, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T)thrown;
    }
}
