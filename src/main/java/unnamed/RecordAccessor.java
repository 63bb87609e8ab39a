package unnamed;

/**
 * A record's text columns, its connection handle and its persistence operations. retrieveForUpdate
 * takes the int its implementations pass to their locking read.
 */
public interface RecordAccessor {
	String getCode();
	String getDirName();
	String getFileName();
	String getPgDir();
	String getPgName();
	String getPrimKey();
	String getType();
	void setCode(String code);
	void setFileName(String fileName);
	void setPgDir(String pgDir);
	void setPgName(String pgName);
	void setPrimKey(String primKey);
	void setType(String type);
	void setDirName(String dirName);
	void setDefaultConnection(ConnectionHolder ph);
	ConnectionHolder getConnection();
	void retrieve() throws DataAccessException;
	void add() throws DataAccessException;
	void delete() throws DataAccessException;
	void retrieveForUpdate(int locktype) throws DataAccessException;
}
