/*
 * Provides a cursor over the HIERAR table under HierarchyRecord's schema prefix. a(String) and
 * b(String) run the shared SELECT from fetchNext2 with a caller-supplied clause appended, keeping
 * the statement in a_2, the result set in b and a HierarchyRecordRowMapper in c. The
 * string-dispatched a(String, Object[]) then acts by name on the row the result set is on:
 * "deleteFetched()" issues a positioned DELETE and "updateFetched()" a positioned UPDATE built
 * from the HierarchyRecord held in d, both naming that result set's cursor. Every connection comes
 * from b(), which prefers i(), then HierarchyRecord's default connection, then m.c(). Each public
 * entry point first tests !f() && j() and, when it holds, passes its own name and arguments to b
 * instead of running.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class HierarchyCursor extends com.ibm.ivj.eab.dab.n {

    public HierarchyCursor() {}

    public HierarchyCursor(com.ibm.ivj.eab.dab.m databaseconnection) {
        super(databaseconnection);
    }

    /**
     * Only the exact strings "deleteFetched()" and "updateFetched()" are handled here, matched
     * case-sensitively and with the parentheses. Every other value goes to super.a(s, aobj)
     * unchanged, and a null s throws NullPointerException at s.equals.
     */
    public final void a(String s, Object aobj[]) throws DAException {
        if(s.equals("deleteFetched()")) {
            // hand the call to the base class when it must not run directly here
            if(!f() && j()) {
                b("deleteFetched()", null);
                return;
            }
            // The inner try closes the statement even if executeUpdate fails. The outer finally
            // calls super.a(false) on every path, including the checks below that throw before any
            // statement exists.
            try {
                // The checks run in order, so a cursor for which both l() and k() return false
                // reports CURSOR_NOT_OPEN rather than ROW_NOT_FETCHED.
                if(!l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!k())
                    throw new DAException("ROW_NOT_FETCHED");
                // For a prefix P and a cursor name C the text is DELETE FROM PHIERAR WHERE CURRENT
                // OF C. No separator is inserted between the prefix and the table name, and the
                // positioned delete needs the result set stored in b by a(String) or b(String).
                PreparedStatement preparedstatement = b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(HierarchyRecord.getSchemaPrefix()).append("HIERAR WHERE CURRENT OF ").append(b.getCursorName()).toString());
                try {
                    preparedstatement.executeUpdate();
                }
                finally {
                    DatabaseAccess2.closeQuietly(preparedstatement, null);
                }
            }
            catch(SQLException sqlexception) {
                // Only SQLException is wrapped, with the method name as context; the DAException
                // checks above propagate exactly as thrown.
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
            }
            finally {
                super.a(false);
            }
            // Reached only after a successful delete. Any exception above leaves the method first,
            // so on failure the cursor, the record and e are not touched here.
            b(false);
            ((HierarchyRecord)d).b(false);
            e.b();
            return;
        } else
        if(s.equals("updateFetched()")) {
            // Same guard as for deleteFetched: when it holds, only the name goes to b, and nothing
            // is checked or written.
            if(!f() && j()) {
                b("updateFetched()", null);
                return;
            }
            HierarchyRecord hierarchyrecord = (HierarchyRecord)d;
            // j is the next JDBC parameter index. It starts at 1 and goes up once for each changed
            // column that is bound, so values fill the placeholders in the order the columns are
            // checked below.
            int j = 1;
            try {
                // All checks run before any SQL is prepared: l(), then k(), then the record's p().
                // The first one that returns false decides the error code.
                if(!l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!k())
                    throw new DAException("ROW_NOT_FETCHED");
                if(!hierarchyrecord.p())
                    throw new DAException("NO_CHANGES_MADE");
                if(b().a)
                    com.ibm.ivj.eab.dab.q.a = b().b;
                // The UPDATE text comes from HierarchyRecord.sqlBuilder, given the key flags and
                // the column flags, and the cursor name is appended directly to its end. That text
                // must therefore take a cursor name right after it and must list its placeholders
                // in the same order as the bindings below.
                PreparedStatement preparedstatement1 = b().d().prepareStatement((new StringBuffer()).append(HierarchyRecord.sqlBuilder.a(HierarchyRecord.getSchemaPrefix(), hierarchyrecord.getKey().modified, hierarchyrecord.columnChanged)).append(b.getCursorName()).toString());
                try {
                // The key column elemkey is bound first, and only when getKey().modified[0] is
                // set. It may not be null and holds at most 10 characters; type code 1 is
                // java.sql.Types.CHAR.
                if(hierarchyrecord.getKey().modified[0]) {
                    if(hierarchyrecord.getElemkey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(hierarchyrecord.getElemkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    preparedstatement1.setObject(j++, hierarchyrecord.getElemkey(), 1);
                }
                // The nullable key columns from parekey through foldkey all follow one pattern. A
                // null value binds SQL NULL as CHAR, a value longer than 10 characters throws
                // INVALID_LENGTH before anything executes, and any other value binds as CHAR.
                // Example: with only columnChanged[0] and [22] set and the key unchanged, parekey
                // takes parameter 1 and etat takes parameter 2.
                if(hierarchyrecord.columnChanged[0]) {
                    if(hierarchyrecord.getParekey() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getParekey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "parekey");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getParekey(), 1);
                }
                // chilnb is the one integer column here; type 4 is java.sql.Types.INTEGER, and it
                // has no length check.
                if(hierarchyrecord.columnChanged[1]) {
                    if(hierarchyrecord.getChilnb() == null)
                        preparedstatement1.setNull(j++, 4);
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getChilnb(), 4);
                }
                if(hierarchyrecord.columnChanged[2]) {
                    if(hierarchyrecord.getSallekey() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getSallekey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "sallekey");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getSallekey(), 1);
                }
                if(hierarchyrecord.columnChanged[3]) {
                    if(hierarchyrecord.getArmkey() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getArmkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "armkey");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getArmkey(), 1);
                }
                if(hierarchyrecord.columnChanged[4]) {
                    if(hierarchyrecord.getDoskey() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getDoskey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "doskey");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getDoskey(), 1);
                }
                if(hierarchyrecord.columnChanged[5]) {
                    if(hierarchyrecord.getClaskey() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getClaskey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "claskey");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getClaskey(), 1);
                }
                if(hierarchyrecord.columnChanged[6]) {
                    if(hierarchyrecord.getInterkey1() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getInterkey1().length() > 10)
                        throw new DAException("INVALID_LENGTH", "interkey1");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getInterkey1(), 1);
                }
                if(hierarchyrecord.columnChanged[7]) {
                    if(hierarchyrecord.getInterkey2() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getInterkey2().length() > 10)
                        throw new DAException("INVALID_LENGTH", "interkey2");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getInterkey2(), 1);
                }
                if(hierarchyrecord.columnChanged[8]) {
                    if(hierarchyrecord.getInterkey3() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getInterkey3().length() > 10)
                        throw new DAException("INVALID_LENGTH", "interkey3");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getInterkey3(), 1);
                }
                if(hierarchyrecord.columnChanged[9]) {
                    if(hierarchyrecord.getInterkey4() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getInterkey4().length() > 10)
                        throw new DAException("INVALID_LENGTH", "interkey4");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getInterkey4(), 1);
                }
                if(hierarchyrecord.columnChanged[10]) {
                    if(hierarchyrecord.getInterkey5() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getInterkey5().length() > 10)
                        throw new DAException("INVALID_LENGTH", "interkey5");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getInterkey5(), 1);
                }
                if(hierarchyrecord.columnChanged[11]) {
                    if(hierarchyrecord.getInterkey6() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getInterkey6().length() > 10)
                        throw new DAException("INVALID_LENGTH", "interkey6");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getInterkey6(), 1);
                }
                if(hierarchyrecord.columnChanged[12]) {
                    if(hierarchyrecord.getInterkey7() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getInterkey7().length() > 10)
                        throw new DAException("INVALID_LENGTH", "interkey7");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getInterkey7(), 1);
                }
                if(hierarchyrecord.columnChanged[13]) {
                    if(hierarchyrecord.getInterkey8() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getInterkey8().length() > 10)
                        throw new DAException("INVALID_LENGTH", "interkey8");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getInterkey8(), 1);
                }
                if(hierarchyrecord.columnChanged[14]) {
                    if(hierarchyrecord.getFoldkey() == null)
                        preparedstatement1.setNull(j++, 1);
                    else
                    if(hierarchyrecord.getFoldkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "foldkey");
                    else
                        preparedstatement1.setObject(j++, hierarchyrecord.getFoldkey(), 1);
                }
                // Flags 15 through 21 cover the date and time columns, and none of them accept
                // null. creation, modif, lastacc and dupcop bind through setDate, while tlastacc,
                // tdupcop and tmodif bind through setTime.
                if(hierarchyrecord.columnChanged[15]) {
                    if(hierarchyrecord.getCreation() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "creation");
                    preparedstatement1.setDate(j++, hierarchyrecord.getCreation());
                }
                if(hierarchyrecord.columnChanged[16]) {
                    if(hierarchyrecord.getModif() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "modif");
                    preparedstatement1.setDate(j++, hierarchyrecord.getModif());
                }
                if(hierarchyrecord.columnChanged[17]) {
                    if(hierarchyrecord.getLastacc() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                    preparedstatement1.setDate(j++, hierarchyrecord.getLastacc());
                }
                if(hierarchyrecord.columnChanged[18]) {
                    if(hierarchyrecord.getTlastacc() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                    preparedstatement1.setTime(j++, hierarchyrecord.getTlastacc());
                }
                if(hierarchyrecord.columnChanged[19]) {
                    if(hierarchyrecord.getDupcop() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "dupcop");
                    preparedstatement1.setDate(j++, hierarchyrecord.getDupcop());
                }
                if(hierarchyrecord.columnChanged[20]) {
                    if(hierarchyrecord.getTdupcop() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tdupcop");
                    preparedstatement1.setTime(j++, hierarchyrecord.getTdupcop());
                }
                if(hierarchyrecord.columnChanged[21]) {
                    if(hierarchyrecord.getTmodif() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tmodif");
                    preparedstatement1.setTime(j++, hierarchyrecord.getTmodif());
                }
                // etat must be non-null and at most one character long.
                if(hierarchyrecord.columnChanged[22]) {
                    if(hierarchyrecord.getEtat() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    if(hierarchyrecord.getEtat().length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    preparedstatement1.setObject(j++, hierarchyrecord.getEtat(), 1);
                }
                // protacc is the last possible parameter, so j is used here without being
                // incremented. It allows null but, like etat, holds at most one character.
                if(hierarchyrecord.columnChanged[23]) {
                    if(hierarchyrecord.getProtacc() == null)
                        preparedstatement1.setNull(j, 1);
                    else
                    if(hierarchyrecord.getProtacc().length() > 1)
                        throw new DAException("INVALID_LENGTH", "protacc");
                    else
                        preparedstatement1.setObject(j, hierarchyrecord.getProtacc(), 1);
                }
                // A validation DAException thrown above still passes through the inner finally, so
                // the prepared statement is closed whether or not the update ran.
                preparedstatement1.executeUpdate();
                }
                finally {
                    DatabaseAccess2.closeQuietly(preparedstatement1, null);
                }
            }
            catch(SQLException sqlexception1) {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
            }
            finally {
                super.a(false);
            }
            // Reached only after a successful update: the record gets b(false) and e.c() is
            // called. deleteFetched instead also calls the cursor's own b(false) and then e.b().
            hierarchyrecord.b(false);
            e.c();
            return;
        } else {
            // Any other operation name is left entirely to the base class, together with its
            // arguments.
            super.a(s, aobj);
            return;
        }
    }

    /**
     * Builds an empty HierarchyRecord bound to the connection from i(); c() below returns one
     * without setting a connection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        HierarchyRecord hierarchyrecord = new HierarchyRecord();
        hierarchyrecord.setConnection(i());
        return hierarchyrecord;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Picks the connection in three steps: i() when non-null, else HierarchyRecord's default
     * connection, else m.c(). All SQL in this class gets its JDBC connection through b().d().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if(i() != null) {
            return i();
        } else
        if(HierarchyRecord.getDefaultConnection() != null) {
            return HierarchyRecord.getDefaultConnection();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    // base SELECT over the HIERAR table; callers append their own clause
    private static String fetchNext2() {
        // Lists the 25 HIERAR columns under the alias T1, ELEMKEY first and then PAREKEY through
        // PROTACC. This matches the record's key flag followed by columnChanged[0] to [23]. The
        // text ends with a space after T1, so an appended clause such as ORDER BY T1.ELEMKEY needs
        // no leading space.
        return (new StringBuffer()).append("SELECT T1.ELEMKEY,                    T1.PAREKEY,                    T1.CHILNB,                    T1.SALLEKEY,                    T1.ARMKEY,                    T1.DOSKEY,                    T1.CLASKEY,                    T1.INTERKEY1,                    T1.INTERKEY2,                    T1.INTERKEY3,                    T1.INTERKEY4,                    T1.INTERKEY5,                    T1.INTERKEY6,                    T1.INTERKEY7,                    T1.INTERKEY8,                    T1.FOLDKEY,                    T1.CREATION,                    T1.MODIF,                    T1.LASTACC,                    T1.TLASTACC,                    T1.DUPCOP,                    T1.TDUPCOP,                    T1.TMODIF,                    T1.ETAT,                    T1.PROTACC         FROM ").append(HierarchyRecord.getSchemaPrefix()).append("HIERAR T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new HierarchyRecord();
    }

    /**
     * Opens the cursor on the shared SELECT with s appended; a null s is treated as empty, which
     * selects every row of the table.
     */
    public final void a(String s) throws DAException {
        if(!f() && j()) {
            b("open(String)", new Object[] {
                s
            });
            return;
        }
        try {
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // When l() returns true, h() runs before a new statement replaces the one held in a_2.
            if(l())
                h();
            if(s == null)
                s = "";
            // The clause is appended as raw SQL text, so column references in it must use the T1
            // alias.
            a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(s).toString());
            g();
            b = a_2.executeQuery();
            // A new HierarchyRecordRowMapper is stored in c on each open, and only after the query
            // has run.
            c = new HierarchyRecordRowMapper();
            c(true);
        }
        catch(SQLException sqlexception) {
            // A failed prepare or query surfaces as OPEN_FAILED; super.a(false) still runs, but
            // the e.a call below is skipped.
            throw new DAException("OPEN_FAILED", sqlexception);
        }
        finally {
            super.a(false);
        }
        e.a("open(String)");
    }

    /**
     * Runs the same query as a(String) and reports failures as SELECT_FAILED. Afterwards it calls
     * e() instead of c(true), calls d() in its finally block on every path, and ends with
     * e.b("select(String)") instead of e.a.
     */
    public final void b(String s) throws DAException {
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
            a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(s).toString());
            g();
            b = a_2.executeQuery();
            c = new HierarchyRecordRowMapper();
            e();
        }
        catch(SQLException sqlexception) {
            throw new DAException("SELECT_FAILED", sqlexception);
        }
        finally {
            // d() runs before super.a(false), whether the query succeeded or threw.
            d();
            super.a(false);
        }
        e.b("select(String)");
    }
}
