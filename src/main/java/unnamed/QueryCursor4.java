/*
 * Reads saved queries from the TQUERY table through a JDBC cursor and can update or delete the row
 * the cursor is on. open and select build the same SELECT, execute it and attach a
 * SavedQueryRowMapper. The delete and update statements then act WHERE CURRENT OF the open result
 * set's cursor. When f() is false and j() is true, each entry point passes its name and arguments
 * to b(String, Object[]) and returns; the delete and update names are routed back through
 * a(String, Object[]). Every path that runs the SQL ends with super.a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class QueryCursor4 extends com.ibm.ivj.eab.dab.n {
	public QueryCursor4(com.ibm.ivj.eab.dab.m connection) {
		super(connection);
	}

		private static String selectPrefix() {
		// Selects eight columns under the alias T1, reading the schema prefix again on each call.
		return
	"SELECT T1.QUERYNAME,                    T1.NAME,                    T1.FIRSTNAME,                    T1.DISPLAY,                    T1.QUERYSTRING1,                    T1.QUERYSTRING2,                    T1.QUERYSTRING3,                    T1.QUERYSTRING4         FROM " + SavedQuery.getSchemaPrefix() + "TQUERY T1 ";
	}

	// Runs an operation that was queued under the given name
	public final void a(String operation, Object[] args) throws DAException {
		// Names not matched here go to the superclass.
		if(operation.equals("deleteFetched()"))
			deleteFetched();
		else if(operation.equals("updateFetched()"))
			updateFetched();
		else
			super.a(operation, args);
	}

private void deleteFetched() throws DAException
				{
	if(!f() && j()) {
		b("deleteFetched()", null);
		return;
	}

	try {
		// The cursor must be open and a row fetched, checked in that order, before the positioned
		// delete.
		if(!l())
			throw new DAException("CURSOR_NOT_OPEN");
		if(!k())
			throw new DAException("ROW_NOT_FETCHED");
		PreparedStatement delStmt = 
			b().d().prepareStatement("DELETE FROM " + SavedQuery.getSchemaPrefix() + "TQUERY WHERE CURRENT OF " + b.getCursorName());
		try {
			delStmt.executeUpdate();
		}
		finally {
			DatabaseAccess2.closeQuietly(delStmt, null);
		}
	}
	catch(SQLException e)
	{
		throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
	}
	finally	{
		// Runs on success and on failure, including when the DAException checks above throw.
		super.a(false);
	}
	// Reached only when the delete succeeded.
	b(false);
	((SavedQuery)d).b(false);
	e.b();
}

private void updateFetched() throws DAException
				{
	if(!f() && j()) {
		b("updateFetched()", null);
		return;
	}
	SavedQuery valueobj = (SavedQuery)d;

	try {
		if(!l())
			throw new DAException("CURSOR_NOT_OPEN");
		if(!k())
			throw new DAException("ROW_NOT_FETCHED");
		int i = 1;
		// Nothing is written if the value object reports no changes.
		if (!valueobj.p())
			throw new DAException("NO_CHANGES_MADE");
		if(b().a)
			com.ibm.ivj.eab.dab.q.a = b().b;
		PreparedStatement updStmt = 
			b().d().prepareStatement(SavedQuery.tableMeta.a(SavedQuery.getSchemaPrefix(), valueobj.getData().dirty, valueobj.dirtyFlags) + b.getCursorName());
		try {
		// i counts placeholders from 1 and advances only for dirty columns: if only name and
		// querystring2 are dirty, name binds to 1 and querystring2 to 2.
		if(valueobj.getData().dirty[0]) {
			// queryname, name, firstname, display and querystring1 must be non-null, with length
			// limits of 150, 40, 30, 1 and 255 characters.
			if(valueobj.getQueryName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			if(valueobj.getQueryName().length() > 150)
				throw new DAException("INVALID_LENGTH", "queryname");
			updStmt.setObject(i++, valueobj.getQueryName(), Types.VARCHAR);
		}
		if(valueobj.getData().dirty[1]) {
			if(valueobj.getName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			if(valueobj.getName().length() > 40)
				throw new DAException("INVALID_LENGTH", "name");
			updStmt.setObject(i++, valueobj.getName(), Types.VARCHAR);
		}
		if(valueobj.getData().dirty[2]) {
			if(valueobj.getFirstName() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			if(valueobj.getFirstName().length() > 30)
				throw new DAException("INVALID_LENGTH", "firstname");
			updStmt.setObject(i++, valueobj.getFirstName(), Types.VARCHAR);
		}
		if(valueobj.dirtyFlags[0]) {
			if(valueobj.getDisplay() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "display");
			if(valueobj.getDisplay().length() > 1)
				throw new DAException("INVALID_LENGTH", "display");
			updStmt.setObject(i++, valueobj.getDisplay(), Types.CHAR);
		}
		if(valueobj.dirtyFlags[1]) {
			if(valueobj.getQueryString1() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			if(valueobj.getQueryString1().length() > 255)
				throw new DAException("INVALID_LENGTH", "querystring1");
			updStmt.setObject(i++, valueobj.getQueryString1(), Types.VARCHAR);
		}
		if(valueobj.dirtyFlags[2]) {
			// The last three query strings may be null and are then written as SQL NULL; non-null
			// values must still fit in 255 characters.
			if(valueobj.getQueryString2() == null)
				updStmt.setNull(i++, Types.VARCHAR);
			else {
				if(valueobj.getQueryString2().length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring2");
				updStmt.setObject(i++, valueobj.getQueryString2(), Types.VARCHAR);
			}
		}
		if(valueobj.dirtyFlags[3]) {
			if(valueobj.getQueryString3() == null)
				updStmt.setNull(i++, Types.VARCHAR);
			else {
				if(valueobj.getQueryString3().length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring3");
				updStmt.setObject(i++, valueobj.getQueryString3(), Types.VARCHAR);
			}
		}
		if(valueobj.dirtyFlags[4]) {
			if(valueobj.getQueryString4() == null)
				updStmt.setNull(i, Types.VARCHAR);
			else {
				if(valueobj.getQueryString4().length() > 255)
					throw new DAException("INVALID_LENGTH", "querystring4");
				updStmt.setObject(i, valueobj.getQueryString4(), Types.VARCHAR);
			}
		}
		updStmt.executeUpdate();
		}
		finally {
			DatabaseAccess2.closeQuietly(updStmt, null);
		}
	}
	catch(SQLException e)
	{
		throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
	}
	finally	{
		super.a(false);
	}
	// Runs only after a successful execute; a DAException thrown by validation skips it.
	valueobj.b(false);
	e.c();
}

	protected final com.ibm.ivj.eab.dab.e a() {
		// The new row object gets this cursor's i() as its default connection manager, whereas c()
		// builds one without it.
		SavedQuery obj = new SavedQuery();
		obj.setDefaultConnectionManager(i());
		return obj;
	}

	protected final void a(boolean b) {
		super.a(b);
	}

	public final com.ibm.ivj.eab.dab.m b() {
		com.ibm.ivj.eab.dab.m connectionManager = null;
		// Falls back in order from i() to SavedQuery's default manager, then to
		// com.ibm.ivj.eab.dab.m.c().
		if (i() != null)
			connectionManager = i();
		else if (SavedQuery.getDefaultConnectionManager() != null)
			connectionManager = SavedQuery.getDefaultConnectionManager();
		else
			connectionManager = com.ibm.ivj.eab.dab.m.c();
		return connectionManager;
	}

	protected final com.ibm.ivj.eab.dab.e c() {
		return new SavedQuery();
	}

	public final void a(String condition) throws DAException {
		if(!f() && j()) {
			b("open(String)", new Object[]{condition});
			return;
		}

		try	{
			if(b() == null)
				throw new DAException("NO_CONNECT_EXIST");

			// A cursor that is already open is passed to h() before a new statement replaces a_2
			// and b.
			if(l())
				h();
			// The condition is appended verbatim after the FROM clause, for example "WHERE T1.NAME
			// = 'X'"; null becomes an empty string, so every row is selected.
			if(condition == null)
				condition = "";
			a_2 = b().d().prepareStatement(selectPrefix() + condition);
			g();
			b = a_2.executeQuery();
			c = new SavedQueryRowMapper();
    		// open finishes with c(true), whereas select calls e() and then d() in its finally
    		// block.
    		c(true);
		}
		catch(SQLException e)
		{
			// SQL errors surface as OPEN_FAILED here and as SELECT_FAILED in select; the e call
			// after the block runs only on success.
			throw new DAException("OPEN_FAILED", e);
		}
		finally	{
			super.a(false);
		}
		e.a("open(String)");
	}

	public final void b(String condition) throws DAException {
		if(!f() && j()) {
			b("select(String)", new Object[]{condition});
			return;
		}

		try	{
			if(b() == null)
				throw new DAException("NO_CONNECT_EXIST");

			if(l())
				h();
			if(condition == null)
				condition = "";
			a_2 = b().d().prepareStatement(selectPrefix() + condition);
			g();
			b = a_2.executeQuery();
			c = new SavedQueryRowMapper();
    		e();
		}
		catch(SQLException e)
		{
			throw new DAException("SELECT_FAILED", e);
		}
		finally	{
			// d() runs before super.a(false) whether or not the query succeeded.
			d();
			super.a(false);
		}
		e.b("select(String)");
	}
}
