/*
 * Maps one row of the PRGNAME table to a bean and runs its insert, select, update and delete
 * statements through JDBC. The row is keyed by CONFIGNAME and EXTENSION, held in a FileTypeConfig,
 * and carries DIRECTORYNAME, FILENAME and NICON. Public setters record which data columns changed
 * in changedFlags, and update() writes only those; the store methods used when loading leave the
 * flags alone. Each database method prepares its statement into the inherited field c, checks null
 * and length limits before binding, and requires exactly one affected row. In a finally block it
 * closes c, clears it and calls super.a(false). Connections come from getConnection, where the
 * static defaultManager takes precedence, and the static schemaPrefix is placed before the table
 * name in every statement.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class ProgramConfig extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Shared by every instance; when set, getConnection returns it instead of the bean's own
     * connection, so setting it reroutes every ProgramConfig statement.
     */
    private static com.ibm.ivj.eab.dab.m defaultManager = null;
    /**
     * Placed directly before the quoted table name in each SQL string; setSchemaPrefix keeps it
     * either empty or ending in a dot, so "app" yields app."PRGNAME".
     */
    private static String schemaPrefix = "";
    /**
     * Holds the key columns; getConfigName and getExtension read through it, and update(dataId)
     * replaces it only after the row was rewritten.
     */
    private FileTypeConfig dataId;
    /**
     * Transient, so default serialization leaves it out; setDataId rebinds it to each new key
     * object.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHandler;
    private String directoryName = null;
    private String fileName = null;
    private short nicon = 0;
    /**
     * One flag per data column, in the order DIRECTORYNAME, FILENAME, NICON. The public setters
     * raise them, b(false) clears them, and update() binds only flagged columns, so the three
     * indexes must keep this order.
     */
    boolean[] changedFlags = { false, false, false };
    /**
     * Describes PRGNAME with CONFIGNAME and EXTENSION as key columns and the three data columns in
     * changedFlags order. update() and update(dataId) get their UPDATE text from it, built from
     * the schema prefix and the current flags.
     */
    static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q(
            "PRGNAME", new String[] { "CONFIGNAME", "EXTENSION" },
            new String[] { "DIRECTORYNAME", "FILENAME", "NICON" },
            new String[] { "CONFIGNAME", "EXTENSION" }, null);

    public ProgramConfig() {
        this(null, null);
    }

    public ProgramConfig(com.ibm.ivj.eab.dab.m databaseConnection) {
        this(null, databaseConnection);
    }

    /**
     * Both public constructors end here; a null key object is replaced by an empty FileTypeConfig,
     * and setDataId refuses null, so dataId is never null.
     */
    private ProgramConfig(FileTypeConfig dataIdObject,
            com.ibm.ivj.eab.dab.m databaseConnection) {
        super(databaseConnection);
        if (dataIdObject == null) {
            dataId = new FileTypeConfig();
        } else {
            dataId = dataIdObject;
        }
        // The handler receives both the key object and this bean.
        dataIdHandler = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    // Runs the operation named by methodName; queued operations come back through here.
    public final void a(java.lang.String methodName, java.lang.Object[] arguments) throws DAException {
        // Names are compared exactly, parentheses included; a name that matches none of the
        // branches falls through and does nothing.
        if (methodName.equals("retrieve()")) {
            retrieve();
            return;
        }
        if (methodName.equals("add()")) {
            insert();
            return;
        }
        if (methodName.equals("delete()")) {
            delete();
            return;
        }
        // Sets all three data columns regardless of changedFlags and matches the row by the
        // current dataId.
        if (methodName.equals("updateAll()")) {
            final ProgramConfig reference1 = this;
            // When L() is false and N() is true, the work is handed to b under this same name with
            // no arguments, and nothing is sent to the database.
            if (!reference1.L() && reference1.N()) {
                reference1.b("updateAll()", new Object[0]);
            } else {
                try {
                    if (reference1.getConnection() == null) {
                        throw new DAException(
                                "NO_CONNECT_EXIST");
                    }
                    // Placeholders are 1 DIRECTORYNAME, 2 FILENAME, 3 NICON, 4 CONFIGNAME and 5
                    // EXTENSION; the bindings below follow that order.
                    reference1.c = reference1.getConnection()
                            .d()
                            .prepareStatement(
                                    ("" + "UPDATE "
                                            + ProgramConfig.schemaPrefix
                                            + "\"PRGNAME\" SET " + "                   "
                                            + "\"DIRECTORYNAME\" = ?, " + "                   "
                                            + "\"FILENAME\" = ?, " + "                   "
                                            + "\"NICON\" = ?" + "         WHERE " + "             "
                                            + "\"CONFIGNAME\" = ? AND " + "             "
                                            + "\"EXTENSION\" = ? ").toString());
                    ProgramConfig reference3 = reference1;
                    // DIRECTORYNAME is the only nullable data column: null is bound as SQL NULL of
                    // type VARCHAR (12), while FILENAME and both key parts reject null with
                    // COLUMN_NOT_NULLABLE.
                    if (reference1.directoryName == null) {
                        reference1.c.setNull(1, 12);
                    } else {
                        ProgramConfig reference4 = reference1;
                        if (reference1.directoryName.length() > 255) {
                            throw new DAException(
                                    "INVALID_LENGTH", "directoryname");
                        }
                        final PreparedStatement preparedStatement = reference1.c;
                        ProgramConfig reference5 = reference1;
                        preparedStatement.setObject(1, reference1.directoryName, 12);
                    }
                    ProgramConfig reference4 = reference1;
                    if (reference1.fileName == null) {
                        throw new DAException(
                                "COLUMN_NOT_NULLABLE", "filename");
                    }
                    ProgramConfig reference5 = reference1;
                    if (reference1.fileName.length() > 255) {
                        throw new DAException(
                                "INVALID_LENGTH", "filename");
                    }
                    PreparedStatement preparedStatement = reference1.c;
                    ProgramConfig reference6 = reference1;
                    preparedStatement.setObject(2, reference1.fileName, 12);
                    preparedStatement = reference1.c;
                    ProgramConfig reference7 = reference1;
                    // The short is widened to long for binding, so a value such as -3 arrives
                    // unchanged.
                    preparedStatement.setLong(3, new Integer(reference1.nicon)
                            .longValue());
                    ProgramConfig reference8 = reference1;
                    // A null or too long key part aborts here before executeUpdate, and the
                    // finally block still releases c.
                    if (reference1.dataId.getConfigName() == null) {
                        throw new DAException(
                                "COLUMN_NOT_NULLABLE", "configname");
                    }
                    ProgramConfig reference9 = reference1;
                    if (reference1.dataId.getConfigName().length() > 20) {
                        throw new DAException(
                                "INVALID_LENGTH", "configname");
                    }
                    preparedStatement = reference1.c;
                    ProgramConfig reference10 = reference1;
                    preparedStatement.setObject(4, reference1.dataId
                            .getConfigName(), 1);
                    ProgramConfig reference11 = reference1;
                    if (reference1.dataId.getExtension() == null) {
                        throw new DAException(
                                "COLUMN_NOT_NULLABLE", "extension");
                    }
                    ProgramConfig reference12 = reference1;
                    if (reference1.dataId.getExtension().length() > 10) {
                        throw new DAException(
                                "INVALID_LENGTH", "extension");
                    }
                    PreparedStatement statement = reference1.c;
                    ProgramConfig reference13 = reference1;
                    statement.setObject(5, reference1.dataId.getExtension(), 1);
                    // Exactly one row must match the key: zero rows and more than one row each
                    // raise their own DAException.
                    final int n = reference1.c.executeUpdate();
                    if (n == 0) {
                        reference1.c.close();
                        throw new DAException(
                                "METHOD_AFFCTD_NOROWS");
                    }
                    if (n > 1) {
                        reference1.c.close();
                        throw new DAException(
                                "METHOD_AFFCTD_MULTROWS");
                    }
                    reference1.c.close();
                } catch (SQLException ex7) {
                    throw new DAException(
                            "ERROR_IN_METHOD", "updateAll() ", ex7);
                } finally {
                    // Runs on success and failure alike, so c is always released and reset to
                    // null, and super.a(false) is called even when a validation check threw before
                    // executeUpdate.
                    DatabaseAccess2.closeQuietly(reference1.c, null);
                    reference1.c = null;
                    final ProgramConfig reference14 = reference1;
                    final boolean busy = false;
                    super.a(busy);
                }
                // Reached only when no exception was thrown, so changedFlags are cleared only
                // after a successful write; a failed call leaves them set for the next attempt.
                reference1.b(false);
                reference1.e.b("updateAll()", null);
            }
            return;
        }
        // Changes the row's key: arguments[0] is the new FileTypeConfig, and the row is found by
        // the current dataId.
        if (methodName.equals("update(dataId)")) {
            final FileTypeConfig new1 = (FileTypeConfig) arguments[0];
            final ProgramConfig reference1 = this;
            if (!reference1.L() && reference1.N()) {
                reference1.b("update(dataId)", new Object[] { new1 });
            } else {
                try {
                    if (reference1.getConnection() == null) {
                        throw new DAException(
                                "NO_CONNECT_EXIST");
                    }
                    if (new1 == null) {
                        throw new DAException(
                                "CANT_SET_DATAID_NULL");
                    }
                    // If the key object reports e() as true, every data column is flagged, so the
                    // statement rewrites all of them along with the new key.
                    if (reference1.dataId.e()) {
                        reference1.markAllChanged();
                    }
                    // The SQL text depends on changedFlags, so it is built from tableDescriptor on
                    // each call rather than held as a constant.
                    reference1.c = reference1
                            .getConnection()
                            .d()
                            .prepareStatement(
                                    ProgramConfig.tableDescriptor
                                            .b(
                                                    ProgramConfig.schemaPrefix,
                                                    reference1.changedFlags));
                    // n is the next placeholder, advanced after each binding. With all three flags
                    // set, the order is new CONFIGNAME 1, new EXTENSION 2, DIRECTORYNAME 3,
                    // FILENAME 4, NICON 5, old CONFIGNAME 6 and old EXTENSION 7, and the statement
                    // from tableDescriptor.b receives them in that order.
                    int n = 1;
                    if (new1.getConfigName() == null) {
                        throw new DAException(
                                "COLUMN_NOT_NULLABLE", "configname");
                    }
                    if (new1.getConfigName().length() > 20) {
                        throw new DAException(
                                "INVALID_LENGTH", "configname");
                    }
                    PreparedStatement preparedStatement = reference1.c;
                    final int n2 = n;
                    n += 1;
                    preparedStatement.setObject(n2, new1.getConfigName(), 1);
                    if (new1.getExtension() == null) {
                        throw new DAException(
                                "COLUMN_NOT_NULLABLE", "extension");
                    }
                    if (new1.getExtension().length() > 10) {
                        throw new DAException(
                                "INVALID_LENGTH", "extension");
                    }
                    PreparedStatement preparedStatement2 = reference1.c;
                    final int n3 = n;
                    n += 1;
                    preparedStatement2.setObject(n3, new1.getExtension(), 1);
                    final ProgramConfig reference2 = reference1;
                    // Each flagged column takes the next placeholder; unflagged columns are
                    // neither checked nor bound, so a null fileName fails only when flag 1 is set.
                    if (reference1.changedFlags[0]) {
                        ProgramConfig reference3 = reference1;
                        if (reference1.directoryName == null) {
                            final PreparedStatement preparedStatement3 = reference1.c;
                            final int n4 = n;
                            n += 1;
                            preparedStatement3.setNull(n4, 12);
                        } else {
                            ProgramConfig reference4 = reference1;
                            if (reference1.directoryName.length() > 255) {
                                throw new DAException(
                                        "INVALID_LENGTH", "directoryname");
                            }
                            final PreparedStatement preparedStatement4 = reference1.c;
                            final int n5 = n;
                            n += 1;
                            ProgramConfig reference5 = reference1;
                            preparedStatement4.setObject(n5,
                                    reference1.directoryName, 12);
                        }
                    }
                    if (reference1.changedFlags[1]) {
                        ProgramConfig reference6 = reference1;
                        if (reference1.fileName == null) {
                            throw new DAException(
                                    "COLUMN_NOT_NULLABLE", "filename");
                        }
                        ProgramConfig reference7 = reference1;
                        if (reference1.fileName.length() > 255) {
                            throw new DAException(
                                    "INVALID_LENGTH", "filename");
                        }
                        PreparedStatement preparedStatement8 = reference1.c;
                        final int n6 = n;
                        n += 1;
                        final ProgramConfig ref1 = reference1;
                        preparedStatement8.setObject(n6, reference1.fileName, 12);
                    }
                    if (reference1.changedFlags[2]) {
                        final PreparedStatement preparedStatement5 = reference1.c;
                        final int n7 = n;
                        n += 1;
                        final ProgramConfig ref2 = reference1;
                        preparedStatement5.setLong(n7,
                                new Integer(reference1.nicon).longValue());
                    }
                    // The current key, still in dataId, goes last to select the row being changed.
                    ProgramConfig reference8 = reference1;
                    if (reference1.dataId.getConfigName() == null) {
                        throw new DAException(
                                "COLUMN_NOT_NULLABLE", "configname");
                    }
                    ProgramConfig reference9 = reference1;
                    if (reference1.dataId.getConfigName().length() > 20) {
                        throw new DAException(
                                "INVALID_LENGTH", "configname");
                    }
                    PreparedStatement preparedStatement6 = reference1.c;
                    final int n8 = n;
                    n += 1;
                    final ProgramConfig ref3 = reference1;
                    preparedStatement6.setObject(n8, reference1.dataId
                            .getConfigName(), 1);
                    ProgramConfig reference10 = reference1;
                    if (reference1.dataId.getExtension() == null) {
                        throw new DAException(
                                "COLUMN_NOT_NULLABLE", "extension");
                    }
                    ProgramConfig reference11 = reference1;
                    if (reference1.dataId.getExtension().length() > 10) {
                        throw new DAException(
                                "INVALID_LENGTH", "extension");
                    }
                    PreparedStatement preparedStatement7 = reference1.c;
                    final int n9 = n;
                    final ProgramConfig ref4 = reference1;
                    preparedStatement7.setObject(n9, reference1.dataId
                            .getExtension(), 1);
                    final int n10 = reference1.c.executeUpdate();
                    if (n10 == 0) {
                        throw new DAException(
                                "METHOD_AFFCTD_NOROWS");
                    }
                    if (n10 > 1) {
                        throw new DAException(
                                "METHOD_AFFCTD_MULTROWS");
                    }
                    // The new key object is installed only after exactly one row was updated, so a
                    // failed statement leaves dataId as it was. setDataId marks the bean modified,
                    // and the b(false) after the finally block then clears those marks.
                    reference1.setDataId(new1);
                } catch (SQLException ex7) {
                    throw new DAException(
                            "ERROR_IN_METHOD", "update(dataId) ", ex7);
                } finally {
                    // A failure to close is itself rethrown as a DAException here, which replaces
                    // any exception already leaving the try block.
                    if (reference1.c != null) {
                        try {
                            reference1.c.close();
                        } catch (SQLException ex8) {
                            throw new DAException(
                                    "ERROR_IN_METHOD", "update(dataId) ", ex8);
                        }
                    }
                    reference1.c = null;
                    final ProgramConfig reference15 = reference1;
                    final boolean busy2 = false;
                    super.a(busy2);
                }
                reference1.b(false);
                reference1.e.b("update(dataId)", null);
            }
            return;
        }
        if (methodName.equals("update()")) {
            update();
        }
    }

    protected final void a(final boolean busy) {
        super.a(busy);
    }

    /**
     * Writes the key part straight into dataId through assignConfigName, as the row mapper does
     * while loading; setDataIdName calls dataId.setConfigName instead.
     */
    final void setConfigName(final String configName) {
        dataId.assignConfigName(configName);
    }

    /**
     * Used when loading from the database: unlike setDirectoryName, it neither raises changedFlags
     * nor calls b(true), so a freshly loaded bean does not count as modified. d.a receives the old
     * and new value only when f is true.
     */
    final void storeDirectoryName(final String directoryName) {
        if (f) {
            final String oldValue = this.directoryName;
            this.directoryName = directoryName;
            d.a("directoryname", oldValue,
                    directoryName);
        } else {
            this.directoryName = directoryName;
        }
    }

    final void setExtension(final String extension) {
        dataId.assignExtension(extension);
    }

    /**
     * Same rule as storeDirectoryName, for FILENAME.
     */
    final void storeFileName(final String fileName) {
        if (f) {
            final String oldValue = this.fileName;
            this.fileName = fileName;
            d.a("filename", oldValue, fileName);
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Same rule for NICON; the short values are boxed as Short for d.a.
     */
    final void storeNicon(final short nicon) {
        if (f) {
            final short oldValue = this.nicon;
            this.nicon = nicon;
            d.a("nicon", new Short(oldValue),
                    new Short(nicon));
        } else {
            this.nicon = nicon;
        }
    }

    /**
     * Inserts the bean as a new row with the key and all three data columns, checking each value
     * before binding; exactly one inserted row is required.
     */
    public final void insert() {
        try {
            if (!this.L() && this.N()) {
                this.b("add()", new Object[0]);
                return;
            }
            try {
                if (getConnection() == null) {
                    throw new DAException(
                            "NO_CONNECT_EXIST");
                }
                // Five placeholders in column order: CONFIGNAME, EXTENSION, DIRECTORYNAME,
                // FILENAME, NICON.
                c = getConnection().d()
                        .prepareStatement(
                                ("" + "INSERT INTO " + schemaPrefix
                                        + "\"PRGNAME\" (" + "                   "
                                        + "\"CONFIGNAME\"," + "                   "
                                        + "\"EXTENSION\"," + "                   "
                                        + "\"DIRECTORYNAME\"," + "                   "
                                        + "\"FILENAME\"," + "                   "
                                        + "\"NICON\" )" + "           VALUES (?,"
                                        + "                   ?," + "                   ?,"
                                        + "                   ?," + "                   ?) ")
                                        .toString());
                ProgramConfig reference1 = this;
                if (dataId.getConfigName() == null) {
                    throw new DAException(
                            "COLUMN_NOT_NULLABLE", "configname");
                }
                ProgramConfig reference2 = this;
                // Limits are checked before binding: CONFIGNAME 20 characters, EXTENSION 10,
                // DIRECTORYNAME and FILENAME 255 each. A 21-character name fails here with
                // INVALID_LENGTH before any SQL runs.
                if (dataId.getConfigName().length() > 20) {
                    throw new DAException(
                            "INVALID_LENGTH", "configname");
                }
                PreparedStatement preparedStatement = c;
                ProgramConfig reference3 = this;
                // Key parts are bound as CHAR and data strings as VARCHAR, the same types the
                // other statements of this class use.
                preparedStatement.setObject(1, dataId.getConfigName(), Types.CHAR);
                ProgramConfig reference4 = this;
                if (dataId.getExtension() == null) {
                    throw new DAException(
                            "COLUMN_NOT_NULLABLE", "extension");
                }
                ProgramConfig reference5 = this;
                if (dataId.getExtension().length() > 10) {
                    throw new DAException(
                            "INVALID_LENGTH", "extension");
                }
                preparedStatement = c;
                ProgramConfig reference6 = this;
                preparedStatement.setObject(2, dataId.getExtension(), Types.CHAR);
                ProgramConfig reference7 = this;
                if (directoryName == null) {
                    c.setNull(3, 12);
                } else {
                    ProgramConfig reference8 = this;
                    if (directoryName.length() > 255) {
                        throw new DAException(
                                "INVALID_LENGTH", "directoryname");
                    }
                    preparedStatement = c;
                    ProgramConfig reference9 = this;
                    preparedStatement.setObject(3, directoryName, Types.VARCHAR);
                }
                ProgramConfig reference8 = this;
                if (fileName == null) {
                    throw new DAException(
                            "COLUMN_NOT_NULLABLE", "filename");
                }
                ProgramConfig reference9 = this;
                if (fileName.length() > 255) {
                    throw new DAException(
                            "INVALID_LENGTH", "filename");
                }
                preparedStatement = c;
                ProgramConfig reference10 = this;
                preparedStatement.setObject(4, fileName, Types.VARCHAR);
                preparedStatement = c;
                ProgramConfig reference11 = this;
                preparedStatement.setLong(5, new Integer(nicon).longValue());
                int n2 = c.executeUpdate();
                if (n2 == 0) {
                    c.close();
                    throw new DAException(
                            "METHOD_AFFCTD_NOROWS");
                }
                if (n2 > 1) {
                    c.close();
                    throw new DAException(
                            "METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException ex) {
                throw new DAException(
                        "ERROR_IN_METHOD", "add() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                boolean busy = false;
                ProgramConfig reference12 = this;
                super.a(busy);
            }
            // As in the other write methods, this is reached only after success; changedFlags are
            // cleared and e.b receives the operation name.
            b(false);
            e.b("add()", null);
        } catch (Throwable t) {
            // Whatever was thrown, including a DAException from a check above, reaches the caller
            // as itself even though insert declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    public final java.lang.Object clone() {
        // The copy shares the original's connection from M() and gets its own key object from
        // dataId.clone(); its changedFlags start all false.
        final ProgramConfig dataBean = new ProgramConfig(
                (FileTypeConfig) dataId.clone(), M());
        dataBean.directoryName = directoryName;
        dataBean.fileName = fileName;
        dataBean.nicon = nicon;
        return dataBean;
    }

    /**
     * Deletes the row matched by the two key parts; the data columns are neither checked nor sent.
     */
    public final void delete() {
        try {
            if (!this.L() && this.N()) {
                this.b("delete()", new Object[0]);
                return;
            }
            try {
                if (getConnection() == null) {
                    throw new DAException(
                            "NO_CONNECT_EXIST");
                }
                c = getConnection()
                        .d()
                        .prepareStatement(
                                ("" + "DELETE FROM " + schemaPrefix
                                        + "\"PRGNAME\" WHERE " + "             "
                                        + "\"CONFIGNAME\" = ? AND " + "             "
                                        + "\"EXTENSION\" = ? ").toString());
                ProgramConfig reference2 = this;
                if (dataId.getConfigName() == null) {
                    throw new DAException(
                            "COLUMN_NOT_NULLABLE", "configname");
                }
                ProgramConfig reference3 = this;
                if (dataId.getConfigName().length() > 20) {
                    throw new DAException(
                            "INVALID_LENGTH", "configname");
                }
                PreparedStatement preparedStatement = c;
                ProgramConfig reference4 = this;
                preparedStatement.setObject(1, dataId.getConfigName(), Types.CHAR);
                ProgramConfig reference5 = this;
                if (dataId.getExtension() == null) {
                    throw new DAException(
                            "COLUMN_NOT_NULLABLE", "extension");
                }
                ProgramConfig reference6 = this;
                if (dataId.getExtension().length() > 10) {
                    throw new DAException(
                            "INVALID_LENGTH", "extension");
                }
                PreparedStatement preparedStatement2 = c;
                ProgramConfig reference7 = this;
                preparedStatement2.setObject(2, dataId.getExtension(), Types.CHAR);
                final int n = c.executeUpdate();
                if (n == 0) {
                    c.close();
                    throw new DAException(
                            "METHOD_AFFCTD_NOROWS");
                }
                if (n > 1) {
                    c.close();
                    throw new DAException(
                            "METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException ex) {
                throw new DAException(
                        "ERROR_IN_METHOD", "delete() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                final boolean busy2 = false;
                super.a(busy2);
            }
            b(false);
            e.b("delete()", null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Two beans are equal when their keys are equal by FileTypeConfig.equals, both string columns
     * are equal or both null, and nicon matches; changedFlags and the connection are not compared.
     */
    public final boolean equals(Object o) {
        if (!(o instanceof ProgramConfig)) {
            return false;
        }
        ProgramConfig compareData = (ProgramConfig) o;
        if (!dataId.equals(compareData.dataId)) {
            return false;
        }
        // The reference check covers two nulls or the same string first; after it, a single null
        // means unequal.
        if (directoryName != compareData.directoryName) {
            if (directoryName == null || compareData.directoryName == null) {
                return false;
            }
            if (!directoryName.equals(compareData.directoryName)) {
                return false;
            }
        }
        if (fileName != compareData.fileName) {
            if (fileName == null || compareData.fileName == null) {
                return false;
            }
            if (!fileName.equals(compareData.fileName)) {
                return false;
            }
        }
        if (nicon != compareData.nicon) {
            return false;
        }
        return true;
    }

    public final String getConfigName() {
        return dataId.getConfigName();
    }

    // The class-wide default manager wins over the bean's own connection.
    public final com.ibm.ivj.eab.dab.m getConnection() {
        if (defaultManager != null) {
            return defaultManager;
        }
        // Without a default manager, the bean's own connection from M() is used, and failing that
        // the static m.c().
        if (M() != null) {
            return M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final FileTypeConfig getDataId() {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultManager() {
        return defaultManager;
    }

    public final String getDirectoryName() {
        return directoryName;
    }

    public final String getExtension() {
        return dataId.getExtension();
    }

    public final String getFileName() {
        return fileName;
    }

    public final short getNicon() {
        return nicon;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final boolean o() {
        return true;
    }

    /**
     * Reports a pending change when the superclass does or when the key object's e() is true;
     * update() refuses to run when this is false.
     */
    public final boolean p() {
        if (super.p() || dataId.e()) {
            return true;
        }
        return false;
    }

    /**
     * Loads the three data columns for the current key; the key must be set first, or the null and
     * length checks throw.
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
                ProgramConfig reference1 = this;
                reference1.c = this.getConnection()
                        .d()
                        .prepareStatement(
                                ("" + "SELECT              \"DIRECTORYNAME\",             \"FILENAME\",             \"NICON\"         FROM " +
                                ProgramConfig.schemaPrefix +
                                "\"PRGNAME\" WHERE " +
                                "             \"CONFIGNAME\" = ? AND " +
                                "             \"EXTENSION\" = ? ").toString());
                ProgramConfig reference2 = this;
                if (dataId.getConfigName() == null) {
                    throw new DAException(
                            "COLUMN_NOT_NULLABLE", "configname");
                }
                ProgramConfig reference3 = this;
                if (dataId.getConfigName().length() > 20) {
                    throw new DAException("INVALID_LENGTH", "configname");
                }
                PreparedStatement preparedStatement = c;
                ProgramConfig reference4 = this;
                preparedStatement.setObject(1, dataId.getConfigName(), Types.CHAR);
                ProgramConfig reference5 = this;
                if (dataId.getExtension() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                }
                ProgramConfig reference6 = this;
                if (dataId.getExtension().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "extension");
                }
                PreparedStatement preparedStatement2 = c;
                ProgramConfig reference7 = this;
                preparedStatement2.setObject(2, dataId.getExtension(), Types.CHAR);
                ResultSet resultSet = c.executeQuery();
                // A missing row raises METHOD_NO_RESULTS; since next() is called only once, any
                // further matching row is ignored.
                if (!resultSet.next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Values go through the store methods, so loading does not raise changedFlags.
                storeDirectoryName(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    storeDirectoryName((String) null);
                }
                storeFileName(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    storeFileName(null);
                }
                // getShort gives 0 for a SQL NULL, so a NULL NICON loads as 0.
                storeNicon(resultSet.getShort(3));
                c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                boolean busy = false;
                ProgramConfig reference8 = this;
                super.a(busy);
            }
            // Clears any flags raised before the load, so the freshly read values count as
            // unmodified; unlike the write methods, e.a rather than e.b receives the name.
            b(false);
            this.e.a("retrieve()", null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Used when the key object reports e(), so an update then writes every data column.
     */
    private void markAllChanged() {
        for (int index = 0; index < changedFlags.length; index++) {
            changedFlags[index] = true;
        }
    }

    public final void setDataIdName(String configName) {
        dataId.setConfigName(configName);
    }

    /**
     * Installs a new key object: it rejects null, rebinds dataIdHandler, marks the bean modified
     * and sets every flag of the new key. It then reports the dataId, configname and extension
     * changes with old and new values through a.
     */
    private void setDataId(FileTypeConfig dataIdObject) throws DAException {
        if (dataIdObject == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        FileTypeConfig oldValue = dataId;
        dataId = dataIdObject;
        dataIdHandler.a(dataId);
        b(true);
        for (int index = 0; index < dataId.changedFlags.length; index++) {
            dataId.changedFlags[index] = true;
        }
        a("dataId", oldValue, dataIdObject);
        a("configname", oldValue.getConfigName(), dataIdObject.getConfigName());
        a("extension", oldValue.getExtension(), dataIdObject.getExtension());
    }

    public static void setDefaultManager(com.ibm.ivj.eab.dab.m databaseConnection) {
        defaultManager = databaseConnection;
    }

    /**
     * Raises flag 0 and marks the bean modified through b(true) before reporting the change, so
     * the next update() includes DIRECTORYNAME even when the value is unchanged or null.
     */
    public final void setDirectoryName(String directoryName) {
        String oldValue = this.directoryName;
        changedFlags[0] = true;
        this.directoryName = directoryName;
        b(true);
        d.a("directoryname", oldValue, directoryName);
    }

    public final void setDataIdExtension(String extension) {
        dataId.setExtension(extension);
    }

    /**
     * Same pattern as setDirectoryName for flag 1; update() then rejects a null fileName.
     */
    public final void setFileName(String fileName) {
        String oldValue = this.fileName;
        changedFlags[1] = true;
        this.fileName = fileName;
        b(true);
        d.a("filename", oldValue, fileName);
    }

    /**
     * false clears the key object's state via dataId.b(false) and all changedFlags before the
     * superclass is told; true is passed through and leaves the flags as they are.
     */
    public final void b(boolean modified) {
        if (!modified) {
            dataId.b(false);
            for (int index = 0; index < changedFlags.length; index++) {
                changedFlags[index] = false;
            }
        }
        super.b(modified);
    }

    /**
     * Same pattern with flag 2; nicon is boxed as Short for d.a.
     */
    public final void setNicon(short nicon) {
        short oldValue = this.nicon;
        changedFlags[2] = true;
        this.nicon = nicon;
        b(true);
        d.a("nicon", new Short(oldValue), new Short(nicon));
    }

    /**
     * Null becomes empty, empty and dot-ended values are kept, and anything else gets a dot, so
     * "app" becomes "app." and "app." stays.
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
        schemaPrefix = prefix + ".";
    }

    /**
     * Joins key and data with dots: config "CFG", extension "TXT", no directory, file "run" and
     * nicon 2 give CFG.TXT.null.run.2.
     */
    public final String toString() {
        String separator = ".";
        return dataId.getConfigName() + separator +
               dataId.getExtension() + separator +
               directoryName + separator +
               fileName + separator +
               nicon;
    }

    /**
     * Writes only the flagged data columns to the row matched by the current key; update(dataId)
     * in a does the same while also changing the key.
     */
    public final void update() {
        try {
            if (!this.L() && this.N()) {
                this.b("update()", null);
                return;
            }
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // With nothing pending, it stops with NO_CHANGES_MADE before preparing any
                // statement.
                if (!p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (dataId.e()) {
                    this.markAllChanged();
                }
                c = this.getConnection().d().prepareStatement(
                        ProgramConfig.tableDescriptor.a(
                                ProgramConfig.schemaPrefix, changedFlags));
                // index counts placeholders: with only FILENAME and NICON flagged, they take 1 and
                // 2, CONFIGNAME 3 and EXTENSION 4.
                int index = 1;
                if (changedFlags[0]) {
                    ProgramConfig reference1 = this;
                    if (directoryName == null) {
                        PreparedStatement preparedStatement = c;
                        int n = index;
                        index = n + 1;
                        preparedStatement.setNull(n, Types.VARCHAR);
                    } else {
                        ProgramConfig reference2 = this;
                        if (directoryName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "directoryname");
                        }
                        PreparedStatement preparedStatement2 = c;
                        int n2 = index;
                        index = n2 + 1;
                        ProgramConfig reference3 = this;
                        preparedStatement2.setObject(n2, directoryName, Types.VARCHAR);
                    }
                }
                if (changedFlags[1]) {
                    ProgramConfig reference1 = this;
                    // FILENAME is required only when flagged; an unflagged null fileName passes.
                    if (fileName == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "filename");
                    }
                    ProgramConfig reference2 = this;
                    if (fileName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "filename");
                    }
                    PreparedStatement preparedStatement = c;
                    int n = index;
                    index = n + 1;
                    ProgramConfig reference3 = this;
                    preparedStatement.setObject(n, fileName, Types.VARCHAR);
                }
                if (changedFlags[2]) {
                    PreparedStatement preparedStatement = c;
                    int n = index;
                    index = n + 1;
                    ProgramConfig reference1 = this;
                    preparedStatement.setLong(n, (long) nicon);
                }
                ProgramConfig reference1 = this;
                if (dataId.getConfigName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                }
                ProgramConfig reference2 = this;
                if (dataId.getConfigName().length() > 20) {
                    throw new DAException("INVALID_LENGTH", "configname");
                }
                PreparedStatement preparedStatement = c;
                int n = index;
                index = n + 1;
                ProgramConfig reference3 = this;
                preparedStatement.setObject(n, dataId.getConfigName(), Types.CHAR);
                ProgramConfig reference4 = this;
                if (dataId.getExtension() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                }
                ProgramConfig reference5 = this;
                if (dataId.getExtension().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "extension");
                }
                PreparedStatement preparedStatement2 = c;
                ProgramConfig reference6 = this;
                // EXTENSION is the final placeholder, so index is used without advancing.
                preparedStatement2.setObject(index, dataId.getExtension(), Types.CHAR);
                int n2 = c.executeUpdate();
                if (n2 == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (n2 > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update() ", ex);
            } finally {
                if (c != null) {
                    try {
                        c.close();
                    } catch (SQLException ex2) {
                        throw new DAException("ERROR_IN_METHOD", "update() ", ex2);
                    }
                }
                c = null;
                super.a(false);
            }
            // changedFlags are cleared only on this success path.
            b(false);
            this.e.b("update()", null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
