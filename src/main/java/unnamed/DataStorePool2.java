/*
 * Manages a pair of numbered ConnectionHolder slots plus one separate primary holder, tracking
 * each slot in storeStates as in use, released or disconnected. getRowCount hands out the first
 * slot that is not in use, and reconnects it with the stored user and password if it was
 * disconnected. setOffset, disconnectStore, commit and refresh move slots back to released or
 * disconnected. The primary holder must be set through addRow before connect, getFirstRow,
 * getLastRow or beginTransaction, because each of them dereferences it; connect creates both slot
 * holders, so it must run before any slot is used. When readCommitted and autoCommit are set,
 * acquiring a holder calls a(false) and a(2) on its session, and releasing it calls a(1) and
 * a(true).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.logging.Level;

public final class DataStorePool2 extends DatabaseDriver implements RecordInterface {
    /**
     * Exactly two slots, indexed 0 and 1; every loop and range check below is hard-coded to that
     * count, and the entries stay null until connect fills them.
     */
    private ConnectionHolder[] stores;
    // 0 = in use, 1 = released but still connected, 2 = disconnected
    private int[] storeStates;
    /**
     * When true, each acquire path calls a(2) on the session and each release path calls a(1).
     */
    private boolean readCommitted;
    /**
     * When true, each acquire path calls a(false) on the session before the readCommitted call,
     * and each release path calls a(true) after it.
     */
    private boolean autoCommit;
    /**
     * Passed to both slot holders that connect creates.
     */
    private DatabaseVendor isolationLevel;
    private int retryLimit;
    private int maxConnections;
    /**
     * Becomes true only after prepareConnection has executed the CHECKINST call; it is read
     * through isAtEnd.
     */
    private boolean procedureAvailable;
    /**
     * Kept either empty or ending in "." by setSchema, so it can be prefixed directly to a
     * procedure name.
     */
    private String schema = "";
    /**
     * Together with password, sent to a(user, password) when getRowCount reconnects a disconnected
     * slot.
     */
    private String user;
    private String password;
    /**
     * Only stored and returned here (setPhone/getRegion); no connection code in this class reads
     * it.
     */
    private String database;
    private String applicationName;
    private boolean available;
    private ConnectionHolder primaryStore;

    public void open() {
        this.available = true;
    }

    public ConnectionHolder getCurrentRow() {
        return this.primaryStore;
    }

    public void addRow(final ConnectionHolder store) {
        this.primaryStore = store;
    }

    public boolean isReady() {
        return this.available;
    }

    public void setSchema(final String schemaName) {
        if (schemaName == null) {
            this.schema = "";
        }
        else if (schemaName.equals("") || schemaName.endsWith(".")) {
            this.schema = schemaName;
        }
        else {
            // A non-empty name gets a trailing dot, e.g. "APP" becomes "APP.", so callers can
            // write schema + name.
            this.schema = String.valueOf(String.valueOf(schemaName)) + ".";
        }
    }

    public String getConnectionManager() {
        // Because setSchema never stores null, this branch and the final return both yield the
        // same value.
        if (this.schema == null || this.schema.length() == 0) {
            return "";
        }
        return this.schema;
    }

    public void setRegion(final String user) {
        this.user = user;
    }

    public String getUserName() {
        return this.user;
    }

    public void setEmail(final String password) {
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPhone(final String database) {
        this.database = database;
    }

    public String getRegion() {
        return this.database;
    }

    public void setAddress(final String applicationName) {
        this.applicationName = applicationName;
    }

    public String getCity() {
        return this.applicationName;
    }

    public int getPosition() {
        return this.maxConnections;
    }

    public boolean isAtEnd() {
        return this.procedureAvailable;
    }

    public void setIndex(final int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public int getSize() {
        return this.retryLimit;
    }

    public boolean hasNext() {
        // Always false.
        return false;
    }

    /**
     * Always returns true, whether or not the procedure is found or the call succeeds; only a
     * DAException from the two initial session calls escapes, rethrown as DataAccessException.
     */
    public boolean prepareConnection(final ConnectionHolder he) {
        try {
            he.getSession().a(1);
            he.getSession().a(true);
            try {
                final Connection connection = he.getSession().d();
                final DatabaseMetaData databasemetadata = connection.getMetaData();
                Object obj = null;
                // JDBC treats an empty schema pattern as matching procedures that have no schema;
                // only the first returned row is checked.
                final ResultSet resultset = databasemetadata.getProcedures(null, "", "TELEMUPRET");
                if (resultset.next()) {
                    String s = resultset.getString(3);
                    // Column 3 of getProcedures is PROCEDURE_NAME, so the row must name TELEMUPRET
                    // exactly.
                    if (s.equals("TELEMUPRET")) {
                        try {
                            // With schema "APP." the text is: Call APP."CHECKINST"(?) . The quotes
                            // keep the procedure name case-sensitive.
                            final CallableStatement callablestatement = connection.prepareCall("Call " + this.getConnectionManager() + "\"CHECKINST\"" + "(?) ");
                            try {
                                // Type code 1 is java.sql.Types.CHAR, so the single out parameter
                                // is read back as a string.
                                callablestatement.registerOutParameter(1, 1);
                                callablestatement.execute();
                                int i = 1;
                                // Set only after execute returns without throwing; the value read
                                // into s is not used afterwards.
                                this.procedureAvailable = true;
                                s = callablestatement.getString(1);
                            }
                            finally {
                                // The statement is closed in the finally block even when execute
                                // fails; the outer catch then closes the result set and returns.
                                callablestatement.close();
                            }
                        }
                        catch (Exception sqlexception) {
                            if (resultset != null) {
                                resultset.close();
                            }
                            return true;
                        }
                    }
                }
                if (resultset != null) {
                    resultset.close();
                }
            }
            catch (Exception sqlexception1) {
                // Any failure while looking up metadata or calling the procedure is swallowed,
                // leaving procedureAvailable false.
                return true;
            }
            return true;
        }
        catch (DAException aexception) {
            throw new DataAccessException(aexception);
        }
    }

    public String formatDate(final Date date) {
        // java.sql.Date prints in yyyy-mm-dd form, which is wrapped in single quotes to make a SQL
        // literal; a null date throws NullPointerException.
        final String s = date.toString();
        return String.valueOf(String.valueOf("'").concat(String.valueOf(String.valueOf(s)))) + "'";
    }

    public void setField(final ConnectionHolder he, final String s) {
        try {
            // A DAException from i() does not propagate; it is reported under the ROLLBACKERR
            // label, with s as the context text.
            he.getSession().i();
        }
        catch (DAException aexception) {
            new SqlErrorDialog(new DataAccessException(aexception), "ROLLBACKERR", s, "db2-specdbase", "databaserollback");
        }
    }

    public void updateField(final ConnectionHolder he, final String s) {
        final boolean flag;
        // When g() returns true, a() is skipped entirely and nothing is reported.
        if ((flag = he.getSession().g())) {
            return;
        }
        try {
            he.getSession().a();
        }
        catch (DAException aexception) {
            new SqlErrorDialog(new DataAccessException(aexception), "COMMITERR", s, "db2-specdbase", "databasecommit");
        }
    }

    public void insertRow(final ConnectionHolder he) {
        // updateField is called only when e() returns 1, with "database" as the context text.
        if (he.getSession().e() == 1) {
            this.updateField(he, "database");
        }
    }

    public void setStoreState(final int i, final int j) {
        // Always stores 2 (disconnected) into slot i, whatever j is; an index outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        this.storeStates[i] = 2;
    }

    /**
     * Pairs with freeKeyStore. On failure it still returns the primary holder if e() is 2;
     * otherwise it reports the error, tries a(true) and returns null, so callers must handle null.
     */
    public ConnectionHolder getFirstRow() {
        try {
            if (this.autoCommit) {
                this.primaryStore.getSession().a(false);
            }
            if (this.readCommitted) {
                this.primaryStore.getSession().a(2);
            }
        }
        catch (DAException aexception) {
            if (this.primaryStore.getSession().e() == 2) {
                return this.primaryStore;
            }
            new SqlErrorDialog(new DataAccessException(aexception), "Committed read connexion not available (key) - retry later", " ", "db2-specdbase", "getkeydatastore");
            try {
                // The error from this call is ignored, because null is returned either way.
                this.primaryStore.getSession().a(true);
            }
            catch (DAException aexception1) {}
            return null;
        }
        return this.primaryStore;
    }

    /**
     * Makes the opposite calls to getFirstRow, in reverse order: a(1) first, then a(true).
     * Failures are only logged.
     */
    public void freeKeyStore(final ConnectionHolder he) {
        try {
            if (this.readCommitted) {
                he.getSession().a(1);
            }
            if (this.autoCommit) {
                he.getSession().a(true);
            }
        }
        catch (Exception exception) {
            MessageDialogs.logException(exception, "FREEKEYDATASTORE", "", "db2.specdbase", "369", "setTransaction / autocommit");
        }
    }

    /**
     * Same steps as getFirstRow; only the reported message and label differ.
     */
    public ConnectionHolder getLastRow() {
        try {
            if (this.autoCommit) {
                this.primaryStore.getSession().a(false);
            }
            if (this.readCommitted) {
                this.primaryStore.getSession().a(2);
            }
        }
        catch (DAException aexception) {
            if (this.primaryStore.getSession().e() == 2) {
                return this.primaryStore;
            }
            new SqlErrorDialog(new DataAccessException(aexception), "Committed read connexion not available (label) - retry later", " ", "db2-specdbase", "getlabeldatastore");
            try {
                this.primaryStore.getSession().a(true);
            }
            catch (DAException aexception1) {}
            return null;
        }
        return this.primaryStore;
    }

    /**
     * The release counterpart of getLastRow, acting on the primary holder rather than a passed
     * one.
     */
    public void beginTransaction() {
        try {
            if (this.readCommitted) {
                this.primaryStore.getSession().a(1);
            }
            if (this.autoCommit) {
                this.primaryStore.getSession().a(true);
            }
        }
        catch (Exception exception) {
            MessageDialogs.logException(exception, "FREELABELDATASTORE", "", "db2.specdbase", "416", "setTransaction / autocommit");
        }
    }

    public ConnectionHolder getRow(final int i) {
        // No bounds check: indexes outside 0..1 throw, and both entries are null before connect.
        return this.stores[i];
    }

    /**
     * Requires addRow first. s goes to c() and s1 to b(String) on each of the three sessions; both
     * slot holders are replaced by new ones, and storeStates is not changed.
     */
    public void connect(final String s, final String s1) {
        this.primaryStore.getSession().c(s);
        this.primaryStore.getSession().b(s1);
        this.stores[0] = new ConnectionHolder(this.schema, this.isolationLevel, this);
        this.stores[1] = new ConnectionHolder(this.schema, this.isolationLevel, this);
        this.stores[0].getSession().c(s);
        this.stores[0].getSession().b(s1);
        this.stores[1].getSession().c(s);
        this.stores[1].getSession().b(s1);
    }

    /**
     * Returns the first slot that is not in use, or -1. For example, states {0,2} call a(user,
     * password) on slot 1, mark it 0 and return 1, while {1,1} returns 0 with no session calls.
     */
    public int getRowCount() {
        for (int i = 0; i < 2; ++i) {
            if (this.storeStates[i] != 0) {
                try {
                    if (this.storeStates[i] == 2) {
                        this.stores[i].getSession().a(this.user, this.password);
                        if (this.autoCommit) {
                            this.stores[i].getSession().a(false);
                        }
                        if (this.readCommitted) {
                            this.stores[i].getSession().a(2);
                        }
                    }
                    this.storeStates[i] = 0;
                    return i;
                }
                catch (Exception exception) {
                    // A failed reconnect leaves the slot's state unchanged, and the loop moves on
                    // to the next slot.
                    MessageDialogs.logException(exception, "ALLOCDSTORE", "", "db2.specdbase", "478", "connect / autocommit");
                }
            }
        }
        return -1;
    }

    public void disconnectStore(final int i) {
        if (i >= 2) {
            return;
        }
        if (i < 0) {
            return;
        }
        // Slot 0 stays released but connected; only slot 1 is also disconnected below.
        this.storeStates[i] = 1;
        if (i == 0) {
            return;
        }
        try {
            this.stores[i].getSession().b();
        }
        catch (Exception exception) {
            MessageDialogs.logException(exception, "FREESTORE", "", "db2.specdbase", "503", "disconnect");
            // If b() throws, slot 1 stays at state 1, not 2.
            return;
        }
        this.storeStates[i] = 2;
    }

    public void setOffset(final int i) {
        if (i >= 2) {
            return;
        }
        if (i < 0) {
            return;
        }
        // Releases the slot without any session call, so it can be handed out again with no
        // reconnect.
        this.storeStates[i] = 1;
    }

    public void commit() {
        // Only slot 1 is touched, and only when it is released; a failed shutdown leaves it at
        // state 1.
        if (this.storeStates[1] == 1) {
            try {
                this.stores[1].shutdown();
            }
            catch (Exception exception) {
                return;
            }
            this.storeStates[1] = 2;
        }
    }

    public boolean areStoresFree() {
        boolean flag = true;
        for (int i = 0; i < 2; ++i) {
            // Any slot in state 0 makes the result false; released and disconnected slots both
            // count as free.
            if (this.storeStates[i] == 0) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Calls updateField on each slot that is not disconnected, including slots still in use; both
     * holders must exist, so connect must have run.
     */
    public void closeConnection() {
        if (this.storeStates[0] != 2) {
            this.updateField(this.stores[0], "general");
        }
        if (this.storeStates[1] != 2) {
            this.updateField(this.stores[1], "general");
        }
    }

    /**
     * Slots in state 0 (in use) or 2 are left alone.
     */
    public void refresh() {
        // Each free slot is attempted. The session drops its connection even when the close fails.
        for (int i = 0; i < 2; i++)
            if (this.storeStates[i] == 1) {
                try {
                    this.stores[i].getSession().b();
                }
                catch (DAException aexception) {
                    MessageDialogs.logger.logp(Level.SEVERE, "db2.specdbase", "refresh", "disconnect", aexception);
                }
                // a free slot is disconnected now: getRowCount connects it again before handing it out
                this.storeStates[i] = 2;
            }
    }

    public DataStorePool2(final String name) {
        // Fixed at two entries, matching the hard-coded loop bounds and the i >= 2 checks.
        this.stores = new ConnectionHolder[2];
        // All slots start at 0 (in use), so getRowCount returns -1 until setOffset, disconnectStore or
        // setStoreState frees a slot.
        this.storeStates = new int[2];
        // Both flags start true, so the acquire and release session calls are made by default.
        this.readCommitted = true;
        this.autoCommit = true;
        this.isolationLevel = DatabaseVendor.DB2;
        // Returned by getSize and replaced through setIndex.
        this.retryLimit = 5;
        // Returned by getPosition; nothing in this class changes it.
        this.maxConnections = 50;
        this.procedureAvailable = false;
        this.user = "";
        this.database = "";
        this.applicationName = "";
        this.available = true;
        // Stays null until addRow; every method that dereferences it throws NullPointerException
        // before then.
        this.primaryStore = null;
        // Normalized through setSchema, so a null name gives "" and "APP" gives "APP.".
        this.setSchema(name);
    }
}
