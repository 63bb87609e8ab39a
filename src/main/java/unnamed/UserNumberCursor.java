/*
 * Applies the cursor pattern of AccessCursor4 to the prefixed TUSNBER table and its columns DEPCOD
 * and USERCOD, producing DepartmentUserBean rows mapped by a DepartmentUserBeanRowMapper. Opening
 * through a(String) or b(String) executes baseSelect() plus a suffix into a_2 and the result set
 * b. The named operations in a(String, Object[]) then delete or update the row b is positioned on.
 * Identifiers here are unquoted, the prefix comes from DepartmentUserBean.getTablePrefix(), and
 * b() tries its connection sources in a different order.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class UserNumberCursor extends com.ibm.ivj.eab.dab.n
{
  public UserNumberCursor()
  {
    super();
  }

  public UserNumberCursor(com.ibm.ivj.eab.dab.m con)
  {
    super(con);
  }

  /**
   * Rows made here carry the cursor's i() connection, unlike the bare bean from c().
   */
  protected com.ibm.ivj.eab.dab.e a()
  {
    DepartmentUserBean returnObj;
    (returnObj = new DepartmentUserBean()).setConnection(i());

    return returnObj;
  }

  /**
   * Only "deleteFetched()" and "updateFetched()" are handled here, and only while f() is true or
   * j() is false; otherwise the name goes to b(String, Object[]). Unknown names reach super.a with
   * params.
   */
  public void a(String method, Object[] params)
    throws DAException
  {
    PreparedStatement pstmt = null;
    if (method.equals("deleteFetched()")) {
      if (this.f() || !(j()))
      {
        while (true)
        {
          try
          {
            // The checks run in order: l() false gives CURSOR_NOT_OPEN before k() is consulted for
            // ROW_NOT_FETCHED.
            if (!(l())) {
              throw new DAException("CURSOR_NOT_OPEN");
            }
            if (!(k())) {
              throw new DAException("ROW_NOT_FETCHED");
            }

            // Builds DELETE FROM <prefix>TUSNBER WHERE CURRENT OF <cursor name of b>, with no
            // parameters bound.
            pstmt = 
              this.b().d().
              prepareStatement(
              new StringBuffer().
              append("DELETE FROM ").
              append(DepartmentUserBean.getTablePrefix()).
              append("TUSNBER").
              append(" WHERE CURRENT OF ").
              append(b.getCursorName()).
              toString());
            pstmt.executeUpdate();
          } catch (SQLException se) {
            throw 
              new DAException("ERROR_IN_METHOD", 
              "deleteFetched() ", se);
          }
          finally
          {
            DatabaseAccess2.closeQuietly(pstmt, null);
            this.a(false);
          }

          // These follow-up calls run only when the delete succeeded, since a SQLException leaves
          // through the catch first.
          this.b(false);
          ((DepartmentUserBean)d).b(false);
          e.b();

          return;
        }
      }

      this.b("deleteFetched()", null);

      return;
    }
    if (method.equals("updateFetched()")) {
      if (this.f() || !(j()))
      {
        while (true)
        {
          DepartmentUserBean ep = 
            (DepartmentUserBean)d;
          try
          {
            if (!(l())) {
              throw new DAException("CURSOR_NOT_OPEN");
            }
            if (!(k())) {
              throw new DAException("ROW_NOT_FETCHED");
            }

            // An unmodified bean stops here with NO_CHANGES_MADE before any statement is prepared.
            if (!(ep.p())) throw new DAException("NO_CHANGES_MADE");

            if (this.b().a) {
              com.ibm.ivj.eab.dab.q.a = this.b().b;
            }

            // The generator gets the data id's changed flags, which cover depcod, and the bean's
            // changedFlags, which cover usercod; the bindings below follow that order.
            String sql = 
              DepartmentUserBean.queryDefinition.a(
              DepartmentUserBean.getTablePrefix(), ep.getDataId().
              changed, ep.changedFlags);

            sql = new StringBuffer().append(sql).
              append(b.getCursorName()).
              toString();
            pstmt = this.b().
              d().prepareStatement(sql);

            // Example: if both flags are set, depcod binds at 1 and usercod at 2; if only
            // changedFlags[0] is set, usercod binds at 1.
            int paramIndex = 1;

            if (ep.getDataId().changed[0])
            {
              if (ep.getDepartmentCode() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", 
                  "depcod");
              }

              // depcod is limited to 2 characters and usercod to 3. A longer value, e.g. "ABC" for
              // depcod, raises INVALID_LENGTH before executeUpdate, so nothing is written.
              if (ep.getDepartmentCode().length() > 2) {
                throw new DAException("INVALID_LENGTH", 
                  "depcod");
              }

              pstmt.setObject(paramIndex++, ep.getDepartmentCode(), 
                Types.CHAR);
            }

            if (ep.changedFlags[0]) {
              if (ep.getUserCode() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", 
                  "usercod");
              }

              if (ep.getUserCode().length() > 3) {
                throw new DAException("INVALID_LENGTH", 
                  "usercod");
              }

              // usercod is the last parameter, so paramIndex is not advanced.
              pstmt.setObject(paramIndex, ep.getUserCode(), 
                Types.CHAR);
            }

            pstmt.executeUpdate();
            pstmt.close();
          } catch (SQLException se) {
            throw 
              new DAException("ERROR_IN_METHOD", 
              "updateFetched() ", se);
          }
          finally
          {
            // Runs on success and on any DAException from the checks, closing the statement again
            // after the explicit close in the try.
            DatabaseAccess2.closeQuietly(pstmt, null);
            this.a(false);
          }

          ep.b(false);
          e.c();

          return; }
      }
      this.b("updateFetched()", null);

      return;
    }
    super.a(method, params);
  }

  protected void a(boolean b)
  {
    super.a(b);
  }

  /**
   * Prefers the cursor's own i() connection, then the bean class's connection manager, then m.c();
   * AccessCursor4 checks its record's default connection first.
   */
  public com.ibm.ivj.eab.dab.m b()
  {
    if (this.i() != null) {
      return this.i();
    }
    if (DepartmentUserBean.getConnectionManager() != null) {
      return DepartmentUserBean.getConnectionManager();
    }
    return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * Assembles SELECT T1.DEPCOD, T1.USERCOD FROM <prefix>TUSNBER T1, with a trailing space so a
   * caller's suffix can follow directly; the prefix is read on each call.
   */
  private static String baseSelect() {
    return new StringBuffer().
      append("SELECT T1.DEPCOD,                    T1.USERCOD         FROM ").
      append(DepartmentUserBean.getTablePrefix()).
      append("TUSNBER T1 ").toString();
  }

  protected com.ibm.ivj.eab.dab.e c()
  {
    return new DepartmentUserBean();
  }

  /**
   * sql is appended verbatim to baseSelect(), and null becomes empty and selects all rows; e.g.
   * "WHERE T1.DEPCOD = 'A1'" narrows the rows by DEPCOD.
   */
  public void a(String sql) throws DAException
  {
    if (!this.f() && j()) {
      this.b("open(String)", new Object[] { sql });

      return;
    }
    try
    {
      if (this.b() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      if (this.l()) {
        this.h();
      }

      if (sql == null) {
        sql = "";
      }

      a_2 = this.b().d().
        prepareStatement(new StringBuffer().append(baseSelect()).
        append(sql).
        toString());

      this.g();

      b = a_2.executeQuery();
      // Each open installs a new mapper alongside the new result set b.
      c = new DepartmentUserBeanRowMapper();

      this.c(true);
    }
    catch (SQLException sqle)
    {
      throw new DAException("OPEN_FAILED", sqle);
    }
    finally
    {
      this.a(false);
    }
    e.a("open(String)");
  }

  /**
   * Differs from a(String) only in calling e() on success, d() in the finally block even on
   * failure, the SELECT_FAILED code, and e.b instead of e.a at the end.
   */
  public void b(String sql) throws DAException
  {
    if (!this.f() && j()) {
      this.b("select(String)", new Object[] { sql });

      return;
    }
    try
    {
      if (this.b() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      if (this.l()) {
        this.h();
      }

      if (sql == null) {
        sql = "";
      }

      a_2 = this.b().d().
        prepareStatement(new StringBuffer().append(baseSelect()).
        append(sql).
        toString());

      this.g();

      b = a_2.executeQuery();
      c = new DepartmentUserBeanRowMapper();

      this.e();
    }
    catch (SQLException sqle)
    {
      throw new DAException("SELECT_FAILED", sqle);
    }
    finally
    {
      this.d();
      this.a(false);
    }

    e.b("select(String)");
  }
}
