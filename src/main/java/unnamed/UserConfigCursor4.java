/*
 * Runs delete, update and query operations on the USERCONFIG table through a positioned cursor.
 * open(String) and select(String) run fetchNext2's column list plus a caller-supplied clause and
 * store the executeQuery result in b. a(String, Object[]) handles "deleteFetched()" and
 * "updateFetched()" by issuing DELETE or UPDATE ... WHERE CURRENT OF that result's cursor name, so
 * one of those queries must have run and a row must be fetched first. Updates bind only the
 * columns whose dirty flags are set on the fetched DbRecord2 and its key, and check null and
 * length limits before executing. Connections come from b(), which tries three sources in order.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class UserConfigCursor4
extends com.ibm.ivj.eab.dab.n {

    public UserConfigCursor4() {}


    public UserConfigCursor4(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }


    /**
     * Dispatches on the exact method-name string: "deleteFetched()" and "updateFetched()" are
     * handled here, and every other name goes to super.a with the same arguments. Neither local
     * branch reads methodArgs.
     */
    public final void a(String methodName, Object[] methodArgs)
    throws DAException {
    	
        if (methodName.equals("deleteFetched()")) {
            // When f() is false and j() is true, the name is handed to b(String, Object[]) with
            // null arguments, and neither the delete nor the state resets below run.
            if (!f() && j()) {
                b("deleteFetched()", null);
            } else {
                PreparedStatement deletePS = null;
                try {
                    // CURSOR_NOT_OPEN is checked before ROW_NOT_FETCHED, so the first is reported
                    // when both tests fail. Neither check touches the database.
                    if (!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if (!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    // Builds DELETE FROM <prefix>"USERCONFIG" WHERE CURRENT OF <name>. The name
                    // comes from b.getCursorName(), and b is assigned the executeQuery result in
                    // open(String) and select(String).
                    deletePS = b()
                            .d()
                            .prepareStatement(
                                    new StringBuffer().append(
                                            "DELETE FROM ").append(
                                            DbRecord2.getTablePrefix()).append(
                                            "\"USERCONFIG\"").append(
                                            " WHERE CURRENT OF ").append(
                                            b.getCursorName()).toString());
                    deletePS.executeUpdate();
                } catch (SQLException x) {
                    // Only SQLException is wrapped here, with the method name as detail. The
                    // DAExceptions thrown above propagate unchanged.
                    throw new DAException("ERROR_IN_METHOD",
                            "deleteFetched() ", x);
                } finally {
                    // The finally block runs on every exit, including the DAException paths where
                    // deletePS is still null, and always ends with super.a(false).
                    DatabaseAccess2.closeQuietly(deletePS, null);
                    super.a(false);
                }
                // These resets run only when the delete completed without any exception.
                b(false);
                ((DbRecord2) d).b(false);
                e.b();
            }
        } else if (methodName.equals("updateFetched()")) {
            if (!f() && j()) {
                b("updateFetched()", null);
            } else {
                // The fetched row is d cast to DbRecord2. A ClassCastException results if d holds
                // another type.
                DbRecord2 currObj = (DbRecord2) d;
                int i_;
                PreparedStatement updatePS = null;
                try {
                    if (!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if (!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    
                    // When currObj.p() is false the method stops with NO_CHANGES_MADE before any
                    // statement is prepared.
                    if (!currObj.p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    }
                    
                    // When b().a is set, b().b is copied into the static com.ibm.ivj.eab.dab.q.a
                    // before the statement is prepared.
                    if (b().a) {
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    }
                    // The SQL text comes from DbRecord2.sqlBuilder.a, given the table prefix and
                    // both dirty-flag arrays. The cursor name is appended directly after it, so
                    // the builder's output must end where that name belongs.
                    updatePS = b()
                            .d()
                            .prepareStatement(
                                    new StringBuffer()
                                    .append(DbRecord2.sqlBuilder.a(
                                                    DbRecord2.getTablePrefix(),
                                                    currObj.getDataId().dirtyFlags,
                                                    currObj.dirtyFlags))
                                    .append(b.getCursorName()).toString());
                    // parameters follow the column order of the generated UPDATE statement
                    i_ = 1;
                    // Key columns bind first. Key flag 0 takes getNote, reported as "name" and
                    // limited to 40 characters; key flag 1 takes getHost, reported as "firstname"
                    // and limited to 30. Both reject null with COLUMN_NOT_NULLABLE.
                    if (currObj.getDataId().dirtyFlags[0]) {
                        if (currObj.getNote() == null) {
                            // A failure part way through leaves earlier parameters bound, but the
                            // statement is never executed, and the finally block still closes it.
                            throw new DAException("COLUMN_NOT_NULLABLE", "name");
                        }
                        // Lengths are compared with String.length(), which counts UTF-16 code
                        // units. A value exactly at the limit passes: 40 characters are accepted
                        // here and 41 throw INVALID_LENGTH.
                        if (currObj.getNote().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "name");
                        }
                        updatePS.setObject(i_++, currObj.getNote(), Types.CHAR);
                    }
                    if (currObj.getDataId().dirtyFlags[1]) {
                        if (currObj.getHost() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                        }
                        if (currObj.getHost().length() > 30) {
                            throw new DAException("INVALID_LENGTH", "firstname");
                        }
                        updatePS.setObject(i_++, currObj.getHost(), Types.CHAR);
                    }
                    // Record flags 0 to 30 follow in order, matching fetchNext2's columns from
                    // DEPCOD to RFU. Each set flag takes the next index. For example, with key
                    // flag 1 and record flags 2 and 17 set, getHost binds to 1, getOwner to 2 and
                    // getKey to 3, and nothing else is bound.
                    if (currObj.dirtyFlags[0]) {
                        if (currObj.getSize() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        // depcod accepts at most 2 characters, so "AB" passes and "ABC" throws
                        // before anything is bound at this position.
                        if (currObj.getSize().length() > 2) {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        updatePS.setObject(i_++, currObj.getSize(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[1]) {
                        if (currObj.getCode() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        }
                        if (currObj.getCode().length() > 3) {
                            throw new DAException("INVALID_LENGTH", "usercod");
                        }
                        updatePS.setObject(i_++, currObj.getCode(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[2]) {
                        if (currObj.getOwner() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                        }
                        if (currObj.getOwner().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "bcasekey");
                        }
                        updatePS.setObject(i_++, currObj.getOwner(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[3]) {
                        if (currObj.getType() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                        }
                        if (currObj.getType().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "bcase1key");
                        }
                        updatePS.setObject(i_++, currObj.getType(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[4]) {
                        if (currObj.getIndex() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                        }
                        if (currObj.getIndex().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "trashkey");
                        }
                        updatePS.setObject(i_++, currObj.getIndex(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[5]) {
                        if (currObj.getPort() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                        }
                        if (currObj.getPort().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "homekey");
                        }
                        updatePS.setObject(i_++, currObj.getPort(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[6]) {
                        if (currObj.getRow() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                        }
                        if (currObj.getRow().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "rmailkey");
                        }
                        updatePS.setObject(i_++, currObj.getRow(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[7]) {
                        if (currObj.getColumn() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                        }
                        if (currObj.getColumn().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "smailkey");
                        }
                        updatePS.setObject(i_++, currObj.getColumn(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[8]) {
                        if (currObj.getUser() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                        }
                        if (currObj.getUser().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "logsmailkey");
                        }
                        updatePS.setObject(i_++, currObj.getUser(), Types.CHAR);
                    }
                    // From here some columns are nullable. A null value is bound with setNull
                    // using the column's SQL type instead of throwing, and the length check
                    // applies only to non-null values.
                    if (currObj.dirtyFlags[9]) {
                        if (currObj.getVersion() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getVersion().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel1");
                            }
                            updatePS.setObject(i_++, currObj.getVersion(), Types.CHAR);
                        }
                        
                    }
                    if (currObj.dirtyFlags[10]) {
                        if (currObj.getStatus() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getStatus().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel2");
                            }
                            updatePS.setObject(i_++, currObj.getStatus(), Types.CHAR);
                        }
                    }
                    if (currObj.dirtyFlags[11]) {
                        if (currObj.getCategory() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getCategory().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel3");
                            }
                            updatePS.setObject(i_++, currObj.getCategory(), Types.CHAR);
                        }
                    }
                    if (currObj.dirtyFlags[12]) {
                        if (currObj.getGroup() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getGroup().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel4");
                            }
                            updatePS.setObject(i_++, currObj.getGroup(), Types.CHAR);
                        }
                    }
                    if (currObj.dirtyFlags[13]) {
                        if (currObj.getRegion() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getRegion().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel5");
                            }
                            updatePS.setObject(i_++, currObj.getRegion(), Types.CHAR);
                        }
                    }
                    // modest and cod (flag 15) are single-character, non-nullable columns. An
                    // empty string passes both checks, since only null and lengths above 1 are
                    // rejected.
                    if (currObj.dirtyFlags[14]) {
                        if (currObj.getTarget() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                        }
                        if (currObj.getTarget().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "modest");
                        }
                        updatePS.setObject(i_++, currObj.getTarget(), Types.CHAR);
                    }
                    if (currObj.dirtyFlags[15]) {
                        if (currObj.getModified() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                        }
                        if (currObj.getModified().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        updatePS.setObject(i_++, currObj.getModified(), Types.CHAR);
                    }
                    // Flag 16 is the column in USERIGHT's position in fetchNext2. getCount is
                    // wrapped in new Integer and bound as INTEGER, with no null or length check.
                    if (currObj.dirtyFlags[16]) {
                        updatePS.setObject(i_++, new Integer(currObj.
                                getCount()), Types.INTEGER);
                    }
                    // basedir allows up to 255 characters and is bound as VARCHAR rather than
                    // CHAR, both as a value and as a null.
                    if (currObj.dirtyFlags[17]) {
                        if (currObj.getKey() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.getKey().length() > 255) {
                                throw new DAException("INVALID_LENGTH", "basedir");
                            }
                            updatePS.setObject(i_++, currObj.getKey(), Types.VARCHAR);
                        }
                    }
                    if (currObj.dirtyFlags[18]) {
                        if (currObj.getLocation() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getLocation().length() > 20) {
                                throw new DAException("INVALID_LENGTH", "configname");
                            }
                            updatePS.setObject(i_++, currObj.getLocation(), Types.CHAR);
                        }
                    }
                    // ckey is a VARCHAR column that rejects null, unlike the other VARCHAR columns
                    // around it, which bind null with setNull.
                    if (currObj.dirtyFlags[19]) {
                        if (currObj.getCreated() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                        }
                        if (currObj.getCreated().length() > 50) {
                            throw new DAException("INVALID_LENGTH", "ckey");
                        }
                        updatePS.setObject(i_++, currObj.getCreated(), Types.VARCHAR);
                    }
                    if (currObj.dirtyFlags[20]) {
                        if (currObj.getSource() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.getSource().length() > 40) {
                                throw new DAException("INVALID_LENGTH", "mailuserid");
                            }
                            updatePS.setObject(i_++, currObj.getSource(), Types.VARCHAR);
                        }
                    }
                    if (currObj.dirtyFlags[21]) {
                        if (currObj.getPassword() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.getPassword().length() > 50) {
                                throw new DAException("INVALID_LENGTH", "mailpsw");
                            }
                            updatePS.setObject(i_++, currObj.getPassword(), Types.VARCHAR);
                        }
                    }
                    if (currObj.dirtyFlags[22]) {
                        if (currObj.getMime() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.getMime().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailstorser");
                            }
                            updatePS.setObject(i_++, currObj.getMime(), Types.VARCHAR);
                        }
                    }
                    // mailtransser, mailstorclas and mailtransclas share the 70-character VARCHAR
                    // limit of mailstorser. mailstorprot and mailtransprot are 10-character CHAR
                    // columns.
                    if (currObj.dirtyFlags[23]) {
                        if (currObj.getComment() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.getComment().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailtransser");
                            }
                            updatePS.setObject(i_++, currObj.getComment(), Types.VARCHAR);
                        }
                    }
                    if (currObj.dirtyFlags[24]) {
                        if (currObj.getExtension() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getExtension().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "mailstorprot");
                            }
                            updatePS.setObject(i_++, currObj.getExtension(), Types.CHAR);
                        }
                    }
                    if (currObj.dirtyFlags[25]) {
                        if (currObj.getTag() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getTag().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "mailtransprot");
                            }
                            updatePS.setObject(i_++, currObj.getTag(), Types.CHAR);
                        }
                    }
                    if (currObj.dirtyFlags[26]) {
                        if (currObj.getPath() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.getPath().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailstorclas");
                            }
                            updatePS.setObject(i_++, currObj.getPath(), Types.VARCHAR);
                        }
                    }
                    if (currObj.dirtyFlags[27]) {
                        if (currObj.getLabel() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.getLabel().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailtransclas");
                            }
                            updatePS.setObject(i_++, currObj.getLabel(), Types.VARCHAR);
                        }
                    }
                    if (currObj.dirtyFlags[28]) {
                        if (currObj.getChecksum() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.getChecksum().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "edition");
                            }
                            updatePS.setObject(i_++, currObj.getChecksum(), Types.CHAR);
                        }
                    }
                    // release is non-nullable and limited to one character, like modest and cod.
                    if (currObj.dirtyFlags[29]) {
                        if (currObj.getZone() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        }
                        if (currObj.getZone().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "release");
                        }
                        updatePS.setObject(i_++, currObj.getZone(), Types.CHAR);
                    }
                    // As the last binding, this uses i_ without advancing it, so any binding added
                    // after it must take that into account.
                    if (currObj.dirtyFlags[30]) {
                        if (currObj.getSection() == null) {
                            updatePS.setNull(i_, Types.CHAR);
                        } else {
                            if (currObj.getSection().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "rfu");
                            }
                            updatePS.setObject(i_, currObj.getSection(), Types.CHAR);
                        }
                    }
                    // Runs only after every dirty column has passed validation and been bound. The
                    // statement is closed here and closed again by closeQuietly in finally.
                    updatePS.executeUpdate();
                    updatePS.close();
                } catch (SQLException x) {
                    // As in deleteFetched, only SQLException is wrapped. The validation
                    // DAExceptions propagate as thrown, after finally runs.
                    throw new DAException("ERROR_IN_METHOD",
                            "updateFetched() ", x);
                } finally {
                    DatabaseAccess2.closeQuietly(updatePS, null);
                    super.a(false);
                }
                // Reached only after a successful update, following the finally block.
                currObj.b(false);
                e.c();
            }
        } else {
            // Any other method name goes to the superclass with the original arguments.
            super.a(methodName, methodArgs);
        }
    }
    
    /**
     * Creates a DbRecord2 with its connection set from i(). c() below creates one without setting
     * a connection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        DbRecord2 ret = new DbRecord2();
        ret.setConnection(i());
        return ret;
    }
    
    protected final void a(boolean value) {
        super.a(value);
    }
    
    /**
     * Picks the connection in priority order: i() if non-null, then
     * DbRecord2.getConnectionManager() if non-null, else com.ibm.ivj.eab.dab.m.c(). i() and the
     * manager lookup are each called twice when non-null.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() != null) {
            return i();
        }
        if (DbRecord2.getConnectionManager() != null) {
            return DbRecord2.getConnectionManager();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }
    

    // SELECT over all USERCONFIG columns; callers append the WHERE clause
    private static String fetchNext2() {
        StringBuffer buf;
        buf = new StringBuffer();
        // Lists all 33 USERCONFIG columns under alias T1, in the same order as the 2 key flags
        // followed by the 31 record flags in updateFetched. The padding inside the literals is
        // only whitespace in the SQL.
        buf.append("SELECT ");
        buf.append("T1.\"NAME\",");
        buf.append("                    T1.\"FIRSTNAME\",");
        buf.append("                    T1.\"DEPCOD\",");
        buf.append("                    T1.\"USERCOD\",");
        buf.append("                    T1.\"BCASEKEY\",");
        buf.append("                    T1.\"BCASE1KEY\",");
        buf.append("                    T1.\"TRASHKEY\",");
        buf.append("                    T1.\"HOMEKEY\",");
        buf.append("                    T1.\"RMAILKEY\",");
        buf.append("                    T1.\"SMAILKEY\",");
        buf.append("                    T1.\"LOGSMAILKEY\",");
        buf.append("                    T1.\"PANEL1\",");
        buf.append("                    T1.\"PANEL2\",");
        buf.append("                    T1.\"PANEL3\",");
        buf.append("                    T1.\"PANEL4\",");
        buf.append("                    T1.\"PANEL5\",");
        buf.append("                    T1.\"MODEST\",");
        buf.append("                    T1.\"COD\",");
        buf.append("                    T1.\"USERIGHT\",");
        buf.append("                    T1.\"BASEDIR\",");
        buf.append("                    T1.\"CONFIGNAME\",");
        buf.append("                    T1.\"CKEY\",");
        buf.append("                    T1.\"MAILUSERID\",");
        buf.append("                    T1.\"MAILPSW\",");
        buf.append("                    T1.\"MAILSTORSER\",");
        buf.append("                    T1.\"MAILTRANSSER\",");
        buf.append("                    T1.\"MAILSTORPROT\",");
        buf.append("                    T1.\"MAILTRANSPROT\",");
        buf.append("                    T1.\"MAILSTORCLAS\",");
        buf.append("                    T1.\"MAILTRANSCLAS\",");
        buf.append("                    T1.\"EDITION\",");
        buf.append("                    T1.\"RELEASE\",");
        buf.append("                    T1.\"RFU\" ");
        // The FROM clause ends with a space after T1, so an appended clause can start directly
        // with its keyword.
        buf.append("        FROM ").append(DbRecord2.getTablePrefix()).append("\"USERCONFIG\" T1 ");
        return buf.toString();
    }
    
    /**
     * Returns a fresh DbRecord2 with no connection set, unlike a().
     */
    protected final com.ibm.ivj.eab.dab.e c() {
        return new DbRecord2();
    }
    
    
    
    /**
     * Opens the cursor over fetchNext2's SELECT plus whereClause and finishes with c(true) and
     * e.a("open(String)"). select(String) runs the same query but calls e() and d() instead.
     */
    public final void a(String whereClause)
    throws DAException {
        if (!f() && j()) {
            b("open(String)", new Object[] {
                    whereClause });
        } else {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // When l() is true, h() runs before a_2 and b are replaced by the new statement
                // and result.
                if (l()) {
                    h();
                }
                // A null clause becomes empty, so the query covers every row of the table.
                if (whereClause == null) {
                    whereClause = "";
                }
                // whereClause is concatenated as text with no parameters bound, so the caller
                // supplies a complete SQL fragment.
                a_2 = b()
                        .d().prepareStatement(fetchNext2()+whereClause);
                // g() runs between preparing and executing. DbRecordRowMapper is placed in c only
                // after executeQuery returns.
                g();
                b = a_2.executeQuery();
                c = new DbRecordRowMapper();
                c(true);
            } catch (SQLException x) {
                // An SQLException from prepare or execute is wrapped as OPEN_FAILED.
                // NO_CONNECT_EXIST propagates as thrown, and super.a(false) runs either way.
                throw new DAException("OPEN_FAILED", x);
            } finally {
                super.a(false);
            }
            // Reached only when the open succeeded.
            e.a("open(String)");
        }
    }
    
    /**
     * Follows the same query path as open(String), but calls e() after setting the row mapper,
     * calls d() in finally on every exit, reports SELECT_FAILED and ends with
     * e.b("select(String)").
     */
    public final void b(String whereClause)
    throws DAException {
        if (!f() && j()) {
            b("select(String)", new Object[] {
                    whereClause });
        } else {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (l()) {
                    h();
                }
                if (whereClause == null) {
                    whereClause = "";
                }
                a_2 = b()
                        .d().prepareStatement(fetchNext2()+whereClause);
                g();
                b = a_2.executeQuery();
                c = new DbRecordRowMapper();
                e();
            } catch (SQLException x) {
                throw new DAException("SELECT_FAILED", x);
            } finally {
                // d() runs before super.a(false) on every exit, including a failed connection
                // check.
                d();
                super.a(false);
            }
            e.b("select(String)");
        }
    }
    
    
}
