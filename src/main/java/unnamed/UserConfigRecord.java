package unnamed;

/**
 * Callers bind a session through setSession, move with moveFirst and moveNext, and release with
 * close.
 */
public interface UserConfigRecord
{
public String getFirstName();

public String getName13();

public String getDepCode();

public String getKey();

public String getPrimaryKey();

public void setFirstName(String firstName);

public void setName(String name);

public void setDepCode(String depCode);

public void setKey(String rfu);

public void setPrimaryKey(String primaryKey);

public void setSession(ConnectionHolder session);

public ConnectionHolder getSession();

public void moveFirst();

public void moveNext();

public void close();

}
