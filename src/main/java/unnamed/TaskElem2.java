/*
 * Maps one row of the taskelem table, keyed by elemkey and taskkey, onto an ElemTaskKey held in
 * memory. a(String, Object[]) dispatches retrieve(), update(dataId), add() and delete(). Each of
 * these resolves a connection, prepares SQL with the static schema prefix, checks that the key
 * columns are non-null and at most 10 characters, binds them as CHAR and runs the statement held
 * in c. Each path closes c, nulls it and calls a(false) in a finally, then on success calls
 * b(false) and e.a or e.b. Connection and schema are static, so setConnection5 and setSchema
 * affect every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class TaskElem2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Shared by all instances; when set, it takes precedence over each instance's own connection
	 * in resolveConnection().
	 */
	private static com.ibm.ivj.eab.dab.m connection;
	private static String schema = "dbo.";
	private ElemTaskKey taskElemData;
	private transient com.ibm.ivj.eab.dab.h dataBinder;
	/**
	 * The array is zero-length, so markAllChanged() and the reset loop in b(boolean) iterate over
	 * nothing, and taskelemTable.b always receives an empty array.
	 */
	private boolean[] changedFlags = new boolean[0];
	/**
	 * update(dataId) obtains its statement text from this object through b(schema, changedFlags).
	 */
	private static com.ibm.ivj.eab.dab.q taskelemTable = new com.ibm.ivj.eab.dab.q("taskelem",
	new String[] { "elemkey", "taskkey" }, null, new String[] { "elemkey", "taskkey" }, null);
public TaskElem2() {
	this(null, null);
}
public TaskElem2(com.ibm.ivj.eab.dab.m dbCon) {
	this(null, dbCon);
}
/**
 * A null data argument gets a fresh ElemTaskKey, so taskElemData is never null after construction.
 * The binder is built over that same object.
 */
private TaskElem2(ElemTaskKey data, com.ibm.ivj.eab.dab.m dbCon) {
	super(dbCon);
	if (data == null) {
		this.taskElemData = new ElemTaskKey();
	} else {
		this.taskElemData = data;
	}
	dataBinder = new com.ibm.ivj.eab.dab.h(this.taskElemData, this);
}
/**
 * Commands other than the four listed fall through with no effect.
 */
