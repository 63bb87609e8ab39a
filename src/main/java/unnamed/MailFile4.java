/*
 * Maps one row of the MAILFILE table, keyed by PRIMKEY, onto a bean with six string columns, and
 * runs its select, insert, update and delete through JDBC prepared statements. Setters record
 * edited columns in the changed flags; update() and update(dataId) build their SQL from those
 * flags and bind parameters in the same column order, while add(), updateAll() and the read paths
 * use every column. Most actions touch the database only when L() is true or N() is false, and
 * otherwise hand the action to b(String, Object[]); after a successful guarded action, b(false)
 * clears the flags. Guarded actions keep their statement in the inherited field c for the length
 * of one action, then close it and set it to null in a finally block. The table prefix and the
 * shared connection are static, so they apply to every instance at once.
 */
package unnamed;

/**
 * The class is final, serializable and cloneable; clone() builds its copy through the private
 * constructor rather than through an inherited clone.
 */
public final class MailFile4 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
	/**
	 * COD column value, written as CHAR; any value longer than one character is rejected with
	 * INVALID_LENGTH before execution.
	 */
	private String cod = null;
	/**
	 * Shared by all instances once set; getConnection() prefers it over each instance's own
	 * connection.
	 */
	private static com.ibm.ivj.eab.dab.m connectionManager;
	/**
	 * TYPE column value; like cod, it may hold at most one character when written.
	 */
	private String type = null;
	/**
	 * PGDIR column; pgdir, pgname, dirname and filename are each written as VARCHAR and may hold
	 * at most 255 characters.
	 */
	private String pgdir = null;
	private String pgname = null;
	private String dirname = null;
	private String filename = null;
	/**
	 * Placed in front of MAILFILE in every SQL text and passed to the stored procedure. It is
	 * static, so setTablePrefix changes it for all instances; an empty value gives an unqualified
	 * table name.
	 */
	private static String tablePrefix = "";
	/**
	 * Key bean holding PRIMKEY; the constructors never leave it null and setDataId refuses null. A
	 * written key may hold at most ten characters.
	 */
	private HsqlMailFileKey dataId;

	/**
	 * Created in the constructor from dataId and this bean, and given each new key by setDataId.
	 * Being transient, it is left out of the serialized form.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

	/**
	 * One flag per data column in schema order: 0 COD, 1 TYPE, 2 PGDIR, 3 PGNAME, 4 DIRNAME, 5
	 * FILENAME. Setters raise a flag, b(false) clears them all, and update() and update(dataId)
	 * include only flagged columns.
	 */
	private boolean[] changed = {false, false, false, false, false, false};

	/**
	 * Describes table MAILFILE, with PRIMKEY as the key column and the six data columns in the
	 * order the changed flags use. schema.a and schema.b build update SQL from it, and the
	 * parameter binding in this class depends on that same column order.
	 */
	private static com.ibm.ivj.eab.dab.q schema = new com.ibm.ivj.eab.dab.q(
		"MAILFILE",
		new String[] { "PRIMKEY" },
		new String[] { "COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME" },
		new String[] { "PRIMKEY" },
		null);
/**
 * Runs the action named by methodSignature. retrieve(), add() and delete() go to the public
 * methods, and the three update forms are carried out inline. Any other string matches no branch,
 * so nothing happens. A null methodSignature fails on the first equals call.
 */
