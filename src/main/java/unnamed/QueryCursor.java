/*
 * Runs the select, positioned delete and positioned update on the TQUERY table for QueryRecord4
 * rows, on top of an inherited cursor class. a(String) and b(String) prepare the shared SELECT
 * plus a caller's clause and keep the statement and result set in inherited fields a_2 and b. The
 * positioned delete and update use that result set's cursor name, so an open or select must have
 * run first. Other statement names pass straight to the superclass, and every branch run here ends
 * with super.a(false) in a finally block whatever the outcome.
 */
package unnamed;

import java.sql.PreparedStatement;
import java.sql.Types;

public final class QueryCursor extends com.ibm.ivj.eab.dab.n {

/**
 * Default constructor.
 */
public QueryCursor() {
	super();
}

/**
 * Constructor with a database connection.
 * @param aConnection the connection to use
 */
public QueryCursor(com.ibm.ivj.eab.dab.m aConnection) {
	super(aConnection);
}

/**
 * Execute a statement.
 */
public final void a(String statement, Object[] parameters) throws com.ibm.ivj.eab.dataaccess.DAException {
	// Each special statement first tests f() and j(). When f() is false and j() is true, the call
	// is handed to b(String, Object[]) and nothing runs here.
	if (statement.equals("deleteFetched()")) {
		if(!f() && j()){
			b("deleteFetched()", null);
		}else{
			try{

				//Verify the cursor is open and positioned on a row
				if (!l()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
				}
				if (!k()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
				}
				// WHERE CURRENT OF uses the cursor name of result set b from the last open or
				// select. The schema prefix is concatenated directly before the quoted table name.
				PreparedStatement ps = b().d().prepareStatement("DELETE FROM "+QueryRecord4.getSchema()+"\"TQUERY\" WHERE CURRENT OF " + b.getCursorName());
				try{
					ps.executeUpdate();
				}finally{
					DatabaseAccess2.closeQuietly(ps, null);
				}
			}catch(java.sql.SQLException exc){
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ", exc);
			}finally{
				super.a(false);
			}

			// These run only after a successful delete, because any exception above leaves the
			// method first.
			b(false);
			((QueryRecord4) d).b(false);
			e.b();
		}
	} else if (statement.equals("updateFetched()")) {    
		if(!f() && j()){
			b("updateFetched()", null);
		}else{
			QueryRecord4 record = (QueryRecord4) d;
			PreparedStatement ps = null;

			try{

				//Verify the cursor is open and positioned on a row
				if (!l()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
				}
				if (!k()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
				}
				// With no changed columns there would be nothing to set, so the update stops here.
				if (!record.p()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
				}
				if(b().a){
					com.ibm.ivj.eab.dab.q.a = b().b;
				}
				// The bindings below follow the order queryname, name, firstname, display, then
				// querystring1 to querystring4, with one position per set flag. The SET list built
				// by queryTable.a from the same two flag arrays has to name the changed columns in
				// that order.
				ps = b().d().prepareStatement(QueryRecord4.queryTable.a(QueryRecord4.getSchema(), record.getDataId().dirtyFlags, record.dirty) + b.getCursorName() );
			    // i is the next JDBC parameter position. For example, with only dirtyFlags[1] and
			    // dirty[2] set, name is bound at 1 and querystring2 at 2.
			    int i = 1;

				if (record.getDataId().dirtyFlags[0]) {
					if (record.getQueryName() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "queryname");
					}
					// Limits are counted in String.length() characters: 150 for queryname, 40 for
					// name, 30 for firstname, 1 for display and 255 for each query string.
					if (record.getQueryName().length() > 150) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "queryname");
					}   
					ps.setObject(i++, record.getQueryName(), Types.VARCHAR);
			    }
				if (record.getDataId().dirtyFlags[1]) {
					if (record.getName() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
					}
					if (record.getName().length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
					}   
					ps.setObject(i++, record.getName(), Types.VARCHAR);
			    }
				if (record.getDataId().dirtyFlags[2]) {
					if (record.getFirstName() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
					}
					if (record.getFirstName().length() > 30) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
					}   
					ps.setObject(i++, record.getFirstName(), Types.VARCHAR);
			    }
				if (record.dirty[0]) {
					if (record.getDisplay() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "display");
					}
					if (record.getDisplay().length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "display");
					}   
					ps.setObject(i++, record.getDisplay(), Types.CHAR);
			    }
				if (record.dirty[1]) {
					if (record.getQueryString1() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "querystring1");
					}
					if (record.getQueryString1().length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "querystring1");
					}   
					ps.setObject(i++, record.getQueryString1(), Types.VARCHAR);
			    }
				// querystring2 to querystring4 may be null and are then bound as SQL NULL, while
				// the five columns above reject null.
				if (record.dirty[2]) {
					if (record.getQueryString2() == null) {
						ps.setNull(i++, Types.VARCHAR);
					} else {
						if (record.getQueryString2().length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "querystring2");
						}   
						ps.setObject(i++, record.getQueryString2(), Types.VARCHAR);
					}
			    }
				if (record.dirty[3]) {
					if (record.getQueryString3() == null) {
						ps.setNull(i++, Types.VARCHAR);
					} else {
						if (record.getQueryString3().length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "querystring3");
						}   
						ps.setObject(i++, record.getQueryString3(), Types.VARCHAR);
					}
			    }
				// As the last possible parameter, querystring4 is bound at i without incrementing
				// it.
				if (record.dirty[4]) {
					if (record.getQueryString4() == null) {
						ps.setNull(i, Types.VARCHAR);	
					} else {
						if (record.getQueryString4().length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "querystring4");
						}   
						ps.setObject(i, record.getQueryString4(), Types.VARCHAR);
					}
			   };
								
				ps.executeUpdate();
				ps.close();
			}catch(java.sql.SQLException exc){
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ", exc);
			}finally{
				// This runs after the explicit close above as well as on every exception path.
				DatabaseAccess2.closeQuietly(ps, null);
				super.a(false);
			}

			record.b(false);
			e.c();
		}
	} else {
		super.a(statement, parameters);
	}
}

