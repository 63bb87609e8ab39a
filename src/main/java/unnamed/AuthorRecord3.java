/*
 * Maps one row of the AUTHOR table and runs JDBC SELECT, INSERT, DELETE and UPDATE statements for
 * it. The row is found by four key columns (elemkey, name, firstname, typ) held in an
 * ElementRecord4, and the record also holds four non-key fields. Before it runs, each operation
 * checks L() and N(). It may instead pass its operation name to b(...), and the dispatcher
 * a(String, Object[]) maps those same names back to the work. Every statement is held in the
 * inherited field c. The code checks that the key values are not null and that all lengths are in
 * range before binding, and it requires exactly one affected row. In finally it closes c and calls
 * a(false). Public setters set the dirty flags that the partial updates read to choose columns,
 * and b(false) after a successful statement clears them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Both equals and clone cover the key object and all four non-key fields; the record is
 * Serializable, and its statement field and connection come from the base class.
 */
public final class AuthorRecord3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Static, so every instance sees one value; when non-null it takes precedence over any
	 * per-instance connection in getConnection(), and setting it back to null restores the other
	 * sources.
	 */
	private static com.ibm.ivj.eab.dab.m sharedConnection;
	/**
	 * Prepended to AUTHOR in every statement text; setTablePrefix keeps it either empty or ending
	 * in a dot.
	 */
	private static String tablePrefix = "";
	/**
	 * Holds the four key column values that every WHERE clause and the INSERT use; the getters for
	 * elemkey, name, firstname and typ read through it.
	 */
	private ElementRecord4 dataId;
	/**
	 * Built in the constructor around dataId and this, and given the new key object in setDataId;
	 * transient, so it is not written when the record is serialized.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	/**
	 * Non-key values; each is bound as SQL NULL when null, and the limits titre 40, e_mail 70 and
	 * mailkey 10 characters are checked with String.length() before binding.
	 */
	private String title = null;
	private String email = null;
	private Date mailDate = null;
	private String mailKey = null;
	// Change flags for the non-key columns: titre, e_mail, maildate, mailkey
	boolean[] dirty = { false, false, false, false };
	/**
	 * The non-key column array lists TITRE, E_MAIL, MAILDATE and MAILKEY in the same order as the
	 * dirty indices, which is the order update() and update(dataId) bind those columns in.
	 */
	static com.ibm.ivj.eab.dab.q updateBuilder = new com.ibm.ivj.eab.dab.q("AUTHOR",
			new String[] { "ELEMKEY", "NAME", "FIRSTNAME", "TYP" }, new String[] { "TITRE", "E_MAIL", "MAILDATE",
					"MAILKEY" }, new String[] { "ELEMKEY", "NAME", "FIRSTNAME", "TYP" }, null);

	/**
	 * Passes no key object and no connection, so getConnection() later depends on
	 * sharedConnection, M() or m.c().
	 */
	public AuthorRecord3() {

		this(null, null);
	}

	public AuthorRecord3(com.ibm.ivj.eab.dab.m databaseConnection) {

		this(null, databaseConnection);
	}

	/**
	 * Shared by both public constructors and clone().
	 */
	private AuthorRecord3(ElementRecord4 elementRecord4, com.ibm.ivj.eab.dab.m databaseConnection) {

		super(databaseConnection);
		// A null argument is replaced by a fresh key object, so dataId is never null after
		// construction; setDataId also rejects null.
		if (elementRecord4 == null) {
			dataId = new ElementRecord4();
		} else {
			dataId = elementRecord4;
		}
		// Created only after dataId is assigned, so the helper wraps the object the record
		// actually stores.
		dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}

	/**
	 * Dispatches on the exact operation text, so the parentheses are part of each name;
	 * retrieve(), add(), delete() and update() go back to their public methods, while updateAll()
	 * and update(dataId) run inline here. An unknown string does nothing, and a null one throws
	 * NullPointerException.
	 */
	public final void a(String executable, Object[] objects) throws DAException {

		if (executable.equals("retrieve()")) {
			retrieve();
		} else if (executable.equals("add()")) {
			insert();
		} else if (executable.equals("delete()")) {
			delete();
		} else if (executable.equals("updateAll()")) {
			// Same guard as the public methods: with L() false and N() true the work goes to
			// b(...) under the name updateAll() instead of running now.
			if (!L() && this.N())
				b("updateAll()", new Object[] {});
			else {
				try {
					if (getConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// Writes all four non-key columns whatever the dirty flags say; they take
					// positions 1 to 4 and the current key takes 5 to 8 in the WHERE clause.
					c = getConnection()
							.d()
							.prepareStatement(
									(new StringBuffer())
											.append("UPDATE ")
											.append(tablePrefix)
											.append("AUTHOR")
											.append(" SET ")
											.append("                   TITRE = ?, ")
											.append("                   E_MAIL = ?, ")
											.append("                   MAILDATE = ?, ")
											.append("                   MAILKEY = ?")
											.append("         WHERE ")
											.append("             ELEMKEY = ? AND ")
											.append("             NAME = ? AND ")
											.append("             FIRSTNAME = ? AND ")
											.append("             TYP = ? ")
											.toString());
					// An over-long value throws before executeUpdate, so a failed length check
					// never writes a partial row.
					if (getTitle() != null)
						if (getTitle().length() > 40)
							throw new DAException("INVALID_LENGTH", "titre");
						else
							c.setObject(1, getTitle(), Types.VARCHAR);
					else
						c.setNull(1, Types.VARCHAR);
					if (getEmail() != null)
						if (getEmail().length() > 70)
							throw new DAException("INVALID_LENGTH", "e_mail");
						else
							c.setObject(2, getEmail(), Types.VARCHAR);
					else
						c.setNull(2, Types.VARCHAR);
					if (getMailDate() != null)
						c.setDate(3, getMailDate());
					else
						c.setNull(3, Types.DATE);
					if (getMailKey() != null)
						if (getMailKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "mailkey");
						else
							c.setObject(4, getMailKey(), Types.CHAR);
					else
						c.setNull(4, Types.CHAR);
					// Key columns may not be null; elemkey and typ go in as CHAR with limits 10
					// and 1, name and firstname as VARCHAR with limits 40 and 30.
					if (getElemkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (getElemkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(5, getElemkey(), Types.CHAR);
					if (getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(6, getName(), Types.VARCHAR);
					if (getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(7, getFirstname(), Types.VARCHAR);
					if (getTyp() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (getTyp().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
					else
						c.setObject(8, getTyp(), Types.CHAR);
					int i;
					// Exactly one row must match the key: 0 affected rows and 2 or more each end
					// in a DAException.
					if ((i = c.executeUpdate()) == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (i > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException sqlexception) {
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
				} finally {
					// Runs on success and on failure, so c is always nulled and a(false) always
					// called, even when closing fails.
					try {
						if (c != null)
							c.close();
					} catch (SQLException sqlexception1) {
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					c = null;
					a(false);
				}
				// Reached only when the statement succeeded; b(false) resets dataId's state and
				// every dirty flag, so a failed write keeps its flags for another attempt.
				b(false);
				e.b("updateAll()", null);
			}
		} else if (executable.equals("update(dataId)")) {
			// The new key object comes from objects[0]; a value of another type fails the cast
			// with ClassCastException before any check runs.
			ElementRecord4 elementRecord4 = (ElementRecord4) objects[0];
			if (!L() && this.N())
				b("update(dataId)", new Object[] { elementRecord4 });
			else {
				try {
					if (getConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					if (elementRecord4 == null)
						throw new DAException("CANT_SET_DATAID_NULL");
					// When dataId.e() is true every non-key column counts as changed, so all four
					// are bound below.
					if (dataId.e())
						markAllChanged();
					// Parameters go in this order: the new key (4 values), each dirty non-key
					// column in index order, then the current key (4 values). The text from
					// updateBuilder.b must place its placeholders the same way. For example, with
					// dirty = {true, false, false, true} the new key takes 1 to 4, titre 5,
					// mailkey 6 and the current key 7 to 10.
					c = getConnection().d().prepareStatement(
							updateBuilder.b(tablePrefix, dirty));
					int j = 1;
					if (elementRecord4.getElemkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (elementRecord4.getElemkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(j++, elementRecord4.getElemkey(), Types.CHAR);
					if (elementRecord4.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (elementRecord4.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(j++, elementRecord4.getName(), Types.VARCHAR);
					if (elementRecord4.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (elementRecord4.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(j++, elementRecord4.getFirstname(), Types.VARCHAR);
					if (elementRecord4.getTyp() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (elementRecord4.getTyp().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
					else
						c.setObject(j++, elementRecord4.getTyp(), Types.CHAR);
					// Only flagged columns use a position, so j advances once per set flag.
					if (dirty[0])
						if (getTitle() == null)
							c.setNull(j++, Types.VARCHAR);
						else if (getTitle().length() > 40)
							throw new DAException("INVALID_LENGTH", "titre");
						else
							c.setObject(j++, getTitle(), Types.VARCHAR);
					if (dirty[1]) {
						if (getEmail() == null)
							c.setNull(j++, Types.VARCHAR);
						else if (getEmail().length() > 70)
							throw new DAException("INVALID_LENGTH", "e_mail");
						else
							c.setObject(j++, getEmail(), Types.VARCHAR);
					}
					if (dirty[2]) {
						if (getMailDate() == null)
							c.setNull(j++, Types.DATE);
						else
							c.setDate(j++, getMailDate());
					}
					if (dirty[3]) {
						if (getMailKey() == null)
							c.setNull(j++, Types.CHAR);
						else if (getMailKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "mailkey");
						else
							c.setObject(j++, getMailKey(), Types.CHAR);
					}
					// The current key from dataId finds the row to change; typ, the last
					// placeholder, is bound at j without incrementing.
					if (getElemkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (getElemkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(j++, getElemkey(), Types.CHAR);
					if (getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(j++, getName(), Types.VARCHAR);
					if (getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(j++, getFirstname(), Types.VARCHAR);
					if (getTyp() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (getTyp().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
					else
						c.setObject(j, getTyp(), Types.CHAR);
					int k;
					if ((k = c.executeUpdate()) == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					if (k > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					// Runs only after exactly one row changed; stores the new key object so later
					// statements address the row by it.
					setDataId(elementRecord4);
				} catch (SQLException sqlexception1) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
				} finally {
					// Unlike updateAll, a close failure here is raised as DAException, and because
					// it is thrown from finally it takes the place of any exception already on its
					// way out.
					try {
						if (c != null)
							c.close();
					} catch (SQLException sqlexception) {
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
					}
					c = null;
					a(false);
				}
				b(false);
				e.b("update(dataId)", null);
			}
		} else if (executable.equals("update()"))
			update();
	}

	/**
	 * Passes straight to the base class; every operation calls it with false in its finally block.
	 */
	protected final void a(boolean flag) {

		super.a(flag);
	}

	/**
	 * Used by retrieve() to store a loaded value without touching the dirty flags or calling
	 * b(true), unlike setEmail, so reading a row marks nothing for update. When f is true it also
	 * passes the column name, old value and new value to d.a.
	 */
	final void applyEmail(String email) {

		if (!f) {
			this.email = email;
			return;
		}
		String s = this.email;
		this.email = email;
		d.a("e_mail", s, email);
	}

	/**
	 * Hands the value to dataId.fireElemkeyChange, whereas setElemkeyText goes through
	 * dataId.setElemkey.
	 */
	final void setElemkey(String s) {

		dataId.fireElemkeyChange(s);
	}

	final void setFirstname(String s) {

		dataId.fireFirstnameChange(s);
	}

	/**
	 * Same pattern as applyEmail, for the maildate column.
	 */
	final void applyMailDate(Date date) {

		if (!f) {
			mailDate = date;
			return;
		}
		Date date1 = mailDate;
		mailDate = date;
		d.a("maildate", date1, date);
	}

	/**
	 * Same pattern as applyEmail, for the mailkey column.
	 */
	final void applyMailKey(String mailKey) {

		if (!f) {
			this.mailKey = mailKey;
			return;
		}
		String s = this.mailKey;
		this.mailKey = mailKey;
		d.a("mailkey", s, mailKey);
	}

	final void setName(String s) {

		dataId.fireNameChange(s);
	}

	/**
	 * Same pattern as applyEmail, for the titre column.
	 */
	final void applyTitle(String title) {

		if (!f) {
			this.title = title;
			return;
		}
		String s = this.title;
		this.title = title;
		d.a("titre", s, title);
	}

	final void setTyp(String s) {

		dataId.fireTypChange(s);
	}

	/**
	 * Inserts one row: the four key values from dataId and the four fields, at positions 1 to 8
	 * matching the column list. The outer catch passes any Throwable, DAException included,
	 * through sneakyThrow, so it leaves this method unchanged even though none is declared.
	 */
	public final void insert() {

		try {
			if (!L() && this.N())
				b("add()", new Object[] {});
			else {
				try {
					if (getConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					c = getConnection()
							.d()
							.prepareStatement(
									(new StringBuffer())
											.append("INSERT INTO ")
											.append(tablePrefix)
											.append("AUTHOR (")
											.append("                   ELEMKEY,")
											.append("                   NAME,")
											.append("                   FIRSTNAME,")
											.append("                   TYP,")
											.append("                   TITRE,")
											.append("                   E_MAIL,")
											.append("                   MAILDATE,")
											.append("                   MAILKEY )")
											.append("           VALUES (?,")
											.append("                   ?,")
											.append("                   ?,")
											.append("                   ?,")
											.append("                   ?,")
											.append("                   ?,")
											.append("                   ?,")
											.append("                   ?) ")
											.toString());
					// Key columns are checked before non-key ones; the first null key or over-long
					// value throws and no row is written.
					if (dataId.getElemkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (dataId.getElemkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(1, dataId.getElemkey(), Types.CHAR);
					if (dataId.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(2, dataId.getName(), Types.VARCHAR);
					if (dataId.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(3, dataId.getFirstname(), Types.VARCHAR);
					if (dataId.getTyp() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (dataId.getTyp().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
					else
						c.setObject(4, dataId.getTyp(), Types.CHAR);
					// Non-key values are read from the fields directly rather than through
					// getters; null becomes SQL NULL.
					if (title == null)
						c.setNull(5, Types.VARCHAR);
					else if (title.length() > 40)
						throw new DAException("INVALID_LENGTH", "titre");
					else
						c.setObject(5, title, Types.VARCHAR);
					if (email == null)
						c.setNull(6, Types.VARCHAR);
					else if (email.length() > 70)
						throw new DAException("INVALID_LENGTH", "e_mail");
					else
						c.setObject(6, email, Types.VARCHAR);
					if (mailDate != null)
						c.setDate(7, mailDate);
					else
						c.setNull(7, Types.DATE);
					if (mailKey != null)
						if (mailKey.length() > 10)
							throw new DAException("INVALID_LENGTH", "mailkey");
						else
							c.setObject(8, mailKey, Types.CHAR);
					else
						c.setNull(8, Types.CHAR);
					int i;
					if ((i = c.executeUpdate()) == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (i > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException sqlexception) {
					throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
				} finally {
					try {
						if (c != null)
							c.close();
					} catch (SQLException sqlexception1) {
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					c = null;
					a(false);
				}
				// Clears the dirty flags only after a successful insert, then calls e.b with the
				// name add().
				b(false);
				e.b("add()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Clones the key object and passes M() on, so the copy has its own key object but the same
	 * connection source. The four field references are assigned directly, and the copy's dirty
	 * flags start all false.
	 */
	public final Object clone() {

		AuthorRecord3 authorRecord = new AuthorRecord3((ElementRecord4) dataId.clone(), M());
		authorRecord.title = title;
		authorRecord.email = email;
		authorRecord.mailDate = mailDate;
		authorRecord.mailKey = mailKey;
		return authorRecord;
	}

	/**
	 * Deletes the row whose four key columns match dataId, with the same null and length checks
	 * and the same exactly-one-row rule as insert().
	 */
	public final void delete() {

		try {
			if (!L() && this.N())
				b("delete()", new Object[] {});
			else {
				try {
					if (getConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					c = getConnection()
							.d()
							.prepareStatement(
									(new StringBuffer()).append("DELETE FROM ").append(tablePrefix).append("AUTHOR")
											.append(" WHERE ").append("             ELEMKEY = ? AND ")
											.append("             NAME = ? AND ").append("             FIRSTNAME = ? AND ")
											.append("             TYP = ? ").toString());
					if (dataId.getElemkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (dataId.getElemkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(1, dataId.getElemkey(), Types.CHAR);
					if (dataId.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(2, dataId.getName(), Types.VARCHAR);
					if (dataId.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(3, dataId.getFirstname(), Types.VARCHAR);
					if (dataId.getTyp() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (dataId.getTyp().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
					else
						c.setObject(4, dataId.getTyp(), Types.CHAR);
					int i;
					if ((i = c.executeUpdate()) == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (i > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (SQLException sqlexception) {
					throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
				} finally {
					try {
						if (c != null)
							c.close();
					} catch (SQLException sqlexception1) {
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					c = null;
					a(false);
				}
				b(false);
				e.b("delete()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Two records are equal when their key objects are equal and each non-key field is the same
	 * reference, null on both sides, or equal by equals(); for example a null title against "Dr"
	 * returns false.
	 */
	public final boolean equals(Object obj) {

		if (!(obj instanceof AuthorRecord3))
			return false;
		AuthorRecord3 authorrecord = (AuthorRecord3) obj;
		if (!dataId.equals(authorrecord.dataId))
			return false;
		if (title != authorrecord.title) {
			if (title == null || authorrecord.title == null)
				return false;
			if (!title.equals(authorrecord.title))
				return false;
		}
		if (email != authorrecord.email) {
			if (email == null || authorrecord.email == null)
				return false;
			if (!email.equals(authorrecord.email))
				return false;
		}
		if (mailDate != authorrecord.mailDate) {
			if (mailDate == null || authorrecord.mailDate == null)
				return false;
			if (!mailDate.equals(authorrecord.mailDate))
				return false;
		}
		if (mailKey != authorrecord.mailKey) {
			if (mailKey == null || authorrecord.mailKey == null)
				return false;
			if (!mailKey.equals(authorrecord.mailKey))
				return false;
		}
		return true;
	}

	/**
	 * Chooses in fixed order: the static sharedConnection if set, else M() when non-null, else
	 * m.c(). Every operation checks the result for null and throws NO_CONNECT_EXIST.
	 */
	public final com.ibm.ivj.eab.dab.m getConnection() {

		if (sharedConnection != null)
			return sharedConnection;
		if (M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	public final ElementRecord4 getDataId() {

		return dataId;
	}

	public static com.ibm.ivj.eab.dab.m getSharedConnection() {

		return sharedConnection;
	}

	public final String getEmail() {

		return email;
	}

	public final String getElemkey() {

		return dataId.getElemkey();
	}

	public final String getFirstname() {

		return dataId.getFirstname();
	}

	public final Date getMailDate() {

		return mailDate;
	}

	public final String getMailKey() {

		return mailKey;
	}

	public final String getName() {

		return dataId.getName();
	}

	/**
	 * Returns the same key object as getDataId(), typed as s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {

		return dataId;
	}

	public static String getTablePrefix() {

		return tablePrefix;
	}

	public final String getTitle() {

		return title;
	}

	public final String getTyp() {

		return dataId.getTyp();
	}

	public final boolean o() {

		return true;
	}

	/**
	 * True when super.p() or dataId.e() is true; update() refuses to run with NO_CHANGES_MADE when
	 * this is false.
	 */
	public final boolean p() {

		if (super.p() || dataId.e())
			return true;
		return false;
	}

	/**
	 * Loads the four non-key columns of the row matching dataId through the apply methods, so the
	 * values arrive without setting any dirty flag. Only the first row of the result is read.
	 */
	public final void retrieve() {

		try {
			if (!L() && this.N())
				b("retrieve()", new Object[] {});
			else {
				try {
					if (getConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					c = getConnection()
							.d()
							.prepareStatement(
									(new StringBuffer()).append("SELECT ").append("             TITRE,")
											.append("             E_MAIL,").append("             MAILDATE,")
											.append("             MAILKEY").append("         FROM ").append(tablePrefix)
											.append("AUTHOR").append(" WHERE ").append("             ELEMKEY = ? AND ")
											.append("             NAME = ? AND ").append("             FIRSTNAME = ? AND ")
											.append("             TYP = ? ").toString());
					if (dataId.getElemkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (dataId.getElemkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(1, dataId.getElemkey(), Types.CHAR);
					if (dataId.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(2, dataId.getName(), Types.VARCHAR);
					if (dataId.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(3, dataId.getFirstname(), Types.VARCHAR);
					if (dataId.getTyp() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (dataId.getTyp().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
					else
						c.setObject(4, dataId.getTyp(), Types.CHAR);
					ResultSet resultset;
					// With no matching row, c is closed and METHOD_NO_RESULTS thrown before any
					// field changes.
					if (!(resultset = c.executeQuery()).next()) {
						c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					// wasNull reports on the column read last, so each check must directly follow
					// its own getter.
					applyTitle(resultset.getString(1));
					if (resultset.wasNull())
						applyTitle(null);
					applyEmail(resultset.getString(2));
					if (resultset.wasNull())
						applyEmail(null);
					applyMailDate(resultset.getDate(3));
					if (resultset.wasNull())
						applyMailDate(null);
					applyMailKey(resultset.getString(4));
					if (resultset.wasNull())
						applyMailKey(null);
					c.close();
				} catch (SQLException sqlexception) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
				} finally {
					try {
						if (c != null)
							c.close();
					} catch (SQLException sqlexception1) {
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					c = null;
					a(false);
				}
				b(false);
				// Unlike the writing operations, this one ends with e.a rather than e.b.
				e.a("retrieve()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Makes the next partial update bind every non-key column.
	 */
	private void markAllChanged() {

		for (int i = 0; i < dirty.length; i++)
			dirty[i] = true;
	}

	/**
	 * Called only after update(dataId) changed exactly one row. It rejects null, stores the new
	 * key object, hands it to dataIdHelper and calls b(true). It then sets every entry of the new
	 * object's modified array and calls a(...) for dataId and for each key column with old and new
	 * values. The old key object is kept only to supply those old values.
	 */
	private void setDataId(ElementRecord4 elementRecord4) throws DAException {

		if (elementRecord4 == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		ElementRecord4 oldDataId = dataId;
		dataId = elementRecord4;
		dataIdHelper.a(dataId);
		b(true);
		for (int i = 0; i < dataId.modified.length; i++)
			dataId.modified[i] = true;
		a("dataId", oldDataId, elementRecord4);
		a("elemkey", oldDataId.getElemkey(), elementRecord4.getElemkey());
		a("name", oldDataId.getName(), elementRecord4.getName());
		a("firstname", oldDataId.getFirstname(), elementRecord4.getFirstname());
		a("typ", oldDataId.getTyp(), elementRecord4.getTyp());
	}

	/**
	 * Static, so the change reaches every instance's getConnection().
	 */
	public static void setSharedConnection(com.ibm.ivj.eab.dab.m databaseConnection) {

		sharedConnection = databaseConnection;
	}

	/**
	 * Sets dirty[1] and calls b(true) before passing old and new values to d.a, so the next
	 * update() writes E_MAIL even when the new value is null or unchanged.
	 */
	public final void setEmail(String s) {

		String s1 = email;
		dirty[1] = true;
		email = s;
		b(true);
		d.a("e_mail", s1, email);
	}

	/**
	 * The key setters here write to dataId only and set no dirty flag.
	 */
	public final void setElemkeyText(String s) {

		dataId.setElemkey(s);
	}

	public final void setFirstnameText(String s) {

		dataId.setFirstname(s);
	}

	/**
	 * Same pattern as setEmail, for dirty[2] and MAILDATE.
	 */
	public final void setMailDate(Date date) {

		Date date1 = mailDate;
		dirty[2] = true;
		mailDate = date;
		b(true);
		d.a("maildate", date1, mailDate);
	}

	/**
	 * Same pattern as setEmail, for dirty[3] and MAILKEY.
	 */
	public final void setMailKey(String s) {

		String s1 = mailKey;
		dirty[3] = true;
		mailKey = s;
		b(true);
		d.a("mailkey", s1, mailKey);
	}

	/**
	 * With false, clears the key object's state through dataId.b(false) and resets all dirty flags
	 * before the base call; with true only the base call runs. The setters pass true, and every
	 * successful operation ends with false.
	 */
	public final void b(boolean flag) {

		if (!flag) {
			dataId.b(false);
			for (int i = 0; i < dirty.length; i++)
				dirty[i] = false;

		}
		super.b(flag);
	}

	public final void setNameText(String s) {

		dataId.setName(s);
	}

	/**
	 * null becomes an empty prefix, an empty or dot-ended value is kept, and anything else gets a
	 * dot appended: APP becomes APP., so statements name APP.AUTHOR.
	 */
	public static void setTablePrefix(String s) {

		if (s == null)
			tablePrefix = "";
		else if (s.equals("") || s.endsWith("."))
			tablePrefix = s;
		else
			tablePrefix = (new StringBuffer()).append(s).append(".").toString();
	}

	/**
	 * Same pattern as setEmail, for dirty[0] and TITRE.
	 */
	public final void setTitle(String s) {

		String s1 = title;
		dirty[0] = true;
		title = s;
		b(true);
		d.a("titre", s1, title);
	}

	public final void setTypText(String s) {

		dataId.setTyp(s);
	}

	/**
	 * Joins the eight column values with dots, key first; a null prints as null, so key K1, N, F,
	 * A with no other values gives K1.N.F.A.null.null.null.null.
	 */
	public final String toString() {

		StringBuffer stringbuffer = new StringBuffer();
		String s = ".";
		stringbuffer = stringbuffer.append(dataId.getElemkey()).append(s);
		stringbuffer = stringbuffer.append(dataId.getName()).append(s);
		stringbuffer = stringbuffer.append(dataId.getFirstname()).append(s);
		stringbuffer = stringbuffer.append(dataId.getTyp()).append(s);
		stringbuffer = stringbuffer.append(title).append(s);
		stringbuffer = stringbuffer.append(email).append(s);
		stringbuffer = stringbuffer.append(String.valueOf(mailDate)).append(s);
		stringbuffer = stringbuffer.append(mailKey);
		return stringbuffer.toString();
	}

	/**
	 * Writes only the flagged non-key columns of the row that matches dataId, and refuses with
	 * NO_CHANGES_MADE when p() is false.
	 */
	public final void update() {

		try {
			if (!L() && this.N())
				b("update()", null);
			else {
				try {
					if (getConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					if (!p())
						throw new DAException("NO_CHANGES_MADE");
					if (dataId.e())
						markAllChanged();
					// Positions are each dirty column in index order, then the four key columns;
					// dirty = {false, true, false, true} puts e_mail at 1, mailkey at 2 and
					// elemkey, name, firstname, typ at 3 to 6. The text from updateBuilder.a must
					// place its placeholders the same way.
					c = getConnection().d().prepareStatement(
							updateBuilder.a(tablePrefix, dirty));
					int i = 1;
					if (dirty[0])
						if (getTitle() == null)
							c.setNull(i++, Types.VARCHAR);
						else if (getTitle().length() > 40)
							throw new DAException("INVALID_LENGTH", "titre");
						else
							c.setObject(i++, getTitle(), Types.VARCHAR);
					if (dirty[1]) {
						if (getEmail() == null)
							c.setNull(i++, Types.VARCHAR);
						else if (getEmail().length() > 70)
							throw new DAException("INVALID_LENGTH", "e_mail");
						else
							c.setObject(i++, getEmail(), Types.VARCHAR);
					}
					if (dirty[2]) {
						if (getMailDate() == null)
							c.setNull(i++, Types.DATE);
						else
							c.setDate(i++, getMailDate());
					}
					if (dirty[3]) {
						if (getMailKey() == null)
							c.setNull(i++, Types.CHAR);
						else if (getMailKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "mailkey");
						else
							c.setObject(i++, getMailKey(), Types.CHAR);
					}
					if (dataId.getElemkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (dataId.getElemkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(i++, dataId.getElemkey(), Types.CHAR);
					if (dataId.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(i++, dataId.getName(), Types.VARCHAR);
					if (dataId.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(i++, dataId.getFirstname(), Types.VARCHAR);
					if (dataId.getTyp() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (dataId.getTyp().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
					else
						c.setObject(i, dataId.getTyp(), Types.CHAR);
					int j;
					// c is not closed before these throws; the finally block closes it.
					if ((j = c.executeUpdate()) == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					if (j > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
				} catch (SQLException sqlexception) {
					throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
				} finally {
					try {
						if (c != null)
							c.close();
					} catch (SQLException sqlexception1) {
						// A close failure is raised as DAException and replaces any exception
						// already leaving the try block.
						throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
					}
					c = null;
					a(false);
				}
				// Reached only after exactly one row changed, so a failed update keeps its dirty
				// flags.
				b(false);
				e.b("update()", null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

		// The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
		// it is. The RuntimeException return type only lets callers write throw sneakyThrow(...),
		// and the method never returns normally.
		throw (T) thrown;
	}
}
