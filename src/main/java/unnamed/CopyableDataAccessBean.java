/*
 * Wraps a PageRecord3 so callers read and write pgname, param and primkey and run insert, update,
 * retrieve and delete through one bean. Each constructor also sets PageRecord3's static connection
 * manager and schema prefix, so creating any bean changes them for every PageRecord3 in the
 * program. A null prefix falls back to the value taken from Util.current.getConnectionManager().
 * The persistence methods turn each caught exception into a DataAccessException and throw it
 * without a throws clause.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class CopyableDataAccessBean extends RecordFactory implements PageView {


    /**
     * Every accessor and persistence call forwards here; only a constructor assigns it.
     */
    private PageRecord3 delegate;


    /**
     * Used by copy() to build the new bean around an existing key object.
     */
    private CopyableDataAccessBean(PrimaryKeyBean3 key, com.ibm.ivj.eab.dab.m manager, String prefix) {
        delegate = new PageRecord3(key, manager);

        // Static call: the manager is set for PageRecord3 as a whole, so a later bean built with
        // another manager replaces it.
        PageRecord3.setConnectionManager(manager);

        if (prefix == null)
            PageRecord3.setSchemaPrefix(Util.current.getConnectionManager());
        else
            PageRecord3.setSchemaPrefix(prefix);
    }


    /**
     * Builds the record from the manager alone, while the private constructor also passes a key
     * object.
     */
    public CopyableDataAccessBean(com.ibm.ivj.eab.dab.m manager, String prefix) {
        super();
        delegate = new PageRecord3(manager);

        PageRecord3.setConnectionManager(manager);

        if (prefix == null)
            PageRecord3.setSchemaPrefix(Util.current.getConnectionManager());
        else
            PageRecord3.setSchemaPrefix(prefix);
    }


    public final String getParam() {
        return delegate.getParam();
    }


    public final String getPgname() {
        return delegate.getPgname();
    }


    public final String getPrimkey() {
        return delegate.getPrimkey();
    }


    public final boolean isDirty() {
        return delegate.p();
    }


    public final void setParam(String value) {
        delegate.setParam(value);
    }


    public final void setPgname(String value) {
        delegate.setPgname(value);
    }


    public final void setPrimkey(String value) {
        delegate.setPrimkey(value);
    }


    /**
     * Returns a new bean. The key is cloned so the copy and this bean never
     * share one key object. Connection and current schema prefix are reused, and only pgname and
     * param are copied explicitly. Building the copy resets PageRecord3's static manager and
     * prefix to those same values.
     */
    public final Object copy() {
        CopyableDataAccessBean returnValue;

        returnValue = new CopyableDataAccessBean(((PrimaryKeyBean3) delegate.getKey().clone()), delegate.getConnectionManager(), PageRecord3.getSchemaPrefix());

        returnValue.setPgname(delegate.getPgname());
        returnValue.setParam(delegate.getParam());

        return returnValue;
    }


    /**
     * A DAException is wrapped whole; any other exception, checked or runtime, becomes
     * DataAccessException("EXCEPTIONFND", its class name). The name test is exact, so a
     * DAException subclass takes the second branch.
     */
    public final void insert() {
        try {
            delegate.insert();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    /**
     * Uses the same exception wrapping as insert.
     */
    public final void update() {
        try {
            delegate.update();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    public final void retrieve() {
        try {
            delegate.retrieve();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    public final void delete() {
        try {
            delegate.delete();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    /**
     * Wraps the delegate's current manager in a new ConnectionHolder on each call.
     */
    public final ConnectionHolder getHandle() {
        return (new ConnectionHolder(delegate.getConnectionManager()));
    }


    /**
     * Only the static PageRecord3 manager is changed, using handle.getSession(); no field of this
     * bean is written.
     */
    public final void setHandle(ConnectionHolder handle) {
        PageRecord3.setConnectionManager(handle.getSession());
    }


    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns: the unchecked cast lets any Throwable be thrown, and callers write throw
        // before the call only so their branch ends for the compiler.
        throw (T) thrown;
    }
}
