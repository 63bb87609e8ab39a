package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;

/**
 * Data access bean for a row of the TASKELEM table.
 */
public final class TaskElement2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
  /**
   * Bean for one TASKELEM row keyed by ELEMKEY and TASKKEY. Every statement requires both keys to
   * be non-null and at most 10 characters, bound as CHAR.
   */
  private CompositeKeyBean data;
  private transient com.ibm.ivj.eab.dab.h helper;
  /**
   * The array is empty, so markAllDirty and the clearing loop in b(false) set nothing.
   */
  private boolean[] dirtyFlags = new boolean[0];
  /**
   * prefix and manager are static. Changing either affects every TaskElement2 instance.
   */
  private static String prefix = "";
  private static com.ibm.ivj.eab.dab.m manager;  // Shared connection, used before the bean's own.
  /**
   * Table and column names from which metadata.b builds the update statement.
   */
  private static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("TASKELEM",
      new String[] {"ELEMKEY","TASKKEY"}, null,
      new String[] {"ELEMKEY","TASKKEY"}, null);

  /**
   * Creates a bean with empty data and no connection.
   */
  public TaskElement2() {
    this(null, null);
  }

  /**
   * Creates a bean with empty data for the given connection.
   */
  public TaskElement2(com.ibm.ivj.eab.dab.m connection) {
    this(null, connection);
  }

  /**
   * Creates a bean for the given data and connection.
   */
  private TaskElement2(CompositeKeyBean object, com.ibm.ivj.eab.dab.m connection) {
    // data is never null after construction, and a null argument becomes a fresh CompositeKeyBean.
    // helper is built after data so it wraps the object actually held.
    super(connection);
    if (object == null) {
      data = new CompositeKeyBean();
    } else {
      data = object;
    }
    helper = new com.ibm.ivj.eab.dab.h(data, this);
  }

  /**
   * Runs the named operation: "retrieve()", "add()", "delete()" or "update(dataId)".
   */
  public final void a(String name, Object[] args) throws DAException {
    // Dispatch is by exact string. Any other name does nothing.
    if (name.equals("retrieve()")) {
      TaskElement2 self = this;
      // When L() is false and N() is true, the operation goes to b with its name and arguments
      // instead of running SQL here. add, delete and update follow the same rule.
      if (!self.L() && self.N()) {
        self.b("retrieve()", new Object[]{});
      } else {
        try {
          // A null connection fails before any statement is prepared.
          if (self.getConnection90() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
          // The prefix is joined into the SQL text, while key values go in as parameters. A prefix
          // of "APP." gives APP.TASKELEM.
          self.c = self.getConnection90().d().prepareStatement("SELECT ".concat("             ELEMKEY, ").concat("            TASKKEY ").concat("        FROM ").concat(prefix).concat("TASKELEM WHERE ").concat("             ELEMKEY = ? AND ").concat("             TASKKEY = ? "));
          if (self.data.getElemKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          if (self.data.getElemKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "elemkey");
          self.c.setObject(1, self.data.getElemKey(), java.sql.Types.CHAR);
          if (self.data.getTaskKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
          if (self.data.getTaskKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "taskkey");
          self.c.setObject(2, self.data.getTaskKey(), java.sql.Types.CHAR);
          java.sql.ResultSet resultSet;
          // No row raises METHOD_NO_RESULTS. Only the first row is read.
          if (!(resultSet = self.c.executeQuery()).next()) {
            self.c.close();
            throw new DAException("METHOD_NO_RESULTS");
          }
          self.setElemkey(resultSet.getString(1));
          // wasNull maps a SQL NULL to a Java null explicitly.
          if (resultSet.wasNull()) {
            self.setElemkey(null);
          }
          self.setTaskkey(resultSet.getString(2));
          if (resultSet.wasNull()) {
            self.setTaskkey(null);
          }
          self.c.close();
        } catch (java.sql.SQLException exception) {
          throw new DAException("ERROR_IN_METHOD", "retrieve() ", exception);
        } finally {
          // On every path the statement is closed, its reference dropped and the busy flag reset.
          DatabaseAccess2.closeQuietly(self.c, null);
          self.c = null;
          super.a(false);
        }
        // Reached only on success. An exception skips clearing the modified state and the event.
        self.b(false);
        self.e.a("retrieve()", null);
      }
    } else if (name.equals("add()")) {
      add();
    } else if (name.equals("delete()")) {
      delete();
    } else if (name.equals("update(dataId)")) {
      // args[0] must be a CompositeKeyBean. Another type throws ClassCastException, and an empty
      // array throws ArrayIndexOutOfBoundsException.
      CompositeKeyBean dataId = (CompositeKeyBean) args[0];
      TaskElement2 self = this;
      if (!self.L() && self.N()) {
        self.b("update(dataId)", new Object[]{dataId});
      } else {
        try {
          if (self.getConnection90() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
          if (dataId == null)
            throw new DAException("CANT_SET_DATAID_NULL");
          if (self.data.e()) {
            self.markAllDirty();
          }
          self.c = self.getConnection90().d().prepareStatement(metadata.b(prefix, self.dirtyFlags));
          // dataId's keys are bound first, then the current data's keys. The statement from
          // metadata.b has to expect that order.
          int statementIndex = 0;
          if (dataId.getElemKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          if (dataId.getElemKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "elemkey");
          self.c.setObject(++statementIndex, dataId.getElemKey(), java.sql.Types.CHAR);
          if (dataId.getTaskKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
          if (dataId.getTaskKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "taskkey");
          self.c.setObject(++statementIndex, dataId.getTaskKey(), java.sql.Types.CHAR);
          if (self.data.getElemKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          if (self.data.getElemKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "elemkey");
          self.c.setObject(++statementIndex, self.data.getElemKey(), java.sql.Types.CHAR);
          if (self.data.getTaskKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
          if (self.data.getTaskKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "taskkey");
          self.c.setObject(++statementIndex, self.data.getTaskKey(), java.sql.Types.CHAR);
          int rowCount;
          // Exactly one row must change. Zero or several rows throw, and data keeps its old value.
          if ((rowCount = self.c.executeUpdate()) == 0)
            throw new DAException("METHOD_AFFCTD_NOROWS");
          else if (rowCount > 1)
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          // data is replaced with dataId only after a one-row update.
          self.setData(dataId);
        } catch (java.sql.SQLException exception) {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", exception);
        } finally {
          DatabaseAccess2.closeQuietly(self.c, null);
          self.c = null;
          super.a(false);
        }
        self.b(false);
        self.e.b("update(dataId)", null);
      }
    }
  }

  /**
   * Final method to set or reset the "busy" flag during SQL operations.
   *
   * @param arg flag for whether this object is busy with SQL execution.
   */
  protected final void a(boolean arg) {
    super.a(arg);
  }

  /**
   * Set elemkey for this bean.
   *
   * @param newValue value to assign
   */
  private void setElemkey(String newValue) {
    data.updateElemKey(newValue);
  }

  /**
   * Set taskkey for this bean.
   *
   * @param newValue value to assign
   */
  private void setTaskkey(String newValue) {
    data.updateTaskKey(newValue);
  }

  /**
   * Inserts a row into the database.  Only rows whose primary key is not already
   * present in the database can be added.
   */
  public final void add() throws DAException {
    TaskElement2 self = this;
    if (!self.L() && self.N()) {
      self.b("add()", new Object[]{});
    } else {
      try {
        if (self.getConnection90() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        // Inserting a key that already exists fails in the database and comes back as
        // ERROR_IN_METHOD.
        self.c = self.getConnection90().d().prepareStatement("INSERT INTO ".concat(prefix).concat("TASKELEM (").concat("                   ELEMKEY,").concat("                   TASKKEY )").concat("           VALUES (?,").concat("                   ?) "));
        if (self.data.getElemKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        if (self.data.getElemKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "elemkey");
        self.c.setObject(1, self.data.getElemKey(), java.sql.Types.CHAR);
        if (self.data.getTaskKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
        if (self.data.getTaskKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "taskkey");
        self.c.setObject(2, self.data.getTaskKey(), java.sql.Types.CHAR);
        int rowCount;
        if ((rowCount = self.c.executeUpdate()) == 0) {
          self.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowCount > 1) {
          self.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        self.c.close();
      } catch (java.sql.SQLException exception) {
        throw new DAException("ERROR_IN_METHOD", "add() ", exception);
      } finally {
        DatabaseAccess2.closeQuietly(self.c, null);
        self.c = null;
        super.a(false);
      }
      self.b(false);
      self.e.b("add()", null);
    }
  }

  /**
   * Returns a shallow copy of this TaskElement2
   * @return Object  - the clone
   */
  public final Object clone() {
    // The copy gets cloned data and this bean's own connection. The static manager still takes
    // priority for both.
    return new TaskElement2((CompositeKeyBean) data.clone(), M());
  }

  /**
   * Deletes the current row from the database.  Only rows whose primary key is present in
   * the database can be deleted.
   */
  public final void delete() throws DAException {
    TaskElement2 self = this;
    if (!self.L() && self.N()) {
      self.b("delete()", new Object[]{});
    } else {
      try {
        if (self.getConnection90() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        self.c = self.getConnection90().d().prepareStatement("DELETE FROM ".concat(prefix).concat("TASKELEM WHERE ").concat("             ELEMKEY = ? AND ").concat("             TASKKEY = ? "));
        if (self.data.getElemKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        if (self.data.getElemKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "elemkey");
        self.c.setObject(1, self.data.getElemKey(), java.sql.Types.CHAR);
        if (self.data.getTaskKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
        if (self.data.getTaskKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "taskkey");
        self.c.setObject(2, self.data.getTaskKey(), java.sql.Types.CHAR);
        int rowCount;
        if ((rowCount = self.c.executeUpdate()) == 0) {
          self.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (rowCount > 1) {
          self.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        self.c.close();
      } catch (java.sql.SQLException exception) {
        throw new DAException("ERROR_IN_METHOD", "delete() ", exception);
      } finally {
        DatabaseAccess2.closeQuietly(self.c, null);
        self.c = null;
        super.a(false);
      }
      self.b(false);
      self.e.b("delete()", null);
    }
  }

  /**
   * Determines whether another object is equal to this TaskElement2. The result is true
   * if and only if the argument is a TaskElement2 with equal data.
   */
  public final boolean equals(Object obj) {

    if (!(obj instanceof TaskElement2)) {
      return false;
    }

    TaskElement2 that = (TaskElement2) obj;
    // Only data decides equality, so the connection is not compared.
    if (!data.equals(that.data)) {
      return false;
    }
    return true;
  }

  /**
   * Returns the shared connection if set, else the bean's own, else the default one.
   *
   * @return connection for database calls
   */
  public final com.ibm.ivj.eab.dab.m getConnection90() {
    // Priority is the static manager first, then the bean's own connection, then m.c().
    if (manager != null)
      return manager;
    else if (M() != null)
      return M();
    else
      return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * Getter method for the attribute "elemkey".
   *
   * @return String  - the value of the attribute
   */
  public final String getElemkey() {
    return data.getElemKey();
  }

  /**
   * Returns the data object holding the key properties.
   *
   * @return data object
   */
  public final com.ibm.ivj.eab.dab.s k() {
    return data;
  }

  /**
   * Getter method for the attribute "taskkey".
   *
   * @return String  - the value of the attribute
   */
  public final String getTaskkey() {
    return data.getTaskKey();
  }

  /**
   * Always returns true.
   *
   * @return true
   */
  public final boolean o() {
    return true;
  }

  /**
   * Returns whether the bean or its data is modified.
   *
   * @return boolean  - the current value of the attribute
   */
  public final boolean p() {
    // The bean counts as modified if super.p() or data.e() is true.
    if (!super.p() && !data.e()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Sets all dirty flags.
   */
  private void markAllDirty() {
    for (int i = 0; i < dirtyFlags.length; i++) {
      dirtyFlags[i] = true;
    }
  }

  /**
   * Private method to set a data object into the data portion of this bean.
   *
   * @param newDataObject primary data object
   */
  private void setData(final CompositeKeyBean newDataObject) throws DAException {
    if (newDataObject == null) {
      throw new DAException("CANT_SET_DATAID_NULL");
    }
    CompositeKeyBean oldValue = data;
    data = newDataObject;
    helper.a(data);
    // b(true) never clears flags, so the data flags set below remain.
    b(true);
    // Every data flag is set, so the whole new row is treated as changed.
    for (int i = 0; i < data.dirtyFlags.length; i++) {
      data.dirtyFlags[i] = true;
    }
    // Events fire after the swap. Old key values come from the replaced data object.
    a("dataId", oldValue, newDataObject);
    a("elemkey", oldValue.getElemKey(), newDataObject.getElemKey());
    a("taskkey", oldValue.getTaskKey(), newDataObject.getTaskKey());
  }

  /**
   * Setter method for the shared connection.
   *
   * @param newConnection connection for database calls.
   */
  public static void setManager(com.ibm.ivj.eab.dab.m newConnection) {
    manager = newConnection;
  }

  /**
   * Setter method for the field "elemkey".
   *
   * @param newValue the new value to be assigned; null is permitted for nullable fields only.
   */
  public final void setDataKey(String newValue) {
    data.setElemKey(newValue);
  }

  /**
   * Resets "dirty" flags when the modified state is cleared.
   */
  public final void b(boolean arg) {
    // Only false clears flags, both data's and this bean's. True passes straight to super.
    if (arg == false) {
      data.b(false);
      for (int i = 0; i < dirtyFlags.length; i++) {
        dirtyFlags[i] = false;
      }
    }
    super.b(arg);
  }

  /**
   * Initialize table name prefix.
   *
   * @param newPrefix Table prefix for SQL execution
   */
  public static void setTablePrefix(String newPrefix) {
    // null becomes "", while "" and "APP." are kept as they are. "APP" becomes "APP.".
    if (newPrefix == null)
      prefix = "";
    else if (newPrefix.equals("") || newPrefix.endsWith("."))
      prefix = newPrefix;
    else
      prefix = newPrefix.concat(".");
  }

  /**
   * Setter method for the field "taskkey".
   *
   * @param newValue the new value to be assigned; null is permitted for nullable fields only.
   */
  public final void setDataValue(String newValue) {
    data.setTaskKey(newValue);
  }

  /**
   * Returns a String which represents this TaskElement2.
   *
   * @return String  - a display representation of this TaskElement2
   */
  public final String toString() {
    String period = ".";
    StringBuffer stringBuf = new StringBuffer();
    stringBuf.append(data.getElemKey()).append(period).append(data.getTaskKey());
    return stringBuf.toString();
  }
}
