/*
 * Exposes a QueryBean3 through the ListWrapper getters and setters and maps the four commands onto
 * bean operations: initialize adds, rollback updates, close retrieves and reset deletes. Each
 * command turns a bean failure into a DataAccessException and lets it escape without a throws
 * clause.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapts a QueryBean3 to the ListWrapper and EntityHandle types; every call goes straight to the
 * wrapped bean.
 */
public final class UserWrapper extends ListWrapper implements EntityHandle {

    private QueryBean3 bean;

    /**
     * Sets the connection manager and schema as static state on QueryBean3, so building one wrapper
     * changes them for every bean of that type.
     */
    public UserWrapper(final com.ibm.ivj.eab.dab.m databaseConnection, final String str) {
        bean = new QueryBean3(databaseConnection);
        QueryBean3.setSharedConnectionManager(databaseConnection);
        if (str == null) {
            // A null schema falls back to the value returned by
            // Util.current.getConnectionManager().
            QueryBean3.setSchema(Util.current.getConnectionManager());
        } else {
            QueryBean3.setSchema(str);
        }
    }

    public UserWrapper(final QueryBean3 userBean) {
        // Wraps an existing bean and leaves QueryBean3's static connection and schema as they are.
        this.bean = userBean;
    }

    public final String getPassword() {

        // Each getter returns the bean field it calls, whatever the getter's own name says.
        return bean.getQueryName();
    }

    public final String getTableName() {
        return bean.getQueryString1();
    }

    public final String getDbName() {
        return bean.getQueryString2();
    }

    public final String getFetchSize() {
        return bean.getQueryString3();
    }

    public final String isShared() {
        return bean.getQueryString4();
    }

    // setters

    public final void setSchemaPrefix(final String str) {
        bean.setDisplay(str);
    }

    public final void setOwnerName(final String str) {
        bean.setExtraOne(str);
    }

    public final void setPassword(final String str) {
        bean.setExtraTwo(str);
    }

    public final void setTableName(final String str) {
        bean.setExtraThree(str);
    }

    public final void setDbName(final String str) {
        // Writes queryString1, the same field getTableName returns.
        bean.setQueryString1(str);
    }

    public final void setCursorName(final String str) {
        bean.setQueryString2(str);
    }

    public final void setCatalogName(final String str) {
        bean.setQueryString3(str);
    }

    public final void setRemarks(final String str) {
        bean.setQueryString4(str);
    }

    // commands

    public final void initialize() {
        // Any exception from bean.add() leaves as an DataAccessException. A DAException keeps its own
        // detail; any other type is reported only by class name under the EXCEPTIONFND key.
        try {
            try {
                bean.add();
            } catch (Exception localException) {
                String str = localException.getClass().getName();
                // The class name is compared exactly, so a subclass of DAException takes the
                // EXCEPTIONFND branch and keeps only its class name.
                if (str.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    DAException localDAException = (DAException) localException;
                    throw new DataAccessException(localDAException);
                }
                throw new DataAccessException("EXCEPTIONFND", str);
            }
        } catch (Throwable throwable) {
            // The outer catch passes the DataAccessException, or any Error, on unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    public final void rollback() {
        try {
            try {
                // Runs bean.update(), and its errors are translated the same way as in initialize.
                bean.update();
            } catch (Exception localException) {
                String str = localException.getClass().getName();
                if (str.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    DAException localDAException = (DAException) localException;
                    throw new DataAccessException(localDAException);
                }
                throw new DataAccessException("EXCEPTIONFND", str);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public final void close() {
        try {
            try {
                // Runs bean.retrieve(), with the same error translation.
                bean.retrieve();
            } catch (Exception localException) {
                String str = localException.getClass().getName();
                if (str.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    DAException localDAException = (DAException) localException;
                    throw new DataAccessException(localDAException);
                }
                throw new DataAccessException("EXCEPTIONFND", str);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public final void reset() {
        try {
            try {
                // Runs bean.delete(), with the same error translation.
                bean.delete();
            } catch (Exception localException) {
                String str = localException.getClass().getName();
                if (str.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    DAException localDAException = (DAException) localException;
                    throw new DataAccessException(localDAException);
                }
                throw new DataAccessException("EXCEPTIONFND", str);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // other

    public final ConnectionHolder getPrimaryStore() {
        ConnectionHolder holder;
        // Builds a new ConnectionHolder on every call, around the bean's current active
        // connection.
        return holder = new ConnectionHolder(bean.getActiveConnection());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves exactly as it was caught, and
        // callers write throw rethrowUnchecked(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
