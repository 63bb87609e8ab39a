/*
 * Bean wrapping one AccessRecord5 that forwards field getters and setters and maps insert, update,
 * retrieve and delete failures to DataAccessException. Most constructors also set class-wide
 * AccessRecord5 state: the schema prefix and, for the forms that take a connection, the default
 * connection, so building one bean changes that state for every other AccessRecord5. copy builds a
 * new bean on a clone of the data id and the same connection, then copies the two non-key fields.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class RecordBean5 extends DatabaseAdapter3 implements SettingsAccessor {
    private AccessRecord5 record;

    public RecordBean5() {
        this.record = new AccessRecord5();
        // The prefix comes from the current connection manager; the default connection is left
        // unchanged.
        AccessRecord5.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public RecordBean5(AccessRecord5 aData) {
        // Wraps the given record as is and leaves all class-wide state untouched.
        this.record = aData;
    }

    private RecordBean5(PrimaryKeyBean2 aKey, com.ibm.ivj.eab.dab.m aConnection) {
        this.record = new AccessRecord5(aKey, aConnection);
        AccessRecord5.setDefaultConnection(aConnection);
        AccessRecord5.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public RecordBean5(com.ibm.ivj.eab.dab.m aConnection, String schemaPrefix) {
        this.record = new AccessRecord5(aConnection);
        AccessRecord5.setDefaultConnection(aConnection);
        // A null prefix falls back to the one from the current connection manager.
        if (schemaPrefix == null) {
            AccessRecord5.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            AccessRecord5.setSchemaPrefix(schemaPrefix);
        }
    }

    public final boolean isModified() {
        return this.record.p();
    }

    public final String getAccKey() {
        return this.record.getAccKey();
    }

    public final String getPrimKey() {
        return this.record.getPrimKey();
    }

    public final String getUrlName() {
        return this.record.getUrlName();
    }

    public final void setAccKey(String val) {
        this.record.setAccKey(val);
    }

    public final void setPrimKey(String dataIdKeyChanged) {
        // The key is written through setDataIdKey, so it lands on the record's data id.
        this.record.setDataIdKey(dataIdKeyChanged);
    }

    public final void setUrlName(String val) {
        this.record.setUrlName(val);
    }

    public final Object copy() {
        // Going through the private constructor also resets the class-wide default connection and
        // schema prefix, as a side effect of copying.
        RecordBean5 copy = new RecordBean5((PrimaryKeyBean2) this.record.getDataId().clone(), this.record.d());
        copy.setAccKey(this.record.getAccKey());
        copy.setUrlName(this.record.getUrlName());
        return copy;
    }

    public final void add() {
        try {
            this.record.insert();
        } catch (Exception exc) {
            // Only an exception of exactly the DAException class is wrapped as such
            String exStr = exc.getClass().getName();
            if (exStr.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException((DAException) exc));
            }
            // Any other exception, including a subclass of DAException, keeps only its class name
            // in the EXCEPTIONFND error; its message and cause are dropped.
            throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND",exStr));
        }
    }

    public final void update() {
        try {
            // Same failure mapping as add().
            this.record.update();
        } catch (Exception exc) {
            String exStr = exc.getClass().getName();
            if (exStr.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException((DAException) exc));
            }
            throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND",exStr));
        }
    }

    public final void retrieve() {
        try {
            this.record.retrieve();
        } catch (Exception exc) {
            String exStr = exc.getClass().getName();
            if (exStr.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException((DAException) exc));
            }
            throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND",exStr));
        }
    }

    public final void delete() {
        try {
            this.record.delete();
        } catch (Exception exc) {
            String exStr = exc.getClass().getName();
            if (exStr.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException((DAException) exc));
            }
            throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND",exStr));
        }
    }

    public final ConnectionHolder getConnection() {
        // A new holder is created on every call, wrapping the record's current connection.
        return new ConnectionHolder(this.record.d());
    }

    public final void setDefaultConnection(ConnectionHolder aConnection) {
        // Changes the default connection for all AccessRecord5 instances. A null aConnection throws
        // NullPointerException.
        AccessRecord5.setDefaultConnection(aConnection.getSession());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown unchanged; callers write
        // throw rethrowUnchecked(...) so that no return value is needed after it.
        throw (T) thrown;
    }
}
