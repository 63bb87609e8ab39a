/*
 * Maps one row of the ADMBOX table, keyed by NAME, FIRSTNAME and ELEMKEY, onto a bean that holds
 * the key object dataId plus the TYPE and TITLE columns. Each database method (add, delete,
 * retrieve, updateAll and both update variants) first tests !L() && N(). When that holds, the
 * method hands its own name to b(String, Object[]), and a(String, Object[]) maps those same names
 * back to the methods. Otherwise the method takes a connection from getConnection, prepares SQL
 * using the static schemaPrefix, checks column lengths while binding, and wraps SQLException in
 * DAException. A successful run ends with b(false), which clears the changed flags.
 */
package unnamed;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * The class is final, so equals and the database methods cannot be overridden. The static fields
 * and sqlBuilder are shared by all instances and are not written out when a bean is serialized.
 */
public final class AdminBox2 extends com.ibm.ivj.eab.dab.f
		implements Serializable, Cloneable {
	/**
	 * Shared by every instance. When it is set, getConnection returns it ahead of the bean's own
	 * connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection = null;

	/**
	 * Written directly before "ADMBOX" in the statements this class builds, and passed to
	 * sqlBuilder for the update variants. setSchemaPrefix keeps it empty or ending in a dot, so
	 * "SCHEMA" gives SCHEMA."ADMBOX".
	 */
	private static String schemaPrefix = "";

	/**
	 * The key of the row. It is never null after construction, because the constructor substitutes
	 * a new key for a null one and setDataId rejects null. Its name, firstname and elemkey fill
	 * every WHERE clause and the first three INSERT columns.
	 */
	private Db2AdmBoxKey dataId = null;
	/**
	 * Built in the constructor around dataId and this bean, and repointed by setDataId when the
	 * key is replaced. It is transient, so it is not written out with the bean.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

	/**
	 * Bound as CHAR and limited to one character. Wherever it is bound, a null value is refused
	 * with COLUMN_NOT_NULLABLE.
	 */
	private String type = null;
	/**
	 * The only nullable column here. A null title is bound as SQL NULL, and a title longer than 60
	 * characters is rejected with INVALID_LENGTH.
	 */
	private String title = null;

	/**
	 * Change flags for the non-key columns: index 0 is TYPE and index 1 is TITLE, the same order
	 * as the second array given to sqlBuilder. setTypeValue sets index 0, markAllChanged sets
	 * both, and b(false) clears both.
	 */
	private boolean changed[] = { false, false };

	private static com.ibm.ivj.eab.dab.q sqlBuilder;
	static {
		// Built once for the class from the table name, the key columns, the TYPE/TITLE columns
		// and the key columns again. update() and update(dataId) take their statement text from
		// it, so the order of its placeholders must match the order in which they bind parameters.
		sqlBuilder = new com.ibm.ivj.eab.dab.q(
				"ADMBOX", new String[] { "NAME", "FIRSTNAME", "ELEMKEY" },
				new String[] { "TYPE", "TITLE" }, new String[] { "NAME",
						"FIRSTNAME", "ELEMKEY" }, null);
	}

	/**
	 * Passes no connection to super and starts with an empty key, so getConnection falls back to
	 * defaultConnection or to m.c().
	 */
	public AdminBox2() {
		this(null, null);
	}

	public AdminBox2(
			com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}

	/**
	 * The only constructor that accepts a key. clone uses it to hand over a cloned key, and a null
	 * key is replaced by a new empty one.
	 */
	private AdminBox2(Db2AdmBoxKey dataId,
			com.ibm.ivj.eab.dab.m connection) {
		super(connection);

		// create the dataId if none was given
		if (dataId == null)
			this.dataId = new Db2AdmBoxKey();
		else
			this.dataId = dataId;
		// helper bound to the data id and this bean
		dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);

	}

	/**
	 * add method
	 */
	public final void add() {
		try {
			// When !L() && N() holds, the call goes to b under the name "add()" and returns
			// without touching the database. That name must match a branch in a(String, Object[]).
			if (!L() && N()) {
				b("add()", new Object[] {});
				return;
			}
			// Everything thrown inside this try passes through the finally. Only SQLException is
			// rewrapped; the DAException thrown by the checks leaves unchanged.
			try {

				/* check connection */
				if (getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");

				/* execute query */

				// prepare statement
				c = getConnection().d()
						.prepareStatement(
								"INSERT INTO "
										+ schemaPrefix
										+ "\"ADMBOX\" ("
										+ "                   \"NAME\","
										+ "                   \"FIRSTNAME\","
										+ "                   \"ELEMKEY\","
										+ "                   \"TYPE\","
										+ "                   \"TITLE\" )"
										+ "           VALUES (?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?) ");

				// set statement parameters
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "name");
				else if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "name");
				// The checks run after prepareStatement, so a rejected value leaves c open until
				// the finally closes it. The limits are name 40, firstname 30, elemkey 10 and type
				// 1. For example, a 41-character name fails here with INVALID_LENGTH and nothing
				// is executed.
				c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);

				if (dataId.getFirstname() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "firstname");
				else if (dataId.getFirstname().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstname(),
						java.sql.Types.VARCHAR);

				if (dataId.getElemkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "elemkey");
				else if (dataId.getElemkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "elemkey");
				// elemkey is bound as CHAR, while name and firstname are VARCHAR.
				c.setObject(3, dataId.getElemkey(), java.sql.Types.CHAR);

				// type is not part of the key but must still be non-null. A value such as "AB"
				// fails the one-character limit.
				if (type == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "type");
				else if (type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "type");
				c.setObject(4, type, java.sql.Types.CHAR);

				// A null title is bound with setNull instead of failing, so the inserted row gets
				// SQL NULL in TITLE.
				if (title == null)
					c.setNull(5, java.sql.Types.VARCHAR);
				else if (title.length() > 60)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "title");
				else
					c.setObject(5, title, java.sql.Types.VARCHAR);

				// execute
				int affectedRows = c.executeUpdate();

				/* throw exception if no rows affect */
				if (affectedRows == 0) {
					// The statement is closed before the exception leaves; the finally block
					// also closes it.
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}

				/* throw exception if multiple rows affected */
				if (affectedRows > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}

				// This close is the normal path. The finally closes c again, which JDBC treats as
				// having no effect on a statement that is already closed.
				c.close();
			} catch (SQLException exp) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "add() ", exp);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (SQLException exp) {
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				// Both resets sit in the finally, so they run whether the insert succeeded or
				// threw.
				super.a(false);
			}
			// Reached only when the try finished without an exception. b(false) clears dataId's
			// state and both changed flags before passing false to super.b.
			b(false);
			e.b("add()", null);
		} catch (Throwable thrown) {
			// add declares no checked exceptions, so rethrowUnchecked lets any Throwable,
			// DAException included, leave add unchanged.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * clone method
	 */
	@Override
	public final Object clone() {
		// The key is cloned, so the copy and the original do not share one. M() is passed as the
		// connection, dataIdHelper is rebuilt around the copy, and the changed flags are not
		// copied, so they start false.
		AdminBox2 copy = new AdminBox2((Db2AdmBoxKey) dataId.clone(), M());
		copy.type = type;
		copy.title = title;
		return copy;
	}

	/**
	 * delete method
	 */
	public final void delete() {
		try {
			// Same hand-off as in add, under the name "delete()".
			if (!L() && N()) {
				b("delete()", new Object[] {});
				return;
			}
			try {

				/* check connection */
				if (getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");

				/* execute query */

				// prepare statement
				c = getConnection().d()
						.prepareStatement(
								"DELETE FROM "
										+ schemaPrefix
										+ "\"ADMBOX\" WHERE "
										+ "             \"NAME\" = ? AND "
										+ "             \"FIRSTNAME\" = ? AND "
										+ "             \"ELEMKEY\" = ? ");

				// set statement parameters
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "name");
				else if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "name");
				// The three key values are checked exactly as in add, and they make up the whole
				// WHERE clause. Zero or several deleted rows are both treated as errors below.
				c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);

				if (dataId.getFirstname() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "firstname");
				else if (dataId.getFirstname().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstname(),
						java.sql.Types.VARCHAR);

				if (dataId.getElemkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "elemkey");
				else if (dataId.getElemkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "elemkey");
				c.setObject(3, dataId.getElemkey(), java.sql.Types.CHAR);

				// execute
				int affectedRows = c.executeUpdate();

				/* throw exception if no rows affect */
				if (affectedRows == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}

				/* throw exception if multiple rows affected */
				if (affectedRows > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}

				c.close();
			} catch (SQLException exp) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "delete() ", exp);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (SQLException exp) {
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("delete()", null);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * equals method
	 */
	@Override
	public final boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof AdminBox2))
			return false;
		AdminBox2 obj = (AdminBox2) o;

		if (!dataId.equals(obj.dataId))
			return false;

		// Each field is compared with nulls handled: two nulls pass on the reference test, while
		// null against "X" fails. The key is compared through Db2AdmBoxKey.equals.
		if (type != obj.type)
			if (type == null || obj.type == null)
				return false;
			else if (!type.equals(obj.type))
				return false;

		if (title != obj.title)
			if (title == null || obj.title == null)
				return false;
			else if (!title.equals(obj.title))
				return false;
		return true;
	}

	/**
	 * execute method. Runs the operation named by methodName
	 */
	public final void a(java.lang.String methodName,
			java.lang.Object[] params) throws com.ibm.ivj.eab.dataaccess.DAException {
		// Names must match exactly the strings each method passes to b(String, Object[]). Any
		// other name does nothing. "update(dataId)" needs params[0] to be a Db2AdmBoxKey.
		if (methodName.equals("delete()")) {
			delete();
		} else if (methodName.equals("updateAll()")) {
			updateAll();
		} else if (methodName.equals("update(dataId)")) {
			update((Db2AdmBoxKey) params[0]);
		} else if (methodName.equals("update()")) {
			update();
		} else if (methodName.equals("add()")) {
			add();
		} else if (methodName.equals("retrieve()")) {
			retrieve();
		}
	}

	/**
	 * getConnection method. Returns the first connection in
	 * the following list: 1) the default connection if it is set 2) the
	 * connection associated with this bean if it is set 3) the shared
	 * connection of the connection class
	 */
	public final com.ibm.ivj.eab.dab.m getConnection() {
		// defaultConnection wins even over a connection given to the constructor. For example,
		// after setDefaultConnection(x), every bean uses x until the default is reset to null.
		if (defaultConnection != null)
			return defaultConnection;
		else if (M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * getDataId method
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		// Returns the bean's own key object, not a copy, so changing it through this reference
		// changes the row this bean addresses.
		return dataId;
	}

	/**
	 * getDetail method
	 */
	public final boolean o() {
		return true;
	}

	/**
	 * getElemkey method
	 */
	public final String getElemkey() {
		return dataId.getElemkey();
	}

	/**
	 * true if the bean or its dataId has changed
	 */
	public final boolean p() {
		// update() refuses to run with NO_CHANGES_MADE when this returns false.
		return super.p() || dataId.e();
	}

	/**
	 * passes the flag on to the superclass
	 */
	protected final void a(boolean busy) {
		super.a(busy);
	}

	/**
	 * retrieve method
	 */
	public final void retrieve() {
		try {
			// Same hand-off as in add, under the name "retrieve()".
			if (!L() && N()) {
				b("retrieve()", new Object[] {});
				return;
			}
			try {
				/* check connection */
				if (getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");

				/* execute query */

				// prepare statement
				c = getConnection().d()
						.prepareStatement(
								"SELECT              \"TYPE\",             "
										+ "\"TITLE\"         FROM "
										+ schemaPrefix
										+ "\"ADMBOX\" WHERE "
										+ "             \"NAME\" = ? AND "
										+ "             \"FIRSTNAME\" = ? AND "
										+ "             \"ELEMKEY\" = ? ");

				// set statement parameters
				if (dataId.getName() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "name");
				else if (dataId.getName().length() > 40)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "name");
				c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);

				if (dataId.getFirstname() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "firstname");
				else if (dataId.getFirstname().length() > 30)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstname(),
						java.sql.Types.VARCHAR);

				if (dataId.getElemkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "elemkey");
				else if (dataId.getElemkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "elemkey");
				c.setObject(3, dataId.getElemkey(), java.sql.Types.CHAR);

				// execute
				java.sql.ResultSet results = c.executeQuery();

				/* throw exception if no results */
				if (!results.next()) {
					// No row for the key raises METHOD_NO_RESULTS. If there is a second row, it is
					// never read.
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_NO_RESULTS");
				}

				/* set properties */
				setType(results.getString(1));
				if (results.wasNull())
					setType(null);
				setTitle(results.getString(2));
				if (results.wasNull())
					setTitle(null);

				c.close();

			} catch (SQLException exp) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "retrieve() ", exp); // exception
																	// chaining
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (SQLException exp) {
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.a("retrieve()", null);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * set changed flags to true
	 */
	private void markAllChanged() {
		// The update variants call this when dataId.e() is true, so both TYPE and TITLE are bound
		// along with the key.
		for (int i = 0; i < changed.length; i++)
			changed[i] = true;
	}

	/**
	 * set the data id
	 */
	private void setDataId(Db2AdmBoxKey newDataId)
			throws com.ibm.ivj.eab.dataaccess.DAException {
		// The only caller is update(dataId), after the row has been changed in the database. The
		// old key is kept only to supply the old values for the events below.
		if (newDataId == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException(
					"CANT_SET_DATAID_NULL");

		Db2AdmBoxKey oldDataId = dataId;
		dataId = newDataId;
		dataIdHelper.a(dataId);
		// b(true) only reaches super.b and does not reset any flags. The loop then sets every flag
		// of the new key to true.
		b(true);
		for (int i = 0; i < dataId.changedFlags.length; i++)
			dataId.changedFlags[i] = true;

		// fire property change events
		a("dataId", oldDataId, newDataId);
		a("name", oldDataId.getName(), newDataId.getName());
		a("firstname", oldDataId.getFirstname(),
				newDataId.getFirstname());
		a("elemkey", oldDataId.getElemkey(), newDataId.getElemkey());
	}

	/**
	 * set the default connection for use by all instances of this class
	 */
	public static void setDefaultConnection(
			com.ibm.ivj.eab.dab.m conn) {
		// Affects all instances from now on. Passing null sends getConnection back to the bean's
		// own connection and then to m.c().
		defaultConnection = conn;
	}

	/**
	 * setElemkey method
	 */
	public final void setElemkey(String newElemkey) {
		// Delegates straight to the key object; this class sets none of its own flags here.
		dataId.setElemkey(newElemkey);
	}

	/**
	 * setFirstname method
	 */
	public final void setFirstname(String newFirstname) {
		dataId.setFirstname(newFirstname);
	}

	/**
	 * marks the bean as modified or not; clearing it also resets the
	 * change flags
	 */
	public final void b(boolean modified) {
		// false also clears dataId's state and both changed entries before super.b runs. true only
		// reaches super.b.
		if (!modified) {
			dataId.b(false);
			for (int i = 0; i < changed.length; i++)
				changed[i] = false;
		}
		super.b(modified);
	}

	/**
	 * setName method
	 */
	public final void setName(String newName) {
		dataId.setName(newName);
	}

	/**
	 * setSchemaPrefix method
	 */
	public static void setSchemaPrefix(String dbSchema) {
		// For example, null gives "", "" stays "", "SCHEMA." stays as it is, and "SCHEMA" becomes
		// "SCHEMA.". Because the field is static, every instance uses the new prefix in statements
		// built afterwards.
		if (dbSchema == null)
			schemaPrefix = "";
		else if (dbSchema.equals("") || dbSchema.endsWith("."))
			schemaPrefix = dbSchema;
		else
			schemaPrefix = dbSchema + '.';
	}

	/**
	 * setTypeValue method
	 */
	public final void setTypeValue(String newTypeValue) {
		String oldTypeValue = type;
		// Unlike setType, this marks column 0 changed and the bean modified, so a later update()
		// includes TYPE. The event on d fires on every call, not only when f is set.
		changed[0] = true;
		type = newTypeValue;
		b(true);
		d.a("type", oldTypeValue, newTypeValue);
	}

	/**
	 * toString method
	 */
	@Override
	public final String toString() {
		// StringBuffer.append writes a null String as "null". For example, the key (A, B, K) with
		// type X and a null title gives "A.B.K.X.null".
		String delim = ".";
		return (new StringBuffer()).append(dataId.getName()).append(delim)
				.append(dataId.getFirstname()).append(delim)
				.append(dataId.getElemkey()).append(delim).append(type)
				.append(delim).append(title).toString();

	}

	/**
	 * updateAll method
	 */
	private void updateAll() throws com.ibm.ivj.eab.dataaccess.DAException {
		// Same hand-off as in add, under the name "updateAll()".
		if (!L() && N()) {
			b("updateAll()", new Object[] {});
			return;
		}
		try {
			/* check connection */
			if (getConnection() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"NO_CONNECT_EXIST");

			/* execute query */

			// prepare statement
			c = getConnection().d()
					.prepareStatement(
							"UPDATE "
									+ schemaPrefix
									+ "\"ADMBOX\" SET "
									+ "                   \"TYPE\" = ?, "
									+ "                   \"TITLE\" = ?"
									+ "         WHERE "
									+ "             \"NAME\" = ? AND "
									+ "             \"FIRSTNAME\" = ? AND "
									+ "             \"ELEMKEY\" = ? ");

			// set statement parameters
			if (type == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "type");
			else if (type.length() > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "type");
			// Both columns are written whatever the changed flags say, so type must be non-null
			// even when only the title differs. Parameter order follows the text: type 1, title 2,
			// then the key at 3 to 5.
			c.setObject(1, type, java.sql.Types.CHAR);

			if (title == null)
				c.setNull(2, java.sql.Types.VARCHAR);
			else if (title.length() > 60)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "title");
			else
				c.setObject(2, title, java.sql.Types.VARCHAR);

			if (dataId.getName() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "name");
			else if (dataId.getName().length() > 40)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "name");
			c.setObject(3, dataId.getName(), java.sql.Types.VARCHAR);

			if (dataId.getFirstname() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "firstname");
			else if (dataId.getFirstname().length() > 30)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "firstname");
			c.setObject(4, dataId.getFirstname(),
					java.sql.Types.VARCHAR);

			if (dataId.getElemkey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "elemkey");
			else if (dataId.getElemkey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "elemkey");
			c.setObject(5, dataId.getElemkey(), java.sql.Types.CHAR);

			// execute
			int affectedRows = c.executeUpdate();

			/* throw exception if no rows affect */
			if (affectedRows == 0) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"METHOD_AFFCTD_NOROWS");
			}

			/* throw exception if multiple rows affected */
			if (affectedRows > 1) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"METHOD_AFFCTD_MULTROWS");
			}

			c.close();
		} catch (SQLException exp) {
			throw new com.ibm.ivj.eab.dataaccess.DAException(
					"ERROR_IN_METHOD", "updateAll() ", exp);
		} finally {
			try {
				if (c != null)
					c.close();
			} catch (SQLException exp) {
				// ignored: a failed close must not hide the outcome or skip the reset below
			}
			c = null;
			super.a(false);
		}
		b(false);
		e.b("updateAll()", null);
	}

	/**
	 * update method
	 */
	private void update() throws com.ibm.ivj.eab.dataaccess.DAException {
		// Unlike the other methods, this one passes null rather than an empty array to b as
		// params.
		if (!L() && N()) {
			b("update()", null);
			return;
		}
		try {

			/* check connection */
			if (getConnection() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"NO_CONNECT_EXIST");

			/* throw exception if there were no changes made */
			if (p() == false)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"NO_CHANGES_MADE");

			/* set changed flags; mark all flags true if dataid changed */
			if (dataId.e())
				markAllChanged();

			// prepare statement
			c = getConnection().d()
					.prepareStatement(sqlBuilder.a(schemaPrefix, changed));

			// Build statement and set statement parameters
			int parmIndex = 1;

			// parmIndex advances only for columns that are bound, so positions shift with the
			// flags. With only changed[1] set, title is 1 and the key is 2 to 4; with both set,
			// type is 1, title 2 and the key 3 to 5. The text from sqlBuilder.a must use the same
			// order.
			if (changed[0]) { // type field
				if (type == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "type");
				if (type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "type");
				c.setObject(parmIndex++, type, java.sql.Types.CHAR);
			}

			if (changed[1]) { // title field
				if (title == null)
					c.setNull(parmIndex++, java.sql.Types.VARCHAR);
				else if (title.length() > 60)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "title");
				else
					c.setObject(parmIndex++, title,
							java.sql.Types.VARCHAR);
			}

			if (dataId.getName() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "name");
			else if (dataId.getName().length() > 40)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "name");
			c.setObject(parmIndex++, dataId.getName(),
					java.sql.Types.VARCHAR);

			if (dataId.getFirstname() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "firstname");
			else if (dataId.getFirstname().length() > 30)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "firstname");
			c.setObject(parmIndex++, dataId.getFirstname(),
					java.sql.Types.VARCHAR);

			if (dataId.getElemkey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "elemkey");
			else if (dataId.getElemkey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "elemkey");
			// parmIndex is not incremented here because no parameter follows.
			c.setObject(parmIndex, dataId.getElemkey(),
					java.sql.Types.CHAR);

			// execute
			int affectedRows = c.executeUpdate();

			/* throw exception if no rows affect */
			if (affectedRows == 0)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"METHOD_AFFCTD_NOROWS");

			/* throw exception if multiple rows affected */
			if (affectedRows > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"METHOD_AFFCTD_MULTROWS");

		} catch (SQLException exp) {
			throw new com.ibm.ivj.eab.dataaccess.DAException(
					"ERROR_IN_METHOD", "update() ", exp); // exception
																// chaining
		} finally {
			// The finally closes c, so the row-count throws above need no close of their own. Here
			// a failed close is raised as DAException rather than ignored.
			try {
				if (c != null)
					c.close();
			} catch (SQLException exp) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "update() ", exp); // exception
																// chaining
			}
			c = null;
			super.a(false);
		}
		b(false); // also resets the changed flags
		e.b("update()", null);
	}

	/**
	 * update method that also replaces the dataId
	 */
	private void update(Db2AdmBoxKey newDataId)
			throws com.ibm.ivj.eab.dataaccess.DAException {
		if (!L() && N()) {
			// newDataId goes into params so that the "update(dataId)" branch of a() can pass
			// params[0] back.
			b("update(dataId)", new Object[] { newDataId });
			return;
		}
		try {

			/* check connection */
			if (getConnection() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"NO_CONNECT_EXIST");

			/* check new dataId */
			if (newDataId == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"CANT_SET_DATAID_NULL");

			/* set changed flags; mark all flags true if dataid changed */
			if (dataId.e())
				markAllChanged();

			// prepare statement
			c = getConnection().d()
					.prepareStatement(
							sqlBuilder.b(schemaPrefix,
									changed));

			// Build statement and set statement parameters
			int parmIndex = 1;

			// Binding order is the new key first, then the changed columns, then the current key.
			// With changed = {true, false}: new name 1, new firstname 2, new elemkey 3, type 4,
			// current name 5, firstname 6, elemkey 7. p() is not checked here, so with no flags
			// set only the keys are bound.
			if (newDataId.getName() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "name");
			else if (newDataId.getName().length() > 40)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "name");
			c.setObject(parmIndex++, newDataId.getName(),
					java.sql.Types.VARCHAR);

			if (newDataId.getFirstname() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "firstname");
			else if (newDataId.getFirstname().length() > 30)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "firstname");
			c.setObject(parmIndex++, newDataId.getFirstname(),
					java.sql.Types.VARCHAR);

			if (newDataId.getElemkey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "elemkey");
			else if (newDataId.getElemkey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "elemkey");
			c.setObject(parmIndex++, newDataId.getElemkey(),
					java.sql.Types.CHAR);

			if (changed[0]) { // type field
				if (type == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "type");
				if (type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "type");
				c.setObject(parmIndex++, type, java.sql.Types.CHAR);
			}

			if (changed[1]) { // title field
				if (title == null)
					c.setNull(parmIndex++, java.sql.Types.VARCHAR);
				else if (title.length() > 60)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "title");
				else
					c.setObject(parmIndex++, title,
							java.sql.Types.VARCHAR);
			}

			if (dataId.getName() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "name");
			else if (dataId.getName().length() > 40)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "name");
			c.setObject(parmIndex++, dataId.getName(),
					java.sql.Types.VARCHAR);

			if (dataId.getFirstname() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "firstname");
			else if (dataId.getFirstname().length() > 30)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "firstname");
			c.setObject(parmIndex++, dataId.getFirstname(),
					java.sql.Types.VARCHAR);

			if (dataId.getElemkey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"COLUMN_NOT_NULLABLE", "elemkey");
			else if (dataId.getElemkey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"INVALID_LENGTH", "elemkey");
			c.setObject(parmIndex, dataId.getElemkey(),
					java.sql.Types.CHAR);

			// execute
			int affectedRows = c.executeUpdate();

			/* throw exception if no rows affect */
			if (affectedRows == 0)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"METHOD_AFFCTD_NOROWS");

			/* throw exception if multiple rows affected */
			if (affectedRows > 1)
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"METHOD_AFFCTD_MULTROWS");

			// If update successful, then set dataId property to newDataId
			setDataId(newDataId);

		} catch (SQLException exp) {
			throw new com.ibm.ivj.eab.dataaccess.DAException(
					"ERROR_IN_METHOD", "update(dataId) ", exp);
		} finally {
			try {
				if (c != null)
					c.close();
			} catch (SQLException exp) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "update(dataId) ", exp);
			}
			c = null;
			super.a(false);
		}
		b(false); // also resets the changed flags
		e.b("update(dataId)", null);
	}

	/**
	 * sets the title, firing a change event when the flag f is set
	 */
	private void setTitle(String newTitle) {

		// When f is false, the field changes without an event. This includes the null that
		// retrieve passes after wasNull.
		if (f) {
			String oldTitle = title;
			title = newTitle;
			d.a("title", oldTitle, newTitle);
		} else
			title = newTitle;

	}

	/**
	 * sets the type, firing a change event when the flag f is set
	 */
	private void setType(String newType) {

		if (f) {
			String oldType = type;
			type = newType;
			d.a("type", oldType, newType);
		} else
			type = newType;

	}

	/**
	 * rethrows a checked exception without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(
			Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at runtime. At the call sites T is
		// inferred as RuntimeException, so the compiler accepts a checked exception that is never
		// declared. The method never returns normally; its return type only lets callers write
		// throw rethrowUnchecked(...).
		throw (T) thrown;
	}
}
