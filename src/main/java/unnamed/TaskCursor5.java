/*
 * Runs a JDBC cursor over the "task" table and turns its rows into Task5 beans. Opening or
 * selecting prepares a fixed seven-column query plus a caller-supplied tail, executes it into the
 * result set held in b, and attaches a RowBinder. deleteFetched() and updateFetched() then act on
 * the current row through WHERE CURRENT OF with that result set's cursor name. Depending on f()
 * and j(), each operation either runs now or is handed to b by name. Connections fall back from
 * the cursor's own to Task5's shared one to the global default.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TaskCursor5 extends com.ibm.ivj.eab.dab.n {

    public TaskCursor5() {
    }

    public TaskCursor5(com.ibm.ivj.eab.dab.m dbcon) {
        super(dbcon);
    }

    /**
     * Creates an empty Task5 on this cursor's own connection i(); c() below creates one without
     * setting a connection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        Task5 row = new Task5();
        row.setConnection(i());
        return row;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Own connection first, then Task5's shared one, then m.c(); every statement in this class is
     * prepared on the result.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if(i() != null)
            return i();
        if(Task5.getSharedConnection() != null)
            return Task5.getSharedConnection();
        return com.ibm.ivj.eab.dab.m.c();
    }

    // Runs the operation given by its name
    public final void a(String s, Object aobj[]) throws DAException {
        if(s.equals("deleteFetched()"))
        {
            // Runs now when f() is true or j() is false; otherwise it is deferred through b under
            // the same name.
            if(f() || !j())
            {
                try
                {
                    // Requires l() and then k() to be true; otherwise raises CURSOR_NOT_OPEN or
                    // ROW_NOT_FETCHED before any SQL is built.
                    if(!l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!k())
                        throw new DAException("ROW_NOT_FETCHED");
                    // Deletes the row under the open result set b by its JDBC cursor name; the
                    // table name carries Task5's schema prefix.
                    PreparedStatement preparedstatement = b().d().prepareStatement((new StringBuffer("DELETE FROM ")).append(Task5.getSchemaPrefix()).append("\"task\" WHERE CURRENT OF ").append(b.getCursorName()).toString());
                    try
                    {
                        preparedstatement.executeUpdate();
                    }
                    finally
                    {
                        // The statement goes to closeQuietly whether executeUpdate succeeds or
                        // throws.
                        DatabaseAccess2.closeQuietly(preparedstatement, null);
                    }
                }
                catch(SQLException sqlexception)
                {
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
                }
                finally
                {
                    super.a(false);
                }
                // After the delete both the cursor and the current bean d get b(false), then e.b()
                // reports it.
                b(false);
                ((Task5)d).b(false);
                e.b();
            } else
            {
                b("deleteFetched()", null);
            }
        } else if(s.equals("updateFetched()"))
        {
            if(f() || !j())
            {
                // The current row's bean d is written; its key flags and column flags decide which
                // parameters exist.
                Task5 bean = (Task5)d;
                PreparedStatement preparedstatement = null;
                try
                {
                    if(!l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!k())
                        throw new DAException("ROW_NOT_FETCHED");
                    // An unchanged bean raises NO_CHANGES_MADE before any SQL is prepared.
                    if(!bean.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if(b().a)
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    // The statement text is Task5.tableInfo.a for the flagged columns, with this
                    // cursor's name appended directly after it.
                    preparedstatement = b().d().prepareStatement((new StringBuffer(String.valueOf(Task5.tableInfo.a(Task5.getSchemaPrefix(), bean.getDataId().changedFlags, bean.changedFlags)))).append(b.getCursorName()).toString());
                    // Parameters follow primkey, etat, debut, fin, intitule, description,
                    // resultat, each present only when flagged; e.g. with only debut and
                    // description flagged, debut binds at 1 as Types.TIMESTAMP (93) and
                    // description at 2.
                    int i = 1;
                    if(bean.getDataId().changedFlags[0])
                    {
                        if(bean.getPrimaryKey() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                        if(bean.getPrimaryKey().length() > 10)
                            throw new DAException("INVALID_LENGTH", "primkey");
                        preparedstatement.setObject(i++, bean.getPrimaryKey(), 1);
                    }
                    // etat must be non-null and at most one character, bound as CHAR; debut and
                    // fin below must be non-null.
                    if(bean.changedFlags[0])
                    {
                        if(bean.getState() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                        if(bean.getState().length() > 1)
                            throw new DAException("INVALID_LENGTH", "etat");
                        preparedstatement.setObject(i++, bean.getState(), 1);
                    }
                    if(bean.changedFlags[1])
                    {
                        if(bean.getStart() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                        preparedstatement.setObject(i++, bean.getStart(), 93);
                    }
                    if(bean.changedFlags[2])
                    {
                        if(bean.getEnd() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                        preparedstatement.setObject(i++, bean.getEnd(), 93);
                    }
                    // intitule, description and resultat accept null, bound with setNull as
                    // VARCHAR; non-null values over 255 characters are rejected.
                    if(bean.changedFlags[3])
                    {
                        if(bean.getTitle() == null)
                            preparedstatement.setNull(i++, 12);
                        else
                        if(bean.getTitle().length() > 255)
                            throw new DAException("INVALID_LENGTH", "intitule");
                        else
                            preparedstatement.setObject(i++, bean.getTitle(), 12);
                    }
                    if(bean.changedFlags[4])
                    {
                        if(bean.getDescription() == null)
                            preparedstatement.setNull(i++, 12);
                        else
                        if(bean.getDescription().length() > 255)
                            throw new DAException("INVALID_LENGTH", "description");
                        else
                            preparedstatement.setObject(i++, bean.getDescription(), 12);
                    }
                    if(bean.changedFlags[5])
                    {
                        // resultat is the last possible parameter, so i is not advanced after it.
                        if(bean.getResult() == null)
                            preparedstatement.setNull(i, 12);
                        else
                        if(bean.getResult().length() > 255)
                            throw new DAException("INVALID_LENGTH", "resultat");
                        else
                            preparedstatement.setObject(i, bean.getResult(), 12);
                    }
                    // The affected row count is not checked here, unlike the single-row writes of
                    // DocUrl4.
                    preparedstatement.executeUpdate();
                    preparedstatement.close();
                }
                catch(SQLException sqlexception1)
                {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(preparedstatement, null);
                    super.a(false);
                }
                // On success only the bean gets b(false), not the cursor, then e.c() reports the
                // update.
                bean.b(false);
                e.c();
            } else
            {
                b("updateFetched()", null);
            }
        } else
        {
            // Names other than the two positioned operations go to the superclass dispatcher.
            super.a(s, aobj);
        }
    }

    /**
     * Columns in bean order with alias T1, ending in a space so a tail appends directly: "WHERE
     * T1.\"etat\" = 'A'" gives ...FROM prefix"task" T1 WHERE T1."etat" = 'A'.
     */
    private static String baseSelect() {
        return (new StringBuffer("SELECT T1.\"primkey\",                    T1.\"etat\",                    T1.\"debut\",                    T1.\"fin\",                    T1.\"intitule\",                    T1.\"description\",                    T1.\"resultat\"         FROM ")).append(Task5.getSchemaPrefix()).append("\"task\" T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new Task5();
    }

    /**
     * Appends s as raw SQL text with no bound parameters; a null s becomes "" and selects every
     * row. When l() is true, h() is called first; SQLException becomes OPEN_FAILED, and success
     * calls c(true) and reports through e.a.
     */
    public final void a(String s) throws DAException {
        if(!f() && j())
        {
            b("open(String)", new Object[] {
                s
            });
        } else
        {
            try
            {
                if(b() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if(l())
                    h();
                if(s == null)
                    s = "";
                // g() runs between preparing a_2 and executing it; the result set goes to b and a
                // new RowBinder to c.
                a_2 = b().d().prepareStatement((new StringBuffer(String.valueOf(baseSelect()))).append(s).toString());
                g();
                b = a_2.executeQuery();
                c = new RowBinder();
                c(true);
            }
            catch(SQLException sqlexception)
            {
                throw new DAException("OPEN_FAILED", sqlexception);
            }
            finally
            {
                super.a(false);
            }
            e.a("open(String)");
        }
    }

    /**
     * Follows the same query path as a(String), but calls e() instead of c(true), runs d() in
     * finally before super.a(false), wraps failures as SELECT_FAILED and reports through e.b.
     */
    public final void b(String s) throws DAException {
        if(!f() && j())
        {
            b("select(String)", new Object[] {
                s
            });
        } else
        {
            try
            {
                if(b() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if(l())
                    h();
                if(s == null)
                    s = "";
                a_2 = b().d().prepareStatement((new StringBuffer(String.valueOf(baseSelect()))).append(s).toString());
                g();
                b = a_2.executeQuery();
                c = new RowBinder();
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
}
