package unnamed;

import java.util.Vector;

/**
 * Base class of the database-specific wrappers of one HIERAR record
 */
public abstract class DbRecord implements RecordAccessor2
{
	/**
	 * Returns the wrapper for the holder's vendor, opened on its session and table prefix. DB2 and
	 * Derby share one class. Any other vendor shows the INVDBASE message and returns null, so
	 * callers must check for null.
	 */
	public static DbRecord create(ConnectionHolder holder)
	{
		DatabaseVendor vendor = holder.getIsolation();
		String prefix = holder.getPrefix();
		DbRecord record = null;

		if (vendor.matches(DatabaseVendor.HSQL))
			record = new BookRecordWrapper(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.POSTGRESQL))
			record = new DateRecordBean(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.INSTANTDB))
			record = new DatabaseRecordWrapper(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.MYSQL))
			record = new RecordWrapper(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.SQL_SERVER))
			record = new Author2(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.ORACLE))
			record = new EntityBean(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
			record = new Customer(holder.getSession(), prefix);
		else
			MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");

		return record;
	}

	/**
	 * Replaces each element in place with the wrapper of the given vendor. Each element must be
	 * that vendor's record type, or the cast throws ClassCastException. An unmatched vendor leaves
	 * the vector unchanged.
	 */
	public static void wrapAll(Vector list, DatabaseVendor vendor)
	{
		if (vendor.matches(DatabaseVendor.HSQL))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new BookRecordWrapper((BookRecord) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.POSTGRESQL))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new DateRecordBean((HierarchyRecord) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.INSTANTDB))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new DatabaseRecordWrapper((Source3) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.MYSQL))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new RecordWrapper((AuthorSchema) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.SQL_SERVER))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new Author2((AuthorData) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.ORACLE))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new EntityBean((EntityData) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new Customer((DataBean) list.elementAt(i)), i);
	}
}
