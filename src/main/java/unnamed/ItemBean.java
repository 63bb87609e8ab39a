package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps one Person. Several accessors map to Person fields under different names, and failures
 * become DataAccessException.
 */
public final class ItemBean extends DbProductHandler implements BackupUser
{
   private Person person;
   public ItemBean(Person bean)
   {
     this.person = bean;
   }


   public ItemBean()
   {
     this.person = new Person();
     // The schema prefix is static, so it is set for every Person instance.
     Person.setSchemaPrefix(Util.current.getConnectionManager());
   }


   public ItemBean(com.ibm.ivj.eab.dab.m connection,String schemaPrefix)
   {
     this.person = new Person(connection);
     // Sets the static connection manager, which is shared by all Person instances.
     Person.setConnectionManager(connection);
     if(schemaPrefix == null)
       Person.setSchemaPrefix(Util.current.getConnectionManager());
     else
       Person.setSchemaPrefix(schemaPrefix);
   }


   /**
    * Returns Person's AdState, which setUser also writes.
    */
   public final String getUser()
   {
     return this.person.getAdState();
   }


   /**
    * Returns Person's city.
    */
   public final String getPassword()
   {
     return this.person.getCity();
   }


   /**
    * Returns Person's company.
    */
   public final String getUrl()
   {
     return this.person.getCompany();
   }


   /**
    * Returns Person's country.
    */
   public final String getDatabase()
   {
     return this.person.getCountry();
   }


   public final String getHost()
   {
     return this.person.getEMail();
   }


   public final String getPort()
   {
     return this.person.getExtension();
   }


   public final String getSchema()
   {
     return this.person.getFax();
   }


   public final String getCatalog()
   {
     return this.person.getFirstName();
   }


   public final String getOwner()
   {
     return this.person.getFonction();
   }


   public final String getTable()
   {
     return this.person.getName();
   }


   public final String getFilter()
   {
     return this.person.getStreetAddress();
   }


   public final String getOrder()
   {
     return this.person.getTel1();
   }


   public final String getGroup()
   {
     return this.person.getTel2();
   }


   public final String getLimit()
   {
     return this.person.getType();
   }


   public final String getAlias()
   {
     return this.person.getZipCode();
   }


   public final void setUser(String s)
   {
     this.person.setAdState(s);
   }


   public final void setPassword(String s)
   {
     this.person.setCity(s);
   }


   public final void setUrl(String s)
   {
     this.person.setCompany(s);
   }


   public final void setDatabase(String s)
   {
     this.person.setCountry(s);
   }


   public final void setHost(String s)
   {
     this.person.setExtension(s);
   }


   public final void setPort(String s)
   {
     this.person.setFax(s);
   }


   public final void setSchema(String s)
   {
     this.person.setFirstName(s);
   }


   public final void setCatalog(String s)
   {
     this.person.setFonction(s);
   }


   public final void setOwner(String s)
   {
     this.person.setName(s);
   }


   public final void setTable(String s)
   {
     this.person.setStreetAddress(s);
   }


   public final void setFilter(String s)
   {
     this.person.setTel1(s);
   }


   public final void setOrder(String s)
   {
     this.person.setTel2(s);
   }


   public final void setGroup(String s)
   {
     this.person.setType(s);
   }


   public final void setLimit(String s)
   {
     this.person.setZipCode(s);
   }


   public final void setAlias(String s)
   {
     this.person.setEMail(s);
   }

   public final boolean isChanged()
   {
     return this.person.p();
   }


   /**
    * Runs Person.add7. A matching DAException is wrapped, and any other exception is reported by
    * its class name under "EXCEPTIONFND".
    */
   public final void disconnect()
   {
    try {
     try {
       this.person.add();
     }
    catch(Exception e) {
       String exceptionType = e.getClass().getName();
       if(exceptionType.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
         DAException re = (DAException)e;
         throw new DataAccessException(re);
       }

       throw new DataAccessException("EXCEPTIONFND",exceptionType);
     }
    }
    catch(Throwable t) {
       throw rethrow(t);
     }

   }


   /**
    * Runs Person.update7, with the same exception mapping as disconnect().
    */
   public final void flush()
   {
    try {
     try {
       this.person.update();
     }
    catch(Exception e) {
       String exceptionType = e.getClass().getName();
       if(exceptionType.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
         DAException re = (DAException)e;
         throw new DataAccessException(re);
       }

       throw new DataAccessException("EXCEPTIONFND",exceptionType);
     }
    }
    catch(Throwable t) {
       throw rethrow(t);
     }

   }


   /**
    * Runs Person.retrieve10, with the same exception mapping as disconnect().
    */
   public final void reset()
   {
    try {
     try {
       this.person.retrieve();
     }
    catch(Exception e) {
       String exceptionType = e.getClass().getName();
       if(exceptionType.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
         DAException re = (DAException)e;
         throw new DataAccessException(re);
       }

       throw new DataAccessException("EXCEPTIONFND",exceptionType);
     }
    }
    catch(Throwable t) {
       throw rethrow(t);
     }

   }


   /**
    * Runs Person.delete11, with the same exception mapping as disconnect().
    */
   public final void commit()
   {
    try {
     try {
       this.person.delete();
     }
    catch(Exception e) {
       String exceptionType = e.getClass().getName();
       if(exceptionType.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
         DAException re = (DAException)e;
         throw new DataAccessException(re);
       }

       throw new DataAccessException("EXCEPTIONFND",exceptionType);
     }
    }
    catch(Throwable t) {
       throw rethrow(t);
     }

   }


   public final ConnectionHolder getConnectionInfo()
   {
     // Builds a new holder on every call around this Person's connection manager.
     return new ConnectionHolder(this.person.getConnectionManager());
   }


   public final void setConnectionInfo(ConnectionHolder connectionInfo)
   {
     // Sets the shared static connection manager, so every Person is affected. A null holder
     // throws.
     Person.setConnectionManager(connectionInfo.getSession());
   }


   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
     throw (T)thrown;
   }

}
