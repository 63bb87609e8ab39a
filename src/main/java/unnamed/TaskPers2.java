/*
 * Maps one row of the taskpers table, keyed by name, firstname and taskkey, onto a bean that
 * reads, inserts, updates and deletes that row through JDBC prepared statements. The key lives in
 * a SqlServerTaskPersKey, while typ and etat are held here, with a two-slot dirtyFlags array
 * recording which of them setTyp and setEtat changed. Each database operation first checks L() and
 * N() and may pass the call to b with its signature. Otherwise it gets a connection, checks every
 * bound value for null and length, runs the statement, requires exactly one affected row, and in
 * finally clears c and calls super.a(false). On success b(false) resets the change flags and e is
 * told; update() and update(dataId) take their SQL from the static metadata and the flags, so only
 * flagged columns are written.
 */
package unnamed;

/**
 * Data bean that maps to the table TASKPERS.
 */
 
@SuppressWarnings("serial")
public final class TaskPers2 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {

    /**
     * This provides the connection to your database. You can tell the bean to use
     * this connection by calling setConnectionManager.
     */
    private static com.ibm.ivj.eab.dab.m connectionManager = null;

    /**
     * Placed verbatim before "taskpers" in every statement, so the default gives dbo."taskpers";
     * being static, a change through setSchema applies to every instance at once.
     */
    private  static String schema = "dbo.";

    /**
     * Data Id component.
     */
    private SqlServerTaskPersKey dataId;
    /**
     * Being transient, it is not written by Java serialization; the constructors build it from the
     * key and this bean.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    /**
     * Single-character column: every write path rejects null with COLUMN_NOT_NULLABLE and any
     * length above 1 with INVALID_LENGTH, so "AB" fails before executeUpdate runs.
     */
    private String typ = null;
    /**
     * Same rules as typ: required and at most one character on every insert or update.
     */
    private String etat = null;
    /** Changed flags for typ and etat. */
    boolean[] dirtyFlags = {false, false};
    /**
     * Built once in the static block; update() and update(dataId) get their UPDATE text from it,
     * passing the schema and dirtyFlags.
     */
    static com.ibm.ivj.eab.dab.q metadata;
    
    /**
     * Starts with a fresh key and passes a null connection to the superclass.
     */
    public TaskPers2() {
        this(null,null);
    }

    /**
     * Constructor overriding the default connection.
     */
    public TaskPers2(final com.ibm.ivj.eab.dab.m connection) {
        this(null, connection);
    }

