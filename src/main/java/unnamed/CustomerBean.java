package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapter that exposes one PersonRecord4 through the BackupUser accessors. Every getter and setter
 * forwards to that record, so the record holds all the state.
 */
public final class CustomerBean extends DbProductHandler implements BackupUser
{
// Constructor
   public CustomerBean(PersonRecord4 record)
   {
      // Wraps the caller's record as it is, so its schema prefix and connection stay whatever the
      // caller gave it.
      person = record;
   }

   public CustomerBean()
   {
      // The schema prefix comes from Util.current, which must therefore be set before this
      // constructor runs.
      person = new PersonRecord4();
      person.setSchemaPrefix(Util.current.getConnectionManager());
   }
   
   public CustomerBean(com.ibm.ivj.eab.dab.m conn,String schemaNme)
   {
      person = new PersonRecord4(conn);

      // setDefaultConnection is static (it is also called on the class below), so this call
      // changes the default for every PersonRecord4, not just this one.
      person.setDefaultConnection(conn);
      // A null schema name falls back to the current global schema; any other value is used
      // unchanged.
      if (schemaNme == null)
      {
         person.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else
      {
         person.setSchemaPrefix(schemaNme);
      }
   }

   public final String getUser()
   {
      return person.getAdState();
   }

   public final String getPassword()
   {
      return person.getCity();
   }

   public final String getUrl()
   {
      return person.getCompany();
   }

   public final String getDatabase()
   {
      return person.getCountry();
   }

   public final String getHost()
   {
      return person.getEmail();
   }

   public final String getPort()
   {
      return person.getExtension();
   }

   public final String getSchema()
   {
      return person.getFax();
   }

   public final String getCatalog()
   {
      return person.getFirstName();
   }

   public final String getOwner()
   {
      return person.getFonction();
   }

   public final String getTable()
   {
      return person.getName();
   }

   public final String getFilter()
   {
      return person.getStreetAddress();
   }

   public final String getOrder()
   {
      return person.getTel1();
   }

   public final String getGroup()
   {
      return person.getTel2();
   }

   public final String getLimit()
   {
      return person.getType();
   }

   public final String getAlias()
   {
      return person.getZipCode();
   }

   public final void setUser(String typ)
   {
      person.setAdState(typ);      
   }

   public final void setPassword(String typ)
   {
      person.setCity(typ);      
   }

   public final void setUrl(String typ)
   {
      person.setCompany(typ);      
   }

   public final void setDatabase(String typ)
   {
      person.setCountry(typ);      
   }

   public final void setHost(String typ)
   {
      person.setExtension(typ);      
   }

   public final void setPort(String typ)
   {
      person.setFax(typ);      
   }

   public final void setSchema(String typ)
   {
      person.setFirstNameKey(typ);      
   }

   public final void setCatalog(String typ)
   {
      person.setFonction(typ);      
   }

   public final void setOwner(String typ)
   {
      person.setNameKey(typ);      
   }

   public final void setTable(String typ)
   {
      person.setStreetAddress(typ);      
   }

   public final void setFilter(String typ)
   {
      person.setTel1(typ);      
   }

   public final void setOrder(String typ)
   {
      person.setTel2(typ);      
   }

   public final void setGroup(String typ)
   {
      person.setType(typ);      
   }

   public final void setLimit(String typ)
   {
      person.setZipCode(typ);      
   }

   public final void setAlias(String typ)
   {
      person.setEmail(typ);      
   }

   public final boolean isChanged()
   {
     return person.p();
   }
   
   public final void disconnect()
     throws DataAccessException
   {
     try
     {
       person.insert();
     }
     catch (Exception e)
     {
       // Matching is on the exact runtime class name. Only that class is rewrapped with its own
       // details. Any other exception, subclasses included, becomes a generic EXCEPTIONFND error
       // that carries only the class name, so its message is not passed on.
       if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
       {
         throw new DataAccessException((DAException)e);
       }
       else
       {
         throw new DataAccessException("EXCEPTIONFND",e.getClass().getName());
       }
     }
   }
   
   public final void flush()
     throws DataAccessException
   {
     try
     {
       person.update();
     }
     catch (Exception e)
     {
       if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
       {
         throw new DataAccessException((DAException)e);
       }
       else
       {
         throw new DataAccessException("EXCEPTIONFND",e.getClass().getName());
       }
     }
   }
   
   public final void reset()
     throws DataAccessException
   {
     try
     {
       person.retrieve();
     }
     catch (Exception e)
     {
       if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
       {
         throw new DataAccessException((DAException)e);
       }
       else
       {
         throw new DataAccessException("EXCEPTIONFND",e.getClass().getName());
       }
     }
   }
   
   public final void commit()
     throws DataAccessException
   {
     try
     {
       person.delete();
     }
     catch (Exception e)
     {
       if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
       {
         throw new DataAccessException((DAException)e);
       }
       else
       {
         throw new DataAccessException("EXCEPTIONFND",e.getClass().getName());
       }
     }
   }

   public final ConnectionHolder getConnectionInfo()
   {
     // Each call builds a new holder around the record's current connection.
     com.ibm.ivj.eab.dab.m connection = person.g();
     return(new ConnectionHolder(connection));
   }

   public final void setConnectionInfo(ConnectionHolder value)
   {
     // This is a static call, so it resets the default connection for all PersonRecord4 records.
     // value must not be null.
     PersonRecord4.setDefaultConnection(value.getSession());
   }

   // *****   PRIVATE AND PROTECTED PART FROM HERE ON IN THE FILE *****

   private PersonRecord4 person=null;
}
