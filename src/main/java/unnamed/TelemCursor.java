/*
 * Cursor over the TELEM table whose rows are Telem objects. open and select prepare a fixed column
 * list followed by caller text, while deleteFetched and updateFetched change the current row
 * through WHERE CURRENT OF the result set's cursor name. Connections come from b(), and each of
 * these paths calls the superclass a(false) in a finally block. When f() is false and j() is true,
 * the operation is handed to b(String, Object[]) instead of running here.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TelemCursor extends com.ibm.ivj.eab.dab.n {

public TelemCursor() {
	super();
}
public TelemCursor(com.ibm.ivj.eab.dab.m con) {
	super(con);
}
/**
 * Handles deleteFetched() and updateFetched(), passes other operations to the superclass.
 */
public final void a(String method, Object[] value) throws DAException {
	// Exact-string dispatch; any other name goes to super.a.
	if(method.equals("deleteFetched()")){
		if(f() == true || (j() != true)){
			// Declared outside the try so the finally block can release it even when
			// prepareStatement or executeUpdate throws.
			PreparedStatement pstmt = null;
			try{
				if(!l())
					throw (new DAException("CURSOR_NOT_OPEN"));
				if(!k())
					throw (new DAException("ROW_NOT_FETCHED"));
				// The table name is unquoted, unlike in the quoted-identifier variant, so the
				// database's normal case rules apply. Only the row last fetched through result set
				// b is removed.
				pstmt = b().d().prepareStatement((("DELETE FROM ") + Telem.getSchemaPrefix()) + ("TELEM WHERE CURRENT OF ") + (b.getCursorName()));
				pstmt.executeUpdate();
			}
			catch (SQLException sqlException) {
				throw (new DAException("ERROR_IN_METHOD" , ("deleteFetched() ") , sqlException));
			}
		finally{
				DatabaseAccess2.closeQuietly(pstmt, null);
				boolean st = false;
				callSuper(st);
		}
		// Runs only after a successful delete.
		b(false);
		((Telem)d).b(false);
		e.b();
		}else{
		b("deleteFetched()" , null);
	}
	}
	else if(method.equals("updateFetched()")){
		if(f() == true || (j() != true)){
			Telem row = (Telem)d;
			PreparedStatement pstmt = null;
			try{
				if(!l())
					throw (new DAException("CURSOR_NOT_OPEN"));
				if(!k())
					throw (new DAException("ROW_NOT_FETCHED"));
				// No SQL is prepared when row.p() is false.
				if(row.p() == false)
					throw (new DAException("NO_CHANGES_MADE"));
				if(b().a)
					   com.ibm.ivj.eab.dab.q.a = b().b;
				// Bindings follow ascending flag order, primary key first. For example, with only
				// changedFlags[2] and changedFlags[12] set, name is parameter 1 and cod is
				// parameter 2.
				pstmt = b().d().prepareStatement(Telem.tableDescriptor.a(Telem.getSchemaPrefix(),row.getDataId().changed,row.changedFlags) + b.getCursorName());
				int colcount=1;
				// primkey rejects null and any value longer than 10 characters.
				if(row.getDataId().changed[0]){
					if(row.getPrimKey() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "primkey"));
					if((row.getPrimKey().length()>10))
						throw (new DAException("INVALID_LENGTH" , "primkey"));
					pstmt.setObject(colcount++,row.getPrimKey(),java.sql.Types.CHAR);
				}
				if(row.changedFlags[0]){
					if(row.getType() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "type"));
					if((row.getType().length()>1))
						throw (new DAException("INVALID_LENGTH" , "type"));
					pstmt.setObject(colcount++,row.getType(),java.sql.Types.CHAR);
				}
				// nicon, like nbcont below, is bound with setLong and has no null or length check
				// here.
				if(row.changedFlags[1])
					pstmt.setLong(colcount++,new Integer(row.getNicon()).longValue());
				if(row.changedFlags[2]){
					if(row.getName() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "name"));
					// VARCHAR limits differ: 255 for name, dirname, postit and objet; 40 for
					// typelem and the three ref columns.
					if((row.getName().length()>255))
						throw (new DAException("INVALID_LENGTH" , "name"));
					pstmt.setObject(colcount++,row.getName(),java.sql.Types.VARCHAR);
				}
				if(row.changedFlags[3]){
					// Nullable VARCHAR columns bind SQL NULL for null and check length only
					// otherwise.
					if(row.getDirName() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.VARCHAR);
					else{
						if((row.getDirName().length()>255))
							throw (new DAException("INVALID_LENGTH" , "dirname"));
					pstmt.setObject(colcount++,row.getDirName(),java.sql.Types.VARCHAR);
					}
				}
				if(row.changedFlags[4]){
					if(row.getTypeElem() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.VARCHAR);
					else{
						if((row.getTypeElem().length()>40))
							throw (new DAException("INVALID_LENGTH" , "typelem"));
					pstmt.setObject(colcount++,row.getTypeElem(),java.sql.Types.VARCHAR);
					}
				}
				if(row.changedFlags[5]){
					if(row.getRef1() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.VARCHAR);
					else{
						if((row.getRef1().length()>40))
							throw (new DAException("INVALID_LENGTH" , "ref1"));
					pstmt.setObject(colcount++,row.getRef1(),java.sql.Types.VARCHAR);
					}
				}
				if(row.changedFlags[6]){
					if(row.getRef2() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.VARCHAR);
					else{
						if((row.getRef2().length()>40))
							throw (new DAException("INVALID_LENGTH" , "ref2"));
					pstmt.setObject(colcount++,row.getRef2(),java.sql.Types.VARCHAR);
					}
				}
				if(row.changedFlags[7]){
					if(row.getRef3() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.VARCHAR);
					else{
						if((row.getRef3().length()>40))
							throw (new DAException("INVALID_LENGTH" , "ref3"));
					pstmt.setObject(colcount++,row.getRef3(),java.sql.Types.VARCHAR);
					}
				}
				if(row.changedFlags[8])
					pstmt.setLong(colcount++,new Integer(row.getNbCont()).longValue());
				if(row.changedFlags[9]){
					if(row.getPostit() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.VARCHAR);
					else{
						if((row.getPostit().length()>255))
							throw (new DAException("INVALID_LENGTH" , "postit"));
					pstmt.setObject(colcount++,row.getPostit(),java.sql.Types.VARCHAR);
					}
				}
				if(row.changedFlags[10]){
					if(row.getObjet() == null)
					    	pstmt.setNull(colcount++,java.sql.Types.VARCHAR);
					else{
						if((row.getObjet().length()>255))
							throw (new DAException("INVALID_LENGTH" , "objet"));
					pstmt.setObject(colcount++,row.getObjet(),java.sql.Types.VARCHAR);
					}
				}
				// modest and cod, like type, are required one-character CHAR columns.
				if(row.changedFlags[11]){
					if(row.getModest() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "modest"));
					if((row.getModest().length()>1))
						throw (new DAException("INVALID_LENGTH" , "modest"));
					pstmt.setObject(colcount++,row.getModest(),java.sql.Types.CHAR);
				}
				if(row.changedFlags[12]){
					if(row.getCod() == null)
						throw (new DAException("COLUMN_NOT_NULLABLE" , "cod"));
					if((row.getCod().length()>1))
						throw (new DAException("INVALID_LENGTH" , "cod"));
					// No increment because cod is the last possible parameter.
					pstmt.setObject(colcount,row.getCod(),java.sql.Types.CHAR);
				}
				pstmt.executeUpdate();
				// closeQuietly in the finally block also covers paths where a check or
				// executeUpdate threw first.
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
			// Skipped on failure, so this method leaves the row's state as it was.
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

	Telem row  = new Telem();
	// The connection from i() may be null; c() below creates a Telem without setting one.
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
	if (Telem.getDefaultConnection() != null)
		return (Telem.getDefaultConnection());
	 return (com.ibm.ivj.eab.dab.m.c());
}
// Builds the select statement over all columns of the table.
private static String fetchNext2() {
	// Column names are unquoted. The string ends with "T1 " so that caller text such as WHERE
	// T1.PRIMKEY = 'X' joins directly.
	return "SELECT T1.PRIMKEY,"+
	"                    T1.TYPE,"+
	"                    T1.NICON,"+
	"                    T1.NAME,"+
	"                    T1.DIRNAME,"+
	"                    T1.TYPELEM,"+
	"                    T1.REF1,"+
	"                    T1.REF2,"+
	"                    T1.REF3,"+
	"                    T1.NBCONT,"+
	"                    T1.POSTIT,"+
	"                    T1.OBJET,"+
	"                    T1.MODEST,"+
	"                    T1.COD "+
	"        FROM "+Telem.getSchemaPrefix()+"TELEM T1 ";
}
protected final com.ibm.ivj.eab.dab.e c() {
	return new Telem();
}
/**
 * Opens the cursor on the select statement followed by the given where parts.
 */
