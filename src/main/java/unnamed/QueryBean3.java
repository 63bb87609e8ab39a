/*
 * Maps one row of table TQUERY onto a bean: the three key columns QUERYNAME, NAME and FIRSTNAME
 * live in a NameRecord2, and the five non-key columns are held as strings. retrieve, add, delete,
 * updateAll, update and update(dataId) each prepare a statement on the connection chosen by
 * getActiveConnection, then validate and bind values in parameter order. The five write methods
 * throw unless exactly one row was affected, and on success each method calls b(false) to clear
 * change tracking. Public setters mark the changed columns in changedFlags so that update() binds
 * only those. The schema prefix and the shared connection are static and apply to every instance;
 * the dispatcher a(String, Object[]) reaches the operations by name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Serializable and Cloneable: clone and equals cover the key record plus the five column fields,
 * while changedFlags is neither copied nor compared.
 */
public final class QueryBean3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	// fill with your default schema or initialize for each instance
	static private String schema = "";
	
    /**
     * Key record; it is never null once built, because the private constructor supplies a new
     * NameRecord2 in place of null and setData rejects null.
     */
    private NameRecord2 data;
    /**
     * Non-key column values: display goes to a CHAR column limited by the checks to one character,
     * and the four query strings go to VARCHAR columns limited to 255.
     */
    private String display = null;
    private String queryString1 = null;
    private String queryString2 = null;
    private String queryString3 = null;
    private String queryString4 = null;
    
	// shared connection
	static private com.ibm.ivj.eab.dab.m sharedConnectionManager;
    
    /**
     * Transient, so it is left out of the serialized form; only the private constructor creates
     * it, and setData repoints it to a new record.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;

    // one flag per non-key column, true when that column has been changed
    boolean [] changedFlags = new boolean [] {false, false, false, false, false};

	/**
	 * Built once, from the table name, the three key columns, the five non-key columns in the same
	 * order as changedFlags, and the key columns again; update() and updateDataId() get their SQL
	 * text from it for the current schema and flags.
	 */
	static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q(
	  "TQUERY", new String[] {"QUERYNAME", "NAME", "FIRSTNAME"}, new String[] {"DISPLAY",
	  "QUERYSTRING1", "QUERYSTRING2", "QUERYSTRING3", "QUERYSTRING4"}, new String[] {"QUERYNAME",
	  "NAME", "FIRSTNAME"}, null);  

public QueryBean3() {
	this(null, null);
}

public QueryBean3(com.ibm.ivj.eab.dab.m dbConnection) {
	this(null, dbConnection);
}

/**
 * Both public constructors end here. A null record is replaced by a fresh one so later getters
 * never hit null, and the helper is built over the record actually kept.
 */
private QueryBean3(NameRecord2 newData, com.ibm.ivj.eab.dab.m dbConnection) {
	super(dbConnection);
	if (newData == null) {
		data = new NameRecord2();
	} else {
		data = newData;
	}
	dataHelper = new com.ibm.ivj.eab.dab.h(data, this);
}

/**
 * Matches the exact strings below; any other name does nothing and raises nothing, so a misspelt
 * name is silently ignored.
 */
public final void a(String method, Object[] params)
	throws DAException {

	// dispatch by method name
	if (method.equals("retrieve()")) {
		retrieve();
	} else if (method.equals("add()")) {
		add();
	} else if (method.equals("delete()")) {
		delete();
	} else if (method.equals("updateAll()")) {
		updateAll();
	} else if (method.equals("update(dataId)")) {
		// params must hold a NameRecord2 at index 0; an empty array or a different type fails with
		// a runtime exception before any database work.
		updateDataId((NameRecord2)params[0]);
	} else if (method.equals("update()")) {
		update();
	}
}

/**
 * Narrows super.a(boolean) to protected final; every data method calls super.a(false) in its
 * finally block.
 */
protected final void a(boolean pBusy) {
	super.a(pBusy);
}

/**
 * retrieve loads values through the ...Value setters, which never touch changedFlags or b. When f
 * is set they also pass the lower-case column name with the old and new values to d.a.
 */
final void setDisplayValue(java.lang.String display) {
if (f) {
	java.lang.String old = this.display;
	this.display = display;
	d.a("display", old, display);
} else {
	this.display = display;
}
}

