/*
 * Chooses a concrete DatabaseConnector for the vendor reported by a ConnectionHolder and declares
 * the record operations every implementation must provide. create reads the vendor from
 * getIsolation() and the prefix from getPrefix(), then tests the vendor constants in a fixed
 * order. The first match builds its wrapper from the holder's session and that prefix. The
 * abstract methods cover add, delete, update, retrieve and refresh, which may throw
 * DataAccessException, plus accessors for the record fields and the connection.
 */
package unnamed;

/**
 * Accès persistant, créé selon le type de base de données de la connexion
 */
public abstract class DatabaseConnector implements TaskPersView {

    public static DatabaseConnector create(ConnectionHolder id) {
        DatabaseVendor sgbd = id.getIsolation();
        String prefix = id.getPrefix();
        // Each branch passes the same two values, getSession() and the prefix, so the wrappers
        // differ only in class.
        if (sgbd.matches(DatabaseVendor.HSQL)) {
            return new HsqlDocFileWrapper(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.POSTGRESQL)) {
            return new FileEntityWrapper(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.INSTANTDB)) {
            return new DocFileFacade(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.MYSQL)) {
            return new FileSessionWrapper(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.SQL_SERVER)) {
            return new SqlServerDocFileWrapper(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.ORACLE)) {
            return new OracleDocFileWrapper(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.DB2) || sgbd.matches(DatabaseVendor.DERBY)) {
            return new DocFileRowFacade(id.getSession(), prefix);
        }
        // An unmatched vendor shows the INVDBASE error message and returns null, so callers must
        // check the result before using it.
        MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
        return null;
    }

    public abstract void add() throws DataAccessException;

    /**
     * Unlike add(), this variant receives a column name and its value as plain strings.
     */
    public abstract void addWithPrimKey(String colName, String val) throws DataAccessException;

    public abstract void delete() throws DataAccessException;

    public abstract String getCod();

    public abstract ConnectionHolder getConnection();

    public abstract String getDirName();

    public abstract String getFileName();

    public abstract String getPgDir();

    public abstract String getType();

    public abstract String getState();

    public abstract String getComment();

    public abstract boolean isModified();

    public abstract void refresh() throws DataAccessException;

    public abstract void retrieve() throws DataAccessException;

    public abstract void setCod(String value);

    public abstract void setConnection(ConnectionHolder newValue);

    public abstract void setDirName(String value);

    public abstract void setFileName(String fileName);

    public abstract void setType(String newValue);

    public abstract void setPgName(String newValue);

    public abstract void setPrimKey(String newValue);

    public abstract void setLabel(String newValue);

    public abstract void update() throws DataAccessException;

    public abstract void retrieveWithTimeout(int timeout) throws DataAccessException;
}
