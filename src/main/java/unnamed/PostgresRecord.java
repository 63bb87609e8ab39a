package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Passes PageView operations straight through to PageRecord and wraps any failure in
 * DataAccessException.
 */
public final class PostgresRecord extends RecordFactory
        implements PageView {

    private PageRecord store;

    /**
     * Wraps an existing key record and is used only by copy().
     */
    private PostgresRecord(PrimaryKeyRef keyrecord, com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        store = new PageRecord(keyrecord, databaseconnection);
        // The default connection and table prefix are static, so they are shared by every
        // PageRecord. A null prefix falls back to the global one.
        PageRecord.setConnManager(databaseconnection);
        if (s == null) {
            PageRecord.setSchemaPrefix(Util.current.getConnectionManager());
            return;
        } else {
            PageRecord.setSchemaPrefix(s);
            return;
        }
    }

    public PostgresRecord(com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        store = new PageRecord(databaseconnection);
        PageRecord.setConnManager(databaseconnection);
        if (s == null) {
            PageRecord.setSchemaPrefix(Util.current.getConnectionManager());
            return;
        } else {
            PageRecord.setSchemaPrefix(s);
            return;
        }
    }

    public final String getParam() {
        return store.getParam();
    }

    public final String getPgname() {
        return store.getPgname();
    }

    public final String getPrimkey() {
        return store.getPrimkey();
    }

    public final boolean isDirty() {
        return store.p();
    }

    public final void setParam(String s) {
        store.setParam(s);
    }

    public final void setPgname(String s) {
        store.setPgname(s);
    }

    public final void setPrimkey(String s) {
        store.setPrimkey(s);
    }

    /**
     * Returns a new facade. The data id is cloned so the copy does not share it
     * with this record. Building the copy sets the static connection and prefix again, to the
     * values they already have.
     */
    public final Object copy() {
        PrimaryKeyRef keyrecord = (PrimaryKeyRef) store.getPrimaryKey().clone();
        PostgresRecord copy = new PostgresRecord(keyrecord, store.getConnection(), PageRecord.getSchemaPrefix());
        copy.setPgname(store.getPgname());
        copy.setParam(store.getParam());
        return copy;
    }

    public final void insert() {
        try {
            store.add();
        } catch (Exception exception) {
            String name;
            name = exception.getClass().getName();
            // Matches by exact class name. Every other exception becomes EXCEPTIONFND carrying its
            // class name.
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw sneakyThrow(new DataAccessException((DAException) exception));
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", name));
        }
    }

    public final void update() {
        try {
            store.update();
        } catch (Exception exception) {
            String name;
            name = exception.getClass().getName();
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw sneakyThrow(new DataAccessException((DAException) exception));
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", name));
        }
    }

    public final void retrieve() {
        try {
            store.retrieve();
        } catch (Exception exception) {
            String name;
            name = exception.getClass().getName();
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw sneakyThrow(new DataAccessException((DAException) exception));
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", name));
        }
    }

    public final void delete() {
        try {
            store.delete();
        } catch (Exception exception) {
            String name;
            name = exception.getClass().getName();
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw sneakyThrow(new DataAccessException((DAException) exception));
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", name));
        }
    }

    public final ConnectionHolder getHandle() {
        return new ConnectionHolder(store.getConnection());
    }

    public final void setHandle(ConnectionHolder connectionholder) {
        PageRecord.setConnManager(connectionholder.getSession());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
