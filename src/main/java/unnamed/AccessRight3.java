/*
 * A bean that maps one row of the ACCESRIGHT table, keyed by the three-part ElementName1 (ELEMKEY,
 * NAME, FIRSTNAME) and holding four non-key columns, and reads and writes that row through JDBC
 * prepared statements. Every database method first asks L() and N() whether to pass the call to
 * the superclass unchanged, then resolves a connection, binds the key and column values with
 * length and null checks, runs one statement and clears the changed flags with b(false). The
 * *Changed setters mark columns in changedFlags, and update() and update(dataId) rewrite only
 * those columns through statements built by updateSqlBuilder. Schema prefix and default connection
 * are static, so every instance shares them. Checked DAExceptions leave the public methods
 * undeclared through sneakyThrow.
 */
package unnamed;

/**
 * Data access bean for table 'accesright'.
 */
public final class AccessRight3 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
	/** default connector */
	private static com.ibm.ivj.eab.dab.m defaultConnector=null;

	/** the schema used for this data bean */
	private static String schemaPrefix = "";

	/** key columns of the row */
	private ElementName1 dataId;

	/** forwards the key's property events to this bean */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

	/** column values */
	private java.lang.String type = null;
	/**
	 * All four column values are required by add and updateAll, and by update whenever their flag
	 * is set; retrieve alone can leave any of them null.
	 */
	private java.lang.String code = null;
	private java.sql.Date lastAccess = null;
	private java.sql.Time lastAccessTime = null;

	/** changed flags for TYP, COD, LASTACC and TLASTACC */
	boolean[] changedFlags = {false, false, false, false};

	/** builds the update statements for the table */
	static com.ibm.ivj.eab.dab.q updateSqlBuilder =
		new com.ibm.ivj.eab.dab.q("ACCESRIGHT",
			/** KEY COLUMNS */
			new String[] {"ELEMKEY","NAME","FIRSTNAME"},
			/** NON-KEY COLUMNS */
			new String[] {"TYP","COD","LASTACC","TLASTACC"},
			new String[] {"ELEMKEY","NAME","FIRSTNAME"},
			null);

/**
 * DB bean constructor.
 */
public AccessRight3() {
	// Passing a null key makes the private constructor create a fresh ElementName1, so dataId is
	// never null after construction.
	this(null, null);
}
/**
 * DB bean constructor.
 */
public AccessRight3(com.ibm.ivj.eab.dab.m conn) {
	// Same as the no-argument constructor but hands conn to the superclass.
	this(null, conn);
}
/**
 * DB bean constructor.
 */
private AccessRight3(ElementName1 d, com.ibm.ivj.eab.dab.m conn) {
	// The superclass is built first; the key and its helper are set up only afterwards.
	super(conn);
	if (d == null) {
		dataId = new ElementName1();
	} else {
		dataId  = d;
	}
	// The helper is bound to this particular dataId object; setDataId rebinds it through
	// dataIdHelper.a whenever the key object is replaced.
	dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
}
/**
 * Executes the named method: retrieve(), add(), delete(), updateAll(),
 * update(dataId) with the new key in params[0], or update().
 * @param methodString java.lang.String
 * @param params java.lang.Object[]
 */
