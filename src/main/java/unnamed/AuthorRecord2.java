/*
 * Maps one row of the AUTHOR table to a bean whose four key columns are held in an
 * ElemNameTypeRecord and whose four value columns are fields of its own. It inserts, reads,
 * deletes and updates that row through JDBC prepared statements. Each persistence method first
 * checks L() || !N(). When that holds, it resolves a connection, binds and length-checks the
 * columns, runs the statement, closes it and clears the change flags; otherwise it hands its name
 * string to b(String, Object[]), and a(String, Object[]) turns that name back into the call. The
 * update* methods record edited value columns in changed[], which update() and update(dataId) read
 * to write only those columns, while the connection and schema prefix are static and shared by
 * every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class AuthorRecord2
        extends com.ibm.ivj.eab.dab.f
        implements Serializable, Cloneable {

    /**
     * Shared by every instance; when it is set, getConnection returns it ahead of any per-instance
     * connection.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;
    /**
     * Prepended to the quoted table name in every statement built here; setSchemaPrefix keeps it
     * empty or ending in a dot, so "APP" gives APP."AUTHOR".
     */
    private static String schemaPrefix = "";

    // Key record and constructors
	private ElemNameTypeRecord dataId;
	
	/**
	 * Built in the constructor from the key record and this bean, and setDataId hands each new key
	 * to it; as a transient field it is not written by serialization.
	 */
	private transient com.ibm.ivj.eab.dab.h helper;
	
	/**
	 * Starts with an empty key record and passes a null connection to the superclass.
	 */
	public AuthorRecord2() {
		this(null, null);
	}

	/**
	 * Like the no-arg constructor but passes the given connection to the superclass; the key still
	 * starts empty.
	 */
	public AuthorRecord2(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}

	/**
	 * Both public constructors and clone end here. A null key is replaced by a fresh
	 * ElemNameTypeRecord, so dataId is never null afterwards. helper must be built after that
	 * assignment because it receives the final key object.
	 */
	private AuthorRecord2(ElemNameTypeRecord dataId, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		if (dataId == null) {
			this.dataId = new ElemNameTypeRecord();
		} else {
			this.dataId = dataId;
		}
		this.helper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}
	
	// Column values; changed[] marks the columns an update writes.
    private String title = null;
    /**
     * Written to E_MAIL and rejected above 70 characters; title, written to TITRE, allows 40.
     */
    private String email = null;
    /**
     * The only value column with no length check; null is bound as SQL NULL of type DATE.
     */
    private java.sql.Date mailDate = null;
    /**
     * Written to the CHAR column MAILKEY and rejected above 10 characters.
     */
    private String mailKey = null;
    /**
     * Index order is title, email, mailDate, mailKey. This matches the second column list in
     * metadata and the SET binding order in update(dataId) and update(). Flags are set only by the
     * update* methods and markAllChanged(), and b(false) clears them all.
     */
    boolean changed[] = {false, false, false, false};

    // Metadata for this class/table
    static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("AUTHOR",
        new String[] {"ELEMKEY","NAME","FIRSTNAME","TYP" },
        new String[] {"TITRE","E_MAIL","MAILDATE","MAILKEY" },
        new String[] {"ELEMKEY","NAME","FIRSTNAME","TYP" }, null);


/**
 * Runs a persistence method by the same name string the other methods pass to b(String, Object[]);
 * "update()" maps to update(). Unknown names do nothing, and a null name throws NullPointerException.
 * Only "update(dataId)" reads args, and it needs args[0] to be an ElemNameTypeRecord.
 */
public final void a(String methodName, Object[] args)
    throws DAException
{
    if (methodName.equals("retrieve()")) {
                retrieve();
        return;
    }
    if (methodName.equals("add()")) {
                add();
        return;
    }
    if (methodName.equals("delete()")) {
                delete();
        return;
    }
    // updateAll() and update(dataId) are private, so from outside the class this dispatcher is the
    // only way to reach them.
    if (methodName.equals("updateAll()")) {
                updateAll();
        return;
    }
    if (methodName.equals("update(dataId)")) {
                update(
            (ElemNameTypeRecord) args[0]
                   );
        return;
    }
    if (methodName.equals("update()")) {
                update();
        return;
    }
}

/**
 * Adds nothing to the superclass version; the persistence methods call super.a(false) directly in
 * their finally blocks.
 */
@Override
protected final void a(boolean busy) {
	super.a(busy);
}

/**
 * retrieve fills the field through this setter. Unlike updateEmail, it neither sets changed[1] nor
 * calls b(true), so a value just read is not scheduled for writing. When f is set, the old and new
 * values go to d.a under "e_mail"; otherwise only the field changes.
 */
