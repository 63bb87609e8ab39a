package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import lombok.SneakyThrows;

@SuppressWarnings("javadoc")
public final class NextKeyBean extends KeynberRecord implements UserRecord2
{
	private KeyNumberRecord3 delegate;

	/**
	 * Uses no explicit session. The schema prefix comes from the current connection manager.
	 */
	public NextKeyBean()
	{
		delegate = new KeyNumberRecord3();
		KeyNumberRecord3.setSchemaPrefix(Util.current.getConnectionManager());
	}
	
	/**
	 * Creates a new object for a table.
	 * @param session jdbc connection.
	 * @param prefix String table name prefix.
	 */
	public NextKeyBean(com.ibm.ivj.eab.dab.m session, String prefix)
	{ 
		delegate = new KeyNumberRecord3(session);
		// Sets the static default manager for all KeyNumberRecord3 instances.
		KeyNumberRecord3.setDefaultManager(session);
		if (prefix == null)
		{
			KeyNumberRecord3.setSchemaPrefix(Util.current.getConnectionManager());
		}
		else
		{
			KeyNumberRecord3.setSchemaPrefix(prefix);
		}
	}

	/**
	 * Gets the department code.
	 * @return java.lang.String
	 */
	public String getDepCode()
	{
		return delegate.getDepCode();
	}
	
	/**
	 * Gets the user code.
	 * @return java.lang.String
	 */
	public String getUserCode()
	{
		return delegate.getUserCode();
	}
	
	/**
	 * Gets the serial code.
	 * @return String
	 */
	public String getSerialCode()
	{
		return delegate.getSerialCode();
	}

	/**
	 * Sets the department code.
	 * @param depCode String 
	 */
	public void setDepCode(String depCode)
	{
		delegate.setDepCode(depCode);
	}
	
	/**
	 * Sets the user code.
	 * @param userCode String 
	 */
	public void setUserCode(String userCode)
	{
		delegate.setUserCode(userCode);
	}
	
	/**
	 * Sets the serial code.
	 * @param serialNumber String 
	 */
	public void setSerialCode(String serialNumber)
	{
		delegate.setSerialCode(serialNumber);
	}
	
	@SneakyThrows
	public void insert()
	{
		try {
			// Every data access failure is rethrown as a DataAccessException. Only an exact
			// DAException keeps its details.
			delegate.add();
		}catch(Exception ex) {
			String exClass = ex.getClass().getName();
			DataAccessException dae = null;
			if(exClass.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				dae = new DataAccessException((DAException) ex);
			}
		    else
	        {
			dae = new DataAccessException("EXCEPTIONFND", exClass);
		    }
			throw dae;
		}	
	}

	@SneakyThrows
	public void update()
	{
		try {
			delegate.update();
		}catch(Exception ex) {
			String exClass = ex.getClass().getName();
			DataAccessException dae = null;
			if(exClass.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				dae = new DataAccessException((DAException) ex);
			}
		    else
	        {
			dae = new DataAccessException("EXCEPTIONFND", exClass);
		    }
			throw dae;
		}	
	}

	@SneakyThrows
	public void retrieve()
	{
		try {
			delegate.retrieve();
		}catch(Exception ex) {
			String exClass = ex.getClass().getName();
			DataAccessException dae = null;
			if(exClass.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				dae = new DataAccessException((DAException) ex);
			}
			else
	        {
			dae = new DataAccessException("EXCEPTIONFND", exClass);
		    }
			throw dae;
		}	
	}
	
	/**
	 * Set the connection descriptor for a group of related tables.
	 * @param descriptor Connection holder with connection details.
	 */
	public void setConnection(ConnectionHolder descriptor)
	{	
		KeyNumberRecord3.setDefaultManager(descriptor.getSession());
	}

	/**
	 * Calls the NEXTKEY procedure to get the next key.
	 * @param position passed to the procedure.
	 * @return String department code, user code and serial code.
	 */
	
	public String getNextKey(int position)
	{
		try (CallableStatement stmt = delegate.resolveConnection().d().prepareCall("Call " + KeyNumberRecord3.getSchemaPrefix() +"\"NEXTKEY\""  + "(?,?,?,?,?,?) "))
		{
			// The schema prefix is placed directly before the quoted procedure name. Parameter 1
			// is the prefix and 2 is the position. Parameters 3 and 4 pass in the department and
			// user codes. Parameter 5 returns the key and 6 returns a message.
			// bind them
			stmt.registerOutParameter(3, java.sql.Types.CHAR);
			stmt.registerOutParameter(4, java.sql.Types.CHAR);
			stmt.registerOutParameter(5, java.sql.Types.CHAR);
			stmt.registerOutParameter(6, java.sql.Types.CHAR);
			stmt.setString(1, KeyNumberRecord3.getSchemaPrefix());
			stmt.setInt(2, position);
			stmt.setString(3, this.getDepCode());
			stmt.setString(4, this.getUserCode());
			stmt.execute();			
			// A null key throws NullPointerException, which is rethrown unchanged.
			String key = stmt.getString(5);
			// the procedure reports a failure with these markers and a message
			if (key.equals("-----") || key.equals("+++++"))
			{
				throw new Exception(stmt.getString(6));
			}

			// The codes are joined with no separator. For example, department "D1", user "U2" and
			// serial "0007" give "D1U20007".
			setSerialCode(key);
			StringBuffer id = new StringBuffer();
			id.append(this.getDepCode());
			id.append(this.getUserCode()); 
			id.append(this.getSerialCode());
			return id.toString();
		}catch(Throwable t) {
			// The original throwable, checked or not, propagates unwrapped. It is not turned into
			// a DataAccessException.
			throw rethrow(t);
		}

	}

	/**
	 * Retrieves and updates the row for the given index.
	 */
	@SneakyThrows
	public void retrieveForUpdate(int index)
	{
		try
		{
			if (Util.current.isAtEnd() == true)
			{
				delegate.retrieveThenUpdate(index);
			}
			else
			{
				delegate.retrieveThenUpdate(index);
			}
		}
		catch (Exception ex)
		{
			String exClass = ex.getClass().getName();
			DataAccessException dae = null;
			// check the exception class is a DAException
			if (exClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				// wrap in Data Access Exception
				dae = new DataAccessException((DAException) ex);
			}
			else
			{
				// exception type not found
				dae = new DataAccessException("EXCEPTIONFND", exClass);
			}
			throw dae;
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased at run time, so the throwable is thrown as is. The return type only
		// lets callers write "throw rethrow(t)".
		throw (T) thrown;
	}
}
