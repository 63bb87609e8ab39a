package unnamed;

/**
 * Facade over a vendor-specific ListWrapper. add and update release the primary store on the owner
 * whether the call succeeds or fails.
 */
public final class QueryHandler {
  ListWrapper delegate;
  private int chunkSize = 250;
  private ConnectionHolder session;

  /**
   * Create QueryHandler for the database vendor of the given connection data.
   *
   * @param ownerName owner name
   * @param password password
   * @param tableName table name
   * @param session connection data
   */
  public QueryHandler(String ownerName, String password, String tableName, ConnectionHolder session) {
    ListWrapper wrapper;

    this.session = session;

    DatabaseVendor vendor = session.getIsolation();
    String prefix = session.getPrefix();

    // The vendor chooses the ListWrapper subclass, and DB2 and Derby share one. Any other vendor
    // shows the INVDBASE message and leaves the wrapper null.
    if (vendor.matches(DatabaseVendor.HSQL)) {
      wrapper = new AccessRightBean(session.getSession(), prefix);
    } else if (vendor.matches(DatabaseVendor.POSTGRESQL)) {
      wrapper = new KeyQuery(session.getSession(), prefix);
    } else if (vendor.matches(DatabaseVendor.INSTANTDB)) {
      wrapper = new TableQuery(session.getSession(), prefix);
    } else if (vendor.matches(DatabaseVendor.MYSQL)) {
      wrapper = new EntityWrapper(session.getSession(), prefix);
    } else if (vendor.matches(DatabaseVendor.SQL_SERVER)) {
      wrapper = new PersonAccessBean(session.getSession(), prefix);
    } else if (vendor.matches(DatabaseVendor.ORACLE)) {
      wrapper = new UserNumberService(session.getSession(), prefix);
    } else if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY)) {
      wrapper = new UserWrapper(session.getSession(), prefix);
    } else {
      MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
      wrapper = null;
    }

    delegate = wrapper;
    if (delegate != null) {
      delegate.setPassword(password);
      delegate.setOwnerName(ownerName);
      delegate.setTableName(tableName);
      // The schema prefix is always "t" here, whatever prefix the session carried into the wrapper's
      // constructor.
      delegate.setSchemaPrefix("t");
    }
  }

  /**
   * Create QueryHandler for an existing list implementation.
   *
   * @param delegate list implementation
   */
  public QueryHandler(ListWrapper delegate) {
    this.delegate = delegate;
  }

  /**
   * Disconnect from database.
   *
   * @return true if no database error or exception
   */
  public final boolean delete() {
    try {
      delegate.close();
      return true;
    } catch (DataAccessException ex) {
      return false;
    }
  }

  /**
   * Add new query to table.
   *
   * @return true if successful
   */
  public final boolean add() {
    try {
      delegate.initialize();
      // Release happens on both paths, so a failed initialize still frees the store.
      session.owner.updateField(delegate.getPrimaryStore(), "query");
      return true;
    } catch (DataAccessException ex) {
      String rec = new StringBuffer().append("Query name ").append(delegate.getPassword()).toString();
      new SqlErrorDialog(ex, "ADD", rec, "Querystring", "add");
      session.owner.setField(delegate.getPrimaryStore(), "query");
      return false;
    }
  }

  /**
   * Update query in table.
   *
   * @return true if successful
   */
  public final boolean update() {
    try {
      delegate.rollback();
      session.owner.updateField(delegate.getPrimaryStore(), "query");
      return true;
    } catch (DataAccessException ex) {
      session.owner.setField(delegate.getPrimaryStore(), "query");
      String rec = new StringBuffer().append("Query name ").append(delegate.getPassword()).toString();
      new SqlErrorDialog(ex, "UPDATE", rec, "Querystring", "update");
      return false;
    }
  }

  /**
   * Split query text into up to four chunks of chunkSize characters.
   *
   * @param query query text
   * @return true on success, false if the text is too long.
   */
  public final boolean splitQuery(String query) {
    // A null query throws NullPointerException here.
    int length = query.length();
    // Unused chunks are set to null so no piece of an earlier, longer text stays behind. With
    // chunkSize 250, a 600-character text splits into 0-250, 250-500 and 500-600, with remarks
    // null.
    if (length <= chunkSize) {
      delegate.setDbName(query);
      delegate.setCursorName(null);
      delegate.setCatalogName(null);
      delegate.setRemarks(null);
      return true;
    }
    // chunkSize << 1 is twice chunkSize and << 2 is four times, so the limit is 1000 characters.
    if (length <= chunkSize << 1) {
      delegate.setDbName(query.substring(0, chunkSize));
      delegate.setCursorName(query.substring(chunkSize, length));
      delegate.setCatalogName(null);
      delegate.setRemarks(null);
      return true;
    }
    if (length <= chunkSize * 3) {
      delegate.setDbName(query.substring(0, chunkSize));
      delegate.setCursorName(query.substring(chunkSize, chunkSize << 1));
      delegate.setCatalogName(query.substring(chunkSize << 1, length));
      delegate.setRemarks(null);
      return true;
    }
    if (length <= chunkSize << 2) {
      delegate.setDbName(query.substring(0, chunkSize));
      delegate.setCursorName(query.substring(chunkSize, chunkSize << 1));
      delegate.setCatalogName(query.substring(chunkSize << 1, chunkSize * 3));
      delegate.setRemarks(query.substring(chunkSize * 3, length));
      return true;
    }
    // Text over four chunks leaves every delegate field unchanged.
    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "QUERYLONG", "", "ERROR");
    return false;
  }
}
