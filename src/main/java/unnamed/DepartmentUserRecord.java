/*
 * Maps one row of the TUSNBER table to an object: the department code key is held in a
 * DepartmentRecord, and the row's user code is held here. Over JDBC it runs a select, an insert, a
 * keyed delete and several updates. Each operation can be reached by name through a(String,
 * Object[]) or through the public insert, update and retrieveAndUpdate methods. When L() is false
 * and N() is true, the operation name and its arguments go to b instead of running. Running
 * operations share the statement field c, the static connection manager and schema prefix, and the
 * modifiedColumns flags, and each successful one ends with b(false).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The key value lives in the DepartmentRecord dataId and the only non-key column, USERCOD, lives
 * here; equality, clone and toString combine both.
 */
public final class DepartmentUserRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Static, so a manager set through setSharedManager applies to every instance and takes
     * precedence in getConnectionManager over any per-instance connection.
     */
    private static com.ibm.ivj.eab.dab.m connectionManager;
    /**
     * Prepended to the quoted table name in every statement; setSchemaPrefix keeps it either empty
     * or ending in a dot, so a prefix of APP produces APP."TUSNBER".
     */
    private static String schemaPrefix = "";
    /**
     * Built in the constructor from dataId and this, and re-pointed by setDataId whenever the key
     * object is replaced; transient, so it is left out of serialization.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    private String userCode = null;
    /**
     * One flag per non-key column, index 0 being USERCOD; set by updateUserCode or
     * markAllModified, read to choose the UPDATE columns and bindings, and cleared by b(false).
     */
    boolean[] modifiedColumns = new boolean[1];
    /**
     * Never null after construction, because a null constructor argument is replaced by a fresh
     * DepartmentRecord and setDataId rejects null.
     */
    private DepartmentRecord dataId;
    /**
     * Describes TUSNBER with its DEPCOD and USERCOD column names; its a and b methods supply the
     * SQL text that update() and update(dataId) prepare from the current flags.
     */
    static com.ibm.ivj.eab.dab.q tableInfo = new com.ibm.ivj.eab.dab.q("TUSNBER", new String[]{"DEPCOD"},
            new String[]{"USERCOD"}, new String[]{"DEPCOD"}, null);

    public DepartmentUserRecord() {
        this(null, null);
    }

    /**
     * Uses a new empty key, so the department code must be set before any statement runs or the
     * key checks fail with COLUMN_NOT_NULLABLE.
     */
    public DepartmentUserRecord(com.ibm.ivj.eab.dab.m databaseConnection) {
        this(null, databaseConnection);
    }

    private DepartmentUserRecord(DepartmentRecord dataId, com.ibm.ivj.eab.dab.m databaseConnection) {
        super(databaseConnection);
        // A null key argument is replaced by an empty DepartmentRecord so the other methods can
        // dereference dataId without checks.
        if (dataId == null) {
            this.dataId = new DepartmentRecord();
        } else {
            this.dataId = dataId;
        }
        this.dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    // Runs a data access method by its name; deferred calls come back through here.
    public final void a(String methodName, Object[] args) throws DAException {
        // Each branch compares the exact name string, parentheses included, so a name such as
        // "retrieve" without them matches no branch and the call returns doing nothing.
        if (methodName.equals("retrieve()")) {
            // Runs the statement now when L() is true or N() is false; otherwise the branch ends
            // by passing the name and an empty argument array to b.
            if (L() || !N()) {
                try {
                    // getConnectionManager tries the shared manager, M() and m.c() in turn, so
                    // null here means all three gave null.
                    if (getConnectionManager() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    this.c = getConnectionManager().d().prepareStatement(new StringBuffer("SELECT              \"USERCOD\"         FROM ").append(schemaPrefix).append("\"TUSNBER\" WHERE ").append("             \"DEPCOD\" = ? ").toString());
                    // Key checks run after the statement is prepared and before binding: a null
                    // code raises COLUMN_NOT_NULLABLE and more than two characters raises
                    // INVALID_LENGTH, so "AB" passes while "ABC" fails.
                    if (this.dataId.getDepartmentCode() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                    }
                    if (this.dataId.getDepartmentCode().length() > 2) {
                        throw new DAException("INVALID_LENGTH", "depcod");
                    }
                    this.c.setObject(1, this.dataId.getDepartmentCode(), 1);
                    ResultSet resultSet = this.c.executeQuery();
                    // Only the first row is read; an empty result closes the statement and raises
                    // METHOD_NO_RESULTS, leaving userCode unchanged.
                    if (!resultSet.next()) {
                        this.c.close();
                        throw new DAException("METHOD_NO_RESULTS");
                    }
                    // Goes through setUserCodeInternal, so a loaded value does not raise
                    // modifiedColumns; a SQL NULL column resets the field to null.
                    setUserCodeInternal(resultSet.getString(1));
                    if (resultSet.wasNull()) {
                        setUserCodeInternal((String) null);
                    }
                    this.c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
                } finally {
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    super.a(false);
                }
                // Reached only on success: b(false) clears the column flags and the key's state
                // before the method name is passed to e.a.
                b(false);
                this.e.a("retrieve()", null);
                return;
            }
            b("retrieve()", new Object[0]);
            return;
        }
        // Delegates to insert(), which makes its own deferral check.
        if (methodName.equals("add()")) {
            insert();
            return;
        }
        // Removes the row matching the current key only; the user code is neither read nor
        // checked.
        if (methodName.equals("delete()")) {
            if (L() || !N()) {
                try {
                    if (getConnectionManager() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    this.c = getConnectionManager().d().prepareStatement(new StringBuffer("DELETE FROM ").append(schemaPrefix).append("\"TUSNBER\" WHERE ").append("             \"DEPCOD\" = ? ").toString());
                    if (this.dataId.getDepartmentCode() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                    }
                    if (this.dataId.getDepartmentCode().length() > 2) {
                        throw new DAException("INVALID_LENGTH", "depcod");
                    }
                    this.c.setObject(1, this.dataId.getDepartmentCode(), 1);
                    // Exactly one affected row is accepted: 0 raises METHOD_AFFCTD_NOROWS and 2 or
                    // more raise METHOD_AFFCTD_MULTROWS.
                    int rowCount = this.c.executeUpdate();
                    if (rowCount == 0) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (rowCount > 1) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    this.c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "delete() ", e);
                } finally {
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    super.a(false);
                }
                b(false);
                this.e.b("delete()", null);
                return;
            }
            b("delete()", new Object[0]);
            return;
        }
        // Writes USERCOD for the current key regardless of modifiedColumns, so the user code must
        // be non-null and at most three characters: "X12" passes and "X123" fails.
        if (methodName.equals("updateAll()")) {
            if (L() || !N()) {
                try {
                    if (getConnectionManager() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    this.c = getConnectionManager().d().prepareStatement(new StringBuffer("UPDATE ").append(schemaPrefix).append("\"TUSNBER\" SET ").append("                   \"USERCOD\" = ?").append("         WHERE ").append("             \"DEPCOD\" = ? ").toString());
                    if (this.userCode == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                    }
                    if (this.userCode.length() > 3) {
                        throw new DAException("INVALID_LENGTH", "usercod");
                    }
                    // Parameter 1 is the user code being written; parameter 2 is the key in the
                    // WHERE clause.
                    this.c.setObject(1, this.userCode, 1);
                    if (this.dataId.getDepartmentCode() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                    }
                    if (this.dataId.getDepartmentCode().length() > 2) {
                        throw new DAException("INVALID_LENGTH", "depcod");
                    }
                    this.c.setObject(2, this.dataId.getDepartmentCode(), 1);
                    int rowCount = this.c.executeUpdate();
                    if (rowCount == 0) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (rowCount > 1) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    this.c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
                } finally {
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    super.a(false);
                }
                b(false);
                this.e.b("updateAll()", null);
                return;
            }
            b("updateAll()", new Object[0]);
            return;
        }
        if (methodName.equals("update(dataId)")) {
            // The cast runs before the deferral check, so args[0] must be a DepartmentRecord or
            // null in both the immediate and the deferred case.
            DepartmentRecord newDataId = (DepartmentRecord) args[0];
            if (L() || !N()) {
                try {
                    if (getConnectionManager() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    if (newDataId == null) {
                        throw new DAException("CANT_SET_DATAID_NULL");
                    }
                    // When dataId.e() is true every column flag is set, so the user code is
                    // written along with the key change.
                    if (this.dataId.e()) {
                        markAllModified();
                    }
                    // The SQL comes from tableInfo.b with the current flags; the bindings below
                    // fill the new key, then the user code if flagged, then the old key.
                    this.c = getConnectionManager().d().prepareStatement(tableInfo.b(schemaPrefix, this.modifiedColumns));
                    // i tracks the next parameter index. With USERCOD flagged, the new key is
                    // parameter 1, the user code 2 and the old key 3; without the flag, the old
                    // key is parameter 2.
                    int i = 1;
                    if (newDataId.getDepartmentCode() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                    }
                    if (newDataId.getDepartmentCode().length() > 2) {
                        throw new DAException("INVALID_LENGTH", "depcod");
                    }
                    i++;
                    this.c.setObject(1, newDataId.getDepartmentCode(), 1);
                    if (this.modifiedColumns[0]) {
                        if (this.userCode == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        }
                        if (this.userCode.length() > 3) {
                            throw new DAException("INVALID_LENGTH", "usercod");
                        }
                        i++;
                        this.c.setObject(2, this.userCode, 1);
                    }
                    if (this.dataId.getDepartmentCode() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                    }
                    if (this.dataId.getDepartmentCode().length() > 2) {
                        throw new DAException("INVALID_LENGTH", "depcod");
                    }
                    // The current, pre-change key goes last, so the statement targets the row as
                    // it is stored now.
                    this.c.setObject(i, this.dataId.getDepartmentCode(), 1);
                    int rowCount = this.c.executeUpdate();
                    if (rowCount == 0) {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (rowCount > 1) {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    // The new key is adopted only after exactly one row changed; on any exception
                    // before this point dataId keeps the old key.
                    setDataId(newDataId);
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                } finally {
                    // Closes c directly rather than through DatabaseAccess2; a failure while
                    // closing is also wrapped as ERROR_IN_METHOD.
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (SQLException e) {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                    }
                    this.c = null;
                    super.a(false);
                }
                b(false);
                this.e.b("update(dataId)", null);
                return;
            }
            // The deferred case passes the new key as the single argument.
            b("update(dataId)", new Object[]{newDataId});
            return;
        }
        if (methodName.equals("update()")) {
            update();
        }
    }

    protected final void a(boolean busy) {
        super.a(busy);
    }

    final void setDepartmentCodeRaw(String departmentCode) {
        this.dataId.setDepartmentCodeRaw(departmentCode);
    }

    /**
     * Sets the user code without touching modifiedColumns. When the inherited f is true, the old
     * and new values are also passed to d.a under "usercod". The load paths use it so that a
     * freshly read value does not count as a change.
     */
    final void setUserCodeInternal(String userCode) {
        if (f) {
            String oldName = this.userCode;
            this.userCode = userCode;
            d.a("usercod", oldName, userCode);
        } else {
            this.userCode = userCode;
        }
    }

    /**
     * Inserts DEPCOD and USERCOD from the current state, and both are required. When deferred, it
     * passes "add()" to b; that is the name the dispatcher maps back to this method.
     */
    public final void insert() {
        try {
            if (!L() && N()) {
                b("add()", new Object[0]);
                return;
            }
            try {
                if (getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Parameter 1 is the department code and parameter 2 the user code, matching the
                // column order in the INSERT text.
                this.c = getConnectionManager().d().prepareStatement(new StringBuffer("INSERT INTO ").append(schemaPrefix).append("\"TUSNBER\" (").append("                   \"DEPCOD\",").append("                   \"USERCOD\" )").append("           VALUES (?,").append("                   ?) ").toString());
                if (this.dataId.getDepartmentCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (this.dataId.getDepartmentCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }
                this.c.setObject(1, this.dataId.getDepartmentCode(), 1);
                if (this.userCode == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                }
                if (this.userCode.length() > 3) {
                    throw new DAException("INVALID_LENGTH", "usercod");
                }
                this.c.setObject(2, this.userCode, 1);
                int rowCount = this.c.executeUpdate();
                if (rowCount == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                this.c.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "add() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            b(false);
            this.e.b("add()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The key is cloned and the connection from M() is shared. The copy's modifiedColumns start
     * all false, so pending column changes are not carried over.
     */
    public final Object clone() {
        DepartmentUserRecord clone = new DepartmentUserRecord((DepartmentRecord) this.dataId.clone(), M());
        clone.userCode = this.userCode;
        return clone;
    }

    /**
     * Records are equal when their keys are equal and their user codes are either both null or
     * equal strings.
     */
    public final boolean equals(Object that) {
        if (!(that instanceof DepartmentUserRecord)) {
            return false;
        }
        DepartmentUserRecord thatR = (DepartmentUserRecord) that;
        if (!this.dataId.equals(thatR.dataId)) {
            return false;
        }
        if (this.userCode != thatR.userCode) {
            if (this.userCode == null || thatR.userCode == null) {
                return false;
            }
            if (!this.userCode.equals(thatR.userCode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Precedence is the static shared manager, then M(), then m.c(): after setSharedManager(x),
     * every instance uses x even if it was built with its own connection.
     */
    public final com.ibm.ivj.eab.dab.m getConnectionManager() {
        if (connectionManager != null) {
            return connectionManager;
        }
        if (M() != null) {
            return M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final DepartmentRecord getDataId() {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getSharedManager() {
        return connectionManager;
    }

    public final String getDepartmentCode() {
        return dataId.getDepartmentCode();
    }

    /**
     * Returns the same object as getDataId, typed as s.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final String getUserCode() {
        return userCode;
    }

    /**
     * Always returns true.
     */
    public final boolean o() {
        return true;
    }

    /**
     * True when super.p() or dataId.e() is true; update() raises NO_CHANGES_MADE when it is false.
     */
    public final boolean p() {
        if (!(super.p()) && !(this.dataId.e())) {
            return false;
        }
        return true;
    }

    /**
     * With a single column this only sets flag 0; the update paths call it when dataId.e() is
     * true, so the statement covers every column.
     */
    private void markAllModified() {
        for (int i = 0; i < this.modifiedColumns.length; i++) {
            this.modifiedColumns[i] = true;
        }
    }

    /**
     * Replaces the key object and re-points dataIdHelper. It marks the record modified and sets
     * every entry of the new key's dirtyFlags. Finally it passes the old and new values to a under
     * "dataId" and "depcod". Rejecting null keeps dataId non-null.
     */
    private void setDataId(DepartmentRecord dataId) throws DAException {
        if (dataId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        DepartmentRecord oldDataId = this.dataId;
        this.dataId = dataId;
        this.dataIdHelper.a(this.dataId);
        this.b(true);

        for (int i = 0; i < this.dataId.dirtyFlags.length; i++) {
            this.dataId.dirtyFlags[i] = true;
        }

        this.a("dataId", oldDataId, dataId);
        this.a("depcod", oldDataId.getDepartmentCode(), dataId.getDepartmentCode());
    }

    /**
     * Affects every instance at once; passing null makes getConnectionManager fall back to M() and
     * then m.c().
     */
    public static void setSharedManager(com.ibm.ivj.eab.dab.m sharedManager) {
        connectionManager = sharedManager;
    }

    public final void setDepartmentCode(String newValue) {
        this.dataId.setDepartmentCode(newValue);
    }

    /**
     * For false, it also clears the key through dataId.b(false) and resets every column flag
     * before delegating; for true, it only delegates.
     */
    public final void b(boolean modified) {
        if (!modified) {
            this.dataId.b(false);
            for (int i = 0; i < this.modifiedColumns.length; i++) {
                this.modifiedColumns[i] = false;
            }
        }
        super.b(modified);
    }

    /**
     * Null becomes an empty prefix, "APP" becomes "APP.", and "APP." or an empty prefix are kept
     * as given.
     */
    public static void setSchemaPrefix(String prefix) {
        if (prefix == null) {
            schemaPrefix = "";
        } else if (!(prefix.equals("")) && !prefix.endsWith(".")) {
            schemaPrefix = new StringBuffer().append(prefix).append(".").toString();
        } else {
            schemaPrefix = prefix;
        }
    }

    /**
     * Raises flag 0, marks the record through b(true), and always passes the old and new values to
     * d.a, whereas setUserCodeInternal checks f. Setting the same value still raises the flag,
     * which retrieveAndUpdate relies on.
     */
    public final void updateUserCode(String newValue) {
        String oldName = this.userCode;
        this.modifiedColumns[0] = true;
        this.userCode = newValue;
        this.b(true);
        d.a("usercod", oldName, newValue);
    }

    /**
     * Key and user code are joined by a dot, so "AB" and "X12" give "AB.X12"; a null part appears
     * as "null".
     */
    public final String toString() {
        String separator = ".";
        return new StringBuffer().append(this.dataId.getDepartmentCode()).append(separator).append(this.userCode).toString();
    }

    /**
     * Writes only the flagged columns for the current key, and refuses with NO_CHANGES_MADE when
     * p() is false.
     */
    public final void update() {
        try {
            if (!L() && N()) {
                b("update()", null);
                return;
            }
            try {
                if (getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (!(this.p())) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (this.dataId.e()) {
                    this.markAllModified();
                }
                this.c = getConnectionManager().d().prepareStatement(tableInfo.a(schemaPrefix, this.modifiedColumns));
                // With USERCOD flagged, the user code is parameter 1 and the key parameter 2.
                // Without the flag, which happens when p() is true through super.p() alone, the
                // key is parameter 1.
                int i = 1;
                if (this.modifiedColumns[0]) {
                    if (this.userCode == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                    }
                    if (this.userCode.length() > 3) {
                        throw new DAException("INVALID_LENGTH", "usercod");
                    }
                    i++;
                    this.c.setObject(1, this.userCode, 1);
                }
                if (this.dataId.getDepartmentCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (this.dataId.getDepartmentCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }
                this.c.setObject(i, this.dataId.getDepartmentCode(), 1);
                int rowCount = this.c.executeUpdate();
                if (rowCount == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            } finally {
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                }
                this.c = null;
                super.a(false);
            }
            b(false);
            this.e.b("update()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Selects the user code with FOR UPDATE, then writes it back for the same key. Both statements
     * get query_timeout as their JDBC timeout in seconds.
     */
    public final void retrieveAndUpdate(int query_timeout) {
        try {
            if (!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if (getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // FOR UPDATE has the database lock the selected row for the current transaction
                // before the write below.
                this.c = getConnectionManager().d().prepareStatement(new StringBuffer("SELECT              \"USERCOD\"         FROM ").append(schemaPrefix).append("\"TUSNBER\" WHERE ").append("             \"DEPCOD\" = ?  FOR UPDATE ").toString());
                if (this.dataId.getDepartmentCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (this.dataId.getDepartmentCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }
                this.c.setObject(1, this.dataId.getDepartmentCode(), 1);
                this.c.setQueryTimeout(query_timeout);
                ResultSet resultSet = this.c.executeQuery();
                if (!resultSet.next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                this.setUserCodeInternal(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    this.setUserCodeInternal((String) null);
                }
                this.c.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            // Clears the flags after the select; the next call then raises flag 0 again, so the
            // second statement includes USERCOD.
            b(false);
            this.e.a("retrieve()", null);
            // Marks the user code as changed so the row locked above is written back.
            updateUserCode(this.userCode);
            try {
                // Uses the same SQL source and the same binding order as update().
                this.c = getConnectionManager().d().prepareStatement(tableInfo.a(schemaPrefix, this.modifiedColumns));
                int i = 1;
                if (this.modifiedColumns[0]) {
                    if (this.userCode == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                    }
                    if (this.userCode.length() > 3) {
                        throw new DAException("INVALID_LENGTH", "usercod");
                    }
                    i++;
                    this.c.setObject(1, this.userCode, 1);
                }
                if (this.dataId.getDepartmentCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }
                if (this.dataId.getDepartmentCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }
                this.c.setObject(i, this.dataId.getDepartmentCode(), 1);
                this.c.setQueryTimeout(query_timeout);
                this.c.executeUpdate();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            } finally {
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                }
                this.c = null;
                super.a(false);
            }
            b(false);
            this.e.b("update()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so nothing is converted; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }
}
