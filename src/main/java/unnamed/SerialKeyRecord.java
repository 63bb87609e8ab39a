/*
 * Maps one row of table TKEYNBER to an object: the key holds DEPCOD and USERCOD, and serialCode
 * holds SERIALCOD. The operations are read, insert, update, key change, delete, write-all, and a
 * locked read then write with a timeout. Each one first checks !L() && N(); when that holds, it
 * passes its name and arguments to b and returns. Otherwise it validates lengths before binding,
 * requires exactly one affected row, closes the statement in the inherited field c, and calls
 * super.a(false). Only on success does it clear the change flags with b(false) and report through
 * e. The static connection and table prefix are shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class SerialKeyRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Static and shared by all instances; when set, getActiveConnection returns it ahead of each
	 * record's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;
	// Schema prefix put in front of the table name
	private static String tablePrefix = "";
	/**
	 * Never null once built: the constructor substitutes a new DepUserCode for null, and setKey
	 * rejects null.
	 */
	private DepUserCode key;
	/**
	 * Built with the key and this record; setKey hands it each replacement key.
	 */
	private transient com.ibm.ivj.eab.dab.h helper;
	/**
	 * Must be non-null and at most 5 characters whenever it is written to SERIALCOD.
	 */
	private String serialCode = null;
	/**
	 * One flag per non-key column, so only index 0 for SERIALCOD. setSerialCode and markAllChanged
	 * set it, and b(false) clears it. update() uses it to choose the SET columns and whether
	 * serialCode is bound.
	 */
	private boolean[] dirtyFlags = {false};

	/**
	 * Describes TKEYNBER with its key columns and SERIALCOD. Its a and b methods build the UPDATE
	 * text from the prefix and dirtyFlags for update() and update(dataId).
	 */
	private static com.ibm.ivj.eab.dab.q tableMetadata = new com.ibm.ivj.eab.dab.q(
		"TKEYNBER",
		new String[] {"DEPCOD","USERCOD"},
		new String[] {"SERIALCOD"},
		new String[] {"DEPCOD","USERCOD"},
		null
	);
/**
 * Constructors for the SerialKeyRecord class.
 */

public SerialKeyRecord() {
	// Null key and null connection; the private constructor then creates an empty DepUserCode.
	this(null, null);
}

public SerialKeyRecord(com.ibm.ivj.eab.dab.m conn) {
	this(null, conn);
}

private SerialKeyRecord(DepUserCode theKey, com.ibm.ivj.eab.dab.m conn) {
	super(conn);
	// Create the data ID if none set.
	if(theKey == null) key = new DepUserCode();
	else key = theKey;
	// Created after the key is chosen, so it receives the key actually in use.
	helper = new com.ibm.ivj.eab.dab.h( key, this);

}

/**
 * Execute the specified operation.
 * @param operation Name of the operation to run, such as "add()" or "update(dataId)".
 * @param arguments The arguments of the operation; "update(dataId)" takes the new key.
 */
