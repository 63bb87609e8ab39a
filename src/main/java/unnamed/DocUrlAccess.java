package unnamed;

/**
 * Getter and setter pairs for the element key, task key and connection, plus insert and delete.
 */
public interface DocUrlAccess
{
	String getElemKey();
	String getTaskKey();
	ConnectionHolder getConnection();
	void setElemKey(String key);
	void setTaskKey(String text);
	void setConnection(ConnectionHolder ref);
	void insert();
	void delete();
}
