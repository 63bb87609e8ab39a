/*
 * Holds the settings for one JDBC database connection (URL, driver class, connection properties,
 * autocommit, isolation level) and the live connection built from them. Connect registers the
 * driver once, merges user and password into a copy of the properties, opens the connection and
 * then applies the stored settings to it. Commit, rollback, SQL execution and disconnect all reach
 * the connection through d(), which throws NO_CONNECT_EXIST when none is open. A synchronized busy
 * flag rejects overlapping connect and executeSQL calls, and each state change fires a property
 * event and a callback on connectionEvents. The first instance that is constructed or deserialized
 * is kept statically and returned by c().
 */
package com.ibm.ivj.eab.dab;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Manage connections to the database, and store information
 * about the database
 */
public final class m implements Dispatchable, Serializable {
    // the first instance created, returned by getInstance()
    private static m instance;

    /**
     * A null value means disconnected, and h() tests exactly this; the field is transient, so a
     * deserialized instance starts out disconnected.
     */
    private transient Connection jdbcConnection;
    /**
     * These are the base properties for DriverManager; connect copies them before adding user and
     * password, so the stored set stays unchanged.
     */
    private Properties connectionProperties = new Properties();
    private String url;
    private String driverClassName = "";
    /**
     * This is set only after a successful registration, and b(String) clears it when the driver
     * name changes.
     */
    private boolean driverRegistered = false;
    private transient PreparedStatement statement;
    private boolean autoRollback = false;
    private boolean autoCommit = true;
    /**
     * A value of -1 means no level was chosen, so connect leaves the driver's default and e() asks
     * the connection.
     */
    private int transactionIsolation = -1;
    private transient boolean busy = false;
    private boolean closed = false;
    private transient BackgroundTask task;
    private transient ChangeNotifier  changeSupport = new ChangeNotifier( this );
    /**
     * Receives onBegin after commit, onMessage with the URL after connect, onEnd after disconnect,
     * onClose after executeSQL, onReset after rollback, and onError.
     */
    private transient NoOpCursorDataAccess connectionEvents = new NoOpCursorDataAccess( this );

