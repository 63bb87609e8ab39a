package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapts a QueryRecord5 to the ListWrapper and EntityHandle types; every call goes straight to the
 * wrapped bean.
 */
public final class TableQuery extends ListWrapper implements EntityHandle {

    private QueryRecord5 bean;

    /**
     * Sets the connection manager and schema as static state on QueryRecord5, so building one wrapper
     * changes them for every bean of that type.
     */
    public TableQuery(final com.ibm.ivj.eab.dab.m databaseConnection, final String str) {
        bean = new QueryRecord5(databaseConnection);
        QueryRecord5.setDefaultConnection(databaseConnection);
        // With no schema given, the value from Util.current is used instead.
        if (str == null) {
            QueryRecord5.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            QueryRecord5.setSchemaPrefix(str);
        }
    }

    /**
     * Wraps an existing bean as it is; no static state is touched.
     */
    public TableQuery(final QueryRecord5 userBean) {
        this.bean = userBean;
    }

    public final String getPassword() {

        return bean.getQueryname();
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
        bean.setKeyFirstname(str);
    }

    public final void setPassword(final String str) {
        bean.setKeyName(str);
    }

    public final void setTableName(final String str) {
        bean.setKeyQueryname(str);
    }

    public final void setDbName(final String str) {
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
        // Any exception from bean.insert() leaves as an DataAccessException. A DAException keeps its own
        // detail; any other type is reported only by class name under the EXCEPTIONFND key.
        try {
            try {
                bean.insert();
            } catch (Exception localException) {
                String str = localException.getClass().getName();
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

    /**
     * Runs bean.update89(); failures are converted as in initialize().
     */
    public final void rollback() {
        try {
            try {
                bean.update89();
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

    /**
     * Runs bean.retrieve102(); failures are converted as in initialize().
     */
    public final void close() {
        try {
            try {
                bean.retrieve102();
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

    /**
     * Runs bean.delete96(); failures are converted as in initialize().
     */
    public final void reset() {
        try {
            try {
                bean.delete96();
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
        // A new holder around the bean's connection is made on every call.
        return holder = new ConnectionHolder(bean.getConnection76());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked because T is inferred as RuntimeException at each call site. The
        // throwable leaves with its original type, and the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
