package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.util.Date;

/**
 * Adapts an AccessRight to the record interface. Each property forwards to one delegate member.
 * Each persistence call wraps any failure in DataAccessException.
 */
public final class RecordProxy extends AccessRightRecord implements RecordValues
{
	private AccessRight delegate;
	
	public RecordProxy(AccessRight accessright)
	{
		super();
		delegate = accessright;
	}
	
	/**
	 * A null s takes the schema prefix from the current connection manager. The default manager
	 * and schema prefix are set through the AccessRight class, so they apply beyond this delegate.
	 */
	public RecordProxy(com.ibm.ivj.eab.dab.m databaseconnection, String s)
	{
		super();
		delegate = new AccessRight(databaseconnection);
		AccessRight.setDefaultManager(databaseconnection);
		if(s == null)
			AccessRight.setSchemaPrefix(Util.current.getConnectionManager());
		else
			AccessRight.setSchemaPrefix(s);
		// Start date and time begin at the epoch, 0 ms.
		Date date = new Date(0L);
		setStartDate(new java.sql.Date(date.getTime()));
		setStartTime(new Time(date.getTime()));
	} 

	public RecordProxy()
	{
		super();
		delegate = new AccessRight();
		AccessRight.setSchemaPrefix(Util.current.getConnectionManager());
		Date date = new Date(0L);
		setStartDate(new java.sql.Date(date.getTime()));
		setStartTime(new Time(date.getTime()));
	}
	
	public final String getTitle()
	{
		return(delegate.getCode());
	}
	
	public final String getDescription()
	{
		return(delegate.getElemKey());
	}
	
	public final String getNote()
	{
		return(delegate.getFirstName());
	}
	
	public final String getOwner()
	{
		return(delegate.getName());
	}
	
	public final String getCategory()
	{
		return(delegate.getType());
	}
	
	public final void setTitle(String s)
	{
		delegate.updateCode(s);
	}
	
	public final void setDescription(String s)
	{
		delegate.updateElemKey(s);
	}
	
	public final void setNote(String s)
	{
		delegate.updateFirstName(s);
	}
	
	public final void setOwner(String s)
	{
		delegate.updateName(s);
	}
	
	public final void setCategory(String s)
	{
		delegate.updateType(s);
	}
	
	/**
	 * Only the exact class name com.ibm.ivj.eab.dataaccess.DAException is wrapped with its details. Any
	 * other exception becomes EXCEPTIONFND and keeps only its class name.
	 */
	public final void delete()
	{
		try
		{
			delegate.add();
			return;
		}
		catch(Exception exception)
		{
			String s;
			if((s = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) exception);
			throw new DataAccessException("EXCEPTIONFND", s);
		} 
	}

	public final void update()
	{
		try
		{
			delegate.update();
			return;
		}
		catch(Exception exception)
		{
			String s;
			if((s = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) exception);
			throw new DataAccessException("EXCEPTIONFND", s);
		}
	} 
	
	public final void insert()
	{
		try
		{
			delegate.retrieve();
			return;
		}
		catch(Exception exception)
		{
			String s;
			if((s = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) exception);
			throw new DataAccessException("EXCEPTIONFND", s);
		}
	} 

	public final void refresh()
	{
		try
		{
			delegate.delete();
			return;
		}
		catch(Exception exception)
		{
			String s;
			if((s = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) exception);
			throw new DataAccessException("EXCEPTIONFND", s);
		}
	}
	
	/**
	 * Builds a new holder on every call.
	 */
	public final ConnectionHolder getKey()
	{
		ConnectionHolder connectionholder;
		return(connectionholder = new ConnectionHolder(delegate.getConnectionManager()));
	}
	
	/**
	 * Called through the AccessRight class, so it is not limited to this delegate.
	 */
	public final void setKey(ConnectionHolder connectionholder)
	{
		AccessRight.setDefaultManager(connectionholder.getSession());
	}
	
	public final void setStartTime(Time time)
	{
		delegate.updateTLastAccess(time);
	}
	
	public final Time getStartTime()
	{
		return(delegate.getTLastAccess());
	}
	
	public final void setStartDate(java.sql.Date date)
	{
		delegate.updateLastAccess(date);
	}
	
	public final java.sql.Date getStartDate()
	{
		return(delegate.getLastAccess());
	}
}
