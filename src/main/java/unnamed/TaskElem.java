/*
 * Maps one TASKELEM row, whose only two columns are ELEMKEY and TASKKEY, onto a bean whose ElemKey
 * holds both values. add, delete and a(String, Object[]) build SQL with the shared table prefix,
 * check each key value for null and for more than 10 characters, and require exactly one affected
 * row. Each of these operations checks L() || !N(). If that holds, the SQL runs right away on the
 * connection chosen by getActiveConnection, the statement is closed in a finally block, and
 * b(false) then clears the dirty state. If not, the call is handed to b(methodName, args) and
 * nothing runs here.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * Data bean for a row of the TASKELEM table, identified by its element key and task key.
 */
public final class TaskElem extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    /**
     * Carries both column values; equals, toString and every SQL statement read them from here.
     */
    private ElemKey key;
    /**
     * Built from the key and this bean, and given the new key whenever setKey replaces it;
     * transient, so it is not serialized.
     */
    private transient com.ibm.ivj.eab.dab.h keyTracker;

    /**
     * Has length 0 as declared, so the loops over it change nothing and the update SQL builder
     * receives an empty array.
     */
    private boolean changedFlags[] = new boolean[0];
    /**
     * Describes the table and its two key columns; the update operation asks it for the UPDATE
     * text.
     */
    private static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("TASKELEM", new String[]{"ELEMKEY","TASKKEY"}, null, new String[]{"ELEMKEY","TASKKEY"}, null);
    /**
     * Prepended to the quoted table name in every statement, so "" gives "TASKELEM" and "app."
     * gives app."TASKELEM".
     */
    private static String tablePrefix = "";
    /**
     * Static, so a connection set here overrides the per-bean connection for every TaskElem.
     */
    private static com.ibm.ivj.eab.dab.m defaultSource;

    public TaskElem() { this(null, null); }
    /**
     * Creates a bean that uses the given database connection.
     */
    public TaskElem(com.ibm.ivj.eab.dab.m conn) { this(null, conn); }
    private TaskElem(ElemKey keyObj, com.ibm.ivj.eab.dab.m conn) {
        super(conn);
        // A null key object is replaced by an empty ElemKey, so key is never null after
        // construction.
        if (keyObj == null) {
            key = new ElemKey();
        } else {
            key = keyObj;
        }
        keyTracker = new com.ibm.ivj.eab.dab.h(key, this);
    }

    public final static void setDefaultSource(com.ibm.ivj.eab.dab.m connection) {defaultSource = connection;}
    public final static void setTablePrefix(String name) {
        // A null name clears the prefix instead of storing null, which would put "null" into the
        // SQL.
        if (name == null) {
            tablePrefix = "";
            return;
        }

        // A missing trailing dot is added: "app" becomes "app.", "app." stays as given, and ""
        // stays empty.
        if (!name.equals("") && !name.endsWith(".")) {
            tablePrefix = name + '.';
        } else {
            tablePrefix = name;
        }
    }

    /**
     * The copy gets a cloned key and the same connection from M(), so changing its key leaves this
     * bean's key unchanged.
     */
    public final Object clone() { TaskElem taskelem2 = new TaskElem((ElemKey)key.clone(), M()); return taskelem2; } ;

    public final boolean equals(Object object) {
        if (!(object instanceof TaskElem)) { return false; }
        TaskElem tmp = (TaskElem)object;
        // Equality depends only on the key, so two beans with the same two column values are equal
        // whatever their connection or dirty state.
        if (!key.equals(tmp.key)) { return false; }
        return true;
    }

    public final com.ibm.ivj.eab.dab.s k() { return key; }

    private void setKey(ElemKey newKey) throws DAException {
        ElemKey oldVal = key;
        // Null is rejected before any state changes, so a failed call leaves the old key in place.
        if (newKey == null) { throw new DAException("CANT_SET_DATAID_NULL"); }
        key = newKey;
        keyTracker.a(key);
        b(true);
        // Marks every key column dirty, because the whole identity has changed.
        for (int i=0; i<key.dirtyFlags.length; i++) { key.dirtyFlags[i] = true; }
        // Change events fire for the whole key first, then for each column with its old and new
        // value, using oldVal captured before the swap.
        a("dataId", oldVal, newKey);
        a("elemkey", oldVal.getElemKey(), newKey.getElemKey()); a("taskkey", oldVal.getTaskKey(), newKey.getTaskKey()); 

    }

    final protected void a(boolean value) { super.a(value); }

    public final com.ibm.ivj.eab.dab.m getActiveConnection() {
        // Chooses the class-wide default first, then this bean's own connection from M(), then the
        // fallback from m.c().
        if (defaultSource != null) return defaultSource;
        else if (M() != null) { return M(); }
        else { return com.ibm.ivj.eab.dab.m.c(); }
    }

    public final void setRawKey(String newVal) { key.setElemKey(newVal);}
    public final String getElemKey() { return key.getElemKey(); }
    final private void setElemKeyValue(String newValue) {key.setElemKeyValue(newValue);}
    public final String getTaskKey() { return key.getTaskKey(); }
    final private void setTaskKeyValue(String newValue) {key.setTaskKeyValue(newValue);}

    public final boolean p() {
        // Reports true when either the superclass state or the key reports true from e().
        if (super.p() || key.e()) {return true;}
        else {return false;}
    }

    public final void setTaskKey(String value) { key.setTaskKey(value); }
    private void markAllFieldsChanged() {
        for (int i=0; i<changedFlags.length; i++) {
            changedFlags[i] = true;
        }
    }

    public final void add() throws DAException {
        String methodName = "add()";
        TaskElem tmp = this;
        if (L() || !N()) {
            try {
                // The connection check comes before prepareStatement, so a missing connection
                // fails with NO_CONNECT_EXIST before any SQL is prepared.
                if (getActiveConnection() == null) { throw new DAException("NO_CONNECT_EXIST"); }
                c = getActiveConnection().d().prepareStatement(                "INSERT INTO " + tablePrefix + "\"TASKELEM\" ("                   + "                   \"ELEMKEY\","                   + "                   \"TASKKEY\" )"                   + "           VALUES (?,"                   + "                   ?) ");
                if (tmp.key.getElemKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "elemkey"); }
                // CHAR columns hold at most 10 characters: "ABCDEFGHIJ" passes, while
                // "ABCDEFGHIJK" (11) fails with INVALID_LENGTH.
                if (tmp.key.getElemKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "elemkey"); }
                c.setObject(1, tmp.key.getElemKey(), java.sql.Types.CHAR);
                if (tmp.key.getTaskKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "taskkey"); }
                if (tmp.key.getTaskKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "taskkey"); }
                c.setObject(2, tmp.key.getTaskKey(), java.sql.Types.CHAR);
                int count = c.executeUpdate();
                // An INSERT must affect exactly one row; 0 or more than 1 rows is reported as an
                // error even though the statement has already run.
                if (count == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if (count > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException sqle) {
                // JDBC failures are wrapped with the method name so callers see only DAException.
                throw new DAException("ERROR_IN_METHOD", methodName + " ", sqle);
            } finally {
                // Runs on every path, including the validation throws above, so the statement
                // never outlives the call.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
        } else { b(methodName, new Object[0]) ;
            return; }
            // Reached only after the INSERT succeeded, so the bean is no longer dirty.
            b(false);
        e.b(methodName, null) ;
        return; }

    public final void delete() throws DAException {
        String methodName = "delete()";
        TaskElem tmp = this;
        if (L() || !N()) {
            try {
                if (getActiveConnection() == null) { throw new DAException("NO_CONNECT_EXIST"); }
                // Deletes by both key columns; a DELETE that matches no row is reported as
                // METHOD_AFFCTD_NOROWS.
                c = getActiveConnection().d().prepareStatement(                "DELETE FROM " + tablePrefix + "\"TASKELEM\" WHERE "                   + "             \"ELEMKEY\" = ? AND "                   + "             \"TASKKEY\" = ? ");
                if (tmp.key.getElemKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "elemkey"); }
                if (tmp.key.getElemKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "elemkey"); }
                c.setObject(1, tmp.key.getElemKey(), java.sql.Types.CHAR);
                if (tmp.key.getTaskKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "taskkey"); }
                if (tmp.key.getTaskKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "taskkey"); }
                c.setObject(2, tmp.key.getTaskKey(), java.sql.Types.CHAR);
                int count = c.executeUpdate();
                if (count == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if (count > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException sqle) {
                throw new DAException("ERROR_IN_METHOD", methodName + " ", sqle);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
        } else { b(methodName, new Object[0]) ;
            return; }
            b(false);
        e.b(methodName, null) ;
        return; }

    public final void b(boolean value) {
        // Clearing applies only for false: the key's dirty state and every changed flag are reset
        // before the superclass sees the value.
        if (!value) {key.b(false);
            for (int i=0; i<changedFlags.length; i++) {changedFlags[i] = false;}
        }
        super.b(value);
    }

    // Runs the bean operation named by its signature, e.g. "retrieve()" or "update(dataId)".
    public final void a(String methodName, Object[] args) throws DAException {
        // Names are matched as exact strings, so any other name, such as "retrieve", does nothing.
        if (methodName.equals("retrieve()")) {
            TaskElem tmp = this;
            if (L() || !N()) {
            try {
                if (getActiveConnection() == null) { throw new DAException("NO_CONNECT_EXIST"); }
                c = getActiveConnection().d().prepareStatement(                "SELECT              \"ELEMKEY\","                   + "             \"TASKKEY\" "                   + "        FROM " + tablePrefix + "\"TASKELEM\" WHERE "                   + "             \"ELEMKEY\" = ? AND "                   + "             \"TASKKEY\" = ? ");
                if (tmp.key.getElemKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "elemkey"); }
                if (tmp.key.getElemKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "elemkey"); }
                c.setObject(1, tmp.key.getElemKey(), java.sql.Types.CHAR);
                if (tmp.key.getTaskKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "taskkey"); }
                if (tmp.key.getTaskKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "taskkey"); }
                c.setObject(2, tmp.key.getTaskKey(), java.sql.Types.CHAR);
                java.sql.ResultSet resultSet;
                // A missing row is an error rather than leaving the bean unchanged.
                if (!(resultSet = c.executeQuery()).next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                setElemKeyValue(resultSet.getString(1));
                // A SQL NULL column is stored as null explicitly after the string read.
                if (resultSet.wasNull()) {setElemKeyValue(null);}
                setTaskKeyValue(resultSet.getString(2));
                if (resultSet.wasNull()) {setTaskKeyValue(null);}
                c.close();
                } catch (SQLException sqle) {
                    throw new DAException("ERROR_IN_METHOD", methodName + " ", sqle);
                } finally {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                b(false);
                // Success is reported through e.a here, while add, delete and update report
                // through e.b.
                e.a(methodName, null) ;
                return; }
            else { b(methodName, new Object[0]) ; return; }
        }
        else if (methodName.equals("add()")) { add(); } else if (methodName.equals("delete()")) { delete(); } else if (methodName.equals("update(dataId)")) {
            // args[0] must be an ElemKey; another type throws ClassCastException, and an empty
            // array throws ArrayIndexOutOfBoundsException.
            ElemKey newID = (ElemKey)args[0];
            TaskElem tmp = this;
            if (L() || !N()) {
            try {
                if (getActiveConnection() == null) { throw new DAException("NO_CONNECT_EXIST"); }
                if (newID == null) { throw new DAException("CANT_SET_DATAID_NULL"); }
                // When the key reports true from e(), every field is marked changed before the
                // UPDATE text is built.
                if (tmp.key.e()) { markAllFieldsChanged(); }
                c = getActiveConnection().d().prepareStatement(tableMeta.b(tablePrefix, changedFlags));
                int queryParamCount = 0;
                if (newID.getElemKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "elemkey"); }
                if (newID.getElemKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "elemkey"); }
                // Parameters 1 and 2 take the new key values and parameters 3 and 4 the current
                // ones, so the generated SQL must list the new values before the row selection.
                c.setObject(1, newID.getElemKey(), java.sql.Types.CHAR);
                if (newID.getTaskKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "taskkey"); }
                if (newID.getTaskKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "taskkey"); }
                c.setObject(2, newID.getTaskKey(), java.sql.Types.CHAR);
                if (tmp.key.getElemKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "elemkey"); }
                if (tmp.key.getElemKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "elemkey"); }
                c.setObject(3, tmp.key.getElemKey(), java.sql.Types.CHAR);
                if (tmp.key.getTaskKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "taskkey"); }
                if (tmp.key.getTaskKey().length() > 10 ) { throw new DAException("INVALID_LENGTH", "taskkey"); }
                c.setObject(4, tmp.key.getTaskKey(), java.sql.Types.CHAR);
                int count = c.executeUpdate();
                if (count == 0) {throw new DAException("METHOD_AFFCTD_NOROWS"); }
                else if (count > 1) {throw new DAException("METHOD_AFFCTD_MULTROWS"); }
                // The bean takes the new key only after exactly one row was updated, so a failed
                // update leaves its key as it was.
                setKey(newID); } catch (SQLException sqle) {
                    throw new DAException("ERROR_IN_METHOD", methodName + " ", sqle);
                } finally {
                    // As in the other operations, the statement is closed here on every path,
                    // including validation failures.
                    try {
                        if (c != null) {
                            // A failure to close here is rethrown as ERROR_IN_METHOD instead of
                            // being ignored as in the other operations.
                            c.close();
                        }
                    }
                    catch (SQLException sqle) { throw new DAException("ERROR_IN_METHOD", methodName + " ", sqle); }
                    c = null;
                    super.a(false);
                } } else { b(methodName, new Object[] {newID}); return; }
            b(false);
            e.b(methodName, null);
        }
    }

    /**
     * Joins the two key values with a dot, so elemkey "E1" and taskkey "T7" give "E1.T7".
     */
    public final String toString() { return key.getElemKey() + "." + key.getTaskKey(); }

    /**
     * Always returns true for this bean.
     */
    public final boolean o() { return true; } }
