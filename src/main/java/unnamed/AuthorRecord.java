/*
 * Maps one AUTHOR row, keyed by four columns held in an ElementRecord3, to an object with four
 * non-key values, and runs single-row JDBC INSERT, SELECT, UPDATE and DELETE statements for it.
 * a(String, Object[]) dispatches operation names to retrieve6, add5, update5, delete7 or to inline
 * updateAll and update(dataId) code. Public setters flag changed columns in changedFlags, update5
 * writes only flagged ones, and b(false) clears the flags after a successful operation. Each
 * operation prepares its statement into the inherited field c, checks bound values against column
 * length limits, and closes c and calls super.a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Record state lives in instance fields, while the table description, schemaPrefix and
 * connectionFactory are static, so setting the latter two affects every AuthorRecord in the JVM.
 */
public final class AuthorRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable{

	/**
	 * Current primary key, never null after construction because the constructor replaces null and
	 * setKey refuses it; its four parts are bound as WHERE parameters by retrieve, update and
	 * delete, and its e() result makes an update write every non-key column.
	 */
	private ElementRecord3 key;
	/**
	 * Built from key and this in the constructor and given the new key in setKey; transient, so it
	 * is not part of the serialized form.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHelper;
	/**
	 * Non-key column values; when bound, title may hold at most 40 characters, email 70 and
	 * mailKey 10, longer values throw INVALID_LENGTH, and null is written as SQL NULL.
	 */
	private String title=null;
	private String email=null;
	private Date mailDate=null;
	private String mailKey=null;
	// Which non-key columns (titre, e_mail, maildate, mailkey) take part in the next update.
	boolean changedFlags[] = {false, false, false, false};
	/**
	 * Prepended to the table name in every statement; setSchemaPrefix keeps it either empty or
	 * ending in a dot.
	 */
	private static String schemaPrefix = "";
	/**
	 * When non-null, getConnection5 returns it ahead of the instance's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m connectionFactory;
	/**
	 * The second name array is in the same order as changedFlags, so flag i refers to the i-th of
	 * TITRE, E_MAIL, MAILDATE, MAILKEY; update5 and update(dataId) pass the flags to this
	 * descriptor to get their statement text.
	 */
	static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("AUTHOR",
		                    new String [] {"ELEMKEY", "NAME", "FIRSTNAME", "TYP"},
		                    new String [] {"TITRE", "E_MAIL", "MAILDATE", "MAILKEY"},
	    			new String [] {"ELEMKEY", "NAME", "FIRSTNAME", "TYP"},
	                    null);

	/**
	 * Starts with an empty ElementRecord3 key and passes a null connection to the superclass,
	 * leaving getConnection5 to fall back to connectionFactory or m.c().
	 */
	public AuthorRecord() {
		this(null, null);
	}

	public AuthorRecord(com.ibm.ivj.eab.dab.m aConnection) {
		this(null, aConnection);
	}

	/**
	 * A null key is replaced by a new ElementRecord3, so key is never null; clone passes a cloned
	 * key here so the copy does not share this record's key object.
	 */
	private AuthorRecord(ElementRecord3 aKey, com.ibm.ivj.eab.dab.m aConnection) {
		super(aConnection);
		if (aKey == null) {
			key = new ElementRecord3();
		}
		else
			key = aKey;
		keyHelper = new com.ibm.ivj.eab.dab.h(key, this);
	}

