package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.SQLException;

public final class FileDbRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	private PrimaryKeyRecord5 dataId;

	/**
	 * Transient, so it is not serialized. The constructor is the only place in this class that
	 * creates it.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

	private static com.ibm.ivj.eab.dab.m defaultConnector;

	///////////////////////////////////////////////////////
	// Data members (also referred to as 'attributes')
	///////////////////////////////////////////////////////
	private String cod = null;

	private String type = null;

	private String pgdir = null;

	private String pgname = null;

	private String filename = null;

	private com.ibm.ivj.eab.dab.c dataBlob = new com.ibm.ivj.eab.dab.c();

	/**
	 * There is one flag per data column, in the order COD, TYPE, PGDIR, PGNAME, FILENAME, DATA.
	 * The setters use indices 0 to 5 and both partial updates bind in that same order, so this
	 * order, the setters and the column list of tableDescriptor must stay aligned.
	 */
	private boolean[] changedFlags = { false, false, false, false, false, false };

	private static String tablePrefix = "";

	/**
	 * The data columns are listed in the same order as changedFlags. The partial updates hand
	 * changedFlags to this descriptor and bind values in this order, so neither list may be
	 * reordered on its own.
	 */
	private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("FILEDB",
			new String[] { "PRIMKEY" },
			new String[] { "COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA" },
			new String[] { "PRIMKEY" }, null);

	public FileDbRecord2() {
		this((PrimaryKeyRecord5) null, (com.ibm.ivj.eab.dab.m) null);
	}

	public FileDbRecord2(com.ibm.ivj.eab.dab.m con) {
		this((PrimaryKeyRecord5) null, con);
	}

	/**
	 * @param primaryKeyRecord3 the data id to use; a new one is created when null
	 */
	public FileDbRecord2(PrimaryKeyRecord5 primaryKeyRecord3, com.ibm.ivj.eab.dab.m con) {
		super(con);
		// A null key gets a fresh PrimaryKeyRecord5, so dataId is never null after construction.
		// setDataId keeps it that way by rejecting null.
		if (primaryKeyRecord3 == null)
			dataId = new PrimaryKeyRecord5();
		else {
			dataId = primaryKeyRecord3;
		}
		dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}

	/**
	 * Runs the operation named by the given tag.
	 *
	 * @param tag java.lang.String The operation name and signature (e.g. "retrieve()").
	 * @param parms java.lang.Object[] The parameter values for the operation.
	 */
	public final void a(String tag, Object[] parms) throws DAException {
		// Tags must match the tag strings used in the operations below exactly. An unknown tag
		// does nothing. "update(dataId)" needs parms holding a PrimaryKeyRecord5 at index 0.
		if (tag.equals("retrieve()")) {
			retrieve();
		} else if (tag.equals("add()")) {
			add();
		} else if (tag.equals("delete()")) {
			delete();
		} else if (tag.equals("updateAll()")) {
			updateAll();
		} else if (tag.equals("update(dataId)")) {
			update((PrimaryKeyRecord5) parms[0]);
		} else if (tag.equals("update()")) {
			update();
		}
	}

	public final Object clone() {
		// The key and the blob are cloned, while the strings are shared because they cannot
		// change. changedFlags is not copied, so the copy starts with all six flags false.
		FileDbRecord2 copy = new FileDbRecord2((PrimaryKeyRecord5) dataId.clone(), M());

		copy.cod = this.cod;
		copy.type = this.type;
		copy.pgdir = this.pgdir;
		copy.pgname = this.pgname;
		copy.filename = this.filename;
		copy.dataBlob = (com.ibm.ivj.eab.dab.c) this.dataBlob.clone();
		return copy;
	}

	/**
	 * Tests for equality between the current values of all corresponding attributes for the two
	 * objects of this class.
	 *
	 * @param dataObj Object
	 * @return boolean
	 */
	public final boolean equals(Object dataObj) {
		// instanceof is false for null, so equals(null) returns false. Below, two null fields
		// count as equal, while null against a value does not.
		if (!(dataObj instanceof FileDbRecord2)) {
			return false;
		}

		FileDbRecord2 obj = (FileDbRecord2) dataObj;

		if (!dataId.equals(obj.dataId))
			return false;

		if (cod != obj.cod) {
			if (cod == null || obj.cod == null || !cod.equals(obj.cod)) {
				return false;
			}
		}
		if (type != obj.type) {
			if (type == null || obj.type == null || !type.equals(obj.type)) {
				return false;
			}
		}
		if (pgdir != obj.pgdir) {
			if (pgdir == null || obj.pgdir == null || !pgdir.equals(obj.pgdir)) {
				return false;
			}
		}
		if (pgname != obj.pgname) {
			if (pgname == null || obj.pgname == null || !pgname.equals(obj.pgname)) {
				return false;
			}
		}
		if (filename != obj.filename) {
			if (filename == null || obj.filename == null || !filename.equals(obj.filename)) {
				return false;
			}
		}
		if (dataBlob != obj.dataBlob) {
			if (dataBlob == null || obj.dataBlob == null || !dataBlob.equals(obj.dataBlob)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Access method for the cod property.
	 *
	 * @return the current value of the cod property
	 */
	public final java.lang.String getCod() {
		return cod;
	}

	/**
	 * Returns the default connector if one is set, otherwise the bean's own connection,
	 * otherwise the shared connector instance.
	 *
	 * @return com.ibm.ivj.eab.dab.m
	 */
	public final com.ibm.ivj.eab.dab.m getConnector() {
		// The static default wins over each bean's own connection, so setting it redirects every
		// instance of this class.
		if (defaultConnector != null) {
			return defaultConnector;
		}

		if (M() != null)
			return this.M();

		return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * Access method for the data property.
	 *
	 * @return the current value of the data property
	 */
	public final com.ibm.ivj.eab.dab.c getData() {
		return dataBlob;
	}

	/**
	 * Access method for the dataId property.
	 *
	 * @return the current value of the dataId property
	 */
	public final PrimaryKeyRecord5 getDataId() {
		return dataId;
	}

	/**
	 * Access method for the filename property.
	 *
	 * @return the current value of the filename property
	 */
	public final java.lang.String getFilename() {
		return filename;
	}

	/**
	 * Get the primary key object.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	/**
	 * Access method for the pgdir property.
	 *
	 * @return the current value of the pgdir property
	 */
	public final java.lang.String getPgdir() {
		return pgdir;
	}

	/**
	 * Access method for the pgname property.
	 *
	 * @return the current value of the pgname property
	 */
	public final java.lang.String getPgname() {
		return pgname;
	}

	/**
	 * Access method for the primKey property.
	 *
	 * @return the current value of the primKey property
	 */
	public final java.lang.String getPrimKey() {
		return dataId.getPrimaryKey();
	}

	/**
	 * Get the table prefix associated with the dataBean's SQL statements.
	 *
	 * @return java.lang.String
	 */
	public static java.lang.String getTablePrefix() {
		return tablePrefix;
	}

	/**
	 * Access method for the type property.
	 *
	 * @return the current value of the type property
	 */
	public final java.lang.String getType() {
		return type;
	}

	/**
	 * Method to tell if all parts of the bean (dataId, attributes, aggregations) have actually been
	 * retrieved from the database).
	 *
	 * @return boolean
	 */
	public final boolean o() {
		return true;
	}

	/**
	 * Accessor method to tell if any attributes in bean or its dataId DAO have been modified.
	 */
	public final boolean p() {
		// Returns false only when both the inherited check and the key's check report false.
		if (!super.p())
			if (!dataId.e()) {
				return false;
			}

		return true;
	}

	/**
	 * Marks every column as changed.
	 */
	private void markAllChanged() {
		// A partial update then binds all six columns, in flag order.
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = true;
		}
	}

	/**
	 * Sets the value of the cod property.
	 *
	 * @param arg1 The new value of the cod property
	 */
	public final void setCod(java.lang.String arg1) {
		java.lang.String oldValue = cod;
		// The flag is raised before b(true), which leaves flags untouched, so the column is
		// written by the next partial update.
		changedFlags[0] = true;
		cod = arg1;
		b(true);
		d.a("cod", oldValue, arg1);
	}

	/**
	 * Sets the value of the data property. A null value keeps the current data but still marks
	 * the property as changed.
	 *
	 * @param data The value to be set
	 */
	public final void setData(com.ibm.ivj.eab.dab.c data) {
		com.ibm.ivj.eab.dab.c oldData = this.dataBlob;
		// The flag is set even when data is null. In that case the blob is kept, so the next
		// update() rewrites DATA from the blob already held.
		changedFlags[5] = true;
		if (data != null)
			this.dataBlob = data;
		b(true);
		d.a("data", oldData, data);
	}

	/**
	 * Replaces the data id and marks all of its columns as changed.
	 */
	private void setDataId(PrimaryKeyRecord5 primaryKeyRecord3) throws DAException {
		// Null is rejected before anything is replaced, so a failed call leaves the current key
		// and its helper untouched.
		if (primaryKeyRecord3 == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		// The old key is held so its primary key can still be read after dataId is replaced.
		PrimaryKeyRecord5 oldValue = dataId;
		dataId = primaryKeyRecord3;
		dataIdHelper.a(dataId);
		b(true);
		// Every key column is marked changed, since the whole key object was swapped.
		for (int ii = 0; ii < dataId.changed.length; ii++) {
			dataId.changed[ii] = true;
		}
		a("dataId", oldValue, primaryKeyRecord3);
		a("primkey", oldValue.getPrimaryKey(), primaryKeyRecord3.getPrimaryKey());
	}

	/**
	 * Sets the connector used by all beans of this class in preference to their own connection.
	 *
	 * @param arg1 com.ibm.ivj.eab.dab.m
	 */
	public static void setDefaultConnector(
			com.ibm.ivj.eab.dab.m arg1) {
		// Passing null lets getConnector fall back to each bean's own connection again.
		defaultConnector = arg1;
	}

	/**
	 * Sets the value of the filename property.
	 *
	 * @param arg1 The new value of the filename property
	 */
	public final void setFilename(java.lang.String arg1) {
		java.lang.String oldValue = filename;
		changedFlags[4] = true;
		filename = arg1;
		b(true);
		d.a("filename", oldValue, arg1);
	}

	/**
	 * Access method for the Modified property.
	 *
	 * @param arg1 The new value of the Modified property
	 */
	public final void b(boolean arg1) {
		// If we're setting to unmodified, reset all of the attribs' modified flags
		if (!arg1) {
			// A false value clears the key's flags and all six column flags before passing on. A
			// true value leaves them as they are, which is why each setter raises its own flag.
			dataId.b(false);
			for (int i = 0; i < changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b(arg1);
	}

	/**
	 * Sets the value of the pgdir property.
	 *
	 * @param arg1 The new value of the pgdir property
	 */
	public final void setPgdir(java.lang.String arg1) {
		java.lang.String oldValue = pgdir;
		changedFlags[2] = true;
		pgdir = arg1;
		b(true);
		d.a("pgdir", oldValue, arg1);
	}

	/**
	 * Sets the value of the pgname property.
	 *
	 * @param arg1 The new value of the pgname property
	 */
	public final void setPgname(java.lang.String arg1) {
		java.lang.String oldValue = pgname;
		changedFlags[3] = true;
		pgname = arg1;
		b(true);
		d.a("pgname", oldValue, arg1);
	}

	/**
	 * Sets the value of the primKey property.
	 *
	 * @param arg1 The new value of the primKey property
	 */
	public final void setPrimKey(java.lang.String arg1) {
		dataId.setPrimaryKey(arg1);
	}

	/**
	 * Set a default "schema" to be applied to all SQL statements; a "." is appended when missing.
	 *
	 * @param java.lang.String prefixStr The table prefix to apply to all SQL statements
	 */
	public static void setTablePrefix(java.lang.String prefixStr) {
		// The prefix is static, so it changes the SQL of every instance built afterwards. "SCHEMA"
		// becomes "SCHEMA.". "SCHEMA." and "" are kept as they are, and null becomes "".
		if (prefixStr == null)
			tablePrefix = "";
		else if (prefixStr.equals("") || prefixStr.endsWith(".")) {
			tablePrefix = prefixStr;
		} else
			tablePrefix = prefixStr + ".";
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param arg1 The new value of the type property
	 */
	public final void setType(java.lang.String arg1) {
		java.lang.String oldValue = type;
		changedFlags[1] = true;
		type = arg1;
		b(true);
		d.a("type", oldValue, arg1);
	}

	/**
	 * Method to output a dot delimited string containing the object's state information.
	 *
	 * @return java.lang.String
	 */
	public final String toString() {
		String s = ".";

		// Fields are joined with a dot after each one, nulls print as "null", and the blob is left
		// out. Key "K1", COD "A" and every other field null give "K1.A.null.null.null.null.".
		return (new StringBuffer())
				.append(dataId.getPrimaryKey()).append(s)
				.append(cod).append(s)
				.append(type).append(s)
				.append(pgdir).append(s)
				.append(pgname).append(s)
				.append(filename).append(s)
				.append("")
				.toString();
	}

	/**
	 * Sets the busy state.
	 *
	 * @param busy boolean
	 */
	protected final void a(boolean busy) {
		super.a(busy);
	}

	/**
	 * Internal data retrieval method
	 */
	private void storeCod(java.lang.String arg1) {
		// If we're refreshing, then fire the change events
		if (f) {
			java.lang.String oldCod = cod;
			cod = arg1;
			d.a("cod", oldCod, arg1);

		} else
			cod = arg1;
	}

	/**
	 * Internal data retrieval method
	 */
	private void storeFilename(java.lang.String arg1) {
		// If we're refreshing, then fire the change events
		if (f) {
			java.lang.String oldFilename = filename;
			filename = arg1;
			d.a("filename", oldFilename, arg1);

		} else
			filename = arg1;
	}

	/**
	 * Internal data retrieval method
	 */
	private void storePgdir(java.lang.String arg1) {
		// If we're refreshing, then fire the change events
		if (f) {
			java.lang.String oldPgdir = pgdir;
			pgdir = arg1;
			d.a("pgdir", oldPgdir, arg1);

		} else
			pgdir = arg1;
	}

	/**
	 * Internal data retrieval method
	 */
	private void storePgname(java.lang.String arg1) {
		// If we're refreshing, then fire the change events
		if (f) {
			java.lang.String oldPgname = pgname;
			pgname = arg1;
			d.a("pgname", oldPgname, arg1);

		} else
			pgname = arg1;
	}

	/**
	 * Internal data retrieval method
	 */
	private void storeType(java.lang.String arg1) {
		// If we're refreshing, then fire the change events
		if (f) {
			java.lang.String oldType = type;
			type = arg1;
			d.a("type", oldType, arg1);

		} else
			type = arg1;
	}

	public final void add() {
		try {
			// Run the operation asynchronously through a proxy when required
			if (!L() && N()) {
				b("add()", new Object[] {});
				return;
			}

			try {
				// Make sure we have a connection to the database
				if (getConnector() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				String sqlStmt = (new StringBuffer())
						.append("INSERT INTO ").append(tablePrefix).append("FILEDB (")
						.append("                   PRIMKEY,")
						.append("                   COD,")
						.append("                   TYPE,")
						.append("                   PGDIR,")
						.append("                   PGNAME,")
						.append("                   FILENAME,")
						.append("                   DATA )")
						.append("           VALUES (?,")
						.append("                   ?,")
						.append("                   ?,")
						.append("                   ?,")
						.append("                   ?,")
						.append("                   ?,")
						.append("                   ?) ")
						.toString();

				c = getConnector().d().prepareStatement(sqlStmt);

				// set the primary key field on the statement
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);

				// set non-primary key fields on the statement
				if (cod == null) {
					c.setNull(2, java.sql.Types.CHAR);
				} else if (cod.length() > 1) {
					throw new DAException("INVALID_LENGTH", "cod");
				} else
					c.setObject(2, cod, java.sql.Types.CHAR);
				if (type == null) {
					c.setNull(3, java.sql.Types.CHAR);
				} else if (type.length() > 1) {
					throw new DAException("INVALID_LENGTH", "type");
				} else
					c.setObject(3, type, java.sql.Types.CHAR);
				if (pgdir == null) {
					c.setNull(4, java.sql.Types.VARCHAR);
				} else if (pgdir.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgdir");
				} else
					c.setObject(4, pgdir, java.sql.Types.VARCHAR);
				if (pgname == null) {
					c.setNull(5, java.sql.Types.VARCHAR);
				} else if (pgname.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgname");
				} else
					c.setObject(5, pgname, java.sql.Types.VARCHAR);
				if (filename == null) {
					c.setNull(6, java.sql.Types.VARCHAR);
				} else if (filename.length() > 255) {
					throw new DAException("INVALID_LENGTH", "filename");
				} else
					c.setObject(6, filename, java.sql.Types.VARCHAR);
				// DATA has no null branch. On a bean where setData was never called, the blob
				// created at field initialization is bound.
				c.setBinaryStream(7, dataBlob.a(), dataBlob.c());

				// execute the insert.
				int recordsAffected = c.executeUpdate();
				// Exactly one row must be affected. Zero or several raise DAException, and the
				// changed flags below are then not reset.
				if (recordsAffected == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (recordsAffected > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				c.close();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "add() ", e);
			}

			// Guaranteed code block
			finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}

			// Reset the modified flags, notify listeners.
			b(false);
			e.b("add()", null);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public final void delete() {
		try {
			// Run the operation asynchronously through a proxy when required
			if (!L() && N()) {
				b("delete()", new Object[] {});
				return;
			}

			try {
				// Make sure we have a connection to the database
				if (getConnector() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				String sqlStmt = (new StringBuffer())
						.append("DELETE FROM ").append(tablePrefix).append("FILEDB WHERE ")
						.append("             PRIMKEY = ? ")
						.toString();

				c = getConnector().d().prepareStatement(sqlStmt);

				// set the primary key field on the statement
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);

				// execute the delete.
				int recordsAffected = c.executeUpdate();
				// A missing row raises METHOD_AFFCTD_NOROWS, so deleting the same key twice fails
				// on the second call.
				if (recordsAffected == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (recordsAffected > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				c.close();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", e);
			}

			// Guaranteed code block
			finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}

			// Reset the modified flags, notify listeners.
			b(false);
			e.b("delete()", null);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public final void retrieve() {
		try {
			// Run the operation asynchronously through a proxy when required
			if (!L() && N()) {
				b("retrieve()", new Object[] {});
				return;
			}

			try {
				// Make sure we have a connection to the database
				if (getConnector() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				String sqlStmt = (new StringBuffer())
						.append("SELECT ")
						.append("             COD,")
						.append("             TYPE,")
						.append("             PGDIR,")
						.append("             PGNAME,")
						.append("             FILENAME,")
						.append("             DATA ")
						.append("        FROM ").append(tablePrefix).append("FILEDB WHERE ")
						.append("             PRIMKEY = ? ")
						.toString();

				c = getConnector().d().prepareStatement(sqlStmt);

				// set the primary key field on the statement
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);

				// execute the SELECT and retrieve data.
				java.sql.ResultSet myResultSet = c.executeQuery();
				if (myResultSet.next()) {
					// Columns are read by position, matching the SELECT order from 1 COD to 6
					// DATA. Only the first row is used, so PRIMKEY is taken as unique.
					storeCod(myResultSet.getString(1));
					if (myResultSet.wasNull()) {
						storeCod((java.lang.String) null);
					}
					storeType(myResultSet.getString(2));
					if (myResultSet.wasNull()) {
						storeType((java.lang.String) null);
					}
					storePgdir(myResultSet.getString(3));
					if (myResultSet.wasNull()) {
						storePgdir((java.lang.String) null);
					}
					storePgname(myResultSet.getString(4));
					if (myResultSet.wasNull()) {
						storePgname((java.lang.String) null);
					}
					storeFilename(myResultSet.getString(5));
					if (myResultSet.wasNull()) {
						storeFilename((java.lang.String) null);
					}
					dataBlob.a(myResultSet.getBinaryStream(6),

							false);
				} else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				c.close();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			}

			// Guaranteed code block
			finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}

			// Reset the modified flags, notify listeners.
			b(false);
			e.a("retrieve()", null);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	private void updateAll() throws DAException {
		// Run the operation asynchronously through a proxy when required
		if (!L() && N()) {
			b("updateAll()", new Object[] {});
			return;
		}

		try {
			// Make sure we have a connection to the database
			if (getConnector() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}

			String sqlStmt = (new StringBuffer())
					.append("UPDATE ").append(tablePrefix).append("FILEDB SET ")
					.append("                   COD = ?, ")
					.append("                   TYPE = ?, ")
					.append("                   PGDIR = ?, ")
					.append("                   PGNAME = ?, ")
					.append("                   FILENAME = ?, ")
					.append("                   DATA = ?")
					.append("         WHERE ")
					.append("             PRIMKEY = ? ")
					.toString();

			c = getConnector().d().prepareStatement(sqlStmt);

			// set the non-primary key fields on the statement
			if (cod == null) {
				c.setNull(1, java.sql.Types.CHAR);
			} else if (cod.length() > 1) {
				throw new DAException("INVALID_LENGTH", "cod");
			} else
				c.setObject(1, cod, java.sql.Types.CHAR);
			if (type == null) {
				c.setNull(2, java.sql.Types.CHAR);
			} else if (type.length() > 1) {
				throw new DAException("INVALID_LENGTH", "type");
			} else
				c.setObject(2, type, java.sql.Types.CHAR);
			if (pgdir == null) {
				c.setNull(3, java.sql.Types.VARCHAR);
			} else if (pgdir.length() > 255) {
				throw new DAException("INVALID_LENGTH", "pgdir");
			} else
				c.setObject(3, pgdir, java.sql.Types.VARCHAR);
			if (pgname == null) {
				c.setNull(4, java.sql.Types.VARCHAR);
			} else if (pgname.length() > 255) {
				throw new DAException("INVALID_LENGTH", "pgname");
			} else
				c.setObject(4, pgname, java.sql.Types.VARCHAR);
			if (filename == null) {
				c.setNull(5, java.sql.Types.VARCHAR);
			} else if (filename.length() > 255) {
				throw new DAException("INVALID_LENGTH", "filename");
			} else
				c.setObject(5, filename, java.sql.Types.VARCHAR);
			c.setBinaryStream(6, dataBlob.a(), dataBlob.c());

			// set the primary key field on the statement
			if (dataId.getPrimaryKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			} else if (dataId.getPrimaryKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(7, dataId.getPrimaryKey(), java.sql.Types.CHAR);

			// execute the update.
			int recordsAffected = c.executeUpdate();
			if (recordsAffected == 0) {
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (recordsAffected > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			c.close();

		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
		}

		// Guaranteed code block
		finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}

		// Reset the modified flags, notify listeners.
		b(false);
		e.b("updateAll()", null);
	}

	private void update(PrimaryKeyRecord5 primaryKeyRecord3) throws DAException {
		// Run the operation asynchronously through a proxy when required
		if (!L() && N()) {
			b("update(dataId)", new Object[] { primaryKeyRecord3 });
			return;
		}

		try {
			// Make sure we have a connection to the database
			if (getConnector() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			} else if (primaryKeyRecord3 == null) {
				throw new DAException("CANT_SET_DATAID_NULL");
			}

			// If the data id changed, mark all fields for updating
			if (dataId.e()) {
				markAllChanged();
			}

			c = getConnector().d().prepareStatement(
								tableDescriptor.b(tablePrefix, changedFlags));

			// Placeholders are filled in a fixed order: the new key first, then each flagged
			// column in flag order 0 to 5, then the current key for the WHERE clause. With only
			// COD and DATA flagged, that is 1 new key, 2 COD, 3 DATA and 4 current key. With all
			// six flagged, the current key lands at 8.
			int p = 1;
			if (primaryKeyRecord3.getPrimaryKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			} else if (primaryKeyRecord3.getPrimaryKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(p++, primaryKeyRecord3.getPrimaryKey(), java.sql.Types.CHAR);

			// Populate only the fields that change
			if (changedFlags[0]) {
				if (cod == null) {
					c.setNull(p++, java.sql.Types.CHAR);
				} else if (cod.length() > 1) {
					throw new DAException("INVALID_LENGTH", "cod");
				} else
					c.setObject(p++, cod, java.sql.Types.CHAR);
			}
			if (changedFlags[1]) {
				if (type == null) {
					c.setNull(p++, java.sql.Types.CHAR);
				} else if (type.length() > 1) {
					throw new DAException("INVALID_LENGTH", "type");
				} else
					c.setObject(p++, type, java.sql.Types.CHAR);
			}
			if (changedFlags[2]) {
				if (pgdir == null) {
					c.setNull(p++, java.sql.Types.VARCHAR);
				} else if (pgdir.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgdir");
				} else
					c.setObject(p++, pgdir, java.sql.Types.VARCHAR);
			}
			if (changedFlags[3]) {
				if (pgname == null) {
					c.setNull(p++, java.sql.Types.VARCHAR);
				} else if (pgname.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgname");
				} else
					c.setObject(p++, pgname, java.sql.Types.VARCHAR);
			}
			if (changedFlags[4]) {
				if (filename == null) {
					c.setNull(p++, java.sql.Types.VARCHAR);
				} else if (filename.length() > 255) {
					throw new DAException("INVALID_LENGTH", "filename");
				} else
					c.setObject(p++, filename, java.sql.Types.VARCHAR);
			}
			if (changedFlags[5]) {
				c.setBinaryStream(p++, dataBlob.a(), dataBlob.c());
			}

			// Set the PK field(s) on the statement for the WHERE clause
			if (dataId.getPrimaryKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			} else if (dataId.getPrimaryKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(p, dataId.getPrimaryKey(), java.sql.Types.CHAR);

			// Perform the update.

			int recordsAffected = c.executeUpdate();
			if (recordsAffected == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (recordsAffected > 1) {
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			// After a successful update, set this dataBean to use the new data id.
			setDataId(primaryKeyRecord3);

		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
		}

		// Guaranteed code block
		finally {
			// The statement is closed here on both success and failure, including when a length
			// check throws after the prepare. A failure to close is also reported as DAException.
			try {
				if (c != null) {
					c.close();
				}
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			}
			c = null;
			super.a(false);
		}

		// Reached only when the update and the key swap both succeeded. A failed call skips this,
		// so the changed flags survive for a retry.
		b(false);
		e.b("update(dataId)", null);
	}

	public final void update() {
		try {
			// Run the operation asynchronously through a proxy when required
			if (!L() && N()) {
				b("update()", null);
				return;
			}

			try {
				// Make sure we have a connection to the database
				if (getConnector() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				} else if (!p())
					throw new DAException("NO_CHANGES_MADE");

				// If the PrimaryKeyRecord5 changed, mark all fields for updating
				if (dataId.e()) {
					markAllChanged();
				}

				c = getConnector().d().prepareStatement(
									tableDescriptor.a(tablePrefix, changedFlags));

				// Set the ? in the prepared statement
				int p = 1;
				if (changedFlags[0]) {
					if (cod == null) {
						c.setNull(p++, java.sql.Types.CHAR);
					} else if (cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					} else
						c.setObject(p++, cod, java.sql.Types.CHAR);
				}
				if (changedFlags[1]) {
					if (type == null) {
						c.setNull(p++, java.sql.Types.CHAR);
					} else if (type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					} else
						c.setObject(p++, type, java.sql.Types.CHAR);
				}
				if (changedFlags[2]) {
					if (pgdir == null) {
						c.setNull(p++, java.sql.Types.VARCHAR);
					} else if (pgdir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					} else
						c.setObject(p++, pgdir, java.sql.Types.VARCHAR);
				}
				if (changedFlags[3]) {
					if (pgname == null) {
						c.setNull(p++, java.sql.Types.VARCHAR);
					} else if (pgname.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					} else
						c.setObject(p++, pgname, java.sql.Types.VARCHAR);
				}
				if (changedFlags[4]) {
					if (filename == null) {
						c.setNull(p++, java.sql.Types.VARCHAR);
					} else if (filename.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					} else
						c.setObject(p++, filename, java.sql.Types.VARCHAR);
				}
				if (changedFlags[5]) {
					c.setBinaryStream(p++, dataBlob.a(), dataBlob.c());
				}

				// Primary key specification
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(p, dataId.getPrimaryKey(), java.sql.Types.CHAR);

				// Perform the update
				int recordsAffected = c.executeUpdate();
				if (recordsAffected == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (recordsAffected > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			}

			// Guaranteed code block
			finally {
				try {
					if (c != null) {
						c.close();
					}
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}
				c = null;
				super.a(false);
			}

			b(false);
			e.b("update()", null);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public final void retrieveByProcedure(int errorLevel) {
		try {
			CallableStatement cstmt = null;

			try {
				String sqlStmt = new StringBuffer()
										.append("Call ").append(tablePrefix).append("FILEDBUPRET")
										.append("(?,?,?) ").toString();

				cstmt = getConnector().d().prepareCall(sqlStmt);

				// set the primary key field on the statement
				cstmt.setString(2, dataId.getPrimaryKey());
				cstmt.setInt(1, errorLevel);
				cstmt.setString(3, tablePrefix);

				// JDBC execute returns true only when the first result is a result set. Any other
				// outcome is treated as no row. The result columns are read in the same positions
				// as in retrieve().
				if (cstmt.execute()) {
					java.sql.ResultSet myResultSet = cstmt.getResultSet();
					if (myResultSet.next()) {
						storeCod(myResultSet.getString(1));
						if (myResultSet.wasNull()) {
							storeCod((java.lang.String) null);
						}
						storeType(myResultSet.getString(2));
						if (myResultSet.wasNull()) {
							storeType((java.lang.String) null);
						}
						storePgdir(myResultSet.getString(3));
						if (myResultSet.wasNull()) {
							storePgdir((java.lang.String) null);
						}
						storePgname(myResultSet.getString(4));
						if (myResultSet.wasNull()) {
							storePgname((java.lang.String) null);
						}
						storeFilename(myResultSet.getString(5));
						if (myResultSet.wasNull()) {
							storeFilename((java.lang.String) null);
						}
						dataBlob.a(myResultSet.getBinaryStream(6),

								false);
					} else {
						cstmt.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
				} else {
					throw new DAException("METHOD_NO_RESULTS");
				}
				cstmt.close();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(cstmt, null);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public final void retrieveForUpdate(int secondsToWait) {
		try {
			// Run the operation asynchronously through a proxy when required
			if (!L() && N()) {
				b("retrieve()", new Object[] {});
				return;
			}

			try {
				// Make sure we have a connection to the database
				if (getConnector() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				String sqlStmt = (new StringBuffer())
						.append("SELECT ")
						.append("             COD,")
						.append("             TYPE,")
						.append("             PGDIR,")
						.append("             PGNAME,")
						.append("             FILENAME,")
						.append("             DATA ")
						.append("        FROM ").append(tablePrefix).append("FILEDB WHERE ")
						.append("             PRIMKEY = ? FOR UPDATE ")
						.toString();

				c = getConnector().d().prepareStatement(sqlStmt);

				// set the primary key field on the statement
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);

				// The timeout is in seconds and 0 means no limit, as JDBC defines it. A negative
				// value makes the driver throw SQLException, which is wrapped in DAException.
				c.setQueryTimeout(secondsToWait);

				// execute the SELECT and retrieve data.
				java.sql.ResultSet myResultSet = c.executeQuery();
				if (myResultSet.next()) {
					storeCod(myResultSet.getString(1));
					if (myResultSet.wasNull()) {
						storeCod((java.lang.String) null);
					}
					storeType(myResultSet.getString(2));
					if (myResultSet.wasNull()) {
						storeType((java.lang.String) null);
					}
					storePgdir(myResultSet.getString(3));
					if (myResultSet.wasNull()) {
						storePgdir((java.lang.String) null);
					}
					storePgname(myResultSet.getString(4));
					if (myResultSet.wasNull()) {
						storePgname((java.lang.String) null);
					}
					storeFilename(myResultSet.getString(5));
					if (myResultSet.wasNull()) {
						storeFilename((java.lang.String) null);
					}
					dataBlob.a(myResultSet.getBinaryStream(6),

							false);
				} else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				c.close();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			}

			// Guaranteed code block
			finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}

			// Reset the modified flags, notify listeners.
			b(false);
			e.a("retrieve()", null);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows a checked exception from a method that does not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
