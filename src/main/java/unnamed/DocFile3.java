/*
 * Maps one row of the "docfile" table, keyed by "primkey", onto a bean with six string columns,
 * and runs its JDBC insert, select, delete and update statements. Each data method checks lengths,
 * binds values into a prepared statement and requires exactly one affected row; on success it
 * calls b(false) to clear the per-column changed flags. Public setters raise those flags and
 * update() writes only the flagged columns, while the private assign methods used by retrieve()
 * leave the flags alone. When !L() && N() holds, a data method passes its own name to b(String,
 * Object[]) and returns, and a(String, Object[]) maps those same names back to the methods. The
 * table prefix and the default connection manager are static and shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Final bean for one docfile row; clone() and equals() cover the key record and the six columns
 * but not the changed flags.
 */
public final class DocFile3
   extends com.ibm.ivj.eab.dab.f
   implements Serializable, Cloneable
{

   /**
    * Static helpers
    */
   private static com.ibm.ivj.eab.dab.m connectionManager;
   /**
    * Prepended unchanged to the quoted table name in every statement; setTablePrefix keeps it
    * either empty or ending in a dot, so "" gives "docfile" and "app." gives app."docfile".
    */
   private static String tablePrefix = "";
   /**
    * Table attributes
    */
   private PrimaryKeyRecord2 dataId;
   /**
    * Column values, with null written as SQL NULL; code and type may hold at most one character
    * and the other four at most 255, but the limits are checked only when a statement is being
    * bound.
    */
   private String code = null;
   private String type = null;
   private String pageDir = null;
   private String pageName = null;
   private String dirName = null;
   private String fileName = null;
   /**
    * Information helpers
    */
   private transient com.ibm.ivj.eab.dab.h dataIdHelper;
   /**
    * One flag per non-key column in the order cod, type, pgdir, pgname, dirname, filename,
    * matching the metaData list: setCode raises index 0 and setFileName raises index 5. update()
    * binds only flagged columns, and b(false) clears all six.
    */
   private boolean[] changed = {false, false, false, false, false, false};
   /**
    * Static table description whose methods a and b produce the SQL text for the two update
    * methods from the prefix and the changed flags; its second list gives the six non-key columns
    * in the same order as changed, which the binding order in both update methods relies on.
    */
   private static com.ibm.ivj.eab.dab.q metaData = new com.ibm.ivj.eab.dab.q(
                    "docfile", 
                    new String[] 
                    {
                        "primkey",
                    },
                    new String[] 
                    {
                        "cod",
                        "type",
                        "pgdir",
                        "pgname",
                        "dirname",
                        "filename",
                    },
                    new String[] 
                    {
                        "primkey",
                    },
                    null);

   //--- Create a new bean with the default connection manager.
   public DocFile3()
   {
      // A null key makes the private constructor create a fresh PrimaryKeyRecord2.
      this(null, null);
   }
   
   //--- Create a new bean with the specified connection manager.
   public DocFile3(com.ibm.ivj.eab.dab.m connectionManager)
   {
      // The manager goes to the superclass constructor; the static default set by
      // setDefaultManager is left untouched.
      this(null, connectionManager);
   }
   
   /**
    * Shared by both public constructors and clone(); clone() passes a cloned key record so the
    * copy gets its own record rather than this bean's.
    */
   private DocFile3(PrimaryKeyRecord2 dataId, com.ibm.ivj.eab.dab.m connectionManager)
   {
      super(connectionManager);
      if(dataId == null)
         this.dataId = new PrimaryKeyRecord2();
      else
         this.dataId = dataId;
      // Built after the null check so the helper is tied to the record actually stored in dataId;
      // setDataId later passes a replacement record to dataIdHelper.a.
      this.dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
   }
   
   //--- Insert the entity into the database.
   public final void add() throws DAException
   {
      // Same guard in every data method: when !L() && N() holds, the call is handed to b with the
      // method's own name and no database work runs here; a(String, Object[]) recognises that
      // name.
      if (!L() && N())
      {
         b("add()", new Object[0]);
         return;
      }
      try 
      {
         // This throws only when d() returns null, which needs M(), the static default and
         // com.ibm.ivj.eab.dab.m.c() all to be null.
         if(d() == null)
             throw new DAException("NO_CONNECT_EXIST");
         // Columns and placeholders follow one order, key first and then the six columns in
         // metaData order, so parameter n bound below must match position n here.
         c = d().d().prepareStatement
                 ("INSERT INTO " + tablePrefix + "\"docfile\" (" +
                  "                   \"primkey\"," +
                  "                   \"cod\"," +
                  "                   \"type\"," +
                  "                   \"pgdir\"," +
                  "                   \"pgname\"," +
                  "                   \"dirname\"," +
                  "                   \"filename\" )" +
                  "           VALUES (?,"+
                  "                   ?,"+
                  "                   ?,"+
                  "                   ?,"+
                  "                   ?,"+
                  "                   ?,"+
                  "                   ?) ");
         // The key is required and limited to 10 characters. Either check throws DAException,
         // which the SQLException handler does not catch, so it leaves the method right after the
         // finally block; b(false) is skipped and the changed flags stay set.
         if(dataId.getPrimaryKey() == null)
             throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         if(dataId.getPrimaryKey().length() > 10)
             throw new DAException("INVALID_LENGTH", "primkey");
         // The third setObject argument is the JDBC type code: 1 is java.sql.Types.CHAR, used for
         // the key, cod and type, and 12 is java.sql.Types.VARCHAR, used for the four
         // 255-character columns.
         c.setObject(1, dataId.getPrimaryKey(), 1);
         if(code == null)
             c.setNull(2, 1);
         else
         {
             // cod holds one character at most, so "A" passes and "AB" throws INVALID_LENGTH
             // before the statement is executed.
             if(code.length() > 1)
                 throw new DAException("INVALID_LENGTH", "cod");
             c.setObject(2, code, 1);
         }
         if(type == null)
             c.setNull(3, 1);
         else
         {
             if(type.length() > 1)
                 throw new DAException("INVALID_LENGTH", "type");
             c.setObject(3, type, 1);
         }
         if(pageDir == null)
             c.setNull(4, 12);
         else
         {
             if(pageDir.length() > 255)
                 throw new DAException("INVALID_LENGTH", "pgdir");
             c.setObject(4, pageDir, 12);
         }
         if(pageName == null)
             c.setNull(5, 12);
         else
         {
             if(pageName.length() > 255)
                 throw new DAException("INVALID_LENGTH", "pgname");
             c.setObject(5, pageName, 12);
         }
         if(dirName == null)
             c.setNull(6, 12);
         else
         {
             if(dirName.length() > 255)
                 throw new DAException("INVALID_LENGTH", "dirname");
             c.setObject(6, dirName, 12);
         }
         if(fileName == null)
             c.setNull(7, 12);
         else
         {
             if(fileName.length() > 255)
                 throw new DAException("INVALID_LENGTH", "filename");
             c.setObject(7, fileName, 12);
         }
         int rowCount;
         // An insert must touch exactly one row; zero rows and more than one row each give their
         // own DAException, and the statement is closed before throwing.
         if((rowCount = c.executeUpdate()) == 0)
         {
             c.close();
             throw new DAException("METHOD_AFFCTD_NOROWS");
         }
         if(rowCount > 1)
         {
             c.close();
             throw new DAException("METHOD_AFFCTD_MULTROWS");
         }
         c.close();
      }
      catch(SQLException sqlex)
      {
         throw new DAException("ERROR_IN_METHOD", "add() ", sqlex);
      }
      finally 
      {
         // Runs on success and on every failure, so the statement field is cleared and
         // super.a(false) is called even when a length check threw.
         DatabaseAccess2.closeQuietly(c, null);
         c = null;
         super.a(false);
      }
      // Reached only when no exception escaped; b(false) calls dataId.b(false), resets every
      // changed flag and then passes false to the superclass.
      b(false);
      this.e.b("add()", null);
   }
      
   //--- Create a copy of this bean with a cloned data id.
   public final Object clone()
   {
      // The copy gets its own cloned key record and this bean's M() as its manager. The six
      // strings are shared, which is enough since String is immutable, and the copy's changed
      // flags start all false instead of being copied.
      DocFile3 cloned = new DocFile3((PrimaryKeyRecord2) dataId.clone(), M());
      cloned.code = code;
      cloned.type = type;
      cloned.pageDir = pageDir;
      cloned.pageName = pageName;
      cloned.dirName = dirName;
      cloned.fileName = fileName;
      return cloned;
   }

   //--- Delete the entity from the database.
   public final void delete() throws DAException
   {
      if (!L() && N())
      {
         b("delete()", new Object[0]);
         return;
      }
      try 
      {
         if(d() == null)
             throw new DAException("NO_CONNECT_EXIST");
         // Only the key is bound; deleting a key with no matching row gives rowCount 0 and
         // METHOD_AFFCTD_NOROWS.
         c = d().d().prepareStatement
                 ("DELETE FROM " + tablePrefix +
                  "\"docfile\" WHERE " +
                  "             \"primkey\" = ? ");
         if(dataId.getPrimaryKey() == null)
             throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         if(dataId.getPrimaryKey().length() > 10)
             throw new DAException("INVALID_LENGTH", "primkey");
         c.setObject(1, dataId.getPrimaryKey(), 1);
         int rowCount;
         if((rowCount = c.executeUpdate()) == 0)
         {
             c.close();
             throw new DAException("METHOD_AFFCTD_NOROWS");
         }
         if(rowCount > 1)
         {
             c.close();
             throw new DAException("METHOD_AFFCTD_MULTROWS");
         }
         c.close();
      }
      catch(SQLException sqlex)
      {
         throw new DAException("ERROR_IN_METHOD", "delete() ", sqlex);
      }
      finally 
      {
         DatabaseAccess2.closeQuietly(c, null);
         c = null;
         super.a(false);
      }
      b(false);
      this.e.b("delete()", null);
   }

   //--- Return the entity code field.
   public final String getCode()
   {
      return code;
   }

   //--- Get the dirname property.
   public final String getDirName()
   {
      return dirName;
   }

   //--- Get the filename property.
   public final String getFileName()
   {
      return fileName;
   }

   //--- Get the data id.
   public final com.ibm.ivj.eab.dab.s k()
   {
      // Returns the bean's own record, not a copy; it is the same object that getPrimkey and
      // setPrimkey read and write.
      return dataId;
   }

   //--- Get the pgdir property.
   public final String getPgDir()
   {
      return pageDir;
   }

   //--- Get the pgname property.
   public final String getPgName()
   {
      return pageName;
   }

   //--- Get the primkey property.
   public final String getPrimkey()
   {
      // The key lives only in dataId; the bean keeps no separate copy of it.
      return dataId.getPrimaryKey();
   }

   //--- Get the type property.
   public final String getType()
   {
      return type;
   }

   public final boolean o()
   {
      // Returns true for every instance without consulting any state.
      return true;
   }

   //--- Check the state of the modified flag.
   public final boolean p()
   {
      // The bean counts as modified when the superclass says so or when dataId.e() is true.
      // update() refuses to run when this is false, and a key-only change can show up only through
      // dataId.e(), since setPrimkey never touches changed.
      if(super.p() || dataId.e())
         return true;
      else
         return false;
   }

   //--- Retrieve the entity from the database.
   public final void retrieve() throws DAException
   {
      if(!L() && N())
      {
         b("retrieve()", new Object[0]);
         return;
      }
      try
      {
         if(d() == null)
            throw new DAException("NO_CONNECT_EXIST");
         // Selects the six non-key columns in metaData order; the result indices 1 to 6 read below
         // depend on this order.
         c = d().d().prepareStatement
                 ("SELECT " +
                  "             \"cod\"," + 
                  "             \"type\"," + 
                  "             \"pgdir\"," + 
                  "             \"pgname\"," + 
                  "             \"dirname\"," + 
                  "             \"filename\" " + 
                  "        FROM "+ tablePrefix + "\"docfile\" WHERE "+
                  "             \"primkey\" = ? ");
         if(dataId.getPrimaryKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         if(dataId.getPrimaryKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");
         c.setObject(1, dataId.getPrimaryKey(), 1);
         ResultSet res;
         // Only the first matching row is read; no row at all gives METHOD_NO_RESULTS.
         if(!(res = c.executeQuery()).next())
         {
            c.close();
            throw new DAException("METHOD_NO_RESULTS");
         }
         // The assign methods set a field without raising a changed flag or calling b(true), so a
         // freshly retrieved bean ends with all flags clear after b(false). wasNull reports on the
         // column read last, so each check must directly follow its own getString.
         assignCode(res.getString(1));
         if(res.wasNull())
            assignCode(null);
         assignType(res.getString(2));
         if(res.wasNull())
            assignType(null);
         assignPgDir(res.getString(3));
         if(res.wasNull())
            assignPgDir(null);
         assignPgName(res.getString(4));
         if(res.wasNull())
            assignPgName(null);
         assignDirName(res.getString(5));
         if(res.wasNull())
            assignDirName(null);
         assignFileName(res.getString(6));
         if(res.wasNull())
            assignFileName(null);
         c.close();
      } catch(SQLException sqlex)
      {
         throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlex);
      } finally 
      {
         DatabaseAccess2.closeQuietly(c, null);
         c = null;
         super.a(false);
      } 
      b(false);
      this.e.a("retrieve()", null);
   }

   /**
    * Sets all six flags so that update() writes every column; both update methods call it when
    * dataId.e() is true.
    */
   private void markAllChanged()
   {
      for(int i = 0; i < changed.length; i++)
         changed[i] = true;
   }

   //--- Set the code property.
   public final void setCode(String code)
   {
      // The old value is saved before the field is overwritten so d.a receives both. changed[0]
      // makes update() include cod even when the new value equals the old one.
      String oldVal = this.code;
      changed[0] = true;
      this.code = code;
      b(true);
      d.a("cod", oldVal, code);
   }

   /**
    * Used only by retrieve(). When f is true the old and new values go to d.a, otherwise only the
    * field is set; no changed flag is raised in either case.
    */
   private void assignCode(String code)
   {
      if(f)
      {
         String oldVal = this.code;
         this.code = code;
         d.a("cod", oldVal, code);
      } else
      {
         this.code = code;
      } 
   }

   //--- Set the data id.
   private void setDataId(PrimaryKeyRecord2 dataId) throws DAException
   {
      // A null record is refused with CANT_SET_DATAID_NULL before any state changes.
      if(dataId == null)
         throw new DAException("CANT_SET_DATAID_NULL");
      PrimaryKeyRecord2 oldVal = this.dataId;
      this.dataId = dataId;
      // The helper is given the new record only after the field has been replaced.
      dataIdHelper.a(this.dataId);
      b(true);
      // Every key column of the new record is flagged; in update(PrimaryKeyRecord2), b(false) runs
      // right after this and calls dataId.b(false) on the new record.
      for(int i = 0; i < this.dataId.columnChanged.length; i++)
         this.dataId.columnChanged[i] = true;
      a("dataId", oldVal, dataId);
      // Reports the key change twice, once as the whole record and once as the primkey string,
      // both taken from the old and new records.
      a("primkey", oldVal.getPrimaryKey(), dataId.getPrimaryKey());
   }

   //--- Set the default connection manager to use.
   public static void setDefaultManager(com.ibm.ivj.eab.dab.m connectionManager)
   {
      // Static, so it applies to every bean whose M() is null; d() consults it before
      // com.ibm.ivj.eab.dab.m.c().
      DocFile3.connectionManager = connectionManager;
   }

   //--- Set the dirname property.
   public final void setDirName(String dirName)
   {
      String oldVal = this.dirName;
      changed[4] = true;
      this.dirName = dirName;
      b(true);
      d.a("dirname", oldVal, dirName);
   }

   private void assignDirName(String dirName)
   {
      if(f)
      {
         String oldVal = this.dirName;
         this.dirName = dirName;
         d.a("dirname", oldVal, dirName);
      } else
      {
         this.dirName = dirName;
      } 
   }

   //--- Set the filename property.
   public final void setFileName(String fileName)
   {
      String oldVal = this.fileName;
      changed[5] = true;
      this.fileName = fileName;
      b(true);
      d.a("filename", oldVal, fileName);
   }

   private void assignFileName(String fileName)
   {
      if(f)
      {
         String oldVal = this.fileName;
         this.fileName = fileName;
         d.a("filename", oldVal, fileName);
      } else
      {
         this.fileName = fileName;
      } 
   }

   //--- Set the modified flag.
   public final void b(boolean modified)
   {
      // Only false resets state: it calls dataId.b(false) and clears all six changed flags.
      // b(true) leaves the flags alone and only reaches the superclass, which is why each setter
      // raises its flag before calling b(true).
      if(!modified)
      {
         dataId.b(false);
         for(int i = 0; i < changed.length; i++)
            changed[i] = false;
      }
      super.b(modified);
   }

   //--- Set the pgdir property.
   public final void setPgDir(String pageDir)
   {
      String oldVal = this.pageDir;
      changed[2] = true;
      this.pageDir = pageDir;
      b(true);
      d.a("pgdir", oldVal, pageDir);
   }

   private void assignPgDir(String pageDir)
   {
      if(f)
      {
         String oldVal = this.pageDir;
         this.pageDir = pageDir;
         d.a("pgdir", oldVal, pageDir);
      } else
      {
         this.pageDir = pageDir;
      } 

   }

   //--- Set the pgname property.
   public final void setPgName(String pageName)
   {
      String oldVal = this.pageName;
      changed[3] = true;
      this.pageName = pageName;
      b(true);
      d.a("pgname", oldVal, pageName);
   }  

   private void assignPgName(String pageName)
   {
      if(f)
      {
         String oldVal = this.pageName;
         this.pageName = pageName;
         d.a("pgname", oldVal, pageName);
      } else 
      {
         this.pageName = pageName;
      } 
   }

   //--- Set the primkey property.
   public final void setPrimkey(String primkey)
   {
      // Delegates to the key record only; no changed flag and no b(true) are involved, so p()
      // notices the change only if dataId.e() reports it.
      dataId.setPrimaryKey(primkey);
   }

   //--- Set the table qualifier prefix.
   public static void setTablePrefix(String prefix)
   {
      // Keeps the prefix empty or dot-terminated: null gives "", "app" gives "app.", and "app."
      // stays as it is, so statements read app."docfile".
      if(prefix == null)
         tablePrefix = "";
      else if(prefix.equals("") || prefix.endsWith("."))
         tablePrefix = prefix;
      else
         tablePrefix = prefix + ".";
   }

   //--- Set the type property.
   public final void setType(String type)
   {
      String oldVal = this.type;
      changed[1] = true;
      this.type = type;
      b(true);
      d.a("type", oldVal, type);
   }

   private void assignType(String type)
   {
      if(f)
      {
         String oldVal = this.type;
         this.type = type;
         d.a("type", oldVal, type);
      } else
      {
         this.type = type;
      }
   }

   //--- Update all columns for the entity in the database.
   private void updateAll() throws DAException
   {
      // Unlike update(), this writes all six columns whatever the changed flags say and does not
      // check p(); in this file it is reached only through a(String, Object[]) with "updateAll()".
      if(!L() && N())
      {
         b("updateAll()", new Object[0]);
         return;
      }
      try 
      {
         if(d() == null)
            throw new DAException("NO_CONNECT_EXIST");
         // Placeholders 1 to 6 are the columns in metaData order, and 7 is the key in the WHERE
         // clause.
         c = d().d().prepareStatement
                 ("UPDATE " + tablePrefix + "\"docfile\" SET " +
                 "                   \"cod\" = ?, " +
                 "                   \"type\" = ?, " + 
                 "                   \"pgdir\" = ?, " +
                 "                   \"pgname\" = ?, " + 
                 "                   \"dirname\" = ?, " + 
                 "                   \"filename\" = ?" +
                 "         WHERE " +
                 "             \"primkey\" = ? ");
         if(code == null)
            c.setNull(1, 1);
         else
         {
            if(code.length() > 1)
               throw new DAException("INVALID_LENGTH", "cod");
            c.setObject(1, code, 1);
         }
         if(type == null)
            c.setNull(2, 1);
         else
         {
            if(type.length() > 1)
               throw new DAException("INVALID_LENGTH", "type");
            c.setObject(2, type, 1);
         }
         if(pageDir == null)
            c.setNull(3, 12);
         else
         {
            if(pageDir.length() > 255)
               throw new DAException("INVALID_LENGTH", "pgdir");
            c.setObject(3, pageDir, 12);
         }
         if(pageName == null)
            c.setNull(4, 12);
         else
         {
            if(pageName.length() > 255)
               throw new DAException("INVALID_LENGTH", "pgname");
            c.setObject(4, pageName, 12);
         }
         if(dirName == null)
            c.setNull(5, 12);
         else
         {
            if(dirName.length() > 255)
               throw new DAException("INVALID_LENGTH", "dirname");
            c.setObject(5, dirName, 12);
         }
         if(fileName == null)
            c.setNull(6, 12);
         else
         {
            if(fileName.length() > 255)
               throw new DAException("INVALID_LENGTH", "filename");
            c.setObject(6, fileName, 12);
         }
         // The key is validated last because it binds last, so a column that fails its length
         // check throws before the key is examined.
         if(dataId.getPrimaryKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         if(dataId.getPrimaryKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");
         c.setObject(7, dataId.getPrimaryKey(), 1);
         int rowCount;
         if((rowCount = c.executeUpdate()) == 0)
         {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
         }
         if(rowCount > 1)
         {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
         }
         c.close();
      }
      catch(SQLException sqlex)
      {
         throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlex);
      }
      finally 
      {
         DatabaseAccess2.closeQuietly(c, null);
         c = null;
         super.a(false);
      }
      b(false);
      this.e.b("updateAll()", null);
   }

   //--- Update the entity in the database with a primary key change.
   private void update(PrimaryKeyRecord2 newDataId) throws DAException
   {
      // Changes the row's key: the statement sets primkey to the new key and finds the row by the
      // current one. Only a(String, Object[]) calls this in this file, passing args[0] as the new
      // record.
      if(!L() && N())
      {
         b("update(dataId)", new Object[] {newDataId});
         return;
      }
      
      try
      {
         if(d() == null)
            throw new DAException("NO_CONNECT_EXIST");
         // Checked after the connection, so a missing connection is reported first even when the
         // new key is null.
         if(newDataId == null)
            throw new DAException("CANT_SET_DATAID_NULL");
         // When dataId.e() holds, every column is written along with the new key.
         if(dataId.e())
            markAllChanged();
         // The bindings below assume one placeholder for the new key, then one for each flagged
         // column in metaData order, then one for the old key.
         c = d().d().prepareStatement
                         (metaData.b(tablePrefix, changed));
         // index advances once per bound value; with only changed[2] and changed[5] set, the new
         // key binds at 1, pgdir at 2, filename at 3 and the old key at 4.
         int index = 1;
         if(newDataId.getPrimaryKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         if(newDataId.getPrimaryKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");
         c.setObject(index++, newDataId.getPrimaryKey(), 1);
         if(changed[0])
         {
            if(code == null)
               c.setNull(index++, 1);
            else
            {
               if(code.length() > 1)
                  throw new DAException("INVALID_LENGTH", "cod");
               c.setObject(index++, code, 1);
            }
         }
         if(changed[1])
         {
            if(type == null)
               c.setNull(index++, 1);
            else
            {
               if(type.length() > 1)
                  throw new DAException("INVALID_LENGTH", "type");
               c.setObject(index++, type, 1);
            }
         }
         if(changed[2])
         {
            if(pageDir == null)
               c.setNull(index++, 12);
            else
            {
               if(pageDir.length() > 255)
                  throw new DAException("INVALID_LENGTH", "pgdir");
               c.setObject(index++, pageDir, 12);
            }
         }
         if(changed[3])
         {
            if(pageName == null)
               c.setNull(index++, 12);
            else
            {
               if(pageName.length() > 255)
                  throw new DAException("INVALID_LENGTH", "pgname");
               c.setObject(index++, pageName, 12);
            }
         }
         if(changed[4])
         {
            if(dirName == null)
               c.setNull(index++, 12);
            else
            {
               if(dirName.length() > 255)
                  throw new DAException("INVALID_LENGTH", "dirname");
               c.setObject(index++, dirName, 12);
            }
         }
         if(changed[5])
         {
            if(fileName == null)
               c.setNull(index++, 12);
            else
            {
               if(fileName.length() > 255)
                  throw new DAException("INVALID_LENGTH", "filename");
               c.setObject(index++, fileName, 12);
            }
         }
         // The old key from dataId, still unchanged here, selects the row to rewrite.
         if(dataId.getPrimaryKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         if(dataId.getPrimaryKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");
         c.setObject(index, dataId.getPrimaryKey(), 1);
         int rowCount;
         // Unlike add() and delete(), the statement is not closed before throwing; the finally
         // block closes it whenever it is non-null.
         if((rowCount = c.executeUpdate()) == 0)
            throw new DAException("METHOD_AFFCTD_NOROWS");
         if(rowCount > 1)
            throw new DAException("METHOD_AFFCTD_MULTROWS");
         // The bean adopts the new key only after the row update succeeded; any earlier failure
         // leaves dataId as it was.
         setDataId(newDataId);
      }
      catch(SQLException sqlex)
      {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlex);
      }
      finally 
      {
         try
         {
            // Closing can throw too; that SQLException is wrapped the same way as one from the try
            // block.
            if(c != null)
               c.close();
         }
         catch(SQLException sqlex)
         {
             throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlex);
         }
         c = null;
         super.a(false);
      }
      // Clears the column flags together with the state setDataId just raised on the new record.
      b(false);
      this.e.b("update(dataId)", null);
   }

   //--- Update the entity in the database.
   public final void update() throws DAException
   {
      // This guard passes null rather than an empty array as arguments; a(String, Object[]) reads
      // no arguments for "update()".
      if(!L() && N())
      {
         b("update()", null);
         return;
      }
      try 
      {
         if(d() == null)
            throw new DAException("NO_CONNECT_EXIST");
         // A bean that p() reports as unmodified is refused with NO_CHANGES_MADE before any SQL is
         // prepared.
         if(!p())
            throw new DAException("NO_CHANGES_MADE");
         if(dataId.e())
            markAllChanged();
         // The bindings below expect one placeholder per flagged column in metaData order, then
         // the key; after setType and setDirName alone, type binds at 1, dirname at 2 and the key
         // at 3.
         c = d().d().prepareStatement
                         (metaData.a(tablePrefix, changed));
         int index = 1;
         if(changed[0])
         {
            if(code == null)
               c.setNull(index++, 1);
            else
            {
               if(code.length() > 1)
                  throw new DAException("INVALID_LENGTH", "cod");
               c.setObject(index++, code, 1);
            }
         }
         if(changed[1])
         {
            if(type == null)
               c.setNull(index++, 1);
            else
            {
               if(type.length() > 1)
                  throw new DAException("INVALID_LENGTH", "type");
               c.setObject(index++, type, 1);
            }
         }
         if(changed[2])
         {
            if(pageDir == null)
               c.setNull(index++, 12);
            else
            {
               if(pageDir.length() > 255)
                  throw new DAException("INVALID_LENGTH", "pgdir");
               c.setObject(index++, pageDir, 12);
            }
         }
         if(changed[3])
         {
            if(pageName == null)
               c.setNull(index++, 12);
            else
            {
               if(pageName.length() > 255)
                  throw new DAException("INVALID_LENGTH", "pgname");
               c.setObject(index++, pageName, 12);
            }
         }
         if(changed[4])
         {
            if(dirName == null)
               c.setNull(index++, 12);
            else
            {
               if(dirName.length() > 255)
                  throw new DAException("INVALID_LENGTH", "dirname");
               c.setObject(index++, dirName, 12);
            }
         }
         if(changed[5])
         {
            if(fileName == null)
               c.setNull(index++, 12);
            else
            {
               if(fileName.length() > 255)
                  throw new DAException("INVALID_LENGTH", "filename");
               c.setObject(index++, fileName, 12);
            }
         }
         if(dataId.getPrimaryKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         if(dataId.getPrimaryKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");
         // index now points one past the last column bound, which is the key's placeholder in the
         // WHERE clause.
         c.setObject(index, dataId.getPrimaryKey(), 1);
         int rowCount;
         if((rowCount = c.executeUpdate()) == 0)
            throw new DAException("METHOD_AFFCTD_NOROWS");
         if(rowCount > 1)
            throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      catch(SQLException sqlex)
      {
          throw new DAException("ERROR_IN_METHOD", "update() ", sqlex);
      }
      finally 
      {
         try
         {
            if(c != null)
               c.close();
         }
         catch(SQLException sqlex)
         {
             throw new DAException("ERROR_IN_METHOD", "update() ", sqlex);
         }
         c = null;
         super.a(false);
      }
      // Reached only after a successful write; the changed flags are reset, so the next update()
      // writes only columns set after this point.
      b(false);
      this.e.b("update()", null);
   }

   protected final void a(boolean busy)
   {
      super.a(busy);
   }

   /**
    * Compares the key records with equals, then each column with null-aware string equality: two
    * nulls match, a single null does not, and otherwise String.equals decides. The changed flags
    * and the connection manager play no part.
    */
   public final boolean equals(Object o)
   {
      if(!(o instanceof DocFile3))
         return false;
      DocFile3 bean = (DocFile3) o;
      if(!dataId.equals(bean.dataId))
         return false;
      // The reference test covers both-null and shared strings; only after it fails are nulls
      // ruled out before equals.
      if(code != bean.code)
      {
         if(code == null || bean.code == null)
            return false;
         if(!code.equals(bean.code))
            return false;
      }
      if(type != bean.type)
      {
         if(type == null || bean.type == null)
            return false;
         if(!type.equals(bean.type))
            return false;
      }
      if(pageDir != bean.pageDir)
      {
         if(pageDir == null || bean.pageDir == null)
            return false;
         if(!pageDir.equals(bean.pageDir))
            return false;
      }
      if(pageName != bean.pageName)
      {
         if(pageName == null || bean.pageName == null)
            return false;
         if(!pageName.equals(bean.pageName))
            return false;
      }
      if(dirName != bean.dirName)
      {
         if(dirName == null || bean.dirName == null)
            return false;
         if(!dirName.equals(bean.dirName))
            return false;
      }
      if(fileName != bean.fileName)
      {
         if(fileName == null || bean.fileName == null)
            return false;
         if(!fileName.equals(bean.fileName))
            return false;
      }
      return true;
   }

   //--- Get the bean's connection manager, else the default one.
   public final com.ibm.ivj.eab.dab.m d()
   {
      // Resolution order is the bean's own manager from M(), then the static one from
      // setDefaultManager, then com.ibm.ivj.eab.dab.m.c(); every data method gets its connection
      // through this.
      if(M() != null)
         return M();
      else if(connectionManager != null)
         return connectionManager;
      else
         return com.ibm.ivj.eab.dab.m.c();
   }

   public final void a(String method, Object []args)
      throws DAException
   {
      // Maps the names that the data methods pass to b back to those methods. An unknown name does
      // nothing, and only "update(dataId)" reads args, casting args[0] to PrimaryKeyRecord2.
      if(method.equals("retrieve()"))
         this.retrieve();
      else if(method.equals("add()"))
         this.add();
      else if(method.equals("delete()"))
         this.delete();
      else if(method.equals("updateAll()"))
         this.updateAll();
      else if(method.equals("update(dataId)"))
         this.update((PrimaryKeyRecord2)args[0]);
      else if(method.equals("update()"))
         this.update();
   }

   public final String toString()
   {
      StringBuffer b = new StringBuffer();
      char sep = '.';
      // Joins the key and the six columns with dots in metaData order; StringBuffer appends null
      // as "null", so key "7" with only code "X" set gives "7.X.null.null.null.null.null".
      b.append(dataId.getPrimaryKey()).append(sep);
      b.append(code).append(sep);
      b.append(type).append(sep);
      b.append(pageDir).append(sep);
      b.append(pageName).append(sep);
      b.append(dirName).append(sep);
      b.append(fileName);
      return b.toString();
   }
}
