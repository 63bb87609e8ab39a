package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

/**
 * Implements DatabaseAccess by passing calls through to a backing DocFile.
 * 
 */
public final class FileEntityWrapper extends DatabaseConnector implements TaskPersView {
	/**
	 * All calls delegate to this DocFile.
	 */
	private DocFile entity;
	
	/**
	 * Constructs a new FileEntityWrapper using the default schema prefix.
	 */
	public FileEntityWrapper() {
		entity=new DocFile();
		// Static call: the default prefix applies to every DocFile.
		DocFile.setSchemaPrefix(Util.current.getConnectionManager());
	}//FileEntityWrapper
	/**
	 * Constructs a new FileEntityWrapper for the specified connection.
	 * @param dbConnection connection for the backing DocFile
	 * @param schemaPrefix schema prefix, or null for the default one
	 */
	public FileEntityWrapper(com.ibm.ivj.eab.dab.m dbConnection, String schemaPrefix) {
		entity=new DocFile(dbConnection);
		// Static calls: the connection manager and schema prefix change for all DocFile instances.
		DocFile.setConnectionManager(dbConnection);
		if (schemaPrefix == null) {
			//not yet set
			DocFile.setSchemaPrefix(Util.current.getConnectionManager());
		} else {
			DocFile.setSchemaPrefix(schemaPrefix);
		}
	}//constructor
	public final String getCod() {
		return entity.getCod();
	}//getCod
	public final String getFileName() {
		return entity.getFileName();
	}//getFileName
	public final String getPgDir() {
		return entity.getPgDir();
	}//getPgDir
	public final String getType() {
		return entity.getPgName();
	}//getType
	public final String getState() {
		return entity.getPrimKey();
	}//getState
	public final String getComment() {
		return entity.getType();
	}//getComment
	public final void setCod(String code) {
		entity.setCod(code);
	}//setCod
	public final void setDirName(String dirName) {
		entity.setDirName(dirName);
	}//setDirName
	public final void setFileName(String fileName) {
		entity.setFileName(fileName);
	}//setFileName
	public final void setType(String type) {
		entity.setPgDir(type);
	}//setType
	public final void setPgName(String pgName) {
		entity.setPgName(pgName);
	}//setPgName
	public final void setPrimKey(String primKey) {
		entity.setPrimKey(primKey);
	}//setPrimKey
	public final void setLabel(String label) {
		entity.setType(label);
	}//setLabel
	/**
	 * Returns true if the backing DocFile has been modified, false otherwise.
	 */
	public final boolean isModified() {
		return entity.p();
	}//isModified
	/**
	 * Returns the canonical path of the backing directory (its plain path if that fails),
	 * or null if none is set.
	 */
	public final String getDirName() {
		// Returns null only when no directory name is set; a set name always yields a path.
		String name;
		if ((name = entity.getDirName())!= null) {
			File tmp= new File(name);
			String path;
			// Canonical form resolves "." and ".." and makes the path absolute, e.g. "a/../b"
			// becomes the absolute path of "b".
			try {
				path=tmp.getCanonicalPath();
			} catch(Exception e) {
				path=tmp.getPath();
			}
			return path;
		}// if not empty
		return null;
	}//getDirName
	/**
	 * Adds the backing DocFile; failures are rethrown as DataAccessException.
	 */
	public final void add() throws DataAccessException{
		// Only an exception whose class name is exactly this string keeps its details; any other
		// becomes EXCEPTIONFND with its class name.
		try {
			entity.add();
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					newit = new DataAccessException((DAException) e);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//add
	
	/**
	 * Updates the backing DocFile; failures are rethrown as DataAccessException.
	 */
	public final void update() throws DataAccessException {
		// Same wrapping as add: any failure leaves as an DataAccessException.
		try {
			entity.update();
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					newit = new DataAccessException((DAException) e);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//update
	/**
	 * Retrieves the backing DocFile; failures are rethrown as DataAccessException.
	 */
	public final void retrieve() throws DataAccessException {
		// Same wrapping as add; refresh goes through here too.
		try {
			entity.retrieve();
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					newit = new DataAccessException((DAException) e);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//retrieve
	/**
	 * Deletes the backing DocFile; failures are rethrown as DataAccessException.
	 */
	public final void delete() throws DataAccessException {
		// Same wrapping as add.
		try {
			entity.delete();
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					newit = new DataAccessException((DAException) e);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//delete
	/**
	 * Returns an ConnectionHolder wrapping the backing DocFile's connection.
	 *
	 */
	public final ConnectionHolder getConnection() {
		return new ConnectionHolder(entity.getConnectionManager());
	}//getConnection
	
	/**
	 * Passes the ConnectionHolder's session to DocFile.
	 * @param atx ConnectionHolder 
	 */
	public final void setConnection(ConnectionHolder atx) {
		// Static call, so the session applies to every DocFile, not only this wrapper's.
		DocFile.setConnectionManager(atx.getSession());
	}//setConnection
	/**
	 * Sets the primkey to the given value and then calls add(); the key is not used.
	 * @param key java.lang.String
	 * @param value java.lang.String
	 */
	public final void addWithPrimKey(String key, String value) throws DataAccessException {
		// Order matters: the primkey is set before add runs, so add sees the new value.
		setPrimKey(value);
		add();
	}//addWithPrimKey
	/**
	 * Same as retrieve().
	 */
	public final void refresh() throws DataAccessException {
		retrieve();
	}//refresh
	/**Loads the backing DocFile for the given index, or checks it through a ConnectWaiter.
	 * @param index int passed to the DocFile.
	 */
	public final void retrieveWithTimeout(int index) throws DataAccessException {
		try {
			// When getName is false a ConnectWaiter checks the entity; otherwise the DocFile loads
			// directly for this index.
			if (!Util.current.isAtEnd()) {
				ConnectWaiter pw= new ConnectWaiter(entity,index);
				if (pw.state==pw.stateFailed) {
					// reconnect if needed, then report the conflict
					if (!entity.getConnectionManager().h()) {
						entity.getConnectionManager().a(Util.current.getUserName(),Util.current.getPassword());
					}
					// The conflict names the DocFile's file name.
					throw new DataAccessException("CONFLICT",entity.getFileName());
				}
				
			} else{
				entity.loadFromProcedure(index);
			}
			}catch(DataAccessException dae){
				throw dae;
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				// Only this exact class name keeps its details; any other type becomes
				// EXCEPTIONFND with its class name.
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					newit = new DataAccessException((DAException) e);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//retrieveWithTimeout

}//FileEntityWrapper
