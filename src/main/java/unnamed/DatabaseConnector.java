package unnamed;

/**
 * Accès persistant, créé selon le type de base de données de la connexion
 */
public abstract class DatabaseConnector implements TaskPersView {

    public static DatabaseConnector create(ConnectionHolder id) {
        DatabaseVendor sgbd = id.getIsolation();
        String prefix = id.getPrefix();
        if (sgbd.matches(DatabaseVendor.HSQL)) {
            return new FileDbRecord(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.POSTGRESQL)) {
            return new FileEntityWrapper(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.INSTANTDB)) {
            return new DocFileFacade(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.MYSQL)) {
            return new FileSessionWrapper(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.SQL_SERVER)) {
            return new ProductRecord(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.ORACLE)) {
            return new SettingsBean(id.getSession(), prefix);
        } else if (sgbd.matches(DatabaseVendor.DB2) || sgbd.matches(DatabaseVendor.DERBY)) {
            return new DocFileRowFacade(id.getSession(), prefix);
        }
        MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
        return null;
    }

    public abstract void delete() throws DataAccessException;

    public abstract void setNamedValue(String colName, String val) throws DataAccessException;

    public abstract void reset() throws DataAccessException;

    public abstract String getFirstName();

    public abstract ConnectionHolder getKey();

    public abstract String getLabel();

    public abstract String getName5();

    public abstract String getTaskKey();

    public abstract String getType();

    public abstract String getState();

    public abstract String getComment();

    public abstract boolean isModified();

    public abstract void refresh() throws DataAccessException;

    public abstract void save() throws DataAccessException;

    public abstract void setFirstName(String value);

    public abstract void setKey(ConnectionHolder newValue);

    public abstract void setName(String value);

    public abstract void setTaskKey(String id);

    public abstract void setType(String newValue);

    public abstract void setState(String newValue);

    public abstract void setComment(String newValue);

    public abstract void setLabel(String newValue);

    public abstract void load() throws DataAccessException;

    public abstract void setIndex(int index) throws DataAccessException;
}
