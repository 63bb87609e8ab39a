package unnamed;

/**
 * Callers bind a connection through setConnection, then add, retrieve or delete the record.
 */
public interface UserConfigRecord
{
public String getState();

public String getFirstName();

public String getName();

public String getTaskKey();

public String getType();

public void setState(String state);

public void setFirstName(String firstName);

public void setName(String name);

public void setTaskKey(String taskKey);

public void setType(String type);

public void setConnection(ConnectionHolder connection);

public ConnectionHolder getConnection();

public void add();

public void delete();

public void retrieve();

}
