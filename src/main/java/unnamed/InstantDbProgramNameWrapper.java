package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * A bean which implements the ProgramRecord3 interface in terms of
 * the jdbc data bean PrgNameRecord
 * 
 * @see ProgramRecord3
 * @see PrgNameRecord
 */
public final class InstantDbProgramNameWrapper extends AbstractDatabaseBean implements ProgramRecord3 {
	private PrgNameRecord data;

	/**
	 * This method constructs the bean with default values:
	 * data = new PrgNameRecord();
	 * data.updateIconNumber(100);
	 * PrgNameRecord.setSchemaPrefix(Util.current.getConnectionManager());
	 */
	public InstantDbProgramNameWrapper() {
		// Every new record starts with NICON 100.
		data = new PrgNameRecord();
		data.updateIconNumber((short) 100);
		PrgNameRecord.setSchemaPrefix(Util.current
			.getConnectionManager());
	}
	/**
	 * @param aRecord jdbc data bean to back this interface
	 */
	public InstantDbProgramNameWrapper(PrgNameRecord aRecord) {
		// Takes the record as given, with no NICON default and no schema prefix call.
		data = aRecord;
	}
	/**
	 * This method constructs the bean with default values:
	 * data = new PrgNameRecord(connectionManager);
	 * PrgNameRecord.setDefaultConnection(connectionManager);
	 * data.updateIconNumber(100);
	 * PrgNameRecord.setSchemaPrefix(prefix), or the prefix from
	 * Util.current.getConnectionManager() when prefix is null.
	 */
	public InstantDbProgramNameWrapper(com.ibm.ivj.eab.dab.m connectionManager,
		String prefix) {
		data = new PrgNameRecord(connectionManager);
		PrgNameRecord.setDefaultConnection(connectionManager);
		data.updateIconNumber((short) 100);
		if (prefix == null)
			PrgNameRecord.setSchemaPrefix(Util.current
				.getConnectionManager());
		else
			PrgNameRecord.setSchemaPrefix(prefix);
	}
	public final String getConfigName() {
		return data.getConfigName();
	}
	public final String getDirectoryName() {
		return data.getDirectoryName();
	}
	public final String getExtension() {
		return data.getExtension();
	}
	public final String getFileName() {
		return data.getFileName();
	}
	public final short getIconIndex() {
		return data.getIconNumber();
	}
	public final void setConfigName(String configName) {
		data.updateConfigName(configName);
	}
	public final void setDirectoryName(String directoryName) {
		data.updateDirectoryName(directoryName);
	}
	public final void setExtension(String extension) {
		data.updateExtension(extension);
	}
	public final void setFileName(String fileName) {
		data.updateFileName(fileName);
	}
	public final void setIconIndex(short n) {
		data.updateIconNumber(n);
	}
	/**
	 * Delegates to data.p(), and nothing is cached in the bean.
	 */
	public final boolean isDirty() {
		return data.p();
	}
	public final void add() {
		try {
			try {
				data.add();
			} catch (Exception ex) {
				// Matching is on the exact class name. A match is wrapped with its details kept.
				// Any other exception becomes EXCEPTIONFND carrying only the class name, so its
				// message and cause are dropped.
				String className = ex.getClass().getName();
				if (className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
					throw new DataAccessException((DAException) ex);
				else
					throw new DataAccessException("EXCEPTIONFND", className);
			}
		} catch (Throwable ex) {
			// DataAccessException and anything else thrown here leave through rethrowUnchecked,
			// though the method declares none.
			throw rethrowUnchecked(ex);
		}
	}
	public final void update() {
		try {
			try {
				data.update();
			} catch (Exception ex) {
				String className = ex.getClass().getName();
				if (className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
					throw new DataAccessException((DAException) ex);
				else
					throw new DataAccessException("EXCEPTIONFND", className);
			}
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}
	public final void delete() {
		try {
			try {
				data.delete();
			} catch (Exception ex) {
				String className = ex.getClass().getName();
				if (className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
					throw new DataAccessException((DAException) ex);
				else
					throw new DataAccessException("EXCEPTIONFND", className);
			}
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}
	public final void retrieve() {
		try {
			try {
				data.retrieve();
			} catch (Exception ex) {
				String className = ex.getClass().getName();
				if (className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
					throw new DataAccessException((DAException) ex);
				else
					throw new DataAccessException("EXCEPTIONFND", className);
			}
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}
	/**
	 * Builds a new ConnectionHolder around data's data manager on every call.
	 */
	public final ConnectionHolder getConnection() {
		return new ConnectionHolder(data.getActiveConnection());
	}
	public final void setConnection(ConnectionHolder connection) {
		PrgNameRecord.setDefaultConnection(connection.getSession());
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// Same undeclared pass-through as in PageRecord3.
		throw (T) thrown;
	}
}
