/*
 * Runs a cursor over LICKEY. open and select prepare the fixed column list plus caller text, keep
 * the statement and result set in shared fields and install a DocRowMapper. The positioned delete
 * and update act on the row currently fetched and address it by that result set's cursor name.
 * Each entry point first checks f() and j(), and in that state it hands the work to b along with
 * the command name. The connection is fetched through b() on every use, so a change in i() or in
 * the default factory takes effect on the next operation.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Cursor over the LICKEY table that yields LicenseKey5 rows. It handles the positioned delete and
 * update commands itself; every other command goes to the superclass.
 */
public final class LickeyCursor
  extends com.ibm.ivj.eab.dab.n
{
  public LickeyCursor() {
  } 
  public LickeyCursor(com.ibm.ivj.eab.dab.m connection) { 
    super(connection); 
  }

  // Base SELECT over the LICKEY table; the schema prefix is read on every call
  private static String selectSql() {
    // The trailing space after the alias lets the caller's clause follow directly, as in "LICKEY
    // T1 WHERE ...".
    return "SELECT T1.PRIMKEY,                    T1.ORIGINKEY,                    T1.TYPE,                    T1.RELEASE,                    T1.VERSION,                    T1.NAME,                    T1.FIRSTNAME,                    T1.GLOBALKEY         FROM " + LicenseKey5.getSchemaPrefix() + "LICKEY T1 ";
  }

  private void doDeleteFetched() throws DAException {
    // When f() is false and j() is true, the request goes to b under "deleteFetched()" and nothing
    // is deleted here.
    if (!this.f() && this.j())
      this.b("deleteFetched()", null);
    else {
      try {
        // Both checks run before any SQL is prepared, so a closed cursor, or one with no current
        // row, fails with a DAException and never reaches the database.
        if (!this.l()) 
          throw new DAException("CURSOR_NOT_OPEN");
        if (!this.k()) 
          throw new DAException("ROW_NOT_FETCHED");

        PreparedStatement statement;
        // WHERE CURRENT OF ties the delete to the row the result set is positioned on, named by
        // its JDBC cursor name.
        statement = this.b().d().prepareStatement(
                    "DELETE FROM " + LicenseKey5.getSchemaPrefix() + "LICKEY WHERE CURRENT OF " + this.b.getCursorName());
        statement.executeUpdate();
      } catch (SQLException trapException) {
          // Driver errors are wrapped along with the method name, and the finally block still
          // calls super.a(false) on this path.
          throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", trapException);
      } finally {
         super.a(false);
      }
      // These resets run only after a successful delete, because any exception leaves the method
      // before them.
      this.b(false);
      ((LicenseKey5)this.d).b(false);
      this.e.b();
    }
  }

  private void doUpdateFetched() throws DAException {
  
    // This is the same hand-off as in doDeleteFetched, under the update command name.
    if (!this.f() && this.j()) {
        this.b("updateFetched()", null);
        return;
    }
    LicenseKey5 currentLickey = (LicenseKey5)this.d;

    try { 
      if (!this.l()) 
          throw new DAException("CURSOR_NOT_OPEN");
      if (!this.k()) 
        throw new DAException("ROW_NOT_FETCHED");
      // p() on the row object must report a change. Otherwise NO_CHANGES_MADE is thrown and no
      // statement is prepared.
      if (!currentLickey.p()) 
         throw new DAException("NO_CHANGES_MADE");

      // Apply the connection's identifier quoting before the statement is built
      if (this.b().a) {
       com.ibm.ivj.eab.dab.q.a = this.b().b;
      }

      // The text comes from metaData.a, which is fed the same changedFlags and changed arrays that
      // drive the binding below, and the cursor name follows it. The two must keep the same column
      // order.
      PreparedStatement statement = this.b().d().prepareStatement(
                 LicenseKey5.metaData.a(LicenseKey5.getSchemaPrefix(), currentLickey.getDataId().changedFlags, currentLickey.changed) + this.b.getCursorName());

      // JDBC parameters are 1-based and bound in flag order: key first, then changed[0] to
      // changed[6]. Example: with changedFlags[0], changed[1] and changed[4] set, primkey is 1, type
      // 2 and name 3.
      int offset = 1;
      // The key column is required, so a null value or one longer than 10 characters fails before
      // anything executes. Type code 1 is java.sql.Types.CHAR.
      if (currentLickey.getDataId().changedFlags[0]) {
       if (currentLickey.getPrimkey() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
          if (currentLickey.getPrimkey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");

          statement.setObject(offset++, currentLickey.getPrimkey(), 1);
      } 
      // Originkey, type and release are required columns with limits of 10, 1 and 1 characters. A
      // violation throws, and the statement is not executed.
      if (currentLickey.changed[0]) {
          if (currentLickey.getOriginkey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
          if (currentLickey.getOriginkey().length() > 10)
            throw new DAException("INVALID_LENGTH", "originkey");

          statement.setObject(offset++, currentLickey.getOriginkey(), 1);
      } 
      if (currentLickey.changed[1]) {
          if (currentLickey.getType() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "type");
          if (currentLickey.getType().length() > 1)
            throw new DAException("INVALID_LENGTH", "type");

          statement.setObject(offset++, currentLickey.getType(), 1);
      } 
      if (currentLickey.changed[2]) {
          if (currentLickey.getRelease() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "release");
          if (currentLickey.getRelease().length() > 1)
            throw new DAException("INVALID_LENGTH", "release");

          statement.setObject(offset++, currentLickey.getRelease(), 1);
      } 
      // Version, name and firstname are nullable. A null value is bound as a CHAR null, and any
      // other value is first checked against a limit of 1, 40 or 30 characters.
      if (currentLickey.changed[3]) {
          if (currentLickey.getVersion() == null)
            statement.setNull(offset++, 1);
          else {
            if (currentLickey.getVersion().length() > 1)
              throw new DAException("INVALID_LENGTH", "version");

            statement.setObject(offset++, currentLickey.getVersion(), 1);
          }
      } 
      if (currentLickey.changed[4]) {
          if (currentLickey.getName() == null)
            statement.setNull(offset++, 1);
          else {
            if (currentLickey.getName().length() > 40)
              throw new DAException("INVALID_LENGTH", "name");

            statement.setObject(offset++, currentLickey.getName(), 1);
          }
      } 
      if (currentLickey.changed[5]) {
          if (currentLickey.getFirstname() == null)
            statement.setNull(offset++, 1);
          else {
            if (currentLickey.getFirstname().length() > 30)
              throw new DAException("INVALID_LENGTH", "firstname");

            statement.setObject(offset++, currentLickey.getFirstname(), 1);
          }
      } 
      // Globalkey is the last possible parameter, so offset is not advanced. It is required,
      // limited to 30 characters and bound as VARCHAR (type 12) rather than CHAR.
      if (currentLickey.changed[6]) {
          if (currentLickey.getGlobalkey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
          if (currentLickey.getGlobalkey().length() > 30)
            throw new DAException("INVALID_LENGTH", "globalkey");

          statement.setObject(offset, currentLickey.getGlobalkey(), 12);
      } 
      statement.executeUpdate();
      statement.close();
    } catch (SQLException trapException) {
        throw new DAException("ERROR_IN_METHOD", "updateFetched() ", trapException);
    } finally {
      super.a(false); 
    }
    // This runs only after a successful update. The row's change state is reset with b(false), and
    // then e.c() is called.
    currentLickey.b(false);
    this.e.c();
  }
  /**
   * Matching is exact, so "deleteFetched" written without the parentheses falls through to the
   * superclass.
   */
  public final void a(String commandString, Object[] argumentsArray) throws DAException {
  
    if (commandString.equals("deleteFetched()")) {
      this.doDeleteFetched();
    } else if (commandString.equals("updateFetched()")) {
      this.doUpdateFetched();
    } else {
      super.a(commandString, argumentsArray);
    }
  }

  protected final com.ibm.ivj.eab.dab.e a() {
    LicenseKey5 newObject;
    (newObject = new LicenseKey5()).setConnection(this.i());
    return newObject;
  }

  protected final void a(boolean flag) {
    super.a(flag);
  }

  /**
   * Lookup order is i(), then the LicenseKey5 default factory, then m.c(), and it is re-evaluated
   * on every call.
   */
  public final com.ibm.ivj.eab.dab.m b() {
    return this.i() != null ? 
                  this.i() : 
                  LicenseKey5.getDefaultFactory() != null ? 
                  LicenseKey5.getDefaultFactory() : com.ibm.ivj.eab.dab.m.c();
  }

  protected final com.ibm.ivj.eab.dab.e c() { 
    // Unlike a(), this row object gets no connection.
    return new LicenseKey5(); 
  }

  /**
   * The where text is appended verbatim after the base SELECT, and nothing is appended when it is
   * null, so it must be a complete clause that includes its own keyword.
   */
  public final void a(String where) throws DAException {
    if (!this.f() && this.j()) {
      this.b("open(String)", new Object[] { where } );
      return;
    }

    try {
      if (this.b() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }
      // An already open cursor is first passed to h() before a_2 is replaced.
      if (this.l()) {
        this.h();
      }
      this.a_2 = this.b().d().prepareStatement(
                             LickeyCursor.selectSql() + (where == null ? "" : where));
      // g() runs between preparing and executing. The result set stored in b supplies the cursor
      // name that the positioned delete and update use.
      this.g();
      this.b = this.a_2.executeQuery();
      this.c = new DocRowMapper();
      this.c(true);
    } catch (SQLException trapException) {
        throw new DAException("OPEN_FAILED", trapException);
    } finally { 
        // This runs on both success and failure, and e.a is told about "open(String)" only on
        // success.
        super.a(false);
    }
    this.e.a("open(String)");
  }

  /**
   * Follows the same flow as a(String), but it calls e() in place of c(true), wraps driver errors
   * as SELECT_FAILED, and always calls d() before super.a(false), even when the query failed.
   */
  public final void b(String where) throws DAException {
    if (!this.f() && this.j()) {
      this.b("select(String)", new Object[] { where } );
      return;
    }
    try {
      if (this.b() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }
      if (this.l()) {
        this.h();
      }
      this.a_2 = this.b().d().prepareStatement(
                             LickeyCursor.selectSql() + (where == null ? "" : where));
      this.g();
      this.b = this.a_2.executeQuery();
      this.c = new DocRowMapper();
      this.e();
    } catch (SQLException trapException) {
        throw new DAException("SELECT_FAILED", trapException);
    } finally {
       this.d(); 
       super.a(false);
    }
    this.e.b("select(String)");
  }
}
