/*
 * Maps one row of the TQUERY table to an object: the three key columns QUERYNAME, NAME and
 * FIRSTNAME are held in the MySqlQueryKey in data, and the five value columns DISPLAY and
 * QUERYSTRING1 to QUERYSTRING4 are held in fields here. retrieve, add, delete, update and the
 * name-dispatched a(String, Object[]) each prepare a parameterised statement on the manager from
 * getConnectionManager and check every bound value for null and length before binding it. The
 * writes require exactly one affected row, and retrieve requires at least one result row. The
 * public setters mark columns in dirtyFlags, and update() and update(dataId) read those flags to
 * decide which columns are written and bound, in index order. After a successful operation
 * b(false) clears these flags and the key's flags.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.SQLException;

public final class SavedQuery extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
	/**
	 * Shared by every instance and prepended to TQUERY in each statement; setSchemaPrefix keeps it
	 * either empty or ending in a dot, so a value of "APP." yields APP.TQUERY.
	 */
	private static String schemaPrefix = "";
	/**
	 * Built in the constructor from data and this, and re-pointed by applyData whenever the key
	 * object is replaced; being transient, it is left out of serialization.
	 */
	private transient com.ibm.ivj.eab.dab.h dataBinder;
	private String display = null;
	private String queryString1 = null;
	private String queryString2 = null;
	private String queryString3 = null;
	private String queryString4 = null;
	/**
	 * One flag per value column in the order DISPLAY, QUERYSTRING1, QUERYSTRING2, QUERYSTRING3,
	 * QUERYSTRING4, matching the value column array in tableMeta and the bind order in update()
	 * and update(dataId); package-private, so classes in the same package can read or change it.
	 */
	boolean dirtyFlags[] = { false, false, false, false, false };
	/**
	 * Lists the table, the key columns, the value columns and the key columns again; update() and
	 * update(dataId) pass it dirtyFlags for their statement text, and the binding after each call
	 * fills parameters for the flagged columns in array order followed by the key columns.
	 */
	static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("TQUERY", new String[] { "QUERYNAME"
			, "NAME", "FIRSTNAME" }, new String[] { "DISPLAY", "QUERYSTRING1", "QUERYSTRING2", "QUERYSTRING3", "QUERYSTRING4" },
			new String[] { "QUERYNAME", "NAME", "FIRSTNAME" }, null);
	private MySqlQueryKey data;
	/**
	 * When set, getConnectionManager returns this for every instance, ahead of any manager given
	 * to a constructor.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnectionManager;

	/**
	 * Starts with a new MySqlQueryKey and all five value fields null.
	 */
	public SavedQuery() {
		this(null, null);
	}

	public SavedQuery(com.ibm.ivj.eab.dab.m connectionManager) {
		this(null, connectionManager);
	}

	/**
	 * data is never null after construction. A null argument gets a fresh MySqlQueryKey,
	 * and applyData rejects null.
	 */
	private SavedQuery(MySqlQueryKey data, com.ibm.ivj.eab.dab.m connectionManager) {
		super(connectionManager);
		if (data == null) {
			this.data = new MySqlQueryKey();
		}
		else {
			this.data = data;
		}
		// The binder is created only after data has been fixed, so it refers to the key object
		// this instance actually holds.
		dataBinder = new com.ibm.ivj.eab.dab.h(this.data, this);
	}

	/**
	 * Allows DataAccessObjects to perform operations
	 */
	public final void a(String name, Object[] args) throws DAException {
		// Names are compared exactly, parentheses included; a name that matches none of the
		// branches falls through and nothing happens.
		if (name.equals("retrieve()")) {
			retrieve();
		}
		else if (name.equals("add()")) {
			add();
		}
		else if (name.equals("delete()")) {
			delete();
		}
		else if (name.equals("updateAll()")) {
			// Each operation here does its database work only when L() is true or N() is false;
			// otherwise it passes its name and arguments to b(String, Object[]) and touches no
			// statement.
			if (L() || !N()) {
				try {
					if (getConnectionManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// Unlike update(), updateAll() writes all five value columns whatever
					// dirtyFlags hold and does not ask p() for pending changes; parameters 1 to 5
					// are the values, 6 to 8 the key taken from data.
					c = getConnectionManager().d().prepareStatement(
							"UPDATE " + schemaPrefix + "TQUERY SET " + "                   DISPLAY = ?, "
									+ "                   QUERYSTRING1 = ?, " + "                   QUERYSTRING2 = ?, "
									+ "                   QUERYSTRING3 = ?, " + "                   QUERYSTRING4 = ?"
									+ "         WHERE " + "             QUERYNAME = ? AND " + "             NAME = ? AND "
									+ "             FIRSTNAME = ? ");
					// DISPLAY and QUERYSTRING1 are required; length limits are 1 for DISPLAY, 255
					// for each QUERYSTRING, 150 for QUERYNAME, 40 for NAME and 30 for FIRSTNAME,
					// and these same limits are checked in every operation.
					if (display == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "display");
					if (display.length() > 1)
						throw new DAException("INVALID_LENGTH", "display");
					c.setObject(1, display, java.sql.Types.CHAR);
					if (queryString1 == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
					if (queryString1.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring1");
					c.setObject(2, queryString1, java.sql.Types.VARCHAR);
					// The last three query strings may be absent, in which case SQL NULL is bound
					// instead of a value.
					if (queryString2 == null)
						c.setNull(3, java.sql.Types.VARCHAR);
					else {
						if (queryString2.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring2");
						c.setObject(3, queryString2, java.sql.Types.VARCHAR);
					}
					if (queryString3 == null)
						c.setNull(4, java.sql.Types.VARCHAR);
					else {
						if (queryString3.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring3");
						c.setObject(4, queryString3, java.sql.Types.VARCHAR);
					}
					if (queryString4 == null)
						c.setNull(5, java.sql.Types.VARCHAR);
					else {
						if (queryString4.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring4");
						c.setObject(5, queryString4, java.sql.Types.VARCHAR);
					}
					if (data.getQueryname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
					if (data.getQueryname().length() > 150)
						throw new DAException("INVALID_LENGTH", "queryname");
					c.setObject(6, data.getQueryname(), java.sql.Types.VARCHAR);
					if (data.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (data.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					c.setObject(7, data.getName(), java.sql.Types.VARCHAR);
					if (data.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (data.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(8, data.getFirstname(), java.sql.Types.VARCHAR);
					// A key that matches no row, or more than one, is reported as a DAException
					// rather than accepted.
					int rowCount = c.executeUpdate();
					if (rowCount == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
				} finally {
					// Runs on success and failure alike, so c is released and reset to null and
					// super.a(false) is called even when one of the checks above threw.
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				// Reached only when no exception escaped; a failed write leaves dirtyFlags set, so
				// a retry sends the same columns.
				b(false);
				e.b("updateAll()", null);
			}
			else
				b("updateAll()", new Object[0]);
		}
		else if (name.equals("update(dataId)")) {
			// args[0] must be a MySqlQueryKey holding the key the row is to be moved to. A
			// null value is rejected below with CANT_SET_DATAID_NULL.
			MySqlQueryKey dataId = (MySqlQueryKey) args[0];
			if (L() || !N()) {
				try {
					if (getConnectionManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// Checked inside the try, so the finally block still runs and super.a(false)
					// is called when dataId is null.
					if (dataId == null)
						throw new DAException("CANT_SET_DATAID_NULL");
					// When data.e() is true every value column is flagged, so the statement
					// rewrites all five columns along with the new key.
					if (data.e()) {
						markAllChanged();
					}
					// Parameters go new key first, then flagged values, then the current key from
					// data; with only dirtyFlags[2] set, 1 to 3 are dataId's parts, 4 is
					// QUERYSTRING2 and 5 to 7 are data's parts.
					c = getConnectionManager().d().prepareStatement(tableMeta.b(schemaPrefix,
							dirtyFlags));
					int nextParm = 1;
					if (dataId.getQueryname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
					if (dataId.getQueryname().length() > 150)
						throw new DAException("INVALID_LENGTH", "queryname");
					c.setObject(nextParm++, dataId.getQueryname(), java.sql.Types.VARCHAR);
					if (dataId.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					c.setObject(nextParm++, dataId.getName(), java.sql.Types.VARCHAR);
					if (dataId.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(nextParm++, dataId.getFirstname(), java.sql.Types.VARCHAR);
					if (dirtyFlags[0]) {
						if (display == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "display");
						if (display.length() > 1)
							throw new DAException("INVALID_LENGTH", "display");
						c.setObject(nextParm++, display, java.sql.Types.CHAR);
					}
					if (dirtyFlags[1]) {
						if (queryString1 == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
						if (queryString1.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring1");
						c.setObject(nextParm++, queryString1, java.sql.Types.VARCHAR);
					}
					if (dirtyFlags[2]) {
						if (queryString2 == null)
							c.setNull(nextParm++, java.sql.Types.VARCHAR);
						else {
							if (queryString2.length() > 255)
								throw new DAException("INVALID_LENGTH", "querystring2");
							c.setObject(nextParm++, queryString2, java.sql.Types.VARCHAR);
						}
					}
					if (dirtyFlags[3]) {
						if (queryString3 == null)
							c.setNull(nextParm++, java.sql.Types.VARCHAR);
						else {
							if (queryString3.length() > 255)
								throw new DAException("INVALID_LENGTH", "querystring3");
							c.setObject(nextParm++, queryString3, java.sql.Types.VARCHAR);
						}
					}
					if (dirtyFlags[4]) {
						if (queryString4 == null)
							c.setNull(nextParm++, java.sql.Types.VARCHAR);
						else {
							if (queryString4.length() > 255)
								throw new DAException("INVALID_LENGTH", "querystring4");
							c.setObject(nextParm++, queryString4, java.sql.Types.VARCHAR);
						}
					}
					if (data.getQueryname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
					if (data.getQueryname().length() > 150)
						throw new DAException("INVALID_LENGTH", "queryname");
					c.setObject(nextParm++, data.getQueryname(), java.sql.Types.VARCHAR);
					if (data.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (data.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					c.setObject(nextParm++, data.getName(), java.sql.Types.VARCHAR);
					if (data.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (data.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					// The last parameter uses nextParm without incrementing it, since nothing is
					// bound after it.
					c.setObject(nextParm, data.getFirstname(), java.sql.Types.VARCHAR);
					int rowCount = c.executeUpdate();
					if (rowCount == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					// The key object is replaced only after exactly one row was changed, so a
					// failed update keeps the old key in data.
					applyData(dataId);
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				} finally {
					// A failure while closing is wrapped in a DAException, which replaces any
					// exception already thrown from the try block.
					try {
						if (c != null)
							c.close();
					} catch (SQLException e) {
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
					}
					c = null;
					super.a(false);
				}
				b(false);
				e.b("update(dataId)", null);
			}
			else
				b("update(dataId)", new Object[] { dataId });
		}
		else if (name.equals("update()"))
			update();
	}

	protected final void a(boolean flag) {
		super.a(flag);
	}

	/**
	 * Used by retrieve to load values read from the database; unlike setDisplay it leaves
	 * dirtyFlags and b untouched, so a loaded value is not counted as a change, and d.a is called
	 * with the old and new value only when f is true.
	 */
	final void assignDisplay(String setVal) {
		if (f) {
			String oldVal = display;
			display = setVal;
			d.a("display", oldVal, setVal);
		}
		else
			display = setVal;
	}

	final void assignQueryString1(String setVal) {
		if (f) {
			String oldVal = queryString1;
			queryString1 = setVal;
			d.a("querystring1", oldVal, setVal);
		}
		else
			queryString1 = setVal;
	}

	final void assignQueryString2(String setVal) {
		if (f) {
			String oldVal = queryString2;
			queryString2 = setVal;
			d.a("querystring2", oldVal, setVal);
		}
		else
			queryString2 = setVal;
	}

	final void assignQueryString3(String setVal) {
		if (f) {
			String oldVal = queryString3;
			queryString3 = setVal;
			d.a("querystring3", oldVal, setVal);
		}
		else
			queryString3 = setVal;
	}

	final void assignQueryString4(String setVal) {
		if (f) {
			String oldVal = queryString4;
			queryString4 = setVal;
			d.a("querystring4", oldVal, setVal);
		}
		else
			queryString4 = setVal;
	}

	/**
	 * Inserts all eight columns regardless of dirtyFlags; parameters 1 to 3 are the key parts from
	 * data and 4 to 8 the value fields, checked by the same rules as the other operations.
	 */
	public final void add() throws DAException {
		if (L() || !N()) {
			try {
				if (getConnectionManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnectionManager().d().prepareStatement(
						"INSERT INTO " + schemaPrefix + "TQUERY (" + "                   QUERYNAME," + "                   NAME,"
								+ "                   FIRSTNAME," + "                   DISPLAY,"
								+ "                   QUERYSTRING1," + "                   QUERYSTRING2,"
								+ "                   QUERYSTRING3," + "                   QUERYSTRING4 )"
								+ "           VALUES (?," + "                   ?," + "                   ?,"
								+ "                   ?," + "                   ?," + "                   ?," + "                   ?,"
								+ "                   ?) ");
				if (data.getQueryname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				if (data.getQueryname().length() > 150)
					throw new DAException("INVALID_LENGTH", "queryname");
				c.setObject(1, data.getQueryname(), java.sql.Types.VARCHAR);
				if (data.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (data.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(2, data.getName(), java.sql.Types.VARCHAR);
				if (data.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (data.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(3, data.getFirstname(), java.sql.Types.VARCHAR);
				if (display == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "display");
				if (display.length() > 1)
					throw new DAException("INVALID_LENGTH", "display");
				c.setObject(4, display, java.sql.Types.CHAR);
				if (queryString1 == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
				if (queryString1.length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring1");
				c.setObject(5, queryString1, java.sql.Types.VARCHAR);
				if (queryString2 == null)
					c.setNull(6, java.sql.Types.VARCHAR);
				else {
					if (queryString2.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring2");
					c.setObject(6, queryString2, java.sql.Types.VARCHAR);
				}
				if (queryString3 == null)
					c.setNull(7, java.sql.Types.VARCHAR);
				else {
					if (queryString3.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring3");
					c.setObject(7, queryString3, java.sql.Types.VARCHAR);
				}
				if (queryString4 == null)
					c.setNull(8, java.sql.Types.VARCHAR);
				else {
					if (queryString4.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring4");
					c.setObject(8, queryString4, java.sql.Types.VARCHAR);
				}
				int rowCount = c.executeUpdate();
				if (rowCount == 0) {
					// The close here runs before the throw; the finally block below also releases
					// c on every path.
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rowCount > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "add() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("add()", null);
		}
		else
			b("add()", new Object[0]);
	}

	/**
	 * The copy gets a clone of data and the manager from M() through the private constructor, then
	 * the five value fields; it has its own binder and a new dirtyFlags array with every flag
	 * false.
	 */
	public final Object clone() {
		SavedQuery cloneObject = new SavedQuery((MySqlQueryKey) data.clone(), this.M());
		cloneObject.display = display;
		cloneObject.queryString1 = queryString1;
		cloneObject.queryString2 = queryString2;
		cloneObject.queryString3 = queryString3;
		cloneObject.queryString4 = queryString4;
		return cloneObject;
	}

	/**
	 * Removes the row whose QUERYNAME, NAME and FIRSTNAME match the key in data; value fields are
	 * not checked or sent.
	 */
	public final void delete() throws DAException {
		if (L() || !N()) {
			try {
				if (getConnectionManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnectionManager().d().prepareStatement(
						"DELETE FROM " + schemaPrefix + "TQUERY WHERE " + "             QUERYNAME = ? AND "
								+ "             NAME = ? AND " + "             FIRSTNAME = ? ");
				if (data.getQueryname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				if (data.getQueryname().length() > 150)
					throw new DAException("INVALID_LENGTH", "queryname");
				c.setObject(1, data.getQueryname(), java.sql.Types.VARCHAR);
				if (data.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (data.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(2, data.getName(), java.sql.Types.VARCHAR);
				if (data.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (data.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(3, data.getFirstname(), java.sql.Types.VARCHAR);
				int rowCount = c.executeUpdate();
				if (rowCount == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rowCount > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("delete()", null);
		}
		else
			b("delete()", new Object[0]);
	}

	/**
	 * Two instances are equal when their key objects are equal by MySqlQueryKey.equals and each
	 * value field matches, where both null counts as equal and exactly one null as unequal.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof SavedQuery))
			return false;
		SavedQuery compareTo = (SavedQuery) obj;
		if (!data.equals(compareTo.data))
			return false;
		// The reference test covers identical strings and both-null at once; only when the
		// references differ is a null check followed by equals.
		if (display != compareTo.display) {
			if (display == null || compareTo.display == null)
				return false;
			if (!display.equals(compareTo.display))
				return false;
		}
		if (queryString1 != compareTo.queryString1) {
			if (queryString1 == null || compareTo.queryString1 == null)
				return false;
			if (!queryString1.equals(compareTo.queryString1))
				return false;
		}
		if (queryString2 != compareTo.queryString2) {
			if (queryString2 == null || compareTo.queryString2 == null)
				return false;
			if (!queryString2.equals(compareTo.queryString2))
				return false;
		}
		if (queryString3 != compareTo.queryString3) {
			if (queryString3 == null || compareTo.queryString3 == null)
				return false;
			if (!queryString3.equals(compareTo.queryString3))
				return false;
		}
		if (queryString4 != compareTo.queryString4) {
			if (queryString4 == null || compareTo.queryString4 == null)
				return false;
			if (!queryString4.equals(compareTo.queryString4))
				return false;
		}
		return true;
	}

	/**
	 * Looks up the manager in order: the static default, then M(), then m.c(); every operation
	 * calls this afresh, so changing the default affects the next statement of any instance.
	 */
	public final com.ibm.ivj.eab.dab.m getConnectionManager() {
		if (defaultConnectionManager != null)
			return defaultConnectionManager;
		else if (M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	public final MySqlQueryKey getData() {
		return data;
	}

	public static com.ibm.ivj.eab.dab.m getDefaultConnectionManager() {
		return defaultConnectionManager;
	}

	public final String getDisplay() {
		return display;
	}

	public final String getFirstName() {
		return data.getFirstname();
	}

	public final String getName() {
		return data.getName();
	}

	/**
	 * Returns the same key object as getData, typed as s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return data;
	}

	public static String getSchemaPrefix() {
		return schemaPrefix;
	}

	public final String getQueryName() {
		return data.getQueryname();
	}

	public final String getQueryString1() {
		return queryString1;
	}

	public final String getQueryString2() {
		return queryString2;
	}

	public final String getQueryString3() {
		return queryString3;
	}

	public final String getQueryString4() {
		return queryString4;
	}

	public final boolean o() {
		return true;
	}

	/**
	 * update() throws NO_CHANGES_MADE when this returns false, so a change recorded only in the
	 * key through data.e() still lets update() proceed.
	 */
	public final boolean p() {
		if (super.p() || data.e())
			return true;
		return false;
	}

	/**
	 * Only the first matching row is read; when no row matches, METHOD_NO_RESULTS is thrown and
	 * the fields keep their previous values.
	 */
	public final void retrieve() throws DAException {
		if (L() || !N()) {
			try {
				if (getConnectionManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnectionManager().d().prepareStatement(
						"SELECT              DISPLAY,             QUERYSTRING1,             QUERYSTRING2,             QUERYSTRING3,             QUERYSTRING4         FROM " + schemaPrefix
								+ "TQUERY WHERE " + "             QUERYNAME = ? AND " + "             NAME = ? AND "
								+ "             FIRSTNAME = ? ");
				if (data.getQueryname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				if (data.getQueryname().length() > 150)
					throw new DAException("INVALID_LENGTH", "queryname");
				c.setObject(1, data.getQueryname(), java.sql.Types.VARCHAR);
				if (data.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (data.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(2, data.getName(), java.sql.Types.VARCHAR);
				if (data.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (data.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(3, data.getFirstname(), java.sql.Types.VARCHAR);
				java.sql.ResultSet result = c.executeQuery();
				if (!result.next()) {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				// Each wasNull check applies to the getString just before it, so reading and
				// checking must stay paired in this order.
				assignDisplay(result.getString(1));
				if (result.wasNull())
					assignDisplay((String) null);
				assignQueryString1(result.getString(2));
				if (result.wasNull())
					assignQueryString1((String) null);
				assignQueryString2(result.getString(3));
				if (result.wasNull())
					assignQueryString2((String) null);
				assignQueryString3(result.getString(4));
				if (result.wasNull())
					assignQueryString3((String) null);
				assignQueryString4(result.getString(5));
				if (result.wasNull())
					assignQueryString4((String) null);
				c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.a("retrieve()", null);
		}
		else
			b("retrieve()", new Object[0]);
	}

	/**
	 * Used by both update paths when data.e() is true, so that every value column goes into the
	 * statement.
	 */
	private void markAllChanged() {
		for (int i = 0; i < dirtyFlags.length; i++)
			dirtyFlags[i] = true;
	}

	/**
	 * Replaces the key object, re-points the binder and marks the instance changed, then sets
	 * every entry of the new key's dirty array; oldData is never null, since data is set in every
	 * constructor.
	 */
	private void applyData(MySqlQueryKey newData) throws DAException {
		if (newData == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		MySqlQueryKey oldData = data;
		data = newData;
		dataBinder.a(data);
		b(true);
		for (int i = 0; i < data.dirty.length; i++)
			data.dirty[i] = true;
		// The change of the whole key is reported first, then each of its three parts with its old
		// and new value.
		a("dataId", oldData, newData);
		a("queryname", oldData.getQueryname(), newData.getQueryname());
		a("name", oldData.getName(), newData.getName());
		a("firstname", oldData.getFirstname(), newData.getFirstname());
	}

	/**
	 * Applies to all instances at once; passing null lets getConnectionManager fall back to M()
	 * and then m.c().
	 */
	public static void setDefaultConnectionManager(com.ibm.ivj.eab.dab.m manager) {
		defaultConnectionManager = manager;
	}

	/**
	 * Always sets the flag and calls b(true), even when the new value equals the old one; for
	 * example setDisplay("Y") makes the next update() include DISPLAY in its statement.
	 */
	public final void setDisplay(String setVal) {
		String oldVal = display;
		dirtyFlags[0] = true;
		display = setVal;
		b(true);
		d.a("display", oldVal, setVal);
	}

	/**
	 * The package-private setFirstName, setName and setQueryName call the key's plain setters,
	 * while the public ...Value methods call its ...Tracked setters.
	 */
	final void setFirstName(String firstName) {
		data.setFirstname(firstName);
	}

	final void setName(String name) {
		data.setName(name);
	}

	final void setQueryName(String queryName) {
		data.setQueryname(queryName);
	}

	public final void setFirstNameValue(String value) {
		data.setFirstnameTracked(value);
	}

	/**
	 * With false, the key's flags and dirtyFlags are cleared before the superclass sees the call;
	 * with true, it only forwards, leaving flags as they are.
	 */
	public final void b(boolean flag) {
		if (flag == false) {
			data.b(false);
			for (int i = 0; i < dirtyFlags.length; i++)
				dirtyFlags[i] = false;
		}
		super.b(flag);
	}

	public final void setNameValue(String value) {
		data.setNameTracked(value);
	}

	/**
	 * Null becomes ""; an empty value or one already ending in a dot is kept; anything else gains
	 * a dot, so "SALES" becomes "SALES." and "SALES." stays as it is.
	 */
	public static void setSchemaPrefix(String aValue) {
		if (aValue == null)
			schemaPrefix = "";
		else if (aValue.equals("") || aValue.endsWith("."))
			schemaPrefix = aValue;
		else
			schemaPrefix = (aValue + ".");
	}

	public final void setQueryNameValue(String value) {
		data.setQuerynameTracked(value);
	}

	public final void setQueryString1(String setVal) {
		String oldVal = queryString1;
		dirtyFlags[1] = true;
		queryString1 = setVal;
		b(true);
		d.a("querystring1", oldVal, setVal);
	}

	public final void setQueryString2(String setVal) {
		String oldVal = queryString2;
		dirtyFlags[2] = true;
		queryString2 = setVal;
		b(true);
		d.a("querystring2", oldVal, setVal);
	}

	public final void setQueryString3(String setVal) {
		String oldVal = queryString3;
		dirtyFlags[3] = true;
		queryString3 = setVal;
		b(true);
		d.a("querystring3", oldVal, setVal);
	}

	public final void setQueryString4(String setVal) {
		String oldVal = queryString4;
		dirtyFlags[4] = true;
		queryString4 = setVal;
		b(true);
		d.a("querystring4", oldVal, setVal);
	}

	/**
	 * Joins the three key parts and five values with dots, a null field printing as "null"; key q,
	 * n, f with DISPLAY "Y", QUERYSTRING1 "a" and the rest null gives "q.n.f.Y.a.null.null.null".
	 */
	public final String toString() {
		String sep1 = ".";
		StringBuffer stringRep = new StringBuffer();
		stringRep.append(data.getQueryname()).append(sep1);
		stringRep.append(data.getName()).append(sep1);
		stringRep.append(data.getFirstname()).append(sep1);
		stringRep.append(display).append(sep1);
		stringRep.append(queryString1).append(sep1);
		stringRep.append(queryString2).append(sep1);
		stringRep.append(queryString3).append(sep1);
		stringRep.append(queryString4);
		return stringRep.toString();
	}

	/**
	 * Writes only the flagged value columns and then binds the key from data for the WHERE clause;
	 * with dirtyFlags[0] and [3] set, parameter 1 is DISPLAY, 2 is QUERYSTRING3 and 3 to 5 are
	 * QUERYNAME, NAME and FIRSTNAME.
	 */
	public final void update() throws DAException {
		if (L() || !N()) {
			try {
				if (getConnectionManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Checked before any statement is prepared, so an instance with no recorded
				// changes throws NO_CHANGES_MADE and no statement reaches the database.
				if (!this.p())
					throw new DAException("NO_CHANGES_MADE");
				if (data.e())
					markAllChanged();
				c = getConnectionManager().d().prepareStatement(tableMeta.a(schemaPrefix, dirtyFlags));
				int nextParm = 1;
				if (dirtyFlags[0]) {
					if (display == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "display");
					if (display.length() > 1)
						throw new DAException("INVALID_LENGTH", "display");
					c.setObject(nextParm++, display, java.sql.Types.CHAR);
				}
				if (dirtyFlags[1]) {
					if (queryString1 == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
					if (queryString1.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring1");
					c.setObject(nextParm++, queryString1, java.sql.Types.VARCHAR);
				}
				if (dirtyFlags[2]) {
					if (queryString2 == null)
						c.setNull(nextParm++, java.sql.Types.VARCHAR);
					else {
						if (queryString2.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring2");
						c.setObject(nextParm++, queryString2, java.sql.Types.VARCHAR);
					}
				}
				if (dirtyFlags[3]) {
					if (queryString3 == null)
						c.setNull(nextParm++, java.sql.Types.VARCHAR);
					else {
						if (queryString3.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring3");
						c.setObject(nextParm++, queryString3, java.sql.Types.VARCHAR);
					}
				}
				if (dirtyFlags[4]) {
					if (queryString4 == null)
						c.setNull(nextParm++, java.sql.Types.VARCHAR);
					else {
						if (queryString4.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring4");
						c.setObject(nextParm++, queryString4, java.sql.Types.VARCHAR);
					}
				}
				if (data.getQueryname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				if (data.getQueryname().length() > 150)
					throw new DAException("INVALID_LENGTH", "queryname");
				c.setObject(nextParm++, data.getQueryname(), java.sql.Types.VARCHAR);
				if (data.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (data.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(nextParm++, data.getName(), java.sql.Types.VARCHAR);
				if (data.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (data.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				// The last parameter uses nextParm without incrementing it, since FIRSTNAME is
				// always bound last.
				c.setObject(nextParm, data.getFirstname(), java.sql.Types.VARCHAR);
				int rowCount = c.executeUpdate();
				if (rowCount == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rowCount > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}
				c = null;
				super.a(false);
			}
			// Reached only after exactly one row was updated; clearing the flags here means the
			// next update() needs new changes before it will run.
			b(false);
			e.b("update()", null);
		}
		else
			b("update()", null);
	}
}
