package unnamed;

// crud interface for row data access
public interface RecordValues
{

	public void setTitle( String title );
	public void setDescription( String desc );
	public void setNote( String memo );
	public void setOwner( String firstName );
	public void setCategory( String lastName );
	public String getTitle();
	public String getDescription();
	public String getNote();
	public String getOwner();
	public String getCategory();
	public void setStartTime( java.sql.Time startTime );
	public java.sql.Time getStartTime();
	public void setStartDate( java.sql.Date startDate );
	public java.sql.Date getStartDate();
	/**
	 * The key is a ConnectionHolder, not a string.
	 */
	public void setKey( ConnectionHolder primaryKey );
	public ConnectionHolder getKey();
	/**
	 * These declare no checked exceptions, so implementations can signal failure only unchecked.
	 */
	public void insert();
	public void update();
	public void delete();
	public void refresh();
}
