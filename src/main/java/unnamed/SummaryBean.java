package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapter over AccessRecord7. Name, type and value map to the access key, primary key and URL
 * name.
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
	 * Used by getItem to build a copy bound to the same connection. It also replaces the static
	 * default connection.
	 */
	private SummaryBean(PersonKey primaryKey, com.ibm.ivj.eab.dab.m sessionObj) {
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

	public final boolean isActive() {
		return delegate.p();
	}

	public final String getName() {
		return delegate.getAccessKey();
	}

	public final String getType() {
		return delegate.getPrimaryKey();
	}

	public final String getValue() {
		return delegate.getUrlName();
	}

	public final void setName(String name) {
		delegate.updateAccessKey(name);
	}

	public final void setType(String type) {
		delegate.setPrimaryKey(type);
	}

	public final void setValue(String value) {
		delegate.updateUrlName(value);
	}

	public final Object getItem() {
		// The copy gets a cloned record id and the same connection. Only name and value are then
		// set on it.
		SummaryBean result = new SummaryBean((PersonKey) delegate.getRecordId().clone(), delegate.getConnection60());
		result.setName(delegate.getAccessKey());
		result.setValue(delegate.getUrlName());
		return result;
	}

	public final void validate() {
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

	public final void save() {
		try {
			delegate.update71();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			// Same mapping as in validate: only the exact class keeps its DAException detail.
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final void open() {
		try {
			delegate.loadRecord();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			// Same exact-name mapping as in validate.
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final void reset() {
		try {
			delegate.delete74();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			// Same exact-name mapping as in validate.
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final ConnectionHolder getRecord() {
		return new ConnectionHolder(delegate.getConnection60());
	}

	public final void applyRecord(ConnectionHolder holder) {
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
