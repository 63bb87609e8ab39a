/*
 * Wraps a DepartmentUserBean, passing department and user codes through, and turns any failure
 * from add, update or retrieveForUpdate into a DataAccessException. Constructors set the
 * connection and table prefix through static DepartmentUserBean methods, not through this
 * delegate. getNextUser calls the NEXTUSER stored procedure with the bean's department code and
 * stores the returned codes back in the bean.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

/**
 * Forwards to DepartmentUserBean.
 */
public final class NextUserSequence extends RecordSource implements ValueHolder {
	private DepartmentUserBean delegate;



public NextUserSequence() {
	super();
	delegate = new DepartmentUserBean();
	// The no-argument constructor takes the prefix from the current connection manager; the
	// bean-taking constructor changes no static settings.
	DepartmentUserBean.setTablePrefix(Util.current.getConnectionManager());
}


public NextUserSequence(DepartmentUserBean bean) {
	super();
	delegate = bean;
}


public NextUserSequence(com.ibm.ivj.eab.dab.m connection, String tablePrefix) {
	delegate = new DepartmentUserBean(connection);
	DepartmentUserBean.setConnectionManager(connection);
	// A null prefix falls back to the one from the current connection manager.
	if (tablePrefix == null) {
		DepartmentUserBean.setTablePrefix(Util.current.getConnectionManager());
	}
	else {
		DepartmentUserBean.setTablePrefix(tablePrefix);
	}
}


public final String getDepartmentCode() {
	return delegate.getDepartmentCode();
}


public final String getUserCode() {
	return delegate.getUserCode();
}


public final void setDepartmentCode(String departmentCode) {
	delegate.setDepartmentCode(departmentCode);
	return;
}


public final void setUserCode(String userCode) {
	delegate.setUserCodeValue(userCode);
	return;
}


public final void add() throws DataAccessException {
	try {
		delegate.add();
	}
	catch (Exception ex) {
		// Matching is on the exact class name, so a DAException is wrapped with its details, while
		// any other exception, a DAException subclass included, becomes an EXCEPTIONFND error
		// carrying only the class name.
		String exName = ex.getClass().getName();
		DataAccessException result;
		if(exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			DAException daException = (DAException)ex;
			result = new DataAccessException(daException);
		}
		else {
			result = new DataAccessException("EXCEPTIONFND", exName);
		}
		throw result;
	}
}


/**
 * Runs delegate.update(), with the same exception translation as add.
 */
public final void update() throws DataAccessException {
	try {
		delegate.update();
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
		throw result;
	}
}


public final String getNextUser(int position) throws Exception {
	// The procedure name is the prefix followed by the quoted NEXTUSER, so a prefix of APP. gives
	// Call APP."NEXTUSER"(?,?,?,?,?).
	CallableStatement storedProcedureCall = delegate.b().d().prepareCall(new StringBuffer().append("Call ").append(DepartmentUserBean.getTablePrefix()).append("\"NEXTUSER\"").append("(?,?,?,?,?) ").toString());
	try {
	// Parameter 3 is both input and output: it sends the current department code and returns the
	// department code from the procedure, while 4 returns the user code and 5 the message code.
	// Type 1 is java.sql.Types.CHAR.
	storedProcedureCall.registerOutParameter(3, 1);
	storedProcedureCall.registerOutParameter(4, 1);
	storedProcedureCall.registerOutParameter(5, 1);
	storedProcedureCall.setString(1, DepartmentUserBean.getTablePrefix());
	storedProcedureCall.setInt(2, position);
	storedProcedureCall.setString(3, delegate.getDepartmentCode());
	storedProcedureCall.execute();
	String nextCode = storedProcedureCall.getString(4);
	String departmentCode = storedProcedureCall.getString(3);
	// "---" and "+++" mark a failure; parameter 5 then holds the message
	if(nextCode.equals("---") || nextCode.equals("+++")) {
		String msgCode = storedProcedureCall.getString(5);
		throw new Exception(msgCode);
	}
	else {
		// On success the codes go back into the delegate and the result is the department code
		// followed by the user code, for example D1 and 0042 give D10042.
		setUserCode(nextCode);
		setDepartmentCode(departmentCode);
		return new StringBuffer().append(delegate.getDepartmentCode()).append(delegate.getUserCode()).toString();
	}
	}
	finally {
		// The statement is closed on the success path and the failure path alike.
		DatabaseAccess2.closeQuietly(storedProcedureCall, null);
	}
}


/**
 * Passes count straight to retrieveForUpdate, with the same exception translation as add.
 */
public final void retrieveForUpdate(int count) throws DataAccessException {
	try {
		delegate.retrieveForUpdate(count);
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
		throw result;
	}
}
}
