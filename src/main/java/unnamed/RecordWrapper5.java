/*
 * Adapts a MailRecord5 to the Accessor operations. The getters and setters pass straight through,
 * and retrieve, delete, add and update are forwarded, with any failure turned into a
 * DataAccessException. Both constructors set MailRecord5's class-wide manager and schema prefix,
 * so creating any wrapper changes them for every MailRecord5. Blob content goes through setData:
 * addFromFile and updateFromFile stream a local file in, and the retrieveToFile methods install a
 * data object built from a file name before fetching.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class RecordWrapper5 extends DatabaseAdapter2 implements Accessor {

    private MailRecord5 record;

    /**
     * Used only by copy, to build the duplicate around a cloned key row instead of a fresh record.
     * As with the public constructor, a null prefix falls back to
     * Util.current.getConnectionManager().
     */
    private RecordWrapper5(PrimaryKeyRow primarykeyrow, com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        record = new MailRecord5(primarykeyrow, databaseconnection);
        MailRecord5.setManager(databaseconnection);
        if (s == null) {
            MailRecord5.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            MailRecord5.setSchemaPrefix(s);
        }
    }

    public RecordWrapper5(com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        record = new MailRecord5(databaseconnection);
        MailRecord5.setManager(databaseconnection);
        if (s == null) {
            MailRecord5.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            MailRecord5.setSchemaPrefix(s);
        }
    }

    public final String getCod() {
        return record.getCod();
    }

    public final String getFileName() {
        return record.getFilename();
    }

    public final String getPgDir() {
        return record.getPgdir();
    }

    public final String getPgName() {
        return record.getPgname();
    }

    public final String getPrimKey() {
        return record.getPrimkey();
    }

    public final String getType() {
        return record.getType();
    }

    public final void setCod(String s) {
        record.setCod(s);
    }

    public final void setFileName(String s) {
        record.setFilename(s);
    }

    public final void setPgDir(String s) {
        record.setPgdir(s);
    }

    public final void setPgName(String s) {
        record.setPgname(s);
    }

    /**
     * The key is stored through the record's setDataIdKey. addFromFile calls this to give the new
     * row its key before add.
     */
    public final void setPrimKey(String s) {
        record.setDataIdKey(s);
    }

    public final void setType(String s) {
        record.setType(s);
    }

    /**
     * The key row and the data object are cloned rather than shared, and the five text fields are
     * copied. Building the copy also sets the class-wide manager and schema prefix again, using
     * the current values.
     */
    public final Object copy() {
        RecordWrapper5 recordwrapper5 = new RecordWrapper5((PrimaryKeyRow)record.getDataId().clone(), record.getManager(),
                MailRecord5.getSchemaPrefix());
        recordwrapper5.setCod(getCod());
        recordwrapper5.setType(getType());
        recordwrapper5.setPgDir(getPgDir());
        recordwrapper5.setPgName(getPgName());
        recordwrapper5.setFileName(getFileName());
        recordwrapper5.setData((com.ibm.ivj.eab.dab.c)record.getData().clone());
        return recordwrapper5;
    }

    /**
     * A com.ibm.ivj.eab.dataaccess.DAException is wrapped with its details. Any other exception is
     * reported only by its class name under EXCEPTIONFND.
     */
    public final void retrieve() throws DataAccessException {
        try {
            record.retrieve();
        } catch (Exception exception) {
            String s;
            // Only an exception whose class is exactly DAException keeps its details. A subclass
            // fails the name test and is reported under EXCEPTIONFND with its class name.
            if ((s = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception);
            }
            throw new DataAccessException("EXCEPTIONFND", s);
        }
    }

    /**
     * Uses the same exception mapping as retrieve.
     */
    public final void delete() throws DataAccessException {
        try {
            record.delete();
        } catch (Exception exception) {
            String s;
            if ((s = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception);
            }
            throw new DataAccessException("EXCEPTIONFND", s);
        }
    }

    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(record.getManager());
    }

    /**
     * This changes the class-wide MailRecord5 manager, so it affects every MailRecord5, not just
     * this wrapper's record.
     */
    public final void setConnection(ConnectionHolder connectionholder) {
        MailRecord5.setManager(connectionholder.getSession());
    }

    private void setData(com.ibm.ivj.eab.dab.c blobdata) {
        record.setData(blobdata);
    }

    /**
     * s is the source file path and s1 is the key for the new row. A missing file fails with
     * FILENF before the data or key is touched.
     */
    public final void addFromFile(String s, String s1) throws DataAccessException {
        FileInputStream fileinputstream;
        try {
            fileinputstream = new FileInputStream(s);
        } catch (FileNotFoundException filenotfoundexception) {
            throw new DataAccessException("FILENF", s);
        }
        // The data is set first, then the key, and only then is add called. The stream stays open
        // until add has returned.
        setData(new com.ibm.ivj.eab.dab.c(fileinputstream, null));
        setPrimKey(s1);
        try {
            record.add();
        } catch (Exception exception) {
            try { fileinputstream.close(); } catch (Exception exception1) { MessageDialogs.logException(exception1, "CLOSEFIC", s, "sqlser.Maildbex", "238", "close"); }
            String s2;
            if ((s2 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception);
            }
            throw new DataAccessException("EXCEPTIONFND", s2);
        }
        // The stream is closed here after add72 succeeded (in the catch when it failed). A close failure is logged, not thrown.
        try {
            fileinputstream.close();
        } catch (Exception exception1) {
            MessageDialogs.logException(exception1, "CLOSEFIC", s, "sqlser.Maildbex", "238", "close");
        }
    }

    /**
     * s goes to a new data object that is installed before retrieve runs, so retrieve's exception
     * mapping applies.
     */
    public final void retrieveToFile(String s) throws DataAccessException {
        setData(new com.ibm.ivj.eab.dab.c(s));
        retrieve();
    }

    /**
     * Works like retrieveToFile, but fetches through retrieveAndUpdate with i, and failures are
     * mapped the same way.
     */
    public final void retrieveToFileWithTimeout(String s, int i) throws DataAccessException {
        setData(new com.ibm.ivj.eab.dab.c(s));
        try {
            if (!Util.current.isAtEnd()) {
                record.retrieveAndUpdate(i);
            } else {
                record.retrieveAndUpdate(i);
            }
        } catch (Exception exception) {
            String s1;
            if ((s1 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception);
            }
            throw new DataAccessException("EXCEPTIONFND", s1);
        }
    }

    /**
     * Returns -1 without throwing when the file cannot be opened, and logs FILEOE instead. It
     * returns 0 after a successful update, and a failed update closes the stream and then throws.
     * Unlike addFromFile, a missing file is not an exception here, so callers must test for -1.
     */
    public final int updateFromFile(String s) throws DataAccessException {
        FileInputStream fileinputstream;
        try {
            fileinputstream = new FileInputStream(s);
        } catch (Exception exception) {
            MessageDialogs.logException(exception, "FILEOE", s, "sqlser.Maildbex", "260", "FileInputStream");
            return -1;
        }
        setData(new com.ibm.ivj.eab.dab.c(fileinputstream, null));
        try {
            record.update();
        } catch (Exception exception1) {
            try { fileinputstream.close(); } catch (Exception exception2) { MessageDialogs.logException(exception2, "CLOSEFIC", s, "sqlser.Maildbex", "273", "close"); }
            String s1;
            if ((s1 = exception1.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception1);
            }
            throw new DataAccessException("EXCEPTIONFND", s1);
        }
        try {
            fileinputstream.close();
        } catch (Exception exception2) {
            MessageDialogs.logException(exception2, "CLOSEFIC", s, "sqlser.Maildbex", "273", "close");
        }
        return 0;

    }

}