public final void a(java.lang.String methodString, java.lang.Object[] params) throws com.ibm.ivj.eab.dataaccess.DAException {

	// Dispatches on an exact string match, so a null methodString throws NullPointerException and
	// any string not listed here does nothing at all.
	if (methodString.equals("retrieve()")) {
		retrieve();
	} else if (methodString.equals("add()")) {
		add();
	} else if (methodString.equals("delete()")) {
		delete();
	} else if (methodString.equals("updateAll()")) {
		// When !L() && N() holds, the name goes to super.b and the method returns at once, so no
		// statement runs and the changed flags stay as they were.
		if (!L() && N()) {
			/** delegate the call to the superclass */
			super.b("updateAll()", new Object[0]);
			return;
		}


		try {
			// getDatabaseConnection returns the static default first, then M(), then m.c(); the
			// exception fires only when all three give null.
			if (getDatabaseConnection() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}

			/** performs a full update */
			c = getDatabaseConnection().d().prepareStatement(

					"UPDATE " + schemaPrefix + "ACCESRIGHT SET " +

					"                   TYP = ?, " +
					"                   COD = ?, " +
					"                   LASTACC = ?, " +
					"                   TLASTACC = ?" +

					"         WHERE " +

					"             ELEMKEY = ? AND " +
					"             NAME = ? AND " +
					"             FIRSTNAME = ? ");


			// Placeholders 1 to 4 are the SET columns TYP, COD, LASTACC, TLASTACC and 5 to 7 the
			// WHERE key, so every column is written whatever changedFlags says, and each must be
			// non-null; TYP and COD allow at most one character.
			if (type == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
			} else if (type.length() > 1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
			} else {
				c.setObject(1, type, java.sql.Types.CHAR);
			}

			if (code == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
			} else if (code.length() > 1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
			} else {
				c.setObject(2, code, java.sql.Types.CHAR);
			}

			if (lastAccess == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");
			} else {
				c.setDate(3, lastAccess);
			}

			if (lastAccessTime == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
			} else {
				c.setTime(4, lastAccessTime);
			}

			// Key limits are 10 characters for ELEMKEY, 40 for NAME and 30 for FIRSTNAME; for
			// example a 41-character name fails here before the statement executes.
			if (dataId.getElementKey() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
			} else if (dataId.getElementKey().length() > 10) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
			} else {
				c.setObject(5, dataId.getElementKey(), java.sql.Types.CHAR);
			}

			if (dataId.getName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			} else if (dataId.getName().length() > 40) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			} else {
				c.setObject(6, dataId.getName(), java.sql.Types.VARCHAR);
			}

			if (dataId.getFirstName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			} else if (dataId.getFirstName().length() > 30) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			} else {
				c.setObject(7, dataId.getFirstName(), java.sql.Types.VARCHAR);
			}


			int numUpd;

			// Exactly one affected row counts as success: 0 means the key matched nothing, and
			// more than 1 means the three key columns did not pick out a single row.
			if ((numUpd = c.executeUpdate()) == 0) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			} else if (numUpd > 1) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			} else {
				c.close();
			}

		} catch (java.sql.SQLException sqlException) {
			// Only SQLException is wrapped; a DAException thrown by the checks above passes
			// straight through to the caller.
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", sqlException);
		}  finally {
			try {
				// Closing a statement that the success branch already closed has no effect under
				// JDBC, so this second close is harmless.
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException sqlException) {
				// swallowed, so a close failure cannot hide the error already leaving the try block
			}
			// Clearing c and calling super.a(false) here runs on every exit path, whether the
			// update succeeded or threw.
			c = null;
			super.a(false);
		}

		// Reached only after a one-row update; b(false) resets both the key's flags and all four
		// column flags.
		b(false);
		e.b("updateAll()",null);
		return;

	} else if (methodString.equals("update(dataId)")) {
		// The cast runs before the delegation check, so params must hold at least one element and
		// params[0] must be an ElementName1 or null, even when the call is delegated.
		ElementName1 newKeys = (ElementName1)params[0];
		if (!L() && N()) {
			/** delegate the call to the superclass */
			super.b("update(dataId)", new Object[] {newKeys});
			return;
		}


		try {

			if (getDatabaseConnection() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}

			// A null new key is rejected only after the connection check, so a missing connection
			// is reported first.
			if (newKeys == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
			}

			// When dataId.e() is true every column is marked, so the statement rewrites all four
			// non-key columns along with the key.
			if (dataId.e()) {
				markAllChanged();
			}

			// The bindings below assume this statement lists the three new key values first, then
			// one placeholder per set flag in TYP, COD, LASTACC, TLASTACC order, then the three
			// current key values.
			c = getDatabaseConnection().d().prepareStatement(
			updateSqlBuilder.b(schemaPrefix, changedFlags));


			// Example: with only COD and LASTACC flagged, the new key takes 1 to 3, COD 4, LASTACC
			// 5 and the current key 6 to 8; with all four flagged the current key moves to 8 to
			// 10.
			int idx = 1;
			if (newKeys.getElementKey() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
			} else if (newKeys.getElementKey().length() > 10) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
			} else {
				c.setObject(idx++, newKeys.getElementKey(), java.sql.Types.CHAR);
			}

			if (newKeys.getName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			} else if (newKeys.getName().length() > 40) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			} else {
				c.setObject(idx++, newKeys.getName(), java.sql.Types.VARCHAR);
			}

			if (newKeys.getFirstName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			} else if (newKeys.getFirstName().length() > 30) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			} else {
				c.setObject(idx++, newKeys.getFirstName(), java.sql.Types.VARCHAR);
			}


			/**
			 * Set the DB statement values as part of the PreparedStatement
			 */
			if (changedFlags[0]) {
			// Each column block binds only when its flag is set, and idx advances only then,
			// keeping the positions in step with the statement text.
			if (type == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
			} else if (type.length() > 1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
			} else {
				c.setObject(idx++, type, java.sql.Types.CHAR);
				}
			}

			if (changedFlags[1]) {
			if (code == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
			} else if (code.length() > 1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
			} else {
				c.setObject(idx++, code, java.sql.Types.CHAR);
				}
			}

			if (changedFlags[2]) {
			if (lastAccess == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");
			} else {
				c.setDate(idx++, lastAccess);
				}
			}

			if (changedFlags[3]) {
			if (lastAccessTime == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
			} else {
				c.setTime(idx++, lastAccessTime);
				}
			}


			/**
			 * Set the DataId (key) values as part of the PreparedStatement
			 */
			if (dataId.getElementKey() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
			} else if (dataId.getElementKey().length() > 10) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
			} else {
				// The current dataId, not newKeys, is bound here so that the row is found under
				// the key it still has in the database.
				c.setObject(idx++, dataId.getElementKey(), java.sql.Types.CHAR);
			}

			if (dataId.getName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			} else if (dataId.getName().length() > 40) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			} else {
				c.setObject(idx++, dataId.getName(), java.sql.Types.VARCHAR);
			}

			if (dataId.getFirstName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			} else if (dataId.getFirstName().length() > 30) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			} else {
				// idx is not advanced on this last binding because no placeholder follows it.
				c.setObject(idx, dataId.getFirstName(), java.sql.Types.VARCHAR);
			}


			int numUpd;

			// Unlike add, these branches do not close c themselves; the finally block closes it.
			if ((numUpd = c.executeUpdate()) == 0) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			} else if (numUpd>1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			} else {
				// The bean takes the new key only after exactly one row changed, so a failed
				// update leaves dataId on the old key.
				setDataId(newKeys);
			}

		} catch (java.sql.SQLException sqlException) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
		}  finally {
			try {
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException sqlException) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
			}

			c = null;
			super.a(false);
		}

		// This b(false) also clears the key flags that setDataId has just set to true.
		b(false);
		e.b("update(dataId)",null);
		return;

	} else if (methodString.equals("update()")) {

		// Runs the partial update on the current key; see update().
		update();

	}
}
/**
 * Delegates to the superclass.
 */