public final void a(String sqlWhereParts) throws DAException {
	// Deferred case: the where text is passed on in a one-element array.
	if(f() != true && (j() == true)){
		b("open(String)" , new java.lang.Object[] {sqlWhereParts });
		return;
	}
	try{
		if(b() == null)
			throw new DAException("NO_CONNECT_EXIST");
		// When l() is true, h() runs before a_2 is replaced.
		if(l())
			h();
		// Null means no filter. Other text is appended unchanged, without parameter binding, so it
		// must be valid SQL.
		if (sqlWhereParts == null)
			sqlWhereParts = "";
		a_2 = b().d().prepareStatement(fetchNext2() + sqlWhereParts);
		g();
		// a_2 and b are replaced here, and c gets a fresh TelemRowMapper3 for the new result set.
		b = a_2.executeQuery();
		c = new TelemRowMapper3();
		c(true);

	} catch (SQLException se) {
		throw new DAException("OPEN_FAILED",se);
	}
	finally{
		boolean st = false;
		// Runs on success and on failure; e.a below is reached only after success.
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
		c = new TelemRowMapper3();

		// select calls e() where open calls c(true), and d() runs in the finally block whatever
		// the outcome.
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
	// Used by the finally blocks of the two fetched-row operations.
	super.a(mybool);
}
}
