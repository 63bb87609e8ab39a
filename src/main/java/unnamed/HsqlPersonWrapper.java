/*
 * Adapts a Person bean: the field getters and setters forward to the wrapped person. Insert,
 * update, retrieve and delete run the matching Person call and turn any failure into a
 * DataAccessException. Connection manager and schema prefix are set through static Person methods.
 * The constructors that set them, and setConnectionInfo, therefore change them for every Person,
 * not just this wrapper's.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class HsqlPersonWrapper extends DbProductHandler implements BackupUser
{
   private Person person;
   /**
    * Wraps an existing Person without touching the static connection manager or schema prefix.
    */
   public HsqlPersonWrapper(Person bean)
   {
     this.person = bean;
   }


   /**
    * Creates a fresh Person and derives the shared schema prefix from Util.current's connection
    * manager, leaving the static connection manager as it was.
    */
   public HsqlPersonWrapper()
   {
     this.person = new Person();
     Person.setSchemaPrefix(Util.current.getConnectionManager());
   }


   /**
    * Builds the Person on the given connection and also makes that connection the static one; a
    * null schemaPrefix falls back to the prefix from Util.current's connection manager.
    */
   public HsqlPersonWrapper(com.ibm.ivj.eab.dab.m connection,String schemaPrefix)
   {
     this.person = new Person(connection);
     Person.setConnectionManager(connection);
     if(schemaPrefix == null)
       Person.setSchemaPrefix(Util.current.getConnectionManager());
     else
       Person.setSchemaPrefix(schemaPrefix);
   }


   /**
    * Returns Person's AdState, which setAdState also writes.
    */
   public final String getAdState()
   {
     return this.person.getAdState();
   }


   public final String getCity()
   {
     return this.person.getCity();
   }


   public final String getCompany()
   {
     return this.person.getCompany();
   }


   public final String getCountry()
   {
     return this.person.getCountry();
   }


   public final String getEmail()
   {
     return this.person.getEMail();
   }


   public final String getExtension()
   {
     return this.person.getExtension();
   }


   public final String getFax()
   {
     return this.person.getFax();
   }


   public final String getFirstName()
   {
     return this.person.getFirstName();
   }


   public final String getFonction()
   {
     return this.person.getFonction();
   }


   public final String getName()
   {
     return this.person.getName();
   }


   public final String getStreetAddress()
   {
     return this.person.getStreetAddress();
   }


   public final String getTel1()
   {
     return this.person.getTel1();
   }


   public final String getTel2()
   {
     return this.person.getTel2();
   }


   public final String getType()
   {
     return this.person.getType();
   }


   public final String getZipCode()
   {
     return this.person.getZipCode();
   }


   public final void setAdState(String s)
   {
     this.person.setAdState(s);
   }


   public final void setCity(String s)
   {
     this.person.setCity(s);
   }


   public final void setCompany(String s)
   {
     this.person.setCompany(s);
   }


   public final void setCountry(String s)
   {
     this.person.setCountry(s);
   }


   public final void setExtension(String s)
   {
     this.person.setExtension(s);
   }


   public final void setFax(String s)
   {
     this.person.setFax(s);
   }


   public final void setFirstName(String s)
   {
     this.person.setFirstName(s);
   }


   public final void setFonction(String s)
   {
     this.person.setFonction(s);
   }


   public final void setName(String s)
   {
     this.person.setName(s);
   }


   public final void setStreetAddress(String s)
   {
     this.person.setStreetAddress(s);
   }


   public final void setTel1(String s)
   {
     this.person.setTel1(s);
   }


   public final void setTel2(String s)
   {
     this.person.setTel2(s);
   }


   public final void setType(String s)
   {
     this.person.setType(s);
   }


   public final void setZipCode(String s)
   {
     this.person.setZipCode(s);
   }


   public final void setEmail(String s)
   {
     this.person.setEMail(s);
   }

   public final boolean isChanged()
   {
     return this.person.p();
   }


   /**
    * Runs Person.add. A matching DAException is wrapped, and any other exception is reported by
    * its class name under "EXCEPTIONFND".
    */
   public final void insert()
   {
    try {
     // The inner try converts exceptions; the outer catch passes the resulting
     // DataAccessException, or any Error from add(), on unchanged through rethrow.
     try {
       this.person.add();
     }
    catch(Exception e) {
       String exceptionType = e.getClass().getName();
       // The match is on the exact class name, so a subclass of DAException does not take this
       // branch and is reported under "EXCEPTIONFND" with its own class name.
       if(exceptionType.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
         DAException re = (DAException)e;
         throw new DataAccessException(re);
       }

       throw new DataAccessException("EXCEPTIONFND",exceptionType);
     }
    }
    catch(Throwable t) {
       // rethrow never returns; the throw keyword only lets the compiler see that the method ends
       // here.
       throw rethrow(t);
     }

   }


   /**
    * Runs Person.update, with the same exception mapping as insert().
    */
   public final void update()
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
    * Runs Person.retrieve, with the same exception mapping as insert().
    */
   public final void retrieve()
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
    * Runs Person.delete, with the same exception mapping as insert().
    */
   public final void delete()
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
     // Each call wraps the person's current connection manager in a new ConnectionHolder.
     return new ConnectionHolder(this.person.getConnectionManager());
   }


   public final void setConnectionInfo(ConnectionHolder connectionInfo)
   {
     // The holder's session becomes the static Person connection manager, so it reaches every
     // Person, not only the one this wrapper holds.
     Person.setConnectionManager(connectionInfo.getSession());
   }


   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
     // The cast to T is erased at runtime, so it never fails and the original throwable propagates
     // as it is.
     throw (T)thrown;
   }

}
