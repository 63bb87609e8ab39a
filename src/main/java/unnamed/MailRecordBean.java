package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Setter and getter names do not pair by field. For example, setUser writes pgdir, which
 * getDatabase reads, and setOwner writes primkey, which getPassword reads.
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
	
	public final String getName4() {
		return gateway.getCod();
	}
	
	public final String getHost() {
		return gateway.getFilename();
	}
	
	public final String getDatabase() {
		return gateway.getPgdir();
	}
	
	public final String getUser() {
		return gateway.getPgname();
	}
	
	public final String getPassword() {
		return gateway.getPrimkey();
	}
	
	public final String getOwner() {
		return gateway.getType();
	}

	public final void setName(String name) {
		gateway.setCod(name);
	}
	
	public final void setDatabase(String phone) {
		gateway.setFilename(phone);
	}
	
	public final void setUser(String address) {
		gateway.setPgdir(address);
	}
	
	public final void setPassword(String city) {
		gateway.setPgname(city);
	}

	public final void setOwner(String zip) {
		gateway.setPrimkey(zip);
	}

	/**
	 * This writes the record's type field. It does not change the static MailRecord7 schema.
	 */
	public final void setSchema(String country) {
		gateway.setType(country);
	}

	public final Object getValue() {
		// Each setter below writes the same field it is fed from, for example setUser from
		// getPgdir, so the copy mirrors this record field for field.
		MailRecordBean dup = new MailRecordBean((PrimaryKey2)this.gateway.getDataId().clone(), this.gateway.getManager(), MailRecord7.getSchema());
		dup.setName(gateway.getCod());
		dup.setSchema(gateway.getType());		
		dup.setUser(gateway.getPgdir());		
		dup.setPassword(gateway.getPgname());		
		dup.setDatabase(gateway.getFilename()); 
		dup.setStream((com.ibm.ivj.eab.dab.c)gateway.getData().clone());
		return dup;				
	}

/*
 * Update methods
 */

	/**
	 * Translates any failure into a DataAccessException
	 */
	public final void reset() throws DataAccessException {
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
	public final void clearValues() throws DataAccessException {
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
	public final ConnectionHolder getInfo() {
		// Each call wraps the gateway connection in a new ConnectionHolder.
		return new ConnectionHolder(gateway.getManager());
	}

	/**
	 * Sets the database connection object
	 */
	public final void setInfo(ConnectionHolder conWrap) {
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
	public final void setPair(String fileName, String primKey) throws DataAccessException{	
		// A missing file throws "FILENF". setOwner writes primkey, so primKey becomes the added
		// record's key. A failure to close the stream is only logged.
		FileInputStream stream= null;
		try  {
			stream = new FileInputStream(fileName);
		}
		catch (FileNotFoundException db) {
			throw new DataAccessException("FILENF", fileName);		
		}
		setStream(new com.ibm.ivj.eab.dab.c(stream, null));	
		setOwner(primKey);												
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
	 * Stores the text as record data, then runs reset(), which calls retrieve99.
	 */
	public final void setHost(String newNotes) throws DataAccessException {
		setStream(new com.ibm.ivj.eab.dab.c(newNotes));
		reset();
	}

	/**
	 * fileName is stored as text data and is not opened. Update mode calls retrieveAndUpdate;
	 * otherwise retrieveByCode is called.
	 */
	public final void setOption(String fileName, int timeout) throws DataAccessException {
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
	public final int indexOf(String fileName) throws DataAccessException {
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
