/*
 * Maps one row of the ITEM table onto a serializable bean with seventeen column fields, kept in
 * the same order everywhere: the static column list, the changed flags, the INSERT column list and
 * its placeholders, clone, equals and toString. Inserting is done by a("add()", ...), which picks
 * a connection, builds and prepares the INSERT, checks and binds each field in column order, runs
 * it and demands exactly one affected row. A successful add ends with b(false), which clears the
 * changed flags before delegating. Reads go through the plain getters.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLException;

public final class Item3
        extends com.ibm.ivj.eab.dab.f
        implements Serializable, Cloneable {
    /**
     * Static, so one value is shared by every instance; it is pasted directly in front of ITEM
     * with no separator, so a value such as "LIB." yields "LIB.ITEM" and must carry its own dot.
     */
    private static String schema = "";
    private String itemNumber = null;
    private String roomNumber = null;
    private String cabNumber = null;
    private String bstackNumber = null;
    private String binderNumber = null;
    private String folderNumber = null;
    /**
     * Bound with setDate as parameter 7 and compared with Date.equals, which compares the stored
     * millisecond values.
     */
    private Date creationDate = null;
    private Date modifData = null;
    private String itemState = null;
    private String itemType = null;
    private String itemName = null;
    private String contentType = null;
    private String reference1 = null;
    private String reference2 = null;
    private String reference3 = null;
    private String authorName = null;
    private String authorFirstName = null;
    /**
     * Seventeen flags, one per column in the same order as the column list; b(false) resets them
     * all to false.
     */
    private boolean changed[] = {
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false
    };

    static {
        // Passes the table name "ITEM" and the seventeen column names to q's constructor; their
        // order matches the fields and the INSERT parameter indexes 1 to 17, so adding or moving a
        // column means changing all of these together.
        new com.ibm.ivj.eab.dab.q(
                "ITEM",
                null,
                new String[]{

                        "ITEMNUMBER", "ROOMNUMBER", "CABNUMBER", "BSTACKNUMBER", "BINDERNUMBER",
                        "FOLDERNUMBER", "CREATIONDATE", "MODIFDATA", "ITEMSTATE", "ITEMTYPE",
                        "ITEMNAME", "CONTENTTYPE", "REFERENCE1", "REFERENCE2", "REFERENCE3",
                        "AUTHORNAME", "AUTHORFIRSTNAME"

                },
                null,
                null);
    }

    /**
     * Passes null to the superclass constructor, so getConnectionOrDefault falls back to m.c()
     * unless a connection is supplied some other way.
     */
    public Item3() {
        super(null);
    }

    /**
     * Used by clone so the copy is built from the same M() value as the original.
     */
    private Item3(com.ibm.ivj.eab.dab.m dataBaseConnection) {
        super(dataBaseConnection);
    }

    /**
     * Reacts only to the exact string "add()"; any other name returns at once with no effect, and
     * args is never read.
     */
    public final void a(String s, Object args[])
            throws DAException {
        com.ibm.ivj.eab.dab.m databaseconnection = null;
        if (!s.equals("add()")) {
            return;
        }

        // let the base class run the call through its own dispatch path
        if (!L() && N()) {
            b("add()", new Object[0]);
            return;
        }
        try {
            // A null here surfaces as DAException NO_CONNECT_EXIST before any SQL is built.
            databaseconnection = getConnectionOrDefault();
            if (databaseconnection == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            StringBuffer stringbuffer = new StringBuffer();
            // Every column fragment carries its own trailing comma, and the last column closes the
            // list with " )", so inserting a new column means adding one fragment here and one
            // "?," below.
            StringBuffer sql = stringbuffer.append("INSERT INTO ").append(schema).append("ITEM (");
            sql.append("                   ITEMNUMBER,");
            sql.append("                   ROOMNUMBER,");
            sql.append("                   CABNUMBER,");
            sql.append("                   BSTACKNUMBER,");
            sql.append("                   BINDERNUMBER,");
            sql.append("                   FOLDERNUMBER,");
            sql.append("                   CREATIONDATE,");
            sql.append("                   MODIFDATA,");
            sql.append("                   ITEMSTATE,");
            sql.append("                   ITEMTYPE,");
            sql.append("                   ITEMNAME,");
            sql.append("                   CONTENTTYPE,");
            sql.append("                   REFERENCE1,");
            sql.append("                   REFERENCE2,");
            sql.append("                   REFERENCE3,");
            sql.append("                   AUTHORNAME,");
            // The VALUES clause opens with the first placeholder; with the fourteen "?," lines
            // that follow and the closing "?) " there are 17 placeholders, one per column.
            stringbuffer.append("                   AUTHORFIRSTNAME )").append("           VALUES (?,");
            sql = stringbuffer.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            sql.append("                   ?,");
            stringbuffer.append("                   ?) ");
            String insertSql = stringbuffer.toString();
            // The statement is prepared before any field is checked, so a failed check still
            // leaves an open statement in c, which the finally block closes.
            c = databaseconnection.d().prepareStatement(insertSql);
            // Each required column follows the same pattern: throw COLUMN_NOT_NULLABLE on null,
            // throw INVALID_LENGTH if String.length() exceeds the column width, then bind; the
            // first failing field stops the insert and nothing is executed.
            if (itemNumber == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
            }
            // Width 10 is inclusive: "1234567890" binds, while an 11-character value throws.
            if (itemNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "itemnumber");
            }
            // The third argument is the JDBC type code; 1 is Types.CHAR, used for the fixed-width
            // columns up to itemType, while itemName onward uses 12, Types.VARCHAR.
            c.setObject(1, itemNumber, 1);
            if (roomNumber == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "roomnumber");
            }
            if (roomNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "roomnumber");
            }
            c.setObject(2, roomNumber, 1);
            if (cabNumber == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "cabnumber");
            }
            if (cabNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "cabnumber");
            }
            c.setObject(3, cabNumber, 1);
            if (bstackNumber == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "bstacknumber");
            }
            if (bstackNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "bstacknumber");
            }
            c.setObject(4, bstackNumber, 1);
            if (binderNumber == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "bindernumber");
            }
            if (binderNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "bindernumber");
            }
            c.setObject(5, binderNumber, 1);
            if (folderNumber == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "foldernumber");
            }
            if (folderNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "foldernumber");
            }
            c.setObject(6, folderNumber, 1);
            // The date columns have a null check but no length check.
            if (creationDate == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
            }
            c.setDate(7, creationDate);
            if (modifData == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
            }
            c.setDate(8, modifData);
            if (itemState == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
            }
            // The state and type columns hold a single character, so any value longer than one
            // character, such as "AB", is rejected.
            if (itemState.length() > 1) {
                throw new DAException("INVALID_LENGTH", "itemstate");
            }
            c.setObject(9, itemState, 1);
            if (itemType == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
            }
            if (itemType.length() > 1) {
                throw new DAException("INVALID_LENGTH", "itemtype");
            }
            c.setObject(10, itemType, 1);
            if (itemName == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
            }
            if (itemName.length() > 255) {
                throw new DAException("INVALID_LENGTH", "itemname");
            }
            c.setObject(11, itemName, 12);
            // contentType and reference1 to reference3 are the only nullable columns; null binds
            // SQL NULL typed as VARCHAR (12), and only a non-null value gets the 40-character
            // check.
            if (contentType == null) {
                c.setNull(12, 12);
            } else {
                if (contentType.length() > 40) {
                    throw new DAException("INVALID_LENGTH", "contenttype");
                }
                c.setObject(12, contentType, 12);
            }
            if (reference1 == null) {
                c.setNull(13, 12);
            } else {
                if (reference1.length() > 40) {
                    throw new DAException("INVALID_LENGTH", "reference1");
                }
                c.setObject(13, reference1, 12);
            }
            if (reference2 == null) {
                c.setNull(14, 12);
            } else {
                if (reference2.length() > 40) {
                    throw new DAException("INVALID_LENGTH", "reference2");
                }
                c.setObject(14, reference2, 12);
            }
            if (reference3 == null) {
                c.setNull(15, 12);
            } else {
                if (reference3.length() > 40) {
                    throw new DAException("INVALID_LENGTH", "reference3");
                }
                c.setObject(15, reference3, 12);
            }
            if (authorName == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
            }
            if (authorName.length() > 40) {
                throw new DAException("INVALID_LENGTH", "authorname");
            }
            c.setObject(16, authorName, 12);
            if (authorFirstName == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
            }
            // authorFirstName is limited to 30 characters while authorName allows 40.
            if (authorFirstName.length() > 30) {
                throw new DAException("INVALID_LENGTH", "authorfirstname");
            }
            c.setObject(17, authorFirstName, 12);
            int i;
            // executeUpdate returns the affected row count; 0 throws METHOD_AFFCTD_NOROWS and
            // anything above 1 throws METHOD_AFFCTD_MULTROWS, so an insert succeeds only when the
            // count is exactly 1.
            if ((i = c.executeUpdate()) == 0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (i > 1) {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        } catch (SQLException sqlexception) {
            throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
        } finally {
            // Runs on success and failure alike, and resetting c to null keeps a stale statement
            // out of the next call; it calls super.a(false) directly, bypassing the override
            // below.
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }
        // Reached only when no exception escaped, so the changed flags are cleared and
        // e.b("add()", null) is called only after a one-row insert.
        b(false);
        e.b("add()", null);
    }

    /**
     * Delegates straight to the superclass.
     */
    protected final void a(boolean flag) {
        super.a(flag);
    }

    public final Object clone() {
        // Copies all seventeen fields by reference into a new instance; the changed flags are not
        // copied, so the copy starts with every flag false.
        Item3 item = new Item3(M());
        item.itemNumber = itemNumber;
        item.roomNumber = roomNumber;
        item.cabNumber = cabNumber;
        item.bstackNumber = bstackNumber;
        item.binderNumber = binderNumber;
        item.folderNumber = folderNumber;
        // java.sql.Date is mutable and the same Date objects end up in both copies, so a setTime
        // on one is visible through the other.
        item.creationDate = creationDate;
        item.modifData = modifData;
        item.itemState = itemState;
        item.itemType = itemType;
        item.itemName = itemName;
        item.contentType = contentType;
        item.reference1 = reference1;
        item.reference2 = reference2;
        item.reference3 = reference3;
        item.authorName = authorName;
        item.authorFirstName = authorFirstName;
        return item;
    }

    /**
     * Compares the seventeen column fields only; the changed flags and the connection play no
     * part.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Item3)) {
            return false;
        }
        Item3 item = (Item3) obj;
        // Identical references, including both null, pass without calling equals; if exactly one
        // side is null the objects differ, otherwise the values' own equals decides, so new
        // String("A") and "A" compare equal.
        if (itemNumber != item.itemNumber) {
            if (itemNumber == null || item.itemNumber == null) {
                return false;
            }
            if (!itemNumber.equals(item.itemNumber)) {
                return false;
            }
        }
        if (roomNumber != item.roomNumber) {
            if (roomNumber == null || item.roomNumber == null) {
                return false;
            }
            if (!roomNumber.equals(item.roomNumber)) {
                return false;
            }
        }
        if (cabNumber != item.cabNumber) {
            if (cabNumber == null || item.cabNumber == null) {
                return false;
            }
            if (!cabNumber.equals(item.cabNumber)) {
                return false;
            }
        }
        if (bstackNumber != item.bstackNumber) {
            if (bstackNumber == null || item.bstackNumber == null) {
                return false;
            }
            if (!bstackNumber.equals(item.bstackNumber)) {
                return false;
            }
        }
        if (binderNumber != item.binderNumber) {
            if (binderNumber == null || item.binderNumber == null) {
                return false;
            }
            if (!binderNumber.equals(item.binderNumber)) {
                return false;
            }
        }
        if (folderNumber != item.folderNumber) {
            if (folderNumber == null || item.folderNumber == null) {
                return false;
            }
            if (!folderNumber.equals(item.folderNumber)) {
                return false;
            }
        }
        if (creationDate != item.creationDate) {
            if (creationDate == null || item.creationDate == null) {
                return false;
            }
            if (!creationDate.equals(item.creationDate)) {
                return false;
            }
        }
        if (modifData != item.modifData) {
            if (modifData == null || item.modifData == null) {
                return false;
            }
            if (!modifData.equals(item.modifData)) {
                return false;
            }
        }
        if (itemState != item.itemState) {
            if (itemState == null || item.itemState == null) {
                return false;
            }
            if (!itemState.equals(item.itemState)) {
                return false;
            }
        }
        if (itemType != item.itemType) {
            if (itemType == null || item.itemType == null) {
                return false;
            }
            if (!itemType.equals(item.itemType)) {
                return false;
            }
        }
        if (itemName != item.itemName) {
            if (itemName == null || item.itemName == null) {
                return false;
            }
            if (!itemName.equals(item.itemName)) {
                return false;
            }
        }
        if (contentType != item.contentType) {
            if (contentType == null || item.contentType == null) {
                return false;
            }
            if (!contentType.equals(item.contentType)) {
                return false;
            }
        }
        if (reference1 != item.reference1) {
            if (reference1 == null || item.reference1 == null) {
                return false;
            }
            if (!reference1.equals(item.reference1)) {
                return false;
            }
        }
        if (reference2 != item.reference2) {
            if (reference2 == null || item.reference2 == null) {
                return false;
            }
            if (!reference2.equals(item.reference2)) {
                return false;
            }
        }
        if (reference3 != item.reference3) {
            if (reference3 == null || item.reference3 == null) {
                return false;
            }
            if (!reference3.equals(item.reference3)) {
                return false;
            }
        }
        if (authorName != item.authorName) {
            if (authorName == null || item.authorName == null) {
                return false;
            }
            if (!authorName.equals(item.authorName)) {
                return false;
            }
        }
        if (authorFirstName != item.authorFirstName) {
            if (authorFirstName == null || item.authorFirstName == null) {
                return false;
            }
            if (!authorFirstName.equals(item.authorFirstName)) {
                return false;
            }
        }
        return true;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final String getContentType() {
        return contentType;
    }

    // the bean's own connection, or the shared default one when none is set
    private com.ibm.ivj.eab.dab.m getConnectionOrDefault() {
        // The result can still be null when M() is null and m.c() returns null, which add() turns
        // into NO_CONNECT_EXIST.
        if (M() != null) {
            return M();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    public final String getItemName() {
        return itemName;
    }

    public final String getItemNumber() {
        return itemNumber;
    }

    public final String getItemState() {
        return itemState;
    }

    public final String getItemType() {
        return itemType;
    }

    public final String getReference1() {
        return reference1;
    }

    public final String getReference2() {
        return reference2;
    }

    public final String getReference3() {
        return reference3;
    }

    /**
     * Returns false regardless of state.
     */
    public final boolean o() {
        return false;
    }

    public final boolean p() {
        return super.p();
    }

    /**
     * Passing false clears every changed flag before delegating; passing true leaves the flags
     * untouched and only calls super.b(true).
     */
    public final void b(boolean flag) {
        if (!flag) {
            for (int i = 0; i < changed.length; i++) {
                changed[i] = false;
            }

        }
        super.b(flag);
    }

    /**
     * Joins all seventeen fields with "." in column order; a null field appears as the text
     * "null", and the dates use java.sql.Date's yyyy-mm-dd form.
     */
    public final String toString() {
        String s = ".";
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(itemNumber).append(s);
        stringbuffer.append(roomNumber).append(s).append(cabNumber).append(s).append(bstackNumber).append(s).append(binderNumber).append(s).append(folderNumber).append(s).append(String.valueOf(creationDate)).append(s).append(
                String.valueOf(modifData)).append(s).append(itemState).append(s);
        stringbuffer.append(itemType).append(s).append(itemName).append(s).append(contentType).append(s).append(
                reference1).append(s).append(reference2).append(s).append(reference3).append(s).append(authorName).append(
                s);
        stringbuffer.append(authorFirstName);
        return stringbuffer.toString();
    }
}
