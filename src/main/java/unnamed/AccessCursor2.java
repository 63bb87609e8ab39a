/*
 * Runs a database cursor over the TACCES table, reading its rows into AccessRecord5 objects.
 * open(String) and select(String) run a SELECT of PRIMKEY, ACCKEY and URLNM with the caller's
 * where clause appended. a(methodName, args) runs a positioned DELETE or UPDATE against the row
 * the cursor stands on. Each database path first checks f() and j(), and when f() is false and j()
 * is true it hands the call to b(name, args) instead of running it. Every such path ends with
 * a(false) in a finally block, whether or not the statement succeeded.
 */
package unnamed;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AccessCursor2
	extends com.ibm.ivj.eab.dab.n {
/**
 * AccessCursor2() constructor comment.
 */
public AccessCursor2() {
	super();
}
/**
 * AccessCursor2 constructor comment.
 * @param msp com.ibm.ivj.eab.dab.m
 */
public AccessCursor2(com.ibm.ivj.eab.dab.m msp) {
	super(msp);
}
/**
 * Handles deleteFetched() and updateFetched() on the fetched row; other calls go to the superclass.
 * @exception com.ibm.ivj.eab.dataaccess.DAException if the operation fails
 * @param methodName java.lang.String
 * @param args java.lang.Object[]
 */
public final void a(java.lang.String methodName, java.lang.Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {

	// Method names must match exactly, parentheses included, and any other string goes to super.a.
	// A null methodName throws NullPointerException at this first equals.
	if (methodName.equals("deleteFetched()")) {
		// When f() is false and j() is true, the request goes to b with the method name and no
		// arguments, and nothing is deleted here.
		if (f() == false  && j() == true) {
			b(methodName, null);
			
			return;
		}
	
		try
		{
				
			// Both checks throw before any SQL is prepared, so a closed or unpositioned cursor
			// leaves the table untouched.
			if (l() == false) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
			}
			
			boolean positioned = k();
			
			if (positioned == false) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
			}
			
        	// WHERE CURRENT OF names the cursor of the result set that open or select stored in b,
        	// so only the row last fetched is removed. The schema prefix is the same one the
        	// SELECT used.
        	PreparedStatement ps = b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(AccessRecord5.getSchemaPrefix()).append("\"TACCES\" WHERE CURRENT OF ").append(b.getCursorName()).toString());
			
			try {
				ps.executeUpdate();
			}
			finally {
				ps.close();
			}
		}
		catch (SQLException ex) {
			// SQLException is wrapped so callers see a DAException, while other runtime exceptions
			// pass through unwrapped.
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
		}
		finally {
            // a(false) runs on every exit, including the exceptions thrown above.
            boolean v = false;
            a(v);
		}
		
		// These calls are reached only after a successful delete, because every failure leaves by
		// exception.
		b(false);
        ((AccessRecord5)(d)).b(false);
		e.b();
		
		return;
	}
	else {
		if (methodName.equals("updateFetched()")) {
		
			if (f() == false  && j() == true) {
				b(methodName, null);
				
				return;
			}
		
			AccessRecord5 data = (AccessRecord5) d;
      
			try
			{
 
				if (l() == false) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
				}
		
				boolean positioned = k();
			
				if (positioned == false) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
				}
			
				if (data.p() == false) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
				}

				if(b().a == true){
					com.ibm.ivj.eab.dab.q.a = b().b;
				}
				// The UPDATE text comes from tableMeta.a, given the schema prefix, the key's dirty
				// flags and the record's dirty flags, with the cursor name appended last. The
				// bindings below follow the same flags in the same order: key, then AccKey, then
				// UrlName.
				PreparedStatement ps = b().d().prepareStatement(new StringBuffer().append(AccessRecord5.tableMeta.a(AccessRecord5.getSchemaPrefix(), data.getDataId().dirtyFlags, data.dirtyFlags)).append(b.getCursorName()).toString());
				try {
				
				
				Object obj;
				int ndx;
				// Parameter positions start at 1 and advance only for flagged columns. For
				// example, with the key unchanged and dirtyFlags {true, true}, AccKey is bound at
				// 1 and UrlName at 2; with only dirtyFlags[1] set, UrlName is bound at 1.
				ndx = 1;

				if (data.getDataId().dirtyFlags[0]) {
					// Each written column is checked before binding: null throws
					// COLUMN_NOT_NULLABLE, and text longer than the column width (10 for the key
					// columns, 255 for the URL) throws INVALID_LENGTH. An eleven-character key
					// therefore fails before executeUpdate.
					if (data.getPrimKey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "Primkey");
					}
		        
					if (data.getPrimKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "Primkey");
					}
		        	
					ps.setObject(ndx++, data.getPrimKey(),java.sql.Types.CHAR); 
				}
				if (data.dirtyFlags[0]) { 
					if (data.getAccKey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "Acckey");
					}
		        	
					if (data.getAccKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "Acckey");
					}
		        	
					obj = data.getAccKey(); 
					ps.setObject(ndx++, obj,java.sql.Types.CHAR); 
					 
				}
	             
				if (data.dirtyFlags[1]) { 
					if (data.getUrlName() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "Urlnm");
					}
		        	
					if (data.getUrlName().length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "Urlnm");
					}
		        	
					obj = data.getUrlName(); 
					ps.setObject(ndx++, obj,java.sql.Types.VARCHAR); 
					 
				}	   			
				
				ps.executeUpdate();	
				}
				finally {
				ps.close();
				}
			}
			catch (SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
			}

			finally {
                boolean v = false;
				a(v);
			}
		
			// This is reached only when executeUpdate succeeded.
			data.b(false);
			e.c();
			
			return;
		}
		else {
			super.a(methodName, args);
		
			return;
		}
	}
}
/**
 * @return com.ibm.ivj.eab.dab.e
 */