final void setEmail(String email) {
	if (f) {
		String oldEmail = this.email;	
		this.email = email;
		d.a("e_mail", oldEmail, email);
	} else {
		this.email = email;
	}
}

/**
 * Forwards to dataId.updateElemkey, whereas the public updateElemKey forwards to
 * dataId.setElemkey.
 */
final void setElemKey(String elemKey) {
	dataId.updateElemkey(elemKey);
}

final void setFirstName(String firstName) {
	dataId.updateFirstname(firstName);	
}

/**
 * Same pattern as setEmail for the DATE column, reported under "maildate".
 */
final void setMailDate(java.sql.Date mailDate) {
	if (f) {
		java.sql.Date oldMailDate = this.mailDate;	
		this.mailDate = mailDate;
		d.a("maildate", oldMailDate, mailDate);
	} else {
		this.mailDate = mailDate;
	}
}

/**
 * Same pattern as setEmail for MAILKEY; retrieve passes null here when the column was NULL.
 */
final void setMailKey(String mailKey) {
	if (f) {
		String oldMailKey = this.mailKey;	
		this.mailKey = mailKey;
		d.a("mailkey", oldMailKey, mailKey);
	} else {
		this.mailKey = mailKey;
	}
}

final void setName(String name) {
	dataId.updateName(name);	
}

/**
 * Same pattern as setEmail for the TITRE column, reported under "titre".
 */
final void setTitle(String title) {
	if (f) {
		String oldTitle = this.title;	
		this.title = title;
		d.a("titre", oldTitle, title);
	} else {
		this.title = title;
	}
}

final void setTyp(String typ) {
	dataId.updateTyp(typ);	
}


/**
 * Inserts all eight columns as one new row. The key parts must be non-null and within length,
 * while value columns may be null. The checks run after the statement is prepared, so a rejected
 * value still leaves a statement for the finally block to close. Any Throwable, including the
 * DAException raised here, leaves through sneakyThrow, so callers can receive it although the
 * method declares none.
 */
