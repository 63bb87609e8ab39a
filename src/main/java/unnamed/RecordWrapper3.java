package unnamed;

/**
 * Adapts ProgramRecord4 to ProgramRecord3. Field access is delegated, and persistence failures are
 * turned into DataAccessException.
 */
public final class RecordWrapper3 extends AbstractDatabaseBean implements
        ProgramRecord3
{
    private ProgramRecord4 bean;

    public RecordWrapper3(ProgramRecord4 b)
    {
        super();
        bean = b;
    }

    public RecordWrapper3(com.ibm.ivj.eab.dab.m aConnection,
            String schemaPrefix)
    {
        super();
        bean = new ProgramRecord4(aConnection);
        // The connection and the schema prefix are set statically on ProgramRecord4, so they apply
        // to every instance, not only this bean.
        ProgramRecord4.setSharedConnection(aConnection);
        // A record made through this constructor starts with icon 100.
        bean.changeIcon((short) 100);
        // A null prefix falls back to the prefix of Util.current.
        if (schemaPrefix == null)
        {
            ProgramRecord4.setSchemaPrefix(Util.current.getSchemaPrefix());
        }
        else
        {
            ProgramRecord4.setSchemaPrefix(schemaPrefix);
        }
    }

    public final String getKey()
    {
        return bean.getKey();
    }

    public final String getName()
    {
        return bean.getName();
    }

    public final String getTitle()
    {
        return bean.getTitle();
    }

    public final String getText()
    {
        return bean.getText();
    }

    public final short getIcon()
    {
        return bean.getIcon();
    }

    public final void setKey(java.lang.String value)
    {
        bean.setKey(value);
    }

    public final void setName(java.lang.String value)
    {
        bean.setName(value);
    }

    public final void setTitle(java.lang.String value)
    {
        bean.setTitle(value);
    }

    public final void setText(java.lang.String value)
    {
        bean.setText(value);
    }

    public final void setIcon(short value)
    {
        bean.changeIcon(value);
    }

    public final boolean exists()
    {
        return bean.exists();
    }

    /**
     * Only an exception whose class name is exactly com.ibm.ivj.eab.dataaccess.DAException is wrapped
     * with its details, so subclasses take the generic branch. Any other exception is reported by
     * class name only, under "EXCEPTIONFND", and its message is lost.
     */
    public final void add() throws DataAccessException
    {
        try
        {
            bean.add68();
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

    public final void update() throws DataAccessException
    {
        try
        {
            bean.update74();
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

    public final void retrieve() throws DataAccessException
    {
        try
        {
            bean.retrieve83();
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

    public final void delete() throws DataAccessException
    {
        try
        {
            bean.delete78();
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
    public final ConnectionHolder getContext()
    {
        return new ConnectionHolder(bean.getConnection63());
    }

    /**
     * Changes the shared static connection, which affects every ProgramRecord4 instance.
     */
    public final void setContext(ConnectionHolder value)
    {

        ProgramRecord4.setSharedConnection(value.getConnection());

    }
}
