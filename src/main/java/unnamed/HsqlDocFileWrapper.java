/*
 * Wraps a DocFile4 bean. Callers use it to read and write the bean's columns and to run its add,
 * update, retrieve and delete calls, with bean failures turned into DataAccessException. Several
 * accessors use a column other than their name suggests: getType reads pgname, getComment reads
 * type, setType writes pgdir and setLabel writes type. The bean's connection can be swapped
 * through ConnectionHolder, and getDirName returns a resolved path rather than the stored text.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

/**
 * Delegates to a DocFile4. setPrimKey writes primkey, which getState reads.
 */
public final class HsqlDocFileWrapper extends DatabaseConnector implements TaskPersView {
	private DocFile4 docFile;
	
	/**
	 * Uses the getConnectionManager() value as the table prefix, as the other constructor does
	 * when its prefix is null.
	 */
	public HsqlDocFileWrapper() {
		super();
		docFile = new DocFile4();
		docFile.setTablePrefix(Util.current.getConnectionManager());
	}
	
	/**
	 * The connection goes both to the DocFile4 constructor and to setConnection; a null prefix
	 * falls back to Util.current.getConnectionManager().
	 */
	public HsqlDocFileWrapper(com.ibm.ivj.eab.dab.m dbc, String prefix) {
		docFile = new DocFile4(dbc);
		docFile.setConnection(dbc);
		if (prefix == null)
			docFile.setTablePrefix(Util.current.getConnectionManager());
		else
			docFile.setTablePrefix(prefix);
	}

	public final String getCod() {
		return docFile.getCod();
	}
	
	public final String getFileName() {
		return docFile.getFilename();
	}
	
	public final String getPgDir() {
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
	 
	public final void setCod(String cod) {
		docFile.setCod(cod);
	}
	
	/**
	 * Writes dirname, the column that getDirName reads back.
	 */
	public final void setDirName(String dirname) {
		docFile.setDirname(dirname);
	}
	
	public final void setFileName(String fileName) {
		docFile.setFilename(fileName);
	} 
	
	public final void setType(String type) {
		docFile.setPgdir(type);
	} 
	
	public final void setPgName(String pgName) {
		docFile.setPgname(pgName);
	} 
	
	public final void setPrimKey(String primKey) {
		docFile.setPrimkey(primKey);
	} 
	
	public final void setLabel(String lbl) {
		docFile.setType(lbl);
	}
	
	public final boolean isModified() {
		return docFile.p(); 
	}

	/**
	 * Null stays null. Otherwise the stored text is resolved to a canonical absolute path, e.g.
	 * "docs/../a.txt" becomes a.txt under the working directory. If that resolution throws, the
	 * unresolved path text is returned instead.
	 */
	public final String getDirName() {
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
	 * Exceptions are matched by exact class name, so only a DAException itself keeps its details.
	 * Any other exception, a DAException subclass included, becomes an EXCEPTIONFND error carrying
	 * just the class name; update and delete work the same way.
	 */
	public final void add() throws DataAccessException {
		try {
			docFile.add();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else 
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}

	public final void update() throws DataAccessException {
		try {
			docFile.update();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}
	
	public final void retrieve() throws DataAccessException {
		try {
			// Only DAException is caught here, so unchecked exceptions from the bean pass through
			// unwrapped, unlike in add, update and delete.
			docFile.retrieve();
		} catch(DAException DAE) {
			throw new DataAccessException(DAE);
		} 
	}
	
	public final void delete() throws DataAccessException {
		try {
			docFile.delete();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}
	
	public final ConnectionHolder getConnection() {
		// Each call builds a new ConnectionHolder around the bean's current connection.
		return new ConnectionHolder(docFile.getDatabaseConnection());
	}
	
	public final void setConnection(ConnectionHolder ph) {
		docFile.setConnection(ph.getSession());
	}

	/**
	 * The value must be stored in primkey before add() runs, so that the bean call sees it.
	 */
	public final void addWithPrimKey(String lbl, String wblen) throws DataAccessException {
		setPrimKey(wblen);
		add();
	}

	/**
	 * Same as retrieve().
	 */
	public final void refresh() throws DataAccessException {	
		retrieve();
	}

	/**
	 * The table mode picks retrieve(int) or callRetrieve, and index is passed to either one.
	 */
	public final void retrieveWithTimeout(int index) throws DataAccessException {
		try {
			if (!Util.current.isAtEnd())
				docFile.retrieve(index);
			else
				docFile.callRetrieve(index);
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}
}
