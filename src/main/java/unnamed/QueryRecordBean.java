/*
 * Wraps a PersonRecord2 as a bean: the getters and setters forward fields to the record, and
 * insert, update, retrieve and delete call its matching operation and turn any failure into a
 * DataAccessException. The connection factory and schema prefix set here are static on
 * PersonRecord2, so they apply to every instance, not just the wrapped one. A bean built from an
 * existing record leaves those class-wide settings as they are.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class QueryRecordBean extends DbProductHandler
    implements BackupUser
{

    /**
     * Creates a new record on the given connection and also makes that connection the class-wide
     * factory; a null s takes the schema prefix from Util.current's connection manager, so the
     * last bean built this way sets the prefix for all PersonRecord2 objects.
     */
    public QueryRecordBean(com.ibm.ivj.eab.dab.m databaseconnection, String s)
    {
        record = new PersonRecord2(databaseconnection);
        PersonRecord2.setConnectionFactory(databaseconnection);
        if(s == null)
            PersonRecord2.setSchemaPrefix(Util.current.getConnectionManager());
        else
            PersonRecord2.setSchemaPrefix(s);
    }

    /**
     * Wraps the given record as is, without touching the connection factory or the schema prefix.
     */
    public QueryRecordBean(PersonRecord2 personrecord2)
    {
        record = personrecord2;
    }

    public final String getAdState()
    {
        return record.getAdState();
    }

    public final String getCity()
    {
        return record.getCity();
    }

    public final String getCompany()
    {
        return record.getCompany();
    }

    public final String getCountry()
    {
        return record.getCountry();
    }

    public final String getEmail()
    {
        return record.getEMail();
    }

    public final String getExtension()
    {
        return record.getExtension();
    }

    public final String getFax()
    {
        return record.getFax();
    }

    public final String getFirstName()
    {
        return record.getFirstName();
    }

    public final String getFonction()
    {
        return record.getFonction();
    }

    public final String getName()
    {
        return record.getName();
    }

    public final String getStreetAddress()
    {
        return record.getStreetAddress();
    }

    public final String getTel1()
    {
        return record.getTel1();
    }

    public final String getTel2()
    {
        return record.getTel2();
    }

    public final String getType()
    {
        return record.getType();
    }

    public final String getZipCode()
    {
        return record.getZipCode();
    }

    public final void setAdState(String s)
    {
        record.setAdState(s);
    }

    public final void setCity(String s)
    {
        record.setCity(s);
    }

    public final void setCompany(String s)
    {
        record.setCompany(s);
    }

    public final void setCountry(String s)
    {
        record.setCountry(s);
    }

    public final void setExtension(String s)
    {
        record.setExtension(s);
    }

    public final void setFax(String s)
    {
        record.setFax(s);
    }

    public final void setFirstName(String s)
    {
        record.setAuxName(s);
    }

    public final void setFonction(String s)
    {
        record.setFonction(s);
    }

    public final void setName(String s)
    {
        record.setAuxCode(s);
    }

    public final void setStreetAddress(String s)
    {
        record.setStreetAddress(s);
    }

    public final void setTel1(String s)
    {
        record.setTel1(s);
    }

    public final void setTel2(String s)
    {
        record.setTel2(s);
    }

    public final void setType(String s)
    {
        record.setType(s);
    }

    public final void setZipCode(String s)
    {
        record.setZipCode(s);
    }

    public final void setEmail(String s)
    {
        record.setEMail(s);
    }

    public final boolean isChanged()
    {
        return record.p();
    }

    public final void insert()
    {
        try
        {
            record.addRecord();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            // The test compares exact class names, so only a plain DAException keeps its details;
            // a subclass of it, or anything else, is reported as EXCEPTIONFND with its class name.
            // For example, a NullPointerException from addRecord becomes
            // DataAccessException("EXCEPTIONFND", "java.lang.NullPointerException").
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                // rethrow never returns; the throw in front of it tells the compiler this branch
                // ends, and the exception leaves without a throws clause.
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    /**
     * Uses the same error mapping as insert, around updateRecord; retrieve and delete below do the
     * same.
     */
    public final void update()
    {
        try
        {
            record.updateRecord();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    public final void retrieve()
    {
        try
        {
            record.retrieveRecord();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    public final void delete()
    {
        try
        {
            record.deleteRecord();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    public final ConnectionHolder getConnectionInfo()
    {
        // Builds a new ConnectionHolder on each call, around the record's current connection.
        return new ConnectionHolder(record.getConnection17());
    }

    public final void setConnectionInfo(ConnectionHolder connectionholder)
    {
        // Sets the static factory, so the change reaches every PersonRecord2, not only this bean's
        // record.
        PersonRecord2.setConnectionFactory(connectionholder.getSession());
    }

    // Throws the given exception without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        // The cast to the type parameter is unchecked and erased, so any Throwable, checked or
        // not, passes through unchanged.
        throw (T)throwable;
    }

    /**
     * Set once by a constructor; every accessor and data operation goes through it.
     */
    private PersonRecord2 record;
}
