package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Data access bean for one row of the TASK table.
 */
public final class TaskRecord4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	// Property info:
	private String state = null;
	private Date startDate = null;
	private Date endDate = null;
	private String title = null;

	// Primary Key Object (holds PK)
	private PrimaryKey4 dataId;

	private transient com.ibm.ivj.eab.dab.h forwarder;

	/**
	 * Static: when set, it takes precedence over every bean's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;
	/**
	 * Static, so one prefix applies to every TaskRecord4 at once; setSchema keeps it either empty
	 * or ending in ".".
	 */
	private static String schemaPrefix = "";
	// Property tracking for update (each property has extra boolean)
	boolean changed[] = new boolean[] { false, false, false, false, false, false };

	// Table description used for constructing update SQL
	static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("TASK", // $NON-NLS-1$
		new String[] { "PRIMKEY" }, // $NON-NLS-1$
		new String[] { "ETAT", "DEBUT", "FIN", "INTITULE", "DESCRIPTION", "RESULTAT" }, // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ $NON-NLS-5$ $NON-NLS-6$
		new String[] { "PRIMKEY" }, // $NON-NLS-1$
		null);
	private String description = null;
	private String result = null;

public TaskRecord4() {
	this(null, null);
}
/**
 * Creates a bean bound to the given connection.
 * @param con the connection to use
 */
public TaskRecord4(com.ibm.ivj.eab.dab.m con) {
	this(null, con);
}

private TaskRecord4(PrimaryKey4 dataId, com.ibm.ivj.eab.dab.m con) {
	super(con);
	// A null key gets a fresh PrimaryKey4, so dataId is never null after construction.
	if (dataId == null) {
		this.dataId = new PrimaryKey4();
	} else {
		this.dataId = dataId;
	}
	forwarder = new com.ibm.ivj.eab.dab.h(this.dataId, this);
}
/**
 * Performs the operation named by methodName.
 */
