/*
 * Defines what every database-specific adapter must provide, and picks the concrete adapter for a
 * connection. Subclasses supply add, delete and retrieve (which may throw DataAccessException),
 * connection and element-key access, and setters for the values those operations use. The static
 * create reads the holder's vendor and table prefix, then builds one vendor class from the
 * holder's session and that prefix.
 */
package unnamed;

public abstract class DatabaseAdapter implements ItemAccessor {

    public abstract void add() throws DataAccessException;

    public abstract void delete() throws DataAccessException;

    public abstract ConnectionHolder getConnection();

    public abstract String getElemkey();

    public abstract void retrieve() throws DataAccessException;

    public abstract void setSchema(String schema);

    public abstract void setFirstname(String firstname);

    public abstract void setPassword(String password);

    public abstract void setType(String type);

    /**
     * The first matching vendor wins, and DB2 and Derby share Db2AdmBoxWrapper. An unknown vendor
     * shows an error message and returns null, so callers must check for null.
     */
    public static DatabaseAdapter create(ConnectionHolder holder) {
        // Only the vendor decides the class; every constructor gets the same session and prefix
        // unchanged.
        DatabaseVendor isolation = holder.getIsolation();
        String wrapperTable = holder.getPrefix();
        DatabaseAdapter adapter;

        if (isolation.matches(DatabaseVendor.HSQL)) {
            adapter = new HsqlAdmBoxWrapper(holder.getSession(), wrapperTable);
        } else if (isolation.matches(DatabaseVendor.POSTGRESQL)) {
            adapter = new UserConnectionBean(holder.getSession(), wrapperTable);
        } else if (isolation.matches(DatabaseVendor.INSTANTDB)) {
            adapter = new ProfileBean(holder.getSession(), wrapperTable);
        } else if (isolation.matches(DatabaseVendor.MYSQL)) {
            adapter = new MySqlBean(holder.getSession(), wrapperTable);
        } else if (isolation.matches(DatabaseVendor.SQL_SERVER)) {
            adapter = new SqlServerAdmBoxWrapper(holder.getSession(), wrapperTable);
        } else if (isolation.matches(DatabaseVendor.ORACLE)) {
            adapter = new CursorWrapper(holder.getSession(), wrapperTable);
        } else if (isolation.matches(DatabaseVendor.DB2) || isolation.matches(DatabaseVendor.DERBY)) {
            adapter = new Db2AdmBoxWrapper(holder.getSession(), wrapperTable);
        } else {
            // The error dialog is shown with no parent window before null is returned, so the user
            // sees the failure even if the caller only checks for null.
            MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE",
                                "", "ERROR");
            adapter = null;
        }
        return adapter;
    }
}