protected final void a(boolean b) {
	// Forwards unchanged; declared final here so subclasses cannot alter it.
	super.a(b);
}
/**
 * Store a value into cod.
 */
final void setCode(java.lang.String code) {
	// The event through d.a is raised only while f is true, and no changed flag or b(true) call
	// happens, which is why retrieve uses these plain setters to load values.
	if (f) {
		java.lang.String oldValue = this.code;
		this.code = code;
		d.a("cod", oldValue, code);
	} else {
		this.code = code;
	}
}
/**
 * Store a value into elemkey.
 */
final void setElemKey(java.lang.String elemKey) {
		// Writes straight into the key object; no flag in changedFlags is involved.
		dataId.assignElementKey(elemKey);
}
/**
 * Store a value into firstname.
 */
final void setFirstName(java.lang.String firstName) {
		dataId.assignFirstName(firstName);
}
/**
 * Store a value into lastacc.
 */
final void setLastAccess(java.sql.Date lastAccess) {
	// Same pattern as setCode: the event fires only when f is true and the column is not marked
	// changed.
	if (f) {
		java.sql.Date oldValue = this.lastAccess;
		this.lastAccess = lastAccess;
		d.a("lastacc", oldValue, lastAccess);
	} else {
		this.lastAccess = lastAccess;
	}
}
/**
 * Store a value into name.
 */
final void setName(java.lang.String name) {
		dataId.assignName(name);
}
/**
 * Store a value into tlastacc.
 */
