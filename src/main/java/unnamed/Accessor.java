package unnamed;

/**
 * What the MAILDB record wrappers offer; DatabaseAdapter2 declares the same methods.
 */
public interface Accessor
{
	Object copy();
	void   addFromFile(String fileName, String primKey) throws DataAccessException;
	void   delete() throws DataAccessException;
	String getCod();
	void   setConnection(ConnectionHolder connection);
	void   setPrimKey(String primKey);
	String getType();
	ConnectionHolder getConnection();
	void setPgName(String pgName);
	String getPrimKey();
	void setPgDir(String pgDir);
	String getPgName();
	void setFileName(String fileName);
	String getPgDir();
	void retrieveToFile(String fileName) throws DataAccessException;
	String getFileName();
	void   retrieve() throws DataAccessException;
	void   setCod(String cod);
	void   setType(String type);
	int    updateFromFile(String fileName) throws DataAccessException;
	void   retrieveToFileWithTimeout(String fileName, int timeout) throws DataAccessException;
}
