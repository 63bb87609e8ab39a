/*
 * Maps one row of the table "amov", keyed by the ten-character column "primkey", onto eight string
 * fields, and reads, inserts, updates and deletes that row over JDBC. Setters record old and new
 * values, flag the column in dirty and report the change through d.a, so update() can bind only
 * the changed columns. Each database method gets the connection from getActiveConnection(),
 * prepares a statement into the shared field c, checks every value's length before binding it, and
 * then requires exactly one affected row. Afterwards it sets c back to null and calls a(false) and
 * b(false); b(false) clears every dirty flag.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Types;

/**
 * Each instance holds one row: dataId carries the key, and the eight fields carry the columns cod,
 * type, pgdir, pgname, dirname, filename, dname and mountext.
 */
public final class AmovBean extends com.ibm.ivj.eab.dab.f
		implements Serializable, java.lang.Cloneable {
	/**
	 * Static, so one value applies to every AmovBean. getActiveConnection() uses it only when M()
	 * returns null.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnector;
	/**
	 * Static and placed directly before "amov" in every statement. setSchemaPrefix keeps it either
	 * empty or ending in a dot.
	 */
	private static String schemaPrefix = "";
	/**
	 * Never null after construction, and setDataId refuses null. Its primkey is bound last in the
	 * WHERE clause of each update.
	 */
	private PrimKeyRecord dataId;
	/**
	 * Built over the current dataId and given each replacement key in setDataId, so the two stay
	 * paired.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	private java.lang.String code = null;
	private java.lang.String type = null;
	private java.lang.String pgDir = null;
	private java.lang.String pgName = null;
	private java.lang.String dirName = null;
	private java.lang.String fileName = null;
	private java.lang.String dName = null;
	private java.lang.String mountExt = null;
	/**
	 * One flag per column, in the same order as the column list in tableMeta: 0 cod, 1 type, 2
	 * pgdir, 3 pgname, 4 dirname, 5 filename, 6 dname, 7 mountext. update() binds parameters for
	 * the raised flags in this order.
	 */
	private boolean[] dirty = new boolean[] { false, false, false, false, false,
			false, false, false };
	/**
	 * Given the table name, the key column, the eight data columns in dirty's order and the key
	 * columns again. Its a and b methods build the statement text for update() and update(dataId)
	 * from the dirty flags.
	 */
	private static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q(
			"amov", new String[] { "primkey" }, new String[] { "cod", "type",
					"pgdir", "pgname", "dirname", "filename", "dname",
					"mountext" }, new String[] { "primkey" }, null);

	public AmovBean() {
		this(null, null);
	}

	public AmovBean(com.ibm.ivj.eab.dab.m newConnector) {
		this(null, newConnector);
	}

	/**
	 * Used directly only by clone(), which passes a copied key and this bean's M() value.
	 */
	private AmovBean(PrimKeyRecord dataId,
			com.ibm.ivj.eab.dab.m newConnector) {
		super(newConnector);

		// A missing key gets a fresh PrimKeyRecord, so the other methods can call dataId without
		// checking for null.
		if (dataId == null)
			this.dataId = new PrimKeyRecord();
		else
			this.dataId = dataId;

		dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}

	@Override
	public final void a(String operationName, Object[] parameters)
			throws DAException {
		// Turns an operation name into a call. These are the same names, with the same parameter
		// arrays, that the database methods pass to b(String, Object[]) when their guard fails.
		// Any name not listed here does nothing.
		if (operationName.equals("retrieve()"))
			retrieve();

		else if (operationName.equals("add()"))
			insert();

		else if (operationName.equals("delete()"))
			delete();

		else if (operationName.equals("updateAll()")) {
			updateAll();
		}

		else if (operationName.equals("update(dataId)")) {
			// "update(dataId)" is the only operation that carries an argument: the new key, in
			// position 0.
			PrimKeyRecord dataId = (PrimKeyRecord) parameters[0];
			update(dataId);
		}

		else if (operationName.equals("update()"))
			update();
	}

	@Override
	protected final void a(boolean newBusy) {
		super.a(newBusy);
	}

	/**
	 * Used by retrieve() to load a column without raising its dirty flag. The change is reported
	 * through d.a only while f is true. The other store methods follow the same pattern for their
	 * own column.
	 */
	private void storeCode(java.lang.String newValue) {
		if (this.f) {
			java.lang.String oldValue = this.code;
			this.code = newValue;

			d.a("cod", oldValue, newValue);
		} else
			this.code = newValue;
	}

	private void storeDirName(java.lang.String newValue) {
		if (this.f) {
			java.lang.String oldValue = this.dirName;
			this.dirName = newValue;

			d.a("dirname", oldValue, newValue);
		} else
			this.dirName = newValue;
	}

	private void storeDName(java.lang.String newValue) {
		if (this.f) {
			java.lang.String oldValue = this.dName;
			this.dName = newValue;

			d.a("dname", oldValue, newValue);
		} else
			this.dName = newValue;
	}

	private void storeFileName(java.lang.String newValue) {
		if (this.f) {
			java.lang.String oldValue = this.fileName;
			this.fileName = newValue;

			d.a("filename", oldValue, newValue);
		} else
			this.fileName = newValue;
	}

	private void storeMountExt(java.lang.String newValue) {
		if (this.f) {
			java.lang.String oldValue = this.mountExt;
			this.mountExt = newValue;

			d.a("mountext", oldValue, newValue);
		} else
			this.mountExt = newValue;
	}

	private void storePgDir(java.lang.String newValue) {
		if (this.f) {
			java.lang.String oldValue = this.pgDir;
			this.pgDir = newValue;

			d.a("pgdir", oldValue, newValue);
		} else
			this.pgDir = newValue;
	}

	private void storePgName(java.lang.String newValue) {
		if (this.f) {
			java.lang.String oldValue = this.pgName;
			this.pgName = newValue;

			d.a("pgname", oldValue, newValue);
		} else
			this.pgName = newValue;
	}

	private void storeType(java.lang.String newValue) {
		if (this.f) {
			java.lang.String oldValue = this.type;
			this.type = newValue;

			d.a("type", oldValue, newValue);
		} else
			this.type = newValue;
	}

	/**
	 * Inserts all nine columns. The key must be non-null. A null column is written as SQL NULL,
	 * and a value that is too long is rejected before the statement runs.
	 */
	public final void insert() {
		try {
			// Only when L() is true or N() is false does the statement run here. Otherwise the
			// operation name goes to b(String, Object[]) and nothing touches the database.
			if (L() || !N()) {
				try {
					if (getActiveConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					// The nine placeholders follow the column list, so parameter 1 is the key and
					// parameters 2 to 9 follow dirty's order shifted up by one.
					c = getActiveConnection()
							.d()
							.prepareStatement(
									"INSERT INTO "
											+ schemaPrefix
											+ "\"amov\" ("
											+ "                   \"primkey\","
											+ "                   \"cod\","
											+ "                   \"type\","
											+ "                   \"pgdir\","
											+ "                   \"pgname\","
											+ "                   \"dirname\","
											+ "                   \"filename\","
											+ "                   \"dname\","
											+ "                   \"mountext\" )"
											+ "           VALUES (?," + // primKey
											"                   ?," + // code
											"                   ?," + // type
											"                   ?," + // pgDir
											"                   ?," + // pgName
											"                   ?," + // dirName
											"                   ?," + // fileName
											"                   ?," + // dName
											"                   ?) ");

					// The limits match the declared widths: key 10, cod and type 1, dname 5, the
					// rest 255. For example, a primKey of 11 characters throws INVALID_LENGTH
					// "primkey", and no row is written.
					if (dataId.getPrimKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(1, dataId.getPrimKey(), Types.CHAR);

					if (code == null)
						c.setNull(2, Types.CHAR);
					else if (code.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					else
						c.setObject(2, code, Types.CHAR);

					if (type == null)
						c.setNull(3, Types.CHAR);
					else if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					else
						c.setObject(3, type, Types.CHAR);

					if (pgDir == null)
						c.setNull(4, Types.VARCHAR);
					else if (pgDir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					else
						c.setObject(4, pgDir, Types.VARCHAR);

					if (pgName == null)
						c.setNull(5, Types.VARCHAR);
					else if (pgName.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					else
						c.setObject(5, pgName, Types.VARCHAR);

					if (dirName == null)
						c.setNull(6, Types.VARCHAR);
					else if (dirName.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");
					else
						c.setObject(6, dirName, Types.VARCHAR);

					if (fileName == null)
						c.setNull(7, Types.VARCHAR);
					else if (fileName.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					else
						c.setObject(7, fileName, Types.VARCHAR);

					// dname is the only VARCHAR column capped at 5 rather than 255. The value
					// "ABCDEF", with a length of 6, fails here.
					if (dName == null)
						c.setNull(8, Types.VARCHAR);
					else if (dName.length() > 5)
						throw new DAException("INVALID_LENGTH", "dname");
					else
						c.setObject(8, dName, Types.VARCHAR);

					if (mountExt == null)
						c.setNull(9, Types.VARCHAR);
					else if (mountExt.length() > 255)
						throw new DAException("INVALID_LENGTH", "mountext");
					else
						c.setObject(9, mountExt, Types.VARCHAR);

					int rowCount;
					// Anything other than exactly one row counts as failure. Zero rows and more
					// than one row each raise their own DAException.
					if ((rowCount = c.executeUpdate()) == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}

					// The finally block closes c again. Calling close on a JDBC Statement that is
					// already closed has no effect.
					c.close();
				} catch (java.sql.SQLException sqle) {
					throw new DAException("ERROR_IN_METHOD", "add() ", sqle);
				} finally {
					try {
						// no statement exists when a check failed before preparing it
						if (c != null)
							c.close();
					} catch (java.sql.SQLException sqle) {
						// ignored: a failed close must not hide the outcome or skip the reset below
					}

					c = null;

					a(false);
				}

				// Runs only after the finally block, once the insert has succeeded, and clears the
				// dirty flags of both the columns and the key.
				b(false);

				e.b("add()", null);
			} else
				b("add()", new Object[] {});
		} catch (Throwable thrown) {
			// Lets DAException and other checked exceptions leave this method, even though
			// insert() declares none.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Copies the key and all eight values. The copy's dirty array is new, so the clone starts with
	 * no column flagged.
	 */
	@Override
	public final Object clone() {
		com.ibm.ivj.eab.dab.f newDataBean;

		// The key is cloned rather than shared, so a later setPrimKey on either bean leaves the
		// other alone.
		newDataBean = new AmovBean((PrimKeyRecord) dataId.clone(), M());

		((AmovBean) newDataBean).code = code;
		((AmovBean) newDataBean).type = type;
		((AmovBean) newDataBean).pgDir = pgDir;
		((AmovBean) newDataBean).pgName = pgName;
		((AmovBean) newDataBean).dirName = dirName;
		((AmovBean) newDataBean).fileName = fileName;
		((AmovBean) newDataBean).dName = dName;
		((AmovBean) newDataBean).mountExt = mountExt;

		return newDataBean;
	}

	/**
	 * Deletes the row that matches the current key. The same guard, the same key check and the
	 * same exactly-one-row rule apply as in insert().
	 */
	public final void delete() {
		try {
			if (L() || !N()) {
				try {
					if (getActiveConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					c = getActiveConnection()
							.d()
							.prepareStatement(
									"DELETE FROM " + schemaPrefix + "\"amov\" WHERE "
											+ "             \"primkey\" = ? ");

					if (dataId.getPrimKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(1, dataId.getPrimKey(), Types.CHAR);

					int rowCount;
					if ((rowCount = c.executeUpdate()) == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}

					c.close();
				} catch (java.sql.SQLException sqle) {
					throw new DAException("ERROR_IN_METHOD", "delete() ", sqle);
				} finally {
					c = null;

					a(false);
				}

				b(false);

				e.b("delete()", null);
			} else
				b("delete()", new Object[] {});
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Two beans are equal when their keys are equal and every column matches, where two nulls
	 * count as a match. Dirty flags and the connection play no part.
	 */
	@Override
	public final boolean equals(java.lang.Object o) {
		if (o instanceof AmovBean == false)
			return false;

		AmovBean anotherBean = (AmovBean) o;

		if (dataId.equals(anotherBean.dataId) == false)
			return false;

		// The identity test covers both fields being null, or both being the same String. Past it,
		// a single null means the fields differ.
		if (code != anotherBean.code) {
			if (code == null || anotherBean.code == null)
				return false;

			if (code.equals(anotherBean.code) == false)
				return false;
		}

		if (type != anotherBean.type) {
			if (type == null || anotherBean.type == null)
				return false;

			if (type.equals(anotherBean.type) == false)
				return false;
		}

		if (pgDir != anotherBean.pgDir) {
			if (pgDir == null || anotherBean.pgDir == null)
				return false;

			if (pgDir.equals(anotherBean.pgDir) == false)
				return false;
		}

		if (pgName != anotherBean.pgName) {
			if (pgName == null || anotherBean.pgName == null)
				return false;

			if (pgName.equals(anotherBean.pgName) == false)
				return false;
		}

		if (dirName != anotherBean.dirName) {
			if (dirName == null || anotherBean.dirName == null)
				return false;

			if (dirName.equals(anotherBean.dirName) == false)
				return false;
		}

		if (fileName != anotherBean.fileName) {
			if (fileName == null || anotherBean.fileName == null)
				return false;

			if (fileName.equals(anotherBean.fileName) == false)
				return false;
		}

		if (dName != anotherBean.dName) {
			if (dName == null || anotherBean.dName == null)
				return false;

			if (dName.equals(anotherBean.dName) == false)
				return false;
		}

		if (mountExt != anotherBean.mountExt) {
			if (mountExt == null || anotherBean.mountExt == null)
				return false;

			if (mountExt.equals(anotherBean.mountExt) == false)
				return false;
		}

		return true;
	}

	public final java.lang.String getCode() {
		return code;
	}

	/**
	 * Tries three sources in turn: this bean's M() value, then the class-wide defaultConnector,
	 * then m.c(). Every database method throws NO_CONNECT_EXIST when all three are null.
	 */
	public final com.ibm.ivj.eab.dab.m getActiveConnection() {
		if (M() != null)
			return M();

		if (defaultConnector != null)
			return defaultConnector;

		return com.ibm.ivj.eab.dab.m.c();
	}

	public final java.lang.String getDirName() {
		return dirName;
	}

	public final java.lang.String getDName() {
		return dName;
	}

	public final java.lang.String getFileName() {
		return fileName;
	}

	public final java.lang.String getMountExt() {
		return mountExt;
	}

	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	public final java.lang.String getPgDir() {
		return pgDir;
	}

	public final java.lang.String getPgName() {
		return pgName;
	}

	public final java.lang.String getPrimKey() {
		return dataId.getPrimKey();
	}

	public final java.lang.String getType() {
		return type;
	}

	public final boolean o() {
		return true;
	}

	/**
	 * Returns false only when super.p() and dataId.e() are both false. update() treats that as
	 * having nothing to write.
	 */
	@Override
	public final boolean p() {
		if (!super.p() && !dataId.e())
			return false;
		return true;
	}

	/**
	 * Reads the eight columns of the row with the current key into the fields, through the store
	 * methods, so no dirty flag is raised. If no row matches, METHOD_NO_RESULTS is thrown and the
	 * fields keep their old values.
	 */
	public final void retrieve() {
		try {
			if (L() || !N()) {
				try {
					if (getActiveConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					c = getActiveConnection()
							.d()
							.prepareStatement(
									"SELECT              \"cod\","
											+ "             \"type\","
											+ "             \"pgdir\","
											+ "             \"pgname\","
											+ "             \"dirname\","
											+ "             \"filename\","
											+ "             \"dname\","
											+ "             \"mountext\""
											+ "         FROM "
											+ schemaPrefix
											+ "\"amov\" WHERE "
											+ "             \"primkey\" = ? ");

					if (dataId.getPrimKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(1, dataId.getPrimKey(), Types.CHAR);

					java.sql.ResultSet results;
					// Only the first row is read. With the key limited to one value there should
					// be at most one.
					if ((results = c.executeQuery()).next()) {
						storeCode(results.getString(1));
						if (results.wasNull())
							storeCode(null);
						storeType(results.getString(2));
						if (results.wasNull())
							storeType(null);
						storePgDir(results.getString(3));
						if (results.wasNull())
							storePgDir(null);
						storePgName(results.getString(4));
						if (results.wasNull())
							storePgName(null);
						storeDirName(results.getString(5));
						if (results.wasNull())
							storeDirName(null);
						storeFileName(results.getString(6));
						if (results.wasNull())
							storeFileName(null);
						storeDName(results.getString(7));
						if (results.wasNull())
							storeDName(null);
						storeMountExt(results.getString(8));
						if (results.wasNull())
							storeMountExt(null);
					} else {
						c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}

					c.close();
				} catch (java.sql.SQLException sqle) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
				} finally {
					try {
						// no statement exists when a check failed before preparing it
						if (c != null)
							c.close();
					} catch (java.sql.SQLException sqle) {
						// ignored: a failed close must not hide the outcome or skip the reset below
					}

					c = null;

					a(false);
				}

				// Clears every dirty flag, so values just loaded are not seen as pending changes.
				b(false);

				e.a("retrieve()", null);
			} else
				b("retrieve()", new Object[] {});
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Used by both update methods when dataId.e() is true, so every column is written.
	 */
	private void markAllDirty() {
		for (int i = 0; i < dirty.length; i++) {
			dirty[i] = true;
		}
	}

	/**
	 * The setters for the other columns follow the same pattern: each raises its own dirty flag,
	 * stores the value, calls b(true) and reports the column name with the old and new values.
	 */
	public final void setCode(java.lang.String newValue) {
		java.lang.String oldValue = this.code;

		// The flag is raised even when the new value equals the old one, so the column is still
		// written by update().
		dirty[0] = true;

		this.code = newValue;
		b(true);

		d.a("cod", oldValue, newValue);
	}

	/**
	 * Called only by update(dataId), and only after the database row has taken the new key. It
	 * swaps the key in, flags every key column and reports both the "dataId" and the "primkey"
	 * change.
	 */
	private void setDataId(PrimKeyRecord newValue) throws DAException {
		if (newValue == null)
			throw new DAException("CANT_SET_DATAID_NULL");

		PrimKeyRecord old = dataId;
		dataId = newValue;
		dataIdHelper.a(dataId);
		b(true);
		// Flags every entry of the new key's dirtyFlags. The b(false) that follows in
		// update(dataId) then clears them through dataId.b(false).
		for (int i = 0; i < this.dataId.dirtyFlags.length; i++)
			this.dataId.dirtyFlags[i] = true;
		a("dataId", old, newValue);
		a("primkey", old.getPrimKey(), newValue.getPrimKey());
	}

	/**
	 * Affects every bean whose M() is null, including beans created earlier.
	 */
	public static void setDefaultConnector(com.ibm.ivj.eab.dab.m defaultConnector) {
		AmovBean.defaultConnector = defaultConnector;
	}

	public final void setDirName(java.lang.String newValue) {
		java.lang.String oldValue = this.dirName;

		dirty[4] = true;

		this.dirName = newValue;
		b(true);

		d.a("dirname", oldValue, newValue);
	}

	public final void setDName(java.lang.String newValue) {
		java.lang.String oldValue = this.dName;

		dirty[6] = true;

		this.dName = newValue;
		b(true);

		d.a("dname", oldValue, newValue);
	}

	public final void setFileName(java.lang.String newValue) {
		java.lang.String oldValue = this.fileName;

		dirty[5] = true;

		this.fileName = newValue;
		b(true);

		d.a("filename", oldValue, newValue);
	}

	/**
	 * Only false does extra work: it clears the key's flags and all eight column flags before
	 * passing the value to the superclass. true goes straight through.
	 */
	@Override
	public final void b(boolean newValue) {
		if (newValue == false) {
			dataId.b(false);
			for (int i = 0; i < dirty.length; i++) {
				dirty[i] = false;
			}
		}

		super.b(newValue);
	}

	public final void setMountExt(java.lang.String newValue) {
		java.lang.String oldValue = this.mountExt;

		dirty[7] = true;

		this.mountExt = newValue;
		b(true);

		d.a("mountext", oldValue, newValue);
	}

	public final void setPgDir(java.lang.String newValue) {
		java.lang.String oldValue = this.pgDir;

		dirty[2] = true;

		this.pgDir = newValue;
		b(true);

		d.a("pgdir", oldValue, newValue);
	}

	public final void setPgName(java.lang.String newValue) {
		java.lang.String oldValue = this.pgName;

		dirty[3] = true;

		this.pgName = newValue;
		b(true);

		d.a("pgname", oldValue, newValue);
	}

	public final void setPrimKey(java.lang.String newValue) {
		dataId.setPrimKey(newValue);
	}

	/**
	 * Adds a dot when one is missing. For example, "sales" becomes "sales.", "sales." is kept as
	 * it is, and both null and "" leave no prefix.
	 */
	public static void setSchemaPrefix(String schema) {
		if (schema == null)
			schemaPrefix = "";
		else if (schema.equals("") || schema.endsWith("."))
			schemaPrefix = schema;
		else
			schemaPrefix = schema + ".";
	}

	public final void setType(java.lang.String newValue) {
		java.lang.String oldValue = this.type;

		dirty[1] = true;

		this.type = newValue;
		b(true);

		d.a("type", oldValue, newValue);
	}

	/**
	 * Joins the key and the eight columns with dots, in dirty's order. A null field appears as
	 * "null", so a bean with key "K1" and no values gives
	 * "K1.null.null.null.null.null.null.null.null".
	 */
	@Override
	public final String toString() {
		String delimeter = ".";

		StringBuffer sb = new StringBuffer();

		sb.append(dataId.getPrimKey()).append(delimeter);
		sb.append(code).append(delimeter);
		sb.append(type).append(delimeter);
		sb.append(pgDir).append(delimeter);
		sb.append(pgName).append(delimeter);
		sb.append(dirName).append(delimeter);
		sb.append(fileName).append(delimeter);
		sb.append(dName).append(delimeter);
		sb.append(mountExt);
		return sb.toString();
	}

	/**
	 * Writes only the flagged columns to the row with the current key. The statement text comes
	 * from tableMeta.a, built from the same flags that decide the binding below.
	 */
	public final void update() {
		try {
			if (L() || !N()) {
				try {
					if (getActiveConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					// Throws NO_CHANGES_MADE when p() is false, so no statement is prepared when
					// nothing is to be written.
					if (p() == false) {
						throw new DAException("NO_CHANGES_MADE");
					}
					// When dataId.e() is true, all eight flags are set before the statement is
					// built, so the text and the bindings cover every column.
					if (dataId.e()) {
						markAllDirty();
					}
					c = getActiveConnection().d()
							.prepareStatement(tableMeta.a(schemaPrefix, dirty));

					// The parameter index rises only for flagged columns. For example, after
					// setType and setDName alone, type binds at 1, dname at 2 and the key at 3.
					int index = 1;
					if (dirty[0]) {
						if (code == null)
							c.setNull(index++, Types.CHAR);
						else if (code.length() > 1)
							throw new DAException("INVALID_LENGTH", "cod");
						else
							c.setObject(index++, code, Types.CHAR);
					}
					if (dirty[1]) {
						if (type == null)
							c.setNull(index++, Types.CHAR);
						else if (type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						else
							c.setObject(index++, type, Types.CHAR);
					}
					if (dirty[2]) {
						if (pgDir == null)
							c.setNull(index++, Types.VARCHAR);
						else if (pgDir.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgdir");
						else
							c.setObject(index++, pgDir, Types.VARCHAR);
					}
					if (dirty[3]) {
						if (pgName == null)
							c.setNull(index++, Types.VARCHAR);
						else if (pgName.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname");
						else
							c.setObject(index++, pgName, Types.VARCHAR);
					}
					if (dirty[4]) {
						if (dirName == null)
							c.setNull(index++, Types.VARCHAR);
						else if (dirName.length() > 255)
							throw new DAException("INVALID_LENGTH", "dirname");
						else
							c.setObject(index++, dirName, Types.VARCHAR);
					}
					if (dirty[5]) {
						if (fileName == null)
							c.setNull(index++, Types.VARCHAR);
						else if (fileName.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");
						else
							c.setObject(index++, fileName, Types.VARCHAR);
					}
					if (dirty[6]) {
						if (dName == null)
							c.setNull(index++, Types.VARCHAR);
						else if (dName.length() > 5)
							throw new DAException("INVALID_LENGTH", "dname");
						else
							c.setObject(index++, dName, Types.VARCHAR);
					}
					if (dirty[7]) {
						if (mountExt == null)
							c.setNull(index++, Types.VARCHAR);
						else if (mountExt.length() > 255)
							throw new DAException("INVALID_LENGTH", "mountext");
						else
							c.setObject(index++, mountExt, Types.VARCHAR);
					}

					// The key is bound last, at whatever position the flagged columns left free.
					if (dataId.getPrimKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					else if (dataId.getPrimKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					else
						c.setObject(index, dataId.getPrimKey(), Types.CHAR);

					int rowCount;
					// Unlike insert(), these branches do not close c themselves. The finally block
					// closes it.
					if ((rowCount = c.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (rowCount > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
				} catch (java.sql.SQLException sqle) {
					throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
				} finally {
					try {
						// no statement exists when a check failed before preparing it
						if (c != null)
							c.close();
					} catch (java.sql.SQLException sqle) {
						// Here a failure to close the statement is thrown as a DAException, while
						// insert(), retrieve() and updateAll() ignore it.
						throw new DAException("ERROR_IN_METHOD", "update() ",
								sqle);
					}

					c = null;

					a(false);
				}

				b(false);

				e.b("update()", null);
			} else
				b("update()", null);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Reached only through a("updateAll()", ...). It writes all eight columns whatever the dirty
	 * flags say, with the key at position 9.
	 */
	private void updateAll() throws DAException {
		if (L() || !N()) {
			try {
				if (getActiveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				c = getActiveConnection()
						.d()
						.prepareStatement(
								"UPDATE "
										+ schemaPrefix
										+ "\"amov\" SET "
										+ "                   \"cod\" = ?, "
										+ "                   \"type\" = ?, "
										+ "                   \"pgdir\" = ?, "
										+ "                   \"pgname\" = ?, "
										+ "                   \"dirname\" = ?, "
										+ "                   \"filename\" = ?, "
										+ "                   \"dname\" = ?, "
										+ "                   \"mountext\" = ?"
										+ "         WHERE "
										+ "             \"primkey\" = ? ");

				// Uses the same limits as insert(), but the positions are one lower, because here
				// the key comes last rather than first.
				if (code == null)
					c.setNull(1, Types.CHAR);
				else if (code.length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");
				else
					c.setObject(1, code, Types.CHAR);

				if (type == null)
					c.setNull(2, Types.CHAR);
				else if (type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				else
					c.setObject(2, type, Types.CHAR);

				if (pgDir == null)
					c.setNull(3, Types.VARCHAR);
				else if (pgDir.length() > 255)
					throw new DAException("INVALID_LENGTH", "pgdir");
				else
					c.setObject(3, pgDir, Types.VARCHAR);

				if (pgName == null)
					c.setNull(4, Types.VARCHAR);
				else if (pgName.length() > 255)
					throw new DAException("INVALID_LENGTH", "pgname");
				else
					c.setObject(4, pgName, Types.VARCHAR);

				if (dirName == null)
					c.setNull(5, Types.VARCHAR);
				else if (dirName.length() > 255)
					throw new DAException("INVALID_LENGTH", "dirname");
				else
					c.setObject(5, dirName, Types.VARCHAR);

				if (fileName == null)
					c.setNull(6, Types.VARCHAR);
				else if (fileName.length() > 255)
					throw new DAException("INVALID_LENGTH", "filename");
				else
					c.setObject(6, fileName, Types.VARCHAR);

				if (dName == null)
					c.setNull(7, Types.VARCHAR);
				else if (dName.length() > 5)
					throw new DAException("INVALID_LENGTH", "dname");
				else
					c.setObject(7, dName, Types.VARCHAR);

				if (mountExt == null)
					c.setNull(8, Types.VARCHAR);
				else if (mountExt.length() > 255)
					throw new DAException("INVALID_LENGTH", "mountext");
				else
					c.setObject(8, mountExt, Types.VARCHAR);

				if (dataId.getPrimKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (dataId.getPrimKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				else
					c.setObject(9, dataId.getPrimKey(), Types.CHAR);

				int rowCount;
				if ((rowCount = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rowCount > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				c.close();
			} catch (java.sql.SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
			} finally {
				try {
					// no statement exists when a check failed before preparing it
					if (c != null)
						c.close();
				} catch (java.sql.SQLException sqle) {
					// ignored: a failed close must not hide the outcome or skip the reset below
				}

				c = null;

				a(false);
			}

			b(false);

			e.b("updateAll()", null);
		} else
			b("updateAll()", new Object[] {});
	}

	/**
	 * Reached only through a("update(dataId)", ...). It moves the row from the current key to
	 * newDataId and writes the flagged columns in the same statement.
	 */
	private void update(PrimKeyRecord newDataId) throws DAException {
		if (L() || !N()) {
			try {
				if (getActiveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				if (newDataId == null) {
					throw new DAException("CANT_SET_DATAID_NULL");
				}
				if (dataId.e()) {
					markAllDirty();
				}
				// tableMeta.b builds the text. The binding order below places the new key first,
				// then the flagged columns, then the current key for the WHERE clause.
				c = getActiveConnection().d()
						.prepareStatement(tableMeta.b(schemaPrefix, dirty));

				int index = 1;
				// The new key takes position 1. For example, with only fileName flagged, the new
				// key binds at 1, fileName at 2 and the current key at 3.
				if (newDataId.getPrimKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (newDataId.getPrimKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				else
					c.setObject(index++, newDataId.getPrimKey(), Types.CHAR);

				if (dirty[0]) {
					if (code == null)
						c.setNull(index++, Types.CHAR);
					else if (code.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					else
						c.setObject(index++, code, Types.CHAR);
				}
				if (dirty[1]) {
					if (type == null)
						c.setNull(index++, Types.CHAR);
					else if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					else
						c.setObject(index++, type, Types.CHAR);
				}
				if (dirty[2]) {
					if (pgDir == null)
						c.setNull(index++, Types.VARCHAR);
					else if (pgDir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					else
						c.setObject(index++, pgDir, Types.VARCHAR);
				}
				if (dirty[3]) {
					if (pgName == null)
						c.setNull(index++, Types.VARCHAR);
					else if (pgName.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					else
						c.setObject(index++, pgName, Types.VARCHAR);
				}
				if (dirty[4]) {
					if (dirName == null)
						c.setNull(index++, Types.VARCHAR);
					else if (dirName.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");
					else
						c.setObject(index++, dirName, Types.VARCHAR);
				}
				if (dirty[5]) {
					if (fileName == null)
						c.setNull(index++, Types.VARCHAR);
					else if (fileName.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					else
						c.setObject(index++, fileName, Types.VARCHAR);
				}
				if (dirty[6]) {
					if (dName == null)
						c.setNull(index++, Types.VARCHAR);
					else if (dName.length() > 5)
						throw new DAException("INVALID_LENGTH", "dname");
					else
						c.setObject(index++, dName, Types.VARCHAR);
				}
				if (dirty[7]) {
					if (mountExt == null)
						c.setNull(index++, Types.VARCHAR);
					else if (mountExt.length() > 255)
						throw new DAException("INVALID_LENGTH", "mountext");
					else
						c.setObject(index++, mountExt, Types.VARCHAR);
				}

				// The current key is checked with the same rules as the new one and is bound at
				// the last position, so the statement finds the row as it stands before the
				// change.
				if (dataId.getPrimKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (dataId.getPrimKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				else
					c.setObject(index, dataId.getPrimKey(), Types.CHAR);

				int rowCount;
				if ((rowCount = c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rowCount > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				// The key is swapped in memory only after exactly one row was changed. Any failure
				// above leaves dataId as it was.
				setDataId(newDataId);
			} catch (java.sql.SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
						sqle);
			} finally {
				try {
					// no statement exists when a check failed before preparing it
					if (c != null)
						c.close();
				} catch (java.sql.SQLException sqle) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
							sqle);
				}

				c = null;

				a(false);
			}

			b(false);

			e.b("update(dataId)", null);
		} else
			b("update(dataId)", new Object[] { newDataId });
	}

	// passes a checked exception on without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(
			Throwable thrown) throws T {
		// At each call site T is inferred as RuntimeException, so the compiler needs no throws
		// clause, while at run time the original object is thrown unwrapped.
		throw (T) thrown;
	}
}
