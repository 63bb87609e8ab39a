/*
 * Maps one TASKELEM row whose two-part key, ELEMKEY and TASKKEY, lives in an OracleTaskElemKey,
 * and runs single-row SQL for it. retrieve(), add(), delete() and update(dataId) each check that
 * every key part is non-null and at most 10 characters, then bind it as CHAR. Each also passes
 * statement c to DatabaseAccess2.closeQuietly and calls a(false) in a finally block. The schema
 * prefix and the override manager are static, so they apply to every instance. Each operation runs
 * only when L() || !N() holds; otherwise its name and arguments go to b(String, Object[]).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class TaskElemRecord
extends com.ibm.ivj.eab.dab.f
implements
        java.io.Serializable,
        java.lang.Cloneable
{
    /**
     * Static override: when set, getConnectionManager returns it for all instances, ahead of each
     * instance's M().
     */
    private
    static com.ibm.ivj.eab.dab.m connectionManager;
    /**
     * Put directly in front of table names; setSchema keeps it either empty or ending in ".".
     */
    private
    static String schemaPrefix = "";
    /**
     * Holds the row's key; every SQL statement here binds its two parts.
     */
    private
    OracleTaskElemKey dataId;
    /**
     * Created from dataId in the constructor and pointed at the new key by setDataId. Being
     * transient, it is left out of the serialized form.
     */
    private
    transient com.ibm.ivj.eab.dab.h dataIdHelper;
    /**
     * An empty array, since the descriptor lists only the two key columns. It is still passed to
     * tableDescriptor.b when the update SQL is built.
     */
    private
    boolean[] changedFlags;
    /**
     * update(dataId) takes its SQL from tableDescriptor.b and binds four parameters: the new key
     * at 1 and 2, the current key at 3 and 4.
     */
    private
    static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("TASKELEM", new String[] {"ELEMKEY", "TASKKEY"},
            null, new String[] {"ELEMKEY", "TASKKEY"}, null);

    public
    TaskElemRecord()
    {
        this(null, null);
    }

    public
    TaskElemRecord(
            com.ibm.ivj.eab.dab.m manager )
    {
        this(null, manager);
    }

    /**
     * A given key object is used as is rather than copied, so clone() passes in a cloned key. A
     * null key is replaced by a new, empty OracleTaskElemKey.
     */
    private
    TaskElemRecord(
            OracleTaskElemKey key,
            com.ibm.ivj.eab.dab.m manager )
    {
        super(manager);
        changedFlags = new boolean[0];
        if (key == null)
            this.dataId = new OracleTaskElemKey();
        else
            this.dataId = key;
        // Built after dataId is final for this constructor, so the helper refers to the key the
        // record actually holds.
        this.dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Dispatches by name. retrieve() and update(dataId) run here, add() and delete() go to the
     * public methods, and any other name does nothing.
     */
    public final void a(
            String methodName,
            Object[] params )
    throws DAException
    {
        if (methodName.equals("retrieve()"))
        {
            if (this.L() || !this.N())
            {
                try
                {
                    if(this.getConnectionManager() == null)
                    {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    // The statement is prepared before the key checks, so a failed check leaves c
                    // open until the finally block passes it to closeQuietly.
                    this.c = this.getConnectionManager().d().prepareStatement("SELECT              \"ELEMKEY\",             \"TASKKEY\"         FROM " + schemaPrefix + "\"TASKELEM\" WHERE " + "             \"ELEMKEY\" = ? AND " + "             \"TASKKEY\" = ? " );
                    if(this.dataId.getElemKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","elemkey");
                    }
                    if(this.dataId.getElemKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","elemkey");
                    }
                    this.c.setObject(1,this.dataId.getElemKey(),java.sql.Types.CHAR);
                    if(this.dataId.getTaskKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","taskkey");
                    }
                    if(this.dataId.getTaskKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","taskkey");
                    }
                    this.c.setObject(2,this.dataId.getTaskKey(),java.sql.Types.CHAR);
                    ResultSet resultSet;
                    // Only the first matching row is read. Both columns are written back through
                    // the raw key setters.
                    if ((resultSet = this.c.executeQuery()).next())
                    {
                        this.setElemKey(resultSet.getString(1));
                        // wasNull refers to the column just read; it stores null whenever the
                        // database value was SQL NULL.
                        if(resultSet.wasNull())
                            this.setElemKey(null);
                        this.setTaskKey(resultSet.getString(2));
                        if(resultSet.wasNull())
                            this.setTaskKey(null);
                        this.c.close();
                    }
                    else
                    {
                        this.c.close();
                        // No matching row gives METHOD_NO_RESULTS after c is closed.
                        throw new DAException("METHOD_NO_RESULTS");
                    }
                }
                catch(SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD","retrieve() ",sqlException);
                }
                finally
                {
                    // Runs on success and failure alike; the field is cleared afterwards so it
                    // does not keep the finished statement.
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    this.a(false);
                }
                // Only reached on success; b(false) clears the key's state and changedFlags before
                // the superclass call.
                this.b(false);
                this.e.a("retrieve()",null);
            }
            else
            {
                this.b("retrieve()",new Object[] {});
            }
        }
        else if (methodName.equals("add()"))
        {
            this.add();
        }
        else if (methodName.equals("delete()"))
        {
            this.delete();
        }
        else if (methodName.equals("update(dataId)"))
        {
            // params[0] is cast before the state check, so a missing element or wrong type fails
            // on both paths.
            OracleTaskElemKey newDataId = (OracleTaskElemKey)params[0];
            if (this.L() || !this.N())
            {
                try
                {
                    if(this.getConnectionManager() == null)
                    {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    if(newDataId == null)
                    {
                        throw new DAException("CANT_SET_DATAID_NULL");
                    }
                    // When dataId.e() is true, every changedFlags entry is set before
                    // tableDescriptor.b builds the SQL.
                    if(this.dataId.e())
                        this.markAllChanged();
                    this.c = this.getConnectionManager().d().prepareStatement(tableDescriptor.b(schemaPrefix, this.changedFlags));
                    int i = 0;
                    if(newDataId.getElemKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","elemkey");
                    }
                    if(newDataId.getElemKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","elemkey");
                    }
                    // The new key binds first, then the current one. For example, moving (E1,T1)
                    // to (E2,T1) binds E2, T1, E1, T1.
                    this.c.setObject(1,newDataId.getElemKey(),java.sql.Types.CHAR);
                    if(newDataId.getTaskKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","taskkey");
                    }
                    if(newDataId.getTaskKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","taskkey");
                    }
                    this.c.setObject(2,newDataId.getTaskKey(),java.sql.Types.CHAR);
                    if(this.dataId.getElemKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","elemkey");
                    }
                    if(this.dataId.getElemKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","elemkey");
                    }
                    this.c.setObject(3,this.dataId.getElemKey(),java.sql.Types.CHAR);
                    if(this.dataId.getTaskKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","taskkey");
                    }
                    if(this.dataId.getTaskKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","taskkey");
                    }
                    this.c.setObject(4,this.dataId.getTaskKey(),java.sql.Types.CHAR);
                    int rowCount;
                    // Exactly one row must change. With zero or several rows an exception is
                    // thrown and dataId keeps the old key.
                    if ((rowCount = this.c.executeUpdate()) == 0)
                    {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (rowCount > 1)
                    {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    else
                    {
                        // setDataId swaps in the new key, sets its dirty flags and calls b(true);
                        // b(false) below then runs after the finally.
                        this.setDataId(newDataId);
                    }
                }catch(SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD","update(dataId) ",sqlException);
                }finally
                {
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    this.a(false);
                }
                this.b(false);
                this.e.b("update(dataId)",null);
            }
            else
            {
                this.b("update(dataId)",new Object[] {newDataId});
            }
        }
    }

    protected
    final void a(
            boolean busy )
    {
        super.a(busy);
    }

    /**
     * Goes through setElemKeyRaw, unlike setDataKey, which calls setElemKey on the key.
     */
    private
    void setElemKey(
            String value )
    {
        this.dataId.setElemKeyRaw(value);
    }

    private
    void setTaskKey(
            String value )
    {
        this.dataId.setTaskKeyRaw(value);
    }

    /**
     * Inserts the key pair as a new row. Any Throwable, checked DAException included, leaves
     * through rethrow, so no throws clause is needed.
     */
    public final void add()
    {
        try
        {
            if (this.L() || !this.N())
            {
                try
                {
                    if(this.getConnectionManager() == null)
                    {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    this.c = this.getConnectionManager().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"TASKELEM\" (" + "                   \"ELEMKEY\"," + "                   \"TASKKEY\" )" + "           VALUES (?," + "                   ?) ");
                    if(this.dataId.getElemKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","elemkey");
                    }
                    if(this.dataId.getElemKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","elemkey");
                    }
                    this.c.setObject(1,this.dataId.getElemKey(),java.sql.Types.CHAR);
                    if(this.dataId.getTaskKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","taskkey");
                    }
                    if(this.dataId.getTaskKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","taskkey");
                    }
                    this.c.setObject(2,this.dataId.getTaskKey(),java.sql.Types.CHAR);
                    int rowCount;
                    // Each outcome closes c here, and the finally passes it to closeQuietly again.
                    if ((rowCount = this.c.executeUpdate()) == 0)
                    {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (rowCount > 1)
                    {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    else
                    {
                        this.c.close();
                    }
                }
                catch(SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD","add() ",sqlException);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    this.a(false);
                }
                this.b(false);
                this.e.b("add()",null);
            }
            else
            {
                this.b("add()",new Object[] {});
            }
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public final Object clone()
    {
        // The copy gets a cloned key and the same M(); its change flags start from the
        // constructor's defaults.
        TaskElemRecord newObj = new TaskElemRecord((OracleTaskElemKey)this.dataId.clone(), this.M());
        return newObj;
    }

    public final void delete()
    {
        try
        {
            if (this.L() || !this.N())
            {
                try
                {
                    if(this.getConnectionManager() == null)
                    {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    // Deletes by both key parts; zero or several deleted rows raise the errors
                    // below.
                    this.c = this.getConnectionManager().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"TASKELEM\" WHERE " + "             \"ELEMKEY\" = ? AND " + "             \"TASKKEY\" = ? " );
                    if(this.dataId.getElemKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","elemkey");
                    }
                    if(this.dataId.getElemKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","elemkey");
                    }
                    this.c.setObject(1,this.dataId.getElemKey(),java.sql.Types.CHAR);
                    if(this.dataId.getTaskKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE","taskkey");
                    }
                    if(this.dataId.getTaskKey().length() > 10)
                    {
                        throw new DAException("INVALID_LENGTH","taskkey");
                    }
                    this.c.setObject(2,this.dataId.getTaskKey(),java.sql.Types.CHAR);
                    int rowCount;
                    if ((rowCount = this.c.executeUpdate()) == 0)
                    {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (rowCount > 1)
                    {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    else
                    {
                        this.c.close();
                    }
                }
                catch(SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD","delete() ",sqlException);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    this.a(false);
                }
                this.b(false);
                this.e.b("delete()",null);
            }
            else
            {
                this.b("delete()",new Object[] {});
            }
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Records are equal when their keys are equal under OracleTaskElemKey.equals; no other state
     * is compared.
     */
    public final boolean equals(
            Object other )
    {
        if (!(other instanceof TaskElemRecord))
        {
            return false;
        }
        TaskElemRecord record;
        record = (TaskElemRecord)other;
        if (!this.dataId.equals(record.dataId))
        {
            return false;
        }
        return true;
    }

    public final com.ibm.ivj.eab.dab.m getConnectionManager()
    {
        // Order: the static override, then this record's M(), then the static m.c().
        if(this.connectionManager != null)
            return this.connectionManager;
        if(this.M() != null)
            return this.M();
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getElemKey()
    {
        return this.dataId.getElemKey();
    }

    /**
     * Returns the key object itself, not a copy, so changes made through it change this record.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return this.dataId;
    }

    public final String getTaskKey()
    {
        return this.dataId.getTaskKey();
    }

    public final boolean o()
    {
        return true;
    }

    /**
     * True when either super.p() or dataId.e() is true; false only when both are false.
     */
    public final boolean p()
    {
        if (!super.p() && !this.dataId.e())
        {
            return false;
        }
        return true;
    }

    private
    void markAllChanged()
    {
        for(int i = 0; i < this.changedFlags.length; i++)
            this.changedFlags[i] = true;
    }

    private
    void setDataId(
            OracleTaskElemKey key )
    throws DAException
    {
        // Checked before any state changes, so a null key leaves the record untouched.
        if(key == null)
        {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        OracleTaskElemKey oldKey;
        oldKey = this.dataId;
        this.dataId = key;
        this.dataIdHelper.a(this.dataId);
        this.b(true);
        // Sets every dirtyFlags entry on the new key after b(true).
        for(int i = 0; i < this.dataId.dirtyFlags.length; i++)
            this.dataId.dirtyFlags[i] = true;
        // Events go out after the swap: first the whole key, then each part, each with its old and
        // new value.
        this.a("dataId",oldKey,key);
        this.a("elemkey",oldKey.getElemKey(),key.getElemKey());
        this.a("taskkey",oldKey.getTaskKey(),key.getTaskKey());
    }

    public
    static void setConnectionManager(
            com.ibm.ivj.eab.dab.m manager )
    {
        TaskElemRecord.connectionManager = manager;
    }

    public final void setDataKey(
            String value )
    {
        // Sets only the element part of the key, through dataId.setElemKey.
        this.dataId.setElemKey(value);
    }

    public final void b(
            boolean modified )
    {
        // Clearing also resets the key's state and changedFlags before the superclass call; true
        // goes straight to the superclass.
        if (!modified)
        {
            this.dataId.b(false);
            for(int i = 0; i < this.changedFlags.length; i++)
                this.changedFlags[i] = false;
        }
        super.b(modified);
    }

    public static void setSchema(
            String schema )
    {
        // null becomes empty; an empty or dot-ended value is kept; any other value gets a dot. For
        // example, "APP" becomes "APP.", giving FROM APP."TASKELEM".
        if (schema == null)
        {
            schemaPrefix = "";
        }
        else if (schema.equals("") || schema.endsWith("."))
        {
            schemaPrefix = schema;
        }
        else
        {
            schemaPrefix = schema + ".";
        }
    }

    public final void setTaskKeyValue(
            String value )
    {
        // Sets only the task part of the key, through dataId.setTaskKey.
        this.dataId.setTaskKey(value);
    }

    public final String toString()
    {
        String separator = new String(".");
        // Joins the two key parts with "."; for example, E1 and T1 give "E1.T1", and a null part
        // is written as "null".
        return new StringBuffer().append(this.dataId.getElemKey()).append(separator).append(this.dataId.getTaskKey()).toString();
    }

    // Passes a checked exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown )
    throws T
    {
        // The cast to T is erased, so the Throwable is thrown unchanged. The RuntimeException
        // return type is never produced; it only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}
