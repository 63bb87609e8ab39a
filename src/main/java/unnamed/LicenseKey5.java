/*
 * Maps one row of the LICKEY table, keyed by PRIMKEY, to an object that holds seven column values,
 * and inserts, selects, deletes and updates that row through JDBC prepared statements. The public
 * setters ending in Value set a per-column flag in changed and call b(true); update() then binds
 * only the flagged columns followed by the key, while updateAll writes every column. Each database
 * method first tests L() and N() and may pass its own name to b(String, Object[]) instead of
 * running; a(String, Object[]) maps those same names back to the methods. After a successful run
 * each one calls b(false), which clears the change flags. Schema prefix and default factory are
 * static, so all instances share them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class LicenseKey5 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Never null: the constructor creates a fresh key when given none, and setDataId rejects null,
	 * so the database methods can call getPrimaryKey without a check.
	 */
	private UserConfigKey dataId;
	/**
	 * Built in the constructor for the current key and pointed at the new key by setDataId.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	/**
	 * The seven column values start null. add and updateAll reject null for originkey, type,
	 * release and globalkey, while version, name and firstname may be null and are written as SQL
	 * NULL.
	 */
	private String originkey = null;
	private String type = null;
	private String release = null;
	private String version = null;
	private String name = null;
	private String firstname = null;
	private String globalkey = null;
	// change flags of the update columns, in column order
	boolean [] changed = new boolean [] {false,false,false,false,false,false,false};

	/**
	 * Static and shared by every instance. setSchemaPrefix keeps it either empty or ending in a
	 * dot, so it can be placed straight in front of LICKEY in the SQL text.
	 */
	private static String schemaPrefix = "";

	/**
	 * First choice in getConnectionManager; while it is null, the instance's M() and then m.c()
	 * are tried.
	 */
	private static com.ibm.ivj.eab.dab.m defaultFactory = null;



	/**
	 * The update column order here matches the indices of changed: ORIGINKEY 0, TYPE 1, RELEASE 2,
	 * VERSION 3, NAME 4, FIRSTNAME 5, GLOBALKEY 6.
	 */
	static com.ibm.ivj.eab.dab.q metaData = new com.ibm.ivj.eab.dab.q(
	"LICKEY", // Table Name
	new String [] {"PRIMKEY"}, // Key Column
	new String [] {"ORIGINKEY","TYPE","RELEASE","VERSION","NAME","FIRSTNAME","GLOBALKEY"}, // Update Columns
	new String [] {"PRIMKEY"},
	null);
public LicenseKey5() {
	this (null, null);
	}
public LicenseKey5(com.ibm.ivj.eab.dab.m c) {
	this (null, c);
	}
/**
 * A null key is replaced by a new UserConfigKey so dataId is never null; clone passes a cloned key
 * here.
 */
private LicenseKey5(UserConfigKey key, com.ibm.ivj.eab.dab.m c) {
	super(c);

	if (key == null) {
		dataId = new UserConfigKey();
	} else {
		dataId = key;
	}
	dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}
/**
 * Runs the method whose name string matches; these strings are the same ones the database methods
 * pass to b(String, Object[]) when they skip their own work. An unknown name falls through and
 * does nothing, and "update(dataId)" expects a UserConfigKey in args[0].
 */
public void a(String methodName, Object [] args) throws DAException {
	if (methodName.equals("retrieve()")) {
		retrieve();
		return;
	}
	if (methodName.equals("add()")) {
		add();
		return;
	}
	if (methodName.equals("delete()")) {
		delete();
		return;
	}
	if (methodName.equals("updateAll()")) {
		updateAll();
		return;
	}
	if (methodName.equals("update(dataId)")) {
		update((UserConfigKey) args[0]);
		return;
	}
	if (methodName.equals("update()")) {
		update();
		return;
	}
}

protected final void a(boolean flag) {
	super.a(flag);
}
/**
 * The package-level setters below assign without touching changed or calling b(true). When f is
 * true they also pass the column name, old value and new value to d.a. retrieve uses them, so
 * loading a row marks nothing as changed.
 */
