/*
 * Serves as a PostgreSQL data-access layer: it builds SQL WHERE fragments and full statements from
 * caller strings, runs them either through cursor objects handed to runQuery or directly over
 * JDBC, and converts the loaded rows with vendor-specific wrapAll/wrapElements helpers. Queries
 * run on the session of the ConnectionHolder given to the constructor, or on a connection borrowed
 * from the DatabaseDriver pool when the caller's position reaches the pool's getPosition value; a
 * borrowed index is later returned through setOffset or disconnectStore. When a query fills a
 * whole batch, its cursor, or its JDBC statement and result set, is kept in fields so the
 * fetchNext methods can read further batches, and only one of each can be pending at a time. It
 * also issues new keys by reading and stepping counter rows over a 36-character alphabet.
 * setDatabaseDriver must be called before any method that uses the pool.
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

/**
 * Instances hold per-query state (the pending cursor and the kept JDBC result set), so one
 * instance cannot continue two paged queries at once; a new full batch replaces the previous
 * pending one.
 */
public final class SqlDatabase extends DatabaseAccess2 implements QueryCatalog {
    /**
     * Default holder: its session backs cursors when no pooled connection is taken, and its
     * connection is used by the raw JDBC join, the stored procedure call and queryScalar.
     */
    private ConnectionHolder session;

    /**
     * Normalized schema prefix, either empty or ending in a dot, written directly in front of
     * table names in the SQL built here.
     */
    private String schemaPrefix;

    /**
     * Pool and settings source; it stays null until setDatabaseDriver is called, and most methods
     * read its getPosition, getSize or isAtEnd values or borrow connections from it.
     */
    private DatabaseDriver connectionPool;

    /**
     * Cursor left pending by runQueryCore after a full batch; fetchPending reads further rows from
     * it and reset releases it. It is null when nothing is pending.
     */
    private com.ibm.ivj.eab.dab.n cursor;
    /**
     * Query label plus criteria of the pending cursor, shown in the error dialogs raised while
     * reading from it or releasing it.
     */
    private String cursorName;
    /**
     * Pool index of the connection the pending cursor runs on, or -1 when it uses the instance
     * session; reset hands the index back with setOffset.
     */
    private int cursorConnIndex;
    /**
     * Kept JDBC state from loadFileDbFileNames or loadJdbcResults when they filled a whole batch.
     * fetchNextFileDbFileNames and fetchNextConfigNames continue from openResultSet, and clear
     * closes all three. openConnection stays null when the connection belongs to a
     * ConnectionHolder, so that clear does not close it.
     */
    private Statement openStatement;
    private Connection openConnection;
    private ResultSet openResultSet;

    public SqlDatabase(final ConnectionHolder connectionHolder) {
        cursor = null;
        cursorName = "";
        cursorConnIndex = -1;
        openStatement = null;
        openConnection = null;
        openResultSet = null;

        String localPrefix = null;
        localPrefix = connectionHolder.getPrefix();
        session = connectionHolder;
        // Normalizes the prefix: null becomes empty, and a non-empty prefix without a trailing dot
        // gets one, so "app" becomes "app." while "app." and "" stay as they are. The SQL below
        // relies on writing the prefix and the table name directly together.
        if (localPrefix == null) {
            schemaPrefix = "";
        } else {
            if (!localPrefix.equals("") && !localPrefix.endsWith(".")) {
                schemaPrefix = localPrefix + ".";
            } else {
                schemaPrefix = localPrefix;
            }
        }
        // These are static calls, so the prefix is stored per record class and shared by every
        // instance; constructing another SqlDatabase with a different prefix changes it for all of
        // them.
        AccessRight.setSchemaPrefix(schemaPrefix);
        AdminBoxRecord.setTablePrefix(schemaPrefix);
        MountRecord.setSchemaPrefix(schemaPrefix);
        Author.setSchemaPrefix(schemaPrefix);
        PageRecord.setSchemaPrefix(schemaPrefix);
        DocFile.setSchemaPrefix(schemaPrefix);
        DocUrl3.setTablePrefix(schemaPrefix);
        FileRecord6.setTablePrefix(schemaPrefix);
        HierarchyRecord.setSchemaPrefix(schemaPrefix);
        ItemRecord.setSchemaPrefix(schemaPrefix);
        LicenseKey3.setSchemaPrefix(schemaPrefix);
        MailRecord3.setTablePrefix(schemaPrefix);
        MailFile6.setTablePrefix(schemaPrefix);
        ProgramNameBean.setSchemaPrefix(schemaPrefix);
        AccessRecord3.setSchemaPrefix(schemaPrefix);
        TaskRecord4.setSchema(schemaPrefix);
        TaskElementBean.setTablePrefix(schemaPrefix);
        PostgresTaskPersRecord.setSchemaPrefix(schemaPrefix);
        TelemDataBean.setSchemaPrefix(schemaPrefix);
        KeyNumberRecord.setSchema(schemaPrefix);
        Person4.setTablePrefix(schemaPrefix);
        QueryBean.setSchemaPrefix(schemaPrefix);
        DepartmentUserBean.setTablePrefix(schemaPrefix);
        FileSettings.setSchema(schemaPrefix);
    }

    /**
     * Must run before the query, paging and key methods, because they read the pool's settings or
     * borrow connections from it.
     */
    public final void setDatabaseDriver(final DatabaseDriver connectionDriver) {
        connectionPool = connectionDriver;
    }

