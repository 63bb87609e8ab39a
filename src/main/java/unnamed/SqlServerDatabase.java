package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Connection;
import java.sql.Date;
import java.util.logging.Level;

import javax.swing.JOptionPane;

/**
 * specialisation de la connexion data Base pour une SQLServer avec un driver simple JDBC ne permet pas le cloning
 */

public final class SqlServerDatabase extends DatabaseDriver implements
		RecordInterface {
	private ConnectionHolder[] dataStores;
	/** Etat de chaque datastore : 0 alloue, 1 libre, 2 a reconnecter */
	private int[] storeStates;

	private boolean readCommitted;

	private boolean transactional;

	private int retries;

	private int timeout;

	private boolean procedureInstalled;

	private String schemaName;

	private  String owner;

	private String password;

	/**
	 * true until open() runs, and open() sets it false only when java.version is exactly "1.2.2".
	 */
	private boolean jvmSupported;

	private ConnectionHolder mainStore;

	private String userName;

	private String dbName;

	private DatabaseVendor isolation;

	/**
	 * Cree un nouveau SqlServerDatabase object.
	 *
	 * @param schema
	 *            nom du  schema
	 */
	public SqlServerDatabase(String schema) {
		dataStores = new ConnectionHolder[2];
		storeStates = new int[2]; // Voir si la connexion est bien etablie

		readCommitted = true;
		transactional = true;
		isolation = DatabaseVendor.SQL_SERVER;

		retries = 5;
		timeout = 50;

		procedureInstalled = false;

		schemaName = "";
		userName = "";
		dbName = "";
		owner = "";
		jvmSupported = true;

		mainStore = null;

		setSchema(schema);
	}

	/**
	 * Retourne la valeur de l'attribut mainStore.
	 *
	 * @return Retourne la valeur de l'attribut mainStore.
	 */
	public final ConnectionHolder getCurrentRow() {
		return mainStore;
	}

	public final void addRow(ConnectionHolder cursor) {
		mainStore = cursor;
	}

	/**
	 * Permet de savoir si le driver a correctement initialisé la connexion.
	 *
	 * @return true : ok ou false
	 */
	public final boolean isReady() {
		return jvmSupported;
	}

	/**
	 * Affecte la valeur name a l'attribut "schemaName".
	 *
	 * @param prefix
	 *            schemaName
	 */
	public final void setSchema(String prefix) {
		if (prefix == null)
			schemaName ="";
		else if (prefix.equals("") || prefix.endsWith("."))
			schemaName = prefix;
		else
			schemaName = new StringBuffer().append(prefix).append(".").toString();
	}

	/**
	 * Getter du nom du schema de la BDD.
	 *
	 * @return Retourne la valeur de l'attribut schemaName.
	 */
	public final String getConnectionManager() {
		if ((schemaName == null) || (schemaName.length() == 0))
			return "";
		else
			return schemaName;
	}

	/**
	 * Affecte la valeur de name a l'attribut "userName".
	 *
	 * @param name
	 *            String contenant le nom de l'utilisateur de la database
	 */
	public final void setRegion(String name) {
		userName = name;
	}

	/**
	 * @return Retourne le nom d'utilisateur
	 */
	public final String getUserName() {
		return userName;
	}

	/**
	 * @param newPwd
	 *            mot de passe
	 */
	public final void setEmail(String newPwd) {
		password = newPwd;
	}

	public final String getPassword() {
		return password;
	}

	/**
	 * @param newVal
	 *            nom de la BD
	 */
	public final void setPhone(String newVal) {
		dbName = newVal;
	}

	public final String getRegion() {
		return dbName;
	}

	/**
	 * @param o
	 *            nom du proprietaire (owner)
	 */
	public final void setAddress(String o) {
		owner = o;
	}

	public final String getCity() {
		return owner;
	}

	/**
	 * Initialisation du  driver
	 */
	public final void open() {
		String jvm = System.getProperty("java.version", "");

		if (jvm.equals("1.2.2")) {
			jvmSupported = false;
		} else {
			jvmSupported = true;
		}

		Util.setLocale(isolation);
	}

	/**
	 * Valeur du champ timeout.
	 *
	 * @return la valeur du champ timeout.
	 */
	public final int getPosition() {
		return timeout;
	}

	/**
	 * Aucune procedure d'installation n'est verifiee pour SQL Server.
	 *
	 * @return toujours false
	 */
	public final boolean isAtEnd() {
		return false;
	}

	/**
	 * Affecte la valeur retries a l'attribut "retries".
	 *
	 * @param r
	 *            nombre de tentatives de requetes successives
	 */
	public final void setIndex(int r) {
		retries = r;
	}

	/**
	 * Retourne le nombre d'essais pour une requete
	 *
	 * @return nombre d'essais
	 */
	public final int getSize() {
		return retries;
	}

	public final boolean hasNext() {
		return false;
	}

	/**
	 * Prepare la connexion si la version de la JVM est supportee.
	 *
	 * @return <code>true</code> si la base est supportee
	 */
	public final boolean prepareConnection(ConnectionHolder mytry) {
		try {
			if(jvmSupported){
			// Here the holder is put in READ_UNCOMMITTED, unlike the READ_COMMITTED used by
			// getFirstRow and getRowCount.
			mytry.getSession().a(Connection.TRANSACTION_READ_UNCOMMITTED);
			
			mytry.getSession().a(true);

			return true;
			}
			
			else {
				JOptionPane.showMessageDialog(null,
						"We recommand another JVM version", "sqlDESKTOP",
						JOptionPane.WARNING_MESSAGE);

				// Reached only after open() has seen "1.2.2". A warning is shown, and no session
				// call is made.
				return false; // Version Java de la machine non supportee
			}
		} catch (DAException dae) {
			throw new DataAccessException(dae);
		}
	}

	/**
	 * @param d
	 *            date a convertir
	 *
	 * @return la chaine representant la date
	 */
	public final String formatDate(Date d) {
		String text = d.toString();

		// Gives CONVERT (datetime,'yyyy-mm-dd',102), where yyyy-mm-dd comes from Date.toString. A
		// null date throws NullPointerException.
		return new StringBuffer().append("CONVERT (datetime,'")
				.append(text).append("',102)").toString();

	}

	/**
	 * Annule la transaction en cours sur la connexion.
	 *
	 * @param mytry
	 *            connexion
	 * @param opt
	 *            contexte de l'erreur
	 */
	public final void setField(ConnectionHolder mytry, String opt) {
		try {
			mytry.getSession().i();
		} catch (DAException dae) {
			DataAccessException e3 = new DataAccessException(dae);
			SqlErrorDialog sed = new SqlErrorDialog(e3, "ROLLBACKERR", opt, "sqlser-specdatabase", "rollback");
		}
	}

	/**
	 * Valide la transaction en cours, sauf en autocommit avec un driver autre que JdbcOdbc.
	 *
	 * @param mytry
	 *            connexion
	 * @param opt
	 *            contexte de l'erreur
	 */
	public final void updateField(ConnectionHolder mytry, String opt) {
		// indexOf <= 0 treats a match at position 0 like no match. With dbName
		// "sun.jdbc.odbc.JdbcOdbcDriver" the index is 14, so a() runs even when g() is true.
		if (mytry.getSession().g() && (dbName.indexOf("JdbcOdbcDriver") <= 0)) {
			return;
		} else {
			try {
				mytry.getSession().a();
			} catch (DAException dae) {
				DataAccessException e6 = new DataAccessException(dae);
				SqlErrorDialog sed = new SqlErrorDialog(e6, "COMMITERR", opt, "sqlser-specdatabase", "commit");
			}
		}
	}

	/**
	 * Valide le datastore principal si la connexion est en read uncommitted.
	 *
	 * @param mytry
	 *            connexion
	 */
	public final void insertRow(ConnectionHolder mytry) {
		if (mytry.getSession().e() == Connection.TRANSACTION_READ_UNCOMMITTED) {
			updateField(mytry, "database");
		}
	}

	/**
	 * @param index
	 *            indice du datastore
	 */
	public final void setStoreState(int index, int nb) {

		// Nouveau avec la gestion multi bd
		storeStates[index] = 2; // OK pas de connexion a etablir
	}

	/**
	 * Prepare le datastore principal pour les cles.
	 *
	 * @return le datastore, ou null si la connexion n'est pas disponible
	 */
	public final ConnectionHolder getFirstRow() {

		// The isolation is set before a(false), the reverse of the PostgreSQL driver.
		try {
			if (readCommitted) {
				mainStore.getSession().a(Connection.TRANSACTION_READ_COMMITTED);
			}

			if (transactional) {
				mainStore.getSession()
						.a(false);
			}
		} catch (DAException de) {
			if(mainStore.getSession().e() == Connection.TRANSACTION_READ_COMMITTED){
				return mainStore;
			}
			
			// When dbName contains JdbcOdbcDriver past position 0, the error is ignored and the
			// holder returned.
			if (dbName.indexOf("JdbcOdbcDriver") > 0) {
				return mainStore;
			}

			DataAccessException o = new DataAccessException(de);
			SqlErrorDialog bd = new SqlErrorDialog(o,
					"Committed read connexion not available (key) - retry later",
					" ", "sqlser-specdatabase", "getkeydatastore");

			try {
				mainStore.getSession().a(true);
			} catch (DAException dit) {
			}

			return null;
		}

		return mainStore;
	}

	/**
	 * Remet la connexion en read uncommitted et en autocommit.
	 *
	 * @param t
	 *            connexion
	 */
	public final void freeKeyStore(ConnectionHolder t) {
		// Puts the holder back in READ_UNCOMMITTED. Errors are silent when dbName contains
		// JdbcOdbcDriver.
		try {
			if (readCommitted) {
				t.getSession()
						.a(Connection.TRANSACTION_READ_UNCOMMITTED);
			}

			if (transactional) {
				t.getSession().a(true);
			}
		} catch (Exception e) {
			if (dbName.indexOf("JdbcOdbcDriver") > 0) {
				return;
			}

			MessageDialogs.logException(e, "FREEKEYDATASTORE", "",
					"sqlser.specdbase", "360",
					"setTransactionIsolation / autocommit");
		}
	}

	/**
	 * Prepare le datastore principal pour les libelles.
	 *
	 * @return le datastore, ou null si la connexion n'est pas disponible
	 */
	public final ConnectionHolder getLastRow() {

		try {
			if (readCommitted) {
				mainStore.getSession().a(Connection.TRANSACTION_READ_COMMITTED);
			}

			if (transactional) {
				mainStore.getSession().a(false);
			}
		} catch (DAException de) {
			// This fallback tests READ_COMMITTED, like getFirstRow.
			if(mainStore.getSession().e() == Connection.TRANSACTION_READ_COMMITTED){
				return mainStore;
			}
			
			if (dbName.indexOf("JdbcOdbcDriver") > 0) {
				return mainStore;
			}

			DataAccessException o = new DataAccessException(de);
			SqlErrorDialog bd = new SqlErrorDialog(o,
					"Committed read connexion not available (label) - retry later",
					" ", "sqlser-specdatabase", "getlabeldatastore");

			try {

				mainStore.getSession()
						.a(true);
			} catch (DAException dit) {
			}

			return null;
		}

		return mainStore;
	}

	/**
	 * Remet le datastore principal en read uncommitted et en autocommit.
	 */
	public final void beginTransaction() {
		try {
			if (readCommitted) {
				mainStore.getSession()
						.a(Connection.TRANSACTION_READ_UNCOMMITTED);
			}

			if (transactional) {
				mainStore.getSession().a(true);
			}
		} catch (Exception e) {
			if (dbName.indexOf("JdbcOdbcDriver") > 0) {
				return;
			}

			MessageDialogs.logException(e, "FREELABELDATASTORE", "",
					"sqlser.specdbase", "415",
					"setTransactionIsolation / autocommit");
		}
	}

	/**
	 * @param index
	 *            indice du datastore
	 *
	 * @return le datastore
	 */
	public final ConnectionHolder getRow(int index) {
		return dataStores[index];

	}

	/**
	 * Methode de connexion JDBC
	 *
	 * @param dbn
	 *            nom de la BDD
	 * @param drn
	 *            nom du driver JDBC
	 */
	public final void connect(String dbn, String drn) {
		// dbn goes to setUserName and drn to setPassword on every holder. addRow must come first.
		mainStore.setUserName(dbn);
		mainStore.setPassword(drn);

		dataStores[0] = new ConnectionHolder(schemaName, isolation, this);
		dataStores[1] = new ConnectionHolder(schemaName, isolation, this);

		dataStores[0].setUserName(dbn);
		dataStores[0].setPassword(drn);

		dataStores[1].setUserName(dbn);
		dataStores[1].setPassword(drn);
	}

	/**
	 * Alloue un datastore libre, en le reconnectant si necessaire.
	 *
	 * @return l'indice du datastore alloue, ou -1 si aucun n'est disponible
	 */
	public final int getRowCount() {
		for (int i = 0; i < 2; i++) {
			if (storeStates[i] != 0) // Store libre
			{
				try {
					// Reconnection goes through the holder's connect with the stored user name and
					// password.
					if (storeStates[i] == 2)
					{
						dataStores[i].connect(
								userName, password);

						if (transactional) {
							dataStores[i].getSession().a(false);
						}

						if (readCommitted) {
							dataStores[i].getSession().a(Connection.TRANSACTION_READ_COMMITTED);
						}
					}

					// Reached only after a successful reconnect. A failure logs, then tries the
					// next slot.
					storeStates[i] = 0; // Label en cours

					return i;
				} catch (Exception e) {
					MessageDialogs.logException(e, "ALLOCDSTORE", "",
							"sqlser.specdbase", "474",
							"setTransactionIsolation / autocommit");
				}
			}
		}

		return -1;
	}

	/**
	 * Libere un datastore et ferme le second.
	 *
	 * @param index
	 *            indice du datastore
	 */
	public final void disconnectStore(int index) {
		// Nouveau avec la gestion multi bd
		if ((index < 2) && (index >= 0)) {
			storeStates[index] = 1;

			if (index != 0) {
				try {
					// Slot 1 is shut down and moves to state 2. If this fails, it stays in state
					// 1.
					dataStores[index].shutdown();
				} catch (Exception e) {
					MessageDialogs.logException(e, "FREESTORE", "",
							"sqlser.specdbase", "500", "disconnect");

					return;
				}

				storeStates[index] = 2; // OK pas de connexion a etablir
			}
		}
	}

	/**
	 * @param i
	 *            indice du datastore a liberer
	 */
	public final void setOffset(int i) {
		if ((i < 2) && (i >= 0)) {
			storeStates[i] = 1; // Arret du threading pour le label
		}
	}

	/**
	 * Ferme le second datastore s'il est libre.
	 */
	public final void commit() {
		if (storeStates[1] == 1) {
			try {
				dataStores[1].shutdown();
			} catch (Exception e) {
				return;
			}

			storeStates[1] = 2;
		}
	}

	/**
	 * @return false si un datastore est alloue
	 */
	public final boolean areStoresFree() {
		boolean ok = true;

		for (int i = 0; i < 2; i++) {
			if (storeStates[i] == 0) {
				ok = false;
			}
		}

		return ok;
	}

	/**
	 * Valide les datastores encore connectes.
	 */
	public final void closeConnection() {
		if (storeStates[0] != 2) {
			updateField(dataStores[0], "general");
		}

		if (storeStates[1] != 2) {
			updateField(dataStores[1], "general");
		}
	}

	/**
	 * Deconnecte les datastores libres encore connectes.
	 */
	public final void refresh() {
		try {
			// If slot 0 fails, slot 1 is skipped.
			if (storeStates[0] == 1) {
				dataStores[0].getSession().b();
			}

			if (storeStates[1] == 1) {
				dataStores[1].getSession().b();
			}
		} catch (DAException dae) {
			MessageDialogs.logger.logp(Level.SEVERE, "sqlser.specdbase", "refresh", "disconnect", dae);
		}
		// a free slot is disconnected now: getRowCount connects it again before handing it out
		for (int i = 0; i < 2; i++)
			if (storeStates[i] == 1)
				storeStates[i] = 2;
	}

}
