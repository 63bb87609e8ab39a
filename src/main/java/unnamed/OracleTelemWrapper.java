/*
 * Adapts one TelemRecord2 to DataRecord. Each getter and setter forwards to that record. insert,
 * update, retrieve, retrieveForUpdate and delete call the record's own operations and turn any
 * Exception into a DataAccessException thrown without a throws clause. The two data-access
 * constructors also set the class-wide shared connection and schema prefix of TelemRecord2.
 * Creating a wrapper that way, calling copy or calling setDescriptor therefore changes settings
 * that every TelemRecord2 sees.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Maps each property onto the TelemRecord2 field of the same column, some spelled differently,
 * e.g. getNbcont reads getContentCount and getObjet reads getObject.
 */
public final class OracleTelemWrapper extends ProductBase implements DataRecord, Cloneable
{

    /**
     * The single record behind every property and persistence call. The first constructor stores
     * the caller's record as given.
     */
    private TelemRecord2 keyRecord;

    public OracleTelemWrapper(TelemRecord2 record)
    {
        keyRecord = record;
    }
    
    /**
     * The static setters affect TelemRecord2 as a whole, not just this record. The last wrapper
     * constructed decides the shared connection and schema.
     */
    public OracleTelemWrapper(PrimkeyRecord dataId, com.ibm.ivj.eab.dab.m con, String schema)
    {
        keyRecord = new TelemRecord2(dataId, con);
        TelemRecord2.setSharedConnection(con);
        // With no schema given, the prefix is taken from Util.current.getConnectionManager().
        if(schema == null)
            TelemRecord2.setSchemaPrefix(Util.current.getConnectionManager());
        else
            TelemRecord2.setSchemaPrefix(schema);
    }

    /**
     * Same as the constructor above, but builds the record from the connection alone, without a
     * data id.
     */
    public OracleTelemWrapper(com.ibm.ivj.eab.dab.m con, String schema)
    {
        keyRecord = new TelemRecord2(con);
        TelemRecord2.setSharedConnection(con);
        if(schema == null)
            TelemRecord2.setSchemaPrefix(Util.current.getConnectionManager());
        else
            TelemRecord2.setSchemaPrefix(schema);
    }    

    public final String getCod()
    {
        return keyRecord.getCod();
    }
         
    public final String getDirname()
    {
        return keyRecord.getDirName();
    }
     
    public final String getModest()
    {
        return keyRecord.getModest();
    }
     
    public final String getName()
    {
        return keyRecord.getName();
    }
     
    public final int getNbcont()
    {
        return keyRecord.getContentCount();
    }
     
    public final short getNicon()
    {
        return keyRecord.getIcon();
    }
    
    public final String getObjet()
    {
        return keyRecord.getObject();
    }
     
    public final String getPostit()
    {
        return keyRecord.getPostIt();
    }
    
    public final String getPrimkey()
    {
        return keyRecord.getPrimkey();
    }

    public final String getRef1()
    {
        return keyRecord.getRef1();
    }
    
    public final String getRef2()
    {
        return keyRecord.getRef2();
    }
     
    public final String getRef3()
    {
        return keyRecord.getRef3();
    }
    
    public final String getType()
    {
        return keyRecord.getType();
    }
     
    public final String getTypelem()
    {
        return keyRecord.getTypeElem();
    }
    
    public final boolean isModified()
    {
        return keyRecord.p();
    }  
    
    public final void setCod(String s)
    {
        keyRecord.setCod(s);
    }
     
    public final void setDirname(String s)
    {
        keyRecord.setDirName(s);
    }
    
    public final void setModest(String s)
    {
        keyRecord.setModest(s);
    }
     
    public final void setName(String s)
    {
        keyRecord.setName(s);
    }
    
    public final void setNbcont(int i)
    {
        keyRecord.setContentCount(i);
    }
     
    public final void setNicon(short i)
    {
        keyRecord.setIcon(i);
    }
     
    public final void setObjet(String s)
    {
        keyRecord.setObject(s);
    }
     
    public final void setPostit(String s)
    {
        keyRecord.setPostIt(s);
    }
    
    /**
     * Writes through setPrimKeyValue, while getPrimkey reads getPrimkey.
     */
    public final void setPrimkey(String s)
    {
        keyRecord.setPrimKeyValue(s);
    }
     
    public final void setRef1(String s)
    {
        keyRecord.setRef1(s);
    }
     
    public final void setRef2(String s)
    {
        keyRecord.setRef2(s);
    }  
     
    public final void setRef3(String s)
    {
        keyRecord.setRef3(s);
    }   
     
    public final void setType(String s)
    {
        keyRecord.setType(s);
    }
    
