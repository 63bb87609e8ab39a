package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

/**
 * Adapter that exposes an AuthorBean row through ItemRecord5. Every accessor forwards to the
 * delegate.
 */
@SuppressWarnings("javadoc")
public final class FolderRecord extends DocRecord implements ItemRecord5
{
	private AuthorBean delegate;

	/**
	 * Creates a new object based on an underlying AuthorBean object.
	 * @param theRowObject AuthorBean the table object.
	 */
	public FolderRecord(AuthorBean theRowObject)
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
	public FolderRecord(com.ibm.ivj.eab.dab.m session, String prefix)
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
		// A new row starts with its modified date set to Util.getEpoch().
		setModified(
			Util.getEpoch());
	}

	@Override
	public String getCode()
	{
		return delegate.getEmail();
	}

	@Override
	public String getDirectory()
	{
		return delegate.getElemkey();
	}

	@Override
	public String getKey()
	{
		return delegate.getFirstname();
	}

	/**
	 * Gets the creator field of the table record.
	 * @return String
	 */
	public String getOwner()
	{
		return delegate.getMailKey();
	}

	@Override
	public String getFlags()
	{
		return delegate.getName();
	}

	@Override
	public String getComment()
	{
		return delegate.getTitle();
	}

	@Override
	public String getCode2()
	{
		return delegate.getTyp();
	}

	/**
	 * Sets the filename field of the table record.
	 * @param fileName String
	 */
	public void setFileName(String fileName)
	{
		delegate.setEmail(fileName);
	}

	/**
	 * Sets the subdirectory path field of the table record.
	 * @param subDirPath String
	 */
	public void setDirectory(String subDirPath)
	{
		delegate.setElemkeyText(subDirPath);
	}

	/**
	 * Sets the object key field of the table record.
	 * @param anObjectKey String
	 */
	public void setKey(String anObjectKey)
	{
		delegate.setFirstnameText(anObjectKey);
	}

	/**
	 * Sets the creator field of the table record.
	 * @param aCreator String
	 */
	public void setOwner(String aCreator)
	{
		delegate.setMailKey(aCreator);
	}

	/**
	 * Sets the access flags field of the table record.
	 * @param theAccessFlags String
	 */
	public void setFlags(String theAccessFlags)
	{
		delegate.setNameText(theAccessFlags);
	}

	/**
	 * Sets the description field of the table record.
	 * @param theDescription String
	 */
	public void setComment(String theDescription)
	{
		delegate.setTitle(theDescription);
	}

	/**
	 * Sets the version string field of the table record.
	 * @param theVersionString String
	 */
	public void setCode(String theVersionString)
	{
		delegate.setTypText(theVersionString);
	}

	/**
	 * Inserts a new row using the current state in the bean.
	 */
	public void beginEdit()
	{
		// Despite the name, this inserts a new row from the current bean state.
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
	public void close()
	{
		try
		{
			// Despite the name, this updates the existing row.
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
	public void save()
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
	public void endEdit()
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
	 * Get the connection descriptor for the table.
	 * @return ConnectionHolder database descriptor
	 */
	public ConnectionHolder getDescriptor()
	{
		// A new holder is built on every call.
		return new ConnectionHolder(delegate.resolveConnection());
	}

	/**
	 * Set the connection descriptor for a group of related tables.
	 * @param descriptor of a data connection
	 */
	public void setDescriptor(ConnectionHolder descriptor)
	{
		// Changes the static default connection for all AuthorBean instances, not just this
		// one.
		AuthorBean.setDefaultManager(descriptor.getSession());
	}

	/**
	 * Sets the modified date field of the table record.
	 * @param aDate Date
	 */
	public void setModified(Date aDate)
	{
		// The millisecond value is kept as is. A null aDate throws NullPointerException.
		java.sql.Timestamp mailDate =
			new java.sql.Timestamp(aDate.getTime());
		delegate.setMailDate(mailDate);
	}

	/**
	 * Gets the modified date field of the table record.
	 * @return Date
	 */
	public Date getDate()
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
