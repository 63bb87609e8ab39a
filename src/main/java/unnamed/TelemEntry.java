package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class TelemEntry extends ProductBase
    implements DataRecord, Cloneable
{

    public TelemEntry(TelemRecord3 rec)
    {
        record = rec;
    }

    public TelemEntry(PrimaryKey3 pk, com.ibm.ivj.eab.dab.m sess, String tabprefix)
    {
        record = new TelemRecord3(pk, sess);
        TelemRecord3.setManager(sess);
        if(tabprefix == null)
        {
            TelemRecord3.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            TelemRecord3.setSchemaPrefix(tabprefix);
        }
    }

    public TelemEntry(com.ibm.ivj.eab.dab.m sess, String tabprefix)
    {
        record = new TelemRecord3(sess);
        TelemRecord3.setManager(sess);
        if(tabprefix == null)
        {
            TelemRecord3.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            TelemRecord3.setSchemaPrefix(tabprefix);
        }
    }

    public final String getKey()
    {
        return record.getCod();
    }

    public final String getName6()
    {
        return record.getDirname();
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
        return record.getNbcont();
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
        return record.getPrimkey();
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
        return record.getTypelem();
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
        record.setDirname(value);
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
        record.setNbcont(value);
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
        record.setPrimkey(value);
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
        record.setTypelem(value);
    }

    public final Object getPayload()
    {
        TelemEntry clone = new TelemEntry((PrimaryKey3)record.getDataId().clone(), record.getConnection66(), TelemRecord3.getSchemaPrefix());

        clone.setPath(record.getType());
        clone.setLevel(record.getNicon());
        clone.setCode(record.getName());
        clone.setName(record.getDirname());
        clone.setRef(record.getTypelem());
        clone.setValue(record.getRef1());
        clone.setNote(record.getRef2());
        clone.setOwner(record.getRef3());
        clone.setCount(record.getNbcont());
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
                record.retrieveAndUpdate(value);
            } else
            {
                record.retrieveWithProcedure(value);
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
            record.insert();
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
            record.update78();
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
            record.retrieve87();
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
            record.delete82();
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
        return new ConnectionHolder(record.getConnection66());
    }

    public final void setDescriptor(ConnectionHolder value)
    {
        TelemRecord3.setManager(value.getSession());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    private TelemRecord3 record;
}