    public final void setTypelem(String s)
    {
        keyRecord.setTypeElem(s);
    }
     
    // copy of this record with a cloned data id on the same connection and schema
    public final Object copy()
    {
      // The data id is cloned, so the copy does not share it with this record. Because this calls
      // the data-access constructor, copying also resets the shared connection to this record's
      // connection and sets the schema prefix again to its current value. When that value is null,
      // the connection-manager fallback applies.
      OracleTelemWrapper copy = new OracleTelemWrapper((PrimkeyRecord )keyRecord.getDataId().clone(),
        keyRecord.getConnection(), TelemRecord2.getSchemaPrefix());
      // Every field except the primkey is copied through the setters.
      copy.setType(keyRecord.getType());
      copy.setNicon(keyRecord.getIcon());
      copy.setName(keyRecord.getName());
      copy.setDirname(keyRecord.getDirName());
      copy.setTypelem(keyRecord.getTypeElem());
      copy.setRef1(keyRecord.getRef1());
      copy.setRef2(keyRecord.getRef2());
      copy.setRef3(keyRecord.getRef3());
      copy.setNbcont(keyRecord.getContentCount());
      copy.setPostit(keyRecord.getPostIt());
      copy.setObjet(keyRecord.getObject());
      copy.setModest(keyRecord.getModest());
      copy.setCod(keyRecord.getCod());
      return copy;
    }
     
    public final void retrieveForUpdate(int i)
    {
        try 
        {
            if (Util.current.isAtEnd())
                keyRecord.retrieveForUpdate(i);
            else
                keyRecord.retrieveForUpdate(i);
        }
        catch(Exception e)
        {
            // The test matches the exact class name, so only DAException itself is wrapped with
            // its details. A subclass of DAException, or for example a java.sql.SQLException,
            // becomes DataAccessException("EXCEPTIONFND", "java.sql.SQLException").
            String msg = e.getClass().getName();
            DataAccessException dae;
            if(msg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException da = (DAException)e;
                dae = new DataAccessException(da);
            }
            else
            {
                dae = new DataAccessException("EXCEPTIONFND", msg);
            }
            // rethrowUnchecked never returns. Writing throw in front of the call lets the compiler
            // treat this as the end of the catch block.
            throw rethrowUnchecked(dae);
        } 
    }
     
    /**
     * The same exception wrapping as retrieveForUpdate is used in insert, update, retrieve and delete.
     */
    public final void insert()
    {
        try
        {
            // Insertion goes through the record's add method.
            keyRecord.add();
        }
        catch(Exception e)
        {
            String msg = e.getClass().getName();
            DataAccessException dae;
            if(msg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException da = (DAException)e;
                dae = new DataAccessException(da);
            }
            else
            {
                dae = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw rethrowUnchecked(dae);
        }
    }    
    
    public final void update()
    {
        try
        {
            keyRecord.update();
        }
        catch(Exception e)
        {
            String msg = e.getClass().getName();
            DataAccessException dae;
            if(msg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException da = (DAException)e;
                dae = new DataAccessException(da);
            }
            else
            {
                dae = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw rethrowUnchecked(dae);
        }
    }
     
    public final void retrieve()
    {
        try
        {
            keyRecord.retrieve();
        }
        catch(Exception e)
        {
            String msg = e.getClass().getName();
            DataAccessException dae;
            if(msg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException da = (DAException)e;
                dae = new DataAccessException(da);
            }
            else
            {
                dae = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw rethrowUnchecked(dae);
        }
    }
     
    public final void delete()
    {
        try
        {
            keyRecord.delete();
        }
        catch(Exception e)
        {
            String msg = e.getClass().getName();
            DataAccessException dae;
            if(msg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException da = (DAException)e;
                dae = new DataAccessException(da);
            }
            else
            {
                dae = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw rethrowUnchecked(dae);
        }
    }
     
    /**
     * Each call wraps this record's connection in a new ConnectionHolder.
     */
    public final ConnectionHolder getDescriptor()
    {
        return new ConnectionHolder(keyRecord.getConnection());
    }

    public final void setDescriptor(ConnectionHolder ch)
    {
        // The session goes through the same static setter the constructors use. It is therefore
        // set for TelemRecord2 as a class, not only for this wrapper's record.
        TelemRecord2.setSharedConnection(ch.getSession());
    }

    // throws the wrapped exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // Erasure makes the cast to T do nothing at run time, and T is inferred as
        // RuntimeException at each call. A checked DataAccessException can therefore leave methods
        // that do not declare it.
        throw (T) thrown;
    }
}
