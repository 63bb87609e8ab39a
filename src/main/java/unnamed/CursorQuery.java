/*
 * Runs cursor-based access to the TQUERY table for QueryBean rows: open and select build a SELECT
 * over its eight columns plus a caller-supplied suffix, and the string-dispatched a(String,
 * Object[]) deletes or updates the row under the cursor with WHERE CURRENT OF. Each operation
 * first checks f() and j(), and when f() is false and j() is true it hands the method name and
 * arguments to b(String, Object[]) instead of touching the database. The statement, result set and
 * row mapper are kept in the inherited fields a_2, b and c, so a positioned delete or update
 * relies on an earlier open or select on the same object. Each database path ends with
 * super.a(false), even on failure.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class CursorQuery extends com.ibm.ivj.eab.dab.n
{

    public CursorQuery()
    {
    }

    public CursorQuery(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        super(databaseconnection);
    }

    /**
     * Dispatches on the exact method name in s: "deleteFetched()" and "updateFetched()" are
     * handled here and any other name goes to super.a(s, aobj); aobj is used only by that
     * fallback.
     */
    public final void a(String s, Object aobj[])
        throws DAException
    {
        if(s.equals("deleteFetched()"))
            if(!f() && j())
            {
                b("deleteFetched()", null);
            } else
            {
                try
                {
                    if(!l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!k())
                        throw new DAException("ROW_NOT_FETCHED");
                    // The DELETE targets the row under the cursor of result set b, so its schema
                    // prefix and table must match those in fetchNext2(). The inner finally closes
                    // the statement whether or not the update succeeds.
                    PreparedStatement preparedstatement = b().d().prepareStatement("DELETE FROM " + QueryBean.getSchemaPrefix() + "TQUERY" + " WHERE CURRENT OF " + b.getCursorName());
                    try
                    {
                        preparedstatement.executeUpdate();
                    }
                    finally
                    {
                        DatabaseAccess2.closeQuietly(preparedstatement, null);
                    }
                }
                catch(SQLException sqlexception)
                {
                    // SQL failures are rethrown as DAException, and the outer finally still runs
                    // super.a(false) first.
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
                }
                finally
                {
                    super.a(false);
                }
                // Reached only when the delete succeeded, since any exception above leaves the
                // method before these three calls.
                b(false);
                ((QueryBean)d).b(false);
                e.b();
            }
        else
        if(s.equals("updateFetched()"))
            if(!f() && j())
            {
                b("updateFetched()", null);
            } else
            {
                QueryBean querybean = (QueryBean)d;
                PreparedStatement preparedstatement = null;
                try
                {
                    if(!l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!k())
                        throw new DAException("ROW_NOT_FETCHED");
                    // Nothing is sent when querybean.p() is false, and that case is reported as
                    // NO_CHANGES_MADE rather than treated as a no-op.
                    if(!querybean.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if(b().a)
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    // i is the next JDBC parameter index and advances only for columns whose flag
                    // is set, so placeholders are numbered in the flag order tested below. For
                    // example, with only modifiedFlags[1] and dirtyFlags[2] set, name binds to 1
                    // and querystring2 binds to 2.
                    int i = 1;
                    // The statement text depends on the same two flag arrays, so its placeholders
                    // must follow the binding order below; the cursor name is appended directly to
                    // its end.
                    String s1 = QueryBean.tableDescriptor.a(QueryBean.getSchemaPrefix(), querybean.getDataId().modifiedFlags, querybean.dirtyFlags);
                    String s2 = s1 + b.getCursorName();
                    preparedstatement = b().d().prepareStatement(s2);
                    // modifiedFlags covers the first three columns and dirtyFlags the other five.
                    // Each set column is checked before binding, and type codes 12 and 1 are the
                    // JDBC codes for VARCHAR and CHAR.
                    if(querybean.getDataId().modifiedFlags[0])
                    {
                        if(querybean.getQueryName() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                        if(querybean.getQueryName().length() > 150)
                            throw new DAException("INVALID_LENGTH", "queryname");
                        preparedstatement.setObject(i++, querybean.getQueryName(), 12);
                    }
                    if(querybean.getDataId().modifiedFlags[1])
                    {
                        if(querybean.getName() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "name");
                        if(querybean.getName().length() > 40)
                            throw new DAException("INVALID_LENGTH", "name");
                        preparedstatement.setObject(i++, querybean.getName(), 12);
                    }
                    if(querybean.getDataId().modifiedFlags[2])
                    {
                        if(querybean.getFirstName() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                        if(querybean.getFirstName().length() > 30)
                            throw new DAException("INVALID_LENGTH", "firstname");
                        preparedstatement.setObject(i++, querybean.getFirstName(), 12);
                    }
                    if(querybean.dirtyFlags[0])
                    {
                        if(querybean.getDisplay() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "display");
                        if(querybean.getDisplay().length() > 1)
                            throw new DAException("INVALID_LENGTH", "display");
                        // display is a one-character CHAR, so any longer string is rejected.
                        preparedstatement.setObject(i++, querybean.getDisplay(), 1);
                    }
                    if(querybean.dirtyFlags[1])
                    {
                        if(querybean.getQueryString1() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                        if(querybean.getQueryString1().length() > 255)
                            throw new DAException("INVALID_LENGTH", "querystring1");
                        preparedstatement.setObject(i++, querybean.getQueryString1(), 12);
                    }
                    // Unlike the first five columns, querystring2 to querystring4 accept null and
                    // bind it with setNull instead of throwing COLUMN_NOT_NULLABLE.
                    if(querybean.dirtyFlags[2])
                    {
                        if(querybean.getQueryString2() == null)
                            preparedstatement.setNull(i++, 12);
                        else
                        if(querybean.getQueryString2().length() > 255)
                        {
                            throw new DAException("INVALID_LENGTH", "querystring2");
                        } else
                        {
                            preparedstatement.setObject(i++, querybean.getQueryString2(), 12);
                        }
                    }
                    if(querybean.dirtyFlags[3])
                    {
                        if(querybean.getQueryString3() == null)
                            preparedstatement.setNull(i++, 12);
                        else
                        if(querybean.getQueryString3().length() > 255)
                        {
                            throw new DAException("INVALID_LENGTH", "querystring3");
                        } else
                        {
                            preparedstatement.setObject(i++, querybean.getQueryString3(), 12);
                        }
                    }
                    if(querybean.dirtyFlags[4])
                    {
                        // querystring4 is the last possible parameter, so it uses i without
                        // advancing it.
                        if(querybean.getQueryString4() == null)
                            preparedstatement.setNull(i, 12);
                        else
                        if(querybean.getQueryString4().length() > 255)
                        {
                            throw new DAException("INVALID_LENGTH", "querystring4");
                        } else
                        {
                            preparedstatement.setObject(i, querybean.getQueryString4(), 12);
                        }
                    }
                    preparedstatement.executeUpdate();
                    preparedstatement.close();
                }
                catch(SQLException sqlexception1)
                {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
                }
                finally
                {
                    // Also runs after a failed check or bind, closing the statement and calling
                    // super.a(false); a DAException from a null or length check leaves querybean.b
                    // and e.c uncalled.
                    DatabaseAccess2.closeQuietly(preparedstatement, null);
                    super.a(false);
                }
                querybean.b(false);
                e.c();
            }
        else
            super.a(s, aobj);
    }

    /**
     * Creates the bean for a fetched row, bound to this object's i() connection source; c()
     * instead returns a bean with no source set.
     */
    protected final com.ibm.ivj.eab.dab.e a()
    {
        QueryBean querybean;
        (querybean = new QueryBean()).setConnectionSource(i());
        return querybean;
    }

    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * Connection lookup order is i() if non-null, then the static QueryBean connection source,
     * then m.c(). Open and select throw NO_CONNECT_EXIST only if this still yields null.
     */
    public final com.ibm.ivj.eab.dab.m b()
    {
        if(i() != null)
            return i();
        if(QueryBean.getConnectionSource() != null)
            return QueryBean.getConnectionSource();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    private static String fetchNext2()
    {
        return "SELECT T1.QUERYNAME,                    T1.NAME,                    T1.FIRSTNAME,                    T1.DISPLAY,                    T1.QUERYSTRING1,                    T1.QUERYSTRING2,                    T1.QUERYSTRING3,                    T1.QUERYSTRING4         FROM " + QueryBean.getSchemaPrefix() + "TQUERY" + " " + "T1" + " ";
    }

    protected final com.ibm.ivj.eab.dab.e c()
    {
        return new QueryBean();
    }

    /**
     * Opens a cursor over TQUERY filtered by the SQL suffix s, which is appended after the T1
     * alias; null becomes an empty suffix, so every row is returned.
     */
    public final void a(String s)
        throws DAException
    {
        if(!f() && j())
        {
            b("open(String)", new Object[] {
                s
            });
            return;
        }
        try
        {
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // When l() is true, which deleteFetched() treats as the cursor being open, h() runs
            // before the new statement replaces a_2 and b.
            if(l())
                h();
            if(s == null)
                s = "";
            a_2 = b().d().prepareStatement(fetchNext2() + s);
            g();
            b = a_2.executeQuery();
            c = new QueryBeanRowMapper();
            c(true);
        }
        catch(SQLException sqlexception)
        {
            // Any SQL failure becomes OPEN_FAILED, and e.a runs only on success.
            throw new DAException("OPEN_FAILED", sqlexception);
        }
        finally
        {
            super.a(false);
        }
        e.a("open(String)");
    }

    /**
     * Follows the same query path as open(String). After executing, it calls e() instead of
     * c(true), and it always calls d() before super.a(false). It reports through e.b, and failures
     * become SELECT_FAILED.
     */
    public final void b(String s)
        throws DAException
    {
        if(!f() && j())
        {
            b("select(String)", new Object[] {
                s
            });
            return;
        }
        try
        {
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(l())
                h();
            if(s == null)
                s = "";
            a_2 = b().d().prepareStatement(fetchNext2() + s);
            g();
            b = a_2.executeQuery();
            c = new QueryBeanRowMapper();
            e();
        }
        catch(SQLException sqlexception)
        {
            throw new DAException("SELECT_FAILED", sqlexception);
        }
        finally
        {
            d();
            super.a(false);
        }
        e.b("select(String)");
    }
}
