package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Forwards to TaskElement2.
 */
public final class TaskElementRecord extends DataSourceBase2 implements DocUrlAccess {
	private TaskElement2 delegate;



/**
 * Sets only the static table prefix, which applies to every TaskElement2. The default connection is
 * left as it is.
 */
public TaskElementRecord() {
	super();
	delegate = new TaskElement2();
	TaskElement2.setTablePrefix(Util.current.getConnectionManager());
}


/**
 * Connection and prefix are both static on TaskElement2, so this changes them for every instance. A
 * null prefix falls back to the default value.
 */
public TaskElementRecord(com.ibm.ivj.eab.dab.m connection, String tablePrefix) {
	delegate = new TaskElement2(connection);
	TaskElement2.setManager(connection);
	if (tablePrefix == null) {
		TaskElement2.setTablePrefix(Util.current.getConnectionManager());
	}
	else {
		TaskElement2.setTablePrefix(tablePrefix);
	}
}


public final String getElemKey() {
	return delegate.getElemkey();
}


public final String getTaskKey() {
	return delegate.getTaskkey();
}


public final void setElemKey(String key) {
	delegate.setDataKey(key);
	return;
}


public final void setTaskKey(String taskKey) {
	delegate.setDataValue(taskKey);
	return;
}


/**
 * Runs delegate.add(). Only an exact DAException class-name match keeps its details; anything else
 * becomes "EXCEPTIONFND" with the class name.
 */
public final void insert() {
	try {
		delegate.add();
	}
	catch (Exception ex) {
		String exName = ex.getClass().getName();
		DataAccessException result;
		if(exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			DAException daException = (DAException)ex;
			result = new DataAccessException(daException);
		}
		else {
			result = new DataAccessException("EXCEPTIONFND", exName);
		}
		throw rethrowUnchecked(result);
	}
}


/**
 * Runs delegate.delete(), with the same exception translation as insert.
 */
public final void delete() {
	try {
		delegate.delete();
	}
	catch (Exception ex) {
		String exName = ex.getClass().getName();
		DataAccessException result;
		if(exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			DAException daException = (DAException)ex;
			result = new DataAccessException(daException);
		}
		else {
			result = new DataAccessException("EXCEPTIONFND", exName);
		}
		throw rethrowUnchecked(result);
	}
}


public final ConnectionHolder getConnection() {
	return new ConnectionHolder(delegate.getConnection90());
}


/**
 * Replaces the static default connection for all TaskElement2 instances.
 */
public final void setConnection(ConnectionHolder connectionProxy) {
	TaskElement2.setManager(connectionProxy.getSession());
	return;
}


// lets the checked DataAccessException pass through methods that do not declare it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	throw (T) thrown;
}
}
