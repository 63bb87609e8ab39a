/*
 * Runs a cursor over the task table, reading its rows into TaskRecord5 objects through
 * TaskRecordRowMapper5. open(String) and select(String) run a SELECT of the seven task columns
 * with a caller-given where clause. a(methodName, args) runs a positioned DELETE or UPDATE on the
 * current row. The positioned statements are closed through DatabaseAccess2.closeQuietly in a
 * finally block, and each database path ends with a(false). b() takes the connection from i()
 * first, then TaskRecord5's default manager, then m.c().
 */
package unnamed;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TaskCursor3
	extends com.ibm.ivj.eab.dab.n {
/**
 * TaskCursor3() constructor comment.
 */
public TaskCursor3() {
	super();
}
/**
 * TaskCursor3 constructor comment.
 * @param msp com.ibm.ivj.eab.dab.m
 */
public TaskCursor3(com.ibm.ivj.eab.dab.m msp) {
	super(msp);
}
/**
 * Handles deleteFetched() and updateFetched() on the fetched row; other calls go to the superclass.
 * @exception com.ibm.ivj.eab.dataaccess.DAException if the operation fails
 * @param methodName java.lang.String
 * @param args java.lang.Object[]
 */
public final void a(String methodName, Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {

	// Names must match exactly, parentheses included, and anything else goes to super.a.
	if (methodName.equals("deleteFetched()")) {		
		if (f() == false  && j() == true) {
			b(methodName, null);
			
			return;
		}
	
		// ps is declared outside the try so that finally can close it. closeQuietly receives null
		// when prepareStatement never ran or threw.
		PreparedStatement ps = null;
		try {
			if (l() == false) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
			}
			
			boolean positioned = k();
			
			if (positioned == false) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
			}
			
			                   
        	// Deletes the row under the cursor of the result set that open or select stored in b,
        	// using the same schema prefix as the SELECT.
        	ps = b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(TaskRecord5.getSchemaPrefix()).append("\"task\" WHERE CURRENT OF ").append(b.getCursorName()).toString());

			ps.executeUpdate();
		}
		catch (SQLException ex) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
		}
		finally {
			DatabaseAccess2.closeQuietly(ps, null);
                        boolean v = false;
			a(v);
		}
		
		// This is reached only after a successful delete.
		b(false);
        ((TaskRecord5)(d)).b(false);
		e.b();
		
		return;
	}
	else {
		if (methodName.equals("updateFetched()")) {
		
			if (f() == false  && j() == true) {
				b(methodName, null);
				
				return;
			}
		
			TaskRecord5 data = (TaskRecord5) d;
			PreparedStatement ps = null;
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
				// The UPDATE text is built from the key's changedFlags and the record's
				// dirtyFlags, with the cursor name appended. The bindings below follow the same
				// flags in order: key, etat, debut, fin, intitule, description, resultat.
				ps = b().d().prepareStatement(new StringBuffer().append(TaskRecord5.metadata.a(TaskRecord5.getSchemaPrefix(), data.getData().changedFlags, data.dirtyFlags)).append(b.getCursorName()).toString());
				

				Object obj;
				int ndx;
				// Positions start at 1 and advance per bound column. For example, with the key
				// unchanged and dirtyFlags set only at 0, 2 and 5, etat is bound at 1, fin at 2
				// and resultat at 3.
				ndx = 1;

				if (data.getData().changedFlags[0]) {
					if (data.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
		        
					if (data.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
					}
		        	
					ps.setObject(ndx++, data.getPrimkey(),java.sql.Types.CHAR); 
				}
				if (data.dirtyFlags[0]) { 
					// etat, debut and fin throw on null. etat and primkey also have width limits
					// of 1 and 10 characters, while the timestamps are bound with no length check.
					if (data.getEtat() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
					}
		        	
					if (data.getEtat().length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
					}
		        	
					obj = data.getEtat(); 
					ps.setObject(ndx++, obj,java.sql.Types.CHAR); 
		        	 
				}
	        	 
				if (data.dirtyFlags[1]) { 
					if (data.getDebut() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "debut");
					}

					obj = data.getDebut(); 
					ps.setObject(ndx++, obj,java.sql.Types.TIMESTAMP); 
		        	 
				}
	        	 
				if (data.dirtyFlags[2]) { 
					if (data.getFin() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "fin");
					}

					obj = data.getFin(); 
					ps.setObject(ndx++, obj,java.sql.Types.TIMESTAMP); 
		        	 
				}
	        	 
				if (data.dirtyFlags[3]) { 
        	 
					// intitule, description and resultat accept null, which setNull sends as SQL
					// NULL. Non-null text longer than 255 characters throws INVALID_LENGTH.
					if (data.getIntitule() == null) {
						ps.setNull(ndx++,java.sql.Types.VARCHAR);
					}
					else { 		        	
            	  
						if (data.getIntitule().length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "intitule");
						}
		        	
						obj = data.getIntitule(); 
						ps.setObject(ndx++, obj,java.sql.Types.VARCHAR); 
        	 
					}
				}
	        	 
				if (data.dirtyFlags[4]) { 
        	 
					if (data.getDescription() == null) {
						ps.setNull(ndx++,java.sql.Types.VARCHAR);
					}
					else { 		        	
            	  
						if (data.getDescription().length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "description");
						}
		        	
						obj = data.getDescription(); 
						ps.setObject(ndx++, obj,java.sql.Types.VARCHAR); 
        	 
					}
				}
	        	 
				if (data.dirtyFlags[5]) { 
        	 
					if (data.getResultat() == null) {
						// resultat is the last possible parameter, so ndx is used here without
						// increment.
						ps.setNull(ndx,java.sql.Types.VARCHAR);
					}
					else { 		        	
            	  
						if (data.getResultat().length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "resultat");
						}
		        	
						obj = data.getResultat(); 
						ps.setObject(ndx, obj,java.sql.Types.VARCHAR); 
        	 
					}
				}  
        	 		
				ps.executeUpdate();	
                
				ps.close();
			}
			catch (SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
			}

			finally {
				// This runs on success and failure alike, with ps null if preparing failed.
				DatabaseAccess2.closeQuietly(ps, null);
                            boolean v = false;
                            a(v);
			}
		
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
	// Returns a record given the connection from i(), whereas c() returns one without it.
	final TaskRecord5 data = new TaskRecord5();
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
	
	// TaskRecord5's default manager, then m.c(), are used only when the earlier sources return
	// null.
	if (i() != null) {
		return i();
	}

	if (TaskRecord5.getDefaultManager() != null) {
		return TaskRecord5.getDefaultManager();
	}

	return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Builds the SELECT clause over the task table.
 */
