/*
 * Adapts one FileRecord5 to RecordAccessor3. Plain properties pass straight through, and update,
 * retrieve and delete turn every exception into a DataAccessException. The file methods set the
 * record's data to a new com.ibm.ivj.eab.dab.c built from a stream or a file name before
 * inserting, updating or retrieving. copy builds a second bean around a cloned data id and cloned
 * data.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Each property is passed through to one FileRecord5. The connection and schema prefix are set
 * through static FileRecord5 calls, so every construction changes them for all records, not
 * only this one.
 */
public final class SqlEntityBean extends ProductFactory implements RecordAccessor3 {

    /**
     * The only record every accessor and persistence call here works on; it is assigned only in
     * the constructors.
     */
    private FileRecord5 record;

    /**
     * Used only by copy, to build the record around an existing key instead of a fresh one.
     */
    private SqlEntityBean(SqlServerFileDbKey dataId,
			  com.ibm.ivj.eab.dab.m connection,
			  String tablePrefix) {
        record = new FileRecord5(dataId, connection);
        FileRecord5.setDefaultConnection(connection);
        // A null prefix falls back to the value Util.current.getConnectionManager() returns.
        if (tablePrefix == null) {
            FileRecord5.setSchemaPrefix(
                    Util.current.getConnectionManager());
        } else {
            FileRecord5.setSchemaPrefix(tablePrefix);
	}
    }

    public SqlEntityBean(com.ibm.ivj.eab.dab.m connection,
			 String tablePrefix) {
	record = new FileRecord5(connection);
	FileRecord5.setDefaultConnection(connection);
        if (tablePrefix == null) {
            FileRecord5.setSchemaPrefix(
                    Util.current.getConnectionManager());
        } else {
            FileRecord5.setSchemaPrefix(tablePrefix);
	}
    }

    public final String getCod() {
        return record.getCod();
    }

    public final String getFileName() {
        return record.getFileName();
    }

    public final String getPgdir() {
        return record.getPgDir();
    }

    public final String getPgname() {
        return record.getPgName();
    }

    public final String getPrimkey() {
        return record.getPrimKey();
    }

    public final String getType() {
        return record.getType();
    }

    public final void setCod(String cod) {
        record.setCod(cod);
    }

    public final void setFileName(String fileName) {
        record.setFileName(fileName);
    }

    public final void setPgdir(String pgDir) {
        record.setPgDir(pgDir);
    }

    public final void setPgname(String pgName) {
        record.setPgName(pgName);
    }

    public final void setPrimkey(String primKey) {
        record.setPrimKey(primKey);
    }

    public final void setType(String type) {
        record.setType(type);
    }

    /**
     * Returns whatever record.p() reports.
     */
    public final boolean isDirty() {
        return record.p();
    }

    public final Object copy() {
        // Passing the current static prefix back in leaves the prefix as it was. The static
        // default connection, though, is set to this record's connection.
        SqlEntityBean clone = new SqlEntityBean(
                (SqlServerFileDbKey) record.getDataId().clone(),
                record.getConnection(),
                FileRecord5.getSchemaPrefix());
        // primkey is not copied explicitly; the clone relies on the cloned SqlServerFileDbKey
        // passed to its constructor.
        clone.record.setCod(record.getCod());
        clone.record.setType(record.getType());
        clone.record.setPgDir(record.getPgDir());
        clone.record.setPgName(record.getPgName());
        clone.record.setFileName(record.getFileName());
        // The data is cloned rather than shared, so later setData calls on one bean do not touch
        // the other's data object.
        clone.record.setData((com.ibm.ivj.eab.dab.c) record.getData().clone());
        return clone;
    }

    /**
     * @throws unnamed.DataAccessException
     *          wrapping any exception raised by the record.
     */
    public final void update() throws DataAccessException {
        try {
            record.update();
        }
        catch( Exception e ){
	    String exceptionName = (e.getClass().getName());
	    // Matching on the exact class name means only DAException itself is wrapped directly; a
	    // subclass falls through to EXCEPTIONFND with its own class name.
	    if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
		    throw new DataAccessException((DAException) e);			
	    throw new DataAccessException("EXCEPTIONFND", exceptionName);
        }
    }

