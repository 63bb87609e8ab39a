package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import lombok.SneakyThrows;

/**
 * A row of the DAPPLI table, identified by a PrimaryKeyBean5 and holding the nullable PGNAME and
 * PARAM columns. Every statement puts the shared schemaPrefix in front of DAPPLI.
 */
public final class DataRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    // Primary key of this row
    private PrimaryKeyBean5 dataId;

    private transient com.ibm.ivj.eab.dab.h dataHelper;
    private String pgName = null;
    private String param = null;
    // To control SQL generation
    private boolean[] changed = new boolean[] { false, false };
    /**
     * This is static, so one setSchemaPrefix call changes the table name used by every instance.
     */
    private static String schemaPrefix = "";
    /**
     * When set, resolveConnection returns this ahead of any connection passed to a constructor.
     */
    private static com.ibm.ivj.eab.dab.m manager = null;

    // builder for update SQL statements
    private static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("DAPPLI", new String[]{"PRIMKEY"}, new String[]{"PGNAME", "PARAM"}, new String[]{"PRIMKEY"}, null);

/**
 * This constructor creates a DataRecord2 object with default values
 */
public DataRecord2() {
  this(null, null);
}

/**
 * This constructor creates a DataRecord2 object using the
 * database connection that is passed in.  PrimaryKeyBean5 will be instantiated
 * with default values
 */
public DataRecord2 (com.ibm.ivj.eab.dab.m conn) {
  this(null, conn);
}

/**
 * This constructor is used to create a DataRecord2 instance with the
 * database connection instance that is passed in and the PrimaryKeyBean5
 * key.
 */
public DataRecord2 (PrimaryKeyBean5 pk, com.ibm.ivj.eab.dab.m connToUse) {
  super(connToUse);
  // A null key is replaced by a fresh PrimaryKeyBean5, so dataId is never null. setDataId keeps
  // that rule by rejecting null.
  if (pk == null) {
  dataId = new PrimaryKeyBean5();
  } else {
    dataId = pk;
  }
  // The helper is rebound in setDataId whenever the key object is swapped. The field is transient,
  // so deserialization does not restore it.
  dataHelper = new com.ibm.ivj.eab.dab.h(dataId,this);
}

/**
 * Runs the database operation named by op.
 */
public final void a(String op, Object o[]) throws DAException {
  // Names must match exactly, and an unmatched name does nothing. Only "update(dataId)" reads o,
  // taking the new key from o[0]. This is the only route by name to the private updateAll and
  // updateDataId.
  if (op.equals("add()"))
   add();
  else if (op.equals("delete()"))
   delete();
  else if (op.equals("retrieve()"))
    retrieve();
  else if (op.equals("update()"))
    this.update();
  else if (op.equals("updateAll()"))
    this.updateAll();
  else if (op.equals("update(dataId)"))
    this.updateDataId((PrimaryKeyBean5) o[0]);
}

protected final void a(boolean busy) {
  super.a(busy);
}

/**
 * Sets param from the database, firing a change only when enabled.
 * @param newValue java.lang.String
 */
private  void restoreParam(String newValue) {
  // retrieve() uses this instead of setParam so that a loaded value neither sets changed[1] nor
  // calls b(true).
  if (f) {
    String oldVal = param;
    param = newValue;
    d.a("param", oldVal, param);
  } else
    param = newValue;
}

/**
 * Sets pgName from the database, firing a change only when enabled.
 * @param newValue java.lang.String
 */
private void restorePgName(String newValue) {
  // As with restoreParam, a loaded PGNAME leaves changed[0] and the modified flag as they were.
  if (f) {
    String oldVal = pgName;
    pgName = newValue;
    d.a("pgname", oldVal, pgName);
  } else
    pgName = newValue;
}

/**
 * This method will create a new row, based on this instance.  It uses the prepared statement of
 * INSERT INTO <schema>DAPPLI ( PRIMKEY,
 *                     PGNAME,
 *                     PARAM ) VALUES (?,
 *                     ?,
 *                     ? )
 *
 * <br>PGNAME Will be NULL if pgName is null
 * <br>PARAM Will be NULL if param is null
 */
