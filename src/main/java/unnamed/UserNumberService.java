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
	QueryRecord4.setSchema(Util.current.getSchemaName());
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
		QueryRecord4.setSchema(Util.current.getSchemaName());
	}else{
		QueryRecord4.setSchema(schemaName);
	}
}
/**
 * Wrapper for the QueryRecord4.add76().
 */

public final void add(){
	try {
		try {
			backingBean.add76();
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

public final void delete(){
	try {
		try {
			backingBean.delete88();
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
public final ConnectionHolder getContext() {

	// A new ConnectionHolder is built on every call.
	return new ConnectionHolder(backingBean.getConnection69());
}
/**
 * Returns the QueryName attribute
 */
public final String getQueryName() {
	return backingBean.getQueryName();
}
/**
 * Returns the QueryString1 attribute
 */
public final String getQueryString1() {
	return backingBean.getQueryString1();
}
/**
 * Returns the QueryString2 attribute
 */
public final String getQueryString2() {
	return backingBean.getQueryString2();
}
/**
 * Returns the QueryString3 attribute
 */
public final String getQueryString3() {
	return backingBean.getQueryString3();
}
/**
 * Returns the QueryString4 attribute
 */
public final String getQueryString4() {
	return backingBean.getQueryString4();
}
/**
 * Wrapper for the QueryRecord4.retrieve93().
 */

public final void retrieve(){
	try {
		try {
			backingBean.retrieve93();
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
public final void setDisplay(String val) {
	backingBean.setDisplay(val);
}
/**
 * Set the contents of the 'FirstName' attribute for this object
 */
public final void setFirstName(String val) {
	backingBean.setFirstName(val);
}
/**
 * Set the contents of the 'Name' attribute for this object
 */
public final void setName(String val) {
	backingBean.setName(val);
}
/**
 * Set the contents of the 'QueryName' attribute for this object
 */
public final void setQueryName(String val) {
	backingBean.setQueryName(val);
}
/**
 * Set the contents of the 'QueryString1' attribute for this object
 */
public final void setQueryString1(String val) {
	backingBean.setQueryString1(val);
}
/**
 * Set the contents of the 'QueryString2' attribute for this object
 */
public final void setQueryString2(String val) {
	backingBean.setQueryString2(val);
}
/**
 * Set the contents of the 'QueryString3' attribute for this object
 */
public final void setQueryString3(String val) {
	backingBean.setQueryString3(val);
}
/**
 * Set the contents of the 'QueryString4' attribute for this object
 */
public final void setQueryString4(String val) {
	backingBean.setQueryString4(val);
}
/**
 * Wrapper for the QueryRecord4.update83().
 */

public final void update(){
	try {
		try {
			backingBean.update83();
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
