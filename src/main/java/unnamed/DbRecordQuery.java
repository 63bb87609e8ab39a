/*
 * Runs the program's record queries against a relational database. Most methods build a WHERE
 * clause from caller values, pass it with a typed cursor to runQuery, and wrap the filled rows as
 * DatabaseVendor.ORACLE objects. Queries at or above the page limit pool.getPosition() borrow a
 * pooled connection. When a first fetch fills a whole page, the cursor stays in openAccess so the
 * fetchNext* methods can read further pages, and reset closes it. Plain JDBC queries page the same
 * way through the statement, connection and resultSet fields, which clear releases. lookupByKey
 * and lookupByCode issue new keys by counting in base 36 with nextKeyInAlphabet, and
 * setDatabaseDriver must run before any method that uses pool.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * One instance holds at most one open paged cursor and one open JDBC result set. runQueryOnAccess
 * calls reset, and queryDriverConnect calls clear, before they store a new one, so a new full-page
 * query of either kind ends paging through the previous one.
 */
public final class DbRecordQuery extends DatabaseAccess2 implements QueryCatalog {
    /**
     * Supplies getSession() for the cursors, getConnection() for direct JDBC work, and, in the
     * constructor, the schema prefix.
     */
    private ConnectionHolder session;
    /**
     * Either empty or ending in a dot, so it can go straight in front of a table name. Every
     * hand-built SQL string in this class puts it before the table names.
     */
    private String tablePrefix;
    /**
     * Null until setDatabaseDriver is called. It provides the page limit, the borrowed
     * connections, and the holders used by the key counters.
     */
    private DatabaseDriver pool;
    /**
     * The cursor whose last fetch filled a whole page; null when nothing is open for fetchNext.
     */
    private com.ibm.ivj.eab.dab.n openAccess = null;
    /**
     * Label plus WHERE clause of the open cursor; it is shown in error dialogs raised while paging
     * or closing.
     */
    private String openContext = "";
    /**
     * Pool index of the connection the open cursor runs on, or -1 when it runs on the session's
     * own connection. A value other than -1 is passed to pool.setOffset when the cursor is closed.
     */
    private int openPoolIndex = -1;
    /**
     * Statement kept open by loadFileDbFileNames or queryDriverConnect after a full page.
     * fetchNextFileDbFileNames and fetchNextConfigNames read on from it.
     */
    private Statement statement = null;
    /**
     * Only set by queryDriverConnect, which opens its own connection. loadFileDbFileNames sets it
     * to null, so clear never closes a holder's connection.
     */
    private Connection connection = null;
    private ResultSet resultSet = null;

    /**
     * Turns the session prefix into tablePrefix, then gives that same value to each record class
     * that builds table names. After that, all of those classes point at one schema.
     */
    public DbRecordQuery(ConnectionHolder session) {
        String schema = session.getPrefix();
        this.session = session;
        if (schema == null) {
            this.tablePrefix = "";
        } else if (!schema.equals("") && !schema.endsWith(".")) {
            this.tablePrefix = schema + ".";
        } else {
            this.tablePrefix = schema;
        }

        // The setters are called on class names, so they are static. The DbRecordQuery constructed
        // most recently decides the prefix for all these classes in the process.
        ProgramConfig.setSchemaPrefix(this.tablePrefix);
        PersonRecord4.setSchemaPrefix(this.tablePrefix);
        AuthorRecord5.setSchemaPrefix(this.tablePrefix);
        AccessRecord5.setSchemaPrefix(this.tablePrefix);
        EntityData.setSchemaPrefix(this.tablePrefix);
        DeptUserNumber.setSchemaPrefix(this.tablePrefix);
        AccessSchema.setConnectionManager(this.tablePrefix);
        TaskPersonRecord.setSchemaPrefix(this.tablePrefix);
        ItemRecord2.setSchema(this.tablePrefix);
        TKeyNumberRecord.setSchemaPrefix(this.tablePrefix);
        AccessRightBean2.setSchemaPrefix(this.tablePrefix);
        QueryRecord4.setSchema(this.tablePrefix);
        TaskRecord2.setSchemaPrefix(this.tablePrefix);
        LicenseKey2.setSchema(this.tablePrefix);
        FileRecord2.setSchema(this.tablePrefix);
        AdminBox.setSchema(this.tablePrefix);
        TaskElemRecord.setSchema(this.tablePrefix);
        DocUrl5.setSchemaPrefix(this.tablePrefix);
        TelemRecord2.setSchemaPrefix(this.tablePrefix);
        DocFile7.setSchemaPrefix(this.tablePrefix);
        MailRecord.setSchemaPrefix(this.tablePrefix);
        PageRecord3.setSchemaPrefix(this.tablePrefix);
        AmovRecord.setSchemaPrefix(this.tablePrefix);
        MailFile7.setSchemaPrefix(this.tablePrefix);
    }

    /**
     * Must be called before any query. Nearly every method reads pool for the page limit or a
     * connection, and a null pool ends in NullPointerException.
     */
    public final void setDatabaseDriver(DatabaseDriver pool) {
        this.pool = pool;
    }

    /**
     * Copies every program-name row of configName into newConfigName and returns the number of
     * rows read. A row whose add fails still counts, because failures only raise a dialog; a
     * failed query returns -1 and copies nothing.
     */
    public final int copyProgramNamesToConfig(String configName, String newConfigName) {
        Vector rows = new Vector();
        // Quotes in the name are escaped before it goes inside the SQL literal, so a name such as
        // O'Neil still forms one string.
        String where = "WHERE configname= " + "'" + SearchDialog.escapeQuotes(configName) + "'";
        // Fetch size 0 means runQueryOnAccess never keeps this cursor open. All rows come from
        // this one call, and -1 from a failed query skips the loop.
        int count = this.runQuery(rows, new ProgramNameCursor(this.session.getSession()), where, "Prgname query ", true, 0, -1);
        AbstractDatabaseBean.wrapElements(rows, DatabaseVendor.ORACLE);

        for (int index = 0; index < count; ++index) {
            ProgramRecord3 record = (ProgramRecord3) rows.elementAt(index);
            record.setConfigName(newConfigName);

            try {
                record.add();
                // Each record's connection is passed to pool.insertRow both after a successful add
                // and in the failure branch. Keep the two calls paired if this block changes.
                this.pool.insertRow(record.getConnection());
            } catch (DataAccessException e) {
                this.pool.insertRow(record.getConnection());
                new SqlErrorDialog(e, "ADD", "Prgname config / extension: " + record.getConfigName() + " " + record.getExtension(), "oracle-sqldbase", "198");
            }
        }

        return count;
    }

    /**
     * Deletes every program-name row of configName and returns how many were loaded. It returns 0
     * when loading failed or when any delete failed.
     */
    public final int deleteProgramNamesByConfig(String configName) {
        Vector rows = new Vector();
        int count = 0;
        AbstractDatabaseBean.wrapElements(rows, DatabaseVendor.ORACLE);

        // loadPrgnamesByConfigName fills rows and wraps them. On failure count stays 0 and nothing
        // is deleted.
        if (loadPrgnamesByConfigName(rows, configName)) {
            count = rows.size();
        }

        for (int index = 0; index < count; ++index) {
            ProgramRecord3 record = (ProgramRecord3) rows.elementAt(index);

            try {
                record.delete();
                this.pool.insertRow(record.getConnection());
            } catch (DataAccessException e) {
                this.pool.insertRow(record.getConnection());
                new SqlErrorDialog(e, "DELETE", "Prgname config / extension: " + record.getConfigName() + " " + record.getExtension(), "oracle-sqldbase", "233");
                // Setting count to 0 also ends the loop, because index < 0 is false. The first
                // failed delete therefore stops all later deletes, and 0 is returned even though
                // earlier rows are already gone.
                count = 0;
            }
        }

        return count;
    }

