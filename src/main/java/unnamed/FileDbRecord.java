package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

/**
 * Delegates to a DocFile4. Getters and setters pair across names: setTaskKey writes filename,
 * which getFileName reads, and setComment writes primkey, which getState reads.
 */
public final class FileDbRecord extends DatabaseConnector implements TaskPersView {
	private DocFile4 docFile;
	
	/**
	 * No connection is set here. The table prefix is always the default path.
	 */
	public FileDbRecord() {
		super();
		docFile = new DocFile4();
		docFile.setTablePrefix(Util.current.getConnectionManager());
	}
	
	/**
	 * A null prefix falls back to Util.current.getDefaultPath().
	 */
	public FileDbRecord(com.ibm.ivj.eab.dab.m dbc, String prefix) {
		docFile = new DocFile4(dbc);
		docFile.setConnection(dbc);
		if (prefix == null)
			docFile.setTablePrefix(Util.current.getConnectionManager());
		else
			docFile.setTablePrefix(prefix);
	}

	public final String getFirstName() {
		return docFile.getCod();
	}
	
	public final String getName5() {
		return docFile.getFilename();
	}
	
	public final String getTaskKey() {
		 return docFile.getPgdir();
	} 
	
	public final String getType() {
		 return docFile.getPgname();
	} 
	
	public final String getState() {
		 return docFile.getPrimkey();
	} 
	
	public final String getComment() {
		 return docFile.getType();
	}
	 
	public final void setFirstName(String firstname) {
		docFile.setCod(firstname);
	}
	
	/**
	 * Writes dirname, the column that getLabel reads back.
	 */
	public final void setName(String dirname) {
		docFile.setDirname(dirname);
	}
	
	public final void setTaskKey(String personnumber) {
		docFile.setFilename(personnumber);
	} 
	
	public final void setType(String type) {
		docFile.setPgdir(type);
	} 
	
	public final void setState(String state) {
		docFile.setPgname(state);
	} 
	
	public final void setComment(String filename) {
		docFile.setPrimkey(filename);
	} 
	
	public final void setLabel(String lbl) {
		docFile.setType(lbl);
	}
	
	public final boolean isModified() {
		return docFile.p(); 
	}

	/**
	 * Returns dirname as a canonical path. If canonicalisation fails it returns the path as given,
	 * and a null dirname gives null.
	 */
	public final String getLabel() {
		String dirname = docFile.getDirname();
		if (dirname != null) {
			File file = new File(dirname);
			try {
				dirname = file.getCanonicalPath();
			} catch (Exception ex) {
				dirname = file.getPath();
			}
			return dirname;
		}
		return null;
	}
		
	/**
	 * Failures of docFile.add() become DataAccessException. Only a class name matching DAException
	 * is wrapped whole.
	 */
	public final void delete() throws DataAccessException {
		try {
			docFile.add();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			} else 
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}

	public final void load() throws DataAccessException {
		try {
			docFile.update();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			} else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}
	
	/**
	 * Only DAException is wrapped here; any other exception from retrieve propagates unchanged.
	 */
	public final void save() throws DataAccessException {
		try {
			docFile.retrieve();
		} catch(DAException DAE) {
			throw new DataAccessException(DAE);
		} 
	}
	
	public final void reset() throws DataAccessException {
		try {
			docFile.delete();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			} else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}
	
	public final ConnectionHolder getKey() {
		return new ConnectionHolder(docFile.getDatabaseConnection());
	}
	
	public final void setKey(ConnectionHolder ph) {
		docFile.setConnection(ph.getSession());
	}

	/**
	 * The value must be stored in primkey before delete() runs, so that the bean call sees it.
	 */
	public final void setNamedValue(String lbl, String wblen) throws DataAccessException {
		setComment(wblen);
		delete();
	}

	/**
	 * Same as save().
	 */
	public final void refresh() throws DataAccessException {	
		save();
	}

	/**
	 * The table mode picks retrieveWithTimeout or callRetrieve, and index is passed to either one.
	 */
	public final void setIndex(int index) throws DataAccessException {
		try {
			if (!Util.current.isAtEnd())
				docFile.retrieve(index);
			else
				docFile.callRetrieve(index);
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			} else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}
}
