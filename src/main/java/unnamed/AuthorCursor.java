/*
 * Cursor over the AUTHOR table, prefixed by AuthorRecord.getSchemaPrefix(), that reads eight
 * author columns into AuthorRecord objects through ResultSetLoader. Open and select share one
 * SELECT with a tail supplied by the caller, while the private positioned delete and update act on
 * the row under the cursor of result set b and are reached through the a(String, Object[])
 * dispatcher. The update binds four key columns that may not be null and four data columns that
 * may, each only when it is flagged as changed.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AuthorCursor extends com.ibm.ivj.eab.dab.n
{
	public AuthorCursor()
	{
	}

	public AuthorCursor(com.ibm.ivj.eab.dab.m dbManager)
	{
		super(dbManager);
	}

	private void deleteFetched() throws DAException {
		if (! f() && j()) {
			b("deleteFetched()", null);
			return;
		}
		try {
			// CURSOR_NOT_OPEN is thrown when l() is false and ROW_NOT_FETCHED when k() is false,
			// both before any SQL is prepared.
			if (! l()) {
				throw new DAException("CURSOR_NOT_OPEN");
			}
			if (! k()) {
				throw new DAException("ROW_NOT_FETCHED");
			}
			String sql = "";
			// No values are bound: the row is identified only by the cursor name of result set b.
			sql = "DELETE FROM " +AuthorRecord.getSchemaPrefix()+ "AUTHOR WHERE CURRENT OF " + b.getCursorName();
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
			a(false);
		}
		// Runs only after a successful delete; on SQLException the error is rethrown as
		// ERROR_IN_METHOD and only a(false) runs.
		b(false);
		((AuthorRecord)d).b(false);
		e.b();
	}

	public void a(String methodName, Object[] params) throws DAException
	{
		try
		{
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
		AuthorRecord obj = new AuthorRecord();
		obj.setConnection(i());
		return obj;
	}

	protected void a(boolean busy) {
		super.a(busy);
	}

	/**
	 * Unlike AccessCursor, the manager from i() wins over AuthorRecord's connection factory; m.c()
	 * is used only when both are null.
	 */
	public com.ibm.ivj.eab.dab.m b()
	{
		com.ibm.ivj.eab.dab.m dm = i();
		if (dm != null)
			return dm;
		else if (AuthorRecord.getConnectionFactory() != null)
			return AuthorRecord.getConnectionFactory();
		else
			return com.ibm.ivj.eab.dab.m.c();

	}

	private static String buildSelectSql(){

		StringBuffer sb = new StringBuffer();
		// Columns come in the order ELEMKEY, NAME, FIRSTNAME, TYP, TITRE, E_MAIL, MAILDATE,
		// MAILKEY; the trailing space after T1 lets a where clause be appended directly.
		sb.append("SELECT T1.ELEMKEY,                    T1.NAME,                    T1.FIRSTNAME,                    T1.TYP,                    T1.TITRE,                    T1.E_MAIL,                    T1.MAILDATE,                    T1.MAILKEY         FROM "+AuthorRecord.getSchemaPrefix()+"AUTHOR T1 ");
		return sb.toString();
	}

	protected com.ibm.ivj.eab.dab.e c() {
		return new AuthorRecord();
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
		if (l())
			h();

		// A null clause becomes empty, so every author row is selected.
		if (whereClause == null)
			whereClause="";
		String sql = buildSelectSql() + whereClause;
		a_2 = b().d().prepareStatement(sql);
		g();
		b = a_2.executeQuery();
		c = new ResultSetLoader();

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
	e.a ("open(String)");
}



