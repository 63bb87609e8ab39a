package unnamed;

/**
   Access to the current record.
*/
public interface RecordAccessor3
				{

	/**
		Get Cod of this instance 
	*/
    public String getCod();
	/**
		Get FileName of this instance 
	*/
	public String getFileName();

	/**
		Get Pgdir of this instance 
	*/
	public String getPgdir();
	
	/**
		Get Pgname of this instance 
	*/
	public String getPgname();
	
	/**
		Get Primkey (the key) of this instance 
	*/
	public String getPrimkey();
	
	/**
		Get Type of this instance 
	*/
	public String getType();


	/**
		Set Cod of this instance 
	*/
	public void setCod(String aVal);

	/**
		Set FileName of this instance 
	*/
	public void setFileName(String aVal);

	/**
		Set Pgdir of this instance 
	*/
	public void setPgdir(String aVal);
	
	/**
		Set Pgname of this instance 
	*/
	public void setPgname(String aVal);
	
	/**
		Set Primkey (the key) of this instance 
	*/
	public void setPrimkey(String aVal);
	
	/**
		Set Type of this instance 
	*/
	public void setType(String aVal);

	/**
		See if this instance has been modified
	*/
	public boolean isDirty();

	/**
		Get a copy of this instance
	*/
	public Object copy();

	/**
		Insert a row keyed primkey whose data is the content of file fileName
	*/
	public void insertFromFile(String fileName, String primkey) throws DataAccessException;
	
	/**
		Retrieve this row, writing its data to file fileName
	*/
	public void retrieveToFile(String fileName) throws DataAccessException;
	
	
	
	public void retrieveToFileForUpdate(String fileName, int timeout) throws DataAccessException;
	
	/**
		Update this row's data from file fileName; 0, or -1 when the file cannot be opened
	*/
	public int updateFromFile(String fileName) throws DataAccessException;
	
	/**
		Use this manager
	*/
	public void setDescriptor(ConnectionHolder aProvider);
	
	/**
		Get the manager in use
	*/
	public ConnectionHolder getDescriptor();
	
	public void update() throws DataAccessException;
	
	public void delete() throws DataAccessException;
	
	public void retrieve() throws DataAccessException;
	
}

//--------------- end interface -----------------
