/*
 * Cursor over the "accesright" table: open and select run a fixed seven-column SELECT with the
 * caller's predicate text appended, and the string-dispatched a(String, Object[]) deletes or
 * updates the row last fetched through WHERE CURRENT OF with the result set's cursor name. Delete,
 * update, open and select each first test !f() && j() and, when it holds, pass their own name and
 * arguments to b(String, Object[]) and return without touching the database. Updates bind only the
 * columns whose change flags are set. Every database path calls super.a(false) in a finally block,
 * even on failure.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AccessRightCursor2 extends com.ibm.ivj.eab.dab.n
{

public AccessRightCursor2()
{
}

public AccessRightCursor2(com.ibm.ivj.eab.dab.m connection)
{
	super(connection);
}

/**
 * Only "deleteFetched()" and "updateFetched()" are handled here; any other statement name,
 * including one differing only in case, goes unchanged to super.a(statement, args).
 */
public final void a(String statement, Object args[])
	throws DAException
{
	PreparedStatement psmt = null;
	if(statement.equals("deleteFetched()"))
	{
		// operation deferred by the base class
		if(!f() && j())
		{
			b("deleteFetched()", null);
			return;
		}
		try
		{
			if(l() == false)
				throw new DAException("CURSOR_NOT_OPEN");
			if(k() == false)
				throw new DAException("ROW_NOT_FETCHED");
			// Positioned delete: it removes the row the result set b currently rests on, so it
			// needs a fetch on this same cursor, as the CURSOR_NOT_OPEN and ROW_NOT_FETCHED checks
			// above require.
			StringBuilder scratch = new StringBuilder();
			scratch.append("DELETE FROM ");
			scratch.append(AccessRightRecord2.getSchemaPrefix());
			scratch.append("\"accesright\" WHERE CURRENT OF ");
			scratch.append(b.getCursorName());
			psmt = b().d().prepareStatement(scratch.toString());
			psmt.executeUpdate();
		}
		catch(SQLException ex)
		{
			throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
		}
		finally
		{
			if(psmt != null)
			{
				try { psmt.close(); } catch(SQLException ignored) { }
			}
			// Runs whether or not the delete succeeded; the three calls after this block run only
			// on success, since the SQLException is rethrown as a DAException.
			super.a(false);
		}
		b(false);
		((AccessRightRecord2)d).b(false);
		e.b();
	} 
	else
	if(statement.equals("updateFetched()"))
	{
		// operation deferred by the base class
		if(!f() && j())
		{
			b("updateFetched()", null);
			return;
		}
		AccessRightRecord2 currentOa = (AccessRightRecord2)d;
		try
		{
			if(l() == false)
				throw new DAException("CURSOR_NOT_OPEN");
			if(k() == false)
				throw new DAException("ROW_NOT_FETCHED");
			// An update with no change flag set is rejected before any SQL is prepared.
			if(currentOa.p() == false)
				throw new DAException("NO_CHANGES_MADE");
			if(b().a)
				com.ibm.ivj.eab.dab.q.a = b().b;
			// The cursor name is concatenated right after the generated text; the parameters below
			// are bound in a fixed order: the three key flags from getDataId().changed, then the
			// four record flags.
			String updateString = AccessRightRecord2.metadata.a(AccessRightRecord2.getSchemaPrefix(), currentOa.getDataId().changed, currentOa.changed) + b.getCursorName();
			psmt = b().d().prepareStatement(updateString);
			// next is the next placeholder index; for example, if only name and cod changed, name
			// binds to 1 and cod to 2 and the other five columns are left out.
			int next = 1;
			if(currentOa.getDataId().changed[0])
			{
				if(currentOa.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if(currentOa.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				// The third argument of setObject is a java.sql.Types code: 1 is CHAR, 12 VARCHAR
				// and 93 TIMESTAMP. Every bound value is rejected as COLUMN_NOT_NULLABLE when
				// null, and text columns are length-checked first (elemkey 10, name 40, firstname
				// 30, typ and cod 1).
				psmt.setObject(next, currentOa.getElemkey(), 1);
				next++;
			}
			if(currentOa.getDataId().changed[1])
			{
				if(currentOa.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(currentOa.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				psmt.setObject(next, currentOa.getName(), 12);
				next++;
			}
			if(currentOa.getDataId().changed[2])
			{
				if(currentOa.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(currentOa.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				psmt.setObject(next, currentOa.getFirstname(), 12);
				next++;
			}
			if(currentOa.changed[0])
			{
				if(currentOa.getType() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "typ");
				if(currentOa.getType().length() > 1)
					throw new DAException("INVALID_LENGTH", "typ");
				psmt.setObject(next, currentOa.getType(), 1);
				next++;
			}
			if(currentOa.changed[1])
			{
				if(currentOa.getCode() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "cod");
				if(currentOa.getCode().length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");
				psmt.setObject(next, currentOa.getCode(), 1);
				next++;
			}
			if(currentOa.changed[2])
			{
				if(currentOa.getLastAccess() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
				psmt.setObject(next, currentOa.getLastAccess(), 93);
				next++;
			}
			if(currentOa.changed[3])
			{
				if(currentOa.getLastAccessTime() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
				psmt.setObject(next, currentOa.getLastAccessTime(), 93);
				next++;
			}
			psmt.executeUpdate();
			psmt.close();
		}
		catch(SQLException ex)
		{
			throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
		}
		finally
		{
			if(psmt != null)
			{
				try { psmt.close(); } catch(SQLException ignored) { }
			}
			super.a(false);
		}
		// Reached only after a successful update; clears the record's flag with b(false) before
		// reporting through e.c().
		currentOa.b(false);
		e.c();
	} else
	{
		super.a(statement, args);
	}
}

/**
 * Builds a fresh record bound to this cursor's own connection i(); c() below builds one with no
 * connection set.
 */
protected final com.ibm.ivj.eab.dab.e a()
{
	AccessRightRecord2 aAccessRightRecord2 = null;
	
	aAccessRightRecord2 = new AccessRightRecord2();
	aAccessRightRecord2.setConnection(i());
	return aAccessRightRecord2;
}

protected final void a(boolean boo)
{
	super.a(boo);
}

/**
 * Connection precedence: the cursor's i(), then the record class's default connection, then m.c();
 * open and select throw NO_CONNECT_EXIST only if this ends in null.
 */
public final com.ibm.ivj.eab.dab.m b()
{
	if(i() != null)
		return i();
	if(AccessRightRecord2.getDefaultConnection() != null)
		return AccessRightRecord2.getDefaultConnection();
	else
		return com.ibm.ivj.eab.dab.m.c();
}

/**
 * Ends with the alias T1 and a trailing space so the predicate can be appended directly; for
 * example "WHERE T1.\"typ\" = 'A'" yields ...FROM <prefix>"accesright" T1 WHERE..., and an empty
 * predicate selects every row.
 */
private static String selectClause()
{
	StringBuilder s = new StringBuilder();
	s.append("SELECT T1.\"elemkey\", ");
	s.append("                   T1.\"name\", ");
	s.append("                   T1.\"firstname\", ");
	s.append("                   T1.\"typ\", ");
	s.append("                   T1.\"cod\", ");
	s.append("                   T1.\"lastacc\", ");
	s.append("                   T1.\"tlastacc\" ");
	s.append("        FROM ");
	s.append(AccessRightRecord2.getSchemaPrefix());
	s.append("\"accesright\" ");
	s.append("T1 ");
	return s.toString();
}

protected final com.ibm.ivj.eab.dab.e c()
{
	return new AccessRightRecord2();
}

/**
 * Opens the cursor: an already open cursor is first passed to h(), the statement is kept in a_2
 * and its result set in b, from which later positioned deletes and updates take the cursor name,
 * and rows are mapped by AccessRightRowMapper. SQL errors become OPEN_FAILED.
 */
public final void a(String predicate)
	throws DAException
{
	if(!f() && j())
	{
		Object params[] = new Object[1];
		params[0] = predicate;
		b("open(String)", params);
		return;
	}
	try
	{
		if(b() == null)
			throw new DAException("NO_CONNECT_EXIST");
		if(l() == true)
			h();
		if(predicate == null)
			predicate = "";
		StringBuilder scratch = new StringBuilder();
		scratch.append(selectClause());
		scratch.append(predicate);
		a_2 = b().d().prepareStatement(scratch.toString());
		g();
		b = a_2.executeQuery();
		c = new AccessRightRowMapper();
		c(true);
	}
	catch(SQLException ex)
	{
		throw new DAException("OPEN_FAILED", ex);
	}
	finally
	{
		super.a(false);
	}
	e.a("open(String)");
}

/**
 * Builds and runs the same query as open, but then calls e() instead of c(true), always calls d()
 * in the finally block, reports "select(String)" through e.b and wraps SQL errors as
 * SELECT_FAILED.
 */
public final void b(String predicate)
	throws DAException
{
	if(!f() && j())
	{
		Object params[] = new Object[1];
		params[0] = predicate;
		b("select(String)", params);
		return;
	}
	try
	{
		if(b() == null)
			throw new DAException("NO_CONNECT_EXIST");
		if(l() == true)
			h();
		if(predicate == null)
			predicate = "";
		StringBuilder scratch = new StringBuilder();
		scratch.append(selectClause());
		scratch.append(predicate);
		a_2 = b().d().prepareStatement(scratch.toString());
		g();
		b = a_2.executeQuery();
		c = new AccessRightRowMapper();
		e();
	}
	catch(SQLException ex)
	{
		throw new DAException("SELECT_FAILED", ex);
	}
	finally
	{
		d();
		super.a(false);
	}
	e.b("select(String)");
}

}
