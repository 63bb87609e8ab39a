/*
 * Presents an AccessRight record as an AccessRightRecord and RecordValues. Each getter goes to the
 * matching delegate getter, and each setter goes to the delegate's update method. The four
 * persistence calls run on the delegate and turn any exception into a DataAccessException. Two
 * constructors also set the default manager and schema prefix through static AccessRight calls,
 * which act on the class rather than on one record. They start the last-access date and time at
 * the epoch.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.util.Date;

public final class RecordProxy extends AccessRightRecord implements RecordValues
{
	/**
	 * Every value read or written through this class lives in this object.
	 */
	private AccessRight delegate;
	
	public RecordProxy(AccessRight accessright)
	{
		// Uses the given record as it is; unlike the other constructors, it sets no default
		// manager, schema prefix or last-access values.
		super();
		delegate = accessright;
	}
	
	public RecordProxy(com.ibm.ivj.eab.dab.m databaseconnection, String s)
	{
		super();
		delegate = new AccessRight(databaseconnection);
		AccessRight.setDefaultManager(databaseconnection);
		// A null prefix falls back to the prefix taken from Util.current's connection manager, as
		// the no-argument constructor does.
		if(s == null)
			AccessRight.setSchemaPrefix(Util.current.getConnectionManager());
		else
			AccessRight.setSchemaPrefix(s);
		// Last-access date and time begin at the epoch, 0 ms.
		Date date = new Date(0L);
		setLastAccess(new java.sql.Date(date.getTime()));
		setLastAccessTime(new Time(date.getTime()));
	} 

	public RecordProxy()
	{
		super();
		delegate = new AccessRight();
		AccessRight.setSchemaPrefix(Util.current.getConnectionManager());
		Date date = new Date(0L);
		setLastAccess(new java.sql.Date(date.getTime()));
		setLastAccessTime(new Time(date.getTime()));
	}
	
	public final String getCode()
	{
		return(delegate.getCode());
	}
	
	public final String getElemKey()
	{
		return(delegate.getElemKey());
	}
	
	public final String getFirstName()
	{
		return(delegate.getFirstName());
	}
	
	public final String getName()
	{
		return(delegate.getName());
	}
	
	public final String getType()
	{
		return(delegate.getType());
	}
	
	public final void setCode(String s)
	{
		delegate.updateCode(s);
	}
	
	public final void setElemKey(String s)
	{
		delegate.updateElemKey(s);
	}
	
	public final void setFirstName(String s)
	{
		delegate.updateFirstName(s);
	}
	
	public final void setName(String s)
	{
		delegate.updateName(s);
	}
	
	public final void setType(String s)
	{
		delegate.updateType(s);
	}
	
	/**
	 * Only the exact class name com.ibm.ivj.eab.dataaccess.DAException is wrapped with its details. Any
	 * other exception becomes EXCEPTIONFND and keeps only its class name.
	 */
	public final void add()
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
		// Uses the same exception translation as add.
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
	
	public final void retrieve()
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

	public final void delete()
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
	
	public final ConnectionHolder getConnection()
	{
		// Each call wraps the delegate's manager in a new ConnectionHolder.
		return(new ConnectionHolder(delegate.getConnectionManager()));
	}
	
	public final void setDefaultConnection(ConnectionHolder connectionholder)
	{
		// Sets the manager for the AccessRight class as a whole, taken from the holder's session,
		// not just for this record.
		AccessRight.setDefaultManager(connectionholder.getSession());
	}
	
	public final void setLastAccessTime(Time time)
	{
		delegate.updateTLastAccess(time);
	}
	
	public final Time getLastAccessTime()
	{
		return(delegate.getTLastAccess());
	}
	
	public final void setLastAccess(java.sql.Date date)
	{
		delegate.updateLastAccess(date);
	}
	
	public final java.sql.Date getLastAccess()
	{
		return(delegate.getLastAccess());
	}
}
