package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Record wrapper that delegates data access operations to a <code>DocUrl3</code> accessor.
 */
public final class DataBeanWrapper extends RecordStorage implements KeyedRecord3 {

    private DocUrl3 accessor;

    /**
     * <code>DataBeanWrapper</code> Constructor.
     */
    private DataBeanWrapper(PrimaryKey primKey, com.ibm.ivj.eab.dab.m dconn, String validatorService) {
        accessor = new DocUrl3(primKey, dconn);
        // The shared manager and table prefix are static on DocUrl3, so building any handle
        // reconfigures all accessors. A null validatorService takes the prefix from the current
        // connection manager.
        DocUrl3.setSharedManager(dconn);
        if (validatorService == null) {
        	DocUrl3.setTablePrefix(Util.current.getConnectionManager());
        } else {
        	DocUrl3.setTablePrefix(validatorService);
        }
    }

    /**
     * <code>DataBeanWrapper</code> Constructor.
     */
    public DataBeanWrapper(com.ibm.ivj.eab.dab.m dconn, String validatorService) {
        accessor = new DocUrl3(dconn);
        DocUrl3.setSharedManager(dconn);
        if (validatorService == null) {
        	DocUrl3.setTablePrefix(Util.current.getConnectionManager());
        } else {
        	DocUrl3.setTablePrefix(validatorService);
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
        // The copy gets a cloned key, the same connection and the current prefix, so the shared
        // settings stay the same.
        DataBeanWrapper copy = new DataBeanWrapper((PrimaryKey)accessor.getDataId().clone(), accessor.c(), DocUrl3.getTablePrefix());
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
        return new ConnectionHolder(accessor.c());
    }

    public final void setDefaultConnection(ConnectionHolder connection) {
        DocUrl3.setSharedManager(connection.getSession());
    }

    /** Throws the given exception without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
