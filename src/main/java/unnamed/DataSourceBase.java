package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.logging.Level;

/**
 * Keeps two pooled ConnectionHolders with a state per slot. As used here, 0 means handed out, 1
 * means free, and 2 means free but needing a(userName, password) before reuse. Both slots start at
 * 0, so getRowCount finds none until one is freed.
 */
public final class DataSourceBase extends DatabaseDriver implements RecordInterface {

	private ConnectionHolder[] stores = new ConnectionHolder[2];
	private int[] storeStates = new int[2];
	private boolean autoCommit = true;
	private boolean readCommitted = true;
	private DatabaseVendor isolation = DatabaseVendor.HSQL;
	private int maxRetries = 5;
	private int batchSize = 50;
	private boolean installed = false;
	private String schema = "";
	private String userName = "";
	private String password;
	private String ownerName = "";
	private String dbLabel = "";
	private boolean active = true;
	private ConnectionHolder currentStore = null;

	public DataSourceBase(
			String name) {
		super();
		this.setSchema(name);
	} // end of constructor

	public final ConnectionHolder getCurrentRow() {
		return this.currentStore;
	} // end of getCurrentRow

	public final void addRow(ConnectionHolder store) {
		this.currentStore = store;
	} // end of addRow

	public final boolean isReady() {
		return this.active;
	} // end of isReady

	/**
	 * A non-empty name always ends with a dot. For example, "APP" becomes "APP.", "APP." is kept,
	 * and null becomes "". The result prefixes the CHECKINST call in prepareConnection.
	 */
	public final void setSchema(String name) {
		if (name == null) {
			this.schema = "";
			return;
		} // end of if ()
		if (!name.equals("") && !name.endsWith(".")) {
			this.schema = new StringBuffer().append(name)
					.append(".").toString();
			return;
		} // end of if ()
		this.schema = name;
	} // end of setSchema

	public final String getConnectionManager() {
		if (this.schema != null && this.schema.length() != 0)
			return (this.schema);
		return ("");
	} // end of getConnectionManager

	public final void setRegion(String user) {
		this.userName = user;
	} // end of setRegion

	public final String getUserName() {
		return (this.userName);
	} // end of getUserName

	public final void setEmail(String driver) {
		this.password = driver;
	} // end of setEmail

	public final String getPassword() {
		return (this.password);
	} // end of getPassword

	public final void setPhone(String prefix) {
		this.ownerName = prefix;
	} // end of setPhone

	public final String getRegion() {
		return (this.ownerName);
	} // end of getRegion

	public final void setAddress(String label) {
		this.dbLabel = label;
	} // end of setAddress

	public final String getCity() {
		return (this.dbLabel);
	} // end of getCity

	public final void open() {
		this.active = true;
		Util.setLocale(this.isolation);
	} // end of open

	public final int getPosition() {
		return (this.batchSize);
	} // end of getPosition

	public final boolean isAtEnd() {
		return (this.installed);
	} // end of isAtEnd

	public final void setIndex(int size) {
		this.maxRetries = size;
	} // end of setIndex

	public final int getSize() {
		return (this.maxRetries);
	} // end of getSize

	public final boolean hasNext() {
		return (true);
	} // end of hasNext

	/**
	 * Returns true whenever it does not throw. installed becomes true only if the CHECKINST call
	 * executes. Any failure after the first session call is swallowed.
	 */
	public final boolean prepareConnection(ConnectionHolder store) {
		try {
			store.getSession().a(true);
			ResultSet set = null;
			try {
				Connection conn = store.getSession().d();
				DatabaseMetaData dbme = conn.getMetaData();
				String auxProc =
				"TELEMUPRET";
				set = dbme.getProcedures(null, "", auxProc);

				// Column 3 of getProcedures is PROCEDURE_NAME. The match must be exact.
				if (set.next() && set.getString(3)
						.equals(auxProc)) {
					try {
						String procStr =
						      new StringBuffer().append("Call ").append(getConnectionManager())
						            .append("CHECKINST").append
						         ("(?) ").toString();

						CallableStatement auxProcCall = conn.prepareCall(procStr);
						try {
							auxProcCall.registerOutParameter(1, Types.CHAR);

							auxProcCall.execute();
							installed = true;
							auxProcCall.getString(1);
						} finally {
							auxProcCall.close();
						} // end of try-finally
					} catch (Exception ignored) {
						if (set != null)
							set.close();
						return (true);
					} // end of try-catch
				} // end of if ()

				if (set != null)
					set.close();
				return (true);
			} catch (Exception ignored) {
				try {
					if (set != null)
						set.close();
				} catch (Exception closeFailure) {
				} // end of try-catch
				return (true);
			} // end of try-catch
		} catch (DAException dae) {
			throw rethrow(new DataAccessException(dae));
		} // end of try-catch
	} // end of prepareConnection

