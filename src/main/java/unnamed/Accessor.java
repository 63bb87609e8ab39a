package unnamed;

/**
 * What the MAILDB record wrappers offer; DatabaseAdapter2 declares the same methods.
 */
public interface Accessor
{
	Object getValue();
	void   setPair(String name, String value) throws DataAccessException;
	void   clearValues() throws DataAccessException;
	String getName4();
	void   setInfo(ConnectionHolder info);
	void   setOwner(String owner);
	String getOwner();
	ConnectionHolder getInfo();
	void setPassword(String password);
	String getPassword();
	void setUser(String strUser);
	String getUser();
	void setDatabase(String db);
	String getDatabase();
	void setHost(String host) throws DataAccessException;
	String getHost();
	void   reset() throws DataAccessException;
	void   setName(String name);
	void   setSchema(String schema);
	int    indexOf(String tableName) throws DataAccessException;
	void   setOption(String name, int value) throws DataAccessException;
}
