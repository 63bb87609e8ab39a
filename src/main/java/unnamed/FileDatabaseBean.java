package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
* This class provides methods to work with the database
*/
public final class FileDatabaseBean extends ProductFactory implements RecordAccessor3 {
    private InstantDbFileDbRecord session;

    /**
     * Used only by copy, with a cloned key. Both constructors overwrite the static default
     * connection and table prefix that all InstantDbFileDbRecord users share. A null prefix falls back to
     * Util.current.getDefaultPrefix().
     */
    private FileDatabaseBean(FileDbDataId productKey, com.ibm.ivj.eab.dab.m pool, String tablePrefix) {
        session = new InstantDbFileDbRecord(productKey, pool);
        InstantDbFileDbRecord.setDefaultConnection(pool);
        if (tablePrefix == null) {
        	InstantDbFileDbRecord.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
        	InstantDbFileDbRecord.setSchemaPrefix(tablePrefix);
        }
    }

    public FileDatabaseBean(com.ibm.ivj.eab.dab.m pool, String tablePrefix) {
        session = new InstantDbFileDbRecord(pool);
        InstantDbFileDbRecord.setDefaultConnection(pool);
        if (tablePrefix == null) {
        	InstantDbFileDbRecord.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
        	InstantDbFileDbRecord.setSchemaPrefix(tablePrefix);
        }
    }

    public String getCod() {
        return session.getCod();
    }

    public String getFileName() {
        return session.getFilename();
    }

    public String getPgdir() {
        return session.getPgdir();
    }

    public String getPgname() {
        return session.getPgname();
    }

    public String getPrimkey() {
        return session.getPrimkey();
    }

    public String getType() {
        return session.getType();
    }

    public void setCod(String newValue) {
        session.setCodDirty(newValue);
    }

    public void setFileName(String newValue) {
        session.setFilenameDirty(newValue);
    }

    public void setPgdir(String newValue) {
        session.setPgdirDirty(newValue);
    }

    public void setPgname(String newValue) {
        session.setPgnameDirty(newValue);
    }

    public void setPrimkey(String newValue) {
        session.setPrimkey(newValue);
    }

    public void setType(String newValue) {
        session.setTypeDirty(newValue);
    }

    /**
    * Returns whether assigned data has been modified.
     * @return Assigned data has been modified.
    */
    public boolean isDirty() {
        return session.p();
    }

    /**
    * Returns a copy of this object with the same key, connection and values.
     * @return The copy.
    */
    public Object copy() {
        FileDatabaseBean product;
        // The current static prefix is passed on, so building the copy re-sets the same prefix.
        // The key and data stream are cloned, so the copy does not share them.
        product = new FileDatabaseBean((FileDbDataId) session.getDataId().clone(), session.getConnection(), InstantDbFileDbRecord.getSchemaPrefix());
        product.session.setCodDirty(session.getCod());
        product.session.setTypeDirty(session.getType());
        product.session.setPgdirDirty(session.getPgdir());
        product.session.setPgnameDirty(session.getPgname());
        product.session.setFilenameDirty(session.getFilename());
        product.session.setData((com.ibm.ivj.eab.dab.c) session.getDataStream().clone());
        return product;
    }

    /**
    * Writes the record to the database.
    */
    public void update() throws DataAccessException {
	    // Only an exact class-name match is cast and wrapped with its details, so subclasses take
	    // the other branch. Any other exception keeps only its class name under "EXCEPTIONFND".
	    try {
	        session.update();
	    } catch (java.lang.Exception e) {
	    	String eName = e.getClass().getName();
	    	if (eName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
	        	throw new DataAccessException((DAException)e);
	        } else {
	        	throw new DataAccessException("EXCEPTIONFND", eName);
	        }
	    }
	}

    /**
    * Reads the record from the database.
    */
    public void retrieve() throws DataAccessException {
	    try {
	        session.retrieve();
	    } catch (java.lang.Exception e) {
	    	String eName = e.getClass().getName();
	    	if (eName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
	        	throw new DataAccessException((DAException)e);
	        } else {
	        	throw new DataAccessException("EXCEPTIONFND", eName);
	        }
	    }
    }

