/*
 * Reads and writes rows of many tables (TELEM, HIERAR, ADMBOX, TACCES, ACCESRIGHT, USERCONFIG,
 * PRGNAME, LICKEY, TASK, filedb and others), naming each table with a schema prefix fixed at
 * construction. Most finders build a WHERE clause from escaped literals and pass it to
 * openAndFill. That method fills the caller's Vector and may keep a full block's cursor in
 * dataAccess for the fetchNext methods. Other finders run a prepared join and map the columns by
 * position. String lists page the same way through the open JDBC fields that clear() releases. Key
 * generators advance counter rows with nextKeyInAlphabet, and setDatabaseDriver must run first
 * because settings supplies connections, the block size and the choice of path.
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

public final class ElementRepository extends DatabaseAccess2 implements QueryCatalog {
    /**
     * Holder passed to the constructor. Its session backs the cursors and wrappers built outside
     * the pooled-connection path, and filterElements passes the holder itself to
     * DatabaseAdapter3.create.
     */
    private ConnectionHolder context;
    /**
     * Schema prefix, either empty or ending in a dot, put in front of every table name this class
     * writes into SQL; for example a prefix of APP. turns TELEM into APP.TELEM.
     */
    private String tablePrefix;
    /**
     * Driver settings. This stays null until setDatabaseDriver is called, and almost every method
     * reads the block size (getPosition), the current connection or the path flag from it, so
     * those calls need the setter to have run first.
     */
    private DatabaseDriver settings;
    /**
     * Cursor kept open by openAndFill after a full block so that fetchNextRows can continue it. It
     * is null when no such cursor is held, and reset() is the only place that clears it.
     */
    private com.ibm.ivj.eab.dab.n dataAccess = null;
    /**
     * Label and WHERE clause of the held cursor, kept only so that later error dialogs in reset
     * and fetchNextRows can name the query.
     */
    private String lastQuery = "";
    /**
     * Pool index of the connection used by the held cursor, or -1 when the cursor ran on a session
     * not taken from the pool; reset hands it back through setOffset and then sets it to -1.
     */
    private int connectionIndex = -1;
    /**
     * Statement, connection and result set kept open by loadFileDbFileNames or queryStrings after
     * a full block. fetchNextFileDbFileNames and fetchNextConfigNames read further from them, and
     * clear releases them.
     */
    private Statement openStatement = null;
    /**
     * Stays null when the result came from loadFileDbFileNames, so clear() does not close the
     * connection of the holder the caller passed in. queryStrings sets it to the connection it
     * opened itself.
     */
    private Connection openConnection = null;
    private ResultSet openResultSet = null;

    /**
     * Normalizes the prefix so that table names can be appended directly: null becomes an empty
     * string, APP becomes APP., and an empty prefix or one already ending in a dot such as APP. is
     * kept as it is.
     */
    public ElementRepository(ConnectionHolder holder) {
        String prefix = holder.getPrefix();
        this.context = holder;
        if (prefix == null) {
            this.tablePrefix = "";
        } else if (!prefix.equals("") && !prefix.endsWith(".")) {
            this.tablePrefix = prefix + ".";
        } else {
            this.tablePrefix = prefix;
        }

        // These are static calls, so the prefix is passed to the record classes at class level
        // rather than per repository instance.
        AccessRight5.setSchema(this.tablePrefix);
        AdmBox.setTablePrefix(this.tablePrefix);
        AmovRecord4.setSchemaPrefix(this.tablePrefix);
        AuthorRecord3.setTablePrefix(this.tablePrefix);
        DataRecord2.setSchemaPrefix(this.tablePrefix);
        DocFile5.setSchemaPrefix(this.tablePrefix);
        DocUrlRecord.setSchemaPrefix(this.tablePrefix);
        FileDbRecord2.setTablePrefix(this.tablePrefix);
        AuthorSchema.setSchemaPrefix(this.tablePrefix);
        Item.setSchema(this.tablePrefix);
        LicenseKey6.setSchema(this.tablePrefix);
        MailRecord2.setSchemaPrefix(this.tablePrefix);
        MailFile3.setSchema(this.tablePrefix);
        ProgramNameRecord.setSchemaPrefix(this.tablePrefix);
        AccessRecord.setTablePrefix(this.tablePrefix);
        Task2.setTablePrefix(this.tablePrefix);
        TaskElement2.setTablePrefix(this.tablePrefix);
        TaskPers.setSchemaPrefix(this.tablePrefix);
        Telem.setSchemaPrefix(this.tablePrefix);
        SerialKeyRecord.setTablePrefix(this.tablePrefix);
        PersonRecord2.setSchemaPrefix(this.tablePrefix);
        SavedQuery.setSchemaPrefix(this.tablePrefix);
        UserDepartment.setSchemaPrefix(this.tablePrefix);
        ClassSchema.setBasePath(this.tablePrefix);
    }

    /**
     * Must be called before the query and key methods, all of which read settings.
     */
    public final void setDatabaseDriver(DatabaseDriver driver) {
        this.settings = driver;
    }

    /**
     * Doubles every single quote and backslash so that the value can sit between single quotes in
     * SQL text; for example a'b\c comes back as a''b\\c. A null argument returns null, and string
     * concatenation in the callers then turns it into the text null between the quotes.
     */
    private static String escapeLiteral(String value) {
        if (value == null) {
            return null;
        }

        // The extra 8 only pre-sizes the buffer for a few doubled characters; StringBuffer grows
        // by itself if more are needed.
        StringBuffer buffer = new StringBuffer(value.length() + 8);
        for (int index = 0; index < value.length(); ++index) {
            char character = value.charAt(index);
            // The matched character is appended here and then again below, and that is what
            // doubles it; every other character is appended once.
            if (character == '\'' || character == '\\') {
                buffer.append(character);
            }

            buffer.append(character);
        }

        return buffer.toString();
    }

    /**
     * Copies every PRGNAME row of configName under newConfigName and returns the number of rows
     * read, not the number added. A failed add shows a dialog and the loop goes on with the next
     * row. A failed query returns -1, and the loop then runs zero times.
     */
    public final int copyProgramNamesToConfig(String configName, String newConfigName) {
        Vector rows = new Vector();
        // The config name is escaped before it is quoted. The query reports its errors, starts at
        // 0 and uses no pooled index, so openAndFill never keeps this cursor open.
        String where = "WHERE CONFIGNAME= " + "'" + escapeLiteral(configName) + "'";
        int count = this.runCursorQuery(rows, new PrgNameCursor(), where, "Prgname query ", true, 0, -1);
        AbstractDatabaseBean.wrapElements(rows, DatabaseVendor.MYSQL);

        for (int index = 0; index < count; ++index) {
            ProgramRecord3 entry;
            (entry = (ProgramRecord3) rows.elementAt(index)).setConfigName(newConfigName);

            try {
                entry.add();
                // insertRow gets the record's connection on both the success path and the failure
                // path, so it is called once per row whatever the outcome of add().
                Util.current.insertRow(entry.getConnection());
            } catch (DataAccessException e) {
                Util.current.insertRow(entry.getConnection());
                new SqlErrorDialog(e, "ADD", "Prgname config / extension: " + entry.getConfigName() + " " + entry.getExtension(), "mysql-sqldbase", "197");
            }
        }

        return count;
    }

    /**
     * Deletes the PRGNAME rows of one config one at a time. It returns how many rows were found,
     * or 0 when the load failed or any delete failed.
     */
    public final int deleteProgramNamesByConfig(String configName) {
        Vector rows = new Vector();
        int count = 0;
        AbstractDatabaseBean.wrapElements(rows, DatabaseVendor.MYSQL);
        // loadPrgnamesByConfigName returns false when both of its attempts fail; count then stays
        // 0 and nothing is deleted.
        if (this.loadPrgnamesByConfigName(rows, configName)) {
            count = rows.size();
        }

        for (int index = 0; index < count; ++index) {
            ProgramRecord3 item = (AbstractDatabaseBean) rows.elementAt(index);

            try {
                item.delete();
                Util.current.insertRow(item.getConnection());
            } catch (DataAccessException e) {
                Util.current.insertRow(item.getConnection());
                new SqlErrorDialog(e, "DELETE", "Prgname config / extension: " + item.getConfigName() + " " + item.getExtension(), "mysql-sqldbase", "232");
                // Setting count to 0 also ends the loop, because index is no longer below count.
                // For example, with 5 rows and a failure on the third, the last two rows are not
                // touched and 0 is returned.
                count = 0;
            }
        }

        return count;
    }

    /**
     * Runs a person cursor query, and start decides the session. A start at or above the block
     * size takes a free pooled connection; anything lower uses the constructor's holder. The
     * pooled index is passed on so that openAndFill can release or keep it.
     */
    private int queryPersons(Vector rows, String where, int start) {
        new PersonCursor();
        PersonCursor cursor;
        int index = -1;
        if (start >= this.settings.getPosition()) {
            // The value of getRowCount() is used as the pooled index, and -1 means none is free.
            // That case shows NOFREECONNECT and returns -1 without running any query.
            if ((index = Util.current.getRowCount()) == -1) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = Util.current.getRow(index);
            cursor = new PersonCursor(holder.getSession());
        } else {
            cursor = new PersonCursor(this.context.getSession());
        }

        // Reports errors and passes start through, so a full block fetched with a positive start
        // stays open for fetchNextPersons.
        int count = this.runCursorQuery(rows, cursor, where, "Tperson query ", true, start, index);
        DbProductHandler.wrapAll(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Finds the author rows of one element key on the constructor's session. Because start is 0,
     * openAndFill never keeps this cursor for the fetchNext methods.
     */
    public final int findAuthorsByElemkey(Vector rows, String elemKey) {
        String where = "WHERE ELEMKEY= '" + escapeLiteral(elemKey) + "'";
        int count = this.runCursorQuery(rows, new AuthorCursor4(this.context.getSession()), where, "Author query ", true, 0, -1);
        DocRecord.wrapAll(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Finds the TACCES rows of one access key on the constructor's session, in a single pass from
     * position 0.
     */
    public final int findTaccesByAcckey(Vector rows, String accessKey) {
        String where = "WHERE ACCKEY= '" + escapeLiteral(accessKey) + "'";
        int count = this.runCursorQuery(rows, new AccessCursor(this.context.getSession()), where, "Tacces query ", true, 0, -1);
        DatabaseAdapter3.wrapElements(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Runs a hierarchy cursor query on the constructor's session. With errorKey null, the SQL
     * error dialog reports failures. With a key, the query runs silently and a negative result
     * shows the message stored under errorKey instead.
     */
    private int queryHierarchy(Vector rows, String where, String errorKey) {
        HierarchyCursor3 cursor = new HierarchyCursor3(this.context.getSession());
        int count;
        if (errorKey == null) {
            count = this.runCursorQuery(rows, cursor, where, "Hierar query ", true, 0, -1);
        } else if ((count = this.runCursorQuery(rows, cursor, where, "Hierar query ", false, 0, -1)) < 0) {
            MessageDialogs.showMessage((JFrame) null, "PRODUCT", errorKey, "", "ERROR");
        }

        // Wrapping runs on every outcome, including a failed query that returns a negative count.
        DbRecord.wrapAll(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * The filter DEPCOD > '00' leaves out department 00, whose row nextUserNumberByTable reads to
     * find the last department in use rather than as a user counter.
     */
    public final int loadDepartmentUserNumbers(Vector rows) {
        int count = this.runCursorQuery(rows, new TusnberCursor(this.context.getSession()), "WHERE DEPCOD > '00'", "Tusnber query ", true, 0, -1);
        RecordSource.wrapAll(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Uses the same connection choice as queryPersons, except that below the block size the cursor
     * is built with no session argument instead of on the constructor's holder.
     */
    private int queryUserConfigs(Vector rows, String where, int start) {
        int index = -1;
        UserConfigCursor6 cursor;
        if (start >= this.settings.getPosition()) {
            if ((index = Util.current.getRowCount()) == -1) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = Util.current.getRow(index);
            cursor = new UserConfigCursor6(holder.getSession());
        } else {
            cursor = new UserConfigCursor6();
        }

        int count = this.runCursorQuery(rows, cursor, where, "Userconfig query ", true, start, index);
        DataObjectFactory.wrapElements(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Escapes the task key and reads its TASKPERS rows on the constructor's session from position
     * 0.
     */
    public final int findTaskPersonsByTaskKey(String taskKey, Vector rows) {
        String where = "WHERE TASKKEY= '" + escapeLiteral(taskKey) + "'";
        int count = this.runCursorQuery(rows, new TaskPersCursor4(this.context.getSession()), where, "Taskpers query ", true, 0, -1);
        BaseRecord.wrapEntries(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Runs a WHERE clause built by the caller, inserted without escaping, against the item cursor.
     * Unlike the other cursor queries, this one takes a pooled connection whenever the block size
     * is positive and always passes the block size as start, so a full block stays open for
     * fetchNextItems.
     */
    public final int searchItemsWhere(Vector rows, String where, JFrame frame) {
        int index = -1;
        ItemCursor4 cursor;
        if (this.settings.getPosition() > 0) {
            if ((index = Util.current.getRowCount()) == -1) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = Util.current.getRow(index);
            cursor = new ItemCursor4(holder.getSession());
        } else {
            cursor = new ItemCursor4();
        }

        int count = this.runCursorQuery(rows, cursor, where, "Item  query ", true, this.settings.getPosition(), index);
        ItemWrapperFactory.convertAll(rows, DatabaseVendor.MYSQL);
        // A negative count also shows SEARCHNA over the caller's frame, in addition to the SQL
        // dialog already shown by openAndFill.
        if (count < 0) {
            MessageDialogs.showMessage(frame, "SEARCHERR", "SEARCHNA", "", "ERROR");
        }

        return count;
    }

    /**
     * Fills rows with the PRGNAME rows of one config. It returns true on success and false when
     * both attempts failed, and rows are wrapped only on success.
     */
    public final boolean loadPrgnamesByConfigName(Vector rows, String configName) {
        // The same cursor object serves both attempts below.
        PrgNameCursor cursor = new PrgNameCursor();
        String where = "WHERE CONFIGNAME = " + "'" + escapeLiteral(configName) + "'";
        int count;
        // a first silent attempt, then a second one that reports errors
        if ((count = this.runCursorQuery(rows, cursor, where, "Prgname query ", false, 0, -1)) < 0) {
            count = this.runCursorQuery(rows, cursor, where, "Prgname query ", true, 0, -1);
        }

        // Only the second attempt decides the outcome once the first one has failed; for example,
        // a failed first attempt followed by a successful second one returns true.
        if (count < 0) {
            return false;
        } else {
            AbstractDatabaseBean.wrapElements(rows, DatabaseVendor.MYSQL);
            return true;
        }
    }

    /**
     * Increments the key by one, each character being a digit of the given alphabet.
     * Returns null when the key overflows.
     */
    public final String nextKeyInAlphabet(String key, String alphabet) throws DataAccessException {
        // Works from the last character leftwards like an odometer. With the 36-character alphabet
        // 0-9A-Z, 09 becomes 0A and 0000Z becomes 00010, while ZZ returns null because the carry
        // passes the first character. The key must hold at least one character, since the first
        // substring needs a last character.
        StringBuffer buffer = new StringBuffer(key);
        int length = alphabet.length();
        int position = key.length() - 1;
        int digit;
        // A character outside the alphabet raises DataAccessException with the text key invalid;
        // the callers in this class turn that into KEYINVAL.
        if ((digit = alphabet.indexOf(key.substring(position, position + 1))) == -1) {
            throw new DataAccessException("key invalid", " ");
        }

        // No carry: only the last character changes, and position stays at or above 0.
        if (digit < length - 1) {
            buffer.setCharAt(position, alphabet.charAt(digit + 1));
        } else {
            // Carry: the last character wraps to the alphabet's first one, and the loop moves left
            // for as long as each digit read was the highest.
            buffer.setCharAt(position, alphabet.charAt(0));
            position--;
            // digit holds the value read at the previous position, so the loop stops right after a
            // position that did not wrap. Characters are read from the original key, and each
            // position is read once.
            while (position >= 0 && digit >= length - 1) {
                if ((digit = alphabet.indexOf(key.substring(position, position + 1))) == -1) {
                    throw new DataAccessException("key invalid", " ");
                }

                if (digit < length - 1) {
                    buffer.setCharAt(position, alphabet.charAt(digit + 1));
                    // continue returns to the test, which now fails because digit is below the
                    // highest value, so the carry ends with position still at or above 0.
                    continue;
                }

                buffer.setCharAt(position, alphabet.charAt(0));
                position--;
            }
        }

        // position falls below 0 only when every character wrapped, which is the overflow case;
        // for example, ZZ yields null rather than 00.
        return position < 0 ? null : new String(buffer);
    }

    /**
     * Returns the next element key for a 10-character key, or null after a message. The settings
     * flag isAtEnd() picks the path: false reads and updates the counter row in this class, and
     * true leaves the increment to the record's getNextKey.
     */
    public final String lookupByKey(String key) {
        return !this.settings.isAtEnd() ? this.nextElementKeyByTable(key) : this.nextElementKeyByProcedure(key);
    }

    /**
     * Splits the key the same way as nextElementKeyByTable and leaves the increment to getNextKey
     * with the configured size. A thrown exception shows its own message under KEYINVOVF when it
     * has one, otherwise the stored KEYINVOVF text; a null result shows KEYINVOVF too.
     */
    private final String nextElementKeyByProcedure(String key) {
        ConnectionHolder holder;
        // Only the length is checked. Characters 0-1 become the department code and characters 2-4
        // the user code; for example, 0100100042 gives 01 and 001.
        if (key.length() != 10) {
            MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
            return null;
        } else if ((holder = Util.current.getFirstRow()) == null) {
            return null;
        } else {
            UserRecord2 record = KeynberRecord.create(holder);
            String nextKey;
            record.setDepCode(key.substring(0, 2));
            record.setUserCode(key.substring(2, 5));

            try {
                nextKey = record.getNextKey(this.settings.getSize());
            } catch (Exception e) {
                String message;
                if ((message = e.getMessage()) != null && message.length() > 0) {
                    MessageDialogs.showMessage((JFrame) null, "KEYINVOVF", message, "", "ERROR");
                } else {
                    MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVOVF", "", "ERROR");
                }

                // The failure exits call setField and the success exit calls updateField, both
                // with the label Tkeynber key, and each exit from here on ends with freeKeyStore
                // on the same holder.
                Util.current.setField(holder, "Tkeynber key");
                Util.current.freeKeyStore(holder);
                return null;
            }

            if (nextKey == null) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVOVF", "", "ERROR");
                Util.current.setField(holder, "Tkeynber key");
                Util.current.freeKeyStore(holder);
                return null;
            } else {
                Util.current.updateField(holder, "Tkeynber key");
                Util.current.freeKeyStore(holder);
                return nextKey;
            }
        }
    }

    /**
     * Reads the counter row of the department and user code for update, advances its serial in
     * base 36, writes it back and returns the first five key characters followed by the new
     * serial. For example, key 0100100042 with a stored serial 0000Z yields 0100100010. The last
     * five characters of the passed key play no part.
     */
    private final String nextElementKeyByTable(String key) {
        ConnectionHolder holder;
        if (key.length() != 10) {
            MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
            return null;
        } else if ((holder = Util.current.getFirstRow()) == null) {
            return null;
        } else {
            UserRecord2 record = KeynberRecord.create(holder);
            record.setDepCode(key.substring(0, 2));
            record.setUserCode(key.substring(2, 5));

            try {
                // A missing row is not treated as an error: the METHOD_NO_RESULTS code below
                // starts a new counter instead.
                record.retrieveForUpdate(this.settings.getSize());
            } catch (DataAccessException e) {
                // No counter exists yet for this department and user. The row is created with
                // serial 00001, and the department and user codes followed by 00001 are returned,
                // for example 0100100001.
                if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
                    record.setSerialCode("00001");

                    try {
                        record.insert();
                    } catch (DataAccessException addError) {
                        String message = "Tkeynber key " + record.getDepCode() + record.getUserCode();
                        new SqlErrorDialog(addError, "ADD", message, "mysql-sqldbase", "690");
                        Util.current.setField(holder, "Tkeynber key");
                        Util.current.freeKeyStore(holder);
                        return null;
                    }

                    String newKey = record.getDepCode() + record.getUserCode() + "00001";
                    Util.current.updateField(holder, "Tkeynber key");
                    Util.current.freeKeyStore(holder);
                    return newKey;
                } else {
                    // Any other read error is shown under FILLER and ends with null.
                    new SqlErrorDialog(e, "FILLER", "Tkeynber key " + record.getDepCode() + record.getUserCode(), "mysql-sqldbase", "699");
                    Util.current.setField(holder, "Tkeynber key");
                    Util.current.freeKeyStore(holder);
                    return null;
                }
            }

            String counter;
            try {
                // The serial is treated as a number written in 0-9A-Z. A stored character outside
                // that alphabet makes nextKeyInAlphabet throw, and that case ends with KEYINVAL.
                counter = this.nextKeyInAlphabet(record.getSerialCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            } catch (Exception e) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
                Util.current.setField(holder, "Tkeynber key");
                Util.current.freeKeyStore(holder);
                return null;
            }

            // A null counter means every character of the serial was Z and wrapped, so the key
            // range of this department and user is used up and KEYOVF is shown.
            if (counter == null) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYOVF", "", "ERROR");
                Util.current.setField(holder, "Tkeynber key");
                Util.current.freeKeyStore(holder);
                return null;
            } else {
                // The new serial is stored before the key is returned. If the update fails, the
                // key is discarded and null is returned, so no caller receives a serial that was
                // not written.
                record.setSerialCode(counter);

                try {
                    record.update();
                } catch (DataAccessException e) {
                    new SqlErrorDialog(e, "UPDATE", "knber key " + record.getDepCode() + record.getUserCode(), "mysql-sqldbase", "747");
                    Util.current.setField(holder, "Tkeynber key");
                    Util.current.freeKeyStore(holder);
                    return null;
                }

                // Only the first five characters of the passed key are kept, so the result is
                // again 10 characters long when the serial has five.
                String newKey = key.substring(0, 5) + counter;
                Util.current.updateField(holder, "Tkeynber key");
                Util.current.freeKeyStore(holder);
                return newKey;
            }
        }
    }

    /**
     * Returns the next user number, made of the department code followed by the user code, for a
     * two-character department, or for the department chosen by the data when department is null.
     * The isAtEnd() flag picks the path as in lookupByKey.
     */
    public final String lookupByCode(String department) {
        return !this.settings.isAtEnd() ? this.nextUserNumberByTable(department) : this.nextUserNumberByProcedure(department);
    }

    /**
     * A null department is sent as 00. Any other value must have exactly two characters and must
     * not be 00, otherwise KEYINVAL is shown; the increment itself happens in getNextUser with the
     * configured size.
     */
    private final String nextUserNumberByProcedure(String department) {
        ConnectionHolder holder;
        if ((holder = Util.current.getFirstRow()) == null) {
            return null;
        } else {
            ValueHolder range = RecordSource.createSource(holder);
            if (department == null) {
                department = "00";
            } else {
                if (department.length() != 2) {
                    MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
                    // These early exits release the holder with freeKeyStore but call neither
                    // setField nor updateField.
                    Util.current.freeKeyStore(holder);
                    return null;
                }

                if (department.equals("00")) {
                    MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
                    Util.current.freeKeyStore(holder);
                    return null;
                }
            }

            range.setDepartmentCode(department);

            String number;
            try {
                number = range.getNextUser(this.settings.getSize());
            } catch (Exception e) {
                String message;
                if ((message = e.getMessage()) != null && message.length() > 0) {
                    MessageDialogs.showMessage((JFrame) null, "KEYINVOVF", message, "", "ERROR");
                } else {
                    MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVOVF", "", "ERROR");
                }

                // The failure exits here use the label Tusnber key with setField, and the success
                // exit uses it with updateField.
                Util.current.setField(holder, "Tusnber key");
                Util.current.freeKeyStore(holder);
                return null;
            }

            if (number == null) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVOVF", "", "ERROR");
                Util.current.setField(holder, "Tusnber key");
                Util.current.freeKeyStore(holder);
                return null;
            } else {
                Util.current.updateField(holder, "Tusnber key");
                Util.current.freeKeyStore(holder);
                return number;
            }
        }
    }

    /**
     * Hands out user numbers per department. It reads the department's row for update, advances
     * its user code in base 36 and returns the department followed by that code; for example,
     * department 05 with a stored code 009 gives 0500A. When a department's codes run out it moves
     * to the next department, and with a null department it starts from the department recorded in
     * row 00.
     */
    private final String nextUserNumberByTable(String department) {
        // current tracks the department actually used, which can move forward in the overflow loop
        // further down.
        String current = department;
        ConnectionHolder holder;
        if ((holder = Util.current.getFirstRow()) == null) {
            return null;
        } else {
            ValueHolder range = RecordSource.createSource(holder);
            if (department == null) {
                // department "00" holds the last department in use
                range.setDepartmentCode("00");

                try {
                    // Row 00 is read first to learn which department to use.
                    range.retrieveForUpdate(this.settings.getSize());
                } catch (DataAccessException e) {
                    // First run, when there is no row 00 at all: the method creates row 00 with
                    // user code 001 and department 01 with user code 001, then returns 01 followed
                    // by 001, which is 01001, as the first number.
                    if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
                        range.setDepartmentCode("00");
                        range.setUserCode("001");

                        try {
                            range.add();
                            range.setDepartmentCode("01");
                            range.setUserCode("001");
                            range.add();
                        } catch (DataAccessException addError) {
                            String message = "Tusnber key " + range.getDepartmentCode();
                            new SqlErrorDialog(addError, "ADD", message, "mysql-sqldbase", "902");
                            // This path passes the label Tusnber table to setField, unlike the
                            // Tusnber key used on the other failure paths.
                            Util.current.setField(holder, "Tusnber table");
                            Util.current.freeKeyStore(holder);
                            return null;
                        }

                        String number = range.getDepartmentCode() + range.getUserCode();
                        Util.current.updateField(holder, "Tusnber key");
                        Util.current.freeKeyStore(holder);
                        return number;
                    }

                    new SqlErrorDialog(e, "FILLER", "Tusnber key 00", "mysql-sqldbase", "911");
                    Util.current.setField(holder, "Tusnber table");
                    Util.current.freeKeyStore(holder);
                    return null;
                }

                // Row 00 keeps the department in its user code. Dropping the first character gives
                // the department; for example, 005 yields 05.
                current = department = range.getUserCode().substring(1);
            } else if (department.length() != 2) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
                Util.current.freeKeyStore(holder);
                return null;
            }

            // This check covers both a passed department and one read from row 00. A passed null
            // skips the length check above but still reaches this one.
            if (department.equals("00")) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
                Util.current.freeKeyStore(holder);
                return null;
            } else {
                range.setDepartmentCode(current);

                try {
                    range.retrieveForUpdate(this.settings.getSize());
                } catch (DataAccessException e) {
                    // The department has no row yet, so it is created with user code 001, and the
                    // department followed by 001 is returned, for example 07001.
                    if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
                        range.setUserCode("001");

                        try {
                            range.add();
                        } catch (DataAccessException addError) {
                            String message = "Tusnber key " + range.getDepartmentCode();
                            new SqlErrorDialog(addError, "ADD", message, "mysql-sqldbase", "967");
                            Util.current.setField(holder, "Tusnber key");
                            Util.current.freeKeyStore(holder);
                            return null;
                        }

                        String number = range.getDepartmentCode() + range.getUserCode();
                        Util.current.freeKeyStore(holder);
                        return number;
                    }

                    String message = "Tusnber key " + current;
                    new SqlErrorDialog(e, "FILLER", message, "mysql-sqldbase", "979");
                    Util.current.setField(holder, "Tusnber key");
                    Util.current.freeKeyStore(holder);
                    return null;
                }

                String counter;
                try {
                    // when the counter of a department overflows, move on to the next department
                    for (counter = this.nextKeyInAlphabet(range.getUserCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"); counter == null && current != null; counter = this.nextKeyInAlphabet(range.getUserCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ")) {
                        try {
                            // Department ZZ has no successor, so the method ends with DEPOVL.
                            if ((current = this.nextKeyInAlphabet(current, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ")) == null) {
                                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "DEPOVL", "", "ERROR");
                                Util.current.setField(holder, "Tusnber key");
                                Util.current.freeKeyStore(holder);
                                return null;
                            }
                        } catch (Exception e) {
                            MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
                            Util.current.setField(holder, "Tusnber key");
                            Util.current.freeKeyStore(holder);
                            return null;
                        }

                        range.setDepartmentCode(current);

                        try {
                            range.retrieveForUpdate(this.settings.getSize());
                        } catch (DataAccessException e) {
                            if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
                                range.setUserCode("001");

                                try {
                                    range.add();
                                } catch (DataAccessException addError) {
                                    String message = "Tusnber key " + range.getDepartmentCode();
                                    new SqlErrorDialog(addError, "ADD", message, "mysql-sqldbase", "1040");
                                    Util.current.setField(holder, "Tusnber key");
                                    Util.current.freeKeyStore(holder);
                                    return null;
                                }

                                // Returns the first number of the new department, for example
                                // 06001.
                                String number = range.getDepartmentCode() + range.getUserCode();
                                Util.current.freeKeyStore(holder);
                                return number;
                            }

                            String message = "Tusnber key " + current;
                            new SqlErrorDialog(e, "FILLER", message, "mysql-sqldbase", "1052");
                            Util.current.setField(holder, "Tusnber key");
                            Util.current.freeKeyStore(holder);
                            return null;
                        }
                    }
                } catch (Exception e) {
                    MessageDialogs.showMessage((JFrame) null, "PRODUCT", "KEYINVAL", "", "ERROR");
                    Util.current.setField(holder, "Tusnber key");
                    Util.current.freeKeyStore(holder);
                    return null;
                }

                // counter cannot be null here, because the loop above either exits with a value or
                // returns. The new code is stored before the number is returned, so a failed
                // update yields null rather than an unsaved number.
                range.setUserCode(counter);

                // current is the department read last, so after an overflow the number carries the
                // new department, for example 06 followed by 004.
                String number = current + counter;

                try {
                    range.update();
                } catch (DataAccessException e) {
                    String message = "Tusnber key " + range.getDepartmentCode();
                    new SqlErrorDialog(e, "UPDATE", message, "mysql-sqldbase", "1083");
                    Util.current.setField(holder, "Tusnber key");
                    Util.current.freeKeyStore(holder);
                    return null;
                }

                Util.current.updateField(holder, "Tusnber key");
                Util.current.freeKeyStore(holder);
                return number;
            }
        }
    }

    /**
     * right is an int, so it goes into the SQL without quotes or escaping. Passing the block size
     * as start takes a pooled connection and lets a full block stay open for fetchNextUserConfigs.
     */
    public final int findUserConfigsByUseRight(Vector rows, int right) {
        return this.queryUserConfigs(rows, "WHERE USERIGHT= " + right + " ORDER BY NAME", this.settings.getPosition());
    }

    /**
     * Passing the block size as start takes a pooled connection, so a full block of elements of
     * this type stays open for fetchNextElements.
     */
    public final int findTelemsByType(Vector rows, String type) {
        return this.queryElements(rows, "WHERE TYPE= '" + escapeLiteral(type) + "'", this.settings.getPosition());
    }

    /**
     * Matches rows whose value appears in any of the five panel columns, reusing the same escaped
     * literal in each comparison; the closing quote of one term is written at the start of the
     * next line.
     */
    public final int findUserConfigsByPanel(Vector rows, String panel) {
        String literal = escapeLiteral(panel);
        String where = "WHERE PANEL1 = '" + literal;
        where = where + "' OR PANEL2 = '" + literal;
        where = where + "' OR PANEL3 = '" + literal;
        where = where + "' OR PANEL4 = '" + literal;
        return this.queryUserConfigs(rows, where + "' OR PANEL5 = '" + literal + "'", this.settings.getPosition());
    }

    /**
     * Reads the hierarchy rows in the order the where clause gives and rewrites each row's status
     * so that it equals the row's position. For example, statuses 0, 2 and 5 become 0, 1 and 2,
     * and only the rows whose value changed are considered for a commit.
     */
    private int queryAndRenumberHierarchy(Vector rows, String where) {
        int count;
        // Only -1 ends early. Any other result, including 0, runs the loop over count rows.
        if ((count = this.queryHierarchy(rows, where, (String) null)) == -1) {
            return count;
        } else {
            // child numbers must follow the order of the rows
            for (int index = 0; index < count; ++index) {
                RecordWrapper wrapper;
                if ((wrapper = (RecordWrapper) rows.elementAt(index)).getStatus().intValue() != index) {
                    // A failed commit is shown in a dialog without stopping the loop, so later
                    // rows are still renumbered.
                    wrapper.setStatus(new Integer(index));

                    try {
                        if (wrapper.isModified()) {
                            wrapper.commit();
                            // After a commit attempt, insertRow is called with the wrapper's
                            // connection on both the success path and the failure path.
                            Util.current.insertRow(wrapper.getConnection());
                        }
                    } catch (DataAccessException e) {
                        Util.current.insertRow(wrapper.getConnection());
                        new SqlErrorDialog(e, "UPDATE", "Hierar key " + wrapper.getElemkey(), "mysql-sqldbase", "1185");
                    }
                }
            }

            return count;
        }
    }

    /**
     * Lists the TELEM rows linked to one SALLEKEY through HIERAR, using a prepared statement so
     * the key needs no escaping. It returns the number of rows added, or 0 when no connection was
     * available or the query failed, so a return of 0 does not tell failure apart from an empty
     * result.
     */
    public final int findTelemsBySallekey(Vector rows, String roomKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.SALLEKEY= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            // The connection comes from the settings' current row, not from the constructor's
            // holder. The statement is closed below, but the connection is not.
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "1229", "getConnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, roomKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                // Each row becomes a new wrapper bound to the constructor's session and prefix.
                // Columns are read by position, so TELEM's column order must stay primkey, type,
                // nicon, name, dirname, typelem, ref1, ref2, ref3, nbcont, postit, objet, modest,
                // cod.
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                // getShort and getInt return 0 for SQL NULL and have no wasNull check, so a NULL
                // nicon or nbcont arrives as 0.
                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                // The statement is closed before its result set, and any exception from either
                // close is ignored.
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            // Rows added before the error stay in the caller's vector while 0 is returned. The
            // query text is logged with the exception.
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "1278", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    // Elements of the type firstDirectType, "e" or secondDirectType are taken as they are; elements of
    // linkType are replaced by the contents of the cabinet, dossier or binder they point to.
    private final void filterElements(Vector source, Vector target, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        // Copies direct elements from source to target in source order and puts the expansion of
        // each link element in its place. An element that is neither direct nor of the link state
        // is left out. Expansion calls the collect methods, which run filterElements again on the
        // linked container, so links inside linked containers are expanded as well.
        int index = 0;
        int size = source.size();
        while (index < size) {
            MySqlTelemWrapper element = (MySqlTelemWrapper) source.elementAt(index);
            // index moves on before any continue below, so skipping an element cannot stall the
            // loop.
            index++;
            if (!element.getType().equals(firstDirectType) && !element.getType().equals("e") && !element.getType().equals(secondDirectType)) {
                // The link test reads the modest value, while the direct test above reads the
                // type.
                if (element.getModest().equals(linkType)) {
                    Vector linked = new Vector();
                    // The link element's primary key is looked up through the access adapter to
                    // get the key of the element it points to. That element is then retrieved to
                    // learn its type and key.
                    SettingsAccessor accessor = DatabaseAdapter3.create(this.context);
                    accessor.setPrimKey(element.getPrimkey());
                    String linkedPath;
                    String linkedKey;

                    try {
                        accessor.retrieve();
                        MySqlTelemWrapper linkedElement;
                        (linkedElement = new MySqlTelemWrapper(new PrimaryKeyRecord7(accessor.getAccKey()), this.context.getSession(), this.tablePrefix)).retrieve();
                        linkedPath = linkedElement.getType();
                        linkedKey = linkedElement.getPrimkey();
                    } catch (DataAccessException e) {
                        // A link whose target cannot be read is dropped, and the loop goes on with
                        // the next element.
                        continue;
                    }

                    // A target whose type is none of the three container types adds nothing.
                    if (linkedPath != null) {
                        if (linkedPath.equals(cabinetType)) {
                            this.collectFileElementsByArmkey(linked, linkedKey, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
                        } else if (linkedPath.equals(dossierType)) {
                            this.collectFileElementsByDoskey(linked, linkedKey, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
                        } else if (linkedPath.equals(binderType)) {
                            this.collectFileElementsByClaskey(linked, linkedKey, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
                        }
                    }

                    int linkedSize;
                    // Linked elements are appended in the order the collect call returned them, at
                    // the place of the link in target.
                    if ((linkedSize = linked.size()) > 0) {
                        for (int linkedIndex = 0; linkedIndex < linkedSize; ++linkedIndex) {
                            target.addElement((MySqlTelemWrapper) linked.elementAt(linkedIndex));
                        }
                    }
                }
                continue;
            }
            target.addElement(element);
        }
    }

    /**
     * Same query, column mapping and error handling as findTelemsBySallekey, filtered on
     * HIERAR.ARMKEY. It returns the rows added, or 0 on a connection or query error.
     */
    public final int findTelemsByArmkey(Vector rows, String cabinetKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.ARMKEY= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "1406", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, cabinetKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "1455", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Reads the elements of one ARMKEY into a scratch vector and filters them into rows. It
     * returns rows.size(), which counts whatever rows held before the call as well as what was
     * added.
     */
    public final int collectFileElementsByArmkey(Vector rows, String cabinetKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByArmkey(elements, cabinetKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.DOSKEY, with a return of 0 on any
     * connection or query error.
     */
    public final int findTelemsByDoskey(Vector rows, String dossierKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.DOSKEY= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "1533", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, dossierKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "1582", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Collects the elements of one DOSKEY through filterElements. Like the other collect methods,
     * it returns the total size of rows rather than the number added.
     */
    public final int collectFileElementsByDoskey(Vector rows, String dossierKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByDoskey(elements, dossierKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.INTERKEY1.
     */
    public final int findTelemsByInterkey1(Vector rows, String interKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.INTERKEY1= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "1659", "getconnection");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, interKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "1708", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.INTERKEY2.
     */
    public final int findTelemsByInterkey2(Vector rows, String interKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.INTERKEY2= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "1750", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, interKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "1799", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.INTERKEY3.
     */
    public final int findTelemsByInterkey3(Vector rows, String interKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.INTERKEY3= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "1841", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, interKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "1890", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.INTERKEY4.
     */
    public final int findTelemsByInterkey4(Vector rows, String interKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.INTERKEY4= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "1932", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, interKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "1981", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.INTERKEY5.
     */
    public final int findTelemsByInterkey5(Vector rows, String interKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.INTERKEY5= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "2023", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, interKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "2072", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.INTERKEY6.
     */
    public final int findTelemsByInterkey6(Vector rows, String interKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.INTERKEY6= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "2114", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, interKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "2163", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.INTERKEY7.
     */
    public final int findTelemsByInterkey7(Vector rows, String interKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.INTERKEY7= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "2205", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, interKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "2254", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.INTERKEY8.
     */
    public final int findTelemsByInterkey8(Vector rows, String interKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.INTERKEY8= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "2296", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, interKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "2345", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.CLASKEY; filterElements reaches it through
     * collectFileElementsByClaskey when a link points to an element of the binder type.
     */
    public final int findTelemsByClaskey(Vector rows, String binderKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.CLASKEY= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "2387", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, binderKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "2436", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Collects the elements of one CLASKEY, expanding any links, and returns the total size of
     * rows.
     */
    public final int collectFileElementsByClaskey(Vector rows, String binderKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByClaskey(elements, binderKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Collects the elements of one INTERKEY1 through filterElements and returns the total size of
     * rows.
     */
    public final int collectFileElementsByInterkey1(Vector rows, String interKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByInterkey1(elements, interKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Collects the elements of one INTERKEY2 through filterElements and returns the total size of
     * rows.
     */
    public final int collectFileElementsByInterkey2(Vector rows, String interKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByInterkey2(elements, interKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Collects the elements of one INTERKEY3 through filterElements and returns the total size of
     * rows.
     */
    public final int collectFileElementsByInterkey3(Vector rows, String interKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByInterkey3(elements, interKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Collects the elements of one INTERKEY4 through filterElements and returns the total size of
     * rows.
     */
    public final int collectFileElementsByInterkey4(Vector rows, String interKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByInterkey4(elements, interKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Collects the elements of one INTERKEY5 through filterElements and returns the total size of
     * rows.
     */
    public final int collectFileElementsByInterkey5(Vector rows, String interKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByInterkey5(elements, interKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Collects the elements of one INTERKEY6 through filterElements and returns the total size of
     * rows.
     */
    public final int collectFileElementsByInterkey6(Vector rows, String interKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByInterkey6(elements, interKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Collects the elements of one INTERKEY7 through filterElements and returns the total size of
     * rows.
     */
    public final int collectFileElementsByInterkey7(Vector rows, String interKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByInterkey7(elements, interKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Does the same as the collect methods above, for one INTERKEY8, and likewise returns the
     * total size of rows.
     */
    public final int findElementsByInterkey8ResolvingLinks(Vector rows, String interKey, String firstDirectType, String secondDirectType, String cabinetType, String dossierType, String binderType, String linkType) {
        Vector elements = new Vector();
        this.findTelemsByInterkey8(elements, interKey);
        this.filterElements(elements, rows, firstDirectType, secondDirectType, cabinetType, dossierType, binderType, linkType);
        return rows.size();
    }

    /**
     * Same as findTelemsBySallekey, filtered on HIERAR.FOLDKEY.
     */
    public final int findTelemsByFoldkey(Vector rows, String folderKey) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE (" + this.tablePrefix + "HIERAR.FOLDKEY= ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "2785", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, folderKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "2834", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Lists the TELEM rows joined to ADMBOX for one name and first name. The SQL keeps ADMBOX rows
     * whose TYPE sorts after a space followed by type. Each fetched row is then added only if its
     * TELEM type, column 2, sorts after type itself by String.compareTo; for example, with type B
     * a row of type C is added, while rows of type B or A are not.
     */
    public final int findAdmboxElementsByUser(Vector rows, String name, String firstName, String type) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "ADMBOX ";
        query = query + " WHERE (" + this.tablePrefix + "ADMBOX.NAME= ?";
        query = query + " AND " + this.tablePrefix + "ADMBOX.FIRSTNAME = ?";
        query = query + " AND " + this.tablePrefix + "ADMBOX.TYPE > ?";
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "ADMBOX.ELEMKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "2881", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, name);
            statement.setString(2, firstName);
            // The leading space is part of the bound value, so the SQL comparison is made against
            // a space followed by type, not against type.
            statement.setString(3, " " + type);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                // Rows that fail this test are still read into a wrapper but are neither added nor
                // counted.
                if (set.getString(2).compareTo(type) > 0) {
                    rows.addElement(element);
                    ++count;
                }

                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "2934", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Selects the HIERAR rows of one SALLEKEY whose MODIF is on or after since. The output of
     * formatDate is appended without quotes, so it must form a complete SQL date literal by
     * itself, and errors go to the SQL dialog because no error key is passed.
     */
    public final int findHierarBySallekeyModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE SALLEKEY ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on ARMKEY.
     */
    public final int findHierarByArmkeyModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE ARMKEY ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on DOSKEY.
     */
    public final int findHierarByDoskeyModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE DOSKEY ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on CLASKEY.
     */
    public final int findHierarByClaskeyModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE CLASKEY ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY1.
     */
    public final int findHierarByInterkey1ModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE INTERKEY1 ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY2.
     */
    public final int findHierarByInterkey2ModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE INTERKEY2 ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY3.
     */
    public final int findHierarByInterkey3ModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE INTERKEY3 ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY4.
     */
    public final int findHierarByInterkey4ModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE INTERKEY4 ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY5.
     */
    public final int findHierarByInterkey5ModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE INTERKEY5 ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY6.
     */
    public final int findHierarByInterkey6ModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE INTERKEY6 ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY7.
     */
    public final int findHierarByInterkey7ModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE INTERKEY7 ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY8.
     */
    public final int findHierarByInterkey8ModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE INTERKEY8 ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on the element's own ELEMKEY.
     */
    public final int findHierarByElemkeyModifiedSince(Vector rows, String key, Date since, String extra) {
        String where = "WHERE ELEMKEY ='" + escapeLiteral(key);
        where = where + "' AND MODIF >=" + Util.current.formatDate(since);
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Selects the HIERAR rows of one SALLEKEY whose ETAT differs from state, with both values
     * escaped and quoted. Rows with a NULL ETAT do not satisfy != in SQL, so they are not
     * returned.
     */
    public final int findHierarBySallekeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE SALLEKEY ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on ARMKEY.
     */
    public final int findHierarByArmkeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE ARMKEY ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on DOSKEY.
     */
    public final int findHierarByDoskeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE DOSKEY ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on CLASKEY.
     */
    public final int findHierarByClaskeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE CLASKEY ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY1.
     */
    public final int findHierarByInterkey1ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY1 ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY2.
     */
    public final int findHierarByInterkey2ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY2 ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY3.
     */
    public final int findHierarByInterkey3ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY3 ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY4.
     */
    public final int findHierarByInterkey4ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY4 ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY5.
     */
    public final int findHierarByInterkey5ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY5 ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY6.
     */
    public final int findHierarByInterkey6ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY6 ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY7.
     */
    public final int findHierarByInterkey7ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY7 ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on INTERKEY8.
     */
    public final int findHierarByInterkey8ExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE INTERKEY8 ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Same as the SALLEKEY variant, on FOLDKEY.
     */
    public final int findHierarByFoldkeyExcludingEtat(Vector rows, String key, String state) {
        String where = "WHERE FOLDKEY ='" + escapeLiteral(key);
        where = where + "' AND ETAT !='" + escapeLiteral(state) + "'";
        return this.queryHierarchy(rows, where, (String) null);
    }

    /**
     * Reads the children of one parent ordered by CHILNB, then renumbers them so that each stored
     * status matches its place in that order.
     */
    public final int findHierarChildrenByParekey(Vector rows, String parentKey) {
        String where = "WHERE  PAREKEY = '" + escapeLiteral(parentKey);
        return this.queryAndRenumberHierarchy(rows, where + "' ORDER BY CHILNB");
    }

    /**
     * Reads file names from filedb, leaving out one fixed primary key, on the connection of the
     * given holder, and returns at most one block. When a full block was read, the statement and
     * result set stay open for fetchNextFileDbFileNames; otherwise they are closed here.
     */
    public final int loadFileDbFileNames(Vector rows, ConnectionHolder holder) {
        Statement statement = null;
        ResultSet set = null;
        Connection connection;
        int count = 0;
        String query = "SELECT " + this.tablePrefix + "filedb.filename FROM ";
        query = query + this.tablePrefix + "filedb ";
        query = query + " WHERE (" + this.tablePrefix + "filedb.primkey != '";
        query = query + "0000000001";
        query = query + "') ";
        connection = holder.getConnection();

        try {
            boolean next = (set = (statement = connection.createStatement()).executeQuery(query)).next();

            // When count reaches the block size, next() is not called again, so the cursor stays
            // on the last row read and the continuation starts with its own next() call. For
            // example, a block size of 50 and 120 names give 50, 50 and 20 over three calls.
            while (next && count < this.settings.getPosition()) {
                rows.addElement(set.getString(1));
                ++count;
                if (count < this.settings.getPosition()) {
                    next = set.next();
                }
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Filedb", query, "mysql.sqldbase", "3527", "next()");
            // On an error count becomes 0, so the finally block takes the closing branch.
            count = 0;
        } finally {
            // a full block leaves the result open for the following calls
            if (count < this.settings.getPosition()) {
                try {
                    statement.close();
                    set.close();
                } catch (Exception e) {
                }
            } else {
                // clear() first releases any result kept earlier. openConnection stays null, so a
                // later clear() closes only the statement and the result set, not the holder's
                // connection.
                this.clear();
                this.openStatement = statement;
                this.openConnection = null;
                this.openResultSet = set;
            }
        }

        return count;
    }

    /**
     * Continues the result kept by loadFileDbFileNames, replacing the contents of rows with the
     * next block, and returns 0 when nothing is kept. A block shorter than the block size means
     * the end was reached, and everything is then released with clear().
     */
    public final int fetchNextFileDbFileNames(Vector rows) {
        int count = 0;
        rows.removeAllElements();

        try {
            if (this.openResultSet != null) {
                boolean next = this.openResultSet.next();

                while (next && count < this.settings.getPosition()) {
                    rows.addElement(this.openResultSet.getString(1));
                    ++count;
                    if (count < this.settings.getPosition()) {
                        next = this.openResultSet.next();
                    }
                }
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Filedbex", e.getMessage(), "mysql.sqldbase", "3581", "next()");
        }

        if (count < this.settings.getPosition()) {
            this.clear();
        }

        return count;
    }

    /**
     * Lists the TASK rows linked to one element through TASKELEM. Columns 1 to 7 map by position
     * to key, state, start date, end date, title, description and result, and the method returns 0
     * on a connection or query error.
     */
    public final int findTasksByElemKey(Vector rows, String elemKey) {
        String query = "SELECT " + this.tablePrefix + "TASK.* FROM " + this.tablePrefix + "TASKELEM ,";
        query = query + this.tablePrefix + "TASK ";
        query = query + " WHERE (" + this.tablePrefix + "TASKELEM.ELEMKEY= ?";
        query = query + " AND " + this.tablePrefix + "TASK.PRIMKEY = " + this.tablePrefix + "TASKELEM.TASKKEY) ";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "3624", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, elemKey);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                RecordWrapper4 task = new RecordWrapper4(this.context.getSession(), this.tablePrefix);
                task.setPrimKey(set.getString(1));
                task.setState(set.getString(2));
                if (set.wasNull()) {
                    task.setState((String) null);
                }

                task.setStartDate(set.getDate(3));
                if (set.wasNull()) {
                    task.setStartDate((Date) null);
                }

                task.setEndDate(set.getDate(4));
                if (set.wasNull()) {
                    task.setEndDate((Date) null);
                }

                task.setTitle(set.getString(5));
                if (set.wasNull()) {
                    task.setTitle((String) null);
                }

                task.setDescription(set.getString(6));
                if (set.wasNull()) {
                    task.setDescription((String) null);
                }

                task.setResult(set.getString(7));
                if (set.wasNull()) {
                    task.setResult((String) null);
                }

                rows.addElement(task);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Task", query, "mysql.sqldbase", "3661", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Start 0 uses the cursor built without a session and never keeps a block open.
     */
    public final int findAccessRightsByElemkey(Vector rows, String elemKey) {
        return this.queryAccessRights(rows, "WHERE ELEMKEY ='" + escapeLiteral(elemKey) + "'", 0);
    }

    /**
     * Both name parts are escaped. The query reports its errors and runs in one pass from position
     * 0.
     */
    public final int findSavedQueriesByUser(Vector rows, String name, String firstName) {
        String where = "WHERE NAME ='" + escapeLiteral(name) + "' AND FIRSTNAME ='" + escapeLiteral(firstName) + "'";
        int count = this.runCursorQuery(rows, new QueryCursor4(this.context.getSession()), where, "Tquery  query ", true, 0, -1);
        ListWrapper.wrapElements(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Matches names starting with the first character of name, ordered by name; for example, Abc
     * gives LIKE 'A%'. name must hold at least one character for substring(0, 1).
     */
    public final int findPersonsByNameInitial(Vector rows, String name) {
        String pattern = "'" + escapeLiteral(name.substring(0, 1));
        pattern = pattern + "%'";
        return this.queryPersons(rows, "WHERE NAME LIKE " + pattern + " ORDER BY NAME", this.settings.getPosition());
    }

    public final int findPersonsByCompany(Vector rows, String company) {
        // Passing one less than the block size keeps this query off the pooled connections, while
        // start stays positive for block sizes above one, so a full block can still be kept open
        // for fetchNextPersons.
        return this.queryPersons(rows, "WHERE COMPANY='" + escapeLiteral(company) + "'", this.settings.getPosition() - 1);
    }

    /**
     * A start equal to the block size takes a pooled connection and allows paging through
     * fetchNextUserConfigs.
     */
    public final int findUserConfigsByConfigName(Vector rows, String configName) {
        return this.queryUserConfigs(rows, "WHERE CONFIGNAME= '" + escapeLiteral(configName) + "'", this.settings.getPosition());
    }

    /**
     * Returns rows of the given type plus rows of the named user of any type; the parentheses keep
     * the AND inside the OR.
     */
    public final int findAccessRightsByUserOrType(Vector rows, String firstName, String name, String type) {
        return this.queryAccessRights(rows, "WHERE TYP = '" + escapeLiteral(type) + "' OR ( FIRSTNAME='" + escapeLiteral(firstName) + "' AND NAME = '" + escapeLiteral(name) + "')", this.settings.getPosition());
    }

    /**
     * Start 0 reads all rows of the user in one pass on the cursor built without a session.
     */
    public final int findAccessRightsByUser(Vector rows, String firstName, String name) {
        return this.queryAccessRights(rows, "WHERE FIRSTNAME='" + escapeLiteral(firstName) + "' AND NAME = '" + escapeLiteral(name) + "'", 0);
    }

    /**
     * COD must equal code and NAME must start with name, and the block size as start allows paging
     * through fetchNextAccessRights.
     */
    public final int findAccessRightsByCodeAndNamePrefix(Vector rows, String code, String name) {
        return this.queryAccessRights(rows, "WHERE COD = '" + escapeLiteral(code) + "' AND NAME LIKE '" + escapeLiteral(name) + "%'", this.settings.getPosition());
    }

    /**
     * Every condition must hold: the code, both name parts and the type.
     */
    public final int findAccessRightsByCodeUserAndType(Vector rows, String firstName, String name, String code, String type) {
        return this.queryAccessRights(rows, "WHERE COD = '" + escapeLiteral(code) + "' AND ( FIRSTNAME = '" + escapeLiteral(firstName) + "' AND NAME = '" + escapeLiteral(name) + "' AND TYP = '" + escapeLiteral(type) + "')", this.settings.getPosition());
    }

    /**
     * Builds PRIMKEY IN ( 'k1','k2' ) from the element key of each DataAccessBean in keys and
     * returns the query result. For example, keys A1 and B2 give WHERE PRIMKEY IN ( 'A1','B2'). An
     * empty keys vector returns -1 without running any query.
     */
    public final int findTelemsByKeyList(Vector rows, Vector keys) {
        String where = "WHERE PRIMKEY IN ( '";
        int count = -1;
        int size;
        if ((size = keys.size()) > 0) {
            DataAccessBean key = (DataAccessBean) keys.elementAt(0);
            where = where + escapeLiteral(String.valueOf(key.getElemKey()));

            for (int index = 1; index < size; ++index) {
                key = (DataAccessBean) keys.elementAt(index);
                where = where + "','" + escapeLiteral(String.valueOf(key.getElemKey()));
            }

            count = this.queryElements(rows, where + "')", 0);
        }

        return count;
    }

    /**
     * Builds the same IN list as findTelemsByKeyList, with a COD condition placed in front of it.
     * An empty keys vector returns -1 without running any query.
     */
    public final int findAccessRightsByCodAndElemkeyList(Vector rows, Vector keys, String code) {
        String where = "WHERE COD='" + escapeLiteral(code) + "' AND ELEMKEY IN ( '";
        int count = -1;
        int size;
        if ((size = keys.size()) > 0) {
            DataAccessBean key = (DataAccessBean) keys.elementAt(0);
            where = where + escapeLiteral(String.valueOf(key.getElemKey()));

            for (int index = 1; index < size; ++index) {
                key = (DataAccessBean) keys.elementAt(index);
                where = where + "','" + escapeLiteral(String.valueOf(key.getElemKey()));
            }

            count = this.queryAccessRights(rows, where + "')", 0);
        }

        return count;
    }

    /**
     * One access-right query with start 0, on the cursor built without a session.
     */
    public final int findAccessRightsByElemkeyAndCod(Vector rows, String elemKey, String code) {
        return this.queryAccessRights(rows, "WHERE COD='" + escapeLiteral(code) + "' AND ELEMKEY = '" + escapeLiteral(elemKey) + "'", 0);
    }

    /**
     * Lists the distinct config names through queryStrings, which opens its own connection from
     * the settings' region, city, user name and password values.
     */
    public final int loadPrgnameConfigNames(Vector rows) {
        return this.queryStrings(rows, "SELECT DISTINCT CONFIGNAME FROM " + this.tablePrefix + "PRGNAME", this.settings.getRegion(), this.settings.getCity(), this.settings.getUserName(), this.settings.getPassword());
    }

    /**
     * All three conditions must match, and the method reads in one pass with start 0.
     */
    public final int findAccessRightsByUserAndElemkey(Vector rows, String firstName, String name, String elemKey) {
        return this.queryAccessRights(rows, "WHERE FIRSTNAME='" + escapeLiteral(firstName) + "' AND NAME = '" + escapeLiteral(name) + "' AND ELEMKEY = '" + escapeLiteral(elemKey) + "'", 0);
    }

    /**
     * Returns link records for an access key. When isAtEnd() is false it runs the three-table
     * select in this class; when it is true it calls the Llink stored procedure.
     */
    public final int findLinksByAcckey(Vector rows, String accessKey, String code, String linkCode) {
        return !this.settings.isAtEnd() ? this.queryLinksBySelect(rows, accessKey, code, linkCode) : this.queryLinksByProcedure(rows, accessKey, code, linkCode);
    }

    /**
     * Joins HIERAR, TACCES and ACCESRIGHT: the TACCES rows of the access key, their hierarchy rows
     * by element key, and the access rights of those rows' SALLEKEY with the given code. Each
     * result row becomes one RecordBean7, with SALLEKEY as element key, the TACCES key as mail
     * key, and the right's name and first name.
     */
    private int queryLinksBySelect(Vector rows, String accessKey, String code, String linkCode) {
        String query = "SELECT A.SALLEKEY, B.PRIMKEY,C.NAME,C.FIRSTNAME FROM " + this.tablePrefix + "HIERAR A,";
        query = query + this.tablePrefix + "TACCES B, " + this.tablePrefix + "ACCESRIGHT C";
        query = query + " WHERE (B.ACCKEY = ?";
        query = query + ") AND (B.PRIMKEY=A.ELEMKEY) AND (A.SALLEKEY=C.ELEMKEY) AND (C.COD=?)";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "3993", "getconnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, accessKey);
            statement.setString(2, code);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                RecordBean7 link = new RecordBean7(this.context.getSession(), this.tablePrefix);
                link.setElemKey(set.getString(1));
                link.setMailKey(set.getString(2));
                link.setName(set.getString(3));
                link.setFirstName(set.getString(4));
                // Type and title are the same for every row: the passed linkCode and the LINKFR
                // message.
                link.setType(linkCode);
                link.setTitle(MessageDialogs.messages.getString("LINKFR"));
                rows.addElement(link);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "PRGTABLE", query, "mysql.sqldbase", "4023", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }

    /**
     * Calls the stored procedure named by the prefix followed by Llink, with the access key, the
     * code and the prefix itself. Its four result columns are mapped as in the select path, and
     * any exception is logged under DBERROR and returns 0.
     */
    private int queryLinksByProcedure(Vector rows, String accessKey, String code, String linkCode) {
        CallableStatement statement = null;
        int count = 0;
        ResultSet set = null;

        try {
            statement = this.settings.getCurrentRow().getConnection().prepareCall("Call " + this.tablePrefix + "Llink" + "(?,?,?) ");
            statement.setString(1, accessKey);
            statement.setString(2, code);
            statement.setString(3, this.tablePrefix);
            // execute() returns true only when the first result is a result set, and only then is
            // set assigned.
            if (statement.execute()) {
                set = statement.getResultSet();
            }

            while (set.next()) {
                RecordBean7 link = new RecordBean7(this.context.getSession(), this.tablePrefix);
                link.setElemKey(set.getString(1));
                link.setMailKey(set.getString(2));
                link.setName(set.getString(3));
                link.setFirstName(set.getString(4));
                link.setType(linkCode);
                link.setTitle(MessageDialogs.messages.getString("LINKFR"));
                rows.addElement(link);
                ++count;
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "DBERROR", e.getMessage(), "mysql.sqldbase", "4076", "next()");
            closeQuietly(statement, set);
            return 0;
        }

        try {
            statement.close();
            set.close();
        } catch (Exception e) {
        }

        return count;
    }

    /**
     * Matches names starting with name, and the block size as start allows paging.
     */
    public final int findUserConfigsByNamePrefix(Vector rows, String name) {
        return this.queryUserConfigs(rows, "WHERE NAME LIKE '" + escapeLiteral(name) + "%'", this.settings.getPosition());
    }

    /**
     * Despite its name, this method fills rows with user configurations. They must have the given
     * edition, or a release below release other than excludedRelease, and their name must start
     * with name. RELEASE is written in backquotes because it is a reserved word in MySQL.
     */
    public final int countBySixArgs(Vector rows, String edition, String release, String excludedRelease, String name, int start) {
        return this.queryUserConfigs(rows, "WHERE ( EDITION = '" + escapeLiteral(edition) + "' OR (`RELEASE` < '" + escapeLiteral(release) + "' AND `RELEASE` !='" + escapeLiteral(excludedRelease) + "') ) AND NAME LIKE '" + escapeLiteral(name) + "%'", start);
    }

    /**
     * Uses the same connection choice as queryUserConfigs, on the LICKEY cursor, but runs with
     * reporting off, so a failure returns -1 without a dialog.
     */
    private int queryLicenseKeys(Vector rows, String where, int start) {
        int index = -1;
        LicenseKeyCursor cursor;
        if (start >= this.settings.getPosition()) {
            if ((index = Util.current.getRowCount()) == -1) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = Util.current.getRow(index);
            cursor = new LicenseKeyCursor(holder.getSession());
        } else {
            cursor = new LicenseKeyCursor();
        }

        int count = this.runCursorQuery(rows, cursor, where, "Lickey query ", false, start, index);
        DbBean.wrapAll(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Despite its name, this returns the license key rows of one type, not a count, and start
     * controls the connection and paging.
     */
    public final int countByIntKey(Vector rows, String type, int start) {
        return this.queryLicenseKeys(rows, "WHERE TYPE = '" + escapeLiteral(type) + "'", start);
    }

    /**
     * Keeps rows of the type whose release is at or above release, compared as strings.
     */
    public final int countByKeyAndInt(Vector rows, String type, String release, int start) {
        return this.queryLicenseKeys(rows, "WHERE TYPE = '" + escapeLiteral(type) + "' AND `RELEASE` >= '" + escapeLiteral(release) + "'", start);
    }

    /**
     * Returns true when at least one LICKEY row has the global key. A failed query returns -1,
     * which also gives false.
     */
    public final boolean isKnown(String globalKey) {
        return this.queryLicenseKeys(new Vector(), "WHERE GLOBALKEY = '" + escapeLiteral(globalKey) + "'", 0) < 1 ? false : true;
    }

    /**
     * Returns as text the number of LICKEY rows with this origin key and type, or an empty string
     * on error.
     */
    public final String joinKeys(String originKey, String type) {
        return this.queryCount("SELECT COUNT(*) FROM " + this.tablePrefix + "LICKEY WHERE ORIGINKEY = '" + escapeLiteral(originKey) + "' AND TYPE ='" + escapeLiteral(type) + "'", this.settings.getCity());
    }

    /**
     * Returns as text the number of LICKEY rows of one type.
     */
    public final String describeKey(String type) {
        return this.queryCount("SELECT COUNT(*) FROM " + this.tablePrefix + "LICKEY WHERE TYPE ='" + escapeLiteral(type) + "'", this.settings.getCity());
    }

    /**
     * Returns as text the number of USERCONFIG rows.
     */
    public final String countUserConfigRows() {
        return this.queryCount("SELECT COUNT(*) FROM " + this.tablePrefix + "USERCONFIG", this.settings.getCity());
    }

    /**
     * Counts the USERCONFIG rows that have the default edition key, or a release below release
     * other than LicenseKey.versionCode. Those two values are inserted as they are, without
     * escaping.
     */
    public final String formatKey(String release) {
        return this.queryCount("SELECT COUNT(*) FROM " + this.tablePrefix + "USERCONFIG WHERE ( EDITION = '" + MessageDialogs.getDefaultKey() + "' OR (`RELEASE` < '" + escapeLiteral(release) + "' AND `RELEASE` !='" + LicenseKey.versionCode + "') )", this.settings.getCity());
    }

    /**
     * Returns the first column of the first row as a string, or an empty string when there is no
     * connection, no row or an error, so callers cannot tell these cases apart. The statement and
     * result set are closed in the finally block; the connection is not.
     */
    private final String queryCount(String query, String source) {
        Statement statement = null;
        String result = "";
        ResultSet set = null;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", source, "mysql.sqldbase", "4340", "getconnection()");
            return "";
        }

        try {
            if ((set = (statement = connection.createStatement()).executeQuery(query)).next()) {
                result = set.getString(1);
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "LICKEY", query, "mysql.sqldbase", "4355", "next()");
        } finally {
            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * Uses the same connection choice as queryPersons, on the TELEM cursor. On the pooled path it
     * also passes the session of Util.current.getLastRow() to Telem.setDefaultConnection, a static
     * call that sets it at class level.
     */
    private final int queryElements(Vector rows, String where, int start) {
        int index = -1;
        TelemCursor cursor;
        if (start >= this.settings.getPosition()) {
            if ((index = Util.current.getRowCount()) == -1) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = Util.current.getRow(index);
            cursor = new TelemCursor(holder.getSession());
            Telem.setDefaultConnection(Util.current.getLastRow().getSession());
        } else {
            cursor = new TelemCursor();
        }

        int count = this.runCursorQuery(rows, cursor, where, "Telem query ", true, start, index);
        ProductBase.wrapAll(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Uses the same connection choice as queryPersons, on the access-right cursor, with reporting
     * on.
     */
    private final int queryAccessRights(Vector rows, String where, int start) {
        int index = -1;
        AccessRightCursor4 cursor;
        if (start >= this.settings.getPosition()) {
            if ((index = Util.current.getRowCount()) == -1) {
                MessageDialogs.showMessage((JFrame) null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
                return -1;
            }

            ConnectionHolder holder = Util.current.getRow(index);
            cursor = new AccessRightCursor4(holder.getSession());
        } else {
            cursor = new AccessRightCursor4();
        }

        int count = this.runCursorQuery(rows, cursor, where, "Accessright query ", true, start, index);
        AccessRightRecord.wrapAll(rows, DatabaseVendor.MYSQL);
        return count;
    }

    /**
     * Reorders the arguments for openAndFill; both return the row count or -1.
     */
    private final int runCursorQuery(Vector rows, com.ibm.ivj.eab.dab.n cursor, String where, String label, boolean report, int start, int index) {
        return this.openAndFill(cursor, where, label, rows, report, start, index);
    }

    /**
     * Runs the two cursor steps, first with the where clause and then with a row vector over rows,
     * and gives each step one retry. After a failed retry, the pooled index, if any, goes to
     * disconnectStore, and when report is set the first exception is shown in an SQL dialog. A
     * full block fetched with a positive start is kept in dataAccess; any other outcome, including
     * -1, is finished at once with h().
     */
    private int openAndFill(com.ibm.ivj.eab.dab.n cursor, String where, String label, Vector rows, boolean report, int start, int index) {
        try {
            cursor.a(where);
        } catch (DAException e) {
            // one retry before giving up
            try {
                cursor.a(where);
            } catch (DAException retryError) {
                String message = label + where;
                // A failure in the first step returns -1 before the second step runs, so nothing
                // reaches rows.
                if (index != -1) {
                    Util.current.disconnectStore(index);
                }

                if (report) {
                    new SqlErrorDialog(new DataAccessException(e), "OPENDAT", message, "mysql-sqldbase", "4517");
                }

                return -1;
            }
        }

        com.ibm.ivj.eab.dab.r rowVector = new com.ibm.ivj.eab.dab.r(rows);

        int count;
        try {
            // start is passed to the fetch step here; fetchNextRows passes the block size in the
            // same place later.
            count = cursor.a(rowVector, start);
        } catch (DAException e) {
            try {
                count = cursor.a(rowVector, start);
            } catch (DAException retryError) {
                String message = label + where;
                if (index != -1) {
                    Util.current.disconnectStore(index);
                }

                if (report) {
                    new SqlErrorDialog(new DataAccessException(e), "FILLER", message, "mysql-sqldbase", "4551");
                }

                count = -1;
            }
        }

        // For example, with a block size of 50 and a start of 50, a result of 50 keeps the cursor,
        // while 49 or -1 finish it here. With a start of 0 the cursor is never kept.
        if (start > 0 && count >= this.settings.getPosition()) {
            // a full block keeps the cursor open for the fetchMore methods
            this.reset();
            // The reset() just above releases any cursor kept by an earlier query before this one
            // takes its place, so at most one cursor is held at a time.
            this.dataAccess = cursor;
            this.lastQuery = label + where;
            this.connectionIndex = index;
        } else {
            try {
                cursor.h();
                if (index != -1) {
                    // The pooled index goes to setOffset whether h() succeeds or fails.
                    Util.current.setOffset(index);
                }
            } catch (DAException e) {
                // A failure in h() is shown under CLOSEDAT with the label and where clause.
                new SqlErrorDialog(new DataAccessException(e), "CLOSEDAT", label + where, "mysql-sqldbase", "4564");
                if (index != -1) {
                    Util.current.setOffset(index);
                }
            }
        }

        return count;
    }

    /**
     * Finishes the held cursor with h(), clears dataAccess and lastQuery, and hands its pooled
     * index to setOffset. With nothing held it does nothing. A DAException is shown under
     * CLOSEDAT, and the index is still handed back and set to -1.
     */
    public final void reset() {
        if (this.dataAccess != null) {
            try {
                this.dataAccess.h();
                this.dataAccess = null;
                this.lastQuery = "";
                if (this.connectionIndex != -1) {
                    Util.current.setOffset(this.connectionIndex);
                    this.connectionIndex = -1;
                }
            } catch (DAException e) {
                new SqlErrorDialog(new DataAccessException(e), "CLOSEDAT", this.lastQuery, "mysql-sqldbase", "4589");
                if (this.connectionIndex != -1) {
                    Util.current.setOffset(this.connectionIndex);
                    this.connectionIndex = -1;
                }
            }
        }
    }

    /**
     * Reads the next block from the held cursor into rows and returns its size, or -1 when no
     * cursor is held or both attempts fail. A block shorter than the block size, or -1, ends the
     * paging with reset(), so the next call returns -1.
     */
    private int fetchNextRows(Vector rows) {
        int count = -1;
        com.ibm.ivj.eab.dab.r rowVector = new com.ibm.ivj.eab.dab.r(rows);
        if (this.dataAccess != null) {
            try {
                count = this.dataAccess.a(rowVector, this.settings.getPosition());
            } catch (DAException e) {
                try {
                    count = this.dataAccess.a(rowVector, this.settings.getPosition());
                } catch (DAException retryError) {
                    new SqlErrorDialog(new DataAccessException(retryError), "FILLER", this.lastQuery, "mysql-sqldbase", "4617");
                    count = -1;
                }
            }

            if (count < this.settings.getPosition()) {
                this.reset();
            }
        }

        return count;
    }

    /**
     * Wraps the rows only when the block is non-empty, and passes 0 and -1 back unchanged. The
     * held cursor is whichever query kept a block last, so this should follow an access-right
     * query.
     */
    public final int fetchNextAccessRights(Vector rows) {
        int count;
        if ((count = this.fetchNextRows(rows)) > 0) {
            AccessRightRecord.wrapAll(rows, DatabaseVendor.MYSQL);
        }

        return count;
    }

    /**
     * Continues the cursor kept by the last full block, for example one from searchItemsWhere, and
     * wraps the rows as items.
     */
    public final int fetchNextItems(Vector rows) {
        int count;
        if ((count = this.fetchNextRows(rows)) > 0) {
            ItemWrapperFactory.convertAll(rows, DatabaseVendor.MYSQL);
        }

        return count;
    }

    /**
     * Despite its name, this fetches the next block of the held cursor and wraps it with the same
     * wrapper as queryLicenseKeys.
     */
    public final int countApproved(Vector rows) {
        int count;
        if ((count = this.fetchNextRows(rows)) > 0) {
            DbBean.wrapAll(rows, DatabaseVendor.MYSQL);
        }

        return count;
    }

    /**
     * Continues the held cursor and wraps the rows as user configurations, matching
     * queryUserConfigs.
     */
    public final int fetchNextUserConfigs(Vector rows) {
        int count;
        if ((count = this.fetchNextRows(rows)) > 0) {
            DataObjectFactory.wrapElements(rows, DatabaseVendor.MYSQL);
        }

        return count;
    }

    /**
     * Continues the held cursor and wraps the rows as TELEM elements, matching queryElements.
     */
    public final int fetchNextElements(Vector rows) {
        int count;
        if ((count = this.fetchNextRows(rows)) > 0) {
            ProductBase.wrapAll(rows, DatabaseVendor.MYSQL);
        }

        return count;
    }

    /**
     * Continues the held cursor and wraps the rows as persons, matching queryPersons.
     */
    public final int fetchNextPersons(Vector rows) {
        int count;
        if ((count = this.fetchNextRows(rows)) > 0) {
            DbProductHandler.wrapAll(rows, DatabaseVendor.MYSQL);
        }

        return count;
    }

    /**
     * Continues the held cursor and wraps the rows with the same wrapper as
     * loadDepartmentUserNumbers.
     */
    public final int fetchMoreTusnbers(Vector rows) {
        int count;
        if ((count = this.fetchNextRows(rows)) > 0) {
            RecordSource.wrapAll(rows, DatabaseVendor.MYSQL);
        }

        return count;
    }

    /**
     * Loads the driver class by name, opens a new connection with DriverManager and reads the
     * first column of each row, at most one block of them. A short result closes the statement,
     * the result set and the connection; a full block keeps all three for fetchNextConfigNames. A
     * driver, connection or query error is logged and gives 0.
     */
    private int queryStrings(Vector rows, String query, String driverClass, String url, String user, String password) {
        Statement statement = null;
        ResultSet set = null;
        int count = 0;

        try {
            Class.forName(driverClass);
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASEDRIVER", driverClass, "mysql.sqldbase", "4749", "classforname");
            return 0;
        }

        Connection connection;
        try {
            connection = DriverManager.getConnection(url, user, password);
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", url, "mysql.sqldbase", "4758", "getconnection()");
            return 0;
        }

        try {
            boolean next = (set = (statement = connection.createStatement()).executeQuery(query)).next();

            while (next && count < this.settings.getPosition()) {
                rows.addElement(set.getString(1));
                ++count;
                if (count < this.settings.getPosition()) {
                    next = set.next();
                }
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "PRGTABLE", query, "mysql.sqldbase", "4777", "next()");
            count = 0;
        } finally {
            // a full block leaves the result open for the following calls
            if (count < this.settings.getPosition()) {
                closeQuietly(statement, set);
                try {
                    connection.close();
                } catch (Exception e) {
                }
            } else {
                this.clear();
                this.openStatement = statement;
                // The connection is kept here too, because this method opened it, and clear() is
                // what closes it later.
                this.openConnection = connection;
                this.openResultSet = set;
            }
        }

        return count;
    }

    /**
     * Closes the held statement, result set and connection in that order, setting each field to
     * null after its close; fields that are already null are skipped. An exception ends the
     * sequence and is ignored, so the fields not yet reached keep their objects.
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
        } catch (Exception e) {
        }
    }

    /**
     * Continues a result kept by queryStrings in the same way as fetchNextFileDbFileNames,
     * emptying rows first, but it ignores errors without logging them.
     */
    public final int fetchNextConfigNames(Vector rows) {
        int count = 0;
        rows.removeAllElements();

        try {
            if (this.openResultSet != null) {
                for (boolean next = this.openResultSet.next(); next && count < this.settings.getPosition(); ) {
                    rows.addElement(this.openResultSet.getString(1));
                    ++count;
                    if (count < this.settings.getPosition()) {
                        next = this.openResultSet.next();
                    }
                }
            }
        } catch (Exception e) {
        }

        if (count < this.settings.getPosition()) {
            this.clear();
        }

        return count;
    }

    /**
     * The caller's start picks the connection and the paging, as in queryElements.
     */
    public final int findTelemsByTypeAndModest(Vector rows, String type, String state, int start) {
        return this.queryElements(rows, "WHERE Type= '" + escapeLiteral(type) + "' AND modest=" + "'" + escapeLiteral(state) + "'", start);
    }

    public final int findTelemsByTypeModestAndKeyPrefix(Vector rows, String type, String state, String keyPrefix, int start) {
        // The prefix is followed by five underscores, each matching exactly one character, so only
        // keys exactly five characters longer than the prefix match. For example, prefix 01001
        // matches 0100100042 but not 010010004.
        String pattern = " '" + escapeLiteral(keyPrefix) + "_____' ";
        return this.queryElements(rows, "WHERE type= '" + escapeLiteral(type) + "' AND modest=" + "'" + escapeLiteral(state) + "' AND primkey LIKE " + pattern, start);
    }

    /**
     * Searches the TELEM rows under a set of SALLEKEY values for text anywhere in TYPELEM, REF1,
     * REF2, REF3 or NAME. roomKeys goes into the SQL as it is, so it must already be a
     * parenthesised list such as ('K1','K2'). Mapping and error handling follow
     * findTelemsBySallekey.
     */
    public final int searchTelemsInSallekeys(Vector rows, String roomKeys, String text) {
        String query = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ,";
        query = query + this.tablePrefix + "HIERAR ";
        query = query + " WHERE ( (" + this.tablePrefix + "HIERAR.SALLEKEY IN " + roomKeys;
        query = query + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) AND ";
        query = query + " (" + this.tablePrefix + "TELEM.TYPELEM  LIKE ? OR ";
        query = query + this.tablePrefix + "TELEM.REF1 LIKE ?";
        query = query + " OR " + this.tablePrefix + "TELEM.REF2 LIKE ? OR ";
        query = query + this.tablePrefix + "TELEM.REF3 LIKE ? OR ";
        query = query + this.tablePrefix + "TELEM.NAME LIKE ?)";
        query = query + " )";
        // One pattern, text wrapped in percent signs, is bound to all five LIKE placeholders
        // below.
        String pattern = "%" + text + "%";
        int count = 0;

        Connection connection;
        try {
            connection = this.settings.getCurrentRow().getConnection();
        } catch (Exception e) {
            MessageDialogs.logException(e, "DATABASECONNECT", this.settings.getCity(), "mysql.sqldbase", "1229", "getConnection()");
            return 0;
        }

        PreparedStatement statement = null;
        try {
            statement = connection.prepareStatement(query);
            statement.setString(1, pattern);
            statement.setString(2, pattern);
            statement.setString(3, pattern);
            statement.setString(4, pattern);
            statement.setString(5, pattern);
            ResultSet set = statement.executeQuery();
            boolean next = set.next();

            while (next) {
                MySqlTelemWrapper element = new MySqlTelemWrapper(this.context.getSession(), this.tablePrefix);
                element.setPrimkey(set.getString(1));
                element.setType(set.getString(2));
                if (set.wasNull()) {
                    element.setType((String) null);
                }

                element.setNicon(set.getShort(3));
                element.setName(set.getString(4));
                if (set.wasNull()) {
                    element.setName((String) null);
                }

                element.setDirname(set.getString(5));
                if (set.wasNull()) {
                    element.setDirname((String) null);
                }

                element.setTypelem(set.getString(6));
                if (set.wasNull()) {
                    element.setTypelem((String) null);
                }

                element.setRef1(set.getString(7));
                if (set.wasNull()) {
                    element.setRef1((String) null);
                }

                element.setRef2(set.getString(8));
                if (set.wasNull()) {
                    element.setRef2((String) null);
                }

                element.setRef3(set.getString(9));
                if (set.wasNull()) {
                    element.setRef3((String) null);
                }

                element.setNbcont(set.getInt(10));
                element.setPostit(set.getString(11));
                if (set.wasNull()) {
                    element.setPostit((String) null);
                }

                element.setObjet(set.getString(12));
                if (set.wasNull()) {
                    element.setObjet((String) null);
                }

                element.setModest(set.getString(13));
                if (set.wasNull()) {
                    element.setModest((String) null);
                }

                element.setCod(set.getString(14));
                if (set.wasNull()) {
                    element.setCod((String) null);
                }

                rows.addElement(element);
                ++count;
                next = set.next();
            }

            try {
                statement.close();
                set.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "Telem", query, "mysql.sqldbase", "3877", "next()");
            closeQuietly(statement, null);
            count = 0;
        }

        return count;
    }
}