public final void a(String methodSignature, Object[] factParms) throws com.ibm.ivj.eab.dataaccess.DAException {
	if (methodSignature.equals("retrieve()"))
		retrieve();
	else if (methodSignature.equals("add()"))
		add();
	else if (methodSignature.equals("delete()"))
		delete();
	else if (methodSignature.equals("updateAll()")) {
		// otherwise the action is handed to the base class through b(String, Object[])
		if (MailFile4.this.L() || !MailFile4.this.N()) {
			try {
				// Checked before preparing, because every statement is made from
				// getConnection().d().
				if (MailFile4.this.getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				// Writes all six data columns whatever the changed flags hold, and finds the row
				// by the current key alone.
				MailFile4.this.c =
					MailFile4.this.getConnection().d().prepareStatement(
						"UPDATE "
							+ MailFile4.this.tablePrefix
							+ "MAILFILE SET "
							+ "                   COD = ?, "
							+ "                   TYPE = ?, "
							+ "                   PGDIR = ?, "
							+ "                   PGNAME = ?, "
							+ "                   DIRNAME = ?, "
							+ "                   FILENAME = ?"
							+ "         WHERE "
							+ "             PRIMKEY = ? ");
				int updateCount = 0;
				// Every column follows the same rule: null binds SQL NULL of the column's type,
				// and an overlong value throws INVALID_LENGTH before execution. The finally block
				// still closes the statement after such a throw.
				if (MailFile4.this.cod == null)
					MailFile4.this.c.setNull(1, java.sql.Types.CHAR);
				else if (MailFile4.this.cod.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
				else
					MailFile4.this.c.setObject(1, MailFile4.this.cod, java.sql.Types.CHAR);
				if (MailFile4.this.type == null)
					MailFile4.this.c.setNull(2, java.sql.Types.CHAR);
				else if (MailFile4.this.type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
				else
					MailFile4.this.c.setObject(2, MailFile4.this.type, java.sql.Types.CHAR);
				if (MailFile4.this.pgdir == null)
					MailFile4.this.c.setNull(3, java.sql.Types.VARCHAR);
				else if (MailFile4.this.pgdir.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgdir");
				else
					MailFile4.this.c.setObject(3, MailFile4.this.pgdir, java.sql.Types.VARCHAR);
				if (MailFile4.this.pgname == null)
					MailFile4.this.c.setNull(4, java.sql.Types.VARCHAR);
				else if (MailFile4.this.pgname.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
				else
					MailFile4.this.c.setObject(4, MailFile4.this.pgname, java.sql.Types.VARCHAR);
				if (MailFile4.this.dirname == null)
					MailFile4.this.c.setNull(5, java.sql.Types.VARCHAR);
				else if (MailFile4.this.dirname.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
				else
					MailFile4.this.c.setObject(5, MailFile4.this.dirname, java.sql.Types.VARCHAR);
				if (MailFile4.this.filename == null)
					MailFile4.this.c.setNull(6, java.sql.Types.VARCHAR);
				else if (MailFile4.this.filename.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
				else
					MailFile4.this.c.setObject(6, MailFile4.this.filename, java.sql.Types.VARCHAR);
				// The key is required. Null throws COLUMN_NOT_NULLABLE, and more than ten
				// characters throws INVALID_LENGTH.
				if (MailFile4.this.dataId.getPrimkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (MailFile4.this.dataId.getPrimkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				else
					MailFile4.this.c.setObject(7, MailFile4.this.dataId.getPrimkey(), java.sql.Types.CHAR);
				// Exactly one row must match. Zero rows ends in METHOD_AFFCTD_NOROWS and two or
				// more in METHOD_AFFCTD_MULTROWS.
				if ((updateCount = MailFile4.this.c.executeUpdate()) == 0) {
					// The statement is closed before each throw here, and the finally block
					// below closes it on the other paths.
					MailFile4.this.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (updateCount > 1) {
					MailFile4.this.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				MailFile4.this.c.close();
			} catch (java.sql.SQLException e) {
				// JDBC failures are wrapped in a DAException that names the action.
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", e);
			} finally {
				// Runs on success and after any throw, so c is released and reset before the next
				// action reuses the field.
				DatabaseAccess2.closeQuietly(MailFile4.this.c, null);
				MailFile4.this.c = null;
				// super$setBusy(false) passes false to the inherited a(boolean) on every path,
				// whether the action succeeded or failed.
				MailFile4.this.super$setBusy(false);
			}
			// Reached only on success. b(false) clears the column flags and the key's flags before
			// e is notified.
			MailFile4.this.b(false);
			MailFile4.this.e.b("updateAll()", null);
		} else
			MailFile4.this.b("updateAll()", new Object[] {
		}
	);
	} else if (methodSignature.equals("update(dataId)")) {
		// "update(dataId)" needs factParms with a HsqlMailFileKey at index 0. The cast happens before
		// any check.
		final HsqlMailFileKey newId = (HsqlMailFileKey) factParms[0];
		// Same gate as the other actions. When it fails, newId travels in the Object[] passed to
		// b(String, Object[]).
		if (MailFile4.this.L() || !MailFile4.this.N()) {
			try {
				if (MailFile4.this.getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				// Checked inside the try so the finally block still runs; newId has been cast by
				// now but not yet used.
				if (newId == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
				// When the key reports e(), every column flag is raised, so the statement writes
				// all six columns.
				if (MailFile4.this.dataId.e())
					MailFile4.this.markAllChanged();
				// schema.b builds the statement. The binding below puts the new key first, then
				// each flagged column, then the old key last. For example, with only changed[0]
				// set: new PRIMKEY at 1, COD at 2 and old PRIMKEY at 3.
				MailFile4.this.c =
					MailFile4.this.getConnection().d().prepareStatement(schema.b(MailFile4.this.tablePrefix, MailFile4.this.changed));
				int updateCount = 0;
				// paramNumber advances only when a parameter is bound, so unflagged columns leave
				// no gap in the numbering.
				int paramNumber = 1;
				if (newId.getPrimkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (newId.getPrimkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				else
					MailFile4.this.c.setObject(paramNumber++, newId.getPrimkey(), java.sql.Types.CHAR);
				// Flag index 0 is COD. The nested if-else has no braces, so the whole chain
				// belongs to this if.
				if (MailFile4.this.changed[0])
					if (MailFile4.this.cod == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.CHAR);
					else if (MailFile4.this.cod.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.cod, java.sql.Types.CHAR);
				if (MailFile4.this.changed[1])
					if (MailFile4.this.type == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.CHAR);
					else if (MailFile4.this.type.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.type, java.sql.Types.CHAR);
				if (MailFile4.this.changed[2])
					if (MailFile4.this.pgdir == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
					else if (MailFile4.this.pgdir.length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgdir");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.pgdir, java.sql.Types.VARCHAR);
				if (MailFile4.this.changed[3])
					if (MailFile4.this.pgname == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
					else if (MailFile4.this.pgname.length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.pgname, java.sql.Types.VARCHAR);
				if (MailFile4.this.changed[4])
					if (MailFile4.this.dirname == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
					else if (MailFile4.this.dirname.length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.dirname, java.sql.Types.VARCHAR);
				if (MailFile4.this.changed[5])
					if (MailFile4.this.filename == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
					else if (MailFile4.this.filename.length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.filename, java.sql.Types.VARCHAR);
				// The old key is bound last without incrementing paramNumber, because it fills the
				// final placeholder.
				if (MailFile4.this.dataId.getPrimkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (MailFile4.this.dataId.getPrimkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				else
					MailFile4.this.c.setObject(paramNumber, MailFile4.this.dataId.getPrimkey(), java.sql.Types.CHAR);
				if ((updateCount = MailFile4.this.c.executeUpdate()) == 0)
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				else if (updateCount > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				// The bean takes the new key only after exactly one row was updated; any earlier
				// throw leaves the old key in place.
				MailFile4.this.setDataId(newId);
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			} finally {
				// Closing can itself fail. That SQLException is wrapped, and since it is thrown
				// from finally it replaces any exception already on its way out.
				try {
					if (MailFile4.this.c != null)
						MailFile4.this.c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				}
				MailFile4.this.c = null;
				MailFile4.this.super$setBusy(false);
			}
			// b(false) also clears the key flags that setDataId has just raised.
			MailFile4.this.b(false);
			MailFile4.this.e.b("update(dataId)", null);
		} else
			MailFile4.this.b("update(dataId)", new Object[] {
		newId}
	);
	} else if (methodSignature.equals("update()")) {
		// update() writes only flagged columns, and it needs at least one pending change.
		if (MailFile4.this.L() || !MailFile4.this.N()) {
			try {
				if (MailFile4.this.getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				// p() is true when the inherited check or the key's e() reports a change.
				// Otherwise NO_CHANGES_MADE is thrown before any statement is prepared.
				if (!MailFile4.this.p())
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
				if (MailFile4.this.dataId.e())
					MailFile4.this.markAllChanged();
				// schema.a builds the statement; parameters are the flagged columns in index
				// order, then the key. For example, with changed[2] and changed[5] set: PGDIR at
				// 1, FILENAME at 2 and PRIMKEY at 3.
				MailFile4.this.c =
					MailFile4.this.getConnection().d().prepareStatement(schema.a(MailFile4.this.tablePrefix, MailFile4.this.changed));
				int updateCount = 0;
				int paramNumber = 1;
				if (MailFile4.this.changed[0])
					if (MailFile4.this.cod == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.CHAR);
					else if (MailFile4.this.cod.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.cod, java.sql.Types.CHAR);
				if (MailFile4.this.changed[1])
					if (MailFile4.this.type == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.CHAR);
					else if (MailFile4.this.type.length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.type, java.sql.Types.CHAR);
				if (MailFile4.this.changed[2])
					if (MailFile4.this.pgdir == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
					else if (MailFile4.this.pgdir.length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgdir");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.pgdir, java.sql.Types.VARCHAR);
				if (MailFile4.this.changed[3])
					if (MailFile4.this.pgname == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
					else if (MailFile4.this.pgname.length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.pgname, java.sql.Types.VARCHAR);
				if (MailFile4.this.changed[4])
					if (MailFile4.this.dirname == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
					else if (MailFile4.this.dirname.length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.dirname, java.sql.Types.VARCHAR);
				if (MailFile4.this.changed[5])
					if (MailFile4.this.filename == null)
						MailFile4.this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
					else if (MailFile4.this.filename.length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
					else
						MailFile4.this.c.setObject(paramNumber++, MailFile4.this.filename, java.sql.Types.VARCHAR);
				// The current key fills the last placeholder, the one in the WHERE clause.
				if (MailFile4.this.dataId.getPrimkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (MailFile4.this.dataId.getPrimkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				else
					MailFile4.this.c.setObject(paramNumber, MailFile4.this.dataId.getPrimkey(), java.sql.Types.CHAR);
				// Same one-row rule as updateAll().
				if ((updateCount = MailFile4.this.c.executeUpdate()) == 0)
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				else if (updateCount > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try {
					if (MailFile4.this.c != null)
						MailFile4.this.c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
				}
				MailFile4.this.c = null;
				MailFile4.this.super$setBusy(false);
			}
			// Like add(), delete() and the other updates, this path notifies through e.b; the read
			// paths use e.a.
			MailFile4.this.b(false);
			MailFile4.this.e.b("update()", null);
		} else
			MailFile4.this.b("update()", null);
	}
}
/**
 * Final override that only passes the value on to the inherited a(boolean).
 */
protected final void a(boolean b) {
	super.a(b);
}
/**
 * Calls the inherited a(boolean) directly; each action's finally block uses it.
 */
private void super$setBusy(boolean busy) {
	super.a(busy);
}
/**
 * @param newCod String
 */
private void assignCod(String newCod) {
	// Sets COD without raising changed[0] or calling b(true), so values read from the database do
	// not count as edits. When f is true, d also receives the old and new value.
	if (f) {
		String oldCod = cod;
		cod = newCod;

		d.a("cod", oldCod, newCod);
	} else //Only set the attribute, and no notification
	{
		cod = newCod;
	}
}
/**
 * @param newDirname String
 */
private void assignDirname(String newDirname) {
	// Same pattern as assignCod for DIRNAME: no change flag, and d is notified only when f is
	// true.
	if (f) {
		String oldDirname = dirname;
		dirname = newDirname;

		d.a("dirname", oldDirname, newDirname);
	} else //Only set the attribute, and no notification
	{
		dirname = newDirname;
	}
}
/**
 * @param newFilename String
 */
private void assignFilename(String newFilename) {
	// Same pattern as assignCod for FILENAME.
	if (f) {
		String oldFilename = filename;
		filename = newFilename;

		d.a("filename", oldFilename, newFilename);
	} else //Only set the attribute, and no notification
	{
		filename = newFilename;
	}
}
/**
 * @param newPgdir String
 */
private void assignPgdir(String newPgdir) {
	// Same pattern as assignCod for PGDIR.
	if (f) {
		String oldPgdir = pgdir;
		pgdir = newPgdir;

		d.a("pgdir", oldPgdir, newPgdir);
	} else //Only set the attribute, and no notification
	{
		pgdir = newPgdir;
	}
}
/**
 * @param newPgname String
 */
private void assignPgname(String newPgname) {
	// Same pattern as assignCod for PGNAME.
	if (f) {
		String oldPgname = pgname;
		pgname = newPgname;

		d.a("pgname", oldPgname, newPgname);
	} else //Only set the attribute, and no notification
	{
		pgname = newPgname;
	}
}
/**
 * @param newType String
 */
private void assignType(String newType) {
	// Same pattern as assignCod for TYPE.
	if (f) {
		String oldType = type;
		type = newType;

		d.a("type", oldType, newType);
	} else //Only set the attribute, and no notification
	{
		type = newType;
	}
}
/**
 * Inserts one row holding the key and all six columns. The outer catch passes DAException, or any
 * other throwable, on through rethrow.
 */
public final void add() {
	try {
		if (MailFile4.this.L() || !MailFile4.this.N()) {
			try {
				if (MailFile4.this.getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				// Column order matches the parameter numbers: the key at 1, then COD through
				// FILENAME at 2 to 7.
				MailFile4.this.c =
					MailFile4.this.getConnection().d().prepareStatement(
						"INSERT INTO "
							+ MailFile4.this.tablePrefix
							+ "MAILFILE ("
							+ "                   PRIMKEY,"
							+ "                   COD,"
							+ "                   TYPE,"
							+ "                   PGDIR,"
							+ "                   PGNAME,"
							+ "                   DIRNAME,"
							+ "                   FILENAME )"
							+ "           VALUES (?,"
							+ "                   ?,"
							+ "                   ?,"
							+ "                   ?,"
							+ "                   ?,"
							+ "                   ?,"
							+ "                   ?) ");
				// The key is checked after the statement is prepared, so a throw here still
				// reaches the finally block that closes it.
				if (MailFile4.this.dataId.getPrimkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (MailFile4.this.dataId.getPrimkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				MailFile4.this.c.setObject(1, MailFile4.this.dataId.getPrimkey(), java.sql.Types.CHAR);
				if (MailFile4.this.cod == null)
					MailFile4.this.c.setNull(2, java.sql.Types.CHAR);
				else if (MailFile4.this.cod.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
				else
					MailFile4.this.c.setObject(2, MailFile4.this.cod, java.sql.Types.CHAR);
				if (MailFile4.this.type == null)
					MailFile4.this.c.setNull(3, java.sql.Types.CHAR);
				else if (MailFile4.this.type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
				else
					MailFile4.this.c.setObject(3, MailFile4.this.type, java.sql.Types.CHAR);
				if (MailFile4.this.pgdir == null)
					MailFile4.this.c.setNull(4, java.sql.Types.VARCHAR);
				else if (MailFile4.this.pgdir.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgdir");
				else
					MailFile4.this.c.setObject(4, MailFile4.this.pgdir, java.sql.Types.VARCHAR);
				if (MailFile4.this.pgname == null)
					MailFile4.this.c.setNull(5, java.sql.Types.VARCHAR);
				else if (MailFile4.this.pgname.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
				else
					MailFile4.this.c.setObject(5, MailFile4.this.pgname, java.sql.Types.VARCHAR);
				if (MailFile4.this.dirname == null)
					MailFile4.this.c.setNull(6, java.sql.Types.VARCHAR);
				else if (MailFile4.this.dirname.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
				else
					MailFile4.this.c.setObject(6, MailFile4.this.dirname, java.sql.Types.VARCHAR);
				if (MailFile4.this.filename == null)
					MailFile4.this.c.setNull(7, java.sql.Types.VARCHAR);
				else if (MailFile4.this.filename.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
				else
					MailFile4.this.c.setObject(7, MailFile4.this.filename, java.sql.Types.VARCHAR);
				int updateCount = 0;
				// An insert must report exactly one row; any other count throws after closing the
				// statement.
				if ((updateCount = MailFile4.this.c.executeUpdate()) == 0) {
					MailFile4.this.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (updateCount > 1) {
					MailFile4.this.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				MailFile4.this.c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(MailFile4.this.c, null);
				MailFile4.this.c = null;
				MailFile4.this.super$setBusy(false);
			}
			// The flags are cleared after success, so a later update() writes only columns edited
			// afterwards, unless the key reports e().
			MailFile4.this.b(false);
			MailFile4.this.e.b("add()", null);
		} else
			MailFile4.this.b("add()", new Object[]{});
	} catch (Throwable thrown) {
		// throw is there only for the compiler, since rethrow always throws and never returns.
		throw rethrow(thrown);
	}
}
/**
 * Creates a new MailFile4.
 */
public MailFile4() {
	// Passes null for both key and connection, so the private constructor creates a fresh key.
	this(null, null);
}
/**
 * Creates a new MailFile4.
 */
public MailFile4(com.ibm.ivj.eab.dab.m conn) {
	// Uses the given connection with a fresh, empty key.
	this(null, conn);
}
/**
 * Creates a new MailFile4 with the given key and connection.
 */
private MailFile4(HsqlMailFileKey dataId, com.ibm.ivj.eab.dab.m connection) {
	// The only constructor that takes a key; clone() uses it to give the copy a key of its own.
	super(connection);
	// Without a key a fresh HsqlMailFileKey is made, so dataId is never null after construction.
	if (dataId == null) {
		this.dataId = new HsqlMailFileKey();
	} else
		this.dataId = dataId;
	// The helper is bound to this exact key object, so setDataId must hand it every replacement
	// key.
	this.dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
}
/**
 * Creates a new Object of the same type, with the same values.
 */
public final Object clone() {
	// Copies the key by cloning it and copies the six column values. The copy's changed flags
	// start all false, so pending edits are not carried over.
	MailFile4 result;
	// The copy gets the result of M(), not of getConnection(), so the static connectionManager is
	// not fixed into it.
	result = new MailFile4((HsqlMailFileKey) dataId.clone(), this.M());
	result.cod = cod;
	result.type = type;
	result.pgdir = pgdir;
	result.pgname = pgname;
	result.dirname = dirname;
	result.filename = filename;
	return result;
}
/**
 * Deletes the row whose PRIMKEY equals the current key; the data columns play no part.
 */
public final void delete() {
	try {
		if (MailFile4.this.L() || !MailFile4.this.N()) {
			try {
				if (MailFile4.this.getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				MailFile4.this.c =
					MailFile4.this.getConnection().d().prepareStatement(
						"DELETE FROM "
							+ MailFile4.this.tablePrefix
							+ "MAILFILE WHERE "
							+ "             PRIMKEY = ? ");
				if (MailFile4.this.dataId.getPrimkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (MailFile4.this.dataId.getPrimkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				MailFile4.this.c.setObject(1, MailFile4.this.dataId.getPrimkey(), java.sql.Types.CHAR);
				int updateCount = 0;
				// Exactly one row must be removed. Zero means no row matched the key.
				if ((updateCount = MailFile4.this.c.executeUpdate()) == 0) {
					MailFile4.this.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (updateCount > 1) {
					MailFile4.this.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				MailFile4.this.c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(MailFile4.this.c, null);
				MailFile4.this.c = null;
				MailFile4.this.super$setBusy(false);
			}
			MailFile4.this.b(false);
			MailFile4.this.e.b("delete()", null);
		} else
			MailFile4.this.b("delete()", new Object[]{});
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}
}
/**
 * @return boolean
 * @param anObject java.lang.Object
 */
public final boolean equals(Object anObject) {
	// Equal only to another MailFile4 with an equal key and equal column values, where two nulls
	// count as equal. Change flags are not compared.
	if (!(anObject instanceof MailFile4)) {
		return false;
	}
	MailFile4 other = (MailFile4) anObject;
	if (!dataId.equals(other.dataId))
		return false;
	// The reference check covers both-null and the same String object; after it, a single null
	// means the values differ.
	if (cod != other.cod) {
		if (cod == null || other.cod == null)
			return false;
		if (!cod.equals(other.cod))
			return false;
	}
	if (type != other.type) {
		if (type == null || other.type == null)
			return false;
		if (!type.equals(other.type))
			return false;
	}
	if (pgdir != other.pgdir) {
		if (pgdir == null || other.pgdir == null)
			return false;
		if (!pgdir.equals(other.pgdir))
			return false;
	}
	if (pgname != other.pgname) {
		if (pgname == null || other.pgname == null)
			return false;
		if (!pgname.equals(other.pgname))
			return false;
	}
	if (dirname != other.dirname) {
		if (dirname == null || other.dirname == null)
			return false;
		if (!dirname.equals(other.dirname))
			return false;
	}
	if (filename != other.filename) {
		if (filename == null || other.filename == null)
			return false;
		if (!filename.equals(other.filename))
			return false;
	}
	return true;
}
/**
 * @return java.lang.String
 */
public final String getCod() {
	return cod;
}
/**
 * Returns the shared connection if one is set, else the bean's own, else the default one.
 */
public final com.ibm.ivj.eab.dab.m getConnection() {
	// connectionManager is static, so once set it overrides every instance's own connection.
	if (connectionManager != null) {
		return connectionManager;
	} else if (M() != null) {
		return M();
	} else {
		// Reached only when neither the shared connection nor M() is set.
		return com.ibm.ivj.eab.dab.m.c();
	}
}

/**
 * @return java.lang.String
 */
public final String getDirname() {
	return dirname;
}

/**
 * @return java.lang.String
 */
public final String getFilename() {
	return filename;
}
/**
 * Returns the key bean.
 */
public final com.ibm.ivj.eab.dab.s k() {
	// Returns the live key bean itself, so changes made to it change this bean's key.
	return this.dataId;
}

/**
 * @return java.lang.String
 */
public final String getPgdir() {
	return pgdir;
}
/**
 * @return java.lang.String
 */
public final String getPgname() {
	return pgname;
}
/**
 * @return java.lang.String
 */
public final String getPrimkey() {
	// Read through the key bean; no field of this class holds the key directly.
	return this.dataId.getPrimkey();
}
/**
 * @return java.lang.String
 */
public final String getType() {
	return type;
}
/**
 * Returns true for every instance and reads no state.
 */
public final boolean o() {
	return true;
}
public final boolean p() {
	// Reports a pending change when the inherited p() does or the key's e() is true. update()
	// refuses to run when this is false.
	if (super.p())
		return true;
	if (this.dataId.e())
		return true;

	return false;
}
/**
 * Loads the six columns for the current key into this bean. Values arrive through the assign
 * methods, so no change flags are raised by the load itself.
 */
public final void retrieve() {
	try {
		if (MailFile4.this.L() || !MailFile4.this.N()) {
			try {
				if (MailFile4.this.getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				MailFile4.this.c =
					MailFile4.this.getConnection().d().prepareStatement(
						"SELECT "
							+ "             COD,"
							+ "             TYPE,"
							+ "             PGDIR,"
							+ "             PGNAME,"
							+ "             DIRNAME,"
							+ "             FILENAME "
							+ "        FROM "
							+ MailFile4.this.tablePrefix
							+ "MAILFILE WHERE "
							+ "             PRIMKEY = ? ");
				if (MailFile4.this.dataId.getPrimkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (MailFile4.this.dataId.getPrimkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				MailFile4.this.c.setObject(1, MailFile4.this.dataId.getPrimkey(), java.sql.Types.CHAR);
				java.sql.ResultSet rs;
				// Only the first row is read.
				if ((rs = MailFile4.this.c.executeQuery()).next()) //will be false if result set is empty
					{
					{
						// wasNull refers to the column read last, so it is tested straight after
						// each getString.
						assignCod(rs.getString(1));
						if (rs.wasNull()) {
							assignCod(null);
						}
					}
					{
						assignType(rs.getString(2));
						if (rs.wasNull()) {
							assignType(null);
						}
					}
					{
						assignPgdir(rs.getString(3));
						if (rs.wasNull()) {
							assignPgdir(null);
						}
					}
					{
						assignPgname(rs.getString(4));
						if (rs.wasNull()) {
							assignPgname(null);
						}
					}
					{
						assignDirname(rs.getString(5));
						if (rs.wasNull()) {
							assignDirname(null);
						}
					}
					{
						assignFilename(rs.getString(6));
						if (rs.wasNull()) {
							assignFilename(null);
						}
					}
				} else {
					// When no row has the key, METHOD_NO_RESULTS is thrown and the bean's values
					// stay as they were.
					MailFile4.this.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
				}
				MailFile4.this.c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(MailFile4.this.c, null);
				MailFile4.this.c = null;
				MailFile4.this.super$setBusy(false);
			}
			// b(false) clears the flags, so neither the loaded values nor earlier edits remain
			// pending.
			MailFile4.this.b(false);
			// Read paths notify through e.a, while the writing actions use e.b.
			MailFile4.this.e.a("retrieve()", null);
		} else
			MailFile4.this.b("retrieve()", new Object[] {
		}
	);
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}
}
/**
 * Used when the key reports e(). Raising every flag makes the next update statement write all six
 * columns.
 */
private void markAllChanged() {
	for (int i = 0; i < changed.length; i++) {
		changed[i] = true;
	}

}
/**
 * @param newCod java.lang.String
 */
public final void setCod(String newCod) {
	// Raises changed[0] even when the value is unchanged, so update() will write COD. b(true) and
	// the d notification follow the assignment.
	String oldCod = cod;
	changed[0] = true;
	cod = newCod;
	b(true);
	d.a("cod", oldCod, newCod);
}
/**
 * @param newDataId HsqlMailFileKey
 */
private void setDataId(HsqlMailFileKey newDataId) throws com.ibm.ivj.eab.dataaccess.DAException {
	// Replaces the key after update(dataId) has moved the row. Null throws CANT_SET_DATAID_NULL
	// and the old key stays.
	if (newDataId == null)
		throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	HsqlMailFileKey oldDataId = this.dataId;
	this.dataId = newDataId;
	// The helper must follow the new key object.
	this.dataIdHelper.a(this.dataId);
	b(true);
	// Every key flag is raised here; the caller's later b(false) clears them again.
	for (int i = 0; i < dataId.changed.length; i++)
		dataId.changed[i] = true;
	// Two notifications are sent: first for the key bean as a whole, then for its primkey value.
	this.a("dataId", oldDataId, newDataId);
	this.a("primkey", oldDataId.getPrimkey(), newDataId.getPrimkey());
}
/**
 * @param cm the connection shared by all instances
 */
public static void setConnectionManager(com.ibm.ivj.eab.dab.m cm) {
	// Passing null sends each instance's getConnection() back to M() and then to m.c().
	connectionManager = cm;
}
/**
 * @param newDirname java.lang.String
 */
public final void setDirname(String newDirname) {
	// Same pattern as setCod, for flag 4 and DIRNAME.
	String oldDirname = dirname;
	changed[4] = true;
	dirname = newDirname;
	b(true);
	d.a("dirname", oldDirname, newDirname);
}
/**
 * @param newFilename java.lang.String
 */
public final void setFilename(String newFilename) {
	// Same pattern as setCod, for flag 5 and FILENAME.
	String oldFilename = filename;
	changed[5] = true;
	filename = newFilename;
	b(true);
	d.a("filename", oldFilename, newFilename);
}
/**
 * Only false resets state: the key's flags and all six column flags are cleared before the
 * inherited b sees the value. true is passed on without touching any flag.
 */
public final void b(boolean newVal) {
	if (!newVal) {
		this.dataId.b(false);
		for (int i = 0; i < changed.length; i++) {
			changed[i] = false;
		}
	}
	super.b(newVal);
}
/**
 * @param newPgdir java.lang.String
 */
public final void setPgdir(String newPgdir) {
	// Same pattern as setCod, for flag 2 and PGDIR.
	String oldPgdir = pgdir;
	changed[2] = true;
	pgdir = newPgdir;
	b(true);
	d.a("pgdir", oldPgdir, newPgdir);
}
/**
 * @param newPgname java.lang.String
 */
public final void setPgname(String newPgname) {
	// Same pattern as setCod, for flag 3 and PGNAME.
	String oldPgname = pgname;
	changed[3] = true;
	pgname = newPgname;
	b(true);
	d.a("pgname", oldPgname, newPgname);
}
/**
 * @param primkey java.lang.String
 */
public final void setPrimkey(String primkey) {
	// Changes the key in place through the key bean; this method raises no column flag and does
	// not call b(true).
	this.dataId.setPrimkey(primkey);
}
/**
 * @param newTablePrefix java.lang.String
 */
public static void setTablePrefix(String newTablePrefix) {
	// Makes a non-empty prefix end with a dot: null becomes empty, APP becomes APP., and APP. or
	// an empty string is kept as given.
	if (newTablePrefix == null) {
		tablePrefix = "";
	} else if (!newTablePrefix.equals("") && !newTablePrefix.endsWith(".")) {
		tablePrefix = newTablePrefix + ".";
	} else {
		tablePrefix = newTablePrefix;
	}
}
/**
 * @param newType java.lang.String
 */
public final void setType(String newType) {
	// Same pattern as setCod, for flag 1 and TYPE.
	String oldType = type;
	changed[1] = true;
	type = newType;
	b(true);
	d.a("type", oldType, newType);
}
/**
 * Returns a string representation of the object.
 */
public final String toString() {
	// Joins the key and the six columns with dots in schema order. A null value prints as the word
	// null, so key K1 with COD A and nothing else gives K1.A.null.null.null.null.null.
	final String delimiter = ".";
	return new StringBuffer()
		.append(this.dataId.getPrimkey())
		.append(delimiter)
		.append(this.cod)
		.append(delimiter)
		.append(this.type)
		.append(delimiter)
		.append(this.pgdir)
		.append(delimiter)
		.append(this.pgname)
		.append(delimiter)
		.append(this.dirname)
		.append(delimiter)
		.append(this.filename)
		.toString();
}
/**
 * Loads the six columns by calling the MAILFILEUPRET procedure instead of a SELECT. Unlike
 * retrieve(), it neither checks L() or N() nor uses field c, and it calls neither b(false) nor e,
 * so the change flags stay as they were.
 */
public final void loadViaProcedure(int act) {
	try {
		java.sql.CallableStatement ins = null;
		try {
			// Parameter 1 is act, 2 the key and 3 the table prefix, including any trailing dot
			// added by setTablePrefix.
			ins = this.getConnection().d().prepareCall("Call " + tablePrefix + "MAILFILEUPRET(?,?,?) ");
			ins.setString(2, this.dataId.getPrimkey());
			ins.setInt(1, act);
			ins.setString(3, tablePrefix);

			java.sql.ResultSet rs;
			
			// execute() is true only when the first result is a result set. An update count or no
			// result at all throws METHOD_NO_RESULTS.
			if (ins.execute()) {

				// Only the first row is used, and no row throws METHOD_NO_RESULTS.
				if ((rs = ins.getResultSet()).next()) //will be false if result set is empty
					{

					{
						assignCod(rs.getString(1));
						if (rs.wasNull()) {
							assignCod(null);
						}
					}
					{
						assignType(rs.getString(2));
						if (rs.wasNull()) {
							assignType(null);
						}
					}
					{
						assignPgdir(rs.getString(3));
						if (rs.wasNull()) {
							assignPgdir(null);
						}
					}
					{
						assignPgname(rs.getString(4));
						if (rs.wasNull()) {
							assignPgname(null);
						}
					}
					{
						assignDirname(rs.getString(5));
						if (rs.wasNull()) {
							assignDirname(null);
						}
					}
					{
						assignFilename(rs.getString(6));
						if (rs.wasNull()) {
							assignFilename(null);
						}
					}
				} else {
					ins.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
				}
				ins.close();
			} else 		throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");



		} catch (java.sql.SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
		} finally {
			// Runs on every path, including after the explicit close above; ins is still null if
			// prepareCall failed.
			DatabaseAccess2.closeQuietly(ins, null);
		}
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}
}

/**
 * Reads the row again with a query timeout, then writes COD back with the same timeout. If the
 * gate fails, the read is handed to b(String, Object[]) and the method returns without updating.
 */
public final void updateWithTimeout(int timeoutSeconds) {
	try {
		if (MailFile4.this.L() || !MailFile4.this.N()) {
			try {
				if (MailFile4.this.getConnection() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				MailFile4.this.c =
					MailFile4.this.getConnection().d().prepareStatement(
						"SELECT "
							+ "             COD,"
							+ "             TYPE,"
							+ "             PGDIR,"
							+ "             PGNAME,"
							+ "             DIRNAME,"
							+ "             FILENAME "
							+ "        FROM "
							+ MailFile4.this.tablePrefix
							+ "MAILFILE WHERE "
							+ "             PRIMKEY = ? ");
				if (MailFile4.this.dataId.getPrimkey() == null)
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				else if (MailFile4.this.dataId.getPrimkey().length() > 10)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				MailFile4.this.c.setObject(1, MailFile4.this.dataId.getPrimkey(), java.sql.Types.CHAR);
				// The timeout, in seconds, applies to this SELECT; the UPDATE below sets its own.
				MailFile4.this.c.setQueryTimeout(timeoutSeconds);
				java.sql.ResultSet rs;
				if ((rs = MailFile4.this.c.executeQuery()).next()) //will be false if result set is empty
					{
					{
						assignCod(rs.getString(1));
						if (rs.wasNull()) {
							assignCod(null);
						}
					}
					{
						assignType(rs.getString(2));
						if (rs.wasNull()) {
							assignType(null);
						}
					}
					{
						assignPgdir(rs.getString(3));
						if (rs.wasNull()) {
							assignPgdir(null);
						}
					}
					{
						assignPgname(rs.getString(4));
						if (rs.wasNull()) {
							assignPgname(null);
						}
					}
					{
						assignDirname(rs.getString(5));
						if (rs.wasNull()) {
							assignDirname(null);
						}
					}
					{
						assignFilename(rs.getString(6));
						if (rs.wasNull()) {
							assignFilename(null);
						}
					}
				} else {
					MailFile4.this.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
				}
				MailFile4.this.c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(MailFile4.this.c, null);
				MailFile4.this.c = null;
				MailFile4.this.super$setBusy(false);
			}
			// b(false) clears every flag here, before setCod raises one again below.
			MailFile4.this.b(false);
			MailFile4.this.e.a("retrieve()", null);
		} else {
			MailFile4.this.b("retrieve()", new Object[] {
			});
			return;
		}

	// marks COD as changed so that the update below has a column to write
	this.setCod(this.getCod());
		// After b(false) and setCod, only changed[0] is set, so the statement writes COD alone:
		// COD at 1 and PRIMKEY at 2. The COD value just read therefore goes back unchanged.
		try {
			MailFile4.this.c =
				this.getConnection().d().prepareStatement(schema.a(MailFile4.this.tablePrefix, MailFile4.this.changed));
			int updateCount = 0;
			int paramNumber = 1;
			if (this.changed[0])
				if (this.cod == null)
					this.c.setNull(paramNumber++, java.sql.Types.CHAR);
				else if (this.cod.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
				else
					this.c.setObject(paramNumber++, this.cod, java.sql.Types.CHAR);
			if (this.changed[1])
				if (this.type == null)
					this.c.setNull(paramNumber++, java.sql.Types.CHAR);
				else if (this.type.length() > 1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
				else
					this.c.setObject(paramNumber++, this.type, java.sql.Types.CHAR);
			if (this.changed[2])
				if (this.pgdir == null)
					this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
				else if (this.pgdir.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgdir");
				else
					this.c.setObject(paramNumber++, this.pgdir, java.sql.Types.VARCHAR);
			if (this.changed[3])
				if (this.pgname == null)
					this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
				else if (this.pgname.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
				else
					this.c.setObject(paramNumber++, this.pgname, java.sql.Types.VARCHAR);
			if (this.changed[4])
				if (this.dirname == null)
					this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
				else if (this.dirname.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
				else
					this.c.setObject(paramNumber++, this.dirname, java.sql.Types.VARCHAR);
			if (this.changed[5])
				if (this.filename == null)
					this.c.setNull(paramNumber++, java.sql.Types.VARCHAR);
				else if (this.filename.length() > 255)
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
				else
					this.c.setObject(paramNumber++, this.filename, java.sql.Types.VARCHAR);
			if (this.dataId.getPrimkey() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
			else if (this.dataId.getPrimkey().length() > 10)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
			else
				this.c.setObject(paramNumber, this.dataId.getPrimkey(), java.sql.Types.CHAR);
			// Uses the same timeout as the SELECT.
			MailFile4.this.c.setQueryTimeout(timeoutSeconds);
			// The row count returned here is not inspected, unlike in update().
			MailFile4.this.c.executeUpdate();
		} catch (java.sql.SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
		} finally {
			try {
				if (MailFile4.this.c != null)
					MailFile4.this.c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
			}
			MailFile4.this.c = null;
			// Busy is cleared a second time, after the read's finally block already cleared it
			// once.
			MailFile4.this.super$setBusy(false);
		}
		// Notifies as update() does, after the read has already notified as retrieve().
		MailFile4.this.b(false);
		MailFile4.this.e.b("update()", null);
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}

}
// lets the public actions pass on checked exceptions without declaring them
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to T is unchecked and erased, so the original object is thrown as it is. The
	// RuntimeException return type exists only so callers can write throw in front of the call.
	throw (T) thrown;
}
}