    /**
     * @throws unnamed.DataAccessException
     *          wrapping any exception raised by the record.
     */
    public final void retrieve() throws DataAccessException {
        try {
            record.retrieve();
        }
        catch( Exception e ){
	    String exceptionName = (e.getClass().getName());
	    if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
		    throw new DataAccessException((DAException) e);			
	    throw new DataAccessException("EXCEPTIONFND", exceptionName);
        }
    }

    /**
     * @throws unnamed.DataAccessException
     *          wrapping any exception raised by the record.
     */
    public final void delete() throws DataAccessException {
        try {
            record.delete();
        }
        catch( Exception e ){
	    String exceptionName = (e.getClass().getName());
	    if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
		    throw new DataAccessException((DAException) e);			
	    throw new DataAccessException("EXCEPTIONFND", exceptionName);
        }
    }


    public final ConnectionHolder getDescriptor() {
        // A new holder is created on each call, wrapping the record's current connection.
        return new ConnectionHolder(record.getConnection());

    }

    /**
     * This sets the class-wide default connection, so it affects every FileRecord5, not just
     * this bean's record.
     */
    public final void setDescriptor(ConnectionHolder holder) {
        FileRecord5.setDefaultConnection(holder.getSession());

    }


    public final void insertFromFile(String fileName, String primKey) throws DataAccessException {

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
        } catch (FileNotFoundException fnfx) {
            // A missing file fails before the record is touched, with FILENF and the file name.
            throw new DataAccessException("FILENF", fileName);
        }
        // The open stream is handed to the record and read during insert, so it must stay open
        // until insert returns; the finally block closes it only afterwards.
        record.setData(new com.ibm.ivj.eab.dab.c(fis, null));
        setPrimkey(primKey);

        try {
            record.insert();
        }
        catch( Exception e ){
	    String exceptionName = (e.getClass().getName());
	    if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
		    throw new DataAccessException((DAException) e);			
	    throw new DataAccessException("EXCEPTIONFND", exceptionName);
        }
        finally {
            // A close failure is only logged, so it never replaces the insert's own result or
            // exception.
            try {
                fis.close();
            }
            catch (Exception ex) {
                MessageDialogs.logException(ex, "CLOSEFIC",
				      fileName,
				      "sqlser.Filedbex",
				      "235",
				      "close");

            }
        }
    }

    /**
     * Replaces the data with the named file and then runs retrieve(), so failures arrive as
     * DataAccessException.
     */
    public final void retrieveToFile(String fileName) throws DataAccessException {
     	record.setData(new com.ibm.ivj.eab.dab.c(fileName));
	retrieve();
	}

    public final void retrieveToFileForUpdate(String fileName, int timeout) throws DataAccessException {

	record.setData(new com.ibm.ivj.eab.dab.c(fileName));
        try {
            // Both branches make the same retrieveWithTimeout call with the caller's timeout.
            if (!Util.current.isAtEnd())
                record.retrieveWithTimeout(timeout);
            else
                record.retrieveWithTimeout(timeout);
        }
        catch( Exception e ){
	    String exceptionName = (e.getClass().getName());
	    if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
		    throw new DataAccessException((DAException) e);			
	    throw new DataAccessException("EXCEPTIONFND", exceptionName);
        }
    }

    /**
     * Returns -1 when the file cannot be opened; that case is logged, not thrown. Returns 0 after
     * the update. An update failure is thrown as DataAccessException rather than returned.
     */
    public final int updateFromFile(String fileName) throws DataAccessException {


        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILEOE", fileName, "sqlser.Filedbex",
                    "257",
                    "FileInputstream");
            // The record's data is left unchanged when the file cannot be opened.
            return -1;
        }
        record.setData(new com.ibm.ivj.eab.dab.c(fis, null));

        try {
            // update() already maps failures to DataAccessException; with no catch here, it
            // propagates once the finally block has closed the stream.
            update();
        }
        finally {
            try {
                fis.close();
            }
            catch (Exception ex) {
                MessageDialogs.logException(ex, "CLOSEFIC",
				      fileName,
				      "sqlser.Filedbex",
				      "270",
				      "close");
            }
        }
        // Reached only when update() returns normally.
        return 0;
    }
}
