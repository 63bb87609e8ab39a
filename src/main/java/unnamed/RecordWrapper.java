package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.util.Date;

import lombok.SneakyThrows;

//===========================================================================//
// Class: RecordWrapper                                                      //
//===========================================================================//
public final class RecordWrapper
	extends DbRecord
	implements RecordAccessor2
{
	private AuthorSchema bean;

	/**
	 * Only getValue uses this, to build a copy with its own key. Defaults are set first, so any
	 * field the copy does not set keeps them.
	 */
	private RecordWrapper(ElementKey2 elementKey, com.ibm.ivj.eab.dab.m connection, String s)
	{
		bean = new AuthorSchema(elementKey, connection);
		if (s == null)
		{
			AuthorSchema.setSchemaPrefix(Util.current.getProgramRecordSet());
		} else
		{
			AuthorSchema.setSchemaPrefix(s);
		}
		initDefaults();
	}

	/**
	 * A null schema falls back to the configured record set. Both the connection and the prefix
	 * are static and shared by every AuthorSchema.
	 */
	public RecordWrapper(com.ibm.ivj.eab.dab.m databaseconnection, String s)
	{
		bean = new AuthorSchema(databaseconnection);
		AuthorSchema.setDefaultConnection(databaseconnection);
		if (s == null)
		{
			AuthorSchema.setSchemaPrefix(Util.current.getProgramRecordSet());
		} else
		{
			AuthorSchema.setSchemaPrefix(s);
		}
		initDefaults();
	}

	/**
	 * Wraps an existing bean without running initDefaults, so its current values stay.
	 */
	public RecordWrapper(AuthorSchema obj)
	{
		bean = obj;
	}

	public final String getSubject()
	{
		return bean.getSubject();
	}

	public final Integer getStatus()
	{
		return bean.getStatus();
	}

	public final String getFolder()
	{
		return bean.getFolder();
	}

	public final String getMessageId()
	{
		return bean.getMessageId();
	}

	public final String getSender()
	{
		return bean.getSender();
	}

	public final String getDisplay()
	{
		return bean.getDisplay();
	}

	public final String getFirstName()
	{
		return bean.getFirstName();
	}

	public final String getName()
	{
		return bean.getName();
	}

	public final String getRecipient()
	{
		return bean.getRecipient();
	}

	public final String getQueryName()
	{
		return bean.getQueryName();
	}

	public final String getTitle()
	{
		return bean.getTitle();
	}

	public final String getQueryString1()
	{
		return bean.getQueryString1();
	}

	public final String getQueryString2()
	{
		return bean.getQueryString2();
	}

	public final String getQueryString3()
	{
		return bean.getQueryString3();
	}

	public final String getNote()
	{
		return bean.getNote();
	}

	public final String getLabel()
	{
		return bean.getLabel();
	}

	public final String getQueryString4()
	{
		return bean.getQueryString4();
	}

	public final String getUrl()
	{
		return bean.getUrl();
	}

	public final boolean isFlagged()
	{
		return bean.isFlagged();
	}

	public final void setSubject(String s)
	{
		bean.setSubject(s);
	}

	public final void setStatus(Integer integer)
	{
		bean.setStatus(integer);
	}

	public final void setPath(String s)
	{
		bean.setPath(s);
	}

	public final void setFolder(String s)
	{
		bean.setFolder(s);
	}

	public final void setMessageId(String s)
	{
		bean.setMessageId(s);
	}

	public final void setSender(String s)
	{
		bean.setSender(s);
	}

	public final void setDisplay(String s)
	{
		bean.setDisplay(s);
	}

	public final void setFirstName(String s)
	{
		bean.setFirstName(s);
	}

	public final void setName(String s)
	{
		bean.setName(s);
	}

	public final void setRecipient(String s)
	{
		bean.setRecipient(s);
	}

	public final void setQueryName(String s)
	{
		bean.setQueryName(s);
	}

	public final void setTitle(String s)
	{
		bean.setTitle(s);
	}

	public final void setQueryString1(String s)
	{
		bean.setQueryString1(s);
	}

	public final void setQueryString2(String s)
	{
		bean.setQueryString2(s);
	}

	public final void setQueryString3(String s)
	{
		bean.setQueryString3(s);
	}

	public final void setNote(String s)
	{
		bean.setNote(s);
	}

	public final void setLabel(String s)
	{
		bean.setLabel(s);
	}

	public final void setQueryString4(String s)
	{
		bean.setQueryString4(s);
	}

	/**
	 * The copy gets a cloned element key, so it does not share the key object with this record. It
	 * also gets the current shared schema prefix.
	 */
	public final Object getValue()
	{
		RecordWrapper recordwrapper;
		// The private constructor runs initDefaults, so any field not set below keeps its default:
		// null, or now for DateExpires and TimeModified.
		recordwrapper = new RecordWrapper((ElementKey2)bean.getElementKey().clone(), bean.getConnection(), AuthorSchema.getSchemaPrefix());
		recordwrapper.setNote(bean.getLabel());
		recordwrapper.setStatus(bean.getStatus());
		recordwrapper.setQueryString4(bean.getUrl());
		recordwrapper.setSubject(bean.getSubject());
		recordwrapper.setFolder(bean.getMessageId());
		recordwrapper.setPath(bean.getFolder());
		recordwrapper.setDisplay(bean.getFirstName());
		recordwrapper.setDateSent(bean.getDateSent());
		recordwrapper.setDateReceived(bean.getDateReceived());
		recordwrapper.setDateModified(bean.getDateModified());
		recordwrapper.setTimeReceived(bean.getTimeReceived());
		recordwrapper.setTimeSent(bean.getTimeSent());
		recordwrapper.setSender(bean.getDisplay());
		recordwrapper.setLabel(bean.getQueryString4());
		recordwrapper.setMessageId(bean.getSender());
		return recordwrapper;
	}

	/**
	 * A data access error is rethrown as-is, and any other exception is reported by its class name
	 * only. SneakyThrows lets the checked exception escape undeclared.
	 */
	@SneakyThrows
	public final void rollback()
	{
		try
		{
			bean.rollback();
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
	public final void commit()
	{
		try
		{
			bean.commit();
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
	public final void clear()
	{
		try
		{
			bean.clear();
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
	public final void reload()
	{
		try
		{
			bean.reload();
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

	/**
	 * Each call wraps the bean's current state in a new holder.
	 */
	public final ConnectionHolder getState()
	{
		ConnectionHolder connectionholder;
		return connectionholder = new ConnectionHolder(bean.getState());
	}

	/**
	 * Sets the static default connection, so every AuthorSchema uses it from then on.
	 */
	public final void setState(ConnectionHolder connectionholder)
	{
		AuthorSchema.setDefaultConnection(connectionholder.getSession());
	}

	/**
	 * Gives a new record its starting values: strings null, status 0 and sender "0".
	 */
	private void initDefaults()
	{
		// One instant feeds every date and time field, so they all carry the same moment.
		Date date = new Date();
		setSubject((String)null);
		setQueryString4(null);
		setFolder((String)null);
		setPath((String)null);
		setDisplay(null);
		setStatus(new Integer(0));
		setNote(null);
		setFirstName(null);
		setName(null);
		setRecipient(null);
		setQueryName(null);
		setTitle(null);
		setQueryString1(null);
		setQueryString2(null);
		setQueryString3(null);
		setDateSent(new java.sql.Date(date.getTime()));
		setDateReceived(new java.sql.Date(date.getTime()));
		setDateModified(new java.sql.Date(date.getTime()));
		setTimeSent(new Time(date.getTime()));
		setTimeReceived(new Time(date.getTime()));
		// DateExpires and TimeModified are set directly on the bean, but hold the same instant as
		// the other dates.
		bean.setDateExpires(new java.sql.Date(date.getTime()));
		bean.setTimeModified(new Time(date.getTime()));
		setSender("0");
	}

	public final void setDateSent(java.sql.Date date)
	{
		bean.setDateSent(date);
	}

	public final void setDateReceived(java.sql.Date date)
	{
		bean.setDateReceived(date);
	}

	public final void setTimeSent(Time time)
	{
		bean.setTimeSent(time);
	}

	public final java.sql.Date getDateSent()
	{
		return bean.getDateSent();
	}

	public final java.sql.Date getDateReceived()
	{
		return bean.getDateReceived();
	}

	public final Time getTimeSent()
	{
		return bean.getTimeSent();
	}

	public final void setDateModified(java.sql.Date date)
	{
		bean.setDateModified(date);
	}

	public final java.sql.Date getDateModified()
	{
		return bean.getDateModified();
	}

	public final void setTimeReceived(Time time)
	{
		bean.setTimeReceived(time);
	}

	public final Time getTimeReceived()
	{
		return bean.getTimeReceived();
	}

	public final void setDateExpires(java.sql.Date date)
	{
		bean.setDateExpires(date);
	}

	public final void setTimeModified(Time time)
	{
		bean.setTimeModified(time);
	}

	public final java.sql.Date getDateExpires()
	{
		return bean.getDateExpires();
	}

	public final Time getTimeModified()
	{
		return bean.getTimeModified();
	}
}