    /**
     * Queries persons; a fetch size at or above the pool's page size runs on a
     * separate pooled connection.
     */
    private final int queryPersons(Vector rows, String where, int fetchSize) {
        new PersonCursor6(this.session.getSession());
        int poolIndex = -1;
        PersonCursor6 cursor;

        // A request for at least one full page runs on a connection borrowed from the pool.
        // Smaller requests use the session's own session.
        if (fetchSize >= this.pool.getPosition()) {
            // getRowCount yields the index of a pooled connection, or -1 when none can be had. In
            // that case the user sees NOFREECONNECT and the query is not run.
            if ((poolIndex = this.pool.getRowCount()) == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = this.pool.getRow(poolIndex);
            cursor = new PersonCursor6(holder.getSession());
        } else {
            cursor = new PersonCursor6(this.session.getSession());
        }

        // poolIndex goes along so that runQueryOnAccess can disconnect the borrowed connection on
        // failure, pass it to pool.setOffset on close, or keep it while a full page leaves the
        // cursor open.
        int count = this.runQuery(rows, cursor, where, "Tperson query ", true, fetchSize, poolIndex);
        DbProductHandler.wrapAll(rows, DatabaseVendor.ORACLE);
        return count;
    }

    /**
     * Reads all author rows for one element key. The key goes into the literal without escaping,
     * so it must contain no quote.
     */
    public final int findAuthorsByElemkey(Vector rows, String key) {
        String where = "WHERE elemkey= '" + key + "'";
        AuthorCursor2 cursor = new AuthorCursor2(this.session.getSession());
        int count = this.runQuery(rows, cursor, where, "Author query ", true, 0, -1);
        DocRecord.wrapAll(rows, DatabaseVendor.ORACLE);
        return count;
    }

    /**
     * Same one-shot pattern for access-link rows: fetch size 0 on the session's own connection,
     * with no paging afterwards.
     */
    public final int findTaccesByAcckey(Vector rows, String key) {
        String where = "WHERE ACCKEY= '" + key + "'";
        AccessCursor2 cursor = new AccessCursor2(this.session.getSession());
        int count = this.runQuery(rows, cursor, where, "Tacces query ", true, 0, -1);
        DatabaseAdapter3.wrapElements(rows, DatabaseVendor.ORACLE);
        return count;
    }

    /**
     * A null errorKey lets runQuery show its own SQL dialog. A non-null key silences that dialog
     * and shows the errorKey message instead when the query returns a negative count.
     */
    private int queryHierar(Vector rows, String where, String errorKey) {
        HierarchyCursor4 cursor = new HierarchyCursor4(this.session.getSession());
        int count;
        if (errorKey == null) {
            count = this.runQuery(rows, cursor, where, "Hierar query ", true, 0, -1);
        } else if ((count = this.runQuery(rows, cursor, where, "Hierar query ", false, 0, -1)) < 0) {
            MessageDialogs.showMessage(null, "PRODUCT", errorKey, "", "ERROR");
        }

        // Wrapping runs even after a failure; rows then hold whatever the cursor added, which may
        // be nothing.
        DbRecord.wrapAll(rows, DatabaseVendor.ORACLE);
        return count;
    }

    /**
     * The string comparison leaves out depcod '00' and any value that sorts below it. Fetch size 0
     * reads every matching row at once.
     */
    public final int loadDepartmentUserNumbers(Vector rows) {
        UserCursor3 cursor = new UserCursor3(this.session.getSession());
        int count = this.runQuery(rows, cursor, "WHERE depcod > '00'", "Tusnber query ", true, 0, -1);
        RecordSource.wrapAll(rows, DatabaseVendor.ORACLE);
        return count;
    }

    private int queryUserConfigs(Vector rows, String where, int fetchSize) {
        UserConfigCursor3 cursor;
        int poolIndex = -1;
        // Same choice as in queryPersons: at least a full page runs on a borrowed pooled
        // connection, and anything smaller runs on the session.
        if (fetchSize >= this.pool.getPosition()) {
            if ((poolIndex = this.pool.getRowCount()) == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = this.pool.getRow(poolIndex);
            cursor = new UserConfigCursor3(holder.getSession());
        } else {
            cursor = new UserConfigCursor3(this.session.getSession());
        }

        // A full first page leaves this cursor open, and fetchNextUserConfigs reads the following
        // pages.
        int count = this.runQuery(rows, cursor, where, "Userconfig query ", true, fetchSize, poolIndex);
        DataObjectFactory.wrapElements(rows, DatabaseVendor.ORACLE);
        return count;
    }

    /**
     * Reads all task-person rows for one task key into tasksVector. It returns their count, or -1
     * on failure.
     */
    public final int findTaskPersonsByTaskKey(String key, Vector tasksVector) {
        String where = "WHERE taskkey= '" + key + "'";
        TaskPersCursor2 taskPersCursor2 = new TaskPersCursor2(this.session.getSession());
        int tasksLen = this.runQuery(tasksVector, taskPersCursor2, where, "Taskpers query ", true, 0, -1);
        BaseRecord.wrapEntries(tasksVector, DatabaseVendor.ORACLE);
        return tasksLen;
    }

    /**
     * args1 is used whole as the WHERE clause. A positive page limit always borrows a pooled
     * connection. Because the fetch size is the page limit, a full first page stays open for
     * fetchNextItems. jFrame is not read.
     */
    public final int searchItemsWhere(Vector v, String args1, JFrame jFrame) {
        ItemCursor6 itemCursor6;
        int poolIndex = -1;
        if (this.pool.getPosition() > 0) {
            if ((poolIndex = this.pool.getRowCount()) == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = this.pool.getRow(poolIndex);
            itemCursor6 = new ItemCursor6(holder.getSession());
        } else {
            itemCursor6 = new ItemCursor6(this.session.getSession());
        }

        int count = this.runQuery(v, itemCursor6, args1, "Item  query ", true, this.pool.getPosition(), poolIndex);
        ItemWrapperFactory.convertAll(v, DatabaseVendor.ORACLE);
        return count;
    }

    public final boolean loadPrgnamesByConfigName(Vector v, String args1) {
        ProgramNameCursor progCursor = new ProgramNameCursor(this.session.getSession());
        String where = "WHERE Configname = " + "'" + SearchDialog.escapeQuotes(args1) + "'";
        int count;
        // The first attempt runs without dialogs. Only if it fails does a second runQuery repeat
        // the query with report on, so the user sees an error only when both attempts (each with
        // its own internal retry) fail.
        if ((count = this.runQuery(v, progCursor, where, "Prgname query ", false, 0, -1)) < 0) {
            count = this.runQuery(v, progCursor, where, "Prgname query ", true, 0, -1);
        }

        if (count < 0) {
            return false;
        }
        // Rows are wrapped only on success. The boolean result is all the caller learns; the row
        // count is v.size().
        AbstractDatabaseBean.wrapElements(v, DatabaseVendor.ORACLE);
        return true;
    }

    /**
     * Increments a key written in the digits of the given alphabet; returns null
     * when the key overflows.
     */
    public final String nextKeyInAlphabet(String key, String alphabet) throws DataAccessException {
        // Digits are changed in a copy, so key is left untouched. Each index in alphabet is the
        // value of that digit; with the base-36 alphabet used by the callers, '0' is 0 and 'Z' is
        // 35.
        StringBuffer buffer = new StringBuffer(key);
        int length = alphabet.length();
        // Starts at the last character. An empty key makes substring throw
        // StringIndexOutOfBoundsException before the validity check.
        int position = key.length() - 1;
        int digit;
        if ((digit = alphabet.indexOf(key.substring(position, position + 1))) == -1) {
            throw new DataAccessException("key invalid", " ");
        }

        // No carry: the last digit just moves up one place, so "0009" becomes "000A".
        if (digit < length - 1) {
            buffer.setCharAt(position, alphabet.charAt(digit + 1));
        } else {
            // The last digit was the highest one. It wraps to the first character of alphabet, and
            // the carry moves left.
            buffer.setCharAt(position, alphabet.charAt(0));
            position--;

            // Carry loop. A digit below the highest gets incremented, and its new value ends the
            // loop through the digit test; a highest digit wraps and moves the carry on. Example:
            // "0Z" becomes "00", then '0' becomes '1', giving "10".
            while (position >= 0 && digit >= length - 1) {
                if ((digit = alphabet.indexOf(key.substring(position, position + 1))) == -1) {
                    throw new DataAccessException("key invalid", " ");
                }

                if (digit < length - 1) {
                    buffer.setCharAt(position, alphabet.charAt(digit + 1));
                    // position stays put here. The loop stops because digit is now below length -
                    // 1, which keeps position at zero or above.
                    continue;
                }
                buffer.setCharAt(position, alphabet.charAt(0));
                position--;
            }
        }

        // position drops below zero only when every character wrapped, for example "ZZ" becoming
        // "00". That result is reported as overflow (null), not returned.
        if (position < 0) {
            return null;
        }
        return new String(buffer);
    }

    /**
     * Builds the next ten-character key from a counter row. The first two characters of key are
     * the department code, the next three the user code, and the last five a serial taken from the
     * stored row, not from key. Success returns the key's first five characters plus the new
     * serial; any failure shows a dialog and returns null.
     */
    public final String lookupByKey(String key) {
        if (key.length() != 10) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", key, "ERROR");
            return null;
        }

        // All steps run on pool.getFirstRow(). Every failure exit passes this holder to
        // pool.setField, and every success exit to pool.updateField, each with a label string; new
        // exits must keep this pairing.
        ConnectionHolder holder = this.pool.getFirstRow();
        UserRecord2 record;
        (record = KeynberRecord.create(holder)).setDepCode(key.substring(0, 2));
        record.setUserCode(key.substring(2, 5));

        try {
            record.retrieveForUpdate(this.pool.getSize());
        } catch (DataAccessException e) {
            // A missing counter row is not an error here. The row is created with serial "00001",
            // and that serial is the first key issued, for example "AB123" + "00001".
            if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
                record.setSerialCode("00001");

                try {
                    record.insert();
                } catch (DataAccessException addError) {
                    String context = "Tkeynber key " + record.getDepCode() + record.getUserCode();
                    new SqlErrorDialog(addError, "ADD", context, "oracle-sqldbase", "597");
                    this.pool.setField(holder, "Tkeynber key");
                    return null;
                }

                String result = record.getDepCode() + record.getUserCode() + "00001";
                this.pool.updateField(holder, "Tkeynber key");
                return result;
            }

            // Any other read error, and an insert failure above, ends with a dialog and null. No
            // key is issued in those cases.
            String context = "Tkeynber key " + record.getDepCode() + record.getUserCode();
            new SqlErrorDialog(e, "FILLER", context, "oracle-sqldbase", "605");
            this.pool.setField(holder, "Tkeynber key");
            return null;
        }

        String next;
        try {
            // Serials count in base 36, so "0000Z" moves to "00010".
            next = this.nextKeyInAlphabet(record.getSerialCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        } catch (Exception e) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
            this.pool.setField(holder, "Tkeynber key");
            return null;
        }

        // A null result means the five-character serial wrapped around; "ZZZZZ" has no successor.
        if (next == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYOVF", "", "ERROR");
            this.pool.setField(holder, "Tkeynber key");
            return null;
        }

        // The new serial is stored before the key is built. If update fails, null is returned and
        // the caller never sees the new value.
        record.setSerialCode(next);

        try {
            record.update();
        } catch (DataAccessException e) {
            String context = "knber key " + record.getDepCode() + record.getUserCode();
            new SqlErrorDialog(e, "UPDATE", context, "oracle-sqldbase", "648");
            this.pool.setField(holder, "Tkeynber key");
            return null;
        }

        String result = key.substring(0, 5) + next;
        this.pool.updateField(holder, "Tkeynber key");
        return result;
    }

    /**
     * Issues a five-character number: a two-character department plus a three-character user code.
     * The row with department "00" holds, in its user code, "0" followed by the current
     * department. Each department row holds the last user code issued in it, and code is not read.
     */
    public final String lookupByCode(String code) {
        ConnectionHolder holder = this.pool.getFirstRow();
        ValueHolder counter;
        (counter = RecordSource.createSource(holder)).setDepartmentCode("00");

        try {
            counter.retrieveForUpdate(this.pool.getSize());
        } catch (DataAccessException e) {
            // With no control row, two rows are created: "00" with "001", which points at
            // department "01", and department "01" with "001". The first number issued is "01001".
            if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
                counter.setDepartmentCode("00");
                counter.setUserCode("001");

                try {
                    counter.add();
                    counter.setDepartmentCode("01");
                    counter.setUserCode("001");
                    counter.add();
                } catch (DataAccessException addError) {
                    String context = "Tusnber key " + counter.getDepartmentCode();
                    new SqlErrorDialog(addError, "ADD", context, "oracle-sqldbase", "695");
                    this.pool.setField(holder, "Tusnber table");
                    return null;
                }

                String result = counter.getDepartmentCode() + counter.getUserCode();
                this.pool.updateField(holder, "Tusnber key");
                return result;
            }

            new SqlErrorDialog(e, "FILLER", "Tusnber key 00", "oracle-sqldbase", "703");
            this.pool.setField(holder, "Tusnber table");
            return null;
        }

        // The control row's user code minus its first character names the current department, for
        // example "002" gives "02". Department "00" would point back at the control row, so it is
        // rejected.
        String department = counter.getUserCode().substring(1);
        if (department.equals("00")) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Depcod value 00", "ERROR");
            this.pool.setField(holder, "Tusnber key");
            return null;
        }

