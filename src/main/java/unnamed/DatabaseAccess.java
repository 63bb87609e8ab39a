package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Database Access main class
 */
public final class DatabaseAccess extends DatabaseAccess2 implements QueryCatalog {

	private ConnectionHolder context;
	private String tablePrefix;
	private DatabaseDriver connectionPool;

	// Data access kept open after a query returned the maximum number of rows, for fetching further rows:
	private com.ibm.ivj.eab.dab.n openAccess = null;
	private String openKey = "";
	private int openConnIndex = -1;

	// Statement, connection and result set kept open after a plain SQL query returned the maximum number of rows
	private Statement statement = null;
	private Connection connection = null;
	private ResultSet resultSet = null;

	/** Creates a new Database Access main class */
	public DatabaseAccess(final ConnectionHolder databaseConnectionContext) {

		super();

		String pTableName;

		if ((pTableName = databaseConnectionContext.getPrefix()) == null) {
			tablePrefix = "";
		} else {
			if (pTableName.equals("") || pTableName.endsWith(".")) {
				tablePrefix = pTableName;
			} else {
				tablePrefix = pTableName + ".";
			}
		}

		AccessRight4.setSchemaPrefix(tablePrefix);
		AdminBox2.setSchemaPrefix(tablePrefix);
		AmovRecord2.setSchemaPrefix(tablePrefix);
		AuthorRecord2.setSchemaPrefix(tablePrefix);
		PageParams.setTablePrefix(tablePrefix);
		DocFile6.setSchema(tablePrefix);
		DocUrl2.setTablePrefix(tablePrefix);
		FileRecord4.setSchemaPrefix(tablePrefix);
		DataBean.setDefaultPrefix(tablePrefix);
		Item2.setSchemaPrefix(tablePrefix);
		LicKeyBean.setSchemaPrefix(tablePrefix);
		MailRecord4.setSchemaPrefix(tablePrefix);
		MailFile5.setSchemaPrefix(tablePrefix);
		ProgramRecord4.setSchemaPrefix(tablePrefix);
		AccessRecord6.setSchemaPrefix(tablePrefix);
		Task4.setSchemaPrefix(tablePrefix);
		TaskElem.setTablePrefix(tablePrefix);
		TaskPers3.setSchemaPrefix(tablePrefix);
		TelemEntity.setSchemaPrefix(tablePrefix);
		KeyNumber.setSchemaPrefix(tablePrefix);
		Person6.setSchemaPrefix(tablePrefix);
		QueryBean3.setSchema(tablePrefix);
		DepartmentUserRecord.setSchemaPrefix(tablePrefix);
		FileRecord3.setTablePrefix(tablePrefix);

		context = databaseConnectionContext;

	}

	/** Sets the driver that manages the connections */
	public void setDatabaseDriver(DatabaseDriver driver) {
		connectionPool = driver;
	}

	/**
	 ** Adds a copy of every Prgname record of configuration key1 under the element key key2
	 */
	public int copyProgramNamesToConfig(final String key1, final String key2) {

		String sqlWhere;

		Vector list = new Vector();
		RecordWrapper3 currTproductRow;
		int numOfRows;

		sqlWhere = "WHERE configname= " + "'" + SearchDialog.escapeQuotes(key1) + "'";
		com.ibm.ivj.eab.dab.n conn = new ProgramCursor2(context.getSession());
		numOfRows = executeQuery3(list, conn, sqlWhere,
			"Prgname query ", true, 0, -1);

		// Convert List elements into JavaBeans
		AbstractDatabaseBean.wrapElements(list, DatabaseVendor.DB2);

		for (int counter = 0; counter < numOfRows; counter++) {
			currTproductRow = (RecordWrapper3)list.elementAt(counter);
			currTproductRow.setConfigName(key2);
			try {
				currTproductRow.add();
				connectionPool.insertRow(currTproductRow.getConnection());
			} catch (DataAccessException e) {
				connectionPool.insertRow(currTproductRow.getConnection());
				new SqlErrorDialog(
					e,
					"ADD",
					"Prgname config / extension: " + currTproductRow.getConfigName() + " " + currTproductRow.getExtension(),
					"db2-sqldbase",
					"198");
			}
		}
		return (numOfRows);

	}

	/**
	 ** Delete all Prgname records of configuration key1
	 */
	public int deleteProgramNamesByConfig(final String key1) {

		Vector list = new Vector();
		AbstractDatabaseBean currTproduct = null;

		int numOfRows = 0;

		AbstractDatabaseBean.wrapElements(list, DatabaseVendor.DB2);

		// Select all records with the same key1;
		if (loadPrgnamesByConfigName(list, key1) == false) {
			return (0);
		}

		numOfRows = list.size();

		for (int counter = 0; counter < numOfRows; counter++) {
			currTproduct = (AbstractDatabaseBean)list.elementAt(counter);
			try {
				currTproduct.retrieve();
				connectionPool.insertRow(currTproduct.getConnection());
			} catch (DataAccessException e) {
				connectionPool.insertRow(currTproduct.getConnection());
				new SqlErrorDialog(
					e,
					"DELETE",
					"Prgname config / extension: " + currTproduct.getConfigName() + " " + currTproduct.getExtension(),
					"db2-sqldbase",
					"232");
				return (0);
			}
		}
		// Delete was successful!
		return (numOfRows);

	}

