/*
 * Cursor over the TPERSON table. It builds its SELECT from a fixed column list plus a condition
 * from the caller, and it deletes or updates the fetched row in place through WHERE CURRENT OF.
 * The dispatcher a(String, Object[]) handles deleteFetched() and updateFetched() itself and passes
 * any other name to the superclass. open and select share the query-building steps but differ in
 * the calls made after executing. Each operation first tests f() and j(); when f() is false and
 * j() is true it hands its name and arguments to b and returns. Every database path ends with
 * super.a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class PersonCursor extends com.ibm.ivj.eab.dab.n {

    @SuppressWarnings("PMD.CyclomaticComplexity")
    public final void a(String method, Object[] args) throws DAException {
        if (method.equals("deleteFetched()")) {
            PersonCursor self = this;
            // When f() is false and j() is true, the call goes to b under its own name and returns
            // without touching the database.
            if (!self.f() && self.j()) {
                self.b("deleteFetched()", null);
                return;
            }
            try {
                // SQL runs only if l() and k() are both true; otherwise CURSOR_NOT_OPEN or
                // ROW_NOT_FETCHED is thrown, in that order of checking.
                if (self.l() == false) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }
                if (self.k() == false) {
                    throw new DAException("ROW_NOT_FETCHED");
                }
                // Positioned delete: the cursor name of the open result set b ties the statement
                // to the row last fetched, giving DELETE FROM <prefix>TPERSON WHERE CURRENT OF
                // <cursor>.
                String stmtString = new StringBuffer().append("DELETE FROM ").append(PersonRecord2.getSchemaPrefix()).append("TPERSON WHERE CURRENT OF ").append(self.b.getCursorName()).toString();
                PreparedStatement deleteStmt = self.b().d().prepareStatement(stmtString);
                try {
                    deleteStmt.executeUpdate();
                } finally {
                    // The inner finally closes the statement even when executeUpdate throws.
                    DatabaseAccess2.closeQuietly(deleteStmt, null);
                }
            } catch (SQLException e) {
                // Only SQLException is wrapped; the DAExceptions thrown above pass through
                // unchanged.
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
            } finally {
                PersonCursor self1 = self;
                // Runs on every exit, including the checks that throw before any statement exists.
                super.a(false);
            }
            // These calls are reached only after a successful delete, because any exception leaves
            // the method once the finally has run.
            self.b(false);
            PersonCursor self1 = self;
            ((PersonRecord2) self1.d).b(false);
            self.e.b();
        } else if (method.equals("updateFetched()")) {
            PersonCursor self = this;
            if (!self.f() && self.j()) {
                self.b("updateFetched()", null);
                return;
            }
            PersonCursor self1 = self;
            // The current record's theStates and changedFlags decide both which columns the
            // generated UPDATE sets and which values are bound below.
            PersonRecord2 obj = (PersonRecord2) self1.d;
            PreparedStatement updateStmt = null;
            try {
                if (self.l() == false) {
                    throw new DAException("CURSOR_NOT_OPEN");
                }
                if (self.k() == false) {
                    throw new DAException("ROW_NOT_FETCHED");
                }
                // An update with no changes reported by p() is refused before any SQL is built.
                if (obj.p() == false) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (self.b().a) {
                    com.ibm.ivj.eab.dab.q.a = self.b().b;
                }
                // The generated text ends just before the cursor name, which is appended to make
                // the UPDATE positioned. Each value below takes the next paramIndex, so the
                // binding blocks must follow this SQL's column order.
                String stmtSql = PersonRecord2.tableMetadata.a(PersonRecord2.getSchemaPrefix(), obj.getDataId().theStates, obj.changedFlags);
                String stmtString = new StringBuffer().append(stmtSql).append(self.b.getCursorName()).toString();
                updateStmt = self.b().d().prepareStatement(stmtString);
                // Counts only the columns included. For example, if name and city are flagged,
                // name binds to 1 and city to 2.
                int paramIndex = 1;
                // name and firstname depend on theStates and may never be null. The other columns
                // depend on changedFlags and bind SQL NULL when null.
                if (obj.getDataId().theStates[0]) {
                    if (obj.getName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    } else if (obj.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getName(), Types.VARCHAR);
                    }
                }
                if (obj.getDataId().theStates[1]) {
                    if (obj.getFirstName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    } else if (obj.getFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getFirstName(), Types.VARCHAR);
                    }
                }
                // changedFlags indexes 0 to 12 map in order to type, fonction, company,
                // streetaddress, zipcode, city, adstate, country, e_mail, tel1, tel2, fax and
                // extension.
                if (obj.changedFlags[0]) {
                    if (obj.getType() == null) {
                        updateStmt.setNull(paramIndex++, Types.CHAR);
                    } else if (obj.getType().length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getType(), Types.CHAR);
                    }
                }
                if (obj.changedFlags[1]) {
                    if (obj.getFonction() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getFonction().length() > 60) {
                        throw new DAException("INVALID_LENGTH", "fonction");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getFonction(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[2]) {
                    if (obj.getCompany() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getCompany().length() > 60) {
                        throw new DAException("INVALID_LENGTH", "company");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getCompany(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[3]) {
                    if (obj.getStreetAddress() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getStreetAddress().length() > 70) {
                        throw new DAException("INVALID_LENGTH", "streetaddress");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getStreetAddress(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[4]) {
                    if (obj.getZipCode() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getZipCode().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "zipcode");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getZipCode(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[5]) {
                    if (obj.getCity() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getCity().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "city");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getCity(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[6]) {
                    if (obj.getAdState() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getAdState().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "adstate");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getAdState(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[7]) {
                    if (obj.getCountry() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getCountry().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "country");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getCountry(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[8]) {
                    if (obj.getEMail() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getEMail().length() > 70) {
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getEMail(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[9]) {
                    if (obj.getTel1() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getTel1().length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel1");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getTel1(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[10]) {
                    if (obj.getTel2() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getTel2().length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel2");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getTel2(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[11]) {
                    if (obj.getFax() == null) {
                        updateStmt.setNull(paramIndex++, Types.VARCHAR);
                    } else if (obj.getFax().length() > 20) {
                        throw new DAException("INVALID_LENGTH", "fax");
                    } else {
                        updateStmt.setObject(paramIndex++, obj.getFax(), Types.VARCHAR);
                    }
                }
                if (obj.changedFlags[12]) {
                    if (obj.getExtension() == null) {
                        // As the last possible parameter, extension doesn't advance paramIndex.
                        updateStmt.setNull(paramIndex, Types.VARCHAR);
                    } else if (obj.getExtension().length() > 6) {
                        throw new DAException("INVALID_LENGTH", "extension");
                    } else {
                        updateStmt.setObject(paramIndex, obj.getExtension(), Types.VARCHAR);
                    }
                }
                updateStmt.executeUpdate();
                updateStmt.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
            } finally {
                // Runs on every exit, so a statement prepared before a validation error is still
                // closed.
                DatabaseAccess2.closeQuietly(updateStmt, null);
                PersonCursor self2 = self;
                super.a(false);
            }
            // Reached only after executeUpdate succeeded; a failed or refused update leaves the
            // record's state untouched.
            obj.b(false);
            self.e.c();
        } else {
            // Any other method name goes to the superclass with its arguments.
            super.a(method, args);
        }
    }

    /**
     * Makes a fresh PersonRecord2 and passes i() to its setConnection before handing it out.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        PersonCursor self = this;
        com.ibm.ivj.eab.dab.e obj = new PersonRecord2();
        ((PersonRecord2) obj).setConnection(self.i());
        return obj;
    }

    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Returns the first non-null of i() and PersonRecord2.getConnectionFactory(), and falls back
     * to m.c() when both are null.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() != null) {
            return i();
        } else if (PersonRecord2.getConnectionFactory() != null) {
            return PersonRecord2.getConnectionFactory();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    /**
     * Fixed 15-column list from TPERSON, aliased T1 and schema-prefixed, with no WHERE. The text
     * ends in a space, so a condition is appended verbatim. For example, "ORDER BY T1.NAME" gives
     * "... FROM <prefix>TPERSON T1 ORDER BY T1.NAME".
     */
    private static String fetchNext2() {
        return new StringBuffer().append("SELECT T1.TYPE,                    T1.NAME,                    T1.FIRSTNAME,                    T1.FONCTION,                    T1.COMPANY,                    T1.STREETADDRESS,                    T1.ZIPCODE,                    T1.CITY,                    T1.ADSTATE,                    T1.COUNTRY,                    T1.E_MAIL,                    T1.TEL1,                    T1.TEL2,                    T1.FAX,                    T1.EXTENSION         FROM ").append(PersonRecord2.getSchemaPrefix()).append("TPERSON T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new PersonRecord2();
    }

    @SuppressWarnings("PMD.NPathComplexity")
    public final void a(String andCondition) throws DAException {
        if (!f() && j()) {
            b("open(String)", new Object[]{ andCondition });
            return;
        }
        try {
            if (b() == null) {
                // With no connection source from b(), the call fails before any statement is
                // prepared.
                throw new DAException("NO_CONNECT_EXIST");
            } else {
                if (l()) {
                    h();
                }
                if (andCondition != null) {
                    // The condition is appended as raw SQL text right after the table alias.
                    a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(andCondition).toString());
                } else {
                    a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append("").toString());
                }
                g();
                b = a_2.executeQuery();
                this.c = new RecordReader2();
                c(true);
            }
        } catch (SQLException e) {
            // SQLException becomes OPEN_FAILED; a DAException such as NO_CONNECT_EXIST passes
            // through unchanged.
            throw new DAException("OPEN_FAILED", e);
        } finally {
            PersonCursor self = this;
            super.a(false);
        }
        // Reached only when no exception escaped the try block.
        e.a("open(String)");
    }

    @SuppressWarnings("PMD.NPathComplexity")
    public final void b(String andCondition) throws DAException {
        if (!f() && j()) {
            b("select(String)", new Object[]{ andCondition });
            return;
        }
        try {
            if (b() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            } else {
                if (l()) {
                    h();
                }
                if (andCondition != null) {
                    a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(andCondition).toString());
                } else {
                    a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append("").toString());
                }
                g();
                b = a_2.executeQuery();
                this.c = new RecordReader2();
                e();
            }
        } catch (SQLException e) {
            throw new DAException("SELECT_FAILED", e);
        } finally {
            d();
            PersonCursor self = this;
            super.a(false);
        }
        // Skipped when any exception leaves the method.
        e.b("select(String)");
    }

    public PersonCursor() {
    }

    public PersonCursor(com.ibm.ivj.eab.dab.m conn) {
        super(conn);
    }
}