protected final com.ibm.ivj.eab.dab.e a() {
	// Returns an empty record already given the connection from i(), whereas c() returns one with
	// no connection set.
	final AccessRecord5 data = new AccessRecord5();
	data.setConnection(i());
	return data;
}
/**
 * Sets the busy state.
 * @param busy boolean
 */
protected final void a(boolean busy) {
	super.a(busy);
}
/**
 * This method provides a default database connection.
 * @return com.ibm.ivj.eab.dab.m
 */
public final com.ibm.ivj.eab.dab.m b() {

	
	// The lookup order is AccessRecord5's default connection, then i(), then m.c(). TaskCursor3
	// checks i() first instead.
	if (AccessRecord5.getDefaultConnection() != null) {
		return AccessRecord5.getDefaultConnection();
	}

	if (i() != null) {
		return i();
	}

	return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Builds the SELECT clause over the TACCES table.
 */
private static String fetchNext2() {
	// The text ends after the alias T1 and a space, so the where clause appended by open or select
	// must bring its own WHERE keyword, for example WHERE T1."URLNM" IS NULL.
	return new StringBuffer().append("SELECT T1.\"PRIMKEY\",                    T1.\"ACCKEY\",                    T1.\"URLNM\"         FROM ").append(AccessRecord5.getSchemaPrefix()).append("\"TACCES\" T1 ").toString();
}
/**
 * @return com.ibm.ivj.eab.dab.e
 */
protected final com.ibm.ivj.eab.dab.e c() {
	return new AccessRecord5();
}
/**
 * Opens the cursor with the given where clause.
 * @exception com.ibm.ivj.eab.dataaccess.DAException if the cursor cannot be opened
 */
public final void a(String whereClause) throws com.ibm.ivj.eab.dataaccess.DAException {
	// This is the same hand-off as in a(methodName, args), passing the where clause as the only
	// argument under the name open(String).
	if (f() == false  && j() == true) {
		b("open(String)", new Object[] {whereClause});
		return;
	}	
 
	try {
		if (b() == null) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		}

		if (l()) {
			h();
		}

		String where = whereClause;

		// A null where clause becomes empty, so every row is selected.
		if (where == null) {
			where = "";
		}

		// The where text is appended verbatim, not bound as a parameter.
		a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(where).toString());


		g();
        
		// b receives the result set whose cursor name the positioned DELETE and UPDATE use, and c
		// receives a new RecordRowMapper. h() was called first if l() was true.
		b = a_2.executeQuery();
		c = new RecordRowMapper();
		c(true);
	}
	catch (SQLException ex) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("OPEN_FAILED", ex);
	}
	finally {
            boolean v = false;
            a(v);
	}
	
	// Reached only when opening succeeded, since any SQL failure leaves as OPEN_FAILED.
	e.a("open(String)");
}	
/**
 * Runs the select with the given where clause.
 * @exception com.ibm.ivj.eab.dataaccess.DAException if the select fails
 */
public final void b(String whereClause) throws com.ibm.ivj.eab.dataaccess.DAException {
	// Follows the same steps as open(String) but calls e() instead of c(true) after the query. It
	// also calls d() in the finally block, which runs even on failure, and reports errors as
	// SELECT_FAILED.
	if (f() == false  && j() == true) {
		b("select(String)", new Object[] {whereClause});
		return;
	}	
 
	try {
		if (b() == null) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		}

		if (l()) {
			h();
		}

		String where = whereClause;

		if (where == null) {
			where = "";
		}

		a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(where).toString());
				
		g();
		
 		b = a_2.executeQuery();
		c = new RecordRowMapper();
		e();
	}
	catch (SQLException ex) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("SELECT_FAILED", ex);
	}
	finally {
		d();
        boolean v = false;
		a(v);
	}
	
	e.b("select(String)");
}	
}
