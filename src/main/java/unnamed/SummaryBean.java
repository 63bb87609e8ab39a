package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapter over AccessRecord7.
 */
public final class SummaryBean extends DatabaseAdapter3 implements SettingsAccessor {
	
	private AccessRecord7 delegate;

	public SummaryBean() {
		delegate = new AccessRecord7();
		// The schema prefix is static on AccessRecord7 and affects every instance.
		AccessRecord7.setSchemaPrefix(Util.current.getConnectionManager());
	}

	public SummaryBean(AccessRecord7 newDelegate) {
		delegate = newDelegate;
	}

	/**
	 * Used by copy to build a copy bound to the same connection. It also replaces the static
	 * default connection.
	 */
	private SummaryBean(SqlServerTaccesKey primaryKey, com.ibm.ivj.eab.dab.m sessionObj) {
		delegate = new AccessRecord7(primaryKey, sessionObj);
		AccessRecord7.setDefaultConnection(sessionObj);
		AccessRecord7.setSchemaPrefix(Util.current.getConnectionManager());
	}

	public SummaryBean(com.ibm.ivj.eab.dab.m sessionObj, String schemaPrefix) {
		delegate = new AccessRecord7(sessionObj);
		AccessRecord7.setDefaultConnection(sessionObj);
		// A null prefix falls back to the application's default schema.
		if (schemaPrefix == null) {
			AccessRecord7.setSchemaPrefix(Util.current.getConnectionManager());
		} else {
			AccessRecord7.setSchemaPrefix(schemaPrefix);
		}
	}

	public final boolean isModified() {
		return delegate.p();
	}

	public final String getAccKey() {
		return delegate.getAccessKey();
	}

	public final String getPrimKey() {
		return delegate.getPrimaryKey();
	}

	public final String getUrlName() {
		return delegate.getUrlName();
	}

	public final void setAccKey(String accKey) {
		delegate.updateAccessKey(accKey);
	}

	public final void setPrimKey(String primKey) {
		delegate.setPrimaryKey(primKey);
	}

	public final void setUrlName(String value) {
		delegate.updateUrlName(value);
	}

	public final Object copy() {
		// The copy gets a cloned record id and the same connection. Only access key and URL name
		// are then set on it.
		SummaryBean result = new SummaryBean((SqlServerTaccesKey) delegate.getRecordId().clone(), delegate.getConnection60());
		result.setAccKey(delegate.getAccessKey());
		result.setUrlName(delegate.getUrlName());
		return result;
	}

	public final void add() {
		try {
			delegate.insert();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			// Exact class-name match. Any other exception, subclasses included, becomes
			// EXCEPTIONFND carrying only the class name.
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final void update() {
		try {
			delegate.update71();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			// Same mapping as in add: only the exact class keeps its DAException detail.
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final void retrieve() {
		try {
			delegate.loadRecord();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			// Same exact-name mapping as in add.
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final void delete() {
		try {
			delegate.delete74();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			// Same exact-name mapping as in add.
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final ConnectionHolder getConnection() {
		return new ConnectionHolder(delegate.getConnection60());
	}

	public final void setDefaultConnection(ConnectionHolder holder) {
		// Changes the static default connection for every AccessRecord7, not only this bean's
		// delegate.
		AccessRecord7.setDefaultConnection(holder.getSession());
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