@Override
public final void a(String command, Object[] args) throws DAException {
	if (command.equals("retrieve()")) {
		// When L() is false and N() is true, the command name and arguments are handed to b and
		// nothing runs here.
		if (!L() && N()) {
			b("retrieve()", new Object[0]);
			return;
		}
		try {
			if (resolveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			this.c =
				resolveConnection().d()
					.prepareStatement("SELECT              \"elemkey\",             \"taskkey\"         FROM "
							+ schema
							+ "\"taskelem\" WHERE "
							+ "             \"elemkey\" = ? AND "
							+ "             \"taskkey\" = ? ");
			
			if (taskElemData.getElemKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			if (taskElemData.getElemKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			this.c.setObject(1, taskElemData.getElemKey(), Types.CHAR);
			if (taskElemData.getTaskKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
			}
			if (taskElemData.getTaskKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "taskkey");
			}
			this.c.setObject(2, taskElemData.getTaskKey(), Types.CHAR);
			// Only the first row is read. With no row, the statement is closed and
			// METHOD_NO_RESULTS is thrown.
			ResultSet rs = this.c.executeQuery();
			if (rs.next()) {
				applyElemKey(rs.getString(1));
				if (rs.wasNull()) {
					applyElemKey(null);
				}
				applyTaskKey(rs.getString(2));
				if (rs.wasNull()) {
					applyTaskKey(null);
				}
			} else {
				this.c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			rs.close();
			this.c.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
		} finally {
			DatabaseAccess2.closeQuietly(this.c, null);
			this.c = null;
			this.a(false);
		}
		b(false);
		e.a("retrieve()", null);
	} else
	if (command.equals("update(dataId)")) {
		// args[0] is cast before the gate, so it must hold an ElemTaskKey. A null value is
		// rejected below unless the command is deferred.
		ElemTaskKey newTaskElemData = (ElemTaskKey) args[0];
		if (!L() && N()) {
			b("update(dataId)", new Object[] { newTaskElemData });
			return;
		}
		try {
			if (resolveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			if (newTaskElemData == null) {
				throw new DAException("CANT_SET_DATAID_NULL");
			}
			if (taskElemData.e()) {
				markAllChanged();
			}
			this.c =
				resolveConnection().d().prepareStatement(taskelemTable.b(schema,
						changedFlags));
			// New key values fill placeholders 1 and 2 and the current keys fill 3 and 4, so the
			// SQL from taskelemTable.b must take the new values first. For example, changing (E1,
			// T1) to (E1, T2) binds E1, T2, E1, T1.
			int parameterIndex = 0;
			if (newTaskElemData.getElemKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			if (newTaskElemData.getElemKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			this.c.setObject(parameterIndex + 1, newTaskElemData.getElemKey(), Types.CHAR);
			if (newTaskElemData.getTaskKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
			}
			if (newTaskElemData.getTaskKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "taskkey");
			}
			this.c.setObject(parameterIndex + 2, newTaskElemData.getTaskKey(), Types.CHAR);
			parameterIndex += 2;
			if (taskElemData.getElemKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			if (taskElemData.getElemKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			this.c.setObject(3, taskElemData.getElemKey(), Types.CHAR);
			if (taskElemData.getTaskKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
			}
			if (taskElemData.getTaskKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "taskkey");
			}
			this.c.setObject(4, taskElemData.getTaskKey(), Types.CHAR);
			int affectRow = 0;
			// Exactly one row must change. Zero rows gives METHOD_AFFCTD_NOROWS and more than one
			// gives METHOD_AFFCTD_MULTROWS; only after that does setData replace the in-memory
			// key.
			if ((affectRow = this.c.executeUpdate()) == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (affectRow > 1) {
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			setData(newTaskElemData);
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
		} finally {
			// If close fails here, it throws a new DAException, which replaces any exception
			// already leaving the try block.
			try {
				if (this.c != null) {
					this.c.close();
				}
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			}
			this.c = null;
			this.a(false);
		}
		b(false);
		e.b("update(dataId)", null);
	} else
	if (command.equals("add()")) {
		add();
	} else
	if (command.equals("delete()")) {
		delete();
	}
}

protected final void a(boolean value) {
	super.a(value);
}

private void applyElemKey(String anElemKey) {
	taskElemData.setElemKey(anElemKey);
}
private void applyTaskKey(String anTaskKey) {
	taskElemData.setTaskKey(anTaskKey);
}
/**
 * Inserts the current key pair and requires exactly one affected row. The outer catch rethrows the
 * DAException through sneakyThrow because the method declares no checked exception.
 */
public final void add() {
	try {
		if (!L() && N()) {
			b("add()", new Object[0]);
			return;
		}
		try {
			if (resolveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			this.c =
				resolveConnection().d()
					.prepareStatement("INSERT INTO "
							+ schema
							+ "\"taskelem\" ("
							+ "                   \"elemkey\","
							+ "                   \"taskkey\" )"
							+ "           VALUES (?,"
							+ "                   ?) ");
			if (this.taskElemData.getElemKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			if (this.taskElemData.getElemKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			this.c.setObject(1, this.taskElemData.getElemKey(), Types.CHAR);
			if (this.taskElemData.getTaskKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
			}
			if (this.taskElemData.getTaskKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "taskkey");
			}
			this.c.setObject(2, this.taskElemData.getTaskKey(), Types.CHAR);
			int affectRow = 0;
			if ((affectRow = this.c.executeUpdate()) == 0) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (affectRow > 1) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			this.c.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "add() ", e);
		} finally {
			DatabaseAccess2.closeQuietly(this.c, null);
			this.c = null;
			this.a(false);
		}
		b(false);
		this.e.b("add()", null);
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * The copy gets a cloned key object and is constructed with this instance's M().
 */
public final Object clone() {
	TaskElem2 copy = null;
	copy = new TaskElem2((ElemTaskKey) this.taskElemData.clone(), this.M());
	return copy;
}
/**
 * Deletes by the current key pair, with the same one-row rule and sneakyThrow rethrow as add().
 */
public final void delete() {
	try {
		if (!L() && N()) {
			b("delete()", new Object[0]);
			return;
		}
		try {
			if (resolveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			this.c =
				resolveConnection().d()
					.prepareStatement("DELETE FROM "
							+ schema
							+ "\"taskelem\" WHERE "
							+ "             \"elemkey\" = ? AND "
							+ "             \"taskkey\" = ? ");
			if (this.taskElemData.getElemKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			if (this.taskElemData.getElemKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			this.c.setObject(1, this.taskElemData.getElemKey(), Types.CHAR);
			if (this.taskElemData.getTaskKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
			}
			if (this.taskElemData.getTaskKey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "taskkey");
			}
			this.c.setObject(2, this.taskElemData.getTaskKey(), Types.CHAR);
			int affectRow = 0;
			if ((affectRow = this.c.executeUpdate()) == 0) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (affectRow > 1) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			this.c.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "delete() ", e);
		} finally {
			DatabaseAccess2.closeQuietly(this.c, null);
			this.c = null;
			this.a(false);
		}
		b(false);
		this.e.b("delete()", null);
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
	/**
	 * Equality rests only on the key data, so instances with different connections but equal keys
	 * are equal.
	 */
	public final boolean equals(Object o) {
		if (!(o instanceof TaskElem2)) {
			return false;
		}
		TaskElem2 theOther = (TaskElem2) o;
		if (this.taskElemData.equals(theOther.taskElemData) == false) {
			return false;
		}
		return true;
	}
	/**
	 * Uses the static connection first, then the instance's M(), then m.c(). PrgNameCursor.b()
	 * instead prefers its instance connection.
	 */
	public final com.ibm.ivj.eab.dab.m resolveConnection() {
		if (TaskElem2.connection != null) {
			return TaskElem2.connection;
		}
		if (M() != null) {
			return M();
		}
		return com.ibm.ivj.eab.dab.m.c();
	}
	public final String getElemKey() {
		return this.taskElemData.getElemKey();
	}
	public final com.ibm.ivj.eab.dab.s k() {
		return this.taskElemData;
	}
	public final String getTaskKey() {
		return this.taskElemData.getTaskKey();
	}
	public final boolean o() {
		return true;
	}
	public final boolean p() {
		if (!(super.p() || this.taskElemData.e())) {
			return false;
		}
		return true;
	}
	private void markAllChanged() {
		for (int i = 0; i < this.changedFlags.length; i++) {
			this.changedFlags[i] = true;
		}
	}

	/**
	 * oldData is captured before the swap so that a(...) can report old and new values for dataId,
	 * elemkey and taskkey. Every modifiedFields entry of the new object is set to true.
	 */
	private void setData(ElemTaskKey newData) throws DAException {
		if (newData == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		ElemTaskKey oldData = taskElemData;
		this.taskElemData = newData;
		dataBinder.a(taskElemData);
		b(true);
		for (int i = 0; i < taskElemData.modifiedFields.length; i++) {
			taskElemData.modifiedFields[i] = true;
		}
		this.a("dataId", oldData, newData);
		a("elemkey", oldData.getElemKey(), newData.getElemKey());
		a("taskkey", oldData.getTaskKey(), newData.getTaskKey());
	}
	public static void setConnection5(com.ibm.ivj.eab.dab.m dbCon) {
		TaskElem2.connection = dbCon;
	}
	public final void setElemKey(String anElemKey) {
		this.taskElemData.setElemKeyAndMark(anElemKey);
	}
	/**
	 * Only false resets anything: the key object's b(false) and every changedFlags entry are
	 * cleared before super.b runs. True passes straight to the superclass.
	 */
	public final void b(boolean flag) {
		if (flag == false) {
			this.taskElemData.b(false);
			for (int i = 0; i < changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b(flag);
	}
	/**
	 * null becomes "", an empty string is kept, and a missing dot is added: "sales" becomes
	 * "sales." while "sales." stays as it is.
	 */
	public static void setSchema(String newSchema) {
		if (newSchema == null) {
			schema = "";
			return;
		}
		if (!newSchema.equals("") && !newSchema.endsWith(".")) {
			schema = newSchema + '.';
		} else {
			schema = newSchema;
		}
		return;
	}
	public final void setTaskKey(String anTaskKey) {
		this.taskElemData.setTaskKeyAndMark(anTaskKey);
	}
	/**
	 * Joins the two keys with a dot, so E1 and T1 give "E1.T1". StringBuffer writes a null key as
	 * the text null, giving "null.T1".
	 */
	public final String toString() {
		String propertyString = "";
		StringBuffer buf = new StringBuffer();
		propertyString = 
		(buf
			.append(taskElemData.getElemKey())
			.append('.')
			.append(taskElemData.getTaskKey())
		).toString();
		return propertyString;
	}

	// Rethrows a checked exception from a method that does not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the throwable propagates unchanged. This call never
		// returns normally, so the caller's throw is never reached.
		throw (T) thrown;
	}
}
