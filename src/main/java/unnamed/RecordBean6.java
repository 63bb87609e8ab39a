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

    public final String getKey()
    {
        return bean.getKey();
    }

    public final String getNumber()
    {
        return bean.getNumber();
    }

    public final String getType()
    {
        return bean.getType();
    }

    public final String getCode()
    {
        return bean.getCode();
    }

    public final String getName()
    {
        return bean.getName();
    }

    public final String getDescription()
    {
        return bean.getDescription();
    }

    public final String getDate()
    {
        return bean.getDate();
    }

    public final String getStatus()
    {
        return bean.getStatus();
    }

    public final String getComment()
    {
        return bean.getComment();
    }

    public final boolean exists()
    {
        return bean.exists();
    }

    public final void setKey(java.lang.String value)
    {

        bean.setKey(value);

    }

    public final void setNumber(java.lang.String value)
    {

        bean.setNumber(value);

    }

    public final void setType(java.lang.String value)
    {

        bean.setType(value);

    }

    public final void setCode(java.lang.String value)
    {

        bean.setCode(value);

    }

    public final void setName(java.lang.String value)
    {

        bean.setName(value);

    }

    public final void setDescription(java.lang.String value)
    {

        bean.setDescription(value);

    }

    public final void setDate(java.lang.String value)
    {

        bean.setDate(value);

    }

    public final void setStatus(java.lang.String value)
    {

        bean.setStatus(value);

    }

    public final void setComment(java.lang.String value)
    {

        bean.setComment(value);

    }

    /**
     * Only a class name of exactly com.ibm.ivj.eab.dataaccess.DAException keeps the exception details.
     * Every other exception becomes "EXCEPTIONFND" with just its class name.
     */
    public final void delete2() throws DataAccessException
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
            bean.reset();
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
            bean.save();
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
            bean.refresh();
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
        return new ConnectionHolder(bean.getConnection());
    }

    /**
     * Changes the default connector for every AmovBean instance.
     */
    public final void setDetail(ConnectionHolder value)
    {

        AmovBean.setDefaultConnector(value.getConnection());

    }

    /**
     * Calls save whether or not Util.current is active. A DataAccessException from save reaches
     * the caller unchanged.
     */
    public final void commit(int countCursor) throws DataAccessException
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
