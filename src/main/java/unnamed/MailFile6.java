/*
 * Maps one row of the MAILFILE table, found by its PRIMKEY value, onto a bean with six string
 * columns (COD, TYPE, PGDIR, PGNAME, DIRNAME, FILENAME) and a KeyedEntity that holds the key. The
 * public setters record each edit in the changed flags and call b(true). update() writes only the
 * flagged columns, updateAll() writes all six, and update(dataId) also moves the row to a new key;
 * add(), delete(), retrieve() and retrieveForUpdate() each run one single-row statement. Every
 * database method first checks L() and N() to decide whether to run the SQL now or pass its own
 * name to b(String, Object[]), and a(String, Object[]) routes those names back to the matching
 * code. After a successful statement, b(false) clears every changed flag. The static tablePrefix
 * and defaultManager are shared by all instances.
 */
package unnamed;

import java.sql.CallableStatement;

/**
 * Cloneable is backed by clone() below, which builds a new bean from a clone of the key object and
 * the six column values; dataHelper is transient, so Java serialization skips it.
 */
public final class MailFile6 extends com.ibm.ivj.eab.dab.f
		implements java.io.Serializable, Cloneable {

	/**
	 * Only forwards to the inherited a(boolean); the database methods call super.a(false) directly
	 * in their finally blocks, so they do not pass through this override.
	 */
	protected final void a(boolean busy) {
		super.a(busy);
	}

	/**
	 * The six private tracked setters share one pattern and are used only when loading a row: the
	 * inherited flag f decides whether the old and new values go to d.a under the lowercase column
	 * name. Unlike the public setters, they never set a changed flag or call b(true), so values
	 * read from the database are not counted as pending edits.
	 */
	private void setCodeTracked(String c) {
		if (f) {
			String oldCode = code;
			code = c;
			d.a("cod", oldCode, c);
		} else {
			code = c;
		}
	}

	private void setDirNameTracked(String dir) {
		if (f) {
			String oldDirName = dirName;
			dirName = dir;
			d.a("dirname", oldDirName, dir);
		} else {
			dirName = dir;
		}
	}

	private void setFileNameTracked(String file) {
		if (f) {
			String oldFileName = fileName;
			fileName = file;
			d.a("filename", oldFileName, file);
		} else {
			fileName = file;
		}
	}

	private void setPgDirTracked(String p) {
		if (f) {
			String oldPgDir = pgDir;
			pgDir = p;
			d.a("pgdir", oldPgDir, p);
		} else {
			pgDir = p;
		}
	}

	private void setPgNameTracked(String p) {
		if (f) {
			String oldPgName = pgName;
			pgName = p;
			d.a("pgname", oldPgName, p);
		} else {
			pgName = p;
		}
	}

	private void setTypeTracked(String t) {
		if (f) {
			String oldType = type;
			type = t;
			d.a("type", oldType, t);
		} else {
			type = t;
		}
	}

	// table name prefix
	private static String tablePrefix = "";
	/**
	 * Static, so setting it once applies to every instance; getManager checks it before the bean's
	 * own manager on every call, so existing beans use the new value on their next statement.
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager;

	// Array, so it can be passed as a reference
	private boolean changed[] = { false, false, false, false, false, false };

	/**
	 * The six data columns are listed in the same order as the changed flags, and update() and
	 * update(dataId) pass those flags to this descriptor to get their SQL, so both orders must
	 * stay in step.
	 */
	private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q(
			"MAILFILE", new String[] { "PRIMKEY" }, new String[] { "COD",
					"TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME" },
			new String[] { "PRIMKEY" }, null);

	/**
	 * Never null: the private constructor puts in a fresh KeyedEntity when given none, and setData
	 * rejects null, so every method here calls data.getPrimaryKey() without first checking data.
	 */
	private KeyedEntity data;
	/**
	 * Built around data and this bean in the constructor and re-pointed by setData through
	 * dataHelper.a, so it always follows the current key object.
	 */
	private transient com.ibm.ivj.eab.dab.h dataHelper;

	/**
	 * The column values start as null and are bound as SQL NULL on writes; a non-null value that
	 * is too long fails the write before any SQL runs.
	 */
	private String code = null;
	private String dirName = null;
	private String fileName = null;
	private String pgDir = null;
	private String pgName = null;
	private String type = null;

	/**
	 * Both public constructors go through the private one with a null key object, so each new bean
	 * starts with an empty KeyedEntity; the no-argument form also passes a null manager to the
	 * superclass.
	 */
	public MailFile6() {
		this(null, null);
	}

	public MailFile6(com.ibm.ivj.eab.dab.m manager) {
		this(null, manager);
	}

	/**
	 * Shared by the public constructors and by clone(), which passes its own copy of the key
	 * object so the clone keeps the same key.
	 */
	private MailFile6(KeyedEntity p1,
			com.ibm.ivj.eab.dab.m manager) {
		super(manager);
		if (p1 == null) {
			this.data = new KeyedEntity();
		} else {
			this.data = p1;
		}

		dataHelper = new com.ibm.ivj.eab.dab.h(
				this.data, this);
	}

	/**
	 * Runs the named bean operation, or schedules it asynchronously.
	 */
	public final void a(String methodName, Object[] args)
			throws com.ibm.ivj.eab.dataaccess.DAException {

		// Dispatches on the exact text of the method name, including the parentheses; a name that
		// matches no branch does nothing. The retrieve, add and delete branches call the public
		// methods, which make their own run-now-or-defer check, and args is read only by
		// "update(dataId)".
		if (methodName.equals("retrieve()")) {
			this.retrieve();

		} else if (methodName.equals("add()")) {
			this.add();

		} else if (methodName.equals("delete()")) {
			this.delete();

		} else if (methodName.equals("updateAll()")) {

			// When L() is false and N() is true, the name is handed to b with no arguments and the
			// method returns early, so neither b(false) nor the event below runs in that case.
			if (L() == false && this.N()) {
				b("updateAll()", new Object[0]);
				return;
			} else {
				try {
					if (getManager() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");

					// Unlike update(), this sets all six columns whatever the changed flags say,
					// so values that were never set are written as NULL.
					c = getManager()
							.d()
							.prepareStatement(
									"UPDATE " + tablePrefix
											+ "MAILFILE SET " +

											"                   COD = ?, "
											+ "                   TYPE = ?, "
											+ "                   PGDIR = ?, "
											+ "                   PGNAME = ?, "
											+ "                   DIRNAME = ?, "
											+ "                   FILENAME = ?"
											+ "         WHERE " +

											"             PRIMKEY = ? ");
					// The length checks follow the column sizes: COD and TYPE allow one character,
					// the other four allow 255, and PRIMKEY allows 10. For example, code "AB" has
					// length 2, which is more than 1, so DAException INVALID_LENGTH "cod" is
					// thrown before any SQL runs.
					if (code == null)
						c.setNull(1, java.sql.Types.CHAR);
					else if (code.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "cod");
					} else {
						c.setObject(1, code, java.sql.Types.CHAR);
					}

					if (type == null)
						c.setNull(2, java.sql.Types.CHAR);
					else if (type.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "type");
					} else {
						c.setObject(2, type, java.sql.Types.CHAR);
					}

					if (pgDir == null)
						c.setNull(3, java.sql.Types.VARCHAR);
					else if (pgDir.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "pgdir");
					} else {
						c.setObject(3, pgDir, java.sql.Types.VARCHAR);
					}

					if (pgName == null)
						c.setNull(4, java.sql.Types.VARCHAR);
					else if (pgName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "pgname");
					} else {
						c.setObject(4, pgName, java.sql.Types.VARCHAR);
					}

					if (dirName == null)
						c.setNull(5, java.sql.Types.VARCHAR);
					else if (dirName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "dirname");
					} else {
						c.setObject(5, dirName, java.sql.Types.VARCHAR);
					}

					if (fileName == null)
						c.setNull(6, java.sql.Types.VARCHAR);
					else if (fileName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "filename");
					} else {
						c
								.setObject(6, fileName, java.sql.Types.VARCHAR);
					}

					// The key goes into the WHERE placeholder, the seventh; a null key is reported
					// as COLUMN_NOT_NULLABLE rather than being bound as NULL.
					if (data.getPrimaryKey() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					else if (data.getPrimaryKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						c.setObject(7, data.getPrimaryKey(),
								java.sql.Types.CHAR);
					}

					// single update
					int rowCount = c.executeUpdate();
					// Exactly one row must be affected. Zero means no row has that key, and more
					// than one means the key matched several rows; in both cases the statement has
					// already run when the exception is thrown.
					if (rowCount == 0) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "updateAll() ", e);
				} finally {
					// The finally block runs on success and on failure: it closes the statement,
					// clears c, and calls super.a(false). The b(false) and the event after the try
					// block run only when no exception escaped.
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
			}

			// mark saved state
			this.b(false);

			// fire postprocess event
			e.b("updateAll()", null);

		} else if (methodName.equals("update(dataId)")) {
			// args must hold at least one element, and that element must be a KeyedEntity, or the
			// cast throws before any database work.
			KeyedEntity dataId = (KeyedEntity) args[0];

			if (L() == false && this.N()) {
				b("update(dataId)", new Object[] { dataId });
				return;
			} else {
				try {
					if (getManager() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");

					// A null target key is rejected with the same code that setData uses, before
					// any statement is prepared.
					if (dataId == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"CANT_SET_DATAID_NULL");

					// check dependent changes
					if (data.e())
						markAllChanged();

					// If the key object reports a change through data.e(), every column is flagged
					// first, so the statement text and the bindings below both cover all six
					// columns.
					c = getManager().d()
							.prepareStatement(
									tableDescriptor
											.b(tablePrefix,
													changed));
					// Each placeholder is numbered by pre-incrementing this counter, so the
					// binding order decides the positions: the new key is 1, then each flagged
					// column in flag order, then the current key last.
					int location = 0;

					if (dataId.getPrimaryKey() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimaryKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						// The new key is checked against the same ten-character limit as the
						// current key.
						c.setObject(++location, dataId.getPrimaryKey(),
								java.sql.Types.CHAR);
					}

					if (changed[0]) {
						if (code == null)
							c.setNull(++location, java.sql.Types.CHAR);
						else if (code.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						} else {
							c.setObject(++location, code,
									java.sql.Types.CHAR);
						}
					}

					if (changed[1]) {
						if (type == null)
							c.setNull(++location, java.sql.Types.CHAR);
						else if (type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						} else {
							c.setObject(++location, type,
									java.sql.Types.CHAR);
						}
					}

					if (changed[2]) {
						if (pgDir == null)
							c
									.setNull(++location, java.sql.Types.VARCHAR);
						else if (pgDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						} else {
							c.setObject(++location, pgDir,
									java.sql.Types.VARCHAR);
						}
					}

					if (changed[3]) {
						if (pgName == null)
							c
									.setNull(++location, java.sql.Types.VARCHAR);
						else if (pgName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						} else {
							c.setObject(++location, pgName,
									java.sql.Types.VARCHAR);
						}
					}

					if (changed[4]) {
						if (dirName == null)
							c
									.setNull(++location, java.sql.Types.VARCHAR);
						else if (dirName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "dirname");
						} else {
							c.setObject(++location, dirName,
									java.sql.Types.VARCHAR);
						}
					}

					if (changed[5]) {
						if (fileName == null)
							c
									.setNull(++location, java.sql.Types.VARCHAR);
						else if (fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						} else {
							c.setObject(++location, fileName,
									java.sql.Types.VARCHAR);
						}
					}

					// The current key from data goes into the last placeholder; with two flagged
					// columns the positions are new key 1, columns 2 and 3, current key 4.
					if (data.getPrimaryKey() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					else if (data.getPrimaryKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						c.setObject(++location, data.getPrimaryKey(),
								java.sql.Types.CHAR);
					}

					// single update
					int rowCount = c.executeUpdate();
					// Only when exactly one row changed does setData swap in dataId. Because
					// setData runs inside the try block, a failed update leaves the old key object
					// in place.
					if (rowCount == 0) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}

					/*
					 * Update was successful, set data id
					 */
					this.setData(dataId);

				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update(dataId) ", e);
				} finally {
					// Closing here can throw its own DAException from inside finally, which would
					// replace any exception already thrown from the try block.
					try {
						if (c != null)
							c.close();
					} catch (java.sql.SQLException e) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "update(dataId) ", e);
					}
					c = null;
					super.a(false);
				}
			}

			// mark saved state
			this.b(false);

			// fire postprocess event
			e.b("update(dataId)", null);
		} else if (methodName.equals("update()")) {

			// Same early return as the other branches, except that b receives a null argument
			// array instead of an empty one.
			if (L() == false && this.N()) {
				b("update()", null);
				return;
			} else {
				try {
					if (getManager() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");

					// p() is true when the superclass or the key object reports a change, so
					// saving a bean with no edits fails here without touching the database.
					if (!p())
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CHANGES_MADE");

					// check dependent changes
					if (data.e())
						markAllChanged();

					// The SQL comes from tableDescriptor.a with the prefix and the flags, and the
					// bindings below must cover the flagged columns in index order.
					c = getManager().d()
							.prepareStatement(
									tableDescriptor.a(tablePrefix,
											changed));
					// Example: after setType and setPgName only, flags 1 and 3 are true, so type
					// binds at 1, pgName at 2 and the key at 3.
					int location = 0;

					if (changed[0]) {
						if (code == null)
							c.setNull(++location, java.sql.Types.CHAR);
						else if (code.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						} else {
							c.setObject(++location, code,
									java.sql.Types.CHAR);
						}
					}

					if (changed[1]) {
						if (type == null)
							c.setNull(++location, java.sql.Types.CHAR);
						else if (type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						} else {
							c.setObject(++location, type,
									java.sql.Types.CHAR);
						}
					}

					if (changed[2]) {
						if (pgDir == null)
							c
									.setNull(++location, java.sql.Types.VARCHAR);
						else if (pgDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						} else {
							c.setObject(++location, pgDir,
									java.sql.Types.VARCHAR);
						}
					}

					if (changed[3]) {
						if (pgName == null)
							c
									.setNull(++location, java.sql.Types.VARCHAR);
						else if (pgName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						} else {
							c.setObject(++location, pgName,
									java.sql.Types.VARCHAR);
						}
					}

					if (changed[4]) {
						if (dirName == null)
							c
									.setNull(++location, java.sql.Types.VARCHAR);
						else if (dirName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "dirname");
						} else {
							c.setObject(++location, dirName,
									java.sql.Types.VARCHAR);
						}
					}

					if (changed[5]) {
						if (fileName == null)
							c
									.setNull(++location, java.sql.Types.VARCHAR);
						else if (fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						} else {
							c.setObject(++location, fileName,
									java.sql.Types.VARCHAR);
						}
					}

					// The key is always bound last, after whichever columns were flagged.
					if (data.getPrimaryKey() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					else if (data.getPrimaryKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						c.setObject(++location, data.getPrimaryKey(),
								java.sql.Types.CHAR);
					}

					// single update
					int rowCount = c.executeUpdate();
					if (rowCount == 0) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}

				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update() ", e);
				} finally {
					try {
						if (c != null)
							c.close();
					} catch (java.sql.SQLException e) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "update() ", e);
					}
					c = null;
					super.a(false);
				}
			}

			// mark saved state
			this.b(false);

			// fire postprocess event
			e.b("update()", null);
		}
	}

	/**
	 * Inserts this bean as a new row, or schedules the insert asynchronously.
	 */
	public final void add() {
		try {
			// The insert runs now unless both L() and N() are true; in that case only the name
			// goes to b and the method returns, so the saved state and the event are skipped.
			if (!L() || !N()) {
				try {
					if (getManager() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");

					// All seven columns are inserted, the key first, so the column values start at
					// position 2 here, not at 1 as in updateAll.
					c = getManager().d()
							.prepareStatement(
									"INSERT INTO "
											+ tablePrefix
											+ "MAILFILE (" +

											"                   PRIMKEY,"
											+ "                   COD,"
											+ "                   TYPE,"
											+ "                   PGDIR,"
											+ "                   PGNAME,"
											+ "                   DIRNAME,"
											+ "                   FILENAME )"
											+ "           VALUES (?," +

											"                   ?,"
											+ "                   ?,"
											+ "                   ?,"
											+ "                   ?,"
											+ "                   ?,"
											+ "                   ?) ");
					// The key is checked before any column, so a missing key fails the insert even
					// when the other values are valid.
					if (data.getPrimaryKey() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					else if (data.getPrimaryKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						c.setObject(1, data.getPrimaryKey(),
								java.sql.Types.CHAR);
					}

					if (code == null)
						c.setNull(2, java.sql.Types.CHAR);
					else if (code.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "cod");
					} else {
						c.setObject(2, code, java.sql.Types.CHAR);
					}

					if (type == null)
						c.setNull(3, java.sql.Types.CHAR);
					else if (type.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "type");
					} else {
						c.setObject(3, type, java.sql.Types.CHAR);
					}

					if (pgDir == null)
						c.setNull(4, java.sql.Types.VARCHAR);
					else if (pgDir.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "pgdir");
					} else {
						c.setObject(4, pgDir, java.sql.Types.VARCHAR);
					}

					if (pgName == null)
						c.setNull(5, java.sql.Types.VARCHAR);
					else if (pgName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "pgname");
					} else {
						c.setObject(5, pgName, java.sql.Types.VARCHAR);
					}

					if (dirName == null)
						c.setNull(6, java.sql.Types.VARCHAR);
					else if (dirName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "dirname");
					} else {
						c.setObject(6, dirName, java.sql.Types.VARCHAR);
					}

					if (fileName == null)
						c.setNull(7, java.sql.Types.VARCHAR);
					else if (fileName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "filename");
					} else {
						c.setObject(7, fileName, java.sql.Types.VARCHAR);
					}

					// single insert
					int rowCount = c.executeUpdate();
					// An insert that reports zero or several rows is turned into a DAException,
					// just as in the update paths.
					if (rowCount == 0) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}

					c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "add() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
			} else {
				b("add()", new Object[0]);
				return;
			}

			// mark saved state
			this.b(false);

			// fire postprocess event
			e.b("add()", null);
		} catch (Throwable thrown) {
			// Lets the checked DAException from the inner block leave add() even though add()
			// declares no exceptions; see rethrow.
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns a clone of this object
	 */
	public final Object clone() {
		// The clone gets a new changed array that is all false, so edits made on this bean before
		// cloning are not pending on the clone. It shares the same manager value from M().
		MailFile6 tempBean = new MailFile6((KeyedEntity) this.data.clone(),
				this.M());
		// set non-dependent attrs
		tempBean.code = code;
		tempBean.type = type;
		tempBean.pgDir = pgDir;
		tempBean.pgName = pgName;
		tempBean.dirName = dirName;
		tempBean.fileName = fileName;
		return tempBean;
	}

	/**
	 * Deletes the row of this bean, or schedules the delete asynchronously.
	 */
	public final void delete() {
		try {
			// Same run-now-or-defer rule as add(): the delete is deferred only when both L() and
			// N() are true.
			if (!L() || !N()) {
				try {
					if (getManager() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");

					// The delete is matched by key alone; the column values and changed flags play
					// no part.
					c = getManager().d()
							.prepareStatement(
									"DELETE FROM " + tablePrefix + "MAILFILE WHERE " +

									"             PRIMKEY = ? ");
					if (data.getPrimaryKey() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					else if (data.getPrimaryKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						c.setObject(1, data.getPrimaryKey(),
								java.sql.Types.CHAR);
					}

					// single delete
					int rowCount = c.executeUpdate();
					if (rowCount == 0) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "delete() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
			} else {
				b("delete()", new Object[0]);
				return;
			}
			// mark saved state
			b(false);
			// fire postprocess event
			e.b("delete()", null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @param o
	 *            The value to compare
	 */
	public final boolean equals(final Object o) {
		// Two beans are equal when their key objects are equal and all six columns match, with two
		// nulls counted as a match.
		if (!(o instanceof MailFile6))
			return false;
		MailFile6 b = (MailFile6) o;
		if (!data.equals(b.data))
			return false;
		// Each column check first compares references: the same String or both null moves on, one
		// null fails, and otherwise String.equals decides.
		if (code != b.code) {
			if (code == null || b.code == null)
				return false;
			if (!code.equals(b.code))
				return false;
		}

		if (type != b.type) {
			if (type == null || b.type == null)
				return false;
			if (!type.equals(b.type))
				return false;
		}

		if (pgDir != b.pgDir) {
			if (pgDir == null || b.pgDir == null)
				return false;
			if (!pgDir.equals(b.pgDir))
				return false;
		}

		if (pgName != b.pgName) {
			if (pgName == null || b.pgName == null)
				return false;
			if (!pgName.equals(b.pgName))
				return false;
		}

		if (dirName != b.dirName) {
			if (dirName == null || b.dirName == null)
				return false;
			if (!dirName.equals(b.dirName))
				return false;
		}

		if (fileName != b.fileName) {
			if (fileName == null || b.fileName == null)
				return false;
			if (!fileName.equals(b.fileName))
				return false;
		}

		return true;
	}

	/**
	 * Getter method
	 */
	public final String getCode() {
		return code;
	}

	/**
	 * Returns the default connection if set, or else the bean's connection,
	 * or the shared manager.
	 */
	public final com.ibm.ivj.eab.dab.m getManager() {
		// Because the static default is checked first, a bean built with its own manager still
		// uses defaultManager while that is set.
		if (defaultManager != null)
			return defaultManager;
		if (M() != null)
			return M();
		return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * Getter method
	 */
	public final String getDirName() {
		return dirName;
	}
	
	/**
	 * Getter method
	 */
	public final String getFileName() {
		return fileName;
	}

	/**
	 * Getter method
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		// Returns the bean's own key object rather than a copy, so changes made through it act on
		// this bean's key.
		return data;
	}

	/**
	 * Getter method
	 */
	public final String getPgDir() {
		return pgDir;
	}

	/**
	 * Getter method
	 */
	public final String getPgName() {
		return pgName;
	}

	/**
	 * Getter method
	 */
	public final String getPrimKey() {
		return data.getPrimaryKey();
	}

	/**
	 * Getter method
	 */
	public final String getType() {
		return type;
	}

	/**
	 * Returns true unconditionally.
	 */
	public final boolean o() {
		return true;

	}



	/**
	 * <p>
	 * Returns true if this Bean or any of its subobjects has been modified.
	 */
	public final boolean p() {
		// Both checks are combined with OR, so update() proceeds if either the bean or the key
		// object reports a change.
		return super.p() || data.e();
	}

	/**
	 * Reads the row of this bean, or schedules the read asynchronously.
	 */
	public final void retrieve() {
		try {
			// Same run-now-or-defer rule as add(). A row that is found is loaded through the
			// tracked setters, so it replaces the field values without flagging them as edits.
			if (!L() || !N()) {
				try {
					if (getManager() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");

					c = getManager()
							.d()
							.prepareStatement(
									"SELECT " + "             COD, "
											+ "            TYPE, "
											+ "            PGDIR, "
											+ "            PGNAME, "
											+ "            DIRNAME, "
											+ "            FILENAME " + "        FROM "
											+ tablePrefix + "MAILFILE WHERE " +

											"             PRIMKEY = ? ");
					if (data.getPrimaryKey() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					else if (data.getPrimaryKey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						c.setObject(1, data.getPrimaryKey(),
								java.sql.Types.CHAR);
					}

					// Only the first row is read; a missing row closes the statement and throws
					// METHOD_NO_RESULTS.
					java.sql.ResultSet resultSet = c.executeQuery();
					if (!resultSet.next()) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_NO_RESULTS");
					}

					// wasNull reports on the column read just before it, so each check must come
					// straight after its getString and in column order 1 to 6.
					setCodeTracked(resultSet.getString(1));
					if (resultSet.wasNull()) {
						setCodeTracked(null);
					}
					setTypeTracked(resultSet.getString(2));
					if (resultSet.wasNull()) {
						setTypeTracked(null);
					}
					setPgDirTracked(resultSet.getString(3));
					if (resultSet.wasNull()) {
						setPgDirTracked(null);
					}
					setPgNameTracked(resultSet.getString(4));
					if (resultSet.wasNull()) {
						setPgNameTracked(null);
					}
					setDirNameTracked(resultSet.getString(5));
					if (resultSet.wasNull()) {
						setDirNameTracked(null);
					}
					setFileNameTracked(resultSet.getString(6));
					if (resultSet.wasNull()) {
						setFileNameTracked(null);
					}

					c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "retrieve() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
			} else {
				b("retrieve()", new Object[0]);
				return;
			}
			// The loaded values now count as saved, and retrieve fires its event through e.a,
			// while the write methods use e.b.
			b(false);
			// fire postprocess event
			e.a("retrieve()", null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Marks all the entity property fields changed. and eligible for update.
	 */
	private void markAllChanged() {
		// Used when the key object reports a change, so that update() and update(dataId) rewrite
		// every column.
		for (int i = 0; i < changed.length; ++i) {
			changed[i] = true;
		}
	}

	/**
	 * Setter method
	 * 
	 * @param code
	 *            The new value for the code attribute.
	 */
	public final void setCode(String code) {
		String oldValue = this.code;
		// The flag is set even when the new value equals the old one, so setCode(getCode()) still
		// makes update() write COD.
		changed[0] = true;
		this.code = code;
		b(true);
		d.a("cod", oldValue, code);
	}

	private void setData(KeyedEntity data) throws com.ibm.ivj.eab.dataaccess.DAException {

		// The null check keeps the invariant that data is never null, which is why
		// oldValue.getPrimaryKey() below cannot fail on a null object.
		if (data == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
		// The old object is kept for the two change notifications. Every entry of the new key's
		// dirtyFlags is then set, and b(true) marks the bean modified until the caller's b(false).
		KeyedEntity oldValue = this.data;
		this.data = data;
		dataHelper.a(this.data);
		b(true);

		// propagate the change to indicate that all values changed
		for (int i = 0; i < this.data.dirtyFlags.length; ++i) {
			this.data.dirtyFlags[i] = true;
		}
		// Two notifications go out: one for the key object as a whole and one for the plain key
		// string, each with old and new values.
		a("dataId", oldValue, data);
		a("primkey", oldValue.getPrimaryKey(), data.getPrimaryKey());
	}

	/**
	 * Set a connection manager to be used by all instances of the bean. When
	 * the default manager is set, it will supersede the singleton connection
	 * manager and all manager-specific beans. To resume using the singleton or
	 * a specific manager, use setDefaultManager(null).
	 */
	public static void setDefaultManager(
			com.ibm.ivj.eab.dab.m newManager) {
		// Because the field is static, this affects every bean of the class, and passing null
		// brings back the lookup through M() and then the shared manager.
		defaultManager = newManager;
	}

	/**
	 * Setter method
	 * 
	 * @param dirName
	 *            The new value for the dirName attribute.
	 */
	public final void setDirName(String dirName) {
		String oldValue = this.dirName;
		changed[4] = true;
		this.dirName = dirName;
		b(true);
		d.a("dirname", oldValue, dirName);
	}

	/**
	 * Setter method
	 * 
	 * @param fileName
	 *            The new value for the fileName attribute.
	 */
	public final void setFileName(String fileName) {
		String oldValue = this.fileName;
		changed[5] = true;
		this.fileName = fileName;
		b(true);
		d.a("filename", oldValue, fileName);
	}

	/**
	 * Set the bean's dirty to parameter, and set this atributes to not dirty.
	 */
	public final void b(boolean modified) {
		// Only false clears anything: it calls data.b(false) and resets all six changed flags.
		// With true, the flags are left as they are and the value is just passed to the
		// superclass.
		if (!modified) {
			data.b(false);
			for (int i = 0; i < changed.length; ++i) {
				changed[i] = false;
			}
		}
		super.b(modified);
	}

	/**
	 * Setter method
	 * 
	 * @param pgDir
	 *            The new value for the pgDir attribute.
	 */
	public final void setPgDir(String pgDir) {
		String oldValue = this.pgDir;
		changed[2] = true;
		this.pgDir = pgDir;
		b(true);
		d.a("pgdir", oldValue, pgDir);
	}

	/**
	 * Setter method
	 * 
	 * @param pgName
	 *            The new value for the pgName attribute.
	 */
	public final void setPgName(String pgName) {
		String oldValue = this.pgName;
		changed[3] = true;
		this.pgName = pgName;
		b(true);
		d.a("pgname", oldValue, pgName);
	}

	/**
	 * Setter method
	 * 
	 * @param primKey
	 *            The new value for the primKey attribute.
	 */
	public final void setPrimKey(String primKey) {
		// Only the key object changes here; no changed flag is set, b(true) is not called, and no
		// notification is sent.
		data.setPrimaryKey(primKey);
	}

	/**
	 * Sets the prefix put before the table name, adding a dot if missing.
	 * 
	 * @param prefix
	 *            java.lang.String
	 */
	public static void setTablePrefix(String prefix) {
		// Examples: "APP" becomes "APP.", "APP." is kept, and both "" and null leave no prefix.
		// The prefix is then put directly in front of MAILFILE and MAILFILEUPRET.
		if (prefix == null) {
			tablePrefix = "";
		} else if (prefix.equals("") || prefix.endsWith(".")) {
			tablePrefix = prefix;
		} else {
			tablePrefix = prefix + ".";
		}
	}

	/**
	 * Setter method
	 * 
	 * @param type
	 *            The new value for the type attribute.
	 */
	public final void setType(String type) {
		String oldValue = this.type;
		changed[1] = true;
		this.type = type;
		b(true);
		d.a("type", oldValue, type);
	}

	/**
	 * Returns a string representation of this Bean.
	 */
	public final String toString() {
		// The values are joined with a dot despite the variable name, and null values print as the
		// text null. For example, key "K1" with code "A" and the rest null gives
		// "K1.A.null.null.null.null".
		String comma = ".";
		StringBuffer returnString = new StringBuffer();

		returnString.append(data.getPrimaryKey()).append(comma);
		returnString.append(code).append(comma);
		returnString.append(type).append(comma);
		returnString.append(pgDir).append(comma);
		returnString.append(pgName).append(comma);
		returnString.append(dirName).append(comma);
		returnString.append(fileName);

		return returnString.toString();
	}
	
	public final void retrieveViaProcedure(int reason) {
		try {
			// Uses a local statement instead of the shared field c, so its finally block closes
			// only this call. It sets no saved state and fires no event.
			java.sql.CallableStatement pStatement = null;
			try {
				pStatement = getManager()
						.d().prepareCall(
								"Call " + tablePrefix + "MAILFILEUPRET" + "(?,?,?) ");
				((CallableStatement) pStatement).setString(2, data.getPrimaryKey());
				// The parameters are set by position, not in call order: 1 is the reason code, 2
				// is the key and 3 is the table prefix.
				pStatement.setInt(1, reason);
				((CallableStatement) pStatement).setString(3, tablePrefix);
				// execute() returns true only when the first result is a ResultSet, so a procedure
				// that returns only an update count fails here with METHOD_NO_RESULTS.
				if (!pStatement.execute()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_NO_RESULTS");
				}
				java.sql.ResultSet rs = pStatement.getResultSet();
				// As in retrieve(), only the first row is used, and its six columns load in the
				// same order through the tracked setters.
				if (!rs.next()) {
					pStatement.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_NO_RESULTS");
				}
				setCodeTracked(rs.getString(1));
				if (rs.wasNull()) { 
				 setCodeTracked(null); 
				}
				setTypeTracked(rs.getString(2));
				if (rs.wasNull()) { 
				 setTypeTracked(null); 
				}
				setPgDirTracked(rs.getString(3));
				if (rs.wasNull()) { 
				 setPgDirTracked(null); 
				}
				setPgNameTracked(rs.getString(4));
				if (rs.wasNull()) { 
				 setPgNameTracked(null); 
				}
				setDirNameTracked(rs.getString(5));
				if (rs.wasNull()) {
					setDirNameTracked(null); 
				}
				setFileNameTracked(rs.getString(6));
				if (rs.wasNull()) {
					setFileNameTracked(null); 
				}
				pStatement.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD","retrieve() ",e);
			} finally {
				// Runs after both the success path and the failure paths, so the statement is
				// closed even when reading the result fails.
				DatabaseAccess2.closeQuietly(pStatement, null);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Reads and locks the row of this bean, or schedules the read
	 * asynchronously.
	 */
	public final void retrieveForUpdate(int lockTime)
			throws com.ibm.ivj.eab.dataaccess.DAException {
		// The deferred path passes the name "retrieve()" to b, so a later dispatch through
		// a(String, Object[]) runs a plain retrieve without FOR UPDATE and without lockTime.
		if (!L() || !N()) {
			try {
				if (getManager() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");

				c = getManager()
						.d()
						.prepareStatement(
								"SELECT "
										+ "             COD, "
										+ "            TYPE, "
										+ "            PGDIR, "
										+ "            PGNAME, "
										+ "            DIRNAME, "
										+ "            FILENAME "
										+ "        FROM "
										+ tablePrefix
										+ "MAILFILE WHERE " +

										"             PRIMKEY = ? FOR UPDATE ");
				if (data.getPrimaryKey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				else if (data.getPrimaryKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				} else {
					c.setObject(1, data.getPrimaryKey(),
							java.sql.Types.CHAR);
				}
				// In JDBC the timeout is in seconds and zero means no limit, so lockTime caps how
				// long the query may wait for the row lock.
				c.setQueryTimeout(lockTime);
				java.sql.ResultSet resultSet = c.executeQuery();
				if (!resultSet.next()) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_NO_RESULTS");
				}

				setCodeTracked(resultSet.getString(1));
				if (resultSet.wasNull()) {
					setCodeTracked(null);
				}
				setTypeTracked(resultSet.getString(2));
				if (resultSet.wasNull()) {
					setTypeTracked(null);
				}
				setPgDirTracked(resultSet.getString(3));
				if (resultSet.wasNull()) {
					setPgDirTracked(null);
				}
				setPgNameTracked(resultSet.getString(4));
				if (resultSet.wasNull()) {
					setPgNameTracked(null);
				}
				setDirNameTracked(resultSet.getString(5));
				if (resultSet.wasNull()) {
					setDirNameTracked(null);
				}
				setFileNameTracked(resultSet.getString(6));
				if (resultSet.wasNull()) {
					setFileNameTracked(null);
				}
				c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
		} else {
			b("retrieve()", new Object[0]);
			return;
		}
		b(false);
		// fire postprocess event
		e.a("retrieve()", null);
	}

	/**
	 * Rethrows any throwable unchanged, checked ones included, without
	 * declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred at each call site as an unchecked exception, and the cast is not checked
		// at run time, so the original throwable is rethrown unchanged. The throw at each call
		// site never runs; it only tells the compiler that the path ends there.
		throw (T) thrown;
	}

}