final void setFirstname(java.lang.String value) {
	if (f) {
		java.lang.String old = firstname;
		firstname = value;
		d.a("firstname", old, value);
	} else {
		firstname = value;
	}
}
final void setGlobalkey(java.lang.String value) {
	if (f) {
		java.lang.String old = globalkey;
		globalkey = value;
		d.a("globalkey", old, value);
	} else {
		globalkey = value;
	}
}
final void setName(java.lang.String value) {
	if (f) {
		java.lang.String old = name;
		name = value;
		d.a("name", old, value);
	} else {
		name = value;
	}
}
final void setOriginkey(java.lang.String value) {
	if (f) {
		java.lang.String old = originkey;
		originkey = value;
		d.a("originkey", old, value);
	} else {
		originkey = value;
	}
}
/**
 * Writes straight into the key object; unlike setPrimkeyValue, it does not go through
 * updatePrimaryKey.
 */
final void setPrimkey(java.lang.String value) {
	dataId.setPrimaryKey(value);		
}
final void setRelease(java.lang.String value) {
	if (f) {
		java.lang.String old = release;
		release = value;
		d.a("release", old, value);
	} else {
		release = value;
	}
}
final void setType(java.lang.String value) {
	if (f) {
		java.lang.String old = type;
		type = value;
		d.a("type", old, value);
	} else {
		type = value;
	}
}
final void setVersion(java.lang.String value) {
	if (f) {
		java.lang.String old = version;
		version = value;
		d.a("version", old, value);
	} else {
		version = value;
	}
}
/**
 * Inserts all eight columns in one statement. Each value is checked for null and length just
 * before it is bound, so a bad value throws DAException after the statement is prepared; the
 * finally block still closes it. Limits: primkey and originkey up to 10 characters, type, release
 * and version 1, name 40, firstname and globalkey 30. For example, a 41-character name throws
 * INVALID_LENGTH and nothing is inserted.
 */
