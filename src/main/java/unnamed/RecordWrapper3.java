/*
 * Wraps a ProgramRecord4 and exposes it through the ProgramRecord3 property names, forwarding
 * every accessor to the bean. add, update, retrieve and delete call the matching bean method and
 * turn any exception into a DataAccessException. The first constructor adopts an existing bean as
 * it is. The second creates one on a connection and also sets ProgramRecord4's class-level shared
 * connection and schema prefix, and setConnection changes that shared connection later.
 */
package unnamed;

public final class RecordWrapper3 extends AbstractDatabaseBean implements
        ProgramRecord3
{
    private ProgramRecord4 bean;

    /**
     * No class-level setting is touched, so the bean keeps whatever connection and prefix it
     * already uses.
     */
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
        ProgramRecord4.setSharedConnection(aConnection);
        // A record built this way starts with icon index 100.
        bean.changeIcon((short) 100);
        // A null prefix falls back to the value from Util.current's connection manager.
        if (schemaPrefix == null)
        {
            ProgramRecord4.setSchemaPrefix(Util.current.getConnectionManager());
        }
        else
        {
            ProgramRecord4.setSchemaPrefix(schemaPrefix);
        }
    }

    public final String getConfigName()
    {
        return bean.getConfigName();
    }

    /**
     * Getters and setters use different bean methods: this one reads getDirectoryName, while
     * setDirectoryName writes through changeDirectoryName.
     */
    public final String getDirectoryName()
    {
        return bean.getDirectoryName();
    }

    public final String getExtension()
    {
        return bean.getExtension();
    }

    public final String getFileName()
    {
        return bean.getFileName();
    }

    public final short getIconIndex()
    {
        return bean.getIcon();
    }

    /**
     * Written through setDataIdName, whereas getConfigName reads the bean's getConfigName.
     */
    public final void setConfigName(java.lang.String value)
    {
        bean.setDataIdName(value);
    }

    public final void setDirectoryName(java.lang.String value)
    {
        bean.changeDirectoryName(value);
    }

    /**
     * Written through setDataIdExtension and read back by getExtension.
     */
    public final void setExtension(java.lang.String value)
    {
        bean.setDataIdExtension(value);
    }

    public final void setFileName(java.lang.String value)
    {
        bean.changeFileName(value);
    }

    public final void setIconIndex(short value)
    {
        bean.changeIcon(value);
    }

    public final boolean isDirty()
    {
        return bean.p();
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
            bean.add();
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
                com.ibm.ivj.eab.dataaccess.DAException daex = (com.ibm.ivj.eab.dataaccess.DAException) ex;
                throw new DataAccessException(daex);
            }
            else
                throw new DataAccessException("EXCEPTIONFND", x);
        }
    }

    /**
     * Same translation as add.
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
                com.ibm.ivj.eab.dataaccess.DAException daex = (com.ibm.ivj.eab.dataaccess.DAException) ex;
                throw new DataAccessException(daex);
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
    public final ConnectionHolder getConnection()
    {
        return new ConnectionHolder(bean.getConnection());
    }

    public final void setConnection(ConnectionHolder value)
    {

        // Changes ProgramRecord4's class-level shared connection, not just this wrapper's bean.
        ProgramRecord4.setSharedConnection(value.getSession());

    }
}
