package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.logging.Level;

/**
 * Classe qui represente le driver MySQL
 *
 */
public final class DataStorePool extends DatabaseDriver implements
		RecordInterface {
	/**
	 * Two slots, indices 0 and 1. Every loop and bounds check in this class assumes exactly two.
	 */
	private ConnectionHolder[] dataStores;
	/** Etat de chaque datastore : 0 alloue, 1 libre, 2 a reconnecter */
	private int[] storeStates;
	private boolean readCommitted;
	private boolean transactional;

	private int retries;
	private int timeout;

	private boolean procedureInstalled;

	private String schemaName;

	private String owner;

	private String password;

	private boolean ready;

	private ConnectionHolder mainStore;

	private String userName;

	private String dbName;

	private DatabaseVendor isolation;

	/**
	 * Cree un nouveau DataStorePool object.
	 *
	 * @param schema
	 *            nom du schema
	 */
	public DataStorePool(String schema) {
		dataStores = new ConnectionHolder[2];
		// Slots start in state 0, which getRowCount treats as allocated. No slot can be handed out
		// until setStoreState, setOffset or disconnectStore changes its state.
		storeStates = new int[2]; // Voir si la connexion est bien etablie

		readCommitted = true;
		transactional = true;
		isolation = DatabaseVendor.MYSQL;

		retries = 5;
		timeout = 50;

		procedureInstalled = false;

		schemaName = "";
		userName = "";
		dbName = "";
		owner = "";
		ready = true;

		mainStore = null;

		// The schema becomes a prefix. "sales" is stored as "sales.", "sales." is kept as is, and
		// null or "" gives "".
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
		return ready;
	}

	/**
	 * Affecte la valeur schemaName a l'attribut "schemaName".
	 *
	 * @param prefix
	 *            schemaName
	 */
	public final void setSchema(String prefix) {
		if (prefix == null)
			schemaName = "";
		else if (prefix.equals("") || prefix.endsWith("."))
			schemaName = prefix;
		else
			schemaName = new StringBuffer().append(prefix).append(".")
					.toString();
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
	 * @param newOwner
	 *            nom du proprietaire (owner)
	 */
	public final void setAddress(String newOwner) {
		owner = newOwner;
	}

	public final String getCity() {
		return owner;
	}

	/**
	 * Initialisation du driver
	 */
	public final void open() {
		ready = true;
		// ready is only ever set to true, here and in the constructor, so isReady always returns
		// true for this driver.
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
	 * Indique si la procedure CHECKINST a pu etre appelee.
	 *
	 * @return true si la procedure est installee
	 */
	public final boolean isAtEnd() {
		return procedureInstalled;
	}

	/**
	 * Affecte la valeur retries a l'attribut "retries".
	 *
	 * @param retries
	 *            nombre de tentatives de requetes successives
	 */
	public final void setIndex(int retries) {
		this.retries = retries;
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
	 * Prepare la connexion et verifie la presence de la procedure CHECKINST.
	 *
	 * @return toujours true
	 */
	public final boolean prepareConnection(ConnectionHolder mytry) {
		// The method never returns false. It throws DataAccessException only if the first two
		// session calls fail. Any failure after that is absorbed.
		try {
			mytry.getSession().a(Connection.TRANSACTION_READ_COMMITTED);
			mytry.getSession().a(true);
		} catch (DAException dae) {
			throw new DataAccessException(dae);
		}

		try {
			Connection connection = mytry.getSession().d();
			DatabaseMetaData dbmd = connection.getMetaData();
			// Column 3 of getProcedures is PROCEDURE_NAME. CHECKINST is called only when the first
			// row found is exactly TELEMUPRET.
			ResultSet rs = dbmd.getProcedures(null, "", "TELEMUPRET");

			if (rs.next() &&
					(rs.getString(3).equals("TELEMUPRET"))) {
				try {
					// The schema prefix qualifies the call, e.g. "Call sales.CHECKINST(?) ".
					CallableStatement cs = connection
							.prepareCall("Call " + getConnectionManager() +
									"CHECKINST" + "(?) ");
					try {
						cs.registerOutParameter(1, java.sql.Types.CHAR);
						cs.execute();
						// The flag is set as soon as execute returns, so a failure while reading the
						// out parameter still leaves it true.
						procedureInstalled = true;
						cs.getString(1);
					} finally {
						cs.close();
					}
				} catch (Exception e) {
					if (rs != null)
						rs.close();

					return true;
				}
			}

			if (rs != null)
				rs.close();

			return true;
		} catch (Exception ncf) {
			return true;
		}
	}

	/**
	 * @param d
	 *            date a convertir
	 *
	 * @return la chaine representant la date
	 */
	public final String formatDate(Date d) {
		// Date.toString gives yyyy-mm-dd, so the result is the literal 'yyyy-mm-dd' with quotes. A
		// null date throws NullPointerException.
		String text = d.toString();

		return new StringBuffer().append("'").append(text).append("'")
				.toString();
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
		// Errors go to SqlErrorDialog tagged "ROLLBACKERR". Nothing is thrown to the caller.
		try {
			mytry.getSession().i();

		} catch (DAException dae) {
			DataAccessException e3 = new DataAccessException(dae);
			SqlErrorDialog sed = new SqlErrorDialog(e3, "ROLLBACKERR", opt, "mysql-specdbase", "rollback");
		}
	}

	/**
	 * Valide la transaction en cours si la connexion n'est pas en autocommit.
	 *
	 * @param mytry
	 *            connexion
	 * @param opt
	 *            contexte de l'erreur
	 */
	public final void updateField(ConnectionHolder mytry, String opt) {
		// When g() is true, a() is not called at all.
		if (mytry.getSession().g()) {
			return;
		} else {
			try {
				mytry.getSession().a();
			} catch (DAException dae) {
				DataAccessException e6 = new DataAccessException(dae);
				SqlErrorDialog sed = new SqlErrorDialog(e6, "COMMITERR", opt, "mysql-specdbase", "commit");
			}
		}
	}

	/**
	 * Valide le datastore principal si la connexion est en read committed.
	 *
	 * @param mytry
	 *            connexion
	 */
	public final void insertRow(ConnectionHolder mytry) {
		if (mytry.getSession().e() == Connection.TRANSACTION_READ_COMMITTED) {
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

		// mainStore must have been set by addRow, or this throws NullPointerException. The caller
		// must handle a null return.
		try {
			if (transactional) {
				mainStore.getSession().a(false);
			}

			if (readCommitted) {
				mainStore.getSession().a(Connection.TRANSACTION_READ_COMMITTED);
			}
			
		} catch (DAException de) {
		
			// If the isolation is already READ_COMMITTED despite the error, the holder is still
			// usable and is returned.
			if(mainStore.getSession().e() == Connection.TRANSACTION_READ_COMMITTED){
				return mainStore;
			}			
			
			DataAccessException o = new DataAccessException(de);
			SqlErrorDialog bd = new SqlErrorDialog(o,
					"Committed read connexion not available (key) - retry later",
					" ", "mysql-specdbase", "getkeydatastore");

			// A failure here is ignored, so null is still returned.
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
	 * Remet la connexion en read committed et en autocommit.
	 *
	 * @param t
	 *            connexion
	 */
	public final void freeKeyStore(ConnectionHolder t) {
		// This undoes getFirstRow in reverse order. Errors are logged, never thrown.
		try {
			if (readCommitted) {
				t.getSession()
						.a(Connection.TRANSACTION_READ_COMMITTED);
			}

			if (transactional) {
				t.getSession().a(true);
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "FREEKEYDATASTORE", "",
					"mysql.specdbase", "371",
					"setTransactionisolation / autocommit");
		}
	}

	/**
	 * Prepare le datastore principal pour les libelles.
	 *
	 * @return le datastore, ou null si la connexion n'est pas disponible
	 */
	public final ConnectionHolder getLastRow() {

		// Same sequence as getFirstRow; only the error text and tag differ.
		try {
			if (transactional) {
				mainStore.getSession().a(false);
			}

			if (readCommitted) {
				mainStore.getSession().a(Connection.TRANSACTION_READ_COMMITTED);
			}

		} catch (DAException de) {
			if(mainStore.getSession().e() == Connection.TRANSACTION_READ_COMMITTED){
				return mainStore;
			}
			
			DataAccessException o = new DataAccessException(de);
			SqlErrorDialog bd = new SqlErrorDialog(o,
					"Committed read connexion not available (label) - retry later",
					" ", "mysql-specdbase", "getlabeldatastore");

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
	 * Remet le datastore principal en read committed et en autocommit.
	 */
	public final void beginTransaction() {
		try {
			if (readCommitted) {
				mainStore.getSession()
						.a(Connection.TRANSACTION_READ_COMMITTED);
			}

			if (transactional) {
				mainStore.getSession().a(true);
			}
		} catch (Exception e) {
			MessageDialogs.logException(e, "FREELABELDATASTORE", "",
					"mysql.specdbase", "418",
					"setTransactionisolation / autocommit");
		}
	}

	/**
	 * @param index
	 *            indice du datastore
	 *
	 * @return le datastore
	 */
	public final ConnectionHolder getRow(int index) {
		// null until connect has run. index is not checked.
		return dataStores[index];

	}

	/**
	 * Methode de connexion JDBC
	 *
	 * @param dbn
	 *            nom de la BDD
	 * @param drn
	 *            nom du driver JDBC de sql92
	 */
	public final void connect(String dbn, String drn) {
		// addRow must come first. Each call replaces both slot holders and leaves storeStates
		// untouched.
		mainStore.getSession().c(dbn);
		mainStore.getSession().b(drn);

		// Slot holders share the schema prefix, the vendor and this driver.
		dataStores[0] = new ConnectionHolder(schemaName,isolation, this);
		dataStores[1] = new ConnectionHolder(schemaName,isolation, this);

		dataStores[0].getSession().c(dbn);
		dataStores[0].getSession().b(drn);

		dataStores[1].getSession().c(dbn);
		dataStores[1].getSession().b(drn);
	}

	/**
	 * Alloue un datastore libre, en le reconnectant si necessaire.
	 *
	 * @return l'indice du datastore alloue, ou -1 si aucun n'est disponible
	 */
	public final int getRowCount() {
		// Slot 0 is tried first. With states {0,2}, slot 1 is reconnected, states become {0,0} and
		// 1 is returned. If both slots are allocated or both fail, the result is -1.
		for (int i = 0; i < 2; i++) {
			if (storeStates[i] != 0) // Store libre
			{
				try {
					// A slot in state 1 is reused as it is, with no reconnect.
					if (storeStates[i] == 2)
					{
						dataStores[i].getSession().a(
								userName, password);

						if (transactional) {
							dataStores[i].getSession().a(false);
						}

						if (readCommitted) {
							dataStores[i].getSession().a(Connection.TRANSACTION_READ_COMMITTED);
						}
					}

					// Reached only after a successful reconnect. On failure the state is kept and
					// the next slot is tried.
					storeStates[i] = 0; // Label en cours

					return i;
				} catch (Exception e) {
					MessageDialogs.logException(e, "ALLOCDSTORE", "",
							"mysql.specdbase", "476",
							"setTransactionisolation / autocommit");
				}
			}
		}

		return -1;
	}

	/**
	 * Libere un datastore et deconnecte le second.
	 *
	 * @param index
	 *            indice du datastore
	 */
	public final void disconnectStore(int index) {
		// Nouveau avec la gestion multi bd
		if ((index < 2) && (index >= 0)) {
			// Slot 0 is freed and keeps its session. Slot 1 gets b() and moves to state 2. If b()
			// throws, slot 1 stays in state 1.
			storeStates[index] = 1;

			if (index != 0) {
				try {
					dataStores[index].getSession().b();
				} catch (Exception e) {
					MessageDialogs.logException(e, "FREESTORE", "",
							"mysql.specdbase", "501", "disconnect");

					return;
				}

				storeStates[index] = 2;
			}
		}
	}

	/**
	 * @param i
	 *            indice du datastore a liberer
	 */
	public final void setOffset(int i) {
		// The slot is freed without b(), so its session is reused on the next allocation.
		if ((i < 2) && (i >= 0)) {
			storeStates[i] = 1; // Arret du threading pour le label
		}
	}

	/**
	 * Ferme le second datastore s'il est libre.
	 */
	public final void commit() {
		// Only slot 1, and only in state 1. If shutdown fails, the state stays 1 and nothing is
		// reported.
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
		// True when neither slot is in state 0.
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
		// States 0 and 1 both count as connected here.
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
		// Each free slot is attempted. The session drops its connection even when the close fails.
		for (int i = 0; i < 2; i++)
			if (storeStates[i] == 1) {
				try {
					dataStores[i].getSession().b();
				} catch (DAException dae) {
					MessageDialogs.logger.logp(Level.SEVERE, "mysql.specdbase", "refresh", "disconnect", dae);
				}
				// a free slot is disconnected now: getRowCount connects it again before handing it out
				storeStates[i] = 2;
			}
	}

	
}
