/*
 * Every getter and setter forwards to the matching AuthorRecord4 method, setters through its
 * update methods. insert, update, retrieve and delete forward to add, update, retrieve and delete,
 * with failures turned into DataAccessException. Connection and schema prefix go through static
 * AuthorRecord4 methods, so the wrapper holds only the record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Timestamp;

/**
 * Same adapter as HsqlAuthorWrapper, but over AuthorRecord4, whose mail date is a Timestamp.
 */
public final class InstantDbAuthorWrapper extends DocRecord implements ItemRecord5
{
	private AuthorRecord4 data;

	public InstantDbAuthorWrapper(AuthorRecord4 authorrecord)
	{
		// Wraps the given record unchanged; no connection, schema or mail date is set.
		data = authorrecord;
	}

	// Uses the current schema when none is given
	public InstantDbAuthorWrapper(com.ibm.ivj.eab.dab.m conn, String sch)
	{
		data = new AuthorRecord4(conn);
		AuthorRecord4.setDefaultConnectionManager(conn);
		if(sch == null)
			AuthorRecord4.setSchemaPrefix(Util.current.getConnectionManager());
		else
			AuthorRecord4.setSchemaPrefix(sch);
		// The mail date starts at Util.getEpoch(), turned into a Timestamp by setMailDate.
		setMailDate(Util.getEpoch());
	}

	public final String getEmail()
	{
		return data.getEmail();
	}

	public final String getElemKey()
	{
		return data.getElemKey();
	}

	public final String getFirstName()
	{
		return data.getFirstName();
	}

	public final String getMailKey()
	{
		return data.getMailKey();
	}

	public final String getName()
	{
		return data.getName();
	}

	public final String getTitle()
	{
		return data.getTitle();
	}

	public final String getType()
	{
		return data.getType();
	}

	public final void setEmail(String s)
	{
		data.updateEmail(s);
	}

	public final void setElemKey(String s)
	{
		data.updateElemKey(s);
	}

	public final void setFirstName(String s)
	{
		data.updateFirstName(s);
	}

	public final void setMailKey(String s)
	{
		data.updateMailKey(s);
	}

	public final void setName(String s)
	{
		data.updateName(s);
	}

	public final void setTitle(String s)
	{
		data.updateTitle(s);
	}

	public final void setType(String s)
	{
		data.updateTyp(s);
	}

	// Failures are rethrown as DataAccessException, keeping the details of a DAException
	public final void insert()
	{
		try
		{
			data.add();
		}
		catch(Exception exception)
		{
			// The check compares the exact class name, so a subclass of DAException takes the
			// EXCEPTIONFND path, which carries only the class name. Unchecked exceptions are
			// caught and converted too.
			String s = exception.getClass().getName();
			if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)exception);
			else
				throw new DataAccessException("EXCEPTIONFND", s);
		}
	}

	public final void update()
	{
		try
		{
			data.update();
		}
		catch(Exception exception)
		{
			String s = exception.getClass().getName();
			if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)exception);
			else
				throw new DataAccessException("EXCEPTIONFND", s);
		}
	}

	public final void retrieve()
	{
		try
		{
			data.retrieve();
		}
		catch(Exception exception)
		{
			String s = exception.getClass().getName();
			if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)exception);
			else
				throw new DataAccessException("EXCEPTIONFND", s);
		}
	}

	public final void delete()
	{
		try
		{
			data.delete();
		}
		catch(Exception exception)
		{
			String s = exception.getClass().getName();
			if(s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)exception);
			else
				throw new DataAccessException("EXCEPTIONFND", s);
		}
	}

	public final ConnectionHolder getConnection()
	{
		// Each call returns a new ConnectionHolder around the record's connection manager.
		return new ConnectionHolder(data.getConnectionManager());
	}

	public final void setConnection(ConnectionHolder connectionmanager)
	{
		// Changes only the static default connection manager of AuthorRecord4; data is not
		// touched.
		AuthorRecord4.setDefaultConnectionManager(connectionmanager.getSession());
	}

	// The record stores the date as a timestamp
	public final void setMailDate(java.sql.Date date)
	{
		// date must not be null, since getTime is called on it. The Timestamp keeps the same
		// millisecond value, e.g. 86400000 stays 86400000.
		data.updateMailDate(new Timestamp(date.getTime()));
	}

	public final java.sql.Date getMailDate()
	{
		Object obj;
		// A null timestamp gives a null date. Otherwise the millisecond value is carried over, so
		// nanoseconds below one millisecond are dropped.
		if((obj = data.getMailDate()) == null)
		{
			obj = null;
		} else
		{
			java.sql.Date date = new java.sql.Date(((Timestamp) (obj)).getTime());
			obj = date;
		}
		return ((java.sql.Date) (obj));
	}
}
