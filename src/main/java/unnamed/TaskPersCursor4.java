/*
 * A cursor over the TASKPERS table whose rows become TaskPers records. The dispatcher a(String,
 * Object[]) performs two positioned operations on the fetched row: a DELETE and an UPDATE. The
 * UPDATE sets only the changed columns, each checked for null and length before binding.
 * open(String) and select(String) run a fixed five-column SELECT followed by a caller-supplied
 * clause, with SummaryRecordMapper as the row mapper.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class TaskPersCursor4 extends com.ibm.ivj.eab.dab.n {
    public TaskPersCursor4(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }

    /**
     * Handles only "deleteFetched()" and "updateFetched()" and passes any other name to the
     * superclass. In both handled cases, when f() is false and j() is true, the call goes to
     * b(name, args) instead and the method returns.
     */
    public final void a(String methodName, Object[] args) throws DAException {
        if (methodName.equals("deleteFetched()")) {
            boolean test = f();
            if (!test && j()) {
                b("deleteFetched()", null);
                return;
            }
            
            PreparedStatement pstmt = null;
            try {
                // These checks run before any statement is prepared. CURSOR_NOT_OPEN or
                // ROW_NOT_FETCHED therefore leaves the table untouched, while the finally block
                // still runs.
                if (!l()) throw new DAException("CURSOR_NOT_OPEN");
                if (!k()) throw new DAException("ROW_NOT_FETCHED");
                // positioned delete of the row the cursor currently stands on
                pstmt = b().d().prepareStatement("DELETE FROM " + TaskPers.getSchemaPrefix() + "TASKPERS WHERE CURRENT OF " + b.getCursorName());
                pstmt.executeUpdate();
                pstmt.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
            } finally {
                // Runs on both success and failure: super.a(false) first, then closeQuietly on the
                // statement.
                super.a(false);
                DatabaseAccess2.closeQuietly(pstmt, null);
            } //end try-finally
            // These three calls run only after a successful delete, because any exception leaves
            // the method from the try block.
            b(false);
            ((TaskPers)d).b(false);
            e.b();
        } else if (methodName.equals("updateFetched()")) {
            boolean test = f();
            if (!test && j()) {
                b("updateFetched()", null);
                return;
            }
            
            TaskPers bao = (TaskPers)d;
            PreparedStatement pstmt = null;
            try {
                if (!l()) throw new DAException("CURSOR_NOT_OPEN");
                if (!k()) throw new DAException("ROW_NOT_FETCHED");
                // An update with no changed column is refused before any SQL is built.
                if (!bao.p()) throw new DAException("NO_CHANGES_MADE");
                if (b().a) {
                    com.ibm.ivj.eab.dab.q.a = b().b;
                } //end if     
                // The SQL text comes from TaskPers.tableInfo.a, given the schema prefix and both
                // sets of changed flags, with the cursor name appended at the end. The parameters
                // bound below must follow the same column order.
                String str = new StringBuffer().append(TaskPers.tableInfo.a(TaskPers.getSchemaPrefix(), bao.getKey().changed, bao.changed)).append(b.getCursorName()).toString();
                
                pstmt = b().d().prepareStatement(str);
                // Parameters start at 1, and counter advances only for a changed column. If only
                // name and typ changed, name binds to 1 and typ to 2.
                int counter = 1;
                // The key flags cover name (at most 40 characters), firstname (30) and taskkey
                // (10). The non-key flags cover typ and etat (1 each). A changed value that is
                // null or too long refuses the whole update before it executes.
                if (bao.getKey().changed[0] == true) {
                    if (bao.getName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    }
                    if (bao.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }
                    pstmt.setObject(counter++, bao.getName(), Types.VARCHAR);
                }
                if (bao.getKey().changed[1] == true) {
                    if (bao.getFirstname() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }
                    if (bao.getFirstname().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }
                    pstmt.setObject(counter++, bao.getFirstname(), Types.VARCHAR);
                }
                if (bao.getKey().changed[2] == true) {
                    if (bao.getTaskkey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }
                    if (bao.getTaskkey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "taskkey");
                    }
                    pstmt.setObject(counter++, bao.getTaskkey(), Types.CHAR);
                }
                if (bao.changed[0] == true) {
                    if (bao.getType() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    }
                    if (bao.getType().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "typ");
                    }
                    pstmt.setObject(counter++, bao.getType(), Types.CHAR);
                }
                if (bao.changed[1] == true) {
                    if (bao.getState() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    }
                    if (bao.getState().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "etat");
                    }
                    // etat is the last possible parameter, so counter is not advanced after it.
                    pstmt.setObject(counter, bao.getState(), Types.CHAR);
                }
                pstmt.executeUpdate();
                pstmt.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
            } finally {
                super.a(false);
                DatabaseAccess2.closeQuietly(pstmt, null);
            } // end try-finally
            // As with delete, these calls are reached only after a successful execute.
            bao.b(false);
            e.c();
        } else {
            super.a(methodName, args);
        } //end if
    }

    /**
     * Each TaskPers the cursor creates receives i() through setSharedConnection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        TaskPers taskpers = new TaskPers();
        taskpers.setSharedConnection(i());
        return taskpers;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Returns the first non-null of i(), TaskPers.getSharedConnection() and
     * com.ibm.ivj.eab.dab.m.c(). Every statement in this class is prepared through it.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() != null) {
            return i();
        }
        if (TaskPers.getSharedConnection() != null) {
            return TaskPers.getSharedConnection();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        } //end if
    }

    /**
     * The columns come out as NAME, FIRSTNAME, TYP, TASKKEY, ETAT. The text ends with a space
     * after alias T1, so a clause such as "WHERE T1.TYP = 'A'" can be appended directly.
     */
    private static String buildSelectSql() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("SELECT T1.NAME, ");
        stringbuffer.append("                   T1.FIRSTNAME, ");
        stringbuffer.append("                   T1.TYP, ");
        stringbuffer.append("                   T1.TASKKEY, ");
        stringbuffer.append("                   T1.ETAT ");
        stringbuffer.append("        FROM ").append(TaskPers.getSchemaPrefix()).append("TASKPERS T1 ");
        return stringbuffer.toString();
    }
    
    protected final com.ibm.ivj.eab.dab.e c() {
        return new TaskPers();
    }

    /**
     * If l() is true, h() runs before the new statement is prepared. A SQLException becomes
     * OPEN_FAILED, and e.a("open(String)") runs only after success.
     */
    public final void a(String s) throws DAException {
        if (!f() && j()) {
            b("open(String)", new Object[] {
                s
            });
            return;
        }
        try {
            if (b() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (l()) {
                h();
            }
            // A null clause is treated as empty, which selects every row of the table.
            if (s == null) {
                s = "";
            }
            // s is appended to the SQL text as it stands, not bound as a parameter, so it must be
            // a complete SQL fragment.
            a_2 = b().d().prepareStatement((new StringBuffer()).append(buildSelectSql()).append(s).toString());
            g();
            b = a_2.executeQuery();
            c = new SummaryRecordMapper();
            c(true);
        } catch (SQLException sqlexception) {
            throw new DAException("OPEN_FAILED", sqlexception);
        } finally {
            super.a(false);
        }
        e.a("open(String)");
    }

    /**
     * Runs the same query as open(String) but calls e() after executing, and d() in the finally
     * block. Failures become SELECT_FAILED.
     */
    public final void b(String s) throws DAException {
        if (!f() && j()) {
            b("select(String)", new Object[] {
                s
            });
            return;
        }
        try {
            if (b() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (l()) {
                h();
            }
            if (s == null) {
                s = "";
            }
            a_2 = b().d().prepareStatement((new StringBuffer()).append(buildSelectSql()).append(s).toString());
            g();
            b = a_2.executeQuery();
            c = new SummaryRecordMapper();
            e();
        } catch (SQLException sqlexception) {
            throw new DAException("SELECT_FAILED", sqlexception);
        } finally {
            d();
            super.a(false);
        }
        e.b("select(String)");
    }
    
}
