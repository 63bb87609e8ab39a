/*
 * Wraps an AccessRight2 delegate so callers work through AccessRightRecord. String properties pass
 * straight to the delegate, while last-access date and time are converted between java.sql
 * Date/Time and the Timestamp values the delegate stores. Two constructors build a fresh delegate,
 * set the class-wide schema prefix and seed both last-access values with the epoch; the third
 * wraps an existing delegate untouched. The add, update, retrieve and delete methods forward to
 * the delegate and turn any Exception into a DataAccessException. Connection handling reads the
 * delegate's active connection or sets AccessRight2's static default connection.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapts an AccessRight2 delegate to the AccessRightRecord accessors. Each property reads or
 * writes one delegate field; for example, the code is the delegate code.
 */
public final class DateTimeEntity extends AccessRightRecord implements RecordValues {
	private AccessRight2 delegate;

	public DateTimeEntity() {
		delegate = new AccessRight2();
		// setSchemaPrefix is called on the class rather than on the delegate, so the prefix taken
		// from the current connection manager is not tied to this one instance.
		AccessRight2.setSchemaPrefix(Util.current.getConnectionManager());
		// Last-access date and time both default to the epoch (0 ms), so the getters have a value to
		// convert before any setter runs.
		Date columnDefault = new Date(0L);
		setLastAccess(new java.sql.Date(columnDefault.getTime()));
		setLastAccessTime(new Time(columnDefault.getTime()));
	}

	/**
	 * Wraps the given delegate as it is. No schema prefix or last-access defaults are applied.
	 */
	public DateTimeEntity(AccessRight2 demolish) {
		delegate = demolish;
	}

	public DateTimeEntity(com.ibm.ivj.eab.dab.m databaseConnection, String tablePrefix) {
		delegate = new AccessRight2(databaseConnection);
		// The static default connection is set before the prefix, and a null tablePrefix falls
		// back to the current connection manager, as in the no-argument constructor.
		AccessRight2.setDefaultConnection(databaseConnection);
		if (tablePrefix == null)
			AccessRight2.setSchemaPrefix(Util.current.getConnectionManager());
		else
			AccessRight2.setSchemaPrefix(tablePrefix);
		Date columnDefault = new Date(0L);
		setLastAccess(new java.sql.Date(columnDefault.getTime()));
		setLastAccessTime(new Time(columnDefault.getTime()));
	}

	@Override
	public final String getCode() {
		return delegate.getCode();
	}

	@Override
	public final String getElemKey() {
		return delegate.getElemkey();
	}

	@Override
	public final String getFirstName() {
		return delegate.getFirstname();
	}

	@Override
	public final String getName() {
		return delegate.getName();
	}

	@Override
	public final String getType() {
		return delegate.getType();
	}

	@Override
	public final void setCode(String fieldText) {
		delegate.setCode(fieldText);
	}

	@Override
	public final void setElemKey(String fieldText) {
		delegate.setElemkey(fieldText);
	}

	@Override
	public final void setFirstName(String newFirstname) {
		delegate.setFirstname(newFirstname);
	}

	@Override
	public final void setName(String newName) {
		delegate.setName(newName);
	}

	@Override
	public final void setType(String type) {
		delegate.setType(type);
	}

	@Override
	public final void add() {
		try {
			delegate.add();
		} catch (Exception incomingException) {
			String errorId;
			DataAccessException incoming;
			// The match is on the exact class name, so only a DAException itself is wrapped with
			// its own details; any other exception, a DAException subclass included, becomes an
			// EXCEPTIONFND error carrying just its class name, such as
			// java.lang.NullPointerException.
			if ((errorId = incomingException.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException daException = (DAException) incomingException;
				incoming = new DataAccessException(daException);
			} else
				incoming = new DataAccessException("EXCEPTIONFND", errorId);
			throw incoming;
		}
		return;
	}

	@Override
	public final void update() {
		try {
			delegate.update();
		} catch (Exception incomingException) {
			String errorId;
			DataAccessException incoming;
			// Same translation of failures as in add.
			if ((errorId = incomingException.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException daException = (DAException) incomingException;
				incoming = new DataAccessException(daException);
			} else
				incoming = new DataAccessException("EXCEPTIONFND", errorId);
			throw incoming;
		}
		return;
	}

	@Override
	public final void retrieve() {
		try {
			delegate.retrieve();
		} catch (Exception incomingException) {
			String errorId;
			DataAccessException incoming;
			if ((errorId = incomingException.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException daException = (DAException) incomingException;
				incoming = new DataAccessException(daException);
			} else
				incoming = new DataAccessException("EXCEPTIONFND", errorId);
			throw incoming;
		}
		return;
	}

	@Override
	public final void delete() {
		try {
			delegate.delete();
		} catch (Exception incomingException) {
			String errorId;
			DataAccessException incoming;
			if ((errorId = incomingException.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException daException = (DAException) incomingException;
				incoming = new DataAccessException(daException);
			} else
				incoming = new DataAccessException("EXCEPTIONFND", errorId);
			throw incoming;
		}
		return;
	}

	@Override
	public final ConnectionHolder getConnection() {
		// A new holder is built on every call around whatever connection the delegate reports as
		// active at that moment.
		return new ConnectionHolder(delegate.getActiveConnection());
	}

	@Override
	public final void setDefaultConnection(ConnectionHolder holder) {
		// This static call changes the default for the whole AccessRight2 class, not just this
		// delegate; a null holder throws NullPointerException.
		AccessRight2.setDefaultConnection(holder.getSession());
	}

	public final void setLastAccessTime(Time lastAccessTime2) {
		// Only the millisecond value carries over: a Time of 3600000 ms becomes a Timestamp of
		// 3600000 ms, and getLastAccessTime turns it back into the same Time. A null argument
		// throws NullPointerException.
		Timestamp timestampSource = new Timestamp(lastAccessTime2.getTime());
		delegate.setTimeLastAccess(timestampSource);
	}

	public final Time getLastAccessTime() {
		Timestamp timeStampReturned = delegate.getTimeLastAccess();
		return new Time(timeStampReturned.getTime());
	}

	public final void setLastAccess(java.sql.Date lastAccess2) {
		// The last-access date goes to LastAccess, which is separate from the TimeLastAccess field
		// behind the last-access time.
		Timestamp timestampSource = new Timestamp(lastAccess2.getTime());
		delegate.setLastAccess(timestampSource);
	}

	public final java.sql.Date getLastAccess() {
		Timestamp timeStampReturned = delegate.getLastAccess();
		// The delegate's timestamp becomes a java.sql.Date with the same milliseconds; no time of
		// day is cut off here.
		return new java.sql.Date(timeStampReturned.getTime());
	}

}