        counter.setDepartmentCode(department);

        try {
            counter.retrieveForUpdate(this.pool.getSize());
        } catch (DataAccessException e) {
            // A department named by the control row but with no row yet starts at user code "001",
            // so "03" issues "03001".
            if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
                counter.setUserCode("001");

                try {
                    counter.add();
                } catch (DataAccessException addError) {
                    String context = "Tusnber key " + counter.getDepartmentCode();
                    new SqlErrorDialog(addError, "ADD", context, "oracle-sqldbase", "755");
                    this.pool.setField(holder, "Tusnber key");
                    return null;
                }

                String result = counter.getDepartmentCode() + counter.getUserCode();
                this.pool.updateField(holder, "Tusnber key");
                return result;
            }

            String context = "Tusnber key " + department;
            new SqlErrorDialog(e, "FILLER", context, "oracle-sqldbase", "765");
            this.pool.setField(holder, "Tusnber key");
            return null;
        }

        // The department's last user code counts up in base 36, so "009" becomes "00A" and the
        // result is, for example, "0200A".
        String number = counter.getUserCode();
        String nextNumber;
        try {
            nextNumber = this.nextKeyInAlphabet(number, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        } catch (Exception e) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
            this.pool.setField(holder, "Tusnber key");
            return null;
        }

        // A non-null value means the department still had room. Only the department row is
        // updated, and the control row stays the same.
        if (nextNumber != null) {
            counter.setUserCode(nextNumber);
            String result = department + nextNumber;

            try {
                counter.update();
            } catch (DataAccessException e) {
                String context = "Tusnber key " + counter.getDepartmentCode();
                new SqlErrorDialog(e, "UPDATE", context, "oracle-sqldbase", "798");
                this.pool.setField(holder, "Tusnber key");
                return null;
            }

            this.pool.updateField(holder, "Tusnber key");
            return result;
        }

        // The number range of this department is exhausted: open the next department.
        String departmentCode = counter.getDepartmentCode();
        String nextDepartment;
        try {
            // The department code counts up the same way, so "02" moves to "03". Wrapping past
            // "ZZ" gives null and DEPOVL.
            nextDepartment = this.nextKeyInAlphabet(departmentCode, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        } catch (Exception e) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
            this.pool.setField(holder, "Tusnber key");
            return null;
        }

        if (nextDepartment == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "DEPOVL", "", "ERROR");
            this.pool.setField(holder, "Tusnber key");
            return null;
        }

        // Before update, the fields hold the control row's values, so the control row is written
        // as pointing at the new department, such as "003". The new department row is then added
        // with "001".
        counter.setDepartmentCode("00");
        counter.setUserCode("0" + nextDepartment);

        try {
            counter.update();
            counter.setDepartmentCode(nextDepartment);
            counter.setUserCode("001");
            counter.add();
        } catch (DataAccessException e) {
            String context = "Tusnber key " + counter.getDepartmentCode();
            new SqlErrorDialog(e, "ADD", context, "oracle-sqldbase", "850");
            this.pool.setField(holder, "Tusnber key");
            return null;
        }

        // Example: department "02" with user code "ZZZ" moves the control row to "003" and returns
        // "03001".
        String result = nextDepartment + "001";
        this.pool.updateField(holder, "Tusnber key");
        return result;
    }

    public final int findUserConfigsByUseRight(Vector rows, int unused) {
        // Fetch size equals the page limit, so the query borrows a pooled connection and a full
        // page stays open for fetchNextUserConfigs. The int argument is not read.
        return this.queryUserConfigs(rows, "WHERE Useright= " + 1 + " ORDER BY NAME", this.pool.getPosition());
    }

    public final int findTelemsByType(Vector rows, String type) {
        // Runs at the page limit, so a full page can be continued with fetchNextElements.
        return this.queryTelems(rows, "WHERE Type= '" + type + "'", this.pool.getPosition());
    }

    public final int findUserConfigsByPanel(Vector rows, String panel) {
        // The clause is built in pieces. For panel p the result is WHERE PANEL1 = 'p' OR PANEL2 =
        // 'p' … OR PANEL5 = 'p', matching p in any of the five columns.
        String where = "WHERE PANEL1 = '" + panel;
        where = where + "' OR PANEL2 = '" + panel;
        where = where + "' OR PANEL3 = '" + panel;
        where = where + "' OR PANEL4 = '" + panel;
        return this.queryUserConfigs(rows, where + "' OR PANEL5 = '" + panel + "'", this.pool.getPosition());
    }

    /**
     * Loads rows in the order set by where, then makes each row's status equal its position. For
     * example, statuses 0, 2, 3 become 0, 1, 2, and only changed rows are committed.
     */
    private int renumberHierar(Vector rows, String where) {
        int count;
        if ((count = this.queryHierar(rows, where, null)) == -1) {
            return count;
        }

        for (int index = 0; index < count; ++index) {
            EntityBean node;
            // Rows already holding their index are skipped, so an ordered set with no gaps causes
            // no writes.
            if ((node = (EntityBean) rows.elementAt(index)).getStatus().intValue() != index) {
                node.setStatus(new Integer(index));

                try {
                    if (node.isModified()) {
                        node.commit();
                        // As in copyProgramNamesToConfig, the node's connection goes to
                        // pool.insertRow on both paths. A failed commit raises a dialog and the
                        // loop goes on, so count is returned regardless.
                        this.pool.insertRow(node.getConnection());
                    }
                } catch (DataAccessException e) {
                    this.pool.insertRow(node.getConnection());
                    String context = "Hierar key " + node.getElemkey();
                    new SqlErrorDialog(e, "UPDATE", context, "oracle-sqldbase", "950");
                }
            }
        }

        return count;
    }

    public final int findTelemsBySallekey(final Vector rows, final String key) {
        // The subquery picks the hierar elements filed under one sallekey. Fetch size 0 runs on
        // the session's connection and never leaves a cursor open.
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE sallekey = '" + key + "')", 0);
    }

    /**
     * Copies the elements into the target; elements of the given code are replaced
     * by the elements reached through their link.
     */
    private final void propagateAccess(Vector source, final Vector target, String ownType, String otherType, String armType, String dossierType, String classType, final String linkCode) {
        int index = 0;
        int size = source.size();
        while (index < size) {
            OracleTelemWrapper element = (OracleTelemWrapper) source.elementAt(index);
            index++;
            // Elements of ownType, type "e" or otherType are copied unchanged. Any other element
            // is kept only through its link, and only when its name equals linkCode; all remaining
            // elements are dropped.
            if (!element.getType().equals(ownType) && !element.getType().equals("e") && !element.getType().equals(otherType)) {
                if (element.getName().equals(linkCode)) {
                    Vector linked = new Vector();
                    // The element's primkey looks up its access row. That row's acckey names the
                    // linked element, whose type and primkey are then read. If either read fails,
                    // the element is skipped with no message.
                    SettingsAccessor accessor = DatabaseAdapter3.create(this.session);
                    accessor.setPrimKey(element.getPrimkey());
                    String linkType;
                    String linkKey;

                    try {
                        accessor.retrieve();
                        OracleTelemWrapper linkedElement;
                        (linkedElement = new OracleTelemWrapper(new PrimkeyRecord(accessor.getAccKey()), this.session.getSession(), this.tablePrefix)).retrieve();
                        linkType = linkedElement.getType();
                        linkKey = linkedElement.getPrimkey();
                    } catch (DataAccessException e) {
                        continue;
                    }

                    // A link whose type is armType, dossierType or classType expands through the
                    // matching collectFileElementsBy* method. That method calls this one again, so
                    // links inside the linked set are resolved too, one query per level. Any other
                    // type adds nothing.
                    if (linkType != null) {
                        if (linkType.equals(armType)) {
                            this.collectFileElementsByArmkey(linked, linkKey, ownType, otherType, armType, dossierType, classType, linkCode);
                        } else if (linkType.equals(dossierType)) {
                            this.collectFileElementsByDoskey(linked, linkKey, ownType, otherType, armType, dossierType, classType, linkCode);
                        } else if (linkType.equals(classType)) {
                            this.collectFileElementsByClaskey(linked, linkKey, ownType, otherType, armType, dossierType, classType, linkCode);
                        }
                    }

                    int linkedCount;
                    if ((linkedCount = linked.size()) > 0) {
                        for (int linkedIndex = 0; linkedIndex < linkedCount; linkedIndex++) {
                            // Linked results are added in the order they were found, at the place
                            // of the link element, so target keeps the order of the source list.
                            target.addElement((OracleTelemWrapper) linked.elementAt(linkedIndex));
                        }
                    }
                }
                continue;
            }
            target.addElement(element);
        }
    }

    public final int findTelemsByArmkey(Vector rows, String key) {
        // Gets every element filed under the given armkey in one fetch, on the session's own
        // connection.
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE armkey = '" + key + "')", 0);
    }

    /**
     * Fetches the elements filed under an armkey and passes them through propagateAccess into
     * rows. The result is rows.size(), which also counts anything rows held before the call.
     */
    public final int collectFileElementsByArmkey(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByArmkey(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int findTelemsByDoskey(Vector rows, String key) {
        // Same one-shot subquery as findTelemsByArmkey, on the doskey column.
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE doskey = '" + key + "')", 0);
    }

    /**
     * Same pattern as collectFileElementsByArmkey for a doskey. It is also the target when
     * propagateAccess meets a link of dossierType.
     */
    public final int collectFileElementsByDoskey(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByDoskey(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int findTelemsByInterkey1(Vector rows, String key) {
        // Each of the eight interkey finders differs only in the hierar column named in the
        // subquery.
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE interkey1 = '" + key + "')", 0);
    }

    public final int findTelemsByInterkey2(Vector rows, String key) {
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE interkey2 = '" + key + "')", 0);
    }

    public final int findTelemsByInterkey3(Vector rows, String key) {
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE interkey3 = '" + key + "')", 0);
    }

    public final int findTelemsByInterkey4(Vector rows, String key) {
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE interkey4 = '" + key + "')", 0);
    }

    public final int findTelemsByInterkey5(Vector rows, String key) {
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE interkey5 = '" + key + "')", 0);
    }

    public final int findTelemsByInterkey6(Vector rows, String key) {
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE interkey6 = '" + key + "')", 0);
    }

    public final int findTelemsByInterkey7(Vector rows, String key) {
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE interkey7 = '" + key + "')", 0);
    }

    public final int findTelemsByInterkey8(Vector rows, String key) {
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE interkey8 = '" + key + "')", 0);
    }

    public final int findTelemsByClaskey(Vector rows, String key) {
        // Gives one fetch of elements filed under a claskey; collectFileElementsByClaskey builds
        // on it.
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE claskey = '" + key + "')", 0);
    }

    /**
     * Target of propagateAccess for links of classType. Its result also counts rows that were
     * already present in rows.
     */
    public final int collectFileElementsByClaskey(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByClaskey(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    /**
     * The interkey variants below repeat this pattern with their own finder. Link expansion still
     * goes through the arm, dossier and class collectors only.
     */
    public final int collectFileElementsByInterkey1(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByInterkey1(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int collectFileElementsByInterkey2(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByInterkey2(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int collectFileElementsByInterkey3(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByInterkey3(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int collectFileElementsByInterkey4(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByInterkey4(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int collectFileElementsByInterkey5(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByInterkey5(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int collectFileElementsByInterkey6(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByInterkey6(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int collectFileElementsByInterkey7(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByInterkey7(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    /**
     * Same pattern for interkey8; the result is the size of rows after the links are resolved.
     */
    public final int findElementsByInterkey8ResolvingLinks(Vector rows, String key, String ownType, String otherType, String armType, String dossierType, String classType, String linkCode) {
        Vector elements = new Vector();
        this.findTelemsByInterkey8(elements, key);
        this.propagateAccess(elements, rows, ownType, otherType, armType, dossierType, classType, linkCode);
        return rows.size();
    }

    public final int findTelemsByFoldkey(Vector rows, String key) {
        // Gets the elements filed under a foldkey in one fetch on the session's own connection.
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "hierar WHERE foldkey = '" + key + "')", 0);
    }

    public final int findAdmboxElementsByUser(Vector rows, String name, String firstName, String type) {
        // Name and first name are escaped, while the type bound is a string comparison, so TYPE >
        // '2' also excludes '10'. Running at the page limit allows paging with fetchNextElements.
        return this.queryTelems(rows, "WHERE primkey in (SELECT elemkey FROM " + this.tablePrefix + "admbox WHERE NAME = '" + SearchDialog.escapeQuotes(name) + "' AND FIRSTNAME ='" + SearchDialog.escapeQuotes(firstName) + "' AND TYPE > '" + type + "')", this.pool.getPosition());
    }

    /**
     * Reads hierar rows for one sallekey changed on or after since. pool.formatDate supplies the
     * date text, which is added without quotes, so it must already be valid SQL. context is not
     * read.
     */
    public final int findHierarBySallekeyModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE SALLEKEY ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    /**
     * Same date filter on ARMKEY. A null errorKey means the SQL dialog from runQuery reports
     * failures.
     */
    public final int findHierarByArmkeyModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE ARMKEY ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    /**
     * Same date filter on DOSKEY, one fetch on the session's own connection.
     */
    public final int findHierarByDoskeyModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE DOSKEY ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    /**
     * Same date filter on CLASKEY.
     */
    public final int findHierarByClaskeyModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE CLASKEY ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    /**
     * The interkey variants that follow differ only in the column before the date condition.
     */
    public final int findHierarByInterkey1ModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE INTERKEY1 ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    public final int findHierarByInterkey2ModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE INTERKEY2 ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    public final int findHierarByInterkey3ModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE INTERKEY3 ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    public final int findHierarByInterkey4ModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE INTERKEY4 ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    public final int findHierarByInterkey5ModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE INTERKEY5 ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    public final int findHierarByInterkey6ModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE INTERKEY6 ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    public final int findHierarByInterkey7ModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE INTERKEY7 ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    public final int findHierarByInterkey8ModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE INTERKEY8 ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    /**
     * Same date filter on a single ELEMKEY, giving zero or more rows for that element.
     */
    public final int findHierarByElemkeyModifiedSince(Vector rows, String key, Date since, String context) {
        String where = "WHERE ELEMKEY ='" + key;
        return this.queryHierar(rows, where + "' AND MODIF >=" + this.pool.formatDate(since), null);
    }

    /**
     * Reads hierar rows for one sallekey whose ETAT differs from state. In SQL, rows with a null
     * ETAT also fail the != test and are left out.
     */
    public final int findHierarBySallekeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE SALLEKEY ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    /**
     * Same state exclusion on ARMKEY.
     */
    public final int findHierarByArmkeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE ARMKEY ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByDoskeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE DOSKEY ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByClaskeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE CLASKEY ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    /**
     * The interkey variants that follow repeat this clause with their own column.
     */
    public final int findHierarByInterkey1ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY1 ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByInterkey2ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY2 ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByInterkey3ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY3 ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByInterkey4ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY4 ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByInterkey5ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY5 ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByInterkey6ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY6 ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByInterkey7ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY7 ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarByInterkey8ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY8 ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    /**
     * Same state exclusion on FOLDKEY.
     */
    public final int findHierarByFoldkeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE FOLDKEY ='" + key;
        return this.queryHierar(rows, where + "' AND ETAT !='" + state + "'", null);
    }

    public final int findHierarChildrenByParekey(Vector rows, String parentKey) {
        String where = "WHERE  parekey = '" + parentKey;
        // Children come back ordered by chilnb, and renumberHierar then rewrites their status to
        // 0, 1, 2, and so on in that order.
        return this.renumberHierar(rows, where + "' ORDER BY chilnb");
    }

    /**
     * Reads file names from filedb on the given holder's connection, leaving out one fixed
     * primkey, up to the page limit. The result is the number read, or 0 after a failure.
     */
    public final int loadFileDbFileNames(Vector rows, ConnectionHolder holder) {
        String select = "SELECT " + this.tablePrefix + "filedb.filename FROM " + this.tablePrefix + "filedb ";
        String query = select + " WHERE (" + this.tablePrefix + "filedb.primkey != '" + "0000000001" + "') ";
        int count = 0;
        Statement fileStatement = null;
        Connection fileConnection = holder.getConnection();
        ResultSet set = null;

        try {
            fileStatement = fileConnection.createStatement();
            boolean next = (set = fileStatement.executeQuery(query)).next();

            // next() is not called after the last row of a page. Example: with a page limit of 50
            // the loop stops at 50 and row 51 is still unread for fetchNextFileDbFileNames.
            while (next && count < this.pool.getPosition()) {
                rows.addElement(set.getString(1));
                ++count;
                if (count < this.pool.getPosition()) {
                    next = set.next();
                }
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Filedb", query, "oracle.sqldbase", "2235", "next()");
            count = 0;
        } finally {
            // A full page keeps the result set open for fetchNextFileDbFileNames.
            if (count < this.pool.getPosition()) {
                try {
                    // If createStatement failed, fileStatement is null and close throws
                    // NullPointerException, which the empty catch absorbs.
                    fileStatement.close();
                    set.close();
                } catch (Exception ignored) {
                }
            } else {
                // Unlike queryDriverConnect, this branch does not call clear first. A result set
                // still held from an earlier page is replaced without being closed here.
                this.statement = fileStatement;
                this.connection = null;
                this.resultSet = set;
            }
        }

        return count;
    }

    /**
     * Replaces the contents of rows with the next page from the held result set. A short page,
     * including 0 when nothing is held, calls clear so the next call starts empty.
     */
    public final int fetchNextFileDbFileNames(Vector rows) {
        int count = 0;
        rows.removeAllElements();

        try {
            if (this.resultSet != null) {
                boolean next = this.resultSet.next();

                while (next && count < this.pool.getPosition()) {
                    rows.addElement(this.resultSet.getString(1));
                    ++count;
                    if (count < this.pool.getPosition()) {
                        next = this.resultSet.next();
                    }
                }
            }
        } catch (Exception e) {
            // After an error, count keeps the rows read so far. Because that is below a full page,
            // the result set is then released by clear.
            MessageDialogs.logException(e, "Filedbex", e.getMessage(), "oracle.sqldbase", "2289", "next()");
        }

        if (count < this.pool.getPosition()) {
            this.clear();
        }

        return count;
    }

    public final int findTasksByElemKey(Vector rows, String elemKey) {
        // The subquery picks the tasks linked to an element through taskelem. For elemKey E the
        // clause ends in elemkey = 'E' ).
        String select = "WHERE primkey in (SELECT taskkey FROM " + this.tablePrefix + "taskelem WHERE elemkey = '";
        String where = select + elemKey + "' )";

        TaskCursor cursor = new TaskCursor(this.session.getSession());
        int count = this.runQuery(rows, cursor, where, "Task query ", true, 0, -1);
        DbObject.wrapAll(rows, DatabaseVendor.ORACLE);
        return count;
    }

    public final int findAccessRightsByElemkey(Vector rows, String elemKey) {
        // One-shot access-right read for an element, on the session's own connection.
        return this.queryAccessrights(rows, "WHERE ELEMKEY ='" + elemKey + "'", 0);
    }

    public final int findSavedQueriesByUser(Vector rows, String name, String firstName) {
        // Both name parts are escaped, and all saved queries of that person are read at once.
        String where = "WHERE NAME ='" + SearchDialog.escapeQuotes(name) + "' AND FIRSTNAME ='" + SearchDialog.escapeQuotes(firstName) + "'";
        QueryCursor cursor = new QueryCursor(this.session.getSession());
        int count = this.runQuery(rows, cursor, where, "Tquery  query ", true, 0, -1);
        ListWrapper.wrapElements(rows, DatabaseVendor.ORACLE);
        return count;
    }

    public final int findPersonsByNameInitial(Vector rows, String name) {
        // Only the first character of name is used, so "Smith" gives NAME LIKE 'S%'. An empty name
        // makes substring throw.
        String pattern = "'" + name.substring(0, 1);
        pattern = pattern + "%'";
        return this.queryPersons(rows, "WHERE NAME LIKE " + pattern + " ORDER BY NAME", this.pool.getPosition());
    }

    public final int findPersonsByCompany(Vector rows, String company) {
        // One less than the page limit keeps queryPersons on the session's own connection instead
        // of a pooled one.
        return this.queryPersons(rows, "WHERE COMPANY='" + SearchDialog.escapeQuotes(company) + "'", this.pool.getPosition() - 1);
    }

    public final int findUserConfigsByConfigName(Vector rows, String configName) {
        // Exact, escaped config-name match at the page limit, so paging goes through
        // fetchNextUserConfigs.
        return this.queryUserConfigs(rows, "WHERE Configname= '" + SearchDialog.escapeQuotes(configName) + "'", this.pool.getPosition());
    }

    public final int findAccessRightsByUserOrType(Vector rows, String firstName, String name, String type) {
        // Matches every right of the type, plus the person's own rights whatever their type.
        return this.queryAccessrights(rows, "WHERE TYP = '" + type + "' OR ( FIRSTNAME='" + SearchDialog.escapeQuotes(firstName) + "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "')", this.pool.getPosition());
    }

    public final int findAccessRightsByUser(Vector rows, String firstName, String name) {
        // All rights of one person, read in one fetch.
        return this.queryAccessrights(rows, "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(firstName) + "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "'", 0);
    }

    public final int findAccessRightsByCodeAndNamePrefix(Vector rows, String code, String namePrefix) {
        // The escaped prefix is followed by %, so "Ab" matches names beginning with Ab.
        return this.queryAccessrights(rows, "WHERE COD = '" + code + "' AND NAME LIKE '" + SearchDialog.escapeQuotes(namePrefix) + "%'", this.pool.getPosition());
    }

    public final int findAccessRightsByCodeUserAndType(Vector rows, String firstName, String name, String code, String type) {
        return this.queryAccessrights(rows, "WHERE COD = '" + code + "' AND ( FIRSTNAME = '" + SearchDialog.escapeQuotes(firstName) + "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "' AND TYP = '" + type + "')", this.pool.getPosition());
    }

    /**
     * Builds an IN list from the elements' keys: keys A and B give WHERE PRIMKEY IN ( 'A','B'). An
     * empty list returns -1 without querying.
     */
    public final int findTelemsByKeyList(Vector rows, Vector elements) {
        String where = "WHERE PRIMKEY IN ( '";
        int count = -1;
        int size;

        if ((size = elements.size()) > 0) {
            RecordBean9 first = (RecordBean9) elements.elementAt(0);
            String list = where + first.getElemKey();

            for (int index = 1; index < size; index++) {
                RecordBean9 element = (RecordBean9) elements.elementAt(index);
                list = list + "','" + element.getElemKey();
            }

            count = this.queryTelems(rows, list + "')", 0);
        }

        return count;
    }

    /**
     * Same list building as findTelemsByKeyList, limited to one COD. An empty list also gives -1.
     */
    public final int findAccessRightsByCodAndElemkeyList(Vector rows, Vector elements, String code) {
        String where = "WHERE COD='" + code + "' AND ELEMKEY IN ( '";
        int count = -1;
        int size;

        if ((size = elements.size()) > 0) {
            RecordBean9 first = (RecordBean9) elements.elementAt(0);
            String list = where + first.getElemKey();

            for (int index = 1; index < size; index++) {
                RecordBean9 element = (RecordBean9) elements.elementAt(index);
                list = list + "','" + element.getElemKey();
            }

            count = this.queryAccessrights(rows, list + "')", 0);
        }

        return count;
    }

    public final int findAccessRightsByElemkeyAndCod(Vector rows, String elemKey, String code) {
        // One access-right set for the given element and code, read in one fetch.
        String where = "WHERE COD='" + code + "' AND ELEMKEY = '" + elemKey + "'";
        new Vector();
        return this.queryAccessrights(rows, where, 0);
    }

    public final int loadPrgnameConfigNames(Vector rows) {
        // Runs on a separate connection opened through DriverManager. pool.getRegion() is the
        // driver class, pool.getCity() the URL, and the pool's user name and password the login.
        // Each row adds one config name string, and further pages come from fetchNextConfigNames.
        return this.queryDriverConnect(rows, "SELECT DISTINCT CONFIGNAME FROM " + this.tablePrefix + "PRGNAME", this.pool.getRegion(), this.pool.getCity(), this.pool.getUserName(), this.pool.getPassword());
    }

    public final int findAccessRightsByUserAndElemkey(Vector rows, String firstName, String name, String elemKey) {
        // The person's rights on one element, read in one fetch.
        String where = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(firstName) + "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "' AND ELEMKEY = '" + elemKey + "'";
        new Vector();
        return this.queryAccessrights(rows, where, 0);
    }

    public final int findLinksByAcckey(Vector rows, String accessKey, String code, String targetKey) {
        // pool.isAtEnd() chooses between a three-table join and a stored procedure call. Both fill
        // rows with the same kind of link object.
        if (!this.pool.isAtEnd()) {
            return this.queryAccessRightsJoin(rows, accessKey, code, targetKey);
        }
        return this.queryAccessRightsCall(rows, accessKey, code, targetKey);
    }

    private int queryAccessRightsJoin(Vector rows, String accessKey, String code, String targetKey) {
        // The keys are bound as parameters 1 and 2. Each result row is an element key, a primkey,
        // a name and a first name.
        String query = "SELECT A.SALLEKEY, B.PRIMKEY,C.NAME,C.FIRSTNAME FROM HIERAR A, TACCES B, ACCESRIGHT C WHERE (B.ACCKEY = ?";
        query = query + ") AND (B.PRIMKEY=A.ELEMKEY) AND (A.SALLEKEY=C.ELEMKEY) AND (C.COD=?";
        query = query + ")";
        int count = 0;
        new Vector();
        Connection joinConnection;

        try {
            joinConnection = this.session.getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.pool.getCity(), "oracle.sqldbase", "2638", "getconnection()");
            return 0;
        }

        PreparedStatement joinStatement = null;
        ResultSet set = null;

        try {
            joinStatement = joinConnection.prepareStatement(query);
            joinStatement.setString(1, accessKey);
            joinStatement.setString(2, code);
            set = joinStatement.executeQuery();

            // Column order matters: 1 is the element key, 2 goes into the mail key, and 3 and 4
            // are the names. Each link gets targetKey as its type and the LINKFR message as its
            // title.
            for (boolean next = set.next(); next; next = set.next()) {
                OracleAuthorWrapper link = new OracleAuthorWrapper(this.session.getSession(), this.tablePrefix);
                link.setElemKey(set.getString(1));
                link.setMailKey(set.getString(2));
                link.setName(set.getString(3));
                link.setFirstName(set.getString(4));
                link.setType(targetKey);
                link.setTitle(MessageDialogs.messages.getString("LINKFR"));
                rows.addElement(link);
                ++count;
            }

            try {
                joinStatement.close();
                set.close();
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            // count drops to 0, but links added before the failure stay in rows.
            MessageDialogs.logException(e, "PRGTABLE", query, "oracle.sqldbase", "2668", "next()");
            count = 0;
            closeQuietly(joinStatement, set);
        }

        return count;
    }

    private int queryAccessRightsCall(Vector rows, String accessKey, String code, String targetKey) {
        int count = 0;
        ResultSet set = null;
        CallableStatement call = null;

        try {
            // The procedure name is wrapped in double quotes, which makes it a case-sensitive
            // identifier in SQL. The schema prefix is also passed as the third argument.
            call = this.session.getConnection().prepareCall("Call " + this.tablePrefix + "\"Llink\"" + "(?,?,?) ");
            call.setString(1, accessKey);
            call.setString(2, code);
            call.setString(3, this.tablePrefix);
            if (call.execute()) {
                set = call.getResultSet();
            }

            // If execute() returned false, set is still null. set.next() then throws
            // NullPointerException, which the catch below turns into a logged error and 0.
            while (set.next()) {
                OracleAuthorWrapper link = new OracleAuthorWrapper(this.session.getSession(), this.tablePrefix);
                link.setElemKey(set.getString(1));
                link.setMailKey(set.getString(2));
                link.setName(set.getString(3));
                link.setFirstName(set.getString(4));
                link.setType(targetKey);
                link.setTitle(MessageDialogs.messages.getString("LINKFR"));
                rows.addElement(link);
                ++count;
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "DBERROR", e.getMessage(), "oracle.sqldbase", "2721", "next()");
            closeQuietly(call, set);
            return 0;
        }

        try {
            call.close();
            set.close();
        } catch (Exception ignored) {
        }

        return count;
    }

    public final int findUserConfigsByNamePrefix(Vector rows, String namePrefix) {
        // The escaped prefix with % matches every config whose name starts with it, at the page
        // limit.
        return this.queryUserConfigs(rows, "WHERE NAME LIKE '" + SearchDialog.escapeQuotes(namePrefix) + "%'", this.pool.getPosition());
    }

    public final int countBySixArgs(Vector rows, String edition, String release, String excludedRelease, String namePrefix, int fetchSize) {
        // Matches configs of the given edition, or of an older release other than excludedRelease,
        // and only those whose name starts with namePrefix. The caller's fetchSize decides pooling
        // and paging.
        return this.queryUserConfigs(rows, "WHERE ( EDITION = '" + edition + "' OR (RELEASE < '" + release + "' AND RELEASE !='" + excludedRelease + "') ) AND NAME LIKE '" + namePrefix + "%'", fetchSize);
    }

    private int queryLickeys(Vector rows, String where, int fetchSize) {
        LicKeyCursor cursor;
        int poolIndex = -1;
        if (fetchSize >= this.pool.getPosition()) {
            if ((poolIndex = this.pool.getRowCount()) == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = this.pool.getRow(poolIndex);
            cursor = new LicKeyCursor(holder.getSession());
        } else {
            cursor = new LicKeyCursor(this.session.getSession());
        }

        // report is false, so a failed licence-key query shows no dialog and only returns -1.
        int count = this.runQuery(rows, cursor, where, "Lickey query ", false, fetchSize, poolIndex);
        DbBean.wrapAll(rows, DatabaseVendor.ORACLE);
        return count;
    }

    public final int countByIntKey(Vector rows, String type, int fetchSize) {
        // Licence keys of one type. A full page can be continued with countApproved, which wraps
        // with the same DbBean wrapper.
        return this.queryLickeys(rows, "WHERE TYPE = '" + type + "'", fetchSize);
    }

    public final int countByKeyAndInt(Vector rows, String type, String release, int fetchSize) {
        // Like countByIntKey, plus a lower bound on RELEASE by string comparison.
        return this.queryLickeys(rows, "WHERE TYPE = '" + type + "' AND RELEASE >= '" + release + "'", fetchSize);
    }

    public final boolean isKnown(String globalKey) {
        // True when at least one row has this global key; a failed query gives -1 and therefore
        // false.
        return this.queryLickeys(new Vector(), "WHERE GLOBALKEY = '" + globalKey + "'", 0) >= 1;
    }

    public final String joinKeys(String originKey, String type) {
        // Returns the count as the text the driver gives, for example "3", or "" when the query
        // fails.
        return this.queryCountValue("SELECT COUNT(*) FROM " + this.tablePrefix + "LICKEY WHERE ORIGINKEY = '" + originKey + "' AND TYPE ='" + type + "'", this.pool.getCity());
    }

    public final String describeKey(String type) {
        return this.queryCountValue("SELECT COUNT(*) FROM " + this.tablePrefix + "LICKEY WHERE TYPE ='" + type + "'", this.pool.getCity());
    }

    public final String countUserConfigRows() {
        return this.queryCountValue("SELECT COUNT(*) FROM " + this.tablePrefix + "USERCONFIG", this.pool.getCity());
    }

    public final String formatKey(String release) {
        return this.queryCountValue("SELECT COUNT(*) FROM " + this.tablePrefix + "USERCONFIG WHERE ( EDITION = '" + MessageDialogs.getDefaultKey() + "' OR (RELEASE < '" + release + "' AND RELEASE !='" + LicenseKey.versionCode + "') )", this.pool.getCity());
    }

    /**
     * Returns column 1 of the first row as a string. It returns "" when no connection is
     * available, when there is no row, or when the query fails.
     */
    private final String queryCountValue(String query, String connectionInfo) {
        Statement countStatement = null;
        String value = "";
        ResultSet set = null;
        Connection countConnection;

        try {
            countConnection = this.session.getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", connectionInfo, "oracle.sqldbase", "2985", "getconnection()");
            return "";
        }

        try {
            countStatement = countConnection.createStatement();
            if ((set = countStatement.executeQuery(query)).next()) {
                value = set.getString(1);
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "LICKEY", query, "oracle.sqldbase", "3000", "next()");
        } finally {
            try {
                // If createStatement failed, countStatement is null. The NullPointerException from
                // close lands in the empty catch.
                countStatement.close();
                set.close();
            } catch (Exception ignored) {
            }
        }

        return value;
    }

    private final int queryTelems(Vector rows, String where, int fetchSize) {
        TelemCursor6 cursor;
        int poolIndex = -1;
        if (fetchSize >= this.pool.getPosition()) {
            if ((poolIndex = this.pool.getRowCount()) == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = this.pool.getRow(poolIndex);
            cursor = new TelemCursor6(holder.getSession());
            // When a pooled connection is borrowed, TelemRecord2 is also given the session of
            // pool.getLastRow() as its shared connection. Elements read this way then use that
            // session.
            TelemRecord2.setSharedConnection(this.pool.getLastRow().getSession());
        } else {
            cursor = new TelemCursor6(this.session.getSession());
        }

        int count = this.runQuery(rows, cursor, where, "Telem query ", true, fetchSize, poolIndex);
        ProductBase.wrapAll(rows, DatabaseVendor.ORACLE);
        return count;
    }

    private final int queryAccessrights(Vector rows, String where, int fetchSize) {
        AccessRightCursor6 cursor;
        int poolIndex = -1;
        if (fetchSize >= this.pool.getPosition()) {
            if ((poolIndex = this.pool.getRowCount()) == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = this.pool.getRow(poolIndex);
            cursor = new AccessRightCursor6(holder.getSession());
        } else {
            cursor = new AccessRightCursor6(this.session.getSession());
        }

        // A full page leaves this cursor open, and fetchNextAccessRights reads on with the same
        // wrapper.
        int count = this.runQuery(rows, cursor, where, "Accessright query ", true, fetchSize, poolIndex);
        AccessRightRecord.wrapAll(rows, DatabaseVendor.ORACLE);
        return count;
    }

    private final int runQuery(Vector v, com.ibm.ivj.eab.dab.n cursor, String where, String label, boolean report, int fetchSize, int poolIndex) {
        // Only changes the order of the arguments for runQueryOnAccess.
        return this.runQueryOnAccess(cursor, where, label, v, report, fetchSize, poolIndex);
    }

    /**
     * Opens the cursor and fetches up to fetchSize rows, retrying each step once.
     * A fetch that fills a whole page keeps the cursor open for fetchNext.
     */
    private int runQueryOnAccess(com.ibm.ivj.eab.dab.n cursor, String where, String label, Vector rows, boolean report, int fetchSize, int poolIndex) {
        try {
            // The WHERE clause goes to the cursor twice at most. A second failure disconnects any
            // borrowed pool connection and returns -1.
            cursor.a(where);
        } catch (DAException e) {
            try {
                cursor.a(where);
            } catch (DAException retryError) {
                String context = label + where;
                if (poolIndex != -1) {
                    this.pool.disconnectStore(poolIndex);
                }

                if (report) {
                    // The dialog is built from the first exception, not the one from the retry.
                    DataAccessException error = new DataAccessException(e);
                    new SqlErrorDialog(error, "OPENDAT", context, "oracle-sqldbase", "3162");
                }

                return -1;
            }
        }

        com.ibm.ivj.eab.dab.r target = new com.ibm.ivj.eab.dab.r(rows);
        int count;

        try {
            // The fetch is also retried once. If it still fails, count becomes -1, and the code
            // below still runs, closing the cursor and calling pool.setOffset.
            count = cursor.a(target, fetchSize);
        } catch (DAException e) {
            try {
                count = cursor.a(target, fetchSize);
            } catch (DAException retryError) {
                String context = label + where;
                if (poolIndex != -1) {
                    this.pool.disconnectStore(poolIndex);
                }

                if (report) {
                    DataAccessException error = new DataAccessException(e);
                    new SqlErrorDialog(error, "FILLER", context, "oracle-sqldbase", "3186");
                }

                count = -1;
            }
        }

        // The cursor stays open only for a positive fetch size whose result reaches the page
        // limit. With a limit of 50, 50 rows keep it and 37 rows close it. A fetch size of 0
        // always closes it, and reset first closes any cursor still open.
        if (fetchSize > 0 && count >= this.pool.getPosition()) {
            this.reset();
            this.openAccess = cursor;
            this.openContext = label + where;
            this.openPoolIndex = poolIndex;
        } else {
            // Closing passes a borrowed index to pool.setOffset even when the close fails, so a
            // close error still reaches the pool.
            try {
                cursor.h();
                if (poolIndex != -1) {
                    this.pool.setOffset(poolIndex);
                }
            } catch (DAException e) {
                DataAccessException error = new DataAccessException(e);
                new SqlErrorDialog(error, "CLOSEDAT", label + where, "oracle-sqldbase", "3209");
                if (poolIndex != -1) {
                    this.pool.setOffset(poolIndex);
                }
            }
        }

        return count;
    }

    /**
     * Closes the cursor left open by a full page, if any, and passes its pool index to
     * pool.setOffset. If the close fails, openAccess and openContext keep their values, so a later
     * reset tries again.
     */
    public final void reset() {
        if (this.openAccess != null) {
            try {
                this.openAccess.h();
                this.openAccess = null;
                this.openContext = "";
                if (this.openPoolIndex != -1) {
                    this.pool.setOffset(this.openPoolIndex);
                    this.openPoolIndex = -1;
                }
            } catch (DAException e) {
                DataAccessException error = new DataAccessException(e);
                new SqlErrorDialog(error, "CLOSEDAT", this.openContext, "oracle-sqldbase", "3234");
                if (this.openPoolIndex != -1) {
                    this.pool.setOffset(this.openPoolIndex);
                    this.openPoolIndex = -1;
                }
            }
        }
    }

    /**
     * Reads one more page from the open cursor. It returns -1 when nothing is open or the fetch
     * fails twice. Any result below the page limit, -1 included, calls reset, so a short page ends
     * paging.
     */
    private int fetchNext(Vector rows) {
        int count = -1;
        com.ibm.ivj.eab.dab.r target = new com.ibm.ivj.eab.dab.r(rows);
        if (this.openAccess != null) {
            try {
                count = this.openAccess.a(target, this.pool.getPosition());
            } catch (DAException e) {
                try {
                    count = this.openAccess.a(target, this.pool.getPosition());
                } catch (DAException retryError) {
                    DataAccessException error = new DataAccessException(retryError);
                    new SqlErrorDialog(error, "FILLER", this.openContext, "oracle-sqldbase", "3262");
                    count = -1;
                }
            }

            if (count < this.pool.getPosition()) {
                this.reset();
            }
        }

        return count;
    }

    public final int fetchNextAccessRights(Vector rows) {
        int count;
        // The wrapper must match the query that left the cursor open, here queryAccessrights.
        // fetchNext reads from whatever cursor is open.
        if ((count = this.fetchNext(rows)) > 0) {
            AccessRightRecord.wrapAll(rows, DatabaseVendor.ORACLE);
        }

        return count;
    }

    public final int fetchNextItems(Vector rows) {
        int count;
        // For cursors left open by searchItemsWhere.
        if ((count = this.fetchNext(rows)) > 0) {
            ItemWrapperFactory.convertAll(rows, DatabaseVendor.ORACLE);
        }

        return count;
    }

    public final int countApproved(Vector rows) {
        int count;
        // For cursors left open by the licence-key queries, which wrap with DbBean.
        if ((count = this.fetchNext(rows)) > 0) {
            DbBean.wrapAll(rows, DatabaseVendor.ORACLE);
        }

        return count;
    }

    public final int fetchNextUserConfigs(Vector rows) {
        int count;
        // For cursors left open by queryUserConfigs.
        if ((count = this.fetchNext(rows)) > 0) {
            DataObjectFactory.wrapElements(rows, DatabaseVendor.ORACLE);
        }

        return count;
    }

    public final int fetchNextElements(Vector rows) {
        int count;
        // For cursors left open by queryTelems.
        if ((count = this.fetchNext(rows)) > 0) {
            ProductBase.wrapAll(rows, DatabaseVendor.ORACLE);
        }

        return count;
    }

    public final int fetchNextPersons(Vector rows) {
        int count;
        // For cursors left open by queryPersons.
        if ((count = this.fetchNext(rows)) > 0) {
            DbProductHandler.wrapAll(rows, DatabaseVendor.ORACLE);
        }

        return count;
    }

    public final int fetchMoreTusnbers(Vector rows) {
        int count;
        // Uses the RecordSource wrapper, the same one loadDepartmentUserNumbers applies.
        if ((count = this.fetchNext(rows)) > 0) {
            RecordSource.wrapAll(rows, DatabaseVendor.ORACLE);
        }

        return count;
    }

    /**
     * Loads the driver class, opens a new connection and reads column 1 of each row, up to the
     * page limit. It returns 0 on any failure, not -1.
     */
    private int queryDriverConnect(Vector rows, String query, String driverName, String url, String user, String password) {
        int count = 0;
        Statement driverStatement = null;
        ResultSet set = null;

        try {
            Class.forName(driverName);
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASEDRIVER", driverName, "oracle.sqldbase", "3394", "classforname()");
            return 0;
        }

        Connection driverConnection;
        try {
            driverConnection = DriverManager.getConnection(url, user, password);
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", url, "oracle.sqldbase", "3403", "getconnection()");
            return 0;
        }

        try {
            driverStatement = driverConnection.createStatement();
            boolean next = (set = driverStatement.executeQuery(query)).next();

            // As in loadFileDbFileNames, next() is not called past the page limit, so the first
            // unread row is left for fetchNextConfigNames.
            while (next && count < this.pool.getPosition()) {
                rows.addElement(set.getString(1));
                ++count;
                if (count < this.pool.getPosition()) {
                    next = set.next();
                }
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "PRGTABLE", query, "oracle.sqldbase", "3422", "next()");
            count = 0;
        } finally {
            // A full page keeps the result set open for fetchAllRows.
            if (count < this.pool.getPosition()) {
                closeQuietly(driverStatement, set);
                try {
                    // A short page closes the connection opened by this method as well. Nothing
                    // outside this method keeps a reference to it.
                    driverConnection.close();
                } catch (Exception ignored) {
                }
            } else {
                // A full page first releases anything held from earlier, then keeps statement,
                // connection and result set for the next page.
                this.clear();
                this.statement = driverStatement;
                this.connection = driverConnection;
                this.resultSet = set;
            }
        }

        return count;
    }

    /**
     * Closes the statement, the result set and the connection in that order, nulling each one. An
     * exception skips the remaining closes and leaves those fields set.
     */
    public final void clear() {
        try {
            if (this.statement != null) {
                this.statement.close();
                this.statement = null;
            }

            if (this.resultSet != null) {
                this.resultSet.close();
                this.resultSet = null;
            }

            if (this.connection != null) {
                this.connection.close();
                this.connection = null;
            }
        } catch (Exception ignored) {
        }
    }

    public final int fetchNextConfigNames(Vector rows) {
        int count = 0;
        rows.removeAllElements();

        try {
            if (this.resultSet != null) {
                // The loop condition only advances the result set while the page is not full, so
                // with a limit of 50 the 51st row stays unread.
                for (boolean next = this.resultSet.next(); next && count < this.pool.getPosition(); next = count < this.pool.getPosition() && this.resultSet.next()) {
                    rows.addElement(this.resultSet.getString(1));
                    ++count;
                }
            }
        } catch (Exception ignored) {
        }

        if (count < this.pool.getPosition()) {
            this.clear();
        }

        return count;
    }

    public final int findTelemsByTypeAndModest(Vector rows, String type, String modest, int fetchSize) {
        // Exact type and modest match, with the caller's fetchSize.
        return this.queryTelems(rows, "WHERE Type= '" + type + "' AND modest=" + "'" + modest + "'", fetchSize);
    }

    public final int findTelemsByTypeModestAndKeyPrefix(Vector rows, String type, String modest, String keyPrefix, int fetchSize) {
        // In SQL LIKE, _ matches exactly one character. A prefix "AB" therefore gives 'AB_____',
        // which matches primary keys of exactly seven characters that begin with AB.
        String pattern = " '" + keyPrefix + "_____' ";
        return this.queryTelems(rows, "WHERE type= '" + type + "' AND modest=" + "'" + modest + "' AND primkey LIKE " + pattern, fetchSize);
    }

    public final int searchTelemsInSallekeys(Vector rows, String roomKeys, String text) {
        String select = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        String tables = select + this.tablePrefix + "HIERAR ";
        // roomKeys is inserted as written and must be a complete parenthesized list such as
        // ('K1','K2').
        String join = tables + " WHERE ( (" + this.tablePrefix + "HIERAR.SALLEKEY IN " + roomKeys;
        String joined = join + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) AND ";
        String search = joined + " (" + this.tablePrefix + "TELEM.TYPELEM  LIKE ? OR " + this.tablePrefix + "TELEM.REF1 LIKE ?";
        String query = search + " OR " + this.tablePrefix + "TELEM.REF2 LIKE ? OR " + this.tablePrefix + "TELEM.REF3 LIKE ? OR " + this.tablePrefix + "TELEM.NAME LIKE ?) )";
        // The same %text% pattern is bound to all five LIKE parameters, so a match in any of the
        // five columns is enough.
        String pattern = "%" + text + "%";
        int count = 0;
        Connection searchConnection;

        try {
            // Runs on pool.getCurrentRow()'s connection, not on the session's own one.
            searchConnection = this.pool.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.pool.getCity(), "mysql.sqldbase", "1229", "getConnection()");
            return 0;
        }

        PreparedStatement searchStatement = null;
        try {
            searchStatement = searchConnection.prepareStatement(query);
            for (int parameter = 1; parameter <= 5; parameter++) {
                searchStatement.setString(parameter, pattern);
            }
            ResultSet set = searchStatement.executeQuery();

            for (boolean next = set.next(); next; next = set.next()) {
                OracleTelemWrapper element;
                (element = new OracleTelemWrapper(this.session.getSession(), this.tablePrefix)).setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType(null);
                }

                // getShort and getInt return 0 for SQL NULL, so nicon and nbcont become 0 instead
                // of null.
                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName(null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem(null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1(null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2(null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3(null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit(null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet(null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest(null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
            }

            try {
                searchStatement.close();
                set.close();
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            // Elements added before the failure stay in rows, but 0 is returned.
            MessageDialogs.logException(e, "Telem", query, "oracle.sqldbase", "3877", "next()");
            closeQuietly(searchStatement, null);
            count = 0;
        }

        return count;
    }
}
