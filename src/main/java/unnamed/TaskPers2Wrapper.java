package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class TaskPers2Wrapper extends BaseRecord implements UserConfigRecord {
	private TaskPers2 wrapped;

	/**
	 * Besides creating the instance, this sets the connection and schema prefix on TaskPers2 as a
	 * whole. A null prefix falls back to the current DatabaseProfile's prefix.
	 */
	public TaskPers2Wrapper(com.ibm.ivj.eab.dab.m conn, String prefix) {
		wrapped = new TaskPers2(conn);
		TaskPers2.setConnectionManager(conn);
		if (prefix == null) {
			TaskPers2.setSchema(Util.current.getConnectionManager());
		} else {
			TaskPers2.setSchema(prefix);
		}
	}
	/**
	 * Wraps an existing TaskPers2 without touching the shared connection or prefix.
	 */
	public TaskPers2Wrapper(TaskPers2 pe) {
		wrapped = pe;
	}
	public final String getState() {
		return wrapped.getEtat();
	}
	public final String getFirstName() {
		return wrapped.getFirstname();
	}
	public final String getName() {
		return wrapped.getName();
	}
	public final String getTaskKey() {
		return wrapped.getTaskkey();
	}
	public final String getType() {
		return wrapped.getTyp();
	}
	public final void setState(String state) {
		wrapped.setEtat(state);
	}
	public final void setFirstName(String firstName) {
		wrapped.setFirstname(firstName);
	}
	public final void setName(String name) {
		wrapped.setName(name);
	}
	public final void setTaskKey(String key) {
		wrapped.setTaskkey(key);
	}
	public final void setType(String type) {
		wrapped.setTyp(type);
	}
	public final void add() {
		try {
			wrapped.add();
		} catch (Exception daex) {
			String className = daex.getClass().getName();
			// Matching is by exact class name, not instanceof, so a subclass takes the generic
			// branch and is reported with only its class name.
			if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException dae =(DAException) daex;
				throw rethrow(new DataAccessException(dae));
			} else {
				throw rethrow(new DataAccessException("EXCEPTIONFND", className));
			}
		}
	}
	public final void retrieve() {
		try {
			wrapped.retrieve();
		} catch (Exception dae) {
			String ename = dae.getClass().getName();
			if (ename.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw rethrow(new DataAccessException((DAException) dae));
			} else {
				throw rethrow(new DataAccessException("EXCEPTIONFND", ename));
			}
		}
	}
	public final void delete() {
		try {
			wrapped.delete();
		} catch (Exception dae) {
			String ename = dae.getClass().getName();
			if (ename.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw rethrow(new DataAccessException((DAException) dae));
			} else {
				throw rethrow(new DataAccessException("EXCEPTIONFND", ename));
			}
		}
	}
	public final ConnectionHolder getConnection() {
		return new ConnectionHolder(wrapped.getConnection());
	}
	public final void setConnection(ConnectionHolder s) {
		TaskPers2.setConnectionManager(s.getSession());
	}

	// Throws the given exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original exception object is thrown unchanged
		// whatever its declared kind. The return type only lets callers write "throw rethrow(...)"
		// so the compiler sees the branch end.
		throw (T) thrown;
	}
}
