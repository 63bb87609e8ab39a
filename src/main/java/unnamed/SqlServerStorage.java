package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Record wrapper that delegates data access operations to a <code>DocUrlBean</code> accessor.
 */
public final class SqlServerStorage extends RecordStorage implements KeyedRecord3 {

    private DocUrlBean accessor;

    /**
     * <code>SqlServerStorage</code> Constructor.
     */
    private SqlServerStorage(PrimaryKeyRecord8 primKey, com.ibm.ivj.eab.dab.m dconn, String validatorService) {
        accessor = new DocUrlBean(primKey, dconn);
        // The shared manager and table prefix are static on DocUrlBean, so building any handle
        // reconfigures all accessors. A null validatorService takes the prefix from the current
        // connection manager.
        DocUrlBean.setDefaultManager(dconn);
        if (validatorService == null) {
        	DocUrlBean.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
        	DocUrlBean.setSchemaPrefix(validatorService);
        }
    }

    /**
     * <code>SqlServerStorage</code> Constructor.
     */
    public SqlServerStorage(com.ibm.ivj.eab.dab.m dconn, String validatorService) {
        accessor = new DocUrlBean(dconn);
        DocUrlBean.setDefaultManager(dconn);
        if (validatorService == null) {
        	DocUrlBean.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
        	DocUrlBean.setSchemaPrefix(validatorService);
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
        accessor.updateUrl(url);
    }

    public final boolean isModified() {
        return accessor.p();
    }

    public final Object copy() {
        // The copy gets a cloned key, the same connection and the current prefix, so the shared
        // settings stay the same.
        SqlServerStorage copy = new SqlServerStorage((PrimaryKeyRecord8)accessor.getDataId().clone(), accessor.getConnection91(), DocUrlBean.getSchemaPrefix());
        copy.setUrl(accessor.getUrl());
        return copy;
    }

    public final void insert() {
        try {
            accessor.add95();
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
            accessor.delete110();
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
            accessor.retrieve116();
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
            accessor.update101();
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
        return new ConnectionHolder(accessor.getConnection91());
    }

    public final void setDefaultConnection(ConnectionHolder connection) {
        DocUrlBean.setDefaultManager(connection.getSession());
    }

    /** Throws the given exception without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