public void add() throws DAException {
	// When L() is false and N() is true, the call is handed to b with its own name and returns
	// without any database work.
	if (!L() && N()) {
		b("add()", new Object [] {});
		return;
	}
	try {
		if (getConnectionManager() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		c = getConnectionManager().d().prepareStatement(
		    "INSERT INTO " + schemaPrefix + "LICKEY (" +
		    "                   PRIMKEY," +
		    "                   ORIGINKEY," +
		    "                   TYPE," +
		    "                   RELEASE," +
		    "                   VERSION," +
		    "                   NAME," +
		    "                   FIRSTNAME," +
		    "                   GLOBALKEY )" +
		    "           VALUES (?," +
		    "                   ?," +
		    "                   ?," +
		    "                   ?," +
		    "                   ?," +
		    "                   ?," +
		    "                   ?," +
		    "                   ?) ");	
		if (dataId.getPrimaryKey() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
		}
		if (dataId.getPrimaryKey().length() > 10) {
			throw new DAException("INVALID_LENGTH", "primkey");
		}
		// All columns are bound as CHAR except globalkey, which is bound as VARCHAR.
		c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
		if (originkey == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
		}
		if (originkey.length() > 10) {
			throw new DAException("INVALID_LENGTH", "originkey");
		}
		c.setObject(2, originkey, Types.CHAR);
		if (type == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "type");
		}
		if (type.length() > 1) {
			throw new DAException("INVALID_LENGTH", "type");
		}
		c.setObject(3, type, Types.CHAR);
		if (release == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "release");
		}
		if (release.length() > 1) {
			throw new DAException("INVALID_LENGTH", "release");
		}
		c.setObject(4, release, Types.CHAR);
		// version, name and firstname are optional: null becomes setNull, so the length check runs
		// only for non-null values.
		if (version == null) {
			c.setNull(5, Types.CHAR);
		} else {
			if (version.length() > 1) {
				throw new DAException("INVALID_LENGTH", "version");
			}
			c.setObject(5, version, Types.CHAR);
		}
		if (name == null) {
			c.setNull(6, Types.CHAR);
		} else {
			if (name.length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			c.setObject(6, name, Types.CHAR);
		}
		if (firstname == null) {
			c.setNull(7, Types.CHAR);
		} else {
			if (firstname.length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			c.setObject(7, firstname, Types.CHAR);
		}
		if (globalkey == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
		}
		if (globalkey.length() > 30) {
			throw new DAException("INVALID_LENGTH", "globalkey");
		}
		c.setObject(8, globalkey, Types.VARCHAR);
		// Exactly one inserted row counts as success; zero or more than one throws, and the flags
		// stay set because b(false) is never reached.
		int updated = c.executeUpdate();
		if (updated == 0) {
			c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
		} else if (updated > 1) {
			c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		} else {
			c.close();
		}
		} catch (SQLException se) {
			throw new DAException("ERROR_IN_METHOD", "add() ", se);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}
	// Reached only after a successful insert; clears all change flags through b(false).
	b(false);
	e.b("add()", null);
	}
	/**
	 * Copies the key through UserConfigKey.clone and copies the seven column values. The copy gets
	 * a fresh changed array from the field initializer, so all its flags start false.
	 */
	public Object clone() {
		LicenseKey5 data = new LicenseKey5((UserConfigKey)dataId.clone(), M());
		data.originkey = originkey;
		data.type = type;
		data.release = release;
		data.version = version;
		data.name = name;
		data.firstname = firstname;
		data.globalkey = globalkey;
		return data;
	}
/**
 * Compares the key first and then each column, treating two nulls as equal and one null as
 * unequal. For example, originkey null on both sides passes, while null against "A" returns false.
 */
public boolean equals(Object o) {
	if (!(o instanceof LicenseKey5)) {
		return false;
	}

	LicenseKey5 tmpO = (LicenseKey5) o;
	if (!dataId.equals(tmpO.dataId))
		return false;
	if (originkey != tmpO.originkey) {
		if (originkey == null || tmpO.originkey == null)
			return false;
		else if (!originkey.equals(tmpO.originkey))
			return false;
	}
	if (type != tmpO.type) {
		if (type == null || tmpO.type == null)
			return false;
		else if (!type.equals(tmpO.type))
			return false;
	}
	if (release != tmpO.release) {
		if (release == null || tmpO.release == null)
			return false;
		else if (!release.equals(tmpO.release))
			return false;
	}
	if (version != tmpO.version) {
		if (version == null || tmpO.version == null)
			return false;
		else if (!version.equals(tmpO.version))
			return false;
	}
	if (name != tmpO.name) {
		if (name == null || tmpO.name == null)
			return false;
		else if (!name.equals(tmpO.name))
			return false;
		}
	if (firstname != tmpO.firstname) {
		if (firstname == null || tmpO.firstname == null)
			return false;
		else if (!firstname.equals(tmpO.firstname))
			return false;
	}
	if (globalkey != tmpO.globalkey) {
		if (globalkey == null || tmpO.globalkey == null)
			return false;
		else if (!globalkey.equals(tmpO.globalkey))
			return false;
	}
	
	return true;
	}
/**
 * Order of precedence: the static default factory, then M(), then the static m.c(). The callers
 * still check for null and throw NO_CONNECT_EXIST.
 */
private com.ibm.ivj.eab.dab.m getConnectionManager() {
	if (defaultFactory != null) {
		return defaultFactory;
	}
	if (M() != null) {
		return M();
	}
	return com.ibm.ivj.eab.dab.m.c();
	}
public UserConfigKey getDataId() {
	return dataId;
	}
public static com.ibm.ivj.eab.dab.m getDefaultFactory() {
	return defaultFactory;
}
public java.lang.String getFirstname() {
	return firstname;
}
public java.lang.String getGlobalkey() {
	return globalkey;
}
public java.lang.String getName() {
	return name;
}
/**
 * Returns the same key object as getDataId, typed as s.
 */
public com.ibm.ivj.eab.dab.s k() {
	return dataId;
}
public java.lang.String getOriginkey() {
	return originkey;
}
public java.lang.String getPrimkey() {
	return dataId.getPrimaryKey();
}
public static java.lang.String getSchemaPrefix() {
	return schemaPrefix;
}
public java.lang.String getRelease() {
	return release;
}
public java.lang.String getType() {
	return type;
}
public java.lang.String getVersion() {
	return version;
}
	public boolean o() {
		return true;
	}
/**
 * update() uses this as its guard: with neither super.p() nor dataId.e() true, it throws
 * NO_CHANGES_MADE.
 */
public boolean p() {
	return (super.p() || dataId.e());
}
/**
 * Selects the seven columns for the current primary key and loads them through the package
 * setters. With no row it throws METHOD_NO_RESULTS; any further rows are ignored because next() is
 * called only once.
 */
public void retrieve() throws DAException {
	if (!L() && N()) {
		b("retrieve()", new Object [] {});
		return;
	}
	try {
		if (getConnectionManager() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		c = getConnectionManager().d().prepareStatement(
		    "SELECT              ORIGINKEY,             TYPE,             RELEASE,             VERSION,             NAME,             FIRSTNAME,             GLOBALKEY         FROM " +
		    schemaPrefix + "LICKEY WHERE " +
		    "             PRIMKEY = ? ");	
		if (dataId.getPrimaryKey() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
		}
		if (dataId.getPrimaryKey().length() > 10) {
			throw new DAException("INVALID_LENGTH", "primkey");
		}
		c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
		ResultSet rs = c.executeQuery();
		if (!rs.next()) {
			c.close();
			throw new DAException("METHOD_NO_RESULTS");
		}
		// Each column is read with getString and, when wasNull reports SQL NULL, set to null
		// explicitly.
		setOriginkey(rs.getString(1));
		if (rs.wasNull()) {
			setOriginkey(null);
		}
		setType(rs.getString(2));
		if (rs.wasNull()) {
			setType(null);
		}
		setRelease(rs.getString(3));
		if (rs.wasNull()) {
			setRelease(null);
		}
		setVersion(rs.getString(4));
		if (rs.wasNull()) {
			setVersion(null);
		}
		setName(rs.getString(5));
		if (rs.wasNull()) {
			setName(null);
		}
		setFirstname(rs.getString(6));
		if (rs.wasNull()) {
			setFirstname((java.lang.String)null);
		}
		setGlobalkey(rs.getString(7));
		if (rs.wasNull()) {
			setGlobalkey((java.lang.String)null);
		}
		c.close();
	} catch (SQLException se) {
		throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
	} finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
		super.a(false);
	}
	// Loaded values count as unmodified: b(false) clears the flags, and e.a is called here instead
	// of e.b as in the writing methods.
	b(false);
	e.a("retrieve()", null);
}
/**
 * Swaps in the new key, points dataIdHelper at it, calls b(true) and sets every one of the key's
 * changedFlags. It then passes "dataId" and "primkey" with their old and new values to a. A null
 * key throws CANT_SET_DATAID_NULL before anything changes.
 */
private void setDataId(UserConfigKey dataId) throws DAException {
	if (dataId == null) {
		throw new DAException("CANT_SET_DATAID_NULL");
	} else {
		java.lang.Object oldDataId = this.dataId;
		this.dataId = dataId;
		dataIdHelper.a(this.dataId);
		b(true);
		for (int i = 0; i < this.dataId.changedFlags.length; i++) {
			this.dataId.changedFlags[i] = true;
		}
		a("dataId", oldDataId, dataId);
		a("primkey", ((UserConfigKey) oldDataId).getPrimaryKey(), dataId.getPrimaryKey());
	}
}
public static void setDefaultFactory(com.ibm.ivj.eab.dab.m newDefaultFactory) {
	defaultFactory = newDefaultFactory;
}
/**
 * The public Value setters record the column's change flag, assign the value, call b(true) and
 * pass name, old and new value to d.a, so a later update() writes exactly the flagged columns.
 */
public void setFirstnameValue(java.lang.String value) {
	java.lang.String old = firstname;
	changed[5] = true;
	firstname = value;
	b(true);
	d.a("firstname", old, value);
}
public void setGlobalkeyValue(java.lang.String value) {
	java.lang.String old = globalkey;
	changed[6] = true;
	globalkey = value;
	b(true);
	d.a("globalkey", old, value);
}
/**
 * Passing false also clears the key's state through dataId.b(false) and resets all seven column
 * flags; passing true leaves the flags alone. Either way super.b then receives the value.
 */
public void b(boolean newModified) {
	if (newModified == false) {
		dataId.b(false);
		for (int i = 0; i < changed.length; i++) {
			changed[i] = false;
		}
	}
	super.b(newModified);
}
public void setNameValue(java.lang.String value) {
	java.lang.String old = name;
	changed[4] = true;
	name = value;
	b(true);
	d.a("name", old, value);
}
public void setOriginkeyValue(java.lang.String value) {
	java.lang.String old = originkey;
	changed[0] = true;
	originkey = value;
	b(true);
	d.a("originkey", old, value);
}
/**
 * Goes through updatePrimaryKey, not setPrimaryKey as setPrimkey does.
 */
public void setPrimkeyValue(java.lang.String value) {
	dataId.updatePrimaryKey(value);		
}
/**
 * Normalises the prefix: null becomes "", "" and anything ending in a dot are kept, and anything
 * else gets a dot appended. For example, "PROD" becomes "PROD." and "PROD." stays as it is.
 */
public static void setSchemaPrefix(String prefix) {
	if (prefix == null) {
		schemaPrefix = "";
	} else if (prefix.equals("") ||prefix.endsWith(".")) {
		schemaPrefix = prefix;
	} else {
		schemaPrefix = prefix + ".";
	}
}
public void setReleaseValue(java.lang.String value) {
	java.lang.String old = release;
	changed[2] = true;
	release = value;
	b(true);
	d.a("release", old, value);
}
public void setTypeValue(java.lang.String value) {
	java.lang.String old = type;
	changed[1] = true;
	type = value;
	b(true);
	d.a("type", old, value);
}
public void setVersionValue(java.lang.String value) {
	java.lang.String old = version;
	changed[3] = true;
	version = value;
	b(true);
	d.a("version", old, value);
}
	/**
	 * Joins the key and the seven columns with dots; StringBuffer writes a null field as the text
	 * "null", so a row with only the key "K1" set prints K1.null.null.null.null.null.null.null.
	 */
	public String toString() {
		String delim = ".";
		return	new StringBuffer().append(dataId.getPrimaryKey()).append(delim).
				append(originkey).append(delim).
				append(type).append(delim).
				append(release).append(delim).
				append(version).append(delim).
				append(name).append(delim).
				append(firstname).append(delim).
				append(globalkey).toString();
	}
/**
 * Writes only the flagged columns. The SQL comes from metaData.a with the current flags, and the
 * parameter index i advances only for a flag that is set. For example, with only changed[2] and
 * changed[4] set, release is bound at 1, name at 2 and the key at 3.
 */
public void update() throws DAException {
	if (!L() && N()) {
		b("update()", null);
		return;
	}
	try {
		if (getConnectionManager() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		} 
		if (!p()) {
			throw new DAException("NO_CHANGES_MADE");
		}
		// When dataId.e() is true, every column is flagged, so all seven are bound.
		if (dataId.e()) {
			markAllChanged();
		}
		c = getConnectionManager().d().prepareStatement(metaData.a(schemaPrefix, changed));
		int i = 1; 
		if (changed[0]) {
			if (originkey == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
			}
			if (originkey.length() > 10) {
				throw new DAException("INVALID_LENGTH",  "originkey");
			}
			c.setObject(i++, originkey, Types.CHAR);
		}
		if (changed[1]) {
			if (type == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "type");
			}
			if (type.length() > 1) {
				throw new DAException("INVALID_LENGTH",  "type");
			}
			c.setObject(i++, type, Types.CHAR);
		}
		if (changed[2]) {
			if (release == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "release");
			}
			if (release.length() > 1) {
				throw new DAException("INVALID_LENGTH",  "release");
			}
			c.setObject(i++, release, Types.CHAR);
		}
		if (changed[3]) {
			if (version == null) {
				c.setNull(i++, Types.CHAR);
			} else {
				if (version.length() > 1) {
					throw new DAException("INVALID_LENGTH",  "version");
				}
				c.setObject(i++, version, Types.CHAR);
			}
		}
		if (changed[4]) {
			if (name == null) {
				c.setNull(i++, Types.CHAR);
			} else {
				if (name.length() > 40) {
					throw new DAException("INVALID_LENGTH",  "name");
				}
				c.setObject(i++, name, Types.CHAR);
			}
		}
		if (changed[5]) {
			if (firstname == null) {
				c.setNull(i++, Types.CHAR);
			} else {
				if (firstname.length() > 30) {
					throw new DAException("INVALID_LENGTH",  "firstname");
				}
				c.setObject(i++, firstname, Types.CHAR);
			}
		}
		if (changed[6]) {
			if (globalkey == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
			}
			if (globalkey.length() > 30) {
				throw new DAException("INVALID_LENGTH",  "globalkey");
			}
			c.setObject(i++, globalkey, Types.VARCHAR);
		}
		if (dataId.getPrimaryKey() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
		}
		if (dataId.getPrimaryKey().length() > 10) {
			throw new DAException("INVALID_LENGTH", "primkey");
		}
		// The key is bound last, at whatever index i has reached after the column values.
		c.setObject(i, dataId.getPrimaryKey(), Types.CHAR);
		int updated = c.executeUpdate();
		if (updated == 0) {
			throw new DAException("METHOD_AFFCTD_NOROWS");
		} else if (updated > 1) {
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		} 
	} catch (SQLException se) {
		throw new DAException("ERROR_IN_METHOD", "update() ", se);
	} finally {
		// The statement is closed here for every outcome. A failed close throws DAException from
		// the finally block, which replaces any exception already under way.
		try {
			if (c != null) {
				c.close();
			}
		} catch (SQLException se) {
			throw new DAException("ERROR_IN_METHOD", "update() ", se);
		} 
		c = null;
		super.a(false);
	}
	// Flags are cleared only after exactly one row was updated; a thrown DAException leaves them
	// set.
	b(false);
	e.b("update()", null);
}
	private void markAllChanged() {
		for (int i = 0; i < changed.length; i++) {
			changed[i] = true;
		}
	}