final void setLastAccessTime(java.sql.Time lastAccessTime) {
	// Same pattern as setCode for the time column.
	if (f) {
		java.sql.Time oldValue = this.lastAccessTime;
		this.lastAccessTime = lastAccessTime;
		d.a("tlastacc", oldValue, lastAccessTime);
	} else {
		this.lastAccessTime = lastAccessTime;
	}
}
/**
 * Store a value into typ.
 */
final void setType(java.lang.String type) {
	// Same pattern as setCode for the type column.
	if (f) {
		java.lang.String oldValue = this.type;
		this.type = type;
		d.a("typ", oldValue, type);
	} else {
		this.type = type;
	}
}
/**
 * This method executes the add statement which maps to the table: 'ACCESRIGHT'.
 */
public final void add() {
	// The outer try catches every Throwable and rethrows it through sneakyThrow, so a checked
	// DAException reaches the caller even though add declares nothing.
	try {

		if (!L() && N()) {
			/** delegate the call to the superclass */
			super.b("add()", new Object[0]);
			return;
		}


		try {
			if (getDatabaseConnection() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}

			// The column list fixes the binding order: key columns at 1 to 3, then TYP, COD,
			// LASTACC, TLASTACC at 4 to 7, so all seven values must be present.
			c = getDatabaseConnection().d().prepareStatement(

					"INSERT INTO " + schemaPrefix + "ACCESRIGHT (" +

						"                   ELEMKEY," +
						"                   NAME," +
						"                   FIRSTNAME," +
						"                   TYP," +
						"                   COD," +
						"                   LASTACC," +
						"                   TLASTACC )" +

						"           VALUES (?," +
						"                   ?," +
						"                   ?," +
						"                   ?," +
						"                   ?," +
						"                   ?," +
						"                   ?) ");


			// The same null and length checks as the other statements apply here; a failing check
			// throws after the statement is prepared, and the finally block still closes it.
			if (dataId.getElementKey() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
			} else if (dataId.getElementKey().length() > 10) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
			} else {
				c.setObject(1, dataId.getElementKey(), java.sql.Types.CHAR);
			}

			if (dataId.getName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			} else if (dataId.getName().length() > 40) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			} else {
				c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);
			}

			if (dataId.getFirstName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			} else if (dataId.getFirstName().length() > 30) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			} else {
				c.setObject(3, dataId.getFirstName(), java.sql.Types.VARCHAR);
			}

			if (type == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
			} else if (type.length() > 1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
			} else {
				c.setObject(4, type, java.sql.Types.CHAR);
			}

			if (code == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
			} else if (code.length() > 1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
			} else {
				c.setObject(5, code, java.sql.Types.CHAR);
			}

			if (lastAccess == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");
			} else {
				c.setDate(6, lastAccess);
			}

			if (lastAccessTime == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
			} else {
				c.setTime(7, lastAccessTime);
			}

			int numUpd;

			// An INSERT normally reports one row; any other count is turned into a DAException
			// after the statement has already run.
			if ((numUpd = c.executeUpdate()) == 0) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			} else if (numUpd>1) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			} else {
				c.close();
			}

		} catch (java.sql.SQLException sqlException) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", sqlException);
		}  finally {
			try {
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException sqlException) {
				// swallowed, so a close failure cannot hide the error already leaving the try block
			}
			c = null;
			super.a(false);
		}

		b(false);
		// e.b is called only after a successful insert and after the flags are cleared.
		e.b("add()",null);
	} catch (Throwable undeclared) {
		// The throw keyword around the call satisfies the compiler; sneakyThrow never returns
		// normally.
		throw sneakyThrow(undeclared);
	}
}
/**
 * Creates a copy of this object with a cloned key; the column values are copied.
 * @return an object instance of the exact same type as this object
 */
public final java.lang.Object clone() {


	// The copy gets a cloned key and the connection from M(); its changedFlags come from the field
	// initializer, so all four start false whatever the original had marked.
	AccessRight3 c = new AccessRight3((ElementName1)dataId.clone(), M());

	// These are plain reference assignments, so the Date and Time objects are shared between the
	// original and the copy, and mutating one shows in the other.
	c.type = this.type;
	c.code = this.code;
	c.lastAccess = this.lastAccess;
	c.lastAccessTime = this.lastAccessTime;

	return c;
}
/**
 * This method executes the delete statement which maps to the table: 'ACCESRIGHT'.
 */
