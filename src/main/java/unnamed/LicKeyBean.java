/*
 * Maps one row of the LICKEY table, keyed by a PRIMKEY held in a PrimaryKeyRecord9, to a bean with
 * seven string columns, and runs insert, select, full update, changed-column update, key-changing
 * update and delete through JDBC prepared statements. Public setters record which column changed
 * in the changed array and call b(true), while the Internal setters used by retrieve only assign
 * and, when f is set, pass old and new values to d.a. Each database method resolves a manager,
 * builds or takes SQL carrying the current schema prefix, checks null and length limits column by
 * column before binding, and demands exactly one affected row. On success it clears the change
 * flags through b(false). The string-keyed a method runs the same operations by name, and each
 * operation hands itself to b under that name when L() is false and N() is true.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Holds the column values for one LICKEY row plus the key record dataId. dataId is never null: the
 * constructor substitutes a fresh record and setDataId rejects null.
 */
public final class LicKeyBean extends com.ibm.ivj.eab.dab.f
	implements java.io.Serializable, Cloneable
{
		// Implementation of instance variables for LicKey
		private String originKey = null;
		/**
		 * Like originKey above (required, at most 10 characters, flag changed[0]), type is
		 * required, at most one character, flag changed[1]. The limits are enforced only when a
		 * database method runs, not by the setters.
		 */
		private String type = null;
		/**
		 * Required, at most one character, flag changed[2].
		 */
		private String release = null;
		/**
		 * Nullable, at most one character, flag changed[3]; null is bound as SQL NULL.
		 */
		private String version = null;
		/**
		 * Nullable, at most 40 characters, flag changed[4].
		 */
		private String name = null;
		/**
		 * Nullable, at most 30 characters, flag changed[5].
		 */
		private String firstname = null;
		/**
		 * Required, at most 30 characters, flag changed[6].
		 */
		private String globalkey = null;
		/**
		 * Key record whose PRIMKEY (required, at most 10 characters) identifies the row in every
		 * statement; it is swapped only through setDataId.
		 */
		private PrimaryKeyRecord9 dataId;
		/**
		 * Built from dataId and this bean; setDataId hands it each replacement key record through
		 * forwarder.a.
		 */
		private transient com.ibm.ivj.eab.dab.h forwarder;
		// Implementation of static variables for LicKey
		private static String schemaPrefix = "";
		/**
		 * Shared by every instance; when non-null, resolveManager uses it ahead of the instance's
		 * M().
		 */
		private static com.ibm.ivj.eab.dab.m manager;
		/**
		 * Quoted identifier, so the database matches its case exactly; it is appended right after
		 * schemaPrefix, giving for example APP."LICKEY".
		 */
		private final static String TABLE1_NAME = "\"LICKEY\"";
		// Implementation of state variables for LicKey
		boolean[] changed = new boolean[7];
		// Implementation of static descriptors fore LicKey
		static com.ibm.ivj.eab.dab.q keyDescriptor;


/**
 * No manager reaches the superclass, so database access depends on the static manager, M() or
 * m.c() as resolveManager picks them.
 */
public LicKeyBean() {
	this(null, null);
}


/**
 * The parameter goes to the superclass only; it does not set the static manager field of the same
 * name.
 */
public LicKeyBean(com.ibm.ivj.eab.dab.m manager) {
	this(null, manager);
}


/**
 * A null key gets a fresh PrimaryKeyRecord9 so dataId exists before forwarder is built from it;
 * clone passes a copied record here.
 */
private LicKeyBean(PrimaryKeyRecord9 inDataId, com.ibm.ivj.eab.dab.m inManager) {
	super(inManager);
	if (inDataId == null)
		dataId = new PrimaryKeyRecord9();
	else
		dataId = inDataId;
	forwarder = new com.ibm.ivj.eab.dab.h(dataId, this);
}


/**
 * Execute the specified method.
 * @param methodName the name of the method to execute
 * @param arguments an array containing all method arguments
 */
public final void a(String methodName, Object[] arguments) throws DAException {
	// Dispatches by exact string match, and a name matching none of the six branches does nothing.
	// Only "update(dataId)" reads arguments, so that call needs an array holding a
	// PrimaryKeyRecord9 at index 0.
	if (methodName.equals("retrieve()")) {
		retrieve18();
		return;
	}
	if (methodName.equals("add()")) {
		add14();
		return;
	}
	if (methodName.equals("delete()")) {
		LicKeyBean self = this;
		// When L() is false and N() is true, the request goes to b under the same name and nothing
		// is sent to the database now; every operation opens with this test.
		if (!self.L() && self.N()) {
			self.b("delete()", new Object[] {});
			return;
		}
		try {
			if (self.resolveManager() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			// Deletes by key alone; the seven data columns are neither checked nor bound.
			self.c = self.resolveManager().d().prepareStatement(
				"DELETE FROM " + schemaPrefix + LicKeyBean.TABLE1_NAME + " WHERE " + 
					"             \"PRIMKEY\" = ? ");
			// These checks throw DAException, which the SQLException catch does not wrap, so it
			// leaves the method after the finally block and skips the success steps.
			if (self.dataId.getPrimKey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
			if (self.dataId.getPrimKey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
			self.c.setObject(1, self.dataId.getPrimKey(), 1);
			int rowsEffected = 0;
			rowsEffected = self.c.executeUpdate();
			// Exactly one row must be removed: zero means no row had this key, more than one means
			// PRIMKEY matched several rows.
			if (rowsEffected == 0) {
				self.c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowsEffected > 1) {
				self.c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			}
			self.c.close();
		} catch (java.sql.SQLException ex) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", ex);
		} finally {
			// Runs on every path, including validation throws, so c is emptied and a(false) is
			// always reached.
			DatabaseAccess2.closeQuietly(self.c, null);
			self.c = null;
			self.a(false);
		}
		// Reached only on success; b(false) calls dataId.b(false) and clears every changed flag,
		// so a failed delete leaves them as they were.
		self.b(false);
		self.e.b("delete()", null);
		return;
	}
	if (methodName.equals("updateAll()")) {
		LicKeyBean self = this;
		if (!self.L() && self.N()) {
			self.b("updateAll()", new Object[] {});
			return;
		}
		try {
			if (self.resolveManager() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			// Writes all seven data columns whatever the changed flags say. Example with name
			// null: parameter 5 gets setNull, the others are bound, and PRIMKEY fills parameter 8
			// in the WHERE clause.
			self.c = self.resolveManager().d().prepareStatement(
				"UPDATE " + schemaPrefix + LicKeyBean.TABLE1_NAME + " SET " + 
					"                   \"ORIGINKEY\" = ?, " + 
					"                   \"TYPE\" = ?, " + 
					"                   \"RELEASE\" = ?, " + 
					"                   \"VERSION\" = ?, " + 
					"                   \"NAME\" = ?, " + 
					"                   \"FIRSTNAME\" = ?, " + 
					"                   \"GLOBALKEY\" = ?" + 
					"         WHERE " + 
					"             \"PRIMKEY\" = ? ");
			// Required columns (originKey, type, release, globalkey) throw on null; the nullable
			// ones (version, name, firstname) are bound as SQL NULL instead.
			if (self.originKey == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "originkey");
			if (self.originKey.length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "originkey");
			self.c.setObject(1, self.originKey, 1);
			if (self.type == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");
			if (self.type.length() > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
			self.c.setObject(2, self.type, 1);
			if (self.release == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "release");
			if (self.release.length() > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "release");
			self.c.setObject(3, self.release, 1);
			if (self.version == null)
				self.c.setNull(4, 1);
			else {
				if (self.version.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "version");
				self.c.setObject(4, self.version, 1);
			}
			if (self.name == null)
				self.c.setNull(5, 1);
			else {
				if (self.name.length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				self.c.setObject(5, self.name, 1);
			}
			if (self.firstname == null)
				self.c.setNull(6, 1);
			else {
				if (self.firstname.length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				self.c.setObject(6, self.firstname, 1);
			}
			if (self.globalkey == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "globalkey");
			if (self.globalkey.length() > 30)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "globalkey");
			// The third argument is the JDBC target SQL type; globalkey alone is bound with code
			// 12, the other columns with 1.
			self.c.setObject(7, self.globalkey, 12);
			if (self.dataId.getPrimKey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
			if (self.dataId.getPrimKey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
			self.c.setObject(8, self.dataId.getPrimKey(), 1);
			int rowsEffected = 0;
			rowsEffected = self.c.executeUpdate();
			if (rowsEffected == 0) {
				self.c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowsEffected > 1) {
				self.c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			}
			self.c.close();
		} catch (java.sql.SQLException ex) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", ex);
		} finally {
			DatabaseAccess2.closeQuietly(self.c, null);
			self.c = null;
			self.a(false);
		}
		self.b(false);
		self.e.b("updateAll()", null);
		return;
	}
	if (methodName.equals("update(dataId)")) {
		// The cast runs before the deferral test, so an argument of another type fails with
		// ClassCastException even when the call would be deferred.
		PrimaryKeyRecord9 inDataId = (PrimaryKeyRecord9)arguments[0];
		LicKeyBean self = this;
		if (!self.L() && self.N()) {
			self.b("update(dataId)", new Object[] {inDataId});
			return;
		}
		try {
			if (self.resolveManager() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			// A null new key is rejected before any statement is prepared.
			if (inDataId == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
			int parmIndex = 1;
			// When dataId.e() is true every flag is set, so all seven columns are rewritten
			// together with the key.
			if (self.dataId.e())
				self.markAllChanged();
			// The SQL text comes from keyDescriptor.b using the prefix and the flags; the bindings
			// below must follow the order new key, flagged columns by index, current key.
			self.c = self.resolveManager().d().prepareStatement(keyDescriptor.b(schemaPrefix, self.changed));
			if (inDataId.getPrimKey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
			if (inDataId.getPrimKey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
			// Example: with only name flagged, parameter 1 is the new PRIMKEY, 2 is name and 3 the
			// current PRIMKEY; with all flags set the current key lands at 9.
			self.c.setObject(parmIndex++, inDataId.getPrimKey(), 1);
			if (self.changed[0]) {
				if (self.originKey == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "originkey");
				if (self.originKey.length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "originkey");
				self.c.setObject(parmIndex++, self.originKey, 1);
			}
			if (self.changed[1]) {
				if (self.type == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");
				if (self.type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
				self.c.setObject(parmIndex++, self.type, 1);
			}
			if (self.changed[2]) {
				if (self.release == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "release");
				if (self.release.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "release");
				self.c.setObject(parmIndex++, self.release, 1);
			}
			if (self.changed[3])
				if (self.version == null)
					self.c.setNull(parmIndex++, 1);
				else {
					if (self.version.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "version");
					self.c.setObject(parmIndex++, self.version, 1);
				}
			if (self.changed[4])
				if (self.name == null)
					self.c.setNull(parmIndex++, 1);
				else {
					if (self.name.length() > 40)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
					self.c.setObject(parmIndex++, self.name, 1);
				}
			if (self.changed[5])
				if (self.firstname == null)
					self.c.setNull(parmIndex++, 1);
				else {
					if (self.firstname.length() > 30)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
					self.c.setObject(parmIndex++, self.firstname, 1);
				}
			if (self.changed[6]) {
				if (self.globalkey == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "globalkey");
				if (self.globalkey.length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "globalkey");
				self.c.setObject(parmIndex++, self.globalkey, 12);
			}
			if (self.dataId.getPrimKey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
			if (self.dataId.getPrimKey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
			// No increment here because the current key fills the last placeholder.
			self.c.setObject(parmIndex, self.dataId.getPrimKey(), 1);
			int rowsEffected = 0;
			// Only after exactly one row changed does the bean adopt the new key through
			// setDataId, which calls b(true); the b(false) after the finally block follows it.
			if ((rowsEffected = self.c.executeUpdate()) == 0)
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			else if (rowsEffected > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			else
				self.setDataId(inDataId);
		} catch (java.sql.SQLException ex) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
		} finally {
			// Here closing may itself throw; a close failure is rethrown as DAException from the
			// finally block, replacing any exception already in flight.
			try {
				if (self.c != null)
					self.c.close();
			} catch (java.sql.SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
			}
			self.c = null;
			self.a(false);
		}
		self.b(false);
		self.e.b("update(dataId)", null);
		return;
	}
	// update13 writes only flagged columns, throws NO_CHANGES_MADE when p() is false, binds in
	// flag order with PRIMKEY last and keeps the key unchanged.
	if (methodName.equals("update()")) {
		update13();
		return;
	}
}


/**
 * Utility method that sets the bean busy status.
 */
protected final void a(boolean newValue) {
	// Every operation calls this with false in its finally block; it only forwards to the
	// superclass.
	super.a(newValue);
}


/**
 * Direct update method of property firstname.
 */
final void setFirstnameInternal(String newValue) {
	// Unlike setFirstname it neither sets changed[5] nor calls b(true), so values loaded by
	// retrieve do not count as edits; when f is false nothing is passed to d.a.
	if (f) {
		String oldValue = firstname;
		firstname = newValue;
		d.a("firstname", oldValue, newValue);
	}
	else {
		// modify cache
		firstname = newValue;
	}
}


/**
 * Direct update method of property globalkey.
 */
final void setGlobalkeyInternal(String newValue) {
	// Same pattern as setFirstnameInternal, for globalkey.
	if (f) {
		String oldValue = globalkey;
		globalkey = newValue;
		d.a("globalkey", oldValue, newValue);
	}
	else {
		// modify cache
		globalkey = newValue;
	}
}


/**
 * Direct update method of property name.
 */
final void setNameInternal(String newValue) {
	if (f) {
		String oldValue = name;
		name = newValue;
		d.a("name", oldValue, newValue);
	}
	else {
		// modify cache
		name = newValue;
	}
}


/**
 * Direct update method of property originKey.
 */
final void setOriginKeyInternal(String newValue) {
	// The property name given to d.a is "originkey" in lower case, as in setOriginKey, not the
	// field's spelling.
	if (f) {
		String oldValue = originKey;
		originKey = newValue;
		d.a("originkey", oldValue, newValue);
	}
	else {
		// modify cache
		originKey = newValue;
	}
}


/**
 * Direct update method of property primkey.
 */
final void setPrimkey(String newValue) {
	// Goes through dataId.setPrimKey and touches neither changed nor b; setDataIdPrimkey calls
	// dataId.setPrimKeyChanged instead.
	dataId.setPrimKey(newValue);
}


/**
 * Direct update method of property release.
 */
final void setReleaseInternal(String newValue) {
	if (f) {
		String oldValue = release;
		release = newValue;
		d.a("release", oldValue, newValue);
	}
	else {
		// modify cache
		release = newValue;
	}
}


/**
 * Direct update method of property type.
 */
final void setTypeInternal(String newValue) {
	if (f) {
		String oldValue = type;
		type = newValue;
		d.a("type", oldValue, newValue);
	}
	else {
		// modify cache
		type = newValue;
	}
}


/**
 * Direct update method of property version.
 */
final void setVersionInternal(String newValue) {
	if (f) {
		String oldValue = version;
		version = newValue;
		d.a("version", oldValue, newValue);
	}
	else {
		// modify cache
		version = newValue;
	}
}


/** Inserts this bean's row into the table. */
public final void add14() throws DAException {
	LicKeyBean self = this;
	// Inserts PRIMKEY plus all seven data columns; the changed flags are ignored when binding and
	// cleared on success.
	if (!self.L() && self.N()) {
		self.b("add()", new Object[] {});
		return;
	}
	try {
		if (self.resolveManager() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		self.c = self.resolveManager().d().prepareStatement(
			"INSERT INTO " + schemaPrefix + LicKeyBean.TABLE1_NAME + " (" + 
				"                   \"PRIMKEY\"," + 
				"                   \"ORIGINKEY\"," + 
				"                   \"TYPE\"," + 
				"                   \"RELEASE\"," + 
				"                   \"VERSION\"," + 
				"                   \"NAME\"," + 
				"                   \"FIRSTNAME\"," + 
				"                   \"GLOBALKEY\" )" + 
				"           VALUES (?," + 
				"                   ?," + 
				"                   ?," + 
				"                   ?," + 
				"                   ?," + 
				"                   ?," + 
				"                   ?," + 
				"                   ?) ");
		// Checks follow the column list, so the first bad column in that order names the
		// DAException, possibly after earlier parameters were bound.
		if (self.dataId.getPrimKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
		if (self.dataId.getPrimKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
		self.c.setObject(1, self.dataId.getPrimKey(), 1);
		if (self.originKey == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "originkey");
		if (self.originKey.length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "originkey");
		self.c.setObject(2, self.originKey, 1);
		if (self.type == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");
		if (self.type.length() > 1)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
		self.c.setObject(3, self.type, 1);
		if (self.release == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "release");
		if (self.release.length() > 1)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "release");
		self.c.setObject(4, self.release, 1);
		if (self.version == null)
			self.c.setNull(5, 1);
		else {
			if (self.version.length() > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "version");
			self.c.setObject(5, self.version, 1);
		}
		if (self.name == null)
			self.c.setNull(6, 1);
		else {
			if (self.name.length() > 40)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			self.c.setObject(6, self.name, 1);
		}
		if (self.firstname == null)
			self.c.setNull(7, 1);
		else {
			if (self.firstname.length() > 30)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			self.c.setObject(7, self.firstname, 1);
		}
		if (self.globalkey == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "globalkey");
		if (self.globalkey.length() > 30)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "globalkey");
		self.c.setObject(8, self.globalkey, 12);
		int rowsEffected = 0;
		rowsEffected = self.c.executeUpdate();
		// An insert must report exactly one row; any other count throws after closing the
		// statement.
		if (rowsEffected == 0) {
			self.c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
		}
		if (rowsEffected > 1) {
			self.c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
		}
		self.c.close();
	} catch (java.sql.SQLException ex) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", ex);
	} finally {
		DatabaseAccess2.closeQuietly(self.c, null);
		self.c = null;
		self.a(false);
	}
	self.b(false);
	self.e.b("add()", null);
}


/**
 * Make a copy of this bean.
 * @return java.lang.Object
 */
public final Object clone() {
	// The copy gets its own cloned key record and the same M(), but a fresh changed array with
	// every flag false, so pending edits are not carried over.
	LicKeyBean bean = new LicKeyBean((PrimaryKeyRecord9) dataId.clone(), M());
	bean.originKey = originKey;
	bean.type = type;
	bean.release = release;
	bean.version = version;
	bean.name = name;
	bean.firstname = firstname;
	bean.globalkey = globalkey;
	return bean;
}


/**
 * Returns true if the data of both beans is equal.
 * @param o java.lang.Object
 */
public final boolean equals(Object o) {
	// Compares the key record first, then each column, with two nulls equal and one null
	// different; change flags and modified state are ignored.
	if (!(o instanceof LicKeyBean))
		return false;
	LicKeyBean bean = (LicKeyBean)o;
	if (!dataId.equals(bean.dataId))
		return false;
	if(originKey != bean.originKey) {
		if(originKey == null || bean.originKey == null)
			return false;
		if(!originKey.equals(bean.originKey)) return false;
	}
	if(type != bean.type) {
		if(type == null || bean.type == null)
			return false;
		if(!type.equals(bean.type)) return false;
	}
	if(release != bean.release) {
		if(release == null || bean.release == null)
			return false;
		if(!release.equals(bean.release)) return false;
	}
	if(version != bean.version) {
		if(version == null || bean.version == null)
			return false;
		if(!version.equals(bean.version)) return false;
	}
	if(name != bean.name) {
		if(name == null || bean.name == null)
			return false;
		if(!name.equals(bean.name)) return false;
	}
	if(firstname != bean.firstname) {
		if(firstname == null || bean.firstname == null)
			return false;
		if(!firstname.equals(bean.firstname)) return false;
	}
	if(globalkey != bean.globalkey) {
		if(globalkey == null || bean.globalkey == null)
			return false;
		if(!globalkey.equals(bean.globalkey)) return false;
	}
	return true;
}


/**
 * Resolves the connection to be used for database access.
 * @return com.ibm.ivj.eab.dab.m
 */
private com.ibm.ivj.eab.dab.m resolveManager() {
	// Precedence is the static manager from setManager, then M(), then m.c(). Every operation
	// calls this twice, once for the null test and once to prepare the statement.
	if (manager != null)
		return manager;
	if (M() != null)
		return M();
	return com.ibm.ivj.eab.dab.m.c();
}


public final PrimaryKeyRecord9 getDataId() {
	// Returns the live record, so changing its key through the result bypasses setDataId.
	return dataId;
}


/**
 * Gets the manager property (com.ibm.ivj.eab.dab.m) value.
 * @return com.ibm.ivj.eab.dab.m
 */
public static com.ibm.ivj.eab.dab.m getManager() {
	return manager;
}


/**
 * Gets the firstname property (String) value.
 * @return String
 */
public final String getFirstname() {
	return firstname;
}


/**
 * Gets the globalkey property (String) value.
 * @return String
 */
public final String getGlobalkey() {
	return globalkey;
}


/**
 * Gets the name property (String) value.
 * @return String
 */
public final String getName() {
	return name;
}


/**
 * Returns the data id.
 */
public final com.ibm.ivj.eab.dab.s k() {
	// Returns the same record as getDataId, typed as com.ibm.ivj.eab.dab.s.
	return dataId;
}


/**
 * Gets the originKey property (String) value.
 * @return String
 */

public final String getOriginKey() {
	return originKey;
}


/**
 * Gets the primkey property (String) value.
 * @return String
 */


public final String getPrimkey() {
	// Read through dataId, so it follows any key record installed by setDataId.
	return dataId.getPrimKey();
}


/**
 * Gets the schemaPrefix property (String) value.
 * @return String
 */
public static String getSchemaPrefix() {
	return schemaPrefix;
}


/**
 * Gets the release property (String) value.
 * @return String
 */
public final String getRelease() {
	return release;
}


/**
 * Gets the type property (String) value.
 * @return String
 */
public final String getType() {
	return type;
}


/**
 * Gets the version property (String) value.
 * @return String
 */
public final String getVersion() {
	return version;
}

public final boolean o()
	{ return true; }

/**
 * Returns boolean indicating whether this bean has been modified.
 * @return boolean
 */
public final boolean p() {
	// Modified if the superclass says so or dataId.e() is true; update13 refuses to run when this
	// is false.
	if (super.p() || dataId.e())
		return true;
	return false;
}


// Reads this bean's row from the table by its primary key.
public final void retrieve18() throws DAException {
	// Fills the seven data columns from the row with the current PRIMKEY; the key itself is not
	// read back.
	LicKeyBean self = this;
	if (!self.L() && self.N()) {
		self.b("retrieve()", new Object[] {});
		return;
	}
	try {
		if (self.resolveManager() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		self.c = self.resolveManager().d().prepareStatement(
			"SELECT " + 
				"             \"ORIGINKEY\", " + 
				"            \"TYPE\", " + 
				"            \"RELEASE\", " + 
				"            \"VERSION\", " + 
				"            \"NAME\", " + 
				"            \"FIRSTNAME\", " + 
				"            \"GLOBALKEY\" " + 
				"        FROM " + schemaPrefix + LicKeyBean.TABLE1_NAME + " WHERE " + 
				"             \"PRIMKEY\" = ? ");
		if (self.dataId.getPrimKey() == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
		if (self.dataId.getPrimKey().length() > 10)
			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
		self.c.setObject(1, self.dataId.getPrimKey(), 1);
		java.sql.ResultSet recs = null;
		recs = self.c.executeQuery();
		// No row with this key raises METHOD_NO_RESULTS; only the first row returned is read.
		if (!recs.next()) {
			self.c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
		}
		// The Internal setters keep these loads from setting change flags; the wasNull check after
		// each read stores null for SQL NULL.
		self.setOriginKeyInternal(recs.getString(1));
		if (recs.wasNull())
			self.setOriginKeyInternal(null);
		self.setTypeInternal(recs.getString(2));
		if (recs.wasNull())
			self.setTypeInternal(null);
		self.setReleaseInternal(recs.getString(3));
		if (recs.wasNull())
			self.setReleaseInternal(null);
		self.setVersionInternal(recs.getString(4));
		if (recs.wasNull())
			self.setVersionInternal(null);
		self.setNameInternal(recs.getString(5));
		if (recs.wasNull())
			self.setNameInternal(null);
		self.setFirstnameInternal(recs.getString(6));
		if (recs.wasNull())
			self.setFirstnameInternal(null);
		self.setGlobalkeyInternal(recs.getString(7));
		if (recs.wasNull())
			self.setGlobalkeyInternal(null);
		self.c.close();
	} catch (java.sql.SQLException ex) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", ex);
	} finally {
		DatabaseAccess2.closeQuietly(self.c, null);
		self.c = null;
		self.a(false);
	}
	self.b(false);
	// The write operations finish with e.b, while retrieve finishes with e.a.
	self.e.a("retrieve()", null);
}



/**
 * Used by both changed-column update paths when dataId.e() is true, so the generated statement
 * covers every column.
 */
private void markAllChanged() {
	for (int i = 0; i < changed.length; i++)
		changed[i] = true;
}


private void setDataId(PrimaryKeyRecord9 newValue) throws DAException {
	// Null is rejected before any state changes, so oldValue below is always the non-null prior
	// record.
	if (newValue == null)
		throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	PrimaryKeyRecord9 oldValue = dataId;
	dataId = newValue;
	forwarder.a(dataId);
	b(true);
	// Every dirty flag of the new record is set before old and new values go to a for both
	// "dataId" and "primkey".
	for (int i = 0; i < dataId.dirtyFlags.length; i++)
		dataId.dirtyFlags[i] = true;
	a("dataId", oldValue, newValue);
	a("primkey", oldValue.getPrimKey(), newValue.getPrimKey());
}


/**
 * Constraint method for manager.
 * @param newValue com.ibm.ivj.eab.dab.m
 */
public static void setManager(com.ibm.ivj.eab.dab.m newValue) {
	// Static, so it affects every bean and takes precedence over M() in resolveManager.
	manager = newValue;
}


/**
 * Sets the firstname property (String) value.
 * @param newValue String
 */
public final void setFirstname(String newValue) {
	String oldValue = firstname;
	// Index 5 must match firstname's position in keyDescriptor's column list and in the update
	// bind order.
	changed[5] = true;
	firstname = newValue;
	b(true);
	d.a("firstname", oldValue, newValue);
}


/**
 * Sets the globalkey property (String) value.
 * @param newValue String
 */
public final void setGlobalkey(String newValue) {
	String oldValue = globalkey;
	changed[6] = true;
	globalkey = newValue;
	b(true);
	d.a("globalkey", oldValue, newValue);
}


/**
 * Sets the modified state; clearing it also resets the change flags.
 * @param newValue boolean
 */
public final void b(boolean newValue) {
	// Clearing also calls dataId.b(false) and resets every changed flag before the superclass
	// receives false; passing true leaves the flags as they are.
	if (!newValue) {
		dataId.b(false);
		for (int i = 0; i < changed.length; i++)
			changed[i] = false;
	}
	super.b(newValue);
}


/**
 * Sets the name property (String) value.
 * @param newValue String
 */
public final void setName(String newValue) {
	String oldValue = name;
	changed[4] = true;
	name = newValue;
	b(true);
	d.a("name", oldValue, newValue);
}


/**
 * Sets the originKey property (String) value.
 * @param newValue String
 */
public final void setOriginKey(String newValue) {
	String oldValue = originKey;
	// Index 0 is originKey's slot, the first data column bound by the changed-column updates.
	changed[0] = true;
	originKey = newValue;
	b(true);
	d.a("originkey", oldValue, newValue);
}


/**
 * Sets the primkey property (String) value.
 * @param newvalue String
 */
public final void setDataIdPrimkey(String newvalue) {
	dataId.setPrimKeyChanged(newvalue);
}


/**
 * Constraint method for schemaPrefix.
 * @param newValue String
 */
public static void setSchemaPrefix(String newValue) {
	// Leaves the prefix either empty or ending in a dot: null gives "", "APP" gives "APP.", and
	// "APP." stays, so SQL reads APP."LICKEY". It is static, so it applies to every bean's
	// statements.
	if (newValue == null)
		schemaPrefix = "";
	else if ((newValue.equals("")) || (newValue.endsWith(".")))
		schemaPrefix = newValue;
	else
		schemaPrefix = newValue + ".";
}


/**
 * Sets the release property (String) value.
 * @param newValue String
 */
public final void setRelease(String newValue) {
	String oldValue = release;
	changed[2] = true;
	release = newValue;
	b(true);
	d.a("release", oldValue, newValue);
}


/**
 * Sets the type property (String) value.
 * @param newValue String
 */
public final void setType(String newValue) {
	String oldValue = type;
	changed[1] = true;
	type = newValue;
	b(true);
	d.a("type", oldValue, newValue);
}


/**
 * Sets the version property (String) value.
 * @param newValue String
 */
public final void setVersion(String newValue) {
	String oldValue = version;
	changed[3] = true;
	version = newValue;
	b(true);
	d.a("version", oldValue, newValue);
}


/**
 * Method to generate a String friendly representation of the bean's data.
 * @return java.lang.String
 */
public final String toString() {
	// Joins the key and the seven columns with dots in table order; nulls print as "null", for
	// example K1.O1.A.B.null.Smith.Ann.G1.
	LicKeyBean self = this, obj = self;
	String separator = ".";
	
	StringBuffer b = new StringBuffer();
	b.append(obj.dataId.getPrimKey()).append(separator);
	b.append(obj.originKey).append(separator);
	b.append(obj.type).append(separator);
	b.append(obj.release).append(separator);
	b.append(obj.version).append(separator);
	b.append(obj.name).append(separator);
	b.append(obj.firstname).append(separator);
	b.append(obj.globalkey);
	return b.toString();
}


/** * This method updates (SQL UPDATE) the changed columns of this bean's row, identified by its primary key. */public final void update13() throws DAException {	LicKeyBean self = this;	if (!self.L() && self.N()) {		self.b("update()", null);				return;	}	try {		if (self.resolveManager() == null)			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");				if (!self.p())			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");				int parmIndex = 1;		if (dataId.e())			markAllChanged();				self.c = self.resolveManager().d().prepareStatement(keyDescriptor.a(schemaPrefix, self.changed));		if (self.changed[0]) {			if (originKey == null)				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "originkey");			if (originKey.length() > 10)				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "originkey");			self.c.setObject(parmIndex++, originKey, 1);					}		if (self.changed[1]) {			if (type == null)				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");			if (type.length() > 1)				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");			self.c.setObject(parmIndex++, type, 1);					}		if (self.changed[2]) {			if (release == null)				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "release");			if (release.length() > 1)				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "release");			self.c.setObject(parmIndex++, release, 1);					}		if (self.changed[3]) {			if (version == null)				self.c.setNull(parmIndex++, 1);			else {				if (version.length() > 1)					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "version");				self.c.setObject(parmIndex++, version, 1);							}					}		if (self.changed[4]) {			if (name == null)				self.c.setNull(parmIndex++, 1);			else {				if (name.length() > 40)					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");				self.c.setObject(parmIndex++, name, 1);							}					}		if (self.changed[5]) {			if (firstname == null)				self.c.setNull(parmIndex++, 1);			else {				if (firstname.length() > 30)					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");				self.c.setObject(parmIndex++, firstname, 1);							}					}		if (self.changed[6]) {			if (globalkey == null)				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "globalkey");			if (globalkey.length() > 30)				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "globalkey");			self.c.setObject(parmIndex++, globalkey, 12);					}		if (self.dataId.getPrimKey() == null)			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");		if (self.dataId.getPrimKey().length() > 10)			throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");		self.c.setObject(parmIndex, self.dataId.getPrimKey(), 1);				int rowsEffected = 0;		rowsEffected = self.c.executeUpdate();		if (rowsEffected == 0)			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");		else if (rowsEffected > 1)			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");	} catch (java.sql.SQLException ex) {		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", ex);	} finally {		try {			if (self.c != null)				self.c.close();		} catch (java.sql.SQLException ex) {			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", ex);		}				self.c = null;		self.a(false);	}		self.b(false);	self.e.b("update()", null);}

	// Implementation of dynamic descriptors fore LicKey
	static
	{ 
		// Lists the data columns in the same order as the indices of changed and the order the
		// update paths bind them; keep the three aligned when adding a column.
		keyDescriptor = 
			new com.ibm.ivj.eab.dab.q("LICKEY", 
												new String[] { "PRIMKEY" }, 
												new String[] { "ORIGINKEY", "TYPE", "RELEASE", "VERSION", "NAME", "FIRSTNAME", "GLOBALKEY" }, 
												new String[] { "PRIMKEY" }, 
												null); 	}
}