/**
 * Reached through a("update(dataId)"). Parameter 1 is the primary key of odId, then the flagged
 * columns follow as in update(), and the current key is bound last. Unlike update(), it does not
 * check p() first. The SQL comes from metaData.b instead of metaData.a.
 */
private void update(UserConfigKey odId) throws DAException {
	if (!L() && N()) {
		b("update(dataId)", new Object [] {odId});
		return;
	}
	try {
		if (getConnectionManager() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		if (odId == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		if (dataId.e()) {
			markAllChanged();
		}
		c = getConnectionManager().d().prepareStatement(
		    metaData.b(schemaPrefix, changed));
		int i = 1;
		if (odId.getPrimaryKey() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
		}
		if (odId.getPrimaryKey().length() > 10) {
			throw new DAException("INVALID_LENGTH", "primkey");
		}
		c.setObject(i++,  odId.getPrimaryKey(), Types.CHAR);
		if (changed[0]) {
			if (originkey == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
			}
			if (originkey.length() > 10) {
				throw new DAException("INVALID_LENGTH", "originkey");
			}
			c.setObject(i++, originkey, Types.CHAR);
		}
		if (changed[1]) {
			if (type == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "type");
			}
			if (type.length() > 1) {
				throw new DAException("INVALID_LENGTH", "type");
			}
			c.setObject(i++, type, Types.CHAR);
		}
		if (changed[2]) {
			if (release == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "release");
			}
			if (release.length() > 1) {
				throw new DAException("INVALID_LENGTH", "release");
			}
			c.setObject(i++, release, Types.CHAR);
		}
		if (changed[3]) {
			if (version == null) {
				c.setNull(i++, Types.CHAR);
			} else {
				if (version.length() > 1) {
					throw new DAException("INVALID_LENGTH", "version");
				}
				c.setObject(i++, version, Types.CHAR);
			}
		}
		if (changed[4]) {
			if (name == null) {
				c.setNull(i++, Types.CHAR);
			} else {
				if (name.length() > 40) {
					throw new DAException("INVALID_LENGTH", "name");
				}
				c.setObject(i++, name, Types.CHAR);
			}
		}
		if (changed[5]) {
			if (firstname == null) {
				c.setNull(i++, Types.CHAR);
			} else {
				if (firstname.length() > 30) {
					throw new DAException("INVALID_LENGTH", "firstname");
				}
				c.setObject(i++, firstname, Types.CHAR);
			}
		}
		if (changed[6]) {
			if (globalkey == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
			}
			if (globalkey.length() > 30) {
				throw new DAException("INVALID_LENGTH", "globalkey");
			}
			c.setObject(i++, globalkey, Types.VARCHAR);
		}
		if (dataId.getPrimaryKey() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
		}
		if (dataId.getPrimaryKey().length() > 10) {
			throw new DAException("INVALID_LENGTH", "primkey");
		}
		c.setObject(i, dataId.getPrimaryKey(), Types.CHAR);
		int updated = c.executeUpdate();
		if (updated == 0) {
			throw new DAException("METHOD_AFFCTD_NOROWS");
		} else if (updated > 1) {
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		// The instance adopts odId only after exactly one row was updated. The flags setDataId
		// raises are then cleared by the b(false) that follows.
		setDataId(odId);
	} catch (SQLException se) {
		throw new DAException("ERROR_IN_METHOD", "update(dataId) ", se);
	} finally {
		try {
			if (c != null) {
				c.close();
			}
		} catch (SQLException se) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", se);
		} 
		c = null;
		super.a(false);
	}
	b(false);
	e.b("update(dataId)", null);
}
/**
 * Deletes the row for the current primary key and requires exactly one row to be affected. The
 * field values stay in memory afterwards.
 */
