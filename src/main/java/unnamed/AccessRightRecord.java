package unnamed;

import java.util.Vector;

/**
 * Base class of the database-specific wrappers of one ACCESRIGHT record
 */
public abstract class AccessRightRecord implements RecordValues
{
	/**
	 * Returns the wrapper for the holder's vendor, opened on its session and table prefix. DB2 and
	 * Derby share one class. Any other vendor shows the INVDBASE message and returns null, so
	 * callers must check for null.
	 */
	public static AccessRightRecord create(ConnectionHolder holder)
	{
		DatabaseVendor vendor = holder.getIsolation();
		String prefix = holder.getPrefix();
		AccessRightRecord record = null;

		if (vendor.matches(DatabaseVendor.HSQL))
			record = new TimestampRecordBean(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.POSTGRESQL))
			record = new RecordProxy(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.INSTANTDB))
			record = new DateTimeEntity(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.MYSQL))
			record = new DataAccessBean(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.SQL_SERVER))
			record = new DateTimeBean(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.ORACLE))
			record = new RecordBean9(holder.getSession(), prefix);
		else if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
			record = new Db2AccessRightWrapper(holder.getSession(), prefix);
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
				list.setElementAt(new TimestampRecordBean((AccessRight3) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.POSTGRESQL))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new RecordProxy((AccessRight) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.INSTANTDB))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new DateTimeEntity((AccessRight2) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.MYSQL))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new DataAccessBean((AccessRight5) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.SQL_SERVER))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new DateTimeBean((AccessRightRecord2) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.ORACLE))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new RecordBean9((AccessRightBean2) list.elementAt(i)), i);

		if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
			for (int i = 0, j = list.size(); i < j; i++)
				list.setElementAt(new Db2AccessRightWrapper((AccessRight4) list.elementAt(i)), i);
	}
}
