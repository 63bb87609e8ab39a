/*
 * Runs SQL against the PRGNAME table for its base cursor class, with each row held in a
 * ProgramNameBean. a(String) and b(String) prepare a five-column SELECT from fetchNext2 followed
 * by caller text, and install a RowMapper for its result. a(String, Object[]) handles
 * deleteFetched() and updateFetched() as a positioned DELETE and UPDATE naming the result set's
 * cursor in WHERE CURRENT OF, and passes every other operation to the base class. Those four paths
 * do their own work only when f() is true or j() is false, else they hand their name and arguments
 * to b(String, Object[]); each try block ends with super.a(false).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class ProgramCursor extends com.ibm.ivj.eab.dab.n {

    public ProgramCursor() {
    }

    public ProgramCursor(com.ibm.ivj.eab.dab.m databaseconnection) {
        super(databaseconnection);
    }

    // Handles deleteFetched() and updateFetched(); other operations go to the base class.
    public final void a(String s, Object aobj[]) throws DAException {
        if(s.equals("deleteFetched()")) {
            if(f() || !j()) {
                PreparedStatement preparedstatement = null;
                try {
                    // CURSOR_NOT_OPEN when l() is false and ROW_NOT_FETCHED when k() is false are
                    // thrown inside the try, so the finally still calls super.a(false).
                    if(!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if(!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    // The schema prefix is placed directly before PRGNAME with nothing between
                    // them.
                    preparedstatement = b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(ProgramNameBean.getSchemaPrefix()).append("PRGNAME WHERE CURRENT OF ").append(b.getCursorName()).toString());
                    preparedstatement.executeUpdate();
                }
                catch(SQLException sqlexception) {
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
                }
                finally {
                    DatabaseAccess2.closeQuietly(preparedstatement, null);
                    super.a(false);
                }
                // These steps run only after a successful delete; a DAException from the block
                // skips them.
                b(false);
                ((ProgramNameBean)d).b(false);
                e.b();
            } else {
                b("deleteFetched()", null);
            }
        } else
        if(s.equals("updateFetched()")) {
            if(f() || !j()) {
                PreparedStatement preparedstatement1 = null;
                ProgramNameBean programnamebean = (ProgramNameBean)d;
                try {
                    if(!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if(!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    // An update with no changes according to p() is refused with NO_CHANGES_MADE
                    // before any SQL is prepared.
                    if(!programnamebean.p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    }
                    if(b().a) {
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    }
                    // The statement text comes from sqlTemplates.a using the same key flags and
                    // change flags that drive the binding below, with the cursor name appended.
                    // Indexes are bound in flag order, so they match the placeholders only if that
                    // text lists its columns in the same order.
                    preparedstatement1 = b().d().prepareStatement((new StringBuffer()).append(ProgramNameBean.sqlTemplates.a(ProgramNameBean.getSchemaPrefix(), programnamebean.getDataId().changedFlags, programnamebean.changedFlags)).append(b.getCursorName()).toString());
                    // Example: key flags true,false and change flags true,false,true with a null
                    // directory name bind configname at 1, NULL at 2 and the nicon value at 3.
                    int i = 1;
                    // Key columns configname (up to 20 characters) and extension (up to 10) are
                    // bound as java.sql.Types.CHAR (1) and may not be null.
                    if(programnamebean.getDataId().changedFlags[0]) {
                        if(programnamebean.getConfigName() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                        }
                        if(programnamebean.getConfigName().length() > 20) {
                            throw new DAException("INVALID_LENGTH", "configname");
                        }
                        preparedstatement1.setObject(i, programnamebean.getConfigName(), 1);
                        i++;
                    }
                    if(programnamebean.getDataId().changedFlags[1]) {
                        if(programnamebean.getExtension() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                        }
                        if(programnamebean.getExtension().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "extension");
                        }
                        preparedstatement1.setObject(i++, programnamebean.getExtension(), 1);
                    }
                    if(programnamebean.changedFlags[0]) {
                        // The directory name is the one nullable column here: null is bound as a
                        // VARCHAR (12) NULL, while a value over 255 characters throws
                        // INVALID_LENGTH.
                        if(programnamebean.getDirectoryName() == null) {
                            preparedstatement1.setNull(i++, 12);
                        } else
                        if(programnamebean.getDirectoryName().length() > 255) {
                            throw new DAException("INVALID_LENGTH", "directoryname");
                        } else {
                            preparedstatement1.setObject(i, programnamebean.getDirectoryName(), 12);
                            i++;
                        }
                    }
                    if(programnamebean.changedFlags[1]) {
                        if(programnamebean.getFileName() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "filename");
                        }
                        if(programnamebean.getFileName().length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        preparedstatement1.setObject(i, programnamebean.getFileName(), 12);
                        i++;
                    }
                    if(programnamebean.changedFlags[2]) {
                        // The nicon value goes through an Integer and is bound as a long; as the
                        // last column it needs no increment.
                        preparedstatement1.setLong(i, (new Integer(programnamebean.getNicon())).longValue());
                    }
                    preparedstatement1.executeUpdate();
                    preparedstatement1.close();
                }
                catch(SQLException sqlexception1) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
                }
                finally {
                    DatabaseAccess2.closeQuietly(preparedstatement1, null);
                    super.a(false);
                }
                programnamebean.b(false);
                e.c();
            } else {
                b("updateFetched()", null);
            }
        } else {
            super.a(s, aobj);
        }
    }

    /**
     * Returns a new ProgramNameBean set to this cursor's i() connection, whereas c() returns one
     * with no connection set.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        ProgramNameBean programnamebean;
        programnamebean = new ProgramNameBean();
        programnamebean.setConnection(i());
        return programnamebean;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Connection order: this cursor's i() first, then ProgramNameBean's default connection, then
     * the result of m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if(i() != null) {
            return i();
        }
        if(ProgramNameBean.getDefaultConnection() != null) {
            return ProgramNameBean.getDefaultConnection();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    private static String fetchNext2() {
        // The column order CONFIGNAME, EXTENSION, DIRECTORYNAME, FILENAME, NICON fixes positions 1
        // to 5 of each row, and the trailing space after T1 lets caller text follow.
        return (new StringBuffer()).append("SELECT T1.CONFIGNAME,                    T1.EXTENSION,                    T1.DIRECTORYNAME,                    T1.FILENAME,                    T1.NICON         FROM ").append(ProgramNameBean.getSchemaPrefix()).append("PRGNAME T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new ProgramNameBean();
    }

    public final void a(String s) throws DAException {
        if(f() || !j()) {
            try {
                if(b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // If l() is true, h() is called before a_2 and b are replaced.
                if(l()) {
                    h();
                }
                // A null clause becomes empty and selects the whole table; other text is appended
                // verbatim, e.g. "WHERE T1.EXTENSION = 'X'".
                if(s == null) {
                    s = "";
                }
                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(s).toString());
                g();
                b = a_2.executeQuery();
                c = new RowMapper();
                c(true);
            }
            catch(SQLException sqlexception) {
                throw new DAException("OPEN_FAILED", sqlexception);
            }
            finally {
                super.a(false);
            }
            e.a("open(String)");
        } else {
            b("open(String)", new Object[] {
                s
            });
        }
    }

    /**
     * Same preparation as a(String), but it calls e() instead of c(true) and reports failure as
     * SELECT_FAILED. It also calls d() in the finally before super.a(false), so d() runs even when
     * the query fails.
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
                c = new RowMapper();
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
