package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Connection;
import java.sql.Date;




/**
 * Holds a current ConnectionHolder in keyStore plus two pooled ones in stores. Per slot, states is 0
 * while the slot is handed out, 1 when it is free and connected, and 2 when it is free but must
 * reconnect first. Both slots start at 0.
 */
public final class KeyStorePool extends DatabaseDriver
								implements RecordInterface
{

	public KeyStorePool ( String aName )
	{
		super();
		
		stores = new ConnectionHolder [2];
		states = new int [2];

		committedRead = true;
		autoCommit = true;

		language = DatabaseVendor.ORACLE;
		maxStores = 5;
		timeout= 50;
		pooled = false;
	
		phone = "";
		name = "";
		table = null;
		node = "";
		email = node;
		
		isOpen = true;
		keyStore = null;
			

		// The schema prefix goes into phone. For example, "APP" becomes "APP.", while "APP." and
		// "" are kept as they are.
		setSchema(aName);
		return;
	}


	public ConnectionHolder getCurrentRow ()
	{
		return keyStore;
	}

	public void addRow ( ConnectionHolder theRow )
	{
		keyStore = theRow;
		return;
	}

	public boolean isReady ()
	{
		// Returns isOpen, which the constructor and open() set to true and nothing here clears.
		return isOpen;
	}

	public void setSchema ( String aName )
	{
		if ( aName == null )
		{
			phone = "";
			return;
		}

		if ( aName.equals( "" ) || aName.endsWith( "." ) )
		{
			phone = aName;
		}
		else
		{
			phone = ( new StringBuffer(  ) ).append(  aName  ).append( "." ).
					  toString();
		}
		return;
	}


	public String getConnectionManager ()
	{
		if( phone == null || phone.length() == 0 )
		{
			return "";
		}
		else
		{
			 return phone;
		}
	}


	/**
	 * The accessors cross fields: setRegion feeds getUserName, setEmail feeds getPassword, setPhone
	 * feeds getRegion and setAddress feeds getCity.
	 */
	public void setRegion ( String inAd )
	{
		name = inAd;
		return;
	}

	public String getUserName ()
	{
		return name;
	}

	public void setEmail ( String inTb )
	{
		table = inTb;
		return;
	}

	public String getPassword ()
	{
		return table;
	}

	public void setPhone ( String inPh )
	{
		node = inPh;
		return;
	}

	public String getRegion ()
	{
		return node;
	}

	public void setAddress ( String inEm )
	{
		email = inEm;
		return;
	}

	public String getCity ()
	{
		return email;
	}

	public void open ()
	{
		isOpen = true;
		Util.setLocale(language);
	}

	public int getPosition ()
	{
		return timeout;
	}

	public boolean isAtEnd ()
	{
		return false;
	}

	public void setIndex ( int newIndex )
	{
		maxStores = newIndex;
		return;
	}

	public int getSize ()
	{
		return maxStores;
	}

	public boolean hasNext ()
	{
		return false;
	}

	public boolean prepareConnection ( ConnectionHolder theConnection )
	{
		// Always returns true. A DAException is rethrown unchecked, wrapped in an AppException.
		try
		{
			keyStore.getSession().a( true );
		}
		catch( DAException a )
		{
			throw sneakyThrow( new DataAccessException( a ) );
		}

		return true;
	}

	// Oracle date literal for the given date
	public String formatDate ( Date date )
	{
		String s = date.toString();
		return ( new StringBuffer() ).append( "TO_DATE ('" ).append( s ).append( "','YYYY-MM-DD')" ).toString();
	}

	public void insertRow ( ConnectionHolder theRow )
	{

	}


	/**
	 * Failures are recorded as an SqlErrorDialog under "ROLLBACKERR" and are not rethrown.
	 */
	public void setField ( ConnectionHolder connex, String diagnos )
	{
		try
		{
			connex.getSession().i();
		}
		catch( DAException a )
		{
			DataAccessException lmmeExc = new DataAccessException( a );
			new SqlErrorDialog ( lmmeExc, "ROLLBACKERR", diagnos, "oracle-specdbase","rollback" );
		}
	}

	public void updateField ( ConnectionHolder connex, String diagnos )
	{
		boolean autocommit;
		// Assignment inside the test. Returns at once when g() is true; failures of a() are
		// recorded under "COMMITERR" and not rethrown.
		if( autocommit = connex.getSession().g() == true )
		{
			return;
		}
		try
		{
			connex.getSession().a();
		}
		catch( DAException a )
		{
			DataAccessException lmmeExc = new DataAccessException( a );
			new SqlErrorDialog ( lmmeExc, "COMMITERR", diagnos, "oracle-specdbase", "commit" );
		}
	}








	/**
	 * Only index is used. Marking the slot 2 makes the next getRowCount reconnect it.
	 */
	public void setStoreState ( int index, int state )
	{
		states [index] = 2;
	}

	/**
	 * Callers must handle null. If setup fails and the session already reports READ_COMMITTED, the
	 * row is returned anyway. Otherwise the error is recorded, a(true) is tried with its errors
	 * ignored, and null is returned. getLastRow is the same apart from its message.
	 */
	public ConnectionHolder getFirstRow ()
	{
		try
		{
		
			if ( autoCommit )
			{
				getCurrentRow().getSession().a( false );
			}

			if ( committedRead )
			{
				getCurrentRow().getSession().a(Connection.TRANSACTION_READ_COMMITTED);
			}
		}
		catch ( DAException e )
		{
			// The connection may already be in committed-read mode
			if ( getCurrentRow().getSession().e() ==
				 Connection.TRANSACTION_READ_COMMITTED )
			{
				return getCurrentRow();
			}
			DataAccessException lmmeExc = new DataAccessException (  e  );
			new SqlErrorDialog ( lmmeExc, "Committed read connexion not available (key) - retry later", " ", "oracle-specdbase", "getkeydatastore" );
			try
			{
				getCurrentRow().getSession().a( true );
			}
			catch ( DAException a ){}
			return null;
		}
		return getCurrentRow();
	}

	/**
	 * Sets READ_UNCOMMITTED first and then calls a(true), the reverse order of getFirstRow. Errors
	 * are logged, not thrown.
	 */
	public void freeKeyStore ( ConnectionHolder theConnection )
	{
		try
		{
			if( committedRead )
			{
				theConnection.getSession().a(Connection.TRANSACTION_READ_UNCOMMITTED);
			}

			if ( autoCommit )
			{
				theConnection.getSession().a( true );
			}
		}
		catch ( Exception e)
		{
			MessageDialogs.logException( e ,"FREEKEYDATASTORE", "","oracle.specdbase","333","settransactionisolation / commit" );
		}
	
	}

	public ConnectionHolder getLastRow ()
	{
		try
		{
			if ( autoCommit )
			{
				getCurrentRow().getSession().a( false );
			}

			if ( committedRead )
			{
				getCurrentRow().getSession().a(Connection.TRANSACTION_READ_COMMITTED);
			}
		}
		catch ( DAException e )
		{
			// The connection may already be in committed-read mode
			if ( getCurrentRow().getSession().e() ==
				 Connection.TRANSACTION_READ_COMMITTED )
			{
				return getCurrentRow();
			}
			DataAccessException lmmeExc = new DataAccessException (  e  );
			new SqlErrorDialog ( lmmeExc, "Committed read connexion not available (label) - retry later", " ", "oracle-specdbase", "getlabeldatastore" );
			try
			{
				getCurrentRow().getSession().a( true );
			}
			catch ( DAException a ){}

			return null;

		}
		return getCurrentRow();
	}

	public void beginTransaction ()
	{
		try
		{

			if ( autoCommit )
			{
				// Passes true here, where getFirstRow passes false.
				getCurrentRow().getSession().a( true );
			}

			if ( committedRead )
			{
				getCurrentRow().getSession().a(Connection.TRANSACTION_READ_COMMITTED);
			}
		}
		catch ( Exception e)
		{
			MessageDialogs.logException( e ,"FREELABELDATASTORE", "","oracle.specdbase","382","settransactionisolation / commit" );
		}
	}
	

	public ConnectionHolder getRow ( int index )
	{
		return stores [index];
	}


	/**
	 * addRow must have been called first. Both slots are created with the schema prefix but stay
	 * at state 0 until released through disconnectStore or setOffset.
	 */
	public void connect ( String user, String passwd )
	{
		getCurrentRow().setUserName( user );
		getCurrentRow().setPassword( passwd );

		stores[0] = new ConnectionHolder ( phone, language, this );
		stores[1] = new ConnectionHolder ( phone, language, this );

		stores[0].setUserName( user );
		stores[0].setPassword( passwd );		
		stores[1].setUserName( user );
		stores[1].setPassword( passwd );		


		
	}

	/**
	 * Hands out the first free slot, marks it 0 and returns its index, or -1 if none is free. The
	 * connection uses the getUserName and getPassword values. A failed reconnect is logged, and the
	 * slot keeps its state while the next one is tried.
	 */
	public int getRowCount ()
	{
		for ( int index = 0; index < 2; index++ )
		{
			if ( states [index] != 0 )
			{
				try
				{
					if ( states [index] == 2 )
					{
						stores [index].connect ( name, table );
						if ( autoCommit )
						{
							stores [index].getSession().a( false );
						}
			
						if ( committedRead )
						{
							stores [index].getSession().a(Connection.TRANSACTION_READ_COMMITTED);
						}
					}
					states [index] = 0;
					return index;
				}
				catch ( Exception e )
				{
					MessageDialogs.logException( e ,"ALLOCDSTORE", "","oracle.specdbase","440","settransactionisolation / commit" );
				}

			}
		}
		return -1;
	}

	public void disconnectStore ( int index )
	{
		// Indexes outside 0..1 are ignored.
		if (( index >= 2) || (index < 0) )
		{
			return;
		}
		else
		{
			states [index] = 1;
			// Slot 0 stays connected on release, while slot 1 is shut down and marked 2. If
			// shutdown fails, slot 1 stays at 1.
			if( index != 0 )
			{
				try
				{
					stores [index].shutdown();
				}
				catch ( Exception a )
				{
					MessageDialogs.logException( a ,"FREESTORE", "","oracle.specdbase","465","disconnect" );
					return;
				}

				states [index] = 2;

			}
		}
	}

	public void setOffset ( int pagenum )
	{
		if (( pagenum >= 2) || (pagenum < 0))
		{
			return;
		}
		else
		{
			states [pagenum] = 1;
		}
	}

	public void commit ()
	{
		// Shuts down slot 1 only when it is free and connected. On failure it stays at 1.
		if ( states[1] == 1 )
		{
			try
			{
				stores [1].shutdown();
			}
			catch ( Exception a )
			{
				return;
			}
			states [1] = 2;
		}
	}

	public boolean areStoresFree ()
	{
		// True only when neither slot is currently handed out.
		boolean connected = true;

		for ( int i = 0 ;  i < 2 ; i++ )
		{
			if( states [i] == 0 )
			{
				connected = false;
			}
		}
		return connected;
	}

	public void closeConnection ()
	{

		// Slots marked 2 are skipped.
		if ( states [0] != 2 )
		{
			
			updateField ( stores[0] , "general" );
		}

		if ( states [1] != 2 )
		{
			updateField ( stores[1] , "general" );
		}

	}

	public void refresh ()
	{
		try
		{
			if ( states [0] == 1 )
			{
				stores [0].getSession().b();
			}

			if ( states [1] == 1 )
			{
				stores [1].getSession().b();
			}

		}
		catch ( DAException e )
		{
			// Rethrown unchecked, wrapped in an AppException.
			throw sneakyThrow ( new DataAccessException ( e ) );
		}
		// a free slot is disconnected now: getRowCount connects it again before handing it out
		for ( int i = 0; i < 2; i++ )
			if ( states [i] == 1 )
				states [i] = 2;
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow ( Throwable thrown ) throws T
	{
		throw (T) thrown;
	}



	private ConnectionHolder[] stores;
	private int[] states;
	private boolean committedRead;
	private boolean isOpen;
	private boolean autoCommit;

	
	private DatabaseVendor language;
	private int maxStores;
	private int timeout;
	private boolean pooled;
	private String phone;
	private String name;
	private String table;
	private String node;
	private String email;
	
	private ConnectionHolder keyStore;
}
