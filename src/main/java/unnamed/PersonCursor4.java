/*
 * Reads and changes rows of the tperson table through a JDBC result set. a(String) and b(String)
 * prepare and run a fifteen-column SELECT plus a caller clause, keeping the statement in a_2 and
 * the result set in b. a(String, Object[]) deletes or updates the row that result set is on, using
 * its cursor name. The row in d is a Person5, and its modified flags decide which columns an
 * update writes. Every entry point first checks f() and j(); when f() is false and j() is true, it
 * hands its name and arguments to b(String, Object[]) instead of doing the work.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

// Cursor over rows of the tperson table.
public final class PersonCursor4 extends com.ibm.ivj.eab.dab.n {

    public PersonCursor4() {}

    public PersonCursor4(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }

    /**
     * Handles two operations by exact name string, deleteFetched() and updateFetched(). Any other
     * name, including a different spelling or spacing, goes to the superclass.
     */
    public final void a(String method, Object[] args) throws DAException {
        if (method.equals("deleteFetched()")) {
            PersonCursor4 self = this;
            // When f() is false and j() is true, the operation is handed to b(String, Object[])
            // under the same name, and nothing runs here.
            if (!self.f() && self.j()) {
                self.b("deleteFetched()", null);
                return;
            }
            PreparedStatement ps = null;
            try {
                // l() false raises CURSOR_NOT_OPEN and k() false raises ROW_NOT_FETCHED, both
                // before any statement is prepared.
                if (!self.l()) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }
                if (!self.k()) {
                    throw new DAException("ROW_NOT_FETCHED");
                }
                // Positioned delete: getCursorName on the result set b names the SQL cursor, so
                // the row removed is the one the result set is on, not one matched by key.
                String sql = "DELETE FROM " + Person5.getSchemaPrefix() + "\"tperson\" WHERE CURRENT OF " + self.b.getCursorName();
                ps = self.b().d().prepareStatement(sql);
                ps.executeUpdate();
            }
            catch (SQLException sqle) {
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqle);
            }
            finally {
                // Runs on success and on failure alike, so the statement is closed and a(false) is
                // called even when an SQLException has been turned into a DAException.
                DatabaseAccess2.closeQuietly(ps, null);
                self.a(false);
            }
            // These calls run only after a successful delete, since any exception above leaves the
            // method first.
            self.b(false);
            ((Person5)self.d).b(false);
            self.e.b();
        } else if (method.equals("updateFetched()")) {
            PersonCursor4 self = this;
            if (!self.f() && self.j()) {
                self.b("updateFetched()", null);
                return;
            }
            // A ClassCastException results if d holds anything other than a Person5.
            Person5 row = (Person5)self.d;
            PreparedStatement ps = null;
            try {
                if (!self.l()) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }
                if (!self.k()) {
                    throw new DAException("ROW_NOT_FETCHED");
                }
                // row.p() false stops the update with NO_CHANGES_MADE before any SQL text is
                // built.
                if (!row.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                // When the connection's a flag is set, its b value is copied into the static q.a
                // before the update text is built.
                if (self.b().a) {
                    com.ibm.ivj.eab.dab.q.a = self.b().b;
                }
                // The statement text comes from tableDescriptor.a, given the schema prefix, the
                // two key flags in getPersonId().modified and the row flags in row.modified. The
                // cursor name is appended to its end, so that text must close with the clause that
                // takes the name.
                String sql = Person5.tableDescriptor.a(Person5.getSchemaPrefix(), row.getPersonId().modified, row.modified) + self.b.getCursorName();
                ps = self.b().d().prepareStatement(sql);
                // Placeholders are filled in flag order: the key flags first, then row.modified[0]
                // to [12], one index per flagged column. For example, with only firstname and city
                // flagged, firstname binds at 1 and city at 2, so the generated text must list
                // flagged columns in this same order.
                int p = 1;
                // name and firstname are the two key columns and may not be null. The longest
                // values accepted are 40 and 30 characters.
                if (row.getPersonId().modified[0]) {
                    if (row.getName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    }
                    if (row.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }
                    // In the setObject and setNull calls here and below, type code 12 is
                    // java.sql.Types.VARCHAR and 1 is Types.CHAR.
                    ps.setObject(p++, row.getName(), 12);
                }
                if (row.getPersonId().modified[1]) {
                    if (row.getFirstname() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }
                    if (row.getFirstname().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }
                    ps.setObject(p++, row.getFirstname(), 12);
                }
                // Non-key columns accept null through setNull. A value longer than its limit
                // throws INVALID_LENGTH; because checks happen while binding, earlier parameters
                // are already set, but executeUpdate is never reached.
                if (row.modified[0]) {
                    if (row.getType() == null) {
                        ps.setNull(p++, 1);
                    } else if (row.getType().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    } else {
                        ps.setObject(p++, row.getType(), 1);
                    }
                }
                if (row.modified[1]) {
                    if (row.getFonction() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getFonction().length() > 60) {
                        throw new DAException("INVALID_LENGTH", "fonction");
                    } else {
                        ps.setObject(p++, row.getFonction(), 12);
                    }
                }
                if (row.modified[2]) {
                    if (row.getCompany() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getCompany().length() > 60) {
                        throw new DAException("INVALID_LENGTH", "company");
                    } else {
                        ps.setObject(p++, row.getCompany(), 12);
                    }
                }
                if (row.modified[3]) {
                    if (row.getStreetAddress() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getStreetAddress().length() > 70) {
                        throw new DAException("INVALID_LENGTH", "streetaddress");
                    } else {
                        ps.setObject(p++, row.getStreetAddress(), 12);
                    }
                }
                if (row.modified[4]) {
                    if (row.getZipCode() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getZipCode().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "zipcode");
                    } else {
                        ps.setObject(p++, row.getZipCode(), 12);
                    }
                }
                if (row.modified[5]) {
                    if (row.getCity() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getCity().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "city");
                    } else {
                        ps.setObject(p++, row.getCity(), 12);
                    }
                }
                if (row.modified[6]) {
                    if (row.getAdState() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getAdState().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "adstate");
                    } else {
                        ps.setObject(p++, row.getAdState(), 12);
                    }
                }
                if (row.modified[7]) {
                    if (row.getCountry() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getCountry().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "country");
                    } else {
                        ps.setObject(p++, row.getCountry(), 12);
                    }
                }
                if (row.modified[8]) {
                    if (row.getEmail() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getEmail().length() > 70) {
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    } else {
                        ps.setObject(p++, row.getEmail(), 12);
                    }
                }
                if (row.modified[9]) {
                    if (row.getTel1() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getTel1().length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel1");
                    } else {
                        ps.setObject(p++, row.getTel1(), 12);
                    }
                }
                if (row.modified[10]) {
                    if (row.getTel2() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getTel2().length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel2");
                    } else {
                        ps.setObject(p++, row.getTel2(), 12);
                    }
                }
                if (row.modified[11]) {
                    if (row.getFax() == null) {
                        ps.setNull(p++, 12);
                    } else if (row.getFax().length() > 20) {
                        throw new DAException("INVALID_LENGTH", "fax");
                    } else {
                        ps.setObject(p++, row.getFax(), 12);
                    }
                }
                // The last column binds at p without incrementing because nothing follows it. A
                // column added after extension needs p++ here.
                if (row.modified[12]) {
                    if (row.getExtension() == null) {
                        ps.setNull(p, 12);
                    } else if (row.getExtension().length() > 6) {
                        throw new DAException("INVALID_LENGTH", "extension");
                    } else {
                        ps.setObject(p, row.getExtension(), 12);
                    }
                }
                // Closing here and again in finally does no harm, since closing a JDBC Statement
                // that is already closed has no effect.
                ps.executeUpdate();
                ps.close();
            }
            catch (SQLException sqle) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqle);
            }
            finally {
                DatabaseAccess2.closeQuietly(ps, null);
                self.a(false);
            }
            // Reached only after executeUpdate succeeds. Here row.b(false) and e.c() run, where
            // delete runs self.b(false), the row's b(false) and e.b().
            row.b(false);
            self.e.c();
        } else {
            super.a(method, args);
        }
    }

    /**
     * Creates a Person5 and gives it i() as its connection. c() below returns one without setting
     * a connection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        Person5 row = new Person5();
        row.setConnection(i());
        return row;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Connection lookup order: i() when it is not null, then Person5's default connection source,
     * then the static m.c(). TaskCursor2.b() checks its class default before i().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() != null) {
            return i();
        }
        if (Person5.getDefaultConnectionSource() != null) {
            return Person5.getDefaultConnectionSource();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Fixed SELECT over the fifteen tperson columns: type, name, firstname, then the address and
     * contact fields. The text ends with the alias T1 and a space, so a caller clause is appended
     * directly and can refer to columns through T1.
     */
    private static String fetchNext2() {
        return "SELECT T1.\"type\", "
             + "                   T1.\"name\", "
             + "                   T1.\"firstname\", "
             + "                   T1.\"fonction\", "
             + "                   T1.\"company\", "
             + "                   T1.\"streetaddress\", "
             + "                   T1.\"zipcode\", "
             + "                   T1.\"city\", "
             + "                   T1.\"adstate\", "
             + "                   T1.\"country\", "
             + "                   T1.\"e_mail\", "
             + "                   T1.\"tel1\", "
             + "                   T1.\"tel2\", "
             + "                   T1.\"fax\", "
             + "                   T1.\"extension\" "
             + "        FROM "
             + Person5.getSchemaPrefix()
             + "\"tperson\" T1 ";
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new Person5();
    }

    /**
     * Opens the cursor under the label open(String). If l() is true, h() runs first. The SELECT
     * plus clause is then prepared into a_2, g() runs, the query result goes to b, a new
     * PersonFetchState goes to c, and c(true) follows.
     */
    public final void a(String clause) throws DAException {
        if (f() || !j()) {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (l()) {
                    h();
                }
                // A null clause becomes empty, so a(null) queries every row of tperson. Any clause
                // text is added unchanged after the T1 alias.
                String sql = clause != null ? clause : "";
                a_2 = b().d().prepareStatement(fetchNext2() + sql);
                g();
                b = a_2.executeQuery();
                c = new PersonFetchState();
                c(true);
            }
            catch (SQLException sqle) {
                // An SQLException from prepare or execute becomes OPEN_FAILED, and a(false) runs
                // in finally whatever the outcome.
                throw new DAException("OPEN_FAILED", sqle);
            }
            finally {
                a(false);
            }
            // Reached only when the open succeeded.
            e.a("open(String)");
        } else {
            b("open(String)", new Object[]{
                clause
            });
        }
    }

    /**
     * Same steps as a(String), but under the label select(String). e() runs where a(String) runs
     * c(true), d() runs before a(false) in finally, failures are reported as SELECT_FAILED, and
     * e.b receives the label.
     */
    public final void b(String clause) throws DAException {
        if (f() || !j()) {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (l()) {
                    h();
                }
                String sql = clause != null ? clause : "";
                a_2 = b().d().prepareStatement(fetchNext2() + sql);
                g();
                b = a_2.executeQuery();
                c = new PersonFetchState();
                e();
            }
            catch (SQLException sqle) {
                throw new DAException("SELECT_FAILED", sqle);
            }
            finally {
                d();
                a(false);
            }
            e.b("select(String)");
        } else {
            b("select(String)", new Object[]{
                clause
            });
        }
    }
}
