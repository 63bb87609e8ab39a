/*
 * Adapts a FileRecord4 row (code, type, pgdir, pgname, file name, primary key and data) to the
 * RecordAccessor3 contract. Getters and setters pass straight through, and update, retrieve and
 * delete run the matching row operation, turning any failure into a DataAccessException. The file
 * methods put a local file's contents into the row's data before adding or updating, or set a
 * file-based data target before retrieving. Constructors write FileRecord4's static default
 * manager and schema prefix, so all instances share the last values set.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;

public final class FileBackedRecord extends ProductFactory implements RecordAccessor3 {
    private FileRecord4 record;

    /**
     * Used only by copy, to build a copy around a cloned key.
     */
    private FileBackedRecord(KeyBean keyBean, com.ibm.ivj.eab.dab.m connection, String managerName) {

        this.record = new FileRecord4(keyBean, connection);
        FileRecord4.setDefaultManager(connection);

        // A null name falls back to the connection manager name from Util.current.
        if (managerName == null) {
            FileRecord4.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            FileRecord4.setSchemaPrefix(managerName);
        }

    }

    public FileBackedRecord(com.ibm.ivj.eab.dab.m manager, String schemaPrefix) {
        this.record = new FileRecord4(manager);
        FileRecord4.setDefaultManager(manager);
        if (schemaPrefix == null) {
            FileRecord4.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            FileRecord4.setSchemaPrefix(schemaPrefix);
        }

    }

    public final String getCod() {
        return this.record.getCode();
    }

    public final String getFileName() {
        return this.record.getFileName();
    }

    public final String getPgdir() {
        return this.record.getPgDir();
    }

    public final String getPgname() {
        return this.record.getPgName();
    }

    public final String getPrimkey() {
        return this.record.getPrimKey();
    }

    public final String getType() {
        return this.record.getType();
    }

    public final void setCod(String code) {
        this.record.setCode(code);
    }

    public final void setFileName(String fileName) {
        this.record.setFileName(fileName);
    }

    public final void setPgdir(String dir) {
        this.record.setPgDir(dir);
    }

    public final void setPgname(String pgName) {
        this.record.setPgName(pgName);
    }

    public final void setPrimkey(String primKey) {
        this.record.setPrimKey(primKey);
    }

    public final void setType(String type) {
        this.record.setType(type);
    }

    public final boolean isDirty() {
        return this.record.p();
    }

    public final Object copy() {
        // The copy gets the cloned data id and this record's manager. The current static schema
        // prefix is passed back in, so the constructor re-applies it, and uses the Util.current
        // fallback only when the prefix is null.
        FileBackedRecord copy = new FileBackedRecord((KeyBean) this.record.getDataId().clone(), this.record.getManager(), FileRecord4.getSchemaPrefix());
        copy.record.setCode(this.record.getCode());
        copy.record.setType(this.record.getType());
        copy.record.setPgDir(this.record.getPgDir());
        copy.record.setPgName(this.record.getPgName());
        copy.record.setFileName(this.record.getFileName());
        copy.record.setData((com.ibm.ivj.eab.dab.c) this.record.getData().clone());
        return copy;
    }

    public final void update() throws DataAccessException {
        try {
            this.record.update();

        } catch (Exception genericEx) {
            // Exceptions are matched on the exact class name. A DAException keeps its details,
            // while anything else, including a DAException subclass, becomes EXCEPTIONFND with the
            // class name as argument. The same block recurs in the methods below.
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        }
    }

    public final void retrieve() throws DataAccessException {
        try {
            this.record.retrieve();

        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        }
    }

    public final void delete() throws DataAccessException {
        try {
            this.record.delete();

        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        }
    }

    /**
     * A new holder is built around the record's manager on every call, so two calls return two
     * distinct holder objects.
     */
    public final ConnectionHolder getDescriptor() {
        return new ConnectionHolder(this.record.getManager());
    }

    /**
     * Only FileRecord4's static default manager is set and no field of this object changes. A null
     * holder throws NullPointerException.
     */
    public final void setDescriptor(ConnectionHolder holder) {
        FileRecord4.setDefaultManager(holder.getSession());
    }

    public final void insertFromFile(String fileName, String key) throws DataAccessException {

        /* Create a blob data */

        FileInputStream stream;
        try {
            // Opening a file cannot raise a DAException, so a failure here always becomes
            // EXCEPTIONFND. For example, a missing file gives java.io.FileNotFoundException as the
            // argument, and the row is not touched.
            stream = new FileInputStream(fileName);
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        }

        com.ibm.ivj.eab.dab.c blobData = new com.ibm.ivj.eab.dab.c(stream, null);

        this.record.setData(blobData);
        // Data and key must both be in place before add runs, since add is what inserts the row.
        this.setPrimkey(key);

        try {
            this.record.add();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        } finally {
            // The stream is closed whether add succeeded or threw. A close failure is only logged,
            // so it neither masks the add's exception nor turns a success into a failure.
            try {
                stream.close();
            } catch (Exception closeEx) {
                MessageDialogs.logException(closeEx, "CLOSEFIC", fileName, "db2.Filedbex", "239", "close");
            }
        }
    }

    public final void retrieveToFile(String name) throws DataAccessException {

        // The data target is built from the name, then the ordinary retrieve runs with its usual
        // exception mapping.
        this.record.setData(new com.ibm.ivj.eab.dab.c(name));
        this.retrieve();
    }

    public final void retrieveToFileForUpdate(String fileName, int timeout) throws DataAccessException {

        this.record.setData(new com.ibm.ivj.eab.dab.c(fileName));

        try {
            // Util.current.isAtEnd() picks the call: true uses retrieveByNumber and false uses
            // retrieveForUpdate, both with the timeout unchanged.
            if (Util.current.isAtEnd()) {
                this.record.retrieveByNumber(timeout);
            } else {
                this.record.retrieveForUpdate(timeout);
            }
        } catch (DAException sqlEx) {
            // Only DAException is wrapped here; runtime exceptions from either call pass out as
            // they are.
            throw new DataAccessException(sqlEx);
        }
    }

    public final int updateFromFile(String sourceFile) throws DataAccessException {
        // Return codes are -1 when the source file cannot be opened (the error is logged, not
        // thrown, and the row stays untouched) and 0 after a successful update. An update failure
        // surfaces as a DataAccessException, never as a return code.
        int id = -1;

        /* Create a blob data */

        FileInputStream stream;
        try {
            stream = new FileInputStream(sourceFile);
        } catch (Exception inputFileEx) {
            MessageDialogs.logException(inputFileEx, "FILEOE", sourceFile, "db2.Filedbex", "261", "Fileinputstream");
            return id;
        }

        com.ibm.ivj.eab.dab.c blobData = new com.ibm.ivj.eab.dab.c(stream, null);

        this.record.setData(blobData);

        // update applies the exception mapping, and the finally block closes the stream on success
        // and failure alike.
        try {
            this.update();
        } finally {
            try {
                stream.close();
            } catch (Exception closeEx) {
                MessageDialogs.logException(closeEx, "CLOSEFIC", sourceFile, "db2.Filedbex", "274", "close");
            }
        }

        return 0;
    }
}
