/*
 * Runs cursor operations on the TACCES table. a(String) and b(String) prepare a SELECT of PRIMKEY,
 * ACCKEY and URLNM with the caller's text appended, and keep the statement in a_2 and the result
 * set in b. a(String, Object[]) turns deleteFetched() and updateFetched() into positioned DELETE
 * or UPDATE statements on the row at which b stands. Every operation first tests f() and j(); when
 * f() is false and j() is true, the call goes to b(name, args) and returns at once. The connection
 * always comes from b(), and rows are AccessRecord7 objects.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Cursor over the TACCES table.
 */
public final class AccessCursor6 extends com.ibm.ivj.eab.dab.n {

  public AccessCursor6() {
  }

  public AccessCursor6(com.ibm.ivj.eab.dab.m databaseconnection) {
    super(databaseconnection);
  }

  /**
  * Handles deleteFetched() and updateFetched(); other operations go to the superclass.
  */
  public final void a(String s, Object aobj[]) throws DAException {
    // The name is matched exactly; any name other than the two handled here is passed on to
    // super.a at the end.
    if(s.equals("deleteFetched()")) {
      boolean flag = f();
      if(!flag && j()) {
        b(s, null);
        return;
      }
      PreparedStatement preparedstatement = null;
      String s1;
      try {
        if(!l()) {
          s1 = "CURSOR_NOT_OPEN";
          throw new DAException(s1);
        }
        if(!k()) {
          s1 = "ROW_NOT_FETCHED";
          throw new DAException(s1);
        }
        // WHERE CURRENT OF takes the cursor name of result set b, so the row deleted is the one
        // that result set is on; the table name is quoted after AccessRecord7.getSchemaPrefix().
        String s2 = "DELETE FROM " + AccessRecord7.getSchemaPrefix() + "\"" + "TACCES" + "\" " + "WHERE CURRENT OF " + b.getCursorName();
        preparedstatement = b().d().prepareStatement(s2);
        preparedstatement.executeUpdate();
      }
      catch(SQLException sqlexception) {
        // SQL errors become ERROR_IN_METHOD carrying the operation name, but the finally block
        // still closes the statement and calls super.a(false).
        throw new DAException("ERROR_IN_METHOD", s + " ", sqlexception);
      }
      finally {
        if(preparedstatement != null) {
          try {
            preparedstatement.close();
          }
          catch(SQLException sqlexception2) {
          }
        }
        super.a(false);
      }
      // These calls run only after the delete succeeded, because every failure above leaves by an
      // exception.
      b(false);
      ((AccessRecord7)d).b(false);
      e.b();
      return;
    }
    if(s.equals("updateFetched()")) {
      boolean flag1 = f();
      if(!flag1 && j()) {
        b(s, null);
        return;
      }
      PreparedStatement preparedstatement1 = null;
      String s3;
      AccessRecord7 rowdata = (AccessRecord7)d;
      try {
        if(!l()) {
          s3 = "CURSOR_NOT_OPEN";
          throw new DAException(s3);
        }
        if(!k()) {
          s3 = "ROW_NOT_FETCHED";
          throw new DAException(s3);
        }
        // The NO_CHANGES_MADE check runs before any SQL is built, so an update with p() false
        // never touches the database.
        if(!rowdata.p()) {
          s3 = "NO_CHANGES_MADE";
          throw new DAException(s3);
        }
        if(b().a)
          com.ibm.ivj.eab.dab.q.a = b().b;
        // The builder receives the key's modified flags and the record's dirtyFlags, and the
        // cursor name is appended straight to the text it returns. The bind order below (key, then
        // ACCKEY, then URLNM) has to match the column order that builder uses.
        String s4 = AccessRecord7.tableDefinition.a(AccessRecord7.getSchemaPrefix(), rowdata.getRecordId().modified, rowdata.dirtyFlags) + b.getCursorName();
        preparedstatement1 = b().d().prepareStatement(s4);
        // i is the 1-based JDBC parameter index and advances only for bound columns; with PRIMKEY
        // and URLNM changed but ACCKEY not, PRIMKEY binds at 1 and URLNM at 2.
        int i = 1;
        if(rowdata.getRecordId().modified[0]) {
          if(rowdata.getPrimaryKey() == null) {
            s3 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s3, "Primkey");
          }
          // PRIMKEY and ACCKEY allow 10 characters and URLNM allows 255. A null or over-long value
          // raises a DAException that names the column, before executeUpdate.
          if(rowdata.getPrimaryKey().length() > 10) {
            s3 = "INVALID_LENGTH";
            throw new DAException(s3, "Primkey");
          }
          preparedstatement1.setObject(i++, rowdata.getPrimaryKey(), 1);
        }
        if(rowdata.dirtyFlags[0]) {
          if(rowdata.getAccessKey() == null) {
            s3 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s3, "Acckey");
          }
          if(rowdata.getAccessKey().length() > 10) {
            s3 = "INVALID_LENGTH";
            throw new DAException(s3, "Acckey");
          }
          preparedstatement1.setObject(i++, rowdata.getAccessKey(), 1);
        }
        if(rowdata.dirtyFlags[1]) {
          if(rowdata.getUrlName() == null) {
            s3 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s3, "Urlnm");
          }
          if(rowdata.getUrlName().length() > 255) {
            s3 = "INVALID_LENGTH";
            throw new DAException(s3, "Urlnm");
          }
          preparedstatement1.setObject(i, rowdata.getUrlName(), 12);
        }
        preparedstatement1.executeUpdate();
        preparedstatement1.close();
      }
      catch(SQLException sqlexception1) {
        throw new DAException("ERROR_IN_METHOD", s + " ", sqlexception1);
      }
      finally {
        if(preparedstatement1 != null) {
          try {
            preparedstatement1.close();
          }
          catch(SQLException sqlexception3) {
          }
        }
        super.a(false);
      }
      rowdata.b(false);
      e.c();
      return;
    } else {
      super.a(s, aobj);
      return;
    }
  }

  /**
   * a() sets the new record's connection to i(); c() creates a record without a connection.
   */
  protected final com.ibm.ivj.eab.dab.e a() {
    AccessRecord7 rowdata = new AccessRecord7();
    rowdata.setConnection(i());
    return rowdata;
  }

  protected final void a(boolean flag) {
    super.a(flag);
  }

  /**
   * AccessRecord7's default connection comes first, then i(), and m.c() only when both are null.
   */
  public final com.ibm.ivj.eab.dab.m b() {
    if(AccessRecord7.getDefaultConnection() != null)
      return AccessRecord7.getDefaultConnection();
    if(i() != null)
      return i();
    else
      return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * The trailing space after alias T1 lets the caller's text follow directly, for example "ORDER
   * BY T1.\"URLNM\"".
   */
  private static String fetchNext2() {
    return "SELECT T1.\"PRIMKEY\",                    T1.\"ACCKEY\",                    T1.\"URLNM\"         " + "FROM " + AccessRecord7.getSchemaPrefix() + "\"" + "TACCES" + "\" " + "T1 ";
  }

  protected final com.ibm.ivj.eab.dab.e c() {
    return new AccessRecord7();
  }

  public final void a(String s) throws DAException {
    boolean flag = f();
    if(!flag && j()) {
      b("open(String)", new Object[] {
        s
      });
      return;
    }
    String s1;
    try {
      if(b() == null) {
        s1 = "NO_CONNECT_EXIST";
        throw new DAException(s1);
      }
      // When l() is true, h() runs before a new statement replaces a_2.
      if(l()) {
        h();
      }
      // A null suffix becomes empty, which selects every row of the table.
      if(s == null)
        s = "";
      a_2 = b().d().prepareStatement(fetchNext2() + s);
      g();
      b = a_2.executeQuery();
      c = new AccessRecordRowMapper7();
      c(true);
    }
    catch(SQLException sqlexception) {
      throw new DAException("OPEN_FAILED", sqlexception);
    }
    finally {
      super.a(false);
    }
    e.a("open(String)");
  }

  /**
   * Same steps as a(String), except it calls e() instead of c(true), also calls d() in finally,
   * reports SELECT_FAILED and notifies e.b.
   */
  public final void b(String s) throws DAException {
    boolean flag = f();
    if(!flag && j()) {
      b("select(String)", new Object[] {
        s
      });
      return;
    }
    String s1;
    try {
      if(b() == null) {
        s1 = "NO_CONNECT_EXIST";
        throw new DAException(s1);
      }
      if(l()) {
        h();
      }
      if(s == null)
        s = "";
      a_2 = b().d().prepareStatement(fetchNext2() + s);
      g();
      b = a_2.executeQuery();
      c = new AccessRecordRowMapper7();
      e();
    }
    catch(SQLException sqlexception) {
      throw new DAException("SELECT_FAILED", sqlexception);
    }
    finally {
      d();
      super.a(false);
    }
    e.b("select(String)");
  }
}
