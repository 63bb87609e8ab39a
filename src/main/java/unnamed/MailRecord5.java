/*
 * Maps one row of the MAILDB table, keyed by PRIMKEY, to an object with five string columns and
 * one binary DATA column. It runs insert, select, update and delete on that row through JDBC
 * prepared statements. Setters flag each edited column in a six-slot changed array and call
 * b(true). update() then binds only the flagged columns into SQL built from the shared table
 * description, while add() and updateAll write every column. Every database method takes the same
 * path: the L()/N() check, which may hand the call to b(name, args) and return; then getManager,
 * preparing into the inherited field c, length checks, execute, close, super.a(false), and on
 * success b(false) plus an event through e. The connection source and the schema prefix are static
 * and shared by all instances, and a(String, Object[]) dispatches the same operations by command
 * name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.InputStream;
import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Serializable and Cloneable; clone() builds a new instance through a constructor rather than
 * calling super.clone().
 */
public final class MailRecord5
extends com.ibm.ivj.eab.dab.f
implements Serializable, Cloneable {
    /**
     * Key row for this record. The constructors never leave it null and setDataId rejects null, so
     * the methods call getPrimaryKey on it without a null check.
     */
    private PrimaryKeyRow dataId;
    /**
     * COD and TYPE values. A write rejects either one when it is longer than 1 character, and null
     * is written as SQL NULL.
     */
    private String cod = null;
    private String type = null;
    /**
     * PGDIR, PGNAME and FILENAME values. Each is limited to 255 characters when it is written, not
     * when it is set.
     */
    private String pgdir = null;
    private String pgname = null;
    private String filename = null;
    /**
     * Binary DATA column. It starts as a new c instance, setData never stores null over it, and
     * clone copies it through its own clone().
     */
    private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();
    /**
     * Static connection source shared by every instance; once setManager sets it, getManager
     * returns it ahead of the per-record one from M().
     */
    private static com.ibm.ivj.eab.dab.m manager = null;
    /**
     * Static prefix put directly before "MAILDB" in every statement; setSchemaPrefix keeps it
     * either empty or ending in a dot.
     */
    private static String schemaPrefix = "";
    /**
     * Built from dataId and this in the constructor and handed each new key by setDataId;
     * transient, so Java serialization leaves it out.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    /**
     * One dirty flag per data column: 0 COD, 1 TYPE, 2 PGDIR, 3 PGNAME, 4 FILENAME, 5 DATA, the
     * same order as the columns given to table. Setters set them, b(false) clears them all, and
     * the partial updates bind only the flagged columns.
     */
    private boolean changed[] = new boolean[]{false, false, false, false, false, false};
    /**
     * Shared description of MAILDB: the PRIMKEY key column, the six data columns in changed-array
     * order, PRIMKEY again, and null last. update() and update(dataId) build their SQL from it
     * together with the changed array.
     */
    private static com.ibm.ivj.eab.dab.q table = new com.ibm.ivj.eab.dab.q("MAILDB", new String[]{"PRIMKEY"}, new String[]{"COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA"}, new String[]{"PRIMKEY"}, null);

    /**
     * Creates a record with an empty key row and no per-record connection, so getManager falls
     * back to the static or default source.
     */
    public MailRecord5() {
        this(null, null);
    }

    /**
     * Uses the given connection together with a new, empty key row.
     */
    public MailRecord5(com.ibm.ivj.eab.dab.m connection) {
        this(null, connection);
    }

    /**
     * A null key row is replaced by a new PrimaryKeyRow, so dataId is never null. The key helper
     * is created last because it needs the final dataId.
     */
    public MailRecord5(PrimaryKeyRow primaryKeyRow, com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        if (primaryKeyRow == null) {
            this.dataId = new PrimaryKeyRow();
        } else {
            this.dataId = primaryKeyRow;
        }
        this.keyHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Dispatches a command name to an operation. retrieve(), add(), delete() and update() go to
     * the public methods, while updateAll() and update(dataId) run inline below. Names must match
     * exactly, parentheses included, and any other name does nothing.
     */
    @Override
    public final void a(String command, Object[] args) throws DAException {
        if (command.equals("retrieve()")) {
            this.retrieve();
            return;
        }
        if (command.equals("add()")) {
            this.add();
            return;
        }
        if (command.equals("delete()")) {
            this.delete();
            return;
        }
        if (command.equals("updateAll()")) {
            MailRecord5 record = this;
            // When L() is false and N() is true, the command is passed on to b with its name and
            // no arguments, and nothing reaches the database. Every database method here opens
            // with this same check.
            if (!record.L() && record.N()) {
                record.b("updateAll()", new Object[0]);
                return;
            }
            try {
                if (record.getManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Unlike update(), this is fixed SQL that sets all six columns whatever the
                // changed flags say, with the key as parameter 7.
                record.c = record.getManager().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schemaPrefix).append("\"MAILDB\" SET ").append("                   \"COD\" = ?, ").append("                   \"TYPE\" = ?, ").append("                   \"PGDIR\" = ?, ").append("                   \"PGNAME\" = ?, ").append("                   \"FILENAME\" = ?, ").append("                   \"DATA\" = ?").append("         WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                // Null strings are bound with setNull and JDBC type code 1 (java.sql.Types.CHAR).
                // A non-null COD longer than one character is rejected before the statement runs.
                if (record.cod == null) {
                    record.c.setNull(1, 1);
                } else {
                    if (record.cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    record.c.setObject(1, record.cod, 1);
                }
                if (record.type == null) {
                    record.c.setNull(2, 1);
                } else {
                    if (record.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    record.c.setObject(2, record.type, 1);
                }
                // PGDIR, PGNAME and FILENAME use type code 12 (java.sql.Types.VARCHAR) and a
                // 255-character limit.
                if (record.pgdir == null) {
                    record.c.setNull(3, 12);
                } else {
                    if (record.pgdir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    record.c.setObject(3, record.pgdir, 12);
                }
                if (record.pgname == null) {
                    record.c.setNull(4, 12);
                } else {
                    if (record.pgname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    record.c.setObject(4, record.pgname, 12);
                }
                if (record.filename == null) {
                    record.c.setNull(5, 12);
                } else {
                    if (record.filename.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    record.c.setObject(5, record.filename, 12);
                }
                // DATA is bound as a stream taken from data.a(), with data.c() as its length.
                record.c.setBinaryStream(6, record.data.a(), record.data.c());
                // The key is checked after the statement is prepared. A null key or one over 10
                // characters throws, and the finally block still closes c.
                if (record.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (record.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                record.c.setObject(7, record.dataId.getPrimaryKey(), 1);
                // Exactly one row must match the key. Zero rows and more than one row each raise a
                // DAException, and the statement is closed first.
                int rows = record.c.executeUpdate();
                if (rows == 0) {
                    record.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rows > 1) {
                    record.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                record.c.close();
            }
            catch (SQLException e) {
                // Driver errors are wrapped with the command name, and the SQLException is kept as
                // the cause.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
            }
            finally {
                // Runs on success and on failure: closes the statement quietly, clears c so no old
                // statement is left behind, and calls super.a(false).
                DatabaseAccess2.closeQuietly(record.c, null);
                record.c = null;
                super.a(false);
            }
            // Reached only after a successful write. b(false) clears the column flags and resets
            // the key row, then e.b reports the finished command.
            record.b(false);
            record.e.b("updateAll()", null);
            return;
        }
        if (command.equals("update(dataId)")) {
            // args[0] must be the new key row. It is cast before any other check, so a missing
            // argument fails here rather than with a DAException.
            PrimaryKeyRow newId = (PrimaryKeyRow)args[0];
            MailRecord5 record = this;
            int index = 1;
            // The deferred path passes the new key along with the command name.
            if (!record.L() && record.N()) {
                record.b("update(dataId)", new Object[]{newId});
                return;
            }
            try {
                if (record.getManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // A null new key is refused before any SQL is prepared.
                if (newId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }
                // When dataId.e() is true, all six columns are flagged, so the statement writes
                // the whole row and not just the edited columns.
                if (record.dataId.e()) {
                    record.markAllChanged();
                }
                // The SQL comes from table.b and the changed flags. Parameters are bound in this
                // order: the new key, then each flagged column in array order, then the current
                // key. Example: with COD and DATA flagged, 1 = new key, 2 = cod, 3 = data, 4 =
                // current key.
                record.c = record.getManager().d().prepareStatement(table.b(schemaPrefix, record.changed));
                if (newId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (newId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                // index is post-incremented on every bind, so an unflagged column takes no
                // parameter slot.
                record.c.setObject(index++, newId.getPrimaryKey(), 1);
                if (record.changed[0]) {
                    if (record.cod == null) {
                        record.c.setNull(index++, 1);
                    } else {
                        if (record.cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        record.c.setObject(index++, record.cod, 1);
                    }
                }
                if (record.changed[1]) {
                    if (record.type == null) {
                        record.c.setNull(index++, 1);
                    } else {
                        if (record.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        record.c.setObject(index++, record.type, 1);
                    }
                }
                if (record.changed[2]) {
                    if (record.pgdir == null) {
                        record.c.setNull(index++, 12);
                    } else {
                        if (record.pgdir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        record.c.setObject(index++, record.pgdir, 12);
                    }
                }
                if (record.changed[3]) {
                    if (record.pgname == null) {
                        record.c.setNull(index++, 12);
                    } else {
                        if (record.pgname.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        record.c.setObject(index++, record.pgname, 12);
                    }
                }
                if (record.changed[4]) {
                    if (record.filename == null) {
                        record.c.setNull(index++, 12);
                    } else {
                        if (record.filename.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        record.c.setObject(index++, record.filename, 12);
                    }
                }
                if (record.changed[5]) {
                    record.c.setBinaryStream(index++, record.data.a(), record.data.c());
                }
                // The current key, not the new one, selects the row, and it gets the same null and
                // length checks as newId.
                if (record.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (record.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                // index now points at the last slot, which holds the current key; it is not
                // incremented again.
                record.c.setObject(index, record.dataId.getPrimaryKey(), 1);
                int rows = record.c.executeUpdate();
                // Unlike updateAll, this path does not close the statement before throwing; the
                // finally block closes it.
                if (rows == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rows > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                // The key in memory is replaced only after exactly one row was updated, so any
                // failure leaves the old key in place.
                record.setDataId(newId);
            }
            catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            }
            finally {
                try {
                    // c is null here if prepareStatement was never reached, so close is called
                    // only on a statement that exists. A SQLException from close is wrapped under
                    // the update(dataId) name.
                    if (record.c != null) {
                        record.c.close();
                    }
                }
                catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                }
                record.c = null;
                super.a(false);
            }
            // b(false) also resets the new key row set up by setDataId, then e.b reports the
            // command.
            record.b(false);
            record.e.b("update(dataId)", null);
            return;
        }
        if (command.equals("update()")) {
            this.update();
            return;
        }
    }

    /**
     * Forwards to the superclass unchanged.
     */
    @Override
    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Used by the read methods to load COD. Unlike setCod, it leaves the changed flag and b
     * untouched, so loaded values are not treated as edits. When f is true, the old and new values
     * are reported through d.a.
     */
    private void assignCod(String value) {
        if (this.f) {
            String oldValue = this.cod;
            this.cod = value;
            this.d.a("cod", oldValue, value);
        } else {
            this.cod = value;
        }
    }

    /**
     * Same pattern as assignCod, for FILENAME.
     */
    private void assignFilename(String value) {
        if (this.f) {
            String oldValue = this.filename;
            this.filename = value;
            this.d.a("filename", oldValue, value);
        } else {
            this.filename = value;
        }
    }

    /**
     * Same pattern as assignCod, for PGDIR.
     */
    private void assignPgdir(String value) {
        if (this.f) {
            String oldValue = this.pgdir;
            this.pgdir = value;
            this.d.a("pgdir", oldValue, value);
        } else {
            this.pgdir = value;
        }
    }

    /**
     * Same pattern as assignCod, for PGNAME.
     */
    private void assignPgname(String value) {
        if (this.f) {
            String oldValue = this.pgname;
            this.pgname = value;
            this.d.a("pgname", oldValue, value);
        } else {
            this.pgname = value;
        }
    }

    /**
     * Same pattern as assignCod, for TYPE.
     */
    private void assignType(String value) {
        if (this.f) {
            String oldValue = this.type;
            this.type = value;
            this.d.a("type", oldValue, value);
        } else {
            this.type = value;
        }
    }

    /**
     * Inserts a new row with the key and all six columns. The changed flags play no part in the
     * statement, and b(false) clears them afterwards.
     */
    public final void add() throws DAException {
        MailRecord5 record = this;
        if (!record.L() && record.N()) {
            record.b("add()", new Object[0]);
            return;
        }
        try {
            if (record.getManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            // Fixed INSERT with seven placeholders: 1 = key, 2 to 6 = COD, TYPE, PGDIR, PGNAME,
            // FILENAME, 7 = DATA. The bind indexes below must stay in this order.
            record.c = record.getManager().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("\"MAILDB\" (").append("                   \"PRIMKEY\",").append("                   \"COD\",").append("                   \"TYPE\",").append("                   \"PGDIR\",").append("                   \"PGNAME\",").append("                   \"FILENAME\",").append("                   \"DATA\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
            // The key must be present and at most 10 characters; this is checked here in Java
            // before the insert runs.
            if (record.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (record.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey");
            }
            record.c.setObject(1, record.dataId.getPrimaryKey(), 1);
            if (record.cod == null) {
                record.c.setNull(2, 1);
            } else {
                if (record.cod.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "cod");
                }
                record.c.setObject(2, record.cod, 1);
            }
            if (record.type == null) {
                record.c.setNull(3, 1);
            } else {
                if (record.type.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "type");
                }
                record.c.setObject(3, record.type, 1);
            }
            if (record.pgdir == null) {
                record.c.setNull(4, 12);
            } else {
                if (record.pgdir.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "pgdir");
                }
                record.c.setObject(4, record.pgdir, 12);
            }
            if (record.pgname == null) {
                record.c.setNull(5, 12);
            } else {
                if (record.pgname.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "pgname");
                }
                record.c.setObject(5, record.pgname, 12);
            }
            if (record.filename == null) {
                record.c.setNull(6, 12);
            } else {
                if (record.filename.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "filename");
                }
                record.c.setObject(6, record.filename, 12);
            }
            record.c.setBinaryStream(7, record.data.a(), record.data.c());
            int rows = record.c.executeUpdate();
            if (rows == 0) {
                record.c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rows > 1) {
                record.c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            record.c.close();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "add() ", e);
        }
        finally {
            DatabaseAccess2.closeQuietly(record.c, null);
            record.c = null;
            super.a(false);
        }
        // Flags are cleared only on success; after a failure the record stays marked as changed.
        record.b(false);
        record.e.b("add()", null);
    }

    /**
     * Builds a new record with a cloned key row and the same per-record connection from M(). The
     * strings are shared, since they cannot change, and data is cloned. The copy gets a fresh
     * changed array with every flag false, and its constructor creates its own key helper.
     */
    @Override
    public final Object clone() {
        MailRecord5 copy = new MailRecord5((PrimaryKeyRow)this.dataId.clone(), this.M());
        copy.cod = this.cod;
        copy.type = this.type;
        copy.pgdir = this.pgdir;
        copy.pgname = this.pgname;
        copy.filename = this.filename;
        copy.data = (com.ibm.ivj.eab.dab.c)this.data.clone();
        return copy;
    }

    /**
     * Removes the row whose PRIMKEY equals the current key; exactly one row must be affected. The
     * field values in memory are left as they were.
     */
    public final void delete() throws DAException {
        MailRecord5 record = this;
        if (!record.L() && record.N()) {
            record.b("delete()", new Object[0]);
            return;
        }
        try {
            if (record.getManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            record.c = record.getManager().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("\"MAILDB\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
            if (record.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (record.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey");
            }
            record.c.setObject(1, record.dataId.getPrimaryKey(), 1);
            int rows = record.c.executeUpdate();
            if (rows == 0) {
                record.c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rows > 1) {
                record.c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            record.c.close();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", e);
        }
        finally {
            DatabaseAccess2.closeQuietly(record.c, null);
            record.c = null;
            super.a(false);
        }
        record.b(false);
        record.e.b("delete()", null);
    }

    /**
     * Two records are equal when their key rows are equal and every column matches. Each field
     * test treats two nulls as equal and one null as unequal. Example: cod null on both sides
     * passes the identity test and is skipped, while cod "A" against null returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MailRecord5)) {
            return false;
        }
        MailRecord5 other = (MailRecord5)obj;
        if (!this.dataId.equals(other.dataId)) {
            return false;
        }
        if (this.cod != other.cod) {
            if (this.cod == null) return false;
            if (other.cod == null) return false;
            if (!this.cod.equals(other.cod)) return false;
        }
        if (this.type != other.type) {
            if (this.type == null) return false;
            if (other.type == null) return false;
            if (!this.type.equals(other.type)) return false;
        }
        if (this.pgdir != other.pgdir) {
            if (this.pgdir == null) return false;
            if (other.pgdir == null) return false;
            if (!this.pgdir.equals(other.pgdir)) return false;
        }
        if (this.pgname != other.pgname) {
            if (this.pgname == null) return false;
            if (other.pgname == null) return false;
            if (!this.pgname.equals(other.pgname)) return false;
        }
        if (this.filename != other.filename) {
            if (this.filename == null) return false;
            if (other.filename == null) return false;
            if (!this.filename.equals(other.filename)) return false;
        }
        // data is compared through its own equals; the reference test first skips that call when
        // both sides hold the same object.
        if (this.data != other.data) {
            if (this.data == null) return false;
            if (other.data == null) return false;
            if (!this.data.equals(other.data)) return false;
        }
        return true;
    }

    public final String getCod() {
        return this.cod;
    }

    /**
     * Picks the connection source in a fixed order: the static manager if set, then the per-record
     * one from M(), then m.c(). A null result makes every database method throw NO_CONNECT_EXIST.
     */
    public final com.ibm.ivj.eab.dab.m getManager() {
        if (manager != null) {
            return manager;
        }
        if (this.M() != null) {
            return this.M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final com.ibm.ivj.eab.dab.c getData() {
        return this.data;
    }

    public final PrimaryKeyRow getDataId() {
        return this.dataId;
    }

    public final String getFilename() {
        return this.filename;
    }

    /**
     * Returns the key row as the superclass's s type; PrimaryKeyRow must be assignable to s for
     * this to compile.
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

    public final String getPrimkey() {
        return this.dataId.getPrimaryKey();
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Always returns true.
     */
    public final boolean o() {
        return true;
    }

    /**
     * True when super.p() or dataId.e() is true; update() refuses to run when this returns false.
     */
    @Override
    public final boolean p() {
        if (super.p()) return true;
        if (this.dataId.e()) return true;
        return false;
    }

    /**
     * Loads COD, TYPE, PGDIR, PGNAME and FILENAME for the current key and copies the DATA column
     * to the path from data.b(). Only the first result row is read. On success b(false) clears the
     * flags, so fetched values count as unchanged, and e.a rather than e.b reports it.
     */
    public final void retrieve() throws DAException {
        MailRecord5 record = this;
        if (!record.L() && record.N()) {
            record.b("retrieve()", new Object[0]);
            return;
        }
        try {
            if (record.getManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            record.c = record.getManager().d().prepareStatement(new StringBuffer().append("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"FILENAME\",             \"DATA\"         FROM ").append(schemaPrefix).append("\"MAILDB\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
            if (record.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (record.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey");
            }
            record.c.setObject(1, record.dataId.getPrimaryKey(), 1);
            ResultSet resultSet = record.c.executeQuery();
            // No matching row throws METHOD_NO_RESULTS after closing the statement.
            if (!resultSet.next()) {
                record.c.close();
                throw new DAException("METHOD_NO_RESULTS");
            }
            // Fields are filled through the assign methods, not the setters, so no changed flag is
            // set. getString already yields null for SQL NULL, and the wasNull branch then assigns
            // null explicitly.
            record.assignCod(resultSet.getString(1));
            if (resultSet.wasNull()) {
                record.assignCod(null);
            }
            record.assignType(resultSet.getString(2));
            if (resultSet.wasNull()) {
                record.assignType(null);
            }
            record.assignPgdir(resultSet.getString(3));
            if (resultSet.wasNull()) {
                record.assignPgdir(null);
            }
            record.assignPgname(resultSet.getString(4));
            if (resultSet.wasNull()) {
                record.assignPgname(null);
            }
            record.assignFilename(resultSet.getString(5));
            if (resultSet.wasNull()) {
                record.assignFilename(null);
            }
            // The stream must be consumed before c is closed, because closing a JDBC statement
            // also closes its ResultSet and any stream read from it.
            InputStream inputStream = resultSet.getBinaryStream(6);
            String fileName = record.data.b();
            try {
                Util.copyStreamToFile(inputStream, fileName);
            }
            catch (Exception exception) {
                record.c.close();
                throw new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(exception.getMessage()));
            }
            record.c.close();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
        }
        finally {
            DatabaseAccess2.closeQuietly(record.c, null);
            record.c = null;
            super.a(false);
        }
        record.b(false);
        record.e.a("retrieve()", null);
    }

    /**
     * Sets all six column flags so the next update statement includes every column.
     */
    private void markAllChanged() {
        int i = 0;
        while (i < this.changed.length) {
            this.changed[i] = true;
            ++i;
        }
    }

    /**
     * Setters do not check length; a value over the limit is stored and rejected only when a write
     * binds it. The order is flag, field, b(true), then d.a with the old and new values.
     */
    public final void setCod(String value) {
        String oldValue = this.cod;
        this.changed[0] = true;
        this.cod = value;
        this.b(true);
        this.d.a("cod", oldValue, value);
    }

    /**
     * A null argument keeps the current data, but it still flags DATA as changed and reports null
     * as the new value.
     */
    public final void setData(com.ibm.ivj.eab.dab.c value) {
        com.ibm.ivj.eab.dab.c oldValue = this.data;
        this.changed[5] = true;
        if (value != null) {
            this.data = value;
        }
        this.b(true);
        this.d.a("data", oldValue, value);
    }

    /**
     * Called only by update(dataId), after the row's key was changed in the database. It swaps in
     * the new key row, hands it to keyHelper, calls b(true), sets every entry of the new row's
     * changedFlags, then reports the "dataId" and "primkey" old and new values through a(String,
     * Object, Object).
     */
    private void setDataId(PrimaryKeyRow primaryKeyRow) throws DAException {
        if (primaryKeyRow == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        PrimaryKeyRow oldId = this.dataId;
        this.dataId = primaryKeyRow;
        this.keyHelper.a(this.dataId);
        this.b(true);
        int i = 0;
        while (i < this.dataId.changedFlags.length) {
            this.dataId.changedFlags[i] = true;
            ++i;
        }
        this.a("dataId", oldId, primaryKeyRow);
        this.a("primkey", oldId.getPrimaryKey(), primaryKeyRow.getPrimaryKey());
    }

    /**
     * Static: replaces the connection source for every MailRecord5 at once. Passing null lets
     * getManager fall back to M().
     */
    public static void setManager(com.ibm.ivj.eab.dab.m connection) {
        MailRecord5.manager = connection;
    }

    public final void setFilename(String value) {
        String oldValue = this.filename;
        this.changed[4] = true;
        this.filename = value;
        this.b(true);
        this.d.a("filename", oldValue, value);
    }

    /**
     * With false, it resets the key row through dataId.b(false) and clears all column flags before
     * forwarding. With true, the flags are left alone and only the superclass is told, so b(true)
     * from one setter never erases another column's flag.
     */
    @Override
    public final void b(boolean modified) {
        if (!modified) {
            this.dataId.b(false);
            int i = 0;
            while (i < this.changed.length) {
                this.changed[i] = false;
                ++i;
            }
        }
        super.b(modified);
    }

    public final void setPgdir(String value) {
        String oldValue = this.pgdir;
        this.changed[2] = true;
        this.pgdir = value;
        this.b(true);
        this.d.a("pgdir", oldValue, value);
    }

    public final void setPgname(String value) {
        String oldValue = this.pgname;
        this.changed[3] = true;
        this.pgname = value;
        this.b(true);
        this.d.a("pgname", oldValue, value);
    }

    /**
     * Changes the key inside the current row object. Unlike setDataId, it leaves the column flags,
     * b and the events untouched.
     */
    public final void setDataIdKey(String primkey) {
        this.dataId.setPrimaryKey(primkey);
    }

    /**
     * Normalises the prefix so it can be put directly before "MAILDB". null and empty give an
     * empty prefix, a value ending in a dot is kept, and anything else gets a dot added. Example:
     * "MAIL" becomes "MAIL.", giving MAIL."MAILDB" in the SQL, while "MAIL." stays as it is.
     */
    public static void setSchemaPrefix(String prefix) {
        if (prefix == null) {
            schemaPrefix = "";
            return;
        }
        if (prefix.equals("")) {
            schemaPrefix = prefix;
            return;
        }
        if (prefix.endsWith(".")) {
            schemaPrefix = prefix;
            return;
        }
        schemaPrefix = new StringBuffer().append(prefix).append(".").toString();
    }

    public final void setType(String value) {
        String oldValue = this.type;
        this.changed[1] = true;
        this.type = value;
        this.b(true);
        this.d.a("type", oldValue, value);
    }

    /**
     * Joins the key, COD, TYPE, PGDIR, PGNAME and FILENAME with dots and ends with a dot; DATA is
     * left out and null fields print as "null". Example: key "K1", cod "A", type "B", pgdir "d",
     * pgname "p", filename "f" gives "K1.A.B.d.p.f.".
     */
    public final String toString() {
        String separator = ".";
        return new StringBuffer().append(this.dataId.getPrimaryKey()).append(separator).append(this.cod).append(separator).append(this.type).append(separator).append(this.pgdir).append(separator).append(this.pgname).append(separator).append(this.filename).append(separator).append("").toString();
    }

    /**
     * Writes only the flagged columns for the current key. It throws NO_CHANGES_MADE when p() is
     * false, and it flags every column first when dataId.e() is true.
     */
    public final void update() throws DAException {
        MailRecord5 record = this;
        if (!record.L() && record.N()) {
            record.b("update()", null);
            return;
        }
        try {
            int index = 1;
            if (record.getManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            // p() is checked before markAllChanged widens the flags, so a record with no edits and
            // a false dataId.e() never reaches the database.
            if (!record.p()) {
                throw new DAException("NO_CHANGES_MADE");
            }
            if (record.dataId.e()) {
                record.markAllChanged();
            }
            // Parameters follow the changed flags in array order, and the key comes last for the
            // WHERE clause. Example: with TYPE and FILENAME flagged, 1 = type, 2 = filename, 3 =
            // key.
            record.c = record.getManager().d().prepareStatement(table.a(schemaPrefix, record.changed));
            if (record.changed[0]) {
                if (record.cod == null) {
                    record.c.setNull(index++, 1);
                } else {
                    if (record.cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    record.c.setObject(index++, record.cod, 1);
                }
            }
            if (record.changed[1]) {
                if (record.type == null) {
                    record.c.setNull(index++, 1);
                } else {
                    if (record.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    record.c.setObject(index++, record.type, 1);
                }
            }
            if (record.changed[2]) {
                if (record.pgdir == null) {
                    record.c.setNull(index++, 12);
                } else {
                    if (record.pgdir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    record.c.setObject(index++, record.pgdir, 12);
                }
            }
            if (record.changed[3]) {
                if (record.pgname == null) {
                    record.c.setNull(index++, 12);
                } else {
                    if (record.pgname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    record.c.setObject(index++, record.pgname, 12);
                }
            }
            if (record.changed[4]) {
                if (record.filename == null) {
                    record.c.setNull(index++, 12);
                } else {
                    if (record.filename.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    record.c.setObject(index++, record.filename, 12);
                }
            }
            if (record.changed[5]) {
                record.c.setBinaryStream(index++, record.data.a(), record.data.c());
            }
            if (record.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (record.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey");
            }
            record.c.setObject(index, record.dataId.getPrimaryKey(), 1);
            int rows = record.c.executeUpdate();
            // A count other than one throws inside the try, and the finally block closes the
            // statement.
            if (rows == 0) {
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rows > 1) {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update() ", e);
        }
        finally {
            try {
                if (record.c != null) {
                    record.c.close();
                }
            }
            catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            }
            record.c = null;
            super.a(false);
        }
        // Reached only when exactly one row changed: the flags are cleared and e.b reports
        // "update()".
        record.b(false);
        record.e.b("update()", null);
    }

    /**
     * Reads the record and then writes its code column back, both statements
     * limited by the given query timeout in seconds.
     */
    public final void retrieveAndUpdate(int timeout) throws DAException {
        // The deferred path passes "retrieve()" to b rather than this method's own name, and it
        // skips both the read and the write.
        if (!this.L() && this.N()) {
            this.b("retrieve()", new Object[0]);
            return;
        }
        try {
            if (this.getManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            // This first half repeats retrieve() with a query timeout added; a failure here throws
            // before the write is tried.
            this.c = this.getManager().d().prepareStatement(new StringBuffer().append("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"FILENAME\",             \"DATA\"         FROM ").append(schemaPrefix).append("\"MAILDB\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
            if (this.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (this.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey");
            }
            this.c.setObject(1, this.dataId.getPrimaryKey(), 1);
            // The JDBC timeout is in seconds. 0 means no limit, and a negative value makes
            // setQueryTimeout throw SQLException, reported as "retrieve() ".
            this.c.setQueryTimeout(timeout);
            ResultSet resultSet = this.c.executeQuery();
            if (!resultSet.next()) {
                this.c.close();
                throw new DAException("METHOD_NO_RESULTS");
            }
            this.assignCod(resultSet.getString(1));
            if (resultSet.wasNull()) {
                this.assignCod(null);
            }
            this.assignType(resultSet.getString(2));
            if (resultSet.wasNull()) {
                this.assignType(null);
            }
            this.assignPgdir(resultSet.getString(3));
            if (resultSet.wasNull()) {
                this.assignPgdir(null);
            }
            this.assignPgname(resultSet.getString(4));
            if (resultSet.wasNull()) {
                this.assignPgname(null);
            }
            this.assignFilename(resultSet.getString(5));
            if (resultSet.wasNull()) {
                this.assignFilename(null);
            }
            InputStream inputStream = resultSet.getBinaryStream(6);
            String fileName = this.data.b();
            try {
                Util.copyStreamToFile(inputStream, fileName);
            }
            catch (Exception exception) {
                this.c.close();
                throw new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(exception.getMessage()));
            }
            this.c.close();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
        }
        finally {
            DatabaseAccess2.closeQuietly(this.c, null);
            this.c = null;
            super.a(false);
        }
        // As in retrieve, b(false) clears the flags and e.a reports the read before the write
        // begins.
        this.b(false);
        this.e.a("retrieve()", null);
        // marks the code column as changed so the update below writes it back
        this.setCod(this.cod);
        try {
            // By this point b(false) has cleared every flag, and setCod has set only changed[0].
            // So only COD is bound: 1 = cod, 2 = key. Nothing here checks dataId.e(), and b(false)
            // is called once the write succeeds, which clears changed[0] again.
            this.c = this.getManager().d().prepareStatement(table.a(schemaPrefix, this.changed));
            int index = 1;
            if (this.changed[0]) {
                if (this.cod == null) {
                    this.c.setNull(index++, 1);
                } else {
                    if (this.cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    this.c.setObject(index++, this.cod, 1);
                }
            }
            if (this.changed[1]) {
                if (this.type == null) {
                    this.c.setNull(index++, 1);
                } else {
                    if (this.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    this.c.setObject(index++, this.type, 1);
                }
            }
            if (this.changed[2]) {
                if (this.pgdir == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.pgdir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    this.c.setObject(index++, this.pgdir, 12);
                }
            }
            if (this.changed[3]) {
                if (this.pgname == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.pgname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    this.c.setObject(index++, this.pgname, 12);
                }
            }
            if (this.changed[4]) {
                if (this.filename == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.filename.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    this.c.setObject(index++, this.filename, 12);
                }
            }
            if (this.changed[5]) {
                this.c.setBinaryStream(index++, this.data.a(), this.data.c());
            }
            if (this.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (this.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey");
            }
            this.c.setObject(index, this.dataId.getPrimaryKey(), 1);
            // The same timeout is set again on the update statement, so each of the two statements
            // has its own limit.
            this.c.setQueryTimeout(timeout);
            this.c.executeUpdate();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update() ", e);
        }
        finally {
            try {
                if (this.c != null) {
                    this.c.close();
                }
            }
            catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            }
            this.c = null;
            super.a(false);
        }
        this.b(false);
    }
}
