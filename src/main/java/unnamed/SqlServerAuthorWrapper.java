package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

/**
 * Adapter that exposes an AuthorBean row through ItemRecord5. Every accessor forwards to the
 * delegate.
 */
@SuppressWarnings("javadoc")
public final class SqlServerAuthorWrapper extends DocRecord implements ItemRecord5
{
	private AuthorBean delegate;

	/**
	 * Creates a new object based on an underlying AuthorBean object.
	 * @param theRowObject AuthorBean the table object.
	 */
	public SqlServerAuthorWrapper(AuthorBean theRowObject)
	{
		// Wraps an existing row object. The class-wide default connection and schema prefix stay
		// as they are.
		delegate = theRowObject;
	}

	/**
	 * Creates a new object for a table.
	 * @param session jdbc connection.
	 * @param prefix String table name prefix.
	 */
	public SqlServerAuthorWrapper(com.ibm.ivj.eab.dab.m session, String prefix)
	{
		// The session is used for this row and also becomes the static default connection, so
		// every AuthorBean created later shares it.
		delegate = new AuthorBean(session);
		AuthorBean.setDefaultManager(session);
		// A null prefix falls back to the value from Util.current.getConnectionManager(). The
		// prefix is static and applies to all AuthorBean instances.
		if (prefix == null)
		{
			AuthorBean.setSchemaPrefix(Util.current.getConnectionManager());
		}
		else
		{
			AuthorBean.setSchemaPrefix(prefix);
		}
		// A new row starts with its mail date set to Util.getEpoch().
		setMailDate(
			Util.getEpoch());
	}

	@Override
	public String getEmail()
	{
		return delegate.getEmail();
	}

	@Override
	public String getElemKey()
	{
		return delegate.getElemkey();
	}

	@Override
	public String getFirstName()
	{
		return delegate.getFirstname();
	}

	/**
	 * Gets the mail key field of the table record.
	 * @return String
	 */
	public String getMailKey()
	{
		return delegate.getMailKey();
	}

	@Override
	public String getName()
	{
		return delegate.getName();
	}

	@Override
	public String getTitle()
	{
		return delegate.getTitle();
	}

	@Override
	public String getType()
	{
		return delegate.getTyp();
	}

	/**
	 * Sets the email field of the table record.
	 * @param email String
	 */
	public void setEmail(String email)
	{
		delegate.setEmail(email);
	}

	/**
	 * Sets the element key field of the table record.
	 * @param elemKey String
	 */
	public void setElemKey(String elemKey)
	{
		delegate.setElemkeyText(elemKey);
	}

	/**
	 * Sets the first name field of the table record.
	 * @param firstName String
	 */
	public void setFirstName(String firstName)
	{
		delegate.setFirstnameText(firstName);
	}

	/**
	 * Sets the mail key field of the table record.
	 * @param mailKey String
	 */
	public void setMailKey(String mailKey)
	{
		delegate.setMailKey(mailKey);
	}

	/**
	 * Sets the name field of the table record.
	 * @param name String
	 */
	public void setName(String name)
	{
		delegate.setNameText(name);
	}

	/**
	 * Sets the title field of the table record.
	 * @param title String
	 */
	public void setTitle(String title)
	{
		delegate.setTitle(title);
	}

	/**
	 * Sets the type field of the table record.
	 * @param type String
	 */
	public void setType(String type)
	{
		delegate.setTypText(type);
	}

	/**
	 * Inserts a new row using the current state in the bean.
	 */
	public void insert()
	{
		// Inserts a new row from the current bean state.
		try
		{
			delegate.insert();
		}
		catch (Exception ex)
		{
			// The match is on the exact class name, not instanceof. Only DAException itself is
			// wrapped with its details. Any other type, subclasses included, becomes EXCEPTIONFND
			// carrying just the class name.
			String exClass =
				ex.getClass().getName();
			DataAccessException dae = null;
			// check the exception class is a DAException
			if (exClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				// wrap in Data Access Exception
				dae = new DataAccessException((DAException)ex);
			}
			else
			{
				// exception type not found
				dae =
					new DataAccessException(
						"EXCEPTIONFND",
						exClass);
			}
			throw dae;
		}
	}

	/**
	 * Updates the row using the current state in the bean.
	 */
	public void update()
	{
		try
		{
			// Updates the existing row.
			delegate.update();
		}
		catch (Exception ex)
		{
			String exClass =
				ex.getClass().getName();
			DataAccessException dae = null;
			// check the exception class is a DAException
			if (exClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				// wrap in Data Access Exception
				dae = new DataAccessException((DAException)ex);
			}
			else
			{
				// exception type not found
				dae =
					new DataAccessException(
						"EXCEPTIONFND",
						exClass);
			}
			throw dae;
		}
	}

	/**
	 * Refresh the model using the current key values in the model.
	 */
	public void retrieve()
	{
		try
		{
			// Reloads the row by its current keys, which overwrites any unsaved field values.
			delegate.retrieve();
		}
		catch (Exception ex)
		{
			String exClass =
				ex.getClass().getName();
			DataAccessException dae = null;
			// check the exception class is a DAException
			if (exClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				// wrap in Data Access Exception
				dae = new DataAccessException((DAException)ex);
			}
			else
			{
				// exception type not found
				dae =
					new DataAccessException(
						"EXCEPTIONFND",
						exClass);
			}
			throw dae;
		}
	}

	/**
	 * Delete the current row using existing key values in the model.
	 */
	public void delete()
	{
		try
		{
			// Deletes the row identified by the current key values.
			delegate.delete();
		}
		catch (Exception ex)
		{
			String exClass =
				ex.getClass().getName();
			DataAccessException dae = null;
			// check the exception class is a DAException
			if (exClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				// wrap in Data Access Exception
				dae = new DataAccessException((DAException)ex);
			}
			else
			{
				// exception type not found
				dae =
					new DataAccessException(
						"EXCEPTIONFND",
						exClass);
			}
			throw dae;
		}
	}

	/**
	 * Get the connection for the table.
	 * @return ConnectionHolder database descriptor
	 */
	public ConnectionHolder getConnection()
	{
		// A new holder is built on every call.
		return new ConnectionHolder(delegate.resolveConnection());
	}

	/**
	 * Set the connection for a group of related tables.
	 * @param descriptor of a data connection
	 */
	public void setConnection(ConnectionHolder descriptor)
	{
		// Changes the static default connection for all AuthorBean instances, not just this
		// one.
		AuthorBean.setDefaultManager(descriptor.getSession());
	}

	/**
	 * Sets the mail date field of the table record.
	 * @param aDate Date
	 */
	public void setMailDate(Date aDate)
	{
		// The millisecond value is kept as is. A null aDate throws NullPointerException.
		java.sql.Timestamp mailDate =
			new java.sql.Timestamp(aDate.getTime());
		delegate.setMailDate(mailDate);
	}

	/**
	 * Gets the mail date field of the table record.
	 * @return Date
	 */
	public Date getMailDate()
	{
		Date mailDate = null;

		java.sql.Timestamp aTimestamp;
		aTimestamp = delegate.getMailDate();
		// A missing timestamp yields null rather than an exception.
		if (aTimestamp != null)
			mailDate = new java.sql.Date(aTimestamp.getTime());
		return mailDate;
	}
}
