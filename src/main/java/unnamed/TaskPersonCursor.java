/*
 * Cursor over the TASKPERS table with columns NAME, FIRSTNAME, TYP, TASKKEY and ETAT, built on a
 * data-access base class. The string-dispatched a(String, Object[]) handles deleteFetched() and
 * updateFetched() as positioned statements on the open result set's cursor name, and passes any
 * other operation to the superclass. a(String) and b(String) both run the shared SELECT with a
 * caller's suffix appended, storing the statement, the result set and a TaskPersRowMapper3 in
 * inherited fields; they differ in error code and follow-up calls. Each operation runs here when
 * f() is true or j() is false; otherwise it is handed to b with its operation name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TaskPersonCursor extends com.ibm.ivj.eab.dab.n {
    public TaskPersonCursor() {
    }

    public TaskPersonCursor(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }

    /**
     * Operation names are compared exactly, parentheses included, so "deleteFetched" without them
     * falls through to super.a.
     */
    public final void a(String operation, Object[] args) throws DAException {
        if (operation.equals("deleteFetched()")) {
            TaskPersonCursor cursor = this;
            // A false l() raises CURSOR_NOT_OPEN, and a false k() raises ROW_NOT_FETCHED, before
            // any SQL is prepared.
            if (f() || !cursor.j()) {
                PreparedStatement statement = null;
                try {
                    if (!cursor.l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    } else if (!cursor.k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    } else {
                        // The SQL is DELETE FROM, the schema prefix and "TASKPERS", then WHERE
                        // CURRENT OF and the cursor name of the result set in field b, so it
                        // deletes the row that result set is on.
                        statement = cursor.b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(TaskPers3.getSchemaPrefix()).append("\"TASKPERS\" WHERE CURRENT OF ").append(cursor.b.getCursorName()).toString());
                        statement.executeUpdate();
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
                } finally {
                    // Runs on success and on any exception alike, so super.a(false) is always
                    // called and the statement is closed through closeQuietly.
                    super.a(false);
                    DatabaseAccess2.closeQuietly(statement, null);
                }

                // These flag resets and e.b() run only when no exception left the try block.
                cursor.b(false);
                ((TaskPers3) cursor.d).b(false);
                cursor.e.b();
            } else {
                cursor.b("deleteFetched()", null);
            }
        } else if (operation.equals("updateFetched()")) {
            TaskPersonCursor cursor = this;
            if (f() || !cursor.j()) {
                // row is the current TaskPers3 held in field d, and its two flag arrays decide
                // which columns the update sets.
                TaskPers3 row = (TaskPers3) cursor.d;
                // index is the next JDBC parameter position; it starts at 1 and advances once per
                // bound column.
                int index = 1;

                PreparedStatement statement = null;
                try {
                    if (!cursor.l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }

                    if (!cursor.k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }

                    // A false p() on the row raises NO_CHANGES_MADE before the statement is built.
                    if (!row.p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    }

                    // When the connection's a flag is set, its b value is copied into the static
                    // q.a before preparing.
                    if (cursor.b().a) {
                        com.ibm.ivj.eab.dab.q.a = cursor.b().b;
                    }

                    // The update text comes from tableMetadata.a, given the schema prefix and both
                    // flag arrays, with the cursor name appended straight after it. Parameters
                    // bind in the fixed order name, firstname, taskkey, typ, etat, one per set
                    // flag; e.g. with only modified[1] and changedFlags[1] set, firstname binds to
                    // 1 and etat to 2.
                    statement = cursor.b().d().prepareStatement((new StringBuffer()).append(TaskPers3.tableMetadata.a(TaskPers3.getSchemaPrefix(), row.getData().modified, row.changedFlags)).append(cursor.b.getCursorName()).toString());
                    if (row.getData().modified[0]) {
                        // Each column is checked before binding: null raises COLUMN_NOT_NULLABLE,
                        // and text over its limit raises INVALID_LENGTH, with limits of 40 for
                        // name, 30 for firstname, 10 for taskkey and 1 each for typ and etat.
                        if (row.getName() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "name");
                        }

                        if (row.getName().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "name");
                        }

                        ++index;
                        // SQL type 12 is VARCHAR; the CHAR columns below use type 1.
                        statement.setObject(1, row.getName(), 12);
                    }

                    if (row.getData().modified[1]) {
                        if (row.getFirstname() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                        }

                        if (row.getFirstname().length() > 30) {
                            throw new DAException("INVALID_LENGTH", "firstname");
                        }

                        statement.setObject(index++, row.getFirstname(), 12);
                    }

                    if (row.getData().modified[2]) {
                        if (row.getTaskkey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                        }

                        if (row.getTaskkey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "taskkey");
                        }

                        statement.setObject(index++, row.getTaskkey(), 1);
                    }

                    if (row.changedFlags[0]) {
                        if (row.getType() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                        }

                        if (row.getType().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "typ");
                        }

                        statement.setObject(index++, row.getType(), 1);
                    }

                    if (row.changedFlags[1]) {
                        if (row.getState() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                        }

                        if (row.getState().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "etat");
                        }

                        // etat is the last parameter, so index is not advanced.
                        statement.setObject(index, row.getState(), 1);
                    }

                    statement.executeUpdate();
                    statement.close();
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
                } finally {
                    super.a(false);
                    DatabaseAccess2.closeQuietly(statement, null);
                }

                // row.b(false) and e.c() run only after the update completed without an exception.
                row.b(false);
                cursor.e.c();
            } else {
                cursor.b("updateFetched()", null);
            }
        } else {
            super.a(operation, args);
        }
    }

    /**
     * Builds each new row object as a TaskPers3 given i() as its default connection; c() below
     * builds one without that call.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        TaskPers3 row = new TaskPers3();
        row.setDefaultConnection(i());
        return row;
    }

    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Connection lookup order: TaskPers3's default connection, then i(), then the static m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (TaskPers3.getDefaultConnection() != null) {
            return TaskPers3.getDefaultConnection();
        } else if (i() != null) {
            return i();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    /**
     * Base query over the five TASKPERS columns aliased T1, with the schema prefix; it ends in a
     * space, so a suffix such as a WHERE clause can be appended directly.
     */
    private static String fetchNext2() {
        return (new StringBuffer()).append("SELECT T1.\"NAME\",").append("                    T1.\"FIRSTNAME\",").append("                    T1.\"TYP\",").append("                    T1.\"TASKKEY\",").append("                    T1.\"ETAT\" ").append("        FROM ").append(TaskPers3.getSchemaPrefix()).append("\"TASKPERS\" T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new TaskPers3();
    }

    /**
     * A null whereClause appends nothing, so every row is selected; if l() is true, h() is called
     * before the new statement is prepared.
     */
    public final void a(String whereClause) throws DAException {
        if (!f() && j()) {
            Object[] args = new Object[]{whereClause};
            b("open(String)", args);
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

                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(whereClause).toString());
                g();
                b = a_2.executeQuery();
                c = new TaskPersRowMapper3();
                // A SQLException from prepare or execute becomes OPEN_FAILED; super.a(false) runs
                // in every case, and e.a is reached only after success.
                c(true);
            } catch (SQLException ex) {
                throw new DAException("OPEN_FAILED", ex);
            } finally {
                super.a(false);
            }

            e.a("open(String)");
        }
    }

    /**
     * Same statement setup as a(String), but after executing it calls e(), and its finally calls
     * d() before super.a(false); failures raise SELECT_FAILED, and success ends with e.b.
     */
    public final void b(String whereClause) throws DAException {
        if (!f() && j()) {
            Object[] args = new Object[]{whereClause};
            b("select(String)", args);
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

                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(whereClause).toString());
                g();
                b = a_2.executeQuery();
                c = new TaskPersRowMapper3();
                e();
            } catch (SQLException ex) {
                throw new DAException("SELECT_FAILED", ex);
            } finally {
                d();
                super.a(false);
            }

            e.b("select(String)");
        }
    }
}
