/*
 * Maps one row of an "author" table through JDBC prepared statements. The four key columns
 * (elemkey, name, firstname, typ) live in an ElementNameTypeRecord held in dataId, and the four
 * data columns (titre, e_mail, maildate, mailkey) live in fields here. Callers fill the key and
 * then call retrieve(), add(), delete() or update(), or name updateAll() or update(dataId) through
 * the string dispatcher a(String, Object[]). Each operation first checks L() and N(): it either
 * forwards to b(name, args) or runs SQL on the inherited field c, checks nulls and lengths before
 * executing, requires exactly one affected row, and in finally closes c, nulls it and calls
 * super.a(false). The public update* setters record dirty flags that the update statements use to
 * choose columns, and b(false) clears those flags after every successful statement.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class AuthorRecord4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{

    /**
     * Shared by every instance and placed directly before the quoted table name in each statement.
     * The static block starts it as "", and setSchemaPrefix keeps it either empty or ending in a
     * dot, so a prefix of app gives app."author" rather than app"author".
     */
    private static String schemaPrefix;
    /**
     * Column titre. A null is bound as SQL NULL, and a non-null value longer than 40 characters
     * makes add, updateAll and the update paths throw INVALID_LENGTH before the statement runs.
     */
    private String title = null;
    /**
     * Column e_mail. Null is written as SQL NULL, and the length limit checked before writing is
     * 70 characters.
     */
    private String email = null;
    /**
     * Column maildate. There is no length check; it is bound with the timestamp type code, or as
     * SQL NULL when null.
     */
    private Timestamp mailDate = null;
    /**
     * Column mailkey. It is bound with the CHAR type code, and a value longer than 10 characters
     * is rejected with INVALID_LENGTH.
     */
    private String mailKey = null;
    /**
     * One flag per data column, in the order titre, e_mail, maildate, mailkey, which is also the
     * order of tableMeta's second name list. update() and update(dataId) bind only the columns
     * whose flag is true. The update* setters and markAllDirty set flags, and b(false) is the only
     * method here that clears them.
     */
    boolean dirtyFlags[] = {
        false, false, false, false
    };
    /**
     * Static fallback used when M() returns null; getConnectionManager shows the full lookup
     * order. Setting it affects every instance at once.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnManager;
    /**
     * Table and column names handed to the statement builders tableMeta.a and tableMeta.b, which
     * receive schemaPrefix and dirtyFlags. The first and third arrays hold the key columns and the
     * second holds the data columns. The placeholder order of the generated SQL must match the
     * binding order in update() and update(dataId).
     */
    static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("author", new String[] {
        "elemkey", "name", "firstname", "typ"
    }, new String[] {
        "titre", "e_mail", "maildate", "mailkey"
    }, new String[] {
        "elemkey", "name", "firstname", "typ"
    }, null);
    /**
     * Transient, so it is left out of the serialized form. The constructor creates it for the
     * initial dataId, and setDataId rebinds it whenever the key record is replaced.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdBinding;
    /**
     * Never null after construction, because the constructor substitutes an empty record for null
     * and setDataId rejects null.
     */
    private ElementNameTypeRecord dataId;

    /**
     * Starts with an empty key record and passes a null connection to the superclass, so
     * getConnectionManager goes on to defaultConnManager or m.c().
     */
    public AuthorRecord4()
    {
        this(null, null);
    }

    /**
     * Passes the given connection to the superclass constructor; the key record still starts
     * empty.
     */
    public AuthorRecord4(com.ibm.ivj.eab.dab.m connection)
    {
        this(null, connection);
    }

    /**
     * Shared by both public constructors and by clone. The binding is created only after dataId is
     * chosen, so it is attached to the record that is actually kept, whether supplied or new.
     */
    private AuthorRecord4(ElementNameTypeRecord initialDataId, com.ibm.ivj.eab.dab.m connection)
    {
        super(connection);
        if(initialDataId == null)
            dataId = new ElementNameTypeRecord();
        else
            dataId = initialDataId;
        dataIdBinding = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    /**
     * Runs an operation chosen by its exact signature string, such as "update(dataId)". Any other
     * string matches no branch and the call does nothing. The two operations reachable only from
     * here run inline when L() is true or N() is false; otherwise they are forwarded to b with the
     * same name.
     */
    public final void a(String method, Object args[])
        throws DAException
    {
        if(method.equals("retrieve()"))
        {
            retrieve();
            return;
        }
        if(method.equals("add()"))
        {
            add();
            return;
        }
        if(method.equals("delete()"))
        {
            delete();
            return;
        }
        if(method.equals("updateAll()"))
        {
            // Writes all four data columns whatever the dirty flags say, using the current dataId
            // as the WHERE key. The else branch forwards the request with an empty argument array.
            if(L() || !N())
            {
                try
                {
                    if(getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // Placeholders 1 to 4 are the data columns and 5 to 8 the key columns, so the
                    // binds below must keep this exact order.
                    c = getConnectionManager().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("\"author\" SET ").append("                   \"titre\" = ?, ").append("                   \"e_mail\" = ?, ").append("                   \"maildate\" = ?, ").append("                   \"mailkey\" = ?").append("         WHERE ").append("             \"elemkey\" = ? AND ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? AND ").append("             \"typ\" = ? ").toString());
                    // The type codes are java.sql.Types values: 12 is VARCHAR, 93 TIMESTAMP and 1
                    // CHAR. For example, a 41-character title throws INVALID_LENGTH here, before
                    // executeUpdate runs, so the row is left untouched.
                    if(title == null)
                    {
                        c.setNull(1, 12);
                    } else
                    {
                        if(title.length() > 40)
                            throw new DAException("INVALID_LENGTH", "titre");
                        c.setObject(1, title, 12);
                    }
                    if(email == null)
                    {
                        c.setNull(2, 12);
                    } else
                    {
                        if(email.length() > 70)
                            throw new DAException("INVALID_LENGTH", "e_mail");
                        c.setObject(2, email, 12);
                    }
                    if(mailDate == null)
                    {
                        c.setNull(3, 93);
                    } else
                    {
                        c.setObject(3, mailDate, 93);
                    }
                    if(mailKey == null)
                    {
                        c.setNull(4, 1);
                    } else
                    {
                        if(mailKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "mailkey");
                        c.setObject(4, mailKey, 1);
                    }
                    // Key columns may never be null. A null or over-long key throws before the
                    // statement runs, and the finally block still closes the prepared statement.
                    if(dataId.getElemKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(dataId.getElemKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    c.setObject(5, dataId.getElemKey(), 1);
                    if(dataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(dataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    c.setObject(6, dataId.getName(), 12);
                    if(dataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(dataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    c.setObject(7, dataId.getFirstName(), 12);
                    if(dataId.getType() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    if(dataId.getType().length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    c.setObject(8, dataId.getType(), 1);
                    int rows;
                    // Exactly one row must match the key. Zero rows throws METHOD_AFFCTD_NOROWS
                    // and more than one throws METHOD_AFFCTD_MULTROWS. In both cases the database
                    // has already run the statement when the exception is raised.
                    if((rows = c.executeUpdate()) == 0)
                    {
                        // The statement is closed here before each throw; the finally block closes
                        // it on the other exits.
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(rows > 1)
                    {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                }
                catch(SQLException sqlException)
                {
                    // Only SQLExceptions are wrapped here, together with the operation name.
                    // DAExceptions thrown above are not caught by this clause and leave the method
                    // unchanged.
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlException);
                }
                finally
                {
                    try
                    {
                        if(c != null)
                            c.close();
                    }
                    catch(SQLException sqlException)
                    {
                        // ignored: a failed close must not hide the error above or skip the busy reset
                    }
                    c = null;
                    super.a(false);
                }
                // Reached only on success. b(false) clears all dirty flags and calls
                // dataId.b(false), and then e.b is called with the operation name.
                b(false);
                e.b("updateAll()", null);
                return;
            }
            b("updateAll()", new Object[0]);
            return;
        }
        if(method.equals("update(dataId)"))
        {
            // The cast happens before the branch, so an argument of another type throws
            // ClassCastException even when the call would have been forwarded. A null argument is
            // passed on by the forwarding path and is rejected only in the inline one.
            ElementNameTypeRecord newDataId = (ElementNameTypeRecord)args[0];
            if(L() || !N())
            {
                try
                {
                    if(getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if(newDataId == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    // When dataId.e() is true, every data column is marked dirty first, so the
                    // generated SET list and the binds below cover all four columns.
                    if(dataId.e())
                        markAllDirty();
                    // The number of placeholders depends on dirtyFlags. With flags {true, false,
                    // false, true}, the new key takes 1 to 4, titre 5, mailkey 6, and the current
                    // key 7 to 10.
                    c = getConnectionManager().d().prepareStatement(tableMeta.b(schemaPrefix, dirtyFlags));
                    // binds the new key values, then the changed columns, then the current key
                    int index = 1;
                    if(newDataId.getElemKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(newDataId.getElemKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    c.setObject(index++, newDataId.getElemKey(), 1);
                    if(newDataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(newDataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    c.setObject(index++, newDataId.getName(), 12);
                    if(newDataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(newDataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    c.setObject(index++, newDataId.getFirstName(), 12);
                    if(newDataId.getType() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    if(newDataId.getType().length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    c.setObject(index++, newDataId.getType(), 1);
                    if(dirtyFlags[0])
                    {
                        if(title == null)
                        {
                            c.setNull(index++, 12);
                        } else
                        {
                            if(title.length() > 40)
                                throw new DAException("INVALID_LENGTH", "titre");
                            c.setObject(index++, title, 12);
                        }
                    }
                    if(dirtyFlags[1])
                    {
                        if(email == null)
                        {
                            c.setNull(index++, 12);
                        } else
                        {
                            if(email.length() > 70)
                                throw new DAException("INVALID_LENGTH", "e_mail");
                            c.setObject(index++, email, 12);
                        }
                    }
                    if(dirtyFlags[2])
                    {
                        if(mailDate == null)
                        {
                            c.setNull(index++, 93);
                        } else
                        {
                            c.setObject(index++, mailDate, 93);
                        }
                    }
                    if(dirtyFlags[3])
                    {
                        if(mailKey == null)
                        {
                            c.setNull(index++, 1);
                        } else
                        {
                            if(mailKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailkey");
                            c.setObject(index++, mailKey, 1);
                        }
                    }
                    // The row is still found by the old key, because dataId is replaced only after
                    // executeUpdate succeeds.
                    if(dataId.getElemKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if(dataId.getElemKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    c.setObject(index++, dataId.getElemKey(), 1);
                    if(dataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(dataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    c.setObject(index++, dataId.getName(), 12);
                    if(dataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(dataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    c.setObject(index++, dataId.getFirstName(), 12);
                    if(dataId.getType() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    if(dataId.getType().length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    c.setObject(index, dataId.getType(), 1);
                    int rows;
                    // Unlike add and delete, the statement is not closed before these throws; the
                    // finally block closes it instead.
                    if((rows = c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(rows > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    // The object adopts the new key only after exactly one row has changed. A
                    // failure anywhere above leaves dataId and its binding as they were.
                    setDataId(newDataId);
                }
                catch(SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
                }
                finally
                {
                    try
                    {
                        if(c != null)
                            c.close();
                    }
                    catch(SQLException sqlException)
                    {
                        // A failed close is turned into a DAException here rather than ignored.
                        // Because it is thrown from finally, it replaces any exception the try
                        // block was already throwing.
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
                    }
                    c = null;
                    super.a(false);
                }
                // This runs after setDataId's b(true), so on success the object ends in the
                // b(false) state with all dirty flags cleared.
                b(false);
                e.b("update(dataId)", null);
                return;
            }
            b("update(dataId)", new Object[] {
                newDataId
            });
            return;
        }
        // Delegates to the public update(), which makes its own L() and N() check.
        if(method.equals("update()"))
            update();
    }

    /**
     * Only forwards to the superclass. The SQL methods call super.a(false) directly in their
     * finally blocks rather than going through this override.
     */
    protected final void a(boolean busy)
    {
        super.a(busy);
    }

    /**
     * Used by retrieve() to load a value. It sets no dirty flag and does not call b(true), so a
     * freshly read row does not count as modified. When f is true, d.a is called with the column
     * name, the old value and the new value.
     */
    final void setEmail(String value)
    {
        if(f)
        {
            String oldValue = email;
            email = value;
            d.a("e_mail", oldValue, value);
        } else
        {
            email = value;
        }
    }

    /**
     * Key setters used alongside the load setters write through dataId.storeElemKey, whereas the
     * public updateElemKey goes through dataId.setElemKey.
     */
    final void setElemKey(String value)
    {
        dataId.storeElemKey(value);
    }

    final void setFirstName(String value)
    {
        dataId.storeFirstName(value);
    }

    /**
     * Same load pattern as setEmail, applied to the maildate column.
     */
    final void setMailDate(Timestamp value)
    {
        if(f)
        {
            Timestamp oldValue = mailDate;
            mailDate = value;
            d.a("maildate", oldValue, value);
        } else
        {
            mailDate = value;
        }
    }

    /**
     * Same load pattern as setEmail, applied to the mailkey column.
     */
    final void setMailKey(String value)
    {
        if(f)
        {
            String oldValue = mailKey;
            mailKey = value;
            d.a("mailkey", oldValue, value);
        } else
        {
            mailKey = value;
        }
    }

    final void setName(String value)
    {
        dataId.storeName(value);
    }

    /**
     * Same load pattern as setEmail, applied to the titre column.
     */
    final void setTitle(String value)
    {
        if(f)
        {
            String oldValue = title;
            title = value;
            d.a("titre", oldValue, value);
        } else
        {
            title = value;
        }
    }

    final void setTyp(String value)
    {
        dataId.storeType(value);
    }

    /**
     * Inserts all eight columns from the current state. Key columns must be non-null and within
     * their length limits, while any data column may be null. When L() is false and N() is true,
     * nothing is inserted here and the call goes to b instead.
     */
    public final void add()
    {
        try
        {
            if(!L() && N())
            {
                b("add()", new Object[0]);
                return;
            }
            try
            {
                // NO_CONNECT_EXIST and the other DAExceptions below pass through the outer
                // Throwable handler unchanged.
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnectionManager().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("\"author\" (").append("                   \"elemkey\",").append("                   \"name\",").append("                   \"firstname\",").append("                   \"typ\",").append("                   \"titre\",").append("                   \"e_mail\",").append("                   \"maildate\",").append("                   \"mailkey\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                if(dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if(dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(1, dataId.getElemKey(), 1);
                if(dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, dataId.getName(), 12);
                if(dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, dataId.getFirstName(), 12);
                if(dataId.getType() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                if(dataId.getType().length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                c.setObject(4, dataId.getType(), 1);
                if(title == null)
                {
                    c.setNull(5, 12);
                } else
                {
                    if(title.length() > 40)
                        throw new DAException("INVALID_LENGTH", "titre");
                    c.setObject(5, title, 12);
                }
                if(email == null)
                {
                    c.setNull(6, 12);
                } else
                {
                    if(email.length() > 70)
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    c.setObject(6, email, 12);
                }
                if(mailDate == null)
                {
                    c.setNull(7, 93);
                } else
                {
                    c.setObject(7, mailDate, 93);
                }
                if(mailKey == null)
                {
                    c.setNull(8, 1);
                } else
                {
                    if(mailKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "mailkey");
                    c.setObject(8, mailKey, 1);
                }
                int rows;
                // Even when the database reports no error, an insert counting zero rows or more
                // than one is treated as a failure.
                if((rows = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(rows > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch(SQLException sqlException)
            {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlException);
            }
            finally
            {
                try
                {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlException)
                {
                    // ignored: a failed close must not hide the error above or skip the busy reset
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("add()", null);
        }
        catch(Throwable thrown)
        {
            // rethrow never returns normally. The throw keyword only keeps the control flow valid,
            // while the caught exception, checked or not, leaves add() as it is.
            throw rethrow(thrown);
        }
    }

    /**
     * The copy gets a clone of the key record, the connection from M(), and the same four data
     * objects, including the same Timestamp instance. It gets its own binding, and its dirty flags
     * start all false because the array is created fresh for each instance.
     */
    public final Object clone()
    {
        AuthorRecord4 copy;
        (copy = new AuthorRecord4((ElementNameTypeRecord)dataId.clone(), M())).title = title;
        copy.email = email;
        copy.mailDate = mailDate;
        copy.mailKey = mailKey;
        return copy;
    }

    /**
     * Deletes by the four key columns only. The data fields are neither checked nor cleared, so
     * the object still holds the values after the row is gone.
     */
    public final void delete()
    {
        try
        {
            if(!L() && N())
            {
                b("delete()", new Object[0]);
                return;
            }
            try
            {
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnectionManager().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("\"author\" WHERE ").append("             \"elemkey\" = ? AND ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? AND ").append("             \"typ\" = ? ").toString());
                if(dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if(dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(1, dataId.getElemKey(), 1);
                if(dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, dataId.getName(), 12);
                if(dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, dataId.getFirstName(), 12);
                if(dataId.getType() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                if(dataId.getType().length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                c.setObject(4, dataId.getType(), 1);
                int rows;
                if((rows = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(rows > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch(SQLException sqlException)
            {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlException);
            }
            finally
            {
                try
                {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlException)
                {
                    // ignored: a failed close must not hide the error above or skip the busy reset
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("delete()", null);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares the key records with dataId.equals, then each data field, where two nulls match and
     * a null never matches a value. For example, titles null and null are equal, while null and
     * "Dr" are not.
     */
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof AuthorRecord4))
            return false;
        AuthorRecord4 other = (AuthorRecord4)obj;
        if(!dataId.equals(other.dataId))
            return false;
        if(title != other.title)
        {
            if(title == null || other.title == null)
                return false;
            if(!title.equals(other.title))
                return false;
        }
        if(email != other.email)
        {
            if(email == null || other.email == null)
                return false;
            if(!email.equals(other.email))
                return false;
        }
        if(mailDate != other.mailDate)
        {
            if(mailDate == null || other.mailDate == null)
                return false;
            if(!mailDate.equals(other.mailDate))
                return false;
        }
        if(mailKey != other.mailKey)
        {
            if(mailKey == null || other.mailKey == null)
                return false;
            if(!mailKey.equals(other.mailKey))
                return false;
        }
        return true;
    }

    /**
     * Returns the first non-null of M(), defaultConnManager and m.c(). The SQL methods throw
     * NO_CONNECT_EXIST if the result is still null.
     */
    public final com.ibm.ivj.eab.dab.m getConnectionManager()
    {
        if(M() != null)
            return M();
        if(defaultConnManager != null)
            return defaultConnManager;
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final ElementNameTypeRecord getDataId()
    {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultConnectionManager()
    {
        return defaultConnManager;
    }

    public final String getEmail()
    {
        return email;
    }

    public final String getElemKey()
    {
        return dataId.getElemKey();
    }

    public final String getFirstName()
    {
        return dataId.getFirstName();
    }

    public final Timestamp getMailDate()
    {
        return mailDate;
    }

    public final String getMailKey()
    {
        return mailKey;
    }

    public final String getName()
    {
        return dataId.getName();
    }

    /**
     * Returns the dataId object itself, typed as s.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return dataId;
    }

    public static String getSchemaPrefix()
    {
        return schemaPrefix;
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getType()
    {
        return dataId.getType();
    }

    public final boolean o()
    {
        return true;
    }

    /**
     * True when either super.p() or dataId.e() is true. update() throws NO_CHANGES_MADE when this
     * returns false.
     */
    public final boolean p()
    {
        if(!super.p() && !dataId.e())
            return false;
        else
            return true;
    }

    /**
     * Loads the four data columns of the row matching dataId. Zero rows throws METHOD_NO_RESULTS,
     * and if several rows match, only the first one read is used.
     */
    public final void retrieve()
    {
        try
        {
            if(!L() && N())
            {
                b("retrieve()", new Object[0]);
                return;
            }
            try
            {
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnectionManager().d().prepareStatement((new StringBuffer()).append("SELECT              \"titre\",             \"e_mail\",             \"maildate\",             \"mailkey\"         FROM ").append(schemaPrefix).append("\"author\" WHERE ").append("             \"elemkey\" = ? AND ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? AND ").append("             \"typ\" = ? ").toString());
                if(dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if(dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(1, dataId.getElemKey(), 1);
                if(dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, dataId.getName(), 12);
                if(dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, dataId.getFirstName(), 12);
                if(dataId.getType() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                if(dataId.getType().length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                c.setObject(4, dataId.getType(), 1);
                ResultSet resultSet;
                if(!(resultSet = c.executeQuery()).next())
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Values go through the load setters, so dirty flags stay false. After each read,
                // wasNull() triggers a second call that stores null explicitly for a SQL NULL.
                setTitle(resultSet.getString(1));
                if(resultSet.wasNull())
                    setTitle(null);
                setEmail(resultSet.getString(2));
                if(resultSet.wasNull())
                    setEmail((String)null);
                setMailDate(resultSet.getTimestamp(3));
                if(resultSet.wasNull())
                    setMailDate((Timestamp)null);
                setMailKey(resultSet.getString(4));
                if(resultSet.wasNull())
                    setMailKey(null);
                resultSet.close();
                c.close();
            }
            catch(SQLException sqlException)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException);
            }
            finally
            {
                try
                {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlException)
                {
                    // ignored: a failed close must not hide the error above or skip the busy reset
                }
                c = null;
                super.a(false);
            }
            b(false);
            // A successful read is reported through e.a, while the writing operations report
            // through e.b.
            e.a("retrieve()", null);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Called when dataId.e() is true, so that both update statements write every data column.
     */
    private void markAllDirty()
    {
        for(int i = 0; i < dirtyFlags.length; i++)
            dirtyFlags[i] = true;

    }

    /**
     * Replaces the key record and rebinds dataIdBinding, then calls b(true) and sets every entry
     * of the new record's changed array. It then fires a(...) once for the whole record and once
     * for each key column, passing old and new values.
     */
    private void setDataId(ElementNameTypeRecord newDataId)
        throws DAException
    {
        if(newDataId == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        ElementNameTypeRecord oldDataId = dataId;
        dataId = newDataId;
        dataIdBinding.a(dataId);
        b(true);
        for(int i = 0; i < dataId.changed.length; i++)
            dataId.changed[i] = true;

        a("dataId", oldDataId, newDataId);
        a("elemkey", oldDataId.getElemKey(), newDataId.getElemKey());
        a("name", oldDataId.getName(), newDataId.getName());
        a("firstname", oldDataId.getFirstName(), newDataId.getFirstName());
        a("typ", oldDataId.getType(), newDataId.getType());
    }

    public static void setDefaultConnectionManager(com.ibm.ivj.eab.dab.m connection)
    {
        defaultConnManager = connection;
    }

    /**
     * Sets flag 1 so that update() includes e_mail, marks the object with b(true), then calls d.a
     * with the old and new value. Setting the same value again still marks the column dirty.
     */
    public final void updateEmail(String value)
    {
        String oldValue = email;
        dirtyFlags[1] = true;
        email = value;
        b(true);
        d.a("e_mail", oldValue, value);
    }

    /**
     * Goes through dataId.setElemKey, unlike the package-level setElemKey, which uses
     * storeElemKey.
     */
    public final void updateElemKey(String value)
    {
        dataId.setElemKey(value);
    }

    public final void updateFirstName(String value)
    {
        dataId.setFirstName(value);
    }

    /**
     * Same as updateEmail but for maildate, using flag 2.
     */
    public final void updateMailDate(Timestamp value)
    {
        Timestamp oldValue = mailDate;
        dirtyFlags[2] = true;
        mailDate = value;
        b(true);
        d.a("maildate", oldValue, value);
    }

    /**
     * Same as updateEmail but for mailkey, using flag 3.
     */
    public final void updateMailKey(String value)
    {
        String oldValue = mailKey;
        dirtyFlags[3] = true;
        mailKey = value;
        b(true);
        d.a("mailkey", oldValue, value);
    }

    /**
     * Passing false clears all four flags and calls dataId.b(false) before calling the superclass.
     * Passing true leaves the flags untouched, so only a later b(false) resets them.
     */
    public final void b(boolean modified)
    {
        if(!modified)
        {
            dataId.b(false);
            for(int i = 0; i < dirtyFlags.length; i++)
                dirtyFlags[i] = false;

        }
        super.b(modified);
    }

    public final void updateName(String value)
    {
        dataId.setName(value);
    }

    /**
     * Normalizes the prefix: null becomes "", while "" and any name ending in a dot are kept as
     * given. Anything else gets a dot appended, so "app" becomes "app." and statements then name
     * app."author".
     */
    public static void setSchemaPrefix(String prefix)
    {
        if(prefix == null)
            schemaPrefix = "";
        else
        if(prefix.equals("") || prefix.endsWith("."))
            schemaPrefix = prefix;
        else
            schemaPrefix = (new StringBuffer()).append(prefix).append(".").toString();
    }

    /**
     * Same as updateEmail but for titre, using flag 0.
     */
    public final void updateTitle(String value)
    {
        String oldValue = title;
        dirtyFlags[0] = true;
        title = value;
        b(true);
        d.a("titre", oldValue, value);
    }

    public final void updateTyp(String value)
    {
        dataId.setType(value);
    }

    /**
     * Joins the four key values and then the four data values with dots. Null fields appear as the
     * text null, as in K1.Doe.Jo.P.null.null.null.null.
     */
    public final String toString()
    {
        String separator = ".";
        return (new StringBuffer()).append(dataId.getElemKey()).append(separator).append(dataId.getName()).append(separator).append(dataId.getFirstName()).append(separator).append(dataId.getType()).append(separator).append(title).append(separator).append(email).append(separator).append(String.valueOf(mailDate)).append(separator).append(mailKey).toString();
    }

    /**
     * Writes only the dirty data columns, using the current dataId as the key. It throws
     * NO_CHANGES_MADE when p() is false, before any statement is prepared.
     */
    public final void update()
    {
        try
        {
            if(!L() && N())
            {
                b("update()", null);
                return;
            }
            try
            {
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if(!p())
                    throw new DAException("NO_CHANGES_MADE");
                if(dataId.e())
                    markAllDirty();
                // The SQL comes from tableMeta.a and must hold one placeholder per true flag,
                // followed by the four key placeholders. With flags {false, true, false, false},
                // e_mail takes 1 and the key columns take 2 to 5.
                c = getConnectionManager().d().prepareStatement(tableMeta.a(schemaPrefix, dirtyFlags));
                int index = 1;
                if(dirtyFlags[0])
                {
                    if(title == null)
                    {
                        c.setNull(index++, 12);
                    } else
                    {
                        if(title.length() > 40)
                            throw new DAException("INVALID_LENGTH", "titre");
                        c.setObject(index++, title, 12);
                    }
                }
                if(dirtyFlags[1])
                    if(email == null)
                    {
                        c.setNull(index++, 12);
                    } else
                    {
                        if(email.length() > 70)
                            throw new DAException("INVALID_LENGTH", "e_mail");
                        c.setObject(index++, email, 12);
                    }
                if(dirtyFlags[2])
                    if(mailDate == null)
                    {
                        c.setNull(index++, 93);
                    } else
                    {
                        c.setObject(index++, mailDate, 93);
                    }
                if(dirtyFlags[3])
                    if(mailKey == null)
                    {
                        c.setNull(index++, 1);
                    } else
                    {
                        if(mailKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "mailkey");
                        c.setObject(index++, mailKey, 1);
                    }
                if(dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if(dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(index++, dataId.getElemKey(), 1);
                if(dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(index++, dataId.getName(), 12);
                if(dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(index++, dataId.getFirstName(), 12);
                if(dataId.getType() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                if(dataId.getType().length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                c.setObject(index, dataId.getType(), 1);
                int rows;
                if((rows = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(rows > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            catch(SQLException sqlException)
            {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlException);
            }
            finally
            {
                try
                {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlException)
                {
                    // As in update(dataId), a failed close becomes a DAException and replaces any
                    // exception already leaving the try block.
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlException);
                }
                c = null;
                super.a(false);
            }
            // Runs only after a successful executeUpdate. It clears the flags, so the next
            // update() writes only columns changed after this point, or all four if dataId.e() is
            // then true.
            b(false);
            e.b("update()", null);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so nothing is converted and the original object is
        // thrown as it is.
        throw (T) thrown;
    }

    static 
    {
        // Starts empty, so statements name the table as plain "author" until setSchemaPrefix is
        // called.
        schemaPrefix = "";
    }
}
