package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Fields of AdminBoxRecord are reused under other names: the schema goes in elemKey and the
 * password in name.
 */
public final class UserConnectionBean extends DatabaseAdapter
	implements ItemAccessor {

	private AdminBoxRecord dataAccess;

	public UserConnectionBean() {
		dataAccess = new AdminBoxRecord();
		dataAccess.setTablePrefix(Util.current.getConnectionManager());
	}

	/**
	 * Create a user connection bean using the specified
	 * database connection and an (optional) prefix for the tables.
	 */

	public UserConnectionBean(com.ibm.ivj.eab.dab.m inparam,
							  String tablePrefix) {
		// The given connection also becomes the default. A null prefix falls back to the global
		// table prefix.
		dataAccess = new AdminBoxRecord(inparam);
		dataAccess.setDefaultConnection(inparam);
		if (tablePrefix == null)
			dataAccess.setTablePrefix(Util.current.getConnectionManager());
		else
			dataAccess.setTablePrefix(tablePrefix);
	}

	/**
	 * Return dataAccess.getElemKey().
	 *
	 */

	public String getElemkey() {
		// Returns the schema set by setSchema.
		return dataAccess.getElemKey();
	}

	/**
	 * Set the schema.
	 *
	 * @param inparam java.lang.String
	 */

	public void setSchema(String inparam) {
		dataAccess.setElemKey(inparam);
	}

	/**
	 * Set the first name.
	 *
	 * @param inparam java.lang.String
	 */

	public void setFirstname(String inparam) {
		dataAccess.setFirstName(inparam);
	}

	/**
	 * Set the user password.
	 *
	 * @param inparam java.lang.String
	 */

	public void setPassword(String inparam) {
		dataAccess.setName(inparam);
	}

	/**
	 * Set the type.
	 *
	 * @param inparam java.lang.String
	 */

	public void setType(String inparam) {
		dataAccess.setType(inparam);
	}

	/**
	 * Add the row. Throws an error when
	 * it could not be added.
	 *
	 * @throws DataAccessException
	 */

	public void add() {
		try {
			dataAccess.add();
		} catch (Exception exc) {
			String excc = exc.getClass().getName();
			DataAccessException dax = null;
			// The match is on the exact class name, so a DAException subclass takes the generic
			// branch, which keeps only the class name and not the message.
			if (excc.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				dax = new DataAccessException((DAException) exc);
			else
				dax = new DataAccessException("EXCEPTIONFND", excc);
			// DataAccessException leaves without a throws clause. The throw keyword only satisfies
			// the compiler, because sneakyThrow never returns.
			throw sneakyThrow(dax);
		}
	}

	/**
	 * Retrieve the row.
	 *
	 * @throws DataAccessException
	 */

	public void retrieve() {
		try {
			dataAccess.retrieve();
		} catch (Exception exc) {
			String excc = exc.getClass().getName();
			DataAccessException dax = null;
			if (excc.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				dax = new DataAccessException((DAException) exc);
			else
				dax = new DataAccessException("EXCEPTIONFND", excc);
			throw sneakyThrow(dax);
		}
	}

	/**
	 * Delete the row.
	 *
	 * @throws DataAccessException
	 */

	public void delete() {
		try {
			dataAccess.delete();
		} catch (Exception exc) {
			// throw an error message
			String excc = exc.getClass().getName();
			DataAccessException dax = null;
			if (excc.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				dax = new DataAccessException((DAException) exc);
			else
				dax = new DataAccessException("EXCEPTIONFND", excc);
			throw sneakyThrow(dax);
		}
	}

	/**
	 * Return the connection object used by the user
	 * to access the database.
	 *
	 * @return ConnectionHolder
	 */

	public ConnectionHolder getConnection() {
		// Each call returns a new holder around the current connection.
		return new ConnectionHolder(dataAccess.getConnection());
	}

	/** Throws the given exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so any Throwable, checked or not, is thrown unchanged.
		throw (T) thrown;
	}

}
