package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;

/**
 * Maps one row of TASKPERS. The key NAME, FIRSTNAME and TASKKEY lives in a PersonName6, and TYP
 * and ETAT are held here. changedFlags[0] belongs to TYP and changedFlags[1] to ETAT, the order of
 * the non-key columns in tableMetadata.
 */
public final class TaskPers3
    extends com.ibm.ivj.eab.dab.f
    implements Serializable, Cloneable
{
        // The ETAT column value.
        private String state = null;
        // The key (NAME, FIRSTNAME, TASKKEY) of the row this bean represents.
        private PersonName6 data;
        // Helper bound to the data object.
        private transient com.ibm.ivj.eab.dab.h dataHelper;
        // The default database connection.
        private static com.ibm.ivj.eab.dab.m defaultConnection = null;
        // Flags for the TYP and ETAT columns that the update methods should set.
        boolean changedFlags[] = {false, false};
        // The TYP column value.
        private String type = null;

        // The schema prefix put in front of the table name (empty by default).
        private static String schemaPrefix = "";
        
        // Table, key and column names of TASKPERS.
    static com.ibm.ivj.eab.dab.q tableMetadata = new com.ibm.ivj.eab.dab.q("TASKPERS",
            new String[] { "NAME", "FIRSTNAME", "TASKKEY" },
            new String[] { "TYP", "ETAT" },
            new String[] { "NAME", "FIRSTNAME", "TASKKEY" }, null);

/**
 * Initializes a new TaskPers3 object.
 */
public TaskPers3() {
    this(null, null);
}
/**
 * Creates a new TaskPers3 object with a specific connection.
 */
public TaskPers3(com.ibm.ivj.eab.dab.m connection) {
    this(null, connection);
}
/**
 * Initializes a new TaskPers3 object with the PersonName6 dataId parameter and the database connection.
 */
private TaskPers3(PersonName6 data, com.ibm.ivj.eab.dab.m connection) {
    super(connection);
    // A null key is replaced by an empty PersonName6, so data is never null. dataHelper is created
    // afterwards because it is bound to the final data object.
    if (data == null) {
        this.data = new PersonName6();
    } else {
        this.data = data;
    }
    this.dataHelper = new com.ibm.ivj.eab.dab.h(this.data, this);
}
/**
 * Processes an access intent given by its method name.
 * @param methodName java.lang.String
 * @param args Object[]
 */
public final void a(String methodName, Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {
  // Process the RETRIEVE access intent.
  if (methodName.equals("retrieve()")) {
  retrieve();
  return;
  }
  // Process the ADD access intent.
  if (methodName.equals("add()")) {
  add();
  return;
  }
  // Process the DELETE access intent.
  if (methodName.equals("delete()")) {
  delete();
  return;
  }
  // Process the UPDATE ALL access intent.
  if (methodName.equals("updateAll()")) {
  
  TaskPers3 self = this;
  
  // This test is the negation of the one in add(), delete(), retrieve() and update(). In every one
  // of them, the other outcome defers the call instead of running it.
  if (self.L() || !self.N()) {
    try {
      if (self.getConnection() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST"));
      }
      // updateAll writes TYP and ETAT whatever changedFlags say and skips the NO_CHANGES_MADE
      // check, so both values must be set and non-null.
      self.c = self.getConnection().d().prepareStatement("UPDATE "+ TaskPers3.schemaPrefix +"\"TASKPERS\" SET "+"                   \"TYP\" = ?, "+"                   \"ETAT\" = ?"+"         WHERE "+"             \"NAME\" = ? AND "+"             \"FIRSTNAME\" = ? AND "+"             \"TASKKEY\" = ? ");
      // The same limits hold in every statement: NAME at most 40 characters, FIRSTNAME 30, TASKKEY
      // 10, TYP and ETAT 1. They are checked before binding, so an oversized or null value never
      // reaches the database. An empty string passes.
      if (self.type == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ"));
      }
      if (self.type.length() > 1) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ"));
      }
      self.c.setObject(1, self.type, java.sql.Types.CHAR);
      if (self.state == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat"));
      }
      if (self.state.length() > 1) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat"));
      }
      self.c.setObject(2, self.state, java.sql.Types.CHAR);
      if (self.data.getName() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name"));
      }
      if (self.data.getName().length() > 40) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name"));
      }
      self.c.setObject(3, self.data.getName(), java.sql.Types.VARCHAR);
      if (self.data.getFirstname() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname"));
      }
      if (self.data.getFirstname().length() > 30) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname"));
      }
      self.c.setObject(4, self.data.getFirstname(), java.sql.Types.VARCHAR);
      if (self.data.getTaskKey() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey"));
      }
      if (self.data.getTaskKey().length() > 10) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey"));
      }
      self.c.setObject(5, self.data.getTaskKey(), java.sql.Types.CHAR);
      int rowCount;
      // Exactly one row must match. The statement has already run when either exception is thrown;
      // the exception only reports the count.
      if ((rowCount = self.c.executeUpdate()) == 0) {
          self.c.close();
          throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS"));
      } else if (rowCount > 1) {
          self.c.close();
          throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS"));
      } else {

      self.c.close();

      }
    } catch (java.sql.SQLException e) {
      throw (new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", e));
    } finally {
      // Cleared on every path, so the field never keeps a statement from a finished call.
      DatabaseAccess2.closeQuietly(self.c, null);
      self.c = null;

      super.a(false);
    }
    // Set the business bean's modified state to false.
    self.b(false);
  
    self.e.b("updateAll()", null);
    return;
  }

  // Defer the UPDATE ALL access intent.
  self.b("updateAll()", new Object[0]);
  }
  else {
  // Process the UPDATE access intent.
  if (methodName.equals("update(dataId)")) {
  
  // args must hold a PersonName6 at index 0. An empty array or another type fails here with an
  // unchecked exception, before any check below.
  PersonName6 dataId = (PersonName6)args[0];
  TaskPers3 self = this;
  
  if (self.L() || !self.N()) {
    try {
      if (self.getConnection() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST"));
      }
      // A null new key is rejected before any statement is prepared. loadData repeats the same
      // check.
      if (dataId == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL"));
      }
      // A modified key object forces both TYP and ETAT into the statement, not only the columns
      // changed through updateType and updateState.
      if (self.data.e()) {
          self.markAllChanged();
      }
      // Parameters are bound in this order: the new key from dataId, then only the flagged
      // columns, then the current key from data. The statement text is built from the same
      // changedFlags, so its placeholders must follow this order. j advances only for flagged
      // columns, so binding a column without its flag, or the reverse, shifts every later index.
      self.c = self.getConnection().d().prepareStatement(
        tableMetadata.b(schemaPrefix, self.changedFlags));
      int j = 1;
      if (dataId.getName() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name"));
      }
      if (dataId.getName().length() > 40) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name"));
      }
      self.c.setObject(j++, dataId.getName(), java.sql.Types.VARCHAR);
      if (dataId.getFirstname() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname"));
      }
      if (dataId.getFirstname().length() > 30) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname"));
      }
      self.c.setObject(j++, dataId.getFirstname(), java.sql.Types.VARCHAR);
      if (dataId.getTaskKey() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey"));
      }
      if (dataId.getTaskKey().length() > 10) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey"));
      }
      self.c.setObject(j++, dataId.getTaskKey(), java.sql.Types.CHAR);
      if (self.changedFlags[0]) {
          if (self.type == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ"));
          }
          if (self.type.length() > 1) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ"));
          }
          self.c.setObject(j++, self.type, java.sql.Types.CHAR);
      }
      if (self.changedFlags[1]) {
          if (self.state == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat"));
          }
          if (self.state.length() > 1) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat"));
          }
          self.c.setObject(j++, self.state, java.sql.Types.CHAR);
      }
      if (self.data.getName() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name"));
      }
      if (self.data.getName().length() > 40) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name"));
      }
      self.c.setObject(j++, self.data.getName(), java.sql.Types.VARCHAR);
      if (self.data.getFirstname() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname"));
      }
      if (self.data.getFirstname().length() > 30) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname"));
      }
      self.c.setObject(j++, self.data.getFirstname(), java.sql.Types.VARCHAR);
      if (self.data.getTaskKey() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey"));
      }
      if (self.data.getTaskKey().length() > 10) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey"));
      }
      self.c.setObject(j, self.data.getTaskKey(), java.sql.Types.CHAR);
      int rowCount;
      // The key in data is replaced only after exactly one row was updated. Any earlier throw
      // leaves the bean on its old key.
      if ((rowCount = self.c.executeUpdate()) == 0) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS"));
      } else if (rowCount > 1) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS"));
      }

      // Copy the contents of the dataId parameter to the
      // business bean's data attribute.
      self.loadData(dataId);
    } catch (java.sql.SQLException e) {
      throw (new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", e));
    } finally {
      try {
          if (self.c != null) {
              self.c.close();
          }
      } catch (java.sql.SQLException e) {
                throw (new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
                    "update(dataId) ", e));
      }

      self.c = null;

      super.a(false);
    }
    // Set the business bean's modified state to false.
    self.b(false);
  
    self.e.b("update(dataId)", null);
    return;
  }

  // Defer the UPDATE access intent.
  self.b("update(dataId)", new Object[] { dataId });
  }
  else {
  // Process the UPDATE access intent.
  if (methodName.equals("update()")) {
  
  TaskPers3 self = this;
  
  if (!self.L() && self.N()) {

  // Defer the UPDATE access intent.
      self.b("update()", null);
      return;
  }
  try {
  if (self.getConnection() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST"));
      }
      // p() is true when the inherited state or the key object reports a change. With neither,
      // nothing is written and NO_CHANGES_MADE is thrown.
      if (!self.p()) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE"));
      }
      // As in update(dataId), a modified key object makes every non-key column part of the write.
      if (self.data.e()) {
          self.markAllChanged();
      }
      // Only flagged columns are bound, starting at 1, followed by NAME, FIRSTNAME and TASKKEY of
      // the current key. k must land on the last placeholder of the statement built from the same
      // flags.
      self.c = self.getConnection().d().prepareStatement(
        tableMetadata.a(schemaPrefix, self.changedFlags));
      int k = 1;
      if (self.changedFlags[0]) {
          if (self.type == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ"));
          }
          if (self.type.length() > 1) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ"));
          }
          self.c.setObject(k++, self.type, java.sql.Types.CHAR);
      }
      if (self.changedFlags[1]) {
          if (self.state == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat"));
          }
          if (self.state.length() > 1) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat"));
          }
          self.c.setObject(k++, self.state, java.sql.Types.CHAR);
      }
      if (self.data.getName() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name"));
      }
      if (self.data.getName().length() > 40) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name"));
      }
      self.c.setObject(k++, self.data.getName(), java.sql.Types.VARCHAR);
      if (self.data.getFirstname() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname"));
      }
      if (self.data.getFirstname().length() > 30) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname"));
      }
      self.c.setObject(k++, self.data.getFirstname(), java.sql.Types.VARCHAR);
      if (self.data.getTaskKey() == null) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey"));
      }
      if (self.data.getTaskKey().length() > 10) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey"));
      }
      self.c.setObject(k, self.data.getTaskKey(), java.sql.Types.CHAR);
      int rowCount;
      if ((rowCount = self.c.executeUpdate()) == 0) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS"));
      } else if (rowCount > 1) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS"));
      }
  } catch (java.sql.SQLException e) {
      throw (new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e));
  } finally {
      try {
          if (self.c != null) {
              self.c.close();
          }
      } catch (java.sql.SQLException e) {
                throw (new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
                    "update() ", e));
      }

      self.c = null;

      super.a(false);
  }
  // Set the business bean's modified state to false.
  self.b(false);
  
  self.e.b("update()", null);
  }
  }
  }
}
protected final void a(boolean busy) {
  super.a(busy);
  }
