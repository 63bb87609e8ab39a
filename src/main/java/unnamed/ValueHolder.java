package unnamed;

/**
 * A TUSNBER record: its department code and user code, its persistence operations and the
 * NEXTUSER procedure that hands out the next user code.
 */
public interface ValueHolder {

	abstract String getDepartmentCode ();

	abstract String getUserCode ();

	abstract void setDepartmentCode (String departmentCode);

	abstract void setUserCode (String userCode);

	abstract String getNextUser (int i) throws Exception;

	abstract void retrieveForUpdate (int i) throws DataAccessException;

	abstract void update () throws DataAccessException;

	abstract void add () throws DataAccessException;
}
