/*
 * Drives a result-set cursor over the schema-prefixed "TACCES" table and produces AccessRecord6
 * rows. a(String) and b(String) both prepare baseSelect() plus a caller-supplied suffix into a_2,
 * run it into the result set b and install a ResultSetMapper2 as c; they differ in their follow-up
 * calls and error code. Once a row is current, a(String, Object[]) dispatches "deleteFetched()"
 * and "updateFetched()" by name to positioned DELETE and UPDATE statements that address the row
 * through b's cursor name. Those operations therefore need a result set opened by one of the two
 * methods, and every statement takes its connection from b(), which is consulted afresh on each
 * call.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class AccessCursor4 extends com.ibm.ivj.eab.dab.n
{
  public AccessCursor4()
  {
    super();
  }

  public AccessCursor4(com.ibm.ivj.eab.dab.m con)
  {
    super(con);
  }

  /**
   * Builds a row object already bound to this cursor's i() connection; c() by contrast returns a
   * bare AccessRecord6.
   */
  protected com.ibm.ivj.eab.dab.e a()
  {
    AccessRecord6 returnObj;
    (returnObj = new AccessRecord6()).setConnection(i());

    return returnObj;
  }

  /**
   * Handles the two positioned operations by exact method-name string, parentheses included; any
   * other name passes to the superclass together with params. Both branches run locally only when
   * f() is true or j() is false, and otherwise hand the name to b(String, Object[]).
   */
  public void a(String method, Object[] params)
    throws DAException
  {
    PreparedStatement pstmt = null;
    if (method.equals("deleteFetched()")) {
      if (this.f() || !(j()))
      {
        // The loop body runs once: each path through it either returns or throws.
        while (true)
        {
          try
          {
            if (!(l())) {
              throw new DAException("CURSOR_NOT_OPEN");
            }
            if (!(k())) {
              throw new DAException("ROW_NOT_FETCHED");
            }

            // WHERE CURRENT OF uses the cursor name of the open result set b, so the deleted row
            // is whichever row b is positioned on; no parameters are bound.
            pstmt = 
              this.b().d().
              prepareStatement(
              new StringBuffer().
              append("DELETE FROM ").
              append(AccessRecord6.getSchemaPrefix()).
              append("\"TACCES\"").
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
            // Runs on success and on every thrown DAException alike, so the statement is closed
            // and a(false) is called either way.
            DatabaseAccess2.closeQuietly(pstmt, null);
            this.a(false);
          }

          // Reached only after executeUpdate succeeded, because a SQLException leaves through the
          // catch first.
          this.b(false);
          ((AccessRecord6)d).b(false);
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
          AccessRecord6 ep = 
            (AccessRecord6)d;
          try
          {
            if (!(l())) {
              throw new DAException("CURSOR_NOT_OPEN");
            }
            if (!(k())) {
              throw new DAException("ROW_NOT_FETCHED");
            }

            // A fetched row whose p() is false stops here with NO_CHANGES_MADE, before any SQL is
            // prepared.
            if (!(ep.p())) throw new DAException("NO_CHANGES_MADE");

            if (this.b().a) {
              com.ibm.ivj.eab.dab.q.a = this.b().b;
            }

            // The generator receives both flag arrays: dirtyFlags on the data id covers Primkey,
            // and changedFlags covers Acckey and Urlnm. The bindings below follow that same order,
            // and the cursor name is appended directly to the generated text.
            String sql = 
              AccessRecord6.tableDescriptor.a(
              AccessRecord6.getSchemaPrefix(), ep.getDataId().
              dirtyFlags, ep.changedFlags);

            sql = new StringBuffer().append(sql).
              append(b.getCursorName()).
              toString();
            pstmt = this.b().
              d().prepareStatement(sql);

            // Parameters are numbered in binding order. Example: with only dirtyFlags[0] and
            // changedFlags[1] set, Primkey binds at 1 and Urlnm at 2; with only changedFlags[0]
            // set, Acckey binds at 1.
            int paramIndex = 1;

            // Each bound column is checked first: null gives COLUMN_NOT_NULLABLE, and a value over
            // its limit (10 for Primkey and Acckey, 255 for Urlnm) gives INVALID_LENGTH. Both
            // checks fire before executeUpdate, so a failed check writes nothing.
            if (ep.getDataId().dirtyFlags[0])
            {
              if (ep.getPrimKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", 
                  "Primkey");
              }

              if (ep.getPrimKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", 
                  "Primkey");
              }

              pstmt.setObject(paramIndex++, ep.getPrimKey(), 
                Types.CHAR);
            }

            if (ep.changedFlags[0]) {
              if (ep.getAccessKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", 
                  "Acckey");
              }

              if (ep.getAccessKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", 
                  "Acckey");
              }

              pstmt.setObject(paramIndex++, ep.getAccessKey(), 
                Types.CHAR);
            }
            if (ep.changedFlags[1]) {
              if (ep.getUrlName() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", 
                  "Urlnm");
              }

              if (ep.getUrlName().length() > 255) {
                throw new DAException("INVALID_LENGTH", 
                  "Urlnm");
              }

              // Urlnm is the last possible parameter, so the index is not advanced here.
              pstmt.setObject(paramIndex, ep.getUrlName(), 
                Types.VARCHAR);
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
            DatabaseAccess2.closeQuietly(pstmt, null);
            this.a(false);
          }

          // Runs only after a successful executeUpdate.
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
   * Connection precedence is the AccessRecord6 class default first, then this cursor's own i(),
   * then m.c(); UserNumberCursor checks i() first instead.
   */
  public com.ibm.ivj.eab.dab.m b()
  {
    if (AccessRecord6.getDefaultConnection() != null) {
      return AccessRecord6.getDefaultConnection();
    }
    if (this.i() != null) {
      return this.i();
    }
    return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * The column list and table are fixed, but the schema prefix is read on every call, so a prefix
   * change applies to the next open or select. The trailing space lets a suffix follow directly.
   */
  private static String baseSelect() {
    return new StringBuffer().
      append("SELECT T1.\"PRIMKEY\",                    T1.\"ACCKEY\",                    T1.\"URLNM\"         FROM ").
      append(AccessRecord6.getSchemaPrefix()).
      append("\"TACCES\" T1 ").toString();
  }

  protected com.ibm.ivj.eab.dab.e c()
  {
    return new AccessRecord6();
  }

  /**
   * Opens the cursor on baseSelect() followed by sql appended verbatim; null is treated as empty
   * and selects every row. Example: the suffix WHERE T1."ACCKEY" = 'A1' produces ...FROM
   * <prefix>"TACCES" T1 WHERE T1."ACCKEY" = 'A1'.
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

      // l() is the same check that gates CURSOR_NOT_OPEN in a(String, Object[]); when it holds,
      // h() runs before a_2 is replaced.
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

      // a_2, the result set b and the mapper c are replaced together, and the positioned delete
      // and update later read b's cursor name.
      b = a_2.executeQuery();
      c = new ResultSetMapper2();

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
    // Reached only on success; after a SQLException the DAException carries OPEN_FAILED and this
    // call is skipped.
    e.a("open(String)");
  }

  /**
   * Prepares the statement the same way as a(String), but success runs e() instead of c(true). The
   * finally block also calls d() even on failure, and errors are reported as SELECT_FAILED.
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
      c = new ResultSetMapper2();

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
