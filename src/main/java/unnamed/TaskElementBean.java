/*
 * Maps one row of the TASKELEM table, identified by the ELEMKEY and TASKKEY columns, and reads,
 * inserts, deletes and re-keys that row through JDBC prepared statements. Each operation first
 * checks !L() && N() and, if true, hands off to b(String, Object[]) and returns. Otherwise it
 * takes the manager from c(), prepares SQL that starts with the static tablePrefix, checks that
 * both key parts are non-null and at most 10 characters, and runs the statement. In finally it
 * closes the statement held in the inherited field c, sets that field to null and calls a(false).
 * The prefix and default manager are static and so shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

final public class TaskElementBean extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    /**
     * Class-wide fallback used by c() when the bean has no manager of its own; set through
     * setDefaultManager.
     */
    private static com.ibm.ivj.eab.dab.m defaultManager;
    /**
     * Once set through setTablePrefix it is empty or ends in a dot, so it can go straight before
     * TASKELEM.
     */
    private static String tablePrefix = "";
    private ElementTaskKey key;
    /**
     * Transient, so default serialization skips it; only the constructor assigns it.
     */
    transient private com.ibm.ivj.eab.dab.h helper;
    /**
     * Zero length, so markAllChanged and the clearing loop in b(boolean) do nothing, and
     * TABLE_META.b receives an empty array.
     */
    private boolean[] changedFlags = new boolean[0];
    /**
     * Describes TASKELEM with the columns ELEMKEY and TASKKEY; update(dataId) asks it for the
     * UPDATE text, built from tablePrefix and changedFlags.
     */
    private static com.ibm.ivj.eab.dab.q TABLE_META = new com.ibm.ivj.eab.dab.q(
            "TASKELEM", new String[] { "ELEMKEY", "TASKKEY" }, null,
            new String[] { "ELEMKEY", "TASKKEY" }, null);

    public TaskElementBean() {
        this(null, null);
    }

    public TaskElementBean(com.ibm.ivj.eab.dab.m manager) {
        this(null, manager);
    }

    /**
     * A null key gets a new empty ElementTaskKey, so key is never null after construction, and
     * helper is bound to that same key object.
     */
    private TaskElementBean(ElementTaskKey key, com.ibm.ivj.eab.dab.m manager) {
        super(manager);
        if (key == null) {
            this.key = new ElementTaskKey();
        } else {
            this.key = key;
        }
        helper = new com.ibm.ivj.eab.dab.h(this.key, this);
    }

    // Runs the named operation here, or hands it to b(String, Object[]) when L() is false and N() is true.
    public final void a(String operation, Object[] params)
            throws DAException {
        TaskElementBean self = this;
        // An operation name matching none of the four branches falls through and does nothing.
        if (operation.equals("retrieve()")) {
            // A handed-off operation returns before any statement is made or any flag is touched.
            if (!L() && self.N()) {
                self.b("retrieve()", new Object[0]);
                return;
            }
            try {
                // The manager is checked first so that a missing one gives NO_CONNECT_EXIST
                // instead of a NullPointerException on d().
                if (self.c() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // The statement is stored in the inherited field c, which each operation reuses;
                // this is why finally closes it and sets it to null.
                self.c = self.c().d()
                        .prepareStatement(
                                new StringBuffer()
                                        .append(
                                                "SELECT              ELEMKEY,             TASKKEY ")
                                        .append("        FROM ").append(
                                                tablePrefix).append(
                                                "TASKELEM WHERE ").append(
                                                "             ELEMKEY = ? AND ")
                                        .append("             TASKKEY = ? ")
                                        .toString());
                // Both key parts are checked before they are bound, e.g. an 11-character ELEMKEY
                // gives INVALID_LENGTH and no query runs.
                if (self.key.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if (self.key.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                // The third argument is the target SQL type code 1, which is java.sql.Types.CHAR.
                self.c.setObject(1, self.key.getElemKey(), 1);
                if (self.key.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if (self.key.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                self.c.setObject(2, self.key.getTaskKey(), 1);
                ResultSet rs = self.c.executeQuery();
                // No matching row gives METHOD_NO_RESULTS; the statement is closed here and again,
                // quietly, in finally.
                if (!rs.next()) {
                    self.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // The key parts are reloaded from the row, and wasNull turns a SQL NULL into a
                // Java null.
                self.applyElemKey(rs.getString(1));
                if (rs.wasNull())
                    self.applyElemKey(null);
                self.applyTaskKey(rs.getString(2));
                if (rs.wasNull())
                    self.applyTaskKey(null);
                self.c.close();
            } catch (SQLException e) {
                // Only SQLException is wrapped; a DAException thrown in the try leaves as is,
                // after finally has run.
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
            } finally {
                // Runs even on failure: the statement is closed and cleared and the busy state reset.
                // Flags are cleared and the event fired only on success.
                DatabaseAccess2.closeQuietly(self.c, null);
                self.c = null;
                self.a(false);
            }
            self.b(false);
            self.e.a("retrieve()", null);
            return;
        } else if (operation.equals("add()")) {
            add();
            return;
        } else if (operation.equals("delete()")) {
            delete();
            return;
        } else if (operation.equals("update(dataId)")) {
            // params[0] is cast before the hand-off check, so a wrong type fails with
            // ClassCastException even when the operation is handed off.
            ElementTaskKey dataId = (ElementTaskKey) params[0];
            if (!L() && self.N()) {
                self.b("update(dataId)", new Object[] { dataId });
                return;
            }
            try {
                if (self.c() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if (dataId == null)
                    throw new DAException("CANT_SET_DATAID_NULL");
                // When key.e() returns true, every entry of changedFlags is set before the SQL is
                // built.
                if (self.key.e())
                    self.markAllChanged();
                self.c = self.c().d()
                        .prepareStatement(
                                TABLE_META.b(tablePrefix,
                                        self.changedFlags));
                int argPos = 0;
                if (dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if (dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                // dataId fills positions 1 and 2 and the current key fills 3 and 4; this order
                // must match the statement TABLE_META builds.
                self.c.setObject(1, dataId.getElemKey(), 1);
                if (dataId.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if (dataId.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                self.c.setObject(2, dataId.getTaskKey(), 1);
                if (self.key.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if (self.key.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                self.c.setObject(3, self.key.getElemKey(), 1);
                if (self.key.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if (self.key.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                self.c.setObject(4, self.key.getTaskKey(), 1);
                int updateCnt = self.c.executeUpdate();
                // Exactly one row must change; with 0 or more than 1 an exception is thrown,
                // setKey is skipped, and the bean keeps its old key.
                if (updateCnt == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if (updateCnt > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                self.setKey(dataId);
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            } finally {
                // Unlike the other operations, a failed close here is thrown as DAException, and
                // in Java that replaces any exception already leaving the try.
                try {
                    if (self.c != null)
                        self.c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
                            e);
                }
                self.c = null;
                self.a(false);
            }
            self.b(false);
            // This branch calls e.b, while retrieve calls e.a.
            self.e.b("update(dataId)", null);
        }
    }

    protected final void a(boolean busyFlag) {
        super.a(busyFlag);
    }

    private void applyElemKey(String value) {
        key.setElemKey(value);
    }

    private void applyTaskKey(String value) {
        key.setTaskKey(value);
    }

    public final void add() {
        try {
            if (!L() && N()) {
                b("add()", new Object[0]);
                return;
            }
            try {
                if (c() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // With the prefix "APP." the text starts "INSERT INTO APP.TASKELEM".
                c = c().d().prepareStatement(
                        new StringBuffer().append("INSERT INTO ").append(
                                tablePrefix).append("TASKELEM (").append(
                                "                   ELEMKEY,").append(
                                "                   TASKKEY )").append(
                                "           VALUES (?,").append(
                                "                   ?) ").toString());
                TaskElementBean self = this;
                if (self.key.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if (self.key.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(1, self.key.getElemKey(), 1);
                if (self.key.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if (self.key.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                c.setObject(2, self.key.getTaskKey(), 1);
                int insCnt = c.executeUpdate();
                // Each early close before a throw is followed by a second, quiet close in finally.
                if (insCnt == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (insCnt > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "add() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                a(false);
            }
            b(false);
            e.b("add()", null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Object clone() {
        // The key is cloned so that the copies do not share it; the manager from M() is kept,
        // while the statement and changedFlags start fresh.
        return new TaskElementBean((ElementTaskKey) key.clone(),
                M());
    }

    public final void delete() {
        try {
            if (!L() && N()) {
                b("delete()", new Object[0]);
                return;
            }
            try {
                if (c() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Removes the row matching both key parts, which are checked the same way as in
                // add.
                c = c().d().prepareStatement(
                        new StringBuffer().append("DELETE FROM ").append(
                                tablePrefix).append("TASKELEM WHERE ").append(
                                "             ELEMKEY = ? AND ").append(
                                "             TASKKEY = ? ").toString());
                TaskElementBean self = this;
                if (self.key.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if (self.key.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(1, self.key.getElemKey(), 1);
                if (self.key.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if (self.key.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                c.setObject(2, self.key.getTaskKey(), 1);
                int updCnt = c.executeUpdate();
                if (updCnt == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (updCnt > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                a(false);
            }
            b(false);
            e.b("delete()", null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TaskElementBean))
            return false;
        TaskElementBean other = (TaskElementBean) obj;
        // Only the key decides equality; the manager and any change state are ignored.
        if (!key.equals(other.key))
            return false;
        return true;
    }

    // The bean's own connection, else the class default, else the global one.
    public final com.ibm.ivj.eab.dab.m c() {
        if (M() != null)
            return M();
        if (defaultManager != null)
            return defaultManager;
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getElemKey() {
        return key.getElemKey();
    }

    // Returns the data id of this bean.
    public final com.ibm.ivj.eab.dab.s k() {
        return key;
    }

    public final String getTaskKey() {
        return key.getTaskKey();
    }

    public final boolean o() {
        return true;
    }

    public final boolean p() {
        if (super.p())
            return true;
        if (key.e())
            return true;
        return false;
    }

    private void markAllChanged() {
        for (int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = true;
    }

    /**
     * Rebinds helper to the new key before the notifications; the old key is kept only to pass its
     * values to the three a(...) calls.
     */
    private void setKey(ElementTaskKey dataId) throws DAException {
        if (dataId == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        ElementTaskKey oldKey = key;
        key = dataId;
        helper.a(key);
        b(true);
        // Every entry of the new key's changed array is set, so all key columns count as changed
        // after a re-key.
        for (int i = 0; i < key.changed.length; i++)
            key.changed[i] = true;
        a("dataId", oldKey, dataId);
        a("elemkey", oldKey.getElemKey(), dataId.getElemKey());
        a("taskkey", oldKey.getTaskKey(), dataId.getTaskKey());
    }

    public static void setDefaultManager(com.ibm.ivj.eab.dab.m manager) {
        defaultManager = manager;
    }

    public final void setElemKey(String value) {
        key.updateElemKey(value);
    }

    public final void b(boolean flag) {
        if (!flag) {
            // b(false) clears the key's own flags as well as this bean's changedFlags.
            key.b(false);
            for (int count = 0; count < changedFlags.length; count++)
                changedFlags[count] = false;
        }
        super.b(flag);
    }

    /**
     * For example, null and "" give "", "APP" gives "APP." and "APP." is kept as is.
     */
    public static void setTablePrefix(String value) {
        if (value == null)
            tablePrefix = "";
        else if (value.equals("") || value.endsWith("."))
            tablePrefix = value;
        else
            tablePrefix = value + ".";
    }

    /**
     * The public setters use key.updateTaskKey and key.updateElemKey, while rows loaded by
     * retrieve go through applyTaskKey and applyElemKey, which call setTaskKey and setElemKey.
     */
    public final void setTaskKey(String value) {
        key.updateTaskKey(value);
    }

    public final String toString() {
        String objStr = ".";
        TaskElementBean self = this;
        // Joins the key parts with a dot, e.g. E1 and T1 give "E1.T1"; StringBuffer writes a null
        // part as "null".
        return new StringBuffer().append(self.key.getElemKey()).append(objStr)
                .append(self.key.getTaskKey()).toString();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
