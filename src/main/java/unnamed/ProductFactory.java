package unnamed;

/**
 * Vendor-neutral record API. create() picks the matching subclass for the connection.
 */
public abstract class ProductFactory implements RecordAccessor3 {
	public static ProductFactory create(ConnectionHolder info) {
		DatabaseVendor vendor = info.getIsolation();
		String prefix = info.getPrefix();
		// The first matching vendor wins. DB2 and Derby share FileBackedRecord.
		if (vendor.matches(DatabaseVendor.HSQL))
			return new FileDatabase(info.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.POSTGRESQL))
			return new FileDbBean(info.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.INSTANTDB))
			return new FileDatabaseBean(info.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.MYSQL))
			return new MysqlFileRecord(info.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.SQL_SERVER))
			return new SqlEntityBean(info.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.ORACLE))
			return new RecordBean8(info.getSession(), prefix);
		else if (!vendor.matches(DatabaseVendor.DB2) && !vendor.matches(DatabaseVendor.DERBY)) {
			// An unknown vendor shows INVDBASE and returns null, so callers must check for null.
			MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
			return null;
		} else {
			return new FileBackedRecord(info.getSession(), prefix);
		}
	}

	public abstract Object getValue();

	public abstract void assign(String fileName, String owner) throws DataAccessException;

	public abstract void delete() throws DataAccessException;

	public abstract String getName3();

	public abstract ConnectionHolder getDataKey();

	public abstract void setLimit(String value, int option) throws DataAccessException;

	public abstract boolean isDirty();

	public abstract void setNotes(String value) throws DataAccessException;

	public abstract void update() throws DataAccessException;

	public abstract void setName(String value);

	public abstract void applyKey(ConnectionHolder info);

	public abstract void setPhone(String value);

	public abstract void setAddress(String value);

	public abstract void setCity(String value);

	public abstract void setZip(String value);

	public abstract void setCountry(String value);

	public abstract void insert() throws DataAccessException;

	public abstract int indexOf(String fileName) throws DataAccessException;

	public abstract String getPhone();

	public abstract String getAddress();

	public abstract String getCity();

	public abstract String getZip();

	public abstract String getCountry();
}
