/*
 * Runs a cursor over TASKPERS rows, held in HsqlTaskPersRecord objects. a(String) opens the
 * SELECT; b(String) selects and maps every row. a(String, Object[]) takes the names
 * "deleteFetched()" and "updateFetched()" and runs them as positioned DELETE or UPDATE statements
 * WHERE CURRENT OF the open result set's cursor name; any other name goes to the superclass. Each
 * operation first tests f() and j(), and may hand the call to b(String, Object[]) instead of
 * running it here. Every local path calls super.a(false) in a finally block. The connection used
 * is chosen by b().
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class TaskPersCursor extends com.ibm.ivj.eab.dab.n
{
    public TaskPersCursor()
    {
    }

    public TaskPersCursor(com.ibm.ivj.eab.dab.m connection)
    {
        super(connection);
    }


    public final void a(String sql, Object param[])
        throws DAException
    {
        // The delete needs l() and k() to be true, or it fails with CURSOR_NOT_OPEN or
        // ROW_NOT_FETCHED. An SQLException is wrapped as ERROR_IN_METHOD. The statement is closed
        // in finally, and the follow-up b(false) calls and e.b() run only after a successful
        // delete.
        if(sql.equals("deleteFetched()"))
        {
            final TaskPersCursor thisObject = this;
            if (f() || !thisObject.j())
            {
            Connection jdbcConn = null;
            PreparedStatement pstmt = null;

        try {
        if(false==thisObject.l())
        {
            throw new DAException("CURSOR_NOT_OPEN");
        }
        if(false==thisObject.k())
        {
            throw new DAException("ROW_NOT_FETCHED");
        }
 
                
            jdbcConn =
            thisObject.b().d();
            // The delete targets the row the result set is currently on, so it depends on the
            // result set from open or select still being live.
            String SQLStatement = "DELETE FROM " + HsqlTaskPersRecord.getSchemaPrefix() + "TASKPERS WHERE CURRENT OF " + thisObject.b.getCursorName();
            pstmt = jdbcConn.prepareStatement(SQLStatement);
            pstmt.executeUpdate();
        } //end try
        catch (SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqle);
        }
        finally {
            super.a(false);
            DatabaseAccess2.closeQuietly(pstmt, null);
        }
        thisObject.b(false);
        ((HsqlTaskPersRecord)thisObject.d).b(false);
        thisObject.e.b();
        return;
            }
            // not run here: the call is passed on through b(String, Object[])
            thisObject.b("deleteFetched()", null);
        } else
        if(sql.equals("updateFetched()"))
        {
            final TaskPersCursor thisObject = this;
            if (f() || !thisObject.j())
            {
      final HsqlTaskPersRecord rec = (HsqlTaskPersRecord)thisObject.d;
            PreparedStatement pstmt = null;
 
int ind = 1;
        try {
            if(false==thisObject.l())
            {
                throw new DAException("CURSOR_NOT_OPEN");
            }
            if(false==thisObject.k())
            {
                throw new DAException("ROW_NOT_FETCHED");
            }
 
            // A record whose p() is false is rejected with NO_CHANGES_MADE before any SQL is
            // prepared.
            if(false==rec.p())
            {
                throw new DAException("NO_CHANGES_MADE");
            }
                    
        if (thisObject.b().a)
            com.ibm.ivj.eab.dab.q.a = thisObject.b().b;
            
            // The SET list is generated from two flag arrays: three flags from getData() and two
            // from the record. The values below must be bound in that same order: name, firstname,
            // taskkey, typ, etat. For example, if only firstname and etat changed, firstname is
            // parameter 1 and etat is parameter 2.
            pstmt = thisObject.b().d().prepareStatement(HsqlTaskPersRecord.metadata.a(HsqlTaskPersRecord.getSchemaPrefix(), rec.getData().changedFlags, rec.changedFlags)
                                                                                       + thisObject.b.getCursorName());
    
            // Each changed column is checked before binding: null fails with COLUMN_NOT_NULLABLE.
            // Lengths over 40 (name), 30 (firstname), 10 (taskkey) or 1 (typ, etat) fail with
            // INVALID_LENGTH. Either failure happens before executeUpdate runs.
            if(rec.getData().changedFlags[0]) {
                // NAME
                        
                if (rec.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    
                if(rec.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                    
                // successive index refs in interface should be consecutive
                pstmt.setObject(ind++,rec.getName(), Types.VARCHAR);
            }
            if(rec.getData().changedFlags[1]) {
                // FIRSTNAME
                        
                if (rec.getFirstname() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    
                if(rec.getFirstname().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                    
                // successive index refs in interface should be consecutive
                pstmt.setObject(ind++,rec.getFirstname(), Types.VARCHAR);
            }
            if(rec.getData().changedFlags[2]) {
                // TASKKEY
                        
                if (rec.getTaskKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    
                if(rec.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                    
                // successive index refs in interface should be consecutive
                pstmt.setObject(ind++,rec.getTaskKey(), Types.CHAR);
            }
            if(rec.changedFlags[0]) {
                // TYP
                        
                if (rec.getType() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    
                if(rec.getType().length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                    
                // successive index refs in interface should be consecutive
                pstmt.setObject(ind++,rec.getType(), Types.CHAR);
            }
            if(rec.changedFlags[1]) {
                // ETAT
                        
                if (rec.getState() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    
                if(rec.getState().length() > 1)
                    throw new DAException("INVALID_LENGTH", "etat");
                    
                // successive index refs in interface should be consecutive
                pstmt.setObject(ind++,rec.getState(), Types.CHAR);
            }

        
            pstmt.executeUpdate();        
            // The statement is closed here and again through closeQuietly in finally, which also
            // covers the exception paths.
            pstmt.close();
        }                
        catch (SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqle);
        }
        finally {
            super.a(false);
            DatabaseAccess2.closeQuietly(pstmt, null);
        }
        // These calls run only after the update succeeded, because every failure above throws.
        rec.b(false);
        thisObject.e.c();
        return;
            }
            // not run here: the call is passed on through b(String, Object[])
            thisObject.b("updateFetched()", null);
        } else
            super.a(sql, param);
    }

    /**
     * The new record is given this cursor's i() through setConnectionPool, unlike the one returned
     * by c().
     */
    protected final com.ibm.ivj.eab.dab.e a()
    {
        HsqlTaskPersRecord rec = new HsqlTaskPersRecord();
        rec.setConnectionPool(i());
        return rec;
    }

