/*
 * Runs cursor operations on the taskpers table: a(String) and b(String) run a fixed five-column
 * SELECT with a caller's clause appended, and a(String, Object[]) deletes or updates the fetched
 * row with positioned statements using that query's cursor name, so a query must be opened first.
 * Statements go to the connection chosen by b(); other method names go to the superclass.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TaskPersCursor5 extends com.ibm.ivj.eab.dab.n {

	public final void a(String methodName, Object[] args) throws DAException {
		// When f() is false and j() is true, the call is passed by name to b(String, Object[]) and
		// no SQL runs; each public operation here starts with this check.
		if (methodName.equals("deleteFetched()")) {
			if (!f() && j()) {
				b("deleteFetched()", null);
				return;
			}
			PreparedStatement pstmt = null;
			try {
				if (!l())
					throw new DAException("CURSOR_NOT_OPEN");
				if (!k())
					throw new DAException("ROW_NOT_FETCHED");
				// The positioned DELETE targets the current row of the result set opened by
				// a(String) or b(String), so no key condition is needed.
				pstmt = b().d().prepareStatement("DELETE FROM " + TaskPersEntity.getSchemaPrefix() + "\"taskpers\" WHERE CURRENT OF " + b.getCursorName());
				pstmt.executeUpdate();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
			} finally {
				a(false);
				DatabaseAccess2.closeQuietly(pstmt, null);
			}
			b(false);
			TaskPersEntity tempObj = (TaskPersEntity)d;
			tempObj.b(false);
			e.b();
			return;
		}
		if (methodName.equals("updateFetched()")) {
			if (!f() && j()) {
				b("updateFetched()", null);
				return;
			}
			TaskPersEntity tempObj = (TaskPersEntity)d;
			PreparedStatement pstmt = null;
			try {
				if (!l())
					throw new DAException("CURSOR_NOT_OPEN");
				if (!k())
					throw new DAException("ROW_NOT_FETCHED");
				if (!tempObj.p())
					throw new DAException("NO_CHANGES_MADE");
				if (b().a)
					com.ibm.ivj.eab.dab.q.a = b().b;
				// Bind order must match the SET list built here: changed key columns name,
				// firstname, taskkey, then dirty typ and etat; with only firstname and etat set,
				// firstname binds to 1 and etat to 2.
				pstmt = b().d().prepareStatement(TaskPersEntity.metaData.a(TaskPersEntity.getSchemaPrefix(), tempObj.getKey().changedFlags, tempObj.dirtyFlags) + b.getCursorName());
				int i = 1;
				// Each value is checked before binding: null throws COLUMN_NOT_NULLABLE,
				// over-length (name 40, firstname 30, taskkey 10, typ and etat 1) throws
				// INVALID_LENGTH; 12 and 1 are the java.sql.Types codes for VARCHAR and CHAR.
				if (tempObj.getKey().changedFlags[0]) {
					if (tempObj.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (tempObj.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					pstmt.setObject(i++, tempObj.getName(), 12);
				}
				if (tempObj.getKey().changedFlags[1]) {
					if (tempObj.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (tempObj.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					pstmt.setObject(i++, tempObj.getFirstname(), 12);
				}
				if (tempObj.getKey().changedFlags[2]) {
					if (tempObj.getTaskkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
					if (tempObj.getTaskkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "taskkey");
					pstmt.setObject(i++, tempObj.getTaskkey(), 1);
				}
				if (tempObj.dirtyFlags[0]) {
					if (tempObj.getType() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (tempObj.getType().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
					pstmt.setObject(i++, tempObj.getType(), 1);
				}
				if (tempObj.dirtyFlags[1]) {
					if (tempObj.getState() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "etat");
					if (tempObj.getState().length() > 1)
						throw new DAException("INVALID_LENGTH", "etat");
					// etat is the last parameter, so i is not advanced.
					pstmt.setObject(i, tempObj.getState(), 1);
				}
				pstmt.executeUpdate();
				pstmt.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
			} finally {
				a(false);
				DatabaseAccess2.closeQuietly(pstmt, null);
			}
			tempObj.b(false);
			e.c();
			return;
		}
		super.a(methodName, args);
	}
	protected final com.ibm.ivj.eab.dab.e a() {
		TaskPersEntity e = new TaskPersEntity();
		e.setConnection(i());
		return e;
	}
	protected final void a(boolean v) {
		super.a(v);
	}
	/**
	 * Lookup order: this cursor's connection from i(), then TaskPersEntity's default manager, then
	 * m.c().
	 */
	public final com.ibm.ivj.eab.dab.m b() {
		if (i() != null)
			return i();
		if (TaskPersEntity.getDefaultManager() != null)
			return TaskPersEntity.getDefaultManager();
		return com.ibm.ivj.eab.dab.m.c();
	}
	/**
	 * Ends with a space so a caller's clause appends directly, e.g. WHERE T1."typ" = 'A'.
	 */
	private static String baseSelect() {
		return "SELECT T1.\"name\",                    T1.\"firstname\",                    T1.\"typ\",                    T1.\"taskkey\",                    T1.\"etat\"         FROM " + TaskPersEntity.getSchemaPrefix() + "\"taskpers\" T1 ";
	}

	protected final com.ibm.ivj.eab.dab.e c() {
		return new TaskPersEntity();
	}

	public final void a(String whereClause) throws DAException {
		if (!f() && j())
		{
			b("open(String)", new Object[]{whereClause});
			return;
		}
		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (l())
				h();
			// A null clause becomes empty, selecting every row.
			if (whereClause == null)
				whereClause = "";
			a_2 = b().d().prepareStatement(baseSelect() + whereClause);
			g();
			b = a_2.executeQuery();
			c = new ResultRowMapper();
			c(true);
		} catch (SQLException e) {
			throw new DAException("OPEN_FAILED", e);
		}finally {
			a(false);
		}
		e.a("open(String)");
	}
	/**
	 * Like a(String), but calls e() after the query, reports SELECT_FAILED, runs d() in finally
	 * before a(false), and ends with e.b instead of e.a.
	 */
	public final void b(String whereClause) throws DAException {
		if (!f() && j())
		{
			b("select(String)", new Object[]{whereClause});
			return;
		}
		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (l())
				h();
			if (whereClause == null)
				whereClause = "";
			a_2 = b().d().prepareStatement(baseSelect() + whereClause);
			g();
			b = a_2.executeQuery();
			c = new ResultRowMapper();
			e();
		} catch (SQLException e) {
			throw new DAException("SELECT_FAILED", e);
		}finally {
			d();
			a(false);
		}
		e.b("select(String)");
	}

	public TaskPersCursor5(){
	}
	public TaskPersCursor5(com.ibm.ivj.eab.dab.m newConnection){
		super(newConnection);
	}
}
