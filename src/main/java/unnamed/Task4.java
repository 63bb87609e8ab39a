/*
 * Maps one row of the TASK table, keyed by the PRIMKEY column, onto six fields and runs insert,
 * select, update and delete for it through JDBC prepared statements. Public setters raise a
 * per-column changed flag and pass the column name, old and new value to d.a. The package-private
 * assign methods used by retrieve() store values without raising flags. Each database operation
 * first checks L() and N(); when it does not run now, its name goes to b(String, Object[]), and
 * a(String, Object[]) dispatches such names back to the matching operation. Every operation
 * validates values before executing, calls super.a(false) in finally, and on success calls
 * b(false), which clears the flags.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Serializable and Cloneable; clone() is overridden below to rebuild the copy through the private
 * constructor rather than field by field.
 */
public final class Task4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Static default shared by every instance; when non-null, getConnectionManager() returns it
     * ahead of any connection an instance was built with.
     */
    private static com.ibm.ivj.eab.dab.m connectionManager;
    /**
     * Prepended verbatim before the quoted table name in every statement built here;
     * setSchemaPrefix keeps it either empty or ending in a dot, so the table reads APP."TASK" for
     * prefix "APP".
     */
    private static String schemaPrefix = "";
    /**
     * Key object for the row; never null after construction, because the private constructor
     * substitutes an empty PrimaryKeyBean7 and setDataId rejects null.
     */
    private PrimaryKeyBean7 dataId;
    /**
     * Built from the key and this object in the constructor and given each new key by setDataId;
     * transient, so it is left out of the serialized form.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    /**
     * Row values for the six non-key columns. On write, ETAT, DEBUT and FIN are rejected when
     * null, while the last three columns are written as SQL NULL.
     */
    private String state = null;
    private Date start = null;
    private Date end = null;
    private String title = null;
    private String description = null;
    private String result = null;

    /**
     * One flag per value column, in tableMetadata's column order: 0 state/ETAT, 1 start/DEBUT, 2
     * end/FIN, 3 title/INTITULE, 4 description/DESCRIPTION, 5 result/RESULTAT. Setters raise them,
     * update() binds only flagged columns, and b(false) clears them all.
     */
    boolean[] changed = new boolean[]{false, false, false, false, false, false};

    /**
     * Names the table, the PRIMKEY key column and the six value columns in the same order as the
     * changed flags; update() and update(dataId) take their SQL text from it, and the parameters
     * they bind follow that column order.
     */
    static com.ibm.ivj.eab.dab.q tableMetadata = new com.ibm.ivj.eab.dab.q("TASK", new String[]{"PRIMKEY"}, new String[]{"ETAT", "DEBUT", "FIN", "INTITULE", "DESCRIPTION", "RESULTAT"}, new String[]{"PRIMKEY"}, null);

    /**
     * Passes no key and no connection; getConnectionManager() then depends on the static default
     * and the fallbacks it lists.
     */
    public Task4() {
        this(null, null);
    }

    public Task4(com.ibm.ivj.eab.dab.m connection) {
        this((PrimaryKeyBean7) null, connection);
    }

    /**
     * Shared by the public constructors and clone(); a null key is replaced by a fresh
     * PrimaryKeyBean7 before dataHelper is built, so dataHelper and dataId start on the same
     * object.
     */
    private Task4(PrimaryKeyBean7 dataId, com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        if (dataId == null) {
            this.dataId = new PrimaryKeyBean7();
        } else {
            this.dataId = dataId;
        }

        // Must run after dataId is settled, since the helper is given that exact key object.
        this.dataHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    // Runs the operation named by methodName; deferred calls come back through here.
    public final void a(String methodName, Object[] args) throws DAException {
        // Names are matched exactly, parentheses included; an unmatched name does nothing, and a
        // null name throws NullPointerException.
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
        // updateAll() binds every column whatever the changed flags say, unlike update(). It runs
        // here only when L() is true or N() is false; otherwise the name goes to b(String,
        // Object[]).
        if (methodName.equals("updateAll()")) {
            if (this.L() || !this.N()) {
                try {
                    if (this.getConnectionManager() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    // Parameters 1 to 6 are the value columns in table order and 7 is the key in
                    // the WHERE clause; each value is checked before binding, so a bad value fails
                    // before executeUpdate runs.
                    this.c = this.getConnectionManager().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("\"TASK\" SET ").append("                   \"ETAT\" = ?, ").append("                   \"DEBUT\" = ?, ").append("                   \"FIN\" = ?, ").append("                   \"INTITULE\" = ?, ").append("                   \"DESCRIPTION\" = ?, ").append("                   \"RESULTAT\" = ?").append("         WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                    if (this.state == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    }

                    // ETAT holds at most one character: "A" passes, "AB" throws INVALID_LENGTH for
                    // etat.
                    if (this.state.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "etat");
                    }

                    this.c.setObject(1, this.state, Types.CHAR);
                    if (this.start == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                    }

                    this.c.setDate(2, this.start);
                    if (this.end == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                    }

                    this.c.setDate(3, this.end);
                    // The three text columns accept null as SQL NULL but reject more than 255
                    // characters; a 256-character title throws INVALID_LENGTH for intitule.
                    if (this.title == null) {
                        this.c.setNull(4, Types.VARCHAR);
                    } else {
                        if (this.title.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "intitule");
                        }

                        this.c.setObject(4, this.title, Types.VARCHAR);
                    }

                    if (this.description == null) {
                        this.c.setNull(5, Types.VARCHAR);
                    } else {
                        if (this.description.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "description");
                        }

                        this.c.setObject(5, this.description, Types.VARCHAR);
                    }

                    if (this.result == null) {
                        this.c.setNull(6, Types.VARCHAR);
                    } else {
                        if (this.result.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "resultat");
                        }

                        this.c.setObject(6, this.result, Types.VARCHAR);
                    }

                    // The key must be non-null and at most 10 characters; an 11-character key
                    // throws INVALID_LENGTH before the statement runs.
                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }

                    if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    }

                    this.c.setObject(7, this.dataId.getPrimaryKey(), Types.CHAR);
                    // Exactly one row must match. Zero means no row has this key, and more than
                    // one means the key matched several rows; both cases throw after closing the
                    // statement.
                    int updatedRows = this.c.executeUpdate();
                    if (updatedRows == 0) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }

                    if (updatedRows > 1) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    this.c.close();
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
                } finally {
                    // Runs on success and failure alike, so the statement is handed to
                    // closeQuietly and super.a(false) is called even when a check above throws.
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    super.a(false);
                }

                // Reached only on success: b(false) clears the changed flags and calls b(false) on
                // the key, then the operation name is passed to e.b.
                this.b(false);
                this.e.b("updateAll()", null);
                return;
            }

            this.b("updateAll()", new Object[0]);
        } else if (methodName.equals("update(dataId)")) {
            // The new key comes from args[0]; a null args array throws NullPointerException, an
            // empty one throws ArrayIndexOutOfBoundsException, and a non-PrimaryKeyBean7 throws
            // ClassCastException.
            PrimaryKeyBean7 newDataId = (PrimaryKeyBean7) args[0];
            if (this.L() || !this.N()) {
                try {
                    if (this.getConnectionManager() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    if (newDataId == null) {
                        throw new DAException("CANT_SET_DATAID_NULL");
                    }

                    // When the current key's e() is true, every changed flag is raised, so all six
                    // columns are written along with the key change.
                    if (this.dataId.e()) {
                        this.markAllChanged();
                    }

                    // Parameter 1 is the new key, then one parameter per raised flag in column
                    // order, then the current key last. With only setState called, the new key
                    // binds at 1, state at 2 and the current key at 3.
                    this.c = this.getConnectionManager().d().prepareStatement(tableMetadata.b(schemaPrefix, this.changed));
                    int index = 1;
                    if (newDataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }

                    if (newDataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    }

                    this.c.setObject(index++, newDataId.getPrimaryKey(), Types.CHAR);
                    if (this.changed[0]) {
                        if (this.state == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                        }

                        if (this.state.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "etat");
                        }

                        this.c.setObject(index++, this.state, Types.CHAR);
                    }

                    if (this.changed[1]) {
                        if (this.start == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                        }

                        this.c.setDate(index++, this.start);
                    }

                    if (this.changed[2]) {
                        if (this.end == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                        }

                        this.c.setDate(index++, this.end);
                    }

                    if (this.changed[3]) {
                        if (this.title == null) {
                            this.c.setNull(index++, Types.VARCHAR);
                        } else {
                            if (this.title.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "intitule");
                            }

                            this.c.setObject(index++, this.title, Types.VARCHAR);
                        }
                    }

                    if (this.changed[4]) {
                        if (this.description == null) {
                            this.c.setNull(index++, Types.VARCHAR);
                        } else {
                            if (this.description.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "description");
                            }

                            this.c.setObject(index++, this.description, Types.VARCHAR);
                        }
                    }

                    if (this.changed[5]) {
                        if (this.result == null) {
                            this.c.setNull(index++, Types.VARCHAR);
                        } else {
                            if (this.result.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "resultat");
                            }

                            this.c.setObject(index++, this.result, Types.VARCHAR);
                        }
                    }

                    if (this.dataId.getPrimaryKey() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }

                    if (this.dataId.getPrimaryKey().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    }

                    // index now points one past the last bound value column, so the current key
                    // fills the final placeholder in the WHERE clause.
                    this.c.setObject(index, this.dataId.getPrimaryKey(), Types.CHAR);
                    int updatedRows = this.c.executeUpdate();
                    if (updatedRows == 0) {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }

                    if (updatedRows > 1) {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    // The new key replaces the old one only after exactly one row was updated; any
                    // earlier throw leaves dataId as it was.
                    this.setDataId(newDataId);
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
                } finally {
                    // Close failures are wrapped in DAException here; by Java rules, a throw from
                    // this finally block replaces any exception already leaving the try.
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
                this.e.b("update(dataId)", null);
                return;
            }

            // The new key travels in the argument array, so a call back into a("update(dataId)",
            // ...) finds it at args[0].
            this.b("update(dataId)", new Object[]{newDataId});
        } else if (methodName.equals("update()")) {
            this.update();
        }
    }

    /**
     * Delegates straight to the inherited a(boolean); the finally blocks below call super.a(false)
     * directly.
     */
    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Used by retrieve() to load values. Unlike setStart, it neither raises a changed flag nor
     * calls b(true), and it passes the change to d.a only when f is true.
     */
    final void assignStart(Date start) {
        if (this.f) {
            Date oldStart = this.start;
            this.start = start;
            this.d.a("debut", oldStart, start);
        } else {
            this.start = start;
        }
    }

    /**
     * Same pattern as assignStart for the DESCRIPTION column: no flag, and d.a only when f is
     * true.
     */
    final void assignDescription(String description) {
        if (this.f) {
            String oldDescription = this.description;
            this.description = description;
            this.d.a("description", oldDescription, description);
        } else {
            this.description = description;
        }
    }

    /**
     * Same pattern for ETAT; the one-character limit is checked only when the value is written
     * back.
     */
    final void assignState(String state) {
        if (this.f) {
            String oldState = this.state;
            this.state = state;
            this.d.a("etat", oldState, state);
        } else {
            this.state = state;
        }
    }

    final void assignEnd(Date end) {
        if (this.f) {
            Date oldEnd = this.end;
            this.end = end;
            this.d.a("fin", oldEnd, end);
        } else {
            this.end = end;
        }
    }

    final void assignTitle(String title) {
        if (this.f) {
            String oldTitle = this.title;
            this.title = title;
            this.d.a("intitule", oldTitle, title);
        } else {
            this.title = title;
        }
    }

    /**
     * Package-private; it writes the key string into the current dataId through setPrimaryKey,
     * while setPrimKeyDirect uses assignPrimaryKey.
     */
    final void setPrimKey(String primKey) {
        this.dataId.setPrimaryKey(primKey);
    }

    final void assignResult(String result) {
        if (this.f) {
            String oldResult = this.result;
            this.result = result;
            this.d.a("resultat", oldResult, result);
        } else {
            this.result = result;
        }
    }

    /**
     * Inserts a new row from the current key and all six fields; nothing here reads the changed
     * flags.
     */
    public final void add() {
        try {
            // When L() is false and N() is true, the insert does not run now and its name goes to
            // b(String, Object[]).
            if (!this.L() && this.N()) {
                this.b("add()", new Object[0]);
                return;
            }

            try {
                if (this.getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // The key binds at 1 and the six value columns at 2 to 7, matching the INSERT
                // column list order.
                this.c = this.getConnectionManager().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("\"TASK\" (").append("                   \"PRIMKEY\",").append("                   \"ETAT\",").append("                   \"DEBUT\",").append("                   \"FIN\",").append("                   \"INTITULE\",").append("                   \"DESCRIPTION\",").append("                   \"RESULTAT\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }

                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }

                this.c.setObject(1, this.dataId.getPrimaryKey(), Types.CHAR);
                if (this.state == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                }

                if (this.state.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "etat");
                }

                this.c.setObject(2, this.state, Types.CHAR);
                if (this.start == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                }

                this.c.setDate(3, this.start);
                if (this.end == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                }

                this.c.setDate(4, this.end);
                if (this.title != null) {
                    if (this.title.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "intitule");
                    }

                    this.c.setObject(5, this.title, Types.VARCHAR);
                } else {
                    this.c.setNull(5, Types.VARCHAR);
                }

                if (this.description != null) {
                    if (this.description.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "description");
                    }

                    this.c.setObject(6, this.description, Types.VARCHAR);
                } else {
                    this.c.setNull(6, Types.VARCHAR);
                }

                if (this.result != null) {
                    if (this.result.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "resultat");
                    }

                    this.c.setObject(7, this.result, Types.VARCHAR);
                } else {
                    this.c.setNull(7, Types.VARCHAR);
                }

                // An insert reporting zero or several rows is treated as a failure too, and the
                // statement is closed before throwing.
                int updatedRows = this.c.executeUpdate();
                if (updatedRows == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (updatedRows > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "add() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            this.b(false);
            this.e.b("add()", null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the copy through the private constructor with a cloned key and the M() connection.
     * Field references are assigned directly, and the copy's changed flags start all false from
     * the field initializer.
     */
    public final Object clone() {
        Task4 copy = new Task4((PrimaryKeyBean7) this.dataId.clone(), this.M());
        copy.state = this.state;
        copy.start = this.start;
        copy.end = this.end;
        copy.title = this.title;
        copy.description = this.description;
        copy.result = this.result;
        return copy;
    }

    /**
     * Deletes the row whose PRIMKEY equals the current key; the in-memory fields keep their
     * values.
     */
    public final void delete() {
        try {
            if (!this.L() && this.N()) {
                this.b("delete()", new Object[0]);
                return;
            }

            try {
                if (this.getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                this.c = this.getConnectionManager().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("\"TASK\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }

                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }

                this.c.setObject(1, this.dataId.getPrimaryKey(), Types.CHAR);
                int updatedRows = this.c.executeUpdate();
                if (updatedRows == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (updatedRows > 1) {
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

            this.b(false);
            this.e.b("delete()", null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Equal only to another Task4 whose key is equal and whose six fields are equal one by one,
     * with two nulls counting as equal; changed flags are not compared.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof Task4)) {
            return false;
        } else {
            Task4 task = (Task4) other;
            if (!this.dataId.equals(task.dataId)) {
                return false;
            } else {
                // The reference check covers both-null and same-object; when exactly one side is
                // null, the values differ.
                if (this.state != task.state) {
                    if (this.state != null && task.state != null) {
                        if (!this.state.equals(task.state)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                if (this.start != task.start) {
                    if (this.start != null && task.start != null) {
                        if (!this.start.equals(task.start)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                if (this.end != task.end) {
                    if (this.end != null && task.end != null) {
                        if (!this.end.equals(task.end)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                if (this.title != task.title) {
                    if (this.title != null && task.title != null) {
                        if (!this.title.equals(task.title)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                if (this.description != task.description) {
                    if (this.description != null && task.description != null) {
                        if (!this.description.equals(task.description)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                if (this.result != task.result) {
                    if (this.result != null && task.result != null) {
                        if (!this.result.equals(task.result)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * Lookup order is the static default from setDefaultConnectionManager, then the inherited M()
     * value, then m.c(). Operations throw NO_CONNECT_EXIST only when all three give null.
     */
    public final com.ibm.ivj.eab.dab.m getConnectionManager() {
        if (connectionManager != null) {
            return connectionManager;
        } else if (this.M() != null) {
            return this.M();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    /**
     * Returns the live key object rather than a copy, so changing it changes this row's key.
     */
    public final PrimaryKeyBean7 getDataId() {
        return this.dataId;
    }

    public final Date getStart() {
        return this.start;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultConnectionManager() {
        return connectionManager;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getState() {
        return this.state;
    }

    public final Date getEnd() {
        return this.end;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the same key object as getDataId under the inherited return type.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return this.dataId;
    }

    public final String getPrimKey() {
        return this.dataId.getPrimaryKey();
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final String getResult() {
        return this.result;
    }

    public final boolean o() {
        return true;
    }

    /**
     * True when the inherited p() is true or the key's e() is true; update() throws
     * NO_CHANGES_MADE when this is false.
     */
    public final boolean p() {
        return super.p() || this.dataId.e();
    }

    /**
     * Loads the six fields from the row matching the current key; only the first row of the result
     * is read.
     */
    public final void retrieve() {
        try {
            if (!this.L() && this.N()) {
                this.b("retrieve()", new Object[0]);
                return;
            }

            try {
                if (this.getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                this.c = this.getConnectionManager().d().prepareStatement((new StringBuffer()).append("SELECT              \"ETAT\",             \"DEBUT\",             \"FIN\",             \"INTITULE\",             \"DESCRIPTION\",             \"RESULTAT\"         FROM ").append(schemaPrefix).append("\"TASK\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }

                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }

                this.c.setObject(1, this.dataId.getPrimaryKey(), Types.CHAR);
                ResultSet resultSet = this.c.executeQuery();
                // When no row has the key, the statement is closed and METHOD_NO_RESULTS is
                // thrown, leaving the fields untouched.
                if (!resultSet.next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }

                // Values go through the assign methods, so loading raises no changed flags; the
                // wasNull checks store null whenever the column was SQL NULL.
                this.assignState(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    this.assignState(null);
                }

                this.assignStart(resultSet.getDate(2));
                if (resultSet.wasNull()) {
                    this.assignStart(null);
                }

                this.assignEnd(resultSet.getDate(3));
                if (resultSet.wasNull()) {
                    this.assignEnd(null);
                }

                this.assignTitle(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    this.assignTitle(null);
                }

                this.assignDescription(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    this.assignDescription(null);
                }

                this.assignResult(resultSet.getString(6));
                if (resultSet.wasNull()) {
                    this.assignResult(null);
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            // b(false) then clears every changed flag, so a freshly loaded row counts as
            // unmodified. The name goes to e.a here, where the writing operations use e.b.
            this.b(false);
            this.e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Raises all six flags, so the following update binds every column.
     */
    private void markAllChanged() {
        for (int index = 0; index < this.changed.length; ++index) {
            this.changed[index] = true;
        }

    }

    /**
     * Swaps in the new key, gives it to dataHelper, calls b(true), raises every entry of the new
     * key's changedFlags, then reports both the key object and its string through the inherited
     * three-argument a.
     */
    private void setDataId(PrimaryKeyBean7 newDataId) throws DAException {
        if (newDataId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        } else {
            PrimaryKeyBean7 oldDataId = this.dataId;
            this.dataId = newDataId;
            this.dataHelper.a(this.dataId);
            this.b(true);

            for (int index = 0; index < this.dataId.changedFlags.length; ++index) {
                this.dataId.changedFlags[index] = true;
            }

            this.a("dataId", oldDataId, newDataId);
            this.a("primkey", oldDataId.getPrimaryKey(), newDataId.getPrimaryKey());
        }
    }

    /**
     * Every public setter follows the same order: save the old value, raise its flag, store, call
     * b(true), then pass the column name and both values to d.a. Flag 1 makes update() bind DEBUT.
     */
    public final void setStart(Date start) {
        Date oldStart = this.start;
        this.changed[1] = true;
        this.start = start;
        this.b(true);
        this.d.a("debut", oldStart, start);
    }

    /**
     * Applies to every instance and takes precedence over each instance's own connection; null
     * restores the per-instance fallback.
     */
    public static void setDefaultConnectionManager(com.ibm.ivj.eab.dab.m connection) {
        connectionManager = connection;
    }

    /**
     * Flag 4 makes update() bind DESCRIPTION; null is later written as SQL NULL.
     */
    public final void setDescription(String description) {
        String oldDescription = this.description;
        this.changed[4] = true;
        this.description = description;
        this.b(true);
        this.d.a("description", oldDescription, description);
    }

    /**
     * Flag 0 makes update() bind ETAT; null or more than one character is rejected only when the
     * row is written.
     */
    public final void setState(String state) {
        String oldState = this.state;
        this.changed[0] = true;
        this.state = state;
        this.b(true);
        this.d.a("etat", oldState, state);
    }

    public final void setEnd(Date end) {
        Date oldEnd = this.end;
        this.changed[2] = true;
        this.end = end;
        this.b(true);
        this.d.a("fin", oldEnd, end);
    }

    public final void setTitle(String title) {
        String oldTitle = this.title;
        this.changed[3] = true;
        this.title = title;
        this.b(true);
        this.d.a("intitule", oldTitle, title);
    }

    /**
     * Only false changes anything here: it calls b(false) on the key and clears all six flags
     * before delegating. True goes straight to the inherited b.
     */
    public final void b(boolean modified) {
        if (!modified) {
            this.dataId.b(false);

            for (int index = 0; index < this.changed.length; ++index) {
                this.changed[index] = false;
            }
        }

        super.b(modified);
    }

    /**
     * Writes the key string through the key's assignPrimaryKey method.
     */
    public final void setPrimKeyDirect(String primKey) {
        this.dataId.assignPrimaryKey(primKey);
    }

    /**
     * null becomes "", "" stays "", "APP" becomes "APP." and "APP." is kept as is, so every
     * statement gets either no prefix or one ending in a dot.
     */
    public static void setSchemaPrefix(String prefix) {
        if (prefix == null) {
            schemaPrefix = "";
            return;
        }

        if (!prefix.equals("") && !prefix.endsWith(".")) {
            schemaPrefix = (new StringBuffer()).append(prefix).append(".").toString();
            return;
        }

        schemaPrefix = prefix;
    }

    /**
     * Flag 5 makes update() bind RESULTAT; null is written as SQL NULL.
     */
    public final void setResult(String result) {
        String oldResult = this.result;
        this.changed[5] = true;
        this.result = result;
        this.b(true);
        this.d.a("resultat", oldResult, result);
    }

    /**
     * Joins the key and the six fields with "." in column order, and nulls print as "null": key
     * "T1" with state "A" and nothing else gives "T1.A.null.null.null.null.null".
     */
    public final String toString() {
        String separator = ".";
        StringBuffer buffer = new StringBuffer();
        buffer = buffer.append(this.dataId.getPrimaryKey()).append(separator);
        buffer = buffer.append(this.state).append(separator);
        buffer = buffer.append(String.valueOf(this.start)).append(separator);
        buffer = buffer.append(String.valueOf(this.end)).append(separator);
        buffer = buffer.append(this.title).append(separator);
        buffer = buffer.append(this.description).append(separator);
        return buffer.append(this.result).toString();
    }

    /**
     * Writes only the flagged columns plus the key in the WHERE clause, and throws NO_CHANGES_MADE
     * instead of running when p() is false.
     */
    public final void update() {
        try {
            if (!this.L() && this.N()) {
                this.b("update()", (Object[]) null);
                return;
            }

            try {
                if (this.getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                if (!this.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }

                // When the key's e() is true, all flags are raised, so every column is written.
                if (this.dataId.e()) {
                    this.markAllChanged();
                }

                // Parameters follow column order for each raised flag, then the key. With only
                // title and result changed, title binds at 1, result at 2 and the key at 3.
                this.c = this.getConnectionManager().d().prepareStatement(tableMetadata.a(schemaPrefix, this.changed));
                int index = 1;
                if (this.changed[0]) {
                    if (this.state == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    }

                    if (this.state.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "etat");
                    }

                    this.c.setObject(index++, this.state, Types.CHAR);
                }

                if (this.changed[1]) {
                    if (this.start == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                    }

                    this.c.setDate(index++, this.start);
                }

                if (this.changed[2]) {
                    if (this.end == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                    }

                    this.c.setDate(index++, this.end);
                }

                if (this.changed[3]) {
                    if (this.title == null) {
                        this.c.setNull(index++, Types.VARCHAR);
                    } else {
                        if (this.title.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "intitule");
                        }

                        this.c.setObject(index++, this.title, Types.VARCHAR);
                    }
                }

                if (this.changed[4]) {
                    if (this.description == null) {
                        this.c.setNull(index++, Types.VARCHAR);
                    } else {
                        if (this.description.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "description");
                        }

                        this.c.setObject(index++, this.description, Types.VARCHAR);
                    }
                }

                if (this.changed[5]) {
                    if (this.result == null) {
                        this.c.setNull(index++, Types.VARCHAR);
                    } else {
                        if (this.result.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "resultat");
                        }

                        this.c.setObject(index++, this.result, Types.VARCHAR);
                    }
                }

                if (this.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }

                if (this.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }

                this.c.setObject(index, this.dataId.getPrimaryKey(), Types.CHAR);
                int updatedRows = this.c.executeUpdate();
                // Unlike add() and delete(), the statement is not closed before these throws; the
                // finally block below closes it.
                if (updatedRows == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (updatedRows > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update() ", ex);
            } finally {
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

            this.b(false);
            this.e.b("update()", null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
        // the call as ending the method.
        throw (T) thrown;
    }
}
