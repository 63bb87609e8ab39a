/*
 * Maps one row of the mailfile table onto a bean that holds a primkey string of at most 10
 * characters and six string columns, and reads or writes that row through JDBC prepared
 * statements. Setters record which columns changed in dirtyFlags. update() and update(dataId) bind
 * only the changed columns, while add(), updateAll(), delete() and retrieve() use fixed SQL. Each
 * command first tests !L() && N(); when that is true it passes its name to b(name, args) and
 * returns without touching the database. Otherwise it gets a manager from d(), checks value
 * lengths, runs the statement and demands exactly one affected row, and only a call that completes
 * clears the dirty state through b(false).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class MailFile extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Shared by every instance. d() falls back to it when an instance has no manager of its own,
	 * and setDefaultManager replaces it for all instances at once.
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager = null;
	/**
	 * Prepended to the quoted table name in every statement. setSchemaPrefix keeps it either empty
	 * or ending in a dot, and the static field is shared by all instances.
	 */
	private static String schemaPrefix = "";
	/**
	 * Never null after construction. Holds the key that every INSERT and WHERE clause binds, and
	 * setDataId swaps in a new holder.
	 */
	private PrimKeyHolder dataId;
	/**
	 * Built from dataId in the constructor and re-pointed by setDataId, so it stays bound to
	 * whichever holder is current.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	private String cod = null;
	private String type = null;
	private String pgDir = null;
	private String pgName = null;
	private String dirName = null;
	private String fileName = null;
	/**
	 * One flag per non-key column, in the order cod, type, pgdir, pgname, dirname, filename, which
	 * is the order of tableDescriptor's column array. Each setter raises one flag, markAllDirty
	 * raises all of them, and b(false) clears all of them.
	 */
	private boolean[] dirtyFlags = { false, false, false, false, false, false };
	/**
	 * Describes table mailfile with key primkey and the six columns. update() and update(dataId)
	 * build their statement text from it and dirtyFlags, and their parameter binding follows this
	 * column order.
	 */
	private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("mailfile", new String[] { "primkey" }, new String[] { "cod", "type", "pgdir", "pgname", "dirname", "filename" }, new String[] { "primkey" }, null);

	public MailFile() {
		this(null, null);
	}
	public MailFile(com.ibm.ivj.eab.dab.m connectionManager) {
		this(null, connectionManager);
	}
	/**
	 * A null dataId is replaced by a fresh PrimKeyHolder, so dataId is never null after construction.
	 */
	private MailFile(PrimKeyHolder dataId, com.ibm.ivj.eab.dab.m connectionManager) {
		super(connectionManager);
		if (dataId == null) {
			this.dataId = new PrimKeyHolder();
		} else {
			this.dataId = dataId;
		}
		// Runs after this.dataId has been assigned, so the helper receives the replacement holder
		// rather than the null argument.
		dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}
	// Dispatches a command by its name.
	public final void a(String commandName, Object args[]) throws DAException {
		// Names must match exactly, parentheses included. A name matching no branch falls through
		// and returns without doing anything.
		if (commandName.equals("retrieve()")) {
			retrieve();
		} else if (commandName.equals("add()")) {
			add();
		} else if (commandName.equals("delete()")) {
			delete();
		} else if (commandName.equals("updateAll()")) {
			// Writes all six columns whatever dirtyFlags hold, matching the row on the current
			// key.
			MailFile me = this;
			// When this test is true, the command goes to b with its name and an empty argument
			// array, and no SQL runs.
			if (!me.L() && me.N()) {
				me.b("updateAll()", new Object[] {});
				return;
			} else {
				try {
					if (me.d() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					// Parameters 1 to 6 are the columns in table order, and parameter 7 is the key
					// in the WHERE clause.
					me.c = me.d().d().prepareStatement("UPDATE " + MailFile.schemaPrefix + "\"mailfile\" SET " + "                   \"cod\" = ?, " + "                   \"type\" = ?, " + "                   \"pgdir\" = ?, " + "                   \"pgname\" = ?, " + "                   \"dirname\" = ?, " + "                   \"filename\" = ?" + "         WHERE " + "             \"primkey\" = ? ");
					// Lengths are checked before executeUpdate. CHAR columns allow 1 character,
					// VARCHAR columns allow 255 and the key allows 10. For example, a cod of "AB"
					// (length 2) throws INVALID_LENGTH with "cod" and no row changes. A null
					// column is sent as SQL NULL, but a null key is rejected.
					if (me.cod == null) {
						me.c.setNull(1, Types.CHAR);
					} else if (me.cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					} else {
						me.c.setObject(1, me.cod, Types.CHAR);
					}
					if (me.type == null) {
						me.c.setNull(2, Types.CHAR);
					} else if (me.type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					} else {
						me.c.setObject(2, me.type, Types.CHAR);
					}
					if (me.pgDir == null) {
						me.c.setNull(3, Types.VARCHAR);
					} else if (me.pgDir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					} else {
						me.c.setObject(3, me.pgDir, Types.VARCHAR);
					}
					if (me.pgName == null) {
						me.c.setNull(4, Types.VARCHAR);
					} else if (me.pgName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					} else {
						me.c.setObject(4, me.pgName, Types.VARCHAR);
					}
					if (me.dirName == null) {
						me.c.setNull(5, Types.VARCHAR);
					} else if (me.dirName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "dirname");
					} else {
						me.c.setObject(5, me.dirName, Types.VARCHAR);
					}
					if (me.fileName == null) {
						me.c.setNull(6, Types.VARCHAR);
					} else if (me.fileName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					} else {
						me.c.setObject(6, me.fileName, Types.VARCHAR);
					}
					if (me.dataId.getPrimKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					} else if (me.dataId.getPrimKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					} else {
						me.c.setObject(7, me.dataId.getPrimKey(), Types.CHAR);
					}
					int x;
					// Exactly one row must match. A count of 0 means no row has this key, a count
					// above 1 means the key matched several rows, and both throw.
					if ((x = me.c.executeUpdate()) == 0) {
						me.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (x > 1) {
						me.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					} else {
						me.c.close();
					}
				} catch (SQLException s) {
					// Every SQLException is wrapped with the command name, so callers only ever
					// see DAException.
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", s);
				} finally {
					DatabaseAccess2.closeQuietly(me.c, null);
					me.c = null;
					// a(false) runs in finally on success and failure alike. b(false) below is
					// reached only when nothing threw, so dirty flags survive a failed call and a
					// retry sends the same columns.
					me.a(false);
				}
				me.b(false);
				me.e.b("updateAll()", null);
				return;
			}
		} else if (commandName.equals("update(dataId)")) {
			// args[0] must be a PrimKeyHolder or null. A null value is rejected below with
			// CANT_SET_DATAID_NULL.
			PrimKeyHolder aDataId = (PrimKeyHolder) args[0];
			MailFile me = this;
			// Holds the next placeholder number as parameters are bound in sequence.
			int argumentCount = 1;
			if (!me.L() && me.N()) {
				me.b("update(dataId)", new Object[] { aDataId });
				return;
			} else {
				try {
					if (me.d() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					if (aDataId == null) {
						throw new DAException("CANT_SET_DATAID_NULL");
					}
					// When dataId.e() returns true, every column is marked dirty, so the statement
					// writes all six.
					if (me.dataId.e()) {
						me.markAllDirty();
					}
					// Binding order is aDataId's key first, then each dirty column in table order,
					// then the current key last. For example, with only cod dirty, parameter 1 is
					// the new key, 2 is cod and 3 is the current key.
					me.c = me.d().d().prepareStatement(MailFile.tableDescriptor.b(MailFile.schemaPrefix, me.dirtyFlags));
					if (aDataId.getPrimKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					} else if (aDataId.getPrimKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					} else {
						me.c.setObject(argumentCount++, aDataId.getPrimKey(), Types.CHAR);
					}
					if (me.dirtyFlags[0]) {
						if (me.cod == null) {
							me.c.setNull(argumentCount++, Types.CHAR);
						} else if (me.cod.length() > 1) {
							throw new DAException("INVALID_LENGTH", "cod");
						} else {
							me.c.setObject(argumentCount++, me.cod, Types.CHAR);
						}
					}
					if (me.dirtyFlags[1]) {
						if (me.type == null) {
							me.c.setNull(argumentCount++, Types.CHAR);
						} else if (me.type.length() > 1) {
							throw new DAException("INVALID_LENGTH", "type");
						} else {
							me.c.setObject(argumentCount++, me.type, Types.CHAR);
						}
					}
					if (me.dirtyFlags[2]) {
						if (me.pgDir == null) {
							me.c.setNull(argumentCount++, Types.VARCHAR);
						} else if (me.pgDir.length() > 255) {
							throw new DAException("INVALID_LENGTH", "pgdir");
						} else {
							me.c.setObject(argumentCount++, me.pgDir, Types.VARCHAR);
						}
					}
					if (me.dirtyFlags[3]) {
						if (me.pgName == null) {
							me.c.setNull(argumentCount++, Types.VARCHAR);
						} else if (me.pgName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "pgname");
						} else {
							me.c.setObject(argumentCount++, me.pgName, Types.VARCHAR);
						}
					}
					if (me.dirtyFlags[4]) {
						if (me.dirName == null) {
							me.c.setNull(argumentCount++, Types.VARCHAR);
						} else if (me.dirName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "dirname");
						} else {
							me.c.setObject(argumentCount++, me.dirName, Types.VARCHAR);
						}
					}
					if (me.dirtyFlags[5]) {
						if (me.fileName == null) {
							me.c.setNull(argumentCount++, Types.VARCHAR);
						} else if (me.fileName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "filename");
						} else {
							me.c.setObject(argumentCount++, me.fileName, Types.VARCHAR);
						}
					}
					if (me.dataId.getPrimKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					} else if (me.dataId.getPrimKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					} else {
						// The counter is not advanced here because no parameter follows the
						// current key.
						me.c.setObject(argumentCount, me.dataId.getPrimKey(), Types.CHAR);
					}
					int x;
					if ((x = me.c.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (x > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					// The new holder is installed only after exactly one row was updated. On any
					// exception the bean keeps its old key.
					me.setDataId(aDataId);
				} catch (SQLException s) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", s);
				} finally {
					try {
						if (me.c != null) {
							me.c.close();
						}
					} catch (SQLException s2) {
						// A failure while closing is reported as the same ERROR_IN_METHOD for this
						// command.
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", s2);
					}
					me.c = null;
					me.a(false);
				}
				me.b(false);
				me.e.b("update(dataId)", null);
				return;
			}
		} else if (commandName.equals("update()")) {
			MailFile me = this;
			int argumentCount = 1;
			if (!me.L() && me.N()) {
				me.b("update()", null);
				return;
			} else {
				try {
					if (me.d() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					// Rejects the call when p() is false, that is, when neither super.p() nor
					// dataId.e() returns true.
					if (!me.p()) {
						throw new DAException("NO_CHANGES_MADE");
					}
					if (me.dataId.e()) {
						me.markAllDirty();
					}
					// Parameter numbers depend on which flags are set. For example, with only
					// flags 2 and 5 set, pgDir binds to 1, fileName to 2 and the key to 3.
					me.c = me.d().d().prepareStatement(MailFile.tableDescriptor.a(MailFile.schemaPrefix, me.dirtyFlags));
					if (me.dirtyFlags[0]) {
						if (me.cod == null) {
							me.c.setNull(argumentCount++, Types.CHAR);
						} else if (me.cod.length() > 1) {
							throw new DAException("INVALID_LENGTH", "cod");
						} else {
							me.c.setObject(argumentCount++, me.cod, Types.CHAR);
						}
					}
					if (me.dirtyFlags[1]) {
						if (me.type == null) {
							me.c.setNull(argumentCount++, Types.CHAR);
						} else if (me.type.length() > 1) {
							throw new DAException("INVALID_LENGTH", "type");
						} else {
							me.c.setObject(argumentCount++, me.type, Types.CHAR);
						}
					}
					if (me.dirtyFlags[2]) {
						if (me.pgDir == null) {
							me.c.setNull(argumentCount++, Types.VARCHAR);
						} else if (me.pgDir.length() > 255) {
							throw new DAException("INVALID_LENGTH", "pgdir");
						} else {
							me.c.setObject(argumentCount++, me.pgDir, Types.VARCHAR);
						}
					}
					if (me.dirtyFlags[3]) {
						if (me.pgName == null) {
							me.c.setNull(argumentCount++, Types.VARCHAR);
						} else if (me.pgName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "pgname");
						} else {
							me.c.setObject(argumentCount++, me.pgName, Types.VARCHAR);
						}
					}
					if (me.dirtyFlags[4]) {
						if (me.dirName == null) {
							me.c.setNull(argumentCount++, Types.VARCHAR);
						} else if (me.dirName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "dirname");
						} else {
							me.c.setObject(argumentCount++, me.dirName, Types.VARCHAR);
						}
					}
					if (me.dirtyFlags[5]) {
						if (me.fileName == null) {
							me.c.setNull(argumentCount++, Types.VARCHAR);
						} else if (me.fileName.length() > 255) {
							throw new DAException("INVALID_LENGTH", "filename");
						} else {
							me.c.setObject(argumentCount++, me.fileName, Types.VARCHAR);
						}
					}
					if (me.dataId.getPrimKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					} else if (me.dataId.getPrimKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					} else {
						// The key always takes the final position, one past the last dirty column.
						me.c.setObject(argumentCount, me.dataId.getPrimKey(), Types.CHAR);
					}
					int x;
					if ((x = me.c.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					} else if (x > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
				} catch (SQLException s) {
					throw new DAException("ERROR_IN_METHOD", "update() ", s);
				} finally {
					try {
						if (me.c != null) {
							me.c.close();
						}
					} catch (SQLException s2) {
						throw new DAException("ERROR_IN_METHOD", "update() ", s2);
					}
					me.c = null;
					me.a(false);
				}
				me.b(false);
				me.e.b("update()", null);
				return;
			}
		}
	}
	protected final void a(boolean flag) {
		super.a(flag);
	}
	/**
	 * The store methods are used by retrieve. They set the field without raising a dirty flag or
	 * calling b(true), so loaded values do not count as changes. d.a is called only when f is
	 * true.
	 */
	private void storeCod(String aCod) {
		if (f) {
			String oldValue = this.cod;
			this.cod = aCod;
			d.a("cod", oldValue, aCod);
		} else {
			this.cod = aCod;
		}
	}
	private void storeDirName(String aDirName) {
		if (f) {
			String oldValue = this.dirName;
			this.dirName = aDirName;
			d.a("dirname", oldValue, aDirName);
		} else {
			this.dirName = aDirName;
		}
	}
	private void storeFileName(String aFileName) {
		if (f) {
			String oldValue = this.fileName;
			this.fileName = aFileName;
			d.a("filename", oldValue, aFileName);
		} else {
			this.fileName = aFileName;
		}
	}
	private void storePgDir(String aPgDir) {
		if (f) {
			String oldValue = this.pgDir;
			this.pgDir = aPgDir;
			d.a("pgdir", oldValue, aPgDir);
		} else {
			this.pgDir = aPgDir;
		}
	}
	private void storePgName(String aPgName) {
		if (f) {
			String oldValue = this.pgName;
			this.pgName = aPgName;
			d.a("pgname", oldValue, aPgName);
		} else {
			this.pgName = aPgName;
		}
	}
	private void storeType(String aType) {
		if (f) {
			String oldValue = this.type;
			this.type = aType;
			d.a("type", oldValue, aType);
		} else {
			this.type = aType;
		}
	}
	/**
	 * Inserts a new row with the key as parameter 1 and all six columns as parameters 2 to 7,
	 * whatever dirtyFlags hold.
	 */
	public final void add() throws DAException {
		if (!L() && N()) {
			b("add()", new Object[] {});
			return;
		} else {
			try {
				if (d() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				c = d().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"mailfile\" (" + "                   \"primkey\"," + "                   \"cod\"," + "                   \"type\"," + "                   \"pgdir\"," + "                   \"pgname\"," + "                   \"dirname\"," + "                   \"filename\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
				if (dataId.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				} else {
					c.setObject(1, dataId.getPrimKey(), Types.CHAR);
				}
				if (cod == null) {
					c.setNull(2, Types.CHAR);
				} else if (cod.length() > 1) {
					throw new DAException("INVALID_LENGTH", "cod");
				} else {
					c.setObject(2, cod, Types.CHAR);
				}
				if (type == null) {
					c.setNull(3, Types.CHAR);
				} else if (type.length() > 1) {
					throw new DAException("INVALID_LENGTH", "type");
				} else {
					c.setObject(3, type, Types.CHAR);
				}
				if (pgDir == null) {
					c.setNull(4, Types.VARCHAR);
				} else if (pgDir.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgdir");
				} else {
					c.setObject(4, pgDir, Types.VARCHAR);
				}
				if (pgName == null) {
					c.setNull(5, Types.VARCHAR);
				} else if (pgName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgname");
				} else {
					c.setObject(5, pgName, Types.VARCHAR);
				}
				if (dirName == null) {
					c.setNull(6, Types.VARCHAR);
				} else if (dirName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "dirname");
				} else {
					c.setObject(6, dirName, Types.VARCHAR);
				}
				if (fileName == null) {
					c.setNull(7, Types.VARCHAR);
				} else if (fileName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "filename");
				} else {
					c.setObject(7, fileName, Types.VARCHAR);
				}
				int x;
				// Any row count other than 1 is an error. On success the statement is closed here,
				// and the finally block still passes it to closeQuietly.
				if ((x = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (x > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else {
					c.close();
				}
			} catch (SQLException s) {
				throw new DAException("ERROR_IN_METHOD", "add() ", s);
			} finally {
				// Runs even when a length check threw before executeUpdate, so a statement that
				// was prepared but never executed still reaches closeQuietly.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			b(false);
			e.b("add()", null);
		}
	}
	public final Object clone() {
		// The copy gets a cloned PrimKeyHolder and the same manager. Its dirty flags start all false,
		// whatever the source's flags were.
		MailFile cloneDataBean = new MailFile((PrimKeyHolder) dataId.clone(), M());
		cloneDataBean.cod = this.cod;
		cloneDataBean.type = this.type;
		cloneDataBean.pgDir = this.pgDir;
		cloneDataBean.pgName = this.pgName;
		cloneDataBean.dirName = this.dirName;
		cloneDataBean.fileName = this.fileName;
		return cloneDataBean;
	}
	/**
	 * Removes the single row with the current key. The bean's fields and flags keep their values
	 * apart from the b(false) reset after success.
	 */
	public final void delete() throws DAException {
		if (!L() && N()) {
			b("delete()", new Object[] {});
			return;
		} else {
			try {
				if (d() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				c = d().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"mailfile\" WHERE " + "             \"primkey\" = ? ");
				if (dataId.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				} else {
					c.setObject(1, dataId.getPrimKey(), Types.CHAR);
				}
				int x;
				if ((x = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (x > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else {
					c.close();
				}
			} catch (SQLException s) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", s);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			b(false);
			e.b("delete()", null);
		}
	}
	/**
	 * Two beans are equal when their key holders are equal and every column matches. Two nulls
	 * count as equal, but a null against a value does not; for example, cod null against null
	 * passes, while null against "A" returns false.
	 */
	public final boolean equals(Object o) {
		if (!(o instanceof MailFile)) {
			return false;
		} else {
			MailFile other = (MailFile) o;
			if (!dataId.equals(other.dataId)) {
				return false;
			}
			// The reference check lets identical values, or two nulls, pass without calling
			// equals.
			if (cod != other.cod) {
				if (cod == null || other.cod == null) {
					return false;
				} else if (!cod.equals(other.cod)) {
					return false;
				}
			}
			if (type != other.type) {
				if (type == null || other.type == null) {
					return false;
				} else if (!type.equals(other.type)) {
					return false;
				}
			}
			if (pgDir != other.pgDir) {
				if (pgDir == null || other.pgDir == null) {
					return false;
				} else if (!pgDir.equals(other.pgDir)) {
					return false;
				}
			}
			if (pgName != other.pgName) {
				if (pgName == null || other.pgName == null) {
					return false;
				} else if (!pgName.equals(other.pgName)) {
					return false;
				}
			}
			if (dirName != other.dirName) {
				if (dirName == null || other.dirName == null) {
					return false;
				} else if (!dirName.equals(other.dirName)) {
					return false;
				}
			}
			if (fileName != other.fileName) {
				if (fileName == null || other.fileName == null) {
					return false;
				} else if (!fileName.equals(other.fileName)) {
					return false;
				}
			}
			return true;
		}
	}
	public final String getCod() {
		return cod;
	}
	/**
	 * Returns the first available of the instance's M(), then defaultManager, then whatever m.c()
	 * gives. Each command throws NO_CONNECT_EXIST only when this returns null.
	 */
	public final com.ibm.ivj.eab.dab.m d() {
		if (M() != null) {
			return M();
		} else if (MailFile.defaultManager != null) {
			return MailFile.defaultManager;
		} else {
			return com.ibm.ivj.eab.dab.m.c();
		}
	}
	public final String getDirName() {
		return dirName;
	}
	public final String getFileName() {
		return fileName;
	}
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}
	public final String getPgDir() {
		return pgDir;
	}
	public final String getPgName() {
		return pgName;
	}
	/**
	 * Reads through the current holder, so it reflects whatever key setPrimKey or setDataId last
	 * set.
	 */
	public final String getPrimKey() {
		return dataId.getPrimKey();
	}
	public final String getType() {
		return type;
	}
	public final boolean o() {
		return true;
	}
	/**
	 * Returns true when either super.p() or dataId.e() is true. update() uses it to reject a call
	 * that has nothing to write.
	 */
	public final boolean p() {
		if (!super.p() && !dataId.e())
			return false;
		return true;
	}
	/**
	 * Loads the six columns of the row with the current key through the store methods, so no dirty
	 * flag is raised. If no row is found, it throws METHOD_NO_RESULTS before any field is touched.
	 */
	public final void retrieve() throws DAException {
		if (!L() && N()) {
			b("retrieve()", new Object[] {});
			return;
		} else {
			try {
				if (d() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				// Columns are selected in table order and read below by index 1 to 6.
				c = d().d().prepareStatement("SELECT              \"cod\",             \"type\",             \"pgdir\",             \"pgname\",             \"dirname\",             \"filename\"         FROM " + schemaPrefix + "\"mailfile\" WHERE " + "             \"primkey\" = ? ");
				if (dataId.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else if (dataId.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				} else {
					c.setObject(1, dataId.getPrimKey(), Types.CHAR);
				}
				ResultSet rows;
				if (!(rows = c.executeQuery()).next()) {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				} else {
					// Each wasNull check follows its own getString, because wasNull reports only
					// on the column read last.
					storeCod(rows.getString(1));
					if (rows.wasNull())
						storeCod(null);
					storeType(rows.getString(2));
					if (rows.wasNull())
						storeType(null);
					storePgDir(rows.getString(3));
					if (rows.wasNull())
						storePgDir(null);
					storePgName(rows.getString(4));
					if (rows.wasNull())
						storePgName(null);
					storeDirName(rows.getString(5));
					if (rows.wasNull())
						storeDirName(null);
					storeFileName(rows.getString(6));
					if (rows.wasNull())
						storeFileName(null);
					c.close();
				}
			} catch (SQLException s) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", s);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			b(false);
			// Unlike the write commands, which call e.b, retrieve reports completion to e.a.
			e.a("retrieve()", null);
		}
	}
	/**
	 * Called when dataId.e() returns true, so the next update statement covers every column.
	 */
	private void markAllDirty() {
		for (int i = 0; i < dirtyFlags.length; i++) {
			dirtyFlags[i] = true;
		}
	}
	/**
	 * Flag index 0 is the one update() checks for cod. b(true) runs before d.a, so the bean
	 * already counts as changed when d.a is called.
	 */
	public final void setCod(String aCod) {
		String oldValue = this.cod;
		dirtyFlags[0] = true;
		this.cod = aCod;
		b(true);
		d.a("cod", oldValue, aCod);
	}
	/**
	 * oldDataId is never null because the constructor always installs a holder. After the swap,
	 * every entry of dataId.changed is set true and b(true) is called before both a(...)
	 * notifications.
	 */
	private void setDataId(PrimKeyHolder aDataId) throws DAException {
		if (aDataId == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		PrimKeyHolder oldDataId = dataId;
		dataId = aDataId;
		dataIdHelper.a(dataId);
		b(true);
		for (int i = 0; i < dataId.changed.length; i++) {
			dataId.changed[i] = true;
		}
		a("dataId", oldDataId, aDataId);
		a("primkey", oldDataId.getPrimKey(), aDataId.getPrimKey());
	}
	/**
	 * Affects every instance without a manager of its own, including existing ones, because d()
	 * reads the static field on each call.
	 */
	public static void setDefaultManager(com.ibm.ivj.eab.dab.m databaseconnection) {
		MailFile.defaultManager = databaseconnection;
	}
	public final void setDirName(String aDirName) {
		String oldValue = this.dirName;
		dirtyFlags[4] = true;
		this.dirName = aDirName;
		b(true);
		d.a("dirname", oldValue, aDirName);
	}
	public final void setFileName(String aFileName) {
		String oldValue = this.fileName;
		dirtyFlags[5] = true;
		this.fileName = aFileName;
		b(true);
		d.a("filename", oldValue, aFileName);
	}
	/**
	 * With false, it clears every dirty flag and calls dataId.b(false) before the superclass. With
	 * true, it only passes through, so the flag a setter raised stays set.
	 */
	public final void b(boolean value) {
		if (!value) {
			dataId.b(false);
			for (int i = 0; i < dirtyFlags.length; i++) {
				dirtyFlags[i] = false;
			}
		}
		super.b(value);
	}
	public final void setPgDir(String aPgDir) {
		String oldValue = this.pgDir;
		dirtyFlags[2] = true;
		this.pgDir = aPgDir;
		b(true);
		d.a("pgdir", oldValue, aPgDir);
	}
	public final void setPgName(String aPgName) {
		String oldValue = this.pgName;
		dirtyFlags[3] = true;
		this.pgName = aPgName;
		b(true);
		d.a("pgname", oldValue, aPgName);
	}
	/**
	 * Changes the key inside the existing holder. This method raises no dirty flag itself, and the
	 * next statement binds the new key.
	 */
	public final void setPrimKey(java.lang.String aPrimKey) {
		dataId.setPrimKey(aPrimKey);
	}
	/**
	 * Examples: null becomes "", "" stays "", "app." stays "app.", and "app" becomes "app.".
	 * Statements then read app."mailfile".
	 */
	public static void setSchemaPrefix(String s) {
		if (s == null) {
			MailFile.schemaPrefix = "";
			return;
		} else if (s.equals("") || s.endsWith(".")) {
			MailFile.schemaPrefix = s;
		} else {
			MailFile.schemaPrefix = s + ".";
		}
	}
	public final void setType(String aType) {
		String oldValue = this.type;
		dirtyFlags[1] = true;
		this.type = aType;
		b(true);
		d.a("type", oldValue, aType);
	}
	/**
	 * Joins the key and the six columns with dots, and a null field prints as "null". For example,
	 * key "K1", cod "A" and the rest null give "K1.A.null.null.null.null.null".
	 */
	public final String toString() {
		return new StringBuffer().append(dataId.getPrimKey()).append(".").append(cod).append(".").append(type).append(".").append(pgDir).append(".").append(pgName).append(".").append(dirName).append(".").append(fileName).toString();
	}
}
