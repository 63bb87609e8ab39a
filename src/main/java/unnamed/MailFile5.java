/*
 * Maps one row of the MAILFILE table onto a bean and reads, inserts, updates and deletes that row
 * through JDBC statements. The row is keyed by a PRIMKEY string of at most 10 characters and has
 * six string columns. The column setters record each change in columnModified; update() and
 * update(dataId) write only the flagged columns, while updateAll() and insert() write all six.
 * Most database methods first check L() and N(): when L() is false and N() is true they hand their
 * operation name to b(name, args) and return, and the string dispatcher a(methodName, args) maps
 * those same names back onto the operations. Statements run on the connection chosen by d(), with
 * the table name prefixed by the shared static schemaPrefix, and most successful runs end with
 * b(false), which clears every column flag.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Marked Serializable and Cloneable; clone() is overridden below and builds a new bean through the
 * private constructor instead of calling Object.clone.
 */
public final class MailFile5
        extends com.ibm.ivj.eab.dab.f
        implements Serializable, Cloneable {
    /**
     * Static default shared by every instance: when set through setDefaultConnection, d() returns
     * it ahead of any per-instance connection from M().
     */
    private static com.ibm.ivj.eab.dab.m connection = null;

    /**
     * Prepended verbatim to "MAILFILE" in every statement and passed as the third procedure
     * argument in retrieveViaProcedure; setSchemaPrefix keeps it either empty or ending in a dot.
     */
    private static String schemaPrefix = "";
    /**
     * Holds the PRIMKEY value that every WHERE clause and the INSERT bind; never null, since the
     * constructor falls back to a new key and setDataId rejects null.
     */
    private PrimaryKeyBean5 dataId;
    /**
     * Built in the constructor around dataId and this bean, and given the new key by setDataId;
     * being transient, it is not written out when the bean is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    /**
     * Column values: cod and type are limited to 1 character and bound as CHAR, the other four to
     * 255 characters and bound as VARCHAR; null is bound as SQL NULL of that type.
     */
    private String cod = null;
    private String type = null;
    private String pgdir = null;
    private String pgname = null;
    private String dirname = null;
    private String filename = null;
    /**
     * One change flag per column, index 0 to 5 in the order cod, type, pgdir, pgname, dirname,
     * filename, the same order as the column list in tableMeta. Set by the column setters and
     * markAllModified, cleared by b(false); update() and update(dataId) bind only flagged columns.
     */
    private boolean[] columnModified = new boolean[6];
    /**
     * Describes the table MAILFILE, its key column PRIMKEY and the six data columns. update() and
     * retrieveForUpdate build their UPDATE text with tableMeta.a, and update(dataId) with
     * tableMeta.b, each given the prefix and the current flags.
     */
    private static com.ibm.ivj.eab.dab.q tableMeta =
            new com.ibm.ivj.eab.dab.q("MAILFILE",
                    new String[]{"PRIMKEY"},
                    new String[]{"COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME"},
                    new String[]{"PRIMKEY"}, null);

    /**
     * Starts with an empty key and no connection of its own, so d() falls back to the static
     * default or to m.c().
     */
    public MailFile5() {
        this(null, null);
    }

    /**
     * Starts with an empty key and hands conn to the base class; d() still prefers a static
     * default set with setDefaultConnection over it.
     */
    public MailFile5(com.ibm.ivj.eab.dab.m conn) {
        this(null, conn);
    }

    /**
     * A null key gets a fresh PrimaryKeyBean5. A given key object is used as it is, not copied.
     */
    private MailFile5(PrimaryKeyBean5 key, com.ibm.ivj.eab.dab.m conn) {
        super(conn);

        if (key == null) {
            this.dataId = new PrimaryKeyBean5();
        } else {
            this.dataId = key;
        }
        // The helper is created only after dataId is settled, because it is given that exact key
        // object.
        this.keyHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);

        // All six flags start cleared, so update() and update(dataId) bind no column until a
        // setter runs or dataId.e() returns true, which flags them all.
        this.columnModified[0] = false;
        this.columnModified[1] = false;
        this.columnModified[2] = false;
        this.columnModified[3] = false;
        this.columnModified[4] = false;
        this.columnModified[5] = false;
    }

    // Dispatches the operation named by methodName.
    public final void a(String methodName, Object[] args) throws DAException {
        // Only the six exact names below are recognised; any other name, including one with
        // different spacing, does nothing and returns normally. The first three run the public
        // methods, which do their own L()/N() check; the update forms are written out inline, and
        // only update(dataId) reads args.
        if (methodName.equals("retrieve()")) {
            retrieve();
        } else if (methodName.equals("add()")) {
            insert();
        } else if (methodName.equals("delete()")) {
            delete();
        } else if (methodName.equals("updateAll()")) {
            // Same guard as the other operations: when L() is false and N() is true, the work is
            // handed to b with the operation name and nothing touches the database.
            if (!L() && N()) {
                b("updateAll()", new Object[0]);
                return;
            }

            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Writes all six columns whatever columnModified says, so a column never set on
                // this bean overwrites the row with NULL. Placeholders 1 to 6 are the columns in
                // tableMeta order, and 7 is the key.
                this.c =
                        d().d().prepareStatement("UPDATE " + schemaPrefix +
                                "\"MAILFILE\" SET "

                                +
                                "                   \"COD\" = ?, "

                                +
                                "                   \"TYPE\" = ?, "

                                +
                                "                   \"PGDIR\" = ?, "

                                +
                                "                   \"PGNAME\" = ?, "

                                +
                                "                   \"DIRNAME\" = ?, "

                                +
                                "                   \"FILENAME\" = ?"

                                +
                                "         WHERE "

                                +
                                "             \"PRIMKEY\" = ? ");

                // Types 1 and 12 are java.sql.Types.CHAR and VARCHAR. Length checks fail before
                // execution: a cod of "AB" (length 2 > 1) throws INVALID_LENGTH naming cod, and
                // the half-bound statement is dropped in the finally block.
                if (this.cod == null) {
                    this.c.setNull(1, 1);
                } else {
                    if (this.cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    this.c.setObject(1, this.cod, 1);
                }

                if (this.type == null) {
                    this.c.setNull(2, 1);
                } else {
                    if (this.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    this.c.setObject(2, this.type, 1);
                }

                if (this.pgdir == null) {
                    this.c.setNull(3, 12);
                } else {
                    if (this.pgdir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    this.c.setObject(3, this.pgdir, 12);
                }

                if (this.pgname == null) {
                    this.c.setNull(4, 12);
                } else {
                    if (this.pgname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    this.c.setObject(4, this.pgname, 12);
                }

                if (this.dirname == null) {
                    this.c.setNull(5, 12);
                } else {
                    if (this.dirname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname");
                    }
                    this.c.setObject(5, this.dirname, 12);
                }

                if (this.filename == null) {
                    this.c.setNull(6, 12);
                } else {
                    if (this.filename.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    this.c.setObject(6, this.filename, 12);
                }
                // The key is checked after the columns but is always bound at placeholder 7; a
                // null key or one longer than 10 characters stops the update.
                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(7, this.dataId.getPrimaryKey(), 1);

                // Exactly one row must change: 0 means no row has this key, and more than 1 means
                // PRIMKEY matched several rows; both cases close the statement and throw.
                int j = this.c.executeUpdate();
                if (j == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (j > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                this.c.close();
            } catch (SQLException ex) {
                // SQL failures are wrapped with the operation name, so callers see only
                // DAException.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
            } finally {
                // Runs on every exit, including the DAException throws above, so c is always reset
                // to null and super.a(false) always runs.
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            // Reached only on success. b(false) clears the column flags and passes false to
            // dataId.b, then e.b is called with the operation name.
            b(false);
            this.e.b("updateAll()", null);
        } else if (methodName.equals("update(dataId)")) {
            // args[0] must hold the new PrimaryKeyBean5. A null args array or an element of another
            // type fails here, before any other check runs.
            PrimaryKeyBean5 key = (PrimaryKeyBean5) args[0];
            // args[0] has already been cast, so the delegated call carries the same key object.
            if (!L() && N()) {
                b("update(dataId)", new Object[]{key});
                return;
            }

            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // A null key is rejected before any statement is prepared, so nothing is bound or
                // executed.
                if (key == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }

                // When dataId.e() returns true every column is flagged, so all six are written
                // along with the key change.
                if (this.dataId.e()) {
                    markAllModified();
                }

                // Whatever text tableMeta.b returns has its placeholders filled in a fixed order:
                // the new key first, then one per flagged column in index order, then the current
                // key last.
                this.c =
                        d().d().prepareStatement(tableMeta.b(schemaPrefix,
                                this.columnModified));

                // i tracks the next placeholder. For example, with only pgname (index 3) flagged,
                // the new key goes to 1, pgname to 2 and the current key to 3.
                int i = 1;

                // The new key obeys the same rule as the stored one: not null and at most 10
                // characters.
                if (key.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (key.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(i++, key.getPrimaryKey(), 1);

                if (this.columnModified[0]) {
                    if (this.cod == null) {
                        this.c.setNull(i++, 1);
                    } else {
                        if (this.cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        this.c.setObject(i++, this.cod, 1);
                    }
                }
                if (this.columnModified[1]) {
                    if (this.type == null) {
                        this.c.setNull(i++, 1);
                    } else {
                        if (this.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        this.c.setObject(i++, this.type, 1);
                    }
                }
                if (this.columnModified[2]) {
                    if (this.pgdir == null) {
                        this.c.setNull(i++, 12);
                    } else {
                        if (this.pgdir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        this.c.setObject(i++, this.pgdir, 12);
                    }
                }
                if (this.columnModified[3]) {
                    if (this.pgname == null) {
                        this.c.setNull(i++, 12);
                    } else {
                        if (this.pgname.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        this.c.setObject(i++, this.pgname, 12);
                    }
                }
                if (this.columnModified[4]) {
                    if (this.dirname == null) {
                        this.c.setNull(i++, 12);
                    } else {
                        if (this.dirname.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "dirname");
                        }
                        this.c.setObject(i++, this.dirname, 12);
                    }
                }
                if (this.columnModified[5]) {
                    if (this.filename == null) {
                        this.c.setNull(i++, 12);
                    } else {
                        if (this.filename.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        this.c.setObject(i++, this.filename, 12);
                    }
                }
                // The current key fills the last placeholder, the one that selects the row being
                // rekeyed.
                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(i, this.dataId.getPrimaryKey(), 1);

                // Unlike updateAll, a wrong row count here leaves the statement open until the
                // finally block closes it.
                int j = this.c.executeUpdate();
                if (j == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (j > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                // Only after exactly one row changed does the bean adopt the new key; a failure
                // anywhere above leaves dataId as it was.
                setDataId(key);
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
            } finally {
                // Closing can itself throw, and that DAException then replaces whatever exception
                // was already leaving the try block.
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException ex2) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex2);
                }
                this.c = null;
                super.a(false);
            }
            // b(false) runs after setDataId's b(true), so the bean ends with every column flag
            // cleared.
            b(false);
            this.e.b("update(dataId)", null);
        } else if (methodName.equals("update()")) {
            // The guard is written the other way round here: the work runs directly when L() is
            // true or N() is false; otherwise the else branch delegates, passing a null args array
            // rather than an empty one.
            if (L() || !N()) {
                try {
                    if (d() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    // p() is true when super.p() or dataId.e() is true; when neither holds, the
                    // call fails with NO_CHANGES_MADE before any statement is prepared.
                    if (!p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    }

                    if (this.dataId.e()) {
                        markAllModified();
                    }

                    // Placeholders in the text from tableMeta.a are filled with the flagged
                    // columns in index order, then the key. For example, with cod and filename
                    // flagged, cod goes to 1, filename to 2 and the key to 3.
                    this.c = d().d().prepareStatement(tableMeta.a(schemaPrefix, this.columnModified));

                    int i = 1;
                    if (this.columnModified[0]) {
                        if (this.cod == null) {
                            this.c.setNull(i++, 1);
                        } else {
                            if (this.cod.length() > 1) {
                                throw new DAException("INVALID_LENGTH", "cod");
                            }

                            this.c.setObject(i++, this.cod, 1);
                        }

                    }

                    if (this.columnModified[1]) {
                        if (this.type == null) {
                            this.c.setNull(i++, 1);
                        } else {
                            if (this.type.length() > 1) {
                                throw new DAException("INVALID_LENGTH", "type");
                            }

                            this.c.setObject(i++, this.type, 1);
                        }

                    }

                    if (this.columnModified[2]) {
                        if (this.pgdir == null) {
                            this.c.setNull(i++, 12);
                        } else {
                            if (this.pgdir.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "pgdir");
                            }

                            this.c.setObject(i++, this.pgdir, 12);
                        }

                    }

                    if (this.columnModified[3]) {
                        if (this.pgname == null) {
                            this.c.setNull(i++, 12);
                        } else {
                            if (this.pgname.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "pgname");
                            }

                            this.c.setObject(i++, this.pgname, 12);
                        }

                    }

                    if (this.columnModified[4]) {
                        if (this.dirname == null) {
                            this.c.setNull(i++, 12);
                        } else {
                            if (this.dirname.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "dirname");
                            }

                            this.c.setObject(i++, this.dirname, 12);
                        }

                    }

                    if (this.columnModified[5]) {
                        if (this.filename == null) {
                            this.c.setNull(i++, 12);
                        } else {
                            if (this.filename.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "filename");
                            }

                            this.c.setObject(i++, this.filename, 12);
                        }

                    }

                    // The key must be valid even when few columns are flagged, because it selects
                    // the row.
                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }
                    if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    }
                    this.c.setObject(i, this.dataId.getPrimaryKey(), 1);


                    int j = this.c.executeUpdate();
                    if (j == 0) {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (j > 1) {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", ex);
                } finally {
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (SQLException ex1) {
                        throw new DAException("ERROR_IN_METHOD", "update() ", ex1);
                    }
                    this.c = null;
                    super.a(false);
                }
                // Reached only on success, so after a failure the flags stay set and a retry
                // writes the same columns.
                b(false);
                this.e.b("update()", null);
            } else {
                b("update()", null);
            }
        }
    }

    protected final void a(boolean busy) {
        // Forwards unchanged to the base class; the database methods here call super.a(false)
        // directly in their finally blocks instead.
        super.a(busy);
    }

    /**
     * Used when loading a row: assigns the value and, when the inherited f is true, also passes
     * the field name with the old and new values to d.a. Unlike setCod, it neither flags
     * columnModified nor calls b(true), so loaded values are not counted as changes; the other
     * store methods follow the same pattern.
     */
    private void storeCod(String value) {
        if (this.f) {
            String str = this.cod;
            this.cod = value;
            this.d.a("cod", str, value);
        } else {
            this.cod = value;
        }
    }

    private void storeDirname(String value) {
        if (this.f) {
            String str = this.dirname;
            this.dirname = value;
            this.d.a("dirname", str, value);
        } else {
            this.dirname = value;
        }
    }

    private void storeFilename(String value) {
        if (this.f) {
            String str = this.filename;
            this.filename = value;
            this.d.a("filename", str, value);
        } else {
            this.filename = value;
        }
    }

    private void storePgdir(String value) {
        if (this.f) {
            String str = this.pgdir;
            this.pgdir = value;
            this.d.a("pgdir", str, value);
        } else {
            this.pgdir = value;
        }
    }

    private void storePgname(String value) {
        if (this.f) {
            String str = this.pgname;
            this.pgname = value;
            this.d.a("pgname", str, value);
        } else {
            this.pgname = value;
        }
    }

    private void storeType(String value) {
        if (this.f) {
            String str = this.type;
            this.type = value;
            this.d.a("type", str, value);
        } else {
            this.type = value;
        }
    }

    /**
     * Inserts a new row with the current key and all six column values, with null columns as SQL
     * NULL. Any DAException or other throwable from inside is passed on unchanged by rethrow, so
     * callers receive it even though the method declares no checked exception.
     */
    public final void insert() {
        try {
            if (!L() && N()) {
                b("add()", new Object[0]);
                return;
            }

            try {
                if (d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Here the key is placeholder 1 and the columns follow at 2 to 7, the reverse of
                // the UPDATE statements, where the key comes last.
                this.c = d().d().prepareStatement("INSERT INTO "

                        + schemaPrefix +
                        "\"MAILFILE\" ("

                        +
                        "                   \"PRIMKEY\","

                        +
                        "                   \"COD\","

                        +
                        "                   \"TYPE\","

                        +
                        "                   \"PGDIR\","

                        +
                        "                   \"PGNAME\","

                        +
                        "                   \"DIRNAME\","

                        +
                        "                   \"FILENAME\" )"

                        +
                        "           VALUES (?,"

                        +
                        "                   ?,"

                        +
                        "                   ?,"

                        +
                        "                   ?,"

                        +
                        "                   ?,"

                        +
                        "                   ?,"

                        +
                        "                   ?) ");

                // A null or over-long key fails before execution; an SQLException raised by the
                // database, such as one for a rejected key, is wrapped below.
                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(1, this.dataId.getPrimaryKey(), 1);

                if (this.cod == null) {
                    this.c.setNull(2, 1);
                } else {
                    if (this.cod.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "cod");
                    }
                    this.c.setObject(2, this.cod, 1);
                }

                if (this.type == null) {
                    this.c.setNull(3, 1);
                } else {
                    if (this.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }
                    this.c.setObject(3, this.type, 1);
                }

                if (this.pgdir == null) {
                    this.c.setNull(4, 12);
                } else {
                    if (this.pgdir.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    }
                    this.c.setObject(4, this.pgdir, 12);
                }

                if (this.pgname == null) {
                    this.c.setNull(5, 12);
                } else {
                    if (this.pgname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    }
                    this.c.setObject(5, this.pgname, 12);
                }

                if (this.dirname == null) {
                    this.c.setNull(6, 12);
                } else {
                    if (this.dirname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname");
                    }
                    this.c.setObject(6, this.dirname, 12);
                }

                if (this.filename == null) {
                    this.c.setNull(7, 12);
                } else {
                    if (this.filename.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    this.c.setObject(7, this.filename, 12);
                }

                // A row count of 0, or of more than 1, is treated as failure.
                int j = this.c.executeUpdate();
                if (j == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (j > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException ex) {
                // The tag "add() " matches the name the dispatcher and the delegation use for this
                // operation.
                throw new DAException("ERROR_IN_METHOD", "add() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            // Flags are cleared only after a successful insert.
            b(false);
            this.e.b("add()", null);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public final Object clone() {
        // The copy gets dataId.clone() as its key and M() as its connection, so a static default
        // from setDefaultConnection is not stored in the copy but still wins through d(). Column
        // strings are shared references, and every column flag starts cleared in the copy.
        MailFile5 newBean = new MailFile5((PrimaryKeyBean5) this.dataId.clone(), M());

        newBean.cod = this.cod;
        newBean.type = this.type;
        newBean.pgdir = this.pgdir;
        newBean.pgname = this.pgname;
        newBean.dirname = this.dirname;
        newBean.filename = this.filename;

        return newBean;
    }

    /**
     * Deletes the row whose PRIMKEY equals the current key; exactly one row must go, and the bean
     * keeps its field values afterwards.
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

                this.c = d().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"MAILFILE\" WHERE "

                        +
                        "             \"PRIMKEY\" = ? ");
                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(1, this.dataId.getPrimaryKey(), 1);

                int j = this.c.executeUpdate();
                if (j == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (j > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            // b(false) is reached only when exactly one row was deleted.
            b(false);
            this.e.b("delete()", null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Equal when the other object is a MailFile5 with an equal dataId and the same six column
     * values; two nulls count as equal, but null against a value does not. Change flags and
     * connection are ignored. For example, beans with key "K1" and cod "A" versus cod null differ
     * at the cod check.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof MailFile5)) {
            return false;
        }
        MailFile5 pojo = (MailFile5) obj;

        if (!this.dataId.equals(pojo.dataId)) {
            return false;
        }

        // The reference check first covers both-null and identical strings; the null tests that
        // follow keep equals from being called on null.
        if (this.cod != pojo.cod) {
            if ((this.cod == null) || (pojo.cod == null)) {
                return false;
            }
            if (!this.cod.equals(pojo.cod)) {
                return false;
            }
        }
        if (this.type != pojo.type) {
            if ((this.type == null) || (pojo.type == null)) {
                return false;
            }
            if (!this.type.equals(pojo.type)) {
                return false;
            }
        }
        if (this.pgdir != pojo.pgdir) {
            if ((this.pgdir == null) || (pojo.pgdir == null)) {
                return false;
            }
            if (!this.pgdir.equals(pojo.pgdir)) {
                return false;
            }
        }
        if (this.pgname != pojo.pgname) {
            if ((this.pgname == null) || (pojo.pgname == null)) {
                return false;
            }
            if (!this.pgname.equals(pojo.pgname)) {
                return false;
            }
        }
        if (this.dirname != pojo.dirname) {
            if ((this.dirname == null) || (pojo.dirname == null)) {
                return false;
            }
            if (!this.dirname.equals(pojo.dirname)) {
                return false;
            }
        }
        if (this.filename != pojo.filename) {
            if ((this.filename == null) || (pojo.filename == null)) {
                return false;
            }
            if (!this.filename.equals(pojo.filename)) {
                return false;
            }
        }
        return true;
    }

    public final String getCod() {
        return this.cod;
    }

    /**
     * Picks the connection in fixed priority: the static default from setDefaultConnection, then
     * M(), then m.c(). Because the default is static, setting it redirects every MailFile5
     * instance, including ones built with their own connection.
     */
    public final com.ibm.ivj.eab.dab.m d() {
        if (connection != null) {
            return connection;
        }
        if (M() != null) {
            return M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getDirname() {
        return this.dirname;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        // Returns the key object itself, typed as s, so changes made through it affect this bean's
        // key.
        return this.dataId;
    }

    public final String getPgdir() {
        return this.pgdir;
    }

    public final String getPgname() {
        return this.pgname;
    }

    public final String getPrimkey() {
        // Read through dataId; there is no separate primkey field.
        return this.dataId.getPrimaryKey();
    }

    public final String getType() {
        return this.type;
    }

    public final boolean o() {
        return true;
    }

    public final boolean p() {
        // Counts a change reported by dataId.e() as well as whatever super.p() reports; update()
        // relies on this to reject calls with nothing to write.
        if ((super.p()) || (this.dataId.e())) {
            return true;
        }
        return false;
    }

    /**
     * Loads the six columns of the row with the current key through the store methods, so they are
     * not flagged as changed. A missing row gives METHOD_NO_RESULTS, and if the key matched
     * several rows only the first is read.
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

                this.c = d().d().prepareStatement("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\"         FROM "

                        + schemaPrefix + "\"MAILFILE\" WHERE "

                        +
                        "             \"PRIMKEY\" = ? ");

                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c.setObject(1, this.dataId.getPrimaryKey(), 1);

                ResultSet resultSet = this.c.executeQuery();
                // Fields are assigned only after a row is found, so a missing row leaves every
                // previous value in place.
                if (!resultSet.next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // A SQL NULL column is stored once as getString returned it and then again as
                // null, so the store method and its d.a call can run twice for one column.
                storeCod(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    storeCod(null);
                }
                storeType(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    storeType(null);
                }
                storePgdir(resultSet.getString(3));
                if (resultSet.wasNull()) {
                    storePgdir(null);
                }
                storePgname(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    storePgname(null);
                }
                storeDirname(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    storeDirname(null);
                }
                storeFilename(resultSet.getString(6));
                if (resultSet.wasNull()) {
                    storeFilename(null);
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            b(false);
            // Success ends with e.a, where the write methods call e.b.
            this.e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Flags all six columns; called when dataId.e() is true before a partial update.
     */
    private void markAllModified() {
        for (int i = 0; i < this.columnModified.length; i++) {
            this.columnModified[i] = true;
        }
    }

    /**
     * Keeps the old value, flags column 0, assigns, calls b(true), then passes name, old and new
     * to d.a. Setting the same value still flags the column, which retrieveForUpdate relies on.
     */
    public final void setCod(String value) {
        String str = this.cod;
        this.columnModified[0] = true;
        this.cod = value;
        b(true);
        this.d.a("cod", str, value);
    }

    /**
     * Swaps in the new key after update(dataId) succeeds: tells keyHelper, calls b(true), sets
     * every entry of the new key's changed array to true, then passes the old and new key objects
     * and the old and new PRIMKEY strings to a. Null is rejected here as well, even though the
     * dispatcher already checked it.
     */
    private void setDataId(PrimaryKeyBean5 newId) throws DAException {
        if (newId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }

        PrimaryKeyBean5 oldId = this.dataId;
        this.dataId = newId;
        this.keyHelper.a(this.dataId);
        b(true);

        for (int i = 0; i < this.dataId.changed.length; i++) {
            this.dataId.changed[i] = true;
        }

        a("dataId", oldId, newId);
        a("primkey", oldId.getPrimaryKey(), newId.getPrimaryKey());
    }

    /**
     * Static and shared: affects d() for every instance from the next call on; passing null
     * restores the fallback to M() and then m.c().
     */
    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m conn) {
        connection = conn;
    }

    public final void setDirname(String value) {
        String str = this.dirname;
        this.columnModified[4] = true;
        this.dirname = value;
        b(true);
        this.d.a("dirname", str, value);
    }

    public final void setFilename(String value) {
        String str = this.filename;
        this.columnModified[5] = true;
        this.filename = value;
        b(true);
        this.d.a("filename", str, value);
    }

    /**
     * With false, it also passes false to dataId.b and clears all six column flags before the base
     * class is told; with true, it only reaches the base class, which is why the setters flag
     * their own column first.
     */
    public final void b(boolean modified) {
        if (!modified) {
            this.dataId.b(false);

            for (int i = 0; i < this.columnModified.length; i++) {
                this.columnModified[i] = false;
            }
        }
        super.b(modified);
    }

    public final void setPgdir(String value) {
        String str = this.pgdir;
        this.columnModified[2] = true;
        this.pgdir = value;
        b(true);
        this.d.a("pgdir", str, value);
    }

    public final void setPgname(String value) {
        String str = this.pgname;
        this.columnModified[3] = true;
        this.pgname = value;
        b(true);
        this.d.a("pgname", str, value);
    }

    public final void setPrimkey(String value) {
        // Changes the key inside the current dataId object without flagging columns or calling
        // b(true); it changes which row later retrieve, delete and updateAll calls address.
        this.dataId.setPrimaryKey(value);
    }

    public static void setSchemaPrefix(String prefix) {
        // Normalises to empty or dot-terminated: null gives "", "APP." stays as it is, and "APP"
        // becomes "APP.", so the table reads APP."MAILFILE". Shared by all instances and read each
        // time a statement is prepared.
        if (prefix == null) {
            schemaPrefix = "";
        } else if ((prefix.equals("")) || (prefix.endsWith("."))) {
            schemaPrefix = prefix;
        } else {
            schemaPrefix = prefix + ".";
        }
    }

    public final void setType(String value) {
        String str = this.type;
        this.columnModified[1] = true;
        this.type = value;
        b(true);
        this.d.a("type", str, value);
    }

    /**
     * Joins the key and the six columns with dots, in table order, with null parts printed as
     * "null"; for example, key "K1", cod "A" and the rest null give
     * "K1.A.null.null.null.null.null".
     */
    public final String toString() {
        String str = ".";
        MailFile5 pojo = this;
        StringBuffer buffer = new StringBuffer();

        return buffer.append(pojo.dataId.getPrimaryKey()).append(str).append(pojo.cod).append(str).append(pojo.type).append(str).append(pojo.pgdir).append(str).append(pojo.pgname).append(str).append(pojo.dirname).append(str).append(pojo.filename).toString();
    }

    /**
     * Fills the six columns from the first row returned by the stored procedure MAILFILEUPRET,
     * called with transactionType, the current key and the schema prefix. Unlike retrieve, it
     * skips the L()/N() check and the key checks, uses a local statement instead of c, and never
     * calls b(false) or e.a.
     */
    public final void retrieveViaProcedure(int transactionType)
    {
        try
        {
            MailFile5 pojo = this;
            CallableStatement callableStatement = null;
            try
            {
                if (pojo.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Placeholder order is transactionType at 1, key at 2 and prefix at 3; the
                // bindings below are set out of order but land in those positions.
                callableStatement = pojo.d().d().prepareCall("Call " + schemaPrefix + "\"MAILFILEUPRET\"(?,?,?) ");
                callableStatement.setString(2, pojo.dataId.getPrimaryKey());
                callableStatement.setInt(1, transactionType);
                callableStatement.setString(3, schemaPrefix);
                // execute() returns false when the first result is an update count rather than a
                // result set, and that case is treated as no results.
                if (!callableStatement.execute()) {
                    throw new DAException("METHOD_NO_RESULTS");
                }
                ResultSet resultSet = callableStatement.getResultSet();
                // Only the first row is read; any further rows are ignored.
                if (!resultSet.next())
                {
                    callableStatement.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                pojo.storeCod(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    pojo.storeCod(null);
                }
                pojo.storeType(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    pojo.storeType(null);
                }
                pojo.storePgdir(resultSet.getString(3));
                if (resultSet.wasNull()) {
                    pojo.storePgdir(null);
                }
                pojo.storePgname(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    pojo.storePgname(null);
                }
                pojo.storeDirname(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    pojo.storeDirname(null);
                }
                pojo.storeFilename(resultSet.getString(6));
                if (resultSet.wasNull()) {
                    pojo.storeFilename(null);
                }
                callableStatement.close();
            }
            catch (SQLException ex)
            {
                // Failures here carry the same "retrieve() " tag as retrieve itself.
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            }
            finally
            {
                // Runs on every path; c and the flags are left untouched by this method.
                DatabaseAccess2.closeQuietly(callableStatement, null);
            }
            return;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the row with SELECT ... FOR UPDATE, then writes cod back with a second statement, both
     * using queryTimeout as the JDBC timeout in seconds. The L()/N() delegation uses the name
     * "retrieve()", so a delegated call never reaches the write-back step.
     */
    public final void retrieveForUpdate(int queryTimeout)
    {
        try
        {
            MailFile5 pojo = this;
            if (!pojo.L() && pojo.N())
            {
                pojo.b("retrieve()", new Object[0]);
                return;
            }
            try
            {
                if (pojo.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Same query as retrieve(), with FOR UPDATE appended.
                pojo.c = pojo.d().d().prepareStatement("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\"         FROM " + schemaPrefix + "\"MAILFILE\" WHERE " + "             \"PRIMKEY\" = ?  FOR UPDATE ");
                if (pojo.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (pojo.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                pojo.c.setObject(1, pojo.dataId.getPrimaryKey(), 1);

                // A timeout of 0 means no limit under JDBC.
                pojo.c.setQueryTimeout(queryTimeout);
                ResultSet resultSet = pojo.c.executeQuery();
                if (!resultSet.next())
                {
                    pojo.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                pojo.storeCod(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    pojo.storeCod(null);
                }
                pojo.storeType(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    pojo.storeType(null);
                }
                pojo.storePgdir(resultSet.getString(3));
                if (resultSet.wasNull()) {
                    pojo.storePgdir(null);
                }
                pojo.storePgname(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    pojo.storePgname(null);
                }
                pojo.storeDirname(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    pojo.storeDirname(null);
                }
                pojo.storeFilename(resultSet.getString(6));
                if (resultSet.wasNull()) {
                    pojo.storeFilename(null);
                }
                pojo.c.close();
            }
            catch (SQLException ex1)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex1);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(pojo.c, null);
                pojo.c = null;
                super.a(false);
            }
            // b(false) clears every flag before the write-back, so the flag that setCod sets next
            // is the only one.
            pojo.b(false);
            pojo.e.a("retrieve()", null);
            pojo = this;

            // Mark cod as changed so the selected row is written back.
            pojo.setCod(pojo.cod);
            // With only column 0 flagged, the text from tableMeta.a gets cod at placeholder 1 and
            // the key at 2.
            try
            {
                pojo.c = pojo.d().d().prepareStatement(tableMeta.a(schemaPrefix, pojo.columnModified));
                int i = 1;
                if (pojo.columnModified[0])
                {
                    if (pojo.cod == null) {
                        pojo.c.setNull(i++, 1);
                    } else {
                        if (pojo.cod.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        pojo.c.setObject(i++, pojo.cod, 1);
                    }
                }
                if (pojo.columnModified[1])
                {
                    if (pojo.type == null) {
                        pojo.c.setNull(i++, 1);
                    } else {
                        if (pojo.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        pojo.c.setObject(i++, pojo.type, 1);
                    }
                }
                if (pojo.columnModified[2])
                {
                    if (pojo.pgdir == null) {
                        pojo.c.setNull(i++, 12);
                    } else {
                        if (pojo.pgdir.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        }
                        pojo.c.setObject(i++, pojo.pgdir, 12);
                    }
                }
                if (pojo.columnModified[3])
                {
                    if (pojo.pgname == null) {
                        pojo.c.setNull(i++, 12);
                    } else {
                        if (pojo.pgname.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "pgname");
                        }
                        pojo.c.setObject(i++, pojo.pgname, 12);
                    }
                }
                if (pojo.columnModified[4])
                {
                    if (pojo.dirname == null) {
                        pojo.c.setNull(i++, 12);
                    } else {
                        if (pojo.dirname.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "dirname");
                        }
                        pojo.c.setObject(i++, pojo.dirname, 12);
                    }
                }
                if (pojo.columnModified[5])
                {
                    if (pojo.filename == null) {
                        pojo.c.setNull(i++, 12);
                    } else {
                        if (pojo.filename.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "filename");
                        }
                        pojo.c.setObject(i++, pojo.filename, 12);
                    }
                }
                if (pojo.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (pojo.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                pojo.c.setObject(i, pojo.dataId.getPrimaryKey(), 1);


                pojo.c.setQueryTimeout(queryTimeout);


                // The row count is not checked here, unlike update(), so zero affected rows still
                // counts as success.
                pojo.c.executeUpdate();
            }
            catch (SQLException ex2)
            {
                // Write-back failures are tagged "update() ", while read failures above are tagged
                // "retrieve() ".
                throw new DAException("ERROR_IN_METHOD", "update() ", ex2);
            }
            finally
            {
                try
                {
                    if (pojo.c != null) {
                        pojo.c.close();
                    }
                }
                catch (SQLException ex3)
                {
                    throw new DAException("ERROR_IN_METHOD", "update() ", ex3);
                }
                pojo.c = null;
                super.a(false);
            }
            // Ends the same way as update(): b(false), then e.b with "update()".
            pojo.b(false);
            pojo.e.b("update()", null);
            return;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the unchecked cast does nothing
        // at run time, so the original throwable, checked or not, leaves this method unchanged.
        throw (T) thrown;
    }
}
