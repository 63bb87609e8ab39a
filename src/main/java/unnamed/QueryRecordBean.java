package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps a PersonRecord2 and exposes its fields and record operations. Every failure in add,
 * update, retrieve or delete leaves as a DataAccessException.
 */
public final class QueryRecordBean extends DbProductHandler
    implements BackupUser
{

    /**
     * Creates a fresh record on the given connection. Both static calls below are class-wide, so
     * they change the connection and schema prefix for every PersonRecord2, not just this one. A
     * null prefix falls back to Util.current.getConnectionManager().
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
     * Wraps an existing record and leaves the class-wide connection and schema prefix untouched.
     */
    public QueryRecordBean(PersonRecord2 personrecord2)
    {
        record = personrecord2;
    }

    public final String getUser()
    {
        return record.getAdState();
    }

    public final String getPassword()
    {
        return record.getCity();
    }

    public final String getUrl()
    {
        return record.getCompany();
    }

    public final String getDatabase()
    {
        return record.getCountry();
    }

    public final String getHost()
    {
        return record.getEMail();
    }

    public final String getPort()
    {
        return record.getExtension();
    }

    public final String getSchema()
    {
        return record.getFax();
    }

    public final String getCatalog()
    {
        return record.getFirstName();
    }

    public final String getOwner()
    {
        return record.getFonction();
    }

    public final String getTable()
    {
        return record.getName();
    }

    public final String getFilter()
    {
        return record.getStreetAddress();
    }

    public final String getOrder()
    {
        return record.getTel1();
    }

    public final String getGroup()
    {
        return record.getTel2();
    }

    public final String getLimit()
    {
        return record.getType();
    }

    public final String getAlias()
    {
        return record.getZipCode();
    }

    public final void setUser(String s)
    {
        record.setAdState(s);
    }

    public final void setPassword(String s)
    {
        record.setCity(s);
    }

    public final void setUrl(String s)
    {
        record.setCompany(s);
    }

    public final void setDatabase(String s)
    {
        record.setCountry(s);
    }

    public final void setHost(String s)
    {
        record.setExtension(s);
    }

    public final void setPort(String s)
    {
        record.setFax(s);
    }

    public final void setSchema(String s)
    {
        record.setAuxName(s);
    }

    public final void setCatalog(String s)
    {
        record.setFonction(s);
    }

    public final void setOwner(String s)
    {
        record.setAuxCode(s);
    }

    public final void setTable(String s)
    {
        record.setStreetAddress(s);
    }

    public final void setFilter(String s)
    {
        record.setTel1(s);
    }

    public final void setOrder(String s)
    {
        record.setTel2(s);
    }

    public final void setGroup(String s)
    {
        record.setType(s);
    }

    public final void setLimit(String s)
    {
        record.setZipCode(s);
    }

    public final void setAlias(String s)
    {
        record.setEMail(s);
    }

    public final boolean isChanged()
    {
        return record.p();
    }

    /**
     * Adds the record. An exception whose class name matches exactly is wrapped with its details.
     * Any other becomes "EXCEPTIONFND" carrying only its class name.
     */
    public final void disconnect()
    {
        try
        {
            record.addRecord();
        }
        catch(Exception exception)
        {
            String s = exception.getClass().getName();
            // The match is on the exact class name string, so a subclass takes the else branch.
            if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daexception = (DAException)exception;
                // Writing "throw rethrow(...)" lets the compiler see that the catch block always
                // ends abruptly. rethrow itself throws and never returns.
                throw rethrow(new DataAccessException(daexception));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", s));
            }
        }
    }

    /**
     * Same error mapping as add, around updateRecord.
     */
    public final void flush()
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

    /**
     * Same error mapping as add, around retrieveRecord.
     */
    public final void reset()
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

    /**
     * Same error mapping as add, around deleteRecord.
     */
    public final void commit()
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

    /**
     * Returns a new holder around the record's session on every call.
     */
    public final ConnectionHolder getConnectionInfo()
    {
        return new ConnectionHolder(record.getConnection17());
    }

    /**
     * The setter is static, so this data id applies to all PersonRecord2 instances.
     */
    public final void setConnectionInfo(ConnectionHolder connectionholder)
    {
        PersonRecord2.setConnectionFactory(connectionholder.getSession());
    }

    // Throws the given exception without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        // The cast to T is erased, so nothing is checked at runtime and the original object is
        // thrown as is.
        throw (T)throwable;
    }

    /**
     * Only the constructors assign this.
     */
    private PersonRecord2 record;
}
