/*
 * Wraps a DepartmentUserNumber record and runs add, update and retrieve on it, turning any failure
 * into a DataAccessException that is thrown without being declared. getNextUser calls the NEXTUSER
 * stored procedure with the current department code. It stores the returned user and department
 * codes back into the record, then returns them joined. The table prefix that names the procedure
 * is set and read through static methods of DepartmentUserNumber, not per instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Types;

public final class NextUserGenerator extends RecordSource implements ValueHolder {
	private DepartmentUserNumber settings;
	public NextUserGenerator() {
		super();
		settings = new DepartmentUserNumber();

		// Without a connection argument, the prefix comes from Util's current connection manager.
		DepartmentUserNumber.setTablePrefix(Util.current.getConnectionManager());
	}
	/**
	 * Uses the caller's record as is; the table prefix and default manager are left as they were.
	 */
	public NextUserGenerator(DepartmentUserNumber dataAccessObject) {
		super();
		settings = dataAccessObject;
	}
	public NextUserGenerator(
		com.ibm.ivj.eab.dab.m connection,
		String tablePrefix) {
		super();
		settings = new DepartmentUserNumber(connection);
		// The connection also becomes DepartmentUserNumber's default manager; a null prefix falls
		// back to the current connection manager, as in the no-argument constructor.
		DepartmentUserNumber.setDefaultManager(connection);
		if (tablePrefix == null)
			DepartmentUserNumber.setTablePrefix(Util.current.getConnectionManager());
		else
			DepartmentUserNumber.setTablePrefix(tablePrefix);
	}
	public void add() {
		try {
			settings.addRecord();
		} catch (Exception exception) {
			String exceptionName;
			// Exceptions are matched by class name: a DAException is wrapped directly, and
			// anything else becomes EXCEPTIONFND carrying the class name.
			if ((exceptionName = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw sneakyThrow(new DataAccessException((DAException) exception));
			else
				throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exceptionName));
		}
	}
	public void update() {
		try {
			settings.updateRecord();
		} catch (Exception exception) {
			String exceptionName;
			if ((exceptionName = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw sneakyThrow(new DataAccessException((DAException) exception));
			else
				throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exceptionName));
		}
	}
	/**
	 * op is the procedure's second argument; the first is the table prefix, and the third is the
	 * department code. Unless parameter 4 comes back as "---" or "+++", it holds the user code and
	 * parameter 3 the department code, and both are returned department first, e.g. department
	 * "AB" and user "0042" give "AB0042".
	 */
	public String getNextUser(int op) {
		String callStatement = "Call ";
		String methodName = "\"NEXTUSER\"";
		String parmDecls = "(?,?,?,?,?) ";
		CallableStatement query = null;
		try {
			// The call text is the prefix followed by the quoted NEXTUSER, then the five
			// placeholders.
			String resultName = DepartmentUserNumber.getTablePrefix() + methodName;
			query =
				settings.getManager().d().prepareCall(callStatement + resultName + parmDecls);
			// Parameter 3 is registered as output and also set as input below, so it acts as an
			// in-out parameter.
			query.registerOutParameter(3, Types.CHAR);

			String resultValue;
			query.registerOutParameter(4, Types.CHAR);

			query.registerOutParameter(5, Types.CHAR);
			query.setString(1, DepartmentUserNumber.getTablePrefix());
			query.setInt(2, op);
			query.setString(3, settings.getDepartmentCode());
			query.execute();
			resultValue = query.getString(4);
			String resultKey = query.getString(3);
			// The markers "---" and "+++" signal failure; parameter 5 then supplies the message of
			// the exception thrown.
			if (!resultValue.equals("---") && !resultValue.equals("+++")) {
				setUserCode(resultValue);
				setDepartmentCode(resultKey);
				// The codes are read back from the record after being set, so the result matches
				// what the record now holds.
				return new StringBuffer().append(settings.getDepartmentCode()).append(settings.getUserCode()).toString();
			} else {
				resultKey = query.getString(5);
				throw new Exception(resultKey);
			}
		} catch (Throwable thrown) {
			// Any failure, including the one raised above, is rethrown unchanged; the statement is
			// closed in every case.
			throw sneakyThrow(thrown);
		} finally {
			DatabaseAccess2.closeQuietly(query, null);
		}
	}
	/**
	 * Uses the same exception mapping as add and update.
	 */
	public void retrieveForUpdate(int op) {
		try {
			settings.retrieveRecord();
		} catch (Exception exception) {
			String exceptionName;
			if ((exceptionName = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw sneakyThrow(new DataAccessException((DAException) exception));
			else
				throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exceptionName));
		}
	}
	public String getDepartmentCode() {
		return settings.getDepartmentCode();
	}
	public String getUserCode() {
		return settings.getUserCode();
	}
	/**
	 * Setters and getters go straight through to the wrapped record.
	 */
	public void setDepartmentCode(String departmentCode) {
		settings.storeDepartmentCode(departmentCode);
	}
	public void setUserCode(String userCode) {
		settings.setUserCode(userCode);
	}
	// rethrows any exception, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