	/**
	 * Names that match no branch fall through and do nothing. args is read only for
	 * update(dataId), where args[0] must be an ElementRecord3 or the cast throws
	 * ClassCastException.
	 */
	public final void a(String methodName, Object args[]) throws DAException {
		if (methodName.equals("retrieve()"))
			retrieve6();
		else if (methodName.equals("add()"))
			add5();
		else if (methodName.equals("update()"))
			update5();
		else if (methodName.equals("delete()"))
			delete7();
		else if (methodName.equals("updateAll()"))
		{
			AuthorRecord _thisRecord = this;
			// The SQL runs here when L() is true or N() is false; otherwise the call is passed on
			// to b("updateAll()", ...) with an empty argument array.
			if (L() || N() == false) {
				try {
					if (_thisRecord.getConnection5() == null)throw new DAException("NO_CONNECT_EXIST");

					// Unlike update5, writes all four non-key columns regardless of changedFlags;
					// parameters 1 to 4 are the values and 5 to 8 the current key in the WHERE
					// clause.
					_thisRecord.c = _thisRecord.getConnection5().d().prepareStatement("UPDATE "+_thisRecord.schemaPrefix+
					"AUTHOR SET "+
					"                   TITRE = ?, "+
					"                   E_MAIL = ?, "+
					"                   MAILDATE = ?, "+
					"                   MAILKEY = ?"+
					"         WHERE "+
					"             ELEMKEY = ? AND "+
					"             NAME = ? AND "+
					"             FIRSTNAME = ? AND "+
					"             TYP = ? "
	);

					// Each value is checked before binding; a too-long value throws INVALID_LENGTH
					// naming the column, and the finally block still closes the statement.
					if (_thisRecord.title == null)_thisRecord.c.setNull(1, Types.VARCHAR);
					else if (_thisRecord.title.length() > 40)throw new DAException("INVALID_LENGTH", "titre");
					else _thisRecord.c.setObject(1, _thisRecord.title, Types.VARCHAR);

					if (_thisRecord.email == null)_thisRecord.c.setNull(2, Types.VARCHAR);
					else if (_thisRecord.email.length() > 70)throw new DAException("INVALID_LENGTH", "e_mail");
					else _thisRecord.c.setObject(2, _thisRecord.email, Types.VARCHAR);

					if (_thisRecord.mailDate == null)_thisRecord.c.setNull(3, Types.DATE);
					else _thisRecord.c.setDate(3, _thisRecord.mailDate);

					if (_thisRecord.mailKey == null)_thisRecord.c.setNull(4, Types.CHAR);
					else if (_thisRecord.mailKey.length() > 10)throw new DAException("INVALID_LENGTH", "mailkey");
					else _thisRecord.c.setObject(4, _thisRecord.mailKey, Types.CHAR);

					// Key parts may not be null: a null part throws COLUMN_NOT_NULLABLE. Limits
					// are elemkey 10, name 40, firstname 30 and typ 1 character.
					if (_thisRecord.key.getElemkey() == null) throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					else if (_thisRecord.key.getElemkey().length() > 10)throw new DAException("INVALID_LENGTH", "elemkey");
					else _thisRecord.c.setObject(5, _thisRecord.key.getElemkey(), Types.CHAR);

					if (_thisRecord.key.getName() == null) throw new DAException("COLUMN_NOT_NULLABLE", "name");
					else if (_thisRecord.key.getName().length() > 40)throw new DAException("INVALID_LENGTH", "name");
					else _thisRecord.c.setObject(6, _thisRecord.key.getName(), Types.VARCHAR);

					if (_thisRecord.key.getFirstname() == null) throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					else if (_thisRecord.key.getFirstname().length() > 30)throw new DAException("INVALID_LENGTH", "firstname");
					else _thisRecord.c.setObject(7, _thisRecord.key.getFirstname(), Types.VARCHAR);

					if (_thisRecord.key.getType() == null) throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					else if (_thisRecord.key.getType().length() > 1)throw new DAException("INVALID_LENGTH", "typ");
					else _thisRecord.c.setObject(8, _thisRecord.key.getType(), Types.CHAR);

					// The statement has already run when these exceptions are thrown; zero rows
					// means nothing matched the key, more than one means the key matched several
					// rows.
					int rowCount = _thisRecord.c.executeUpdate();
					if (rowCount == 0) {
						_thisRecord.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					else if (rowCount > 1) {
						_thisRecord.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
         			_thisRecord.c.close();
				}
				catch (SQLException se) {
					// SQL errors are wrapped with the operation name; DAExceptions thrown above
					// pass through unchanged.
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", se);
				}
				finally {
					try {
						// Runs on success and on failure; c may already be closed, and JDBC lets a
						// closed Statement be closed again without effect.
						if (_thisRecord.c != null)
							_thisRecord.c.close();
					} catch (SQLException se) {
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					_thisRecord.c = null;
					// Called on every exit path, before b(false) and e.b below.
					super.a(false);
				}
				// Reached only when no exception was thrown, so after a failure the changedFlags
				// stay set and a retry binds the same columns.
				_thisRecord.b(false);
				_thisRecord.e.b("updateAll()", null);
			} else {
				_thisRecord.b("updateAll()", new Object[]{});
			}
		}
		else if (methodName.equals("update(dataId)"))
		{
			// The key the row is to get; the record keeps its old key until the update succeeds
			// and setKey installs this one.
			ElementRecord3 dataId = (ElementRecord3)args[0];
			AuthorRecord _thisRecord = this;
			if (L() || N() == false) {
				try {
					if (_thisRecord.getConnection5() == null)throw new DAException("NO_CONNECT_EXIST");
					// A null dataId is rejected before any statement is prepared.
					if (dataId == null)throw new DAException("CANT_SET_DATAID_NULL");
					int parmIndex = 1;
					// When key.e() is true every non-key column is flagged, so the statement
					// writes all four.
					if (_thisRecord.key.e())markAllChanged();
					// Parameter order below: dataId's four key parts first, then the flagged
					// non-key columns in flag order, then the current key's four parts. Example
					// with only the email flag set: dataId takes 1 to 4, email 5, and the current
					// key 6 to 9.
					_thisRecord.c = _thisRecord.getConnection5().d().prepareStatement(_thisRecord.tableDescriptor.b(_thisRecord.schemaPrefix, _thisRecord.changedFlags));
					if (dataId.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					else if (dataId.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
					else
					_thisRecord.c.setObject(parmIndex++, dataId.getElemkey(), Types.CHAR);
					if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
					else if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
					else
					_thisRecord.c.setObject(parmIndex++, dataId.getName(), Types.VARCHAR);
					if (dataId.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					else if (dataId.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
					else
					_thisRecord.c.setObject(parmIndex++, dataId.getFirstname(), Types.VARCHAR);
					if (dataId.getType() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					else if (dataId.getType().length() > 1)
					throw new DAException("INVALID_LENGTH", "typ");
					else
					_thisRecord.c.setObject(parmIndex++, dataId.getType(), Types.CHAR);
					if (_thisRecord.changedFlags[0])
					{
						if (_thisRecord.title == null)
							_thisRecord.c.setNull(parmIndex++, Types.VARCHAR);
						else if (_thisRecord.title.length() > 40)
							throw new DAException("INVALID_LENGTH", "titre");
						else
							_thisRecord.c.setObject(parmIndex++, _thisRecord.title, Types.VARCHAR);
					}
					if (_thisRecord.changedFlags[1])
					{
						if (_thisRecord.email == null)
							_thisRecord.c.setNull(parmIndex++, Types.VARCHAR);
						else if (_thisRecord.email.length() > 70)
							throw new DAException("INVALID_LENGTH", "e_mail");
						else
							_thisRecord.c.setObject(parmIndex++, _thisRecord.email, Types.VARCHAR);
					}
					if (_thisRecord.changedFlags[2])
					{
						if (_thisRecord.mailDate == null)
							_thisRecord.c.setNull(parmIndex++, Types.DATE);
						else
							_thisRecord.c.setDate(parmIndex++, _thisRecord.mailDate);
					}
					if (_thisRecord.changedFlags[3])
					{
						if (_thisRecord.mailKey == null)
							_thisRecord.c.setNull(parmIndex++, Types.CHAR);
						else if (_thisRecord.mailKey.length() > 10)
							throw new DAException("INVALID_LENGTH", "mailkey");
						else
							_thisRecord.c.setObject(parmIndex++, _thisRecord.mailKey, Types.CHAR);
					}
					{
						// Current key values, bound last; parmIndex is not advanced after typ
						// because it is the final parameter.
						if (_thisRecord.key.getElemkey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
						else if (_thisRecord.key.getElemkey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
						else
						_thisRecord.c.setObject(parmIndex++, _thisRecord.key.getElemkey(), Types.CHAR);
						if (_thisRecord.key.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
						else if (_thisRecord.key.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
						else
						_thisRecord.c.setObject(parmIndex++, _thisRecord.key.getName(), Types.VARCHAR);
						if (_thisRecord.key.getFirstname() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
						else if (_thisRecord.key.getFirstname().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
						else
						_thisRecord.c.setObject(parmIndex++, _thisRecord.key.getFirstname(), Types.VARCHAR);
						if (_thisRecord.key.getType() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
						else if (_thisRecord.key.getType().length() > 1)
						throw new DAException("INVALID_LENGTH", "typ");
						else
						_thisRecord.c.setObject(parmIndex, _thisRecord.key.getType(), Types.CHAR);
					}
					// These throws do not close c themselves; the finally block closes it.
					int rowCount = _thisRecord.c.executeUpdate();
					if (rowCount == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
					else if (rowCount > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
					// Runs only after exactly one row was affected, so a failed update leaves the
					// old key in place.
					_thisRecord.setKey(dataId);
				}
				catch (SQLException se){
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", se);
				}
				finally
				{
					try
					{
					  if (_thisRecord.c != null)
					    _thisRecord.c.close();
					}
					catch (SQLException se)
					{
					  throw new DAException("ERROR_IN_METHOD", "update(dataId) ", se);
					}
				  _thisRecord.c = null;
				  super.a(false);
				}
				_thisRecord.b(false);
				_thisRecord.e.b("update(dataId)", null);
			} else {
				_thisRecord.b("update(dataId)", new Object[]{dataId});
			}
		}
	}

	/**
	 * Only delegates to the superclass; the operations call super.a(false) directly.
	 */
	protected final void a(boolean setBusy) {
		super.a(setBusy);
	}

	/**
	 * Assigns without setting a changedFlags entry or calling b(true); when f is true it also
	 * passes the column name, old and new value to d.a. retrieve6 loads through these methods, so
	 * loaded values are not marked for the next update.
	 */
	final void updateEmail(String value) {
		if (f) {
			String saved_email = email;
			email = value;
			d.a("e_mail", saved_email, value);
		} else
			email = value;
	}

	/**
	 * Goes through key.setElemkeyRaw, whereas the public setKeyExtra1 calls key.setElemkey; no
	 * changed flag or b(true) is set here.
	 */
	final void setElemkey(String value) {
		key.setElemkeyRaw(value);
	}

	final void setFirstname(String value) {
		key.setFirstnameRaw(value);
	}

	/**
	 * Same pattern as updateEmail, for the MAILDATE column.
	 */
	final void updateMailDate(Date value) {
		if (f) {
			Date saved_mailDate = mailDate;
			mailDate = value;
			d.a("maildate", saved_mailDate, value);
		} else
			mailDate = value;
	}

	final void updateMailKey(String value) {
		if (f) {
			String saved_mailKey = mailKey;
			mailKey = value;
			d.a("mailkey", saved_mailKey, value);
		} else
			mailKey = value;
	}

	final void setName(String value) {
		key.setNameRaw(value);
	}

	final void updateTitle(String value) {
		if (f) {
			String saved_titre = title;
			title = value;
			d.a("titre", saved_titre, value);
		} else
			title = value;
	}

	final void setTyp(String value) {
		key.setTypeRaw(value);
	}

	/**
	 * Inserts all eight columns, key first; null non-key values become SQL NULL but a null key
	 * part throws COLUMN_NOT_NULLABLE. The outer catch rethrows any throwable, DAException
	 * included, although the method declares none.
	 */
	public final void add5() { 
	  try {
       AuthorRecord _thisRecord = this;
	   // The insert runs here only when L() is true or N() is false; otherwise it is handed to
	   // b("add()", ...) with an empty argument array.
	   if (_thisRecord.L() == false && _thisRecord.N()) {
			_thisRecord.b("add()", new Object[]{});
		} else {
			try {
				if (_thisRecord.getConnection5() == null)
					throw new DAException("NO_CONNECT_EXIST");

				_thisRecord.c =
					_thisRecord.getConnection5().d().prepareStatement("INSERT INTO "
						+ _thisRecord.schemaPrefix
						+ "AUTHOR ("
						+ "                   ELEMKEY,"
						+ "                   NAME,"
						+ "                   FIRSTNAME,"
						+ "                   TYP,"
						+ "                   TITRE,"
						+ "                   E_MAIL,"
						+ "                   MAILDATE," + "                   MAILKEY )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");

				if (key.getElemkey() == null){
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                }else if (key.getElemkey().length() > 10){
					throw new DAException("INVALID_LENGTH", "elemkey");
                }else{
				    _thisRecord.c.setObject(1, key.getElemkey(), Types.CHAR);
                }
				if (key.getName() == null){
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }else if (key.getName().length() > 40){
					throw new DAException("INVALID_LENGTH", "name");
                }else{
					_thisRecord.c.setObject(2, key.getName(), Types.VARCHAR);
                }
				if (key.getFirstname() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				}else if (key.getFirstname().length() > 30){
					throw new DAException("INVALID_LENGTH", "firstname");
				}else {
					_thisRecord.c.setObject(3, key.getFirstname(), Types.VARCHAR);
                }
				if (key.getType() == null){
					throw new DAException("COLUMN_NOT_NULLABLE", "typ");
				}else if (key.getType().length() > 1){
				  throw new DAException("INVALID_LENGTH", "typ");
                } else{
					_thisRecord.c.setObject(4, key.getType(), Types.CHAR);
                }
				if (_thisRecord.title == null){
					_thisRecord.c.setNull(5, Types.VARCHAR);
                }else if (_thisRecord.title.length() > 40){
					throw new DAException("INVALID_LENGTH", "titre");
				}else {
					_thisRecord.c.setObject(5, _thisRecord.title, Types.VARCHAR);
                }
				if (_thisRecord.email == null){
					_thisRecord.c.setNull(6, Types.VARCHAR);
				}else if (_thisRecord.email.length() > 70){
					throw new DAException("INVALID_LENGTH", "e_mail");
				}else {
					_thisRecord.c.setObject(6, _thisRecord.email, Types.VARCHAR);
                }
				if (_thisRecord.mailDate == null){
					_thisRecord.c.setNull(7, Types.DATE);
                }else {
					_thisRecord.c.setDate(7, _thisRecord.mailDate);
                }
				if (_thisRecord.mailKey == null){
					_thisRecord.c.setNull(8, Types.CHAR);
                }else if (_thisRecord.mailKey.length() > 10) {
					throw new DAException("INVALID_LENGTH", "mailkey");
				}else{
					_thisRecord.c.setObject(8, _thisRecord.mailKey, Types.CHAR);
                }
				// Any row count other than one throws after the insert has already run.
				int rowCount = _thisRecord.c.executeUpdate();
				if (rowCount == 0) {
					_thisRecord.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (rowCount > 1) {
					_thisRecord.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				_thisRecord.c.close();
			} catch (SQLException se) {
				throw new DAException("ERROR_IN_METHOD", "add() ", se);
			} finally {
				try {
					if (_thisRecord.c != null)
						_thisRecord.c.close();
				} catch (SQLException se) {
					// ignored: a failed close must not hide the error above or skip the busy reset
				}
				_thisRecord.c = null;
				super.a(false);
			}
			// Reached only after a successful insert; b(false) clears changedFlags and the key's
			// modified state.
			_thisRecord.b(false);
			_thisRecord.e.b("add()", null);
		}
	  } catch (Throwable undeclared) {
		throw rethrowUnchecked(undeclared);
	  }
	}

	/**
	 * The key is copied through ElementRecord3.clone and the connection M() is shared; the four
	 * values are copied by reference, so the Date object is shared, and changedFlags are not
	 * copied, so the clone starts with none set.
	 */
	public final Object clone() {
		AuthorRecord cloned = new AuthorRecord((ElementRecord3)key.clone(), M());
		cloned.title = title;
		cloned.email = email;
		cloned.mailDate = mailDate;
		cloned.mailKey = mailKey;
		return cloned;
	}

	/**
	 * Deletes by the four key parts; the record's own fields keep their values after the row is
	 * gone.
	 */
	public final void delete7() { 
   try {
	AuthorRecord _thisRecord = this;
    if (_thisRecord.L() == false && _thisRecord.N()) {
      _thisRecord.b("delete()", new Object[]{});
    } else {
      try {
        if (_thisRecord.getConnection5() == null)throw new DAException("NO_CONNECT_EXIST");
        _thisRecord.c = _thisRecord.getConnection5().d().prepareStatement("DELETE FROM "+_thisRecord.schemaPrefix+
        "AUTHOR WHERE "+
        "             ELEMKEY = ? AND "+
        "             NAME = ? AND "+
        "             FIRSTNAME = ? AND "+
        "             TYP = ? "
       );
        if (_thisRecord.key.getElemkey() == null)throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        else if (_thisRecord.key.getElemkey().length() > 10)throw new DAException("INVALID_LENGTH", "elemkey");
        else _thisRecord.c.setObject(1, _thisRecord.key.getElemkey(), Types.CHAR);
        if (_thisRecord.key.getName() == null)throw new DAException("COLUMN_NOT_NULLABLE", "name");
        else if (_thisRecord.key.getName().length() > 40)throw new DAException("INVALID_LENGTH", "name");
        else _thisRecord.c.setObject(2, _thisRecord.key.getName(), Types.VARCHAR);
        if (_thisRecord.key.getFirstname() == null)throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        else if (_thisRecord.key.getFirstname().length() > 30)throw new DAException("INVALID_LENGTH", "firstname");
        else _thisRecord.c.setObject(3, _thisRecord.key.getFirstname(), Types.VARCHAR);
        if (_thisRecord.key.getType() == null)throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        else if (_thisRecord.key.getType().length() > 1)throw new DAException("INVALID_LENGTH", "typ");
        else _thisRecord.c.setObject(4, _thisRecord.key.getType(), Types.CHAR);
        // As in add5, zero or several affected rows throw after the delete has run.
        int rowCount = _thisRecord.c.executeUpdate();
        if (rowCount == 0) {
          _thisRecord.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        else if (rowCount > 1) {
          _thisRecord.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _thisRecord.c.close();
      }
      catch (SQLException se) {
        throw new DAException("ERROR_IN_METHOD", "delete() ", se);
      }
      finally {
        try {
          if (_thisRecord.c != null)
            _thisRecord.c.close();
        } catch (SQLException se) {
          // ignored: a failed close must not hide the error above or skip the busy reset
        }
        _thisRecord.c = null;
        super.a(false);
      }
      _thisRecord.b(false);
      _thisRecord.e.b("delete()", null);
    }
   } catch (Throwable undeclared) {
    throw rethrowUnchecked(undeclared);
   }
  }
  
  /**
   * Equal when the other object is an AuthorRecord with an equal key and pairwise-equal non-key
   * values, where two nulls match; changedFlags and the connection are not compared.
   */
  public final boolean equals(Object obj) {
		if (!(obj instanceof AuthorRecord)){
			return false;
        }
		AuthorRecord temp = (AuthorRecord)obj;
		if (!key.equals(temp.key)){
			return false;
        }
		// The same reference, including both null, counts as equal; otherwise a single null fails
		// and equals decides the rest.
		if (title != temp.title) {
			if (title == null || temp.title == null)
				return false;
			if (!title.equals(temp.title))
				return false;
		}
		if (email != temp.email) {
			if (email == null || temp.email == null)
				return false;
			if (!email.equals(temp.email))
				return false;
		}
		if (mailDate != temp.mailDate) {
			if (mailDate == null || temp.mailDate == null)
				return false;
			if (!mailDate.equals(temp.mailDate))
				return false;
		}
		if (mailKey != temp.mailKey) {
			if (mailKey == null || temp.mailKey == null)
				return false;
			if (!mailKey.equals(temp.mailKey))
				return false;
		}
		return true;
	}

	/**
	 * Precedence: the static connectionFactory, then the instance's M(), then the static m.c(); a
	 * null result makes every operation throw NO_CONNECT_EXIST.
	 */
	public final com.ibm.ivj.eab.dab.m getConnection5() {
		if (connectionFactory != null) {
			return connectionFactory;
		} else if (M() != null){
				return M();
        } else{
				return com.ibm.ivj.eab.dab.m.c();
        }	
	}
	
	public final ElementRecord3 getKey() {
		return key;
	}

	public static com.ibm.ivj.eab.dab.m getConnectionFactory() {
		return connectionFactory;
	}

	public final String getEmail() {
		return email;
	}

	public final String getElemkey() {
		return key.getElemkey();
	}

	public final String getFirstname() {
		return key.getFirstname();
	}

	public final Date getMailDate() {
		return mailDate;
	}

	public final String getMailKey() {
		return mailKey;
	}

	public final String getName() {
		return key.getName();
	}
	
	/**
	 * Returns the same key object as getKey, typed as s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		    return key;
		}

	public static String getSchemaPrefix() {
		return schemaPrefix;
	}

	public final String getTitle() {
		return title;
	}

	public final String getTyp() {
		return key.getType();
	}

	public final boolean o() {
		return true;
	}

	/**
	 * True when super.p() or key.e() is true; update5 throws NO_CHANGES_MADE when this is false.
	 */
	public final boolean p() {
		if (super.p() || key.e())
			return true;
		return false;
	}

	/**
	 * Loads TITRE, E_MAIL, MAILDATE and MAILKEY for the current key through the update methods, so
	 * the load sets no changedFlags; only the first matching row is read, and no row throws
	 * METHOD_NO_RESULTS.
	 */
	public final void retrieve6() { 
	  try {
	   AuthorRecord _thisRecord = this;
	   if (_thisRecord.L() == false && _thisRecord.N()) {
	      _thisRecord.b("retrieve()", new Object[]{});
      } else {
	      try {
	         if (_thisRecord.getConnection5() == null)throw new DAException("NO_CONNECT_EXIST");
	         _thisRecord.c = _thisRecord.getConnection5().d().prepareStatement(
	         "SELECT              TITRE,             E_MAIL,             MAILDATE,             MAILKEY         FROM "+_thisRecord.schemaPrefix+
	         "AUTHOR WHERE "+
	         "             ELEMKEY = ? AND "+
	         "             NAME = ? AND "+
	         "             FIRSTNAME = ? AND "+
	         "             TYP = ? "
           );

	         if (_thisRecord.key.getElemkey() == null)throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
	         else if (_thisRecord.key.getElemkey().length() > 10)throw new DAException("INVALID_LENGTH", "elemkey");
	         else _thisRecord.c.setObject(1, _thisRecord.key.getElemkey(), Types.CHAR);
	         if (_thisRecord.key.getName() == null)throw new DAException("COLUMN_NOT_NULLABLE", "name");
	         else if (_thisRecord.key.getName().length() > 40)throw new DAException("INVALID_LENGTH", "name");
	         else _thisRecord.c.setObject(2, _thisRecord.key.getName(), Types.VARCHAR);         
	         if (_thisRecord.key.getFirstname() == null)throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
	         else if (_thisRecord.key.getFirstname().length() > 30)throw new DAException("INVALID_LENGTH", "firstname");
	         else _thisRecord.c.setObject(3, _thisRecord.key.getFirstname(), Types.VARCHAR);         
	         if (_thisRecord.key.getType() == null)throw new DAException("COLUMN_NOT_NULLABLE", "typ");
	         else if (_thisRecord.key.getType().length() > 1)throw new DAException("INVALID_LENGTH", "typ");
	         else _thisRecord.c.setObject(4, _thisRecord.key.getType(), Types.CHAR);
	         // The ResultSet is not closed on its own; closing the statement c closes it, as JDBC
	         // specifies.
	         ResultSet rs = _thisRecord.c.executeQuery();
	         if (rs.next() == false) {
	            _thisRecord.c.close();
	            throw new DAException("METHOD_NO_RESULTS");
	         }
	         // For SQL NULL, getString already returns null, and the wasNull check then passes
	         // null a second time.
	         _thisRecord.updateTitle(rs.getString(1));
	         if (rs.wasNull())_thisRecord.updateTitle((java.lang.String)null);

	         _thisRecord.updateEmail(rs.getString(2));
	         if (rs.wasNull())_thisRecord.updateEmail((java.lang.String)null);

	         _thisRecord.updateMailDate((Date)rs.getDate(3));
	         if (rs.wasNull())_thisRecord.updateMailDate((Date)null);

	         _thisRecord.updateMailKey(rs.getString(4));
	         if (rs.wasNull())_thisRecord.updateMailKey((java.lang.String)null);
	         _thisRecord.c.close();
         }
	      catch (SQLException se) {
	         throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
         }
	      finally {
	         try {
	            if (_thisRecord.c != null)
	               _thisRecord.c.close();
	         } catch (SQLException se) {
	            // ignored: a failed close must not hide the error above or skip the busy reset
	         }
	         _thisRecord.c = null;
	         super.a(false);
         }
	      // b(false) clears the flags after the load; completion is reported through e.a, whereas
	      // the write operations use e.b.
	      _thisRecord.b(false);
	      _thisRecord.e.a("retrieve()", null);
      }
	  } catch (Throwable undeclared) {
	    throw rethrowUnchecked(undeclared);
	  }
   }
	/**
	 * Flags all four non-key columns; called when key.e() is true so an update writes every
	 * column.
	 */
	private void markAllChanged() {
		for (int i = 0; i < changedFlags.length; i ++)changedFlags[i] = true;
	}
	
	/**
	 * Installs the new key after update(dataId) succeeds: marks the record modified, sets every
	 * key.changed entry, and passes old and new values to a for dataId and each of the four key
	 * parts. A null key throws CANT_SET_DATAID_NULL before anything changes.
	 */
	private void setKey(ElementRecord3 aKey) throws DAException {
		if (aKey == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		ElementRecord3 old = key;
		key = aKey;
		keyHelper.a(key);
		b(true);	
		for (int _i = 0; _i < key.changed.length; _i ++)key.changed[_i] = true;
		a("dataId" , old, aKey);
		a("elemkey" , old.getElemkey(), aKey.getElemkey());
		a("name" , old.getName(), aKey.getName());
		a("firstname" , old.getFirstname(), aKey.getFirstname());
		a("typ" , old.getType(), aKey.getType());
	}


	/**
	 * Static, so it affects every AuthorRecord; null makes getConnection5 fall back to the
	 * instance connection.
	 */
	public static void setConnectionFactory(com.ibm.ivj.eab.dab.m value) {
		connectionFactory = value;
	}

	/**
	 * Sets changedFlags[1] so the next update5 writes E_MAIL, then calls b(true) and passes the
	 * column name, old and new value to d.a; the flag is set even when the value is unchanged.
	 */
	public final void setEmail(String value) {
		String old = email;
		changedFlags[1] = true;
		email = value;
		b(true);
		d.a("e_mail", old, value);
	}

	/**
	 * Goes through key.setElemkey, not the Raw setter that setElemkey uses.
	 */
	public final void setKeyExtra1(String value) {
		key.setElemkey(value);
	}

	public final void setKeyExtra2(String value) {
		key.setFirstname(value);
	}

	/**
	 * Same steps as setEmail, with flag index 2 for MAILDATE.
	 */
	public final void setMailDate(Date value) {
		Date old = mailDate;
		changedFlags[2] = true;
		mailDate = value;
		b(true);
		d.a("maildate", old, value);
	}

	/**
	 * Same steps as setEmail, with flag index 3 for MAILKEY.
	 */
	public final void setMailKey(String value) {
		String old = mailKey;
		changedFlags[3] = true;
		mailKey = value;
		b(true);
		d.a("mailkey", old, value);
	}

	/**
	 * Clearing also resets the key through key.b(false) and every changedFlags entry; setting to
	 * true leaves the flags as they are.
	 */
	public final void b(boolean newModified) {
		if (newModified == false) {
			key.b(false);
			for (int _i = 0; _i < changedFlags.length; _i ++)changedFlags[_i] = false;
		}
		super.b(newModified);
	}

	public final void setKeyExtra3(String value) {
		key.setName(value);
	}

	/**
	 * Normalises to empty or dot-terminated: null gives "", "APP" gives "APP.", and "APP." is
	 * kept, so concatenation with AUTHOR yields APP.AUTHOR.
	 */
	public static void setSchemaPrefix(String prefix) {
		if (prefix == null)schemaPrefix = "";
		else if (prefix.equals("") || prefix.endsWith("."))schemaPrefix = prefix;
		else schemaPrefix = prefix + ".";
	}

	/**
	 * Same steps as setEmail, with flag index 0 for TITRE.
	 */
	public final void setTitle(String value) {
		String old = title;
		changedFlags[0] = true;
		title = value;
		b(true);
		d.a("titre", old, value);
	}

	public final void setKeyExtra4(String value) {
		key.setType(value);
	}

	/**
	 * Joins the four key parts and four values with dots; StringBuffer writes nulls as "null", so
	 * key parts K1, N, F, A with no values give K1.N.F.A.null.null.null.null.
	 */
	public final String toString() {
		AuthorRecord _thisRecord = this;
    return new StringBuffer().append(_thisRecord.key.getElemkey()).append(".").
    append(_thisRecord.key.getName()).append(".").
    append(_thisRecord.key.getFirstname()).append(".").
    append(_thisRecord.key.getType()).append(".").
    append(_thisRecord.title).append(".").
    append(_thisRecord.email).append(".").
    append(_thisRecord.mailDate).append(".").
    append(_thisRecord.mailKey).toString();
	}
	
	/**
	 * Writes only the flagged non-key columns, or all of them when key.e() is true, and throws
	 * NO_CHANGES_MADE when p() is false; it is handed to b("update()", null) when L() is false and
	 * N() is true.
	 */
	public final void update5() { 
      try {
       AuthorRecord _thisRecord = this;
       if (_thisRecord.L() == false && _thisRecord.N()) {
            _thisRecord.b("update()", null);
        } else {
            try {
                if (_thisRecord.getConnection5() == null)throw new DAException("NO_CONNECT_EXIST");
                if (p() == false)throw new DAException("NO_CHANGES_MADE");
                int parmIndex = 1;
                if (_thisRecord.key.e())markAllChanged();
                // Bind order: flagged non-key columns in flag order, then elemkey, name,
                // firstname, typ. Example with title and mailKey flagged: title is 1, mailKey 2,
                // and the key parts 3 to 6.
                _thisRecord.c = _thisRecord.getConnection5().d().prepareStatement(_thisRecord.tableDescriptor.a(_thisRecord.schemaPrefix, _thisRecord.changedFlags));
                if (_thisRecord.changedFlags[0]){
                    if (_thisRecord.title == null){
                        _thisRecord.c.setNull(parmIndex++, Types.VARCHAR);
                    }else if (_thisRecord.title.length() > 40){
                        throw new DAException("INVALID_LENGTH", "titre");
                    }else{
                        _thisRecord.c.setObject(parmIndex++, _thisRecord.title, Types.VARCHAR);
                    }
                }
                if (_thisRecord.changedFlags[1]){
                    if (_thisRecord.email == null){
                        _thisRecord.c.setNull(parmIndex++, Types.VARCHAR);
                    }else if (_thisRecord.email.length() > 70){
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    }else{
                        _thisRecord.c.setObject(parmIndex++, _thisRecord.email, Types.VARCHAR);
                    }
                }
                if (_thisRecord.changedFlags[2]){
                    if (_thisRecord.mailDate == null){
                        _thisRecord.c.setNull(parmIndex++, Types.DATE);
                    }else{
                        _thisRecord.c.setDate(parmIndex++, _thisRecord.mailDate);
                    }
                }
                if (_thisRecord.changedFlags[3]){
                    if (_thisRecord.mailKey == null){
                        _thisRecord.c.setNull(parmIndex++, Types.CHAR);
                    }else if (_thisRecord.mailKey.length() > 10){
                        throw new DAException("INVALID_LENGTH", "mailkey");
                    }else{
                        _thisRecord.c.setObject(parmIndex++, _thisRecord.mailKey, Types.CHAR);
                    }
                }
                if (_thisRecord.key.getElemkey() == null){
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                }else if (_thisRecord.key.getElemkey().length() > 10){
                    throw new DAException("INVALID_LENGTH", "elemkey");                    
                }else{
                    _thisRecord.c.setObject(parmIndex++, _thisRecord.key.getElemkey(), Types.CHAR);                    
                }
                if (_thisRecord.key.getName() == null){
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }else if (_thisRecord.key.getName().length() > 40){
                    throw new DAException("INVALID_LENGTH", "name");
                }else{
                    _thisRecord.c.setObject(parmIndex++, _thisRecord.key.getName(), Types.VARCHAR);
                }
                if (_thisRecord.key.getFirstname() == null){
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }else if (_thisRecord.key.getFirstname().length() > 30){
                    throw new DAException("INVALID_LENGTH", "firstname");
                }else{
                    _thisRecord.c.setObject(parmIndex++, _thisRecord.key.getFirstname(), Types.VARCHAR);
                }
                if (_thisRecord.key.getType() == null){
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");              
                }else if (_thisRecord.key.getType().length() > 1){
                    throw new DAException("INVALID_LENGTH", "typ");
                }else{
                    // Last parameter, so parmIndex is not advanced.
                    _thisRecord.c.setObject(parmIndex, _thisRecord.key.getType(), Types.CHAR);
                }
                int rowCount = _thisRecord.c.executeUpdate();
                if (rowCount == 0){
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }else if (rowCount > 1){
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            }
            catch (SQLException se) {
                throw new DAException("ERROR_IN_METHOD", "update() ", se);
            }
            finally {
                try{
                        if (_thisRecord.c != null)
                                _thisRecord.c.close();
                }catch (SQLException se){
                        throw new DAException("ERROR_IN_METHOD", "update() ", se);
                }
                _thisRecord.c = null;
                super.a(false);
            }
            // Runs only on success; after a failure the flags stay set, so retrying writes the
            // same columns.
            _thisRecord.b(false);
            _thisRecord.e.b("update()", null);
        }
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

	// Lets the checked DAException leave methods that do not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
		// the RuntimeException return type lets callers write throw rethrowUnchecked(...) so the
		// compiler sees the path end.
		throw (T) thrown;
	}
}