@SneakyThrows
public final void add() {
  if (L() || !N()){
    try {
      if (resolveConnection() == null)
        throw new DAException("NO_CONNECT_EXIST");
      c = resolveConnection().d().prepareStatement(

        "INSERT INTO " + schemaPrefix + "DAPPLI (" +
        "                   PRIMKEY," +
        "                   PGNAME," +
        "                   PARAM )" +
        "           VALUES (?," +
        "                   ?," +
        "                   ?) " );
      // The key is checked before the statement runs: it must be non-null and at most 10
      // characters. PGNAME and PARAM may be null but may not exceed 255 characters.
      if (dataId.getPrimaryKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      } else if (dataId.getPrimaryKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "primkey");
      }
      c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
      if (pgName == null) {
        c.setNull(2, java.sql.Types.VARCHAR);
      } else if (pgName.length() > 255) {
        throw new DAException("INVALID_LENGTH", "pgname");
      } else {
        c.setObject(2, pgName, java.sql.Types.VARCHAR);
      }
      if (param == null) {
        c.setNull(3, java.sql.Types.VARCHAR);
      } else if (param.length() > 255) {
        throw new DAException("INVALID_LENGTH", "param");
      } else {
        c.setObject(3, param, java.sql.Types.VARCHAR);
      }
      int res = c.executeUpdate();
      // Exactly one row must be inserted. A count of 0 or more than 1 raises an exception after
      // the statement is closed.
      if (res == 0) {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (res > 1) {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }

      // Close the statement
      c.close();

    }
    catch( SQLException ei ){
      throw new DAException("ERROR_IN_METHOD", "add() ", ei);
    } finally {
      try {
        if (c != null)
          c.close();
      } catch( SQLException ei ){
        // ignored: a failed close must not hide the error above or skip the busy reset
      }
      c = null;
      super.a(false);
    }
    // This is reached only after a successful insert, so a failure leaves the record and its flags
    // marked as modified.
    b(false);
    this.e.b("add()", null);
  } else {
    b("add()", new Object[] {
    });
  }
}

/**
 * This method creates a DataRecord2 with the same PGNAME and PARAM
 * and a clone of the key.
 */
public final Object clone() {
  // The copy shares this instance's connection and key values. Its changed flags start false.
  DataRecord2 clone = new DataRecord2((PrimaryKeyBean5)dataId.clone(), M());
  clone.pgName = pgName;
  clone.param = param;
  return clone;
}

/**
 * This method will delete the row from the database.
 * <br>It executes a statement of
 * DELETE FROM <schema>DAPPLI WHERE PRIMKEY = ?
 */
@SneakyThrows
public final void delete() {
  if (L() || !N()){
    try {
      if (resolveConnection() == null)
        throw new DAException("NO_CONNECT_EXIST");
      c = resolveConnection().d().prepareStatement(

        "DELETE FROM " + schemaPrefix + "DAPPLI WHERE " +
        "             PRIMKEY = ? " );
      if (dataId.getPrimaryKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      } else if (dataId.getPrimaryKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "primkey");
      }
      c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
      int res = c.executeUpdate();
      if (res == 0) {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (res > 1) {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }

      // Close the statement
      c.close();

    }
    catch( SQLException ei ){
      throw new DAException("ERROR_IN_METHOD", "delete() ", ei);
    } finally {
      try {
        if (c != null)
          c.close();
      } catch( SQLException ei ){
        // ignored: a failed close must not hide the error above or skip the busy reset
      }
      c = null;
      super.a(false);
    }
    b(false);
    this.e.b("delete()", null);
  } else {
    b("delete()", new Object[] {
    });
  }
}

/**
 * The equals method will compare the key, PGNAME and PARAM.
 * Fields are equal if they are the same object reference
 * or equal to one another.
 * @return boolean Indicates whether two DataRecord2 objects are to be considered the same.
 */
public final boolean equals(Object oIn) {
  // Compares the key and both columns with null-safe checks. The connection and the changed flags
  // play no part.
  if (!(oIn instanceof DataRecord2))
   return false;
  DataRecord2 other = (DataRecord2) oIn;
  if (!(dataId.equals(other.dataId)))
   return false;
  else
  {
    if (pgName != other.pgName) {
      if (pgName == null || other.pgName == null)
        return false;
      if (!this.pgName.equals(other.pgName))
        return false;
    }
    if (param!= other.param) {
      if (param== null || other.param== null)
        return false;
      if (!this.param.equals(other.param))
        return false;
    }
    return true;
  }
}

/**
 * Returns the static connection if one is set, otherwise this bean's
 * connection, otherwise the default connection.
 */
public final com.ibm.ivj.eab.dab.m resolveConnection () {
  // A static manager takes priority over everything, including the connection given to the
  // constructor.
  if (manager != null) {
    return manager;
  } else if (M() != null)
    return M();
  return com.ibm.ivj.eab.dab.m.c();
}

