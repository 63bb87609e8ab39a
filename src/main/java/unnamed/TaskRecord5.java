package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Data bean for one row of the "task" table.
 */
public final class TaskRecord5 extends com.ibm.ivj.eab.dab.f implements Serializable,
		Cloneable {
	private static com.ibm.ivj.eab.dab.m defaultManager;
	/*
	 * Defines a string which is pre-pended to table reference in all SQL
	 * commands. By default, this is blank, so no schema is used.
	 */
	private static String schemaPrefix = "";

	private PrimkeyRecord2 data;

	/**
	 * Transient, so after deserialization this field is null; only the constructor assigns it.
	 */
	private transient com.ibm.ivj.eab.dab.h dataHelper;

	private String etat = null;

	private java.sql.Timestamp debut = null;
	// Jour & heure de début
	private java.sql.Timestamp fin = null;
	// Jour & heure de fin
	private String intitule = null;
	// Titre résumé de la tâche
	private String description = null;
	// Détail de la tâche
	private String resultat = null;
	// Résultat de l'exécution de la tâche

	// Flags to indicate which columns in the underlying database
	// have been modified since the most recent update.
	boolean[] dirtyFlags = { false, false, false, false, false, false };

	/**
	 * The second column list has the same order as dirtyFlags: 0 etat, 1 debut, 2 fin, 3 intitule,
	 * 4 description, 5 resultat. metadata.a and metadata.b are handed dirtyFlags, so adding or
	 * reordering a column means changing both together.
	 */
	static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("task",
			new String[] { "primkey" }, new String[] { "etat", "debut", "fin",
					"intitule", "description", "resultat" },
			new String[] { "primkey" }, null);

	/**
	 * Creates an empty task record.
	 */
	public TaskRecord5() {
		this((PrimkeyRecord2) null, (com.ibm.ivj.eab.dab.m) null);
	}

	/**
	 * Creates an empty task record using the given connection manager.
	 * 
	 * @param manager
	 *            the connection manager to use
	 */
	public TaskRecord5(com.ibm.ivj.eab.dab.m manager) {
		this((PrimkeyRecord2) null, manager);
	}

	// Creates a record around the given key record, or a new one when null.
	private TaskRecord5(PrimkeyRecord2 data,
			com.ibm.ivj.eab.dab.m manager) {
		super(manager);

		// A given key record is kept as it is, not copied, so the caller and this bean share it.
		// clone passes in a cloned one.
		if (data == null) {
			this.data = new PrimkeyRecord2();
		} else {
			this.data = data;
		}

		this.dataHelper = new com.ibm.ivj.eab.dab.h(
				this.data, this);
	}

	/**
	 * Runs the operation named by methodName.
	 */
	public final void a(java.lang.String methodName, java.lang.Object[] args)
			throws DAException {
		// Names must match exactly, "()" included. An unknown name does nothing and raises no
		// error.
		if (methodName.equals("retrieve()"))
			retrieveRow();
		else if (methodName.equals("add()"))
			insertRow();
		else if (methodName.equals("delete()"))
			deleteRow();
		else if (methodName.equals("updateAll()")) {
			// Hand the call to the base class's asynchronous execution
			if (!this.L() && this.N()) {
				this.b("updateAll()", new Object[0]);
				return;
			}

			try {
				if (this.getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				// updateAll writes every column regardless of the dirty flags, so etat, debut and
				// fin must be non-null even when unchanged. Parameters 1 to 6 are the columns in
				// SET order, and 7 is the key.
				this.c = this.getConnectionManager()
						.d().prepareStatement(
								"UPDATE "
										+ schemaPrefix
										+ "\"task\" SET "
										+ "                   \"etat\" = ?, "
										+ "                   \"debut\" = ?, "
										+ "                   \"fin\" = ?, "
										+ "                   \"intitule\" = ?, "
										+ "                   \"description\" = ?, "
										+ "                   \"resultat\" = ?"
										+ "         WHERE "
										+ "             \"primkey\" = ? ");

				// Checking for Column Nulls
				if (this.etat == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "etat");
				} else if ((this.etat.length() > 1)) {
					throw new DAException("INVALID_LENGTH", "etat");
				}
				this.c.setObject(1, this.etat, Types.CHAR);

				// Checking for Column Nulls
				if (this.debut == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "debut");
				}

				this.c.setObject(2, debut, java.sql.Types.TIMESTAMP);

				// Checking for Column Nulls
				if (this.fin == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "fin");
				}

				this.c.setObject(3, fin, java.sql.Types.TIMESTAMP);

				// Checking for Column Nulls
				if (this.intitule == null) {
					this.c.setNull(4, java.sql.Types.VARCHAR);
				} else if ((this.intitule.length() > 255)) {
					throw new DAException("INVALID_LENGTH", "intitule");
				} else {
					this.c.setObject(4, this.intitule, Types.VARCHAR);
				}

				// Checking for Column Nulls
				if (this.description == null) {
					this.c.setNull(5, java.sql.Types.VARCHAR);
				} else if ((this.description.length() > 255)) {
					throw new DAException("INVALID_LENGTH", "description");
				} else {
					this.c.setObject(5, this.description, Types.VARCHAR);
				}

				// Checking for Column Nulls
				if (this.resultat == null) {
					this.c.setNull(6, java.sql.Types.VARCHAR);
				} else if ((this.resultat.length() > 255)) {
					throw new DAException("INVALID_LENGTH", "resultat");
				} else {
					this.c.setObject(6, this.resultat, Types.VARCHAR);
				}

				// Checking validity of column value data
				if (this.data.getPrimkey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if ((this.data.getPrimkey()).length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}

				this.c.setObject(7, this.data.getPrimkey(),
						Types.CHAR);

				int result;
				if ((result = this.c.executeUpdate()) == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (result > 1) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				this.c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);
			}

			this.b(false);

			this.e.b("updateAll()", null);
		} else if (methodName.equals("update(dataId)")) {
			// args must be non-null, with a PrimkeyRecord2 or null first. Anything else fails with
			// a runtime exception before the null check below.
			final PrimkeyRecord2 newDataId = (PrimkeyRecord2) args[0];

			// Hand the call to the base class's asynchronous execution
			if (!this.L() && this.N()) {
				this.b("update(dataId)", new Object[] { newDataId });
				return;
			}
			try {
				if (this.getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				// The call to setDataId below will set the modified tag
				// to true, so this must be checked before.
				if (newDataId == null) {
					throw new DAException("CANT_SET_DATAID_NULL");
				}

				// Mark every column dirty when the key record itself was modified
				if (this.data.e()) {
					// Same reason as in updateRow: a key-only change would otherwise leave the SET
					// part with nothing but the key.
					markAllDirty();
				}

				this.c = this
						.getConnectionManager()
						.d()
						.prepareStatement(metadata.b(schemaPrefix, dirtyFlags));

				int i = 1;

				// Checking validity of column value data
				if (newDataId.getPrimkey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if ((newDataId.getPrimkey()).length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				// Parameters are positional. First comes the new key for the SET part, then each
				// dirty column in flag order, then the current key for the WHERE part. With etat
				// and fin dirty, the new key binds at 1, etat at 2, fin at 3 and the current key
				// at 4. This order has to agree with the statement text that metadata.b builds
				// from the same dirtyFlags.
				this.c.setObject(i++, newDataId.getPrimkey(),
						Types.CHAR);

				if (dirtyFlags[0]) {
					// Checking for Column Nulls
					if (this.etat == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "etat");
					} else if ((this.etat.length() > 1)) {
						throw new DAException("INVALID_LENGTH", "etat");
					}
					this.c.setObject(i++, this.etat, Types.CHAR);
				}

				if (dirtyFlags[1]) {
					// Checking for Column Nulls
					if (this.debut == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "debut");
					}

					this.c.setObject(i++, debut,
							java.sql.Types.TIMESTAMP);
				}

				if (dirtyFlags[2]) {
					// Checking for Column Nulls
					if (this.fin == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "fin");
					}

					this.c.setObject(i++, fin, java.sql.Types.TIMESTAMP);
				}

				if (dirtyFlags[3]) {
					// Checking for Column Nulls
					if (this.intitule == null) {
						this.c.setNull(i++, java.sql.Types.VARCHAR);
					} else if ((this.intitule.length() > 255)) {
						throw new DAException("INVALID_LENGTH", "intitule");
					} else {
						this.c.setObject(i++, this.intitule,
								Types.VARCHAR);
					}
				}

				if (dirtyFlags[4]) {
					// Checking for Column Nulls
					if (this.description == null) {
						this.c.setNull(i++, java.sql.Types.VARCHAR);
					} else if ((this.description.length() > 255)) {
						throw new DAException("INVALID_LENGTH", "description");
					} else {
						this.c.setObject(i++, this.description,
								Types.VARCHAR);
					}
				}

				if (dirtyFlags[5]) {
					// Checking for Column Nulls
					if (this.resultat == null) {
						this.c.setNull(i++, java.sql.Types.VARCHAR);
					} else if ((this.resultat.length() > 255)) {
						throw new DAException("INVALID_LENGTH", "resultat");
					} else {
						this.c.setObject(i++, this.resultat,
								Types.VARCHAR);
					}
				}

				// The primary key data needs to be set once more, for the
				// 'where' clause of the SQL.
				// This must always equal the current value of the primary key
				// that exists in the database.
				// Checking validity of column value data
				if (this.data.getPrimkey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if ((this.data.getPrimkey()).length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}

				this.c.setObject(i, this.data.getPrimkey(),
						Types.CHAR);

				int result;
				if ((result = this.c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (result > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				// Only reached when exactly one row was updated.
				setDataId(newDataId);

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			} finally {
				try {
					if (this.c != null) {
						this.c.close();
					}
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
							e);
				}

				this.c = null;
				super.a(false);
			}

			this.b(false);
			this.e.b("update(dataId)", null);
		} else if (methodName.equals("update()")) {
			updateRow();
		}
	}

	/**
	 * Delegates to the base class.
	 */
	protected final void a(boolean argument1) {
		super.a(argument1);
	}

	/**
	 * Store database column "debut" into the JavaBeans property. This is a semi-private method, which should not be
	 * used by external clients.
	 */

	final void storeDebut(java.sql.Timestamp newDebut) {
		// The field is set either way, and the change goes through d only when f is true. No dirty
		// flag is set and b(true) is not called, unlike setDebut.
		if (this.f) {
			java.sql.Timestamp oldDebut = this.debut;

			this.debut = newDebut;

			this.d.a("debut", oldDebut, newDebut);
		} else {
			this.debut = newDebut;
		}
	}

	/**
	 * Store database column "description" into the JavaBeans property. This is a semi-private method, which should not
	 * be used by external clients.
	 */

	final void storeDescription(String newDescription) {
		if (this.f) {
			String oldDescription = this.description;

			this.description = newDescription;
			this.d.a("description", oldDescription,
					newDescription);
		} else {
			this.description = newDescription;
		}
	}

	/**
	 * Store database column "etat" into the JavaBeans property. This is a semi-private method, which should not be used
	 * by external clients.
	 */

	final void storeEtat(String newEtat) {
		if (this.f) {
			String oldEtat = this.etat;

			this.etat = newEtat;
			this.d.a("etat", oldEtat, newEtat);
		} else {
			this.etat = newEtat;
		}
	}

	/**
	 * Store database column "fin" into the JavaBeans property. This is a semi-private method, which should not be used
	 * by external clients.
	 */

	final void storeFin(java.sql.Timestamp newFin) {
		if (this.f) {
			java.sql.Timestamp oldFin = this.fin;

			this.fin = newFin;
			this.d.a("fin", oldFin, newFin);
		} else {
			this.fin = newFin;
		}
	}

	/**
	 * Store database column "intitule" into the JavaBeans property. This is a semi-private method, which should not be
	 * used by external clients.
	 */

	final void storeIntitule(String newIntitule) {
		if (this.f) {
			String oldIntitule = this.intitule;

			this.intitule = newIntitule;
			this.d.a("intitule", oldIntitule, newIntitule);
		} else {
			this.intitule = newIntitule;
		}
	}

	/**
	 * Store database column "primkey" into the key record. This is a semi-private method, which should not be
	 * used by external clients.
	 */

	final void storePrimkey(String newPrimkey) {
		data.setPrimkeyQuietly(newPrimkey);
	}

	/**
	 * Store database column "resultat" into the JavaBeans property. This is a semi-private method, which should not be
	 * used by external clients.
	 */

	final void storeResultat(String newResultat) {
		if (this.f) {
			String oldResultat = this.resultat;

			this.resultat = newResultat;
			this.d.a("resultat", oldResultat, newResultat);
		} else {
			this.resultat = newResultat;
		}
	}

	/**
	 * Add row to the TASK database table.
	 */
	public final void insertRow() {
		try {
			// Hand the call to the base class's asynchronous execution
			if (!this.L() && this.N()) {
				this.b("add()", new Object[0]);
				return;
			}

			try {
				if (this.getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				this.c = this
						.getConnectionManager()
						.d()
						.prepareStatement(
								"INSERT INTO "
										+ schemaPrefix
										+ "\"task\" ("
										+ "                   \"primkey\","
										+ "                   \"etat\","
										+ "                   \"debut\","
										+ "                   \"fin\","
										+ "                   \"intitule\","
										+ "                   \"description\","
										+ "                   \"resultat\" )"
										+ "           VALUES (?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?) ");

				// Checking validity of column value data
				if (this.data.getPrimkey() == null) {
					// The key is required and at most 10 characters. etat is required and at most
					// 1 character, and debut and fin are required. intitule, description and
					// resultat may be null, bound as SQL NULL, but are at most 255 characters.
					// These limits repeat in every write method and must change together.
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if ((this.data.getPrimkey()).length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}

				// Parameter 1 is the key, and 2 to 7 follow the column list order. An insert
				// writes all columns whatever the dirty flags say.
				this.c.setObject(1, this.data.getPrimkey(), Types.CHAR);

				// Checking for Column Nulls
				if (this.etat == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "etat");
				} else if ((this.etat.length() > 1)) {
					throw new DAException("INVALID_LENGTH", "etat");
				}
				this.c.setObject(2, this.etat, Types.CHAR);

				// Checking for Column Nulls
				if (this.debut == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "debut");
				}
				this.c.setObject(3, debut, java.sql.Types.TIMESTAMP);

				// Checking for Column Nulls
				if (this.fin == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "fin");
				}
				this.c.setObject(4, fin, java.sql.Types.TIMESTAMP);

				// Checking for Column Nulls
				if (this.intitule == null) {
					this.c.setNull(5, java.sql.Types.VARCHAR);
				} else if ((this.intitule.length() > 255)) {
					throw new DAException("INVALID_LENGTH", "intitule");
				} else {
					this.c.setObject(5, this.intitule, Types.VARCHAR);
				}

				// Checking for Column Nulls
				if (this.description == null) {
					this.c.setNull(6, java.sql.Types.VARCHAR);
				} else if ((this.description.length() > 255)) {
					throw new DAException("INVALID_LENGTH", "description");
				} else {
					this.c.setObject(6, this.description, Types.VARCHAR);
				}

				// Checking for Column Nulls
				if (this.resultat == null) {
					this.c.setNull(7, java.sql.Types.VARCHAR);
				} else if ((this.resultat.length() > 255)) {
					throw new DAException("INVALID_LENGTH", "resultat");
				} else {
					this.c.setObject(7, this.resultat, Types.VARCHAR);
				}

				int result;
				if ((result = this.c.executeUpdate()) == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (result > 1) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				this.c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "add() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);
			}

			this.b(false);

			this.e.b("add()", null);
		} catch (Throwable thrown) {
			// Rethrows whatever the body threw, DAException included, unchanged. The public method
			// declares no checked exceptions, so callers get DAException without a throws clause.
			// Writing "throw" before the call tells the compiler this path ends here.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * clone method comment.
	 */
	public final Object clone() {
		// The key record is cloned, but column values are copied by reference. The Timestamp
		// objects are shared, so changing one through getDebut or getFin changes both records. The
		// clone's dirtyFlags start all false regardless of this bean's flags.
		final TaskRecord5 newClone = new TaskRecord5(
				(PrimkeyRecord2) this.data.clone(), this.M());

		newClone.etat = this.etat;
		newClone.debut = this.debut;
		newClone.fin = this.fin;
		newClone.intitule = this.intitule;
		newClone.description = this.description;
		newClone.resultat = this.resultat;

		return newClone;
	}

	/**
	 * Delete row from the TASK database table.
	 */
	public final void deleteRow() {
		try {
			// Hand the call to the base class's asynchronous execution
			if (!this.L() && this.N()) {
				this.b("delete()", new Object[0]);
				return;
			}

			try {
				if (this.getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				this.c = this
						.getConnectionManager()
						.d()
						.prepareStatement(
								"DELETE FROM " + schemaPrefix
										+ "\"task\" WHERE "
										+ "             \"primkey\" = ? ");

				// Checking validity of column value data
				if (this.data.getPrimkey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if ((this.data.getPrimkey()).length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}

				this.c.setObject(1, this.data.getPrimkey(), Types.CHAR);

				int result;
				if ((result = this.c.executeUpdate()) == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (result > 1) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				this.c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);
			}

			this.b(false);

			this.e.b("delete()", null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof TaskRecord5)) {
			return false;
		}

		TaskRecord5 otherRecord = (TaskRecord5) other;

		// Equal only when the key records are equal and each of the six columns is equal or null
		// on both sides. Dirty flags and modified state are ignored.
		if (!this.data.equals(otherRecord.data)) {
			return false;
		}

		if (this.etat != otherRecord.etat) {
			if (this.etat == null || otherRecord.etat == null) {
				return false;
			} else {
				if (!this.etat.equals(otherRecord.etat)) {
					return false;
				}
			}
		}

		if (this.debut != otherRecord.debut) {
			if (this.debut == null || otherRecord.debut == null) {
				return false;
			} else {
				if (!this.debut.equals(otherRecord.debut)) {
					return false;
				}
			}
		}

		if (this.fin != otherRecord.fin) {
			if (this.fin == null || otherRecord.fin == null) {
				return false;
			} else {
				if (!this.fin.equals(otherRecord.fin)) {
					return false;
				}
			}
		}

		if (this.intitule != otherRecord.intitule) {
			if (this.intitule == null || otherRecord.intitule == null) {
				return false;
			} else {
				if (!this.intitule.equals(otherRecord.intitule)) {
					return false;
				}
			}
		}

		if (this.description != otherRecord.description) {
			if (this.description == null || otherRecord.description == null) {
				return false;
			} else {
				if (!this.description.equals(otherRecord.description)) {
					return false;
				}
			}
		}

		if (this.resultat != otherRecord.resultat) {
			if (this.resultat == null || otherRecord.resultat == null) {
				return false;
			} else {
				if (!this.resultat.equals(otherRecord.resultat)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Provide access to the current connection manager for this particular bean. If a specific manager has been
	 * set for this bean, this local manager will be used. Otherwise, the default manager is provided, which was set for
	 * this class. If this is also null, then return the shared connection manager.
	 * 
	 * @return the connection manager.
	 */
	public final com.ibm.ivj.eab.dab.m getConnectionManager() {
		// Lookup order is this bean's own manager, then the class-wide defaultManager, then m.c().
		// The result can still be null, which every database method checks with NO_CONNECT_EXIST.
		if (this.M() != null) {
			return this.M();
		}

		if (defaultManager != null) {
			return defaultManager;
		}

		return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * Returns the key record of this row.
	 * 
	 * @return the key record
	 */
	public final PrimkeyRecord2 getData() {
		return data;
	}

	/**
	 * The getDebut method was generated to support the debut property.
	 * 
	 * @return java.sql.Timestamp
	 */
	public final java.sql.Timestamp getDebut() {
		return debut;
	}

	/**
	 * Provide access to the default connection manager. Any TaskRecords with their connection manager set to null
	 * will default to this.
	 * 
	 * @return the default connection manager.
	 */
	public static com.ibm.ivj.eab.dab.m getDefaultManager() {
		return defaultManager;
	}

	/**
	 * The getDescription method was generated to support the description property.
	 * 
	 * @return java.lang.String
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * The getEtat method was generated to support the etat property.
	 * 
	 * @return java.lang.String
	 */
	public final String getEtat() {
		return etat;
	}

	/**
	 * The getFin method was generated to support the fin property.
	 * 
	 * @return java.sql.Timestamp
	 */
	public final java.sql.Timestamp getFin() {
		return fin;
	}

	/**
	 * Provide access to the 'intitule' column of the TASK database table through a JavaBeans property.
	 * 
	 * @return java.lang.String
	 */
	public final String getIntitule() {
		return intitule;
	}

	/**
	 * Returns the key record.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return this.data;
	}

	/**
	 * getPrimkey method comment.
	 */
	public final String getPrimkey() {
		return this.data.getPrimkey();
	}

	/**
	 * Access method for the schemaPrefix property.
	 * 
	 * @return the current value of the schemaPrefix property
	 */
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}

	/**
	 * The getResultat method was generated to support the resultat property.
	 * 
	 * @return java.lang.String
	 */
	public final String getResultat() {
		return resultat;
	}

	/**
	 * Always returns true.
	 */
	public final boolean o() {
		return true;
	}

	@Override
	public final boolean p() {

		// Counts as modified when the base class says so or when the key record alone changed.
		// updateRow throws NO_CHANGES_MADE when this is false.
		if (super.p() || this.data.e()) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Load contents from a row in the TASK database table.
	 */
	public final void retrieveRow() {
		try {
			// Hand the call to the base class's asynchronous execution
			if (!this.L() && this.N()) {
				this.b("retrieve()", new Object[0]);
				return;
			}

			try {
				if (this.getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				this.c = this
						.getConnectionManager()
						.d()
						.prepareStatement(
								"SELECT              \"etat\",             \"debut\",             \"fin\",             \"intitule\",             \"description\",             \"resultat\"         FROM "
										+ schemaPrefix
										+ "\"task\" WHERE "
										+ "             \"primkey\" = ? ");

				// Checking validity of column value data
				if (this.data.getPrimkey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if ((this.data.getPrimkey()).length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}

				this.c.setObject(1, this.data.getPrimkey(), Types.CHAR);

				final java.sql.ResultSet rs;
				// Only the first matching row is read. When no row matches, METHOD_NO_RESULTS is
				// thrown.
				if (!(rs = this.c.executeQuery()).next()) {
					this.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				// Values go through the store methods rather than the setters, so loading sets no
				// dirty flag and does not call b(true).
				this.storeEtat(rs.getString(1));
				// wasNull reports on the column read just before it, so each check must directly
				// follow its own get.
				if (rs.wasNull()) {
					this.storeEtat((String) null);
				}
				this.storeDebut(rs.getTimestamp(2));
				if (rs.wasNull()) {
					this.storeDebut((java.sql.Timestamp) null);
				}
				this.storeFin(rs.getTimestamp(3));
				if (rs.wasNull()) {
					this.storeFin((java.sql.Timestamp) null);
				}
				this.storeIntitule(rs.getString(4));
				if (rs.wasNull()) {
					this.storeIntitule((String) null);
				}
				this.storeDescription(rs.getString(5));
				if (rs.wasNull()) {
					this.storeDescription((String) null);
				}
				this
						.storeResultat(rs.getString(6));
				if (rs.wasNull()) {
					this.storeResultat((String) null);
				}
				rs.close();
				this.c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);
			}

			this.b(false);

			this.e.a("retrieve()", null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Mark all data dirty so updateRow() statement will update all columns.
	 */
	private void markAllDirty() {
		for (int i = 0; i < this.dirtyFlags.length; i++) {
			this.dirtyFlags[i] = true;
		}
	}

	/**
	 * Replaces the key record, marks the bean and every key column modified and fires change events for "dataId" and
	 * "primkey".
	 * 
	 * @param newDataId
	 *            the new key record
	 */
	private void setDataId(PrimkeyRecord2 newDataId)
			throws DAException {
		if (newDataId == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}

		final PrimkeyRecord2 oldDataId;
		oldDataId = this.data;

		this.data = newDataId;

		this.dataHelper.a(this.data);

		// In update(dataId) this runs after the UPDATE succeeded and is followed there by
		// b(false), so a successful call still leaves the bean unmodified.
		this.b(true);

		// The record passed in is now this bean's own key record, not a copy, so the caller's
		// object gets these flags too.
		for (int i = 0; i < this.data.changedFlags.length; i++) {
			this.data.changedFlags[i] = true;
		}

		this.a("dataId", oldDataId, newDataId);

		this.a("primkey", oldDataId.getPrimkey(), newDataId
				.getPrimkey());
	}

	/**
	 * The setDebut method was generated to support the debut property.
	 * 
	 * @param newDebut
	 *            java.sql.Timestamp
	 */
	public final void setDebut(java.sql.Timestamp newDebut) {
		final java.sql.Timestamp oldDebut = debut;

		// The flag is set even when the value is unchanged, so setting the same value still makes
		// updateRow write the column. The old value is read before assignment so the change event
		// carries both values. Every setter below follows this order.
		dirtyFlags[1] = true;

		debut = newDebut;

		b(true);

		d.a("debut", oldDebut, newDebut);
	}

	/**
	 * Set the default connection manager. Any Tasks with null connections will default to this.
	 * 
	 * @param newDefaultManager
	 *            the new default connection manager
	 */
	public static void setDefaultManager(
			com.ibm.ivj.eab.dab.m newDefaultManager) {
		defaultManager = newDefaultManager;
	}

	/**
	 * The setDescription method was generated to support the description property.
	 * 
	 * @param newDescription
	 *            java.lang.String
	 */
	public final void setDescription(String newDescription) {
		final String oldDescription;
		oldDescription = description;

		dirtyFlags[4] = true;

		description = newDescription;

		b(true);

		d.a("description", oldDescription, newDescription);
	}

	/**
	 * The setEtat method was generated to support the etat property.
	 * 
	 * @param newEtat
	 *            java.lang.String
	 */
	public final void setEtat(String newEtat) {
		final String oldEtat = etat;

		dirtyFlags[0] = true;

		etat = newEtat;

		b(true);

		d.a("etat", oldEtat, newEtat);
	}

	/**
	 * The setFin method was generated to support the fin property.
	 * 
	 * @param newFin
	 *            java.sql.Timestamp
	 */
	public final void setFin(java.sql.Timestamp newFin) {
		final java.sql.Timestamp oldFin;

		oldFin = fin;

		dirtyFlags[2] = true;

		fin = newFin;

		b(true);

		d.a("fin", oldFin, newFin);
	}

	/**
	 * The setIntitule method was generated to support the intitule property.
	 * 
	 * @param newIntitule
	 *            java.lang.String
	 */
	public final void setIntitule(String newIntitule) {
		final String oldIntitule;

		oldIntitule = intitule;

		dirtyFlags[3] = true;

		intitule = newIntitule;

		b(true);

		d.a("intitule", oldIntitule, newIntitule);
	}

	/**
	 * Clears the key record's and every column's dirty flag when the bean is marked unmodified.
	 */
	@Override
	public final void b(boolean newModify) {
		// Only false clears anything: the key record's modified mark and all six dirty flags.
		// Setters call b(true) after setting their flag, which leaves the flags intact.
		if (!newModify) {
			data.b(false);

			for (int i = 0; i < dirtyFlags.length; i++) {
				dirtyFlags[i] = false;
			}
		}

		super.b(newModify);
	}

	/**
	 * setPrimkey method comment.
	 */
	public final void setPrimkey(String newPrimkey) {
		// The key goes into the key record, and no dirty flag is set here.
		data.setPrimkey(newPrimkey);
	}

	/**
	 * Set the schemaPrefix. All table references in the SQL will be prefixed by this string; a trailing '.' is
	 * appended when missing.
	 * 
	 * @param newSchemaPrefix
	 *            the schema prefix, or null for none
	 */
	public static void setSchemaPrefix(String newSchemaPrefix) {
		// The prefix is static, so it applies to every TaskRecord5 from the next statement on.
		// null and "" both mean no schema. "app" becomes "app." and "app." is kept, which gives
		// table references like app."task". The prefix itself is not quoted.
		if (newSchemaPrefix == null) {
			schemaPrefix = "";
		} else if (newSchemaPrefix.equals("")) {
			schemaPrefix = newSchemaPrefix;
		} else if (!newSchemaPrefix.endsWith(".")) {
			schemaPrefix = newSchemaPrefix + ".";
		} else {
			schemaPrefix = newSchemaPrefix;
		}
	}

	/**
	 * The setResultat method was generated to support the resultat property.
	 * 
	 * @param newResultat
	 *            java.lang.String
	 */
	public final void setResultat(String newResultat) {
		final String oldResultat;

		oldResultat = resultat;

		dirtyFlags[5] = true;

		resultat = newResultat;

		b(true);

		d.a("resultat", oldResultat, newResultat);
	}

	/**
	 * toString method comment.
	 */
	@Override
	public final String toString() {
		// Nulls print as "null". A record with key "T1", etat "E" and nothing else set gives
		// "T1.E.null.null.null.null.null". Timestamps and text columns can contain "." themselves,
		// so the result cannot be split reliably on the separator.
		final String sep = ".";

		return new StringBuffer().append(this.data.getPrimkey()).append(sep)
				.append(this.etat).append(sep).append(this.debut).append(sep)
				.append(this.fin).append(sep).append(this.intitule).append(sep)
				.append(this.description).append(sep).append(this.resultat)
				.toString();
	}

	/**
	 * Construct an update query to modify just the columns which have been updated.
	 */

	public final void updateRow() {
		try {
			// Hand the call to the base class's asynchronous execution
			if (!this.L() && this.N()) {
				this.b("update()", null);
				return;
			}

			try {
				if (this.getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				} else if (!this.p()) {
					throw new DAException("NO_CHANGES_MADE");
				}

				// Mark every column dirty when the key record itself was modified
				if (this.data.e()) {
					// If only the key record changed, every flag would still be false and the
					// statement would set no columns. Marking all dirty makes it write every
					// column instead.
					markAllDirty();
				}

				this.c = this
						.getConnectionManager()
						.d()
						.prepareStatement(
								metadata.a(schemaPrefix, dirtyFlags));

				// i counts only dirty columns, so positions shift with the flags. With debut and
				// resultat dirty, debut binds at 1, resultat at 2 and the key at 3. The order has
				// to agree with the text that metadata.a builds from the same dirtyFlags.
				int i = 1;
				if (dirtyFlags[0]) {
					// Checking for Column Nulls
					if (this.etat == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "etat");
					} else if ((this.etat.length() > 1)) {
						throw new DAException("INVALID_LENGTH", "etat");
					}
					this.c.setObject(i++, this.etat, Types.CHAR);
				}

				if (dirtyFlags[1]) {
					// Checking for Column Nulls
					if (this.debut == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "debut");
					}
					this.c.setObject(i++, debut, java.sql.Types.TIMESTAMP);
				}

				if (dirtyFlags[2]) {
					// Checking for Column Nulls
					if (this.fin == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "fin");
					}
					this.c.setObject(i++, fin, java.sql.Types.TIMESTAMP);
				}

				if (dirtyFlags[3]) {
					// Checking for Column Nulls
					if (this.intitule == null) {
						this.c.setNull(i++, java.sql.Types.VARCHAR);
					} else if ((this.intitule.length() > 255)) {
						throw new DAException("INVALID_LENGTH", "intitule");
					} else {
						this.c.setObject(i++, this.intitule, Types.VARCHAR);
					}
				}

				if (dirtyFlags[4]) {
					// Checking for Column Nulls
					if (this.description == null) {
						this.c.setNull(i++, java.sql.Types.VARCHAR);
					} else if ((this.description.length() > 255)) {
						throw new DAException("INVALID_LENGTH", "description");
					} else {
						this.c.setObject(i++, this.description, Types.VARCHAR);
					}
				}

				if (dirtyFlags[5]) {
					// Checking for Column Nulls
					if (this.resultat == null) {
						this.c.setNull(i++, java.sql.Types.VARCHAR);
					} else if ((this.resultat.length() > 255)) {
						throw new DAException("INVALID_LENGTH", "resultat");
					} else {
						this.c.setObject(i++, this.resultat, Types.VARCHAR);
					}
				}

				// The primary key data needs to be set once more, for the 'where'
				// clause of the SQL
				// This must always equal the current value of the primary key that
				// exists in the database.
				// Checking validity of column value data
				if (this.data.getPrimkey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if ((this.data.getPrimkey()).length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				this.c.setObject(i, this.data.getPrimkey(), Types.CHAR);

				int result;
				// Exactly one row must match. 0 means no row holds the current key; more than 1
				// means the key is not unique in the table. Both throw before the flags are
				// cleared.
				if ((result = this.c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (result > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try {
					if (this.c != null) {
						this.c.close();
					}
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}

				this.c = null;
				super.a(false);
			}

			// Reached only when exactly one row changed. Any exception skips it, so the dirty
			// flags and the modified state survive and a retry writes the same columns.
			this.b(false);

			this.e.b("update()", null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable propagates
		// as it is. The declared RuntimeException return value is never produced.
		throw (T) thrown;
	}
}
