/*
 * Maps one row of the TASKPERS table to an object: the three key columns NAME, FIRSTNAME and
 * TASKKEY live in a TaskKey, and the one-character columns TYP and ETAT live in the fields type
 * and state. Each of retrieve, add, delete, updateAll, update() and update(dataId) follows the
 * same path: it may hand the call to b(name, args) and return, or else it resolves a connection,
 * prepares a statement into the inherited field c, validates and binds each value, and requires
 * exactly one affected row. Its finally block then closes and clears c and calls a(false), and
 * only on success does it call b(false) and notify e. The entry point a(methodName, args)
 * dispatches by name to the same operations. Two static settings, sharedConnection and
 * schemaPrefix, are shared by every instance and read at each call. changedFlags records which of
 * TYP and ETAT were changed so that update() writes only those columns.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Serializable and Cloneable; clone builds a fresh instance rather than calling Object.clone, and
 * helper is transient, so it is rebuilt by the constructor instead of being serialized.
 */
public final class HsqlTaskPersRecord extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, java.lang.Cloneable {

    /**
     * When non-null, getConnection returns this for every instance, ahead of any connection given
     * to a constructor; setConnectionPool writes it, and null restores the per-instance fallback.
     */
    private static com.ibm.ivj.eab.dab.m sharedConnection = null;
    /**
     * Placed directly in front of "TASKPERS" in every SQL string and passed to metadata;
     * setSchemaPrefix keeps it either empty or ending in a dot, so "APP" becomes "APP." and the
     * table reads APP.TASKPERS.
     */
    private static String schemaPrefix = "";

    /**
     * Lists TYP then ETAT as the non-key columns, the same order as changedFlags index 0 and 1;
     * update() and update(dataId) bind changed columns in that order, so the SQL that metadata
     * builds must list its placeholders in it too.
     */
    static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("TASKPERS", new String[]{"NAME", "FIRSTNAME", "TASKKEY"}, new String[]{"TYP", "ETAT"}, new String[]{"NAME", "FIRSTNAME", "TASKKEY"}, null);

    /** @serial */
    private TaskKey theDataId;

    /** @serial */
    private java.lang.String type = null;

    /** @serial */
    private java.lang.String state = null;

    /**
     * Built once per instance around the current key; setData passes each replacement key to it so
     * that it never keeps a key the record no longer holds.
     */
    private transient com.ibm.ivj.eab.dab.h helper;