public final void add()
{
  try {
    // When this is false, nothing touches the database: the call goes to b(String, Object[]) under
    // the name "add()", which a(String, Object[]) maps back to add().
    if (L() || !N()) {
        try {
            // Checked before d() is called, so a missing connection fails as NO_CONNECT_EXIST
            // instead of a NullPointerException.
            if (getConnection() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }

            // Parameters 1-4 are the key parts and 5-8 the value columns, in the order listed;
            // every bind below must use the matching index.
            this.c = getConnection().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"AUTHOR\" (" +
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


            // Process all SET parameters
            // ####################################  SET parameter: dataId (ElemNameTypeRecord)
            if (dataId.getElemkey() == null) {
				// Key parts may never be null; the limits are elemkey 10, name 40, firstname 30
				// and typ 1 characters. For example, a 41-character name fails with INVALID_LENGTH
				// "name" before executeUpdate runs.
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
									}
			else if (dataId.getElemkey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			else {
					                c.setObject(1, dataId.getElemkey(), Types.CHAR);
			}
			if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
									}
			else if (dataId.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			else {
					                c.setObject(2, dataId.getName(), Types.VARCHAR);
			}
			if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
									}
			else if (dataId.getFirstname().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			else {
					                c.setObject(3, dataId.getFirstname(), Types.VARCHAR);
			}
			if (dataId.getTyp() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "typ");
									}
			else if (dataId.getTyp().length() > 1) {
				throw new DAException("INVALID_LENGTH", "typ");
			}
			else {
					                c.setObject(4, dataId.getTyp(), Types.CHAR);
			}

            // ####################################  SET parameter: Title (java.lang.String)
            if (title == null) {
                // A null value column is bound with setNull and that column's SQL type, while a
                // non-null string over its limit is rejected.
                c.setNull(5, Types.VARCHAR);
			} else if (title.length() > 40) {
				throw new DAException("INVALID_LENGTH", "titre");
			}
			 else {
                                c.setObject(5, title, Types.VARCHAR);
			}

            // ####################################  SET parameter: email (java.lang.String)
            if (email == null) {
                c.setNull(6, Types.VARCHAR);
			} else if (email.length() > 70) {
				throw new DAException("INVALID_LENGTH", "e_mail");
			}
			 else {
                                c.setObject(6, email, Types.VARCHAR);
			}

            // ####################################  SET parameter: mailDate (java.sql.Date)
            if (mailDate == null) {
                c.setNull(7, Types.DATE);
            } else {
                // Dates get no length check; setDate binds the java.sql.Date as it is.
                c.setDate(7, mailDate);

            }

            // ####################################  SET parameter: mailKey (java.lang.String)
            if (mailKey == null) {
                c.setNull(8, Types.CHAR);
			} else if (mailKey.length() > 10) {
				throw new DAException("INVALID_LENGTH", "mailkey");
			}
			 else {
                                c.setObject(8, mailKey, Types.CHAR);
			}


            // The -1 is always overwritten by executeUpdate before it is read.
            int updateCount = -1;

            // Exactly one affected row counts as success: 0 gives METHOD_AFFCTD_NOROWS and 2 or
            // more gives METHOD_AFFCTD_MULTROWS. The finally block closes again, which JDBC allows
            // on an already closed statement.
            if ((updateCount = c.executeUpdate()) == 0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            else if (updateCount > 1) {
                c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
            }


            // Close statement
            c.close();
        }
        catch (SQLException e) {
            // SQL errors are wrapped together with the method name, so the DAException tells which
            // operation failed.
            throw new DAException("ERROR_IN_METHOD", "add() ", e);
        }
        finally {
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch (SQLException ignored) {
            }
            // Runs on success and failure alike: the statement field is closed and cleared, and
            // super.a(false) is called before any exception leaves.
            c = null;
            super.a(false);
        }
        // Reached only when nothing was thrown: b(false) resets the change flags, and then e.b
        // receives the method name.
        b(false);
        e.b("add()", null); // Notify after finished processing method
    }
    else {
                b("add()", new Object[] {});
    }
  } catch (Throwable t) {
    // sneakyThrow always throws, so its return value is never produced; the throw keyword here
    // only satisfies the compiler.
    throw sneakyThrow(t);
  }
}


/**
 * Copies the key through dataId.clone() and reuses M() as the connection. Only the four values are
 * copied, so the clone gets a new helper and its changed flags start all false.
 */
public final Object clone() {
    AuthorRecord2 cloneBean = new AuthorRecord2(
    		(ElemNameTypeRecord) dataId.clone(),
    		M()
    );
    cloneBean.title = title;
    cloneBean.email = email;
    cloneBean.mailDate = mailDate;
    cloneBean.mailKey = mailKey;
    return cloneBean;

}


/**
 * Deletes the row whose four key columns equal dataId's; value fields are neither read nor
 * checked. Deferral, error wrapping and flag clearing work as in add.
 */
public final void delete()
{
  try {
    if (L() || !N()) {
        try {
            if (getConnection() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }

            this.c = getConnection().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"AUTHOR\" WHERE " +
                "             \"ELEMKEY\" = ? AND " +
                "             \"NAME\" = ? AND " +
                "             \"FIRSTNAME\" = ? AND " +
                "             \"TYP\" = ? ");


            // Bind the key parameters
            // ####################################  WHERE parameter: dataId (ElemNameTypeRecord)
            if (dataId.getElemkey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
									}
			else if (dataId.getElemkey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			else {
					                c.setObject(1, dataId.getElemkey(), Types.CHAR);
			}
			if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
									}
			else if (dataId.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			else {
					                c.setObject(2, dataId.getName(), Types.VARCHAR);
			}
			if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
									}
			else if (dataId.getFirstname().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			else {
					                c.setObject(3, dataId.getFirstname(), Types.VARCHAR);
			}
			if (dataId.getTyp() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "typ");
									}
			else if (dataId.getTyp().length() > 1) {
				throw new DAException("INVALID_LENGTH", "typ");
			}
			else {
					                c.setObject(4, dataId.getTyp(), Types.CHAR);
			}


            int updateCount = -1;

            // A count of 0 means no row matched the key.
            if ((updateCount = c.executeUpdate()) == 0) {
                c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            else if (updateCount > 1) {
                c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
            }


            // Close statement
            c.close();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", e);
        }
        finally {
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch (SQLException ignored) {
            }
            c = null;
            super.a(false);
        }
        b(false);
        e.b("delete()", null); // Notify after finished processing method
    }
    else {
                b("delete()", new Object[] {});
    }
  } catch (Throwable t) {
    throw sneakyThrow(t);
  }
}


/**
 * Equal when the other object is an AuthorRecord2 with an equal key and the same four values,
 * where two nulls count as equal. For example, a null title and an empty title differ. Change
 * flags and connections are not compared.
 */
public final boolean equals(Object other) {
    if (!(other instanceof AuthorRecord2)) {
        return false;
    }

    AuthorRecord2 bean = (AuthorRecord2) other;
    if (!dataId.equals(bean.dataId)) {
        return false;
    }
    
    

	// Test attribute Title for equality.
    if (title != bean.title) {
        if (title == null || bean.title == null) {
            return false;
        }
        else if (!title.equals(bean.title)) {
            return false;
        }
    }

	// Test attribute email for equality.
    if (email != bean.email) {
        if (email == null || bean.email == null) {
            return false;
        }
        else if (!email.equals(bean.email)) {
            return false;
        }
    }

	// Test attribute mailDate for equality.
    if (mailDate != bean.mailDate) {
        if (mailDate == null || bean.mailDate == null) {
            return false;
        }
        else if (!mailDate.equals(bean.mailDate)) {
            return false;
        }
    }

	// Test attribute mailKey for equality.
    if (mailKey != bean.mailKey) {
        if (mailKey == null || bean.mailKey == null) {
            return false;
        }
        else if (!mailKey.equals(bean.mailKey)) {
            return false;
        }
    }
    return true;

}


/**
 * Resolution order is the static defaultConnection, then M(), then the static m.c(). For example,
 * with no default set and M() null, every call returns m.c().
 */
public final com.ibm.ivj.eab.dab.m getConnection() {
    if (defaultConnection == null) {
        if (M() == null) {
            return com.ibm.ivj.eab.dab.m.c();
        }
        else {
            return M();
        }
    }
    else {
        return defaultConnection;
    }
    
}


/**
 * Returns the live key record rather than a copy, so edits made through it bypass setDataId.
 */
public final ElemNameTypeRecord getDataId() {
    return dataId;
}


public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
    return defaultConnection;
}