public final PrimaryKeyBean5 getDataId() {
   return dataId;
}

// Returns the key object
public final com.ibm.ivj.eab.dab.s k() {
    return dataId;
}

public final String getParam()
{
  return param;
}

public final String getPgName()
{
  return pgName;
}

public final String getPrimKey() {
   return dataId.getPrimaryKey();
}


/**
 * This method will return the schema prefix that is used by all db methods
 * in this bean to update, insert, etc the table in the database.
 */
public static String getSchemaPrefix () {
  return schemaPrefix;
}

public final boolean o() {
  return true;
}

/**
 * Indicates whether or not a data record contains any modified or newly created data that has not yet
 * been reflected in the database.
 * @return boolean true if the modified flag is set or the key is new.
 */
public final boolean p() {
    // Also true when the key's e() returns true, even if this bean's own flag is clear.
    if (super.p() || dataId.e()) {
    return true;
  }
  return false;
}

/**
 * This method will retrieve PGNAME and PARAM of the row with this key.
 * <br>It will execute SELECT PGNAME,
 *              PARAM  FROM <schema>DAPPLI
 *              WHERE  PRIMKEY = ?
 */
@SneakyThrows
public final void retrieve() {
  if (L() || !N()){
    try {
      if (resolveConnection() == null)
        throw new DAException("NO_CONNECT_EXIST");
      c = resolveConnection().d().prepareStatement(

        "SELECT              PGNAME," +
        "             PARAM " +
        "        FROM " + schemaPrefix + "DAPPLI WHERE " +
        "             PRIMKEY = ? " );
      if (dataId.getPrimaryKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      } else if (dataId.getPrimaryKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "primkey");
      }
      c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
      ResultSet resultSet = c.executeQuery();
      // A missing row is an error, not a silent no-op, so the fields keep their old values only
      // when an exception is thrown.
      if (!resultSet.next()) {
        c.close();
        throw new DAException("METHOD_NO_RESULTS");
      }
      // wasNull turns a SQL NULL into a Java null for each column.
      restorePgName(resultSet.getString(1));
      if (resultSet.wasNull())
        restorePgName (null);
      restoreParam(resultSet.getString(2));
      if (resultSet.wasNull())
        restoreParam (null);

      // Close the statement
      c.close();

    }
    catch( SQLException ei ){
      throw new DAException("ERROR_IN_METHOD", "retrieve() ", ei);
    } finally {
      try {
        // Closing the statement also closes its result set.
        if (c != null)
          c.close();
      } catch( SQLException ei ){
        // ignored: a failed close must not hide the error above or skip the busy reset
      }
      c = null;
      super.a(false);
    }
    b(false);
    this.e.a("retrieve()", null);
  } else {
    b("retrieve()", new Object[] {
    });
  }
}

/**
 * Forces every column into the next generated SET clause, whatever the setters flagged.
 */
private void markAllChanged() {

    for (int idx = 0; idx < changed.length; idx++)
      changed[idx] = true;

}

/**
 * Called only by updateDataId, after the row in the table already carries the new key. Events fire
 * for both the whole key and the primkey property.
 */
private void setDataId(PrimaryKeyBean5 newVal) throws DAException  {
  if (newVal == null)
    throw new DAException("CANT_SET_DATAID_NULL");
  PrimaryKeyBean5 oldVal = dataId;
  dataId = newVal;
  dataHelper.a(dataId);
  PrimaryKeyBean5 source = dataId;
  b (true);
  // Mark every field of the new key as changed
  for (int idx = 0; idx < source.changed.length; idx++)
    source.changed[idx] = true;
  a("dataId", oldVal, newVal);
  a("primkey", oldVal.getPrimaryKey(), newVal.getPrimaryKey());
}
/**
 * Applies to every instance. Passing null returns resolution to the per-instance connection, then
 * the default.
 */
public static void setManager(com.ibm.ivj.eab.dab.m connection) {
  manager = connection;
}

/**
 * Sets the modified state of this instance.
 * Passing 'false' also resets the internal changed fields
 * (used to generate the SQL UPDATE statement) and the key's modified state.
 * @param resetFlag boolean the new state of the modified flag.
 */
public final void b(boolean resetFlag) {
  // Only a reset clears the flags. b(true) keeps them, so the next update() still knows which
  // columns were set.
  if (!resetFlag) {
    dataId.b(false);
    for (int idx = 0; idx < changed.length; idx++)
      changed[idx]= false;
  }
  super.b(resetFlag);
}

