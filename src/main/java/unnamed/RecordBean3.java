package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Delegates every column and CRUD call to an AccessRecord4.
 */
public final class RecordBean3 extends AccessRecord implements AccessWriter {

	// ivj composition role
	private AccessRecord4 accessor;

	public RecordBean3() {
		super();
		accessor = new AccessRecord4();
		// setSchemaPrefix, setSharedConnection and setAccessKey are static, so each call changes
		// the setting for every AccessRecord4, not just this bean's.
		AccessRecord4.setSchemaPrefix( Util.current.getConnectionManager() );
	}

	/**
	 * This constructor leaves the class-wide connection and schema prefix untouched.
	 */
	public RecordBean3(AccessRecord4 accessRecord) {
		super();
		accessor = accessRecord;
	}

	// session-bound constructor
	private RecordBean3(PrimaryKey7 id, com.ibm.ivj.eab.dab.m session) {
		super();
		accessor = new AccessRecord4(id, session);
		AccessRecord4.setSharedConnection( session );
		AccessRecord4.setSchemaPrefix( Util.current.getConnectionManager() );
	}

	public RecordBean3(com.ibm.ivj.eab.dab.m dbConnection, String schemaName) {
		super();
		accessor = new AccessRecord4(dbConnection);
		AccessRecord4.setSharedConnection( dbConnection );
		// A null schema name falls back to the current connection manager's prefix.
		if(schemaName == null) {
			AccessRecord4.setSchemaPrefix( Util.current.getConnectionManager() );
			return;
		}
		AccessRecord4.setSchemaPrefix( schemaName );
	}

	// crud delegation
	public final void add() throws DataAccessException{
		try{
			accessor.add33();
			return;
		}
		catch( Exception exc ) {
			String cls = exc.getClass().getName();
			// Only that exact class name is wrapped with its details. Subclasses and any other
			// exception become "EXCEPTIONFND" carrying just the class name.
			throw cls.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)exc) : new DataAccessException("EXCEPTIONFND", cls);
		}
	}
	public final void activate() throws DataAccessException {
		try{
			accessor.update29();
			return;
		}
		catch( Exception exc ) {
			String cls = exc.getClass().getName();
			throw cls.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)exc) : new DataAccessException("EXCEPTIONFND", cls);
		}
	}
	public final void connect() throws DataAccessException {
		try{
			accessor.retrieve39();
			return;
		}
		catch( Exception exc ) {
			String cls = exc.getClass().getName();
			throw cls.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)exc) : new DataAccessException("EXCEPTIONFND", cls);
		}
	}
	public final void disconnect() throws DataAccessException {
		try{
			accessor.delete39();
			return;
		}
		catch( Exception exc ) {
			String cls = exc.getClass().getName();
			throw cls.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)exc) : new DataAccessException("EXCEPTIONFND", cls);
		}
	}

	public final boolean isConnected() {
		return accessor.p();
	}

	// session bridge
	public final ConnectionHolder getConnection() {
		return new ConnectionHolder(accessor.getConnection32());
	}

	public final void setConnection(ConnectionHolder dbConnection) {
		// Class-wide as well, and a null holder throws NullPointerException.
		AccessRecord4.setAccessKey(dbConnection.getSession());
	}

	public final Object clone() {
		AccessRecord4 acc = accessor;
		// The clone gets a copy of the data id but shares the connection, and its constructor
		// resets the class-wide connection and prefix.
		PrimaryKey7 id = (PrimaryKey7)acc.getDataId().clone();
		com.ibm.ivj.eab.dab.m conn = accessor.getConnection();
		RecordBean3 clonedBean = new RecordBean3(id, conn);
		RecordBean3 owner = this;
		// Name and value are copied; type is not set here.
		clonedBean.setName(accessor.getAccessKey());
		clonedBean.setValue(accessor.getUrlName());
		return clonedBean;
	}
	// column accessors
	public final String getName() {
		return accessor.getAccessKey();
	}

	public final String getType() {
		return accessor.getPrimaryKey();
	}

	public final String getValue() {
		return accessor.getUrlName();
	}

	public final void setName(String accessKey) {
		accessor.setAccessKeyFlagged(accessKey);
	}

	public final void setType(String primKey) {
		accessor.setPrimaryKey(primKey);
	}

	public final void setValue(String urlName) {
		accessor.setUrlNameFlagged(urlName);
	}
}