/**
 * Same query path as a(String), except that it calls e() instead of c(true), runs d() before
 * a(false) in the finally block, reports SELECT_FAILED and ends with e.b.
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
		c = new ResultSetLoader();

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
 	AuthorRecord rec = (AuthorRecord)d;
 	try {
 		if (! l()) {
 			throw new DAException("CURSOR_NOT_OPEN");
 		}
 		if (! k()) {
 			throw new DAException("ROW_NOT_FETCHED");
 		}
 		if (! rec.p()) {
 			throw new DAException("NO_CHANGES_MADE");
 		}

 		String sql = "";
 		if (b().a) {
 			com.ibm.ivj.eab.dab.q.a = b().b;
 		}
 	 	// The column list built here must match the bind order below: the key flags
 	 	// rec.getKey().changed[0..3] first, then changedFlags[0..3].
 	 	sql = AuthorRecord.tableDescriptor.a(AuthorRecord.getSchemaPrefix(),rec.getKey().changed, rec.changedFlags) + b.getCursorName();
 		java.sql.Connection con = b().d();
 		PreparedStatement updateStatement = con.prepareStatement(sql);
 		try {
 		// Positions are given only to changed columns; with only NAME and MAILKEY changed, NAME
 		// binds at 1 and MAILKEY at 2.
 		int i = 1;
 		// The four key columns reject null with COLUMN_NOT_NULLABLE; the limits are 10 characters
 		// for ELEMKEY, 40 for NAME, 30 for FIRSTNAME and 1 for TYP.
 		if (rec.getKey().changed[0]) {
 			if (rec.getElemkey() == null)
 				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
 			if (rec.getElemkey().length()   > 10)
 				throw new DAException("INVALID_LENGTH", "elemkey");
 			updateStatement.setObject(i, rec.getElemkey(), 1);
 			i++;
 		}
 		if (rec.getKey().changed[1]) {
 			if (rec.getName() == null)
 				throw new DAException("COLUMN_NOT_NULLABLE", "name");
 			if (rec.getName().length()   > 40)
 				throw new DAException("INVALID_LENGTH", "name");
 			// Type code 12 is java.sql.Types.VARCHAR and 1 is CHAR.
 			updateStatement.setObject(i, rec.getName(), 12);
 			i++;
 		}
 		if (rec.getKey().changed[2]) {
 			if (rec.getFirstname() == null)
 				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
 			if (rec.getFirstname().length()   > 30)
 				throw new DAException("INVALID_LENGTH", "firstname");
 			updateStatement.setObject(i, rec.getFirstname(), 12);
 			i++;
 		}
 		if (rec.getKey().changed[3]) {
 			if (rec.getTyp() == null)
 				throw new DAException("COLUMN_NOT_NULLABLE", "typ");
 			if (rec.getTyp().length()   > 1)
 				throw new DAException("INVALID_LENGTH", "typ");
 			updateStatement.setObject(i, rec.getTyp(), 1);
 			i++;
 		}
 		// From here on the columns are nullable: a null is bound with setNull and its type code,
 		// and only a non-null value is length-checked (40 for TITRE, 70 for E_MAIL, 10 for
 		// MAILKEY).
 		if (rec.changedFlags[0]) {
 			if (rec.getTitle() == null)
 				updateStatement.setNull(i, 12);
 			else {
 				if (rec.getTitle().length()   > 40)
 					throw new DAException("INVALID_LENGTH", "titre");
 				updateStatement.setObject(i, rec.getTitle(), 12);
 			}
 			i++;
 		}
 		if (rec.changedFlags[1]) {
 			if (rec.getEmail() == null)
 				updateStatement.setNull(i, 12);
 			else {
 				if (rec.getEmail().length()   > 70)
 					throw new DAException("INVALID_LENGTH", "e_mail");
 				updateStatement.setObject(i, rec.getEmail(), 12);
 			}
 			i++;
 		}
 		if (rec.changedFlags[2]) {
 			// MAILDATE has no length check; a null binds as type 91, java.sql.Types.DATE, and any
 			// other value goes through setDate.
 			if (rec.getMailDate() == null)
 				updateStatement.setNull(i, 91);
 			else
 				updateStatement.setDate(i, rec.getMailDate());
 			i++;
 		}
 		if (rec.changedFlags[3]) {
 			if (rec.getMailKey() == null)
 				updateStatement.setNull(i, 1);
 			else {
 				if (rec.getMailKey().length()   > 10)
 					throw new DAException("INVALID_LENGTH", "mailkey");
 				updateStatement.setObject(i, rec.getMailKey(), 1);
 			}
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
 	// These calls are skipped when the update threw.
 	rec.b(false);
 	e.c();
 }

}
