/*
 * Drives a JDBC result set over the AUTHOR table for AuthorRecord5 rows. The two select methods
 * build a SELECT from a fixed eight-column list plus caller text, run it, keep the statement and
 * result set in inherited fields and install AuthorRecordRowMapper. The dispatcher a(String,
 * Object[]) does a positioned delete or update of the row the cursor is on, using WHERE CURRENT OF
 * with the result set's cursor name, and passes every other signature to the base class. Each
 * operation first tests f() and j(); when f() is false and j() is true it hands its own signature
 * to b(...) and returns without touching the database.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class AuthorCursor2
  extends com.ibm.ivj.eab.dab.n
{
  public AuthorCursor2() { }
  public AuthorCursor2(com.ibm.ivj.eab.dab.m inputConnection) { super(inputConnection); }
  // Runs an operation given by its method signature; other signatures go to the base class
  public final void a(String inputMethodSignature, Object[] inputArguments) throws DAException
  {
    // Checks run in this order before any SQL is prepared: the f()/j() hand-off, then l() must be
    // true (else CURSOR_NOT_OPEN), then k() must be true (else ROW_NOT_FETCHED).
    if (inputMethodSignature.equals("deleteFetched()"))
    {
      if (!super.f() && super.j())
      {
        super.b("deleteFetched()", null);
        return;
      }
      try
      {
        if (!super.l()) throw new DAException("CURSOR_NOT_OPEN");
        if (!super.k()) throw new DAException("ROW_NOT_FETCHED");
        // Positioned delete of the row result set b is on, named by its JDBC cursor name; the
        // schema prefix is concatenated directly in front of the quoted table name.
        PreparedStatement localStatement = b().d().prepareStatement("DELETE FROM " + AuthorRecord5.getSchemaPrefix() + "\"AUTHOR\" WHERE CURRENT OF " + super.b.getCursorName());
        // The inner finally closes the statement even when executeUpdate throws; the SQLException
        // still reaches the outer catch.
        try {
          localStatement.executeUpdate();
        } finally {
          localStatement.close();
        }
      } catch (SQLException localSQLException)
      {
        // Only SQLException is wrapped here; the DAExceptions thrown above pass through unchanged,
        // and in both cases super.a(false) still runs while the lines after the finally are
        // skipped.
        throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", localSQLException);
      } finally {
        super.a(false);
      }
      // Reached only after a successful delete: b(false) is applied to the cursor and to the
      // current record, then e.b() is called.
      super.b(false);
      ((AuthorRecord5)super.d).b(false);
      super.e.b();
    }
    else if (inputMethodSignature.equals("updateFetched()"))
    {
      if (!super.f() && super.j())
      {
        super.b("updateFetched()", null);
        return;
      }
      // Cast happens after the hand-off test, so a record in d that is not an AuthorRecord5 throws
      // ClassCastException only on the direct path.
      AuthorRecord5 authorRecord = (AuthorRecord5)super.d;
      // Declared outside the try so the finally can close it; it stays null if a check throws
      // before prepareStatement.
      PreparedStatement localStatement = null;
      try {
        if (!super.l()) throw new DAException("CURSOR_NOT_OPEN");
        if (!super.k()) throw new DAException("ROW_NOT_FETCHED");
        if (!authorRecord.p()) throw new DAException("NO_CHANGES_MADE");
        // Use the connection's identifier quote when building the update statement
        if (b().a) com.ibm.ivj.eab.dab.q.a = b().b;
        // The builder gets the schema prefix and both change-flag arrays, and the cursor name is
        // appended directly to its text.
        localStatement = 
           b().d().prepareStatement(AuthorRecord5.sqlBuilder
          .a(AuthorRecord5.getSchemaPrefix(), authorRecord.getDataId().changedFlags, authorRecord.changedFlags)  + super.b.getCursorName());

        // i is the next JDBC parameter index, starting at 1 and advanced only for flagged fields,
        // so binding order is key fields (elemkey, name, firstname, typ) then record fields
        // (title, email, mail date, mail key). Example: with only key flag 1 and record flag 0
        // set, name binds at 1 and title at 2.
        int i = 1;
        if(authorRecord.getDataId().changedFlags[0]) {
        	// Key fields may not be null and are length-capped (elemkey 10, name 40, firstname 30,
        	// typ 1); an 11-character elemkey throws INVALID_LENGTH before anything executes.
        	if (authorRecord.getElemkey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
     	  	if (authorRecord.getElemkey().length() > 10) throw new DAException("INVALID_LENGTH", "elemkey");
     	  	localStatement.setObject(i++, authorRecord.getElemkey(), Types.CHAR);
        }
        if(authorRecord.getDataId().changedFlags[1]) {
        	if (authorRecord.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
        	if (authorRecord.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
        	localStatement.setObject(i++, authorRecord.getName(), Types.VARCHAR);
        }
        if(authorRecord.getDataId().changedFlags[2]) {
        	if (authorRecord.getFirstname() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        	if (authorRecord.getFirstname().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
        	localStatement.setObject(i++, authorRecord.getFirstname(), Types.VARCHAR);
        }
        if(authorRecord.getDataId().changedFlags[3]) {
        	if (authorRecord.getTyp() == null) throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        	if (authorRecord.getTyp().length() > 1) throw new DAException("INVALID_LENGTH", "typ");
        	localStatement.setObject(i++, authorRecord.getTyp(), Types.CHAR);
        }

        // Record fields may be null: null binds SQL NULL of the column type, otherwise the value
        // is length-checked (title 40, email 70, mail key 10, mail date uncapped) and bound. The
        // mail key is the last possible parameter, so i is not advanced after it.
        if (authorRecord.changedFlags[0]) if (authorRecord.getTitle() == null) localStatement.setNull(i++, Types.VARCHAR); else { if (authorRecord.getTitle().length() > 40) throw new DAException("INVALID_LENGTH", "titre"); localStatement.setObject(i++, authorRecord.getTitle(), Types.VARCHAR); } if (authorRecord.changedFlags[1]) if (authorRecord.getEmail() == null) localStatement.setNull(i++, Types.VARCHAR); else { if (authorRecord.getEmail().length() > 70) throw new DAException("INVALID_LENGTH", "e_mail"); localStatement.setObject(i++, authorRecord.getEmail(), Types.VARCHAR); } if (authorRecord.changedFlags[2]) if (authorRecord.getMailDate() == null) localStatement.setNull(i++, Types.TIMESTAMP); else localStatement.setObject(i++, authorRecord.getMailDate(), Types.TIMESTAMP); if (authorRecord.changedFlags[3]) if (authorRecord.getMailKey() == null) localStatement.setNull(i, Types.CHAR); else { if (authorRecord.getMailKey().length() > 10) throw new DAException("INVALID_LENGTH", "mailkey"); localStatement.setObject(i, authorRecord.getMailKey(), Types.CHAR);
        }
        localStatement.executeUpdate();
        localStatement.close();
      } catch (SQLException localSQLException2) {
        throw new DAException("ERROR_IN_METHOD", "updateFetched() ", localSQLException2);
      } finally {
        // Runs on every path, including a failed check or bind; an error while closing is dropped
        // so it cannot replace the exception already propagating.
        if (localStatement != null) try { localStatement.close(); } catch (SQLException localSQLException3) { }
        super.a(false);
      }
      // Only after a successful update: b(false) on the record, then e.c() is called.
      authorRecord.b(false);
      super.e.c();
    }
    else {
      super.a(inputMethodSignature, inputArguments);
    }
  }
  /**
   * Returns a record given the connection from i(); c() below returns one with no connection set.
   */
  protected final com.ibm.ivj.eab.dab.e a() { AuthorRecord5 localObject = new AuthorRecord5();
    localObject.setConnection(i());
    return localObject; }

  protected final void a(boolean inputBusy) { super.a(inputBusy); }

  /**
   * Lookup order, first non-null wins: i(), then AuthorRecord5's default connection, then m.c().
   */
  public final com.ibm.ivj.eab.dab.m b()
  {
    if (i() != null) return i();
    if (AuthorRecord5.getDefaultConnection() != null) return AuthorRecord5.getDefaultConnection();
    return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * Eight columns in fixed order under alias T1; the text ends with a space after the alias so
   * caller text such as a WHERE or ORDER BY clause can be appended directly.
   */
  private static String selectPrefix() { StringBuffer localObject = new StringBuffer();
    ((StringBuffer)localObject).append("SELECT ");
    ((StringBuffer)localObject).append("T1.\"ELEMKEY\", ");
    ((StringBuffer)localObject).append("T1.\"NAME\", ");
    ((StringBuffer)localObject).append("T1.\"FIRSTNAME\", ");
    ((StringBuffer)localObject).append("T1.\"TYP\", ");
    ((StringBuffer)localObject).append("T1.\"TITRE\", ");
    ((StringBuffer)localObject).append("T1.\"E_MAIL\", ");
    ((StringBuffer)localObject).append("T1.\"MAILDATE\", ");
    ((StringBuffer)localObject).append("T1.\"MAILKEY\" ");
    ((StringBuffer)localObject).append(" FROM ");
    ((StringBuffer)localObject).append(AuthorRecord5.getSchemaPrefix() + "\"AUTHOR\" " + "T1" + " ");
    return ((StringBuffer)localObject).toString(); }

  protected final com.ibm.ivj.eab.dab.e c()
  {
    return new AuthorRecord5();
  }

  /**
   * Appends the caller's text unchanged; null becomes empty, which selects every row. When l() is
   * true, h() is called before the new statement is prepared; SQL failures become OPEN_FAILED.
   */
  public final void a(String inputSelectWhere) throws DAException
  {
    if (!super.f() && super.j()) {
      super.b("open(String)", new Object[] { inputSelectWhere });
      return;
    }
    try {
      if (b() == null) throw new DAException("NO_CONNECT_EXIST");
      if (super.l()) h();
      if (inputSelectWhere == null) inputSelectWhere = "";
      // The prepared statement is stored in a_2 and g() is called between prepare and execute.
      super.a_2 = b().d().prepareStatement(selectPrefix() + inputSelectWhere);
      g();
      super.b = super.a_2.executeQuery();
      super.c = new AuthorRecordRowMapper();
      // c(true) and the e.a notification after the finally run only when the query succeeds.
      c(true);
    } catch (SQLException localSQLException) {
      throw new DAException("OPEN_FAILED", localSQLException);
    } finally {
      super.a(false);
    }
    super.e.a("open(String)");
  }

  /**
   * Same steps as the method above, but calls e() inside the try, reports SQL failures as
   * SELECT_FAILED and notifies e.b.
   */
  public final void b(String inputSelectWhere) throws DAException
  {
    if (!super.f() && super.j()) {
      super.b("select(String)", new Object[] { inputSelectWhere });
      return;
    }
    try {
      if (b() == null) throw new DAException("NO_CONNECT_EXIST");
      if (super.l()) h();
      if (inputSelectWhere == null) inputSelectWhere = "";
      super.a_2 = b().d().prepareStatement(selectPrefix() + inputSelectWhere);
      g();
      super.b = super.a_2.executeQuery();
      super.c = new AuthorRecordRowMapper();
      e();
    } catch (SQLException localSQLException) {
      throw new DAException("SELECT_FAILED", localSQLException);
    } finally {
      // d() runs on every outcome, including a failed prepare or execute, before super.a(false).
      d();
      super.a(false);
    }
    super.e.b("select(String)");
  }
}//class AuthorCursor2
