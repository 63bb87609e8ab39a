/*
 * Maps one row of the accesright table, keyed by elemkey, name and firstname, onto a bean holding
 * four value columns, and reads, inserts, deletes and updates that row through JDBC prepared
 * statements. The key lives in a separate KeyedPerson, while the value setters mark per-column
 * dirty flags so that update() writes only the changed columns. Each database operation first
 * tests !L() && N(); when that holds, it hands its signature to b and returns, and a(String,
 * Object[]) accepts those same signatures. Otherwise the operation resolves a connection, prepares
 * into the inherited field c, checks nulls and lengths, binds the values and requires exactly one
 * affected row. It then closes c and, on success, clears the dirty state with b(false). The
 * connection fallback and the schema prefix are static, so every instance shares them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * The inherited field c holds a prepared statement only while one database operation runs; every
 * operation closes it, sets it to null and calls super.a(false) in its finally block, on success
 * and failure alike.
 */
public final class AccessRight2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
  /**
   * Static, so a single fallback connection serves every instance; getActiveConnection looks it up
   * on each operation, so changing it affects existing beans that have no connection of their own.
   */
  private static com.ibm.ivj.eab.dab.m defaultConnection;

  /**
   * Spliced unquoted in front of the quoted table name in every SQL text; the empty string leaves
   * the table unqualified, and setSchemaPrefix gives any non-empty value a trailing dot.
   */
  private static String schemaPrefix = "";

  // key columns: elemkey, name, firstname
  private KeyedPerson dataId;

  // helper bound to the key object, re-pointed when the key changes
  private transient com.ibm.ivj.eab.dab.h dataHelper;

  // column "typ"
  private String type = null;

  // column "cod"
  private String code = null;

  // column "lastacc"
  private Timestamp lastAccess = null;

  // column "tlastacc"
  private Timestamp timeLastAccess = null;

  // dirty flag array: typ, cod, lastacc, tlastacc
  boolean[] dirtyFlags = {
    false, false, false, false
  };

  // table description used to build the UPDATE statements
  static com.ibm.ivj.eab.dab.q tableInfo = new com.ibm.ivj.eab.dab.q("accesright", new String[] {
    "elemkey", "name", "firstname"
  }, new String[] {
    "typ", "cod", "lastacc", "tlastacc"
  }, new String[] {
    "elemkey", "name", "firstname"
  }, null);

  public AccessRight2() {
    this((KeyedPerson) null, (com.ibm.ivj.eab.dab.m) null);
  }

  public AccessRight2(com.ibm.ivj.eab.dab.m con) {
    this((KeyedPerson) null, con);
  }

  /**
   * A null key is replaced by a fresh KeyedPerson, so dataId is never null afterwards; clone
   * passes a cloned key instead. dataHelper is built last so it is bound to the final key object.
   */
  private AccessRight2(KeyedPerson pKey, com.ibm.ivj.eab.dab.m con) {
    super(con);

    if (pKey == null) {
      dataId = new KeyedPerson();
    } else {
      dataId = pKey;
    }

    dataHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
  }

  /**
   * Dispatches the operation named by sig.
   */
  public final void a(String sig, Object[] args) throws DAException {
    // Each signature matches the string an operation passes to b when it defers itself, so a
    // deferred call can be replayed here; "update(dataId)" expects its KeyedPerson in args[0], and
    // an unknown signature does nothing.
    if (sig.equals("retrieve()"))
      retrieve();
    else if (sig.equals("add()"))
      add();
    else if (sig.equals("delete()"))
      delete();
    else if (sig.equals("updateAll()"))
      updateAll();
    else if (sig.equals("update(dataId)"))
      update((KeyedPerson) args[0]);
    else if (sig.equals("update()"))
      update();
  }

  protected final void a(boolean busy) {
    super.a(busy);
  }

  /**
   * Internal method. Sets the value without marking the column dirty.
   */
  final void setCodeValue(String value) {
    // Used by retrieve so that loaded values leave dirtyFlags untouched; when f is set, the change
    // is reported through d.a with the column name and the old and new values, otherwise only the
    // field changes.
    if (f) {
      String oldVal = code;

      code = value;

      d.a("cod", oldVal, value);
    } else {
      code = value;
    }
  }

  /**
   * Internal method. Passes the value to the key object.
   */
  final void setElemkeyQuiet(String value) {
    // Goes through the key's updateElemKey rather than setElemKey, and touches neither dirtyFlags
    // nor this bean's modified state.
    dataId.updateElemKey(value);
  }

  /**
   * Internal method. Passes the value to the key object.
   */
  final void setFirstnameQuiet(String value) {
    dataId.updateFirstname(value);
  }

  /**
   * Internal method. Sets the value without marking the column dirty.
   */
  final void setLastAccessValue(java.sql.Timestamp value) {
    // Same notify-or-assign pattern as setCodeValue, for lastacc; a null simply clears the field.
    if (f) {
      Timestamp oldVal = lastAccess;

      lastAccess = value;

      d.a("lastacc", oldVal, value);
    } else {
      lastAccess = value;
    }
  }

  /**
   * Internal method. Passes the value to the key object.
   */
  final void setNameQuiet(String value) {
    dataId.updateName(value);
  }

  /**
   * Internal method. Sets the value without marking the column dirty.
   */
  final void setTimeLastAccessValue(java.sql.Timestamp value) {
    if (f) {
      Timestamp oldVal = timeLastAccess;

      timeLastAccess = value;

      d.a("tlastacc", oldVal, value);
    } else {
      timeLastAccess = value;
    }
  }

  /**
   * Internal method. Sets the value without marking the column dirty.
   */
  final void setTypeValue(String value) {
    if (f) {
      String oldVal = type;

      type = value;

      d.a("typ", oldVal, value);
    } else {
      type = value;
    }
  }

  /**
   * Inserts the record.
   * @exception   com.ibm.ivj.eab.dataaccess.DAException on a missing or too long value or a database error.
   */
  public final void add() {
    try {
      // When L() is false and N() is true, the insert does not run now: the signature goes to b
      // and the method returns with all state unchanged.
      if (!L() && N()) {
        b("add()", new Object[0]);
        return;
      }

      try {
        if (getActiveConnection() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        // The statement is prepared before any value is checked, so a failed check below still
        // leaves c open until the finally block closes it.
        c = getActiveConnection().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"accesright\" (" + "                   \"elemkey\"," + "                   \"name\"," + "                   \"firstname\"," + "                   \"typ\"," + "                   \"cod\"," + "                   \"lastacc\"," + "                   \"tlastacc\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");

        // The limits are elemkey up to 10 characters, name 40, firstname 30, typ and cod 1 each.
        // For example, a 41-character name throws INVALID_LENGTH for "name" before anything
        // executes; an empty string passes every check.
        if (dataId.getElemKey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }

        if (dataId.getElemKey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }

        c.setObject(1, dataId.getElemKey(), java.sql.Types.CHAR);

        if (dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }

        if (dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }

        c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);

        if (dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }

        if (dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }

        c.setObject(3, dataId.getFirstname(), java.sql.Types.VARCHAR);

        if (type == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        }

        if (type.length() > 1) {
          throw new DAException("INVALID_LENGTH", "typ");
        }

        c.setObject(4, type, java.sql.Types.CHAR);

        if (code == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "cod");
        }

        if (code.length() > 1) {
          throw new DAException("INVALID_LENGTH", "cod");
        }

        c.setObject(5, code, java.sql.Types.CHAR);

        // The timestamp columns have no length rule; only null is rejected.
        if (lastAccess == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
        }

        c.setObject(6, lastAccess, java.sql.Types.TIMESTAMP);

        if (timeLastAccess == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
        }

        c.setObject(7, timeLastAccess, java.sql.Types.TIMESTAMP);

        int rowcount;

        // Exactly one inserted row counts as success; 0 or more than 1 throws after closing c. The
        // second close in finally does no harm, because closing an already closed JDBC statement
        // has no effect.
        if ((rowcount = c.executeUpdate()) == 0) {
          c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowcount > 1) {
          c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        c.close();

      } catch (SQLException e2) {
        // Wraps a driver failure with the method name, so callers see DAException rather than
        // SQLException.
        throw new DAException("ERROR_IN_METHOD", "add() ", e2);
      } finally {
        if (c != null) {
          try {
            c.close();
          } catch (SQLException e) {
            // swallowed, so a close failure cannot hide the error already leaving the try block
          }
        }
        c = null;
        super.a(false);
      }

      // Reached only after a successful insert; b(false) clears the dirty flags and the key's
      // modified state, so the bean now matches the stored row.
      b(false);

      e.b("add()", null);
    } catch (Throwable thrown) {
      // sneakyThrow lets DAException and any other checked throwable leave add() unchanged,
      // although add() declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Copies the key and all column values.
   * @return   java.lang.Object
   */
  public final Object clone() {
    // The copy keeps this bean's own connection M() and a cloned key. The value fields are copied
    // by reference, so both beans share the same Timestamp objects, and the copy's dirtyFlags
    // start all false from their initializer.
    AccessRight2 clonedBean = new AccessRight2((KeyedPerson) dataId.clone(), M());

    clonedBean.type = type;
    clonedBean.code = code;
    clonedBean.lastAccess = lastAccess;
    clonedBean.timeLastAccess = timeLastAccess;

    return clonedBean;
  }

  /**
   * Deletes the record.
   * @exception   com.ibm.ivj.eab.dataaccess.DAException on a missing or too long key value or a database error.
   */
  public final void delete() {
    try {
      if (!L() && N()) {
        b("delete()", new Object[0]);
        return;
      }

      try {
        if (getActiveConnection() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        // Binds only the three key columns; the value fields are neither read nor checked, so the
        // key alone is enough to delete a row.
        c = getActiveConnection().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"accesright\" WHERE " + "             \"elemkey\" = ? AND " + "             \"name\" = ? AND " + "             \"firstname\" = ? ");

        if (dataId.getElemKey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }

        if (dataId.getElemKey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }

        c.setObject(1, dataId.getElemKey(), java.sql.Types.CHAR);

        if (dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }

        if (dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }

        c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);

        if (dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }

        if (dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }

        c.setObject(3, dataId.getFirstname(), java.sql.Types.VARCHAR);

        int rowcount;

        // A key that matches no stored row throws METHOD_AFFCTD_NOROWS rather than succeeding
        // silently.
        if ((rowcount = c.executeUpdate()) == 0) {
          c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowcount > 1) {
          c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        c.close();

      } catch (SQLException e2) {
        throw new DAException("ERROR_IN_METHOD", "delete() ", e2);
      } finally {
        if (c != null) {
          try {
            c.close();
          } catch (SQLException e) {
            // swallowed, so a close failure cannot hide the error already leaving the try block
          }
        }
        c = null;
        super.a(false);
      }

      b(false);

      e.b("delete()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Compares the key and all column values.
   */
  public final boolean equals(Object a) {
    // The key comparison is delegated to KeyedPerson.equals; dirty flags and connection play no
    // part.
    if (!(a instanceof AccessRight2))
      return false;

    AccessRight2 tA = (AccessRight2) a;

    if (!dataId.equals(tA.dataId))
      return false;

    // Reference equality covers two nulls, exactly one null is unequal, and otherwise
    // String.equals decides; for example, "A" and new String("A") compare equal.
    if (type != tA.type) {
      if ((type == null) || (tA.type == null)) {
        return false;
      } else if (!(type.equals(tA.type)))
        return false;
    }

    if (code != tA.code) {
      if ((code == null) || (tA.code == null)) {
        return false;
      } else if (!(code.equals(tA.code)))
        return false;
    }

    if (lastAccess != tA.lastAccess) {
      if ((lastAccess == null) || (tA.lastAccess == null)) {
        return false;
      } else if (!(lastAccess.equals(tA.lastAccess)))
        return false;
    }

    if (timeLastAccess != tA.timeLastAccess) {
      if ((timeLastAccess == null) || (tA.timeLastAccess == null)) {
        return false;
      } else if (!(timeLastAccess.equals(tA.timeLastAccess)))
        return false;
    }

    return true;
  }

  public final String getCode() {
    return this.code;
  }

  /**
   * Returns the connection to use, in this order:
   * 1) the connection set on this bean;
   * 2) the default connection if one exists;
   * 3) the library's fallback connection.
   * @return   com.ibm.ivj.eab.dab.m
   */
  public final com.ibm.ivj.eab.dab.m getActiveConnection() {

    if (M() != null) {
      return M();
    } else if (defaultConnection != null) {
      return defaultConnection;
    } else {
      return com.ibm.ivj.eab.dab.m.c();
    }
  }

  /**
   * Method for determining the table key of the current object.
   * @return   KeyedPerson the primary table key.
   */
  public final KeyedPerson getDataId() {
    return dataId;
  }

  /**
   * Returns the default connection, or null if none was set.
   * @return   com.ibm.ivj.eab.dab.m
   */
  public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
    return defaultConnection;
  }

  /**
   * Used as a pass-through for the dataId bean.
   */
  public final String getElemkey() {
    return dataId.getElemKey();
  }

  /**
   * Used as a pass-through for the dataId bean.
   */
  public final String getFirstname() {
    return dataId.getFirstname();
  }

  public final Timestamp getLastAccess() {
    return this.lastAccess;
  }

  /**
   * Used as a pass-through for the dataId bean.
   */
  public final String getName() {
    return dataId.getName();
  }

  /**
   * Returns the table key of the current object as the library's key type.
   * @return   com.ibm.ivj.eab.dab.s the primary table key.
   */
  public final com.ibm.ivj.eab.dab.s k() {
    // Returns the same object as getDataId, seen through the library's key type, so a change made
    // through either reference changes this bean's key.
    return dataId;
  }

  public static String getSchemaPrefix() {
    return schemaPrefix;
  }

  public final Timestamp getTimeLastAccess() {
    return this.timeLastAccess;
  }

  public final String getType() {
    return this.type;
  }

  /**
   * Always true for this bean.
   * @return   boolean
   */
  public final boolean o() {
    return true;
  }

  /**
   * Reports whether this bean or its key has unsaved changes.
   */
  public final boolean p() {
    // Adds the key's e() to the inherited result, so a key change alone lets update() get past its
    // NO_CHANGES_MADE check.
    return super.p() || dataId.e();
  }

  /**
   * Reads the column values for the current key.
   * @exception   com.ibm.ivj.eab.dataaccess.DAException when no row matches or on a database error.
   */
  public final void retrieve() {
    try {
      if (!L() && N()) {
        b("retrieve()", new Object[0]);
        return;
      }

      try {
        if (getActiveConnection() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        // Selects only the four value columns; the key comes from dataId and is not reloaded.
        c = getActiveConnection().d().prepareStatement("SELECT              \"typ\",             \"cod\",             \"lastacc\",             \"tlastacc\"         FROM " + schemaPrefix + "\"accesright\" WHERE " + "             \"elemkey\" = ? AND " + "             \"name\" = ? AND " + "             \"firstname\" = ? ");

        if (dataId.getElemKey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }

        if (dataId.getElemKey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }

        c.setObject(1, dataId.getElemKey(), java.sql.Types.CHAR);

        if (dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }

        if (dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }

        c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);

        if (dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }

        if (dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }

        c.setObject(3, dataId.getFirstname(), java.sql.Types.VARCHAR);

        ResultSet rs;

        // Only the first matching row is read; with none, METHOD_NO_RESULTS is thrown and the
        // fields keep their previous values.
        if (!(rs = c.executeQuery()).next()) {
          c.close();
          throw new DAException("METHOD_NO_RESULTS");
        }

        // The ...Value setters keep the loaded columns out of dirtyFlags; a SQL NULL leaves the
        // field null.
        setTypeValue(rs.getString(1));

        if (rs.wasNull())
          setTypeValue(null);

        setCodeValue(rs.getString(2));

        if (rs.wasNull())
          setCodeValue((String) null);

        setLastAccessValue(rs.getTimestamp(3));

        if (rs.wasNull())
          setLastAccessValue((Timestamp) null);

        setTimeLastAccessValue(rs.getTimestamp(4));

        if (rs.wasNull())
          setTimeLastAccessValue((Timestamp) null);

        rs.close();

        c.close();

      } catch (SQLException e2) {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", e2);
      } finally {
        // closing the statement also closes any result set it produced
        if (c != null) {
          try {
            c.close();
          } catch (SQLException e) {
            // swallowed, so a close failure cannot hide the error already leaving the try block
          }
        }
        c = null;
        super.a(false);
      }

      // Clears every dirty flag after loading, so a following update() with no setter call fails
      // with NO_CHANGES_MADE unless the key reports e().
      b(false);

      e.a("retrieve()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Called by both update methods when the key reports e(), so all four value columns are then
   * written.
   */
  private void markAllDirty() {
    for (int i = 0; i < dirtyFlags.length; ++i) {
      dirtyFlags[i] = true;
    }
  }

  /**
   * Sets the code and marks the column dirty.
   */
  public final void setCode(String newCode) {
    // Accepts null and over-long values; they are rejected only when add or an update writes the
    // column. The flag is set before b(true) and d.a run.
    String oldCode = code;

    dirtyFlags[1] = true;
    code = newCode;

    b(true);

    d.a("cod", oldCode, newCode);
  }

  /**
   * Sets the dataId attribute of the AccessRight2 object
   * @param newDataId   The new dataId value
   * @exception   com.ibm.ivj.eab.dataaccess.DAException if newDataId is null
   */
  private void setDataId(KeyedPerson newDataId) throws DAException {
    // Called only by update(newDataId), after the row has moved. It repoints dataHelper to the new
    // key, sets every entry of the key's theStates, and fires a change for dataId and for each key
    // column. oldVal is never null, because the constructor always sets dataId.
    if (newDataId == null) {
      throw new DAException("CANT_SET_DATAID_NULL");
    }

    KeyedPerson oldVal = this.dataId;

    this.dataId = newDataId;

    dataHelper.a(this.dataId);

    // The modified state set here is cleared again by the b(false) that update(newDataId) runs
    // after this returns.
    b(true);

    for (int i = 0; i < this.dataId.theStates.length; ++i) {
      this.dataId.theStates[i] = true;
    }

    a("dataId", oldVal, newDataId);

    a("elemkey", oldVal.getElemKey(), newDataId.getElemKey());

    a("name", oldVal.getName(), newDataId.getName());

    a("firstname", oldVal.getFirstname(), newDataId.getFirstname());
  }

  /**
   * Method for setting the static connection.
   */
  public static void setDefaultConnection(com.ibm.ivj.eab.dab.m a) {
    defaultConnection = a;
  }

  public final void setElemkey(String elemkey)  {
    // Key edits go to the key object, not to dirtyFlags; update() notices them only through
    // dataId.e().
    dataId.setElemKey(elemkey);
  }

  public final void setFirstname(String firstname)  {
    dataId.setFirstname(firstname);
  }

  /**
   * Sets the last access and marks the column dirty.
   */
  public final void setLastAccess(Timestamp newLastAccess) {
    Timestamp oldLastAccess = lastAccess;

    dirtyFlags[2] = true;
    lastAccess = newLastAccess;

    b(true);
    d.a("lastacc", oldLastAccess, newLastAccess);
  }

  /**
   * Sets the modified state; clearing it also clears the dirty flags and the key's modified state.
   */
  public final void b(boolean modFlag) {
    // Only clearing resets the flags; b(true) leaves them as they are, so the per-column marks set
    // by the setters survive.
    if (!modFlag) {
      dataId.b(false);

      for (int i = 0; i < dirtyFlags.length; ++i) {
        dirtyFlags[i] = false;
      }
    }

    super.b(modFlag);
  }

  public final void setName(String name)  {
    dataId.setName(name);
  }

  /**
   * Method for setting the static class schema prefix; a missing trailing dot is added.
   */
  public static void setSchemaPrefix(String a) {
    // Examples: null gives "", "APP" gives "APP.", "APP." stays "APP.", and "" stays "". Being
    // static, it changes the SQL of every instance's next operation.
    if (a == null) {
      schemaPrefix = "";
    } else if (!a.equals("") && !a.endsWith(".")) {
      schemaPrefix = a + ".";
    } else {
      schemaPrefix = a;
    }
  }

  /**
   * Sets the time of last access and marks the column dirty.
   */
  public final void setTimeLastAccess(Timestamp newTimeLastAccess) {
    Timestamp oldTimeLastAccess = timeLastAccess;

    dirtyFlags[3] = true;
    timeLastAccess = newTimeLastAccess;

    b(true);
    d.a("tlastacc", oldTimeLastAccess, newTimeLastAccess);
  }

  /**
   * Sets the type and marks the column dirty.
   */
  public final void setType(String newType) {
    String oldType = type;

    dirtyFlags[0] = true;
    type = newType;

    b(true);
    d.a("typ", oldType, newType);
  }

  /**
   * Returns the key and column values separated by dots.
   * @return   java.lang.String
   */
  public final String toString() {
    final String delim = ".";

    StringBuffer desc = new StringBuffer();

    // StringBuffer.append(Object) prints null as "null", so a bean with key K1, N, F and no values
    // set renders as "K1.N.F.null.null.null.null".
    desc.append(dataId.getElemKey()).append(delim);
    desc.append(dataId.getName()).append(delim);
    desc.append(dataId.getFirstname()).append(delim);
    desc.append(type).append(delim);
    desc.append(code).append(delim);
    desc.append(lastAccess).append(delim);
    desc.append(timeLastAccess);

    return desc.toString();
  }

  /**
   * Writes the dirty columns of the record.
   * @exception   com.ibm.ivj.eab.dataaccess.DAException when nothing changed, on a missing or too long value or a database error.
   */
  public final void update() {
    try {
      if (!L() && N()) {
        b("update()", null);
        return;
      }

      try {
        if (getActiveConnection() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        // Fails when neither this bean nor its key reports a change, for example right after
        // retrieve() with no setter call.
        if (!p()) {
          throw new DAException("NO_CHANGES_MADE");
        }

        // A changed key makes every value column count as dirty, so all four are written.
        if (dataId.e()) {
          markAllDirty();
        }

        // tableInfo builds the statement text from the prefix and the current flags. The binding
        // below follows flag order: dirty value columns first, then the three key columns.
        c = getActiveConnection().d().prepareStatement(tableInfo.a(schemaPrefix, dirtyFlags));

        // Example: with only cod and lastacc dirty, cod binds at 1, lastacc at 2, elemkey at 3,
        // name at 4 and firstname at 5.
        int position = 1;

        if (dirtyFlags[0]) {
          if (type == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
          }

          if (type.length() > 1) {
            throw new DAException("INVALID_LENGTH", "typ");
          }

          c.setObject(position++, type, java.sql.Types.CHAR);
        }

        if (dirtyFlags[1]) {
          if (code == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
          }

          if (code.length() > 1) {
            throw new DAException("INVALID_LENGTH", "cod");
          }

          c.setObject(position++, code, java.sql.Types.CHAR);
        }

        if (dirtyFlags[2]) {
          if (lastAccess == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
          }

          c.setObject(position++, lastAccess, java.sql.Types.TIMESTAMP);
        }

        if (dirtyFlags[3]) {
          if (timeLastAccess == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
          }

          c.setObject(position++, timeLastAccess, java.sql.Types.TIMESTAMP);
        }

        // The WHERE key is the current dataId, checked with the same limits as in add.
        if (dataId.getElemKey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }

        if (dataId.getElemKey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }

        c.setObject(position++, dataId.getElemKey(), java.sql.Types.CHAR);

        if (dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }

        if (dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }

        c.setObject(position++, dataId.getName(), java.sql.Types.VARCHAR);

        if (dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }

        if (dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }

        c.setObject(position, dataId.getFirstname(), java.sql.Types.VARCHAR);

        int rowcount;

        // Unlike add, c is not closed here; the finally block closes it.
        if ((rowcount = c.executeUpdate()) == 0) {
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowcount > 1) {
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

      } catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "update() ", e);
      } finally {
        // no statement exists when the checks failed before it was prepared
        if (c != null) {
          try {
            c.close();
          } catch (SQLException e) {
            // A close failure here is wrapped and thrown; because it is thrown from finally, it
            // replaces any exception already leaving the try block.
            throw new DAException("ERROR_IN_METHOD", "update() ", e);
          }
        }
        c = null;
        super.a(false);
      }

      b(false);

      e.b("update()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Writes the dirty columns and moves the record to a new key.
   * @exception   com.ibm.ivj.eab.dataaccess.DAException
   */
  private void update(KeyedPerson newDataId) throws DAException {
    // Declares DAException instead of using sneakyThrow; it is reached through the a(String,
    // Object[]) dispatcher with the "update(dataId)" signature.
    if (!L() && N()) {
      b("update(dataId)", new Object[] {
        newDataId
      });
      return;
    }

    try {
      if (getActiveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      // Checked before prepareStatement, so a null key fails without opening a statement.
      if (newDataId == null) {
        throw new DAException("CANT_SET_DATAID_NULL");
      }

      if (dataId.e()) {
        markAllDirty();
      }

      // tableInfo.b builds this text. The binding order below is: new key columns, then dirty
      // value columns in flag order, then the current key columns.
      c = getActiveConnection().d().prepareStatement(tableInfo.b(schemaPrefix, dirtyFlags));

      // Example: with only typ dirty, the new elemkey, name and firstname bind at 1 to 3, typ at
      // 4, and the current elemkey, name and firstname at 5 to 7.
      int position = 1;

      if (newDataId.getElemKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
      }

      if (newDataId.getElemKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "elemkey");
      }

      c.setObject(position++, newDataId.getElemKey(), java.sql.Types.CHAR);

      if (newDataId.getName() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
      }

      if (newDataId.getName().length() > 40) {
        throw new DAException("INVALID_LENGTH", "name");
      }

      c.setObject(position++, newDataId.getName(), java.sql.Types.VARCHAR);

      if (newDataId.getFirstname() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
      }

      if (newDataId.getFirstname().length() > 30) {
        throw new DAException("INVALID_LENGTH", "firstname");
      }

      c.setObject(position++, newDataId.getFirstname(), java.sql.Types.VARCHAR);

      if (dirtyFlags[0]) {
        if (type == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        }

        if (type.length() > 1) {
          throw new DAException("INVALID_LENGTH", "typ");
        }

        c.setObject(position++, type, java.sql.Types.CHAR);
      }

      if (dirtyFlags[1]) {
        if (code == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "cod");
        }

        if (code.length() > 1) {
          throw new DAException("INVALID_LENGTH", "cod");
        }

        c.setObject(position++, code, java.sql.Types.CHAR);
      }

      if (dirtyFlags[2]) {
        if (lastAccess == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
        }

        c.setObject(position++, lastAccess, java.sql.Types.TIMESTAMP);
      }

      if (dirtyFlags[3]) {
        if (timeLastAccess == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
        }

        c.setObject(position++, timeLastAccess, java.sql.Types.TIMESTAMP);
      }

      // The current key identifies the row to change and must pass the same checks as the new key.
      if (dataId.getElemKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
      }

      if (dataId.getElemKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "elemkey");
      }

      c.setObject(position++, dataId.getElemKey(), java.sql.Types.CHAR);

      if (dataId.getName() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
      }

      if (dataId.getName().length() > 40) {
        throw new DAException("INVALID_LENGTH", "name");
      }

      c.setObject(position++, dataId.getName(), java.sql.Types.VARCHAR);

      if (dataId.getFirstname() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
      }

      if (dataId.getFirstname().length() > 30) {
        throw new DAException("INVALID_LENGTH", "firstname");
      }

      c.setObject(position, dataId.getFirstname(), java.sql.Types.VARCHAR);

      int rowcount;

      if ((rowcount = c.executeUpdate()) == 0) {
        throw new DAException("METHOD_AFFCTD_NOROWS");
      } else if (rowcount > 1) {
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }

      // The bean switches to the new key only after exactly one row has changed.
      setDataId(newDataId);

    } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
    } finally {
      // no statement exists when the checks failed before it was prepared
      if (c != null) {
        try {
          c.close();
        } catch (SQLException e) {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
        }
      }
      c = null;
      super.a(false);
    }

    // Clears the flags and key states that setDataId just set, leaving the bean matching the moved
    // row.
    b(false);

    e.b("update(dataId)", null);
  }

  /**
   * Method for updating all columns of a record.
   * @exception   com.ibm.ivj.eab.dataaccess.DAException
   */
  private void updateAll() throws DAException {
    if (!L() && N()) {
      b("updateAll()", new Object[0]);
      return;
    }

    try {
      if (getActiveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      // Writes all four value columns regardless of dirtyFlags, so a value field that was never
      // set fails with COLUMN_NOT_NULLABLE. Positions are fixed: values at 1 to 4, key at 5 to 7.
      c = getActiveConnection().d().prepareStatement("UPDATE " + schemaPrefix + "\"accesright\" SET " + "                   \"typ\" = ?, " + "                   \"cod\" = ?, " + "                   \"lastacc\" = ?, " + "                   \"tlastacc\" = ?" + "         WHERE " + "             \"elemkey\" = ? AND " + "             \"name\" = ? AND " + "             \"firstname\" = ? ");

      if (type == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
      }

      if (type.length() > 1) {
        throw new DAException("INVALID_LENGTH", "typ");
      }

      c.setObject(1, type, java.sql.Types.CHAR);

      if (code == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "cod");
      }

      if (code.length() > 1) {
        throw new DAException("INVALID_LENGTH", "cod");
      }

      c.setObject(2, code, java.sql.Types.CHAR);

      if (lastAccess == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
      }

      c.setObject(3, lastAccess, java.sql.Types.TIMESTAMP);

      if (timeLastAccess == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
      }

      c.setObject(4, timeLastAccess, java.sql.Types.TIMESTAMP);

      if (dataId.getElemKey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
      }

      if (dataId.getElemKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "elemkey");
      }

      c.setObject(5, dataId.getElemKey(), java.sql.Types.CHAR);

      if (dataId.getName() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
      }

      if (dataId.getName().length() > 40) {
        throw new DAException("INVALID_LENGTH", "name");
      }

      c.setObject(6, dataId.getName(), java.sql.Types.VARCHAR);

      if (dataId.getFirstname() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
      }

      if (dataId.getFirstname().length() > 30) {
        throw new DAException("INVALID_LENGTH", "firstname");
      }

      c.setObject(7, dataId.getFirstname(), java.sql.Types.VARCHAR);

      int rowcount;

      if ((rowcount = c.executeUpdate()) == 0) {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      } else if (rowcount > 1) {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }

      c.close();

    } catch (SQLException e2) {
      throw new DAException("ERROR_IN_METHOD", "updateAll() ", e2);
    } finally {
      if (c != null) {
        try {
          c.close();
        } catch (SQLException e) {
          // swallowed, so a close failure cannot hide the error already leaving the try block
        }
      }
      c = null;
      super.a(false);
    }

    // Runs only after exactly one row changed; it clears all dirty flags and the key's modified
    // state.
    b(false);

    e.b("updateAll()", null);
  }

  // rethrows a checked exception from a method that does not declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, and the cast is erased at runtime, so
    // the original throwable is rethrown unchanged. The return type only lets callers write "throw
    // sneakyThrow(...)", so the compiler sees the block end there.
    throw (T) thrown;
  }
}
