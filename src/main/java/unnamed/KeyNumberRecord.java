/*
 * Maps one database row onto a record whose two key columns live in a DepartmentUserKey2 and whose
 * only data column is serialCod. Every database method follows one path: a possible hand-off
 * through L(), N() and b(String, Object[]), a connection check, SQL text that carries the static
 * schemaPrefix, null and length checks on each value just before it is bound, and a check that a
 * write affected exactly one row or a read found one. Success clears the change flags through
 * b(false) and then calls e, while a failure leaves the flags set. The connection manager and
 * schema prefix are static and shared by all instances, and changedFlags selects the columns a
 * partial update writes.
 */
package unnamed;

/**
 * Data access bean for rows of the TKEYNBER table: a serial code stored per
 * department code and user code.
 */
public final class KeyNumberRecord extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {

    /**
     * When non-null, getConnectionManager returns this for every instance, ahead of the manager
     * each one was constructed with; it is set only through setConnectionManager.
     */
    private static com.ibm.ivj.eab.dab.m connectionManager;
    /**
     * Concatenated straight in front of the table name in every SQL text. setSchema keeps it
     * either empty or ending in a dot, so "SALES" becomes "SALES." and the statements read
     * SALES.TKEYNBER.
     */
    private static String schemaPrefix = "";

    /**
     * Holds the department and user codes, and every statement binds its key values from here.
     * Only the constructors and setKeyId replace the object.
     */
    private DepartmentUserKey2 keyId;
    /**
     * Built in the constructor around keyId and this record, and pointed at the new key by
     * setKeyId; being transient, Java serialization skips it.
     */
    private transient com.ibm.ivj.eab.dab.h helper;

    /**
     * Null until it is set or retrieved. add, updateAll and a flagged update reject null and
     * anything longer than five characters before binding it.
     */
    private String serialCod = null;

    // Which non-key columns have been set since the last save.
    private boolean[] changedFlags = new boolean[] { false };

    /**
     * Describes the table for the partial-update statements built by its a and b methods. The
     * single non-key column SERIALCOD lines up with index 0 of changedFlags, so the two lists must
     * stay in step.
     */
    private static com.ibm.ivj.eab.dab.q keyMetadata;

    static {
        // The arguments, in order, are the table name, the key columns, the non-key columns, the
        // key columns again, and null.
        keyMetadata = new com.ibm.ivj.eab.dab.q("TKEYNBER",
                     new String[]{"DEPCOD", "USERCOD"},
                     new String[]{"SERIALCOD"},
                     new String[]{"DEPCOD", "USERCOD"},
                     null);
    }

    /**
     * Passes null for both key and manager; the private constructor then creates a fresh, empty
     * DepartmentUserKey2.
     */
    public KeyNumberRecord() {
        this(null, null);
    }

    public KeyNumberRecord(com.ibm.ivj.eab.dab.m manager) {
        this(null, manager);
    }

    /**
     * A null key is replaced by a new DepartmentUserKey2 before helper is built, so helper is
     * always constructed around a non-null key.
     */
    private KeyNumberRecord(DepartmentUserKey2 meta, com.ibm.ivj.eab.dab.m manager) {
        super(manager);
        if (meta == null) {
            keyId = new DepartmentUserKey2();
        } else {
            keyId = meta;
        }
        helper = new com.ibm.ivj.eab.dab.h(keyId, this);
    }

