/*
 * Runs row-level SQL against the quoted LICKEY table through a JDBC result set kept in field b.
 * a(String) and b(String) prepare the eight-column SELECT with a caller suffix, keep the statement
 * in a_2 and the results in b, and install a RowMapper4. a(String, Object[]) then deletes or
 * updates the row under that result set's named cursor. An update binds parameters only for
 * changed columns, primkey first and then the seven flagged columns in order, validating each
 * before executeUpdate. When the f()/j() test fails, work is passed to b(name, args).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class LicenceKeyCursor extends com.ibm.ivj.eab.dab.n {

/**
 * Handles the "deleteFetched()" and "updateFetched()" names; any other name goes to the superclass
 * with its arguments.
 */
public final void a(String s, Object aobj[])
    throws DAException
{
    if(s.equals("deleteFetched()")) {
        LicenceKeyCursor licencekeycursor = this;
        // With f() false and j() true, the delete goes to b(String, Object[]) and no SQL runs
        // here.
        if(!licencekeycursor.f() && licencekeycursor.j())
            licencekeycursor.b("deleteFetched()", null);
        else {
        try {
            // A false l() or k() raises CURSOR_NOT_OPEN or ROW_NOT_FETCHED before a statement is
            // prepared.
            if(!licencekeycursor.l())
                throw new DAException("CURSOR_NOT_OPEN");
            if(!licencekeycursor.k())
                throw new DAException("ROW_NOT_FETCHED");
            // The positioned delete names the cursor of result set b, so it removes the row
            // currently under the SELECT from a(String) or b(String).
            PreparedStatement preparedstatement1 = licencekeycursor.b().d().prepareStatement("DELETE FROM " + LicKeyBean.getSchemaPrefix() + "\"LICKEY\" WHERE CURRENT OF " + licencekeycursor.b.getCursorName());
            preparedstatement1.executeUpdate();
        }
        catch(SQLException sqlexception) {
            throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
        }
        finally {
            // super.a(false) runs after success and failure alike.
            super.a(false);
        }
        // Reached only when the delete succeeded; an exception skips these resets and e.b().
        licencekeycursor.b(false);
        ((LicKeyBean)licencekeycursor.d).b(false);
        licencekeycursor.e.b();
        }
    } else
    if(s.equals("updateFetched()")) {
        LicenceKeyCursor licencekeycursor1 = this;
        if(!licencekeycursor1.f() && licencekeycursor1.j())
            licencekeycursor1.b("updateFetched()", null);
        else {
            LicKeyBean licenckeybean = (LicKeyBean)licencekeycursor1.d;
            // j is the 1-based JDBC parameter index, advanced per bound column, so positions
            // depend on which columns changed.
            int j = 1;
            try {
                if(!licencekeycursor1.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!licencekeycursor1.k())
                    throw new DAException("ROW_NOT_FETCHED");
                if(!licenckeybean.p())
                    throw new DAException("NO_CHANGES_MADE");
                // q.a is static, so this copy of the manager's b value is seen by all code reading
                // q.a.
                if(licencekeycursor1.b().a)
                    com.ibm.ivj.eab.dab.q.a = licencekeycursor1.b().b;
                // keyDescriptor.a builds the statement from dirtyFlags and changed, the same
                // arrays that drive binding below, and the cursor name is appended straight after
                // it.
                PreparedStatement preparedstatement2 = licencekeycursor1.b().d().prepareStatement(LicKeyBean.keyDescriptor.a(LicKeyBean.getSchemaPrefix(), licenckeybean.getDataId().dirtyFlags, licenckeybean.changed) + licencekeycursor1.b.getCursorName());
                // Only primkey is tracked by dirtyFlags; it is a non-nullable CHAR (type 1) of at
                // most 10 characters.
                if(licenckeybean.getDataId().dirtyFlags[0]) {
                    if(licenckeybean.getPrimkey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(licenckeybean.getPrimkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    preparedstatement2.setObject(j++, licenckeybean.getPrimkey(), 1);
                }
                // changed[0] to changed[2] (originkey, type, release) are non-nullable CHAR
                // columns with limits 10, 1 and 1; null throws COLUMN_NOT_NULLABLE.
                if(licenckeybean.changed[0]) {
                    if(licenckeybean.getOriginKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
                    if(licenckeybean.getOriginKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "originkey");
                    preparedstatement2.setObject(j++, licenckeybean.getOriginKey(), 1);
                }
                if(licenckeybean.changed[1]) {
                    if(licenckeybean.getType() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "type");
                    if(licenckeybean.getType().length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    preparedstatement2.setObject(j++, licenckeybean.getType(), 1);
                }
                if(licenckeybean.changed[2]) {
                    if(licenckeybean.getRelease() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "release");
                    if(licenckeybean.getRelease().length() > 1)
                        throw new DAException("INVALID_LENGTH", "release");
                    preparedstatement2.setObject(j++, licenckeybean.getRelease(), 1);
                }
                // version, name and firstname (flags 3 to 5) accept null through setNull with CHAR
                // type; non-null values are length-checked at 1, 40 and 30.
                if(licenckeybean.changed[3]) {
                    if(licenckeybean.getVersion() == null)
                        preparedstatement2.setNull(j++, 1);
                    else {
                        if(licenckeybean.getVersion().length() > 1)
                            throw new DAException("INVALID_LENGTH", "version");
                        preparedstatement2.setObject(j++, licenckeybean.getVersion(), 1);
                    }
                }
                // Example: with only primkey and name changed, primkey binds as parameter 1 and
                // name as parameter 2.
                if(licenckeybean.changed[4]) {
                    if(licenckeybean.getName() == null)
                        preparedstatement2.setNull(j++, 1);
                    else {
                        if(licenckeybean.getName().length() > 40)
                            throw new DAException("INVALID_LENGTH", "name");
                        preparedstatement2.setObject(j++, licenckeybean.getName(), 1);
                    }
                }
                if(licenckeybean.changed[5]) {
                    if(licenckeybean.getFirstname() == null)
                        preparedstatement2.setNull(j++, 1);
                    else {
                        if(licenckeybean.getFirstname().length() > 30)
                            throw new DAException("INVALID_LENGTH", "firstname");
                        preparedstatement2.setObject(j++, licenckeybean.getFirstname(), 1);
                    }
                }
                // globalkey is the last column: it rejects null and binds as VARCHAR (type 12) at
                // j without advancing it.
                if(licenckeybean.changed[6]) {
                    if(licenckeybean.getGlobalkey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
                    if(licenckeybean.getGlobalkey().length() > 30)
                        throw new DAException("INVALID_LENGTH", "globalkey");
                    preparedstatement2.setObject(j, licenckeybean.getGlobalkey(), 12);
                }
                preparedstatement2.executeUpdate();
                preparedstatement2.close();
            }
            catch(SQLException sqlexception1) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
            }
            finally {
                // super.a(false) runs whether the update succeeded or not.
                super.a(false);
            }
            // The bean's flags are cleared only after a successful update; on failure they are
            // kept.
            licenckeybean.b(false);
            licencekeycursor1.e.c();
        }
    } else
    {
        super.a(s, aobj);
    }
}

/**
 * Creates a LicKeyBean bound to the connection from i().
 */
protected final com.ibm.ivj.eab.dab.e a()
{
    LicKeyBean licenckeybean = new LicKeyBean();
    licenckeybean.setConnection(i());
    return licenckeybean;
}

protected final void a(boolean flag)
{
    super.a(flag);
}

/**
 * Manager order: LicKeyBean.getManager() first, then i(), then m.c().
 */
public final com.ibm.ivj.eab.dab.m b()
{
    if(LicKeyBean.getManager() != null)
        return LicKeyBean.getManager();
    if(i() != null)
        return i();
    else
        return com.ibm.ivj.eab.dab.m.c();
}

/**
 * SELECT of the eight uppercase quoted columns under alias T1; the trailing space lets a suffix be
 * appended as is.
 */
private static String fetchNext2()
{
    return "SELECT T1.\"PRIMKEY\",                    T1.\"ORIGINKEY\",                    T1.\"TYPE\",                    T1.\"RELEASE\",                    T1.\"VERSION\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"GLOBALKEY\"         FROM " + LicKeyBean.getSchemaPrefix() + "\"LICKEY\" T1 ";
}

/**
 * Returns a LicKeyBean with no connection set, unlike a().
 */
protected final com.ibm.ivj.eab.dab.e c()
{
    return new LicKeyBean();
}

public LicenceKeyCursor()
{
}

public LicenceKeyCursor(com.ibm.ivj.eab.dab.m databaseconnection)
{
    super(databaseconnection);
}

    /**
     * Prepares and runs the SELECT plus suffix s and installs a RowMapper4; when f() is false and
     * j() true, the call goes to b("open(String)", {s}) and returns early.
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
        // A null suffix leaves the base SELECT unchanged.
        if(s == null)
            s = "";
        a_2 = b().d().prepareStatement(fetchNext2() + s);
        g();
        b = a_2.executeQuery();
        c = new RowMapper4();
        c(true);
    }
    catch(SQLException sqlexception) {
        // An SQLException becomes OPEN_FAILED; e.a("open(String)") runs only after a successful
        // open.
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
 * Mirrors a(String), but calls e() instead of c(true) and runs d() in finally even on failure;
 * errors become SELECT_FAILED, and e.b("select(String)") runs only on success.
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
        c = new RowMapper4();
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