public final String getEmail() {
    return email;
}


/**
 * Key getters read straight from dataId.
 */
public final String getElemKey() {
    return dataId.getElemkey();
    }


public final String getFirstName() {
    return dataId.getFirstname();	    	
}


public final java.sql.Date getMailDate() {
    return mailDate;
}


public final String getMailKey() {
    return mailKey;
}


public final String getName() {
    return dataId.getName();	    	
}


/**
 * Returns dataId typed as s, which compiles only because ElemNameTypeRecord is a subtype of s.
 */
public final com.ibm.ivj.eab.dab.s k() { return dataId; }


public static String getSchemaPrefix() {
    return schemaPrefix;
}


public final String getTitle() {
    return title;
}


public final String getTyp() {
    return dataId.getTyp();	    	
}


/**
 * Always true for this class.
 */
public final boolean o() {
    return true;
}


/**
 * True when the superclass reports a change or dataId.e() does. update() refuses to run when this
 * is false.
 */
public final boolean p() {
	if (super.p() || dataId.e()) {
		return true;
	} else {
		return false;
	}
}


/**
 * Selects the four value columns for the row matching dataId and stores them through the
 * package-private setters, so no changed flag is set. If no row matches, it throws
 * METHOD_NO_RESULTS. The key goes through the same null and length checks as in add.
 */
public final void retrieve()
{
  try {
    if (L() || !N()) {
        try {
            if (getConnection() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }

            this.c = getConnection().d().prepareStatement("SELECT" +
				"              \"TITRE\"," +
				"             \"E_MAIL\"," +
				"             \"MAILDATE\"," +
				"             \"MAILKEY\"" +
				"         FROM " + schemaPrefix + "\"AUTHOR\" WHERE " +
                "             \"ELEMKEY\" = ? AND " +
                "             \"NAME\" = ? AND " +
                "             \"FIRSTNAME\" = ? AND " +
                "             \"TYP\" = ? ");


            // Bind the key parameters
            // ####################################  WHERE parameter: dataId (ElemNameTypeRecord)
            if (dataId.getElemkey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
									}
			else if (dataId.getElemkey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			else {
					                c.setObject(1, dataId.getElemkey(), Types.CHAR);
			}
			if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
									}
			else if (dataId.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			else {
					                c.setObject(2, dataId.getName(), Types.VARCHAR);
			}
			if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
									}
			else if (dataId.getFirstname().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			else {
					                c.setObject(3, dataId.getFirstname(), Types.VARCHAR);
			}
			if (dataId.getTyp() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "typ");
									}
			else if (dataId.getTyp().length() > 1) {
				throw new DAException("INVALID_LENGTH", "typ");
			}
			else {
					                c.setObject(4, dataId.getTyp(), Types.CHAR);
			}


            ResultSet rs = null;
            // Only the first row is read; unlike the write methods, no test is made for further
            // rows.
            if ((rs = c.executeQuery()).next()) {
				// getString and getDate already return null for SQL NULL; the wasNull check then
				// calls the setter again with an explicit null.
				setTitle(rs.getString(1));
 				    if (rs.wasNull()) {
			        setTitle(null);
				}
				setEmail(rs.getString(2));
 				    if (rs.wasNull()) {
			        setEmail((String)null);
				}
				setMailDate(rs.getDate(3));
 				    if (rs.wasNull()) {
			        setMailDate((java.sql.Date)null);
				}
				setMailKey(rs.getString(4));
 				    if (rs.wasNull()) {
			        setMailKey(null);
				}

            }
            else {  // rs.next()
                // Closing the statement also closes its ResultSet, and the finally block closes
                // once more.
                c.close();
				throw new DAException("METHOD_NO_RESULTS");
            }

            // Close statement
            c.close();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
        }
        finally {
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch (SQLException ignored) {
            }
            c = null;
            super.a(false);
        }
        b(false);
        // Completion is reported through e.a here, while the write methods use e.b.
        e.a("retrieve()", null); // Notify after finished processing method
    }
    else {
                b("retrieve()", new Object[] {});
    }
  } catch (Throwable t) {
    throw sneakyThrow(t);
  }
}