public final void a(String operation, Object[] arguments) throws DAException {
 // retrieve() and add() go to the public methods, and the other write operations run inline. An
 // operation name that matches none of the branches does nothing.
 if (operation.equals("retrieve()")) {
	retrieve();
	return;
 }
 if (operation.equals("add()")) {
	insert();
	return;
 }
 if (operation.equals("delete()")) {
	// When !L() && N() holds, nothing runs here: the name and arguments go to b instead. Every
	// operation starts with the same check.
	if(!L() && N()) {
		b("delete()", new Object[0]);
		return;
	}
	int rows;
	try {
		if(getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
		// The statement is kept in the inherited field c so finally can close it. The key is
		// checked before binding: DEPCOD must be non-null and at most 2 characters, USERCOD at
		// most 3. For example, DEPCOD "ABC" throws INVALID_LENGTH before any SQL runs.
		c = getActiveConnection().d()
		.prepareStatement("DELETE FROM " + tablePrefix + "TKEYNBER WHERE " +
		"             DEPCOD = ? AND " +
		"             USERCOD = ? ");
		if(key.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(key.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(1, key.getDepartmentCode(), java.sql.Types.CHAR);
		if(key.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(key.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(2, key.getUserCode(), java.sql.Types.CHAR);
		// Exactly one row must be affected: 0 throws METHOD_AFFCTD_NOROWS and 2 or more throws
		// METHOD_AFFCTD_MULTROWS.
		if((rows = c.executeUpdate()) == 0) {
			c.close();throw new DAException("METHOD_AFFCTD_NOROWS");
		}
		if(rows > 1) {
			c.close();throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		c.close();
	}
	catch(SQLException ex) {
		// The SQLException is wrapped in a DAException that names the operation.
		throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
	}
	finally {
		// closeQuietly covers paths where an exception skipped the explicit close, and
		// super.a(false) runs whether or not the operation failed.
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
		super.a(false);
	}
	// An exception skips these lines, so change flags are cleared only after a successful write.
	b(false);
	e.b("delete()", null);
 }
 else if (operation.equals("updateAll()")) {
	if(!L() && N()) {
		b("updateAll()", new Object[0]);
		return;
	}
	int rows;
	try {
		if(getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
		// Unlike update(), this writes SERIALCOD whatever dirtyFlags says.
		c = getActiveConnection().d()
		.prepareStatement("UPDATE " + tablePrefix + "TKEYNBER SET " +
		"                   SERIALCOD = ?" +
		"         WHERE " +
		"             DEPCOD = ? AND " +
		"             USERCOD = ? ");
		if(serialCode == null) throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
		if(serialCode.length() > 5) throw new DAException("INVALID_LENGTH", "serialcod");
		c.setObject(1, serialCode, java.sql.Types.CHAR);
		if(key.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(key.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(2, key.getDepartmentCode(), java.sql.Types.CHAR);
		if(key.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(key.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(3, key.getUserCode(), java.sql.Types.CHAR);
		if((rows = c.executeUpdate()) == 0) {
			c.close();throw new DAException("METHOD_AFFCTD_NOROWS");
		}
		if(rows > 1) {
			c.close();throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		c.close();
	}
	catch(SQLException ex) {
		throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
	}
	finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
		super.a(false);
	}
	b(false);
	e.b("updateAll()", null);
 }
 else if (operation.equals("update(dataId)")) {
	// arguments[0] must be a DepUserCode; null is rejected at the next check with
	// CANT_SET_DATAID_NULL.
	DepUserCode newDataId = (DepUserCode)arguments[0];
	if(!L() && N()) {
		b("update(dataId)", new Object[] {newDataId});
		return;
	}
	try {
		if(getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
		if(newDataId == null) throw new DAException("CANT_SET_DATAID_NULL");
		// Check that the primary keys have been marked modified.
		if(key.e()) markAllChanged();
		c = getActiveConnection().d().prepareStatement(tableMetadata.b(tablePrefix, dirtyFlags));
		// Binding order is new DEPCOD, new USERCOD, then SERIALCOD if dirty, then the old key for
		// the WHERE. For example, with the flag set, parameters run from 1 to 5; without it, from
		// 1 to 4.
		int pos = 1;
		if(newDataId.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(newDataId.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(pos ++, newDataId.getDepartmentCode(), java.sql.Types.CHAR);
		if(newDataId.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(newDataId.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(pos ++, newDataId.getUserCode(), java.sql.Types.CHAR);
		if(dirtyFlags[0]) {
			if(serialCode == null) throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
			if(serialCode.length() > 5) throw new DAException("INVALID_LENGTH", "serialcod");
			c.setObject(pos ++, serialCode, java.sql.Types.CHAR);
		}
		if(key.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(key.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(pos ++, key.getDepartmentCode(), java.sql.Types.CHAR);
		if(key.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(key.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(pos, key.getUserCode(), java.sql.Types.CHAR);
		int rows;
		if((rows = c.executeUpdate()) == 0) {
			throw new DAException("METHOD_AFFCTD_NOROWS");
		}
		if(rows > 1) {
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		// The key is replaced only after exactly one row changed, so the object keeps the key the
		// database row now has.
		setKey(newDataId);
	}
	catch(SQLException ex) {
		throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
	}
	finally {
		// Here finally closes c itself, and a failing close is also wrapped in a DAException.
		try {
			if(c != null) c.close();
		} catch (SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
		}
		c = null;
		super.a(false);
	}
	b(false);
	e.b("update(dataId)", null);
 }
 else if (operation.equals("update()")) update();
}

protected final void a(boolean isBusy) { 
	super.a(isBusy);
}

/**
 * Bound setter method.
 */
private void storeSerialCode(String newValue) {
	// Fires a change through d only when the inherited flag f is set. It never sets dirtyFlags or
	// calls b(true), so values read from the database are not counted as edits.
	if(this.f) {
			String oldValue = serialCode;
			this.serialCode = newValue;
			d.a("serialcod", oldValue, newValue);
	}
	else
		this.serialCode = newValue;
}

/**
 * Method document is used to add domain record to persistent store.
 */
public final void insert() {
 // Catching Throwable and passing it to rethrow lets DAException leave this method without a
 // throws clause.
 try {
	if(!L() && N()) {
		b("add()", new Object[0]);
		return;
	}
	int rows;
	try {
		if(getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
		// An insert binds all three columns, so serialCode must already be set, non-null and at
		// most 5 characters.
		c = getActiveConnection().d().prepareStatement("INSERT INTO " + tablePrefix + "TKEYNBER (" +
"                   DEPCOD," +
"                   USERCOD," +
"                   SERIALCOD )" +
"           VALUES (?," +
"                   ?," +
"                   ?) ");
		if(key.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(key.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(1, key.getDepartmentCode(), java.sql.Types.CHAR);
		if(key.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(key.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(2, key.getUserCode(), java.sql.Types.CHAR);
		if(serialCode == null) throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
		if(serialCode.length() > 5) throw new DAException("INVALID_LENGTH", "serialcod");
		c.setObject(3, serialCode, java.sql.Types.CHAR);
		if((rows = c.executeUpdate()) == 0) {
			c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
		}
		if(rows > 1) {
			c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		c.close();
	}
	catch(SQLException ex) {
		throw new DAException("ERROR_IN_METHOD", "add() ", ex);
	}
	finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
		super.a(false);
	}
	b(false);
	e.b("add()", null);
 }
 catch(Throwable undeclared) {
	throw rethrow(undeclared);
 }
}

/**
 * Creates and returns a copy of this object.
 */
public final Object clone() {
	SerialKeyRecord copy;
	// The key is cloned and the connection from M() is shared. The copy's dirtyFlags start all
	// false from the constructor.
	copy = new SerialKeyRecord((DepUserCode)key.clone(), this.M());
	copy.serialCode = this.serialCode;
	return copy;
}

/**
 * Compare values to see if object is the same.
 * @param obj java.lang.Object
 */
public final boolean equals(Object obj) {
	// First do simple instance checks...
	if(!(obj instanceof SerialKeyRecord)) return false;
	SerialKeyRecord temp = (SerialKeyRecord)obj;
	// Compare fields of each instance;
	// return false at first difference.
	if(!this.key.equals(temp.key)) return false;
	// Null-safe comparison: the same reference, including both null, counts as equal; exactly one
	// null is unequal; otherwise String.equals decides.
	if(!(this.serialCode == temp.serialCode)) {
		if((this.serialCode == null) || (temp.serialCode == null)) return false;
		if(!this.serialCode.equals(temp.serialCode)) return false;
	}
	return true;
}

/**
 * Returns the class-wide default connection if one is set, else this object's own
 * connection, else the global default connection.
 */
public final com.ibm.ivj.eab.dab.m getActiveConnection() {
	// Precedence is class-wide default, then this record's M(), then the global default from
	// m.c().
	if(defaultConnection != null) return defaultConnection;
	if(M() != null) return M();
	// If here, try getting the default connection.
	return com.ibm.ivj.eab.dab.m.c();
}

/**
 * Bound getter method.
 */
public final String getDepCod() {
	return key.getDepartmentCode();
}

public final com.ibm.ivj.eab.dab.s k() {
	// Returns the key object itself, so changes made through it change this record.
	return key;
}

public static String getTablePrefix() {
return tablePrefix;
}

/**
 * Bound getter method.
 */
public final String getSerialCode() {
	return serialCode;
}

/**
 * Bound getter method.
 */
public final String getUserCod() {
	return key.getUserCode();
}

public final boolean o() {
	return true;
}

/**
 * Reports whether this record or its key has pending changes.
 */
public final boolean p() {
 if(super.p()) return true;
 // Key edits count as pending changes even when the record's own flags are clear.
 if(this.key.e()) return true;
 else return false;
}

/**
 * Reads the serial code for the current key.
 */
public final void retrieve() {
 try {
	if(!L() && N()) {
		b("retrieve()", new Object[0]);
		return;
	}
	try {
		if(getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
		c = getActiveConnection().d()
		.prepareStatement("SELECT              SERIALCOD         FROM " + tablePrefix + "TKEYNBER WHERE " +
"             DEPCOD = ? AND " +
"             USERCOD = ? ");
		if(key.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(key.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(1, key.getDepartmentCode(), java.sql.Types.CHAR);
		if(key.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(key.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(2, key.getUserCode(), java.sql.Types.CHAR);
		ResultSet rs;
		// No matching row throws METHOD_NO_RESULTS; otherwise only the first row is read.
		if(!(rs = c.executeQuery()).next()) {
			c.close();
			throw new DAException("METHOD_NO_RESULTS");
		}
		storeSerialCode(rs.getString(1));
		// A SQL NULL in SERIALCOD leaves serialCode null.
		if(rs.wasNull()) storeSerialCode(null);
		c.close();
	}
	catch(SQLException ex) {
		throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
	}
	finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
		super.a(false);
	}
	b(false);
	// Reads report through e.a, while writes report through e.b.
	e.a("retrieve()", null);
 }
 catch(Throwable undeclared) {
	throw rethrow(undeclared);
 }
}

private void markAllChanged() {
	for(int i = 0; i < dirtyFlags.length; i++)
		dirtyFlags[i] = true;
}

/**
 * Bound setter method.
 * Change events are always fired by this method.
 */
private void setKey(DepUserCode newValue) throws DAException {
	// Rejects null before any change. It then tells the helper, marks the record changed, and sets
	// every key flag, so a later update() binds all columns. Change events carry the old and new
	// values for the whole key and for each part.
	if(newValue == null) throw new DAException("CANT_SET_DATAID_NULL");
	DepUserCode oldValue = this.key;
	this.key = newValue;
	helper.a(this.key);
	this.b(true);
	for(int i = 0; i < this.key.modifiedFlags.length; i++)
		this.key.modifiedFlags[i] = true;
	a("dataId", oldValue, newValue);
	a("depcod", oldValue.getDepartmentCode(), newValue.getDepartmentCode());
	a("usercod", oldValue.getUserCode(), newValue.getUserCode());
}

public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newVal) {
	defaultConnection = newVal;
}

/**
 * Bound setter method.
 */
public final void setDepCod(String newValue) {
	 key.setDepartmentCode(newValue);
}

/**
 * Clears the change flags of the key and the columns when marked unmodified.
 */
public final void b(boolean b) {
 // b(false) clears the key's flags and dirtyFlags before passing to the inherited b; b(true) only
 // passes through.
 if(b == false) {
	key.b(false);
		for(int i = 0; i < dirtyFlags.length; i++)
			dirtyFlags[i] = false;
 }
 super.b(b);
}

public static void setTablePrefix(String prefix) {
	// A null prefix becomes empty, and any other prefix gains a trailing dot. For example, "SCH"
	// becomes "SCH." and the table is then "SCH.TKEYNBER", while "SCH." and "" stay as given.
	if(prefix == null) {
		tablePrefix = "";
		return;
	}
	if(prefix.equals("") || prefix.endsWith(".")) tablePrefix = prefix;
	else tablePrefix = prefix + ".";
}

/**
 * Bound setter method.
 * Change event fired by this method.
 */
public final void setSerialCode(String newValue) {
	String oldValue = this.serialCode;
	// The flag is set even when the value is unchanged; updateWithTimeout depends on this.
	dirtyFlags[0] = true;
	this.serialCode = newValue;
	this.b(true);
	d.a("serialcod", oldValue, newValue);
}

/**
 * Bound setter method.
 */
public final void setUserCod(String newValue) {
	 key.setUserCode(newValue);
}

/**
 * toString method override.
 */
public final String toString() {
	String separator = ".";
	// Joins the two key parts and the serial code with dots, e.g. "01.ABC.12345"; a null part
	// appears as "null".
	return new StringBuffer().append(this.key.getDepartmentCode()).append(separator).append(this.key.getUserCode()).append(separator).append(this.serialCode).toString();
}

/**
 * Writes the changed columns for the current key.
 */
public final void update() {
 try {
	if(!L() && N()) {
		b("update()", null);
		return;
	}
	int rows;
	try {
		if(getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
		// Fails with NO_CHANGES_MADE when neither the record nor its key reports a change.
		if(!this.p()) throw new DAException("NO_CHANGES_MADE");
		// Check that the primary keys have been marked modified.
		if(key.e()) markAllChanged();
		c = getActiveConnection().d().prepareStatement(tableMetadata.a(tablePrefix, dirtyFlags));
		// SERIALCOD goes first when dirty, then the key for the WHERE. With the flag set there are
		// 3 parameters; with it clear, only the key at 1 and 2.
		int pos = 1;
		if(dirtyFlags[0]) {
			if(serialCode == null) throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
			if(serialCode.length() > 5) throw new DAException("INVALID_LENGTH", "serialcod");
			c.setObject(pos ++, serialCode, java.sql.Types.CHAR);
		}
		if(key.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(key.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(pos ++, key.getDepartmentCode(), java.sql.Types.CHAR);
		if(key.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(key.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(pos, key.getUserCode(), java.sql.Types.CHAR);
		if((rows = c.executeUpdate()) == 0) {
			throw new DAException("METHOD_AFFCTD_NOROWS");
		}
		if(rows > 1) {
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
	}
	catch(SQLException ex) {
		throw new DAException("ERROR_IN_METHOD", "update() ", ex);
	}
	finally {
		try {
			if(c != null) c.close();
		} catch (SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "update() ", ex);
		}
		c = null;
		super.a(false);
	}
	b(false);
	e.b("update()", null);
 }
 catch(Throwable undeclared) {
	throw rethrow(undeclared);
 }
}

public final void updateWithTimeout(int timeout) {
 try {
	// When handed off, this passes to b under the name "retrieve()" with no arguments.
	if(!L() && N()) {
		b("retrieve()", new Object[0]);
		return;
	}
	// First do a RETRIEVE that locks the row, then the UPDATE.
	try {
		if(getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
		// FOR UPDATE asks the database to lock the matching row, so the write below follows a read
		// of the same row.
		c = getActiveConnection().d()
		.prepareStatement("SELECT              SERIALCOD         FROM " + tablePrefix + "TKEYNBER WHERE " +
"             DEPCOD = ? AND " +
"             USERCOD = ? FOR UPDATE ");
		if(key.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(key.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(1, key.getDepartmentCode(), java.sql.Types.CHAR);
		if(key.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(key.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(2, key.getUserCode(), java.sql.Types.CHAR);
		// The JDBC query timeout is in seconds, and 0 means no limit.
		c.setQueryTimeout(timeout);
		ResultSet rs;
		if(!(rs = c.executeQuery()).next()) {
			c.close();
			throw new DAException("METHOD_NO_RESULTS");
		}
		storeSerialCode(rs.getString(1));
		if(rs.wasNull()) storeSerialCode(null);
		c.close();
	}
	catch(SQLException ex) {
		throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
	}
	finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
		super.a(false);
	}
	b(false);
	e.a("retrieve()", null);

// Set the fields to commit, then perform an UPDATE.
	setSerialCode(this.serialCode);

	try {
		c = getActiveConnection().d().prepareStatement(tableMetadata.a(tablePrefix, dirtyFlags));
		int pos = 1;
		if(dirtyFlags[0]) {
			if(serialCode == null) throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
			if(serialCode.length() > 5) throw new DAException("INVALID_LENGTH", "serialcod");
			c.setObject(pos ++, serialCode, java.sql.Types.CHAR);
		}
		if(key.getDepartmentCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if(key.getDepartmentCode().length() > 2) throw new DAException("INVALID_LENGTH", "depcod");
		c.setObject(pos ++, key.getDepartmentCode(), java.sql.Types.CHAR);
		if(key.getUserCode() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
		if(key.getUserCode().length() > 3) throw new DAException("INVALID_LENGTH", "usercod");
		c.setObject(pos, key.getUserCode(), java.sql.Types.CHAR);
		c.setQueryTimeout(timeout);
		c.executeUpdate();
	}
	catch(SQLException ex) {
		throw new DAException("ERROR_IN_METHOD", "update() ", ex);
	}
	finally {
		try {
			if(c != null) c.close();
		} catch (SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "update() ", ex);
		}
		c = null;
		super.a(false);
	}
	b(false);
	e.b("update()", null);
 }
 catch(Throwable undeclared) {
	throw rethrow(undeclared);
 }
}

/**
 * Rethrows any throwable, checked or not, without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException return
	// type lets callers write throw rethrow(x).
	throw (T) thrown;
}
}
