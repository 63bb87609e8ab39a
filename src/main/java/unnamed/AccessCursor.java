/*
 * Cursor over the TACCES table, whose name is prefixed by AccessRecord.getTablePrefix(), that
 * returns AccessRecord rows through LicKeyRowMapper. a(String) and b(String) run the same
 * three-column SELECT with a tail supplied by the caller, and differ only in the calls made around
 * the query. deleteFetched and updateFetched act on the row that result set b is positioned on,
 * through a WHERE CURRENT OF statement, and are reached only through the string dispatcher
 * a(String, Object[]).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AccessCursor extends com.ibm.ivj.eab.dab.n
{
	public AccessCursor()

		{
	}

	public AccessCursor(com.ibm.ivj.eab.dab.m dbManager)
	{
		super(dbManager);
	}

	private void deleteFetched() throws DAException {
		// When f() is false and j() is true, the delete is handed to b(...) under the name
		// "deleteFetched()", the same string the dispatcher below routes to this method.
		if (! f() && j()) {
			b("deleteFetched()", null);
			return;
		}
		try {
			if (! l()) {
				throw new DAException("CURSOR_NOT_OPEN");
			}
			if (! k()) {
				throw new DAException("ROW_NOT_FETCHED");
			}
			String sql = "";
			// The positioned delete removes the row at the current position of result set b, so no
			// key values are bound, but the query's cursor must still be open.
			sql = "DELETE FROM " +AccessRecord.getTablePrefix()+ "TACCES WHERE CURRENT OF " + b.getCursorName();
			java.sql.Connection con = b().d();
			PreparedStatement updateStatement = con.prepareStatement(sql);
			try {
				updateStatement.executeUpdate();
			} finally {
				updateStatement.close();
			}
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD","deleteFetched() ", e);
		} finally {
			// Runs after success and after failure alike; the three resets below it run only when
			// the delete did not throw.
			a(false);
		}
		b(false);
		((AccessRecord)d).b(false);
		e.b();
	}

	public void a(String methodName, Object[] params) throws DAException
	{
		try
		{
		// Only these two names are handled here; every other name, including "open(String)" and
		// "select(String)", goes to the superclass.
		if (methodName.equals("deleteFetched()"))
		{
			deleteFetched();
		}
		else if (methodName.equals("updateFetched()"))
		{
			updateFetched();
		}
		else
			super.a(methodName, params);
		}
		catch(DAException e)
		{
			throw e;
		}

	}

	protected com.ibm.ivj.eab.dab.e a() {
		AccessRecord obj = new AccessRecord();
		obj.setConnection(i());
		return obj;
	}

	protected void a(boolean busy) {
		super.a(busy);
	}

	/**
	 * The manager is chosen in a fixed order: AccessRecord's default manager first, then the one
	 * from i(), and m.c() only when both are null.
	 */
	public com.ibm.ivj.eab.dab.m b()
	{
		com.ibm.ivj.eab.dab.m dm = i();
		if (AccessRecord.getDefaultManager() != null)
			return AccessRecord.getDefaultManager();
		else if (dm != null)
			return dm;
		else
			return com.ibm.ivj.eab.dab.m.c();

	}

	private static String buildSelectSql(){

		StringBuffer sb = new StringBuffer();
		// The trailing space after the alias T1 lets a clause such as "WHERE T1.ACCKEY = 'A1'" be
		// appended directly, giving "...TACCES T1 WHERE T1.ACCKEY = 'A1'".
		sb.append("SELECT T1.PRIMKEY,                    T1.ACCKEY,                    T1.URLNM         FROM "+AccessRecord.getTablePrefix()+"TACCES T1 ");
		return sb.toString();
	}

	protected com.ibm.ivj.eab.dab.e c() {
		return new AccessRecord();
	}



public void a(String whereClause) throws DAException
{
	if (! f() && j())
	{
		b("open(String)", new Object[] {whereClause});
		return;
	}
	try
	{
		if (b() == null)
		{
			throw new DAException("NO_CONNECT_EXIST");
		}
		// When l() is true, h() runs before a_2 and b are overwritten by the new statement and
		// result set.
		if (l())
			h();

		// A null clause becomes empty, so the query returns every row of the table.
		if (whereClause == null)
			whereClause="";
		String sql = buildSelectSql() + whereClause;
		a_2 = b().d().prepareStatement(sql);
		g();
		b = a_2.executeQuery();
		c = new LicKeyRowMapper();

		c(true);
	}
	catch(SQLException e)
	{
		throw new DAException("OPEN_FAILED", e);
	}
	finally
	{
		a(false);
	}
	// Reached only when no SQLException occurred; a failed open is reported as OPEN_FAILED
	// instead.
	e.a ("open(String)");
}