    /**
     * Constructor with a given Data Id and connection.
     * A new Data Id is created if none is given.
     */
    private TaskPers2(final SqlServerTaskPersKey keyHolder, final com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        // A null key gets a fresh SqlServerTaskPersKey, so dataId is never null after construction;
        // setDataId keeps that by rejecting null.
        if (keyHolder==null) {
            this.dataId = new SqlServerTaskPersKey();
        } else {
            this.dataId = keyHolder;
        }
        // The helper is built around this key object; whenever the key is replaced, setDataId
        // hands the new one to dataHelper.a.
        this.dataHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Dispatches the named action.
     */
    public final void a(String methodSignature, Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {

        // Signatures are matched as exact strings including the parentheses; any other value, such
        // as "update(x)", falls through every branch and does nothing, without an error.
        if (methodSignature.equals("retrieve()")) {
            retrieve();
        } else if (methodSignature.equals("add()")) {
            add();
        } else if (methodSignature.equals("delete()")) {
            delete();
        } else if (methodSignature.equals("updateAll()")) {
            // When L() is false and N() is true, none of the SQL below runs: the signature and an
            // empty argument array go to b instead.
            if (!L() && N()) {

                b("updateAll()", new Object[0]);

            } else {

                try {
                    // Checked inside the try so that the finally block still calls super.a(false)
                    // when there is no connection.
                    if (getConnection() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                    }

                    // Writes both typ and etat whatever dirtyFlags say, matching the row by the
                    // key now held in dataId; positions 1 to 5 follow the placeholders in this
                    // text.
                    this.c = getConnection().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schema).append("\"taskpers\" SET ").append("                   \"typ\" = ?, ").append("                   \"etat\" = ?").append("         WHERE ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? AND ").append("             \"taskkey\" = ? ").toString()); 
                    // Each value is checked just before it is bound; the first failing check
                    // throws, later parameters stay unbound, and finally still cleans up.
                    if (this.typ == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
                    }
                    if (this.typ.length() > 1) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
                    }
                    // The third argument of setObject is a java.sql.Types code: 1 is CHAR, used
                    // for typ, etat and taskkey, and 12 is VARCHAR, used for name and firstname.
                    this.c.setObject(1, this.typ, 1); 
                    if (this.etat == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
                    }
                    if (this.etat.length() > 1) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
                    }
                    this.c.setObject(2, this.etat, 1); 
                    if (this.dataId.getName() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
                    }
                    // Length limits are 40 for name, 30 for firstname and 10 for taskkey in every
                    // statement of this class; a 41-character name throws INVALID_LENGTH with
                    // "name".
                    if (this.dataId.getName().length() > 40) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
                    }
                    this.c.setObject(3, this.dataId.getName(), 12); 
                    if (this.dataId.getFirstname() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }
                    if (this.dataId.getFirstname().length() > 30) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
                    }
                    this.c.setObject(4, this.dataId.getFirstname(), 12); 
                    if (this.dataId.getTaskKey() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }
                    if (this.dataId.getTaskKey().length() > 10) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
                    }
                    this.c.setObject(5, this.dataId.getTaskKey(), 1); 

                    int cnt;
                    // Exactly one row must change: 0 rows means no row has this key and throws
                    // METHOD_AFFCTD_NOROWS, while 2 or more throws METHOD_AFFCTD_MULTROWS.
                    if ((cnt = this.c.executeUpdate()) == 0) { 
                        this.c.close();
                        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                    } else if (cnt > 1) {
                        this.c.close();
                        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                    } else {
                           this.c.close();
                    }
                } catch (java.sql.SQLException sqlEx) {
                    // A JDBC failure becomes a DAException carrying the method name and the
                    // original SQLException.
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", sqlEx);
                } finally {
                    // Runs on every exit, including early DAExceptions from the checks, so the
                    // statement goes to DatabaseAccess2.closeQuietly and c is cleared before
                    // super.a(false).
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    super.a(false);
                }
                // Reached only when nothing was thrown: b(false) clears dirtyFlags and calls
                // dataId.b(false), so after a failure the flags stay set and a retry binds the
                // same columns.
                b(false);
                // Comes last, after the flags are cleared, with the signature of the finished
                // operation.
                this.e.b("updateAll()", null);
            }
        } else if (methodSignature.equals("update(dataId)")) {
            SqlServerTaskPersKey keyHolder;
            // args must hold a SqlServerTaskPersKey at index 0. The null check further down runs only
            // once a connection exists.
            keyHolder = (SqlServerTaskPersKey)args[0];
            if (!L() && N()) {

                // The new key goes to b inside the argument array, exactly as it arrived.
                b("update(dataId)", new Object[]{keyHolder});

            } else {

                try {
                    if (getConnection() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                    }

                    if (keyHolder == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
                    }
                    int cnt;

                    // When dataId.e() is true every dirty flag is forced on, so both typ and etat
                    // are bound, not only the ones changed.
                    if (this.dataId.e()) {
                        markAllChanged();
                    }

                    // Placeholders are filled in this order: the three parts of the new key, one
                    // per set flag, then the three parts of the current key; with only typ flagged
                    // that is 3 + 1 + 3 = 7.
                    this.c = getConnection().d().prepareStatement(this.metadata.b(this.schema, this.dirtyFlags)); 
                    // idx moves on after each bind, so positions follow whichever optional columns
                    // are present.
                    int idx = 1;
                    // The new key gets the same null and length checks as the stored one.
                    if (keyHolder.getName() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
                    }
                    if (keyHolder.getName().length() > 40) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
                    }
                    this.c.setObject(idx, keyHolder.getName(), 12); 
                    ++idx;
                    if (keyHolder.getFirstname() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }
                    if (keyHolder.getFirstname().length() > 30) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
                    }
                    this.c.setObject(idx, keyHolder.getFirstname(), 12); 
                    ++idx;
                    if (keyHolder.getTaskKey() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }
                    if (keyHolder.getTaskKey().length() > 10) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
                    }
                    this.c.setObject(idx, keyHolder.getTaskKey(), 1); 
                    ++idx;
                    // Only flagged columns are bound; dirtyFlags[0] is typ and dirtyFlags[1] is
                    // etat, the order of the data columns given to metadata.
                    if (this.dirtyFlags[0]) {
                        if (this.typ == null) {
                            throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
                        }
                        if (this.typ.length() > 1) { 
                            throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
                        }
                        this.c.setObject(idx, this.typ, 1); 
                        ++idx;
                    }
                    if (this.dirtyFlags[1]) {
                        if (this.etat == null) {
                            throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
                        }
                        if (this.etat.length() > 1) { 
                            throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
                        }
                        this.c.setObject(idx, this.etat, 1); 
                        ++idx;
                    }
                    // The current key picks out the row being changed, so it is bound last, after
                    // the new key and the changed columns.
                    if (this.dataId.getName() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
                    }
                    if (this.dataId.getName().length() > 40) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
                    }
                    this.c.setObject(idx, this.dataId.getName(), 12); 
                    ++idx;
                    if (this.dataId.getFirstname() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }
                    if (this.dataId.getFirstname().length() > 30) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
                    }
                    this.c.setObject(idx, this.dataId.getFirstname(), 12); 
                    ++idx;
                    if (this.dataId.getTaskKey() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }
                    if (this.dataId.getTaskKey().length() > 10) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
                    }
                    this.c.setObject(idx, this.dataId.getTaskKey(), 1); 

                    // Same one-row rule as the other writes.
                    if ((cnt = this.c.executeUpdate()) == 0) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                    } else if (cnt > 1) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                    } else {
                    }
                    // The bean takes the new key only after exactly one row changed; on any
                    // exception dataId keeps the old key.
                    setDataId(keyHolder);
                } catch (java.sql.SQLException sqlEx) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlEx);
                } finally {
                    // c is null when the exception came before prepareStatement, since every path
                    // sets it back to null afterwards.
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (java.sql.SQLException sqlE) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlE);
                    }
                    this.c = null;
                    super.a(false);
                }
                b(false);
                this.e.b("update(dataId)", null);
            }
        } else if (methodSignature.equals("update()")) {
            if (!L() && N()) {

                b("update()",null);

            } else {

                try {
                    if (getConnection() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                    }

                    // If p() reports nothing changed, the call fails with NO_CHANGES_MADE before
                    // any statement is prepared.
                    if (!p()) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
                    }
                    int cnt;

                    // As in update(dataId), e() being true forces both data columns into the
                    // statement.
                    if (this.dataId.e()) {
                        markAllChanged();
                    }

                    // metadata.a builds the text from the flags; placeholders are one per flagged
                    // column, then the three key parts, so with both flags set there are 2 + 3 =
                    // 5.
                    this.c = getConnection().d().prepareStatement(this.metadata.a(this.schema, this.dirtyFlags)); 
                    int idx = 1;
                    if (this.dirtyFlags[0]) {
                        if (this.typ == null) {
                            throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
                        }
                        if (this.typ.length() > 1) { 
                            throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
                        }
                        this.c.setObject(idx, this.typ, 1); 
                        ++idx;
                    }
                    if (this.dirtyFlags[1]) {
                        if (this.etat == null) {
                            throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
                        }
                        if (this.etat.length() > 1) { 
                            throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
                        }
                        this.c.setObject(idx, this.etat, 1); 
                        ++idx;
                    }
                    // The key values are bound after the data columns and pick the row, so they
                    // follow the SET placeholders.
                    if (this.dataId.getName() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
                    }
                    if (this.dataId.getName().length() > 40) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
                    }
                    this.c.setObject(idx, this.dataId.getName(), 12); 
                    ++idx;
                    if (this.dataId.getFirstname() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }
                    if (this.dataId.getFirstname().length() > 30) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
                    }
                    this.c.setObject(idx, this.dataId.getFirstname(), 12); 
                    ++idx;
                    if (this.dataId.getTaskKey() == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    }
                    if (this.dataId.getTaskKey().length() > 10) { 
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
                    }
                    this.c.setObject(idx, this.dataId.getTaskKey(), 1); 

                    // Same one-row rule as the other writes.
                    if ((cnt = this.c.executeUpdate()) == 0) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                    } else if (cnt > 1) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                    } else {
                    }

                } catch (java.sql.SQLException sqlEx) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlEx);
                } finally {
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (java.sql.SQLException sqlE) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlE);
                    }
                    this.c = null;
                    super.a(false);
                }
                b(false);
                this.e.b("update()", null);
            }
        }

    }

    /**
     * Passes the flag straight to the superclass; the operations here call super.a(false) directly
     * in their finally blocks.
     */
    protected final void a(boolean isBusy) {
        super.a(isBusy);
    }

    /**
     * Sets etat without touching dirtyFlags or calling b(true), so values loaded by retrieve do
     * not count as changes; when f is true it also gives d.a the old and new values.
     */
    final void setEtatValue(final String inValue) {
        if (this.f) {
            final String oldValue = this.etat;
            this.etat = inValue;
            this.d.a("etat", oldValue, inValue);
        } else {
            this.etat = inValue;
        }
    }

    /**
     * Goes to dataId.updateFirstname, not to setFirstname as the public setter does.
     */
    final void setDataFirstname(final String value) {
        this.dataId.updateFirstname(value);
    }

    /**
     * Goes to dataId.updateName rather than setName.
     */
    final void setDataName(final String value) {
        this.dataId.updateName(value);
    }

    /**
     * Goes to dataId.updateTaskKey rather than setTaskKey.
     */
    final void setDataTaskkey(final String value) {
        this.dataId.updateTaskKey(value);
    }

    /**
     * Like setEtatValue but for typ, leaving dirtyFlags[0] as it is.
     */
    final void setTypValue(final String inValue) {
        if (this.f) {
            final String oldValue = this.typ;
            this.typ = inValue;
            this.d.a("typ", oldValue, inValue);
        } else {
            this.typ = inValue;
        }
    }

    /**
     * Adds this entity to the database.
     * @exception com.ibm.ivj.eab.dataaccess.DAException Problem with add
     */
    public final void add() throws com.ibm.ivj.eab.dataaccess.DAException {
        // Same L() and N() check as the dispatcher; when it holds, b gets "add()" and nothing is
        // inserted.
        if (!L() && N()) {

            b("add()", new Object[0]);

        } else {

            try {
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }

                // Column order here is name, firstname, typ, taskkey, etat, and parameters 1 to 5
                // are bound in that order, so key parts and data columns are interleaved.
                this.c = getConnection().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schema).append("\"taskpers\" (").append("                   \"name\",").append("                   \"firstname\",").append("                   \"typ\",").append("                   \"taskkey\",").append("                   \"etat\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString()); 
                // All five values are required; for example typ "AB" throws INVALID_LENGTH for typ
                // before executeUpdate.
                if (this.dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
                }
                if (this.dataId.getName().length() > 40) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
                }
                this.c.setObject(1, this.dataId.getName(), 12); 
                if (this.dataId.getFirstname() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
                }
                if (this.dataId.getFirstname().length() > 30) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
                }
                this.c.setObject(2, this.dataId.getFirstname(), 12); 
                if (this.typ == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
                }
                if (this.typ.length() > 1) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
                }
                this.c.setObject(3, this.typ, 1); 
                if (this.dataId.getTaskKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
                }
                if (this.dataId.getTaskKey().length() > 10) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
                }
                this.c.setObject(4, this.dataId.getTaskKey(), 1); 
                if (this.etat == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
                }
                if (this.etat.length() > 1) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
                }
                this.c.setObject(5, this.etat, 1); 

                int cnt;
                // The insert must report exactly one row, like the other writes.
                if ((cnt = this.c.executeUpdate()) == 0) { 
                    this.c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                } else if (cnt > 1) {
                    this.c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                } else {
                       this.c.close();
                }
            } catch (java.sql.SQLException sqlEx) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", sqlEx);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            // dirtyFlags are reset only after a successful insert.
            b(false);
            this.e.b("add()", null);
        }

    }

    /**
     * Clones this wrapper and its Data Id.
     */
     
    public final Object clone() {
    	// The copy gets a cloned key and the same M() connection, and its constructor builds a new
    	// dataHelper; dirtyFlags are not copied, so the clone starts with both flags false.
    	final TaskPers2 tmp 	= new TaskPers2((SqlServerTaskPersKey)this.dataId.clone(), this.M());
    	// The strings are shared by reference, which is enough since String is immutable.
    	tmp.typ = this.typ;
    	tmp.etat = this.etat;
        return tmp;
    }

    /**
     * Deletes this entity from the database.
     * @exception com.ibm.ivj.eab.dataaccess.DAException Problem with delete
     */
    public final void delete() throws com.ibm.ivj.eab.dataaccess.DAException {
        // When L() is false and N() is true, b gets "delete()" and no row is removed.
        if (!L() && N()) {

            b("delete()", new Object[0]);

        } else {

            try {
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }

                // Deletes by the key in dataId only; typ and etat play no part.
                this.c = getConnection().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schema).append("\"taskpers\" WHERE ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? AND ").append("             \"taskkey\" = ? ").toString()); 
                if (this.dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
                }
                if (this.dataId.getName().length() > 40) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
                }
                this.c.setObject(1, this.dataId.getName(), 12); 
                if (this.dataId.getFirstname() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
                }
                if (this.dataId.getFirstname().length() > 30) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
                }
                this.c.setObject(2, this.dataId.getFirstname(), 12); 
                if (this.dataId.getTaskKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
                }
                if (this.dataId.getTaskKey().length() > 10) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
                }
                this.c.setObject(3, this.dataId.getTaskKey(), 1); 
                int cnt;
                // Exactly one row must be removed, as with the other writes.
                if ((cnt = this.c.executeUpdate()) == 0) { 
                    this.c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                } else if (cnt > 1) {
                    this.c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                } else {
                       this.c.close();
                }
            } catch (java.sql.SQLException sqlEx) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", sqlEx);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            // After a delete the flags are cleared, but the key and values stay in the bean.
            b(false);
            this.e.b("delete()", null);
        }

    }

    /**
     * Compares this bean with another object.
     * @param otherDataBean The object to compare with.
     * @return [Boolean] Whether the two objects are equivalent.
     */
    public final boolean equals(final java.lang.Object otherDataBean) {
        // Anything that is not a TaskPers2, null included, is unequal, since null fails
        // instanceof.
        if (!(otherDataBean instanceof TaskPers2)) {
            return false;
        }
        TaskPers2 other = (TaskPers2)otherDataBean;

        // Keys are compared first through SqlServerTaskPersKey.equals; dirty flags and connection
        // are not compared.
        if (!this.dataId.equals((other.dataId))) {
            return false;
        }
        // The same reference, both null included, counts as equal; otherwise one null means
        // unequal, else String.equals decides, so typ null against "A" returns false.
        if (this.typ != other.typ) { 
            if ((this.typ == null) || (other.typ == null)) { 
                return false;
            }
            if (!this.typ.equals(other.typ)) { 
                return false;
            }
        }
        if (this.etat != other.etat) { 
            if ((this.etat == null) || (other.etat == null)) { 
                return false;
            }
            if (!this.etat.equals(other.etat)) { 
                return false;
            }
        }
       return true;
    }

    /**
     * Gets the connection used by this bean: the one set for the class,
     * else the bean's own, else the default.
     * @return The DataBase Connection
     */
    public final com.ibm.ivj.eab.dab.m getConnection() {
        // Once a class-wide manager is set, M() is not consulted for any instance.
        if (connectionManager != null) {
            return connectionManager;
        } else if (M() != null) {
            return M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Gets dataId currently assigned to this DB Bean.
     * @return The DataId assigned to this DB Bean 
     **/
    public final SqlServerTaskPersKey getDataId() {
        // Returns the held key object itself, so changes made through it affect this bean.
        return this.dataId;
    }

    /**
     * Gets connectionManager for all beans of this class.
     *
     * @return Connectionmanager currently assigned.
     */
    public static com.ibm.ivj.eab.dab.m getConnectionManager() {
        return TaskPers2.connectionManager;
    }

    public final String getEtat() {
        return this.etat;
    }

    /**
     * Key parts are read from dataId; the bean has no separate fields for them.
     */
    public final String getFirstname() {
        return this.dataId.getFirstname();
    }

    public final String getName() {
        return this.dataId.getName();
    }

    /**
     * Returns the Data Id.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        // The same object as getDataId, typed as s.
        return this.dataId;
    }

    public static String getSchema() {
        return schema;
    }

    public final String getTaskkey() {
        return this.dataId.getTaskKey();
    }

    public final String getTyp() {
        return this.typ;
    }

    public final boolean o() {
        return true;
    }

    /**
     * Determines if this bean has changed from the original version in the database.
     * If neither the bean nor its Data Id has been changed, then it has not been modified.
     * @return     True if this database bean has been modified and needs an update.
     */
    public final boolean p() {
        // Returns false only when super.p() and dataId.e() are both false; either being true gives
        // update() something to write.
        if (!super.p() && !this.dataId.e()) {

            return false;
        }
        return true;
    }

    /**
     * Reads typ and etat of this entity from the database.
     * @exception com.ibm.ivj.eab.dataaccess.DAException Problem with retrieve
     */
    public final void retrieve() throws com.ibm.ivj.eab.dataaccess.DAException {
        // When L() is false and N() is true, b gets "retrieve()" and the bean's values stay as
        // they are.
        if (!L() && N()) {
            b("retrieve()",new Object[0]);
        } else {
            try {
                java.sql.ResultSet resultSet;
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                // Reads only typ and etat; the key in dataId must already name the row.
                this.c = getConnection().d().prepareStatement(new StringBuffer().append("SELECT              \"typ\",             \"etat\"         FROM ").append(schema).append("\"taskpers\" WHERE ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? AND ").append("             \"taskkey\" = ? ").toString()); 
                if (this.dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
                }
                if (this.dataId.getName().length() > 40) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
                }
                this.c.setObject(1, this.dataId.getName(), 12); 
                if (this.dataId.getFirstname() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
                }
                if (this.dataId.getFirstname().length() > 30) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
                }
                this.c.setObject(2, this.dataId.getFirstname(), 12); 
                if (this.dataId.getTaskKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
                }
                if (this.dataId.getTaskKey().length() > 10) { 
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
                }
                this.c.setObject(3, this.dataId.getTaskKey(), 1); 
                // Only the first row is read; with no row the call throws METHOD_NO_RESULTS and
                // typ and etat keep their previous values.
                if (!(resultSet = this.c.executeQuery()).next()) { 
                    this.c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
                }
              // Loaded through setTypValue, which leaves dirtyFlags alone, so a fetched value is
              // not treated as an edit.
              setTypValue(resultSet.getString(1)); 
              // wasNull refers to the column just read, so this check must come straight after
              // getString(1), and the etat check straight after getString(2).
              if (resultSet.wasNull()) {
                  setTypValue(null);
              }
              setEtatValue(resultSet.getString(2)); 
              if (resultSet.wasNull()) {
                  setEtatValue((String)null);
              }
              resultSet.close();
              this.c.close();
            } catch (java.sql.SQLException sqlEx) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", sqlEx);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }
            // On success the flags are cleared; unlike the write paths, which call e.b, this calls
            // e.a.
            b(false);
            this.e.a("retrieve()", null);
        }
    
    }

    /**
     * Forces every data column into the next update statement.
     */
    private void markAllChanged() {
        for (int i = 0; i < this.dirtyFlags.length; ++i) {
            this.dirtyFlags[i] = true;
        }

    }

    /**
     * Assigns a new Data Id and fires change events for it and its key properties.
     *
     */
    private void setDataId(final SqlServerTaskPersKey object) throws com.ibm.ivj.eab.dataaccess.DAException {
        // A null key is refused, keeping dataId non-null as the constructors guarantee.
        if (object == null) {
            throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
        }
        // The old key is kept so its parts can be reported next to the new ones.
        SqlServerTaskPersKey old = this.dataId;
        this.dataId = object;
        // The helper is handed the new key object.
        this.dataHelper.a(this.dataId);
        b(true);
        // Every flag of the new key is marked through its changedFlags array directly.
        for (int i = 0; i < this.dataId.changedFlags.length; ++i) {
            this.dataId.changedFlags[i] = true;
        }
        // Four calls to a, one for the whole key and one for each key part, each with the old and
        // new values.
        a("dataId", old, object);
        a("name", old.getName(), object.getName());
        a("firstname", old.getFirstname(), object.getFirstname());
        a("taskkey", old.getTaskKey(), object.getTaskKey());
    }

    /**
     * Sets connectionManager for all beans of this class.
     */
    public static void setConnectionManager(final com.ibm.ivj.eab.dab.m connection) {
       // Static: affects every TaskPers2, and getConnection prefers it over each bean's own
       // connection.
       TaskPers2.connectionManager = connection;
    }

    /**
     * Bind etat property to a new value.
     * Fires a property change event.
     *
     * @param   value   New value for etat
     */
    public final void setEtat(String value) {
        // Marks etat changed in dirtyFlags[1] and calls b(true) before d.a gets the old and new
        // values; values are checked only when written, so a null or long value fails at the next
        // write.
        String old = this.etat;
        this.dirtyFlags[1] = true;
        this.etat = value;
        b(true);
        this.d.a("etat", old, value);
    }

    /**
     * Convenience Data Id Setter.  The property set to this method actually maintained by the Data Id.
     * @param firstname   the property maintained by the Data Id.
     */
    public final void setFirstname(String firstname) {
        // Goes straight to the key; dirtyFlags are not touched here.
        this.dataId.setFirstname(firstname);
    }

    /**
     * Establishes the name of the schema under which the TASKPERS table 
     * resides.
     * A "." is appended if the name does not end with one; null means no schema.
     * @param schemaName  Name of the schema
     */
    public static void setSchema(String schemaName) {
        // null gives "", "" stays "", "sales." stays as it is, and "sales" becomes "sales."; the
        // result goes verbatim before "taskpers".
        if (schemaName == null) {
            TaskPers2.schema = "";
        } else if (schemaName.equals("") || schemaName.endsWith(".")) {
            TaskPers2.schema = schemaName;
        } else {
            TaskPers2.schema = new StringBuffer().append(schemaName).append(".").toString();
        }
    }

    /**
     * Convenience Data Id Setter.  The property set to this method actually maintained by the Data Id.
     * @param name   the property maintained by the Data Id.
     */
    public final void setName(String name) {
        this.dataId.setName(name);
    }

    /**
     * Convenience Data Id Setter.  The property set to this method actually maintained by the Data Id.
     * @param taskkey   the property maintained by the Data Id.
     */
    public final void setTaskkey(String taskkey) {
        this.dataId.setTaskKey(taskkey);
    }
    
    /**
     * Bind typ property to a new value.
     * Fires a property change event.
     *
     * @param   value   New value for typ
     */
    public final void setTyp(String value)  {
        // Same as setEtat, but for typ, using dirtyFlags[0].
        String old = this.typ;
        this.dirtyFlags[0] = true;
        this.typ = value;
        b(true);
        this.d.a("typ", old, value);
    }

    /**
     * Returns string representation of this object
     * @return A String. containing keys and data.
     */
    public final String toString() {
        final String sep = ".";
        // Order is name, firstname, typ, taskkey, etat, the INSERT column order; a key of N1, F1,
        // T1 with typ A and etat B gives "N1.F1.A.T1.B", and a null field prints as "null".
        return new StringBuffer().append(this.dataId.getName()).append(sep).append(this.dataId.getFirstname()).append(sep).append(this.typ).append(sep).append(this.dataId.getTaskKey()).append(sep).append(this.etat).toString();
    }

    /**
     * Only false resets anything: the key's flags through dataId.b(false) and both dirtyFlags;
     * true just goes on to the superclass, as setTyp and setEtat use it.
     */
    public final void b(boolean x) {
        if (x == false) {
            this.dataId.b(false);
            for (int i = 0; i < this.dirtyFlags.length; ++i) {
                this.dirtyFlags[i] = false;
            }
        }
        super.b(x);
    }

    static {
        // Arguments are the table name, the key columns, the data columns in dirtyFlags order, the
        // key columns again and null; metadata.a and metadata.b get the schema and flags later,
        // when update statements are built.
        metadata = new com.ibm.ivj.eab.dab.q("taskpers", new String[]{"name", "firstname", "taskkey"}, new String[]{"typ", "etat"}, new String[]{"name", "firstname", "taskkey"}, null);
    }
}