protected final void a(boolean busyFlag) {
	super.a(busyFlag);
}
/**
 * Returns the connection of this cursor, else the one shared by HsqlTaskPersRecord,
 * else the default connection.
 */
public final com.ibm.ivj.eab.dab.m b () {
	if (this.i() != null)
		return this.i();
	else if (HsqlTaskPersRecord.getSharedConnection() != null)
		return HsqlTaskPersRecord.getSharedConnection();
	else
		 return com.ibm.ivj.eab.dab.m.c();
}
    
    
  /**
   * Function that builds the SQL statement that will return all the
   * records read by this cursor.  It is used only in methods implemented
   * by this class.
   */
  private static String fetchNext2 () {

    // The column order here, NAME, FIRSTNAME, TYP, TASKKEY, ETAT, is the positional order the row
    // mapper reads. The text ends in "TASKPERS T1 ", so a caller's clause such as "ORDER BY
    // T1.NAME" can be appended directly.
    StringBuffer where = new StringBuffer( "SELECT " );

    where.append(
     "T1.NAME," +
     "                    T1.FIRSTNAME," +
     "                    T1.TYP," +
     "                    T1.TASKKEY," +
     "                    T1.ETAT" +
     "         FROM ");

     where.append(HsqlTaskPersRecord.getSchemaPrefix())
          .append("TASKPERS T1 ");

     return where.toString();

  }

  protected final com.ibm.ivj.eab.dab.e c() 
  {
    return new HsqlTaskPersRecord();
  }

/**
* Opens the cursor on the SELECT of this cursor followed by the given where clause.
*/
public final void a (String whereClause) throws DAException 
{

    // When the call is handled here, an already open cursor (l() true) is first passed to h(). A
    // null clause becomes "", which selects every row. An SQLException becomes OPEN_FAILED.
    // e.a("open(String)") is reached only when nothing was thrown.
    if (!f() && j()) {
    
                // not run here: the call is passed on through b(String, Object[])
                b("open(String)", new Object[] {whereClause});
                
                return;
                
    }

   try {

    if (b() == null)
           throw new DAException("NO_CONNECT_EXIST");

    if (l()) h();

    if (whereClause == null) whereClause = "";

            // The where clause is joined verbatim to the SELECT text, so it must be complete SQL
            // on its own.
            a_2 = b().d().prepareStatement( fetchNext2() + whereClause);

            g();
            b = a_2.executeQuery();
    
        c = new TaskRecordRowMapper();
    
    
    c(true);

    
   }
   catch (java.sql.SQLException sqle) {
       throw new DAException("OPEN_FAILED", sqle);

   }
   finally {

    super.a(false);

    }

    e.a("open(String)");

  }


  /**
   * Selects and maps the resultset.
   */
  public final void b (String whereClause) throws DAException {

   // Follows the same steps as open, but calls e() instead of c(true). d() runs in finally before
   // super.a(false), errors become SELECT_FAILED, and e.b("select(String)") runs only on success.
   if (!f() && j()) {
    
                // not run here: the call is passed on through b(String, Object[])
                b("select(String)", new Object[] {whereClause});
                
                return;
                
    }
    
    
   try {

    if (b() == null)
           throw new DAException("NO_CONNECT_EXIST");

    if (l()) h();

    if (whereClause == null) whereClause = "";

            a_2 = b().d().prepareStatement( fetchNext2() + whereClause);

            g();
            b = a_2.executeQuery();

        c = new TaskRecordRowMapper();

        e();

   }
   catch (java.sql.SQLException sqle) {
       throw new DAException("SELECT_FAILED", sqle);

   }
   finally {
    d();

    super.a(false);

    }

   e.b("select(String)");


  }

}