    /**
    * Deletes the corresponding record of this class in the database.
    */
    public void delete() throws DataAccessException {
	    try {
	        session.delete();
	    } catch (java.lang.Exception e) {
	    	String eName = e.getClass().getName();
	    	if (eName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
	        	throw new DataAccessException((DAException)e);
	        } else {
	        	throw new DataAccessException("EXCEPTIONFND", eName);
	        }
	    }
    }

    /**
    * Returns a holder object for the current db connection
    */
    public ConnectionHolder getDescriptor() {
        ConnectionHolder data;
        // setDescriptor sets the holder's session as the static default connection, which affects every
        // InstantDbFileDbRecord user.
        data = new ConnectionHolder(session.getConnection());
        return data;
    }

    /**
    * Makes the connection of the given holder the default connection
    */
    public void setDescriptor(ConnectionHolder data) {
        InstantDbFileDbRecord.setDefaultConnection(data.getSession());
    }

    /**
    * Stores the content of a file in the database
     * @param fileName The name of the file to save to the database.
     * @param primKey The key value to store the file under.
    */
    public void insertFromFile(String fileName, String primKey) throws DataAccessException {
    	// A missing file throws "FILENF" before the session is touched. primKey becomes the
    	// primary key value, and a failed close is only logged.
    	FileInputStream inputFile = null;
	    try {
	        inputFile = new FileInputStream(fileName);
	    } catch (FileNotFoundException x) {
	    	throw new DataAccessException("FILENF", fileName);
	    }
        session.setData(new com.ibm.ivj.eab.dab.c(inputFile, null));
        setPrimkey(primKey);
        try {
            session.add();
        } catch (java.lang.Exception e) {
	    	String eName = e.getClass().getName();
	    	if (eName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
	        	throw new DataAccessException((DAException)e);
	        } else {
	        	throw new DataAccessException("EXCEPTIONFND", eName);
	        }
        } finally {
            try {
                inputFile.close();
            } catch (Exception ex) {
            	MessageDialogs.logException(ex, "CLOSEFIC", fileName, "hsql.Filedbex", "239", "close");
            }
        }
    }

    /**
    * Reads the record, writing its data to the given file.
     * @param fileName The file to write the data to.
    */
    public void retrieveToFile(String fileName) throws DataAccessException {
        // Errors from retrieve() propagate as DataAccessException.
        session.setData(new com.ibm.ivj.eab.dab.c(fileName));
        retrieve();
    }

    /**
    * Reads the record for update with the given timeout, writing its data to the given file.
     * @param fileName The file to write the data to.
     * @param timeout The timeout passed to the retrieval.
    */
    public void retrieveToFileForUpdate(String fileName, int timeout) throws DataAccessException {
        session.setData(new com.ibm.ivj.eab.dab.c(fileName));
	    try {
	        if (Util.current.isAtEnd()) {
	            session.callRetrieveProcedure(timeout);
	        } else {
	            session.updateWithTimeout(timeout);
	        }
	    } catch (java.lang.Exception e) {
	    	String eName = e.getClass().getName();
	    	if (eName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
	        	throw new DataAccessException((DAException)e);
	        } else {
	        	throw new DataAccessException("EXCEPTIONFND", eName);
	        }
	    }
    }

    /**
    * Reads the given file and writes its content to the record with update().
     * @param docFile Path of the file.
     * @return 0 on success, -1 if the file could not be opened.
    */
    public int updateFromFile(String docFile) throws DataAccessException {
    	// Only a failed open returns -1. Update failures are still thrown, and a failed close is
    	// logged while 0 is returned.
    	FileInputStream fileStream;
    	try {
    		fileStream = new FileInputStream(docFile);
        } catch (java.lang.Exception e) {
        	MessageDialogs.logException(e, "FILEOE", docFile, "hsql.Filedbex", "261", "FileinputStream");
        	return -1;
    	}
        session.setData(new com.ibm.ivj.eab.dab.c(fileStream, null));
        try {
            update();
        } finally {
	        try {
	            fileStream.close();
	        } catch (java.lang.Exception e) {
	            MessageDialogs.logException(e, "CLOSEFIC", docFile, "hsql.Filedbex", "274", "close");
	        }
        }
	    return 0;
   }
}
