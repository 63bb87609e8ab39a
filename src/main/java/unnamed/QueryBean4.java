/*
 * Maps one row of a query table, keyed by query name, name and first name, to a bean that holds a
 * one-character display value and up to four query strings, and reads or writes that row through
 * JDBC prepared statements. The key lives in a NameRecord2 held in dataId, while the five data
 * columns are fields here; modifiedColumns records which data columns the public setters touched,
 * so update() binds only those. Each database operation first checks L() and N() and may hand
 * itself to b under a name that a(String, Object[]) maps back to the same operation. Otherwise it
 * picks a connection through c(), checks nulls and lengths, binds parameters in statement order,
 * executes, demands exactly one affected row, and then clears the modified state. The schema
 * prefix and the shared connection are static, so they apply to every instance at once.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Cloneable goes with the public clone override, which builds a new bean through the private
 * constructor instead of calling Object.clone.
 */
public final class QueryBean4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

	/**
	 * Must be non-null and at most one character wherever it is bound, and it is always bound as
	 * CHAR rather than VARCHAR.
	 */
	private String display = null;
	/**
	 * Required column: a null value or one longer than 255 characters makes insert, updateAll and
	 * any update that binds it throw.
	 */
	private String queryString1 = null;
	/**
	 * This field and the next two are optional: null is bound as SQL NULL of type VARCHAR, and a
	 * non-null value is limited to 255 characters.
	 */
	private String queryString2 = null;
	private String queryString3 = null;
	private String queryString4 = null;
	/**
	 * Shared by all instances; update() and update(NameRecord2) ask it for statement text built
	 * from schema and modifiedColumns instead of writing the SQL here.
	 */
	static com.ibm.ivj.eab.dab.q tableDescriptor = null;
	/**
	 * Holds the row key; the constructor replaces null with a fresh record, and setDataId rejects
	 * null, so the field is never null.
	 */
	private NameRecord2 dataId = null;
	/**
	 * Marked transient, so default Java serialization skips it; setDataId points it at each new
	 * key record.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHelper = null;
	/**
	 * Index 0 is display and indexes 1 to 4 are queryString1 to queryString4. updateDisplay and
	 * setQueryStringN set one entry, markAllModified sets all five, and b(false) clears them; the
	 * loading setters used by retrieve leave them untouched.
	 */
	boolean modifiedColumns[] = { false, false, false, false, false };
	/**
	 * Static: once set, c() returns it for every instance ahead of each bean's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m sharedConnection = null;
	/**
	 * Placed directly in front of the table name in every statement; setSchema keeps it either
	 * empty or ending in a dot.
	 */
	private static String schema = "";

	static {
		// The second array lists the five data columns in the same order as the modifiedColumns
		// indexes that the setters use.
		tableDescriptor =
			new com.ibm.ivj.eab.dab.q(
				"TQUERY",
				new String[] { "QUERYNAME", "NAME", "FIRSTNAME" },
				new String[] { "DISPLAY", "QUERYSTRING1", "QUERYSTRING2", "QUERYSTRING3", "QUERYSTRING4" },
				new String[] { "QUERYNAME", "NAME", "FIRSTNAME" },
				null);
	}

	/**
	 * Delegates with a null record and a null connection, so the bean starts with a fresh, empty
	 * key.
	 */
	public QueryBean4() {
		this(null, null);

	}

	/**
	 * Uses the given connection and starts with a fresh, empty key.
	 */
	public QueryBean4(com.ibm.ivj.eab.dab.m conn) {
		this(null, conn);

	}

	/**
	 * A null dataId gets a fresh NameRecord2. keyHelper is built after the assignment so it
	 * receives the record actually in use.
	 */
	private QueryBean4(NameRecord2 dataId, com.ibm.ivj.eab.dab.m conn)
	{
		super(conn);
		if (dataId == null)
		{
			this.dataId = new NameRecord2();
		}
		else
		{
			this.dataId = dataId;
		}

		this.keyHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}

	/**
	 * Runs the operation named by methodname; asynchronous calls come back through here.
	 */
	public final void a(String methodname, Object [] arguments) throws DAException {
		// Each name must match exactly the string passed to b by its operation, and an unknown
		// name does nothing. "update(dataId)" expects a NameRecord2 in arguments[0].
		if (methodname.equals("retrieve()")) {
			retrieve();
		} else if (methodname.equals("add()")) {
			// "add()" is the name that insert passes to b, so it maps back to insert even though
			// no method is named add.
			insert();
		} else if (methodname.equals("delete()")) {
			delete();
		} else if (methodname.equals("updateAll()")) {
			updateAll();
		} else if (methodname.equals("update(dataId)")) {
			// A ClassCastException follows if arguments[0] is not a NameRecord2, and an
			// ArrayIndexOutOfBoundsException follows if the array is empty.
			update((NameRecord2) arguments[0]);
		} else if (methodname.equals("update()")) {
			update();

		}

	}

	/**
	 * Only passes value to the superclass; every database operation calls super.a(false) in its
	 * finally block.
	 */
	protected final void a(boolean value) {
		super.a(value);

	}

	/**
	 * Used by retrieve to load the column. Unlike updateDisplay, it neither marks modifiedColumns
	 * nor calls b(true). It passes the old and new value to d.a only when f is true; otherwise it
	 * just assigns.
	 */
	final void setDisplay(String display) {
		if (f) {
			String oldValue = this.display;
			this.display = display;
			d.a("display", oldValue, display);

		} else {
			this.display = display;

		}

	}

	/**
	 * Key setters that write through dataId.assignFirstName, assignName and assignQueryName,
	 * rather than the dataId.set* path that the public setFirstName, setName and setQueryName
	 * take.
	 */
	final void setKeyFirstName(String value) {
		dataId.assignFirstName(value);

	}

	final void setKeyName(String value) {
		dataId.assignName(value);

	}

	final void setKeyQueryName(String value) {
		dataId.assignQueryName(value);

	}

	/**
	 * Follows the same pattern as setDisplay. retrieve uses this method and its siblings for
	 * columns 2 to 5 so that loaded values are not counted as user changes.
	 */
	final void assignQueryString1(String arg) {
		if (f) {
			String oldValue = this.queryString1;
			this.queryString1 = arg;
			d.a("querystring1", oldValue, arg);

		} else {
			this.queryString1 = arg;

		}

	}

	final void assignQueryString2(String arg) {
		if (f) {
			String oldValue = this.queryString2;
			this.queryString2 = arg;
			d.a("querystring2", oldValue, arg);

		} else {
			this.queryString2 = arg;

		}

	}

	final void assignQueryString3(String arg) {
		if (f) {
			String oldValue = this.queryString3;
			this.queryString3 = arg;
			d.a("querystring3", oldValue, arg);

		} else {
			this.queryString3 = arg;

		}

	}

	final void assignQueryString4(String arg) {
		if (f) {
			String oldValue = this.queryString4;
			this.queryString4 = arg;
			d.a("querystring4", oldValue, arg);

		} else {
			this.queryString4 = arg;

		}

	}
	/**
	 * Inserts one row with all eight columns, taking the key from dataId and the data from this
	 * bean's fields.
	 */
	public final void insert() {
		try {
			// When L() is false and N() is true, the work goes to b under the name "add()" and
			// insert returns without touching the database.
			if ((!L()) && (N())) {
				b("add()", new Object[0]);

				return;
			}
			try {
				// c() falls back through the shared, own and default connections, so this fires
				// only when the last one is null too.
				if (c() == null)
					throw new DAException("NO_CONNECT_EXIST");

				// The statement is kept in the inherited field c so that the finally block can
				// close it, whichever path leaves the try.
				this.c =
					c().d().prepareStatement(
						new StringBuffer()
							.append("INSERT INTO ")
							.append(schema)
							.append("TQUERY (")
							.append("                   QUERYNAME,")
							.append("                   NAME,")
							.append("                   FIRSTNAME,")
							.append("                   DISPLAY,")
							.append("                   QUERYSTRING1,")
							.append("                   QUERYSTRING2,")
							.append("                   QUERYSTRING3,")
							.append("                   QUERYSTRING4 )")
							.append("           VALUES (?,")
							.append("                   ?,")
							.append("                   ?,")
							.append("                   ?,")
							.append("                   ?,")
							.append("                   ?,")
							.append("                   ?,")
							.append("                   ?) ")
							.toString());
				// Each value is checked just before it is bound, so a bad value throws before
				// executeUpdate. The ++_parmIndex steps give placeholders 1 to 8 in column order,
				// for example queryname 1, display 4 and querystring4 8.
				int _parmIndex = 0;

				// Key columns are required: queryname takes up to 150 characters, name up to 40
				// and firstname up to 30, and a null or longer value throws.
				if (dataId.getQueryName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				if (dataId.getQueryName().length() > 150)
					throw new DAException("INVALID_LENGTH", "queryname");
				this.c.setObject(
					++_parmIndex,
					dataId.getQueryName(),
					java.sql.Types.VARCHAR);
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				this.c.setObject(++_parmIndex, dataId.getName(), java.sql.Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				this.c.setObject(
					++_parmIndex,
					dataId.getFirstName(),
					java.sql.Types.VARCHAR);
				if (display == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "display");
				if (display.length() > 1)
					throw new DAException("INVALID_LENGTH", "display");
				this.c.setObject(++_parmIndex, display, java.sql.Types.CHAR);
				if (queryString1 == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
				if (queryString1.length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring1");
				this.c.setObject(++_parmIndex, queryString1, java.sql.Types.VARCHAR);
				// A null optional column still uses up a parameter index through setNull, so the
				// indexes of the later columns stay aligned with the placeholders.
				if (queryString2 == null)
					this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
				else {
					if (queryString2.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring2");
					this.c.setObject(++_parmIndex, queryString2, java.sql.Types.VARCHAR);
				}
				if (queryString3 == null)
					this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
				else {
					if (queryString3.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring3");
					this.c.setObject(++_parmIndex, queryString3, java.sql.Types.VARCHAR);
				}
				if (queryString4 == null)
					this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
				else {
					if (queryString4.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring4");
					this.c.setObject(++_parmIndex, queryString4, java.sql.Types.VARCHAR);

				}

				int rowCount;

				// The insert must affect exactly one row; a count of zero or more than one closes
				// the statement and throws.
				if ((rowCount = this.c.executeUpdate()) == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");

				}

				if (rowCount > 1) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				this.c.close();

			} catch (SQLException sqe) {
				// An SQLException is wrapped together with the operation name, while a DAException
				// thrown above passes through unchanged.
				throw new DAException("ERROR_IN_METHOD", "add() ", sqe);
			} finally {
				// Runs on success and on failure: the statement is closed quietly, c is cleared
				// and super.a(false) is called before any exception leaves.
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);

			}
			// Reached only on success: b(false) clears modifiedColumns and the key's flags, and
			// then e.b receives the finished operation name.
			b(false);
			e.b("add()", null);
		} catch (Throwable thrown) {
			// Every Throwable, including the checked DAException, leaves through rethrowUnchecked,
			// which is why insert declares no throws clause.
			throw rethrowUnchecked(thrown);
		}

	}

	public final Object clone() {
		QueryBean4 newBean = null;
		// The copy gets a clone of the key, the same M() connection and its own keyHelper. The
		// five strings are copied by reference, and modifiedColumns is not copied, so the new bean
		// starts with all entries false.
		newBean = new QueryBean4((NameRecord2) dataId.clone(), M());
		newBean.display = this.display;
		newBean.queryString1 = this.queryString1;
		newBean.queryString2 = this.queryString2;
		newBean.queryString3 = this.queryString3;
		newBean.queryString4 = this.queryString4;
		return newBean;

	}
	/**
	 * Deletes the row whose three key columns match dataId; the data fields play no part.
	 */
	public final void delete() {
		try {
			// Hands off under "delete()" under the same L()/N() condition that insert uses.
			if ((!L()) && (N())) {
				b("delete()", new Object[0]);

				return;
			}
			try {
				if (c() == null)
					throw new DAException("NO_CONNECT_EXIST");
				this.c =
					c().d().prepareStatement(
						new StringBuffer()
							.append("DELETE FROM ")
							.append(schema)
							.append("TQUERY WHERE ")
							.append("             QUERYNAME = ? AND ")
							.append("             NAME = ? AND ")
							.append("             FIRSTNAME = ? ")
							.toString());
				// Binds queryname as 1, name as 2 and firstname as 3, after the same null and
				// length checks that insert applies.
				int _parmIndex = 0;

				if (dataId.getQueryName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				if (dataId.getQueryName().length() > 150)
					throw new DAException("INVALID_LENGTH", "queryname");
				this.c.setObject(
					++_parmIndex,
					dataId.getQueryName(),
					java.sql.Types.VARCHAR);
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				this.c.setObject(++_parmIndex, dataId.getName(), java.sql.Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				this.c.setObject(
					++_parmIndex,
					dataId.getFirstName(),
					java.sql.Types.VARCHAR);

				int rowCount;

				// Zero or several deleted rows both count as failure, and the statement is closed
				// before the throw.
				if ((rowCount = this.c.executeUpdate()) == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");

				}

				if (rowCount > 1) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");

				}

				this.c.close();

			} catch (SQLException sqe) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", sqe);
			} finally {
				// The finally steps match insert: quiet close, c cleared, then super.a(false).
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);

			}
			// The modified state is cleared only after a delete that succeeds.
			b(false);
			e.b("delete()", null);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}

	}
	/**
	 * The key is compared with NameRecord2.equals, and then each data field in turn. Identical
	 * references, including two nulls, match, a single null differs, and otherwise String.equals
	 * decides. modifiedColumns and the connection are ignored.
	 */
	public final boolean equals(Object arg) {
		if (!(arg instanceof QueryBean4))
			return false;
		QueryBean4 arg2 = (QueryBean4) arg;
		if (!this.dataId.equals(arg2.dataId))
			return false;
		if (this.display != arg2.display)
			if (this.display == null || arg2.display == null)
				return false;
			else if (!this.display.equals(arg2.display))
				return false;
		if (this.queryString1 != arg2.queryString1)
			if (this.queryString1 == null || arg2.queryString1 == null)
				return false;
			else if (!this.queryString1.equals(arg2.queryString1))
				return false;
		if (this.queryString2 != arg2.queryString2)
			if (this.queryString2 == null || arg2.queryString2 == null)
				return false;
			else if (!this.queryString2.equals(arg2.queryString2))
				return false;
		if (this.queryString3 != arg2.queryString3)
			if (this.queryString3 == null || arg2.queryString3 == null)
				return false;
			else if (!this.queryString3.equals(arg2.queryString3))
				return false;
		if (this.queryString4 != arg2.queryString4)
			if (this.queryString4 == null || arg2.queryString4 == null)
				return false;
			else if (!this.queryString4.equals(arg2.queryString4))
				return false;
		return true;

	}
	/**
	 * Shared connection first, then this bean's own, then the default one.
	 */
	public final com.ibm.ivj.eab.dab.m c() {
		// A static shared connection takes priority over M(), so setting it redirects every bean
		// at once.
		if (sharedConnection != null)
			return sharedConnection;
		if (M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();

	}
	public final NameRecord2 getDataId() {
		return dataId;

	}
	public static com.ibm.ivj.eab.dab.m getSharedConnection() {
		return sharedConnection;

	}
	public final String getDisplay() {
		return display;

	}
	public final String getFirstName() {
		return dataId.getFirstName();

	}
	public final String getName() {
		return dataId.getName();

	}

	/**
	 * Returns the same key object as getDataId, under the return type s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;

	}
	public static String getSchema() {
		return schema;

	}
	public final String getQueryName() {
		return dataId.getQueryName();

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
	public final boolean p() {
		// Returns false only when both super.p() and dataId.e() are false; for example, if
		// super.p() is false and dataId.e() is true, the result is true. update() relies on this
		// to throw NO_CHANGES_MADE.
		if (!super.p() && !dataId.e())
			return false;
		return true;

	}
	/**
	 * Loads the five data columns of the row that matches the current key into this bean.
	 */
	public final void retrieve() {
		try {
			if ((!L()) && (N())) {
				b("retrieve()", new Object[0]);

				return;
			}
			try {
				if (c() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Result columns come back in order: display 1, querystring1 2, querystring2 3,
				// querystring3 4 and querystring4 5.
				this.c =
					c().d().prepareStatement(
						new StringBuffer()
							.append("SELECT              DISPLAY,             QUERYSTRING1,             QUERYSTRING2,             QUERYSTRING3")
							.append(
								",             QUERYSTRING4         FROM ")
							.append(schema)
							.append("TQUERY WHERE ")
							.append("             QUERYNAME = ? AND ")
							.append("             NAME = ? AND ")
							.append("             FIRSTNAME = ? ")
							.toString());
				// The key checks and bind positions are the same as in delete.
				int _parmIndex = 0;

				if (dataId.getQueryName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				if (dataId.getQueryName().length() > 150)
					throw new DAException("INVALID_LENGTH", "queryname");
				this.c.setObject(
					++_parmIndex,
					dataId.getQueryName(),
					java.sql.Types.VARCHAR);
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				this.c.setObject(++_parmIndex, dataId.getName(), java.sql.Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				this.c.setObject(
					++_parmIndex,
					dataId.getFirstName(),
					java.sql.Types.VARCHAR);

				ResultSet rSet;

				// With no matching row it throws METHOD_NO_RESULTS. Only the first row is read,
				// and any further rows are ignored.
				if (!(rSet = this.c.executeQuery()).next()) {
					this.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}

				// Each value is loaded through setDisplay or assignQueryStringN, and wasNull sets
				// the field to null explicitly when the column was SQL NULL.
				setDisplay(rSet.getString(1));
				if (rSet.wasNull())
					setDisplay((String) null);
				assignQueryString1(rSet.getString(2));
				if (rSet.wasNull())
					assignQueryString1((String) null);
				assignQueryString2(rSet.getString(3));
				if (rSet.wasNull())
					assignQueryString2((String) null);
				assignQueryString3(rSet.getString(4));
				if (rSet.wasNull())
					assignQueryString3((String) null);
				assignQueryString4(rSet.getString(5));
				if (rSet.wasNull())
					assignQueryString4((String) null);

				this.c.close();

			} catch (SQLException sqe) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqe);
			} finally {
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);

			}
			// Clearing the modified state after the load leaves the bean matching the row it just
			// read.
			b(false);
			// Reports completion through e.a, where the writing operations use e.b.
			e.a("retrieve()", null);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}

	}
	/**
	 * This is called only from update(NameRecord2) after the row changed. Every key change flag
	 * is set before a receives the old and new values for dataId and each key column.
	 */
	private void setDataId(NameRecord2 arg) throws DAException {
		if (arg == null)
			throw new DAException("CANT_SET_DATAID_NULL");

		NameRecord2 oldDataId = this.dataId;
		this.dataId = arg;
		keyHelper.a(this.dataId);
		this.b(true);

		for (int i = 0; i < this.dataId.changed.length; i++) {
			this.dataId.changed[i] = true;
		}

		a("dataId", oldDataId, arg);
		a("queryname", oldDataId.getQueryName(), arg.getQueryName());
		a("name", oldDataId.getName(), arg.getName());
		a("firstname", oldDataId.getFirstName(), arg.getFirstName());

	}
	public static void setSharedConnection(com.ibm.ivj.eab.dab.m arg) {
		// Static, so it affects every bean; setting null returns c() to each bean's own or default
		// connection.
		sharedConnection = arg;

	}
	/**
	 * Public setter for column 0: it marks modifiedColumns[0], calls b(true), and always calls
	 * d.a, while setDisplay checks f first.
	 */
	public final void updateDisplay(String arg) {
		String oldValue = display;
		modifiedColumns[0] = true;
		display = arg;
		b(true);
		d.a("display", oldValue, arg);

	}
	/**
	 * A change to a key part goes to dataId and does not touch modifiedColumns.
	 */
	public final void setFirstName(String arg) {
		dataId.setFirstName(arg);

	}
	public final void setName(String arg) {
		dataId.setName(arg);

	}
	/**
	 * b(false) clears the key's flags and every modifiedColumns entry before calling the
	 * superclass; b(true) only passes the value on, so each setter marks its own column.
	 */
	public final void b(boolean modified) {
		if (!modified) {
			this.dataId.b(false);
			for (int i = 0; i < modifiedColumns.length; i++)
				modifiedColumns[i] = false;
		}
		super.b(modified);

	}
	public static void setSchema(String arg) {
		// Null is treated the same as an empty string.
		if (arg == null) {
			schema = "";
			return;
		}
		// a non-empty schema is used as a prefix and needs a trailing dot
		if (!arg.equals("") && !arg.endsWith(".")) {
			// For example, "APP" becomes "APP.", so statements read "APP.TQUERY"; "APP." is kept
			// as it is, and "" stays empty.
			schema = new StringBuffer().append(arg).append(".").toString();
			return;
		}
		schema = arg;

	}
	public final void setQueryName(String arg) {
		dataId.setQueryName(arg);

	}
	public final void setQueryString1(String arg) {
		String oldValue = this.queryString1;
		modifiedColumns[1] = true;
		this.queryString1 = arg;
		b(true);
		d.a("querystring1", oldValue, arg);

	}
	public final void setQueryString2(String arg) {
		String oldValue = this.queryString2;
		modifiedColumns[2] = true;
		this.queryString2 = arg;
		b(true);
		d.a("querystring2", oldValue, arg);

	}
	public final void setQueryString3(String arg) {
		String oldValue = this.queryString3;
		modifiedColumns[3] = true;
		this.queryString3 = arg;
		b(true);
		d.a("querystring3", oldValue, arg);

	}
	public final void setQueryString4(String arg) {
		String oldValue = this.queryString4;
		modifiedColumns[4] = true;
		this.queryString4 = arg;
		b(true);
		d.a("querystring4", oldValue, arg);

	}
	/**
	 * Joins the eight values with "." in key-then-data order. StringBuffer.append writes "null"
	 * for a null field, which gives for example "q1.n.f.Y.s1.null.null.null".
	 */
	public final String toString() {
		String delimiter = ".";
		StringBuffer buffer = new StringBuffer();
		buffer.append(this.dataId.getQueryName()).append(delimiter);
		buffer.append(this.dataId.getName()).append(delimiter);
		buffer.append(this.dataId.getFirstName()).append(delimiter);
		buffer.append(this.display).append(delimiter);
		buffer.append(this.queryString1).append(delimiter);
		buffer.append(this.queryString2).append(delimiter);
		buffer.append(this.queryString3).append(delimiter);
		buffer.append(this.queryString4);

		return buffer.toString();

	}
	/**
	 * Writes the changed data columns of the row identified by the current key.
	 */
	public final void update() {
		try {
			if ((!L()) && (N())) {
				// Hands off with null arguments rather than an empty array; a(String, Object[])
				// does not read the arguments for "update()".
				b("update()", null);

				return;
			}
			try {
				if (c() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// If p() reports no change, there is nothing to write and the call throws before
				// any statement is prepared.
				if (!p())
					throw new DAException("NO_CHANGES_MADE");
				// When dataId.e() is true, all five data columns are marked, so each one is bound.
				if (dataId.e())
					markAllModified();
				// Parameters are bound below as the marked data columns in index order followed by
				// the three key columns, so the text from tableDescriptor.a must place its
				// placeholders in that order.
				this.c =
					c().d().prepareStatement(
						tableDescriptor.a(schema, modifiedColumns));
				// For example, with only indexes 1 and 3 marked, querystring1 is bound as 1,
				// querystring3 as 2, queryname as 3, name as 4 and firstname as 5.
				int _parmIndex = 0;

				if (modifiedColumns[0]) {
					if (display == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "display");
					if (display.length() > 1)
						throw new DAException("INVALID_LENGTH", "display");
					this.c.setObject(++_parmIndex, display, java.sql.Types.CHAR);
				}
				if (modifiedColumns[1]) {
					if (queryString1 == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
					if (queryString1.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring1");
					this.c.setObject(++_parmIndex, queryString1, java.sql.Types.VARCHAR);
				}
				if (modifiedColumns[2]) {
					if (queryString2 == null)
						this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
					else {
						if (queryString2.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring2");
						this.c.setObject(++_parmIndex, queryString2, java.sql.Types.VARCHAR);

					}
				}
				if (modifiedColumns[3]) {
					if (queryString3 == null)
						this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
					else {
						if (queryString3.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring3");
						this.c.setObject(++_parmIndex, queryString3, java.sql.Types.VARCHAR);

					}
				}
				if (modifiedColumns[4]) {
					if (queryString4 == null)
						this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
					else {
						if (queryString4.length() > 255)
							throw new DAException("INVALID_LENGTH", "querystring4");
						this.c.setObject(++_parmIndex, queryString4, java.sql.Types.VARCHAR);

					}
				}
				if (dataId.getQueryName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				if (dataId.getQueryName().length() > 150)
					throw new DAException("INVALID_LENGTH", "queryname");
				this.c.setObject(
					++_parmIndex,
					dataId.getQueryName(),
					java.sql.Types.VARCHAR);
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				this.c.setObject(
					++_parmIndex,
					dataId.getName(),
					java.sql.Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				this.c.setObject(
					++_parmIndex,
					dataId.getFirstName(),
					java.sql.Types.VARCHAR);

				int rowCount;

				// Unlike insert, the statement is not closed here before the throw; the finally
				// block closes it if c is set.
				if ((rowCount = this.c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");

				} else {
					if (rowCount > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");

				}

			} catch (SQLException sqe) {
				throw new DAException("ERROR_IN_METHOD", "update() ", sqe);
			} finally {
				// A failed close is wrapped as a DAException, and under Java rules that exception
				// replaces any exception already leaving the try block.
				try {
					if (this.c != null)
						this.c.close();
				} catch (SQLException exc) {
					throw new DAException("ERROR_IN_METHOD", "update() ", exc);

				}
				this.c = null;
				super.a(false);

			}
			// Reached only on success: the flags are cleared and e.b receives the finished
			// operation.
			b(false);
			e.b("update()", null);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}

	}
	/**
	 * Called when dataId.e() is true, so that both update methods bind every data column.
	 */
	private void markAllModified() {
		for (int i = 0; i < modifiedColumns.length; i++)
			modifiedColumns[i] = true;

	}
	/**
	 * Moves the row to a new key. The parameter dataId holds the new key values, and this.dataId
	 * holds the current key that selects the row. Unlike the public operations, this method
	 * declares DAException.
	 */
	private void update(NameRecord2 dataId) throws DAException {
		if ((!L()) && (N())) {
			// The new key travels in the arguments array, and a(String, Object[]) casts it back.
			b("update(dataId)", new Object[] { dataId });

			return;
		}
		try {
			if (c() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// A null new key is rejected before any statement is prepared.
			if (dataId == null)
				throw new DAException("CANT_SET_DATAID_NULL");
			// The check uses the current key's e(), not the new key's.
			if (this.dataId.e())
				markAllModified();
			// Binding order is the three new key values, then the marked data columns, then the
			// three current key values. For example, with only display marked, the new key takes 1
			// to 3, display 4, and the current key 5 to 7.
			this.c =
				c().d().prepareStatement(
					tableDescriptor.b(schema, modifiedColumns));
			int _parmIndex = 0;

			if (dataId.getQueryName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (dataId.getQueryName().length() > 150)
				throw new DAException("INVALID_LENGTH", "queryname");
			this.c.setObject(
				++_parmIndex,
				dataId.getQueryName(),
				java.sql.Types.VARCHAR);
			if (dataId.getName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (dataId.getName().length() > 40)
				throw new DAException("INVALID_LENGTH", "name");
			this.c.setObject(++_parmIndex, dataId.getName(), java.sql.Types.VARCHAR);
			if (dataId.getFirstName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (dataId.getFirstName().length() > 30)
				throw new DAException("INVALID_LENGTH", "firstname");
			this.c.setObject(
				++_parmIndex,
				dataId.getFirstName(),
				java.sql.Types.VARCHAR);
			if (modifiedColumns[0]) {
				if (display == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "display");
				if (display.length() > 1)
					throw new DAException("INVALID_LENGTH", "display");
				this.c.setObject(++_parmIndex, display, java.sql.Types.CHAR);
			}
			if (modifiedColumns[1]) {
				if (queryString1 == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
				if (queryString1.length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring1");
				this.c.setObject(++_parmIndex, queryString1, java.sql.Types.VARCHAR);
			}
			if (modifiedColumns[2]) {
				if (queryString2 == null)
					this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
				else {
					if (queryString2.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring2");
					this.c.setObject(++_parmIndex, queryString2, java.sql.Types.VARCHAR);
				}
			}
			if (modifiedColumns[3]) {
				if (queryString3 == null)
					this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
				else {
					if (queryString3.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring3");
					this.c.setObject(++_parmIndex, queryString3, java.sql.Types.VARCHAR);
				}
			}
			if (modifiedColumns[4]) {
				if (queryString4 == null)
					this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
				else {
					if (queryString4.length() > 255)
						throw new DAException("INVALID_LENGTH", "querystring4");
					this.c.setObject(++_parmIndex, queryString4, java.sql.Types.VARCHAR);
				}
			}
			// These bindings use this.dataId, the key that is still in place, as opposed to the
			// parameter bound above.
			if (this.dataId.getQueryName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (this.dataId.getQueryName().length() > 150)
				throw new DAException("INVALID_LENGTH", "queryname");
			this.c.setObject(
				++_parmIndex,
				this.dataId.getQueryName(),
				java.sql.Types.VARCHAR);
			if (this.dataId.getName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (this.dataId.getName().length() > 40)
				throw new DAException("INVALID_LENGTH", "name");
			this.c.setObject(++_parmIndex, this.dataId.getName(), java.sql.Types.VARCHAR);
			if (this.dataId.getFirstName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (this.dataId.getFirstName().length() > 30)
				throw new DAException("INVALID_LENGTH", "firstname");
			this.c.setObject(
				++_parmIndex,
				this.dataId.getFirstName(),
				java.sql.Types.VARCHAR);

			int rowCount;

			if ((rowCount = this.c.executeUpdate()) == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");

			} else {
				if (rowCount > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");

			}
			// The bean takes the new key only after exactly one row changed, so a failed statement
			// leaves the bean's key unchanged.
			setDataId(dataId);

		} catch (SQLException sqe) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqe);
		} finally {
			try {
				if (this.c != null)
					this.c.close();
			} catch (SQLException exc) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", exc);

			}
			this.c = null;
			super.a(false);

		}
		// This runs after setDataId's b(true), so the bean ends in the state that b(false) leaves.
		b(false);
		e.b("update(dataId)", null);

	}
	/**
	 * Writes all five data columns, whatever modifiedColumns says. Being private, it is reached
	 * only through a(String, Object[]) under "updateAll()".
	 */
	private void updateAll() throws DAException {
		if ((!L()) && (N())) {
			b("updateAll()", new Object[0]);

			return;
		}
		try {
			if (c() == null)
				throw new DAException("NO_CONNECT_EXIST");
			this.c =
				c().d().prepareStatement(
					new StringBuffer()
						.append("UPDATE ")
						.append(schema)
						.append("TQUERY SET ")
						.append("                   DISPLAY = ?, ")
						.append("                   QUERYSTRING1 = ?, ")
						.append(
							"                   QUERYSTRING2 = ?, ")
						.append(
							"                   QUERYSTRING3 = ?, ")
						.append(
							"                   QUERYSTRING4 = ?")
						.append("         WHERE ")
						.append("             QUERYNAME = ? AND ")
						.append("             NAME = ? AND ")
						.append("             FIRSTNAME = ? ")
						.toString());
			// Placeholders run from display 1 through querystring4 5, followed by queryname 6,
			// name 7 and firstname 8.
			int _parmIndex = 0;

			if (display == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "display");
			if (display.length() > 1)
				throw new DAException("INVALID_LENGTH", "display");
			this.c.setObject(++_parmIndex, display, java.sql.Types.CHAR);
			if (queryString1 == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			if (queryString1.length() > 255)
				throw new DAException("INVALID_LENGTH", "querystring1");
			this.c.setObject(++_parmIndex, queryString1, java.sql.Types.VARCHAR);
			if (queryString2 == null)
				this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
			else {
				if (queryString2.length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring2");
				this.c.setObject(++_parmIndex, queryString2, java.sql.Types.VARCHAR);
			}
			if (queryString3 == null)
				this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
			else {
				if (queryString3.length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring3");
				this.c.setObject(++_parmIndex, queryString3, java.sql.Types.VARCHAR);
			}
			if (queryString4 == null)
				this.c.setNull(++_parmIndex, java.sql.Types.VARCHAR);
			else {
				if (queryString4.length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring4");
				this.c.setObject(++_parmIndex, queryString4, java.sql.Types.VARCHAR);
			}
			if (dataId.getQueryName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (dataId.getQueryName().length() > 150)
				throw new DAException("INVALID_LENGTH", "queryname");
			this.c.setObject(
				++_parmIndex,
				dataId.getQueryName(),
				java.sql.Types.VARCHAR);
			if (dataId.getName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (dataId.getName().length() > 40)
				throw new DAException("INVALID_LENGTH", "name");
			this.c.setObject(++_parmIndex, dataId.getName(), java.sql.Types.VARCHAR);
			if (dataId.getFirstName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (dataId.getFirstName().length() > 30)
				throw new DAException("INVALID_LENGTH", "firstname");
			this.c.setObject(
				++_parmIndex,
				dataId.getFirstName(),
				java.sql.Types.VARCHAR);

			int rowCount;

			// The same exactly-one-row rule as insert, with the statement closed before each
			// throw.
			if ((rowCount = this.c.executeUpdate()) == 0) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");

			}

			if (rowCount > 1) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");

			}
			this.c.close();

		} catch (SQLException sqe) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqe);
		} finally {
			DatabaseAccess2.closeQuietly(this.c, null);
			this.c = null;
			super.a(false);

		}
		// The flags are cleared only after the update succeeds.
		b(false);
		e.b("updateAll()", null);

	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler asks for no throws
		// clause. The cast is erased, and the original exception, checked or not, propagates
		// unchanged. The method never returns normally, and the return type only lets callers
		// write throw rethrowUnchecked(...).
		throw (T) thrown;
	}
}