/**
 * Sets the ETAT value without marking it as changed.
 * @param newState java.lang.String
 */
final void setState(String newState) {
  // Unlike updateState, changedFlags is left alone, so values loaded by retrieve() are not written
  // back by a later update().
  if (this.f) {
    String oldState = this.state;
    this.state = newState;
    this.d.a("etat", oldState, newState);
  }
  else this.state = newState;
}
final void setFirstname(String firstname) {
    data.setFirstnameRaw(firstname);
}
final void setName(String newName) {
    data.setNameRaw(newName);
}
/**
 * @param newTaskkey java.lang.String
 */
final void setTaskKey(String newTaskkey) {
    data.setTaskKeyRaw(newTaskkey);
}
/**
 * Sets the TYP value without marking it as changed.
 */
final void setType(String newType) {
  // Unlike updateType, changedFlags is left alone, so a value set here is only written by add() or
  // updateAll(), or when the key object is modified.
  if (this.f) {
    String oldType = this.type;
    this.type = newType;
    this.d.a("typ", oldType, newType);
  }
  else this.type = newType;
  
}
/**
 * Inserts the bean's row into the TASKPERS table.
 */
public final void add() {
  try {
  if (!this.L() && this.N()) {
  // Defer the ADD access intent.
      this.b("add()", new Object[0]);
      return;
  }
  try {
  // If the business bean is not connected, throw
  // a DAException.
  if (this.getConnection() == null) {
  throw (new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST"));
  } 
    
      // Placeholder order here is NAME, FIRSTNAME, TYP, TASKKEY, ETAT, unlike the key-first order
      // elsewhere, and indexes 1 to 5 below follow it.
      this.c = this.getConnection().d().prepareStatement(
          "INSERT INTO "+ TaskPers3.schemaPrefix +"\"TASKPERS\" ("+
          "                   \"NAME\","+				   "                   \"FIRSTNAME\","+				   "                   \"TYP\","+				   "                   \"TASKKEY\","+				   "                   \"ETAT\" )"+				   "           VALUES (?,"+				   "                   ?,"+				   "                   ?,"+				   "                   ?,"+				   "                   ?) ");
  
          // Set the NAME column.
          if (this.data.getName() == null) {
              // Throw a DAException if a null value is assigned to a non-nullable column.
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name"));
          }
          // Throw a DAException if the length of a character non-nullable column value exceeds
          // the column's length in the database table.
          if (this.data.getName().length() > 40) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name"));
          }
          this.c.setObject(1, this.data.getName(), java.sql.Types.VARCHAR);
  
          // Set the FIRSTNAME column.
          if (this.data.getFirstname() == null) {
              // Throw a DAException if a null value is assigned to a non-nullable column.
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE",
                  "firstname"));
          }
          // Throw a DAException if the length of a character non-nullable column value exceeds
          // the column's length in the database table.
          if (this.data.getFirstname().length() > 30) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname"));
          }
          this.c.setObject(2, this.data.getFirstname(), java.sql.Types.VARCHAR);
  
          // Set the TYP column.
          if (this.type == null) {
              // Throw a DAException if a null value is assigned to a non-nullable column.
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ"));
          }
          // Throw a DAException if the length of a character non-nullable column value exceeds
          // the column's length in the database table.
          if (this.type.length() > 1) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ"));
          }
          this.c.setObject(3, this.type, java.sql.Types.CHAR);
  
          // Set the TASKKEY column.
          if (this.data.getTaskKey() == null) {
              // Throw a DAException if a null value is assigned to a non-nullable column.
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey"));
          }
          // Throw a DAException if the length of a character non-nullable column value exceeds
          // the column's length in the database table.
          if (this.data.getTaskKey().length() > 10) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey"));
          }
          this.c.setObject(4, this.data.getTaskKey(), java.sql.Types.CHAR);
  
          // Set the ETAT column.
          if (this.state == null) {
              // Throw a DAException if a null value is assigned to a non-nullable column.
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat"));
          }
          // Throw a DAException if the length of a character non-nullable column value exceeds
          // the column's length in the database table.
          if (this.state.length() > 1) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat"));
          }
          this.c.setObject(5, this.state, java.sql.Types.CHAR);
  
          // Execute the method and throw a DAException if the
          // method affects no rows.
          int rowCount;
          if ((rowCount = this.c.executeUpdate()) == 0) {
              // Close the Statement object.
              this.c.close();
              throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS"));
          }
          // Throw a DAException if the method affected more than one row.
          else
          if (rowCount > 1) {
              // Close the Statement object.
              this.c.close();
  
              throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS"));
          }
          // The method affected only one row.
          else {
              // Close the Statement object.
              this.c.close();
          }
      // An SQLException has occurred, so throw a DAException.
      } catch (java.sql.SQLException e) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", e));
      } finally {
      // Set the statement attribute to null to free it
      // for the garbage collector.
      DatabaseAccess2.closeQuietly(this.c, null);
      this.c = null;
  
          super.a(false);
      }
      // Set the business bean's modified state to false.
      this.b(false);
  
      this.e.b("add()", null);
  } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
  }
}
public final java.lang.Object clone() {
  
  TaskPers3 newObj;
  (newObj = new TaskPers3((PersonName6)this.data.clone(), M())).type = this.type;
  newObj.state = this.state;
  
  return newObj;
  }
