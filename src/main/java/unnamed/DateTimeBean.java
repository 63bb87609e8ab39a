/*
 * Presents an AccessRightRecord2 as a bean with code, key, name and type strings plus a
 * last-access date and time, and the getters and setters forward to the delegate. The record
 * stores both the date and the time as Timestamp, so the bean converts java.sql.Date and Time to
 * and from Timestamp through their millisecond values. Two constructors build a delegate, set
 * AccessRightRecord2's static schema prefix and seed both values at epoch 0. The persistence
 * methods forward to the delegate and map exceptions the same way as the other beans.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class DateTimeBean extends AccessRightRecord implements RecordValues {
	
	private AccessRightRecord2 delegate;

	/**
	 * The schema prefix comes from Util.current's connection manager, and no default connection is
	 * set here.
	 */
	public DateTimeBean() {
		delegate = new AccessRightRecord2();
		AccessRightRecord2.setSchemaPrefix(Util.current.getConnectionManager());
		// Seeds both last-access date and last-access time from epoch millisecond 0, so a fresh bean holds
		// defined timestamps instead of none.
		Date date = new Date(0);
		setLastAccess(new java.sql.Date(date.getTime()));
		setLastAccessTime(new Time(date.getTime()));
	}

	/**
	 * Wrapping an existing record leaves its timestamps and the static settings as they are.
	 */
	public DateTimeBean(AccessRightRecord2 newDelegate) {
		delegate = newDelegate;
	}

	/**
	 * A null schemaPrefix falls back to Util.current's connection manager, as the no-arg
	 * constructor does. The default connection and the prefix are both static, class-wide
	 * settings.
	 */
	public DateTimeBean(com.ibm.ivj.eab.dab.m sessionObj, String schemaPrefix) {
		delegate = new AccessRightRecord2(sessionObj);
		AccessRightRecord2.setDefaultConnection(sessionObj);
		if (schemaPrefix == null)
			AccessRightRecord2.setSchemaPrefix(Util.current.getConnectionManager());
		else
			AccessRightRecord2.setSchemaPrefix(schemaPrefix);
		Date date = new Date(0);
		setLastAccess(new java.sql.Date(date.getTime()));
		setLastAccessTime(new Time(date.getTime()));
	}

	public final String getCode() {
		return delegate.getCode();
	}

	public final String getElemKey() {
		return delegate.getElemkey();
	}

	public final String getFirstName() {
		return delegate.getFirstname();
	}

	public final String getName() {
		return delegate.getName();
	}

	public final String getType() {
		return delegate.getType();
	}

	public final void setCode(String value) {
		delegate.updateCode(value);
	}

	public final void setElemKey(String value) {
		delegate.setElemkey(value);
	}

	public final void setFirstName(String value) {
		delegate.setFirstname(value);
	}

	public final void setName(String value) {
		delegate.setName(value);
	}

	public final void setType(String value) {
		delegate.updateType(value);
	}

	public final void add() {
		try {
			delegate.insert();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			// Only the exact class name matches, so a subclass of DAException is reported under
			// EXCEPTIONFND with its class name.
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final void update() {
		try {
			delegate.update();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final void retrieve() {
		try {
			delegate.retrieve();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final void delete() {
		try {
			delegate.delete();
		} catch (Exception exception) {
			String exceptionClass = exception.getClass().getName();
			if (exceptionClass.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw rethrow(new DataAccessException((DAException) exception));
			throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
		}
	}

	public final ConnectionHolder getConnection() {
		// A new holder is built on every call.
		ConnectionHolder holder = new ConnectionHolder(delegate.d());
		return holder;
	}

	/**
	 * This sets AccessRightRecord2's static default connection, which is class-wide and not
	 * limited to this bean's delegate.
	 */
	public final void setDefaultConnection(ConnectionHolder holder) {
		AccessRightRecord2.setDefaultConnection(holder.getSession());
	}

	public final void setLastAccessTime(Time value) {
		// The whole millisecond value of the Time is carried over, so any date part it holds is
		// stored as well. For example, new Time(0) stores the epoch-0 timestamp. A null value
		// throws NullPointerException.
		Timestamp timestamp = new Timestamp(value.getTime());
		delegate.updateLastAccessTime(timestamp);
	}

	public final Time getLastAccessTime() {
		Timestamp timestamp = delegate.getLastAccessTime();
		// This converts back by milliseconds, so the result has the same getTime() as the value
		// last set. If the delegate returns null, timestamp.getTime() throws NullPointerException.
		Time result = new Time(timestamp.getTime());
		return result;
	}

	public final void setLastAccess(java.sql.Date value) {
		// The date is stored as a Timestamp with the same millisecond value, and a null value
		// throws NullPointerException.
		Timestamp timestamp = new Timestamp(value.getTime());
		delegate.updateLastAccess(timestamp);
	}

	public final java.sql.Date getLastAccess() {
		Timestamp timestamp = delegate.getLastAccess();
		// Any time-of-day part held in the stored timestamp stays in the returned Date's
		// millisecond value. A null timestamp throws NullPointerException.
		java.sql.Date result = new java.sql.Date(timestamp.getTime());
		return result;
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Raises the original throwable unchanged, and the RuntimeException return type only
		// serves the "throw rethrow(...)" call form.
		throw (T) thrown;
	}
}
