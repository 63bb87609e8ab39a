/*
 * Drives a database cursor over the PRGNAME table for ProgramNameRecord rows. open(String) and
 * select(String) build a SELECT from a fixed column list plus caller-supplied text, run it on the
 * connection chosen by b(), and install a ProgramNameRecordRowMapper. a(String, Object[]) then
 * performs a positioned delete or update of the fetched row using WHERE CURRENT OF the result
 * set's cursor name, and passes other commands to the superclass. Whenever an operation runs here
 * rather than being deferred, a(false) is called in a finally block, so it happens whether the
 * statement succeeds or throws.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class PrgNameCursor extends com.ibm.ivj.eab.dab.n {
	public final void a(String command, Object[] args) throws DAException {
		// When f() is false and j() is true, the command is not run here but handed to b(name,
		// null). The same gate guards updateFetched(), open and select.
		if (command.equals("deleteFetched()")) {
			if (f() || !j()) {
				try {
					if (!l()) {
						throw new DAException("CURSOR_NOT_OPEN");
					}
					if (!k()) {
						throw new DAException("ROW_NOT_FETCHED");
					}
					PreparedStatement statement =
						b()
							.d()
							.prepareStatement(
						("DELETE FROM "
							+ ProgramNameRecord.getSchemaPrefix()
							+ "PRGNAME WHERE CURRENT OF "
							+ b.getCursorName()));
					try {
						statement.executeUpdate();
					} finally {
						DatabaseAccess2.closeQuietly(statement, null);
					}
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
				} finally {
					this.a(false);
				}
				// These calls are reached only when the delete succeeded; an exception skips them,
				// though a(false) in the finally still runs.
				this.b(false);
				((ProgramNameRecord) d).b(false);
				e.b();
			} else {
				b("deleteFetched()", null);
			}
		} else
		
		
			if (command.equals("updateFetched()")) {
			if (f() || !j()) {
				ProgramNameRecord data = (ProgramNameRecord) d;
				PreparedStatement statement = null;
				try {
					if (!l()) {
						throw new DAException("CURSOR_NOT_OPEN");
					}
					if (!k()) {
						throw new DAException("ROW_NOT_FETCHED");
					}
					// A DAException thrown here is not caught by the SQLException handler, but the
					// finally still closes the statement.
					if (!data.p()) {
						throw new DAException("NO_CHANGES_MADE");
					}
					if (b().a) {
						com.ibm.ivj.eab.dab.q.a = b().b;
					}
					statement =
						b()
							.d()
							.prepareStatement(
								ProgramNameRecord.statementBuilder.a(
									ProgramNameRecord.getSchemaPrefix(),
									data.getConfigKey().changed,
									data.changedFlags)
									+ b.getCursorName());
					// Placeholders are numbered only for changed columns, in the fixed order
					// configname, extension, directoryname, filename, icon, so they line up with
					// the SQL built from the same two flag arrays. For example, with only
					// extension and filename changed, extension binds to 1 and filename to 2.
					int i = 1;
					if (data.getConfigKey().changed[0]) {
						if (data.getConfigName() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "configname");
						}
						if (data.getConfigName().length() > 20) {
							throw new DAException("INVALID_LENGTH", "configname");
						}
						statement.setObject(i++, data.getConfigName(), Types.CHAR);
					}
					if (data.getConfigKey().changed[1]) {
						if (data.getExtension() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "extension");
						}
						if (data.getExtension().length() > 10) {
							throw new DAException("INVALID_LENGTH", "extension");
						}
						statement.setObject(i++, data.getExtension(), Types.CHAR);
					}
					// directoryname is the only string column that accepts null, bound as SQL
					// NULL; the others throw COLUMN_NOT_NULLABLE.
					if (data.changedFlags[0]) {
						if (data.getDirectoryName() == null) {
							statement.setNull(i++, Types.VARCHAR);
						} else {
							if (data.getDirectoryName().length() > 255) {
								throw new DAException("INVALID_LENGTH", "directoryname");
							}
							statement.setObject(i++, data.getDirectoryName(), Types.VARCHAR);
						}
					}
					if (data.changedFlags[1]) {
						if (data.getFileName() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "filename");
						}
						if (data.getFileName().length() > 255) {
							throw new DAException("INVALID_LENGTH", "filename");
						}
						statement.setObject(i++, data.getFileName(), Types.VARCHAR);
					}
					if (data.changedFlags[2]) {
						statement.setLong(i, new Integer(data.getIcon()).longValue());
					}
					statement.executeUpdate();
					statement.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(statement, null);
					this.a(false);
				}
				data.b(false);
				e.c();
			} else {
				b("updateFetched()", null);
			}
		} else {
			super.a(command, args);
		}
	}

	
	/**
	 * Returns a record already bound to this cursor's i() connection, whereas c() returns one with
	 * no connection set.
	 */
	protected final com.ibm.ivj.eab.dab.e a() {
		ProgramNameRecord programName;
		programName = new ProgramNameRecord();
		programName.setConnection(i());
		return programName;
	}
	protected final void a(boolean value) {
		super.a(value);
	}

	/**
	 * Tries i(), then the record class's default manager, then the global m.c(); the first
	 * non-null one wins.
	 */
	public final com.ibm.ivj.eab.dab.m b() {
		if (i() != null) {
			return i();
		}
		if (ProgramNameRecord.getDefaultManager() != null) {
			return ProgramNameRecord.getDefaultManager();
		}
		return com.ibm.ivj.eab.dab.m.c();
	}
	/**
	 * Callers append their clause after the trailing space. For example, rest "WHERE T1.NICON = 3"
	 * yields "...PRGNAME T1 WHERE T1.NICON = 3".
	 */
	private static String baseSelectSql() {
		return new StringBuffer()
			.append("SELECT T1.CONFIGNAME,                    T1.EXTENSION,                    T1.DIRECTORYNAME,                    T1.FILENAME,                    T1.NICON         FROM ")
			.append(ProgramNameRecord.getSchemaPrefix())
			.append("PRGNAME T1 ")
			.toString();
	}

	protected final com.ibm.ivj.eab.dab.e c() {
		return new ProgramNameRecord();
	}
	/**
	 * A null rest becomes empty, so the whole table is selected. When l() is true, h() runs before
	 * the new statement is prepared. Failures surface as OPEN_FAILED, and e.a runs only after
	 * success.
	 */
	public final void a(String rest) throws DAException {
		if (!f() && j()) {
			b("open(String)", new Object[] { rest });
			return;
		}
		try {
			if (b() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			if (l()) {
				h();
			}
			if (rest == null) {
				rest = "";
			}
			a_2 = b().d().prepareStatement(new StringBuffer()
						.append(baseSelectSql())
						.append(rest)
						.toString()
				);
			g();
			b = a_2.executeQuery();
			this.c = new ProgramNameRecordRowMapper();
			c(true);
		} catch (SQLException exception) {
			throw new DAException("OPEN_FAILED", exception);
		} finally {
			this.a(false);
		}
		e.a("open(String)");
	}
	/**
	 * Follows the same query path as open(String), but calls e() and then, in the finally, d().
	 * Errors are reported as SELECT_FAILED, and on success it finishes with e.b instead of e.a.
	 */
	public final void b(String rest) throws DAException {
		if (!f() && j()) {
			b("select(String)", new Object[] { rest });
			return;
		}
		try {
			if (b() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			if (l()) {
				h();
			}
			if (rest == null) {
				rest = "";
			}
			a_2 = b().d().prepareStatement(
					new StringBuffer()
						.append(baseSelectSql())
						.append(rest)
						.toString()
			);
			g();
			b = a_2.executeQuery();
			this.c = new ProgramNameRecordRowMapper();
			e();
		} catch (SQLException exception) {
			throw new DAException("SELECT_FAILED", exception);
		} finally {
			d();
			this.a(false);
		}
		e.b("select(String)");
	}

}