	/**
	 * Returns the date as a quoted SQL literal in java.sql.Date.toString form, yyyy-mm-dd. A null
	 * date throws NullPointerException.
	 */
	public final String formatDate(java.sql.Date adate) {
		String strdate;
		String dateprefix =
	      new StringBuffer().append("'").append(strdate = adate
			.toString()).append("'").toString();
		return (dateprefix);
	} // end of formatDate

	public final void setField(ConnectionHolder cur, String lang) {

		if (!cur.getSession().g()) {
			try {
				cur.getSession().i();
			} catch (DAException dae) {
				// Failures are shown in a dialog and not propagated, so callers cannot tell the
				// step failed.
				new SqlErrorDialog(new DataAccessException(dae), "ROLLBACKERR", lang, "hsql-specdbase",
						"rollback");

			} // end of try-catch

		} // end of if ()
	} // end of setField

	public final void updateField(ConnectionHolder cur, String lang) {
		if (!cur.getSession().g()) {
			try {
				cur.getSession().a();
			} catch (DAException dae) {
				new SqlErrorDialog(new DataAccessException(dae), "COMMITERR", lang, "hsql-specdbase",
						"commit");

			} // end of try-catch

		} // end of if ()
	} // end of updateField

	public final void insertRow(ConnectionHolder currentStore) {
		this.updateField(currentStore, "database");
	} // end of insertRow

	public final void setStoreState(int rs, int state) {
		this.storeStates[rs] = state;
	} // end of setStoreState

	/**
	 * Returns null on failure, after trying to restore the session with a(true). Callers must
	 * check for null.
	 */
	public final ConnectionHolder getFirstRow() {

		try {
			if (this.readCommitted)
				this.currentStore.getSession().a(false);
		} catch (DAException dae) {

			new SqlErrorDialog(new DataAccessException(dae),
					"Committed read connexion not available (key) - retry later",
					" ", "hsql-specdbase", "getlabeldatastore");
			try {
				this.currentStore.getSession().a(true);
			} catch (DAException ignored) {
			} // end of try-catch

			return (null);
		} // end of try-catch

		return (this.currentStore);
	} // end of getFirstRow

	public final void freeKeyStore(ConnectionHolder currentStore) {
		try {
			if (this.autoCommit)
				currentStore.getSession().a(1);
			if (this.readCommitted)
				currentStore.getSession().a(true);
		} catch (Exception clab) {
			// Any exception is only logged.
			MessageDialogs.logException(clab,
					"FREEKEYDATASTORE",
					"",
					"hsql.specdbase",
					"385",
					"setTransactionisolation / autocommit");
		} // end of try-catch

	} // end of freeKeyStore

	public final ConnectionHolder getLastRow() {
		try {
			if (this.readCommitted)
				this.currentStore.getSession().a(false);
		} catch (DAException dae) {
			new SqlErrorDialog(new DataAccessException(dae),
					"Committed read connexion not available (label) - retry later",
					" ", "hsql-specdbase", "getlabeldatastore");
			try {
				this.currentStore.getSession().a(true);
			} catch (DAException ignored) {
			} // end of try-catch

			return (null);
		} // end of try-catch

		return (this.currentStore);
	} // end of getLastRow

	public final void beginTransaction() {
		try {
			if (this.autoCommit)
				this.currentStore.getSession().a(1);
			if (this.readCommitted)
				this.currentStore.getSession().a(true);

		} catch (Exception clab) {
			MessageDialogs.logException(clab,
					"FREELABELDATASTORE",
					"",
					"hsql.specdbase",
					"434",
					"setTransactionisolation / autocommit");
		} // end of try-catch

	} // end of beginTransaction