	/** This method retrieves the persons based on the given query */
	private final int loadPersons(Vector list, String query, int maxRowsFromDS) {

		com.ibm.ivj.eab.dab.n conn = new PersonCursor7(context.getSession());
		int connIndex = -1;
		int numOfRows = -1;

		if (maxRowsFromDS >= connectionPool.getPosition()) {

			// If a new connection is needed, obtain it from the existing connections, or
			// a new one;
			if ((connIndex = connectionPool.getRowCount()) == -1) {
				MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
				return (-1);
			}
			ConnectionHolder tempContext = connectionPool.getRow(connIndex);
			conn = new PersonCursor7(tempContext.getSession());
		} else {
			conn = new PersonCursor7(context.getSession());
		}

		numOfRows = executeQuery3(list, conn, query, "Tperson query ", true, maxRowsFromDS, connIndex);

		// Convert every Record element into it's corresponding JavaBean (Beanify)
		DbProductHandler.wrapAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Reads the Author table with the elemkey as a key and returns the contents
	 ** of the table in a vector
	 */
	public int findAuthorsByElemkey(final Vector list, final String key1) {

		String sqlWhere; // The complete Query.

		int numOfRows; // Number of rows received from the query.

		sqlWhere = "WHERE elemkey= " + "'" + key1 + "'";
		com.ibm.ivj.eab.dab.n conn = new AuthorCursor3(context.getSession());
		numOfRows = executeQuery3(list, conn, sqlWhere, "Author query ", true, 0, -1);

		DocRecord.wrapAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Reads the Tacces table using ACCKEY as a search key
	 */
	public int findTaccesByAcckey(final Vector list, final String key1) {

		String sqlWhere; // The complete Query.
		int numOfRows; // Number of rows received from the query.

		sqlWhere = "WHERE ACCKEY= " + "'" + key1 + "'";
		com.ibm.ivj.eab.dab.n conn = new AccessCursor4(context.getSession());
		numOfRows = executeQuery3(list, conn, sqlWhere, "Tacces query ", true, 0, -1);

		DatabaseAdapter3.wrapElements(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Reads the Hierar records matching the given condition into a Vector.
	 ** Without an error message, errors are shown by the query itself.
	 */
	private int loadHierarchy(Vector list, String query, String errorMessage) {

		com.ibm.ivj.eab.dab.n conn = new HierarchyCursor5(context.getSession());

		int numOfRows;
		if (errorMessage == null) {
			numOfRows = executeQuery3(list, conn, query, "Hierar query ", true, 0, -1);

		} else {
			numOfRows = executeQuery3(list, conn, query, "Hierar query ", false, 0, -1);
			if (numOfRows < 0) {
				MessageDialogs.showMessage(null, "PRODUCT", errorMessage, "", "ERROR");
			}
		}

		DbRecord.wrapAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Read the Tusnber records having depcod greater than '00'.
	 */
	public int loadDepartmentUserNumbers(Vector list) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE depcod > '00'";
		com.ibm.ivj.eab.dab.n conn = new UserCursor2(context.getSession());
		numOfRows = executeQuery3(list, conn, sqlWhere, "Tusnber query ", true, 0, -1);

		RecordSource.wrapAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/** This method retrieves the User Configs based on the given query */
	private int loadUserConfigs(Vector list, String query, int maxRowsFromDS) {

		com.ibm.ivj.eab.dab.n conn;
		int connIndex = -1;
		int numOfRows;

		if (maxRowsFromDS >= connectionPool.getPosition()) {

			// If a new connection is needed, obtain it from the existing connections, or
			// a new one;
			if ((connIndex = connectionPool.getRowCount()) == -1) {
				MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
				return (-1);
			}
			ConnectionHolder tempContext = connectionPool.getRow(connIndex);
			conn = new UserConfigCursor(tempContext.getSession());
		} else {
			conn = new UserConfigCursor(context.getSession());
		}

		numOfRows = executeQuery3(list, conn, query, "Userconfig query ", true, maxRowsFromDS, connIndex);

		DataObjectFactory.wrapElements(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Reads the Task Pers table using taskkey as key and returns the contents
	 ** of the table in a vector
	 */
	public int findTaskPersonsByTaskKey(final String key1, final Vector list) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE taskkey= " + "'" + key1 + "'" ;
		com.ibm.ivj.eab.dab.n conn = new TaskPersonCursor(context.getSession());
		numOfRows = executeQuery3(list, conn, sqlWhere, "Taskpers query ", true, 0, -1);

		BaseRecord.wrapEntries(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Read the Item records matching the given condition
	 */
	public int searchItemsWhere(final Vector list, final String sqlWhere, final JFrame frame) {

		int numOfRows = 0;
		int connIndex = -1;
		com.ibm.ivj.eab.dab.n conn;

		if (connectionPool.getPosition() > 0) {

			// Obtain an additional connection from the existing connections, or
			// create a new one;
			if ((connIndex = connectionPool.getRowCount()) == -1) {
				MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
				return (-1);
			}
			ConnectionHolder tempContext = connectionPool.getRow(connIndex);
			conn = new ItemCursor2(tempContext.getSession());
		} else {
			conn = new ItemCursor2(context.getSession());
		}

		numOfRows = executeQuery3(list, conn, sqlWhere, "Item  query ", true, connectionPool.getPosition(), connIndex);

		ItemWrapperFactory.convertAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Reads the Program table using a key1 as an index. list is returned.
	 */
	public boolean loadPrgnamesByConfigName(final Vector list, final String key1) {

		com.ibm.ivj.eab.dab.n conn;
		int numOfRows = 0;
		String whereClause;

		conn = new ProgramCursor2(context.getSession());

		whereClause = "WHERE Configname = " + "'" + SearchDialog.escapeQuotes(key1) + "'";

		// The first try shows no error; it is repeated once with error display
		numOfRows = executeQuery3(list, conn, whereClause, "Prgname query ", false, 0, -1);
		if (numOfRows < 0) {
			numOfRows = executeQuery3(list, conn, whereClause, "Prgname query ", true, 0, -1);
		}

		if (numOfRows < 0) {
			return false;
		} else {
			AbstractDatabaseBean.wrapElements(list, DatabaseVendor.DB2);
			return true;
		}

	}

	/**
	 ** Returns the key following lastKey in the order of the allowed characters,
	 ** or null when the key overflows.
	 */
	public String nextKeyInAlphabet(String lastKey, String allowed) {

		try {
			StringBuffer keyarena = new StringBuffer(lastKey);
			int lenaks = allowed.length();
			int ind = lastKey.length() - 1;
			int k = allowed.indexOf(lastKey.substring(ind, ind + 1));

			if (k == -1) {
				throw new DataAccessException("key invalid", " ");
			}

			/* Say the allowed is "ABCDEFGHIJKLMNOPQRSTUVWXYZ" */
			if (k < (lenaks - 1)) {
				keyarena.setCharAt(ind, allowed.charAt(k + 1));
			} else {
				keyarena.setCharAt(ind, allowed.charAt(0));
				ind--;
				while (ind >= 0 && k >= (lenaks - 1)) {
					k = allowed.indexOf(lastKey.substring(ind, ind + 1));
					if (k == -1)
						throw new DataAccessException("key invalid", " ");
					if (k < (lenaks - 1))
						keyarena.setCharAt(ind, allowed.charAt(k + 1));
					else {
						keyarena.setCharAt(ind, allowed.charAt(0));
						ind--;
					}
				}
			}

			if (ind < 0) {
				return null;
			}
			return (new String(keyarena));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}

	/** Get a new bigger key in Tkeynber */
	public String lookupByKey(String lastKey) {

		if (connectionPool.isAtEnd() == false) {
			return (generateKeyFallback(lastKey));
		} else {
			return (generateKeyWithDb(lastKey));
		}

	}

	/** This method generates a key in DB */
	private final String generateKeyWithDb(String lastKey) {

		ConnectionHolder currContext;

		UserRecord2 currTkeynber;

		String lastName = null;

		if (lastKey.length() != 10) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", lastKey, "ERROR");
			return (null);
		}

		// Obtain a connection:
		if ((currContext = connectionPool.getFirstRow()) == null) {
			return (null);
		}

		// Create a Tkeynber DB2Obj using the corresponding two-key (db keys)
		currTkeynber = KeynberRecord.create(currContext);
		currTkeynber.setDepCode(lastKey.substring(0, 2));
		currTkeynber.setUserCode(lastKey.substring(2, 5));

		try {
			lastName = currTkeynber.getNextKey(connectionPool.getSize());
		} catch (Exception e) {
			String message = e.getMessage();
			if ((message != null) && message.length() > 0) {
				MessageDialogs.showMessage(null, "KEYINVOVF", message, "", "ERROR");
			} else {
				MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
			}
			connectionPool.setField(currContext, "Tkeynber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		if (lastName == null) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
			connectionPool.setField(currContext, "Tkeynber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		connectionPool.updateField(currContext, "Tkeynber key");
		connectionPool.freeKeyStore(currContext);
		return (lastName);

	}

	/** This method generates a key by reading and updating the Tkeynber record */
	private final String generateKeyFallback(String lastKey) {

		ConnectionHolder currContext;

		UserRecord2 currTkeynber;

		String lastName = null;
		String newName = null;

		if (lastKey.length() != 10) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", lastKey, "ERROR");
			return (null);
		}

		// Obtain a connection:
		if ((currContext = connectionPool.getFirstRow()) == null) {
			return (null);
		}

		// Create a Tkeynber DB2Obj using the corresponding two-key (db keys)
		currTkeynber = KeynberRecord.create(currContext);
		currTkeynber.setDepCode(lastKey.substring(0, 2));
		currTkeynber.setUserCode(lastKey.substring(2, 5));

		try {
			currTkeynber.retrieveForUpdate(connectionPool.getSize());
		} catch (DataAccessException e) {
			if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
				// No record was found, so create one having the first number set
				// to 1.
				currTkeynber.setSerialCode("00001");
				try {
					currTkeynber.insert();
				} catch (DataAccessException e2) {
					String whereClause = "Tkeynber key " + currTkeynber.getDepCode() + currTkeynber.getUserCode();
					new SqlErrorDialog(e2, "ADD", whereClause, "db2-sqldbase", "689");
					connectionPool.setField(currContext, "Tkeynber key");
					connectionPool.freeKeyStore(currContext);
					return (null);
				}
				lastName = currTkeynber.getDepCode() + currTkeynber.getUserCode() + "00001";
				connectionPool.updateField(currContext, "Tkeynber key");
				connectionPool.freeKeyStore(currContext);
				return (lastName);
			}

			String whereClause = "Tkeynber key " + currTkeynber.getDepCode() + currTkeynber.getUserCode();
			new SqlErrorDialog(e, "FILLER", whereClause, "db2-sqldbase", "698");
			connectionPool.setField(currContext, "Tkeynber key");
			connectionPool.freeKeyStore(currContext);
			return (null);

		}

		// Use the fetched record's second key to generate the new key:
		try {
			newName = nextKeyInAlphabet(currTkeynber.getSerialCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		} catch (Exception e3) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
			connectionPool.setField(currContext, "Tkeynber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		if (newName == null) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYOVF", "", "ERROR");
			connectionPool.setField(currContext, "Tkeynber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		// Update the second key with the newly generated one;
		currTkeynber.setSerialCode(newName);
		try {
			currTkeynber.update();
		} catch (DataAccessException e) {
			String whereClause = "knber key " + currTkeynber.getDepCode() + currTkeynber.getUserCode();
			new SqlErrorDialog(e, "UPDATE", whereClause, "db2-sqldbase", "746");
			connectionPool.setField(currContext, "Tkeynber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		// Generation was successful:
		lastName = lastKey.substring(0, 5) + newName;
		connectionPool.updateField(currContext, "Tkeynber key");
		connectionPool.freeKeyStore(currContext);
		return (lastName);

	}

	/** Lookup & increment the key in the Tusnber table; the department-code argument is not used */
	public String lookupByCode(String depcod) {

		if (connectionPool.isAtEnd() == false) {
			return (generateDependencyKeyIncrement(null));
		} else {
			return (generateDependencyKeyWithDb(null));
		}

	}

	/** This method generates a dependency key in DB */
	private final String generateDependencyKeyWithDb(String depcod) {

		ConnectionHolder currContext;

		ValueHolder currTusnber;
		String newKeyValue = null;

		// Obtain a connection:
		if ((currContext = connectionPool.getFirstRow()) == null) {
			return (null);
		}

		currTusnber = RecordSource.createSource(currContext);

		if (depcod == null) {
			depcod = "00";
		} else if (depcod.length() != 2) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD LENGTH", "ERROR");
			connectionPool.freeKeyStore(currContext);
			return (null);
		} else if (depcod.equals("00")) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD VALUE 00", "ERROR");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}
		currTusnber.setDepartmentCode(depcod);

		try {
			newKeyValue = currTusnber.getNextUser(connectionPool.getSize());
		} catch (Exception e3) {
			String message = e3.getMessage();
			if ((message != null) && message.length() > 0) {
				MessageDialogs.showMessage(null, "KEYINVOVF", message, "", "ERROR");
			} else {
				MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
			}
			connectionPool.setField(currContext, "Tusnber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		if (newKeyValue == null) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
			connectionPool.setField(currContext, "Tusnber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		connectionPool.updateField(currContext, "Tusnber key");
		connectionPool.freeKeyStore(currContext);
		return (newKeyValue);

	}

	/** This method generates a dependency key by reading and updating the Tusnber records */
	private final String generateDependencyKeyIncrement(String depcod) {

		ConnectionHolder currContext;

		String lastValString;
		ValueHolder currTusnber;
		String newValString;
		String newKeyValue = null;
		String firstKeyValue = depcod;

		// Obtain a connection:
		if ((currContext = connectionPool.getFirstRow()) == null) {
			return (null);
		}

		currTusnber = RecordSource.createSource(currContext);

		if (depcod == null) {
			currTusnber.setDepartmentCode("00");
			try {
				currTusnber.retrieveForUpdate(connectionPool.getSize());
			} catch (DataAccessException e) {
				if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
					lastValString = "001";

					currTusnber.setDepartmentCode("00");
					currTusnber.setUserCode(lastValString);
					try {
						currTusnber.add();
						currTusnber.setDepartmentCode("01");
						currTusnber.setUserCode(lastValString);
						currTusnber.add();
					} catch (DataAccessException e2) {
						String whereClause = "Tusnber key " + currTusnber.getDepartmentCode();
						new SqlErrorDialog(e2, "ADD", whereClause, "db2-sqldbase", "901");
						connectionPool.setField(currContext, "Tusnber table");
						connectionPool.freeKeyStore(currContext);
						return (null);
					}
					newKeyValue = currTusnber.getDepartmentCode() + currTusnber.getUserCode();
					connectionPool.updateField(currContext, "Tusnber key");
					connectionPool.freeKeyStore(currContext);
					return (newKeyValue);

				}
				// Execution can arrive here only if sqldbase returned an error
				String whereClause = "Tusnber key " + "00";
				new SqlErrorDialog(e, "FILLER", whereClause, "db2-sqldbase", "910");
				connectionPool.setField(currContext, "Tusnber table");
				connectionPool.freeKeyStore(currContext);
				return (null);
			}
			depcod = firstKeyValue = currTusnber.getUserCode().substring(1);
		} else if (depcod.length() != 2) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD LENGTH", "ERROR");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		if (depcod.equals("00")) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD VALUE 00", "ERROR");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		currTusnber.setDepartmentCode(firstKeyValue);

		try {
			currTusnber.retrieveForUpdate(connectionPool.getSize());
		} catch (DataAccessException e) {
			if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {

				lastValString = "001";

				currTusnber.setUserCode(lastValString);
				try {
					currTusnber.add();
				} catch (DataAccessException e2) {
					String whereClause = "Tusnber key " + currTusnber.getDepartmentCode();
					new SqlErrorDialog(e2, "ADD", whereClause, "db2-sqldbase", "966");
					connectionPool.setField(currContext, "Tusnber key");
					connectionPool.freeKeyStore(currContext);
					return (null);
				}
				newKeyValue = currTusnber.getDepartmentCode() + currTusnber.getUserCode();
				connectionPool.freeKeyStore(currContext);
				return (newKeyValue);

			}
			// Execution can arrive here only if sqldbase returned an error
			String whereClause = "Tusnber key " + firstKeyValue;
			new SqlErrorDialog(e, "FILLER", whereClause, "db2-sqldbase", "978");
			connectionPool.setField(currContext, "Tusnber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		lastValString = currTusnber.getUserCode();

		try {
			newValString = nextKeyInAlphabet(lastValString, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		} catch (Exception e3) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
			connectionPool.setField(currContext, "Tusnber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		// On overflow of the value, continue with the next department code
		try {
			while (newValString == null && firstKeyValue != null) {
				try {
					firstKeyValue = nextKeyInAlphabet(firstKeyValue, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
				} catch (Exception e6) {
					MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
					connectionPool.setField(currContext, "Tusnber key");
					connectionPool.freeKeyStore(currContext);
					return (null);
				}
				if (firstKeyValue == null) {
					MessageDialogs.showMessage(null, "PRODUCT", "DEPOVL", "", "ERROR");
					connectionPool.setField(currContext, "Tusnber key");
					connectionPool.freeKeyStore(currContext);
					return (null);
				}
				currTusnber.setDepartmentCode(firstKeyValue);

				try {
					currTusnber.retrieveForUpdate(connectionPool.getSize());
				} catch (DataAccessException e) {
					if (e.getErrorCode().equals("METHOD_NO_RESULTS")) {
						lastValString = "001";
						currTusnber.setUserCode(lastValString);
						try {
							currTusnber.add();
						} catch (DataAccessException e2) {
							String whereClause = "Tusnber key " + currTusnber.getDepartmentCode();
							new SqlErrorDialog(e2, "ADD", whereClause, "db2-sqldbase", "1039");
							connectionPool.setField(currContext, "Tusnber key");
							connectionPool.freeKeyStore(currContext);
							return (null);
						}
						newKeyValue = currTusnber.getDepartmentCode() + currTusnber.getUserCode();
						connectionPool.freeKeyStore(currContext);
						return (newKeyValue);
					}
					// Execution can arrive here only if sqldbase returned an error
					String whereClause = "Tusnber key " + firstKeyValue;
					new SqlErrorDialog(e, "FILLER", whereClause, "db2-sqldbase", "1051");
					connectionPool.setField(currContext, "Tusnber key");
					connectionPool.freeKeyStore(currContext);
					return (null);
				}
				lastValString = currTusnber.getUserCode();
				newValString = nextKeyInAlphabet(lastValString, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
			}
		} catch (Exception e5) {
			MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "Next value", "ERROR");
			connectionPool.setField(currContext, "Tusnber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}
		currTusnber.setUserCode(newValString);

		lastValString = firstKeyValue + newValString;
		try {
			currTusnber.update();
		} catch (DataAccessException e2) {
			String whereClause = "Tusnber key " + currTusnber.getDepartmentCode();
			new SqlErrorDialog(e2, "UPDATE", whereClause, "db2-sqldbase", "1082");
			connectionPool.setField(currContext, "Tusnber key");
			connectionPool.freeKeyStore(currContext);
			return (null);
		}

		// Generation was successful:
		connectionPool.updateField(currContext, "Tusnber key");
		connectionPool.freeKeyStore(currContext);
		return (lastValString);

	}

	/** Read the userconfig records having Useright 1, ordered by name */
	public int findUserConfigsByUseRight(Vector list, int minreclev) {

		int numOfRows = 0;
		String condition;

		condition = "WHERE Useright= " + 1 + " ORDER BY NAME";
		numOfRows = loadUserConfigs(list, condition, connectionPool.getPosition());

		return (numOfRows);

	}

	/**
	 ** Read the Telem records of the given type.
	 */
	public int findTelemsByType(Vector list, String key1) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE Type= " + "'" + key1 + "'";
		numOfRows = loadElems(list, sqlWhere, connectionPool.getPosition());

		return (numOfRows);

	}

	/**
	 ** Read the userconfig records having key1 in one of the panels 1 to 5.
	 */
	public int findUserConfigsByPanel(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE PANEL1 = '" + key1;
		sqlWhere += "' OR PANEL2 = '" + key1;
		sqlWhere += "' OR PANEL3 = '" + key1;
		sqlWhere += "' OR PANEL4 = '" + key1;
		sqlWhere += "' OR PANEL5 = '" + key1 + "'";
		numOfRows = loadUserConfigs(list, sqlWhere, this.connectionPool.getPosition());

		return (numOfRows);

	}

	/** Read Hierar records matching the condition key1, and update their child numbers */
	private int reorderHierarchy(Vector list, String key1) {

		int numOfRows;

		if ((numOfRows = loadHierarchy(list, key1, null)) == -1) {
			return (numOfRows);
		}

		Customer currHierar;

		for (int i = 0; i < numOfRows; i++) {
			currHierar = (Customer)list.elementAt(i);
			// Update the record with the correct child-number only if the
			// previous child-numbers are incorrect
			if (currHierar.getStatus().intValue() != i) {
				currHierar.setStatus(new Integer(i));
				try {
					if (currHierar.isModified()) {
						currHierar.commit();
						connectionPool.insertRow(currHierar.getConnection());
					}
				} catch (DataAccessException e) {
					connectionPool.insertRow(currHierar.getConnection());
					String whereClause = "Hierar key " + currHierar.getElemkey();
					new SqlErrorDialog(e, "UPDATE", whereClause, "db2-sqldbase", "1182");
				}
			}
		}

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given sallekey.
	 */
	public int findTelemsBySallekey(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE sallekey = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Appends to destVector the elements of sourceVector having one of the level
	 ** types key1, "e" or key2; elements having the title key key6 are replaced by
	 ** the elements found through their Tacces record.
	 */
	private final void appendMatching(Vector sourceVector, Vector destVector, String key1, String key2,
									String key3, String key4, String key5, String key6) {

		Db2TelemWrapper elem;
		String sublev;
		String sublevTitle;
		Db2TelemWrapper inputTproduct;

		int size = sourceVector.size();
		for (int i = 0; i < size; i++) {
			// Take the values from source vector;
			elem = (Db2TelemWrapper)sourceVector.elementAt(i);
			if (elem.getType().equals(key1) || elem.getType().equals("e") || elem.getType().equals(key2)) {
				destVector.addElement(elem);
			} else if (elem.getModest().equals(key6)) {
				Vector tempVector = new Vector();
				SettingsAccessor searchRight = DatabaseAdapter3.create(context);
				searchRight.setPrimKey(elem.getPrimkey());
				try {
					searchRight.retrieve();
					inputTproduct = new Db2TelemWrapper(new PrimaryKeyStringBean(searchRight.getAccKey()), context.getSession(), tablePrefix);
					inputTproduct.retrieve();
					sublevTitle = inputTproduct.getType();
					sublev = inputTproduct.getPrimkey();
				} catch (DataAccessException e) {
					continue;
				}

				// Read the elements below the linked element, depending on its level type
				if (sublevTitle != null) {
					if (sublevTitle.equals(key3)) {
						collectFileElementsByArmkey(tempVector, sublev, key1, key2, key3, key4, key5, key6);
					} else if (sublevTitle.equals(key4)) {
						collectFileElementsByDoskey(tempVector, sublev, key1, key2, key3, key4, key5, key6);
					} else if (sublevTitle.equals(key5)) {
						collectFileElementsByClaskey(tempVector, sublev, key1, key2, key3, key4, key5, key6);
					}
				}

				int tmpSize = tempVector.size();
				if (tmpSize > 0) {
					for (int j = 0; j < tmpSize; j++) {
						destVector.addElement((Db2TelemWrapper)tempVector.elementAt(j));
					}
				}
			}
		}

	}

	/**
	 ** Read the Telem records linked in Hierar to the given armkey.
	 */
	public int findTelemsByArmkey(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE armkey = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Reads the Telem records linked to armkey key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByArmkey(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByArmkey(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Read the Telem records linked in Hierar to the given doskey.
	 */
	public int findTelemsByDoskey(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE doskey = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Reads the Telem records linked to doskey key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByDoskey(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByDoskey(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Read the Telem records linked in Hierar to the given interkey1.
	 */
	public int findTelemsByInterkey1(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE interkey1 = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given interkey2.
	 */
	public int findTelemsByInterkey2(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE interkey2 = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given interkey3.
	 */
	public int findTelemsByInterkey3(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE interkey3 = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given interkey4.
	 */
	public int findTelemsByInterkey4(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE interkey4 = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given interkey5.
	 */
	public int findTelemsByInterkey5(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE interkey5 = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given interkey6.
	 */
	public int findTelemsByInterkey6(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE interkey6 = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given interkey7.
	 */
	public int findTelemsByInterkey7(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE interkey7 = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given interkey8.
	 */
	public int findTelemsByInterkey8(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE interkey8 = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Read the Telem records linked in Hierar to the given claskey.
	 */
	public int findTelemsByClaskey(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE claskey = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/**
	 ** Reads the Telem records linked to claskey key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByClaskey(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByClaskey(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Reads the Telem records linked to interkey1 key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByInterkey1(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByInterkey1(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Reads the Telem records linked to interkey2 key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByInterkey2(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByInterkey2(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Reads the Telem records linked to interkey3 key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByInterkey3(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByInterkey3(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Reads the Telem records linked to interkey4 key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByInterkey4(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByInterkey4(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Reads the Telem records linked to interkey5 key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByInterkey5(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByInterkey5(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Reads the Telem records linked to interkey6 key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByInterkey6(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByInterkey6(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Reads the Telem records linked to interkey7 key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int collectFileElementsByInterkey7(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByInterkey7(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Reads the Telem records linked to interkey8 key1, filters them with appendMatching
	 ** and appends the result to the list vector
	 */
	public int findElementsByInterkey8ResolvingLinks(final Vector list, final String key1, final String key2, final String key3, final String key4,
										final String key5, final String key6, final String key7) {

		Vector firstRecordList = new Vector();

		findTelemsByInterkey8(firstRecordList, key1);

		appendMatching(firstRecordList, list, key2, key3, key4, key5, key6, key7);
		return (list.size());

	}

	/**
	 ** Read the Telem records linked in Hierar to the given foldkey.
	 */
	public int findTelemsByFoldkey(Vector list, String key1) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar WHERE foldkey = '" + key1 + "')";
		numOfRows = loadElems(list, sqlWhere, 0);

		return (numOfRows);

	}

	/** Read the Telem records of the admbox entries with the given name, first name and a type above key3 */
	public int findAdmboxElementsByUser(Vector list, String key1, String key2, String key3) {

		int numOfRows;
		String sqlWhere;

		sqlWhere = "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "admbox WHERE NAME = '" + SearchDialog.escapeQuotes(key1) + "' AND FIRSTNAME ='" + SearchDialog.escapeQuotes(key2) + "' AND TYPE > '" + key3 + "')";
		numOfRows = loadElems(list, sqlWhere, connectionPool.getPosition());

		return (numOfRows);

	}

	/**
	 ** Reads the hierarchy based on sallekey and from date
	 */
	public int findHierarBySallekeyModifiedSince(Vector list, String sallekey, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE SALLEKEY ='" + sallekey;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by armkey modified since the given date */
	public int findHierarByArmkeyModifiedSince(Vector list, String armkey, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE ARMKEY ='" + armkey;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by doskey modified since the given date */
	public int findHierarByDoskeyModifiedSince(Vector list, String doskey, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE DOSKEY ='" + doskey;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by claskey modified since the given date */
	public int findHierarByClaskeyModifiedSince(Vector list, String claskey, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE CLASKEY ='" + claskey;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by interkey1 modified since the given date */
	public int findHierarByInterkey1ModifiedSince(Vector list, String interkey1, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY1 ='" + interkey1;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by interkey2 modified since the given date */
	public int findHierarByInterkey2ModifiedSince(Vector list, String interkey2, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY2 ='" + interkey2;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by interkey3 modified since the given date */
	public int findHierarByInterkey3ModifiedSince(Vector list, String interkey3, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY3 ='" + interkey3;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by interkey4 modified since the given date */
	public int findHierarByInterkey4ModifiedSince(Vector list, String interkey4, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY4 ='" + interkey4;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by interkey5 modified since the given date */
	public int findHierarByInterkey5ModifiedSince(Vector list, String interkey5, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY5 ='" + interkey5;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by interkey6 modified since the given date */
	public int findHierarByInterkey6ModifiedSince(Vector list, String interkey6, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY6 ='" + interkey6;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by interkey7 modified since the given date */
	public int findHierarByInterkey7ModifiedSince(Vector list, String interkey7, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY7 ='" + interkey7;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by interkey8 modified since the given date */
	public int findHierarByInterkey8ModifiedSince(Vector list, String interkey8, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY8 ='" + interkey8;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by elemkey modified since the given date */
	public int findHierarByElemkeyModifiedSince(Vector list, String elemkey, java.sql.Date argument_two, String from) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE ELEMKEY ='" + elemkey;
		sqlWhere += "' AND MODIF >=" + connectionPool.formatDate(argument_two);

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records having sallekey= & etat<> arguments */
	public int findHierarBySallekeyExcludingEtat(Vector list, String sallekey, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE SALLEKEY ='" + sallekey;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Thierar records by armkey & etat <> given state */
	public int findHierarByArmkeyExcludingEtat(Vector list, String armkey, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE ARMKEY ='" + armkey;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by doskey & etat <> given state */
	public int findHierarByDoskeyExcludingEtat(Vector list, String doskey, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE DOSKEY ='" + doskey;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by claskey & etat <> given state */
	public int findHierarByClaskeyExcludingEtat(Vector list, String claskey, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE CLASKEY ='" + claskey;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by interkey1 & etat <> given state */
	public int findHierarByInterkey1ExcludingEtat(Vector list, String interkey1, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY1 ='" + interkey1;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by interkey2 & etat <> given state */
	public int findHierarByInterkey2ExcludingEtat(Vector list, String interkey2, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY2 ='" + interkey2;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by interkey3 & etat <> given state */
	public int findHierarByInterkey3ExcludingEtat(Vector list, String interkey3, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY3 ='" + interkey3;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by interkey4 & etat <> given state */
	public int findHierarByInterkey4ExcludingEtat(Vector list, String interkey4, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY4 ='" + interkey4;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by interkey5 & etat <> given state */
	public int findHierarByInterkey5ExcludingEtat(Vector list, String interkey5, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY5 ='" + interkey5;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by interkey6 & etat <> given state */
	public int findHierarByInterkey6ExcludingEtat(Vector list, String interkey6, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY6 ='" + interkey6;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by interkey7 & etat <> given state */
	public int findHierarByInterkey7ExcludingEtat(Vector list, String interkey7, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY7 ='" + interkey7;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by interkey8 & etat <> given state */
	public int findHierarByInterkey8ExcludingEtat(Vector list, String interkey8, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE INTERKEY8 ='" + interkey8;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/** Read Hierar records by foldkey & etat <> given state */
	public int findHierarByFoldkeyExcludingEtat(Vector list, String foldkey, String etat) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE FOLDKEY ='" + foldkey;
		sqlWhere += "' AND ETAT !='" + etat + "'";

		numOfRows = loadHierarchy(list, sqlWhere, null);

		return (numOfRows);

	}

	/**
	 ** Read Hierar records having parekey= parekey, and update their child numbers
	 */
	public int findHierarChildrenByParekey(Vector list, String parekey) {
		String sqlWhere = "WHERE  parekey = '" + parekey + "' ORDER BY chilnb";
		return (reorderHierarchy(list, sqlWhere));

	}

	/**
	 ** Read the file names of the filedb table, except the record 0000000001.
	 ** When the maximum number of rows is reached, the result set is kept open for fetchNextFileDbFileNames.
	 */
	public int loadFileDbFileNames(Vector linkList, ConnectionHolder holder) {

		String query; // The basic query
		String query2;

		query = "SELECT " + tablePrefix + "filedb.filename FROM " + tablePrefix + "filedb ";
		query2 = query + " WHERE (" + tablePrefix + "filedb.primkey != '" + "0000000001" + "') ";

		int numOfRows = 0;
		Statement stmt = null;
		Connection conn = holder.getConnection();
		ResultSet rs = null;

		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(query2);
			boolean test = rs.next();
			while (test && numOfRows < connectionPool.getPosition()) {
				linkList.addElement(rs.getString(1));

				numOfRows++;
				if (numOfRows < connectionPool.getPosition()) {
					test = rs.next();
				}
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "Filedb", query2, "db2.specdbase", "2466", "rs.next");
			numOfRows = 0;
		} finally {
			if (numOfRows < connectionPool.getPosition()) {
				try {
					stmt.close();
					rs.close();
				} catch (Exception e6) {
				}
			} else {
				this.statement = stmt;
				this.connection = null;
				this.resultSet = rs;
			}
		}
		return numOfRows;

	}

	/**
	 ** Use the result set obtained by searchTelemsInSallekeys
	 */
	public int fetchNextFileDbFileNames(Vector list) {

		int numOfRows = 0;
		list.removeAllElements();
		try {
			if (resultSet != null) {
				boolean test = resultSet.next();
				while (test && numOfRows < connectionPool.getPosition()) {
					list.addElement(resultSet.getString(1));
					numOfRows++;
					if (numOfRows < connectionPool.getPosition()) {
						test = resultSet.next();
					}
				}
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "Filedbex", e.getMessage(), "db2.specdbase", "2520", ".next()");
		}
		if (numOfRows < connectionPool.getPosition()) {
			clear();
		}

		return (numOfRows);

	}

	/** Read the Task records linked in taskelem to the given element key */
	public int findTasksByElemKey(Vector list, String elemKey) {

		String query; // The complete Query.
		int numOfRows; // Number of rows received from the query.

		query = "WHERE primkey in (SELECT taskkey FROM " + tablePrefix + "taskelem WHERE elemkey = '";
		query += elemKey + "' )";

		com.ibm.ivj.eab.dab.n conn = new TaskCursor2(context.getSession());
		numOfRows = executeQuery3(list, conn, query, "Task query ", true, 0, -1);

		DbObject.wrapAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Reads the Access Right records of the given element key.
	 */
	public int findAccessRightsByElemkey(Vector list, String key1) {

		int numOfRows = 0;

		numOfRows = loadAccessRights(list, "WHERE ELEMKEY ='" + key1 + "'", 0);

		return (numOfRows);

	}

	/**
	 ** Reads the Tquery records having the given name and first name.
	 */
	public int findSavedQueriesByUser(Vector list, String key1, String key2) {

		String query; // The complete Query.
		int numOfRows; // Number of rows received from the query.

		query = "WHERE NAME ='" + SearchDialog.escapeQuotes(key1) + "' AND FIRSTNAME ='" + SearchDialog.escapeQuotes(key2) + "'";

		com.ibm.ivj.eab.dab.n conn = new QueryRecordSet(context.getSession());
		numOfRows = executeQuery3(list, conn, query, "Tquery  query ", true, 0, -1);

		ListWrapper.wrapElements(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Get a list of Tperson records using the first letter of lastname as
	 ** index.
	 */
	public int findPersonsByNameInitial(Vector list, String key1) {

		StringBuffer firstChar = new StringBuffer("'");
		firstChar.append(key1.substring(0, 1));
		firstChar.append("%'");
		int numOfRows;
		String condition;

		condition = "WHERE NAME LIKE " + firstChar + " ORDER BY NAME";

		numOfRows = loadPersons(list, condition, connectionPool.getPosition());

		return (numOfRows);

	}

	/** Read Tperson records by company */
	public int findPersonsByCompany(Vector list, String key1) {

		int numOfRows;
		String condition;

		condition = "WHERE COMPANY='" + key1 + "'";

		numOfRows = loadPersons(list, condition, connectionPool.getPosition() - 1);

		return (numOfRows);

	}

	/** Read Tuserconfig records having the given configuration name */
	public int findUserConfigsByConfigName(Vector list, String key1) {

		int numOfRows = 0;
		String condition;

		condition = "WHERE Configname= '" + SearchDialog.escapeQuotes(key1) + "'";

		numOfRows = loadUserConfigs(list, condition, this.connectionPool.getPosition());

		return (numOfRows);

	}

	/**
	 ** Read Access Right records having type key3 or first name key1 and name key2
	 */
	public int findAccessRightsByUserOrType(Vector list, String key1, String key2, String key3) {

		int numOfRows;
		String condition;

		condition = "WHERE TYP = '" + key3 + "' OR ( FIRSTNAME='" + SearchDialog.escapeQuotes(key1) + "' AND NAME = '" + SearchDialog.escapeQuotes(key2) + "')";

		numOfRows = loadAccessRights(list, condition, connectionPool.getPosition());

		return (numOfRows);

	}

	/**
	 ** Read Access Right records having first name key1 and name key2
	 */
	public int findAccessRightsByUser(Vector list, String key1, String key2) {

		int numOfRows;
		String condition;

		condition = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(key1) + "' AND NAME = '" + SearchDialog.escapeQuotes(key2) + "'";

		numOfRows = loadAccessRights(list, condition, 0);

		return (numOfRows);

	}

	/**
	 ** Read Access Right records having code key1 and a name starting with key2
	 */
	public int findAccessRightsByCodeAndNamePrefix(Vector list, String key1, String key2) {

		int numOfRows;
		String condition;

		condition = "WHERE COD = '" + key1 + "' AND NAME LIKE '" + SearchDialog.escapeQuotes(key2) + "%'";

		numOfRows = loadAccessRights(list, condition, connectionPool.getPosition());

		return (numOfRows);

	}

	/**
	 ** Read Access Right records having code key3, first name key1, name key2 and type key4
	 */
	public int findAccessRightsByCodeUserAndType(Vector list, String key1, String key2, String key3, String key4) {

		int numOfRows;
		String condition;
		condition = "WHERE COD = '" + key3 + "' AND ( FIRSTNAME = '" + SearchDialog.escapeQuotes(key1) + "' AND NAME = '" + SearchDialog.escapeQuotes(key2)
			+ "' AND TYP = '" + key4 + "')";

		numOfRows = loadAccessRights(list, condition, connectionPool.getPosition());

		return (numOfRows);

	}

	/**
	 ** Read the Telem records whose primary key is one of the keys of the values
	 */
	public int findTelemsByKeyList(Vector list, Vector values) {

		int numOfRows = -1;
		int numOfValues = 0;
		int currElem = 0;
		String condition;

		// Construct the list of values (at least one value):
		condition = "WHERE PRIMKEY IN ( '";
		numOfValues = values.size();
		if (numOfValues > 0) {
			Db2AccessRightWrapper currTitem = (Db2AccessRightWrapper)values.elementAt(0);
			condition += currTitem.getElemKey();
			for (currElem = 1; currElem < numOfValues; currElem++) {
				currTitem = (Db2AccessRightWrapper)values.elementAt(currElem);
				condition += ("','" + currTitem.getElemKey());
			}
			condition += "')";
			numOfRows = loadElems(list, condition, 0);
		}
		return numOfRows;

	}

	/**
	 ** Read the Access Right records having the given code and one of the keys
	 ** of the folders as element key
	 */
	public int findAccessRightsByCodAndElemkeyList(Vector usersList, Vector foldersList, String elemkey) {

		int numOfRows = -1;
		int numOfFolders = 0;
		int currElem = 0;
		String condition;

		// Construct the user part of the where clause:
		condition = "WHERE COD='" + elemkey + "' AND ELEMKEY IN ( '";

		numOfFolders = foldersList.size();
		if (numOfFolders > 0) {
			Db2AccessRightWrapper currTdossier = (Db2AccessRightWrapper)foldersList.elementAt(0);
			condition += currTdossier.getElemKey();
			for (currElem = 1; currElem < numOfFolders; currElem++) {
				currTdossier = (Db2AccessRightWrapper)foldersList.elementAt(currElem);
				condition += ("','" + currTdossier.getElemKey());
			}
			condition += "')";
			numOfRows = loadAccessRights(usersList, condition, 0);
		}
		return numOfRows;

	}

	/**
	 ** Read Access Right records having code key2 and element key key1
	 */
	public int findAccessRightsByElemkeyAndCod(Vector list, String key1, String key2) {

		int numOfRows = 0;
		String condition;

		condition = "WHERE COD='" + key2 + "' AND ELEMKEY = '" + key1 + "'";

		numOfRows = loadAccessRights(list, condition, 0);

		return (numOfRows);

	}

	/** Read the distinct configuration names of the prgname table */
	public int loadPrgnameConfigNames(Vector linkList) {

		int numOfRows;

		numOfRows = loadColumnValues(linkList, "SELECT DISTINCT CONFIGNAME FROM " + tablePrefix + "PRGNAME",
			connectionPool.getRegion(), connectionPool.getCity(), connectionPool.getUserName(),
			connectionPool.getPassword());
		return (numOfRows);

	}

	/** Read Access Right records having first name key1, name key2 and element key key3 */
	public int findAccessRightsByUserAndElemkey(Vector list, String key1, String key2, String key3) {

		int numOfRows;
		String condition;

		condition = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(key1) + "' AND NAME = '" + SearchDialog.escapeQuotes(key2) + "' AND ELEMKEY = '" + key3 + "'";

		numOfRows = loadAccessRights(list, condition, 0);

		return (numOfRows);

	}

	/**
	 ** Link records. Uses the Llink procedure when stored procedures are
	 ** available, a join query otherwise.
	 */
	public int findLinksByAcckey(Vector linkList, String key1, String key2, String tagNameContext) {

		if (connectionPool.isAtEnd() == false) {
			return (loadAccessRows(linkList, key1, key2, tagNameContext));
		} else {
			return (callLinkProcedure(linkList, key1, key2, tagNameContext));
		}

	}

	/**
	 ** Link records. Version for using direct SQL with joins
	 */
	private int loadAccessRows(Vector linkList, String fstName, String lstName, String tagNameContext) {
		String sqlFilter;
		sqlFilter = "SELECT A.SALLEKEY, B.PRIMKEY,C.NAME,C.FIRSTNAME FROM " + tablePrefix + "\"HIERAR\" A,"
			+ tablePrefix + "\"TACCES\" B, " + tablePrefix + "\"ACCESRIGHT\" C";
		sqlFilter = sqlFilter + " WHERE (B.ACCKEY = '" + fstName + "') AND (B.PRIMKEY=A.ELEMKEY)"
			+ " AND (A.SALLEKEY=C.ELEMKEY) AND (C.COD='" + lstName + "')";

		int numOfRows = 0;
		Connection conn = null;
		Statement tpst = null;
		ResultSet rs = null;

		try {
			conn = context.getConnection();
		} catch (Exception e) {
			MessageDialogs.logException(e, "DATABASECONNECT", connectionPool.getCity(), "db2.sqldbase", "2891", "getconnection()");
			return 0;
		}

		try {
			tpst = conn.createStatement();
			rs = tpst.executeQuery(sqlFilter);
			boolean test = rs.next();
			while (test == true) {
				ContactBean3 linkedRecord = new ContactBean3(context.getSession(), tablePrefix);
				linkedRecord.setElemKey(rs.getString(1));
				linkedRecord.setMailKey(rs.getString(2));
				linkedRecord.setName(rs.getString(3));
				linkedRecord.setFirstName(rs.getString(4));

				linkedRecord.setType(tagNameContext);
				linkedRecord.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
				linkList.addElement(linkedRecord);
				numOfRows += 1;
				test = rs.next();
			}
			try {
				tpst.close();
				rs.close();
			} catch (Exception e2) {
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "PRGTABLE", sqlFilter, "db2.sqldbase", "22921", "next()");
			numOfRows = 0;
			closeQuietly(tpst, rs);
		}
		return (numOfRows);

	}

	/**
	 ** Link records. Db2-procedure call version
	 */
	private int callLinkProcedure(Vector linkList, String fstName, String lstName, String tagNameContext) {

		int numOfRows = 0;
		CallableStatement cstmt = null;
		Connection conn = null;
		ResultSet rs = null;

		try {
			conn = context.getConnection();
			String queryString = "Call " + tablePrefix + "\"Llink\"" + "(?,?,?) ";
			cstmt = conn.prepareCall(queryString);
			cstmt.setString(1, fstName);
			cstmt.setString(2, lstName);
			cstmt.setString(3, tablePrefix);

			boolean test2 = cstmt.execute();

			if (test2) {
				rs = cstmt.getResultSet();
			}

			boolean test = rs.next();

			while (test == true) {
				ContactBean3 linkedRecord = new ContactBean3(context.getSession(), tablePrefix);
				linkedRecord.setElemKey(rs.getString(1));
				linkedRecord.setMailKey(rs.getString(2));
				linkedRecord.setName(rs.getString(3));
				linkedRecord.setFirstName(rs.getString(4));

				linkedRecord.setType(tagNameContext);
				linkedRecord.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
				linkList.addElement(linkedRecord);

				numOfRows++;
				test = rs.next();
			}
		} catch (Exception e2) {
			MessageDialogs.logException(e2, "DBERROR", e2.getMessage(), "db2.specdbase", "2954", ".next()");
			closeQuietly(cstmt, rs);
			return 0;
		}
		try {
			cstmt.close();
			rs.close();
		} catch (Exception e3) {
		}

		return (numOfRows);

	}

	/**
	 ** Read Tuserconfig records whose name starts with key1
	 */
	public int findUserConfigsByNamePrefix(Vector list, String key1) {

		int numOfRows = 0;
		String condition;

		condition = "WHERE NAME LIKE '" + key1 + "%'";

		numOfRows = loadUserConfigs(list, condition, this.connectionPool.getPosition());

		return (numOfRows);

	}

	/**
	 ** Read Tuserconfig records of the given edition or an older release, whose name starts with key4
	 */
	public int countBySixArgs(Vector list, String key1, String key2, String key3, String key4, int minimum) {

		int numOfRows = 0;
		String condition;

		condition = "WHERE ( EDITION = '" + key1 + "' OR (RELEASE < '" + key2 + "' AND RELEASE !='" + key3
			+ "') ) AND NAME LIKE '" + key4 + "%'";

		numOfRows = loadUserConfigs(list, condition, minimum);

		return (numOfRows);

	}

	/** This method retrieves the Licence Keys based on the given query */
	private int loadLickeys(Vector list, String query, int minimum) {

		com.ibm.ivj.eab.dab.n conn;
		int connIndex = -1;
		int numOfRows;

		if (minimum >= connectionPool.getPosition()) {

			// If a new connection is needed, obtain it from the existing connections, or
			// a new one;
			if ((connIndex = connectionPool.getRowCount()) == -1) {
				MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
				return (-1);
			}
			ConnectionHolder tempContext = connectionPool.getRow(connIndex);
			conn = new LicenceKeyCursor(tempContext.getSession());
		} else {
			conn = new LicenceKeyCursor(context.getSession());
		}

		numOfRows = executeQuery3(list, conn, query, "Lickey query ", false, minimum, connIndex);

		DbBean.wrapAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/** Read Tlickey records belonging to a type */
	public int countByIntKey(Vector list, String type, int minimum) {

		int numOfRows;
		String condition;

		condition = "WHERE TYPE = '" + type + "'";

		numOfRows = loadLickeys(list, condition, minimum);

		return (numOfRows);

	}

	/** Read Tlickey records of a type having at least the given release */
	public int countByKeyAndInt(Vector list, String key1, String key2, int minimum) {

		int numOfRows = 0;
		String condition;

		condition = "WHERE TYPE = '" + key1 + "' AND RELEASE >= '" + key2 + "'";

		numOfRows = loadLickeys(list, condition, minimum);

		return (numOfRows);

	}

	/** Checks whether a licence key with the given global key exists */
	public boolean isKnown(String productKey) {

		Vector v = new Vector();
		int numOfRows = 0;
		String condition;

		condition = "WHERE GLOBALKEY = '" + productKey + "'";

		numOfRows = loadLickeys(v, condition, 0);

		if (numOfRows < 1) {
			return false;
		} else {
			return true;
		}

	}

	/** Count the licence keys having the given origin key and type */
	public String joinKeys(String protogen, String content) {
		String query;
		String keyValue;
		query = "SELECT COUNT (*) FROM " + tablePrefix + "LICKEY WHERE ORIGINKEY = '" + protogen + "' AND TYPE ='"
			+ content + "'";
		keyValue = queryScalarString(query, connectionPool.getCity());
		return keyValue;

	}

	/** Count the licence keys of the given type */
	public String describeKey(String versionKey) {
		String query;
		String keyValue;
		query = "SELECT COUNT(*) FROM " + tablePrefix + "LICKEY WHERE TYPE ='" + versionKey + "'";
		keyValue = queryScalarString(query, connectionPool.getCity());
		return keyValue;

	}

	/** Count the user configurations */
	public String countUserConfigRows() {
		String query;
		String keyValue;
		query = "SELECT COUNT (*) FROM " + tablePrefix + "USERCONFIG";
		keyValue = queryScalarString(query, connectionPool.getCity());
		return keyValue;

	}

	/** Count the user configurations of the current edition or of an older release */
	public String formatKey(String content) {
		String query;
		String keyValue;
		query = "SELECT COUNT (*) FROM " + tablePrefix + "USERCONFIG WHERE ( EDITION = '"
			+ MessageDialogs.getDefaultKey() + "' OR (RELEASE < '" + content + "' AND RELEASE !='" + LicenseKey.versionCode
			+ "') )";
		keyValue = queryScalarString(query, connectionPool.getCity());
		return keyValue;

	}

	/**
	 ** General method to retrieve a string or value from the database server
	 */
	private final String queryScalarString(String queryString, String table) {

		Statement tpst = null;
		Connection conn = null;
		String fieldContent = "";
		ResultSet rs = null;

		try {
			conn = context.getConnection();
		} catch (Exception e) {
			MessageDialogs.logException(e, "DATABASECONNECT", table, "db2.specdbase", "3218", "getconnection");
			return "";
		}
		try {
			tpst = conn.createStatement();
			rs = tpst.executeQuery(queryString);
			boolean test = rs.next();
			if (test == true) {
				fieldContent = rs.getString(1);
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "LICKEY", queryString, "db2.specdbase", "3233", ".next()");
		} finally {
			try {
				tpst.close();
				rs.close();
			} catch (Exception e6) {
			}
		}

		return fieldContent;

	}

	/**
	 ** Read the Telem records matching the given condition
	 */
	private final int loadElems(Vector list, String query, int minimum) {

		com.ibm.ivj.eab.dab.n conn;
		int connIndex = -1;
		int numOfRows; // Number of rows received from the query.

		if (minimum >= connectionPool.getPosition()) {

			// If a new connection is needed, obtain it from the existing connections, or
			// a new one;
			if ((connIndex = connectionPool.getRowCount()) == -1) {
				MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
				return (-1);
			}
			ConnectionHolder tempContext = connectionPool.getRow(connIndex);
			conn = new TelemCursor4(tempContext.getSession());
			TelemEntity.setDefaultManager(connectionPool.getLastRow().getSession());
		} else {
			conn = new TelemCursor4(context.getSession());
		}

		numOfRows = executeQuery3(list, conn, query, "Telem query ", true, minimum, connIndex);

		ProductBase.wrapAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Read the Access Right records matching the given condition
	 */
	private final int loadAccessRights(Vector list, String query, int minimum) {

		com.ibm.ivj.eab.dab.n conn;
		int connIndex = -1;
		int numOfRows; // Number of rows received from the query.

		if (minimum >= connectionPool.getPosition()) {

			// If a new connection is needed, obtain it from the existing connections, or
			// a new one;
			if ((connIndex = connectionPool.getRowCount()) == -1) {
				MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
				return (-1);
			}
			ConnectionHolder tempContext = connectionPool.getRow(connIndex);
			conn = new AccessRightCursor7(tempContext.getSession());
		} else {
			conn = new AccessRightCursor7(context.getSession());
		}

		numOfRows = executeQuery3(list, conn, query, "Accessright query ", true, minimum, connIndex);

		AccessRightRecord.wrapAll(list, DatabaseVendor.DB2);

		return (numOfRows);

	}

	/**
	 ** Executes the query on the given data access object and returns the number of rows
	 */
	private final int executeQuery3(Vector list, com.ibm.ivj.eab.dab.n conn, String query, String from,
		boolean showErrorMessage, int maxRowsFromDS, int connIndex) {

		int numOfRows = 0;

		numOfRows = runQuery(conn, query, from, list, showErrorMessage, maxRowsFromDS, connIndex);

		return (numOfRows);

	}

	/** This method executes the query using DB2Obj-method. Record-list is returned; */
	private int runQuery(final com.ibm.ivj.eab.dab.n dataobj, final String query, final String from, final Vector list,
		final boolean showErrorMessage, final int maxRowsFromDS, final int connIndex) {

		int numOfRows = 0;

		try {
			dataobj.a(query);
		} catch (DAException e) {
			// Repeat
			try {
				dataobj.a(query);
			} catch (DAException e2) {
				String whereClause = from + query;
				if (connIndex != -1) {
					connectionPool.disconnectStore(connIndex);
				}
				if (showErrorMessage) {
					DataAccessException e1 = new DataAccessException(e);
					new SqlErrorDialog(e1, "OPENDAT", whereClause, "db2-sqldbase", "3395");
				}
				return (-1);
			}

		}
		com.ibm.ivj.eab.dab.r returnObjs = new com.ibm.ivj.eab.dab.r(list);
		try {
			numOfRows = dataobj.a(returnObjs, maxRowsFromDS);
		} catch (DAException e) {
			// Repeat
			try {
				numOfRows = dataobj.a(returnObjs, maxRowsFromDS);
			} catch (DAException e2) {
				String whereClause = from + query;
				if (connIndex != -1) {
					connectionPool.disconnectStore(connIndex);
				}
				if (showErrorMessage) {
					DataAccessException e1 = new DataAccessException(e);
					new SqlErrorDialog(e1, "FILLER", whereClause, "db2-sqldbase", "3419");
				}

				numOfRows = -1;
			}
		}

		// If the found number of rows reaches the maximum allowed, keep the open
		// access object for later access:
		if (maxRowsFromDS > 0 && numOfRows >= connectionPool.getPosition()) {
			reset();
			openAccess = dataobj;
			openKey = from + query;
			openConnIndex = connIndex;
		} else {
			try {
				dataobj.h();
				if (connIndex != -1) {
					connectionPool.setOffset(connIndex);
				}
			} catch (DAException e) {
				DataAccessException e1 = new DataAccessException(e);
				new SqlErrorDialog(e1, "CLOSEDAT", from + query, "db2-sqldbase", "3442");
				if (connIndex != -1) {
					connectionPool.setOffset(connIndex);
				}
			}
		}

		return numOfRows;

	}

	/** For old access, close it first and free the connection; set the open access to null */
	public void reset() {

		if (openAccess != null) {
			try {
				openAccess.h();
				openAccess = null;
				openKey = "";
				if (openConnIndex != -1) {
					connectionPool.setOffset(openConnIndex);
					openConnIndex = -1;
				}

			} catch (DAException e) {
				DataAccessException e1 = new DataAccessException(e);
				new SqlErrorDialog(e1, "CLOSEDAT", openKey, "db2-sqldbase", "3467");
				if (openConnIndex != -1) {
					connectionPool.setOffset(openConnIndex);
					openConnIndex = -1;
				}
			}
		}

	}

	/**
	 ** Fetches the next rows from the open data access. When fewer than the maximum
	 ** number of rows are returned, the access is closed.
	 */
	private int fetchFromAccess(Vector list) {

		int numOfRows = -1;

		com.ibm.ivj.eab.dab.r returnObjs = new com.ibm.ivj.eab.dab.r(list);
		if (openAccess != null) {
			try {
				numOfRows = openAccess.a(returnObjs, connectionPool.getPosition());
			} catch (DAException e) {
				// Repeat
				try {
					numOfRows = openAccess.a(returnObjs, connectionPool.getPosition());
				} catch (DAException e2) {
					DataAccessException e1 = new DataAccessException(e2);
					new SqlErrorDialog(e1, "FILLER", openKey, "db2-sqldbase", "3495");
					numOfRows = -1;
				}
			}
			if (numOfRows < connectionPool.getPosition()) {
				// All rows have been returned
				reset();
			}
		}

		return (numOfRows);

	}

	/** Fetch the next Tusnber records from the open access */
	public int fetchMoreTusnbers(Vector list) {

		int numOfRows;

		if ((numOfRows = fetchFromAccess(list)) > 0) {
			// Beanify the list ...
			RecordSource.wrapAll(list, DatabaseVendor.DB2);
		}
		return (numOfRows);

	}

	/** Fetch the next Access Right records from the open access */
	public int fetchNextAccessRights(Vector list) {

		int numOfRows;

		if ((numOfRows = fetchFromAccess(list)) > 0) {
			// Beanify the list ...
			AccessRightRecord.wrapAll(list, DatabaseVendor.DB2);
		}

		return (numOfRows);

	}

	/** Fetch the next Item records from the open access */
	public int fetchNextItems(Vector list) {

		int numOfRows;

		if ((numOfRows = fetchFromAccess(list)) > 0) {
			// Beanify the list ...
			ItemWrapperFactory.convertAll(list, DatabaseVendor.DB2);
		}

		return (numOfRows);

	}

	/** Fetch the next Licence Key records from the open access */
	public int countApproved(Vector list) {

		int numOfRows;

		if ((numOfRows = fetchFromAccess(list)) > 0) {
			// Beanify the list ...
			DbBean.wrapAll(list, DatabaseVendor.DB2);
		}

		return (numOfRows);

	}

	/** Fetch the next User Config records from the open access */
	public int fetchNextUserConfigs(Vector list) {

		int numOfRows;

		if ((numOfRows = fetchFromAccess(list)) > 0) {
			// Beanify the list ...
			DataObjectFactory.wrapElements(list, DatabaseVendor.DB2);
		}

		return (numOfRows);

	}

	/** Fetch the next Telem records from the open access */
	public int fetchNextElements(Vector list) {

		int numOfRows;

		if ((numOfRows = fetchFromAccess(list)) > 0) {
			// Beanify the list ...
			ProductBase.wrapAll(list, DatabaseVendor.DB2);
		}

		return (numOfRows);

	}

	/** Fetch the next Tperson records from the open access */
	public int fetchNextPersons(Vector list) {

		int numOfRows = 0;

		if ((numOfRows = fetchFromAccess(list)) > 0) {
			// Beanify the list ...
			DbProductHandler.wrapAll(list, DatabaseVendor.DB2);

		}
		return (numOfRows);

	}

	/**
	 ** Reads the first column of a query on a new connection. When the maximum number
	 ** of rows is reached, statement, connection and result set are kept open for fetchMoreRows.
	 */
	private int loadColumnValues(Vector list, String query, String driverName, String url, String user,
		String password) {

		int numOfRows = 0;
		Statement stmt = null;
		ResultSet rs = null;
		Connection conn;

		try {
			Class.forName(driverName);
		} catch (Exception e) {
			MessageDialogs.logException(e, "DATABASEDRIVER", driverName, "db2.specdbase", "3627", "classforname");
			return 0;
		}
		try {
			conn = DriverManager.getConnection(url, user, password);
		} catch (Exception e) {
			MessageDialogs.logException(e, "DATABASECONNECT", url, "db2.specdbase", "3636", "getconnection");
			return 0;
		}

		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(query);
			boolean test = rs.next();
			while (test && numOfRows < connectionPool.getPosition()) {
				list.addElement(rs.getString(1));
				numOfRows++;
				if (numOfRows < connectionPool.getPosition()) {
					test = rs.next();
				}
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "PRGTABLE", query, "db2.specdbase", "3655", ".next()");
			numOfRows = 0;
		} finally {
			if (numOfRows < connectionPool.getPosition()) {
				closeQuietly(stmt, rs);
				try {
					conn.close();
				} catch (Exception e6) {
				}
			} else {
				clear();
				this.statement = stmt;
				this.connection = conn;
				this.resultSet = rs;
			}
		}
		return numOfRows;

	}

	/** Closes the SQL connection, result set and statement. */
	public void clear() {
		try {
			if (statement != null) {
				statement.close();
				statement = null;
			}
			if (resultSet != null) {
				resultSet.close();
				resultSet = null;
			}
			if (connection != null) {
				connection.close();
				connection = null;
			}

		} catch (Exception e) {
			return;
		}
	}

	/**
	 ** Use the result set kept open by loadColumnValues
	 */
	public int fetchNextConfigNames(Vector list) {

		int numOfRows = 0;
		list.removeAllElements();
		try {
			if (resultSet != null) {
				boolean test = resultSet.next();
				while (test && numOfRows < connectionPool.getPosition()) {
					list.addElement(resultSet.getString(1));
					numOfRows++;
					if (numOfRows < connectionPool.getPosition()) {
						test = resultSet.next();
					}
				}
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "PRGTABLE", e.getMessage(), "db2.specdbase", "3655", ".next()");
		}
		if (numOfRows < connectionPool.getPosition()) {
			clear();
		}

		return (numOfRows);

	}

	/** Read Telem records by type and modest */
	public int findTelemsByTypeAndModest(Vector list, String type, String modest, int minreclev) {

		String sqlWhere;
		int numOfRows;

		sqlWhere = "WHERE Type= " + "'" + type + "'" + " AND modest=" + "'" + modest + "'";
		numOfRows = loadElems(list, sqlWhere, minreclev);

		return (numOfRows);

	}

	/** Read Telem records by type and modest whose primary key starts with the given prefix */
	public int findTelemsByTypeModestAndKeyPrefix(Vector list, String type, String modest, String primkey, int minreclev) {

		String sqlWhere;
		int numOfRows;

		primkey = " '" + primkey + "_____' ";
		sqlWhere = "WHERE type= " + "'" + type + "'" + " AND modest=" + "'" + modest + "'" + " AND primkey LIKE "
			+ primkey;
		numOfRows = loadElems(list, sqlWhere, minreclev);

		return (numOfRows);

	}

	/** Read the Telem records below the given sallekeys containing typeWord in type, references or name */
	public int searchTelemsInSallekeys(Vector linkList, String systemKeys, String typeWord) {

		String query; // The complete Query.
		int numOfRows = 0; // Number of rows received from the query.
		Statement tpst = null;
		ResultSet rs = null;

		typeWord = SearchDialog.escapeQuotes(typeWord);
		query = "SELECT " + tablePrefix + "TELEM.* FROM " + tablePrefix + "TELEM ,";
		query = query + tablePrefix + "HIERAR ";
		query = query + " WHERE ( (" + tablePrefix + "HIERAR.SALLEKEY" + " IN " + systemKeys;
		query = query + " AND " + tablePrefix + "TELEM.PRIMKEY = " + tablePrefix + "HIERAR.ELEMKEY) AND ";
		query = query + " (" + tablePrefix + "TELEM.TYPELEM  LIKE '%" + typeWord + "%' OR ";
		query = query + tablePrefix + "TELEM.REF1 LIKE '%" + typeWord + "%' OR ";
		query = query + tablePrefix + "TELEM.REF2 LIKE '%" + typeWord + "%' OR ";
		query = query + tablePrefix + "TELEM.REF3 LIKE '%" + typeWord + "%' OR ";
		query = query + tablePrefix + "TELEM.NAME LIKE '%" + typeWord + "%') )";

		Connection conn = null;

		try {
			conn = connectionPool.getCurrentRow().getConnection();
		} catch (Exception e) {
			MessageDialogs.logException(e, "DATABASECONNECT", connectionPool.getCity(), "mysql.sqldbase", "1229",
				"getConnection()");
			return 0;
		}

		try {

			tpst = conn.createStatement();
			rs = tpst.executeQuery(query);

			boolean test = rs.next();
			while (test == true) {
				Db2TelemWrapper item = new Db2TelemWrapper(context.getSession(), tablePrefix);
				item.setPrimkey(rs.getString(1));
				item.setType(rs.getString(2));
				if (rs.wasNull()) {
					item.setType(null);
				}
				item.setNicon(rs.getShort(3));
				item.setName(rs.getString(4));
				if (rs.wasNull()) {
					item.setName(null);
				}
				item.setDirname(rs.getString(5));
				if (rs.wasNull()) {
					item.setDirname((String)null);
				}
				item.setTypelem(rs.getString(6));
				if (rs.wasNull()) {
					item.setTypelem(null);
				}
				item.setRef1(rs.getString(7));
				if (rs.wasNull()) {
					item.setRef1(null);
				}
				item.setRef2(rs.getString(8));
				if (rs.wasNull()) {
					item.setRef2(null);
				}
				item.setRef3(rs.getString(9));
				if (rs.wasNull()) {
					item.setRef3(null);
				}
				item.setNbcont(rs.getInt(10));
				item.setPostit(rs.getString(11));
				if (rs.wasNull()) {
					item.setPostit(null);
				}
				item.setObjet(rs.getString(12));
				if (rs.wasNull()) {
					item.setObjet(null);
				}
				item.setModest(rs.getString(13));
				if (rs.wasNull()) {
					item.setModest(null);
				}
				item.setCod(rs.getString(14));
				if (rs.wasNull()) {
					item.setCod((String)null);
				}
				linkList.addElement(item);
				numOfRows++;
				test = rs.next();
			}
			try {
				tpst.close();
				rs.close();
			} catch (Exception e2) {
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "Telem", query, "db2.sqldbase", "3877", "next()");
			numOfRows = 0;
			closeQuietly(tpst, rs);
		}

		return (numOfRows);

	}

	/** Rethrows a checked exception without declaring it */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
