/*
 * Maps one row of the ADMBOX table to an object and runs its single-row insert, select, update and
 * delete over JDBC prepared statements. The row is keyed by NAME, FIRSTNAME and ELEMKEY and
 * carries TYPE and TITLE. An operation runs directly, or is reached by its name through the string
 * dispatcher a(String, Object[]), which also holds the three update variants. Each operation
 * checks nulls and column lengths on the values it binds, executes, requires exactly one row to be
 * affected or found, and then clears the change flags with b(false). The static connection manager
 * and schema prefix are shared by all instances and read on each call, while changedFlags decides
 * which data columns a partial update writes.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Final record type, serializable and cloneable; clone builds a fresh instance through the private
 * constructor rather than relying on Object.clone.
 */
public final class AdmBoxRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{

    /**
     * Set through setConnectionManager for every instance; when non-null it takes precedence over
     * any connection given to a constructor.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnectionManager;
    /**
     * Put in front of ADMBOX in every statement; setSchemaPrefix keeps it either empty or ending
     * in a dot.
     */
    private static String schemaPrefix = "";
    /**
     * The key of the row: name, first name and element key. It is never null after construction,
     * and setDataId refuses null.
     */
    private PersonName dataId;
    /**
     * Built over dataId and this record; setDataId repoints it with a(dataId) whenever the key
     * object is replaced. It is transient, so serialization does not write it.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    /**
     * TYPE column; it must be non-null and at most one character long whenever it is bound.
     */
    private String type;
    /**
     * TITLE column; null is allowed and written as NULL, otherwise it may hold at most 60
     * characters.
     */
    private String title;

    /**
     * Change marks per data column: index 0 for type and index 1 for title. setType sets index 0,
     * flagAllChanged sets both, and b(false) clears both after a successful operation. The partial
     * update statements are built from these flags.
     */
    private boolean changedFlags[] = {
        false, false
    };
    /**
     * Shared builder for the partial update statements, created with the table name and the key
     * and data column lists; its a and b methods receive the schema prefix and changedFlags on
     * each call.
     */
    private static com.ibm.ivj.eab.dab.q sqlBuilder = new com.ibm.ivj.eab.dab.q("ADMBOX", new String[] {
        "NAME", "FIRSTNAME", "ELEMKEY"
    }, new String[] {
        "TYPE", "TITLE"
    }, new String[] {
        "NAME", "FIRSTNAME", "ELEMKEY"
    }, null);

    /**
     * Creates a record with an empty key and no connection of its own, so getConnectionManager
     * falls back to the static or default manager.
     */
    public AdmBoxRecord()
    {
        this(null, null);
    }

    /**
     * Creates a record with an empty key bound to the given connection; a static manager, if one
     * is set, still wins.
     */
    public AdmBoxRecord(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        this(null, databaseconnection);
    }

