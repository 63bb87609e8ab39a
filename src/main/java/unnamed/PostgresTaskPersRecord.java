/*
 * Maps one row of the TASKPERS table onto a bean. The three key columns are held in a TaskKey, and
 * the other two columns, TYP and ETAT, are held in plain fields. add, delete, retrieve and the
 * updates reached through a(String, Object[]) each check the nullness and length of every value
 * they bind, prepare the SQL on the connection from c(), and require exactly one affected row.
 * setType and setState set per-column flags in changedFlags, which the partial updates read to
 * pick the columns they write; b(false) clears these and the key's flags after each successful
 * call. The connection and schema prefix used in all statements are static and shared by every
 * instance, and add, delete and retrieve rethrow any throwable unchecked through sneakyThrow.
 */
package unnamed;

import java.sql.Types;

/**
 * Data bean for one row of the TASKPERS table, keyed by name, first name and task key.
 */

public final class PostgresTaskPersRecord extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
    /**
     * Static and shared by every instance; it stays null until setDefaultConnection is called, and
     * while null c() falls back as its comment describes.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;
    /**
     * Prepended to TASKPERS in every statement, so "app." gives "app.TASKPERS". Since it is
     * static, a change affects every statement prepared afterwards by any instance.
     */
    private static java.lang.String schemaPrefix = "";
    /**
     * Never null once constructed: the private constructor substitutes an empty TaskKey and
     * setDataId rejects null.
     */
    private TaskKey dataId;
    /**
     * Transient, so it is not written when the bean is serialized; setDataId points it at each
     * replacement key.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHandler;
    private java.lang.String type = null;
    private java.lang.String state = null;
    /**
     * Index 0 tracks TYP and index 1 tracks ETAT, matching the order of the non-key column array
     * in tableMeta. The partial updates bind only the flagged columns, and b(false) resets both
     * flags.
     */
    boolean[] changedFlags = { false, false };
    /**
     * Passed, with the prefix and changedFlags, to its a and b methods, whose results are prepared
     * as the update SQL. Key values are bound in NAME, FIRSTNAME, TASKKEY order, as listed here.
     */
    static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("TASKPERS", new String[] { "NAME", "FIRSTNAME", "TASKKEY" }, new String[] { "TYP", "ETAT" }, new String[] { "NAME", "FIRSTNAME",
            "TASKKEY" }, null);
/**
 * Initializes defaults.
 */
public PostgresTaskPersRecord() {
	// Both public constructors go through the private one with a null key, so each new bean starts
	// with an empty TaskKey.
	this(null, null);
}
/**
 * Creates a bean that uses the given connection.
 */
public PostgresTaskPersRecord(com.ibm.ivj.eab.dab.m connection) {
	this(null, connection);
}
/**
 * Initializes defaults.
 */
private PostgresTaskPersRecord(TaskKey dataId, com.ibm.ivj.eab.dab.m connection) {
	super(connection);
	// Replacing a null key here lets later getters such as getName dereference dataId without a
	// check.
	if (dataId == null)
		this.dataId = new TaskKey();
	else
		this.dataId = dataId;
	// The handler is built around whichever key was chosen above; setDataId rebinds it whenever
	// the key object is replaced.
	this.dataIdHandler = new com.ibm.ivj.eab.dab.h(this.dataId, this);
}
protected final void a(boolean busy) {
	super.a(busy);
}
final void applyFirstName(String s) {
    dataId.assignFirstName(s);
}
final void applyName(String s) {
    dataId.assignName(s);
}
final void applyState(java.lang.String newState) {
	// When f is set, the old value is captured first so the event carries both old and new values.
	// Neither branch touches changedFlags or calls b(true), so values loaded by retrieve through
	// this path leave the bean unmodified.
	if (f) {
		java.lang.String s_old = state;
		state = newState;
		d.a("etat", s_old, newState);
	} else
		state = newState;
}
final void applyTaskKey(String s) {
    dataId.assignTaskKey(s);
}
final void applyType(java.lang.String newType) {
	// Same pattern as applyState, for the TYP column.
	if (f) {
		java.lang.String s_old = type;
		type = newType;
		d.a("typ", s_old, newType);
	} else
		type = newType;
}
/**
 * Insert TASKPERS using property order.
 */
