/*
 * Maps one row of the PRGNAME table, keyed by a configuration name and an extension held in a
 * MySqlProgramNameKey, onto a record holding a directory name, a file name and a short icon. The
 * insert, retrieve, deleteRow, updateAll, updateRow and dataIdUpdate methods share one pattern.
 * Each takes the connection from getActiveConnection and builds a prepared statement in the field
 * c. Each binds and length-checks the key and data columns and rejects a statement that touches no
 * row or several rows. They run the statement only when L() is true or N() is false; otherwise
 * they pass their function name to b, and a(String, Object[]) maps those names back onto the
 * methods. The changedFlags array records which data columns were set through the public setters,
 * so updateRow and dataIdUpdate bind only those, and b(false) clears it after each successful
 * statement.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Serializable and Cloneable; clone copies the key through the key's own clone and the three data
 * fields, while equals compares the key and all three data fields.
 */
public final class ProgramNameRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Static and checked first in getActiveConnection, so once set it is used by every record,
	 * including ones constructed with their own dbConn.
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager;

	/**
	 * Prepended to the table name PRGNAME in every statement this class prepares; setSchemaPrefix
	 * keeps it either empty or ending in a dot.
	 */
	private static String schemaPrefix = "";

	private MySqlProgramNameKey key;

	/**
	 * Transient, so it is skipped by serialization; it is built in the constructor from the key
	 * and this record, and is handed the new key by setDataId.
	 */
	private transient com.ibm.ivj.eab.dab.h helper;

	private String directoryName = null;
	private String fileName = null;
	private short icon = 0;

	/**
	 * One flag per data column in binding order: index 0 is directoryName, 1 is fileName, 2 is
	 * icon. The public setters set one each, markAllChanged sets all, b(false) clears all.
	 */
	boolean[] changedFlags = { false, false, false };

	/**
	 * Built from the table name, the two key columns, the three data columns in changedFlags order
	 * and the key columns again; updateRow prepares the text from a(schemaPrefix, changedFlags)
	 * and dataIdUpdate the text from b(schemaPrefix, changedFlags).
	 */
	static com.ibm.ivj.eab.dab.q statementBuilder = new com.ibm.ivj.eab.dab.q("PRGNAME", new String[] { "CONFIGNAME", "EXTENSION" }, new String[] { "DIRECTORYNAME", "FILENAME", "NICON" }, new String[] { "CONFIGNAME", "EXTENSION" }, null);

	public ProgramNameRecord() {
		this(null, null);
	}

	public ProgramNameRecord(com.ibm.ivj.eab.dab.m dbConn) {
		this(null, dbConn);
	}

	/**
	 * A null key is replaced by an empty MySqlProgramNameKey, so key is never null after
	 * construction.
	 */
	private ProgramNameRecord(MySqlProgramNameKey dataId, com.ibm.ivj.eab.dab.m dbConn) {
		super(dbConn);

		if (dataId == null)
			key = new MySqlProgramNameKey();
		else
			key = dataId;

		// Created after key is chosen, so it receives the same key object this record uses.
		helper = new com.ibm.ivj.eab.dab.h(key, this);
	}

	/**
	 * Unknown function names are ignored; "update(dataId)" needs args[0] to be a MySqlProgramNameKey.
	 */
	public final void a(String function, Object args[]) throws DAException {
		// Names are compared exactly, parentheses included, and match the strings the statement
		// methods pass to b when they do not run the statement themselves; "add()" reaches insert
		// and "delete()" reaches deleteRow.
		if (function.equals("retrieve()")) {
			retrieve();
		} else if (function.equals("add()")) {
			insert();
		} else if (function.equals("delete()")) {
			deleteRow();
		} else if (function.equals("updateAll()")) {
			updateAll();
		} else if (function.equals("update(dataId)")) {
			// A null args array or one with no elements fails here, and an element of another type
			// fails with a ClassCastException.
			dataIdUpdate((MySqlProgramNameKey) args[0]);
		} else if (function.equals("update()"))
			updateRow();
		return;
	}

	protected final void a(boolean b) {
		super.a(b);
	}

	final void setConfigName(String configName) {
		this.key.assignConfigName(configName);
	}

	final void setDirectory(String directoryName) {
		// Used by retrieve to load a column value: unlike setDirectoryName it leaves changedFlags
		// alone and does not call b, and it passes old and new value to d.a only when f is true.
		if (this.f) {
			String oldDirectoryName = this.directoryName;
			this.directoryName = directoryName;
			this.d.a("directoryname", oldDirectoryName, directoryName);
		} else {
			this.directoryName = directoryName;
		}
	}

	final void setExtension(String extension) {
		this.key.assignExtension(extension);
	}

	final void setFile(String fileName) {
		if (this.f) {
			String oldFileName = this.fileName;
			this.fileName = fileName;
			this.d.a("filename", oldFileName, fileName);
		} else {
			this.fileName = fileName;
		}
	}

	/**
	 * Same pattern as setDirectory; the shorts are boxed into Short objects for the call to d.a.
	 */
	final void setIconRaw(short icon) {

		if (this.f) {
			short oldIcon = this.icon;
			this.icon = icon;
			this.d.a("nicon", new Short(oldIcon), new Short(icon));
		} else {
			this.icon = icon;
		}
	}

	/**
	 * Inserts all five columns; only DIRECTORYNAME may be null, and a null configName, extension
	 * or fileName throws COLUMN_NOT_NULLABLE before executeUpdate runs.
	 */
	public final void insert() {
		try {
			if (L() || !N()) {

				java.sql.Connection conn;

				try {

					// Checked before d() is called on the result, so a missing connection surfaces
					// as NO_CONNECT_EXIST rather than a NullPointerException.
					if (getActiveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");

					conn = getActiveConnection().d();

					// prepare the statement
					StringBuffer stmtStr = new StringBuffer();
					stmtStr.append("INSERT INTO ").append(schemaPrefix);

					stmtStr.append("PRGNAME (").append("                   CONFIGNAME,");
					stmtStr.append("                   EXTENSION,");
					stmtStr.append("                   DIRECTORYNAME,");
					stmtStr.append("                   FILENAME,");
					stmtStr.append("                   NICON )");

					stmtStr.append("           VALUES (?,");
					stmtStr.append("                   ?,");
					stmtStr.append("                   ?,");
					stmtStr.append("                   ?,");
					stmtStr.append("                   ?) ");

					// Kept in the field c rather than a local so the finally block can close it
					// through DatabaseAccess2.closeQuietly and reset it to null.
					this.c = conn.prepareStatement(stmtStr.toString());

					// int0 is the zero-based index of the next parameter and 1 + int0++ gives the
					// one-based JDBC position; it is reset before each column, e.g. int0 = 3 binds
					// FILENAME at position 4.
					int int0 = 0;
					if (key.getConfigName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");

					// Limits checked in every statement: 20 characters for configname, 10 for
					// extension, 255 for directoryname and filename; a longer value throws
					// INVALID_LENGTH.
					if (key.getConfigName().length() > 20)
						throw new DAException("INVALID_LENGTH", "configname");

					this.c.setObject(1 + int0++, key.getConfigName(), Types.CHAR);

					int0 = 1;
					if (key.getExtension() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");

					if (key.getExtension().length() > 10)
						throw new DAException("INVALID_LENGTH", "extension");

					this.c.setObject(1 + int0++, key.getExtension(), Types.CHAR);

					int0 = 2;
					if (directoryName == null)
						this.c.setNull(1 + int0++, Types.VARCHAR);
					else {
						if (directoryName.length() > 255)
							throw new DAException("INVALID_LENGTH", "directoryname");

						this.c.setObject(1 + int0++, directoryName, Types.VARCHAR);
					}

					int0 = 3;
					if (fileName == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "filename");

					if (fileName.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");

					this.c.setObject(1 + int0++, fileName, Types.VARCHAR);

					int0 = 4;
					// The short icon is widened through Integer to long and bound with setLong, so
					// a value such as -1 is sent as -1.
					this.c.setLong(1 + int0++, (new Integer(icon)).longValue());

					int rowCount;

					rowCount = this.c.executeUpdate();

					// Any count other than 1 throws; the statement is closed here first and closed
					// again through closeQuietly in the finally block.
					if (rowCount == 0) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}

					this.c.close();
				}
				catch (SQLException sqe) {
					// Only SQLException is wrapped, with the function name; a DAException thrown
					// above passes out unchanged.
					throw new DAException("ERROR_IN_METHOD", "add() ", sqe);
				}

				finally {
					// Runs on success and failure alike, so c never keeps a statement after the
					// method returns.
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					super.a(false);
				}

				// call the change notifier
				b(false);
				// Reached only when the statement succeeded, since any exception skips it;
				// b(false) on the line before clears changedFlags and calls key.b(false).
				this.e.b("add()", null);
			} else
				b("add()", new Object[0]);
		} catch (Throwable thrown) {
			// Any Throwable, including DAException, leaves this method unwrapped.
			throw rethrow(thrown);
		}
	}

	public final Object clone() {
		// The key is cloned rather than shared and M() becomes the copy's dbConn; changedFlags is
		// not copied, so the copy starts with all flags false and builds its own helper.
		ProgramNameRecord copy = new ProgramNameRecord((MySqlProgramNameKey) key.clone(), M());

		copy.directoryName = this.directoryName;
		copy.fileName = this.fileName;
		copy.icon = this.icon;

		return copy;
	}

	/**
	 * Deletes by the two key columns only; the data fields are neither checked nor bound.
	 */
	public final void deleteRow() {
		try {
			if (L() || !N()) {

				java.sql.Connection conn;

				try {

					if (getActiveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");

					conn = getActiveConnection().d();

					// prepare the statement
					StringBuffer stmtStr = new StringBuffer();
					stmtStr.append("DELETE FROM ").append(schemaPrefix);

					stmtStr.append("PRGNAME WHERE ").append("             CONFIGNAME = ? AND ");
					stmtStr.append("             EXTENSION = ? ");

					this.c = conn.prepareStatement(stmtStr.toString());

					int int0 = 0;
					if (key.getConfigName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");

					if (key.getConfigName().length() > 20)
						throw new DAException("INVALID_LENGTH", "configname");

					this.c.setObject(1 + int0++, key.getConfigName(), Types.CHAR);

					int0 = 1;
					if (key.getExtension() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");

					if (key.getExtension().length() > 10)
						throw new DAException("INVALID_LENGTH", "extension");

					this.c.setObject(1 + int0++, key.getExtension(), Types.CHAR);

					int rowCount;

					rowCount = this.c.executeUpdate();

					if (rowCount == 0) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}

					this.c.close();
				}
				catch (SQLException sqe) {
					throw new DAException("ERROR_IN_METHOD", "delete() ", sqe);
				}

				finally {
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					super.a(false);
				}

				// call the change notifier
				b(false);
				this.e.b("delete()", null);
			} else
				b("delete()", new Object[0]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Two null names count as equal because the reference test is checked first; a null on only
	 * one side returns false.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof ProgramNameRecord))
			return false;
		ProgramNameRecord other = (ProgramNameRecord) obj;
		if (!key.equals(other.key))
			return false;
		if (directoryName != other.directoryName)
			if (directoryName == null || other.directoryName == null)
				return false;
			else if (!directoryName.equals(other.directoryName))
				return false;
		if (fileName != other.fileName)
			if (fileName == null || other.fileName == null)
				return false;
			else if (!fileName.equals(other.fileName))
				return false;
		if (icon != other.icon)
			return false;
		return true;
	}

	public final String getConfigName() {
		return this.key.getConfigName();
	}

	// static default first, then this record's own connection, then the global default
	public final com.ibm.ivj.eab.dab.m getActiveConnection() {
		// Passing null to setDefaultManager restores the per-record choice below.
		if (defaultManager != null)
			return defaultManager;

		if (M() != null)
			return M();

		return com.ibm.ivj.eab.dab.m.c();
	}

	public final MySqlProgramNameKey getConfigKey() {
		return this.key;
	}

	public static com.ibm.ivj.eab.dab.m getDefaultManager() {
		return defaultManager;
	}

	public final String getDirectoryName() {
		return this.directoryName;
	}

	public final String getExtension() {
		return this.key.getExtension();
	}

	public final String getFileName() {
		return this.fileName;
	}

	public final short getIcon() {
		return this.icon;
	}

	public final com.ibm.ivj.eab.dab.s k() {
		return this.key;
	}

	public static String getSchemaPrefix() {
		return schemaPrefix;
	}

	public final boolean o() {
		return true;
	}

	public final boolean p() {
		// updateRow refuses to run when this is false.
		return (super.p() || key.e());
	}

	/**
	 * Loads the data columns of the row matching the key; rows after the first are ignored, and an
	 * empty result throws METHOD_NO_RESULTS.
	 */
	public final void retrieve() {
		try {
			if (L() || !N()) {
				Connection conn;

				try {

					if (getActiveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");

					conn = getActiveConnection().d();

					// prepare the statement
					StringBuffer stmtStr = new StringBuffer();
					stmtStr.append("SELECT ");
					stmtStr.append("             DIRECTORYNAME,");
					stmtStr.append("             FILENAME,");
					stmtStr.append("             NICON");

					stmtStr.append("         FROM ").append(schemaPrefix);

					stmtStr.append("PRGNAME WHERE ").append("             CONFIGNAME = ? AND ");
					stmtStr.append("             EXTENSION = ? ");

					this.c = conn.prepareStatement(stmtStr.toString());

					int int0 = 0;
					if (key.getConfigName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");

					if (key.getConfigName().length() > 20)
						throw new DAException("INVALID_LENGTH", "configname");

					this.c.setObject(1 + int0++, key.getConfigName(), Types.CHAR);

					int0 = 1;
					if (key.getExtension() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");

					if (key.getExtension().length() > 10)
						throw new DAException("INVALID_LENGTH", "extension");

					this.c.setObject(1 + int0++, key.getExtension(), Types.CHAR);

					ResultSet dataSet;

					dataSet = this.c.executeQuery();

					if (!dataSet.next()) {
						this.c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}

					int column = 1;
					// Loaded through setDirectory, setFile and setIconRaw so that a load leaves
					// changedFlags untouched.
					this.setDirectory(dataSet.getString(column++));
					if (dataSet.wasNull()) {
						this.setDirectory((String) null);
					}

					this.setFile(dataSet.getString(column++));
					if (dataSet.wasNull()) {
						this.setFile((String) null);
					}

					// getShort returns 0 for SQL NULL, so a null NICON loads as icon 0.
					this.setIconRaw(dataSet.getShort(column++));

					this.c.close();
				}
				catch (SQLException sqe) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqe);
				}

				finally {
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					super.a(false);
				}

				// call the change notifier
				b(false);
				// retrieve calls e.a here where the other statement methods call e.b.
				this.e.a("retrieve()", null);
			} else
				b("retrieve()", new Object[0]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Used when key.e() is true so that updateRow and dataIdUpdate bind every data column.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changedFlags.length; i++)
			changedFlags[i] = true;
	}

	public final void setKeyConfigName(String configName) {
		this.key.setConfigName(configName);
	}

	/**
	 * Called by dataIdUpdate only after exactly one row has been updated; a null dataId throws
	 * before key is replaced, and afterwards the new key has every changed entry set.
	 */
	private void setDataId(MySqlProgramNameKey dataId) throws DAException {
		MySqlProgramNameKey oldData = key;
		if (dataId == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		key = dataId;
		helper.a(key);
		b(true);
		for (int i = 0; i < key.changed.length; i++)
			key.changed[i] = true;
		a("dataId", oldData, dataId);
		a("configname", oldData.getConfigName(), dataId.getConfigName());
		a("extension", oldData.getExtension(), dataId.getExtension());
	}

	/**
	 * Static, so the choice applies to every ProgramNameRecord.
	 */
	public static void setDefaultManager(com.ibm.ivj.eab.dab.m dbConn) {
		defaultManager = dbConn;
	}

	/**
	 * Sets flag 0 and calls b(true) before notifying d.a, so the next updateRow binds
	 * DIRECTORYNAME.
	 */
	public final void setDirectoryName(String directoryName) {
		String oldDirectoryName = this.directoryName;
		changedFlags[0] = true;
		this.directoryName = directoryName;
		b(true);
		// call the change notifier
		this.d.a("directoryname", oldDirectoryName, directoryName);
	}

	public final void setDataFile(String extension) {
		this.key.setExtension(extension);
	}

	/**
	 * Sets flag 1, so the next updateRow binds FILENAME; a null name is accepted here but fails
	 * with COLUMN_NOT_NULLABLE when written.
	 */
	public final void setFileName(String fileName) {
		String oldFileName = this.fileName;
		changedFlags[1] = true;
		this.fileName = fileName;
		b(true);
		// call the change notifier
		this.d.a("filename", oldFileName, fileName);
	}

	/**
	 * Only false does extra work, clearing every flag and calling key.b(false); true goes straight
	 * to super.b, so flags set by the setters survive.
	 */
	public final void b(boolean modified) {
		if (!modified) {
			this.key.b(false);
			for (int i = 0; i < changedFlags.length; i++)
				changedFlags[i] = false;
		}
	
		super.b(modified);
	}

	/**
	 * Sets flag 2, so the next updateRow binds NICON.
	 */
	public final void setIcon(short icon) {
		short oldIcon = this.icon;
		changedFlags[2] = true;
		this.icon = icon;
		b(true);
		// call the change notifier
		this.d.a("nicon", new Short(oldIcon), new Short(icon));
	}

	/**
	 * null gives "", "" stays "", "APP." stays as is, and "APP" becomes "APP.", yielding
	 * "APP.PRGNAME" in statements.
	 */
	public static void setSchemaPrefix(String schema) {
		if (schema == null) {
			schemaPrefix = "";
		} else if ((schema.equals("")) || (schema.endsWith("."))) {
			schemaPrefix = schema;
		} else {
			schemaPrefix = schema + ".";
		}
	}

	/**
	 * Joins the five values with dots and prints null parts as "null", e.g. key CFG and txt, no
	 * directory, file run, icon 3 gives "CFG.txt.null.run.3".
	 */
	public final String toString() {
		String delim = ".";
		StringBuffer result = new StringBuffer();
		result.append(key.getConfigName()).append(delim);
		result.append(key.getExtension()).append(delim);
		result.append(directoryName).append(delim);
		result.append(fileName).append(delim);
		result.append(icon);
		return result.toString();
	}

	/**
	 * Binds only flagged data columns unless key.e() is true, in which case markAllChanged flags
	 * all three first.
	 */
	public final void updateRow() {
		try {
			if (L() || !N()) {
				Connection conn;
				try {

					if (getActiveConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");

					// Checked before any statement is prepared, so an unchanged record throws
					// NO_CHANGES_MADE without touching the database.
					if (!p())
						throw new DAException("NO_CHANGES_MADE");

					if (key.e())
						markAllChanged();

					conn = getActiveConnection().d();

					String stmtStr = statementBuilder.a(schemaPrefix, changedFlags);
					this.c = conn.prepareStatement(stmtStr);
					// Bound in order: flagged data columns by index, then configName and
					// extension; with only flag 1 set, fileName is position 1, configName 2,
					// extension 3.
					int int0 = 0;

					if (changedFlags[0]) {
						if (directoryName == null)
							this.c.setNull(1 + int0++, Types.VARCHAR);
						else {
							if (directoryName.length() > 255)
								throw new DAException("INVALID_LENGTH", "directoryname");

							this.c.setObject(1 + int0++, directoryName, Types.VARCHAR);
						}
					}

					if (changedFlags[1]) {
						if (fileName == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "filename");

						if (fileName.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");

						this.c.setObject(1 + int0++, fileName, Types.VARCHAR);
					}
					if (changedFlags[2])
						this.c.setLong(1 + int0++, (new Integer(icon)).longValue());

					if (key.getConfigName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");

					if (key.getConfigName().length() > 20)
						throw new DAException("INVALID_LENGTH", "configname");

					this.c.setObject(1 + int0++, key.getConfigName(), Types.CHAR);

					if (key.getExtension() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");

					if (key.getExtension().length() > 10)
						throw new DAException("INVALID_LENGTH", "extension");

					this.c.setObject(1 + int0++, key.getExtension(), Types.CHAR);

					int rowCount;

					rowCount = this.c.executeUpdate();

					// The statement is closed only in the finally block below, which also runs
					// after these throws.
					if (rowCount == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					else if (rowCount > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				catch (SQLException sqe) {
					throw new DAException("ERROR_IN_METHOD", "update() ", sqe);
				}

				finally {
					try {
						if (this.c != null)
							this.c.close();
					} catch (SQLException sqe) {
						throw new DAException("ERROR_IN_METHOD", "update() ", sqe);
					}
					this.c = null;
					super.a(false);
				}

				// call the change notifier
				b(false);
				this.e.b("update()", null);
			} else
				b("update()", null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Private, so reached only through a("updateAll()", ...); it writes all three data columns
	 * whatever changedFlags holds.
	 */
	private void updateAll() throws DAException {

		if (L() || !N()) {

			java.sql.Connection conn;

			try {

				if (getActiveConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");

				conn = getActiveConnection().d();

				// prepare the statement
				StringBuffer stmtStr = new StringBuffer();
				stmtStr.append("UPDATE ").append(schemaPrefix);

				// Positions are 1 DIRECTORYNAME, 2 FILENAME, 3 NICON, 4 CONFIGNAME, 5 EXTENSION,
				// matching the int0 resets below.
				stmtStr.append("PRGNAME SET ").append("                   DIRECTORYNAME = ?, ");
				stmtStr.append("                   FILENAME = ?, ");
				stmtStr.append("                   NICON = ?");

				stmtStr.append("         WHERE ").append("             CONFIGNAME = ? AND ");
				stmtStr.append("             EXTENSION = ? ");

				this.c = conn.prepareStatement(stmtStr.toString());

				int int0 = 0;
				if (directoryName == null)
					this.c.setNull(1 + int0++, Types.VARCHAR);
				else {
					if (directoryName.length() > 255)
						throw new DAException("INVALID_LENGTH", "directoryname");

					this.c.setObject(1 + int0++, directoryName, Types.VARCHAR);
				}

				int0 = 1;
				if (fileName == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "filename");

				if (fileName.length() > 255)
					throw new DAException("INVALID_LENGTH", "filename");

				this.c.setObject(1 + int0++, fileName, Types.VARCHAR);

				int0 = 2;
				this.c.setLong(1 + int0++, (new Integer(icon)).longValue());

				int0 = 3;
				if (key.getConfigName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");

				if (key.getConfigName().length() > 20)
					throw new DAException("INVALID_LENGTH", "configname");

				this.c.setObject(1 + int0++, key.getConfigName(), Types.CHAR);

				int0 = 4;
				if (key.getExtension() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");

				if (key.getExtension().length() > 10)
					throw new DAException("INVALID_LENGTH", "extension");

				this.c.setObject(1 + int0++, key.getExtension(), Types.CHAR);

				int rowCount;

				rowCount = this.c.executeUpdate();

				if (rowCount == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rowCount > 1) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				this.c.close();
			}
			catch (SQLException sqe) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqe);
			}

			finally {
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				super.a(false);
			}

			// call the change notifier
			b(false);
			this.e.b("updateAll()", null);
		} else
			b("updateAll()", new Object[] {});

	}

	/**
	 * Binds the new key values first, then flagged data columns, then the current key; with flags
	 * 0 and 2 set, positions are new configName 1, new extension 2, directoryName 3, icon 4, old
	 * configName 5, old extension 6.
	 */
	private void dataIdUpdate(MySqlProgramNameKey dataId) throws DAException {

		if (L() || !N()) {
			Connection conn;
			try {

				if (getActiveConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");

				if (dataId == null)
					throw new DAException("CANT_SET_DATAID_NULL");

				if (key.e())
					markAllChanged();

				conn = getActiveConnection().d();

				String stmtStr = statementBuilder.b(schemaPrefix, changedFlags);
				this.c = conn.prepareStatement(stmtStr);
				int int0 = 0;

				if (dataId.getConfigName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");

				if (dataId.getConfigName().length() > 20)
					throw new DAException("INVALID_LENGTH", "configname");

				this.c.setObject(1 + int0++, dataId.getConfigName(), Types.CHAR);

				if (dataId.getExtension() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");

				if (dataId.getExtension().length() > 10)
					throw new DAException("INVALID_LENGTH", "extension");

				this.c.setObject(1 + int0++, dataId.getExtension(), Types.CHAR);

				if (changedFlags[0]) {
					if (directoryName == null)
						this.c.setNull(1 + int0++, Types.VARCHAR);
					else {
						if (directoryName.length() > 255)
							throw new DAException("INVALID_LENGTH", "directoryname");

						this.c.setObject(1 + int0++, directoryName, Types.VARCHAR);
					}
				}

				if (changedFlags[1]) {
					if (fileName == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "filename");

					if (fileName.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");

					this.c.setObject(1 + int0++, fileName, Types.VARCHAR);
				}
				if (changedFlags[2])
					this.c.setLong(1 + int0++, (new Integer(icon)).longValue());

				if (key.getConfigName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");

				if (key.getConfigName().length() > 20)
					throw new DAException("INVALID_LENGTH", "configname");

				this.c.setObject(1 + int0++, key.getConfigName(), Types.CHAR);

				if (key.getExtension() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");

				if (key.getExtension().length() > 10)
					throw new DAException("INVALID_LENGTH", "extension");

				this.c.setObject(1 + int0++, key.getExtension(), Types.CHAR);

				int rowCount;

				rowCount = this.c.executeUpdate();

				if (rowCount == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				else if (rowCount > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				// Inside the try so the finally block still closes c if setDataId throws; skipped
				// whenever the row count is not 1.
				setDataId(dataId);
			}
			catch (SQLException sqe) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqe);
			}

			finally {
				try {
					if (this.c != null)
						this.c.close();
				} catch (SQLException sqe) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqe);
				}
				this.c = null;
				super.a(false);
			}

			// call the change notifier
			b(false);
			this.e.b("update(dataId)", null);
		} else
			b("update(dataId)", new Object[] { dataId });
	}

	// lets checked exceptions pass through methods that do not declare them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so callers need no throws clause,
		// and the unchecked cast leaves the original Throwable to be thrown as is.
		throw (T) thrown;
	}
}
