/*
 * Runs SQL against the USERCONFIG table for a cursor class built on the com.ibm.ivj.eab.dab
 * framework. Opening or selecting prepares a SELECT of all 33 columns, optionally followed by a
 * caller-supplied clause, stores the statement and its ResultSet in inherited fields, and installs
 * a ResultSetRowMapper5. The a(String, Object[]) dispatcher then handles positioned deletes and
 * updates of the fetched row with WHERE CURRENT OF and the result set's cursor name, taking new
 * values from the AccessSchema held in d. Update values are checked for null and length before
 * binding, and other commands go to the superclass.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class UserConfigCursor3 extends com.ibm.ivj.eab.dab.n {

    public UserConfigCursor3() {
        super();
    }

    public UserConfigCursor3(com.ibm.ivj.eab.dab.m dbc) {
        super(dbc);
    }

    /**
     * Dispatches on the command string: deleteFetched() and updateFetched() are handled here, and
     * any other command goes to super.a. When f() is false and j() is true, either handled command
     * is passed to b(s, null) without touching the database.
     */
    public final void a(String s, Object aobj[]) throws DAException {
        if (s.equals("deleteFetched()")) {
            if (!f() && j()) b(s, null); else {
                PreparedStatement preparedstatement = null;
                try {
                    // Checks run in order: l() must be true, then k(), else the matching
                    // DAException is thrown before any SQL is prepared.
                    if (!l()) throw new DAException("CURSOR_NOT_OPEN"); else if (!k()) throw new DAException("ROW_NOT_FETCHED"); else {
                        // Positioned delete: the cursor name of the open ResultSet b is appended
                        // after WHERE CURRENT OF, so only the row that result set is on is
                        // removed; the table name carries the schema prefix.
                        String s1 = (new StringBuffer()).append("DELETE FROM ").append(AccessSchema.getSchemaPrefix()).append("\"USERCONFIG\"").append(" WHERE CURRENT OF ").toString();
                        preparedstatement = b().d().prepareStatement((new StringBuffer()).append(s1).append(b.getCursorName()).toString());
                        preparedstatement.executeUpdate();
                    }
                } catch (SQLException sqlexception) {
                    // SQLExceptions are wrapped with the method name so callers only ever see
                    // DAException.
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
                } finally {
                    // Runs on success and failure alike, so the statement is closed and a(false)
                    // called even when a check above throws.
                    DatabaseAccess2.closeQuietly(preparedstatement, null);
                    a(false);
                }
                // These calls run only when no exception left the try block, so a failed delete
                // skips them.
                b(false);
                ((AccessSchema) d).b(false);
                e.b();
            }
        } else if (s.equals("updateFetched()")) {
            if (!f() && j()) b(s, null); else {
                AccessSchema accessschema = (AccessSchema) d;
                PreparedStatement preparedstatement1 = null;
                try {
                    // Besides the open and fetched checks, updateFetched refuses to run when
                    // accessschema.p() is false, raising NO_CHANGES_MADE.
                    if (!l()) throw new DAException("CURSOR_NOT_OPEN"); else if (!k()) throw new DAException("ROW_NOT_FETCHED"); else if (!accessschema.p()) throw new DAException("NO_CHANGES_MADE"); else {
                        if (b().a) com.ibm.ivj.eab.dab.q.a = b().b;
                        // The SET text is built from two flag arrays, the row's (name, firstname)
                        // and the schema's (the other 31 columns); the cursor name is then
                        // appended directly to the returned text.
                        String s2 = AccessSchema.updateBuilder.a(AccessSchema.getSchemaPrefix(), accessschema.getRow().changedFlags, accessschema.changedFlags);
                        preparedstatement1 = b().d().prepareStatement((new StringBuffer()).append(s2).append(b.getCursorName()).toString());
                        // Placeholders are positional, so parameters must be bound in this order:
                        // row flags 0 and 1, then schema flags 0 to 30, skipping unchanged
                        // columns. For example, if only firstname and usercod changed, firstname
                        // binds to 1 and usercod to 2.
                        int paramIndex = 1;
                        // Non-nullable columns throw COLUMN_NOT_NULLABLE on null and
                        // INVALID_LENGTH when longer than the column width (here 40); the third
                        // setObject argument is a java.sql.Types code, 1 for CHAR and 12 for
                        // VARCHAR.
                        if (accessschema.getRow().changedFlags[0]) if (accessschema.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name"); else if (accessschema.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name"); else preparedstatement1.setObject(paramIndex++, accessschema.getName(), 1);
                        if (accessschema.getRow().changedFlags[1]) if (accessschema.getFirstname() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname"); else if (accessschema.getFirstname().length() > 30) throw new DAException("INVALID_LENGTH", "firstname"); else preparedstatement1.setObject(paramIndex++, accessschema.getFirstname(), 1);
                        if (accessschema.changedFlags[0]) if (accessschema.getDepcod() == null) throw new DAException("COLUMN_NOT_NULLABLE", "depcod"); else if (accessschema.getDepcod().length() > 2) throw new DAException("INVALID_LENGTH", "depcod"); else preparedstatement1.setObject(paramIndex++, accessschema.getDepcod(), 1);
                        if (accessschema.changedFlags[1]) if (accessschema.getUsercod() == null) throw new DAException("COLUMN_NOT_NULLABLE", "usercod"); else if (accessschema.getUsercod().length() > 3) throw new DAException("INVALID_LENGTH", "usercod"); else preparedstatement1.setObject(paramIndex++, accessschema.getUsercod(), 1);
                        if (accessschema.changedFlags[2]) if (accessschema.getBcasekey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey"); else if (accessschema.getBcasekey().length() > 10) throw new DAException("INVALID_LENGTH", "bcasekey"); else preparedstatement1.setObject(paramIndex++, accessschema.getBcasekey(), 1);
                        if (accessschema.changedFlags[3]) if (accessschema.getBcase1key() == null) throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key"); else if (accessschema.getBcase1key().length() > 10) throw new DAException("INVALID_LENGTH", "bcase1key"); else preparedstatement1.setObject(paramIndex++, accessschema.getBcase1key(), 1);
                        if (accessschema.changedFlags[4]) if (accessschema.getTrashkey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "trashkey"); else if (accessschema.getTrashkey().length() > 10) throw new DAException("INVALID_LENGTH", "trashkey"); else preparedstatement1.setObject(paramIndex++, accessschema.getTrashkey(), 1);
                        if (accessschema.changedFlags[5]) if (accessschema.getHomekey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "homekey"); else if (accessschema.getHomekey().length() > 10) throw new DAException("INVALID_LENGTH", "homekey"); else preparedstatement1.setObject(paramIndex++, accessschema.getHomekey(), 1);
                        if (accessschema.changedFlags[6]) if (accessschema.getRmailkey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey"); else if (accessschema.getRmailkey().length() > 10) throw new DAException("INVALID_LENGTH", "rmailkey"); else preparedstatement1.setObject(paramIndex++, accessschema.getRmailkey(), 1);
                        if (accessschema.changedFlags[7]) if (accessschema.getSmailkey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "smailkey"); else if (accessschema.getSmailkey().length() > 10) throw new DAException("INVALID_LENGTH", "smailkey"); else preparedstatement1.setObject(paramIndex++, accessschema.getSmailkey(), 1);
                        if (accessschema.changedFlags[8]) if (accessschema.getLogsmailkey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey"); else if (accessschema.getLogsmailkey().length() > 10) throw new DAException("INVALID_LENGTH", "logsmailkey"); else preparedstatement1.setObject(paramIndex++, accessschema.getLogsmailkey(), 1);
                        // Nullable columns such as the panels bind SQL NULL instead of throwing,
                        // with the same Types code; only the length is checked.
                        if (accessschema.changedFlags[9]) if (accessschema.getPanel1() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getPanel1().length() > 10) throw new DAException("INVALID_LENGTH", "panel1"); else preparedstatement1.setObject(paramIndex++, accessschema.getPanel1(), 1);
                        if (accessschema.changedFlags[10]) if (accessschema.getPanel2() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getPanel2().length() > 10) throw new DAException("INVALID_LENGTH", "panel2"); else preparedstatement1.setObject(paramIndex++, accessschema.getPanel2(), 1);
                        if (accessschema.changedFlags[11]) if (accessschema.getPanel3() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getPanel3().length() > 10) throw new DAException("INVALID_LENGTH", "panel3"); else preparedstatement1.setObject(paramIndex++, accessschema.getPanel3(), 1);
                        if (accessschema.changedFlags[12]) if (accessschema.getPanel4() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getPanel4().length() > 10) throw new DAException("INVALID_LENGTH", "panel4"); else preparedstatement1.setObject(paramIndex++, accessschema.getPanel4(), 1);
                        if (accessschema.changedFlags[13]) if (accessschema.getPanel5() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getPanel5().length() > 10) throw new DAException("INVALID_LENGTH", "panel5"); else preparedstatement1.setObject(paramIndex++, accessschema.getPanel5(), 1);
                        if (accessschema.changedFlags[14]) if (accessschema.getModest() == null) throw new DAException("COLUMN_NOT_NULLABLE", "modest"); else if (accessschema.getModest().length() > 1) throw new DAException("INVALID_LENGTH", "modest"); else preparedstatement1.setObject(paramIndex++, accessschema.getModest(), 1);
                        if (accessschema.changedFlags[15]) if (accessschema.getCod() == null) throw new DAException("COLUMN_NOT_NULLABLE", "cod"); else if (accessschema.getCod().length() > 1) throw new DAException("INVALID_LENGTH", "cod"); else preparedstatement1.setObject(paramIndex++, accessschema.getCod(), 1);
                        // useright has no null or length check; its value is passed through
                        // Integer and bound as a long.
                        if (accessschema.changedFlags[16]) preparedstatement1.setLong(paramIndex++, (new Integer(accessschema.getUseright())).longValue());
                        // basedir is VARCHAR up to 255 characters, the longest limit here; a null
                        // becomes SQL NULL.
                        if (accessschema.changedFlags[17]) if (accessschema.getBasedir() == null) preparedstatement1.setNull(paramIndex++, 12); else if (accessschema.getBasedir().length() > 255) throw new DAException("INVALID_LENGTH", "basedir"); else preparedstatement1.setObject(paramIndex++, accessschema.getBasedir(), 12);
                        if (accessschema.changedFlags[18]) if (accessschema.getConfigname() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getConfigname().length() > 20) throw new DAException("INVALID_LENGTH", "configname"); else preparedstatement1.setObject(paramIndex++, accessschema.getConfigname(), 1);
                        // ckey is required, unlike the mail settings after it, and is the only
                        // non-nullable column bound as VARCHAR.
                        if (accessschema.changedFlags[19]) if (accessschema.getCkey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "ckey"); else if (accessschema.getCkey().length() > 50) throw new DAException("INVALID_LENGTH", "ckey"); else preparedstatement1.setObject(paramIndex++, accessschema.getCkey(), 12);
                        if (accessschema.changedFlags[20]) if (accessschema.getMailuserid() == null) preparedstatement1.setNull(paramIndex++, 12); else if (accessschema.getMailuserid().length() > 40) throw new DAException("INVALID_LENGTH", "mailuserid"); else preparedstatement1.setObject(paramIndex++, accessschema.getMailuserid(), 12);
                        if (accessschema.changedFlags[21]) if (accessschema.getMailpsw() == null) preparedstatement1.setNull(paramIndex++, 12); else if (accessschema.getMailpsw().length() > 50) throw new DAException("INVALID_LENGTH", "mailpsw"); else preparedstatement1.setObject(paramIndex++, accessschema.getMailpsw(), 12);
                        if (accessschema.changedFlags[22]) if (accessschema.getMailstorser() == null) preparedstatement1.setNull(paramIndex++, 12); else if (accessschema.getMailstorser().length() > 70) throw new DAException("INVALID_LENGTH", "mailstorser"); else preparedstatement1.setObject(paramIndex++, accessschema.getMailstorser(), 12);
                        if (accessschema.changedFlags[23]) if (accessschema.getMailtransser() == null) preparedstatement1.setNull(paramIndex++, 12); else if (accessschema.getMailtransser().length() > 70) throw new DAException("INVALID_LENGTH", "mailtransser"); else preparedstatement1.setObject(paramIndex++, accessschema.getMailtransser(), 12);
                        if (accessschema.changedFlags[24]) if (accessschema.getMailstorprot() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getMailstorprot().length() > 10) throw new DAException("INVALID_LENGTH", "mailstorprot"); else preparedstatement1.setObject(paramIndex++, accessschema.getMailstorprot(), 1);
                        if (accessschema.changedFlags[25]) if (accessschema.getMailtransprot() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getMailtransprot().length() > 10) throw new DAException("INVALID_LENGTH", "mailtransprot"); else preparedstatement1.setObject(paramIndex++, accessschema.getMailtransprot(), 1);
                        if (accessschema.changedFlags[26]) if (accessschema.getMailstorclas() == null) preparedstatement1.setNull(paramIndex++, 12); else if (accessschema.getMailstorclas().length() > 70) throw new DAException("INVALID_LENGTH", "mailstorclas"); else preparedstatement1.setObject(paramIndex++, accessschema.getMailstorclas(), 12);
                        if (accessschema.changedFlags[27]) if (accessschema.getMailtransclas() == null) preparedstatement1.setNull(paramIndex++, 12); else if (accessschema.getMailtransclas().length() > 70) throw new DAException("INVALID_LENGTH", "mailtransclas"); else preparedstatement1.setObject(paramIndex++, accessschema.getMailtransclas(), 12);
                        if (accessschema.changedFlags[28]) if (accessschema.getEdition() == null) preparedstatement1.setNull(paramIndex++, 1); else if (accessschema.getEdition().length() > 10) throw new DAException("INVALID_LENGTH", "edition"); else preparedstatement1.setObject(paramIndex++, accessschema.getEdition(), 1);
                        if (accessschema.changedFlags[29]) if (accessschema.getRelease() == null) throw new DAException("COLUMN_NOT_NULLABLE", "release"); else if (accessschema.getRelease().length() > 1) throw new DAException("INVALID_LENGTH", "release"); else preparedstatement1.setObject(paramIndex++, accessschema.getRelease(), 1);
                        // As the last parameter, rfu uses paramIndex without incrementing it;
                        // nothing is bound after it.
                        if (accessschema.changedFlags[30]) if (accessschema.getRfu() == null) preparedstatement1.setNull(paramIndex, 1); else if (accessschema.getRfu().length() > 10) throw new DAException("INVALID_LENGTH", "rfu"); else preparedstatement1.setObject(paramIndex, accessschema.getRfu(), 1);
                        // executeUpdate runs once, after every changed column is bound; a throw
                        // from any check above skips it and leaves the row unchanged.
                        preparedstatement1.executeUpdate();
                        preparedstatement1.close();
                    }
                } catch (SQLException sqlexception1) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
                } finally {
                    DatabaseAccess2.closeQuietly(preparedstatement1, null);
                    a(false);
                }
                // Reached only after a successful update: accessschema.b(false) and e.c() are then
                // called, and a failure skips both.
                accessschema.b(false);
                e.c();
            }
        } else super.a(s, aobj);
    }

    /**
     * Creates the per-row AccessSchema and sets its connection from i(), which may be null; c()
     * below creates one without setting a connection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        Object obj = new AccessSchema();
        ((AccessSchema) (obj)).setConnection(i());
        return ((com.ibm.ivj.eab.dab.e) (obj));
    }

    /**
     * Only forwards to the superclass; the finally blocks here call it with false after each
     * operation.
     */
    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Connection lookup order: i() if non-null, else AccessSchema's default connection, else
     * m.c(); every query in this class prepares its statement on b().d().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() != null) return i(); else if (AccessSchema.getDefaultConnection() != null) return AccessSchema.getDefaultConnection(); else return com.ibm.ivj.eab.dab.m.c();
    }

    // SELECT over all USERCONFIG columns; callers append their own clause
    private static String fetchNext2() {
        // The columns are listed name and firstname first, each padded by spaces inside the
        // literal; the text ends with the alias T1 and a space, so an appended clause must refer
        // to columns through T1 and needs no leading space.
        return (new StringBuffer())
			.append("SELECT T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"DEPCOD\",                    T1.\"USERCOD\",                    T1.\"BCASEKEY\",                    T1.\"BCASE1KEY\",                    T1.\"TRASHKEY\",                    T1.\"HOMEKEY\",                    T1.\"RMAILKEY\",                    T1.\"SMAILKEY\",                    T1.\"LOGSMAILKEY\",                    T1.\"PANEL1\",                    T1.\"PANEL2\",                    T1.\"PANEL3\",                    T1.\"PANEL4\",                    T1.\"PANEL5\",                    T1.\"MODEST\",                    T1.\"COD\",                    T1.\"USERIGHT\",                    T1.\"BASEDIR\",                    T1.\"CONFIGNAME\",                    T1.\"CKEY\",                    T1.\"MAILUSERID\",                    T1.\"MAILPSW\",                    T1.\"MAILSTORSER\",                    T1.\"MAILTRANSSER\",                    T1.\"MAILSTORPROT\",                    T1.\"MAILTRANSPROT\",                    T1.\"MAILSTORCLAS\",                    T1.\"MAILTRANSCLAS\",                    T1.\"EDITION\",                    T1.\"RELEASE\",                    T1.\"RFU\"         FROM ")
			.append(AccessSchema.getSchemaPrefix()).append("\"USERCONFIG\" T1 ")
			.toString();
	}

    protected final com.ibm.ivj.eab.dab.e c() {
        return new AccessSchema();
    }

    /**
     * Opens a cursor over USERCONFIG: s is appended verbatim after the FROM clause, so s = WHERE
     * T1."DEPCOD" = 'AB' yields ... "USERCONFIG" T1 WHERE T1."DEPCOD" = 'AB'. Under the same
     * f()/j() condition as the dispatcher, the call is passed to b with its argument instead.
     */
    public final void a(String s) throws DAException {
        if (f() || !j()) {
            try {
                // Throws NO_CONNECT_EXIST only when all three lookups in b() yield null.
                if (b() == null) throw new DAException("NO_CONNECT_EXIST");
                // When l() is true, h() is called before the new statement replaces a_2 and b.
                if (l()) h();
                // A null clause becomes empty, so the query returns every row of the table.
                if (s == null) s = "";
                String s3 = fetchNext2();
                s3 = (new StringBuffer()).append(s3).append(s).toString();
                // The statement, its ResultSet and a fresh row mapper are stored in inherited
                // fields; deleteFetched and updateFetched later take the cursor name from this
                // ResultSet b.
                a_2 = b().d().prepareStatement(s3);
                g();
                b = a_2.executeQuery();
                c = new ResultSetRowMapper5();
                c(true);
            } catch (SQLException sqlexception) {
                // Any SQLException during prepare or execute becomes OPEN_FAILED; a(false) still
                // runs in finally.
                throw new DAException("OPEN_FAILED", sqlexception);
            } finally {
                a(false);
            }
            // e.a is called only after a successful open, with the command name.
            e.a("open(String)");
        } else b("open(String)", (new Object[] {
            s
        }));
    }

    /**
     * Runs the same query as a(String) but with its own follow-up steps: e() after executing, d()
     * in finally on success or failure, SELECT_FAILED on SQLException, and e.b rather than e.a
     * afterwards.
     */
    public final void b(String s) throws DAException {
        if (f() || !j()) {
            try {
                if (b() == null) throw new DAException("NO_CONNECT_EXIST");
                if (l()) h();
                if (s == null) s = "";
                String s2 = fetchNext2();
                s2 = (new StringBuffer()).append(s2).append(s).toString();
                a_2 = b().d().prepareStatement(s2);
                g();
                b = a_2.executeQuery();
                c = new ResultSetRowMapper5();
                e();
            } catch (SQLException sqlexception) {
                throw new DAException("SELECT_FAILED", sqlexception);
            } finally {
                d();
                a(false);
            }
            e.b("select(String)");
        } else b("select(String)", (new Object[] {
            s
        }));
    }

}
