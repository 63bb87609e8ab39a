package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Record wrapper that delegates data access operations to a <code>DocUrl4</code> accessor.
 */
public final class InstantDbStorage extends RecordStorage implements KeyedRecord3 {

    private DocUrl4 accessor;

    /**
     * <code>InstantDbStorage</code> Constructor.
     */
    private InstantDbStorage(PrimkeyRecordCopy primKey, com.ibm.ivj.eab.dab.m dconn, String validatorService) {
        accessor = new DocUrl4(primKey, dconn);
        // The shared manager and table prefix are static on DocUrl4, so building any handle
        // reconfigures all accessors. A null validatorService takes the prefix from the current
        // connection manager.
        DocUrl4.setDefaultConnection(dconn);
        if (validatorService == null) {
        	DocUrl4.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
        	DocUrl4.setSchemaPrefix(validatorService);
        }
    }

    /**
     * <code>InstantDbStorage</code> Constructor.
     */
    public InstantDbStorage(com.ibm.ivj.eab.dab.m dconn, String validatorService) {
        accessor = new DocUrl4(dconn);
        DocUrl4.setDefaultConnection(dconn);
        if (validatorService == null) {
        	DocUrl4.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
        	DocUrl4.setSchemaPrefix(validatorService);
        }
    }

    public final String getPrimKey() {
        return accessor.getPrimkey();
    }

    public final String getUrl() {
        return accessor.getUrl();
    }

    public final void setPrimKey(String primKey) {
        accessor.setPrimkey(primKey);
    }

    public final void setUrl(String url) {
        accessor.setUrl(url);
    }

    public final boolean isModified() {
        return accessor.p();
    }

    public final Object copy() {
        // The copy gets a cloned key, the same connection and the current prefix, so the shared
        // settings stay the same.
        InstantDbStorage copy = new InstantDbStorage((PrimkeyRecordCopy)accessor.getDataId().clone(), accessor.getConnection(), DocUrl4.getSchemaPrefix());
        copy.setUrl(accessor.getUrl());
        return copy;
    }

    public final void insert() {
        try {
            accessor.add();
        } catch (Exception f) {
            String className;
            // Only an exact class-name match is wrapped with its database details. Subclasses and
            // every other exception get EXCEPTIONFND with the class name.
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
        return new ConnectionHolder(accessor.getConnection());
    }

    public final void setDefaultConnection(ConnectionHolder connection) {
        DocUrl4.setDefaultConnection(connection.getSession());
    }

    /** Throws the given exception without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
