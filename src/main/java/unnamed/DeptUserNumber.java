/*
 * Reads and writes one row of table TUSNBER, keyed by the two-character DEPCOD held in `data` and
 * carrying the three-character USERCOD held in `userCode`. The dispatcher `a(String, Object[])`
 * sends each method name to a retrieve, insert, delete or update routine. Each routine runs its
 * SQL here when `L()` is true or `N()` is false; otherwise it hands the name and arguments to
 * `b(String, Object[])`. Setters record which column changed in `changedFlags`, and the partial
 * update binds only flagged columns. A successful call then runs `b(false)`, which clears those
 * flags and the key's change state. Connections come from `resolveManager()`, so a static manager
 * set for the class overrides every bean's own.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * This is a data bean.
 */

public final class DeptUserNumber extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
  /**
   * Static, so one value set through `setConnectionManager` applies to every instance. When
   * non-null it is chosen before the bean's own connection.
   */
  private static com.ibm.ivj.eab.dab.m connectionManager;
private String userCode = null;

/**
 * Holds the DEPCOD key. Every SQL routine reads the key through `getCode()`, and `update(dataId)`
 * replaces this object with a new one after a successful update.
 */
private DependencyCode3 data;
/**
 * Transient, so it is not serialized with the bean. It is built over the current `data` and
 * rebound in `setData` when `data` is replaced.
 */
private transient com.ibm.ivj.eab.dab.h dataHelper;
/**
 * Prepended directly to the quoted table name. For example, "APP." yields `FROM APP."TUSNBER"`.
 * `setSchemaPrefix` keeps it either empty or ending in a dot.
 */
private static String schemaPrefix = "";
/**
 * Has one entry, and index 0 tracks USERCOD, matching the single column name in the descriptor's
 * second array. The update code reads this array to decide which SET parameters to bind.
 */
boolean[] changedFlags = new boolean[]{false};


/**
 * Names the table, the DEPCOD key column and the USERCOD data column. `tableDescriptor.a` and
 * `tableDescriptor.b` turn it and `changedFlags` into the SQL for the two update forms.
 */
static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q(
	"TUSNBER",
	new String[] {
		"DEPCOD"
	},
	new String[] {
		"USERCOD"
	},
	new String[] {
		"DEPCOD"
	},
	null
);

public DeptUserNumber() {
	this(null,null);
}
public DeptUserNumber(com.ibm.ivj.eab.dab.m con) {
	this(null,con);
}
/**
 * A null `d` gets a fresh key holder. `clone` passes in a cloned holder so the copy does not share
 * key state with the original.
 */
private DeptUserNumber(DependencyCode3 d, com.ibm.ivj.eab.dab.m con) {
	super(con);
	if(d==null){
		data = new DependencyCode3();
	}else{
		data = d;
	}
	dataHelper = new com.ibm.ivj.eab.dab.h(data,this);
}
/**
 * Runs the named bean method, directly or asynchronously.
 */
