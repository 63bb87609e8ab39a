/*
 * Maps one row of the LICKEY table, keyed by PRIMKEY, onto an object that holds seven string
 * columns and a PrimKeyRow key, and runs single-row SELECT, INSERT, UPDATE and DELETE statements
 * for it over JDBC. Each operation picks a connection through resolveConnection, prepares a
 * statement into the inherited field c, checks every bound value for null and length, runs the
 * statement, and then closes it and calls super.a(false) in a finally block. The write operations
 * expect exactly one affected row. On success, b(false) resets the change flags. The public
 * Tracked setters record edited columns in the changed array so that update() binds only those
 * columns, while the package-private setters used by retrieve leave the flags alone. The factory
 * and the schema prefix are static and shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Column values are plain strings, with null standing for SQL NULL in the three nullable columns
 * version, name and firstName. The other four columns and the key are rejected when null before
 * any write.
 */
public final class LicenseKey4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Column fields are in the same order as the changed flags and the metadata column list, index
	 * 0 originKey through 6 globalKey. The maximum lengths the write paths check are 10, 1, 1, 1,
	 * 40, 30 and 30 characters.
	 */
	private String originKey = null;
	private String type = null;
	private String release = null;
	private String version = null;
	private String name = null;
	private String firstName = null;
	private String globalKey = null;
	/**
	 * The constructors replace a null argument with a fresh PrimKeyRow and setDataId refuses null,
	 * so the code below calls getKey() on it without a null check.
	 */
	private PrimKeyRow dataId; //key field
	/**
	 * Built around dataId in the constructor and re-pointed by setDataId when the key object is
	 * replaced. Being transient, it is not part of the serialized form.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

	/**
	 * Because this is static, one value set through setFactory is seen by every instance and takes
	 * precedence over each instance's own connection in resolveConnection.
	 */
	private static com.ibm.ivj.eab.dab.m factory;
	/**
	 * Placed directly before the quoted table name in the hand-written statements. setSchema keeps
	 * it either empty or ending in a dot, so "APP." yields APP."LICKEY".
	 */
	private static String schema = "";

	// Which columns have been changed, in column order. Updates bind
	// only the flagged columns.
	boolean[] changed = {
		false, // originKey
		false, // type
		false, // release
		false, // version
		false, // name
		false, // firstName
		false, // globalKey
	};

	/**
	 * Holds the table name, the key column, the seven value columns in the same order as the
	 * changed flags, and the key again. update() and update(dataId) pass this object together with
	 * the flags to build their SQL, and their binders walk the flags in this column order.
	 */
	static com.ibm.ivj.eab.dab.q metadata =
		new com.ibm.ivj.eab.dab.q(
			"LICKEY",
			new String[] { "PRIMKEY" },
			new String[] {
				"ORIGINKEY",
				"TYPE",
				"RELEASE",
				"VERSION",
				"NAME",
				"FIRSTNAME",
				"GLOBALKEY",
			},
			new String[] { "PRIMKEY" },
			null);

	/**
	 * Starts with a fresh, empty PrimKeyRow and a null connection argument.
	 */
	public LicenseKey4() {
		this(null, null);
	}

	/**
	 * Keeps the given connection and starts with a fresh, empty PrimKeyRow.
	 */
	public LicenseKey4(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}

	/**
	 * Shared by the public constructors and clone. The helper is built last because it is
	 * constructed around whichever key object was chosen.
	 */
	private LicenseKey4(PrimKeyRow newDataId, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		if (newDataId == null)
			dataId = new PrimKeyRow();
		else
			dataId = newDataId;
		dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}

	/**
	 * Package-private. Sets the key on the current PrimKeyRow in place, rather than swapping in a
	 * new object as setDataId does.
	 */
	final void setPrimKey(String key) {
		dataId.setKey(key);
	}

	/**
	 * Dispatches an operation by its exact name string, such as "delete()". A name that matches no
	 * branch does nothing. Only "update(dataId)" reads args, taking args[0] as the new PrimKeyRow;
	 * the other names ignore args.
	 */
	public final void a(String method, Object[] args) throws DAException {
		if (method.equals("retrieve()")) {
			retrieve();
		} else if (method.equals("add()")) {
			add();
		} else if (method.equals("delete()")) {
			// If !L() && N() holds, the request is passed to b with its own name and nothing else
			// runs here. The same guard opens all six operations in this class.
			final LicenseKey4 DAO$ = this;
			if (!DAO$.L() && DAO$.N())
				DAO$.b("delete()", new Object[] {});
			else {
				boolean BUSY$ = true;
				try {
					if (DAO$.resolveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// The table name is quoted, so its case is kept as written, and the schema
					// prefix sits directly in front of the opening quote.
					DAO$.c =
						DAO$.resolveConnection().d().prepareStatement(
							"DELETE FROM "
								+ schema
								+ "\"LICKEY\" WHERE "
								+ "             \"PRIMKEY\" = ? "
	);
					// The key is validated after the statement is prepared, so a null key or one
					// longer than 10 characters throws while the statement is open, and the
					// finally block closes it.
					if (DAO$.dataId.getKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (DAO$.dataId.getKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					DAO$.c.setObject(1, DAO$.dataId.getKey(), Types.CHAR);
					int rows = DAO$.c.executeUpdate();
					// Any count other than exactly one throws after closing the statement. With a
					// count above one, the rows have already been deleted by then.
					if (rows == 0) {
						DAO$.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rows > 1) {
						DAO$.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					DAO$.c.close();

				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "delete() ", e);
				} finally {
					// Runs on success and on every failure. It hands the statement, possibly
					// already closed, to DatabaseAccess2.closeQuietly, clears the field and calls
					// super.a(false).
					DatabaseAccess2.closeQuietly(DAO$.c, null);
					DAO$.c = null;

					BUSY$ = false;
					super.a(BUSY$);
				}
				// Reached only when no exception escaped. b(false) resets the column flags and the
				// key's flags, and then the operation name is passed to e.b.
				DAO$.b(false);
				DAO$.e.b("delete()", null);
			}
		} else if (method.equals("updateAll()")) {
			final LicenseKey4 DAO$ = this;
			if (!DAO$.L() && DAO$.N())
				DAO$.b("updateAll()", new Object[] {});
			else {
				boolean BUSY$ = true;
				try {
					if (DAO$.resolveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// Writes all seven columns whatever the change flags say, so fields the caller
					// never set are written from their current values. The four non-nullable
					// columns must therefore already be filled.
					DAO$.c =
						DAO$.resolveConnection().d().prepareStatement(
							"UPDATE "
								+ schema
								+ "\"LICKEY\" SET "
								+ "                   \"ORIGINKEY\" = ?, "
								+ "                   \"TYPE\" = ?, "
								+ "                   \"RELEASE\" = ?, "
								+ "                   \"VERSION\" = ?, "
								+ "                   \"NAME\" = ?, "
								+ "                   \"FIRSTNAME\" = ?, "
								+ "                   \"GLOBALKEY\" = ?"
								+ "         WHERE "
								+ "             \"PRIMKEY\" = ? "
	);

					// Each non-nullable column throws COLUMN_NOT_NULLABLE for null and
					// INVALID_LENGTH when String.length() exceeds its limit. For originKey the
					// limit is 10.
					if (DAO$.originKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
					else if (DAO$.originKey.length() > 10)
						throw new DAException("INVALID_LENGTH", "originkey");
					DAO$.c.setObject(1, DAO$.originKey, Types.CHAR);

					if (DAO$.type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					else if (DAO$.type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					DAO$.c.setObject(2, DAO$.type, Types.CHAR);

					if (DAO$.release == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "release");
					else if (DAO$.release.length() > 1)
						throw new DAException("INVALID_LENGTH", "release");
					DAO$.c.setObject(3, DAO$.release, Types.CHAR);

					// version, name and firstName accept null and write SQL NULL through setNull.
					// Over-long values are still rejected.
					if (DAO$.version == null)
						DAO$.c.setNull(4, Types.CHAR);
					else if (DAO$.version.length() > 1)
						throw new DAException("INVALID_LENGTH", "version");
					else
						DAO$.c.setObject(4, DAO$.version, Types.CHAR);

					if (DAO$.name == null)
						DAO$.c.setNull(5, Types.CHAR);
					else if (DAO$.name.length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						DAO$.c.setObject(5, DAO$.name, Types.CHAR);

					if (DAO$.firstName == null)
						DAO$.c.setNull(6, Types.CHAR);
					else if (DAO$.firstName.length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						DAO$.c.setObject(6, DAO$.firstName, Types.CHAR);

					if (DAO$.globalKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
					else if (DAO$.globalKey.length() > 30)
						throw new DAException("INVALID_LENGTH", "globalkey");
					// globalKey is the one column bound as VARCHAR; every other value in these
					// statements is bound as CHAR.
					DAO$.c.setObject(7, DAO$.globalKey, Types.VARCHAR);

					if (DAO$.dataId.getKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (DAO$.dataId.getKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					DAO$.c.setObject(8, DAO$.dataId.getKey(), Types.CHAR);

					int rows = DAO$.c.executeUpdate();
					if (rows == 0) {
						DAO$.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rows > 1) {
						DAO$.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					DAO$.c.close();

				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(DAO$.c, null);
					DAO$.c = null;

					BUSY$ = false;
					super.a(BUSY$);
				}
				DAO$.b(false);
				DAO$.e.b("updateAll()", null);
			}
		} else if (method.equals("update(dataId)")) {
			// A non-PrimKeyRow in args[0] fails here with ClassCastException, before the guard. A
			// null value gets through until the explicit check inside the try block.
			final PrimKeyRow setDataId$ = (PrimKeyRow) args[0];
			final LicenseKey4 DAO$ = this;
			if (!DAO$.L() && DAO$.N())
				DAO$.b("update(dataId)", new Object[] { setDataId$ });
			else {
				boolean BUSY$ = true;
				try {
					if (DAO$.resolveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					if (setDataId$ == null)
						throw new DAException("CANT_SET_DATAID_NULL");
					// When dataId.e() holds, every column is flagged, so the statement rewrites
					// all seven values.
					if (DAO$.dataId.e())
						DAO$.markAllChanged();
					// metadata.b builds the SQL from the flags. The bindings below assume its
					// placeholders are the new key first, then one per flagged column in column
					// order, then the current key.
					DAO$.c =
						DAO$.resolveConnection().d().prepareStatement(metadata.b(schema, DAO$.changed));
					int dirtyFieldIndex = 1;
					if (setDataId$.getKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (setDataId$.getKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					// Example: with only changed[4] set, the new key binds to parameter 1 and
					// dirtyFieldIndex becomes 2, name binds to 2, and the current key binds to 3.
					DAO$.c.setObject(dirtyFieldIndex++, setDataId$.getKey(), Types.CHAR);
					if (DAO$.changed[0]) {
						if (DAO$.originKey == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
						else if (DAO$.originKey.length() > 10)
							throw new DAException("INVALID_LENGTH", "originkey");
						DAO$.c.setObject(dirtyFieldIndex++, DAO$.originKey, Types.CHAR);
					}

					if (DAO$.changed[1]) {
						if (DAO$.type == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "type");
						else if (DAO$.type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						DAO$.c.setObject(dirtyFieldIndex++, DAO$.type, Types.CHAR);
					}

					if (DAO$.changed[2]) {
						if (DAO$.release == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "release");
						else if (DAO$.release.length() > 1)
							throw new DAException("INVALID_LENGTH", "release");
						DAO$.c.setObject(dirtyFieldIndex++, DAO$.release, Types.CHAR);
					}

					if (DAO$.changed[3]) {
						if (DAO$.version == null)
							DAO$.c.setNull(dirtyFieldIndex++, Types.CHAR);
						else if (DAO$.version.length() > 1)
							throw new DAException("INVALID_LENGTH", "version");
						else
							DAO$.c.setObject(dirtyFieldIndex++, DAO$.version, Types.CHAR);
					}

					if (DAO$.changed[4]) {
						if (DAO$.name == null)
							DAO$.c.setNull(dirtyFieldIndex++, Types.CHAR);
						else if (DAO$.name.length() > 40)
							throw new DAException("INVALID_LENGTH", "name");
						else
							DAO$.c.setObject(dirtyFieldIndex++, DAO$.name, Types.CHAR);
					}

					if (DAO$.changed[5]) {
						if (DAO$.firstName == null)
							DAO$.c.setNull(dirtyFieldIndex++, Types.CHAR);
						else if (DAO$.firstName.length() > 30)
							throw new DAException("INVALID_LENGTH", "firstname");
						else
							DAO$.c.setObject(dirtyFieldIndex++, DAO$.firstName, Types.CHAR);
					}

					if (DAO$.changed[6]) {
						if (DAO$.globalKey == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
						else if (DAO$.globalKey.length() > 30)
							throw new DAException("INVALID_LENGTH", "globalkey");
						DAO$.c.setObject(dirtyFieldIndex++, DAO$.globalKey, Types.VARCHAR);
					}
					if (DAO$.dataId.getKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (DAO$.dataId.getKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					// Not incremented, because this is the last placeholder: the WHERE key that
					// still holds the old value.
					DAO$.c.setObject(dirtyFieldIndex, DAO$.dataId.getKey(), Types.CHAR);
					int rows = DAO$.c.executeUpdate();
					// Unlike the hand-written statements, this path does not close the statement
					// before throwing. The finally block closes it.
					if (rows == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					else if (rows > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					// The object adopts the new key only after exactly one row was updated.
					// setDataId calls b(true) and flags the key fields, and b(false) below then
					// runs on the new key.
					DAO$.setDataId(setDataId$);

				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				} finally {
					try {
						// The statement is not prepared yet when an early check fails
						if (DAO$.c != null)
							DAO$.c.close();
					} catch (SQLException e) {
						// A failure while closing is thrown from finally and replaces any
						// exception already leaving the try block.
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
					}
					DAO$.c = null;

					BUSY$ = false;
					super.a(BUSY$);
				}
				DAO$.b(false);
				DAO$.e.b("update(dataId)", null);
			}
		} else if (method.equals("update()")) {
			update();
		}
	}

	/**
	 * Only delegates, keeping the inherited protected signature.
	 */
	protected final void a(boolean busyFlag) {
		super.a(busyFlag);
	}

	/**
	 * Package-private setter used by retrieve. It leaves the changed flags and b untouched, so
	 * loaded values do not count as edits, and it notifies d only when f is set. The six setters
	 * after it follow the same pattern for their own column.
	 */
	final void setFirstName(String newValue) {
		if (f) {
			String oldValue = firstName;
			firstName = newValue;
			d.a("firstname", oldValue, newValue);
		} else {
			firstName = newValue;
		}
	}

	final void setGlobalKey(String newValue) {
		if (f) {
			String oldValue = globalKey;
			globalKey = newValue;
			d.a("globalkey", oldValue, newValue);
		} else {
			globalKey = newValue;
		}
	}
	
	final void setName(String newValue) {
		if (f) {
			String oldValue = name;
			name = newValue;
			d.a("name", oldValue, newValue);
		} else {
			name = newValue;
		}
	}
	
	final void setOriginKey(String newValue) {
		if (f) {
			String oldValue = originKey;
			originKey = newValue;
			d.a("originkey", oldValue, newValue);
		} else {
			originKey = newValue;
		}
	}
		
	final void setRelease(String newValue) {
		if (f) {
			String oldValue = release;
			release = newValue;
			d.a("release", oldValue, newValue);
		} else {
			release = newValue;
		}
	}

	final void setType(String newValue) {
		if (f) {
			String oldValue = type;
			type = newValue;
			d.a("type", oldValue, newValue);
		} else {
			type = newValue;
		}
	}

	final void setVersion(String newValue) {
		if (f) {
			String oldValue = version;
			version = newValue;
			d.a("version", oldValue, newValue);
		} else {
			version = newValue;
		}
	}

	/**
	 * Inserts the key and all seven columns as a new row. Here the key is bound first, whereas in
	 * the UPDATE statements it is bound last.
	 */
	public final void add() {
		try {
			final LicenseKey4 DAO$ = this;
			if (!DAO$.L() && DAO$.N())
				DAO$.b("add()", new Object[] {});
			else {
				boolean BUSY$ = true;
				try {
					if (DAO$.resolveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					DAO$.c =
						DAO$.resolveConnection().d().prepareStatement(
							"INSERT INTO "
								+ schema
								+ "\"LICKEY\" ("
								+ "                   \"PRIMKEY\","
								+ "                   \"ORIGINKEY\","
								+ "                   \"TYPE\","
								+ "                   \"RELEASE\","
								+ "                   \"VERSION\","
								+ "                   \"NAME\","
								+ "                   \"FIRSTNAME\","
								+ "                   \"GLOBALKEY\" )"
								+ "           VALUES (?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?) "
	);

					if (DAO$.dataId.getKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (DAO$.dataId.getKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					DAO$.c.setObject(1, DAO$.dataId.getKey(), Types.CHAR);

					if (DAO$.originKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
					else if (DAO$.originKey.length() > 10)
						throw new DAException("INVALID_LENGTH", "originkey");
					DAO$.c.setObject(2, DAO$.originKey, Types.CHAR);

					if (DAO$.type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					else if (DAO$.type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					DAO$.c.setObject(3, DAO$.type, Types.CHAR);

					if (DAO$.release == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "release");
					else if (DAO$.release.length() > 1)
						throw new DAException("INVALID_LENGTH", "release");
					DAO$.c.setObject(4, DAO$.release, Types.CHAR);

					if (DAO$.version == null)
						DAO$.c.setNull(5, Types.CHAR);
					else if (DAO$.version.length() > 1)
						throw new DAException("INVALID_LENGTH", "version");
					else
						DAO$.c.setObject(5, DAO$.version, Types.CHAR);

					if (DAO$.name == null)
						DAO$.c.setNull(6, Types.CHAR);
					else if (DAO$.name.length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						DAO$.c.setObject(6, DAO$.name, Types.CHAR);

					if (DAO$.firstName == null)
						DAO$.c.setNull(7, Types.CHAR);
					else if (DAO$.firstName.length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						DAO$.c.setObject(7, DAO$.firstName, Types.CHAR);

					if (DAO$.globalKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
					else if (DAO$.globalKey.length() > 30)
						throw new DAException("INVALID_LENGTH", "globalkey");
					DAO$.c.setObject(8, DAO$.globalKey, Types.VARCHAR);

					// A successful insert reports one row. Any other count throws after closing
					// the statement.
					int rows = DAO$.c.executeUpdate();
					if (rows == 0) {
						DAO$.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rows > 1) {
						DAO$.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					DAO$.c.close();

				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "add() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(DAO$.c, null);
					DAO$.c = null;

					BUSY$ = false;
					super.a(BUSY$);
				}
				DAO$.b(false);
				DAO$.e.b("add()", null);
			}
		} catch (Throwable thrown) { // passed on unchecked; this method declares no exceptions
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * The copy gets a cloned key and the same connection from M(), and shares the immutable String
	 * values. Only the column fields are copied, so its changed array starts all false.
	 */
	public final Object clone() {
		final LicenseKey4 newDAO = new LicenseKey4((PrimKeyRow) dataId.clone(), M());
		newDAO.originKey = originKey;
		newDAO.type = type;
		newDAO.release = release;
		newDAO.version = version;
		newDAO.name = name;
		newDAO.firstName = firstName;
		newDAO.globalKey = globalKey;
		return newDAO;
	}

	/**
	 * Two instances are equal when their keys are equal by PrimKeyRow.equals and every column
	 * matches, with null equal only to null. The != test short-circuits identical references,
	 * including the case where both are null.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof LicenseKey4))
			return false;
		LicenseKey4 that = (LicenseKey4) obj;
		if (!this.dataId.equals(that.dataId))
			return false;
		if (originKey != that.originKey) {
			if (originKey == null || that.originKey == null)
				return false;
			if (!originKey.equals(that.originKey))
				return false;
		}
		if (type != that.type) {
			if (type == null || that.type == null)
				return false;
			if (!type.equals(that.type))
				return false;
		}
		if (release != that.release) {
			if (release == null || that.release == null)
				return false;
			if (!release.equals(that.release))
				return false;
		}
		if (version != that.version) {
			if (version == null || that.version == null)
				return false;
			if (!version.equals(that.version))
				return false;
		}
		if (name != that.name) {
			if (name == null || that.name == null)
				return false;
			if (!name.equals(that.name))
				return false;
		}
		if (firstName != that.firstName) {
			if (firstName == null || that.firstName == null)
				return false;
			if (!firstName.equals(that.firstName))
				return false;
		}
		if (globalKey != that.globalKey) {
			if (globalKey == null || that.globalKey == null)
				return false;
			if (!globalKey.equals(that.globalKey))
				return false;
		}
		return true;
	}

	// If a factory has been set, it should be used in preference to
	// a local connection. If one has not been set, and there is a
	// locally managed connection, that should be used. If there is no
	// locally managed connection, then fall back to the default
	// connection.
	private com.ibm.ivj.eab.dab.m resolveConnection() {
		if (factory != null)
			return factory;
		else if (M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * Returns the key object itself, so edits through the returned object reach this instance.
	 */
	public final PrimKeyRow getDataId() {
		return dataId;
	}

	public static com.ibm.ivj.eab.dab.m getFactory() {
		return factory;
	}

	public final String getFirstName() {
		return firstName;
	}

	public final String getGlobalKey() {
		return globalKey;
	}
	
	public final String getName() {
		return name;
	}

	/**
	 * Returns the same object as getDataId, typed as the inherited s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	public final String getOriginKey() {
		return originKey;
	}

	public final String getPrimKey() {
		return dataId.getKey();
	}

	public static String getSchema() {
		return schema;
	}

	public final String getRelease() {
		return release;
	}
	
	public final String getType() {
		return type;
	}

	public final String getVersion() {
		return version;
	}

	/**
	 * Returns true unconditionally.
	 */
	public final boolean o() {
		return true;
	}

	/**
	 * Reports changes when the inherited check does or when dataId.e() holds. update() refuses to
	 * run when this is false.
	 */
	public final boolean p() {
		return (super.p() || dataId.e()) ? true : false;
	}

	/**
	 * Loads the seven columns for the current key through the package-private setters, so no
	 * column flag is set while loading. b(false) at the end then clears any flags left from
	 * earlier edits.
	 */
	public final void retrieve() {
		try {
			final LicenseKey4 DAO$ = this;
			if (!DAO$.L() && DAO$.N())DAO$.b("retrieve()", new Object[] {});
			else {
				boolean BUSY$ = true;
				try {
					if (DAO$.resolveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					DAO$.c =
						DAO$.resolveConnection().d().prepareStatement(
							"SELECT "
								+ "             \"ORIGINKEY\", "
								+ "            \"TYPE\", "
								+ "            \"RELEASE\", "
								+ "            \"VERSION\", "
								+ "            \"NAME\", "
								+ "            \"FIRSTNAME\", "
								+ "            \"GLOBALKEY\" "
								+ "        FROM "
								+ schema
								+ "\"LICKEY\" WHERE "
								+ "             \"PRIMKEY\" = ? "
	);
					if (DAO$.dataId.getKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (DAO$.dataId.getKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					DAO$.c.setObject(1, DAO$.dataId.getKey(), Types.CHAR);
					ResultSet resultSet =
						DAO$.c.executeQuery();
					// A missing row throws METHOD_NO_RESULTS. Only the first row is read.
					if (!resultSet.next()) {
						DAO$.c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}

					// Columns are read by their position in the SELECT list, 1 to 7, in the same
					// order as the fields.
					DAO$.setOriginKey(resultSet.getString(1));
					if (resultSet.wasNull())
						DAO$.setOriginKey((String) null);

					DAO$.setType(resultSet.getString(2));
					if (resultSet.wasNull())
						DAO$.setType((String) null);

					DAO$.setRelease(resultSet.getString(3));
					if (resultSet.wasNull())
						DAO$.setRelease((String) null);

					DAO$.setVersion(resultSet.getString(4));
					if (resultSet.wasNull())
						DAO$.setVersion((String) null);

					DAO$.setName(resultSet.getString(5));
					if (resultSet.wasNull())
						DAO$.setName((String) null);

					DAO$.setFirstName(resultSet.getString(6));
					if (resultSet.wasNull())
						DAO$.setFirstName((String) null);

					DAO$.setGlobalKey(resultSet.getString(7));
					if (resultSet.wasNull())
						DAO$.setGlobalKey((String) null);

					DAO$.c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(DAO$.c, null);
					DAO$.c = null;

					BUSY$ = false;
					super.a(BUSY$);
				}
				DAO$.b(false);
				// The write paths pass their name to e.b, but this read path calls e.a.
				DAO$.e.a("retrieve()", null);
			}
		} catch (Throwable thrown) { // passed on unchecked; this method declares no exceptions
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * After this, the next statement built from the flags covers all seven columns.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changed.length; i++)
			changed[i] = true;
	}
	
	/**
	 * Replaces the key object rather than editing it, re-points the helper, and marks this object
	 * modified before sending the two notifications.
	 */
	private void setDataId(PrimKeyRow setDataId) throws DAException {
		if (setDataId == null)
			throw new DAException("CANT_SET_DATAID_NULL");

		PrimKeyRow original = dataId;
		dataId = setDataId;
		dataIdHelper.a(dataId);

		b(true);

		// Mark all the key fields as changed.
		for (int i = 0; i < dataId.dirtyFlags.length; i++)
			dataId.dirtyFlags[i] = true;

		// Passes the old and new key objects under "dataId", then their key strings under
		// "primkey".
		a("dataId", original, setDataId);
		a("primkey", original.getKey(), setDataId.getKey());
	}

	/**
	 * Affects every instance at once. Passing null lets each instance fall back to its own
	 * connection in resolveConnection.
	 */
	public static void setFactory(com.ibm.ivj.eab.dab.m factory) {
		LicenseKey4.factory = factory;
	}

	/**
	 * Public setter that sets flag 5, marks the object modified through b(true), and notifies d
	 * whatever f holds. The other Tracked setters differ only in the column index and the name
	 * passed to d.
	 */
	public final void setFirstNameTracked(String newValue) {
		String oldValue = firstName;
		changed[5] = true;
		firstName = newValue;
		b(true);
		d.a("firstname", oldValue, newValue);
	}

	public final void setGlobalKeyTracked(String newValue) {
		String oldValue = globalKey;
		changed[6] = true;
		globalKey = newValue;
		b(true);
		d.a("globalkey", oldValue, newValue);
	}

	/**
	 * Passing false resets the key's flags through dataId.b(false) and clears every column flag
	 * before delegating. Passing true only delegates, so flags stay as the tracked setters left
	 * them.
	 */
	public final void b(boolean modified) {
		if (!modified) {
			dataId.b(false);
			for (int i = 0; i < changed.length; i++)
				changed[i] = false;
		}
		super.b(modified);
	}

	public final void setNameTracked(String newValue) {
		String oldValue = name;
		changed[4] = true;
		name = newValue;
		b(true);
		d.a("name", oldValue, newValue);
	}

	public final void setOriginKeyTracked(String newValue) {
		String oldValue = originKey;
		changed[0] = true;
		originKey = newValue;
		b(true);
		d.a("originkey", oldValue, newValue);
	}

	/**
	 * Delegates to PrimKeyRow.updateKey on the current key object instead of replacing it.
	 */
	public final void updatePrimKey(String primKey) {
		dataId.updateKey(primKey);
	}

	/**
	 * Example: null gives "", "APP" gives "APP.", and "APP." or "" are kept as they are. The
	 * result is shared by every instance.
	 */
	public static void setSchema(String schema) {
		if (schema == null)
			LicenseKey4.schema = "";
		else {
			if (schema.equals("") || schema.endsWith("."))
				LicenseKey4.schema = schema;
			else
				LicenseKey4.schema = schema + ".";
		}
	}

	public final void setReleaseTracked(String newValue) {
		String oldValue = release;
		changed[2] = true;
		release = newValue;
		b(true);
		d.a("release", oldValue, newValue);
	}

	public final void setTypeTracked(String newValue) {
		String oldValue = type;
		changed[1] = true;
		type = newValue;
		b(true);
		d.a("type", oldValue, newValue);
	}

	public final void setVersionTracked(String newValue) {
		String oldValue = version;
		changed[3] = true;
		version = newValue;
		b(true);
		d.a("version", oldValue, newValue);
	}

	/**
	 * Joins the key and the seven columns with dots in column order. StringBuffer writes a null
	 * String as "null", so key "K1" with no other values gives
	 * K1.null.null.null.null.null.null.null.
	 */
	public final String toString() {
		final String SEP = ".";

		final LicenseKey4 DAO___ = this;

		return new StringBuffer().append(DAO___.dataId.getKey()).append(SEP).append(DAO___.originKey).append(SEP).append(DAO___.type).append(SEP).append(DAO___.release).append(SEP).append(DAO___.version).append(SEP).append(DAO___.name).append(SEP).append(DAO___.firstName).append(SEP).append(DAO___.globalKey).toString();
	}

	/**
	 * Writes only the flagged columns, after checking that p() reports changes. A call with
	 * nothing changed throws NO_CHANGES_MADE before any statement is prepared.
	 */
	public final void update() {
		try {
			final LicenseKey4 DAO$ = this;
			if (!DAO$.L() && DAO$.N())
				DAO$.b("update()", null);
			else {
				boolean BUSY$ = true;
				try {
					if (DAO$.resolveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					if (!DAO$.p())
						throw new DAException("NO_CHANGES_MADE");
					if (DAO$.dataId.e())
						DAO$.markAllChanged();

					// metadata.a builds the statement from the flags. The bindings below assume
					// one placeholder per flagged column in column order, followed by the key.
					DAO$.c =
						DAO$.resolveConnection().d().prepareStatement(metadata.a(schema, DAO$.changed));
					// Example: with changed[1] and changed[3] set, type binds to 1, version to 2
					// and the key to 3. A null version still takes slot 2 through setNull.
					int dirtyFieldIndex = 1;

					if (DAO$.changed[0]) {
						if (DAO$.originKey == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
						else if (DAO$.originKey.length() > 10)
							throw new DAException("INVALID_LENGTH", "originkey");

						DAO$.c.setObject(dirtyFieldIndex++, DAO$.originKey, Types.CHAR);
					}

					if (DAO$.changed[1]) {
						if (DAO$.type == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "type");
						else if (DAO$.type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");

						DAO$.c.setObject(dirtyFieldIndex++, DAO$.type, Types.CHAR);
					}

					if (DAO$.changed[2]) {
						if (DAO$.release == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "release");
						else if (DAO$.release.length() > 1)
							throw new DAException("INVALID_LENGTH", "release");

						DAO$.c.setObject(dirtyFieldIndex++, DAO$.release, Types.CHAR);
					}

					if (DAO$.changed[3]) {
						if (DAO$.version == null)
							DAO$.c.setNull(dirtyFieldIndex++, Types.CHAR);
						else if (DAO$.version.length() > 1)
							throw new DAException("INVALID_LENGTH", "version");
						else
							DAO$.c.setObject(dirtyFieldIndex++, DAO$.version, Types.CHAR);
					}

					if (DAO$.changed[4]) {
						if (DAO$.name == null)
							DAO$.c.setNull(dirtyFieldIndex++, Types.CHAR);
						else if (DAO$.name.length() > 40)
							throw new DAException("INVALID_LENGTH", "name");
						else
							DAO$.c.setObject(dirtyFieldIndex++, DAO$.name, Types.CHAR);
					}

					if (DAO$.changed[5]) {
						if (DAO$.firstName == null)
							DAO$.c.setNull(dirtyFieldIndex++, Types.CHAR);
						else if (DAO$.firstName.length() > 30)
							throw new DAException("INVALID_LENGTH", "firstname");
						else
							DAO$.c.setObject(dirtyFieldIndex++, DAO$.firstName, Types.CHAR);
					}

					if (DAO$.changed[6]) {
						if (DAO$.globalKey == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
						else if (DAO$.globalKey.length() > 30)
							throw new DAException("INVALID_LENGTH", "globalkey");

						DAO$.c.setObject(dirtyFieldIndex++, DAO$.globalKey, Types.VARCHAR);
					}

					if (DAO$.dataId.getKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (DAO$.dataId.getKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");

					DAO$.c.setObject(dirtyFieldIndex, DAO$.dataId.getKey(), Types.CHAR);
					int rows = DAO$.c.executeUpdate();
					// When this throws, b(false) below is skipped, so the flags survive and a
					// retry writes the same columns.
					if (rows == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					else if (rows > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				} finally {
					try {
						// The statement is not prepared yet when an early check fails
						if (DAO$.c != null)
							DAO$.c.close();
					} catch (SQLException e) {
						throw new DAException("ERROR_IN_METHOD", "update() ", e);
					}
					DAO$.c = null;

					BUSY$ = false;
					super.a(BUSY$);
				}
				DAO$.b(false);
				DAO$.e.b("update()", null);
			}
		} catch (Throwable thrown) { // passed on unchecked; this method declares no exceptions
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Throws any Throwable without declaring it. The cast to T has no effect at run time, and at
	 * the call sites T is inferred as RuntimeException, so a checked DAException leaves add,
	 * retrieve and update as it is. The return type only lets callers write throw in front of the
	 * call.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