/**
 * The key setters write through the record's assign... methods, whereas setExtraOne, setExtraTwo
 * and setExtraThree use its set... methods.
 */
final void setFirstName(java.lang.String firstname) {
data.assignFirstName(firstname);

}

final void setName(java.lang.String name) {
data.assignName(name);

}

final void setQueryName(java.lang.String queryname) {
data.assignQueryName(queryname);

}

/**
 * Same pattern as setDisplayValue for each query string; no change flag is marked.
 */
final void setQueryString1Value(java.lang.String queryString1) {
if (f) {
	java.lang.String old = this.queryString1;
	this.queryString1 = queryString1;
	d.a("querystring1", old, queryString1);
} else {
	this.queryString1 = queryString1;
}
}

final void setQueryString2Value(java.lang.String queryString2) {
if (f) {
	java.lang.String old = this.queryString2;
	this.queryString2 = queryString2;
	d.a("querystring2", old, queryString2);
} else {
	this.queryString2 = queryString2;
}
}

final void setQueryString3Value(java.lang.String queryString3) {
if (f) {
	java.lang.String old = this.queryString3;
	this.queryString3 = queryString3;
	d.a("querystring3", old, queryString3);
} else {
	this.queryString3 = queryString3;
}
}

final void setQueryString4Value(java.lang.String queryString4) {
if (f) {
	java.lang.String old = this.queryString4;
	this.queryString4 = queryString4;
	d.a("querystring4", old, queryString4);
} else {
	this.queryString4 = queryString4;
}
}