    /**
     * Copies every PRGNAME row of configuration criteria1 into configuration criteria2: the rows
     * are loaded on the instance session, wrapped as DaWrapperBean, renamed and added one by one.
     * The return value is the number of rows read, not the number added. It is -1 if the load
     * failed, and then nothing is added. A failed add is reported in a dialog and the loop goes on
     * with the next row.
     */
    public final int copyProgramNamesToConfig(final String criteria1, final String criteria2) {
        final Vector results = new Vector();
        // Only the source configuration name goes into SQL, with its quotes escaped; the target
        // name criteria2 is only set on each wrapper.
        final String s = "WHERE configname= " + "'" + SearchDialog.escapeQuotes(criteria1) + "'";
        final int rows = this.runQuery(results, new ProgramCursor(this.session.getSession()), s, "Prgname query ", true, 0, -1);
        AbstractDatabaseBean.wrapElements(results, DatabaseVendor.POSTGRESQL);
        for (int i = 0; i < rows; ++i) {
            final DaWrapperBean daWrapper = (DaWrapperBean) results.elementAt(i);
            daWrapper.setConfigName(criteria2);
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                daWrapper.add();
                // The wrapper's connection is handed back with insertRow after every add, and
                // again in the catch, so it is returned whether the add succeeds or fails.
                this.connectionPool.insertRow(daWrapper.getConnection());
            } catch (DataAccessException e) {
                this.connectionPool.insertRow(daWrapper.getConnection());
                new SqlErrorDialog(e, "ADD", "Prgname config / extension: " + daWrapper.getConfigName() + " " + daWrapper.getExtension(), "postgresql-sqldbase", "196");
            }
        }
        return rows;
    }

    /**
     * Deletes every PRGNAME row whose configuration name is criteria1 and returns how many were
     * deleted. The rows come from loadPrgnamesByConfigName, which has already wrapped them.
     */
    public final int deleteProgramNamesByConfig(final String criteria1) {
        final Vector results = new Vector();
        int count = 0;
        int i = 0;
        AbstractDatabaseBean.wrapElements(results, DatabaseVendor.POSTGRESQL);
        // Only a successful load sets count, so a failed load deletes nothing and returns 0.
        if (this.loadPrgnamesByConfigName(results, criteria1)) {
            count = results.size();
        }
        while (i < count) {
            final ProgramRecord3 programRecord = (AbstractDatabaseBean) results.elementAt(i);
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                programRecord.delete();
                this.connectionPool.insertRow(programRecord.getConnection());
            } catch (DataAccessException e) {
                this.connectionPool.insertRow(programRecord.getConnection());
                new SqlErrorDialog(e, "DELETE", "Prgname config / extension: " + programRecord.getConfigName() + " " + programRecord.getExtension(), "postgresql-sqldbase", "232");
                // Zeroing count also ends the while loop at its next test, so the first failed
                // delete stops the remaining deletions and the method returns 0 even when earlier
                // rows were already deleted.
                count = 0;
            }
            ++i;
        }
        return count;
    }

    /**
     * Loads person rows for criteria1. When position is at or above the pool's getPosition value,
     * a pool index is taken from getRowCount, where -1 means no free connection: a NOFREECONNECT
     * message is shown and -1 returned. Otherwise the cursor runs on that connection and runQuery
     * later gives the index back. When position is below the threshold, the instance session is
     * used with index -1. The rows are then wrapped by DbProductHandler.
     */
    private final int loadPersonsWithConnection(final Vector results, final String criteria1, final int position) {
        new PersonCursor5(this.session.getSession());
        int rowCount = -1;
        PersonCursor5 cursor5;
        if (position >= this.connectionPool.getPosition()) {
            rowCount = this.connectionPool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            final ConnectionHolder elementAt = this.connectionPool.getRow(rowCount);
            cursor5 = new PersonCursor5(elementAt.getSession());
        } else {
            cursor5 = new PersonCursor5(this.session.getSession());
        }
        // position is passed on as n and rowCount as the pool index, so runQueryCore can keep the
        // cursor after a full batch and give the index back when it releases the cursor.
        final int rows = this.runQuery(results, cursor5, criteria1, "Tperson query ", true, position, rowCount);
        DbProductHandler.wrapAll(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Loads author rows for one elemkey on the instance session with position 0, so runQueryCore
     * never keeps the cursor; -1 means the query failed and was reported in a dialog.
     */
    public final int findAuthorsByElemkey(final Vector results, final String s) {
        final String string = "WHERE elemkey= '" + s + "'";
        final int rows = this.runQuery(results, new AuthorCursor5(this.session.getSession()), string, "Author query ", true, 0, -1);
        DocRecord.wrapAll(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Same pattern for access rows matched on ACCKEY, wrapped by DatabaseAdapter3.
     */
    public final int findTaccesByAcckey(final Vector results, final String s) {
        final String string = "WHERE ACCKEY= '" + s + "'";
        final int rows = this.runQuery(results, new AccessCursor3(this.session.getSession()), string, "Tacces query ", true, 0, -1);
        DatabaseAdapter3.wrapElements(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Loads hierarchy rows for a WHERE fragment on the instance session. With s null, failures are
     * reported by runQuery's own dialog. With s set, that dialog is suppressed and a negative
     * result shows the message key s instead. The rows are wrapped as DbRecord either way, and the
     * row count or -1 is returned.
     */
    private int loadHierarchy(final Vector results, final String criteria, final String s) {
        final HierarchyCursor cursor = new HierarchyCursor(this.session.getSession());
        int rows;
        if (s == null) {
            rows = this.runQuery(results, cursor, criteria, "Hierar query ", true, 0, -1);
        } else {
            rows = this.runQuery(results, cursor, criteria, "Hierar query ", false, 0, -1);
            if (rows < 0) {
                MessageDialogs.showMessage(null, "PRODUCT", s, "", "ERROR");
            }
        }
        DbRecord.wrapAll(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Loads department user-number rows with depcod above '00' in string order, which leaves out
     * the department "00" row that generateDepartmentKeyWithSequence reads its starting department
     * from. Position 0 means no batch is left pending.
     */
    public final int loadDepartmentUserNumbers(final Vector results) {
        final int rows = this.runQuery(results, new UserNumberCursor(this.session.getSession()), "WHERE depcod > '00'", "Tusnber query ", true, 0, -1);
        RecordSource.wrapAll(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Same connection choice as loadPersonsWithConnection, for user-configuration rows wrapped by
     * DataObjectFactory; the findUserConfigs methods and countBySixArgs go through here.
     */
    private int loadUserConfigsWithConnection(final Vector results, final String criteria, final int position) {
        int rowCount = -1;
        UserConfigCursor5 cursor5;
        if (position >= this.connectionPool.getPosition()) {
            rowCount = this.connectionPool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            final ConnectionHolder row = this.connectionPool.getRow(rowCount);
            cursor5 = new UserConfigCursor5(row.getSession());
        } else {
            cursor5 = new UserConfigCursor5(this.session.getSession());
        }
        final int rows = this.runQuery(results, cursor5, criteria, "Userconfig query ", true, position, rowCount);
        DataObjectFactory.wrapElements(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Loads task-person rows for one task key on the instance session; unlike most finders here,
     * the Vector is the second parameter.
     */
    public final int findTaskPersonsByTaskKey(final String s, final Vector results) {
        final String string = "WHERE taskkey= '" + s + "'";
        final int rows = this.runQuery(results, new TaskPersCursor6(this.session.getSession()), string, "Taskpers query ", true, 0, -1);
        BaseRecord.wrapEntries(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Loads item rows for a caller-built WHERE fragment. Here a pooled connection is taken
     * whenever getPosition is positive, and getPosition itself is passed as n, so a full batch
     * leaves the cursor pending for fetchNextItems.
     */
    public final int searchItemsWhere(final Vector results, final String criteria1, final JFrame frame) {
        ItemCursor3 cursor3 = null;
        int n = -1;
        if (this.connectionPool.getPosition() > 0) {
            n = this.connectionPool.getRowCount();
            if (n == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            final ConnectionHolder row = this.connectionPool.getRow(n);
            cursor3 = new ItemCursor3(row.getSession());
        } else {
            cursor3 = new ItemCursor3(this.session.getSession());
        }
        final int rows = this.runQuery(results, cursor3, criteria1, "Item  query ", true, this.connectionPool.getPosition(), n);
        ItemWrapperFactory.convertAll(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Loads PRGNAME rows for configuration s with its quotes escaped. The first attempt runs with
     * error dialogs off; only if it fails is it repeated with dialogs on. Since runQueryCore
     * itself retries each step once, the criteria call can run up to four times. Returns false
     * only when both attempts fail, and the rows are wrapped only on success.
     */
    public final boolean loadPrgnamesByConfigName(final Vector results, final String s) {
        int rows = 0;
        final ProgramCursor cursor = new ProgramCursor(this.session.getSession());
        final String s2 = "WHERE Configname = " + "'" + SearchDialog.escapeQuotes(s) + "'";
        rows = this.runQuery(results, cursor, s2, "Prgname query ", false, 0, -1);
        if (rows < 0) {
            rows = this.runQuery(results, cursor, s2, "Prgname query ", true, 0, -1);
        }
        if (rows < 0) {
            return false;
        }
        AbstractDatabaseBean.wrapElements(results, DatabaseVendor.POSTGRESQL);
        return true;
    }

    /**
     * Returns the successor of key s, read as digits of alphabet s2 with the least significant
     * digit on the right. The last character steps to the next alphabet character, and a character
     * at the end of the alphabet wraps to the first one and carries left. With the 36-character
     * alphabet used here, "0000Z" gives "00010" and "00019" gives "0001A". If every character
     * wraps, as for "ZZ", null is returned to signal overflow. The length of the key never
     * changes.
     */
    public final String nextKeyInAlphabet(final String s, final String s2) {
        try {
            final StringBuffer sb = new StringBuffer(s);
            final int length = s2.length();
            // For an empty s, index is -1 and the substring call throws
            // StringIndexOutOfBoundsException, which the catch below passes on.
            int index = s.length() - 1;
            int index2 = s2.indexOf(s.substring(index, index + 1));
            // A character missing from the alphabet throws DataAccessException. The catch below
            // rethrows it unchanged through rethrowUnchecked, so callers still receive it although
            // no checked exception is declared.
            if (index2 == -1) {
                throw new DataAccessException("key invalid", " ");
            }
            if (index2 < length - 1) {
                sb.setCharAt(index, s2.charAt(index2 + 1));
            } else {
                sb.setCharAt(index, s2.charAt(0));
                --index;
                // Carry loop: it runs while positions remain and the previous position wrapped. It
                // stops as soon as one character is stepped without wrapping, and leaves index at
                // that position.
                while (index >= 0 && index2 >= length - 1) {
                    index2 = s2.indexOf(s.substring(index, index + 1));
                    if (index2 == -1) {
                        throw new DataAccessException("key invalid", " ");
                    }
                    if (index2 < length - 1) {
                        sb.setCharAt(index, s2.charAt(index2 + 1));
                    } else {
                        sb.setCharAt(index, s2.charAt(0));
                        --index;
                    }
                }
            }
            // index only becomes negative when the leftmost character also wrapped, which is the
            // overflow case.
            if (index < 0) {
                return null;
            }
            return new String(sb);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Issues the next key for a 10-character key s. When the pool's isAtEnd is false, the serial
     * code is stepped here (generateCounterKey); otherwise the key record's getNextKey supplies it
     * (generateLongKey). null means no key was issued, and most failure paths have already shown a
     * message.
     */
    public final String lookupByKey(final String s) {
        if (!this.connectionPool.isAtEnd()) {
            return this.generateCounterKey(s);
        }
        return this.generateLongKey(s);
    }

    /**
     * Requires s to be exactly 10 characters. Its first two characters become the department code
     * and the next three the user code of a key-number record built on the pool's first row, and
     * getNextKey, given the pool's getSize value, produces the key. Returns null if the length is
     * wrong, no first row is available, or getNextKey throws or returns null.
     */
    private final String generateLongKey(final String s) {
        String s2 = null;
        if (s.length() != 10) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", s, "ERROR");
            s2 = null;
        } else {
            final ConnectionHolder firstRow = this.connectionPool.getFirstRow();
            if (firstRow != null) {
                final UserRecord2 dbProduct = KeynberRecord.create(firstRow);
                String nextValue;
                dbProduct.setDepCode(s.substring(0, 2));
                dbProduct.setUserCode(s.substring(2, 5));
                try {
                    nextValue = dbProduct.getNextKey(this.connectionPool.getSize());
                } catch (Exception ex) {
                    // A non-empty exception message is shown as the message text; otherwise the
                    // generic KEYINVOVF key is used.
                    final String message = ex.getMessage();
                    if (message != null && message.length() > 0) {
                        MessageDialogs.showMessage(null, "KEYINVOVF", message, "", "ERROR");
                    } else {
                        MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
                    }
                    // Failure paths call setField and the success path calls updateField on the
                    // same row with the same label; after getFirstRow succeeds, every exit ends
                    // with freeKeyStore on that row.
                    this.connectionPool.setField(firstRow, "Tkeynber key");
                    this.connectionPool.freeKeyStore(firstRow);
                    return null;
                }
                if (nextValue == null) {
                    MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
                    this.connectionPool.setField(firstRow, "Tkeynber key");
                    this.connectionPool.freeKeyStore(firstRow);
                    return null;
                }
                this.connectionPool.updateField(firstRow, "Tkeynber key");
                this.connectionPool.freeKeyStore(firstRow);
                s2 = nextValue;
            }
        }
        return s2;
    }

    /**
     * Builds a key from the 10-character s by keeping its first five characters and replacing the
     * last five with a serial. The serial is read through retrieveForUpdate, with the pool's
     * getSize value, from the key-number row for that department and user code, stepped over the
     * 36-character alphabet, and written back. As in generateLongKey, each exit after getFirstRow
     * frees the row, with setField on failure and updateField on success.
     */
    private final String generateCounterKey(final String s) {
        String s2 = "00001";
        if (s.length() != 10) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", s, "ERROR");
            return null;
        }
        final ConnectionHolder firstRow = this.connectionPool.getFirstRow();
        if (firstRow == null) {
            return null;
        }
        final UserRecord2 dbProduct = KeynberRecord.create(firstRow);
        dbProduct.setDepCode(s.substring(0, 2));
        dbProduct.setUserCode(s.substring(2, 5));
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            dbProduct.retrieveForUpdate(this.connectionPool.getSize());
        } catch (DataAccessException ex) {
            final String minimumRate = ex.getErrorCode();
            // METHOD_NO_RESULTS means no row exists yet for this department and user: a row with
            // serial "00001" is inserted and department + user + "00001" is returned, for example
            // "0100100001" for s "0100100000". Any other error code is reported and gives null.
            if (minimumRate.equals("METHOD_NO_RESULTS")) {
                dbProduct.setSerialCode(s2);
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    dbProduct.insert();
                } catch (DataAccessException ex2) {
                    new SqlErrorDialog(ex2, "ADD", "Tkeynber key " + dbProduct.getDepCode() + dbProduct.getUserCode(), "postgresql-sqldbase", "688");
                    this.connectionPool.setField(firstRow, "Tkeynber key");
                    this.connectionPool.freeKeyStore(firstRow);
                    return null;
                }
                // The prefix is rebuilt from the record's codes, which were set from the first
                // five characters of s.
                s2 = dbProduct.getDepCode() + dbProduct.getUserCode() + s2;
                this.connectionPool.updateField(firstRow, "Tkeynber key");
                this.connectionPool.freeKeyStore(firstRow);
                return s2;
            }
            new SqlErrorDialog(ex, "FILLER", "Tkeynber key " + dbProduct.getDepCode() + dbProduct.getUserCode(), "postgresql-sqldbase", "697");
            this.connectionPool.setField(firstRow, "Tkeynber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        try {
            // Steps the stored serial over the 36-character alphabet. An exception here, from a
            // character outside the alphabet, and a null result, when every character wraps as for
            // "ZZZZZ", both end with setField instead of updateField.
            s2 = this.nextKeyInAlphabet(dbProduct.getSerialCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        } catch (Exception ex) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
            this.connectionPool.setField(firstRow, "Tkeynber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        if (s2 == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYOVF", "", "ERROR");
            this.connectionPool.setField(firstRow, "Tkeynber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        dbProduct.setSerialCode(s2);
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            dbProduct.update();
        } catch (DataAccessException ex2) {
            new SqlErrorDialog(ex2, "UPDATE", "knber key " + dbProduct.getDepCode() + dbProduct.getUserCode(), "postgresql-sqldbase", "745");
            this.connectionPool.setField(firstRow, "Tkeynber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        // For s "0100100000" and a stored serial "0000Z", the row now holds "00010" and
        // "0100100010" is returned.
        final String string = s.substring(0, 5) + s2;
        this.connectionPool.updateField(firstRow, "Tkeynber key");
        this.connectionPool.freeKeyStore(firstRow);
        return string;
    }

    /**
     * Issues the next department-user key. Both generators are called with null, which selects
     * their default-department path, and isAtEnd chooses between them as in lookupByKey.
     */
    public final String lookupByCode(final String s) {
        if (!this.connectionPool.isAtEnd()) {
            return this.generateDepartmentKeyWithSequence(null);
        }
        return this.generateDepartmentKey(null);
    }

    /**
     * Asks a user-number record on the pool's first row for the next user key of department s,
     * through getNextUser with the pool's getSize value. A null s means department "00"; an
     * explicit s must be two characters and not "00". Returns the produced key, or null when there
     * is no first row, s is invalid, or getNextUser throws or returns null.
     */
    private final String generateDepartmentKey(String s) {
        String s2 = "00";
        final ConnectionHolder firstRow = this.connectionPool.getFirstRow();
        if (firstRow == null) {
            return null;
        }
        final ValueHolder dbUserNumber = RecordSource.createSource(firstRow);
        if (s == null) {
            s = s2;
        } else {
            if (s.length() != 2) {
                MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Depcod length", "ERROR");
                // Validation failures only free the row; setField is called only once getNextUser
                // has been tried.
                this.connectionPool.freeKeyStore(firstRow);
                return null;
            }
            if (s.equals(s2)) {
                MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Depcod value 00", "ERROR");
                this.connectionPool.freeKeyStore(firstRow);
                return null;
            }
        }
        dbUserNumber.setDepartmentCode(s);
        try {
            s2 = dbUserNumber.getNextUser(this.connectionPool.getSize());
        } catch (Exception ex) {
            // A non-empty exception message is shown as the message text, otherwise the generic
            // KEYINVOVF key.
            final String message = ex.getMessage();
            if (message != null && message.length() > 0) {
                MessageDialogs.showMessage(null, "KEYINVOVF", message, "", "ERROR");
            } else {
                MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
            }
            this.connectionPool.setField(firstRow, "Tusnber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        if (s2 == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
            this.connectionPool.setField(firstRow, "Tusnber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        this.connectionPool.updateField(firstRow, "Tusnber key");
        this.connectionPool.freeKeyStore(firstRow);
        return s2;
    }

    /**
     * Issues a five-character key made of a two-character department code and a three-character
     * user code, each stepped over the 36-character alphabet. With s null, the current department
     * comes from the department "00" row: its user code without the first character, so a stored
     * "005" means department "05". That department's user code is then stepped; on overflow the
     * next department is tried, and a department with no row gets a new row with user "001".
     * Returns the new key, or null after a shown error.
     */
    private final String generateDepartmentKeyWithSequence(final String s) {
        String s2 = "00";
        final String s3 = s;
        final ConnectionHolder firstRow = this.connectionPool.getFirstRow();
        if (firstRow == null) {
            return null;
        }
        final ValueHolder dbUserNumber = RecordSource.createSource(firstRow);
        String s4;
        String substring;
        String b;
        if (s3 == null) {
            dbUserNumber.setDepartmentCode(s2);
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                dbUserNumber.retrieveForUpdate(this.connectionPool.getSize());
            } catch (DataAccessException ex) {
                final String minimumRate = ex.getErrorCode();
                // No "00" row exists yet: the rows "00"/"001" and "01"/"001" are added. The record
                // then holds the second one, so "01001" is returned as the first key.
                if (minimumRate.equals("METHOD_NO_RESULTS")) {
                    dbUserNumber.setDepartmentCode(s2);
                    dbUserNumber.setUserCode("001");
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        dbUserNumber.add();
                        dbUserNumber.setDepartmentCode("01");
                        dbUserNumber.setUserCode("001");
                        dbUserNumber.add();
                    } catch (DataAccessException ex2) {
                        new SqlErrorDialog(ex2, "ADD", "Tusnber key " + dbUserNumber.getDepartmentCode(), "postgresql-sqldbase", "900");
                        this.connectionPool.setField(firstRow, "Tusnber table");
                        this.connectionPool.freeKeyStore(firstRow);
                        return null;
                    }
                    s4 = dbUserNumber.getDepartmentCode() + dbUserNumber.getUserCode();
                    this.connectionPool.updateField(firstRow, "Tusnber key");
                    this.connectionPool.freeKeyStore(firstRow);
                    return s4;
                }
                new SqlErrorDialog(ex, "FILLER", "Tusnber key 00", "postgresql-sqldbase", "909");
                this.connectionPool.setField(firstRow, "Tusnber table");
                this.connectionPool.freeKeyStore(firstRow);
                return null;
            }
            substring = dbUserNumber.getUserCode().substring(1);
            s2 = substring;
        } else {
            // An explicit department code must be two characters; "00" is rejected below on both
            // paths.
            if (s3.length() != 2) {
                MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Depcod length", "ERROR");
                this.connectionPool.freeKeyStore(firstRow);
                return null;
            }
            substring = s3;
        }
        if (substring.equals("00")) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Depcod value 00", "ERROR");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        dbUserNumber.setDepartmentCode(substring);
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            dbUserNumber.retrieveForUpdate(this.connectionPool.getSize());
        } catch (DataAccessException ex) {
            final String minimumRate = ex.getErrorCode();
            // The department has no row yet: it is created with user "001" and, for department
            // "05", "05001" is returned. This path frees the row without calling updateField.
            if (minimumRate.equals("METHOD_NO_RESULTS")) {
                dbUserNumber.setUserCode("001");
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    dbUserNumber.add();
                } catch (DataAccessException ex2) {
                    new SqlErrorDialog(ex2, "ADD", "Tusnber key " + dbUserNumber.getDepartmentCode(), "postgresql-sqldbase", "965");
                    this.connectionPool.setField(firstRow, "Tusnber key");
                    this.connectionPool.freeKeyStore(firstRow);
                    return null;
                }
                s4 = dbUserNumber.getDepartmentCode() + dbUserNumber.getUserCode();
                this.connectionPool.freeKeyStore(firstRow);
                return s4;
            }
            new SqlErrorDialog(ex, "FILLER", "Tusnber key " + substring, "postgresql-sqldbase", "977");
            this.connectionPool.setField(firstRow, "Tusnber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        // With an existing row, b is its user code plus one, for example "00Z" gives "010".
        s4 = dbUserNumber.getUserCode();
        try {
            // The loop body runs only while b is null, that is while the current department's user
            // code was "ZZZ" and overflowed. The department code is stepped, for example "05" to
            // "06", and that department is read: a missing one is created with "001" and returned
            // at once, and an existing one gives a new b from its own user code.
            for (b = this.nextKeyInAlphabet(s4, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"); b == null && substring != null; b = this.nextKeyInAlphabet(dbUserNumber.getUserCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ")) {
                try {
                    substring = this.nextKeyInAlphabet(substring, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                } catch (Exception ex3) {
                    MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
                    this.connectionPool.setField(firstRow, "Tusnber key");
                    this.connectionPool.freeKeyStore(firstRow);
                    return null;
                }
                // A null department code means the step from "ZZ" overflowed, so no department is
                // left; DEPOVL is shown.
                if (substring == null) {
                    MessageDialogs.showMessage(null, "PRODUCT", "DEPOVL", "", "ERROR");
                    this.connectionPool.setField(firstRow, "Tusnber key");
                    this.connectionPool.freeKeyStore(firstRow);
                    return null;
                }
                dbUserNumber.setDepartmentCode(substring);
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    dbUserNumber.retrieveForUpdate(this.connectionPool.getSize());
                } catch (DataAccessException ex) {
                    final String minimumRate = ex.getErrorCode();
                    if (minimumRate.equals("METHOD_NO_RESULTS")) {
                        dbUserNumber.setUserCode("001");
                        try {
                            if (false) {
                                throw (DataAccessException) null;
                            }
                            dbUserNumber.add();
                        } catch (DataAccessException ex2) {
                            new SqlErrorDialog(ex2, "ADD", "Tusnber key " + dbUserNumber.getDepartmentCode(), "postgresql-sqldbase", "1038");
                            this.connectionPool.setField(firstRow, "Tusnber key");
                            this.connectionPool.freeKeyStore(firstRow);
                            return null;
                        }
                        s4 = dbUserNumber.getDepartmentCode() + dbUserNumber.getUserCode();
                        this.connectionPool.freeKeyStore(firstRow);
                        return s4;
                    }
                    new SqlErrorDialog(ex, "FILLER", "Tusnber key " + substring, "postgresql-sqldbase", "1050");
                    this.connectionPool.setField(firstRow, "Tusnber key");
                    this.connectionPool.freeKeyStore(firstRow);
                    return null;
                }
            }
        } catch (Exception ex4) {
            MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
            this.connectionPool.setField(firstRow, "Tusnber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        // The record holds the department finally chosen, so update writes b to that row and the
        // key is department + b, for example "05" + "010" = "05010".
        dbUserNumber.setUserCode(b);
        final String string = substring + b;
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            dbUserNumber.update();
        } catch (DataAccessException ex) {
            new SqlErrorDialog(ex, "UPDATE", "Tusnber key " + dbUserNumber.getDepartmentCode(), "postgresql-sqldbase", "1081");
            this.connectionPool.setField(firstRow, "Tusnber key");
            this.connectionPool.freeKeyStore(firstRow);
            return null;
        }
        this.connectionPool.updateField(firstRow, "Tusnber key");
        this.connectionPool.freeKeyStore(firstRow);
        return string;
    }

    /**
     * Loads user configurations with Useright = 1, ordered by name. The pool's getPosition is
     * passed as the position, so loadUserConfigsWithConnection takes a pooled connection and a
     * full batch stays pending for fetchNextUserConfigs.
     */
    public final int findUserConfigsByUseRight(final Vector vector, final int position) {
        final int rows = this.loadUserConfigsWithConnection(vector, " WHERE Useright= " + 1 + " ORDER BY NAME ", this.connectionPool.getPosition());
        return rows;
    }

    /**
     * Loads element rows of one type through loadTelemRows on the pooled path, so
     * fetchNextElements can continue a full batch.
     */
    public final int findTelemsByType(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE Type= '" + s + "'", this.connectionPool.getPosition());
        return rows;
    }

    /**
     * Matches s against any of the five panel columns: for s = "P1" the fragment reads WHERE
     * PANEL1 = 'P1' OR PANEL2 = 'P1' and so on up to PANEL5 = 'P1'.
     */
    public final int findUserConfigsByPanel(final Vector vector, final String s) {
        final String s2 = "WHERE PANEL1 = '" + s;
        final String s3 = s2 + "' OR PANEL2 = '" + s;
        final String s4 = s3 + "' OR PANEL3 = '" + s;
        final String s5 = s4 + "' OR PANEL4 = '" + s;
        final String s6 = s5 + "' OR PANEL5 = '" + s + "'";
        final int rows = this.loadUserConfigsWithConnection(vector, s6, this.connectionPool.getPosition());
        return rows;
    }

    /**
     * Loads hierarchy rows in the order the criteria give and sets each row's status to its index
     * in that list, committing only rows whose status changed and that report themselves modified.
     * For statuses 0, 2 and 5 the rows become 0, 1 and 2, and only the last two are committed. A
     * failed commit is shown in a dialog and the loop continues. Returns the row count, or -1 when
     * loading failed.
     */
    private int renumberHierarchy(final Vector results, final String criteria) {
        final int rows = this.loadHierarchy(results, criteria, null);
        if (rows == -1) {
            return rows;
        }
        for (int i = 0; i < rows; ++i) {
            final DbRecord statusBean = (DbRecord) results.elementAt(i);
            if (statusBean.getStatus().intValue() != i) {
                statusBean.setStatus(new Integer(i));
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    if (statusBean.isModified()) {
                        statusBean.commit();
                        // insertRow hands back the row's connection after a commit and after a
                        // failure, but not for a row that was not modified.
                        this.connectionPool.insertRow(statusBean.getConnection());
                    }
                } catch (DataAccessException ex) {
                    this.connectionPool.insertRow(statusBean.getConnection());
                    new SqlErrorDialog(ex, "UPDATE", "Hierar key " + statusBean.getElemkey(), "postgresql-sqldbase", "1182");
                }
            }
        }
        return rows;
    }

    /**
     * Loads element rows whose primary key is the elemkey of a hierarchy row with this sallekey.
     * Position 0 keeps the instance session and never leaves a cursor pending.
     */
    public final int findTelemsBySallekey(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE sallekey = '" + s + "')", 0);
        return rows;
    }

    /**
     * Copies elements from vector into vector2 and resolves link elements on the way. An element
     * whose type is s, "e" or s2 is copied as it is. Any other element is kept only if its modest
     * equals s6. Its access record, looked up by the element's primkey, names a target element,
     * and if the target's type is s3, s4 or s5, the elements under the target's key are collected
     * by armkey, doskey or claskey and added in its place. Everything else is dropped.
     */
    private final void filterHierarchy(final Vector vector, final Vector vector2, final String s, final String s2, final String s3, final String s4, final String s5, final String s6) {
        for (int i = 0, size = vector.size(); i < size; ++i) {
            final ProductEntry descriptorBean = (ProductEntry) vector.elementAt(i);
            if (!descriptorBean.getType().equals(s) && !descriptorBean.getType().equals("e") && !descriptorBean.getType().equals(s2)) {
                if (!descriptorBean.getModest().equals(s6)) {
                    continue;
                }
                final Vector vector3 = new Vector();
                // The access record is created on the instance holder, not on a pooled connection.
                final SettingsAccessor settingsAccessor = DatabaseAdapter3.create(this.session);
                settingsAccessor.setPrimKey(descriptorBean.getPrimkey());
                final String path;
                final String label;
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    settingsAccessor.retrieve();
                    final ProductEntry descriptorBean2 = new ProductEntry(new PrimaryKeyStringBean(settingsAccessor.getAccKey()), this.session.getSession(), this.schemaPrefix);
                    descriptorBean2.retrieve();
                    path = descriptorBean2.getType();
                    label = descriptorBean2.getPrimkey();
                } catch (DataAccessException ex) {
                    continue;
                }
                if (path != null) {
                    if (path.equals(s3)) {
                        // These collectors call filterHierarchy again on what they load, so links
                        // inside the target are resolved as well.
                        this.collectFileElementsByArmkey(vector3, label, s, s2, s3, s4, s5, s6);
                    } else if (path.equals(s4)) {
                        this.collectFileElementsByDoskey(vector3, label, s, s2, s3, s4, s5, s6);
                    } else if (path.equals(s5)) {
                        this.collectFileElementsByClaskey(vector3, label, s, s2, s3, s4, s5, s6);
                    }
                }
                final int size2;
                if ((size2 = vector3.size()) > 0) {
                    for (int j = 0; j < size2; ++j) {
                        vector2.addElement((ProductEntry) vector3.elementAt(j));
                    }
                }
            } else {
                vector2.addElement(descriptorBean);
            }
        }
    }

    /**
     * Same subquery pattern as findTelemsBySallekey, keyed on armkey.
     */
    public final int findTelemsByArmkey(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE armkey = '" + s + "')", 0);
        return rows;
    }

    /**
     * Loads the elements under armkey s, then filters them and resolves links into vector with
     * filterHierarchy, passing s2 to s7 through. The result is vector.size(), which also counts
     * any elements vector held before the call.
     */
    public final int collectFileElementsByArmkey(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByArmkey(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    /**
     * Same subquery pattern, keyed on doskey.
     */
    public final int findTelemsByDoskey(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE doskey = '" + s + "')", 0);
        return rows;
    }

    /**
     * Same as collectFileElementsByArmkey, starting from the doskey finder.
     */
    public final int collectFileElementsByDoskey(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByDoskey(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    /**
     * Same subquery pattern for interkey1; the interkey2 to interkey8 finders below differ only in
     * the column.
     */
    public final int findTelemsByInterkey1(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE interkey1 = '" + s + "')", 0);
        return rows;
    }

    public final int findTelemsByInterkey2(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE interkey2 = '" + s + "')", 0);
        return rows;
    }

    public final int findTelemsByInterkey3(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE interkey3 = '" + s + "')", 0);
        return rows;
    }

    public final int findTelemsByInterkey4(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE interkey4 = '" + s + "')", 0);
        return rows;
    }

    public final int findTelemsByInterkey5(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE interkey5 = '" + s + "')", 0);
        return rows;
    }

    public final int findTelemsByInterkey6(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE interkey6 = '" + s + "')", 0);
        return rows;
    }

    public final int findTelemsByInterkey7(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE interkey7 = '" + s + "')", 0);
        return rows;
    }

    public final int findTelemsByInterkey8(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE interkey8 = '" + s + "')", 0);
        return rows;
    }

    /**
     * Same subquery pattern, keyed on claskey.
     */
    public final int findTelemsByClaskey(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE claskey = '" + s + "')", 0);
        return rows;
    }

    /**
     * Same as collectFileElementsByArmkey, starting from the claskey finder.
     */
    public final int collectFileElementsByClaskey(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByClaskey(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    /**
     * Same load-then-filterHierarchy pattern for interkey1; the interkey2 to interkey7 collectors
     * below differ only in which finder they call.
     */
    public final int collectFileElementsByInterkey1(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByInterkey1(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    public final int collectFileElementsByInterkey2(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByInterkey2(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    public final int collectFileElementsByInterkey3(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByInterkey3(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    public final int collectFileElementsByInterkey4(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByInterkey4(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    public final int collectFileElementsByInterkey5(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByInterkey5(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    public final int collectFileElementsByInterkey6(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByInterkey6(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    public final int collectFileElementsByInterkey7(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByInterkey7(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    /**
     * Follows the same load-then-filterHierarchy pattern starting from interkey8 elements, and
     * likewise returns the full size of vector.
     */
    public final int findElementsByInterkey8ResolvingLinks(final Vector vector, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        final Vector vector3 = new Vector();
        this.findTelemsByInterkey8(vector3, s);
        this.filterHierarchy(vector3, vector, s2, s3, s4, s5, s6, s7);
        final int size = vector.size();
        return size;
    }

    /**
     * Same subquery pattern, keyed on foldkey.
     */
    public final int findTelemsByFoldkey(final Vector vector, final String s) {
        final int rows = this.loadTelemRows(vector, "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "hierar WHERE foldkey = '" + s + "')", 0);
        return rows;
    }

    /**
     * Loads the elements listed in the admbox table for one user, with name and first name
     * quote-escaped; TYPE > s3 is a string comparison in SQL. It uses the pooled path, so a full
     * batch stays pending for fetchNextElements.
     */
    public final int findAdmboxElementsByUser(final Vector vector, final String s, final String s2, final String s3) {
        final String substring = "WHERE primkey in (SELECT elemkey FROM " + this.schemaPrefix + "admbox WHERE NAME = '" + SearchDialog.escapeQuotes(s) + "' AND FIRSTNAME =" + "'" + SearchDialog.escapeQuotes(s2) + "' AND TYPE > '" + s3 + "')";
        final int rows = this.loadTelemRows(vector, substring, this.connectionPool.getPosition());
        return rows;
    }

    /**
     * Loads the hierarchy rows of one sallekey changed on or after date. formatDate's output is
     * appended without quotes, so it must yield a complete SQL date expression.
     */
    public final int findHierarBySallekeyModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE SALLEKEY ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    /**
     * Same as findHierarBySallekeyModifiedSince on ARMKEY; the doskey, claskey, interkey and
     * elemkey variants below differ only in the column.
     */
    public final int findHierarByArmkeyModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE ARMKEY ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByDoskeyModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE DOSKEY ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByClaskeyModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE CLASKEY ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey1ModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE INTERKEY1 ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey2ModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE INTERKEY2 ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey3ModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE INTERKEY3 ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey4ModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE INTERKEY4 ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey5ModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE INTERKEY5 ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey6ModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE INTERKEY6 ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey7ModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE INTERKEY7 ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey8ModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE INTERKEY8 ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByElemkeyModifiedSince(final Vector vector, final String s, final Date date, final String s2) {
        final String s3 = "WHERE ELEMKEY ='" + s;
        final String s4 = s3 + "' AND MODIF >=" + this.connectionPool.formatDate(date);
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    /**
     * Loads the hierarchy rows of one sallekey whose ETAT differs from s2; the variants below
     * change only the key column.
     */
    public final int findHierarBySallekeyExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE SALLEKEY ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByArmkeyExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE ARMKEY ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByDoskeyExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE DOSKEY ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByClaskeyExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE CLASKEY ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey1ExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE INTERKEY1 ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey2ExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE INTERKEY2 ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey3ExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE INTERKEY3 ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey4ExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE INTERKEY4 ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey5ExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE INTERKEY5 ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey6ExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE INTERKEY6 ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey7ExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE INTERKEY7 ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByInterkey8ExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE INTERKEY8 ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    public final int findHierarByFoldkeyExcludingEtat(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE FOLDKEY ='" + s;
        final String s4 = s3 + "' AND ETAT !='" + s2 + "'";
        final int rows = this.loadHierarchy(vector, s4, null);
        return rows;
    }

    /**
     * Loads the children of parekey ordered by chilnb and renumbers their status to 0, 1, 2 and so
     * on in that order, so the status values become consecutive from 0.
     */
    public final int findHierarChildrenByParekey(final Vector vector, final String criteria) {
        final String s = "WHERE  parekey = '" + criteria;
        final String criteria2 = s + "' ORDER BY chilnb";
        final int rows = this.renumberHierarchy(vector, criteria2);
        return rows;
    }

    /**
     * Reads file names from filedb over the holder's own JDBC connection, excluding one fixed
     * primkey, and adds at most getPosition names to elements. With getPosition 50 and 120
     * matching rows it returns 50 and keeps the statement and result set for
     * fetchNextFileDbFileNames; with 30 rows it returns 30 and closes them. A failure is logged
     * and returns 0.
     */
    public final int loadFileDbFileNames(final Vector elements, final ConnectionHolder connHolder) {
        final String s = "SELECT " + this.schemaPrefix + "filedb.filename FROM " + this.schemaPrefix + "filedb ";
        final String s2 = s + " WHERE (" + this.schemaPrefix + "filedb.primkey != '" + "0000000001" + "') ";
        int count = 0;
        Statement statement = null;
        final Connection connection = connHolder.getConnection();
        ResultSet set = null;
        try {
            statement = connection.createStatement();
            set = statement.executeQuery(s2);
            boolean b = set.next();
            while (b && count < this.connectionPool.getPosition()) {
                elements.addElement(set.getString(1));
                ++count;
                // stop advancing once the page is full so the next row stays for fetchNextFileDbFileNames
                if (count < this.connectionPool.getPosition()) {
                    b = set.next();
                }
            }
        } catch (Exception exp) {
            MessageDialogs.logException(exp, "Filedb", s2, "postgresql.sqldbase", "2466", "next()");
            count = 0;
        } finally {
            if (count < this.connectionPool.getPosition()) {
                try {
                    statement.close();
                    set.close();
                } catch (Exception ex) {}
            } else {
                this.openStatement = statement;
                // The connection belongs to connHolder, so openConnection is left null and clear
                // will not close it.
                this.openConnection = null;
                this.openResultSet = set;
            }
        }
        return count;
    }

    /**
     * Continues a batch kept by loadFileDbFileNames. It empties vector, calls next first to step
     * past the row read last, and adds up to getPosition more names. In the 120-row example the
     * second call returns 50, and the third returns 20 and calls clear. With no kept result set it
     * returns 0 and still calls clear.
     */
    public final int fetchNextFileDbFileNames(final Vector vector) {
        int rows = 0;
        vector.removeAllElements();
        try {
            if (this.openResultSet != null) {
                boolean b = this.openResultSet.next();
                while (b && rows < this.connectionPool.getPosition()) {
                    vector.addElement(this.openResultSet.getString(1));
                    ++rows;
                    if (rows < this.connectionPool.getPosition()) {
                        b = this.openResultSet.next();
                    }
                }
            }
        } catch (Exception exp) {
            MessageDialogs.logException(exp, "Filedbex", exp.getMessage(), "postgresql.sqldbase", "2520", "next()");
        }
        if (rows < this.connectionPool.getPosition()) {
            this.clear();
        }
        return rows;
    }

    /**
     * Loads the tasks linked to an element through the taskelem table, on the instance session.
     */
    public final int findTasksByElemKey(final Vector vector, final String s) {
        final String s2 = "WHERE primkey in (SELECT taskkey FROM " + this.schemaPrefix + "taskelem WHERE elemkey = '";
        final int rows = this.runQuery(vector, new TaskCursor4(this.session.getSession()), s2 + s + "' )", "Task query ", true, 0, -1);
        DbObject.wrapAll(vector, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Access rights of one element, loaded with position 0, so they use the instance session and
     * are never left pending.
     */
    public final int findAccessRightsByElemkey(final Vector vector, final String s) {
        final int rows = this.loadAccessRights(vector, "WHERE ELEMKEY ='" + s + "'", 0);
        return rows;
    }

    /**
     * Loads the saved queries of a user given by name and first name, both quote-escaped.
     */
    public final int findSavedQueriesByUser(final Vector vector, final String s, final String s2) {
        final String string = "WHERE NAME ='" + SearchDialog.escapeQuotes(s) + "' AND FIRSTNAME ='" + SearchDialog.escapeQuotes(s2) + "'";
        final int rows = this.runQuery(vector, new CursorQuery(this.session.getSession()), string, "Tquery  query ", true, 0, -1);
        ListWrapper.wrapElements(vector, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Matches names starting with the first character of s only: an s beginning with K yields
     * WHERE NAME LIKE 'K%' ORDER BY NAME. An empty s throws StringIndexOutOfBoundsException from
     * substring.
     */
    public final int findPersonsByNameInitial(final Vector vector, final String s) {
        final String substring = "'" + s.substring(0, 1);
        final String s2 = substring + "%'";
        final int rows = this.loadPersonsWithConnection(vector, "WHERE NAME LIKE " + s2 + " ORDER BY NAME", this.connectionPool.getPosition());
        return rows;
    }

    public final int findPersonsByCompany(final Vector vector, final String s) {
        final String string = "WHERE COMPANY='" + s + "'";
        // getPosition() - 1 is below the pool threshold, so the instance session is used rather
        // than a pooled connection.
        final int rows = this.loadPersonsWithConnection(vector, string, this.connectionPool.getPosition() - 1);
        return rows;
    }

    /**
     * Loads the user configurations of one configuration name, quote-escaped, on the pooled path.
     */
    public final int findUserConfigsByConfigName(final Vector vector, final String s) {
        final int rows = this.loadUserConfigsWithConnection(vector, "WHERE Configname= '" + SearchDialog.escapeQuotes(s) + "'", this.connectionPool.getPosition());
        return rows;
    }

    /**
     * Matches rows of type s3, or rows for the user whose first name is s and whose name is s2; it
     * runs on the pooled path.
     */
    public final int findAccessRightsByUserOrType(final Vector vector, final String s, final String s2, final String s3) {
        final String s4 = "WHERE TYP = '" + s3 + "' OR ( FIRSTNAME='";
        final String s5 = s4 + SearchDialog.escapeQuotes(s) + "' AND NAME = '" + SearchDialog.escapeQuotes(s2) + "')";
        final int rows = this.loadAccessRights(vector, s5, this.connectionPool.getPosition());
        return rows;
    }

    /**
     * Same user match without the type alternative, loaded on the instance session.
     */
    public final int findAccessRightsByUser(final Vector vector, final String s, final String s2) {
        final String string = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(s) + "' AND NAME = '" + SearchDialog.escapeQuotes(s2) + "'";
        final int rows = this.loadAccessRights(vector, string, 0);
        return rows;
    }

    /**
     * Matches code s and names starting with s2; s2 is escaped before % is appended, so it acts as
     * a prefix.
     */
    public final int findAccessRightsByCodeAndNamePrefix(final Vector vector, final String s, final String s2) {
        final String s3 = "WHERE COD = '" + s + "' AND NAME LIKE '" + SearchDialog.escapeQuotes(s2);
        final String s4 = s3 + "%'";
        final int rows = this.loadAccessRights(vector, s4, this.connectionPool.getPosition());
        return rows;
    }

    /**
     * All four conditions must hold: code s3, first name s, name s2 and type s4.
     */
    public final int findAccessRightsByCodeUserAndType(final Vector vector, final String s, final String s2, final String s3, final String s4) {
        final String string = "WHERE COD = '" + s3 + "' AND ( FIRSTNAME = '" + SearchDialog.escapeQuotes(s) + "' AND NAME = '" + SearchDialog.escapeQuotes(s2) + "' AND TYP = '" + s4 + "')";
        final int rows = this.loadAccessRights(vector, string, this.connectionPool.getPosition());
        return rows;
    }

    /**
     * Loads the elements whose primary keys are the elemkeys of the RecordProxy entries in
     * vector2: for keys K1 and K2 the fragment is WHERE PRIMKEY IN ( 'K1','K2'). An empty vector2
     * returns -1 without a query, the same value a failed query gives.
     */
    public final int findTelemsByKeyList(final Vector vector, final Vector vector2) {
        final String s = "WHERE PRIMKEY IN ( '";
        final int n = -1;
        int size = 0;
        if ((size = vector2.size()) > 0) {
            final RecordProxy contactRecord = (RecordProxy) vector2.elementAt(0);
            String s2 = s + contactRecord.getElemKey();
            for (int i = 1; i < size; ++i) {
                final RecordProxy contactRecord2 = (RecordProxy) vector2.elementAt(i);
                s2 = s2 + "','" + contactRecord2.getElemKey();
            }
            final String s3 = s2 + "')";
            final int rows = this.loadTelemRows(vector, s3, 0);
            return rows;
        }
        return n;
    }

    /**
     * Builds the same IN list from vector2 for access rights, combined with COD = s; an empty list
     * also returns -1 without a query.
     */
    public final int findAccessRightsByCodAndElemkeyList(final Vector vector, final Vector vector2, final String s) {
        int rows = -1;
        final String s2 = "WHERE COD='" + s + "' AND ELEMKEY IN ( '";
        int size = 0;
        if ((size = vector2.size()) > 0) {
            final RecordProxy contactRecord = (RecordProxy) vector2.elementAt(0);
            String s3 = s2 + contactRecord.getElemKey();
            for (int i = 1; i < size; ++i) {
                final RecordProxy contactRecord2 = (RecordProxy) vector2.elementAt(i);
                s3 = s3 + "','" + contactRecord2.getElemKey();
            }
            final String s4 = s3 + "')";
            rows = this.loadAccessRights(vector, s4, 0);
        }
        return rows;
    }

    /**
     * Access rights for one element and code, where s is the elemkey and s2 the code.
     */
    public final int findAccessRightsByElemkeyAndCod(final Vector vector, final String s, final String s2) {
        final int rows = this.loadAccessRights(vector, "WHERE COD='" + s2 + "' AND ELEMKEY = '" + s + "'", 0);
        return rows;
    }

    /**
     * Lists the distinct configuration names in PRGNAME over a separate JDBC connection that
     * loadJdbcResults opens from the pool's settings, so fetchNextConfigNames can continue a full
     * batch.
     */
    public final int loadPrgnameConfigNames(final Vector vector) {
        final String s = "SELECT DISTINCT CONFIGNAME FROM ";
        final String query = s + this.schemaPrefix + "PRGNAME";
        final int rows = this.loadJdbcResults(vector, query, this.connectionPool.getRegion(), this.connectionPool.getCity(), this.connectionPool.getUserName(), this.connectionPool.getPassword());
        return rows;
    }

    /**
     * Access rights of a user on one element, on the instance session.
     */
    public final int findAccessRightsByUserAndElemkey(final Vector vector, final String s, final String s2, final String s3) {
        final String s4 = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(s) + "' AND NAME = '" + SearchDialog.escapeQuotes(s2);
        final String s5 = s4 + "' AND ELEMKEY = '" + s3 + "'";
        final int rows = this.loadAccessRights(vector, s5, 0);
        return rows;
    }

    /**
     * Loads the contacts linked to access key s for code s2, tagged with type s3. With isAtEnd
     * false it uses a three-table SQL join, otherwise the Llink stored procedure; both fill the
     * same ContactBean fields.
     */
    public final int findLinksByAcckey(final Vector vector, final String s, final String s2, final String s3) {
        if (!this.connectionPool.isAtEnd()) {
            return this.loadAccessRowsJoin(vector, s, s2, s3);
        }
        return this.loadLinks(vector, s, s2, s3);
    }

    /**
     * Joins the hierarchy, access and access-right tables. Access rows with ACCKEY s give element
     * keys, their hierarchy rows give a sallekey, and the access rights of that sallekey with code
     * s2 give the names. Each result row becomes a ContactBean with the sallekey as elemKey, the
     * access row's PRIMKEY as mailKey, name, first name, type s3 and the LINKFR title. Returns the
     * count, or 0 on failure; beans added before a failure stay in vector.
     */
    private int loadAccessRowsJoin(final Vector vector, final String s, final String s2, final String s3) {
        final String s4 = "SELECT A.SALLEKEY, B.PRIMKEY,C.NAME,C.FIRSTNAME FROM " + this.schemaPrefix + "HIERAR A,";
        final String s5 = s4 + this.schemaPrefix + "TACCES B, " + this.schemaPrefix + "ACCESRIGHT C";
        final String s6 = s5 + " WHERE (B.ACCKEY = '";
        final String s7 = s6 + s;
        final String s8 = s7 + "') AND (B.PRIMKEY=A.ELEMKEY) AND (A.SALLEKEY=C.ELEMKEY) AND (C.COD='";
        final String s9 = s8 + s2;
        final String s10 = s9 + "')";
        final String sqlRequest = s10;
        int n = 0;
        Connection connection2;
        try {
            // Uses the instance holder's connection; if it cannot be obtained, the failure is
            // logged and 0 returned.
            connection2 = this.session.getConnection();
        } catch (Exception exp) {
            MessageDialogs.logException(exp, "DATABASECONNECT", this.connectionPool.getCity(), "postgresql.sqldbase", "2870", "getConnection()");
            return 0;
        }
        Statement statement = null;
        try {
            statement = connection2.createStatement();
            final ResultSet set;
            boolean b;
            for (set = statement.executeQuery(sqlRequest), b = set.next(); b; b = set.next()) {
                final ContactBean contactBean2 = new ContactBean(this.session.getSession(), this.schemaPrefix);
                contactBean2.setElemKey(set.getString(1));
                contactBean2.setMailKey(set.getString(2));
                contactBean2.setName(set.getString(3));
                contactBean2.setFirstName(set.getString(4));
                contactBean2.setType(s3);
                contactBean2.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
                vector.addElement(contactBean2);
                ++n;
            }
            // On success the statement and result set are closed, and a close error does not
            // change the count returned.
            try {
                statement.close();
                set.close();
                return n;
            } catch (Exception ex) {
                return n;
            }
        } catch (Exception exp2) {
            MessageDialogs.logException(exp2, "PRGTABLE", sqlRequest, "postgresql.sqldbase", "2900", "next()");
            closeQuietly(statement, null);
            n = 0;
        }
        return n;
    }

    /**
     * Calls the stored procedure Llink under the schema prefix with the access key, the code and
     * the prefix itself, and maps its four result columns as loadAccessRowsJoin does. Any
     * exception is logged, the call is closed and 0 is returned.
     */
    private int loadLinks(final Vector vector, final String arg, final String arg2, final String s) {
        int n2 = 0;
        CallableStatement callableStatement = null;
        ResultSet resultSet = null;
        try {
            callableStatement = this.session.getConnection().prepareCall("Call " + this.schemaPrefix + "Llink" + "(?,?,?) ");
            callableStatement.setString(1, arg);
            callableStatement.setString(2, arg2);
            callableStatement.setString(3, this.schemaPrefix);
            // execute returns true when the first result is a result set, and the rows are read
            // from it.
            if (callableStatement.execute()) {
                resultSet = callableStatement.getResultSet();
            }
            boolean b;
            while (b = resultSet.next()) {
                final ContactBean contactBean = new ContactBean(this.session.getSession(), this.schemaPrefix);
                contactBean.setElemKey(resultSet.getString(1));
                contactBean.setMailKey(resultSet.getString(2));
                contactBean.setName(resultSet.getString(3));
                contactBean.setFirstName(resultSet.getString(4));
                contactBean.setType(s);
                contactBean.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
                vector.addElement(contactBean);
                ++n2;
            }
        } catch (Exception exp) {
            MessageDialogs.logException(exp, "DBERROR", exp.getMessage(), "postgresql.sqldbase", "2954", "next()");
            closeQuietly(callableStatement, resultSet);
            return 0;
        }
        try {
            callableStatement.close();
            resultSet.close();
        } catch (Exception ex) {}
        return n2;
    }

    /**
     * User configurations whose name starts with s, on the pooled path.
     */
    public final int findUserConfigsByNamePrefix(final Vector vector, final String s) {
        final String string = "WHERE NAME LIKE '" + s + "%'";
        final int rows = this.loadUserConfigsWithConnection(vector, string, this.connectionPool.getPosition());
        return rows;
    }

    /**
     * Loads user configurations that match edition s, or have a release below s2 other than s3,
     * and whose name starts with s4; the caller's position decides the pooled path and paging. For
     * s "E", s2 "5", s3 "3" and s4 "A", the fragment is WHERE ( EDITION = 'E' OR (RELEASE < '5'
     * AND RELEASE !='3') ) AND NAME LIKE 'A%'.
     */
    public final int countBySixArgs(final Vector vector, final String s, final String s2, final String s3, final String s4, final int position) {
        final String s5 = "WHERE ( EDITION = '" + s;
        final String s6 = s5 + "' OR (RELEASE < '" + s2;
        final String s7 = s6 + "' AND RELEASE !='" + s3;
        final String s8 = s7 + "') ) AND NAME LIKE '" + s4;
        final String s9 = s8 + "%'";
        final int rows = this.loadUserConfigsWithConnection(vector, s9, position);
        return rows;
    }

    /**
     * Same connection choice as loadPersonsWithConnection, for license-key rows. runQuery is told
     * not to show dialogs, so a failed query returns -1 silently, though the NOFREECONNECT message
     * can still appear.
     */
    private int loadLicenseKeys(final Vector results, final String criteria, final int position) {
        KeyCursor cursor5 = null;
        int rowCount = -1;
        if (position >= this.connectionPool.getPosition()) {
            rowCount = this.connectionPool.getRowCount();
            if (rowCount == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            final ConnectionHolder row = this.connectionPool.getRow(rowCount);
            cursor5 = new KeyCursor(row.getSession());
        } else {
            cursor5 = new KeyCursor(this.session.getSession());
        }
        final int rows = this.runQuery(results, cursor5, criteria, "Lickey query ", false, position, rowCount);
        DbBean.wrapAll(results, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * License keys of one type; position controls the pooled path and paging.
     */
    public final int countByIntKey(final Vector vector, final String s, final int position) {
        final int rows = this.loadLicenseKeys(vector, "WHERE TYPE = '" + s + "'", position);
        return rows;
    }

    /**
     * License keys of one type with RELEASE at or above s2 in string order.
     */
    public final int countByKeyAndInt(final Vector vector, final String s, final String s2, final int position) {
        final int rows = this.loadLicenseKeys(vector, "WHERE TYPE = '" + s + "' AND RELEASE >= '" + s2 + "'", position);
        return rows;
    }

    /**
     * True when at least one license key has GLOBALKEY s; a failed query returns -1 and so reads
     * as false.
     */
    public final boolean isKnown(final String s) {
        final Vector vector = new Vector();
        final int rows = this.loadLicenseKeys(vector, "WHERE GLOBALKEY = '" + s + "'", 0);
        return rows >= 1;
    }

    /**
     * Counts license keys with origin key s and type s2; the count comes back as text, or "" on
     * failure.
     */
    public final String joinKeys(final String s, final String s2) {
        final String s3 = "SELECT COUNT (*) FROM " + this.schemaPrefix + "LICKEY WHERE ORIGINKEY = '" + s;
        final String s4 = s3 + "' AND TYPE ='" + s2 + "'";
        final String scalar = this.queryScalar(s4, this.connectionPool.getCity());
        return scalar;
    }

    /**
     * Counts license keys of one type, returned as text.
     */
    public final String describeKey(final String s) {
        final String s2 = "SELECT COUNT(*) FROM " + this.schemaPrefix + "LICKEY WHERE TYPE ='" + s;
        final String s3 = s2 + "'";
        final String scalar = this.queryScalar(s3, this.connectionPool.getCity());
        return scalar;
    }

    /**
     * Counts every user-configuration row, returned as text.
     */
    public final String countUserConfigRows() {
        final String s = "SELECT COUNT (*) FROM " + this.schemaPrefix + "USERCONFIG";
        final String scalar = this.queryScalar(s, this.connectionPool.getCity());
        return scalar;
    }

    /**
     * Counts the user configurations with the default edition key, or with a release below s other
     * than LicenseKey.versionCode; like the other counters it returns the number as a string.
     */
    public final String formatKey(final String s) {
        final String s2 = "SELECT COUNT (*) FROM " + this.schemaPrefix + "USERCONFIG WHERE ( EDITION = '";
        final String s3 = s2 + MessageDialogs.getDefaultKey() + "' OR (RELEASE < '";
        final String s4 = s3 + s + "' AND RELEASE !='";
        final String s5 = s4 + LicenseKey.versionCode + "') )";
        final String scalar = this.queryScalar(s5, this.connectionPool.getCity());
        return scalar;
    }

    /**
     * Runs a single-value query on the instance connection and returns column 1 of the first row
     * as a string. It returns "" when the connection cannot be obtained or no row comes back, and
     * a query failure is logged and also leaves "". arg is used only in the log entry.
     */
    private final String queryScalar(final String s, final String arg) {
        Statement statement = null;
        String string = "";
        ResultSet set = null;
        Connection connection2;
        try {
            connection2 = this.session.getConnection();
        } catch (Exception exp) {
            MessageDialogs.logException(exp, "DATABASECONNECT", arg, "postgresql.sqldbase", "3217", "getConnection()");
            return "";
        }
        try {
            statement = connection2.createStatement();
            set = statement.executeQuery(s);
            // Only the first row is read; for a query with several rows, the first value is
            // returned.
            if (set.next()) {
                string = set.getString(1);
            }
        } catch (Exception exp2) {
            MessageDialogs.logException(exp2, "LICKEY", s, "postgresql.sqldbase", "3232", "next()");
        } finally {
            try {
                statement.close();
                set.close();
            } catch (Exception ex) {}
        }
        return string;
    }

    /**
     * Same connection choice as loadPersonsWithConnection, for element rows. On the pooled path it
     * also sets TelemDataBean's default manager to the session of the pool's last row, a static
     * setting that stays in place after the query.
     */
    private final int loadTelemRows(final Vector vector, final String s, final int n) {
        int n2 = -1;
        TelemCursor3 cursor3 = null;
        if (n >= this.connectionPool.getPosition()) {
            n2 = this.connectionPool.getRowCount();
            if (n2 == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            final ConnectionHolder row = this.connectionPool.getRow(n2);
            cursor3 = new TelemCursor3(row.getSession());
            TelemDataBean.setDefaultManager(this.connectionPool.getLastRow().getSession());
        } else {
            cursor3 = new TelemCursor3(this.session.getSession());
        }
        final int rows = this.runQuery(vector, cursor3, s, "Telem query ", true, n, n2);
        ProductBase.wrapAll(vector, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Same connection choice, for access-right rows wrapped by AccessRightRecord;
     * fetchNextAccessRights continues a batch left pending here.
     */
    private final int loadAccessRights(final Vector vector, final String s, final int n) {
        int n2 = -1;
        AccessRightCursor cursor = null;
        if (n >= this.connectionPool.getPosition()) {
            n2 = this.connectionPool.getRowCount();
            if (n2 == -1) {
                MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }
            final ConnectionHolder row = this.connectionPool.getRow(n2);
            cursor = new AccessRightCursor(row.getSession());
        } else {
            cursor = new AccessRightCursor(this.session.getSession());
        }
        final int rows = this.runQuery(vector, cursor, s, "Accessright query ", true, n, n2);
        AccessRightRecord.wrapAll(vector, DatabaseVendor.POSTGRESQL);
        return rows;
    }

    /**
     * Reorders the arguments for runQueryCore: cursor, criteria, label, results, the dialog flag,
     * position and pool index.
     */
    private final int runQuery(final Vector vector, final com.ibm.ivj.eab.dab.n cursorDataAccess, final String s, final String s2, final boolean b, final int n, final int n2) {
        final int rows2 = this.runQueryCore(cursorDataAccess, s, s2, vector, b, n, n2);
        return rows2;
    }

    /**
     * Runs one cursor query in three steps: the call with the criteria, the call with results in
     * an r wrapper and with n, whose int result is returned as the row count, and then either h or
     * keeping the cursor. Each of the first two steps is retried once. On a second failure the
     * pool index i, if any, goes to disconnectStore, and when b is set a dialog shows the first
     * error. Returns the row count, or -1.
     */
    private int runQueryCore(final com.ibm.ivj.eab.dab.n cursorAccess, final String criteria, final String s, final Vector results, final boolean b, final int n, final int i) {
        try {
            cursorAccess.a(criteria);
        } catch (DAException firstError) {
            try {
                // The retry's own error is discarded; the first error is the one reported below.
                cursorAccess.a(criteria);
            } catch (DAException ex) {
                final String s2 = s + criteria;
                if (i != -1) {
                    this.connectionPool.disconnectStore(i);
                }
                if (b) {
                    final DataAccessException openError = new DataAccessException(firstError);
                    new SqlErrorDialog(openError, "OPENDAT", s2, "postgresql-sqldbase", "3394");
                }
                // Returning here skips the later steps, so neither h nor setOffset runs for this
                // cursor.
                return -1;
            }
        }
        final com.ibm.ivj.eab.dab.r rowVector = new com.ibm.ivj.eab.dab.r(results);
        int rows2;
        try {
            rows2 = cursorAccess.a(rowVector, n);
        } catch (DAException firstError) {
            try {
                rows2 = cursorAccess.a(rowVector, n);
            } catch (DAException ex2) {
                final String s3 = s + criteria;
                if (i != -1) {
                    this.connectionPool.disconnectStore(i);
                }
                if (b) {
                    final DataAccessException fillError = new DataAccessException(firstError);
                    new SqlErrorDialog(fillError, "FILLER", s3, "postgresql-sqldbase", "3418");
                }
                rows2 = -1;
            }
        }
        // The cursor is released when n is 0 or less, or when fewer than getPosition rows came
        // back, which includes -1. With getPosition 50, a result of 50 and a positive n keep it
        // pending, while 49 releases it.
        if (n <= 0 || rows2 < this.connectionPool.getPosition()) {
            try {
                cursorAccess.h();
                if (i != -1) {
                    // The pool index goes back to the pool with setOffset, also when h fails.
                    this.connectionPool.setOffset(i);
                }
            } catch (DAException closeError) {
                final DataAccessException dataAccessException = new DataAccessException(closeError);
                new SqlErrorDialog(dataAccessException, "CLOSEDAT", s + criteria, "postgresql-sqldbase", "3441");
                if (i != -1) {
                    this.connectionPool.setOffset(i);
                }
            }
        } else {
            // a full page was read: keep the cursor open for the follow-up fetches
            this.reset();
            // Any older pending cursor has just been released by reset. From here this is the only
            // cursor fetchPending reads, with its label for dialogs and its pool index for
            // release.
            this.cursor = cursorAccess;
            this.cursorName = s + criteria;
            this.cursorConnIndex = i;
        }
        return rows2;
    }

    /**
     * Releases the pending cursor, if any: it calls h, clears the fields and returns the pool
     * index with setOffset. If h fails, a CLOSEDAT dialog is shown and the index is still
     * returned. Does nothing when nothing is pending.
     */
    public final void reset() {
        if (this.cursor != null) {
            try {
                this.cursor.h();
                this.cursor = null;
                this.cursorName = "";
                if (this.cursorConnIndex != -1) {
                    this.connectionPool.setOffset(this.cursorConnIndex);
                    this.cursorConnIndex = -1;
                }
            } catch (DAException ex) {
                new SqlErrorDialog(new DataAccessException(ex), "CLOSEDAT", this.cursorName, "postgresql-sqldbase", "3466");
                if (this.cursorConnIndex != -1) {
                    this.connectionPool.setOffset(this.cursorConnIndex);
                    this.cursorConnIndex = -1;
                }
            }
        }
    }

    /**
     * Reads the next batch from the pending cursor into results, passing getPosition and retrying
     * once on failure. A result below getPosition, including -1 after a second failure, makes
     * reset release the cursor. Returns -1 when nothing is pending.
     */
    private int fetchPending(final Vector results) {
        int fillRows = -1;
        final com.ibm.ivj.eab.dab.r rowVector = new com.ibm.ivj.eab.dab.r(results);
        if (this.cursor != null) {
            try {
                fillRows = this.cursor.a(rowVector, this.connectionPool.getPosition());
            } catch (DAException firstError) {
                try {
                    fillRows = this.cursor.a(rowVector, this.connectionPool.getPosition());
                } catch (DAException ex) {
                    new SqlErrorDialog(new DataAccessException(ex), "FILLER", this.cursorName, "postgresql-sqldbase", "3494");
                    fillRows = -1;
                }
            }
            if (fillRows < this.connectionPool.getPosition()) {
                this.reset();
            }
        }
        return fillRows;
    }

    /**
     * Continues the pending batch and wraps it as access rights, only when rows came back. Every
     * fetchNext method reads whichever cursor is pending and wraps with its own type, so the
     * caller must pair it with the loader that left that cursor.
     */
    public final int fetchNextAccessRights(final Vector vector) {
        final int pending = this.fetchPending(vector);
        if (pending > 0) {
            AccessRightRecord.wrapAll(vector, DatabaseVendor.POSTGRESQL);
        }
        return pending;
    }

    /**
     * Continuation that wraps rows with ItemWrapperFactory, pairing with searchItemsWhere.
     */
    public final int fetchNextItems(final Vector vector) {
        final int pending = this.fetchPending(vector);
        if (pending > 0) {
            ItemWrapperFactory.convertAll(vector, DatabaseVendor.POSTGRESQL);
        }
        return pending;
    }

    /**
     * Continuation that wraps rows as license keys with DbBean, pairing with loadLicenseKeys
     * callers.
     */
    public final int countApproved(final Vector vector) {
        final int pending = this.fetchPending(vector);
        if (pending > 0) {
            DbBean.wrapAll(vector, DatabaseVendor.POSTGRESQL);
        }
        return pending;
    }

    /**
     * Continuation that wraps rows with DataObjectFactory, pairing with the user-configuration
     * loaders.
     */
    public final int fetchNextUserConfigs(final Vector vector) {
        final int pending = this.fetchPending(vector);
        if (pending > 0) {
            DataObjectFactory.wrapElements(vector, DatabaseVendor.POSTGRESQL);
        }
        return pending;
    }

    /**
     * Continuation that wraps rows with ProductBase, pairing with loadTelemRows callers.
     */
    public final int fetchNextElements(final Vector vector) {
        final int pending = this.fetchPending(vector);
        if (pending > 0) {
            ProductBase.wrapAll(vector, DatabaseVendor.POSTGRESQL);
        }
        return pending;
    }

    /**
     * Continuation that wraps rows with DbProductHandler, pairing with loadPersonsWithConnection
     * callers.
     */
    public final int fetchNextPersons(final Vector vector) {
        final int pending = this.fetchPending(vector);
        if (pending > 0) {
            DbProductHandler.wrapAll(vector, DatabaseVendor.POSTGRESQL);
        }
        return pending;
    }

    /**
     * Continuation that wraps rows with RecordSource, for department user-number rows.
     */
    public final int fetchMoreTusnbers(final Vector vector) {
        final int pending = this.fetchPending(vector);
        if (pending > 0) {
            RecordSource.wrapAll(vector, DatabaseVendor.POSTGRESQL);
        }
        return pending;
    }

    /**
     * Opens its own JDBC connection: s2 is loaded as the driver class, and arg, s3 and s4 are the
     * URL, user and password passed to DriverManager. It adds column 1 of up to getPosition rows
     * to vector. A short batch closes the statement, result set and connection; a full batch keeps
     * all three for fetchNextConfigNames. Driver, connection or query failures are logged and
     * return 0.
     */
    private int loadJdbcResults(final Vector vector, final String s, final String s2, final String arg, final String s3, final String s4) {
        int n2 = 0;
        Statement statement = null;
        ResultSet set = null;
        try {
            Class.forName(s2);
        } catch (Exception exp) {
            MessageDialogs.logException(exp, "DATABASEDRIVER", s2, "postgresql.sqldbase", "3626", "classforname()");
            return 0;
        }
        Connection connection2;
        try {
            connection2 = DriverManager.getConnection(arg, s3, s4);
        } catch (Exception exp2) {
            MessageDialogs.logException(exp2, "DATABASECONNECT", arg, "postgresql.sqldbase", "3635", "getConnection()");
            return 0;
        }
        try {
            statement = connection2.createStatement();
            set = statement.executeQuery(s);
            boolean b = set.next();
            while (b && n2 < this.connectionPool.getPosition()) {
                vector.addElement(set.getString(1));
                ++n2;
                if (n2 < this.connectionPool.getPosition()) {
                    b = set.next();
                }
            }
        } catch (Exception exp3) {
            MessageDialogs.logException(exp3, "PRGTABLE", s, "postgresql.sqldbase", "3654", "next()");
            n2 = 0;
        } finally {
            // A short batch, or a failure that reset the count to 0, closes everything here at
            // once.
            if (n2 < this.connectionPool.getPosition()) {
                closeQuietly(statement, set);
                try {
                    connection2.close();
                } catch (Exception ex) {}
            } else {
                // clear drops any earlier kept result set and its connection before this batch
                // takes their place.
                this.clear();
                this.openStatement = statement;
                this.openConnection = connection2;
                this.openResultSet = set;
            }
        }
        return n2;
    }

    /**
     * Closes and forgets the kept JDBC objects in order: statement, then result set, then
     * connection, which is null when the connection belongs to a holder. Under JDBC, closing a
     * Statement also closes its current ResultSet, and closing an already closed ResultSet has no
     * effect. Exceptions are swallowed.
     */
    public final void clear() {
        try {
            if (this.openStatement != null) {
                this.openStatement.close();
                this.openStatement = null;
            }
            if (this.openResultSet != null) {
                this.openResultSet.close();
                this.openResultSet = null;
            }
            if (this.openConnection != null) {
                this.openConnection.close();
                this.openConnection = null;
            }
        } catch (Exception ex) {}
    }

    /**
     * Continues the batch kept by loadJdbcResults with the same rules as fetchNextFileDbFileNames.
     * The loop calls next only while the batch is not yet full, so the row after a full batch
     * stays unread. Read errors are ignored, and a short batch calls clear, which also closes the
     * connection loadJdbcResults opened.
     */
    public final int fetchNextConfigNames(final Vector vector) {
        int rows = 0;
        vector.removeAllElements();
        try {
            if (this.openResultSet != null) {
                for (boolean b = this.openResultSet.next(); b && rows < this.connectionPool.getPosition(); b = rows < this.connectionPool.getPosition() && this.openResultSet.next()) {
                    vector.addElement(this.openResultSet.getString(1));
                    ++rows;
                }
            }
        } catch (Exception ex) {}
        if (rows < this.connectionPool.getPosition()) {
            this.clear();
        }
        return rows;
    }

    /**
     * Elements of type s with modest s2; position decides the pooled path and paging.
     */
    public final int findTelemsByTypeAndModest(final Vector vector, final String s, final String s2, final int position) {
        final String s3 = "WHERE Type= '" + s + "' AND modest=" + "'" + s2;
        final String s4 = s3 + "'";
        final int rows = this.loadTelemRows(vector, s4, position);
        return rows;
    }

    /**
     * Adds a primary-key pattern of s3 followed by five underscores, the single-character LIKE
     * wildcard, so only keys exactly five characters longer than s3 match: s3 "01001" matches
     * ten-character keys that start with "01001".
     */
    public final int findTelemsByTypeModestAndKeyPrefix(final Vector vector, final String s, final String s2, final String s3, final int position) {
        final String s4 = " '" + s3 + "_____' ";
        final String s5 = "WHERE type= '" + s + "' AND modest=" + "'" + s2;
        final String s6 = s5 + "' AND primkey LIKE " + s4;
        final int rows = this.loadTelemRows(vector, s6, position);
        return rows;
    }

    /**
     * Searches the elements under any sallekey in s whose TYPELEM, REF1, REF2, REF3 or NAME
     * contains s2. s is inserted after IN as given, so the caller supplies the parenthesized list,
     * for example ('K1','K2'); s2 is quote-escaped and wrapped in %. It runs on the connection of
     * the pool's current row, not the instance holder.
     */
    public final int searchTelemsInSallekeys(final Vector vector, final String s, String s2) {
        s2 = SearchDialog.escapeQuotes(s2);
        final String s3 = "SELECT " + this.schemaPrefix + "TELEM.* FROM " + this.schemaPrefix + "TELEM ,";
        final String s4 = s3 + this.schemaPrefix + "HIERAR ";
        final String s5 = s4 + " WHERE ( (" + this.schemaPrefix + "HIERAR.SALLEKEY IN " + s;
        final String s6 = s5 + " AND " + this.schemaPrefix + "TELEM.PRIMKEY = " + this.schemaPrefix + "HIERAR.ELEMKEY) AND ";
        final String s7 = s6 + " (" + this.schemaPrefix + "TELEM.TYPELEM  LIKE '%" + s2 + "%' OR " + this.schemaPrefix + "TELEM.REF1 LIKE '%" + s2;
        final String s8 = s7 + "%' OR " + this.schemaPrefix + "TELEM.REF2 LIKE '%" + s2 + "%' OR " + this.schemaPrefix + "TELEM.REF3 LIKE '%" + s2 + "%' OR " + this.schemaPrefix + "TELEM.NAME LIKE '%" + s2 + "%') )";
        final String sqlRequest = s8;
        int n = 0;
        Connection connection2;
        try {
            connection2 = this.connectionPool.getCurrentRow().getConnection();
        } catch (Exception exp) {
            MessageDialogs.logException(exp, "DATABASECONNECT", this.connectionPool.getCity(), "mysql.sqldbase", "1229", "getConnection()");
            return 0;
        }
        Statement statement = null;
        try {
            statement = connection2.createStatement();
            final ResultSet set;
            boolean b;
            for (set = statement.executeQuery(sqlRequest), b = set.next(); b; b = set.next()) {
                // Columns are read by position from TELEM.*, so this mapping depends on the
                // table's column order, from primkey in column 1 to cod in column 14.
                final ProductEntry descriptorBean2 = new ProductEntry(this.session.getSession(), this.schemaPrefix);
                descriptorBean2.setPrimkey(set.getString(1));
                descriptorBean2.setType(set.getString(2));
                // getString already returns null for SQL NULL, and the wasNull checks set null
                // explicitly; nicon and nbcont come from getShort and getInt, which give 0 for
                // NULL.
                if (set.wasNull()) {
                    descriptorBean2.setType(null);
                }
                descriptorBean2.setNicon(set.getShort(3));
                descriptorBean2.setName(set.getString(4));
                if (set.wasNull()) {
                    descriptorBean2.setName(null);
                }
                descriptorBean2.setDirname(set.getString(5));
                if (set.wasNull()) {
                    descriptorBean2.setDirname((String) null);
                }
                descriptorBean2.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    descriptorBean2.setTypelem(null);
                }
                descriptorBean2.setRef1(set.getString(7));
                if (set.wasNull()) {
                    descriptorBean2.setRef1(null);
                }
                descriptorBean2.setRef2(set.getString(8));
                if (set.wasNull()) {
                    descriptorBean2.setRef2(null);
                }
                descriptorBean2.setRef3(set.getString(9));
                if (set.wasNull()) {
                    descriptorBean2.setRef3(null);
                }
                descriptorBean2.setNbcont(set.getInt(10));
                descriptorBean2.setPostit(set.getString(11));
                if (set.wasNull()) {
                    descriptorBean2.setPostit(null);
                }
                descriptorBean2.setObjet(set.getString(12));
                if (set.wasNull()) {
                    descriptorBean2.setObjet(null);
                }
                descriptorBean2.setModest(set.getString(13));
                if (set.wasNull()) {
                    descriptorBean2.setModest(null);
                }
                descriptorBean2.setCod(set.getString(14));
                if (set.wasNull()) {
                    descriptorBean2.setCod((String) null);
                }
                vector.addElement(descriptorBean2);
                ++n;
            }
            try {
                statement.close();
                set.close();
                return n;
            } catch (Exception ex) {
                return n;
            }
        } catch (Exception exp2) {
            MessageDialogs.logException(exp2, "Telem", sqlRequest, "postgresql.sqldbase", "3877", "next()");
            closeQuietly(statement, null);
            n = 0;
        }
        return n;
    }

    // Rethrows a checked exception without declaring it in the throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...); the
        // method never returns normally.
        throw (T) thrown;
    }
}
