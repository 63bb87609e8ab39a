/*
 * Runs SQL against the TACCES table for its base cursor class. a(String) and b(String) both
 * prepare the three-column SELECT from fetchNext2 followed by caller text, run it, and install a
 * NameRowMapper2 for the result. a(String, Object[]) adds a positioned DELETE and UPDATE that name
 * the result set's cursor in WHERE CURRENT OF. Every statement is prepared on the connection
 * chosen by b(). The delete, update, open and select paths each do their own work only when f() is
 * true or j() is false, and otherwise hand their name and arguments to b(String, Object[]); each
 * of their try blocks ends by calling super.a(false).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Cursor over TACCES rows, each held in an AccessRecord3. Positioned delete and update work on
 * the row last fetched.
 */
public final class AccessCursor3 extends com.ibm.ivj.eab.dab.n {

    public AccessCursor3() {
    }

    public AccessCursor3(com.ibm.ivj.eab.dab.m databaseconnection) {
        super(databaseconnection);
    }

    // Handles deleteFetched() and updateFetched(); other operations go to the base class.
    public final void a(String s, Object aobj[]) throws DAException {
        if(s.equals("deleteFetched()")) {
            if(f() || !j()) {
                // Declared outside the try so the finally block can close it; it stays null if a
                // check or the prepare throws first.
                PreparedStatement preparedstatement = null;
                try {
                    if(!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if(!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    // The prefix is concatenated directly and must include its own separator.
                    preparedstatement = b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(AccessRecord3.getSchemaPrefix()).append("TACCES WHERE CURRENT OF ").append(b.getCursorName()).toString());
                    preparedstatement.executeUpdate();
                }
                catch(SQLException sqlexception) {
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
                }
                finally {
                    if(preparedstatement != null) {
                        try {
                            preparedstatement.close();
                        }
                        catch(SQLException closeexception) {
                        }
                    }
                    super.a(false);
                }
                // These three steps sit after the try, so they run only when the delete succeeded;
                // a DAException leaves them skipped once the finally has run.
                b(false);
                ((AccessRecord3)d).b(false);
                e.b();
            } else {
                b("deleteFetched()", null);
            }
        } else
        if(s.equals("updateFetched()")) {
            if(f() || !j()) {
                PreparedStatement preparedstatement1 = null;
                AccessRecord3 accessbean3 = (AccessRecord3)d;
                try {
                    if(!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if(!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    if(!accessbean3.p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    }
                    if(b().a) {
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    }
                    // The SQL text comes from tableDescriptor.a using the same key flags and
                    // change flags that drive the binding below, with the cursor name appended at
                    // the end. Indexes are bound in flag order, so they line up with the
                    // placeholders only if that text lists its columns in the same order.
                    preparedstatement1 = b().d().prepareStatement((new StringBuffer()).append(AccessRecord3.tableDescriptor.a(AccessRecord3.getSchemaPrefix(), accessbean3.getDataId().flags, accessbean3.changed)).append(b.getCursorName()).toString());
                    // Parameter index, advanced after each bound column. Example: key flag false,
                    // with changed[0] and changed[1] true, binds AccKey at 1 and UrlName at 2.
                    int i = 1;
                    if(accessbean3.getDataId().flags[0]) {
                        // Null and over-length values are rejected before anything is bound: a key
                        // of 10 characters passes, 11 throws INVALID_LENGTH. Type code 1 is
                        // java.sql.Types.CHAR.
                        if(accessbean3.getPrimKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "Primkey");
                        }
                        if(accessbean3.getPrimKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "Primkey");
                        }
                        preparedstatement1.setObject(i, accessbean3.getPrimKey(), 1);
                        i++;
                    }
                    if(accessbean3.changed[0]) {
                        if(accessbean3.getAccKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "Acckey");
                        }
                        if(accessbean3.getAccKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "Acckey");
                        }
                        preparedstatement1.setObject(i, accessbean3.getAccKey(), 1);
                        i++;
                    }
                    if(accessbean3.changed[1]) {
                        if(accessbean3.getUrlName() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "Urlnm");
                        }
                        // UrlName allows up to 255 characters and is bound as
                        // java.sql.Types.VARCHAR (12); as the last column it needs no index
                        // increment.
                        if(accessbean3.getUrlName().length() > 255) {
                            throw new DAException("INVALID_LENGTH", "Urlnm");
                        }
                        preparedstatement1.setObject(i, accessbean3.getUrlName(), 12);
                    }
                    preparedstatement1.executeUpdate();
                    preparedstatement1.close();
                }
                catch(SQLException sqlexception1) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
                }
                finally {
                    if(preparedstatement1 != null) {
                        try {
                            preparedstatement1.close();
                        }
                        catch(SQLException closeexception) {
                        }
                    }
                    super.a(false);
                }
                accessbean3.b(false);
                e.c();
            } else {
                b("updateFetched()", null);
            }
        } else {
            super.a(s, aobj);
        }
    }

    /**
     * Gives the base class a new AccessRecord3 already set to this cursor's i() connection, unlike
     * c(), which returns one with no connection set.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        AccessRecord3 accessbean3;
        accessbean3 = new AccessRecord3();
        accessbean3.setConnection(i());
        return accessbean3;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Connection order: AccessRecord3's shared manager if there is one, otherwise i(), otherwise
     * the result of m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if(AccessRecord3.getSharedManager() != null) {
            return AccessRecord3.getSharedManager();
        }
        if(i() != null) {
            return i();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    /**
     * The column order PRIMKEY, ACCKEY, URLNM fixes positions 1 to 3 of each row; the long runs of
     * spaces inside the select list are only whitespace to SQL.
     */
    private static String fetchNext2() {
        // The trailing space lets a clause be appended.
        return (new StringBuffer()).append("SELECT T1.PRIMKEY,                    T1.ACCKEY,                    T1.URLNM         FROM ").append(AccessRecord3.getSchemaPrefix()).append("TACCES T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new AccessRecord3();
    }

    public final void a(String s) throws DAException {
        if(f() || !j()) {
            try {
                if(b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // If l() is true, h() is called before a_2 and b are replaced by the new statement
                // and result.
                if(l()) {
                    h();
                }
                // A null clause becomes empty, so the plain SELECT over the whole table runs;
                // other text is appended verbatim, e.g. "WHERE T1.ACCKEY = 'A'" gives "... TACCES
                // T1 WHERE T1.ACCKEY = 'A'".
                if(s == null) {
                    s = "";
                }
                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(s).toString());
                g();
                b = a_2.executeQuery();
                c = new NameRowMapper2();
                c(true);
            }
            catch(SQLException sqlexception) {
                throw new DAException("OPEN_FAILED", sqlexception);
            }
            finally {
                super.a(false);
            }
            // Runs only when opening succeeded; an SQLException surfaces as OPEN_FAILED and skips
            // it.
            e.a("open(String)");
        } else {
            b("open(String)", new Object[] {
                s
            });
        }
    }

    /**
     * Same preparation as a(String), but it calls e() instead of c(true) and reports failure as
     * SELECT_FAILED. It also calls d() in the finally block before super.a(false), so d() runs
     * even when the query fails.
     */
    public final void b(String s) throws DAException {
        if(f() || !j()) {
            try {
                if(b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if(l()) {
                    h();
                }
                if(s == null) {
                    s = "";
                }
                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(s).toString());
                g();
                b = a_2.executeQuery();
                c = new NameRowMapper2();
                e();
            }
            catch(SQLException sqlexception) {
                throw new DAException("SELECT_FAILED", sqlexception);
            }
            finally {
                d();
                super.a(false);
            }
            e.b("select(String)");
        } else {
            b("select(String)", new Object[] {
                s
            });
        }
    }
}
