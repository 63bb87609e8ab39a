package com.ibm.ivj.eab.dab;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;

/**
 * Abstract class for Data Access beans
 */
public abstract class f implements e, Dispatchable, Serializable, Cloneable {
    protected transient PreparedStatement c;

    private transient m connection;
    /**
     * Transient, so a deserialized bean starts not busy.
     */
    private transient boolean busy = false;
    private boolean closed = false;
    private transient BackgroundTask task;
    protected transient ChangeNotifier d = new ChangeNotifier( this );
    protected transient ObjectEvents e = new ObjectEvents( this );
    private transient boolean modified = false;
    protected transient boolean f = true;

/**
 * Default constructor
 */
public f() { }
/**
 * Constructor specifying connection
 */
public f( m connection ) {
    super();
    this.connection = connection;
}
// -------------------------------------
// Dispatchable implementation
// -------------------------------------
public abstract void a( String method, Object[] args ) throws DAException;

public final void onError( Exception ex ) {
    e.onError( ex );
}
// -------------------------------------
// Utility methods
// -------------------------------------
/**
 * Returns the modified flag
 */
protected final boolean isModifiedFlag() { return modified; }
/**
 * Checks if object is busy, throws "busy" exception if so, else marks Object as busy
 */
protected final boolean L() {
    try {
        // The bean's own background task is let through without touching busy, and the call
        // returns true.
        if (task != null && task.isCurrentThread())
            return true;
        
        // Check and set happen under one lock, so two callers cannot both claim the bean.
        synchronized( this ) {
            if (busy)
                throw new DAException("OBJ_IS_BUSY");
            a( true);
        }
        // false means this call set busy and must clear it afterwards.
        return false;
    } catch (DAException ex) {
        // DAException is checked; sneakyThrow passes it on without a throws clause.
        throw sneakyThrow(ex);
    }
}
// -------------------------------------
// Property accessor methods
// -------------------------------------
/**
 * Executes this object on a background thread, passing it the method name and arguments
 * @param method java.lang.String
 * @param args java.lang.Object []
 */
protected final void b( String method, Object[] args ) {
    // Replaces any earlier task; tryBusy recognises only the newest task's thread.
    task = new BackgroundTask( this, method, args );
    task.start();
}
/**
 * Marks the Object as busy or not busy
 */
protected void a( boolean newBusy ) {
    if (newBusy == busy) return;

    boolean oldBusy = busy;
    busy = newBusy;
    d.firePropertyChange("busy", new Boolean(oldBusy), new Boolean( busy ) );
}
/**
 * a public accessor method for clone
 */
public abstract Object clone();
/**
 *
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
protected final void a( String propertyName, Object oldValue, Object newValue ) {
    d.firePropertyChange( propertyName, oldValue, newValue );
}
/**
 * Not supported unless this is an instance of ModifiableDataAccessBean
 */
public s k() {
    return null;
}
/**
 * Returns the connection being used by this DataBean
 */
public final m M() {
    return connection;
}
/**
 * This class does not support retrieving detail information
 */
public boolean o() {
    return false;
}
/**
 * This class does not support read-only status
 */
public final boolean N() {
    return false;
}
/**
 * Returns the modified status
 */
public boolean p() {
    return modified;
}
/**
 * Set the modified flag (fires event).
 */
public void b( boolean newModified ) {
    if (newModified == modified) return;

    boolean oldModified = modified;
    modified = newModified;
    d.firePropertyChange("modified", new Boolean(oldModified), new Boolean(modified) );
}
/**
 * Set the connection for this bean (fires event).
 */
public final void setConnection( m connection ) {
    m oldConnection = this.connection;
    this.connection = connection;
    // Listeners must use the name "objectsDatastore" for this property.
    d.firePropertyChange( "objectsDatastore", oldConnection, connection );
}
/**
 * a Human-readable representation of this object
 */
public abstract String toString();
/**
 * Turn refresh functions on and off (i.e. for refresh before insert)
 */
protected final void setRefreshEnabled( boolean flag ) {
    f = flag;
    if ( this.o() )
        this.k().a( flag );
}
/**
 * Rethrow a checked exception without declaring it
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original exception is thrown unchanged; the return type only lets
    // callers write "throw".
    throw (T) thrown;
}
}
