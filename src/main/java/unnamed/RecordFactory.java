/*
 * Abstract record with persistence calls and a static create that picks the concrete
 * implementation for a connection's database vendor.
 */
package unnamed;

public abstract class RecordFactory implements PageView {
	public abstract void insert() throws DataAccessException;
	public abstract Object copy();
	public abstract void update() throws DataAccessException;
	public abstract ConnectionHolder getHandle();
	public abstract String getPrimkey();
	public abstract String getPgname();
	public abstract String getParam();
	public abstract boolean isDirty();
	public abstract void delete() throws DataAccessException;
	public abstract void setHandle(ConnectionHolder handle);
	public abstract void setPrimkey(String key);
	public abstract void setPgname(String name);
	public abstract void setParam(String text);
	public abstract void retrieve() throws DataAccessException;
	
	/**
	 * The vendor comes from dbc.getIsolation() and is tested in a fixed order, with the first
	 * match winning. Each implementation gets the session and prefix, and DB2 and Derby share
	 * PageParamsFacade.
	 */
	public static RecordFactory create(ConnectionHolder dbc) {
		DatabaseVendor dbtype = dbc.getIsolation();
		String prefix = dbc.getPrefix();
		if (dbtype.matches(DatabaseVendor.HSQL))
			return new HsqlRecord(dbc.getSession(), prefix);
		if (dbtype.matches(DatabaseVendor.POSTGRESQL))
			return new PostgresRecord(dbc.getSession(), prefix);
		if (dbtype.matches(DatabaseVendor.INSTANTDB))
			return new QueryWrapper(dbc.getSession(), prefix);
		if (dbtype.matches(DatabaseVendor.MYSQL))
			return new ChildEntity(dbc.getSession(), prefix);
		if (dbtype.matches(DatabaseVendor.SQL_SERVER))
			return new SqlServerDappliWrapper(dbc.getSession(), prefix);
		if (dbtype.matches(DatabaseVendor.ORACLE))
			return new CopyableDataAccessBean(dbc.getSession(), prefix);
		if (dbtype.matches(DatabaseVendor.DB2)||dbtype.matches(DatabaseVendor.DERBY))
			return new PageParamsFacade(dbc.getSession(), prefix);	
		// No vendor matched, so an INVDBASE error is shown and null is returned; callers must
		// check the result before use.
		MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE","" , "ERROR");
		return null;
	}

}
