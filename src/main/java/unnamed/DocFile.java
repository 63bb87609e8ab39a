/*
 * Maps one row of the DOCFILE table, keyed by PRIMKEY, to an object with six string columns, and
 * reads and writes it through JDBC statements. The public setters mark edits in changedFlags, and
 * update() uses those marks to write only the edited columns. The quiet setters, used by
 * retrieve(), retrieveForUpdate() and loadFromProcedure(), load values without marking them.
 * Before running SQL, the insert, delete, read and update methods check the key and column lengths
 * and take a connection from getConnectionManager(); the writes require exactly one affected row,
 * and each of those methods calls b(false) on success to clear the flags. The connection manager
 * override and the schema prefix are static, so every instance shares them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;

/**
 * Subclass of com.ibm.ivj.eab.dab.f; the six column values live in plain fields here, while the
 * key lives in a separate PrimKeyRecord2 held by dataId.
 */
public final class DocFile extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Never null after construction: the constructor creates a fresh key record when none is
	 * given, and setDataId rejects null.
	 */
	private PrimKeyRecord2 dataId;							// References the dataobject which represents the key of the table.
	/**
	 * Built in the constructor from dataId and this, and handed the new key in setDataId;
	 * transient, so it is not written out when the object is serialized.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHelper;	

	private String cod = null;
	private String type = null;
	private String pgDir = null;
	private String pgName = null;
	private String dirName = null;
	private String fileName = null;
	/**
	 * One flag per data column, in the order cod, type, pgDir, pgName, dirName, fileName, which is
	 * also the data column order in tableMetadata; setCod sets index 0, setFileName index 5, and
	 * b(false) clears all six.
	 */
	private boolean[] changedFlags = {
		false,
		false,
		false,
		false,
		false,
		false
	};

        /**
         * When set through setConnectionManager, getConnectionManager prefers it over each
         * instance's own manager, for every DocFile.
         */
        private static com.ibm.ivj.eab.dab.m connectionManager;
        /**
         * Prepended to the table and procedure names in every SQL string; setSchemaPrefix keeps it
         * either empty or ending in a dot.
         */
        private static String schemaPrefix = "";
        /**
         * Table name, key columns, data columns in changedFlags order, and key columns again;
         * update() and update(PrimKeyRecord2) pass it changedFlags to get their statement text.
         */
        private static com.ibm.ivj.eab.dab.q tableMetadata = new com.ibm.ivj.eab.dab.q(
	"DOCFILE",
		new String[] {
			"PRIMKEY"
		},
		new String[] {
			"COD",
			"TYPE",
			"PGDIR",
			"PGNAME",
			"DIRNAME",
			"FILENAME"
		},
		new String[] {
			"PRIMKEY"
		},
		null
	);
        /**
         * Passes a null connection manager to the base class and starts with an empty key record.
         */
        public DocFile() {
	this(null, null);
	}
        public DocFile(com.ibm.ivj.eab.dab.m connectionManager) {
	this(null, connectionManager);
	}
        /**
         * Shares the given key record rather than copying it; clone passes a fresh copy here so
         * the two objects do not share one key.
         */
        private DocFile(PrimKeyRecord2 existingData, com.ibm.ivj.eab.dab.m connectionManager) {
	super(connectionManager);

	if (existingData == null) {
		dataId = new PrimKeyRecord2();
	} else {
		dataId = existingData;
	}
	// Built only after dataId is chosen, because it is handed the key record.
	keyHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
} // Method:DocFile(PrimKeyRecord2 existingData, com.ibm.ivj.eab.dab.m connectionManager)

        /**
         * Maps a method-name string to the matching call; these are the same strings the data
         * methods pass to b(String, Object[]) when they do not run their statement.
         * "update(dataId)" takes the new key from args[0], and an unknown name does nothing.
         */
        public final void a(String methodName, Object[] args) throws DAException {
	if (methodName.equals("retrieve()")) {
retrieve();
	} else
if (methodName.equals("add()")) {
add();
	} else
if (methodName.equals("delete()")) {
delete();
	} else
if (methodName.equals("updateAll()")) {
updateAll();
	} else
if (methodName.equals("update(dataId)")) {
update((PrimKeyRecord2) args[0]);
	} else
if (methodName.equals("update()")) {
update();
	}
} // Method:a(String methodName, Object[] args)
	protected final void a(boolean astate) {
		super.a(astate);
	} // Method:a(boolean astate)
	/**
	 * Unlike setCod, it leaves changedFlags and b untouched, so values loaded from the database
	 * are not counted as edits; when f is true it still calls d.a with the old and new value.
	 */
	private void setCodQuietly(String data) {
		if (f) {
			String oldData = cod;
			cod = data;
			d.a("cod", oldData, cod);
		} else {
			cod = data;
		}
	} // Method:setCodQuietly(String data)
	private void setDirNameQuietly(String data) {
		if (f) {
			String oldData = dirName;
			dirName = data;
			d.a("dirname", oldData, dirName);
		} else {
			dirName = data;
		}
	} // Method:setDirNameQuietly(String data)
	private void setFileNameQuietly(String data) {
		if (f) {
			String oldData = fileName;
			fileName = data;
			d.a("filename", oldData, fileName);
		} else {
			fileName = data;
		}
	} // Method:setFileNameQuietly(String data)
	private void setPgDirQuietly(String data) {
		if (f) {
			String oldData = pgDir;
			pgDir = data;
			d.a("pgdir", oldData, pgDir);
		} else {
			pgDir = data;
		}
	} // Method:setPgDirQuietly(String data)
	private void setPgNameQuietly(String data) {
		if (f) {
			String oldData = pgName;
			pgName = data;
			d.a("pgname", oldData, pgName);
		} else {
			pgName = data;
		}
	} // Method:setPgNameQuietly(String data)
	private void setTypeQuietly(String data) {
		if (f) {
			String oldData = type;
			type = data;
			d.a("type", oldData, type);
		} else {
			type = data;
		}
	} // Method:setTypeQuietly(String data)
