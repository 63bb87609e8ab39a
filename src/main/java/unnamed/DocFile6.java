/*
 * Maps one row of the DOCFILE table onto a bean and runs insert, select, update and delete
 * statements for it over JDBC. The row is keyed by a primary key of at most ten characters and
 * holds six string columns. Setters store a value, raise that column's flag in changedFlags and
 * call b(true); the update paths then bind only flagged columns, in flag order, with the key last.
 * Each database method gets its connection through d(), prepares statement c with the shared
 * schemaPrefix before the table name, checks lengths before binding, and requires exactly one
 * affected row. After success b(false) clears every flag, while a failure leaves them set;
 * a(String, Object[]) dispatches the same operations by name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * clone() builds a fresh instance rather than calling Object.clone, so the copy gets its own
 * changedFlags array with every flag false.
 */
public final class DocFile6 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Static, so a value set through setConnectionManager is seen by every instance and is tried
     * first in d(), ahead of each bean's own connection.
     */
    private static com.ibm.ivj.eab.dab.m connectionManager;
    /**
     * Placed directly before the quoted table name in every statement; setSchema keeps it either
     * empty or ending in a dot. Static, so one change affects statements prepared afterwards by
     * all instances.
     */
    private static java.lang.String schemaPrefix = "";
    /**
     * Holds the primary key; the constructor never leaves it null and setDataId refuses null. It
     * is replaced only through setDataId, after update(dataId) has changed exactly one row.
     */
    private KeyedBean dataId;
    /**
     * Built in the constructor around dataId and this, and given the new key by setDataId. Being
     * transient, it is left out when the bean is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    /**
     * cod and type are bound as CHAR and must be at most one character long; the four fields below
     * are bound as VARCHAR with a limit of 255 characters. A null in any of them is written as SQL
     * NULL.
     */
    private java.lang.String cod = null;
    private java.lang.String type = null;
    private java.lang.String pgDir = null;
    private java.lang.String pgName = null;
    private java.lang.String dirName = null;
    private java.lang.String fileName = null;
    // One flag per column (cod, type, pgdir, pgname, dirname, filename): changed since the last save
    private boolean[] changedFlags = {false, false, false, false, false, false};
    /**
     * Given the table name, the key column, the six data columns in the same order as
     * changedFlags, and a second key list. update() gets its statement text from a(...) and
     * update(dataId) from b(...), each passed the current flags.
     */
    private static com.ibm.ivj.eab.dab.q sqlTemplate = new com.ibm.ivj.eab.dab.q(
            "DOCFILE",
            new String[] {"PRIMKEY"},
            new String[] {"COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME"},
            new String[] {"PRIMKEY"},
            null);

    /**
     * Starts with a new KeyedBean and passes a null connection to the superclass.
     */
    public DocFile6() {
        this(null, null);
    }

    /**
     * The given connection goes to the superclass; d() still prefers the static connectionManager
     * when one is set.
     */
    public DocFile6(com.ibm.ivj.eab.dab.m connectionManager) {
        this(null, connectionManager);
    }

    /**
     * Private so that clone() can supply a copied key. A null id is replaced with a new KeyedBean,
     * which keeps dataId non-null for every getPrimaryKey() call below. dataHelper is created
     * last, so it is bound to the key actually kept.
     */
    private DocFile6(KeyedBean id, com.ibm.ivj.eab.dab.m connectionManager) {
        super(connectionManager);
        if (id == null) {
            dataId = new KeyedBean();
        } else {
            dataId = id;
        }
        dataHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    // Runs the operation named by methodName
    public final void a(String methodName, Object[] args) throws DAException {
        // Names must match exactly, parentheses included; an unknown name falls through every
        // branch and does nothing. retrieve(), add(), delete() and update() are simply forwarded
        // to the public methods.
        if (methodName.equals("retrieve()")) {
            this.retrieve();
            return;
        }
        if (methodName.equals("add()")) {
            this.add();
            return;
        }
        if (methodName.equals("delete()")) {
            this.delete();
            return;
        }
        if (methodName.equals("updateAll()")) {
            // When this guard holds, the call is handed to b(...) with the same name and no
            // statement runs here; the same guard opens the other database methods.
            if (!L() && N()) {
                b("updateAll()", new Object[0]);
                return;
            }
            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Unlike update(), this statement is fixed text that writes all six columns
                // whatever changedFlags holds. The columns take parameters 1 to 6 and the key
                // takes 7.
                c = d().d().prepareStatement("UPDATE " + schemaPrefix + "\"DOCFILE\" SET "
                        + "                   \"COD\" = ?, " + "                   \"TYPE\" = ?, "
                        + "                   \"PGDIR\" = ?, " + "                   \"PGNAME\" = ?, "
                        + "                   \"DIRNAME\" = ?, "
                        + "                   \"FILENAME\" = ?" + "         WHERE "
                        + "             \"PRIMKEY\" = ? ");
                if (cod == null) {
                    c.setNull(1, Types.CHAR);
                } else {
                    // Length is checked before binding, so an oversized value fails with
                    // INVALID_LENGTH and the column name instead of a driver error; for example
                    // cod "AB" is rejected, while "A" or "" is accepted.
                    if (cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    c.setObject(1, cod, Types.CHAR);
                }
                if (type == null) {
                    c.setNull(2, Types.CHAR);
                } else {
                    if (type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    c.setObject(2, type, Types.CHAR);
                }
                if (pgDir == null) {
                    c.setNull(3, Types.VARCHAR);
                } else {
                    if (pgDir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    c.setObject(3, pgDir, Types.VARCHAR);
                }
                if (pgName == null) {
                    c.setNull(4, Types.VARCHAR);
                } else {
                    if (pgName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    c.setObject(4, pgName, Types.VARCHAR);
                }
                if (dirName == null) {
                    c.setNull(5, Types.VARCHAR);
                } else {
                    if (dirName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname");
                    }
                    c.setObject(5, dirName, Types.VARCHAR);
                }
                if (fileName == null) {
                    c.setNull(6, Types.VARCHAR);
                } else {
                    if (fileName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    c.setObject(6, fileName, Types.VARCHAR);
                }
                // The key must be present and at most ten characters; an eleven-character key such
                // as "ABCDEFGHIJK" fails here with INVALID_LENGTH before anything is executed.
                if (dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(7, dataId.getPrimaryKey(), Types.CHAR);
                // The WHERE clause is on the key, so exactly one row is expected. Zero means no
                // row has this key, and more than one is reported too, each as a DAException.
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlException);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // Reached only when no exception was thrown, so the change flags are cleared only
            // after a successful write; e.b then receives the name of the operation that
            // completed.
            b(false);
            e.b("updateAll()", null);
            return;
        }
        if (methodName.equals("update(dataId)")) {
            // args must hold at least one element and the first must be a KeyedBean, otherwise the
            // index or the cast throws before any database work.
            KeyedBean newDataId = (KeyedBean) args[0];
            if (!L() && N()) {
                b("update(dataId)", new Object[] {newDataId});
                return;
            }
            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (newDataId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }
                // When dataId.e() is true every column flag is raised, so all six columns are
                // bound in the statement built next.
                if (dataId.e()) {
                    markAllChanged();
                }
                // Parameter numbering follows the binding below: the new key first, then each
                // flagged column in flag order, then the current key last. With only the cod flag
                // set, the new key is 1, cod is 2 and the current key is 3.
                c = d().d().prepareStatement(sqlTemplate.b(schemaPrefix, changedFlags));
                int nextParam = 1;
                // The new key gets the same null and ten-character checks as the current key
                // before it is bound.
                if (newDataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (newDataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(nextParam++, newDataId.getPrimaryKey(), Types.CHAR);
                if (changedFlags[0]) {
                    if (cod == null) {
                        c.setNull(nextParam++, Types.CHAR);
                    } else {
                        if (cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        c.setObject(nextParam++, cod, Types.CHAR);
                    }
                }
                if (changedFlags[1]) {
                    if (type == null) {
                        c.setNull(nextParam++, Types.CHAR);
                    } else {
                        if (type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        c.setObject(nextParam++, type, Types.CHAR);
                    }
                }
                if (changedFlags[2]) {
                    if (pgDir == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (pgDir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        c.setObject(nextParam++, pgDir, Types.VARCHAR);
                    }
                }
                if (changedFlags[3]) {
                    if (pgName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (pgName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        c.setObject(nextParam++, pgName, Types.VARCHAR);
                    }
                }
                if (changedFlags[4]) {
                    if (dirName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (dirName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "dirname");
                        }
                        c.setObject(nextParam++, dirName, Types.VARCHAR);
                    }
                }
                if (changedFlags[5]) {
                    if (fileName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (fileName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        c.setObject(nextParam++, fileName, Types.VARCHAR);
                    }
                }
                // The current key, still held in dataId, goes last; the new key is stored only
                // after the row count check passes.
                if (dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(nextParam, dataId.getPrimaryKey(), Types.CHAR);
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                // Swapping the key only after exactly one row changed keeps dataId matching the
                // stored row when the update fails.
                setDataId(newDataId);
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
            } finally {
                // Closing here instead of through closeQuietly means a failing close is wrapped
                // and thrown, replacing any exception already propagating.
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException sqlException) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
                }
                c = null;
                super.a(false);
            }
            // setDataId has just called b(true); b(false) then resets every flag and calls
            // dataId.b(false), so the last value passed to super.b is false.
            b(false);
            e.b("update(dataId)", null);
            return;
        }
        if (methodName.equals("update()")) {
            this.update();
        }
    }

    /**
     * Only forwards to the superclass; the database methods call super.a(false) directly in their
     * finally blocks.
     */
    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Used only while loading a row: unlike setCod it neither raises a change flag nor calls
     * b(true), so values read from the table are not counted as edits. When f is true the old and
     * new values are passed to d.a; otherwise only the field is assigned. The other store methods
     * follow the same pattern.
     */
    private void storeCod(java.lang.String cod) {
        if (f) {
            java.lang.String oldValue = this.cod;
            this.cod = cod;
            d.a("cod", oldValue, cod);
        } else {
            this.cod = cod;
        }
    }

    private void storeDirName(java.lang.String dirName) {
        if (f) {
            java.lang.String oldValue = this.dirName;
            this.dirName = dirName;
            d.a("dirname", oldValue, dirName);
        } else {
            this.dirName = dirName;
        }
    }

    private void storeFileName(java.lang.String fileName) {
        if (f) {
            java.lang.String oldValue = this.fileName;
            this.fileName = fileName;
            d.a("filename", oldValue, fileName);
        } else {
            this.fileName = fileName;
        }
    }

    private void storePgDir(java.lang.String pgDir) {
        if (f) {
            java.lang.String oldValue = this.pgDir;
            this.pgDir = pgDir;
            d.a("pgdir", oldValue, pgDir);
        } else {
            this.pgDir = pgDir;
        }
    }

    private void storePgName(java.lang.String pgName) {
        if (f) {
            java.lang.String oldValue = this.pgName;
            this.pgName = pgName;
            d.a("pgname", oldValue, pgName);
        } else {
            this.pgName = pgName;
        }
    }

    private void storeType(java.lang.String type) {
        if (f) {
            java.lang.String oldValue = this.type;
            this.type = type;
            d.a("type", oldValue, type);
        } else {
            this.type = type;
        }
    }

    /**
     * Inserts a new row with every column, whatever changedFlags holds: the key at parameter 1 and
     * the six columns at parameters 2 to 7.
     */
    public final void add() {
        // The outer try rethrows everything through sneakyThrow, which lets the checked
        // DAException escape although add() declares no exceptions.
        try {
            if (!L() && N()) {
                b("add()", new Object[0]);
                return;
            }
            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c = d().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"DOCFILE\" ("
                        + "                   \"PRIMKEY\"," + "                   \"COD\","
                        + "                   \"TYPE\"," + "                   \"PGDIR\","
                        + "                   \"PGNAME\"," + "                   \"DIRNAME\","
                        + "                   \"FILENAME\" )" + "           VALUES (?,"
                        + "                   ?," + "                   ?," + "                   ?,"
                        + "                   ?," + "                   ?,"
                        + "                   ?) ");
                if (dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
                if (cod == null) {
                    c.setNull(2, Types.CHAR);
                } else {
                    if (cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    c.setObject(2, cod, Types.CHAR);
                }
                if (type == null) {
                    c.setNull(3, Types.CHAR);
                } else {
                    if (type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    c.setObject(3, type, Types.CHAR);
                }
                if (pgDir == null) {
                    c.setNull(4, Types.VARCHAR);
                } else {
                    if (pgDir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    c.setObject(4, pgDir, Types.VARCHAR);
                }
                if (pgName == null) {
                    c.setNull(5, Types.VARCHAR);
                } else {
                    if (pgName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    c.setObject(5, pgName, Types.VARCHAR);
                }
                if (dirName == null) {
                    c.setNull(6, Types.VARCHAR);
                } else {
                    if (dirName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname");
                    }
                    c.setObject(6, dirName, Types.VARCHAR);
                }
                if (fileName == null) {
                    c.setNull(7, Types.VARCHAR);
                } else {
                    if (fileName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    c.setObject(7, fileName, Types.VARCHAR);
                }
                // Any count other than one is turned into a DAException after the statement is
                // closed.
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlException);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            e.b("add()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * dataId is passed through its own clone() and the connection from M() is handed on. The six
     * fields share the same String references, which cannot change since Strings are immutable.
     * changedFlags is not copied, so the clone starts with no columns marked.
     */
    public final Object clone() {
        DocFile6 newObject = new DocFile6((KeyedBean) dataId.clone(), M());
        newObject.cod = this.cod;
        newObject.type = this.type;
        newObject.pgDir = this.pgDir;
        newObject.pgName = this.pgName;
        newObject.dirName = this.dirName;
        newObject.fileName = this.fileName;
        return newObject;
    }

    /**
     * Removes the row whose PRIMKEY equals the current key and requires exactly one deleted row;
     * the bean's field values are left as they were.
     */
    public final void delete() {
        try {
            if (!L() && N()) {
                b("delete()", new Object[0]);
                return;
            }
            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c = d().d().prepareStatement("DELETE FROM " + schemaPrefix
                        + "\"DOCFILE\" WHERE " + "             \"PRIMKEY\" = ? ");
                if (dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlException);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            e.b("delete()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two beans are equal when their keys are equal and all six columns match. Each column check
     * treats two nulls as equal and a null against a non-null as different.
     */
    public final boolean equals(Object that) {
        if (!(that instanceof DocFile6)) {
            return false;
        }
        DocFile6 thatBean = (DocFile6) that;
        if (!dataId.equals(thatBean.dataId)) {
            return false;
        }
        // The reference test is a shortcut that also covers both values being null before equals()
        // is tried.
        if (this.cod != thatBean.cod) {
            if (this.cod == null || thatBean.cod == null) {
                return false;
            }
            if (! this.cod.equals(thatBean.cod)) {
                return false;
            }
        }
        if (this.type != thatBean.type) {
            if (this.type == null || thatBean.type == null) {
                return false;
            }
            if (! this.type.equals(thatBean.type)) {
                return false;
            }
        }
        if (this.pgDir != thatBean.pgDir) {
            if (this.pgDir == null || thatBean.pgDir == null) {
                return false;
            }
            if (! this.pgDir.equals(thatBean.pgDir)) {
                return false;
            }
        }
        if (this.pgName != thatBean.pgName) {
            if (this.pgName == null || thatBean.pgName == null) {
                return false;
            }
            if (! this.pgName.equals(thatBean.pgName)) {
                return false;
            }
        }
        if (this.dirName != thatBean.dirName) {
            if (this.dirName == null || thatBean.dirName == null) {
                return false;
            }
            if (! this.dirName.equals(thatBean.dirName)) {
                return false;
            }
        }
        if (this.fileName != thatBean.fileName) {
            if (this.fileName == null || thatBean.fileName == null) {
                return false;
            }
            if (! this.fileName.equals(thatBean.fileName)) {
                return false;
            }
        }
        return true;
    }

    public final java.lang.String getCod() {
        return this.cod;
    }

    // Class-wide connection first, then the bean's own, then the global default
    public final com.ibm.ivj.eab.dab.m d() {
        // Because this static field is tested first, setConnectionManager takes precedence over
        // whatever M() returns, for every bean.
        if (connectionManager != null) {
            return connectionManager;
        }
        if (M() != null) {
            return M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final java.lang.String getDirName() {
        return this.dirName;
    }

    public final java.lang.String getFileName() {
        return this.fileName;
    }

    /**
     * Returns the key object itself, not a copy, so changes made through it affect this bean.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final java.lang.String getPgDir() {
        return this.pgDir;
    }

    public final java.lang.String getPgName() {
        return this.pgName;
    }

    /**
     * Reads through dataId, so it reflects setPrimKey and a successful update(dataId).
     */
    public final java.lang.String getPrimKey() {
        return dataId.getPrimaryKey();
    }

    public final java.lang.String getType() {
        return this.type;
    }

    public final boolean o() {
        return true;
    }

    /**
     * Reports a pending change when either super.p() or dataId.e() is true; update() throws
     * NO_CHANGES_MADE when both are false.
     */
    public final boolean p() {
        if (!super.p() && !dataId.e()) {
            return false;
        }
        return true;
    }

    /**
     * Loads the six columns for the current key and overwrites the fields through the store
     * methods, so no flags are raised. The trailing b(false) then clears any flags set before the
     * call. A missing row raises METHOD_NO_RESULTS after the statement is closed, and only the
     * first row is read.
     */
    public final void retrieve() {
        try {
            if (!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c = d().d().prepareStatement(
                        "SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\"         FROM "
                        + schemaPrefix + "\"DOCFILE\" WHERE " + "             \"PRIMKEY\" = ? ");
                if (dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
                ResultSet result = c.executeQuery();
                if (!result.next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                storeCod(result.getString(1));
                // wasNull must follow the getString it refers to, because it reports only on the
                // last column read; on SQL NULL the field is stored as null once more.
                if (result.wasNull()) {
                    storeCod(null);
                }
                storeType(result.getString(2));
                if (result.wasNull()) {
                    storeType(null);
                }
                storePgDir(result.getString(3));
                if (result.wasNull()) {
                    storePgDir(null);
                }
                storePgName(result.getString(4));
                if (result.wasNull()) {
                    storePgName(null);
                }
                storeDirName(result.getString(5));
                if (result.wasNull()) {
                    storeDirName(null);
                }
                storeFileName(result.getString(6));
                if (result.wasNull()) {
                    storeFileName(null);
                }
                c.close();
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forces every column into the next UPDATE; it is called only when dataId.e() is true.
     */
    private void markAllChanged() {
        for (int i = 0; i < changedFlags.length; i++) {
            changedFlags[i] = true;
        }
    }

    /**
     * The flag is raised and the field assigned before b(true) and d.a run, so both see the new
     * state. Setting the same value still raises the flag, and the next update() then writes the
     * column.
     */
    public final void setCod(java.lang.String cod) {
        java.lang.String oldCod = this.cod;
        changedFlags[0] = true;
        this.cod = cod;
        b(true);
        d.a("cod", oldCod, cod);
    }

    /**
     * Rejects null, swaps in the new key and gives it to dataHelper, then calls b(true). It sets
     * every entry of the new key's modified array and passes old and new values for both the key
     * object and primkey to a(...).
     */
    private void setDataId(KeyedBean newDataId) throws DAException {
        if (newDataId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        KeyedBean oldDataId = dataId;
        dataId = newDataId;
        dataHelper.a(dataId);
        b(true);
        for (int i = 0; i < dataId.modified.length; i++) {
            dataId.modified[i] = true;
        }
        a("dataId", oldDataId, newDataId);
        a("primkey", oldDataId.getPrimaryKey(), newDataId.getPrimaryKey());
    }

    /**
     * Static, so it affects all instances; passing null lets d() fall back to each bean's M() or
     * to m.c().
     */
    public static void setConnectionManager(com.ibm.ivj.eab.dab.m connMgr) {
        connectionManager = connMgr;
    }

    public final void setDirName(java.lang.String dirName) {
        java.lang.String oldDirName = this.dirName;
        changedFlags[4] = true;
        this.dirName = dirName;
        b(true);
        d.a("dirname", oldDirName, dirName);
    }

    public final void setFileName(java.lang.String fileName) {
        java.lang.String oldFileName = this.fileName;
        changedFlags[5] = true;
        this.fileName = fileName;
        b(true);
        d.a("filename", oldFileName, fileName);
    }

    /**
     * false clears all six column flags and calls dataId.b(false) before the superclass sees the
     * value. true changes no flags, so a setter's flag stays raised until a successful write.
     */
    public final void b(boolean newModified) {
        if (newModified == false) {
            dataId.b(false);
            for (int i = 0; i < changedFlags.length; i++) {
                changedFlags[i] = false;
            }
        }
        super.b(newModified);
    }

    public final void setPgDir(java.lang.String pgDir) {
        java.lang.String oldPgDir = this.pgDir;
        changedFlags[2] = true;
        this.pgDir = pgDir;
        b(true);
        d.a("pgdir", oldPgDir, pgDir);
    }

    public final void setPgName(java.lang.String pgName) {
        java.lang.String oldPgName = this.pgName;
        changedFlags[3] = true;
        this.pgName = pgName;
        b(true);
        d.a("pgname", oldPgName, pgName);
    }

    /**
     * Changes the key inside the current dataId object without raising a flag or touching the
     * database, so the next retrieve, update or delete targets the row with this key.
     */
    public final void setPrimKey(java.lang.String newValue) {
        dataId.setPrimaryKey(newValue);
    }

    /**
     * Normalises the prefix so it can sit directly before the quoted table name. null gives "", ""
     * stays "", "APP." stays "APP.", and "APP" becomes "APP.", producing APP."DOCFILE" in the SQL.
     */
    public static void setSchema(String newSchemaPrefix) {
        if (newSchemaPrefix == null) {
            schemaPrefix = "";
        } else if (newSchemaPrefix.equals("") || newSchemaPrefix.endsWith(".")) {
            schemaPrefix = newSchemaPrefix;
        } else {
            schemaPrefix = newSchemaPrefix + ".";
        }
    }

    public final void setType(java.lang.String type) {
        java.lang.String oldType = this.type;
        changedFlags[1] = true;
        this.type = type;
        b(true);
        d.a("type", oldType, type);
    }

    /**
     * Joins the key and the six columns with dots in column order. StringBuffer writes null as
     * "null", so key "K1" with only cod "A" set gives "K1.A.null.null.null.null.null".
     */
    public final java.lang.String toString() {
        String separator = ".";
        return new StringBuffer().append(dataId.getPrimaryKey()).append(separator)
        .append(this.cod).append(separator)
        .append(this.type).append(separator)
        .append(this.pgDir).append(separator)
        .append(this.pgName).append(separator)
        .append(this.dirName).append(separator)
        .append(this.fileName).toString();
    }

    /**
     * Writes only the flagged columns. If only setPgDir and setDirName were called, the flags read
     * false, false, true, false, true, false, so pgDir is parameter 1, dirName is 2 and the key is
     * 3 in the statement from sqlTemplate.a.
     */
    public final void update() {
        try {
            if (!L() && N()) {
                b("update()", null);
                return;
            }
            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Checked before any statement is prepared, so an unchanged bean fails at once
                // with NO_CHANGES_MADE.
                if (!p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (dataId.e()) {
                    markAllChanged();
                }
                c = d().d().prepareStatement(sqlTemplate.a(schemaPrefix, changedFlags));
                int nextParam = 1;
                if (changedFlags[0]) {
                    if (cod == null) {
                        c.setNull(nextParam++, Types.CHAR);
                    } else {
                        if (cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        c.setObject(nextParam++, cod, Types.CHAR);
                    }
                }
                if (changedFlags[1]) {
                    if (type == null) {
                        c.setNull(nextParam++, Types.CHAR);
                    } else {
                        if (type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        c.setObject(nextParam++, type, Types.CHAR);
                    }
                }
                if (changedFlags[2]) {
                    if (pgDir == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (pgDir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        c.setObject(nextParam++, pgDir, Types.VARCHAR);
                    }
                }
                if (changedFlags[3]) {
                    if (pgName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (pgName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        c.setObject(nextParam++, pgName, Types.VARCHAR);
                    }
                }
                if (changedFlags[4]) {
                    if (dirName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (dirName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "dirname");
                        }
                        c.setObject(nextParam++, dirName, Types.VARCHAR);
                    }
                }
                if (changedFlags[5]) {
                    if (fileName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (fileName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        c.setObject(nextParam++, fileName, Types.VARCHAR);
                    }
                }
                // Bound after the columns because nextParam has advanced once per flagged column;
                // it is not incremented again since nothing follows.
                if (dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(nextParam, dataId.getPrimaryKey(), Types.CHAR);
                // Unlike add() and delete(), a wrong row count here leaves c open and the finally
                // block closes it.
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlException);
            } finally {
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException sqlException) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlException);
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the fields from the first row returned by the stored procedure DOCFILEUPRET, called
     * with option as parameter 1, the key as 2 and the schema prefix as 3. Unlike retrieve(), it
     * skips the L()/N() guard and the key checks and uses a local statement instead of c. It
     * neither calls super.a(false) nor clears the flags, so edits made before the call stay
     * marked.
     */
    public final void retrieveViaProcedure(int option) {
        try {
            CallableStatement statement = null;
            try {
                statement = d().d().prepareCall("Call " + schemaPrefix + "\"DOCFILEUPRET\"" + "(?,?,?) ");
                statement.setString(2, dataId.getPrimaryKey());
                statement.setInt(1, option);
                statement.setString(3, schemaPrefix);

                // execute() returns false when the first result is an update count or nothing,
                // which is treated the same as an empty result set.
                if (!statement.execute()) {
                    throw new DAException("METHOD_NO_RESULTS");
                }
                ResultSet result = statement.getResultSet();
                if (!result.next()) {
                    statement.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                storeCod(result.getString(1));
                if (result.wasNull()) {
                    storeCod(null);
                }
                storeType(result.getString(2));
                if (result.wasNull()) {
                    storeType(null);
                }
                storePgDir(result.getString(3));
                if (result.wasNull()) {
                    storePgDir(null);
                }
                storePgName(result.getString(4));
                if (result.wasNull()) {
                    storePgName(null);
                }
                storeDirName(result.getString(5));
                if (result.wasNull()) {
                    storeDirName(null);
                }
                storeFileName(result.getString(6));
                if (result.wasNull()) {
                    storeFileName(null);
                }
                statement.close();
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException);
            } finally {
                DatabaseAccess2.closeQuietly(statement, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the row with SELECT ... FOR UPDATE, then writes cod back with an UPDATE, each given
     * queryTimeout seconds as its JDBC query timeout. Both statements run in sequence through d(),
     * and this method sets no transaction mode itself.
     */
    public final void retrieveForUpdate(int queryTimeout) {
        try {
            if (!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c = d().d().prepareStatement(
                        "SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\"         FROM "
                        + schemaPrefix + "\"DOCFILE\" WHERE " + "             \"PRIMKEY\" = ? FOR UPDATE ");
                if (dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
                c.setQueryTimeout(queryTimeout);
                ResultSet result = c.executeQuery();
                if (!result.next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                storeCod(result.getString(1));
                if (result.wasNull()) {
                    storeCod(null);
                }
                storeType(result.getString(2));
                if (result.wasNull()) {
                    storeType(null);
                }
                storePgDir(result.getString(3));
                if (result.wasNull()) {
                    storePgDir(null);
                }
                storePgName(result.getString(4));
                if (result.wasNull()) {
                    storePgName(null);
                }
                storeDirName(result.getString(5));
                if (result.wasNull()) {
                    storeDirName(null);
                }
                storeFileName(result.getString(6));
                if (result.wasNull()) {
                    storeFileName(null);
                }
                c.close();
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // b(false) clears every flag here, so the UPDATE below binds only what setCod raises
            // next.
            b(false);
            e.a("retrieve()", null);

            // Write the selected row back with cod marked as changed
            setCod(this.cod);

            try {
                // With only the cod flag raised, cod is parameter 1 and the key is parameter 2;
                // the value written is the one just read.
                c = d().d().prepareStatement(sqlTemplate.a(schemaPrefix, changedFlags));
                c.setQueryTimeout(queryTimeout);
                int nextParam = 1;

                if (changedFlags[0]) {
                    if (cod == null) {
                        c.setNull(nextParam++, Types.CHAR);
                    } else {
                        if (cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        c.setObject(nextParam++, cod, Types.CHAR);
                    }
                }
                if (changedFlags[1]) {
                    if (type == null) {
                        c.setNull(nextParam++, Types.CHAR);
                    } else {
                        if (type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        c.setObject(nextParam++, type, Types.CHAR);
                    }
                }
                if (changedFlags[2]) {
                    if (pgDir == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (pgDir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        c.setObject(nextParam++, pgDir, Types.VARCHAR);
                    }
                }
                if (changedFlags[3]) {
                    if (pgName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (pgName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        c.setObject(nextParam++, pgName, Types.VARCHAR);
                    }
                }
                if (changedFlags[4]) {
                    if (dirName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (dirName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "dirname");
                        }
                        c.setObject(nextParam++, dirName, Types.VARCHAR);
                    }
                }
                if (changedFlags[5]) {
                    if (fileName == null) {
                        c.setNull(nextParam++, Types.VARCHAR);
                    } else {
                        if (fileName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        c.setObject(nextParam++, fileName, Types.VARCHAR);
                    }
                }
                if (dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(nextParam, dataId.getPrimaryKey(), Types.CHAR);
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException sqlexp) {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexp);
            } finally {
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException sqlexp0) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexp0);
                }
                c = null;
                super.a(false);
            }

            // Reached only when both phases succeed. If the UPDATE fails, the fields already hold
            // the selected values and the cod flag stays raised.
            b(false);
            e.b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