public final void delete() {
	// Same wrapping as add: any Throwable, checked or not, is rethrown unchanged through
	// sneakyThrow.
	try {

		if (!L() && N()) {
			/** delegate the call to the superclass */
			super.b("delete()", new Object[0]);
			return;
		}


		try {
			if (getDatabaseConnection() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}

			// Only the three key columns are bound; the four non-key columns play no part in
			// choosing the row to delete.
			c = getDatabaseConnection().d().prepareStatement(

					"DELETE FROM " + schemaPrefix + "ACCESRIGHT WHERE " +

						"             ELEMKEY = ? AND " +
						"             NAME = ? AND " +
						"             FIRSTNAME = ? ");


			if (dataId.getElementKey() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
			} else if (dataId.getElementKey().length() > 10) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
			} else {
				c.setObject(1, dataId.getElementKey(), java.sql.Types.CHAR);
			}

			if (dataId.getName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			} else if (dataId.getName().length() > 40) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			} else {
				c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);
			}

			if (dataId.getFirstName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			} else if (dataId.getFirstName().length() > 30) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			} else {
				c.setObject(3, dataId.getFirstName(), java.sql.Types.VARCHAR);
			}

			int numUpd;

			// Deleting zero rows is an error too, so deleting a row that is already gone throws
			// METHOD_AFFCTD_NOROWS.
			if ((numUpd = c.executeUpdate()) == 0) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			} else if (numUpd>1) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			} else {
				c.close();
			}

		} catch (java.sql.SQLException sqlException) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", sqlException);
		}  finally {
			try {
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException sqlException) {
				// swallowed, so a close failure cannot hide the error already leaving the try block
			}
			c = null;
			super.a(false);
		}

		b(false);
		e.b("delete()",null);
	} catch (Throwable undeclared) {
		throw sneakyThrow(undeclared);
	}
}
/**
 * Compares another AccessRight3 to this one.
 * @return true if the keys and all column values are equal.
 */
public final boolean equals(java.lang.Object another) {

	// Equal means same class, equal key by ElementName1.equals, and each column either the same
	// reference, which covers both null, or non-null and equal by equals; changedFlags and the
	// connection are ignored.
	if (!(another instanceof AccessRight3)) {
		return false;
	} else {
		AccessRight3 otherAccessRight = (AccessRight3)another;

		/** check key */
		if (!this.dataId.equals(otherAccessRight.dataId)) {
			return false;
		}

		/** type field */
		if (type != otherAccessRight.type)
			if (type == null || otherAccessRight.type == null)
				return false;
			else if (!type.equals(otherAccessRight.type))
				return false;

		/** code field */
		if (code != otherAccessRight.code)
			if (code == null || otherAccessRight.code == null)
				return false;
			else if (!code.equals(otherAccessRight.code))
				return false;

		/** lastAccess field */
		if (lastAccess != otherAccessRight.lastAccess)
			if (lastAccess == null || otherAccessRight.lastAccess == null)
				return false;
			else if (!lastAccess.equals(otherAccessRight.lastAccess))
				return false;

		/** lastAccessTime field */
		if (lastAccessTime != otherAccessRight.lastAccessTime)
			if (lastAccessTime == null || otherAccessRight.lastAccessTime == null)
				return false;
			else if (!lastAccessTime.equals(otherAccessRight.lastAccessTime))
				return false;

		// Reached only when the key and all four columns matched.
		return true;
	}
}
/**
 * Return value of code.
 */
public final java.lang.String getCode() {
	return code;
}
/**
 * Return value of the connection.
 */
public final com.ibm.ivj.eab.dab.m getDatabaseConnection() {
	// defaultConnector is static, so once set it wins over M() for every instance of this class.
	if (defaultConnector!=null) {
		return defaultConnector;
	} else if (M()!= null) {
		return M();
	} else {
		return com.ibm.ivj.eab.dab.m.c();
	}
}
/**
 * Access method for dataId
 */
public final ElementName1 getDataId() {
	// Returns the live key object, not a copy, so changes made through it bypass this bean's
	// setters.
	return dataId;
}
/**
 * Access method for defaultConnector
 */
public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
	return defaultConnector;
}
/**
 * Return value of elemkey.
 */
