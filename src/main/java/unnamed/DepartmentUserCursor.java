/*
 * Cursor over the TUSNBER table that reads department and user code rows into UserAssignment beans
 * and can delete or update the row it is positioned on. a(String) and b(String) prepare one SELECT
 * with caller-supplied filter text, keep the statement in a_2 and its result set in b, and install
 * a row mapper in c. The positioned delete and update reached through a(String, Object[]) address
 * the current row by the result set's cursor name, so they throw unless l() and k() are true.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class DepartmentUserCursor extends com.ibm.ivj.eab.dab.n
{
	public DepartmentUserCursor()
	{
		super();
	}
	public DepartmentUserCursor(com.ibm.ivj.eab.dab.m connection)
	{
		super(connection);
	}
	/**
	 * Only "deleteFetched()" and "updateFetched()" run here; every other name goes to super.a. For
	 * either of the two, when f() is false and j() is true the call is passed to super.b by name
	 * and nothing runs here.
	 */
	public void a(String method, Object[] args)
	throws DAException
	{
		if (method.equals("deleteFetched()"))
		{
			if ( (!super.f())
				&& j())
			{
				super.b("deleteFetched()", null);
			}
			else
			{
				PreparedStatement pstmt = null;
				try
				{
					if (!l())
						throw new DAException("CURSOR_NOT_OPEN");
					if (!k())
						throw new DAException("ROW_NOT_FETCHED");
					// getSchema() is joined to the table name with no separator, so any dot must
					// be part of its value.
					pstmt = b().d().prepareStatement("DELETE FROM " + UserAssignment.getSchema() + "TUSNBER" + " WHERE CURRENT OF " + b.getCursorName());
					pstmt.executeUpdate();
					}
				catch (SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
					}
				finally
				{
					DatabaseAccess2.closeQuietly(pstmt, null);
					super.a(false);
					}
				b(false);
				((UserAssignment)d).b(false);
				super.e.b();
				}
			}
		else if (method.equals("updateFetched()"))
		{
			if ( (!super.f())
				&& j())
			{
				super.b("updateFetched()", null);
			}
			else
			{
				UserAssignment userAssignment = (UserAssignment)d;
				PreparedStatement pstmt = null;
				try
				{
					if (!l())
						throw new DAException("CURSOR_NOT_OPEN");
					if (!k())
						throw new DAException("ROW_NOT_FETCHED");
					if (!userAssignment.p())
						throw new DAException("NO_CHANGES_MADE");

					if (b().a)
						com.ibm.ivj.eab.dab.q.a = b().b;
					String updatestmt = UserAssignment.sqlBuilder.a(UserAssignment.getSchema(), userAssignment.getKey().changed, userAssignment.changed) + b.getCursorName();

					pstmt = b().d().prepareStatement(updatestmt);
					// Parameters are bound positionally, key column first: with depcod and usercod
					// both changed they take indexes 1 and 2, and with only usercod changed it
					// takes index 1.
					int paramIndex = 1;

					if (userAssignment.getKey().changed[0])
					{
						// Checks run before executeUpdate, so a null or over-long depcod (e.g.
						// "ABC", more than 2 characters) aborts with a DAException and no update
						// runs; type 1 is java.sql.Types.CHAR.
						if (userAssignment.getDepartmentCode() == null )
							throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
						if ( userAssignment.getDepartmentCode().length() > 2 )
							throw new DAException("INVALID_LENGTH", "depcod");
						pstmt.setObject(paramIndex++, userAssignment.getDepartmentCode(), 1);
						}
					if (userAssignment.changed[0])
					{
						if (userAssignment.getUserCode() == null )
							throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
						if ( userAssignment.getUserCode().length() > 3 )
							throw new DAException("INVALID_LENGTH", "usercod");
						pstmt.setObject(paramIndex, userAssignment.getUserCode(), 1);
						}
					pstmt.executeUpdate();
					pstmt.close();
					}
				catch (SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
					}
				finally
				{
					DatabaseAccess2.closeQuietly(pstmt, null);
					super.a(false);
					}
				userAssignment.b(false);
				super.e.c();
				}
			}
		else
		{
			super.a(method, args);
			}
		}
	protected com.ibm.ivj.eab.dab.e a()
	{
		UserAssignment singleTableBean = new UserAssignment();
		singleTableBean.setConnection(super.i());
		return singleTableBean;
		}
	protected void a(boolean isBusy)
	{
		super.a(isBusy);
		}
	/**
	 * Resolves the connection in a fixed order: the cursor's own i(), then UserAssignment's
	 * default connection, then m.c().
	 */
	public com.ibm.ivj.eab.dab.m b()
	{
		if (super.i() != null)
			return super.i();
		else if (UserAssignment.getDefaultConnection() != null)
			return UserAssignment.getDefaultConnection();
		else
			return com.ibm.ivj.eab.dab.m.c();
		}
	private static String fetchNext()
	{
		// The text ends in a space, so a filter such as "WHERE T1.DEPCOD = 'AB'" can be appended
		// as is.
		return "SELECT T1" +
		".DEPCOD,                    T1" +
		".USERCOD        " +
		" FROM " + UserAssignment.getSchema() + "TUSNBER T1 ";
		}
	protected com.ibm.ivj.eab.dab.e c()
	{
		return new UserAssignment();
		}
	/**
	 * A null filter becomes "", which selects every row; when l() is true, h() runs before a_2 is
	 * replaced.
	 */
	public void a(String whereClause)
	throws DAException
	{
		if ( (!super.f())
			&& j())
		{
			super.b("open(String)", new Object[]{whereClause});
			}
		else
		{
			try
			{
				if (b() == null)
					throw new DAException("NO_CONNECT_EXIST");
				if (l())
					h();
				if (whereClause == null)
					whereClause = "";
				a_2 = b().d().prepareStatement(fetchNext() + whereClause);
				g();
				b = a_2.executeQuery();
				c = new UserAssignmentRowMapper();
				c(true);
				}
			catch (SQLException e)
			{
				throw new DAException("OPEN_FAILED", e);
				}
			finally
			{
				super.a(false);
				}
			super.e.a("open(String)");
			}
		}
	/**
	 * Same query as a(String), but calls e() afterwards, d() in the finally block even on failure,
	 * and reports "select(String)".
	 */
	public void b(String whereClause)
	throws DAException
	{
		if ( (!super.f())
			&& j())
		{
			super.b("select(String)", new Object[]{whereClause});
			}
		else
		{
			try
			{
				if (b() == null)
					throw new DAException("NO_CONNECT_EXIST");
				if (l())
					h();
				if (whereClause == null)
					whereClause = "";
				a_2 = b().d().prepareStatement(fetchNext() + whereClause);
				g();
				b = a_2.executeQuery();
				c = new UserAssignmentRowMapper();
				e();
				}
			catch (SQLException e)
			{
				throw new DAException("SELECT_FAILED", e);
				}
			finally
			{
				d();
				super.a(false);
				}
			super.e.b("select(String)");
			}
		}
	}