public final void setParam(String newParam)
{
  String old = param;
  // PARAM is flagged even when the new value equals the old one, so it is always written by the
  // next update().
  changed[1] = true;
  param = newParam;
  b(true);
  d.a("param", old,param);
}

public final void setPgName(String newPgName)
{
  String old = pgName;
  // PGNAME is flagged even when the value is unchanged.
  changed[0] = true;
  pgName = newPgName;
  b(true);
  d.a("pgname", old,pgName);
}

public final void setPrimKey(String primkey) {
  dataId.setPrimaryKey(primkey);
}


/**
 * This method allows this application to change the static schema qualifier
 * that is used for all SQL statements in this bean.
 * A trailing '.' is appended if missing.
 * @see #getSchemaPrefix
 * @param prefix java.lang.String
 */
public static void setSchemaPrefix(String prefix) {
  // For example, "APP" becomes "APP.", giving APP.DAPPLI. Null or "" gives an unqualified DAPPLI.
  if (prefix == null) {
    schemaPrefix = "";
    return;
  }
  if (prefix.equals("") || prefix.endsWith(".")) {
    schemaPrefix = prefix;
  } else {
    schemaPrefix = prefix + ".";
  }
}

/**
 * @return java.lang.String
 */
public final String toString() {
  // Null fields print as "null". For example, key "K1", pgName "pg" and a null param give
  // "K1.pg.null".
  String sep = ".";
  return dataId.getPrimaryKey() + sep + pgName + sep + param;
}

/**
 *
 * This method updates the changed fields of the row with this key.
 * It executes a statement built from the changed fields, as follows:
 * <br/>UPDATE <schema>DAPPLI SET PGNAME = ?,  PARAM = ?  WHERE PRIMKEY = ?
 * An exception is thrown if neither this record nor its key is modified.
 */
@SneakyThrows
public final void update() {
  if (L() || !N()){
    try {
      if (resolveConnection() == null)
        throw new DAException("NO_CONNECT_EXIST");

      // This check comes before any statement is prepared.
      if (!p())
        throw new DAException("NO_CHANGES_MADE");
      // In that case every column is written, not only those flagged by the setters.
      if (dataId.e())
         markAllChanged();

      c = resolveConnection().d().prepareStatement(tableMeta.a(schemaPrefix, changed));
      // count is the next placeholder. With only PARAM flagged, PARAM binds to 1 and PRIMKEY to 2.
      // With both flagged, PRIMKEY binds to 3.
      int count = 1;
      if (changed[0]) {
        if (pgName == null) {
          c.setNull(count++, java.sql.Types.VARCHAR);
        } else if (pgName.length() > 255) {
          throw new DAException("INVALID_LENGTH", "pgname");
        } else {
          c.setObject(count++, pgName, java.sql.Types.VARCHAR);
        }
      }
      if (changed[1]) {
        if (param == null) {
          c.setNull(count++, java.sql.Types.VARCHAR);
        } else if (param.length() > 255) {
          throw new DAException("INVALID_LENGTH", "param");
        } else {
          c.setObject(count++, param, java.sql.Types.VARCHAR);
        }
      }
      // Put in the Primary key for the where clause
      if (dataId.getPrimaryKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      } else if (dataId.getPrimaryKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "primkey");
      }
      c.setObject(count, dataId.getPrimaryKey(), java.sql.Types.CHAR);
      // now execute the statement
      int res = c.executeUpdate();
      if (res == 0) {
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (res > 1) {
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }

    }
    catch( SQLException ei ){
      throw new DAException("ERROR_IN_METHOD", "update() ", ei);
    } finally {
      // Close the statement
      try {
        // The statement is closed here on every path, including validation failures inside the
        // try.
        if (c != null)
          c.close();
      } catch( SQLException ei ){
        throw new DAException("ERROR_IN_METHOD", "update() ", ei);
      }
      c = null;
      super.a(false);
    }
    b(false);
    this.e.b("update()", null);
  } else {
    b("update()", null);
  }
}

/**
 *
 * This method updates all fields of the row with this key.
 * It executes a statement as follows:
 * <br/> UPDATE <schema>DAPPLI SET PGNAME = ?,  PARAM = ?  WHERE PRIMKEY = ?
 */
