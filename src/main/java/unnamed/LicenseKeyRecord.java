package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Maps each property onto a TelemRecord2 field of another name, e.g. getCode reads getName and
 * getPath reads getType.
 */
public final class LicenseKeyRecord extends ProductBase implements DataRecord, Cloneable
{

    private TelemRecord2 keyRecord;

    public LicenseKeyRecord(TelemRecord2 record)
    {
        keyRecord = record;
    }
    
    /**
     * Setting the connection and schema prefix here changes them for every TelemRecord2, not only
     * this one. A null schema takes the prefix from the current connection manager.
     */
    public LicenseKeyRecord(PrimkeyRecord dataId, com.ibm.ivj.eab.dab.m con, String schema)
    {
        keyRecord = new TelemRecord2(dataId, con);
        TelemRecord2.setSharedConnection(con);
        if(schema == null)
            TelemRecord2.setSchemaPrefix(Util.current.getConnectionManager());
        else
            TelemRecord2.setSchemaPrefix(schema);
    }

    /**
     * Same static side effects as the constructor above, but with no data id.
     */
    public LicenseKeyRecord(com.ibm.ivj.eab.dab.m con, String schema)
    {
        keyRecord = new TelemRecord2(con);
        TelemRecord2.setSharedConnection(con);
        if(schema == null)
            TelemRecord2.setSchemaPrefix(Util.current.getConnectionManager());
        else
            TelemRecord2.setSchemaPrefix(schema);
    }    

    public final String getKey()
    {
        return keyRecord.getCod();
    }
         
    public final String getName6()
    {
        return keyRecord.getDirName();
    }
     
    public final String getType()
    {
        return keyRecord.getModest();
    }
     
    public final String getCode()
    {
        return keyRecord.getName();
    }
     
    public final int getCount()
    {
        return keyRecord.getContentCount();
    }
     
    public final short getLevel()
    {
        return keyRecord.getIcon();
    }
    
    public final String getTitle()
    {
        return keyRecord.getObject();
    }
     
    public final String getDescription()
    {
        return keyRecord.getPostIt();
    }
    
    public final String getLabel()
    {
        return keyRecord.getPrimkey();
    }

    public final String getValue()
    {
        return keyRecord.getRef1();
    }
    
    public final String getNote()
    {
        return keyRecord.getRef2();
    }
     
    public final String getOwner()
    {
        return keyRecord.getRef3();
    }
    
    public final String getPath()
    {
        return keyRecord.getType();
    }
     
    public final String getRef()
    {
        return keyRecord.getTypeElem();
    }
    
    /**
     * Reports the record's modified flag.
     */
    public final boolean isValid()
    {
        return keyRecord.p();
    }  
    
    public final void setKey(String s)
    {
        keyRecord.setCod(s);
    }
     
    public final void setName(String s)
    {
        keyRecord.setDirName(s);
    }
    
    public final void setType(String s)
    {
        keyRecord.setModest(s);
    }
     
    public final void setCode(String s)
    {
        keyRecord.setName(s);
    }
    
    public final void setCount(int i)
    {
        keyRecord.setContentCount(i);
    }
     
    public final void setLevel(short i)
    {
        keyRecord.setIcon(i);
    }
     
    public final void setTitle(String s)
    {
        keyRecord.setObject(s);
    }
     
    public final void setDescription(String s)
    {
        keyRecord.setPostIt(s);
    }
    
    /**
     * Writes through setPrimKeyValue, while getLabel reads getPrimKey.
     */
    public final void setLabel(String s)
    {
        keyRecord.setPrimKeyValue(s);
    }
     
    public final void setValue(String s)
    {
        keyRecord.setRef1(s);
    }
     
    public final void setNote(String s)
    {
        keyRecord.setRef2(s);
    }  
     
    public final void setOwner(String s)
    {
        keyRecord.setRef3(s);
    }   
     
    public final void setPath(String s)
    {
        keyRecord.setType(s);
    }
    
    public final void setRef(String s)
    {
        keyRecord.setTypeElem(s);
    }
     
    // copy of this record with a cloned data id on the same connection and schema
    public final Object getPayload()
    {
      // Building the copy sets the shared connection and schema prefix again, to the values
      // already in use.
      LicenseKeyRecord copy = new LicenseKeyRecord((PrimkeyRecord )keyRecord.getDataId().clone(),
        keyRecord.getConnection(), TelemRecord2.getSchemaPrefix());
      // Every field except the label is copied through the setters.
      copy.setPath(keyRecord.getType());
      copy.setLevel(keyRecord.getIcon());
      copy.setCode(keyRecord.getName());
      copy.setName(keyRecord.getDirName());
      copy.setRef(keyRecord.getTypeElem());
      copy.setValue(keyRecord.getRef1());
      copy.setNote(keyRecord.getRef2());
      copy.setOwner(keyRecord.getRef3());
      copy.setCount(keyRecord.getContentCount());
      copy.setDescription(keyRecord.getPostIt());
      copy.setTitle(keyRecord.getObject());
      copy.setType(keyRecord.getModest());
      copy.setKey(keyRecord.getCod());
      return copy;
    }
     
    /**
     * Passes i to retrieveForUpdate and rethrows any failure as a DataAccessException.
     */
    public final void setTimeout(int i)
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
            String msg = e.getClass().getName();
            DataAccessException dae;
            // The class name must match exactly, so a subclass of DAException takes the generic
            // branch.
            if(msg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException da = (DAException)e;
                dae = new DataAccessException(da);
            }
            else
            {
                // Only the class name is kept here; the message and cause are not passed on.
                dae = new DataAccessException("EXCEPTIONFND", msg);
            }
            // rethrowUnchecked always throws, and the throw in front marks the end of this path.
            throw rethrowUnchecked(dae);
        } 
    }
     
    /**
     * The same exception wrapping as setTimeout is used in commit, reset, close and open.
     */
    public final void commit()
    {
        try
        {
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
    
    public final void reset()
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
     
    public final void close()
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
     
    public final void open()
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
     
    public final ConnectionHolder getDescriptor()
    {
        // A new holder is built around the record's session on each call.
        return new ConnectionHolder(keyRecord.getConnection());
    }

    public final void setDescriptor(ConnectionHolder ch)
    {
        // Changes the static shared connection for all TelemRecord2 instances, not just this
        // record's.
        TelemRecord2.setSharedConnection(ch.getSession());
    }

    // throws the wrapped exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast is erased at run time, so the throwable leaves as is, even when checked and
        // undeclared.
        throw (T) thrown;
    }
}
