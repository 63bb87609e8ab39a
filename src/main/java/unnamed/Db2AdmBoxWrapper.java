/*
 * Adapts AdminBox2 to ItemAccessor: each setter and action delegates to one AdminBox2 made in the
 * constructor, and add, retrieve and delete turn any exception into a DataAccessException thrown
 * without a throws clause.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Delegates to AdminBox2. setSchema writes elemkey, which getElemkey reads back, and setPassword
 * writes name.
 */
public final class Db2AdmBoxWrapper extends DatabaseAdapter implements ItemAccessor {

	private AdminBox2 keyHelper;

	public Db2AdmBoxWrapper(com.ibm.ivj.eab.dab.m databaseconnection, String databasename) {
		keyHelper = new AdminBox2(databaseconnection);
		// These are static calls on AdminBox2, not on keyHelper, so what they set is class-wide. A
		// null database name falls back to Util.current.getConnectionManager() as the schema
		// prefix.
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

	public final void setFirstname(String param) {
		keyHelper.setFirstname(param);
	}

	public final void setPassword(String param) {
		keyHelper.setName(param);
	}

	public final void setType(String param) {
		keyHelper.setTypeValue(param);
	}

	public final void add() {
		try {
			keyHelper.add();
		} catch (Exception exception) {
			// Matching on the exact class name means a subclass of DAException takes the else
			// branch, where only the exception's class name is carried into the new
			// DataAccessException.
			if (exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException daexception = (DAException) exception;
				// sneakyThrow never returns; the throw keyword only tells the compiler that this
				// path ends.
				throw sneakyThrow(new DataAccessException(daexception));
			} else {
				throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
			}
		}
	}

	public final void retrieve() {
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

	public final void delete() {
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

	public final String getElemkey() {
		return keyHelper.getElemkey();
	}

	public final ConnectionHolder getConnection() {
		ConnectionHolder connectionholder;
		// A new ConnectionHolder is built around keyHelper's connection on every call.
		connectionholder = new ConnectionHolder(keyHelper.getConnection());
		return connectionholder;
	}

	/** Rethrows any throwable, checked or not, without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
