package unnamed;

/**
   Access to the current record.
*/
public interface RecordAccessor3
				{

	/**
		Get the key of this instance 
	*/
    public String getName3();
	/**
		Get Telnr of this instance 
	*/
	public String getPhone();

	/**
		Get Address of this instance 
	*/
	public String getAddress();
	
	/**
		Get City of this instance 
	*/
	public String getCity();
	
	/**
		Get Zip of this instance 
	*/
	public String getZip();
	
	/**
		Get Country of this instance 
	*/
	public String getCountry();


	/**
		Set Name of this instance 
	*/
	public void setName(String aVal);

	/**
		Set Telnr of this instance 
	*/
	public void setPhone(String aVal);

	/**
		Set Address of this instance 
	*/
	public void setAddress(String aVal);
	
	/**
		Set City of this instance 
	*/
	public void setCity(String aVal);
	
	/**
		Set Zip of this instance 
	*/
	public void setZip(String aVal);
	
	/**
		Set Country of this instance 
	*/
	public void setCountry(String aVal);

	/**
		See if this instance has been modified
	*/
	public boolean isDirty();

	/**
		Retrieve some property
	*/
	public Object getValue();

	/**
		Set some property
	*/
	public void assign(String aProp, String aValue) throws DataAccessException;
	
	/**
		Set Notepad of this instance 
	*/
	public void setNotes(String aVal) throws DataAccessException;
	
	
	
	public void setLimit(String oldval, int newval) throws DataAccessException;
	
	/**
		get the index of given name chunk
	*/
	public int indexOf(String aChunk) throws DataAccessException;
	
	/**
		Use this manager
	*/
	public void applyKey(ConnectionHolder aProvider);
	
	/**
		Get the manager in use
	*/
	public ConnectionHolder getDataKey();
	
	public void insert() throws DataAccessException;
	
	public void delete() throws DataAccessException;
	
	public void update() throws DataAccessException;
	
}

//--------------- end interface -----------------
