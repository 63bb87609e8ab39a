/*
 * Wraps a ProgramRecord2 with getters and setters and runs its add, update, retrieve and delete,
 * turning any exception into a DataAccessException. New records start with icon index 100 and a
 * schema from the caller or from Util.current's connection manager; a supplied record is kept as
 * is. Connection changes apply to the ProgramRecord2 class, not to one record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class SqlServerProgramNameWrapper extends AbstractDatabaseBean implements ProgramRecord3
{
// Constructor
   public SqlServerProgramNameWrapper()
   {
      this.emelp = new ProgramRecord2();
      // The cast is needed because an int literal is not narrowed to short in a method argument;
      // 100 is the icon index for records created here.
      this.emelp.updateIcon((short )100);
      this.emelp.setSchema(Util.current.getConnectionManager());
   }

   public SqlServerProgramNameWrapper(ProgramRecord2 record)
   {
      // Unlike the other constructors, this one leaves the supplied record's icon index and schema
      // untouched.
      this.emelp = record;
   }

   public SqlServerProgramNameWrapper(com.ibm.ivj.eab.dab.m conn,String schemaNme)
   {
      this.emelp = new ProgramRecord2(conn);

      // setManager is called on the class in setConnection, so this sets the manager for every
      // ProgramRecord2.
      this.emelp.setManager(conn);
      this.emelp.updateIcon((short )100);
      if (schemaNme == null)
      {
         this.emelp.setSchema(Util.current.getConnectionManager());
      }
      else
      {
         this.emelp.setSchema(schemaNme);
      }
   }

   public final String getConfigName()
   {
      return emelp.getConfigName();
   }

   public final String getDirectoryName()
   {
      return emelp.getDirectoryName();
   }

   public final String getExtension()
   {
      return emelp.getExtension();
   }

   public final String getFileName()
   {
      // what is the difference with the config name ?
      return emelp.getFileName();
   }

   public final short getIconIndex()
   {
      return emelp.getIcon();
   }

   public final void setConfigName(String configName)
   {
      // The config name is written through setDataIdField and the extension through
      // setDataIdExtra, while both are read back through getConfigName and getExtension.
      emelp.setDataIdField(configName);      
   }

   public final void setDirectoryName(String directoryName)
   {
      emelp.updateDirectoryName(directoryName);      
   }

   public final void setExtension(String extension)
   {
      emelp.setDataIdExtra(extension);      
   }

   public final void setFileName(String fileName)
   {
      // what is the difference with the config name ?
      emelp.updateFileName(fileName);      
   }

   public final void setIconIndex(short iconIndex)
   {
      emelp.updateIcon(iconIndex);      
   }

   public final boolean isDirty()
   {
     // Comes straight from the record's p method; no change flag is kept here.
     return emelp.p();
   }

   public final void add()
     throws DataAccessException
   {
     try
     {
       emelp.add();
     }
     catch (Exception e)
     {
       // The exact-name test wraps only DAException itself; any other exception keeps just its
       // class name under EXCEPTIONFND.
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
   
   public final void update()
     throws DataAccessException
   {
     try
     {
       emelp.update();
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
       emelp.retrieve();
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
       emelp.delete();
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
     // A new ConnectionHolder is built on each call around the record's database connection.
     com.ibm.ivj.eab.dab.m connection = emelp.getDatabaseConnection();
     return(new ConnectionHolder(connection));
   }

   public final void setConnection(ConnectionHolder value)
   {
     // Called on the class, so the session becomes the manager for all ProgramRecord2 instances.
     ProgramRecord2.setManager(value.getSession());
   }

   private ProgramRecord2 emelp=null;
}
