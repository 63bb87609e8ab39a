/*
 * Maps one row of the FILEDB table, keyed by a PRIMKEY string of at most ten characters, onto a
 * bean that holds five text columns and a DATA binary column. It runs SELECT, INSERT, UPDATE and
 * DELETE for that row through a prepared statement kept in the inherited field c. Public setters
 * set a flag in the changed array and call b(true); update() then writes only the flagged columns,
 * while updateAll and insert write all of them. Each database method first checks L() and N() and
 * may pass the request to b(name, args) without running any SQL. insert, delete, update, updateAll
 * and update(dataId) throw when zero or several rows are affected, and on success call b(false),
 * which clears every flag. The retrieve methods load values through the assign methods, and the
 * static schemaPrefix and defaultConnection apply to every instance at once.
 */
package unnamed;

import java.sql.Types;

public final class FileRecord5 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, java.lang.Cloneable {

	/**
	 * Built in the constructor around the current key and this bean, and given each new key by
	 * setDataId through keyHelper.a. Being transient, Java serialization skips it.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHelper;
	/**
	 * Column values: cod and type are bound as CHAR and may hold at most one character, while
	 * pgDir, pgName and fileName are bound as VARCHAR up to 255. Every write path checks these
	 * lengths just before binding and throws INVALID_LENGTH with the lower-case column name.
	 */
	private java.lang.String cod = null;
	private java.lang.String fileName = null;
	private java.lang.String pgDir = null;
	private java.lang.String pgName = null;
	private java.lang.String type = null;
	/**
	 * Holds the DATA column. It starts as a new object and setData never assigns null, so the
	 * write paths bind it without a null check.
	 */
	private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();
	/**
	 * Static and shared by all instances. It is concatenated directly in front of the quoted table
	 * name, which is why setSchemaPrefix keeps it either empty or ending in a dot.
	 */
	private static java.lang.String schemaPrefix = "";
	/**
	 * One flag per data column, in the order COD, TYPE, PGDIR, PGNAME, FILENAME, DATA, which
	 * matches tableDefinition's column list and the setters' indices 0 to 5. update() binds only
	 * the flagged columns, markAllChanged sets all six and b(false) clears all six.
	 */
	private boolean changed[] = { false, false, false, false, false, false };
	/**
	 * Static. When it is non-null, getConnection returns it for every instance ahead of M() and
	 * m.c().
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection = null;
	/**
	 * Table FILEDB with key column PRIMKEY and the six data columns. update() takes its statement
	 * text from tableDefinition.a and update(dataId) takes it from tableDefinition.b, each passing
	 * schemaPrefix and the changed flags.
	 */
	private static com.ibm.ivj.eab.dab.q tableDefinition = new com.ibm.ivj.eab.dab.q(
			"FILEDB",
			new String[] { "PRIMKEY" },
			new String[] { "COD", "TYPE", "PGDIR", "PGNAME", "FILENAME",
					"DATA", }, new String[] { "PRIMKEY" }, null);
	/**
	 * Key object holding PRIMKEY. When dataId.e() is true, update() and update(dataId) flag every
	 * column and p() reports the bean as modified.
	 */
	private SqlServerFileDbKey dataId;

	/**
	 * Creates an empty version of the bean with no database connection and no
	 * values initialized. Note that the connection must be valid before any
	 * interaction with the database is allowed.
	 */
	public FileRecord5() {
		// No key is given, so the constructor below creates a fresh key. The statement methods
		// throw COLUMN_NOT_NULLABLE while that key's PRIMKEY is still null.
		this(null, null);
	}

	/**
	 * Creates an empty version of the bean with a non-default connection and no
	 * values initialized. Its connection is set to the connection parameter.
	 * 
	 * @param conn
	 *            com.ibm.ivj.eab.dab.m
	 * @exception none
	 */
	public FileRecord5(com.ibm.ivj.eab.dab.m conn) {
		// Delegates with a null key, so this bean also starts with a fresh key object and needs
		// setPrimKey before any statement can run.
		this(null, conn);
	}

	/**
	 * Creates a bean that allows operations on a database record. The key
	 * values initialize the primary key of the in-memory instance of the bean.
	 * Its connection is set to the connection parameter.
	 * 
	 * @param dataId
	 *            SqlServerFileDbKey
	 * @param conn
	 *            com.ibm.ivj.eab.dab.m
	 * @exception none
	 */
	public FileRecord5(SqlServerFileDbKey dataId,
			com.ibm.ivj.eab.dab.m conn) {
		super(conn);
		// dataId is never null once constructed. A missing key gets a fresh SqlServerFileDbKey and
		// setDataId rejects null, so the other methods call dataId.getPrimkey() without a check.
		if (dataId == null) {
			this.dataId = new SqlServerFileDbKey();
		} else {
			this.dataId = dataId;
		}
		// Runs after dataId is settled, so the helper is built around the key the bean actually
		// holds.
		keyHelper = new com.ibm.ivj.eab.dab.h(
				this.dataId, this);
	}

