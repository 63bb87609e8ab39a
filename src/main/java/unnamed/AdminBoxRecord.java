/*
 * Maps one row of the ADMBOX table, keyed by NAME, FIRSTNAME and ELEMKEY held in an AdminBoxKey,
 * onto an object carrying the TYPE and TITLE columns, and runs insert, select, update and delete
 * statements for it over JDBC. Each database method first checks L() and N(): it either runs at
 * once or hands its name and arguments to b(String, Object[]), and a(String, Object[]) dispatches
 * those same names back to the methods here. A run prepares a statement into the inherited field
 * c, checks lengths and nulls while binding, and then executes. Writes require exactly one
 * affected row and a read requires a row. Afterwards the run closes and clears c and calls
 * a(false); on success b(false) also resets the change state and e is notified. Change tracking is
 * split between changedFlags for the two data columns and the key object's own state, while the
 * static tablePrefix and defaultConnection apply to every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Every data method enforces the same column rules before binding: NAME up to 40 characters,
 * FIRSTNAME 30, ELEMKEY 10, TYPE 1 and TITLE 60; TITLE is the only column that may be null, and it
 * is then bound with setNull.
 */
public final class AdminBoxRecord extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {

    /**
     * Concatenated directly in front of ADMBOX in every statement; setTablePrefix keeps it either
     * empty or ending in a dot, so "" yields ADMBOX and "S." yields S.ADMBOX.
     */
    private static String tablePrefix = "";
    /**
     * Static and shared by all instances; when set, getConnection returns it ahead of any
     * connection given to a single record.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;
    /**
     * Never null after construction, and replaced only through setKey.
     */
    private AdminBoxKey key;
    /**
     * Wraps the current key together with this record; setKey repoints it with a(key) so it
     * follows a replacement key object. Being transient, it is not written during serialization.
     */
    private transient com.ibm.ivj.eab.dab.h keyHandler;

    // Column data.
    private java.lang.String type = null;
    private java.lang.String title = null;
    // Flags for keeping track of changes to non-key columns.
    private boolean[] changedFlags = {false, false};

