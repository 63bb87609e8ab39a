/*
 * Exposes a MailFile2 record through RecordAccessor, with each getter and setter forwarding to the
 * matching MailFile2 field and add, retrieve and delete running on the record. Any failure from
 * those calls is rethrown as a DataAccessException that is not declared. The connection manager
 * and schema prefix are static MailFile2 state, so each constructor and setDefaultConnection
 * change them for every MailFile2 record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

/**
 * Maps the RecordAccessor accessors onto the MailFile2 fields of the same names: getCode reads
 * cod and setFileName writes filename.
 */
public final class MailFileFacade extends DbDriver
        implements RecordAccessor {

    /**
     * The wrapped record, assigned only in the constructors.
     */
    private MailFile2 store;

    public MailFileFacade() {
        store = new MailFile2();
        // The schema prefix is static, so it applies to every MailFile2.
        MailFile2.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public MailFileFacade(com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        store = new MailFile2(databaseconnection);
        // The connection manager is static on MailFile2. A null prefix falls back to the
        // global one.
        MailFile2.setConnectionManager(databaseconnection);
        if (s == null) {
            MailFile2.setSchemaPrefix(Util.current.getConnectionManager());
            return;
        } else {
            MailFile2.setSchemaPrefix(s);
            return;
        }
    }

    public final String getCode() {
        return store.getCod();
    }

    /**
     * Expects a non-null dirname, because new File(null) throws NullPointerException and that call
     * is outside the try. The try covers only canonicalization, which falls back to the path as
     * stored.
     */
    public final String getDirName() {
        String s = store.getDirname();
        File file = new File(s);
        String s1;
        try {
            s1 = file.getCanonicalPath();
        } catch (Exception exception) {
            s1 = file.getPath();
        }
        return s1;
    }

    public final String getFileName() {
        return store.getFilename();
    }

    public final String getPgDir() {
        return store.getPgdir();
    }

    public final String getPgName() {
        return store.getPgname();
    }

    public final String getPrimKey() {
        return store.getPrimkey();
    }

    public final String getType() {
        return store.getType();
    }

    public final void setCode(String s) {
        store.setCod(s);
    }

    public final void setDirName(String s) {
        store.setDirname(s);
    }

    public final void setFileName(String s) {
        store.setFilename(s);
    }

    public final void setPgDir(String s) {
        store.setPgdir(s);
    }

    public final void setPgName(String s) {
        store.setPgname(s);
    }

    public final void setPrimKey(String s) {
        store.setPrimkey(s);
    }

    public final void setType(String s) {
        store.setType(s);
    }

    public final void add() {
        try {
            store.add();
        } catch (Exception exception) {
            String name;
            name = exception.getClass().getName();
            // The match is on the exact class name, so a DAException subclass falls to the
            // EXCEPTIONFND branch and keeps only its class name.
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
     * Each call wraps the record's current value in a new ConnectionHolder.
     */
    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(store.d());
    }

    /**
     * The setter is static, so the session becomes the manager for all MailFile2 records.
     */
    public final void setDefaultConnection(ConnectionHolder connectionholder) {
        MailFile2.setConnectionManager(connectionholder.getSession());
    }

    public final void retrieveForUpdate(int i) {
        try {
            // Both branches call updateWithTimeout with the same i, so isAtEnd does not change
            // which call is made. Failures are wrapped as in add.
            if (!Util.current.isAtEnd())
                store.updateWithTimeout(i);
            else
                store.updateWithTimeout(i);
        } catch (Exception exception) {
            String name;
            throw sneakyThrow((name = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) exception) : new DataAccessException("EXCEPTIONFND", name));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the wrapper leave without a throws clause; the RuntimeException
        // return type exists only for the throw sneakyThrow(...) form at the call sites.
        throw (T) thrown;
    }
}