public final void add() {
	try {
	// When !L() and N() both hold, the call is handed to b with its own name and an empty argument
	// array, and add returns without touching the database.
	if (!L() && N()) {
		b("add()", new Object[] { });
		return;
	}
	try {
		try {
			if (getActiveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			// The statement is kept in field c so the finally block can close it on any path.
			// schema is prepended to the quoted table name, so schema APP. gives INSERT INTO
			// APP."TQUERY".
			this.c = getActiveConnection().d().prepareStatement(
                  "INSERT INTO " + schema + "\"TQUERY\" ("
                + "                   \"QUERYNAME\","
                + "                   \"NAME\","
                + "                   \"FIRSTNAME\","
                + "                   \"DISPLAY\","
                + "                   \"QUERYSTRING1\","
                + "                   \"QUERYSTRING2\","
                + "                   \"QUERYSTRING3\","
                + "                   \"QUERYSTRING4\" )"
                + "           VALUES (?,"
                + "                   ?,"
                + "                   ?,"
                + "                   ?,"
                + "                   ?,"
                + "                   ?,"
                +         "                   ?,"
                +         "                   ?) ");

			// set key fields
			if (data.getQueryName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}
			// Key lengths follow the columns: QUERYNAME up to 150, NAME up to 40, FIRSTNAME up to
			// 30. A 41-character name fails here before any SQL runs.
			if (data.getQueryName().length() > 150) {
				throw new DAException("INVALID_LENGTH", "queryname");
			}
			this.c.setObject(1, data.getQueryName(), Types.VARCHAR);
			if (data.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			if (data.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			this.c.setObject(2, data.getName(), Types.VARCHAR);
			if (data.getFirstName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			if (data.getFirstName().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			this.c.setObject(3, data.getFirstName(), Types.VARCHAR);

			// set non-key fields
			if (display == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "display");
			}
			// display must be non-null and at most one character; queryString1 is held to the same
			// two rules with a limit of 255.
			if (display.length() > 1) {
				throw new DAException("INVALID_LENGTH", "display");
			}
			this.c.setObject(4, display, Types.CHAR);
			if (queryString1 == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			}
			if (queryString1.length() > 255) {
				throw new DAException("INVALID_LENGTH", "querystring1");
			}
			this.c.setObject(5, queryString1, Types.VARCHAR);
			// The last three query strings are optional: null binds an SQL NULL of type VARCHAR
			// instead of failing.
			if (queryString2 == null) {
				this.c.setNull(6, Types.VARCHAR);
			} else {
				if (queryString2.length() > 255) {
					throw new DAException("INVALID_LENGTH", "querystring2");
				}
				this.c.setObject(6, queryString2, Types.VARCHAR);
			}
			if (queryString3 == null) {
				this.c.setNull(7, Types.VARCHAR);
			} else {
				if (queryString3.length() > 255) {
					throw new DAException("INVALID_LENGTH", "querystring3");
				}
				this.c.setObject(7, queryString3, Types.VARCHAR);
			}
			if (queryString4 == null) {
				this.c.setNull(8, Types.VARCHAR);
			} else {
				if (queryString4.length() > 255) {
					throw new DAException("INVALID_LENGTH", "querystring4");
				}
				this.c.setObject(8, queryString4, Types.VARCHAR);
			}

			// An insert must affect exactly one row. Zero or more than one raises DAException
			// after the statement is closed.
			int rowCount = this.c.executeUpdate();

			if (rowCount == 0) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowCount > 1) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
				this.c.close();

		} catch (SQLException sql) {
			throw new DAException("ERROR_IN_METHOD", "add() ", sql);
		}
	} finally {
		// Runs on every path: closes c again without raising, clears the field so no used
		// statement lingers, and calls super.a(false).
		DatabaseAccess2.closeQuietly(this.c, null);
		this.c = null;
		super.a(false);
	}

	// Reached only on success; b(false) clears changedFlags and the record's change state before
	// e.b receives the method name.
	b(false);

	this.e.b("add()", null);
	} catch (Throwable undeclared) {
		// Any Throwable, including the checked DAException, leaves unchanged through rethrow,
		// which is why add needs no throws clause.
		throw rethrow(undeclared);
	}
}

/**
 * The strings are copied by reference, which is enough because String is immutable. The clone gets
 * a new changedFlags array with every entry false, and it takes M() as its connection.
 */
public final Object clone() {
	// use the full constructor so the clone gets its own copy of the data record
	QueryBean3 clone = new QueryBean3((NameRecord2)data.clone(), M());
	clone.display = this.display;
	clone.queryString1 = this.queryString1;
	clone.queryString2 = this.queryString2;
	clone.queryString3 = this.queryString3;
	clone.queryString4 = this.queryString4;
	return clone;
}

/**
 * Deletes the row matching the three key columns, using the same guard, key validation,
 * exactly-one-row check and cleanup as add.
 */
public final void delete() {
	try {
	if (!L() && N()) {
		b("delete()", new Object[] { });
		return;
	}
	try {
		try {
			if (getActiveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			this.c = getActiveConnection().d().prepareStatement(
                  "DELETE FROM " + schema + "\"TQUERY\" WHERE "
                + "             \"QUERYNAME\" = ? AND "
                + "             \"NAME\" = ? AND "
                + "             \"FIRSTNAME\" = ? ");

			// build delete where clause
			if (data.getQueryName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}
			if (data.getQueryName().length() > 150) {
				throw new DAException("INVALID_LENGTH", "queryname");
			}
			this.c.setObject(1, data.getQueryName(), Types.VARCHAR);
			if (data.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			if (data.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			this.c.setObject(2, data.getName(), Types.VARCHAR);
			if (data.getFirstName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			if (data.getFirstName().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			this.c.setObject(3, data.getFirstName(), Types.VARCHAR);

			int rowCount = this.c.executeUpdate();

			if (rowCount == 0) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowCount > 1) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
				this.c.close();

		} catch (SQLException sql) {
			throw new DAException("ERROR_IN_METHOD", "delete() ", sql);
		}
	} finally {
		DatabaseAccess2.closeQuietly(this.c, null);
		this.c = null;
		super.a(false);
	}

	b(false);

	this.e.b("delete()", null);
	} catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}

public final boolean equals(Object obj) {
	if (!(obj instanceof QueryBean3)) {
		return false;
	}
	QueryBean3 that = (QueryBean3)obj;
	// Key records are compared with their own equals; only the five column fields are checked
	// after that.
	if (!this.data.equals(that.data)) {
		return false;
	}
	// The reference test covers both-null and identical strings; otherwise both must be non-null
	// and equal.
	if (this.display != that.display) {
		if (this.display == null || that.display == null || !this.display.equals(that.display)) {
			return false;
		}
	}
	if (this.queryString1 != that.queryString1) {
		if (this.queryString1 == null || that.queryString1 == null || !this.queryString1.equals(that.queryString1)) {
			return false;
		}
	}
	if (this.queryString2 != that.queryString2) {
		if (this.queryString2 == null || that.queryString2 == null || !this.queryString2.equals(that.queryString2)) {
			return false;
		}
	}
	if (this.queryString3 != that.queryString3) {
		if (this.queryString3 == null || that.queryString3 == null || !this.queryString3.equals(that.queryString3)) {
			return false;
		}
	}
	if (this.queryString4 != that.queryString4) {
		if (this.queryString4 == null || that.queryString4 == null || !this.queryString4.equals(that.queryString4)) {
			return false;
		}
	}
	return true;
}

/**
 * Picks the static shared manager first, then M(), then m.c(). Each operation calls this more than
 * once, so changing the shared manager between calls can switch connections.
 */
public final com.ibm.ivj.eab.dab.m getActiveConnection() {
	if (sharedConnectionManager != null)
		return sharedConnectionManager;
	if (M() != null)
		return M();
	return com.ibm.ivj.eab.dab.m.c();
}

public final NameRecord2 getData() {
	return this.data;
}

public static com.ibm.ivj.eab.dab.m getSharedConnectionManager() {
	return sharedConnectionManager;
}

public final java.lang.String getDisplay() {
	return display;
}

/**
 * The key getters read straight through to the record.
 */
public final java.lang.String getFirstName() {

return data.getFirstName();

}

public final java.lang.String getName() {

return data.getName();

}

/**
 * Returns the same record as getData, typed as s.
 */
public final com.ibm.ivj.eab.dab.s k() {
	return data;
}


public static java.lang.String getSchema() {
	return schema;
}

public final java.lang.String getQueryName() {

return data.getQueryName();

}

public final java.lang.String getQueryString1() {
	return queryString1;
}

public final java.lang.String getQueryString2() {
	return queryString2;
}

public final java.lang.String getQueryString3() {
	return queryString3;
}

public final java.lang.String getQueryString4() {
	return queryString4;
}

/**
 * Returns true whatever the bean's state.
 */
public final boolean o() {
	return true;
}

/**
 * True when super.p() is true or data.e() is true; update() refuses to run when this is false.
 */
public final boolean p() {
	if (super.p()) {
		return true;
	} else {
		if (data.e()) {
			return true;
		}
	}

	return false;
}

/**
 * Reads the five non-key columns of the row whose keys match data; the key fields themselves are
 * not changed.
 */
public final void retrieve() {
	try {
	if (!L() && N()) {
		b("retrieve()", new Object[] { });
		return;
	}
	try {
		try {
			if (getActiveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			this.c = getActiveConnection().d().prepareStatement(
                  "SELECT              \"DISPLAY\","
                +      "             \"QUERYSTRING1\","
                +      "             \"QUERYSTRING2\","
                +      "             \"QUERYSTRING3\","
                +      "             \"QUERYSTRING4\""
                + "         FROM " + schema + "\"TQUERY\" WHERE "
                + "             \"QUERYNAME\" = ? AND "
                + "             \"NAME\" = ? AND "
                + "             \"FIRSTNAME\" = ? ");

			// build retrieve where clause
			if (data.getQueryName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}
			if (data.getQueryName().length() > 150) {
				throw new DAException("INVALID_LENGTH", "queryname");
			}
			this.c.setObject(1, data.getQueryName(), Types.VARCHAR);
			if (data.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			if (data.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			this.c.setObject(2, data.getName(), Types.VARCHAR);
			if (data.getFirstName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			if (data.getFirstName().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			this.c.setObject(3, data.getFirstName(), Types.VARCHAR);

			// Only the first matching row is read, and no row at all raises METHOD_NO_RESULTS.
			ResultSet resultSet = this.c.executeQuery();

			if (!resultSet.next()) {
				this.c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}

			// set non-key fields from result set

			setDisplayValue(resultSet.getString(1));
			// Values go through the ...Value setters so loading does not mark columns changed;
			// after each read, wasNull sets the field to null when the column held SQL NULL.
			if (resultSet.wasNull()) {
				this.setDisplayValue(null);
			} 
			setQueryString1Value(resultSet.getString(2));
			if (resultSet.wasNull()) {
				this.setQueryString1Value(null);
			} 
			setQueryString2Value(resultSet.getString(3));
			if (resultSet.wasNull()) {
				this.setQueryString2Value(null);
			} 
			setQueryString3Value(resultSet.getString(4));
			if (resultSet.wasNull()) {
				this.setQueryString3Value(null);
			} 
			setQueryString4Value(resultSet.getString(5));
			if (resultSet.wasNull()) {
				this.setQueryString4Value(null);
			} 
				this.c.close();

		} catch (SQLException sql) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", sql);
		}
	} finally {
		DatabaseAccess2.closeQuietly(this.c, null);
		this.c = null;
		super.a(false);
	}

	// Clears all change tracking, so the freshly loaded values count as unchanged.
	b(false);

	// Retrieval reports through e.a, while the write methods report through e.b.
	this.e.a("retrieve()", null);
	} catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}

/**
 * Forces every non-key column into the next generated statement; it is used when data.e() reports
 * the key record as changed.
 */
private void markAllChanged()
{
    for(int i=0; i<changedFlags.length; i++)
    {
        changedFlags[i] = true;
    }
}

/**
 * Replaces the data id, marks all of its columns changed and fires the change events.
 */
private void setData(NameRecord2 newDataId) throws DAException {
    if (newDataId == null) {
        throw new DAException("CANT_SET_DATAID_NULL");
    }
    NameRecord2 oldDataId = this.data;
    this.data = newDataId;
    // The helper is repointed first, so it works on the record now stored in data.
    dataHelper.a(this.data);
    b(true);
    // Every entry of the new record's changed array is set, not only the entries whose values
    // differ.
    for (int i = 0; i < this.data.changed.length; i++) {
        this.data.changed[i] = true;
    }

	// Passes the old and new values to the three-argument a, first for the whole record and then
	// for each key column. oldDataId cannot be null because data never is.
	a("dataId", oldDataId, newDataId);

	a("queryname", oldDataId.getQueryName(), newDataId.getQueryName());
	a("name", oldDataId.getName(), newDataId.getName());
	a("firstname", oldDataId.getFirstName(), newDataId.getFirstName());

}

/**
 * Static, so it affects every instance. A non-null value outranks each instance's own connection
 * in getActiveConnection, and null restores the fallback order.
 */
public static void setSharedConnectionManager(com.ibm.ivj.eab.dab.m dbConnection) {
	QueryBean3.sharedConnectionManager = dbConnection;	
}

/**
 * The public setters mark their slot in changedFlags (0 for display, 1 to 4 for the query strings)
 * and call b(true). Unlike the ...Value setters, they pass the old and new values to d.a without
 * checking f.
 */
public final void setDisplay(java.lang.String display) {
	java.lang.String old = this.display;
	changedFlags[0] = true;
	this.display = display;
	b(true);
	d.a("display", old, display);
}

/**
 * Writes FIRSTNAME through data.setFirstName; setExtraTwo writes NAME and setExtraThree writes
 * QUERYNAME the same way.
 */
public final void setExtraOne(java.lang.String value) {
data.setFirstName(value);

}

/**
 * Only false does extra work: it clears the record's state through data.b(false) and resets every
 * entry of changedFlags before super.b. With true, the call only reaches super.b.
 */
public final void b(boolean modified) {
	if (!modified) {
		this.data.b(false);
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = false;
		}
	}
	super.b(modified);
}

public final void setExtraTwo(java.lang.String value) {
data.setName(value);

}

/**
 * Keeps the prefix ending in a dot: APP becomes APP., APP. stays as is, an empty string stays
 * empty, and null becomes empty, which leaves the table name unqualified. The value is static, so
 * it changes the SQL of every instance.
 */
public static void setSchema(java.lang.String value) {
	if (value == null)
		schema = "";
	else if (value.equals("") || value.endsWith("."))
		schema = value;
	else
		schema = value + ".";	
}

public final void setExtraThree(java.lang.String value) {
data.setQueryName(value);

}

public final void setQueryString1(java.lang.String queryString1) {
	java.lang.String old = this.queryString1;
	changedFlags[1] = true;
	this.queryString1 = queryString1;
	b(true);
	d.a("querystring1", old, queryString1);
}

public final void setQueryString2(java.lang.String queryString2) {
	java.lang.String old = this.queryString2;
	changedFlags[2] = true;
	this.queryString2 = queryString2;
	b(true);
	d.a("querystring2", old, queryString2);
}

public final void setQueryString3(java.lang.String queryString3) {
	java.lang.String old = this.queryString3;
	changedFlags[3] = true;
	this.queryString3 = queryString3;
	b(true);
	d.a("querystring3", old, queryString3);
}

public final void setQueryString4(java.lang.String queryString4) {
	java.lang.String old = this.queryString4;
	changedFlags[4] = true;
	this.queryString4 = queryString4;
	b(true);
	d.a("querystring4", old, queryString4);
}

/**
 * Joins the three keys and five columns with dots and prints null fields as the text null. For
 * example, keys q, n and f with display Y and only queryString1 set to x give
 * q.n.f.Y.x.null.null.null.
 */
public final java.lang.String toString() {

String separator = ".";

StringBuffer sb = new StringBuffer();
sb.append(data.getQueryName());
sb.append(separator);
sb.append(data.getName());
sb.append(separator);
sb.append(data.getFirstName());
sb.append(separator);
sb.append(display);
sb.append(separator);
sb.append(queryString1);
sb.append(separator);
sb.append(queryString2);
sb.append(separator);
sb.append(queryString3);
sb.append(separator);
sb.append(queryString4);

return sb.toString();
}

/**
 * Writes only the columns flagged in changedFlags, with the statement text built by
 * tableDescriptor.a from the schema and those flags.
 */
public final void update() {
	try {
	if (!L() && N()) {
		b("update()", null);
		return;
	}
		try {
			if (getActiveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			// p() must report a change, else NO_CHANGES_MADE is thrown. If the key record itself
			// changed, every column is marked, so the statement rewrites all five.
			if (!p()) {
				throw new DAException("NO_CHANGES_MADE");
			}
			if (data.e()) {
				markAllChanged();
			}
			this.c = getActiveConnection().d().prepareStatement(tableDescriptor
                  .a(schema, changedFlags));

			// set non-key fields from changed flag array;
			// the parameters must be set in the same order as the
			// columns appear in the generated update statement
			int indexNo = 1;
		
			// With only flags 1 and 3 set, queryString1 binds at 1, queryString3 at 2, and the
			// three keys at 3, 4 and 5.
			if (changedFlags[0]) {
				if (display == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "display");
				}
				if (display.length() > 1) {
					throw new DAException("INVALID_LENGTH", "display");
				}
				this.c.setObject(indexNo++, display, Types.CHAR);
			}
			if (changedFlags[1]) {
				if (queryString1 == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
				}
				if (queryString1.length() > 255) {
					throw new DAException("INVALID_LENGTH", "querystring1");
				}
				this.c.setObject(indexNo++, queryString1, Types.VARCHAR);
			}
			if (changedFlags[2]) {
				if (queryString2 == null) {
					this.c.setNull(indexNo++, Types.VARCHAR);
				} else {
					if (queryString2.length() > 255) {
						throw new DAException("INVALID_LENGTH", "querystring2");
					}
					this.c.setObject(indexNo++, queryString2, Types.VARCHAR);
				}
			}
			if (changedFlags[3]) {
				if (queryString3 == null) {
					this.c.setNull(indexNo++, Types.VARCHAR);
				} else {
					if (queryString3.length() > 255) {
						throw new DAException("INVALID_LENGTH", "querystring3");
					}
					this.c.setObject(indexNo++, queryString3, Types.VARCHAR);
				}
			}
			if (changedFlags[4]) {
				if (queryString4 == null) {
					this.c.setNull(indexNo++, Types.VARCHAR);
				} else {
					if (queryString4.length() > 255) {
						throw new DAException("INVALID_LENGTH", "querystring4");
					}
					this.c.setObject(indexNo++, queryString4, Types.VARCHAR);
				}
			}

				// set key fields
				if (data.getQueryName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				}
				if (data.getQueryName().length() > 150) {
					throw new DAException("INVALID_LENGTH", "queryname");
				}
				this.c.setObject(indexNo++, data.getQueryName(), Types.VARCHAR);
				if (data.getName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (data.getName().length() > 40) {
					throw new DAException("INVALID_LENGTH", "name");
				}
				this.c.setObject(indexNo++, data.getName(), Types.VARCHAR);
				if (data.getFirstName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (data.getFirstName().length() > 30) {
					throw new DAException("INVALID_LENGTH", "firstname");
				}
				// The last key uses indexNo without incrementing, since no parameter follows it.
				this.c.setObject(indexNo, data.getFirstName(), Types.VARCHAR);

			int rowCount = this.c.executeUpdate();

			// Unlike add, this does not close the statement here; the finally block below closes
			// it.
			if (rowCount == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowCount > 1) {
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

		} catch (SQLException sql) {
			throw new DAException("ERROR_IN_METHOD", "update() ", sql);
		} finally {
			// A failure while closing is also wrapped in DAException. Because it is thrown from
			// finally, it takes the place of any exception already in flight.
			try {
				if (this.c != null) {
					this.c.close();
				}
			} catch (SQLException sql2) {
				throw new DAException("ERROR_IN_METHOD", "update() ", sql2);
			}
			this.c = null;
			super.a(false);
		}

	// Reached only when the update succeeded, so change flags survive a failed attempt and a retry
	// writes the same columns.
	b(false);

	this.e.b("update()", null);
	} catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}

/**
 * Moves the row to the key values in newDataId while also writing the flagged non-key columns,
 * using the statement text from tableDescriptor.b.
 */
private void updateDataId(NameRecord2 newDataId) throws DAException {
	if (!L() && N()) {
		b("update(dataId)", new Object[] { newDataId });
		return;
	}
		try {
			if (getActiveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			if (newDataId == null) {
				throw new DAException("CANT_SET_DATAID_NULL");
			}
			if (data.e()) {
				markAllChanged();
			}
			this.c = getActiveConnection().d().prepareStatement(tableDescriptor
                  .b(schema, changedFlags));

			// Binding order is new keys, then flagged columns, then current keys. With only
			// display flagged, the new keys bind at 1 to 3, display at 4, and the current keys at
			// 5 to 7.
			int indexNo = 1;

			// set new key fields
			if (newDataId.getQueryName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}
			if (newDataId.getQueryName().length() > 150) {
				throw new DAException("INVALID_LENGTH", "queryname");
			}
			this.c.setObject(indexNo++, newDataId.getQueryName(), Types.VARCHAR);
			if (newDataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			if (newDataId.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			this.c.setObject(indexNo++, newDataId.getName(), Types.VARCHAR);
			if (newDataId.getFirstName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			if (newDataId.getFirstName().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			this.c.setObject(indexNo++, newDataId.getFirstName(), Types.VARCHAR);

			// set non-key fields from changed flag array
			if (changedFlags[0]) {
				if (display == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "display");
				}
				if (display.length() > 1) {
					throw new DAException("INVALID_LENGTH", "display");
				}
				this.c.setObject(indexNo++, display, Types.CHAR);
			}
			if (changedFlags[1]) {
				if (queryString1 == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
				}
				if (queryString1.length() > 255) {
					throw new DAException("INVALID_LENGTH", "querystring1");
				}
				this.c.setObject(indexNo++, queryString1, Types.VARCHAR);
			}
			if (changedFlags[2]) {
				if (queryString2 == null) {
					this.c.setNull(indexNo++, Types.VARCHAR);
				} else {
					if (queryString2.length() > 255) {
						throw new DAException("INVALID_LENGTH", "querystring2");
					}
					this.c.setObject(indexNo++, queryString2, Types.VARCHAR);
				}
			}
			if (changedFlags[3]) {
				if (queryString3 == null) {
					this.c.setNull(indexNo++, Types.VARCHAR);
				} else {
					if (queryString3.length() > 255) {
						throw new DAException("INVALID_LENGTH", "querystring3");
					}
					this.c.setObject(indexNo++, queryString3, Types.VARCHAR);
				}
			}
			if (changedFlags[4]) {
				if (queryString4 == null) {
					this.c.setNull(indexNo++, Types.VARCHAR);
				} else {
					if (queryString4.length() > 255) {
						throw new DAException("INVALID_LENGTH", "querystring4");
					}
					this.c.setObject(indexNo++, queryString4, Types.VARCHAR);
				}
			}

				// set current key fields
				if (data.getQueryName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
				}
				if (data.getQueryName().length() > 150) {
					throw new DAException("INVALID_LENGTH", "queryname");
				}
				this.c.setObject(indexNo++, data.getQueryName(), Types.VARCHAR);
				if (data.getName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (data.getName().length() > 40) {
					throw new DAException("INVALID_LENGTH", "name");
				}
				this.c.setObject(indexNo++, data.getName(), Types.VARCHAR);
				if (data.getFirstName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (data.getFirstName().length() > 30) {
					throw new DAException("INVALID_LENGTH", "firstname");
				}
				this.c.setObject(indexNo, data.getFirstName(), Types.VARCHAR);

			int rowCount = this.c.executeUpdate();

			if (rowCount == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowCount > 1) {
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			// The bean switches to the new key only after exactly one row changed. setData's
			// b(true) is then followed by b(false) below.
			setData(newDataId);

		} catch (SQLException sql) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sql);
		} finally {
			try {
				if (this.c != null) {
					this.c.close();
				}
			} catch (SQLException sql2) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sql2);
			}
			this.c = null;
			super.a(false);
		}

	b(false);

	// Unlike the public methods, this one has no catch-all wrapper; DAException is declared
	// instead.
	this.e.b("update(dataId)", null);
}

/**
 * Writes all five non-key columns whatever changedFlags holds, so display and queryString1 must be
 * valid even if they were never set; the keys bind at 6 to 8.
 */
private void updateAll() throws DAException {
	if (!L() && N()) {
		b("updateAll()", new Object[] { });
		return;
	}
	try {
		try {
			if (getActiveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			this.c = getActiveConnection().d().prepareStatement(
                  "UPDATE " + schema + "\"TQUERY\" SET "
                + "                   \"DISPLAY\" = ?, "
                + "                   \"QUERYSTRING1\" = ?, "
                + "                   \"QUERYSTRING2\" = ?, "
                + "                   \"QUERYSTRING3\" = ?, "
                + "                   \"QUERYSTRING4\" = ?"
                + "         WHERE "
                + "             \"QUERYNAME\" = ? AND "
                + "             \"NAME\" = ? AND "
                + "             \"FIRSTNAME\" = ? ");

			// set non-key fields
			if (display == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "display");
			}
			if (display.length() > 1) {
				throw new DAException("INVALID_LENGTH", "display");
			}
			this.c.setObject(1, display, Types.CHAR);
			if (queryString1 == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			}
			if (queryString1.length() > 255) {
				throw new DAException("INVALID_LENGTH", "querystring1");
			}
			this.c.setObject(2, queryString1, Types.VARCHAR);
			if (queryString2 == null) {
				this.c.setNull(3, Types.VARCHAR);
			} else {
				if (queryString2.length() > 255) {
					throw new DAException("INVALID_LENGTH", "querystring2");
				}
				this.c.setObject(3, queryString2, Types.VARCHAR);
			}
			if (queryString3 == null) {
				this.c.setNull(4, Types.VARCHAR);
			} else {
				if (queryString3.length() > 255) {
					throw new DAException("INVALID_LENGTH", "querystring3");
				}
				this.c.setObject(4, queryString3, Types.VARCHAR);
			}
			if (queryString4 == null) {
				this.c.setNull(5, Types.VARCHAR);
			} else {
				if (queryString4.length() > 255) {
					throw new DAException("INVALID_LENGTH", "querystring4");
				}
				this.c.setObject(5, queryString4, Types.VARCHAR);
			}

			// set key fields
			if (data.getQueryName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}
			if (data.getQueryName().length() > 150) {
				throw new DAException("INVALID_LENGTH", "queryname");
			}
			this.c.setObject(6, data.getQueryName(), Types.VARCHAR);
			if (data.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			if (data.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			this.c.setObject(7, data.getName(), Types.VARCHAR);
			if (data.getFirstName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			if (data.getFirstName().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			this.c.setObject(8, data.getFirstName(), Types.VARCHAR);

			int rowCount = this.c.executeUpdate();

			if (rowCount == 0) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowCount > 1) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
				this.c.close();

		} catch (SQLException sql) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", sql);
		}
	} finally {
		DatabaseAccess2.closeQuietly(this.c, null);
		this.c = null;
		super.a(false);
	}

	b(false);

	this.e.b("updateAll()", null);
}

// rethrows a checked exception without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to T is unchecked and erased, so the original Throwable is thrown as is, checked or
	// not. The RuntimeException return type lets callers write throw rethrow(x), but the method
	// never returns.
	throw (T) thrown;
}

}
