package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class AdmBox extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

	private static com.ibm.ivj.eab.dab.m connectionSource;
	private static String tablePrefix = "";
	// Data members
	private transient com.ibm.ivj.eab.dab.h binder;

	private ElementRecord2 dataId;
	private String type = null;
	private String title = null;
	/**
	 * Index 0 tracks TYPE and index 1 tracks TITLE, the order of the non-key columns given to
	 * sqlTemplate. update() and update(ElementRecord2) bind only the columns whose flag is true.
	 */
	private boolean changed[] = {false, false};
	// SQL Builder
	private static com.ibm.ivj.eab.dab.q sqlTemplate = new com.ibm.ivj.eab.dab.q("ADMBOX", new String[] {
		"NAME", "FIRSTNAME", "ELEMKEY"	}, new String[] {
		"TYPE", "TITLE"	},
	new String[] {
		"NAME", "FIRSTNAME", "ELEMKEY"	}, null);

	public AdmBox() {
		this(null, null);
	}
	/**
	 * @param connection com.ibm.ivj.eab.dab.m
	 */
	public AdmBox(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}
	/**
	 * @param dataId key of the row, or null for a new empty key
	 * @param connection com.ibm.ivj.eab.dab.m
	 */
	private AdmBox(ElementRecord2 dataId, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		// A null key gives a fresh empty ElementRecord2. binder is built on the key that is kept, and
		// setDataId rebinds it.
		if (dataId == null)
			this.dataId = new ElementRecord2();
		else
			this.dataId = dataId;
		binder = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}
	/**
	 * Runs the operation named by methodName.
	 */
	public final void a(String methodName, Object[] arguments) throws DAException {
		// Unknown names do nothing. "update(dataId)" expects a ElementRecord2 in arguments[0].
		if (methodName.equals("retrieve()")) {
			retrieve();
			return;
		}
		if (methodName.equals("add()")) {
			insert();
			return;
		}
		else if (methodName.equals("delete()")) {
			delete();
			return;
		}
		else if (methodName.equals("updateAll()")) {
			this.updateAll();
		}
		else if (methodName.equals("update(dataId)")) {
			this.update((ElementRecord2) arguments[0]);
		}
		else if (methodName.equals("update()")) {
			this.update();
		}
	}
	protected final void a(boolean aFlag) {
		super.a(aFlag);
	}
	/**
	 * 'Setter' method for the update with detect change of the 'title' field.
	 * @param newTitle java.lang.String
	 */
	private void updateTitle(String newTitle) {
		// Unlike setType, this sets no changed flag and does not mark the bean modified, so values
		// loaded by retrieve are not taken as edits.
		if (f) {
			String oldValue = title;
			title = newTitle;
			d.a("title", oldValue, newTitle);
		} else
			title = newTitle;
	}
	/**
	 * 'Setter' method for the update with detect change of the 'type' field.
	 * @param newType java.lang.String
	 */
	private void updateType(String newType) {
		// Same as updateTitle: no changed flag and no modified mark, only the change event.
		if (f) {
			String oldValue = type;
			type = newType;
			d.a("type", oldValue, newType);
		} else
			type = newType;
	}
	/**
	 * Method for the add operation.
	 */
	public final void insert() throws DAException {
		// When !L() && N(), the operation is passed to b under the same name that a(String,
		// Object[]) dispatches on, instead of running here.
		if (!L() && N())
			b("add()", new Object[0]);
		else {
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection().d().prepareStatement(
					"INSERT INTO " + tablePrefix + "ADMBOX ("
					+ "                   NAME,"
					+ "                   FIRSTNAME,"
					+ "                   ELEMKEY,"
					+ "                   TYPE,"
					+ "                   TITLE )"
					+ "           VALUES (?,"
					+ "                   ?,"
					+ "                   ?,"
					+ "                   ?,"
					+ "                   ?) ");
				// Column rules, the same in every statement: NAME up to 40 chars, FIRSTNAME up to
				// 30, ELEMKEY up to 10 and bound as CHAR, TYPE at most 1 char, all not null. TITLE
				// is up to 60 and may be null. Lengths are checked before binding.
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(1, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstname(), Types.VARCHAR);
				if (dataId.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if (dataId.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(3, dataId.getElemkey(), Types.CHAR);
				if (type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				if (type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(4, type, Types.CHAR);
				if (title == null)
					c.setNull(5, Types.VARCHAR);
				else {
					if (title.length() > 60)
						throw new DAException("INVALID_LENGTH", "title");
					c.setObject(5, title, Types.VARCHAR);
				}
				int result = 0;
				// Exactly one row must be affected; 0 or more than 1 throws. Each branch closes the
				// statement itself, and the finally block also closes c on any other path.
				if ((result = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (result > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else {
					c.close();
				}
			} catch (SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "add() ", sqle);
			} finally {
				try {
					// the statement is not yet prepared when an early check failed
					if (c != null)
						c.close();
				} catch (SQLException sqle) {
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("add()", null);
		}
	}
	public final Object clone() {
		// The copy gets a cloned key and the same value of M(). Its changed flags start false.
		AdmBox obj = new AdmBox((ElementRecord2) dataId.clone(), M());
		obj.type = type;
		obj.title = title;
		return obj;
	}
	/**
	 * Method for the delete operation.
	 */
	public final void delete() throws DAException {
		if (!L() && N())
			b("delete()", new Object[0]);
		else {
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection().d().prepareStatement(
					"DELETE FROM " + tablePrefix + "ADMBOX WHERE "
					+ "             NAME = ? AND "
					+ "             FIRSTNAME = ? AND "
					+ "             ELEMKEY = ? ");
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(1, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstname(), Types.VARCHAR);
				if (dataId.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if (dataId.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(3, dataId.getElemkey(), Types.CHAR);
				int result = 0;
				if ((result = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (result > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else {
					c.close();
				}
			} catch (SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", sqle);
			} finally {
				try {
					// the statement is not yet prepared when an early check failed
					if (c != null)
						c.close();
				} catch (SQLException sqle) {
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("delete()", null);
		}
	}
	/**
	 * Keys, type and title must all match. Two null fields count as equal.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof AdmBox))
			return false;
		AdmBox admbox = (AdmBox) obj;
		if (!dataId.equals(admbox.dataId))
			return false;
		if (type != admbox.type)
			if (type == null || admbox.type == null)
				return false;
			else if (!type.equals(admbox.type))
				return false;
		if (title != admbox.title)
			if (title == null || admbox.title == null)
				return false;
			else if (!title.equals(admbox.title))
				return false;
		return true;
	}
	/**
	 * Method to get the correct connection.
	 * @return com.ibm.ivj.eab.dab.m
	 */
	public final com.ibm.ivj.eab.dab.m getConnection() {
		// A static connection source, when set, overrides the connection of every instance.
		// Otherwise M() is used, then m.c().
		if (connectionSource != null)
			return connectionSource;
	    if (M() != null)
	        return M();
	    return com.ibm.ivj.eab.dab.m.c();
	}
	/**
	 * This method returns the value of the elemkey field in this object.
	 * @return java.lang.String
	 */
	public final String getElemkey() {
		return dataId.getElemkey();
	}
	/**
	 * Returns the key object of this bean.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}
	public final boolean o() {
		return true;
	}
	/**
	 * True if this bean or its key has been changed.
	 */
	public final boolean p() {
		// A dirty key counts as a change even when super.p() reports none.
		if (super.p() || dataId.e())
			return true;
		else
			return false;
	}
	/**
	 * Method for the retrieve operation.
	 */
	public final void retrieve() throws DAException {
		if (!L() && N())
			b("retrieve()", new Object[0]);
		else {
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection().d().prepareStatement(
					"SELECT              TYPE,             TITLE         FROM " + tablePrefix + "ADMBOX WHERE "
					+ "             NAME = ? AND "
					+ "             FIRSTNAME = ? AND "
					+ "             ELEMKEY = ? ");
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(1, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, dataId.getFirstname(), Types.VARCHAR);
				if (dataId.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if (dataId.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(3, dataId.getElemkey(), Types.CHAR);
				ResultSet resultSet = c.executeQuery();
				// Only the first row is read. No row throws METHOD_NO_RESULTS.
				if (resultSet.next()) {
					// getting result
					updateType(resultSet.getString(1));
					if (resultSet.wasNull())
						updateType(null);
					updateTitle(resultSet.getString(2));
					if (resultSet.wasNull())
						updateTitle(null);
				} else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				c.close();
			} catch (SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
			} finally {
				try {
					// the statement is not yet prepared when an early check failed; closing it
					// also closes its result set
					if (c != null)
						c.close();
				} catch (SQLException sqle) {
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			// Values read above set no changed flags, and b(false) clears the modified state, so a
			// freshly retrieved bean counts as unchanged.
			b(false);
			e.a("retrieve()", null);
		}
	}
	/**
	 * Mark all columns as changed. This method is called when the
	 * DataId object is changed.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changed.length; i++)
			changed[i] = true;
	}
	/**
	 * Replace the DataId instance of this object with a new instance
	 * of the same type.
	 * @param newDataId ElementRecord2
	 */
	private void setDataId(ElementRecord2 newDataId) throws DAException {
		if (newDataId == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		ElementRecord2 oldValue = dataId;
		dataId = newDataId;
		binder.a(dataId);
		b(true);
		// All key flags are set, then events are fired for the key and for each of its three
		// fields.
		for (int i = 0; i < dataId.changedFlags.length; i++)
			dataId.changedFlags[i] = true;
		a("dataId", oldValue, newDataId);
		a("name", oldValue.getName(), newDataId.getName());
		a("firstname", oldValue.getFirstname(), newDataId.getFirstname());
		a("elemkey", oldValue.getElemkey(), newDataId.getElemkey());
	}
	/**
	 * static setter method for the connection.
	 * @param newConnectionSource com.ibm.ivj.eab.dab.m
	 */
	public static void setConnectionSource(com.ibm.ivj.eab.dab.m newConnectionSource) {
		// Static: the value applies to every AdmBox. Null makes getConnection fall back to M(),
		// then m.c().
		connectionSource = newConnectionSource;
	}
	/**
	 * This method sets a new value into the elemkey field of the key.
	 * @param elemkey java.lang.String
	 */
	public final void setElemkey(String elemkey) {
		dataId.setElemkey(elemkey);
	}
	/**
	 * This method sets a new value into the instance variable of the object.
	 */
	public final void setFirstname(String firstname) {
		dataId.setFirstname(firstname);
	}
	/**
	 * Sets the modified state; clearing it also clears the key's and the columns' change flags.
	 */
	public final void b(boolean aFlag) {
		// Only clearing resets flags. b(true) leaves the key and column flags as they are.
		if (!aFlag) {
			dataId.b(false);
			for (int i = 0; i < changed.length; i++)
				changed[i] = false;
		}
		super.b(aFlag);
	}
	/**
	 * This method sets a new value into the instance variable of the object.
	 */
	public final void setName(String name) {
		dataId.setName(name);
	}
	/**
	 * static setter method for the table prefix.
	 * @param newPrefix String
	 */
	public static void setTablePrefix(String newPrefix) {
		// Examples: null gives "", "S" gives "S.", and "S." stays as is. The prefix is pasted into
		// the SQL text as given.
		if (newPrefix == null)
			tablePrefix = "";
		else if (newPrefix.equals("") || newPrefix.endsWith("."))
			tablePrefix = newPrefix;
		else
			tablePrefix = newPrefix + ".";
	}
	/**
	 * Sets the type field and marks it as changed.
	 * @param newType java.lang.String
	 */
	public final void setType(String newType) {
		String oldValue = type;
		changed[0] = true;
		type = newType;
		b(true);
		d.a("type", oldValue, newType);
	}
	/**
	 * This method returns string representation of this object.
	 * @return java.lang.String
	 */
	public final String toString() {
		// Nulls print as "null" and the delimiter is not escaped. For example, name N, firstname
		// F, elemkey E1, type A and no title give "N.F.E1.A.null".
		String delim = ".";
		return new StringBuffer().append(dataId.getName()).append(delim).append(dataId.getFirstname()).append(delim).append(dataId.getElemkey()).append(delim).append(
			type).append(delim).append(title).toString();
	}
	/**
	 * Writes all columns of this bean to its row.
	 */
	private void updateAll() throws DAException {
		if (L() || !N()) {
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection().d().prepareStatement(
					"UPDATE " + tablePrefix + "ADMBOX SET "
					+ "                   TYPE = ?, "
					+ "                   TITLE = ?"
					+ "         WHERE "
					+ "             NAME = ? AND "
					+ "             FIRSTNAME = ? AND "
					+ "             ELEMKEY = ? ");
				if (type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				if (type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(1, type, Types.CHAR);
				if (title == null)
					c.setNull(2, Types.VARCHAR);
				else {
					if (title.length() > 60)
						throw new DAException("INVALID_LENGTH", "title");
					c.setObject(2, title, Types.VARCHAR);
				}
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(3, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(4, dataId.getFirstname(), Types.VARCHAR);
				if (dataId.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if (dataId.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(5, dataId.getElemkey(), Types.CHAR);
				int result = 0;
				if ((result = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (result > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else {
					c.close();
				}
			} catch (SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
			} finally {
				try {
					// the statement is not yet prepared when an early check failed
					if (c != null)
						c.close();
				} catch (SQLException sqle) {
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("updateAll()", null);
		} else
			b("updateAll()", new Object[0]);
	}
	/**
	 * Updates the row of the current key and then replaces the key
	 * with the one passed in. A null key throws a DAException.
	 * @param newDataId ElementRecord2
	 */
	private void update(ElementRecord2 newDataId) throws DAException {
		if (L() || !N()) {
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Checked before anything is prepared, so c is still null if this throws.
				if (newDataId == null)
					throw new DAException("CANT_SET_DATAID_NULL");
				// A dirty key marks every column as changed, so all non-key columns are written,
				// not only those set through setType.
				if (dataId.e())
					markAllChanged();
				// Parameters are bound in this order: the new key, then each column whose changed
				// flag is set, then the current key in the WHERE part. The statement from
				// sqlTemplate.b must use the same order. With both flags set: 1-3 new key, 4 TYPE,
				// 5 TITLE, 6-8 current key.
				c = getConnection().d().prepareStatement(sqlTemplate.b(tablePrefix, changed));
				int col = 1;
				if (newDataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (newDataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(col++, newDataId.getName(), Types.VARCHAR);
				if (newDataId.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (newDataId.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(col++, newDataId.getFirstname(), Types.VARCHAR);
				if (newDataId.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if (newDataId.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(col++, newDataId.getElemkey(), Types.CHAR);
				if (changed[0]) {
					if (type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(col++, type, Types.CHAR);
				}
				if (changed[1]) {
					if (title == null)
						c.setNull(col++, Types.VARCHAR);
					else {
						if (title.length() > 60)
							throw new DAException("INVALID_LENGTH", "title");
						c.setObject(col++, title, Types.VARCHAR);
					}
				}
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(col++, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(col++, dataId.getFirstname(), Types.VARCHAR);
				if (dataId.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if (dataId.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(col++, dataId.getElemkey(), Types.CHAR);
				int result = 0;
				if ((result = c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				else if (result > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				// The key is replaced only after exactly one row was updated, so any earlier
				// exception leaves this bean on its old key.
				this.setDataId(newDataId);
			} catch (SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
			} finally {
				try {
					// the statement is not yet prepared when an early check failed
					if (c != null)
						c.close();
				} catch (SQLException sqle) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update(dataId)", null);
		} else
			b("update(dataId)", new Object[]{newDataId});
	}
	/**
	 * Updates the changed columns of the row of the current key.
	 * Throws a DAException when nothing has been changed.
	 */
	private void update() throws DAException {
		if (L() || !N()) {
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Nothing is written when neither the bean nor its key reports a change.
				if (!p())
					throw new DAException("NO_CHANGES_MADE");
				if (dataId.e())
					markAllChanged();
				// Bound as the changed columns in changed[] order, then the key. With only title
				// changed: 1 TITLE, 2 NAME, 3 FIRSTNAME, 4 ELEMKEY.
				c = getConnection().d().prepareStatement(sqlTemplate.a(tablePrefix, changed));
				int col = 1;
				if (changed[0]) {
					if (type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(col++, type, Types.CHAR);
				}
				if (changed[1]) {
					if (title == null)
						c.setNull(col++, Types.VARCHAR);
					else {
						if (title.length() > 60)
							throw new DAException("INVALID_LENGTH", "title");
						c.setObject(col++, title, Types.VARCHAR);
					}
				}
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(col++, dataId.getName(), Types.VARCHAR);
				if (dataId.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if (dataId.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(col++, dataId.getFirstname(), Types.VARCHAR);
				if (dataId.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if (dataId.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(col++, dataId.getElemkey(), Types.CHAR);
				int result = 0;
				if ((result = c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				else if (result > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
			} catch (SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
			} finally {
				try {
					// the statement is not yet prepared when an early check failed
					if (c != null)
						c.close();
				} catch (SQLException sqle) {
					throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update()", null);
		} else
			b("update()", null);
	}
}