/**
 * Used when the key itself has changed, so every value column is written together with the new
 * key.
 */
private void markAllChanged() {
    for (int i = 0; i < changed.length; i++) {
        changed[i] = true;
    }
}

/**
 * Makes a new key current once update(dataId) has moved the row. Null is refused before anything
 * changes. The new key is then passed to helper, b(true) is called, every key flag on the new
 * record is set, and the old and new values for the whole key and each of its four parts are
 * passed to a(...).
 */
private void setDataId(ElemNameTypeRecord newdataId) throws DAException {
	if (newdataId == null) {
		throw new DAException("CANT_SET_DATAID_NULL");
	}
    ElemNameTypeRecord old = dataId;
    dataId = newdataId;
    helper.a(dataId);
    b(true);
    // Mark every key column of the new key as changed
	for (int i = 0; i < dataId.changed.length; i++) {
		dataId.changed[i] = true;
	}
    a("dataId", old, newdataId);
	a("elemkey", old.getElemkey(), newdataId.getElemkey());
	a("name", old.getName(), newdataId.getName());
	a("firstname", old.getFirstname(), newdataId.getFirstname());
	a("typ", old.getTyp(), newdataId.getTyp());
    
}


/**
 * Affects all instances at once; passing null makes getConnection fall back to M().
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection) {
    defaultConnection = connection;
}


/**
 * Writes all four value columns, whatever changed holds, to the row matching dataId. Parameters
 * 1-4 are TITRE, E_MAIL, MAILDATE and MAILKEY, and 5-8 are the key parts. Unlike the public
 * methods, it lets DAException propagate as declared rather than through sneakyThrow.
 */
