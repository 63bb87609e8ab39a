/*
 * Wraps a TaskPersonRecord with plain getters and setters and runs its add, retrieve and delete,
 * turning any exception into a DataAccessException. The record is either supplied directly or
 * created with a schema prefix from the caller or from Util.current's connection manager. Lombok's
 * SneakyThrows lets those operations throw the checked DataAccessException without declaring it.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

public final class OracleTaskPersWrapper extends BaseRecord implements UserConfigRecord
{
// Constructor
   public OracleTaskPersWrapper()
   {
      this.em = new TaskPersonRecord();
      this.em.setSchemaPrefix(Util.current.getConnectionManager());
   }

   public OracleTaskPersWrapper(TaskPersonRecord record)
   {
      this.em = record;
   }

   public OracleTaskPersWrapper(com.ibm.ivj.eab.dab.m conn,String schemaNme)
   {
      this.em = new TaskPersonRecord(conn);

      // setDefaultSource is invoked on the class in setConnection, so this sets the default source
      // for every TaskPersonRecord.
      this.em.setDefaultSource(conn);
      if (schemaNme == null)
      {
         this.em.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else
      {
         this.em.setSchemaPrefix(schemaNme);
      }
   }

   public final String getState()
   {
      return em.getEtat();
   }

   public final String getFirstName()
   {
      return em.getFirstname();
   }

   public final String getName()
   {
      return em.getName();
   }

   public final String getTaskKey()
   {
      return em.getTaskkey();
   }

   public final String getType()
   {
      return em.getTyp();
   }

   public final void setState(String state)
   {
      em.setEtat(state);      
   }

   public final void setFirstName(String firstName)
   {
      // First name, name and task key go through the record's Key setters; state and type use
      // plain ones.
      em.setFirstnameKey(firstName);      
   }

   public final void setName(String name)
   {
      em.setNameKey(name);      
   }

   public final void setTaskKey(String taskKey)
   {
      em.setTaskkeyKey(taskKey);      
   }

   public final void setType(String typ)
   {
      em.setTyp(typ);      
   }

   /**
    * SneakyThrows lets the checked DataAccessException leave without a throws clause, so the
    * compiler does not force callers to catch it.
    */
   @SneakyThrows
   public final void add()
   {
     try
     {
       em.add();
     }
     catch (Exception e)
     {
       // Only the exact DAException class is wrapped whole; anything else, subclasses included,
       // keeps just its class name under EXCEPTIONFND.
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
   
   @SneakyThrows
   public final void retrieve()
   {
     try
     {
       em.retrieve();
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
   
   @SneakyThrows
   public final void delete()
   {
     try
     {
       em.delete();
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

   public final ConnectionHolder getConnection()
   {
     // Each call wraps the record's c result in a new ConnectionHolder.
     com.ibm.ivj.eab.dab.m connection = em.c();
     return(new ConnectionHolder(connection));
   }

   public final void setConnection(ConnectionHolder value)
   {
     TaskPersonRecord.setDefaultSource(value.getSession());
   }

   /**
    * Replaced by every constructor; the record-taking one stores a null argument as is.
    */
   private TaskPersonRecord em=null;
}
