/*
 * Maps one row of the DAPPLI table, keyed by a PrimKey holding PRIMKEY, to a bean with the PGNAME
 * and PARAM strings, and runs the JDBC insert, select, update and delete for that row. Each data
 * method follows one pattern: check that a manager exists, prepare a statement on the manager's
 * d() connection into the inherited field c, validate and bind values, require exactly one
 * affected row, then in finally close c, null it and call super.a(false). After success, b(false)
 * clears the change flags and an event is sent through e. Setters record which columns changed in
 * changedFlags, and update() writes only those columns. The string dispatcher a(String, Object[])
 * routes named operations to these methods.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class ApplicationAccessObject extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
   /**
    * Shared by every instance; when set it overrides each bean's own manager in getManager().
    */
   private static com.ibm.ivj.eab.dab.m defaultManager = null;
   /**
    * Prepended to the table name in every statement; setSchemaPrefix keeps it empty or ending in a
    * dot, so a prefix of APP yields APP.DAPPLI.
    */
   private static String schemaPrefix = "";
   private PrimKey dataId;
   /**
    * Kept bound to the current dataId; setDataId rebinds it whenever the key object is replaced.
    */
   private transient com.ibm.ivj.eab.dab.h dataIdMapper;
   private String pgname = null;
   private String param = null;
   /**
    * Per-column dirty flags, index 0 for pgname and 1 for param; set by the setters, read by both
    * update paths to choose columns, and cleared by b(false).
    */
   private boolean[] changedFlags = new boolean[]{false, false};
   /**
    * Describes table DAPPLI with key column PRIMKEY and data columns PGNAME and PARAM; both update
    * paths ask it for statement text built from schemaPrefix and changedFlags.
    */
   private static com.ibm.ivj.eab.dab.q queryDescriptor = new com.ibm.ivj.eab.dab.q("DAPPLI", new String[]{"PRIMKEY"}, new String[]{"PGNAME", "PARAM"}, new String[]{"PRIMKEY"}, (String)null);

   public ApplicationAccessObject() {
      this((PrimKey)null, (com.ibm.ivj.eab.dab.m)null);
   }

   public ApplicationAccessObject(com.ibm.ivj.eab.dab.m manager) {
      this((PrimKey)null, manager);
   }

   /**
    * A null dataId is replaced by a fresh PrimKey, so the mapper below is always bound to a real
    * key object.
    */
   public ApplicationAccessObject(PrimKey dataId, com.ibm.ivj.eab.dab.m manager) {
      super(manager);
      if(dataId == null) {
         this.dataId = new PrimKey();
      } else {
         this.dataId = dataId;
      }

      this.dataIdMapper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
   }

   // Dispatches an operation named by its method signature.
   public final void a(String operation, Object[] args) throws DAException {
      // An unknown operation string falls through every branch and does nothing; "update(dataId)"
      // expects args[0] to be the new PrimKey.
      if(operation.equals("retrieve()")) {
         this.retrieve();
      } else if(operation.equals("add()")) {
         this.add();
      } else if(operation.equals("delete()")) {
         this.delete();
      } else {
         int count;
         if(operation.equals("updateAll()")) {
            // When L() is false and N() is true, the work is handed to b with the operation name
            // and arguments instead of running here; the same guard opens every data method.
            if(!this.L() && this.N()) {
               this.b("updateAll()", new Object[0]);
            } else {
               try {
                  if(this.getManager() == null) {
                     throw new DAException("NO_CONNECT_EXIST");
                  }

                  // Unlike update(), this path writes both columns whether or not they changed,
                  // matching the row by the current PRIMKEY.
                  this.c = this.getManager().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("DAPPLI SET ").append("                   PGNAME = ?, ").append("                   PARAM = ?").append("         WHERE ").append("             PRIMKEY = ? ").toString());
                  // Type code 12 is java.sql.Types.VARCHAR; a null string is bound as SQL NULL,
                  // and a non-null one must be at most 255 characters.
                  if(this.pgname == null) {
                     this.c.setNull(1, 12);
                  } else {
                     if(this.pgname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                     }

                     this.c.setObject(1, this.pgname, 12);
                  }

                  if(this.param == null) {
                     this.c.setNull(2, 12);
                  } else {
                     if(this.param.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "param");
                     }

                     this.c.setObject(2, this.param, 12);
                  }

                  if(this.dataId.getPrimKey() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                  }

                  // The key is bound as CHAR (type code 1) and limited to 10 characters; the same
                  // checks guard every statement that uses it.
                  if(this.dataId.getPrimKey().length() > 10) {
                     throw new DAException("INVALID_LENGTH", "primkey");
                  }

                  this.c.setObject(3, this.dataId.getPrimKey(), 1);
                  // Exactly one row must change: zero means no row has this key, and more than one
                  // is only detected after the statement has already run.
                  if((count = this.c.executeUpdate()) == 0) {
                     this.c.close();
                     throw new DAException("METHOD_AFFCTD_NOROWS");
                  }

                  if(count > 1) {
                     this.c.close();
                     throw new DAException("METHOD_AFFCTD_MULTROWS");
                  }

                  this.c.close();
               } catch (SQLException e) {
                  throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
               } finally {
                  // Closing in finally also covers the validation throws above, which leave c
                  // open; resetting c and calling super.a(false) follow on every exit.
                  try {
                     if(this.c != null) {
                        this.c.close();
                     }
                  } catch (SQLException e) {
                     // ignored: a failed close must not hide the outcome or skip the reset below
                  }

                  this.c = null;
                  super.a(false);
               }

               // Reached only on success: b(false) clears changedFlags and the key's flags before
               // the event is sent.
               this.b(false);
               this.e.b("updateAll()", null);
            }
         } else if(operation.equals("update(dataId)")) {
            PrimKey newId = (PrimKey)args[0];
            if(!this.L() && this.N()) {
               this.b("update(dataId)", new Object[]{newId});
            } else {
               try {
                  if(this.getManager() == null) {
                     throw new DAException("NO_CONNECT_EXIST");
                  }

                  if(newId == null) {
                     throw new DAException("CANT_SET_DATAID_NULL");
                  }

                  // When dataId.e() is true, all columns are marked changed so the statement sets
                  // every column, not just the edited ones.
                  if(this.dataId.e()) {
                     this.markAllChanged();
                  }

                  // Parameter order is the new key first, then each changed column in flag order,
                  // then the current key; with only param changed, the new key binds at 1, param
                  // at 2 and the old key at 3.
                  this.c = this.getManager().d().prepareStatement(queryDescriptor.b(schemaPrefix, this.changedFlags));
                  // count serves first as the running parameter index and is later reused for the
                  // affected row count.
                  count = 1;
                  if(newId.getPrimKey() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                  }

                  if(newId.getPrimKey().length() > 10) {
                     throw new DAException("INVALID_LENGTH", "primkey");
                  }

                  this.c.setObject(count++, newId.getPrimKey(), 1);
                  if(this.changedFlags[0]) {
                     if(this.pgname == null) {
                        this.c.setNull(count++, 12);
                     } else {
                        if(this.pgname.length() > 255) {
                           throw new DAException("INVALID_LENGTH", "pgname");
                        }

                        this.c.setObject(count++, this.pgname, 12);
                     }
                  }

                  if(this.changedFlags[1]) {
                     if(this.param == null) {
                        this.c.setNull(count++, 12);
                     } else {
                        if(this.param.length() > 255) {
                           throw new DAException("INVALID_LENGTH", "param");
                        }

                        this.c.setObject(count++, this.param, 12);
                     }
                  }

                  if(this.dataId.getPrimKey() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                  }

                  if(this.dataId.getPrimKey().length() > 10) {
                     throw new DAException("INVALID_LENGTH", "primkey");
                  }

                  // count now points just past the last bound column, so the current key always
                  // lands in the final slot.
                  this.c.setObject(count, this.dataId.getPrimKey(), 1);
                  if((count = this.c.executeUpdate()) == 0) {
                     throw new DAException("METHOD_AFFCTD_NOROWS");
                  }

                  if(count > 1) {
                     throw new DAException("METHOD_AFFCTD_MULTROWS");
                  }

                  // Only after the row has been rekeyed does the bean take the new key, firing
                  // dataId and primkey change events through setDataId.
                  this.setDataId(newId);
               } catch (SQLException e) {
                  throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
               } finally {
                  try {
                     if(this.c != null) {
                        this.c.close();
                     }
                  } catch (SQLException e) {
                     // Here a close failure is rethrown as ERROR_IN_METHOD rather than ignored.
                     throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                  }

                  this.c = null;
                  super.a(false);
               }

               this.b(false);
               this.e.b("update(dataId)", null);
            }
         } else if(operation.equals("update()")) {
            this.update();
         }
      }

   }

   protected final void a(boolean busy) {
      super.a(busy);
   }

   /**
    * Used by retrieve to load a value: unlike setParam it leaves changedFlags and the modified
    * state untouched, and reports the change through d only when f is set.
    */
   private void applyParam(String value) {
      if(this.f) {
         String oldValue = this.param;
         this.param = value;
         this.d.a("param", oldValue, value);
      } else {
         this.param = value;
      }

   }

   /**
    * Same as applyParam, for pgname.
    */
   private void applyPgname(String value) {
      if(this.f) {
         String oldValue = this.pgname;
         this.pgname = value;
         this.d.a("pgname", oldValue, value);
      } else {
         this.pgname = value;
      }

   }

   public final void add() throws DAException {
      if(!this.L() && this.N()) {
         this.b("add()", new Object[0]);
      } else {
         try {
            if(this.getManager() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            // Inserts all three columns; the key is validated after the statement is prepared, so
            // a bad key still goes through the finally cleanup.
            this.c = this.getManager().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("DAPPLI (").append("                   PRIMKEY,").append("                   PGNAME,").append("                   PARAM )").append("           VALUES (?,").append("                   ?,").append("                   ?) ").toString());
            if(this.dataId.getPrimKey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if(this.dataId.getPrimKey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(1, this.dataId.getPrimKey(), 1);
            if(this.pgname == null) {
               this.c.setNull(2, 12);
            } else {
               if(this.pgname.length() > 255) {
                  throw new DAException("INVALID_LENGTH", "pgname");
               }

               this.c.setObject(2, this.pgname, 12);
            }

            if(this.param == null) {
               this.c.setNull(3, 12);
            } else {
               if(this.param.length() > 255) {
                  throw new DAException("INVALID_LENGTH", "param");
               }

               this.c.setObject(3, this.param, 12);
            }

            int count;
            if((count = this.c.executeUpdate()) == 0) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_NOROWS");
            }

            if(count > 1) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }

            this.c.close();
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "add() ", e);
         } finally {
            try {
               if(this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // ignored: a failed close must not hide the outcome or skip the reset below
            }

            this.c = null;
            super.a(false);
         }

         this.b(false);
         this.e.b("add()", null);
      }

   }

   /**
    * The key is cloned and the manager from M() is passed on; the copy starts with all
    * changedFlags false, so it carries no pending column edits.
    */
   public final Object clone() {
      ApplicationAccessObject copy;
      (copy = new ApplicationAccessObject((PrimKey)this.dataId.clone(), this.M())).pgname = this.pgname;
      copy.param = this.param;
      return copy;
   }

   public final void delete() throws DAException {
      if(!this.L() && this.N()) {
         this.b("delete()", new Object[0]);
      } else {
         try {
            if(this.getManager() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            this.c = this.getManager().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("DAPPLI WHERE ").append("             PRIMKEY = ? ").toString());
            if(this.dataId.getPrimKey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if(this.dataId.getPrimKey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(1, this.dataId.getPrimKey(), 1);
            int count;
            if((count = this.c.executeUpdate()) == 0) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_NOROWS");
            }

            if(count > 1) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }

            this.c.close();
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", e);
         } finally {
            try {
               if(this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // ignored: a failed close must not hide the outcome or skip the reset below
            }

            this.c = null;
            super.a(false);
         }

         this.b(false);
         this.e.b("delete()", null);
      }

   }

   public final boolean equals(Object other) {
      if(!(other instanceof ApplicationAccessObject)) {
         return false;
      } else {
         ApplicationAccessObject that = (ApplicationAccessObject)other;
         // Compares the key, then each string with null equal only to null; two beans with key K1,
         // null pgname and equal params are equal.
         if(!this.dataId.equals(that.dataId)) {
            return false;
         } else {
            // The reference check lets two nulls, or the same string object, pass without calling
            // equals.
            if(this.pgname != that.pgname) {
               if(this.pgname == null || that.pgname == null) {
                  return false;
               }

               if(!this.pgname.equals(that.pgname)) {
                  return false;
               }
            }

            if(this.param != that.param) {
               if(this.param == null || that.param == null) {
                  return false;
               }

               if(!this.param.equals(that.param)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   // Prefers the shared default manager, then this bean's own, then the global instance.
   public final com.ibm.ivj.eab.dab.m getManager() {
      if(defaultManager != null) {
         return defaultManager;
      } else {
         return this.M() != null?this.M():com.ibm.ivj.eab.dab.m.c();
      }
   }

   public final PrimKey getDataId() {
      return this.dataId;
   }

   public final com.ibm.ivj.eab.dab.s k() {
      return this.dataId;
   }

   public final String getParam() {
      return this.param;
   }

   public final String getPgname() {
      return this.pgname;
   }

   public final String getPrimKey() {
      return this.dataId.getPrimKey();
   }

   public static String getSchemaPrefix() {
      return schemaPrefix;
   }

   public final boolean o() {
      return true;
   }

   /**
    * Pending changes exist when the superclass reports any or when dataId.e() is true; update()
    * refuses to run otherwise.
    */
   public final boolean p() {
      return super.p() || this.dataId.e();
   }

   public final void retrieve() throws DAException {
      // Same hand-off guard as the other data methods, written as nested ifs.
      if(!this.L()) {
         if(this.N()) {
            this.b("retrieve()", new Object[0]);
            return;
         }
      }

      try {
         if(this.getManager() == null) {
            throw new DAException("NO_CONNECT_EXIST");
         } else {
            // Selects PGNAME then PARAM, so result column 1 is pgname and column 2 is param.
            this.c = this.getManager().d().prepareStatement((new StringBuffer()).append("SELECT              PGNAME,             PARAM         FROM ").append(schemaPrefix).append("DAPPLI WHERE ").append("             PRIMKEY = ? ").toString());
            if(this.dataId.getPrimKey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            } else if(this.dataId.getPrimKey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            } else {
               this.c.setObject(1, this.dataId.getPrimKey(), 1);
               ResultSet resultSet;
               // No matching row raises METHOD_NO_RESULTS and leaves the fields unchanged; only
               // the first row is read.
               if(!(resultSet = this.c.executeQuery()).next()) {
                  this.c.close();
                  throw new DAException("METHOD_NO_RESULTS");
               } else {
                  // Loaded values go through applyPgname and applyParam so the columns are not
                  // marked dirty; on SQL NULL, wasNull sets the field to null explicitly.
                  this.applyPgname(resultSet.getString(1));
                  if(resultSet.wasNull()) {
                     this.applyPgname((String)null);
                  }

                  this.applyParam(resultSet.getString(2));
                  if(resultSet.wasNull()) {
                     this.applyParam((String)null);
                  }

                  this.c.close();
               }
            }
         }
      } catch (SQLException e) {
         throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
      } finally {
         try {
            if(this.c != null) {
               this.c.close();
            }
         } catch (SQLException e) {
            // ignored: a failed close must not hide the outcome or skip the reset below
         }

         this.c = null;
         super.a(false);
      }

      // After a load, b(false) clears every change flag, and the event goes through e.a rather
      // than the e.b used by writes.
      this.b(false);
      this.e.a("retrieve()", null);
   }

   /**
    * Forces the next update statement to write every column.
    */
   private void markAllChanged() {
      for(int i = 0; i < this.changedFlags.length; ++i) {
         this.changedFlags[i] = true;
      }

   }

   /**
    * Rejects null, swaps the key, rebinds dataIdMapper, marks the bean modified and flags every
    * key field as changed, then reports dataId and primkey changes with old and new values.
    */
   private void setDataId(PrimKey newId) throws DAException {
      if(newId == null) {
         throw new DAException("CANT_SET_DATAID_NULL");
      } else {
         PrimKey oldId = this.dataId;
         this.dataId = newId;
         this.dataIdMapper.a(this.dataId);
         this.b(true);

         for(int i = 0; i < this.dataId.changed.length; ++i) {
            this.dataId.changed[i] = true;
         }

         this.a("dataId", oldId, newId);
         this.a("primkey", oldId.getPrimKey(), newId.getPrimKey());
      }
   }

   public static void setDefaultManager(com.ibm.ivj.eab.dab.m manager) {
      defaultManager = manager;
   }

   /**
    * Passing false clears the key's flags and every column flag before the superclass records the
    * state; true only reaches the superclass and leaves the flags as they are.
    */
   public final void b(boolean modified) {
      if(!modified) {
         this.dataId.b(false);

         for(int i = 0; i < this.changedFlags.length; ++i) {
            this.changedFlags[i] = false;
         }
      }

      super.b(modified);
   }

   /**
    * Each setter marks its column dirty and the bean modified even when the value is unchanged,
    * then reports old and new values through d.
    */
   public final void setParam(String value) {
      String oldValue = this.param;
      this.changedFlags[1] = true;
      this.param = value;
      this.b(true);
      this.d.a("param", oldValue, value);
   }

   /**
    * Same as setParam, using flag index 0 for pgname.
    */
   public final void setPgname(String value) {
      String oldValue = this.pgname;
      this.changedFlags[0] = true;
      this.pgname = value;
      this.b(true);
      this.d.a("pgname", oldValue, value);
   }

   /**
    * Edits the key in place rather than replacing it, so setDataId and its change events are not
    * involved.
    */
   public final void setPrimKey(String value) {
      this.dataId.setPrimKey(value);
   }

   /**
    * Normalises the prefix: null gives an empty prefix, an empty one stays empty, APP becomes
    * APP., and APP. is kept as it is.
    */
   public static void setSchemaPrefix(String prefix) {
      if(prefix == null) {
         schemaPrefix = "";
      } else if(!prefix.equals("") && !prefix.endsWith(".")) {
         schemaPrefix = (new StringBuffer()).append(prefix).append(".").toString();
      } else {
         schemaPrefix = prefix;
      }

   }

   public final String toString() {
      String separator = ".";
      // Joins key, pgname and param with dots, printing null fields as "null"; key K1 with pgname
      // MAIN and no param gives "K1.MAIN.null".
      return (new StringBuffer()).append(this.dataId.getPrimKey()).append(separator).append(this.pgname).append(separator).append(this.param).toString();
   }

   public final void update() throws DAException {
      if(!this.L() && this.N()) {
         this.b("update()", null);
      } else {
         try {
            if(this.getManager() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            // An update with nothing to write is rejected before any statement is prepared.
            if(!this.p()) {
               throw new DAException("NO_CHANGES_MADE");
            }

            if(this.dataId.e()) {
               this.markAllChanged();
            }

            // Parameters follow the changed columns in flag order and then the key; with only
            // pgname changed, pgname binds at 1 and the key at 2.
            this.c = this.getManager().d().prepareStatement(queryDescriptor.a(schemaPrefix, this.changedFlags));
            int index = 1;
            if(this.changedFlags[0]) {
               if(this.pgname == null) {
                  this.c.setNull(index++, 12);
               } else {
                  if(this.pgname.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "pgname");
                  }

                  this.c.setObject(index++, this.pgname, 12);
               }
            }

            if(this.changedFlags[1]) {
               if(this.param == null) {
                  this.c.setNull(index++, 12);
               } else {
                  if(this.param.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "param");
                  }

                  this.c.setObject(index++, this.param, 12);
               }
            }

            if(this.dataId.getPrimKey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if(this.dataId.getPrimKey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(index, this.dataId.getPrimKey(), 1);
            int count;
            // c is not closed before these throws; the finally block closes it.
            if((count = this.c.executeUpdate()) == 0) {
               throw new DAException("METHOD_AFFCTD_NOROWS");
            }

            if(count > 1) {
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update() ", e);
         } finally {
            try {
               if(this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // A close failure is rethrown here rather than ignored as in add, delete and
               // retrieve.
               throw new DAException("ERROR_IN_METHOD", "update() ", e);
            }

            this.c = null;
            super.a(false);
         }

         this.b(false);
         this.e.b("update()", null);
      }

   }
}
