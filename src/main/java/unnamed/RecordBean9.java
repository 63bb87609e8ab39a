package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Wraps an AccessRightBean2 and forwards every property to it. Two setters cross over:
 * setFirstName writes setIdName and setName writes setIdFirstName, while getFirstName and getName
 * read the matching bean properties.
 */
public final class RecordBean9 
	   extends AccessRightRecord
	   implements RecordValues
{


	public RecordBean9 ( com.ibm.ivj.eab.dab.m conn, String name )
	{
		super();
		bean = new AccessRightBean2 ( conn );
		bean.setSharedConnection (  conn  );
		// A null name falls back to the phone value of Util.current, so Util.current must be set
		// before this call.
		if ( name != null )
		{
			bean.setSchemaPrefix ( name  );
		}
		else
		{
			bean.setSchemaPrefix (  Util.current.getConnectionManager() );
		}

		// Last-access date and time both default to 0 milliseconds, stored in the bean as two
		// Timestamps of 0.
		Date info = new Date ( 0 );
		setLastAccess ( new java.sql.Date ( info.getTime() ) );
		setLastAccessTime ( new Time ( info.getTime() ) );
		return;
	}

	public RecordBean9 ()
	{
		super();
		bean = new AccessRightBean2();
		bean.setSchemaPrefix (  Util.current.getConnectionManager()  );
		Date info = new Date ( 0 );
		setLastAccess ( new java.sql.Date ( info.getTime() ) );
		setLastAccessTime ( new Time ( info.getTime() ) );
		return;
	}

	/**
	 * Takes the bean as given, with no schema prefix and no last-access values set.
	 */
	public RecordBean9 ( AccessRightBean2 dm )
	{
		super();
		bean = dm;
		return;
	}

	public void add ()
	{
		try
		{
			bean.add();

		}
		catch ( Exception exception )
		{
			String s;
			// The exception is matched by class name rather than by instanceof. A match is wrapped
			// whole in an DataAccessException. Anything else becomes an DataAccessException carrying
			// "EXCEPTIONFND" and the class name.
			if ( ( s = exception.getClass().getName() ).equals ( "com.ibm.ivj.eab.dataaccess.DAException" )  )
			{
				// sneakyThrow never returns. The throw keyword only ends the branch.
				throw sneakyThrow ( new DataAccessException ( (DAException)exception ) );
			}
			else
			{
				throw sneakyThrow ( new DataAccessException (  "EXCEPTIONFND", s ) );
			}
		}
		return;
	}

	public final String getType ()
	{
		return bean.getType();
	}

	public final String getElemKey ()
	{
		return bean.getElemKey();
	}

	public final String getFirstName ()
	{
		return bean.getFirstName();
	}

	public final String getName ()
	{
		return bean.getName();
	}

	public final String getCode ()
	{
		return bean.getCode();
	}

	public void update ()
	{
		try
		{
			bean.update ( );
		}
		catch ( Exception exception )
		{
			String s;
			if ( ( s = exception.getClass().getName() ).equals ( "com.ibm.ivj.eab.dataaccess.DAException" ) )
			{
				throw sneakyThrow ( new DataAccessException ( (DAException)exception ) );
			}
			else
			{
				throw sneakyThrow ( new DataAccessException (  "EXCEPTIONFND", s  ) );

			}
		}
		return;
	}

	public final void setType ( java.lang.String type )
	{
		bean.setTypeTracked ( type );
		return;
	}

	public final  void setElemKey ( java.lang.String elemKey )
	{
		bean.setIdElemKey ( elemKey );
		return;
	}

	public final  void setFirstName ( java.lang.String first_name_value )
	{
		bean.setIdName ( first_name_value );
		return;
	}

	public final  void setName ( java.lang.String name_value )
	{
		bean.setIdFirstName ( name_value );
		return;
	}

	public final  void setCode ( java.lang.String code_value )
	{
		bean.setCodeTracked ( code_value );
		return;
	}

	public final ConnectionHolder getConnection ()
	{
		// Each call wraps the bean's connection in a new ConnectionHolder, so two calls never return the
		// same object.
		ConnectionHolder app = new ConnectionHolder ( bean.getConnection() );
		return app;
	}

	public final  void setDefaultConnection ( ConnectionHolder holder )
	{
		// Only the session of holder is kept; holder itself is not stored.
		bean.setSharedConnection ( holder.getSession() );
		return;
	}

	public void delete ()
	{
		try
		{
			bean.delete ( );

		}
		catch ( Exception exception )
		{

			String s;
			if ( ( s = exception.getClass().getName() ).equals ( "com.ibm.ivj.eab.dataaccess.DAException" ) )
			{
				throw sneakyThrow ( new DataAccessException ( (DAException)exception ) );
			}
			else
			{
				throw sneakyThrow ( new DataAccessException (  "EXCEPTIONFND", s  ) );
			}
		}
		return;
	}

	public void retrieve ()
	{
		try
		{
			bean.retrieve ( );

		}
		catch ( Exception exception )
		{

			String s;
			if ( ( s = exception.getClass().getName() ).equals ( "com.ibm.ivj.eab.dataaccess.DAException" ) )
			{
				throw sneakyThrow ( new DataAccessException ( (DAException)exception ) );
			}
			else
			{
				throw sneakyThrow ( new DataAccessException (  "EXCEPTIONFND", s  ) );
			}
		}
		return;
	}

	public final void setLastAccessTime ( Time theLastAccessTime )
	{
		// The full millisecond value is copied, so any date part in theLastAccessTime is stored as
		// well.
		Timestamp sqlStartTime = new Timestamp (  theLastAccessTime.getTime() );
		bean.setTLastAccessTracked ( sqlStartTime );
		return;
	}

	public final Time getLastAccessTime ()
	{
		// If the bean returns null here, value.getTime() throws NullPointerException.
		Timestamp value = bean.getTLastAccess();
		Time localtime = new Time ( value.getTime() );
		return localtime;
	}

	public final void setLastAccess ( java.sql.Date theLastAccess )
	{
		Timestamp sqlStartDate = new Timestamp (  theLastAccess.getTime() );
		bean.setLastAccessTracked ( sqlStartDate );
		return;
	}


	public final java.sql.Date getLastAccess ()
	{
		Timestamp timestamp = bean.getLastAccess();
		java.sql.Date value = new java.sql.Date ( timestamp.getTime() );
		return value;
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow ( Throwable thrown ) throws T
	{
		throw (T) thrown;
	}

	private AccessRightBean2  bean;

}
