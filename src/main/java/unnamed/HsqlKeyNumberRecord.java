/*
 * Maps one row of table TKEYNBER, keyed by a two-part department/user code, to a bean that holds
 * that row's serial code, and provides insert, select, update, key-changing update and delete
 * through JDBC prepared statements. The key values live in a DepartmentUser data identifier, while
 * the serial code and its one-slot change-flag array live here. Most database methods follow the
 * same sequence: check for deferral through b(name, args), obtain a connection from
 * getConnection81, prepare SQL prefixed with the static schemaPrefix, validate and bind CHAR
 * parameters (key parts up to 2 and 3 chars, serial code up to 5), execute, check the row count,
 * then clear change flags with b(false). The schema prefix and connection manager are static and
 * so are shared by every instance, and a(String, Object[]) dispatches the operations by name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;

/**
 * Cloneable and Serializable; clone builds a new bean through the private constructor, so a copy
 * starts with fresh column change flags.
 */
public final class HsqlKeyNumberRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Value of column SERIALCOD; null until set or retrieved, and every write path rejects null or
     * anything longer than 5 characters before executing.
     */
    private java.lang.String serialCod = null;

    /**
     * One change flag per non-key column; the table has only SERIALCOD, so index 0 is the sole
     * entry. The update paths hand this array to keyDescriptor to build their SQL, and their
     * parameter numbering depends on whether index 0 is set.
     */
    private boolean			serialChanged[] = {false};
    /**
     * Static table description shared by all instances; the update paths prepare whatever SQL
     * string its a(...) or b(...) returns for the current prefix and change flags.
     */
    private static com.ibm.ivj.eab.dab.q	keyDescriptor = new com.ibm.ivj.eab.dab.q("TKEYNBER",
									new String[]{"DEPCOD", "USERCOD"},
									new String[]{"SERIALCOD"},
									new String[]{"DEPCOD", "USERCOD"},
									null);
	

    /**
     * Static override shared by every instance; when non-null it wins over each bean's own
     * connection in getConnection81.
     */
    private static com.ibm.ivj.eab.dab.m connectionManager;
    /**
     * Holds the two key parts; the constructor never leaves it null and setDataId refuses null, so
     * the getters dereference it without checks.
     */
    private DepartmentUser dataId;
    /**
     * Created in the constructor from the identifier and this bean; setDataId passes it each new
     * identifier so the two stay in step.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    /**
     * Either empty or ending in "."; setSchemaPrefix normalises it, and it is concatenated
     * straight before the table name, so "APP." yields APP.TKEYNBER.
     */
    private static java.lang.String schemaPrefix = "";

    /**
     * Used by the retrieve paths to load a column value. Unlike setSerialCod it sets neither
     * serialChanged nor the modified flag, so a value read from the database is not seen as a
     * pending change.
     */
    private void storeSerialCod(java.lang.String value) {
        if (f) {
            java.lang.String oldValue = this.serialCod;
            this.serialCod = value;
            d.a("serialcod", oldValue, value);
        }
        else {
            this.serialCod = value;
        }
    }

/**
 * Inserts one row from the current key and serial code. All three values must be non-null and
 * within length, or a DAException is thrown before execution; the insert must affect exactly one
 * row.
 */
