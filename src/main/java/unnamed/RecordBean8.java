package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Exposes one record through accessors named after the gateway fields they read and write.
 */
public final class RecordBean8 extends ProductFactory implements RecordAccessor3 {		
	private FileRecord2 gateway;
	/**
	 * Creates a bean for an existing record key.
	 * 
	 * @param primaryKey the record key
	 * @param connSpec the database connection
	 * @param schema String, or null for the default schema
	 */
	
	private RecordBean8(KeyedRecord5 primaryKey, com.ibm.ivj.eab.dab.m connSpec, String schema) {  
		super();
		gateway = new FileRecord2(primaryKey, connSpec);
		// The connection and schema are set through static FileRecord2 calls, so they are not tied
		// to this bean's gateway instance.
		FileRecord2.setConnection4(connSpec);
		// A null schema falls back to the current default schema.
		if(schema == null) {
			FileRecord2.setSchema(Util.current.getConnectionManager());
		} else {
			FileRecord2.setSchema(schema);
		}
	}	
	
	/**
	 * Creates a bean on the given connection.
	 * 
	 * @param connSpec the database connection
	 * @param schema String, or null for the default schema
	 */

	public RecordBean8(com.ibm.ivj.eab.dab.m connSpec, String schema) {
		super();
		gateway = new FileRecord2(connSpec);
		FileRecord2.setConnection4(connSpec);
		if(schema == null) {
			FileRecord2.setSchema(Util.current.getConnectionManager());
		} else {
			FileRecord2.setSchema(schema);
		}
	}	
	
	public final String getCod() {
		return gateway.getCod();
	}
	
	public final String getFileName() {
		return gateway.getFilename();
	}
	
	public final String getPgdir() {
		return gateway.getPgdir();
	}
	
	public final String getPgname() {
		return gateway.getPgname();
	}
	
	public final String getPrimkey() {
		return gateway.getPrimkey();
	}
	
	public final String getType() {
		return gateway.getType();
	}

	public final void setCod(String cod) {
		gateway.setCod(cod);
	}
	
	public final void setFileName(String fileName) {
		gateway.setFilename(fileName);
	}
	
	public final void setPgdir(String pgdir) {
		gateway.setPgdir(pgdir);
	}
	
	public final void setPgname(String pgname) {
		gateway.setPgname(pgname);
	}

	public final void setPrimkey(String primkey) {
		gateway.setPrimkey(primkey);
	}

	public final void setType(String type) {
		gateway.setType(type);
	}

	public final boolean isDirty() { 
	   return gateway.p();
	}

	public final Object copy() {
		// The copy gets a cloned key, the same connection and the schema currently set on
		// FileRecord2. Its data is set from a clone of this bean's data.
		RecordBean8 dup = new RecordBean8((KeyedRecord5)this.gateway.getDataId().clone(), this.gateway.d(), FileRecord2.getSchema());
		dup.gateway.setCod(gateway.getCod());
		dup.gateway.setType(gateway.getType());		
		dup.gateway.setPgdir(gateway.getPgdir());		
		dup.gateway.setPgname(gateway.getPgname());		
		dup.gateway.setFilename(gateway.getFilename()); 
		dup.gateway.setData((com.ibm.ivj.eab.dab.c)gateway.getData().clone());
		return dup;				
	}

/*
 * Updating, retrieving and deleting methods
 */

