/*
 * Runs cursor operations on the ACCESRIGHT table with AccessRight4 rows and AccessRightRowMapper4.
 * The SELECT reads seven columns, and the connection is chosen by b(). a(String, Object[]) handles
 * deleteFetched() and updateFetched() as positioned statements on the current row of result set b
 * and passes other names to the superclass. Each operation first tests f() and j(); when f() is
 * false and j() is true, it hands the call to b(name, args) and returns. Each update or delete
 * statement is closed in its own finally block, and super.a(false) runs in an outer finally.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Cursor over the ACCESRIGHT table. Works like AccessCursor6.
 */
public final class AccessRightCursor7 extends com.ibm.ivj.eab.dab.n {
  public AccessRightCursor7() {
  }

  public AccessRightCursor7(com.ibm.ivj.eab.dab.m databaseconnection) {
    super(databaseconnection);
  }

  /**
   * The delete and update branches end in return; all other names reach super.a with the original
   * parameters.
   */
  public final void a(String methodName, Object methodParameters[]) throws DAException {
    if(methodName.equals("deleteFetched()")) {
      boolean flag = f();
      // Nothing is checked or executed on this path, and the follow-up calls after the try are
      // also skipped.
      if(!flag && j()) {
        b(methodName, null);
        return;
      }
      String s;
      try {
        if(!l()) {
          s = "CURSOR_NOT_OPEN";
          throw new DAException(s);
        }
        if(!k()) {
          s = "ROW_NOT_FETCHED";
          throw new DAException(s);
        }
        // The cursor name of result set b ties the DELETE to the row the open result set is on.
        String s1 = "DELETE FROM " + AccessRight4.getSchemaPrefix() + "\"" + "ACCESRIGHT" + "\" " + "WHERE CURRENT OF " + b.getCursorName();
        PreparedStatement preparedstatement = b().d().prepareStatement(s1);
        try {
          preparedstatement.executeUpdate();
        }
        finally {
          // The statement is closed even when executeUpdate throws; the SQLException then becomes
          // ERROR_IN_METHOD.
          preparedstatement.close();
        }
      }
      catch(SQLException sqlexception) {
        throw new DAException("ERROR_IN_METHOD", methodName + " ", sqlexception);
      }
      finally {
        super.a(false);
      }
      // Reached only if the delete did not throw.
      b(false);
      ((AccessRight4)d).b(false);
      e.b();
      return;
    }
    if(methodName.equals("updateFetched()")) {
      boolean flag1 = f();
      if(!flag1 && j()) {
        b(methodName, null);
        return;
      }
      String s2;
      AccessRight4 rowdata = (AccessRight4)d;
      try {
        if(!l()) {
          s2 = "CURSOR_NOT_OPEN";
          throw new DAException(s2);
        }
        if(!k()) {
          s2 = "ROW_NOT_FETCHED";
          throw new DAException(s2);
        }
        // Updates are refused with NO_CHANGES_MADE while rowdata.p() is false.
        if(!rowdata.p()) {
          s2 = "NO_CHANGES_MADE";
          throw new DAException(s2);
        }
        if(b().a)
          com.ibm.ivj.eab.dab.q.a = b().b;
        // The SQL comes from updateBuilder, given the key's changed flags and the record's changed
        // flags, and the cursor name is appended to it. Parameters must be bound in the same order
        // that builder lists the columns.
        String s3 = AccessRight4.updateBuilder.a(AccessRight4.getSchemaPrefix(), rowdata.getDataId().changed, rowdata.changed) + b.getCursorName();
        PreparedStatement preparedstatement1 = b().d().prepareStatement(s3);
        try {
        // i counts bound parameters from 1. If only NAME and COD changed, NAME binds at 1 and COD
        // at 2.
        int i = 1;
        // Key columns ELEMKEY, NAME and FIRSTNAME follow getDataId().changed[0..2]; TYP, COD,
        // LASTACC and TLASTACC follow rowdata.changed[0..3].
        if(rowdata.getDataId().changed[0]) {
          if(rowdata.getElemKey() == null) {
            s2 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s2, "elemkey");
          }
          // Length limits are 10 for ELEMKEY, 40 for NAME, 30 for FIRSTNAME and 1 for TYP and COD.
          // A violation throws INVALID_LENGTH, and the inner finally still closes the statement.
          if(rowdata.getElemKey().length() > 10) {
            s2 = "INVALID_LENGTH";
            throw new DAException(s2, "elemkey");
          }
          // ELEMKEY, TYP and COD bind as java.sql.Types.CHAR (1); NAME and FIRSTNAME bind as
          // VARCHAR (12).
          preparedstatement1.setObject(i++, rowdata.getElemKey(), 1);
        }
        if(rowdata.getDataId().changed[1]) {
          if(rowdata.getName() == null) {
            s2 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s2, "name");
          }
          if(rowdata.getName().length() > 40) {
            s2 = "INVALID_LENGTH";
            throw new DAException(s2, "name");
          }
          preparedstatement1.setObject(i++, rowdata.getName(), 12);
        }
        if(rowdata.getDataId().changed[2]) {
          if(rowdata.getFirstName() == null) {
            s2 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s2, "firstname");
          }
          if(rowdata.getFirstName().length() > 30) {
            s2 = "INVALID_LENGTH";
            throw new DAException(s2, "firstname");
          }
          preparedstatement1.setObject(i++, rowdata.getFirstName(), 12);
        }
        if(rowdata.changed[0]) {
          if(rowdata.getType() == null) {
            s2 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s2, "typ");
          }
          if(rowdata.getType().length() > 1) {
            s2 = "INVALID_LENGTH";
            throw new DAException(s2, "typ");
          }
          preparedstatement1.setObject(i++, rowdata.getType(), 1);
        }
        if(rowdata.changed[1]) {
          if(rowdata.getCode() == null) {
            s2 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s2, "cod");
          }
          if(rowdata.getCode().length() > 1) {
            s2 = "INVALID_LENGTH";
            throw new DAException(s2, "cod");
          }
          preparedstatement1.setObject(i++, rowdata.getCode(), 1);
        }
        if(rowdata.changed[2]) {
          if(rowdata.getLastAccessDate() == null) {
            s2 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s2, "lastacc");
          }
          // Dates and times are checked only for null, then bound with setDate and setTime.
          preparedstatement1.setDate(i++, rowdata.getLastAccessDate());
        }
        if(rowdata.changed[3]) {
          if(rowdata.getLastAccessTime() == null) {
            s2 = "COLUMN_NOT_NULLABLE";
            throw new DAException(s2, "tlastacc");
          }
          // TLASTACC is the last possible parameter, so i is not advanced.
          preparedstatement1.setTime(i, rowdata.getLastAccessTime());
        }
        preparedstatement1.executeUpdate();
        }
        finally {
          preparedstatement1.close();
        }
      }
      catch(SQLException sqlexception1) {
        throw new DAException("ERROR_IN_METHOD", methodName + " ", sqlexception1);
      }
      finally {
        super.a(false);
      }
      // Runs only after a successful executeUpdate.
      rowdata.b(false);
      e.c();
      return;
    } else {
      super.a(methodName, methodParameters);
      return;
    }
  }

  protected final com.ibm.ivj.eab.dab.e a() {
    AccessRight4 rowdata = new AccessRight4();
    rowdata.setConnection(i());
    return rowdata;
  }

  protected final void a(boolean flag) {
    super.a(flag);
  }

  /**
   * AccessRight4's default manager takes precedence over i(), and m.c() is the last fallback.
   */
  public final com.ibm.ivj.eab.dab.m b() {
    if(AccessRight4.getDefaultManager() != null)
      return AccessRight4.getDefaultManager();
    if(i() != null)
      return i();
    else
      return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * Alias T1 and the trailing space let a caller's clause reference T1 columns.
   */
  private static String fetchNext2() {
    return "SELECT T1.\"ELEMKEY\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"TYP\",                    T1.\"COD\",                    T1.\"LASTACC\",                    T1.\"TLASTACC\"         " + "FROM " + AccessRight4.getSchemaPrefix() + "\"" + "ACCESRIGHT" + "\" " + "T1 ";
  }

  protected final com.ibm.ivj.eab.dab.e c() {
    return new AccessRight4();
  }

  /**
   * When l() is true, h() is called before a_2 is replaced. A null clause is treated as empty, and
   * SQL errors become OPEN_FAILED.
   */
  public final void a(String whereClause) throws DAException {
    boolean flag = f();
    if(!flag && j()) {
      b("open(String)", new Object[] {
        whereClause
      });
      return;
    }
    String s;
    try {
      if(b() == null) {
        s = "NO_CONNECT_EXIST";
        throw new DAException(s);
      }
      if(l()) {
        h();
      }
      if(whereClause == null)
        whereClause = "";
      a_2 = b().d().prepareStatement(fetchNext2() + whereClause);
      g();
      b = a_2.executeQuery();
      c = new AccessRightRowMapper4();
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
   * Differs from a(String) by calling e() instead of c(true), calling d() in finally and reporting
   * SELECT_FAILED.
   */
  public final void b(String whereClause) throws DAException {
    boolean flag = f();
    if(!flag && j()) {
      b("select(String)", new Object[] {
        whereClause
      });
      return;
    }
    String s;
    try {
      if(b() == null) {
        s = "NO_CONNECT_EXIST";
        throw new DAException(s);
      }
      if(l()) {
        h();
      }
      if(whereClause == null)
        whereClause = "";
      a_2 = b().d().prepareStatement(fetchNext2() + whereClause);
      g();
      b = a_2.executeQuery();
      c = new AccessRightRowMapper4();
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
