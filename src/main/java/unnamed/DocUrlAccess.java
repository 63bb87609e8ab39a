package unnamed;

/**
 * Getter and setter pairs for the element key, task key and connection, plus insert and delete.
 */
public interface DocUrlAccess
{
	String getElemKey();
	String getTaskKey();
	ConnectionHolder getConnection();
	void setElemKey(String elemKey);
	void setTaskKey(String taskKey);
	void setConnection(ConnectionHolder connection);
	void insert();
	void delete();
}
