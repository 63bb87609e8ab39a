/*
 * Adapts an AuthorRecord to the ItemRecord5 interface by forwarding each getter and setter and
 * turning failures of add5, update5, retrieve6 and delete7 into DataAccessException. The elem key,
 * first name, name and type setters write through setKeyExtra1 to setKeyExtra4 of the record.
 * Connection and schema prefix are set through static AuthorRecord methods, so the wrapper itself
 * holds only the record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

public final class HsqlAuthorWrapper extends DocRecord implements ItemRecord5
{
	private AuthorRecord data;

	/**
	 * Wraps the given record as is; no connection, schema or mail date is set.
	 */
	public HsqlAuthorWrapper(AuthorRecord authorrecord)
	{
		data = authorrecord;
	}

	// Uses the current schema when none is given
	public HsqlAuthorWrapper(com.ibm.ivj.eab.dab.m conn, String sch)
	{
		data = new AuthorRecord(conn);
		AuthorRecord.setConnectionFactory(conn);
		if(sch == null)
			AuthorRecord.setSchemaPrefix(Util.current.getConnectionManager());
		else
			AuthorRecord.setSchemaPrefix(sch);
		// A new wrapper starts with the mail date from Util.getEpoch().
		setMailDate(Util.getEpoch());
	}

	public final String getEmail()
	{
		return data.getEmail();
	}

	public final String getElemKey()
	{
		return data.getElemkey();
	}

	public final String getFirstName()
	{
		return data.getFirstname();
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
		return data.getTyp();
	}

	public final void setEmail(String s)
	{
		data.setEmail(s);
	}

	public final void setElemKey(String s)
	{
		data.setKeyExtra1(s);
	}

	public final void setFirstName(String s)
	{
		data.setKeyExtra2(s);
	}

	public final void setMailKey(String s)
	{
		data.setMailKey(s);
	}

	public final void setName(String s)
	{
		data.setKeyExtra3(s);
	}

	public final void setTitle(String s)
	{
		data.setTitle(s);
	}

	public final void setType(String s)
	{
		data.setKeyExtra4(s);
	}

	// Failures are rethrown as DataAccessException, keeping the details of a DAException
	public final void insert()
	{
		try
		{
			data.add5();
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
			data.update5();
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
			data.retrieve6();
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
			data.delete7();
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
		// Each call wraps the record's connection in a new ConnectionHolder.
		return new ConnectionHolder(data.getConnection5());
	}

	public final void setConnection(ConnectionHolder connectionmanager)
	{
		// Only the static connection factory changes; data itself is not touched.
		AuthorRecord.setConnectionFactory(connectionmanager.getSession());
	}

	public final void setMailDate(Date date)
	{
		data.updateMailDate(date);
	}

	public final Date getMailDate()
	{
		return data.getMailDate();
	}
}