/**
 * Deletes the bean's row from the TASKPERS table.
 */
public final void delete() {
  try {
  if (!this.L() && this.N()) {
  // Defer the DELETE access intent.
      this.b("delete()", new Object[0]);
      return;
  }
  try {
  // If the business bean is not connected, throw
  // a DAException.
  if (this.getConnection() == null) {
  throw (new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST"));
  } 
    
      this.c = this.getConnection().d().prepareStatement(
          "DELETE FROM "+ TaskPers3.schemaPrefix +"\"TASKPERS\" WHERE "+
          "             \"NAME\" = ? AND "+				   "             \"FIRSTNAME\" = ? AND "+				   "             \"TASKKEY\" = ? ");
  
          if (this.data.getName() == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name"));
          }
          if (this.data.getName().length() > 40) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name"));
          }
          this.c.setObject(1, this.data.getName(), java.sql.Types.VARCHAR);
          if (this.data.getFirstname() == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname"));
          }
          if (this.data.getFirstname().length() > 30) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname"));
          }
          this.c.setObject(2, this.data.getFirstname(), java.sql.Types.VARCHAR);
          if (this.data.getTaskKey() == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey"));
          }
          if (this.data.getTaskKey().length() > 10) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey"));
          }
          this.c.setObject(3, this.data.getTaskKey(), java.sql.Types.CHAR);
          int rowCount;
          if ((rowCount = this.c.executeUpdate()) == 0) {
              // Close the Statement object.
              this.c.close();
              throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS"));
          } else if (rowCount > 1) {
              // Close the Statement object.
              this.c.close();
  
              throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS"));
          } else {
              // Close the Statement object.
              this.c.close();
          }
      // An SQLException has occurred, so throw a DAException.
      } catch (java.sql.SQLException e) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", e));
      } finally {
      // Set the statement attribute to null to free it
      // for the garbage collector.
      DatabaseAccess2.closeQuietly(this.c, null);
      this.c = null;
  
          super.a(false);
      }
      // Set the business bean's modified state to false.
      this.b(false);
  
      this.e.b("delete()", null);
  } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
  }
}
/**
 * Two beans are equal when their keys are equal and TYP and ETAT match, with two nulls counting as
 * equal.
 */
