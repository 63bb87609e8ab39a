/*
 * Reads and changes rows of the USERCONFIG table under the schema prefix held by FileData, through
 * a cursor-based query class. The open and select methods prepare one SELECT of all 33 columns
 * followed by a caller's clause, and keep the result set and a FileDataRowMapper. The positioned
 * delete and update then act on the row the cursor is on. Positioned update checks each changed
 * column of the FileData row against its nullability and length limit, and binds only those
 * columns, in a fixed order, to the text that FileData.sqlBuilder produces. Calls that fail the
 * f() || !j() guard go to b(name, args) instead of running here.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class UserConfigQuery extends com.ibm.ivj.eab.dab.n {

    public UserConfigQuery() {
    }

    public UserConfigQuery(com.ibm.ivj.eab.dab.m paramDatabaseConnection) {
        super(paramDatabaseConnection);
    }

    // Runs the positioned delete and update operations; any other operation goes to the superclass
    public final void a(String paramString, Object paramArrayOfObject[]) throws DAException {
        // Both positioned operations need an open cursor and a fetched row; either check failing
        // throws before any statement is prepared.
        if (paramString.equals("deleteFetched()")) {
            if (f() || !j()) {
                PreparedStatement preparedstatement = null;
                try {
                    if (!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }

                    if (!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }

                    // The positioned DELETE removes the row the result set b is on by naming its
                    // cursor, so no key columns are needed in the WHERE clause.
                    preparedstatement = b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(FileData.getSchemaPrefix()).append("\"USERCONFIG\"").append(" WHERE CURRENT OF ").append(b.getCursorName()).toString());

                    preparedstatement.executeUpdate();
                } catch (SQLException sqlexception) {
                    // The SQL error is kept as the cause; the finally block still closes the
                    // statement and runs super.a(false).
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
                } finally {
                    DatabaseAccess2.closeQuietly(preparedstatement, null);
                    super.a(false);
                }
                // These follow-up calls run only after a successful delete, since any exception
                // leaves the method before reaching them.
                b(false);
                ((FileData) d).b(false);
                e.b();
                return;
            }
            // When the guard fails, the delete is handed to b under its name with no arguments.
            b("deleteFetched()", null);
        } else if (paramString.equals("updateFetched()")) {
            if (f() || !j()) {
                FileData filedata = (FileData) d;
                PreparedStatement statement = null;
                try {
                    if (!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }

                    if (!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }

                    // An update with no changed columns is refused before any statement is
                    // prepared.
                    if (!filedata.p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    }

                    if (b().a) {
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    }

                    // The builder gets both change-flag arrays, and its text is followed directly
                    // by the cursor name. The placeholders it emits must match the binds below in
                    // count and order, or values land in the wrong columns.
                    statement = b().d().prepareStatement(new StringBuffer().append(FileData.sqlBuilder.a(FileData.getSchemaPrefix(), filedata.getChangeFlags().changed, filedata.changed)).append(b.getCursorName()).toString());

                    // j is the next placeholder index and advances only for changed columns. If
                    // only firstname and usercod changed, firstname binds to 1 and usercod to 2.
                    int j = 1;
                    // Only name and firstname take their flags from getChangeFlags().changed.
                    // Every later column uses filedata.changed, whose index 0 is depcod and index
                    // 30 is rfu.
                    if (filedata.getChangeFlags().changed[0]) {
                        // A required column throws COLUMN_NOT_NULLABLE on null, and any column
                        // longer than its limit throws INVALID_LENGTH. Because executeUpdate has
                        // not run yet, such a failure leaves the row in the database unchanged.
                        if (filedata.getName() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "name");
                        }

                        // name allows at most 40 characters; a 41-character name fails here.
                        if (filedata.getName().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "name");
                        }

                        statement.setObject(j++, filedata.getName(), 1);
                    }

                    if (filedata.getChangeFlags().changed[1]) {
                        if (filedata.getFirstName() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                        }

                        // firstname allows at most 30 characters.
                        if (filedata.getFirstName().length() > 30) {
                            throw new DAException("INVALID_LENGTH", "firstname");
                        }

                        statement.setObject(j++, filedata.getFirstName(), 1);
                    }

                    if (filedata.changed[0]) {
                        if (filedata.getDepartmentCode() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }

                        // depcod holds at most 2 characters and usercod at most 3; both are
                        // required.
                        if (filedata.getDepartmentCode().length() > 2) {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }

                        statement.setObject(j++, filedata.getDepartmentCode(), 1);
                    }

                    if (filedata.changed[1]) {
                        if (filedata.getUserCode() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        }

                        if (filedata.getUserCode().length() > 3) {
                            throw new DAException("INVALID_LENGTH", "usercod");
                        }

                        statement.setObject(j++, filedata.getUserCode(), 1);
                    }

                    if (filedata.changed[2]) {
                        if (filedata.getBcaseKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                        }

                        // The six key columns from bcasekey to logsmailkey are all required and
                        // share a limit of 10 characters.
                        if (filedata.getBcaseKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "bcasekey");
                        }

                        statement.setObject(j++, filedata.getBcaseKey(), 1);
                    }

                    if (filedata.changed[3]) {
                        if (filedata.getBcase1Key() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                        }

                        if (filedata.getBcase1Key().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "bcase1key");
                        }

                        statement.setObject(j++, filedata.getBcase1Key(), 1);
                    }

                    if (filedata.changed[4]) {
                        if (filedata.getTrashKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                        }

                        if (filedata.getTrashKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "trashkey");
                        }

                        statement.setObject(j++, filedata.getTrashKey(), 1);
                    }

                    if (filedata.changed[5]) {
                        if (filedata.getHomeKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                        }

                        if (filedata.getHomeKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "homekey");
                        }

                        statement.setObject(j++, filedata.getHomeKey(), 1);
                    }

                    if (filedata.changed[6]) {
                        if (filedata.getRmailKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                        }

                        if (filedata.getRmailKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "rmailkey");
                        }

                        statement.setObject(j++, filedata.getRmailKey(), 1);
                    }

                    if (filedata.changed[7]) {
                        if (filedata.getSmailKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                        }

                        if (filedata.getSmailKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "smailkey");
                        }

                        statement.setObject(j++, filedata.getSmailKey(), 1);
                    }

                    if (filedata.changed[8]) {
                        if (filedata.getLogSmailKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                        }

                        if (filedata.getLogSmailKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "logsmailkey");
                        }

                        statement.setObject(j++, filedata.getLogSmailKey(), 1);
                    }

                    // The panel columns are optional. A null is bound with setNull using the same
                    // type code as the value and still takes a placeholder, so later indexes stay
                    // aligned.
                    if (filedata.changed[9]) {
                        if (filedata.getPanel1() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getPanel1().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel1");
                            }

                            statement.setObject(j++, filedata.getPanel1(), 1);
                        }
                    }

                    if (filedata.changed[10]) {
                        if (filedata.getPanel2() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getPanel2().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel2");
                            }

                            statement.setObject(j++, filedata.getPanel2(), 1);
                        }
                    }

                    if (filedata.changed[11]) {
                        if (filedata.getPanel3() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getPanel3().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel3");
                            }

                            statement.setObject(j++, filedata.getPanel3(), 1);
                        }
                    }

                    if (filedata.changed[12]) {
                        if (filedata.getPanel4() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getPanel4().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel4");
                            }

                            statement.setObject(j++, filedata.getPanel4(), 1);
                        }
                    }

                    if (filedata.changed[13]) {
                        if (filedata.getPanel5() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getPanel5().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel5");
                            }

                            statement.setObject(j++, filedata.getPanel5(), 1);
                        }
                    }

                    // modest and cod are required and hold a single character each.
                    if (filedata.changed[14]) {
                        if (filedata.getModest() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                        }

                        if (filedata.getModest().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "modest");
                        }

                        statement.setObject(j++, filedata.getModest(), 1);
                    }

                    if (filedata.changed[15]) {
                        if (filedata.getCod() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                        }

                        if (filedata.getCod().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }

                        statement.setObject(j++, filedata.getCod(), 1);
                    }

                    if (filedata.changed[16]) {
                        // useright is bound as a long and is the only changed column with no null
                        // or length check.
                        statement.setLong(j++, new Integer(filedata.getUseRight()).longValue());
                    }

                    if (filedata.changed[17]) {
                        // basedir is optional and allows up to 255 characters.
                        if (filedata.getBaseDir() == null) {
                            statement.setNull(j++, 12);
                        } else {
                            if (filedata.getBaseDir().length() > 255) {
                                throw new DAException("INVALID_LENGTH", "basedir");
                            }

                            statement.setObject(j++, filedata.getBaseDir(), 12);
                        }
                    }

                    if (filedata.changed[18]) {
                        // configname is optional, up to 20 characters.
                        if (filedata.getConfigName() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getConfigName().length() > 20) {
                                throw new DAException("INVALID_LENGTH", "configname");
                            }

                            statement.setObject(j++, filedata.getConfigName(), 1);
                        }
                    }

                    if (filedata.changed[19]) {
                        // ckey is required, up to 50 characters.
                        if (filedata.getCkey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                        }

                        if (filedata.getCkey().length() > 50) {
                            throw new DAException("INVALID_LENGTH", "ckey");
                        }

                        statement.setObject(j++, filedata.getCkey(), 12);
                    }

                    if (filedata.changed[20]) {
                        // The mail settings from here to mailtransclas are all optional. Limits
                        // are: user id 40, password 50, store and transport servers 70, protocols
                        // 10, store and transport classes 70.
                        if (filedata.getMailUserId() == null) {
                            statement.setNull(j++, 12);
                        } else {
                            if (filedata.getMailUserId().length() > 40) {
                                throw new DAException("INVALID_LENGTH", "mailuserid");
                            }

                            statement.setObject(j++, filedata.getMailUserId(), 12);
                        }
                    }

                    if (filedata.changed[21]) {
                        if (filedata.getMailPsw() == null) {
                            statement.setNull(j++, 12);
                        } else {
                            if (filedata.getMailPsw().length() > 50) {
                                throw new DAException("INVALID_LENGTH", "mailpsw");
                            }

                            statement.setObject(j++, filedata.getMailPsw(), 12);
                        }
                    }

                    if (filedata.changed[22]) {
                        if (filedata.getMailStorSer() == null) {
                            statement.setNull(j++, 12);
                        } else {
                            if (filedata.getMailStorSer().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailstorser");
                            }

                            statement.setObject(j++, filedata.getMailStorSer(), 12);
                        }
                    }

                    if (filedata.changed[23]) {
                        if (filedata.getMailTransSer() == null) {
                            statement.setNull(j++, 12);
                        } else {
                            if (filedata.getMailTransSer().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailtransser");
                            }

                            statement.setObject(j++, filedata.getMailTransSer(), 12);
                        }
                    }

                    if (filedata.changed[24]) {
                        if (filedata.getMailStorProt() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getMailStorProt().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "mailstorprot");
                            }

                            statement.setObject(j++, filedata.getMailStorProt(), 1);
                        }
                    }

                    if (filedata.changed[25]) {
                        if (filedata.getMailTransProt() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getMailTransProt().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "mailtransprot");
                            }

                            statement.setObject(j++, filedata.getMailTransProt(), 1);
                        }
                    }

                    if (filedata.changed[26]) {
                        if (filedata.getMailStorClas() == null) {
                            statement.setNull(j++, 12);
                        } else {
                            if (filedata.getMailStorClas().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailstorclas");
                            }

                            statement.setObject(j++, filedata.getMailStorClas(), 12);
                        }
                    }

                    if (filedata.changed[27]) {
                        if (filedata.getMailTransClas() == null) {
                            statement.setNull(j++, 12);
                        } else {
                            if (filedata.getMailTransClas().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailtransclas");
                            }

                            statement.setObject(j++, filedata.getMailTransClas(), 12);
                        }
                    }

                    if (filedata.changed[28]) {
                        // edition is optional, up to 10 characters.
                        if (filedata.getEdition() == null) {
                            statement.setNull(j++, 1);
                        } else {
                            if (filedata.getEdition().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "edition");
                            }

                            statement.setObject(j++, filedata.getEdition(), 1);
                        }
                    }

                    // release is required and holds a single character.
                    if (filedata.changed[29]) {
                        if (filedata.getRelease() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        }

                        if (filedata.getRelease().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "release");
                        }

                        statement.setObject(j++, filedata.getRelease(), 1);
                    }

                    // rfu is the last column, so its bind leaves j unadvanced.
                    if (filedata.changed[30]) {
                        if (filedata.getRfu() == null) {
                            statement.setNull(j, 1);
                        } else {
                            if (filedata.getRfu().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "rfu");
                            }

                            statement.setObject(j, filedata.getRfu(), 1);
                        }
                    }

                    // Reached only once every changed column has passed its checks and been bound.
                    statement.executeUpdate();
                    statement.close();
                } catch (SQLException sqlexception1) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
                } finally {
                    DatabaseAccess2.closeQuietly(statement, null);
                    super.a(false);
                }
                // As with delete, these calls follow only a successful update.
                filedata.b(false);
                e.c();
                return;
            }
            // When the guard fails, the update is handed to b under its name with no arguments.
            b("updateFetched()", null);
        } else {
            // Any other operation name goes to the superclass unchanged, with its arguments.
            super.a(paramString, paramArrayOfObject);
        }
    }

    /**
     * Creates a FileData row bound to the connection from i(), unlike c(), which returns one with
     * no connection set.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        FileData filedata;
        filedata = new FileData();
        filedata.setConnection(i());
        return filedata;
    }

    protected final void a(boolean paramBoolean) {
        super.a(paramBoolean);
    }

    /**
     * The connection is looked up in order: the query's own connection from i(), then FileData's
     * shared manager, then m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() == null) {
            if (FileData.getSharedManager() == null) {
                return com.ibm.ivj.eab.dab.m.c();
            } else {
                return FileData.getSharedManager();
            }
        } else {
            return i();
        }
    }

    /**
     * Builds the SELECT of all 33 USERCONFIG columns, aliased T1. The trailing space lets a
     * caller's WHERE or ORDER BY clause be appended directly after the alias.
     */
    private static String fetchNext2() {
        return new StringBuffer().append("SELECT T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"DEPCOD\",                    T1.\"USERCOD\",                    T1.\"BCASEKEY\",                    T1.\"BCASE1KEY\",                    T1.\"TRASHKEY\",                    T1.\"HOMEKEY\",                    T1.\"RMAILKEY\",                    T1.\"SMAILKEY\",                    T1.\"LOGSMAILKEY\",                    T1.\"PANEL1\",                    T1.\"PANEL2\",                    T1.\"PANEL3\",                    T1.\"PANEL4\",                    T1.\"PANEL5\",                    T1.\"MODEST\",                    T1.\"COD\",                    T1.\"USERIGHT\",                    T1.\"BASEDIR\",                    T1.\"CONFIGNAME\",                    T1.\"CKEY\",                    T1.\"MAILUSERID\",                    T1.\"MAILPSW\",                    T1.\"MAILSTORSER\",                    T1.\"MAILTRANSSER\",                    T1.\"MAILSTORPROT\",                    T1.\"MAILTRANSPROT\",                    T1.\"MAILSTORCLAS\",                    T1.\"MAILTRANSCLAS\",                    T1.\"EDITION\",                    T1.\"RELEASE\",                    T1.\"RFU\"         FROM ").append(FileData.getSchemaPrefix()).append("\"USERCONFIG\" T1 ").toString();
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new FileData();
    }

    /**
     * Opens the cursor for the positioned operations. SQL failures become OPEN_FAILED, and
     * e.a("open(String)") runs only on success.
     */
    public final void a(String paramString) throws DAException {
        if (f() || !j()) {
            try {
                // Checked first, so a missing connection raises NO_CONNECT_EXIST rather than
                // failing on b().d().
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                if (l()) {
                    h();
                }

                // A null clause becomes empty, so the query reads every row of the table.
                if (paramString == null) {
                    paramString = "";
                }

                // The clause is appended as raw SQL text, so it may refer to columns through the
                // T1 alias.
                a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(paramString).toString());

                g();
                b = a_2.executeQuery();
                // A new FileDataRowMapper is set for each new result set.
                c = new FileDataRowMapper();
                c(true);
            } catch (SQLException sqlexception) {
                throw new DAException("OPEN_FAILED", sqlexception);
            } finally {
                // Runs in finally, after success or failure alike.
                super.a(false);
            }
            e.a("open(String)");
        } else {
            b("open(String)", new Object[]{paramString});
        }
    }

    /**
     * Follows the same path as a(String), but ends with e(), and in finally d(), instead of
     * c(true). SQL failures become SELECT_FAILED, and only success reaches e.b("select(String)").
     */
    public final void b(String paramString) throws DAException {

        if (f() || !j()) {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                if (l()) {
                    h();
                }

                if (paramString == null) {
                    paramString = "";
                }

                a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(paramString).toString());

                g();
                b = a_2.executeQuery();
                c = new FileDataRowMapper();
                e();
            } catch (SQLException sqlexception) {
                throw new DAException("SELECT_FAILED", sqlexception);
            } finally {
                d();
                super.a(false);
            }
            e.b("select(String)");
        } else {
            // When the guard fails, the call and its clause are handed to b under the name
            // select(String).
            b("select(String)", new Object[]{paramString});
        }
    }
}