    /**
     * Set during connect: a becomes true only when the connection's identifier quote string, read
     * into b, is non-empty.
     */
    public transient boolean a = false;
    public transient String b = "";
    private boolean autoReconnect = false;

/**
 * Constructor method
 */
public m() {
    super();
    // Only the first instance becomes the static one; later instances never replace it.
    if (instance == null)
        instance = this;
}
// -------------------------------------
// Dispatchable Implementation
// -------------------------------------
public final void a(String method, Object[] args) throws DAException {
    // "connect" expects a username and a password in args[0] and args[1], "executeSQL" expects the
    // SQL text in args[0], and any other name is ignored.
    if (method.equals("connect"))
        a((String) args[0], (String) args[1]);
    else if (method.equals("executeSQL"))
        a((String) args[0]);
}
public final void onError( Exception ex ) {
    // Clears busy before reporting the error so that later calls are not rejected with
    // OBJ_IS_BUSY.
    setBusy( false );
    connectionEvents.onError( ex );
}
// -------------------------------------
// private methods
// -------------------------------------
private boolean tryBusy() throws DAException {
    // On the task's own thread this returns true and leaves busy as it is; the callers here ignore
    // the result.
    if ((task != null) && task.isCurrentThread())
        return true;
    
    // Checking and setting busy under one lock means only one of two racing threads gets through;
    // the other receives OBJ_IS_BUSY.
    synchronized( this ) {
        if (busy)
            throw new DAException("OBJ_IS_BUSY");
        setBusy( true);
    }
    return false;
}
// -------------------------------------
// Property Setters
// -------------------------------------
/**
 * Set the busy flag
 */
private void setBusy( boolean newBusy ) {
    if (newBusy == busy) return;
    
    Boolean old = new Boolean( busy );
    busy = newBusy;
    fireEvent( "busy", old, new Boolean( busy ) );
}
// -------------------------------------
// Utility methods
// -------------------------------------
/**
 * Commit the changes done with this connection
 */
public final void a() throws DAException {
    try {
        d().commit();
        connectionEvents.onBegin();
    } catch (SQLException ex) {
        throw new DAException("COMMIT_FAILED", ex);
    }
}
/**
 * Connect (or reconnect) the connection
 */
public final void a(String username, String password) throws DAException {
    try {
        // If this throws, the finally below is never reached, so a busy flag held by another
        // caller is not cleared.
        tryBusy();

        // An open connection is closed before reconnecting, and any failure there is ignored.
        if ( h() ) {
            try {
                b();
            } catch ( Throwable dummy ) { /* empty */ }
        }

        try {
            // Registration runs once per driver name; a null or empty name skips it and relies on
            // drivers that DriverManager already knows.
            if (!driverRegistered && driverClassName != null && driverClassName.length() > 0) {
                try {
                    DriverManager.registerDriver( (Driver) Class.forName(driverClassName).newInstance() );
                } catch ( Throwable ex ) {
                    // Any load or instantiation failure becomes NO_SUITABLE_DRIVER, and
                    // driverRegistered stays false, so the next connect tries again.
                    throw new DAException("NO_SUITABLE_DRIVER", driverClassName);
                }
                driverRegistered = true;
            }

            try {
                if (url == null)
                    throw new DAException("NO_URL_SET");

                Properties newProperties = connectionProperties;

                // With no username the stored properties pass unchanged; for example, user "u"
                // with a null password adds only "user" to the copy.
                if ( username != null ) {
                    if ( newProperties == null )
                        newProperties = new Properties();
                    else
                        newProperties = (Properties) connectionProperties.clone();

                    newProperties.put( "user", username );
                    if ( password != null )
                        newProperties.put( "password", password );
                }
                // For URLs that start with "jdbc:odbc", this reflectively calls a no-argument
                // method on an optional helper class in this package; any failure, including a
                // missing class, is ignored.
                if ( ( url != null ) && url.startsWith( "jdbc:odbc")) {
                    try {
                        Class setLicClass = Class.forName( "com.ibm.ivj.eab.dab.SetLic" );
                        Method m = setLicClass.getDeclaredMethod( "SetIntersolvLicense", null);
                        m.invoke(setLicClass.newInstance(), null );
                    } catch ( Throwable t ) { /* empty */}
                }
                jdbcConnection = DriverManager.getConnection( url, newProperties );

                if (jdbcConnection.isReadOnly()) {
                    // make sure the connection can be updated
                    jdbcConnection.setReadOnly(false);
                }
                jdbcConnection.setAutoCommit( autoCommit );

                if (transactionIsolation != -1)
                    jdbcConnection.setTransactionIsolation(transactionIsolation);
                
                // A single space, which JDBC uses for "quoting not supported", is treated the same
                // as empty, and metadata errors leave a and b unchanged.
                try { b = jdbcConnection.getMetaData().getIdentifierQuoteString();
                      if (" ".equals(b)) b ="";
                      if (!"".equals(b)) a = true; }
                    catch ( SQLException ex ) { }
            } catch (SQLException ex) {
                throw new DAException("CONNECT_FAILED", ex);
            }
        } finally {
            // This runs after success and after failure alike; "connected" fires only if a
            // connection is open, with false as the old value, even on reconnect.
            setBusy(false);
            if (h()) {
                fireEvent( "connected", new Boolean(false), new Boolean(h()));
                connectionEvents.onMessage( url );
            }
        }
    } catch (DAException ex) {
        throw sneakyThrow(ex);
    }
}
/**
 * Disconnect the connection
 */
public final void b() throws DAException {
    try {
        // Captured before closing, so the event reports the earlier state.
        boolean wasConnected = h();
        
        try {
            // When no connection exists, d() throws NO_CONNECT_EXIST; the finally block still
            // fires "connected" and onEnd.
            d().close();
        } catch (SQLException ex) {
            throw new DAException("DISCONNECT_FAILED", ex);
        } finally {
            // The reference is dropped even if close fails, so h() reports false afterwards.
            jdbcConnection = null;
            fireEvent( "connected", new Boolean(wasConnected), new Boolean(false));
            connectionEvents.onEnd();
        }
    } catch (DAException ex) {
        throw sneakyThrow(ex);
    }
}
/**
 * execute an SQL statement directly against the connection
 */
public final void a(String sql) throws DAException {
    try {
        tryBusy();

        try {
            statement = d().prepareStatement(sql);
            // Uses executeUpdate, so the SQL must not return a result set; the update count is
            // discarded.
            statement.executeUpdate();
        } catch (SQLException ex) {
            throw new DAException("EXECUTESQL_FAILED", ex);
        } finally {
            statement = null;
            setBusy(false);
        }
        // Only reached when the statement succeeded.
        connectionEvents.onClose();
    } catch (DAException ex) {
        throw sneakyThrow(ex);
    }
}
/**
 * Execute a finalize - which closes the connection if possible
 */
public final void finalize() {
    try {
        // If close throws, a rollback and a second close are attempted, and their failures are
        // swallowed.
        if ((jdbcConnection != null) && !jdbcConnection.isClosed()) {
            jdbcConnection.close();
        }
    } catch (java.sql.SQLException ex) {
        try {
            jdbcConnection.rollback();
            jdbcConnection.close();
        } catch (java.sql.SQLException ex2) { /* empty */ }
    }
    return;
}
/**
 *
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
private void fireEvent( String propertyName, Object oldValue, Object newValue ) {
    changeSupport.firePropertyChange( propertyName, oldValue, newValue );
}
/**
 * Method to access the first instance of DatabaseConnection
 */
public static m c() {
    // Returns null until some instance has been constructed or deserialized.
    return instance;
}
/**
 * Get the actual JDBC connection
 */
public final Connection d() throws DAException {
    try {
        if (jdbcConnection == null)
            throw new DAException("NO_CONNECT_EXIST");
        return jdbcConnection;
    } catch (DAException ex) {
        throw sneakyThrow(ex);
    }
}
/**
 * Returns the transaction Isolation Level
 */
public final int e() {
    // An explicitly set level takes priority; otherwise the open connection is queried, and if it
    // is disconnected or the query fails, -1 is returned.
    if (transactionIsolation != -1) return transactionIsolation;

    if (h())
        try {
            return d().getTransactionIsolation();
        } catch ( Throwable ex ) { /* empty */ }

    return transactionIsolation;
}
/**
 * Get the URL associated with the database connection
 */
public final String f() {
    return url;
}
/**
 * Check the autocommit status of the connection
 */
public final boolean g() {
    // Returns the stored flag, not a value read from the connection.
    return autoCommit;
}
/**
 * Is the connection opened
 */
public final boolean h() {
    if (this.jdbcConnection == null ) {
        return false;
    } else {
        return true;
    }
}
/**
 * Set the singleton instance when deserialized, if none exists yet
 */
private void readObject(ObjectInputStream inStream) throws IOException, ClassNotFoundException {
    // Transient fields, including the JDBC connection, are not restored by this call.
    inStream.defaultReadObject();
    if (instance == null)
        instance = this;
}
/**
 * Rollback the unapplied changes from the Connection
 */
public final void i() throws DAException {
    try {
        d().rollback();
    } catch (SQLException ex) {
        throw new DAException("ROLLBACK_FAILED", ex);
    }
    // onReset fires only after a successful rollback.
    connectionEvents.onReset();
}
/**
 * Set auto commit state for this DatabaseConnection
 */
public final void a( boolean autoCommit ) throws DAException {
    try {
        boolean oldAutoCommit = this.autoCommit;
        // When connected, the field changes only if the driver accepts the new value; on failure
        // no event fires. When disconnected, the value is stored and applied at the next connect.
        if ( h() ) {
            try {
                this.d().setAutoCommit( autoCommit );
                this.autoCommit = autoCommit;
            } catch ( SQLException ex ) {
                throw new DAException( "SET_AUTOCOMMIT_FAILED", ex );
            }
        } else
            this.autoCommit = autoCommit;
        fireEvent( "autoCommit", new Boolean( oldAutoCommit ), new Boolean( autoCommit ) );
    } catch (DAException ex) {
        throw sneakyThrow(ex);
    }
}
/**
 * Set the driver class name for this connection - resets the registered flag
 */
public final void b(String driverClassName) {
    String oldDriverClassName = this.driverClassName;

    // Any different String reference, even one equal in content, clears driverRegistered, so the
    // next connect registers the driver again.
    if (driverClassName != this.driverClassName)
        this.driverRegistered = false;
    else if ((driverClassName != null) && (this.driverClassName != null) && !driverClassName.equals(this.driverClassName))
        this.driverRegistered = false;

    this.driverClassName = driverClassName;
    fireEvent("driver", oldDriverClassName, driverClassName);
}
/**
 * Sets the transaction isolation level
 */
public final void a(int transactionIsolation) throws DAException {
    try {
        int oldTransactionIsolation = this.transactionIsolation;
        // Passing -1 while connected only resets the field; the open connection keeps its current
        // level.
        if ( h() && transactionIsolation != -1 ) {
            try {
                d().setTransactionIsolation(transactionIsolation);
                this.transactionIsolation = transactionIsolation;
            } catch ( SQLException ex ) {
                throw new DAException( "SET_TRANS_ISOL_FAILED", ex );
            }
        } else {
            this.transactionIsolation = transactionIsolation;
        }
        fireEvent( "transactionIsolation", new Integer(oldTransactionIsolation), new Integer(transactionIsolation) );
    } catch (DAException ex) {
        throw sneakyThrow(ex);
    }
}
/**
 * Set the URL associated with database connection
 */
public final void c(String url) {
    // The open connection is untouched; the new URL takes effect at the next connect.
    String oldURL = this.url;
    this.url = url;
    fireEvent( "URL", oldURL, url);
}
/**
 * A human-readable string of this object
 */
public final String toString() {
    return "URL: " + url;
}
/**
 * Write the default serialized form
 */
private void writeObject(ObjectOutputStream outStream) throws IOException {
    outStream.defaultWriteObject();
}
/**
 * Rethrow a checked exception without declaring it
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original checked exception propagates unchanged; the
    // return type lets callers write "throw sneakyThrow(ex)".
    throw (T) thrown;
}
}
