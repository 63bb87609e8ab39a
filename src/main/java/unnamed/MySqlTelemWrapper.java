package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class MySqlTelemWrapper extends ProductBase
    implements DataRecord, Cloneable
{

    public MySqlTelemWrapper(Telem rec)
    {
        record = rec;
    }

    public MySqlTelemWrapper(PrimaryKeyRecord7 pk, com.ibm.ivj.eab.dab.m sess, String tabprefix)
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

    public MySqlTelemWrapper(com.ibm.ivj.eab.dab.m sess, String tabprefix)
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

    public final String getCod()
    {
        return record.getCod();
    }

    public final String getDirname()
    {
        return record.getDirName();
    }

    public final String getModest()
    {
        return record.getModest();
    }

    public final String getName()
    {
        return record.getName();
    }

    public final int getNbcont()
    {
        return record.getNbCont();
    }

    public final short getNicon()
    {
        return record.getNicon();
    }

    public final String getObjet()
    {
        return record.getObjet();
    }

    public final String getPostit()
    {
        return record.getPostit();
    }

    public final String getPrimkey()
    {
        return record.getPrimKey();
    }

    public final String getRef1()
    {
        return record.getRef1();
    }

    public final String getRef2()
    {
        return record.getRef2();
    }

    public final String getRef3()
    {
        return record.getRef3();
    }

    public final String getType()
    {
        return record.getType();
    }

    public final String getTypelem()
    {
        return record.getTypeElem();
    }

    public final boolean isModified()
    {
        return record.p();
    }

    public final void setCod(String value)
    {
        record.setCod(value);
    }

    public final void setDirname(String value)
    {
        record.setDirName(value);
    }

    public final void setModest(String value)
    {
        record.setModest(value);
    }

    public final void setName(String value)
    {
        record.setName(value);
    }

    public final void setNbcont(int value)
    {
        record.setNbCont(value);
    }

    public final void setNicon(short value)
    {
        record.setNicon(value);
    }

    public final void setObjet(String value)
    {
        record.setObjet(value);
    }

    public final void setPostit(String value)
    {
        record.setPostit(value);
    }

    public final void setPrimkey(String value)
    {
        record.setPrimKeyLocal(value);
    }

    public final void setRef1(String value)
    {
        record.setRef1(value);
    }

    public final void setRef2(String value)
    {
        record.setRef2(value);
    }

    public final void setRef3(String value)
    {
        record.setRef3(value);
    }

    public final void setType(String value)
    {
        record.setType(value);
    }

    public final void setTypelem(String value)
    {
        record.setTypeElem(value);
    }

    public final Object copy()
    {
        MySqlTelemWrapper clone = new MySqlTelemWrapper((PrimaryKeyRecord7)record.getDataId().clone(), record.getConnection(), Telem.getSchemaPrefix());

        clone.setType(record.getType());
        clone.setNicon(record.getNicon());
        clone.setName(record.getName());
        clone.setDirname(record.getDirName());
        clone.setTypelem(record.getTypeElem());
        clone.setRef1(record.getRef1());
        clone.setRef2(record.getRef2());
        clone.setRef3(record.getRef3());
        clone.setNbcont(record.getNbCont());
        clone.setPostit(record.getPostit());
        clone.setObjet(record.getObjet());
        clone.setModest(record.getModest());
        clone.setCod(record.getCod());
        return clone;
    }

    public final void retrieveForUpdate(int value)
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

    public final void insert()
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

    public final void update()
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

    public final void retrieve()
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

    public final void delete()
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