	public final ConnectionHolder getRow(int s) {
		return (this.stores[s]);
	} // end of getRow

	/**
	 * currentStore must be set through addRow first. Both pool slots are rebuilt with the current
	 * schema, while their states are left unchanged.
	 */
	public final void connect(String url, String userName
			) {
		this.currentStore.getSession().c(url);
		this.currentStore.getSession().b(userName);
		this.stores[0] = new ConnectionHolder(this.schema, this.isolation,
				this);
		this.stores[1] = new ConnectionHolder(this.schema, this.isolation,
				this);
		this.stores[0].getSession().c(url);
		this.stores[0].getSession().b(userName);
		this.stores[1].getSession().c(url);
		this.stores[1].getSession().b(userName);
	} // end of connect

	/**
	 * Returns the first free slot, 0 or 1, and marks it handed out. Returns -1 when none is free.
	 * A slot whose setup throws is logged and skipped, and keeps its old state.
	 */
	public final int getRowCount() {
		//this one returns an index to the first available store 
		for (int i = 0; i < 2; i++) {
			if (this.storeStates[i] != 0) {
				try {
					if (this.storeStates[i] == 2) {
						this.stores[i].getSession().a(this.userName, this.password);
						if (this.readCommitted)
							this.stores[i].getSession().a(false);
					} // end of if ()
					this.storeStates[i] = 0;
					return (i);
				} catch (Exception clab) {
					MessageDialogs.logException(clab,
							"ALLOCDSTORE",
							"",
							"hsql.specdbase",
							"494",
							"setTransactionisolation / autocommit");
				} // end of try-catch

			} // end of if ()

		} // end of for (int i=0;i<2;i++)

		return (-1);
	} // end of getRowCount

	/**
	 * Out-of-range slots are ignored. Slot 0 is only marked free. Slot 1 also calls b() and
	 * becomes state 2, but stays at 1 if b() throws.
	 */
	public final void disconnectStore(int s) {
		//freestore
		if (s >= 2 || s < 0)
			return;
		this.storeStates[s] = 1;
		if (s == 0)
			return;
		try {
			this.stores[s].getSession().b();

		} catch (Exception clab) {
			MessageDialogs.logException(clab,
					"FREESTORE",
					"",
					"hsql.specdbase",
					"519",
					"disconnect");
			return;
		} // end of try-catch

		this.storeStates[s] = 2;
	} // end of disconnectStore

	public final void setOffset(int str) {
		if (str >= 2 || str < 0)
			return;
		this.storeStates[str] = 1;
	} // end of setOffset

	public final void commit() {
		// Only slot 1 in state 1 is shut down. If the shutdown throws, the slot stays at 1.
		if (this.storeStates[1] == 1) {
			try {
				this.stores[1].shutdown();
			} catch (Exception ignored) {
				return;
			} // end of try-catch

			this.storeStates[1] = 2;
		} // end of if ()

	} // end of commit

	public final boolean areStoresFree() {
		boolean result = (true);
		for (int i = 0; i < 2; i++)
			if (this.storeStates[i] == 0) {
				result = (false);
			} // end of if ()
		return (result);
	} // end of areStoresFree

	public final void closeConnection() {
		if (this.storeStates[0] != 2) {
			this.updateField(this.stores[0], "general");
		} // end of if ()
		if (this.storeStates[1] != 2) {
			this.updateField(this.stores[1], "general");
		} // end of if ()

	} // end of closeConnection

	public final void refresh() {
		// Each free slot is attempted. The session drops its connection even when the close fails.
		for (int i = 0; i < 2; i++)
			if (this.storeStates[i] == 1) {
				try {
					this.stores[i].getSession().b();
				} catch (DAException dae) {
					MessageDialogs.logger.logp(Level.SEVERE, "hsql.specdbase", "refresh", "disconnect", dae);
				} // end of try-catch
				// a free slot is disconnected now: getRowCount connects it again before handing it out
				this.storeStates[i] = 2;
			}
	} // end of refresh

	// throws the given exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Always throws, never returns. Callers write `throw rethrow(...)` so the compiler sees
		// the path end.
		throw (T) thrown;
	} // end of rethrow

} // end of DataSourceBase
