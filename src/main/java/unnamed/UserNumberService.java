package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * This is a wrapper for a DataBean.
 */

public final class UserNumberService extends ListWrapper implements EntityHandle{

	private QueryRecord4 backingBean;
public UserNumberService() {
	backingBean = new QueryRecord4();
	// This is a class-level call, so every wrapper built this way sets the schema again from
	// configuration.
	QueryRecord4.setSchema(Util.current.getConnectionManager());
}
/**
 * Provides a pre-existing data bean to this wrapper
 */
public UserNumberService(QueryRecord4 existingBean){
	// Neither a schema nor a connection is set here; the given bean is used as supplied.
	backingBean = existingBean;
}
/**
 * Provides a data bean created with a connection manager
 */
public UserNumberService(com.ibm.ivj.eab.dab.m cm, String schemaName){
	backingBean = new QueryRecord4(cm);
	// A class-level call, made with the same manager handed to the new bean.
	QueryRecord4.setDefaultConnection(cm);
	// A null schema name falls back to the configured schema.
	if(schemaName == null){
		QueryRecord4.setSchema(Util.current.getConnectionManager());
	}else{
		QueryRecord4.setSchema(schemaName);
	}
}
/**
 * Wrapper for the QueryRecord4.add76().
 */

public final void initialize(){
	try {
		try {
			backingBean.add();
		}catch (Exception ex){
			// Exceptions are told apart by their class-name string. On a match, the DAException is
			// kept inside the DataAccessException.
			String className = ex.getClass().getName();
			DataAccessException oooerror;
			if(className.equals("com.ibm.ivj.eab.dataaccess.DAException")){
				DAException trueException = (DAException)ex;
				oooerror = new DataAccessException(trueException);
			}else{
				// Any other exception is reported only by its class name; its message and cause
				// are not passed on.
				oooerror = new DataAccessException("EXCEPTIONFND", className);
			}
			throw oooerror;
		}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * Wrapper for the QueryRecord4.delete88().
 */

public final void reset(){
	try {
		try {
			backingBean.delete();
		}catch (Exception ex){
			String className = ex.getClass().getName();
			DataAccessException oooerror;
			if(className.equals("com.ibm.ivj.eab.dataaccess.DAException")){
				DAException trueException = (DAException)ex;
				oooerror = new DataAccessException(trueException);
			}else{
				oooerror = new DataAccessException("EXCEPTIONFND", className);
			}
			throw oooerror;
		}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * Returns an application context for the backing bean.
 * @return application context
 */
public final ConnectionHolder getPrimaryStore() {

	// A new ConnectionHolder is built on every call.
	return new ConnectionHolder(backingBean.getConnection());
}
/**
 * Returns the QueryName attribute
 */
public final String getPassword() {
	return backingBean.getQueryName();
}
/**
 * Returns the QueryString1 attribute
 */
public final String getTableName() {
	return backingBean.getQueryString1();
}
/**
 * Returns the QueryString2 attribute
 */
public final String getDbName() {
	return backingBean.getQueryString2();
}
/**
 * Returns the QueryString3 attribute
 */
public final String getFetchSize() {
	return backingBean.getQueryString3();
}
/**
 * Returns the QueryString4 attribute
 */
public final String isShared() {
	return backingBean.getQueryString4();
}
/**
 * Wrapper for the QueryRecord4.retrieve93().
 */

public final void close(){
	try {
		try {
			backingBean.retrieve();
		}catch (Exception ex){
			String className = ex.getClass().getName();
			DataAccessException oooerror;
			if(className.equals("com.ibm.ivj.eab.dataaccess.DAException")){
				DAException trueException = (DAException)ex;
				oooerror = new DataAccessException(trueException);
			}else{
				oooerror = new DataAccessException("EXCEPTIONFND", className);
			}
			throw oooerror;
		}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * Set the contents of the 'Display' attribute for this object
 */
public final void setSchemaPrefix(String val) {
	backingBean.setDisplay(val);
}
/**
 * Set the contents of the 'FirstName' attribute for this object
 */
public final void setOwnerName(String val) {
	backingBean.setFirstName(val);
}
/**
 * Set the contents of the 'Name' attribute for this object
 */
public final void setPassword(String val) {
	backingBean.setName(val);
}
/**
 * Set the contents of the 'QueryName' attribute for this object
 */
public final void setTableName(String val) {
	backingBean.setQueryName(val);
}
/**
 * Set the contents of the 'QueryString1' attribute for this object
 */
public final void setDbName(String val) {
	backingBean.setQueryString1(val);
}
/**
 * Set the contents of the 'QueryString2' attribute for this object
 */
public final void setCursorName(String val) {
	backingBean.setQueryString2(val);
}
/**
 * Set the contents of the 'QueryString3' attribute for this object
 */
public final void setCatalogName(String val) {
	backingBean.setQueryString3(val);
}
/**
 * Set the contents of the 'QueryString4' attribute for this object
 */
public final void setRemarks(String val) {
	backingBean.setQueryString4(val);
}
/**
 * Wrapper for the QueryRecord4.update83().
 */

public final void rollback(){
	try {
		try {
			backingBean.s();
		}catch (Exception ex){
			String className = ex.getClass().getName();
			DataAccessException oooerror;
			if(className.equals("com.ibm.ivj.eab.dataaccess.DAException")){
				DAException trueException = (DAException)ex;
				oooerror = new DataAccessException(trueException);
			}else{
				oooerror = new DataAccessException("EXCEPTIONFND", className);
			}
			throw oooerror;
		}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * Rethrows a checked exception without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