public void add86() {
        // Any Throwable, including a checked DAException, is rethrown unchanged through
        // sneakyThrow, since this method declares no exceptions.
        try {

        // Hand the call to the asynchronous executor when it cannot run now
        if (!L() && N()) {
            b("add()", new Object[0]);
            return;
        }

        try {

            if (getConnection81() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }

// The statement is kept in the inherited field c so that the finally block can close it on every
// exit path; with prefix "APP." the SQL begins INSERT INTO APP.TKEYNBER.
c = getConnection81().d().prepareStatement("INSERT INTO "
                    + schemaPrefix + "TKEYNBER (" +
                    "                   DEPCOD," +
                    "                   USERCOD," +
                    "                   SERIALCOD )" +
                    "           VALUES (?," +
                    "                   ?," +
                    "                   ?) ");

        // Validation runs after the statement is prepared, so a failing check still passes through
        // the finally block that closes c. Example: a department code "ABC" has length 3 > 2 and
        // throws INVALID_LENGTH.
        if (dataId.getDeptCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (dataId.getDeptCode().length() > 2) {
            throw new DAException("INVALID_LENGTH", "depcod");
        }
        // Parameter positions 1 to 3 follow the column list order DEPCOD, USERCOD, SERIALCOD.
        c.setObject(1, dataId.getDeptCode(), java.sql.Types.CHAR);
        if (dataId.getUserCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (dataId.getUserCode().length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
        }
        c.setObject(2, dataId.getUserCode(), java.sql.Types.CHAR);
        if (serialCod == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
        }
        if (serialCod.length() > 5) {
            throw new DAException("INVALID_LENGTH", "serialcod");
        }
        c.setObject(3, serialCod, java.sql.Types.CHAR);
            int rc = c.executeUpdate();
            // Exactly one affected row counts as success; 0 or more than 1 throws, and the finally
            // block still runs afterwards.
            if (rc == 0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rc > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        }
        catch(java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "add() ",e);
        }
        finally {
            // Runs on success and on every failure: the statement is closed quietly, c is reset to
            // null so no later method sees a closed statement, and a(false) is called.
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            a(false);
        }
        // Reached only on success, so after a failed insert the change flags stay set.
        this.b(false);
        e.b("add()", null);
        return;
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
/**
 * The clone gets a cloned identifier and the same per-bean connection M(); the serial code String
 * is shared, which is harmless because Strings are immutable.
 */
public java.lang.Object clone() {
    	HsqlKeyNumberRecord myClone = 
		new HsqlKeyNumberRecord((DepartmentUser) dataId.clone(), M());
    	myClone.serialCod = serialCod;
    	return myClone;
    }
/** Use to compare this object to another. Returns true
    if this object is identical to the object other,
    otherwise it returns false.
*/
public boolean equals(Object other) {
    	// instanceof is false for null, so equals(null) returns false.
    	if (!(other instanceof HsqlKeyNumberRecord))
	    	return false;
			
	HsqlKeyNumberRecord myKey = (HsqlKeyNumberRecord) other;
	if(!dataId.equals(myKey.dataId))
	    return false;
	// The reference test treats two nulls or the same String as equal; after it, a null on one
	// side alone means unequal, e.g. "00042" versus null returns false; otherwise String.equals
	// decides.
	if(serialCod != myKey.serialCod) {
	    if(serialCod == null || myKey.serialCod == null)
	    	return false;
	    if(!serialCod.equals(myKey.serialCod))
			return false;
	}
	return true;
}
public HsqlKeyNumberRecord() {
    // Null key and null connection make the private constructor create an empty DepartmentUser.
    this(null, null);
}
/** Creates a bean that uses the given connection.
*/
public HsqlKeyNumberRecord(com.ibm.ivj.eab.dab.m con) {
    this(null, con);
}
/** Internal DataBean constructor
*/
private HsqlKeyNumberRecord(DepartmentUser dataId, com.ibm.ivj.eab.dab.m con) {

    // Call base class
    //
    super(con);

    // If argument dataId is null, 
    // then create a new data identifier
    //
    if(dataId == null)
	    this.dataId = new DepartmentUser();
    else
		this.dataId = dataId;
		
    // The helper is bound to the identifier just chosen, whether supplied or newly created.
    this.dataHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
}
/** This method allows connection sharing across DataBeans.
*/
    // get Overriding Connection from Conncetion manager if its not null
    // else get the Override from this dataBean. if both are null
    // use the default connection.
    //
public com.ibm.ivj.eab.dab.m getConnection81() {
        // Example: if a manager was set through setConnectionManager, a bean built with its own
        // connection still uses the manager; M() is consulted only when the manager is null.
        if (connectionManager != null) {
            return connectionManager;
        }
        if (M() != null) {
            return M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }
/** getDepCod - access the depcod property. 
    
*/
public java.lang.String getDepCod() {
		
    // No null check is needed because dataId is never null; the value itself may be null until
    // set.
    return dataId.getDeptCode();
}
/** Returns the data identifier of this bean.
*/
public com.ibm.ivj.eab.dab.s k() {
    // Returns the DepartmentUser identifier under the type s, so DepartmentUser must be assignable
    // to s.
    return dataId;
}
/**  This method returns the data qualifier for this DataBean.
*/
public static java.lang.String getSchemaPrefix() {
        return schemaPrefix;
    }
/** getSerialCod - access the serialcod property.
    This value corresponds to column SERIALCOD. Attribute is updateable.
*/
public java.lang.String getSerialCod() {

    return serialCod;
}
/** getUserCod - access the usercod property.
*/
public java.lang.String getUserCod() {

    return dataId.getUserCode();
}
public boolean o() {
    return true;
}
/** Returns true if a bean property has been set after the
    object was initially retrieved.
*/
public boolean p() {
    
    // update94 refuses to run with NO_CHANGES_MADE when this returns false, so a change to either
    // the column flags or the key counts as pending work.
    return super.p() || dataId.e();
}
/** Database method
*/
public void retrieve107() {
    try {

    // Hand the call to the asynchronous executor when it cannot run now
    if (!L() && N()) {
        b("retrieve()", new Object[0]);
        return;
    }

    try {
        
        if (getConnection81() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        }
// Only the key columns are bound; the current serialCod plays no part in the query.
c = getConnection81().d().prepareStatement("SELECT              SERIALCOD         FROM "
                    + schemaPrefix + "TKEYNBER WHERE " +
                    "             DEPCOD = ? AND " +
                    "             USERCOD = ? ");

        if (dataId.getDeptCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (dataId.getDeptCode().length() > 2) {
            throw new DAException("INVALID_LENGTH", "depcod");
        }
        c.setObject(1, dataId.getDeptCode(), java.sql.Types.CHAR);
        if (dataId.getUserCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (dataId.getUserCode().length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
        }
        c.setObject(2, dataId.getUserCode(), java.sql.Types.CHAR);
        java.sql.ResultSet rs = c.executeQuery();
            if(rs.next()) {
            // The value comes from the first column of the select list, which is SERIALCOD alone.
            storeSerialCod(rs.getString(1));
            if (rs.wasNull()) {
            	storeSerialCod(null); }
        }
            else {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
            c.close();
        }
        catch(java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ",e);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            a(false);
        }
        // Clearing the flags after a load makes the bean count as matching the database row.
        this.b(false);
        e.a("retrieve()", null);
        return;
    }
    catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
    }
/**
 * Sets every column flag; with one column this means serialChanged[0]. The update paths call it
 * when the key has changed, so the SET clause covers all columns.
 */
private void markAllChanged() {
        int i;
        for (i = 0; i < serialChanged.length; i ++)
            serialChanged[i] = true;
}
/** setDataId - set the dataid property. This should be set before setting
    any other properties.
*/
private void setDataId(DepartmentUser dataId) throws DAException {

    if (dataId == null) 
        throw new DAException("CANT_SET_DATAID_NULL");

    DepartmentUser oldValue = this.dataId;
    this.dataId = dataId;
    this.dataHelper.a(this.dataId);
    b(true);

    // Mark all the key columns as changed.
    //
    int i = 0;
    // modified is an array on DepartmentUser with one entry per key column.
    for (i = 0; i < this.dataId.modified.length; i ++)
        this.dataId.modified[i] = true;

    // Notify listeners of the value changed
    //
    a("dataId", oldValue, dataId);
    // oldValue is the previous identifier, which is never null, so reading its key parts cannot
    // fail on null.
    a("depcod", oldValue.getDeptCode(), dataId.getDeptCode());
    a("usercod", oldValue.getUserCode(), dataId.getUserCode());
}
/*   This method is used to set the Overriding connection for a particular DataBean 
    
    
*/
public static void setConnectionManager(com.ibm.ivj.eab.dab.m connection) {
        // This is static, so it overrides the connection of every HsqlKeyNumberRecord, including
        // ones already created, until it is set back to null.
        connectionManager = connection;
    }
/** setDepCod - access the depcod property. 
    
*/
public void setDepCod(java.lang.String newDepCod) {

    // Writes through to the identifier only; neither serialChanged nor the bean's modified flag is
    // touched here.
    dataId.setDeptCode(newDepCod);
}
/** b - sets the modified flag. Clearing it also clears the change
    flags of the data identifier and of the columns.
*/
public void b(boolean flag) {
    // Only false clears anything: the identifier's flags first, then the column flags, then the
    // base class. True is passed straight to the base class.
    if(!flag) {
        dataId.b(false);
        int i = 0;
        for(i=0; i<serialChanged.length; i++)
			serialChanged[i] = false;
    }
    super.b(flag);
}
/** setSchemaPrefix
*/
public static void setSchemaPrefix(java.lang.String qual) {
        // Examples: null gives "", "" stays "", "APP." stays "APP." and "APP" becomes "APP.".
        // Because the field is static, every instance uses the new prefix in all later SQL.
        if (qual == null) {
            schemaPrefix = "";
        }
        else if (qual.equals("") || (qual.endsWith("."))) {
            schemaPrefix = qual;
        }
        else {
            schemaPrefix = qual + ".";
        }
    }
/** setSerialCod - access the serialcod property.
    This value corresponds to column SERIALCOD. Attribute is updateable.
*/
public void setSerialCod(java.lang.String newSerialCod) {

    java.lang.String oldValue = serialCod;
    // The flag is set even when the new value equals the old one; retrieveThenUpdate relies on
    // this to force SERIALCOD into the SET clause. No validation happens here, because values are
    // checked only when written.
    serialChanged[0] = true;
    this.serialCod = newSerialCod;
    
    // Marks the bean modified, so p() returns true and update94 goes ahead.
    this.b(true);

    // Notify listeners of the value changed
    //
    d.a("serialcod", oldValue, newSerialCod);
}
/** setUserCod - access the usercod property.
*/
public void setUserCod(java.lang.String newUserCod) {

    dataId.setUserCode(newUserCod);
}
/** Returns a print string.
*/
public String toString() {
        // Example: key "01"/"ABC" with serial "00042" prints 01.ABC.00042; a null part appears as
        // "null" because StringBuffer appends null that way.
        String separator = ".";
        StringBuffer retBuff = new StringBuffer();

        retBuff.append(dataId.getDeptCode()).append(separator)
               .append(dataId.getUserCode()).append(separator)
	       .append(serialCod);
        return retBuff.toString();
    }
/**
 * Writes the flagged columns for the current key. If nothing has changed it throws
 * NO_CHANGES_MADE, and if the key has changed every column is flagged first.
 */
public void update94() {
        try {

        // Hand the call to the asynchronous executor when it cannot run now
        if (!L() && N()) {
            b("update()", null);
            return;
        }

        try {

            if (getConnection81() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
    
            // Checked before any statement is prepared, so a call with no changes opens nothing.
            if (!p()) {
                throw new DAException("NO_CHANGES_MADE");
            }
    
            // When the key has been modified, include every column
            // in the update.
            //
            if(dataId.e())
            	markAllChanged();

// The SQL depends on the flags, so they must be final, including markAllChanged above, before this
// line.
c = getConnection81().d().prepareStatement(keyDescriptor.a(schemaPrefix, serialChanged));

    	// SET
   		if(serialChanged[0])
   		{
        if (serialCod == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
        }
        if (serialCod.length() > 5) {
            throw new DAException("INVALID_LENGTH", "serialcod");
        }
        c.setObject(1, this.serialCod, java.sql.Types.CHAR);
		}

        // WHERE
        if (dataId.getDeptCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (dataId.getDeptCode().length() > 2) {
            throw new DAException("INVALID_LENGTH", "depcod");
        }
        // Parameter positions shift with the flag. With SERIALCOD flagged they are 1 = serial, 2 =
        // DEPCOD, 3 = USERCOD; without it, DEPCOD is 1 and USERCOD is 2.
        c.setObject(serialChanged[0] ? 2 : 1, dataId.getDeptCode(), java.sql.Types.CHAR);
        if (dataId.getUserCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (dataId.getUserCode().length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
        }
        c.setObject(serialChanged[0] ? 3 : 2, dataId.getUserCode(), java.sql.Types.CHAR);
            // Exactly one row must match the key; the statement is not closed here because the
            // finally block does it.
            int rc = c.executeUpdate();
            if (rc == 0) {
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rc > 1) {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
        }
        catch(java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update() ",e);
        }
        finally {
            // Unlike add86 and retrieve107, an error while closing is wrapped in a DAException
            // rather than ignored.
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch(java.sql.SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ",e);
            }
            c = null;
            a(false);
        }
        // Only on success; a failed update keeps its flags, so a retry writes the same columns.
        this.b(false);
        e.b("update()", null);
        return;
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
	}
/**
 * Reads SERIALCOD for the current key, then writes that same value back with a second statement,
 * applying the given timeout to both. setQueryTimeout takes seconds, and 0 means no limit under
 * JDBC.
 */
public void retrieveThenUpdate(int timeout) {
    try {

    // Hand the call to the asynchronous executor when it cannot run now
    if (!L() && N()) {
        b("retrieve()", new Object[0]);
        return;
    }

    try {
        
        if (getConnection81() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        }
c = getConnection81().d().prepareStatement("SELECT              SERIALCOD         FROM "
                    + schemaPrefix + "TKEYNBER WHERE " +
                    "             DEPCOD = ? AND " +
                    "             USERCOD = ? ");

        if (dataId.getDeptCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (dataId.getDeptCode().length() > 2) {
            throw new DAException("INVALID_LENGTH", "depcod");
        }
        c.setObject(1, dataId.getDeptCode(), java.sql.Types.CHAR);
        if (dataId.getUserCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (dataId.getUserCode().length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
        }
        c.setObject(2, dataId.getUserCode(), java.sql.Types.CHAR);
        // The timeout is set after binding and before execution, and applies to this select only.
        c.setQueryTimeout(timeout);
        java.sql.ResultSet rs = c.executeQuery();
            if(rs.next()) {
            storeSerialCod(rs.getString(1));
            if (rs.wasNull()) {
            	storeSerialCod(null); }
        }
            else {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
            c.close();
        }
        catch(java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ",e);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            a(false);
        }
        // Clears any flags left from before the load; the setSerialCod call after it then sets
        // serialChanged[0] again.
        this.b(false);
        e.a("retrieve()", null);
        // Mark the serial code as changed so that the update below writes it
        setSerialCod(serialCod);

        try {

// serialChanged[0] is true at this point, so parameters bind as 1 = serial, 2 = DEPCOD, 3 =
// USERCOD.
c = getConnection81().d().prepareStatement(keyDescriptor.a(schemaPrefix, serialChanged));

    	// SET
   		if(serialChanged[0])
   		{
        if (serialCod == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
        }
        if (serialCod.length() > 5) {
            throw new DAException("INVALID_LENGTH", "serialcod");
        }
        c.setObject(1, this.serialCod, java.sql.Types.CHAR);
		}

        // WHERE
        if (dataId.getDeptCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (dataId.getDeptCode().length() > 2) {
            throw new DAException("INVALID_LENGTH", "depcod");
        }
        c.setObject(serialChanged[0] ? 2 : 1, dataId.getDeptCode(), java.sql.Types.CHAR);
        if (dataId.getUserCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (dataId.getUserCode().length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
        }
        c.setObject(serialChanged[0] ? 3 : 2, dataId.getUserCode(), java.sql.Types.CHAR);
        // The update statement is separate from the select, so it needs its own timeout.
        c.setQueryTimeout(timeout);
            c.executeUpdate();
        }
        catch(java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update() ",e);
        }
        finally {
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch(java.sql.SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ",e);
            }
            c = null;
            a(false);
        }
        // Clears the flag that setSerialCod set before the write.
        this.b(false);
        e.b("update()", null);
        return;
    }
    catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
	    }
/** Runs the database method with the given name.
*/
public void a(String methodName, Object[] args) throws DAException {

    // Dispatches on the exact method-name string; a name that matches no branch does nothing. The
    // strings match those each method passes to b(...) when it defers.
    if (methodName.equals("retrieve()")) {
        retrieve107();
    }
    else if (methodName.equals("add()")) {
        add86();
    }
    else if (methodName.equals("delete()")) {

        // Hand the call to the asynchronous executor when it cannot run now
        if (!L() && N()) {
            b("delete()", new Object[0]);
            return;
        }

        try {

            if (getConnection81() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }

// Deletes by key only; serialCod is neither bound nor checked.
c = getConnection81().d().prepareStatement("DELETE FROM "
                    + schemaPrefix + "TKEYNBER WHERE " +
                    "             DEPCOD = ? AND " +
                    "             USERCOD = ? ");

        if (dataId.getDeptCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (dataId.getDeptCode().length() > 2) {
            throw new DAException("INVALID_LENGTH", "depcod");
        }
        c.setObject(1, dataId.getDeptCode(), java.sql.Types.CHAR);
        if (dataId.getUserCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (dataId.getUserCode().length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
        }
        c.setObject(2, dataId.getUserCode(), java.sql.Types.CHAR);
            // Exactly one deleted row counts as success; 0 or several throw METHOD_AFFCTD_NOROWS
            // or METHOD_AFFCTD_MULTROWS.
            int rc = c.executeUpdate();
            if (rc == 0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rc > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        }
        catch(java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "delete() ",e);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            a(false);
        }
        // Field values are left as they were, so the bean still holds the deleted row's key and
        // serial code.
        this.b(false);
        e.b("delete()", null);
        return;
    }
    else if (methodName.equals("updateAll()")) {

        // Hand the call to the asynchronous executor when it cannot run now
        if (!L() && N()) {
            b("updateAll()", new Object[0]);
            return;
        }

        try {

            if (getConnection81() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }

// Fixed SQL that always sets SERIALCOD, whatever the change flags say; unlike update94, it does
// not check p() first.
c = getConnection81().d().prepareStatement("UPDATE "
                    + schemaPrefix + "TKEYNBER SET " +
                    "                   SERIALCOD = ?" +
                    "         WHERE " +
                    "             DEPCOD = ? AND " +
                    "             USERCOD = ? ");

        if (serialCod == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
        }
        if (serialCod.length() > 5) {
            throw new DAException("INVALID_LENGTH", "serialcod");
        }
        // Positions are fixed: 1 = serial, 2 = DEPCOD, 3 = USERCOD.
        c.setObject(1, this.serialCod, java.sql.Types.CHAR);
        if (dataId.getDeptCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (dataId.getDeptCode().length() > 2) {
            throw new DAException("INVALID_LENGTH", "depcod");
        }
        c.setObject(2, dataId.getDeptCode(), java.sql.Types.CHAR);
        if (dataId.getUserCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (dataId.getUserCode().length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
        }
        c.setObject(3, dataId.getUserCode(), java.sql.Types.CHAR);
            int rc = c.executeUpdate();
            if (rc == 0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rc > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        }
        catch(java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "updateAll() ",e);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            a(false);
        }
        this.b(false);
        e.b("updateAll()", null);
        return;
    }
    else if (methodName.equals("update(dataId)")) {

        // Update using argument value for dataId
        //
        DepartmentUser newDataId = 
           (DepartmentUser) args[0];

        // Hand the call to the asynchronous executor when it cannot run now
        if (!L() && N()) {
            b("update(dataId)", new Object[]{newDataId});
            return;
        }

        try {

            if (getConnection81() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }

            if (newDataId == null) {
                throw new DAException("CANT_SET_DATAID_NULL");
            }

            // When the key has been modified, include every column
            // in the update.
            //
            if(dataId.e())
            	markAllChanged();

// Binding order is new DEPCOD, new USERCOD, the serial code if flagged, then the current DEPCOD
// and USERCOD. Example with the serial flagged: positions 1 to 5; without it, 4 positions.
c = getConnection81().d().prepareStatement(keyDescriptor.b(schemaPrefix, serialChanged));
    
            int parmIdx = 1;
    
            // New key values
            //
            if (newDataId.getDeptCode() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
            }
            if (newDataId.getDeptCode().length() > 2) {
                throw new DAException("INVALID_LENGTH", "depcod");
            }
            c.setObject(parmIdx++, newDataId.getDeptCode(), java.sql.Types.CHAR);
            if (newDataId.getUserCode() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
            }
            if (newDataId.getUserCode().length() > 3) {
                throw new DAException("INVALID_LENGTH", "usercod");
            }
            c.setObject(parmIdx++, newDataId.getUserCode(), java.sql.Types.CHAR);
    
    
    	// SET
   		if(serialChanged[0])
   		{
        if (serialCod == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
        }
        if (serialCod.length() > 5) {
            throw new DAException("INVALID_LENGTH", "serialcod");
        }
        // parmIdx moves on only when the serial code is bound, which shifts the WHERE positions
        // that follow.
        c.setObject(parmIdx++, this.serialCod, java.sql.Types.CHAR);
		}

        // WHERE by dataId
        if (dataId.getDeptCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (dataId.getDeptCode().length() > 2) {
            throw new DAException("INVALID_LENGTH", "depcod");
        }
        c.setObject(parmIdx++, dataId.getDeptCode(), java.sql.Types.CHAR);
        if (dataId.getUserCode() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (dataId.getUserCode().length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
        }
        // No increment is needed because this is the last parameter.
        c.setObject(parmIdx, dataId.getUserCode(), java.sql.Types.CHAR);
            int rc = c.executeUpdate();
            if (rc == 0) {
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rc > 1) {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
    
    
            // Now reset the dataId to the new values
            //
            setDataId(newDataId);
        }
        catch(java.sql.SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ",e);
        }
        finally {
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch(java.sql.SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ",e);
            }
            c = null;
            a(false);
        }
        // Runs after setDataId, so the modified flags it set are cleared again once the update
        // succeeds.
        this.b(false);
        e.b("update(dataId)", null);
        return;
    }
    else if (methodName.equals("update()")) 
		this.update94();
	}
    /**
     * Forwards to the base class; every finally block calls it with false.
     */
    protected void a(boolean flag) {
        super.a(flag);
    }

    // Rethrows a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the throw.
        // Erasure makes the cast unchecked, and the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
