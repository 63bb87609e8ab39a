package unnamed;

/**
 * A record's text columns, its connection handle and its persistence operations. setLockMode takes
 * a lock type.
 */
public interface RecordAccessor {
	String getFileName();
	String getDirectory();
	String getTableName();
	String getKeyName();
	String getColumnName();
	String getComment();
	String getState();
	void setFileName(String name);
	void setDirectory(String directory);
	void setTableName(String schemaName);
	void setKeyName(String keyName);
	void setColumnName(String columnName);
	void setComment(String comment);
	void setState(String state);
	void setHandle(ConnectionHolder ph);
	ConnectionHolder getHandle();
	void insert() throws DataAccessException;
	void update() throws DataAccessException;
	void delete() throws DataAccessException;
	void setLockMode(int locktype) throws DataAccessException;
}
