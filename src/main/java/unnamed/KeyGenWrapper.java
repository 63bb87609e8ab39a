/*
 * Wraps an HsqlKeyNumberRecord behind the UserRecord2 accessors for department, user and serial
 * codes. The constructors set the static connection manager and schema prefix shared by all
 * HsqlKeyNumberRecord instances. getNextKey asks the stored procedure for a serial, stores it in
 * the bean and returns the three codes joined. insert, update, retrieve and retrieveForUpdate run
 * the bean's own operations and wrap any failure as a DataAccessException.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

import lombok.SneakyThrows;

//===========================================================================//
// Class: KeyGenWrapper                                                      //
//===========================================================================//
public final class KeyGenWrapper
	extends KeynberRecord
	implements UserRecord2
{
	private HsqlKeyNumberRecord bean;

	/**
	 * Sets only the schema prefix; the static connection manager stays whatever was set last.
	 */
	public KeyGenWrapper()
	{
		bean = new HsqlKeyNumberRecord();
		HsqlKeyNumberRecord.setSchemaPrefix(Util.current.getConnectionManager());
	}

	/**
	 * A null schema falls back to the configured record set. Both the connection manager and the
	 * prefix are static for every HsqlKeyNumberRecord.
	 */
	public KeyGenWrapper(com.ibm.ivj.eab.dab.m databaseconnection, String s)
	{
		bean = new HsqlKeyNumberRecord(databaseconnection);
		HsqlKeyNumberRecord.setConnectionManager(databaseconnection);
		if (s == null)
		{
			HsqlKeyNumberRecord.setSchemaPrefix(Util.current.getConnectionManager());
		} else
		{
			HsqlKeyNumberRecord.setSchemaPrefix(s);
		}
	}

	public final String getDepCode()
	{
		return bean.getDepCod();
	}

	public final String getUserCode()
	{
		return bean.getUserCod();
	}

	public final String getSerialCode()
	{
		return bean.getSerialCod();
	}

	public final void setDepCode(String s)
	{
		bean.setDepCod(s);
	}

	public final void setUserCode(String s)
	{
		bean.setUserCod(s);
	}

	public final void setSerialCode(String s)
	{
		bean.setSerialCod(s);
	}

	@SneakyThrows
	public final void insert()
	{
		try
		{
			bean.add86();
		}
		catch(Exception exception)
		{
			// Matching on the exact class name sends a DAException subclass to the EXCEPTIONFND
			// branch, which carries only the class name.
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
	public final void update()
	{
		try
		{
			bean.update94();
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
			bean.retrieve107();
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
	 * Changes the static connection manager for every HsqlKeyNumberRecord.
	 */
	public final void setConnection(ConnectionHolder connectionholder)
	{
		HsqlKeyNumberRecord.setConnectionManager(connectionholder.getSession());
	}

	// Calls the NEXTKEY stored procedure and returns department, user and serial code joined
	@SneakyThrows
	public final String getNextKey(int i)
	{
		CallableStatement callablestatement;
		String s;
		String s1;
		// The prefix is placed directly before the quoted procedure name, so it must already hold
		// any separator the database needs.
		s = new StringBuffer().append("Call ").append(HsqlKeyNumberRecord.getSchemaPrefix()).append("\"NEXTKEY\"").append("(?,?,?,?,?,?) ").toString();
		// Prepared before the try block, so if prepareCall fails there is no statement to close.
		callablestatement = bean.getConnection81().d().prepareCall(s);
		try
		{
		// Type 1 is java.sql.Types.CHAR. Parameters 3 and 4 are both inputs and outputs, while 5
		// and 6 are outputs only.
		callablestatement.registerOutParameter(3, 1);
		callablestatement.registerOutParameter(4, 1);
		callablestatement.registerOutParameter(5, 1);
		callablestatement.registerOutParameter(6, 1);
		// Parameter 1 gets the schema prefix as a plain value and parameter 2 gets i. The
		// department and user codes are read from the bean, so they must be set before this call.
		callablestatement.setString(1, HsqlKeyNumberRecord.getSchemaPrefix());
		callablestatement.setInt(2, i);
		callablestatement.setString(3, bean.getDepCod());
		callablestatement.setString(4, bean.getUserCod());
		callablestatement.execute();
		s1 = callablestatement.getString(5);
		// Five dashes or five plus signs in output 5 mark a failure. Output 6 then holds the
		// message, which is thrown as a plain Exception that @SneakyThrows lets pass undeclared.
		if (s1.equals("-----") || s1.equals("+++++"))
		{
			throw new Exception(callablestatement.getString(6));
		}
		// Stores the new serial in the bean, so later getSerialCode calls and saves see it.
		setSerialCode(s1);
		// With department AB, user CD and serial 00012, the result is ABCD00012; the codes are
		// joined with no separator.
		return (new StringBuffer()).append(bean.getDepCod()).append(bean.getUserCod()).append(bean.getSerialCod()).toString();
		}
		finally
		{
			// Runs on success and on failure, so the statement is closed either way.
			DatabaseAccess2.closeQuietly(callablestatement, null);
		}
	}

	@SneakyThrows
	public final void retrieveForUpdate(int i)
	{
		try
		{
			bean.retrieveThenUpdate(i);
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
}