    /**
     * Dispatches on the exact method-name text. "retrieve()", "add()" and "update()" go to the
     * public methods, while "delete()", "updateAll()" and "update(dataId)" run inline here; any
     * other name does nothing. Only "update(dataId)" reads arguments, and it takes element 0 as
     * the new key.
     */
    public final void a(String methodName, java.lang.Object[] arguments) throws com.ibm.ivj.eab.dataaccess.DAException {
        if (methodName.equals("retrieve()")) {
            retrieve();
        } else if (methodName.equals("add()")) {
            add();
        } else if (methodName.equals("delete()")) {

            // When L() is false and N() is true, the call is passed to b with its name and
            // arguments and nothing reaches the database. Every statement path below starts with
            // this same check.
            if (!L()) {
                if (N()) {
                    b("delete()", new Object[0]);
                    return;
                }
            }

            try {

                // getConnectionManager yields null only when the static and instance managers are
                // both null and m.c() also returns null. That case is reported as NO_CONNECT_EXIST
                // before any statement is prepared.
                if (getConnectionManager() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }

                c = getConnectionManager().d().prepareStatement(
                      "DELETE FROM " + schemaPrefix + "TKEYNBER " +
                      "WHERE " +
                      "             DEPCOD = ? AND " +
                      "             USERCOD = ? ");

                // Each key value is checked for null and length before it is bound. DEPCOD allows
                // at most 2 characters and USERCOD at most 3, so a department code "A12" fails
                // here with INVALID_LENGTH instead of reaching the database.
                if (keyId.getDepartmentCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (keyId.getDepartmentCode().length() > 2) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                }
                c.setObject(1, keyId.getDepartmentCode(), 1);
                if (keyId.getUserCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (keyId.getUserCode().length() > 3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                }
                c.setObject(2, keyId.getUserCode(), 1);

                // Exactly one row must be deleted. 0 rows gives METHOD_AFFCTD_NOROWS and 2 or more
                // gives METHOD_AFFCTD_MULTROWS; in both cases the statement is closed before the
                // throw.
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                } else if (rowCount > 1) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }

                c.close();
            } catch (java.sql.SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            // Reached only when no exception was thrown, so the change flags are cleared and e.b
            // is called only for a delete that removed exactly one row.
            b(false);
            e.b("delete()", null);
        } else if (methodName.equals("updateAll()")) {

            if (!L()) {
                if (N()) {
                    b("updateAll()", new Object[0]);
                    return;
                }
            }

            try {

                if (getConnectionManager() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }

                // updateAll writes SERIALCOD unconditionally and ignores changedFlags, so
                // serialCod must be non-null and at most 5 characters even if it was never set.
                c = getConnectionManager().d().prepareStatement(
                      "UPDATE " + schemaPrefix + "TKEYNBER " +
                      "SET " +
                      "                   SERIALCOD = ?" +
                      "         WHERE " +
                      "             DEPCOD = ? AND " +
                      "             USERCOD = ? ");

                // The bind order follows the SQL text: SERIALCOD at 1, then DEPCOD at 2 and
                // USERCOD at 3 in the WHERE clause.
                int statementIndex = 1;
                if (serialCod == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "serialcod");
                }
                if (serialCod.length() > 5) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "serialcod");
                }
                c.setObject(statementIndex++, serialCod, 1);

