/*
 * Adapts an AdmBoxRecord to the ItemAccessor calls. Setters and getElemkey forward to the record,
 * and add, retrieve and delete run its insert, retrieveRow and deleteRow. Any exception from those
 * three leaves as a DataAccessException thrown without a throws clause. The record's schema prefix
 * comes from Util.current's connection manager unless a non-null prefix is passed together with a
 * connection.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Forwards to an AdmBoxRecord. setSchema writes elemkey, which getElemkey reads back, and
 * setPassword writes name.
 */
public final class HsqlAdmBoxWrapper extends DatabaseAdapter implements ItemAccessor {
    /**
     * Holds all field values; the wrapper keeps no state of its own.
     */
    private AdmBoxRecord delegate;

    /**
     * No connection is given here, only the default schema prefix.
     */
    public HsqlAdmBoxWrapper() {
        delegate = new AdmBoxRecord();
        delegate.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public HsqlAdmBoxWrapper(com.ibm.ivj.eab.dab.m connection, String prefix) {
        // The connection goes both to the record's constructor and to setConnectionManager.
        delegate = new AdmBoxRecord(connection);
        delegate.setConnectionManager(connection);
        // A null prefix falls back to the same default as the no-argument constructor.
        if (prefix == null) {
            delegate.setSchemaPrefix(Util.current.getConnectionManager());
            return;
        }
        delegate.setSchemaPrefix(prefix);
    }

    public final String getElemkey() {
        return delegate.getElemkey();
    }

    public final void setSchema(String schema) {
        delegate.setElemkey(schema);
    }

    public final void setFirstname(String firstname) {
        delegate.setFirstname(firstname);
    }

    public final void setPassword(String password) {
        delegate.setName(password);
    }

    public final void setType(String type) {
        delegate.setType(type);
    }

    public final void add() {
        try {
            try {
                delegate.insert();
            } catch (Exception e) {
                // DAException is wrapped as it is, matched by exact class name. Every other
                // exception becomes an DataAccessException with its class name under "EXCEPTIONFND".
                String className;
                if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    throw new DataAccessException((DAException)e);
                }
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        } catch (Throwable thrown) {
            // Rethrows the DataAccessException unchanged without declaring it.
            throw rethrowUnchecked(thrown);
        }
    }

    public final void retrieve() {
        try {
            try {
                delegate.retrieveRow();
            } catch (Exception e) {
                String className;
                // Same conversion as in add: an exact DAException is wrapped, and any other
                // exception is reported by its class name.
                if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    throw new DataAccessException((DAException)e);
                }
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void delete() {
        try {
            try {
                delegate.deleteRow();
            } catch (Exception e) {
                String className;
                if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    throw new DataAccessException((DAException)e);
                }
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A new holder is built on each call around the record's current connection manager.
     */
    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(delegate.getConnectionManager());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
