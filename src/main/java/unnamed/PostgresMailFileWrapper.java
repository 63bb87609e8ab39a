/*
 * Adapts a MailFile6 bean to the RecordAccessor contract. Getters and setters pass straight
 * through to the wrapped bean, while add, retrieve, delete and retrieveForUpdate catch whatever
 * the bean throws and rethrow it as DataAccessException. The table prefix and default manager are
 * set through static MailFile6 calls, so they are not held per wrapper and the most recent call
 * wins. getDirName is the only accessor that changes its value, returning the stored directory as
 * a canonical path.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

/**
 * Facade over a MailFile6 bean that reports its failures as DataAccessException.
 */
public final class PostgresMailFileWrapper extends DbDriver implements RecordAccessor {

    private MailFile6 instance;

    public PostgresMailFileWrapper() {
        this.instance = new MailFile6();
        // With no explicit prefix, the prefix comes from the current connection manager in
        // Util.current.
        MailFile6.setTablePrefix(Util.current.getConnectionManager());
    }

    public PostgresMailFileWrapper(com.ibm.ivj.eab.dab.m conn, String prefix) {
        this.instance = new MailFile6(conn);
        // The connection goes both to the new bean and to the class-wide default, so later
        // MailFile6 beans created without their own connection see it too.
        MailFile6.setDefaultManager(conn);
        if (prefix == null) {
            MailFile6.setTablePrefix(Util.current.getConnectionManager());
        } else {
            MailFile6.setTablePrefix(prefix);
        }
    }

    public String getCode() {
        return this.instance.getCode();
    }

    public String getDirName() {
        // A null directory name makes the File constructor throw NullPointerException, which is
        // outside the try and reaches the caller.
        String path = this.instance.getDirName();
        File f = new File(path);
        String canonical;
        try {
            // Canonicalisation makes the path absolute and resolves "." and ".." segments, so
            // "mail/../inbox" comes back as the absolute path of "inbox" under the working
            // directory.
            canonical = f.getCanonicalPath();
        } catch(Exception ex) {
            // If canonicalisation fails, the path is returned as stored instead of failing the
            // getter.
            canonical = f.getPath();
        }
        return canonical;
    }

    public String getFileName() {
        return this.instance.getFileName();
    }

    public String getPgDir() {
        return this.instance.getPgDir();
    }

    public String getPgName() {
        return this.instance.getPgName();
    }

    public String getPrimKey() {
        return this.instance.getPrimKey();
    }

    public String getType() {
        return this.instance.getType();
    }

    public void setCode(String newVal) {
        this.instance.setCode(newVal);
    }

    public void setDirName(String newVal) {
        this.instance.setDirName(newVal);
    }

    public void setFileName(String newVal) {
        this.instance.setFileName(newVal);
    }

    public void setPgDir(String newVal) {
        this.instance.setPgDir(newVal);
    }

    public void setPgName(String newVal) {
        this.instance.setPgName(newVal);
    }


    public void setPrimKey(String newVal) {
        this.instance.setPrimKey(newVal);
    }

    public void setType(String newVal) {
        this.instance.setType(newVal);
    }

    /**
     * Any failure surfaces as DataAccessException, never as the bean's own exception type.
     */
    public void add() throws DataAccessException {
        try {
            this.instance.add();
        } catch(Exception caughtExc) {
            String clazz = caughtExc.getClass().getName();
            DataAccessException ex;
            // The match is on the exact class name, so a subclass of DAException takes the else
            // branch and is reported only by its class name under EXCEPTIONFND.
            if (clazz.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daCast = (DAException)caughtExc;
                ex = new DataAccessException(daCast);
            } else {
                ex = new DataAccessException("EXCEPTIONFND", clazz);
            }
            throw (ex);
        }
    }

    public void retrieve() throws DataAccessException {
        try {
            this.instance.retrieve();
        } catch(Exception caughtExc) {
            String clazz = caughtExc.getClass().getName();
            DataAccessException ex;
            if (clazz.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daCast = (DAException)caughtExc;
                ex = new DataAccessException(daCast);
            } else {
                ex = new DataAccessException("EXCEPTIONFND", clazz);
            }
            throw (ex);
        }
    }

    public void delete() throws DataAccessException {
        try {
            this.instance.delete();
        } catch(Exception caughtExc) {
            String clazz = caughtExc.getClass().getName();
            DataAccessException ex;
            if (clazz.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daCast = (DAException)caughtExc;
                ex = new DataAccessException(daCast);
            } else {
                ex = new DataAccessException("EXCEPTIONFND", clazz);
            }
            throw (ex);
        }
    }

    public ConnectionHolder getConnection() {
        return new ConnectionHolder(this.instance.getManager());
    }

    public void setDefaultConnection(ConnectionHolder conn) {
        // Only the holder's session is kept, and it becomes the default for MailFile6 as a whole.
        MailFile6.setDefaultManager(conn.getSession());
    }

    public void retrieveForUpdate(int mode) throws DataAccessException {
        SessionConnectionProbe probe;
        int curState;
        try {
            // When isAtEnd() is true the row is fetched through retrieveViaProcedure; otherwise a
            // SessionConnectionProbe for this bean and mode decides the outcome.
            if (!Util.current.isAtEnd()) {
                probe = new SessionConnectionProbe(this.instance, mode);
                curState = probe.state;
                // Reaching the done state ends in a CONFLICT error naming the bean's file name;
                // any other state returns with no further work.
                if (curState == probe.stateDone) {
                    // Before the conflict is thrown, a(...) is called on the manager with the
                    // current user name and password whenever h() returns false.
                    if (!this.instance.getManager().h()) {
                        this.instance.getManager().a(Util.current.getUserName(), Util.current.getPassword());
                    }
                    throw new DataAccessException("CONFLICT", this.instance.getFileName());
                }
            } else {
                this.instance.retrieveViaProcedure(mode);
            }
        } catch(Exception caughtExc) {
            // The CONFLICT exception thrown inside the try lands in this catch; rethrowing it
            // unchanged keeps it from being rewrapped as EXCEPTIONFND.
            if (caughtExc instanceof DataAccessException) {
                throw (DataAccessException)caughtExc;
            }
            String clazz = caughtExc.getClass().getName();
            DataAccessException ex;
            if (clazz.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daCast = (DAException)caughtExc;
                ex = new DataAccessException(daCast);
            } else {
                ex = new DataAccessException("EXCEPTIONFND", clazz);
            }
            throw (ex);
        }
    }
}
