package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Delegates to a MailRecord7; each accessor is named after the field it reads or writes.
 */
public final class MailRecordBean extends DatabaseAdapter2 implements Accessor {
		
	private MailRecord7 gateway;
	/**
	 * Creates a bean for an existing record key.
	 * 
	 * @param primaryKey the record key
	 * @param connSpec the database connection
	 * @param schema String, or null for the default schema
	 */

	private MailRecordBean(PrimaryKey2 primaryKey, com.ibm.ivj.eab.dab.m connSpec, String schema) {  
		super();
		gateway = new MailRecord7(primaryKey, connSpec);
		// The default manager and schema are set through static MailRecord7 calls, so they are not
		// tied to this bean's gateway instance.
		MailRecord7.setDefaultManager(connSpec);
		// A null schema falls back to the current default schema.
		if(schema == null) {
			MailRecord7.setSchema(Util.current.getConnectionManager());
		} else {
			MailRecord7.setSchema(schema);
		}
	}
	
	
	/**
	 * Creates a bean on the given connection.
	 * 
	 * @param connSpec the database connection
	 * @param schema String, or null for the default schema
	 */

	public MailRecordBean(com.ibm.ivj.eab.dab.m connSpec, String schema) {
		super();
		gateway = new MailRecord7(connSpec);
		MailRecord7.setDefaultManager(connSpec);
		if(schema == null) {
			MailRecord7.setSchema(Util.current.getConnectionManager());
		} else {
			MailRecord7.setSchema(schema);
		}
	}	
	
	public final String getCod() {
		return gateway.getCod();
	}
	
	public final String getFileName() {
		return gateway.getFilename();
	}
	
	public final String getPgDir() {
		return gateway.getPgdir();
	}
	
	public final String getPgName() {
		return gateway.getPgname();
	}
	
	public final String getPrimKey() {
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
	
	public final void setPgDir(String pgDir) {
		gateway.setPgdir(pgDir);
	}
	
	public final void setPgName(String pgName) {
		gateway.setPgname(pgName);
	}

	public final void setPrimKey(String primKey) {
		gateway.setPrimkey(primKey);
	}

	/**
	 * This writes the record's type field. It does not change the static MailRecord7 schema.
	 */
	public final void setType(String type) {
		gateway.setType(type);
	}

	public final Object copy() {
		// Each setter below writes the same field it is fed from, for example setPgDir from
		// getPgdir, so the copy mirrors this record field for field.
		MailRecordBean dup = new MailRecordBean((PrimaryKey2)this.gateway.getDataId().clone(), this.gateway.getManager(), MailRecord7.getSchema());
		dup.setCod(gateway.getCod());
		dup.setType(gateway.getType());		
		dup.setPgDir(gateway.getPgdir());		
		dup.setPgName(gateway.getPgname());		
		dup.setFileName(gateway.getFilename()); 
		dup.setStream((com.ibm.ivj.eab.dab.c)gateway.getData().clone());
		return dup;				
	}

/*
 * Update methods
 */

	/**
	 * Translates any failure into a DataAccessException
	 */
	public final void retrieve() throws DataAccessException {
		try {
			gateway.retrieve99();
		} 
	  	catch (Exception anyException) {
			// A DAException, matched by class name, is wrapped with its details. Any other
			// exception becomes "EXCEPTIONFND" carrying only its class name.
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
			gateway.delete93();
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
	public final ConnectionHolder getConnection() {
		// Each call wraps the gateway connection in a new ConnectionHolder.
		return new ConnectionHolder(gateway.getManager());
	}

	/**
	 * Sets the database connection object
	 */
	public final void setConnection(ConnectionHolder conWrap) {
		MailRecord7.setDefaultManager(conWrap.getSession());
	}

/*
 * The following methods are business methods encapsulated in this Class
 */
  
	/**
	 * Sets the data of the record.
	 */
	private void setStream(com.ibm.ivj.eab.dab.c stream) {
		gateway.setData(stream);	
	}

	/**
	 * This populates a Database Table with the contents of a local File.
	 *
	 * @param fileName java.lang.String
	 * @param primKey java.lang.String
	 */
	public final void addFromFile(String fileName, String primKey) throws DataAccessException{	
		// A missing file throws "FILENF". setPrimKey writes primkey, so primKey becomes the added
		// record's key. A failure to close the stream is only logged.
		FileInputStream stream= null;
		try  {
			stream = new FileInputStream(fileName);
		}
		catch (FileNotFoundException db) {
			throw new DataAccessException("FILENF", fileName);		
		}
		setStream(new com.ibm.ivj.eab.dab.c(stream, null));	
		setPrimKey(primKey);												
		try {
			gateway.add82();
		}
		catch (Exception e) {						
			try { stream.close(); } catch (Exception closeException) { MessageDialogs.logException(closeException,"CLOSEFIC", fileName, "hsql.Maildbex", "241", "close"); }
			if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else {
				throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
			}
		}
		try {
			stream.close();
		} catch (Exception anyException) {
			MessageDialogs.logException(anyException,"CLOSEFIC", fileName, "hsql.Maildbex", "241", "close");			
		}
	}

	/**
	 * Stores the text as record data, then runs retrieve(), which calls retrieve99.
	 */
	public final void retrieveToFile(String fileName) throws DataAccessException {
		setStream(new com.ibm.ivj.eab.dab.c(fileName));
		retrieve();
	}

	/**
	 * fileName is stored as text data and is not opened. Update mode calls retrieveAndUpdate;
	 * otherwise retrieveByCode is called.
	 */
	public final void retrieveToFileWithTimeout(String fileName, int timeout) throws DataAccessException {
		this.setStream(new com.ibm.ivj.eab.dab.c(fileName));
		try {
			if (!Util.current.isAtEnd()) {
				this.gateway.retrieveAndUpdate(timeout);
			}
			else {
				this.gateway.retrieveByCode(timeout);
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
	 * Returns -1 when the file cannot be opened (logged, not thrown) and 0 after update87. A
	 * failing update87 throws DataAccessException.
	 */
	public final int updateFromFile(String fileName) throws DataAccessException {
		FileInputStream stream = null;
		try {
			stream = new FileInputStream(fileName);
		} catch (Exception anyException) {
			MessageDialogs.logException(anyException,"FILEOE", fileName, "hsql.Maildbex", "263", "FileinputStream");
			return -1;
		}
		setStream(new com.ibm.ivj.eab.dab.c(stream, null));	
		try {
			gateway.update87();
		}
		catch (Exception e) {
			try { stream.close(); } catch (Exception closeException) { MessageDialogs.logException(closeException,"CLOSEFIC", fileName, "hsql.Maildbex", "276", "close"); }
			if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else {
				throw new DataAccessException("EXCEPTIONFND",e.getClass().getName());
			}
		}
		try {
			stream.close();
		} catch (Exception anyException) {
			MessageDialogs.logException(anyException,"CLOSEFIC", fileName, "hsql.Maildbex", "276", "close");
		}
		return 0;
	}

}