/**
 * Create a row to store fetched data.
 */
protected final com.ibm.ivj.eab.dab.e a() {
  QueryRecord4 obj = new QueryRecord4();
  // The new row uses this cursor's own connection from i() as its default.
  obj.setDefaultConnection(i());
  return obj;
}

/**
 * Delegates to the superclass.
 */
protected final void a(boolean flag) {
	super.a(flag);
}

/**
 * Returns the connection of this cursor, else the record default, else the shared one.
 */
public final com.ibm.ivj.eab.dab.m b() {

	// Lookup order is this cursor's connection, then QueryRecord4's default, then m.c(); the first
	// non-null one is returned.
	if (i() != null) return i();
	if (QueryRecord4.getDefaultConnection() != null) return QueryRecord4.getDefaultConnection();
	return com.ibm.ivj.eab.dab.m.c();
}

/**
 * Build the base SELECT statement over TQUERY.
 */
private static String fetchNext2() {
	// The caller's clause is appended right after the alias and its trailing space. For example,
	// ORDER BY T1."NAME" yields ... FROM <schema>"TQUERY" T1 ORDER BY T1."NAME".
	return "SELECT T1.\"QUERYNAME\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"DISPLAY\",                    T1.\"QUERYSTRING1\",                    T1.\"QUERYSTRING2\",                    T1.\"QUERYSTRING3\",                    T1.\"QUERYSTRING4\"         FROM "
    +QueryRecord4.getSchema()+"\"TQUERY\" T1 ";
}

/**
 * Construct a single record of SQL data.
 */
protected final com.ibm.ivj.eab.dab.e c() {
	return new QueryRecord4();
}

/**
 * Open the cursor with the given search clause.
 * @param search java.lang.String
 */
public final void a(String search) throws com.ibm.ivj.eab.dataaccess.DAException {
	// a(String) and b(String) share the same preparation. They differ in the calls after
	// executeQuery (c(true) here, e() in b), the error code (OPEN_FAILED versus SELECT_FAILED) and
	// the notification sent on e.
	if (f() || !j()){
		try{
			if (b()== null){
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}
			// When l() is true, h() runs before a new statement replaces a_2 and b.
			if (l()) {
				h();
			}
			// normal execution path   
			if(search == null)
				search = "";                                               
			// A null search counts as no clause, so the plain SELECT over all TQUERY rows runs.
			a_2 = b().d().prepareStatement(fetchNext2() + search);
			g();
			b = a_2.executeQuery();
			c = new QueryRecordRowMapper4();
			c(true);
		}catch(java.sql.SQLException sqlex){
			throw new com.ibm.ivj.eab.dataaccess.DAException("OPEN_FAILED", sqlex);
		}finally{
			super.a(false);
		}

		e.a("open(String)");
	}else
		b("open(String)", new Object[]{search});
	}
/**
 * Run the query with the given search clause.
 * @param search java.lang.String
 */
public final void b(String search) throws com.ibm.ivj.eab.dataaccess.DAException {
	if (f() || !j()){
		try{
			if (b() == null){
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}
			if (l()) {
				h();
			}
			// normal execution path   
			if (search == null)
				search = "";
			a_2 = b().d().prepareStatement(fetchNext2() + search);
			g();
			b = a_2.executeQuery();
			c = new QueryRecordRowMapper4();
			e();
		}catch(java.sql.SQLException sqlex){
			throw new com.ibm.ivj.eab.dataaccess.DAException("SELECT_FAILED", sqlex);
		}finally{
			// Unlike in a(String), d() sits in the finally block, so it also runs after a failed
			// select.
			d();   
			super.a(false);
		}   
		e.b("select(String)");
	}else
		b("select(String)", new Object[]{search});
	}
}
