/*
 * Runs positioned delete and update statements against the ACCESRIGHT table at the cursor's
 * current row, and opens or selects that table with caller-supplied SQL appended to a fixed
 * seven-column SELECT. The name-dispatching a(String, Object[]) handles "deleteFetched()" and
 * "updateFetched()" itself and passes every other name to the superclass. Both positioned
 * statements take the row from the AccessRight3 held in d and the cursor name from the result set
 * in b. Every statement is prepared on the connection from b(), which tries the instance
 * connection, then the AccessRight3 default, then m.c().
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Extension pour les curseurs modifiables
 */
public final class AccessRightCursor5 extends com.ibm.ivj.eab.dab.n {

    public AccessRightCursor5() {
    }

    public AccessRightCursor5(com.ibm.ivj.eab.dab.m conn) {
        super(conn);
    }

    /**
     * Cette méthode exécute la requête correspondant à la méthode identifiée par le nom de méthode
     * indiqué en paramètres. Les données associées à la requête sont fournies par le tableau d'objets
     * indiqué également en paramètre.
     *
     * @param name      nom de la méthode
     * @param arguments arguments de la méthode
     *
     * @throws DAException en cas d'erreur d'accès aux données
     */
    public final void a(String name, Object[] arguments) throws DAException {
        // statement is declared outside the try so the finally block can close it whether
        // preparation or execution failed.
        PreparedStatement statement = null;
        AccessRightCursor5 target = null;
        AccessRight3 row = null;

        if (name.equals("deleteFetched()")) {
            target = this;
            // When f() is false and j() is true, the call is passed by name to b(String, Object[])
            // and this method returns without touching the database; the same test opens every
            // public operation here.
            if (!target.f() && target.j()) {
                target.b("deleteFetched()", null);
                return;
            }
            try {
                // The two checks throw CURSOR_NOT_OPEN when l() is false and ROW_NOT_FETCHED when
                // k() is false, before any SQL is prepared.
                if (!target.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if (!target.k())
                    throw new DAException("ROW_NOT_FETCHED");
                try {
                    // WHERE CURRENT OF ties the delete to the row the result set in b is
                    // positioned on, so b must be the open result set; the AccessRight3 schema
                    // prefix goes in front of the table name.
                    statement = (target.b()).d().prepareStatement(new StringBuffer().append("DELETE FROM " + AccessRight3.getSchemaPrefix() + "ACCESRIGHT WHERE CURRENT OF " + target.b.getCursorName()).toString());
                    statement.executeUpdate();
                } catch (SQLException ex) {
                    // The SQLException is wrapped with the method name, so callers receive a
                    // DAException.
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
                }
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException ignored) {
                    }
                }
                // a(false) sits in finally, so it runs after success, after a failed state check
                // and after an SQL failure alike.
                target.a(false);
            }
            // These calls run only after a successful delete; any exception skips them.
            target.b(false);
            ((AccessRight3) target.d).b(false);
            target.e.b();
        } else if (name.equals("updateFetched()")) {
            target = this;
            if (!target.f() && target.j()) {
                target.b("updateFetched()", null);
                return;
            }
            // The cast requires d to hold an AccessRight3, which is what a() and c() create.
            row = (AccessRight3) target.d;
            // index is the next JDBC parameter position. Columns are bound in the same fixed order
            // in which the flag arrays reach updateSqlBuilder, so the builder and the binding
            // below must list changed columns identically.
            int index = 0;
            try {
                if (!target.l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if (!target.k())
                    throw new DAException("ROW_NOT_FETCHED");
                // When row.p() is false the update stops with NO_CHANGES_MADE before any SQL is
                // prepared.
                if (!row.p())
                    throw new DAException("NO_CHANGES_MADE");

                if ((target.b()).a)
                    com.ibm.ivj.eab.dab.q.a = (target.b()).b;

                // The builder's text is followed directly by the cursor name, so its output must
                // end exactly where the cursor name belongs.
                statement =
                        (target.b()).d().
                                prepareStatement(
                                        new StringBuffer().
                                                append(AccessRight3.updateSqlBuilder.a(AccessRight3.getSchemaPrefix(), row.getDataId().changed, row.changedFlags)).
                                                append(target.b.getCursorName()).
                                                toString());
                index = 1;
                // Each changed column is checked before binding. A null raises COLUMN_NOT_NULLABLE
                // and an over-long value raises INVALID_LENGTH, both naming the column; for
                // example, a 12-character elemkey fails the 10-character limit and nothing is
                // executed.
                if (
                        row.getDataId().changed[0]) {
                    if (row.getElemKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (row.getElemKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    // elemkey is bound as CHAR and name and firstname as VARCHAR; these first
                    // three flags come from getDataId().changed.
                    statement.setObject(index++, row.getElemKey(), Types.CHAR);
                } //end if
                if (row.getDataId().changed[1]) {
                    if (row.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (row.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    statement.setObject(index++, row.getName(), Types.VARCHAR);
                } //end if
                if (row.getDataId().changed[2]) {
                    if (row.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (row.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    statement.setObject(index++, row.getFirstName(), Types.VARCHAR);
                } //end if
                // From here the flags come from row.changedFlags, indexes 0 to 3 covering typ,
                // cod, lastacc and tlastacc.
                if (row.changedFlags[0]) {
                    if (row.getType() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    // typ and cod allow at most one character; an empty string passes the length
                    // check.
                    if (row.getType().length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    statement.setObject(index++, row.getType(), Types.CHAR);
                } //end if
                if (row.changedFlags[1]) {
                    if (row.getCode() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                    if (row.getCode().length() > 1)
                        throw new DAException("INVALID_LENGTH", "cod");
                    statement.setObject(index++, row.getCode(), Types.CHAR);
                } //end if
                if (row.changedFlags[2]) {
                    // lastacc and tlastacc are only checked for null, with no length limit.
                    if (row.getLastAccess() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                    statement.setDate(index++, row.getLastAccess());
                } //end if
                if (row.changedFlags[3]) {
                    if (row.getLastAccessTime() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                    // The last binding does not advance index. If only name and tlastacc changed,
                    // name is bound at 1 and tlastacc at 2.
                    statement.setTime(index, row.getLastAccessTime());
                } //end if
                statement.executeUpdate();
                // JDBC makes closing an already closed Statement a no-op, so the close in finally
                // after this one has no effect.
                statement.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException ignored) {
                    }
                }
                target.a(false);
            }
            // Reached only after executeUpdate succeeds; any validation or SQL exception leaves
            // row.b(false) uncalled.
            row.b(false);
            target.e.c();
        } else super.a(name, arguments);
    }

    /**
     * Each new AccessRight3 made here gets the cursor's own connection from i(), which can be
     * null, as b() allows.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        AccessRight3 newDto = new AccessRight3();
        newDto.setConnection(i());
        return newDto;
    }

    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * The first non-null source wins, in the order instance connection, AccessRight3 default
     * connection, m.c(); i() is called twice when it is set.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() != null) return i();
        else if (AccessRight3.getDefaultConnection() != null) return AccessRight3.getDefaultConnection();
        else return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * The result ends in "ACCESRIGHT T1 " with a trailing space, so a filter such as "WHERE T1.TYP
     * = 'A'" can be appended directly; open and select insert the filter text unchanged.
     */
    private static String baseSelect() {
        return new StringBuffer()
                .append("SELECT T1.ELEMKEY," +
                                "                    T1.NAME," +
                                "                    T1.FIRSTNAME," +
                                "                    T1.TYP," +
                                "                    T1.COD," +
                                "                    T1.LASTACC," +
                                "                    T1.TLASTACC" +
                                "         FROM ")
                .append(AccessRight3.getSchemaPrefix()).
                        append("ACCESRIGHT T1 ").
                        toString();
    }

    /**
     * Unlike a(), this AccessRight3 gets no connection set.
     */
    protected final com.ibm.ivj.eab.dab.e c() {
        return new AccessRight3();
    }

    /**
     * When l() is true, h() runs before the new statement is prepared. The statement goes to a_2,
     * its result set to b and a new AccessRightRowMapper3 to c. c(true) runs only when
     * executeQuery succeeds.
     */
    public final void a(String filter) throws DAException {
        if (!f() && j()) {
            b("open(String)", new Object[]{filter});
            return;
        }
        try {
            if (b() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (l()) {
                h();
            }
            // A null filter becomes an empty string, so the bare SELECT covers every row of the
            // table.
            if (filter == null)
                filter = "";
            a_2 = (b()).d().prepareStatement(new StringBuffer().append(baseSelect()).append(filter).toString());
            g();
            b = a_2.executeQuery();
            c = new AccessRightRowMapper3();
            c(true);
        } catch (SQLException ex) {
            throw new DAException("OPEN_FAILED", ex);
        } finally {
            // a(false) runs even after NO_CONNECT_EXIST or OPEN_FAILED, while e.a is reached only
            // when opening succeeds.
            a(false);
        }
        e.a("open(String)");
    }

    /**
     * Same steps as a(String), except that failures report SELECT_FAILED and e() follows the query
     * instead of c(true). d() sits in finally before a(false), so it runs even when preparing or
     * executing fails; e.b is reached only on success.
     */
    public final void b(String filter) throws DAException {
        if (!f() && j()) {
            b("select(String)", new Object[]{filter});
            return;
        }
        try {
            if (b() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (l()) {
                h();
            }
            if (filter == null)
                filter = "";
            a_2 = (b()).d().prepareStatement(new StringBuffer().append(baseSelect()).append(filter).toString());
            g();
            b = a_2.executeQuery();
            c = new AccessRightRowMapper3();
            e();
        } catch (SQLException ex) {
            throw new DAException("SELECT_FAILED", ex);
        } finally {
            d();
            a(false);
        }
        e.b("select(String)");
    }
}
