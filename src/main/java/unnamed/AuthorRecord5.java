/*
 * Maps one row of the AUTHOR table, found by the four key columns ELEMKEY, NAME, FIRSTNAME and TYP
 * held in an ElementRecord, to four non-key fields stored as TITRE, E_MAIL, MAILDATE and MAILKEY.
 * The operations insert, retrieve, delete, update, updateAll and update(dataId) each resolve a
 * connection, prepare a JDBC statement, reject null key values and over-long strings, and then
 * check the row count or result. The title, email, mail date and mail key setters set flags in
 * changedFlags, and update() sends only the flagged columns. Once an operation completes, b(false)
 * clears those flags. The static connection and schema prefix are shared by every instance.
 */
package unnamed;

public final class AuthorRecord5 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
	/**
	 * Stored in column TITRE; writes reject values longer than 40 characters.
	 */
	private String title = null;
	/**
	 * Stored in column E_MAIL; writes reject values longer than 70 characters.
	 */
	private String email = null;

	/**
	 * When non-null, resolveConnection returns this ahead of any connection given to an instance,
	 * so setting it redirects every instance at once.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;
	/**
	 * Joined directly onto the quoted table name in every statement; setSchemaPrefix keeps it
	 * either empty or ending with a dot.
	 */
	private static String schemaPrefix = "";
	/**
	 * Holds the four key values; the constructor and setDataId keep it non-null, and
	 * update(dataId) replaces it with its argument after a successful update.
	 */
	private ElementRecord elementRecord;
	/**
	 * Backs the MAILDATE column and is read and written through getMailDate and setMailDate.
	 */
	private java.sql.Timestamp storeDateTime = null;
	/**
	 * Stored in column MAILKEY as CHAR; writes reject values longer than 10 characters.
	 */
	private String mailKey = null;
	/**
	 * One flag per non-key column in the order TITRE, E_MAIL, MAILDATE, MAILKEY. The public
	 * setters set their flag, update() and update(dataId) bind only flagged columns, and b(false)
	 * clears all four.
	 */
	boolean[] changedFlags = new boolean[] {
		false, false, false, false
	};
	/**
	 * Built in the constructor over elementRecord and this object, and given the new record by
	 * setDataId when the key record is replaced; being transient, Java serialization does not
	 * write it.
	 */
	transient private com.ibm.ivj.eab.dab.h bindingHelper;
	/**
	 * Holds the table name, the key columns, and the non-key columns in changedFlags order;
	 * update() and update(dataId) pass it the schema prefix and the flags to get the SQL text they
	 * prepare.
	 */
	static com.ibm.ivj.eab.dab.q sqlBuilder = new com.ibm.ivj.eab.dab.q(
		"AUTHOR",
		new String[] {
			"ELEMKEY", "NAME", "FIRSTNAME", "TYP"}, new String[] {
			"TITRE", "E_MAIL", "MAILDATE", "MAILKEY"}, new String[] {
			"ELEMKEY", "NAME", "FIRSTNAME", "TYP"},
			null);

	/** Normal Constructor
	 */
	public AuthorRecord5() {
		// Passes a null record so the general constructor creates a fresh ElementRecord, and
		// passes no connection to the superclass.
		this((ElementRecord)null, (com.ibm.ivj.eab.dab.m) null);
	}
	/** Constructor Using Connection
	 * @param aConnection
	 */
	public AuthorRecord5(com.ibm.ivj.eab.dab.m aConnection) {
		// Same as the no-argument constructor except that aConnection is handed to the superclass.
		this((ElementRecord)null, aConnection);
	}

	/** General Constructor for all the other constructors
	 * @param elementRecord
	 * @param databaseConnection
	 */
	private AuthorRecord5(ElementRecord elementRecord, com.ibm.ivj.eab.dab.m databaseConnection) {
		super(databaseConnection);
		// A null record is replaced with a new empty one, so elementRecord is never null after
		// construction and the key getters need no null check.
		if (elementRecord == null)
			this.elementRecord = new ElementRecord();
		else
			this.elementRecord = elementRecord;
		// Created after elementRecord is assigned and given the field rather than the parameter,
		// so it gets the new record when the parameter was null.
		bindingHelper = new com.ibm.ivj.eab.dab.h(this.elementRecord, this);
	}


	/**
	 * Only forwards to the superclass; the operations call super.a(false) in their finally blocks,
	 * which goes straight to the superclass and does not pass through this override.
	 */
	protected void a(boolean flag) {
		super.a(flag);
	}


	/**
	 *  Runs the database operation named by commandName; argArray carries its arguments.
	 */

	public void a(String commandName, Object[] argArray) throws com.ibm.ivj.eab.dataaccess.DAException {

		// Command names are matched exactly, and a name matching none of the six cases returns
		// without doing anything. These strings are the same names that insert, retrieve, delete
		// and update hand to b(String, Object[]) when they defer, so renaming a case means
		// changing both places.
		if (commandName.equals("retrieve()")) {
			this.retrieve();
			return;
		} else if (commandName.equals("add()")) {
			this.insert();
			return;
		} else if (commandName.equals("delete()")) {
			this.delete();
			return;
		} else if (commandName.equals("updateAll()")) {

			// When L() is false and N() is true the command is not run now: it is handed to b with
			// its name and arguments, and the method returns without touching the database.
			if (!this.L() && this.N()) {
				this.b("updateAll()", new Object[] {});
				return;
			}

			// Writes all four non-key columns whatever changedFlags holds. Parameters 1 to 4 are
			// TITRE, E_MAIL, MAILDATE and MAILKEY, and parameters 5 to 8 are the current key from
			// elementRecord in the WHERE clause.
			try {
				// look for a connection
				if (resolveConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				// create a statement
				c = resolveConnection().d().prepareStatement(
						"UPDATE " + schemaPrefix + "\"AUTHOR\" SET " +
						"                   \"TITRE\" = ?, " +
						"                   \"E_MAIL\" = ?, " +
						"                   \"MAILDATE\" = ?, " +
						"                   \"MAILKEY\" = ?" +
						"         WHERE " +
						"             \"ELEMKEY\" = ? AND " +
						"             \"NAME\" = ? AND " +
						"             \"FIRSTNAME\" = ? AND " +
						"             \"TYP\" = ? ");
				// set the fields
				if (title == null)
					c.setNull(1, java.sql.Types.VARCHAR);
				else {
					// Lengths are checked in Java before execution, so an over-long value fails
					// with INVALID_LENGTH rather than a driver error; for example a 41-character
					// title throws here.
					if (title.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "titre");
					}
					c.setObject(1, title, java.sql.Types.VARCHAR);
				}
				if (email == null)
					c.setNull(2, java.sql.Types.VARCHAR);
				else {
					if (email.length() > 70) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
					}
					c.setObject(2, email, java.sql.Types.VARCHAR);
				}
				// Timestamps have no length limit, and null is sent as a typed SQL NULL.
				if (storeDateTime == null)
					c.setNull(3, java.sql.Types.TIMESTAMP);
				else {
					c.setObject(3, storeDateTime, java.sql.Types.TIMESTAMP);
				}
				if (mailKey == null)
					c.setNull(4, java.sql.Types.CHAR);
				else {
					if (mailKey.length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "mailkey");
					}
					c.setObject(4, mailKey, java.sql.Types.CHAR);
				}
				// Key columns may not be null. A missing key value throws COLUMN_NOT_NULLABLE
				// instead of binding NULL, which an SQL equality test never matches.
				if (elementRecord.getElementKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
				}
				if (elementRecord.getElementKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
				}
				c.setObject(5, elementRecord.getElementKey(), java.sql.Types.CHAR);
				if (elementRecord.getName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (elementRecord.getName().length() > 40) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				}
				c.setObject(6, elementRecord.getName(), java.sql.Types.VARCHAR);
				if (elementRecord.getFirstName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (elementRecord.getFirstName().length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				}
				c.setObject(7, elementRecord.getFirstName(), java.sql.Types.VARCHAR);
				if (elementRecord.getType() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				}
				// TYP holds one character, so any value of length 2 or more, such as "AB", is
				// rejected.
				if (elementRecord.getType().length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				}
				c.setObject(8, elementRecord.getType(), java.sql.Types.CHAR);
				// execute
				int execUpdCnt = c.executeUpdate();
				// Exactly one row must change. A count of 0 means no row has this key, and more
				// than 1 means several rows matched it; both raise DAException.
				if (execUpdCnt == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (execUpdCnt > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (java.sql.SQLException e) {
				// SQL errors are wrapped with the command name, so callers see one exception type.
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", e);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException e) {
					// ignored: a failed close must not hide the error above or skip the busy reset
				}
				// Cleared so a later operation does not find this closed statement.
				c = null;
				// Sits in finally, so it runs whether the statement succeeded or threw.
				super.a(false);
			}
			// Reached only when no exception was thrown. b(false) clears changedFlags here and
			// passes false to elementRecord before the command name goes to e.b.
			this.b(false);
			this.e.b("updateAll()", null);
			return;
		} else if (commandName.equals("update(dataId)")) {
			// argArray must hold the new key record at index 0; a null or empty array fails here
			// before any other check.
			ElementRecord dataId = (ElementRecord) argArray[0];

			if (!this.L() && this.N()) {
				this.b("update(dataId)", new Object[] {dataId});
				return;
			}

			try {
				// look for a connection
				if (resolveConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}

				if (dataId == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
				}

				// When elementRecord.e() returns true, every non-key column is flagged, so the
				// statement writes all four columns instead of only the changed ones.
				if (elementRecord.e())
					this.markAllChanged();
				// create a statement
				c = resolveConnection().d().prepareStatement(sqlBuilder.b(schemaPrefix, changedFlags));
				// For example, with only changedFlags[1] set, the dataId key values go to 1 to 4,
				// email goes to 5, and the current key from elementRecord goes to 6 to 9.
				int columnIndex = 1;
				if (dataId.getElementKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
				}
				if (dataId.getElementKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
				}
				// The dataId argument must pass the same null and length rules as the stored key.
				c.setObject(columnIndex++, dataId.getElementKey(), java.sql.Types.CHAR);
				if (dataId.getName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (dataId.getName().length() > 40) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				}
				c.setObject(columnIndex++, dataId.getName(), java.sql.Types.VARCHAR);
				if (dataId.getFirstName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (dataId.getFirstName().length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				}
				c.setObject(columnIndex++, dataId.getFirstName(), java.sql.Types.VARCHAR);
				if (dataId.getType() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				}
				if (dataId.getType().length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				}
				c.setObject(columnIndex++, dataId.getType(), java.sql.Types.CHAR);
				// Each flagged column takes the next index; an unflagged column binds nothing and
				// leaves no gap.
				if (changedFlags[0]) {
					if (title == null)
						c.setNull(columnIndex++, java.sql.Types.VARCHAR);
					else {
						if (title.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "titre");
						}
						c.setObject(columnIndex++, title, java.sql.Types.VARCHAR);
					}
				}
				if (changedFlags[1]) {
					if (email == null)
						c.setNull(columnIndex++, java.sql.Types.VARCHAR);
					else {
						if (email.length() > 70) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
						}
						c.setObject(columnIndex++, email, java.sql.Types.VARCHAR);
					}
				}
				if (changedFlags[2]) {
					if (storeDateTime == null)
						c.setNull(columnIndex++, java.sql.Types.TIMESTAMP);
					else {
						c.setObject(columnIndex++, storeDateTime, java.sql.Types.TIMESTAMP);
					}
				}
				if (changedFlags[3]) {
					if (mailKey == null)
						c.setNull(columnIndex++, java.sql.Types.CHAR);
					else {
						if (mailKey.length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "mailkey");
						}
						c.setObject(columnIndex++, mailKey, java.sql.Types.CHAR);
					}
				}
				if (elementRecord.getElementKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
				}
				if (elementRecord.getElementKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
				}
				// The current key from elementRecord follows the flagged columns.
				c.setObject(columnIndex++, elementRecord.getElementKey(), java.sql.Types.CHAR);
				if (elementRecord.getName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (elementRecord.getName().length() > 40) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				}
				c.setObject(columnIndex++, elementRecord.getName(), java.sql.Types.VARCHAR);
				if (elementRecord.getFirstName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (elementRecord.getFirstName().length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				}
				c.setObject(columnIndex++, elementRecord.getFirstName(), java.sql.Types.VARCHAR);
				if (elementRecord.getType() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				}
				if (elementRecord.getType().length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				}
				c.setObject(columnIndex++, elementRecord.getType(), java.sql.Types.CHAR);
				// execute
				int execUpdCnt = c.executeUpdate();
				if (execUpdCnt == 0) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (execUpdCnt > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				// Runs only after exactly one row was updated; it makes dataId this object's key
				// record and flags all of its key columns.
				setDataId(dataId);
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				}
				c = null;
				super.a(false);
			}
			this.b(false);
			this.e.b("update(dataId)", null);
			return;
		} else if (commandName.equals("update()")) {
			// Delegates to update(), which binds only the flagged columns.
			this.update();
			return;
		}
	}
	/**
	 * When f is true, d.a receives the old value and then the new one. Java evaluates arguments
	 * left to right, so this.email is read before the assignment in the third argument replaces
	 * it. Unlike setEmail, no changedFlags entry is set, so values loaded by retrieve are not
	 * marked as changed.
	 */
	final void applyEmail(String email) {
		if (this.f)
			d.a("e_mail", this.email, this.email = email);
		else
			this.email = email;
	}
	/**
	 * These package-level key writers go through elementRecord's apply methods rather than its
	 * setters and leave this class's changedFlags untouched.
	 */
	final void applyElementKey(String elementKey) {
		this.elementRecord.applyElementKey(elementKey);
	}
	/**
	 * The public setAuxKeyB goes through setFirstName instead of applyFirstName.
	 */
	final void setFirstname(String firstname) {
		this.elementRecord.applyFirstName(firstname);
	}
	/**
	 * Same pattern as applyEmail, for the MAILDATE value.
	 */
	final void applyMailDate(java.sql.Timestamp newMailDate) {
		if (this.f)
			d.a("maildate", this.storeDateTime, this.storeDateTime = newMailDate);
		else
			this.storeDateTime = newMailDate;
	}
	/**
	 * Same pattern as applyEmail, for the MAILKEY value.
	 */
	final void applyMailKey(String mailKey) {
		if (this.f)
			d.a("mailkey", this.mailKey, this.mailKey = mailKey);
		else
			this.mailKey = mailKey;
	}
	final void setName(String name) {
		this.elementRecord.applyName(name);
	}
	/**
	 * Same pattern as applyEmail, for the TITRE value; the name handed to d.a is the column name.
	 */
	final void applyTitle(String title) {
		if (this.f)
			d.a("titre", this.title, this.title = title);
		else
			this.title = title;
	}
	final void setTyp(String typ) {
		this.elementRecord.applyType(typ);
	}
	/** This method creates a new database row from the contents of this wrapper
	 * bean.
	 */
	public void insert() {


		// Same deferral test as in the dispatcher, under the name "add()".
		if (!this.L() && this.N()) {
			this.b("add()", new Object[] {});
			return;
		}

		// The outer try hands any Throwable, including the checked DAException, to sneakyThrow, so
		// insert() needs no throws clause.
		try {

			try {
				// look for a connection
				if (resolveConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				// create a statement
				c = resolveConnection().d().prepareStatement(
						"INSERT INTO " + schemaPrefix + "\"AUTHOR\" (" +
						"                   \"ELEMKEY\"," +
						"                   \"NAME\"," +
						"                   \"FIRSTNAME\"," +
						"                   \"TYP\"," +
						"                   \"TITRE\"," +
						"                   \"E_MAIL\"," +
						"                   \"MAILDATE\"," +
						"                   \"MAILKEY\" )" +
						"           VALUES (?," +
						"                   ?," +
						"                   ?," +
						"                   ?," +
						"                   ?," +
						"                   ?," +
						"                   ?," +
						"                   ?) ");
				// All eight columns are written. The key columns take parameters 1 to 4 and the
				// non-key columns take 5 to 8, in the column list order, and any null key aborts
				// the insert with COLUMN_NOT_NULLABLE.
				if (this.elementRecord.getElementKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
				}
				if (this.elementRecord.getElementKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
				}
				c.setObject(1, this.elementRecord.getElementKey(), java.sql.Types.CHAR);
				if (this.elementRecord.getName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (this.elementRecord.getName().length() > 40) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				}
				c.setObject(2, this.elementRecord.getName(), java.sql.Types.VARCHAR);
				if (this.elementRecord.getFirstName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (this.elementRecord.getFirstName().length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				}
				c.setObject(3, this.elementRecord.getFirstName(), java.sql.Types.VARCHAR);
				if (this.elementRecord.getType() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				}
				if (this.elementRecord.getType().length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				}
				c.setObject(4, this.elementRecord.getType(), java.sql.Types.CHAR);
				// Non-key columns accept null and are sent as typed NULLs.
				if (title == null)
					c.setNull(5, java.sql.Types.VARCHAR);
				else {
					if (title.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "titre");
					}
					c.setObject(5, title, java.sql.Types.VARCHAR);
				}
				if (email == null)
					c.setNull(6, java.sql.Types.VARCHAR);
				else {
					if (email.length() > 70) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
					}
					c.setObject(6, email, java.sql.Types.VARCHAR);
				}
				if (storeDateTime == null)
					c.setNull(7, java.sql.Types.TIMESTAMP);
				else {
					c.setObject(7, storeDateTime, java.sql.Types.TIMESTAMP);
				}
				if (mailKey == null)
					c.setNull(8, java.sql.Types.CHAR);
				else {
					if (mailKey.length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "mailkey");
					}
					c.setObject(8, mailKey, java.sql.Types.CHAR);
				}
				// execute
				int execUpdCnt = c.executeUpdate();
				// Any count other than 1 is treated as a failure, as in the update paths.
				if (execUpdCnt == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (execUpdCnt > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", e);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException e) {
					// ignored: a failed close must not hide the error above or skip the busy reset
				}
				c = null;
				super.a(false);
			}
			// Flags are cleared only after a successful insert; on failure they stay set.
			this.b(false);
			this.e.b("add()", null);
			return;
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}
	/**
	 * The key record is cloned, the connection from M() is passed on, and the four non-key values
	 * are assigned across. changedFlags is not copied, so the clone starts with all four flags
	 * false.
	 */
	public java.lang.Object clone() {
		AuthorRecord5 dataObject = new AuthorRecord5((ElementRecord) this.elementRecord.clone(), this.M());
		dataObject.title = title;
		dataObject.email = email;
		dataObject.storeDateTime = storeDateTime;
		dataObject.mailKey = mailKey;
		return dataObject;
	}
	/** This method deletes the corresponding row in the database, based on the
	 * values in this beans dataId attribute.
	 */
	public void delete() {

		// Same deferral test, under the name "delete()".
		if (!this.L() && this.N()) {
			this.b("delete()", new Object[] {});
			return;
		}

		try {

			// Deletes by the current four-column key only; the non-key values play no part.
			try {
				// look for a connection
				if (resolveConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				// create a statement
				c = resolveConnection().d().prepareStatement(
						"DELETE FROM " + schemaPrefix + "\"AUTHOR\" WHERE " +
						"             \"ELEMKEY\" = ? AND " +
						"             \"NAME\" = ? AND " +
						"             \"FIRSTNAME\" = ? AND " +
						"             \"TYP\" = ? ");
				// set the fields
				if (this.elementRecord.getElementKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
				}
				if (this.elementRecord.getElementKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
				}
				c.setObject(1, this.elementRecord.getElementKey(), java.sql.Types.CHAR);
				if (this.elementRecord.getName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (this.elementRecord.getName().length() > 40) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				}
				c.setObject(2, this.elementRecord.getName(), java.sql.Types.VARCHAR);
				if (this.elementRecord.getFirstName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (this.elementRecord.getFirstName().length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				}
				c.setObject(3, this.elementRecord.getFirstName(), java.sql.Types.VARCHAR);
				if (this.elementRecord.getType() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				}
				if (this.elementRecord.getType().length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				}
				c.setObject(4, this.elementRecord.getType(), java.sql.Types.CHAR);
				// execute
				int execUpdCnt = c.executeUpdate();
				// Exactly one row must be deleted; zero means the key matched nothing.
				if (execUpdCnt == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (execUpdCnt > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", e);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException e) {
					// ignored: a failed close must not hide the error above or skip the busy reset
				}
				c = null;
				super.a(false);
			}
			this.b(false);
			this.e.b("delete()", null);
			return;
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}
	/**
	 * Compares the key record with ElementRecord.equals and each non-key field with a null check.
	 * changedFlags and the connection are ignored, so two objects with the same values but
	 * different pending changes are equal.
	 */
	public boolean equals(Object obj) {

		if (!(obj instanceof AuthorRecord5))
			return false;

		AuthorRecord5 dataObject = (AuthorRecord5) obj;

		if (!this.elementRecord.equals(dataObject.elementRecord))
			return false;
		// The reference test covers two nulls or the same object; past it, a null on one side
		// means unequal. For example, two null titles are equal, but null against "X" is not.
		if (title != dataObject.title) {
			if (title == null || dataObject.title == null)
				return false;
			if (!title.equals(dataObject.title))
				return false;
		}
		if (email != dataObject.email) {
			if (email == null || dataObject.email == null)
				return false;
			if (!email.equals(dataObject.email))
				return false;
		}
		if (storeDateTime != dataObject.storeDateTime) {
			if (storeDateTime == null || dataObject.storeDateTime == null)
				return false;
			if (!storeDateTime.equals(dataObject.storeDateTime))
				return false;
		}
		if (mailKey != dataObject.mailKey) {
			if (mailKey == null || dataObject.mailKey == null)
				return false;
			if (!mailKey.equals(dataObject.mailKey))
				return false;
		}

		return true;

	}//equals
	/**
	 * Resolution order is the static default, then the instance connection from M(), then m.c().
	 * Each operation calls this twice, once for the null test and once to prepare its statement.
	 */
	public com.ibm.ivj.eab.dab.m resolveConnection() {
		// If the default connection is set, use it.  This connection overrides the standard connection.
		if (defaultConnection != null) {
			return defaultConnection;
		}
		// if a connection was explicitly set, use it.
		if (this.M() != null) {
			return this.M();
		}
		// look up the connection via the get instance method
		return com.ibm.ivj.eab.dab.m.c();
	}
	/**
	 * Returns the dataId of this wrapper bean.
	 */
	public ElementRecord getDataId() {
		// Returns the field itself, so changes made through the returned record reach this object.
		return elementRecord;
	}
	public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
		return defaultConnection;
	}
	/**
	 * Returns the value of the instance variable 'email'.
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * Returns the value of the instance variable 'elemkey'.
	 */
	public String getElemkey() {
		return elementRecord.getElementKey();
	}
	/**
	 * Returns the value of the instance variable 'firstname'.
	 */
	public String getFirstname() {
		return elementRecord.getFirstName();
	}
	/** Getter for contained dataaccessobject
	 * @return data  */
	public com.ibm.ivj.eab.dab.s k() {
		// Returns the same key record as getDataId, typed as s.
		return elementRecord;
	}
	/**
	 * Returns the value of the instance variable 'storeDateTime'.
	 */
	public java.sql.Timestamp getMailDate() {
		return storeDateTime;
	}
	/**
	 * Returns the value of the instance variable 'mailKey'.
	 */
	public String getMailKey() {
		return mailKey;
	}
	/**
	 * Returns the value of the instance variable 'name'.
	 */
	public String getName() {
		return elementRecord.getName();
	}
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}
	/**
	 * Returns the value of the instance variable 'title'.
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * Returns the value of the instance variable 'typ'.
	 */
	public String getTyp() {
		return elementRecord.getType();
	}
	public boolean o() {
		return true;
	}
	/**
	 * Answers a boolean indicating if the current dao has pending modifications.
	 */
	public boolean p() {
		// Pending changes exist when the superclass reports some or elementRecord.e() is true;
		// update() refuses to run when this returns false.
		if (super.p() || elementRecord.e()) {
			return true;
		} else
			return false;
	}
	/**
	 * This method retrieves a single row from the database based on the primary keys in the DataId of this wrapper bean.
	 */
	public void retrieve() {

		// Same deferral test, under the name "retrieve()".
		if (!this.L() && this.N()) {
			this.b("retrieve()", new Object[] {});
			return;
		}

		try {

			// Selects the four non-key columns by the full key, and only the first row of the
			// result is read.
			try {
				// look for a connection
				if (resolveConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				// create a statement
				c = resolveConnection().d().prepareStatement(
						"SELECT " +
						"             \"TITRE\"," +
						"             \"E_MAIL\"," +
						"             \"MAILDATE\"," +
						"             \"MAILKEY\" " +
						"        FROM " + schemaPrefix + "\"AUTHOR\" WHERE " +
						"             \"ELEMKEY\" = ? AND " +
						"             \"NAME\" = ? AND " +
						"             \"FIRSTNAME\" = ? AND " +
						"             \"TYP\" = ? ");
				// set the fields
				if (this.elementRecord.getElementKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
				}
				if (this.elementRecord.getElementKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
				}
				c.setObject(1, this.elementRecord.getElementKey(), java.sql.Types.CHAR);
				if (this.elementRecord.getName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (this.elementRecord.getName().length() > 40) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				}
				c.setObject(2, this.elementRecord.getName(), java.sql.Types.VARCHAR);
				if (this.elementRecord.getFirstName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (this.elementRecord.getFirstName().length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				}
				c.setObject(3, this.elementRecord.getFirstName(), java.sql.Types.VARCHAR);
				if (this.elementRecord.getType() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				}
				if (this.elementRecord.getType().length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				}
				c.setObject(4, this.elementRecord.getType(), java.sql.Types.CHAR);
				// execute
				java.sql.ResultSet rs = c.executeQuery();
				// check for no row returned
				if (!rs.next()) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
				}
				// Values are loaded through the apply methods, so they set no changedFlags, and
				// each wasNull check sets the field to null when the column held SQL NULL.
				this.applyTitle(rs.getString(1));
				if (rs.wasNull()) {
					this.applyTitle(null);
				}
				this.applyEmail(rs.getString(2));
				if (rs.wasNull()) {
					this.applyEmail((String) null);
				}
				this.applyMailDate(rs.getTimestamp(3));
				if (rs.wasNull()) {
					this.applyMailDate((java.sql.Timestamp) null);
				}
				this.applyMailKey(rs.getString(4));
				if (rs.wasNull()) {
					this.applyMailKey(null);
				}

				c.close();
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException e) {
					// ignored: a failed close must not hide the error above or skip the busy reset
				}
				c = null;
				super.a(false);
			}
			// After a successful load the flags are cleared, so the loaded values count as
			// unchanged.
			this.b(false);
			this.e.a("retrieve()", null);
			return;
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}
	/** Marks every non-key column as changed.
	 */
	private void markAllChanged() {
		// Called by update() and update(dataId) when elementRecord.e() is true.
		for (int i = 0; i < changedFlags.length; i++)
			changedFlags[i] = true;
	}
	/** This method sets the dataId attribute and fires property change events for it and
	 * fires property change events for the attributes in the dataId.
	 *
	 * @param inDataId A reference to the new dataId object based on the inKey.
	 */
	private void setDataId(ElementRecord inDataId) throws com.ibm.ivj.eab.dataaccess.DAException {

		// Rejecting null here keeps elementRecord non-null.
		if (inDataId == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");

		ElementRecord oldDataId;
		// The old record is kept so its key values can be passed alongside the new ones in the a
		// calls below.
		oldDataId = elementRecord;
		elementRecord = inDataId;
		// Keeps bindingHelper on the same record as elementRecord, as the constructor does.
		bindingHelper.a(elementRecord);
		this.b(true);
		// Every key column of the new record is flagged, by writing into ElementRecord's
		// changedFlags array directly.
		for (int i = 0; i < this.elementRecord.changedFlags.length; i++)
			this.elementRecord.changedFlags[i] = true;
		// One a call is made for the record itself and one per key column, each with the old and
		// the new value.
		a("dataId", oldDataId, inDataId);
		a("elemkey", oldDataId.getElementKey(), inDataId.getElementKey());
		a("name", oldDataId.getName(), inDataId.getName());
		a("firstname", oldDataId.getFirstName(), inDataId.getFirstName());
		a("typ", oldDataId.getType(), inDataId.getType());
	}
	/**
	 * Affects every instance, since resolveConnection checks it first; passing null returns to
	 * per-instance resolution.
	 */
	public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newDefaultConnection) {
		defaultConnection = newDefaultConnection;
	}
	/**
	 * Sets the value of the instance variable 'email'.
	 */
	public void setEmail(String newEmail) {
		// The old value is captured first so d.a gets both. changedFlags[1] marks E_MAIL for the
		// next update(), and b(true) is called even when the new value equals the old one.
		String oldEmail = email;
		changedFlags[1] = true;
		this.email = newEmail;
		this.b(true);
		d.a("e_mail", oldEmail, newEmail);
	}
	/**
	 * This method sets the dataId.elementKey field.
	 */
	public void setAuxKeyA(String newElemkey) {
		// Delegates to ElementRecord.setElementKey. The letter suffixes do not follow column
		// order: A is ELEMKEY, B is FIRSTNAME, C is NAME and D is TYP.
		elementRecord.setElementKey(newElemkey);
	}
	/**
	 * This method sets the dataId.firstName field.
	 */
	public void setAuxKeyB(String newFirstname) {
		elementRecord.setFirstName(newFirstname);
	}
	/**
	 * Sets the value of the instance variable 'storeDateTime'.
	 */
	public void setMailDate(java.sql.Timestamp newMailDate) {
		// Same pattern as setEmail, with flag 2 and column MAILDATE.
		java.sql.Timestamp oldMailDate = storeDateTime;
		changedFlags[2] = true;
		this.storeDateTime = newMailDate;
		this.b(true);
		d.a("maildate", oldMailDate, newMailDate);
	}
	/**
	 * Sets the value of the instance variable 'mailKey'.
	 */
	public void setMailKey(String newMailKey) {
		// Same pattern as setEmail, with flag 3 and column MAILKEY.
		String oldMailKey = mailKey;
		changedFlags[3] = true;
		this.mailKey = newMailKey;
		this.b(true);
		d.a("mailkey", oldMailKey, newMailKey);
	}
	public void b(boolean flag) {
		// Only false does extra work: it passes false to elementRecord.b and clears all four
		// changedFlags before the superclass gets the flag. True is passed straight to the
		// superclass.
		if (flag == false) {
			this.elementRecord.b(false);
			for (int i = 0; i < this.changedFlags.length; i++)
				changedFlags[i] = false;
		}
		super.b(flag);
	}
	/**
	 * This method sets the dataId.name field.
	 */
	public void setAuxKeyC(String newName) {
		elementRecord.setName(newName);
	}
	/**
	 * Normalizes the prefix so it can be joined straight onto the table name: null gives no
	 * prefix, "APP" becomes "APP.", and "APP." is kept as is.
	 */
	public static void setSchemaPrefix(String newSchemaPrefix) {
		if (newSchemaPrefix == null)
			schemaPrefix = "";
		else if (newSchemaPrefix.equals(""))
			schemaPrefix = newSchemaPrefix;
		else if (newSchemaPrefix.endsWith("."))
			schemaPrefix = newSchemaPrefix;
		else
			schemaPrefix = newSchemaPrefix + ".";
	}
	/**
	 * Sets the value of the instance variable 'title'.
	 */
	public void setTitle(String newTitle) {
		// Same pattern as setEmail, with flag 0 and column TITRE.
		String oldTitle = title;
		changedFlags[0] = true;
		this.title = newTitle;
		this.b(true);
		d.a("titre", oldTitle, newTitle);
	}
	/**
	 * This method sets the dataId.typ field.
	 */
	public void setAuxKeyD(String newTyp) {
		elementRecord.setType(newTyp);
	}
	public String toString() {
		// Joins the eight values with dots in table column order, and nulls print as "null"; for
		// example K1.N.F.X.null.null.null.null.
		String sep = ".";
		return this.elementRecord.getElementKey() + sep +
			this.elementRecord.getName() + sep +
			this.elementRecord.getFirstName() + sep +
			this.elementRecord.getType() + sep +
			this.title + sep +
			this.email + sep +
			this.storeDateTime + sep +
			this.mailKey;
	}
	/** This method updates a database row based on the key field values in this beans key attribute
	 * using the non key field attributes of this bean to supply the other field values.
	 */
	public void update() {

		// Same deferral test, under the name "update()".
		if (!this.L() && this.N()) {
			this.b("update()", null);
			return;
		}

		try {

			try {
				// look for a connection
				if (resolveConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				// Fails with NO_CHANGES_MADE before any SQL is prepared when p() reports no
				// pending changes.
				if (!this.p()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
				}
				// When elementRecord.e() is true, all four columns are flagged. The SQL then comes
				// from sqlBuilder.a with the flags, and its placeholders must list the flagged
				// columns in TITRE, E_MAIL, MAILDATE, MAILKEY order and then the four key columns,
				// matching the binding below.
				if (this.elementRecord.e())
					this.markAllChanged();

				// create a statement
				c = resolveConnection().d().prepareStatement(sqlBuilder.a(schemaPrefix, changedFlags));
				// set the fields
				int parameterIndex = 1;
				// For example, with flags 0 and 3 set, title binds at 1 and mailKey at 2, and the
				// key values take 3 to 6.
				if (changedFlags[0]) {
					if (title == null)
						c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
					else {
						if (title.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "titre");
						}
						c.setObject(parameterIndex++, title, java.sql.Types.VARCHAR);
					}
				}
				if (changedFlags[1]) {
					if (email == null)
						c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
					else {
						if (email.length() > 70) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
						}
						c.setObject(parameterIndex++, email, java.sql.Types.VARCHAR);
					}
				}
				if (changedFlags[2]) {
					if (storeDateTime == null)
						c.setNull(parameterIndex++, java.sql.Types.TIMESTAMP);
					else {
						c.setObject(parameterIndex++, storeDateTime, java.sql.Types.TIMESTAMP);
					}
				}
				if (changedFlags[3]) {
					if (mailKey == null)
						c.setNull(parameterIndex++, java.sql.Types.CHAR);
					else {
						if (mailKey.length() > 10) {
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "mailkey");
						}
						c.setObject(parameterIndex++, mailKey, java.sql.Types.CHAR);
					}
				}
				// The key goes in last, after however many columns were flagged.
				if (this.elementRecord.getElementKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
				}
				if (this.elementRecord.getElementKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
				}
				c.setObject(parameterIndex++, this.elementRecord.getElementKey(), java.sql.Types.CHAR);
				if (this.elementRecord.getName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (this.elementRecord.getName().length() > 40) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				}
				c.setObject(parameterIndex++, this.elementRecord.getName(), java.sql.Types.VARCHAR);
				if (this.elementRecord.getFirstName() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
				}
				if (this.elementRecord.getFirstName().length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
				}
				c.setObject(parameterIndex++, this.elementRecord.getFirstName(), java.sql.Types.VARCHAR);
				if (this.elementRecord.getType() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
				}
				if (this.elementRecord.getType().length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
				}
				c.setObject(parameterIndex++, this.elementRecord.getType(), java.sql.Types.CHAR);
				// execute
				int execUpdCnt = c.executeUpdate();
				if (execUpdCnt == 0) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (execUpdCnt > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
			} catch (java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try {
					if (c != null)
						c.close();
				} catch (java.sql.SQLException e) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", e);
				}
				c = null;
				super.a(false);
			}
			// Only a successful update clears the flags; after a failure they stay set, so a retry
			// writes the same columns.
			this.b(false);
			this.e.b("update()", null);
			return;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}

	/** Rethrows the given throwable unchanged, without declaring its checked type.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler accepts checked
		// exceptions such as DAException without a throws clause. At run time the cast is erased
		// and the original throwable propagates unchanged. The RuntimeException return type lets
		// callers write throw sneakyThrow(t) as a terminating statement.
		throw (T) thrown;
	}
}
