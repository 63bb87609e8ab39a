/*
 * Presents an AuthorSchema bean through the RecordAccessor2 accessors, forwarding each field
 * getter and setter. Some fields go under other names: status for chilnb, message id for elemkey
 * and date sent for creation. The constructors set the static schema prefix shared by all
 * AuthorSchema instances, and all but the one taking an existing bean load starting values through
 * initDefaults. copy builds a second wrapper with a cloned element key. rollback, commit, clear
 * and delete call the bean's add, update, retrieve and delete and wrap any failure as a
 * DataAccessException.
 */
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
	/**
	 * All record state lives in this bean; the wrapper only renames and forwards.
	 */
	private AuthorSchema bean;

	/**
	 * Only copy uses this, to build a copy with its own key. Defaults are set first, so any
	 * field the copy does not set keeps them.
	 */
	private RecordWrapper(ElementKey2 elementKey, com.ibm.ivj.eab.dab.m connection, String s)
	{
		// Unlike the public connection constructor, this one leaves AuthorSchema's static default
		// connection unchanged and passes the connection only to the new bean.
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

	public RecordWrapper(com.ibm.ivj.eab.dab.m databaseconnection, String s)
	{
		bean = new AuthorSchema(databaseconnection);
		// The default connection is static, so it changes for all AuthorSchema instances, not just
		// this bean.
		AuthorSchema.setDefaultConnection(databaseconnection);
		// A null schema falls back to the value from Util.current.getConnectionManager().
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
	 * No defaults are applied here, so the wrapped bean keeps the values it already has.
	 */
	public RecordWrapper(AuthorSchema obj)
	{
		bean = obj;
	}

	public final String getArmkey()
	{
		return bean.getArmkey();
	}

	public final Integer getStatus()
	{
		// Status is stored in the bean's chilnb field.
		return bean.getChilnb();
	}

	public final String getClaskey()
	{
		return bean.getClaskey();
	}

	public final String getDoskey()
	{
		return bean.getDoskey();
	}

	public final String getElemkey()
	{
		// Read back here but written through setMessageId; this wrapper has no setElemkey.
		return bean.getElemkey();
	}

	public final String getEtat()
	{
		return bean.getEtat();
	}

	public final String getFoldkey()
	{
		return bean.getFoldkey();
	}

	public final String getInterkey1()
	{
		return bean.getInterkey1();
	}

	public final String getInterkey2()
	{
		return bean.getInterkey2();
	}

	public final String getInterkey3()
	{
		return bean.getInterkey3();
	}

	public final String getInterkey4()
	{
		return bean.getInterkey4();
	}

	public final String getInterkey5()
	{
		return bean.getInterkey5();
	}

	public final String getInterkey6()
	{
		return bean.getInterkey6();
	}

	public final String getInterkey7()
	{
		return bean.getInterkey7();
	}

	public final String getInterkey8()
	{
		return bean.getInterkey8();
	}

	public final String getParekey()
	{
		return bean.getParekey();
	}

	public final String getProtacc()
	{
		return bean.getProtacc();
	}

	public final String getSallekey()
	{
		return bean.getSallekey();
	}

	public final boolean isModified()
	{
		// Passes through the bean's p result; the wrapper keeps no change state itself.
		return bean.p();
	}

	public final void setArmkey(String s)
	{
		bean.setArmkey(s);
	}

	public final void setStatus(Integer integer)
	{
		bean.setChilnb(integer);
	}

	public final void setClaskey(String s)
	{
		bean.setClaskey(s);
	}

	public final void setDoskey(String s)
	{
		bean.setDoskey(s);
	}

	public final void setMessageId(String s)
	{
		bean.setElemkey(s);
	}

	public final void setEtat(String s)
	{
		bean.setEtat(s);
	}

	public final void setFoldkey(String s)
	{
		bean.setFoldkey(s);
	}

	public final void setInterkey1(String s)
	{
		bean.setInterkey1(s);
	}

	public final void setInterkey2(String s)
	{
		bean.setInterkey2(s);
	}

	public final void setInterkey3(String s)
	{
		bean.setInterkey3(s);
	}

	public final void setInterkey4(String s)
	{
		bean.setInterkey4(s);
	}

	public final void setInterkey5(String s)
	{
		bean.setInterkey5(s);
	}

	public final void setInterkey6(String s)
	{
		bean.setInterkey6(s);
	}

	public final void setInterkey7(String s)
	{
		bean.setInterkey7(s);
	}

	public final void setInterkey8(String s)
	{
		bean.setInterkey8(s);
	}

	public final void setParekey(String s)
	{
		bean.setParekey(s);
	}

	public final void setProtacc(String s)
	{
		bean.setProtacc(s);
	}

	public final void setSallekey(String s)
	{
		bean.setSallekey(s);
	}

	public final Object copy()
	{
		RecordWrapper recordwrapper;
		// The private constructor runs initDefaults, so any field not set below keeps its default:
		// null, or now for modif and tmodif.
		recordwrapper = new RecordWrapper((ElementKey2)bean.getElementKey().clone(), bean.getConnection(), AuthorSchema.getSchemaPrefix());
		// The eight interkey fields are not copied, so the copy has them null from initDefaults.
		recordwrapper.setParekey(bean.getParekey());
		recordwrapper.setStatus(bean.getChilnb());
		recordwrapper.setSallekey(bean.getSallekey());
		recordwrapper.setArmkey(bean.getArmkey());
		recordwrapper.setDoskey(bean.getDoskey());
		recordwrapper.setClaskey(bean.getClaskey());
		recordwrapper.setFoldkey(bean.getFoldkey());
		recordwrapper.setDateSent(bean.getCreation());
		recordwrapper.setDupcop(bean.getDupcop());
		recordwrapper.setLastacc(bean.getLastacc());
		recordwrapper.setTdupcop(bean.getTdupcop());
		recordwrapper.setTlastacc(bean.getTlastacc());
		recordwrapper.setEtat(bean.getEtat());
		recordwrapper.setProtacc(bean.getProtacc());
		recordwrapper.setMessageId(bean.getElemkey());
		return recordwrapper;
	}

	@SneakyThrows
	public final void rollback()
	{
		try
		{
			// Calls the bean's add. Any failure is rethrown as a DataAccessException: built from
			// the DAException when the class name matches exactly, otherwise from EXCEPTIONFND
			// plus the class name.
			bean.add();
		}
		catch(Exception exception)
		{
			String s = exception.getClass().getName();
			// A DAException subclass has a different class name, so it falls to the EXCEPTIONFND
			// branch.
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
			// commit calls the bean's update, with the same exception wrapping as rollback.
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
			// clear calls the bean's retrieve; it does not run initDefaults.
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
	public final void delete()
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

	public final ConnectionHolder getConnection()
	{
		// Each call returns a new holder around the bean's own connection.
		return new ConnectionHolder(bean.getConnection());
	}

	public final void setConnection(ConnectionHolder connectionholder)
	{
		// Static setting, so it affects every AuthorSchema instance.
		AuthorSchema.setDefaultConnection(connectionholder.getSession());
	}

	/**
	 * Gives a new record its starting values: strings null, status 0 and etat "0".
	 */
	private void initDefaults()
	{
		// The current time is taken once, so all seven date and time fields get the same
		// millisecond. With t = date.getTime(), creation, dupcop, lastacc and modif are
		// java.sql.Date values built from t, and tlastacc, tdupcop and tmodif are Time values
		// built from the same t.
		Date date = new Date();
		setArmkey((String)null);
		setSallekey(null);
		setDoskey((String)null);
		setClaskey((String)null);
		setFoldkey(null);
		setStatus(new Integer(0));
		setParekey(null);
		setInterkey1(null);
		setInterkey2(null);
		setInterkey3(null);
		setInterkey4(null);
		setInterkey5(null);
		setInterkey6(null);
		setInterkey7(null);
		setInterkey8(null);
		setDateSent(new java.sql.Date(date.getTime()));
		setDupcop(new java.sql.Date(date.getTime()));
		setLastacc(new java.sql.Date(date.getTime()));
		setTlastacc(new Time(date.getTime()));
		setTdupcop(new Time(date.getTime()));
		// Modif and tmodif are set directly on the bean, but hold the same instant as
		// the other dates.
		bean.setModif(new java.sql.Date(date.getTime()));
		bean.setTmodif(new Time(date.getTime()));
		setEtat("0");
	}

	public final void setDateSent(java.sql.Date date)
	{
		// The date sent is stored in the bean's creation field, which copy also reads.
		bean.setCreation(date);
	}

	public final void setDupcop(java.sql.Date date)
	{
		bean.setDupcop(date);
	}

	public final void setTlastacc(Time time)
	{
		bean.setTlastacc(time);
	}

	public final java.sql.Date getDateSent()
	{
		return bean.getCreation();
	}

	public final java.sql.Date getDupcop()
	{
		return bean.getDupcop();
	}

	public final Time getTlastacc()
	{
		return bean.getTlastacc();
	}

	public final void setLastacc(java.sql.Date date)
	{
		bean.setLastacc(date);
	}

	public final java.sql.Date getLastacc()
	{
		return bean.getLastacc();
	}

	public final void setTdupcop(Time time)
	{
		bean.setTdupcop(time);
	}

	public final Time getTdupcop()
	{
		return bean.getTdupcop();
	}

	public final void setModif(java.sql.Date date)
	{
		// initDefaults writes modif through the bean directly rather than through this setter,
		// with the same effect.
		bean.setModif(date);
	}

	public final void setTmodif(Time time)
	{
		bean.setTmodif(time);
	}

	public final java.sql.Date getModif()
	{
		return bean.getModif();
	}

	public final Time getTmodif()
	{
		return bean.getTmodif();
	}
}
