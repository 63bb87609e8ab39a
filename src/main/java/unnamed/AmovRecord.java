/*
 * Maps one row of the AMOV table, keyed by the PRIMKEY column, to a record with eight string
 * columns, and runs insert, select, lock-and-select, update and delete statements for it over
 * JDBC. The public setters store a value, mark its slot in changedFlags and call b(true). The
 * private load methods fill fields from a query result without marking anything. update() and
 * update(PrimaryKey6) use those flags so that only changed columns are written, and every
 * successful synchronous operation ends with b(false), which clears the flags and the key's state.
 * Each database method runs in place when L() is true or N() is false; otherwise it passes its own
 * name and arguments to b(String, Object[]), and a(String, Object[]) later turns those names back
 * into calls.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class AmovRecord extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
    /**
     * Static, so it is shared by every instance; when set, d() returns it ahead of each record's
     * own connection.
     */
    private static com.ibm.ivj.eab.dab.m sharedConnection = null;
    /**
     * Placed in front of the quoted table name in every statement built here; setSchemaPrefix
     * keeps it either empty or ending in a dot.
     */
    private static java.lang.String schemaPrefix = "";
    /**
     * The key object that supplies PRIMKEY; it is never null, because the constructor creates one
     * and setDataId rejects null.
     */
    private PrimaryKey6 dataId;
    /**
     * Transient, so it is not serialized with the record; the constructor builds it from the
     * current key and setDataId rebinds it when the key changes.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    private java.lang.String code;
    private java.lang.String type;
    private java.lang.String pageDir;
    private java.lang.String pageName;
    private java.lang.String dirName;
    private java.lang.String fileName;
    private java.lang.String dName;
    private java.lang.String mountExt;
    /**
     * One flag per data column, in the order code, type, pageDir, pageName, dirName, fileName,
     * dName, mountExt, matching the indexes the setters use; update() and update(PrimaryKey6) bind
     * only flagged columns.
     */
    private boolean[] changedFlags = { false, false, false, false, false, false, false, false };

    /**
     * Built from the table name AMOV, the key column PRIMKEY and the eight data columns, listed in
     * the same order as the indexes of changedFlags; update() and update(PrimaryKey6) pass it the
     * flags to get their statement text.
     */
    private static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("AMOV", new String[]{"PRIMKEY"}, new String[]{"COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME", "DNAME", "MOUNTEXT"}, new String[]{"PRIMKEY"}, null);


    /**
     * Creates a record with a fresh empty key and no connection of its own, so d() falls back to
     * the shared or default connection.
     */
    public AmovRecord() {
        this(null, null);
    }

    public AmovRecord(com.ibm.ivj.eab.dab.m conn) {
        this(null, conn);
    }

    /**
     * Every data field starts as null, so an insert before any setter runs writes SQL NULL into
     * all eight data columns.
     */
    private AmovRecord(PrimaryKey6 parm1, com.ibm.ivj.eab.dab.m conn) {
        super(conn);
        this.code = null;
        this.type = null;
        this.pageDir = null;
        this.pageName = null;
        this.dirName = null;
        this.fileName = null;
        this.dName = null;
        this.mountExt = null;
        // A null key argument is replaced by a new PrimaryKey6, so dataId is never null after
        // construction; clone() passes a copied key, so the copy and the original do not share
        // one.
        if (parm1 == null) {
            this.dataId = new PrimaryKey6();
        } else {
            this.dataId = parm1;
        }

        // Built after dataId is assigned, because it needs the final key object.
        this.dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    // Runs the operation with the given name, e.g. when it was queued for asynchronous execution.
    public final void a(java.lang.String methodName, Object[] args) throws DAException {
        // Names match the strings each operation passes to b(String, Object[]); "add()" is routed
        // to insert(), and any unknown name is silently ignored.
        if (methodName.equals("retrieve()")) {
            this.retrieve();
        } else if (methodName.equals("add()")) {
            this.insert();
        } else if (methodName.equals("delete()")) {
            this.delete();
        } else if (methodName.equals("updateAll()")) {
            this.updateAll();
        } else if (methodName.equals("update(dataId)")) {
            // args[0] must be the PrimaryKey6 that update(PrimaryKey6) stored when it deferred
            // itself; any other type throws a ClassCastException.
            this.update((PrimaryKey6) args[0]);
        } else if (methodName.equals("update()")) {
            this.update();
        } else if (methodName.equals("retrieveForUpdate(int)")) {
            // args[0] must be the Integer timeout that retrieveForUpdate stored when it deferred
            // itself.
            this.retrieveForUpdate(((Integer) args[0]).intValue());
        }
    }

    /**
     * Only calls the superclass; the finally blocks below call super.a(false) directly.
     */
    protected final void a(boolean newBusy) {
        super.a(newBusy);
    }

    /**
     * Used only while reading a query result: unlike setCode it leaves changedFlags and b(true)
     * alone, so a freshly read value does not count as a pending change. When this.f is true, the
     * old and new values are also reported to this.d under the column name.
     */
    private void loadCode(java.lang.String newCode) {
        if (this.f) {
            java.lang.String oldValue = this.code;
            this.code = newCode;
            this.d.a("cod", oldValue, newCode);
        } else {
            this.code = newCode;
        }

    }

    /**
     * Same pattern as loadCode, for the dirname column.
     */
    private void loadDirName(java.lang.String newDirName) {
        if (this.f) {
            java.lang.String oldValue = this.dirName;
            this.dirName = newDirName;
            this.d.a("dirname", oldValue, newDirName);
        } else {
            this.dirName = newDirName;
        }

    }

    /**
     * Same pattern as loadCode, for the dname column.
     */
    private void loadDName(java.lang.String newDName) {
        if (this.f) {
            java.lang.String oldValue = this.dName;
            this.dName = newDName;
            this.d.a("dname", oldValue, newDName);
        } else {
            this.dName = newDName;
        }

    }

    /**
     * Same pattern as loadCode, for the filename column.
     */
    private void loadFileName(java.lang.String newFileName) {
        if (this.f) {
            java.lang.String oldValue = this.fileName;
            this.fileName = newFileName;
            this.d.a("filename", oldValue, newFileName);
        } else {
            this.fileName = newFileName;
        }

    }

    /**
     * Same pattern as loadCode, for the mountext column.
     */
    private void loadMountExt(java.lang.String newMountExt) {
        if (this.f) {
            java.lang.String oldValue = this.mountExt;
            this.mountExt = newMountExt;
            this.d.a("mountext", oldValue, newMountExt);
        } else {
            this.mountExt = newMountExt;
        }

    }

    /**
     * Same pattern as loadCode, for the pgdir column.
     */
    private void loadPageDir(java.lang.String newPageDir) {
        if (this.f) {
            java.lang.String oldValue = this.pageDir;
            this.pageDir = newPageDir;
            this.d.a("pgdir", oldValue, newPageDir);
        } else {
            this.pageDir = newPageDir;
        }

    }

    /**
     * Same pattern as loadCode, for the pgname column.
     */
    private void loadPageName(java.lang.String newPageName) {
        if (this.f) {
            java.lang.String oldValue = this.pageName;
            this.pageName = newPageName;
            this.d.a("pgname", oldValue, newPageName);
        } else {
            this.pageName = newPageName;
        }

    }

    /**
     * Same pattern as loadCode, for the type column.
     */
    private void loadType(java.lang.String newType) {
        if (this.f) {
            java.lang.String oldValue = this.type;
            this.type = newType;
            this.d.a("type", oldValue, newType);
        } else {
            this.type = newType;
        }

    }

    /**
     * Writes all nine columns in one INSERT, checking each value's length first, and requires
     * exactly one affected row. Any SQLException is rethrown as a DAException that names "add() ".
     */
    public final void insert() throws DAException {
        // The same test opens every database method here: run now when L() is true or N() is
        // false, otherwise defer through b(String, Object[]).
        boolean doSynchronous = this.L() || !this.N();
        if (doSynchronous) {
            try {
                int rows = 0;
                if (this.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                } else {
                    // Placeholder positions run 1 for PRIMKEY through 9 for MOUNTEXT, in the same
                    // order as the binding steps below.
                    String sTemp1 = "INSERT INTO " + schemaPrefix + "\"AMOV\" (" + "                   \"PRIMKEY\"," + "                   \"COD\"," + "                   \"TYPE\"," + "                   \"PGDIR\"," + "                   \"PGNAME\"," + "                   \"DIRNAME\"," + "                   \"FILENAME\"," + "                   \"DNAME\"," + "                   \"MOUNTEXT\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ";
                    this.c = this.d().d().prepareStatement(sTemp1);
                    // The checks run after the statement is prepared, so a DAException thrown here
                    // still reaches the finally block that releases this.c.
                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    } else if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    } else {
                        // Type code 1 is java.sql.Types.CHAR and 12 is VARCHAR; the key and the
                        // two one-character columns are bound as CHAR, the rest as VARCHAR.
                        this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
                        // A null field becomes SQL NULL; a non-null value longer than the column
                        // limit is refused before anything is sent, for example a code of "AB"
                        // (length 2 > 1) throws INVALID_LENGTH for "cod".
                        if (this.code == null) {
                            this.c.setNull(2, 1);
                        } else if (this.code.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        } else {
                            this.c.setObject(2, this.code, 1);
                        }

                        if (this.type == null) {
                            this.c.setNull(3, 1);
                        } else if (this.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        } else {
                            this.c.setObject(3, this.type, 1);
                        }

                        if (this.pageDir == null) {
                            this.c.setNull(4, 12);
                        } else if (this.pageDir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        } else {
                            this.c.setObject(4, this.pageDir, 12);
                        }

                        if (this.pageName == null) {
                            this.c.setNull(5, 12);
                        } else if (this.pageName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        } else {
                            this.c.setObject(5, this.pageName, 12);
                        }

                        if (this.dirName == null) {
                            this.c.setNull(6, 12);
                        } else if (this.dirName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "dirname");
                        } else {
                            this.c.setObject(6, this.dirName, 12);
                        }

                        if (this.fileName == null) {
                            this.c.setNull(7, 12);
                        } else if (this.fileName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        } else {
                            this.c.setObject(7, this.fileName, 12);
                        }

                        // dname is limited to 5 characters, unlike the 255 of the other VARCHAR
                        // columns, so "ABCDEF" (length 6) throws here.
                        if (this.dName == null) {
                            this.c.setNull(8, 12);
                        } else if (this.dName.length() > 5) {
                            throw new DAException("INVALID_LENGTH", "dname");
                        } else {
                            this.c.setObject(8, this.dName, 12);
                        }

                        if (this.mountExt == null) {
                            this.c.setNull(9, 12);
                        } else if (this.mountExt.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "mountext");
                        } else {
                            this.c.setObject(9, this.mountExt, 12);
                        }

                        // An insert must touch exactly one row: 0 throws METHOD_AFFCTD_NOROWS, 2
                        // or more throws METHOD_AFFCTD_MULTROWS.
                        if ((rows = this.c.executeUpdate()) == 0) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        } else if (rows > 1) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        } else {
                            this.c.close();
                        }
                    }
                }

            } catch(SQLException ex) {
                // Only SQLException is wrapped here; a DAException thrown inside the try passes
                // through unchanged.
                throw new DAException("ERROR_IN_METHOD", "add() ", ex);
            } finally {
                // Runs on both success and failure; clearing this.c afterwards keeps a closed
                // statement from being reused by the next operation.
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                // Called after every synchronous attempt, whether it succeeded or threw.
                super.a(false);
            }

            // Reached only when no exception was thrown, so the change flags and key state are
            // cleared only after a confirmed write.
            this.b(false);
            this.e.b("add()", (Object[])null);
        } else {
            // The deferred form carries no arguments, matching the "add()" branch of a(String,
            // Object[]), which calls insert() with none.
            this.b("add()", new Object[0]);
        }
    }

    /**
     * The copy gets a cloned key and the same connection from M(); its changedFlags start all
     * false, because the constructor builds a new array, so the copy holds no pending changes.
     */
    public final Object clone() {
        AmovRecord temp = new AmovRecord((PrimaryKey6)this.dataId.clone(), this.M());
        temp.code = this.code;
        temp.type = this.type;
        temp.pageDir = this.pageDir;
        temp.pageName = this.pageName;
        temp.dirName = this.dirName;
        temp.fileName = this.fileName;
        temp.dName = this.dName;
        temp.mountExt = this.mountExt;
        return temp;
    }

    /**
     * Deletes the row whose PRIMKEY equals the current key and requires exactly one affected row;
     * the fields in memory are left as they were.
     */
    public final void delete() throws DAException {
        boolean doSynchronous = this.L() || !this.N();
        if (doSynchronous) {
            try {
                int rows = 0;
                if (this.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                } else {
                    // Only the key is bound, so changes to the data fields have no effect on what
                    // is deleted.
                    String sTemp1 = "DELETE FROM " + schemaPrefix + "\"AMOV\" WHERE " + "             \"PRIMKEY\" = ? ";
                    this.c = this.d().d().prepareStatement(sTemp1);
                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    } else if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    } else {
                        this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
                        // 0 affected rows throws METHOD_AFFCTD_NOROWS and more than 1 throws
                        // METHOD_AFFCTD_MULTROWS; both close the statement first.
                        if ((rows = this.c.executeUpdate()) == 0) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        } else if (rows > 1) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        } else {
                            this.c.close();
                        }
                    }
                }

            } catch(SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            this.b(false);
            this.e.b("delete()", (Object[])null);
        } else {
            this.b("delete()", new Object[0]);
        }
    }

    /**
     * Two records are equal when their keys are equal and each of the eight fields is either null
     * in both or equal by String.equals.
     */
    public final boolean equals(Object compareTo) {
        if (!(compareTo instanceof AmovRecord)) {
            return false;
        } else {
            AmovRecord temp = (AmovRecord)compareTo;
            if (!this.dataId.equals(temp.dataId)) {
                return false;
            }

            // The reference test handles the case where both are null, or are the same string,
            // without calling equals; if only one side is null the records differ.
            if (this.code != temp.code) {
                if (this.code == null) {
                    return false;
                } else if (temp.code == null) {
                    return false;
                } else if (!this.code.equals(temp.code)) {
                    return false;
                }
            }

            if (this.type != temp.type) {
                if (this.type == null) {
                    return false;
                } else if (temp.type == null) {
                    return false;
                } else if (!this.type.equals(temp.type)) {
                    return false;
                }
            }

            if (this.pageDir != temp.pageDir) {
                if (this.pageDir == null) {
                    return false;
                } else if (temp.pageDir == null) {
                    return false;
                } else if (!this.pageDir.equals(temp.pageDir)) {
                    return false;
                }
            }

            if (this.pageName != temp.pageName) {
                if (this.pageName == null) {
                    return false;
                } else if (temp.pageName == null) {
                    return false;
                } else if (!this.pageName.equals(temp.pageName)) {
                    return false;
                }
            }

            if (this.dirName != temp.dirName) {
                if (this.dirName == null) {
                    return false;
                } else if (temp.dirName == null) {
                    return false;
                } else if (!this.dirName.equals(temp.dirName)) {
                    return false;
                }
            }

            if (this.fileName != temp.fileName) {
                if (this.fileName == null) {
                    return false;
                } else if (temp.fileName == null) {
                    return false;
                } else if (!this.fileName.equals(temp.fileName)) {
                    return false;
                }
            }

            if (this.dName != temp.dName) {
                if (this.dName == null) {
                    return false;
                } else if (temp.dName == null) {
                    return false;
                } else if (!this.dName.equals(temp.dName)) {
                    return false;
                }
            }

            if (this.mountExt != temp.mountExt) {
                if (this.mountExt == null) {
                    return false;
                } else if (temp.mountExt == null) {
                    return false;
                } else if (!this.mountExt.equals(temp.mountExt)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the field as last set or loaded, which may be null.
     */
    public final java.lang.String getCode() {
        return this.code;
    }

    /**
     * Picks the connection in a fixed order: the static shared one if set, else the one returned
     * by M(), else the result of m.c(). Every operation tests this for null before preparing a
     * statement.
     */
    public final com.ibm.ivj.eab.dab.m d() {
        if (sharedConnection != null) {
            return sharedConnection;
        } else if (this.M() != null) {
            return this.M();
        } else {
            com.ibm.ivj.eab.dab.m temp = com.ibm.ivj.eab.dab.m.c();
            return temp;
        }
    }

    public final java.lang.String getDirName() {
        return this.dirName;
    }

    public final java.lang.String getDName() {
        return this.dName;
    }

    public final java.lang.String getFileName() {
        return this.fileName;
    }

    public final java.lang.String getMountExt() {
        return this.mountExt;
    }

    /**
     * Exposes the same key object this record holds, not a copy, so changes made through it affect
     * this record.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return this.dataId;
    }

    public final java.lang.String getPageDir() {
        return this.pageDir;
    }

    public final java.lang.String getPageName() {
        return this.pageName;
    }

    /**
     * Reads straight from the key object, so it reflects setPrimKey and setDataId immediately.
     */
    public final java.lang.String getPrimKey() {
        return this.dataId.getPrimaryKey();
    }

    public final java.lang.String getType() {
        return this.type;
    }

    /**
     * Always true for this class.
     */
    public final boolean o() {
        return true;
    }

    /**
     * Adds the key's own e() state to the superclass result; update() refuses to run with
     * NO_CHANGES_MADE when this is false.
     */
    public final boolean p() {
        return super.p() || this.dataId.e();
    }

    /**
     * Loads the eight data columns for the current key into the fields with the load methods, so
     * the change flags stay as they were until b(false) clears them. A missing row throws
     * METHOD_NO_RESULTS.
     */
    public final void retrieve() throws DAException {
        boolean doSynchronous = this.L() || !this.N();
        if (doSynchronous) {
            try {
                if (this.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                } else {
                    // Selected columns 1 to 8 are read back in this order below: COD, TYPE, PGDIR,
                    // PGNAME, DIRNAME, FILENAME, DNAME, MOUNTEXT.
                    String sTemp1 = "SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\",             \"DNAME\",             \"MOUNTEXT\"         FROM " + schemaPrefix + "\"AMOV\" WHERE " + "             \"PRIMKEY\" = ? ";
                    this.c = this.d().d().prepareStatement(sTemp1);
                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    } else if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    } else {
                        this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
                        ResultSet result = this.c.executeQuery();
                        // Only the first row is read; if PRIMKEY ever matched more than one row
                        // the rest would be ignored.
                        if (result.next()) {
                            this.loadCode(result.getString(1));
                            // wasNull refers to the column just read, so each check has to come
                            // straight after its getString call.
                            if (result.wasNull()) {
                                this.loadCode((java.lang.String)null);
                            }

                            this.loadType(result.getString(2));
                            if (result.wasNull()) {
                                this.loadType((java.lang.String)null);
                            }

                            this.loadPageDir(result.getString(3));
                            if (result.wasNull()) {
                                this.loadPageDir((java.lang.String)null);
                            }

                            this.loadPageName(result.getString(4));
                            if (result.wasNull()) {
                                this.loadPageName((java.lang.String)null);
                            }

                            this.loadDirName(result.getString(5));
                            if (result.wasNull()) {
                                this.loadDirName((java.lang.String)null);
                            }

                            this.loadFileName(result.getString(6));
                            if (result.wasNull()) {
                                this.loadFileName((java.lang.String)null);
                            }

                            this.loadDName(result.getString(7));
                            if (result.wasNull()) {
                                this.loadDName((java.lang.String)null);
                            }

                            this.loadMountExt(result.getString(8));
                            if (result.wasNull()) {
                                this.loadMountExt((java.lang.String)null);
                            }

                            this.c.close();
                        } else {
                            // The row is absent, so the statement is closed and the fields keep
                            // their old values.
                            this.c.close();
                            throw new DAException("METHOD_NO_RESULTS");
                        }
                    }
                }

            } catch(SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            this.b(false);
            // Unlike the write operations, the result is reported through this.e.a, not this.e.b.
            this.e.a("retrieve()", (Object[])null);
        } else {
            this.b("retrieve()", new Object[0]);
        }
    }

    /**
     * Used when dataId.e() is true, so that every data column is part of the next UPDATE.
     */
    private void markAllChanged() {
        for(int i = 0; i < this.changedFlags.length; ++i) {
            this.changedFlags[i] = true;
        }

    }

    /**
     * Setters accept any value, including null or an over-long string; length limits are checked
     * only when a statement is built.
     */
    public final void setCode(java.lang.String newCode) {
        java.lang.String oldValue = this.code;
        // Slot 0 is code, so the next update() includes COD in its SET list.
        this.changedFlags[0] = true;
        this.code = newCode;
        // Called before the value is reported to this.d, so the record's changed state is already
        // set by that point.
        this.b(true);
        this.d.a("cod", oldValue, newCode);
    }

    /**
     * Swaps in a new key once the database row has moved to it, then marks every entry in the new
     * key's modified array so that the key counts as changed. A null key throws
     * CANT_SET_DATAID_NULL and leaves the current key in place.
     */
    private void setDataId(PrimaryKey6 newDataId) throws DAException {
        if (newDataId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        } else {
            PrimaryKey6 oldData = this.dataId;
            this.dataId = newDataId;
            this.dataIdHelper.a(this.dataId);
            this.b(true);

            // Walks the new key's modified array, whatever its length, rather than a fixed count.
            for(int i = 0; i < this.dataId.modified.length; ++i) {
                this.dataId.modified[i] = true;
            }

            // Reported twice: once for the key object as a whole and once for its PRIMKEY string
            // value.
            this.a("dataId", oldData, newDataId);
            this.a("primkey", oldData.getPrimaryKey(), newDataId.getPrimaryKey());
        }
    }

    /**
     * Affects every AmovRecord at once; passing null restores the per-record and default
     * connection choice in d().
     */
    public static void setSharedConnection(com.ibm.ivj.eab.dab.m set) {
        sharedConnection = set;
    }

    /**
     * Slot 4 is dirName.
     */
    public final void setDirName(java.lang.String newDirName) {
        java.lang.String oldValue = this.dirName;
        this.changedFlags[4] = true;
        this.dirName = newDirName;
        this.b(true);
        this.d.a("dirname", oldValue, newDirName);
    }

    /**
     * Slot 6 is dName; values longer than 5 characters are accepted here and refused only by
     * insert or update.
     */
    public final void setDName(java.lang.String newDName) {
        java.lang.String oldValue = this.dName;
        this.changedFlags[6] = true;
        this.dName = newDName;
        this.b(true);
        this.d.a("dname", oldValue, newDName);
    }

    /**
     * Slot 5 is fileName.
     */
    public final void setFileName(java.lang.String newFileName) {
        java.lang.String oldValue = this.fileName;
        this.changedFlags[5] = true;
        this.fileName = newFileName;
        this.b(true);
        this.d.a("filename", oldValue, newFileName);
    }

    /**
     * Passing false clears the key's state through dataId.b(false) and resets all eight change
     * flags, so a later update() starts with nothing to write; passing true only calls the
     * superclass.
     */
    public final void b(boolean newActive) {
        if (!newActive) {
            this.dataId.b(false);

            for(int i = 0; i < this.changedFlags.length; ++i) {
                this.changedFlags[i] = false;
            }
        }

        // Runs for both true and false, after the local reset when the argument is false.
        super.b(newActive);
    }

    /**
     * Slot 7 is mountExt.
     */
    public final void setMountExt(java.lang.String newMountExt) {
        java.lang.String oldValue = this.mountExt;
        this.changedFlags[7] = true;
        this.mountExt = newMountExt;
        this.b(true);
        this.d.a("mountext", oldValue, newMountExt);
    }

    /**
     * Slot 2 is pageDir.
     */
    public final void setPageDir(java.lang.String newPageDir) {
        java.lang.String oldValue = this.pageDir;
        this.changedFlags[2] = true;
        this.pageDir = newPageDir;
        this.b(true);
        this.d.a("pgdir", oldValue, newPageDir);
    }

    /**
     * Slot 3 is pageName.
     */
    public final void setPageName(java.lang.String newPageName) {
        java.lang.String oldValue = this.pageName;
        this.changedFlags[3] = true;
        this.pageName = newPageName;
        this.b(true);
        this.d.a("pgname", oldValue, newPageName);
    }

    /**
     * Changes the key value in place without touching changedFlags or calling b(true); how this
     * counts as a change depends on the key object itself.
     */
    public final void setPrimKey(java.lang.String newPrimKey) {
        this.dataId.setPrimaryKey(newPrimKey);
    }

    /**
     * Normalises the prefix used by every statement: null gives no prefix, "APP" becomes "APP.",
     * and "APP." is kept as it is.
     */
    public static void setSchemaPrefix(java.lang.String set) {
        if (set == null) {
            schemaPrefix = "";
        } else if (!set.equals("") && !set.endsWith(".")) {
            schemaPrefix = set + ".";
        } else {
            schemaPrefix = set;
        }

    }

    /**
     * Slot 1 is type; like code it is limited to 1 character when written.
     */
    public final void setType(java.lang.String newType) {
        java.lang.String oldValue = this.type;
        this.changedFlags[1] = true;
        this.type = newType;
        this.b(true);
        this.d.a("type", oldValue, newType);
    }

    /**
     * Joins the key and the eight fields with dots; a null field appears as the text "null", so
     * key "K1" with only code "A" set gives "K1.A.null.null.null.null.null.null.null".
     */
    public final java.lang.String toString() {
        java.lang.String delimiter = ".";
        java.lang.String tempString = this.dataId.getPrimaryKey() + delimiter + this.code + delimiter + this.type + delimiter + this.pageDir + delimiter + this.pageName + delimiter + this.dirName + delimiter + this.fileName + delimiter + this.dName + delimiter + this.mountExt;
        return tempString;
    }

    /**
     * Writes only the flagged columns for the current key, binding them in flag order and the key
     * last; it needs p() to be true, and fails unless exactly one row is affected.
     */
    public final void update() throws DAException {
        boolean doSynchronous = this.L() || !this.N();
        if (doSynchronous) {
            try {
                int rows = 0;
                if (this.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                } else if (!this.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                } else {
                    // When the key's e() is true, every column is flagged first, so the statement
                    // text and the bindings below both cover all eight columns.
                    if (this.dataId.e()) {
                        this.markAllChanged();
                    }

                    this.c = this.d().d().prepareStatement(metadata.a(schemaPrefix, this.changedFlags));
                    // Placeholder index shared by all the bindings below; it moves on only for
                    // flagged columns. With only flags 2 and 6 set, pageDir binds to 1, dName to 2
                    // and the key to 3.
                    int currentColumn = 1;
                    if (this.changedFlags[0]) {
                        if (this.code == null) {
                            this.c.setNull(currentColumn++, 1);
                        } else if (this.code.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        } else {
                            this.c.setObject(currentColumn++, this.code, 1);
                        }
                    }

                    if (this.changedFlags[1]) {
                        if (this.type == null) {
                            this.c.setNull(currentColumn++, 1);
                        } else if (this.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        } else {
                            this.c.setObject(currentColumn++, this.type, 1);
                        }
                    }

                    if (this.changedFlags[2]) {
                        if (this.pageDir == null) {
                            this.c.setNull(currentColumn++, 12);
                        } else if (this.pageDir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        } else {
                            this.c.setObject(currentColumn++, this.pageDir, 12);
                        }
                    }

                    if (this.changedFlags[3]) {
                        if (this.pageName == null) {
                            this.c.setNull(currentColumn++, 12);
                        } else if (this.pageName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        } else {
                            this.c.setObject(currentColumn++, this.pageName, 12);
                        }
                    }

                    if (this.changedFlags[4]) {
                        if (this.dirName == null) {
                            this.c.setNull(currentColumn++, 12);
                        } else if (this.dirName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "dirname");
                        } else {
                            this.c.setObject(currentColumn++, this.dirName, 12);
                        }
                    }

                    if (this.changedFlags[5]) {
                        if (this.fileName == null) {
                            this.c.setNull(currentColumn++, 12);
                        } else if (this.fileName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        } else {
                            this.c.setObject(currentColumn++, this.fileName, 12);
                        }
                    }

                    if (this.changedFlags[6]) {
                        if (this.dName == null) {
                            this.c.setNull(currentColumn++, 12);
                        } else if (this.dName.length() > 5) {
                            throw new DAException("INVALID_LENGTH", "dname");
                        } else {
                            this.c.setObject(currentColumn++, this.dName, 12);
                        }
                    }

                    if (this.changedFlags[7]) {
                        if (this.mountExt == null) {
                            this.c.setNull(currentColumn++, 12);
                        } else if (this.mountExt.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "mountext");
                        } else {
                            this.c.setObject(currentColumn++, this.mountExt, 12);
                        }
                    }

                    // The key is bound at whatever position follows the last changed column,
                    // without an increment, because it is the final placeholder.
                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    } else if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    } else {
                        this.c.setObject(currentColumn, this.dataId.getPrimaryKey(), 1);
                        // This path does not close the statement itself; the finally block below
                        // does.
                        if ((rows = this.c.executeUpdate()) == 0) {
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        } else if (rows > 1) {
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                    }
                }

            } catch(SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update() ", ex);
            } finally {
                // The statement is closed here rather than by closeQuietly; a failure while
                // closing is turned into a DAException naming "update() ".
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", ex);
                }

                this.c = null;
                super.a(false);
            }

            // Reached only after exactly one row was updated, so the flags are cleared only after
            // a confirmed write.
            this.b(false);
            this.e.b("update()", (Object[])null);
        } else {
            this.b("update()", (Object[])null);
        }
    }

    /**
     * Writes all eight data columns whatever the flags say, with the key bound last at position 9.
     * It is private and is reached from outside only through the "updateAll()" name in a(String,
     * Object[]).
     */
    private void updateAll() throws DAException {
        boolean doSynchronous = this.L() || !this.N();
        if (doSynchronous) {
            try {
                int rows = 0;
                if (this.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                } else {
                    // Placeholders 1 to 8 follow the column order of the flags and 9 is the key in
                    // the WHERE clause.
                    String sTemp1 = "UPDATE " + schemaPrefix + "\"AMOV\" SET " + "                   \"COD\" = ?, " + "                   \"TYPE\" = ?, " + "                   \"PGDIR\" = ?, " + "                   \"PGNAME\" = ?, " + "                   \"DIRNAME\" = ?, " + "                   \"FILENAME\" = ?, " + "                   \"DNAME\" = ?, " + "                   \"MOUNTEXT\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ";
                    this.c = this.d().d().prepareStatement(sTemp1);
                    if (this.code == null) {
                        this.c.setNull(1, 1);
                    } else if (this.code.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    } else {
                        this.c.setObject(1, this.code, 1);
                    }

                    if (this.type == null) {
                        this.c.setNull(2, 1);
                    } else if (this.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    } else {
                        this.c.setObject(2, this.type, 1);
                    }

                    if (this.pageDir == null) {
                        this.c.setNull(3, 12);
                    } else if (this.pageDir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    } else {
                        this.c.setObject(3, this.pageDir, 12);
                    }

                    if (this.pageName == null) {
                        this.c.setNull(4, 12);
                    } else if (this.pageName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    } else {
                        this.c.setObject(4, this.pageName, 12);
                    }

                    if (this.dirName == null) {
                        this.c.setNull(5, 12);
                    } else if (this.dirName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname");
                    } else {
                        this.c.setObject(5, this.dirName, 12);
                    }

                    if (this.fileName == null) {
                        this.c.setNull(6, 12);
                    } else if (this.fileName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    } else {
                        this.c.setObject(6, this.fileName, 12);
                    }

                    if (this.dName == null) {
                        this.c.setNull(7, 12);
                    } else if (this.dName.length() > 5) {
                        throw new DAException("INVALID_LENGTH", "dname");
                    } else {
                        this.c.setObject(7, this.dName, 12);
                    }

                    if (this.mountExt == null) {
                        this.c.setNull(8, 12);
                    } else if (this.mountExt.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "mountext");
                    } else {
                        this.c.setObject(8, this.mountExt, 12);
                    }

                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    } else if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    } else {
                        // Checked after the eight data columns are bound, so an over-long data
                        // value is reported before a null or over-long key.
                        this.c.setObject(9, this.dataId.getPrimaryKey(), 1);
                        if ((rows = this.c.executeUpdate()) == 0) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        } else if (rows > 1) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        } else {
                            this.c.close();
                        }
                    }
                }

            } catch(SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            this.b(false);
            this.e.b("updateAll()", (Object[])null);
        } else {
            this.b("updateAll()", new Object[0]);
        }
    }

    /**
     * Moves the row to a new key and writes the flagged columns in one statement: the new key
     * binds first, then the flagged columns in flag order, then the current key last. Only after
     * exactly one row changes does setDataId adopt the new key.
     */
    private void update(PrimaryKey6 newDataId) throws DAException {
        boolean doSynchronous = this.L() || !this.N();
        if (doSynchronous) {
            try {
                int rows = 0;
                if (this.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                } else if (newDataId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                } else {
                    if (this.dataId.e()) {
                        this.markAllChanged();
                    }

                    // Built with metadata.b, not metadata.a, because the new key goes before the
                    // changed columns.
                    this.c = this.d().d().prepareStatement(metadata.b(schemaPrefix, this.changedFlags));
                    int currentColumn = 1;
                    // Trace: with only flag 0 set, the new key binds to 1, code to 2 and the
                    // current key to 3.
                    if (newDataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    } else if (newDataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    } else {
                        this.c.setObject(currentColumn++, newDataId.getPrimaryKey(), 1);
                        if (this.changedFlags[0]) {
                            if (this.code == null) {
                                this.c.setNull(currentColumn++, 1);
                            } else if (this.code.length() > 1) {
                                throw new DAException("INVALID_LENGTH", "cod");
                            } else {
                                this.c.setObject(currentColumn++, this.code, 1);
                            }
                        }

                        if (this.changedFlags[1]) {
                            if (this.type == null) {
                                this.c.setNull(currentColumn++, 1);
                            } else if (this.type.length() > 1) {
                                throw new DAException("INVALID_LENGTH", "type");
                            } else {
                                this.c.setObject(currentColumn++, this.type, 1);
                            }
                        }

                        if (this.changedFlags[2]) {
                            if (this.pageDir == null) {
                                this.c.setNull(currentColumn++, 12);
                            } else if (this.pageDir.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "pgdir");
                            } else {
                                this.c.setObject(currentColumn++, this.pageDir, 12);
                            }
                        }

                        if (this.changedFlags[3]) {
                            if (this.pageName == null) {
                                this.c.setNull(currentColumn++, 12);
                            } else if (this.pageName.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "pgname");
                            } else {
                                this.c.setObject(currentColumn++, this.pageName, 12);
                            }
                        }

                        if (this.changedFlags[4]) {
                            if (this.dirName == null) {
                                this.c.setNull(currentColumn++, 12);
                            } else if (this.dirName.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "dirname");
                            } else {
                                this.c.setObject(currentColumn++, this.dirName, 12);
                            }
                        }

                        if (this.changedFlags[5]) {
                            if (this.fileName == null) {
                                this.c.setNull(currentColumn++, 12);
                            } else if (this.fileName.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "filename");
                            } else {
                                this.c.setObject(currentColumn++, this.fileName, 12);
                            }
                        }

                        if (this.changedFlags[6]) {
                            if (this.dName == null) {
                                this.c.setNull(currentColumn++, 12);
                            } else if (this.dName.length() > 5) {
                                throw new DAException("INVALID_LENGTH", "dname");
                            } else {
                                this.c.setObject(currentColumn++, this.dName, 12);
                            }
                        }

                        if (this.changedFlags[7]) {
                            if (this.mountExt == null) {
                                this.c.setNull(currentColumn++, 12);
                            } else if (this.mountExt.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "mountext");
                            } else {
                                this.c.setObject(currentColumn++, this.mountExt, 12);
                            }
                        }

                        // The current key, not the new one, selects the row to change, so it must
                        // still pass the same null and length checks.
                        if (this.dataId.getPrimaryKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                        } else if (this.dataId.getPrimaryKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "primkey");
                        } else {
                            this.c.setObject(currentColumn, this.dataId.getPrimaryKey(), 1);
                            if ((rows = this.c.executeUpdate()) == 0) {
                                throw new DAException("METHOD_AFFCTD_NOROWS");
                            } else if (rows > 1) {
                                throw new DAException("METHOD_AFFCTD_MULTROWS");
                            } else {
                                // Runs inside the try, so a null new key is already ruled out;
                                // setDataId then marks the new key as modified and calls b(true),
                                // and the b(false) after the finally block clears that state
                                // again.
                                this.setDataId(newDataId);
                            }
                        }
                    }
                }

            } catch(SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
            } finally {
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
                }

                this.c = null;
                super.a(false);
            }

            this.b(false);
            this.e.b("update(dataId)", (Object[])null);
        } else {
            // The new key is kept as args[0] so that a(String, Object[]) can pass it back to this
            // method.
            this.b("update(dataId)", new Object[]{newDataId});
        }
    }

    /**
     * Works like retrieve() but asks the database to lock the selected row and to fail at once
     * rather than wait if another session already holds it. The timeout, in seconds, caps how long
     * the query may run.
     */
    public final void retrieveForUpdate(int timeOutInSeconds) throws DAException {
        boolean doSynchronous = this.L() || !this.N();
        if (doSynchronous) {
            try {
                if (this.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                } else {
                    // The lock clause makes this a locking read; the lock's lifetime depends on
                    // the connection's transaction, which this class does not commit or roll back.
                    String sTemp1 = "SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\",             \"DNAME\",             \"MOUNTEXT\"         FROM " + schemaPrefix + "\"AMOV\" WHERE " + "             \"PRIMKEY\" = ?  FOR UPDATE NOWAIT ";
                    this.c = this.d().d().prepareStatement(sTemp1);
                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    } else if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    } else {
                        this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
                        // Set after binding and before executing; under JDBC a value of 0 means no
                        // limit.
                        this.c.setQueryTimeout(timeOutInSeconds);
                        ResultSet result = this.c.executeQuery();
                        if (result.next()) {
                            this.loadCode(result.getString(1));
                            if (result.wasNull()) {
                                this.loadCode((java.lang.String)null);
                            }

                            this.loadType(result.getString(2));
                            if (result.wasNull()) {
                                this.loadType((java.lang.String)null);
                            }

                            this.loadPageDir(result.getString(3));
                            if (result.wasNull()) {
                                this.loadPageDir((java.lang.String)null);
                            }

                            this.loadPageName(result.getString(4));
                            if (result.wasNull()) {
                                this.loadPageName((java.lang.String)null);
                            }

                            this.loadDirName(result.getString(5));
                            if (result.wasNull()) {
                                this.loadDirName((java.lang.String)null);
                            }

                            this.loadFileName(result.getString(6));
                            if (result.wasNull()) {
                                this.loadFileName((java.lang.String)null);
                            }

                            this.loadDName(result.getString(7));
                            if (result.wasNull()) {
                                this.loadDName((java.lang.String)null);
                            }

                            this.loadMountExt(result.getString(8));
                            if (result.wasNull()) {
                                this.loadMountExt((java.lang.String)null);
                            }

                            this.c.close();
                        } else {
                            this.c.close();
                            throw new DAException("METHOD_NO_RESULTS");
                        }
                    }
                }

            } catch(SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            this.b(false);
            this.e.a("retrieve()", (Object[])null);
        } else {
            // The timeout is boxed as an Integer because a(String, Object[]) reads args[0] with
            // intValue().
            this.b("retrieveForUpdate(int)", new Object[]{new Integer(timeOutInSeconds)});
        }
    }
}
