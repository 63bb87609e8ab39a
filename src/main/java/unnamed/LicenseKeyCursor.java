/*
 * Runs JDBC statements against the LICKEY table. a(String) and b(String) prepare and execute a
 * SELECT of all eight columns followed by a caller-supplied clause. a(String, Object[]) runs a
 * positioned DELETE or UPDATE on the row the open result set is on, checking each changed column
 * before binding it. Connections come from b(), new records are LicenseKey6 objects, and every
 * statement is prefixed with LicenseKey6.getSchema(). Each of open, select, delete and update runs
 * here when f() is true or j() is false. Otherwise it is handed to the two-argument b with the
 * method name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

// cursor over the LICKEY table
public final class LicenseKeyCursor extends com.ibm.ivj.eab.dab.n
{

	public LicenseKeyCursor()
	{
	}

	// handles positioned delete and update, passes everything else on
	public final void a(String methodName, Object[] arguments) throws DAException
	{
	  // The method name is matched as an exact string, parentheses included, so "deleteFetched"
	  // without them falls through to the superclass.
	  if(methodName.equals("deleteFetched()"))
	  {
	    if (f() || !j())
	    {
	        try
	        {
	            if (!l())
	                throw new DAException("CURSOR_NOT_OPEN");
	            if (!k())
	                throw new DAException("ROW_NOT_FETCHED");
	     
	            // The schema text is concatenated directly in front of LICKEY with no separator
	            // added here. WHERE CURRENT OF names the cursor of result set b, so the row
	            // deleted is the one that result set is positioned on.
	            String s = new StringBuffer().append("DELETE FROM ").append(LicenseKey6.getSchema()).append("LICKEY WHERE CURRENT OF ").append(b.getCursorName()).toString();
	            com.ibm.ivj.eab.dab.m db = b();
	            Connection con = db.d();
	            PreparedStatement statement = con.prepareStatement(s);
	            try
	            {
	                statement.executeUpdate();
	            }
	            finally
	            {
	                // This runs in a finally block, so the statement is closed whether
	                // executeUpdate succeeds or throws.
	                DatabaseAccess2.closeQuietly(statement, null);
	            }
	        }
	        catch (SQLException sQLException)
	        {
	            // A SQLException is rethrown as a DAException with ERROR_IN_METHOD, and the
	            // original exception is attached.
	            throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sQLException);
	        }
	        finally
	        {
	            // super.a(false) runs on success and on every exception, after the statement has
	            // been closed.
	            super.a(false);
	        }
	     
	        // These three calls run only when the delete finished without an exception, because
	        // any exception leaves the method through the block above.
	        b(false);
	        ((LicenseKey6)d).b(false);
	        e.b();
	     
	    } else
	    {
	        b("deleteFetched()", null);
	    }
	  }
	  else
	  if(methodName.equals("updateFetched()"))
	  {
	    if (f() || !j())
	    {
	        LicenseKey6 lick = (LicenseKey6)d;
	        try
	        {
	            if (!l())
	                throw new DAException("CURSOR_NOT_OPEN");
	            if (!k())
	                throw new DAException("ROW_NOT_FETCHED");
	            // The update is refused with NO_CHANGES_MADE when lick.p() is false, before any
	            // SQL is built.
	            if (!lick.p())
	                throw new DAException("NO_CHANGES_MADE");
	            if (b().a)
	                com.ibm.ivj.eab.dab.q.a = b().b;
	            // metadata.a receives the same two change arrays used for binding below. The
	            // cursor name is appended directly to its text, so that text ends where the cursor
	            // name belongs.
	            String s = LicenseKey6.metadata.a(LicenseKey6.getSchema(), lick.getDataId().changed, lick.columnChanged);
	            s = new StringBuffer().append(s).append(b.getCursorName()).toString();
	            com.ibm.ivj.eab.dab.m db = b();
	            Connection con = db.d();
	            PreparedStatement statement = con.prepareStatement(s);
	            try
	            {
	            // Parameters are bound in fixed column order, and each changed column takes the
	            // next position. For example, if only primkey and name changed, primkey binds at 1
	            // and name at 2. This order is assumed to match the placeholders metadata.a
	            // generated from the same arrays.
	            int bindpos = 1;
	            // The primkey flag comes from the data id's changed array, while the other seven
	            // columns use columnChanged indexes 0 to 6. Primkey, originkey, type, release and
	            // globalkey reject null with COLUMN_NOT_NULLABLE. Their length limits are 10, 10,
	            // 1, 1 and 30.
	            if (lick.getDataId().changed[0])
	            {
	                if (lick.getPrimKey() == null)
	                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
	                if (lick.getPrimKey().length() > 10)
	                    throw new DAException("INVALID_LENGTH", "primkey");
	                statement.setObject(bindpos++, lick.getPrimKey(), Types.CHAR);
	            }
	            if (lick.columnChanged[0])
	            {
	                if (lick.getOriginKey() == null)
	                    throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
	                if (lick.getOriginKey().length() > 10)
	                    throw new DAException("INVALID_LENGTH", "originkey");
	                statement.setObject(bindpos++, lick.getOriginKey(), Types.CHAR);
	            }
	            if (lick.columnChanged[1])
	            {
	                if (lick.getType() == null)
	                    throw new DAException("COLUMN_NOT_NULLABLE", "type");
	                if (lick.getType().length() > 1)
	                    throw new DAException("INVALID_LENGTH", "type");
	                statement.setObject(bindpos++, lick.getType(), Types.CHAR);
	            }
	            if (lick.columnChanged[2])
	            {
	                if (lick.getRelease() == null)
	                    throw new DAException("COLUMN_NOT_NULLABLE", "release");
	                if (lick.getRelease().length() > 1)
	                    throw new DAException("INVALID_LENGTH", "release");
	                statement.setObject(bindpos++, lick.getRelease(), Types.CHAR);
	            }
	            // Version, name and firstname may be null and are then bound as SQL NULL of type
	            // CHAR. Only non-null values are checked against the limits 1, 40 and 30.
	            if (lick.columnChanged[3])
	            {
	                if (lick.getVersion() == null)
	                {
	                    statement.setNull(bindpos++, Types.CHAR);
	                } else
	                {
	                    if (lick.getVersion().length() > 1)
	                        throw new DAException("INVALID_LENGTH", "version");
	                    statement.setObject(bindpos++, lick.getVersion(), Types.CHAR);
	                }
	            }
	            if (lick.columnChanged[4])
	            {
	                if (lick.getName() == null)
	                {
	                    statement.setNull(bindpos++, Types.CHAR);
	                } else
	                {
	                    if (lick.getName().length() > 40)
	                        throw new DAException("INVALID_LENGTH", "name");
	                    statement.setObject(bindpos++, lick.getName(), Types.CHAR);
	                }
	            }
	            if (lick.columnChanged[5])
	            {
	                if (lick.getFirstName() == null)
	                {
	                    statement.setNull(bindpos++, Types.CHAR);
	                } else
	                {
	                    if (lick.getFirstName().length() > 30)
	                        throw new DAException("INVALID_LENGTH", "firstname");
	                    statement.setObject(bindpos++, lick.getFirstName(), Types.CHAR);
	                }
	            }
	            if (lick.columnChanged[6])
	            {
	                if (lick.getGlobalKey() == null)
	                    throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
	                if (lick.getGlobalKey().length() > 30)
	                    throw new DAException("INVALID_LENGTH", "globalkey");
	                // Globalkey is the last possible parameter, so bindpos is not advanced. It is
	                // the only column bound as VARCHAR instead of CHAR.
	                statement.setObject(bindpos, lick.getGlobalKey(), Types.VARCHAR);
	            }
	            int numRows = statement.executeUpdate();
	            }
	            finally
	            {
	                DatabaseAccess2.closeQuietly(statement, null);
	            }
	        }
	        catch (SQLException sQLException1)
	        {
	            throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sQLException1);
	        }
	        finally
	        {
	            super.a(false);
	        }
	     
	        // As with delete, these run only after executeUpdate returned without an exception.
	        lick.b(false);
	        e.c();
	     
	    } else
	    {
	        b("updateFetched()", null);
	    }
	  }
	  else
	  {
            // Any method name other than the two handled above goes unchanged to the superclass.
            super.a(methodName, arguments);
          }
	}

	/**
	 * a() gives the new LicenseKey6 the value of i() as its connection, while c() returns one
	 * without calling setConnection.
	 */
	protected final com.ibm.ivj.eab.dab.e a()
	{
	  LicenseKey6 aLicenseKey6 = new LicenseKey6();
	  aLicenseKey6.setConnection(i());

	  return aLicenseKey6;
	}

	protected final void a(boolean flag)
	{
	  super.a(flag);
	}

	public LicenseKeyCursor(com.ibm.ivj.eab.dab.m databaseConnection)
	{
	  super(databaseConnection);
	}

	// own connection first, then the table's default, then the global one
	public final com.ibm.ivj.eab.dab.m b()
	{
	  // The result can still be null if m.c() returns null. a(String) and b(String) test for that
	  // and throw NO_CONNECT_EXIST.
	  if(i() != null)
	    return i();

	  if(LicenseKey6.getDefaultConnection() != null)
	    return LicenseKey6.getDefaultConnection();
	  
          return com.ibm.ivj.eab.dab.m.c();	  
	}

	private static String selectStatement()
	{
	  StringBuffer buffer = new StringBuffer();

	  // Rows come back with the columns in this order, PRIMKEY to GLOBALKEY. The text ends with
	  // alias T1 and a space, so a clause such as WHERE T1.TYPE = 'A' can be appended directly.
	  buffer.append("SELECT T1.PRIMKEY,                    T1.ORIGINKEY,                    T1.TYPE,                    T1.RELEASE,                    T1.VERSION,                    T1.NAME,                    T1.FIRSTNAME,                    T1.GLOBALKEY         FROM ");
	  buffer.append(LicenseKey6.getSchema());
	  buffer.append("LICKEY T1 ");

	  return buffer.toString();
	}

	protected final com.ibm.ivj.eab.dab.e c()
	{
	  return new LicenseKey6();
	}

	// opens the cursor on the rows matching the WHERE clause
	public final void a(String whereClause) throws DAException
	{
	  // In the delegating case nothing is prepared here, and the clause is passed on unchanged.
	  if (!f() && j())
	  {
	      b("open(String)", new Object[] {whereClause});
	      return;
	  }
	  try
	  {
	      if (b() == null)
	          throw new DAException("NO_CONNECT_EXIST");
	      if (l())
	          h();
	      // A null clause becomes empty, so the statement selects every row of the table.
	      if (whereClause == null)
	          whereClause = "";
	      String theStatement;
	      // The clause is appended as plain text, not bound as a parameter, so it must be complete
	      // SQL that refers to alias T1.
	      theStatement = new StringBuffer().append(selectStatement()).append(whereClause).toString();
	      com.ibm.ivj.eab.dab.m dbc = b();
	      Connection con = dbc.d();
	      // a_2 keeps the prepared statement, and g() is called between preparing and executing
	      // it.
	      a_2 = con.prepareStatement(theStatement);
	      g();
	      b = a_2.executeQuery();
	      c = new LicenseKeyRowMapper();
	      // Opening ends with c(true). Select at the matching point calls e() instead, and also
	      // calls d() in its finally block.
	      c(true);
	  }
	  catch (SQLException sQLException)
	  {
	      // Open and select differ in their failure codes, OPEN_FAILED here and SELECT_FAILED in
	      // b(String).
	      throw new DAException("OPEN_FAILED", sQLException);
	  }
	  finally
	  {
	      super.a(false);
	  }
	  // Reached only when no exception was thrown, so e is notified only of successful opens.
	  e.a("open(String)");
	}

	// selects the rows matching the WHERE clause
	public final void b(String whereClause) throws DAException
	{
	  if (!f() && j())
	  {
	      b("select(String)", new Object[] {whereClause});
	      return;
	  }
	  try
	  {
	      if (b() == null)
	          throw new DAException("NO_CONNECT_EXIST");
	      if (l())
	          h();
	      if (whereClause == null)
	          whereClause = "";
	      String theStatement;
	      theStatement = new StringBuffer().append(selectStatement()).append(whereClause).toString();
	      com.ibm.ivj.eab.dab.m dbc = b();
	      Connection con = dbc.d();
	      a_2 = con.prepareStatement(theStatement);
	      g();
	      b = a_2.executeQuery();
	      c = new LicenseKeyRowMapper();
	      e();
	  }
	  catch (SQLException sQLException)
	  {
	      throw new DAException("SELECT_FAILED", sQLException);
	  }
	  finally
	  {
	      // d() runs even when the query fails, and always before super.a(false).
	      d();
	      super.a(false);
	  }
	  e.b("select(String)");
	}	
}
