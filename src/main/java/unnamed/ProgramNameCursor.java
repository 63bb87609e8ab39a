/*
 * Runs queries and positioned writes on the PRGNAME table through a JDBC cursor whose rows are
 * ProgramConfig objects. open and select build a SELECT from a fixed column list plus a caller's
 * predicate, execute it and attach a ProgramConfigRowMapper. The operation method then deletes or
 * updates the row last fetched, using WHERE CURRENT OF the result set's cursor name. Connections
 * come from the cursor itself, then ProgramConfig's default manager, then a global fallback. Each
 * of these paths clears the busy flag with a(false) in a finally block, and operations not named
 * here go to the superclass.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class ProgramNameCursor extends com.ibm.ivj.eab.dab.n
{

/** ProgramNameCursor Constructor */
public ProgramNameCursor () {
  super();
}
/** ProgramNameCursor Constructor */
public ProgramNameCursor (com.ibm.ivj.eab.dab.m newConnection) {
  super(newConnection);
}
/**
 * Performs the named database operation.  The following operations are handled here:
 * <ul>
 * <li> <b> deleteFetched() </b>
 * <br> - Delete the fetched row with a positioned delete.
 *
 * <li> <b> updateFetched() </b>
 * <br> - Update the fetched row with a positioned update.
 *
 * </ul>
 * All other operations are passed to the superclass.
 *
 * @param operationName java.lang.String
 * @param parmFields java.lang.Object[]
 */
public final void a ( String operationName, Object[] parmFields  ) 
throws DAException {
  PreparedStatement sqlStatement = null;
  int i1;
  String generatedStatement = null;
  if (operationName.equals("deleteFetched()")) {
    // When f() is false and j() is true the request is handed to b with its name instead of being
    // run here; the update, open and select paths use the same test.
    if (!this.f() && this.j()) {
      this.b("deleteFetched()", null);
    }
    /* Perform a Positioned Delete */
    else {
    try {
      // Both checks run before any SQL, so a delete without an open cursor or a fetched row fails
      // with a DAException rather than a database error.
      if (!this.l()) throw new DAException("CURSOR_NOT_OPEN");
      if (!this.k()) throw new DAException("ROW_NOT_FETCHED");
      // The schema prefix goes before the quoted table name, and the cursor name ties the delete
      // to the current row of result set b.
      generatedStatement = "DELETE FROM "+
      ProgramConfig.getSchemaPrefix()+
      "\"PRGNAME\" WHERE CURRENT OF "+
      this.b.getCursorName();
      sqlStatement = this.b().d().prepareStatement(generatedStatement);
      sqlStatement.executeUpdate();
    } catch (SQLException e) { throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);}
     finally { DatabaseAccess2.closeQuietly(sqlStatement, null); this.a(false);}
     // Once the delete has run, the modified flag is cleared on the cursor and on the current row
     // object.
     this.b(false); ((ProgramConfig)this.d).b(false);
     e.b();
    }
  }
  else if (operationName.equals("updateFetched()")) {
    if (!this.f() && this.j()) {
      this.b("updateFetched()", null);
    }
    /* Perform a Positioned Update */
    else {
     ProgramConfig currentObject = (ProgramConfig) this.d;
     try {
      if (!this.l()) throw new DAException("CURSOR_NOT_OPEN");
      if (!this.k()) throw new DAException("ROW_NOT_FETCHED");
      // An update in which no field has changed is refused before any statement is prepared.
      if (!currentObject.p()) throw new DAException("NO_CHANGES_MADE");
        if (b().a)
        com.ibm.ivj.eab.dab.q.a = b().b;
          // The statement is built from the key and data change flags, so only changed columns
          // appear, and the binds below must follow that same order.
          generatedStatement = ProgramConfig.tableDescriptor.a(ProgramConfig.getSchemaPrefix(),
          currentObject.getDataId().changedFlags, currentObject.changedFlags)+
          this.b.getCursorName();
          sqlStatement = this.b().d().prepareStatement(generatedStatement);
          i1 = 1;
          // bind the changed key and data fields
          if (currentObject.getDataId().changedFlags[0]/* configname */) {
              // Key columns must not be null; configname is limited to 20 characters and extension
              // to 10.
              if (currentObject.getConfigName() == null)
                throw new
                DAException("COLUMN_NOT_NULLABLE", "configname");
              if (currentObject.getConfigName().length() > 20)
                throw new DAException("INVALID_LENGTH", "configname");
              sqlStatement.setObject(i1++, currentObject.getConfigName(), Types.CHAR);
            }
          if (currentObject.getDataId().changedFlags[1]/* extension */) {
              if (currentObject.getExtension() == null)
                throw new
                DAException("COLUMN_NOT_NULLABLE", "extension");
              if (currentObject.getExtension().length() > 10)
                throw new DAException("INVALID_LENGTH", "extension");
              sqlStatement.setObject(i1++, currentObject.getExtension(), Types.CHAR);
            }
          if (currentObject.changedFlags[0] /* directoryname */) {
              // directoryname is the only column here that may be null, and it is then bound as
              // SQL NULL; otherwise it may hold up to 255 characters, the same limit as filename.
              if (currentObject.getDirectoryName() == null) sqlStatement.setNull(i1++, Types.VARCHAR);
              else {
              if (currentObject.getDirectoryName().length() > 255)
                throw new DAException("INVALID_LENGTH", "directoryname");
              sqlStatement.setObject(i1++, currentObject.getDirectoryName(), Types.VARCHAR);
              }
            }
          if (currentObject.changedFlags[1] /* filename */) {
              if (currentObject.getFileName() == null)
                throw new
                DAException("COLUMN_NOT_NULLABLE", "filename");
              if (currentObject.getFileName().length() > 255)
                throw new DAException("INVALID_LENGTH", "filename");
              sqlStatement.setObject(i1++, currentObject.getFileName(), Types.VARCHAR);
            }
          if (currentObject.changedFlags[2] /* nicon */) {
                // nicon is bound last, so i1 is not advanced after it.
                sqlStatement.setLong(i1, new Integer(currentObject.getNicon()).longValue());
              }
          sqlStatement.executeUpdate();
          sqlStatement.close();
      } catch (SQLException e) { throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
      } finally { DatabaseAccess2.closeQuietly(sqlStatement, null); this.a(false);}
      // The reset runs only after a successful update; a DAException from the checks skips it,
      // though the finally block still closes the statement and clears the busy flag.
      currentObject.b(false);
      e.c();
    }
  }
  else {super.a(operationName, parmFields);}
}
/**
 * Creates a new row object that uses this cursor's connection.
 */