    /**
     * Shared by both public constructors and by clone; a null key is replaced by a new PersonName,
     * so dataId is never null.
     */
    private AdmBoxRecord(PersonName dataID, com.ibm.ivj.eab.dab.m databaseConnection)
    {
        super(databaseConnection);
        type = null;
        title = null;
        if(dataID == null)
            dataId = new PersonName();
        else
            dataId = dataID;
        // Must come after dataId is assigned, because the helper is built over the final key
        // object.
        keyHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    // Runs the operation named by methodName.
    public final void a(String methodName, Object[] args)
        throws DAException
    {
        // Names are matched as exact strings, parentheses included. For example, "add()" runs
        // insert, while "add" matches nothing and the method returns without doing anything.
        // retrieve, add and delete delegate to the public methods; the three update variants run
        // inline.
        if(methodName.equals("retrieve()"))
        {
            retrieveRow();
            return;
        }
        if(methodName.equals("add()"))
        {
            insert();
            return;
        }
        if(methodName.equals("delete()"))
        {
            deleteRow();
            return;
        }
        if(methodName.equals("updateAll()"))
        {
            AdmBoxRecord record = this;
            // When L() is false and N() is true, the request goes to b with the same operation
            // name and arguments and nothing is executed here; the same guard opens every
            // operation.
            if(!record.L() && record.N())
            {
                record.b("updateAll()", new Object[0]);
                return;
            }
            try
            {
                if(record.getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // updateAll writes both TYPE and TITLE whatever changedFlags hold, so it needs no
                // earlier setType. Parameters 1 and 2 are the data columns and 3 to 5 the key.
                record.c = record.getConnectionManager().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schemaPrefix).append("ADMBOX SET ").append("                   TYPE = ?, ").append("                   TITLE = ?").append("         WHERE ").append("             NAME = ? AND ").append("             FIRSTNAME = ? AND ").append("             ELEMKEY = ? ").toString());
                AdmBoxRecord typeNullCheck = record;
                // Each value is checked for null and length before it is bound, so a bad value
                // raises a DAException naming the column before the statement runs; a type of
                // "AB", length 2, fails with INVALID_LENGTH.
                if(record.type == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "type");
                AdmBoxRecord typeLengthCheck = record;
                if(record.type.length() > 1)
                    throw new DAException("INVALID_LENGTH", "type");
                PreparedStatement typeStatement = record.c;
                AdmBoxRecord typeBind = record;
                typeStatement.setObject(1, record.type, 1);
                AdmBoxRecord titleNullCheck = record;
                // A null title is accepted and bound as NULL; only a non-null title is length
                // checked.
                if(record.title == null)
                {
                    record.c.setNull(2, 12);
                } else
                {
                    AdmBoxRecord titleLengthCheck = record;
                    if(record.title.length() > 60)
                        throw new DAException("INVALID_LENGTH", "title");
                    PreparedStatement titleStatement = record.c;
                    AdmBoxRecord titleBind = record;
                    titleStatement.setObject(2, record.title, 12);
                }
                AdmBoxRecord nameNullCheck = record;
                if(record.dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                AdmBoxRecord nameLengthCheck = record;
                if(record.dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                PreparedStatement nameStatement = record.c;
                AdmBoxRecord nameBind = record;
                nameStatement.setObject(3, record.dataId.getName(), 12);
                AdmBoxRecord firstnameNullCheck = record;
                if(record.dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                AdmBoxRecord firstnameLengthCheck = record;
                if(record.dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                PreparedStatement firstnameStatement = record.c;
                AdmBoxRecord firstnameBind = record;
                firstnameStatement.setObject(4, record.dataId.getFirstName(), 12);
                AdmBoxRecord elemkeyNullCheck = record;
                if(record.dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                AdmBoxRecord elemkeyLengthCheck = record;
                if(record.dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                PreparedStatement elemkeyStatement = record.c;
                AdmBoxRecord elemkeyBind = record;
                elemkeyStatement.setObject(5, record.dataId.getElemKey(), 1);
                int rowCount;
                // executeUpdate must report exactly one row: zero means no row has this key, and
                // more than one means the key matched several rows. The statement is closed before
                // either exception.
                if((rowCount = record.c.executeUpdate()) == 0)
                {
                    record.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(rowCount > 1)
                {
                    record.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                record.c.close();
            }
            catch (SQLException sqlexception)
            {
                // SQL errors are wrapped with the operation name, so callers see only DAException.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
            }
            finally
            {
                // Runs on success and on failure, so the statement reference never outlives the
                // call and super.a(false) always runs.
                record.c = null;
                boolean flag = false;
                AdmBoxRecord busyReset = record;
                record.superSetBusy(flag);
            }
            // Reached only when no exception left the try, so a failed write keeps its change
            // flags for another attempt.
            record.b(false);
            record.e.b("updateAll()", null);
            return;
        }
        if(methodName.equals("update(dataId)"))
        {
            // args[0] must be a PersonName holding the new key; a null args array, an empty one or
            // another type fails before any database work.
            PersonName newDataId = (PersonName)args[0];
            AdmBoxRecord record = this;
            if(!record.L() && record.N())
            {
                record.b("update(dataId)", new Object[] {
                    newDataId
                });
                return;
            }
            try
            {
                if(record.getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // A null new key is refused before any statement is prepared.
                if(newDataId == null)
                    throw new DAException("CANT_SET_DATAID_NULL");
                // When dataId.e() is true both data columns are flagged, so the generated
                // statement and the bindings below include TYPE and TITLE.
                if(record.dataId.e())
                    record.flagAllChanged();
                // The statement text comes from sqlBuilder.b for the current flags. The bindings
                // assume the new key columns first, then the flagged data columns, then the
                // current key in the WHERE clause.
                record.c = record.getConnectionManager().d().prepareStatement(sqlBuilder.b(schemaPrefix, record.changedFlags));
                // i holds the next parameter index. With only title flagged, the new key binds 1
                // to 3, title binds 4, and the current name, first name and element key bind 5, 6
                // and 7. With both flagged, type binds 4, title 5 and the current key 6 to 8.
                int i = 1;
                // The new key goes through the same null and length rules as the current key, so a
                // bad new key fails before executeUpdate.
                if(newDataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(newDataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                PreparedStatement newNameStatement = record.c;
                i++;
                newNameStatement.setObject(1, newDataId.getName(), 12);
                if(newDataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(newDataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                PreparedStatement newFirstnameStatement = record.c;
                i++;
                newFirstnameStatement.setObject(2, newDataId.getFirstName(), 12);
                if(newDataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                if(newDataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                PreparedStatement newElemkeyStatement = record.c;
                i++;
                newElemkeyStatement.setObject(3, newDataId.getElemKey(), 1);
                if(record.changedFlags[0])
                {
                    AdmBoxRecord typeNullCheck = record;
                    if(record.type == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "type");
                    AdmBoxRecord typeLengthCheck = record;
                    if(record.type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    PreparedStatement typeStatement = record.c;
                    i++;
                    AdmBoxRecord typeBind = record;
                    typeStatement.setObject(4, record.type, 1);
                }
                if(record.changedFlags[1])
                {
                    AdmBoxRecord titleNullCheck = record;
                    if(record.title == null)
                    {
                        record.c.setNull(i++, 12);
                    } else
                    {
                        AdmBoxRecord titleLengthCheck = record;
                        if(record.title.length() > 60)
                            throw new DAException("INVALID_LENGTH", "title");
                        PreparedStatement titleStatement = record.c;
                        AdmBoxRecord titleBind = record;
                        titleStatement.setObject(i++, record.title, 12);
                    }
                }
                AdmBoxRecord nameNullCheck = record;
                if(record.dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                AdmBoxRecord nameLengthCheck = record;
                if(record.dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                PreparedStatement nameStatement = record.c;
                AdmBoxRecord nameBind = record;
                nameStatement.setObject(i++, record.dataId.getName(), 12);
                AdmBoxRecord firstnameNullCheck = record;
                if(record.dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                AdmBoxRecord firstnameLengthCheck = record;
                if(record.dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                PreparedStatement firstnameStatement = record.c;
                AdmBoxRecord firstnameBind = record;
                firstnameStatement.setObject(i++, record.dataId.getFirstName(), 12);
                AdmBoxRecord elemkeyNullCheck = record;
                if(record.dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                AdmBoxRecord elemkeyLengthCheck = record;
                if(record.dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                PreparedStatement elemkeyStatement = record.c;
                AdmBoxRecord elemkeyBind = record;
                elemkeyStatement.setObject(i, record.dataId.getElemKey(), 1);
                int rowCount;
                if((rowCount = record.c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(rowCount > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                // The in-memory key is replaced only after exactly one row was updated, so after
                // any failure the record still holds the old key.
                record.setDataId(newDataId);
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
            }
            finally
            {
                // insert, delete, retrieve and updateAll close the statement inside the try. The
                // update variants close it here instead, so it is closed whether executeUpdate
                // succeeded or a check threw, and a failing close is wrapped like other SQL
                // errors.
                if(record.c != null)
                {
                    try
                    {
                        record.c.close();
                    }
                    catch (SQLException closeException)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", closeException);
                    }
                }
                record.c = null;
                boolean flag = false;
                AdmBoxRecord busyReset = record;
                record.superSetBusy(flag);
            }
            record.b(false);
            record.e.b("update(dataId)", null);
            return;
        }
        if(methodName.equals("update()"))
        {
            AdmBoxRecord record = this;
            if(!record.L() && record.N())
            {
                record.b("update()", null);
                return;
            }
            try
            {
                if(record.getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // A plain update with nothing changed is rejected before a statement is prepared;
                // p() is true when the superclass reports changes or dataId.e() is true.
                if(!record.p())
                    throw new DAException("NO_CHANGES_MADE");
                if(record.dataId.e())
                    record.flagAllChanged();
                // sqlBuilder.a receives the flags, so only flagged data columns are expected in
                // the SET part, with the key bound after them.
                record.c = record.getConnectionManager().d().prepareStatement(sqlBuilder.a(schemaPrefix, record.changedFlags));
                // j holds the next parameter index. With both columns flagged, type binds 1, title
                // 2, then name 3, first name 4 and element key 5. With only title flagged, title
                // binds 1 and the key binds 2 to 4.
                int j = 1;
                if(record.changedFlags[0])
                {
                    AdmBoxRecord typeNullCheck = record;
                    if(record.type == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "type");
                    AdmBoxRecord typeLengthCheck = record;
                    if(record.type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    PreparedStatement typeStatement = record.c;
                    j++;
                    AdmBoxRecord typeBind = record;
                    typeStatement.setObject(1, record.type, 1);
                }
                if(record.changedFlags[1])
                {
                    AdmBoxRecord titleNullCheck = record;
                    if(record.title == null)
                    {
                        record.c.setNull(j++, 12);
                    } else
                    {
                        AdmBoxRecord titleLengthCheck = record;
                        if(record.title.length() > 60)
                            throw new DAException("INVALID_LENGTH", "title");
                        PreparedStatement titleStatement = record.c;
                        AdmBoxRecord titleBind = record;
                        titleStatement.setObject(j++, record.title, 12);
                    }
                }
                AdmBoxRecord nameNullCheck = record;
                if(record.dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                AdmBoxRecord nameLengthCheck = record;
                if(record.dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                PreparedStatement nameStatement = record.c;
                AdmBoxRecord nameBind = record;
                nameStatement.setObject(j++, record.dataId.getName(), 12);
                AdmBoxRecord firstnameNullCheck = record;
                if(record.dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                AdmBoxRecord firstnameLengthCheck = record;
                if(record.dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                PreparedStatement firstnameStatement = record.c;
                AdmBoxRecord firstnameBind = record;
                firstnameStatement.setObject(j++, record.dataId.getFirstName(), 12);
                AdmBoxRecord elemkeyNullCheck = record;
                if(record.dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                AdmBoxRecord elemkeyLengthCheck = record;
                if(record.dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                PreparedStatement elemkeyStatement = record.c;
                AdmBoxRecord elemkeyBind = record;
                elemkeyStatement.setObject(j, record.dataId.getElemKey(), 1);
                int rowCount;
                if((rowCount = record.c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(rowCount > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
            }
            finally
            {
                if(record.c != null)
                {
                    try
                    {
                        record.c.close();
                    }
                    catch (SQLException closeException)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update() ", closeException);
                    }
                }
                record.c = null;
                boolean flag = false;
                AdmBoxRecord busyReset = record;
                record.superSetBusy(flag);
            }
            record.b(false);
            record.e.b("update()", null);
        }
    }

    /**
     * Exposes super.a(boolean) unchanged under a final signature.
     */
    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * Stores a title read from the database without touching changedFlags or calling b(true), so
     * retrieved values do not count as edits. When f is set, it also passes the old and new value
     * to d.a under "title".
     */
    private void assignTitle(String newTitle)
    {
        if(f)
        {
            String oldTitle = title;
            title = newTitle;
            d.a("title", oldTitle, newTitle);
        } else
        {
            title = newTitle;
        }
    }

    /**
     * Works like assignTitle, for type. setType differs by marking index 0 of changedFlags and
     * calling b(true).
     */
    private void assignType(String newType)
    {
        if(f)
        {
            String oldType = type;
            type = newType;
            d.a("type", oldType, newType);
        } else
        {
            type = newType;
        }
    }

    /**
     * Inserts the current key and data values as a new row. Checked exceptions from inside,
     * DAException included, are rethrown through sneakyThrow, so callers receive them although the
     * method declares none.
     */
    public final void insert()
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
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // The bind order must follow the column list: name 1, first name 2, element key 3,
                // type 4, title 5.
                c = getConnectionManager().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("ADMBOX (").append("                   NAME,").append("                   FIRSTNAME,").append("                   ELEMKEY,").append("                   TYPE,").append("                   TITLE )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                AdmBoxRecord nameNullCheck = this;
                if(dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                AdmBoxRecord nameLengthCheck = this;
                if(dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                PreparedStatement nameStatement = c;
                AdmBoxRecord nameBind = this;
                nameStatement.setObject(1, dataId.getName(), 12);
                AdmBoxRecord firstnameNullCheck = this;
                if(dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                AdmBoxRecord firstnameLengthCheck = this;
                if(dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                PreparedStatement firstnameStatement = c;
                AdmBoxRecord firstnameBind = this;
                firstnameStatement.setObject(2, dataId.getFirstName(), 12);
                AdmBoxRecord elemkeyNullCheck = this;
                if(dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                AdmBoxRecord elemkeyLengthCheck = this;
                if(dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                PreparedStatement elemkeyStatement = c;
                AdmBoxRecord elemkeyBind = this;
                elemkeyStatement.setObject(3, dataId.getElemKey(), 1);
                AdmBoxRecord typeNullCheck = this;
                // Type is required on insert, so a new record needs setType before insert.
                if(type == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "type");
                AdmBoxRecord typeLengthCheck = this;
                if(type.length() > 1)
                    throw new DAException("INVALID_LENGTH", "type");
                PreparedStatement typeStatement = c;
                AdmBoxRecord typeBind = this;
                typeStatement.setObject(4, type, 1);
                AdmBoxRecord titleNullCheck = this;
                if(title == null)
                {
                    c.setNull(5, 12);
                } else
                {
                    AdmBoxRecord titleLengthCheck = this;
                    if(title.length() > 60)
                        throw new DAException("INVALID_LENGTH", "title");
                    PreparedStatement titleStatement = c;
                    AdmBoxRecord titleBind = this;
                    titleStatement.setObject(5, title, 12);
                }
                int rowCount;
                if((rowCount = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(rowCount > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            }
            finally
            {
                c = null;
                boolean flag = false;
                AdmBoxRecord busyReset = this;
                super.a(flag);
            }
            b(false);
            e.b("add()", null);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the key through PersonName.clone and reuses M() as the connection. type and title are
     * copied, but changedFlags start all false in the copy, so pending changes are not carried
     * over.
     */
    public final Object clone()
        {
            AdmBoxRecord copy = new AdmBoxRecord((PersonName) dataId.clone(), M());
            copy.type = type;
            copy.title = title;
            return copy;
        }

    /**
     * Deletes the row whose key matches dataId; only the key is bound, so type and title play no
     * part.
     */
    public final void deleteRow()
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
                c = getConnectionManager().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("ADMBOX WHERE ").append("             NAME = ? AND ").append("             FIRSTNAME = ? AND ").append("             ELEMKEY = ? ").toString());
                AdmBoxRecord nameNullCheck = this;
                if(dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                AdmBoxRecord nameLengthCheck = this;
                if(dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                PreparedStatement nameStatement = c;
                AdmBoxRecord nameBind = this;
                nameStatement.setObject(1, dataId.getName(), 12);
                AdmBoxRecord firstnameNullCheck = this;
                if(dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                AdmBoxRecord firstnameLengthCheck = this;
                if(dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                PreparedStatement firstnameStatement = c;
                AdmBoxRecord firstnameBind = this;
                firstnameStatement.setObject(2, dataId.getFirstName(), 12);
                AdmBoxRecord elemkeyNullCheck = this;
                if(dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                AdmBoxRecord elemkeyLengthCheck = this;
                if(dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                PreparedStatement elemkeyStatement = c;
                AdmBoxRecord elemkeyBind = this;
                elemkeyStatement.setObject(3, dataId.getElemKey(), 1);
                int rowCount;
                // A missing row raises METHOD_AFFCTD_NOROWS rather than counting as already
                // deleted.
                if((rowCount = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(rowCount > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
            }
            finally
            {
                c = null;
                boolean flag = false;
                AdmBoxRecord busyReset = this;
                super.a(flag);
            }
            b(false);
            e.b("delete()", null);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two records are equal when their keys are equal and type and title each match, two nulls
     * counting as a match. A record never equals null or any other type, since instanceof is false
     * for both.
     */
    public final boolean equals(Object obj)
        {
            if(!(obj instanceof AdmBoxRecord))
                return false;
            AdmBoxRecord other = (AdmBoxRecord)obj;
            if(!dataId.equals(other.dataId))
                return false;
            // The reference check covers two nulls and identical strings; after it, a single null
            // means unequal, and otherwise equals decides.
            if(type != other.type)
                if(type == null || other.type == null)
                    return false;
                else
                if(!type.equals(other.type))
                    return false;
            if(title != other.title)
                if(title == null || other.title == null)
                    return false;
                else
                if(!title.equals(other.title))
                    return false;
            return true;
        }

    /**
     * Resolution order: the static manager set for all instances, then this record's own M(), then
     * m.c(). Each operation asks again, so changing the static manager affects the next call.
     */
    public final com.ibm.ivj.eab.dab.m getConnectionManager()
    {
        if(defaultConnectionManager != null)
            return defaultConnectionManager;
        if(M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getElemkey()
    {
        return dataId.getElemKey();
    }

    /**
     * Returns the key object itself, so changes made through the result change this record's key.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return dataId;
    }

    /**
     * Returns true for every instance.
     */
    public final boolean o()
    {
        return true;
    }

    /**
     * Reports changes when the superclass does or when dataId.e() is true; update() rejects the
     * call when this is false.
     */
    public final boolean p()
    {
        if(super.p() || dataId.e())
            return true;
        else
            return false;
    }

    /**
     * Loads TYPE and TITLE for the current key into this record.
     */
    public final void retrieveRow()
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
                c = getConnectionManager().d().prepareStatement(new StringBuffer().append("SELECT              TYPE,             TITLE         FROM ").append(schemaPrefix).append("ADMBOX WHERE ").append("             NAME = ? AND ").append("             FIRSTNAME = ? AND ").append("             ELEMKEY = ? ").toString());
                AdmBoxRecord nameNullCheck = this;
                if(dataId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                AdmBoxRecord nameLengthCheck = this;
                if(dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                PreparedStatement nameStatement = c;
                AdmBoxRecord nameBind = this;
                nameStatement.setObject(1, dataId.getName(), 12);
                AdmBoxRecord firstnameNullCheck = this;
                if(dataId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                AdmBoxRecord firstnameLengthCheck = this;
                if(dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                PreparedStatement firstnameStatement = c;
                AdmBoxRecord firstnameBind = this;
                firstnameStatement.setObject(2, dataId.getFirstName(), 12);
                AdmBoxRecord elemkeyNullCheck = this;
                if(dataId.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                AdmBoxRecord elemkeyLengthCheck = this;
                if(dataId.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                PreparedStatement elemkeyStatement = c;
                AdmBoxRecord elemkeyBind = this;
                elemkeyStatement.setObject(3, dataId.getElemKey(), 1);
                ResultSet resultset;
                // No matching row raises METHOD_NO_RESULTS; only the first row is read, even if
                // several match.
                if(!(resultset = c.executeQuery()).next())
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // A NULL in either column ends up stored as null through the wasNull check.
                assignType(resultset.getString(1));
                if(resultset.wasNull())
                    assignType(null);
                assignTitle(resultset.getString(2));
                if(resultset.wasNull())
                    assignTitle(null);
                c.close();
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
            }
            finally
            {
                c = null;
                boolean flag = false;
                AdmBoxRecord busyReset = this;
                super.a(flag);
            }
            b(false);
            // Every write operation ends with e.b; a successful read ends with e.a instead.
            e.a("retrieve()", null);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks every data column changed, so the next partial update writes all of them.
     */
    private void flagAllChanged()
        {
            for(int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = true;

        }

    /**
     * Replaces the key after a successful key update. The helper follows the new key, every entry
     * of the new key's dirtyFlags is set, and four a calls carry the old and new values for the
     * whole key and for each part.
     */
    private void setDataId(PersonName newDataId)
            throws DAException
        {
            if(newDataId == null)
                throw new DAException("CANT_SET_DATAID_NULL");
            PersonName oldDataId = dataId;
            dataId = newDataId;
            keyHelper.a(dataId);
            b(true);
            // The new key object is changed in place, so the PersonName passed to update(dataId)
            // ends with all its flags set.
            for(int i = 0; i < dataId.dirtyFlags.length; i++)
                dataId.dirtyFlags[i] = true;

            a("dataId", oldDataId, newDataId);
            a("name", oldDataId.getName(), newDataId.getName());
            a("firstname", oldDataId.getFirstName(), newDataId.getFirstName());
            a("elemkey", oldDataId.getElemKey(), newDataId.getElemKey());
        }

    /**
     * Static, so it changes the connection for every instance; null lets getConnectionManager fall
     * back to each record's own or the default manager.
     */
    public static void setConnectionManager(com.ibm.ivj.eab.dab.m databaseconnection)
        {
            defaultConnectionManager = databaseconnection;
        }

    /**
     * The key setters change dataId only and leave changedFlags alone.
     */
    public final void setElemkey(String s)
        {
            dataId.setElemKey(s);
        }

    public final void setFirstname(String s)
        {
            dataId.setFirstName(s);
        }

    public final void setName(String s)
        {
            dataId.setName(s);
        }

    /**
     * b(false) clears the key's state through dataId.b(false) and clears every changedFlags entry
     * before calling the superclass; b(true) only passes through.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            dataId.b(false);
            for(int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;

        }
        super.b(flag);
    }

    /**
     * null gives "", "APP" gives "APP.", and "APP." and "" are kept as they are. Because the field
     * is static, the change applies to the next statement of every instance.
     */
    public static void setSchemaPrefix(String s)
        {
            if(s == null)
                schemaPrefix = "";
            else
            if(s.equals("") || s.endsWith("."))
                schemaPrefix = s;
            else
                schemaPrefix = new StringBuffer().append(s).append(".").toString();
        }

    /**
     * Marks type as changed and calls b(true), so the next update() includes TYPE; the new value
     * is checked only when a statement binds it.
     */
    public final void setType(String newType)
        {
            String oldType = type;
            changedFlags[0] = true;
            type = newType;
            b(true);
            d.a("type", oldType, newType);
        }

    /**
     * Joins name, first name, element key, type and title with dots, and a null part appears as
     * "null". A key of A, B, K1 with type X and a null title gives "A.B.K1.X.null".
     */
    public final String toString()
        {
            String separator = ".";
            AdmBoxRecord record = this;
            StringBuffer buffer = new StringBuffer();
            AdmBoxRecord nameAppend = record;
            StringBuffer withName = buffer.append(record.dataId.getName()).append(separator);
            AdmBoxRecord firstnameAppend = record;
            StringBuffer withFirstname = withName.append(record.dataId.getFirstName()).append(separator);
            AdmBoxRecord elemkeyAppend = record;
            StringBuffer withElemkey = withFirstname.append(record.dataId.getElemKey()).append(separator);
            AdmBoxRecord typeAppend = record;
            StringBuffer withType = withElemkey.append(record.type).append(separator);
            AdmBoxRecord titleAppend = record;
            return withType.append(record.title).toString();
        }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased, so the throwable leaves unchanged. The declared
        // RuntimeException return only lets callers write throw sneakyThrow(...); the method never
        // returns.
        throw (T) thrown;
    }

    // Lets code holding another reference to this instance reach the superclass a(boolean).
    private void superSetBusy(boolean flag)
    {
        // Called from the finally blocks of the update variants, so it runs on every exit from
        // them.
        super.a(flag);
    }
}
