/*
 * Maps one row of the DAPPLI table, keyed by PRIMKEY, with PGNAME and PARAM held as strings and
 * the key held in a PrimaryKeyBean3. insert, retrieve, update and delete each prepare a statement
 * into the inherited c and check lengths and nullability before running it. The writes require
 * exactly one affected row. Each operation then clears c, calls super.a(false) and b(false), and
 * passes its name to e. The dispatcher a(String, Object[]) routes the same names plus updateAll()
 * and update(dataId). Setters flag their column so update() writes only changed columns, and the
 * connection override and schema prefix are static, shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class PageRecord3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * When set, this takes priority over both M() and the library default in getConnectionManager,
	 * for every instance.
	 */
	private static com.ibm.ivj.eab.dab.m connectionManager;
	/**
	 * Prepended to the quoted table name in every statement; setSchemaPrefix keeps it either empty
	 * or ending in a dot.
	 */
	private static String schemaPrefix = "";
	private PrimaryKeyBean3 key;
	/**
	 * Built over the current key in the constructor and repointed by setKey. It is transient, so
	 * it is not serialized with the record.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHelper;
	private String param = null;
	private String pgname = null;

	/**
	 * Index 0 is PGNAME and index 1 is PARAM. This is also the order in which update() and
	 * update(dataId) bind the dirty columns.
	 */
	private boolean[] dirtyFlags = {
		false, // pgname
		false, // param
	};

	/**
	 * Shared by all instances. update() and update(dataId) take their SQL from it, passing the
	 * schema prefix and the dirty flags.
	 */
	private static com.ibm.ivj.eab.dab.q queryTemplate = new com.ibm.ivj.eab.dab.q("DAPPLI", new String[] { "PRIMKEY" },
		new String[] { "PGNAME", "PARAM" }, new String[] { "PRIMKEY" }, null);

	public PageRecord3() {
		this(null, null);
	}

	public PageRecord3(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}

	public PageRecord3(PrimaryKeyBean3 key, com.ibm.ivj.eab.dab.m connection) {
		super(connection);

		// A null key gets a fresh PrimaryKeyBean3, so key is never null after construction; setKey
		// keeps this by refusing null.
		if (key == null)
			this.key = new PrimaryKeyBean3();
		else
			this.key = key;

		// Built after key is settled, so the helper receives the key actually in use.
		this.keyHelper = new com.ibm.ivj.eab.dab.h(this.key, this);
	}

	/**
	 * Dispatch is by exact string match, and an unlisted name does nothing. For example, "update"
	 * without parentheses has no effect.
	 */
	public final void a(String methodName, Object args[]) throws DAException {
		if (methodName.equals("retrieve()")) {
			retrieve();
		} else if (methodName.equals("add()")) {
			insert();
		} else if (methodName.equals("delete()")) {
			delete();
		} else if (methodName.equals("updateAll()")) {
			PageRecord3 that = this;

			// When !L() && N(), the call is handed to b with its name and arguments and nothing is
			// written here. The public operations below do the same.
			if (!that.L() && that.N()) {
				that.b("updateAll()", new Object[] {}); //$NON-NLS-1$
				return;
			}
			try {
				int count;
				if (that.getConnectionManager() == null)
					throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
				// Unlike update(), this writes both columns whatever the dirty flags say, matched
				// on the current PRIMKEY.
				that.c = that.getConnectionManager().d().prepareStatement(
					"UPDATE " 
					+ schemaPrefix
					+ "\"DAPPLI\" SET " 
					+ "                   \"PGNAME\" = ?, " 
					+ "                   \"PARAM\" = ?" 
					+ "         WHERE " //$NON-NLS-1$   
					+ "             \"PRIMKEY\" = ? ");
				if (that.pgname == null) {
					that.c.setNull(1, Types.VARCHAR); 
				} else {
					if (that.pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname"); 
					that.c.setObject(1, that.pgname, Types.VARCHAR);
				}
				if (that.param == null) {
					that.c.setNull(2, Types.VARCHAR); 
				} else {
					if (that.param.length() > 255)
						throw new DAException("INVALID_LENGTH", "param"); 
					that.c.setObject(2, that.param, Types.VARCHAR);
				}
				if (that.key.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); 
				if (that.key.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey"); 
				that.c.setObject(3, that.key.getPrimaryKey(), Types.CHAR);

				// Zero rows and more than one row are both errors; the statement is closed before
				// throwing.
				if ((count = that.c.executeUpdate()) == 0) {
					that.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS"); 
				} else if (count > 1) {
					that.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS"); 
				}
				that.c.close();
			} catch (SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ",
					ex); 
			} finally {
				DatabaseAccess2.closeQuietly(that.c, null);
				that.c = null;
				super.a(false);
			}

			that.b(false);
			that.e.b("updateAll()", null);
		} else if (methodName.equals("update(dataId)")) {
			// args must hold a PrimaryKeyBean3 at index 0, which is the key the row is to take.
			PrimaryKeyBean3 dataId = (PrimaryKeyBean3) args[0];
			PageRecord3 that = this;

			if (!that.L() && that.N()) {
				that.b("update(dataId)", new Object[] { dataId }); //$NON-NLS-1$
				return;
			}
			try {
				int count;

				if (that.getConnectionManager() == null)
					throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
				if (dataId == null)
					throw new DAException("CANT_SET_DATAID_NULL"); //$NON-NLS-1$
				// When key.e() is true, every column is flagged, so both values are bound rather
				// than only the changed ones.
				if (that.key.e())
					that.markAllDirty();

				that.c = that.getConnectionManager().d().prepareStatement(
					queryTemplate.b(schemaPrefix, that.dirtyFlags));

				// Binding order is the new key, then each dirty column in flag order, then the
				// current key. With both flags set, these take positions 1, 2, 3 and 4; with only
				// param dirty, param is 2 and the current key is 3.
				int place = 1;
				if (dataId.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); 
				if (dataId.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey"); 
				that.c.setObject(place++, dataId.getPrimaryKey(), Types.CHAR);

				if (that.dirtyFlags[0]) {
					if (that.pgname == null) {
						that.c.setNull(place++, Types.VARCHAR); 
					} else {
						if (that.pgname.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname"); 
						that.c.setObject(place++, that.pgname,
							Types.VARCHAR);
					}
				}
				if (that.dirtyFlags[1]) {
					if (that.param == null) {
						that.c.setNull(place++, Types.VARCHAR); 
					} else {
						if (that.param.length() > 255)
							throw new DAException("INVALID_LENGTH", "param"); 
						that.c.setObject(place++, that.param, Types.VARCHAR);
					}
				}
				if (that.key.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); 
				if (that.key.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey"); 
				// place is not incremented because the current key is the last parameter.
				that.c.setObject(place, that.key.getPrimaryKey(), Types.CHAR);

				if ((count = that.c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS"); 
				} else if (count > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS"); 
				}

				// take over the new data id
				that.setKey(dataId);
			} catch (SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
					ex); 
			} finally { // make sure to close and set statement member to null
				try {
					if (that.c != null)
						that.c.close();
				} catch (SQLException ex) {
					// A close failure is reported as ERROR_IN_METHOD. Because it is thrown from
					// finally, it replaces any exception already on its way out.
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
						ex); 
				}
				that.c = null;
				super.a(false);
			}

			// Runs after setKey, so the b(true) and key changed flags that setKey raised are
			// followed right away by b(false), which resets dirtyFlags and calls key.b(false).
			that.b(false);
			that.e.b("update(dataId)", null);
		} else if (methodName.equals("update()")) {
			update();
		}
	}

	protected final void a(boolean value) {
		super.a(value);
	}

	private void applyParam(java.lang.String newValue) {
		// The change is announced through d.a only when f is set. Unlike the public setters, this
		// neither flags the column nor calls b(true), so values loaded by retrieve do not count as
		// edits.
		if (f) {
			java.lang.String oldValue = this.param;
			this.param = newValue;
			d.a("param", oldValue, newValue); //$NON-NLS-1$
		} else
			this.param = newValue;
	}

	private void applyPgname(java.lang.String newValue) {
		if (f) {
			java.lang.String oldValue = this.pgname;
			this.pgname = newValue;
			d.a("pgname", oldValue, newValue); //$NON-NLS-1$
		} else
			this.pgname = newValue;
	}

	public final void insert() {
		try {
			if (!L() && N()) {
				b("add()", new Object[] {}); //$NON-NLS-1$
				return;
			}
			try {
				int count;

				if (getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST"); 
				}

				c = getConnectionManager().d().prepareStatement(
					"INSERT INTO " 
					+ schemaPrefix
					+ "\"DAPPLI\" (" 
					+ "                   \"PRIMKEY\"," 
					+ "                   \"PGNAME\"," 
					+ "                   \"PARAM\" )" 
					+ "           VALUES (?," 
					+ "                   ?," 
					+ "                   ?) "); 

				// The checks come after the statement is prepared, so a failure still passes
				// through finally, which closes it. An 11-character key such as ABCDEFGHIJK is
				// rejected before anything runs.
				if (key.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); 
				if (key.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey"); 
				c.setObject(1, key.getPrimaryKey(), Types.CHAR);
				if (pgname == null) {
					c.setNull(2, Types.VARCHAR); 
				} else {
					// Values over 255 characters, such as a 256-character name, are refused before
					// executing; null is bound as SQL NULL.
					if (pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname"); 
					c.setObject(2, pgname, Types.VARCHAR);
				}
				if (param == null) {
					c.setNull(3, Types.VARCHAR); 
				} else {
					if (param.length() > 255)
						throw new DAException("INVALID_LENGTH", "param"); 
					c.setObject(3, param, Types.VARCHAR);
				}

				if ((count = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS"); 
				} else if (count > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS"); 
				}
				c.close();
			} catch (SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "add() ", ex); 
			} finally {
				// Also runs after the explicit close on success, and sets c to null so the next
				// operation starts without a statement.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}

			b(false);
			e.b("add()", null); 
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	public final Object clone() {
		// The clone gets a cloned key and the same M() connection. Its dirty flags start all
		// false, so the copied values count as unchanged.
		PageRecord3 clone = new PageRecord3((PrimaryKeyBean3) key.clone(),
			M());
		clone.pgname = pgname;
		clone.param = param;
		return clone;
	}

	public final void delete() {
		try {
			if (!L() && N()) {
				b("delete()", new Object[] {}); //$NON-NLS-1$
				return;
			}
			try {
				int count;

				if (getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST"); 
				}
				c = getConnectionManager().d().prepareStatement(
					"DELETE FROM " 
					+ schemaPrefix
					+ "\"DAPPLI\" WHERE " 
					+ "             \"PRIMKEY\" = ? "); 
				if (key.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); 
				if (key.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey"); 
				c.setObject(1, key.getPrimaryKey(), Types.CHAR);

				if ((count = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS"); 
				} else if (count > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS"); 
				}
				c.close();
			} catch (SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", ex); 
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}

			b(false);
			e.b("delete()", null); 
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	public final boolean equals(Object otherObject) {
		if (!(otherObject instanceof PageRecord3))
			return false;
		PageRecord3 test = (PageRecord3) otherObject;

		if (!key.equals(test.key))
			return false;
		// The reference check covers the both-null and same-object cases. Otherwise, a null on
		// either side makes the records unequal.
		if (pgname != test.pgname) {
			if (pgname == null) 
				return false;
			if (test.pgname == null) 
				return false;
			if (!pgname.equals(test.pgname))
				return false;
		}
		if (param != test.param) {
			if (param == null) 
				return false;
			if (test.param == null) 
				return false;
			if (!param.equals(test.param))
				return false;
		}
		return true;
	}

	/**
	 * Order of choice is the static override, then M(), then m.c(). For example, with no override
	 * and M() null, the manager from m.c() is used.
	 */
	public final com.ibm.ivj.eab.dab.m getConnectionManager() {
		if (connectionManager != null)
			return connectionManager;
		if (M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	public final PrimaryKeyBean3 getKey() {
		return key;
	}

	// the key as the library's data id type
	public final com.ibm.ivj.eab.dab.s k() {
		return key;
	}

	public final String getParam() {
		return param;
	}

	public final String getPgname() {
		return pgname;
	}

	public final String getPrimkey() {
		return key.getPrimaryKey();
	}

	public static String getSchemaPrefix() {
		return schemaPrefix;
	}

	public final boolean o() {
		return true;
	}

	/**
	 * update() refuses to run, with NO_CHANGES_MADE, when this returns false.
	 */
	public final boolean p() {
		if (super.p() || key.e())
			return true;
		return false;
	}

	public final void retrieve() {
		try {
			if (!L() && N()) {
				b("retrieve()", new Object[] {});
				return;
			}
			try {
				if (getConnectionManager() == null)
					throw new DAException("NO_CONNECT_EXIST"); 
				c = getConnectionManager().d().prepareStatement(
					"SELECT " 
					+ "             \"PGNAME\","
					+ "             \"PARAM\"" 
					+ "         FROM " 
					+ schemaPrefix
					+ "\"DAPPLI\" WHERE " 
					+ "             \"PRIMKEY\" = ? "); 
				if (key.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); 
				if (key.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey"); 
				c.setObject(1, key.getPrimaryKey(), Types.CHAR);

				ResultSet set = c.executeQuery();

				// A missing row is an error, and the fields keep their previous values.
				if (!set.next()) {
					c.close();
					throw new DAException("METHOD_NO_RESULTS"); 
				}
				applyPgname(set.getString(1));
				// For a NULL column the apply runs a second time, with null.
				if (set.wasNull())
					applyPgname(null);
				applyParam(set.getString(2));
				if (set.wasNull())
					applyParam(null);

				c.close();
			} catch (SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex); 
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}

			b(false);
			// Unlike the write operations, retrieve reports through e.a rather than e.b.
			e.a("retrieve()", null); 
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	private void markAllDirty() {
		for (int i = 0; i < this.dirtyFlags.length; i++)
			this.dirtyFlags[i] = true;
	}

	/**
	 * Refuses null so that key stays non-null. The old key is kept to pass old and new values to a
	 * under the names dataId and primkey.
	 */
	private void setKey(PrimaryKeyBean3 newKey) throws DAException {
		if (newKey == null)
			throw new DAException("CANT_SET_DATAID_NULL"); //$NON-NLS-1$
		PrimaryKeyBean3 oldKey = key;
		key = newKey;
		keyHelper.a(key);
		b(true);
		// Every entry of the new key's changed array is set, so all of its key columns count as
		// changed.
		for (int i = 0; i < key.changed.length; i++)
			key.changed[i] = true;
		a("dataId", oldKey, newKey); //$NON-NLS-1$
		a("primkey", oldKey.getPrimaryKey(), newKey.getPrimaryKey()); 
	}

	/**
	 * Static: a non-null manager applies to every instance, and null returns them to M() or m.c().
	 */
	public static void setConnectionManager(com.ibm.ivj.eab.dab.m newManager) {
		connectionManager = newManager;
	}

	public final void b(boolean newValue) {
		// Only false resets: key.b(false) is called and every column flag is cleared before
		// super.b. true leaves the flags as they are.
		if (newValue == false) {
			this.key.b(false);
			for (int i = 0; i < this.dirtyFlags.length; i++)
				this.dirtyFlags[i] = false;
		}
		super.b(newValue);
	}

	public final void setParam(String newValue) {
		java.lang.String oldValue = this.param;
		// The flag is set even if the new value equals the old, so update() will write this
		// column.
		this.dirtyFlags[1] = true;
		this.param = newValue;
		b(true);
		d.a("param", oldValue, newValue); 
	}

	public final void setPgname(java.lang.String newValue) {
		String oldValue = this.pgname;
		this.dirtyFlags[0] = true;
		this.pgname = newValue;
		b(true);
		d.a("pgname", oldValue, newValue); 
	}

	public final void setPrimkey(String newValue) {
		// Changes the key value in place rather than through setKey, so no dataId or primkey
		// notification is sent and dirtyFlags are untouched.
		this.key.setPrimaryKey(newValue);
	}

	/**
	 * null becomes ""; "" and "SCHEMA." are kept; "SCHEMA" becomes "SCHEMA.", giving
	 * SCHEMA."DAPPLI" in the statements.
	 */
	public static void setSchemaPrefix(String newPrefix) {
		if (newPrefix == null)
			schemaPrefix = "";//$NON-NLS-1$
		else if (newPrefix.equals("") || newPrefix.endsWith("."))//$NON-NLS-2$//$NON-NLS-1$
			schemaPrefix = newPrefix;
		else
			schemaPrefix = newPrefix + ".";//$NON-NLS-1$
	}

	public final String toString() {
		String separator = ".";
		StringBuffer buffer = new StringBuffer();
		// Joins key, pgname and param with dots; a null is appended as the text null, as in
		// K1.home.null.
		buffer.append(key.getPrimaryKey()).append(separator);
		buffer.append(pgname).append(separator);
		buffer.append(param);
		return buffer.toString();
	}

	public final void update() {
		try {
			if (!L() && N()) {
				b("update()", null);
				return;
			}
			try {
				int count;

				if (getConnectionManager() == null) {
					throw new DAException("NO_CONNECT_EXIST"); 
				}
				// A record with nothing changed is refused before any binding.
				if (!p())
					throw new DAException("NO_CHANGES_MADE"); 
				if (key.e())
					markAllDirty();
				c = getConnectionManager().d().prepareStatement(
					queryTemplate.a(schemaPrefix, dirtyFlags));
				// Dirty columns are bound first in flag order, then the key. With only param
				// dirty, param is 1 and the key is 2.
				int place = 1;
				if (dirtyFlags[0]) {
					if (pgname == null) {
						c.setNull(place++, Types.VARCHAR); 
					} else {
						if (pgname.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname"); 
						c.setObject(
							place++, pgname, Types.VARCHAR);
					}
				}
				if (dirtyFlags[1]) {
					if (param == null) {
						c.setNull(place++, Types.VARCHAR); 
					} else {
						if (param.length() > 255)
							throw new DAException("INVALID_LENGTH", "param"); 
						c.setObject(
							place++, param, Types.VARCHAR);
					}
				}
				if (key.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); 
				if (key.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey"); 
				c.setObject(place, key.getPrimaryKey(), Types.CHAR);

				// Unlike insert and delete, these branches do not close c; the finally block below
				// does.
				if ((count = c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS"); 
				} else if (count > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS"); 
				}
			} catch (SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "update() ", ex); 
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (SQLException ex) { //make sure that statement is closed
					throw new DAException("ERROR_IN_METHOD", "update() ", ex); 
				}
				c = null;
				super.a(false);
			}

			b(false);
			e.b("update()", null); 
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites and the cast is unchecked, so the
		// original Throwable is thrown as is, with no value ever returned.
		throw (T) thrown;
	}
}
