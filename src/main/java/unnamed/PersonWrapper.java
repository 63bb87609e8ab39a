package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class PersonWrapper extends ProductBase
    implements DataRecord, Cloneable
{

    public PersonWrapper(Telem rec)
    {
        record = rec;
    }

    public PersonWrapper(PrimaryKeyRecord7 pk, com.ibm.ivj.eab.dab.m sess, String tabprefix)
    {
        record = new Telem(pk, sess);
        Telem.setDefaultConnection(sess);
        if(tabprefix == null)
        {
            Telem.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            Telem.setSchemaPrefix(tabprefix);
        }
    }

    public PersonWrapper(com.ibm.ivj.eab.dab.m sess, String tabprefix)
    {
        record = new Telem(sess);
        Telem.setDefaultConnection(sess);
        if(tabprefix == null)
        {
            Telem.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            Telem.setSchemaPrefix(tabprefix);
        }
    }

    public final String getKey()
    {
        return record.getCod();
    }

    public final String getName6()
    {
        return record.getDirName();
    }

    public final String getType()
    {
        return record.getModest();
    }

    public final String getCode()
    {
        return record.getName();
    }

    public final int getCount()
    {
        return record.getNbCont();
    }

    public final short getLevel()
    {
        return record.getNicon();
    }

    public final String getTitle()
    {
        return record.getObjet();
    }

    public final String getDescription()
    {
        return record.getPostit();
    }

    public final String getLabel()
    {
        return record.getPrimKey();
    }

    public final String getValue()
    {
        return record.getRef1();
    }

    public final String getNote()
    {
        return record.getRef2();
    }

    public final String getOwner()
    {
        return record.getRef3();
    }

    public final String getPath()
    {
        return record.getType();
    }

    public final String getRef()
    {
        return record.getTypeElem();
    }

    public final boolean isValid()
    {
        return record.p();
    }

    public final void setKey(String value)
    {
        record.setCod(value);
    }

    public final void setName(String value)
    {
        record.setDirName(value);
    }

    public final void setType(String value)
    {
        record.setModest(value);
    }

    public final void setCode(String value)
    {
        record.setName(value);
    }

    public final void setCount(int value)
    {
        record.setNbCont(value);
    }

    public final void setLevel(short value)
    {
        record.setNicon(value);
    }

    public final void setTitle(String value)
    {
        record.setObjet(value);
    }

    public final void setDescription(String value)
    {
        record.setPostit(value);
    }

    public final void setLabel(String value)
    {
        record.setPrimKeyLocal(value);
    }

    public final void setValue(String value)
    {
        record.setRef1(value);
    }

    public final void setNote(String value)
    {
        record.setRef2(value);
    }

    public final void setOwner(String value)
    {
        record.setRef3(value);
    }

    public final void setPath(String value)
    {
        record.setType(value);
    }

    public final void setRef(String value)
    {
        record.setTypeElem(value);
    }

    public final Object getPayload()
    {
        PersonWrapper clone = new PersonWrapper((PrimaryKeyRecord7)record.getDataId().clone(), record.getConnection(), Telem.getSchemaPrefix());

        clone.setPath(record.getType());
        clone.setLevel(record.getNicon());
        clone.setCode(record.getName());
        clone.setName(record.getDirName());
        clone.setRef(record.getTypeElem());
        clone.setValue(record.getRef1());
        clone.setNote(record.getRef2());
        clone.setOwner(record.getRef3());
        clone.setCount(record.getNbCont());
        clone.setDescription(record.getPostit());
        clone.setTitle(record.getObjet());
        clone.setType(record.getModest());
        clone.setKey(record.getCod());
        return clone;
    }

    public final void setTimeout(int value)
    {
        try
        {
            if(!Util.current.isAtEnd())
            {
                record.retrieveForUpdate(value);
            } else
            {
                record.retrieveViaProcedure(value);
            }
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final void commit()
    {
        try
        {
            record.add();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final void reset()
    {
        try
        {
            record.update();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final void close()
    {
        try
        {
            record.retrieve();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final void open()
    {
        try
        {
            record.delete();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final ConnectionHolder getDescriptor()
    {
        return new ConnectionHolder(record.getConnection());
    }

    public final void setDescriptor(ConnectionHolder value)
    {
        Telem.setDefaultConnection(value.getSession());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    private Telem record;
}