                if (keyId.getDepartmentCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (keyId.getDepartmentCode().length() > 2) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                }
                c.setObject(statementIndex++, keyId.getDepartmentCode(), 1);
                if (keyId.getUserCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (keyId.getUserCode().length() > 3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                }
                c.setObject(statementIndex++, keyId.getUserCode(), 1);

                // As in delete, the update must touch exactly one row, or it is reported as an
                // error.
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                } else if (rowCount > 1) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }

                c.close();
            } catch (java.sql.SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            b(false);
            e.b("updateAll()", null);
        }
        else if (methodName.equals("update(dataId)")) {

            // The cast runs before any check, so an argument of another type throws
            // ClassCastException. A null element passes the cast and is rejected further down with
            // CANT_SET_DATAID_NULL.
            DepartmentUserKey2 dataId = (DepartmentUserKey2) arguments[0];

            if (!L()) {
                if (N()) {
                    b("update(dataId)", new Object[]{dataId});
                    return;
                }
            }

            try {
                
                if (getConnectionManager() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                if (dataId == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
                }
                // When keyId.e() returns true, every column flag is set. The generated text and
                // the bindings below then both include SERIALCOD, even if setSerialCod was never
                // called.
                if (keyId.e()) {
                    flagAllChanged();
                }

                // keyMetadata.b builds the text from changedFlags, so the setObject calls must
                // follow the same flags. With changedFlags[0] false, the new key binds at 1–2 and
                // the old key at 3–4. With it true, SERIALCOD sits at 3 and the old key moves to
                // 4–5.
                c = getConnectionManager().d().prepareStatement(
                   keyMetadata.b(schemaPrefix, changedFlags));

                int statementIndex = 1;
                // New key values first, then the changed columns, then the current key in the WHERE clause.
                if (dataId.getDepartmentCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (dataId.getDepartmentCode().length() > 2) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                }
                c.setObject(statementIndex++, dataId.getDepartmentCode(), 1);
                if (dataId.getUserCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (dataId.getUserCode().length() > 3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                }
                c.setObject(statementIndex++, dataId.getUserCode(), 1);

                // SERIALCOD is validated and bound only when flagged, which keeps statementIndex
                // in step with the generated text.
                if (changedFlags[0]) {
                    if (serialCod == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "serialcod");
                    }
                    if (serialCod.length() > 5) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "serialcod");
                    }
                    c.setObject(statementIndex++, serialCod, 1);
                }

                // The WHERE values come from the current keyId, not from dataId, so the row is
                // located under its old key.
                if (keyId.getDepartmentCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (keyId.getDepartmentCode().length() > 2) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                }
                c.setObject(statementIndex++, keyId.getDepartmentCode(), 1);
                if (keyId.getUserCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (keyId.getUserCode().length() > 3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                }
                c.setObject(statementIndex, keyId.getUserCode(), 1);

                // Unlike delete and add, these throws do not close the statement first; the
                // finally block below closes it.
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                } else if (rowCount > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }

                // The in-memory key is replaced only after exactly one row changed, so a failed
                // update leaves keyId as it was.
                setKeyId(dataId);
            } catch (java.sql.SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            } finally {
                // A failing close is wrapped as ERROR_IN_METHOD and thrown from the finally block,
                // which replaces any exception already leaving the try.
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (java.sql.SQLException eClose) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", eClose);
                }
                c = null;
                super.a(false);
            }

            // Calls keyId.b(false) and clears every column flag right after setKeyId marked all of
            // the key's changed entries.
            b(false);
            e.b("update(dataId)", null);
        } else if (methodName.equals("update()")) {
            update();
        }
    }

    /**
     * Forwards the value unchanged to the superclass. Each statement path calls super.a(false)
     * directly in its finally block.
     */
    protected final void a(boolean value) {
        super.a(value);
    }

    /**
     * Sets serialCod from a database read without touching changedFlags, so a retrieved value does
     * not count as a change. When the inherited field f is true, it also passes the old and new
     * values to d.a.
     */
    private void applySerialCod(String value) {
        String oldValue;
        if (f) {
            oldValue = serialCod;
            serialCod = value;
            d.a("serialcod", oldValue, value);
            return;
        }
        serialCod = value;
    }

    /**
     * Inserts the key and SERIALCOD as a new row. All three values are required, and the insert
     * must report exactly one affected row.
     */
    public final void add() {
        try {

            if (!L()) {
                if (N()) {
                    b("add()", new Object[0]);
                    return;
                }
            }

            try {
                
                if (getConnectionManager() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }

                c = getConnectionManager().d().prepareStatement(
                            "INSERT INTO " + schemaPrefix + "TKEYNBER (" +
                            "                   DEPCOD," +
                            "                   USERCOD," +
                            "                   SERIALCOD )" +
                            "           VALUES (?," +
                            "                   ?," +
                            "                   ?) ");

                // Bind positions 1 to 3 follow the column list DEPCOD, USERCOD, SERIALCOD in the
                // INSERT text.
                if (keyId.getDepartmentCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (keyId.getDepartmentCode().length() > 2) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                }
                c.setObject(1, keyId.getDepartmentCode(), 1);
                if (keyId.getUserCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (keyId.getUserCode().length() > 3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                }
                c.setObject(2,keyId.getUserCode(), 1);
                if (serialCod == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "serialcod");
                }
                if (serialCod.length() > 5) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "serialcod");
                }
                c.setObject(3, serialCod, 1);

                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                } else if (rowCount > 1) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }

                c.close();
            } catch (java.sql.SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            b(false);
            e.b("add()", null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The copy gets this record's manager from M(), a cloned key and the same serialCod reference.
     * It starts with all column flags false, because changedFlags is not copied.
     */
    public final java.lang.Object clone() {

        KeyNumberRecord copy = new KeyNumberRecord((DepartmentUserKey2) keyId.clone(), M());
        copy.serialCod = serialCod;

        return copy;
    }

    /**
     * Two records are equal when keyId.equals holds and their serial codes are both null or equal
     * strings. Flags and the manager are not compared.
     */
    public final boolean equals(java.lang.Object other) {

        if (!(other instanceof KeyNumberRecord)) {
            return false;
        }

        KeyNumberRecord record = (KeyNumberRecord) other;
        if (!keyId.equals(record.keyId)) {
            return false;
        }
        // The reference test lets two nulls, or the same string object, match without calling
        // equals.
        if (serialCod != record.serialCod) {
            if (serialCod == null || record.serialCod == null) {
                return false;
            }
            if (!serialCod.equals(record.serialCod)) {
                return false;
            }
        }

        return true;
    }

    // The class-wide connection wins over the instance one, then the default connection.
    public final com.ibm.ivj.eab.dab.m getConnectionManager() {

        if (KeyNumberRecord.connectionManager != null) {
            return KeyNumberRecord.connectionManager;
        }
        if (M() != null) {
            return M();
        }

        // m.c() is the last fallback; if it also returns null, every database method throws
        // NO_CONNECT_EXIST.
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getDepCod() {
        return keyId.getDepartmentCode();
    }

    /**
     * Returns the live key object, so changes made through it alter this record's key directly.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return keyId;
    }

    public static String getSchema() {
        return schemaPrefix;
    }

    public final String getSerialCod() {
        return serialCod;
    }

    public final String getUserCod() {
        return keyId.getUserCode();
    }

    /**
     * Always returns true.
     */
    public final boolean o() {
        return true;
    }

    /**
     * True when super.p() is true or, failing that, when keyId.e() is true. update() stops with
     * NO_CHANGES_MADE when this is false.
     */
    public final boolean p() {
        if (!super.p()) {
            if (!keyId.e()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Reads SERIALCOD for the row that matches the current key. If no row is found it throws
     * METHOD_NO_RESULTS, and only the first row returned is used.
     */
    public final void retrieve() {
        try {
        
            if (!L()) {
                if (N()) {
                    b("retrieve()", new Object[0]);
                    return;
                }
            }

            try {
                
                if (getConnectionManager() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }

                c = getConnectionManager().d().prepareStatement(
                    "SELECT              SERIALCOD         " +
                    "FROM " + schemaPrefix + "TKEYNBER " +
                    "WHERE " +
                    "             DEPCOD = ? AND " +
                    "             USERCOD = ? ");

                if (keyId.getDepartmentCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (keyId.getDepartmentCode().length() > 2) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                }
                c.setObject(1, keyId.getDepartmentCode(), 1);
                if (keyId.getUserCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (keyId.getUserCode().length() > 3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                }
                c.setObject(2, keyId.getUserCode(), 1);
                java.sql.ResultSet rs = c.executeQuery();
                if (!rs.next()) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
                }
                // Goes through applySerialCod rather than setSerialCod, so the loaded value is not
                // flagged as a change. The wasNull check assigns null again when the column was
                // SQL NULL.
                applySerialCod(rs.getString(1));
                if (rs.wasNull()) {
                    applySerialCod(null);
                }
                c.close();
            } catch (java.sql.SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            // After a successful read the flags are cleared, and e.a is called here instead of the
            // e.b used by the write paths.
            b(false);
            e.a("retrieve()", null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Marks every non-key column as changed so the next partial update writes all of them; with
     * one column, this sets only changedFlags[0].
     */
    private void flagAllChanged() {
        for (int i = 0; i < changedFlags.length; i++) {
            changedFlags[i] = true;
        }
    }

    /**
     * Rejects null. Otherwise it installs the new key, points helper at it and calls b(true), then
     * marks the key's changed entries and reports the change.
     */
    private void setKeyId(DepartmentUserKey2 value) throws com.ibm.ivj.eab.dataaccess.DAException {

        if (value == null) {
            throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
        }

        // The old key is read before keyId is replaced, so the three a calls below can report the
        // old values against the new ones.
        DepartmentUserKey2 oldValue = keyId;
        keyId = value;
        helper.a(keyId);

        b(true);

        // Writes into the new key object's public changed array, so the DepartmentUserKey2 the
        // caller passed in is altered too.
        for (int i = 0; i < keyId.changed.length; i++) {
            keyId.changed[i] = true;
        }

        a("dataId", oldValue, value);
        a("depcod", oldValue.getDepartmentCode(), value.getDepartmentCode());
        a("usercod", oldValue.getUserCode(), value.getUserCode());
    }

    /**
     * A non-null value overrides every instance's own manager until null is set again.
     */
    public static void setConnectionManager(com.ibm.ivj.eab.dab.m value) {
        KeyNumberRecord.connectionManager = value;
    }

    /**
     * Changes DEPCOD on the key object in place. Unlike setSerialCod, it neither flags a column
     * nor calls b(true) here.
     */
    public final void setDepCod(String value) {
        keyId.setDepartmentCode(value);
    }

    /**
     * With false, it clears the key's flags through keyId.b(false) and resets every column flag
     * before the superclass call; with true, only the superclass call runs. Each statement path
     * calls b(false) only after success, so the flags stay set when a write throws.
     */
    public final void b(boolean value) {
        if (!value) {
            keyId.b(false);
            for (int i = 0; i < changedFlags.length; i++) {
                changedFlags[i] = false;
            }
        }
        super.b(value);
    }

    /**
     * The prefix is static, so it applies to the SQL of every instance. null gives "", while ""
     * and names ending in "." are kept as they are. Any other name gets a trailing dot, turning
     * "SALES" into "SALES.".
     */
    public static void setSchema(String value) {
        if (value == null) {
            schemaPrefix = "";
        } else if (value.equals("") || value.endsWith(".")) {
            schemaPrefix = value;
        } else {
            schemaPrefix = value + ".";
        }
    }

    /**
     * Keeps the old value, flags SERIALCOD, calls b(true) and passes the old and new values to
     * d.a.
     */
    public final void setSerialCod(String value) {

        String oldValue = serialCod;
        // This flag decides whether update() and update(dataId) write SERIALCOD. Unless keyId.e()
        // makes them flag every column, an unflagged value stays in memory only.
        changedFlags[0] = true;

        serialCod = value;
        b(true);
        d.a("serialcod", oldValue, value);
    }

    /**
     * Like setDepCod, this changes USERCOD on the key object directly.
     */
    public final void setUserCod(String value) {
        keyId.setUserCode(value);
    }

    /**
     * Joins department code, user code and serial code with dots; for example, "01", "ABC" and
     * "12345" give "01.ABC.12345". A null part appears as "null".
     */
    public final String toString() {
        
        String separator = ".";
        StringBuffer buffer = new StringBuffer();
        
        buffer.append(keyId.getDepartmentCode());
        buffer.append(separator);
        buffer.append(keyId.getUserCode());
        buffer.append(separator);
        buffer.append(serialCod);

        return buffer.toString();
    }

    /**
     * Writes only the flagged non-key columns for the current key, using SQL text from
     * keyMetadata.a.
     */
    public final void update() {
        try {

            if (!L()) {
                if (N()) {
                    b("update()", null);
                    return;
                }
            }

            try {
                
                if (getConnectionManager() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                // p() is checked before flagAllChanged, so when neither super.p() nor keyId.e() is
                // true, the call stops here with NO_CHANGES_MADE.
                if (!p()) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
                }
                if (keyId.e()) {
                    flagAllChanged();
                }

                // With changedFlags[0] true, SERIALCOD binds at 1 and the key at 2 and 3. With it
                // false, the key binds at 1 and 2, so the bindings below must follow the same
                // flags as the generated text.
                c = getConnectionManager().d().prepareStatement(
                                keyMetadata.a(schemaPrefix, changedFlags));

                int statementIndex = 1;
                if (changedFlags[0]) {
                    if (serialCod == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "serialcod");
                    }
                    if (serialCod.length() > 5) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "serialcod");
                    }
                    c.setObject(statementIndex++, serialCod, 1);
                }

                if (keyId.getDepartmentCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (keyId.getDepartmentCode().length() > 2) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                }
                c.setObject(statementIndex++, keyId.getDepartmentCode(), 1);
                if (keyId.getUserCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (keyId.getUserCode().length() > 3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                }
                c.setObject(statementIndex, keyId.getUserCode(), 1);

                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                } else if (rowCount > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (java.sql.SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
            } finally {
                // A close failure is wrapped the same way as in update(dataId) and replaces any
                // exception already leaving the try.
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (java.sql.SQLException eClose) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", eClose);
                }
                c = null;
                super.a(false);
            }

            b(false);
            e.b("update()", null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    /**
     * Performs the same read as retrieve, but adds FOR UPDATE to the SQL and applies a query
     * timeout of value seconds, where 0 means no limit under JDBC. It names itself "retrieve()" to
     * b, in its error message and to e.a.
     */
    public final void retrieveForUpdate(int value) {
        try {
        
            if (!L()) {
                if (N()) {
                    b("retrieve()", new Object[0]);
                    return;
                }
            }

            try {

                if (getConnectionManager() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }

                c = getConnectionManager().d().prepareStatement(
                            "SELECT              SERIALCOD         " +
                            "FROM " + schemaPrefix + "TKEYNBER " +
                            "WHERE " +
                            "             DEPCOD = ? AND " +
                            "             USERCOD = ? FOR UPDATE ");

                if (keyId.getDepartmentCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (keyId.getDepartmentCode().length() > 2) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "depcod");
                }
                c.setObject(1, keyId.getDepartmentCode(), 1);

                if (keyId.getUserCode() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (keyId.getUserCode().length() > 3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "usercod");
                }
                c.setObject(2, keyId.getUserCode(), 1);
                // The timeout is set after binding and before executeQuery. Under JDBC a negative
                // value throws SQLException, which is wrapped as ERROR_IN_METHOD.
                c.setQueryTimeout(value);
                java.sql.ResultSet rs = c.executeQuery();
                if (!rs.next()) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
                }
                applySerialCod(rs.getString(1));
                if (rs.wasNull()) {
                    applySerialCod(null);
                }

                c.close();
            } catch (java.sql.SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            b(false);
            e.a("retrieve()", null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets a checked exception leave a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        // Callers write throw rethrow(...) only to satisfy the compiler, because no value is ever
        // returned.
        throw (T) thrown;
    }
}
