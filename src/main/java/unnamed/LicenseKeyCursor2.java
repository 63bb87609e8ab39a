/*
 * Gives a cursor over the LICKEY table. Open a(String) and select b(String) run one SELECT of all
 * eight columns plus a caller suffix, and keep the prepared statement in a_2, the result set in b
 * and a ResultSetRowMapper2 in c. a(String, Object[]) then serves "deleteFetched()" and
 * "updateFetched()" as positioned SQL on the row in d, using WHERE CURRENT OF with b's cursor
 * name. Both throw CURSOR_NOT_OPEN or ROW_NOT_FETCHED when the inherited checks l() or k() fail.
 * The connection comes from b(), which falls back in a fixed order.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class LicenseKeyCursor2 extends com.ibm.ivj.eab.dab.n
  {
    public LicenseKeyCursor2()
      {
        super();
      }

    public LicenseKeyCursor2(com.ibm.ivj.eab.dab.m connection)
      {
        super(connection);
      }

    /**
     * Dispatches on the method name in s: "deleteFetched()" and "updateFetched()" are handled
     * here, and any other name goes, with its arguments in aobj, to the superclass. Because equals
     * is called on s, a null s throws NullPointerException.
     */
    public final void a(String s, Object aobj[])
            throws DAException
      {
        if (s.equals("deleteFetched()"))
          {
            // when the call may not run directly, it is handed over by name
            if (!f() && j())
              {
                b("deleteFetched()", null);
                return;
              }
            PreparedStatement preparedstatement = null;
            try
              {
                if (!l())
                  {
                    throw new DAException("CURSOR_NOT_OPEN");
                  }
                if (!k())
                  {
                    throw new DAException("ROW_NOT_FETCHED");
                  }
                // WHERE CURRENT OF ties the delete to the row the result set b is positioned on,
                // so it needs b's cursor name. LicenseKeyRow's schema prefix goes before the
                // quoted table name.
                preparedstatement = b().d().prepareStatement("DELETE FROM " + LicenseKeyRow.getSchemaPrefix() + "\"LICKEY\" WHERE CURRENT OF " + b.getCursorName());
                preparedstatement.executeUpdate();
              }
            catch (SQLException sqlexception)
              {
                // The SQLException is kept as the cause, and the text names the operation that
                // failed.
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
              }
            finally
              {
                // The statement is closed and super.a(false) runs whether the delete succeeded or
                // threw.
                DatabaseAccess2.closeQuietly(preparedstatement, null);
                super.a(false);
              }
            // These steps run only after a delete that raised no exception, because a thrown
            // DAException leaves the method after the finally block.
            b(false);
            ((LicenseKeyRow)d).b(false);
            e.b();
          }
        else if (s.equals("updateFetched()"))
          {
            if (!f() && j())
              {
                b("updateFetched()", null);
                return;
              }
            // d holds the current fetched row. Its data id's modified array and its dirtyFlags
            // decide which columns the UPDATE sets.
            LicenseKeyRow licenseKeyElement = (LicenseKeyRow)d;
            PreparedStatement preparedstatement2 = null;
            try
              {
                if (!l())
                  {
                    throw new DAException("CURSOR_NOT_OPEN");
                  }
                if (!k())
                  {
                    throw new DAException("ROW_NOT_FETCHED");
                  }
                // The update is refused with NO_CHANGES_MADE when the row's p() returns false,
                // before any SQL is prepared.
                if (!licenseKeyElement.p())
                  {
                    throw new DAException("NO_CHANGES_MADE");
                  }
                if (b().a)
                  {
                    com.ibm.ivj.eab.dab.q.a = b().b;
                  }
                // The SET text comes from the row metadata and depends on the same flags that
                // decide the bindings below. The cursor name is appended to it directly on the
                // next line.
                String s1 = LicenseKeyRow.metadata.a(LicenseKeyRow.getSchemaPrefix(), licenseKeyElement.getDataId().modified, licenseKeyElement.dirtyFlags);
                preparedstatement2 = b().d().prepareStatement(s1 + b.getCursorName());
                // parameters are bound only for the columns that changed, in column order
                int i1 = 1;
                // Worked example: with only modified[0] and dirtyFlags[1] set, primkey binds at
                // index 1 and i1 becomes 2, so type binds at 2. With only dirtyFlags[1] and
                // dirtyFlags[4] set, type binds at 1 and name at 2.
                if (licenseKeyElement.getDataId().modified[0])
                  {
                    if (licenseKeyElement.getPrimKey() == null)
                      {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                      }
                    if (licenseKeyElement.getPrimKey().length() > 10)
                      {
                        throw new DAException("INVALID_LENGTH", "primkey");
                      }
                    i1++;
                    // Type code 1 is java.sql.Types.CHAR, which is used for every column bound
                    // here except globalkey.
                    preparedstatement2.setObject(1, licenseKeyElement.getPrimKey(), 1);
                  }
                // primkey, originkey, type, release and globalkey reject null with
                // COLUMN_NOT_NULLABLE. Each length check throws INVALID_LENGTH before anything is
                // bound, so a too-long value stops the update.
                if (licenseKeyElement.dirtyFlags[0])
                  {
                    if (licenseKeyElement.getOriginKey() == null)
                      {
                        throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
                      }
                    if (licenseKeyElement.getOriginKey().length() > 10)
                      {
                        throw new DAException("INVALID_LENGTH", "originkey");
                      }
                    preparedstatement2.setObject(i1++, licenseKeyElement.getOriginKey(), 1);
                  }
                if (licenseKeyElement.dirtyFlags[1])
                  {
                    if (licenseKeyElement.getType() == null)
                      {
                        throw new DAException("COLUMN_NOT_NULLABLE", "type");
                      }
                    if (licenseKeyElement.getType().length() > 1)
                      {
                        throw new DAException("INVALID_LENGTH", "type");
                      }
                    preparedstatement2.setObject(i1++, licenseKeyElement.getType(), 1);
                  }
                if (licenseKeyElement.dirtyFlags[2])
                  {
                    if (licenseKeyElement.getRelease() == null)
                      {
                        throw new DAException("COLUMN_NOT_NULLABLE", "release");
                      }
                    if (licenseKeyElement.getRelease().length() > 1)
                      {
                        throw new DAException("INVALID_LENGTH", "release");
                      }
                    preparedstatement2.setObject(i1++, licenseKeyElement.getRelease(), 1);
                  }
                if (licenseKeyElement.dirtyFlags[3])
                  {
                    // version, name and firstname accept null and bind SQL NULL as CHAR. Only
                    // non-null values get the length check.
                    if (licenseKeyElement.getVersion() == null)
                      {
                        preparedstatement2.setNull(i1++, 1);
                      }
                    else
                      {
                        if (licenseKeyElement.getVersion().length() > 1)
                          {
                            throw new DAException("INVALID_LENGTH", "version");
                          }
                        preparedstatement2.setObject(i1++, licenseKeyElement.getVersion(), 1);
                      }
                  }
                if (licenseKeyElement.dirtyFlags[4])
                  {
                    if (licenseKeyElement.getName() == null)
                      {
                        preparedstatement2.setNull(i1++, 1);
                      }
                    else
                      {
                        if (licenseKeyElement.getName().length() > 40)
                          {
                            throw new DAException("INVALID_LENGTH", "name");
                          }
                        preparedstatement2.setObject(i1++, licenseKeyElement.getName(), 1);
                      }
                  }
                if (licenseKeyElement.dirtyFlags[5])
                  {
                    if (licenseKeyElement.getFirstName() == null)
                      {
                        preparedstatement2.setNull(i1++, 1);
                      }
                    else
                      {
                        if (licenseKeyElement.getFirstName().length() > 30)
                          {
                            throw new DAException("INVALID_LENGTH", "firstname");
                          }
                        preparedstatement2.setObject(i1++, licenseKeyElement.getFirstName(), 1);
                      }
                  }
                if (licenseKeyElement.dirtyFlags[6])
                  {
                    if (licenseKeyElement.getGlobalKey() == null)
                      {
                        throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
                      }
                    if (licenseKeyElement.getGlobalKey().length() > 30)
                      {
                        throw new DAException("INVALID_LENGTH", "globalkey");
                      }
                    // globalkey is bound as java.sql.Types.VARCHAR (12) at the current i1. No
                    // column is bound after it, so i1 is not advanced.
                    preparedstatement2.setObject(i1, licenseKeyElement.getGlobalKey(), 12);
                  }
                // Any validation exception above leaves before executeUpdate, and the finally
                // block still closes the statement.
                preparedstatement2.executeUpdate();
              }
            catch (SQLException sqlexception1)
              {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
              }
            finally
              {
                DatabaseAccess2.closeQuietly(preparedstatement2, null);
                super.a(false);
              }
            // Clearing the row with b(false) and calling e.c() happen only when executeUpdate
            // returned without error.
            licenseKeyElement.b(false);
            e.c();
            return;
          }
        else
          {
            super.a(s, aobj);
          }
      }

    /**
     * Creates a row bound to the connection this cursor holds through i(). c() below creates one
     * without setting any connection.
     */
    protected final com.ibm.ivj.eab.dab.e a()
      {
        LicenseKeyRow licenseKeyElement = new LicenseKeyRow();
        licenseKeyElement.setConnection(i());
        return licenseKeyElement;
      }

    protected final void a(boolean flag)
      {
        super.a(flag);
      }

    /**
     * Resolves the connection in order: the one from i(), then LicenseKeyRow's default manager,
     * then m.c(). Open and select throw NO_CONNECT_EXIST only when this returns null.
     */
    public final com.ibm.ivj.eab.dab.m b()
      {
        if (i() != null)
          {
            return i();
          }
        if (LicenseKeyRow.getDefaultManager() != null)
          {
            return LicenseKeyRow.getDefaultManager();
          }
        else
          {
            return com.ibm.ivj.eab.dab.m.c();
          }
      }

    // base SELECT over all LICKEY columns; callers append their own condition
    private static String fetchNext2()
      {
        // The caller's text is appended right after the space that follows alias T1. For example,
        // the suffix WHERE T1."TYPE" = 'A' gives a complete filtered query.
        return "SELECT T1.\"PRIMKEY\",                    T1.\"ORIGINKEY\",                    T1.\"TYPE\",                    T1.\"RELEASE\",                    T1.\"VERSION\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"GLOBALKEY\"         FROM "
                + LicenseKeyRow.getSchemaPrefix() + "\"LICKEY\" T1 ";
      }

    protected final com.ibm.ivj.eab.dab.e c()
      {
        return new LicenseKeyRow();
      }

    /**
     * Opens the cursor with fetchNext2() plus the suffix s. A null s becomes an empty string, so
     * the query then reads every LICKEY row.
     */
    public final void a(String s)
        throws DAException
      {
        if (!f() && j())
          {
            b("open(String)", new Object[]{
                    s
                  }
            );
            return;
          }
        try
          {
            if (b() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            // When l() already returns true, h() is called before a_2 and b are replaced by the
            // new statement and result set.
            if (l())
              {
                h();
              }
            if (s == null)
              {
                s = "";
              }
            // a_2 and b are inherited fields. deleteFetched and updateFetched later read b's
            // cursor name from them.
            a_2 = b().d().prepareStatement(fetchNext2() + s);
            g();
            b = a_2.executeQuery();
            c = new ResultSetRowMapper2();
            // open ends with c(true), while select ends with e() and runs d() in its finally
            // block. Both then call super.a(false).
            c(true);
          }
        catch (SQLException sqlexception)
          {
            // Any SQLException is rethrown as OPEN_FAILED with the cause kept, and super.a(false)
            // still runs.
            throw new DAException("OPEN_FAILED", sqlexception);
          }
        finally
          {
            super.a(false);
          }
        e.a("open(String)");
      }

    /**
     * Builds the query the same way as open, but uses the name "select(String)" for hand-over and
     * e.b, and SELECT_FAILED on error.
     */
    public final void b(String s)
        throws DAException
      {
        if (!f() && j())
          {
            b("select(String)", new Object[]{
                    s
                  }
            );
            return;
          }
        try
          {
            if (b() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            if (l())
              {
                h();
              }
            if (s == null)
              {
                s = "";
              }
            a_2 = b().d().prepareStatement(fetchNext2() + s);
            g();
            b = a_2.executeQuery();
            c = new ResultSetRowMapper2();
            e();
          }
        catch (SQLException sqlexception)
          {
            throw new DAException("SELECT_FAILED", sqlexception);
          }
        finally
          {
            // d() runs here whether or not the query succeeded, and always before super.a(false).
            d();
            super.a(false);
          }
        e.b("select(String)");
      }
  }
