/*
 * Forwards record fields and persistence calls to a single MailFile7 session, mostly to same-named
 * methods, while getPgDir, getPgName and getType read the session's page and file-type accessors.
 * add, retrieve, delete and retrieveForUpdate run on the session and turn any exception into a
 * DataAccessException through makeException. Schema prefix and shared connection are set through
 * the MailFile7 class itself, so each constructor changes static settings rather than per-instance
 * state.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapts a MailFile7 session to RecordAccessor.
 */
public final class FileSessionDefault
        extends DbDriver
        implements RecordAccessor {
    
    private MailFile7 session;
    
    public FileSessionDefault() {
        super();
        session = new MailFile7();
        MailFile7.setSchemaPrefix(Util.current.getConnectionManager());
    }
    
    public FileSessionDefault(com.ibm.ivj.eab.dab.m dbc, String prefix) {
        super();
        session = new MailFile7(dbc);
        MailFile7.setSharedConnection(dbc);
        // A null prefix falls back to Util.current.getConnectionManager(); any non-null value is
        // passed on unchanged.
        if (prefix == null) {
            MailFile7.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            MailFile7.setSchemaPrefix(prefix);
        }
    }
    
    public final String getCode() { return session.getCode(); }
    
    public final String getDirName() {
        String dirName = session.getDirName();
        java.io.File directory = new java.io.File(dirName);
        String fullName;
        try {
            // getCanonicalPath resolves "." and ".." and makes the path absolute; if it throws,
            // the unresolved getPath text is returned instead. Example: "mail/./in" becomes an
            // absolute path ending in "mail/in".
            fullName = directory.getCanonicalPath();
        } catch (Exception e) {
            fullName = directory.getPath();
        }
        return fullName;
    }
    
    public final String getFileName() { return session.getFileName(); }
    public final String getPgDir() { return session.getPageDir(); }
    public final String getPgName() { return session.getPageName(); }
    public final String getPrimKey() { return session.getPrimKey(); }
    public final String getType() { return session.getFileType(); }
    
    public final void setCode(String newCode) { session.setCode(newCode); }
    public final void setFileName(String newFileName) { session.setFileName(newFileName); }
    public final void setPgDir(String newPgDir) { session.setPageDir(newPgDir); }
    public final void setPgName(String newPgName) { session.setPageName(newPgName); }
    public final void setPrimKey(String newPrimKey) { session.setPrimKey(newPrimKey); }
    public final void setType(String newType) { session.setFileType(newType); }
    public final void setDirName(String newDirName) { session.setDirName(newDirName); }
    
    public final void add() {
        try {
            this.session.insert();
        } catch (Exception ex) {
            throw makeException(ex);
        }
    }
    
    public final void retrieve() {
        try {
            this.session.retrieve();
        } catch (Exception ex) {
            throw makeException(ex);
        }
    }
    
    public final void delete() {
        try {
            this.session.delete();
        } catch (Exception ex) {
            throw makeException(ex);
        }
    }
    
    public final ConnectionHolder getConnection() {
        // Builds a new ConnectionHolder around the result of session.d() on each call.
        return new ConnectionHolder(this.session.d());
    }
    
    public final void setDefaultConnection(ConnectionHolder dci) {
        MailFile7.setSharedConnection(dci.getSession());
    }
    
    public final void retrieveForUpdate(int mode) {
        try {
            // Either result of Util.current.isAtEnd() leads to the same
            // session.retrieveForUpdate(mode) call.
            if (Util.current.isAtEnd() == false) {
                this.session.retrieveForUpdate(mode);
            } else {
                this.session.retrieveForUpdate(mode);
            }
        } catch (Exception ex) {
            throw makeException(ex);
        }
    }
    
    /** Wraps a failure in the application's exception and throws it without a throws clause. */
    private static RuntimeException makeException(Exception ex) {
        String className = ex.getClass().getName();
        DataAccessException wrapped;
        // The test compares the exact class name, so only DAException itself goes through the
        // DAException constructor. Any subclass or other type becomes an EXCEPTIONFND error
        // carrying its class name, e.g. "java.sql.SQLException".
        if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            wrapped = new DataAccessException((DAException) ex);
        } else {
            wrapped = new DataAccessException("EXCEPTIONFND", className);
        }
        return FileSessionDefault.<RuntimeException>rethrow(wrapped);
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
