/*
 * Wraps a DocFile6 row behind the TaskPersView accessors, forwarding each call to a DocFile6
 * field, with some renamed on the way: getType reads pgName, setType writes pgDir and setLabel
 * writes type. Database calls run on the row, and any failure leaves as a DataAccessException that
 * is not declared. retrieveWithTimeout chooses between retrieveForUpdate and retrieveViaProcedure,
 * depending on Util.current.isAtEnd().
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

/**
 * Maps the TaskPersView accessors onto DocFile6 fields: getState reads primKey and
 * setPrimKey writes it.
 */
public final class DocFileRowFacade extends DatabaseConnector
        implements TaskPersView {

    /**
     * The row that every accessor and database call acts on. It is set once, in the constructor.
     */
    private DocFile6 store;

    public DocFileRowFacade(com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        store = new DocFile6(databaseconnection);
        // The connection manager and schema are static on DocFile6, so they are shared by all
        // rows. A null schema falls back to the global prefix.
        DocFile6.setConnectionManager(databaseconnection);
        if (s == null) {
            DocFile6.setSchema(Util.current.getConnectionManager());
        } else {
            DocFile6.setSchema(s);
        }
    }

    public final String getCod() {
        return store.getCod();
    }

    public final String getFileName() {
        return store.getFileName();
    }

    public final String getPgDir() {
        return store.getPgDir();
    }

    /**
     * getType and setType reach different columns. getType reads pgName while setType writes
     * pgDir, so a value set with setType is read back through getPgDir.
     */
    public final String getType() {
        return store.getPgName();
    }

    public final String getState() {
        return store.getPrimKey();
    }

    public final String getComment() {
        return store.getType();
    }

    public final void setCod(String s) {
        store.setCod(s);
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
        store.setPrimKey(s);
    }

    public final void setLabel(String s) {
        store.setType(s);
    }

    public final boolean isModified() {
        return store.p();
    }

    /**
     * A null directory returns null. Otherwise the canonical path is returned, so "a/./b" becomes
     * the absolute path of a/b; if canonicalization throws, the path as stored is used.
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
            name = exception.getClass().getName();
            // Only an exception whose class is exactly DAException keeps its details in the
            // wrapper. Anything else becomes EXCEPTIONFND with only the class name: a
            // NullPointerException, for example, yields EXCEPTIONFND with
            // "java.lang.NullPointerException".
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

    /**
     * A new ConnectionHolder is made around the row's current value on each call.
     */
    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(store.d());
    }

    /**
     * The manager is static on DocFile6, so this swaps it for every row, not only for this
     * facade's row.
     */
    public final void setConnection(ConnectionHolder connectionholder) {
        DocFile6.setConnectionManager(connectionholder.getSession());
    }

    /**
     * s is not used. s1 becomes primKey and then the row is added through add().
     */
    public final void addWithPrimKey(String s, String s1) {
        // The key is set first, so the row holds it before add runs, and getState then returns it.
        setPrimKey(s1);
        add();
    }

    public final void refresh() {
        retrieve();
    }

    public final void retrieveWithTimeout(int i) {
        try {
            // When isAtEnd is false the row is read with retrieveForUpdate, otherwise with
            // retrieveViaProcedure. The same timeout i goes to both, and failures are wrapped as
            // in the other operations.
            if (!Util.current.isAtEnd())
                store.retrieveForUpdate(i);
            else
                store.retrieveViaProcedure(i);
        } catch (Exception exception) {
            String name = exception.getClass().getName();
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw sneakyThrow(new DataAccessException((DAException) exception));
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", name));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the wrapper unchanged without a throws clause. Callers write
        // throw sneakyThrow(...) so the compiler sees the catch block end there.
        throw (T) thrown;
    }
}
