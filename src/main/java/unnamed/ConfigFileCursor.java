/*
 * Runs queries against the PRGNAME table and updates or deletes the row the cursor is on.
 * a(String) and b(String) build the same SELECT from fetchNext2() plus the caller's text. Each
 * keeps the prepared statement in a_2 and the result set in b. The positioned update and delete in
 * a(String, Object[]) use that result set's cursor name, so one of those two queries must have run
 * first. Every statement is prepared through the object returned by b(). Rows map to
 * ProgramRecord5 instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public
final
class ConfigFileCursor
extends com.ibm.ivj.eab.dab.n
{

// Creates a record that uses this cursor's connection.
protected
final com.ibm.ivj.eab.dab.e a(
        )
{
    // Unlike c(), which returns a bare ProgramRecord5, this also hands i() to the new record.
    ProgramRecord5 record = new ProgramRecord5();
    record.setConnection(this.i());
    return record;
}

/**
 * Only forwards to the superclass; the finally blocks below call a(false) after each statement,
 * whether or not it failed.
 */
protected
final void a(
        boolean busy )
{
    super.a(busy);
}

public final com.ibm.ivj.eab.dab.m
        b()
{
    // Falls back in a fixed order: i(), then ProgramRecord5's default manager, then the static
    // m.c(). The first non-null value wins, so a value from i() takes priority over the record
    // class default.
    if (this.i() != null)
        return this.i();
    if (ProgramRecord5.getDefaultManager() != null)
        return ProgramRecord5.getDefaultManager();
    return com.ibm.ivj.eab.dab.m.c();
}

/**
 * The schema prefix is placed directly before PRGNAME with no separator added here, so a prefix of
 * "S." gives "FROM S.PRGNAME T1 ". Callers append their condition right after that trailing space.
 */
private static
String fetchNext2()
{
    StringBuffer stringBuffer;

    stringBuffer = new StringBuffer();
    stringBuffer.append("SELECT T1.CONFIGNAME,                    T1.EXTENSION,                    T1.DIRECTORYNAME,                    T1.FILENAME,                    T1.NICON         FROM ");
    stringBuffer.append(ProgramRecord5.getSchemaPrefix());
    stringBuffer.append("PRGNAME T1 ");
    return stringBuffer.toString();
}

protected
final com.ibm.ivj.eab.dab.e c(
        )
{
    // Returns a record without passing it any connection, unlike a().
    return new ProgramRecord5();
}

/**
 * Opens the cursor. The condition text is appended as is to the SELECT, so it may carry WHERE or
 * ORDER BY clauses; null counts as no condition.
 */
public final void a(
        String condition )
throws DAException
{
    if (this.f() || !this.j())
    {
        try
        {
            // Checked before anything is prepared, so a missing manager is reported as
            // NO_CONNECT_EXIST instead of failing on a null call chain.
            if(this.b() == null)
            {
                throw new DAException("NO_CONNECT_EXIST");
            }
            // When l() is true, h() runs before a_2 and b are replaced by the new statement and
            // result set.
            if(this.l())
                this.h();
            if(condition == null)
            {
                condition = "";
            }
            // The condition is concatenated rather than bound, so the statement has no parameters
            // to set before executeQuery.
            this.a_2 = this.b().d().prepareStatement(fetchNext2() + condition );
            this.g();
            this.b = this.a_2.executeQuery();
            this.c = new SimpleRowMapper();
            this.c(true);
            
        }
        catch(SQLException exception)
        {
            // The SQL error is kept as the cause; the finally still runs a(false) before the
            // exception leaves.
            throw new DAException("OPEN_FAILED",exception);
        }
        finally
        {
            this.a(false);
        }
        // Reached only when no exception escaped the try block.
        this.e.a("open(String)");
    }
    else
    {
        // When the state check fails, the call is passed to b(String, Object[]) with its name and
        // argument instead of running here.
        this.b("open(String)",new Object[] {condition});
    }

}

/**
 * Runs the same query as a(String), but calls e() after executing it and d() in the finally. It
 * does not call c(true), and errors are reported as SELECT_FAILED.
 */
public final void b(
        String condition )
