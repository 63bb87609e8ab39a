/*
 * Runs cursor operations on the accesright table: a(String) and b(String) run a fixed seven-column
 * SELECT followed by caller-supplied criteria, and a(String, Object[]) handles deleteFetched() and
 * updateFetched(), which issue DELETE or UPDATE WHERE CURRENT OF against the cursor name of result
 * set b, passing any other name to the superclass. Each entry point first tests f() and j(); when
 * !f() && j() holds it hands the call name and arguments to b(String, Object[]) and returns
 * without running SQL. b() chooses the connection for all of them, and each database path ends
 * with super.a(false) in a finally block.
 */
package unnamed;

import java.sql.PreparedStatement;
import java.sql.Types;

public final class AccessRightCursor3 extends com.ibm.ivj.eab.dab.n {
public AccessRightCursor3() {
	super();
}
public AccessRightCursor3(com.ibm.ivj.eab.dab.m connection) {
	super(connection);
}
/**
 * Only these two method names are handled here; any other name falls through to super.a at the
 * end. When the f()/j() test diverts a call, no SQL runs and none of the flag resets after the try
 * block happen.
 */
public final void a(String methodName, Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {
  if (methodName.equals("deleteFetched()")) {		
    if (
		!f() 	
		&& j()
	) {
		b("deleteFetched()", null);	
		return ;
	}
	try {
		// l() and then k() must both hold, or the call throws before any SQL text is built.
		if (! l()) {	
			  throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
			}
	if (!k()) 
        throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
	    	StringBuffer 		buffer		= new StringBuffer();
		// The statement reads DELETE FROM <schema prefix>"accesright" WHERE CURRENT OF <cursor
		// name>, so it removes the row the result set is positioned on rather than matching by
		// key.
		buffer.append("DELETE FROM "); 
		buffer.append(AccessRight2.getSchemaPrefix());
		buffer.append("\"accesright\" WHERE CURRENT OF ");
		buffer.append(b.getCursorName());
		// try-with-resources closes the statement even when executeUpdate throws; the SQLException
		// is then rewrapped with the method name.
		try (PreparedStatement deleteStatement = ((java.sql.Connection) b().d()).prepareStatement(buffer.toString())) {
	    		deleteStatement.executeUpdate();
		}
	} catch (java.sql.SQLException ex) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ",ex);
	}
	finally {
		super.a(false);
	}
	// These resets run only after a delete that did not throw, because any exception leaves the
	// method before reaching them.
	this.b(false);
	((AccessRight2)d).b(false);
	e.b();
	return ;
  }
  if (methodName.equals("updateFetched()")) {		
    if (
		!f() 	
		&& j()
	) {
		b("updateFetched()", null);	
		return ;
	}

	AccessRight2 currentRow = (AccessRight2)d;	
	try {
		if (! l()) {	
			  throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
			}
	if (!k()) 
        throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
    // An update with no changed fields is rejected before the statement is prepared.
    if (! currentRow.p())
        throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
    	    StringBuffer 		buffer		= new StringBuffer();
	var i = 1;
	if (b().a)
		com.ibm.ivj.eab.dab.q.a = b().b;
		// Both theStates and dirtyFlags are passed so the generated text can cover only the
		// flagged columns; the cursor name is appended directly after it.
		var updateSetWhereSeg = AccessRight2.tableInfo.a(AccessRight2.getSchemaPrefix(), currentRow.getDataId().theStates, currentRow.dirtyFlags);
	buffer.append((String)updateSetWhereSeg);
	buffer.append(b.getCursorName());
	try (PreparedStatement updateStatement = ( (java.sql.Connection) b().d()).prepareStatement(buffer.toString())) {
	    		// Parameters bind in fixed order elemkey, name, firstname, typ, cod, lastacc,
	    		// tlastacc, skipping unflagged columns, and i counts only bound ones: with only
	    		// name and cod flagged, name binds to 1 and cod to 2. The first three are gated by
	    		// theStates, the other four by dirtyFlags.
	    		if (currentRow.getDataId().theStates[0]) {
	    			if (currentRow.getElemkey() == null)
	    				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
	    			// Length limits are elemkey 10, name 40, firstname 30, typ and cod 1; an
	    			// 11-character elemkey throws INVALID_LENGTH before executeUpdate, so the row
	    			// stays unchanged.
	    			if (currentRow.getElemkey().length() > 10) 
	    				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");	    			
	    			updateStatement.setObject(i, currentRow.getElemkey(), Types.CHAR);
	    			i++;
	    		}
				if (currentRow.getDataId().theStates[1]) {
					if (currentRow.getName() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
					if (currentRow.getName().length() > 40) 
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");					
					updateStatement.setObject(i, currentRow.getName(), Types.VARCHAR);
					i++;
				}
				if (currentRow.getDataId().theStates[2]) {
					if (currentRow.getFirstname() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (currentRow.getFirstname().length() > 30) 
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");					
					updateStatement.setObject(i, currentRow.getFirstname(), Types.VARCHAR);
					i++;					
				}
				if (currentRow.dirtyFlags[0]) {
					if (currentRow.getType() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
					if (currentRow.getType().length() > 1) 
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");					
					updateStatement.setObject(i, currentRow.getType(), Types.CHAR);
					i++;
				}
				if (currentRow.dirtyFlags[1]) {
					if (currentRow.getCode() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
					if (currentRow.getCode().length() > 1) 
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");	
					updateStatement.setObject(i, currentRow.getCode(), Types.CHAR);
					i++;
				}
				if (currentRow.dirtyFlags[2]) {
					// Timestamp columns are checked only for null, with no length rule.
					if (currentRow.getLastAccess() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "lastacc");	
					updateStatement.setObject(i, currentRow.getLastAccess(), Types.TIMESTAMP);
					i++;
				}
				if (currentRow.dirtyFlags[3]) {
					if (currentRow.getTimeLastAccess() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "tlastacc");
					updateStatement.setObject(i, currentRow.getTimeLastAccess(), Types.TIMESTAMP);
				}
			
		updateStatement.executeUpdate();
	}
	} catch (java.sql.SQLException ex) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ",ex);
	}
	finally {
		super.a(false);
	}
	// As with delete, these run only when the update finished without throwing.
	currentRow.b(false);
	e.c();
	return ;
  }
  super.a(methodName, args);
}
/**
 * Gives the new row this cursor's i() connection; c() below builds one without setting a
 * connection.
 */
protected final com.ibm.ivj.eab.dab.e a() {
	var  cObj = new  AccessRight2();
	((AccessRight2)cObj).setConnection(i()); 	
	return  ((AccessRight2)  cObj); 
}
protected final void a(boolean busy) {
	super.a(busy);
}
/**
 * Falls back from the cursor's own connection to AccessRight2's default and then to m.c(); the
 * first non-null one is used by every SQL call in this class.
 */
public final com.ibm.ivj.eab.dab.m b() {
	if (i() != null)
		return i();
	else  if (AccessRight2.getDefaultConnection() != null)		
        return AccessRight2.getDefaultConnection();
	else  
		return com.ibm.ivj.eab.dab.m.c(); 	
}
/**
 * Has no WHERE clause and ends with "T1 ", so criteria such as a WHERE clause can be appended
 * directly; empty criteria select the whole table.
 */
private  static String fetchNext2() {
	   StringBuffer 		_query		= new StringBuffer();
   	_query.append("SELECT T1.\"elemkey\", ");
	_query.append("                   T1.\"name\", ");
	_query.append("                   T1.\"firstname\", ");
	_query.append("                   T1.\"typ\", ");
	_query.append("                   T1.\"cod\", ");
	_query.append("                   T1.\"lastacc\", ");
	_query.append("                   T1.\"tlastacc\" ");
	_query.append("        FROM ");
	_query.append(AccessRight2.getSchemaPrefix());
	_query.append("\"accesright\" T1 ");
     return  ((String)_query.toString()); 
}
protected final com.ibm.ivj.eab.dab.e c() {
	return  (new  AccessRight2()); 
}
/**
 * Null criteria become empty. If l() holds, h() runs before the new statement is prepared; the
 * result set goes to b and a new AccessRightRowMapper5 to c, and SQL errors surface as
 * OPEN_FAILED.
 */
public final void a(String selectionCriteria) throws com.ibm.ivj.eab.dataaccess.DAException {
	    if (
		!f() 	
		&& j()
	) {
		b("open(String)", new Object[] {selectionCriteria});	
		return ;
	}

  	try {
		if ( b() == null) 
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		if ( l() ) 
			h();
		if (selectionCriteria == null)
			selectionCriteria="";
		var conn = (java.sql.Connection)b().d();		
		a_2 = conn.prepareStatement((String)fetchNext2()+(String)selectionCriteria);
		g();
		b = a_2.executeQuery();
		c = new AccessRightRowMapper5();
		c(true);
	 }catch (java.sql.SQLException ex) {
		  throw new com.ibm.ivj.eab.dataaccess.DAException("OPEN_FAILED", ex);
	}
	finally {
		super.a(false);
	}
	e.a("open(String)");
	return;
}
/**
 * Same setup as a(String), but calls e() instead of c(true), calls d() in finally even on failure,
 * reports SELECT_FAILED and notifies e.b rather than e.a.
 */
public final void b(String selectionCriteria) throws com.ibm.ivj.eab.dataaccess.DAException {
	    if (
		!f() 	
		&& j()
	) {
		b("select(String)", new Object[] {selectionCriteria});	
		return ;
	}

  	try {
		if ( b() == null) 
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		if ( l() ) 
			h();
		if (selectionCriteria == null)
			selectionCriteria="";
		var conn = (java.sql.Connection)b().d();		
		a_2 = conn.prepareStatement((String)fetchNext2()+(String)selectionCriteria);
		g();
		b = a_2.executeQuery();
		c = new AccessRightRowMapper5();
		e();
	 }catch (java.sql.SQLException ex) {
		  throw new com.ibm.ivj.eab.dataaccess.DAException("SELECT_FAILED", ex);
	}
	finally {
		d();
		super.a(false);
	}
	e.b("select(String)");
	return;
}
}