	/**
	 * execute method comment.
	 * 
	 * @param methodName
	 *            java.lang.String
	 */
	public void a(java.lang.String methodName,
			java.lang.Object params[]) throws com.ibm.ivj.eab.dataaccess.DAException {
		// Dispatches on the exact method-name string, parentheses included. A name that matches no
		// branch, such as "update", does nothing and throws nothing.
		if (methodName.equals("retrieve()")) {
			retrieve();
		} else if (methodName.equals("add()")) {
			insert();
		} else if (methodName.equals("delete()")) {
			delete();
		} else if (methodName.equals("updateAll()")) {
			// This is the same hand-off test as in the public operations: when L() is false and
			// N() is true, the name and an empty argument array go to b and no SQL runs here.
			if (!L() && N()) {
				b("updateAll()", (new Object[0]));
			} else {
				try {
					if (getConnection() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");
					}
					// updateAll binds all six columns whatever the changed flags say, and it does
					// not consult p(), so it writes even an unmodified bean. Parameters 1 to 6
					// follow the SET order and parameter 7 is the key.
					c = getConnection().d()
							.prepareStatement(
									"UPDATE "
											+ schemaPrefix + "\"FILEDB\" SET " +
									"                   \"COD\" = ?, " +
									"                   \"TYPE\" = ?, " +
									"                   \"PGDIR\" = ?, " +
									"                   \"PGNAME\" = ?, " +
									"                   \"FILENAME\" = ?, " +
									"                   \"DATA\" = ?" +
									"         WHERE " +
									"             \"PRIMKEY\" = ? ");
					// Lengths are checked after the statement is prepared. An INVALID_LENGTH
					// thrown here still passes through the finally block, which closes the
					// statement.
					if (cod == null) {
						c.setNull(1, java.sql.Types.CHAR);
					} else {
						if (cod.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						}
						c.setObject(1, cod, java.sql.Types.CHAR);
					}
					if (type == null) {
						c.setNull(2, java.sql.Types.CHAR);
					} else {
						if (type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						}
						c.setObject(2, type, java.sql.Types.CHAR);
					}
					if (pgDir == null) {
						c.setNull(3, java.sql.Types.VARCHAR);
					} else {
						if (pgDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						}
						c.setObject(3, pgDir, java.sql.Types.VARCHAR);
					}
					if (pgName == null) {
						c.setNull(4, java.sql.Types.VARCHAR);
					} else {
						if (pgName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						}
						c.setObject(4, pgName, java.sql.Types.VARCHAR);
					}
					if (fileName == null) {
						c.setNull(5, java.sql.Types.VARCHAR);
					} else {
						if (fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						}
						c.setObject(5, fileName, java.sql.Types.VARCHAR);
					}
					c.setBinaryStream(6,
							this.data.a(), this.data.c());
					// The key is checked only after every column has been bound, so column length
					// errors are reported before a bad key.
					if (dataId.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					}
					if (dataId.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					}
					c.setObject(7, dataId.getPrimkey(), java.sql.Types.CHAR);
					int numrows = 0;
					numrows = c.executeUpdate();
					// Exactly one row must match. Zero means no row has this PRIMKEY, and more
					// than one means the key is not unique in the table; both cases throw, and the
					// finally block runs either way.
					if (numrows == 0) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					}
					if (numrows > 1) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (java.sql.SQLException exc) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "updateAll() ", exc);
				} finally {
					// This cleanup runs on success and failure alike. The flags are cleared only
					// by the b(false) below, which runs only when nothing was thrown, so a failed
					// write keeps its flags for a retry.
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				// Clears every changed flag, and calls dataId.b(false), before e.b is called with
				// the method name.
				b(false);
				e.b("updateAll()", null);
			}
		} else if (methodName.equals("update(dataId)")) {
			// params must hold a SqlServerFileDbKey at index 0. A null array fails here with
			// NullPointerException and a wrong type with ClassCastException, before any connection
			// check.
			SqlServerFileDbKey paramPrimKey = (SqlServerFileDbKey) params[0];
			// The new key is passed on as the single argument, so b receives the full request.
			if (!L() && N()) {
				b("update(dataId)", new Object[] { paramPrimKey });
			} else {
				try {
					if (getConnection() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");
					}
					// The cast accepts a null array entry; it is rejected only here, after the
					// connection check.
					if (paramPrimKey == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"CANT_SET_DATAID_NULL");
					// When the key object reports a change, every column is flagged, so the
					// statement rewrites the whole row.
					if (dataId.e())
						markAllChanged();
					c = getConnection().d()
							.prepareStatement(
									tableDefinition.b(
											schemaPrefix, changed));
					// Parameter 1 is the new PRIMKEY, the flagged columns follow from 2 in
					// COD-to-DATA order, and the current PRIMKEY goes last. For example, new key
					// K2 with only type flagged binds K2 at 1, type at 2 and the old key at 3.
					int x = 1;
					if (paramPrimKey.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					}
					if (paramPrimKey.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					}
					c.setObject(x++, paramPrimKey.getPrimkey(), java.sql.Types.CHAR);
					if (changed[0]) {
						if (cod == null) {
							c.setNull(x++, Types.CHAR);
						} else {
							if (cod.length() > 1) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "cod");
							}
							c.setObject(x++, cod, Types.CHAR);
						}
					}
					if (changed[1]) {
						if (type == null) {
							c.setNull(x++, Types.CHAR);
						} else {
							if (type.length() > 1) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "type");
							}
							c.setObject(x++, type, Types.CHAR);
						}
					}
					if (changed[2]) {
						if (pgDir == null) {
							c.setNull(x++, Types.VARCHAR);
						} else {
							if (pgDir.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "pgdir");
							}
							c.setObject(x++, pgDir, Types.VARCHAR);
						}
					}
					if (changed[3]) {
						if (pgName == null) {
							c.setNull(x++, Types.VARCHAR);
						} else {
							if (pgName.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "pgname");
							}
							c.setObject(x++, pgName, Types.VARCHAR);
						}
					}
					if (changed[4]) {
						if (fileName == null) {
							c.setNull(x++, Types.VARCHAR);
						} else {
							if (fileName.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "filename");
							}
							c.setObject(x++, fileName, Types.VARCHAR);
						}
					}
					if (changed[5]) {
						c.setBinaryStream(x++,
								data.a(), data.c());
					}
					if (dataId.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					}
					if (dataId.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					}
					// x now points one past the last bound column, so the old key fills the final
					// placeholder however many columns were flagged.
					c.setObject(x, dataId.getPrimkey(), java.sql.Types.CHAR);
					int numrows = c.executeUpdate();
					if (numrows == 0)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					if (numrows > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					// The bean takes the new key only after exactly one row was updated. setDataId
					// flags the key and calls b(true), and the b(false) that follows then clears
					// the column flags and calls dataId.b(false) on the new key.
					setDataId((SqlServerFileDbKey) paramPrimKey);
				} catch (java.sql.SQLException exc) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update(dataId) ", exc);
				} finally {
					// A failure while closing is turned into a DAException here, whereas the paths
					// that use DatabaseAccess2.closeQuietly do not report it.
					try {
						if (c != null)
							c.close();
					} catch (java.sql.SQLException exc) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "update(dataId) ", exc);
					}
					c = null;
					super.a(false);
				}
				b(false);
				e.b("update(dataId)", null);
			}
		} else if (methodName.equals("update()")) {
			update();
		}
	}

	/**
	 * Only delegates to the superclass and adds no behaviour of its own.
	 */
	protected void a(boolean busy) {
		super.a(busy);
	}

	/**
	 * The retrieve methods use this instead of setCod. It stores the value and, when f is true,
	 * reports the old and new values through d.a under "cod". It neither flags changed[0] nor
	 * calls b(true), so values freshly read from the table are not treated as edits.
	 */
	private void assignCod(java.lang.String value) {
		if (f) {
			java.lang.String oldVal = this.cod;
			this.cod = value;
			d.a("cod", oldVal, value);
		} else {
			this.cod = value;
		}
	}

	/**
	 * Same pattern as assignCod for fileName, reported as "filename".
	 */
	private void assignFileName(java.lang.String value) {
		if (f) {
			java.lang.String oldVal = this.fileName;
			this.fileName = value;
			d.a("filename", oldVal, value);
		} else {
			this.fileName = value;
		}
	}

	/**
	 * Same pattern as assignCod for pgDir, reported as "pgdir".
	 */
	private void assignPgDir(java.lang.String value) {
		if (f) {
			java.lang.String oldVal = this.pgDir;
			this.pgDir = value;
			d.a("pgdir", oldVal, value);
		} else {
			this.pgDir = value;
		}
	}

	/**
	 * Same pattern as assignCod for pgName, reported as "pgname".
	 */
	private void assignPgName(java.lang.String value) {
		if (f) {
			java.lang.String oldVal = this.pgName;
			this.pgName = value;
			d.a("pgname", oldVal, value);
		} else {
			this.pgName = value;
		}
	}

	/**
	 * Same pattern as assignCod for type, reported as "type".
	 */
	private void assignType(java.lang.String value) {
		if (f) {
			java.lang.String oldVal = this.type;
			this.type = value;
			d.a("type", oldVal, value);
		} else {
			this.type = value;
		}
	}

	/**
	 * insert method comment.
	 */
	public void insert() {
		// Every Throwable, the checked DAException included, is caught and rethrown unchanged
		// through rethrowUnchecked. Callers can therefore receive a DAException even though insert
		// declares none.
		try {
			if (!L() && N()) {
				b("add()", (new Object[0]));
				return;
			}
			try {
				if (getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				// Parameter 1 is PRIMKEY and parameters 2 to 7 follow the column order COD, TYPE,
				// PGDIR, PGNAME, FILENAME, DATA. Every column is written regardless of the changed
				// flags.
				c = getConnection().d()
						.prepareStatement(
								"INSERT INTO "
										+ schemaPrefix
										+ "\"FILEDB\" ("
										+
										"                   \"PRIMKEY\"," +
										"                   \"COD\"," +
										"                   \"TYPE\"," +
										"                   \"PGDIR\"," +
										"                   \"PGNAME\"," +
										"                   \"FILENAME\"," +
										"                   \"DATA\" )" +
										"           VALUES (?," +
										"                   ?," +
										"                   ?," +
										"                   ?," +
										"                   ?," +
										"                   ?," +
										"                   ?) ");
				// Here the key is checked before any column, unlike the update paths, so a bad key
				// fails first.
				if (dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimkey(), java.sql.Types.CHAR);
				if (cod == null) {
					c.setNull(2, Types.CHAR);
				} else {
					if (cod.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "cod");
					}
					c.setObject(2, cod, Types.CHAR);
				}
				if (type == null) {
					c.setNull(3, Types.CHAR);
				} else {
					if (type.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "type");
					}
					c.setObject(3, type, Types.CHAR);
				}
				if (pgDir == null) {
					c.setNull(4, Types.VARCHAR);
				} else {
					if (pgDir.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "pgdir");
					}
					c.setObject(4, pgDir, Types.VARCHAR);
				}
				if (pgName == null) {
					c.setNull(5, Types.VARCHAR);
				} else {
					if (pgName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "pgname");
					}
					c.setObject(5, pgName, Types.VARCHAR);
				}
				if (fileName == null) {
					c.setNull(6, Types.VARCHAR);
				} else {
					if (fileName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "filename");
					}
					c.setObject(6, fileName, Types.VARCHAR);
				}
				c.setBinaryStream(7,
						this.data.a(), this.data.c());
				int numrows = 0;
				numrows = c.executeUpdate();
				// The INSERT must report exactly one affected row; for any other count the
				// statement is closed and a DAException is thrown.
				if (numrows == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (numrows > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (java.sql.SQLException exc) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"add() ", exc);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Reached only on success. It clears the flags, so a following update() throws
			// NO_CHANGES_MADE unless p() is still true or a setter runs in between.
			b(false);
			e.b("add()", null);
		} catch (java.lang.Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Clones the Bean, returning a complete deep copy of the instance
	 * 
	 * @return java.lang.Object
	 * @exception None
	 */
	public java.lang.Object clone() {
		// The copy gets a cloned key and M() as its connection. The strings are shared because
		// String is immutable, and data is cloned. The changed flags are not copied, so the copy
		// starts with all six false.
		FileRecord5 result = new FileRecord5(
				(SqlServerFileDbKey) dataId.clone(), M());
		result.cod = cod;
		result.type = type;
		result.pgDir = pgDir;
		result.pgName = pgName;
		result.fileName = fileName;
		result.data = (com.ibm.ivj.eab.dab.c) this.data.clone();
		return result;
	}

	/**
	 * Deletes the data bean's record from the database using its table's key(s)
	 * as a reference.
	 * 
	 * @exception none
	 */
	public void delete() {
		try {
			if (!L() && N()) {
				b("delete()", (new Object[0]));
				return;
			}
			try {
				if (getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				// Sets read-uncommitted isolation on the connection returned by
				// getConnection().d() before the DELETE is prepared. Under JDBC this setting
				// belongs to the connection, so later statements run on it see it too.
				getConnection().d().setTransactionIsolation(
						java.sql.Connection.TRANSACTION_READ_UNCOMMITTED);
				c = getConnection().d()
						.prepareStatement(
								"DELETE FROM " + schemaPrefix + "\"FILEDB\" WHERE " +
										"             \"PRIMKEY\" = ? ");
				if (dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimkey(), java.sql.Types.CHAR);
				int numrows = 0;
				numrows = c.executeUpdate();
				// Zero rows means no record with this PRIMKEY existed; more than one means the key
				// matched several rows.
				if (numrows == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (numrows > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (java.sql.SQLException exc) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"delete() ", exc);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// The bean keeps its column values after the row is deleted; only the flags are
			// cleared.
			b(false);
			e.b("delete()", null);
		} catch (java.lang.Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Tests for a FileRecord5 that contains the same values. This test is
	 * careful to test for null values. This DOES NOT test the linked
	 * (relational) objects or collections
	 * 
	 * @return boolean
	 * @exception none
	 */
	public boolean equals(java.lang.Object value) {
		// The key is compared first, then each column with a null-safe test: identical references,
		// both null included, pass; a single null fails; otherwise equals decides. The changed
		// flags and the connection play no part.
		if (!(value instanceof FileRecord5))
			return false;
		FileRecord5 compare = (FileRecord5) value;
		if (!dataId.equals(compare.dataId))
			return false;
		if (this.cod != compare.cod) {
			if (this.cod == null || compare.cod == null)
				return false;
			if (!this.cod.equals(compare.cod))
				return false; // Neither null, compare
		}
		if (this.type != compare.type) {
			if (this.type == null || compare.type == null)
				return false;
			if (!this.type.equals(compare.type))
				return false; // Neither null, compare
		}
		if (this.pgDir != compare.pgDir) {
			if (this.pgDir == null || compare.pgDir == null)
				return false;
			if (!this.pgDir.equals(compare.pgDir))
				return false; // Neither null, compare
		}
		if (this.pgName != compare.pgName) {
			if (this.pgName == null || compare.pgName == null)
				return false;
			if (!this.pgName.equals(compare.pgName))
				return false; // Neither null, compare
		}
		if (this.fileName != compare.fileName) {
			if (this.fileName == null || compare.fileName == null)
				return false;
			if (!this.fileName.equals(compare.fileName))
				return false; // Neither null, compare
		}
		if (this.data != compare.data) {
			if (this.data == null || compare.data == null)
				return false;
			if (!this.data.equals(compare.data))
				return false; // Neither null, compare
		}
		return true;
	}

	/**
	 * getCod method comment.
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getCod() {
		return cod;
	}

	/**
	 * getConnection method comment.
	 * 
	 * @return com.ibm.ivj.eab.dab.m
	 */
	public com.ibm.ivj.eab.dab.m getConnection() {
		// Lookup order is the static defaultConnection, then M() when it is non-null, then the
		// static m.c(). Each statement method calls this and throws NO_CONNECT_EXIST only when it
		// returns null.
		if (defaultConnection != null)
			return defaultConnection;
		if (M() != null)
			return M();
		return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * getData method comment.
	 * 
	 * @return com.ibm.ivj.eab.dab.c
	 */
	public com.ibm.ivj.eab.dab.c getData() {
		return data;
	}

	/**
	 * getDataId method comment.
	 * 
	 * @return SqlServerFileDbKey
	 */
	public SqlServerFileDbKey getDataId() {
		return dataId;
	}

	/**
	 * getFileName method comment.
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getFileName() {
		return fileName;
	}

	/**
	 * Returns the key bean.
	 * 
	 * @return com.ibm.ivj.eab.dab.s
	 */
	public com.ibm.ivj.eab.dab.s k() {
		// Returns the same key object as getDataId, typed as s, so changes made through it change
		// this bean's key directly.
		return dataId;
	}

	/**
	 * getPgDir method comment.
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPgDir() {
		return pgDir;
	}

	/**
	 * getPgName method comment.
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPgName() {
		return pgName;
	}

	/**
	 * getPrimKey method comment.
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPrimKey() {
		// Returns whatever the key object holds. The statement methods reject this value when it
		// is null or longer than ten characters.
		return dataId.getPrimkey();
	}

	/**
	 * getSchemaPrefix method comment.
	 * 
	 * @return java.lang.String
	 */
	public static java.lang.String getSchemaPrefix() {
		return schemaPrefix;
	}

	/**
	 * getType method comment.
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getType() {
		return type;
	}

	/**
	 * Always true for this bean.
	 * 
	 * @return boolean
	 */
	public boolean o() {
		return true;
	}

	/**
	 * This method returns true if this bean has been modified.
	 * 
	 * @return boolean
	 */
	public boolean p() {
		// update() relies on this check: it throws NO_CHANGES_MADE when neither super.p() nor
		// dataId.e() is true.
		if (super.p() || dataId.e())
			return true;
		return false;
	}

	/**
	 * retrieve method comment.
	 */
	public void retrieve() {
		try {
			if (!L() && N()) {
				b("retrieve()", (new Object[0]));
				return;
			}
			try {
				if (getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				// Selects the five text columns and DATA by PRIMKEY. The positions 1 to 6 read
				// below follow this SELECT list.
				c = getConnection().d()
						.prepareStatement(
								"SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"FILENAME\",             \"DATA\"         FROM "
										+ schemaPrefix +
										"\"FILEDB\" WHERE " +
										"             \"PRIMKEY\" = ? ");
				if (dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimkey(), java.sql.Types.CHAR);
				java.sql.ResultSet rs = c.executeQuery();
				// Only the first row is read. When there is no row at all, METHOD_NO_RESULTS is
				// thrown.
				if (rs.next()) {
					// Values are loaded through the assign methods, so loading does not flag any
					// column as changed.
					assignCod(rs.getString(1));
					if (rs.wasNull())
						assignCod(null);
					assignType(rs.getString(2));
					if (rs.wasNull())
						assignType(null);
					assignPgDir(rs.getString(3));
					if (rs.wasNull())
						assignPgDir(null);
					assignPgName(rs.getString(4));
					if (rs.wasNull())
						assignPgName(null);
					assignFileName(rs.getString(5));
					if (rs.wasNull())
						assignFileName(null);
					// The blob stream is copied to the file name returned by data.b(). Any failure
					// there, checked or not, becomes a DAException wrapping a new SQLException
					// that carries only the original message.
					java.io.InputStream istream = rs.getBinaryStream(6);
					java.lang.String tempFileName = this.data.b();
					try {
						Util.copyStreamToFile(istream, tempFileName);
					} catch (java.lang.Exception exc) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "Read Blob ",
								new java.sql.SQLException(exc.getMessage()));
					}
				} else {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_NO_RESULTS");
				}
				c.close();
			} catch (java.sql.SQLException exc) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"retrieve() ", exc);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// On success b(false) clears the flags and then e.a is called, whereas the write paths
			// call e.b.
			b(false);
			e.a("retrieve()", null);
		} catch (java.lang.Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * markAllChanged method comment.
	 */
	private void markAllChanged() {
		// Sets all six flags so the following bind steps send every column. The update paths call
		// this when dataId.e() is true.
		for (int x = 0; x < changed.length; x++) {
			changed[x] = true;
		}
	}

	/**
	 * setCod method comment.
	 * 
	 * @param newCod
	 *            java.lang.String
	 */
	public void setCod(java.lang.String newCod) {
		// Setters always flag their column, even when the new value equals the old one, and they
		// call b(true) before d.a reports the change. No length check happens here; a value that
		// is too long fails only when a write runs.
		java.lang.String oldCod = this.cod;
		changed[0] = true;
		this.cod = newCod;
		b(true);
		d.a("cod", oldCod, this.cod);
	}

	/**
	 * setData method comment.
	 * 
	 * @param newData
	 *            com.ibm.ivj.eab.dab.c
	 */
	public void setData(com.ibm.ivj.eab.dab.c newData) {
		// A null argument leaves the current data object in place, yet it still flags DATA, calls
		// b(true) and reports null as the new value.
		com.ibm.ivj.eab.dab.c oldData = this.data;
		changed[5] = true;
		if (newData != null)
			this.data = newData;
		b(true);
		
		d.a("data", oldData, newData);
	}

	/**
	 * setDataId method comment.
	 * 
	 * @param newDataId
	 *            SqlServerFileDbKey
	 */
	private void setDataId(SqlServerFileDbKey newDataId)
			throws com.ibm.ivj.eab.dataaccess.DAException {
		// The only caller in this code is update(dataId), which calls it after the table row's key
		// has already been changed.
		if (newDataId == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException(
					"CANT_SET_DATAID_NULL");
		SqlServerFileDbKey oldDataId = dataId;
		dataId = newDataId;
		// The helper is pointed at the new key before b(true) and the notifications, so it follows
		// the key swap.
		keyHelper.a(dataId);
		b(true);
		for (int x = 0; x < dataId.changed.length; x++) {
			dataId.changed[x] = true;
		}
		// oldDataId is captured before the swap, so both a calls receive the previous key object
		// and its PRIMKEY alongside the new ones.
		a("dataId", oldDataId, this.dataId);
		a("primkey", oldDataId.getPrimkey(), dataId
				.getPrimkey());
	}

	/**
	 * setDefaultConnection method comment.
	 * 
	 * @param conn
	 *            com.ibm.ivj.eab.dab.m
	 */
	public static void setDefaultConnection(
			com.ibm.ivj.eab.dab.m conn) {
		// Affects getConnection on every instance. Passing null makes each bean fall back to M()
		// and then m.c().
		defaultConnection = conn;
	}

	/**
	 * setFileName method comment.
	 * 
	 * @param newFileName
	 *            java.lang.String
	 */
	public void setFileName(java.lang.String newFileName) {
		java.lang.String oldFileName = this.fileName;
		changed[4] = true;
		this.fileName = newFileName;
		b(true);
		d.a("filename", oldFileName, this.fileName);
	}

	/**
	 * set method comment.
	 * 
	 * @param newValue
	 *            boolean
	 */
	public void b(boolean newValue) {
		// b(true), called by the setters, passes straight to the superclass and leaves the flags
		// as they are. b(false), called after each successful statement, also calls
		// dataId.b(false) and clears all six flags before the superclass receives the value.
		if (!newValue)
		// Set modified to false so reset IDBean changed bits.
		{
			dataId.b(false);
			for (int x = 0; x < changed.length; x++) {
				changed[x] = false;
			}
		}
		super.b(newValue);
	}

	/**
	 * setPgDir method comment.
	 * 
	 * @param newPgDir
	 *            java.lang.String
	 */
	public void setPgDir(java.lang.String newPgDir) {
		java.lang.String oldPgDir = this.pgDir;
		changed[2] = true;
		this.pgDir = newPgDir;
		b(true);
		d.a("pgdir", oldPgDir, this.pgDir);
	}

	/**
	 * setPgName method comment.
	 * 
	 * @param newPgName
	 *            java.lang.String
	 */
	public void setPgName(java.lang.String newPgName) {
		java.lang.String oldPgName = this.pgName;
		changed[3] = true;
		this.pgName = newPgName;
		b(true);
		d.a("pgname", oldPgName, this.pgName);
	}

	/**
	 * setPrimKey method comment.
	 * 
	 * @param newValue
	 *            java.lang.String
	 */
	public void setPrimKey(java.lang.String newValue) {
		// Changes the key object in place and touches no flag in changed. The next update() then
		// matches rows by the new value; to move a row to a new key, use update(dataId), which
		// binds the new key separately.
		dataId.setPrimkey(newValue);
	}

	/**
	 * setSchemaPrefix method comment.
	 * 
	 * @param prefix
	 *            java.lang.String
	 */
	public static void setSchemaPrefix(java.lang.String prefix) {
		// Examples: null gives "", "dbo" becomes "dbo.", and "dbo." is kept as it is, so the SQL
		// always reads prefix immediately followed by "FILEDB".
		if (prefix == null)
			schemaPrefix = "";
		else {
			if ((prefix.equals("")) || (prefix.endsWith(".")))
				schemaPrefix = prefix;
			else
				schemaPrefix = prefix.concat(".");
		}
	}

	/**
	 * setType method comment.
	 * 
	 * @param newType
	 *            java.lang.String
	 */
	public void setType(java.lang.String newType) {
		java.lang.String oldType = this.type;
		changed[1] = true;
		this.type = newType;
		b(true);
		d.a("type", oldType, this.type);
	}

	/**
	 * toString method comment.
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String toString() {
		// Joins PRIMKEY and the five text columns, each followed by a dot; DATA is left out. For
		// example, key A1, cod X and the rest null give "A1.X.null.null.null.null.".
		java.lang.String end = ".";
		StringBuffer msg = new StringBuffer();
		msg.append(dataId.getPrimkey()).append(end);
		msg.append(cod).append(end);
		msg.append(type).append(end);
		msg.append(pgDir).append(end);
		msg.append(pgName).append(end);
		msg.append(fileName).append(end);
		msg.append("");
		return msg.toString();
	}

	/**
	 * update method comment.
	 */
	public void update() {
		try {
			if (!L() && N()) {
				b("update()", null);
				return;
			}
			try {
				if (getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				// Checked before anything is prepared, so an unmodified bean throws
				// NO_CHANGES_MADE without creating a statement.
				if (!this.p())
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CHANGES_MADE");
				if (dataId.e())
					markAllChanged();
				c = getConnection().d()
						.prepareStatement(
								tableDefinition.a(schemaPrefix, changed));
				// Only the flagged columns are bound, numbered from 1 in COD-to-DATA order. For
				// example, with cod and fileName flagged, cod goes to 1, fileName to 2 and PRIMKEY
				// to 3.
				int x = 1;
				if (changed[0]) {
					if (cod == null) {
						c.setNull(x++, Types.CHAR);
					} else {
						if (cod.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						}
						c.setObject(x++, cod, Types.CHAR);
					}
				}
				if (changed[1]) {
					if (type == null) {
						c.setNull(x++, Types.CHAR);
					} else {
						if (type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						}
						c.setObject(x++, type, Types.CHAR);
					}
				}
				if (changed[2]) {
					if (pgDir == null) {
						c.setNull(x++, Types.VARCHAR);
					} else {
						if (pgDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						}
						c.setObject(x++, pgDir, Types.VARCHAR);
					}
				}
				if (changed[3]) {
					if (pgName == null) {
						c.setNull(x++, Types.VARCHAR);
					} else {
						if (pgName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						}
						c.setObject(x++, pgName, Types.VARCHAR);
					}
				}
				if (changed[4]) {
					if (fileName == null) {
						c.setNull(x++, Types.VARCHAR);
					} else {
						if (fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						}
						c.setObject(x++, fileName, Types.VARCHAR);
					}
				}
				if (changed[5]) {
					c.setBinaryStream(x++,
							this.data.a(), this.data.c());
				}
				if (dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				// x sits at the first free position after the flagged columns, so the key fills
				// the WHERE placeholder; with all six columns flagged, it is parameter 7.
				c.setObject(x, dataId.getPrimkey(), java.sql.Types.CHAR);
				int numrows = c.executeUpdate();
				// Unlike insert and delete, the statement is not closed before these throws; the
				// finally block closes it.
				if (numrows == 0)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				if (numrows > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
			} catch (java.sql.SQLException exc) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"update() ", exc);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException exc) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update() ", exc);
				}
				c = null;
				super.a(false);
			}
			// Reached only when no exception escaped, so after a failed update() the flags still
			// mark the columns to send.
			b(false);
			e.b("update()", null);
		} catch (java.lang.Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Retrieves the record with a query timeout, then writes its code back.
	 * 
	 * @param timeout
	 *            query timeout in seconds
	 */
	public void retrieveWithTimeout(int timeout) {
		try {
			// The hand-off passes the name "retrieve()" with no arguments, so the timeout is not
			// part of what b receives.
			if (!L() && N()) {
				b("retrieve()", (new Object[0]));
				return;
			}
			try {
				if (getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				c = getConnection().d()
						.prepareStatement(
								"SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"FILENAME\",             \"DATA\"         FROM "
										+ schemaPrefix
										+ "\"FILEDB\" WHERE "
										+ "             \"PRIMKEY\" = ? ");
				if (dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimkey(), java.sql.Types.CHAR);
				// The timeout is in seconds. Under JDBC, zero means no limit and a negative value
				// makes the call throw SQLException, which the outer catch turns into a retrieve()
				// DAException.
				c.setQueryTimeout(timeout);
				java.sql.ResultSet rs = c.executeQuery();
				// The read steps match retrieve(): values go through the assign methods and the
				// blob is copied to the file named by data.b().
				if (rs.next()) {
					assignCod(rs.getString(1));
					if (rs.wasNull())
						assignCod(null);
					assignType(rs.getString(2));
					if (rs.wasNull())
						assignType(null);
					assignPgDir(rs.getString(3));
					if (rs.wasNull())
						assignPgDir(null);
					assignPgName(rs.getString(4));
					if (rs.wasNull())
						assignPgName(null);
					assignFileName(rs.getString(5));
					if (rs.wasNull())
						assignFileName(null);
					java.io.InputStream istream = rs.getBinaryStream(6);
					java.lang.String tempFileName = this.data.b();
					try {
						Util.copyStreamToFile(istream, tempFileName);
					} catch (java.lang.Exception exc) {
						c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "Read Blob ",
								new java.sql.SQLException(exc.getMessage()));
					}
				} else {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_NO_RESULTS");
				}
				c.close();
				// set modified to false so reset IDBean changed bits
				b(false);
				e.a("retrieve()", null);
				// The b(false) above cleared every flag, so this setCod with the value just read
				// flags only COD. The statement below therefore binds COD at 1 and PRIMKEY at 2.
				setCod(cod);
				try {
					// A second statement is prepared into the same field c once the SELECT
					// statement has been closed.
					c = getConnection().d()
							.prepareStatement(
									tableDefinition.a(schemaPrefix, changed));
					int x = 1;
					if (changed[0]) {
						if (cod == null) {
							c.setNull(x++, Types.CHAR);
						} else {
							if (cod.length() > 1) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "cod");
							}
							c.setObject(x++, cod, Types.CHAR);
						}
					}
					if (changed[1]) {
						if (type == null) {
							c.setNull(x++, Types.CHAR);
						} else {
							if (type.length() > 1) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "type");
							}
							c.setObject(x++, type, Types.CHAR);
						}
					}
					if (changed[2]) {
						if (pgDir == null) {
							c.setNull(x++, Types.VARCHAR);
						} else {
							if (pgDir.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "pgdir");
							}
							c.setObject(x++, pgDir, Types.VARCHAR);
						}
					}
					if (changed[3]) {
						if (pgName == null) {
							c.setNull(x++, Types.VARCHAR);
						} else {
							if (pgName.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "pgname");
							}
							c.setObject(x++, pgName, Types.VARCHAR);
						}
					}
					if (changed[4]) {
						if (fileName == null) {
							c.setNull(x++, Types.VARCHAR);
						} else {
							if (fileName.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "filename");
							}
							c.setObject(x++, fileName, Types.VARCHAR);
						}
					}
					if (changed[5]) {
						c.setBinaryStream(x++,
								this.data.a(), this.data.c());
					}
					if (dataId.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					}
					if (dataId.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					}
					c.setObject(x, dataId.getPrimkey(), java.sql.Types.CHAR);
					c.executeUpdate();
				} catch (java.sql.SQLException exc) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
							"update() ", exc);
				} finally {
					try {
						c.close();
					} catch (java.sql.SQLException exc) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "update() ", exc);
					}
					c = null;
					super.a(false);
				}
				// On success the flags are cleared again and e.b is called with "update()", after
				// the earlier e.a call for the read.
				b(false);
				e.b("update()", null);
			} catch (java.sql.SQLException exc) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"retrieve() ", exc);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(
			java.lang.Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, and the cast is erased at runtime,
		// so the original Throwable is thrown unchanged. The method never returns normally; its
		// RuntimeException return type lets callers write "throw rethrowUnchecked(...)" so the
		// compiler sees the path end.
		throw (T) thrown;
	}
}