throws DAException
{
    if (this.f() || !this.j())
    {
        try
        {
            if(this.b() == null)
            {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if(this.l())
                this.h();
            if(condition == null)
            {
                condition = "";
            }
            this.a_2 = this.b().d().prepareStatement(fetchNext2() + condition );
            this.g();
            this.b = this.a_2.executeQuery();
            this.c = new SimpleRowMapper();
            this.e();
        }
        catch(SQLException exception)
        {
            throw new DAException("SELECT_FAILED",exception);
        }
        finally
        {
            // d() runs even when the query failed, and always before a(false).
            this.d();
            this.a(false);
        }
        this.e.b("select(String)");
    }
    else
    {
        this.b("select(String)",new Object[] {condition});
    }

}
public ConfigFileCursor() {
    super();
}

public ConfigFileCursor(com.ibm.ivj.eab.dab.m manager) {
    super(manager);
}

/**
 * Dispatches on the method name. deleteFetched() and updateFetched() act on the current row
 * through the result set's cursor name, and any other name goes to the superclass.
 */
public final void a(String s, Object[] params) throws DAException {
    if(!s.equals("deleteFetched()")) {
        if(s.equals("updateFetched()")) {
            if(f() || !j()) {
                // d is cast to ProgramRecord5, so it must hold that type for the update branch to
                // work.
                ProgramRecord5 record = (ProgramRecord5)d;
                try {
                    // The checks run in this order, so a cursor for which l() is false reports
                    // CURSOR_NOT_OPEN before ROW_NOT_FETCHED or NO_CHANGES_MADE is considered.
                    if(!l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!k())
                        throw new DAException("ROW_NOT_FETCHED");
                    if(!record.p())
                        throw new DAException("NO_CHANGES_MADE");
                    // When b().a is set, b().b is copied into the static q.a before the update SQL
                    // is built.
                    if(b().a)
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    // Positioned update of the row under the cursor.
                    PreparedStatement preparedstatement = b().d().prepareStatement(ProgramRecord5.sqlMetadata.a(ProgramRecord5.getSchemaPrefix(), record.getDataId().changedFlags, record.changedFlags) + "" + b.getCursorName());
                    try {
                    // i is the next parameter index. Values are bound in a fixed order:
                    // configname, extension, directoryname, filename, nicon. For example, if only
                    // extension and filename changed, extension is bound at 1 and filename at 2.
                    int i = 1;
                    if(record.getDataId().changedFlags[0]) {
                        if(record.getConfigName() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                        if(record.getConfigName().length() > 20)
                            throw new DAException("INVALID_LENGTH", "configname");
                        // configname is bound at the literal index 1 and i is advanced separately;
                        // this works only because it is the first possible parameter.
                        i++;
                        // Type 1 is java.sql.Types.CHAR; the non-key text columns below use 12,
                        // VARCHAR.
                        preparedstatement.setObject(1, record.getConfigName(), 1);
                    }
                    if(record.getDataId().changedFlags[1]) {
                        if(record.getExtension() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                        // Length limits are 10 for extension, 20 for configname and 255 for
                        // directoryname and filename.
                        if(record.getExtension().length() > 10)
                            throw new DAException("INVALID_LENGTH", "extension");
                        preparedstatement.setObject(i++, record.getExtension(), 1);
                    }
                    if(record.changedFlags[0]) {
                        if(record.getDirectoryName() == null) {
                            // directoryname is the only column here that accepts null; it is bound
                            // as a VARCHAR NULL instead of being rejected.
                            preparedstatement.setNull(i++, 12);
                        } else {
                            if(record.getDirectoryName().length() > 255)
                                throw new DAException("INVALID_LENGTH", "directoryname");
                            preparedstatement.setObject(i++, record.getDirectoryName(), 12);
                        }
                    }
                    if(record.changedFlags[1]) {
                        if(record.getFileName() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "filename");
                        if(record.getFileName().length() > 255)
                            throw new DAException("INVALID_LENGTH", "filename");
                        preparedstatement.setObject(i++, record.getFileName(), 12);
                    }
                    if(record.changedFlags[2]) {
                        // nicon is the last possible parameter, so i is not advanced; the int is
                        // widened to long for binding.
                        preparedstatement.setLong(i, (new Integer(record.getNicon())).longValue());
                    }
                    preparedstatement.executeUpdate();
                    } finally {
                        preparedstatement.close();
                    }
                }
                catch(SQLException sqlException) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlException);
                }
                finally {
                    a(false);
                }
                // Runs only after executeUpdate succeeded, because an exception skips it.
                record.b(false);
                e.c();
            } else {
                b("updateFetched()", null);
            }
        } else {
            super.a(s, params);
        }
    } else{
        if(f() || !j()) {
            try {
                if(!l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!k())
                    throw new DAException("ROW_NOT_FETCHED");
                // The delete binds no parameters; the row is chosen by the result set's cursor
                // name.
                PreparedStatement preparedstatement = b().d().prepareStatement("DELETE FROM " + ProgramRecord5.getSchemaPrefix() + "PRGNAME" + " WHERE CURRENT OF " + b.getCursorName());
                try {
                    preparedstatement.executeUpdate();
                } finally {
                    preparedstatement.close();
                }
            }
            catch(SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlException);
            }
            finally {
                a(false);
            }
            // b(false) on the cursor and on the record run only after a successful delete.
            b(false);
            ((ProgramRecord5)d).b(false);
            e.b();
        } else {
            b("deleteFetched()", null);
        }
    }
}
}
