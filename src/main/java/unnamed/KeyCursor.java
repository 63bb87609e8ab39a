/*
 * Cursor over the LICKEY table that builds LicenseKey3 row objects and supports positioned delete
 * and update of the row last fetched. a(String) opens and b(String) selects, both by preparing
 * selectPrefix plus a caller-supplied clause and keeping the result set in b; a(String,Object[])
 * dispatches deleteFetched() and updateFetched() by name and passes any other name to the
 * superclass. When f() is false and j() is true, each of these operations hands its name and
 * arguments to b(name,args) instead of running directly. Each direct run clears the busy flag with
 * a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class KeyCursor extends com.ibm.ivj.eab.dab.n {
    public KeyCursor() {
        super();
    }

    public KeyCursor(com.ibm.ivj.eab.dab.m dMgr) {
        super(dMgr);
    }

    public final void a(String methodName, Object args[])
    throws DAException {

        // Names are matched as exact strings, parentheses included.
        if (methodName.equals("deleteFetched()")) {
            // Same hand-off test as open and select: the call is passed on through b(name,args)
            // and nothing runs here.
            if (!f() && j()) {
                this.b("deleteFetched()", null);
                return;
            }
            String sql = null;

            try {
                // Both preconditions are checked in order: the cursor must be open (l()) and a row
                // must be fetched (k()), otherwise the matching DAException code is thrown.
                if (!l()) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }

                if (!k()) {
                    throw new DAException("ROW_NOT_FETCHED");
                }

                // WHERE CURRENT OF names the JDBC cursor of result set b, so only the current row
                // is removed. Example with prefix "S." and cursor name C1: DELETE FROM S.LICKEY
                // WHERE CURRENT OF C1.
                sql = new StringBuffer().append("DELETE FROM ").append(LicenseKey3.getSchemaPrefix()).append("LICKEY WHERE CURRENT OF ").append(b.getCursorName()).toString();

                PreparedStatement ps = b().d().prepareStatement(sql);
                ps.executeUpdate();
            } catch (SQLException exc) {
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", exc);
            } finally {
                // Runs on success and on failure, so a failed statement still leaves the cursor
                // not busy.
                a(false);
            }

            // Reached only after the delete succeeded: state is reset on both the cursor and the
            // current row object with b(false), then e is signalled.
            this.b(false);
            ((LicenseKey3) d).b(false);
            e.b();
            return;

        } else if (methodName.equals("updateFetched()")) {
            if (!f() && j()) {
                this.b("updateFetched()", null);
                return;
            }
            String sql = null;
            // d holds the row object for the currently fetched row.
            LicenseKey3 theObj = (LicenseKey3) d;

            try {

                if (!l()) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }

                if (!k()) {
                    throw new DAException("ROW_NOT_FETCHED");
                }

                // An update with nothing pending on the row object (p() false) is rejected rather
                // than sent.
                if (!theObj.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }

                if (b().a) {
                    com.ibm.ivj.eab.dab.q.a = b().b;
                }

                com.ibm.ivj.eab.dab.q tDescriptor = LicenseKey3.tableDescriptor;
                // The descriptor builds the SET part from the data id's modifiedFlags and the
                // columnChanged flags, and the cursor name is appended. The bindings below fill
                // one positional parameter per flagged column, in a fixed order: primkey, then
                // originkey, type, release, version, name, firstname, globalkey.
                sql = new StringBuffer().append(tDescriptor.a(LicenseKey3.getSchemaPrefix(), theObj.getDataId().modifiedFlags, theObj.columnChanged)).append(b.getCursorName()).toString();

                PreparedStatement ps = b().d().prepareStatement(sql);
                // JDBC parameters start at 1, and icol advances only for flagged columns. Example:
                // if only type and name changed, type binds to 1 and name to 2.
                int icol = 1;

                // The key column is driven by the data id's flags, not by columnChanged; it must
                // be non-null and at most 10 characters.
                if (theObj.getDataId().modifiedFlags[0]) {
                    if (theObj.getPrimkey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }

                    if (theObj.getPrimkey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    }

                    ps.setObject(icol++, theObj.getPrimkey(), Types.CHAR);
                }

                if (theObj.columnChanged[0]) {
                    if (theObj.getOriginKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
                    }

                    if (theObj.getOriginKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "originkey");
                    }

                    ps.setObject(icol++, theObj.getOriginKey(), Types.CHAR);
                }

                if (theObj.columnChanged[1]) {
                    if (theObj.getType() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "type");
                    }

                    if (theObj.getType().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }

                    ps.setObject(icol++, theObj.getType(), Types.CHAR);
                }

                if (theObj.columnChanged[2]) {
                    if (theObj.getRelease() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "release");
                    }

                    if (theObj.getRelease().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "release");
                    }

                    ps.setObject(icol++, theObj.getRelease(), Types.CHAR);
                }

                // version, name and firstname accept null and bind SQL NULL; the other columns
                // reject null with COLUMN_NOT_NULLABLE.
                if (theObj.columnChanged[3]) {
                    if (theObj.getVersion() == null) {
                        ps.setNull(icol++, Types.CHAR);
                    } else {
                        if (theObj.getVersion().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "version");
                        }

                        ps.setObject(icol++, theObj.getVersion(), Types.CHAR);
                    }
                }

                if (theObj.columnChanged[4]) {
                    if (theObj.getName() == null) {
                        ps.setNull(icol++, Types.CHAR);
                    } else {
                        if (theObj.getName().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "name");
                        }

                        ps.setObject(icol++, theObj.getName(), Types.CHAR);
                    }
                }

                if (theObj.columnChanged[5]) {
                    if (theObj.getFirstname() == null) {
                        ps.setNull(icol++, Types.CHAR);
                    } else {
                        if (theObj.getFirstname().length() > 30) {
                            throw new DAException("INVALID_LENGTH", "firstname");
                        }

                        ps.setObject(icol++, theObj.getFirstname(), Types.CHAR);
                    }
                }

                if (theObj.columnChanged[6]) {
                    if (theObj.getGlobalKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
                    }

                    if (theObj.getGlobalKey().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "globalkey");
                    }

                    // globalkey is bound as VARCHAR; every other column is bound as CHAR with a
                    // length limit checked first.
                    ps.setObject(icol++, theObj.getGlobalKey(), Types.VARCHAR);
                }

                ps.executeUpdate();
                ps.close();
            } catch (SQLException exc) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", exc);
            } finally {
                a(false);
            }

            // Only after a successful update are the row object's changes reset and e signalled.
            theObj.b(false);
            e.c();
            return;
        } else {
            // Any name other than the two handled here goes to the superclass unchanged.
            super.a(methodName, args);
        }
    }

    /**
     * New row objects share this cursor's data manager, whereas c() returns one with no manager
     * set.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        LicenseKey3 theObj = new LicenseKey3();
        theObj.setDataManager(this.i());
        return theObj;
    }

    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Fallback order: this cursor's own manager, then the class-level LicenseKey3 manager, then
     * m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() != null) {
            return i();
        } else {
            if (LicenseKey3.getDataManager() != null) {
                return LicenseKey3.getDataManager();
            } else {
                return com.ibm.ivj.eab.dab.m.c();
            }
        }
    }

    /**
     * The column order here fixes the order of values in each result row. The caller's clause is
     * appended right after "LICKEY T1 ", so it must be empty or start with a keyword such as WHERE
     * or ORDER BY.
     */
    private static String selectPrefix() {
        String query = "SELECT T1.PRIMKEY," +
                       "                    T1.ORIGINKEY," +
                       "                    T1.TYPE," +
                       "                    T1.RELEASE," +
                       "                    T1.VERSION," +
                       "                    T1.NAME," +
                       "                    T1.FIRSTNAME," +
                       "                    T1.GLOBALKEY" +
                       "         FROM " + LicenseKey3.getSchemaPrefix() +
                       "LICKEY T1 ";
        return query;
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new LicenseKey3();
    }

    public final void a(String whereClause) throws DAException {
        // Runs directly when f() is true or j() is false; otherwise the clause is passed on
        // through b("open(String)", args).
        if (this.f() || !j()) {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // An already open cursor (l()) goes through h() before a new statement is
                // prepared.
                if (this.l()) {
                    this.h();
                }

                // A null clause becomes empty, selecting every row.
                if (whereClause == null) {
                    whereClause = "";
                }

                a_2 = b().d().prepareStatement(selectPrefix() + whereClause);

                g();

                b = a_2.executeQuery();
                c = new DocUrlRecordReader();
                // open marks the cursor with c(true); select instead calls e() here and d() in
                // finally.
                c(true);
            } catch (SQLException exc) {
                throw new DAException("OPEN_FAILED", exc);
            } finally {
                a(false);
            }

            // Reached only if no exception escaped, so the open event is never signalled for a
            // failed query.
            e.a("open(String)");
        } else {
            this.b("open(String)", new Object[] {
                    whereClause
                });
        }
    }

    public final void b(String whereClause) throws DAException {
        if (this.f() || !j()) {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                if (this.l()) {
                    this.h();
                }

                if (whereClause == null) {
                    whereClause = "";
                }

                a_2 = b().d().prepareStatement(selectPrefix() + whereClause);

                g();

                b = a_2.executeQuery();
                c = new DocUrlRecordReader();
                e();
            } catch (SQLException exc) {
                throw new DAException("SELECT_FAILED", exc);
            } finally {
                // d() runs before a(false) whether or not the query succeeded.
                d();
                a(false);
            }

            e.b("select(String)");
        } else {
            this.b("select(String)", new Object[] {
                    whereClause
                });
        }
    }
}
