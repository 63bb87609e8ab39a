/*
 * Declares a bean for one row: string columns code, elemKey, firstName, name and type, plus
 * last-access date and time. It also covers retrieve, update, add and delete, with the connection
 * carried as a ConnectionHolder.
 */
package unnamed;

// crud interface for row data access
public interface RecordValues
{

	public void setCode( String code );
	public void setElemKey( String elemKey );
	public void setFirstName( String firstName );
	public void setName( String name );
	public void setType( String type );
	public String getCode();
	public String getElemKey();
	public String getFirstName();
	public String getName();
	public String getType();
	/**
	 * Last access is split into a java.sql.Time and a java.sql.Date, each set and read on its own.
	 */
	public void setLastAccessTime( java.sql.Time lastAccessTime );
	public java.sql.Time getLastAccessTime();
	public void setLastAccess( java.sql.Date lastAccess );
	public java.sql.Date getLastAccess();
	/**
	 * The connection is passed and returned as a ConnectionHolder.
	 */
	public void setDefaultConnection( ConnectionHolder holder );
	public ConnectionHolder getConnection();
	public void retrieve();
	public void update();
	public void add();
	public void delete();
}
