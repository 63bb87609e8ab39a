package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Passes PageView operations straight through to DataRecord2 and wraps any failure in
 * DataAccessException.
 */
public final class ChildEntity extends RecordFactory
        implements PageView {

    private DataRecord2 store;

    /**
     * Wraps an existing key record and is used only by copy().
     */
    private ChildEntity(PrimaryKeyBean5 keyrecord, com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        store = new DataRecord2(keyrecord, databaseconnection);
        // The default connection and table prefix are static, so they are shared by every
        // DataRecord2. A null prefix falls back to the global one.
        DataRecord2.setManager(databaseconnection);
        if (s == null) {
            DataRecord2.setSchemaPrefix(Util.current.getConnectionManager());
            return;
        } else {
            DataRecord2.setSchemaPrefix(s);
            return;
        }
    }

    public ChildEntity(com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        store = new DataRecord2(databaseconnection);
        DataRecord2.setManager(databaseconnection);
        if (s == null) {
            DataRecord2.setSchemaPrefix(Util.current.getConnectionManager());
            return;
        } else {
            DataRecord2.setSchemaPrefix(s);
            return;
        }
    }

    public final String getParam() {
        return store.getParam();
    }

    public final String getPgname() {
        return store.getPgName();
    }

    public final String getPrimkey() {
        return store.getPrimKey();
    }

    public final boolean isDirty() {
        return store.p();
    }

    public final void setParam(String s) {
        store.setParam(s);
    }

    public final void setPgname(String s) {
        store.setPgName(s);
    }

    public final void setPrimkey(String s) {
        store.setPrimKey(s);
    }

    /**
     * Returns a new facade. The data id is cloned so the copy does not share it
     * with this record. Building the copy sets the static connection and prefix again, to the
     * values they already have.
     */
    public final Object copy() {
        PrimaryKeyBean5 keyrecord = (PrimaryKeyBean5) store.getDataId().clone();
        ChildEntity copy = new ChildEntity(keyrecord, store.resolveConnection(), DataRecord2.getSchemaPrefix());
        copy.setPgname(store.getPgName());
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
        return new ConnectionHolder(store.resolveConnection());
    }

    public final void setHandle(ConnectionHolder connectionholder) {
        DataRecord2.setManager(connectionholder.getSession());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
