package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

/**
 * Implements EntityHandle by passing calls through to a backing SavedQuery.
 *
 */
public final class EntityWrapper extends ListWrapper implements EntityHandle {
	/**
	 * All calls delegate to this backing SavedQuery; the names here need not match the SavedQuery
	 * member they call.
	 */
	private SavedQuery entity;
	
	/**
	 * Constructs a new EntityWrapper for the specified connection.
	 * @param dbConnection connection for the backing SavedQuery
	 * @param schemaPrefix schema prefix, or null for the default one
	 */
	public EntityWrapper(com.ibm.ivj.eab.dab.m dbConnection, String schemaPrefix) {
		entity=new SavedQuery(dbConnection);
		// Static call: the connection and schema prefix are set for every SavedQuery, not just
		// this one.
		SavedQuery.setDefaultConnectionManager(dbConnection);
		if (schemaPrefix == null) {
			//not yet set
			SavedQuery.setSchemaPrefix(Util.current.getConnectionManager());
		} else {
			SavedQuery.setSchemaPrefix(schemaPrefix);
		}
	}//EntityWrapper
	/**
	 * Constructs a new EntityWrapper around the specified SavedQuery.
	 * @param espace backing SavedQuery object
	 */
	public EntityWrapper(SavedQuery espace){
		entity=espace;
	}//EntityWrapper
	public final String getPassword() {
		return entity.getQueryName();
	}//getPassword
	public final String getTableName() {
		return entity.getQueryString1();
	}//getTableName
	public final String getDbName() {
		return entity.getQueryString2();
	}//getDbName
	public final String getFetchSize() {
		return entity.getQueryString3();
	}//getFetchSize
	public final String isShared() {
		return entity.getQueryString4();
	}//isShared
	
	public final void setSchemaPrefix(String name) {
		entity.setDisplay(name);
	}//setSchemaPrefix
	public final void setOwnerName(String userName) {
		entity.setFirstNameValue(userName);
	}//setOwnerName
	public final void setPassword(String password) {
		entity.setNameValue(password);
	}//setPassword
	public final void setTableName(String tableName) {
		entity.setQueryNameValue(tableName);
	}//setTableName
	public final void setDbName(String dbName) {
		entity.setQueryString1(dbName);
	}//setDbName
	public final void setCursorName(String cursorName) {
		entity.setQueryString2(cursorName);
	}//setCursorName
	public final void setCatalogName(String remark) {
		entity.setQueryString3(remark);
	}//setCatalogName
	public final void setRemarks(String remark) {
		entity.setQueryString4(remark);
	}//setRemarks
	/**
	 * Adds the backing SavedQuery; failures are rethrown as DataAccessException.
	 */
	@SneakyThrows
	public final void initialize() {
		// Same wrapping in all four operations below: only an exception whose class name is
		// exactly this string keeps its details, any other type becomes EXCEPTIONFND with its
		// class name.
		try {
			entity.add();
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				// Exact name match, so a subclass of that exception takes the generic branch.
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					DAException disex = (DAException)e;
					newit = new DataAccessException(disex);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//initialize()

	/**
	 * Updates the backing SavedQuery; failures are rethrown as DataAccessException.
	 */
	@SneakyThrows
	public final void rollback() {
		try {
			entity.update();
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					DAException disex = (DAException)e;
					newit = new DataAccessException(disex);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//rollback()
	/**
	 * Retrieves the backing SavedQuery; failures are rethrown as DataAccessException.
	 */
	@SneakyThrows
	public final void close() {
		try {
			entity.retrieve();
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					DAException disex = (DAException)e;
					newit = new DataAccessException(disex);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//close
	/**
	 * Deletes the backing SavedQuery; failures are rethrown as DataAccessException.
	 */
	@SneakyThrows
	public final void reset() {
		try {
			entity.delete();
			}catch(Exception e){
				DataAccessException newit;
				String name = e.getClass().getName();
				if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					DAException disex = (DAException)e;
					newit = new DataAccessException(disex);
				}else newit = new DataAccessException("EXCEPTIONFND",name);
				throw newit;
		}//catch
	}//reset
	public final ConnectionHolder getPrimaryStore() {
		// Builds a new ConnectionHolder on every call around the entity's current connection manager.
		return new ConnectionHolder(entity.getConnectionManager());
	}//getPrimaryStore
}//EntityWrapper