    /**
     * Index 0 means TYP was changed and index 1 means ETAT was changed; setTypeValue, updateState
     * and markAllChanged set them, b(false) clears both, and update() binds only the flagged
     * columns.
     */
    boolean changedFlags[] = {false, false};

/**
 * Starts with an empty TaskKey and passes a null connection to the superclass, so getConnection
 * falls back to the shared or default connection.
 */
public HsqlTaskPersRecord() 
{
    this(null, null);
}


/**
 * Keeps the given connection for this instance; a non-null sharedConnection still takes precedence
 * over it in getConnection.
 */
public HsqlTaskPersRecord(com.ibm.ivj.eab.dab.m dac) 
{
    this(null, dac);
}


/**
 * A null dataId is replaced by a new TaskKey, so theDataId is never null after construction and
 * the getters can call it without checks.
 */
private HsqlTaskPersRecord(TaskKey dataId, com.ibm.ivj.eab.dab.m connection) {
    super(connection);
    if (dataId == null) {
        theDataId = new TaskKey();
    }   else
        theDataId = dataId;
    // Created after theDataId is settled so that helper receives the key the record actually
    // holds.
    helper = new com.ibm.ivj.eab.dab.h(theDataId, this);
}


// Runs the operation named by methodName with the given arguments.
public final void a(String methodName, java.lang.Object arglist[]) throws DAException {
    // Names are matched exactly, including the parentheses; a name that matches none of the
    // branches falls through and the method returns without doing anything.
    if (methodName.equals("retrieve()")) {
        retrieve();
        return;
    }   else
        if (methodName.equals("add()")) {
            add();
            return;
        }   else
            if (methodName.equals("delete()")) {
                delete();
                return;
            }   else
                if (methodName.equals("updateAll()")) {
                    // Writes both TYP and ETAT on every call, ignoring changedFlags, through a
                    // fixed SQL string instead of one from metadata.
                    java.sql.PreparedStatement statement;
                    final HsqlTaskPersRecord dataObj = this;
                    int numberRowsAffected = 0;
                    // When L() is false and N() is true, the request goes to b with its own name
                    // and arguments and returns before any database work.
                    if (!dataObj.L() && dataObj.N()) {
                        dataObj.b("updateAll()", new java.lang.Object[0]);
                        return;
                    }
                    try {
                        if (dataObj.getConnection() == null)
                            throw new DAException("NO_CONNECT_EXIST");
                        int idx = 1;
                        // Placeholder order is TYP, ETAT, NAME, FIRSTNAME, TASKKEY; idx moves up
                        // by one at each bind, so the blocks below must stay in this order.
                        dataObj.c = dataObj.getConnection().d().prepareStatement("UPDATE " + schemaPrefix + "TASKPERS SET " + "                   TYP = ?, " + "                   ETAT = ?" + "         WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? AND " + "             TASKKEY = ? ");
                        statement = dataObj.c;
                        {
                            // The null check runs before length() so a missing value raises
                            // COLUMN_NOT_NULLABLE rather than a NullPointerException; TYP allows
                            // at most 1 character.
                            if (dataObj.type == null)
                                throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                            if (dataObj.type.length() > 1)
                                throw new DAException("INVALID_LENGTH", "typ");
                            statement.setObject(idx++, dataObj.type, java.sql.Types.CHAR);
                        }
                        statement = dataObj.c;
                        {
                            if (dataObj.state == null)
                                throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                            if (dataObj.state.length() > 1)
                                throw new DAException("INVALID_LENGTH", "etat");
                            statement.setObject(idx++, dataObj.state, java.sql.Types.CHAR);
                        }
                        statement = dataObj.c;
                        {
                            // Key limits used throughout this class are 40 characters for NAME, 30
                            // for FIRSTNAME and 10 for TASKKEY.
                            if (dataObj.theDataId.getName() == null)
                                throw new DAException("COLUMN_NOT_NULLABLE", "name");
                            if (dataObj.theDataId.getName().length() > 40)
                                throw new DAException("INVALID_LENGTH", "name");
                            statement.setObject(idx++, dataObj.theDataId.getName(), java.sql.Types.VARCHAR);
                        }
                        statement = dataObj.c;
                        {
                            if (dataObj.theDataId.getFirstName() == null)
                                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                            if (dataObj.theDataId.getFirstName().length() > 30)
                                throw new DAException("INVALID_LENGTH", "firstname");
                            statement.setObject(idx++, dataObj.theDataId.getFirstName(), java.sql.Types.VARCHAR);
                        }
                        statement = dataObj.c;
                        {
                            if (dataObj.theDataId.getTaskKey() == null)
                                throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                            if (dataObj.theDataId.getTaskKey().length() > 10)
                                throw new DAException("INVALID_LENGTH", "taskkey");
                            statement.setObject(idx++, dataObj.theDataId.getTaskKey(), java.sql.Types.CHAR);
                        }
                        // Exactly one row must change: zero rows gives METHOD_AFFCTD_NOROWS and
                        // more than one gives METHOD_AFFCTD_MULTROWS; the statement is closed
                        // before each throw, and the finally block closes it again.
                        if ((numberRowsAffected = dataObj.c.executeUpdate()) == 0) {
                            dataObj.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (numberRowsAffected > 1) {
                            dataObj.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                        dataObj.c.close();
                    } catch (java.sql.SQLException e) {
                        // Any JDBC failure is wrapped with the method name so callers see one
                        // exception type.
                        throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
                    } finally {
                        // Runs after success, after a validation DAException and after a SQL
                        // failure alike, so c never stays set once the call ends.
                        DatabaseAccess2.closeQuietly(dataObj.c, null);
                        dataObj.c = null;
                        dataObj.a(false);
                    }
                    // Reached only when one row was updated; b(false) clears both change flags and
                    // the key's state, and then e is told which operation ran.
                    dataObj.b(false);
                    dataObj.e.b("updateAll()", null);
                }   else
                    if (methodName.equals("update(dataId)")) {
                        final HsqlTaskPersRecord dataObj = this;
                        // arglist must hold a TaskKey at index 0; a null or empty array or another
                        // type fails here before the try block, so the finally cleanup does not
                        // run.
                        final TaskKey newDataId = (TaskKey) arglist[0];
                        int numberRowsAffected = 0;
                        if (!dataObj.L() && dataObj.N()) {
                            dataObj.b("update(dataId)", new java.lang.Object[]{newDataId});
                            return;
                        }
                        try {
                            if (dataObj.getConnection() == null)
                                throw new DAException("NO_CONNECT_EXIST");
                            // Checked inside the try so that the finally block still resets c and
                            // calls a(false).
                            if (newDataId == null)
                                throw new DAException("CANT_SET_DATAID_NULL");
                            // When the key's e() is true, every non-key column is flagged, so the
                            // statement sets TYP and ETAT as well as the key.
                            if (dataObj.theDataId.e())
                                dataObj.markAllChanged();
                            // Bind order is new NAME, FIRSTNAME, TASKKEY, then flagged TYP and
                            // ETAT, then the old key; with only TYP flagged that gives 3 + 1 + 3 =
                            // 7 placeholders, the old TASKKEY going to index 7.
                            dataObj.c = dataObj.getConnection().d().prepareStatement(metadata.b(schemaPrefix, dataObj.changedFlags));
                            int idx = 1;
                            {
                                if (newDataId.getName() == null)
                                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                                if (newDataId.getName().length() > 40)
                                    throw new DAException("INVALID_LENGTH", "name");
                                dataObj.c.setObject(idx++, newDataId.getName(), java.sql.Types.VARCHAR);
                            }
                            {
                                if (newDataId.getFirstName() == null)
                                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                                if (newDataId.getFirstName().length() > 30)
                                    throw new DAException("INVALID_LENGTH", "firstname");
                                dataObj.c.setObject(idx++, newDataId.getFirstName(), java.sql.Types.VARCHAR);
                            }
                            {
                                if (newDataId.getTaskKey() == null)
                                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                                if (newDataId.getTaskKey().length() > 10)
                                    throw new DAException("INVALID_LENGTH", "taskkey");
                                dataObj.c.setObject(idx++, newDataId.getTaskKey(), java.sql.Types.CHAR);
                            }
                            if (dataObj.changedFlags[0]) {
                                if (dataObj.type == null)
                                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                                if (dataObj.type.length() > 1)
                                    throw new DAException("INVALID_LENGTH", "typ");
                                dataObj.c.setObject(idx++, dataObj.type, java.sql.Types.CHAR);
                            }
                            if (dataObj.changedFlags[1]) {
                                if (dataObj.state == null)
                                    throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                                if (dataObj.state.length() > 1)
                                    throw new DAException("INVALID_LENGTH", "etat");
                                dataObj.c.setObject(idx++, dataObj.state, java.sql.Types.CHAR);
                            }
                            // From here on theDataId is still the old key, so these values form
                            // the WHERE clause that finds the existing row.
                            if (dataObj.theDataId.getName() == null)
                                throw new DAException("COLUMN_NOT_NULLABLE", "name");
                            if (dataObj.theDataId.getName().length() > 40)
                                throw new DAException("INVALID_LENGTH", "name");
                            dataObj.c.setObject(idx++, dataObj.theDataId.getName(), java.sql.Types.VARCHAR);
                            if (dataObj.theDataId.getFirstName() == null)
                                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                            if (dataObj.theDataId.getFirstName().length() > 30)
                                throw new DAException("INVALID_LENGTH", "firstname");
                            dataObj.c.setObject(idx++, dataObj.theDataId.getFirstName(), java.sql.Types.VARCHAR);
                            if (dataObj.theDataId.getTaskKey() == null)
                                throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                            if (dataObj.theDataId.getTaskKey().length() > 10)
                                throw new DAException("INVALID_LENGTH", "taskkey");
                            // The last bind uses idx without incrementing it, as no placeholder
                            // follows.
                            dataObj.c.setObject(idx, dataObj.theDataId.getTaskKey(), java.sql.Types.CHAR);
                            if ((numberRowsAffected = dataObj.c.executeUpdate()) == 0)
                                throw new DAException("METHOD_AFFCTD_NOROWS");
                            if (numberRowsAffected > 1)
                                throw new DAException("METHOD_AFFCTD_MULTROWS");
                            // The new key is adopted only after exactly one row changed, so a
                            // failed update leaves theDataId pointing at the old key.
                            dataObj.setData(newDataId);
                        } catch (java.sql.SQLException e) {
                            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                        } finally {
                            // A close failure here is rethrown as a DAException, and because it is
                            // thrown from finally it replaces any exception already propagating.
                            try {
                                // the statement is not prepared yet when a check fails early
                                if (dataObj.c != null)
                                    dataObj.c.close();
                            } catch (java.sql.SQLException e) {
                                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                            }
                            dataObj.c = null;
                            dataObj.a(false);
                        }
                        // setData has just raised the change state, and this b(false) resets it
                        // along with both changedFlags, so the record ends unchanged against the
                        // new key.
                        dataObj.b(false);
                        dataObj.e.b("update(dataId)", null);
                    }   else
                        if (methodName.equals("update()")) {
                            final HsqlTaskPersRecord dataObj = this;
                            int numberRowsAffected = 0;
                            if (!dataObj.L() && dataObj.N()) {
                                dataObj.b("update()", null);
                                return;
                            }
                            try {
                                if (dataObj.getConnection() == null)
                                    throw new DAException("NO_CONNECT_EXIST");
                                // p() is true when the superclass reports a change or the key's
                                // e() is true; with neither, no statement is prepared and
                                // NO_CHANGES_MADE is thrown.
                                if (!dataObj.p())
                                    throw new DAException("NO_CHANGES_MADE");
                                if (dataObj.theDataId.e())
                                    dataObj.markAllChanged();
                                // Bind order is flagged TYP, flagged ETAT, then NAME, FIRSTNAME,
                                // TASKKEY; with only ETAT flagged, ETAT goes to index 1 and the
                                // key to indexes 2, 3 and 4.
                                dataObj.c = dataObj.getConnection().d().prepareStatement(metadata.a(schemaPrefix, dataObj.changedFlags));
                                int idx = 1;
                                if (dataObj.changedFlags[0]) {
                                    if (dataObj.type == null)
                                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                                    if (dataObj.type.length() > 1)
                                        throw new DAException("INVALID_LENGTH", "typ");
                                    dataObj.c.setObject(idx++, dataObj.type, java.sql.Types.CHAR);
                                }
                                if (dataObj.changedFlags[1]) {
                                    if (dataObj.state == null)
                                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                                    if (dataObj.state.length() > 1)
                                        throw new DAException("INVALID_LENGTH", "etat");
                                    dataObj.c.setObject(idx++, dataObj.state, java.sql.Types.CHAR);
                                }
                                if (dataObj.theDataId.getName() == null)
                                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                                if (dataObj.theDataId.getName().length() > 40)
                                    throw new DAException("INVALID_LENGTH", "name");
                                dataObj.c.setObject(idx++, dataObj.theDataId.getName(), java.sql.Types.VARCHAR);
                                if (dataObj.theDataId.getFirstName() == null)
                                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                                if (dataObj.theDataId.getFirstName().length() > 30)
                                    throw new DAException("INVALID_LENGTH", "firstname");
                                dataObj.c.setObject(idx++, dataObj.theDataId.getFirstName(), java.sql.Types.VARCHAR);
                                if (dataObj.theDataId.getTaskKey() == null)
                                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                                if (dataObj.theDataId.getTaskKey().length() > 10)
                                    throw new DAException("INVALID_LENGTH", "taskkey");
                                dataObj.c.setObject(idx, dataObj.theDataId.getTaskKey(), java.sql.Types.CHAR);
                                if ((numberRowsAffected = dataObj.c.executeUpdate()) == 0)
                                    throw new DAException("METHOD_AFFCTD_NOROWS");
                                if (numberRowsAffected > 1)
                                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                            } catch (java.sql.SQLException e) {
                                throw new DAException("ERROR_IN_METHOD", "update() ", e);
                            } finally {
                                try {
                                    // the statement is not prepared yet when a check fails early
                                    if (dataObj.c != null)
                                        dataObj.c.close();
                                } catch (java.sql.SQLException e) {
                                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                                }
                                dataObj.c = null;
                                dataObj.a(false);
                            }
                            dataObj.b(false);
                            dataObj.e.b("update()", null);
                        }
}


/**
 * Only passes the flag to the superclass, while marking the method final in this class.
 */
protected final void a(boolean state) {
    super.a(state);
}


/**
 * When f is true, the old and new values are passed to d.a under "etat"; either way neither
 * changedFlags nor b is touched, which lets retrieve load values without marking them as changed.
 */
final void setState(java.lang.String arg) {
    if (f) {
        java.lang.String oldValue = state;
        state = arg;
        d.a("etat", oldValue, arg);
    }   else
        state = arg;
}


/**
 * Delegates to the key's assignFirstName, unlike setFirstnameRaw, which calls setFirstName.
 */
final void setFirstname(String arg) {
    theDataId.assignFirstName(arg);
}


final void setName(String arg) {
    theDataId.assignName(arg);
}


final void setTaskKey(String arg) {
    theDataId.assignTaskKey(arg);
}


/**
 * Same pattern as setState for TYP: it reports to d.a only when f is true and leaves
 * changedFlags[0] unset.
 */
final void setType(java.lang.String arg) {
    if (f) {
        java.lang.String oldValue = type;
        type = arg;
        d.a("typ", oldValue, arg);
    }   else
        type = arg;
}


/**
 * Inserts all five columns, so both non-key values must be non-null and the key complete, whatever
 * changedFlags hold.
 */
public final void add() {
    try {
        final HsqlTaskPersRecord dataObj = this;
        if (!dataObj.L() && dataObj.N()) {
            dataObj.b("add()", new java.lang.Object[0]);
            return;
        }
        try {
            if (dataObj.getConnection() == null)
                throw new DAException("NO_CONNECT_EXIST");
            int numberRowsAffected = 0;
            // Column order here is NAME, FIRSTNAME, TYP, TASKKEY, ETAT, so the binds below
            // interleave key and non-key values in this exact sequence.
            dataObj.c = dataObj.getConnection().d().prepareStatement("INSERT INTO " + schemaPrefix + "TASKPERS (" + "                   NAME," + "                   FIRSTNAME," + "                   TYP," + "                   TASKKEY," + "                   ETAT )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
            int idx = 1;
            java.sql.PreparedStatement statement;
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if (dataObj.theDataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                statement.setObject(idx++, dataObj.theDataId.getName(), java.sql.Types.VARCHAR);
            }
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if (dataObj.theDataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                statement.setObject(idx++, dataObj.theDataId.getFirstName(), java.sql.Types.VARCHAR);
            }
            statement = dataObj.c;
            {
                if (dataObj.type == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                if (dataObj.type.length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                statement.setObject(idx++, dataObj.type, java.sql.Types.CHAR);
            }
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if (dataObj.theDataId.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                statement.setObject(idx++, dataObj.theDataId.getTaskKey(), java.sql.Types.CHAR);
            }
            statement = dataObj.c;
            {
                if (dataObj.state == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                if (dataObj.state.length() > 1)
                    throw new DAException("INVALID_LENGTH", "etat");
                // ETAT is the fifth and last placeholder, so idx is used without incrementing.
                statement.setObject(idx, dataObj.state, java.sql.Types.CHAR);
            }
            if ((numberRowsAffected = dataObj.c.executeUpdate()) == 0) {
                dataObj.c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (numberRowsAffected > 1) {
                dataObj.c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            dataObj.c.close();
        } catch (java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "add() ", e);
        } finally {
            DatabaseAccess2.closeQuietly(dataObj.c, null);
            dataObj.c = null;
            dataObj.a(false);
        }
        dataObj.b(false);
        dataObj.e.b("add()", null);
    } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
}


/**
 * The key is cloned so that changes to the copy's key do not reach this record; the connection
 * from M() and the two strings are shared, and changedFlags start false in the copy.
 */
public final Object clone() {
    final HsqlTaskPersRecord dataObj = this;
    HsqlTaskPersRecord newObj = new HsqlTaskPersRecord((TaskKey)dataObj.getData().clone(), dataObj.M());
    newObj.type = dataObj.type;
    newObj.state = dataObj.state;
    return newObj;
}


/**
 * Deletes the single row whose three key columns match theDataId; TYP and ETAT play no part and
 * need not be set.
 */
public final void delete() {
    try {
        final HsqlTaskPersRecord dataObj = this;
        if (!dataObj.L() && dataObj.N()) {
            dataObj.b("delete()", new java.lang.Object[0]);
            return;
        }
        try {
            if (dataObj.getConnection() == null)
                throw new DAException("NO_CONNECT_EXIST");
            int numberRowsAffected = 0;
            dataObj.c = dataObj.getConnection().d().prepareStatement("DELETE FROM " + schemaPrefix + "TASKPERS WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? AND " + "             TASKKEY = ? ");
            int idx = 1;
            java.sql.PreparedStatement statement;
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if (dataObj.theDataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                statement.setObject(idx++, dataObj.theDataId.getName(), java.sql.Types.VARCHAR);
            }
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if (dataObj.theDataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                statement.setObject(idx++, dataObj.theDataId.getFirstName(), java.sql.Types.VARCHAR);
            }
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if (dataObj.theDataId.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                statement.setObject(idx++, dataObj.theDataId.getTaskKey(), java.sql.Types.CHAR);
            }
            if ((numberRowsAffected = dataObj.c.executeUpdate()) == 0) {
                dataObj.c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (numberRowsAffected > 1) {
                dataObj.c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            dataObj.c.close();
        } catch (java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", e);
        } finally {
            DatabaseAccess2.closeQuietly(dataObj.c, null);
            dataObj.c = null;
            dataObj.a(false);
        }
        dataObj.b(false);
        dataObj.e.b("delete()", null);
    } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
}


/**
 * Two records are equal when their keys are equal and their type and state match, with null equal
 * only to null.
 */
public final boolean equals(Object obj) {
    if (!(obj instanceof HsqlTaskPersRecord))
        return false;
    HsqlTaskPersRecord newObj = (HsqlTaskPersRecord) obj;
    final HsqlTaskPersRecord dataObj = this;
    if (!(dataObj.theDataId.equals(newObj.theDataId)))
        return false;
    {
        // The reference test skips the comparison when both are the same object or both null; for
        // example a null type against "A" reaches the final else and returns false.
        if (dataObj.type != newObj.type)
            if (dataObj.type != null) {
                if (newObj.type == null)
                    return false;
                else
                    if (!(dataObj.type.equals(newObj.type)))
                        return false;
            }   else
            return false;
    }
    {
        if (dataObj.state != newObj.state)
            if (dataObj.state != null) {
                if (newObj.state == null)
                    return false;
                else
                    if (!(dataObj.state.equals(newObj.state)))
                        return false;
            }   else
            return false;
    }
    return true;
}


/**
 * The static sharedConnection wins over the instance connection from M(), which wins over m.c().
 * Setting it redirects every HsqlTaskPersRecord at once.
 */
public final com.ibm.ivj.eab.dab.m getConnection() {
    if (sharedConnection != null)
        return sharedConnection;
    else
        if (M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
}


/**
 * Returns the live key, not a copy, so changes made through it alter this record's key directly.
 */
public final TaskKey getData() {
    return theDataId;
}


public static com.ibm.ivj.eab.dab.m getSharedConnection() {
    return sharedConnection;
}


public final java.lang.String getState() {
    return state;
}


public final java.lang.String getFirstname() {
    return theDataId.getFirstName();
}


public final java.lang.String getName() {
    return theDataId.getName();
}


/**
 * Returns the same key object as getData, typed as s.
 */
public final com.ibm.ivj.eab.dab.s k() {
    return theDataId;
}


public static java.lang.String getSchemaPrefix() {
        return schemaPrefix;
}


public final java.lang.String getTaskKey() {
    return theDataId.getTaskKey();
}


public final java.lang.String getType() {
    return type;
}


public final boolean o() {
    return true;
}


/**
 * update() relies on this to decide whether there is anything to write.
 */
public final boolean p() {
    if (super.p() || theDataId.e())
        return true;
    return false;
}


/**
 * Loads TYP and ETAT for the current key; the key itself is only read, never changed.
 */
public final void retrieve() {
    try {
        final HsqlTaskPersRecord dataObj = this;
        if (!dataObj.L() && dataObj.N()) {
            dataObj.b("retrieve()", new java.lang.Object[0]);
            return;
        }
        try {
            if (dataObj.getConnection() == null)
                throw new DAException("NO_CONNECT_EXIST");
            dataObj.c = dataObj.getConnection().d().prepareStatement("SELECT              TYP,             ETAT         FROM " + schemaPrefix + "TASKPERS WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? AND " + "             TASKKEY = ? ");
            int idx = 1;
            java.sql.PreparedStatement statement;
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if (dataObj.theDataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                statement.setObject(idx++, dataObj.theDataId.getName(), java.sql.Types.VARCHAR);
            }
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if (dataObj.theDataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                statement.setObject(idx++, dataObj.theDataId.getFirstName(), java.sql.Types.VARCHAR);
            }
            statement = dataObj.c;
            {
                if (dataObj.theDataId.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if (dataObj.theDataId.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                statement.setObject(idx, dataObj.theDataId.getTaskKey(), java.sql.Types.CHAR);
            }
            java.sql.ResultSet resultSet;
            // Reset to 1 because result-set columns are numbered from 1, separately from the
            // statement's parameters: TYP is column 1 and ETAT column 2.
            idx = 1;
            if ((resultSet = dataObj.c.executeQuery()).next()) {
                dataObj.setType(resultSet.getString(idx++));
                // getString already returns null for SQL NULL, so this call sets the same null
                // again.
                if (resultSet.wasNull())
                    dataObj.setType(null);
                dataObj.setState(resultSet.getString(idx++));
                if (resultSet.wasNull())
                    dataObj.setState((String)null);
                dataObj.c.close();
            }   else {
                dataObj.c.close();
                throw new DAException("METHOD_NO_RESULTS");
            }
        } catch (java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
        } finally {
            DatabaseAccess2.closeQuietly(dataObj.c, null);
            dataObj.c = null;
            dataObj.a(false);
        }
        dataObj.b(false);
        // Success is reported through e.a here, whereas the writing operations call e.b.
        dataObj.e.a("retrieve()", null);
    } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
}


/**
 * Flags every non-key column so that the following statement writes them all.
 */
private void markAllChanged() {
    for (int i = 0; i < changedFlags.length; i++) this.changedFlags[i] = true;
}


/**
 * Rejects null with CANT_SET_DATAID_NULL; otherwise it installs the new key, updates helper,
 * raises the change state, flags every key column and reports the old and new values through the
 * three-argument a.
 */
private void setData(TaskKey dataId) throws DAException {
    if (dataId == null) {
        throw new DAException("CANT_SET_DATAID_NULL");
    }   else {
        // The old key is kept only so its values can be reported alongside the new ones below.
        TaskKey oldDataId = theDataId;
        theDataId = dataId;
        helper.a(theDataId);
        b(true);
        for (int i = 0; i < theDataId.changedFlags.length; i++) {
            theDataId.changedFlags[i] = true;
        }
        a("dataId", oldDataId, dataId);
        a("name", oldDataId.getName(), dataId.getName());
        a("firstname", oldDataId.getFirstName(), dataId.getFirstName());
        a("taskkey", oldDataId.getTaskKey(), dataId.getTaskKey());
    }
}


/**
 * Replaces the connection used by every instance on its next call; statements already prepared are
 * not affected.
 */
public static void setConnectionPool(com.ibm.ivj.eab.dab.m newConnectionPool) {
    sharedConnection = newConnectionPool;
}


/**
 * Unlike setState, always flags ETAT as changed and calls b(true), so a following update() writes
 * ETAT.
 */
public final void updateState(java.lang.String arg) {
    java.lang.String oldValue = state;
    changedFlags[1] = true;
    state = arg;
    b(true);
    d.a("etat", oldValue, arg);
}


/**
 * Calls the key's setName directly, unlike setName, which calls assignName.
 */
public final void setNameRaw(String arg) {
    theDataId.setName(arg);
}


/**
 * Only false resets anything: the key's state and both changedFlags are cleared before the
 * superclass sees the flag; true is passed on with no local effect.
 */
public final void b(boolean arg1) {
    if (!arg1) {
        theDataId.b(false);
        for (int i = 0; i < changedFlags.length; i++) changedFlags[i] = false;
    }
    super.b(arg1);
}


public final void setFirstnameRaw(String arg) {
    theDataId.setFirstName(arg);
}


/**
 * Null becomes the empty string; an empty value or one already ending in a dot is kept, and
 * anything else gets a dot appended, so "APP" and "APP." both give "APP.".
 */
public static void setSchemaPrefix(java.lang.String newSchemaPrefix) {
        if (newSchemaPrefix == null)
            schemaPrefix = "";
        else
            if (newSchemaPrefix.equals("") || newSchemaPrefix.endsWith("."))                            schemaPrefix = newSchemaPrefix;
                else
                    schemaPrefix = newSchemaPrefix + ".";
}


public final void setTaskKeyRaw(String arg) {
    theDataId.setTaskKey(arg);
}


/**
 * Flags TYP as changed and calls b(true) before reporting to d.a, so a following update() writes
 * TYP.
 */
public final void setTypeValue(java.lang.String arg) {
    java.lang.String oldValue = type;
    changedFlags[0] = true;
    type = arg;
    b(true);
    d.a("typ", oldValue, arg);
}


/**
 * Joins NAME, FIRSTNAME, TYP, TASKKEY and ETAT with dots in the INSERT column order; a null value
 * appears as the text "null".
 */
public final java.lang.String toString() {
    final String sep = ".";
    final HsqlTaskPersRecord dataObj = this;
    return new StringBuffer().append(
                                dataObj.theDataId.getName()).append(sep).append(
                                dataObj.theDataId.getFirstName()).append(sep).append(
                                dataObj.type).append(sep).append(
                                dataObj.theDataId.getTaskKey()).append(sep).append(
                                dataObj.state).toString();
}


// Rethrows a checked exception without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so no ClassCastException arises and the original
    // throwable is thrown unchanged; the method never returns normally.
    throw (T) thrown;
}}
