/*
 * Runs cursor operations on the TASK table. open a(String) and select b(String) build one SELECT
 * over seven task columns, append the caller's clause, execute it and install a
 * TaskRecordRowMapper2. The dispatcher runs deleteFetched() and updateFetched() itself as
 * positioned statements WHERE CURRENT OF the open result set's cursor, and passes all other
 * commands to the superclass. The connection comes from b(): the cursor's own, else TaskRecord2's
 * default, else m.c().
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class TaskCursor extends com.ibm.ivj.eab.dab.n
{
  public TaskCursor()
  {
  }

  public TaskCursor(com.ibm.ivj.eab.dab.m conn)
  {
    super(conn);
  }

  public final void a(String command, Object[] parms) throws DAException
  {
    if (command.equals("deleteFetched()"))
    {
        // The command runs here only when f() is true or j() is false; otherwise its name goes to
        // b(String, Object[]), the same split open and select use.
        if (f() == true || j() != true)
        {
          try
          {
            if (l() != true)
            {
              throw new DAException("CURSOR_NOT_OPEN");
            }
            if (k() != true)
            {
              throw new DAException("ROW_NOT_FETCHED");
            }
            java.sql.Connection conn = b().d();
            java.sql.PreparedStatement del = null;
            // Example: with prefix APP. and cursor C1 this gives DELETE FROM APP."TASK" WHERE
            // CURRENT OF C1, since the prefix is joined straight onto the quoted table name.
            String delstr = "DELETE FROM " + TaskRecord2.getSchemaPrefix() + "\"TASK\" WHERE CURRENT OF " +b.getCursorName();
            del = conn.prepareStatement(delstr);
            try
            {
              del.executeUpdate();
            }
            finally
            {
              // Closing in this inner finally covers a failing executeUpdate too.
              DatabaseAccess2.closeQuietly(del, null);
            }
          }
          catch (java.sql.SQLException e)
          {
            // Only SQLException is rewrapped; the DAExceptions from the checks above propagate
            // unchanged, and super.a(false) still runs.
            throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
          }
          finally
          {
            super.a(false);
          }
          // Set the unchanged flags and reset the modified flag.
          b(false);
          TaskRecord2 currentObj = (TaskRecord2)d;
          currentObj.b(false);
          e.b();
          return;
        }
        else
        {
          b("deleteFetched()", null);
        }
    }
    else if (command.equals("updateFetched()"))
    {
        TaskCursor theCursor = this;
        if (theCursor.f() == true || theCursor.j() != true)
        {
          TaskRecord2 updObj = (TaskRecord2)theCursor.d;
          try
          {
            if (theCursor.l() != true)
            {
              throw new DAException("CURSOR_NOT_OPEN");
            }
            else if (theCursor.k() != true)
            {
              throw new DAException("ROW_NOT_FETCHED");
            }
            else if (updObj.p() != true)
            {
              throw new DAException("NO_CHANGES_MADE");
            }
            else
            { 
              if (theCursor.b().a == true)
              {
                com.ibm.ivj.eab.dab.q.a = theCursor.b().b;
              }
              // The builder gets the prefix plus the key's and the record's flag arrays, and the
              // cursor name follows its text directly, so the bindings below must keep this order:
              // key column, then record flags 0 to 5.
              java.lang.StringBuffer buffer = new java.lang.StringBuffer().append(TaskRecord2.updateBuilder.a(TaskRecord2.getSchemaPrefix(), updObj.getDataId().changedFlags, updObj.changedFlags));
              buffer.append(theCursor.b.getCursorName());
              String updString = buffer.toString();
              java.sql.Connection conn = theCursor.b().d();
              java.sql.PreparedStatement updstmt = conn.prepareStatement(updString);
              try
              {
              // Example: if the key and record flags 1 and 3 changed, primkey binds at 1, debut at
              // 2 and intitule at 3; unchanged columns take no position.
              int argNum = 1;
              if (updObj.getDataId().changedFlags[0])
              {
                // primkey, etat, debut and fin reject null with COLUMN_NOT_NULLABLE; primkey
                // allows 10 characters and etat 1.
                if (updObj.getPrimKey() == null)
                {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (updObj.getPrimKey().length() > 10)
                {
                  throw new DAException("INVALID_LENGTH", "primkey");
                }
                updstmt.setObject(argNum++, updObj.getPrimKey(), java.sql.Types.CHAR);
              }
              if (updObj.changedFlags[0])
              {
                if (updObj.getState() == null)
                {
                  throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                }
                if (updObj.getState().length() > 1)
                {
                  throw new DAException("INVALID_LENGTH", "etat");
                }
                updstmt.setObject(argNum++, updObj.getState(), java.sql.Types.CHAR);
              }
              if (updObj.changedFlags[1])
              {
                if (updObj.getStartDate() == null)
                {
                  throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                }
                updstmt.setObject(argNum++, updObj.getStartDate(),
                        java.sql.Types.TIMESTAMP);
              }
              if (updObj.changedFlags[2])
              {
                if (updObj.getEndDate() == null)
                {
                  throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                }
                updstmt.setObject(argNum++, updObj.getEndDate(),
                        java.sql.Types.TIMESTAMP);
              }
              if (updObj.changedFlags[3])
              {
                // intitule, description and resultat accept null as a VARCHAR null; non-null
                // values longer than 255 characters throw INVALID_LENGTH.
                if (updObj.getTitle() == null)
                {
                  updstmt.setNull(argNum++, java.sql.Types.VARCHAR);
                }
                else
                {
                  if (updObj.getTitle().length() > 255)
                  {
                    throw new DAException("INVALID_LENGTH", "intitule");
                  }
                  updstmt.setObject(argNum++, updObj.getTitle(),
                          java.sql.Types.VARCHAR);
                }
              }
              if (updObj.changedFlags[4])
              {
                if (updObj.getDescription() == null)
                {
                  updstmt.setNull(argNum++, java.sql.Types.VARCHAR);
                }
                else
                {
                  if (updObj.getDescription().length() > 255)
                  {
                    throw new DAException("INVALID_LENGTH", "description");
                  }
                  updstmt.setObject(argNum++, updObj.getDescription(),
                          java.sql.Types.VARCHAR);
                }
              }
              if (updObj.changedFlags[5])
              {
                if (updObj.getResult() == null)
                {
                  // No increment is needed because resultat is always the last possible parameter.
                  updstmt.setNull(argNum, java.sql.Types.VARCHAR);
                }
                else
                {
                  if (updObj.getResult().length() > 255)
                  {
                    throw new DAException("INVALID_LENGTH", "resultat");
                  }
                  updstmt.setObject(argNum, updObj.getResult(),
                        java.sql.Types.VARCHAR);
                }
              }
              updstmt.executeUpdate();
              }
              finally
              {
                // This also closes the statement when a null or length check throws, since they
                // run after prepareStatement.
                DatabaseAccess2.closeQuietly(updstmt, null);
              }
            }
          }
          catch (java.sql.SQLException e)
          {
            throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
          }
          finally
          {
            super.a(false);
          }
          // Set the unchanged flags and reset the modified flag of the temporary object.
          updObj.b(false);
          e.c();
          return;
        }
        else
        {
          b("updateFetched()", null);
        }
    }
    else
    {
      // Every command except the two above goes to the superclass unchanged.
      super.a(command,parms);
    }
  }

  /**
   * Creates a database object. 
   */
  protected final com.ibm.ivj.eab.dab.e a()
  {
    // This record carries the cursor's own connection from i(), which may be null; c() below
    // builds one without a connection.
    TaskRecord2 rco = new TaskRecord2();
    rco.setConnection(i());	
    return rco;
  }

  protected final void a(boolean flag)
  {
    super.a(flag);
  }

  /**
   * Returns the connection to the database.
   */
  public final com.ibm.ivj.eab.dab.m b()
  {
    // Returns the first non-null of the cursor's connection and TaskRecord2's default, falling
    // back to m.c().
    if (i() != null)
    {
      return i();
    }
    else if (TaskRecord2.getDefaultConnection() != null)
    {
      return TaskRecord2.getDefaultConnection();
    }
    else 
      return com.ibm.ivj.eab.dab.m.c();  
  }

  private static String selectPrefix()
  {
      // The caller's clause is appended right after "T1 ", so it must start with its own keyword,
      // e.g. WHERE T1."ETAT" = 'A'.
      java.lang.StringBuffer buffer = new java.lang.StringBuffer( "SELECT T1.\"PRIMKEY\",                    T1.\"ETAT\",                    T1.\"DEBUT\",                    T1.\"FIN\",                    T1.\"INTITULE\",                    T1.\"DESCRIPTION\",                    T1.\"RESULTAT\"         FROM ");
      buffer.append( TaskRecord2.getSchemaPrefix());
      buffer.append( "\"TASK\" T1 ");
    return buffer.toString();
  }

  /**
   * Creates a database object. 
   */
  protected final com.ibm.ivj.eab.dab.e c()
  {
   return new TaskRecord2();
  }

  /**
   * Generate a DataAccess Builder Select statement and
   * retrieve the data.
   *
   */
  public final void a(String clause) throws DAException
  {
    if (f() != true && j() == true)
    {
      b("open(String)", new Object[]{clause});
    }
    else
    {
      try
      {
        if (b() == null)
        {
          throw new DAException("NO_CONNECT_EXIST");
        }
        // When l() is true, h() runs before a_2 and b are replaced by the new statement and result
        // set.
        if (l() == true)
        {
          h();
        }
        String selectStmt = selectPrefix();
        if (clause == null)  // no where-clause entered
        {
          // A null clause selects every TASK row.
          clause = "";
        }
        selectStmt = selectStmt + clause;
        a_2 = b().d().prepareStatement(selectStmt);
        g();
        // b keeps this result set; deleteFetched and updateFetched take their cursor name from it.
        b = a_2.executeQuery();
        c = new TaskRecordRowMapper2();
        c(true);
      }
      catch(java.sql.SQLException e)
      {
        throw new DAException("OPEN_FAILED", e);
      }
      finally
      {
        super.a(false);
      }
      e.a("open(String)");
    }
  }
  /**
   * Generate a DataAccess Builder Select statement and
   * retrieve the data.
   *
   */
  public final void b(String clause) throws DAException
  {
    // Same statement as a(String); it differs in calling e() after the query, d() in finally,
    // failing with SELECT_FAILED and ending with e.b.
    if (f() != true && j() == true)
    {
      b("select(String)", new Object[]{clause});
    }
    else
    {
      try
      {
        if (b() == null)
        {
          throw new DAException("NO_CONNECT_EXIST");
        }
        if (l() == true)
        {
          h();
        }
        String selectStmt = selectPrefix();
        if (clause == null)  // no where-clause entered
        {
          clause = "";
        }
        selectStmt = selectStmt + clause;
        a_2 = b().d().prepareStatement(selectStmt);
        g();
        b = a_2.executeQuery();
        c = new TaskRecordRowMapper2();
        e();
      }
      catch(java.sql.SQLException e)
      {
         throw new DAException("SELECT_FAILED", e);
      }
      finally
      {
        d();
        super.a(false);
      }
      e.b("select(String)");
    }
  }


}
