package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Advanced data access class for the TELEM database table.
 */
public final class TelemCursor4 extends com.ibm.ivj.eab.dab.n
{
    public TelemCursor4()
    {
    }
    public TelemCursor4(com.ibm.ivj.eab.dab.m dbc)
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
        PreparedStatement stmt = null;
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
          sb.append(TelemEntity.getSchemaPrefix());
          sb.append("\"TELEM\" WHERE CURRENT OF ");
          sb.append(b.getCursorName());
          //
          // STEP 3. Execute SQL:
          // 
          java.sql.Connection conn = b().d();
          stmt = conn.prepareStatement(sb.toString());
          stmt.executeUpdate();
        }
        catch (SQLException e)
        {
          throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
        }
        finally
        {
          DatabaseAccess2.closeQuietly(stmt, null);
          super.a(false);
        }
        // reset current object indicator:
        // 
        this.b(false);
        // Type cast current object:
        //
        ((TelemEntity) d).b(false);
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
        TelemEntity updateObject = (TelemEntity) d;
        PreparedStatement stmt = null;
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
          sb.append(TelemEntity.tableMeta.a(TelemEntity.getSchemaPrefix(), updateObject.getDataId().changed, updateObject.dirtyFlags));
          sb.append(b.getCursorName());
          //
          // STEP 3. Execute SQL:
          // 
          java.sql.Connection conn = b().d();
          stmt = conn.prepareStatement(sb.toString());
          {
            // Bind input method variables to SQL parameters:
            int idx = 1;
            if (updateObject.getDataId().changed[0])
            { // Key
              if (updateObject.getPrimkey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              if (updateObject.getPrimkey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
              idx++; stmt.setObject(1, updateObject.getPrimkey(), Types.CHAR);
            } // endif - Key
            if (updateObject.dirtyFlags[0]) { if (updateObject.getType() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "type");
              if (updateObject.getType().length() > 1)
                throw new DAException("INVALID_LENGTH", "type");
              stmt.setObject(idx++, updateObject.getType(), Types.CHAR); }
            if (updateObject.dirtyFlags[1]) { stmt.setLong(idx++, new Integer(updateObject.getNicon()).longValue()); }
            if (updateObject.dirtyFlags[2]) { if (updateObject.getName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
              if (updateObject.getName().length() > 255)
                throw new DAException("INVALID_LENGTH", "name");
              stmt.setObject(idx++, updateObject.getName(), Types.VARCHAR); }
            if (updateObject.dirtyFlags[3]) { if (updateObject.getDirname() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getDirname().length() > 255)
                  throw new DAException("INVALID_LENGTH", "dirname");
                stmt.setObject(idx++, updateObject.getDirname(), Types.VARCHAR);} }
            if (updateObject.dirtyFlags[4]) { if (updateObject.getTypelem() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getTypelem().length() > 40)
                  throw new DAException("INVALID_LENGTH", "typelem");
                stmt.setObject(idx++, updateObject.getTypelem(), Types.VARCHAR);} }
            if (updateObject.dirtyFlags[5]) { if (updateObject.getRef1() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getRef1().length() > 40)
                  throw new DAException("INVALID_LENGTH", "ref1");
                stmt.setObject(idx++, updateObject.getRef1(), Types.VARCHAR);} }
            if (updateObject.dirtyFlags[6]) { if (updateObject.getRef2() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getRef2().length() > 40)
                  throw new DAException("INVALID_LENGTH", "ref2");
                stmt.setObject(idx++, updateObject.getRef2(), Types.VARCHAR);} }
            if (updateObject.dirtyFlags[7]) { if (updateObject.getRef3() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getRef3().length() > 40)
                  throw new DAException("INVALID_LENGTH", "ref3");
                stmt.setObject(idx++, updateObject.getRef3(), Types.VARCHAR);} }
            if (updateObject.dirtyFlags[8]) { stmt.setLong(idx++, new Integer(updateObject.getNbcont()).longValue()); }
            if (updateObject.dirtyFlags[9]) { if (updateObject.getPostit() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getPostit().length() > 255)
                  throw new DAException("INVALID_LENGTH", "postit");
                stmt.setObject(idx++, updateObject.getPostit(), Types.VARCHAR);} }
            if (updateObject.dirtyFlags[10]) { if (updateObject.getObjet() == null)
                stmt.setNull(idx++, Types.VARCHAR);
              else
              { if (updateObject.getObjet().length() > 255)
                  throw new DAException("INVALID_LENGTH", "objet");
                stmt.setObject(idx++, updateObject.getObjet(), Types.VARCHAR);} }
            if (updateObject.dirtyFlags[11]) { if (updateObject.getModest() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "modest");
              if (updateObject.getModest().length() > 1)
                throw new DAException("INVALID_LENGTH", "modest");
              stmt.setObject(idx++, updateObject.getModest(), Types.CHAR); }
            if (updateObject.dirtyFlags[12]) { if (updateObject.getCod() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "cod");
              if (updateObject.getCod().length() > 1)
                throw new DAException("INVALID_LENGTH", "cod");
              stmt.setObject(idx, updateObject.getCod(), Types.CHAR); }
            } // do variables
          stmt.executeUpdate();
          stmt.close();
        }
        catch (SQLException e)
        {
          throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
        }
        finally
        {
          DatabaseAccess2.closeQuietly(stmt, null);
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
        TelemEntity record = new TelemEntity();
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
      if (TelemEntity.getDefaultConnectionSource() != null)
        return TelemEntity.getDefaultConnectionSource();
      if (i() != null)
        return i();
      return com.ibm.ivj.eab.dab.m.c();
    }
    /**
     * Builds the Select SQL statement.
     */
    static private String buildSelectSql()
    {
      StringBuffer sb = new StringBuffer();
      sb.append("SELECT T1.\"PRIMKEY\",                    T1.\"TYPE\",                    T1.\"NICON\",                    T1.\"NAME\",                    T1.\"DIRNAME\",                    T1.\"TYPELEM\",                    T1.\"REF1\",                    T1.\"REF2\",                    T1.\"REF3\",                    T1.\"NBCONT\",                    T1.\"POSTIT\",                    T1.\"OBJET\",                    T1.\"MODEST\",                    T1.\"COD\"         FROM ");
      sb.append(TelemEntity.getSchemaPrefix()).append("\"TELEM\" T1 ");
      return sb.toString();
    }

    /**
     * Instantiates the data stored by a row of the resultset.
     */
    protected final com.ibm.ivj.eab.dab.e c() 
    {
        return new TelemEntity(); 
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
        c = new RecordMapper();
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
        c = new RecordMapper();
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
