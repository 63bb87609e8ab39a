/*
 * Stores one row of the "taskelem" table, whose only two columns, elemkey and taskkey, also form
 * the key kept in an ElementTaskKey2. Commands enter through a(String, Object[]), and the public
 * insertRow and deleteRow can also be called directly. "retrieve()", "update(dataId)", insertRow
 * and deleteRow each pass the request to b(command, args) when L() is false and N() is true, and
 * otherwise run SQL at once. Each direct path prepares a statement on c().d() and requires both
 * keys to be non-null and at most 10 characters; a finally block then closes the statement, clears
 * field c and calls super.a(false), and on success b(false) runs and e is notified. The connection
 * fallback and the schema prefix are static and shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class InstantDbTaskElemRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
   /**
    * Current key, which is also the whole row content since the table holds only key columns;
    * never null after construction, and replaced only by setDataId after a successful update.
    */
   private ElementTaskKey2 dataId;
   /**
    * Class-wide fallback used by c() when an instance has no connection of its own; set through
    * setConnectionManager.
    */
   private static com.ibm.ivj.eab.dab.m connectionManager;
   /**
    * Built in the constructor from dataId and this record and rebound by setDataId; transient, so
    * default serialization skips it.
    */
   private transient com.ibm.ivj.eab.dab.h helper;
   /**
    * Has length zero and is never reassigned here, so markAllDirty and the clearing loop in
    * b(false) change nothing; it is still passed to tableDescriptor.b when the update statement is
    * built.
    */
   private boolean[] dirtyFlags = new boolean[0];
   /**
    * Table name and column lists for "taskelem"; only its b(schemaPrefix, dirtyFlags) is used, to
    * produce the update SQL text.
    */
   private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("taskelem", new String[]{"elemkey", "taskkey"}, (String[]) null, new String[]{"elemkey", "taskkey"}, (String) null);
   /**
    * Prepended to the quoted table name in every statement; setSchemaPrefix keeps it empty or
    * ending in a dot.
    */
   private static String schemaPrefix = "";

   /**
    * No key and no connection, so c() falls back to the static manager or m.c().
    */
   public InstantDbTaskElemRecord() {
      this((ElementTaskKey2) null, (com.ibm.ivj.eab.dab.m) null);
   }

   public InstantDbTaskElemRecord(com.ibm.ivj.eab.dab.m newConnection) {
      this((ElementTaskKey2) null, newConnection);
   }

   /**
    * A null key is replaced by an empty ElementTaskKey2, so later code can dereference dataId;
    * helper is created only after dataId is set because it is bound to it.
    */
   private InstantDbTaskElemRecord(ElementTaskKey2 newDataId, com.ibm.ivj.eab.dab.m newConnection) {
      super(newConnection);
      if (newDataId == null) {
         this.dataId = new ElementTaskKey2();
      } else {
         this.dataId = newDataId;
      }

      this.helper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
   }

   /**
    * Single entry for the four commands; a string matching none of them does nothing.
    */
   public final void a(String command, Object[] arguments) throws DAException {
      if (command.equals("retrieve()")) {
         // Runs the query directly when L() is true or N() is false; otherwise the request goes to
         // b("retrieve()", ...) and no SQL runs here.
         if (L() || !N()) {
            try {
               if (c() == null) {
                  throw new DAException("NO_CONNECT_EXIST");
               }

               // The statement is kept in the inherited field c so the finally block can close it
               // even if a check below throws.
               this.c = c().d().prepareStatement("SELECT              \"elemkey\",             \"taskkey\"         FROM " + schemaPrefix + "\"taskelem\" WHERE " + "             \"elemkey\" = ? AND " + "             \"taskkey\" = ? ");
               // Key checks run after prepare, so a null or over-long key (11 or more characters)
               // still passes through the finally that closes the statement.
               if (dataId.getElemKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
               }

               if (dataId.getElemKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "elemkey");
               }

               // Type code 1 is java.sql.Types.CHAR.
               this.c.setObject(1, this.dataId.getElemKey(), 1);
               if (dataId.getTaskKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
               }

               if (dataId.getTaskKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "taskkey");
               }

               this.c.setObject(2, this.dataId.getTaskKey(), 1);
               ResultSet resultSet = this.c.executeQuery();
               // An empty result set means no row has this key pair; the record is left unchanged
               // and METHOD_NO_RESULTS is thrown.
               if (!resultSet.next()) {
                  this.c.close();
                  throw new DAException("METHOD_NO_RESULTS");
               }

               // Values come back through initElemKey and initTaskKey rather than the public
               // setters; a SQL NULL is stored as null.
               setElemKey(resultSet.getString(1));
               if (resultSet.wasNull()) {
                  setElemKey((String) null);
               }

               setTaskKey(resultSet.getString(2));
               if (resultSet.wasNull()) {
                  setTaskKey((String) null);
               }

               resultSet.close();
               this.c.close();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
               try {
                  if (this.c != null) {
                     this.c.close();
                  }
               } catch (SQLException ex) {
                  // ignored: a failed close must not hide the error above or skip the busy reset
               }

               this.c = null;
               super.a(false);
            }

            // Only reached on success: b(false) clears the modified state, then e is told through
            // a(...), whereas the add, delete and update paths use e.b(...).
            b(false);
            this.e.a("retrieve()", (Object[]) null);
         } else {
            b("retrieve()", new Object[0]);
         }
      } else {
         if (command.equals("add()")) {
            insertRow();
         } else {
            if (command.equals("delete()")) {
               deleteRow();
            } else {
               if (command.equals("update(dataId)")) {
                  // The caller must pass the new key as arguments[0]; the cast happens before the
                  // deferral check, so a value of another type fails even when the update would be
                  // deferred.
                  ElementTaskKey2 newDataId = (ElementTaskKey2) arguments[0];
                  if (!L()) {
                     if (N()) {
                        b("update(dataId)", new Object[]{newDataId});
                        return;
                     }
                  }

                  try {
                     if (c() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                     }

                     if (newDataId == null) {
                        throw new DAException("CANT_SET_DATAID_NULL");
                     }

                     // When dataId.e() is true, every entry in dirtyFlags is set before the SQL
                     // text is built from them.
                     if (dataId.e()) {
                        markAllDirty();
                     }

                     // Parameters are bound in a fixed order the generated statement must match:
                     // new elemkey, new taskkey, then the current elemkey and taskkey; moving (A1,
                     // T1) to (A2, T1) binds A2, T1, A1, T1.
                     this.c = c().d().prepareStatement(tableDescriptor.b(schemaPrefix, this.dirtyFlags));
                     int parameterIndex = 1;
                     if (newDataId.getElemKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                     }

                     if (newDataId.getElemKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "elemkey");
                     }

                     this.c.setObject(parameterIndex++, newDataId.getElemKey(), 1);
                     if (newDataId.getTaskKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                     }

                     if (newDataId.getTaskKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "taskkey");
                     }

                     this.c.setObject(parameterIndex++, newDataId.getTaskKey(), 1);
                     if (dataId.getElemKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                     }

                     if (dataId.getElemKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "elemkey");
                     }

                     this.c.setObject(parameterIndex++, dataId.getElemKey(), 1);
                     if (dataId.getTaskKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                     }

                     if (dataId.getTaskKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "taskkey");
                     }

                     this.c.setObject(parameterIndex, dataId.getTaskKey(), 1);
                     // Exactly one affected row counts as success; zero means the current key pair
                     // was not found, and more than one is also rejected.
                     int rowCount = this.c.executeUpdate();
                     if (rowCount == 0) {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                     }

                     if (rowCount > 1) {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                     }

                     // The in-memory key is swapped only after the database row changed, so a
                     // failed update leaves dataId as it was.
                     setDataId(newDataId);
                  } catch (SQLException ex) {
                     throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
                  } finally {
                     // Unlike the other paths, a failure to close here is rethrown as
                     // ERROR_IN_METHOD.
                     try {
                        if (this.c != null) {
                           this.c.close();
                        }
                     } catch (SQLException ex) {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
                     }

                     this.c = null;
                     super.a(false);
                  }

                  b(false);
                  this.e.b("update(dataId)", (Object[]) null);
               }
            }
         }
      }

   }

   protected final void a(boolean busy) {
      super.a(busy);
   }

   /**
    * Used only by retrieve; goes through initElemKey on the key rather than its setElemKey.
    */
   private void setElemKey(String elemKey) {
      this.dataId.initElemKey(elemKey);
   }

   private void setTaskKey(String taskKey) {
      this.dataId.initTaskKey(taskKey);
   }

   /**
    * Inserts dataId as a new row; the outer catch lets the DAException raised inside escape even
    * though the method declares no checked exceptions.
    */
   public final void insertRow() {
      try {
         if (!L() && N()) {
            b("add()", new Object[0]);
            return;
         }

         try {
            if (c() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            this.c = c().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"taskelem\" (" + "                   \"elemkey\"," + "                   \"taskkey\" )" + "           VALUES (?," + "                   ?) ");
            if (dataId.getElemKey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
            }

            if (dataId.getElemKey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "elemkey");
            }

            this.c.setObject(1, dataId.getElemKey(), 1);
            if (dataId.getTaskKey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
            }

            if (dataId.getTaskKey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "taskkey");
            }

            this.c.setObject(2, dataId.getTaskKey(), 1);
            int rowCount = this.c.executeUpdate();
            // Exactly one inserted row is required; 0 or more than 1 closes the statement and
            // throws.
            if (rowCount == 0) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_NOROWS");
            }

            if (rowCount > 1) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }

            this.c.close();
         } catch (SQLException ex) {
            throw new DAException("ERROR_IN_METHOD", "add() ", ex);
         } finally {
            try {
               if (this.c != null) {
                  this.c.close();
               }
            } catch (SQLException ex) {
               // ignored: a failed close must not hide the error above or skip the busy reset
            }

            this.c = null;
            super.a(false);
         }

         b(false);
         this.e.b("add()", (Object[]) null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The copy gets a cloned key and the same M() connection, plus its own helper built by the
    * constructor.
    */
   public final Object clone() {
      return new InstantDbTaskElemRecord((ElementTaskKey2) this.dataId.clone(), M());
   }

   /**
    * Deletes the row matching both current keys, with the same deferral, key checks and single-row
    * rule as insertRow.
    */
   public final void deleteRow() {
      try {
         if (!L() && N()) {
            b("delete()", new Object[0]);
            return;
         }

         try {
            if (c() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            this.c = c().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"taskelem\" WHERE " + "             \"elemkey\" = ? AND " + "             \"taskkey\" = ? ");
            if (dataId.getElemKey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
            }

            if (dataId.getElemKey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "elemkey");
            }

            this.c.setObject(1, dataId.getElemKey(), 1);
            if (dataId.getTaskKey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
            }

            if (dataId.getTaskKey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "taskkey");
            }

            this.c.setObject(2, dataId.getTaskKey(), 1);
            int rowCount = this.c.executeUpdate();
            if (rowCount == 0) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_NOROWS");
            }

            if (rowCount > 1) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }

            this.c.close();
         } catch (SQLException ex) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
         } finally {
            try {
               if (this.c != null) {
                  this.c.close();
               }
            } catch (SQLException ex) {
               // ignored: a failed close must not hide the error above or skip the busy reset
            }

            this.c = null;
            super.a(false);
         }

         b(false);
         this.e.b("delete()", (Object[]) null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Two records are equal when their keys are equal; connection and modified state are not
    * compared.
    */
   public final boolean equals(Object data) {
      if (!(data instanceof InstantDbTaskElemRecord)) {
         return false;
      }
      InstantDbTaskElemRecord other = (InstantDbTaskElemRecord) data;
      if (!this.dataId.equals(other.dataId)) {
         return false;
      }
      return true;
   }

   /**
    * Lookup order is the instance's own M(), then the static connectionManager, then m.c(); the
    * command paths turn a null result into NO_CONNECT_EXIST.
    */
   public final com.ibm.ivj.eab.dab.m c() {
      if (M() != null) {
         return M();
      }
      if (connectionManager != null) {
         return connectionManager;
      }
      return com.ibm.ivj.eab.dab.m.c();
   }

   public final String getElemKey() {
      return this.dataId.getElemKey();
   }

   public final com.ibm.ivj.eab.dab.s k() {
      return this.dataId;
   }

   public final String getTaskKey() {
      return this.dataId.getTaskKey();
   }

   /**
    * Always true for this record.
    */
   public final boolean o() {
      return true;
   }

   /**
    * True when either super.p() or the key's e() is true.
    */
   public final boolean p() {
      if (!super.p() && !this.dataId.e()) {
         return false;
      }

      return true;
   }

   private void markAllDirty() {
      for (int i = 0; i < this.dirtyFlags.length; ++i) {
         this.dirtyFlags[i] = true;
      }
   }

   /**
    * Null is rejected; after the swap, helper is rebound, b(true) marks the record modified, every
    * dataId.dirty entry is set, and three change events go out for dataId, elemkey and taskkey,
    * each with old and new value.
    */
   private void setDataId(ElementTaskKey2 dataId) throws DAException {
      if (dataId == null) {
         throw new DAException("CANT_SET_DATAID_NULL");
      }
      ElementTaskKey2 oldDataId = this.dataId;
      this.dataId = dataId;
      this.helper.a(this.dataId);
      b(true);
      for (int i = 0; i < this.dataId.dirty.length; ++i) {
         this.dataId.dirty[i] = true;
      }

      a("dataId", oldDataId, dataId);
      a("elemkey", oldDataId.getElemKey(), dataId.getElemKey());
      a("taskkey", oldDataId.getTaskKey(), dataId.getTaskKey());
   }

   /**
    * Static, so it changes the fallback for every instance that has no connection of its own.
    */
   public static void setConnectionManager(com.ibm.ivj.eab.dab.m connectionManager) {
      InstantDbTaskElemRecord.connectionManager = connectionManager;
   }

   /**
    * Sets the elem key of dataId.
    */
   public final void setDataTag(String newElemKey) {
      this.dataId.setElemKey(newElemKey);
   }

   /**
    * b(false) clears the key's modified state and dirtyFlags before passing on; b(true) goes to
    * super unchanged.
    */
   public final void b(boolean modified) {
      if (!modified) {
         this.dataId.b(false);
         for (int i = 0; i < this.dirtyFlags.length; ++i) {
            this.dirtyFlags[i] = false;
         }
      }

      super.b(modified);
   }

   /**
    * Examples: null gives "", "app" gives "app.", while "app." and "" are kept as given.
    */
   public static void setSchemaPrefix(String schemaPrefix) {
      if (schemaPrefix == null) {
         InstantDbTaskElemRecord.schemaPrefix = "";
         return;
      }
      if (!schemaPrefix.equals("") && !schemaPrefix.endsWith(".")) {
         InstantDbTaskElemRecord.schemaPrefix = schemaPrefix + ".";
         return;
      }
      InstantDbTaskElemRecord.schemaPrefix = schemaPrefix;
   }

   /**
    * Sets the task key of dataId.
    */
   public final void setDataLabel(String newTaskKey) {
      this.dataId.setTaskKey(newTaskKey);
   }

   /**
    * Joins the keys with a dot, e.g. "E1.T1"; a null key is appended as "null".
    */
   public final String toString() {
      return new StringBuffer().append(this.dataId.getElemKey()).append(".").append(this.dataId.getTaskKey()).toString();
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
