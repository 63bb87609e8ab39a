/*
 * Exposes the fields of one AmovBean under the KeyNumberView names and forwards every getter and
 * setter to it. add, update, retrieve and delete call the bean's insert, update, retrieve and
 * delete, and turn any exception into a DataAccessException. The constructors and setConnection
 * configure AmovBean through class-level calls. The schema prefix and default connector they set
 * are therefore not tied to this one wrapper.
 */
package unnamed;

public final class RecordBean6 extends PersistentDataObject implements
        KeyNumberView
{
    private AmovBean bean;

    public RecordBean6()
    {
        super();
        bean = new AmovBean();
        // With no prefix given, the value from Util.current's connection manager is used.
        AmovBean.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public RecordBean6(com.ibm.ivj.eab.dab.m aConnection,
            String schemaPrefix)
    {
        super();

        // The connection goes both to this bean and, on the next line, to AmovBean's class-level
        // default connector.
        bean = new AmovBean(aConnection);
        AmovBean.setDefaultConnector(aConnection);
        // A null prefix falls back to the same default as the no-argument constructor.
        if (schemaPrefix == null)
        {
            AmovBean.setSchemaPrefix(Util.current.getConnectionManager());
        }
        else
        {
            AmovBean.setSchemaPrefix(schemaPrefix);
        }
    }

    /**
     * The Cod property is backed by the bean's Code property; the other accessors keep the bean's
     * names.
     */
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
        return bean.getPgDir();
    }

    public final String getPgName()
    {
        return bean.getPgName();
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

    public final void setCod(java.lang.String value)
    {

        bean.setCode(value);

    }

    public final void setDirName(java.lang.String value)
    {

        bean.setDirName(value);

    }

    public final void setDName(java.lang.String value)
    {

        bean.setDName(value);

    }

    public final void setFileName(java.lang.String value)
    {

        bean.setFileName(value);

    }

    public final void setMountExt(java.lang.String value)
    {

        bean.setMountExt(value);

    }

    public final void setPgDir(java.lang.String value)
    {

        bean.setPgDir(value);

    }

    public final void setPgName(java.lang.String value)
    {

        bean.setPgName(value);

    }

    public final void setPrimKey(java.lang.String value)
    {

        bean.setPrimKey(value);

    }

    public final void setType(java.lang.String value)
    {

        bean.setType(value);

    }

    /**
     * Only a class name of exactly com.ibm.ivj.eab.dataaccess.DAException keeps the exception details.
     * Every other exception becomes "EXCEPTIONFND" with just its class name.
     */
    public final void add() throws DataAccessException
    {
        try
        {
            bean.insert();
        }
        catch (java.lang.Exception ex)
        {
            // The check compares the exact class name, so a subclass of DAException is reported
            // under "EXCEPTIONFND" with only its class name.
            String x = ex.getClass().getName();
            if (x.equals("com.ibm.ivj.eab.dataaccess.DAException")) //$NON-NLS-1$
            {
                throw new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException) ex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    /**
     * Exceptions are translated exactly as in add.
     */
    public final void update() throws DataAccessException
    {
        try
        {
            bean.update();
        }
        catch (java.lang.Exception ex)
        {
            String x = ex.getClass().getName();
            if (x.equals("com.ibm.ivj.eab.dataaccess.DAException")) //$NON-NLS-1$
            {
                throw new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException) ex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    /**
     * Same translation as add; retrieveWithTimeout relies on it to receive only
     * DataAccessException.
     */
    public final void retrieve() throws DataAccessException
    {
        try
        {
            bean.retrieve();
        }
        catch (java.lang.Exception ex)
        {
            String x = ex.getClass().getName();
            if (x.equals("com.ibm.ivj.eab.dataaccess.DAException")) //$NON-NLS-1$
            {
                throw new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException) ex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    /**
     * Same translation as add.
     */
    public final void delete() throws DataAccessException
    {
        try
        {
            bean.delete();
        }
        catch (java.lang.Exception ex)
        {
            String x = ex.getClass().getName();
            if (x.equals("com.ibm.ivj.eab.dataaccess.DAException")) //$NON-NLS-1$
            {
                throw new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException) ex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    /**
     * Each call wraps the bean's current connection in a new ConnectionHolder.
     */
    public final ConnectionHolder getConnection()
    {
        return new ConnectionHolder(bean.getActiveConnection());
    }

    public final void setConnection(ConnectionHolder value)
    {

        // Only AmovBean's class-level default connector changes; the session is not handed to the
        // wrapped bean itself.
        AmovBean.setDefaultConnector(value.getSession());

    }

    /**
     * Calls retrieve whether or not Util.current is active. A DataAccessException from retrieve
     * reaches the caller unchanged.
     */
    public final void retrieveWithTimeout(int countCursor) throws DataAccessException
    {
        try
        {

            if (!(Util.current.isAtEnd()))
            {
                retrieve();
            }
            else
            {

                retrieve();

            }
        }
        catch (DataAccessException ex)
        {
            throw ex;
        }
    }
}
