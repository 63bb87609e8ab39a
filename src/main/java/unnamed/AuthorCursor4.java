/*
 * Works a JDBC cursor over the prefixed AUTHOR table. a(String) and b(String) run a fixed
 * eight-column SELECT with a caller clause appended. a(String, Object[]) dispatches
 * "deleteFetched()" and "updateFetched()" to positioned DELETE and UPDATE statements. The
 * ResultSet from executeQuery is kept in b, and both positioned statements end with
 * b.getCursorName(), so a query must have run on this cursor first. Each path that runs SQL here
 * ends with super.a(false) in a finally block, whether it succeeds or throws.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AuthorCursor4 extends com.ibm.ivj.eab.dab.n {
    public AuthorCursor4(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }

    public final void a(String s, Object aobj[])
        throws DAException {
        if(s.equals("deleteFetched()")) {
            AuthorCursor4 tmp = this;
            // When f() is false and j() is true, the call is handed to b(name, null) and none of
            // the SQL below runs; deleteFetched takes no arguments, hence the null.
            if(!tmp.f() && tmp.j())
                tmp.b("deleteFetched()", null);
            else {
                try {
                    if(!tmp.l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!tmp.k())
                        throw new DAException("ROW_NOT_FETCHED");
                    // The statement ends with WHERE CURRENT OF and the open ResultSet's cursor
                    // name, so only the row that ResultSet is positioned on is deleted; the
                    // AuthorRecord3 table prefix comes before AUTHOR.
                    PreparedStatement preparedstatement = tmp.b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(AuthorRecord3.getTablePrefix()).append("AUTHOR WHERE CURRENT OF ").append(tmp.b.getCursorName()).toString());
                    try {
                        preparedstatement.executeUpdate();
                    } finally {
                        preparedstatement.close();
                    }
                }
                catch(SQLException sqlexception) {
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
                }
                finally {
                    boolean flag = false;
                    AuthorCursor4 busyOwner = tmp;
                    super.a(flag);
                }
                // These three steps run only after a successful delete, since every exception
                // above leaves the method before reaching them.
                tmp.b(false);
                AuthorCursor4 owner = tmp;
                ((AuthorRecord3)tmp.d).b(false);
                tmp.e.b();
                return;
            }
        } else
        if(s.equals("updateFetched()")) {
            AuthorCursor4 cursor = this;
            if(!cursor.f() && cursor.j())
                cursor.b("updateFetched()", null);
            else
            {
                AuthorCursor4 owner = cursor;
                // This record supplies both the modified and dirty flag arrays that shape the SQL
                // and the values bound into it.
                AuthorRecord3 record = (AuthorRecord3)cursor.d;
                try {
                    if(!cursor.l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!cursor.k())
                        throw new DAException("ROW_NOT_FETCHED");
                    if(!record.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if(cursor.b().a)
                        com.ibm.ivj.eab.dab.q.a = cursor.b().b;
                    // The SQL is whatever updateBuilder.a returns for the table prefix and the two
                    // flag arrays, with the ResultSet's cursor name appended directly after it.
                    PreparedStatement statement = cursor.b().d().prepareStatement(new StringBuffer().append(AuthorRecord3.updateBuilder.a(AuthorRecord3.getTablePrefix(), record.getDataId().modified, record.dirty)).append(cursor.b.getCursorName()).toString());
                    try {
                    // Parameters are bound in column order, only for the columns marked as changed
                    int index = 1;
                    // modified[0..3] cover elemkey, name, firstname and typ, which must be
                    // non-null and at most 10, 40, 30 and 1 characters; an 11-character elemkey,
                    // for example, fails with INVALID_LENGTH before executeUpdate runs.
                    if(record.getDataId().modified[0]) {
                        if(record.getElemkey() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                        if(record.getElemkey().length() > 10)
                            throw new DAException("INVALID_LENGTH", "elemkey");
                        // index is advanced and elemkey is bound to position 1 directly, which
                        // gives the same result because elemkey is the first candidate column.
                        index++;
                        // The third setObject argument is a java.sql.Types code: 1 is CHAR and 12
                        // is VARCHAR.
                        statement.setObject(1, record.getElemkey(), 1);
                    }
                    if(record.getDataId().modified[1]) {
                        if(record.getName() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "name");
                        if(record.getName().length() > 40)
                            throw new DAException("INVALID_LENGTH", "name");
                        statement.setObject(index++, record.getName(), 12);
                    }
                    if(record.getDataId().modified[2]) {
                        if(record.getFirstname() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                        if(record.getFirstname().length() > 30)
                            throw new DAException("INVALID_LENGTH", "firstname");
                        statement.setObject(index++, record.getFirstname(), 12);
                    }
                    if(record.getDataId().modified[3]) {
                        if(record.getTyp() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                        if(record.getTyp().length() > 1)
                            throw new DAException("INVALID_LENGTH", "typ");
                        statement.setObject(index++, record.getTyp(), 1);
                    }
                    // dirty[0..3] cover title, email, maildate and mailkey, which may be null and
                    // are then bound with setNull; with only modified[1] and dirty[1] set, name
                    // goes to parameter 1 and email to parameter 2.
                    if(record.dirty[0]) {
                        if(record.getTitle() == null) {
                            statement.setNull(index++, 12);
                        } else {
                            if(record.getTitle().length() > 40)
                                throw new DAException("INVALID_LENGTH", "titre");
                            statement.setObject(index++, record.getTitle(), 12);
                        }
                    }
                    if(record.dirty[1]) {
                        if(record.getEmail() == null) {
                            statement.setNull(index++, 12);
                        } else {
                            if(record.getEmail().length() > 70)
                                throw new DAException("INVALID_LENGTH", "e_mail");
                            statement.setObject(index++, record.getEmail(), 12);
                        }
                    }
                    if(record.dirty[2]) {
                        // 91 is java.sql.Types.DATE; a non-null date is bound with setDate rather
                        // than setObject.
                        if(record.getMailDate() == null)
                            statement.setNull(index++, 91);
                        else
                            statement.setDate(index++, record.getMailDate());
                    }
                    if(record.dirty[3]) {
                        if(record.getMailKey() == null) {
                            // index is not advanced here because mailkey is the last candidate
                            // column.
                            statement.setNull(index, 1);
                        } else {
                            if(record.getMailKey().length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailkey");
                            statement.setObject(index, record.getMailKey(), 1);
                        }
                    }
                    statement.executeUpdate();
                    } finally {
                        statement.close();
                    }
                }
                catch(SQLException sqlexception) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception);
                }
                finally {
                    boolean flag = false;
                    AuthorCursor4 busyOwner = cursor;
                    super.a(flag);
                }
                // As in the delete path, these two calls happen only after executeUpdate returned
                // without an exception.
                record.b(false);
                cursor.e.c();
                return;
            }
        } else
        {
            super.a(s, aobj);
        }
    }

    /**
     * The new record gets i() directly, without the fallbacks that b() applies when i() is null.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        AuthorCursor4 tmp = this;
        AuthorRecord3 record;
        (record = new AuthorRecord3()).setConnection(tmp.i());
        return record;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Resolution order is i() when non-null, else AuthorRecord3's shared connection, else m.c().
     * Open, select and both positioned statements all prepare through this result.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if(i() != null)
            return i();
        if(AuthorRecord3.getSharedConnection() != null)
            return AuthorRecord3.getSharedConnection();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    // Base SELECT over the AUTHOR table; callers append their own clause
    private static String fetchNext2() {
        // The FROM clause ends with the alias T1 and a trailing space, so an appended clause can
        // refer to T1 and needs no leading space.
        return new StringBuffer().append("SELECT T1.ELEMKEY,                    T1.NAME,                    T1.FIRSTNAME,                    T1.TYP,                    T1.TITRE,                    T1.E_MAIL,                    T1.MAILDATE,                    T1.MAILKEY         FROM ").append(AuthorRecord3.getTablePrefix()).append("AUTHOR T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new AuthorRecord3();
    }

    /**
     * A null s is treated as empty, so the query then reads every row of the table. When l() is
     * true, h() is called before a_2 is replaced.
     */
    public final void a(String s)
        throws DAException {
        if(!f() && j()) {
            b("open(String)", new Object[] {
                s
            });
            return;
        }
        try {
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(l())
                h();
            if(s == null)
                s = "";
            a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(s).toString());
            g();
            b = a_2.executeQuery();
            c = new AuthorRecordRowMapper3();
            c(true);
        }
        catch(SQLException sqlexception) {
            throw new DAException("OPEN_FAILED", sqlexception);
        }
        finally {
            boolean flag = false;
            AuthorCursor4 tmp = this;
            super.a(flag);
        }
        e.a("open(String)");
    }

    /**
     * Same query setup as a(String), but it ends with e() instead of c(true), always runs d() in
     * its finally, reports failures as SELECT_FAILED and finishes with e.b instead of e.a.
     */
    public final void b(String s)
        throws DAException {
        if(!f() && j()) {
            b("select(String)", new Object[] {
                s
            });
            return;
        }
        try {
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(l())
                h();
            if(s == null)
                s = "";
            a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(s).toString());
            g();
            b = a_2.executeQuery();
            c = new AuthorRecordRowMapper3();
            e();
        }
        catch(SQLException sqlexception) {
            throw new DAException("SELECT_FAILED", sqlexception);
        }
        finally {
            d();
            boolean flag = false;
            AuthorCursor4 tmp = this;
            super.a(flag);
        }
        e.b("select(String)");
    }
}