private static String fetchNext2() {
	// Columns come back as primkey, etat, debut, fin, intitule, description, resultat. The where
	// clause appended by open or select must supply its own WHERE keyword.
	return new StringBuffer().append("SELECT T1.\"primkey\",                    T1.\"etat\",                    T1.\"debut\",                    T1.\"fin\",                    T1.\"intitule\",                    T1.\"description\",                    T1.\"resultat\"         FROM ").append(TaskRecord5.getSchemaPrefix()).append("\"task\" T1 ").toString();
}
/**
 * @return com.ibm.ivj.eab.dab.e
 */
protected final com.ibm.ivj.eab.dab.e c() {
	return new TaskRecord5();
}
/**
 * Opens the cursor with the given where clause.
 * @exception com.ibm.ivj.eab.dataaccess.DAException if the cursor cannot be opened
 */
public final void a(String whereClause) throws com.ibm.ivj.eab.dataaccess.DAException {
	// When f() is false and j() is true, the call is handed to b with its name and the where
	// clause, and no query runs.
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

		// A null clause selects every row. The text is appended as given, not bound as a
		// parameter.
		if (where == null) {
			where = "";
		}

		a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(where).toString());


		g();
        
		// b and a_2 are replaced here, after h() ran if l() was true.
		b = a_2.executeQuery();
		c = new TaskRecordRowMapper5();
		c(true);
	}
	
	catch (SQLException ex) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("OPEN_FAILED", ex);
	}
	finally {
            boolean v = false;
            a(v);
	}
    e.a("open(String)");
}	
/**
 * Runs the select with the given where clause.
 * @exception com.ibm.ivj.eab.dataaccess.DAException if the select fails
 */
public final void b(String whereClause) throws com.ibm.ivj.eab.dataaccess.DAException {
	// Follows the same steps as open(String) but calls e() after the query. d() runs in the
	// finally block even on failure, and errors surface as SELECT_FAILED.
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
		c = new TaskRecordRowMapper5();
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
