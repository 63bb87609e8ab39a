package unnamed;

/**
 * Base for vendor-specific records. create() chooses the subclass.
 */
public abstract class RecordFactory implements PageView {
	public abstract void add();
	public abstract Object copy();
	public abstract void update();
	public abstract ConnectionHolder getHandle();
	public abstract String getKey();
	public abstract String getName();
	public abstract String getText();
	public abstract boolean isModified();
	public abstract void delete();
	public abstract void setHandle(ConnectionHolder handle);
	public abstract void setKey(String key);
	public abstract void setName(String name);
	public abstract void setText(String text);
	public abstract void refresh();
	
	/**
	 * The vendor tests run in order and the first match wins. DB2 and Derby share one class.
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
			return new ContactCopyBean(dbc.getSession(), prefix);
		if (dbtype.matches(DatabaseVendor.ORACLE))
			return new CopyableDataAccessBean(dbc.getSession(), prefix);
		if (dbtype.matches(DatabaseVendor.DB2)||dbtype.matches(DatabaseVendor.DERBY))
			return new ConfigFacadeD(dbc.getSession(), prefix);	
		// An unknown vendor is logged and null is returned, so callers must check the result for
		// null.
		MessageDialogs.logException(null, "PRODUCT", "INVDBASE","" , "ERROR");
		return null;
	}

}
