/*
 * Provides a cursor over the DEPCOD and USERCOD columns of the TUSNBER table, built on the
 * library's generic cursor class. Opening or selecting prepares a fixed SELECT prefix plus a
 * caller's clause and runs it on the connection that b() chooses. It keeps the result set in b and
 * a DepartmentUserRecordRowMapper in c. The a(String, Object[]) hook handles deleteFetched() and
 * updateFetched() as positioned statements on the current row and passes other names to the
 * superclass. Each operation runs here when f() is true or j() is false, and otherwise hands its
 * name and arguments to b(String, Object[]).
 */
package unnamed;

public final class UserCursor2 extends com.ibm.ivj.eab.dab.n {

    public UserCursor2() {
        super();
    }
    
    public UserCursor2(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }
    
    public final void a(java.lang.String method, java.lang.Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {
        if (method.equals("deleteFetched()")) {
            if (f() || !j()) {
                try {
                    if (!l())
                        throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
                    if (!k())
                        throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
                    java.sql.Connection connection = b().d();
                    // This positioned delete uses WHERE CURRENT OF with the cursor name of result
                    // set b, so it removes the row last fetched. The checks above require an open
                    // cursor that is on a row.
                    java.sql.PreparedStatement preparedstatement = connection.prepareStatement("DELETE FROM " + DepartmentUserRecord.getSchemaPrefix() + "\"TUSNBER\"" + " WHERE CURRENT OF " + b.getCursorName());
                    preparedstatement.executeUpdate();
                    preparedstatement.close();
                }
                catch(java.sql.SQLException sqlexception) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
                }
                finally {
                    // super.a(false) runs even when the statement fails, while the record reset
                    // and e.b() below run only after success.
                    super.a(false);
                }
                b(false);
                ((DepartmentUserRecord) d).b(false);
                e.b();
            } else {
                b("deleteFetched()", null);
            }
        } else if (method.equals("updateFetched()")) {
            if (f() || !j()) {
                DepartmentUserRecord acctperfrecapp = (DepartmentUserRecord) d;
                try {
                    if (!l())
                        throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
                    // JDBC parameter indexes start at 1, and each changed column takes the next
                    // one. With both columns changed, DEPCOD binds 1 and USERCOD binds 2; with
                    // only USERCOD changed, it binds 1.
                    int i = 1;
                    if (!k())
                        throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
                    if (!acctperfrecapp.p())
                        throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
                    if (b().a)
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    java.sql.Connection connection = b().d();
                    // tableInfo.a builds the statement text from the schema prefix and both change
                    // arrays, and the cursor name of b is appended to it.
                    java.sql.PreparedStatement preparedstatement = connection.prepareStatement(DepartmentUserRecord.tableInfo.a(DepartmentUserRecord.getSchemaPrefix(), acctperfrecapp.getDataId().dirtyFlags, acctperfrecapp.modifiedColumns) + b.getCursorName());
                    // DEPCOD is checked through getDataId().dirtyFlags[0] and USERCOD through
                    // modifiedColumns[0]. Null values are rejected before binding, as are values
                    // longer than 2 or 3 characters, e.g. depcod "ABC" gives INVALID_LENGTH.
                    if (acctperfrecapp.getDataId().dirtyFlags[0]) {
                        if (acctperfrecapp.getDepartmentCode() == null)
                            throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                        if ((new String(acctperfrecapp.getDepartmentCode())).length() > 2)
                            throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                        preparedstatement.setObject(i++, acctperfrecapp.getDepartmentCode(), java.sql.Types.CHAR);
                    }
                    if (acctperfrecapp.modifiedColumns[0]) {
                        if (acctperfrecapp.getUserCode() == null)
                            throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                        if ((new String(acctperfrecapp.getUserCode())).length() > 3)
                            throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                        preparedstatement.setObject(i++, acctperfrecapp.getUserCode(), java.sql.Types.CHAR);
                    }
                    preparedstatement.executeUpdate();
                    preparedstatement.close();
                }
                catch(java.sql.SQLException sqlexception1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
                }
                finally {
                    super.a(false);
                }
                acctperfrecapp.b(false);
                e.c();
            } else {
                b("updateFetched()", null);
            }
        } else {
            super.a(method, args);
        }
    }
    
    protected final com.ibm.ivj.eab.dab.e a() {
        DepartmentUserRecord TUSNBERInputRecord;
        (TUSNBERInputRecord = new DepartmentUserRecord()).setConnection(i());
        return TUSNBERInputRecord;
    }
    
    protected final void a(boolean flag) {
        super.a(flag);
    }
    
    /**
     * The connection is the shared manager if one is set, else this cursor's own i(), else the
     * library default from m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (DepartmentUserRecord.getSharedManager() != null)
            return DepartmentUserRecord.getSharedManager();
        if (i() != null)
            return i();
        return com.ibm.ivj.eab.dab.m.c();
    }
    
    // SELECT prefix for the TUSNBER table; callers append their own clause
    private static String fetchNext2() {
        // The text ends with the alias and a space, so the caller's clause can follow directly,
        // e.g. "WHERE T1.\"USERCOD\" = 'X'".
        return  "SELECT " + "T1." + 
		"\"DEPCOD\"" + ", " +
 "                   " + "T1." + 
		"\"USERCOD\"" + 
        "         FROM "  + DepartmentUserRecord.getSchemaPrefix() +
		"\"TUSNBER\"" +
 " T1 ";
    }
    
    protected final com.ibm.ivj.eab.dab.e c() {
        return new DepartmentUserRecord();
    }
    
    public final void a(java.lang.String s) throws com.ibm.ivj.eab.dataaccess.DAException {
        if (f() || !j()) {
            try {
                if (b() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                // h() runs first on a cursor that is already open. A null clause becomes empty, so
                // the query has no WHERE and returns every row.
                if (l())
                    h();
                if (s == null)
                    s = "";
                a_2 = b().d().prepareStatement(fetchNext2() + s);
                g();
                b = a_2.executeQuery();
                c = new DepartmentUserRecordRowMapper();
                c(true);
            }
            catch(java.sql.SQLException sqlexception) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("OPEN_FAILED", sqlexception);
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
    
    public final void b(java.lang.String s) throws com.ibm.ivj.eab.dataaccess.DAException {
        if (f() || !j()) {
            try {
                if (b() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                if (l())
                    h();
                if (s == null)
                    s = "";
                a_2 = b().d().prepareStatement(fetchNext2() + s);
                g();
                b = a_2.executeQuery();
                c = new DepartmentUserRecordRowMapper();
                // Unlike open, select calls e() after executing and d() in the finally even on
                // failure, and it reports SQL errors as SELECT_FAILED.
                e();
            }
            catch(java.sql.SQLException sqlexception) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("SELECT_FAILED", sqlexception);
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
