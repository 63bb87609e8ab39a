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
	 * A new record of the same kind around a clone of this one's key, with pgname and param copied.
	 * Returned as Object.
	 */
	Object copy();

	void setHandle(ConnectionHolder v);

	ConnectionHolder getHandle();

	void retrieve() throws DataAccessException;

	void update() throws DataAccessException;

	void insert() throws DataAccessException;

	void delete() throws DataAccessException;
}
