/*
 * Drives a JDBC result set over the LICKEY table for LicenseKey4 rows. Two select methods prepend
 * a fixed eight-column SELECT to caller text, run it, keep statement and result set in inherited
 * fields and install LicenseKeyRowMapper4. The dispatcher a(String, Object[]) performs a
 * positioned delete or update of the current row through WHERE CURRENT OF and the result set's
 * cursor name, and sends any other signature to the base class. Each operation first tests f() and
 * j(); when f() is false and j() is true it passes its signature to b(...) and returns.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class LicenseCursor
  extends com.ibm.ivj.eab.dab.n
{
  public LicenseCursor() { }
  public LicenseCursor(com.ibm.ivj.eab.dab.m inputConnection) { super(inputConnection); }
  // Runs an operation given by its method signature; other signatures go to the base class
  public final void a(String inputMethodSignature, Object[] inputArguments) throws DAException
  {
    if (inputMethodSignature.equals("deleteFetched()"))
    {
      if (!super.f() && super.j())
      {
        super.b("deleteFetched()", null);
        return;
      }
      try
      {
        // Before any SQL: l() must be true (else CURSOR_NOT_OPEN), then k() must be true (else
        // ROW_NOT_FETCHED).
        if (!super.l()) throw new DAException("CURSOR_NOT_OPEN");
        if (!super.k()) throw new DAException("ROW_NOT_FETCHED");
        // Deletes the row result set b is positioned on; the schema from getSchema() is
        // concatenated directly before the quoted table name.
        PreparedStatement localStatement = b().d().prepareStatement("DELETE FROM " + LicenseKey4.getSchema() + "\"LICKEY\" WHERE CURRENT OF " + super.b.getCursorName());
        localStatement.executeUpdate();
      } catch (SQLException localSQLException)
      {
        // Only SQLException is wrapped as ERROR_IN_METHOD; DAExceptions from the checks pass
        // through unchanged.
        throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", localSQLException);
      } finally {
        super.a(false);
      }
      // Reached only after a successful delete: b(false) on cursor and record, then e.b().
      super.b(false);
      ((LicenseKey4)super.d).b(false);
      super.e.b();
    }
    else if (inputMethodSignature.equals("updateFetched()"))
    {
        if (!super.f() && super.j())
        {
          super.b("updateFetched()", null);
          return;
        }
        // The record held in d must be a LicenseKey4 or this cast throws ClassCastException.
        LicenseKey4 licKey = (LicenseKey4)super.d;
        try {
          if (!super.l()) throw new DAException("CURSOR_NOT_OPEN");
          if (!super.k()) throw new DAException("ROW_NOT_FETCHED");
          // An update with no changed field is refused before any statement is prepared.
          if (!licKey.p()) throw new DAException("NO_CHANGES_MADE");
          // Use the connection's identifier quote when building the update statement
          if (b().a) com.ibm.ivj.eab.dab.q.a = b().b;
          // Built from the schema and both flag arrays by the shared metadata builder, with the
          // cursor name appended directly.
          PreparedStatement localStatement = 
             b().d().prepareStatement(LicenseKey4.metadata
            .a(LicenseKey4.getSchema(), licKey.getDataId().dirtyFlags, licKey.changed)  + super.b.getCursorName());

          // i is the next parameter index from 1, advanced only for flagged fields, in the order
          // primkey, originkey, type, release, version, name, firstname, globalkey. Example: with
          // only changed[1] and changed[6] set, type binds at 1 and globalkey at 2.
          int i = 1;
          if(licKey.getDataId().dirtyFlags[0]) {
        	  // primkey may not be null and is capped at 10 characters; an 11-character key throws
        	  // INVALID_LENGTH.
        	  if (licKey.getPrimKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
       	  	  if (licKey.getPrimKey().length() > 10) throw new DAException("INVALID_LENGTH", "primkey");
       	  	  localStatement.setObject(i++, licKey.getPrimKey(), Types.CHAR);
          }
          // originkey, type and release may not be null and are capped at 10, 1 and 1; a release
          // of "R2" throws INVALID_LENGTH.
          if(licKey.changed[0]) {
          	if (licKey.getOriginKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
        	if (licKey.getOriginKey().length() > 10) throw new DAException("INVALID_LENGTH", "originkey");
        	localStatement.setObject(i++, licKey.getOriginKey(), Types.CHAR);
          }
          if(licKey.changed[1]) {
          	if (licKey.getType() == null) throw new DAException("COLUMN_NOT_NULLABLE", "type");
        	if (licKey.getType().length() > 1) throw new DAException("INVALID_LENGTH", "type");
        	localStatement.setObject(i++, licKey.getType(), Types.CHAR);
          }
          if(licKey.changed[2]) {
          	if (licKey.getRelease() == null) throw new DAException("COLUMN_NOT_NULLABLE", "release");
        	if (licKey.getRelease().length() > 1) throw new DAException("INVALID_LENGTH", "release");
        	localStatement.setObject(i++, licKey.getRelease(), Types.CHAR);
          }

          // version, name and firstname may be null and then bind SQL NULL as CHAR; otherwise caps
          // are 1, 40 and 30, and name and firstname also bind as CHAR. globalkey may not be null,
          // is capped at 30 and binds as VARCHAR; as the last parameter, i is not advanced after
          // it.
          if (licKey.changed[3]) if (licKey.getVersion() == null) localStatement.setNull(i++, Types.CHAR); else { if (licKey.getVersion().length() > 1) throw new DAException("INVALID_LENGTH", "version"); localStatement.setObject(i++, licKey.getVersion(), Types.CHAR); } if (licKey.changed[4]) if (licKey.getName() == null) localStatement.setNull(i++, Types.CHAR); else { if (licKey.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name"); localStatement.setObject(i++, licKey.getName(), Types.CHAR); } if (licKey.changed[5]) if (licKey.getFirstName() == null) localStatement.setNull(i++, Types.CHAR); else { if (licKey.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname"); localStatement.setObject(i++, licKey.getFirstName(), Types.CHAR); } if (licKey.changed[6]) if (licKey.getGlobalKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "globalkey"); else { if (licKey.getGlobalKey().length() > 30) throw new DAException("INVALID_LENGTH", "globalkey"); localStatement.setObject(i, licKey.getGlobalKey(), Types.VARCHAR);
          }
          localStatement.executeUpdate();
          localStatement.close();
        } catch (SQLException localSQLException2) {
          throw new DAException("ERROR_IN_METHOD", "updateFetched() ", localSQLException2);
        } finally {
          // Runs whether the update succeeded or threw.
          super.a(false);
        }
        // Only after a successful update: b(false) on the record, then e.c().
        licKey.b(false);
        super.e.c();
    }
    else {
      super.a(inputMethodSignature, inputArguments);
    }
  }
  /**
   * Record given the connection from i(); c() below returns one with no connection set.
   */
  protected final com.ibm.ivj.eab.dab.e a() { LicenseKey4 localObject = new LicenseKey4();
    localObject.setConnection(i());
    return localObject; }

  protected final void a(boolean inputBusy) { super.a(inputBusy); }

  /**
   * First non-null wins: i(), then LicenseKey4.getFactory(), then m.c().
   */
  public final com.ibm.ivj.eab.dab.m b()
  {
    if (i() != null) return i();
    if (LicenseKey4.getFactory() != null) return LicenseKey4.getFactory();
    return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * Eight columns in fixed order under alias T1, ending with a space so caller text can be
   * appended directly.
   */
  private static String selectPrefix() { StringBuffer localObject = new StringBuffer();
    ((StringBuffer)localObject).append("SELECT ");
    ((StringBuffer)localObject).append("T1.\"PRIMKEY\", ");
    ((StringBuffer)localObject).append("T1.\"ORIGINKEY\", ");
    ((StringBuffer)localObject).append("T1.\"TYPE\", ");
    ((StringBuffer)localObject).append("T1.\"RELEASE\", ");
    ((StringBuffer)localObject).append("T1.\"VERSION\", ");
    ((StringBuffer)localObject).append("T1.\"NAME\", ");
    ((StringBuffer)localObject).append("T1.\"FIRSTNAME\", ");
    ((StringBuffer)localObject).append("T1.\"GLOBALKEY\" ");
    ((StringBuffer)localObject).append(" FROM ");
    ((StringBuffer)localObject).append(LicenseKey4.getSchema() + "\"LICKEY\" " + "T1" + " ");
    return ((StringBuffer)localObject).toString(); }

  protected final com.ibm.ivj.eab.dab.e c()
  {
    return new LicenseKey4();
  }

  /**
   * Caller text is appended unchanged; null becomes empty and selects every row. If l() is true,
   * h() is called before preparing; SQL failures become OPEN_FAILED.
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
      super.a_2 = b().d().prepareStatement(selectPrefix() + inputSelectWhere);
      g();
      super.b = super.a_2.executeQuery();
      super.c = new LicenseKeyRowMapper4();
      // c(true) and the e.a notification run only when the query succeeds.
      c(true);
    } catch (SQLException localSQLException) {
      throw new DAException("OPEN_FAILED", localSQLException);
    } finally {
      super.a(false);
    }
    super.e.a("open(String)");
  }

  /**
   * Same steps as the open method, but calls e() in the try, reports SELECT_FAILED and notifies
   * e.b.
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
	      super.c = new LicenseKeyRowMapper4();
	      e();
	    } catch (SQLException localSQLException) {
	      throw new DAException("SELECT_FAILED", localSQLException);
	    } finally {
	      // d() runs on every outcome, before super.a(false).
	      d();
	      super.a(false);
	    }
	    super.e.b("select(String)");
  }
}//class LicenseCursor
