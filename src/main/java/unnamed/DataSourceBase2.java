package unnamed;

/**
 * Base class of the database-specific wrappers of one TASKELEM record
 */
public abstract class DataSourceBase2 implements DocUrlAccess
{
	/**
	 * Returns the wrapper for the holder's vendor, opened on its session and table prefix. DB2 and
	 * Derby share one class. Any other vendor shows the INVDBASE message and returns null, so
	 * callers must check for null.
	 */
	public static DataSourceBase2 create(ConnectionHolder holder)
	{
		DatabaseVendor vendor = holder.getIsolation();
		String prefix = holder.getPrefix();
		DataSourceBase2 record = null;

		if (vendor.matches(DatabaseVendor.HSQL))
			record = new NoteRecord(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.POSTGRESQL))
			record = new PostgresTaskElemWrapper(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.INSTANTDB))
			record = new InstantDbTaskElemWrapper(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.MYSQL))
			record = new TaskElementRecord(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.SQL_SERVER))
			record = new TaskBean2(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.ORACLE))
			record = new TaskElemRecordFacade(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
			record = new EntityRecord(holder.getSession(), prefix);
		else
			MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");

		return record;
	}
}
