package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Cursor over TACCES rows with columns PRIMKEY, ACCKEY and URLNM.
 */
final public class AccessCursor5 extends com.ibm.ivj.eab.dab.n {

/**
 *
 * Creates an AccessCursor5 without a connection.
 *
 */
public AccessCursor5()
{
	super();
}

/**
 *
 * Creates an AccessCursor5 with a specified connection.
 *
 * @param conn the connection
 */
public AccessCursor5(com.ibm.ivj.eab.dab.m conn)
{
	super(conn);
}

/**
 *
 * Deletes the currently fetched row.
 *
 */
private void deleteFetched() throws DAException
{
	// The command names passed to b here must match the strings dispatched in a(String, Object[]).
	if(!f() && j()) {
		b("deleteFetched()",null);
		return;
	}

	try {
		if (!l()) throw new DAException("CURSOR_NOT_OPEN");
		if (!k()) throw new DAException("ROW_NOT_FETCHED");
		// Positioned delete: removes the row at the open result set's cursor name.
		PreparedStatement stat = b().d().prepareStatement("DELETE FROM "+AccessRecord4.getSchemaPrefix()+"\"TACCES\" WHERE CURRENT OF "+ b.getCursorName());
		stat.executeUpdate();
		stat.close();
	}
	catch (SQLException ex) {
		throw new DAException("ERROR_IN_METHOD","deleteFetched() ",ex);
	}
	finally {
		// a(false) runs whether the delete succeeds or throws.
		a(false);
	}
	b(false);
	((AccessRecord4)d).b(false);
	e.b();
}

/**
 *
 * Executes the specified command.
 *
 * @param command String
 * @param args java.lang.Object[]
 * @exception DAException
 */
public final void a(String command, Object[] args) throws DAException
{
	// Unknown commands go to the superclass.
	if (command.equals("deleteFetched()")) {
		deleteFetched();
	} else if (command.equals("updateFetched()")) {
		updateFetched();
	} else super.a(command,args);
}

/**
 *
 * Creates the associated value object, sharing this cursor's connection.
 *
 * @return AccessRecord4
 */
protected final com.ibm.ivj.eab.dab.e a()
{
	AccessRecord4 obj = new AccessRecord4();
	obj.setSharedConnection(i());
	return obj;
}

/**
 *
 * Passes the flag on to the superclass.
 *
 */
protected final void a(boolean status)
{
	super.a(status);
}

/**
 *
 * Gets the associated connection.
 *
 * @return the connection
 */
public final com.ibm.ivj.eab.dab.m b()
{
     // Connection order: AccessRecord4's shared connection, then i(), then m.c().
     if (AccessRecord4.getSharedConnection()!=null) return AccessRecord4.getSharedConnection();
	if (i()!=null) return i();
	else return com.ibm.ivj.eab.dab.m.c();
}

/**
 *
 * Builds the select SQL statement to be executed to fetch a row.
 *
 * @return String
 */
private static String buildSelectSql() {
	// The column order must match AccessRecordRowMapper. The text ends with "T1 ", so a where
	// clause is appended directly after it.
	return "SELECT "+
		"T1.\"PRIMKEY\", "+
		"                   T1.\"ACCKEY\", "+
		"                   T1.\"URLNM\" "+
		"        FROM "+AccessRecord4.getSchemaPrefix()+"\"TACCES\" T1 ";
}

/**
 *
 * Creates a new domain object.
 *
 * @return the new object
 */
protected final com.ibm.ivj.eab.dab.e c() {
	return new AccessRecord4();
}

/**
 *
 * Opens a cursor.
 *
 * @param whereClause String
 * @exception DAException
 */
public final void a(String whereClause) throws DAException
{
	if(!f() && j()) {
		b("open(String)",new Object[]{whereClause});
		return;
	}
	
	try {
    	if (b() == null) throw new DAException("NO_CONNECT_EXIST");
		if (l()) h();

		// A null clause selects every row.
		if (whereClause == null) whereClause = "";
		a_2 = b().d().prepareStatement(buildSelectSql()+whereClause);
		g();
		b = a_2.executeQuery();
		c = new AccessRecordRowMapper();
		c(true);
	}
	catch (SQLException ex) {
		throw new DAException("OPEN_FAILED",ex);
	}
	finally {
		a(false);
	}
	 e.a("open(String)"); 
}

/**
 *
 * Creates a result set according to a specified where clause.
 *
 * @param whereClause String
 * @exception DAException
 */
public final void b(String whereClause) throws DAException
{
	if(!f() && j()) {
		b("select(String)",new Object[]{whereClause});
		return;
	}
	
	try {
		if (b() == null) throw new DAException("NO_CONNECT_EXIST");
		if (l()) h();

		if (whereClause == null) whereClause = "";
		a_2 = b().d().prepareStatement(buildSelectSql()+whereClause);
		g();
		b = a_2.executeQuery();
		c = new AccessRecordRowMapper();
		e();
	}
	catch (SQLException ex) {
		throw new DAException("SELECT_FAILED",ex);
	}
	finally {
		d();
		a(false);
	}
	 e.b("select(String)"); 
}

/**
 *
 * Saves a fetched row.
 *
 */
private void updateFetched() throws DAException
{
	if(!f() && j()) {
		b("updateFetched()",null);
		return;
	}

	AccessRecord4 val = (AccessRecord4)d;
	try {
		if (!l()) throw new DAException("CURSOR_NOT_OPEN");
		if (!k()) throw new DAException("ROW_NOT_FETCHED");
		// An update with no changed column is refused before any SQL is prepared.
		if (!val.p()) throw new DAException("NO_CHANGES_MADE");
		PreparedStatement stat = null;
		int n = 1;
if (b().a)
			com.ibm.ivj.eab.dab.q.a = b().b;
		// The statement is built from the same flags tested below, so the placeholders and the n++
		// bindings stay in the same order.
		stat = b().d().prepareStatement(AccessRecord4.tableDescriptor.a(AccessRecord4.getSchemaPrefix(),val.getDataId().changed,val.changed)+b.getCursorName());
		if (val.getDataId().changed[0]) {
			if (val.getPrimaryKey() == null) throw new DAException("COLUMN_NOT_NULLABLE","Primkey");
			// Length limits are 10 for Primkey and Acckey and 255 for Urlnm; null is rejected for
			// all three.
			if (val.getPrimaryKey().length() > 10) throw new DAException("INVALID_LENGTH","Primkey");
			stat.setObject(n++,val.getPrimaryKey(),Types.CHAR);
		}
		if (val.changed[0]) {
			if (val.getAccessKey() == null) throw new DAException("COLUMN_NOT_NULLABLE","Acckey");
		if (val.getAccessKey().length() > 10) throw new DAException("INVALID_LENGTH","Acckey");
			stat.setObject(n++,val.getAccessKey(),Types.CHAR);
		}
		if (val.changed[1]) {
			if (val.getUrlName() == null) throw new DAException("COLUMN_NOT_NULLABLE","Urlnm");
		if (val.getUrlName().length() > 255) throw new DAException("INVALID_LENGTH","Urlnm");
			stat.setObject(n++,val.getUrlName(),Types.VARCHAR);
		}
		stat.executeUpdate();
		stat.close();
	}
	catch (SQLException ex) {
		throw new DAException("ERROR_IN_METHOD","updateFetched() ",ex);
	}
	finally {
		a(false);
	}
	// The modified status is cleared only after a successful update.
	val.b(false);
	e.c();
	return;
}
}
