package unnamed;

/**
 * A record with primary key and url, a copy operation, plus the four data access operations.
 */
public interface KeyedRecord3 {

    abstract String getPrimKey();

    abstract String getUrl();

    abstract void setPrimKey(String key);

    abstract void setUrl(String url);

    abstract Object copy();

    abstract boolean isModified();

    abstract ConnectionHolder getConnection();

    abstract void setDefaultConnection(ConnectionHolder ctx);

    abstract void retrieve() throws DataAccessException;

    abstract void update() throws DataAccessException;

    abstract void delete() throws DataAccessException;

    abstract void insert() throws DataAccessException;

}