public final void a(String methodName, Object[] args) throws DAException {
	// Dispatch is by exact method-name string; a name not matched here returns without doing
	// anything.
	if (methodName.equals("retrieve()")) { //$NON-NLS-1$
		this.retrieve();
		return;
	}
	if (methodName.equals("add()")) { //$NON-NLS-1$
		this.insert();
		return;
	}
	if (methodName.equals("delete()")) { //$NON-NLS-1$
		this.delete();
		return;
	}
	if (methodName.equals("updateAll()")) { //$NON-NLS-1$
		// When L() is true or N() is false the work is done below; otherwise it is passed to b
		// with the same name and this call returns at once.
		if (this.L() || !this.N()) {
			// Perform operation inline
		} else {
			this.b("updateAll()", new Object[0]); //$NON-NLS-1$
			return;
		}

		try {
			/* perform the I/O */
			if (this.getConnection() == null)
				throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
			// Writes all six columns whatever the changed flags hold, matching the row by the
			// current PRIMKEY.
			this.c = this.getConnection().d().prepareStatement(
			"UPDATE " + schemaPrefix + "TASK SET " + // $NON-NLS-1$ $NON-NLS-2$
			"                   ETAT = ?, " + // $NON-NLS-1$
			"                   DEBUT = ?, " + // $NON-NLS-1$
			"                   FIN = ?, " + // $NON-NLS-1$
			"                   INTITULE = ?, " + // $NON-NLS-1$
			"                   DESCRIPTION = ?, " + // $NON-NLS-1$
			"                   RESULTAT = ?" + // $NON-NLS-1$
			"         WHERE " + // $NON-NLS-1$
			"             PRIMKEY = ? "); // $NON-NLS-1$
			if (state == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "etat"); //$NON-NLS-1$ //$NON-NLS-2$
			// ETAT holds at most one character, the key at most 10 and the text columns at most
			// 255; each check throws before the statement runs.
			if (state.length() > 1)
				throw new DAException("INVALID_LENGTH", "etat"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setObject(1, state, Types.CHAR);
			if (startDate == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "debut"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setDate(2, startDate);
			if (endDate == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "fin"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setDate(3, endDate);
			if (title == null)
				this.c.setNull(4, Types.VARCHAR);
			else {
				if (title.length() > 255)
					throw new DAException("INVALID_LENGTH", "intitule"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setObject(4, title, Types.VARCHAR);
			}
			if (description == null)
				this.c.setNull(5, Types.VARCHAR);
			else {
				if (description.length() > 255)
					throw new DAException("INVALID_LENGTH", "description"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setObject(5, description, Types.VARCHAR);
			}
			if (result == null)
				this.c.setNull(6, Types.VARCHAR);
			else {
				if (result.length() > 255)
					throw new DAException("INVALID_LENGTH", "resultat"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setObject(6, result, Types.VARCHAR);
			}
			if (dataId.getKey() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
			if (dataId.getKey().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setObject(7, dataId.getKey(), Types.CHAR);

			int count;
			// The key must match a single row: zero rows and more than one row both raise a
			// DAException.
			if ((count = this.c.executeUpdate()) == 0) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS"); //$NON-NLS-1$
			}
			if (count > 1) {
				this.c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS"); //$NON-NLS-1$
			}
				this.c.close();
		} catch (SQLException jdbce) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", jdbce); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			DatabaseAccess2.closeQuietly(this.c, null);
			this.c = null;
			super.a(false);
		}
		this.b(false);
		this.e.b("updateAll()", null); //$NON-NLS-1$
		return;
	}
	if (methodName.equals("update(dataId)")) { //$NON-NLS-1$
		// "update(dataId)" requires args[0] to be a PrimaryKey4; any other type fails the cast
		// before any I/O.
		PrimaryKey4 newDataId = (PrimaryKey4) args[0];
		if (this.L() || !this.N()) {
			// Perform operation inline
		} else {
			this.b("update(dataId)", new Object[] { newDataId }); //$NON-NLS-1$
			return;
		}

		try {
			/* perform the I/O */
			/* The statement sets the new primary key and the changed columns, */
			/* matching the row by the current primary key.                    */
			if (this.getConnection() == null)
				throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
			if (newDataId == null)
				throw new DAException("CANT_SET_DATAID_NULL"); //$NON-NLS-1$

			// When dataId.e() is true every column is flagged, so all six columns are written, not
			// only those set since the last save.
			if (dataId.e()) {
				markAllChanged();
			}
			this.c = this.getConnection().d().prepareStatement(tableMeta.b(schemaPrefix, changed));
			// Placeholders run new key first, then the flagged columns in index order, then the
			// current key. With only changed[1] and changed[4] set, the new key is 1, DEBUT 2,
			// DESCRIPTION 3 and the current key 4.
			int param = 1;
			if (newDataId.getKey() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
			if (newDataId.getKey().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setObject(param++, newDataId.getKey(), Types.CHAR);
			if (changed[0]) {
				if (state == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "etat"); //$NON-NLS-1$ //$NON-NLS-2$
				if (state.length() > 1)
					throw new DAException("INVALID_LENGTH", "etat"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setObject(param++, state, Types.CHAR);
			}
			if (changed[1]) {
				if (startDate == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "debut"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setDate(param++, startDate);
			}
			if (changed[2]) {
				if (endDate == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "fin"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setDate(param++, endDate);
			}
			if (changed[3]) {
				if (title == null)
					this.c.setNull(param++, Types.VARCHAR);
				else {
					if (title.length() > 255)
						throw new DAException("INVALID_LENGTH", "intitule"); //$NON-NLS-1$ //$NON-NLS-2$
					this.c.setObject(param++, title, Types.VARCHAR);
				}
			}
			if (changed[4]) {
				if (description == null)
					this.c.setNull(param++, Types.VARCHAR);
				else {
					if (description.length() > 255)
						throw new DAException("INVALID_LENGTH", "description"); //$NON-NLS-1$ //$NON-NLS-2$
					this.c.setObject(param++, description, Types.VARCHAR);
				}
			}
			if (changed[5]) {
				if (result == null)
					this.c.setNull(param++, Types.VARCHAR);
				else {
					if (result.length() > 255)
						throw new DAException("INVALID_LENGTH", "resultat"); //$NON-NLS-1$ //$NON-NLS-2$
					this.c.setObject(param++, result, Types.VARCHAR);
				}
			}
			if (dataId.getKey() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
			if (dataId.getKey().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setObject(param, dataId.getKey(), Types.CHAR);

			int count;
			if ((count = this.c.executeUpdate()) == 0)
				throw new DAException("METHOD_AFFCTD_NOROWS"); //$NON-NLS-1$
			if (count > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS"); //$NON-NLS-1$
			// The bean takes the new key only after exactly one row was changed, so on any
			// exception it keeps its old key.
			this.setDataId(newDataId);
		} catch (SQLException jdbce) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", jdbce); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			try {
				if (this.c != null)
					this.c.close();
			} catch (SQLException jdbce) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", jdbce); //$NON-NLS-1$ //$NON-NLS-2$
			}
			this.c = null;
			super.a(false);
		}
		this.b(false);
		this.e.b("update(dataId)", null); //$NON-NLS-1$
		return;
	}
	if (methodName.equals("update()")) { //$NON-NLS-1$
		this.update();
		return;
	}
}

protected final void a(boolean isBusy) {
	super.a(isBusy);
}

/**
 * Unlike setStartDate, this leaves changed[1] and b alone and calls d.a only when f is true.
 */
final void updateStartDate(Date value) {
	if (f) {
		Date old = this.startDate;
		this.startDate = value;
		d.a("debut", old, value); //$NON-NLS-1$
	} else {
		this.startDate = value;
	}
}

final void updateDescription(String value) {
	if (f) {
		String old = this.description;
		this.description = value;
		d.a("description", old, value); //$NON-NLS-1$
	} else {
		this.description = value;
	}
}

final void updateState(String value) {
	if (f) {
		String old = this.state;
		this.state = value;
		d.a("etat", old, value); //$NON-NLS-1$
	} else {
		this.state = value;
	}
}

final void updateEndDate(java.sql.Date value) {
	if (f) {
		Date old = this.endDate;
		this.endDate = value;
		d.a("fin", old, value); //$NON-NLS-1$
	} else {
		this.endDate = value;
	}
}

final void updateTitle(String value) {
	if (f) {
		String old = this.title;
		this.title = value;
		d.a("intitule", old, value); //$NON-NLS-1$
	} else {
		this.title = value;
	}
}

final void updatePrimKey(String value) {
	dataId.assignKey(value);
}


final void updateResult(String value) {
	if (f) {
		String old = this.result;
		this.result = value;
		d.a("resultat", old, value); //$NON-NLS-1$
	} else {
		this.result = value;
	}
}
/**
 * insert
 * Inserts this row into the TASK table.
 */
public final void insert() throws DAException {
	if (this.L() || !this.N()) {
		// Perform operation inline
	} else {
		this.b("add()", new Object[0]); //$NON-NLS-1$
		return;
	}

	try {
		if (this.getConnection() == null)
			throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
		this.c = this.getConnection().d().prepareStatement(
		"INSERT INTO " + schemaPrefix + "TASK (" + // $NON-NLS-1$ $NON-NLS-2$
		"                   PRIMKEY," + // $NON-NLS-1$
		"                   ETAT," + // $NON-NLS-1$
		"                   DEBUT," + // $NON-NLS-1$
		"                   FIN," + // $NON-NLS-1$
		"                   INTITULE," + // $NON-NLS-1$
		"                   DESCRIPTION," + // $NON-NLS-1$
		"                   RESULTAT )" + // $NON-NLS-1$
		"           VALUES (?," + // $NON-NLS-1$
		"                   ?," + // $NON-NLS-1$
		"                   ?," + // $NON-NLS-1$
		"                   ?," + // $NON-NLS-1$
		"                   ?," + // $NON-NLS-1$
		"                   ?," + // $NON-NLS-1$
		"                   ?) "); // $NON-NLS-1$
		if (dataId.getKey() == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
		if (dataId.getKey().length() > 10)
			throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
		this.c.setObject(1, dataId.getKey(), Types.CHAR);
		if (state == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "etat"); //$NON-NLS-1$ //$NON-NLS-2$
		if (state.length() > 1)
			throw new DAException("INVALID_LENGTH", "etat"); //$NON-NLS-1$ //$NON-NLS-2$
		this.c.setObject(2, state, Types.CHAR);
		if (startDate == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "debut"); //$NON-NLS-1$ //$NON-NLS-2$
		this.c.setDate(3, startDate);
		if (endDate == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "fin"); //$NON-NLS-1$ //$NON-NLS-2$
		this.c.setDate(4, endDate);
		if (title == null)
			this.c.setNull(5, Types.VARCHAR);
		else {
			if (title.length() > 255)
				throw new DAException("INVALID_LENGTH", "intitule"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setObject(5, title, Types.VARCHAR);
		}
		if (description == null)
			this.c.setNull(6, Types.VARCHAR);
		else {
			if (description.length() > 255)
				throw new DAException("INVALID_LENGTH", "description"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setObject(6, description, Types.VARCHAR);
		}
		if (result == null)
			this.c.setNull(7, Types.VARCHAR);
		else {
			if (result.length() > 255)
				throw new DAException("INVALID_LENGTH", "resultat"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setObject(7, result, Types.VARCHAR);
		}

		int count;
		if ((count = this.c.executeUpdate()) == 0) {
			this.c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS"); //$NON-NLS-1$
		}
		if (count > 1) {
			this.c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS"); //$NON-NLS-1$
		}
			this.c.close();
	} catch (SQLException jdbce) {
		throw new DAException("ERROR_IN_METHOD", "add() ", jdbce); //$NON-NLS-1$ //$NON-NLS-2$
	} finally {
		DatabaseAccess2.closeQuietly(this.c, null);
		this.c = null;
		super.a(false);
	}
	this.b(false);
	this.e.b("add()", null); //$NON-NLS-1$
}
/**
 * clone
 */
public final Object clone() {
	// Only the key is cloned; column values are shared references, the copy's changed flags start
	// all false and it is bound to this bean's M().
	TaskRecord4 bean = new TaskRecord4((PrimaryKey4) dataId.clone(), this.M());
	bean.state = state;
	bean.startDate = startDate;
	bean.endDate = endDate;
	bean.title = title;
	bean.description = description;
	bean.result = result;
	return bean;
}
/**
 * delete
 */
public final void delete() throws DAException {
	if (this.L() || !this.N()) {
		// Perform operation inline
	} else {
		this.b("delete()", new Object[0]); //$NON-NLS-1$
		return;
	}

	try {
		if (this.getConnection() == null)
			throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
		this.c = this.getConnection().d().prepareStatement(
		"DELETE FROM " + schemaPrefix + "TASK " + // $NON-NLS-1$ $NON-NLS-2$
		"WHERE " + // $NON-NLS-1$
		"             PRIMKEY = ? "); // $NON-NLS-1$
		if (dataId.getKey() == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
		if (dataId.getKey().length() > 10)
			throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
		this.c.setObject(1, dataId.getKey(), Types.CHAR);

		int count;
		if ((count = this.c.executeUpdate()) == 0) {
			this.c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS"); //$NON-NLS-1$
		}
		if (count > 1) {
			this.c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS"); //$NON-NLS-1$
		}
			this.c.close();
	} catch (SQLException jdbce) {
		throw new DAException("ERROR_IN_METHOD", "delete() ", jdbce); //$NON-NLS-1$ //$NON-NLS-2$
	} finally {
		DatabaseAccess2.closeQuietly(this.c, null);
		this.c = null;
		super.a(false);
	}
	b(false);
	this.e.b("delete()", null); //$NON-NLS-1$
}
/**
 * equals
 * Compares the key and all column values.
 */
public final boolean equals(Object value) {
	if (!(value instanceof TaskRecord4)) {
		return false;
	}
	TaskRecord4 castedBean = (TaskRecord4) value;
	// Each column compares null-safely: two nulls or the same reference count as equal.
	if (!dataId.equals(castedBean.dataId)) {
		return false;
	}
	if ((state != castedBean.state)
		&& ((state == null) || (castedBean.state == null) || (!state.equals(castedBean.state)))) {
		return false;
	}
	if ((startDate != castedBean.startDate)
		&& ((startDate == null) || (castedBean.startDate == null) || (!startDate.equals(castedBean.startDate)))) {
		return false;
	}	
	if ((endDate != castedBean.endDate)
		&& ((endDate == null) || (castedBean.endDate == null) || (!endDate.equals(castedBean.endDate)))) {
		return false;
	}
	if ((title != castedBean.title)
		&& ((title == null) || (castedBean.title == null) || (!title.equals(castedBean.title)))) {
		return false;
	}
	if ((description != castedBean.description)
		&& ((description == null) || (castedBean.description == null) || (!description.equals(castedBean.description)))) {
		return false;
	}
	if ((result != castedBean.result)
		&& ((result == null) || (castedBean.result == null) || (!result.equals(castedBean.result)))) {
			return false;
	}
	return true;
}
/**
 * getConnection
 */
public final com.ibm.ivj.eab.dab.m getConnection() {
	// default connection first, then this bean's own, then the shared instance
	if (defaultConnection != null) {
		return defaultConnection;
	} else if (M() != null) {
		return M();
	} else {
		return com.ibm.ivj.eab.dab.m.c();
	}
}
/**
 * getDataId method comment.
 */
public final PrimaryKey4 getDataId() {
	return dataId;
}
/**
 * getStartDate
 */
public final Date getStartDate() {
	return startDate;
}
/**
 * getDefaultConnection
 */
public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
	return defaultConnection;
}
/**
 * getDescription
 */
public final java.lang.String getDescription() {
	return description;
}
/**
 * getState
 */
public final java.lang.String getState() {
	return state;
}
/**
 * getEndDate
 */
public final java.sql.Date getEndDate() {
	return endDate;
}
/**
 * getTitle
 */
public final java.lang.String getTitle() {
	return title;
}
/**
 * Returns the data id as the generic key type.
 */
public final com.ibm.ivj.eab.dab.s k() {
	return dataId;
}

/**
 * getPrimKey
 */
public final String getPrimKey() {
	return dataId.getKey();
}
/**
 * getSchema
 * Getter method for the Schema Name
 */
public static String getSchema() {
		return schemaPrefix;
}

/**
 * getResult
 */
public final java.lang.String getResult() {
	return result;
}


/**
 * Always true for this bean.
 * @return boolean
 */
public final boolean o() {

	return true;
}

/**
 * hasChanged
 * monitor if this object or its key have changed
 */
public final boolean p() {
	// The bean counts as changed when either its own state or its key reports a change.
	if (super.p() || dataId.e()) {
		return true;
	} else {
		return false;
	}
}

/**
 * retrieve
 */
public final void retrieve() throws DAException {
	if (this.L() || !this.N()) {
		// Perform operation inline
	} else {
		this.b("retrieve()", new Object[0]); //$NON-NLS-1$
		return;
	}

	try {
		if (this.getConnection() == null)
			throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
		this.c = this.getConnection().d().prepareStatement(
		"SELECT              ETAT,             DEBUT,             FIN,             INTITULE,             DESCRIPTION,             RESULTAT         FROM " + // $NON-NLS-1$
		schemaPrefix + "TASK WHERE " + // $NON-NLS-1$
		"             PRIMKEY = ? "); // $NON-NLS-1$
		if (dataId.getKey() == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
		if (dataId.getKey().length() > 10)
			throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
		this.c.setObject(1, dataId.getKey(), Types.CHAR);

		ResultSet result;
		if ((result = this.c.executeQuery()).next() == false) {
			this.c.close();
			throw new DAException("METHOD_NO_RESULTS"); //$NON-NLS-1$
		}
		// The updateX methods leave the changed flags alone, so values read here are not written
		// back by the next update() unless set again.
		updateState(result.getString(1));
		// wasNull reports on the column read just before it, so each check must stay directly
		// after its own get.
		if (result.wasNull()) {
			updateState(null);
		}
		updateStartDate(result.getDate(2));
		if (result.wasNull()) {
			updateStartDate(null);
		}
		updateEndDate(result.getDate(3));
		if (result.wasNull()) {
			updateEndDate(null);
		}
		updateTitle(result.getString(4));
		if (result.wasNull()) {
			updateTitle(null);
		}
		updateDescription(result.getString(5));
		if (result.wasNull()) {
			updateDescription(null);
		}
		updateResult(result.getString(6));
		if (result.wasNull()) {
			updateResult(null);
		}
		this.c.close();
	} catch (SQLException jdbce) {
		throw new DAException("ERROR_IN_METHOD", "retrieve() ", jdbce); //$NON-NLS-1$ //$NON-NLS-2$
	} finally {
		DatabaseAccess2.closeQuietly(this.c, null);
		this.c = null;
		super.a(false);
	}
	// Clearing the flags after a successful read means the next update() sees only changes made
	// after it.
	this.b(false);
	this.e.a("retrieve()", null); //$NON-NLS-1$
}
/**
 * markAllChanged
 */
private void markAllChanged() {
	for (int i = 0; i < changed.length; i++) {
		changed[i] = true;
	}
}
/**
 * Sets the dataId property associated with this object.
 *
 * @param newDataId  The new dataId value
 * @exception DAException Exception detected while setting the dataId.
 */
private void setDataId(PrimaryKey4 newDataId) throws DAException {
	if (newDataId == null) {
		throw new DAException("CANT_SET_DATAID_NULL"); //$NON-NLS-1$
	} else {
		PrimaryKey4 oldDataId = this.dataId;
		this.dataId = newDataId;
		// forwarder was built around the old key object, so it is given the replacement.
		forwarder.a(this.dataId);
		this.b(true);
		// mark every key field as changed
		for (int i = 0; i < this.dataId.dirtyFlags.length; i++) {
			this.dataId.dirtyFlags[i] = true;
		}
		// notify listeners of the new data id and primary key
		a("dataId", oldDataId, newDataId); //$NON-NLS-1$
		a("primkey", oldDataId.getKey(), newDataId.getKey()); //$NON-NLS-1$
	}
}
/**
 * setStartDate
 */
public final void setStartDate(Date value) {
	Date old = this.startDate;
	// The flag is set even when the value is unchanged, so the column is written by the next
	// update().
	changed[1] = true;
	this.startDate = value;
	b(true);
	d.a("debut", old, value); //$NON-NLS-1$
}
/**
 * setDefaultConnection
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m con) {
	defaultConnection = con;
}
/**
 * setDescription
 */
public final void setDescription(java.lang.String value) {
	java.lang.String old = this.description;
	changed[4] = true;
	this.description = value;
	b(true);
	d.a("description", old, value); //$NON-NLS-1$
}
/**
 * setState
 */
public final void setState(java.lang.String value) {
	java.lang.String old = this.state;
	changed[0] = true;
	this.state = value;
	b(true);
	d.a("etat", old, value); //$NON-NLS-1$
}
/**
 * setEndDate
 */
public final void setEndDate(java.sql.Date value) {
	java.sql.Date old = this.endDate;
	changed[2] = true;
	this.endDate = value;
	b(true);
	d.a("fin", old, value); //$NON-NLS-1$
}
/**
 * setTitle
 */
public final void setTitle(java.lang.String value) {
	java.lang.String old = this.title;
	changed[3] = true;
	this.title = value;
	b(true);
	d.a("intitule", old, value); //$NON-NLS-1$
}
/**
 * setModified
 */
public final void b(boolean b) {
	// Only false clears anything: the key's flags and all six column flags are reset before the
	// superclass call; true is passed straight through.
	if (b == false) {
		dataId.b(false);

		// clear the per-column change flags
		for (int counter = 0; counter < changed.length; counter++) {
			changed[counter] = false;
		}
	}
	super.b(b);
}
/**
 * setPrimKey
 */
public final void setPrimKey(String value) {
	dataId.setKey(value);
}
/**
 * setSchema
 * Setter method for the Schema Name
 */
public static void setSchema(String newName) {
	if (newName == null) {
		schemaPrefix = "";
	} else if (newName.equals("") || newName.endsWith(".")) {
		schemaPrefix = newName;
	} else {
		// "HR" becomes "HR.", giving "UPDATE HR.TASK"; null and "" leave the table name
		// unqualified, and "HR." is kept as given.
		schemaPrefix = newName + ".";
	}
}
/**
 * setResult
 */
public final void setResult(java.lang.String value) {
	java.lang.String old = this.result;
	changed[5] = true;
	this.result = value;
	b(true);
	d.a("resultat", old, value); //$NON-NLS-1$
}
/**
 * Provide a string representation of this class.
 * @return java.lang.String
 */
public final String toString() {
	// Fields are joined with "." in column order and a null prints as "null"; key "K1" with state
	// "A" and the rest null gives "K1.A.null.null.null.null.null".
	String separator = "."; // $NON-NLS-1$
	StringBuffer buffer = new StringBuffer();
	buffer.append(dataId.getKey()).append(separator).append(state).append(separator).append(startDate).append(separator).append(endDate).append(
		separator).append(title).append(separator).append(description).append(separator).append(result);
	return buffer.toString();
}
/**
 * update
 */
public final void update() throws DAException {
	if (this.L() || !this.N()) {
		// Perform operation inline
	} else {
		this.b("update()", null); //$NON-NLS-1$
		return;
	}

	try {
		if (this.getConnection() == null)
			throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
		// p() is also true when only dataId.e() holds, so this can pass with no column set through
		// a setter.
		if (p() == false) {
			throw new DAException("NO_CHANGES_MADE"); //$NON-NLS-1$
		}

		// When dataId.e() is true every column is flagged, so all six columns are written, not
		// only those set since the last save.
		if (dataId.e()) {
			markAllChanged();
		}
		this.c = this.getConnection().d().prepareStatement(tableMeta.a(schemaPrefix, changed));
		// Only flagged columns take a placeholder, in index order 0 to 5, and the key takes the
		// last one. With only changed[1] and changed[4] set, DEBUT is 1, DESCRIPTION 2 and PRIMKEY
		// 3, so these blocks must keep this order.
		int param = 1;
		if (changed[0]) {
			if (state == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "etat"); //$NON-NLS-1$ //$NON-NLS-2$
			if (state.length() > 1)
				throw new DAException("INVALID_LENGTH", "etat"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setObject(param++, state, Types.CHAR);
		}
		if (changed[1]) {
			if (startDate == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "debut"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setDate(param++, startDate);
		}
		if (changed[2]) {
			if (endDate == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "fin"); //$NON-NLS-1$ //$NON-NLS-2$
			this.c.setDate(param++, endDate);
		}
		if (changed[3]) {
			if (title == null)
				this.c.setNull(param++, Types.VARCHAR);
			else {
				if (title.length() > 255)
					throw new DAException("INVALID_LENGTH", "intitule"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setObject(param++, title, Types.VARCHAR);
			}
		}
		if (changed[4]) {
			if (description == null)
				this.c.setNull(param++, Types.VARCHAR);
			else {
				if (description.length() > 255)
					throw new DAException("INVALID_LENGTH", "description"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setObject(param++, description, Types.VARCHAR);
			}
		}
		if (changed[5]) {
			if (result == null)
				this.c.setNull(param++, Types.VARCHAR);
			else {
				if (result.length() > 255)
					throw new DAException("INVALID_LENGTH", "resultat"); //$NON-NLS-1$ //$NON-NLS-2$
				this.c.setObject(param++, result, Types.VARCHAR);
			}
		}
		if (dataId.getKey() == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
		if (dataId.getKey().length() > 10)
			throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$ //$NON-NLS-2$
		this.c.setObject(param, dataId.getKey(), Types.CHAR);

		int count;
		if ((count = this.c.executeUpdate()) == 0)
			throw new DAException("METHOD_AFFCTD_NOROWS"); //$NON-NLS-1$
		if (count > 1)
			throw new DAException("METHOD_AFFCTD_MULTROWS"); //$NON-NLS-1$
	} catch (SQLException jdbce) {
		throw new DAException("ERROR_IN_METHOD", "update() ", jdbce); //$NON-NLS-1$ //$NON-NLS-2$
	} finally {
		try {
			if (this.c != null)
				this.c.close();
		} catch (SQLException jdbce) {
			throw new DAException("ERROR_IN_METHOD", "update() ", jdbce); //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.c = null;
		super.a(false);
	}
	// All column and key flags are cleared only after a successful write, so a following update()
	// writes only columns set afterwards.
	this.b(false);
	this.e.b("update()", null); //$NON-NLS-1$
}
}
