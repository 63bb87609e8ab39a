/*
 * Gives a cursor over the TQUERY table for QueryBean3 records, plus positioned delete and update
 * of the row last fetched. Open and select prepare a fixed eight-column SELECT, append the
 * caller's clause, keep the statement in a_2 and its result set in b, and install
 * QueryBeanRowMapper3 in c. deleteFetched() and updateFetched() are dispatched by name through
 * a(String, Object[]) and target b's cursor name with WHERE CURRENT OF, so they need an open
 * cursor with a fetched row. Any other name goes to the superclass.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class QueryRecordSet extends com.ibm.ivj.eab.dab.n
{
    public QueryRecordSet()
    {
    }

    public QueryRecordSet(com.ibm.ivj.eab.dab.m dbConnection)
    {
        super(dbConnection);
    }

    /**
     * Matching is on the exact text with parentheses, so "deleteFetched" without them falls
     * through to the superclass; neither branch here reads args.
     */
    public final void a(String methodName, Object[] args)
        throws DAException
    {
        QueryRecordSet dataaccess = this;
        if(methodName.equals("deleteFetched()"))
        {
            // When f() is false and j() is true, the request is handed to b under the same name
            // and this call does no database work; open and select begin with the same test.
            if(!dataaccess.f() && dataaccess.j())
            {
                dataaccess.b("deleteFetched()", null);
                return;
            }
            try
            {
                // The checks run in this order, so an unopened cursor reports CURSOR_NOT_OPEN
                // rather than ROW_NOT_FETCHED, and both throw before any statement is prepared.
                if(!dataaccess.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!dataaccess.k())
                    throw new DAException("ROW_NOT_FETCHED");
                // The schema prefix is joined to the quoted table name with no separator, and the
                // cursor name comes from b, the result set that open or select created, so only
                // that cursor's current row is deleted.
                PreparedStatement prepstmt = dataaccess.b().d().prepareStatement((new StringBuffer()).append((new StringBuffer()).append("DELETE FROM ").append(QueryBean3.getSchema()).append("\"TQUERY\" ").toString()).append("WHERE CURRENT OF ").append(dataaccess.b.getCursorName()).toString());
                try
                {
                    prepstmt.executeUpdate();
                }
                finally
                {
                    // This inner finally closes the statement whether or not executeUpdate throws;
                    // an SQLException still reaches the outer catch afterward.
                    DatabaseAccess2.closeQuietly(prepstmt, null);
                }
            }
            catch(SQLException sqlex)
            {
                // Only SQLException is wrapped here, with the method name and cause; the
                // DAExceptions thrown by the checks pass through unchanged.
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlex);
            }
            finally
            {
                // Runs on success and on every failure, including the two checks above.
                dataaccess.a(false);
            }
            // Reached only after a successful delete: the cursor's and the record's b flags are
            // set false and then e.b() is called; if any earlier step threw, none of this runs.
            dataaccess.b(false);
            ((QueryBean3)dataaccess.d).b(false);
            dataaccess.e.b();
            return;
        }
        if(methodName.equals("updateFetched()"))
        {
            if(!dataaccess.f() && dataaccess.j())
            {
                dataaccess.b("updateFetched()", null);
                return;
            }
            // d must hold a QueryBean3, otherwise the cast throws ClassCastException before any
            // check.
            QueryBean3 modrec = (QueryBean3)dataaccess.d;
            PreparedStatement prepstmt = null;
            try
            {
                if(!dataaccess.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!dataaccess.k())
                    throw new DAException("ROW_NOT_FETCHED");
                if(!modrec.p())
                    throw new DAException("NO_CHANGES_MADE");
                if(dataaccess.b().a)
                    com.ibm.ivj.eab.dab.q.a = dataaccess.b().b;
                // positioned update of the currently fetched row
                String placeHolders = QueryBean3.tableDescriptor.a(QueryBean3.getSchema(), modrec.getData().changed, modrec.changedFlags);
                // The SQL text is built from the same changed and changedFlags arrays tested
                // below, and the cursor name is appended directly after it; JDBC parameters are
                // positional, so the bind order below must follow that text's column order.
                prepstmt = dataaccess.b().d().prepareStatement((new StringBuffer()).append(placeHolders).append(dataaccess.b.getCursorName()).toString());
                // Numbering starts at 1 and advances only for changed columns: if only name and
                // querystring2 changed, name binds at 1 and querystring2 at 2.
                int prepindex = 1;
                if(modrec.getData().changed[0])
                {
                    // Required columns are checked for null first and then against a maximum
                    // length: 150 for queryname, 40 for name, 30 for firstname, 1 for display and
                    // 255 for querystring1. A 41-character name throws INVALID_LENGTH before
                    // executeUpdate.
                    if(modrec.getQueryName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                    if(modrec.getQueryName().length() > 150)
                        throw new DAException("INVALID_LENGTH", "queryname");
                    // Type 12 is java.sql.Types.VARCHAR; display below binds as 1,
                    // java.sql.Types.CHAR.
                    prepstmt.setObject(prepindex++, modrec.getQueryName(), 12);
                }
                if(modrec.getData().changed[1])
                {
                    if(modrec.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(modrec.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    prepstmt.setObject(prepindex++, modrec.getName(), 12);
                }
                if(modrec.getData().changed[2])
                {
                    if(modrec.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(modrec.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    prepstmt.setObject(prepindex++, modrec.getFirstName(), 12);
                }
                // The last five columns are tracked in the record's own changedFlags rather than
                // in getData().changed, so index 0 here means display.
                if(modrec.changedFlags[0])
                {
                    if(modrec.getDisplay() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "display");
                    if(modrec.getDisplay().length() > 1)
                        throw new DAException("INVALID_LENGTH", "display");
                    prepstmt.setObject(prepindex++, modrec.getDisplay(), 1);
                }
                if(modrec.changedFlags[1])
                {
                    if(modrec.getQueryString1() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                    if(modrec.getQueryString1().length() > 255)
                        throw new DAException("INVALID_LENGTH", "querystring1");
                    prepstmt.setObject(prepindex++, modrec.getQueryString1(), 12);
                }
                if(modrec.changedFlags[2])
                {
                    // querystring2 to querystring4 accept null and bind SQL NULL as VARCHAR; only
                    // a non-null value is checked against the 255 limit.
                    if(modrec.getQueryString2() == null)
                    {
                        prepstmt.setNull(prepindex++, 12);
                    } else
                    {
                        if(modrec.getQueryString2().length() > 255)
                            throw new DAException("INVALID_LENGTH", "querystring2");
                        prepstmt.setObject(prepindex++, modrec.getQueryString2(), 12);
                    }
                }
                if(modrec.changedFlags[3])
                {
                    if(modrec.getQueryString3() == null)
                    {
                        prepstmt.setNull(prepindex++, 12);
                    } else
                    {
                        if(modrec.getQueryString3().length() > 255)
                            throw new DAException("INVALID_LENGTH", "querystring3");
                        prepstmt.setObject(prepindex++, modrec.getQueryString3(), 12);
                    }
                }
                if(modrec.changedFlags[4])
                {
                    if(modrec.getQueryString4() == null)
                    {
                        prepstmt.setNull(prepindex++, 12);
                    } else
                    {
                        if(modrec.getQueryString4().length() > 255)
                            throw new DAException("INVALID_LENGTH", "querystring4");
                        prepstmt.setObject(prepindex++, modrec.getQueryString4(), 12);
                    }
                }
                prepstmt.executeUpdate();
                prepstmt.close();
            }
            catch(SQLException sqlex)
            {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlex);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(prepstmt, null);
                dataaccess.a(false);
            }
            // Runs only after a successful update: the record's b flag goes false and e.c() is
            // called. On any throw the record keeps its flags.
            modrec.b(false);
            dataaccess.e.c();
            return;
        }
        super.a(methodName, args);
    }

    /**
     * Creates a QueryBean3 carrying this cursor's own i() connection, which may be null; c() below
     * creates one without setting a connection.
     */
    protected final com.ibm.ivj.eab.dab.e a()
    {
        QueryRecordSet dataaccess = this;
        QueryBean3 newobj = new QueryBean3();
        newobj.setConnection(dataaccess.i());
        return newobj;
    }

    /**
     * Every database operation in this class ends by passing false either here or straight to the
     * superclass, inside a finally block.
     */
    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * Picks the connection for every statement in this class: QueryBean3's shared manager wins
     * when set, then this cursor's own i(), then the static m.c(). TaskPersCursor2 checks its own
     * connection first.
     */
    public final com.ibm.ivj.eab.dab.m b()
    {
        QueryRecordSet dataaccess = this;
        if(QueryBean3.getSharedConnectionManager() != null)
            return QueryBean3.getSharedConnectionManager();
        if(dataaccess.i() != null)
            return dataaccess.i();
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Built on each call, so the current schema is used at every open or select; result positions
     * 1 to 8 are queryname, name, firstname, display and querystring1 to querystring4.
     */
    private static String fetchNext2()
    {
        return (new StringBuffer()).append("SELECT T1.\"QUERYNAME\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"DISPLAY\",                    T1.\"QUERYSTRING1\",                    T1.\"QUERYSTRING2\",                    T1.\"QUERYSTRING3\",                    T1.\"QUERYSTRING4\"         FROM ").append(QueryBean3.getSchema()).append("\"TQUERY\" T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c()
    {
        return new QueryBean3();
    }

    /**
     * A null clause becomes empty, so every TQUERY row is selected. Otherwise the clause is
     * appended right after the alias T1 and must supply its own keyword, e.g. WHERE T1."DISPLAY" =
     * 'Y'.
     */
    public final void a(String whereClause)
        throws DAException
    {
        QueryRecordSet cursor = this;
        if(!cursor.f() && cursor.j())
        {
            cursor.b("open(String)", new Object[] {
                whereClause
            });
            return;
        }
        try
        {
            if(cursor.b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // When l() is true, h() runs before a_2 and b are overwritten by the new statement.
            if(cursor.l())
                cursor.h();
            if(whereClause == null)
                whereClause = "";
            cursor.a_2 = cursor.b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(whereClause).toString());
            cursor.g();
            cursor.b = cursor.a_2.executeQuery();
            cursor.c = new QueryBeanRowMapper3();
            // Open ends with c(true) and, after the finally, calls e.a. Select below calls e()
            // instead, then d() in its finally, then e.b.
            cursor.c(true);
        }
        catch(SQLException sqlex)
        {
            // An SQLException becomes OPEN_FAILED. super.a(false) in the finally still runs, but
            // e.a is reached only on success.
            throw new DAException("OPEN_FAILED", sqlex);
        }
        finally
        {
            super.a(false);
        }
        cursor.e.a("open(String)");
    }

    /**
     * Builds the statement exactly as open does; it differs only in the calls made after execution
     * and in the SELECT_FAILED code.
     */
    public final void b(String whereClause)
        throws DAException
    {
        QueryRecordSet cursor = this;
        if(!cursor.f() && cursor.j())
        {
            cursor.b("select(String)", new Object[] {
                whereClause
            });
            return;
        }
        try
        {
            if(cursor.b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(cursor.l())
                cursor.h();
            if(whereClause == null)
                whereClause = "";
            cursor.a_2 = cursor.b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(whereClause).toString());
            cursor.g();
            cursor.b = cursor.a_2.executeQuery();
            cursor.c = new QueryBeanRowMapper3();
            cursor.e();
        }
        catch(SQLException sqlex)
        {
            throw new DAException("SELECT_FAILED", sqlex);
        }
        finally
        {
            // d() runs even when prepare or execute failed, before super.a(false).
            cursor.d();
            super.a(false);
        }
        cursor.e.b("select(String)");
    }
}
