package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Delegates to AdminBox2; method names differ from the fields they touch. setSchema writes
 * elemkey, which getName7 reads back.
 */
public final class ContactRecord extends DatabaseAdapter implements ItemAccessor {

	private AdminBox2 keyHelper;

	/**
	 * The default connection and schema prefix are static on AdminBox2 and shared by all
	 * instances. A null databasename uses Util.current's prefix.
	 */
	public ContactRecord(com.ibm.ivj.eab.dab.m databaseconnection, String databasename) {
		keyHelper = new AdminBox2(databaseconnection);
		AdminBox2.setDefaultConnection(databaseconnection);
		if (databasename == null) {
			AdminBox2.setSchemaPrefix(Util.current.getConnectionManager());
		} else {
			AdminBox2.setSchemaPrefix(databasename);
		}
	}

	public final void setSchema(String param) {
		keyHelper.setElemkey(param);
	}

	public final void setUser(String param) {
		keyHelper.setFirstname(param);
	}

	public final void setPassword(String param) {
		keyHelper.setName(param);
	}

	public final void setUrl(String param) {
		keyHelper.setTypeValue(param);
	}

	public final void connect() {
		try {
			keyHelper.add();
		} catch (Exception exception) {
			// DAExceptions keep their details. Other exceptions are reduced to code EXCEPTIONFND
			// plus their class name.
			if (exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException daexception = (DAException) exception;
				throw sneakyThrow(new DataAccessException(daexception));
			} else {
				throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
			}
		}
	}

	public final void close() {
		try {
			keyHelper.retrieve();
			return;
		} catch (Exception exception) {
			if (exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException daexception = (DAException) exception;
				throw sneakyThrow(new DataAccessException(daexception));
			} else {
				throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
			}
		}
	}

	public final void commit() {
		try {
			keyHelper.delete();
			return;
		} catch (Exception exception) {
			if (exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException daexception = (DAException) exception;
				throw sneakyThrow(new DataAccessException(daexception));
			} else {
				throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
			}
		}
	}

	public final String getName7() {
		return keyHelper.getElemkey();
	}

	/**
	 * Each call builds a new ConnectionHolder around the helper's current connection.
	 */
	public final ConnectionHolder getKeyObject() {
		ConnectionHolder connectionholder;
		connectionholder = new ConnectionHolder(keyHelper.getConnection());
		return connectionholder;
	}

	/** Rethrows any throwable, checked or not, without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
