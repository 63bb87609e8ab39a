package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Forwards to an AdmBox. setSchema writes elemkey, which getElemkey reads back, and
 * setPassword writes name.
 */
public final class MySqlBean extends DatabaseAdapter implements ItemAccessor {
    private AdmBox delegate;

    public MySqlBean() {
        delegate = new AdmBox();
        delegate.setTablePrefix(Util.current.getConnectionManager());
    }

    /**
     * A null prefix falls back to the schema prefix of Util.current.
     */
    public MySqlBean(com.ibm.ivj.eab.dab.m connection, String prefix) {
        delegate = new AdmBox(connection);
        delegate.setConnectionSource(connection);
        if (prefix == null) {
            delegate.setTablePrefix(Util.current.getConnectionManager());
            return;
        }
        delegate.setTablePrefix(prefix);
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
                delegate.retrieve();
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

    public final void delete() {
        try {
            try {
                delegate.delete();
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
     * Returns a new holder on every call.
     */
    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(delegate.getConnection());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
