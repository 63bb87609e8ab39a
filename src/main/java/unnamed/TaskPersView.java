package unnamed;

public interface TaskPersView {

public abstract java.lang.String getFirstName();

public abstract java.lang.String getLabel();

public abstract java.lang.String getName5();

public abstract java.lang.String getTaskKey();

public abstract java.lang.String getType();

public abstract java.lang.String getState();

public abstract java.lang.String getComment();

public abstract void setFirstName(java.lang.String value);

public abstract void setName(java.lang.String value);

public abstract void setTaskKey(java.lang.String value);

public abstract void setType(java.lang.String value);

public abstract void setState(java.lang.String value);

public abstract void setComment(java.lang.String value);

public abstract void setLabel(java.lang.String value);

boolean isModified();

ConnectionHolder getKey();

void setKey(ConnectionHolder value);

public abstract void save() throws DataAccessException;

public abstract void load() throws DataAccessException;

public abstract void delete() throws DataAccessException;

void reset() throws DataAccessException;

void setNamedValue(java.lang.String name, java.lang.String value) throws DataAccessException;

void refresh() throws DataAccessException;

void setIndex(int inRow) throws DataAccessException;
}
