/*
 * Wraps a PersonRecord4 as a customer bean: getters and setters pass straight through to the
 * wrapped record, and insert, update, retrieve and delete run the record's own operation and turn
 * any exception into a DataAccessException. The record is the only state. It is either supplied,
 * or created with a schema prefix taken from the caller or from Util.current's connection manager.
 * Setting the connection changes the default of the PersonRecord4 class rather than of this one
 * record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class CustomerBean extends DbProductHandler implements BackupUser
{
// Constructor
   public CustomerBean(PersonRecord4 record)
   {
      // The record is stored as given with no null check, so a null record makes every later call
      // throw NullPointerException.
      person = record;
   }

   public CustomerBean()
   {
      person = new PersonRecord4();
      // Without a schema name, the prefix comes from the application-wide connection manager held
      // in Util.current.
      person.setSchemaPrefix(Util.current.getConnectionManager());
   }
   
   public CustomerBean(com.ibm.ivj.eab.dab.m conn,String schemaNme)
   {
      person = new PersonRecord4(conn);

      // setDefaultConnection is called on the class in setConnectionInfo, so this call sets the
      // default for all PersonRecord4 instances, not only this one.
      person.setDefaultConnection(conn);
      // A null schema name falls back to the connection manager, the same prefix the no-argument
      // constructor uses.
      if (schemaNme == null)
      {
         person.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else
      {
         person.setSchemaPrefix(schemaNme);
      }
   }

   public final String getAdState()
   {
      return person.getAdState();
   }

   public final String getCity()
   {
      return person.getCity();
   }

   public final String getCompany()
   {
      return person.getCompany();
   }

   public final String getCountry()
   {
      return person.getCountry();
   }

   public final String getEmail()
   {
      return person.getEmail();
   }

   public final String getExtension()
   {
      return person.getExtension();
   }

   public final String getFax()
   {
      return person.getFax();
   }

   public final String getFirstName()
   {
      return person.getFirstName();
   }

   public final String getFonction()
   {
      return person.getFonction();
   }

   public final String getName()
   {
      return person.getName();
   }

   public final String getStreetAddress()
   {
      return person.getStreetAddress();
   }

   public final String getTel1()
   {
      return person.getTel1();
   }

   public final String getTel2()
   {
      return person.getTel2();
   }

   public final String getType()
   {
      return person.getType();
   }

   public final String getZipCode()
   {
      return person.getZipCode();
   }

   public final void setAdState(String adState)
   {
      person.setAdState(adState);      
   }

   public final void setCity(String city)
   {
      person.setCity(city);      
   }

   public final void setCompany(String company)
   {
      person.setCompany(company);      
   }

   public final void setCountry(String country)
   {
      person.setCountry(country);      
   }

   public final void setExtension(String extension)
   {
      person.setExtension(extension);      
   }

   public final void setFax(String fax)
   {
      person.setFax(fax);      
   }

   public final void setFirstName(String firstName)
   {
      // First name and name are written through the record's Key setters, unlike every other field
      // in this class.
      person.setFirstNameKey(firstName);      
   }

   public final void setFonction(String fonction)
   {
      person.setFonction(fonction);      
   }

   public final void setName(String name)
   {
      person.setNameKey(name);      
   }

   public final void setStreetAddress(String streetAddress)
   {
      person.setStreetAddress(streetAddress);      
   }

   public final void setTel1(String tel1)
   {
      person.setTel1(tel1);      
   }

   public final void setTel2(String tel2)
   {
      person.setTel2(tel2);      
   }

   public final void setType(String typ)
   {
      person.setType(typ);      
   }

   public final void setZipCode(String zipCode)
   {
      person.setZipCode(zipCode);      
   }

   public final void setEmail(String email)
   {
      person.setEmail(email);      
   }

   public final boolean isChanged()
   {
     // The answer comes straight from the record's p method; this wrapper keeps no change flag of
     // its own.
     return person.p();
   }
   
   public final void insert()
     throws DataAccessException
   {
     try
     {
       person.insert();
     }
     catch (Exception e)
     {
       // The match is on the exact class name, so a subclass of DAException takes the else branch
       // and keeps only its class name, not the original exception.
       if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
       {
         throw new DataAccessException((DAException)e);
       }
       else
       {
         // Any other failure is reported under the EXCEPTIONFND key with the class name as
         // argument, e.g. a NullPointerException becomes EXCEPTIONFND with
         // java.lang.NullPointerException.
         throw new DataAccessException("EXCEPTIONFND",e.getClass().getName());
       }
     }
   }
   
   /**
    * Same translation as insert: DAException is wrapped whole, anything else is reduced to its
    * class name.
    */
   public final void update()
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
   
   public final void retrieve()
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
   
   public final void delete()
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
     // Builds a new ConnectionHolder on every call around the record's g result, so two calls give
     // two distinct holders.
     return(new ConnectionHolder(person.g()));
   }

   public final void setConnectionInfo(ConnectionHolder value)
   {
     // Called on the class, so the session becomes the default for every PersonRecord4, including
     // records wrapped by other beans.
     PersonRecord4.setDefaultConnection(value.getSession());
   }

   // *****   PRIVATE AND PROTECTED PART FROM HERE ON IN THE FILE *****

   private PersonRecord4 person=null;
}