public final java.lang.String getElemKey() {
		// Reads through the key object; the bean keeps no separate copy of the key columns.
		return dataId.getElementKey();
}
/**
 * Return value of firstname
 */
public final java.lang.String getFirstName() {
		return dataId.getFirstName();
}
/**
 * Return value of lastacc.
 */
public final java.sql.Date getLastAccess() {
	return lastAccess;
}
/**
 * Return value of name.
 */
public final java.lang.String getName() {
		return dataId.getName();
}
/**
 * Return value of dataId
 */
public final com.ibm.ivj.eab.dab.s k() {
	// Returns the same object as getDataId, typed as s.
	return dataId;
}
/**
 * Access method for schema prefix
 */
public static java.lang.String getSchemaPrefix() {
	// Already normalised by setSchemaPrefix: either empty or ending in a dot.
	return schemaPrefix;
}
/**
 * Return value of tlastacc.
 */
public final java.sql.Time getLastAccessTime() {
	return lastAccessTime;
}
/**
 * Return value of typ.
 */
public final java.lang.String getType() {
	return type;
}
/**
 * Always returns true for this bean.
 */
public final boolean o() {
	return true;
}
/**
 * This method has been overridden to identify changes across all included
 * objects and properties.
 */
public final boolean p() {
	// Reports a change when either the superclass does or dataId.e() is true, so a key edit alone
	// lets update() proceed.
	if (super.p() || dataId.e())
		return true;
	else
		return false;
}
/**
 * This method executes the retrieve statement which maps to the table: 'ACCESRIGHT'.
 */
public final void retrieve() {
	try {

		// Same delegation rule as the other database methods; a delegated call skips the query and
		// leaves all fields untouched.
		if (!L() && N()) {
			/** delegate the call to the superclass */
			super.b("retrieve()", new Object[0]);
			return;
		}


		try {
			if (getDatabaseConnection() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}

			// The four selected columns come back in the order the getters below read them: 1 TYP,
			// 2 COD, 3 LASTACC, 4 TLASTACC.
			c = getDatabaseConnection().d().prepareStatement(

					"SELECT              TYP,             COD,             LASTACC,             TLASTACC         FROM " +
					schemaPrefix + "ACCESRIGHT WHERE " +

				      "             ELEMKEY = ? AND " +
					  "             NAME = ? AND " +
					  "             FIRSTNAME = ? "
				  );


			if (dataId.getElementKey() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
			} else if (dataId.getElementKey().length() > 10) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
			} else {
				c.setObject(1, dataId.getElementKey(), java.sql.Types.CHAR);
			}

			if (dataId.getName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			} else if (dataId.getName().length() > 40) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			} else {
				c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);
			}

			if (dataId.getFirstName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			} else if (dataId.getFirstName().length() > 30) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			} else {
				c.setObject(3, dataId.getFirstName(), java.sql.Types.VARCHAR);
			}

			java.sql.ResultSet resultSet;
			// Only the first row is read; any further rows with the same key are ignored.
			if ((resultSet = c.executeQuery()).next()) {
				// Plain setters are used, so loading values does not mark columns as changed, and
				// b(false) afterwards clears any earlier marks.
				setType(resultSet.getString(1));
				if (resultSet.wasNull()) {
					setType((java.lang.String) null);
				}
				setCode(resultSet.getString(2));
				if (resultSet.wasNull()) {
					setCode((java.lang.String) null);
				}
				setLastAccess(resultSet.getDate(3));
				if (resultSet.wasNull()) {
					setLastAccess((java.sql.Date) null);
				}
				setLastAccessTime(resultSet.getTime(4));
				if (resultSet.wasNull()) {
					setLastAccessTime((java.sql.Time) null);
				}
				c.close();
			} else {
				c.close();
				// With no matching row the fields keep their previous values and METHOD_NO_RESULTS
				// is thrown.
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
			}

		} catch (java.sql.SQLException sqlException) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", sqlException);
		}  finally {
			try {
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException sqlException) {
				// swallowed, so a close failure cannot hide the error already leaving the try block
			}
			c = null;
			super.a(false);
		}

		b(false);
		// Unlike the write methods, retrieve reports through e.a rather than e.b.
		e.a("retrieve()",null);
	} catch (Throwable undeclared) {
		throw sneakyThrow(undeclared);
	}
}
/**
 * Sets all the changed flags to true indicating that the corresponding
 * columns for the changed fields need to be updated.
 */