public final boolean equals(Object o) {
  if (!(o instanceof TaskPers3)) {
  return false;
  }
  TaskPers3 io = (TaskPers3)o;
  if (!this.data.equals(io.data))
  return false;
  if (this.type != io.type)
  if (this.type == null || io.type == null)
  return false;
  else if (!this.type.equals(io.type))
  return false;
  if (this.state != io.state)
  if (this.state == null || io.state == null)
  return false;
  else if (!this.state.equals(io.state))
  return false;
  return true;
  }
/**
 * Returns the default connection if one is set, else the bean's own
 * connection, else the shared one.
 */
public final com.ibm.ivj.eab.dab.m getConnection() {
  // A non-null static default wins over whatever connection an instance was built with, and it
  // applies to every instance at once.
  if (defaultConnection != null) {
  return defaultConnection;
}
else if(M() != null) {
  return M();
}
else return com.ibm.ivj.eab.dab.m.c();
}
/**
 * @return PersonName6
 */
public final PersonName6 getData() {
  return this.data;
  }
/**
 * @return the default connection
 */
public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
  return defaultConnection;
}
/**
 * @return java.lang.String
 */
public final String getState() {
  return this.state;
}
/**
 * This method returns the value of the FIRSTNAME column in the database table's row represented by the business bean's PersonName6 data property.
 * @return java.lang.String
 */
