package unnamed;

import java.util.Vector;

/**
 * Abstract superclass for the database-specific record implementations.
 */
public abstract class BaseRecord implements UserConfigRecord {

  /**
   * Creates the record implementation matching the database vendor of the
   * given context.
   *
   * @param context
   *          reference to Application Session context.
   *
   * @return the new record, or null if the database vendor is not supported
   */
  public static BaseRecord create(ConnectionHolder context) {
    // The vendor comes from the context's isolation setting, and the schema prefix is passed
    // unchanged to every implementation.
    String prefix = null;
    BaseRecord record = null;
    DatabaseVendor vendor = context.getIsolation();
    prefix = context.getPrefix();
    if (vendor.matches(DatabaseVendor.HSQL)) {
      record = new EntityFacade(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.POSTGRESQL)) {
      record = new KeyBean2(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.INSTANTDB)) {
      record = new InstantDbTaskPersWrapper(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.MYSQL)) {
      record = new RecordCommand(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.SQL_SERVER)) {
      record = new TaskPers2Wrapper(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.ORACLE)) {
      record = new OracleTaskPersWrapper(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY)) {
      record = new DataAccessWrapper(context.getSession(), prefix);
    }
    else {
      // An unsupported vendor shows an error message and returns null, so callers must check for
      // null before using the record.
      MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
    }
    return record;
  } // end of create

  /**
   * Replaces each entry of the vector by the record implementation matching
   * the given database vendor, wrapping the original entry.
   *
   * @param entries
   *          the entries to be wrapped in place
   * @param vendor
   *          the database vendor selecting the record implementation
   */
  public static void wrapEntries(Vector entries, DatabaseVendor vendor) {
    // These are independent ifs, not else-ifs, so only the blocks whose vendor matches run. If no
    // vendor matches, the vector is left untouched. Each element must already be the
    // vendor-specific type, or the cast throws partway through and leaves the vector partly
    // wrapped.
    if (vendor.matches(DatabaseVendor.INSTANTDB)) {
      int size = entries.size();
      // setElementAt replaces in place without changing the size, so the size read before the loop
      // stays valid.
      for (int i = 0; i < size; i++)
        entries.setElementAt(new InstantDbTaskPersWrapper((TaskPersEntity)entries.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.POSTGRESQL)) {
      int size = entries.size();
      for (int i = 0; i < size; i++)
        entries.setElementAt(new KeyBean2((PostgresTaskPersRecord)entries.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.HSQL)) {
      int size = entries.size();
      for (int i = 0; i < size; i++)
        entries.setElementAt(new EntityFacade((HsqlTaskPersRecord)entries.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.MYSQL)) {
      int size = entries.size();
      for (int i = 0; i < size; i++)
        entries.setElementAt(new RecordCommand((TaskPers)entries.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.SQL_SERVER)) {
      int size = entries.size();
      for (int i = 0; i < size; i++)
        entries.setElementAt(new TaskPers2Wrapper((TaskPers2)entries.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.ORACLE)) {
      int size = entries.size();
      for (int i = 0; i < size; i++)
        entries.setElementAt(new OracleTaskPersWrapper((TaskPersonRecord)entries.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY)) {
      int size = entries.size();
      for (int i = 0; i < size; i++)
        entries.setElementAt(new DataAccessWrapper((TaskPers3)entries.elementAt(i)), i);
    }
  } // end of wrapEntries

  public abstract String getType();

  public abstract void delete();

  public abstract void setConnection(ConnectionHolder connection);

  public abstract ConnectionHolder getConnection();

  public abstract String getTaskKey();

  public abstract void setName(String value);

  public abstract String getName();

  public abstract void setState(String value);

  public abstract String getState();

  public abstract void setFirstName(String value);

  public abstract String getFirstName();

  public abstract void setTaskKey(String value);

  public abstract void add();

  public abstract void setType(String value);

  public abstract void retrieve();
}
