/*
 * Wraps an AccessRight5 bean, forwarding each property getter and setter to it and turning any
 * failure from its retrieve, delete, update or add call into a DataAccessException that is thrown
 * without a throws clause. The first constructor builds its own bean and also sets the connection
 * and schema that AccessRight5 holds for the whole class, so it changes them for every other
 * AccessRight5 too. The second adopts a bean that was set up elsewhere.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.util.Date;

final public class DataAccessBean extends AccessRightRecord implements RecordValues
{
	/* Fields (1) */
	
	private  AccessRight5 bean;

	/* Constructors (2) */
	
    public  DataAccessBean( com.ibm.ivj.eab.dab.m manager, String schemaname )
    {
		bean = new AccessRight5( manager );
		// This is a static call, so every AccessRight5 created later shares this manager as its
		// default connection, not just this wrapper's bean.
		AccessRight5.setDefaultConnection( manager );
		
		// When no schema name is given, the schema comes from the current connection manager held
		// by Util.current.
		if ( schemaname == null )
			AccessRight5.setSchema( Util.current.getConnectionManager() );
		else
			AccessRight5.setSchema( schemaname );
			
		// Last-access date and time default to the epoch
		Date d = new Date(0);
			
		setLastAccess( new java.sql.Date(d.getTime()) );
		setLastAccessTime( new java.sql.Time(d.getTime()) );
    }
    
    public  DataAccessBean( AccessRight5 externalBean )
    {
		// Uses the given bean as it is. The class-wide connection and schema stay unchanged, and
		// no last-access date or time is set.
		bean = externalBean;
    }

    public  String getType()
    {
		return bean.getType();
    }
    public  ConnectionHolder getConnection()
    {
		// A new ConnectionHolder is built on each call.
		ConnectionHolder ctx = new ConnectionHolder( bean.getConnection() );
		return ctx;
    }
    public  java.sql.Date getLastAccess()
    {
		return bean.getLastAccess();
    }
	public  Time getLastAccessTime()
	{
		return bean.getLastAccessTime();
	}
    public  String getElemKey()
    {
		return bean.getElemKey();
    }
    
    public  void retrieve()
    {
		try {
			bean.retrieve();
		}
		catch ( Exception e ) {
			String excn = e.getClass().getName();
			// The check matches the exact class name, so a subclass of DAException takes the else
			// branch: for example, a DAException subclass named X is reported as "EXCEPTIONFND"
			// with X's name, not wrapped with its own details.
			if (excn.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw sneakyThrow( new DataAccessException( (DAException)e ) );
			else
				throw sneakyThrow( new DataAccessException( "EXCEPTIONFND", excn ) );
		}
    }
    
    public  String getFirstName()
    {
		return bean.getFirstName();
    }
    
    public  String getName()
    {
		return bean.getName();
    }
    
    public  void delete()
    {
		try {
			bean.delete();
		}
		catch ( Exception e ) {
			String excn = e.getClass().getName();
			if (excn.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw sneakyThrow( new DataAccessException( (DAException)e ) );
			else
				throw sneakyThrow( new DataAccessException( "EXCEPTIONFND", excn ) );
		}
    }
    public  void setType( String newType )
    {
		bean.setTypeTracked( newType );
    }
    public  void setDefaultConnection( ConnectionHolder newConnection )
    {
		// Only the holder's session is used, and it is set as the static default, so it affects
		// all AccessRight5 beans, not just this one.
		AccessRight5.setDefaultConnection( newConnection.getSession() );
    }
    public  void setLastAccess( java.sql.Date newLastAccess )
    {
		bean.setLastAccessTracked( newLastAccess );
    }
	public  void setLastAccessTime( Time newTime )
	{
		bean.setLastAccessTimeTracked( newTime );
	}
    /**
     * The elem key, first name and name go through the bean's Value setters, while type, last
     * access and code go through its Tracked setters.
     */
    public  void setElemKey( String newId )
    {
		bean.setElemKeyValue( newId );
    }
    public  void setFirstName( String newFirstName )
    {
		bean.setFirstNameValue( newFirstName );
    }
    public  void setName( String name )
    {
		bean.setNameValue( name );
    }
    public  void setCode( String newCode )
    {
		bean.setCodeTracked( newCode );
    }
    public  void update()
    {
		try {
			bean.update();
		}
		catch ( Exception e ) {
			String excn = e.getClass().getName();
			if (excn.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw sneakyThrow( new DataAccessException( (DAException)e ) );
			else
				throw sneakyThrow( new DataAccessException( "EXCEPTIONFND", excn ) );
		}
    }
      
	public  java.lang.String getCode()
	{
		return bean.getCode();
	} // end getCode
	
	public  void add()
    {
		try {
			bean.add();
		}
		catch ( Exception e ) {
			String excn = e.getClass().getName();
			if (excn.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw sneakyThrow( new DataAccessException( (DAException)e ) );
			else
				throw sneakyThrow( new DataAccessException( "EXCEPTIONFND", excn ) );
		}
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
		// The erased cast lets any throwable, even a checked one, leave unchanged. Since the
		// method always throws, callers write "throw sneakyThrow(...)" so the compiler treats that
		// path as ending.
		throw (T) thrown;
    }
      
}
