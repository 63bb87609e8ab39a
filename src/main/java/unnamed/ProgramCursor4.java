/*
 * Runs cursor-style reads, deletes and updates against the "prgname" table. The two string-taking
 * methods prepare a five-column SELECT with the caller's text appended, execute it into the shared
 * result set field, and attach a ProgramRecordRowMapper2. The dispatch method then handles
 * "deleteFetched()" and "updateFetched()" with positioned statements that name that result set's
 * cursor. Every public operation first checks f() and j(). When f() is false and j() is true, it
 * passes its name and arguments to b(String, Object[]) instead of running.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class ProgramCursor4 extends com.ibm.ivj.eab.dab.n {
  public ProgramCursor4(com.ibm.ivj.eab.dab.m databaseConnection) {
    super(databaseConnection);
  }

  public ProgramCursor4() {
  }

  /**
   * Picks the operation by exact name string. Any other name is passed unchanged to the
   * superclass.
   */
  public final void a(String string, Object[] arrobject) throws DAException {
    if (string.equals("deleteFetched()")) {
      if (this.f() || !this.j()) {
        PreparedStatement statement = null;
        try {
          // CURSOR_NOT_OPEN is checked before ROW_NOT_FETCHED, so an unopened cursor always
          // reports the first of the two.
          if (!this.l()) {
            throw new DAException("CURSOR_NOT_OPEN");
          }
          if (!this.k()) {
            throw new DAException("ROW_NOT_FETCHED");
          }
          (statement = this.b().d().prepareStatement("DELETE FROM " + ProgramRecord2.getSchema() + "\"prgname\" WHERE CURRENT OF " + this.b.getCursorName())).executeUpdate();
        }
        catch (SQLException sqlException) {
          throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlException);
        }
        finally {
          DatabaseAccess2.closeQuietly(statement, null);
          // Runs on failure too. The three calls below run only after the DELETE succeeded.
          super.a(false);
        }
        this.b(false);
        ((ProgramRecord2)this.d).b(false);
        this.e.b();
        return;
      }
      this.b("deleteFetched()", null);
    } else if (string.equals("updateFetched()")) {
      if (this.f() || !this.j()) {
        ProgramRecord2 prgNameRecord = (ProgramRecord2)this.d;
        PreparedStatement statement = null;
        try {
          if (!this.l()) {
            throw new DAException("CURSOR_NOT_OPEN");
          }
          if (!this.k()) {
            throw new DAException("ROW_NOT_FETCHED");
          }
          // Rejects an unmodified record before any statement is prepared.
          if (!prgNameRecord.p()) {
            throw new DAException("NO_CHANGES_MADE");
          }
          if (this.b().a) {
            com.ibm.ivj.eab.dab.q.a = this.b().b;
          }
          // The builder's text is completed by appending the cursor name. The bindings below
          // assume the builder lists columns in the same order they are bound: configname,
          // extension, directoryname, filename, icon.
          statement = this.b().d().prepareStatement(ProgramRecord2.sqlBuilder.a(ProgramRecord2.getSchema(), prgNameRecord.getDataId().changed, prgNameRecord.dirtyFlags) + this.b.getCursorName());
          // n is the next parameter index. For example, with only extension and filename flagged,
          // extension binds to 1 and filename to 2.
          int n = 1;
          if (prgNameRecord.getDataId().changed[0]) {
            if (prgNameRecord.getConfigName() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "configname");
            }
            if (prgNameRecord.getConfigName().length() > 20) {
              throw new DAException("INVALID_LENGTH", "configname");
            }
            n++;
            // configname is always the first parameter when present, so index 1 is used directly.
            // Type code 1 is java.sql.Types.CHAR; 12 below is VARCHAR.
            statement.setObject(1, prgNameRecord.getConfigName(), 1);
          }
          if (prgNameRecord.getDataId().changed[1]) {
            if (prgNameRecord.getExtension() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "extension");
            }
            if (prgNameRecord.getExtension().length() > 10) {
              throw new DAException("INVALID_LENGTH", "extension");
            }
            statement.setObject(n++, prgNameRecord.getExtension(), 1);
          }
          if (prgNameRecord.dirtyFlags[0]) {
            if (prgNameRecord.getDirectoryName() == null) {
              // directoryname is the only column here that accepts null; it is bound as a VARCHAR
              // null rather than rejected.
              statement.setNull(n++, 12);
            } else {
              if (prgNameRecord.getDirectoryName().length() > 255) {
                throw new DAException("INVALID_LENGTH", "directoryname");
              }
              statement.setObject(n++, prgNameRecord.getDirectoryName(), 12);
            }
          }
          if (prgNameRecord.dirtyFlags[1]) {
            if (prgNameRecord.getFileName() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "filename");
            }
            if (prgNameRecord.getFileName().length() > 255) {
              throw new DAException("INVALID_LENGTH", "filename");
            }
            statement.setObject(n++, prgNameRecord.getFileName(), 12);
          }
          if (prgNameRecord.dirtyFlags[2]) {
            // icon is bound last, so n is not advanced. The int is widened to long.
            statement.setLong(n, new Integer(prgNameRecord.getIcon()).longValue());
          }
          statement.executeUpdate();
          statement.close();
        }
        catch (SQLException sqlException) {
          throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlException);
        }
        finally {
          DatabaseAccess2.closeQuietly(statement, null);
          super.a(false);
        }
        // Reached only when the UPDATE succeeded, since every failure above throws.
        prgNameRecord.b(false);
        this.e.c();
        return;
      }
      this.b("updateFetched()", null);
    } else {
      super.a(string, arrobject);
    }
  }

  /**
   * Unlike c(), the new record is given the cursor's i() manager.
   */
  protected final com.ibm.ivj.eab.dab.e a() {
    ProgramRecord2 prgNameRecord = new ProgramRecord2();
    prgNameRecord.setManager(this.i());
    return prgNameRecord;
  }

  protected final void a(boolean bl2) {
    super.a(bl2);
  }

  public final com.ibm.ivj.eab.dab.m b() {
    // Uses i() first, then ProgramRecord2's manager, then m.c().
    return this.i() != null ? this.i() : ProgramRecord2.getManager() != null ? ProgramRecord2.getManager() : com.ibm.ivj.eab.dab.m.c();
  }

  private static String baseSelect() {
    // The caller's string is appended verbatim after the alias T1, so conditions must refer to T1
    // columns.
    return "SELECT T1.\"configname\",                    T1.\"extension\",                    T1.\"directoryname\",                    T1.\"filename\",                    T1.\"nicon\"         FROM " + ProgramRecord2.getSchema() + "\"prgname\" T1 ";
  }

  protected final com.ibm.ivj.eab.dab.e c() {
    return new ProgramRecord2();
  }

  public final void a(String string) throws DAException {
    if (!this.f() && this.j()) {
      this.b("open(String)", new Object[]{
        string
      });
      return;
    }
    try {
      if (this.b() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }
      // When l() is true, h() runs before the old statement field is replaced.
      if (this.l()) {
        this.h();
      }
      if (string == null) {
        // A null suffix becomes empty, which selects every row.
        string = "";
      }
      this.a_2 = this.b().d().prepareStatement(baseSelect() + string);
      this.g();
      this.b = this.a_2.executeQuery();
      this.c = new ProgramRecordRowMapper2();
      // Any SQLException is wrapped as OPEN_FAILED. super.a(false) runs either way, and e.a() is
      // called only on success.
      this.c(true);
    }
    catch (SQLException sqlException) {
      throw new DAException("OPEN_FAILED", sqlException);
    }
    finally {
      super.a(false);
    }
    this.e.a("open(String)");
  }

  /**
   * Same query setup as a(String), but it calls e() instead of c(true), reports SELECT_FAILED, and
   * always calls d() in finally.
   */
  public final void b(String string) throws DAException {
    if (!this.f() && this.j()) {
      this.b("select(String)", new Object[]{
        string
      });
      return;
    }
    try {
      if (this.b() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }
      if (this.l()) {
        this.h();
      }
      if (string == null) {
        string = "";
      }
      this.a_2 = this.b().d().prepareStatement(baseSelect() + string);
      this.g();
      this.b = this.a_2.executeQuery();
      this.c = new ProgramRecordRowMapper2();
      this.e();
    }
    catch (SQLException sqlException) {
      throw new DAException("SELECT_FAILED", sqlException);
    }
    finally {
      this.d();
      super.a(false);
    }
    this.e.b("select(String)");
  }
}