/**
 * Inserts all seven columns with the current values, whether or not they were edited.
 */
public final void add() {
try {
// When this test fails, the insert is not run here; the call goes to b with the name "add()",
// which a(String, Object[]) maps back to add().
if ((L() || !N())) {

			try {
				if (getConnectionManager() != null) {
					c = getConnectionManager().d().prepareStatement("INSERT INTO " + schemaPrefix + "DOCFILE (" + "                   PRIMKEY," + "                   COD," + "                   TYPE," + "                   PGDIR," + "                   PGNAME," + "                   DIRNAME," + "                   FILENAME )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
					// The key is checked before the statement runs: null gives COLUMN_NOT_NULLABLE
					// and more than 10 characters gives INVALID_LENGTH, so a 12-character key
					// never reaches the database.
					if (dataId.getPrimKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					} else if (dataId.getPrimKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					} else {
						c.setObject(1, dataId.getPrimKey(),java.sql.Types.CHAR);
					}// If:(dataId.getPrimKey() == null)
					// Data columns accept null as SQL NULL; cod and type hold at most 1 character,
					// the VARCHAR columns at most 255, and a longer value stops the insert before
					// it executes.
					if (cod == null) {
						c.setNull(2, java.sql.Types.CHAR);
					} else if (cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					} else {
						c.setObject(2, cod,java.sql.Types.CHAR);
					}// If:(cod == null)
					if (type == null) {
						c.setNull(3, java.sql.Types.CHAR);
					} else if (type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					} else {
						c.setObject(3, type,java.sql.Types.CHAR);
					}// If:(type == null)
					if (pgDir == null) {
						c.setNull(4, java.sql.Types.VARCHAR);
					} else if (pgDir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					} else {
						c.setObject(4, pgDir,java.sql.Types.VARCHAR);
					}// If:(pgDir == null)
					if (pgName == null) {
						c.setNull(5, java.sql.Types.VARCHAR);
					} else if (pgName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					} else {
						c.setObject(5, pgName,java.sql.Types.VARCHAR);
					}// If:(pgName == null)
					if (dirName == null) {
						c.setNull(6, java.sql.Types.VARCHAR);
					} else if (dirName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "dirname");
					} else {
						c.setObject(6, dirName,java.sql.Types.VARCHAR);
					}// If:(dirName == null)
					if (fileName == null) {
						c.setNull(7, java.sql.Types.VARCHAR);
					} else if (fileName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					} else {
						c.setObject(7, fileName,java.sql.Types.VARCHAR);
					}// If:(fileName == null)
				} else {
					throw new DAException("NO_CONNECT_EXIST");
				}// If:(getConnectionManager() != null)

				// Exactly one inserted row counts as success; 0 or more than 1 raises DAException
				// after closing the statement.
				int rc = 0;
				if ((rc = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rc > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else {
					c.close();
	 			}// If:(rc == 0)
			} catch (java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "add() ", ex);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}// TryFinally
			// Reached only when no exception was thrown: b(false) clears the key record's state
			// and all six flags, then e.b is called with the method name.
			b(false);
			e.b("add()", null);

} else b("add()", new Object[] { });
} catch (Throwable undeclared) {
	// Sends the DAException out through rethrow, which lets a checked exception leave a method
	// that declares none.
	throw rethrow(undeclared);
}// TryCatch
	} // Method:add()
/**
 * Builds a new object with a cloned key and the same connection manager from M(), then copies the
 * six values; changedFlags is not copied, so the clone starts with no columns marked as changed.
 */
public final Object clone() {
		DocFile newDocFile = new DocFile((PrimKeyRecord2) dataId.clone(), M());
		newDocFile.cod = cod;
		newDocFile.type = type;
		newDocFile.pgDir = pgDir;
		newDocFile.pgName = pgName;
		newDocFile.dirName = dirName;
		newDocFile.fileName = fileName;
		return newDocFile;
	} // Method:clone()
/**
 * Deletes the row whose PRIMKEY equals the current key; only the key is bound, and the six data
 * fields play no part.
 */
public final void delete() {
try {
if ((L() || !N())) {

			try {
				if (getConnectionManager() != null) {
					c = getConnectionManager().d().prepareStatement("DELETE FROM " + schemaPrefix + "DOCFILE WHERE " + "             PRIMKEY = ? ");
					if (dataId.getPrimKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					} else if (dataId.getPrimKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					} else {
						c.setObject(1, dataId.getPrimKey(),java.sql.Types.CHAR);
					}// If:(dataId.getPrimKey() == null)
				} else {
					throw new DAException("NO_CONNECT_EXIST");
				}// If:(getConnectionManager() != null)

				int rc = 0;
				// No matching row gives METHOD_AFFCTD_NOROWS, so deleting an absent key is an
				// error rather than a silent no-op.
				if ((rc = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rc > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else {
					c.close();
	 			}// If:(rc == 0)
			} catch (java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}// TryFinally
			b(false);
			e.b("delete()", null);

} else b("delete()", new Object[] { });
} catch (Throwable undeclared) {
	throw rethrow(undeclared);
}// TryCatch
	} // Method:delete()
/**
 * Equal when the key records are equal and each of the six values matches, with two nulls counting
 * as equal; change flags and connection managers are not compared.
 */
public final boolean equals(Object obj) {
	if (!(obj instanceof DocFile))
	return false;
	DocFile compare = (DocFile) obj;
	if (!dataId.equals(compare.dataId))
		return false;
	// The same reference, including both null, passes without further checks; otherwise one null
	// or differing text means not equal.
	if (cod != compare.cod) {
		if ((cod == null || compare.cod == null)) {
			return false;
		} else if (!cod.equals(compare.cod)) {
			return false;
		}// If:(cod == null)
	}// If:(cod != compare.cod)
	if (type != compare.type) {
		if ((type == null || compare.type == null)) {
			return false;
		} else if (!type.equals(compare.type)) {
			return false;
		}// If:(type == null)
	}// If:(type != compare.type)
	if (pgDir != compare.pgDir) {
		if ((pgDir == null || compare.pgDir == null)) {
			return false;
		} else if (!pgDir.equals(compare.pgDir)) {
			return false;
		}// If:(pgDir == null)
	}// If:(pgDir != compare.pgDir)
	if (pgName != compare.pgName) {
		if ((pgName == null || compare.pgName == null)) {
			return false;
		} else if (!pgName.equals(compare.pgName)) {
			return false;
		}// If:(pgName == null)
	}// If:(pgName != compare.pgName)
	if (dirName != compare.dirName) {
		if ((dirName == null || compare.dirName == null)) {
			return false;
		} else if (!dirName.equals(compare.dirName)) {
			return false;
		}// If:(dirName == null)
	}// If:(dirName != compare.dirName)
	if (fileName != compare.fileName) {
		if ((fileName == null || compare.fileName == null)) {
			return false;
		} else if (!fileName.equals(compare.fileName)) {
			return false;
		}// If:(fileName == null)
	}// If:(fileName != compare.fileName)
		return true;
	} // Method:equals(Object obj)
	// Operation 
	// Accessor method for cod.
	public final String getCod() {
	return cod;
	} // Method:getCod()
	// Operation 
	// Gets the Connection Manager.
	public final com.ibm.ivj.eab.dab.m getConnectionManager() {
		// Chooses in order: the static manager, then the instance's M(), then
		// com.ibm.ivj.eab.dab.m.c(); after setConnectionManager, every instance uses the static
		// one.
		if (connectionManager != null) {
			return connectionManager;
		} else if (M() != null) {
			return M();
		} else {
			return com.ibm.ivj.eab.dab.m.c();
		}// If:(connectionManager != null)
	} // Method:getConnectionManager()
	// Operation 
	// Accessor method for dirName.
	public final String getDirName() {
	return dirName;
	} // Method:getDirName()
	// Operation 
	// Accessor method for fileName.
	public final String getFileName() {
	return fileName;
	} // Method:getFileName()
	// Operation 
	// Accesses the associated  PrimKeyRecord2 object containing the Key Columns of the table.
	public final com.ibm.ivj.eab.dab.s k() {
	// Returns the live key record, not a copy, so changes made through it reach this object.
	return dataId;
	} // Method:k()
	// Operation 
	// Accessor method for pgDir.
	public final String getPgDir() {
	return pgDir;
	} // Method:getPgDir()
	// Operation 
	// Accessor method for pgName.
	public final String getPgName() {
	return pgName;
	} // Method:getPgName()
	// Operation 
	// Method for getting the primary key.
	public final String getPrimKey() {
		// Reads through to the key record; setPrimKey likewise writes into it, so neither touches
		// changedFlags.
		return dataId.getPrimKey();
	} // Method:getPrimKey()
	// Operation 
	// Accessor method for type.
	public final String getType() {
	return type;
	} // Method:getType()
	public final boolean o() {
		return true;
	} // Method:o()
	public final boolean p() {
		// True when super.p() or dataId.e() is true; update() throws NO_CHANGES_MADE when this is
		// false.
		if (super.p() || dataId.e()) {
			return true;
		} else {
			return false;
		}// If:(super.p() || dataId.hasChanges())
	} // Method:p()
	/**
	 * Reads the six columns of the row with the current key into the fields through the quiet
	 * setters, then calls b(false), so a freshly loaded object has no columns marked as changed.
	 */
	public final void retrieve() {
		try {
		// When L() is false and N() is true, the query is not run; the call goes to b with
		// "retrieve()" and the method returns with the fields unchanged.
		if (!L() && N()) {
			b("retrieve()", new Object[] { });
			return;
		}// If:(!L() && N())

		try {
			if (getConnectionManager() != null) {
				c = getConnectionManager().d().prepareStatement("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME         FROM " + schemaPrefix + "DOCFILE WHERE " + "             PRIMKEY = ? ");
				if (dataId.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				} else {
					c.setObject(1, dataId.getPrimKey(),java.sql.Types.CHAR);
				}// If:(dataId.getPrimKey() == null)
			} else {
				throw new DAException("NO_CONNECT_EXIST");
			}// If:(getConnectionManager() != null)

			java.sql.ResultSet rset = c.executeQuery();
			// Only the first row is read; no row gives METHOD_NO_RESULTS and leaves the fields as
			// they were.
			if (rset.next()) {
				// Columns are read by position, 1 to 6, matching the SELECT list and the
				// changedFlags order.
				setCodQuietly(rset.getString(1));
				if (rset.wasNull()) {
					setCodQuietly((String) null);
				}
				setTypeQuietly(rset.getString(2));
				if (rset.wasNull()) {
					setTypeQuietly((String) null);
				}
				setPgDirQuietly(rset.getString(3));
				if (rset.wasNull()) {
					setPgDirQuietly((String) null);
				}
				setPgNameQuietly(rset.getString(4));
				if (rset.wasNull()) {
					setPgNameQuietly((String) null);
				}
				setDirNameQuietly(rset.getString(5));
				if (rset.wasNull()) {
					setDirNameQuietly((String) null);
				}
				setFileNameQuietly(rset.getString(6));
				if (rset.wasNull()) {
					setFileNameQuietly((String) null);
				}
				c.close();
			} else {
				c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}// If:(rset.next())
		} catch (java.sql.SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}// TryFinally
		// Reached only after a successful read: loaded values have replaced any unsaved edits, and
		// their flags are cleared here.
		b(false);
		e.a("retrieve()", null);

		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}// TryCatch
	} // Method:retrieve()
	/**
	 * Called when dataId.e() is true, so that the update writes every column and not only the
	 * edited ones.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = true;
		}// ForLoop:(int i = 0; i < changedFlags.length; i++)
	} // Method:markAllChanged()
	// Operation 
	// Sets the value of the cod field associated with this dataobject.
	public final void setCod(String cod) {
		// Marks index 0 before b(true), so the next update() includes COD even when the new value
		// equals the old one.
		String oldCod = this.cod;
		changedFlags[0] = true;
		this.cod = cod;
		b(true);
		d.a("cod", oldCod, cod);
	} // Method:setCod(String cod)
	// Operation 
	// Sets the key object of this dataobject.
	private void setDataId(PrimKeyRecord2 dataId) throws DAException {
		// Null is rejected before anything changes; otherwise the new key replaces dataId,
		// keyHelper is given it, every entry of its changedColumns is set true, and a is called
		// for both the key object and the primkey value.
		if (dataId == null)
			throw new DAException("CANT_SET_DATAID_NULL");

		PrimKeyRecord2 oldData = this.dataId;

		this.dataId = dataId;
		keyHelper.a(this.dataId);
		b(true);
		for (int i = 0; i < this.dataId.changedColumns.length; i++) {
			this.dataId.changedColumns[i] = true;
		}// ForLoop:(int i = 0; i < this.dataId.changedColumns.length; i++)
		a("dataId", oldData, dataId);
		a("primkey", oldData.getPrimKey(), dataId.getPrimKey());
	} // Method:setDataId(PrimKeyRecord2 dataId)
	public static void setConnectionManager(com.ibm.ivj.eab.dab.m connectionManager) {
		// Static, so it affects every DocFile; passing null lets each instance fall back to M() or
		// the default manager in getConnectionManager.
		DocFile.connectionManager = connectionManager;
	} // Method:setConnectionManager(com.ibm.ivj.eab.dab.m connectionManager)
	// Operation 
	// Mutator method for dirName.
	public final void setDirName(String dirName) {
		String oldDirName = this.dirName;
		changedFlags[4] = true;
		this.dirName = dirName;
		b(true);
		d.a("dirname", oldDirName, dirName);
	} // Method:setDirName(String dirName)
	// Operation 
	// Mutator method for fileName.
	public final void setFileName(String fileName) {
		String oldFileName = this.fileName;
		changedFlags[5] = true;
		this.fileName = fileName;
		b(true);
		d.a("filename", oldFileName, fileName);
	} // Method:setFileName(String fileName)
	public final void b(boolean newModVal) {
		// Passing false clears the key record via dataId.b(false) and all six column flags before
		// the base class call; passing true leaves the flags alone, so a setter can mark one
		// column and then call b(true).
		if (!newModVal) {
			dataId.b(false);
			for (int i = 0; i < changedFlags.length; i++) {
				changedFlags[i] = false;
			}// ForLoop:(int i = 0; i < changedFlags.length; i++)
		}// If:(!newModVal)

		super.b(newModVal);
	} // Method:b(boolean newModVal)
	// Operation 
	// Mutator method for pgDir.
	public final void setPgDir(String pgDir) {
		String oldPgDir = this.pgDir;
		changedFlags[2] = true;
		this.pgDir = pgDir;
		b(true);
		d.a("pgdir", oldPgDir, pgDir);
	} // Method:setPgDir(String pgDir)
	// Operation 
	// Mutator method for pgName.
	public final void setPgName(String pgName) {
		String oldPgName = this.pgName;
		changedFlags[3] = true;
		this.pgName = pgName;
		b(true);
		d.a("pgname", oldPgName, pgName);
	} // Method:setPgName(String pgName)
	// Operation 
	// Method for setting the primary key.
	public final void setPrimKey(String primKey) {
		// Changes the key in place on dataId without going through setDataId, so keyHelper.a and
		// the a(...) calls made there do not happen.
		dataId.setPrimKey(primKey);
	} // Method:setPrimKey(String primKey)
	public static void setSchemaPrefix(String prefix) {
		// Examples: null gives "", "" stays "", "APP" becomes "APP." and "APP." is kept, so the
		// prefix can be glued directly before "DOCFILE".
		if (prefix == null) {
			schemaPrefix = "";
		} else if (!prefix.equals("") && !prefix.endsWith(".")) {
			schemaPrefix = prefix + ".";
		} else {
			schemaPrefix = prefix;
		}// If:(prefix == null)
	} // Method:setSchemaPrefix(String prefix)
	// Operation 
	// Mutator method for type.
	public final void setType(String type) {
		String oldType = this.type;
		changedFlags[1] = true;
		this.type = type;
		b(true);
		d.a("type", oldType, type);
	} // Method:setType(String type)
	public final String toString() {
		// Joins the key and six values with dots in column order, with null printing as "null";
		// for example, key K1 with only cod "A" set gives "K1.A.null.null.null.null.null".
		String d = ".";
		StringBuffer sb = new StringBuffer();
		sb.append(dataId.getPrimKey()).append(d);
		sb.append(cod).append(d);
		sb.append(type).append(d);
		sb.append(pgDir).append(d);
		sb.append(pgName).append(d);
		sb.append(dirName).append(d);
		sb.append(fileName);
		return sb.toString();
	} // Method:toString()
/**
 * Writes only the flagged columns to the row with the current key.
 */
public final void update() {
try {
if ((L() || !N())) {

			try {
				if (getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}// If:(getConnectionManager() == null)

				// With no change reported by p(), the method throws NO_CHANGES_MADE rather than
				// sending an empty update.
				if (!p()) {
					throw new DAException("NO_CHANGES_MADE");
				}// If:(!p())

					if (dataId.e()) {
						markAllChanged();
					}// If:(dataId.hasChanges())

					// The binding below assumes the generated text lists the flagged columns in
					// changedFlags order, followed by the key.
					c = getConnectionManager().d().prepareStatement(tableMetadata.a(schemaPrefix, changedFlags));

				// setCount advances only for flagged columns; with only type and fileName flagged,
				// type is bound at 1, fileName at 2 and the key at 3.
				int setCount = 1;
				if (changedFlags[0]) {
					if (cod == null) {
						c.setNull(setCount++, java.sql.Types.CHAR);
					} else if (cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					} else {
						c.setObject(setCount++, cod,java.sql.Types.CHAR);
					}// If:(cod == null)
				}// If:(changedFlags[0])
				if (changedFlags[1]) {
					if (type == null) {
						c.setNull(setCount++, java.sql.Types.CHAR);
					} else if (type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					} else {
						c.setObject(setCount++, type,java.sql.Types.CHAR);
					}// If:(type == null)
				}// If:(changedFlags[1])
				if (changedFlags[2]) {
					if (pgDir == null) {
						c.setNull(setCount++, java.sql.Types.VARCHAR);
					} else if (pgDir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					} else {
						c.setObject(setCount++, pgDir,java.sql.Types.VARCHAR);
					}// If:(pgDir == null)
				}// If:(changedFlags[2])
				if (changedFlags[3]) {
					if (pgName == null) {
						c.setNull(setCount++, java.sql.Types.VARCHAR);
					} else if (pgName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					} else {
						c.setObject(setCount++, pgName,java.sql.Types.VARCHAR);
					}// If:(pgName == null)
				}// If:(changedFlags[3])
				if (changedFlags[4]) {
					if (dirName == null) {
						c.setNull(setCount++, java.sql.Types.VARCHAR);
					} else if (dirName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "dirname");
					} else {
						c.setObject(setCount++, dirName,java.sql.Types.VARCHAR);
					}// If:(dirName == null)
				}// If:(changedFlags[4])
				if (changedFlags[5]) {
					if (fileName == null) {
						c.setNull(setCount++, java.sql.Types.VARCHAR);
					} else if (fileName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					} else {
						c.setObject(setCount++, fileName,java.sql.Types.VARCHAR);
					}// If:(fileName == null)
				}// If:(changedFlags[5])
				// The key is bound last, after the flagged columns, for the WHERE clause.
				if (dataId.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				} else {
					c.setObject(setCount++, dataId.getPrimKey(),java.sql.Types.CHAR);
				}// If:(dataId.getPrimKey() == null)

				// A row count of 0 or more than 1 is thrown here without an explicit close; the
				// finally block closes c.
				int rc = 0;
				if ((rc = c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rc > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}// If:(rc == 0)
			} catch (java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "update() ", ex);
			} finally {
				// A failure while closing is itself wrapped in DAException and, by Java's rules,
				// replaces any exception already leaving the try block.
				try {
					if (c != null) {
						c.close();
					}// If:(c != null)
				} catch (java.sql.SQLException ex) {
					throw new DAException("ERROR_IN_METHOD", "update() ", ex);
				}// TryCatch
				c = null;
				super.a(false);
			}// TryFinally
			b(false);
			e.b("update()", null);

} else b("update()", null);
} catch (Throwable undeclared) {
	throw rethrow(undeclared);
}// TryCatch
	} // Method:update()
	// Executes a procedure and sets the values retrieved.
	public final void loadFromProcedure(int id) {
		// Calls the stored procedure DOCFILEUPRET with id as parameter 1, the current key as 2 and
		// the schema prefix as 3, and loads the six values from the first row of its result set.
		try {
		java.sql.CallableStatement statement = null;
		try {
			statement = getConnectionManager().d().prepareCall("Call " + schemaPrefix + "DOCFILEUPRET(?,?,?) ");
			// Setting 2 before 1 is harmless, because JDBC matches parameters by index and not by
			// call order.
			statement.setString(2, dataId.getPrimKey());
			statement.setInt(1, id);
			statement.setString(3, schemaPrefix);
			// execute() returning false means the first result is an update count rather than a
			// result set, and that case is treated as no results.
			boolean results = statement.execute();
			if (results) {
				java.sql.ResultSet rset = statement.getResultSet();
				if (rset.next()) {
					// Uses the quiet setters and no b(false) afterwards, so the change flags keep
					// whatever state they had before the call.
					setCodQuietly(rset.getString(1));
					if (rset.wasNull()) {
						setCodQuietly((String) null);
					}
					setTypeQuietly(rset.getString(2));
					if (rset.wasNull()) {
						setTypeQuietly((String) null);
					}
					setPgDirQuietly(rset.getString(3));
					if (rset.wasNull()) {
						setPgDirQuietly((String) null);
					}
					setPgNameQuietly(rset.getString(4));
					if (rset.wasNull()) {
						setPgNameQuietly((String) null);
					}
					setDirNameQuietly(rset.getString(5));
					if (rset.wasNull()) {
						setDirNameQuietly((String) null);
					}
					setFileNameQuietly(rset.getString(6));
					if (rset.wasNull()) {
						setFileNameQuietly((String) null);
					}
					statement.close();
				} else {
					statement.close();
					throw new DAException("METHOD_NO_RESULTS");
				}// If:(rset.next())
			} else {
				throw new DAException("METHOD_NO_RESULTS");
			}// If:(results)
		} catch (java.sql.SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
		} finally {
			// Only the local statement is closed; the field c and super.a are not used in this
			// method.
			DatabaseAccess2.closeQuietly(statement, null);
		}// TryFinally
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}// TryCatch
	} // Method:loadFromProcedure(int id)
	/**
	 * The same read as retrieve(), but with FOR UPDATE and a query timeout, and it declares
	 * DAException instead of passing through rethrow.
	 */
	public final void retrieveForUpdate(int timeOut) throws DAException {
		if (!L() && N()) {
			// The name passed to b is "retrieve()", which a(String, Object[]) maps to retrieve(),
			// without the timeout.
			b("retrieve()", new Object[] { });
			return;
		}// If:(!L() && N())

		try {
			if (getConnectionManager() != null) {
				c = getConnectionManager().d().prepareStatement("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME         FROM " + schemaPrefix + "DOCFILE WHERE " + "             PRIMKEY = ? FOR UPDATE ");
				if (dataId.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				} else {
					c.setObject(1, dataId.getPrimKey(),java.sql.Types.CHAR);
				}// If:(dataId.getPrimKey() == null)
			} else {
				throw new DAException("NO_CONNECT_EXIST");
			}// If:(getConnectionManager() != null)

				// Timeout in seconds, per JDBC; 0 means no limit.
				c.setQueryTimeout(timeOut);
			java.sql.ResultSet rset = c.executeQuery();
			if (rset.next()) {
				setCodQuietly(rset.getString(1));
				if (rset.wasNull()) {
					setCodQuietly((String) null);
				}
				setTypeQuietly(rset.getString(2));
				if (rset.wasNull()) {
					setTypeQuietly((String) null);
				}
				setPgDirQuietly(rset.getString(3));
				if (rset.wasNull()) {
					setPgDirQuietly((String) null);
				}
				setPgNameQuietly(rset.getString(4));
				if (rset.wasNull()) {
					setPgNameQuietly((String) null);
				}
				setDirNameQuietly(rset.getString(5));
				if (rset.wasNull()) {
					setDirNameQuietly((String) null);
				}
				setFileNameQuietly(rset.getString(6));
				if (rset.wasNull()) {
					setFileNameQuietly((String) null);
				}
				c.close();
			} else {
				c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}// If:(rset.next())
		} catch (java.sql.SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}// TryFinally
		b(false);
		e.a("retrieve()", null);

	} // Method:retrieveForUpdate(int timeOut)
/**
 * Writes all six columns regardless of changedFlags; being private, it is reached in this class
 * only through a(String, Object[]) with "updateAll()".
 */
private void updateAll() throws DAException {
if ((L() || !N())) {

			try {
				if (getConnectionManager() != null) {
					// Seven parameters: the six values at 1 to 6 in column order, then the key at
					// 7 for the WHERE clause.
					c = getConnectionManager().d().prepareStatement("UPDATE " + schemaPrefix + "DOCFILE SET " + "                   COD = ?, " + "                   TYPE = ?, " + "                   PGDIR = ?, " + "                   PGNAME = ?, " + "                   DIRNAME = ?, " + "                   FILENAME = ?" + "         WHERE " + "             PRIMKEY = ? ");
					if (cod == null) {
						c.setNull(1, java.sql.Types.CHAR);
					} else if (cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					} else {
						c.setObject(1, cod,java.sql.Types.CHAR);
					}// If:(cod == null)
					if (type == null) {
						c.setNull(2, java.sql.Types.CHAR);
					} else if (type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					} else {
						c.setObject(2, type,java.sql.Types.CHAR);
					}// If:(type == null)
					if (pgDir == null) {
						c.setNull(3, java.sql.Types.VARCHAR);
					} else if (pgDir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					} else {
						c.setObject(3, pgDir,java.sql.Types.VARCHAR);
					}// If:(pgDir == null)
					if (pgName == null) {
						c.setNull(4, java.sql.Types.VARCHAR);
					} else if (pgName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					} else {
						c.setObject(4, pgName,java.sql.Types.VARCHAR);
					}// If:(pgName == null)
					if (dirName == null) {
						c.setNull(5, java.sql.Types.VARCHAR);
					} else if (dirName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "dirname");
					} else {
						c.setObject(5, dirName,java.sql.Types.VARCHAR);
					}// If:(dirName == null)
					if (fileName == null) {
						c.setNull(6, java.sql.Types.VARCHAR);
					} else if (fileName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					} else {
						c.setObject(6, fileName,java.sql.Types.VARCHAR);
					}// If:(fileName == null)
					if (dataId.getPrimKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					} else if (dataId.getPrimKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					} else {
						c.setObject(7, dataId.getPrimKey(),java.sql.Types.CHAR);
					}// If:(dataId.getPrimKey() == null)
				} else {
					throw new DAException("NO_CONNECT_EXIST");
				}// If:(getConnectionManager() != null)

				int rc = 0;
				if ((rc = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rc > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else {
					c.close();
	 			}// If:(rc == 0)
			} catch (java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}// TryFinally
			b(false);
			e.b("updateAll()", null);

} else b("updateAll()", new Object[] { });
	} // Method:updateAll()
	/**
	 * Moves the row to newKey and writes the flagged columns in one statement, then adopts newKey
	 * as dataId only after exactly one row was changed.
	 */
	private void update( PrimKeyRecord2 newKey) throws DAException {
if ((L() || !N())) {

			try {
				if (getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}// If:(getConnectionManager() == null)

				if (newKey == null) {
					throw new DAException("CANT_SET_DATAID_NULL");
				}// If:(newKey == null)
				// When dataId.e() is true every column is marked, so all six values are written
				// along with the new key.
				if (dataId.e()) {
					markAllChanged();
				}// If:(dataId.hasChanges())

				// The binding below assumes the text from tableMetadata.b takes the new key first,
				// then the flagged columns in changedFlags order, then the current key.
				c = getConnectionManager().d().prepareStatement(tableMetadata.b(schemaPrefix, changedFlags));
				// With only cod flagged, newKey's primkey is bound at 1, cod at 2 and the current
				// key at 3.
				int count = 1;
				if (newKey.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (newKey.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				} else {
					c.setObject(count++, newKey.getPrimKey(),java.sql.Types.CHAR );
				}// If:(newKey.getPrimKey() == null)
				if (changedFlags[0]) {
					if (cod == null) {
						c.setNull(count++, java.sql.Types.CHAR);
					} else if (cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					} else {
						c.setObject(count++, cod,java.sql.Types.CHAR);
					}// If:(cod == null)
				}// If:(changedFlags[0])
				if (changedFlags[1]) {
					if (type == null) {
						c.setNull(count++, java.sql.Types.CHAR);
					} else if (type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					} else {
						c.setObject(count++, type,java.sql.Types.CHAR);
					}// If:(type == null)
				}// If:(changedFlags[1])
				if (changedFlags[2]) {
					if (pgDir == null) {
						c.setNull(count++, java.sql.Types.VARCHAR);
					} else if (pgDir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					} else {
						c.setObject(count++, pgDir,java.sql.Types.VARCHAR);
					}// If:(pgDir == null)
				}// If:(changedFlags[2])
				if (changedFlags[3]) {
					if (pgName == null) {
						c.setNull(count++, java.sql.Types.VARCHAR);
					} else if (pgName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					} else {
						c.setObject(count++, pgName,java.sql.Types.VARCHAR);
					}// If:(pgName == null)
				}// If:(changedFlags[3])
				if (changedFlags[4]) {
					if (dirName == null) {
						c.setNull(count++, java.sql.Types.VARCHAR);
					} else if (dirName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "dirname");
					} else {
						c.setObject(count++, dirName,java.sql.Types.VARCHAR);
					}// If:(dirName == null)
				}// If:(changedFlags[4])
				if (changedFlags[5]) {
					if (fileName == null) {
						c.setNull(count++, java.sql.Types.VARCHAR);
					} else if (fileName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					} else {
						c.setObject(count++, fileName,java.sql.Types.VARCHAR);
					}// If:(fileName == null)
				}// If:(changedFlags[5])
				// The current key, still held in dataId, selects the row to change; it is read
				// here before setDataId replaces it.
				if (dataId.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				} else {
					c.setObject(count++, dataId.getPrimKey(),java.sql.Types.CHAR);
				}// If:(dataId.getPrimKey() == null)

				int rc = 0;
				if ((rc = c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rc > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}// If:(rc == 0)
				// Inside the try, so if setDataId throws, the statement is still closed in finally
				// and b(false) is skipped.
				setDataId(newKey);
			} catch (java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
			} finally {
				try {
					if (c != null) {
						c.close();
					}// If:(c != null)
				} catch (java.sql.SQLException ex) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
				}// TryCatch
				c = null;
				super.a(false);
			}// TryFinally
			b(false);
			e.b("update(dataId)", null);

} else b("update(dataId)", new Object[] { newKey});
	} // Method:update(PrimKeyRecord2 newKey)
	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site and the cast is unchecked, so the
		// original Throwable leaves unchanged; the RuntimeException return type only lets callers
		// write throw rethrow(x).
		throw (T) thrown;
	} // Method:rethrow(Throwable thrown)
}
