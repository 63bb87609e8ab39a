/*
 * Defines a fixed set of vendor constants. Each one is identified by a label string, and the
 * private constructor means instances are only made in the static block.
 */
package unnamed;

import java.io.Serializable;

public final class DatabaseVendor implements Serializable {

	public static DatabaseVendor DB2;
	public static DatabaseVendor DERBY;
	public static DatabaseVendor ORACLE;
	public static DatabaseVendor SQL_SERVER;
	public static DatabaseVendor POSTGRESQL;
	public static DatabaseVendor INSTANTDB;
	public static DatabaseVendor MYSQL;
	public static DatabaseVendor HSQL;
	public static DatabaseVendor WEB_SERVICES;
	
	static {
		DB2 = new DatabaseVendor(" (Db2) ");
		DERBY = new DatabaseVendor(" (Cloudscape - Derby ) ");
		ORACLE = new DatabaseVendor(" (Oracle) ");
		SQL_SERVER = new DatabaseVendor(" (Sql server, Odbc ..) ");
		POSTGRESQL = new DatabaseVendor(" (PostgreSQL) ");
		INSTANTDB = new DatabaseVendor(" (Instantdb) ");
		MYSQL = new DatabaseVendor(" (Mysql) ");
		HSQL = new DatabaseVendor(" (Hsql) ");
		WEB_SERVICES = new DatabaseVendor(" (Web Services) ");
	}
	
	private String label;

	private DatabaseVendor(String s) {
		label = s;
	}

	/**
	 * Compares labels rather than references, so an instance rebuilt by deserialization still
	 * matches its constant. A null argument throws NullPointerException.
	 */
	public final boolean matches(DatabaseVendor v) {
		if (v.label.equals(label))
			return true;
		return false;
	}
}
