/*
 * Declares a taskpers record view: string getters and setters for its fields, a modified flag, a
 * settable ConnectionHolder, and retrieve, update, add, delete and refresh operations that throw
 * DataAccessException.
 */
package unnamed;

public interface TaskPersView {

public abstract java.lang.String getCod();

public abstract java.lang.String getDirName();

public abstract java.lang.String getFileName();

public abstract java.lang.String getPgDir();

public abstract java.lang.String getType();

public abstract java.lang.String getState();

public abstract java.lang.String getComment();

/**
 * Getters and setters do not pair: getCod, getDirName, getFileName and getType have setters,
 * getPgDir, getState and getComment do not, and setPgName, setPrimKey and setLabel have no
 * getters.
 */
public abstract void setCod(java.lang.String value);

public abstract void setDirName(java.lang.String value);

public abstract void setFileName(java.lang.String value);

public abstract void setType(java.lang.String value);

public abstract void setPgName(java.lang.String value);

public abstract void setPrimKey(java.lang.String value);

public abstract void setLabel(java.lang.String value);

boolean isModified();

ConnectionHolder getConnection();

void setConnection(ConnectionHolder value);

public abstract void retrieve() throws DataAccessException;

public abstract void update() throws DataAccessException;

public abstract void add() throws DataAccessException;

void delete() throws DataAccessException;

void addWithPrimKey(java.lang.String name, java.lang.String value) throws DataAccessException;

void refresh() throws DataAccessException;

void retrieveWithTimeout(int timeout) throws DataAccessException;
}
