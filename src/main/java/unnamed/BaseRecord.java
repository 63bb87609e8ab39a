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
      record = new ProgramNameBean2(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.MYSQL)) {
      record = new RecordCommand(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.SQL_SERVER)) {
      record = new TelemetryRecordHolderE(context.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.ORACLE)) {
      record = new ContactBean2(context.getSession(), prefix);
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
      Vector entries1 = entries;
      int size = entries1.size();
      // setElementAt replaces in place without changing the size, so the size read before the loop
      // stays valid.
      for (int i = 0; i < size; i++)
        entries1.setElementAt(new ProgramNameBean2((TaskPersEntity)entries1.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.POSTGRESQL)) {
      Vector entries1 = entries;
      int size = entries1.size();
      for (int i = 0; i < size; i++)
        entries1.setElementAt(new KeyBean2((TaskRecord6)entries1.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.HSQL)) {
      Vector entries1 = entries;
      int size = entries1.size();
      for (int i = 0; i < size; i++)
        entries1.setElementAt(new EntityFacade((TaskRecord)entries1.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.MYSQL)) {
      Vector entries1 = entries;
      int size = entries1.size();
      for (int i = 0; i < size; i++)
        entries1.setElementAt(new RecordCommand((TaskPers)entries1.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.SQL_SERVER)) {
      Vector entries1 = entries;
      int size = entries1.size();
      for (int i = 0; i < size; i++)
        entries1.setElementAt(new TelemetryRecordHolderE((TaskPers2)entries1.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.ORACLE)) {
      Vector entries1 = entries;
      int size = entries1.size();
      for (int i = 0; i < size; i++)
        entries1.setElementAt(new ContactBean2((TaskPersonRecord)entries1.elementAt(i)), i);
    }
    if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY)) {
      Vector entries1 = entries;
      int size = entries1.size();
      for (int i = 0; i < size; i++)
        entries1.setElementAt(new DataAccessWrapper((TaskPers3)entries1.elementAt(i)), i);
    }
  } // end of wrapEntries

  public abstract String getPrimaryKey();

  public abstract void moveNext();

  public abstract void setSession(ConnectionHolder session);

  public abstract ConnectionHolder getSession();

  public abstract String getKey();

  public abstract void setDepCode(String value);

  public abstract String getDepCode();

  public abstract void setFirstName(String value);

  public abstract String getFirstName();

  public abstract void setName(String value);

  public abstract String getName13();

  public abstract void setKey(String value);

  public abstract void moveFirst();

  public abstract void setPrimaryKey(String value);

  public abstract void close();
}
