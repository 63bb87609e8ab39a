/*
 * Maps one row of the TASKELEM table, keyed by ELEMKEY and TASKKEY, both held in a TaskKeyPair.
 * The operations retrieve, add, delete and update(dataId) run through the dispatcher a(String,
 * Object[]) or the public add/delete methods. Each runs its SQL here when L() is true or N() is
 * false, and otherwise passes its name and arguments to b(String, Object[]). Every statement
 * checks that both keys are non-null and at most 10 characters before executing. The connection
 * and table prefix are static and shared by all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class TaskElement extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * When set, this wins over each instance's own connection in getConnection.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;
    /**
     * Kept ending in "." by setTablePrefix and placed directly before the table name in every SQL
     * string.
     */
    private static String tablePrefix = "";
    private TaskKeyPair dataId;
    /**
     * Not serialized. It is built in the constructor around dataId and re-pointed by setDataId.
     */
    private transient com.ibm.ivj.eab.dab.h persistence;
    private boolean[] modifiedFlags = new boolean[0];
    /**
     * Used only by update(dataId), to build the UPDATE text from the prefix and modifiedFlags.
     */
    private static com.ibm.ivj.eab.dab.q taskElemDefinition = new com.ibm.ivj.eab.dab.q("TASKELEM", new String[]{"ELEMKEY", "TASKKEY"}, (String[]) null, new String[]{"ELEMKEY", "TASKKEY"}, (String) null);

    public TaskElement() {
        this((TaskKeyPair) null, (com.ibm.ivj.eab.dab.m) null);
    }

    public TaskElement(com.ibm.ivj.eab.dab.m connection) {
        this((TaskKeyPair) null, connection);
    }

    private TaskElement(TaskKeyPair idObj, com.ibm.ivj.eab.dab.m aConnection) {
        super(aConnection);
        // A null id becomes an empty TaskKeyPair, so dataId is never null after construction.
        if (idObj == null) {
            this.dataId = new TaskKeyPair();
        } else {
            this.dataId = idObj;
        }

        this.persistence = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Dispatches on the exact method-name string, for example "update(dataId)". A name that
     * matches no branch does nothing.
     */
    public final void a(String methodName, Object[] argumentList) throws DAException {
        if (methodName.equals("retrieve()")) {
            if (this.L() || !this.N()) {
                try {
                    if (this.getConnection() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    // The statement is stored in the inherited field c so the finally block can
                    // close it even if a key check fails after prepare.
                    this.c = this.getConnection().d().prepareStatement("SELECT              ELEMKEY,             TASKKEY         FROM " + tablePrefix + "TASKELEM " + "WHERE " + "             ELEMKEY = ? AND " + "             TASKKEY = ? ");
                    if (this.dataId.getElemKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    }

                    // Both keys are limited to 10 characters and bound with target type 1
                    // (java.sql.Types.CHAR), so an oversized key fails here without reaching the
                    // database.
                    if (this.dataId.getElemKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    }

                    this.c.setObject(1, this.dataId.getElemKey(), 1);
                    if (this.dataId.getTaskKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }

                    if (this.dataId.getTaskKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "taskkey");
                    }

                    this.c.setObject(2, this.dataId.getTaskKey(), 1);
                    ResultSet rset = this.c.executeQuery();
                    // No matching row gives METHOD_NO_RESULTS. When a row exists, its column
                    // values overwrite the keys, and an SQL NULL is stored as null.
                    if (!rset.next()) {
                        this.c.close();
                        throw new DAException("METHOD_NO_RESULTS");
                    }

                    this.setElemKey(rset.getString(1));
                    if (rset.wasNull()) {
                        this.setElemKey((String) null);
                    }

                    this.setTaskKey(rset.getString(2));
                    if (rset.wasNull()) {
                        this.setTaskKey((String) null);
                    }

                    this.c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
                } finally {
                    // Closing again after the explicit close is harmless. Nulling c and calling
                    // super.a(false) run on every path, including errors.
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    super.a(false);
                }

                // Reached only on success: b(false) clears the modified state before e.a is
                // notified.
                this.b(false);
                this.e.a("retrieve()", (Object[]) null);
            } else {
                this.b("retrieve()", new Object[0]);
            }
        } else if (methodName.equals("add()")) {
            this.add();
        } else if (methodName.equals("delete()")) {
            this.delete();
        } else if (methodName.equals("update(dataId)")) {
            // argumentList[0] must be a TaskKeyPair, or the cast throws ClassCastException.
            TaskKeyPair dataIdLocal = (TaskKeyPair) argumentList[0];
            if (this.L() || !this.N()) {
                try {
                    if (this.getConnection() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    if (dataIdLocal == null) {
                        throw new DAException("CANT_SET_DATAID_NULL");
                    }

                    if (this.dataId.e()) {
                        this.markAllModified();
                    }

                    this.c = this.getConnection().d().prepareStatement(taskElemDefinition.b(tablePrefix, this.modifiedFlags));
                    // This local counter hides the field c, which is why the statement is always
                    // written as this.c below.
                    int c = 0;
                    if (dataIdLocal.getElemKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    }

                    if (dataIdLocal.getElemKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    }

                    // Parameters 1 and 2 take the new keys and 3 and 4 take the current ones. For
                    // example, changing (E1,T1) to (E2,T1) binds E2, T1, E1, T1.
                    this.c.setObject(++c, dataIdLocal.getElemKey(), 1);
                    if (dataIdLocal.getTaskKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }

                    if (dataIdLocal.getTaskKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "taskkey");
                    }

                    this.c.setObject(++c, dataIdLocal.getTaskKey(), 1);
                    if (this.dataId.getElemKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    }

                    if (this.dataId.getElemKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    }

                    this.c.setObject(++c, this.dataId.getElemKey(), 1);
                    if (this.dataId.getTaskKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }

                    if (this.dataId.getTaskKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "taskkey");
                    }

                    this.c.setObject(++c, this.dataId.getTaskKey(), 1);
                    int upCount = this.c.executeUpdate();
                    // Exactly one row must change; zero or several rows both raise an error before
                    // the id is replaced.
                    if (upCount == 0) {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }

                    if (upCount > 1) {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    // The object takes the new id only after exactly one row was updated.
                    this.setDataId(dataIdLocal);
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                } finally {
                    // A failure while closing here is thrown as a DAException and, by Java rules,
                    // replaces any exception already leaving the try block.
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

                this.b(false);
                this.e.b("update(dataId)", (Object[]) null);
            } else {
                this.b("update(dataId)", new Object[]{dataIdLocal});
            }
        }

    }

    /**
     * Only forwards to the superclass.
     */
    protected final void a(boolean newBusy) {
        super.a(newBusy);
    }

    private void setElemKey(String newValue) {
        this.dataId.setElemKey(newValue);
    }

    private void setTaskKey(String newValue) {
        this.dataId.setTaskKey(newValue);
    }

    /**
     * The outer catch passes DAException through rethrow, so callers get it without a throws
     * clause.
     */
    public final void add() {
        try {
            if (this.L() || !this.N()) {
                try {
                    if (this.getConnection() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    this.c = this.getConnection().d().prepareStatement("INSERT INTO " + tablePrefix + "TASKELEM (" + "                   ELEMKEY," + "                   TASKKEY )" + "           VALUES (?," + "                   ?) ");
                    if (this.dataId.getElemKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    }

                    if (this.dataId.getElemKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    }

                    this.c.setObject(1, this.dataId.getElemKey(), 1);
                    if (this.dataId.getTaskKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }

                    if (this.dataId.getTaskKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "taskkey");
                    }

                    this.c.setObject(2, this.dataId.getTaskKey(), 1);
                    int insertCount = this.c.executeUpdate();
                    // An insert that reports zero rows or more than one row raises an error, after
                    // closing the statement.
                    if (insertCount == 0) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }

                    if (insertCount > 1) {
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

                this.b(false);
                this.e.b("add()", (Object[]) null);
            } else {
                // The non-local path forwards the call as "add()" with an empty argument array.
                this.b("add()", new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * The copy gets a cloned key pair and the same M() connection, with its own new persistence
     * object.
     */
    public final Object clone() {
        TaskElement copy = new TaskElement((TaskKeyPair) this.dataId.clone(), this.M());
        return copy;
    }

    /**
     * Deletes the single row matching both current keys; zero or several affected rows raise an
     * error.
     */
    public final void delete() {
        try {
            if (this.L() || !this.N()) {
                try {
                    if (this.getConnection() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    this.c = this.getConnection().d().prepareStatement("DELETE FROM " + tablePrefix + "TASKELEM " + "WHERE " + "             ELEMKEY = ? AND " + "             TASKKEY = ? ");
                    if (this.dataId.getElemKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    }

                    if (this.dataId.getElemKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    }

                    this.c.setObject(1, this.dataId.getElemKey(), 1);
                    if (this.dataId.getTaskKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }

                    if (this.dataId.getTaskKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "taskkey");
                    }

                    this.c.setObject(2, this.dataId.getTaskKey(), 1);
                    int deleteCount = this.c.executeUpdate();
                    if (deleteCount == 0) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }

                    if (deleteCount > 1) {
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

                this.b(false);
                this.e.b("delete()", (Object[]) null);
            } else {
                this.b("delete()", new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Equality depends only on the key pair, not on the connection or the modified state.
     */
    public final boolean equals(Object comparedTo) {
        if (!(comparedTo instanceof TaskElement)) {
            return false;
        } else {
            TaskElement temp = (TaskElement) comparedTo;
            if (!this.dataId.equals(temp.dataId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final com.ibm.ivj.eab.dab.m getConnection() {
        // The connection is chosen in order: the static default, then M(), then m.c().
        return defaultConnection != null ? defaultConnection : (this.M() != null ? this.M() : com.ibm.ivj.eab.dab.m.c());
    }

    public final String getElemKey() {
        return this.dataId.getElemKey();
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return this.dataId;
    }

    public final String getTaskKey() {
        return this.dataId.getTaskKey();
    }

    public final boolean o() {
        return true;
    }

    public final boolean p() {
        // Returns true when super.p() or dataId.e() is true.
        return !(!super.p() && !this.dataId.e());
    }

    private void markAllModified() {
        for (int i = 0; i < this.modifiedFlags.length; ++i) {
            this.modifiedFlags[i] = true;
        }

    }

    /**
     * Swaps in the new pair, re-points persistence, marks the object modified, and sets every
     * changed flag on the new pair. It then passes old and new values to a(name, old, new) for the
     * whole id and for each key.
     */
    private void setDataId(TaskKeyPair newValue) throws DAException {
        if (newValue == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        } else {
            TaskKeyPair oldValue = this.dataId;
            this.dataId = newValue;
            this.persistence.a(this.dataId);
            this.b(true);

            for (int i = 0; i < this.dataId.changed.length; ++i) {
                this.dataId.changed[i] = true;
            }

            this.a("dataId", oldValue, newValue);
            this.a("elemkey", oldValue.getElemKey(), newValue.getElemKey());
            this.a("taskkey", oldValue.getTaskKey(), newValue.getTaskKey());
        }
    }

    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newValue) {
        defaultConnection = newValue;
    }

    public final void setElemKeyValue(String newValue) {
        // This goes through updateElemKey on the pair, not through the private setElemKey used by
        // retrieve.
        this.dataId.updateElemKey(newValue);
    }

    /**
     * With false, the pair's state and every modifiedFlags entry are cleared before the superclass
     * is told; true passes straight through.
     */
    public final void b(boolean modified) {
        if (!modified) {
            this.dataId.b(false);

            for (int i = 0; i < this.modifiedFlags.length; ++i) {
                this.modifiedFlags[i] = false;
            }
        }

        super.b(modified);
    }

    public static void setTablePrefix(String _tablePrefix) {
        // Examples: null gives "", "" stays "", "APP" becomes "APP.", and "APP." is kept as is.
        if (_tablePrefix == null) {
            tablePrefix = "";
        } else if (!_tablePrefix.equals("") && !_tablePrefix.endsWith(".")) {
            tablePrefix = _tablePrefix + ".";
        } else {
            tablePrefix = _tablePrefix;
        }

    }

    public final void setTaskKeyValue(String newValue) {
        this.dataId.updateTaskKey(newValue);
    }

    public final String toString() {
        String sep = ".";
        // For example, the keys E1 and T1 give "E1.T1", and a null key prints as "null".
        return this.dataId.getElemKey() + sep + this.dataId.getTaskKey();
    }

    /**
     * Lets DAException and other checked throwables leave public methods unchanged and undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