public final void add() {
	try {
		// The SQL runs only when L() returns true or N() returns false; otherwise the call name
		// goes to b(String, Object[]) and no statement is prepared.
		if (L() || N() == false) {
			try {
				if (c() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				// Validation comes after preparation, so a bad value still passes through the
				// finally block, which closes the statement, clears c and calls super.a(false).
				c = c().d().prepareStatement(
						"INSERT INTO " + schemaPrefix + "TASKPERS (" + "                   NAME," + "                   FIRSTNAME," + "                   TYP,"
								+ "                   TASKKEY," + "                   ETAT )" + "           VALUES (?," + "                   ?,"
								+ "                   ?," + "                   ?," + "                   ?) ");
				// Limits checked here and in the other methods: name at most 40 characters, first
				// name at most 30, task key at most 10, TYP and ETAT at most one, and none of them
				// null. A 41-character name fails with INVALID_LENGTH before anything executes.
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				// Positions follow the INSERT column list, where TYP comes before TASKKEY, so type
				// binds at 3 and the task key at 4. This differs from the key order used by delete
				// and retrieve.
				c.setObject(1, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstName(), Types.VARCHAR);
				if (type == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				if (type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				c.setObject(3, type, Types.CHAR);
				if (dataId.getTaskKey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
				if (dataId.getTaskKey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
				c.setObject(4, dataId.getTaskKey(), Types.CHAR);
				if (state == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
				if (state.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
				c.setObject(5, state, Types.CHAR);
				int numAffected;
				// Exactly one inserted row counts as success; zero or several rows raise a
				// DAException once the statement is closed.
				if ((numAffected = c.executeUpdate()) == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				}
				else if (numAffected > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				} else
					c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", e);
			} finally {
				// Runs even while an exception is leaving. c is set back to null so the next call
				// starts without a statement.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Reached only when no exception was thrown, so the flags stay set after a failed
			// insert.
			b(false);
			e.b("add()", null);
		} else {
			b("add()", new Object[] {});
		}
	} catch (Throwable thrown) {
		// Lets the DAException and any other checked throwable leave a method that declares none.
		throw sneakyThrow(thrown);
	}
}
/**
 * Clones this data bean.
 */
public final Object clone() {
	PostgresTaskPersRecord newBean = null;
	newBean = new PostgresTaskPersRecord((TaskKey) dataId.clone(), M());
	// Only type and state are copied. The new bean's changedFlags keep their initial false values,
	// so flags pending on this bean are not carried over; the copy uses this instance's connection
	// from M().
	newBean.type = this.type;
	newBean.state = this.state;
	return newBean;
}
/**
 * Delete TASKPERS using primary key.
 */
public final void delete() {
	try {
		// Same guard as add. Only the three key columns are bound, in NAME, FIRSTNAME, TASKKEY
		// order.
		if (L() || N() == false) {
			try {
				if (c() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				c = c().d().prepareStatement(
						"DELETE FROM " + schemaPrefix + "TASKPERS WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? AND "
								+ "             TASKKEY = ? ");
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				c.setObject(1, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstName(), Types.VARCHAR);
				if (dataId.getTaskKey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
				if (dataId.getTaskKey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
				c.setObject(3, dataId.getTaskKey(), Types.CHAR);
				int numAffected;
				// A delete that matches no row is an error, not a silent no-op.
				if ((numAffected = c.executeUpdate()) == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				}
				else if (numAffected > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				} else
					c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("delete()", null);
		} else {
			b("delete()", new Object[] {});
		}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * Compares other to this for structural equality.
 */
public final boolean equals(Object other) {
	// instanceof is false for null, so equals(null) returns false.
	if (other instanceof PostgresTaskPersRecord == false)
		return false;
	PostgresTaskPersRecord o = (PostgresTaskPersRecord) other;
	if (!dataId.equals(o.dataId))
		return false;
	// Comparing references first lets two nulls or the same string pass. Otherwise a null against
	// a non-null differs, and two strings fall back to equals; ETAT below follows the same steps.
	if (type != o.type) {
		if (type == null || o.type == null)
			return false;
		if (type.equals(o.type) == false)
			return false;
	}
	if (state != o.state) {
		if (state == null || o.state == null)
			return false;
		if (state.equals(o.state) == false)
			return false;
	}
	return true;
}
/**
 * Gets the database connection for this data bean.
 * The class-wide default connection takes priority over
 * the connection of this instance; if both are null the
 * library's default connection is used.
 * @return com.ibm.ivj.eab.dab.m
 * @see #setDefaultConnection
 */
public final com.ibm.ivj.eab.dab.m c() {
	if (defaultConnection != null)
		return defaultConnection;
	else if (M() != null)
		return M();
	else
		return com.ibm.ivj.eab.dab.m.c();
}
/**
 * @return the key of this row
 */
public final TaskKey getDataId() {
	return dataId;
}
/**
 * Gets the default connection used by all PostgresTaskPersRecord instances.
 * @return com.ibm.ivj.eab.dab.m
 * @see #setDefaultConnection
 */
public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
	return defaultConnection;
}
/**
 * Returns the key of this row as the library's key type.
 */
public final com.ibm.ivj.eab.dab.s k() {
    return dataId;
}
public final String getFirstName() {
    return dataId.getFirstName();
}
public final String getName() {
    return dataId.getName();
}
public final String getState() {
    return state;
}
/**
 * Gets the schema prefix used by all PostgresTaskPersRecord data beans.
 * @return String
 * @see #setSchemaPrefix
 */
public static String getSchemaPrefix() {
	return schemaPrefix;
}
public final String getTaskKey() {
    return dataId.getTaskKey();
}
public final String getType() {
    return type;
}
/**
 * Library hook; this bean always answers true.
 */
public final boolean o() {
    return true;
}
/**
 * Modified if the bean itself or its key has changes.
 */
public final boolean p() {
    return super.p() || dataId.e();
}
/**
 * Get TASKPERS using primary key.
 */
public final void retrieve() {
	try {
		// Same guard as add, with the same key limits: name 40, first name 30, task key 10.
		if (L() || N() == false) {
			try {
				if (c() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				// Only the two non-key columns are selected; the key values already sit in dataId
				// and are bound as the parameters.
				c = c().d().prepareStatement(
						"SELECT              TYP,             ETAT         FROM " + schemaPrefix + "TASKPERS WHERE "
								+ "             NAME = ? AND " + "             FIRSTNAME = ? AND " + "             TASKKEY = ? ");
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				c.setObject(1, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstName(), Types.VARCHAR);
				if (dataId.getTaskKey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
				if (dataId.getTaskKey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
				c.setObject(3, dataId.getTaskKey(), Types.CHAR);
				java.sql.ResultSet rs;
				// Only the first row is read. If there is no row, METHOD_NO_RESULTS is raised
				// after closing the statement, and type and state stay untouched.
				if ((rs = c.executeQuery()).next() == false) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
				} else {
					// Column indexes 1 and 2 follow the SELECT list: TYP, then ETAT.
					applyType(rs.getString(1));
					if (rs.wasNull())
						applyType(null);
					applyState(rs.getString(2));
					if (rs.wasNull())
						applyState(null);
					c.close();
				}
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Clears every flag, since the bean now holds what was just read.
			b(false);
			e.a("retrieve()", null);
		} else {
			b("retrieve()", new Object[] {});
		}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * Executes named methods.
 * @param methodName java.lang.String
 * @param args java.lang.Object[]
 */
public final void a(String methodName, Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {
	// Names are matched as exact strings, parentheses included, and must equal the names passed to
	// b(String, Object[]) in the else branches. An unknown name matches nothing and the method
	// returns without effect.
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
	// Writes both non-key columns whatever changedFlags holds, so both must be non-null and at
	// most one character. The positions are TYP 1, ETAT 2, then the key at 3 to 5.
	if (methodName.equals("updateAll()")) {
		if (L() || N() == false) {
			try {
				if (c() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				c = c().d().prepareStatement(
						"UPDATE " + schemaPrefix + "TASKPERS SET " + "                   TYP = ?, " + "                   ETAT = ?" + "         WHERE "
								+ "             NAME = ? AND " + "             FIRSTNAME = ? AND " + "             TASKKEY = ? ");
				if (type == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				if (type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				c.setObject(1, type, Types.CHAR);
				if (state == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
				if (state.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
				c.setObject(2, state, Types.CHAR);
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				c.setObject(3, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				c.setObject(4, dataId.getFirstName(), Types.VARCHAR);
				if (dataId.getTaskKey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
				if (dataId.getTaskKey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
				c.setObject(5, dataId.getTaskKey(), Types.CHAR);
				int numAffected;
				if ((numAffected = c.executeUpdate()) == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				}
				else if (numAffected > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				} else
					c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("updateAll()", null);
		} else {
			b("updateAll()", new Object[] {});
		}
		return;
	}
	if (methodName.equals("update(dataId)")) {
		// args must hold a TaskKey at index 0. The null check runs only in the branch below,
		// so a deferred call passes a null key on to b.
		TaskKey new_dId = ((TaskKey) args[0]);
		if (L() || N() == false) {
			try {
				if (c() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				if (new_dId == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
				// When dataId.e() returns true, every non-key column is flagged, so the statement
				// built next covers them all.
				if (dataId.e()) {
					markAllChanged();
				}
				// The SQL comes from tableMeta.b with the current flags, so the number of
				// placeholders varies with them; the binding below follows the same flag order.
				c = c().d().prepareStatement(tableMeta.b(schemaPrefix, changedFlags));
				// Binding order is the new key (1 to 3), then the flagged columns, then the key
				// the bean currently holds. With both flags set this gives new name 1, new first
				// name 2, new task key 3, type 4, state 5, old name 6, old first name 7, old task
				// key 8. With no flags set, the old key takes 4 to 6.
				int setPosition = 1;
				if (new_dId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				if (new_dId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				c.setObject(setPosition++, new_dId.getName(), Types.VARCHAR);
				if (new_dId.getFirstName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (new_dId.getFirstName().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				c.setObject(setPosition++, new_dId.getFirstName(), Types.VARCHAR);
				if (new_dId.getTaskKey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
				if (new_dId.getTaskKey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
				c.setObject(setPosition++, new_dId.getTaskKey(), Types.CHAR);
				if (changedFlags[0]) {
					if (type == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
					if (type.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
					c.setObject(setPosition++, type, Types.CHAR);
				}
				if (changedFlags[1]) {
					if (state == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
					if (state.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
					c.setObject(setPosition++, state, Types.CHAR);
				}
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				c.setObject(setPosition++, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				c.setObject(setPosition++, dataId.getFirstName(), Types.VARCHAR);
				if (dataId.getTaskKey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
				if (dataId.getTaskKey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
				c.setObject(setPosition, dataId.getTaskKey(), Types.CHAR);
				int numAffected;
				// The statement is left for the finally block to close. The key is swapped through
				// setDataId only when exactly one row changed, so on any failure dataId keeps the
				// old key.
				if ((numAffected = c.executeUpdate()) == 0) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				}
				else if (numAffected > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				} else
					setDataId(new_dId);
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			} finally {
				// Errors from closing are wrapped the same way as execution errors.
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update(dataId)", null);
		} else {
			// The new key travels in the argument array so that b receives it along with the name.
			b("update(dataId)", new Object[] { new_dId });
		}
		return;
	}
	if (methodName.equals("update()")) {
		if (L() || N() == false) {
			try {
				if (c() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				// When p() returns false, the call fails with NO_CHANGES_MADE before any SQL is
				// prepared.
				if (p() == false)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
				if (dataId.e()) {
					markAllChanged();
				}
				// The SQL comes from tableMeta.a with the flags; flagged columns bind first, then
				// the key. With only state changed: state 1, name 2, first name 3, task key 4.
				c = c().d().prepareStatement(tableMeta.a(schemaPrefix, changedFlags));
				int setPosition = 1;
				if (changedFlags[0]) {
					if (type == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
					if (type.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
					c.setObject(setPosition++, type, Types.CHAR);
				}
				if (changedFlags[1]) {
					if (state == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
					if (state.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
					c.setObject(setPosition++, state, Types.CHAR);
				}
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				c.setObject(setPosition++, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				c.setObject(setPosition++, dataId.getFirstName(), Types.VARCHAR);
				if (dataId.getTaskKey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
				if (dataId.getTaskKey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
				c.setObject(setPosition, dataId.getTaskKey(), Types.CHAR);
				int numAffected;
				if ((numAffected = c.executeUpdate()) == 0) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				}
				else if (numAffected > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
				}
				c = null;
				super.a(false);
			}
			// Runs only when no exception was thrown, so a failed update keeps its flags and a
			// retry binds the same columns.
			b(false);
			e.b("update()", null);
		} else {
			// This branch passes null as the arguments, not an empty array.
			b("update()", null);
		}
		return;
	}
}
/**
 * Marks every non-key column as changed.
 */
private void markAllChanged() {
	// Touches only the bean's own column flags; the key's flags are set separately in setDataId.
	for (int i = 0; i < changedFlags.length; i++)
		changedFlags[i] = true;
}
/**
 * Replaces the key of this row and fires change events for it.
 * @param dId TaskKey
 */
private void setDataId(TaskKey dId) throws com.ibm.ivj.eab.dataaccess.DAException {
	if (dId == null)
		throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	// The old key object is kept so the events below can report the old name, first name and task
	// key after the field has been replaced.
	TaskKey s_old = dataId;
	dataId = dId;
	// The handler is rebound first, before b(true) and the events below.
	dataIdHandler.a(dataId);
	b(true);
	for (int i = 0; i < dataId.changedFlags.length; i++)
		dataId.changedFlags[i] = true;
	// One event is fired for the whole key, then one per key column, each paired with its value
	// from the old key.
	a("dataId", s_old, dId);
	a("name", s_old.getName(), dId.getName());
	a("firstname", s_old.getFirstName(), dId.getFirstName());
	a("taskkey", s_old.getTaskKey(), dId.getTaskKey());
}
/**
 * Sets the default connection used by all PostgresTaskPersRecord instances.
 * @param newConnection com.ibm.ivj.eab.dab.m
 * @see #getDefaultConnection
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newConnection) {
	defaultConnection = newConnection;
}
/**
 * Sets the state and marks it changed.
 * @param newState java.lang.String
 */
public final void setState(java.lang.String newState) {
	java.lang.String s_old = state;
	// The flag stays set until b(false) runs after a successful database call. Unlike applyState,
	// this fires the event whether or not f is set.
	changedFlags[1] = true;
	state = newState;
	b(true);
	d.a("etat", s_old, newState);
}
public final void setFirstName(String s) {
    dataId.setFirstName(s);
}
public final void b(boolean modified) {
	// Only clearing is handled here: b(false) resets the key and both column flags, while b(true)
	// leaves every flag as it is and goes straight to the superclass.
	if (modified == false) {
		this.dataId.b(false);
		for (int i = 0; i < changedFlags.length; i++)
			changedFlags[i] = false;
	}
	super.b(modified);
}
public final void setName(java.lang.String s) {
    dataId.setName(s);
}
/**
 * Sets the schema prefix used by all PostgresTaskPersRecord beans.
 * The prefix, if not empty, must always end in a dot (.).
 * @param prefix java.lang.String
 * @see #getSchemaPrefix
 */
public static void setSchemaPrefix(java.lang.String prefix) {
	// For example, null and "" both give "", "app" becomes "app.", and "app." is kept as is.
	if (prefix == null)
		schemaPrefix = "";
	else if (!prefix.equals("") && !prefix.endsWith("."))
		schemaPrefix = prefix + ".";
	else
		schemaPrefix = prefix;
}
public final void setTaskKey(String s) {
    dataId.setTaskKey(s);
}
public final void setType(java.lang.String newType) {
	java.lang.String s_old = type;
	// Index 0 is TYP; as with setState, the flag clears only through b(false).
	changedFlags[0] = true;
	type = newType;
	b(true);
	d.a("typ", s_old, newType);
}
public final String toString() {
	// Fields are joined with dots in the order name, first name, type, task key, state, and nulls
	// print as "null". A key N, F, K with type A and state B prints "N.F.A.K.B".
	String saveSearch = ".";
	return new StringBuffer().append(dataId.getName()).append(saveSearch).append(dataId.getFirstName()).append(saveSearch).append(type).append(saveSearch)
			.append(dataId.getTaskKey()).append(saveSearch).append(state).toString();
}
/**
 * Rethrows any throwable without declaring it.
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast is unchecked and erased, so the throwable is thrown unchanged. At the call sites T
	// is inferred as RuntimeException, so no throws clause is needed, and the declared return type
	// lets callers write throw sneakyThrow(x).
	throw (T) thrown;
}
}
