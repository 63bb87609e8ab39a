/*
 * Runs cursor work against the AUTHOR table: opening or selecting with a fixed eight-column SELECT
 * plus a caller-supplied tail, and deleting or updating the row the cursor sits on with WHERE
 * CURRENT OF and the JDBC cursor name. The command dispatcher a(String, Object[]) and the open and
 * select methods share one guard: when f() is false and j() is true, the call is passed by name to
 * b(String, Object[]) instead of running here. Connections come from b(), and each executing
 * branch calls a(false) in a finally block, whatever the outcome.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class AuthorCursor3
extends com.ibm.ivj.eab.dab.n {

	public AuthorCursor3() {
	}

	public AuthorCursor3(com.ibm.ivj.eab.dab.m connection) {
		super(connection);
	}

	// Asynchronous methods
	public final void a(String cmd, Object[] args)
	throws DAException {
		if (cmd.equals("deleteFetched()")) {
			AuthorCursor3 cursor;
			// In the deferred branch, only the command name and null arguments are handed to
			// b(String, Object[]).
			if (!(cursor = this).f() && cursor.j()) {
				cursor.b("deleteFetched()", null);
			} else {
				try {
				// The cursor must be open and positioned on a fetched row; either failure throws
				// before any SQL is prepared.
				if (!cursor.l()) throw new DAException("CURSOR_NOT_OPEN");
				if (!cursor.k()) throw new DAException("ROW_NOT_FETCHED");
				PreparedStatement statement;
				// The positioned DELETE targets the row that the ResultSet b currently sits on.
				// The statement is closed even if executeUpdate fails, and SQLException becomes
				// ERROR_IN_METHOD.
				statement = cursor.b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(AuthorRecord2.getSchemaPrefix()).append("\"AUTHOR\" WHERE CURRENT OF ").append(cursor.b.getCursorName()).toString()); try { statement.executeUpdate(); } finally { statement.close(); } } catch (SQLException se) { throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", se); } finally { cursor.a(false); }
				// These resets and e.b() are reached only after a successful delete; any exception
				// skips them.
				cursor.b(false);
				((AuthorRecord2)cursor.d).b(false);
				cursor.e.b();
			}
		} else if (cmd.equals("updateFetched()")) {
			AuthorCursor3 cursor;
			if (!(cursor = this).f() && cursor.j()) {
				cursor.b("updateFetched()", null);
			} else {
				AuthorRecord2 record;
				record = (AuthorRecord2)cursor.d;
				try {
					if (!cursor.l()) throw new DAException("CURSOR_NOT_OPEN");
					if (!cursor.k()) throw new DAException("ROW_NOT_FETCHED");
					// An update with no changed column is refused, so no statement is prepared
					// when nothing changed.
					if (!record.p()) throw new DAException("NO_CHANGES_MADE");
					if (cursor.b().a) {
						com.ibm.ivj.eab.dab.q.a = cursor.b().b;
					}
					PreparedStatement cs;
					// The SQL text is built from both sets of change flags, and the cursor name is
					// appended to it. Placeholders are positional, so each changed column below
					// takes the next index in this fixed order. For example, with only name and
					// e_mail changed, name binds to 1 and e_mail to 2.
					String updateSql = AuthorRecord2.metadata.a(AuthorRecord2.getSchemaPrefix(), record.getDataId().changed, record.changed);
					cs = cursor.b().d().prepareStatement( updateSql + cursor.b.getCursorName());
					try {
					int paramIndex = 1;
					// elemkey, name, firstname and typ reject null and are length-checked at 10,
					// 40, 30 and 1 characters; a failed check throws before executeUpdate, so the
					// row is left unchanged.
					if (record.getDataId().changed[0]) {
						// elemkey
						if (record.getElemKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
						if (record.getElemKey().length() > 10) throw new DAException("INVALID_LENGTH", "elemkey");
						cs.setObject(paramIndex++, record.getElemKey(), Types.CHAR);
					}
					if (record.getDataId().changed[1]) {
						// name
						if (record.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
						if (record.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
						cs.setObject(paramIndex++, record.getName(), Types.VARCHAR);
					}
					if (record.getDataId().changed[2]) {
						// firstname
						if (record.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
						if (record.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
						cs.setObject(paramIndex++, record.getFirstName(), Types.VARCHAR);
					}
					if (record.getDataId().changed[3]) {
						// typ
						if (record.getTyp() == null) throw new DAException("COLUMN_NOT_NULLABLE", "typ");
						if (record.getTyp().length() > 1) throw new DAException("INVALID_LENGTH", "typ");
						cs.setObject(paramIndex++, record.getTyp(), Types.CHAR);
					}
					// The remaining columns accept null and bind SQL NULL with the matching type;
					// only non-null strings are length-checked.
					if (record.changed[0]) {
						// titre
						if (record.getTitle() == null) cs.setNull(paramIndex++ , Types.VARCHAR);
						else {
							if (record.getTitle().length() > 40) throw new DAException("INVALID_LENGTH", "titre");
							cs.setObject(paramIndex++, record.getTitle(), Types.VARCHAR);
						}
					}
					if (record.changed[1]) {
						// e_mail
						if (record.getEmail() == null) cs.setNull(paramIndex++ , Types.VARCHAR);
						else {
							if (record.getEmail().length() > 70) throw new DAException("INVALID_LENGTH", "e_mail");
							cs.setObject(paramIndex++, record.getEmail(), Types.VARCHAR);
						}
					}
					if (record.changed[2]) {
						// maildate
						if (record.getMailDate() == null) cs.setNull(paramIndex++ , Types.DATE);
						else cs.setDate(paramIndex++, record.getMailDate());
					}
					// mailkey is the last possible parameter, so paramIndex is not advanced after
					// it.
					if (record.changed[3]) {
						// mailkey
						if (record.getMailKey() == null) cs.setNull(paramIndex , Types.CHAR);
						else {
							if (record.getMailKey().length() > 10) throw new DAException("INVALID_LENGTH", "mailkey");
							cs.setObject(paramIndex, record.getMailKey(), Types.CHAR);
						}
					}
					cs.executeUpdate();
					} finally { cs.close(); }
				} catch (SQLException se) { throw new DAException("ERROR_IN_METHOD", "updateFetched() ", se); } finally { cursor.a(false); }
				// record.b(false) and e.c() run only after a successful update; an exception skips
				// both.
				record.b(false);
				cursor.e.c();
			}
		} else super.a(cmd, args);
	}

	// Factory methods
	protected final com.ibm.ivj.eab.dab.e a() {
		// Builds the record that receives fetched rows, bound to this cursor's i() connection.
		AuthorRecord2 obj;
		(obj = new AuthorRecord2()).setConnection(i());
		return obj;
	}

	protected final void a(boolean flag) {
		super.a(flag);
	}

	/**
	 * Lookup order is the cursor's own i(), then AuthorRecord2's default connection, then m.c();
	 * the first non-null value wins.
	 */
	public final com.ibm.ivj.eab.dab.m b() {
		if (i() != null) {
			return i();
		}
		if (AuthorRecord2.getDefaultConnection() != null) {
			return AuthorRecord2.getDefaultConnection();
		}
		return com.ibm.ivj.eab.dab.m.c();
	}

	// Statement management
	private static String fetchNext2() {
		// The text ends with a space after the alias T1, so a caller's clause can be appended
		// directly.
		return new StringBuffer().append(
"SELECT T1.\"ELEMKEY\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"TYP\",                    T1.\"TITRE\",                    T1.\"E_MAIL\",                    T1.\"MAILDATE\",                    T1.\"MAILKEY\"         FROM ").append(AuthorRecord2.getSchemaPrefix()).append("\"AUTHOR\" T1 ").toString();
	}

	/**
	 * Unlike a(), this record is created without setting a connection.
	 */
	protected final com.ibm.ivj.eab.dab.e c() {
		return (new AuthorRecord2());
	}

	// Type-specific operations
	// Asynchronous method.
	public final void a(String str)
	throws DAException {
		if (!f() && j()) {
			b("open(String)", new Object[] { str });
		} else {
			try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// When l() is true, h() runs before a_2 and b are reassigned.
			if (l()) {
				h();
			}
			// A null clause becomes empty, which selects every AUTHOR row.
			if (str == null)
				str = "";
			a_2 = b().d().prepareStatement(fetchNext2() + str);
			g();
			b = a_2.executeQuery();
			// Rows from this result are mapped by EntryRowMapper.
			c = new EntryRowMapper();
			c(true);
			} catch (SQLException se) { throw new DAException("OPEN_FAILED", se); } finally { a(false); }
			// Reached only after a successful open; SQL failures surface as OPEN_FAILED.
			e.a("open(String)");
		}
	}

	public final void b(String str)
	throws DAException {
		// This follows the same steps as open(String), but it calls e() instead of c(true), wraps
		// errors as SELECT_FAILED, and calls d() in the finally block before a(false).
		if (!f() && j()) {
			b("select(String)", new Object[] { str });
		} else {
			try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (l()) {
				h();
			}
			if (str == null)
				str = "";
			a_2 = b().d().prepareStatement(fetchNext2() + str);
			g();
			b = a_2.executeQuery();
			c = new EntryRowMapper();
			e();
			} catch (SQLException se) { throw new DAException("SELECT_FAILED", se); } finally { d(); a(false); }	e.b("select(String)");
		}
	}
}
