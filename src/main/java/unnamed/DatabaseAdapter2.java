/*
 * Declares the record-access contract: copying, file import and export, retrieve, delete, and
 * property accessors for key, type, connection and file names. A static factory chooses the
 * concrete implementation from the vendor reported by a ConnectionHolder.
 */
package unnamed;

public abstract class DatabaseAdapter2 implements Accessor
{
	public abstract  Object copy();
	public abstract  void   addFromFile(String fileName, String primKey) throws DataAccessException;
	public abstract  void   delete() throws DataAccessException;
	public abstract  String getCod();
	public abstract  void   setConnection(ConnectionHolder connection);
	public abstract  void   setPrimKey(String primKey);
	public abstract  String getType();
	public abstract  ConnectionHolder getConnection();
	public abstract  void setPgName(String pgName);
	public abstract  String getPrimKey();
	public abstract  void setPgDir(String pgDir);
	public abstract  String getPgName();
	public abstract  void setFileName(String fileName);
	public abstract  String getPgDir();
	public abstract  void retrieveToFile(String fileName) throws DataAccessException;
	public abstract  String getFileName();
	public abstract  void   retrieve() throws DataAccessException;
	public abstract  void   setCod(String cod);
	public abstract  void   setType(String type);
	public abstract  int    updateFromFile(String fileName) throws DataAccessException;
	public abstract  void   retrieveToFileWithTimeout(String fileName, int timeout) throws DataAccessException;

	public DatabaseAdapter2()
	{
	}

	/**
	 * Vendors are tested in order and the first match wins; DB2 and Derby both map to
	 * DatabaseRecord. Each implementation gets the holder's session and prefix. For any other
	 * vendor, an error message is shown and null is returned, so callers must check for null
	 * before use.
	 */
	public static DatabaseAdapter2 create(ConnectionHolder info)
	{
		DatabaseVendor db2 = info.getIsolation();
		String s = info.getPrefix();
		if(db2.matches(DatabaseVendor.HSQL))
			return new MailRecordBean(info.getSession(), s);
		if(db2.matches(DatabaseVendor.POSTGRESQL))
			return new MailDbRecord(info.getSession(), s);
		if(db2.matches(DatabaseVendor.INSTANTDB))
			return new QueryBean2(info.getSession(), s);
		if(db2.matches(DatabaseVendor.MYSQL))
			return new MySqlMailDbWrapper(info.getSession(), s);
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
