package unnamed;

/**
 * A record with key, name and value, plus the four data access operations.
 */
public interface KeyedRecord3 {

    abstract String getKey();

    abstract String getName();

    abstract void setKey(String key);

    abstract void setName(String name);

    abstract Object getValue();

    abstract boolean isModified();

    abstract ConnectionHolder getDataId();

    abstract void setDataId(ConnectionHolder ctx);

    abstract void retrieve() throws DataAccessException;

    abstract void update() throws DataAccessException;

    abstract void delete() throws DataAccessException;

    abstract void insert() throws DataAccessException;

}
