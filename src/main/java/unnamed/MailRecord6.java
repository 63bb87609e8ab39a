/*
 * Maps one row of table MAILDB, keyed by PRIMKEY, onto an object that holds five string columns
 * and a binary DATA column, and reads and writes it through JDBC prepared statements: insert,
 * delete, select, full update, update of changed columns only, and update under a new key. Each
 * public setter sets one slot of dirtyFlags, and update() and update(dataId) pass those flags to
 * tableDescriptor for the SQL text and then bind only the flagged columns, in slot order. Each
 * database method runs its statement here only when L() is true or N() is false; otherwise it
 * passes its signature string and arguments to b(String, Object[]), and a(String, Object[]) maps
 * such strings back onto the methods. After a successful statement, b(false) clears every dirty
 * flag and the key's state. The connection comes from resolveConnection, and the schema prefix is
 * static, so it is shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Every database method stores its statement in the inherited field c and sets it back to null in
 * its finally block, so all operations on one instance share that one slot.
 */
public final class MailRecord6
extends com.ibm.ivj.eab.dab.f
implements Serializable, Cloneable
{
   /**
    * Static and shared by all instances; resolveConnection uses it only when M() returns null.
    */
   private static com.ibm.ivj.eab.dab.m defaultConnection = null;
   private String cod = null;
   /**
    * Holds the DATA column; its a() and c() results are the stream and length arguments of
    * setBinaryStream whenever DATA is written.
    */
   private com.ibm.ivj.eab.dab.c dataStream = null;
   /**
    * Set by the constructor and replaced only through setDataId, which rejects null, so it is
    * never null once constructed.
    */
   private DataId3 dataId = null;
   private transient com.ibm.ivj.eab.dab.h dataIdHelper = null;
   private String filename = null;
   private String pgdir = null;
   private String pgname = null;
   /**
    * Goes directly before the quoted table name in every statement; setSchemaPrefix keeps it
    * either empty or ending in ".".
    */
   private static String schemaPrefix = "";
   private String type = null;
   /**
    * Six slots in the order COD, TYPE, PGDIR, PGNAME, FILENAME, DATA, matching the data columns
    * given to tableDescriptor. Public setters set one slot each, markAllChanged sets them all, and
    * b(false) clears them all.
    */
   private boolean[] dirtyFlags = {false, false, false, false, false, false, };

   /**
    * Built from the table name, the key column, the six data columns in slot order and the key
    * again. update() binds the flagged columns and then the key into the text from a(), while
    * update(dataId) binds the new key, the flagged columns and the current key into the text from
    * b(), so the placeholder order of each text must follow those binding orders.
    */
   private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("MAILDB", new String[] {"PRIMKEY", },
   new String[] {"COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA", }, new String[] {"PRIMKEY", }, null);

   
   /**
    * Starts with a fresh DataId3 and passes no connection, so resolveConnection falls back past
    * M() at call time.
    */
   public MailRecord6()
   {
      this(null, null);
      
   }

   
   public MailRecord6(com.ibm.ivj.eab.dab.m con) {
      this(null, con);
      
   }

   
   /**
    * A null mailId gets a fresh DataId3. A given key is used as passed, not copied.
    */
   public MailRecord6(DataId3 mailId, com.ibm.ivj.eab.dab.m con)
   {
      // con may be null here.
      super(con);
      
      // Because a missing key is replaced, dataId is non-null from here on, which the getPrimkey
      // calls in every statement method rely on.
      if ( mailId == null )
      {
         dataId = new DataId3();
         
      } else {

         dataId = mailId;
         
      }
      // Each instance gets its own empty DATA holder, so add() and updateAll() still have a stream
      // to bind even if setDataStream was never called.
      dataStream = new com.ibm.ivj.eab.dab.c();
      // Must come after dataId is chosen, since the helper is given that key; setDataId later
      // passes it each replacement key.
      dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
      
   }

   
   protected final void a(boolean busy)
   {
      super.a(busy);
   }

   
   /**
    * Used only when loading a row. Unlike setCod it touches neither dirtyFlags nor b(true), so
    * loaded values do not count as changes. When the inherited f is true, the old and new values
    * are also passed to d.a under the field name.
    */
   private void setCodInternal(String cod)
   {
      if (f)
      {
         String oldValue = this.cod;
         this.cod = cod;
         d.a("cod", oldValue, cod);
      } else
      {
         this.cod = cod;
      }
   }

   
   /**
    * Same loading-only pattern as setCodInternal, for filename.
    */
   private void setFilenameInternal(String filename)
   {
      if (f)
      {
         String oldValue = this.filename;
         this.filename = filename;
         d.a("filename", oldValue, filename);
      } else
      {
         this.filename = filename;
      }
   }

   
   /**
    * Same loading-only pattern as setCodInternal, for pgdir.
    */
   private void setPgdirInternal(String pgdir)
   {
      if (f)
      {
         String oldValue = this.pgdir;
         this.pgdir = pgdir;
         d.a("pgdir", oldValue, pgdir);
      } else
      {
         this.pgdir = pgdir;
      }
   }

   
   /**
    * Same loading-only pattern as setCodInternal, for pgname.
    */
   private void setPgnameInternal(String pgname)
   {
      if (f)
      {
         String oldValue = this.pgname;
         this.pgname = pgname;
         d.a("pgname", oldValue, pgname);
      } else
      {
         this.pgname = pgname;
      }
   }

   
   /**
    * Same loading-only pattern as setCodInternal, for type.
    */
   private void setTypeInternal(String type)
   {
      if (f)
      {
         String oldValue = this.type;
         this.type = type;
         d.a("type", oldValue, type);
      } else
      {
         this.type = type;
      }
   }

   
   /**
    * Inserts all seven columns whatever dirtyFlags hold. The key must be non-null and at most 10
    * characters, cod and type at most 1, and the three path-like columns at most 255; null strings
    * are bound as SQL NULL. Exactly one affected row counts as success, which leads to b(false)
    * and then e.b("add()", null).
    */
   public final void add()
      throws DAException
   {
      if (L() || !N())
      {
         try {
         
            try {


               // resolveConnection is called a second time for the prepare, so this null check
               // guards only that second call's result being the same kind of value.
               if (resolveConnection() == null)
               {
                  throw new DAException("NO_CONNECT_EXIST");
               }
               c = resolveConnection().d().prepareStatement(
                           "INSERT INTO " + 
                           schemaPrefix + 
                           "\"MAILDB\" (" + 
                           "                   \"PRIMKEY\"," + 
                           "                   \"COD\"," + 
                           "                   \"TYPE\"," + 
                           "                   \"PGDIR\"," + 
                           "                   \"PGNAME\"," + 
                           "                   \"FILENAME\"," + 
                           "                   \"DATA\" )" + 
                           "           VALUES (?," + 
                           "                   ?," + 
                           "                   ?," + 
                           "                   ?," + 
                           "                   ?," + 
                           "                   ?," + 
                           "                   ?) ");
            // These checks run after the statement is prepared. The DAException they throw is not
            // an SQLException, so it skips the catch and leaves through the finally block
            // unwrapped.
            if (dataId.getPrimkey() == null)
            {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (dataId.getPrimkey().length() > 10)
            {
               throw new DAException("INVALID_LENGTH", "primkey");
            }
            c.setObject(1, dataId.getPrimkey(), Types.CHAR);

            // cod is bound as CHAR NULL when unset. "A" passes the length check, while "AB"
            // (length 2) throws before anything is executed.
            if (cod == null)
            {
               c.setNull(2, Types.CHAR);
            } else
            {
               if (cod.length() > 1)
               {
                  throw new DAException("INVALID_LENGTH", "cod");
               }
               c.setObject(2, cod, Types.CHAR);
            }

            // Same one-character rule as cod, for the TYPE column.
            if (type == null)
            {
               c.setNull(3, Types.CHAR);
            } else
            {
               if (type.length() > 1)
               {
                  throw new DAException("INVALID_LENGTH", "type");
               }
               c.setObject(3, type, Types.CHAR);
            }

            // A 255-character value passes, while a 256-character value throws INVALID_LENGTH
            // before executeUpdate.
            if (pgdir == null)
            {
               c.setNull(4, Types.VARCHAR);
            } else
            {
               if (pgdir.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "pgdir");
               }
               c.setObject(4, pgdir, Types.VARCHAR);
            }

            if (pgname == null)
            {
               c.setNull(5, Types.VARCHAR);
            } else
            {
               if (pgname.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "pgname");
               }
               c.setObject(5, pgname, Types.VARCHAR);
            }

            if (filename == null)
            {
               c.setNull(6, Types.VARCHAR);
            } else
            {
               if (filename.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "filename");
               }
               c.setObject(6, filename, Types.VARCHAR);
            }

            // DATA is always written here, even when dirtyFlags[5] is false.
            c.setBinaryStream(7, this.dataStream.a(), this.dataStream.c());
            
            int rows;
            // 0 rows gives METHOD_AFFCTD_NOROWS and more than 1 gives METHOD_AFFCTD_MULTROWS. The
            // statement is closed before the throw, and the finally block still runs afterward.
            if ((rows = c.executeUpdate()) == 0)
            {
               c.close();
               throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (rows > 1)
            {
               c.close();
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            
            c.close();
               
            } catch (SQLException sq0)
            {
               // Database errors are rewrapped with the method label and the original exception as
               // cause.
               throw new DAException("ERROR_IN_METHOD", "add() ", sq0);
            } finally
            {
               // Runs on success and on failure: the statement is closed, its reference is
               // dropped and super.a(false) is called before any exception leaves.
               DatabaseAccess2.closeQuietly(c, null);
               c = null;
               super.a(false);
            }
            
            // Reached only when the try completed, because every failure path throws through the
            // finally block, so flags are cleared only after a confirmed write.
            b(false);
            e.b("add()", null);

         } finally
         {
         }
         
      } else
      {
         // Here the statement is not run on this instance; the signature and an empty argument
         // array go to b instead.
         b("add()", new Object[] { });
            
      }
   }

   
   /**
    * The key is cloned through DataId3.clone and the connection from M() is reused. String fields
    * are shared, since they are immutable, and dataStream is cloned. The new instance's dirtyFlags
    * start all false because a fresh object is built.
    */
   public final Object clone()
   {
      MailRecord6 cloned = new MailRecord6( (DataId3)dataId.clone(), M());
      cloned.cod = this.cod;
      cloned.type = this.type;
      cloned.pgdir = this.pgdir;
      cloned.pgname = this.pgname;
      cloned.filename = this.filename;
      cloned.dataStream = (com.ibm.ivj.eab.dab.c)dataStream.clone();

      return cloned;
   }

   
   /**
    * Deletes by the current key, with the same null and 10-character checks as add(). Exactly one
    * affected row is required before b(false) and e.b("delete()", null) run.
    */
   public final void delete()
      throws DAException
   {
      if (L() || !N())
      {
         try {
         
            try {


               if (resolveConnection() == null)
               {
                  throw new DAException("NO_CONNECT_EXIST");
               }
               c = resolveConnection().d().prepareStatement(
                           "DELETE FROM " + 
                           schemaPrefix + 
                           "\"MAILDB\" WHERE " + 
                           "             \"PRIMKEY\" = ? ");
            if (dataId.getPrimkey() == null)
            {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (dataId.getPrimkey().length() > 10)
            {
               throw new DAException("INVALID_LENGTH", "primkey");
            }
            c.setObject(1, dataId.getPrimkey(), Types.CHAR);
            
            int rows;
            // Zero rows means no row had this key; more than one row makes the method throw after
            // the delete has already executed.
            if ((rows = c.executeUpdate()) == 0)
            {
               c.close();
               throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (rows > 1)
            {
               c.close();
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            
            c.close();
               
            } catch (SQLException sq0)
            {
               throw new DAException("ERROR_IN_METHOD", "delete() ", sq0);
            } finally
            {
               DatabaseAccess2.closeQuietly(c, null);
               c = null;
               super.a(false);
            }
            
            b(false);
            e.b("delete()", null);

         } finally
         {
         }
         
      } else
      {
         b("delete()", new Object[] { });
            
      }
   }

   
   // Runs the operation named by its signature string.
   public final void a(java.lang.String methodName, Object args[])
      throws DAException
   {
      // Names must match exactly, including the parentheses. An unknown name falls through every
      // branch and does nothing, and no exception is thrown.
      if (methodName.equals("retrieve()"))
      {
         retrieve();
            
      } else if (methodName.equals("add()"))
      {
         add();
            
      } else if (methodName.equals("delete()"))
      {
         delete();
            
      } else if (methodName.equals("updateAll()"))
      {
         // Full update: all six data columns are written whatever dirtyFlags hold. They are bound
         // as parameters 1 to 6 and the key as parameter 7, in the SET-then-WHERE order of the
         // text below.
         if (L() || !N())
               {
                  try {
                  
                     try {


                        if (resolveConnection() == null)
                        {
                           throw new DAException("NO_CONNECT_EXIST");
                        }
                        c = resolveConnection().d().prepareStatement(
                                    "UPDATE " + 
                                    schemaPrefix + 
                                    "\"MAILDB\" SET " + 
                                    "                   \"COD\" = ?, " + 
                                    "                   \"TYPE\" = ?, " + 
                                    "                   \"PGDIR\" = ?, " + 
                                    "                   \"PGNAME\" = ?, " + 
                                    "                   \"FILENAME\" = ?, " + 
                                    "                   \"DATA\" = ?" + 
                                    "         WHERE " + 
                                    "             \"PRIMKEY\" = ? ");
                     if (cod == null)
                     {
                        c.setNull(1, Types.CHAR);
                     } else
                     {
                        if (cod.length() > 1)
                        {
                           throw new DAException("INVALID_LENGTH", "cod");
                        }
                        c.setObject(1, cod, Types.CHAR);
                     }

                     if (type == null)
                     {
                        c.setNull(2, Types.CHAR);
                     } else
                     {
                        if (type.length() > 1)
                        {
                           throw new DAException("INVALID_LENGTH", "type");
                        }
                        c.setObject(2, type, Types.CHAR);
                     }

                     if (pgdir == null)
                     {
                        c.setNull(3, Types.VARCHAR);
                     } else
                     {
                        if (pgdir.length() > 255)
                        {
                           throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        c.setObject(3, pgdir, Types.VARCHAR);
                     }

                     if (pgname == null)
                     {
                        c.setNull(4, Types.VARCHAR);
                     } else
                     {
                        if (pgname.length() > 255)
                        {
                           throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        c.setObject(4, pgname, Types.VARCHAR);
                     }

                     if (filename == null)
                     {
                        c.setNull(5, Types.VARCHAR);
                     } else
                     {
                        if (filename.length() > 255)
                        {
                           throw new DAException("INVALID_LENGTH", "filename");
                        }
                        c.setObject(5, filename, Types.VARCHAR);
                     }

                     // DATA is always bound in this full update, from whatever dataStream holds.
                     c.setBinaryStream(6, this.dataStream.a(), this.dataStream.c());
                     // The key check comes after the data columns are bound, so a null key fails
                     // only at this point, still before executeUpdate.
                     if (dataId.getPrimkey() == null)
                     {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                     }
                     if (dataId.getPrimkey().length() > 10)
                     {
                        throw new DAException("INVALID_LENGTH", "primkey");
                     }
                     c.setObject(7, dataId.getPrimkey(), Types.CHAR);
                     
                     int rows;
                     if ((rows = c.executeUpdate()) == 0)
                     {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                     } else if (rows > 1)
                     {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                     }
                     
                     c.close();
                        
                     } catch (SQLException sq0)
                     {
                        throw new DAException("ERROR_IN_METHOD", "updateAll() ", sq0);
                     } finally
                     {
                        DatabaseAccess2.closeQuietly(c, null);
                        c = null;
                        super.a(false);
                     }
                     
                     b(false);
                     e.b("updateAll()", null);

                  } finally
                  {
                  }
                  
               } else
               {
                  b("updateAll()", new Object[] { });
                     
               }
      } else if (methodName.equals("update(dataId)"))
      {
         // A value in args[0] that is not a DataId3 fails here with ClassCastException. A null
         // is rejected only in the local branch and otherwise goes on to b unchanged.
         DataId3 mailId = (DataId3)args[0];
         if (L() || !N())
               {
                  try {
                  
                     try {


                        if (resolveConnection() == null)
                        {
                           throw new DAException("NO_CONNECT_EXIST");
                        }

                        // Checked after the connection, so a missing connection is reported ahead
                        // of a null key in the local branch.
                        if (mailId == null)
                        {
                           throw new DAException("CANT_SET_DATAID_NULL");
                        }
                        
                        // When dataId.e() is true, every slot is flagged, so the generated text
                        // and the binding below cover all six columns.
                        if (dataId.e())
                        {
                           markAllChanged();
                        }
                        c = resolveConnection().d().prepareStatement(
                                    tableDescriptor.b(schemaPrefix, dirtyFlags));
                     
                     // Counts placeholders from 1, as JDBC does. With only dirtyFlags[2] and [5]
                     // set, mailId's key goes to 1, pgdir to 2, DATA to 3 and the current key to
                     // 4.
                     int qp = 1;

                     if (mailId.getPrimkey() == null)
                     {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                     }
                     if (mailId.getPrimkey().length() > 10)
                     {
                        throw new DAException("INVALID_LENGTH", "primkey");
                     }
                     // The new key from mailId is always the first parameter, ahead of any flagged
                     // column.
                     c.setObject(qp++, mailId.getPrimkey(), Types.CHAR);


                     if (dirtyFlags[0] == true)
                     {
                     if (cod == null)
                     {
                        c.setNull(qp++, Types.CHAR);
                     } else
                     {
                        if (cod.length() > 1)
                        {
                           throw new DAException("INVALID_LENGTH", "cod");
                        }
                        c.setObject(qp++, cod, Types.CHAR);
                     }
                     }


                     if (dirtyFlags[1] == true)
                     {
                     if (type == null)
                     {
                        c.setNull(qp++, Types.CHAR);
                     } else
                     {
                        if (type.length() > 1)
                        {
                           throw new DAException("INVALID_LENGTH", "type");
                        }
                        c.setObject(qp++, type, Types.CHAR);
                     }
                     }


                     if (dirtyFlags[2] == true)
                     {
                     if (pgdir == null)
                     {
                        c.setNull(qp++, Types.VARCHAR);
                     } else
                     {
                        if (pgdir.length() > 255)
                        {
                           throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        c.setObject(qp++, pgdir, Types.VARCHAR);
                     }
                     }


                     if (dirtyFlags[3] == true)
                     {
                     if (pgname == null)
                     {
                        c.setNull(qp++, Types.VARCHAR);
                     } else
                     {
                        if (pgname.length() > 255)
                        {
                           throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        c.setObject(qp++, pgname, Types.VARCHAR);
                     }
                     }


                     if (dirtyFlags[4] == true)
                     {
                     if (filename == null)
                     {
                        c.setNull(qp++, Types.VARCHAR);
                     } else
                     {
                        if (filename.length() > 255)
                        {
                           throw new DAException("INVALID_LENGTH", "filename");
                        }
                        c.setObject(qp++, filename, Types.VARCHAR);
                     }
                     }


                     if (dirtyFlags[5] == true)
                     {
                     c.setBinaryStream(qp++, this.dataStream.a(), this.dataStream.c());
                     }


                     // The current key is bound after the flagged columns and is checked
                     // separately from mailId's key, with the same null and 10-character rules.
                     if (dataId.getPrimkey() == null)
                     {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                     }
                     if (dataId.getPrimkey().length() > 10)
                     {
                        throw new DAException("INVALID_LENGTH", "primkey");
                     }
                     c.setObject(qp++, dataId.getPrimkey(), Types.CHAR);

                     
                     int rows;
                     // Unlike add() and delete(), nothing is closed before these throws; the
                     // finally block below closes c when it is non-null.
                     if ((rows = c.executeUpdate()) == 0)
                     {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                     } else if (rows > 1)
                     {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                     }
                     
                  // Runs only after exactly one row was affected, so the in-memory key changes to
                  // mailId only when the row did.
                  setDataId(mailId);

                     } catch (SQLException sq0)
                     {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sq0);
                     } finally
                     {
                        // A failure while closing is wrapped with the same method label as a
                        // failure of the statement itself.
                        try {
            if (c != null)
            {
               c.close();
            }
         } catch (SQLException sq0)
         {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sq0);
         }
                        c = null;
                        super.a(false);
                     }
                     
                     // setDataId has just called b(true) and flagged every entry of
                     // dataId.changed; b(false) then calls dataId.b(false) and clears dirtyFlags,
                     // so the record ends up unchanged under its new key.
                     b(false);
                     e.b("update(dataId)", null);

                  } finally
                  {
                  }
                  
               } else
               {
                  // mailId is forwarded even when null, because the null check exists only in the
                  // local branch.
                  b("update(dataId)", new Object[] { mailId, });
                     
               }
      } else if (methodName.equals("update()"))
      {
         update();
            
      } else if (methodName.equals("updateWithTimeout(int)"))
      {
         // args[0] must be an Integer; null or any other type fails at the cast or unboxing before
         // updateWithTimeout runs.
         updateWithTimeout(((Integer) args[0]).intValue());
            
      }
   }

   
   /**
    * Compares the key and then each data field. A null field matches only another null, and
    * dataStream is compared through its own equals. dirtyFlags are not compared, so an edited copy
    * and a loaded copy with the same values are equal.
    */
   public final boolean equals(java.lang.Object possible)
   {
      if (! (possible instanceof MailRecord6) )
      {
         return false;
      } 
      
      MailRecord6 p = (MailRecord6)possible;
      
      if (! dataId.equals(p.dataId))
      {
         return false;
      }
         
      // The reference test covers both-null and same-object cases in one step; after that, a
      // single null means the values differ, and only then is equals called.
      if (cod != p.cod)
      {
         if (cod == null || p.cod == null)
         {
            return false;
         }
         if (!cod.equals(p.cod))
         {
            return false;
         }
      }
         
      if (type != p.type)
      {
         if (type == null || p.type == null)
         {
            return false;
         }
         if (!type.equals(p.type))
         {
            return false;
         }
      }
         
      if (pgdir != p.pgdir)
      {
         if (pgdir == null || p.pgdir == null)
         {
            return false;
         }
         if (!pgdir.equals(p.pgdir))
         {
            return false;
         }
      }
         
      if (pgname != p.pgname)
      {
         if (pgname == null || p.pgname == null)
         {
            return false;
         }
         if (!pgname.equals(p.pgname))
         {
            return false;
         }
      }
         
      if (filename != p.filename)
      {
         if (filename == null || p.filename == null)
         {
            return false;
         }
         if (!filename.equals(p.filename))
         {
            return false;
         }
      }
         
      if ( dataStream != p.dataStream )
      {
         if ( dataStream == null || p.dataStream == null )
         {
            return false;
         }
         if (! dataStream.equals(p.dataStream) )
         {
            return false;
         }
      }
      return true;
   }

   
   public final java.lang.String getCod()
   {
      return this.cod;
   }

   
   /**
    * Preference order is M(), then the static defaultConnection, then m.c(). The result can still
    * be null, so every statement method checks it before calling d() on it.
    */
   public final com.ibm.ivj.eab.dab.m resolveConnection()
   {
      if (M() != null)
      {
         return M();
         
      } else if (defaultConnection != null)
      {
         return defaultConnection;
         
      } else
      {
         return com.ibm.ivj.eab.dab.m.c();
         
      }
   }

   
   /**
    * Returns the held object itself, so changes made through it do not set dirtyFlags[5]; update()
    * then skips DATA unless setDataStream or markAllChanged sets the flag.
    */
   public final com.ibm.ivj.eab.dab.c getDataStream() {
      return dataStream;
      
   }

   
   public final DataId3 getDataId()
   {
      return dataId;
   }

   
   public final java.lang.String getFilename()
   {
      return this.filename;
   }

   
   // Returns the key typed as the framework's key class.
   public final com.ibm.ivj.eab.dab.s k()
   {
      return dataId;
   }

   
   public final java.lang.String getPgdir()
   {
      return this.pgdir;
   }

   
   public final java.lang.String getPgname()
   {
      return this.pgname;
   }

   
   /**
    * Reads through to the key object, so the value always reflects any setPrimkey or setDataId
    * change.
    */
   public final java.lang.String getPrimkey()
   {
      return dataId.getPrimkey();
   }

   
   public static String getSchemaPrefix()
   {
      return MailRecord6.schemaPrefix;
   }

   
   public final java.lang.String getType()
   {
      return this.type;
   }

   
   public final boolean o()
   {
      return true;
   }

   
   /**
    * Returns false only when super.p() and dataId.e() are both false; update() uses this to refuse
    * a statement with nothing to write.
    */
   public final boolean p()
   {
      if (!super.p() && !dataId.e())
      {
         return false;
      }
      
      return true;
   }

   
   /**
    * Reads the six data columns of the row with the current key, and only the first result row is
    * used. Values go through the internal setters, so no dirty flag is set, and b(false) then
    * clears any earlier edits before e.a("retrieve()", null).
    */
   public final void retrieve()
      throws DAException
   {
      if (L() || !N())
      {
         try {
         
            try {


               if (resolveConnection() == null)
               {
                  throw new DAException("NO_CONNECT_EXIST");
               }
               c = resolveConnection().d().prepareStatement(
                           "SELECT " + 
                           "             \"COD\", " + 
                           "            \"TYPE\", " + 
                           "            \"PGDIR\", " + 
                           "            \"PGNAME\", " + 
                           "            \"FILENAME\", " + 
                           "            \"DATA\" " + 
                           "        FROM " + 
                           schemaPrefix + 
                           "\"MAILDB\" WHERE " + 
                           "             \"PRIMKEY\" = ? ");
            if (dataId.getPrimkey() == null)
            {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (dataId.getPrimkey().length() > 10)
            {
               throw new DAException("INVALID_LENGTH", "primkey");
            }
            c.setObject(1, dataId.getPrimkey(), Types.CHAR);
            
            ResultSet results;
            // An empty result set gives METHOD_NO_RESULTS after the statement is closed, and the
            // fields keep their previous values.
            if (!(results = c.executeQuery()).next())
            {
               c.close();
               throw new DAException("METHOD_NO_RESULTS");
            }
            
            // getString then wasNull: a SQL NULL column is stored as Java null explicitly, through
            // a second internal set call.
            setCodInternal(results.getString(1));
            if (results.wasNull())
            {
               setCodInternal(null);
            }
            setTypeInternal(results.getString(2));
            if (results.wasNull())
            {
               setTypeInternal(null);
            }
            setPgdirInternal(results.getString(3));
            if (results.wasNull())
            {
               setPgdirInternal(null);
            }
            setPgnameInternal(results.getString(4));
            if (results.wasNull())
            {
               setPgnameInternal(null);
            }
            setFilenameInternal(results.getString(5));
            if (results.wasNull())
            {
               setFilenameInternal(null);
            }
            // The DATA stream is handed to the existing holder before c.close runs.
            this.dataStream.a(results.getBinaryStream(6), false);
            
            c.close();
               
            } catch (SQLException sq0)
            {
               throw new DAException("ERROR_IN_METHOD", "retrieve() ", sq0);
            } finally
            {
               DatabaseAccess2.closeQuietly(c, null);
               c = null;
               super.a(false);
            }
            
            b(false);
            e.a("retrieve()", null);

         } finally
         {
         }
         
      } else
      {
         b("retrieve()", new Object[] { });
            
      }
   }

   
   /**
    * Flags every column, so the next generated UPDATE writes all six.
    */
   private void markAllChanged()
   {
      for (int count = 0; count < dirtyFlags.length; count++)
      {
         dirtyFlags[count] = true;
      }
   }

   
   /**
    * No length check here; an over-long value is rejected only when a statement binds it. The flag
    * and b(true) are set before the change is reported to d.a.
    */
   public final void setCod(java.lang.String cod)
   {
      java.lang.String oldValue = this.cod;
      
      this.dirtyFlags[0] = true;
      this.cod = cod;
      b(true);
      d.a("cod", oldValue, cod);
   }

   
   /**
    * A null argument keeps the current holder but still sets dirtyFlags[5] and reports null as the
    * new value, so the old DATA is written again on the next update.
    */
   public final void setDataStream(com.ibm.ivj.eab.dab.c dataStream)
   {
      com.ibm.ivj.eab.dab.c oldValue = this.dataStream;
      
      this.dirtyFlags[5] = true;
      if (dataStream != null)
      {
         this.dataStream = dataStream;
      }
      b(true);
      d.a("data", oldValue, dataStream);
   }

   
   /**
    * A null key throws before any state changes. Otherwise the key is replaced, the helper gets
    * it, every entry of its changed array is set, and two change events follow: one for the key
    * object and one for its primkey string. oldValue is non-null because dataId never is.
    */
   private void setDataId( DataId3 newKey)
      throws DAException
   {
      DataId3 oldValue = dataId;
      
      if (newKey == null)
      {
         throw new DAException("CANT_SET_DATAID_NULL");
      } else
      {
         dataId = newKey;
         dataIdHelper.a(dataId);
      }
      
      b(true);
      for (int count = 0; count < dataId.changed.length; count++)
      {
         dataId.changed[count] = true;
      }
      a("dataId", oldValue, newKey);
      a("primkey", oldValue.getPrimkey(), newKey.getPrimkey());
   }

   
   /**
    * Static, so it affects every instance whose M() is null. Passing null makes those instances
    * fall back to m.c().
    */
   public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newConnection)
   {
      MailRecord6.defaultConnection = newConnection;
   }

   
   public final void setFilename(java.lang.String filename)
   {
      java.lang.String oldValue = this.filename;
      
      this.dirtyFlags[4] = true;
      this.filename = filename;
      b(true);
      d.a("filename", oldValue, filename);
   }

   
   /**
    * b(false) resets both the key's state, through dataId.b(false), and all six dirty flags before
    * the inherited handling; b(true) goes only to the inherited method and leaves the flags alone.
    */
   public final void b(boolean modified)
   {
      if (!modified)
      {
         dataId.b(false);
         for (int count = 0; count < dirtyFlags.length; count++)
         {
            dirtyFlags[count] = false;
         }
      }
      super.b(modified);
   }

   
   public final void setPgdir(java.lang.String pgdir)
   {
      java.lang.String oldValue = this.pgdir;
      
      this.dirtyFlags[2] = true;
      this.pgdir = pgdir;
      b(true);
      d.a("pgdir", oldValue, pgdir);
   }

   
   public final void setPgname(java.lang.String pgname)
   {
      java.lang.String oldValue = this.pgname;
      
      this.dirtyFlags[3] = true;
      this.pgname = pgname;
      b(true);
      d.a("pgname", oldValue, pgname);
   }

   
   /**
    * Changes the key in place, without dirtyFlags, b(true) or any change event, unlike setDataId.
    */
   public final void setPrimkey(java.lang.String primkey)
   { 
      dataId.setPrimkey(primkey);
   }

   
   /**
    * null gives "", "" stays "", "APP." stays "APP." and "APP" becomes "APP.", so the table name
    * always follows a dot or nothing.
    */
   public static void setSchemaPrefix(java.lang.String newSchemaPrefix)
   {
      if (newSchemaPrefix == null)
            {
               MailRecord6.schemaPrefix = "";
               return;
            }
            if (newSchemaPrefix.equals("") || newSchemaPrefix.endsWith("."))
            {
               MailRecord6.schemaPrefix = newSchemaPrefix;
               return;
            }
            MailRecord6.schemaPrefix = newSchemaPrefix + ".";
   }

   
   public final void setType(java.lang.String type)
   {
      java.lang.String oldValue = this.type;
      
      this.dirtyFlags[1] = true;
      this.type = type;
      b(true);
      d.a("type", oldValue, type);
   }

   
   /**
    * Fields are joined with "." after each one, and null fields appear as the text null. For
    * example, key "K1", cod "A" and everything else null gives "K1.A.null.null.null.null.". DATA
    * is not included.
    */
   public final java.lang.String toString()
   {
      java.lang.String buffer = ".";
      
      return new StringBuffer().append(dataId.getPrimkey()).append(buffer)
       .append(cod).append(buffer)
       .append(type).append(buffer)
       .append(pgdir).append(buffer)
       .append(pgname).append(buffer)
       .append(filename).append(buffer)
       .append("")
       .toString();
   }

   
   /**
    * Writes only the flagged columns. With only setPgname called, pgname is parameter 1 and the
    * key is parameter 2. On exactly one affected row, b(false) clears the flags and
    * e.b("update()", null) runs.
    */
   public final void update()
      throws DAException
   {
      if (L() || !N())
      {
         try {
         
            try {


               if (resolveConnection() == null)
               {
                  throw new DAException("NO_CONNECT_EXIST");
               }

               // Checked before any statement is prepared, so NO_CHANGES_MADE leaves c null and
               // only the finally block's reset runs.
               if (!p())
               {
                  throw new DAException("NO_CHANGES_MADE");
               }
               
               // Same rule as update(dataId): when dataId.e() is true, every column is flagged
               // before the SQL text is built.
               if (dataId.e()) 
               {
                  markAllChanged();
               }
               c = resolveConnection().d().prepareStatement(
                           tableDescriptor.a(schemaPrefix, dirtyFlags));
            
            int qp = 1;

            // Each branch advances qp only when its column is flagged, which keeps the later
            // parameters packed to match the generated text.
            if (dirtyFlags[0] == true)
            {
            if (cod == null)
            {
               c.setNull(qp++, Types.CHAR);
            } else
            {
               if (cod.length() > 1)
               {
                  throw new DAException("INVALID_LENGTH", "cod");
               }
               c.setObject(qp++, cod, Types.CHAR);
            }
            }

            if (dirtyFlags[1] == true)
            {
            if (type == null)
            {
               c.setNull(qp++, Types.CHAR);
            } else
            {
               if (type.length() > 1)
               {
                  throw new DAException("INVALID_LENGTH", "type");
               }
               c.setObject(qp++, type, Types.CHAR);
            }
            }

            if (dirtyFlags[2] == true)
            {
            if (pgdir == null)
            {
               c.setNull(qp++, Types.VARCHAR);
            } else
            {
               if (pgdir.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "pgdir");
               }
               c.setObject(qp++, pgdir, Types.VARCHAR);
            }
            }

            if (dirtyFlags[3] == true)
            {
            if (pgname == null)
            {
               c.setNull(qp++, Types.VARCHAR);
            } else
            {
               if (pgname.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "pgname");
               }
               c.setObject(qp++, pgname, Types.VARCHAR);
            }
            }

            if (dirtyFlags[4] == true)
            {
            if (filename == null)
            {
               c.setNull(qp++, Types.VARCHAR);
            } else
            {
               if (filename.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "filename");
               }
               c.setObject(qp++, filename, Types.VARCHAR);
            }
            }

            if (dirtyFlags[5] == true)
            {
            c.setBinaryStream(qp++, this.dataStream.a(), this.dataStream.c());
            }

            // The key is always the last parameter, after however many flagged columns came first.
            if (dataId.getPrimkey() == null)
            {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (dataId.getPrimkey().length() > 10)
            {
               throw new DAException("INVALID_LENGTH", "primkey");
            }
            c.setObject(qp++, dataId.getPrimkey(), Types.CHAR);

            
            int rows;
            if ((rows = c.executeUpdate()) == 0)
            {
               throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (rows > 1)
            {
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            
               } catch (SQLException sq0)
               {
                  throw new DAException("ERROR_IN_METHOD", "update() ", sq0);
               } finally
               {
                  try {
            if (c != null)
            {
               c.close();
            }
         } catch (SQLException sq0)
         {
            throw new DAException("ERROR_IN_METHOD", "update() ", sq0);
         }
                  c = null;
                  super.a(false);
               }
               
               b(false);
               e.b("update()", null);

            } finally
            {
            }
            
         } else
         {
            // Passes null rather than an empty array as the argument list, unlike the other
            // forwarding calls.
            b("update()", null);
               
         }
   }

   
   /**
    * Calls the stored procedure MAILDBUPRET with the isolation level as parameter 1, the key as 2
    * and the schema prefix as 3, then reads the first row of its first result set in the same
    * column order as retrieve(). It is not gated by L() or N(), uses a local statement instead of
    * c, and does not call b(false).
    */
   public final void retrieveViaProcedure(int isolationLevel)
      throws DAException
   {
      

         CallableStatement stmt = null;
         
         try {


            stmt = resolveConnection().d().prepareCall("Call " + schemaPrefix + "\"MAILDBUPRET\"" + "(?,?,?) ");

            // Parameters are set by index, so the order of these calls does not matter.
            stmt.setString(2, dataId.getPrimkey());
            stmt.setInt(1, isolationLevel);
            stmt.setString(3, schemaPrefix);
            // execute() returns false when the first result is an update count or there is none,
            // which is treated the same as an empty result set.
            if (stmt.execute() == false)
            {
               throw new DAException("METHOD_NO_RESULTS");
            } else
            {
               ResultSet rows = stmt.getResultSet();
               if (!rows.next())
               {
                  stmt.close();
                  throw new DAException("METHOD_NO_RESULTS");
               }
            
               setCodInternal(rows.getString(1));
               if (rows.wasNull())
               {
                  setCodInternal(null);
               }
               setTypeInternal(rows.getString(2));
               if (rows.wasNull())
               {
                  setTypeInternal(null);
               }
               setPgdirInternal(rows.getString(3));
               if (rows.wasNull())
               {
                  setPgdirInternal(null);
               }
               setPgnameInternal(rows.getString(4));
               if (rows.wasNull())
               {
                  setPgnameInternal(null);
               }
               setFilenameInternal(rows.getString(5));
               if (rows.wasNull())
               {
                  setFilenameInternal(null);
               }
               this.dataStream.a(rows.getBinaryStream(6), false);
            
            }
            
            stmt.close();
            
         } catch (SQLException sq0)
         {
            // Errors here carry the label "retrieve() ", the same as retrieve() itself.
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", sq0);
         } finally
         {
            DatabaseAccess2.closeQuietly(stmt, null);
         }
   }

   
   
   /**
    * Two phases, each with the same JDBC query timeout in seconds: a SELECT that loads the row
    * like retrieve() and clears the flags, then an UPDATE built from dirtyFlags. When L() is false
    * and N() is true, the timeout is forwarded with the signature instead.
    */
   public final void updateWithTimeout(int timeOut)
      throws DAException
   {
      if (L() || !N())
      {
         try {
         
            try {


               if (resolveConnection() == null)
               {
                  throw new DAException("NO_CONNECT_EXIST");
               }
               this.c = resolveConnection().d().prepareStatement(
                           "SELECT " + 
                           "             \"COD\", " + 
                           "            \"TYPE\", " + 
                           "            \"PGDIR\", " + 
                           "            \"PGNAME\", " + 
                           "            \"FILENAME\", " + 
                           "            \"DATA\" " + 
                           "        FROM " + 
                           schemaPrefix + 
                           "\"MAILDB\" WHERE " + 
                           "             \"PRIMKEY\" = ? ");
            if (dataId.getPrimkey() == null)
            {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (dataId.getPrimkey().length() > 10)
            {
               throw new DAException("INVALID_LENGTH", "primkey");
            }
            this.c.setObject(1, dataId.getPrimkey(), Types.CHAR);
            
            // The timeout is set after binding and before execution; it applies only to this
            // SELECT, and the UPDATE sets its own below.
            c.setQueryTimeout( timeOut );
            ResultSet results;
            if (!(results = this.c.executeQuery()).next())
            {
               this.c.close();
               throw new DAException("METHOD_NO_RESULTS");
            }
            
            setCodInternal(results.getString(1));
            if (results.wasNull())
            {
               setCodInternal(null);
            }
            setTypeInternal(results.getString(2));
            if (results.wasNull())
            {
               setTypeInternal(null);
            }
            setPgdirInternal(results.getString(3));
            if (results.wasNull())
            {
               setPgdirInternal(null);
            }
            setPgnameInternal(results.getString(4));
            if (results.wasNull())
            {
               setPgnameInternal(null);
            }
            setFilenameInternal(results.getString(5));
            if (results.wasNull())
            {
               setFilenameInternal(null);
            }
            this.dataStream.a(results.getBinaryStream(6), false);
            
            this.c.close();
               
            } catch (SQLException sq0)
            {
               throw new DAException("ERROR_IN_METHOD", "retrieve() ", sq0);
            } finally
            {
               DatabaseAccess2.closeQuietly(this.c, null);
               this.c = null;
               super.a(false);
            }
            
            // Clears the flags, so after the load only what the next line sets is flagged.
            b(false);
            e.a("retrieve()", null);

            // Sets cod to the value just loaded, which flags dirtyFlags[0]. With no other flag
            // set, the UPDATE binds cod as parameter 1 and the key as parameter 2.
            this.setCod(cod);
            try {
               this.c = resolveConnection().d().prepareStatement(
                           tableDescriptor.a(schemaPrefix, dirtyFlags));
            
            this.c.setQueryTimeout( timeOut);
            int qp = 1;

            // Same flagged-column binding as update(), applied to a new statement stored in the
            // same field c.
            if (dirtyFlags[0] == true)
            {
            if (cod == null)
            {
               this.c.setNull(qp++, Types.CHAR);
            } else
            {
               if (cod.length() > 1)
               {
                  throw new DAException("INVALID_LENGTH", "cod");
               }
               this.c.setObject(qp++, cod, Types.CHAR);
            }
            }

            if (dirtyFlags[1] == true)
            {
            if (type == null)
            {
               this.c.setNull(qp++, Types.CHAR);
            } else
            {
               if (type.length() > 1)
               {
                  throw new DAException("INVALID_LENGTH", "type");
               }
               this.c.setObject(qp++, type, Types.CHAR);
            }
            }

            if (dirtyFlags[2] == true)
            {
            if (pgdir == null)
            {
               this.c.setNull(qp++, Types.VARCHAR);
            } else
            {
               if (pgdir.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "pgdir");
               }
               this.c.setObject(qp++, pgdir, Types.VARCHAR);
            }
            }

            if (dirtyFlags[3] == true)
            {
            if (pgname == null)
            {
               this.c.setNull(qp++, Types.VARCHAR);
            } else
            {
               if (pgname.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "pgname");
               }
               this.c.setObject(qp++, pgname, Types.VARCHAR);
            }
            }

            if (dirtyFlags[4] == true)
            {
            if (filename == null)
            {
               this.c.setNull(qp++, Types.VARCHAR);
            } else
            {
               if (filename.length() > 255)
               {
                  throw new DAException("INVALID_LENGTH", "filename");
               }
               this.c.setObject(qp++, filename, Types.VARCHAR);
            }
            }

            if (dirtyFlags[5] == true)
            {
            this.c.setBinaryStream(qp++, this.dataStream.a(), this.dataStream.c());
            }

            if (dataId.getPrimkey() == null)
            {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (dataId.getPrimkey().length() > 10)
            {
               throw new DAException("INVALID_LENGTH", "primkey");
            }
            this.c.setObject(qp++, dataId.getPrimkey(), Types.CHAR);

            
            this.c.executeUpdate();
            
               } catch (SQLException sq0)
               {
                  throw new DAException("ERROR_IN_METHOD", "update() ", sq0);
               } finally
               {
                  try {
            if (this.c != null)
            {
               this.c.close();
            }
         } catch (SQLException sq0)
         {
            throw new DAException("ERROR_IN_METHOD", "update() ", sq0);
         }
                  this.c = null;
                  super.a(false);
               }
               
               // Clears dirtyFlags[0] again after the second phase, leaving the record unchanged.
               b(false);
               e.b("update()", null);

            } finally
            {
            }
            
      } else
      {
         // The timeout is boxed to Integer, which matches the cast in a(String, Object[]).
         b("updateWithTimeout(int)", new Object[] { Integer.valueOf(timeOut) });
            
      }
   }

}
