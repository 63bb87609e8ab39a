/*
 * Runs the queries and updates for one database schema: each public finder builds a WHERE clause
 * or full SQL text, runs it, and puts the rows as wrapped records into a Vector the caller
 * supplies, returning the row count or -1 on failure. Cursor-based finders go through runQuery and
 * openAndFetch. They use the main session unless the requested row index reaches
 * pool.getPosition(), in which case they take a connection index from the pool. When a full batch
 * comes back, the open cursor is kept in dataAccess for the fetchNext wrappers and released by
 * reset, while raw JDBC readers keep their statement and result set in fields for the
 * fetchNext*Names methods, released by clear. lookupByKey and lookupByCode issue new keys by
 * incrementing stored counters in a 36-character alphabet, and walkHierarchy expands link elements
 * by recursing through the collectFileElements methods.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;

public final class DatabaseQuery extends DatabaseAccess2 implements QueryCatalog {
    /**
     * Schema prefix that is either empty or ends with "."; it is concatenated directly before
     * table names in every raw SQL string and subquery built here.
     */
    private String tablePrefix;
    /**
     * Holder passed to the constructor; its session backs every cursor that does not need a
     * separate pool connection, and its connection serves the raw link and count queries.
     */
    private ConnectionHolder session;
    /**
     * Set only through setDatabaseDriver; most methods read it for row limits, connection indexes
     * and key-store handling, so it must be assigned before they run.
     */
    private DatabaseDriver pool;
    /**
     * Cursor kept open by openAndFetch after a full batch; fetchNext reads further rows from it
     * and reset releases it. Only one such cursor is held at a time.
     */
    private com.ibm.ivj.eab.dab.n dataAccess = null;
    /**
     * Text made of the panel label and WHERE clause of the kept cursor, reused as context in error
     * dialogs raised by fetchNext and reset.
     */
    private String dataAccessTag = "";
    /**
     * Pool index from pool.getRowCount() that the kept cursor runs on, or -1 when it runs on the
     * main session; reset hands it back through pool.setOffset and then clears it.
     */
    private int dataAccessConnIndex = -1;
    /**
     * Statement left open after a full batch by loadFileDbFileNames or loadStringsFromDb, so the
     * fetchNext*Names methods can continue reading; clear closes it.
     */
    private Statement statement = null;
    /**
     * Set only by loadStringsFromDb, whose connection this object opened; loadFileDbFileNames sets
     * it to null so that clear never closes the holder's own connection.
     */
    private Connection connection = null;
    /**
     * Open result set of the kept raw query; the fetchNext*Names methods read from its current
     * position, and clear closes it.
     */
    private ResultSet resultSet = null;

    /**
     * Normalizes the holder's prefix so table names can be appended directly: null becomes "", ""
     * and "dbo." stay unchanged, and "dbo" becomes "dbo.".
     */
    public DatabaseQuery(ConnectionHolder connectionHolder) {
        String prefix = connectionHolder.getPrefix();
        session = connectionHolder;

        if (prefix == null) {
            tablePrefix = "";
        } else if (prefix.equals("") || prefix.endsWith(".")) {
            tablePrefix = prefix;
        } else {
            tablePrefix = prefix + ".";
        }

        // The same prefix goes to every record class through static setters, so these calls act on
        // the classes themselves rather than on this instance alone.
        AccessRightRecord2.setSchemaPrefix(tablePrefix);
        AdmboxRecord.setSchema(tablePrefix);
        AmovRecord3.setSchemaPrefix(tablePrefix);
        AuthorBean.setSchemaPrefix(tablePrefix);
        DappliRecord.setSchemaPrefix(tablePrefix);
        DocFile2.setSchemaPrefix(tablePrefix);
        DocUrlBean.setSchemaPrefix(tablePrefix);
        FileRecord5.setSchemaPrefix(tablePrefix);
        AuthorData.setSchemaName(tablePrefix);
        ItemRecord3.setSchemaPrefix(tablePrefix);
        LicenseKey4.setSchema(tablePrefix);
        MailRecord5.setSchemaPrefix(tablePrefix);
        MailFile2.setSchemaPrefix(tablePrefix);
        ProgramRecord2.setSchema(tablePrefix);
        AccessRecord7.setSchemaPrefix(tablePrefix);
        Task5.setSchemaPrefix(tablePrefix);
        TaskElem2.setSchema(tablePrefix);
        TaskPers2.setSchema(tablePrefix);
        TelemBean.setSchemaPrefix(tablePrefix);
        KeyNumberRecord3.setSchemaPrefix(tablePrefix);
        Person5.setSchemaPrefix(tablePrefix);
        QueryRecord.setSchemaPrefix(tablePrefix);
        DepartmentUserBean2.setSchemaPrefix(tablePrefix);

        DbRecord2.setTablePrefix(tablePrefix);
    }

    // ── Wiring ────────────────────────────────────────────────────────────────

    public final void setDatabaseDriver(DatabaseDriver pool) {
        // Must be called before the finders, key generators and fetch methods, which all read this
        // field.
        this.pool = pool;
    }

    // ── Bean-wrapped list queries ─────────────────────────────────────────────

    public final int copyProgramNamesToConfig(String configName, String newConfigName) {
        // Reads every program row of configName, then gives each wrapped row newConfigName and
        // calls add() on it, copying the rows under the new name. The return value is the number
        // of rows read, not the number added; on a failed query it is -1 and nothing is added.
        Vector results = new Vector();
        int programCount = 0;
        int i = 0;
        // escapeQuotes is applied to the config name before it is placed between quotes.
        String where = "WHERE configname= " + "'" + SearchDialog.escapeQuotes(configName) + "'";

        // Row index 0 and row count -1 keep this on the main session, and openAndFetch closes the
        // cursor after the read because the row index is not positive.
        programCount = runQuery(results,
                new ProgramCursor4(session.getSession()),
                where, "Prgname query ", true, 0, -1);

        // The loop below casts each element to SqlServerProgramNameWrapper, so it depends on this
        // wrapping step having produced that type.
        AbstractDatabaseBean.wrapElements(results, DatabaseVendor.SQL_SERVER);

        for (int j = 0; j < programCount; ++j) {
            SqlServerProgramNameWrapper m = (SqlServerProgramNameWrapper) results.elementAt(j);
            m.setConfigName(newConfigName);

            // A failed add shows a dialog and moves on to the next row, so one bad row does not
            // stop the copy.
            try {
                m.add();
                // pool.insertRow receives the row's connection whether add succeeds or fails, as
                // the catch block below repeats it.
                pool.insertRow(m.getConnection());
            } catch (DataAccessException dataAccessException) {
                pool.insertRow(m.getConnection());
                new SqlErrorDialog(dataAccessException, "ADD",
                        "Prgname config / extension: " + m.getConfigName() + " " + m.getExtension(),
                        "sqlser-sqldbase", "195");
            }
        }
        return programCount;
    }

    /**
     * Loads the program rows of configName and deletes them one by one. Returns the number of rows
     * found, 0 if loading failed, or 0 after the first failed delete.
     */
    public final int deleteProgramNamesByConfig(String configName) {
        Vector results = new Vector();
        int programCount = 0;
        AbstractDatabaseBean.wrapElements(results, DatabaseVendor.SQL_SERVER);
        // loadPrgnamesByConfigName wraps the loaded rows itself, so the elements are ready for the
        // delete calls below.
        boolean flag = loadPrgnamesByConfigName(results, configName);

        // When loading fails, programCount stays 0, so no delete is attempted.
        if (flag) {
            programCount = results.size();
        }

        // Setting programCount to 0 in the catch block ends this loop after the failing row. For
        // example, with 5 rows and a failure on the third, rows 1 and 2 are deleted, rows 4 and 5
        // are left, and the method returns 0.
        for (int i = 0; i < programCount; ++i) {
            ProgramRecord3 p = (AbstractDatabaseBean) results.elementAt(i);

            try {
                p.delete();
                // pool.insertRow gets the row's connection on both success and failure, as in
                // copyProgramNamesToConfig.
                pool.insertRow(p.getConnection());
            } catch (DataAccessException dataAccessException) {
                pool.insertRow(p.getConnection());
                new SqlErrorDialog(dataAccessException, "DELETE",
                        "Prgname config / extension: " + p.getConfigName() + " " + p.getExtension(),
                        "sqlser-sqldbase", "228");
                programCount = 0;
            }
        }
        return programCount;
    }

    /**
     * Chooses the cursor's session from rowIdx. If rowIdx reaches pool.getPosition(), a separate
     * pool connection index is taken; -1 means none is free, so the method reports NOFREECONNECT
     * and returns -1. Otherwise the main session is used. queryUserConfigs, queryLicenses,
     * queryTelems and queryAccessRights follow the same pattern.
     */
    private final int queryPersons(Vector results, String where, int rowIdx) {
        new PersonCursor4(session.getSession());
        int rowCount = -1;
        PersonCursor4 cursor;

        // Callers pass pool.getPosition() to request a pool connection with a kept cursor, or a
        // smaller value such as 0 to stay on the main session.
        if (rowIdx >= pool.getPosition()) {
            rowCount = pool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            ConnectionHolder h = pool.getRow(rowCount);
            cursor = new PersonCursor4(h.getSession());
        } else {
            cursor = new PersonCursor4(session.getSession());
        }

        // rowCount goes along so openAndFetch can either release this pool index or keep it with
        // the open cursor when a full batch arrives.
        int total = runQuery(results, cursor, where, "Tperson query ", true, rowIdx, rowCount);
        // Persons are wrapped with DbProductHandler here and again by fetchNextPersons for later
        // batches.
        DbProductHandler.wrapAll(results, DatabaseVendor.SQL_SERVER);
        return total;
    }

    /**
     * Finds the author rows whose elemkey equals docKey, on the main session. The result is the
     * row count or -1 on failure.
     */
    public final int findAuthorsByElemkey(Vector results, String docKey) {
        String where = "WHERE elemkey= '" + docKey + "'";
        int count = runQuery(results,
                new AuthorCursor7(session.getSession()),
                where, "Author query ", true, 0, -1);
        DocRecord.wrapAll(results, DatabaseVendor.SQL_SERVER);
        return count;
    }

    /**
     * Same pattern as findAuthorsByElemkey, on the access table matched by ACCKEY, with
     * DatabaseAdapter3 wrapping.
     */
    public final int findTaccesByAcckey(Vector results, String accessKey) {
        String where = "WHERE ACCKEY= '" + accessKey + "'";
        int count = runQuery(results,
                new AccessCursor6(session.getSession()),
                where, "Tacces query ", true, 0, -1);
        DatabaseAdapter3.wrapElements(results, DatabaseVendor.SQL_SERVER);
        return count;
    }

    /**
     * Always uses the main session with row index 0, so the cursor is never kept. With errMsg
     * null, openAndFetch shows its own SQL error dialog. With a message key, that dialog is
     * suppressed and the key is shown instead when the count is negative. Every caller in this
     * class passes null.
     */
    private int queryHierar(Vector results, String where, String errMsg) {
        HierarCursor2 cursor = new HierarCursor2(session.getSession());

        int count;
        if (errMsg == null) {
            count = runQuery(results, cursor, where, "Hierar query ", true, 0, -1);
        } else {
            count = runQuery(results, cursor, where, "Hierar query ", false, 0, -1);
            if (count < 0) {
                MessageDialogs.showMessage(null, "PRODUCT", errMsg, "", "ERROR");
            }
        }
        // Rows are wrapped even when count is -1; the Vector may then be empty or partly filled.
        DbRecord.wrapAll(results, DatabaseVendor.SQL_SERVER);
        return count;
    }

    /**
     * The string comparison depcod > '00' leaves out the row with depcod '00', which lookupByCode
     * uses to hold the current department code rather than a user counter.
     */
    public final int loadDepartmentUserNumbers(Vector results) {
        int count = runQuery(results,
                new DepartmentUserCursor2(session.getSession()),
                "WHERE depcod > '00'", "Tusnber query ", true, 0, -1);
        RecordSource.wrapAll(results, DatabaseVendor.SQL_SERVER);
        return count;
    }

    /**
     * Same connection choice as queryPersons, for user configuration rows; continuation batches
     * come from fetchNextUserConfigs, which applies the same DataObjectFactory wrapping.
     */
    private int queryUserConfigs(Vector results, String where, int rowIdx) {
        int rowCount = -1;
        UserConfigCursor4 cursor;

        if (rowIdx >= pool.getPosition()) {
            rowCount = pool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            ConnectionHolder h = pool.getRow(rowCount);
            cursor = new UserConfigCursor4(h.getSession());
        } else {
            cursor = new UserConfigCursor4(session.getSession());
        }

        int total = runQuery(results, cursor, where, "Userconfig query ", true, rowIdx, rowCount);
        DataObjectFactory.wrapElements(results, DatabaseVendor.SQL_SERVER);
        return total;
    }

    /**
     * Parameter order is key first, then the result Vector, unlike most finders here; the query
     * runs on the main session and the cursor is always closed.
     */
    public final int findTaskPersonsByTaskKey(String taskKey, Vector results) {
        String where = "WHERE taskkey= '" + taskKey + "'";
        int count = runQuery(results,
                new TaskPersCursor3(session.getSession()),
                where, "Taskpers query ", true, 0, -1);
        BaseRecord.wrapEntries(results, DatabaseVendor.SQL_SERVER);
        return count;
    }

    /**
     * Unlike the other paged finders, this one takes a pool connection whenever pool.getPosition()
     * is positive and always passes that value as the row index, so any full batch leaves the
     * cursor open for fetchNextItems. The where text is used exactly as given, so the caller must
     * supply the WHERE keyword.
     */
    public final int searchItemsWhere(Vector results, String where, JFrame parent) {
        int rowCount = -1;
        ItemCursor itemCursor;

        if (pool.getPosition() > 0) {
            rowCount = pool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            ConnectionHolder h = pool.getRow(rowCount);
            itemCursor = new ItemCursor(h.getSession());
        } else {
            itemCursor = new ItemCursor(session.getSession());
        }

        int total = runQuery(results, itemCursor, where, "Item  query ",
                true, pool.getPosition(), rowCount);
        ItemWrapperFactory.convertAll(results, DatabaseVendor.SQL_SERVER);
        return total;
    }

    /**
     * Returns true and wraps the rows once a query succeeds. It returns false only if both
     * attempts fail. The first attempt suppresses error dialogs and the second shows them.
     */
    public final boolean loadPrgnamesByConfigName(Vector results, String configName) {
        int total = 0;
        ProgramCursor4 cursor = new ProgramCursor4(session.getSession());
        String where = "WHERE Configname = " + "'" + SearchDialog.escapeQuotes(configName) + "'";

        // openAndFetch already repeats each failing cursor call once, so together with the retry
        // below the open step can be tried up to four times.
        total = runQuery(results, cursor, where, "Prgname query ", false, 0, -1);
        if (total < 0) {
            total = runQuery(results, cursor, where, "Prgname query ", true, 0, -1);
        }

        if (total < 0) {
            return false;
        }

        AbstractDatabaseBean.wrapElements(results, DatabaseVendor.SQL_SERVER);
        return true;
    }

    // ── Key-generation helpers ────────────────────────────────────────────────

    // Increments the key by one in the given digit alphabet; returns null on overflow.
    public final String nextKeyInAlphabet(String baseValue, String alphaChars) {
        // Adds one at the last character and carries leftward. With alphabet 0-9A-Z, "0A9" gives
        // "0AA", and "0ZZ" gives "100": both Z characters wrap to 0 and the carry stops at index
        // 0. "ZZ" wraps entirely, lastCharIdx reaches -1 and the method returns null. A character
        // outside the alphabet throws DataAccessException. An empty baseValue fails at the first
        // substring call.
        try {
            StringBuffer sb = new StringBuffer(baseValue);
            // The alphabet length sets the wrap point: a digit at position alphaLen-1 rolls over
            // to alphaChars.charAt(0) and produces a carry.
            int alphaLen = alphaChars.length();
            int lastCharIdx = baseValue.length() - 1;
            // Only the last character is examined first; the loop below is reached only when that
            // character wrapped.
            int charPos = alphaChars.indexOf(baseValue.substring(lastCharIdx, lastCharIdx + 1));

            if (charPos == -1) {
                throw new DataAccessException("key invalid", " ");
            } else if (charPos < alphaLen - 1) {
                sb.setCharAt(lastCharIdx, alphaChars.charAt(charPos + 1));
            } else {
                sb.setCharAt(lastCharIdx, alphaChars.charAt(0));
                --lastCharIdx;

                // The loop continues while the previous position wrapped (charPos still
                // alphaLen-1). It stops as soon as one position increments without wrapping, or
                // when it runs out of positions.
                while (lastCharIdx >= 0 && charPos >= alphaLen - 1) {
                    charPos = alphaChars.indexOf(baseValue.substring(lastCharIdx, lastCharIdx + 1));
                    if (charPos == -1) {
                        throw new DataAccessException("key invalid", " ");
                    } else if (charPos < alphaLen - 1) {
                        sb.setCharAt(lastCharIdx, alphaChars.charAt(charPos + 1));
                    } else {
                        sb.setCharAt(lastCharIdx, alphaChars.charAt(0));
                        --lastCharIdx;
                    }
                }
            }

            // lastCharIdx below 0 means the carry ran past the first character, which is the
            // overflow case and yields null.
            return lastCharIdx < 0 ? null : new String(sb);
        } catch (Throwable throwable) {
            // rethrow passes any throwable on unchanged without declaring it, so the
            // DataAccessException raised above reaches callers, which catch Exception around this
            // call.
            throw rethrow(throwable);
        }
    }

    /**
     * Issues the next key for the counter identified by a 10-character typeKey: characters 0-1
     * give the department code, 2-4 give the user code, and the last five are ignored. The stored
     * 5-character serial is incremented and returned after the first five characters. Every exit
     * after the key store row is obtained calls freeKeyStore, preceded by updateField on success
     * or setField on failure.
     */
    public final String lookupByKey(String typeKey) {
        // A wrong length is reported with KEYINVAL and yields null before any pool access.
        if (typeKey.length() != 10) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", typeKey, "ERROR");
            return null;
        }

        // A null first row yields null with no message and no key-store release.
        ConnectionHolder h = pool.getFirstRow();
        if (h == null) {
            return null;
        }

        // The record reads and writes the key-number row through holder h, so the same holder is
        // passed to setField, updateField and freeKeyStore below.
        UserRecord2 u = KeynberRecord.create(h);
        u.setDepCode(typeKey.substring(0, 2));
        u.setUserCode(typeKey.substring(2, 5));

        // The row is read with pool.getSize() as the argument to retrieveForUpdate before it is
        // incremented and written back.
        try {
            u.retrieveForUpdate(pool.getSize());
        } catch (DataAccessException dataAccessException) {
            String errCode = dataAccessException.getErrorCode();
            // A missing counter row is not an error: it is created with serial "00001", and that
            // value is returned. For example, dep "01" and user "001" give "0100100001".
            if (errCode.equals("METHOD_NO_RESULTS")) {
                u.setSerialCode("00001");
                try {
                    u.insert();
                } catch (DataAccessException d) {
                    new SqlErrorDialog(d, "ADD",
                            "Tkeynber key " + u.getDepCode() + u.getUserCode(),
                            "sqlser-sqldbase", "593");
                    pool.setField(h, "Tkeynber key");
                    pool.freeKeyStore(h);
                    return null;
                }
                // The result is built from the record's fields, not from typeKey, because this
                // branch inserted the row itself.
                String result = u.getDepCode() + u.getUserCode() + "00001";
                pool.updateField(h, "Tkeynber key");
                pool.freeKeyStore(h);
                return result;
            }
            // Any other retrieve error is shown under the FILLER label and ends with null.
            new SqlErrorDialog(dataAccessException, "FILLER",
                    "Tkeynber key " + u.getDepCode() + u.getUserCode(),
                    "sqlser-sqldbase", "602");
            pool.setField(h, "Tkeynber key");
            pool.freeKeyStore(h);
            return null;
        }

        String nextRef;
        try {
            // Example: stored serial "0000Z" becomes "00010", so typeKey "0100199999" returns
            // "0100100010".
            nextRef = nextKeyInAlphabet(u.getSerialCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        } catch (Exception e) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
            pool.setField(h, "Tkeynber key");
            pool.freeKeyStore(h);
            return null;
        }

        // Null means the serial was "ZZZZZ" and cannot advance; KEYOVF is shown and the row is
        // left unchanged.
        if (nextRef == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYOVF", "", "ERROR");
            pool.setField(h, "Tkeynber key");
            pool.freeKeyStore(h);
            return null;
        }

        // The new serial is written back before the key is returned, so the next call continues
        // from it.
        u.setSerialCode(nextRef);
        try {
            u.update();
        } catch (DataAccessException d) {
            new SqlErrorDialog(d, "UPDATE",
                    "knber key " + u.getDepCode() + u.getUserCode(),
                    "sqlser-sqldbase", "649");
            pool.setField(h, "Tkeynber key");
            pool.freeKeyStore(h);
            return null;
        }

        // Only the first five characters of typeKey are used as the prefix; the caller's last five
        // characters never appear in the result.
        String result = typeKey.substring(0, 5) + nextRef;
        pool.updateField(h, "Tkeynber key");
        pool.freeKeyStore(h);
        return result;
    }

    /**
     * Issues a 5-character code made of a 2-character department and a 3-character user number.
     * The row with department "00" holds "0" plus the current department in its user code, and
     * each department row holds its last user number. When a department's user numbers run out,
     * the next department is started at "001".
     */
    public final String lookupByCode(String userKey) {
        Object o = null;
        // A null first row yields null with no message.
        ConnectionHolder h = pool.getFirstRow();
        if (h == null) {
            return null;
        }

        ValueHolder us = RecordSource.createSource(h);
        // The department "00" row is read first to learn which department is current.
        us.setDepartmentCode("00");

        try {
            us.retrieveForUpdate(pool.getSize());
        } catch (DataAccessException dataAccessException) {
            String errCode = dataAccessException.getErrorCode();
            // An empty table is seeded with the control row ("00","001") and the first department
            // row ("01","001"). The record's fields then hold "01" and "001", so "01001" is
            // returned.
            if (errCode.equals("METHOD_NO_RESULTS")) {
                us.setDepartmentCode("00");
                us.setUserCode("001");
                try {
                    us.add();
                    us.setDepartmentCode("01");
                    us.setUserCode("001");
                    us.add();
                } catch (DataAccessException d) {
                    new SqlErrorDialog(d, "ADD",
                            "Tusnber key " + us.getDepartmentCode(),
                            "sqlser-sqldbase", "700");
                    pool.setField(h, "Tusnber table");
                    pool.freeKeyStore(h);
                    return null;
                }
                String result = us.getDepartmentCode() + us.getUserCode();
                pool.updateField(h, "Tusnber key");
                pool.freeKeyStore(h);
                return result;
            }
            new SqlErrorDialog(dataAccessException, "FILLER",
                    "Tusnber key 00", "sqlser-sqldbase", "709");
            o = null;
            pool.setField(h, "Tusnber table");
            pool.freeKeyStore(h);
            return null;
        }

        // The control row's user code without its first character is the current department. For
        // example, "001" gives "01" and "00B" gives "0B".
        String depCode = us.getUserCode().substring(1);
        String countStr = depCode;
        String depCode2 = countStr;
        // Department "00" is reserved for the control row, so a control value pointing to it is
        // rejected with KEYINVAL.
        if (countStr.equals("00")) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Depcod value 00", "ERROR");
            pool.freeKeyStore(h);
            return null;
        }

        // The current department's own row is now read, reusing the same record object.
        us.setDepartmentCode(countStr);
        try {
            us.retrieveForUpdate(pool.getSize());
        } catch (DataAccessException dataAccessException) {
            String errCode = dataAccessException.getErrorCode();
            // A department with no row yet is started at user "001". For example, department "02"
            // returns "02001".
            if (errCode.equals("METHOD_NO_RESULTS")) {
                us.setUserCode("001");
                try {
                    us.add();
                } catch (DataAccessException d) {
                    new SqlErrorDialog(d, "ADD",
                            "Tusnber key " + us.getDepartmentCode(),
                            "sqlser-sqldbase", "765");
                    pool.setField(h, "Tusnber key");
                    pool.freeKeyStore(h);
                    return null;
                }
                String result = us.getDepartmentCode() + us.getUserCode();
                pool.freeKeyStore(h);
                return result;
            }
            new SqlErrorDialog(dataAccessException, "FILLER",
                    "Tusnber key " + depCode2, "sqlser-sqldbase", "777");
            o = null;
            pool.setField(h, "Tusnber key");
            pool.freeKeyStore(h);
            return null;
        }

        String tusnb = us.getUserCode();
        String nextRef;
        try {
            // Example: user code "00Z" becomes "010" in department "01", giving "01010".
            nextRef = nextKeyInAlphabet(tusnb, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        } catch (Exception e) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
            pool.setField(h, "Tusnber key");
            pool.freeKeyStore(h);
            return null;
        }

        // A non-null value means the user number did not overflow, so the department stays the
        // same and only its row is updated.
        if (nextRef != null) {
            us.setUserCode(nextRef);
            String result = depCode2 + nextRef;
            try {
                us.update();
            } catch (DataAccessException d) {
                new SqlErrorDialog(d, "UPDATE",
                        "Tusnber key " + us.getDepartmentCode(),
                        "sqlser-sqldbase", "812");
                o = null;
                pool.setField(h, "Tusnber key");
                pool.freeKeyStore(h);
                return null;
            }
            pool.updateField(h, "Tusnber key");
            pool.freeKeyStore(h);
            return result;
        }

        // User code "ZZZ" overflowed, so the department code itself is advanced. For example, "01"
        // becomes "02", while "ZZ" yields null and the DEPOVL message.
        String depcod2 = us.getDepartmentCode();
        String nextCod;
        try {
            nextCod = nextKeyInAlphabet(depcod2, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        } catch (Exception e) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
            pool.setField(h, "Tusnber key");
            pool.freeKeyStore(h);
            return null;
        }

        if (nextCod == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "DEPOVL", "", "ERROR");
            pool.setField(h, "Tusnber key");
            pool.freeKeyStore(h);
            return null;
        }

        // The control row is pointed at the new department by storing "0" plus its code as its
        // user code. For example, new department "02" stores "002".
        us.setDepartmentCode("00");
        us.setUserCode("0" + nextCod);

        // The control row update and the new department's first row are done in sequence; if
        // either throws, one dialog under the ADD label covers both steps.
        try {
            us.update();
            us.setDepartmentCode(nextCod);
            us.setUserCode("001");
            us.add();
        } catch (DataAccessException d) {
            new SqlErrorDialog(d, "ADD",
                    "Tusnber key " + us.getDepartmentCode(),
                    "sqlser-sqldbase", "868");
            pool.setField(h, "Tusnber key");
            pool.freeKeyStore(h);
            return null;
        }

        // The new department starts at user number "001", so department "02" returns "02001".
        String result = nextCod + "001";
        pool.updateField(h, "Tusnber key");
        pool.freeKeyStore(h);
        return result;
    }

    /**
     * Passing pool.getPosition() as the row index makes this a paged query on a pool connection;
     * fetchNextUserConfigs continues it. Rows are sorted by NAME.
     */
    public final int findUserConfigsByUseRight(Vector results, int persType) {
        int total = queryUserConfigs(results,
                "WHERE Useright= " + persType + " ORDER BY NAME",
                pool.getPosition());
        return total;
    }

    /**
     * Paged query on a pool connection; a full batch keeps the cursor for fetchNextElements.
     */
    public final int findTelemsByType(Vector results, String type) {
        int total = queryTelems(results,
                "WHERE Type= '" + type + "'", pool.getPosition());
        return total;
    }

    public final int findUserConfigsByPanel(Vector results, String panel) {
        // Matches a configuration whose panel value appears in any of the five PANEL columns. For
        // panel X the clause reads PANEL1 = 'X' OR … OR PANEL5 = 'X'.
        String where = "WHERE PANEL1 = '" + panel;
        where += "' OR PANEL2 = '" + panel;
        where += "' OR PANEL3 = '" + panel;
        where += "' OR PANEL4 = '" + panel;
        where += "' OR PANEL5 = '" + panel + "'";
        int total = queryUserConfigs(results, where, pool.getPosition());
        return total;
    }

    // ── Hierarchy traversal ───────────────────────────────────────────────────

    private int renumberHierar(Vector results, String where) {
        // Reads the hierarchy rows, which the caller orders by chilnb, and sets each row's status
        // to its position when it differs. For example, statuses 0, 2, 5 become 0, 1, 2. Only
        // changed rows are committed.
        int total = queryHierar(results, where, null);
        // A failed query returns -1 without touching any row.
        if (total == -1) {
            return total;
        }

        for (int i = 0; i < total; ++i) {
            // The cast relies on queryHierar's DbRecord wrapping having produced Author2 elements.
            Author2 h = (Author2) results.elementAt(i);
            if (h.getStatus().intValue() != i) {
                h.setStatus(new Integer(i));
                try {
                    if (h.isModified()) {
                        h.commit();
                        pool.insertRow(h.getConnection());
                    }
                } catch (DataAccessException dataAccessException) {
                    pool.insertRow(h.getConnection());
                    new SqlErrorDialog(dataAccessException, "UPDATE",
                            "Hierar key " + h.getElemkey(),
                            "sqlser-sqldbase", "970");
                }
            }
        }
        return total;
    }

    public final int findTelemsBySallekey(Vector results, String sallekey) {
        // Selects elements listed in the hierarchy table under sallekey; row index 0 keeps this on
        // the main session, and the cursor is closed after the read.
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE sallekey = '"
                        + sallekey + "')", 0);
        return total;
    }

    private void walkHierarchy(Vector results, Vector accum, String skipPath,
                               String excludePath, String panelA, String panelB,
                               String panelC, String leafType) {
        // Processes each element in results. Elements whose type equals skipPath, "e" or
        // excludePath are appended to accum as they are. Elements with any other type are dropped
        // unless their modest equals leafType. In that case the element is replaced in accum by
        // the elements reached through its link, and the link element itself is never added.
        int idx = 0;
        int size = results.size();

        while (idx < size) {
            SqlServerTelemWrapper p = (SqlServerTelemWrapper) results.elementAt(idx++);
            if (!p.getType().equals(skipPath)
                    && !p.getType().equals("e")
                    && !p.getType().equals(excludePath)) {
                if (p.getModest().equals(leafType)) {
                    Vector nested = new Vector();
                    // The link is resolved in two steps: the access row keyed by the element's
                    // primkey gives an access key, and the element with that key gives the
                    // target's type and primkey.
                    SettingsAccessor accessRights = DatabaseAdapter3.create(session);
                    accessRights.setPrimKey(p.getPrimkey());
                    Object bg = null;

                    String path;
                    String prgName;
                    try {
                        accessRights.retrieve();
                        PrimaryKeyRecord4 ref = new PrimaryKeyRecord4(accessRights.getAccKey());
                        SqlServerTelemWrapper contact = new SqlServerTelemWrapper(ref, session.getSession(), tablePrefix);
                        contact.retrieve();
                        path = contact.getType();
                        prgName = contact.getPrimkey();
                    } catch (DataAccessException dataAccessException) {
                        continue;
                    }

                    // The target type picks the hierarchy column to search (armkey, doskey or
                    // claskey). A target of any other type adds nothing. The recursion continues
                    // as long as targets contain further link elements.
                    if (path != null) {
                        if (path.equals(panelA)) {
                            collectFileElementsByArmkey(nested, prgName, skipPath, excludePath,
                                    panelA, panelB, panelC, leafType);
                        } else if (path.equals(panelB)) {
                            collectFileElementsByDoskey(nested, prgName, skipPath, excludePath,
                                    panelA, panelB, panelC, leafType);
                        } else if (path.equals(panelC)) {
                            collectFileElementsByClaskey(nested, prgName, skipPath, excludePath,
                                    panelA, panelB, panelC, leafType);
                        }
                    }

                    // Nested results are appended in the order the recursive call produced them,
                    // after any elements already in accum.
                    int nestedSize = nested.size();
                    if (nestedSize > 0) {
                        for (int i = 0; i < nestedSize; ++i) {
                            SqlServerTelemWrapper telemWrapper = (SqlServerTelemWrapper) nested.elementAt(i);
                            accum.addElement(telemWrapper);
                        }
                    }
                }
                continue;
            }

            // Only reached for elements whose type matched skipPath, "e" or excludePath.
            accum.addElement(p);
        }
    }

    public final int findTelemsByArmkey(Vector results, String armkey) {
        // Same subquery pattern as findTelemsBySallekey, keyed on armkey.
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE armkey = '"
                        + armkey + "')", 0);
        return total;
    }

    public final int collectFileElementsByArmkey(Vector results, String key,
                                      String firstDirectType, String secondDirectType,
                                      String cabinetType, String dossierType,
                                      String binderType, String linkType) {
        // Finds the elements under armkey key and expands them through walkHierarchy into results.
        // Returns results.size(), which also counts any elements results held before the call.
        Vector telems = new Vector();
        findTelemsByArmkey(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int findTelemsByDoskey(Vector results, String doskey) {
        // Subquery on the hierarchy doskey column; like the other key finders, it stays on the
        // main session.
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE doskey = '"
                        + doskey + "')", 0);
        return total;
    }

    public final int collectFileElementsByDoskey(Vector results, String key,
                                    String firstDirectType, String secondDirectType,
                                    String cabinetType, String dossierType,
                                    String binderType, String linkType) {
        // Expands the doskey elements as in collectFileElementsByArmkey; walkHierarchy calls this
        // method when a link's target type equals panelB.
        Vector telems = new Vector();
        findTelemsByDoskey(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    /**
     * The findTelemsByInterkeyN methods differ only in the hierarchy column named in the subquery.
     */
    public final int findTelemsByInterkey1(Vector results, String interkey1) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE interkey1 = '"
                        + interkey1 + "')", 0);
        return total;
    }

    public final int findTelemsByInterkey2(Vector results, String interkey2) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE interkey2 = '"
                        + interkey2 + "')", 0);
        return total;
    }

    public final int findTelemsByInterkey3(Vector results, String interkey3) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE interkey3 = '"
                        + interkey3 + "')", 0);
        return total;
    }

    public final int findTelemsByInterkey4(Vector results, String interkey4) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE interkey4 = '"
                        + interkey4 + "')", 0);
        return total;
    }

    public final int findTelemsByInterkey5(Vector results, String interkey5) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE interkey5 = '"
                        + interkey5 + "')", 0);
        return total;
    }

    public final int findTelemsByInterkey6(Vector results, String interkey6) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE interkey6 = '"
                        + interkey6 + "')", 0);
        return total;
    }

    public final int findTelemsByInterkey7(Vector results, String interkey7) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE interkey7 = '"
                        + interkey7 + "')", 0);
        return total;
    }

    public final int findTelemsByInterkey8(Vector results, String interkey8) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE interkey8 = '"
                        + interkey8 + "')", 0);
        return total;
    }

    /**
     * Claskey variant; walkHierarchy reaches it through collectFileElementsByClaskey when a link's
     * target type equals panelC.
     */
    public final int findTelemsByClaskey(Vector results, String claskey) {
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE claskey = '"
                        + claskey + "')", 0);
        return total;
    }

    public final int collectFileElementsByClaskey(Vector results, String key,
                                       String firstDirectType, String secondDirectType,
                                       String cabinetType, String dossierType,
                                       String binderType, String linkType) {
        // Same expansion as the armkey variant, using the claskey finder.
        Vector telems = new Vector();
        findTelemsByClaskey(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int collectFileElementsByInterkey1(Vector results, String key,
                                    String firstDirectType, String secondDirectType,
                                    String cabinetType, String dossierType,
                                    String binderType, String linkType) {
        // The collectFileElementsByInterkeyN methods and findElementsByInterkey8ResolvingLinks
        // each pick their finder and then share the walkHierarchy expansion; each returns the full
        // size of results.
        Vector telems = new Vector();
        findTelemsByInterkey1(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int collectFileElementsByInterkey2(Vector results, String key,
                                    String firstDirectType, String secondDirectType,
                                    String cabinetType, String dossierType,
                                    String binderType, String linkType) {
        Vector telems = new Vector();
        findTelemsByInterkey2(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int collectFileElementsByInterkey3(Vector results, String key,
                                        String firstDirectType, String secondDirectType,
                                        String cabinetType, String dossierType,
                                        String binderType, String linkType) {
        Vector telems = new Vector();
        findTelemsByInterkey3(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int collectFileElementsByInterkey4(Vector results, String key,
                                     String firstDirectType, String secondDirectType,
                                     String cabinetType, String dossierType,
                                     String binderType, String linkType) {
        Vector telems = new Vector();
        findTelemsByInterkey4(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int collectFileElementsByInterkey5(Vector results, String key,
                                      String firstDirectType, String secondDirectType,
                                      String cabinetType, String dossierType,
                                      String binderType, String linkType) {
        Vector telems = new Vector();
        findTelemsByInterkey5(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int collectFileElementsByInterkey6(Vector results, String key,
                                    String firstDirectType, String secondDirectType,
                                    String cabinetType, String dossierType,
                                    String binderType, String linkType) {
        Vector telems = new Vector();
        findTelemsByInterkey6(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int collectFileElementsByInterkey7(Vector results, String key,
                                   String firstDirectType, String secondDirectType,
                                   String cabinetType, String dossierType,
                                   String binderType, String linkType) {
        Vector telems = new Vector();
        findTelemsByInterkey7(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int findElementsByInterkey8ResolvingLinks(Vector results, String key,
                                    String firstDirectType, String secondDirectType,
                                    String cabinetType, String dossierType,
                                    String binderType, String linkType) {
        Vector telems = new Vector();
        findTelemsByInterkey8(telems, key);
        walkHierarchy(telems, results, firstDirectType, secondDirectType,
                cabinetType, dossierType, binderType, linkType);
        int total = results.size();
        return total;
    }

    public final int findTelemsByFoldkey(Vector results, String foldkey) {
        // Subquery on the hierarchy foldkey column; no collecting wrapper uses it.
        Object o = null;
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "hierar WHERE foldkey = '"
                        + foldkey + "')", 0);
        return total;
    }

    public final int findAdmboxElementsByUser(Vector results, String first, String last, String type) {
        Object o = null;
        // NAME is matched against first and FIRSTNAME against last, with quotes escaped. TYPE is
        // compared with > as strings. Passing pool.getPosition() makes it paged on a pool
        // connection.
        int total = queryTelems(results,
                "WHERE primkey in (SELECT elemkey FROM "
                        + tablePrefix + "admbox WHERE NAME = '"
                        + SearchDialog.escapeQuotes(first) + "' AND FIRSTNAME ='"
                        + SearchDialog.escapeQuotes(last) + "' AND TYPE > '"
                        + type + "')", pool.getPosition());
        return total;
    }

    public final int findHierarBySallekeyModifiedSince(Vector results, String key, Date since, String extra) {
        // Combines an equality on SALLEKEY with MODIF at or after the date rendered by
        // pool.formatDate; the formatted value is appended without added quotes. The extra
        // argument does not enter the query.
        String where = "WHERE SALLEKEY ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        // The ModifiedSince and ExcludingEtat finders all go through queryHierar with a null
        // message, so failures show the standard SQL error dialog and return -1.
        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByArmkeyModifiedSince(Vector results, String key,
                                         Date since, String extra) {
        String where = "WHERE ARMKEY ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByDoskeyModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE DOSKEY ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByClaskeyModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE CLASKEY ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey1ModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE INTERKEY1 ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey2ModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE INTERKEY2 ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey3ModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE INTERKEY3 ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey4ModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE INTERKEY4 ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey5ModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE INTERKEY5 ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey6ModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE INTERKEY6 ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey7ModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE INTERKEY7 ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey8ModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE INTERKEY8 ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByElemkeyModifiedSince(Vector results, String key, Date since, String extra) {
        String where = "WHERE ELEMKEY ='" + key;
        where += "' AND MODIF >=" + pool.formatDate(since);

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarBySallekeyExcludingEtat(Vector results, String key, String etat) {
        // The ExcludingEtat finders keep rows of the key whose ETAT differs from etat; != is used
        // as the inequality operator.
        String where = "WHERE SALLEKEY ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByArmkeyExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE ARMKEY ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByDoskeyExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE DOSKEY ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByClaskeyExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE CLASKEY ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey1ExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE INTERKEY1 ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey2ExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE INTERKEY2 ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey3ExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE INTERKEY3 ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey4ExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE INTERKEY4 ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey5ExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE INTERKEY5 ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey6ExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE INTERKEY6 ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey7ExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE INTERKEY7 ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByInterkey8ExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE INTERKEY8 ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarByFoldkeyExcludingEtat(Vector results, String key, String etat) {
        String where = "WHERE FOLDKEY ='" + key;
        where += "' AND ETAT !='" + etat + "'";

        int total = queryHierar(results, where, null);
        return total;
    }

    public final int findHierarChildrenByParekey(Vector results, String parekey) {
        // Lists the children of parekey ordered by chilnb and renumbers their status to 0, 1, 2 …
        // in that order through renumberHierar.
        String where = "WHERE  parekey = '" + parekey;
        where += "' ORDER BY chilnb";

        int total = renumberHierar(results, where);
        return total;
    }

    // ── Raw SQL queries returning list of strings ──────────────────────────────

    public final int loadFileDbFileNames(Vector names, ConnectionHolder h) {
        // Reads file names from the file table, excluding the row whose primkey is '0000000001',
        // on the given holder's connection.
        String cod = "filename";
        String query = "SELECT " + tablePrefix + "filedb." + cod + " FROM " + tablePrefix + "filedb ";
        query += " WHERE (" + tablePrefix + "filedb.primkey != '" + "0000000001" + "') ";

        int okCount = 0;
        int errCount = 0;
        Statement stmt = null;
        Connection conn = h.getConnection();
        ResultSet result = null;

        try {
            stmt = conn.createStatement();
            result = stmt.executeQuery(query);

            boolean more = result.next();
            // Stops after pool.getPosition() rows without advancing past the last row read. For
            // example, with a limit of 3 and 5 rows, this call returns rows 1-3, and
            // fetchNextFileDbFileNames moves on to row 4.
            while (more && okCount < pool.getPosition()) {
                String row = result.getString(1);
                names.addElement(row);
                ++okCount;
                // stop short of advancing past the last row of a full page
                if (okCount < pool.getPosition()) {
                    more = result.next();
                }
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Filedb", query,
                    "sqlser.sqldbase", "2255", "next()");
            // An exception sets the count to 0, so the finally block closes the statement and
            // result set instead of keeping them.
            okCount = 0;
        } finally {
            // A short batch means the result is exhausted, so it is closed. The empty catch also
            // absorbs the case where stmt or result was never assigned.
            if (okCount < pool.getPosition()) {
                try {
                    stmt.close();
                    result.close();
                } catch (Exception e) { }
            } else {
                // a full page was read: keep the cursor open for fetchNextFileDbFileNames
                statement = stmt;
                // Null here keeps clear from closing the caller's holder connection.
                connection = null;
                resultSet = result;
            }
        }

        return okCount;
    }

    /**
     * Continues the batch left open by loadFileDbFileNames. names is emptied first; with no open
     * result the method returns 0 and calls clear.
     */
    public final int fetchNextFileDbFileNames(Vector names) {
        int count = 0;
        names.removeAllElements();

        try {
            if (resultSet != null) {
                boolean more = resultSet.next();
                while (more && count < pool.getPosition()) {
                    String row = resultSet.getString(1);
                    names.addElement(row);
                    ++count;
                    if (count < pool.getPosition()) {
                        more = resultSet.next();
                    }
                }
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Filedbex", e.getMessage(),
                    "sqlser.sqldbase", "2309", "next()");
        }

        // A short batch ends the read; with a limit of 3 and 5 rows, the second call returns 2 and
        // closes everything.
        if (count < pool.getPosition()) {
            clear();
        }
        return count;
    }

    public final int findTasksByElemKey(Vector results, String elemKey) {
        // Selects tasks whose key appears in the task-element link table for elemKey.
        String where = "WHERE primkey in (SELECT taskkey FROM "
                + tablePrefix + "taskelem WHERE elemkey = '";
        where += elemKey + "' )";

        int total = runQuery(results,
                new TaskCursor5(session.getSession()),
                where, "Task query ", true, 0, -1);
        DbObject.wrapAll(results, DatabaseVendor.SQL_SERVER);
        return total;
    }

    public final int findAccessRightsByElemkey(Vector results, String elemKey) {
        // Row index 0 keeps this on the main session, so all access rows for the element come back
        // in one call.
        String where = "WHERE ELEMKEY ='" + elemKey + "'";
        int total = queryAccessRights(results, where, 0);
        return total;
    }

    public final int findSavedQueriesByUser(Vector results, String firstName, String lastName) {
        // firstName is matched against NAME and lastName against FIRSTNAME.
        String where = "WHERE NAME ='" + SearchDialog.escapeQuotes(firstName);
        where += "' AND FIRSTNAME ='" + SearchDialog.escapeQuotes(lastName) + "'";

        int total = runQuery(results,
                new QueryCursor2(session.getSession()),
                where, "Tquery  query ", true, 0, -1);
        ListWrapper.wrapElements(results, DatabaseVendor.SQL_SERVER);
        return total;
    }

    public final int findPersonsByNameInitial(Vector results, String letter) {
        // letter must be at least one character long; only its first character is used. For
        // example, "Smith" gives the pattern 'S%'.
        String pattern = "'" + letter.substring(0, 1) + "%'";
        int total = queryPersons(results,
                "WHERE NAME LIKE " + pattern + " ORDER BY NAME",
                pool.getPosition());
        return total;
    }

    public final int findPersonsByCompany(Vector results, String company) {
        // A row index of pool.getPosition() - 1 keeps this on the main session. openAndFetch still
        // keeps the cursor if the index is positive and a full batch arrives.
        int total = queryPersons(results,
                "WHERE COMPANY='" + company + "'", pool.getPosition() - 1);
        return total;
    }

    public final int findUserConfigsByConfigName(Vector results, String configName) {
        int total = queryUserConfigs(results,
                "WHERE Configname= '" + SearchDialog.escapeQuotes(configName) + "'", pool.getPosition());
        return total;
    }

    public final int findAccessRightsByUserOrType(Vector results, String firstName, String name, String type) {
        // Rows match when TYP equals type, or when both FIRSTNAME (from firstName) and NAME (from
        // name) match.
        String where = "WHERE TYP = '" + type;
        where += "' OR ( FIRSTNAME='" + SearchDialog.escapeQuotes(firstName);
        where += "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "')";

        int total = queryAccessRights(results, where, pool.getPosition());
        return total;
    }

    public final int findAccessRightsByUser(Vector results, String name, String firstName) {
        // name is matched against FIRSTNAME and firstName against NAME.
        String where = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(name);
        where += "' AND NAME = '" + SearchDialog.escapeQuotes(firstName) + "'";

        int total = queryAccessRights(results, where, 0);
        return total;
    }

    public final int findAccessRightsByCodeAndNamePrefix(Vector results, String code, String namePrefix) {
        // The prefix is escaped before % is appended, so it matches names that start with it.
        String where = "WHERE COD = '" + code;
        where += "' AND NAME LIKE '" + SearchDialog.escapeQuotes(namePrefix) + "%'";

        int total = queryAccessRights(results, where, pool.getPosition());
        return total;
    }

    public final int findAccessRightsByCodeUserAndType(Vector results, String name, String firstName,
                                 String last, String first) {
        // last goes into COD, name into FIRSTNAME, firstName into NAME, and first into TYP.
        String where = "WHERE COD = '" + last;
        where += "' AND ( FIRSTNAME = '" + SearchDialog.escapeQuotes(name);
        where += "' AND NAME = '" + SearchDialog.escapeQuotes(firstName) + "' AND TYP = '" + first + "')";

        int total = queryAccessRights(results, where, pool.getPosition());
        return total;
    }

    public final int findTelemsByKeyList(Vector results, Vector keys) {
        // Builds an IN list from each DateTimeBean's element key. For example, keys k1 and k2 give
        // WHERE PRIMKEY IN ( 'k1','k2'). An empty Vector returns -1 without running a query.
        String where = "WHERE PRIMKEY IN ( '";
        int total = -1;
        int size = keys.size();
        int idx = 0;

        if (size > 0) {
            DateTimeBean desc = (DateTimeBean) keys.elementAt(idx++);
            where += desc.getElemKey();

            while (idx < size) {
                desc = (DateTimeBean) keys.elementAt(idx++);
                where += "','" + desc.getElemKey();
            }
            where += "')";
            total = queryTelems(results, where, 0);
        }
        return total;
    }

    public final int findAccessRightsByCodAndElemkeyList(Vector results, Vector keys, String code) {
        // Same list building as findTelemsByKeyList, combined with a COD match; an empty key list
        // returns -1.
        String where = "WHERE COD='" + code;
        where += "' AND ELEMKEY IN ( '";
        int total = -1;
        int size = keys.size();
        int idx = 0;

        if (size > 0) {
            DateTimeBean desc = (DateTimeBean) keys.elementAt(idx++);
            where += desc.getElemKey();

            while (idx < size) {
                desc = (DateTimeBean) keys.elementAt(idx++);
                where += "','" + desc.getElemKey();
            }
            where += "')";
            total = queryAccessRights(results, where, 0);
        }
        return total;
    }

    public final int findAccessRightsByElemkeyAndCod(Vector results, String elemKey, String cod) {
        // Main-session query on both COD and ELEMKEY.
        String where = "WHERE COD='" + cod + "' AND ELEMKEY = '" + elemKey + "'";
        new Vector();
        int total = queryAccessRights(results, where, 0);
        return total;
    }

    public final int loadPrgnameConfigNames(Vector results) {
        int off = 0;
        // Lists distinct configuration names over a separate JDBC connection. pool.getRegion() is
        // passed as the driver class, pool.getCity() as the URL, and the pool's user name and
        // password as credentials.
        String query = "SELECT DISTINCT CONFIGNAME FROM " + tablePrefix + "PRGNAME";
        int count = loadStringsFromDb(results, query,
                pool.getRegion(), pool.getCity(), pool.getUserName(), pool.getPassword());
        return count;
    }

    public final int findAccessRightsByUserAndElemkey(Vector results, String lastName, String firstName, String elemKey) {
        // lastName is matched against FIRSTNAME and firstName against NAME.
        String where = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(lastName);
        where += "' AND NAME = '" + SearchDialog.escapeQuotes(firstName);
        where += "' AND ELEMKEY = '" + elemKey + "'";

        Vector unused = new Vector();
        int total = queryAccessRights(results, where, 0);
        return total;
    }

    public final int findLinksByAcckey(Vector results, String accKey, String cod, String type) {
        // pool.isAtEnd() decides between the stored procedure call and the plain join; both
        // produce the same record layout.
        return pool.isAtEnd()
                ? this.callLinkProcedure(results, accKey, cod, type)
                : this.queryLinkRows(results, accKey, cod, type);
    }

    private int queryLinkRows(Vector results, String accKey, String cod, String type) {
        // Joins the hierarchy, access and access-right tables. For the access key and code it
        // returns the sallekey, the access primkey and the person's name and first name.
        String query = "SELECT A.SALLEKEY, B.PRIMKEY,C.NAME,C.FIRSTNAME FROM HIERAR A, TACCES B, ACCESRIGHT C WHERE (B.ACCKEY = '";
        query += accKey;
        query += "') AND (B.PRIMKEY=A.ELEMKEY) AND (A.SALLEKEY=C.ELEMKEY) AND (C.COD='";
        query += cod;
        query += "')";

        int count = 0;
        int col = 0;
        Statement statement = null;
        Object resultSet = null;
        Vector skipped = new Vector();
        Connection conn = null;

        try {
            conn = session.getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", pool.getCity(),
                    "sqlser.sqldbase", "2658", "getConnection()");
            return 0;
        }

        try {
            statement = conn.createStatement();
            ResultSet rows = statement.executeQuery(query);
            boolean hasRow = rows.next();

            // Every row is read in one pass with no batch limit, and each becomes an author
            // wrapper. The type comes from the argument and the title from the LINKFR message.
            while (hasRow) {
                SqlServerAuthorWrapper record = new SqlServerAuthorWrapper(session.getSession(), tablePrefix);
                record.setElemKey(rows.getString(1));
                record.setMailKey(rows.getString(2));
                record.setName(rows.getString(3));
                record.setFirstName(rows.getString(4));
                record.setType(type);
                record.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
                results.addElement(record);
                ++count;
                hasRow = rows.next();
            }

            try {
                statement.close();
                rows.close();
            } catch (Exception e2) { }

        } catch (Exception e) {
            MessageDialogs.logException(e, "PRGTABLE", query,
                    "sqlser.sqldbase", "2688", "next()");
            closeQuietly(statement, null);
            // A failed query discards the count, although records already added to results stay
            // there.
            count = 0;
        }
        return count;
    }

    private int callLinkProcedure(Vector results, String accKey, String cod, String type) {
        int count = 0;
        int col = 0;
        CallableStatement statement = null;
        ResultSet rows = null;

        try {
            // The procedure name is quoted and qualified with tablePrefix, and the prefix is also
            // passed as the third argument.
            String sql = "Call " + tablePrefix + '\"' + "Llink" + '\"' + "(?,?,?) ";
            statement = session.getConnection().prepareCall(sql);
            statement.setString(1, accKey);
            statement.setString(2, cod);
            statement.setString(3, tablePrefix);

            if (statement.execute()) {
                rows = statement.getResultSet();
            }

            // If execute() reports no result set, rows stays null. The NullPointerException from
            // rows.next() is caught below, so the method logs it and returns 0.
            for (boolean hasRow = rows.next(); hasRow; hasRow = rows.next()) {
                SqlServerAuthorWrapper record = new SqlServerAuthorWrapper(session.getSession(), tablePrefix);
                record.setElemKey(rows.getString(1));
                record.setMailKey(rows.getString(2));
                record.setName(rows.getString(3));
                record.setFirstName(rows.getString(4));
                record.setType(type);
                record.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
                results.addElement(record);
                ++count;
            }
        } catch (Exception e) {
            String errorText = e.getMessage();
            MessageDialogs.logException(e, "DBERROR", errorText,
                    "sqlser.sqldbase", "2741", "next()");
            closeQuietly(statement, rows);
            count = 0;
            return count;
        }

        try {
            statement.close();
            rows.close();
        } catch (Exception e) { }

        return count;
    }

    public final int findUserConfigsByNamePrefix(Vector results, String namePrefix) {
        // Paged on a pool connection; the name prefix is escaped before the % wildcard is
        // appended.
        int total = queryUserConfigs(results,
                "WHERE NAME LIKE '" + SearchDialog.escapeQuotes(namePrefix) + "%'", pool.getPosition());
        return total;
    }

    public final int countBySixArgs(Vector results, String edition, String version,
                                    String excludeVersion, String userName, int rowIdx) {
        // Matches configurations whose EDITION equals edition, or whose RELEASE is below version
        // but not equal to excludeVersion, in either case with NAME starting with userName. String
        // comparison applies to RELEASE.
        String where = "WHERE ( EDITION = '" + edition;
        where += "' OR (RELEASE < '" + version;
        where += "' AND RELEASE !='" + excludeVersion;
        where += "') ) AND NAME LIKE '" + userName + "%'";

        int total = queryUserConfigs(results, where, rowIdx);
        return total;
    }

    /**
     * Same connection choice as queryPersons, for license rows. Error dialogs are suppressed, so a
     * failure only shows as -1. countApproved continues a full batch.
     */
    private int queryLicenses(Vector results, String where, int rowIdx) {
        int rowCount = -1;
        LicenseCursor cursor;

        if (rowIdx >= pool.getPosition()) {
            rowCount = pool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            ConnectionHolder h = pool.getRow(rowCount);
            cursor = new LicenseCursor(h.getSession());
        } else {
            cursor = new LicenseCursor(session.getSession());
        }

        int total = 0;
        total = runQuery(results, cursor, where, "Lickey query ", false, rowIdx, rowCount);
        DbBean.wrapAll(results, DatabaseVendor.SQL_SERVER);
        return total;
    }

    public final int countByIntKey(Vector results, String theKey, int rowIdx) {
        int total = 0;
        // Selects license rows by TYPE, with the caller choosing the row index and therefore the
        // connection and paging.
        total = queryLicenses(results, "WHERE TYPE = '" + theKey + "'", rowIdx);
        return total;
    }

    public final int countByKeyAndInt(Vector results, String theKey, String theInt, int rowIdx) {
        int total = 0;
        total = queryLicenses(results,
                "WHERE TYPE = '" + theKey + "' AND RELEASE >= '" + theInt + "'", rowIdx);
        return total;
    }

    public final boolean isKnown(String theKey) {
        // True only when at least one license row has this GLOBALKEY; a failed query (-1) also
        // gives false.
        int total = queryLicenses(new Vector(), "WHERE GLOBALKEY = '" + theKey + "'", 0);
        return total < 1 ? false : true;
    }

    public final String joinKeys(String theOriginKey, String theType) {
        String value = "";
        // Returns COUNT(*) as text from queryCount. An empty string means the connection or query
        // failed.
        value = queryCount("SELECT COUNT(*) FROM " + tablePrefix
                + "LICKEY WHERE ORIGINKEY = '" + theOriginKey
                + "' AND TYPE ='" + theType + "'", pool.getCity());
        return value;
    }

    public final String describeKey(String theType) {
        String value = "";
        // Counts license rows of one type through queryCount.
        value = queryCount("SELECT COUNT(*) FROM " + tablePrefix
                + "LICKEY WHERE TYPE ='" + theType + "'", pool.getCity());
        return value;
    }

    public final String countUserConfigRows() {
        // Counts every user configuration row.
        String value = "";
        value = queryCount("SELECT COUNT(*) FROM " + tablePrefix
                + "USERCONFIG", pool.getCity());
        return value;
    }

    public final String formatKey(String user) {
        String value = "";
        // Counts configurations that either carry the default edition key, or have a RELEASE below
        // user that differs from LicenseKey.versionCode.
        String theEdition = MessageDialogs.getDefaultKey();
        String theDate = LicenseKey.versionCode;

        value = queryCount("SELECT COUNT(*) FROM " + tablePrefix
                + "USERCONFIG WHERE ( EDITION = '" + theEdition
                + "' OR (RELEASE < '" + user
                + "' AND RELEASE !='" + theDate + "') )", pool.getCity());
        return value;
    }

    /**
     * Runs a single-value query on the holder's connection and returns column 1 of the first row
     * as text. It returns "" when the connection fails, the query fails, or no row comes back.
     * city is used only in the connection-failure log.
     */
    private final String queryCount(String cmd, String city) {
        int t = 0;
        Connection c = null;
        Statement stmt = null;
        ResultSet rs = null;
        String s = "";

        try {
            c = session.getConnection();
        } catch (Exception ex) {
            MessageDialogs.logException(ex, "DATABASECONNECT", city,
                    "sqlser.sqldbase", "3004", "getConnection()");
            return s;
        }

        try {
            stmt = c.createStatement();
            rs = stmt.executeQuery(cmd);

            if (rs.next()) {
                s = rs.getString(1);
            }
        } catch (Exception ex) {
            MessageDialogs.logException(ex, "LICKEY", cmd,
                    "sqlser.sqldbase", "3019", "next()");
        } finally {
            // The statement is closed before the result set. The empty catch also absorbs the case
            // where stmt was never created.
            try {
                stmt.close();
                rs.close();
            } catch (Exception e) { }
        }

        return s;
    }

    // ── Core query dispatch ───────────────────────────────────────────────────

    private final int queryTelems(Vector results, String where, int rowIdx) {
        // Same connection choice as queryPersons. When a pool connection is used, TelemBean also
        // receives the session of pool.getLastRow() through setSharedConnection.
        int rowCount = -1;
        TelemCursor2 cursor;

        if (rowIdx >= pool.getPosition()) {
            rowCount = pool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            ConnectionHolder h = pool.getRow(rowCount);
            cursor = new TelemCursor2(h.getSession());
            TelemBean.setSharedConnection(pool.getLastRow().getSession());
        } else {
            cursor = new TelemCursor2(session.getSession());
        }

        // Rows are wrapped by ProductBase; fetchNextElements uses the same wrapping for later
        // batches.
        int total = runQuery(results, cursor, where, "Telem query ", true, rowIdx, rowCount);
        ProductBase.wrapAll(results, DatabaseVendor.SQL_SERVER);
        return total;
    }

    /**
     * Same connection choice as queryPersons, for access-right rows; fetchNextAccessRights
     * continues a full batch.
     */
    private final int queryAccessRights(Vector results, String where, int rowIdx) {
        int rowCount = -1;
        AccessRightCursor2 cursor;

        if (rowIdx >= pool.getPosition()) {
            rowCount = pool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            ConnectionHolder h = pool.getRow(rowCount);
            cursor = new AccessRightCursor2(h.getSession());
        } else {
            cursor = new AccessRightCursor2(session.getSession());
        }

        int total = runQuery(results, cursor, where, "Accessright query ",
                true, rowIdx, rowCount);
        AccessRightRecord.wrapAll(results, DatabaseVendor.SQL_SERVER);
        return total;
    }

    private final int runQuery(Vector results, com.ibm.ivj.eab.dab.n cursor,
                               String where, String panel, boolean showErrorOnFail,
                               int rowIdx, int rowCount) {
        // Thin delegate that passes the arguments on to openAndFetch in its order.
        int total = 0;
        total = openAndFetch(cursor, where, panel, results, showErrorOnFail,
                rowIdx, rowCount);
        return total;
    }

    private int openAndFetch(com.ibm.ivj.eab.dab.n cursor, String where, String panel,
                             Vector results, boolean showErrorOnFail,
                             int rowIdx, int rowCount) {
        // Runs in two stages, each retried once on DAException: first a(where) on the cursor, then
        // a(rv, rowIdx), which returns the row count. A second failure releases the pool index
        // through disconnectStore, shows a dialog if asked, and yields -1.
        int total = 0;
        String panAndForm;

        try {
            cursor.a(where);
        } catch (DAException e) {
            try {
                cursor.a(where);
            } catch (DAException e2) {
                panAndForm = panel + where;
                if (rowCount != -1) {
                    pool.disconnectStore(rowCount);
                }
                if (showErrorOnFail) {
                    DataAccessException de = new DataAccessException(e);
                    new SqlErrorDialog(de, "OPENDAT", panAndForm,
                            "sqlser-sqldbase", "3180");
                }
                // A failure at the first stage returns at once, skipping the keep-or-close step
                // below.
                return -1;
            }
        }

        // rv is built over results, so rows land in the caller's Vector.
        com.ibm.ivj.eab.dab.r rv = new com.ibm.ivj.eab.dab.r(results);

        try {
            total = cursor.a(rv, rowIdx);
        } catch (DAException e) {
            try {
                total = cursor.a(rv, rowIdx);
            } catch (DAException e2) {
                panAndForm = panel + where;
                if (rowCount != -1) {
                    pool.disconnectStore(rowCount);
                }
                if (showErrorOnFail) {
                    DataAccessException de = new DataAccessException(e);
                    new SqlErrorDialog(de, "FILLER", panAndForm,
                            "sqlser-sqldbase", "3204");
                }
                total = -1;
            }
        }

        // The cursor is kept only when rowIdx is positive and the batch is full. With a limit of
        // 50, rowIdx 50 and total 50, it is kept; total 12 closes it. Row index 0, used by the
        // main-session finders, always closes it.
        if (rowIdx > 0 && total >= pool.getPosition()) {
            // a full page was fetched: keep the cursor open for the fetchNext calls
            reset();
            dataAccess = cursor;
            panAndForm = panel + where;
            dataAccessTag = panAndForm;
            dataAccessConnIndex = rowCount;
        } else {
            try {
                // Closing hands the pool index back through setOffset, even when h() throws.
                cursor.h();
                if (rowCount != -1) {
                    pool.setOffset(rowCount);
                }
            } catch (DAException e) {
                DataAccessException de = new DataAccessException(e);
                new SqlErrorDialog(de, "CLOSEDAT", panel + where,
                        "sqlser-sqldbase", "3227");
                if (rowCount != -1) {
                    pool.setOffset(rowCount);
                }
            }
        }

        return total;
    }

    /**
     * Releases the kept cursor and gives its pool index back. If h() throws, the index is still
     * returned, but dataAccess and dataAccessTag keep their values, so a later reset tries again.
     */
    public final void reset() {
        if (dataAccess != null) {
            try {
                dataAccess.h();
                dataAccess = null;
                dataAccessTag = "";
                if (dataAccessConnIndex != -1) {
                    pool.setOffset(dataAccessConnIndex);
                    dataAccessConnIndex = -1;
                }
            } catch (DAException e) {
                DataAccessException de = new DataAccessException(e);
                new SqlErrorDialog(de, "CLOSEDAT", dataAccessTag,
                        "sqlser-sqldbase", "3252");
                if (dataAccessConnIndex != -1) {
                    pool.setOffset(dataAccessConnIndex);
                    dataAccessConnIndex = -1;
                }
            }
        }
    }

    /**
     * Reads the next batch of up to pool.getPosition() rows from the kept cursor, retrying once.
     * Returns -1 when no cursor is kept or the read fails. A short or failed batch calls reset,
     * which ends the sequence.
     */
    private int fetchNext(Vector results) {
        int total = -1;
        com.ibm.ivj.eab.dab.r row = new com.ibm.ivj.eab.dab.r(results);

        if (dataAccess != null) {
            try {
                total = dataAccess.a(row, pool.getPosition());
            } catch (DAException e) {
                try {
                    total = dataAccess.a(row, pool.getPosition());
                } catch (DAException e2) {
                    DataAccessException de = new DataAccessException(e2);
                    new SqlErrorDialog(de, "FILLER", dataAccessTag,
                            "sqlser-sqldbase", "3280");
                    total = -1;
                }
            }

            if (total < pool.getPosition()) {
                reset();
            }
        }

        return total;
    }

    public final int fetchNextAccessRights(Vector results) {
        // Each fetchNext wrapper reads from the single kept cursor and applies the wrapping of the
        // query that opened it, so it must match the last paged finder. This one follows
        // queryAccessRights.
        int total = fetchNext(results);
        if (total > 0) {
            AccessRightRecord.wrapAll(results, DatabaseVendor.SQL_SERVER);
        }
        return total;
    }

    public final int fetchNextItems(Vector results) {
        // Continues searchItemsWhere.
        int total = fetchNext(results);
        if (total > 0) {
            ItemWrapperFactory.convertAll(results, DatabaseVendor.SQL_SERVER);
        }
        return total;
    }

    public final int countApproved(Vector results) {
        // Uses the DbBean wrapping of queryLicenses, so it continues countByIntKey and
        // countByKeyAndInt.
        int total = fetchNext(results);
        if (total > 0) {
            DbBean.wrapAll(results, DatabaseVendor.SQL_SERVER);
        }
        return total;
    }

    public final int fetchNextUserConfigs(Vector results) {
        // Continues the queryUserConfigs finders.
        int total = fetchNext(results);
        if (total > 0) {
            DataObjectFactory.wrapElements(results, DatabaseVendor.SQL_SERVER);
        }
        return total;
    }

    public final int fetchNextElements(Vector results) {
        // Continues the queryTelems finders called with a row index that reaches the limit.
        int total = fetchNext(results);
        if (total > 0) {
            ProductBase.wrapAll(results, DatabaseVendor.SQL_SERVER);
        }
        return total;
    }

    public final int fetchNextPersons(Vector results) {
        // Continues findPersonsByNameInitial and any queryPersons batch kept open.
        int total = fetchNext(results);
        if (total > 0) {
            DbProductHandler.wrapAll(results, DatabaseVendor.SQL_SERVER);
        }
        return total;
    }

    public final int fetchMoreTusnbers(Vector results) {
        // Uses the RecordSource wrapping applied by loadDepartmentUserNumbers.
        int total = fetchNext(results);
        if (total > 0) {
            RecordSource.wrapAll(results, DatabaseVendor.SQL_SERVER);
        }
        return total;
    }

    /**
     * Loads jdbcDriver by name and opens a new connection through DriverManager, then reads column
     * 1 of up to pool.getPosition() rows. A missing driver or a failed connection returns 0 before
     * any query runs.
     */
    private int loadStringsFromDb(Vector results, String sql, String jdbcDriver,
                                  String theUrl, String user, String password) {
        int i = 0;
        int j = 0;
        Statement stmt = null;
        Connection c = null;
        ResultSet rs = null;

        try {
            Class.forName(jdbcDriver);
        } catch (Exception ex) {
            MessageDialogs.logException(ex, "DATABASEDRIVER", jdbcDriver,
                    "sqlser.sqldbase", "3412", "classforname");
            return j;
        }

        try {
            c = DriverManager.getConnection(theUrl, user, password);
        } catch (Exception ex) {
            MessageDialogs.logException(ex, "DATABASECONNECT", theUrl,
                    "sqlser.sqldbase", "3421", "getConnection()");
            return j;
        }

        try {
            stmt = c.createStatement();
            rs = stmt.executeQuery(sql);

            boolean more = rs.next();
            // Same stop-before-advancing rule as loadFileDbFileNames, so fetchNextConfigNames
            // resumes at the next unread row.
            while (more && i < pool.getPosition()) {
                results.addElement(rs.getString(1));
                ++i;
                if (i < pool.getPosition()) {
                    more = rs.next();
                }
            }
        } catch (Exception ex) {
            MessageDialogs.logException(ex, "PRGTABLE", sql,
                    "sqlser.sqldbase", "3440", "next()");
            i = 0;
        } finally {
            // A short batch closes statement, result and this method's own connection. A full
            // batch first clears any earlier kept result and then keeps all three, leaving the
            // connection for clear to close.
            if (i < pool.getPosition()) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                    if (rs != null) {
                        rs.close();
                    }
                    c.close();
                } catch (Exception e) { }
            } else {
                clear();
                statement = stmt;
                connection = c;
                resultSet = rs;
            }
        }

        return i;
    }

    /**
     * Closes the kept statement, result set and connection in that order and nulls each field. If
     * one close throws, the remaining fields keep their values.
     */
    public final void clear() {
        try {
            if (statement != null) {
                statement.close();
                statement = null;
            }
            if (resultSet != null) {
                resultSet.close();
                resultSet = null;
            }
            if (connection != null) {
                connection.close();
                connection = null;
            }
        } catch (Exception e) { }
    }

    /**
     * Continues loadStringsFromDb. names is emptied first, and returns 0 with clear when nothing
     * is open.
     */
    public final int fetchNextConfigNames(Vector names) {
        int i = 0;
        names.removeAllElements();

        try {
            if (resultSet != null) {
                // The update step tests the count before calling next(), so the cursor is not
                // moved past the last row of a full batch.
                for (boolean more = resultSet.next(); more && i < pool.getPosition(); more = i < pool.getPosition() && resultSet.next()) {
                    String name = resultSet.getString(1);
                    names.addElement(name);
                    ++i;
                }
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "PRGTABLE", e.getMessage(),
                    "sqlser.sqldbase", "3440", "next()");
        }

        if (i < pool.getPosition()) {
            clear();
        }
        return i;
    }

    public final int findTelemsByTypeAndModest(Vector results, String type, String modest, int rowIdx) {
        // modest is compared as a quoted string; the caller's row index decides paging.
        String where = "WHERE Type= '" + type + "' AND modest=" + "'" + modest + "'";
        int total = queryTelems(results, where, rowIdx);
        return total;
    }

    public final int findTelemsByTypeModestAndKeyPrefix(Vector results, String type, String modest,
                                      String keyPrefix, int rowIdx) {
        // Each underscore in LIKE matches exactly one character, so primkey must be keyPrefix
        // followed by exactly five characters. For example, prefix "ABCDE" matches "ABCDE12345".
        String pattern = " '" + keyPrefix + "_____' ";
        String where = "WHERE type= '" + type + "' AND modest=" + "'" + modest + "' AND primkey LIKE "
                + pattern;
        int total = queryTelems(results, where, rowIdx);
        return total;
    }

    public final int searchTelemsInSallekeys(Vector results, String list, String text) {
        String cod = "TELEM.*";

        // list is placed right after IN, so it must already be a parenthesized SQL list such as
        // ('k1','k2'). text is searched as a substring in TYPELEM, REF1, REF2, REF3 and NAME.
        String query = "SELECT " + tablePrefix + cod + " FROM " + tablePrefix + "TELEM ,";
        query += tablePrefix + "HIERAR ";
        query += " WHERE ( (" + tablePrefix + "HIERAR.SALLEKEY IN ";
        query += list;
        query += " AND " + tablePrefix + "TELEM.PRIMKEY = " + tablePrefix + "HIERAR.ELEMKEY) AND ";
        query += " (" + tablePrefix + "TELEM.TYPELEM  LIKE '%"
                + SearchDialog.escapeQuotes(text) + "%' OR " + tablePrefix + "TELEM.REF1 LIKE '%"
                + SearchDialog.escapeQuotes(text) + "%' OR " + tablePrefix + "TELEM.REF2 LIKE '%"
                + SearchDialog.escapeQuotes(text) + "%' OR " + tablePrefix + "TELEM.REF3 LIKE '%"
                + SearchDialog.escapeQuotes(text) + "%' OR " + tablePrefix + "TELEM.NAME LIKE '%"
                + SearchDialog.escapeQuotes(text) + "%') )";

        int count = 0;
        int col = 0;
        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;

        try {
            // This query uses the pool's current row connection rather than the holder's.
            connection = pool.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT",
                    pool.getCity(), "mysql.sqldbase", "1229", "getConnection()");
            return 0;
        }

        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery(query);

            // Columns are read by position from TELEM.*, so the mapping from 1 to 14 depends on
            // the table's column order.
            for (boolean more = resultSet.next(); more; more = resultSet.next()) {
                SqlServerTelemWrapper telem = new SqlServerTelemWrapper(session.getSession(), tablePrefix);
                telem.setPrimkey(resultSet.getString(1));
                telem.setType(resultSet.getString(2));

                if (resultSet.wasNull()) {
                    telem.setType(null);
                }

                // getShort and getInt return 0 for SQL NULL under JDBC, so NICON and NBCONT arrive
                // as 0 when empty.
                telem.setNicon(resultSet.getShort(3));
                telem.setName(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    telem.setName(null);
                }

                telem.setDirname(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    telem.setDirname((String) null);
                }

                telem.setTypelem(resultSet.getString(6));
                if (resultSet.wasNull()) {
                    telem.setTypelem(null);
                }

                telem.setRef1(resultSet.getString(7));
                if (resultSet.wasNull()) {
                    telem.setRef1(null);
                }

                telem.setRef2(resultSet.getString(8));
                if (resultSet.wasNull()) {
                    telem.setRef2(null);
                }

                telem.setRef3(resultSet.getString(9));
                if (resultSet.wasNull()) {
                    telem.setRef3(null);
                }

                telem.setNbcont(resultSet.getInt(10));

                telem.setPostit(resultSet.getString(11));
                if (resultSet.wasNull()) {
                    telem.setPostit(null);
                }

                telem.setObjet(resultSet.getString(12));
                if (resultSet.wasNull()) {
                    telem.setObjet(null);
                }

                telem.setModest(resultSet.getString(13));
                if (resultSet.wasNull()) {
                    telem.setModest(null);
                }

                telem.setCod(resultSet.getString(14));
                if (resultSet.wasNull()) {
                    telem.setCod((String) null);
                }

                results.addElement(telem);
                ++count;
            }

            try {
                statement.close();
                resultSet.close();
            } catch (Exception e) { }

        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query,
                    "sqlser.sqldbase", "3877", "next()");
            closeQuietly(statement, resultSet);
            // A failure discards the count, although wrappers already added to results remain.
            count = 0;
        }

        return count;
    }

    /**
     * Generic sneaky throw: T is inferred as RuntimeException at the call site and the cast is
     * erased, so the original throwable, checked or not, is thrown unchanged. Writing throw
     * rethrow(t) tells the compiler the calling method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
