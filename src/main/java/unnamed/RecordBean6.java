package unnamed;

/**
 * Adapts AmovBean to KeyNumberView. Getters and setters delegate, and persistence calls turn any
 * exception into DataAccessException.
 */
public final class RecordBean6 extends PersistentDataObject implements
        KeyNumberView
{
    private AmovBean bean;

    public RecordBean6()
    {
        super();
        bean = new AmovBean();
        // setSchemaPrefix is static, so the prefix taken from Util.current applies to every
        // AmovBean instance.
        AmovBean.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public RecordBean6(com.ibm.ivj.eab.dab.m aConnection,
            String schemaPrefix)
    {
        super();

        bean = new AmovBean(aConnection);
        // The default connector is set for the whole class, so later AmovBean instances share this
        // connection.
        AmovBean.setDefaultConnector(aConnection);
        // A null prefix falls back to the prefix of Util.current.
        if (schemaPrefix == null)
        {
            AmovBean.setSchemaPrefix(Util.current.getConnectionManager());
        }
        else
        {
            AmovBean.setSchemaPrefix(schemaPrefix);
        }
    }

    public final String getDepCod()
    {
        return bean.getCode();
    }

    public final String getUserCod()
    {
        return bean.getDirName();
    }

    public final String getSerialCod()
    {
        return bean.getDName();
    }

    public final String getDescription()
    {
        return bean.getFileName();
    }

    public final String getStatus()
    {
        return bean.getMountExt();
    }

    public final String getLabel()
    {
        return bean.getPgDir();
    }

    public final String getCode()
    {
        return bean.getPgName();
    }

    public final String getTitle()
    {
        return bean.getPrimKey();
    }

    public final String getNote()
    {
        return bean.getType();
    }

    public final boolean isModified()
    {
        return bean.p();
    }

    public final void setDepCod(java.lang.String value)
    {

        bean.setCode(value);

    }

    public final void setUserCod(java.lang.String value)
    {

        bean.setDirName(value);

    }

    public final void setSerialCod(java.lang.String value)
    {

        bean.setDName(value);

    }

    public final void setDescription(java.lang.String value)
    {

        bean.setFileName(value);

    }

    public final void setStatus(java.lang.String value)
    {

        bean.setMountExt(value);

    }

    public final void setLabel(java.lang.String value)
    {

        bean.setPgDir(value);

    }

    public final void setCode(java.lang.String value)
    {

        bean.setPgName(value);

    }

    public final void setTitle(java.lang.String value)
    {

        bean.setPrimKey(value);

    }

    public final void setNote(java.lang.String value)
    {

        bean.setType(value);

    }

    /**
     * Only a class name of exactly com.ibm.ivj.eab.dataaccess.DAException keeps the exception details.
     * Every other exception becomes "EXCEPTIONFND" with just its class name.
     */
    public final void delete() throws DataAccessException
    {
        try
        {
            bean.insert();
        }
        catch (java.lang.Exception ex)
        {
            String x = ex.getClass().getName();
            if (x.equals("com.ibm.ivj.eab.dataaccess.DAException")) //$NON-NLS-1$
            {
                com.ibm.ivj.eab.dataaccess.DAException daex = (com.ibm.ivj.eab.dataaccess.DAException) ex;
                throw new DataAccessException(daex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    public final void reset() throws DataAccessException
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
                com.ibm.ivj.eab.dataaccess.DAException daex = (com.ibm.ivj.eab.dataaccess.DAException) ex;
                throw new DataAccessException(daex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    public final void save() throws DataAccessException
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
                com.ibm.ivj.eab.dataaccess.DAException daex = (com.ibm.ivj.eab.dataaccess.DAException) ex;
                throw new DataAccessException(daex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    public final void refresh() throws DataAccessException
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
                com.ibm.ivj.eab.dataaccess.DAException daex = (com.ibm.ivj.eab.dataaccess.DAException) ex;
                throw new DataAccessException(daex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    /**
     * Each call wraps the bean's current connection in a new ConnectionHolder.
     */
    public final ConnectionHolder getDetail()
    {
        return new ConnectionHolder(bean.getActiveConnection());
    }

    /**
     * Changes the default connector for every AmovBean instance.
     */
    public final void setDetail(ConnectionHolder value)
    {

        AmovBean.setDefaultConnector(value.getSession());

    }

    /**
     * Calls save whether or not Util.current is active. A DataAccessException from save reaches
     * the caller unchanged.
     */
    public final void setTimeout(int countCursor) throws DataAccessException
    {
        try
        {

            if (!(Util.current.isAtEnd()))
            {
                save();
            }
            else
            {

                save();

            }
        }
        catch (DataAccessException ex)
        {
            throw ex;
        }
    }
}
