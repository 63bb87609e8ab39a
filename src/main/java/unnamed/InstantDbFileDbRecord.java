/*
 * Maps one row of the FILEDB table, keyed by PRIMKEY, onto an in-memory record and reads and
 * writes it through JDBC statements. The key lives in a FileDbDataId. The five string columns and
 * the DATA blob live in fields, and dirtyFlags records which columns a partial UPDATE must write.
 * The public setters ending in Dirty flag a column. update() and the update(dataId) branch of
 * a(String, Object[]) then write only the flagged columns, and a successful read or write ends
 * with b(false), which clears the flags. Most database methods first test !L() && N(); when that
 * holds, they hand their name and arguments to b(...) and return without running SQL. The schema
 * prefix, the fallback connection and the table description are static and shared by every
 * instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Serializable and Cloneable. clone() returns a copy whose dirty flags start cleared, and equals()
 * compares the key and all six column values.
 */
public final class InstantDbFileDbRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * One flag per column: 0 cod, 1 type, 2 pgdir, 3 pgname, 4 filename, 5 data. The
     * partial-update bind code walks them in this index order, and b(false) resets all six to
     * false.
     */
    private boolean[] dirtyFlags;
    /**
     * Value of the DATA column. setBinaryStream takes its stream from dataBlob.a() and its length
     * from dataBlob.c(). The read methods refill this same object through dataBlob.a(stream,
     * false) rather than replacing it.
     */
    private com.ibm.ivj.eab.dab.c dataBlob;
    /**
     * The string column values carry limits: cod and type may hold at most one character, and
     * pgdir, pgname and filename at most 255. These limits are checked only when a statement is
     * bound, never when the field is set, and an empty string always passes.
     */
    private String filename;
    private String pgname;
    private String pgdir;
    private String type;
    private String cod;
    /**
     * Holds PRIMKEY. The constructor never leaves it null and setDataId rejects null, so the many
     * dataId.getPrimaryKey() calls never fail on dataId itself. The key string inside it must be
     * non-null and at most ten characters whenever SQL is bound.
     */
    private FileDbDataId dataId;
    /**
     * Built in the constructor from dataId and this, and repointed by setDataId whenever the key
     * object is replaced. Because it is transient, it is not written when the record is
     * serialized.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdBinder;
    /**
     * Prepended unquoted to "FILEDB" and "FILEDBUPRET" in every statement text. setSchemaPrefix
     * keeps it either empty or ending in a dot, and the static block starts it empty.
     */
    private static String schemaPrefix;
    /**
     * Fallback used by getConnection() for any record that has no connection of its own.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;
    /**
     * Table description. update() gets its UPDATE text from fileDbTable.a, and update(dataId) gets
     * its text from fileDbTable.b; both pass schemaPrefix and the current dirtyFlags.
     */
    private static com.ibm.ivj.eab.dab.q fileDbTable;

    /**
     * Has no connection of its own, so getConnection() falls through to the static default or to
     * m.c().
     */
    public InstantDbFileDbRecord() {
        this(null, null);
    }

    /**
     * Gets a fresh FileDbDataId; the given connection is passed to the superclass.
     */
    public InstantDbFileDbRecord(final com.ibm.ivj.eab.dab.m databaseConnection) {
        this(null, databaseConnection);
    }

    /**
     * Every string field starts null, dataBlob starts as a newly constructed object and all six
     * dirty flags start false. A null key argument is replaced by a new FileDbDataId, so dataId is
     * non-null from here on.
     */
    public InstantDbFileDbRecord(final FileDbDataId dataId, final com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        this.cod = null;
        this.type = null;
        this.pgdir = null;
        this.pgname = null;
        this.filename = null;
        this.dataBlob = new com.ibm.ivj.eab.dab.c();
        this.dirtyFlags = new boolean[] { false, false, false, false, false, false };
        if (dataId == null) {
            this.dataId = new FileDbDataId();
        }
        else {
            this.dataId = dataId;
        }
        // Must come after the dataId assignment above, because the binder is built from the key
        // object the record ends up holding.
        this.dataIdBinder = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Dispatches by method-name string. "retrieve()", "add()", "delete()" and "update()" forward
     * to the public methods, while "updateAll()" and "update(dataId)" are carried out inline here.
     * Only "update(dataId)" reads the array, taking the new key from index 0. A name matching none
     * of the six does nothing.
     */
    public final void a(final String s, final Object[] array) throws DAException {
        if (s.equals("retrieve()")) {
            this.retrieve();
        }
        else if (s.equals("add()")) {
            this.add();
        }
        else if (s.equals("delete()")) {
            this.delete();
        }
        else if (s.equals("updateAll()")) {
            final InstantDbFileDbRecord pageFileRecord = this;
            // Same deferral as the public methods: when !L() && N() holds, the name goes to b(...)
            // with an empty argument array and no SQL runs.
            if (!pageFileRecord.L() && pageFileRecord.N()) {
                this.b("updateAll()", new Object[0]);
                return;
            }
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Writes all six columns regardless of dirtyFlags. Parameters 1–6 follow the SET
                // order cod, type, pgdir, pgname, filename, data, and the key is bound as
                // parameter 7 in the WHERE clause.
                this.c = this.getConnection().d().prepareStatement("UPDATE " + InstantDbFileDbRecord.schemaPrefix + "\"FILEDB\" SET " + "                   \"COD\" = ?, " + "                   \"TYPE\" = ?, " + "                   \"PGDIR\" = ?, " + "                   \"PGNAME\" = ?, " + "                   \"FILENAME\" = ?, " + "                   \"DATA\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ");
                final InstantDbFileDbRecord pageFileRecord2 = this;
                // Types 1 and 12 are java.sql.Types.CHAR and VARCHAR. A null field is written as
                // SQL NULL, and a non-null one is length-checked just before binding.
                if (pageFileRecord2.cod == null) {
                    this.c.setNull(1, 1);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord3 = this;
                    if (pageFileRecord3.cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    this.c.setObject(1, this.cod, 1);
                }
                final InstantDbFileDbRecord pageFileRecord4 = this;
                if (pageFileRecord4.type == null) {
                    this.c.setNull(2, 1);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord5 = this;
                    if (pageFileRecord5.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    this.c.setObject(2, this.type, 1);
                }
                final InstantDbFileDbRecord pageFileRecord6 = this;
                if (pageFileRecord6.pgdir == null) {
                    this.c.setNull(3, 12);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord7 = this;
                    if (pageFileRecord7.pgdir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    this.c.setObject(3, this.pgdir, 12);
                }
                final InstantDbFileDbRecord pageFileRecord8 = this;
                if (pageFileRecord8.pgname == null) {
                    this.c.setNull(4, 12);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord9 = this;
                    if (pageFileRecord9.pgname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    this.c.setObject(4, this.pgname, 12);
                }
                final InstantDbFileDbRecord pageFileRecord10 = this;
                if (pageFileRecord10.filename == null) {
                    this.c.setNull(5, 12);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord11 = this;
                    if (pageFileRecord11.filename.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    this.c.setObject(5, this.filename, 12);
                }
                // The blob is bound on every call because this statement lists DATA
                // unconditionally, even when dirtyFlags[5] is false.
                this.c.setBinaryStream(6, this.dataBlob.a(), this.dataBlob.c());
                final InstantDbFileDbRecord pageFileRecord12 = this;
                // The key is validated only after the six columns are bound. A null or over-long
                // key still fails before executeUpdate, so the row stays untouched.
                if (pageFileRecord12.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                final InstantDbFileDbRecord pageFileRecord13 = this;
                if (pageFileRecord13.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(7, this.dataId.getPrimaryKey(), 1);
                int executeUpdate;
                // Exactly one row must change. A count of zero means no row has this key, and a
                // count above one means several share it; both raise DAException after closing the
                // statement.
                if ((executeUpdate = this.c.executeUpdate()) == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                this.c.close();
            }
            catch (SQLException ex) {
                // SQLException is wrapped, so callers of the dispatcher see only DAException with
                // the method name attached.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
            }
            finally {
                // Runs on every exit, including the throws above. Under JDBC, closing an already
                // closed statement has no effect, so the explicit close() calls and this one may
                // both run. Clearing c and calling a(false) happen whether or not the write
                // succeeded.
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                this.a(false);
            }
            // Reached only when nothing was thrown, so the flags are cleared and e.b notified only
            // after a confirmed one-row write.
            this.b(false);
            this.e.b("updateAll()", null);
        }
        else if (s.equals("update(dataId)")) {
            // The key the row should carry after the update. It is checked for null only after the
            // connection check, and the current key remains the one that selects the row.
            final FileDbDataId setDataId = (FileDbDataId)array[0];
            int n2 = 1;
            final InstantDbFileDbRecord pageFileRecord14 = this;
            if (!pageFileRecord14.L() && pageFileRecord14.N()) {
                this.b("update(dataId)", new Object[] { setDataId });
                return;
            }
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (setDataId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }
                // When dataId.e() holds, every column is flagged, so the statement rewrites the
                // whole row along with the key.
                if (this.dataId.e()) {
                    this.markAllChanged();
                }
                // Parameters go in this order: the new key first, then each flagged column in
                // index order, then the current key last. Example: with only cod and data flagged,
                // the new key is 1, cod is 2, data is 3 and the current key is 4.
                this.c = this.getConnection().d().prepareStatement(InstantDbFileDbRecord.fileDbTable.b(InstantDbFileDbRecord.schemaPrefix, this.dirtyFlags));
                if (setDataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (setDataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                // n2 advances after each bound parameter, so once the flagged columns are done it
                // equals the index of the WHERE slot.
                this.c.setObject(n2++, setDataId.getPrimaryKey(), 1);
                if (this.dirtyFlags[0]) {
                    final InstantDbFileDbRecord pageFileRecord15 = this;
                    if (pageFileRecord15.cod == null) {
                        this.c.setNull(n2++, 1);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord16 = this;
                        if (pageFileRecord16.cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        this.c.setObject(n2++, this.cod, 1);
                    }
                }
                if (this.dirtyFlags[1]) {
                    final InstantDbFileDbRecord pageFileRecord17 = this;
                    if (pageFileRecord17.type == null) {
                        this.c.setNull(n2++, 1);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord18 = this;
                        if (pageFileRecord18.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        this.c.setObject(n2++, this.type, 1);
                    }
                }
                if (this.dirtyFlags[2]) {
                    final InstantDbFileDbRecord pageFileRecord19 = this;
                    if (pageFileRecord19.pgdir == null) {
                        this.c.setNull(n2++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord20 = this;
                        if (pageFileRecord20.pgdir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        this.c.setObject(n2++, this.pgdir, 12);
                    }
                }
                if (this.dirtyFlags[3]) {
                    final InstantDbFileDbRecord pageFileRecord21 = this;
                    if (pageFileRecord21.pgname == null) {
                        this.c.setNull(n2++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord22 = this;
                        if (pageFileRecord22.pgname.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        this.c.setObject(n2++, this.pgname, 12);
                    }
                }
                if (this.dirtyFlags[4]) {
                    final InstantDbFileDbRecord pageFileRecord23 = this;
                    if (pageFileRecord23.filename == null) {
                        this.c.setNull(n2++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord24 = this;
                        if (pageFileRecord24.filename.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        this.c.setObject(n2++, this.filename, 12);
                    }
                }
                if (this.dirtyFlags[5]) {
                    this.c.setBinaryStream(n2++, this.dataBlob.a(), this.dataBlob.c());
                }
                final InstantDbFileDbRecord pageFileRecord25 = this;
                if (pageFileRecord25.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                final InstantDbFileDbRecord pageFileRecord26 = this;
                if (pageFileRecord26.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                // The current key fills the last slot and selects which stored row receives the
                // new key and values.
                this.c.setObject(n2, this.dataId.getPrimaryKey(), 1);
                int executeUpdate2;
                if ((executeUpdate2 = this.c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate2 > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                // The record adopts the new key only after exactly one row changed. setDataId
                // calls b(true), and the b(false) after the finally block then runs as well.
                this.setDataId(setDataId);
            }
            catch (SQLException ex2) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex2);
            }
            finally {
                // A failure to close here is wrapped and thrown as DAException. Under Java rules,
                // an exception thrown from a finally block replaces any exception already
                // propagating.
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                }
                catch (SQLException ex3) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex3);
                }
                this.c = null;
                this.a(false);
            }
            // Runs only after a successful update; it clears dirtyFlags and calls dataId.b(false).
            this.b(false);
            this.e.b("update(dataId)", null);
        }
        else if (s.equals("update()")) {
            this.update();
        }
    }

    /**
     * Forwards to the superclass. Every database method except callRetrieveProcedure calls it with
     * false from its finally block.
     */
    protected final void a(final boolean busy) {
        super.a(busy);
    }

    /**
     * Assigns without touching dirtyFlags, so values loaded by the read methods are not written
     * back by a later partial update. When f is set, it also passes the column name and the old
     * and new values to d.a; otherwise it only assigns.
     */
    private void setCod(final String cod) {
        if (this.f) {
            final String cod2 = this.cod;
            this.cod = cod;
            this.d.a("cod", cod2, cod);
        }
        else {
            this.cod = cod;
        }
    }

    /**
     * Same non-flagging assignment as setCod, for the filename column. The read methods call it a
     * second time with null when the column was SQL NULL.
     */
    private void setFilename(final String filename) {
        if (this.f) {
            final String filename2 = this.filename;
            this.filename = filename;
            this.d.a("filename", filename2, filename);
        }
        else {
            this.filename = filename;
        }
    }

    private void setPgdir(final String pgdir) {
        if (this.f) {
            final String pgdir2 = this.pgdir;
            this.pgdir = pgdir;
            this.d.a("pgdir", pgdir2, pgdir);
        }
        else {
            this.pgdir = pgdir;
        }
    }

    private void setPgname(final String pgname) {
        if (this.f) {
            final String pgname2 = this.pgname;
            this.pgname = pgname;
            this.d.a("pgname", pgname2, pgname);
        }
        else {
            this.pgname = pgname;
        }
    }

    private void setType(final String type) {
        if (this.f) {
            final String type2 = this.type;
            this.type = type;
            this.d.a("type", type2, type);
        }
        else {
            this.type = type;
        }
    }

    /**
     * Inserts a new row with all seven columns, binding PRIMKEY at index 1 and the other six at
     * 2–7 in the column order of the INSERT; dirtyFlags play no part. A duplicate key surfaces as
     * whatever SQLException the driver raises, wrapped in DAException.
     */
    public final void add() {
        try {
            if (!this.L() && this.N()) {
                this.b("add()", new Object[0]);
                return;
            }
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                this.c = this.getConnection().d().prepareStatement("INSERT INTO " + InstantDbFileDbRecord.schemaPrefix + "\"FILEDB\" (" + "                   \"PRIMKEY\"," + "                   \"COD\"," + "                   \"TYPE\"," + "                   \"PGDIR\"," + "                   \"PGNAME\"," + "                   \"FILENAME\"," + "                   \"DATA\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
                final InstantDbFileDbRecord pageFileRecord = this;
                // The key must be present and at most ten characters, and it is checked before any
                // column is bound.
                if (pageFileRecord.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                final InstantDbFileDbRecord pageFileRecord2 = this;
                if (pageFileRecord2.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
                final InstantDbFileDbRecord pageFileRecord3 = this;
                if (pageFileRecord3.cod == null) {
                    this.c.setNull(2, 1);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord4 = this;
                    if (pageFileRecord4.cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    this.c.setObject(2, this.cod, 1);
                }
                final InstantDbFileDbRecord pageFileRecord5 = this;
                if (pageFileRecord5.type == null) {
                    this.c.setNull(3, 1);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord6 = this;
                    if (pageFileRecord6.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    this.c.setObject(3, this.type, 1);
                }
                final InstantDbFileDbRecord pageFileRecord7 = this;
                if (pageFileRecord7.pgdir == null) {
                    this.c.setNull(4, 12);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord8 = this;
                    if (pageFileRecord8.pgdir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    this.c.setObject(4, this.pgdir, 12);
                }
                final InstantDbFileDbRecord pageFileRecord9 = this;
                if (pageFileRecord9.pgname == null) {
                    this.c.setNull(5, 12);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord10 = this;
                    if (pageFileRecord10.pgname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    this.c.setObject(5, this.pgname, 12);
                }
                final InstantDbFileDbRecord pageFileRecord11 = this;
                if (pageFileRecord11.filename == null) {
                    this.c.setNull(6, 12);
                }
                else {
                    final InstantDbFileDbRecord pageFileRecord12 = this;
                    if (pageFileRecord12.filename.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    this.c.setObject(6, this.filename, 12);
                }
                // DATA is always included, whether or not setData was called; the stream and
                // length come from the current dataBlob.
                this.c.setBinaryStream(7, this.dataBlob.a(), this.dataBlob.c());
                int executeUpdate;
                // Exactly one inserted row counts as success. Any other count closes the statement
                // and raises DAException.
                if ((executeUpdate = this.c.executeUpdate()) == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                this.c.close();
            }
            catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "add() ", ex);
            }
            finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                this.a(false);
            }
            // Skipped when anything was thrown. After a successful insert the dirty flags are
            // cleared and e.b is told under the name "add()".
            this.b(false);
            this.e.b("add()", null);
        }
        catch (Throwable thrown) {
            // The outer catch lets DAException, or any other throwable, leave add(), which
            // declares no exceptions, with its original type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The copy uses the same connection from M() but gets its own cloned key and cloned blob.
     * String fields are shared, which is harmless because strings are immutable. Its dirtyFlags
     * come fresh from the constructor, so pending changes on this record are not carried into the
     * copy.
     */
    public final Object clone() {
        final InstantDbFileDbRecord pageFileRecord;
        (pageFileRecord = new InstantDbFileDbRecord((FileDbDataId)this.dataId.clone(), this.M())).cod = this.cod;
        pageFileRecord.type = this.type;
        pageFileRecord.pgdir = this.pgdir;
        pageFileRecord.pgname = this.pgname;
        pageFileRecord.filename = this.filename;
        pageFileRecord.dataBlob = (com.ibm.ivj.eab.dab.c)this.dataBlob.clone();
        return pageFileRecord;
    }

    /**
     * Deletes the row whose PRIMKEY equals the current key. After success, dirtyFlags are cleared
     * but the field values stay in memory, so add() could insert them again.
     */
    public final void delete() {
        try {
            if (!this.L() && this.N()) {
                this.b("delete()", new Object[0]);
                return;
            }
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                this.c = this.getConnection().d().prepareStatement("DELETE FROM " + InstantDbFileDbRecord.schemaPrefix + "\"FILEDB\" WHERE " + "             \"PRIMKEY\" = ? ");
                final InstantDbFileDbRecord pageFileRecord = this;
                if (pageFileRecord.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                final InstantDbFileDbRecord pageFileRecord2 = this;
                if (pageFileRecord2.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
                int executeUpdate;
                // A count of zero means no row had this key; above one means the key was not
                // unique. Both raise DAException, and nothing is rolled back here.
                if ((executeUpdate = this.c.executeUpdate()) == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                this.c.close();
            }
            catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
            }
            finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                this.a(false);
            }
            this.b(false);
            this.e.b("delete()", null);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two records are equal when both are this class, their dataId values are equal and, for each
     * string and the blob, both values are null, the same object or equal by equals(). dirtyFlags
     * and the connection are ignored.
     */
    public final boolean equals(final Object o) {
        if (!(o instanceof InstantDbFileDbRecord)) {
            return false;
        }
        final InstantDbFileDbRecord pageFileRecord = (InstantDbFileDbRecord)o;
        if (!this.dataId.equals(pageFileRecord.dataId)) {
            return false;
        }
        // The reference test covers both-null and same-object cases. Only when the references
        // differ does a null on either side count as a mismatch.
        if (this.cod != pageFileRecord.cod) {
            if (this.cod == null || pageFileRecord.cod == null || !this.cod.equals(pageFileRecord.cod)) {
                return false;
            }
        }
        if (this.type != pageFileRecord.type) {
            if (this.type == null || pageFileRecord.type == null || !this.type.equals(pageFileRecord.type)) {
                return false;
            }
        }
        if (this.pgdir != pageFileRecord.pgdir) {
            if (this.pgdir == null || pageFileRecord.pgdir == null || !this.pgdir.equals(pageFileRecord.pgdir)) {
                return false;
            }
        }
        if (this.pgname != pageFileRecord.pgname) {
            if (this.pgname == null || pageFileRecord.pgname == null || !this.pgname.equals(pageFileRecord.pgname)) {
                return false;
            }
        }
        if (this.filename != pageFileRecord.filename) {
            if (this.filename == null || pageFileRecord.filename == null || !this.filename.equals(pageFileRecord.filename)) {
                return false;
            }
        }
        if (this.dataBlob != pageFileRecord.dataBlob) {
            if (this.dataBlob == null || pageFileRecord.dataBlob == null || !this.dataBlob.equals(pageFileRecord.dataBlob)) {
                return false;
            }
        }
        return true;
    }

    public final String getCod() {
        return this.cod;
    }

    /**
     * Resolution order is the record's own connection from M(), then the static default, then
     * m.c(). The database methods check only the final result for null and throw NO_CONNECT_EXIST
     * when it is null.
     */
    public final com.ibm.ivj.eab.dab.m getConnection() {
        if (this.M() != null) {
            return this.M();
        }
        if (InstantDbFileDbRecord.defaultConnection != null) {
            return InstantDbFileDbRecord.defaultConnection;
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it alter this record
     * without setting dirtyFlags[5].
     */
    public final com.ibm.ivj.eab.dab.c getDataStream() {
        return this.dataBlob;
    }

    public final FileDbDataId getDataId() {
        return this.dataId;
    }

    public final String getFilename() {
        return this.filename;
    }

    /**
     * Returns the same key object as getDataId(), typed as s.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return this.dataId;
    }

    public final String getPgdir() {
        return this.pgdir;
    }

    public final String getPgname() {
        return this.pgname;
    }

    /**
     * Reads through dataId. setPrimkey likewise writes into the existing key object rather than
     * replacing it.
     */
    public final String getPrimkey() {
        return this.dataId.getPrimaryKey();
    }

    public static String getSchemaPrefix() {
        return InstantDbFileDbRecord.schemaPrefix;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean o() {
        return true;
    }

    /**
     * True when super.p() or dataId.e() is true. update() refuses with NO_CHANGES_MADE when this
     * is false.
     */
    public final boolean p() {
        if (!super.p() && !this.dataId.e()) {
            return false;
        }
        return true;
    }

    /**
     * Reads the row for the current key, loads the five strings through the non-flagging private
     * setters and refills the blob through dataBlob.a(stream, false). A missing row raises
     * METHOD_NO_RESULTS. On success, b(false) clears dirtyFlags, so the record then matches the
     * stored row.
     */
    public final void retrieve() {
        try {
            if (!this.L() && this.N()) {
                this.b("retrieve()", new Object[0]);
                return;
            }
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                this.c = this.getConnection().d().prepareStatement("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"FILENAME\",             \"DATA\"         FROM " + InstantDbFileDbRecord.schemaPrefix + "\"FILEDB\" WHERE " + "             \"PRIMKEY\" = ? ");
                final InstantDbFileDbRecord pageFileRecord = this;
                if (pageFileRecord.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                final InstantDbFileDbRecord pageFileRecord2 = this;
                if (pageFileRecord2.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
                final ResultSet resultSet;
                // Only the first row is read. fileDbTable names PRIMKEY as the key column, and the
                // other methods treat more than one match as an error.
                if (!(resultSet = this.c.executeQuery()).next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Under JDBC, getString already returns null for SQL NULL; the wasNull branch
                // assigns null explicitly as well, leaving the field null either way.
                this.setCod(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    this.setCod(null);
                }
                this.setType(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    this.setType(null);
                }
                this.setPgdir(resultSet.getString(3));
                if (resultSet.wasNull()) {
                    this.setPgdir(null);
                }
                this.setPgname(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    this.setPgname(null);
                }
                this.setFilename(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    this.setFilename(null);
                }
                // The blob is read while the statement is still open, because under JDBC closing a
                // statement also closes its result set.
                this.dataBlob.a(resultSet.getBinaryStream(6), false);
                this.c.close();
            }
            catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            }
            finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                this.a(false);
            }
            this.b(false);
            // Success of a read is reported through e.a, whereas the write methods use e.b.
            this.e.a("retrieve()", null);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flags every column so the next partial UPDATE writes the whole row. Both update() and
     * update(dataId) call it when dataId.e() holds.
     */
    private void markAllChanged() {
        for (int i = 0; i < this.dirtyFlags.length; ++i) {
            this.dirtyFlags[i] = true;
        }
    }

    /**
     * Public counterpart of setCod. It flags column 0 so update() writes it, calls b(true), then
     * passes the old and new values to d.a without consulting f. No length check happens here; a
     * value longer than one character fails only when bound.
     */
    public final void setCodDirty(final String cod) {
        final String cod2 = this.cod;
        this.dirtyFlags[0] = true;
        this.cod = cod;
        this.b(true);
        this.d.a("cod", cod2, cod);
    }

    /**
     * A null argument still flags DATA and keeps the current blob, so the next update rewrites the
     * stored bytes from the existing object. d.a receives the argument as passed, null included,
     * as the new value.
     */
    public final void setData(final com.ibm.ivj.eab.dab.c blobData) {
        final com.ibm.ivj.eab.dab.c dataBlob = this.dataBlob;
        this.dirtyFlags[5] = true;
        if (blobData != null) {
            this.dataBlob = blobData;
        }
        this.b(true);
        this.d.a("data", dataBlob, blobData);
    }

    /**
     * Rejects null, swaps in the new key, repoints dataIdBinder, calls b(true) and sets every
     * entry of the new key's flag array to true. It then reports both the dataId and primkey
     * changes. The old key is never null here because dataId never is.
     */
    private void setDataId(final FileDbDataId dataId) throws DAException {
        if (dataId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        final FileDbDataId dataId2 = this.dataId;
        this.dataId = dataId;
        this.dataIdBinder.a(this.dataId);
        this.b(true);
        for (int i = 0; i < this.dataId.flag.length; ++i) {
            this.dataId.flag[i] = true;
        }
        this.a("dataId", dataId2, dataId);
        this.a("primkey", dataId2.getPrimaryKey(), dataId.getPrimaryKey());
    }

    /**
     * Takes effect from the next getConnection() call on any record that has no connection of its
     * own.
     */
    public static void setDefaultConnection(final com.ibm.ivj.eab.dab.m defaultConnection) {
        InstantDbFileDbRecord.defaultConnection = defaultConnection;
    }

    /**
     * Same pattern as setCodDirty, for column index 4.
     */
    public final void setFilenameDirty(final String filename) {
        final String filename2 = this.filename;
        this.dirtyFlags[4] = true;
        this.filename = filename;
        this.b(true);
        this.d.a("filename", filename2, filename);
    }

    /**
     * With false, it calls dataId.b(false) and clears every dirty flag before the superclass call.
     * With true, only the superclass runs, so flags set by the Dirty setters survive until a
     * successful read or write clears them.
     */
    public final void b(final boolean b) {
        if (!b) {
            this.dataId.b(false);
            for (int i = 0; i < this.dirtyFlags.length; ++i) {
                this.dirtyFlags[i] = false;
            }
        }
        super.b(b);
    }

    /**
     * Same pattern as setCodDirty, for column index 2.
     */
    public final void setPgdirDirty(final String pgdir) {
        final String pgdir2 = this.pgdir;
        this.dirtyFlags[2] = true;
        this.pgdir = pgdir;
        this.b(true);
        this.d.a("pgdir", pgdir2, pgdir);
    }

    /**
     * Same pattern as setCodDirty, for column index 3.
     */
    public final void setPgnameDirty(final String pgname) {
        final String pgname2 = this.pgname;
        this.dirtyFlags[3] = true;
        this.pgname = pgname;
        this.b(true);
        this.d.a("pgname", pgname2, pgname);
    }

    /**
     * Changes the key inside the existing dataId, so dataIdBinder keeps pointing at the same
     * object. This method itself makes no d.a or a call.
     */
    public final void setPrimkey(final String primaryKey) {
        this.dataId.setPrimaryKey(primaryKey);
    }

    /**
     * null becomes the empty string, an empty or dot-ending value is kept as given, and anything
     * else gets a dot appended. Example: "APP" becomes "APP.", so statements target APP."FILEDB",
     * while "APP." stays unchanged.
     */
    public static void setSchemaPrefix(final String s) {
        if (s == null) {
            InstantDbFileDbRecord.schemaPrefix = "";
        }
        else if (s.equals("") || s.endsWith(".")) {
            InstantDbFileDbRecord.schemaPrefix = s;
        }
        else {
            InstantDbFileDbRecord.schemaPrefix = s + ".";
        }
    }

    /**
     * Same pattern as setCodDirty, for column index 1.
     */
    public final void setTypeDirty(final String type) {
        final String type2 = this.type;
        this.dirtyFlags[1] = true;
        this.type = type;
        this.b(true);
        this.d.a("type", type2, type);
    }

    /**
     * Joins the key and the five strings with dots and ends with a dot; null prints as "null" and
     * the blob is left out. Example: key K1 with only cod "A" set gives K1.A.null.null.null.null.
     */
    public final String toString() {
        final String s = ".";
        final InstantDbFileDbRecord pageFileRecord = this;
        return new StringBuffer().append(pageFileRecord.dataId.getPrimaryKey()).append(s).append(this.cod).append(s).append(this.type).append(s).append(this.pgdir).append(s).append(this.pgname).append(s).append(this.filename).append(s).append("").toString();
    }

    /**
     * Writes only the flagged columns of the row with the current key. It refuses with
     * NO_CHANGES_MADE when p() is false, flags every column when dataId.e() holds, and binds the
     * flagged columns in index order with the key in the final slot. Example: with type and pgname
     * flagged, type is 1, pgname is 2 and the key is 3.
     */
    public final void update() {
        try {
            if (!this.L() && this.N()) {
                this.b("update()", null);
                return;
            }
            int n = 1;
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (!this.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (this.dataId.e()) {
                    this.markAllChanged();
                }
                // The text comes from fileDbTable.a with the current flags; the binds below follow
                // the same flags in the same index order.
                this.c = this.getConnection().d().prepareStatement(InstantDbFileDbRecord.fileDbTable.a(InstantDbFileDbRecord.schemaPrefix, this.dirtyFlags));
                if (this.dirtyFlags[0]) {
                    final InstantDbFileDbRecord pageFileRecord = this;
                    if (pageFileRecord.cod == null) {
                        this.c.setNull(n++, 1);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord2 = this;
                        if (pageFileRecord2.cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        this.c.setObject(n++, this.cod, 1);
                    }
                }
                if (this.dirtyFlags[1]) {
                    final InstantDbFileDbRecord pageFileRecord3 = this;
                    if (pageFileRecord3.type == null) {
                        this.c.setNull(n++, 1);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord4 = this;
                        if (pageFileRecord4.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        this.c.setObject(n++, this.type, 1);
                    }
                }
                if (this.dirtyFlags[2]) {
                    final InstantDbFileDbRecord pageFileRecord5 = this;
                    if (pageFileRecord5.pgdir == null) {
                        this.c.setNull(n++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord6 = this;
                        if (pageFileRecord6.pgdir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        this.c.setObject(n++, this.pgdir, 12);
                    }
                }
                if (this.dirtyFlags[3]) {
                    final InstantDbFileDbRecord pageFileRecord7 = this;
                    if (pageFileRecord7.pgname == null) {
                        this.c.setNull(n++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord8 = this;
                        if (pageFileRecord8.pgname.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        this.c.setObject(n++, this.pgname, 12);
                    }
                }
                if (this.dirtyFlags[4]) {
                    final InstantDbFileDbRecord pageFileRecord9 = this;
                    if (pageFileRecord9.filename == null) {
                        this.c.setNull(n++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord10 = this;
                        if (pageFileRecord10.filename.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        this.c.setObject(n++, this.filename, 12);
                    }
                }
                if (this.dirtyFlags[5]) {
                    this.c.setBinaryStream(n++, this.dataBlob.a(), this.dataBlob.c());
                }
                final InstantDbFileDbRecord pageFileRecord11 = this;
                if (pageFileRecord11.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                final InstantDbFileDbRecord pageFileRecord12 = this;
                if (pageFileRecord12.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                // n now equals one past the last column bound, which is the WHERE slot for the
                // key.
                this.c.setObject(n, this.dataId.getPrimaryKey(), 1);
                int executeUpdate;
                if ((executeUpdate = this.c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            }
            catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update() ", ex);
            }
            finally {
                // As in update(dataId), a close failure here is thrown as DAException and takes
                // the place of any exception already propagating.
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                }
                catch (SQLException ex2) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", ex2);
                }
                this.c = null;
                this.a(false);
            }
            // Runs only when exactly one row was written; it clears the flags and notifies e.b
            // under "update()".
            this.b(false);
            this.e.b("update()", null);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the record from the FILEDBUPRET stored procedure instead of a SELECT, passing n as
     * parameter 1, the key as 2 and the schema prefix as 3. It skips the L()/N() check and the
     * connection null check, uses a local statement instead of c, and calls neither a(false) nor
     * b(false), so dirtyFlags keep whatever they held.
     */
    public final void callRetrieveProcedure(final int n) {
        try {
            CallableStatement prepareCall = null;
            try {
                final InstantDbFileDbRecord pageFileRecord = this;
                (prepareCall = pageFileRecord.getConnection().d().prepareCall("Call " + InstantDbFileDbRecord.schemaPrefix + "\"FILEDBUPRET\"" + "(?,?,?) ")).setString(2, this.dataId.getPrimaryKey());
                prepareCall.setInt(1, n);
                prepareCall.setString(3, InstantDbFileDbRecord.schemaPrefix);
                // execute() returns false when the first result is an update count or there is
                // none; either case is treated as no results.
                if (!prepareCall.execute()) {
                    throw new DAException("METHOD_NO_RESULTS");
                }
                final ResultSet resultSet = prepareCall.getResultSet();
                if (!resultSet.next()) {
                    prepareCall.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Same non-flagging loads as retrieve(): columns 1–5 feed the string fields and
                // column 6 the blob, so the procedure's result must keep this column order.
                this.setCod(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    this.setCod(null);
                }
                this.setType(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    this.setType(null);
                }
                this.setPgdir(resultSet.getString(3));
                if (resultSet.wasNull()) {
                    this.setPgdir(null);
                }
                this.setPgname(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    this.setPgname(null);
                }
                this.setFilename(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    this.setFilename(null);
                }
                this.dataBlob.a(resultSet.getBinaryStream(6), false);
                prepareCall.close();
            }
            catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            }
            finally {
                // Closes the callable statement on every path, including after the explicit close
                // above.
                DatabaseAccess2.closeQuietly(prepareCall, null);
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs two steps with the same query timeout, in seconds under JDBC. First it reads the row
     * exactly as retrieve() does; then it flags cod and writes the row back through fileDbTable.a.
     * The read ends with b(false) and only setCodDirty sets a flag afterwards, so the write binds
     * cod at 1 and the key at 2.
     */
    public final void updateWithTimeout(final int queryTimeout) {
        try {
            if (!this.L() && this.N()) {
                this.b("retrieve()", new Object[0]);
                return;
            }
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                this.c = this.getConnection().d().prepareStatement("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"FILENAME\",             \"DATA\"         FROM " + InstantDbFileDbRecord.schemaPrefix + "\"FILEDB\" WHERE " + "             \"PRIMKEY\" = ? ");
                final InstantDbFileDbRecord pageFileRecord = this;
                if (pageFileRecord.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                final InstantDbFileDbRecord pageFileRecord2 = this;
                if (pageFileRecord2.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
                // Under JDBC, a timeout of 0 means no limit, and a negative value makes the driver
                // throw SQLException, which is wrapped below.
                this.c.setQueryTimeout(queryTimeout);
                final ResultSet resultSet;
                if (!(resultSet = this.c.executeQuery()).next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                this.setCod(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    this.setCod(null);
                }
                this.setType(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    this.setType(null);
                }
                this.setPgdir(resultSet.getString(3));
                if (resultSet.wasNull()) {
                    this.setPgdir(null);
                }
                this.setPgname(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    this.setPgname(null);
                }
                this.setFilename(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    this.setFilename(null);
                }
                this.dataBlob.a(resultSet.getBinaryStream(6), false);
                this.c.close();
            }
            catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            }
            finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                this.a(false);
            }
            // Clears all flags after the read, so the only flag the write sees is the one
            // setCodDirty sets next.
            this.b(false);
            this.e.a("retrieve()", null);
            // Re-marks the freshly read cod as changed so it is written back below.
            this.setCodDirty(this.cod);
            // The write phase stores a second statement in c only after the read phase has closed
            // and cleared the first one.
            int n = 1;
            try {
                (this.c = this.getConnection().d().prepareStatement(InstantDbFileDbRecord.fileDbTable.a(InstantDbFileDbRecord.schemaPrefix, this.dirtyFlags))).setQueryTimeout(queryTimeout);
                if (this.dirtyFlags[0]) {
                    final InstantDbFileDbRecord pageFileRecord3 = this;
                    if (pageFileRecord3.cod == null) {
                        this.c.setNull(n++, 1);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord4 = this;
                        if (pageFileRecord4.cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        this.c.setObject(n++, this.cod, 1);
                    }
                }
                if (this.dirtyFlags[1]) {
                    final InstantDbFileDbRecord pageFileRecord5 = this;
                    if (pageFileRecord5.type == null) {
                        this.c.setNull(n++, 1);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord6 = this;
                        if (pageFileRecord6.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        this.c.setObject(n++, this.type, 1);
                    }
                }
                if (this.dirtyFlags[2]) {
                    final InstantDbFileDbRecord pageFileRecord7 = this;
                    if (pageFileRecord7.pgdir == null) {
                        this.c.setNull(n++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord8 = this;
                        if (pageFileRecord8.pgdir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        this.c.setObject(n++, this.pgdir, 12);
                    }
                }
                if (this.dirtyFlags[3]) {
                    final InstantDbFileDbRecord pageFileRecord9 = this;
                    if (pageFileRecord9.pgname == null) {
                        this.c.setNull(n++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord10 = this;
                        if (pageFileRecord10.pgname.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        this.c.setObject(n++, this.pgname, 12);
                    }
                }
                if (this.dirtyFlags[4]) {
                    final InstantDbFileDbRecord pageFileRecord11 = this;
                    if (pageFileRecord11.filename == null) {
                        this.c.setNull(n++, 12);
                    }
                    else {
                        final InstantDbFileDbRecord pageFileRecord12 = this;
                        if (pageFileRecord12.filename.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        this.c.setObject(n++, this.filename, 12);
                    }
                }
                if (this.dirtyFlags[5]) {
                    this.c.setBinaryStream(n++, this.dataBlob.a(), this.dataBlob.c());
                }
                final InstantDbFileDbRecord pageFileRecord13 = this;
                if (pageFileRecord13.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                final InstantDbFileDbRecord pageFileRecord14 = this;
                if (pageFileRecord14.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                // With only cod flagged, n is 2 here, so the key fills the second parameter.
                this.c.setObject(n, this.dataId.getPrimaryKey(), 1);
                this.c.executeUpdate();
            }
            catch (SQLException ex2) {
                throw new DAException("ERROR_IN_METHOD", "update() ", ex2);
            }
            finally {
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                }
                catch (SQLException ex3) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", ex3);
                }
                this.c = null;
                this.a(false);
            }
            // Clears the cod flag set above, and e.b reports the write under the name "update()".
            this.b(false);
            this.e.b("update()", null);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write throw sneakyThrow(t) so the
        // compiler sees the method end.
        throw (T)thrown;
    }

    static {
        // Starts empty, so statements name "FILEDB" with no schema until setSchemaPrefix is
        // called.
        InstantDbFileDbRecord.schemaPrefix = "";
        // Describes FILEDB with PRIMKEY as key. The six value columns are listed in the same order
        // as the dirtyFlags indices that the bind code uses.
        InstantDbFileDbRecord.fileDbTable = new com.ibm.ivj.eab.dab.q("FILEDB", new String[] { "PRIMKEY" }, new String[] { "COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA" }, new String[] { "PRIMKEY" }, null);
    }
}
