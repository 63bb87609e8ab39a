/*
 * Presents a DocFile3 record through the TaskPersView accessors by forwarding each getter and
 * setter to a DocFile3 field, some under other names: getType reads pgName, getComment reads type
 * and setType writes pgDir. The add, update, retrieve and delete calls run on the wrapped record,
 * and any failure is rethrown through sneakyThrow as a DataAccessException that is not declared.
 * The connection manager and table prefix are static on DocFile3. Constructing a facade, or
 * calling setConnection, therefore changes them for every DocFile3, not only for this facade's
 * record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

/**
 * Maps the TaskPersView accessors onto DocFile3 fields.
 */
public final class DocFileFacade extends DatabaseConnector
        implements TaskPersView {
    /**
     * The single wrapped record. It is assigned only in the constructors, and every accessor and
     * database call goes to it.
     */
    private DocFile3 store;

    public DocFileFacade() {
        store = new DocFile3();
        // The table prefix is static, so it applies to every DocFile3.
        DocFile3.setTablePrefix(Util.current.getConnectionManager());
    }

    /**
     * Sets the static default manager to the given connection. A null s takes the table prefix
     * from Util.current.getConnectionManager(); any other s is used as the prefix.
     */
    public DocFileFacade(com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        store = new DocFile3(databaseconnection);
        DocFile3.setDefaultManager(databaseconnection);
        if (s == null) {
            DocFile3.setTablePrefix(Util.current.getConnectionManager());
            return;
        } else {
            DocFile3.setTablePrefix(s);
            return;
        }
    }

    public final String getCod() {
        return store.getCode();
    }

    public final String getFileName() {
        return store.getFileName();
    }

    public final String getPgDir() {
        return store.getPgDir();
    }

    public final String getType() {
        return store.getPgName();
    }

    public final String getState() {
        return store.getPrimkey();
    }

    public final String getComment() {
        return store.getType();
    }

    public final void setCod(String s) {
        store.setCode(s);
    }

    public final void setDirName(String s) {
        store.setDirName(s);
    }

    public final void setFileName(String s) {
        store.setFileName(s);
    }

    public final void setType(String s) {
        store.setPgDir(s);
    }

    public final void setPgName(String s) {
        store.setPgName(s);
    }

    public final void setPrimKey(String s) {
        store.setPrimkey(s);
    }

    public final void setLabel(String s) {
        store.setType(s);
    }

    public final boolean isModified() {
        return store.p();
    }

    /**
     * A null directory gives null. Otherwise the canonical path is returned, so "docs/../out"
     * comes back as the absolute path of out; if canonicalization throws, the path as stored is
     * returned instead.
     */
    public final String getDirName() {
        String s = store.getDirName();
        if (s != null) {
            File file = new File(s);
            String s1;
            try {
                s1 = file.getCanonicalPath();
            } catch (Exception exception) {
                s1 = file.getPath();
            }
            return s1;
        } else {
            return null;
        }
    }

    public final void add() {
        try {
            store.add();
        } catch (Exception exception) {
            String name;
            // The class is matched by exact name, so only a DAException itself is wrapped with its
            // details. Any other exception, a DAException subclass included, becomes an
            // EXCEPTIONFND error that carries only the class name; the original exception object
            // is not passed on.
            throw sneakyThrow((name = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) exception) : new DataAccessException("EXCEPTIONFND", name));
        }
    }

    public final void update() {
        try {
            store.update();
        } catch (Exception exception) {
            String name;
            throw sneakyThrow((name = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) exception) : new DataAccessException("EXCEPTIONFND", name));
        }
    }

    public final void retrieve() {
        try {
            store.retrieve();
        } catch (Exception exception) {
            String name;
            throw sneakyThrow((name = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) exception) : new DataAccessException("EXCEPTIONFND", name));
        }
    }

    public final void delete() {
        try {
            store.delete();
        } catch (Exception exception) {
            String name;
            throw sneakyThrow((name = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) exception) : new DataAccessException("EXCEPTIONFND", name));
        }
    }

    /**
     * Builds a new ConnectionHolder around the record's current value on each call, so two calls
     * give two holders.
     */
    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(store.d());
    }

    /**
     * Changes the static DocFile3 default, so the new session applies to every DocFile3 record,
     * not only this facade's.
     */
    public final void setConnection(ConnectionHolder connectionholder) {
        DocFile3.setDefaultManager(connectionholder.getSession());
    }

    /**
     * Same as retrieve. Failures are still thrown.
     */
    private void refreshQuietly() {
        try {
            store.retrieve();
        } catch (Exception exception) {
            String name;
            throw sneakyThrow((name = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) exception) : new DataAccessException("EXCEPTIONFND", name));
        }
    }

    /**
     * s is not used. s1 becomes primkey and then the record is added through add().
     */
    public final void addWithPrimKey(String s, String s1) {
        // The key is written first so that it is in the record before add runs.
        setPrimKey(s1);
        add();
    }

    public final void refresh() {
        retrieve();
    }

    public final void retrieveWithTimeout(int i) {
        // Whichever way isAtEnd answers, the record is read through refreshQuietly.
        if (!Util.current.isAtEnd())
            refreshQuietly();
        else
            refreshQuietly();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the throwable leaves unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
