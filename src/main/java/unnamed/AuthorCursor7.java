/*
 * Runs row-level SQL against the quoted author table through a JDBC result set kept in field b.
 * a(String) and b(String) prepare the fixed eight-column SELECT plus a caller suffix, keep the
 * statement in a_2, execute it into b and install a RecordRowMapper2. a(String, Object[]) then
 * deletes or updates the row under that result set's named cursor. An update binds one parameter
 * per changed column, checking nullability and length first, in the order the changed flags are
 * handed to the SQL builder. Whenever the f()/j() test fails, the request goes to b(name, args)
 * instead of running here.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AuthorCursor7 extends com.ibm.ivj.eab.dab.n {

/**
 * Dispatches on the operation name: "deleteFetched()" and "updateFetched()" are handled here, and
 * every other name goes to the superclass with its arguments.
 */
public final void a(String s, Object aobj[])
    throws DAException
{
    if(s.equals("deleteFetched()")) {
        AuthorCursor7 ds = this;
        // When f() is false and j() is true, the delete is handed to b(String, Object[]) with no
        // arguments and no SQL runs here.
        if(!ds.f() && ds.j())
            ds.b("deleteFetched()", null);
        else {
        try {
            // A false l() or k() raises CURSOR_NOT_OPEN or ROW_NOT_FETCHED before any statement is
            // prepared.
            if(!ds.l())
                throw new DAException("CURSOR_NOT_OPEN");
            if(!ds.k())
                throw new DAException("ROW_NOT_FETCHED");
            // WHERE CURRENT OF names the cursor of result set b, so the delete hits the row
            // currently under the SELECT opened by a(String) or b(String).
            PreparedStatement preparedstatement1 = ds.b().d().prepareStatement("DELETE FROM " + AuthorBean.getSchemaPrefix() + "\"author\" WHERE CURRENT OF " + ds.b.getCursorName());
            try {
                preparedstatement1.executeUpdate();
            } finally {
                // Closing in finally releases the statement even when executeUpdate throws.
                preparedstatement1.close();
            }
        }
        catch(SQLException sqlexception) {
            throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
        }
        finally {
            // super.a(false) runs on success and on failure alike.
            super.a(false);
        }
        // These resets and e.b() run only after a successful delete; any exception skips them.
        ds.b(false);
        ((AuthorBean)ds.d).b(false);
        ds.e.b();
        }
    } else
    if(s.equals("updateFetched()")) {
        AuthorCursor7 authorcursor = this;
        if(!authorcursor.f() && authorcursor.j())
            authorcursor.b("updateFetched()", null);
        else {
            AuthorBean authorbean = (AuthorBean)authorcursor.d;
            // j is the 1-based JDBC parameter index, advanced once per bound column, so parameters
            // follow the changed columns rather than fixed positions.
            int j = 1;
            try {
                if(!authorcursor.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!authorcursor.k())
                    throw new DAException("ROW_NOT_FETCHED");
                if(!authorbean.p())
                    throw new DAException("NO_CHANGES_MADE");
                // q.a is a static field, so copying the manager's b value here affects every
                // reader of q.a, not just this cursor.
                if(authorcursor.b().a)
                    com.ibm.ivj.eab.dab.q.a = authorcursor.b().b;
                // The statement text is built from the same two flag arrays used for binding
                // below, and the cursor name is appended directly after it; binding must keep the
                // key flags first, then the bean flags, each in index order.
                PreparedStatement preparedstatement2 = authorcursor.b().d().prepareStatement(AuthorBean.metaData.a(AuthorBean.getSchemaPrefix(), authorbean.getDataId().changed, authorbean.changed) + authorcursor.b.getCursorName());
                try {
                // Flags 0 to 3 of getDataId().changed cover elemkey, name, firstname and typ; each
                // is non-nullable, so null throws COLUMN_NOT_NULLABLE and an over-long value
                // INVALID_LENGTH (limits 10, 40, 30, 1). Types 1 and 12 are java.sql.Types CHAR
                // and VARCHAR.
                if(authorbean.getDataId().changed[0]) {
                    if(authorbean.getElemkey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(authorbean.getElemkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    preparedstatement2.setObject(j++, authorbean.getElemkey(), 1);
                }
                if(authorbean.getDataId().changed[1]) {
                    if(authorbean.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(authorbean.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    // Example: if only name and e_mail changed, name binds as parameter 1 and
                    // e_mail as parameter 2.
                    preparedstatement2.setObject(j++, authorbean.getName(), 12);
                }
                if(authorbean.getDataId().changed[2]) {
                    if(authorbean.getFirstname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(authorbean.getFirstname().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    preparedstatement2.setObject(j++, authorbean.getFirstname(), 12);
                }
                if(authorbean.getDataId().changed[3]) {
                    if(authorbean.getTyp() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    if(authorbean.getTyp().length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    preparedstatement2.setObject(j++, authorbean.getTyp(), 1);
                }
                // The bean's own flags cover titre, e_mail, maildate and mailkey, which accept
                // null through setNull with the column's type; the error texts use the column
                // names, not the getter names.
                if(authorbean.changed[0]) {
                    if(authorbean.getTitle() == null)
                        preparedstatement2.setNull(j++, 12);
                    else {
                        if(authorbean.getTitle().length() > 40)
                            throw new DAException("INVALID_LENGTH", "titre");
                        preparedstatement2.setObject(j++, authorbean.getTitle(), 12);
                    }
                }
                if(authorbean.changed[1]) {
                    if(authorbean.getEmail() == null)
                        preparedstatement2.setNull(j++, 12);
                    else {
                        if(authorbean.getEmail().length() > 70)
                            throw new DAException("INVALID_LENGTH", "e_mail");
                        preparedstatement2.setObject(j++, authorbean.getEmail(), 12);
                    }
                }
                if(authorbean.changed[2]) {
                    // maildate binds as type 93 (TIMESTAMP) and has no length check.
                    if(authorbean.getMailDate() == null)
                        preparedstatement2.setNull(j++, 93);
                    else
                        preparedstatement2.setObject(j++, authorbean.getMailDate(), 93);
                }
                if(authorbean.changed[3]) {
                    // mailkey is the last possible parameter, so it binds at j without advancing
                    // it.
                    if(authorbean.getMailKey() == null)
                        preparedstatement2.setNull(j, 1);
                    else {
                        if(authorbean.getMailKey().length() > 10)
                            throw new DAException("INVALID_LENGTH", "mailkey");
                        preparedstatement2.setObject(j, authorbean.getMailKey(), 1);
                    }
                }
                preparedstatement2.executeUpdate();
                } finally {
                    preparedstatement2.close();
                }
            }
            catch(SQLException sqlexception1) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
            }
            finally {
                // super.a(false) runs whether the update succeeded or threw.
                super.a(false);
            }
            // The bean's flags are reset only after executeUpdate succeeds; after a failure the
            // bean keeps them.
            authorbean.b(false);
            authorcursor.e.c();
        }
    } else
    {
        super.a(s, aobj);
    }
}

/**
 * Builds a fresh AuthorBean tied to the connection from i().
 */
protected final com.ibm.ivj.eab.dab.e a()
{
    AuthorBean authorbean = new AuthorBean();
    authorbean.setConnection(i());
    return authorbean;
}

protected final void a(boolean flag)
{
    super.a(flag);
}

/**
 * Picks the connection manager: i() if set, else AuthorBean's default manager, else m.c().
 */
public final com.ibm.ivj.eab.dab.m b()
{
    if(i() != null)
        return i();
    if(AuthorBean.getDefaultManager() != null)
        return AuthorBean.getDefaultManager();
    else
        return com.ibm.ivj.eab.dab.m.c();
}

/**
 * Base SELECT of the eight columns under alias T1; the trailing space lets the suffix from
 * a(String) or b(String) be appended directly.
 */
private static String fetchNext2()
{
    return "SELECT T1.\"elemkey\",                    T1.\"name\",                    T1.\"firstname\",                    T1.\"typ\",                    T1.\"titre\",                    T1.\"e_mail\",                    T1.\"maildate\",                    T1.\"mailkey\"         FROM " + AuthorBean.getSchemaPrefix() + "\"author\" T1 ";
}

/**
 * Unlike a(), the new bean gets no connection set.
 */
protected final com.ibm.ivj.eab.dab.e c()
{
    return new AuthorBean();
}

public AuthorCursor7()
{
}

public AuthorCursor7(com.ibm.ivj.eab.dab.m databaseconnection)
{
    super(databaseconnection);
}

    /**
     * Prepares and runs the SELECT plus suffix s; when f() is false and j() true the call goes to
     * b("open(String)", {s}) and returns without reaching e.a.
     */
    public final void a(String s)
    throws DAException
{
    if(f() || !j())
    try {
        if(b() == null)
            throw new DAException("NO_CONNECT_EXIST");
        // When l() is true, h() runs before a_2 and b are replaced.
        if(l())
            h();
        // A null suffix is treated as no suffix, so the base SELECT runs as is.
        if(s == null)
            s = "";
        a_2 = b().d().prepareStatement(fetchNext2() + s);
        g();
        b = a_2.executeQuery();
        c = new RecordRowMapper2();
        c(true);
    }
    catch(SQLException sqlexception) {
        // Any SQLException from prepare or execute becomes OPEN_FAILED, and e.a is then skipped.
        throw new DAException("OPEN_FAILED", sqlexception);
    }
    finally {
        super.a(false);
    }
    else {
    b("open(String)", new Object[]{
        s
    });
    return;
    }
    e.a("open(String)");
}
/**
 * Same steps as a(String), except that e() follows execution instead of c(true), d() runs in
 * finally even on failure, errors become SELECT_FAILED, and e.b("select(String)") runs only on
 * success.
 */
public final void b(String s)
    throws DAException
{
    if(f() || !j())
    try {
        if(b() == null)
            throw new DAException("NO_CONNECT_EXIST");
        if(l())
            h();
        if(s == null)
            s = "";
        a_2 = b().d().prepareStatement(fetchNext2() + s);
        g();
        b = a_2.executeQuery();
        c = new RecordRowMapper2();
        e();
    }
    catch(SQLException sqlexception) {
        throw new DAException("SELECT_FAILED", sqlexception);
    }
    finally {
        d();
        super.a(false);
    }
    else {
    b("select(String)", new Object[] {
        s
    });
    return;
    }
    e.b("select(String)");
}
}
