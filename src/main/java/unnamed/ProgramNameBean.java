/*
 * Maps one row of the PRGNAME table, keyed by a two-part key of config name and extension, onto
 * three column fields, and reads, inserts, deletes or updates that row with prepared SQL. Each
 * operation first checks L() and N(); when L() is false and N() is true, it hands the operation
 * name to b instead of running it. Otherwise it prepares a statement, binds the key and column
 * values with null and length checks, requires exactly one affected row, and closes the statement.
 * It then calls super.a(false), clears every change flag with b(false), and calls e with the
 * operation name. The updateX setters raise changedFlags, and updateRecord binds only the flagged
 * columns into the partial UPDATE that sqlTemplates builds. The static connection and schema
 * prefix are shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class represents data from the PRGNAME table. It provides retrieve, add, delete
 *  and update access to the table.  These methods will throw a DAException if they
 *  fail due to a database error, or illegal input data.
 */
public final class ProgramNameBean extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Static, so setting it affects every instance, and getActiveConnection checks it before the
	 * bean's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;
	/**
	 * Prepended to the table name in every statement; setSchemaPrefix keeps it empty or ending in
	 * a dot, so "app" produces "app.PRGNAME".
	 */
	private static String schemaPrefix = "";
	/**
	 * The constructor guarantees this is non-null; every WHERE clause binds its config name and
	 * extension.
	 */
	private PostgresProgramNameKey dataId;
	private String directoryName = null;
	private String fileName = null;
	/**
	 * Held as a short but bound with setLong and read back with getShort.
	 */
	private short nicon = 0;
	/**
	 * Index 0 is directoryName, 1 is fileName and 2 is nicon, the same order as the non-key column
	 * list given to sqlTemplates. The updateX setters raise a flag, b(false) clears them all, and
	 * the partial updates bind only flagged columns in this order.
	 */
	boolean[] changedFlags = {
		false, // directoryName
		false, // fileName
		false // nicon
	};
	/**
	 * Table name, key columns, non-key columns in changedFlags order, and WHERE columns; given the
	 * prefix and flags, it builds the partial UPDATE strings for updateRecord and update(dataId).
	 */
	static com.ibm.ivj.eab.dab.q sqlTemplates =
		new com.ibm.ivj.eab.dab.q(
			"PRGNAME",
			new String[] { "CONFIGNAME", "EXTENSION" },
			new String[] { "DIRECTORYNAME", "FILENAME", "NICON" },
			new String[] { "CONFIGNAME", "EXTENSION" },
			null);
	/**
	 * Transient, so it is left out of serialization; it is created in the constructor and
	 * re-pointed at the new key in setDataId.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	public ProgramNameBean() {
		this(null, null);
	}
	public ProgramNameBean(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}
	/**
	 * A null key object is replaced by a new PostgresProgramNameKey, so dataId is never null after
	 * construction.
	 */
	private ProgramNameBean(PostgresProgramNameKey idObj, com.ibm.ivj.eab.dab.m conn) {
		super(conn);
		if (idObj == null) {
			dataId = new PostgresProgramNameKey();
		} else {
			dataId = idObj;
		}
		dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}
	/**
	 * Dispatches on the operation name: retrieve(), add(), delete() and update() forward to the
	 * public methods, while updateAll() and update(dataId) are run inline. Any other name does
	 * nothing, and only update(dataId) reads params.
	 */
	public final void a(String methodName, Object[] params) throws DAException {
		if (methodName.equals("retrieve()")) {
			retrieveRecord();
			return;
		}
		if (methodName.equals("add()")) {
			insertRecord();
			return;
		}
		if (methodName.equals("delete()")) {
			deleteRecord();
			return;
		}
		if (methodName.equals("updateAll()")) {
			ProgramNameBean target = this;
			// Runs the update here when L() is true or N() is false; otherwise it hands the
			// operation to b, the same check every operation makes.
			if (L() || (!target.N())) {
				try {
					if (target.getActiveConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					StringBuffer sb = new StringBuffer();
					// Writes all three non-key columns whatever changedFlags hold, with the
					// current dataId in the WHERE clause.
					sb.append("UPDATE ").append(schemaPrefix).append("PRGNAME SET ").append("                   DIRECTORYNAME = ?, ").append("                   FILENAME = ?, ").append("                   NICON = ?").append("         WHERE ").append("             CONFIGNAME = ? AND ").append("             EXTENSION = ? ");
					target.c = getActiveConnection().d().prepareStatement(sb.toString());
					// Binding order follows the SQL: directory name, file name, icon, then config
					// name and extension.
					int paramIndex = 1;
					if (target.directoryName == null) {
						// 12 is java.sql.Types.VARCHAR; directory name is the only non-key column
						// bound as NULL instead of rejected.
						target.c.setNull(paramIndex++, 12);
					}
					else {
						// Limits are checked before anything is sent, so a 256-character directory
						// name throws INVALID_LENGTH and no row is changed.
						if (target.directoryName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "directoryname");
						}
						target.c.setObject(paramIndex++, target.directoryName, 12);
					}
					if (target.fileName == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "filename");
					}
					else {
						if (target.fileName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "filename");
						}
						target.c.setObject(paramIndex++, target.fileName, 12);
					}
					
					// The short is widened for binding, so an icon of 3 binds as 3L.
					target.c.setLong(paramIndex++, new Integer(target.nicon).longValue());
					if (target.dataId.getConfigname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");
					}
					else {
						if (target.dataId.getConfigname().length() > 20) {
							throw new DAException("INVALID_LENGTH", "configname");
						}
						// 1 is java.sql.Types.CHAR, used for both key columns.
						target.c.setObject(paramIndex++, target.dataId.getConfigname(), 1);
					}
					
					if (target.dataId.getExtension() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");
					}
					else {
						if (target.dataId.getExtension().length() > 10) {
							throw new DAException("INVALID_LENGTH", "extension");
						}
						target.c.setObject(paramIndex++, target.dataId.getExtension(), 1);
					}
					
					int rowCount = target.c.executeUpdate();
					// Exactly one row must match the key. Each row-count branch closes the statement
					// itself before throwing, and the finally block closes it on every other path.
					if (rowCount == 0) {
						target.c.close();

						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					else if (rowCount > 1) {
						target.c.close();

						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					target.c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
				} finally {
					// Closes once more after the explicit close, then clears c so the next
					// operation starts without a statement.
					DatabaseAccess2.closeQuietly(target.c, null);
					target.c = null;
					// Runs on success and on failure alike.
					super.a(false);
				}
				// Reached only when exactly one row changed: b(false) clears the bean's and the
				// key's flags before e.b is called.
				this.b(false);
				this.e.b("updateAll()", null);
			} else {
				b("updateAll()", new Object[0]);
			}
		}
		else if (methodName.equals("update(dataId)")) {
			ProgramNameBean target = this;
			// params[0] must be a PostgresProgramNameKey or null. A null value is rejected only after the
			// connection check.
			PostgresProgramNameKey newDataId = (PostgresProgramNameKey) params[0];
			if (L() || (!target.N())) {
				try {
					if (target.getActiveConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					if (newDataId == null) {
						throw new DAException("CANT_SET_DATAID_NULL");
					}
					// When dataId.e() is true, every column flag is raised, so all three non-key
					// columns are written with the key change.
					if (target.dataId.e()) {
						target.markAllChanged();
					}
					// Parameters are bound as the new key, then the flagged non-key columns, then
					// the current key for WHERE; this order must match the string sqlTemplates.b
					// builds.
					target.c = getActiveConnection().d().prepareStatement(sqlTemplates.b(schemaPrefix, changedFlags));
					int paramIndex = 1;
					if (newDataId.getConfigname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");
					}
					else {
						if (newDataId.getConfigname().length() > 20) {
							throw new DAException("INVALID_LENGTH", "configname");
						}
						target.c.setObject(paramIndex++, newDataId.getConfigname(), 1);
					}
					if (newDataId.getExtension() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");
					}
					else {
						if (newDataId.getExtension().length() > 10) {
							throw new DAException("INVALID_LENGTH", "extension");
						}
						target.c.setObject(paramIndex++, newDataId.getExtension(), 1);
					}
						// Same flag-to-column mapping as in updateRecord; unflagged columns add no
						// parameter.
						if (target.changedFlags[0]) {
							if (target.directoryName == null) {
								target.c.setNull(paramIndex++, 12);
							}
							else {
								if (target.directoryName.length() > 255) {
									throw new DAException("INVALID_LENGTH", "directoryname");
								}
								target.c.setObject(paramIndex++, target.directoryName, 12);
							}
						}
						
						if (target.changedFlags[1]) {
							if (target.fileName == null) {
								throw new DAException("COLUMN_NOT_NULLABLE", "filename");
							}
							else {
								if (target.fileName.length() > 255) {
									throw new DAException("INVALID_LENGTH", "filename");
								}
								target.c.setObject(paramIndex++, target.fileName, 12);
							}
						}
						
						if (target.changedFlags[2]) {
							target.c.setLong(paramIndex++, new Integer(target.nicon).longValue());
						}
						
					if (target.dataId.getConfigname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");
					}
					else {
						if (target.dataId.getConfigname().length() > 20) {
							throw new DAException("INVALID_LENGTH", "configname");
						}
						target.c.setObject(paramIndex++, target.dataId.getConfigname(), 1);
					}
					if (target.dataId.getExtension() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");
					}
					else {
						if (target.dataId.getExtension().length() > 10) {
							throw new DAException("INVALID_LENGTH", "extension");
						}
						// Last parameter, so the index is not advanced.
						target.c.setObject(paramIndex, target.dataId.getExtension(), 1);
					}
					// Unlike the other operations, the row-count branches here leave closing to
					// the finally block.
					int updateCount = target.c.executeUpdate();
					if (updateCount == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					else if (updateCount > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					// The key is swapped only after exactly one row changed, so a failed update
					// keeps the old key.
					target.setDataId(newDataId);
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				} finally {
					// A failure while closing is also wrapped as ERROR_IN_METHOD, and if it
					// happens it replaces any exception thrown from the try block.
					try {
						if (target.c != null) {
							target.c.close();
						}
					} catch (SQLException e) {
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
					}
					target.c = null;
					super.a(false);
				}
				this.b(false);
				this.e.b("update(dataId)", null);
			} else {
				// Hands the operation to b with the new key as its only argument.
				b("update(dataId)", new Object[] { newDataId });
			}
		} else if (methodName.equals("update()")) {
			updateRecord();
		}
	}
	protected final void a(boolean busy) {
		super.a(busy);
	}
	/**
	 * Delegates to the key object and leaves the bean's changedFlags as they are.
	 */
	final void updateConfigname(String configname) {
		dataId.updateConfigname(configname);
	}
	/**
	 * Called by retrieveRecord; unlike updateDirectoryName it leaves changedFlags and b untouched,
	 * and calls d.a with old and new values only when f is true.
	 */
	final void setDirectoryName(String directoryName) {
		if (this.f) {
			String oldDirectoryName = this.directoryName;
			this.directoryName = directoryName;
			this.d.a("directoryname", oldDirectoryName, directoryName);
		}
		else {
			this.directoryName = directoryName;
		}	
	}
	final void setExtension(String extension) {
		dataId.updateExtension(extension);
	}
	
	/**
	 * Same pattern as setDirectoryName, for the file name.
	 */
	final void setFileName(String fileName) {
		if (this.f) {
			String oldFileName = this.fileName;
			this.fileName = fileName;
			this.d.a("filename", oldFileName, fileName);
		}
		else {
			this.fileName = fileName;
		}	
	}
	/**
	 * Same pattern, boxing the old and new icon values as Short for d.a.
	 */
	final void setNicon(short nicon) {
		if (this.f) {
			short oldNicon = this.nicon;
			this.nicon = nicon;
			this.d.a("nicon", new Short(oldNicon), new Short(nicon));
		}
		else {
			this.nicon = nicon;
		}	
	}
	/**
	 * Inserts all five columns: both key parts and the file name must be non-null, while the
	 * directory name may be NULL.
	 */
	public final void insertRecord() {
		try {
			// Hands the operation to b when L() is false and N() is true, without touching the
			// database.
			if (!L() && N()) {
				b("add()", new Object[0]);
				return;
			}
			try {
				if (getActiveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				StringBuffer sb = new StringBuffer();
				sb.append("INSERT INTO ").append(schemaPrefix).append("PRGNAME (").append("                   CONFIGNAME,").append("                   EXTENSION,").append("                   DIRECTORYNAME,").append("                   FILENAME,").append("                   NICON )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ");
				this.c = getActiveConnection().d().prepareStatement(sb.toString());
				int paramIndex = 1;
				if (this.dataId.getConfigname() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");
				}
				else {
					if (this.dataId.getConfigname().length() > 20) {
						throw new DAException("INVALID_LENGTH", "configname");
					}
					this.c.setObject(paramIndex++, this.dataId.getConfigname(), 1);
				}
				if (this.dataId.getExtension() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");
				}
				else {
					if (this.dataId.getExtension().length() > 10) {
						throw new DAException("INVALID_LENGTH", "extension");
					}
					this.c.setObject(paramIndex++, this.dataId.getExtension(), 1);
				}
				if (this.directoryName == null) {
					this.c.setNull(paramIndex++, 12);
				}
				else {
					if (this.directoryName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "directoryname");
					}
					this.c.setObject(paramIndex++, this.directoryName, 12);
				}
				if (this.fileName == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "filename");
				}
				else {
					if (this.fileName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					}
					this.c.setObject(paramIndex++, this.fileName, 12);
				}
				
				this.c.setLong(paramIndex++, new Integer(this.nicon).longValue());
				// A row count other than one throws after closing the statement; the finally block
				// then closes it again and runs super.a(false).
				int rowCount = this.c.executeUpdate();
				if (rowCount == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				else if (rowCount > 1) {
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
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Copies the key through its clone and the three column values, and passes M() as the new
	 * bean's connection; changedFlags are not copied, so the clone starts with all flags false.
	 */
	public final Object clone() {
		ProgramNameBean newBean = new ProgramNameBean((PostgresProgramNameKey)dataId.clone(), M());
		newBean.directoryName = this.directoryName;
		newBean.fileName = this.fileName;
		newBean.nicon = this.nicon;
		return newBean;
	}
	/**
	 * Deletes the row matching both key parts; the non-key fields are not used.
	 */
	public final void deleteRecord() {
		try {
			if (!L() && N()) {
				b("delete()", new Object[0]);
				return;
			}
			try {
				if (getActiveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				StringBuffer sb = new StringBuffer();
				sb.append("DELETE FROM ").append(schemaPrefix).append("PRGNAME WHERE ").append("             CONFIGNAME = ? AND ").append("             EXTENSION = ? ");
				this.c = getActiveConnection().d().prepareStatement(sb.toString());
				int paramIndex = 1;
				if (this.dataId.getConfigname() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");
				}
				else {
					if (this.dataId.getConfigname().length() > 20) {
						throw new DAException("INVALID_LENGTH", "configname");
					}
					this.c.setObject(paramIndex++, this.dataId.getConfigname(), 1);
				}
				if (this.dataId.getExtension() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");
				}
				else {
					if (this.dataId.getExtension().length() > 10) {
						throw new DAException("INVALID_LENGTH", "extension");
					}
					this.c.setObject(paramIndex++, this.dataId.getExtension(), 1);
				}
				int rowCount = this.c.executeUpdate();
				if (rowCount == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				else if (rowCount > 1) {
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
	/**
	 * Compares the key with equals, both strings with null-safe checks where two nulls count as
	 * equal, and nicon by value.
	 */
	public final boolean equals(Object o) {
		if (!(o instanceof ProgramNameBean)) {
			return false;
		}
		ProgramNameBean target = (ProgramNameBean)o;
		if (!this.dataId.equals(target.dataId)) {
			return false;
		}
		// The reference check covers both-null and same-instance cases; only after it does a
		// single null count as a mismatch.
		if (this.directoryName != target.directoryName) {
			if (this.directoryName == null || target.directoryName == null) {
				return false;
			}
			if (!this.directoryName.equals(target.directoryName)) {
				return false;
			}
		}
		if (this.fileName != target.fileName) {
			if (this.fileName == null || target.fileName == null) {
				return false;
			}
			if (!this.fileName.equals(target.fileName)) {
				return false;
			}
		}
		if (this.nicon != target.nicon) {
			return false;
		}
		return true;
	}
	/**
	 * getConfigName method,
	 *    Will return the value of the BEAN Property, configname.
	 */
	public final String getConfigName() {
		return this.dataId.getConfigname();
	}
	// Prefers the class-wide default connection, then this bean's own, then the global one.
	public final com.ibm.ivj.eab.dab.m getActiveConnection() {
		if (defaultConnection != null) return defaultConnection;
		if (this.M() != null) return this.M();
		return com.ibm.ivj.eab.dab.m.c();
	}
	/**
	 * @return unnamed.PostgresProgramNameKey
	 */
	public final PostgresProgramNameKey getDataId() {
		return dataId;
	}
	public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
		return ProgramNameBean.defaultConnection;
	}
	
	public final String getDirectoryName() {
		return this.directoryName;
	}
	/**
	 * getExtension method,
	 *    Will return the value of the BEAN Property, extension.
	 */
	public final String getExtension() {
		return this.dataId.getExtension();
	}
	public final String getFileName() {
		return this.fileName;
	}
	public final short getNicon() {
		return this.nicon;
	}
	/**
	 * Returns the key object itself, so changes made through it act on this bean's key.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return this.dataId;
	}
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}
	public final boolean o() {
		return true;
	}
	/**
	 * Returns true if any changes made to this bean.
	 */
	public final boolean p() {
		// A change to the key alone is enough for true, because dataId.e() is checked after the
		// superclass.
		if (super.p()) {
			return true;
		}
		if (this.dataId.e()) {
			return true;
		}
		return false;
	}
	/**
	 * retrieve method uses dataId as a constraint
	 *   to retrieve a single row of data from the PRGNAME table, it
	 *   then populates the bean's Property attributes
	 *   from the matched database row.
	 * @exception com.ibm.ivj.eab.dataaccess.DAException
	 *  thrown if the key is invalid, no row matches or an SQLException occurs.
	 */
	public final void retrieveRecord() {
		try {
			// Same hand-off to b as the other operations.
			if (!L() && N()) {
				b("retrieve()", new Object[0]);
				return;
			}
			try {
				if (getActiveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				StringBuffer sb = new StringBuffer();
				sb.append("SELECT").append("              DIRECTORYNAME,").append("             FILENAME,").append("             NICON")
					.append("         FROM ").append(schemaPrefix).append("PRGNAME WHERE ").append("             CONFIGNAME = ? AND ").append("             EXTENSION = ? ");
				this.c = getActiveConnection().d().prepareStatement(sb.toString());
				int paramIndex = 1;
				
				if (this.dataId.getConfigname() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");
				}
				else {
					if (this.dataId.getConfigname().length() > 20) {
						throw new DAException("INVALID_LENGTH", "configname");
					}
					this.c.setObject(paramIndex++, this.dataId.getConfigname(), 1);
				}
					
				if (this.dataId.getExtension() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");
				}
				else {
					if (this.dataId.getExtension().length() > 10) {
						throw new DAException("INVALID_LENGTH", "extension");
					}
					this.c.setObject(paramIndex++, this.dataId.getExtension(), 1);
				}				
				ResultSet result = this.c.executeQuery();
				// Only the first matching row is read; with none, the statement is closed and
				// METHOD_NO_RESULTS thrown.
				if (!result.next()) {
					this.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				int resultColIndex = 1;
				// Package setters are used, so loading a row raises no changedFlags; getString and
				// the wasNull check both leave a SQL NULL as null.
				this.setDirectoryName(result.getString(resultColIndex++));
				if (result.wasNull()) {
					this.setDirectoryName(null);
				}
				this.setFileName(result.getString(resultColIndex++));
				if (result.wasNull()) {
					this.setFileName(null);
				}
				// A NULL NICON arrives as 0, since JDBC getShort returns 0 for SQL NULL.
				this.setNicon(result.getShort(resultColIndex++));
				this.c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);
			}
			this.b(false);
			// Calls e.a here, where the other operations call e.b.
			this.e.a("retrieve()", null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Called from both partial-update paths when dataId.e() is true.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = true;
		}
	}
	/**
	 * Sets the config name on the key in place, leaving the bean's changedFlags as they are.
	 */
	public final void setConfigNameKey(String configname) {
		this.dataId.setConfigname(configname);
	}
	/**
	 * Rejects null, swaps the key, re-points dataIdHelper, calls b(true) and raises every key
	 * flag, then calls a with the old and new key, config name and extension. In update(dataId),
	 * the b(false) that follows clears these flags again.
	 */
	private void setDataId(PostgresProgramNameKey dataIdIn) throws DAException {
			if (dataIdIn == null) {
				throw new DAException("CANT_SET_DATAID_NULL");
			}
			PostgresProgramNameKey oldDataId = dataId;
			dataId = dataIdIn;
			dataIdHelper.a(dataId);
			b(true);
			for (int i = 0; i < dataId.changedFlags.length; i++) {
				dataId.changedFlags[i] = true;
			}
			a("dataId", oldDataId, dataIdIn);
			a("configname", oldDataId.getConfigname(), dataIdIn.getConfigname());
			a("extension", oldDataId.getExtension(), dataIdIn.getExtension());
	}

	/**
	 * The connection to use with this bean.  If this value is not set, then
	 *  the bean will use the default connection.
	 */
	public static void setDefaultConnection(com.ibm.ivj.eab.dab.m argDefaultConnection) {
		// Static, so it applies to every bean and takes precedence over each bean's own connection
		// in getActiveConnection.
		ProgramNameBean.defaultConnection = argDefaultConnection;
	}
	/**
	 * Raises flag 0 and calls b(true) before d.a, so the next updateRecord includes DIRECTORYNAME.
	 */
	public final void updateDirectoryName(String directoryName) {
		String oldDirectoryName = this.directoryName;
		this.changedFlags[0] = true;
		this.directoryName = directoryName;
		b(true);
		this.d.a("directoryname", oldDirectoryName, directoryName);
	}

	public final void setExtensionKey(String extension) {
		this.dataId.setExtension(extension);
	}

	/**
	 * Raises flag 1 so the next updateRecord writes FILENAME, which must then be non-null.
	 */
	public final void updateFileName(String fileName) {
		String oldFileName = this.fileName;
		this.changedFlags[1] = true;
		this.fileName = fileName;
		b(true);
		this.d.a("filename", oldFileName, fileName);
	}
	public final void updateNicon(short nicon)
	{
		// Raises flag 2; any short value is accepted, since NICON has no length check.
		short oldNicon = this.nicon;
		this.changedFlags[2] = true;
		this.nicon = nicon;
		b(true);
		this.d.a("nicon", new Short(oldNicon), new Short(nicon));
	}
	/**
	 * Only false clears anything: the key's flags through dataId.b(false) and every entry of
	 * changedFlags. True only passes through to the superclass.
	 */
	public final void b(boolean argModified) {
		if (!argModified) {
			this.dataId.b(false);
			for (int i = 0; i < changedFlags.length; i++) {
				this.changedFlags[i] = false;
			}
		}
		super.b(argModified);
	}
	public static void setSchemaPrefix(String prefix) {
		// For example, null gives "", "app" gives "app." and "app." stays "app.".
		if (prefix == null) schemaPrefix = "";
		else if (prefix.equals("") || prefix.endsWith(".")) schemaPrefix = prefix;
		else schemaPrefix = prefix + ".";
	}
	/**
	 * Dot-joined, with nulls printed as "null": key "cfg"/"txt", no directory, file "a", icon 2
	 * gives "cfg.txt.null.a.2".
	 */
	public final String toString() {
		ProgramNameBean target = this;
		StringBuffer sb = new StringBuffer();
		String delim = ".";
		sb.append(target.dataId.getConfigname()).append(delim);
		sb.append(target.dataId.getExtension()).append(delim);
		sb.append(target.directoryName).append(delim);
		sb.append(target.fileName).append(delim);
		sb.append(target.nicon);
		return sb.toString();
	}
	/**
	 * Writes only the flagged columns; p() must be true or NO_CHANGES_MADE is thrown before a
	 * statement is prepared.
	 */
	public final void updateRecord() {
		try {
			if (!L() && N()) {
				b("update()", null);
				return;
			}
			try {
				if (getActiveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				if (!p()) {
					throw new DAException("NO_CHANGES_MADE");
				}

				if (this.dataId.e()) {
					markAllChanged();
				}
				this.c = getActiveConnection().d().prepareStatement(sqlTemplates.a(schemaPrefix, changedFlags));
				int paramIndex = 1;
				if (changedFlags[0]) {
					if (this.directoryName == null) {
						this.c.setNull(paramIndex++, 12);
					}
					else {
						if (this.directoryName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "directoryname");
						}
						this.c.setObject(paramIndex++, this.directoryName, 12);
					}
				}
				
				if (changedFlags[1]) {
					if (this.fileName == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "filename");
					}
					else {
						if (this.fileName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "filename");
						}
						this.c.setObject(paramIndex++, this.fileName, 12);
					}
				}
				
				if (changedFlags[2]) {
					this.c.setLong(paramIndex++, new Integer(this.nicon).longValue());
				}
				
				if (this.dataId.getConfigname() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");
				}
				else {
					if (this.dataId.getConfigname().length() > 20) {
						throw new DAException("INVALID_LENGTH", "configname");
					}
					this.c.setObject(paramIndex++, this.dataId.getConfigname(), 1);
				}
				if (this.dataId.getExtension() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");
				}
				else {
					if (this.dataId.getExtension().length() > 10) {
						throw new DAException("INVALID_LENGTH", "extension");
					}
					this.c.setObject(paramIndex, this.dataId.getExtension(), 1);
				}
				// Exactly one row must match, or a DAException is thrown and the finally block
				// closes the statement.
				int updateCount = this.c.executeUpdate();
				if (updateCount == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				else if (updateCount > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try {
					// c is still null when the failure happened before the statement was prepared.
					if (this.c != null) {
						this.c.close();
					}
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}
				this.c = null;
				super.a(false);
			}
			this.b(false);
			this.e.b("update()", null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	// Rethrows the checked DAException from methods that do not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
