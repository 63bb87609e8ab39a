/*
 * Maps one row of the FILEDB table, keyed by a value of at most 10 characters, onto an object with
 * five text columns and one binary DATA column. It reads, inserts, updates and deletes that row
 * through prepared statements on the connection chosen by getActiveConnection. Each public
 * operation first checks L() and N(); when L() is false and N() is true it hands its own name and
 * arguments to b, and those same names are dispatched by a(String, Object[]). Column setters mark
 * flags in changed so update() writes only edited columns, and b(false), run after each successful
 * insert, update, delete, retrieve() or retrieveWithTimeout, clears them again. The table prefix
 * and the default connection are static, so every instance shares them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class HsqlFileDbRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable{
	/**
	 * Column values: code and type are bound as CHAR and rejected above one character, while
	 * pageDir, pageName and fileName are bound as VARCHAR and rejected above 255 characters.
	 */
	private String code = null; // cod
	private String type = null;
	private String pageDir = null; // pgdir
	private String pageName = null; // pgname
	private String fileName = null; // filename
	/**
	 * Starts as a new instance, and setDataStream never replaces it with null, so the DATA bind in
	 * insert and the update paths always has an object to read from.
	 */
	private com.ibm.ivj.eab.dab.c dataStream = new com.ibm.ivj.eab.dab.c();
	/**
	 * Never null after construction: the constructor substitutes a new key when given null, and
	 * setPrimaryKey rejects null.
	 */
	private PrimaryKeyRecord6 primaryKey;
	/**
	 * Built in the constructor around primaryKey and re-pointed by setPrimaryKey whenever the key
	 * object is swapped.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHandler;
	// one flag per column: which columns a partial update writes
	private boolean[] changed = new boolean[] {
			false, false, false, false, false, false
	};
	/**
	 * Table definition: FILEDB, key column PRIMKEY, and six data columns whose order matches the
	 * indexes of changed (0 COD, 1 TYPE, 2 PGDIR, 3 PGNAME, 4 FILENAME, 5 DATA). update() and
	 * update(dataId) ask it for statements built from changed, so every bind sequence below must
	 * follow this column order.
	 */
	private static com.ibm.ivj.eab.dab.q tableDef = new com.ibm.ivj.eab.dab.q(
			"FILEDB", new String[] {
				"PRIMKEY"
			},
			new String[] {
					"COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA"
			},
			new String[] {
				"PRIMKEY"
			}, null);
	/**
	 * Static, so a value set through setDefaultConnection is returned by getActiveConnection for
	 * every instance, ahead of each bean's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;
	/**
	 * Prepended to FILEDB and to the procedure name in every statement; setTablePrefix keeps it
	 * either empty or ending in a dot.
	 */
	private static String tablePrefix = "";
	/**
	 * Dispatches an operation by its exact name string, the same strings the public methods pass
	 * to b when they defer work; an unknown name does nothing. "updateAll()" and "update(dataId)"
	 * are implemented only here, while the other names call the public methods.
	 */
	public final void a(String methodName, Object[] args) throws DAException {
		if (methodName.equals("retrieve()")) {
			retrieve();
		} else if (methodName.equals("add()")) {
			insert();
		} else if (methodName.equals("delete()")) {
			delete();
		} else if (methodName.equals("updateAll()")) {
			final HsqlFileDbRecord bean = this;
			// Same deferral rule as the public methods: with L() false and N() true the request
			// goes to b and nothing is written now.
			if (!bean.L() && bean.N()) {
				bean.b("updateAll()", new Object[] {}); // async
			} else {
				try {
					if (bean.getActiveConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					// Writes all six columns regardless of changed, binding COD to DATA as
					// parameters 1 to 6 and the key as parameter 7 in the WHERE clause.
					bean.c = bean.getActiveConnection().d()
							.prepareStatement(
									"UPDATE "
											+ tablePrefix
											+ "FILEDB SET "
											+ "                   COD = ?, "
											+ "                   TYPE = ?, "
											+ "                   PGDIR = ?, "
											+ "                   PGNAME = ?, "
											+ "                   FILENAME = ?, "
											+ "                   DATA = ?"
											+ "         WHERE "
											+ "             PRIMKEY = ? ");
					// Null becomes SQL NULL; a non-null value longer than one character fails with
					// INVALID_LENGTH before anything executes, e.g. "AB" raises it with "cod".
					if (bean.code == null) {
						bean.c.setNull(1, Types.CHAR);
					} else {
						if (bean.code.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						}
						bean.c.setObject(1, bean.code, Types.CHAR);
					}
					if (bean.type == null) {
						bean.c.setNull(2, Types.CHAR);
					} else {
						if (bean.type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						}
						bean.c.setObject(2, bean.type, Types.CHAR);
					}
					if (bean.pageDir == null) {
						bean.c.setNull(3, Types.VARCHAR);
					} else {
						// The VARCHAR columns allow up to 255 characters; a 256-character pageDir
						// fails with INVALID_LENGTH and "pgdir".
						if (bean.pageDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						}
						bean.c.setObject(3, bean.pageDir, Types.VARCHAR);
					}
					if (bean.pageName == null) {
						bean.c.setNull(4, Types.VARCHAR);
					} else {
						if (bean.pageName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						}
						bean.c.setObject(4, bean.pageName, Types.VARCHAR);
					}
					if (bean.fileName == null) {
						bean.c.setNull(5, Types.VARCHAR);
					} else {
						if (bean.fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						}
						bean.c.setObject(5, bean.fileName, Types.VARCHAR);
					}
					// The stream and its length both come from dataStream; DATA has no null branch
					// and is always bound.
					bean.c.setBinaryStream(6, bean.dataStream.a(),
							bean.dataStream.c());
					// The key is not nullable: a null key fails with COLUMN_NOT_NULLABLE and one
					// longer than 10 characters with INVALID_LENGTH.
					if (bean.primaryKey.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (bean.primaryKey.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						bean.c.setObject(7, bean.primaryKey.getPrimkey(),
								Types.CHAR);
					}
					// Exactly one row must match; zero rows and more than one row each raise their
					// own error after the statement is closed.
					int rowCount = bean.c.executeUpdate();
					if (rowCount == 0) {
						bean.c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1) {
						bean.c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
					bean.c.close();
				} catch (SQLException se) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "updateAll() ", se);
				} finally {
					// Runs on success and failure alike, so the statement gets a second, quiet
					// close, c is cleared and a(false) is called even while an exception is
					// leaving.
					DatabaseAccess2.closeQuietly(bean.c, null);
					bean.c = null;
					bean.a(false);
				}
				// Reached only when no exception was thrown: b(false) clears the column flags and
				// the key's flags, then e.b reports the finished operation by name.
				bean.b(false);
				bean.e.b("updateAll()", null);
			}
		} else if (methodName.equals("update(dataId)")) {
			// The new key is the only element of args and must sit at index 0.
			final PrimaryKeyRecord6 dataId = (PrimaryKeyRecord6) args[0];
			final HsqlFileDbRecord bean = this;
			if (!bean.L() && bean.N()) {
				bean.b("update(dataId)", new Object[] {
					dataId
				}); // async
			} else {
				try {
					if (bean.getActiveConnection() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");
					}
					if (dataId == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"CANT_SET_DATAID_NULL");
					} else {
						// When primaryKey.e() is true, every column is marked changed, so the
						// statement rewrites the whole row.
						if (bean.primaryKey.e()) {
							bean.markAllChanged();
						}
						// tableDef.b builds the statement from changed; the bind order below (new
						// key first, then each flagged column in table order, then the current
						// key) has to match the parameters it produced.
						bean.c = bean.getActiveConnection().d()
								.prepareStatement(tableDef.b(tablePrefix, bean.changed));
						// paramIx advances only for flagged columns; e.g. with only changed[1] and
						// changed[4] set, dataId's key is 1, TYPE is 2, FILENAME is 3 and the
						// current key is 4.
						int paramIx = 1;
						if (dataId.getPrimkey() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"COLUMN_NOT_NULLABLE", "primkey");
						} else if (dataId.getPrimkey().length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "primkey");
						} else {
							bean.c.setObject(paramIx++, dataId.getPrimkey(),
									Types.CHAR);
						}
						if (bean.changed[0]) {
							if (bean.code == null) {
								bean.c.setNull(paramIx++, Types.CHAR);
							} else {
								if (bean.code.length() > 1) {
									throw new com.ibm.ivj.eab.dataaccess.DAException(
											"INVALID_LENGTH", "cod");
								}
								bean.c.setObject(paramIx++, bean.code,
										Types.CHAR);
							}
						}
						if (bean.changed[1]) {
							if (bean.type == null) {
								bean.c.setNull(paramIx++, Types.CHAR);
							} else {
								if (bean.type.length() > 1) {
									throw new com.ibm.ivj.eab.dataaccess.DAException(
											"INVALID_LENGTH", "type");
								}
								bean.c.setObject(paramIx++, bean.type,
										Types.CHAR);
							}
						}
						if (bean.changed[2]) {
							if (bean.pageDir == null) {
								bean.c.setNull(paramIx++, Types.VARCHAR);
							} else {
								if (bean.pageDir.length() > 255) {
									throw new com.ibm.ivj.eab.dataaccess.DAException(
											"INVALID_LENGTH", "pgdir");
								}
								bean.c.setObject(paramIx++, bean.pageDir,
										Types.VARCHAR);
							}
						}
						if (bean.changed[3]) {
							if (bean.pageName == null) {
								bean.c.setNull(paramIx++, Types.VARCHAR);
							} else {
								if (bean.pageName.length() > 255) {
									throw new com.ibm.ivj.eab.dataaccess.DAException(
											"INVALID_LENGTH", "pgname");
								}
								bean.c.setObject(paramIx++, bean.pageName,
										Types.VARCHAR);
							}
						}
						if (bean.changed[4]) {
							if (bean.fileName == null) {
								bean.c.setNull(paramIx++, Types.VARCHAR);
							} else {
								if (bean.fileName.length() > 255) {
									throw new com.ibm.ivj.eab.dataaccess.DAException(
											"INVALID_LENGTH", "filename");
								}
								bean.c.setObject(paramIx++, bean.fileName,
										Types.VARCHAR);
							}
						}
						if (bean.changed[5]) {
							bean.c.setBinaryStream(paramIx++, bean.dataStream
									.a(), bean.dataStream.c());
						}
						// The current key, checked by the same null and length rules as dataId,
						// fills the last parameter.
						if (bean.primaryKey.getPrimkey() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"COLUMN_NOT_NULLABLE", "primkey");
						} else if (bean.primaryKey.getPrimkey().length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "primkey");
						} else {
							bean.c.setObject(paramIx++, bean.primaryKey
									.getPrimkey(), Types.CHAR);
						}
						int rowCount = bean.c.executeUpdate();
						if (rowCount == 0) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_NOROWS");
						}
						if (rowCount > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_MULTROWS");
						}
						// Only after exactly one row was affected does the record take dataId as
						// its key, so a failed statement leaves the old key in place.
						bean.setPrimaryKey(dataId);
					}
				} catch (SQLException se) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update(dataId) ", se);
				} finally {
					// Here the statement is closed only in finally; an SQLException from close
					// replaces any exception already leaving the try block.
					try {
						if (bean.c != null) {
							bean.c.close();
						}
					} catch (SQLException se1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "update(dataId) ", se1);
					}
					bean.c = null;
					bean.a(false);
				}
				bean.b(false);
				bean.e.b("update(dataId)", null);
			}
		} else if (methodName.equals("update()")) {
			update();
		}
	}
	protected final void a(boolean busy) {
		super.a(busy);
	}
	/**
	 * Used when loading a row: sets the field and, when f is true, reports the old and new value
	 * through d.a under the column's property name. Unlike setCode it leaves changed and b
	 * untouched, so retrieved values are not treated as edits by update().
	 */
	private void loadCode(String newValue) {
		if (f) {
			String oldValue = this.code;
			this.code = newValue;
			d.a("cod", oldValue, newValue);
		} else {
			this.code = newValue;
		}
	}
	/**
	 * Same pattern as loadCode, for FILENAME under the property name "filename".
	 */
	private void loadFileName(String newValue) {
		if (f) {
			String oldValue = this.fileName;
			this.fileName = newValue;
			d.a("filename", oldValue, newValue);
		} else {
			this.fileName = newValue;
		}
	}
	/**
	 * Same pattern as loadCode, for PGDIR under "pgdir".
	 */
	private void loadPageDir(String newValue) {
		if (f) {
			String oldValue = this.pageDir;
			this.pageDir = newValue;
			d.a("pgdir", oldValue, newValue);
		} else {
			this.pageDir = newValue;
		}
	}
	/**
	 * Same pattern as loadCode, for PGNAME under "pgname".
	 */
	private void loadPageName(String newValue) {
		if (f) {
			String oldValue = this.pageName;
			this.pageName = newValue;
			d.a("pgname", oldValue, newValue);
		} else {
			this.pageName = newValue;
		}
	}
	/**
	 * Same pattern as loadCode, for TYPE under "type".
	 */
	private void loadType(String newValue) {
		if (f) {
			String oldValue = this.type;
			this.type = newValue;
			d.a("type", oldValue, newValue);
		} else {
			this.type = newValue;
		}
	}
	public HsqlFileDbRecord() {
		this(null, null);
	}
	public HsqlFileDbRecord(com.ibm.ivj.eab.dab.m con) {
		this(null, con);
	}
	/**
	 * The no-argument and one-argument constructors both end here with a null key. con goes to the
	 * superclass and is what M() later returns to clone and getActiveConnection.
	 */
	public HsqlFileDbRecord(PrimaryKeyRecord6 keyValue, com.ibm.ivj.eab.dab.m con) {
		super(con);
		primaryKey = (keyValue == null) ? new PrimaryKeyRecord6() : keyValue;
		keyHandler = new com.ibm.ivj.eab.dab.h(primaryKey, this);
	}
	/**
	 * Inserts all seven columns with the key bound first, matching the column list of the
	 * statement; the key must be set beforehand (e.g. through setPrimaryKeyValue) or
	 * COLUMN_NOT_NULLABLE is raised.
	 */
	public final void insert() {
		try {
			HsqlFileDbRecord bean = this;
			if (!bean.L() && bean.N()) {
				bean.b("add()", new Object[] {}); // async
			} else {
				try {
					if (bean.getActiveConnection() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");
					}
					bean.c = bean.getActiveConnection().d()
							.prepareStatement(
									"INSERT INTO " + tablePrefix + "FILEDB ("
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
					// Key checks run after the statement is prepared but before any column is
					// bound, so a bad key fails before the text columns are checked.
					if (bean.primaryKey.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (bean.primaryKey.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						bean.c.setObject(1, bean.primaryKey.getPrimkey(),
								Types.CHAR);
					}
					if (bean.code == null) {
						bean.c.setNull(2, Types.CHAR);
					} else {
						if (bean.code.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						}
						bean.c.setObject(2, bean.code, Types.CHAR);
					}
					if (bean.type == null) {
						bean.c.setNull(3, Types.CHAR);
					} else {
						if (bean.type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						}
						bean.c.setObject(3, bean.type, Types.CHAR);
					}
					if (bean.pageDir == null) {
						bean.c.setNull(4, Types.VARCHAR);
					} else {
						if (bean.pageDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						}
						bean.c.setObject(4, bean.pageDir, Types.VARCHAR);
					}
					if (bean.pageName == null) {
						bean.c.setNull(5, Types.VARCHAR);
					} else {
						if (bean.pageName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						}
						bean.c.setObject(5, bean.pageName, Types.VARCHAR);
					}
					if (bean.fileName == null) {
						bean.c.setNull(6, Types.VARCHAR);
					} else {
						if (bean.fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						}
						bean.c.setObject(6, bean.fileName, Types.VARCHAR);
					}
					// DATA is the seventh and last parameter; its length comes from
					// dataStream.c().
					bean.c.setBinaryStream(7, bean.dataStream.a(),
							bean.dataStream.c());
					int rowCount = bean.c.executeUpdate();
					if (rowCount == 0) {
						bean.c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1) {
						bean.c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
					bean.c.close();
				} catch (SQLException se) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "add() ", se);
				} finally {
					DatabaseAccess2.closeQuietly(bean.c, null);
					bean.c = null;
					bean.a(false);
				}
				bean.b(false);
				bean.e.b("add()", null);
			}
		} catch (Throwable thrown) {
			// Any Throwable, including DAException, leaves through sneakyThrow, so the method
			// declares no checked exceptions.
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * The copy gets a cloned key, the same connection from M() and a cloned data stream; String
	 * fields are shared because they are immutable. The changed flags are not copied, so the copy
	 * starts with all six false.
	 */
	public final Object clone() {
		HsqlFileDbRecord b = new HsqlFileDbRecord(
				(PrimaryKeyRecord6) primaryKey.clone(), M());
		b.code = code;
		b.type = type;
		b.pageDir = pageDir;
		b.pageName = pageName;
		b.fileName = fileName;
		b.dataStream = (com.ibm.ivj.eab.dab.c) dataStream.clone();
		return b;
	}
	/**
	 * Deletes the single row matching the current key; zero or several matching rows each raise an
	 * error.
	 */
	public final void delete() {
		try {
			HsqlFileDbRecord bean = this;
			if (!bean.L() && bean.N()) {
				bean.b("delete()", new Object[] {}); // async
			} else {
				try {
					if (bean.getActiveConnection() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");
					}
					bean.c = bean.getActiveConnection().d()
							.prepareStatement(
									"DELETE FROM " + tablePrefix + "FILEDB WHERE "
											+ "             PRIMKEY = ? ");
					if (bean.primaryKey.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (bean.primaryKey.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						bean.c.setObject(1, bean.primaryKey.getPrimkey(),
								Types.CHAR);
					}
					int rowCount = bean.c.executeUpdate();
					if (rowCount == 0) {
						bean.c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1) {
						bean.c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
					bean.c.close();
				} catch (SQLException se) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "delete() ", se);
				} finally {
					DatabaseAccess2.closeQuietly(bean.c, null);
					bean.c = null;
					bean.a(false);
				}
				bean.b(false);
				bean.e.b("delete()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Compares the key, the five text fields and dataStream. Each pair counts as equal when both
	 * hold the same reference (including both null), or both are non-null and equals returns true;
	 * one null and one non-null is unequal.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof HsqlFileDbRecord)) {
			return false;
		}
		HsqlFileDbRecord b = (HsqlFileDbRecord) obj;
		if (!primaryKey.equals(b.primaryKey)) {
			return false;
		}
		if (code != b.code) {
			if (code == null) {
				return false;
			} else if (b.code == null) {
				return false;
			} else if (!code.equals(b.code)) {
				return false;
			}
		}
		if (type != b.type) {
			if (type == null) {
				return false;
			} else if (b.type == null) {
				return false;
			} else if (!type.equals(b.type)) {
				return false;
			}
		}
		if (pageDir != b.pageDir) {
			if (pageDir == null) {
				return false;
			} else if (b.pageDir == null) {
				return false;
			} else if (!pageDir.equals(b.pageDir)) {
				return false;
			}
		}
		if (pageName != b.pageName) {
			if (pageName == null) {
				return false;
			} else if (b.pageName == null) {
				return false;
			} else if (!pageName.equals(b.pageName)) {
				return false;
			}
		}
		if (fileName != b.fileName) {
			if (fileName == null) {
				return false;
			} else if (b.fileName == null) {
				return false;
			} else if (!fileName.equals(b.fileName)) {
				return false;
			}
		}
		if (dataStream != b.dataStream) {
			if (dataStream == null) {
				return false;
			} else if (b.dataStream == null) {
				return false;
			} else if (!dataStream.equals(b.dataStream)) {
				return false;
			}
		}
		return true;
		
	}
	public final String getCode() {
		return code;
	}
	// static default first, then this bean's own connection, then the global one
	public final com.ibm.ivj.eab.dab.m getActiveConnection() {
		// Checked on every call, so changing the static default switches all instances at once.
		// Callers test the result for null and raise NO_CONNECT_EXIST, except retrieveByProcedure,
		// which uses it directly.
		if (defaultConnection != null) {
			return defaultConnection;
		} else if (M() != null) {
			return M();
		} else {
			return com.ibm.ivj.eab.dab.m.c();
		}
	}
	public final com.ibm.ivj.eab.dab.c getDataStream() {
		return this.dataStream;
	}
	public final PrimaryKeyRecord6 getPrimaryKey() {
		return primaryKey;
	}
	public final String getFileName() {
		return fileName;
	}
	public final com.ibm.ivj.eab.dab.s k() {
		return this.primaryKey;
	}
	public final String getPageDir() {
		return pageDir;
	}
	public final String getPageName() {
		return pageName;
	}
	public final String getPrimaryKeyValue() {
		return primaryKey.getPrimkey();
	}
	public static String getTablePrefix() {
		return tablePrefix;
	}
	public final String getType() {
		return type;
	}
	public final boolean o() {
		return true;
	}
	/**
	 * Reports pending changes when the superclass does or when primaryKey.e() is true; update()
	 * refuses to run when this is false.
	 */
	public final boolean p() {
		return (super.p() || primaryKey.e()) ? true : false;
	}
	/**
	 * Loads COD to DATA for the current key through the load methods, so with f true each column
	 * fires a property change but none is marked changed. No matching row raises
	 * METHOD_NO_RESULTS.
	 */
	public final void retrieve() {
		try {
			HsqlFileDbRecord bean = this;
			if (!bean.L() && bean.N()) {
				bean.b("retrieve()", new Object[] {}); // async
			} else {
				try {
					if (bean.getActiveConnection() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");
					}
					bean.c = bean.getActiveConnection().d()
							.prepareStatement(
									"SELECT              COD,"
											+ "             TYPE,"
											+ "             PGDIR,"
											+ "             PGNAME,"
											+ "             FILENAME,"
											+ "             DATA "
											+ "        FROM " + tablePrefix + "FILEDB WHERE "
											+ "             PRIMKEY = ? ");
					if (bean.primaryKey.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (bean.primaryKey.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						bean.c.setObject(1, bean.primaryKey.getPrimkey(),
								Types.CHAR);
					}
					// The key is the only parameter; rs.next() is called once, so at most one row
					// is read.
					ResultSet rs = bean.c.executeQuery();
					if (!rs.next()) {
						bean.c.close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_NO_RESULTS");
					}
					loadCode(rs.getString(1));
					if (rs.wasNull()) {
						loadCode(null);
					}
					loadType(rs.getString(2));
					if (rs.wasNull()) {
						loadType(null);
					}
					loadPageDir(rs.getString(3));
					if (rs.wasNull()) {
						loadPageDir(null);
					}
					loadPageName(rs.getString(4));
					if (rs.wasNull()) {
						loadPageName(null);
					}
					loadFileName(rs.getString(5));
					if (rs.wasNull()) {
						loadFileName(null);
					}
					// The DATA stream is passed to dataStream.a while the result set is still
					// open; the statement is closed right after.
					bean.dataStream.a(rs.getBinaryStream(6), false);
					bean.c.close();
				} catch (SQLException se) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "retrieve() ", se);
				} finally {
					DatabaseAccess2.closeQuietly(bean.c, null);
					bean.c = null;
					bean.a(false);
				}
				bean.b(false);
				// Reports with e.a, whereas the write operations report with e.b.
				bean.e.a("retrieve()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Used by both partial-update paths when the key reports e(), so every column is rewritten.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changed.length; i++) {
			changed[i] = true;
		}
	}
	/**
	 * Each column setter records its column in changed, calls b(true) and then reports the old and
	 * new value through d.a; the name passed ("cod") is the property name, not the Java field
	 * name.
	 */
	public final void setCode(String newValue) {
		String oldValue = this.code;
		this.changed[0] = true;
		this.code = newValue;
		b(true);
		d.a("cod", oldValue, newValue);
	}
	/**
	 * A null argument keeps the current stream but still flags DATA as changed and reports null as
	 * the new value, so a later update rewrites DATA from the old stream.
	 */
	public final void setDataStream(com.ibm.ivj.eab.dab.c newValue) {
		com.ibm.ivj.eab.dab.c oldValue = this.dataStream;
		this.changed[5] = true;
		if (newValue != null) {
			this.dataStream = newValue;
		}
		b(true);
		d.a("data", oldValue, newValue);
	}
	/**
	 * Rejects null with CANT_SET_DATAID_NULL before touching any state. After swapping the key it
	 * re-points keyHandler, calls b(true) and sets every flag in the new key's changedFlags, then
	 * reports both the whole key ("dataId") and its value ("primkey").
	 */
	private void setPrimaryKey(PrimaryKeyRecord6 keyValue)
			throws com.ibm.ivj.eab.dataaccess.DAException {
		if (keyValue == null) {
			throw new com.ibm.ivj.eab.dataaccess.DAException(
					"CANT_SET_DATAID_NULL");
		}
		PrimaryKeyRecord6 oldValue = this.primaryKey;
		this.primaryKey = keyValue;
		keyHandler.a(primaryKey);
		b(true);
		for (int i = 0; i < primaryKey.changedFlags.length; i++) {
			primaryKey.changedFlags[i] = true;
		}
		a("dataId", oldValue, keyValue);
		a("primkey", oldValue.getPrimkey(),
				keyValue.getPrimkey());
	}
	/**
	 * Passing null clears the override, so getActiveConnection falls back to each bean's own
	 * connection and then to m.c().
	 */
	public static void setDefaultConnection(com.ibm.ivj.eab.dab.m dc) {
		HsqlFileDbRecord.defaultConnection = dc;
	}
	public final void setFileName(String newValue) {
		String oldValue = this.fileName;
		this.changed[4] = true;
		this.fileName = newValue;
		b(true);
		d.a("filename", oldValue, newValue);
	}
	/**
	 * b(false) resets both this object's column flags and the key's flags before the superclass
	 * sees the call; b(true) only forwards. Each successful operation calls b(false), and each
	 * column setter calls b(true).
	 */
	public final void b(boolean newValue) {
		if (newValue == false) {
			primaryKey.b(false);
			for (int i = 0; i < changed.length; i++) {
				changed[i] = false;
			}
		}
		super.b(newValue);
	}
	public final void setPageDir(String newValue) {
		String oldValue = this.pageDir;
		this.changed[2] = true;
		this.pageDir = newValue;
		b(true);
		d.a("pgdir", oldValue, newValue);
	}
	public final void setPageName(String newValue) {
		String oldValue = this.pageName;
		this.changed[3] = true;
		this.pageName = newValue;
		b(true);
		d.a("pgname", oldValue, newValue);
	}
    
    /**
     * Changes the value inside the existing key object; unlike setPrimaryKey it neither calls
     * b(true) nor reports a property change.
     */
    public final void setPrimaryKeyValue(String keyValue)
    {
        primaryKey.setPrimkey(keyValue);
    }
	
	/**
	 * Normalises to empty or dot-terminated: null and "" give "", "APP." stays as is, and "APP"
	 * becomes "APP.", so statements read "APP.FILEDB".
	 */
	public static void setTablePrefix(String newValue) {
		if (newValue == null) {
			tablePrefix = "";
		} else if (newValue.equals("") || newValue.endsWith(".")) {
			tablePrefix = newValue;
		} else {
			tablePrefix = newValue + ".";
		}
	}
	public final void setType(String newValue) {
		String oldValue = this.type;
		this.changed[1] = true;
		this.type = newValue;
		b(true);
		d.a("type", oldValue, newValue);
	}
	/**
	 * Joins the key and the five text fields with dots and ends with a dot, e.g.
	 * "K1.A.B.dir.page.file."; null fields appear as "null" and DATA is left out.
	 */
	public final String toString() {
		final String d = ".";
		return new StringBuffer().append(primaryKey.getPrimkey()).append(d)
				.append(code).append(d).append(type).append(d).append(pageDir)
				.append(d).append(pageName).append(d).append(fileName).append(d).append(
						"").toString();
	}
	/**
	 * Writes only the columns flagged in changed, with the key as the final parameter. It requires
	 * p() to be true, so an update with no edits fails with NO_CHANGES_MADE.
	 */
	public final void update() {
		try {
			HsqlFileDbRecord bean = this;
			if (!bean.L() && bean.N()) {
				bean.b("update()", null); // async
			} else {
				try {
					if (bean.getActiveConnection() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CONNECT_EXIST");
					}
					if (!bean.p()) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"NO_CHANGES_MADE");
					}
					if (bean.primaryKey.e()) {
						bean.markAllChanged();
					}
					bean.c = bean.getActiveConnection().d()
							.prepareStatement(
									tableDef.a(tablePrefix, bean.changed));
					// Numbering starts at 1 and advances once per flagged column; e.g. with only
					// changed[2] and changed[4] set, PGDIR takes 1, FILENAME 2 and the key 3.
					int paramIx = 1;
					if (bean.changed[0]) {
						if (bean.code == null) {
							bean.c.setNull(paramIx++, Types.CHAR);
						} else {
							if (bean.code.length() > 1) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "cod");
							}
							bean.c.setObject(paramIx++, bean.code,
									Types.CHAR);
						}
					}
					if (bean.changed[1]) {
						if (bean.type == null) {
							bean.c.setNull(paramIx++, Types.CHAR);
						} else {
							if (bean.type.length() > 1) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "type");
							}
							bean.c.setObject(paramIx++, bean.type,
									Types.CHAR);
						}
					}
					if (bean.changed[2]) {
						if (bean.pageDir == null) {
							bean.c.setNull(paramIx++, Types.VARCHAR);
						} else {
							if (bean.pageDir.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "pgdir");
							}
							bean.c.setObject(paramIx++, bean.pageDir,
									Types.VARCHAR);
						}
					}
					if (bean.changed[3]) {
						if (bean.pageName == null) {
							bean.c.setNull(paramIx++, Types.VARCHAR);
						} else {
							if (bean.pageName.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "pgname");
							}
							bean.c.setObject(paramIx++, bean.pageName,
									Types.VARCHAR);
						}
					}
					if (bean.changed[4]) {
						if (bean.fileName == null) {
							bean.c.setNull(paramIx++, Types.VARCHAR);
						} else {
							if (bean.fileName.length() > 255) {
								throw new com.ibm.ivj.eab.dataaccess.DAException(
										"INVALID_LENGTH", "filename");
							}
							bean.c.setObject(paramIx++, bean.fileName,
									Types.VARCHAR);
						}
					}
					if (bean.changed[5]) {
						bean.c.setBinaryStream(paramIx++, bean.dataStream.a(),
								bean.dataStream.c());
					}
					if (bean.primaryKey.getPrimkey() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (bean.primaryKey.getPrimkey().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						bean.c.setObject(paramIx++, bean.primaryKey
								.getPrimkey(), Types.CHAR);
					}
					// Unlike insert and delete, the statement is not closed before these errors
					// are raised; the finally block below closes it.
					int rowCount = bean.c.executeUpdate();
					if (rowCount == 0) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
				} catch (SQLException se) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update() ", se);
				} finally {
					try {
						if (bean.c != null) {
							bean.c.close();
						}
					} catch (SQLException se1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "update() ", se1);
					}
					bean.c = null;
					bean.a(false);
				}
				// Flags are cleared only after a successful write; on any failure they stay set,
				// so the same edits are still pending for the next call.
				bean.b(false);
				bean.e.b("update()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

/**
 * Loads the row by calling the stored procedure FILEDBUPRET with year, the current key and the
 * table prefix instead of running a SELECT. It reads the same six result columns in the same order
 * as retrieve(), but skips the L()/N() deferral and does not call a(false), b(false) or e
 * afterwards.
 */
public final void retrieveByProcedure(int year)
{
    try
    {
        HsqlFileDbRecord bean = this;
        CallableStatement callStatement = null;
        try
        {
            
            callStatement = bean.getActiveConnection().d().prepareCall("Call " + tablePrefix + "FILEDBUPRET" + "(?,?,?) ");
            callStatement.setInt(1, year);
            callStatement.setString(2, bean.primaryKey.getPrimkey());
            callStatement.setString(3, tablePrefix);
            // execute() returns true only when the first result is a result set; an update count
            // or no result is treated as METHOD_NO_RESULTS, and so is an empty result set.
            boolean useResultSet = callStatement.execute();
            if (useResultSet)
            {
                ResultSet result = callStatement.getResultSet();
                if (result.next())
                {
                    loadCode(result.getString(1));
                    if (result.wasNull())
                    {
                        loadCode(null);
                    }
                    loadType(result.getString(2));
                    if (result.wasNull())
                    {
                        loadType(null);
                    }
                    loadPageDir(result.getString(3));
                    if (result.wasNull())
                    {
                        loadPageDir(null);
                    }
                    loadPageName(result.getString(4));
                    if (result.wasNull())
                    {
                        loadPageName(null);
                    }
                    loadFileName(result.getString(5));
                    if (result.wasNull())
                    {
                        loadFileName(null);
                    }
                    bean.dataStream.a(result.getBinaryStream(6), false);
                    callStatement.close();
                }
                else
                {
                    callStatement.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
            }
            else
            {
                throw new DAException("METHOD_NO_RESULTS");
            }
        }
        catch (SQLException se)
        {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
        }
        finally
        {
            DatabaseAccess2.closeQuietly(callStatement, null);
        }
    }
    catch (Throwable thrown)
    {
        throw sneakyThrow(thrown);
    }
}

/**
 * Same as retrieve(), with a JDBC query timeout in seconds on the SELECT. When the call is
 * deferred it is handed to b as "retrieve()", so the deferred run goes through retrieve() and
 * carries no timeout.
 */
public final void retrieveWithTimeout(int timeLimitInSeconds)
{
    try
    {
        HsqlFileDbRecord bean = this;
        if (!bean.L() && bean.N())
        {
            bean.b("retrieve()", new Object[] { }); // async
        }
        else
        {
            try
            {
                if (bean.getActiveConnection() == null)
                {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                bean.c = bean.getActiveConnection().d().prepareStatement("SELECT              COD,"
                     + "             TYPE,"
                     + "             PGDIR,"
                     + "             PGNAME,"
                     + "             FILENAME,"
                     + "             DATA "
                     + "        FROM " + tablePrefix + "FILEDB WHERE "
                     + "             PRIMKEY = ? ");
                if (bean.primaryKey.getPrimkey() == null)
                {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                else if (bean.primaryKey.getPrimkey().length() > 10)
                {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                else
                {
                    bean.c.setObject(1, bean.primaryKey.getPrimkey(), Types.CHAR);
                }
                // Set before executeQuery so it applies to this execution. JDBC treats 0 as no
                // limit, and a negative value makes the driver throw SQLException, which is
                // wrapped in ERROR_IN_METHOD.
                bean.c.setQueryTimeout(timeLimitInSeconds);
                ResultSet rs = bean.c.executeQuery();
                if (rs.next())
                {
                
                    loadCode(rs.getString(1));
                    if (rs.wasNull())
                    {
                        loadCode(null);
                    }
                    loadType(rs.getString(2));
                    if (rs.wasNull())
                    {
                        loadType(null);
                    }
                    loadPageDir(rs.getString(3));
                    if (rs.wasNull())
                    {
                        loadPageDir(null);
                    }
                    loadPageName(rs.getString(4));
                    if (rs.wasNull())
                    {
                        loadPageName(null);
                    }
                    loadFileName(rs.getString(5));
                    if (rs.wasNull())
                    {
                        loadFileName(null);
                    }
                    bean.dataStream.a(rs.getBinaryStream(6), false);
                    bean.c.close();
                }
                else
                {
                    bean.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
            }
            catch (SQLException se)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(bean.c, null);
                bean.c = null;
                bean.a(false);
            }
            bean.b(false);
            bean.e.a("retrieve()", null);
        }
    }
    catch (Throwable thrown)
    {
        throw sneakyThrow(thrown);
    }
}

	// Rethrows a checked exception from a method that does not declare it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked because of erasure, so it never fails. With T inferred as
		// RuntimeException at each call site, a checked Throwable passes through without being
		// declared or wrapped.
		throw (T) thrown;
	}
}
