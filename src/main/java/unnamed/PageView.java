package unnamed;

public interface PageView {

	String getParam();

	String getPgname();

	String getPrimkey();

	boolean isDirty();

	void setParam(String v);

	void setPgname(String v);

	void setPrimkey(String v);

	/**
	 * Returned as Object, so this interface does not fix the key type.
	 */
	Object getKey();

	void setHandle(ConnectionHolder v);

	ConnectionHolder getHandle();

	void retrieve() throws DataAccessException;

	void update() throws DataAccessException;

	void insert() throws DataAccessException;

	void delete() throws DataAccessException;
}