private void markAllChanged() {
 	// Sets every one of the four flags, so the next statement rewrites all non-key columns.
 	for (int i=0; i<changedFlags.length; i++)
 		changedFlags[i]=true;
}
/**
 * Store a value into cod.
 */
public final void setCodeChanged(java.lang.String code) {
	// The old value is read before the assignment so that the event carries both the old and the
	// new value.
	java.lang.String oldValue = this.code;
	// Index 1 is COD; setting the flag makes update() include the column whatever the value.
	changedFlags[1]=true;
	this.code = code;
	// b(true) leaves the flags alone; only b(false) clears them.
	b(true);
	d.a("cod", oldValue, code);
}
/********************************************************************
 *
 * Allows for the setting of the entire key
 *
 *******************************************************************/
private void setDataId(ElementName1 id) throws com.ibm.ivj.eab.dataaccess.DAException {
	// Replaces the whole key and fires one event for the key object plus one per key column, each
	// with its old and new value taken from the replaced key ov.
	if (id == null) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	}
	ElementName1 ov = dataId;

	dataId = id;

	// Rebinds the helper to the new key object, since the constructor bound it to the old one.
	dataIdHelper.a(dataId);
	b(true);
	// Every entry of the new key's changed array is set to true.
	for (int i=0; i < dataId.changed.length; i++)
		dataId.changed[i]=true;
	super.a("dataId", ov, id);
	super.a("elemkey", ov.getElementKey(), id.getElementKey());
	super.a("name", ov.getName(), id.getName());
	super.a("firstname", ov.getFirstName(), id.getFirstName());
}
/**
 * Access method for defaultConnector
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m aDatabaseConnection) {
	// Affects every instance, because getDatabaseConnection checks this static value before M().
	defaultConnector = aDatabaseConnection;
}
/**
 * Store a value into elemkey.
 */
public final void setElemKeyChanged(java.lang.String str) {
		// Delegates to the key object; column changed flags are not touched here.
		dataId.setElementKey(str);
}
/**
 * Store a value into firstname.
 */
public final void setFirstNameChanged(java.lang.String str) {
		// Delegates to the key object, like setElemKeyChanged.
		dataId.setFirstName(str);
}
/**
 * Store a value into lastacc.
 */
public final void setLastAccessChanged(java.sql.Date lastAccess) {
	java.sql.Date oldValue = this.lastAccess;
	// Index 2 is LASTACC.
	changedFlags[2]=true;
	this.lastAccess = lastAccess;
	b(true);
	d.a("lastacc", oldValue, lastAccess);
}
/**
 * Sets the modified state; clearing it also clears the changed flags
 * of the key and of the columns.
 */
public final void b(boolean modified) {

	// Clearing resets the key through dataId.b(false) and all four column flags before the
	// superclass sees the call; b(true) only forwards.
	if (!modified) {
		dataId.b(false);
		for (int i=0; i<changedFlags.length; i++)
			changedFlags[i] = false;
	}
	super.b(modified);
}
/**
 * Store a value into name.
 */
public final void setNameChanged(java.lang.String name) {
		// Delegates to the key object, like setElemKeyChanged.
		dataId.setName(name);
}
/**
 * Access method for schema prefix
 */
public static void setSchemaPrefix(java.lang.String schemaPrefix) {
	// Normalises the prefix so that it joins the table name directly: null and the empty string
	// give no prefix, APP becomes APP. and APP. stays as given, producing APP.ACCESRIGHT in every
	// statement.
	if (schemaPrefix == null) {
		AccessRight3.schemaPrefix  = "";
	} else {
		if (schemaPrefix.equals("") || schemaPrefix.endsWith(".")) {
			AccessRight3.schemaPrefix = schemaPrefix;
		} else {
			AccessRight3.schemaPrefix = schemaPrefix + ".";
		}
	}
}
/**
 * Store a value into tlastacc.
 */
public final void setLastAccessTimeChanged(java.sql.Time lastAccessTime) {
	java.sql.Time oldValue = this.lastAccessTime;
	// Index 3 is TLASTACC.
	changedFlags[3]=true;
	this.lastAccessTime = lastAccessTime;
	b(true);
	d.a("tlastacc", oldValue, lastAccessTime);
}
/**
 * Store a value into typ.
 */
