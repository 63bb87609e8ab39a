package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

/**
 * Adapts TaskPers to UserConfigRecord. add runs the bean's insert.
 */
public final class RecordCommand extends BaseRecord implements UserConfigRecord {
  private TaskPers bean;


  /**
   * Constructor record for specified connection.
   * 
   * @param con connection to the database.
   * @param prefix table prefix, or null for the default.
   */
  public RecordCommand(com.ibm.ivj.eab.dab.m con, String prefix) {
    super();
    bean = new TaskPers(con);
    // setSharedConnection and setSchemaPrefix are called on the class, so they apply to every
    // TaskPers, not only this bean.
    TaskPers.setSharedConnection(con);
    if (prefix == null) {
      // A null prefix takes its value from Util.current.
      TaskPers.setSchemaPrefix(Util.current.getConnectionManager());
      // Use default schema setting
    } else {
      TaskPers.setSchemaPrefix(prefix);
    }
  }

  /**
   * Constructor for an existing bean.
   *
   * @param e bean holding the record.
   */
  public RecordCommand(TaskPers e) {
    super();
    bean = e;
  }

  /**
   * Returns the bean's state value.
   *
   * @return String
   */
  public final String getState() {
    return bean.getState();
  }

  /**
   * Returns the bean's first name.
   *
   * @return String
   */
  public final String getFirstName() {
    return bean.getFirstname();
  }

  /**
   * Returns the bean's name.
   *
   * @return String
   */
  public final String getName() {
    return bean.getName();
  }

  /**
   * Returns the bean's task key.
   *
   * @return String
   */
  public final String getTaskKey() {
    return bean.getTaskkey();
  }

  /**
   * Returns the bean's type.
   *
   * @return String
   */
  public final String getType() {
    return bean.getType();
  }

  /**
   * Updates the bean's state value.
   *
   * @param newState replacement value.
   */
  public final void setState(String newState) {
    bean.setState(newState);
  }

  /**
   * Updates the bean's first name.
   *
   * @param newFirstName replacement value.
   */
  public final void setFirstName(String newFirstName) {
    bean.setFirstname(newFirstName);
  }

  /**
   * Updates the bean's name.
   *
   * @param newName replacement value.
   */
  public final void setName(String newName) {
    bean.setName(newName);
  }

  /**
   * Updates the key.
   *
   * @param newKey replacement value.
   */
  public final void setTaskKey(String newKey) {
    bean.setTaskkey(newKey);
  }

  /**
   * Updates the bean's type.
   *
   * @param newType replacement value.
   */
  public final void setType(String newType) {
    bean.setType(newType);
  }

  /**
   * Runs the bean's insert.
   */
  @SneakyThrows
  public final void add() {
    try {
      bean.insert();
    } catch (Exception exception) {
      throw conversionError(exception);
    }
  }

  /**
   * Runs the bean's retrieve.
   */
  @SneakyThrows
  public final void retrieve() {
    try {
      bean.retrieve();
    } catch (Exception exception) {
      throw conversionError(exception);
    }
  }

  /**
   * Runs the bean's delete.
   */
  @SneakyThrows
  public final void delete() {
    try {
      bean.delete();
    } catch (Exception exception) {
      throw conversionError(exception);
    }
  }

  /**
   * Return database connection.
   *
   * @return ConnectionHolder
   */
  public final ConnectionHolder getConnection() {
    // Each call wraps the bean's connection in a new ConnectionHolder.
    return new ConnectionHolder(bean.c());
  }

  /**
   * Set the connection for all records.
   *
   * @param holder connection data
   */
  public final void setConnection(ConnectionHolder holder) {
    // This sets the shared connection for all TaskPers beans.
    TaskPers.setSharedConnection(holder.getSession());
  }

  /**
   * Wraps a failure of the bean in an DataAccessException, keeping DAException details.
   */
  private static DataAccessException conversionError(Exception exception) {
    String name = exception.getClass().getName();
    DataAccessException error;
    // The exception is matched by exact class name, so subclasses take the generic branch, which
    // keeps only their class name.
    if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
      error = new DataAccessException((DAException) exception);
    } else {
      error = new DataAccessException("EXCEPTIONFND", name);
    }
    return error;
  }
}
