package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class QueryCursor5 extends com.ibm.ivj.eab.dab.n
{
	public QueryCursor5()
	{
		super();
	}
	public QueryCursor5(com.ibm.ivj.eab.dab.m connection)
	{
		super(connection);
	}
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
				try
				{
					if (!l())
						throw new DAException("CURSOR_NOT_OPEN");
					if (!k())
						throw new DAException("ROW_NOT_FETCHED");
					PreparedStatement pstmt = b().d().prepareStatement("DELETE FROM " + QueryRecord5.getSchemaPrefix() + "\"tquery\"" + " WHERE CURRENT OF " + b.getCursorName());
					try
					{
						pstmt.executeUpdate();
						}
					finally
					{
						DatabaseAccess2.closeQuietly(pstmt, null);
						}
					}
				catch (SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
					}
				finally
				{
					super.a(false);
					}
				b(false);
				((QueryRecord5)d).b(false);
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
				QueryRecord5 tQuery = (QueryRecord5)d;
				PreparedStatement pstmt = null;
				try
				{
					if (!l())
						throw new DAException("CURSOR_NOT_OPEN");
					if (!k())
						throw new DAException("ROW_NOT_FETCHED");
					if (!tQuery.p())
						throw new DAException("NO_CHANGES_MADE");

					if (b().a)
						com.ibm.ivj.eab.dab.q.a = b().b;
					String updatestmt = QueryRecord5.sqlBuilder.a(QueryRecord5.getSchemaPrefix(), tQuery.getDataId().dirtyFlags, tQuery.dirtyFlags) + b.getCursorName();

					pstmt = b().d().prepareStatement(updatestmt);
					int paramIndex = 1;

					if (tQuery.getDataId().dirtyFlags[0])
					{
						if (tQuery.getQueryname() == null )
							throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
						if ( tQuery.getQueryname().length() > 255 )
							throw new DAException("INVALID_LENGTH", "queryname");
						pstmt.setObject(paramIndex++, tQuery.getQueryname(), 12);
						}
					if (tQuery.getDataId().dirtyFlags[1])
					{
						if (tQuery.getName() == null )
							throw new DAException("COLUMN_NOT_NULLABLE", "name");
						if ( tQuery.getName().length() > 40 )
							throw new DAException("INVALID_LENGTH", "name");
						pstmt.setObject(paramIndex++, tQuery.getName(), 12);
						}
					if (tQuery.getDataId().dirtyFlags[2])
					{
						if (tQuery.getFirstname() == null )
							throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
						if ( tQuery.getFirstname().length() > 30 )
							throw new DAException("INVALID_LENGTH", "firstname");
						pstmt.setObject(paramIndex++, tQuery.getFirstname(), 12);
						}

					if (tQuery.dirtyFlags[0])
					{
						if (tQuery.getDisplay() == null )
							throw new DAException("COLUMN_NOT_NULLABLE", "display");
						if ( tQuery.getDisplay().length() > 1 )
							throw new DAException("INVALID_LENGTH", "display");
						pstmt.setObject(paramIndex++, tQuery.getDisplay(), 1);
						}
					if (tQuery.dirtyFlags[1])
					{
						if (tQuery.getQueryString1() == null )
							throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
						if ( tQuery.getQueryString1().length() > 255 )
							throw new DAException("INVALID_LENGTH", "querystring1");
						pstmt.setObject(paramIndex++, tQuery.getQueryString1(), 12);
						}
					if (tQuery.dirtyFlags[2])
					{
						if (tQuery.getQueryString2() == null)
							pstmt.setNull(paramIndex++, 12);
						else if ( tQuery.getQueryString2().length() > 255 )
							throw new DAException("INVALID_LENGTH", "querystring2");
						else
							pstmt.setObject(paramIndex++, tQuery.getQueryString2(), 12);
						}
					if (tQuery.dirtyFlags[3])
					{
						if (tQuery.getQueryString3() == null)
							pstmt.setNull(paramIndex++, 12);
						else if ( tQuery.getQueryString3().length() > 255 )
							throw new DAException("INVALID_LENGTH", "querystring3");
						else
							pstmt.setObject(paramIndex++, tQuery.getQueryString3(), 12);
						}
					if (tQuery.dirtyFlags[4])
					{
						if (tQuery.getQueryString4() == null)
							pstmt.setNull(paramIndex, 12);
						else if ( tQuery.getQueryString4().length() > 255 )
							throw new DAException("INVALID_LENGTH", "querystring4");
						else
							pstmt.setObject(paramIndex, tQuery.getQueryString4(), 12);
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
				tQuery.b(false);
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
		QueryRecord5 tQ = new QueryRecord5();
		tQ.setConnection(super.i());
		return tQ;
		}
	protected void a(boolean isBusy)
	{
		super.a(isBusy);
		}
	public com.ibm.ivj.eab.dab.m b()
	{
		if (super.i() != null)
			return super.i();
		else if (QueryRecord5.getDefaultConnection() != null)
			return QueryRecord5.getDefaultConnection();
		else
			return com.ibm.ivj.eab.dab.m.c();
		}
	private static String fetchNext()
	{
		return "SELECT T1" +
		".\"queryname\",                    T1" +
		".\"name\",                    T1" +
		".\"firstname\",                    T1" +
		".\"display\",                    T1" +
		".\"querystring1\",                    T1" +
		".\"querystring2\",                    T1" +
		".\"querystring3\",                    T1" +
		".\"querystring4\"        " +
		" FROM " + QueryRecord5.getSchemaPrefix() + "\"tquery\" T1 ";
		}
	protected com.ibm.ivj.eab.dab.e c()
	{
		com.ibm.ivj.eab.dab.e newObj = new QueryRecord5();
		return newObj;
		}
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
				c = new QueryRecordRowMapper5();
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
				c = new QueryRecordRowMapper5();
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