    // Builds the update statements for the changed columns
    private static com.ibm.ivj.eab.dab.q queryTemplate = new com.ibm.ivj.eab.dab.q("ADMBOX", new java.lang.String[]{"NAME", "FIRSTNAME", "ELEMKEY"}, new java.lang.String[]{"TYPE", "TITLE"}, new java.lang.String[]{"NAME", "FIRSTNAME", "ELEMKEY"}, null);

/**
 * With no connection given, getConnection falls back to defaultConnection or to
 * com.ibm.ivj.eab.dab.m.c().
 */
public AdminBoxRecord() {
    this(null, null);
}
public AdminBoxRecord(com.ibm.ivj.eab.dab.m conn) {
    this(null, conn);
}
/**
 * A null key becomes a fresh AdminBoxKey, and keyHandler is built only afterwards so that it wraps
 * the key the record actually holds.
 */
private AdminBoxRecord(AdminBoxKey key, com.ibm.ivj.eab.dab.m conn) {
    super(conn);
    if (key == null) {
        this.key = new AdminBoxKey();
    } else {
        this.key = key;
    }
    this.keyHandler = new com.ibm.ivj.eab.dab.h(this.key, this);
}
/**
 * Dispatches on exact method-name strings, so a name that matches none of them does nothing;
 * "update(dataId)" expects an AdminBoxKey in param[0], and any other type fails the cast.
 */
public final void a(java.lang.String methodName, java.lang.Object [] param) throws DAException{
    if(methodName.equals("retrieve()"))
        retrieve();
    else if(methodName.equals("add()"))
        add();
    else if(methodName.equals("delete()"))
        delete();
    else if(methodName.equals("updateAll()")){
        {
            AdminBoxRecord record = this;
            // Runs now when L() is true or N() is false; otherwise the call is handed to b with an
            // empty argument array and nothing is executed here.
            if(record.L() || !record.N())
                try{
                    if(record.getConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // The SQL is fixed and binds both data columns whatever changedFlags say; the
                    // value checks follow the prepare, so a failed check still leaves c for the
                    // finally block to close.
                    record.c = record.getConnection().d().prepareStatement("UPDATE " + tablePrefix + "ADMBOX SET " + "                   TYPE = ?, " + "                   TITLE = ?" + "         WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? AND " + "             ELEMKEY = ? ");
                    if(record.type == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "type");
                    if(record.type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    // The third argument is the target java.sql.Types code: 1 is CHAR, used for
                    // TYPE and ELEMKEY, and 12 is VARCHAR, used for the other columns.
                    record.c.setObject(1, record.type, 1);
                    if(record.title == null)
                        record.c.setNull(2, 12);
                    else if(record.title.length() > 60)
                        throw new DAException("INVALID_LENGTH", "title");
                    else
                        record.c.setObject(2, record.title, 12);
                    if(record.key.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(record.key.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    record.c.setObject(3, record.key.getName(), 12);
                    if(record.key.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(record.key.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    record.c.setObject(4, record.key.getFirstName(), 12);
                    if(record.key.getElemKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(record.key.getElemKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    record.c.setObject(5, record.key.getElemKey(), 1);
                    int rowsUpdated = record.c.executeUpdate();
                    // Zero rows means no row has this key, and more than one means the key matched
                    // several rows; both cases throw, but only after the statement is closed.
                    if(rowsUpdated == 0){
                        record.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    } else
                    if(rowsUpdated > 1){
                        record.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    } else{
                        record.c.close();
                    }
                } catch(java.sql.SQLException jExc){
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", jExc);
                } finally{
                    try{
                        if(record.c != null)
                            record.c.close();
                    } catch(java.sql.SQLException jExc){
                        // ignored: a failed close must not hide the outcome or skip the reset below
                    }
                    // Clearing c and calling a(false) happen on success and failure alike, so the
                    // next operation starts with no open statement.
                    record.c = null;
                    record.a(false);
                }
            else{
                record.b("updateAll()", new Object[0]);
                return;
            }
            // Reached only when the update succeeded; b(false) clears the key's state and
            // changedFlags before listeners on e are told.
            record.b(false);
            record.e.b("updateAll()", null);
        }
    } else if(methodName.equals("update(dataId)")){
        // The key the row is moved to; the WHERE clause still uses the record's current key.
        AdminBoxKey dataId = (AdminBoxKey)param[0];
        {
            AdminBoxRecord record = this;
            if(record.L() || !record.N())
                try{
                    if(record.getConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if(dataId == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    java.sql.PreparedStatement ps;
                    // When key.e() reports a key change, every data column is flagged, so the
                    // built statement sets both TYPE and TITLE.
                    if(record.key.e())
                        record.markAllChanged();
                    // Binding order: the three new key values, then the flagged data columns, then
                    // the three current key values; with only title flagged that gives new name 1,
                    // firstname 2, elemkey 3, title 4 and WHERE 5, 6, 7.
                    record.c = record.getConnection().d().prepareStatement(queryTemplate.b(tablePrefix, record.changedFlags));
                    int paramIndex = 1;
                    if(dataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(dataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    ps = record.c;
                    int newNameIndex = paramIndex;
                    paramIndex++;
                    ps.setObject(newNameIndex, dataId.getName(), 12);
                    if(dataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(dataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    ps = record.c;
                    int newFirstNameIndex = paramIndex;
                    paramIndex++;
                    ps.setObject(newFirstNameIndex, dataId.getFirstName(), 12);
                    if(dataId.getElemKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(dataId.getElemKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    ps = record.c;
                    int newElemKeyIndex = paramIndex;
                    paramIndex++;
                    ps.setObject(newElemKeyIndex, dataId.getElemKey(), 1);
                    // Type is bound only when its flag is set, but a flagged null type is still
                    // rejected.
                    if(record.changedFlags[0]){
                        if(record.type == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "type");
                        if(record.type.length() > 1)
                            throw new DAException("INVALID_LENGTH", "type");
                        ps = record.c;
                        int typeIndex = paramIndex;
                        paramIndex++;
                        ps.setObject(typeIndex, record.type, 1);
                    }
                    if(record.changedFlags[1]){
                        // paramIndex++ inside setNull keeps the counter aligned just as the
                        // non-null branch does.
                        if(record.title == null)
                            record.c.setNull(paramIndex++, 12);
                        else if(record.title.length() > 60)
                            throw new DAException("INVALID_LENGTH", "title");
                        else{
                            ps = record.c;
                            int titleIndex = paramIndex;
                            paramIndex++;
                            ps.setObject(titleIndex, record.title, 12);
                        }
                    }
                    // These three WHERE values come from record.key, which identifies the row as
                    // it is stored now.
                    if(record.key.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(record.key.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    ps = record.c;
                    int whereNameIndex = paramIndex;
                    paramIndex++;
                    ps.setObject(whereNameIndex, record.key.getName(), 12);
                    if(record.key.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(record.key.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    ps = record.c;
                    int whereFirstNameIndex = paramIndex;
                    paramIndex++;
                    ps.setObject(whereFirstNameIndex, record.key.getFirstName(), 12);
                    if(record.key.getElemKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(record.key.getElemKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    // Last placeholder, so the counter is not advanced.
                    record.c.setObject(paramIndex, record.key.getElemKey(), 1);
                    int rowsUpdated = record.c.executeUpdate();
                    if(rowsUpdated == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(rowsUpdated > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    // The key is swapped only after exactly one row changed, so on any failure the
                    // record keeps the key that still matches the stored row.
                    record.setKey(dataId);
                } catch(java.sql.SQLException jExc){
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", jExc);
                } finally{
                    try{
                        // No statement exists when a check failed before it was prepared
                        if(record.c != null)
                            record.c.close();
                    } catch(java.sql.SQLException jExc){
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", jExc);
                    }
                    record.c = null;
                    record.a(false);
                }
            else{
                // Handed over together with dataId so the same update can be repeated later.
                record.b("update(dataId)", new Object[]{
                    dataId
                });
                return;
            }
            record.b(false);
            record.e.b("update(dataId)", null);
        }
    } else if(methodName.equals("update()")){
        {
            AdminBoxRecord record = this;
            if(record.L() || !record.N()){
                try{
                    if(record.getConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    java.sql.PreparedStatement ps;
                    // Checked before any statement is prepared, so c is still null when the
                    // finally block runs.
                    if(!record.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if(record.key.e())
                        record.markAllChanged();
                    // No new-key placeholders here; with only type flagged, type is 1 and WHERE
                    // name, firstname and elemkey are 2, 3 and 4, and with both flags set the
                    // WHERE values start at 3.
                    record.c = record.getConnection().d().prepareStatement(queryTemplate.a(tablePrefix, record.changedFlags));
                    int paramIndex = 1;
                    if(record.changedFlags[0]){
                        if(record.type == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "type");
                        if(record.type.length() > 1)
                            throw new DAException("INVALID_LENGTH", "type");
                        ps = record.c;
                        int typeIndex = paramIndex;
                        paramIndex++;
                        ps.setObject(typeIndex, record.type, 1);
                    }
                    if(record.changedFlags[1]){
                        if(record.title == null)
                            record.c.setNull(paramIndex++, 12);
                        else if(record.title.length() > 60)
                            throw new DAException("INVALID_LENGTH", "title");
                        else{
                            ps = record.c;
                            int titleIndex = paramIndex;
                            paramIndex++;
                            ps.setObject(titleIndex, record.title, 12);
                        }
                    }
                    if(record.key.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(record.key.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    ps = record.c;
                    int whereNameIndex = paramIndex;
                    paramIndex++;
                    ps.setObject(whereNameIndex, record.key.getName(), 12);
                    if(record.key.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(record.key.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    ps = record.c;
                    int whereFirstNameIndex = paramIndex;
                    paramIndex++;
                    ps.setObject(whereFirstNameIndex, record.key.getFirstName(), 12);
                    if(record.key.getElemKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(record.key.getElemKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    record.c.setObject(paramIndex, record.key.getElemKey(), 1);
                    int rowsUpdated = record.c.executeUpdate();
                    if(rowsUpdated == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(rowsUpdated > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                } catch(java.sql.SQLException jExc){
                    throw new DAException("ERROR_IN_METHOD", "update() ", jExc);
                } finally{
                    try{
                        // No statement exists when a check failed before it was prepared
                        if(record.c != null)
                            record.c.close();
                    } catch(java.sql.SQLException jExc){
                        throw new DAException("ERROR_IN_METHOD", "update() ", jExc);
                    }
                    record.c = null;
                    record.a(false);
                }
                // Success-only reset of the change state, followed by notification.
                record.b(false);
                record.e.b("update()", null);
            } else{
                record.b("update()", null);
                return;
            }
        }
    }
}
/**
 * Called with false in every finally block to end an operation.
 */
protected final void a(boolean busy) {
    super.a(busy);
}
/**
 * Sets title without touching changedFlags or calling b(true), and fires d.a only when f is true;
 * retrieve uses it so loaded values are not counted as edits.
 */
private void setTitleValue(String value) {

    if(f) {
        String oldValue = this.title;
        this.title = value;
        d.a("title", oldValue, value);
    } else {
        this.title = value;
    }

}
/**
 * Counterpart of setTitleValue for type; it too leaves changedFlags[0] unset.
 */
private void setTypeValue(String value) {

    if(f) {
        String oldValue = this.type;
        this.type = value;
        d.a("type", oldValue, value);
    } else {
        this.type = value;
    }

}
/**
 * Declares no checked exceptions, so every Throwable, including DAException, is passed on
 * unchanged by rethrowUnchecked.
 */
public final void add() {
    try {
        AdminBoxRecord record = this;


        // The inverse of the guard used in the dispatch branches: the call is deferred unless L()
        // is true or N() is false.
        if(!record.L() && record.N()){
            record.b("add()", new Object[0]);
            return;
        }
        try{
            if(record.getConnection() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // Binds all five columns in table order; unlike an update, TYPE must be non-null here
            // whatever the flags say.
            record.c = record.getConnection().d().prepareStatement("INSERT INTO " + tablePrefix + "ADMBOX (" + "                   NAME," + "                   FIRSTNAME," + "                   ELEMKEY," + "                   TYPE," + "                   TITLE )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
            if(record.key.getName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
            if(record.key.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
            record.c.setObject(1, record.key.getName(), 12);
            if(record.key.getFirstName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            if(record.key.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
            record.c.setObject(2, record.key.getFirstName(), 12);
            if(record.key.getElemKey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
            if(record.key.getElemKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "elemkey");
            record.c.setObject(3, record.key.getElemKey(), 1);
            if(record.type == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "type");
            if(record.type.length() > 1)
                throw new DAException("INVALID_LENGTH", "type");
            record.c.setObject(4, record.type, 1);
            if(record.title == null)
                record.c.setNull(5, 12);
            else if(record.title.length() > 60)
                throw new DAException("INVALID_LENGTH", "title");
            else
                record.c.setObject(5, record.title, 12);
            int rowsUpdated = record.c.executeUpdate();
            if(rowsUpdated == 0){
                record.c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if(rowsUpdated > 1){
                record.c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            } else{
                record.c.close();
            }
        } catch(java.sql.SQLException jExc){

            throw new DAException("ERROR_IN_METHOD", "add() ", jExc);
        } finally{
            try{
                if(record.c != null)
                    record.c.close();
            } catch(java.sql.SQLException jExc){
                // ignored: a failed close must not hide the outcome or skip the reset below
            }
            record.c = null;
            record.a(false);
        }

        // Only a successful insert clears the change state and notifies e.
        record.b(false);
        record.e.b("add()", null);
    } catch(Throwable thrown) {
        throw rethrowUnchecked(thrown);
    }
}
/**
 * Creates a copy of this record that shares its connection.
 * @return Object A copy holding a clone of the key.
 */
public final Object clone(){
    // Passes M() rather than getConnection(), so the copy carries this record's own connection
    // even when a default is set; its changedFlags start all false.
    AdminBoxRecord newObj = new AdminBoxRecord((AdminBoxKey)this.key.clone(), M());

    newObj.type = this.type;
    newObj.title = this.title;
    return newObj;
}
public final void delete() {
    try {
        AdminBoxRecord record = this;


        // Same deferral rule as add().
        if(!record.L() && record.N()){
            record.b("delete()", new Object[0]);
            return;
        }
        try{
            if(record.getConnection() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // Deletes by the full three-part key only; type and title play no part.
            record.c = record.getConnection().d().prepareStatement("DELETE FROM " + tablePrefix + "ADMBOX WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? AND " + "             ELEMKEY = ? ");
            if(record.key.getName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
            if(record.key.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
            record.c.setObject(1, record.key.getName(), 12);
            if(record.key.getFirstName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            if(record.key.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
            record.c.setObject(2, record.key.getFirstName(), 12);
            if(record.key.getElemKey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
            if(record.key.getElemKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "elemkey");
            record.c.setObject(3, record.key.getElemKey(), 1);
            // As with the writes above, a count other than one throws.
            int rowsUpdated = record.c.executeUpdate();
            if(rowsUpdated == 0){
                record.c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if(rowsUpdated > 1){
                record.c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            } else{
                record.c.close();
            }
        } catch(java.sql.SQLException jExc){

            throw new DAException("ERROR_IN_METHOD", "delete() ", jExc);
        } finally{
            try{
                if(record.c != null)
                    record.c.close();
            } catch(java.sql.SQLException jExc){
                // ignored: a failed close must not hide the outcome or skip the reset below
            }
            record.c = null;
            record.a(false);
        }

        record.b(false);
        record.e.b("delete()", null);
    } catch(Throwable thrown) {
        throw rethrowUnchecked(thrown);
    }
}
/**
 * Equality covers the key and both data columns; connection and change flags are ignored.
 */
public final boolean equals(Object obj){

    if(!(obj instanceof AdminBoxRecord))
        return false;

    AdminBoxRecord other = (AdminBoxRecord)obj;
    if(!this.key.equals(other.key))
        return false;
    // The reference test lets two nulls match, while null against "A" reaches the null check and
    // returns false.
    if(this.type != other.type){
        if(this.type == null || other.type == null)
            return false;
        if(!this.type.equals(other.type))
            return false;
    }
    if(this.title != other.title){
        if(this.title == null || other.title == null)
            return false;
        if(!this.title.equals(other.title))
            return false;
    }

    return true;
}
/**
 * Precedence is defaultConnection, then the record's own M(), then com.ibm.ivj.eab.dab.m.c(); with
 * a default set, a connection passed to the constructor is not used here.
 */
public final com.ibm.ivj.eab.dab.m getConnection() {
    if(defaultConnection != null)
        return defaultConnection;
    if(M() != null)
        return M();
    else
        return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Major Key Property key
 *
 */
public final java.lang.String getElemKey(){
    return key.getElemKey();
}
/**
 * Returns the live key object, which setKey may later replace.
 */
public final com.ibm.ivj.eab.dab.s k(){
    return key;
}
/**
 * Returns true in every case.
 */
public final boolean o(){
    return true;
}
/**
 * Method to determine if this record has changes.
 * @return boolean true if the record has changed.
 */
public final boolean p() {
    // The record counts as changed when either the inherited state or the key reports a change;
    // update() refuses to run when this is false.
    if(super.p() || key.e())
        return true;
    return false;
}
/**
 * Loads TYPE and TITLE for the current key, leaving the key itself untouched.
 */
public final void retrieve() {
    try {
        AdminBoxRecord record = this;


        if(record.L() || !record.N())
            try{
                if(record.getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                record.c = record.getConnection().d().prepareStatement("SELECT              TYPE,             TITLE         FROM " + tablePrefix + "ADMBOX WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? AND " + "             ELEMKEY = ? ");
                if(record.key.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(record.key.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                record.c.setObject(1, record.key.getName(), 12);
                if(record.key.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(record.key.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                record.c.setObject(2, record.key.getFirstName(), 12);
                if(record.key.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if(record.key.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                record.c.setObject(3, record.key.getElemKey(), 1);
                java.sql.ResultSet rs = record.c.executeQuery();
                // Only the first row is read, because the full key is expected to match at most
                // one row.
                if(rs.next()){
                    {
                        // Loaded through the Value setters, so the fields change without being
                        // marked as edits; after each getString, wasNull forces the field to null
                        // when the column is SQL NULL.
                        record.setTypeValue(rs.getString(1));
                        if(rs.wasNull())
                            record.setTypeValue(null);
                        record.setTitleValue(rs.getString(2));
                        if(rs.wasNull())
                            record.setTitleValue(null);
                    }
                } else{
                    record.c.close();
                    // With no matching row the fields keep their previous values.
                    throw new DAException("METHOD_NO_RESULTS");
                }
                record.c.close();
            } catch(java.sql.SQLException jExc){

                throw new DAException("ERROR_IN_METHOD", "retrieve() ", jExc);
            } finally{
                try{
                    if(record.c != null)
                        record.c.close();
                } catch(java.sql.SQLException jExc){
                    // ignored: a failed close must not hide the outcome or skip the reset below
                }
                record.c = null;
                record.a(false);
            }
        else{
            record.b("retrieve()", new Object[0]);
            return;
        }
        record.b(false);
        // Notifies through e.a here, while the write paths use e.b.
        record.e.a("retrieve()", null);
    } catch(Throwable thrown) {
        throw rethrowUnchecked(thrown);
    }
}
/**
 * Used when the key has changed, so the built UPDATE sets every data column.
 */
private void markAllChanged() {
    for(int i = 0; i < changedFlags.length; ++i) changedFlags[i] = true;
}
/**
 * Replaces the whole key, repoints keyHandler, marks the record changed and sets every dirty flag
 * on the new key; it then reports the key and each of its three fields through a(String, Object,
 * Object).
 */
private void setKey(AdminBoxKey newKey) throws DAException{
    // All key fields are non-nullable so throw Exception
    if(newKey == null)
        throw new DAException("CANT_SET_DATAID_NULL");
    AdminBoxKey oldKey = key;
    key = newKey;
    keyHandler.a(key);
    b(true);
    for(int i = 0; i < key.dirtyFlags.length; ++i) key.dirtyFlags[i] = true;
    a("dataId", oldKey, newKey);
    a("name", oldKey.getName(), newKey.getName());
    a("firstname", oldKey.getFirstName(), newKey.getFirstName());
    a("elemkey", oldKey.getElemKey(), newKey.getElemKey());
}
/**
 * Static, so it affects every record at once; passing null restores the per-record fallback in
 * getConnection.
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m conn) {
    defaultConnection = conn;
}
/**
 * Major Key Property key
 * @param value java.lang.String
 *
 */
public final void setElemKey(java.lang.String value){
    key.setElemKey(value);
}
/**
 * Major Key Property key
 * @param value java.lang.String
 *
 */
public final void setFirstName(java.lang.String value){
    key.setFirstName(value);
}
/**
 * b(false) resets both the key's state and every column flag before the inherited call; b(true)
 * goes straight to super.
 */
public final void b(boolean b) {
    if(!b) {
        key.b(false);
        for(int i = 0; i < changedFlags.length; ++i ) changedFlags[i] = false;
    }
    super.b(b);
}
/**
 * Major Key Property key
 * @param value java.lang.String
 *
 */
public final void setName(java.lang.String value){
    key.setName(value);
}
/**
 * null becomes "", "" and "S." are kept as given, and "S" becomes "S.", so the table name is never
 * glued directly onto a schema name.
 */
public static void setTablePrefix(String aTablePrefix) {
    if(aTablePrefix == null) {
        tablePrefix = "";
    } else {
        if(aTablePrefix.equals("") || aTablePrefix.endsWith(".")) {
            tablePrefix = aTablePrefix;
        } else tablePrefix = aTablePrefix + ".";
    }
}
/**
 * Unlike setTypeValue, this always flags the column, calls b(true) and fires d.a whatever f holds;
 * no setter of this kind exists for title.
 */
public final void setType(String value) {
        String oldValue = this.type;
        changedFlags[0] = true;
        this.type = value;
        b(true);
        d.a("type", oldValue, value);
}
/**
 * Fields are joined with dots and nulls print as "null"; key A, B, C with type T and no title
 * gives "A.B.C.T.null".
 */
public final String toString() {

    String period = ".";
    StringBuffer sb = new StringBuffer()
        .append(key.getName()).append(period)
        .append(key.getFirstName()).append(period)
        .append(key.getElemKey()).append(period)
        .append(type).append(period)
        .append(title);
    return sb.toString();
}
// Rethrows a checked exception from a method that does not declare it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
}
}