/**
 * Same query path as a(String), but it finishes with e() instead of c(true), calls d() in the
 * finally block before a(false), reports SELECT_FAILED and ends with e.b.
 */
public void b(String whereClause) throws DAException
{
	if (! f() && j())
	{
		b("select(String)", new Object[] {whereClause});
		return;
	}
	try
	{
		if (b() == null)
		{
			throw new DAException("NO_CONNECT_EXIST");
		}
		if (l())
			h();

		if (whereClause == null)
			whereClause="";
		String sql = buildSelectSql() + whereClause;

		a_2 = b().d().prepareStatement(sql);
		g();
		b = a_2.executeQuery();
		c = new LicKeyRowMapper();

		e();
	}
	catch(SQLException e)
	{
		throw new DAException("SELECT_FAILED", e);
	}
	finally
	{
		d();
		a(false);
	}
	e.b ("select(String)");
}



 private void updateFetched() throws DAException {
 	if (! f() && j()) {
 		b("updateFetched()", null);
 		return;
 	}
 	AccessRecord rec = (AccessRecord)d;
 	try {
 		if (! l()) {
 			throw new DAException("CURSOR_NOT_OPEN");
 		}
 		if (! k()) {
 			throw new DAException("ROW_NOT_FETCHED");
 		}
 		// A record with no changes is rejected before any SQL is built.
 		if (! rec.p()) {
 			throw new DAException("NO_CHANGES_MADE");
 		}

 		String sql = "";
 		if (b().a) {
 			com.ibm.ivj.eab.dab.q.a = b().b;
 		}
 	 	// The generated column list must follow the same order as the binds below: the key flag
 	 	// changeFlags[0] first, then changed[0] and changed[1].
 	 	sql = AccessRecord.tableDef.a(AccessRecord.getTablePrefix(),rec.getDataId().changeFlags, rec.changed) + b.getCursorName();
 		java.sql.Connection con = b().d();
 		PreparedStatement updateStatement = con.prepareStatement(sql);
 		try {
 		// i counts bind positions only for changed columns; with only ACCKEY and URLNM changed,
 		// ACCKEY binds at 1 and URLNM at 2.
 		int i = 1;
 		if (rec.getDataId().changeFlags[0]) {
 			// All three columns reject null; PRIMKEY and ACCKEY allow 10 characters and URLNM 255,
 			// and any violation aborts before executeUpdate.
 			if (rec.getPrimKey() == null)
 				throw new DAException("COLUMN_NOT_NULLABLE", "Primkey");
 			if (rec.getPrimKey().length()   > 10)
 				throw new DAException("INVALID_LENGTH", "Primkey");
 			// The third setObject argument is the java.sql.Types code: 1 is CHAR and 12 is
 			// VARCHAR.
 			updateStatement.setObject(i, rec.getPrimKey(), 1);
 			i++;
 		}
 		if (rec.changed[0]) {
 			if (rec.getAccKey() == null)
 				throw new DAException("COLUMN_NOT_NULLABLE", "Acckey");
 			if (rec.getAccKey().length()   > 10)
 				throw new DAException("INVALID_LENGTH", "Acckey");
 			updateStatement.setObject(i, rec.getAccKey(), 1);
 			i++;
 		}
 		if (rec.changed[1]) {
 			if (rec.getUrlName() == null)
 				throw new DAException("COLUMN_NOT_NULLABLE", "Urlnm");
 			if (rec.getUrlName().length()   > 255)
 				throw new DAException("INVALID_LENGTH", "Urlnm");
 			updateStatement.setObject(i, rec.getUrlName(), 12);
 			i++;
 		}
 		updateStatement.executeUpdate();
 		} finally {
 			updateStatement.close();
 		}
 	} catch (SQLException e) {
 		throw new DAException("ERROR_IN_METHOD","updateFetched() ", e);
 	} finally {
 		a(false);
 	}
 	// These two calls run only after the update succeeded.
 	rec.b(false);
 	e.c();
 }

}
