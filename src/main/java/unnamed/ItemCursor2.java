/*
 * Works a cursor over rows of the ITEM table: it opens or selects with a fixed 17-column SELECT
 * plus a clause from the caller, then performs positioned DELETE and UPDATE on the row last
 * fetched. a(String, Object[]) handles the deleteFetched() and updateFetched() commands and hands
 * every other command to the superclass. a(String) and b(String) run the query, keep the statement
 * in a_2 and the result set in b, and install a new ItemRowMapper4. Every statement takes its
 * connection from b(), and each path calls a(false) in a finally block whether it succeeds or
 * fails.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class ItemCursor2 extends com.ibm.ivj.eab.dab.n {

    public ItemCursor2() {
    }

    public ItemCursor2(com.ibm.ivj.eab.dab.m databaseconnection) {
        super(databaseconnection);
    }

    /**
     * Each command handled here first applies the same test as open and select. When f() is false
     * and j() is true, the command name goes to b(String, Object[]) and nothing runs locally.
     */
    public final void a(String s, Object aobj[])throws DAException {
        if(s.equals("deleteFetched()")) {
            if(!f() && j()) {
                b("deleteFetched()", null);
                return;
            }
            try {
                if(!l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!k())
                    throw new DAException("ROW_NOT_FETCHED");
                // WHERE CURRENT OF uses the cursor name of the open result set b, so the statement
                // deletes the row last fetched from it. The inner finally closes the statement
                // even if executeUpdate throws.
                PreparedStatement preparedstatement = b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(Item2.getSchemaPrefix()).append("\"ITEM\" WHERE CURRENT OF ").append(b.getCursorName()).toString());
                try {
                    preparedstatement.executeUpdate();
                } finally {
                    DatabaseAccess2.closeQuietly(preparedstatement, null);
                }
            }
            catch(SQLException sqlexception) {
                // An SQLException is wrapped as ERROR_IN_METHOD, with the method name as detail.
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
            }
            finally {
                // Runs on success and on every exception, before the exception leaves the method.
                a(false);
            }
            // These three steps follow only a delete that succeeded; any exception above skips
            // them.
            b(false);
            ((Item2)d).b(false);
            e.b();
            return;
        }
        if(s.equals("updateFetched()")) {
            if(!f() && j()) {
                b("updateFetched()", null);
                return;
            }
            Item2 item = (Item2)d;
            try {
                // i is the next JDBC parameter index. It advances only for columns whose
                // changedFlags entry is set, matching the update text built from the same flags.
                // For example, with only flags 1 and 10 set, roomnumber binds to parameter 1 and
                // itemname to parameter 2.
                int i = 1;
                if(!l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!k())
                    throw new DAException("ROW_NOT_FETCHED");
                // If the item records no change, NO_CHANGES_MADE is thrown before any statement is
                // prepared.
                if(!item.p())
                    throw new DAException("NO_CHANGES_MADE");
                if(b().a)
                    com.ibm.ivj.eab.dab.q.a = b().b;
                // The SQL comes from tableDescriptor.a using the schema prefix and changedFlags.
                // The cursor name of b is appended at the end, which makes the update target the
                // fetched row.
                PreparedStatement preparedstatement1 = b().d().prepareStatement((new StringBuffer()).append(Item2.tableDescriptor.a(Item2.getSchemaPrefix(), null, item.changedFlags)).append(b.getCursorName()).toString());
                try {
                // Each required character column throws COLUMN_NOT_NULLABLE on null and
                // INVALID_LENGTH when longer than its limit, here 10 characters for this and the
                // next five columns. These checks run before executeUpdate, so a failing value
                // writes nothing, and the inner finally still closes the statement.
                if(item.changedFlags[0]) {
                    if(item.getItemNumber() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
                    if(item.getItemNumber().length() > 10)
                        throw new DAException("INVALID_LENGTH", "itemnumber");
                    // Type code 1 is java.sql.Types.CHAR. The VARCHAR columns further down pass
                    // 12, which is java.sql.Types.VARCHAR.
                    preparedstatement1.setObject(i++, item.getItemNumber(), 1);
                }
                if(item.changedFlags[1]) {
                    if(item.getRoomNumber() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "roomnumber");
                    if(item.getRoomNumber().length() > 10)
                        throw new DAException("INVALID_LENGTH", "roomnumber");
                    preparedstatement1.setObject(i++, item.getRoomNumber(), 1);
                }
                if(item.changedFlags[2]) {
                    if(item.getCabNumber() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "cabnumber");
                    if(item.getCabNumber().length() > 10)
                        throw new DAException("INVALID_LENGTH", "cabnumber");
                    preparedstatement1.setObject(i++, item.getCabNumber(), 1);
                }
                if(item.changedFlags[3]) {
                    if(item.getBstackNumber() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "bstacknumber");
                    if(item.getBstackNumber().length() > 10)
                        throw new DAException("INVALID_LENGTH", "bstacknumber");
                    preparedstatement1.setObject(i++, item.getBstackNumber(), 1);
                }
                if(item.changedFlags[4]) {
                    if(item.getBinderNumber() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "bindernumber");
                    if(item.getBinderNumber().length() > 10)
                        throw new DAException("INVALID_LENGTH", "bindernumber");
                    preparedstatement1.setObject(i++, item.getBinderNumber(), 1);
                }
                if(item.changedFlags[5]) {
                    if(item.getFolderNumber() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "foldernumber");
                    if(item.getFolderNumber().length() > 10)
                        throw new DAException("INVALID_LENGTH", "foldernumber");
                    preparedstatement1.setObject(i++, item.getFolderNumber(), 1);
                }
                // The two date columns are required but have no length check, and they bind
                // through setDate.
                if(item.changedFlags[6]) {
                    if(item.getCreationDate() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
                    preparedstatement1.setDate(i++, item.getCreationDate());
                }
                if(item.changedFlags[7]) {
                    if(item.getModifDate() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
                    preparedstatement1.setDate(i++, item.getModifDate());
                }
                // itemstate and itemtype take a single character, so a value such as "AB" fails
                // with INVALID_LENGTH. itemname allows up to 255 characters.
                if(item.changedFlags[8]) {
                    if(item.getItemState() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
                    if(item.getItemState().length() > 1)
                        throw new DAException("INVALID_LENGTH", "itemstate");
                    preparedstatement1.setObject(i++, item.getItemState(), 1);
                }
                if(item.changedFlags[9]) {
                    if(item.getItemType() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
                    if(item.getItemType().length() > 1)
                        throw new DAException("INVALID_LENGTH", "itemtype");
                    preparedstatement1.setObject(i++, item.getItemType(), 1);
                }
                if(item.changedFlags[10]) {
                    if(item.getItemName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
                    if(item.getItemName().length() > 255)
                        throw new DAException("INVALID_LENGTH", "itemname");
                    preparedstatement1.setObject(i++, item.getItemName(), 12);
                }
                // contenttype and reference1 to reference3 are the only columns here that accept
                // null. A null binds SQL NULL typed as VARCHAR; a non-null value is limited to 40
                // characters.
                if(item.changedFlags[11])
                    if(item.getContentType() == null) {
                        preparedstatement1.setNull(i++, 12);
                    } else {
                        if(item.getContentType().length() > 40)
                            throw new DAException("INVALID_LENGTH", "contenttype");
                        preparedstatement1.setObject(i++, item.getContentType(), 12);
                    }
                if(item.changedFlags[12])
                    if(item.getReference1() == null) {
                        preparedstatement1.setNull(i++, 12);
                    } else {
                        if(item.getReference1().length() > 40)
                            throw new DAException("INVALID_LENGTH", "reference1");
                        preparedstatement1.setObject(i++, item.getReference1(), 12);
                    }
                if(item.changedFlags[13])
                    if(item.getReference2() == null) {
                        preparedstatement1.setNull(i++, 12);
                    } else {
                        if(item.getReference2().length() > 40)
                            throw new DAException("INVALID_LENGTH", "reference2");
                        preparedstatement1.setObject(i++, item.getReference2(), 12);
                    }
                if(item.changedFlags[14])
                    if(item.getReference3() == null) {
                        preparedstatement1.setNull(i++, 12);
                    } else {
                        if(item.getReference3().length() > 40)
                            throw new DAException("INVALID_LENGTH", "reference3");
                        preparedstatement1.setObject(i++, item.getReference3(), 12);
                    }
                // authorname allows 40 characters and authorfirstname 30, and both are required.
                if(item.changedFlags[15]) {
                    if(item.getAuthorName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
                    if(item.getAuthorName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "authorname");
                    preparedstatement1.setObject(i++, item.getAuthorName(), 12);
                }
                if(item.changedFlags[16]) {
                    if(item.getAuthorFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
                    if(item.getAuthorFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "authorfirstname");
                    preparedstatement1.setObject(i++, item.getAuthorFirstName(), 12);
                }
                // Reached only when every changed column has passed its checks.
                preparedstatement1.executeUpdate();
                } finally {
                    DatabaseAccess2.closeQuietly(preparedstatement1, null);
                }
            }
            catch(SQLException sqlexception1) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
            }
            finally {
                // As in deleteFetched, this runs whether the update succeeded or threw.
                a(false);
            }
            // item.b(false) and e.c() run only after a successful update.
            item.b(false);
            e.c();
            return;
        } else {
            // Any other command name goes to the superclass with its arguments unchanged.
            super.a(s, aobj);
            return;
        }
    }

    /**
     * Unlike c(), this gives the new Item2 the cursor's connection i().
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        Item2 item = new Item2();
        item.setConnection(i());
        return item;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Connection precedence: Item2's default connection first, then i(), then m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if(Item2.defaultConnection() != null)
            return Item2.defaultConnection();
        if(i() != null)
            return i();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    private static String fetchNext2() {
        // This column order fixes the result-set positions 1 to 17, ITEMNUMBER through
        // AUTHORFIRSTNAME, which is the order ItemRowReader reads. The text ends with the table
        // alias and a space, so a clause passed to open or select, such as ORDER BY T1."ITEMNAME",
        // can be appended directly.
        return (new StringBuffer()).append("SELECT T1.\"ITEMNUMBER\",                    T1.\"ROOMNUMBER\",                    T1.\"CABNUMBER\",                    T1.\"BSTACKNUMBER\",                    T1.\"BINDERNUMBER\",                    T1.\"FOLDERNUMBER\",                    T1.\"CREATIONDATE\",                    T1.\"MODIFDATA\",                    T1.\"ITEMSTATE\",                    T1.\"ITEMTYPE\",                    T1.\"ITEMNAME\",                    T1.\"CONTENTTYPE\",                    T1.\"REFERENCE1\",                    T1.\"REFERENCE2\",                    T1.\"REFERENCE3\",                    T1.\"AUTHORNAME\",                    T1.\"AUTHORFIRSTNAME\"         FROM ").append(Item2.getSchemaPrefix()).append("\"ITEM\" T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new Item2();
    }

    public final void a(String s)throws DAException {
        // Runs the query here under the same test as the commands above. Otherwise it hands
        // "open(String)" and s to b(String, Object[]).
        if(f() || !j()) {
            try {
                // Throws NO_CONNECT_EXIST when b() gets no connection from any of its three
                // sources.
                if(b() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // When l() is true, h() runs first, before a new statement replaces a_2 and a new
                // result set replaces b.
                if(l())
                    h();
                // A null clause becomes empty, so the bare SELECT returns every row of ITEM.
                if(s == null)
                    s = "";
                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(s).toString());
                g();
                b = a_2.executeQuery();
                // Each successful open installs a new ItemRowMapper4.
                c = new ItemRowMapper4();
                c(true);
            }
            catch(SQLException sqlexception) {
                // An SQLException from prepare or execute becomes OPEN_FAILED, and a(false) still
                // runs in the finally.
                throw new DAException("OPEN_FAILED", sqlexception);
            }
            finally {
                a(false);
            }
            // e.a is called only after the open has succeeded.
            e.a("open(String)");
        } else {
            b("open(String)", (new Object[] {
                s
            }));
        }
        }

    /**
     * Follows the same steps as a(String) up to the query, then calls e() inside the try. Errors
     * become SELECT_FAILED, and success is reported through e.b("select(String)").
     */
    public final void b(String s)throws DAException {
        if(f() || !j()) {
            try {
                if(b() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if(l())
                    h();
                if(s == null)
                    s = "";
                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(s).toString());
                g();
                b = a_2.executeQuery();
                c = new ItemRowMapper4();
                e();
            }
            catch(SQLException sqlexception) {
                throw new DAException("SELECT_FAILED", sqlexception);
            }
            finally {
                // d() runs before a(false), on success and on failure alike.
                d();
                a(false);
            }
            e.b("select(String)");
        } else {
            b("select(String)", (new Object[] {
                s
            }));
        }
        }
}
