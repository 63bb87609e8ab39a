/*
 * Cursor over the TELEM table that opens queries built from a fixed column list plus a caller
 * suffix. The named operations deleteFetched() and updateFetched() act on the current row through
 * WHERE CURRENT OF. Any other name goes to the superclass. In each operation, a call for which f()
 * is false and j() is true is passed to b with its name and arguments, and the method returns
 * without running SQL. The finally blocks always call super.a(false), whether the operation
 * succeeds or fails.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class TelemCursor7 extends com.ibm.ivj.eab.dab.n {
	public TelemCursor7() {}
	
	public TelemCursor7(com.ibm.ivj.eab.dab.m connection) { super(connection); }
	
	public final void a(String method, Object[] args) throws DAException {
		// Operations are chosen by exact string match on the method name, parentheses included.
		if (method.equals("deleteFetched()")) {
			if (!f() && j()) {
				b("deleteFetched()", null);
				return;
			}
			TelemRecord3 obj;
			try {
				if (l()) {
					if (k()) {
						// Both checks must pass before the delete runs: l() is true, or
						// CURSOR_NOT_OPEN is thrown, and k() is true, or ROW_NOT_FETCHED is
						// thrown. These DAExceptions are not SQLExceptions, so they pass the catch
						// unchanged, and the finally still runs.
						PreparedStatement ps = b().d().prepareStatement("DELETE FROM " + TelemRecord3.getSchemaPrefix() + "TELEM WHERE CURRENT OF " + b.getCursorName());
						ps.executeUpdate();
					} else {
						throw new DAException("ROW_NOT_FETCHED");
					}
				} else
					throw new DAException("CURSOR_NOT_OPEN");
			} catch (SQLException sqlException) {
				throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlException);
			} finally {
				super.a(false);
			}
			// These follow-up steps run only when the delete succeeded, because every failure
			// above throws.
			b(false);
			obj = (TelemRecord3)d;
			obj.b(false);
			e.b();
		} else if (method.equals("updateFetched()")) {
			if (!f() && j()) {
				b("updateFetched()", null);
				return;
			}
			TelemRecord3 obj = (TelemRecord3)d;
			try {
				if (!l())
					throw new DAException("CURSOR_NOT_OPEN");
				if (!k())
					throw new DAException("ROW_NOT_FETCHED");
				if (!obj.p()) {
					throw new DAException("NO_CHANGES_MADE");
				} else {
					if (b().a)
						com.ibm.ivj.eab.dab.q.a = b().b;
					// The UPDATE text comes from the metadata using the key's modified flags and
					// the record's dirtyFlags, and the cursor name is appended after it.
					PreparedStatement ps = b().d().prepareStatement(TelemRecord3.metadata.a(TelemRecord3.getSchemaPrefix(), obj.getDataId().modified, obj.dirtyFlags) + b.getCursorName());
					// pcount advances only for the columns that are bound, so a column's parameter
					// position depends on which flags are set. Example: with the key unchanged and
					// only name (flag 2) and cod (flag 12) dirty, name binds to 1 and cod to 2.
					int pcount = 1;
					// A changed primary key is bound first, ahead of the dirty columns
					if (obj.getDataId().modified[0]) {
						// Each column is checked as it is bound. primkey, type, name, modest and
						// cod reject null; the other text columns bind SQL NULL instead. The
						// length limits are 10 for primkey, 1 for type, modest and cod, 40 for
						// typelem and ref1 to ref3, and 255 for name, dirname, postit and objet.
						if (obj.getPrimkey() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
						} else if (obj.getPrimkey().length() > 10) {
							throw new DAException("INVALID_LENGTH", "primkey");
						} else {
							ps.setObject(pcount++, obj.getPrimkey(), Types.CHAR);
						}

					}
					if (obj.dirtyFlags[0]) {
						if (obj.getType() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "type");
						} else if (obj.getType().length() > 1) {
							throw new DAException("INVALID_LENGTH", "type");
						} else {
							ps.setObject(pcount++, obj.getType(), Types.CHAR);
						}

					}
					if (obj.dirtyFlags[1]) {
						// nicon is bound as a long, widened from its Integer value; nbcont is
						// bound the same way below.
						ps.setLong(pcount++, (new Integer(obj.getNicon())).longValue());
					}
					if (obj.dirtyFlags[2]) {
						if (obj.getName() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "name");
						} else if (obj.getName().length() > 255) {
							throw new DAException("INVALID_LENGTH", "name");
						} else {
							ps.setObject(pcount++, obj.getName(), Types.VARCHAR);
						}

					}
					if (obj.dirtyFlags[3]) {
						if (obj.getDirname() == null) {
							ps.setNull(pcount++, Types.VARCHAR);
						} else if (obj.getDirname().length() > 255) {
							throw new DAException("INVALID_LENGTH", "dirname");
						} else {
							ps.setObject(pcount++, obj.getDirname(), Types.VARCHAR);
						}
					}
					if (obj.dirtyFlags[4]) {
						if (obj.getTypelem() == null) {
							ps.setNull(pcount++, Types.VARCHAR);
						} else if (obj.getTypelem().length() > 40) {
							throw new DAException("INVALID_LENGTH", "typelem");
						} else {
							ps.setObject(pcount++, obj.getTypelem(), Types.VARCHAR);
						}
					}
					if (obj.dirtyFlags[5]) {
						if (obj.getRef1() == null) {
							ps.setNull(pcount++, Types.VARCHAR);
						} else if (obj.getRef1().length() > 40) {
							throw new DAException("INVALID_LENGTH", "ref1");
						} else {
							ps.setObject(pcount++, obj.getRef1(), Types.VARCHAR);
						}
					}
					if (obj.dirtyFlags[6]) {
						if (obj.getRef2() == null) {
							ps.setNull(pcount++, Types.VARCHAR);
						} else if (obj.getRef2().length() > 40) {
							throw new DAException("INVALID_LENGTH", "ref2");
						} else {
							ps.setObject(pcount++, obj.getRef2(), Types.VARCHAR);
						}
					}
					if (obj.dirtyFlags[7]) {
						if (obj.getRef3() == null) {
							ps.setNull(pcount++, Types.VARCHAR);
						} else if (obj.getRef3().length() > 40) {
							throw new DAException("INVALID_LENGTH", "ref3");
						} else {
							ps.setObject(pcount++, obj.getRef3(), Types.VARCHAR);
						}
					}
					if (obj.dirtyFlags[8]) {
						ps.setLong(pcount++, (new Integer(obj.getNbcont())).longValue());
					}
					if (obj.dirtyFlags[9]) {
						if (obj.getPostit() == null) {
							ps.setNull(pcount++, Types.VARCHAR);
						} else if (obj.getPostit().length() > 255) {
							throw new DAException("INVALID_LENGTH", "postit");
						} else {
							ps.setObject(pcount++, obj.getPostit(), Types.VARCHAR);
						}
					}
					if (obj.dirtyFlags[10]) {
						if (obj.getObjet() == null) {
							ps.setNull(pcount++, Types.VARCHAR);
						} else if (obj.getObjet().length() > 255) {
							throw new DAException("INVALID_LENGTH", "objet");
						} else {
							ps.setObject(pcount++, obj.getObjet(), Types.VARCHAR);
						}
					}
					if (obj.dirtyFlags[11]) {
						if (obj.getModest() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "modest");
						} else if (obj.getModest().length() > 1) {
							throw new DAException("INVALID_LENGTH", "modest");
						} else {
							ps.setObject(pcount++, obj.getModest(), Types.CHAR);
						}

					}
					if (obj.dirtyFlags[12]) {
						if (obj.getCod() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "cod");
						} else if (obj.getCod().length() > 1) {
							throw new DAException("INVALID_LENGTH", "cod");
						} else {
							ps.setObject(pcount++, obj.getCod(), Types.CHAR);
						}

					}
					// The statement runs only after every dirty column passed its check. A failing
					// check throws before any row is changed.
					ps.executeUpdate();
					ps.close();
				}
			} catch (SQLException sqlException) {
				throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlException);
			} finally {
				super.a(false);
			}
			obj.b(false);
			e.c();
		} else {
			super.a(method, args);
		}
	}
	
	protected final com.ibm.ivj.eab.dab.e a() {
		TelemRecord3 obj = new TelemRecord3();
		obj.setConnection(i());
		return obj;
	}
	
	protected final void a(boolean value) { super.a(value); }
	
	/**
	 * Uses i() when it is non-null, then TelemRecord3.getManager(), and otherwise
	 * com.ibm.ivj.eab.dab.m.c().
	 */
	public final com.ibm.ivj.eab.dab.m b() {
		if (i() != null)
			return i();
		if (TelemRecord3.getManager() != null)
			return TelemRecord3.getManager();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}
	
	// Base SELECT over the TELEM table; callers append the rest of the query
	private static String fetchNext2() {
		// Selects the fourteen TELEM columns from primkey to cod. The text ends after the alias T1
		// and a space, so a suffix such as WHERE T1.TYPE = 'A' can follow directly.
		return "SELECT T1.PRIMKEY,                    T1.TYPE,                    T1.NICON,                    T1.NAME,                    T1.DIRNAME,                    T1.TYPELEM,                    T1.REF1,                    T1.REF2,                    T1.REF3,                    T1.NBCONT,                    T1.POSTIT,                    T1.OBJET,                    T1.MODEST,                    T1.COD         FROM " + TelemRecord3.getSchemaPrefix() + "TELEM T1 ";
	}
	
	protected final com.ibm.ivj.eab.dab.e c() { return new TelemRecord3(); }
	
	public final void a(String query) throws DAException {
		if (!f() && j()) {
			b("open(String)", new Object[] {query});
			return;
		}
		try {
			if (b() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			} else {
				if (l())
					h();
				// A null query becomes empty, so the base SELECT runs alone over the whole table.
				// If l() is true, h() is called before the new statement is prepared.
				if (query == null)
					query = "";
				a_2 = b().d().prepareStatement(fetchNext2() + query);
				g();
				b = a_2.executeQuery();
				c = new TelemRecordRowMapper3();
				c(true);
			}
		} catch (SQLException sqlException) {
			throw new DAException("OPEN_FAILED", sqlException);
		} finally {
			super.a(false);
		}
		e.a("open(String)");
	}
	
	/**
	 * Builds the query the same way as the open method. It differs in calling e() after mapping,
	 * calling d() in the finally before super.a(false), reporting SELECT_FAILED, and passing
	 * select(String) to e.b.
	 */
	public final void b(String query) throws DAException {
		if (!f() && j()) {
			b("select(String)", new Object[] {query});
			return;
		}
		try {
			if (b() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			} else {
				if (l())
					h();
				if (query == null)
					query = "";
				a_2 = b().d().prepareStatement(fetchNext2() + query);
				g();
				b = a_2.executeQuery();
				c = new TelemRecordRowMapper3();
				e();
			}
		} catch (SQLException sqlException) {
			throw new DAException("SELECT_FAILED", sqlException);
		} finally {
			d();
			super.a(false);
		}
		e.b("select(String)");
	}
}
