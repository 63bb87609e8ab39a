/*
 * Base type for keyed records that hold a primary key and a URL. create builds the vendor-specific
 * implementation from the holder's session and prefix, testing the vendors in the same order as
 * ProductFactory.create.
 */
package unnamed;

public abstract class RecordStorage implements KeyedRecord3 {
	/**
	 * DB2 and Derby both map to SessionBean.
	 */
	public static RecordStorage create(ConnectionHolder info) {
		DatabaseVendor dbTyp = info.getIsolation();
		String cod = info.getPrefix();
		if (dbTyp.matches(DatabaseVendor.HSQL)) {
			return new DataAccessHandle(info.getSession(), cod);
		} else if (dbTyp.matches(DatabaseVendor.POSTGRESQL)) {
			return new DataBeanWrapper(info.getSession(), cod);
		} else if (dbTyp.matches(DatabaseVendor.INSTANTDB)) {
			return new InstantDbStorage(info.getSession(), cod);
		} else if (dbTyp.matches(DatabaseVendor.MYSQL)) {
			return new KeyedEntityBean(info.getSession(), cod);
		} else if (dbTyp.matches(DatabaseVendor.SQL_SERVER)) {
			return new SqlServerStorage(info.getSession(), cod);
		} else if (dbTyp.matches(DatabaseVendor.ORACLE)) {
			return new OracleDocUrlWrapper(info.getSession(), cod);
		} else if (!dbTyp.matches(DatabaseVendor.DB2) && !dbTyp.matches(DatabaseVendor.DERBY)) {
			// Any other vendor shows INVDBASE and returns null, which callers must check.
			MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
			return null;
		} else {
			return new SessionBean(info.getSession(), cod);
		}
	}

	public abstract void insert() throws DataAccessException;

	public abstract Object copy();

	public abstract void update() throws DataAccessException;

	public abstract ConnectionHolder getConnection();

	public abstract String getPrimKey();

	public abstract String getUrl();

	public abstract boolean isModified();

	public abstract void retrieve() throws DataAccessException;

	public abstract void setDefaultConnection(ConnectionHolder info);

	public abstract void setPrimKey(String primKey);

	public abstract void setUrl(String url);

	public abstract void delete() throws DataAccessException;
}
