/*
 * Maps one row of the MAILDB table, keyed by PRIMKEY, onto a bean with five string columns and a
 * binary DATA column, and reads, inserts, updates and deletes that row through JDBC. Public
 * setters raise a per-column flag in changed and call b(true); the partial updates bind only the
 * flagged columns, and each operation that passes the L()/N() check ends with b(false), which
 * clears those flags and the key's flag. A variant that changes the key writes the new key into
 * the row before the bean adopts it. The methods without a throws clause rethrow any exception,
 * checked ones included, through sneakyThrow.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * Serializable, so every instance field except the transient dataIdHelper is written with the
 * bean; the static manager, schema and table are not.
 */
public final class MailRecord7 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Static and shared by every instance; when set, getManager returns it ahead of the bean's own
	 * manager from M().
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager;
	/**
	 * Holds the DATA column. Reads load it with data.a(stream, false); writes bind data.a() as the
	 * stream and data.c() as its length, following setBinaryStream(index, stream, length).
	 */
	private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();

	/**
	 * Prefix put in front of every table and procedure name in the generated SQL. It is static, so
	 * setSchema changes it for all instances at once; the empty string means no prefix.
	 */
	private static String schema = "";

	/**
	 * One flag per data column, indexed in table order: 0 COD, 1 TYPE, 2 PGDIR, 3 PGNAME, 4
	 * FILENAME, 5 DATA. Setters raise them, b(false) clears them, and update87, update(dataId) and
	 * retrieveAndUpdate bind only the columns whose flag is set.
	 */
	private boolean[] changed = {false, false, false, false, false, false};

	/**
	 * Static description of MAILDB. table.a and table.b receive it together with schema and
	 * changed, and their result is the SQL text the partial updates prepare; the six data columns
	 * here are listed in the same order as the indexes of changed.
	 */
	private static com.ibm.ivj.eab.dab.q table =
		new com.ibm.ivj.eab.dab.q(
			"MAILDB",
			new String[] {"PRIMKEY"},
			new String[] {"COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA"},
			new String[] {"PRIMKEY"},
			null);

	private String cod = null;

	/**
	 * Never null: the constructors create a key when none is given, and setDataId, the only other
	 * writer, rejects null.
	 */
	private PrimaryKey2 dataId;

	/**
	 * Built in the constructor around dataId and this bean, and given the new key in setDataId. It
	 * is transient, so it is not written when the bean is serialized.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

	private String filename = null;

	private String type = null;

	private String pgdir = null;

	private String pgname = null;

	/**
	 * Constructs a MailRecord7.
	 */
	public MailRecord7() {
		// Passes no key, so the three-argument constructor creates a fresh PrimaryKey2.
		this(null, null);
	}

	/**
	 * Constructs a MailRecord7.
	 *
	 * @param aManager the connection manager
	 */
	public MailRecord7(com.ibm.ivj.eab.dab.m aManager) {
		this(null, aManager);
	}

	/**
	 * Constructs a MailRecord7.
	 *
	 * @param key the primary key; a new one is created when null
	 * @param aManager the connection manager
	 */
	public MailRecord7(PrimaryKey2 key, com.ibm.ivj.eab.dab.m aManager) {
		super(aManager);

		// A null key is replaced by a new PrimaryKey2, which keeps dataId non-null for every later
		// method.
		if (key == null)
			dataId = new PrimaryKey2();
		else
			dataId = key;

		dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}

	/**
	 * Runs the operation named by methodName.
	 *
	 * @param methodName java.lang.String
	 * @param args java.lang.Object[]
	 * @exception com.ibm.ivj.eab.dataaccess.DAException The exception description.
	 */
	public final void a(String methodName, Object[] args) throws DAException {
		// Dispatches on the exact operation name. "retrieve()", "add()", "delete()" and "update()"
		// go to their own methods, "updateAll()" and "update(dataId)" run inline here, and any
		// other name does nothing.
		if (methodName.equals("retrieve()"))
			retrieve99();
		else if (methodName.equals("add()"))
			add82();
		else if (methodName.equals("delete()"))
			delete93();
		else if (methodName.equals("updateAll()")) {
			// When L() is false and N() is true, the call is passed to b with the same name and
			// arguments instead of reaching the database. Each operation method except
			// retrieveByCode begins with this same check.
			if (!L() && N())
				b("updateAll()", new Object[]{});
			else {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// Writes all six data columns whatever changed holds, unlike update87.
					// Parameters 1 to 6 follow the column order and parameter 7 is the key in the
					// WHERE clause.
					c =
						getManager().d().prepareStatement(
							"UPDATE "
								+ schema
								+ "MAILDB SET "
								+ "                   COD = ?, "
								+ "                   TYPE = ?, "
								+ "                   PGDIR = ?, "
								+ "                   PGNAME = ?, "
								+ "                   FILENAME = ?, "
								+ "                   DATA = ?"
								+ "         WHERE "
								+ "             PRIMKEY = ? ");

					// A null value is bound as SQL NULL of the column type. A non-null value
					// longer than its column is refused before execution: 1 character for COD and
					// TYPE, 255 for PGDIR, PGNAME and FILENAME, 10 for PRIMKEY. For example, type
					// "AB" has length 2 and throws INVALID_LENGTH naming type.
					if (cod == null)
						c.setNull(1, Types.CHAR);
					else if (cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					else
						c.setObject(1, cod, Types.CHAR);

					if (type == null)
						c.setNull(2, Types.CHAR);
					else if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					else
						c.setObject(2, type, Types.CHAR);

					if (pgdir == null)
						c.setNull(3, Types.VARCHAR);
					else if (pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					else
						c.setObject(3, pgdir, Types.VARCHAR);

					if (pgname == null)
						c.setNull(4, Types.VARCHAR);
					else if (pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					else
						c.setObject(4, pgname, Types.VARCHAR);

					if (filename == null)
						c.setNull(5, Types.VARCHAR);
					else if (filename.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					else
						c.setObject(5, filename, Types.VARCHAR);
					c.setBinaryStream(6, data.a(), data.c());

					// PRIMKEY selects the row, so a null key throws COLUMN_NOT_NULLABLE instead of
					// being bound as NULL.
					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(7, dataId.getPrimaryKey(), Types.CHAR);
					int rowCount = c.executeUpdate();
					// The statement is closed here before each throw, and the finally block closes it
					// on any other path. Exactly one row must be affected.
					if (rowCount == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
				} finally {
					// Runs on success and on failure alike: the statement is released, the shared
					// field c is reset to null and super.a(false) is called before any exception
					// leaves.
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				// Reached only on success. b(false) passes false to the key through
				// dataId.b(false) and clears every change flag, so the next partial update starts
				// with none set; e.b then receives the operation name.
				b(false);
				e.b("updateAll()", null);
			}
		} else if (methodName.equals("update(dataId)")) {
			// args[0] must hold the new key. It is cast before the L()/N() check, so an argument
			// of any other type throws ClassCastException even when the call would be handed to b.
			PrimaryKey2 key = (PrimaryKey2) args[0];

			if (!L() && N())
				b("update(dataId)", new Object[] { key });
			else {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// A null new key is refused before any statement is prepared.
					if (key == null)
						throw new DAException("CANT_SET_DATAID_NULL");

					// When dataId.e() returns true, every column is flagged and the statement
					// writes all six data columns.
					if (dataId.e())
						markAllChanged();

					// Parameter order: 1 is the new key, then each flagged column in index order,
					// then the current key last. For example, with only changed[2] set, 1 is the
					// new key, 2 is PGDIR and 3 is the old key.
					c =
						getManager().d().prepareStatement(
							table.b(schema, changed));
					// i is the next parameter position; it advances only when a value is bound.
					int i = 1;

					//New key
					if (key.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (key.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(i++, key.getPrimaryKey(), Types.CHAR);
					if (changed[0]) {
						if (cod == null)
							c.setNull(i++, Types.CHAR);
						else if (cod.length() > 1)
							throw new DAException("INVALID_LENGTH", "cod");
						else
							c.setObject(i++, cod, Types.CHAR);
					}
					if (changed[1]) {
						if (type == null)
							c.setNull(i++, Types.CHAR);
						else if (type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						else
							c.setObject(i++, type, Types.CHAR);
					}
					if (changed[2]) {
						if (pgdir == null)
							c.setNull(i++, Types.VARCHAR);
						else if (pgdir.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgdir");
						else
							c.setObject(i++, pgdir, Types.VARCHAR);
					}
					if (changed[3]) {
						if (pgname == null)
							c.setNull(i++, Types.VARCHAR);
						else if (pgname.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname");
						else
							c.setObject(i++, pgname, Types.VARCHAR);
					}
					if (changed[4]) {
						if (filename == null)
							c.setNull(i++, Types.VARCHAR);
						else if (filename.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");
						else
							c.setObject(i++, filename, Types.VARCHAR);
					}
					if (changed[5])
						c.setBinaryStream(i++, data.a(), data.c());
					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(i, dataId.getPrimaryKey(), Types.CHAR);
					// Exactly one row must change; zero or several rows throw before the bean
					// switches to the new key.
					int rowCount = c.executeUpdate();
					if (rowCount == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					else if (rowCount > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					// The bean adopts the new key only after its row has been written. setDataId
					// calls b(true) and raises the key's flags, and the b(false) after the finally
					// block then passes false to the new key and clears changed.
					setDataId(key);
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				} finally {
					// If closing throws here, that DAException replaces any exception already
					// leaving the try block.
					try {
						if (c != null)
							c.close();
					} catch (SQLException e) {
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
					}
					c = null;
					super.a(false);
				}
				b(false);
				e.b("update(dataId)", null);
			}
		} else if (methodName.equals("update()"))
			update87();
	}

	/**
	 * Passes the flag unchanged to the superclass.
	 */
	protected final void a(boolean isBusy) {
		super.a(isBusy);
	}

	/**
	 * Stores a value read from the database without touching changed or calling b(true), so
	 * loading a row does not mark the bean modified. When f is true, d.a also receives the
	 * property name and the old and new values. The other assign methods follow the same pattern.
	 */
	private void assignCod(String newCod) {
		if (f) {
			String old = cod;
			cod = newCod;
			d.a("cod", old, newCod);
		} else
			cod = newCod;
	}

	private void assignFilename(String newFilename) {
		if (f) {
			String old = filename;
			filename = newFilename;
			d.a("filename", old, newFilename);
		} else
			filename = newFilename;
	}

	private void assignPgdir(String newPgdir) {
		if (f) {
			String old = pgdir;
			pgdir = newPgdir;
			d.a("pgdir", old, newPgdir);
		} else
			pgdir = newPgdir;
	}

	private void assignPgname(String newPgname) {
		if (f) {
			String old = pgname;
			pgname = newPgname;
			d.a("pgname", old, newPgname);
		} else
			pgname = newPgname;
	}

	private void assignType(String newType) {
		if (f) {
			String old = type;
			type = newType;
			d.a("type", old, newType);
		} else
			type = newType;
	}

	/**
	 * Method to perform the SQL INSERT operation.
	 */
	public final void add82() {
		try {
			if (!L() && N())
				b("add()", new Object[] {});
			else {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// The key is bound as parameter 1 and all six data columns as parameters 2 to
					// 7, whatever changed holds.
					c =
						getManager().d().prepareStatement(
							"INSERT INTO "
								+ schema
								+ "MAILDB ("
								+ "                   PRIMKEY,"
								+ "                   COD,"
								+ "                   TYPE,"
								+ "                   PGDIR,"
								+ "                   PGNAME,"
								+ "                   FILENAME,"
								+ "                   DATA )"
								+ "           VALUES (?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?,"
								+ "                   ?) ");

					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
					if (cod == null)
						c.setNull(2, Types.CHAR);
					else if (cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					else
						c.setObject(2, cod, Types.CHAR);

					if (type == null)
						c.setNull(3, Types.CHAR);
					else if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					else
						c.setObject(3, type, Types.CHAR);

					if (pgdir == null)
						c.setNull(4, Types.VARCHAR);
					else if (pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					else
						c.setObject(4, pgdir, Types.VARCHAR);

					if (pgname == null)
						c.setNull(5, Types.VARCHAR);
					else if (pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					else
						c.setObject(5, pgname, Types.VARCHAR);

					if (filename == null)
						c.setNull(6, Types.VARCHAR);
					else if (filename.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					else
						c.setObject(6, filename, Types.VARCHAR);
					c.setBinaryStream(7, data.a(), data.c());

					int rowCount = c.executeUpdate();
					if (rowCount == 0) {
						c.close();

						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();

						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "add() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				b(false);
				this.e.b("add()", null);
			}
		} catch (Throwable t) {
			// Any Throwable, the checked DAException included, is rethrown unchanged through
			// sneakyThrow. The throw keyword only satisfies the compiler, since sneakyThrow never
			// returns.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Performs a deep copy from the current MailRecord7 to a new one.
	 *
	 * @return java.lang.Object The Object being cloned.
	 */
	public final Object clone() {
		// The clone gets a cloned key, the manager from M(), the same string values and a cloned
		// data holder. Its changed array is new, so every change flag starts false.
		MailRecord7 clone =
			new MailRecord7((PrimaryKey2) dataId.clone(), M());

		clone.cod = cod;
		clone.type = type;
		clone.pgdir = pgdir;
		clone.pgname = pgname;
		clone.filename = filename;
		clone.data = (com.ibm.ivj.eab.dab.c) data.clone();

		return clone;
	}

	/**
	 * Method to perform the SQL DELETE operation.
	 */
	public final void delete93() {
		try {
			if (!L() && N())
				b("delete()", new Object[] {});
			else {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// Deletes by key alone; the data columns take no part.
					c =
						getManager().d().prepareStatement(
							"DELETE FROM "
								+ schema
								+ "MAILDB WHERE "
								+ "             PRIMKEY = ? ");
					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);
					int rowCount = c.executeUpdate();
					if (rowCount == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "delete() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				b(false);
				this.e.b("delete()", null);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Method supporting the equality of two MailRecord beans.
	 *
	 * @param obj java.lang.Object The object to compare the MailRecord7 to.
	 * @return boolean
	 */
	public final boolean equals(Object obj) {
		// Equal only to another MailRecord7 with an equal key and pairwise equal columns. The
		// change flags and the manager are not compared.
		if (!(obj instanceof MailRecord7))
			return false;
		else {
			MailRecord7 theRecord = (MailRecord7) obj;

			//Check PK
			if (!dataId.equals(theRecord.dataId))
				return false;
			//Check cod
			if (cod != theRecord.cod) {
				// The same reference, two nulls included, counts as a match; otherwise a single
				// null fails and the values are compared with equals.
				if ((cod == null) || (theRecord.cod == null))
					return false;
				if (!cod.equals(theRecord.cod))
					return false;
			}
			//Check type
			if (type != theRecord.type) {
				if ((type == null) || (theRecord.type == null))
					return false;
				if (!type.equals(theRecord.type))
					return false;
			}
			//Check pgdir
			if (pgdir != theRecord.pgdir) {
				if ((pgdir == null) || (theRecord.pgdir == null))
					return false;
				if (!pgdir.equals(theRecord.pgdir))
					return false;
			}
			//Check pgname
			if (pgname != theRecord.pgname) {
				if ((pgname == null) || (theRecord.pgname == null))
					return false;
				if (!pgname.equals(theRecord.pgname))
					return false;
			}
			//Check filename
			if (filename != theRecord.filename) {
				if ((filename == null) || (theRecord.filename == null))
					return false;
				if (!filename.equals(theRecord.filename))
					return false;
			}
			//Check data
			if (data != theRecord.data) {
				if ((data == null) || (theRecord.data == null))
					return false;

				if (!data.equals(theRecord.data))
					return false;
			}
			return true;
		}
	}

	public final String getCod() {
		return cod;
	}

	/**
	 * Returns the default manager if one is set, else this bean's own
	 * connection, else the shared one.
	 *
	 * @return the connection manager
	 */
	public final com.ibm.ivj.eab.dab.m getManager() {
		// Because defaultManager is checked first, setting it redirects every instance, even one
		// built with its own manager.
		if (defaultManager != null)
			return defaultManager;
		if (M() != null)
			return M();
		return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * Returns the value of the &quot;data&quot; property.
	 *
	 * @return The data of the DATA column.
	 */
	public final com.ibm.ivj.eab.dab.c getData() {
		// Returns the holder itself, so changes made through it do not set changed[5].
		return data;
	}

	public final PrimaryKey2 getDataId() {
		// Returns the live key object; setPrimkey changes this same object in place.
		return dataId;
	}

	public final String getFilename() {
		return filename;
	}

	/**
	 * Returns the same key object as getDataId, typed as com.ibm.ivj.eab.dab.s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	public final String getPgdir() {
		return pgdir;
	}

	public final String getPgname() {
		return pgname;
	}

	public final String getPrimkey() {
		return dataId.getPrimaryKey();
	}

	/**
	 * @return The prefix used for all database table names.
	 */
	public static String getSchema() {
		return schema;
	}

	public final String getType() {
		return type;
	}

	public final boolean o() {
		return true;
	}

	/**
	 * @return true if this bean or its key has been modified.
	 */
	public final boolean p() {
		// update87 calls this and refuses to run when it returns false.
		if (super.p() || dataId.e())
			return true;

		return false;
	}

	/**
	 * Method to perform the SQL SELECT operation.
	 */
	public final void retrieve99() {
		try {
			if (!L() && N())
				b("retrieve()", new Object[] {});
			else {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					c =
						getManager().d().prepareStatement(
							"SELECT "
								+ "             COD, "
								+ "            TYPE, "
								+ "            PGDIR, "
								+ "            PGNAME, "
								+ "            FILENAME, "
								+ "            DATA "
								+ "        FROM "
								+ schema
								+ "MAILDB WHERE "
								+ "             PRIMKEY = ? ");
					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);

					// A missing row closes the statement and throws METHOD_NO_RESULTS. Only the
					// first row is read; any further rows are ignored.
					ResultSet results = c.executeQuery();
					if (!results.next()) {
						c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					// wasNull reports on the column just read, so each check must come directly
					// after its own getString. The values go through the assign methods, which
					// leave changed and the modified flag alone.
					assignCod(results.getString(1));
					if (results.wasNull())
						assignCod(null);
					assignType(results.getString(2));
					if (results.wasNull())
						assignType(null);
					assignPgdir(results.getString(3));
					if (results.wasNull())
						assignPgdir(null);
					assignPgname(results.getString(4));
					if (results.wasNull())
						assignPgname(null);
					assignFilename(results.getString(5));
					if (results.wasNull())
						assignFilename(null);
					// DATA is loaded into the existing holder through data.a(stream, false); the
					// holder object itself is not replaced.
					data.a(results.getBinaryStream(6), false);

					c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				b(false);
				// Unlike the write operations, a successful read ends with e.a rather than e.b.
				this.e.a("retrieve()", null);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Sets all six flags, so the next partial statement writes every data column.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changed.length; i++)
			changed[i] = true;
	}

	/**
	 * Unlike assignCod, each public setter raises its column's flag in changed, calls b(true) and
	 * then calls d.a whatever f holds.
	 */
	public final void setCod(String newCod) {
		String old = cod;
		changed[0] = true;
		cod = newCod;
		b(true);
		d.a("cod", old, newCod);
	}

	/**
	 * Sets the value of the &quot;data&quot; property; a null value keeps the current data.
	 *
	 * @param data The new value of the &quot;data&quot; property.
	 */
	public final void setData(com.ibm.ivj.eab.dab.c data) {
		com.ibm.ivj.eab.dab.c old = this.data;

		changed[5] = true;
		// Even for null, changed[5] and b(true) still take effect, so the next partial update
		// binds the current data; d.a receives the argument as it was passed.
		if (data != null) this.data = data;
		b(true);

		d.a("data", old, data);
	}

	/**
	 * Swaps in the new key, points dataIdHelper at it, calls b(true) and sets every entry of the
	 * new key's changedFlags, then reports both the dataId and the primkey change through a(name,
	 * old, new). Only update(dataId) calls it, after the row has been written.
	 */
	private void setDataId(PrimaryKey2 newDataId) throws DAException {
		if (newDataId == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		PrimaryKey2 old = dataId;
		dataId = newDataId;
		dataIdHelper.a(dataId);
		b(true);
		for (int i = 0; i < dataId.changedFlags.length; i++)
			dataId.changedFlags[i] = true;
		a("dataId", old, newDataId);
		a(
			"primkey",
			old.getPrimaryKey(),
			newDataId.getPrimaryKey());
	}

	/**
	 * Static, so it affects all instances; null brings back the per-bean lookup in getManager.
	 */
	public static void setDefaultManager(com.ibm.ivj.eab.dab.m manager) {
		defaultManager = manager;
	}

	public final void setFilename(String newFilename) {
		String old = filename;
		changed[4] = true;
		filename = newFilename;
		b(true);
		d.a("filename", old, newFilename);
	}

	/**
	 * Sets the modified flag; clearing it also clears the key's flag and
	 * the per-column change flags.
	 */
	public final void b(boolean aFlag) {
		// Only false clears anything: the key's flag and all six column flags are reset before the
		// superclass receives the flag, while true leaves them as they are.
		if (!aFlag) {
			dataId.b(false);

			for (int i = 0; i < changed.length; i++)
				changed[i] = false;
		}
		super.b(aFlag);
	}

	public final void setPgdir(String newPgdir) {
		String old = pgdir;
		changed[2] = true;
		pgdir = newPgdir;
		b(true);
		d.a("pgdir", old, newPgdir);
	}

	public final void setPgname(String newPgname) {
		String old = pgname;
		changed[3] = true;
		pgname = newPgname;
		b(true);
		d.a("pgname", old, newPgname);
	}

	/**
	 * Changes the value inside the current key; it neither calls setDataId nor b(true).
	 */
	public final void setPrimkey(String primkey) {
		dataId.setPrimaryKey(primkey);
	}

	/**
	 * Sets the prefix used for all database table names when generating
	 * dynamic SQL calls. A period is appended when missing.
	 *
	 * @param s the schema name, or null for none
	 */
	public static void setSchema(String s) {
		// For example "APP" becomes "APP.", while "APP." and "" are kept as given and null becomes
		// "".
		if (s == null)
			schema = "";
		else if (s.equals("") || s.endsWith("."))
			schema = s;
		else
			schema = s + ".";
	}

	public final void setType(String newType) {
		String old = type;
		changed[1] = true;
		type = newType;
		b(true);
		d.a("type", old, newType);
	}

	/**
	 * Provides a convenient method for displaying the contents of the MailRecord7.
	 *
	 * @return java.lang.String The contents of the MailRecord7 as a String.
	 */
	public final String toString() {
		// Joins the key and the five string columns, each followed by a dot; DATA is left out. For
		// example, key "K1", cod "A" and everything else null gives "K1.A.null.null.null.null.".
		String bar = ".";
		return new StringBuffer()
			.append(dataId.getPrimaryKey())
			.append(bar)
			.append(cod)
			.append(bar)
			.append(type)
			.append(bar)
			.append(pgdir)
			.append(bar)
			.append(pgname)
			.append(bar)
			.append(filename)
			.append(bar)
			.append("")
			.toString();
	}

	/**
	 * Method to perform the SQL UPDATE operation.
	 */
	public final void update87() {
		try {
			if (!L() && N())
				b("update()", null);
			else {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// p() covers both the bean and its key; when neither reports a change,
					// NO_CHANGES_MADE is thrown before any statement is prepared.
					if (!p())
						throw new DAException("NO_CHANGES_MADE");

					if (dataId.e())
						markAllChanged();

					// Parameters are the flagged columns in index order, then the key last. For
					// example, after setCod and setFilename, 1 is COD, 2 is FILENAME and 3 is
					// PRIMKEY.
					c =
						getManager().d().prepareStatement(
							table.a(schema, changed));
					int i = 1;
					if (changed[0]) {
						if (cod == null)
							c.setNull(i++, Types.CHAR);
						else if (cod.length() > 1)
							throw new DAException("INVALID_LENGTH", "cod");
						else
							c.setObject(i++, cod, Types.CHAR);
					}
					if (changed[1]) {
						if (type == null)
							c.setNull(i++, Types.CHAR);
						else if (type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						else
							c.setObject(i++, type, Types.CHAR);
					}
					if (changed[2]) {
						if (pgdir == null)
							c.setNull(i++, Types.VARCHAR);
						else if (pgdir.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgdir");
						else
							c.setObject(i++, pgdir, Types.VARCHAR);
					}
					if (changed[3]) {
						if (pgname == null)
							c.setNull(i++, Types.VARCHAR);
						else if (pgname.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname");
						else
							c.setObject(i++, pgname, Types.VARCHAR);
					}
					if (changed[4]) {
						if (filename == null)
							c.setNull(i++, Types.VARCHAR);
						else if (filename.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");
						else
							c.setObject(i++, filename, Types.VARCHAR);
					}

					if (changed[5])
						c.setBinaryStream(i++, data.a(), data.c());

					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(i, dataId.getPrimaryKey(), Types.CHAR);

					int rowCount = c.executeUpdate();
					// These row-count checks throw without closing first; the finally block closes
					// the statement.
					if (rowCount == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					else if (rowCount > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				} finally {
					try {
						if (c != null)
							c.close();
					} catch (SQLException e) {
						throw new DAException("ERROR_IN_METHOD", "update() ", e);
					}
					c = null;
					super.a(false);
				}
				b(false);
				this.e.b("update()", null);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Loads the record through the MAILDBUPRET stored procedure.
	 *
	 * @param cd the code passed as first parameter
	 */
	public final void retrieveByCode(int cd) {
		try {
			CallableStatement cStatement = null;
			try {
				// Calls MAILDBUPRET with parameters bound by position: 1 is the int code, 2 the
				// current key and 3 the schema prefix itself. No L()/N() check runs, and unlike
				// retrieve99 neither b(false) nor e.a is called afterwards.
				cStatement =
					getManager().d().prepareCall(
						"Call " + schema + "MAILDBUPRET" + "(?,?,?) ");

				// Set some IN parameters on the stored procedure
				cStatement.setString(2, dataId.getPrimaryKey());
				cStatement.setInt(1, cd);
				cStatement.setString(3, schema);

				boolean cSYesNo = cStatement.execute();

				// execute returns true only when the first result is a result set; an update count
				// or no result is treated like a missing row.
				if (cSYesNo) {
					ResultSet results = cStatement.getResultSet();
					if (!results.next()) {
						cStatement.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					// Reads the same six columns in the same order as retrieve99, through the
					// assign methods.
					assignCod(results.getString(1));
					if (results.wasNull())
						assignCod(null);
					assignType(results.getString(2));
					if (results.wasNull())
						assignType(null);
					assignPgdir(results.getString(3));
					if (results.wasNull())
						assignPgdir(null);
					assignPgname(results.getString(4));
					if (results.wasNull())
						assignPgname(null);
					assignFilename(results.getString(5));
					if (results.wasNull())
						assignFilename(null);
					data.a(results.getBinaryStream(6), false);
					cStatement.close();
				} else
					throw new DAException("METHOD_NO_RESULTS");
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(cStatement, null);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Retrieves the record, then writes its COD back; both statements use
	 * the given query timeout.
	 *
	 * @param queryTimeout the query timeout in seconds
	 */
	public final void retrieveAndUpdate(int queryTimeout) {
		try {
			if (!L() && N())
				b("retrieve()", new Object[] {});
			else {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					c =
						getManager().d().prepareStatement(
							"SELECT "
								+ "             COD, "
								+ "            TYPE, "
								+ "            PGDIR, "
								+ "            PGNAME, "
								+ "            FILENAME, "
								+ "            DATA "
								+ "        FROM "
								+ schema
								+ "MAILDB WHERE "
								+ "             PRIMKEY = ? ");
					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(1, dataId.getPrimaryKey(), Types.CHAR);

					// Set before execution, so the timeout applies to this query.
					c.setQueryTimeout(queryTimeout);

					ResultSet results = c.executeQuery();
					if (!results.next()) {
						c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					assignCod(results.getString(1));
					if (results.wasNull())
						assignCod(null);
					assignType(results.getString(2));
					if (results.wasNull())
						assignType(null);
					assignPgdir(results.getString(3));
					if (results.wasNull())
						assignPgdir(null);
					assignPgname(results.getString(4));
					if (results.wasNull())
						assignPgname(null);
					assignFilename(results.getString(5));
					if (results.wasNull())
						assignFilename(null);
					data.a(results.getBinaryStream(6), false);

					c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				// b(false) clears every change flag here, so after the following setCod, COD is
				// the only flagged column.
				b(false);
				this.e.a("retrieve()", null);

				// Marks COD as changed so the update writes it back
				setCod(cod);
				try {
					// With only changed[0] set, parameter 1 is COD and parameter 2 is the key.
					c =
						getManager().d().prepareStatement(
							table.a(schema, changed));
					c.setQueryTimeout(queryTimeout);
					int i = 1;
					if (changed[0]) {
						if (cod == null)
							c.setNull(i++, Types.CHAR);
						else if (cod.length() > 1)
							throw new DAException("INVALID_LENGTH", "cod");
						else
							c.setObject(i++, cod, Types.CHAR);
					}
					if (changed[1]) {
						if (type == null)
							c.setNull(i++, Types.CHAR);
						else if (type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						else
							c.setObject(i++, type, Types.CHAR);
					}
					if (changed[2]) {
						if (pgdir == null)
							c.setNull(i++, Types.VARCHAR);
						else if (pgdir.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgdir");
						else
							c.setObject(i++, pgdir, Types.VARCHAR);
					}
					if (changed[3]) {
						if (pgname == null)
							c.setNull(i++, Types.VARCHAR);
						else if (pgname.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname");
						else
							c.setObject(i++, pgname, Types.VARCHAR);
					}
					if (changed[4]) {
						if (filename == null)
							c.setNull(i++, Types.VARCHAR);
						else if (filename.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");
						else
							c.setObject(i++, filename, Types.VARCHAR);
					}

					if (changed[5])
						c.setBinaryStream(i++, data.a(), data.c());

					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(i, dataId.getPrimaryKey(), Types.CHAR);

					c.executeUpdate();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				} finally {
					try {
						if (c != null)
							c.close();
					} catch (SQLException e) {
						throw new DAException(
							"ERROR_IN_METHOD",
							"update() ",
							e);
					}
					c = null;
					super.a(false);
				}
				// A second b(false) clears the COD flag again after the write.
				b(false);
				this.e.b("update()", null);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Rethrows a checked exception from a method without a throws clause.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is checked at run time and the
		// original exception object is thrown. Callers infer T as RuntimeException, which lets
		// methods without a throws clause pass on DAException.
		throw (T) thrown;
	}
}
