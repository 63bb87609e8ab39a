/*
 * Reads and changes rows of the TASK table in the same way PersonCursor4 handles tperson.
 * a(String) and b(String) run a seven-column SELECT plus a caller clause into the result set b.
 * a(String, Object[]) deletes or updates the current row by cursor name. The fetched row in d is a
 * Task4: getDataId().changedFlags covers PRIMKEY and its changed array covers the other six
 * columns. It differs from PersonCursor4 in its connection lookup order, its column checks and the
 * use of TaskRowMapper4 in place of PersonFetchState.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

// Cursor over rows of the TASK table.
public final class TaskCursor2 extends com.ibm.ivj.eab.dab.n {

    public TaskCursor2() {}

    public TaskCursor2(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }

    /**
     * Dispatches on the exact strings deleteFetched() and updateFetched(); other names go to the
     * superclass.
     */
    public final void a(String method, Object[] args) throws DAException {
        if (method.equals("deleteFetched()")) {
            TaskCursor2 self = this;
            // When f() is false and j() is true, the call is passed to b(String, Object[]) with
            // its name, and nothing else happens here.
            if (!self.f() && self.j()) {
                self.b("deleteFetched()", null);
                return;
            }
            PreparedStatement ps = null;
            try {
                if (!self.l()) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }
                if (!self.k()) {
                    throw new DAException("ROW_NOT_FETCHED");
                }
                // Deletes the row the result set b is positioned on, named through getCursorName,
                // rather than matching on PRIMKEY.
                String sql = "DELETE FROM " + Task4.getSchemaPrefix() + "\"TASK\" WHERE CURRENT OF " + self.b.getCursorName();
                ps = self.b().d().prepareStatement(sql);
                ps.executeUpdate();
            }
            catch (SQLException sqle) {
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqle);
            }
            finally {
                // Runs even after a failure, so the statement is closed and a(false) always
                // follows the attempt.
                DatabaseAccess2.closeQuietly(ps, null);
                self.a(false);
            }
            self.b(false);
            ((Task4)self.d).b(false);
            self.e.b();
        } else if (method.equals("updateFetched()")) {
            TaskCursor2 self = this;
            if (!self.f() && self.j()) {
                self.b("updateFetched()", null);
                return;
            }
            // A ClassCastException results if d holds anything other than a Task4.
            Task4 row = (Task4)self.d;
            PreparedStatement ps = null;
            try {
                if (!self.l()) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }
                if (!self.k()) {
                    throw new DAException("ROW_NOT_FETCHED");
                }
                // row.p() false raises NO_CHANGES_MADE before any SQL is built.
                if (!row.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (self.b().a) {
                    com.ibm.ivj.eab.dab.q.a = self.b().b;
                }
                // The update text is built from the schema prefix, the PRIMKEY flag in
                // getDataId().changedFlags and the six flags in row.changed, then completed by
                // appending the cursor name. Its placeholders must follow the same order as the
                // bindings below.
                String sql = Task4.tableMetadata.a(Task4.getSchemaPrefix(), row.getDataId().changedFlags, row.changed) + self.b.getCursorName();
                ps = self.b().d().prepareStatement(sql);
                // Binding order is PRIMKEY, then changed[0] to [5] (etat, debut, fin, intitule,
                // description, resultat). For example, with only etat and intitule flagged, etat
                // binds at 1 and intitule at 2.
                int p = 1;
                // PRIMKEY may not be null, holds at most 10 characters and is bound as CHAR
                // (java.sql.Types code 1).
                if (row.getDataId().changedFlags[0]) {
                    if (row.getPrimKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }
                    if (row.getPrimKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    }
                    ps.setObject(p++, row.getPrimKey(), 1);
                }
                // etat, debut and fin may not be null. etat is a one-character CHAR.
                if (row.changed[0]) {
                    if (row.getState() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    }
                    if (row.getState().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "etat");
                    }
                    ps.setObject(p++, row.getState(), 1);
                }
                if (row.changed[1]) {
                    if (row.getStart() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                    }
                    // setDate takes a java.sql.Date, so getStart and getEnd must return that type.
                    ps.setDate(p++, row.getStart());
                }
                if (row.changed[2]) {
                    if (row.getEnd() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                    }
                    ps.setDate(p++, row.getEnd());
                }
                // intitule, description and resultat accept null through setNull as VARCHAR (code
                // 12) and reject text over 255 characters with INVALID_LENGTH.
                if (row.changed[3]) {
                    if (row.getTitle() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getTitle().length() > 255) {
                        throw new DAException("INVALID_LENGTH", "intitule");
                    } else {
                        ps.setObject(p++, row.getTitle(), 12);
                    }
                }
                if (row.changed[4]) {
                    if (row.getDescription() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getDescription().length() > 255) {
                        throw new DAException("INVALID_LENGTH", "description");
                    } else {
                        ps.setObject(p++, row.getDescription(), 12);
                    }
                }
                if (row.changed[5]) {
                    if (row.getResult() == null) {
                        // resultat is the last column, so p is used without incrementing. A column
                        // added after it needs p++.
                        ps.setNull(p, 12);
                    } else if (row.getResult().length() > 255) {
                        throw new DAException("INVALID_LENGTH", "resultat");
                    } else {
                        ps.setObject(p, row.getResult(), 12);
                    }
                }
                // A null or length failure above throws before this line, so no update is sent.
                // The explicit close is repeated without harm in finally.
                ps.executeUpdate();
                ps.close();
            }
            catch (SQLException sqle) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqle);
            }
            finally {
                DatabaseAccess2.closeQuietly(ps, null);
                self.a(false);
            }
            // Runs only after a successful update.
            row.b(false);
            self.e.c();
        } else {
            super.a(method, args);
        }
    }

    /**
     * Creates a Task4 with i() as its connection. c() returns one without a connection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        Task4 row = new Task4();
        row.setConnection(i());
        return row;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Checks Task4's default connection manager before i(), the reverse of PersonCursor4.b(), so a
     * non-null class default is used even when i() is set.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (Task4.getDefaultConnectionManager() != null) {
            return Task4.getDefaultConnectionManager();
        }
        if (i() != null) {
            return i();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * SELECT over the seven TASK columns with alias T1 and a trailing space, so the caller clause
     * is appended directly.
     */
    private static String fetchNext2() {
        return "SELECT T1.\"PRIMKEY\", "
             + "                   T1.\"ETAT\", "
             + "                   T1.\"DEBUT\", "
             + "                   T1.\"FIN\", "
             + "                   T1.\"INTITULE\", "
             + "                   T1.\"DESCRIPTION\", "
             + "                   T1.\"RESULTAT\" "
             + "        FROM "
             + Task4.getSchemaPrefix()
             + "\"TASK\" T1 ";
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new Task4();
    }

    /**
     * Open path, labelled open(String). h() runs first if l() is true; then the SELECT plus clause
     * is prepared into a_2, g() runs, the query result goes to b, a new TaskRowMapper4 goes to c,
     * and c(true) follows. An SQLException becomes OPEN_FAILED, and a(false) always runs.
     */
    public final void a(String clause) throws DAException {
        if (f() || !j()) {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (l()) {
                    h();
                }
                // A null clause is read as empty, so a(null) queries the whole TASK table.
                String sql = clause != null ? clause : "";
                a_2 = b().d().prepareStatement(fetchNext2() + sql);
                g();
                b = a_2.executeQuery();
                c = new TaskRowMapper4();
                c(true);
            }
            catch (SQLException sqle) {
                throw new DAException("OPEN_FAILED", sqle);
            }
            finally {
                a(false);
            }
            // e.a runs only once the open has succeeded.
            e.a("open(String)");
        } else {
            b("open(String)", new Object[]{
                clause
            });
        }
    }

    /**
     * Select path: the same as a(String) except that e() runs instead of c(true), d() runs before
     * a(false) in finally, SQLException becomes SELECT_FAILED, and e.b gets the select(String)
     * label.
     */
    public final void b(String clause) throws DAException {
        if (f() || !j()) {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (l()) {
                    h();
                }
                String sql = clause != null ? clause : "";
                a_2 = b().d().prepareStatement(fetchNext2() + sql);
                g();
                b = a_2.executeQuery();
                c = new TaskRowMapper4();
                e();
            }
            catch (SQLException sqle) {
                throw new DAException("SELECT_FAILED", sqle);
            }
            finally {
                d();
                a(false);
            }
            e.b("select(String)");
        } else {
            b("select(String)", new Object[]{
                clause
            });
        }
    }
}
