/*
 * Maps one row of the TQUERY table onto a bean and reads and writes that row through JDBC prepared
 * statements. The row is keyed by query name, name and first name, held in a PersonName7, and
 * carries five data columns. Before each value is bound it is checked for null and for length. The
 * setters mark per-column dirty flags; update() and update(dataId) use those flags to write only
 * the changed columns, and every operation that succeeds calls b(false) to clear them. The
 * connection source and the schema prefix are static, so all instances share them, and a(String,
 * Object[]) runs an operation chosen by its name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Data column values live in fields of this bean, and the key lives in dataId; every SQL statement
 * reads both.
 */
public final class QueryBean extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * When this is set, getConnection returns it for every instance, ahead of each bean's own
     * connection.
     */
    private static com.ibm.ivj.eab.dab.m connectionSource;
    /**
     * Placed directly in front of TQUERY in every statement. setSchemaPrefix keeps it either empty
     * or ending in a dot.
     */
    private static String schemaPrefix = "";
    /**
     * Holds the three key columns. It is never null after construction: the constructor replaces a
     * null argument, and setDataId rejects null.
     */
    private PersonName7 dataId;
    /**
     * Built in the constructor from dataId and this bean. setDataId points it at the new key
     * whenever the key is replaced.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    private String display = null;
    private String queryString1 = null;
    private String queryString2 = null;
    private String queryString3 = null;
    private String queryString4 = null;
    /**
     * Index 0 is display and indexes 1 to 4 are queryString1 to queryString4. The setX methods set
     * one entry, markAllDirty sets them all, and b(false) clears them all.
     */
    boolean[] dirtyFlags = {false, false, false, false, false};
    /**
     * The data columns are listed in the same order as dirtyFlags. update() and update(dataId)
     * pass dirtyFlags to this descriptor's a and b to get their UPDATE text.
     */
    static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("TQUERY", new String[]{"QUERYNAME", "NAME", "FIRSTNAME"}, new String[]{"DISPLAY", "QUERYSTRING1", "QUERYSTRING2", "QUERYSTRING3", "QUERYSTRING4"}, new String[]{"QUERYNAME", "NAME", "FIRSTNAME"}, null);
// Constructors
public QueryBean() {
	// Starts with an empty PersonName7 and no connection of its own, so getConnection falls back
	// to connectionSource or to m.c().
	this((PersonName7) null, (com.ibm.ivj.eab.dab.m) null);
}
public QueryBean(com.ibm.ivj.eab.dab.m databaseconnection) {
	this((PersonName7) null, databaseconnection);
}
/**
 * Private; clone uses it to give the copy its own cloned key.
 */
private QueryBean(PersonName7 personname7, com.ibm.ivj.eab.dab.m databaseconnection) {
	super(databaseconnection);
	if (personname7 == null)
		dataId = new PersonName7();
	else
		dataId = personname7;
	dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
}
/* 
 Runs the operation named by methodName.
 */
