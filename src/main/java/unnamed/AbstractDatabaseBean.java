package unnamed;

import java.util.Vector;

/**
 * Base for the per-vendor wrappers; create and wrapElements pick the concrete class from the
 * database vendor.
 */
public abstract class AbstractDatabaseBean implements ProgramRecord3 {

/**
 * Vendors are tested in order and the first match wins, with DB2 and Derby sharing one class. An
 * unmatched vendor shows an error message and returns null, so callers must handle null.
 */
public static AbstractDatabaseBean create(ConnectionHolder s) {
	DatabaseVendor connection = s.getIsolation();
	String prefix = s.getPrefix();
	if (connection.matches(DatabaseVendor.HSQL)) {
		return new PageBean(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.POSTGRESQL)) {
		return new DaWrapperBean(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.INSTANTDB)) {
		return new ItemWrapper(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.MYSQL)) {
		return new DataAccessBean2(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.SQL_SERVER)) {
		return new MessageBean(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.ORACLE)) {
		return new DocUrlService(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.DB2) || connection.matches(DatabaseVendor.DERBY)) {
		return new RecordWrapper3(s.getSession(), prefix);
	}
	MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
	return null;
}

/**
 * Replaces each element in place with its vendor wrapper. Every element must already be that
 * vendor's record type, or the cast throws ClassCastException. An unmatched vendor leaves the
 * vector unchanged.
 */
public static void wrapElements(Vector tmp, DatabaseVendor connection) {
	
	if (connection.matches(DatabaseVendor.HSQL)) {
		Vector vec = tmp;
		// The size is read once; the loop only replaces elements and never adds or removes any.
		int s = vec.size();
		for (int i = 0; i < s; i++) {
			vec.setElementAt(new PageBean((ProgramRecord5) vec.elementAt(i)), i);
		}
	}  
	if (connection.matches(DatabaseVendor.POSTGRESQL)) {
		Vector vec = tmp;
		int s = vec.size();
		for (int i = 0; i < s; i++) {
			vec.setElementAt(new DaWrapperBean((ProgramNameBean) vec.elementAt(i)), i);
		}
	}
	if (connection.matches(DatabaseVendor.INSTANTDB)) {
		Vector vec = tmp;
		int s = vec.size();
		for (int i = 0; i < s; i++) {
			vec.setElementAt(new ItemWrapper((PrgNameRecord) vec.elementAt(i)), i);
		}
	}  
	if (connection.matches(DatabaseVendor.MYSQL)) {
		Vector vec = tmp;
		int s = vec.size();
		for (int i = 0; i < s; i++) {
			vec.setElementAt(new DataAccessBean2((ProgramNameRecord) vec.elementAt(i)), i);
		}
	}  
	if (connection.matches(DatabaseVendor.SQL_SERVER)) {
		Vector vec = tmp;
		int s = vec.size();
		for (int i = 0; i < s; i++) {
			vec.setElementAt(new MessageBean((ProgramRecord2) vec.elementAt(i)), i);
		}
	}
	if (connection.matches(DatabaseVendor.ORACLE)) {
		Vector vec = tmp;
		int s = vec.size();
		for (int i = 0; i < s; i++) {
			vec.setElementAt(new DocUrlService((ProgramConfig) vec.elementAt(i)), i);
		}
	}  
	if (connection.matches(DatabaseVendor.DB2) || connection.matches(DatabaseVendor.DERBY)) {
		Vector vec = tmp;
		int s = vec.size();
		for (int i = 0; i < s; i++) {
			vec.setElementAt(new RecordWrapper3((ProgramRecord4) vec.elementAt(i)), i);
		}
	}
}


public abstract void revert() throws DataAccessException;

public abstract void refresh() throws DataAccessException;


public abstract String getElemKey();

public abstract ConnectionHolder getRecord();


public abstract String getFirstName();

public abstract String getName11();

public abstract String getSecondaryKey();

public abstract short getIconIndex();

public abstract boolean isDirty();


public abstract void delete() throws DataAccessException;


public abstract void setElemKey(String elemKey);


public abstract void setRecord(ConnectionHolder record);

public abstract void setFirstName(String firstName);

public abstract void setName(String name);


public abstract void setSecondaryKey(String secondaryKey);


public abstract void setIconIndex(short iconIndex);

public abstract void save() throws DataAccessException;

}