public final void setTypeChanged(java.lang.String type) {
	java.lang.String oldValue = this.type;
	// Index 0 is TYP.
	changedFlags[0]=true;
	this.type = type;
	b(true);
	d.a("typ", oldValue, type);
}
/**
 * Returns the key and column values separated by dots.
 */
public final java.lang.String toString() {
	// Joins the three key parts and the four columns with dots; StringBuffer writes a null part as
	// the text null, so a null code shows as null in the fifth segment.
	String sep = ".";

	StringBuffer sb = new StringBuffer();
	sb.append(dataId.getElementKey()).append(sep);
	sb.append(dataId.getName()).append(sep);
	sb.append(dataId.getFirstName()).append(sep);
	sb.append(type).append(sep);
	sb.append(code).append(sep);
	sb.append(lastAccess).append(sep);
	sb.append(lastAccessTime);

	return sb.toString();
}
/**
 * This method executes the update statement which maps to the table: 'ACCESRIGHT'.
 */
public final void update() {
	try {

		// Delegation here passes null as the argument array, where the other methods pass an empty
		// array.
		if (!L() && N()) {
			/** delegate the call to the superclass */
			super.b("update()", null);
			return;
		}


		try {
			if (getDatabaseConnection() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}

			// Without any recorded change the method throws instead of running an UPDATE that
			// would set nothing.
			if (!p()) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
			}

			// Same rule as in update(dataId): when dataId.e() is true every column is rewritten.
			if (dataId.e()) {
				markAllChanged();
			}

			// The bindings below assume the statement from updateSqlBuilder.a has one placeholder
			// per set flag in column order, followed by the three key columns in its WHERE clause.
			c = getDatabaseConnection().d().prepareStatement(
				updateSqlBuilder.a(schemaPrefix, changedFlags));

			// Example: with only TYP flagged, TYP binds at 1 and ELEMKEY, NAME, FIRSTNAME at 2, 3
			// and 4.
			int idx = 1;
			if (changedFlags[0]) {
			if (type == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
			} else if (type.length() > 1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
			} else {
				c.setObject(idx++, type, java.sql.Types.CHAR);
				}
			}

			if (changedFlags[1]) {
			if (code == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
			} else if (code.length() > 1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
			} else {
				c.setObject(idx++, code, java.sql.Types.CHAR);
				}
			}

			if (changedFlags[2]) {
			if (lastAccess == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");
			} else {
				c.setDate(idx++, lastAccess);
				}
			}

			if (changedFlags[3]) {
			if (lastAccessTime == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
			} else {
				c.setTime(idx++, lastAccessTime);
				}
			}


			/** 'where clause' values */
			if (dataId.getElementKey() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
			} else if (dataId.getElementKey().length() > 10) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
			} else {
				c.setObject(idx++, dataId.getElementKey(), java.sql.Types.CHAR);
			}

			if (dataId.getName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			} else if (dataId.getName().length() > 40) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			} else {
				c.setObject(idx++, dataId.getName(), java.sql.Types.VARCHAR);
			}

			if (dataId.getFirstName() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			} else if (dataId.getFirstName().length() > 30) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			} else {
				c.setObject(idx, dataId.getFirstName(), java.sql.Types.VARCHAR);
			}

			int numUpd;

			// As with the other writes, the row count is checked after execution, and the finally
			// block closes the statement.
			if ((numUpd = c.executeUpdate()) == 0) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			} else if (numUpd>1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			}

		} catch (java.sql.SQLException sqlException) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlException);
		}  finally {
			try {
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException sqlException) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlException);
			}

			c = null;
			super.a(false);
		}

		// After a one-row update all flags are cleared, so a second update() with no new changes
		// throws NO_CHANGES_MADE.
		b(false);
		e.b("update()",null);
	} catch (Throwable undeclared) {
		throw sneakyThrow(undeclared);
	}
}
/**
 * Rethrows the given exception without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// T is inferred as RuntimeException at each call site and the cast is erased at run time, so
	// the original Throwable is rethrown unchanged and unwrapped.
	throw (T) thrown;
}
}
