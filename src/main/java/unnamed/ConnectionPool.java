/*
 * Keeps connection settings (schema prefix, owner, password, table and database names) and hands
 * out sessions: one primary ConnectionHolder set by addRow and two pooled holders created by
 * connect(). Each pooled slot has a state: 0 handed out, 1 free and connected, 2 free and needing
 * connect before reuse. getRowCount hands out the first slot not in state 0, connecting it when in
 * state 2; setOffset, disconnectStore and setStoreState return slots, while commit and refresh
 * move free connected slots to 2. addRow must come before connect, getFirstRow and getLastRow.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

import javax.swing.JOptionPane;

public final class ConnectionPool extends DatabaseDriver
		implements RecordInterface
{
	
	/**
	 * Indexed by slot 0 or 1, in step with storeStates.
	 */
	private ConnectionHolder[]	dataStores;
	private int[]				storeStates;
	private boolean				inTransaction;
	private boolean				autoCommit;
	private int					dateFormat;
	private DatabaseVendor		wrapFlags;
	private int					retryCount;
	private int					fetchSize;
	private boolean				initialized;
	private String				schemaPrefix;
	private String				ownerName;
	private String				password;
	private String				tableName;
	private String			dbName;
	private boolean			available;
	private ConnectionHolder primaryStore;

	public ConnectionPool(String perspectiveLayoutPath)
	{
		// Both arrays have exactly two slots. Every state starts at 0, so getRowCount returns -1
		// until setStoreState, setOffset or disconnectStore releases a slot.
		dataStores = new ConnectionHolder[2];
		storeStates = new int[2];
		inTransaction = false;
		autoCommit = true;
		// dateFormat 1: "DateValue('" + value + "')"
		// dateFormat 2: "'" + value + "'"
		dateFormat = 2;
		wrapFlags = DatabaseVendor.INSTANTDB;
		retryCount = 5;
		fetchSize = 50;
		initialized = false;
		schemaPrefix = "";
		ownerName = "";
		tableName = "";
		dbName = "";
		available = true;
		primaryStore = null;
		setSchema(perspectiveLayoutPath);
	}

	public final ConnectionHolder getCurrentRow()
	{
		return primaryStore;
	}

	public final void addRow(ConnectionHolder conn)
	{
		primaryStore = conn;
	}

	public final boolean isReady()
	{
		return available;
	}

	/**
	 * Ensures a trailing dot: "APP" becomes "APP.", "APP." and "" stay as given, null becomes
	 * empty.
	 */
	public final void setSchema(String name)
	{
		if (name == null)
			schemaPrefix = "";
		else if (name.equals("") || name.endsWith("."))
			schemaPrefix = name;
		else
			schemaPrefix = name + ".";
	}

	public final String getConnectionManager()
	{
		if (schemaPrefix == null || schemaPrefix.length() == 0)
			return "";
		else
			return schemaPrefix;
	}

	public final void setRegion(String owner_in)
	{
		ownerName = owner_in;
	}

	public final String getUserName()
	{
		return ownerName;
	}

	public final void setEmail(String pwd_in)
	{
		password = pwd_in;
	}

	public final String getPassword()
	{
		return password;
	}

	public final void setPhone(String table_in)
	{
		tableName = table_in;
	}

	public final String getRegion()
	{
		return tableName;
	}

	public final void setAddress(String dbName_in)
	{
		dbName = dbName_in;
	}

	public final String getCity()
	{
		return dbName;
	}

	public final void open()
	{
		String s = System.getProperty("java.version", "");
		if (s.equals("1.2.2"))
		{
			available = false;
			JOptionPane
					.showMessageDialog(null, "We recommand another JVM version",
							"sqlDESKTOP", JOptionPane.WARNING_MESSAGE);
		}
		available = true;
		Util.setLocale(wrapFlags);
	}

	public final int getPosition()
	{
		return fetchSize;
	}

	public final boolean isAtEnd()
	{
		return false;
	}

	public final void setIndex(int i)
	{
		retryCount = i;
	}

	public final int getSize()
	{
		return retryCount;
	}

	public final boolean hasNext()
	{
		return false;
	}

	// the following methods concerns connections

	public final boolean prepareConnection(ConnectionHolder conn)
	{
		// A DAException from either session call is rethrown as DataAccessException, so the method
		// returns true or throws.
		try
		{
			conn.getSession().a(1);
			conn.getSession().a(true);
		}
		catch (DAException e)
		{
			throw new DataAccessException(e);
		}
		return true;
	}

	public final String formatDate(Date value)
	{
		// used to insert or update a column with a date value

		if (dateFormat == 1)
		{
			String d = value.toString();
			return "DateValue('" + d + "')";
		}
		else
			return "'" + value.toString() + "'";
	}

	/**
	 * A failure is shown as ROLLBACKERR with the caller's label and is not rethrown.
	 */
	public final void setField(ConnectionHolder connection_in, String nameinObs)
	{
		try
		{
			connection_in.getSession().i();
		}
		catch (DAException e)
		{
			new SqlErrorDialog(new DataAccessException(e), "ROLLBACKERR",
					nameinObs, "access-specdbase", "rollback");
		}
	}

	/**
	 * Returns at once when the session's g() is true; otherwise a failing a() is shown as
	 * COMMITERR and not rethrown.
	 */
	public final void updateField(ConnectionHolder conn, String nameinObs)
	{
		boolean flag;

		flag = conn.getSession().g();
		if (flag)
			return;
		try
		{
			conn.getSession().a();
		}
		catch (DAException e)
		{
			new SqlErrorDialog(new DataAccessException(e), "COMMITERR",
					nameinObs, "access-specdbase", "commit");
		}

	}

	/**
	 * Acts only when handed the primary store itself, compared by reference.
	 */
	public final void insertRow(ConnectionHolder columns)
	{
		if (columns == primaryStore)
			updateField(primaryStore, "database");
	}

	/**
	 * Marks slot ds free but unconnected, so getRowCount connects it before handing it out.
	 */
	public final void setStoreState(int ds, int ndb1)
	{
		storeStates[ds] = 2;
	}

	/**
	 * When autoCommit is set, a(false) is called on the primary session. On failure the store is
	 * still returned if its session's e() is 2; otherwise a dialog is shown, a(true) is tried with
	 * errors ignored, and null is returned, which callers must check. getLastRow repeats this.
	 */
	public final ConnectionHolder getFirstRow()
	{

		// autocommit inhibited if necessary

		try
		{
			if (autoCommit)
				primaryStore.getSession().a(false);
		}
		catch (DAException e)
		{
			if (primaryStore.getSession().e() == 2)
				return primaryStore;

			new SqlErrorDialog(
					new DataAccessException(e),
					"Committed read connexion not available (key) - retry later"," ","access-specdbase","getkeydatastore");
			try
			{
				primaryStore.getSession().a(true);
			}
			catch (DAException e1)
			{
			}
			return null;
		}
		return primaryStore;
	}

	/**
	 * Calls a(true) to undo getFirstRow's a(false) when autoCommit is set; failures are only
	 * logged.
	 */
	public final void freeKeyStore(ConnectionHolder conn)
	{
		try
		{
			if (autoCommit)
				conn.getSession().a(true);
		}
		catch (Exception ex)
		{
			MessageDialogs.logException(ex,"FREEKEYDATASTORE","","access.specdbase","340","setTransactionisolation / autocommit");
		}
	}

	public final ConnectionHolder getLastRow()
	{

		// autocommit inhibited if necessary
		try
		{
			if (autoCommit)
				primaryStore.getSession().a(false);
		}
		catch (DAException e)
		{
			if (primaryStore.getSession().e() == 2)
				return primaryStore;

			new SqlErrorDialog(
					new DataAccessException(e),
					"Committed read connexion not available (label) - retry later"," ","access-specdbase","getlabeldatastore");
			try
			{
				primaryStore.getSession().a(true);
			}
			catch (DAException e1)
			{
			}
			return null;
		}

		return primaryStore;
	}

	public final void beginTransaction()
	{
		try
		{
			if (autoCommit)
				primaryStore.getSession().a(true);
		}
		catch (Exception ex)
		{
			MessageDialogs.logException(ex,"FREELABELDATASTORE","","access.specdbase","387","setTransactionisolation / autocommit");
		}
	}

	public final ConnectionHolder getRow(int ds)
	{
		return dataStores[ds];
	}

	/**
	 * Slot states are untouched, so after construction (both 0) no slot is handed out until one is
	 * returned.
	 */
	public final void connect(String name, String pwd)
	{
		primaryStore.setUserName(name);
		primaryStore.setPassword(pwd);
		dataStores[0] = new ConnectionHolder(schemaPrefix, wrapFlags, this);
		dataStores[1] = new ConnectionHolder(schemaPrefix, wrapFlags, this);
		dataStores[0].setUserName(name);
		dataStores[0].setPassword(pwd);
		dataStores[1].setUserName(name);
		dataStores[1].setPassword(pwd);

	}

	/**
	 * Slots are tried in order 0 then 1; a state-2 slot connects with ownerName and password from
	 * setRegion and setEmail, not connect()'s arguments. Example: states [0, 2] connect slot 1,
	 * return 1 and leave [0, 0]. A failed connect is logged, keeps its state and the next slot is
	 * tried; -1 means none.
	 */
	public final int getRowCount()
	{
		int j;

		for (j = 0; j < 2; j++)
		{
			if (storeStates[j] != 0)
			{
				try
				{
					// datastore not connected yet

					if (storeStates[j] == 2)
					{
						dataStores[j].connect(ownerName, password);
						if (autoCommit)
							dataStores[j].getSession().a(false);
					}
					storeStates[j] = 0;
					return j;
				}
				catch (Exception ex)
				{
					MessageDialogs.logException(ex,"ALLOCDSTORE","","access.specdbase","445","setTransactionisolation / autocommit");
				}
			}
		}
		return -1;
	}

	public final void disconnectStore(int nstore)
	{
		// close the datastore forcing it to be re-allocated next time 

		if (nstore < 2 && nstore >= 0)
		{
			storeStates[nstore] = 1;
			if (nstore != 0)
			{
				try
				{
					dataStores[nstore].shutdown();
				}
				catch (Exception ex)
				{
					MessageDialogs.logException(ex,"FREESTORE","","access.specdbase","470","disconnect");
					return;
				}
				storeStates[nstore] = 2;
			}
		}
	}

	public final void setOffset(int nstore)
	{
		if (nstore < 2 && nstore >= 0)
			storeStates[nstore] = 1;
	}

	public final void commit()
	{
		// Only slot 1 is closed, and only when free and connected; a failed shutdown leaves it at
		// 1.
		if (storeStates[1] == 1)
		{
			try
			{
				dataStores[1].shutdown();
			}
			catch (Exception ex)
			{
				return;
			}
			storeStates[1] = 2;
		}
	}

	public final boolean areStoresFree()
	{
		boolean flag = true;
		int j = 0;

		// True only when neither slot is in state 0.
		while (j < 2)
		{
			if (storeStates[j] == 0)
				flag = false;
			j++;
		}
		return flag;
	}

	public final void closeConnection()
	{
		// Every slot not in state 2 goes through updateField, handed-out ones included.
		if (storeStates[0] != 2)
		{
			updateField(dataStores[0], "general");
		}
		if (storeStates[1] != 2)
		{
			updateField(dataStores[1], "general");
		}
	}

	public final void refresh()
	{
		try
		{
			// If b() fails on slot 0, slot 1 is not touched and no state changes before the
			// DataAccessException.
			if (storeStates[0] == 1)
				dataStores[0].getSession().b();
			if (storeStates[1] == 1)
				dataStores[1].getSession().b();
			// a free slot is disconnected now: getRowCount connects it again before handing it out
			for (int i = 0; i < 2; i++)
				if (storeStates[i] == 1)
					storeStates[i] = 2;
			return;
		}
		catch (DAException e)
		{
			throw new DataAccessException(e);
		}
	}

}
