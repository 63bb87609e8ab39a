package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Bean qui encapsule un objet QueryRecord et expose ses attributs et ses operations.
 */
public final class PersonAccessBean extends ListWrapper implements EntityHandle
{
    /**
     * Every getter, setter and data operation of this bean delegates to this record.
     */
    private QueryRecord record;
    
    /**
     * Constructeur qui encapsule un objet QueryRecord existant.
     * 
     * @param target
     *                  l'objet QueryRecord encapsule par le bean.
     */
    public PersonAccessBean(QueryRecord target)
    {
        this.record = target;
    }
    
    /**
     * Constructeur par defaut : cree un nouvel enregistrement avec le prefixe de schema courant.
     */
    public PersonAccessBean()
    {
        this.record = new QueryRecord();
        // This is a static call, so the schema prefix is set for the QueryRecord class as a whole,
        // not just for this new record.
        QueryRecord.setSchemaPrefix(Util.current.getConnectionManager());
    }
    
    /**
     * Constructeur sur une connexion donnee. Un prefixe de schema nul est remplace par le prefixe courant.
     * 
     * @param connection
     * @param schemaPrefix
     */
    public PersonAccessBean(com.ibm.ivj.eab.dab.m connection, String schemaPrefix)
    {
        this.record = new QueryRecord(connection);
        // This static call changes the default manager for the QueryRecord class; the new record
        // already received the connection in its constructor.
        QueryRecord.setDefaultManager(connection);
        // A null prefix falls back to the current connection manager, the same source the default
        // constructor uses.
        if (schemaPrefix == null)
            QueryRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
            QueryRecord.setSchemaPrefix(schemaPrefix);
    }
    
    /**
     * Returns the record's query name.
     */
    public final String getPassword()
    {
        return this.record.getQueryName();
    }
    
    public final String getTableName()
    {
        return this.record.getQueryString1();
    }
    
    public final String getDbName()
    {
        return this.record.getQueryString2();
    }
    
    public final String getFetchSize()
    {
        return this.record.getQueryString3();
    }
    
    /**
     * Returns the fourth query string as text, not a boolean.
     */
    public final String isShared()
    {
        return this.record.getQueryString4();
    }
    
    public final void setSchemaPrefix(String display)
    {
        this.record.setDisplay(display);
    }
    
    public final void setOwnerName(String owner)
    {
        this.record.setOwner(owner);
    }
    
    public final void setPassword(String ownerId)
    {
        this.record.setOwnerId(ownerId);
    }
    
    public final void setTableName(String ownerCode)
    {
        this.record.setOwnerCode(ownerCode);
    }
    
    public final void setDbName(String queryString1)
    {
        this.record.setQueryString1(queryString1);
    }
    
    public final void setCursorName(String queryString2)
    {
        this.record.setQueryString2(queryString2);
    }
    
    public final void setCatalogName(String queryString3)
    {
        this.record.setQueryString3(queryString3);
    }
    
    public final void setRemarks(String queryString4)
    {
        this.record.setQueryString4(queryString4);
    }

    /**
     * <p>
     * Appelle add29 sur l'enregistrement ; toute exception est convertie en DataAccessException.
     * </p>
     */
    public final void initialize() throws DataAccessException
    {
        try
        {
            record.add();
        }
        
        catch (Exception e)
        {
            // The match is on the exact class name, not on instanceof, so a subclass of that
            // exception goes to the other branch.
            String name = e.getClass().getName();
            DAException dae;
            DataAccessException dac;
            
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                dae = (DAException) e;
                dac = new DataAccessException(dae);
            }
            else
            {
                // Any other exception is reported only by its class name, under the key
                // EXCEPTIONFND, and its message is not passed on.
                dac = new DataAccessException("EXCEPTIONFND", name);
            }
            throw dac;
        }
    }
    
    /**
     * Appelle update26 sur l'enregistrement ; toute exception est convertie en DataAccessException.
     */
    public final void rollback() throws DataAccessException
    {
        try
        {
            // Failures are converted exactly as in add().
            record.update();
        }
        
        catch (Exception e)
        {
            String name = e.getClass().getName();
            DAException dae;
            DataAccessException dac;
            
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                dae = (DAException) e;
                dac = new DataAccessException(dae);
            }
            else
            {
                dac = new DataAccessException("EXCEPTIONFND", name);
            }
            throw dac;
        }
    }
    
    /**
     * <p>
     * Appelle retrieve35 sur l'enregistrement ; toute exception est convertie en DataAccessException.
     * </p>
     */
    public final void close() throws DataAccessException
    {
        
        try
        {
            // Failures are converted exactly as in add().
            record.retrieve();
        }
        
        catch (Exception e)
        {
            String name = e.getClass().getName();
            DAException dae;
            DataAccessException dac;
            
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                dae = (DAException) e;
                dac = new DataAccessException(dae);
            }
            else
            {
                dac = new DataAccessException("EXCEPTIONFND", name);
            }
            throw dac;
        }
    }
    
    /**
     * <p>
     * Appelle delete34 sur l'enregistrement ; toute exception est convertie en DataAccessException.
     * </p>
     * 
     * @exception DataAccessException
     */
    public final void reset() throws DataAccessException
    {
        try
        {
            // Failures are converted exactly as in add().
            record.delete();
        }
        
        catch (Exception e)
        {
            String name = e.getClass().getName();
            DAException dae;
            DataAccessException dac;
            
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                dae = (DAException) e;
                dac = new DataAccessException(dae);
            }
            else
            {
                dac = new DataAccessException("EXCEPTIONFND", name);
            }
            throw dac;
        }
    }
    
    /**
     * <p>
     * Retourne un nouveau ConnectionHolder construit sur le gestionnaire de l'enregistrement.
     * </p>
     * 
     * @return ConnectionHolder
     */
    public final ConnectionHolder getPrimaryStore()
    {
        // Each call builds a new holder on the record's current manager.
        return new ConnectionHolder(this.record.getManager());
    }
}