private void delete() throws DAException {
	if (!L() && N()) {
		b("delete()", new Object [] {});
		return;
	}
	try {
		if (getConnectionManager() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		c = getConnectionManager().d().prepareStatement(
		    "DELETE FROM " + schemaPrefix + "LICKEY WHERE " +
		    "             PRIMKEY = ? ");	
		if (dataId.getPrimaryKey() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
		}
		if (dataId.getPrimaryKey().length() > 10) {
			throw new DAException("INVALID_LENGTH", "primkey");
		}
		c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
		int updated = c.executeUpdate();
		if (updated == 0) {
			c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
		} else if (updated > 1) {
			c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		} else {
			c.close();
		}
		} catch (SQLException se) {
			throw new DAException("ERROR_IN_METHOD", "delete() ", se);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}
	b(false);
	e.b("delete()", null);
	}
/**
 * Writes all seven columns whatever the change flags say, using the same null and length rules as
 * add. The key is bound at parameter 8.
 */
private void updateAll() throws DAException {
	if (!L() && N()) {
		b("updateAll()", new Object [] {});
		return;
	}
	try {
		if (getConnectionManager() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		c = getConnectionManager().d().prepareStatement(
		    "UPDATE " + schemaPrefix + "LICKEY SET " +
		    "                   ORIGINKEY = ?, " +
		    "                   TYPE = ?, " +
		    "                   RELEASE = ?, " +
		    "                   VERSION = ?, " +
		    "                   NAME = ?, " +
		    "                   FIRSTNAME = ?, " +
		    "                   GLOBALKEY = ?" +
		    "         WHERE " +
		    "             PRIMKEY = ? ");	
		if (originkey == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
		}
		if (originkey.length() > 10) {
			throw new DAException("INVALID_LENGTH", "originkey");
		}
		c.setObject(1, originkey, Types.CHAR);
		if (type == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "type");
		}
		if (type.length() > 1) {
			throw new DAException("INVALID_LENGTH", "type");
		}
		c.setObject(2, type, Types.CHAR);
		if (release == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "release");
		}
		if (release.length() > 1) {
			throw new DAException("INVALID_LENGTH", "release");
		}
		c.setObject(3, release, Types.CHAR);
		if (version == null) {
			c.setNull(4, Types.CHAR);
		} else {
			if (version.length() > 1) {
				throw new DAException("INVALID_LENGTH", "version");
			}
			c.setObject(4, version, Types.CHAR);
		}
		if (name == null) {
			c.setNull(5, Types.CHAR);
		} else {
			if (name.length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			c.setObject(5, name, Types.CHAR);
		}
		if (firstname == null) {
			c.setNull(6, Types.CHAR);
		} else {
			if (firstname.length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			c.setObject(6, firstname, Types.CHAR);
		}
		if (globalkey == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
		}
		if (globalkey.length() > 30) {
			throw new DAException("INVALID_LENGTH", "globalkey");
		}
		c.setObject(7, globalkey, Types.VARCHAR);
		if (dataId.getPrimaryKey() == null) {
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
		}
		if (dataId.getPrimaryKey().length() > 10) {
			throw new DAException("INVALID_LENGTH", "primkey");
		}
		c.setObject(8, dataId.getPrimaryKey(), Types.CHAR);
		int updated = c.executeUpdate();
		if (updated == 0) {
			c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
		} else if (updated > 1) {
			c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		} else {
			c.close();
		}
		} catch (SQLException se) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", se);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}
	b(false);
	e.b("updateAll()", null);
	}
	
}
