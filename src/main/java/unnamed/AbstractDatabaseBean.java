/*
 * Builds the vendor-specific database bean for a connection and rewraps lists of raw records into
 * the matching wrapper type. Callers pass a ConnectionHolder whose vendor chooses one of seven
 * wrapper classes. Subclasses then carry out the add, retrieve, update and delete operations and
 * the file-attribute accessors declared below.
 */
package unnamed;

import java.util.Vector;

public abstract class AbstractDatabaseBean implements ProgramRecord3 {

/**
 * Vendors are tested in order: HSQL, PostgreSQL, InstantDB, MySQL, SQL Server, Oracle, then DB2 or
 * Derby, and the first match wins. Each wrapper gets the holder's session and prefix. An unmatched
 * vendor shows an error dialog and returns null, so callers must check the result.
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
		return new InstantDbProgramNameWrapper(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.MYSQL)) {
		return new DataAccessBean2(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.SQL_SERVER)) {
		return new SqlServerProgramNameWrapper(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.ORACLE)) {
		return new OracleProgramNameWrapper(s.getSession(), prefix);
	}
	if (connection.matches(DatabaseVendor.DB2) || connection.matches(DatabaseVendor.DERBY)) {
		return new RecordWrapper3(s.getSession(), prefix);
	}
	MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
	return null;
}

/**
 * Replaces each element of tmp in place with a wrapper built from it. Every element must already
 * be the raw record type cast for that vendor, or a ClassCastException stops the loop partway. An
 * unmatched vendor leaves the vector unchanged and shows no dialog.
 */
public static void wrapElements(Vector tmp, DatabaseVendor connection) {
	
	if (connection.matches(DatabaseVendor.HSQL)) {
		// The size is read once; setElementAt swaps elements without changing the count.
		int s = tmp.size();
		for (int i = 0; i < s; i++) {
			tmp.setElementAt(new PageBean((ProgramRecord5) tmp.elementAt(i)), i);
		}
	}  
	if (connection.matches(DatabaseVendor.POSTGRESQL)) {
		int s = tmp.size();
		for (int i = 0; i < s; i++) {
			tmp.setElementAt(new DaWrapperBean((ProgramNameBean) tmp.elementAt(i)), i);
		}
	}
	if (connection.matches(DatabaseVendor.INSTANTDB)) {
		int s = tmp.size();
		for (int i = 0; i < s; i++) {
			tmp.setElementAt(new InstantDbProgramNameWrapper((PrgNameRecord) tmp.elementAt(i)), i);
		}
	}  
	if (connection.matches(DatabaseVendor.MYSQL)) {
		int s = tmp.size();
		for (int i = 0; i < s; i++) {
			tmp.setElementAt(new DataAccessBean2((ProgramNameRecord) tmp.elementAt(i)), i);
		}
	}  
	if (connection.matches(DatabaseVendor.SQL_SERVER)) {
		int s = tmp.size();
		for (int i = 0; i < s; i++) {
			tmp.setElementAt(new SqlServerProgramNameWrapper((ProgramRecord2) tmp.elementAt(i)), i);
		}
	}
	if (connection.matches(DatabaseVendor.ORACLE)) {
		int s = tmp.size();
		for (int i = 0; i < s; i++) {
			tmp.setElementAt(new OracleProgramNameWrapper((ProgramConfig) tmp.elementAt(i)), i);
		}
	}  
	if (connection.matches(DatabaseVendor.DB2) || connection.matches(DatabaseVendor.DERBY)) {
		int s = tmp.size();
		for (int i = 0; i < s; i++) {
			tmp.setElementAt(new RecordWrapper3((ProgramRecord4) tmp.elementAt(i)), i);
		}
	}
}


/**
 * The persistence operations may each fail with DataAccessException, which callers must handle.
 */
public abstract void add() throws DataAccessException;

public abstract void delete() throws DataAccessException;


public abstract String getConfigName();

public abstract ConnectionHolder getConnection();


public abstract String getDirectoryName();

public abstract String getExtension();

public abstract String getFileName();

public abstract short getIconIndex();

public abstract boolean isDirty();


public abstract void retrieve() throws DataAccessException;


public abstract void setConfigName(String configName);


public abstract void setConnection(ConnectionHolder connection);

public abstract void setDirectoryName(String directoryName);

public abstract void setExtension(String extension);


public abstract void setFileName(String fileName);


public abstract void setIconIndex(short iconIndex);

public abstract void update() throws DataAccessException;

}
