package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
* This class provides methods to work with the database
*/
public final class FileDatabase extends ProductFactory implements RecordAccessor3 {
    private HsqlFileDbRecord session;

    /**
     * Used only by copy, with a cloned key. Both constructors overwrite the static default
     * connection and table prefix that all HsqlFileDbRecord users share. A null prefix falls back to
     * Util.current.getDefaultPrefix().
     */
    private FileDatabase(PrimaryKeyRecord6 productKey, com.ibm.ivj.eab.dab.m pool, String tablePrefix) {
        session = new HsqlFileDbRecord(productKey, pool);
        HsqlFileDbRecord.setDefaultConnection(pool);
        if (tablePrefix == null) {
        	HsqlFileDbRecord.setTablePrefix(Util.current.getConnectionManager());
        } else {
        	HsqlFileDbRecord.setTablePrefix(tablePrefix);
        }
    }

    public FileDatabase(com.ibm.ivj.eab.dab.m pool, String tablePrefix) {
        session = new HsqlFileDbRecord(pool);
        HsqlFileDbRecord.setDefaultConnection(pool);
        if (tablePrefix == null) {
        	HsqlFileDbRecord.setTablePrefix(Util.current.getConnectionManager());
        } else {
        	HsqlFileDbRecord.setTablePrefix(tablePrefix);
        }
    }

    public String getCod() {
        return session.getCode();
    }

    public String getFileName() {
        return session.getFileName();
    }

    public String getPgdir() {
        return session.getPageDir();
    }

    public String getPgname() {
        return session.getPageName();
    }

    public String getPrimkey() {
        return session.getPrimaryKeyValue();
    }

    public String getType() {
        return session.getType();
    }

    public void setCod(String newValue) {
        session.setCode(newValue);
    }

    public void setFileName(String newValue) {
        session.setFileName(newValue);
    }

    public void setPgdir(String newValue) {
        session.setPageDir(newValue);
    }

    public void setPgname(String newValue) {
        session.setPageName(newValue);
    }

    public void setPrimkey(String newValue) {
        session.setPrimaryKeyValue(newValue);
    }

    public void setType(String newValue) {
        session.setType(newValue);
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
        FileDatabase product;
        // The current static prefix is passed on, so building the copy re-sets the same prefix.
        // The key and data stream are cloned, so the copy does not share them.
        product = new FileDatabase((PrimaryKeyRecord6) session.getPrimaryKey().clone(), session.getActiveConnection(), HsqlFileDbRecord.getTablePrefix());
        product.session.setCode(session.getCode());
        product.session.setType(session.getType());
        product.session.setPageDir(session.getPageDir());
        product.session.setPageName(session.getPageName());
        product.session.setFileName(session.getFileName());
        product.session.setDataStream((com.ibm.ivj.eab.dab.c) session.getDataStream().clone());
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
        // HsqlFileDbRecord user.
        data = new ConnectionHolder(session.getActiveConnection());
        return data;
    }

    /**
    * Makes the connection of the given holder the default connection
    */
    public void setDescriptor(ConnectionHolder data) {
        HsqlFileDbRecord.setDefaultConnection(data.getSession());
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
        session.setDataStream(new com.ibm.ivj.eab.dab.c(inputFile, null));
        setPrimkey(primKey);
        try {
            session.insert();
        } catch (java.lang.Exception e) {
            try {
                inputFile.close();
            } catch (Exception ex) {
            	MessageDialogs.logException(ex, "CLOSEFIC", fileName, "hsql.Filedbex", "239", "close");
            }
	    	String eName = e.getClass().getName();
	    	if (eName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
	        	throw new DataAccessException((DAException)e);
	        } else {
	        	throw new DataAccessException("EXCEPTIONFND", eName);
	        }
        }
        try {
            inputFile.close();
        } catch (Exception ex) {
        	MessageDialogs.logException(ex, "CLOSEFIC", fileName, "hsql.Filedbex", "239", "close");
        }
    }

    /**
    * Reads the record, writing its data to the given file.
     * @param fileName The file to write the data to.
    */
    public void retrieveToFile(String fileName) throws DataAccessException {
        // Errors from retrieve() propagate as DataAccessException.
        session.setDataStream(new com.ibm.ivj.eab.dab.c(fileName));
        retrieve();
    }

    /**
    * Reads the record for update with the given timeout, writing its data to the given file.
     * @param fileName The file to write the data to.
     * @param timeout The timeout passed to the retrieval.
    */
    public void retrieveToFileForUpdate(String fileName, int timeout) throws DataAccessException {
        session.setDataStream(new com.ibm.ivj.eab.dab.c(fileName));
	    try {
	        if (Util.current.isAtEnd()) {
	            session.retrieveByProcedure(timeout);
	        } else {
	            session.retrieveWithTimeout(timeout);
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
        session.setDataStream(new com.ibm.ivj.eab.dab.c(fileStream, null));
        try {
            update();
        } catch (DataAccessException x) {
            try {
                fileStream.close();
            } catch (java.lang.Exception e) {
                MessageDialogs.logException(e, "CLOSEFIC", docFile, "hsql.Filedbex", "274", "close");
            }
            throw x;
        }
	    try {
	        fileStream.close();
	    } catch (java.lang.Exception e) {
	        MessageDialogs.logException(e, "CLOSEFIC", docFile, "hsql.Filedbex", "274", "close");
	    }
	    return 0;
   }
}
