/*
 * Picks the vendor-specific concrete DocRecord for a connection and declares the accessor and
 * persistence contract those subclasses implement. createFor reads the vendor and table prefix
 * from a ConnectionHolder and builds the matching subclass around the holder's session. wrapAll
 * instead converts a Vector of existing records in place, wrapping each element in the wrapper
 * class for the given vendor. DB2 and Derby share one class (ContactBean3) in both methods.
 */
package unnamed;

import java.sql.Date;
import java.util.Vector;

/**
 * Models a dataaccess document record
 *
 */

public abstract class DocRecord implements ItemRecord5 {
	/**
	 * Tests the vendor against each supported constant in a fixed order and passes the same
	 * session and prefix to whichever subclass matches.
	 */
	public static DocRecord createFor(ConnectionHolder descriptor) {

		// Stays null when no branch matches, so an unrecognized vendor yields null instead of an
		// exception.
		DocRecord recordObject = null;
		DatabaseVendor vendorAbbrev;
		String tablePrefix;

		vendorAbbrev = descriptor.getIsolation();
		tablePrefix = descriptor.getPrefix();

		if (vendorAbbrev.matches(DatabaseVendor.HSQL))
			recordObject = new HsqlAuthorWrapper(descriptor.getSession(), tablePrefix);

		else if (vendorAbbrev.matches(DatabaseVendor.POSTGRESQL))
			recordObject = new ContactBean(descriptor.getSession(), tablePrefix);

		else if (vendorAbbrev.matches(DatabaseVendor.INSTANTDB))
			recordObject = new InstantDbAuthorWrapper(descriptor.getSession(), tablePrefix);

		else if (vendorAbbrev.matches(DatabaseVendor.MYSQL))
			recordObject = new RecordBean7(descriptor.getSession(), tablePrefix);

		else if (vendorAbbrev.matches(DatabaseVendor.SQL_SERVER))
			recordObject = new SqlServerAuthorWrapper(descriptor.getSession(), tablePrefix);

		else if (vendorAbbrev.matches(DatabaseVendor.ORACLE))
			recordObject = new OracleAuthorWrapper(descriptor.getSession(), tablePrefix);

		else if (vendorAbbrev.matches(DatabaseVendor.DB2) || vendorAbbrev.matches(DatabaseVendor.DERBY))
			recordObject = new ContactBean3(descriptor.getSession(), tablePrefix);

		else
			MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");

		// Callers must check for null, because the unsupported-vendor path only shows an INVDBASE
		// error dialog and falls through to this return.
		return recordObject;
	}

	/**
	 * Replaces every element with a vendor wrapper built from it, so the Vector's contents change
	 * type but its size and order stay the same.
	 */
	public static void wrapAll(Vector theVectorOfSuppliez, DatabaseVendor vendorCode) {

		if (vendorCode.matches(DatabaseVendor.HSQL)) {
			// The size is read once; setElementAt only replaces elements, so the bound stays
			// valid, and an empty Vector is left untouched.
			for (int i = 0, n = theVectorOfSuppliez.size(); i < n; i++)
				theVectorOfSuppliez.setElementAt(
					new HsqlAuthorWrapper((AuthorRecord) theVectorOfSuppliez.elementAt(i)), i);
		}

		// Each vendor casts its elements to a different record type, so a Vector holding another
		// type throws ClassCastException at the first element.
		if (vendorCode.matches(DatabaseVendor.POSTGRESQL)) {
			for (int i = 0, n = theVectorOfSuppliez.size(); i < n; i++)
				theVectorOfSuppliez.setElementAt(
					new ContactBean((Author) theVectorOfSuppliez.elementAt(i)), i);
		}

		if (vendorCode.matches(DatabaseVendor.INSTANTDB)) {
			for (int i = 0, n = theVectorOfSuppliez.size(); i < n; i++)
				theVectorOfSuppliez.setElementAt(
					new InstantDbAuthorWrapper((AuthorRecord4) theVectorOfSuppliez.elementAt(i)), i);
		}

		if (vendorCode.matches(DatabaseVendor.MYSQL)) {
			for (int i = 0, n = theVectorOfSuppliez.size(); i < n; i++)
				theVectorOfSuppliez.setElementAt(
					new RecordBean7((AuthorRecord3) theVectorOfSuppliez.elementAt(i)), i);
		}

		if (vendorCode.matches(DatabaseVendor.SQL_SERVER)) {
			for (int i = 0, n = theVectorOfSuppliez.size(); i < n; i++)
				theVectorOfSuppliez.setElementAt(
					new SqlServerAuthorWrapper((AuthorBean) theVectorOfSuppliez.elementAt(i)), i);
		}

		if (vendorCode.matches(DatabaseVendor.ORACLE)) {
			for (int i = 0, n = theVectorOfSuppliez.size(); i < n; i++)
				theVectorOfSuppliez.setElementAt(
					new OracleAuthorWrapper((AuthorRecord5) theVectorOfSuppliez.elementAt(i)), i);
		}

		// A vendor that matches none of these blocks leaves the Vector unchanged without any
		// message, unlike createFor, which shows an error dialog.
		if (vendorCode.matches(DatabaseVendor.DB2) || vendorCode.matches(DatabaseVendor.DERBY)) {
			for (int i = 0, n = theVectorOfSuppliez.size(); i < n; i++)
				theVectorOfSuppliez.setElementAt(
					new ContactBean3((AuthorRecord2) theVectorOfSuppliez.elementAt(i)), i);
		}
	}

	/**
	 * insert, retrieve, update and delete are the persistence operations each vendor subclass
	 * supplies against its own session.
	 */
	public abstract void insert();

	public abstract void delete();

	public abstract ConnectionHolder getConnection();

	public abstract String getElemKey();

	public abstract String getFirstName();

	public abstract String getMailKey();

	public abstract String getName();

	public abstract String getTitle();

	public abstract String getType();

	public abstract String getEmail();

	public abstract java.sql.Date getMailDate();

	public abstract void retrieve();

	public abstract void setConnection(ConnectionHolder connection);

	public abstract void setEmail(String email);

	public abstract void setElemKey(String elemKey);

	public abstract void setFirstName(String firstName);

	public abstract void setMailKey(String mailKey);

	public abstract void setName(String name);

	public abstract void setTitle(String title);

	public abstract void setType(String type);

	public abstract void setMailDate(java.sql.Date date);

	public abstract void update();

}
