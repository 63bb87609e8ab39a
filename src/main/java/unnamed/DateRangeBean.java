package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;
import lombok.SneakyThrows;

/**
 * Maps DbObject onto a Task3 row. The primary key is the Task3 id; every other property keeps its
 * Task3 name.
 */
@SuppressWarnings("javadoc")

public final class DateRangeBean 
extends DbObject 
implements RecordAccessor4
{
	private Task3 delegate;

	/**
	 * Uses no explicit session. The table prefix comes from the current connection manager.
	 */
	public DateRangeBean()
	{
		delegate = new Task3();
		Task3.setTablePrefix(Util.current.getConnectionManager());
	}

	/**
	 * Creates a new task object based on an underlying Task3 object.
	 * @param theRowObject Task3 the row object.
	 */
	public DateRangeBean(Task3 theRowObject)
	{
		// Wraps an existing row. The static prefix and default manager stay as they are.
		delegate = theRowObject;
	}

	/**
	 * Creates a new task column context for the Task3 table.
	 * @param session jdbc connection.
	 * @param prefix String table name prefix.
	 */
	public DateRangeBean(com.ibm.ivj.eab.dab.m session, String prefix)
	{
		delegate = new Task3(session);
		// Sets the static default manager for all Task3 instances.
		Task3.setDefaultManager(session);
		// A null prefix falls back to the connection manager's value. The prefix is static and
		// class-wide.
		if (prefix == null)
		{
			Task3.setTablePrefix(Util.current.getConnectionManager());
		}
		else
		{
			Task3.setTablePrefix(prefix);
		}
	}

	@Override
	public boolean isModified()
	{
		return delegate.p();
	}

	@Override
	public String getDescription()
	{
		return delegate.getDescription();
	}
	
	@Override
	public String getState()
	{
		return delegate.getState();
	}
	
	/**
	 * Gets the Task3 title.
	 */
	@Override
	public String getTitle()
	{
		return delegate.getTitle();
	}
	
	/**
	 * Gets the Task3 id.
	 */
	@Override
	public String getPrimKey()
	{
		return delegate.getId();
	}
	
	/**
	 * Gets the Task3 result.
	 */
	@Override
	public String getResult()
	{
		return delegate.getResult();
	}

	/**
	 * Sets the Task3 description.
	 */
	@Override
	public void setDescription(String description)
	{
		delegate.setDescription(description);
	}

	/**
	 * Sets the Task3 state.
	 */
	@Override
	public void setState(String state)
	{
		delegate.setState(state);
	}
	
	/**
	 * Sets the Task3 title.
	 */
	@Override
	public void setTitle(String title)
	{
		delegate.setTitle(title);
	}
	
	/**
	 * Sets the Task3 id.
	 */
	@Override
	public void setPrimKey(String id)
	{
		delegate.setId(id);
	}
	
	/**
	 * Sets the Task3 result.
	 */
	@Override
	public void setResult(String result)
	{
		delegate.setResult(result);
	}

	/**
	 * Adds the row using the row object.
	 */
	@Override
	@SneakyThrows
	public void add()
	{
		try
		{
			delegate.add();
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

	/**
	 * Updates the row using the row object.
	 */
	@Override
	@SneakyThrows
	public void update()
	{
		try
		{
			delegate.update();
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

	/**
	 * Retrieve the model using the current keys in the model.
	 */
	@Override
	@SneakyThrows
	public void retrieve()
	{
		try
		{
			// Reloads by the current keys, which overwrites unsaved values.
			delegate.retrieve();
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

	/**
	 * Delete the current row using the row object's keys.
	 */
	@Override
	@SneakyThrows
	public void delete()
	{
		
		try
		{
			// Deletes the row identified by the current keys.
			delegate.delete();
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

	/**
	 * Get the connection descriptor for the table.
	 * @return descriptor of a data connection
	 */
	@Override
	public ConnectionHolder getConnection()
	{
		// A new holder is built on each call.
		return new ConnectionHolder(delegate.resolveConnection());
	}

	/**
	 * Set the connection descriptor for a group of related tables.
	 * @param descriptor holder with connection details.
	 */
	public void setDefaultConnection(ConnectionHolder descriptor)
	{
		// Changes the default manager for every Task3 instance.
		Task3.setDefaultManager(descriptor.getSession());
	}

	/**
	 * Get the start date of the task.
	 * @return Date
	 */
	@Override
	public Date getStartDate()
	{
		return delegate.getStartDate();
	}

	/**
	 * Get the end date for the task.
	 * @return Date
	 */
	@Override
	public Date getEndDate()
	{
		return delegate.getEndDate();
	}

	/**
	 * Set the start date of the task.
	 * @param aDate Date object
	 */
	@Override
	public void setStartDate(Date aDate)
	{
		delegate.setStartDate(aDate);
	}
	
	/**
	 * Set the end date of the task.
	 * @param aDate Date object
	 */
	@Override
	public void setEndDate(Date aDate)
	{
		delegate.setEndDate(aDate);
	}
}