protected final com.ibm.ivj.eab.dab.e a()  {
  ProgramConfig managerId1;
  managerId1 = new ProgramConfig();
  managerId1.setConnection(i());
  return managerId1;
}
/**
 * ProgramNameCursor busy flag setter
 */
protected final  void a(boolean value) {
  super.a(value);
}
/**
 * Returns the cursor's own connection, else the default one.
 */
public final com.ibm.ivj.eab.dab.m b()  {
  // The cursor's own connection wins, then ProgramConfig's default manager, then the global one
  // from m.c().
  if (i() != null) return i();
  if (ProgramConfig.getDefaultManager() != null)
  return ProgramConfig.getDefaultManager();
  return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Builds the SELECT clause for the PRGNAME table.
 */
private static String buildSelectPrefix()  {
  // The trailing space after the T1 alias lets the predicate follow directly.
  return
  "SELECT T1.\"CONFIGNAME\",                    T1.\"EXTENSION\",                    T1.\"DIRECTORYNAME\",                    T1.\"FILENAME\",                    T1.\"NICON\"         FROM "+
  ProgramConfig.getSchemaPrefix()+
  "\"PRGNAME\" T1 ";
}
/**
 * Creates a new empty row object.
 */
protected final com.ibm.ivj.eab.dab.e c()  {
  return new ProgramConfig();
}
/**
 * Opens the cursor using the given predicate.
 */
public final void a(String predicate) throws DAException {

  if (this.f() || !this.j()) {
    try {
      if (b() == null) throw new DAException("NO_CONNECT_EXIST");
      // A result that is already open is closed first, so reopening replaces it.
      if (l()) this.h();
      // The predicate is appended verbatim after the table alias, so it must be a complete SQL
      // tail such as a WHERE clause; null or empty selects every row.
      if (predicate == null) predicate = "";
      a_2 = b().d().prepareStatement(buildSelectPrefix()+predicate);
      g();
      b = a_2.executeQuery();
      c = new ProgramConfigRowMapper();
      c(true);
    } catch (SQLException e) { throw new DAException("OPEN_FAILED", e); }
     finally { this.a(false);}
    e.a("open(String)");
  }
  else this.b("open(String)", new Object[] {predicate});
}
/**
 * Performs a select using the given predicate.
 */
public final void b(String predicate) throws DAException  {

  if (this.f() || !this.j()) {
    try {
      if (b() == null) throw new DAException("NO_CONNECT_EXIST");
      if (l()) this.h();
      if (predicate == null) predicate = "";
      a_2 = b().d().prepareStatement(buildSelectPrefix()+predicate);
      g();
      b = a_2.executeQuery();
      c = new ProgramConfigRowMapper();
      // Unlike open, select calls e() here and d() in its finally block, and reports failures as
      // SELECT_FAILED instead of OPEN_FAILED.
      e();
    } catch (SQLException e) { throw new DAException("SELECT_FAILED", e);}
     finally { this.d(); this.a(false);}
    e.b("select(String)");
  }
  else this.b("select(String)", new Object[] {predicate});
}
}
