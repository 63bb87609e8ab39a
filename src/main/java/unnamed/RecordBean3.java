/*
 * Wraps an AccessRecord4 and exposes its columns, CRUD calls and connection through
 * SettingsAccessor. Constructors pick the accessor and set AccessRecord4's shared connection and
 * schema prefix through static calls. Each CRUD method turns any failure into a
 * DataAccessException thrown without a throws clause.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class RecordBean3 extends DatabaseAdapter3 implements SettingsAccessor {

	// ivj composition role
	private AccessRecord4 accessor;

	public RecordBean3() {
		super();
		// This constructor leaves the shared connection unchanged and takes the schema prefix from
		// Util.current's connection manager.
		accessor = new AccessRecord4();
		AccessRecord4.setSchemaPrefix( Util.current.getConnectionManager() );
	}

	public RecordBean3(AccessRecord4 accessRecord) {
		super();
		// Uses the given accessor as is; neither the shared connection nor the schema prefix is
		// set.
		accessor = accessRecord;
	}

	// session-bound constructor
	private RecordBean3(PrimaryKey7 id, com.ibm.ivj.eab.dab.m session) {
		super();
		// Used by copy: builds an accessor for the cloned id on the source's connection and makes
		// that connection the shared one.
		accessor = new AccessRecord4(id, session);
		AccessRecord4.setSharedConnection( session );
		AccessRecord4.setSchemaPrefix( Util.current.getConnectionManager() );
	}

	public RecordBean3(com.ibm.ivj.eab.dab.m dbConnection, String schemaName) {
		super();
		accessor = new AccessRecord4(dbConnection);
		AccessRecord4.setSharedConnection( dbConnection );
		// A null schema name falls back to the connection manager's prefix.
		if(schemaName == null) {
			AccessRecord4.setSchemaPrefix( Util.current.getConnectionManager() );
			return;
		}
		AccessRecord4.setSchemaPrefix( schemaName );
	}

	// crud delegation
	public final void add() {
		try{
			accessor.add();
			return;
		}
		catch( Exception exc ) {
			String cls = exc.getClass().getName();
			// DAException is wrapped by its own constructor; any other exception becomes code
			// EXCEPTIONFND with its class name. The match is on the exact class name, so
			// DAException subclasses take the second path.
			throw rethrowUnchecked(cls.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)exc) : new DataAccessException("EXCEPTIONFND", cls));
		}
	}
	public final void update() {
		try{
			accessor.update();
			return;
		}
		catch( Exception exc ) {
			String cls = exc.getClass().getName();
			throw rethrowUnchecked(cls.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)exc) : new DataAccessException("EXCEPTIONFND", cls));
		}
	}
	public final void retrieve() {
		try{
			accessor.retrieve();
			return;
		}
		catch( Exception exc ) {
			String cls = exc.getClass().getName();
			throw rethrowUnchecked(cls.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)exc) : new DataAccessException("EXCEPTIONFND", cls));
		}
	}
	public final void delete() {
		try{
			accessor.delete();
			return;
		}
		catch( Exception exc ) {
			String cls = exc.getClass().getName();
			throw rethrowUnchecked(cls.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)exc) : new DataAccessException("EXCEPTIONFND", cls));
		}
	}

	public final boolean isModified() {
		return accessor.p();
	}

	// session bridge
	public final ConnectionHolder getConnection() {
		// Each call wraps the accessor's effective connection in a new ConnectionHolder.
		return new ConnectionHolder(accessor.getEffectiveConnection());
	}

	public final void setDefaultConnection(ConnectionHolder dbConnection) {
		// Sets AccessRecord4's shared connection through a static call, not a connection held only
		// by this bean.
		AccessRecord4.setSharedConnection(dbConnection.getSession());
	}

	public final Object copy() {
		// The copy gets a clone of the data id and the source's effective connection; access key
		// and URL name are then set through the flagged setters.
		PrimaryKey7 id = (PrimaryKey7)accessor.getDataId().clone();
		com.ibm.ivj.eab.dab.m conn = accessor.getEffectiveConnection();
		RecordBean3 clonedBean = new RecordBean3(id, conn);
		// Access key and URL name are copied; the primary key is not set here.
		clonedBean.setAccKey(accessor.getAccessKey());
		clonedBean.setUrlName(accessor.getUrlName());
		return clonedBean;
	}
	// column accessors
	public final String getAccKey() {
		return accessor.getAccessKey();
	}

	public final String getPrimKey() {
		return accessor.getPrimaryKey();
	}

	public final String getUrlName() {
		return accessor.getUrlName();
	}

	public final void setAccKey(String accessKey) {
		accessor.setAccessKeyFlagged(accessKey);
	}

	public final void setPrimKey(String primKey) {
		accessor.setPrimaryKey(primKey);
	}

	public final void setUrlName(String urlName) {
		accessor.setUrlNameFlagged(urlName);
	}

	// lets the checked DataAccessException pass through methods that do not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked, so the exception passed in is thrown as is while callers
		// need no throws clause.
		throw (T) thrown;
	}
}