public final String getFirstname() {
  return data.getFirstname();
}
/**
 * This method returns the value of the NAME column in the database table's row represented by the business bean's PersonName6 data property.
 * @return java.lang.String
 */
public final String getName() {
  return data.getName();
}
public final com.ibm.ivj.eab.dab.s k() {
  return this.data;
  }
/**
 * @return java.lang.String
 */
public final static java.lang.String getSchemaPrefix() {
  return TaskPers3.schemaPrefix;
}
/**
 * This method returns the value of the TASKKEY column in the database table's row represented by the business bean's PersonName6 data property.
 * @return java.lang.String
 */
public final String getTaskkey() {
  return data.getTaskKey();
}
/**
 * @return java.lang.String
 */
public final String getType() {
  return this.type;
}
public final boolean o() {
  return true;
}
public final boolean p() {
  // Either source of change is enough. The key object is checked separately because its modified
  // state is not held in changedFlags.
  if (!super.p() && !this.data.e())
  return false;
  return true;
  }
/**
 * Reads the TYP and ETAT columns of the bean's row.
 */
public final void retrieve() {
  try {
  if (!this.L() && this.N()) {
  // Defer the RETRIEVE access intent.
      this.b("retrieve()", new Object[0]);
      return;
  }
  try {
  // If the business bean is not connected, throw
  // a DAException.
  if (this.getConnection() == null) {
  throw (new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST"));
  } 
    
      this.c = this.getConnection().d().prepareStatement(
          "SELECT              \"TYP\","+          "             \"ETAT\"         FROM "+        TaskPers3.schemaPrefix+"\"TASKPERS\" WHERE "+			   "             \"NAME\" = ? AND "+			   "             \"FIRSTNAME\" = ? AND "+			   "             \"TASKKEY\" = ? ");
  
          if (this.data.getName() == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name"));
          }
          if (this.data.getName().length() > 40) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name"));
          }
          this.c.setObject(1, this.data.getName(), java.sql.Types.VARCHAR);
          if (this.data.getFirstname() == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname"));
          }
          if (this.data.getFirstname().length() > 30) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname"));
          }
          this.c.setObject(2, this.data.getFirstname(), java.sql.Types.VARCHAR);
          if (this.data.getTaskKey() == null) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey"));
          }
          if (this.data.getTaskKey().length() > 10) {
              throw (new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey"));
          }
          this.c.setObject(3, this.data.getTaskKey(), java.sql.Types.CHAR);
          java.sql.ResultSet RESULTSET;
          // Only the first row is read. If the key matches none, METHOD_NO_RESULTS is thrown and
          // TYP and ETAT keep their previous values.
          if ((RESULTSET = this.c.executeQuery()).next()) {
              // Move the columns' values to their
              // corresponding business bean attributes.
              this.setType(RESULTSET.getString(1));
              if (RESULTSET.wasNull()) {
                  this.setType((String)null);
              }
              this.setState(RESULTSET.getString(2));
              if (RESULTSET.wasNull()) {
                  this.setState((String)null);
              }
              // Close the Statement object.
              this.c.close();
          }
          // Throw a DAException if the RETRIEVE access failed because
          // the ResultSet was empty.
          else {
              // Close the Statement object.
              this.c.close();
              throw (new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS"));
          }
      // An SQLException has occurred, so throw a DAException.
      } catch (java.sql.SQLException e) {
          throw (new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e));
      } finally {
      // Set the statement attribute to null to free it
      // for the garbage collector.
      DatabaseAccess2.closeQuietly(this.c, null);
      this.c = null;
  
          super.a(false);
      }
      // Set the business bean's modified state to false.
      this.b(false);
  
      this.e.a("retrieve()", null);
  } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
  }
}
/**
 * This method marks all of the columns as being modified if the business bean's PersonName6 data property is flagged as having been modified.
 */