	/**
	 * Translates any failure into a DataAccessException
	 */
	public final void update() throws DataAccessException {
		try {
			gateway.update();
		} 
	  	catch (Exception anyException) {
			// Exceptions are matched by class name. A DAException is wrapped with its own details.
			// Any other exception is reported under "EXCEPTIONFND" with only its class name, so
			// its message is not carried over.
			if (anyException.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException)anyException);
			} else {
				throw new DataAccessException("EXCEPTIONFND", anyException.getClass().getName());
			}
		}
	} 

	/**
	 * Translates any failure into a DataAccessException
	 */
	public final void retrieve() throws DataAccessException {
		try {
			gateway.retrieve();
		} 
	  	catch (Exception anyException) {
			if (anyException.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException)anyException);
			} else {
				throw new DataAccessException("EXCEPTIONFND", anyException.getClass().getName());
			}
		}
	} 

	/**
	 * Translates any failure into a DataAccessException
	 */
	public final void delete() throws DataAccessException {
		try {
			gateway.delete();
		} 
	  	catch (Exception anyException) {
			if (anyException.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException)anyException);
			} else {
				throw new DataAccessException("EXCEPTIONFND", anyException.getClass().getName());
			}
		}
	} 

	/**
	 * Returns the database connection object
	 */
	public final ConnectionHolder getDescriptor() {
		// Each call wraps the gateway connection in a new ConnectionHolder.
		return new ConnectionHolder(this.gateway.d());
	}

	/**
	 * Sets the database connection object
	 */
	public final void setDescriptor(ConnectionHolder conWrap) {
		// This goes through the static setter, like the constructors, so it is not limited to this
		// bean.
		FileRecord2.setConnection4(conWrap.getSession());
	}

/*
 * The following methods are business methods encapsulated in this Class
 */
  
	/**
	 * This populates the Database Table with the contents of a local File.
	 *
	 * @param fileName java.lang.String, inputfile on File system to read in
	 * @param primKey java.lang.String
	 */
	public final void insertFromFile(String fileName, String primKey) throws DataAccessException{	
		// A missing file throws DataAccessException "FILENF" before any record field is touched.
		// The stream is closed once add35 ends, and a failure to close is logged rather than
		// thrown.
		FileInputStream stream= null;
		try  {
			stream = new FileInputStream(fileName);
		}
		catch (FileNotFoundException db) {
			throw new DataAccessException("FILENF", fileName);		
		}
		gateway.setData(new com.ibm.ivj.eab.dab.c(stream, null));	
		// setPrimkey writes primkey, so primKey becomes the key of the added record.
		setPrimkey(primKey);												
		try {
			gateway.add();
		}
		catch (Exception e) {						
			if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else {
				throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
			}
		} finally {
			try {
				stream.close();
			} catch (Exception anyException) {
				MessageDialogs.logException(anyException,"CLOSEFIC", fileName, "oracle.Filedbex", "240", "close");			
			}
		}
	}

	/**
	 * Sets the named file as record data and then reads the record into it through retrieve().
	 */
	public final void retrieveToFile(String fileName) throws DataAccessException {
		gateway.setData(new com.ibm.ivj.eab.dab.c(fileName));
		retrieve();
	}

	/**
	 * Stores the text as record data, then calls retrieveWithTimeout with timeOut. Failures are
	 * translated the same way as in update.
	 */
	public final void retrieveToFileForUpdate(String fileName, int timeOut) throws DataAccessException {
		this.gateway.setData(new com.ibm.ivj.eab.dab.c(fileName));
		
		try {
			if (Util.current.isAtEnd()) {
				this.gateway.retrieveWithTimeout(timeOut);
			}
			else {
				this.gateway.retrieveWithTimeout(timeOut);
			}
		}
		catch (Exception anyException) {
			if (anyException.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException)anyException);
			} else {
				throw new DataAccessException("EXCEPTIONFND", anyException.getClass().getName());
			}
		}

	}


	/**
	 * Returns -1 when the file cannot be opened; that case is logged, not thrown. Returns 0 after
	 * update. A failing update throws DataAccessException instead of returning -1.
	 */
	public final int updateFromFile(String fileName) throws DataAccessException {
		FileInputStream stream = null;
		try {
			stream = new FileInputStream(fileName);
		} catch (Exception anyException) {
			MessageDialogs.logException(anyException,"FILEOE", fileName, "oracle.Filedbex", "262", "FileInputStream");
			return -1;
		}
		gateway.setData(new com.ibm.ivj.eab.dab.c(stream, null));	
		try {
			update();
		} finally {
			try {
				stream.close();
			} catch (Exception anyException) {
				MessageDialogs.logException(anyException,"CLOSEFIC", fileName, "oracle.Filedbex", "275", "close");
			}
		}
		return 0;

	}
}
