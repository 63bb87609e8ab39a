package unnamed;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Types;

 /**
  * Row bean for table ACCESRIGHT. The composite key ELEMKEY, NAME, FIRSTNAME lives in an
  * ElementKeyRecord, and TYP, COD, LASTACC, TLASTACC are held as fields. Every statement rejects
  * null in any of the seven columns. Before binding, it checks these maximum lengths: elemkey 10,
  * name 40, firstname 30, typ 1 and cod 1.
  */
 public final class AccessRight extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable{
	/**
	 * This is static, so setting it redirects every AccessRight at once. It takes precedence over
	 * each instance's own connection manager.
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager;
	/**
	 * This is shared by all instances and pasted directly into every statement's SQL text. It is
	 * either empty or ends with a period.
	 */
	private static String schemaPrefix = "";
	private ElementKeyRecord key;
	/**
	 * Transient, so it is not written when the bean is serialized. setKey passes each replacement
	 * key to it.
	 */
	private transient com.ibm.ivj.eab.dab.h keyBinding;
	private String type = null;
	private String code = null;
	private Date lastAccessDate = null;
	private Time lastAccessTime = null;
	/**
	 * One flag per non-key column: 0 typ, 1 cod, 2 lastacc, 3 tlastacc. The update methods bind
	 * set columns in this index order, so the length must stay four and the order must not change.
	 */
	boolean[] changed = {false, false, false, false};
	/**
	 * The second column array names the non-key columns in the same order as the indices of
	 * changed.
	 */
	static com.ibm.ivj.eab.dab.q tableInfo = new com.ibm.ivj.eab.dab.q("ACCESRIGHT", new String[] {"ELEMKEY", "NAME", "FIRSTNAME"}, new String[] {"TYP", "COD", "LASTACC", "TLASTACC"}, new String[] {"ELEMKEY", "NAME", "FIRSTNAME"}, null);

/**
 * Starts with an empty key and no connection manager of its own, so getConnectionManager falls
 * back to the other sources.
 */
public AccessRight() {
	this(null, null);
}
/**
 * @param connectionManager
 */
public AccessRight(com.ibm.ivj.eab.dab.m connectionManager) {
	this(null, connectionManager);
}

/**
 * @param recordKey 
 * @param connectionManager 
 */
private AccessRight(ElementKeyRecord recordKey, com.ibm.ivj.eab.dab.m connectionManager) {
	// A null recordKey is replaced by a new empty record, so key is never null after construction.
	super(connectionManager);
	if (recordKey == null)
		key = new ElementKeyRecord();
	else
		key = recordKey;
	// This must come after key is settled, because it is built from the final key object.
	keyBinding = new com.ibm.ivj.eab.dab.h(key, this);
}
/**
 * @exception com.ibm.ivj.eab.dataaccess.DAException
 */
public final void a(String methodName, Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {
	// The names compared here are the same strings each operation passes to b in its early return.
	// An unknown name does nothing.
	if (methodName.equals("retrieve()")) {
		retrieve();
	}
	else if (methodName.equals("add()")) {
		add();
	}
	else if (methodName.equals("delete()")) {
		delete();
	}
	else if (methodName.equals("updateAll()")) {
		updateAll();
	}
	else if (methodName.equals("update(dataId)")) {
		// args[0] must be an ElementKeyRecord. Otherwise the cast or the array access throws.
		ElementKeyRecord dataId = (ElementKeyRecord) args[0];
		update(dataId);
	}
	else if (methodName.equals("update()")) {
		update();
	}
}
/**
 * @param value boolean
 */
protected final void a(boolean value) {
	super.a(value);
}
final void setCode(String newcod) {
	
	// When f is set, the old and new values go to d.a under the column's lowercase name; otherwise
	// the field is only assigned. Unlike updateCode, these setters neither set a changed flag nor
	// call b(true); retrieve loads columns through them.
	if (f) {
		String oldcod = this.code;
		code = newcod;
		d.a("cod", oldcod, newcod);
	}
	else
		this.code = newcod;
	
}
final void setElemKey(String newelemkey) {
	key.updateElemKey(newelemkey);
}
final void setFirstName(String newfirstname) {
	key.updateFirstName(newfirstname);
}
final void setName(String newname) {
	
	key.updateName(newname);
	
}
final void setLastAccess(Date newlastacc) {
	
	if (f) {
		Date oldlastacc = this.lastAccessDate;
		lastAccessDate = newlastacc;
		d.a("lastacc", oldlastacc, newlastacc);
	}
	else
		this.lastAccessDate = newlastacc;
	
}
final void setTLastAccess(Time newtlastacc) {
	
	if (f) {
		Time oldtlastacc = this.lastAccessTime;
		lastAccessTime = newtlastacc;
		d.a("tlastacc", oldtlastacc, newtlastacc);
	}
	else
		this.lastAccessTime = newtlastacc;
	
}
final void setType(String newtyp) {
	
	if (f) {
		String oldtyp = this.type;
		type = newtyp;
		d.a("typ", oldtyp, newtyp);
	}
	else
		this.type = newtyp;
	
}
/**
 * Do the work of adding a new row to the database
 * 
 * @exception com.ibm.ivj.eab.dataaccess.DAException Failed to add row.
 */
public final void add() throws com.ibm.ivj.eab.dataaccess.DAException {
	// When !L() && N() holds, the call is handed to b with its own name and arguments and returns
	// without touching the database. The name must match a branch in a(String, Object[]).
	if ((!L()) && N()) {
		b("add()", new Object[] {});
		return;
	}
	
	try {
		// Make sure connection is not null.
		if (getConnectionManager() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		
		//do the add
		c = getConnectionManager().d().prepareStatement(
			"INSERT INTO " + schemaPrefix + "ACCESRIGHT ("+
		"                   ELEMKEY,"+
		"                   NAME,"+
		"                   FIRSTNAME,"+
		"                   TYP,"+
		"                   COD,"+
		"                   LASTACC,"+
		"                   TLASTACC )"+
		"           VALUES (?,"+
		"                   ?,"+
		"                   ?,"+
		"                   ?,"+
		"                   ?,"+
		"                   ?,"+
		"                   ?) ");
		
		// Check for null primary key and set the prepared statement.
		if (key.getElemKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
		// Check for invalid length
		if (key.getElemKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
		c.setObject(1, key.getElemKey(), Types.CHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
		// Check for invalid length
		if (key.getName().length() > 40)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
		c.setObject(2, key.getName(), Types.VARCHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getFirstName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
		// Check for invalid length
		if (key.getFirstName().length() > 30)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
		c.setObject(3, key.getFirstName(), Types.VARCHAR);
		
		// Non-key columns are checked the same way as key columns. For example, "A" passes, "AB"
		// fails with INVALID_LENGTH, and an empty string passes the length check.
		if (type == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
		if (type.length() > 1)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
		c.setObject(4, type, Types.CHAR);
		
		if (code == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
		if (code.length() > 1)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
		c.setObject(5, code, Types.CHAR);
		
		if (lastAccessDate == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");
		c.setDate(6, lastAccessDate);
		
		if (lastAccessTime == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
		c.setTime(7, lastAccessTime);
		
		// Exactly one row must be affected. Zero or several rows throw after the statement is
		// closed.
		int rowCount = c.executeUpdate();
		if (rowCount == 0) {
			c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
		}
		else if (rowCount > 1) {
			c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
		}
		c.close();
	}
	catch (SQLException sqle) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", sqle);
	}
	finally {
		// This runs on success and failure alike. The modified flag is cleared and listeners are
		// notified only after a successful statement, below, so a failed call leaves the modified
		// state as it was.
		try {
			// The statement is not prepared yet when a check above failed.
			if (c != null)
				c.close();
		}
		catch (SQLException sqle) {
			// swallowed, so a close failure cannot hide the error already leaving the try block
		}
		c = null;
		super.a(false);
	}
	
	// Clear the modified flag.
	b(false);
	
	// notify listeners of method status
	e.b("add()", null);
	
}
/**
 * 
 * @return java.lang.Object
 */
public final Object clone() {
	
	// The key is cloned so the copy does not hold this bean's key object. The four attribute
	// values are shared references, and Date and Time are mutable. The copy's changed flags start
	// all false.
	AccessRight copy = new AccessRight((ElementKeyRecord) key.clone(), M());
	copy.type = type;
	copy.code = code;
	copy.lastAccessDate = lastAccessDate;
	copy.lastAccessTime = lastAccessTime;
	return copy;
	
}
/**
 * Do the work of deleting a single row from the database.
 * 
 * @exception com.ibm.ivj.eab.dataaccess.DAException Failed to delete the row.
 */
public final void delete() throws com.ibm.ivj.eab.dataaccess.DAException {
	if ((!L()) && N()) {
		b("delete()", new Object[] {});
		return;
	}
	
	try {
		// Make sure connection is not null.
		if (getConnectionManager() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		
		//do the delete
		c = getConnectionManager().d().prepareStatement(
			"DELETE FROM " + schemaPrefix + "ACCESRIGHT WHERE " +
			"             ELEMKEY = ? AND " +
			"             NAME = ? AND " +
			"             FIRSTNAME = ? ");
		
		// Check for null primary key and set the prepared statement.
		if (key.getElemKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
		// Check for invalid length
		if (key.getElemKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
		c.setObject(1, key.getElemKey(), Types.CHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
		// Check for invalid length
		if (key.getName().length() > 40)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
		c.setObject(2, key.getName(), Types.VARCHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getFirstName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
		// Check for invalid length
		if (key.getFirstName().length() > 30)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
		c.setObject(3, key.getFirstName(), Types.VARCHAR);
		
		int rowCount = c.executeUpdate();
		if (rowCount == 0) {
			c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
		}
		else if (rowCount > 1) {
			c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
		}
		c.close();
	}
	catch (SQLException sqle) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", sqle);
	}
	finally {
		try {
			// The statement is not prepared yet when a check above failed.
			if (c != null)
				c.close();
		}
		catch (SQLException sqle) {
			// swallowed, so a close failure cannot hide the error already leaving the try block
		}
		c = null;
		super.a(false);
	}
	
	// Clear the modified flag.
	b(false);
	
	// notify listeners of method status
	e.b("delete()", null);
	
}
/**
 * Compares the keys and all the other attributes of both objects.
 * 
 * @param other java.lang.Object
 * @return boolean
 */
public final boolean equals(java.lang.Object other) {
	
	// A null argument fails the instanceof test and returns false.
	if (!(other instanceof AccessRight))
		return false;
	
	AccessRight iBean = (AccessRight) other;
	
	// Compare the objects keys.
	if (!key.equals(iBean.key))
		return false;
	
	// Compare all the attributes of this object.
	if (type != iBean.type) {
		// This is a null-safe comparison: two nulls count as equal, and one null against a value
		// does not.
		if (type == null || iBean.type == null)
			return false;
		else if (!type.equals(iBean.type))
			return false;
	}
	if (code != iBean.code) {
		if (code == null || iBean.code == null)
			return false;
		else if (!code.equals(iBean.code))
			return false;
	}
	if (lastAccessDate != iBean.lastAccessDate) {
		if (lastAccessDate == null || iBean.lastAccessDate == null)
			return false;
		else if (!lastAccessDate.equals(iBean.lastAccessDate))
			return false;
	}
	if (lastAccessTime != iBean.lastAccessTime) {
		if (lastAccessTime == null || iBean.lastAccessTime == null)
			return false;
		else if (!lastAccessTime.equals(iBean.lastAccessTime))
			return false;
	}
	
	return true;
}
/**
 * 
 * @return java.lang.String
 */
public final String getCode() {
	
	return code;
	
}
/**
 * Find a connection manager to use.  Search order is:
 * 
 * <ol>
 * <li>Default manager indicated by this bean.
 * <li>Connection manager for this instance.
 * <li>Connection manager indicated by all instances of all beans.
 * </ol>
 * 
 * @return com.ibm.ivj.eab.dab.m The connection manager.
 */
public final com.ibm.ivj.eab.dab.m getConnectionManager() {
	// Each database operation calls this twice, once for the null check and once to prepare the
	// statement.
	if (defaultManager != null)
		return defaultManager;
	else if (M() != null)
		return M();
	else
		return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Return the key of this object.
 */
public final ElementKeyRecord getKey() {
	return key;
}
/**
 * 
 * @return com.ibm.ivj.eab.dab.m
 */
public static com.ibm.ivj.eab.dab.m getDefaultManager() {
	return defaultManager;
}
/**
 * 
 * @return java.lang.String
 */
public final String getElemKey() {
	return key.getElemKey();
}
/**
 * 
 * @return java.lang.String
 */
public final String getFirstName() {
	return key.getFirstName();
}
/**
 * 
 * @return java.sql.Date
 */
public final Date getLastAccess() {
	return lastAccessDate;
}
/**
 * 
 * @return java.lang.String
 */
public final String getName() {
	
	return key.getName();
	
}
/**
 * The key object.
 * 
 * @return com.ibm.ivj.eab.dab.s
 */
public final com.ibm.ivj.eab.dab.s k() {
	return key;
}
/**
 * The schema prefix used to qualify tables with.
 * @return String The schema prefix.
 */
public static String getSchemaPrefix() {
	return schemaPrefix;
}
/**
 * 
 * @return java.sql.Time
 */
public final Time getTLastAccess() {
	return lastAccessTime;
}
/**
 * 
 * @return java.lang.String
 */
public final String getType() {
	return type;
}
/**
 * Detail attribute for this bean.
 * 
 * @return boolean Always true.
 */
public final boolean o() {
	return true;
}
/**
 * This method returns true if any of the attributes are modified or if
 * the key is modified.
 * 
 * @return boolean
 */
public final boolean p() {
	if ((super.p()) || (key.e()))
		return true;
	else
		return false;
}
/**
 * Do the work of retrieving a single row from the database.
 * 
 * @exception com.ibm.ivj.eab.dataaccess.DAException No row found in the database.
 */
public final void retrieve() throws com.ibm.ivj.eab.dataaccess.DAException {
	if ((!L()) && N()) {
		b("retrieve()", new Object[] {});
		return;
	}
	
	try {
		// Make sure connection is not null.
		if (getConnectionManager() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		
		//do the retrieve
		c = getConnectionManager().d().prepareStatement(
			"SELECT              TYP,             COD,             LASTACC,             TLASTACC         FROM " + schemaPrefix + "ACCESRIGHT WHERE " +
			"             ELEMKEY = ? AND " +
			"             NAME = ? AND " +
			"             FIRSTNAME = ? ");
		
		// Check for null primary key and set the prepared statement.
		if (key.getElemKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
		// Check for invalid length
		if (key.getElemKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
		c.setObject(1, key.getElemKey(), Types.CHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
		// Check for invalid length
		if (key.getName().length() > 40)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
		c.setObject(2, key.getName(), Types.VARCHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getFirstName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
		// Check for invalid length
		if (key.getFirstName().length() > 30)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
		c.setObject(3, key.getFirstName(), Types.VARCHAR);
		
		// Only the first row is read. An empty result throws METHOD_NO_RESULTS after the statement
		// is closed.
		java.sql.ResultSet resultSet = c.executeQuery();
		if (resultSet.next() == false) {
			c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
		}
		setType(resultSet.getString(1));
		if (resultSet.wasNull())
			setType(null);
		setCode(resultSet.getString(2));
		if (resultSet.wasNull())
			setCode((String) null);
		setLastAccess(resultSet.getDate(3));
		if (resultSet.wasNull())
			setLastAccess((Date) null);
		setTLastAccess(resultSet.getTime(4));
		if (resultSet.wasNull())
			setTLastAccess((Time) null);
		c.close();
	}
	catch (SQLException sqle) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
	}
	finally {
		try {
			// The statement is not prepared yet when a check above failed.
			if (c != null)
				c.close();
		}
		catch (SQLException sqle) {
			// swallowed, so a close failure cannot hide the error already leaving the try block
		}
		c = null;
		super.a(false);
	}
	
	// Clear the modified flag.
	b(false);
	
	// notify listeners of method status
	e.a("retrieve()", null);
	
}
/**
 * Set all the elements of the changed array to true.
 */
private void markAllChanged() {
	// Used when key.e() holds, so that every non-key column is written.
	for (int i = 0; i < changed.length; i++)
		changed[i] = true;
}
/**
 * Do the work of updating one or more attributes.  This method sets the changed
 * flag when the attribute is set.
 */
public final void updateCode(String newcod) {
	// The flag stays set until b(false), which every successful operation calls.
	String oldcod = this.code;
	changed[1] = true;
	this.code = newcod;
	b(true);
	d.a("cod", oldcod, newcod);
}
/**
 * 
 * This method sets the key object as a single object fired as a bound property.
 * 
 * @param newValue ElementKeyRecord
 */
private void setKey(ElementKeyRecord newValue) throws com.ibm.ivj.eab.dataaccess.DAException {
	// A null key is rejected before anything changes. All key.dirty flags and the modified flag
	// are set here. When this is reached from update(newKey), the b(false) that follows clears
	// them again.
	if (newValue == null)
		throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	ElementKeyRecord oldKey = key;
	key = newValue;
	keyBinding.a(key);
	b(true);
	for (int i = 0; i < key.dirty.length; i++)
		key.dirty[i] = true;
	a("dataId", oldKey, newValue);
	a("elemkey", oldKey.getElemKey(), newValue.getElemKey());
	a("name", oldKey.getName(), newValue.getName());
	a("firstname", oldKey.getFirstName(), newValue.getFirstName());
	
}
/**
 * 
 * @param dbMgr com.ibm.ivj.eab.dab.m
 */
public static void setDefaultManager(com.ibm.ivj.eab.dab.m dbMgr) {
	defaultManager = dbMgr;
}
/**
 * 
 * @param newValue java.lang.String
 */
public final void updateElemKey(String newValue) {
	key.setElemKey(newValue);
}
/**
 * 
 * @param newValue java.lang.String
 */
public final void updateFirstName(String newValue) {
	key.setFirstName(newValue);
}
/**
 * Do the work of updating one or more attributes.  This method sets the changed
 * flag when the attribute is set.
 */
public final void updateLastAccess(Date newlastacc) {
	Date oldlastacc = this.lastAccessDate;
	changed[2] = true;
	lastAccessDate = newlastacc;
	b(true);
	d.a("lastacc", oldlastacc, newlastacc);
}
/**
 * Sets the modified property.  Clearing it also clears the modified property
 * of the key and the changed flags.
 *
 * @param modified boolean True for modified; false for unmodified.
 */
public final void b(boolean modified) {
	
	// Only clearing cascades: it resets the key through key.b(false) and all four changed flags.
	// Setting true leaves both untouched. The superclass is updated last.
	if (!modified) {
		key.b(false);
		for (int i = 0; i < changed.length; i++)
			changed[i] = false;
	}
	super.b(modified);
}
/**
 * 
 * @param newValue java.lang.String
 */
public final void updateName(String newValue) {
	key.setName(newValue);
}
/**
 * The schema prefix used to qualify tables with.
 * @param newPrefix The new schema prefix name.  A period is appended unless it is empty or already ends with one.
 */
public static void setSchemaPrefix(String newPrefix) {
	// Examples: "APP" becomes "APP.", "APP." and "" are kept as they are, and null becomes "".
	if (newPrefix == null)
		schemaPrefix = "";
	else if (newPrefix.equals("") || newPrefix.endsWith("."))
		schemaPrefix = newPrefix;
	else
		schemaPrefix = newPrefix + ".";
}
/**
 * Do the work of updating one or more attributes.  This method sets the changed
 * flag when the attribute is set.
 */
public final void updateTLastAccess(Time newtlastacc) {
	Time oldtlastacc = this.lastAccessTime;
	changed[3] = true;
	lastAccessTime = newtlastacc;
	b(true);
	d.a("tlastacc", oldtlastacc, newtlastacc);
}
/**
 * Do the work of updating one or more attributes.  This method sets the changed
 * flag when the attribute is set.
 */
public final void updateType(String newtyp) {
	String oldtyp = this.type;
	changed[0] = true;
	this.type = newtyp;
	b(true);
	d.a("typ", oldtyp, newtyp);
}
/**
 * Creates a String representation of the object.
 * @return The object, as a string.
 */
public final String toString() {
	// Null parts are written as "null". For example, a bean with key E1, Smith, Ann and no
	// attributes gives "E1.Smith.Ann.null.null.null.null".
	final String separator = ".";
	StringBuffer buffer = new StringBuffer();
	buffer.append(this.key.getElemKey()).append(separator);
	buffer.append(this.key.getName()).append(separator);
	buffer.append(this.key.getFirstName()).append(separator);
	buffer.append(this.type).append(separator);buffer.append(this.code).append(separator);
	buffer.append(String.valueOf(this.lastAccessDate)).append(separator);
	buffer.append(String.valueOf(this.lastAccessTime));
	return buffer.toString();
}
/**
 * Do the work of updating the particular attributes that have been changed.
 * 
 * @exception com.ibm.ivj.eab.dataaccess.DAException Failed to update the row.
 */
public final void update() throws com.ibm.ivj.eab.dataaccess.DAException {
	// The same guard as in add; the name passed to b must stay "update()".
	if ((!L()) && N()) {
		b("update()", null);
		return;
	}
	
	try {
		// Make sure connection is not null.
		if (getConnectionManager() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		
		// Make sure this object is modified before trying an update.
		if (!p())
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
		
		// When key.e() holds, all four non-key columns are written, whatever update calls were
		// made.
		if (key.e())
			markAllChanged();
		
		//do the update
		c = getConnectionManager().d().prepareStatement(tableInfo.a(schemaPrefix, changed));
		
		// Placeholders are filled with the changed attributes in index order, then the key
		// columns. For example, with only changed[1] and changed[3] set: 1 cod, 2 tlastacc, 3
		// elemkey, 4 name, 5 firstname.
		int bindIndex = 1;
		
		if (changed[0]) {
			if (type == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
			if (type.length() > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
			c.setObject(bindIndex++, type, Types.CHAR);
		}
		if (changed[1]) {
			if (code == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
			if (code.length() > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
			c.setObject(bindIndex++, code, Types.CHAR);
		}
		if (changed[2]) {
			if (lastAccessDate == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");
			c.setDate(bindIndex++, lastAccessDate);
		}
		if (changed[3]) {
			if (lastAccessTime == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
			c.setTime(bindIndex++, lastAccessTime);
		}
		
		// Check for null primary key and set the prepared statement.
		if (key.getElemKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
		// Check for invalid length
		if (key.getElemKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
		c.setObject(bindIndex++, key.getElemKey(), Types.CHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
		// Check for invalid length
		if (key.getName().length() > 40)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
		c.setObject(bindIndex++, key.getName(), Types.VARCHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getFirstName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
		// Check for invalid length
		if (key.getFirstName().length() > 30)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
		c.setObject(bindIndex++, key.getFirstName(), Types.VARCHAR);
		
		int rowCount = c.executeUpdate();
		if (rowCount == 0)
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
		else if (rowCount > 1)
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
	}
	catch (SQLException sqle) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqle);
	}
	finally {
		// A failed check can come before or after the statement is prepared. If close throws here,
		// its exception replaces any exception already propagating.
		try {
			// The statement is not prepared yet when a check above failed.
			if (c != null)
				c.close();
		}
		catch (SQLException sqle) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqle);
		}
		c = null;
		super.a(false);
	}
	
	// Only a successful update clears the flags, so a retry after a failure binds the same columns
	// again.
	b(false);
	
	// notify listeners of method status
	e.b("update()", null);
	
}
/**
 * Do the work of updating all the attributes.
 * 
 * @exception com.ibm.ivj.eab.dataaccess.DAException Failed to update the row.
 */
private void updateAll() throws com.ibm.ivj.eab.dataaccess.DAException {
	// Writes all four non-key columns regardless of changed. Because this method is private, it is
	// reached only through a("updateAll()").
	if ((!L()) && N()) {
		b("updateAll()", new Object[] {});
		return;
	}
	
	try {
		// Make sure connection is not null.
		if (getConnectionManager() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		
		//do the updateAll
		c = getConnectionManager().d().prepareStatement(
			"UPDATE " + schemaPrefix + "ACCESRIGHT SET " +
			"                   TYP = ?, " +
			"                   COD = ?, " +
			"                   LASTACC = ?, " +
			"                   TLASTACC = ?" +
			"         WHERE " +
			"             ELEMKEY = ? AND " +
			"             NAME = ? AND " +
			"             FIRSTNAME = ? ");
		
		if (type == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
		if (type.length() > 1)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
		c.setObject(1, type, Types.CHAR);
		
		if (code == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
		if (code.length() > 1)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
		c.setObject(2, code, Types.CHAR);
		
		if (lastAccessDate == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");
		c.setDate(3, lastAccessDate);
		
		if (lastAccessTime == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
		c.setTime(4, lastAccessTime);
		
		// Check for null primary key and set the prepared statement.
		if (key.getElemKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
		// Check for invalid length
		if (key.getElemKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
		c.setObject(5, key.getElemKey(), Types.CHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
		// Check for invalid length
		if (key.getName().length() > 40)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
		c.setObject(6, key.getName(), Types.VARCHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getFirstName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
		// Check for invalid length
		if (key.getFirstName().length() > 30)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
		c.setObject(7, key.getFirstName(), Types.VARCHAR);
		
		int rowCount = c.executeUpdate();
		if (rowCount == 0) {
			c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
		}
		else if (rowCount > 1) {
			c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
		}
		c.close();
	}
	catch (SQLException sqle) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
	}
	finally {
		try {
			// The statement is not prepared yet when a check above failed.
			if (c != null)
				c.close();
		}
		catch (SQLException sqle) {
			// swallowed, so a close failure cannot hide the error already leaving the try block
		}
		c = null;
		super.a(false);
	}
	
	// Clear the modified flag.
	b(false);
	
	// notify listeners of method status
	e.b("updateAll()", null);
	
}
/**
 * Do the work of updating a single row in the database.  The row that is
 * updated in the database is the row corresponding to key.  This method sets
 * the primary key columns to the new key and the changed attributes.
 * 
 * @param newKey ElementKeyRecord
 * @exception com.ibm.ivj.eab.dataaccess.DAException Failed to update the row.
 */
private void update(ElementKeyRecord newKey) throws com.ibm.ivj.eab.dataaccess.DAException {
	// Unlike update(), this does not require p(). With no changed flags set and key.e() false,
	// only the key columns are rewritten.
	if ((!L()) && N()) {
		b("update(dataId)", new Object[] {newKey});
		return;
	}
	
	try {
		// Make sure connection is not null.
		if (getConnectionManager() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		
		// Check if the keys have been set.
		if (newKey == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
		
		if (key.e())
			markAllChanged();
		
		//do the update
		c = getConnectionManager().d().prepareStatement(tableInfo.b(schemaPrefix, changed));
		
		// The bind order is the new key, then the changed attributes in index order, then the
		// current key. For example, with only changed[0] set: 1 to 3 are the new key, 4 is typ,
		// and 5 to 7 are the current key.
		int bindIndex = 1;
		
		// Check for null primary key and set the prepared statement.
		if (newKey.getElemKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
		// Check for invalid length
		if (newKey.getElemKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
		c.setObject(bindIndex++, newKey.getElemKey(), Types.CHAR);
		
		// Check for null primary key and set the prepared statement.
		if (newKey.getName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
		// Check for invalid length
		if (newKey.getName().length() > 40)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
		c.setObject(bindIndex++, newKey.getName(), Types.VARCHAR);
		
		// Check for null primary key and set the prepared statement.
		if (newKey.getFirstName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
		// Check for invalid length
		if (newKey.getFirstName().length() > 30)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
		c.setObject(bindIndex++, newKey.getFirstName(), Types.VARCHAR);
		
		if (changed[0]) {
			if (type == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
			if (type.length() > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
			c.setObject(bindIndex++, type, Types.CHAR);
		}
		if (changed[1]) {
			if (code == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
			if (code.length() > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
			c.setObject(bindIndex++, code, Types.CHAR);
		}
		if (changed[2]) {
			if (lastAccessDate == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");
			c.setDate(bindIndex++, lastAccessDate);
		}
		if (changed[3]) {
			if (lastAccessTime == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
			c.setTime(bindIndex++, lastAccessTime);
		}
		
		// Check for null primary key and set the prepared statement.
		if (key.getElemKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
		// Check for invalid length
		if (key.getElemKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
		c.setObject(bindIndex++, key.getElemKey(), Types.CHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
		// Check for invalid length
		if (key.getName().length() > 40)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
		c.setObject(bindIndex++, key.getName(), Types.VARCHAR);
		
		// Check for null primary key and set the prepared statement.
		if (key.getFirstName() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
		// Check for invalid length
		if (key.getFirstName().length() > 30)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
		c.setObject(bindIndex++, key.getFirstName(), Types.VARCHAR);
		
		int rowCount = c.executeUpdate();
		if (rowCount == 0)
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
		else if (rowCount > 1)
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
		
		// The key is replaced only after exactly one row was updated. On any failure the bean
		// keeps its old key.
		setKey(newKey);
	}
	catch (SQLException sqle) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
	}
	finally {
		try {
			// The statement is not prepared yet when a check above failed.
			if (c != null)
				c.close();
		}
		catch (SQLException sqle) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
		}
		c = null;
		super.a(false);
	}
	
	// Clear the modified flag.
	b(false);
	
	// notify listeners of method status
	e.b("update(dataId)", null);
	
}
}
