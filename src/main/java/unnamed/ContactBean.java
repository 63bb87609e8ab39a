/*
 * Presents an Author record as a bean with email, key, name, title, type and mail-date properties,
 * and every getter and setter forwards to the delegate, sometimes under a differently named
 * delegate method. The constructors either adopt an existing Author or build one on a session, and
 * the session one also sets Author's static connection manager and schema prefix. insert, update,
 * retrieve and delete forward to the delegate and turn any exception into a DataAccessException,
 * which rethrow raises unchecked.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

public final class ContactBean extends DocRecord implements ItemRecord5 {

	private Author delegate;

	public ContactBean(Author delegate) {
		this.delegate = delegate;
	}

	/**
	 * A null defaultSchemaName falls back to the prefix taken from Util.current's connection
	 * manager. Both settings are made through static Author methods, so they are class-wide and
	 * not limited to this bean's delegate.
	 */
	public ContactBean(com.ibm.ivj.eab.dab.m session, String defaultSchemaName) {
		delegate = new Author(session);
		Author.setConnectionManager(session);
		if (defaultSchemaName == null)
			Author.setSchemaPrefix(Util.current.getConnectionManager());
		else
			Author.setSchemaPrefix(defaultSchemaName);
		// Only this constructor seeds the mail date. The delegate-wrapping one leaves the
		// existing value untouched.
		setMailDate(Util.getEpoch());
	}

	public final String getEmail() {
		return delegate.getEmail();
	}

	public final String getElemKey() {
		return delegate.getElemkey();
	}

	public final String getFirstName() {
		return delegate.getFirstName();
	}

	public final String getMailKey() {
		return delegate.getMailKey();
	}

	public final String getName() {
		return delegate.getName();
	}

	public final String getTitle() {
		return delegate.getTitre();
	}

	public final String getType() {
		return delegate.getTyp();
	}

	public final void setEmail(String newEmail) {
		delegate.updateEmail(newEmail);
	}

	public final void setElemKey(String newElemKey) {
		delegate.updateElemkey(newElemKey);
	}

	public final void setFirstName(String newFirstName) {
		delegate.updateFirstName(newFirstName);
	}

	public final void setMailKey(String newMailKey) {
		delegate.updateMailKey(newMailKey);
	}

	public final void setName(String newName) {
		delegate.updateName(newName);
	}

	public final void setTitle(String newTitle) {
		delegate.updateTitre(newTitle);
	}

	public final void setType(String newType) {
		delegate.updateTyp(newType);
	}

	public final void insert() {
		try {
			delegate.insert();
		} catch (Exception dae) {
			// The test compares the exact class name, so a subclass of DAException does not match
			// and is reported like any other failure.
			String className = dae.getClass().getName();
			if (className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) dae));
			// Any other exception keeps only its class name, passed with the EXCEPTIONFND key, and
			// its message and cause are dropped.
			throw rethrow(new DataAccessException("EXCEPTIONFND", className));
		}
	}

	public final void update() {
		try {
			delegate.update();
		} catch (Exception dae) {
			String className = dae.getClass().getName();
			// Same exact-name mapping as in insert.
			if (className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) dae));
			throw rethrow(new DataAccessException("EXCEPTIONFND", className));
		}
	}

	public final void retrieve() {
		try {
			delegate.retrieve();
		} catch (Exception dae) {
			String className = dae.getClass().getName();
			// Same exact-name mapping as in insert.
			if (className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) dae));
			throw rethrow(new DataAccessException("EXCEPTIONFND", className));
		}
	}

	public final void delete() {
		try {
			delegate.delete();
		} catch (Exception dae) {
			String className = dae.getClass().getName();
			// Same exact-name mapping as in insert.
			if (className.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) dae));
			throw rethrow(new DataAccessException("EXCEPTIONFND", className));
		}
	}

	/**
	 * A new holder is built around the delegate's active connection on every call.
	 */
	public final ConnectionHolder getConnection() {
		ConnectionHolder holder = new ConnectionHolder(delegate.getActiveConnection());
		return holder;
	}

	/**
	 * This goes through the static Author.setConnectionManager, so it changes the class-wide
	 * setting rather than this delegate alone.
	 */
	public final void setConnection(ConnectionHolder holder) {
		Author.setConnectionManager(holder.getSession());
	}

	public final void setMailDate(java.sql.Date newMailDate) {
		delegate.setMailDateValue(newMailDate);
	}

	public final java.sql.Date getMailDate() {
		// Reads the mail date, the same field setMailDate writes.
		return delegate.getMailDate();
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged. The declared
		// RuntimeException return type lets callers write "throw rethrow(...)", so the compiler
		// sees that the path ends.
		throw (T) thrown;
	}
}
