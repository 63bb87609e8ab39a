/*
 * Runs SQL against the USERCONFIG table for rows held in ClassSchema objects. a(String) and
 * b(String) run the SELECT from selectPrefix with a caller's clause appended, and a(String,
 * Object[]) deletes or updates the row that query is positioned on by naming its cursor in WHERE
 * CURRENT OF. Every statement gets its connection through b(), which falls back from this cursor's
 * own connection to ClassSchema's default and then to m.c(). The update binds only fields whose
 * change flags are set, checking null and length limits first. SQL errors are rewrapped as
 * DAException, and statements are closed in finally blocks.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class UserConfigCursor6 extends com.ibm.ivj.eab.dab.n
{

/**
 * Cursor default constructor.
*/
public UserConfigCursor6()
{
}
/**
 * Cursor constructor.
 * @param conn com.ibm.ivj.eab.dab.m
 */
public UserConfigCursor6(com.ibm.ivj.eab.dab.m conn)
{
    super(conn);
}
/**
 * Runs the USERCONFIG specific operations "deleteFetched()" and "updateFetched()";
 * all other operations are passed on to the base class.
 * @param methodName java.lang.String
 * @param params java.lang.Object[]
 */
public final void a(String methodName, Object[] params) throws DAException
{
    // Positioned delete: the WHERE CURRENT OF form depends on the result that a(String) or
    // b(String) produced still being open, so one of them must have run first.
    if (methodName.equals("deleteFetched()"))
    {
        // When f() is false and j() is true, the operation name is handed to b with no arguments
        // and the method returns without touching the database.
        if (!f() && j())
        {
            b("deleteFetched()", null);
            return;
        }

        java.sql.PreparedStatement deleteStmt = null;

        try
        {
            // l() false raises CURSOR_NOT_OPEN and k() false raises ROW_NOT_FETCHED; both are
            // thrown inside the try, so the finally block still runs.
            if (l() == false)
                throw new DAException("CURSOR_NOT_OPEN");

            if (k() == false)
                throw new DAException("ROW_NOT_FETCHED");

            // For prefix P and cursor name C the text is "DELETE FROM PUSERCONFIG WHERE CURRENT OF
            // C", so any separator between schema and table has to come with the prefix itself.
            StringBuffer strBuf = new StringBuffer("DELETE FROM ");
            strBuf.append(ClassSchema.getSchemaPrefix());
            strBuf.append("USERCONFIG ");
            strBuf.append("WHERE CURRENT OF ");
            strBuf.append(b.getCursorName());

            deleteStmt = b().d().prepareStatement(strBuf.toString());
            deleteStmt.executeUpdate();
        }
        catch (java.sql.SQLException sql)
        {
            throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sql);
        }
        finally
        {
            // Runs on success and failure alike, so the statement is closed and a(false) is called
            // even when a check threw.
            DatabaseAccess2.closeQuietly(deleteStmt, null);
            a(false);
        }

        // Reached only when the delete ran without an exception, because every failure above
        // throws.
        b(false);
        ((ClassSchema) d).b(false);
        e.b();

    }
    else
        if (methodName.equals("updateFetched()"))
    {
        // Same handoff as for delete, under the update operation name.
        if (!f() && j())
        {
            b("updateFetched()", null);
            return;
        }

        java.sql.PreparedStatement updateStmt = null;

        // The cast is done before the try, so a row object of another type fails with
        // ClassCastException and the finally block does not run.
        ClassSchema upObject = (ClassSchema) d;

        try
        {
            if (l() == false)
                throw new DAException("CURSOR_NOT_OPEN");

            if (k() == false)
                throw new DAException("ROW_NOT_FETCHED");

            // An update with no changed field is refused before any statement is prepared.
            if (upObject.p() == false)
                throw new DAException("NO_CHANGES_MADE");

            // the SQL builder takes the identifier quote from the connection when quoting is on
            if (b().a)
            {
                com.ibm.ivj.eab.dab.q.a = b().b;
            }

            // Parameters are bound from position 1 in flag order, skipping unset flags. If only
            // name and modest changed, name takes 1 and modest takes 2. The SQL text is built from
            // the same two flag arrays, so this order has to match the columns it lists.
            int numArgs = 1;
            // The builder output is followed directly by the query's cursor name, and the text
            // ends there.
            updateStmt = b().d().prepareStatement(ClassSchema.sqlBuilder.a(ClassSchema.getSchemaPrefix(), upObject.getPrimaryKeyValue().flags, upObject.flags) + b.getCursorName());

            // The primary-key object's flags 0 and 1 decide whether name (at most 40 characters)
            // and firstname (at most 30) are written.
            if (upObject.getPrimaryKeyValue().flags[0])
            {
                if (upObject.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if (upObject.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                updateStmt.setObject(numArgs++, upObject.getName(), java.sql.Types.CHAR);
            }
            if (upObject.getPrimaryKeyValue().flags[1])
            {
                if (upObject.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if (upObject.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                updateStmt.setObject(numArgs++, upObject.getFirstName(), java.sql.Types.CHAR);
            }
            // other updateable fields
            if (upObject.flags[0])
            {
                // A null in a non-nullable column raises COLUMN_NOT_NULLABLE with the column name.
                // A value over the limit raises INVALID_LENGTH. All checks run before
                // executeUpdate, so one bad field stops the whole update and nothing is written.
                if (upObject.getDepCode() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                if (upObject.getDepCode().length() > 2)
                    throw new DAException("INVALID_LENGTH", "depcod");
                updateStmt.setObject(numArgs++, upObject.getDepCode(), java.sql.Types.CHAR);
            }
            if (upObject.flags[1])
            {
                if (upObject.getUserCode() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                if (upObject.getUserCode().length() > 3)
                    throw new DAException("INVALID_LENGTH", "usercod");
                updateStmt.setObject(numArgs++, upObject.getUserCode(), java.sql.Types.CHAR);
            }
            if (upObject.flags[2])
            {
                if (upObject.getBcaseKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                if (upObject.getBcaseKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "bcasekey");
                updateStmt.setObject(numArgs++, upObject.getBcaseKey(), java.sql.Types.CHAR);
            }
            if (upObject.flags[3])
            {
                if (upObject.getBcase1Key() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                if (upObject.getBcase1Key().length() > 10)
                    throw new DAException("INVALID_LENGTH", "bcase1key");
                updateStmt.setObject(numArgs++, upObject.getBcase1Key(), java.sql.Types.CHAR);
            }
            if (upObject.flags[4])
            {
                if (upObject.getTrashKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                if (upObject.getTrashKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "trashkey");
                updateStmt.setObject(numArgs++, upObject.getTrashKey(), java.sql.Types.CHAR);
            }
            if (upObject.flags[5])
            {
                if (upObject.getHomeKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                if (upObject.getHomeKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "homekey");
                updateStmt.setObject(numArgs++, upObject.getHomeKey(), java.sql.Types.CHAR);
            }
            if (upObject.flags[6])
            {
                if (upObject.getRMailKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                if (upObject.getRMailKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "rmailkey");
                updateStmt.setObject(numArgs++, upObject.getRMailKey(), java.sql.Types.CHAR);
            }
            if (upObject.flags[7])
            {
                if (upObject.getSMailKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                if (upObject.getSMailKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "smailkey");
                updateStmt.setObject(numArgs++, upObject.getSMailKey(), java.sql.Types.CHAR);
            }
            if (upObject.flags[8])
            {
                if (upObject.getLogSMailKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                if (upObject.getLogSMailKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "logsmailkey");
                updateStmt.setObject(numArgs++, upObject.getLogSMailKey(), java.sql.Types.CHAR);
            }
            if (upObject.flags[9])
            {
                // Nullable columns bind SQL NULL with the same type as their non-null branch. This
                // still uses up a parameter position, so later fields keep their places.
                if (upObject.getPanel1() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getPanel1().length() > 10)
                        throw new DAException("INVALID_LENGTH", "panel1");
                    updateStmt.setObject(numArgs++, upObject.getPanel1(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[10])
            {
                if (upObject.getPanel2() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getPanel2().length() > 10)
                        throw new DAException("INVALID_LENGTH", "panel2");
                    updateStmt.setObject(numArgs++, upObject.getPanel2(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[11])
            {
                if (upObject.getPanel3() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getPanel3().length() > 10)
                        throw new DAException("INVALID_LENGTH", "panel3");
                    updateStmt.setObject(numArgs++, upObject.getPanel3(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[12])
            {
                if (upObject.getPanel4() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getPanel4().length() > 10)
                        throw new DAException("INVALID_LENGTH", "panel4");
                    updateStmt.setObject(numArgs++, upObject.getPanel4(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[13])
            {
                if (upObject.getPanel5() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getPanel5().length() > 10)
                        throw new DAException("INVALID_LENGTH", "panel5");
                    updateStmt.setObject(numArgs++, upObject.getPanel5(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[14])
            {
                if (upObject.getModest() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                if (upObject.getModest().length() > 1)
                    throw new DAException("INVALID_LENGTH", "modest");
                updateStmt.setObject(numArgs++, upObject.getModest(), java.sql.Types.CHAR);
            }
            if (upObject.flags[15])
            {
                if (upObject.getCod() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                if (upObject.getCod().length() > 1)
                    throw new DAException("INVALID_LENGTH", "cod");
                updateStmt.setObject(numArgs++, upObject.getCod(), java.sql.Types.CHAR);
            }
            if (upObject.flags[16])
            {
                // The int user right is widened to long, so it needs no null or length check.
                updateStmt.setLong(numArgs++, new Integer(upObject.getUserRight()).longValue());
            }
            if (upObject.flags[17])
            {
                if (upObject.getBaseDir() == null)
                {
                    // basedir is bound as VARCHAR with a limit of 255. Most other nullable text
                    // columns here use CHAR.
                    updateStmt.setNull(numArgs++, java.sql.Types.VARCHAR);
                }
                else
                {
                    if (upObject.getBaseDir().length() > 255)
                        throw new DAException("INVALID_LENGTH", "basedir");
                    updateStmt.setObject(numArgs++, upObject.getBaseDir(), java.sql.Types.VARCHAR);
                }
            }
            if (upObject.flags[18])
            {
                if (upObject.getConfigName() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getConfigName().length() > 20)
                        throw new DAException("INVALID_LENGTH", "configname");
                    updateStmt.setObject(numArgs++, upObject.getConfigName(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[19])
            {
                // ckey cannot be null but is bound as VARCHAR, up to 50 characters.
                if (upObject.getCKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                if (upObject.getCKey().length() > 50)
                    throw new DAException("INVALID_LENGTH", "ckey");
                updateStmt.setObject(numArgs++, upObject.getCKey(), java.sql.Types.VARCHAR);
            }
            if (upObject.flags[20])
            {
                if (upObject.getMailUserId() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.VARCHAR);
                }
                else
                {
                    if (upObject.getMailUserId().length() > 40)
                        throw new DAException("INVALID_LENGTH", "mailuserid");
                    updateStmt.setObject(numArgs++, upObject.getMailUserId(), java.sql.Types.VARCHAR);
                }
            }
            if (upObject.flags[21])
            {
                if (upObject.getMailPsw() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.VARCHAR);
                }
                else
                {
                    if (upObject.getMailPsw().length() > 50)
                        throw new DAException("INVALID_LENGTH", "mailpsw");
                    updateStmt.setObject(numArgs++, upObject.getMailPsw(), java.sql.Types.VARCHAR);
                }
            }
            if (upObject.flags[22])
            {
                if (upObject.getMailStorSer() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.VARCHAR);
                }
                else
                {
                    if (upObject.getMailStorSer().length() > 70)
                        throw new DAException("INVALID_LENGTH", "mailstorser");
                    updateStmt.setObject(numArgs++, upObject.getMailStorSer(), java.sql.Types.VARCHAR);
                }
            }
            if (upObject.flags[23])
            {
                if (upObject.getMailTransSer() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.VARCHAR);
                }
                else
                {
                    if (upObject.getMailTransSer().length() > 70)
                        throw new DAException("INVALID_LENGTH", "mailtransser");
                    updateStmt.setObject(numArgs++, upObject.getMailTransSer(), java.sql.Types.VARCHAR);
                }
            }
            if (upObject.flags[24])
            {
                if (upObject.getMailStorProt() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getMailStorProt().length() > 10)
                        throw new DAException("INVALID_LENGTH", "mailstorprot");
                    updateStmt.setObject(numArgs++, upObject.getMailStorProt(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[25])
            {
                if (upObject.getMailTransProt() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getMailTransProt().length() > 10)
                        throw new DAException("INVALID_LENGTH", "mailtransprot");
                    updateStmt.setObject(numArgs++, upObject.getMailTransProt(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[26])
            {
                if (upObject.getMailStorClas() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.VARCHAR);
                }
                else
                {
                    if (upObject.getMailStorClas().length() > 70)
                        throw new DAException("INVALID_LENGTH", "mailstorclas");
                    updateStmt.setObject(numArgs++, upObject.getMailStorClas(), java.sql.Types.VARCHAR);
                }
            }
            if (upObject.flags[27])
            {
                if (upObject.getMailTransClas() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.VARCHAR);
                }
                else
                {
                    if (upObject.getMailTransClas().length() > 70)
                        throw new DAException("INVALID_LENGTH", "mailtransclas");
                    updateStmt.setObject(numArgs++, upObject.getMailTransClas(), java.sql.Types.VARCHAR);
                }
            }
            if (upObject.flags[28])
            {
                if (upObject.getEdition() == null)
                {
                    updateStmt.setNull(numArgs++, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getEdition().length() > 10)
                        throw new DAException("INVALID_LENGTH", "edition");
                    updateStmt.setObject(numArgs++, upObject.getEdition(), java.sql.Types.CHAR);
                }
            }
            if (upObject.flags[29])
            {
                if (upObject.getRelease() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "release");
                if (upObject.getRelease().length() > 1)
                    throw new DAException("INVALID_LENGTH", "release");
                updateStmt.setObject(numArgs++, upObject.getRelease(), java.sql.Types.CHAR);
            }
            if (upObject.flags[30])
            {
                if (upObject.getRfu() == null)
                {
                    // rfu is the last possible parameter, so its position is used without
                    // advancing numArgs.
                    updateStmt.setNull(numArgs, java.sql.Types.CHAR);
                }
                else
                {
                    if (upObject.getRfu().length() > 10)
                        throw new DAException("INVALID_LENGTH", "rfu");
                    updateStmt.setObject(numArgs, upObject.getRfu(), java.sql.Types.CHAR);
                }
            }
            // Changes only the row the cursor is positioned on, because the statement ends with
            // WHERE CURRENT OF.
            updateStmt.executeUpdate();
            updateStmt.close();
        }
        catch (java.sql.SQLException sql)
        {
            throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sql);
        }
        finally
        {
            // Closes the statement and calls a(false) whether the update succeeded or threw.
            DatabaseAccess2.closeQuietly(updateStmt, null);
            a(false);
        }

        // Runs only after a successful update, because every failure above throws.
        upObject.b(false);
        e.c();

    }
    else
        super.a(methodName, params);
}
/**
 * Creates a new row object bound to this cursor's connection.
 * @return com.ibm.ivj.eab.dab.e
 */
protected final com.ibm.ivj.eab.dab.e a()
{
     // Binds the new row to i() directly, without the default or m.c() fallbacks that b() uses.
     ClassSchema newObject = new ClassSchema();
     newObject.setConnection(i());
     return(newObject);
}
/**
 * @param val boolean
 */
protected  final void a(boolean val){
    // Passes the value on to the superclass unchanged.
    super.a(val);
}
/**
 * Finds a database connection to use for creating a statement. <br>
 * Order of search is:<ul>
 * <li>the connection of this cursor
 * <li>ClassSchema.getDefaultConnection()
 * <li>com.ibm.ivj.eab.dab.m.c()
 * </ul>
 * @return a connection
 */
public final com.ibm.ivj.eab.dab.m b()
{
    // look for the most appropriate connection
    if (i() != null)
        return i();

    // The result is null only when all three sources give null. a(String) and b(String) turn that
    // into NO_CONNECT_EXIST.
    if (ClassSchema.getDefaultConnection() != null)
        return ClassSchema.getDefaultConnection();

    return com.ibm.ivj.eab.dab.m.c();
}
// SELECT over all USERCONFIG columns; callers append their where clause.
private static final String selectPrefix()
{
	// Lists all 33 columns in a fixed order. Callers' text is appended right after "T1 ", so it
	// must start with a keyword such as WHERE or ORDER BY.
	return
	    "SELECT T1.NAME, " +
	    "                   T1.FIRSTNAME, " +
	    "                   T1.DEPCOD, " +
	    "                   T1.USERCOD, " +
	    "                   T1.BCASEKEY, " +
	    "                   T1.BCASE1KEY, " +
	    "                   T1.TRASHKEY, " +
	    "                   T1.HOMEKEY, " +
	    "                   T1.RMAILKEY, " +
	    "                   T1.SMAILKEY, " +
	    "                   T1.LOGSMAILKEY, " +
	    "                   T1.PANEL1, " +
	    "                   T1.PANEL2, " +
	    "                   T1.PANEL3, " +
	    "                   T1.PANEL4, " +
	    "                   T1.PANEL5, " +
	    "                   T1.MODEST, " +
	    "                   T1.COD, " +
	    "                   T1.USERIGHT, " +
	    "                   T1.BASEDIR, " +
	    "                   T1.CONFIGNAME, " +
	    "                   T1.CKEY, " +
	    "                   T1.MAILUSERID, " +
	    "                   T1.MAILPSW, " +
	    "                   T1.MAILSTORSER, " +
	    "                   T1.MAILTRANSSER, " +
	    "                   T1.MAILSTORPROT, " +
	    "                   T1.MAILTRANSPROT, " +
	    "                   T1.MAILSTORCLAS, " +
	    "                   T1.MAILTRANSCLAS, " +
	    "                   T1.EDITION, " +
	    "                   T1.RELEASE, " +
	    "                   T1.RFU  " +
	    "       FROM " + ClassSchema.getSchemaPrefix() + "USERCONFIG T1 ";
}
/**
 * Creates a new, unbound row object.
 * @return com.ibm.ivj.eab.dab.e
 */
protected final com.ibm.ivj.eab.dab.e c()
{
    return new ClassSchema();
}
/**
 * Cursor open method.
 * @param whereClause java.lang.String
 * 			text appended to the SELECT statement
 * @exception com.ibm.ivj.eab.dataaccess.DAException The exception description.
 */
public final void a(String whereClause) throws DAException
{
    // Same handoff as in a(String, Object[]), here passing the where clause as the one argument.
    if (!f() && j())
    {
        b("open(String)", new Object[] { whereClause });
        return;
    }

    try
    {
        // Checked first, so no statement is prepared without a connection.
        if (b() == null)
            throw new DAException("NO_CONNECT_EXIST");

        // When l() is true, h() runs before the statement field a_2 is replaced by a new one.
        if (l())
            h();

        // A null clause becomes empty, so the SELECT has no WHERE and returns every row.
        if (whereClause == null)
            whereClause = "";

        // g() runs between preparing and executing. The result goes into field b, whose cursor
        // name the delete and update use later.
        a_2 =
            b().d().prepareStatement(selectPrefix() + whereClause);
        g();
        b = a_2.executeQuery();

        // A new mapper is created on every open, so no mapping state carries over from an earlier
        // query.
        c = new HierarchyRowMapper();

        c(true);

    }
    catch (java.sql.SQLException sql)
    {
        throw new DAException("OPEN_FAILED", sql);
    }
    finally
    {
        a(false);
    }

    // Outside the try, so it is reached only when the query ran without an exception.
    e.a("open(String)");

}
/**
 * Cursor select method.
 * @param whereClause java.lang.String
 * 			text appended to the SELECT statement
 * @exception com.ibm.ivj.eab.dataaccess.DAException The exception description.
 */
public final void b(String whereClause) throws DAException
{
    // Works like a(String) except for the error code SELECT_FAILED, calling e() instead of
    // c(true), calling d() in finally, and reporting through e.b rather than e.a.
    if (!f() && j())
    {
        b("select(String)", new Object[] { whereClause });
        return;
    }

    try
    {
        if (b() == null)
            throw new DAException("NO_CONNECT_EXIST");

        if (l())
            h();

        if (whereClause == null)
            whereClause = "";

        a_2 =
            b().d().prepareStatement(selectPrefix() + whereClause);
        g();
        b = a_2.executeQuery();

        c = new HierarchyRowMapper();

        e();
    }
    catch (java.sql.SQLException sql)
    {
        throw new DAException("SELECT_FAILED", sql);
    }
    finally
    {
        // d() runs before a(false) on both the success and failure paths.
        d();
        a(false);
    }

    // Reached only after a successful query, because every failure above throws.
    e.b("select(String)");
}
}
