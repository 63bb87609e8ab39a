package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class SqlServerBean extends DbBean
    implements ProfileFields
{
    public SqlServerBean()
    {
        licenseKey = new LicenseKey4();
        LicenseKey4.setSchema(Util.current.getConnectionManager());
    }

    public SqlServerBean(LicenseKey4 dataaccess)
    {
        licenseKey = dataaccess;
    }

    public SqlServerBean(com.ibm.ivj.eab.dab.m dbcon, String s)
    {
        licenseKey = new LicenseKey4(dbcon);
        LicenseKey4.setFactory(dbcon);
        if(s == null)
            LicenseKey4.setSchema(Util.current.getConnectionManager());
        else
            LicenseKey4.setSchema(s);
    }

    public final void setTitle(String s)
    {
        licenseKey.setFirstNameTracked(s);
    }

    public final void setSubtitle(String s)
    {
        licenseKey.setGlobalKeyTracked(s);
    }

    public final void setNote(String s)
    {
        licenseKey.setNameTracked(s);
    }

    public final void setOwnerName(String s)
    {
        licenseKey.setOriginKeyTracked(s);
    }

    public final void setStatus(String s)
    {
        licenseKey.updatePrimKey(s);
    }

    public final void setRegion(String s)
    {
        licenseKey.setReleaseTracked(s);
    }

    public final void setContactEmail(String s)
    {
        licenseKey.setTypeTracked(s);
    }

    public final void setPhone(String s)
    {
        licenseKey.setVersionTracked(s);
    }

    public final String getSubtitle()
    {
        return licenseKey.getFirstName();
    }

    public final String getNote()
    {
        return licenseKey.getGlobalKey();
    }

    public final String getOwnerName()
    {
        return licenseKey.getName();
    }

    public final String getStatus()
    {
        return licenseKey.getPrimKey();
    }

    public final String getRegion()
    {
        return licenseKey.getRelease();
    }

    public final String getContactEmail()
    {
        return licenseKey.getType();
    }

    public final String getPhone()
    {
        return licenseKey.getVersion();
    }

    public final void bindKey(ConnectionHolder connectionholder)
    {
        LicenseKey4.setFactory(connectionholder.getSession());
    }

    public final void refresh()
    {
        try
        {
            licenseKey.retrieve();
        }
        catch(Exception e)
        {
            DataAccessException dataException;
            if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
                dataException = new DataAccessException((DAException)e);
            else
                dataException = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            throw sneakyThrow(dataException);
        }
    }

    public final void clear()
    {
        try
        {
            licenseKey.add();
        }
        catch(Exception e)
        {
            DataAccessException dataException;
            if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
                dataException = new DataAccessException((DAException)e);
            else
                dataException = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            throw sneakyThrow(dataException);
        }
    }

    public final void commit()
    {
        try
        {
            licenseKey.update();
        }
        catch(Exception e)
        {
            DataAccessException dataException;
            if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
                dataException = new DataAccessException((DAException)e);
            else
                dataException = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            throw sneakyThrow(dataException);
        }
    }

    public final void close()
    {
        try
        {
            licenseKey.retrieve();
        }
        catch(Exception e)
        {
            DataAccessException dataException;
            if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
                dataException = new DataAccessException((DAException)e);
            else
                dataException = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            throw sneakyThrow(dataException);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    private LicenseKey4 licenseKey;
}
