/*
 * Runs cursor operations on the ITEM table over JDBC. a(String) and b(String) prepare and run a
 * fixed 17-column SELECT, with a caller's clause added at the end, and keep the result set in
 * field b. The deleteFetched() and updateFetched() commands in a(String, Object[]) then issue
 * positioned SQL against that result set's cursor name. Before doing any work, every operation
 * checks !f() && j(); when that holds, the call goes to b(name, args) instead. The connection
 * comes from b(). Each statement ends with a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dab.n;
import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;
import com.ibm.ivj.eab.dab.e;
import com.ibm.ivj.eab.dab.q;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class ItemCursor6 extends n {

	public ItemCursor6() {
		super();
	}

	public ItemCursor6(m connection) {
		super(connection);
	}

	/**
	 * Matches the method name as an exact string, including the parentheses. Any other name, and
	 * its args, goes unchanged to the superclass.
	 */
	public final void a(String method, Object[] args) throws DAException {
		/*
		 	Execute this method on this database.
		 */
		if (method.equals("deleteFetched()")) {
			// Deletes the current object on this cursor
			if (!f() && j()) {
				// The call is handed on by name with null args, so nothing below runs on this
				// path.
				b("deleteFetched()", null);
			} else {
				PreparedStatement statement = null;
				try {
					if (!l()) {
						throw new DAException("CURSOR_NOT_OPEN");
					}
					if (!k()) {
						throw new DAException("ROW_NOT_FETCHED");
					}
					// Example: if getSchema() returns "APP.", the statement is DELETE FROM
					// APP."ITEM" WHERE CURRENT OF followed by the cursor name of result set b. The
					// schema is joined straight onto the quoted table name, so it must carry its
					// own separator.
					String query = "DELETE FROM "
						+ ItemRecord2.getSchema() +"\"ITEM\" WHERE CURRENT OF "
						+ b.getCursorName();
					statement = b().d().prepareStatement(query);
					statement.executeUpdate();
				} catch (SQLException e) {
					 // A DAException thrown by the checks is not an SQLException, so it skips this
					 // catch. The finally block still closes the statement and calls a(false) on
					 // every path.
					 throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(statement, null);
					a(false);
				}
				// These three calls are reached only when the delete succeeded, because each
				// failure leaves the method through an exception.
				b(false);
				((ItemRecord2)d).b(false);
				e.b();
			}
		} else if (method.equals("updateFetched()")) {
			// Updates the current object on this cursor
			if (!f() && j()) {
				b("updateFetched()", null);
			} else {
				// Cast to ItemRecord2, the type that a() and c() create.
				ItemRecord2 row = (ItemRecord2) d;
				PreparedStatement statement = null;
				try {
					if (!l()) {
						throw new DAException("CURSOR_NOT_OPEN");
					}
					if (!k()) {
						throw new DAException("ROW_NOT_FETCHED");
					}
					// Fails before any SQL is prepared when row.p() reports no changes.
					if (!(row.p())) {
						throw new DAException("NO_CHANGES_MADE");
					}
					if (b().a) {
						q.a = b().b;
					}
					// The UPDATE text is built from changeFlags and ends where the cursor name is
					// appended. The bindings below must follow the same flag order, 0 to 16, or
					// the placeholders will not line up.
					String sqlText = ItemRecord2.tableDescriptor.a(ItemRecord2.getSchema(), null, row.changeFlags)
							+ b.getCursorName();
					statement = b().d().prepareStatement(
						sqlText);
					// This is the 1-based JDBC parameter index, and it moves only for flagged
					// columns. Example: if only flags 1 and 10 are set, room number binds to
					// parameter 1 and item name to parameter 2.
					int count = 1;
			// Column rules: item number, both timestamps, item state, item type, item name and
			// both author fields throw COLUMN_NOT_NULLABLE on null. The other columns bind SQL
			// NULL instead. Maximum lengths are 10, 1, 255, 40 or 30 characters. A failing column
			// aborts the update before executeUpdate runs.
			if (row.changeFlags[0]) {
				if (row.getItemNumber() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
				}
				if (row.getItemNumber().length() > 10) {
					throw new DAException("INVALID_LENGTH", "itemnumber");
				}
				statement.setObject(count++,
						row.getItemNumber(),
						java.sql.Types.CHAR);
			}
			if (row.changeFlags[1]) {
				if (row.getRoomNumber() == null) {
					// Nullable CHAR columns bind a typed SQL NULL and skip the length check.
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getRoomNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "roomnumber");
					}
					statement.setObject(count++,
							row.getRoomNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[2]) {
				if (row.getCabNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getCabNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "cabnumber");
					}
					statement.setObject(count++,
							row.getCabNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[3]) {
				if (row.getBstackNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getBstackNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "bstacknumber");
					}
					statement.setObject(count++,
							row.getBstackNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[4]) {
				if (row.getBinderNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getBinderNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "bindernumber");
					}
					statement.setObject(count++,
							row.getBinderNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[5]) {
				if (row.getFolderNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getFolderNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "foldernumber");
					}
					statement.setObject(count++,
							row.getFolderNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[6]) {
				// Timestamps are checked only for null, not for length.
				if (row.getCreationDate() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
				}
				statement.setObject(count++,
						row.getCreationDate(),
						java.sql.Types.TIMESTAMP);
			}
			if (row.changeFlags[7]) {
				if (row.getModifData() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
				}
				statement.setObject(count++,
						row.getModifData(),
						java.sql.Types.TIMESTAMP);
			}
			if (row.changeFlags[8]) {
				if (row.getItemState() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
				}
				if (row.getItemState().length() > 1) {
					throw new DAException("INVALID_LENGTH", "itemstate");
				}
				statement.setObject(count++,
						row.getItemState(),
						java.sql.Types.CHAR);
			}
			if (row.changeFlags[9]) {
				if (row.getItemType() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
				}
				if (row.getItemType().length() > 1) {
					throw new DAException("INVALID_LENGTH", "itemtype");
				}
				statement.setObject(count++,
						row.getItemType(),
						java.sql.Types.CHAR);
			}
			if (row.changeFlags[10]) {
				if (row.getItemName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
				}
				if (row.getItemName().length() > 255) {
					throw new DAException("INVALID_LENGTH", "itemname");
				}
				statement.setObject(count++,
						row.getItemName(),
						java.sql.Types.VARCHAR);
			}
			if (row.changeFlags[11]) {
				if (row.getContentType() == null) {
					statement.setNull(count++, java.sql.Types.VARCHAR);
				} else {
					if (row.getContentType().length() > 40) {
						throw new DAException("INVALID_LENGTH", "contenttype");
					}
					statement.setObject(count++,
							row.getContentType(),
							java.sql.Types.VARCHAR);
				}
			}
			if (row.changeFlags[12]) {
				if (row.getReference1() == null) {
					statement.setNull(count++, java.sql.Types.VARCHAR);
				} else {
					if (row.getReference1().length() > 40) {
						throw new DAException("INVALID_LENGTH", "reference1");
					}
					statement.setObject(count++,
							row.getReference1(),
							java.sql.Types.VARCHAR);
				}
			}
			if (row.changeFlags[13]) {
				if (row.getReference2() == null) {
					statement.setNull(count++, java.sql.Types.VARCHAR);
				} else {
					if (row.getReference2().length() > 40) {
						throw new DAException("INVALID_LENGTH", "reference2");
					}
					statement.setObject(count++,
							row.getReference2(),
							java.sql.Types.VARCHAR);
				}
			}
			if (row.changeFlags[14]) {
				if (row.getReference3() == null) {
					statement.setNull(count++, java.sql.Types.VARCHAR);
				} else {
					if (row.getReference3().length() > 40) {
						throw new DAException("INVALID_LENGTH", "reference3");
					}
					statement.setObject(count++,
							row.getReference3(),
							java.sql.Types.VARCHAR);
				}
			}
			if (row.changeFlags[15]) {
				if (row.getAuthorName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
				}
				if (row.getAuthorName().length() > 40) {
					throw new DAException("INVALID_LENGTH", "authorname");
				}
				statement.setObject(count++,
						row.getAuthorName(),
						java.sql.Types.VARCHAR);
			}
			if (row.changeFlags[16]) {
				if (row.getAuthorFirstName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
				}
				if (row.getAuthorFirstName().length() > 30) {
					throw new DAException("INVALID_LENGTH", "authorfirstname");
				}
				statement.setObject(count,
						row.getAuthorFirstName(),
						java.sql.Types.VARCHAR);
			}
					// Runs once, after every changed column has been bound.
					statement.executeUpdate();
					statement.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(statement, null);
					a(false);
				}

				// Reached only after a successful update.
				row.b(false);

				e.c();
			}
		} else {
			// Not one of my methods so pass the parameters to super class for processing
			super.a(method, args);
		}
	}

	/**
	 * Creates a record tied to this cursor's own connection from i(). c() creates one with no
	 * connection set.
	 */
	protected final e a() {
		ItemRecord2 result = new ItemRecord2();
		result.setConnection(i());
		return result;
	}

	protected final void a(boolean isBusy) {
		super.a(isBusy);
	}

	/**
	 * Picks the connection in this order: this cursor's i(), then the ItemRecord2 default, then
	 * m.c(). Only the first non-null one is used.
	 */
	public final m b() {
		if (i() != null) {
			return i();
		} else if (ItemRecord2.getDefaultConnection() != null) {
			return ItemRecord2.getDefaultConnection();
		} else {
			return m.c();
		}
	}

	/**
	 * Column order is fixed, with alias T1. The trailing space lets a clause such as WHERE
	 * T1."ITEMSTATE" = 'A' be appended directly.
	 */
	private static String selectSql() {
		return "SELECT T1.\"ITEMNUMBER\"," +
								"                    T1.\"ROOMNUMBER\"," +
								"                    T1.\"CABNUMBER\"," +
								"                    T1.\"BSTACKNUMBER\"," +
								"                    T1.\"BINDERNUMBER\"," +
								"                    T1.\"FOLDERNUMBER\"," +
								"                    T1.\"CREATIONDATE\"," +
								"                    T1.\"MODIFDATA\"," +
								"                    T1.\"ITEMSTATE\"," +
								"                    T1.\"ITEMTYPE\"," +
								"                    T1.\"ITEMNAME\"," +
								"                    T1.\"CONTENTTYPE\"," +
								"                    T1.\"REFERENCE1\"," +
								"                    T1.\"REFERENCE2\"," +
								"                    T1.\"REFERENCE3\"," +
								"                    T1.\"AUTHORNAME\"," +
								"                    T1.\"AUTHORFIRSTNAME\"" +
								"         FROM " + ItemRecord2.getSchema() + "\"ITEM\" T1 ";
	}

	protected final e c() {
			e result = new ItemRecord2();
		 return result;
	}

	/**
	 * If l() holds, h() runs before a new query is prepared. A null clause is treated as empty, so
	 * every row is selected. The clause text is appended verbatim after the FROM clause.
	 */
	public final void a(String whereClause) throws DAException {
		if (!f() && j()) {
			b("open(String)", new Object[]{whereClause});
		} else {
			try {
				if (b() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				if (l()) {
					h();
				}
				if (whereClause == null) {
					whereClause = "";
				}
				a_2 = b().d().prepareStatement(
					selectSql() + whereClause);
				g();
				// This result set is the one whose cursor name deleteFetched() and updateFetched()
				// use.
				b = a_2.executeQuery();
				c = new ItemRecordRowMapper2();
				c(true);
			} catch (SQLException e) {
				// Errors are reported as OPEN_FAILED. a(false) still runs in finally, and e.a is
				// skipped because the exception leaves the method.
				throw new DAException("OPEN_FAILED", e);
			} finally {
				a(false);
			}
			e.a("open(String)");
		}
	}

	/**
	 * Follows the same steps as a(String), but calls e() after the query and d() in finally on
	 * both success and failure. It reports SELECT_FAILED and notifies e.b.
	 */
	public final void b(String whereClause) throws DAException {
		if (!f() && j()) {
			b("select(String)", new Object[]{whereClause});
		} else {
			try {
				if (b() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				if (l()) {
					h();
				}
				if (whereClause == null) {
					whereClause = "";
				}
				a_2 = b().d().prepareStatement(
					selectSql() + whereClause);
				g();
				b = a_2.executeQuery();
				c = new ItemRecordRowMapper2();
				e();
			} catch (SQLException e) {
				throw new DAException("SELECT_FAILED", e);
			} finally {
				// d() runs before a(false) whether the query succeeded or threw.
				d();
				a(false);
			}
			e.b("select(String)");
		}
	}
}
