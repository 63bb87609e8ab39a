/*
 * Wraps a DocUrlRecord and exposes its key and url through KeyedRecord3, forwarding getters,
 * setters and the insert, delete, retrieve and update calls to it. Both constructors set
 * DocUrlRecord's schema prefix through a static setter, so the value is shared by every record
 * rather than held per instance. Any failure from the record is wrapped in DataAccessException and
 * thrown without a throws clause through rethrow. copy builds a second wrapper around a cloned
 * data id with the same manager and the current schema prefix.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class KeyedEntityBean extends RecordStorage implements KeyedRecord3 {
    private DocUrlRecord delegate;

    /**
     * Called only by copy here; unlike the public constructor it also replaces DocUrlRecord's
     * class-wide connection manager with the given one.
     */
    private KeyedEntityBean(PrimaryKeyValue key, com.ibm.ivj.eab.dab.m manager, String schemaPrefix) {
        super();
        delegate = new DocUrlRecord(key, manager);
        DocUrlRecord.setConnectionManager(manager);
        // A null prefix does not keep the current value; it is derived again from
        // Util.current.getConnectionManager().
        if (schemaPrefix != null) {
            DocUrlRecord.setSchemaPrefix(schemaPrefix);
        } else {
            DocUrlRecord.setSchemaPrefix(Util.current.getConnectionManager());
        }
    }

    public KeyedEntityBean(com.ibm.ivj.eab.dab.m manager, String schemaPrefix) {
        super();
        delegate = new DocUrlRecord(manager);
        if (schemaPrefix != null) {
            DocUrlRecord.setSchemaPrefix(schemaPrefix);
        } else {
            DocUrlRecord.setSchemaPrefix(Util.current.getConnectionManager());
        }
    }

    public final String getPrimKey() {
        return delegate.getPrimkey();
    }

    public final String getUrl() {
        return delegate.getUrlstr();
    }

    public final void setPrimKey(String key) {
        delegate.setPrimkey(key);
    }

    public final void setUrl(String url) {
        delegate.updateUrlstr(url);
    }

    public final boolean isModified() {
        return delegate.p();
    }

    public final Object copy() {
        // The data id is cloned so the two wrappers do not share a key object; the prefix passed
        // in is the current static one, so the constructor sets it to the value it already has.
        KeyedEntityBean copy = new KeyedEntityBean(((PrimaryKeyValue) delegate.getDataId().clone()), delegate.M(), DocUrlRecord.getSchemaPrefix());
        // The url is set through updateUrlstr, the same path setUrl uses.
        copy.setUrl(delegate.getUrlstr());
        return copy;
    }

    public final void insert() {
        try {
            delegate.add();
        } catch (Exception e) {
            String exceptionName;
            // The match is on the exact class name, not a catch type, so a subclass of DAException
            // takes the second branch and keeps only its class name under the code EXCEPTIONFND.
            if ((exceptionName = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException original = (DAException) e;
                // rethrow never returns, so this throw never runs; it only lets the compiler see
                // that the branch ends.
                throw rethrow(new DataAccessException(original));
            } else {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionName));
            }
        }
    }

    public final void delete() {
        try {
            delegate.delete();
        } catch (Exception e) {
            String exceptionName;
            if ((exceptionName = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException original = (DAException) e;
                throw rethrow(new DataAccessException(original));
            } else {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionName));
            }
        }
    }

    public final void retrieve() {
        try {
            delegate.retrieve();
        } catch (Exception e) {
            String exceptionName;
            if ((exceptionName = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException original = (DAException) e;
                throw rethrow(new DataAccessException(original));
            } else {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionName));
            }
        }
    }

    public final void update() {
        try {
            delegate.update();
        } catch (Exception e) {
            String exceptionName;
            if ((exceptionName = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException original = (DAException) e;
                throw rethrow(new DataAccessException(original));
            } else {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionName));
            }
        }
    }

    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(delegate.getConnection());
    }

    /**
     * The setter is static, so this changes the connection manager for all DocUrlRecord instances,
     * not just this wrapper's delegate.
     */
    public final void setDefaultConnection(ConnectionHolder holder) {
        DocUrlRecord.setConnectionManager(holder.getSession());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable leaves exactly as passed, checked
        // or not.
        throw (T) thrown;
    }
}
