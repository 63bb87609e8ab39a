/*
 * Maps one row of the MAILDB table, keyed by PRIMKEY, to an object with five string columns and a
 * binary DATA column, and runs insert, select, update and delete on it through Oracle JDBC.
 * Setters record which columns changed in a six-slot flag array whose order matches the column
 * list given to updateBuilder, and update2 and updateWithDataId write only the flagged columns.
 * Each write of DATA takes three steps: store an empty BLOB, lock the row with SELECT ... FOR
 * UPDATE to get its locator and stream the bytes of data into it, then write the locator back.
 * Each public operation either runs at once or passes its name to b(String, Object[]), and the
 * a(String, Object[]) dispatcher maps those same names back to the methods. After a run that
 * completes, the flags are cleared through b(false) and e is called with the operation name.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

import oracle.sql.BLOB;

/**
 * Extends f and is Serializable and Cloneable; statement2, blob and the changed flags are
 * per-instance state used by all of the database methods below.
 */
public final class MailRecord
		extends com.ibm.ivj.eab.dab.f
		implements java.io.Serializable, Cloneable {
	/**
	 * Connection set by setConnection2 for all instances; when it is non-null, getConnection3
	 * returns it ahead of the instance's own M() connection.
	 */
	private static com.ibm.ivj.eab.dab.m connectionSource;
	/**
	 * Prepended verbatim to the quoted table name in every statement, so it is either empty or
	 * ends with a dot, as setSchemaPrefix enforces; e.g. "APP." gives APP."MAILDB".
	 */
	private static java.lang.String schemaPrefix = "";
	/**
	 * Key of the row; it is never null after construction, because a null constructor argument is
	 * replaced by a fresh KeyValue and setDataId rejects null.
	 */
	private KeyValue dataId;
	/**
	 * Built from dataId and this in the constructor and repointed by setDataId; it is transient,
	 * so default serialization leaves it out.
	 */
	private transient com.ibm.ivj.eab.dab.h propertyForwarder;
	/**
	 * Before each write, cod and type are checked to be at most 1 character and pgDir, pgName and
	 * fileName at most 255; a longer value raises an INVALID_LENGTH DAException naming the column.
	 */
	private java.lang.String cod = null;
	private java.lang.String type = null;
	private java.lang.String pgDir = null;
	private java.lang.String pgName = null;
	private java.lang.String fileName = null;
	/**
	 * Source and target for the DATA column: writes read its bytes through data.a(), while reads
	 * pass the BLOB stream and data.b() to Util.copyStreamToFile instead of filling this object.
	 */
	private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();
	/**
	 * Locator of the DATA BLOB from the latest SELECT; each write and read reassigns it.
	 */
	private oracle.sql.BLOB blob = null;
	/**
	 * Statement currently in use; each step of a multi-step write closes it and assigns a new one,
	 * and every operation's finally block sets it back to null.
	 */
	private oracle.jdbc.OraclePreparedStatement statement2;
	/**
	 * Dirty flags indexed like updateBuilder's column list: 0 COD, 1 TYPE, 2 PGDIR, 3 PGNAME, 4
	 * FILENAME, 5 DATA. Setters set one, markAllChanged sets all of them and b(false) clears all
	 * of them.
	 */
	private boolean[] changed = { false, false, false, false, false, false };
	/**
	 * Built from the table, the key column and the six data columns; update2 gets its statement
	 * text from a(schemaPrefix, changed) and updateWithDataId from b(schemaPrefix, changed).
	 */
	private static com.ibm.ivj.eab.dab.q updateBuilder = new com.ibm.ivj.eab.dab.q(
			"MAILDB",
			new String[] { "PRIMKEY" },
			new String[] { "COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA" },
			new String[] { "PRIMKEY" },
			null);
	
	/**
	 * No key and no connection: a fresh KeyValue is created, and getConnection3 falls back to the
	 * static connection or m.c().
	 */
	public MailRecord() {
		this(null, null);
	}

	public MailRecord(com.ibm.ivj.eab.dab.m p1) {
		this(null, p1);
	}

	/**
	 * A null key is replaced by a new KeyValue, so dataId is never null; propertyForwarder is
	 * built only after dataId is set because it takes the key.
	 */
	public MailRecord(KeyValue p1,
			com.ibm.ivj.eab.dab.m p2) {
		super(p2);
		if (p1 == null)
			dataId = new KeyValue();
		else
			dataId = p1;
		propertyForwarder = new com.ibm.ivj.eab.dab.h(dataId, this);
	}

	// Runs an operation that was queued for asynchronous execution, selected by its name
	public final void a(java.lang.String p1, java.lang.Object[] p2) {
		// Names are matched exactly, so a name not listed here runs nothing. Any Throwable from a
		// branch leaves through sneakyThrow unchanged, so checked exceptions escape without a
		// throws clause.
		try {
			if (p1.equals("retrieve()")) {
				retrieve3();
				return;
			}
			if (p1.equals("add()")) {
				add3();
				return;
			}
			if (p1.equals("delete()")) {
				delete4();
				return;
			}
			// updateAll() has no method of its own and runs inline here; unlike update2, it writes
			// all five string columns and DATA whatever the changed flags say.
			if (p1.equals("updateAll()")) {
				// Same guard as the other operations: the database work runs when L() is true or
				// N() is false; otherwise the name goes to b(String, Object[]).
				if (L() || !N()) {
					try {
						java.sql.ResultSet rs = null;
						if (getConnection3() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
						}
						// Parameters 1 to 5 are the string columns, 6 is DATA and 7 is the key;
						// the type codes 1 and 12 are java.sql.Types CHAR and VARCHAR.
						statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("UPDATE " + schemaPrefix + "\"MAILDB\" SET " + "                   \"COD\" = ?, " + "                   \"TYPE\" = ?, " + "                   \"PGDIR\" = ?, " + "                   \"PGNAME\" = ?, " + "                   \"FILENAME\" = ?, " + "                   \"DATA\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ");
						// A null value is sent as SQL NULL, and a non-null value longer than one
						// character is rejected before this statement executes.
						if (cod == null) {
							statement2.setNull(1, 1);
						} else if (cod.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						} else {
							statement2.setObject(
									1, cod, 1);
						}
						if (type == null) {
							statement2.setNull(2, 1);
						} else if (type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						} else {
							statement2.setObject(
									2, type, 1);
						}
						if (pgDir == null) {
							statement2.setNull(3, 12);
						} else if (pgDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						} else {
							statement2.setObject(
									3, pgDir, 12);
						}
						if (pgName == null) {
							statement2.setNull(4, 12);
						} else if (pgName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						} else {
							statement2.setObject(
									4, pgName, 12);
						}
						if (fileName == null) {
							statement2.setNull(5, 12);
						} else if (fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						} else {
							statement2.setObject(
									5, fileName, 12);
						}
						// DATA is first set to an empty BLOB so the row holds a locator that the
						// SELECT below can return and the bytes can be streamed into.
						statement2.setBLOB(6, BLOB.empty_lob());
						// The key must be present and at most 10 characters; e.g. an 11-character
						// key raises INVALID_LENGTH for primkey.
						if (dataId.getValue() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"COLUMN_NOT_NULLABLE", "primkey");
						} else if (dataId.getValue().length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "primkey");
						} else {
							statement2.setObject(
									7, dataId.getValue(), 1);
						}
						statement2.executeUpdate();
						((oracle.jdbc.OracleStatement)statement2).close();
						// FOR UPDATE locks the row while its BLOB locator is written through; the
						// key was validated above, so it is bound here directly.
						statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("SELECT" + "              \"DATA\"" + "         FROM " + schemaPrefix + "\"MAILDB\" WHERE " + "             \"PRIMKEY\" = ? FOR UPDATE ");
						statement2.setObject(
								1, dataId.getValue(), 1);
						rs = statement2.executeQuery();
						// The row count of the first UPDATE is not checked, so a key with no row
						// first shows up here as METHOD_NO_RESULTS.
						if (rs.next()) {
							blob = ((oracle.jdbc.OracleResultSet)rs).getBLOB(1);
						} else {
							((oracle.jdbc.OracleStatement)statement2).close();
							throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
						}
						// Copies the bytes of data into the BLOB in chunks of the BLOB's own
						// buffer size until read returns -1; e.g. with a buffer of 8192, 10000
						// bytes go out as 8192 and then 1808.
						java.io.InputStream in = data.a();
						java.io.OutputStream out = blob.getBinaryOutputStream();
						int size = blob.getBufferSize();
						byte[] buf = new byte[size];
						int len = 0;
						try {
							len = in.read(buf, 0, size);
							while (len > -1) {
								out.write(buf, 0, len);
								len = in.read(buf, 0, size);
							}
							in.close();
							out.close();
						} catch (IOException ioe) {
							// On an I/O failure both streams go to
							// DesktopAssociationIndexer.closeStream, the statement is closed, and
							// the error is raised as FILL_FAILED without the IOException attached.
							DesktopAssociationIndexer.closeStream(in);
							DesktopAssociationIndexer.closeStream(out);
							((oracle.jdbc.OracleStatement)statement2).close();
							throw new com.ibm.ivj.eab.dataaccess.DAException("FILL_FAILED");
						}
						rs.close();
						((oracle.jdbc.OracleStatement)statement2).close();
						// Writes the filled locator back to DATA; this time the affected count
						// must be exactly one.
						statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("UPDATE " + schemaPrefix + "\"MAILDB\"" + " SET " + "                   \"DATA\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ");
						statement2.setBLOB(
								1, blob);
						if (dataId.getValue() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"COLUMN_NOT_NULLABLE", "primkey");
						} else if (dataId.getValue().length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "primkey");
						} else {
							statement2.setObject(
									2, dataId.getValue(), 1);
						}
						// Zero rows raises METHOD_AFFCTD_NOROWS and more than one raises
						// METHOD_AFFCTD_MULTROWS.
						int affected = statement2.executeUpdate();
						if (affected == 0) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_NOROWS");
						} else if (affected > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_MULTROWS");
						}
						((oracle.jdbc.OracleStatement)statement2).close();
					} catch (java.sql.SQLException sqle) {
						// Any SQLException from the steps above is wrapped under the operation
						// name "updateAll() ".
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "updateAll() ", sqle);
					} finally {
						// Runs on success and on failure: closes whatever statement is current,
						// clears the field and calls super.a(false); the flag reset and the call
						// on e below run only on success.
						DatabaseAccess2.closeQuietly(statement2, null);
						statement2 = null;
						super.a(false);
					}
					// b(false) clears dataId's state and all six changed flags before e.b is
					// called with the name updateAll().
					b(false);
					e.b(
							"updateAll()", null);
				} else {
					// When the guard fails, nothing touches the database; the name and an empty
					// argument array go to b.
					b(
							"updateAll()", new java.lang.Object[0]);
				}
				return;
			}
			// The new key arrives as the first element of p2 and must be a KeyValue, or the cast
			// fails.
			if (p1.equals("update(dataId)")) {
				updateWithDataId((KeyValue) p2[0]);
				return;
			}
			// update() maps to update2; a name matching none of these does nothing.
			if (p1.equals("update()")) {
				update2();
			}
		} catch (Throwable thrown) {
			// Rethrows without wrapping, so the caller sees the original DAException or runtime
			// exception.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Plain delegation to the inherited a(boolean), the same method each operation's finally block
	 * reaches through super.a(false).
	 */
	protected final void a(boolean p1) {
		super.a(p1);
	}

	/**
	 * Sets the static connection for every MailRecord; once it is non-null, getConnection3 prefers
	 * it over each instance's own connection.
	 */
	public static void setConnection2(com.ibm.ivj.eab.dab.m p1) {
		connectionSource = p1;
	}

	/**
	 * Used when loading from a result set: it assigns the field without setting a changed flag or
	 * calling b(true), and reports the old and new values through d.a only when the inherited f is
	 * true.
	 */
	private void restoreCod(java.lang.String p1) {
		java.lang.String oldValue;
		if (f) {
			oldValue = cod;
			cod = p1;
			d.a(
					"cod", oldValue, p1);
		} else {
			cod = p1;
		}
	}

	/**
	 * Same pattern as restoreCod, for the TYPE column.
	 */
	private void restoreType(java.lang.String p1) {
		java.lang.String oldValue;
		if (f) {
			oldValue = type;
			type = p1;
			d.a(
					"type", oldValue, p1);
		} else {
			type = p1;
		}
	}

	/**
	 * Same pattern as restoreCod, for PGDIR, reported under the name "pgdir".
	 */
	private void restorePgDir(java.lang.String p1) {
		java.lang.String oldValue;
		if (f) {
			oldValue = pgDir;
			pgDir = p1;
			d.a(
					"pgdir", oldValue, p1);
		} else {
			pgDir = p1;
		}
	}

	/**
	 * Same pattern as restoreCod, for PGNAME, reported under the name "pgname".
	 */
	private void restorePgName(java.lang.String p1) {
		java.lang.String oldValue;
		if (f) {
			oldValue = pgName;
			pgName = p1;
			d.a(
					"pgname", oldValue, p1);
		} else {
			pgName = p1;
		}
	}

	/**
	 * Same pattern as restoreCod, for FILENAME, reported under the name "filename".
	 */
	private void restoreFileName(java.lang.String p1) {
		java.lang.String oldValue;
		if (f) {
			oldValue = fileName;
			fileName = p1;
			d.a(
					"filename", oldValue, p1);
		} else {
			fileName = p1;
		}
	}

	/**
	 * Inserts the row with DATA as an empty BLOB, then fills DATA through the same lock, stream
	 * and rewrite steps as updateAll; all six columns are written whatever the changed flags say.
	 */
	public final void add3() {
		try {
			if (L() || !N()) {
				try {
					java.sql.ResultSet rs = null;
					if (getConnection3() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
					}
					// The parameter order differs from the UPDATE: the key is 1, the string
					// columns are 2 to 6 and DATA is 7.
					statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"MAILDB\" (" + "                   \"PRIMKEY\"," + "                   \"COD\"," + "                   \"TYPE\"," + "                   \"PGDIR\"," + "                   \"PGNAME\"," + "                   \"FILENAME\"," + "                   \"DATA\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
					// The key is validated first, so a null key or one over 10 characters fails
					// before any column is bound.
					if (dataId.getValue() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (dataId.getValue().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						statement2.setObject(1, dataId.getValue(), 1);
					}
					if (cod == null) {
						statement2.setNull(2, 1);
					} else if (cod.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "cod");
					} else {
						statement2.setObject(
								2, cod, 1);
					}
					if (type == null) {
						statement2.setNull(3, 1);
					} else if (type.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "type");
					} else {
						statement2.setObject(
								3, type, 1);
					}
					if (pgDir == null) {
						statement2.setNull(4, 12);
					} else if (pgDir.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "pgdir");
					} else {
						statement2.setObject(
								4, pgDir, 12);
					}
					if (pgName == null) {
						statement2.setNull(5, 12);
					} else if (pgName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "pgname");
					} else {
						statement2.setObject(
								5, pgName, 12);
					}
					if (fileName == null) {
						statement2.setNull(6, 12);
					} else if (fileName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "filename");
					} else {
						statement2.setObject(
								6, fileName, 12);
					}
					statement2.setBLOB(7, BLOB.empty_lob());
					statement2.executeUpdate();
					((oracle.jdbc.OracleStatement)statement2).close();
					// The insert's row count is not checked; this locking SELECT must find the new
					// row, or the call fails with METHOD_NO_RESULTS.
					statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("SELECT" + "              \"DATA\"" + "         FROM " + schemaPrefix + "\"MAILDB\" WHERE " + "             \"PRIMKEY\" = ? FOR UPDATE ");
					statement2.setObject(
							1, dataId.getValue(), 1);
					rs = statement2.executeQuery();
					if (rs.next()) {
						blob = ((oracle.jdbc.OracleResultSet)rs).getBLOB(1);
					} else {
						((oracle.jdbc.OracleStatement)statement2).close();
						throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
					}
					// Same chunked copy as in updateAll; the stream returned by data.a() is closed
					// here once the copy is done.
					java.io.InputStream in = data.a();
					java.io.OutputStream out = blob.getBinaryOutputStream();
					int size = blob.getBufferSize();
					byte[] buf = new byte[size];
					int len = 0;
					try {
						len = in.read(buf, 0, size);
						while (len > -1) {
							out.write(buf, 0, len);
							len = in.read(buf, 0, size);
						}
						in.close();
						out.close();
					} catch (IOException ioe) {
						DesktopAssociationIndexer.closeStream(in);
						DesktopAssociationIndexer.closeStream(out);
						((oracle.jdbc.OracleStatement)statement2).close();
						throw new com.ibm.ivj.eab.dataaccess.DAException("FILL_FAILED");
					}
					rs.close();
					((oracle.jdbc.OracleStatement)statement2).close();
					statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("UPDATE " + schemaPrefix + "\"MAILDB\"" + " SET " + "                   \"DATA\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ");
					statement2.setBLOB(
							1, blob);
					if (dataId.getValue() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (dataId.getValue().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						statement2.setObject(
								2, dataId.getValue(), 1);
					}
					int affected = statement2.executeUpdate();
					if (affected == 0) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					} else if (affected > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
					((oracle.jdbc.OracleStatement)statement2).close();
				} catch (java.sql.SQLException sqle) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "add() ", sqle);
				} finally {
					DatabaseAccess2.closeQuietly(statement2, null);
					statement2 = null;
					super.a(false);
				}
				// Reached only if no exception escaped: the flags are cleared and e.b is called
				// with the name add().
				b(false);
				e.b(
						"add()", null);
			} else {
				b(
						"add()", new java.lang.Object[0]);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The copy shares the connection from M() but gets its own cloned key and data; its changed
	 * flags start all false, and blob and statement2 are not carried over.
	 */
	public final java.lang.Object clone() {
		MailRecord copy = null;
		copy = new MailRecord((KeyValue)dataId
				.clone(), M());

		copy.cod = cod;
		copy.type = type;
		copy.pgDir = pgDir;
		copy.pgName = pgName;
		copy.fileName = fileName;

		copy.data = (com.ibm.ivj.eab.dab.c)data.clone();
		return copy;
	}

	/**
	 * Deletes the row by key and requires that exactly one row was removed.
	 */
	public final void delete4() {
		try {
			if (L() || !N()) {
				try {
					if (getConnection3() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
					}
					statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"MAILDB\" WHERE " + "             \"PRIMKEY\" = ? ");
					if (dataId.getValue() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (dataId.getValue().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						statement2.setObject(
								1, dataId.getValue(), 1);
					}
					int affected = statement2.executeUpdate();
					// Each count error closes the statement before throwing, and the finally block
					// then passes it to DatabaseAccess2.closeQuietly as well.
					if (affected == 0) {
						((oracle.jdbc.OracleStatement)statement2).close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_NOROWS");
					} else if (affected > 1) {
						((oracle.jdbc.OracleStatement)statement2).close();
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"METHOD_AFFCTD_MULTROWS");
					}
					((oracle.jdbc.OracleStatement)statement2).close();
				} catch (java.sql.SQLException sqle) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "delete() ", sqle);
				} finally {
					DatabaseAccess2.closeQuietly(statement2, null);
					statement2 = null;
					super.a(false);
				}
				b(false);
				e.b(
						"delete()", null);
			} else {
				b(
						"delete()", new java.lang.Object[0]);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Two records are equal when their keys are equal and each of the five strings and data is
	 * either null on both sides or equal; the changed flags, blob and connection are not compared.
	 */
	public final boolean equals(java.lang.Object obj) {
		if (!(obj instanceof MailRecord))
			return false;
		MailRecord cmp = (MailRecord) obj;
		if (!dataId.equals(cmp.dataId))
			return false;
		// Reference equality covers both-null and the same string object; past that, one null
		// means a mismatch, and otherwise String.equals decides.
		if (!(cod == cmp.cod)) {
			if (cod == null || cmp.cod == null) {
				return false;
			} else if (!cod.equals(cmp.cod)) {
				return false;
			}
		}
		if (!(type == cmp.type)) {
			if (type == null || cmp.type == null) {
				return false;
			} else if (!type.equals(cmp.type)) {
				return false;
			}
		}
		if (!(pgDir == cmp.pgDir)) {
			if (pgDir == null || cmp.pgDir == null) {
				return false;
			} else if (!pgDir.equals(cmp.pgDir)) {
				return false;
			}
		}
		if (!(pgName == cmp.pgName)) {
			if (pgName == null || cmp.pgName == null) {
				return false;
			} else if (!pgName.equals(cmp.pgName)) {
				return false;
			}
		}
		if (!(fileName == cmp.fileName)) {
			if (fileName == null || cmp.fileName == null) {
				return false;
			} else if (!fileName.equals(cmp.fileName)) {
				return false;
			}
		}
		if (!(data == cmp.data)) {
			if (data == null || cmp.data == null) {
				return false;
			} else if (!data.equals(cmp.data)) {
				return false;
			}
		}
		return true;
	}

	public final java.lang.String getCod() {
		return cod;
	}

	/**
	 * Prefers the static connection from setConnection2, then the instance's M(), then m.c(); the
	 * operations still test the result for null and raise NO_CONNECT_EXIST.
	 */
	public final com.ibm.ivj.eab.dab.m getConnection3() {
		if (null != connectionSource) { 
		    return connectionSource; 
		} else if (null != M()) {
			return M();
		} else {
			return com.ibm.ivj.eab.dab.m.c();
		}
	}

	public final com.ibm.ivj.eab.dab.c getData() {
		return data;
	}

	public final KeyValue getDataId() {
		return dataId;
	}

	public final java.lang.String getFileName() {
		return fileName;
	}

	/**
	 * Returns the same key object as getDataId, under the inherited k() signature typed as s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	public final java.lang.String getPgDir() {
		return pgDir;
	}

	public final java.lang.String getPgName() {
		return pgName;
	}

	/**
	 * The primary key string is held in dataId; setPrimKey writes it there without setting a
	 * changed flag or calling b(true).
	 */
	public final java.lang.String getPrimKey() {
		return dataId.getValue();
	}

	public static java.lang.String getSchemaPrefix() {
		return schemaPrefix;
	}

	public final java.lang.String getType() {
		return type;
	}

	public final boolean o() {
		return true;
	}

	/**
	 * The double negation reduces to super.p() || dataId.e(); update2 refuses to run when this is
	 * false.
	 */
	public final boolean p() {
		return !(!super.p() && !dataId.e());
	}

	/**
	 * Loads the five strings into the fields through the restore methods and passes the DATA
	 * stream to Util.copyStreamToFile along with the name from data.b(); a missing row raises
	 * METHOD_NO_RESULTS.
	 */
	public final void retrieve3() {
		try {
			if (L() || !N()) {
				try {
					java.sql.ResultSet rs = null;
					if (getConnection3() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
					}
					statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("SELECT" + "              \"COD\"," + "             \"TYPE\"," + "             \"PGDIR\"," + "             \"PGNAME\"," + "             \"FILENAME\"," + "             \"DATA\"" + "         FROM " + schemaPrefix + "\"MAILDB\" WHERE " + "             \"PRIMKEY\" = ? ");
					if (dataId.getValue() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (dataId.getValue().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						statement2.setObject(
								1, dataId.getValue(), 1);
					}
					rs = statement2.executeQuery();
					if (rs.next()) {
						// getString returns null for SQL NULL, so the wasNull follow-up assigns
						// null a second time and, when f is true, reports the change a second
						// time.
						restoreCod((java.lang.String)rs.getString(1));
						if (rs.wasNull()) {
							restoreCod(null);
						}
						restoreType((java.lang.String)rs.getString(2));
						if (rs.wasNull()) {
							restoreType(null);
						}
						restorePgDir((java.lang.String)rs.getString(3));
						if (rs.wasNull()) {
							restorePgDir(null);
						}
						restorePgName((java.lang.String)rs.getString(4));
						if (rs.wasNull()) {
							restorePgName(null);
						}
						restoreFileName((java.lang.String)rs.getString(5));
						if (rs.wasNull()) {
							restoreFileName(null);
						}
						blob = ((oracle.jdbc.OracleResultSet)rs).getBLOB(6);
						// A row whose DATA is SQL NULL yields no locator, so the read fails with
						// FETCH_FAILED after the string fields have already been assigned.
						if (blob == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("FETCH_FAILED");
						}
						InputStream in = blob.getBinaryStream();
						String username = data.b();
						// Any exception from the file copy is turned into a SQLException that
						// keeps only its message, then raised as a DAException labelled "Read Blob
						// ".
						try {
							Util.copyStreamToFile(in, username);
						} catch (Exception e) {
							((oracle.jdbc.OracleStatement)statement2).close();
							throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage()));
						}
					} else {
						((oracle.jdbc.OracleStatement)statement2).close();
						throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
					}
					((oracle.jdbc.OracleStatement)statement2).close();
				} catch (java.sql.SQLException sqle) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "retrieve() ", sqle);
				} finally {
					DatabaseAccess2.closeQuietly(statement2, null);
					statement2 = null;
					super.a(false);
				}
				// Success calls e.a here, while the writing operations call e.b.
				b(false);
				e.a(
						"retrieve()", null);
			} else {
				b(
						"retrieve()", new java.lang.Object[0]);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Called when dataId.e() is true, so that update2 and updateWithDataId write every column.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changed.length; i++) {
			changed[i] = true;
		}
	}

	/**
	 * Every setter follows one order: keep the old value, set its flag, assign, call b(true), then
	 * report the old and new values through d.a.
	 */
	public final void setCod(java.lang.String p1) {
		java.lang.String oldValue = cod;
		changed[0] = true;
		cod = p1;
		b(true);
		d.a("cod",
				oldValue, p1);
	}

	/**
	 * A null argument keeps the current data, yet DATA is still marked changed and null is
	 * reported as the new value.
	 */
	public final void setData(com.ibm.ivj.eab.dab.c p1) {
		com.ibm.ivj.eab.dab.c oldValue = data;
		changed[5] = true;
		if (p1 != null) {
			data = p1;
		}
		b(true);
		d.a("data", oldValue,
				p1);
	}

	/**
	 * Called after updateWithDataId has written the row. It rejects null, swaps the key, repoints
	 * propertyForwarder and marks every flag of the new key, then reports both the dataId and the
	 * primkey properties.
	 */
	private void setDataId(KeyValue p1)
			throws com.ibm.ivj.eab.dataaccess.DAException {
		KeyValue oldValue = null;
		if (p1 == null) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
		}
		oldValue = dataId;
		dataId = p1;
		propertyForwarder.a(dataId);
		b(true);
		// Marks all of the new key's flags; in updateWithDataId, the b(false) that follows passes
		// false on to this new key through dataId.b(false).
		for (int i = 0; i < dataId.changed.length; i++) {
			dataId.changed[i] = true;
		}
		a(
				"dataId", oldValue, p1);
		a("primkey",
				oldValue.getValue(), p1.getValue());
	}

	public final void setFileName(java.lang.String p1) {
		java.lang.String oldValue = fileName;
		changed[4] = true;
		fileName = p1;
		b(true);
		d.a(
				"filename", oldValue, p1);
	}

	/**
	 * false is the reset path: it clears the key through dataId.b(false) and every column flag.
	 * true, as the setters pass it, goes only to super.b.
	 */
	public final void b(boolean p1) {
		if (!p1) {
			dataId.b(false);
			for (int i = 0; i < changed.length; i++) {
				changed[i] = false;
			}
		}
		super.b(p1);
	}

	public final void setPgDir(java.lang.String p1) {
		java.lang.String oldValue = pgDir;
		changed[2] = true;
		pgDir = p1;
		b(true);
		d.a("pgdir",
				oldValue, p1);
	}

	public final void setPgName(java.lang.String p1) {
		java.lang.String oldValue = pgName;
		changed[3] = true;
		pgName = p1;
		b(true);
		d.a("pgname",
				oldValue, p1);
	}

	/**
	 * Goes straight to the key object, so no column flag is set and no event is fired from this
	 * class.
	 */
	public final void setPrimKey(java.lang.String p1) {
		dataId.setValue(p1);
	}

	/**
	 * Keeps the prefix empty or dot-terminated: null becomes "", "" and "APP." stay as they are,
	 * and "APP" becomes "APP."; the value is shared by all instances.
	 */
	public static void setSchemaPrefix(java.lang.String p1) {
		if (p1 == null) {
			schemaPrefix = "";
		} else {
			if (p1.equals("") || p1.endsWith(".")) {
				schemaPrefix = p1;
			} else {
				schemaPrefix = p1 + ".";
			}
		}
	}

	public final void setType(java.lang.String p1) {
		java.lang.String oldValue = type;
		changed[1] = true;
		type = p1;
		b(true);
		d.a("type",
				oldValue, p1);
	}

	/**
	 * Joins the key, cod, type, pgDir, pgName and fileName, each followed by a dot, with null
	 * fields printed as "null"; e.g. "K1.A.null.dir.page.f1.". data is left out.
	 */
	public final java.lang.String toString() {
		java.lang.String lb = ".";
		return new StringBuffer().append(this.dataId.getValue()).append(lb)
				.append(cod).append(lb).append(type).append(lb).append(pgDir)
				.append(lb).append(pgName).append(lb).append(fileName).append(
						lb).toString()
				+ "";
	}
	
	/**
	 * Writes only the flagged columns, using SQL from updateBuilder.a; when DATA is flagged it
	 * takes the empty-BLOB, lock, stream and rewrite steps, and otherwise a single statement.
	 */
	public final void update2() {
		try {
			if (L() || !N()) {
				try {
					java.sql.ResultSet rs = null;
					if (getConnection3() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
					}
					// When p() is false there is nothing to write, so the call fails with
					// NO_CHANGES_MADE before any statement is prepared.
					if (!p()) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
					}
					// When dataId.e() is true, every flag is set first, so the generated statement
					// and the bindings below both cover all six columns.
					if (dataId.e()) {
						markAllChanged();
					}
					statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement(updateBuilder
							.a(schemaPrefix, changed));
					// Placeholders are bound in flag order starting at 1; e.g. with only cod and
					// pgDir flagged, cod is 1, pgDir is 2 and the key is 3.
					int idx = 1;
					if (changed[0]) {
						if (cod == null) {
							statement2.setNull(idx++, 1);
						} else if (cod.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						} else {
							statement2.setObject(
									idx++, cod, 1);
						}
					}
					if (changed[1]) {
						if (type == null) {
							statement2.setNull(idx++, 1);
						} else if (type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						} else {
							statement2.setObject(
									idx++, type, 1);
						}
					}
					if (changed[2]) {
						if (pgDir == null) {
							statement2.setNull(idx++, 12);
						} else if (pgDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						} else {
							statement2.setObject(
									idx++, pgDir, 12);
						}
					}
					if (changed[3]) {
						if (pgName == null) {
							statement2.setNull(idx++, 12);
						} else if (pgName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						} else {
							statement2.setObject(
									idx++, pgName, 12);
						}
					}
					if (changed[4]) {
						if (fileName == null) {
							statement2.setNull(idx++, 12);
						} else if (fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						} else {
							statement2.setObject(
									idx++, fileName, 12);
						}
					}
					// Handle Blobs
					if( changed[5] ) {
						// When DATA is flagged, its placeholder comes last among the columns; e.g.
						// with only DATA flagged, the empty BLOB is bound at 1 and the key at 2.
						statement2.setBLOB(idx++, BLOB.empty_lob());
						if (dataId.getValue() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"COLUMN_NOT_NULLABLE", "primkey");
						} else if (dataId.getValue().length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "primkey");
						} else {
							statement2.setObject(
									idx, dataId.getValue(), 1);
						}
						// The row count of this first statement is not checked; the final UPDATE
						// of DATA checks the count instead.
						statement2.executeUpdate();
						((oracle.jdbc.OracleStatement)statement2).close();
						statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("SELECT" + "              \"DATA\"" + "         FROM " + schemaPrefix + "\"MAILDB\" WHERE " + "             \"PRIMKEY\" = ? FOR UPDATE ");
						statement2.setObject(
								1, dataId.getValue(), 1);
						rs = statement2.executeQuery();
						if (rs.next()) {
							blob = ((oracle.jdbc.OracleResultSet)rs).getBLOB(1);
						} else {
							((oracle.jdbc.OracleStatement)statement2).close();
							throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
						}
						java.io.InputStream in = data.a();
						java.io.OutputStream out = blob.getBinaryOutputStream();
						int size = blob.getBufferSize();
						byte[] buf = new byte[size];
						int len = 0;
						try {
							len = in.read(buf, 0, size);
							while (len > -1) {
								out.write(buf, 0, len);
								len = in.read(buf, 0, size);
							}
							in.close();
							out.close();
						} catch (IOException ioe) {
							DesktopAssociationIndexer.closeStream(in);
							DesktopAssociationIndexer.closeStream(out);
							((oracle.jdbc.OracleStatement)statement2).close();
							throw new com.ibm.ivj.eab.dataaccess.DAException("FILL_FAILED");
						}
						rs.close();
						((oracle.jdbc.OracleStatement)statement2).close();
						statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("UPDATE " + schemaPrefix + "\"MAILDB\"" + " SET " + "                   \"DATA\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ");
						statement2.setBLOB(
								1, blob);
						if (dataId.getValue() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"COLUMN_NOT_NULLABLE", "primkey");
						} else if (dataId.getValue().length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "primkey");
						} else {
							statement2.setObject(
									2, dataId.getValue(), 1);
						}
						int affected = statement2.executeUpdate();
						if (affected == 0) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_NOROWS");
						} else if (affected > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_MULTROWS");
						}
						((oracle.jdbc.OracleStatement)statement2).close();
	
					} else {
						// Without DATA, the key takes the next index and this single UPDATE must
						// affect exactly one row.
						statement2.setObject(
								idx, dataId.getValue(), 1);
						int affected = statement2.executeUpdate();
						if (affected == 0) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_NOROWS");
						} else if (affected > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_MULTROWS");
						}
					}
	
				} catch (java.sql.SQLException sqle) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update() ", sqle);
				} finally {
					// Closes the current statement directly; a SQLException from close is raised
					// as a DAException for "update() ".
					try {
						if (statement2 != null) {
							((oracle.jdbc.OracleStatement)statement2).close();
						}
					} catch (SQLException sqle2) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "update() ", sqle2);
					}
					statement2 = null;
					super.a(false);
				}
				b(false);
				e.b(
						"update()", null);
			} else {
				// This deferred call passes null instead of an empty array as the arguments.
				b(
						"update()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Writes the flagged columns together with the new key p1, using SQL from updateBuilder.b:
	 * parameter 1 is p1's value, the flagged columns follow, and the current dataId value comes
	 * last. When that succeeds, the object takes p1 as its key through setDataId.
	 */
	private void updateWithDataId(KeyValue p1) {
		try {
			if (L() || !N()) {
				try {
					java.sql.ResultSet rs = null;
					if (getConnection3() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
					}
					// p1 is checked after the connection but before any SQL is prepared or any
					// flag is changed.
					if (p1 == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
					}
					if (dataId.e()) {
						markAllChanged();
					}
					statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement(updateBuilder
							.b(schemaPrefix, changed));
					int idx = 1;
					if (p1.getValue() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (p1.getValue().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						statement2.setObject(
								idx++, p1.getValue(), 1);
					}
					if (changed[0]) {
						if (cod == null) {
							statement2.setNull(idx++, 1);
						} else if (cod.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "cod");
						} else {
							statement2.setObject(
									idx++, cod, 1);
						}
					}
					if (changed[1]) {
						if (type == null) {
							statement2.setNull(idx++, 1);
						} else if (type.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "type");
						} else {
							statement2.setObject(
									idx++, type, 1);
						}
					}
					if (changed[2]) {
						if (pgDir == null) {
							statement2.setNull(idx++, 12);
						} else if (pgDir.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgdir");
						} else {
							statement2.setObject(
									idx++, pgDir, 12);
						}
					}
					if (changed[3]) {
						if (pgName == null) {
							statement2.setNull(idx++, 12);
						} else if (pgName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "pgname");
						} else {
							statement2.setObject(
									idx++, pgName, 12);
						}
					}
					if (changed[4]) {
						if (fileName == null) {
							statement2.setNull(idx++, 12);
						} else if (fileName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "filename");
						} else {
							statement2.setObject(
									idx++, fileName, 12);
						}
					}
					// Handle Blobs
					if( changed[5] ) {
						statement2.setBLOB(idx++, BLOB.empty_lob());
						// This statement rewrites the row's key to p1, so the BLOB steps below address
						// the row through p1.
						if (dataId.getValue() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"COLUMN_NOT_NULLABLE", "primkey");
						} else if (dataId.getValue().length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "primkey");
						} else {
							statement2.setObject(
									idx, dataId.getValue(), 1);
						}
						statement2.executeUpdate();
						((oracle.jdbc.OracleStatement)statement2).close();
						statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("SELECT" + "              \"DATA\"" + "         FROM " + schemaPrefix + "\"MAILDB\" WHERE " + "             \"PRIMKEY\" = ? FOR UPDATE ");
						statement2.setObject(
								1, p1.getValue(), 1);
						rs = statement2.executeQuery();
						if (rs.next()) {
							blob = ((oracle.jdbc.OracleResultSet)rs).getBLOB(1);
						} else {
							((oracle.jdbc.OracleStatement)statement2).close();
							throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
						}
						java.io.InputStream in = data.a();
						java.io.OutputStream out = blob.getBinaryOutputStream();
						int size = blob.getBufferSize();
						byte[] buf = new byte[size];
						int len = 0;
						try {
							len = in.read(buf, 0, size);
							while (len > -1) {
								out.write(buf, 0, len);
								len = in.read(buf, 0, size);
							}
							in.close();
							out.close();
						} catch (IOException ioe) {
							DesktopAssociationIndexer.closeStream(in);
							DesktopAssociationIndexer.closeStream(out);
							((oracle.jdbc.OracleStatement)statement2).close();
							throw new com.ibm.ivj.eab.dataaccess.DAException("FILL_FAILED");
						}
						rs.close();
						((oracle.jdbc.OracleStatement)statement2).close();
						statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("UPDATE " + schemaPrefix + "\"MAILDB\"" + " SET " + "                   \"DATA\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ");
						statement2.setBLOB(
								1, blob);
						// The checks test dataId's value, but the value bound is p1's, which was
						// checked at the start.
						if (dataId.getValue() == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"COLUMN_NOT_NULLABLE", "primkey");
						} else if (dataId.getValue().length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "primkey");
						} else {
							statement2.setObject(
									2, p1.getValue(), 1);
						}
						int affected = statement2.executeUpdate();
						if (affected == 0) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_NOROWS");
						} else if (affected > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_MULTROWS");
						}
						((oracle.jdbc.OracleStatement)statement2).close();
					} else {
						// Without DATA, the last placeholder takes the current key; e.g. with a
						// new key and only cod flagged, p1 is bound at 1, cod at 2 and the old key
						// at 3.
						statement2.setObject(
								idx, dataId.getValue(), 1);
						int affected = statement2.executeUpdate();
						if (affected == 0) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_NOROWS");
						} else if (affected > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"METHOD_AFFCTD_MULTROWS");
						}
					}
					// The object takes p1 as its key only after the row has been written.
					setDataId(p1);
				} catch (java.sql.SQLException sqle) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update(dataId) ", sqle);
				} finally {
					try {
						if (statement2 != null) {
							((oracle.jdbc.OracleStatement)statement2).close();
						}
					} catch (SQLException sqle2) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"ERROR_IN_METHOD", "update(dataId) ", sqle2);
					}
					statement2 = null;
					super.a(false);
				}
				b(false);
				e.b(
						"update(dataId)", null);
			} else {
				// The new key is passed as the only argument, matching what a(String, Object[])
				// reads from p2[0].
				b(
						"update(dataId)", new java.lang.Object[] { p1 });
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Loads the row like retrieve3 but locks it with FOR UPDATE NOWAIT, so Oracle fails at once on
	 * a row that is already locked instead of waiting; timeout is the JDBC query timeout in
	 * seconds.
	 */
	public final void retrieveForUpdate(int timeout) {
		try {
			// This guard is the negation of the one in the other methods, so the deferred branch
			// comes first; it defers under the name retrieve() rather than a name of its own.
			if (!L() && N()) {
				b(
						"retrieve()", new java.lang.Object[0]);
			} else {
				try {
					java.sql.ResultSet rs = null;
					if (getConnection3() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
					}
					getConnection3().a(false);
					statement2 = (oracle.jdbc.OraclePreparedStatement) getConnection3().d().prepareStatement("SELECT" + "              \"COD\"," + "             \"TYPE\"," + "             \"PGDIR\"," + "             \"PGNAME\"," + "             \"FILENAME\"," + "             \"DATA\"" + "         FROM " + schemaPrefix + "\"MAILDB\" WHERE " + "             \"PRIMKEY\" = ? " + " FOR UPDATE NOWAIT ");
					if (dataId.getValue() == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "primkey");
					} else if (dataId.getValue().length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "primkey");
					} else {
						statement2.setObject(
								1, dataId.getValue(), 1);
					}
					((oracle.jdbc.OracleStatement)statement2)
					.setQueryTimeout(timeout);
					rs = statement2.executeQuery();
					if (rs.next()) {
						restoreCod((java.lang.String)rs.getString(1));
						if (rs.wasNull()) {
							restoreCod(null);
						}
						restoreType((java.lang.String)rs.getString(2));
						if (rs.wasNull()) {
							restoreType(null);
						}
						restorePgDir((java.lang.String)rs.getString(3));
						if (rs.wasNull()) {
							restorePgDir(null);
						}
						restorePgName((java.lang.String)rs.getString(4));
						if (rs.wasNull()) {
							restorePgName(null);
						}
						restoreFileName((java.lang.String)rs.getString(5));
						if (rs.wasNull()) {
							restoreFileName(null);
						}
						blob = ((oracle.jdbc.OracleResultSet)rs).getBLOB(6);
						if (blob == null) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("FETCH_FAILED");
						}
						InputStream in = blob.getBinaryStream();
						String username = data.b();
						try {
							Util.copyStreamToFile(in, username);
						} catch (Exception e) {
							((oracle.jdbc.OracleStatement)statement2).close();
							throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage()));
						}
					} else {
						((oracle.jdbc.OracleStatement)statement2).close();
						throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
					}
					((oracle.jdbc.OracleStatement)statement2).close();
				} catch (java.sql.SQLException sqle) {
					// Errors are reported under "retrieve() ", the same name that retrieve3 uses.
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "retrieve() ", sqle);
				} finally {
					DatabaseAccess2.closeQuietly(statement2, null);
					statement2 = null;
					super.a(false);
				}
				b(false);
				e.a(
						"retrieve()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as it is;
		// callers write throw sneakyThrow(x) so the compiler sees the statement end in a throw.
		throw (T) thrown;
	}
}
