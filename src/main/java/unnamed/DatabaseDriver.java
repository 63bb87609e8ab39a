/*
 * Defines the operations each database backend must supply, plus a factory that picks the concrete
 * driver for a vendor. Callers get a driver from create, then use the abstract connection, row
 * navigation, transaction and field methods that driver implements.
 */
package unnamed;

import java.sql.Date;

/**
 * Also implements RecordInterface, so any driver returned by create can be used through that
 * interface.
 */
public abstract class DatabaseDriver implements RecordInterface {

	/**
	 * Returns the driver for the given vendor, or null when the vendor is not supported
	 * @param extension java.lang.String
	 * @param vendor the database vendor
	 */
	public static DatabaseDriver create(String extension, DatabaseVendor vendor) {
		// Vendors are tested with matches in this order, and the first match wins; DB2 and Derby
		// share one driver class.
		if (vendor.matches(DatabaseVendor.HSQL))
			return new DataSourceBase(extension);
		else if (vendor.matches(DatabaseVendor.POSTGRESQL))
			return new PostgresDatabase(extension);
		else if (vendor.matches(DatabaseVendor.INSTANTDB))
			return new ConnectionPool(extension);
		else if (vendor.matches(DatabaseVendor.MYSQL))
			return new DataStorePool(extension);
		else if (vendor.matches(DatabaseVendor.SQL_SERVER))
			return new SqlServerDatabase(extension);
		else if (vendor.matches(DatabaseVendor.ORACLE))
			return new KeyStorePool(extension);
		else if(vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
			return new DataStorePool2(extension);
		else {
		  	// An unsupported vendor shows an error dialog with no parent component and then yields
		  	// null, so callers must check the result before use.
		  	MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
		  	return null;
		}
	}

/*
 *
 * Abstract methods for database operations
 *
 */


	public abstract void setStoreState(int index, int state);

	public abstract void closeConnection();

	/**
	 * Takes a java.sql.Date and returns its text form; each driver decides the format.
	 */
	public abstract String formatDate(Date extension);

	public abstract void setField(ConnectionHolder cwEx, String extension);

	public abstract void updateField(ConnectionHolder cwEx, String extension);

	public abstract int getRowCount();

	public abstract void open();

	public abstract void commit();

	public abstract void connect(String extension, String extension2);
	
	public abstract boolean hasNext();

	public abstract void disconnectStore(int index);

	public abstract void setOffset(int index);

	public abstract void setIndex(int index);

	public abstract ConnectionHolder getCurrentRow();

	public abstract boolean prepareConnection(ConnectionHolder cwEx);

	public abstract boolean isAtEnd();

	/**
	 * getRow, getFirstRow, getLastRow and getCurrentRow each hand back a row wrapped in a
	 * ConnectionHolder.
	 */
	public abstract ConnectionHolder getRow(int index);

	public abstract ConnectionHolder getFirstRow();

	public abstract ConnectionHolder getLastRow();

	public abstract boolean areStoresFree();

	public abstract boolean isReady();

	public abstract int getPosition();

	public abstract int getSize();

	public abstract void refresh();

	public abstract void freeKeyStore(ConnectionHolder cwEx);

	public abstract void insertRow(ConnectionHolder cwEx);

	public abstract void addRow(ConnectionHolder cwEx);

	public abstract void beginTransaction();

	public abstract void setSchema(String schema);

	public abstract String getPassword();

	public abstract void setEmail(String extension);

	public abstract void setPhone(String extension);

	public abstract String getConnectionManager();

	public abstract String getCity();

	public abstract void setRegion(String extension);

	public abstract void setAddress(String extension);

	public abstract String getRegion();

	/**
	 * Every class built in create is instantiated directly, so each must implement all of these
	 * abstract methods.
	 */
	public abstract String getUserName();

}
