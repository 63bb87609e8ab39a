package unnamed;

public abstract class DatabaseAdapter2 implements Accessor
{
	public abstract  Object getValue();
	public abstract  void   setPair(String name, String value) throws DataAccessException;
	public abstract  void   clearValues() throws DataAccessException;
	public abstract  String getName4();
	public abstract  void   setInfo(ConnectionHolder info);
	public abstract  void   setOwner(String owner);
	public abstract  String getOwner();
	public abstract  ConnectionHolder getInfo();
	public abstract  void setPassword(String password);
	public abstract  String getPassword();
	public abstract  void setUser(String strUser);
	public abstract  String getUser();
	public abstract  void setDatabase(String db);
	public abstract  String getDatabase();
	public abstract  void setHost(String host) throws DataAccessException;
	public abstract  String getHost();
	public abstract  void   reset() throws DataAccessException;
	public abstract  void   setName(String name);
	public abstract  void   setSchema(String schema);
	public abstract  int    indexOf(String tableName) throws DataAccessException;
	public abstract  void   setOption(String name, int value) throws DataAccessException;

	public DatabaseAdapter2()
	{
	}

	/**
	 * Picks the adapter class from the vendor the context reports, and DB2 and Derby share one
	 * class. An unknown vendor shows the INVDBASE error and returns null, so callers must check
	 * the result.
	 */
	public static DatabaseAdapter2 create(ConnectionHolder info)
	{
		DatabaseVendor db2 = info.getIsolation();
		String s = info.getPrefix();
		// The checks run in this order, and the first match wins.
		if(db2.matches(DatabaseVendor.HSQL))
			return new MailRecordBean(info.getSession(), s);
		if(db2.matches(DatabaseVendor.POSTGRESQL))
			return new MailDbRecord(info.getSession(), s);
		if(db2.matches(DatabaseVendor.INSTANTDB))
			return new QueryBean2(info.getSession(), s);
		if(db2.matches(DatabaseVendor.MYSQL))
			return new TaskLoader(info.getSession(), s);
		if(db2.matches(DatabaseVendor.SQL_SERVER))
			return new RecordWrapper5(info.getSession(), s);
		if(db2.matches(DatabaseVendor.ORACLE))
			return new OracleMailRecord(info.getSession(), s);
		if(db2.matches(DatabaseVendor.DB2) || db2.matches(DatabaseVendor.DERBY))
			return new DatabaseRecord(info.getSession(), s);
		else
		{
			MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
			return null;
		}
	}
}
