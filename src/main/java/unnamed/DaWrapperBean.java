/*
 * Presents a ProgramNameBean through the ProgramRecord3 accessors, forwarding each getter and
 * setter to the matching bean call. The constructors pick the bean and set the static default
 * connection and schema prefix that all ProgramNameBean instances share, so building one wrapper
 * changes them for every instance. add, update, retrieve and delete run the bean's record
 * operations and turn any failure into a DataAccessException.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import lombok.SneakyThrows;

//===========================================================================//
// Class: DaWrapperBean                                                      //
//===========================================================================//
public final class DaWrapperBean
	extends AbstractDatabaseBean
	implements ProgramRecord3
{
	/**
	 * Holds all field values; the wrapper keeps none of its own.
	 */
	private ProgramNameBean bean;

	public DaWrapperBean()
	{
		bean = new ProgramNameBean();
		// New records start with icon index 100. The constructor that takes an existing bean
		// leaves that bean's icon untouched.
		bean.updateNicon((short)100);
		ProgramNameBean.setSchemaPrefix(Util.current.getConnectionManager());
	}

	public DaWrapperBean(ProgramNameBean obj)
	{
		bean = obj;
	}

	public DaWrapperBean(com.ibm.ivj.eab.dab.m databaseconnection, String s)
	{
		bean = new ProgramNameBean(databaseconnection);
		ProgramNameBean.setDefaultConnection(databaseconnection);
		bean.updateNicon((short)100);
		// A null schema falls back to the value from Util.current.getConnectionManager().
		// Otherwise s becomes the prefix for every ProgramNameBean.
		if (s == null)
		{
			ProgramNameBean.setSchemaPrefix(Util.current.getConnectionManager());
		} else
		{
			ProgramNameBean.setSchemaPrefix(s);
		}
	}

	public final String getConfigName()
	{
		return bean.getConfigName();
	}

	public final String getDirectoryName()
	{
		return bean.getDirectoryName();
	}

	public final String getExtension()
	{
		return bean.getExtension();
	}

	public final String getFileName()
	{
		return bean.getFileName();
	}

	public final short getIconIndex()
	{
		return bean.getNicon();
	}

	public final void setConfigName(String s)
	{
		bean.setConfigNameKey(s);
	}

	public final void setDirectoryName(String s)
	{
		bean.updateDirectoryName(s);
	}

	public final void setExtension(String s)
	{
		bean.setExtensionKey(s);
	}

	public final void setFileName(String s)
	{
		bean.updateFileName(s);
	}

	public final void setIconIndex(short s)
	{
		bean.updateNicon(s);
	}

	public final boolean isDirty()
	{
		// Passes through the bean's p result; the wrapper keeps no change state of its own.
		return bean.p();
	}

	@SneakyThrows
	public final void add()
	{
		try
		{
			bean.insertRecord();
		}
		catch(Exception exception)
		{
			// The match is on the exact class name, so a subclass of DAException takes the second
			// branch. It is then reported as EXCEPTIONFND with its class name, and @SneakyThrows
			// lets either exception leave without a throws clause.
			String s = exception.getClass().getName();
			if (s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				DAException daexception = (DAException)exception;
				throw new DataAccessException(daexception);
			} else
			{
				// Only the failing class name travels with this exception, not the original
				// message.
				throw new DataAccessException("EXCEPTIONFND", s);
			}
		}
	}

	@SneakyThrows
	public final void update()
	{
		try
		{
			bean.updateRecord();
		}
		catch(Exception exception)
		{
			String s = exception.getClass().getName();
			if (s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				DAException daexception = (DAException)exception;
				throw new DataAccessException(daexception);
			} else
			{
				throw new DataAccessException("EXCEPTIONFND", s);
			}
		}
	}

	@SneakyThrows
	public final void retrieve()
	{
		try
		{
			bean.retrieveRecord();
		}
		catch(Exception exception)
		{
			String s = exception.getClass().getName();
			if (s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				DAException daexception = (DAException)exception;
				throw new DataAccessException(daexception);
			} else
			{
				throw new DataAccessException("EXCEPTIONFND", s);
			}
		}
	}

	@SneakyThrows
	public final void delete()
	{
		try
		{
			bean.deleteRecord();
		}
		catch(Exception exception)
		{
			String s = exception.getClass().getName();
			if (s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				DAException daexception = (DAException)exception;
				throw new DataAccessException(daexception);
			} else
			{
				throw new DataAccessException("EXCEPTIONFND", s);
			}
		}
	}

	public final ConnectionHolder getConnection()
	{
		// Each call wraps the bean's active connection in a fresh ConnectionHolder.
		return new ConnectionHolder(bean.getActiveConnection());
	}

	public final void setConnection(ConnectionHolder connectionholder)
	{
		// Sets the static default for all ProgramNameBean instances, not only for this wrapper's
		// bean.
		ProgramNameBean.setDefaultConnection(connectionholder.getSession());
	}
}