@SneakyThrows
private void updateAll() {
  // Both columns are written whatever the changed flags say, so a fixed statement is used instead
  // of tableMeta.
  if (L() || !N()){
    try {
      if (resolveConnection() == null)
        throw new DAException("NO_CONNECT_EXIST");
      c = resolveConnection().d().prepareStatement(

        "UPDATE " + schemaPrefix + "DAPPLI SET " +
        "                   PGNAME = ?, " +
        "                   PARAM = ?" +
        "         WHERE " +
        "             PRIMKEY = ? " );
      if (pgName == null) {
        c.setNull(1, java.sql.Types.VARCHAR);
      } else if (pgName.length() > 255) {
        throw new DAException("INVALID_LENGTH", "pgname");
      } else {
        c.setObject(1, pgName, java.sql.Types.VARCHAR);
      }
      if (param == null) {
        c.setNull(2, java.sql.Types.VARCHAR);
      } else if (param.length() > 255) {
        throw new DAException("INVALID_LENGTH", "param");
      } else {
        c.setObject(2, param, java.sql.Types.VARCHAR);
      }
      // Put in the Primary key for the where clause
      if (dataId.getPrimaryKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      } else if (dataId.getPrimaryKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "primkey");
      }
      c.setObject(3, dataId.getPrimaryKey(), java.sql.Types.CHAR);
      // now execute the statement
      int res = c.executeUpdate();
      if (res == 0) {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (res > 1) {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }

      // Close the statement
      c.close();

    }
    catch( SQLException ei ){
      throw new DAException("ERROR_IN_METHOD", "updateAll() ", ei);
    } finally {
      try {
        if (c != null)
          c.close();
      } catch( SQLException ei ){
        // ignored: a failed close must not hide the error above or skip the busy reset
      }
      c = null;
      super.a(false);
    }
    b(false);
    this.e.b("updateAll()", null);
  } else {
    b("updateAll()", new Object[] {
    });
  }
}

/**
 * This method updates the row with this key, setting its key
 * to newKey, and then makes newKey the key of this instance.
 *
 * @param newKey the new primary key.
 */
	 @SneakyThrows
	 private void updateDataId(PrimaryKeyBean5 newKey){
  if (L() || !N()){
    try {
      if (resolveConnection() == null)
        throw new DAException("NO_CONNECT_EXIST");
      if (newKey == null)
        throw new DAException("CANT_SET_DATAID_NULL");
      if (dataId.e())
         markAllChanged();
      // Placeholders are bound in this order: the new key, then the flagged columns, then the old
      // key for the WHERE clause.
      c = resolveConnection().d().prepareStatement(tableMeta.b(schemaPrefix, changed));

      // For example, with only PGNAME flagged, the new key is 1, PGNAME is 2 and the old key is 3.
      int count = 1;
      if (newKey.getPrimaryKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      } else if (newKey.getPrimaryKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "primkey");
      }

      c.setObject(count++, newKey.getPrimaryKey(), java.sql.Types.CHAR);
      if (changed[0]) {
        if (pgName == null) {
          c.setNull(count++, java.sql.Types.VARCHAR);
        } else if (pgName.length() > 255) {
          throw new DAException("INVALID_LENGTH", "pgname");
        } else {
          c.setObject(count++, pgName, java.sql.Types.VARCHAR);
        }
      }
      if (changed[1]) {
        if (param == null) {
          c.setNull(count++, java.sql.Types.VARCHAR);
        } else if (param.length() > 255) {
          throw new DAException("INVALID_LENGTH", "param");
        } else {
          c.setObject(count++, param, java.sql.Types.VARCHAR);
        }
      }
      // Put in the old Primary key for the where clause
      if (dataId.getPrimaryKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      } else if (dataId.getPrimaryKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "primkey");
      }
      c.setObject(count, dataId.getPrimaryKey(), java.sql.Types.CHAR);


      // execute the statement
      int res = c.executeUpdate();
      if (res == 0) {
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (res > 1) {
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
	      // The key object is swapped only after exactly one row has changed. If the statement
	      // fails, dataId still names the existing row.
	      setDataId(newKey);
    }//end try

    catch( SQLException ei ){
      throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ei);
    } finally {
      // Close the statement
      try {
        if (c != null)
          c.close();
      } catch (SQLException ei) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ei);
      }

      c = null;
      super.a(false);
    }//end finally
    b(false);
    this.e.b("update(dataId)", null);
  } else {
    // newKey goes in element 0, the position a(String, Object[]) reads for "update(dataId)".
    b("update(dataId)", new Object[] {
      newKey
    });
  }
	  }

}