public final void a(String methodName, Object[] arguments) throws DAException {
	// Method names are matched exactly, for example "retrieve()" with the parentheses. A name that
	// matches no branch returns without doing anything.
	if(methodName.equals("retrieve()")){
		// (DataBeanMethod) : retrieve
		if (L() || (!N())) {
			try {
				if (resolveManager() == null) {throw new DAException("NO_CONNECT_EXIST");}
				c = resolveManager().d().prepareStatement("SELECT              \"USERCOD\"         FROM " + schemaPrefix + "\"TUSNBER\" WHERE " + "             \"DEPCOD\" = ? "); 
				if ( data.getCode() == null) {throw new DAException("COLUMN_NOT_NULLABLE", "depcod" );}
				// DEPCOD fits at most two characters. A code such as "ABC" is rejected before the
				// statement runs.
				if ( data.getCode().length() > 2) {throw new DAException("INVALID_LENGTH", "depcod" );}
				c.setObject( 1,data.getCode(), java.sql.Types.CHAR);
				java.sql.ResultSet rs;
				// The statement is closed here; the finally block below also closes it on the
				// other exits.
				if (!(rs = c.executeQuery()).next()) {c.close();throw new DAException("METHOD_NO_RESULTS");}
				// Only the first row of the result is read. A missing row has already raised
				// METHOD_NO_RESULTS.
				applyUserCode( (rs.getString(1)) );
				if(rs.wasNull()){
					applyUserCode( null );
				}

				c.close();
			} catch (java.sql.SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			// Runs only after a successful read, so the loaded value leaves no pending change
			// behind.
			b(false);
			e.a("retrieve()",null);
			return;
		}
		b("retrieve()",new Object[]{});
		return;
	}

	if(methodName.equals("add()")){
		add96();
		return;
	}

	if(methodName.equals("delete()")){
		// (DataBeanMethod) : delete
		if (L() || (!N())) {
			try {
				if (resolveManager() == null) {throw new DAException("NO_CONNECT_EXIST");}
				c = resolveManager().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"TUSNBER\" WHERE " + "             \"DEPCOD\" = ? "); 
				if ( data.getCode() == null) {throw new DAException("COLUMN_NOT_NULLABLE", "depcod" );}
				if ( data.getCode().length() > 2) {throw new DAException("INVALID_LENGTH", "depcod" );}
				c.setObject( 1,data.getCode(), java.sql.Types.CHAR);
				int updateCount;
				// Exactly one row must be affected. Zero rows raises METHOD_AFFCTD_NOROWS, and two
				// or more raises METHOD_AFFCTD_MULTROWS.
				if ((updateCount = c.executeUpdate()) == 0) {c.close();throw new DAException("METHOD_AFFCTD_NOROWS");}
				if (updateCount > 1) {c.close();throw new DAException("METHOD_AFFCTD_MULTROWS");}
				c.close();
			} catch (java.sql.SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			b(false);
			e.b("delete()",null);
			return;
		}
		b("delete()",new Object[]{});
		return;
	}


	if(methodName.equals("updateAll()")){
		// (DataBeanMethod) : updateAll
		if (L() || (!N())) {
			try {
				if (resolveManager() == null) {throw new DAException("NO_CONNECT_EXIST");}
				// Writes USERCOD unconditionally, whether or not `changedFlags` marks it. Because
				// of that, `userCode` must be non-null and no longer than three characters.
				c = resolveManager().d().prepareStatement("UPDATE " + schemaPrefix + "\"TUSNBER\" SET " + "                   \"USERCOD\" = ?" + "         WHERE " + "             \"DEPCOD\" = ? "); 
				if ( userCode == null) {throw new DAException("COLUMN_NOT_NULLABLE", "usercod" );}
				if ( userCode.length() > 3) {throw new DAException("INVALID_LENGTH", "usercod" );}
				c.setObject( 1,userCode, java.sql.Types.CHAR);
				if ( data.getCode() == null) {throw new DAException("COLUMN_NOT_NULLABLE", "depcod" );}
				if ( data.getCode().length() > 2) {throw new DAException("INVALID_LENGTH", "depcod" );}
				c.setObject( 2,data.getCode(), java.sql.Types.CHAR);
				int updateCount;
				if ((updateCount = c.executeUpdate()) == 0) {c.close();throw new DAException("METHOD_AFFCTD_NOROWS");}
				if (updateCount > 1) {c.close();throw new DAException("METHOD_AFFCTD_MULTROWS");}
				c.close();
			} catch (java.sql.SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			b(false);
			e.b("updateAll()",null);
			return;
		}
		b("updateAll()",new Object[]{});
		return;
	}


	if(methodName.equals("update(dataId)")){
		// The first argument must be a `DependencyCode3`, or the cast throws. A null value is only
		// rejected on the direct path.
		DependencyCode3 ds = (DependencyCode3)arguments[0];
		// (DataBeanMethod) : update
		if (L() || (!N())) {
			try {
				if (resolveManager() == null) {throw new DAException("NO_CONNECT_EXIST");}
				if (ds == null) { throw new DAException("CANT_SET_DATAID_NULL");}
				if (data.e()) {
					markAllChanged();
				}
				// Parameters are bound as follows: the new key from `ds` first, then USERCOD if
				// flagged, then the current key last. For example, moving "AB" to "CD" with
				// USERCOD flagged binds "CD", `userCode`, "AB".
				c = resolveManager().d().prepareStatement(tableDescriptor.b(schemaPrefix, changedFlags));
				int colInc = 1;
				if ( ds.getCode() == null) {throw new DAException("COLUMN_NOT_NULLABLE", "depcod" );}
				if ( ds.getCode().length() > 2) {throw new DAException("INVALID_LENGTH", "depcod" );}
				c.setObject(colInc++, ds.getCode(), java.sql.Types.CHAR);
				if (changedFlags[ 0 ]) {
				if ( userCode == null) {throw new DAException("COLUMN_NOT_NULLABLE", "usercod" );}
				if ( userCode.length() > 3) {throw new DAException("INVALID_LENGTH", "usercod" );}
				c.setObject(colInc++, userCode , java.sql.Types.CHAR);
				}
				if ( data.getCode() == null) {throw new DAException("COLUMN_NOT_NULLABLE", "depcod" );}
				if ( data.getCode().length() > 2) {throw new DAException("INVALID_LENGTH", "depcod" );}
				c.setObject(colInc, data.getCode(), java.sql.Types.CHAR);
				int updateCount;
				if ((updateCount = c.executeUpdate()) == 0)
					{throw new DAException("METHOD_AFFCTD_NOROWS");}
				if (updateCount > 1)
					{throw new DAException("METHOD_AFFCTD_MULTROWS");}
				// Runs only after exactly one row changed. The bean then adopts `ds` as its key,
				// so later calls address the renamed row.
				setData(ds);
			} catch (java.sql.SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			} finally {
				try{
					if (c != null) {
						c.close();
					}
				}catch(java.sql.SQLException e){
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				}
				c = null;
				a(false);
			}			b(false);
			e.b("update(dataId)",null);
			return;
		}
		b("update(dataId)",new Object[]{ds});
		return;
	}

	if(methodName.equals("update()")){
		update102();
		return;
	}

	
}
protected final void a(boolean busy){
	super.a(busy);
}
/**
 * Sets the key for this member as loaded from a method.
 */

final void setDataKey(String key){
	// Uses `setCodeQuietly`, whereas `setDepartmentCode` goes through `setCode`.
	data.setCodeQuietly(key);
}
/**
 * Sets the userCode attribute loaded from a method.
 */
final void applyUserCode(String value) {
	// When the inherited `f` is true, `d.a` is called with the old and new values. Either way,
	// `changedFlags` and `b(true)` are left alone, so a loaded value does not count as a user
	// change.
	if(f){
		String oldValue = userCode;
		userCode = value;
		d.a("usercod",oldValue, value);
		return;
	}
	userCode = value;
}
/**
 * Inserts this bean's row into TUSNBER.
 */

public final void add96(){
	// Wrapping the body in a catch of `Throwable` and rethrowing through `sneakyThrow` lets this
	// public method raise `DAException` without a throws clause.
	try {
		// (DataBeanMethod) : add
		if (L() || (!N())) {
			try {
				if (resolveManager() == null) {throw new DAException("NO_CONNECT_EXIST");}
				// Both columns are inserted, so both the DEPCOD check (at most two characters) and
				// the USERCOD check (at most three) must pass.
				c = resolveManager().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"TUSNBER\" (" + "                   \"DEPCOD\"," + "                   \"USERCOD\" )" + "           VALUES (?," + "                   ?) "); 
				if ( data.getCode() == null) {throw new DAException("COLUMN_NOT_NULLABLE", "depcod" );}
				if ( data.getCode().length() > 2) {throw new DAException("INVALID_LENGTH", "depcod" );}
				c.setObject( 1,data.getCode(), java.sql.Types.CHAR);
				if ( userCode == null) {throw new DAException("COLUMN_NOT_NULLABLE", "usercod" );}
				if ( userCode.length() > 3) {throw new DAException("INVALID_LENGTH", "usercod" );}
				c.setObject( 2,userCode, java.sql.Types.CHAR);
				int updateCount;
				if ((updateCount = c.executeUpdate()) == 0) {c.close();throw new DAException("METHOD_AFFCTD_NOROWS");}
				if (updateCount > 1) {c.close();throw new DAException("METHOD_AFFCTD_MULTROWS");}
				c.close();

			} catch (java.sql.SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "add() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("add()",null);
			return;
		}
		b("add()",new Object[]{});
		return;
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
public final Object clone() {
	DeptUserNumber result;
	// The copy keeps the same bean-level connection from `M()` and the same `userCode`. Its
	// `changedFlags` start all false.
	result = new DeptUserNumber((DependencyCode3)data.clone(), M());
	result.userCode = userCode;

	return result;
}
public final boolean equals(Object other) {
	if (!(other instanceof DeptUserNumber)) {
		return false;
	}
	DeptUserNumber t = (DeptUserNumber) other;

	if (!data.equals(t.data)) {
		return false;
	}

	// The reference comparison already covers the case where both values are null. If only one
	// side is null the beans differ; otherwise string contents decide.
	if(userCode != t.userCode){
		if (userCode == null || t.userCode == null) {
			return false;
		}

		if (!userCode.equals(t.userCode)) {
			return false;
		}
	}

	return true;
}
/**
 * Resolves the connection to use: the static one, then the bean's own, then the default.
 */

public final com.ibm.ivj.eab.dab.m resolveManager(){
	// Lookup order is the static manager, then the bean's own connection from `M()`, then `m.c()`.
	// Whichever comes first and is non-null wins.
	if(connectionManager!=null) return connectionManager;
	if(M() != null) return M();
	return com.ibm.ivj.eab.dab.m.c();
}
public final DependencyCode3 getData() {
	return data;
}
/**
 * Returns the connection set on the Java Beans level.
 * By default this value is null.
 */
public static com.ibm.ivj.eab.dab.m getConnectionManager() {
	return connectionManager;
}
public final String getDepartmentCode() {
	return data.getCode();
}
/**
 * Returns the data id of this bean.
 */
public final com.ibm.ivj.eab.dab.s k() {
	return data;
}
public static String getSchemaPrefix() {
	return schemaPrefix;
}
public final String getUserCode() {
	return userCode;
}

public final boolean o(){
	return true;
}
public final boolean p() {
	// Returns false only when `super.p()` and `data.e()` are both false. `update102` uses this to
	// refuse to run when there is nothing to write.
	if (!super.p() && !data.e()) {
		return false;
	}
	return true;
}
private void markAllChanged() {
	for (int i = 0; i < changedFlags.length; i++) {
		changedFlags[i] = true;
	}
}
private void setData(DependencyCode3 n) throws DAException {
	// Checked before anything is swapped, so a null leaves the bean unchanged.
	if (n == null) {
		throw new DAException("CANT_SET_DATAID_NULL");
	}
	// The old holder is kept so both property events can report it alongside the new one.
	unnamed.DependencyCode3 oldValue = data;
	data = n;
	dataHelper.a(data);
	b(true);
	// After the swap, every entry of the new key's `changed` array is set to true.
	for (int i = 0; i < data.changed.length; i++) {
		data.changed[i] = true;
	}
	a("dataId", oldValue, n);
	a("depcod", oldValue.getCode(), n.getCode());
}
/**
 * Establishes a connection.
 * @param value the connection to use
 */

public static void setConnectionManager(com.ibm.ivj.eab.dab.m value) {
	connectionManager = value;
}
public final void setDepartmentCode(String newDepartmentCode) {
	data.setCode(newDepartmentCode);
}
/**
 * Clears all "changed" and "modified" indicators.
 */

public final void b(boolean modified) {
	// Only `b(false)` resets state here, clearing the key's state through `data.b(false)` and
	// every column flag. `b(true)` just passes through to the superclass.
	if (!modified) {
		data.b(false);
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = false;
		}
	}
	super.b(modified);
}
/**
 * Sets the schema prefix for this DataBean.
 * @param aSchemaPrefix java.lang.String
 */
public static void setSchemaPrefix(String aSchemaPrefix) {
	if(aSchemaPrefix==null){
		schemaPrefix= "";
		return;
	}

	// For example, "APP" becomes "APP.", while "APP." and "" are stored as given. A null prefix is
	// stored as "".
	if(!aSchemaPrefix.equals("") && !aSchemaPrefix.endsWith(".")){
		schemaPrefix=  aSchemaPrefix + ".";
		return;
	}

	schemaPrefix=  aSchemaPrefix;
}
public final void setUserCode(String newUserCode) {
	String oldUserCode = userCode;
	// Setting flag 0 makes the next `update102` include USERCOD in its statement.
	changedFlags[0] = true;
	userCode = newUserCode;
	b(true);
	d.a("usercod", oldUserCode, newUserCode);
}
public final String toString() {
	DeptUserNumber term = this;
	String result = ".";
	// Builds the key, a dot and the user code, for example "AB" and "X1" give "AB.X1". A null part
	// appears as "null".
	result = term.data.getCode() + result;
	result = result + term.userCode;
	return result;
}
/**
 * Updates the changed columns of this bean's row.
 */

public final void update102() {
	try {
		// (DataBeanMethod) : update
		if (L() || (!N())) {
			try {
				if (resolveManager() == null) {throw new DAException("NO_CONNECT_EXIST");}
				// Raises NO_CHANGES_MADE before any statement is prepared.
				if (!p()) {
					//  The updatable data behind this method has not been changed yet.
					throw new DAException("NO_CHANGES_MADE");
				}
				// When `data.e()` is true, every column is flagged, so the update writes them all.
				if ( data.e()) {
					markAllChanged();
				}
				c = resolveManager().d().prepareStatement(tableDescriptor.a(schemaPrefix, changedFlags));
				int colInc = 1;
				// If USERCOD is flagged it is bound as parameter 1 and the key as parameter 2.
				// Otherwise the key alone is parameter 1.
				if (changedFlags[0]) {
					if ( userCode == null) {throw new DAException("COLUMN_NOT_NULLABLE", "usercod" );}
					if ( userCode.length() > 3) {throw new DAException("INVALID_LENGTH", "usercod" );}
					c.setObject(colInc++,userCode, java.sql.Types.CHAR);
				}
				if ( data.getCode() == null) {throw new DAException("COLUMN_NOT_NULLABLE", "depcod" );}
				if ( data.getCode().length() > 2) {throw new DAException("INVALID_LENGTH", "depcod" );}
				c.setObject(colInc,data.getCode(), java.sql.Types.CHAR);
				int updateCount;
				if ((updateCount = c.executeUpdate()) == 0)
					{throw new DAException("METHOD_AFFCTD_NOROWS");}
				if (updateCount > 1)
					{throw new DAException("METHOD_AFFCTD_MULTROWS");}
			} catch (java.sql.SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try{
					if (c != null) {
						c.close();
					}
				}catch(java.sql.SQLException e){
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update()",null);
			return;
		}
		b("update()",null);
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
		}
/**
 * Retrieves this bean's row for update, with a query timeout.
 * @param timeoutSeconds int
 */

public final void retrieveWithTimeout(int timeoutSeconds) {
	try {
		// (DataBeanMethod) : retrieve
		if (L() || (!N())) {
			java.sql.ResultSet rs;
			try {
				if (resolveManager() == null) {throw new DAException("NO_CONNECT_EXIST");}
				// The `FOR UPDATE` clause is placed after the key condition.
				c = resolveManager().d().prepareStatement("SELECT              \"USERCOD\"         FROM " + schemaPrefix + "\"TUSNBER\" WHERE " + "             \"DEPCOD\" = ?  FOR UPDATE "); 
				if ( data.getCode() == null) {throw new DAException("COLUMN_NOT_NULLABLE", "depcod" );}
				if ( data.getCode().length() > 2) {throw new DAException("INVALID_LENGTH", "depcod" );}
				c.setObject( 1,data.getCode(), java.sql.Types.CHAR);
				// Under JDBC the timeout is in seconds and 0 means no limit. A negative value
				// makes the driver throw an `SQLException`, which is then wrapped in
				// `ERROR_IN_METHOD`.
				c.setQueryTimeout(timeoutSeconds);
				if (!(rs = c.executeQuery()).next()) {c.close();throw new DAException("METHOD_NO_RESULTS");}
				applyUserCode( (rs.getString(1)) );
				if(rs.wasNull()){
					applyUserCode( null );
				}

				c.close();
			} catch (java.sql.SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.a("retrieve()",null);
			return;
		}
		b("retrieve()",new Object[]{});
		return;
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * Rethrows a checked exception without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The unchecked cast to `T` has no effect at run time, so the original throwable is rethrown
	// unchanged. The `RuntimeException` return type lets callers write `throw sneakyThrow(...)`.
	throw (T) thrown;
}
}
