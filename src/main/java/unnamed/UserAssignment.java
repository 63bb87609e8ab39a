/*
 * Reads and writes one row of the TUSNBER table, which pairs a department code (DEPCOD, at most 2
 * characters, the key) with a user code (USERCOD, at most 3 characters). Requests arrive either by
 * name through a(String, Object[]) or through the public methods add10, update10 and retrieve13.
 * Each request checks the connection, validates and binds CHAR parameters, runs one statement and
 * checks the affected row count, and on success clears the change flags through b(false). The
 * static schema prefix and default connector are shared by every instance, while the key, userCode
 * and changed flags belong to each instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds one row: the department code lives in key and the user code in userCode.
 */
public final class UserAssignment extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable  {
	/**
	 * Shared by all instances; when non-null, getConnection8 returns it before the instance's own
	 * connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnector = null;
	/**
	 * Prefixed to the table name in every SQL text; setSchema keeps it either empty or ending in a
	 * dot.
	 */
	private static String schema = "";
	private DependencyCode3 key;
	/**
	 * Built with the key and this object, and re-pointed by setKey whenever the key object is
	 * replaced.
	 */
	private transient com.ibm.ivj.eab.dab.h helper;
	private String userCode = null;
	// one flag per non-key column, set when that column was changed
	boolean changed[] = new boolean[] {
		false		};
	/**
	 * Built with the table name, the key column list, the non-key column list and the key column
	 * list again; a(schema, changed) and b(schema, changed) produce the UPDATE texts used by
	 * update() and update(dataId). The binding order in those callers expects the changed columns
	 * before the WHERE key, with the new key first for b.
	 */
	static com.ibm.ivj.eab.dab.q sqlBuilder = new com.ibm.ivj.eab.dab.q("TUSNBER",
				new String[] {
			"DEPCOD"		}

    , new String[] {
			"USERCOD"		}

    , new String[] {
			"DEPCOD"		}

    , null);

/**
 * Starts with a fresh DependencyCode3 key and a null connection handed to the superclass.
 */
public UserAssignment() {

	this(null, null);

}

public UserAssignment(com.ibm.ivj.eab.dab.m conn) {

	this(null, conn);

}

/**
 * Also used by clone to pass in an already cloned key; a null key is replaced by a new
 * DependencyCode3.
 */
private UserAssignment(DependencyCode3 depcod, com.ibm.ivj.eab.dab.m conn) {
	super(conn);

	if (depcod == null)
		key = new DependencyCode3();
	else
		key = depcod;

	// Created after key is assigned so that the helper refers to the key this object actually
	// uses.
	helper = new com.ibm.ivj.eab.dab.h(key, this);

}

/**
 * Dispatches on exact strings such as "retrieve()" or "update(dataId)"; an unmatched name does
 * nothing. args is read only for "update(dataId)".
 */
public final void a(String name, Object[] args) 
        throws DAException {
	if (name.equals("retrieve()")) {
	// When L() is false and N() is true, the request goes to b with its name and arguments and
	// returns before any SQL runs.
	if (!L()) {
	if (N()) {
		b("retrieve()", new Object[] {
				});
		return;
		}
		}

	try {
	    // getConnection8 can still yield null from its last fallback, which is reported as
	    // NO_CONNECT_EXIST.
	    if (getConnection8() == null)
	        throw new DAException("NO_CONNECT_EXIST");

	    c = getConnection8().d().prepareStatement(
					"SELECT " +
				"             USERCOD" +
				"         FROM " + schema + 
				"TUSNBER WHERE " +
			"             DEPCOD = ? ");

    
	    // The key is checked before execution: a null code or one longer than 2 characters, e.g.
	    // "ABC", raises DAException and no query runs.
	    if (key.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
	    if (key.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (1, key.getCode(), java.sql.Types.CHAR);

    
	    ResultSet rs = c.executeQuery();
	    // Only the first row is read; an empty result raises METHOD_NO_RESULTS.
	    if (rs.next()) {
		
			setUserCode(rs.getString(1));
		// wasNull refers to the column just read, so an SQL NULL leaves userCode set to null.
		if (rs.wasNull())
			setUserCode((String) null);

	    } 
		else {
	        c.close();
			throw new DAException("METHOD_NO_RESULTS");
	    }
		
	    c.close();
	} catch(SQLException sqlx) {
		throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlx);
	} finally {
		// Runs on both success and failure, closing the statement again and clearing c before
		// super.a(false).
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
	super.a(false);
	}
	// Reached only on success; clears the key's flags and every entry of changed.
	b(false);
e.a("retrieve()", null);
	}

	else if (name.equals("add()")) {
		add10();
		return;
	}

	else if (name.equals("delete()")) {
	if (!L()) {
	if (N()) {
		b("delete()", new Object[] {
				});
		return;
		}
		}

	try {
	    if (getConnection8() == null)
	        throw new DAException("NO_CONNECT_EXIST");

	    c = getConnection8().d().prepareStatement(
					"DELETE FROM " +schema + 
				"TUSNBER WHERE " +
			"             DEPCOD = ? ");

    
	    if (key.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
	    if (key.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (1, key.getCode(), java.sql.Types.CHAR);
	   

	    int rows;
	    // Exactly one row must be deleted: 0 rows raises METHOD_AFFCTD_NOROWS and more than 1
	    // raises METHOD_AFFCTD_MULTROWS.
	    if ((rows = c.executeUpdate()) == 0) {
	        c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
	    }
	    if (rows > 1) {
	        c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
	    c.close();
	} catch(SQLException sqlx) {
		throw new DAException("ERROR_IN_METHOD", "delete() ", sqlx);
	} finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
	super.a(false);
	}
	b(false);
e.b("delete()", null);
	}

	else if (name.equals("updateAll()")) {
	if (!L()) {
	if (N()) {
		b("updateAll()", new Object[] {
				});
		return;
		}
		}

	try {
	    if (getConnection8() == null)
	        throw new DAException("NO_CONNECT_EXIST");

	    c = getConnection8().d().prepareStatement(
					"UPDATE " + schema + 
				"TUSNBER SET " +
			"                   USERCOD = ?" +
				"         WHERE " +
			"             DEPCOD = ? ");

    
	    // USERCOD is written whatever the changed flags hold, bound as parameter 1, with the key
	    // bound as parameter 2.
	    if (userCode == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
	    if (userCode.length() > 3) 
	        throw new DAException("INVALID_LENGTH", "usercod");
	    c.setObject (1, userCode, java.sql.Types.CHAR);

    
	    if (key.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
	    if (key.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (2, key.getCode(), java.sql.Types.CHAR);
	   

	    int rows;
	    if ((rows = c.executeUpdate()) == 0) {
	        c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
	    }
	    if (rows > 1) {
	        c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
	    c.close();
	} catch(SQLException sqlx) {
		throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlx);
	} finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
	super.a(false);
	}
	b(false);
e.b("updateAll()", null);
	}

	else if (name.equals("update(dataId)")) {
	    // args[0] must be a DependencyCode3; it becomes the row's new key.
	    DependencyCode3 dataIdDef = ((DependencyCode3) args[0]);
	if (!L()) {
	if (N()) {
		b("update(dataId)", new Object[] {
				dataIdDef		});
		return;
		}
		}

	try {
	    if (getConnection8() == null)
	        throw new DAException("NO_CONNECT_EXIST");
		// A null new key is rejected before any statement is prepared.
		if (dataIdDef == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		// When key.e() is true, every non-key flag is set so that the generated SET clause
		// includes userCode.
		if (key.e())
			markAllChanged();

	    c = getConnection8().d().prepareStatement(
		sqlBuilder.b(schema, changed));

	    if (dataIdDef.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
	    if (dataIdDef.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (1, dataIdDef.getCode(), java.sql.Types.CHAR);
		// Slot 1 holds the new key. Example: with changed[0] true, userCode goes to 2 and the
		// current key to 3; otherwise the current key goes to 2.
		int ix = 2;




	if (changed[0]) {
	    if (userCode == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
	    if (userCode.length() > 3) 
	        throw new DAException("INVALID_LENGTH", "usercod");
	    c.setObject (ix++, userCode, java.sql.Types.CHAR);
	}


		// The current, not yet replaced key fills the WHERE slot, so the row is found by its old
		// code.
		if (key.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if (key.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (ix, key.getCode(), java.sql.Types.CHAR);
   

	    int rows;
	    if ((rows = c.executeUpdate()) == 0) {
			throw new DAException("METHOD_AFFCTD_NOROWS");
	    }
	    else if (rows > 1) {
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}

		// The object adopts the new key only after exactly one row was updated.
		setKey(dataIdDef);
	} catch(SQLException sqlx) {
		throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlx);
	} finally {
		// Closes the statement on every path; a failure to close is wrapped in DAException.
		try{ if (c != null) c.close(); }catch(SQLException ignored){
			throw new DAException("ERROR_IN_METHOD",
			"update(dataId) ", ignored); };
		c = null;
	super.a(false);
	}
	b(false);
e.b("update(dataId)", null);
	}

	else if (name.equals("update()")) {
		update10();
		return;
	}

}

protected final void a(boolean status)  {
	super.a(status);
}

/**
 * Passes the value to the key's setCodeQuietly, whereas setKeyValue uses setCode.
 */
final void assignCode(String value)  { 
	key.setCodeQuietly(value);
}

    /**
     * When f is set, the old and new values are passed to d.a under "usercod"; unlike
     * changeUserCode, changed[0] is left untouched.
     */
    final void setUserCode(String val) {
	if (f) {
	    String oldval = userCode;
	     userCode = val;
	    d.a("usercod", oldval, val);
	}else
	    userCode = val;
}

	/**
	 * Any Throwable, including a checked DAException, leaves through rethrow unchanged, so no
	 * throws clause is needed.
	 */
	public final void add10()  {
	try {
			if (!L()) {
			if (N()) {
			b("add()", new Object[] {
							});
					return;
				}
				}

	try {
	    if (getConnection8() == null)
	        throw new DAException("NO_CONNECT_EXIST");

	    // Both columns are inserted, so both DEPCOD and USERCOD must be non-null and within their
	    // lengths.
	    c = getConnection8().d().prepareStatement(
					"INSERT INTO " + schema + 
				"TUSNBER (" + 
			"                   DEPCOD," + 
			"                   USERCOD )" + 
			"           VALUES (?," +
			"                   ?) ");

    
	    if (key.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
	    if (key.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (1, key.getCode(), java.sql.Types.CHAR);

    
	    if (userCode == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
	    if (userCode.length() > 3) 
	        throw new DAException("INVALID_LENGTH", "usercod");
	    c.setObject (2, userCode, java.sql.Types.CHAR);
	   

	    int rows;
	    if ((rows = c.executeUpdate()) == 0) {
	        c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
	    }
	    if (rows > 1) {
	        c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
	    c.close();
	} catch(SQLException sqlx) {
		throw new DAException("ERROR_IN_METHOD", "add() ", sqlx);
	} finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
	super.a(false);
	}
	b(false);
e.b("add()", null);
		}
		catch(Throwable $t){
		throw rethrow($t);
		}
		}



/**
 * The copy gets a cloned key and the same M() connection; its changed flags start out all false.
 */
public final Object clone(){

	UserAssignment x = new UserAssignment(
		(DependencyCode3)key.clone(), 
		  M()
	);

	x.userCode = userCode;
	return x;
}

public final boolean equals(Object obj){

	if (!(obj instanceof UserAssignment)) return false;

	UserAssignment otherObj = (UserAssignment)obj;

	if (!key.equals(otherObj.key))
		return false;


	// The reference test covers the case of two nulls or the same string; after it, a single null
	// means the values differ.
	if ((userCode != otherObj.userCode)) {	
		if ((userCode == null) || (otherObj.userCode == null))
			return false;
		if (!userCode.equals(otherObj.userCode)) return false;
	}

	return true;

}

/**
 * Order of preference: static default connector, then the instance's M(), then m.c().
 */
public final com.ibm.ivj.eab.dab.m getConnection8()  {
	if(defaultConnector != null)
		return defaultConnector;
	else if(M() != null)
		return M();

	return com.ibm.ivj.eab.dab.m.c();

}

public final DependencyCode3 getKey()  {

	return key;

}

public static com.ibm.ivj.eab.dab.m getDefaultConnection()  {
	return defaultConnector;

}

public final String getDepartmentCode()  {
	return (key.getCode());

}

/**
 * Returns the key itself, so DependencyCode3 is used as an s.
 */
public final com.ibm.ivj.eab.dab.s k()  {

	return key; 

}

public static String getSchema()  {

	return schema;

}

public final String getUserCode()  {
	return userCode;

}

/**
 * Returns true unconditionally.
 */
public final boolean o()  {

		return true;

}

/**
 * True if the superclass reports changes or key.e() is true; update10 refuses with NO_CHANGES_MADE
 * when this is false.
 */
public final boolean p()  {

    if (super.p())
	    return true;
	if (key.e())
		return true;
    return false;

}

private void markAllChanged() {
		for (int i=0;i<changed.length;i++) {
			changed[i] = true;
		}
	}

/**
 * Swaps in the new key, re-points helper, marks everything changed, then calls a with "dataId" and
 * "depcod" and their old and new values.
 */
private void setKey(DependencyCode3 dataIdDef) throws DAException {

	if (dataIdDef == null)
		throw new DAException("CANT_SET_DATAID_NULL");
	DependencyCode3 oldKey = key;
	key = dataIdDef;
	helper.a(key);

	b(true);
	// Set after b(true) so that the new key's own flags all read as changed.
	for (int i = 0; i < key.changed.length; i++)
		key.changed[i] = true;
	a("dataId", oldKey, dataIdDef);
	a("depcod", oldKey.getCode(), dataIdDef.getCode());

}

public static void setDefaultConnection(com.ibm.ivj.eab.dab.m conn)  {

	defaultConnector = conn;

}

public final void setKeyValue(String val)  {
	key.setCode(val);

}

/**
 * Only b(false) clears flags, the key's through key.b(false) and this object's own; b(true) just
 * forwards.
 */
public final void b(boolean status)  {

	if (status == false) {
	    key.b(false);
	    for (int i = 0; i < changed.length; i++) {
			changed[i] = false;
		}
	}
	super.b(status);

}

    /**
     * Examples: null becomes "", "" stays "", "APP." stays "APP." and "APP" becomes "APP.".
     */
    public static void setSchema(String newSchema){
	if (newSchema == null)
	    schema = "";
	else if (newSchema.equals(""))
	    schema = newSchema;
	else if (newSchema.endsWith("."))
	    schema = newSchema;
	else schema = newSchema + ".";
    }

/**
 * Unlike setUserCode, this always marks the column changed, calls b(true) and notifies d.a.
 */
public final void changeUserCode(String value)  {
	String oldval = userCode;
			changed[0] = true;
			userCode = value;
	b(true);
    d.a("usercod", oldval, value);

}

/**
 * Example: key "01" and user "ABC" give "01.ABC"; a null part prints as "null".
 */
public final String toString()  {
	return (
				key.getCode() +  "." + 
		userCode) ;

}

	/**
	 * Updates only the columns flagged in changed, using the SQL from sqlBuilder.a.
	 */
	public final void update10()  {
	try {
			if (!L()) {
			if (N()) {
			b("update()", null);
					return;
				}
				}

	try {
	    if (getConnection8() == null)
	        throw new DAException("NO_CONNECT_EXIST");
		// Nothing is sent when p() reports no change.
		if (!p())
			throw new DAException("NO_CHANGES_MADE");

		if (key.e())
			markAllChanged();

	    c = getConnection8().d().prepareStatement(
		sqlBuilder.a(schema, changed));

		// Example: with changed[0] true, userCode binds at 1 and the key at 2; otherwise the key
		// binds at 1.
		int ix = 1;




	if (changed[0]) {
	    if (userCode == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
	    if (userCode.length() > 3) 
	        throw new DAException("INVALID_LENGTH", "usercod");
	    c.setObject (ix++, userCode, java.sql.Types.CHAR);
	}


		if (key.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if (key.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (ix, key.getCode(), java.sql.Types.CHAR);
	   

	    int rows;
	    if ((rows = c.executeUpdate()) == 0) {
			throw new DAException("METHOD_AFFCTD_NOROWS");
	    }
	    if (rows > 1) {
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
	} catch(SQLException sqlx) {
		throw new DAException("ERROR_IN_METHOD", "update() ", sqlx);
	} finally {
		try{ if (c != null) c.close(); }catch(SQLException ignored){
			throw new DAException("ERROR_IN_METHOD",
			"update() ", ignored); };
		c = null;
	super.a(false);
	}
	b(false);
e.b("update()", null);
		}
		catch(Throwable $t){
		throw rethrow($t);
		}
		}

	/**
	 * Runs retrieve with a query timeout, then writes the row back in a second statement.
	 */
	public final void retrieve13(int timeout)  {
	try {
			if (!L()) {
			if (N()) {
			b("retrieve()", new Object[] {
							});
					return;
				}
				}

	try {
	    if (getConnection8() == null)
	        throw new DAException("NO_CONNECT_EXIST");

	    c = getConnection8().d().prepareStatement(
					"SELECT " +
				"             USERCOD" +
				"         FROM " + schema + 
				"TUSNBER WHERE " +
			"             DEPCOD = ? ");

    
	    if (key.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
	    if (key.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (1, key.getCode(), java.sql.Types.CHAR);
		// JDBC takes the timeout in seconds, and 0 means no limit.
		c.setQueryTimeout(timeout);

    
	    ResultSet rs = c.executeQuery();
	    if (rs.next()) {
		
			setUserCode(rs.getString(1));
		if (rs.wasNull())
			setUserCode((String) null);

	    } 
		else {
	        c.close();
			throw new DAException("METHOD_NO_RESULTS");
	    }
		
	    c.close();
	} catch(SQLException sqlx) {
		throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlx);
	} finally {
		DatabaseAccess2.closeQuietly(c, null);
		c = null;
	super.a(false);
	}
	b(false);
e.a("retrieve()", null);
		// writes the retrieved value back with the same timeout
		changeUserCode(userCode);
	// changeUserCode has just set changed[0], so the generated statement includes USERCOD; the
	// affected row count is not checked here.
	try {

	    c = getConnection8().d().prepareStatement(
		sqlBuilder.a(schema, changed));

		int ix = 1;




	if (changed[0]) {
	    if (userCode == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
	    if (userCode.length() > 3) 
	        throw new DAException("INVALID_LENGTH", "usercod");
	    c.setObject (ix++, userCode, java.sql.Types.CHAR);
	}


		if (key.getCode() == null) 
	        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
		if (key.getCode().length() > 2) 
	        throw new DAException("INVALID_LENGTH", "depcod");
	    c.setObject (ix, key.getCode(), java.sql.Types.CHAR);
		c.setQueryTimeout(timeout);
	   

	    c.executeUpdate();
	} catch(SQLException sqlx) {
		throw new DAException("ERROR_IN_METHOD", "update() ", sqlx);
	} finally {
		try{ if (c != null) c.close(); }catch(SQLException ignored){
			throw new DAException("ERROR_IN_METHOD",
			"update() ", ignored); };
		c = null;
	super.a(false);
	}
	b(false);
e.b("update()", null);
		}
		catch(Throwable $t){
		throw rethrow($t);
		}
		}

	// rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is; the
		// RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}

}
