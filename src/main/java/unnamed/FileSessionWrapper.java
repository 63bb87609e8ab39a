/*
 * Bridges a DocFile5 session to TaskPersView. It is built only with an explicit connection, which
 * also becomes DocFile5's default connection. Persistence calls (add, update, retrieve, delete,
 * retrieveWithTimeout) turn any exception into a DataAccessException through makeException, and
 * addWithPrimKey and refresh are built on those calls. Schema prefix and default connection are
 * set on the DocFile5 class, so they are static settings rather than tied to this instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapts a DocFile5 session to TaskPersView. Most accessors forward to the DocFile5 method of
 * the same name; getType, getState, getComment, setType and setLabel forward to another field,
 * so check the body before renaming either side.
 */
public final class FileSessionWrapper
        extends DatabaseConnector
        implements TaskPersView {
    
    private DocFile5 session;
    
    public FileSessionWrapper(com.ibm.ivj.eab.dab.m dbc, String prefix) {
        super();
        session = new DocFile5(dbc);
        DocFile5.setDefaultConnection(dbc);
        // A null prefix is replaced by Util.current.getConnectionManager(); a non-null one is used
        // unchanged.
        if (prefix == null) {
            DocFile5.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            DocFile5.setSchemaPrefix(prefix);
        }
    }
    
    public final String getCod() { return session.getCod(); }
    public final String getFileName() { return session.getFileName(); }
    public final String getPgDir() { return session.getPgDir(); }
    /**
     * getType reads the session's page name, getState its primary key and getComment its type.
     */
    public final String getType() { return session.getPgName(); }
    public final String getState() { return session.getPrimKey(); }
    public final String getComment() { return session.getType(); }
    
    public final void setCod(String newCod) { session.setCod(newCod); }
    public final void setDirName(String newDirName) { session.setDirName(newDirName); }
    public final void setFileName(String newFileName) { session.setFileName(newFileName); }
    public final void setType(String newType) { session.setPgDir(newType); }
    public final void setPgName(String newPgName) { session.setPgName(newPgName); }
    public final void setPrimKey(String newPrimKey) { session.setPrimKey(newPrimKey); }
    public final void setLabel(String newLabel) { session.setType(newLabel); }
    
    public final boolean isModified() { return session.p(); }
    
    public final String getDirName() {
        String dirName = this.session.getDirName();
        // A null directory name returns null instead of building a File. Otherwise the canonical
        // path is tried, and getPath is the fallback when it throws.
        if (dirName != null) {
            java.io.File directory = new java.io.File(dirName);
            String fullName;
            try {
                fullName = directory.getCanonicalPath();
            } catch (Exception e) {
                fullName = directory.getPath();
            }
            return fullName;
        }
        return null;
    }
    
    public final void add() {
        try {
            this.session.add();
        } catch (Exception ex) {
            throw makeException(ex);
        }
    }
    
    public final void update() {
        try {
            this.session.update();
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
        // Each call wraps the session's connection in a new ConnectionHolder.
        return new ConnectionHolder(this.session.getConnection());
    }
    
    public final void setConnection(ConnectionHolder dci) {
        // Sets DocFile5's static default connection from dci.getSession().
        DocFile5.setDefaultConnection(dci.getSession());
    }
    
    /**
     * name is not used. value goes through setPrimKey before add() runs.
     */
    public final void addWithPrimKey(String name, String value) {
        setPrimKey(value);
        add();
    }
    
    public final void refresh() {
        // Delegates to retrieve, so failures surface as the same DataAccessException.
        retrieve();
    }
    
    public final void retrieveWithTimeout(int index) {
        try {
            // When Util.current.isAtEnd() is false the row is read with retrieveForUpdate(index);
            // when it is true, retrieveViaProcedure(index) is called with the same index.
            if (Util.current.isAtEnd() == false) {
                this.session.retrieveForUpdate(index);
            } else {
                this.session.retrieveViaProcedure(index);
            }
        } catch (Exception ex) {
            throw makeException(ex);
        }
    }
    
    /** Wraps a failure in the application's exception and throws it without a throws clause. */
    private static RuntimeException makeException(Exception ex) {
        String className = ex.getClass().getName();
        DataAccessException wrapped;
        // Matching on the exact class name means a DAException subclass takes the EXCEPTIONFND
        // branch with its own class name.
        if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            wrapped = new DataAccessException((DAException) ex);
        } else {
            wrapped = new DataAccessException("EXCEPTIONFND", className);
        }
        return FileSessionWrapper.<RuntimeException>rethrow(wrapped);
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
