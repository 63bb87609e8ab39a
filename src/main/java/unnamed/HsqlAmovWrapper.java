/*
 * Exposes an AmovRecord6 through the PersistentDataObject and KeyNumberView API. Each getter and
 * setter forwards to the matching field of the wrapped record. add, update, retrieve, delete and
 * retrieveWithTimeout forward to the record and turn any exception into a DataAccessException: a
 * DAException is wrapped directly, and any other exception becomes EXCEPTIONFND carrying its class
 * name. The constructors and setConnection call static setters of AmovRecord6, not methods of the
 * wrapped record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class HsqlAmovWrapper extends PersistentDataObject implements KeyNumberView
{
	/**
	 * Created once by each constructor; every accessor and operation delegates to it.
	 */
	private AmovRecord6 dataBean;

	/**
	 * The schema comes from the connection manager of Util.current.
	 */
	public HsqlAmovWrapper()
	{
		dataBean = new AmovRecord6();
		AmovRecord6.setSchema(Util.current.getConnectionManager());
	}

	/**
	 * Sets the class-wide default connection; a null defaultSchema falls back to the connection
	 * manager of Util.current.
	 */
	public HsqlAmovWrapper(com.ibm.ivj.eab.dab.m connection, String defaultSchema)
	{
		dataBean = new AmovRecord6(connection);
		AmovRecord6.setDefaultConnection(connection);
		if (defaultSchema == null)
		{
			AmovRecord6.setSchema(Util.current.getConnectionManager());
		}
		else
		{
			AmovRecord6.setSchema(defaultSchema);
		}
	}

	public final String getCod()
	{
		return dataBean.getCod();
	}

	public final String getDirName()
	{
		return dataBean.getDirname();
	}

	public final String getDName()
	{
		return dataBean.getDname();
	}

	public final String getFileName()
	{
		return dataBean.getFilename();
	}

	public final String getMountExt()
	{
		return dataBean.getMountext();
	}

	public final String getPgDir()
	{
		return dataBean.getPgdir();
	}

	public final String getPgName()
	{
		return dataBean.getPgname();
	}

	public final String getPrimKey()
	{
		return dataBean.getPrimkey();
	}

	public final String getType()
	{
		return dataBean.getType();
	}

	/**
	 * Reports the wrapped record's p() state.
	 */
	public final boolean isModified()
	{
		return dataBean.p();
	}

	public final void setCod(String value)
	{
		dataBean.setCod(value);
	}

	public final void setDirName(String value)
	{
		dataBean.setDirname(value);
	}

	public final void setDName(String value)
	{
		dataBean.setDname(value);
	}

	public final void setFileName(String value)
	{
		dataBean.setFilename(value);
	}

	public final void setMountExt(String value)
	{
		dataBean.setMountext(value);
	}

	public final void setPgDir(String value)
	{
		dataBean.setPgdir(value);
	}

	public final void setPgName(String value)
	{
		dataBean.setPgname(value);
	}

	public final void setPrimKey(String value)
	{
		dataBean.setPrimkey(value);
	}

	public final void setType(String value)
	{
		dataBean.setType(value);
	}

	public final void add()
	{
		try
		{
			dataBean.add();
		}
		catch (Exception e)
		{
			// The class name is compared exactly, so a subclass of DAException takes the
			// EXCEPTIONFND branch and keeps only its class name.
			String s = e.getClass().getName();
			if (s
					.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				throw rethrow(new DataAccessException((DAException) e));
			}
			else
			{
				throw rethrow(new DataAccessException("EXCEPTIONFND", s));
			}
		}
	}

	public final void update()
	{
		try
		{
			dataBean.update();
		}
		catch (Exception e)
		{
			String s = e.getClass().getName();
			if (s
					.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				throw rethrow(new DataAccessException((DAException) e));
			}
			else
			{
				throw rethrow(new DataAccessException("EXCEPTIONFND", s));
			}
		}
	}

	public final void retrieve()
	{
		try
		{
			dataBean.retrieve();
		}
		catch (Exception e)
		{
			String s = e.getClass().getName();
			if (s
					.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				throw rethrow(new DataAccessException((DAException) e));
			}
			else
			{
				throw rethrow(new DataAccessException("EXCEPTIONFND", s));
			}
		}
	}

	public final void delete()
	{
		try
		{
			dataBean.delete();
		}
		catch (Exception e)
		{
			String s = e.getClass().getName();
			if (s
					.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				throw rethrow(new DataAccessException((DAException) e));
			}
			else
			{
				throw rethrow(new DataAccessException("EXCEPTIONFND", s));
			}
		}
	}

	public final ConnectionHolder getConnection()
	{
		// A new holder is built around dataBean.d() on each call.
		ConnectionHolder holder = new ConnectionHolder(dataBean.d());
		return holder;
	}

	public final void setConnection(ConnectionHolder holder)
	{
		// Sets the default on AmovRecord6 as a class, not on dataBean.
		AmovRecord6.setDefaultConnection(holder.getSession());
	}

	public final void retrieveWithTimeout(int timeout)
	{
		try
		{
			// While Util.current.isAtEnd() is false the plain timed retrieve runs; otherwise the
			// procedure-based retrieve runs with the same timeout.
			if (!Util.current.isAtEnd())
			{
				dataBean.retrieveWithTimeout(timeout);
			}
			else
			{
				dataBean.retrieveViaProcedure(timeout);
			}
		}
		catch (Exception e)
		{
			String s = e.getClass().getName();
			if (s
					.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				throw rethrow(new DataAccessException((DAException) e));
			}
			else
			{
				throw rethrow(new DataAccessException("EXCEPTIONFND", s));
			}
		}
	}

	// Rethrows any exception, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
			throws T
	{
		throw (T) thrown;
	}

}
