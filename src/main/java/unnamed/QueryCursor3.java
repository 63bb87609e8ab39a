package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Advanced data access class for the TQUERY database table.
 */
public final class QueryCursor3 extends com.ibm.ivj.eab.dab.n
{
    public QueryCursor3()
    {
    }
    public QueryCursor3(com.ibm.ivj.eab.dab.m dbc)
    {
        super(dbc);
    }
    /**
     * Runs the named cursor method; deleteFetched() and updateFetched() are handled here.
     * @param aMethodName the method name
     * @param arguments the method arguments
     */
    public final void a(String aMethodName, Object[] arguments) throws DAException
    {
      if (aMethodName.equals("deleteFetched()"))
      {
        // Queue the call when it cannot run right now:
        //
        if (!f() && j())
        {
          this.b(aMethodName, null);
          return;
        }
        try
        {
          //
          // STEP 1. Validate call:
          //
          if (! l())
            throw new DAException("CURSOR_NOT_OPEN");
          if (! k())
            throw new DAException("ROW_NOT_FETCHED");
          // BEGIN Database call logic:
          // 
          // STEP 2. Create SQL:
          // 
          StringBuffer sb = new StringBuffer();
          sb.append("DELETE FROM ");
          sb.append(QueryBean4.getSchema());
          sb.append("TQUERY WHERE CURRENT OF ");
          sb.append(b.getCursorName());
          //
          // STEP 3. Execute SQL:
          // 
          java.sql.Connection conn = b().d();
          PreparedStatement stmt = conn.prepareStatement(sb.toString());
          try
          {
            stmt.executeUpdate();
          }
          finally
          {
            DatabaseAccess2.closeQuietly(stmt, null);
          }
        }
        catch (SQLException e)
        {
          throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
        }
        finally
        {
          super.a(false);
        }
        // reset current object indicator:
        // 
        this.b(false);
        // Type cast current object:
        //
        ((QueryBean4) d).b(false);
        // Log success of method:
        e.b();
      }
      else if (aMethodName.equals("updateFetched()")) 
      {
        // Queue the call when it cannot run right now:
        //
        if (!f() && this.j())
        {
          this.b(aMethodName, null);
          return;
        }
        QueryBean4 updateObject = (QueryBean4) d;
        try
        {
          //
          // STEP 1. Validate call:
          //
          if (! l())
            throw new DAException("CURSOR_NOT_OPEN");
          if (! k())
            throw new DAException("ROW_NOT_FETCHED");
          if (! updateObject.p())
            throw new DAException("NO_CHANGES_MADE");
          if (b().a)
            com.ibm.ivj.eab.dab.q.a = b().b; // used by Update SQL builder logic
          // BEGIN Database call logic:
          // 
          // STEP 2. Create SQL:
          // 
          StringBuffer sb = new StringBuffer();
          sb.append(QueryBean4.tableDescriptor.a(QueryBean4.getSchema(), updateObject.getDataId().changed, updateObject.modifiedColumns));
          sb.append(b.getCursorName());
          //
          // STEP 3. Execute SQL:
          // 
          java.sql.Connection conn = b().d();
          PreparedStatement stmt = conn.prepareStatement(sb.toString());
          try
          {
            // Bind input method variables to SQL parameters:
            int idx = 1;
            if (updateObject.getDataId().changed[0])
            { // Key
              if (updateObject.getQueryName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
              if (updateObject.getQueryName().length() > 150)
                throw new DAException("INVALID_LENGTH", "queryname");
              idx++; stmt.setObject(1, updateObject.getQueryName(), Types.VARCHAR);
            } // endif - Key
            if (updateObject.getDataId().changed[1]) { if (updateObject.getName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
              if (updateObject.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
              stmt.setObject(idx++, updateObject.getName(), Types.VARCHAR); }
            if (updateObject.getDataId().changed[2]) { if (updateObject.getFirstName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
              if (updateObject.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
              stmt.setObject(idx++, updateObject.getFirstName(), Types.VARCHAR); }
            if (updateObject.modifiedColumns[0]) { if (updateObject.getDisplay() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "display");
              if (updateObject.getDisplay().length() > 1)
                throw new DAException("INVALID_LENGTH", "display");
              stmt.setObject(idx++, updateObject.getDisplay(), Types.CHAR); }
            if (updateObject.modifiedColumns[1]) { if (updateObject.getQueryString1() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
              if (updateObject.getQueryString1().length() > 255)
                throw new DAException("INVALID_LENGTH", "querystring1");
              stmt.setObject(idx++, updateObject.getQueryString1(), Types.VARCHAR); }
            if (updateObject.modifiedColumns[2]) { if (updateObject.getQueryString2() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getQueryString2().length() > 255)
                  throw new DAException("INVALID_LENGTH", "querystring2");
                stmt.setObject(idx++, updateObject.getQueryString2(), Types.VARCHAR);} }
            if (updateObject.modifiedColumns[3]) { if (updateObject.getQueryString3() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getQueryString3().length() > 255)
                  throw new DAException("INVALID_LENGTH", "querystring3");
                stmt.setObject(idx++, updateObject.getQueryString3(), Types.VARCHAR);} }
            if (updateObject.modifiedColumns[4]) { if (updateObject.getQueryString4() == null)
                stmt.setNull(idx, Types.VARCHAR);
              else
              { if (updateObject.getQueryString4().length() > 255)
                  throw new DAException("INVALID_LENGTH", "querystring4");
                stmt.setObject(idx, updateObject.getQueryString4(), Types.VARCHAR);} }
            stmt.executeUpdate();
            } // do variables
          finally
          {
            DatabaseAccess2.closeQuietly(stmt, null);
          }
        }
        catch (SQLException e)
        {
          throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
        }
        finally
        {
          super.a(false);
        }
        updateObject.b(false);
        // Log success of method:
        e.c();
      }
      else super.a(aMethodName, arguments);
    }

    /**
     * Creates a database object.
     */
    protected final com.ibm.ivj.eab.dab.e a() 
    {
        QueryBean4 record = new QueryBean4();
        record.setConnection(i());
        return record;
    }

    protected final void a(boolean b)
    {
        super.a(b);
    }

    /**
     * Returns the connection to use.
     */
    public final com.ibm.ivj.eab.dab.m b()
    {
      if (i() != null)
        return i();
      if (QueryBean4.getSharedConnection() != null)
        return QueryBean4.getSharedConnection();
      return com.ibm.ivj.eab.dab.m.c();
    }
    /**
     * Builds the Select SQL statement.
     */
    static private String buildSelectSql()
    {
      StringBuffer sb = new StringBuffer();
      sb.append("SELECT T1.QUERYNAME,                    T1.NAME,                    T1.FIRSTNAME,                    T1.DISPLAY,                    T1.QUERYSTRING1,                    T1.QUERYSTRING2,                    T1.QUERYSTRING3,                    T1.QUERYSTRING4         FROM ");
      sb.append(QueryBean4.getSchema()).append("TQUERY T1 ");
      return sb.toString();
    }

    /**
     * Instantiates the data stored by a row of the resultset.
     */
    protected final com.ibm.ivj.eab.dab.e c() 
    {
        return new QueryBean4(); 
    }
    /**
     * Opens the cursor on the rows matching the where clause.
     * @param whereClause the where clause
     */
    public final void a(String whereClause) throws DAException 
    {
      // Queue the call when it cannot run right now:
      //
      if (!f() && j())
      {
        this.b("open(String)", new Object[]{whereClause});
        return;
      }
      // method open entered.
      try
      { // Check connection:
        if (b() == null)
          throw new DAException("NO_CONNECT_EXIST");
        // Close the cursor if open:
        //
        if (l())
          h();
        // BEGIN Database call logic:
        // Build the SELECT statement:
        // 
        if (whereClause == null)
          whereClause = "";
        StringBuffer selectStmt = new StringBuffer();
        selectStmt.append(buildSelectSql()).append(whereClause);
        // Compile and prepare the query:
        //
        java.sql.Connection conn = b().d();
        a_2 = conn.prepareStatement(selectStmt.toString());
        g();
        // Execute and save resultset and row reader:
        // 
        b = a_2.executeQuery();
        c = new QueryBeanRowMapper4();
        c(true);
      }
      catch (SQLException e)
      {
        throw new DAException("OPEN_FAILED", e);
      }
      finally
      {
        super.a(false);
      }
      // Open successful:
      e.a("open(String)");
    }
    /**
     * Selects the resultset into this cursor.
     * @param whereClause the where clause
     */
    public final void b(String whereClause) throws DAException
    {
      // Queue the call when it cannot run right now:
      //
      if (!f() && j())
      {
        this.b("select(String)", new Object[]{whereClause});
        return;
      }
      // method select entered.
      try
      { // Check connection:
        if (b() == null)
          throw new DAException("NO_CONNECT_EXIST");
        // Close the cursor if open:
        //
        if (l())
          h();
        // BEGIN Database call logic:
        // Build the SELECT statement:
        // 
        if (whereClause == null)
          whereClause = "";
        StringBuffer selectStmt = new StringBuffer();
        selectStmt.append(buildSelectSql()).append(whereClause);
        // Compile the query:
        //
        java.sql.Connection conn = b().d();
        a_2 = conn.prepareStatement(selectStmt.toString());
        g();
        // Execute and save resultset and row reader:
        // 
        b = a_2.executeQuery();
        c = new QueryBeanRowMapper4();
        e();
      }
      catch (SQLException e)
      {
        throw new DAException("SELECT_FAILED", e);
      }
      finally
      {
        this.d();
        super.a(false);
      }
      // Select successful:
      e.b("select(String)");
    }
}