private void markAllChanged() {
  for (int i = 0; i < this.changedFlags.length; i++) {
  this.changedFlags[i] = true;
}
}
/**
 * Replaces the data object and fires change events for the key columns.
 * @param newData PersonName6
 */
private void loadData(PersonName6 newData) throws DAException {
    PersonName6 oldData;
    if (newData == null) {
        throw new DAException("CANT_SET_DATAID_NULL");
    }
    oldData = this.data;
    this.data = newData;
    this.dataHelper.a(this.data);
    // newData is stored as is, not copied, so the caller's object becomes the bean's key and every
    // entry of its modified array is set. The b(true) here is followed, after a successful
    // update(dataId), by b(false), which clears the key's modified state and both column flags.
    this.b(true);
    for (int i = 0; i < this.data.modified.length; i++) {
        this.data.modified[i] = true;
    }
    a("dataId", oldData, newData);
    // Events are raised per key column after the swap, each with the value from the replaced key
    // and the one from the new key.
    this.a("name", oldData.getName(), newData.getName());
    this.a("firstname", oldData.getFirstname(), newData.getFirstname());
    this.a("taskkey", oldData.getTaskKey(), newData.getTaskKey());
}
/**
 * @param newValue the default connection
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newValue) {
  defaultConnection = newValue;
}
/**
 * Clears the changed flags when the bean is marked as unmodified.
 * @param modified boolean
 */
