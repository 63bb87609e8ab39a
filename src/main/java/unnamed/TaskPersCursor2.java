/*
 * Gives a cursor over the TASKPERS table for TaskPersonRecord objects, plus positioned delete and
 * update of the row last fetched. Open and select prepare a fixed five-column SELECT, append the
 * caller's clause, and store the statement in a_2, its result set in b and a
 * TaskPersonRecordRowMapper in c. deleteFetched() and updateFetched() are dispatched by name
 * through a(String, Object[]) and use b's cursor name in WHERE CURRENT OF statements, so they need
 * an open cursor with a fetched row. Any other name goes to the superclass.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TaskPersCursor2 extends com.ibm.ivj.eab.dab.n
{
    public TaskPersCursor2()
    {
    }

    public TaskPersCursor2(com.ibm.ivj.eab.dab.m dbConnection)
    {
        super(dbConnection);
    }

    /**
     * Matches the exact text with parentheses; neither branch reads args.
     */
    public final void a(String methodName, Object[] args)
        throws DAException
    {
        TaskPersCursor2 dataaccess = this;
        if(methodName.equals("deleteFetched()"))
        {
            // When f() is false and j() is true, the request is handed to b and nothing touches
            // the database; open and select start with the same test.
            if(!dataaccess.f() && dataaccess.j())
            {
                dataaccess.b("deleteFetched()", null);
                return;
            }
            // Declared outside the try so the finally can reach it. Here the statement is closed
            // after a(false), in that same finally block.
            PreparedStatement prepstmt = null;
            try
            {
                if(!dataaccess.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!dataaccess.k())
                    throw new DAException("ROW_NOT_FETCHED");
                // Deletes the cursor's current row. The schema prefix comes from TaskPersonRecord
                // and is joined to the quoted table name with no separator.
                prepstmt = dataaccess.b().d().prepareStatement((new StringBuffer()).append((new StringBuffer()).append("DELETE FROM ").append(TaskPersonRecord.getSchemaPrefix()).append("\"TASKPERS\" ").toString()).append("WHERE CURRENT OF ").append(dataaccess.b.getCursorName()).toString());
                prepstmt.executeUpdate();
            }
            catch(SQLException sqlex)
            {
                // Only SQLException is wrapped; the DAExceptions from the checks pass through
                // unchanged.
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlex);
            }
            finally
            {
                dataaccess.a(false);
                DatabaseAccess2.closeQuietly(prepstmt, null);
            }
            // Reached only after a successful delete: the cursor's and the record's b flags go
            // false and then e.b() is called.
            dataaccess.b(false);
            ((TaskPersonRecord)dataaccess.d).b(false);
            dataaccess.e.b();
            return;
        }
        if(methodName.equals("updateFetched()"))
        {
            if(!dataaccess.f() && dataaccess.j())
            {
                dataaccess.b("updateFetched()", null);
                return;
            }
            // d must hold a TaskPersonRecord, or the cast throws ClassCastException before any
            // check.
            TaskPersonRecord modrec = (TaskPersonRecord)dataaccess.d;
            PreparedStatement prepstmt = null;
            try
            {
                if(!dataaccess.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!dataaccess.k())
                    throw new DAException("ROW_NOT_FETCHED");
                if(!modrec.p())
                    throw new DAException("NO_CHANGES_MADE");
                if(dataaccess.b().a)
                    com.ibm.ivj.eab.dab.q.a = dataaccess.b().b;
                // positioned update of the currently fetched row
                String placeHolders = TaskPersonRecord.metadata.a(TaskPersonRecord.getSchemaPrefix(), modrec.getKey().changedFlags, modrec.dirtyFlags);
                // The SQL text comes from the same two flag arrays tested below, with the cursor
                // name appended directly. Because JDBC parameters are positional, the bindings
                // must follow that text's column order.
                prepstmt = dataaccess.b().d().prepareStatement((new StringBuffer()).append(placeHolders).append(dataaccess.b.getCursorName()).toString());
                // Numbering starts at 1 and advances only for changed columns: if only firstname
                // and etat changed, firstname binds at 1 and etat at 2.
                int prepindex = 1;
                // name, firstname and taskkey are flagged in getKey().changedFlags; typ and etat
                // are flagged in the record's own dirtyFlags.
                if(modrec.getKey().changedFlags[0])
                {
                    // Every column here is required, so null throws COLUMN_NOT_NULLABLE. The
                    // length limits are 40 for name, 30 for firstname, 10 for taskkey, and 1 for
                    // typ and etat, so an 11-character taskkey throws INVALID_LENGTH before
                    // executeUpdate.
                    if(modrec.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(modrec.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    prepstmt.setObject(prepindex++, modrec.getName(), 12);
                }
                if(modrec.getKey().changedFlags[1])
                {
                    if(modrec.getFirstname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(modrec.getFirstname().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    prepstmt.setObject(prepindex++, modrec.getFirstname(), 12);
                }
                if(modrec.getKey().changedFlags[2])
                {
                    if(modrec.getTaskkey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                    if(modrec.getTaskkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "taskkey");
                    // taskkey, typ and etat bind as type 1, java.sql.Types.CHAR; name and
                    // firstname bind as 12, java.sql.Types.VARCHAR.
                    prepstmt.setObject(prepindex++, modrec.getTaskkey(), 1);
                }
                if(modrec.dirtyFlags[0])
                {
                    if(modrec.getTyp() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    if(modrec.getTyp().length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    prepstmt.setObject(prepindex++, modrec.getTyp(), 1);
                }
                if(modrec.dirtyFlags[1])
                {
                    if(modrec.getEtat() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    if(modrec.getEtat().length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    prepstmt.setObject(prepindex++, modrec.getEtat(), 1);
                }
                prepstmt.executeUpdate();
                prepstmt.close();
            }
            catch(SQLException sqlex)
            {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlex);
            }
            finally
            {
                // Runs on success and on every throw, including the checks that fail before the
                // statement exists.
                dataaccess.a(false);
                DatabaseAccess2.closeQuietly(prepstmt, null);
            }
            // Only a successful update reaches here: the record's b flag goes false and e.c() is
            // called.
            modrec.b(false);
            dataaccess.e.c();
            return;
        }
        super.a(methodName, args);
    }

    /**
     * Creates a TaskPersonRecord carrying this cursor's own i() connection; c() below creates one
     * without it.
     */
    protected final com.ibm.ivj.eab.dab.e a()
    {
        TaskPersCursor2 dataaccess = this;
        TaskPersonRecord newobj = new TaskPersonRecord();
        newobj.setConnection(dataaccess.i());
        return newobj;
    }

    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * Connection order is this cursor's own i() first, then TaskPersonRecord's default source,
     * then the static m.c(). QueryRecordSet prefers its shared manager instead.
     */
    public final com.ibm.ivj.eab.dab.m b()
    {
        TaskPersCursor2 dataaccess = this;
        if(dataaccess.i() != null)
            return dataaccess.i();
        if(TaskPersonRecord.getDefaultSource() != null)
            return TaskPersonRecord.getDefaultSource();
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Built on each call, so the current schema prefix is used. Result positions 1 to 5 are name,
     * firstname, typ, taskkey and etat, which is not the order of the update bindings.
     */
    private static String fetchNext2()
    {
        return (new StringBuffer()).append("SELECT T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"TYP\",                    T1.\"TASKKEY\",                    T1.\"ETAT\"         FROM ").append(TaskPersonRecord.getSchemaPrefix()).append("\"TASKPERS\" T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c()
    {
        return new TaskPersonRecord();
    }

    /**
     * A null clause becomes empty, so every TASKPERS row is selected. Otherwise the clause is
     * appended after the alias T1 and must start with its own keyword, such as WHERE.
     */
    public final void a(String whereClause)
        throws DAException
    {
        TaskPersCursor2 cursor = this;
        if(!cursor.f() && cursor.j())
        {
            cursor.b("open(String)", new Object[] {
                whereClause
            });
            return;
        }
        try
        {
            if(cursor.b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // When l() is true, h() runs before a_2 and b are overwritten.
            if(cursor.l())
                cursor.h();
            if(whereClause == null)
                whereClause = "";
            cursor.a_2 = cursor.b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(whereClause).toString());
            cursor.g();
            cursor.b = cursor.a_2.executeQuery();
            cursor.c = new TaskPersonRecordRowMapper();
            // Open finishes with c(true) and, after the finally, calls e.a. Select calls e()
            // instead, then d() in its finally, then e.b.
            cursor.c(true);
        }
        catch(SQLException sqlex)
        {
            // Failures surface as OPEN_FAILED. super.a(false) still runs, but e.a does not.
            throw new DAException("OPEN_FAILED", sqlex);
        }
        finally
        {
            super.a(false);
        }
        cursor.e.a("open(String)");
    }

    /**
     * Builds the statement exactly as open does; errors become SELECT_FAILED.
     */
    public final void b(String whereClause)
        throws DAException
    {
        TaskPersCursor2 cursor = this;
        if(!cursor.f() && cursor.j())
        {
            cursor.b("select(String)", new Object[] {
                whereClause
            });
            return;
        }
        try
        {
            if(cursor.b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(cursor.l())
                cursor.h();
            if(whereClause == null)
                whereClause = "";
            cursor.a_2 = cursor.b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(whereClause).toString());
            cursor.g();
            cursor.b = cursor.a_2.executeQuery();
            cursor.c = new TaskPersonRecordRowMapper();
            cursor.e();
        }
        catch(SQLException sqlex)
        {
            throw new DAException("SELECT_FAILED", sqlex);
        }
        finally
        {
            // d() runs even when prepare or execute failed, before super.a(false).
            cursor.d();
            super.a(false);
        }
        cursor.e.b("select(String)");
    }
}
