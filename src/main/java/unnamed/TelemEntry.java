/*
 * Wraps a TelemRecord3 as a DataRecord: getters and setters pass straight through to the record,
 * and copy builds a new entry with a cloned key. retrieveForUpdate, insert, update, retrieve and
 * delete run the matching record operation, turning failures into DataAccessException thrown
 * unchecked. The two session constructors also set TelemRecord3's static manager and schema
 * prefix, so creating an entry changes them for every TelemRecord3.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class TelemEntry extends ProductBase
    implements DataRecord, Cloneable
{

    /**
     * Wraps an existing record without touching TelemRecord3's static manager or schema prefix.
     */
    public TelemEntry(TelemRecord3 rec)
    {
        record = rec;
    }

    /**
     * Builds a record for the given key and session, and replaces TelemRecord3's static manager
     * and schema prefix; a null prefix falls back to Util.current.getConnectionManager().
     */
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

    /**
     * Same as the key constructor, except that the record is built without a key.
     */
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

    public final String getCod()
    {
        return record.getCod();
    }

    public final String getDirname()
    {
        return record.getDirname();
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
        return record.getNbcont();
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
        return record.getPrimkey();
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
        return record.getTypelem();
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
        record.setDirname(value);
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
        record.setNbcont(value);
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
        record.setPrimkey(value);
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
        record.setTypelem(value);
    }

    public final Object copy()
    {
        // The new entry receives record.getDataId().clone() as its key, along with this record's
        // connection and the current static prefix. Running the key constructor resets
        // TelemRecord3's static manager to this record's connection.
        TelemEntry clone = new TelemEntry((PrimaryKey3)record.getDataId().clone(), record.getConnection66(), TelemRecord3.getSchemaPrefix());

        // The 13 non-key fields are copied through the setters; primkey is not set here.
        clone.setType(record.getType());
        clone.setNicon(record.getNicon());
        clone.setName(record.getName());
        clone.setDirname(record.getDirname());
        clone.setTypelem(record.getTypelem());
        clone.setRef1(record.getRef1());
        clone.setRef2(record.getRef2());
        clone.setRef3(record.getRef3());
        clone.setNbcont(record.getNbcont());
        clone.setPostit(record.getPostit());
        clone.setObjet(record.getObjet());
        clone.setModest(record.getModest());
        clone.setCod(record.getCod());
        return clone;
    }

    /**
     * Calls retrieveAndUpdate when Util.current.isAtEnd() is false and retrieveWithProcedure when
     * it is true, passing value unchanged to either.
     */
    public final void retrieveForUpdate(int value)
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
            // The class name must match exactly, so a DAException subclass takes the else branch,
            // which keeps only the class name.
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

    /**
     * insert, update, retrieve and delete run insert, update78, retrieve87 and delete82 on the
     * record, rewrapping failures as retrieveForUpdate does.
     */
    public final void insert()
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

    public final void update()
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

    public final void retrieve()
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

    public final void delete()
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

    /**
     * Returns a new holder around the record's connection on each call.
     */
    public final ConnectionHolder getDescriptor()
    {
        return new ConnectionHolder(record.getConnection66());
    }

    /**
     * Sets the static manager, so it affects every TelemRecord3 and not only this entry's record.
     */
    public final void setDescriptor(ConnectionHolder value)
    {
        TelemRecord3.setManager(value.getSession());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The erased cast throws the given object unchanged; callers write throw rethrow(...) only
        // so the compiler treats the branch as ended.
        throw (T)thrown;
    }

    /**
     * The target of every delegating call; only the constructors assign it.
     */
    private TelemRecord3 record;
}
