/*
 * Wraps one LicenseKey5 object behind property accessors and four data operations. The accessors
 * forward values to LicenseKey5 fields under different names. refresh, clear, commit and close
 * call retrieve, add, update and retrieve on it. Each operation catches any exception, converts it
 * to a DataAccessException and rethrows it through sneakyThrow, so no method declares a checked
 * exception. The constructors and bindKey also make static calls on LicenseKey5 that are not tied
 * to this instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class TaskPersBean extends DbBean
    implements ProfileFields
{
    /**
     * Passes the connection manager of Util.current as the schema prefix, so Util.current must be
     * set before this runs or construction throws NullPointerException.
     */
    public TaskPersBean()
    {
        licenseKey = new LicenseKey5();
        LicenseKey5.setSchemaPrefix(Util.current.getConnectionManager());
    }

    /**
     * Adopts the given object as it is, with no static setup; a null here makes every later
     * accessor or operation throw NullPointerException.
     */
    public TaskPersBean(LicenseKey5 dataaccess)
    {
        licenseKey = dataaccess;
    }

    /**
     * dbcon becomes both this object's connection and the static default factory. A null s falls
     * back to Util.current's connection manager for the schema prefix.
     */
    public TaskPersBean(com.ibm.ivj.eab.dab.m dbcon, String s)
    {
        licenseKey = new LicenseKey5(dbcon);
        LicenseKey5.setDefaultFactory(dbcon);
        if(s == null)
            LicenseKey5.setSchemaPrefix(Util.current.getConnectionManager());
        else
            LicenseKey5.setSchemaPrefix(s);
    }

    /**
     * Accessors pair by the LicenseKey5 field they reach, not by their own names. setTitle and
     * getSubtitle both reach firstname, setSubtitle and getNote reach globalkey, and setNote and
     * getOwnerName reach name. originkey has a setter here but no getter. Status, region,
     * contactEmail and phone read back the field they write.
     */
    public final void setTitle(String s)
    {
        licenseKey.setFirstnameValue(s);
    }

    public final void setSubtitle(String s)
    {
        licenseKey.setGlobalkeyValue(s);
    }

    public final void setNote(String s)
    {
        licenseKey.setNameValue(s);
    }

    public final void setOwnerName(String s)
    {
        licenseKey.setOriginkeyValue(s);
    }

    public final void setStatus(String s)
    {
        licenseKey.setPrimkeyValue(s);
    }

    public final void setRegion(String s)
    {
        licenseKey.setReleaseValue(s);
    }

    public final void setContactEmail(String s)
    {
        licenseKey.setTypeValue(s);
    }

    public final void setPhone(String s)
    {
        licenseKey.setVersionValue(s);
    }

    public final String getSubtitle()
    {
        return licenseKey.getFirstname();
    }

    public final String getNote()
    {
        return licenseKey.getGlobalkey();
    }

    public final String getOwnerName()
    {
        return licenseKey.getName();
    }

    public final String getStatus()
    {
        return licenseKey.getPrimkey();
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

    /**
     * Passes the holder's session to a static setter, so this bean's licenseKey itself is not
     * touched.
     */
    public final void bindKey(ConnectionHolder connectionholder)
    {
        LicenseKey5.setDefaultFactory(connectionholder.getSession());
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
            // The match is on the exact class name, so only DAException itself is wrapped with its
            // details. A subclass of it, like any other exception, becomes EXCEPTIONFND carrying
            // just its class name.
            if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
                dataException = new DataAccessException((DAException)e);
            else
                dataException = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            // sneakyThrow never returns; the throw keyword makes the compiler treat this path as
            // ending.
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

    /**
     * Performs the same retrieve call and error conversion as refresh.
     */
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
        // T is inferred as RuntimeException at each call site and the cast is erased, so a checked
        // exception passes without a throws clause.
        throw (T)thrown;
    }

    private LicenseKey5 licenseKey;
}
