package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Connection;

/**
 * Wraps one session with a schema prefix and a vendor. The one-argument constructor leaves
 * isolation, owner and tracker null, so shutdown needs setIsolation called first.
 */
public final class ConnectionHolder {
	
	private com.ibm.ivj.eab.dab.m session;
	private String prefix = null;
	public DatabaseAccess2 tracker = null;
	public DatabaseDriver owner = null;
	private DatabaseVendor isolation;

	public ConnectionHolder(String name,
			DatabaseVendor isolation, DatabaseDriver owner) {

		this.isolation = isolation;
		this.session = new com.ibm.ivj.eab.dab.m();
		this.setPrefix(name);
		this.owner = owner;
		this.tracker = DatabaseAccess2.create(this);
		this.tracker.setDatabaseDriver(owner);
	} // end of constructor

	public ConnectionHolder(com.ibm.ivj.eab.dab.m session) {
		this.session = session;
	} // end of constructor

	public final com.ibm.ivj.eab.dab.m getSession() {
		return (this.session);
	} // end of getSession

	public final DatabaseVendor getIsolation() {
		return (this.isolation);
	} // end of getIsolation

	public final void setIsolation(DatabaseVendor tx) {
		this.isolation = tx;
	} // end of setIsolation

	public final String getPrefix() {
		if (this.prefix != null && this.prefix.length() != 0) {
			return (this.prefix);
		} // end of if ()

		return ("");
	} // end of getPrefix

	/**
	 * A non-empty prefix always ends with a dot. For example, "APP" becomes "APP.", "APP." is
	 * kept, and null becomes "".
	 */
	public final void setPrefix(String prefix) {
		if (prefix == null) {
			this.prefix = "";
		} // end of if ()
		else if (prefix.equals("") || prefix.endsWith(".")) {
			this.prefix = prefix;
		} else {
			this.prefix = new StringBuffer().append(prefix)
					.append(".").toString();
		} // end of if-else

	} // end of setPrefix

	public final Connection getConnection() {
		try {
			// Failure returns null rather than throwing.
			return (this.session.d());
		} catch (DAException dae) {
			return (null);
		} // end of try-catch

	} // end of getConnection

	public final void setUserName(String url) {
		this.session.c(url);
	} // end of setUserName

	public final void setPassword(String uname) {
		this.session.b(uname);
	} // end of setPassword

	public final String getUrl() {
		return (this.session.f());
	} // end of getUrl

	public final void shutdown() {
		try {
			// For HSQL, the database is closed by SQL statement. A URL ending in "sqldesktop" plus
			// the open suffix gets SHUTDOWN SCRIPT. Other vendors go through b(). Errors surface
			// unchecked as DataAccessException.
			if (this.isolation.matches(DatabaseVendor.HSQL)) {
				String url = this.session.f();
				if (url.endsWith(new StringBuffer().append("sqldesktop").
						append(DesktopBootstrap.databaseOpenSuffix).toString())) {
					this.session.a("SHUTDOWN SCRIPT");
					return;
				} // end of if ()
				this.session.a("SHUTDOWN");
				return;
			} // end of if ()
			this.session.b();

		} catch (DAException dae) {
			throw rethrow(new DataAccessException(dae));
		} // end of try-catch

	} // end of shutdown

	public final void connect(String url, String string) {
		try {
			this.session.a(url, string);
		} catch (DAException dae) {
			throw rethrow(new DataAccessException(dae));
		} // end of try-catch

	} // end of connect

	// throws the given exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	} // end of rethrow

} // end of ConnectionHolder
