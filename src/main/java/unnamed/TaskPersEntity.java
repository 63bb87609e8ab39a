/*
 * Maps one row of the "taskpers" table onto a bean. The key (name, firstname, taskkey) sits in the
 * TaskPersRow held by dataId, and the other two columns sit in type (column typ) and state (column
 * etat). The add, retrieve, delete and update operations build their SQL with schemaPrefix and
 * take a connection from resolveConnection(). Each checks that every value is non-null and within
 * its length, binds values by position, and requires exactly one row to be read or changed. The
 * setters mark dirtyFlags, which the update paths use to decide which columns to write. A
 * successful operation calls b(false), which clears those flags.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The public constructors start from an empty TaskPersRow, and clone() passes a copied row to the
 * private constructor.
 */
public final class TaskPersEntity extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	public final void delete() throws DAException {
		boolean isModified2;
		DAException daEx;
		{
			// When L() is false and N() is true, no SQL runs and the call is passed to b with its
			// signature and no arguments. This test is the negation of the L() || !N() test the
			// other operations use.
			if (!L() && N()) {
				b("delete()", new Object[0]);
			} else {
				try {
					if (resolveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
					// The statement is stored in the inherited field c so the finally block can
					// reach it. schemaPrefix is either empty or ends with a dot, so a prefix of
					// "app." yields DELETE FROM app."taskpers".
					c = resolveConnection().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("\"taskpers\" WHERE ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? AND ").append("             \"taskkey\" = ? ").toString());
					// The checks run after the statement is prepared, so a failed check throws
					// while c is open and the finally block deals with it. The limits are 40 for
					// name, 30 for firstname and 10 for taskkey.
					if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
					// The type code 12 is java.sql.Types.VARCHAR. taskkey is bound below with 1,
					// which is Types.CHAR.
					c.setObject(1, dataId.getName(), 12);
					if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(2, dataId.getFirstName(), 12);
					if (dataId.getTaskKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
					if (dataId.getTaskKey().length() > 10) throw new DAException("INVALID_LENGTH", "taskkey");
					c.setObject(3, dataId.getTaskKey(), 1);
					int retVal;
					// Exactly one affected row counts as success. A count of 0 gives
					// METHOD_AFFCTD_NOROWS and any count above 1 gives METHOD_AFFCTD_MULTROWS.
					if ((retVal = c.executeUpdate()) == 0) {
						// The statement is closed on each count outcome here, and the finally
						// block closes it on every other path.
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (retVal > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException sE) {
					// Only SQLException is wrapped here, tagged with the method signature.
					// DAExceptions thrown by the checks above pass through unchanged.
					daEx = new DAException("ERROR_IN_METHOD", "delete() ", sE);
					throw daEx;
				} finally {
					// This block runs on success and on every exception. It clears c so no later
					// operation sees the old statement, and it calls super.a(false).
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				// Reached only when the delete succeeded. b(false) resets the row's state and both
				// dirty flags, so a failure leaves them as they were.
				isModified2 = false;
				b(isModified2);
				e.b("delete()", null);
			}
			return;
		}
	}

	/**
	 * Shared by every instance. resolveConnection() uses it only when the bean's own M() returns
	 * null.
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager;
	/**
	 * Shared by every instance and prepended to the quoted table name in every statement.
	 * setSchemaPrefix keeps it either empty or ending in a dot.
	 */
	private static String schemaPrefix = "";
	/**
	 * Never null. The constructor fills it, and setDataId refuses null.
	 */
	private TaskPersRow dataId;
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	private String type = null;
	private String state = null;
	/**
	 * Index 0 tracks type (typ) and index 1 tracks state (etat). setType and setState set them,
	 * and b(false) clears them.
	 */
	boolean[] dirtyFlags = { false, false };
	/**
	 * The second array lists typ then etat, the same order as dirtyFlags. The update paths pass
	 * that array to metaData to build their statement.
	 */
	static com.ibm.ivj.eab.dab.q metaData = new com.ibm.ivj.eab.dab.q("taskpers",
			new String[] { "name", "firstname", "taskkey" }, new String[] { "typ", "etat" },
			new String[] { "name", "firstname", "taskkey" }, null);

	public TaskPersEntity() {
		this(null, null);
	}

	public TaskPersEntity(com.ibm.ivj.eab.dab.m manager) {
		this(null, manager);
	}

	/**
	 * A null id gets a fresh TaskPersRow. The helper is built around whichever row is kept,
	 * together with this bean.
	 */
	private TaskPersEntity(TaskPersRow id, com.ibm.ivj.eab.dab.m manager) {
		super(manager);
		if (id == null) {
			dataId = new TaskPersRow();
		} else {
			dataId = id;
		}
		dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}

	// Runs the operation named by its signature string.
	@Override
	public final void a(String methodName, Object args[]) throws DAException {
		// Each branch compares the whole signature string exactly. A name that matches no branch
		// does nothing and returns.
		if (methodName.equals("retrieve()")) {
			retrieve();
			;
		} else if (methodName.equals("add()")) {
			add();
			;
		} else if (methodName.equals("delete()")) {
			delete();
			;
		} else if (methodName.equals("updateAll()")) {
			{
				// updateAll() writes typ and etat whatever dirtyFlags hold. It binds five fixed
				// positions: the two values first, then the three key parts of the WHERE clause.
				if (L() || !N()) {
					try {
						if (resolveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
						c = resolveConnection().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schemaPrefix).append("\"taskpers\" SET ").append("                   \"typ\" = ?, ").append("                   \"etat\" = ?").append("         WHERE ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? AND ").append("             \"taskkey\" = ? ").toString());
						if (type == null) throw new DAException("COLUMN_NOT_NULLABLE", "typ");
						if (type.length() > 1) throw new DAException("INVALID_LENGTH", "typ");
						c.setObject(1, type, 1);
						if (state == null) throw new DAException("COLUMN_NOT_NULLABLE", "etat");
						if (state.length() > 1) throw new DAException("INVALID_LENGTH", "etat");
						c.setObject(2, state, 1);
						if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
						if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
						c.setObject(3, dataId.getName(), 12);
						if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
						if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
						c.setObject(4, dataId.getFirstName(), 12);
						if (dataId.getTaskKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
						if (dataId.getTaskKey().length() > 10) throw new DAException("INVALID_LENGTH", "taskkey");
						c.setObject(5, dataId.getTaskKey(), 1);
						int retVal;
						if ((retVal = c.executeUpdate()) == 0) {
							c.close();
							throw new DAException("METHOD_AFFCTD_NOROWS");
						}
						if (retVal > 1) {
							c.close();
							throw new DAException("METHOD_AFFCTD_MULTROWS");
						}
						c.close();
					} catch (SQLException sE) {
						throw new DAException("ERROR_IN_METHOD", "updateAll() ", sE);
					} finally {
						DatabaseAccess2.closeQuietly(c, null);
						c = null;
						super.a(false);
					}
					b(false);
					e.b("updateAll()", null);
				} else {
					b("updateAll()", new Object[0]);
				}
				return;
			}
		} else if (methodName.equals("update(dataId)")) {
			// The first argument is the new key. The row is found by the current key in dataId and
			// then given the new key.
			TaskPersRow argsDataId = (TaskPersRow) args[0];
			{
				if (L() || !N()) {
					try {
						int i = 0;
						if (resolveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
						if (argsDataId == null) throw new DAException("CANT_SET_DATAID_NULL");
						// When dataId.e() is true, both dirty flags are set so both non-key
						// columns are written along with the key change.
						if (dataId.e()) markAllChanged();
						// The SQL comes from metaData using the current dirtyFlags. The bind order
						// below (new key, dirty columns, old key) has to follow that statement.
						c = resolveConnection().d().prepareStatement(metaData
								.b(schemaPrefix, dirtyFlags));
						if (argsDataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
						if (argsDataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
						// Positions count up with ++i. With only type dirty, the new key takes
						// positions 1 to 3, typ takes 4, and the old key takes 5 to 7.
						c.setObject(++i, argsDataId.getName(), 12);
						if (argsDataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
						if (argsDataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH",
								"firstname");
						c.setObject(++i, argsDataId.getFirstName(), 12);
						if (argsDataId.getTaskKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
						if (argsDataId.getTaskKey().length() > 10) throw new DAException("INVALID_LENGTH", "taskkey");
						c.setObject(++i, argsDataId.getTaskKey(), 1);
						if (dirtyFlags[0]) {
							if (type == null) throw new DAException("COLUMN_NOT_NULLABLE", "typ");
							if (type.length() > 1) throw new DAException("INVALID_LENGTH", "typ");
							c.setObject(++i, type, 1);
						}
						if (dirtyFlags[1]) {
							if (state == null) throw new DAException("COLUMN_NOT_NULLABLE", "etat");
							if (state.length() > 1) throw new DAException("INVALID_LENGTH", "etat");
							c.setObject(++i, state, 1);
						}
						// The old key from dataId fills the WHERE positions, so the row is matched
						// by its key before the change.
						if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
						if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
						c.setObject(++i, dataId.getName(), 12);
						if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
						if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
						c.setObject(++i, dataId.getFirstName(), 12);
						if (dataId.getTaskKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
						if (dataId.getTaskKey().length() > 10) throw new DAException("INVALID_LENGTH", "taskkey");
						c.setObject(++i, dataId.getTaskKey(), 1);
						int retVal;
						// On a count of 0 or above 1 the exception skips setDataId, so the bean
						// keeps its old key.
						if ((retVal = c.executeUpdate()) == 0)
							throw new DAException("METHOD_AFFCTD_NOROWS");
						if (retVal > 1)
							throw new DAException("METHOD_AFFCTD_MULTROWS");
						// Runs only after exactly one row changed. setDataId swaps in the new key,
						// marks it changed, and reports the old and new values.
						this.setDataId(argsDataId);
					} catch (SQLException sE) {
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sE);
					} finally {
						// This path closes c itself in the finally block. A failure while closing
						// is thrown as a DAException and replaces any exception already in flight.
						try {
							if (c != null) c.close();
						} catch (SQLException ex) {
							throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
						}
						c = null;
						super.a(false);
					}
					b(false);
					e.b("update(dataId)", null);
				} else {
					b("update(dataId)", new Object[] { argsDataId });
				}
				return;
			}
		} else if (!methodName.equals("update()")) {
		} else {
			{
				// The empty branch falls through to the SQL below. The else branch passes the call
				// to b("update()", null) and returns without SQL.
				if (L() || !N()) {
				} else {
					b("update()", null);
					return;
				}
				try {
					int i = 0;
					if (resolveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
					// p() is false only when both super.p() and dataId.e() are false. In that case
					// no statement is prepared and NO_CHANGES_MADE is thrown.
					if (!p()) throw new DAException("NO_CHANGES_MADE");
					// Same rule as in update(dataId): when dataId.e() is true, both columns are
					// marked so both are written.
					if (dataId.e()) markAllChanged();
					c = resolveConnection().d().prepareStatement(metaData.a(schemaPrefix,
							dirtyFlags));
					// Only dirty columns are bound, so if only state is dirty, etat takes position
					// 1 and the key takes positions 2 to 4.
					if (dirtyFlags[0]) {
						if (type == null) throw new DAException("COLUMN_NOT_NULLABLE", "typ");
						if (type.length() > 1) throw new DAException("INVALID_LENGTH", "typ");
						c.setObject(++i, type, 1);
					}
					if (dirtyFlags[1]) {
						if (state == null) throw new DAException("COLUMN_NOT_NULLABLE", "etat");
						if (state.length() > 1) throw new DAException("INVALID_LENGTH", "etat");
						c.setObject(++i, state, 1);
					}
					if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
					c.setObject(++i, dataId.getName(), 12);
					if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(++i, dataId.getFirstName(), 12);
					if (dataId.getTaskKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
					if (dataId.getTaskKey().length() > 10) throw new DAException("INVALID_LENGTH", "taskkey");
					c.setObject(++i, dataId.getTaskKey(), 1);
					int retVal;
					if ((retVal = c.executeUpdate()) == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					if (retVal > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
				} catch (SQLException sE) {
					throw new DAException("ERROR_IN_METHOD", "update() ", sE);
				} finally {
					try {
						if (c != null) c.close();
					} catch (SQLException ex) {
						throw new DAException("ERROR_IN_METHOD", "update() ", ex);
					}
					c = null;
					super.a(false);
				}
				b(false);
				e.b("update()", null);
				return;
			}
		}
	}

	@Override
	protected final void a(boolean newValue) {
		// Only forwards to the superclass. It overrides a(boolean) with the same behaviour.
		super.a(newValue);
	}

	/**
	 * Used by retrieve() to copy a database value in. Unlike setState, it sets no dirty flag and
	 * does not call b(true). When f is true, the old and new values are passed to d.a.
	 */
	final void loadState(String newValue) {
		if (f) {
			String oldValue = state;
			state = newValue;
			d.a("etat", oldValue, newValue);
		} else {
			state = newValue;
		}
	}

	/**
	 * The three key setters go through the row's update methods. setPriority, setDescription and
	 * setDueDate below use the row's set methods instead.
	 */
	final void setFirstname(String newValue) {
		dataId.updateFirstName(newValue);
	}

	final void setName(String newValue) {
		dataId.updateName(newValue);
	}

	final void setTaskkey(String newValue) {
		dataId.updateTaskKey(newValue);
	}

	/**
	 * Same pattern as loadState, for typ.
	 */
	final void loadType(String newValue) {
		if (f) {
			String oldValue = type;
			type = newValue;
			d.a("typ", oldValue, newValue);
		} else {
			type = newValue;
		}
	}

	public final void add() throws DAException {
		boolean isModified2;
		DAException daEx;
		{
			// Every column of the row is inserted, so typ and etat must be non-null and each at
			// most one character long, like the key parts.
			if (L() || !N()) {
				try {
					if (resolveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
					// The placeholders follow the column list, which puts typ third, between
					// firstname and taskkey. The setObject positions 1 to 5 below match that
					// order.
					c = resolveConnection().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("\"taskpers\" (").append("                   \"name\",").append("                   \"firstname\",").append("                   \"typ\",").append("                   \"taskkey\",").append("                   \"etat\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
					if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
					c.setObject(1, dataId.getName(), 12);
					if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(2, dataId.getFirstName(), 12);
					if (type == null) throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (type.length() > 1) throw new DAException("INVALID_LENGTH", "typ");
					c.setObject(3, type, 1);
					if (dataId.getTaskKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
					if (dataId.getTaskKey().length() > 10) throw new DAException("INVALID_LENGTH", "taskkey");
					c.setObject(4, dataId.getTaskKey(), 1);
					if (state == null) throw new DAException("COLUMN_NOT_NULLABLE", "etat");
					if (state.length() > 1) throw new DAException("INVALID_LENGTH", "etat");
					c.setObject(5, state, 1);
					int retVal;
					if ((retVal = c.executeUpdate()) == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (retVal > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException sE) {
					daEx = new DAException("ERROR_IN_METHOD", "add() ", sE);
					throw daEx;
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				isModified2 = false;
				b(isModified2);
				e.b("add()", null);
			} else {
				b("add()", new Object[0]);
			}
			return;
		}
	}

	/**
	 * The key row is copied with its own clone() and the copy keeps the same manager from M().
	 * dirtyFlags are not copied, so the copy starts with both flags false.
	 */
	public final Object clone() {
		TaskPersRow newDataId = (TaskPersRow) dataId.clone();
		TaskPersEntity copy = new TaskPersEntity(newDataId, M());
		copy.type = type;
		copy.state = state;
		return copy;
	}

	@Override
	public final boolean equals(Object comparand) {
		// A non-TaskPersEntity, including null, is unequal. After that the key rows must be equal,
		// and then type and state are compared with null equal only to null.
		if (!(comparand instanceof TaskPersEntity)) return false;
		TaskPersEntity comparandBean = (TaskPersEntity) comparand;
		if (!dataId.equals(comparandBean.dataId)) return false;
		if (type != comparandBean.type) {
			if (type == null || comparandBean.type == null) return false;
			if (!type.equals(comparandBean.type)) return false;
		}
		if (state != comparandBean.state) {
			if (state == null || comparandBean.state == null) return false;
			if (!state.equals(comparandBean.state)) return false;
		}
		return true;
	}

	// The bean's own connection first, then the class default, then the library's default.
	public final com.ibm.ivj.eab.dab.m resolveConnection() {
		if (M() != null) return M();
		if (defaultManager != null) return defaultManager;
		return com.ibm.ivj.eab.dab.m.c();
	}

	public final TaskPersRow getKey() {
		return dataId;
	}

	public static com.ibm.ivj.eab.dab.m getDefaultManager() {
		return defaultManager;
	}

	public final String getState() {
		return state;
	}

	public final String getFirstname() {
		return dataId.getFirstName();
	}

	public final String getName() {
		return dataId.getName();
	}

	@Override
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	public static String getSchemaPrefix() {
		return schemaPrefix;
	}

	public final String getTaskkey() {
		return dataId.getTaskKey();
	}

	public final String getType() {
		return type;
	}

	/**
	 * Always returns true, independent of any state.
	 */
	public final boolean o() {
		return true;
	}

	@Override
	public final boolean p() {
		// True when the superclass reports changes or when dataId.e() is true for the key row.
		if (!super.p() && !dataId.e()) return false;
		return true;
	}

	public final void retrieve() throws DAException {
		boolean isModified2;
		DAException daEx;
		{
			// Only a SELECT of typ and etat runs here. The key values in dataId are only read, and
			// the result replaces type and state.
			if (L() || !N()) {
				try {
					if (resolveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
					c = resolveConnection().d().prepareStatement(new StringBuffer().append(
							"SELECT              \"typ\",             \"etat\"         FROM ").append(schemaPrefix)
							.append("\"taskpers\" WHERE ").append("             \"name\" = ? AND ").append(
									"             \"firstname\" = ? AND ").append("             \"taskkey\" = ? ")
							.toString());
					if (dataId.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40) throw new DAException("INVALID_LENGTH", "name");
					c.setObject(1, dataId.getName(), 12);
					if (dataId.getFirstName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstName().length() > 30) throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(2, dataId.getFirstName(), 12);
					if (dataId.getTaskKey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
					if (dataId.getTaskKey().length() > 10) throw new DAException("INVALID_LENGTH", "taskkey");
					c.setObject(3, dataId.getTaskKey(), 1);
					ResultSet resClause;
					// Only the first matching row is read. Columns 1 and 2 follow the SELECT list
					// (typ, etat). No row at all gives METHOD_NO_RESULTS.
					if ((resClause = c.executeQuery()).next()) {
						loadType(resClause.getString(1));
						// wasNull() refers to the column just read, so this check must follow
						// getString(1) and come before the next read.
						if (resClause.wasNull()) loadType(null);
						loadState(resClause.getString(2));
						if (resClause.wasNull()) loadState((String) null);
					} else {
						c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					resClause.close();
					c.close();
				} catch (SQLException sE) {
					daEx = new DAException("ERROR_IN_METHOD", "retrieve() ", sE);
					throw daEx;
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
				}
				isModified2 = false;
				b(isModified2);
				// Unlike the write operations, which call e.b, retrieve reports through e.a.
				e.a("retrieve()", null);
			} else {
				b("retrieve()", new Object[0]);
			}
			return;
		}
	}

	/**
	 * Forces every non-key column into the next generated UPDATE.
	 */
	private void markAllChanged() {
		for (int i = 0; i < dirtyFlags.length; i++)
			dirtyFlags[i] = true;
	}

	private void setDataId(TaskPersRow newValue) throws DAException {
		if (newValue == null) throw new DAException("CANT_SET_DATAID_NULL");
		TaskPersRow oldValue = dataId;
		dataId = newValue;
		// The helper is pointed at the new row. Every changed flag of that row is then set, so the
		// whole key counts as modified.
		dataIdHelper.a(dataId);
		b(true);
		for (int i = 0; i < dataId.changedFlags.length; i++)
			dataId.changedFlags[i] = true;
		// The old and new values are reported for the row as a whole and then for each of the
		// three key columns.
		a("dataId", oldValue, newValue);
		a("name", oldValue.getName(), newValue.getName());
		a("firstname", oldValue.getFirstName(), newValue.getFirstName());
		a("taskkey", oldValue.getTaskKey(), newValue.getTaskKey());
	}

	public static void setDefaultManager(com.ibm.ivj.eab.dab.m newValue) {
		defaultManager = newValue;
	}

	/**
	 * Sets dirtyFlags[1] so the next update() writes etat, then reports the change through d.a.
	 */
	public final void setState(String newValue) {
		String oldValue = state;
		dirtyFlags[1] = true;
		state = newValue;
		b(true);
		d.a("etat", oldValue, newValue);
	}

	/**
	 * Writes the value into the row's first name through TaskPersRow.setFirstName.
	 */
	public final void setDescription(String newValue) {
		dataId.setFirstName(newValue);
	}

	@Override
	public final void b(boolean newValue) {
		// Only b(false) clears anything. It resets the key row with dataId.b(false) and both dirty
		// flags before calling the superclass. b(true) goes straight to the superclass.
		if (!newValue) {
			dataId.b(false);
			for (int i = 0; i < dirtyFlags.length; i++)
				dirtyFlags[i] = false;
		}
		super.b(newValue);
	}

	/**
	 * Writes the value into the row's name through TaskPersRow.setName.
	 */
	public final void setPriority(String newValue) {
		dataId.setName(newValue);
	}

	public static void setSchemaPrefix(String newValue) {
		String dot = ".";
		// Normalises the prefix. null becomes "", "app" becomes "app.", and "app." or "" stays as
		// given. This keeps the prefix and the quoted table name separated by exactly one dot.
		if (newValue == null)
			schemaPrefix = "";
		else
			schemaPrefix = (newValue.equals("") || newValue.endsWith(dot)) ? newValue : newValue + dot;
	}

	/**
	 * Writes the value into the row's task key through TaskPersRow.setTaskKey.
	 */
	public final void setDueDate(String newValue) {
		dataId.setTaskKey(newValue);
	}

	public final void setType(String newValue) {
		String oldValue = type;
		// Sets dirtyFlags[0] so the next update() writes typ.
		dirtyFlags[0] = true;
		type = newValue;
		b(true);
		d.a("typ", oldValue, newValue);
	}

	@Override
	public final String toString() {
		String dot = ".";
		StringBuffer buff = new StringBuffer();
		// Joins name, firstname, type, taskkey and state with dots, for example "n1.f1.A.k1.B".
		// StringBuffer writes a null field as the text "null".
		return buff.append(dataId.getName()).append(dot).append(dataId.getFirstName()).append(dot)
				.append(type).append(dot).append(dataId.getTaskKey()).append(dot).append(state).toString();
	}
}
