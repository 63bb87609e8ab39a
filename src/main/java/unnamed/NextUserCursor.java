/*
 * Wraps a UserAssignment so it can expose a department code and a user code, and so it can fetch
 * the next user through a NEXTUSER stored procedure under the current schema. The constructors
 * pick the assignment and set the schema, and in one case the default connection, through static
 * calls on UserAssignment. getNextUser writes the procedure's two returned codes back into the
 * assignment and joins them into its result. add, update and retrieveForUpdate forward to the
 * assignment and wrap any failure in a DataAccessException; a DAException is passed to the
 * wrapper, while other types keep only their class name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

public final class NextUserCursor extends RecordSource implements ValueHolder {
	private UserAssignment assignment;

	public NextUserCursor() {
		assignment = new UserAssignment();
		UserAssignment.setSchema(Util.current.getConnectionManager());
	}
	public NextUserCursor(UserAssignment ra) {
		assignment = ra;
	}
	/**
	 * A null schema falls back to the schema from the current connection manager.
	 */
	public NextUserCursor(com.ibm.ivj.eab.dab.m conn, String sch) {
		assignment = new UserAssignment(conn);
		UserAssignment.setDefaultConnection(conn);
		if (sch != null) {
			UserAssignment.setSchema(sch);
		}
		else {
			UserAssignment.setSchema(Util.current.getConnectionManager());
		}
	}
    @Override
	public final String getDepartmentCode() {
		return assignment.getDepartmentCode();
	}
    @Override
	public final String getUserCode() {
		return assignment.getUserCode();
	}
    @Override
	public final void setDepartmentCode(String v) {
		assignment.setKeyValue(v);
	}
	public final void setUserCode(String v) {
		assignment.changeUserCode(v);
	}
    @Override
	public final void add() throws DataAccessException {
		try {
			assignment.add10();
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg);
		}
	}
    @Override
	public final void update() throws DataAccessException {
		try {
			assignment.update10();
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg);
		}
	}
    @Override
	public final String getNextUser(int id) throws Exception {
		// The schema is used twice, as the prefix of the quoted procedure name and as parameter 1;
		// the statement is prepared before the try block, so a failed prepareCall leaves nothing
		// to close.
		CallableStatement st = assignment.getConnection8().d().prepareCall(new StringBuffer().append("Call ").append(UserAssignment.getSchema()).append("\"NEXTUSER\"").append("(?,?,?,?,?) ").toString());
		try {
		st.registerOutParameter(3, java.sql.Types.CHAR);
		st.registerOutParameter(4, java.sql.Types.CHAR);
		st.registerOutParameter(5, java.sql.Types.CHAR);
		st.setString(1, UserAssignment.getSchema());
		st.setInt(2, id);
		// Parameter 3 is in/out: it sends the department code and returns the new department code.
		st.setString(3, assignment.getDepartmentCode());
		st.execute();
		// A null in parameter 4 makes the equals check below throw NullPointerException.
		String newsort = st.getString(4);
		String newfilter = st.getString(3);
		// "---" or "+++" in parameter 4 marks a failure; parameter 5 then holds the message
		if (newsort.equals("---") || newsort.equals("+++")) {
			String message = st.getString(5);
			throw new Exception(message);
		}
		else {
			// The codes are stored through the setters first, so the key below is read back from
			// the assignment and not taken from the local variables.
			setUserCode(newsort);
			setDepartmentCode(newfilter);
		}
		// Read back after setUserCode and setDepartmentCode; department "D1" and user "U7" give "D1U7", with
		// no separator.
		String key = new StringBuffer().append(assignment.getDepartmentCode()).append(assignment.getUserCode()).toString();
		return key;
		} finally {
			// Runs on the normal return and on the thrown failure, so the statement is passed to
			// closeQuietly on every path after it is prepared.
			DatabaseAccess2.closeQuietly(st, null);
		}
	}
    @Override
	public final void retrieveForUpdate(int position) throws DataAccessException {
		try {
			assignment.retrieve13(position);
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg);
		}
	}
}
