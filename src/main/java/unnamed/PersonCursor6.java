/*
 * Reads, deletes and updates rows of the quoted "TPERSON" table through a JDBC cursor, with the
 * same structure as the item cursor but over PersonRecord4. a(String) and b(String) run the
 * fetchNext2() SELECT plus caller criteria on the connection from b(). They keep the statement and
 * result set in inherited fields so that deleteFetched() and updateFetched() in a(String,
 * Object[]) can act on the current row WHERE CURRENT OF its cursor name. The update binds two
 * flags from getDataId().changed first, then the dirtyFlags columns. Each operation may instead be
 * passed on by name through b(String, Object[]) when f() and j() call for it.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class PersonCursor6 extends com.ibm.ivj.eab.dab.n
{
public PersonCursor6()
{
	super();
}
public PersonCursor6(com.ibm.ivj.eab.dab.m inValue)
{
	super(inValue);
}
/**
 * Runs the named operation. deleteFetched() and updateFetched() are handled here,
 * any other name is passed on to the superclass.
 * @param methodName java.lang.String - Name of the operation.
 * @param inArgs java.lang.Object[] - Arguments of the operation.
 * @exception com.ibm.ivj.eab.dataaccess.DAException Thrown if the operation fails.
 */
public final void a(String methodName, Object[] inArgs) throws DAException
{
	// Delete the row the cursor is positioned on
	if (methodName.equals("deleteFetched()"))
	{
		// hand the call over by name instead of running it now
		if (!f() && j())
		{
			b(methodName, null);
			return;
		}
		try
		{
		  // Both checks run before any SQL is prepared; a failure throws DAException, and a(false)
		  // still runs in the finally below.
		  if (!l())
	  	    throw new DAException("CURSOR_NOT_OPEN");
		  if (!k())
	  	    throw new DAException("ROW_NOT_FETCHED");
		  // The table name is double-quoted, which makes it case-sensitive in standard SQL and has
		  // to match the quoting in fetchNext2(). The positioned delete removes only the row the
		  // open result set is on.
		  String sql = "DELETE FROM "+PersonRecord4.getSchemaPrefix()+
		               "\"TPERSON\" WHERE CURRENT OF "+b.getCursorName();
	  	  PreparedStatement ps = b().d().prepareStatement(sql);
	  	  // The statement is closed in the inner finally whether or not executeUpdate throws; an
	  	  // SQLException is then wrapped by the outer catch.
	  	  try
	  	  {
	  	    ps.executeUpdate();
	  	  }
	  	  finally
	  	  {
	  	    DatabaseAccess2.closeQuietly(ps, null);
	  	  }
	  }
	  catch (SQLException ex)
	  {
	    throw new DAException("ERROR_IN_METHOD"
	       ,"deleteFetched() "
	       ,ex);
	  }
	  finally
	  {
	    a(false);
	  }
	  // These steps run only when the delete completed without an exception.
	  b(false);
	  ((PersonRecord4) d).b(false);
	  e.b();
	}
	else	// Write the changed columns of the fetched row
	if (methodName.equals("updateFetched()"))
	{
		// hand the call over by name instead of running it now
		if (!f() && j())
		{
			b(methodName,null);
			return;
		}
		// The cast requires the held record to be a PersonRecord4, the only type a() and c() here
		// create.
		PersonRecord4 rec = (PersonRecord4)d;
		PreparedStatement ps = null;
		try
        	{
          		if (!l())
            			throw new DAException("CURSOR_NOT_OPEN");
		  
          		if (!k())
                		throw new DAException("ROW_NOT_FETCHED");
          		if (!rec.p())
            			throw new DAException("NO_CHANGES_MADE");
          		if (b().a)
            			com.ibm.ivj.eab.dab.q.a = b().b;
          		// The UPDATE text is built from the schema prefix, the data id's changed flags and
          		// dirtyFlags. The cursor name is appended directly, so the text must end exactly
          		// where a cursor name belongs.
          		String sql = PersonRecord4.tableMeta.a(PersonRecord4.getSchemaPrefix()
            				,rec.getDataId().changed
            				,rec.dirtyFlags);
          		ps = b().d().prepareStatement(sql+b.getCursorName());

 			// Parameter order must match the generated SET list: the name and firstname changes
 			// come first, then dirtyFlags in index order. Example: with changed[1], dirtyFlags[4]
 			// and dirtyFlags[8] set, firstname is 1, zipcode 2 and e_mail 3.
 			int idx=1;
			// name and firstname are the only non-nullable columns here; a null throws
			// COLUMN_NOT_NULLABLE, and more than 40 or 30 characters throws INVALID_LENGTH.
			if (rec.getDataId().changed[0])
			{
			  if (rec.getName()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "name");
			  if (rec.getName().length()>40)
			    throw new DAException("INVALID_LENGTH", "name");
			  ps.setObject(idx++, rec.getName(), Types.VARCHAR);
			}
			if (rec.getDataId().changed[1])
			{
			  if (rec.getFirstName()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			  if (rec.getFirstName().length()>30)
			    throw new DAException("INVALID_LENGTH", "firstname");
			  ps.setObject(idx++, rec.getFirstName(), Types.VARCHAR);
			}
			// Every dirtyFlags column is nullable: a null binds an SQL NULL and still takes a
			// position. The one-character type column binds as CHAR (setObject type code 1 is
			// java.sql.Types.CHAR); the rest bind as VARCHAR.
			if (rec.dirtyFlags[0])
			{
			  if (rec.getType()==null)
			    ps.setNull(idx++, Types.CHAR);
			  else {
			    if (rec.getType().length()>1)
			      throw new DAException("INVALID_LENGTH", "type");
			    ps.setObject(idx++, rec.getType(),1);
                           }
			}
			if (rec.dirtyFlags[1])
			{
			  if (rec.getFonction()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    // Lengths are checked against each column's size before binding: a 60-character
			    // fonction passes, 61 characters throw INVALID_LENGTH.
			    if (rec.getFonction().length()>60)
			      throw new DAException("INVALID_LENGTH", "fonction");
			    ps.setObject(idx++, rec.getFonction(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[2])
			{
			  if (rec.getCompany()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getCompany().length()>60)
			      throw new DAException("INVALID_LENGTH", "company");
			    ps.setObject(idx++, rec.getCompany(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[3])
			{
			  if (rec.getStreetAddress()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getStreetAddress().length()>70)
			      throw new DAException("INVALID_LENGTH", "streetaddress");
			    ps.setObject(idx++, rec.getStreetAddress(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[4])
			{
			  if (rec.getZipCode()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getZipCode().length()>10)
			      throw new DAException("INVALID_LENGTH", "zipcode");
			    ps.setObject(idx++, rec.getZipCode(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[5])
			{
			  if (rec.getCity()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getCity().length()>30)
			      throw new DAException("INVALID_LENGTH", "city");
			    ps.setObject(idx++, rec.getCity(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[6])
			{
			  if (rec.getAdState()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getAdState().length()>30)
			      throw new DAException("INVALID_LENGTH", "adstate");
			    ps.setObject(idx++, rec.getAdState(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[7])
			{
			  if (rec.getCountry()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getCountry().length()>30)
			      throw new DAException("INVALID_LENGTH", "country");
			    ps.setObject(idx++, rec.getCountry(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[8])
			{
			  if (rec.getEmail()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getEmail().length()>70)
			      throw new DAException("INVALID_LENGTH", "e_mail");
			    ps.setObject(idx++, rec.getEmail(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[9])
			{
			  if (rec.getTel1()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getTel1().length()>20)
			      throw new DAException("INVALID_LENGTH", "tel1");
			    ps.setObject(idx++, rec.getTel1(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[10])
			{
			  if (rec.getTel2()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getTel2().length()>20)
			      throw new DAException("INVALID_LENGTH", "tel2");
			    ps.setObject(idx++, rec.getTel2(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[11])
			{
			  if (rec.getFax()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getFax().length()>20)
			      throw new DAException("INVALID_LENGTH", "fax");
			    ps.setObject(idx++, rec.getFax(), Types.VARCHAR);
                           }
			}
			if (rec.dirtyFlags[12])
			{
			  if (rec.getExtension()==null)
			    ps.setNull(idx, Types.VARCHAR);
			  else {
			    if (rec.getExtension().length()>6)
			      throw new DAException("INVALID_LENGTH", "extension");
			    ps.setObject(idx, rec.getExtension(), Types.VARCHAR);
                           }
			}
          		// Validation DAExceptions bypass the SQLException catch but still pass through the
          		// finally, which runs a(false) and closes the statement.
          		ps.executeUpdate();
          		ps.close();
        	}
        	catch (SQLException ex)
        	{
          		throw new DAException("ERROR_IN_METHOD"
          			,"updateFetched() "
          			,ex);
        	}
        	finally
        	{
          		a(false);
          		DatabaseAccess2.closeQuietly(ps, null);
        	}
        	// Reached only after a successful update.
        	rec.b(false);
        	e.c();
	}
	else	super.a(methodName, inArgs);
}
/**
 * Unlike c(), this attaches i() directly to the new record, without b()'s fallbacks.
 */
protected final com.ibm.ivj.eab.dab.e a()
{
	// Creates a record for this cursor that shares its connection.
	PersonRecord4 rec = new PersonRecord4();
	rec.setConnection(i());
	return rec;
}
protected final void a(boolean inValue)
{
	super.a(inValue);
}
/**
 * Connection order: the cursor's own i(), then PersonRecord4's default connection, then
 * com.ibm.ivj.eab.dab.m.c(); the NO_CONNECT_EXIST checks can only fire when all three are null.
 */
public final com.ibm.ivj.eab.dab.m b() 
{
	if (i()!=null)
		return i();
	else if(PersonRecord4.getDefaultConnection()!=null)
		return PersonRecord4.getDefaultConnection();
	else {	
		return com.ibm.ivj.eab.dab.m.c();
	}
}
/**
 * Fixed SELECT of fifteen quoted TPERSON columns under alias T1, ending in a space so criteria can
 * be appended unchanged.
 */
private static String fetchNext2()
{
  StringBuffer sb = new StringBuffer();
  sb.append("SELECT T1.\"TYPE\"")
    .append(",                    T1.\"NAME\"")
    .append(",                    T1.\"FIRSTNAME\"")
    .append(",                    T1.\"FONCTION\"")
    .append(",                    T1.\"COMPANY\"")
    .append(",                    T1.\"STREETADDRESS\"")
    .append(",                    T1.\"ZIPCODE\"")
    .append(",                    T1.\"CITY\"")
    .append(",                    T1.\"ADSTATE\"")
    .append(",                    T1.\"COUNTRY\"")
    .append(",                    T1.\"E_MAIL\"")
    .append(",                    T1.\"TEL1\"")
    .append(",                    T1.\"TEL2\"")
    .append(",                    T1.\"FAX\"")
    .append(",                    T1.\"EXTENSION\"")
    .append("         FROM ")
    .append(PersonRecord4.getSchemaPrefix())
    .append("\"TPERSON\" T1 ");
  return sb.toString();
}
/**
 * Returns a PersonRecord4 with no connection set.
 */
protected final com.ibm.ivj.eab.dab.e c() 
{
	return new PersonRecord4();
}
/**
 * Opens the cursor on fetchNext2() plus inCriteria verbatim; a null criteria becomes empty and
 * selects every row. The criteria must use the same quoted names, e.g. WHERE T1."CITY" = 'X'.
 */
public final void a(String inCriteria)
	throws DAException
{
  // hand the call over by name instead of running it now
  if (!f() && j())
  {
    b("open(String)"
                  ,new Object[]{inCriteria});
    return;
  }
  try {

  	String sql;

	  if (b()==null)
  	  throw new DAException("NO_CONNECT_EXIST");
	  if (l())
  		h();
	  if (inCriteria==null)
  		inCriteria="";
	  sql = fetchNext2()+inCriteria;
  	// The statement and result set stay open in inherited fields for the later positioned delete
  	// and update.
  	a_2 = b().d().prepareStatement(sql);
	  g();
	  b = a_2.executeQuery();
	  c = new ResultSetMapper();
	  c(true);
  }
  catch (SQLException ex)
  {
    // SQL failures surface as OPEN_FAILED; e.a("open(String)") runs only on success.
    throw new DAException("OPEN_FAILED",ex);
  }
  finally
  {
  	a(false);
  } 
  e.a("open(String)");
}
/**
 * Same query as a(String) under the name select(String), but it calls e() instead of c(true), runs
 * d() in the finally even on failure, reports SELECT_FAILED, and ends with e.b("select(String)").
 */
public final void b(String inCriteria) 
	throws DAException
{
   // hand the call over by name instead of running it now
   if (!f() && j())
   {
     b("select(String)"
                   ,new Object[]{inCriteria});
     return;
   }
  try
  {
    String sql;

  if (b()==null)
    throw new DAException("NO_CONNECT_EXIST");
  if (l())
    h();
  if (inCriteria==null)
    inCriteria="";
  sql = fetchNext2()+inCriteria;
  a_2 = b().d().prepareStatement(sql);
  g();
  b = a_2.executeQuery();
  c = new ResultSetMapper();
   
  e();
  }
  catch (SQLException ex)
  {
    throw new DAException("SELECT_FAILED",ex);
  }
  finally
  {
  d();
  a(false);
  }
  e.b("select(String)");
}
}