public final void a(String methodName, Object[] args) throws DAException {
	PreparedStatement stmt = null;
	// Names must match exactly, including the parentheses. Any name not listed falls through every
	// branch and returns without doing anything.
	if (methodName.equals("retrieve()")) {
		retrieve();
		return;
	}
	else if (methodName.equals("add()")) {
		add();
		return;
	}
	else if (methodName.equals("delete()")) {
		delete();
		return;
	}
	else if (methodName.equals("updateAll()")) {
		// When L() is not true and N() is true, the call is handed to b with the method name and
		// its arguments, and no SQL runs.
		if (L() != true && N() == true)
			{
			b("updateAll()", new Object[0]);
			return;
		}
		try {
			if (getConnection() == null) throw new DAException("NO_CONNECT_EXIST");
			// Writes all five data columns whatever dirtyFlags say, and uses the current dataId as
			// the WHERE key.
			stmt = getConnection().d().prepareStatement("UPDATE " + schemaPrefix + "TQUERY SET " +
				"                   DISPLAY = ?, " +
				"                   QUERYSTRING1 = ?, " +
				"                   QUERYSTRING2 = ?, " +
				"                   QUERYSTRING3 = ?, " +
				"                   QUERYSTRING4 = ?" +
				"         WHERE " +
				"             QUERYNAME = ? AND " +
				"             NAME = ? AND " +
				"             FIRSTNAME = ? ");
			this.c = stmt;
			if (display == null) throw new DAException("COLUMN_NOT_NULLABLE", "display");
			if (display.length() > 1) throw new DAException("INVALID_LENGTH", "display");
			// The type code 1 is java.sql.Types.CHAR. Since length is at most 1, display must be
			// either empty or a single character.
			stmt.setObject(1, display, 1);
			if (queryString1 == null) throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			if (queryString1.length() > 255) throw new DAException("INVALID_LENGTH", "querystring1");
			stmt.setObject(2, queryString1, Types.VARCHAR);
			// Query strings 2 to 4 may be null and are then bound as SQL NULL. Query string 1 and
			// display are rejected when null.
			if (queryString2 == null)
				stmt.setNull(3, Types.VARCHAR);
			else {
				if (queryString2.length() > 255) throw new DAException("INVALID_LENGTH", "querystring2");
				stmt.setObject(3, queryString2, Types.VARCHAR);
			}
			if (queryString3 == null)
				stmt.setNull(4, Types.VARCHAR);
			else {
				if (queryString3.length() > 255) throw new DAException("INVALID_LENGTH", "querystring3");
				stmt.setObject(4, queryString3, Types.VARCHAR);
			}
			if (queryString4 == null)
				stmt.setNull(5, Types.VARCHAR);
			else {
				if (queryString4.length() > 255) throw new DAException("INVALID_LENGTH", "querystring4");
				stmt.setObject(5, queryString4, Types.VARCHAR);
			}
			// The key values are checked and bound last because they fill the three WHERE
			// placeholders, 6 to 8.
			if (dataId.getQueryName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (dataId.getQueryName().length() > 150) throw new DAException("INVALID_LENGTH", "queryname");
			stmt.setObject(6, dataId.getQueryName(), Types.VARCHAR);
			if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
			stmt.setObject(7, dataId.getName(), Types.VARCHAR);
			if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
			stmt.setObject(8, dataId.getFirstName(), Types.VARCHAR);
			int upd_count;
			// Exactly one row must be affected. Zero rows means no row has this key, and more than
			// one means the key did not single out a row.
			if ((upd_count = stmt.executeUpdate()) == 0) {
				stmt.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			else if (upd_count > 1) {
				stmt.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			stmt.close();
		}
		catch (SQLException sqlexception) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
		}
		finally {
			// This runs on success and on failure alike, so the statement reference in c never
			// outlives the call.
			DatabaseAccess2.closeQuietly(stmt, null);
			this.c = null;
			a(false);
		}
		// Reached only when no exception was thrown. A failed write therefore leaves the dirty
		// flags set, and the same changes can be written again.
		b(false);
		e.b("updateAll()", null);
		return;
	}
	else if (methodName.equals("update(dataId)")) {
		// args[0] must be the new key. The UPDATE moves the row from the current key to this one.
		PersonName7 personname7 = (PersonName7) args[0];
		if (L() != true && N() == true) {
			b("update(dataId)", new Object[] {personname7});
			return;
		}
		try {
			if (getConnection() == null) throw new DAException("NO_CONNECT_EXIST");
			if (personname7 == null) throw new DAException("CANT_SET_DATAID_NULL");
			// When dataId.e() is true, every data column is marked dirty, so the statement writes
			// all five.
			if (dataId.e() == true) markAllDirty();
			stmt = getConnection().d().prepareStatement(tableDescriptor.b(schemaPrefix, dirtyFlags));
			this.c = stmt;
			// Counts placeholders in order: new key, then dirty columns, then old key. For
			// example, with only display and queryString2 dirty, the new key takes 1 to 3, display
			// 4, queryString2 5, and the old key 6 to 8.
			int i = 1;
		// ---------  new dataId's key values -----------------
			if (personname7.getQueryName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (personname7.getQueryName().length() > 150) throw new DAException("INVALID_LENGTH", "queryname");
			stmt.setObject(i++, personname7.getQueryName(), Types.VARCHAR);
			if (personname7.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (personname7.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
			stmt.setObject(i++, personname7.getName(), Types.VARCHAR);
			if (personname7.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (personname7.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
			stmt.setObject(i++, personname7.getFirstName(), Types.VARCHAR);
		// ---------  set dirty bean's properties -----------------
			if (dirtyFlags[0]) 					// If member 'display' is dirty, add to update stmt
				{
				if (display == null) throw new DAException("COLUMN_NOT_NULLABLE", "display");
				if (display.length() > 1) throw new DAException("INVALID_LENGTH", "display");
				stmt.setObject(i++, display, 1);
			}
			if (dirtyFlags[1]) 					// If member 'queryString1' is dirty, add to update stmt
			{
			if (queryString1 == null) throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			if (queryString1.length() > 255) throw new DAException("INVALID_LENGTH", "querystring1");
			stmt.setObject(i++, queryString1, Types.VARCHAR);
		}
		if (dirtyFlags[2]) 					// If member 'queryString2' is dirty, add to update stmt
			{
			if (queryString2 == null)
				stmt.setNull(i++, Types.VARCHAR);
			else {
				if (queryString2.length() > 255) throw new DAException("INVALID_LENGTH", "querystring2");
				stmt.setObject(i++, queryString2, Types.VARCHAR);
			}
		}
		if (dirtyFlags[3]) 					// If member 'queryString3' is dirty, add to update stmt
			{
			if (queryString3 == null)
				stmt.setNull(i++, Types.VARCHAR);
			else {
				if (queryString3.length() > 255) throw new DAException("INVALID_LENGTH", "querystring3");
				stmt.setObject(i++, queryString3, Types.VARCHAR);
			}
		}
		if (dirtyFlags[4]) 					// If member 'queryString4' is dirty, add to update stmt
			{
			if (queryString4 == null)
				stmt.setNull(i++, Types.VARCHAR);
			else {
				if (queryString4.length() > 255) throw new DAException("INVALID_LENGTH", "querystring4");
				stmt.setObject(i++, queryString4, Types.VARCHAR);
			}
		}
			// The current dataId still holds the old key here. It goes into the WHERE clause so
			// the existing row is found.
			if (dataId.getQueryName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (dataId.getQueryName().length() > 150) throw new DAException("INVALID_LENGTH", "queryname");
			stmt.setObject(i++, dataId.getQueryName(), Types.VARCHAR);
			if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
			stmt.setObject(i++, dataId.getName(), Types.VARCHAR);
			if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
			// The last bind uses i without incrementing it, because this is the final placeholder.
			stmt.setObject(i, dataId.getFirstName(), Types.VARCHAR);
			int upd_count2;
			if ((upd_count2 = stmt.executeUpdate()) == 0)
				throw new DAException("METHOD_AFFCTD_NOROWS");
			else if (upd_count2 > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			// The bean switches to the new key only after exactly one row has changed.
			setDataId(personname7);
		}
		catch (SQLException sqlexception) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
		}
		finally {
			// The statement is closed in finally, and a failure to close is wrapped the same way
			// as a failure to execute.
			try {
				if (stmt != null)
					stmt.close();
			}
			catch (SQLException sqlexception) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
			}
			this.c = null;
			a(false);
		}
		b(false);
		e.b("update(dataId)", null);
		return;
	}
	else if (methodName.equals("update()")) {
		update();
		return;
	}
}
protected final void a(boolean inuse) {
	super.a(inuse);
}
/**
 * Unlike setDisplay, this sets no dirty flag and does not call b(true), so retrieve() can load
 * values without marking them for writing. It calls d.a only when f is true.
 */
final void updateDisplay(String string1) {
	if (f) {
		String string2 = this.display;
		display = string1;
		d.a("display", string2, string1);
	}
	else
		display = string1;
}
/**
 * The assign methods pass the value straight to the key object and touch no dirty flag of this
 * bean.
 */
final void assignFirstName(String string) {
	dataId.assignFirstName(string);
}
final void assignName(String string) {
	dataId.assignName(string);
}
final void assignQueryName(String string) {
	dataId.assignQueryName(string);
}
/**
 * Same pattern as updateDisplay, for querystring1.
 */
final void updateQueryString1(String string) {
	if (f) {
		String string1 = this.queryString1;
		queryString1 = string;
		d.a("querystring1", string1, string);
	}
	else
		queryString1 = string;
}
final void updateQueryString2(String string) {
	if (f) {
		String string1 = this.queryString2;
		queryString2 = string;
		d.a("querystring2", string1, string);
	}
	else
		queryString2 = string;
}
final void updateQueryString3(String string) {
	if (f) {
		String string1 = this.queryString3;
		queryString3 = string;
		d.a("querystring3", string1, string);
	}
	else
		queryString3 = string;
}
final void updateQueryString4(String string) {
	if (f) {
		String string1 = this.queryString4;
		queryString4 = string;
		d.a("querystring4", string1, string);
	}
	else
		queryString4 = string;
}
/**
 * Inserts every column, key first and then data, with the same null and length rules as the
 * updates.
 */
public final void add() {
	PreparedStatement stmt = null;
	try {
		if (L() != true && N() == true)
			{
			b("add()", new Object[0]);
			return;
		}
		try {
			if (getConnection() == null) throw new DAException("NO_CONNECT_EXIST");
			stmt = getConnection().d().prepareStatement("INSERT INTO " + schemaPrefix + "TQUERY (" +
				"                   QUERYNAME," +
				"                   NAME," +
				"                   FIRSTNAME," +
				"                   DISPLAY," +
				"                   QUERYSTRING1," +
				"                   QUERYSTRING2," +
				"                   QUERYSTRING3," +
				"                   QUERYSTRING4 )" +
				"           VALUES (?," +
				"                   ?," +
				"                   ?," +
				"                   ?," +
				"                   ?," +
				"                   ?," +
				"                   ?," +
				"                   ?) ");
			this.c = stmt;
			// Length limits: query name 150, name 40, first name 30, query strings 255 each.
			if (dataId.getQueryName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (dataId.getQueryName().length() > 150) throw new DAException("INVALID_LENGTH", "queryname");
			stmt.setObject(1, dataId.getQueryName(), Types.VARCHAR);
			if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
			stmt.setObject(2, dataId.getName(), Types.VARCHAR);
			if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
			stmt.setObject(3, dataId.getFirstName(), Types.VARCHAR);
			if (display == null) throw new DAException("COLUMN_NOT_NULLABLE", "display");
			if (display.length() > 1) throw new DAException("INVALID_LENGTH", "display");
			stmt.setObject(4, display, 1);
			if (queryString1 == null) throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			if (queryString1.length() > 255) throw new DAException("INVALID_LENGTH", "querystring1");
			stmt.setObject(5, queryString1, Types.VARCHAR);
			if (queryString2 == null)
				stmt.setNull(6, Types.VARCHAR);
			else {
				if (queryString2.length() > 255) throw new DAException("INVALID_LENGTH", "querystring2");
				stmt.setObject(6, queryString2, Types.VARCHAR);
			}
			if (queryString3 == null)
				stmt.setNull(7, Types.VARCHAR);
			else {
				if (queryString3.length() > 255) throw new DAException("INVALID_LENGTH", "querystring3");
				stmt.setObject(7, queryString3, Types.VARCHAR);
			}
			if (queryString4 == null)
				stmt.setNull(8, Types.VARCHAR);
			else {
				if (queryString4.length() > 255) throw new DAException("INVALID_LENGTH", "querystring4");
				stmt.setObject(8, queryString4, Types.VARCHAR);
			}
			int upd_count;
			if ((upd_count = stmt.executeUpdate()) == 0) {
				stmt.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			else if (upd_count > 1) {
				stmt.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			stmt.close();
		}
		catch (SQLException sqlexception) {
			throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
		}
		finally {
			DatabaseAccess2.closeQuietly(stmt, null);
			this.c = null;
			a(false);
		}
		b(false);
		e.b("add()", null);
	}
	catch (Throwable undeclared) {
		// Catching Throwable lets a checked DAException leave this method even though the method
		// does not declare it.
		throw rethrow(undeclared);
	}
}
/**
 * The copy gets a cloned key, the same connection from M() and the same five values. Its
 * dirtyFlags start all false.
 */
public final Object clone() {
	QueryBean querybean = new QueryBean((PersonName7) dataId.clone(), M());
	querybean.display = display;
	querybean.queryString1 = queryString1;
	querybean.queryString2 = queryString2;
	querybean.queryString3 = queryString3;
	querybean.queryString4 = queryString4;
	return querybean;
}
/**
 * Deletes the row whose key matches dataId. Exactly one row must be removed.
 */
public final void delete() {
	PreparedStatement stmt = null;
	try {
		if (L() != true && N() == true)
			{
			b("delete()", new Object[0]);
			return;
		}
		try {
			if (getConnection() == null) throw new DAException("NO_CONNECT_EXIST");
			stmt = getConnection().d().prepareStatement("DELETE FROM " + schemaPrefix + "TQUERY WHERE " +
				"             QUERYNAME = ? AND " +
				"             NAME = ? AND " +
				"             FIRSTNAME = ? ");
			this.c = stmt;
			if (dataId.getQueryName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (dataId.getQueryName().length() > 150) throw new DAException("INVALID_LENGTH", "queryname");
			stmt.setObject(1, dataId.getQueryName(), Types.VARCHAR);
			if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
			stmt.setObject(2, dataId.getName(), Types.VARCHAR);
			if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
			stmt.setObject(3, dataId.getFirstName(), Types.VARCHAR);
			int upd_count;
			if ((upd_count = stmt.executeUpdate()) == 0) {
				stmt.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			else if (upd_count > 1) {
				stmt.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			stmt.close();
		}
		catch (SQLException sqlexception) {
			throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
		}
		finally {
			DatabaseAccess2.closeQuietly(stmt, null);
			this.c = null;
			a(false);
		}
		b(false);
		e.b("delete()", null);
	}
	catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}
/**
 * The key and all five columns are compared. Two nulls count as equal; a null and a non-null never
 * do.
 */
public final boolean equals(Object obj) {
	if (!(obj instanceof QueryBean)) {
		return false;
	}
	QueryBean querybean = (QueryBean) obj;
	if (!dataId.equals(querybean.dataId)) return false;
	if (display != querybean.display) {
		if (display == null || querybean.display == null)
			return false;
		else if (!display.equals(querybean.display)) return false;
	}
	if (queryString1 != querybean.queryString1) {
		if (queryString1 == null || querybean.queryString1 == null)
			return false;
		else if (!queryString1.equals(querybean.queryString1)) return false;
	}
	if (queryString2 != querybean.queryString2) {
		if (queryString2 == null || querybean.queryString2 == null)
			return false;
		else if (!queryString2.equals(querybean.queryString2)) return false;
	}
	if (queryString3 != querybean.queryString3) {
		if (queryString3 == null || querybean.queryString3 == null)
			return false;
		else if (!queryString3.equals(querybean.queryString3)) return false;
	}
	if (queryString4 != querybean.queryString4) {
		if (queryString4 == null || querybean.queryString4 == null)
			return false;
		else if (!queryString4.equals(querybean.queryString4)) return false;
	}
	return true;
}
/**
 * Order of choice: the static connectionSource, then M(), then m.c(). A null from all three leads
 * to NO_CONNECT_EXIST in the callers.
 */
public final com.ibm.ivj.eab.dab.m getConnection() {
	if (connectionSource != null)
		return connectionSource;
	else if (M() != null)
		return M();
	return com.ibm.ivj.eab.dab.m.c();
}
public final PersonName7 getDataId() {
	return dataId;
}
public static com.ibm.ivj.eab.dab.m getConnectionSource() {
	return connectionSource;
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
 * Returns the same object as getDataId.
 */
public final com.ibm.ivj.eab.dab.s k() {
	return dataId;
}
public static String getSchemaPrefix() {
	return schemaPrefix;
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
/**
 * True when super.p() is true or when dataId.e() is true. update() refuses to run when this is
 * false.
 */
public final boolean p() {
	if ((super.p() == true) || (dataId.e() == true))
		return true;
	else
		return false;
}
/**
 * Loads the five data columns of the row matching dataId into this bean.
 */
public final void retrieve() {
	PreparedStatement stmt = null;
	try {
		if (L() != true && N() == true)
			{
			b("retrieve()", new Object[0]);
			return;
		}
		try {
			if (getConnection() == null) throw new DAException("NO_CONNECT_EXIST");
			stmt = getConnection().d().prepareStatement("SELECT              DISPLAY,             QUERYSTRING1,             QUERYSTRING2,             QUERYSTRING3,             QUERYSTRING4         FROM " +
				schemaPrefix + "TQUERY WHERE " +
				"             QUERYNAME = ? AND " +
				"             NAME = ? AND " +
				"             FIRSTNAME = ? ");
			this.c = stmt;
			if (dataId.getQueryName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (dataId.getQueryName().length() > 150) throw new DAException("INVALID_LENGTH", "queryname");
			stmt.setObject(1, dataId.getQueryName(), Types.VARCHAR);
			if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
			stmt.setObject(2, dataId.getName(), Types.VARCHAR);
			if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
			stmt.setObject(3, dataId.getFirstName(), Types.VARCHAR);
			ResultSet resultset;
			// No matching row throws METHOD_NO_RESULTS, and the fields keep their earlier values.
			if (!(resultset = stmt.executeQuery()).next()) {
				stmt.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			updateDisplay(resultset.getString(1));
			// JDBC getString already returns null for SQL NULL; this call applies that null a
			// second time, explicitly.
			if (resultset.wasNull()) updateDisplay(null);
			updateQueryString1(resultset.getString(2));
			if (resultset.wasNull()) updateQueryString1(null);
			updateQueryString2(resultset.getString(3));
			if (resultset.wasNull()) updateQueryString2(null);
			updateQueryString3(resultset.getString(4));
			if (resultset.wasNull()) updateQueryString3(null);
			updateQueryString4(resultset.getString(5));
			if (resultset.wasNull()) updateQueryString4(null);
			stmt.close();
		}
		catch (SQLException sqlexception) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
		}
		finally {
			DatabaseAccess2.closeQuietly(stmt, null);
			this.c = null;
			a(false);
		}
		// Clears every dirty flag. Any setter change made before retrieve is overwritten by the
		// loaded value and is no longer flagged.
		b(false);
		e.a("retrieve()", null);
	}
	catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}
/* 
 Sets all dirty flags of this bean.
 */
private void markAllDirty() {
	for (int i = 0; i < dirtyFlags.length; i++)
		dirtyFlags[i] = true;
	return;
}
/**
 * Replaces the key without touching the database. update(dataId) uses it after the row has been
 * moved.
 */
private void setDataId(PersonName7 personname2) throws DAException {
	if (personname2 == null)
		throw new DAException("CANT_SET_DATAID_NULL");
	PersonName7 personname1 = dataId;
	dataId = personname2;
	dataIdHelper.a(dataId);	// point the helper at the new dataId
	// Marks the bean modified before the change notifications below are sent.
	b(true);

	// Every flag in the new key's modifiedFlags is set to true.
	for (int i = 0; i < dataId.modifiedFlags.length; i++) {
		dataId.modifiedFlags[i] = true;
	}

	// The old key object is kept so that each notification carries both the old and the new value.
	a("dataId", personname1, personname2);
	a("queryname", personname1.getQueryName(), personname2.getQueryName());
	a("name", personname1.getName(), personname2.getName());
	a("firstname", personname1.getFirstName(), personname2.getFirstName());
}
public static void setConnectionSource(com.ibm.ivj.eab.dab.m databaseconnection) {
	connectionSource = databaseconnection;
}
/**
 * The setX methods follow one order: keep the old value, set the dirty flag, assign, call b(true),
 * then call d.a with old and new values.
 */
public final void setDisplay(String string) {
	String string1 = this.display;
	dirtyFlags[0] = true;
	display = string;
	b(true);
	d.a("display", string1, string);
}
/**
 * Key setters go to dataId and touch no dirtyFlags entry. update() notices a key change only
 * through dataId.e() inside p().
 */
public final void setFirstName(String string) {
	dataId.setFirstName(string);
}
/**
 * With false, clears dataId's state through dataId.b(false) and resets all five dirty flags. With
 * true, only the superclass is told.
 */
public final void b(boolean modified) {
	if (!modified) {
		dataId.b(false);
		for (int i = 0; i < dirtyFlags.length; i++)
			dirtyFlags[i] = false;
	}
	super.b(modified);
}
public final void setName(String string) {
	dataId.setName(string);
}
/**
 * For example, null gives "", "" stays "", "APP." stays "APP.", and "APP" becomes "APP.", so the
 * table reads as APP.TQUERY.
 */
public static void setSchemaPrefix(String string) {
	if (string == null)
		schemaPrefix = "";
	else if (string.equals("") || string.endsWith("."))
		schemaPrefix = string;
	else
		schemaPrefix = string + ".";
}
public final void setQueryName(String string) {
	dataId.setQueryName(string);
}
/**
 * Same pattern as setDisplay, for index 1 of dirtyFlags.
 */
public final void setQueryString1(String string) {
	String string1 = this.queryString1;
	dirtyFlags[1] = true;
	queryString1 = string;
	b(true);
	d.a("querystring1", string1, string);
}
public final void setQueryString2(String string) {
	String string1 = this.queryString2;
	dirtyFlags[2] = true;
	queryString2 = string;
	b(true);
	d.a("querystring2", string1, string);
}
public final void setQueryString3(String string) {
	String string1 = this.queryString3;
	dirtyFlags[3] = true;
	queryString3 = string;
	b(true);
	d.a("querystring3", string1, string);
}
public final void setQueryString4(String string) {
	String string1 = this.queryString4;
	dirtyFlags[4] = true;
	queryString4 = string;
	b(true);
	d.a("querystring4", string1, string);
}
/**
 * Joins the key and the data columns with dots; a null field appears as "null". For example, Q1,
 * N, F, Y, x with the last three null gives "Q1.N.F.Y.x.null.null.null".
 */
public final String toString() {
	String string = ".";
	StringBuffer stringbuffer = new StringBuffer();
	stringbuffer.append(dataId.getQueryName()).append(string);
	stringbuffer.append(dataId.getName()).append(string);
	stringbuffer.append(dataId.getFirstName()).append(string);
	stringbuffer.append(display).append(string);
	stringbuffer.append(queryString1).append(string);
	stringbuffer.append(queryString2).append(string);
	stringbuffer.append(queryString3).append(string);
	return stringbuffer.append(queryString4).toString();
}
/**
 * Writes only the dirty columns and keeps the key. Placeholders are numbered the same way as in
 * update(dataId), but without the leading new key.
 */
public final void update() {
	PreparedStatement stmt = null;
	try {
		if (L() != true && N() == true)
			{
			b("update()", null);
			return;
		}
		try {
			if (getConnection() == null) throw new DAException("NO_CONNECT_EXIST");
			// Throws NO_CHANGES_MADE when p() is false, before any statement is prepared.
			if (!p()) throw new DAException("NO_CHANGES_MADE");
			if (dataId.e() == true) markAllDirty();
			// The SQL text depends on dirtyFlags, so the bind order below must follow the same
			// flags in index order.
			stmt = getConnection().d().prepareStatement(tableDescriptor.a(schemaPrefix, dirtyFlags));
			this.c = stmt;
			int i = 1;
			if (dirtyFlags[0]) 					// If member 'display' is dirty, add to update stmt
				{
				if (display == null) throw new DAException("COLUMN_NOT_NULLABLE", "display");
				if (display.length() > 1) throw new DAException("INVALID_LENGTH", "display");
				stmt.setObject(i++, display, 1);
			}
			if (dirtyFlags[1]) 					// If member 'queryString1' is dirty, add to update stmt
			{
			if (queryString1 == null) throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			if (queryString1.length() > 255) throw new DAException("INVALID_LENGTH", "querystring1");
			stmt.setObject(i++, queryString1, Types.VARCHAR);
		}
		if (dirtyFlags[2]) 					// If member 'queryString2' is dirty, add to update stmt
			{
			if (queryString2 == null)
				stmt.setNull(i++, Types.VARCHAR);
			else {
				if (queryString2.length() > 255) throw new DAException("INVALID_LENGTH", "querystring2");
				stmt.setObject(i++, queryString2, Types.VARCHAR);
			}
		}
		if (dirtyFlags[3]) 					// If member 'queryString3' is dirty, add to update stmt
			{
			if (queryString3 == null)
				stmt.setNull(i++, Types.VARCHAR);
			else {
				if (queryString3.length() > 255) throw new DAException("INVALID_LENGTH", "querystring3");
				stmt.setObject(i++, queryString3, Types.VARCHAR);
			}
		}
		if (dirtyFlags[4]) 					// If member 'queryString4' is dirty, add to update stmt
			{
			if (queryString4 == null)
				stmt.setNull(i++, Types.VARCHAR);
			else {
				if (queryString4.length() > 255) throw new DAException("INVALID_LENGTH", "querystring4");
				stmt.setObject(i++, queryString4, Types.VARCHAR);
			}
		}
			if (dataId.getQueryName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if (dataId.getQueryName().length() > 150) throw new DAException("INVALID_LENGTH", "queryname");
			stmt.setObject(i++, dataId.getQueryName(), Types.VARCHAR);
			if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
			stmt.setObject(i++, dataId.getName(), Types.VARCHAR);
			if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
			// Final placeholder, so i is not incremented. For example, with two dirty columns the
			// old key takes 3 to 5.
			stmt.setObject(i, dataId.getFirstName(), Types.VARCHAR);
			int upd_count2;
			if ((upd_count2 = stmt.executeUpdate()) == 0)
				throw new DAException("METHOD_AFFCTD_NOROWS");
			else if (upd_count2 > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		catch (SQLException sqlexception) {
			throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
		}
		finally {
			try {
				if (stmt != null)
					stmt.close();
			}
			catch (SQLException sqlexception) {
				throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
			}
			this.c = null;
			a(false);
		}
		b(false);
		e.b("update()", null);
	}
	catch (Throwable undeclared) {
		throw rethrow(undeclared);
	}
}
// Rethrows any throwable, including a checked DAException, without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast is unchecked and erased, so the original object is thrown unchanged. The
	// RuntimeException return type lets callers write throw rethrow(x), so the compiler sees that
	// the path ends there.
	throw (T) thrown;
}
}
