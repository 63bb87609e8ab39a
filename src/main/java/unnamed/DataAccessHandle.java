/*
 * Wraps a DocUrl accessor so a record can be inserted, deleted, retrieved and updated, and passes
 * key and URL getters and setters straight through to it. Both constructors also set DocUrl's
 * static shared manager and table prefix, so creating any handle changes those settings for all
 * DocUrl use. The four data operations share one error path: any exception from the accessor is
 * wrapped in a DataAccessException and thrown unchecked through rethrow.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Record wrapper that delegates data access operations to a <code>DocUrl</code> accessor.
 */
public final class DataAccessHandle extends RecordStorage implements KeyedRecord3 {

    /**
     * The one delegate for all record state; it is assigned only in the constructors.
     */
    private DocUrl accessor;

    /**
     * <code>DataAccessHandle</code> Constructor.
     */
    private DataAccessHandle(PrimaryKey primKey, com.ibm.ivj.eab.dab.m dconn, String validatorService) {
        accessor = new DocUrl(primKey, dconn);
        DocUrl.setSharedManager(dconn);
        // A null validatorService falls back to the connection manager of Util.current as the
        // table prefix.
        if (validatorService == null) {
        	DocUrl.setTablePrefix(Util.current.getConnectionManager());
        } else {
        	DocUrl.setTablePrefix(validatorService);
        }
    }

    /**
     * <code>DataAccessHandle</code> Constructor.
     */
    public DataAccessHandle(com.ibm.ivj.eab.dab.m dconn, String validatorService) {
        accessor = new DocUrl(dconn);
        DocUrl.setSharedManager(dconn);
        if (validatorService == null) {
        	DocUrl.setTablePrefix(Util.current.getConnectionManager());
        } else {
        	DocUrl.setTablePrefix(validatorService);
        }
    }

    public final String getPrimKey() {
        return accessor.getPrimKey();
    }

    public final String getUrl() {
        return accessor.getUrl();
    }

    public final void setPrimKey(String primKey) {
        accessor.setPrimKey(primKey);
    }

    public final void setUrl(String url) {
        accessor.setUrl(url);
    }

    public final boolean isModified() {
        return accessor.p();
    }

    public final Object copy() {
        // The copy gets a clone of the accessor's data id, the same connection and the current
        // static table prefix. Its URL is set afterwards because the private constructor only
        // takes a key and a connection.
        DataAccessHandle copy = new DataAccessHandle((PrimaryKey)accessor.getDataId().clone(), accessor.c(), DocUrl.getTablePrefix());
        copy.setUrl(accessor.getUrl());
        return copy;
    }

    public final void insert() {
        try {
            accessor.add();
        } catch (Exception f) {
            String className;
            // The match is by exact class name, so a subclass of DAException is not matched. It
            // falls to the generic EXCEPTIONFND case with its class name, as any other exception
            // does.
            if ((className = f.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException dbException = (DAException)f;
                throw rethrow(new DataAccessException(dbException));
            }
            throw rethrow(new DataAccessException("EXCEPTIONFND", className));
        }
    }

    public final void delete() {
        try {
            accessor.delete();
        } catch (Exception f) {
            String className;
            if ((className = f.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException dbException = (DAException)f;
                throw rethrow(new DataAccessException(dbException));
            }
            throw rethrow(new DataAccessException("EXCEPTIONFND", className));
        }
    }

    public final void retrieve() {
        try {
            accessor.retrieve();
        } catch (Exception f) {
            String className;
            if ((className = f.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException dbException = (DAException)f;
                throw rethrow(new DataAccessException(dbException));
            }
            throw rethrow(new DataAccessException("EXCEPTIONFND", className));
        }
    }

    public final void update() {
        try {
            accessor.update();
        } catch (Exception f) {
            String className;
            if ((className = f.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException dbException = (DAException)f;
                throw rethrow(new DataAccessException(dbException));
            }
            throw rethrow(new DataAccessException("EXCEPTIONFND", className));
        }
    }

    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(accessor.c());
    }

    public final void setDefaultConnection(ConnectionHolder connection) {
        // This is a static call on DocUrl, so it is not tied to this handle's accessor; only the
        // connection's session is used.
        DocUrl.setSharedManager(connection.getSession());
    }

    /** Throws the given exception without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the given throwable propagates as it is. Callers write
        // throw rethrow(...) only so the compiler sees the path end.
        throw (T) thrown;
    }
}
