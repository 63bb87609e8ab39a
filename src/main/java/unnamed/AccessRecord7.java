/*
 * Maps one row of the "tacces" table, keyed by "primkey", to an object holding the "acckey" and
 * "urlnm" column values, and runs that row's SELECT, INSERT, DELETE and UPDATE statements through
 * the inherited statement field c. Every database path first checks L() and N(): when L() is false
 * and N() is true it passes the task name to b(String, Object[]) and returns without SQL.
 * Otherwise it gets a connection from getConnection60(), prepares the statement, validates and
 * binds the values, and requires exactly one affected row. In a finally block it then closes and
 * clears c and calls a(false); after success it calls b(false) and then e.b, or e.a for a
 * retrieve. The dirtyFlags array, set by updateAccessKey and updateUrlName, picks the columns that
 * the partial updates write, while the schema prefix, default connection and table definition are
 * static and shared by all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class AccessRecord7 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
   /**
    * Built from recordId and this object in the constructor; replaceRecordId re-points it with
    * a(...) whenever the key object is swapped.
    */
   private transient com.ibm.ivj.eab.dab.h idHelper;
   private SqlServerTaccesKey recordId;
   /**
    * Prepended to the quoted table name in every statement, giving for example dbo."tacces";
    * setSchemaPrefix keeps it either empty or ending in a dot.
    */
   private static String schemaPrefix = "dbo.";
   /**
    * Static, so a non-null value overrides each instance's own connection in getConnection60 for
    * every AccessRecord7.
    */
   private static com.ibm.ivj.eab.dab.m defaultConnection;
   private String accessKey;
   private String urlName;
   /**
    * Created once in the static initializer; update71 and update(dataId) pass it the schema prefix
    * and dirtyFlags to get their SQL text.
    */
   static com.ibm.ivj.eab.dab.q tableDefinition;
   // Columns "acckey" and "urlnm" that were set since the last save.
   boolean[] dirtyFlags;

   /**
    * Has no key and no connection, so recordId becomes a fresh SqlServerTaccesKey and
    * getConnection60 falls back to the default or m.c().
    */
   public AccessRecord7() {
      this((SqlServerTaccesKey)null, (com.ibm.ivj.eab.dab.m)null);
   }

   public AccessRecord7(com.ibm.ivj.eab.dab.m connection) {
      this((SqlServerTaccesKey)null, connection);
   }

   /**
    * Starts with both columns null and no column dirty, whichever id and connection are passed.
    */
   public AccessRecord7(SqlServerTaccesKey aRecordId, com.ibm.ivj.eab.dab.m connection) {
      super(connection);
      this.accessKey = null;
      this.urlName = null;
      this.dirtyFlags = new boolean[]{false, false};
      // A null id is replaced by a fresh SqlServerTaccesKey, so recordId is never null.
      if (aRecordId == null) {
         this.recordId = new SqlServerTaccesKey();
      } else {
         this.recordId = aRecordId;
      }

      // Created only after recordId is settled, because the helper is given that exact key object.
      this.idHelper = new com.ibm.ivj.eab.dab.h(this.recordId, this);
   }

   /**
    * Dispatches on the exact task string; an unknown string does nothing, and a null task throws
    * NullPointerException from equals. Only "update(dataId)" reads params.
    */
   public final void a(String task, Object[] params) throws DAException {
      if (task.equals("retrieve()")) {
         this.loadRecord();
      } else if (task.equals("add()")) {
         this.insert();
      } else if (task.equals("delete()")) {
         this.delete74();
      } else if (task.equals("updateAll()")) {
         // The same guard as every SQL path: when L() is false and N() is true the request goes to
         // b with the task name and no statement is prepared.
         if (!this.L() && this.N()) {
            this.b("updateAll()", new Object[0]);
            return;
         }

         try {
            if (this.getConnection60() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            // Writes both columns whatever dirtyFlags say, using the current primkey as the WHERE
            // value. The statement is prepared before validation, so a validation exception still
            // reaches the finally block that closes it.
            this.c = this.getConnection60().d().prepareStatement("UPDATE " + schemaPrefix + "\"tacces\" SET " + "                   \"acckey\" = ?, " + "                   \"urlnm\" = ?" + "         WHERE " + "             \"primkey\" = ? ");
            // acckey may not be null and may hold at most 10 characters; an 11-character value
            // throws INVALID_LENGTH before anything runs.
            if (this.accessKey == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
            }

            if (this.accessKey.length() > 10) {
               throw new DAException("INVALID_LENGTH", "acckey");
            }

            this.c.setObject(1, this.accessKey, 1);
            // urlnm is the only nullable column; a null is bound with setNull, and a non-null
            // value may hold up to 255 characters.
            if (this.urlName == null) {
               this.c.setNull(2, 12);
            } else {
               if (this.urlName.length() > 255) {
                  throw new DAException("INVALID_LENGTH", "urlnm");
               }

               this.c.setObject(2, this.urlName, 12);
            }

            // The key is checked last because it fills the third, WHERE, parameter.
            if (this.recordId.getPrimkey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if (this.recordId.getPrimkey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(3, this.recordId.getPrimkey(), 1);
            int rowCount = this.c.executeUpdate();
            // Exactly one row must change: 0 means no row has this key, and more than 1 means the
            // key matched several rows. Both cases close the statement and throw.
            if (rowCount == 0) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_NOROWS");
            }

            if (rowCount > 1) {
               this.c.close();
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }

            this.c.close();
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
         } finally {
            // Runs on success and on failure, so c is always cleared and a(false) always called;
            // closing a statement that is already closed is a no-op in JDBC.
            try {
               if (this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // swallowed, so a close failure cannot hide the error already leaving the try block
            }

            this.c = null;
            this.a(false);
         }

         // Reached only on success; b(false) clears dirtyFlags and calls recordId.b(false).
         this.b(false);
         this.e.b("updateAll()", null);
      } else if (task.equals("update(dataId)")) {
         // params[0] must be a SqlServerTaccesKey. Any other type fails the cast.
         SqlServerTaccesKey anItsDataId = (SqlServerTaccesKey)params[0];
         // Moves the row to the key in anItsDataId and writes the dirty columns in the same
         // statement.
         if (!this.L() && this.N()) {
            this.b("update(dataId)", new Object[]{anItsDataId});
            return;
         }

         try {
            if (this.getConnection60() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            if (anItsDataId == null) {
               throw new DAException("CANT_SET_DATAID_NULL");
            }

            // If recordId.e() returns true, both columns are marked dirty so the statement writes
            // every value.
            if (this.recordId.e()) {
               this.markAllDirty();
            }

            this.c = this.getConnection60().d().prepareStatement(tableDefinition.b(schemaPrefix, this.dirtyFlags));
            // Parameters are bound in order: new key, dirty columns, then the old key for WHERE.
            // With only urlnm dirty that gives 1 new primkey, 2 urlnm, 3 old primkey.
            int index = 1;
            if (anItsDataId.getPrimkey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if (anItsDataId.getPrimkey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(index++, anItsDataId.getPrimkey(), 1);
            if (this.dirtyFlags[0]) {
               if (this.accessKey == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
               }

               if (this.accessKey.length() > 10) {
                  throw new DAException("INVALID_LENGTH", "acckey");
               }

               this.c.setObject(index++, this.accessKey, 1);
            }

            if (this.dirtyFlags[1]) {
               if (this.urlName == null) {
                  this.c.setNull(index++, 12);
               } else {
                  if (this.urlName.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "urlnm");
                  }

                  this.c.setObject(index++, this.urlName, 12);
               }
            }

            if (this.recordId.getPrimkey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if (this.recordId.getPrimkey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(index++, this.recordId.getPrimkey(), 1);
            int rowCount = this.c.executeUpdate();
            if (rowCount == 0) {
               throw new DAException("METHOD_AFFCTD_NOROWS");
            }

            if (rowCount > 1) {
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }

            // The in-memory key is replaced only after the database confirmed exactly one changed
            // row.
            this.replaceRecordId(anItsDataId);
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
         } finally {
            try {
               if (this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // Here a close failure is wrapped and thrown, and it replaces any exception that
               // was already leaving the try block.
               throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            }

            this.c = null;
            this.a(false);
         }

         this.b(false);
         this.e.b("update(dataId)", null);
      } else if (task.equals("update()")) {
         this.update71();
      }

   }

   /**
    * Used by loadRecord; unlike updateAccessKey it neither sets dirtyFlags nor calls b(true), so a
    * loaded value is not queued for update. When f is true, d.a receives the column name with the
    * old and new values.
    */
   final void setAccessKey(String aAccessKey) {
      if (this.f) {
         String oldVal = this.accessKey;
         this.accessKey = aAccessKey;
         this.d.a("acckey", oldVal, aAccessKey);
      } else {
         this.accessKey = aAccessKey;
      }

   }

   protected final void a(boolean active) {
      super.a(active);
   }

   /**
    * Goes through setPrimkeyQuietly, whereas setPrimaryKey calls setPrimkey.
    */
   final void assignPrimaryKey(String newKey) {
      this.recordId.setPrimkeyQuietly(newKey);
   }

   final void setUrlName(String aUrlName) {
      if (this.f) {
         String oldVal = this.urlName;
         this.urlName = aUrlName;
         this.d.a("urlnm", oldVal, aUrlName);
      } else {
         this.urlName = aUrlName;
      }

   }

   /**
    * Writes all three columns. The outer catch passes every throwable to sneakyThrow, so a
    * DAException escapes although insert declares no checked exception.
    */
   public final void insert() {
      try {
         if (!this.L() && this.N()) {
            this.b("add()", new Object[0]);
            return;
         }

         try {
            if (this.getConnection60() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            // Prepared before the checks, so a failed check still leaves c for the finally block
            // to close.
            this.c = this.getConnection60().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"tacces\" (" + "                   \"primkey\"," + "                   \"acckey\"," + "                   \"urlnm\" )" + "           VALUES (?," + "                   ?," + "                   ?) ");
            if (this.recordId.getPrimkey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if (this.recordId.getPrimkey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(1, this.recordId.getPrimkey(), 1);
            if (this.accessKey == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
            }

            if (this.accessKey.length() > 10) {
               throw new DAException("INVALID_LENGTH", "acckey");
            }

            this.c.setObject(2, this.accessKey, 1);
            if (this.urlName == null) {
               this.c.setNull(3, 12);
            } else {
               if (this.urlName.length() > 255) {
                  throw new DAException("INVALID_LENGTH", "urlnm");
               }

               this.c.setObject(3, this.urlName, 12);
            }

            // The same exactly-one-row rule as updateAll: zero or several inserted rows throw
            // after closing the statement.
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
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "add() ", e);
         } finally {
            try {
               if (this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // swallowed, so a close failure cannot hide the error already leaving the try block
            }

            this.c = null;
            this.a(false);
         }

         this.b(false);
         this.e.b("add()", null);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }

   }

   /**
    * The copy gets a cloned key, the connection from M(), and the same column values. Its
    * dirtyFlags start all false because the constructor sets them, so pending changes are not
    * carried over.
    */
   public final Object clone() {
      AccessRecord7 newDO = new AccessRecord7((SqlServerTaccesKey)this.recordId.clone(), this.M());
      newDO.accessKey = this.accessKey;
      newDO.urlName = this.urlName;
      return newDO;
   }

   /**
    * Deletes by the current primkey and, like the other statements, throws unless exactly one row
    * goes.
    */
   public final void delete74() {
      try {
         if (!this.L() && this.N()) {
            this.b("delete()", new Object[0]);
            return;
         }

         try {
            if (this.getConnection60() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            this.c = this.getConnection60().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"tacces\" WHERE " + "             \"primkey\" = ? ");
            if (this.recordId.getPrimkey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if (this.recordId.getPrimkey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(1, this.recordId.getPrimkey(), 1);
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
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", e);
         } finally {
            try {
               if (this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // swallowed, so a close failure cannot hide the error already leaving the try block
            }

            this.c = null;
            this.a(false);
         }

         this.b(false);
         this.e.b("delete()", null);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }

   }

   /**
    * Two records are equal when their keys are equal and each column is equal, where two nulls
    * match and a null never matches a value; dirtyFlags and connections are ignored.
    */
   public final boolean equals(Object data) {
      if (!(data instanceof AccessRecord7)) {
         return false;
      } else {
         AccessRecord7 castData = (AccessRecord7)data;
         if (!this.recordId.equals(castData.recordId)) {
            return false;
         } else {
            if (this.accessKey != castData.accessKey) {
               if (this.accessKey == null || castData.accessKey == null) {
                  return false;
               }

               if (!this.accessKey.equals(castData.accessKey)) {
                  return false;
               }
            }

            if (this.urlName != castData.urlName) {
               if (this.urlName == null || castData.urlName == null) {
                  return false;
               }

               if (!this.urlName.equals(castData.urlName)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final String getAccessKey() {
      return this.accessKey;
   }

   /**
    * Precedence is the static default, then this instance's M(), then m.c(); each SQL path calls
    * this twice, once to check for null and once to prepare.
    */
   public final com.ibm.ivj.eab.dab.m getConnection60() {
      if (defaultConnection != null) {
         return defaultConnection;
      } else if (this.M() != null) {
         return this.M();
      } else {
         return com.ibm.ivj.eab.dab.m.c();
      }
   }

   public final SqlServerTaccesKey getRecordId() {
      return this.recordId;
   }

   public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
      return defaultConnection;
   }

   /**
    * Exposes the key as the type s, so callers working with the superclass type reach the same
    * object as getRecordId.
    */
   public final com.ibm.ivj.eab.dab.s k() {
      return this.recordId;
   }

   public final String getPrimaryKey() {
      return this.recordId.getPrimkey();
   }

   public static String getSchemaPrefix() {
      return schemaPrefix;
   }

   public final String getUrlName() {
      return this.urlName;
   }

   public final boolean o() {
      return true;
   }

   public final boolean p() {
      // True when super.p() or recordId.e() is true; update71 throws NO_CHANGES_MADE when this is
      // false.
      return !super.p() && !this.recordId.e() ? false : true;
   }

   /**
    * Reads both columns for the current primkey through the package setters; a missing row throws
    * METHOD_NO_RESULTS after closing the statement.
    */
   public final void loadRecord() {
      try {
         if (!this.L() && this.N()) {
            this.b("retrieve()", new Object[0]);
            return;
         }

         try {
            if (this.getConnection60() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            this.c = this.getConnection60().d().prepareStatement("SELECT              \"acckey\",             \"urlnm\"         FROM " + schemaPrefix + "\"tacces\" WHERE " + "             \"primkey\" = ? ");
            if (this.recordId.getPrimkey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if (this.recordId.getPrimkey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(1, this.recordId.getPrimkey(), 1);
            ResultSet results = this.c.executeQuery();
            if (!results.next()) {
               this.c.close();
               throw new DAException("METHOD_NO_RESULTS");
            }

            this.setAccessKey(results.getString(1));
            // wasNull() refers to the column just read, so each check has to come right after its
            // own getString.
            if (results.wasNull()) {
               this.setAccessKey((String)null);
            }

            this.setUrlName(results.getString(2));
            if (results.wasNull()) {
               this.setUrlName((String)null);
            }

            results.close();
            this.c.close();
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
         } finally {
            try {
               if (this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // swallowed, so a close failure cannot hide the error already leaving the try block
            }

            this.c = null;
            this.a(false);
         }

         this.b(false);
         // A retrieve ends with e.a, while the writing paths end with e.b.
         this.e.a("retrieve()", null);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }

   }

   /**
    * Marks column 0 dirty, calls b(true), then gives d.a the column name, old and new value. No
    * length check happens here; a 20-character key is accepted and only rejected by the next
    * write.
    */
   public final void updateAccessKey(String newValue) {
      String oldValue = this.accessKey;
      this.dirtyFlags[0] = true;
      this.accessKey = newValue;
      this.b(true);
      this.d.a("acckey", oldValue, newValue);
   }

   /**
    * Sets every flag, so a partial update writes both columns.
    */
   private void markAllDirty() {
      for(int i = 0; i < this.dirtyFlags.length; ++i) {
         this.dirtyFlags[i] = true;
      }

   }

   /**
    * Order matters: the key is swapped and idHelper re-pointed before b(true), every key column is
    * flagged in modified, and then a(...) reports "dataId" with the old and new objects and
    * "primkey" with the old and new key values.
    */
   private void replaceRecordId(SqlServerTaccesKey newKeyHelperObj) throws DAException {
      if (newKeyHelperObj == null) {
         throw new DAException("CANT_SET_DATAID_NULL");
      } else {
         SqlServerTaccesKey oldKeyObject = this.recordId;
         this.recordId = newKeyHelperObj;
         this.idHelper.a(this.recordId);
         this.b(true);

         for(int i = 0; i < this.recordId.modified.length; ++i) {
            this.recordId.modified[i] = true;
         }

         this.a("dataId", oldKeyObject, newKeyHelperObj);
         this.a("primkey", oldKeyObject.getPrimkey(), newKeyHelperObj.getPrimkey());
      }
   }

   /**
    * Affects all instances at once; passing null makes each instance use M() or m.c() again.
    */
   public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newDefault) {
      defaultConnection = newDefault;
   }

   /**
    * With false, recordId.b(false) is called and every dirty flag cleared before the superclass
    * sees the value; with true it is only passed on.
    */
   public final void b(boolean newFlag) {
      if (!newFlag) {
         this.recordId.b(false);

         for(int i = 0; i < this.dirtyFlags.length; ++i) {
            this.dirtyFlags[i] = false;
         }
      }

      super.b(newFlag);
   }

   public final void setPrimaryKey(String adminId) {
      this.recordId.setPrimkey(adminId);
   }

   /**
    * Normalises the prefix for all instances: null becomes "", "sales" becomes "sales.", and
    * "sales." or "" stays as given. Later statements pick up the new value.
    */
   public static void setSchemaPrefix(String newPrefix) {
      if (newPrefix == null) {
         schemaPrefix = "";
      } else if (!newPrefix.equals("") && !newPrefix.endsWith(".")) {
         schemaPrefix = newPrefix + ".";
      } else {
         schemaPrefix = newPrefix;
      }

   }

   /**
    * Same steps as updateAccessKey, for the flag at index 1 and column "urlnm".
    */
   public final void updateUrlName(String newValue) {
      String oldValue = this.urlName;
      this.dirtyFlags[1] = true;
      this.urlName = newValue;
      this.b(true);
      this.d.a("urlnm", oldValue, newValue);
   }

   /**
    * Joins key, acckey and urlnm with dots; a null prints as "null", so key K1 with acckey A7 and
    * no URL gives "K1.A7.null".
    */
   public final String toString() {
      String separator = ".";
      StringBuffer newStr = new StringBuffer();
      newStr.append(this.recordId.getPrimkey()).append(separator);
      newStr.append(this.accessKey).append(separator);
      newStr.append(this.urlName);
      return newStr.toString();
   }

   /**
    * Writes only the dirty columns of the current key and needs p() to be true first.
    */
   public final void update71() {
      try {
         if (!this.L() && this.N()) {
            this.b("update()", null);
            return;
         }

         try {
            int index;
            if (this.getConnection60() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            if (!this.p()) {
               throw new DAException("NO_CHANGES_MADE");
            }

            if (this.recordId.e()) {
               this.markAllDirty();
            }

            this.c = this.getConnection60().d().prepareStatement(tableDefinition.a(schemaPrefix, this.dirtyFlags));
            // Dirty columns take the first positions and the key takes the last; with only acckey
            // dirty that is 1 acckey, 2 primkey, and with both dirty it is 1, 2 and 3. index is
            // not advanced after the key, which is the final parameter.
            index = 1;
            if (this.dirtyFlags[0]) {
               if (this.accessKey == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
               }

               if (this.accessKey.length() > 10) {
                  throw new DAException("INVALID_LENGTH", "acckey");
               }

               this.c.setObject(index++, this.accessKey, 1);
            }

            if (this.dirtyFlags[1]) {
               if (this.urlName == null) {
                  this.c.setNull(index++, 12);
               } else {
                  if (this.urlName.length() > 255) {
                     throw new DAException("INVALID_LENGTH", "urlnm");
                  }

                  this.c.setObject(index++, this.urlName, 12);
               }
            }

            if (this.recordId.getPrimkey() == null) {
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }

            if (this.recordId.getPrimkey().length() > 10) {
               throw new DAException("INVALID_LENGTH", "primkey");
            }

            this.c.setObject(index, this.recordId.getPrimkey(), 1);
            int rowCount = this.c.executeUpdate();
            if (rowCount == 0) {
               throw new DAException("METHOD_AFFCTD_NOROWS");
            }

            if (rowCount > 1) {
               throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
         } catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update() ", e);
         } finally {
            try {
               if (this.c != null) {
                  this.c.close();
               }
            } catch (SQLException e) {
               // As in update(dataId), a close failure is wrapped and thrown from the finally
               // block.
               throw new DAException("ERROR_IN_METHOD", "update() ", e);
            }

            this.c = null;
            this.a(false);
         }

         this.b(false);
         this.e.b("update()", null);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time and the throwable propagates
      // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }

   static {
      // Both binding blocks fill acckey before urlnm, so the SQL that a(...) and b(...) build from
      // this definition has to list the columns in that order, matching dirtyFlags indexes 0 and
      // 1.
      tableDefinition = new com.ibm.ivj.eab.dab.q("tacces", new String[]{"primkey"}, new String[]{"acckey", "urlnm"}, new String[]{"primkey"}, null);
   }
}