private void updateAll() throws DAException
{
    if (L() || !N()) {
        try {
            if (getConnection() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }

            this.c = getConnection().d().prepareStatement("UPDATE " + schemaPrefix + "\"AUTHOR\" SET " +
                "                   \"TITRE\" = ?, " +
                "                   \"E_MAIL\" = ?, " +
                "                   \"MAILDATE\" = ?, " +
                "                   \"MAILKEY\" = ?" +
                "         WHERE " +
                "             \"ELEMKEY\" = ? AND " +
                "             \"NAME\" = ? AND " +
                "             \"FIRSTNAME\" = ? AND " +
                "             \"TYP\" = ? ");

            // ####################################  SET parameter: Title (java.lang.String)
            if (title == null) {
                c.setNull(1, Types.VARCHAR);
			} else if (title.length() > 40) {
				throw new DAException("INVALID_LENGTH", "titre");
			}
			 else {
                                c.setObject(1, title, Types.VARCHAR);
			}

            // ####################################  SET parameter: email (java.lang.String)
            if (email == null) {
                c.setNull(2, Types.VARCHAR);
			} else if (email.length() > 70) {
				throw new DAException("INVALID_LENGTH", "e_mail");
			}
			 else {
                                c.setObject(2, email, Types.VARCHAR);
			}

            // ####################################  SET parameter: mailDate (java.sql.Date)
            if (mailDate == null) {
                c.setNull(3, Types.DATE);
            } else {
                c.setDate(3, mailDate);
            }

            // ####################################  SET parameter: mailKey (java.lang.String)
            if (mailKey == null) {
                c.setNull(4, Types.CHAR);
			} else if (mailKey.length() > 10) {
				throw new DAException("INVALID_LENGTH", "mailkey");
			}
			 else {
                                c.setObject(4, mailKey, Types.CHAR);
			}

		// ###################### WHERE dataId (ElemNameTypeRecord)
            if (dataId.getElemkey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			else if (dataId.getElemkey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			else {
				c.setObject(5, dataId.getElemkey(), Types.CHAR);
			}
            if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			else if (dataId.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			else {
				c.setObject(6, dataId.getName(), Types.VARCHAR);
			}
            if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			else if (dataId.getFirstname().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			else {
				c.setObject(7, dataId.getFirstname(), Types.VARCHAR);
			}
            if (dataId.getTyp() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "typ");
			}
			else if (dataId.getTyp().length() > 1) {
				throw new DAException("INVALID_LENGTH", "typ");
			}
			else {
				c.setObject(8, dataId.getTyp(), Types.CHAR);
			}

            int updateCount = -1;

            if ((updateCount = c.executeUpdate()) == 0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            else if (updateCount > 1) {
                c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
            }

            // Close statement
            c.close();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
        }
        finally {
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch (SQLException ignored) {
            }
            c = null;
            super.a(false);
        }
        b(false);
        e.b("updateAll()", null); // Notify after finished processing method
    }
    else {
                b("updateAll()", new Object[] {});
    }
}


/**
 * Moves the row to a new key. SET takes newdataId's four parts and then each flagged value column,
 * and WHERE takes the current dataId. For example, with only changed[1] set, the parameters are
 * 1-4 the new key, 5 email and 6-9 the current key; if dataId.e() is true, all four flags are set
 * first, giving 12. After exactly one row is updated, setDataId makes newdataId current.
 */
private void update(
    ElemNameTypeRecord newdataId
     ) throws DAException
{
    if (L() || !N()) {
        try {
            if (getConnection() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            // If no keys were specified, we can't update
            if (newdataId == null) {
				throw new DAException("CANT_SET_DATAID_NULL");
            }
            // If data Id changed, that means that one or all key attributes has changed
            if (dataId.e()) {
            	markAllChanged();
            }
            // The statement text is built from the flags, so the binds below must test the same
            // flags in the same index order.
            this.c = getConnection().d().prepareStatement(metadata.b(schemaPrefix, changed));
		// A single counter walks all parameters because the number of SET entries varies with the
		// flags.
		int parameter = 1;

		////// SET attributes from new dataId ////////////////
		// ####################################  SET parameter: dataId (ElemNameTypeRecord)
        // Set new dataId input arguments
            if (newdataId.getElemkey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			else if (newdataId.getElemkey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			else {
				                c.setObject(parameter++, newdataId.getElemkey(), Types.CHAR);
			}
            if (newdataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			else if (newdataId.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			else {
				                c.setObject(parameter++, newdataId.getName(), Types.VARCHAR);
			}
            if (newdataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			else if (newdataId.getFirstname().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			else {
				                c.setObject(parameter++, newdataId.getFirstname(), Types.VARCHAR);
			}
            if (newdataId.getTyp() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "typ");
			}
			else if (newdataId.getTyp().length() > 1) {
				throw new DAException("INVALID_LENGTH", "typ");
			}
			else {
				                c.setObject(parameter++, newdataId.getTyp(), Types.CHAR);
			}

            // ####################################  SET parameter: Title (java.lang.String)
            if (changed[0]) {
                if (title == null) {
                c.setNull(parameter++, Types.VARCHAR);
				} else if (title.length() > 40) {
					throw new DAException("INVALID_LENGTH", "titre");
				}
				 else {
				                c.setObject(parameter++, title, Types.VARCHAR);
				}
            }

            // ####################################  SET parameter: email (java.lang.String)
            if (changed[1]) {
                if (email == null) {
                c.setNull(parameter++, Types.VARCHAR);
				} else if (email.length() > 70) {
					throw new DAException("INVALID_LENGTH", "e_mail");
				}
				 else {
				                c.setObject(parameter++, email, Types.VARCHAR);
				}
            }

            // ####################################  SET parameter: mailDate (java.sql.Date)
            if (changed[2]) {
                if (mailDate == null) {
                c.setNull(parameter++, Types.DATE);
                } else {
				c.setDate(parameter++, mailDate);
                }
            }

            // ####################################  SET parameter: mailKey (java.lang.String)
            if (changed[3]) {
                if (mailKey == null) {
                c.setNull(parameter++, Types.CHAR);
				} else if (mailKey.length() > 10) {
					throw new DAException("INVALID_LENGTH", "mailkey");
				}
				 else {
				                c.setObject(parameter++, mailKey, Types.CHAR);
				}
            }

		// ###################### WHERE dataId (ElemNameTypeRecord)
        // The current key selects the row to update

            if (dataId.getElemkey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			else if (dataId.getElemkey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			else {
				                c.setObject(parameter++, dataId.getElemkey(), Types.CHAR);
			}
            if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			else if (dataId.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			else {
				                c.setObject(parameter++, dataId.getName(), Types.VARCHAR);
			}
            if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			else if (dataId.getFirstname().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			else {
				                c.setObject(parameter++, dataId.getFirstname(), Types.VARCHAR);
			}
            if (dataId.getTyp() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "typ");
			}
			else if (dataId.getTyp().length() > 1) {
				throw new DAException("INVALID_LENGTH", "typ");
			}
			else {
				                // This is the last parameter, so the counter is not advanced.
				                c.setObject(parameter, dataId.getTyp(), Types.CHAR);
			}

            int updateCount = -1;

            if ((updateCount = c.executeUpdate()) == 0) {
                // No close before throwing; the finally block closes the statement.
                throw new DAException("METHOD_AFFCTD_NOROWS");    
            }
            else if (updateCount > 1) {
				throw new DAException("METHOD_AFFCTD_MULTROWS");                	
           	}
            // Runs only after exactly one row was updated; a DAException from setDataId still
            // passes through finally.
            setDataId(newdataId);
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
        }
        finally {
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch (SQLException e) {
                    // Unlike add, a failing close here is raised as a DAException rather than
                    // ignored.
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            }
            c = null;
            super.a(false);
        }
        b(false);
        e.b("update(dataId)", null); // Notify after finished processing method
    }
    else {
                // The argument is passed along so that a("update(dataId)", args) can read it back
                // as args[0].
                b("update(dataId)", new Object[] {newdataId});
    }
}


/**
 * Stores the value, flags changed[1] so that update() writes E_MAIL, and calls b(true). It always
 * passes the old and new values to d.a, whereas setEmail does so only when f is set.
 */
public final void updateEmail(String email) {
	String oldEmail = this.email;
	changed[1] = true;
	this.email = email;
	b(true);
	d.a("e_mail", oldEmail, email);
	
}


/**
 * Key edits go straight to dataId, and this bean's changed flags stay as they are; update()
 * notices a key change through dataId.e().
 */
public final void updateElemKey(String elemKey) {
	dataId.setElemkey(elemKey);	
}


public final void updateFirstName(String firstName) {
	dataId.setFirstname(firstName);	
}


/**
 * Same pattern as updateEmail for MAILDATE, using changed[2].
 */
public final void updateMailDate(java.sql.Date mailDate) {
	java.sql.Date oldMailDate = this.mailDate;
	changed[2] = true;
	this.mailDate = mailDate;
	b(true);
	d.a("maildate", oldMailDate, mailDate);
	
}


/**
 * Same pattern as updateEmail for MAILKEY, using changed[3].
 */
public final void updateMailKey(String mailKey) {
	String oldMailKey = this.mailKey;
	changed[3] = true;
	this.mailKey = mailKey;
	b(true);
	d.a("mailkey", oldMailKey, mailKey);
	
}


/**
 * With false, the key record is reset through dataId.b(false) before the superclass receives the
 * value. With true, only the superclass is called, so flags that are already set stay set.
 */
public final void b(boolean modified) {
	if (modified == false) {
        dataId.b(modified);
        for (int i = 0; i < changed.length; i++) {
            changed[i] = false;
        }
	}
    super.b(modified);
    
}


public final void updateName(String name) {
	dataId.setName(name);	
}


/**
 * For example, null gives "", "APP" gives "APP.", and "" or "APP." are kept as given.
 */
public static void setSchemaPrefix(String schema) {
    // A non-empty prefix always ends with a dot
    if (schema == null) {
        schemaPrefix = ""; 
    }
    else if (schema.equals("") || schema.endsWith(".")) {
        schemaPrefix = schema; 
    }
    else {
        schemaPrefix = schema + "."; 
    }
}


/**
 * Same pattern as updateEmail for TITRE, using changed[0].
 */
public final void updateTitle(String title) {
	String oldTitle = this.title;
	changed[0] = true;
	this.title = title;
	b(true);
	d.a("titre", oldTitle, title);
	
}


public final void updateTyp(String typ) {
	dataId.setTyp(typ);	
}


/**
 * Joins the four key parts and the four values with dots in column order, and a null appears as
 * "null". For example, a bean with only its key set prints K1.Smith.Ann.A.null.null.null.null,
 * while a date prints as yyyy-mm-dd.
 */
public final String toString() {
	String delim = ".";
    StringBuffer result = new StringBuffer();
    result.append(dataId.getElemkey()).append(delim);
	result.append(dataId.getName()).append(delim);
	result.append(dataId.getFirstname()).append(delim);
	result.append(dataId.getTyp()).append(delim);
	result.append(title).append(delim);
	result.append(email).append(delim);
	result.append(mailDate).append(delim);
	result.append(mailKey);
    return result.toString();
}


/**
 * Writes only the flagged value columns to the row matching dataId, and fails with NO_CHANGES_MADE
 * when p() is false. If dataId.e() is true, all four columns are flagged first. For example, after
 * updateTitle alone, parameter 1 is the title and parameters 2-5 are the key parts.
 */
public final void update()
{
  try {
    if (L() || !N()) {
        try {
            if (getConnection() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            if (!p()) {
				throw new DAException("NO_CHANGES_MADE");                	
            }
            // If data Id changed, that means that one or all key attributes has changed
            if (dataId.e()) {
            	markAllChanged();
            }
            // The statement text is built from the flags, in the same order the binds below
            // follow.
            this.c = getConnection().d().prepareStatement(metadata.a(schemaPrefix, changed));
		int parameter = 1;

            // ####################################  SET parameter: Title (java.lang.String)
            if (changed[0]) {
                if (title == null) {
					c.setNull(parameter++, Types.VARCHAR);
				} else if (title.length() > 40) {
					throw new DAException("INVALID_LENGTH", "titre");
				}
				 else {
					c.setObject(parameter++, title, Types.VARCHAR);
				}
            }

            // ####################################  SET parameter: email (java.lang.String)
            if (changed[1]) {
                if (email == null) {
					c.setNull(parameter++, Types.VARCHAR);
				} else if (email.length() > 70) {
					throw new DAException("INVALID_LENGTH", "e_mail");
				}
				 else {
					c.setObject(parameter++, email, Types.VARCHAR);
				}
            }

            // ####################################  SET parameter: mailDate (java.sql.Date)
            if (changed[2]) {
                if (mailDate == null) {
					c.setNull(parameter++, Types.DATE);
                } else {
					c.setDate(parameter++, mailDate);
                }
            }

            // ####################################  SET parameter: mailKey (java.lang.String)
            if (changed[3]) {
                if (mailKey == null) {
					c.setNull(parameter++, Types.CHAR);
				} else if (mailKey.length() > 10) {
					throw new DAException("INVALID_LENGTH", "mailkey");
				}
				 else {
					c.setObject(parameter++, mailKey, Types.CHAR);
				}
            }

		// ###################### WHERE dataId (ElemNameTypeRecord)
            if (dataId.getElemkey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
			}
			else if (dataId.getElemkey().length() > 10) {
				throw new DAException("INVALID_LENGTH", "elemkey");
			}
			else {
				c.setObject(parameter++, dataId.getElemkey(), Types.CHAR);
			}
            if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}
			else if (dataId.getName().length() > 40) {
				throw new DAException("INVALID_LENGTH", "name");
			}
			else {
				c.setObject(parameter++, dataId.getName(), Types.VARCHAR);
			}
            if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}
			else if (dataId.getFirstname().length() > 30) {
				throw new DAException("INVALID_LENGTH", "firstname");
			}
			else {
				c.setObject(parameter++, dataId.getFirstname(), Types.VARCHAR);
			}
            if (dataId.getTyp() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "typ");
			}
			else if (dataId.getTyp().length() > 1) {
				throw new DAException("INVALID_LENGTH", "typ");
			}
			else {
				// This is the last parameter, so the counter is not advanced.
				c.setObject(parameter, dataId.getTyp(), Types.CHAR);
			}

            int updateCount = -1;

            if ((updateCount = c.executeUpdate()) == 0) {
				   throw new DAException("METHOD_AFFCTD_NOROWS");
			}
            else if (updateCount > 1) {
				   throw new DAException("METHOD_AFFCTD_MULTROWS");
           	}
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD", "update() ", e);
        }
        finally {
            try {
                if (c != null) {
                    c.close();
                }
            }
            catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
            }
            c = null;
            super.a(false);
        }
        b(false);
        e.b("update()", null); // Notify after finished processing method
    }
    else {
                // Null args are enough because a(String, Object[]) reads no arguments for
                // "update()".
                b("update()", null);
    }
  } catch (Throwable t) {
    throw sneakyThrow(t);
  }
}

// Rethrows checked exceptions without declaring them
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
