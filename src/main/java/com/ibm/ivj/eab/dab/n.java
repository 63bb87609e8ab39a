package com.ibm.ivj.eab.dab;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base for a forward-only cursor over one prepared statement's result set. Operations arrive as
 * message strings through execute(), and each one holds the busy flag while it works.
 */
public abstract class n implements Dispatchable, Serializable {

protected transient PreparedStatement a_2;
protected transient ResultSet b;
protected transient g c;
/**
 * This runs during field initialization, so the subclass's newObject() is called before any
 * subclass field initializer or constructor body has run.
 */
protected transient e d = a();
private transient boolean open = false;
private transient boolean fetched = false;
private transient boolean afterLastRow = false;
private transient r rows;
private transient m connection;
private transient boolean busy = false;
// Not used by this class; part of the serialized state.
private boolean persistentFlag = false;
private transient BackgroundTask pendingOperation;
/**
 * Transient fields are not rebuilt on deserialization, because the initializers do not run then.
 * After reading this object back, the notifier, log, rows and current object are null and the
 * state flags are false.
 */
private transient ChangeNotifier changeNotifier = new ChangeNotifier(this);
protected transient StoreEvents e = new StoreEvents(this);

protected n() {
    super();

    rows = new r();
}

/**
 * @param connection The connection returned by getConnection()
 */
protected n(m connection) {
    super();

    rows = new r();
    this.connection = connection;
}

/**
 * Closes the statement of this object if the connection is still connected, and
 * resets the open, fetched and after-last-row states.
 * @exception DAException if closing the statement fails
 */
protected final void d() throws DAException {
    // If no statement, don't bother.

    try {
        // The statement is closed only while createConnection() reports a connected connection.
        if (a_2 != null && b() != null && b().h()) {
            a_2.close();
            a_2 = null;
        }
    } catch (java.sql.SQLException e) {
        throw new DAException("CLOSE_FAILED", e);
    } finally {
        // These resets run even when closing throws, so the cursor always ends up closed.
        c(false);
        // setModified drives the "fetched" property, so this clears the current row and does not
        // touch a row object's modified flag.
        b(false);
        setAfterLastRow(false);
    }
}

/**
 * Copies rows from the result set into the target.
 * @exception DAException if the cursor is not open or reading fails
 * @return int number of rows read
 * @param target RowVector The target to copy to
 * @param rowLimit int The maximum number of rows to read; 0 means no maximum
 */
private int fillInto(r target, int rowLimit) throws DAException {
    // Fill rows with everything. Build each row as a DAO.

    e object;
    int rowsRead = 0;
    boolean wasRows = false, wasDataBean = false;
    // Filling leaves no current row, whatever happens next.
    b(false);

    if (!l()) throw new DAException("CURSOR_NOT_OPEN");

    try {
        // The limit is checked before next(), so the row after the last one read is not consumed.
        // For example, rowLimit 3 over 5 rows reads 3, wasRows stays true and afterLastRow stays
        // false. A rowLimit of 0 reads to the end.
        while ((rowsRead < rowLimit || rowLimit == 0) && (wasRows = b.next())) {
            object = a();
            // Refresh is disabled while the row is mapped and enabled again afterwards.
            if (wasDataBean = (object instanceof f))
                ((f)object).setRefreshEnabled(false);
            c.a(object, b);
            if (wasDataBean)
                ((f)object).setRefreshEnabled(true);
            target.getElements().addElement(object);
            rowsRead++;
        }

        // wasRows==false if all data was read.
        setAfterLastRow(!wasRows);

        return rowsRead;
    } catch (java.sql.SQLException e) {
        throw new DAException("FILL_FAILED", e);
    }
}

/**
 * Dispatch the operation defined by <code>message</code> with arguments <code>args</code>.
 * @exception DAException if the operation fails
 * @param message java.lang.String
 * @param args java.lang.Object[]
 */
public void a(String message, Object[] args) throws DAException {
    // Names must match exactly, and an unmatched message does nothing. Arguments are cast to the
    // listed types, so a wrong type throws ClassCastException. Results are not returned; they
    // reach the log instead.
    if (message.equals("fetchNext()")) {
        fetchNext2();
    } else if (message.equals("fetchNextInto(DataAccessObject)")) {
        fetchNextInto2((e)args[0]);
    } else if (message.equals("fill(int)")) {
        fill2(((Integer)args[0]).intValue());
    } else if (message.equals("fill(IVector,int)")) {
        a((r)args[0], ((Integer)args[1]).intValue());
    } else if (message.equals("append(IVector,int)")) {
        appendToRows((r)args[0], ((Integer)args[1]).intValue());
    } else if (message.equals("append(int)")) {
        appendRows(((Integer)args[0]).intValue());
    } else if (message.equals("select(String)")) {
        b((String)args[0]);
    } else if (message.equals("open(String)")) {
        a((String)args[0]);
    } else if (message.equals("reopen()")) {
        // Reopen re-executes the same prepared statement and requires the cursor to be open. Busy
        // is released in the finally block, even on failure.
        f();
        try {
            if (!l()) throw new DAException("REOPEN_STMT_CLOSED");

            if (b != null) b.close();

            b = a_2.executeQuery();
            c(true);
            b(false);
            setAfterLastRow(false);
        } catch (java.sql.SQLException e) {
            throw new DAException("REOPEN_FAILED", e);
        } finally {
            a(false);
        }

        // This is reached only on success, since every failure throws above.
        e.a("reopen()");
    }
}

/**
 * Reads all remaining rows of the result set into the internal rows buffer,
 * replacing its previous contents.
 * @exception java.sql.SQLException if reading the result set fails
 */
protected final void e() throws java.sql.SQLException {
    e object;
    boolean wasDataBean;
    
    // This replaces the buffer with every remaining row, with no limit. It leaves the busy,
    // fetched and after-last-row flags unchanged.
    rows.clear();

    while (b.next()) {
        object = a();
        if (wasDataBean = (object instanceof f))
            ((f)object).setRefreshEnabled(false);
        c.a(object, b);
        if (wasDataBean)
            ((f)object).setRefreshEnabled(true);
        rows.getElements().addElement(object);
    }

}

/**
 * Passes an exception to the event log.
 * @param e java.lang.Exception The exception
 */
public final void onError(Exception e) {
    this.e.onError(e);
}

/**
 * Answers a new object to receive a row.
 * @return A new object from newObject().
 */
protected e a() {
    return c();
}

/**
 * If the data access object is busy servicing a prior request, throw an exception.
 * Otherwise, set 'busy' to true and return false. Returns true without changing 'busy'
 * when the pending background task runs on the current thread.
 * @exception DAException if the object is busy
 * @return boolean True if the pending background task runs on the current thread
 */
protected final boolean f() throws DAException {
    BackgroundTask pending;

    // A call made on the pending task's own thread skips the busy check and leaves busy unchanged.
    if ((pending = pendingOperation) != null && pending.isCurrentThread()) {
        return true;
    } else {
        // The check and the set share one lock, so two threads cannot both acquire.
        synchronized (this) {
            if (busy) throw new DAException("OBJ_IS_BUSY");

            a(true);
            return false;
        }
    }
}

/**
 * Setup the BackgroundTask associated with this method invocation.
 * @param message java.lang.String
 * @param args java.lang.Object[]
 */
protected final void b(String message, Object[] args) {
    // Each call replaces the previous pending task.
    pendingOperation = new BackgroundTask(this, message, args);
    pendingOperation.start();
}

/**
 * Set to true when the results of a SQL operation are being processed.
 * @param newBusy boolean The status of the SQL object (true if busy)
 */
protected void a(boolean newBusy) {
    // Events fire only on an actual change; setting the same value is silent.
    if (newBusy != busy) {
        boolean oldValue = busy;
        busy = newBusy;
        changeNotifier.firePropertyChange("busy", new Boolean(oldValue), new Boolean(newBusy));
    }
}

/**
 * Sets whether the cursor is positioned on a fetched row.
 * @param newModified boolean True if a row has been fetched.
 */
protected final void b(boolean newModified) {
    // This governs the "fetched" property, not "modified".
    if (newModified != fetched) {
        boolean oldValue = fetched;
        fetched = newModified;
        changeNotifier.firePropertyChange("fetched", new Boolean(oldValue), new Boolean(newModified));
    }
}

/**
 * Set to true when the statement is successfully executed.
 * @param newOpen boolean True if the statement has successfully executed, false otherwise.
 */
protected final void c(boolean newOpen) {
    if (newOpen != open) {
        boolean oldValue = open;
        open = newOpen;
        changeNotifier.firePropertyChange("open", new Boolean(oldValue), new Boolean(newOpen));
    }
}

/**
 * Sets whether the cursor has moved past the last row.
 * @param afterLast boolean
 */
private void setAfterLastRow(boolean afterLast) {
    if (afterLast != this.afterLastRow) {
        boolean oldValue = this.afterLastRow;
        this.afterLastRow = afterLast;
        this.changeNotifier.firePropertyChange("afterLastRow", new Boolean(oldValue), new Boolean(afterLast));
    }
}

/**
 * Does nothing.
 */
protected final void g() {
}

/**
 * This method will read rowCount rows from this cursor into the internal rows
 * vector.
 * @return int number of rows read
 * @param rowCount2 int The maximum number of rows to read; 0 means no maximum
 */
private int appendRows(int rowCount2) throws DAException {
    int rowCount;

    f();
    try {
        rowCount = fillInto(rows, rowCount2);
    } finally {
        a(false);
    }

    // The log is called after busy is released, and only when filling succeeded.
    e.onIntegerChange("append(int)", new Integer(rowCount));

    return rowCount;
}

/**
 * This method will read rowCount rows from this cursor
 * @return int number of rows read
 * @param collectionArg RowVector The collection to append the rows to
 * @param rowCount2 int The maximum number of rows to read; 0 means no maximum
 */
private int appendToRows(r collectionArg, int rowCount2) throws DAException {
    int rowCount;

    f();
    try {
        rowCount = fillInto(collectionArg, rowCount2);
    } finally {
        a(false);
    }

    e.onIntegerChange("append(IVector,int)", new Integer(rowCount));

    return rowCount;
}

/**
 * Closes the statement for this object.
 * @exception DAException if closing the statement fails
 */
public final void h() throws DAException {
    d();
    // The log is reached only if closeStatement did not throw.
    e.onOpen();
}

/**
 * Answers the connection used to check whether this cursor is still connected.
 * @return DatabaseConnection
 */
public abstract m b();

/**
 * Gets the connection associated with this object.
 * @return DatabaseConnection
 */
public final m i() {
    return connection;
}

/**
 * Returns false, since this is a forward-only cursor.
 * @return boolean False when this is a forward-only cursor
 */
public final boolean j() {
    // This is always false for this class.
    return false;
}

/**
 * Gets a boolean indicating if the cursor is currently positioned on a valid row.
 * @return boolean
 */
public final boolean k() {
    // Even this getter clears all three state flags and fires their change events when there is no
    // connection or it is disconnected.
    if (b() == null || !b().h()) { 
        c(false);
        b(false);
        setAfterLastRow(false);
    }
    
    return fetched;
}

/**
 * Gets a boolean indicating if the cursor is currently open for business.
 * @return boolean True if the cursor is currently open
 */
public final boolean l() {
    if (b() == null || !b().h()) { 
        c(false);
        b(false);
        setAfterLastRow(false);
    }
    
    return open;
}

/**
 * Answers a new, empty object for a row.
 * @return A new object.
 */
protected abstract e c();

/**
 * Fetches the next row from the result set and copies its contents into the
 * current object
 * @return returns the result of calling next() on the result set
 */
private boolean fetchNext2() throws DAException {
    boolean wasRow = false;

    f();
    try {
        // The check comes after acquireBusy, so its exception still releases busy in the finally
        // block.
        if (!l()) throw new DAException("CURSOR_NOT_OPEN");
        if (!b.next()) {
            setAfterLastRow(true);
        } else {
            c.a(d, b);
            // Mapping fills the object from the row, so it starts out unmodified.
            d.b(false);
            wasRow = true;
        }
    } catch (SQLException e) {
        b(false);
        throw new DAException("FETCH_FAILED", e);
    } finally {
        a(false);
    }

    // fetched ends up true only when a row was read.
    b(wasRow);
    e.onBooleanChange("fetchNext()", new Boolean(wasRow));

    return wasRow;
}

/**
 * Fetches the next row from the result set and copies its contents into the
 * given object
 * @return returns the result of calling next() on the result set
 * @param object Modifiable The object to receive the result set row
 */
private boolean fetchNextInto2(e object) throws DAException {
    boolean wasRow = false;

    f();
    // fetched is cleared before the read and never set true here; the row goes into the caller's
    // object, not currentObject.
    b(false);

    try {
        if (!l()) throw new DAException("CURSOR_NOT_OPEN");

        if (!b.next()) {
            setAfterLastRow(true);
        } else {
            c.a(object, b);
            d.b(false);
            wasRow = true;
        }
    } catch (SQLException e) {
        throw new DAException("FETCH_FAILED", e);
    } finally {
        a(false);
    }

    e.onBooleanChange("fetchNextInto(DataAccessObject)", new Boolean(wasRow));

    return wasRow;
}

/**
 * This method will read rowCount rows from this cursor and place them in the
 * internal rows vector, deleting any previous contents.
 * @return int number of rows read
 * @param rowCount2 int The maximum number of rows to read; 0 means no maximum
 */
private int fill2(int rowCount2) throws DAException {
    int rowCount;

    f();
    try {
        // The buffer is cleared first, so it is left empty if fillInto throws.
        rows.clear();
        rowCount = fillInto(rows, rowCount2);
    } finally {
        a(false);
    }

    e.onIntegerChange("fill(int)", new Integer(rowCount));

    return rowCount;
}

/**
 * This method will read rowCount rows from this cursor and place them in the
 * collection that is passed in as an argument, deleting any previous contents.
 * @return int number of rows read
 * @param collectionArg RowVector The collection to fill
 * @param rowCount2 int The maximum number of rows to read; 0 means no maximum
 */
public final int a(r collectionArg, int rowCount2) throws DAException {
    int rowCount = 0;

    f();
    try {
        // The caller's collection is cleared first and stays empty if fillInto throws.
        collectionArg.clear();
        rowCount = fillInto(collectionArg, rowCount2);
    } finally {
        a(false);
    }

    e.onIntegerChange("fill(IVector,int)", new Integer(rowCount));

    return rowCount;
}

/**
 * Opens the cursor for the given SQL; implemented by subclasses.
 */
public abstract void a(String sql) throws DAException;

/**
 * Selects with the given SQL; implemented by subclasses.
 */
public abstract void b(String sql) throws DAException;

}
