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
			AuthorSchema.setSchemaPrefix(Util.current.getConnectionManager());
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
			AuthorSchema.setSchemaPrefix(Util.current.getConnectionManager());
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
		return bean.getArmkey();
	}

	public final Integer getStatus()
	{
		return bean.getChilnb();
	}

	public final String getFolder()
	{
		return bean.getClaskey();
	}

	public final String getMessageId()
	{
		return bean.getDoskey();
	}

	public final String getSender()
	{
		return bean.getElemkey();
	}

	public final String getDisplay()
	{
		return bean.getEtat();
	}

	public final String getFirstName()
	{
		return bean.getFoldkey();
	}

	public final String getName12()
	{
		return bean.getInterkey1();
	}

	public final String getRecipient()
	{
		return bean.getInterkey2();
	}

	public final String getQueryName()
	{
		return bean.getInterkey3();
	}

	public final String getTitle()
	{
		return bean.getInterkey4();
	}

	public final String getQueryString1()
	{
		return bean.getInterkey5();
	}

	public final String getQueryString2()
	{
		return bean.getInterkey6();
	}

	public final String getQueryString3()
	{
		return bean.getInterkey7();
	}

	public final String getNote()
	{
		return bean.getInterkey8();
	}

	public final String getLabel()
	{
		return bean.getParekey();
	}

	public final String getQueryString4()
	{
		return bean.getProtacc();
	}

	public final String getUrl()
	{
		return bean.getSallekey();
	}

	public final boolean isFlagged()
	{
		return bean.p();
	}

	public final void setSubject(String s)
	{
		bean.setArmkey(s);
	}

	public final void setStatus(Integer integer)
	{
		bean.setChilnb(integer);
	}

	public final void setPath(String s)
	{
		bean.setClaskey(s);
	}

	public final void setFolder(String s)
	{
		bean.setDoskey(s);
	}

	public final void setMessageId(String s)
	{
		bean.setElemkey(s);
	}

	public final void setSender(String s)
	{
		bean.setEtat(s);
	}

	public final void setDisplay(String s)
	{
		bean.setFoldkey(s);
	}

	public final void setFirstName(String s)
	{
		bean.setInterkey1(s);
	}

	public final void setName(String s)
	{
		bean.setInterkey2(s);
	}

	public final void setRecipient(String s)
	{
		bean.setInterkey3(s);
	}

	public final void setQueryName(String s)
	{
		bean.setInterkey4(s);
	}

	public final void setTitle(String s)
	{
		bean.setInterkey5(s);
	}

	public final void setQueryString1(String s)
	{
		bean.setInterkey6(s);
	}

	public final void setQueryString2(String s)
	{
		bean.setInterkey7(s);
	}

	public final void setQueryString3(String s)
	{
		bean.setInterkey8(s);
	}

	public final void setNote(String s)
	{
		bean.setParekey(s);
	}

	public final void setLabel(String s)
	{
		bean.setProtacc(s);
	}

	public final void setQueryString4(String s)
	{
		bean.setSallekey(s);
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
		recordwrapper.setNote(bean.getParekey());
		recordwrapper.setStatus(bean.getChilnb());
		recordwrapper.setQueryString4(bean.getSallekey());
		recordwrapper.setSubject(bean.getArmkey());
		recordwrapper.setFolder(bean.getDoskey());
		recordwrapper.setPath(bean.getClaskey());
		recordwrapper.setDisplay(bean.getFoldkey());
		recordwrapper.setDateSent(bean.getCreation());
		recordwrapper.setDateReceived(bean.getDupcop());
		recordwrapper.setDateModified(bean.getLastacc());
		recordwrapper.setTimeReceived(bean.getTdupcop());
		recordwrapper.setTimeSent(bean.getTlastacc());
		recordwrapper.setSender(bean.getEtat());
		recordwrapper.setLabel(bean.getProtacc());
		recordwrapper.setMessageId(bean.getElemkey());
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
			bean.add();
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
			bean.update();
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
			bean.retrieve();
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
			bean.delete();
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
		return connectionholder = new ConnectionHolder(bean.getConnection());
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
		bean.setModif(new java.sql.Date(date.getTime()));
		bean.setTmodif(new Time(date.getTime()));
		setSender("0");
	}

	public final void setDateSent(java.sql.Date date)
	{
		bean.setCreation(date);
	}

	public final void setDateReceived(java.sql.Date date)
	{
		bean.setDupcop(date);
	}

	public final void setTimeSent(Time time)
	{
		bean.setTlastacc(time);
	}

	public final java.sql.Date getDateSent()
	{
		return bean.getCreation();
	}

	public final java.sql.Date getDateReceived()
	{
		return bean.getDupcop();
	}

	public final Time getTimeSent()
	{
		return bean.getTlastacc();
	}

	public final void setDateModified(java.sql.Date date)
	{
		bean.setLastacc(date);
	}

	public final java.sql.Date getDateModified()
	{
		return bean.getLastacc();
	}

	public final void setTimeReceived(Time time)
	{
		bean.setTdupcop(time);
	}

	public final Time getTimeReceived()
	{
		return bean.getTdupcop();
	}

	public final void setDateExpires(java.sql.Date date)
	{
		bean.setModif(date);
	}

	public final void setTimeModified(Time time)
	{
		bean.setTmodif(time);
	}

	public final java.sql.Date getDateExpires()
	{
		return bean.getModif();
	}

	public final Time getTimeModified()
	{
		return bean.getTmodif();
	}
}
