/*
 * Cursor over the "hierar" table whose rows are Source3 objects. open and select run a fixed
 * column list followed by caller text, while deleteFetched and updateFetched change the current
 * row through WHERE CURRENT OF the result set's cursor name. All database work uses b(), which
 * tries the cursor's own connection first. Each of these paths calls the superclass a(false) in a
 * finally block, so that call happens whether the statement succeeded or threw. When f() is false
 * and j() is true, the operation is not run here but handed to b(String, Object[]) with its name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class HierarCursor extends com.ibm.ivj.eab.dab.n {

public HierarCursor() {
	super();
}
public HierarCursor(com.ibm.ivj.eab.dab.m con) {
	super(con);
}
/**
 * Handles deleteFetched() and updateFetched(), passes other operations to the superclass.
 */
public final void a(String method, Object[] value) throws DAException {
	// The method name is matched as an exact string, parentheses included; any other text falls
	// through to super.a.
	if(method.equals("deleteFetched()")){
		// Test for running the operation now; open and select defer on its exact negation, so the
		// two must stay in step.
		if(f() == true || (j() != true)){
			try{
				// These checks run before any SQL is prepared, so a failure leaves the table
				// untouched. DAException is not caught by the SQLException handler and propagates,
				// but the finally block still runs.
				if(!l())
					throw (new DAException("CURSOR_NOT_OPEN"));
				if(!k())
					throw (new DAException("ROW_NOT_FETCHED"));
				// The schema prefix is joined directly to the quoted table name, so a non-empty
				// prefix must carry its own separator. The cursor name comes from result set b, so
				// only the row last fetched through it is deleted.
				PreparedStatement pstmt = b().d().prepareStatement((("DELETE FROM ") + Source3.getSchemaPrefix()) + ("\"hierar\" WHERE CURRENT OF ") + (b.getCursorName()));
				try{
					pstmt.executeUpdate();
				}
				finally{
					// The inner finally releases the statement even when executeUpdate throws.
					DatabaseAccess2.closeQuietly(pstmt, null);
				}
			}
			catch (SQLException sqlException) {
				throw (new DAException("ERROR_IN_METHOD" , ("deleteFetched() ") , sqlException));
			}
		finally{
				boolean st = false;
				callSuper(st);
		}
		// These resets run only after a successful delete; any exception above skips them.
		b(false);
		((Source3)d).b(false);
		e.b();
		}else{
		// Deferred case: the operation name goes on with a null argument array.
		b("deleteFetched()" , null);
	}
	}
	else if(method.equals("updateFetched()")){
		if(f() == true || (j() != true)){
			Source3 row = (Source3)d;
			PreparedStatement pstmt = null;
			try{
				if(!l())
					throw (new DAException("CURSOR_NOT_OPEN"));
				if(!k())
					throw (new DAException("ROW_NOT_FETCHED"));
				// If row.p() is false, nothing is prepared and NO_CHANGES_MADE is thrown.
				if(row.p() == false)
					throw (new DAException("NO_CHANGES_MADE"));
				if(b().a)
					   com.ibm.ivj.eab.dab.q.a = b().b;
				// The statement text is built from the same two flag arrays that drive the
				// bindings below, and the cursor name is appended. Parameters are bound in
				// ascending flag order, key first. For example, with only changedFlags[2] and
				// changedFlags[15] set, sallekey is parameter 1 and creation is parameter 2.
				pstmt = b().d().prepareStatement(Source3.tableDescriptor.a(Source3.getSchemaPrefix(),row.getDataId().changed,row.changedFlags) + b.getCursorName());
				// Next 1-based JDBC parameter index, advanced once for each bound column.
				int colcount=1;
				if(row.getDataId().changed[0]){
					// The key column rejects null, and a value longer than 10 characters, such as
					// an 11-character key, fails with INVALID_LENGTH.
					if(row.getElemKey() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "elemkey"));
					if((row.getElemKey().length()>10))
						throw (new DAException("INVALID_LENGTH" , "elemkey"));
					pstmt.setObject(colcount++,row.getElemKey(),java.sql.Types.CHAR);
				}
				if(row.changedFlags[0]){
					// Nullable CHAR columns bind SQL NULL for a null value; the 10-character limit
					// is checked only for non-null values.
					if(row.getParekey() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getParekey().length()>10))
							throw (new DAException("INVALID_LENGTH" , "parekey"));
					pstmt.setObject(colcount++,row.getParekey(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[1]){
					// chilnb is bound as INTEGER with no length check.
					if(row.getChilnb() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.INTEGER);
					else
					pstmt.setObject(colcount++,row.getChilnb(),java.sql.Types.INTEGER);
				}
				if(row.changedFlags[2]){
					if(row.getSallekey() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getSallekey().length()>10))
							throw (new DAException("INVALID_LENGTH" , "sallekey"));
					pstmt.setObject(colcount++,row.getSallekey(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[3]){
					if(row.getArmkey() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getArmkey().length()>10))
							throw (new DAException("INVALID_LENGTH" , "armkey"));
					pstmt.setObject(colcount++,row.getArmkey(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[4]){
					if(row.getDoskey() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getDoskey().length()>10))
							throw (new DAException("INVALID_LENGTH" , "doskey"));
					pstmt.setObject(colcount++,row.getDoskey(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[5]){
					if(row.getClaskey() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getClaskey().length()>10))
							throw (new DAException("INVALID_LENGTH" , "claskey"));
					pstmt.setObject(colcount++,row.getClaskey(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[6]){
					if(row.getInterkey1() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getInterkey1().length()>10))
							throw (new DAException("INVALID_LENGTH" , "interkey1"));
					pstmt.setObject(colcount++,row.getInterkey1(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[7]){
					if(row.getInterkey2() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getInterkey2().length()>10))
							throw (new DAException("INVALID_LENGTH" , "interkey2"));
					pstmt.setObject(colcount++,row.getInterkey2(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[8]){
					if(row.getInterkey3() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getInterkey3().length()>10))
							throw (new DAException("INVALID_LENGTH" , "interkey3"));
					pstmt.setObject(colcount++,row.getInterkey3(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[9]){
					if(row.getInterkey4() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getInterkey4().length()>10))
							throw (new DAException("INVALID_LENGTH" , "interkey4"));
					pstmt.setObject(colcount++,row.getInterkey4(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[10]){
					if(row.getInterkey5() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getInterkey5().length()>10))
							throw (new DAException("INVALID_LENGTH" , "interkey5"));
					pstmt.setObject(colcount++,row.getInterkey5(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[11]){
					if(row.getInterkey6() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getInterkey6().length()>10))
							throw (new DAException("INVALID_LENGTH" , "interkey6"));
					pstmt.setObject(colcount++,row.getInterkey6(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[12]){
					if(row.getInterkey7() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getInterkey7().length()>10))
							throw (new DAException("INVALID_LENGTH" , "interkey7"));
					pstmt.setObject(colcount++,row.getInterkey7(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[13]){
					if(row.getInterkey8() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getInterkey8().length()>10))
							throw (new DAException("INVALID_LENGTH" , "interkey8"));
					pstmt.setObject(colcount++,row.getInterkey8(),java.sql.Types.CHAR);
					}
				}
				if(row.changedFlags[14]){
					if(row.getFoldkey() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.CHAR);
					else{
						if((row.getFoldkey().length()>10))
							throw (new DAException("INVALID_LENGTH" , "foldkey"));
					pstmt.setObject(colcount++,row.getFoldkey(),java.sql.Types.CHAR);
					}
				}
				// The timestamp columns at flags 15 to 21 reject null with COLUMN_NOT_NULLABLE
				// instead of binding NULL.
				if(row.changedFlags[15]){
					if(row.getCreation() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "creation"));
					pstmt.setObject(colcount++,row.getCreation(),java.sql.Types.TIMESTAMP);
				}
				if(row.changedFlags[16]){
					if(row.getModif() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "modif"));
					pstmt.setObject(colcount++,row.getModif(),java.sql.Types.TIMESTAMP);
				}
				if(row.changedFlags[17]){
					if(row.getLastacc() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "lastacc"));
					pstmt.setObject(colcount++,row.getLastacc(),java.sql.Types.TIMESTAMP);
				}
				if(row.changedFlags[18]){
					if(row.getTlastacc() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "tlastacc"));
					pstmt.setObject(colcount++,row.getTlastacc(),java.sql.Types.TIMESTAMP);
				}
				if(row.changedFlags[19]){
					if(row.getDupcop() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "dupcop"));
					pstmt.setObject(colcount++,row.getDupcop(),java.sql.Types.TIMESTAMP);
				}
				if(row.changedFlags[20]){
					if(row.getTdupcop() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "tdupcop"));
					pstmt.setObject(colcount++,row.getTdupcop(),java.sql.Types.TIMESTAMP);
				}
				if(row.changedFlags[21]){
					if(row.getTmodif() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "tmodif"));
					pstmt.setObject(colcount++,row.getTmodif(),java.sql.Types.TIMESTAMP);
				}
				if(row.changedFlags[22]){
					if(row.getEtat() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "etat"));
					// etat and protacc allow one character, so a two-character value fails with
					// INVALID_LENGTH.
					if((row.getEtat().length()>1))
						throw (new DAException("INVALID_LENGTH" , "etat"));
					pstmt.setObject(colcount++,row.getEtat(),java.sql.Types.CHAR);
				}
				if(row.changedFlags[23]){
					// colcount is not advanced because protacc is the last possible parameter.
					if(row.getProtacc() == null)
					    	pstmt.setNull(colcount,java.sql.Types.CHAR);
					else{
						if((row.getProtacc().length()>1))
							throw (new DAException("INVALID_LENGTH" , "protacc"));
					pstmt.setObject(colcount,row.getProtacc(),java.sql.Types.CHAR);
					}
				}
				pstmt.executeUpdate();
				// closeQuietly in the finally block also releases the statement when a check or
				// executeUpdate threw before this line.
				pstmt.close();
			}
			catch (SQLException sqlException) {
				throw (new DAException("ERROR_IN_METHOD" , ("updateFetched() ") , sqlException));
			}
			finally{
				DatabaseAccess2.closeQuietly(pstmt, null);
				boolean st = false;
				callSuper(st);
			}
			// Reached only after a successful update, so a failure leaves the row's state
			// untouched by this method.
			row.b(false);
			e.c();
			}else{
			b("updateFetched()" , null);
		}
	}
	else {
	super.a(method, value); 
	}
}
/**
 * 
 * Must create the correct row sub-class for this cursor.
 *
 */
protected final com.ibm.ivj.eab.dab.e a() {

	// New rows get the cursor's own connection from i(), which may be null; c() below creates a
	// Source3 without setting any connection.
	Source3 row  = new Source3();
	row.setConnection(i());
	return row;

}
/**
 * We make the method final, and it only calls the super.
 *
 */
protected final void a(boolean m) {
super.a(m);
}
/**
 * Returns the cursor's connection, else the default connection of the row class,
 * else the shared connection.
 */
public final com.ibm.ivj.eab.dab.m b() {
	if (i() != null)
		return (i());
	if (Source3.getDefaultConnection() != null)
		return (Source3.getDefaultConnection());
	 return (com.ibm.ivj.eab.dab.m.c());
}
// Builds the select statement over all columns of the table.
private static String fetchNext2() {
	// Columns are listed elemkey first, each double-quoted so its case is kept. The string ends
	// with "T1 " so that caller text such as WHERE T1."elemkey" = 'A' can be appended directly.
	return "SELECT T1.\"elemkey\","+
	"                    T1.\"parekey\","+
	"                    T1.\"chilnb\","+
	"                    T1.\"sallekey\","+
	"                    T1.\"armkey\","+
	"                    T1.\"doskey\","+
	"                    T1.\"claskey\","+
	"                    T1.\"interkey1\","+
	"                    T1.\"interkey2\","+
	"                    T1.\"interkey3\","+
	"                    T1.\"interkey4\","+
	"                    T1.\"interkey5\","+
	"                    T1.\"interkey6\","+
	"                    T1.\"interkey7\","+
	"                    T1.\"interkey8\","+
	"                    T1.\"foldkey\","+
	"                    T1.\"creation\","+
	"                    T1.\"modif\","+
	"                    T1.\"lastacc\","+
	"                    T1.\"tlastacc\","+
	"                    T1.\"dupcop\","+
	"                    T1.\"tdupcop\","+
	"                    T1.\"tmodif\","+
	"                    T1.\"etat\","+
	"                    T1.\"protacc\" "+
	"        FROM "+Source3.getSchemaPrefix()+"\"hierar\" T1 ";
}
protected final com.ibm.ivj.eab.dab.e c() {
	return new Source3();
}
/**
 * Opens the cursor on the select statement followed by the given where parts.
 */
public final void a(String sqlWhereParts) throws DAException {
	// Deferred case: the where text is passed on in a one-element array, and nothing is opened.
	if(f() != true && (j() == true)){
		b("open(String)" , new java.lang.Object[] {sqlWhereParts });
		return;
	}
	try{
		// b() returns null only when all three of its connection sources are null.
		if(b() == null)
			throw new DAException("NO_CONNECT_EXIST");
		// When l() is true, h() runs before a_2 is replaced by the new statement.
		if(l())
			h();
		// Null gives the plain select over the whole table. Any other text is appended unchanged,
		// with no parameter binding, so it must be a complete SQL fragment.
		if (sqlWhereParts == null)
			sqlWhereParts = "";
		a_2 = b().d().prepareStatement(fetchNext2() + sqlWhereParts);
		// g() is called after preparing and before executing the query.
		g();
		b = a_2.executeQuery();
		// Each open installs a fresh DetailRowMapper for the new result set.
		c = new DetailRowMapper();
		c(true);

	} catch (SQLException se) {
		throw new DAException("OPEN_FAILED",se);
	}
	finally{
		boolean st = false;
		// This runs on success and on failure; e.a("open(String)") below is reached only when
		// nothing was thrown.
		super.a(st);
	}
	e.a("open(String)");
}
/**
 * Runs the select statement followed by the given where parts.
 */
public final void b(String sqlWhereParts) throws DAException 
{
	if(f() != true && (j() == true))
	{
		b("select(String)" , new java.lang.Object[] {sqlWhereParts });
		return;
	}
	try
	{
		if(b() == null)
			throw new DAException("NO_CONNECT_EXIST");
		if(l())
			h();
		if (sqlWhereParts == null)
			sqlWhereParts = "";
		a_2 = b().d().prepareStatement(fetchNext2() + sqlWhereParts);
		g();
		b = a_2.executeQuery();
		c = new DetailRowMapper();

		// Unlike open, select calls e() instead of c(true), and d() runs in the finally block
		// whatever the outcome.
		e();
	}
	catch (SQLException se) {
		throw new DAException("SELECT_FAILED",se);
	}
	finally{
		d();
		boolean st = false;
		super.a(st);
		}
	e.b("select(String)");
}
// Passes the flag straight to the superclass implementation.
private void callSuper(boolean mybool) {
	// Used by the deleteFetched and updateFetched finally blocks to reach super.a directly.
	super.a(mybool);
}
}
