/*
 * Base type for records whose payload moves to and from files, with one subclass per database
 * vendor. create inspects the vendor of the ConnectionHolder and returns the matching
 * implementation, built from the holder's session and prefix. The abstract members are the
 * contract those subclasses fill in. Callers must handle a null result from create.
 */
package unnamed;

public abstract class ProductFactory implements RecordAccessor3 {
	/**
	 * Vendors are tested in a fixed order: HSQL, PostgreSQL, InstantDB, MySQL, SQL Server, Oracle.
	 * DB2 and Derby share FileBackedRecord.
	 */
	public static ProductFactory create(ConnectionHolder info) {
		DatabaseVendor vendor = info.getIsolation();
		String prefix = info.getPrefix();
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
			// An unknown vendor shows the INVDBASE message and yields null, so the caller gets no
			// record.
			MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
			return null;
		} else {
			return new FileBackedRecord(info.getSession(), prefix);
		}
	}

	public abstract Object copy();

	public abstract void insertFromFile(String fileName, String primkey) throws DataAccessException;

	public abstract void delete() throws DataAccessException;

	public abstract String getCod();

	public abstract ConnectionHolder getDescriptor();

	public abstract void retrieveToFileForUpdate(String fileName, int timeout) throws DataAccessException;

	public abstract boolean isDirty();

	public abstract void retrieveToFile(String fileName) throws DataAccessException;

	public abstract void retrieve() throws DataAccessException;

	public abstract void setCod(String value);

	public abstract void setDescriptor(ConnectionHolder info);

	public abstract void setFileName(String value);

	public abstract void setPgdir(String value);

	public abstract void setPgname(String value);

	public abstract void setPrimkey(String value);

	public abstract void setType(String value);

	public abstract void update() throws DataAccessException;

	public abstract int updateFromFile(String fileName) throws DataAccessException;

	public abstract String getFileName();

	public abstract String getPgdir();

	public abstract String getPgname();

	public abstract String getPrimkey();

	public abstract String getType();
}
