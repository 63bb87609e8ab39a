/*
 * Cursor over the TASKPERS table yielding PostgresTaskPersRecord rows. open and select run the
 * fixed five-column SELECT from selectPrefix followed by a caller clause, keeping the statement in
 * a_2 and the results in b. The string-dispatched a(String, Object[]) turns deleteFetched() and
 * updateFetched() into positioned statements using WHERE CURRENT OF that result set's cursor name,
 * so a row must first be fetched through an open cursor; any other name goes to the superclass.
 * Every database call takes its connection from b().
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TaskPersCursor6 extends com.ibm.ivj.eab.dab.n {

    /**
     * Unlike c(), the new record gets this cursor's own i() connection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        PostgresTaskPersRecord el = new PostgresTaskPersRecord(); 
        el.setConnection(i());
        return el;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Connection fallback order: this cursor's own i(), then PostgresTaskPersRecord's default connection,
     * then m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if(i() != null)
            return i();
        if(PostgresTaskPersRecord.getDefaultConnection() != null)
            return PostgresTaskPersRecord.getDefaultConnection();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final void a(String s, Object args[]) throws DAException {
        PreparedStatement stmt = null;
        TaskPersCursor6 cursor = this;
        if(s.equals("deleteFetched()"))
        {
            // When f() is false and j() is true, the request is handed to b(String, Object[])
            // under its method name and nothing runs here. The same check opens each of the four
            // operations.
            if(!cursor.f() && cursor.j())
            {
                cursor.b("deleteFetched()", null);
                return;
            }
            try 
            {
                if(!cursor.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!cursor.k())
                    throw new DAException("ROW_NOT_FETCHED");
                // The schema prefix is joined to TASKPERS with nothing in between, e.g. prefix S.
                // gives DELETE FROM S.TASKPERS WHERE CURRENT OF followed by the cursor name.
                java.lang.StringBuffer sqlBuilder = new java.lang.StringBuffer();
                sqlBuilder.append("DELETE FROM ");
                sqlBuilder.append(PostgresTaskPersRecord.getSchemaPrefix());
                sqlBuilder.append("TASKPERS WHERE CURRENT OF ");
                sqlBuilder.append(cursor.b.getCursorName());
                stmt = cursor.b().d().prepareStatement(sqlBuilder.toString());
                stmt.executeUpdate();
            } 
            catch(SQLException ex)
            {
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
            } 
            finally
            {
                // The finally runs on success and failure alike; the b(false) calls and e.b()
                // after it run only when the delete succeeded.
                cursor.a(false);
                DatabaseAccess2.closeQuietly(stmt, null);
            }
            cursor.b(false);
            ((PostgresTaskPersRecord)cursor.d).b(false);
            cursor.e.b();
            return;
        }
        if(s.equals("updateFetched()"))
        {
            if(!cursor.f() && cursor.j())
            {
                cursor.b("updateFetched()", null);
                return;
            }
            PostgresTaskPersRecord el = (PostgresTaskPersRecord)cursor.d;
            try 
            {
                int index = 1;
                if(!cursor.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!cursor.k())
                    throw new DAException("ROW_NOT_FETCHED");
                if(!el.p())
                    throw new DAException("NO_CHANGES_MADE");
                if(cursor.b().a)
                    com.ibm.ivj.eab.dab.q.a = cursor.b().b;
                // The SQL comes from tableMeta using the key flags of getDataId() and the record's
                // own flags, and the cursor name is appended after it. Parameters are bound in
                // flag order (name, firstname, taskkey, typ, etat), numbering only changed
                // columns, e.g. with only firstname and etat changed they get 1 and 2.
                java.lang.String sql = PostgresTaskPersRecord.tableMeta.a(PostgresTaskPersRecord.getSchemaPrefix(), el.getDataId().changedFlags, el.changedFlags);
                sql = (new StringBuffer()).append(sql).append(cursor.b.getCursorName()).toString();
                stmt = cursor.b().d().prepareStatement(sql);
                if(el.getDataId().changedFlags[0])
                {
                    // Each changed value is checked before binding: null and overlong values throw
                    // DAException naming the column. Limits are 40 for name, 30 for firstname, 10
                    // for taskkey and 1 for typ and etat. name and firstname bind as VARCHAR (12),
                    // the others as CHAR (1).
                    if(el.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(el.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    stmt.setObject(index++, el.getName(), 12);
                }
                if(el.getDataId().changedFlags[1])
                {
                    if(el.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(el.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    stmt.setObject(index++, el.getFirstName(), 12);
                }
                if(el.getDataId().changedFlags[2])
                {
                    if(el.getTaskKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    if(el.getTaskKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "taskkey");
                    stmt.setObject(index++, el.getTaskKey(), 1);
                }
                if(el.changedFlags[0])
                {
                    if(el.getType() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    if(el.getType().length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    stmt.setObject(index++, el.getType(), 1);
                }
                if(el.changedFlags[1])
                {
                    if(el.getState() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    if(el.getState().length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    stmt.setObject(index, el.getState(), 1);
                }
                stmt.executeUpdate();
                stmt.close();
            }
            catch(SQLException ex)
            {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
            }
            finally
            {
                cursor.a(false);
                DatabaseAccess2.closeQuietly(stmt, null);
            }
            el.b(false);
            cursor.e.c();
            return;
        } 
        else
        {
            // Every other method name goes to the superclass unchanged.
            super.a(s, args);
            return;
        }
        
    }

    /**
     * Fixes the result column order NAME, FIRSTNAME, TYP, TASKKEY, ETAT and ends after the alias
     * T1 and a space, so a clause such as ORDER BY T1.NAME can be appended directly.
     */
    private static String selectPrefix()
    {   
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT T1.NAME, ");
        sb.append("                   T1.FIRSTNAME, ");
        sb.append("                   T1.TYP, ");
        sb.append("                   T1.TASKKEY, ");
        sb.append("                   T1.ETAT ");
        sb.append("        FROM ").append(PostgresTaskPersRecord.getSchemaPrefix()).append("TASKPERS T1 ");
        return sb.toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new PostgresTaskPersRecord();
    }

    public TaskPersCursor6(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }

    public TaskPersCursor6() {
    }
    
    /**
     * An already open cursor, per l(), first goes through h(). A null clause becomes empty, so the
     * bare SELECT reads the whole table. a(false) runs in finally, and e.a runs only after the
     * query succeeded.
     */
    public final void a(String s) throws DAException {
        if(!f() && j())
        {
            b("open(String)", new Object[] {s});
            return;
        }
        try 
        {
            // A null from b(), with all three of its sources empty, is reported as
            // NO_CONNECT_EXIST.
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(l())
                h();
            if(s == null)
                s = "";
            a_2 = b().d().prepareStatement((new StringBuffer()).append(selectPrefix()).append(s).toString());
            g();
            b = a_2.executeQuery();
            this.c = new RecordRowReader();
            c(true);
        }
        catch(SQLException ex)
        {
            throw new DAException("OPEN_FAILED", ex);
        }
        finally
        {
            a(false);
        }
        e.a("open(String)");
    }
    
   
    
    
    /**
     * Follows open step for step, except that it calls e() after the query, runs d() in finally
     * before a(false), reports SELECT_FAILED, and ends with e.b.
     */
    public final void b(String s) throws DAException {
        if(!f() && j())
        {
            b("select(String)", new Object[] {s});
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
            a_2 = b().d().prepareStatement((new StringBuffer()).append(selectPrefix()).append(s).toString());
            g();
            b = a_2.executeQuery();
            this.c = new RecordRowReader();
            e();
        }
        catch(SQLException ex)
        {
            throw new DAException("SELECT_FAILED", ex);
        }
        finally
        {
            d();
            a(false);
        }
        e.b("select(String)");
    }
}