public final void b(boolean modified) {
  // Only the false case resets anything: the key object's modified state and both column flags.
  // true passes straight to the superclass.
  if (!modified) {
    data.b(false);
    for (int i = 0; i < changedFlags.length; i++) {
      changedFlags[i] = false;
    }
  }
  super.b(modified);
}
/**
 * @param newValue java.lang.String
 */
public static void setSchemaPrefix(java.lang.String newValue) {
        // Examples: null gives "", "APP" gives "APP.", and "APP." stays as it is, so statements
        // read APP."TASKPERS". The prefix goes into the SQL text unquoted.
        if (newValue == null) {
            TaskPers3.schemaPrefix = "";        // Set the schema prefix to empty.
        } else if (newValue.equals("") || newValue.endsWith(".")) {
            TaskPers3.schemaPrefix = newValue;  // Assign newValue as is.
        } else {                                // Append a '.' to newValue and assign newValue.
            TaskPers3.schemaPrefix = newValue + ".";
        }
}
public final String toString() {
  
  TaskPers3 sbRef = this;
  String sbDelim = ".";
  
  StringBuffer sb = new StringBuffer();
  // Example: name "AB", firstname "CD", type "T", taskkey "K1" and state null give
  // "AB.CD.T.K1.null".
  sb.append(sbRef.data.getName()).append(sbDelim);
  sb.append(sbRef.data.getFirstname()).append(sbDelim);
  sb.append(sbRef.type).append(sbDelim);
  sb.append(sbRef.data.getTaskKey()).append(sbDelim);
  sb.append(sbRef.state);
  
  return sb.toString();
  }
/**
 * Sets the ETAT value and marks it as changed.
 * @param newState java.lang.String
 */
public final void updateState(String newState) {
  String oldState = this.state;
  // b(true) leaves changedFlags as they are. Only b(false), run after every successful write,
  // clears them.
  this.changedFlags[1] = true;
  this.state = newState;
  this.b(true);
  this.d.a("etat", oldState, newState);
}
/**
 * Sets the TYP value and marks it as changed.
 * @param newType java.lang.String
 */
public final void updateType(String newType) {
  
  String oldType = this.type;
  this.changedFlags[0] = true;
  this.type = newType;
  this.b(true);
  this.d.a("typ", oldType, newType);
}
public final void setDataNameAlt(String name) {
  this.data.setName(name);
}
public final void setDataFirstnameAlt(String firstname) {
  this.data.setFirstname(firstname);
}
public final void setDataTaskkeyAlt(String taskkey) {
  this.data.setTaskKey(taskkey);
}
// Rethrows a checked exception without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // The cast to T is unchecked and erased, so nothing is checked at runtime. At each call site T
  // is inferred as RuntimeException, which lets a checked DAException leave add(), delete() and
  // retrieve() even though they declare no throws clause. Writing "throw sneakyThrow(...)" tells
  // the compiler the block ends there.
  throw (T) thrown;
}}
