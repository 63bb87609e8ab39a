/*
 * Cursor over the telem table that adds positioned delete and update of the fetched row. The
 * dispatcher a(String, Object[]) routes "deleteFetched()" and "updateFetched()" to those methods
 * and passes any other name to the superclass. Delete, update, open and select each run at once,
 * or, when f() is false and j() is true, pass their name and arguments to b(String, Object[])
 * instead. Statements run on the connection chosen by b(). Rows come from the 14-column SELECT in
 * fetchNext2 under TelemBean's schema prefix and are mapped by TelemBeanRowMapper.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class TelemCursor2 extends com.ibm.ivj.eab.dab.n {
	public TelemCursor2() {
		super();
	}
	public TelemCursor2(com.ibm.ivj.eab.dab.m initConnection) {
		super(initConnection);
	}
	public void a(String methodName, Object[] inArgs) throws DAException {
		if (methodName.equals("deleteFetched()")) {
			deleteFetched();
		} else if (methodName.equals("updateFetched()")) {
			updateFetched();
		} else
			super.a(methodName, inArgs);
	}
	/**
	 * Throws CURSOR_NOT_OPEN unless l() is true and ROW_NOT_FETCHED unless k() is true. The delete
	 * uses WHERE CURRENT OF with the result set's cursor name, so it targets the row the cursor is
	 * on.
	 */
	private void deleteFetched() throws DAException {
		if (f() || !j()) {
			PreparedStatement statement = null;
			try {
				if (!l())
					throw new DAException("CURSOR_NOT_OPEN");
				if (!k())
					throw new DAException("ROW_NOT_FETCHED");
				statement = b().d().prepareStatement(
					"DELETE FROM " + TelemBean.getSchemaPrefix() + "\"telem\" WHERE CURRENT OF " + b.getCursorName());
				statement.executeUpdate();
			} catch (SQLException exception) {
				throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", exception);
			} finally {
				DatabaseAccess2.closeQuietly(statement, null);
				// Runs whether or not the delete succeeds; the b(false) calls and e.b() below are
				// reached only when no exception escaped.
				super.a(false);
			}
			b(false);
			((TelemBean) d).b(false);
			e.b();
		} else
			b("deleteFetched()", null);
	}
	/**
	 * Writes only changed columns: the SQL comes from TelemBean.tableDescriptor given the key
	 * flags and the bean flags, and each flagged column takes the next parameter in a fixed order,
	 * so a column's position depends on which earlier columns are flagged.
	 */
	private void updateFetched() throws DAException {
		if (f() || !j()) {
			TelemBean bean = (TelemBean) d;
			PreparedStatement statement = null;
			try {
				if (!l())
					throw new DAException("CURSOR_NOT_OPEN");
				if (!k())
					throw new DAException("ROW_NOT_FETCHED");
				// Checked before any statement is prepared, so an update with p() false never
				// reaches the database.
				if (!bean.p())
					throw new DAException("NO_CHANGES_MADE");
				// hand the connection's setting over to the library's global state
				if (b().a)
					com.ibm.ivj.eab.dab.q.a = b().b;
				// The cursor name is appended to the descriptor's text, so the update is
				// positioned on the current row.
				statement = b().d().prepareStatement(
					TelemBean.tableDescriptor.a(TelemBean.getSchemaPrefix(), bean.getDataId().dirtyFlags, bean.dirtyFlags)
						+ b.getCursorName());
				// paramIndex advances only for flagged columns, e.g. with only type and name
				// dirty, type binds to 1 and name to 2.
				int paramIndex = 1;
				// The key flag lives in the data id, apart from the bean's own dirtyFlags, which
				// run from type at 0 to cod at 12.
				if (bean.getDataId().dirtyFlags[0]) {
					// The CHAR columns primkey, type, modest and cod reject null with
					// COLUMN_NOT_NULLABLE and overlong values with INVALID_LENGTH, limit 10 for
					// primkey and 1 for the rest, e.g. a type of "AB" fails.
					if (bean.getPrimkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					if (bean.getPrimkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					statement.setObject(paramIndex++, bean.getPrimkey(), Types.CHAR);
				}
				if (bean.dirtyFlags[0]) {
					if (bean.getType() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if (bean.getType().length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					statement.setObject(paramIndex++, bean.getType(), Types.CHAR);
				}
				// The integer columns nicon and nbcont are bound without checks.
				if (bean.dirtyFlags[1]) {
					statement.setObject(paramIndex++, new Integer(bean.getNicon()), Types.INTEGER);
				}
				if (bean.dirtyFlags[2]) {
					if (bean.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (bean.getName().length() > 255)
						throw new DAException("INVALID_LENGTH", "name");
					statement.setObject(paramIndex++, bean.getName(), Types.VARCHAR);
				}
				// Nullable VARCHAR columns bind SQL NULL for a null value and check length only
				// when present: 255 for dirname, postit and objet, 40 for typelem and the three
				// ref columns.
				if (bean.dirtyFlags[3]) {
					if (bean.getDirname() == null)
						statement.setNull(paramIndex++, Types.VARCHAR);
					else {
						if (bean.getDirname().length() > 255)
							throw new DAException("INVALID_LENGTH", "dirname");
						statement.setObject(paramIndex++, bean.getDirname(), Types.VARCHAR);
					}
				}
				if (bean.dirtyFlags[4]) {
					if (bean.getTypelem() == null)
						statement.setNull(paramIndex++, Types.VARCHAR);
					else {
						if (bean.getTypelem().length() > 40)
							throw new DAException("INVALID_LENGTH", "typelem");
						statement.setObject(paramIndex++, bean.getTypelem(), Types.VARCHAR);
					}
				}
				if (bean.dirtyFlags[5]) {
					if (bean.getRef1() == null)
						statement.setNull(paramIndex++, Types.VARCHAR);
					else {
						if (bean.getRef1().length() > 40)
							throw new DAException("INVALID_LENGTH", "ref1");
						statement.setObject(paramIndex++, bean.getRef1(), Types.VARCHAR);
					}
				}
				if (bean.dirtyFlags[6]) {
					if (bean.getRef2() == null)
						statement.setNull(paramIndex++, Types.VARCHAR);
					else {
						if (bean.getRef2().length() > 40)
							throw new DAException("INVALID_LENGTH", "ref2");
						statement.setObject(paramIndex++, bean.getRef2(), Types.VARCHAR);
					}
				}
				if (bean.dirtyFlags[7]) {
					if (bean.getRef3() == null)
						statement.setNull(paramIndex++, Types.VARCHAR);
					else {
						if (bean.getRef3().length() > 40)
							throw new DAException("INVALID_LENGTH", "ref3");
						statement.setObject(paramIndex++, bean.getRef3(), Types.VARCHAR);
					}
				}
				if (bean.dirtyFlags[8]) {
					statement.setObject(paramIndex++, new Integer(bean.getNbcont()), Types.INTEGER);
				}
				if (bean.dirtyFlags[9]) {
					if (bean.getPostit() == null)
						statement.setNull(paramIndex++, Types.VARCHAR);
					else {
						if (bean.getPostit().length() > 255)
							throw new DAException("INVALID_LENGTH", "postit");
						statement.setObject(paramIndex++, bean.getPostit(), Types.VARCHAR);
					}
				}
				if (bean.dirtyFlags[10]) {
					if (bean.getObjet() == null)
						statement.setNull(paramIndex++, Types.VARCHAR);
					else {
						if (bean.getObjet().length() > 255)
							throw new DAException("INVALID_LENGTH", "objet");
						statement.setObject(paramIndex++, bean.getObjet(), Types.VARCHAR);
					}
				}
				if (bean.dirtyFlags[11]) {
					if (bean.getModest() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "modest");
					if (bean.getModest().length() > 1)
						throw new DAException("INVALID_LENGTH", "modest");
					statement.setObject(paramIndex++, bean.getModest(), Types.CHAR);
				}
				if (bean.dirtyFlags[12]) {
					if (bean.getCod() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					if (bean.getCod().length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					// cod is the last possible parameter, so the index is not advanced after it.
					statement.setObject(paramIndex, bean.getCod(), Types.CHAR);
				}
				statement.executeUpdate();
				statement.close();
			} catch (SQLException exception) {
				throw new DAException("ERROR_IN_METHOD", "updateFetched() ", exception);
			} finally {
				DatabaseAccess2.closeQuietly(statement, null);
				// Runs on success or failure; bean.b(false) and e.c() below are reached only after
				// a successful update.
				super.a(false);
			}
			bean.b(false);
			e.c();
		} else
			b("updateFetched()", null);
	}
	/**
	 * The new bean takes this cursor's own connection from i(), which can be null, as b() allows
	 * for.
	 */
	protected com.ibm.ivj.eab.dab.e a() {
		TelemBean browser = new TelemBean();
		browser.setConnection(i());
		return browser;
	}
	protected void a(boolean status) {
		super.a(status);
	}
	/**
	 * Prefers the cursor's own connection, then TelemBean's shared one, then m.c().
	 */
	public com.ibm.ivj.eab.dab.m b() {

		if (i() != null) {
			return i();
		} else if (TelemBean.getSharedConnection() != null) {
			return TelemBean.getSharedConnection();
		} else {
			return com.ibm.ivj.eab.dab.m.c();
		}
	}
	/**
	 * The caller's text is appended right after "T1 " with nothing in between, so it must start
	 * with its own clause keyword, e.g. WHERE T1."type" = 'A'.
	 */
	private static String fetchNext2() {

		return "SELECT T1.\"primkey\",                    T1.\"type\",                    T1.\"nicon\",                    T1.\"name\",                    T1.\"dirname\",                    T1.\"typelem\",                    T1.\"ref1\",                    T1.\"ref2\",                    T1.\"ref3\",                    T1.\"nbcont\",                    T1.\"postit\",                    T1.\"objet\",                    T1.\"modest\",                    T1.\"cod\"         FROM "
			+ TelemBean.getSchemaPrefix()
			+ "\"telem\" T1 ";
	}
	protected com.ibm.ivj.eab.dab.e c() {
		return new TelemBean();
	}
	/**
	 * A null clause becomes empty, selecting the whole table. If l() is true, h() is called before
	 * the new statement is prepared. The statement is kept in a_2 and its result set in b, and
	 * c(true) runs only if the query succeeds.
	 */
	public void a(String where) throws DAException {
		if (!f() && j()) {
			b("open(String)", new Object[] { where });
			return;
		}
		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (l())
				h();
			if (where == null)
				where = "";
			a_2 = b().d().prepareStatement(fetchNext2() + where);
			g();
			b = a_2.executeQuery();
			c = new TelemBeanRowMapper();
			c(true);
		} catch (SQLException exception) {
			// SQL failures become OPEN_FAILED; super.a(false) runs either way, but e.a is reached
			// only on success.
			throw new DAException("OPEN_FAILED", exception);
		} finally {
			super.a(false);
		}
		e.a("open(String)");
	}
	/**
	 * Follows the same steps as the open method above, but calls e() instead of c(true), calls d()
	 * in the finally block on every path, reports SELECT_FAILED, and ends with e.b.
	 */
	public void b(String where) throws DAException {
		if (!f() && j()) {
			b("select(String)", new Object[] { where });
			return;
		}
		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (l())
				h();
			if (where == null)
				where = "";
			a_2 = b().d().prepareStatement(fetchNext2() + where);
			g();
			b = a_2.executeQuery();
			c = new TelemBeanRowMapper();
			e();
		} catch (SQLException exception) {
			throw new DAException("SELECT_FAILED", exception);
		} finally {
			d();
			super.a(false);
		}
		e.b("select(String)");
	}
}
