/*
 * Reads rows of the ITEM table through a JDBC result set and deletes or updates the current row
 * with positioned DELETE and UPDATE statements that name the result set's cursor. Opening runs one
 * fixed seventeen-column SELECT with a caller clause appended, through either a(String) or
 * b(String). Both openers store the statement in a_2, the result set in b and an ItemRowReader in
 * c. The fetched-row operations arrive by name through a(String, Object[]), read the row's
 * ItemRecord from field d and use the result set in b, so one of the openers must have run first.
 * Each path that prepares a statement closes it and calls a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Final subclass that supplies the ITEM SQL, parameter checks and record creation; operation names
 * it does not handle are passed up to the superclass.
 */
public final class ItemCursor3 extends com.ibm.ivj.eab.dab.n {
    // Constructors
    public ItemCursor3() {
    }

    public ItemCursor3(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Returns the first non-null of i(), ItemRecord.getDefaultConnection() and m.c(), so a cursor
     * with no value of its own falls back to the ItemRecord default; the result can still be null,
     * which both openers check for.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (super.i() != null) {
            return super.i();
        }
        if (ItemRecord.getDefaultConnection() != null) {
            return ItemRecord.getDefaultConnection();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Dispatches on the exact operation string, so "deleteFetched()" and "updateFetched()" must
     * match including the parentheses; args is not read by either branch, and any other string
     * goes to the superclass unchanged.
     */
    public final void a(String operation, Object[] args) throws DAException {
        if (operation.equals("deleteFetched()")) {
            ItemCursor3 cursor = this;
            // When f() is false and j() is true, the operation name is handed to super.b with no
            // arguments and nothing is sent to the database; open and select begin with the same
            // test.
            if (!super.f() && super.j()) {
                super.b("deleteFetched()", null);
                return;
            }
            PreparedStatement stmt = null;
            try {
                // Both l() and k() must be true before any SQL is built; a failed check throws a
                // DAException carrying its code, and the finally block still runs.
                if (!super.l()) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }
                if (!super.k()) {
                    throw new DAException("ROW_NOT_FETCHED");
                }
                // Deletes the row that the result set in field b is positioned on, using its JDBC
                // cursor name, so that result set must still be open; the schema prefix is placed
                // directly before ITEM.
                String query = "DELETE FROM " + ItemRecord.getSchemaPrefix() + "ITEM WHERE CURRENT OF " + super.b.getCursorName();
                stmt = cursor.b().d().prepareStatement(query);
                stmt.executeUpdate();
            } catch (SQLException ex) {
                // Only SQLException is wrapped here; the DAExceptions thrown by the checks above
                // pass through unchanged.
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
            } finally {
                // Runs on success and failure alike, so the statement is closed and a(false) is
                // called even when a precondition check threw.
                DatabaseAccess2.closeQuietly(stmt, null);
                cursor.a(false);
            }
            // These three calls run only after executeUpdate returned, because every failure above
            // leaves the method by exception.
            super.b(false);
            ((ItemRecord) super.d).b(false);
            cursor.e.b();
        } else if (operation.equals("updateFetched()")) {
            ItemCursor3 cursor = this;
            if (!super.f() && super.j()) {
                super.b("updateFetched()", null);
                return;
            }
            // Field d holds the record of the fetched row; its dirtyFlags decide both the SQL text
            // and which parameters are bound.
            ItemRecord rec = (ItemRecord) super.d;
            PreparedStatement stmt = null;
            try {
                if (!super.l()) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }
                if (!super.k()) {
                    throw new DAException("ROW_NOT_FETCHED");
                }
                // A record with nothing changed is rejected before any statement is prepared.
                if (!rec.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (cursor.b().a) {
                    com.ibm.ivj.eab.dab.q.a = cursor.b().b;
                }
                // itemMetadata.a builds the statement from the same dirtyFlags that drive the
                // binding below, and the cursor name is appended to its text directly, so that
                // text has to end where the name belongs.
                String updateSql = ItemRecord.itemMetadata.a(ItemRecord.getSchemaPrefix(), null, rec.dirtyFlags) + super.b.getCursorName();
                stmt = cursor.b().d().prepareStatement(updateSql);
                // paramIdx advances only for set flags, in flag order 0 to 16, which keeps
                // positions aligned with the generated SET list; for example, with only flags 1
                // and 10 set, roomnumber is parameter 1 and itemname parameter 2. A DAException
                // from a check below skips the SQLException handler, but the finally block still
                // closes the statement before anything executes.
                int paramIdx = 1;
                // Columns 0 to 5 are required CHAR values of at most 10 characters; a null or
                // longer value throws before the statement runs.
                if (rec.dirtyFlags[0]) {
                    if (rec.getItemNumber() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
                    }
                    if (rec.getItemNumber().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "itemnumber");
                    }
                    stmt.setObject(paramIdx++, rec.getItemNumber(), Types.CHAR);
                }
                if (rec.dirtyFlags[1]) {
                    if (rec.getRoomNumber() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "roomnumber");
                    }
                    if (rec.getRoomNumber().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "roomnumber");
                    }
                    stmt.setObject(paramIdx++, rec.getRoomNumber(), Types.CHAR);
                }
                if (rec.dirtyFlags[2]) {
                    if (rec.getCabNumber() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "cabnumber");
                    }
                    if (rec.getCabNumber().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "cabnumber");
                    }
                    stmt.setObject(paramIdx++, rec.getCabNumber(), Types.CHAR);
                }
                if (rec.dirtyFlags[3]) {
                    if (rec.getBstackNumber() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "bstacknumber");
                    }
                    if (rec.getBstackNumber().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "bstacknumber");
                    }
                    stmt.setObject(paramIdx++, rec.getBstackNumber(), Types.CHAR);
                }
                if (rec.dirtyFlags[4]) {
                    if (rec.getBinderNumber() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "bindernumber");
                    }
                    if (rec.getBinderNumber().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "bindernumber");
                    }
                    stmt.setObject(paramIdx++, rec.getBinderNumber(), Types.CHAR);
                }
                if (rec.dirtyFlags[5]) {
                    if (rec.getFolderNumber() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "foldernumber");
                    }
                    if (rec.getFolderNumber().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "foldernumber");
                    }
                    stmt.setObject(paramIdx++, rec.getFolderNumber(), Types.CHAR);
                }
                if (rec.dirtyFlags[6]) {
                    // The two date columns are bound with setDate after a null check only; no
                    // length limit applies.
                    if (rec.getCreationDate() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
                    }
                    stmt.setDate(paramIdx++, rec.getCreationDate());
                }
                if (rec.dirtyFlags[7]) {
                    if (rec.getModifData() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
                    }
                    stmt.setDate(paramIdx++, rec.getModifData());
                }
                // Flags 8 and 9 allow at most one character each, so a two-character value such as
                // "AB" fails with INVALID_LENGTH.
                if (rec.dirtyFlags[8]) {
                    if (rec.getItemState() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
                    }
                    if (rec.getItemState().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "itemstate");
                    }
                    stmt.setObject(paramIdx++, rec.getItemState(), Types.CHAR);
                }
                if (rec.dirtyFlags[9]) {
                    if (rec.getItemType() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
                    }
                    if (rec.getItemType().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "itemtype");
                    }
                    stmt.setObject(paramIdx++, rec.getItemType(), Types.CHAR);
                }
                // itemname is required and bound as VARCHAR of up to 255 characters.
                if (rec.dirtyFlags[10]) {
                    if (rec.getItemName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
                    }
                    if (rec.getItemName().length() > 255) {
                        throw new DAException("INVALID_LENGTH", "itemname");
                    }
                    stmt.setObject(paramIdx++, rec.getItemName(), Types.VARCHAR);
                }
                // Flags 11 to 14 are the nullable columns: a null value is bound as SQL NULL
                // instead of throwing, and a non-null value must be at most 40 characters.
                if (rec.dirtyFlags[11]) {
                    if (rec.getContentType() == null) {
                        stmt.setNull(paramIdx++, Types.VARCHAR);
                    } else {
                        if (rec.getContentType().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "contenttype");
                        }
                        stmt.setObject(paramIdx++, rec.getContentType(), Types.VARCHAR);
                    }
                }
                if (rec.dirtyFlags[12]) {
                    if (rec.getReference1() == null) {
                        stmt.setNull(paramIdx++, Types.VARCHAR);
                    } else {
                        if (rec.getReference1().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "reference1");
                        }
                        stmt.setObject(paramIdx++, rec.getReference1(), Types.VARCHAR);
                    }
                }
                if (rec.dirtyFlags[13]) {
                    if (rec.getReference2() == null) {
                        stmt.setNull(paramIdx++, Types.VARCHAR);
                    } else {
                        if (rec.getReference2().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "reference2");
                        }
                        stmt.setObject(paramIdx++, rec.getReference2(), Types.VARCHAR);
                    }
                }
                if (rec.dirtyFlags[14]) {
                    if (rec.getReference3() == null) {
                        stmt.setNull(paramIdx++, Types.VARCHAR);
                    } else {
                        if (rec.getReference3().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "reference3");
                        }
                        stmt.setObject(paramIdx++, rec.getReference3(), Types.VARCHAR);
                    }
                }
                // authorname allows 40 characters and authorfirstname 30, and both are required.
                if (rec.dirtyFlags[15]) {
                    if (rec.getAuthorName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
                    }
                    if (rec.getAuthorName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "authorname");
                    }
                    stmt.setObject(paramIdx++, rec.getAuthorName(), Types.VARCHAR);
                }
                if (rec.dirtyFlags[16]) {
                    if (rec.getAuthorFirstName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
                    }
                    if (rec.getAuthorFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "authorfirstname");
                    }
                    stmt.setObject(paramIdx++, rec.getAuthorFirstName(), Types.VARCHAR);
                }
                stmt.executeUpdate();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(stmt, null);
                cursor.a(false);
            }
            // rec.b(false) and e.c() run only after a successful update; a failed one skips them.
            rec.b(false);
            cursor.e.c();
        } else {
            super.a(operation, args);
        }
    }

    /**
     * Creates the record for a row and gives it this cursor's i() value, whereas c() below returns
     * one with no connection set.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        ItemRecord r = new ItemRecord();
        r.setConnection(this.i());
        return r;
    }

    // Column list and table shared by the open and select queries
    private static String fetchNext2() {
        // The text ends with the alias T1 and a space, so open and select append their clause
        // right after it; a null clause becomes empty, which selects every row.
        return ("SELECT T1.ITEMNUMBER," +
"                    T1.ROOMNUMBER," +
"                    T1.CABNUMBER," +
"                    T1.BSTACKNUMBER," +
"                    T1.BINDERNUMBER," +
"                    T1.FOLDERNUMBER," +
"                    T1.CREATIONDATE," +
"                    T1.MODIFDATA," +
"                    T1.ITEMSTATE," +
"                    T1.ITEMTYPE," +
"                    T1.ITEMNAME," +
"                    T1.CONTENTTYPE," +
"                    T1.REFERENCE1," +
"                    T1.REFERENCE2," +
"                    T1.REFERENCE3," +
"                    T1.AUTHORNAME," +
"                    T1.AUTHORFIRSTNAME         FROM " + ItemRecord.getSchemaPrefix() + "ITEM T1 ")
            ;
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new ItemRecord();
    }

    /**
     * Opens the cursor: rejects a null result from b(), runs h() first when l() is true, prepares
     * the SELECT with the clause appended as text, calls g() before executing, stores the result
     * set in b and an ItemRowReader in c, and finishes with c(true). SQL errors become
     * OPEN_FAILED, and e.a is called only when no exception was thrown.
     */
    public final void a(String whereClause) throws DAException {
        if (!super.f() && super.j()) {
            super.b("open(String)", new Object[] { whereClause });
            return;
        }
        try {
            if (this.b() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (super.l()) {
                this.h();
            }
            if (whereClause == null) {
                whereClause = "";
            }
            super.a_2 = this.b().d().prepareStatement(fetchNext2() + whereClause);
            super.g();
            super.b = super.a_2.executeQuery();
            super.c = new ItemRowReader();
            super.c(true);
        } catch (SQLException ex) {
            throw new DAException("OPEN_FAILED", ex);
        } finally {
            this.a(false);
        }
        this.e.a("open(String)");
    }

    /**
     * Same steps as a(String), but instead of c(true) it calls e() after the query and d() in the
     * finally block, so d() runs even when the select failed; SQL errors become SELECT_FAILED, and
     * e.b is called only on success.
     */
    public final void b(String whereClause) throws DAException {
        if (!super.f() && super.j()) {
            super.b("select(String)", new Object[] { whereClause });
            return;
        }
        try {
            if (this.b() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (super.l()) {
                this.h();
            }
            if (whereClause == null) {
                whereClause = "";
            }
            super.a_2 = this.b().d().prepareStatement(fetchNext2() + whereClause);
            super.g();
            super.b = super.a_2.executeQuery();
            super.c = new ItemRowReader();
            this.e();
        } catch (SQLException ex) {
            throw new DAException("SELECT_FAILED", ex);
        } finally {
            this.d();
            this.a(false);
        }
        this.e.b("select(String)");
    }
}
