/*
 * Holds one row of table TACCES (key column PRIMKEY, data columns ACCKEY and URLNM) as a bean and
 * runs its SQL: add() inserts, retrieve() selects, delete() removes, update() writes flagged
 * columns, and the a(String,Object[]) dispatcher also runs updateAll() and update(dataId). Every
 * operation takes the same path: it picks a connection through getEffectiveConnection(), builds
 * SQL behind the static schemaPrefix, and prepares it into the inherited field c. It then
 * validates and binds values, checks the row count and closes c in finally. The changed array is
 * set by the flagged setters and cleared by b(false), and it decides which columns the update
 * variants bind. Static sharedConnection and schemaPrefix are shared by all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Field values live only in memory until one of the SQL operations writes them or retrieve()
 * overwrites them from the table.
 */
public final class AccessRecord4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Never null after construction, because the main constructor replaces a null argument with a
     * new PrimaryKey7 and setDataId rejects null.
     */
    private PrimaryKey7 dataId;
    /**
     * Transient, so it is not written during serialization; it is created in the constructor
     * around this.dataId and re-pointed by setDataId whenever the key object is replaced.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdBinding;
    /**
     * Bound to ACCKEY as CHAR; every write path rejects null and any value longer than 10
     * characters.
     */
    private String accessKey = null;
    /**
     * Bound to URLNM as VARCHAR; null is allowed and written as SQL NULL, and values over 255
     * characters are rejected.
     */
    private String urlName = null;
    /**
     * Index 0 flags accessKey and index 1 flags urlName, the same order as the data columns given
     * to tableDescriptor; the flagged setters set them, b(false) clears them, and update() binds
     * only flagged columns.
     */
    boolean[] changed = { false, false };
    /**
     * When non-null it overrides every instance's own connection, because getEffectiveConnection
     * checks it first.
     */
    private static com.ibm.ivj.eab.dab.m sharedConnection;
    /**
     * Either empty or ending in a dot, as setSchemaPrefix normalizes it, so it can be placed
     * directly before the table name in SQL text.
     */
    private static String schemaPrefix = "";

    /**
     * The table name, key column and data columns given here match the literal SQL built below;
     * update() and update(dataId) take their SQL from this descriptor, so its placeholders must
     * follow the binding order those methods use.
     */
    static com.ibm.ivj.eab.dab.q tableDescriptor =
            new com.ibm.ivj.eab.dab.q("TACCES", new String[] { "PRIMKEY" }, new String[] { "ACCKEY", "URLNM" },
                                 new String[] { "PRIMKEY" }, null);

    /**
     * Default constructor
     */
    public AccessRecord4() {
        // Passes a null key, so the main constructor gives this bean a new, empty PrimaryKey7.
        this((PrimaryKey7)null, null);
    }

    /**
     * Constructs an empty access record bean
     * @param connection the connection to use
     */
    public AccessRecord4(com.ibm.ivj.eab.dab.m connection) {
        this((PrimaryKey7)null, connection);
    }

    /**
     * Constructs an access record bean initialized with the primary key column value
     * @param dataId the primary key of the record
     * @param connection the connection to use
     */
    public AccessRecord4(PrimaryKey7 dataId, com.ibm.ivj.eab.dab.m connection) {
        // The connection argument goes to the superclass; getEffectiveConnection later uses it
        // only when no sharedConnection is set.
        super(connection);

        if (dataId == null)
            this.dataId = new PrimaryKey7();
        else
            this.dataId = dataId;

        // Created after this.dataId is assigned, so the binding wraps the key object the bean
        // actually holds and not a possibly null argument.
        dataIdBinding = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Performs the operation named by operationName
     * @param operationName java.lang.String
     */
    @Override
    public final void a(String operationName, Object[] parameters) throws DAException {
        // Operation names must match exactly, including the parentheses, and an unknown name falls
        // through every branch and does nothing.
        if (operationName.equals("retrieve()"))
        {
            retrieve();
        } else if (operationName.equals("add()"))
        {
            add();
        } else if (operationName.equals("delete()"))
        {
            delete();
        } else if (operationName.equals("updateAll()"))
        {

            // updateAll() writes both data columns whatever the changed flags say, so it needs
            // accessKey to be non-null even when only urlName was edited.
            final AccessRecord4 t = this;
            final String _dbSchema = t.getSchemaPrefix();
            // When neither condition holds, no SQL runs here: the name goes to b(String,Object[])
            // and the method returns early, skipping the flag reset and the e.b call at the end.
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getEffectiveConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    String sql0_0 = "UPDATE ";
                    String sql0_1 = "TACCES SET ";
                    String sql0_2 = "                   ACCKEY = ?, ";
                    String sql0_3 = "                   URLNM = ?";
                    String sql0_4 = "         WHERE ";
                    String sql0_5 = "             PRIMKEY = ? ";
                    StringBuffer sql0 = new StringBuffer();
                    // With schemaPrefix "APP." the text begins "UPDATE APP.TACCES SET", followed
                    // by the two column assignments and a WHERE on PRIMKEY, which gives three
                    // placeholders.
                    sql0.append(sql0_0).append(_dbSchema).append(sql0_1).append(sql0_2).append(sql0_3).append(sql0_4).append(sql0_5);
                    // The statement is stored in the shared field c, so the finally block can
                    // close it whichever step fails.
                    t.c = con0.d().prepareStatement(sql0.toString());
                    // Validation runs after the statement is prepared, so a DAException thrown
                    // here still reaches the finally block that closes c.
                    if (t.accessKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                    if (t.accessKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "acckey");
                    t.c.setObject(1, t.accessKey, Types.CHAR);
                    if (t.urlName == null)
                        t.c.setNull(2, Types.VARCHAR);
                    else
                    {
                        if (t.urlName.length() > 255)
                            throw new DAException("INVALID_LENGTH", "urlnm");
                        t.c.setObject(2, t.urlName, Types.VARCHAR);
                    }
                    if (t.dataId.getKeyValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (t.dataId.getKeyValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    // The key is bound last as parameter 3, after ACCKEY (1) and URLNM (2),
                    // matching the order of placeholders in the text.
                    t.c.setObject(3, t.dataId.getKeyValue(), Types.CHAR);
                    int updRes0 = t.c.executeUpdate();
                    // Exactly one affected row counts as success; zero or several rows become
                    // DAException.
                    if (updRes0 == 0)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    } else if (updRes0 > 1)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    // Closing here and again in finally is harmless, since JDBC defines close on
                    // an already closed statement as having no effect.
                    t.c.close();

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlException);
                } finally
                {
                    try
                    {
                        if (t.c != null)
                            t.c.close();
                    } catch (SQLException closeException)
                    {
                        // an earlier error, if any, is the one reported
                    }
                    // Runs on every exit, success or failure, so c never keeps a statement from an
                    // earlier operation.
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("updateAll()", new Object[0]);
                return;
            }
            // Reached only after success, because any exception leaves before it; b(false) clears
            // the key's flags and the changed array.
            t.b(false);
            t.e.b("updateAll()", null);
        } else if (operationName.equals("update()"))
        {
            update();
        } else if (operationName.equals("update(dataId)"))
        {

            // parameters must hold at least one element whose type is PrimaryKey7, or the cast or
            // index throws before any SQL runs.
            PrimaryKey7 dataId1 = (PrimaryKey7)parameters[0];
            final AccessRecord4 t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getEffectiveConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if (dataId1 == null)
                        throw new DAException("CANT_SET_DATAID_NULL");

                    // When dataId.e() holds, every data flag is set, so the statement writes both
                    // columns.
                    if (t.dataId.e())
                        t.markAllChanged();

                    // The statement must hold the new key first, then one placeholder for each
                    // flagged column, then the old key in the WHERE clause.
                    String sql = tableDescriptor.b(_dbSchema, t.changed);
                    t.c = con0.d().prepareStatement(sql);
                    int parmNumber0 = 1;

                    // the new key value comes first, the old one goes into the WHERE clause
                    if (dataId1.getKeyValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId1.getKeyValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    // With both flags set, the bindings are new key 1, ACCKEY 2, URLNM 3 and old
                    // key 4; with only changed[1] set, they are new key 1, URLNM 2 and old key 3.
                    t.c.setObject(parmNumber0++, dataId1.getKeyValue(), Types.CHAR);

                    if (t.changed[0])
                    {

                        if (t.accessKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                        if (t.accessKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "acckey");
                        t.c.setObject(parmNumber0++, t.accessKey, Types.CHAR);
                    }

                    if (t.changed[1])
                    {
                        if (t.urlName == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.urlName.length() > 255)
                                throw new DAException("INVALID_LENGTH", "urlnm");
                            t.c.setObject(parmNumber0++, t.urlName, Types.VARCHAR);
                        }
                    }

                    if (t.dataId.getKeyValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (t.dataId.getKeyValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    t.c.setObject(parmNumber0++, t.dataId.getKeyValue(), Types.CHAR);
                    int updRes0 = t.c.executeUpdate();
                    // Unlike updateAll(), the statement is not closed here before throwing; the
                    // finally block closes it.
                    if (updRes0 == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    else if (updRes0 > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");

                    // The in-memory key is replaced only after exactly one row changed, so a
                    // failed update leaves the bean on its old key.
                    t.setDataId(dataId1);

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
                } finally
                {
                    // The statement is closed here on every exit, including validation errors.
                    try
                    {
                        if (t.c != null)
                            t.c.close();
                    } catch (SQLException closeException)
                    {
                        // Unlike add(), delete(), retrieve() and updateAll(), a failure while
                        // closing is thrown here as DAException, and it replaces any exception
                        // already in flight.
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", closeException);
                    }
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("update(dataId)", new Object[] { dataId1 });
                return;
            }
            t.b(false);
            // Reached only on success; the b(false) just before clears the flags that setDataId
            // raised.
            t.e.b("update(dataId)", null);
        }
    }

    /**
     * Does not touch the changed flags, so retrieve() can load values without marking them for the
     * next update(); it passes old and new values to d.a only while f is set.
     */
    final void setAccessKey(String argValue) {
        if (f)
        {
            String oldValue = accessKey;
            accessKey = argValue;
            d.a("acckey", oldValue, argValue);
        } else
            this.accessKey = argValue;
    }

    /**
     * Kept only to pass the call to the superclass; each operation calls it from its finally
     * block.
     */
    protected final void a(boolean argValue) {
        super.a(argValue);
    }

    /**
     * Changes the value inside the current key object rather than replacing it, so dataIdBinding
     * and any other holder of that object see the new value.
     */
    final void notifyDataId(String keyValue) {
        dataId.setKeyValue(keyValue);
    }

    /**
     * Like setAccessKey, it leaves changed[1] alone, for loading values rather than editing them.
     */
    final void setUrlName(String argValue) {
        if (f)
        {
            String oldValue = urlName;
            urlName = argValue;
            d.a("urlnm", oldValue, argValue);
        } else
            this.urlName = argValue;
    }

    /**
     * Inserts all three columns; the key and accessKey must be non-null and at most 10 characters,
     * while urlName may be null.
     */
    public final void add() {
        try {
            final AccessRecord4 t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getEffectiveConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    String sql0_0 = "INSERT INTO ";
                    String sql0_1 = "TACCES (";
                    String sql0_2 = "                   PRIMKEY,";
                    String sql0_3 = "                   ACCKEY,";
                    String sql0_4 = "                   URLNM )";
                    String sql0_5 = "           VALUES (?,";
                    String sql0_6 = "                   ?,";
                    String sql0_7 = "                   ?) ";
                    StringBuffer sql0 = new StringBuffer();
                    sql0.append(sql0_0).append(_dbSchema).append(sql0_1).append(sql0_2).append(sql0_3).append(sql0_4).append(sql0_5).append(sql0_6).append(sql0_7);
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getKeyValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (t.dataId.getKeyValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    // Parameters follow the column list in order: PRIMKEY 1, ACCKEY 2, URLNM 3.
                    t.c.setObject(1, t.dataId.getKeyValue(), Types.CHAR);
                    if (t.accessKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                    if (t.accessKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "acckey");
                    t.c.setObject(2, t.accessKey, Types.CHAR);
                    if (t.urlName == null)
                        t.c.setNull(3, Types.VARCHAR);
                    else
                    {
                        if (t.urlName.length() > 255)
                            throw new DAException("INVALID_LENGTH", "urlnm");
                        t.c.setObject(3, t.urlName, Types.VARCHAR);
                    }
                    int updRes0 = t.c.executeUpdate();
                    if (updRes0 == 0)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    } else if (updRes0 > 1)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    t.c.close();

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "add() ", sqlException);
                } finally
                {
                    try
                    {
                        if (t.c != null)
                            t.c.close();
                    } catch (SQLException closeException)
                    {
                        // an earlier error, if any, is the one reported
                    }
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("add()", new Object[0]);
                return;
            }
            t.b(false);
            t.e.b("add()", null);
        } catch (Throwable thrown) {
            // DAException is checked, but rethrowUnchecked lets it leave this method, which
            // declares no exceptions, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The copy gets a cloned key and the same M() value; its changed array is a new all-false
     * array, so edits flagged on the original are not carried over.
     */
    public final Object clone() {

        AccessRecord4 o = new AccessRecord4((PrimaryKey7)this.dataId.clone(), this.M());
        o.accessKey = accessKey;
        o.urlName = urlName;
        return o;
    }

    /**
     * Removes the row whose PRIMKEY equals the current key; the key must be non-null and at most
     * 10 characters, and exactly one row must go.
     */
    public final void delete() {
        try {
            final AccessRecord4 t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getEffectiveConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    String sql0_0 = "DELETE FROM ";
                    String sql0_1 = "TACCES WHERE ";
                    String sql0_2 = "             PRIMKEY = ? ";
                    StringBuffer sql0 = new StringBuffer();
                    sql0.append(sql0_0).append(_dbSchema).append(sql0_1).append(sql0_2);
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (dataId.getKeyValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKeyValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    t.c.setObject(1, dataId.getKeyValue(), Types.CHAR);
                    int updRes0 = t.c.executeUpdate();
                    if (updRes0 == 0)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    } else if (updRes0 > 1)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    t.c.close();

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "delete() ", sqlException);
                } finally
                {
                    try
                    {
                        if (t.c != null)
                            t.c.close();
                    } catch (SQLException closeException)
                    {
                        // an earlier error, if any, is the one reported
                    }
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("delete()", new Object[0]);
                return;
            }
            t.b(false);
            t.e.b("delete()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Two records are equal when their keys are equal and both strings match, with null matching
     * only null; for example, two beans with key "K1", accessKey "AB" and null urlName are equal.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof AccessRecord4))
            return false;
        AccessRecord4 compareData = (AccessRecord4)object;
        if (!dataId.equals(compareData.dataId))
            return false;
        if (accessKey != compareData.accessKey)
            if (accessKey == null || compareData.accessKey == null)
                return false;
            else if (!accessKey.equals(compareData.accessKey))
                return false;
        if (urlName != compareData.urlName)
            if (urlName == null || compareData.urlName == null)
                return false;
            else if (!urlName.equals(compareData.urlName))
                return false;
        return true;
    }

    public final String getAccessKey() {
        return accessKey;
    }

    /**
     * Precedence is sharedConnection, then M(), then m.c(); the operations throw NO_CONNECT_EXIST
     * if all three yield null.
     */
    public final com.ibm.ivj.eab.dab.m getEffectiveConnection() {

        if (sharedConnection != null)
            return sharedConnection;
        else if (this.M() != null)
            return this.M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final PrimaryKey7 getDataId() {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getSharedConnection() {
        return sharedConnection;
    }

    /**
     * Returns the same object as getDataId(), not a copy.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    /**
     * Returns null when the key has no value yet; add, delete and the other operations reject that
     * case with COLUMN_NOT_NULLABLE.
     */
    public final String getPrimaryKey() {
        return dataId.getKeyValue();
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final String getUrlName() {
        return urlName;
    }

    public final boolean o() {
        return true;
    }

    public final boolean p() {

        // The record counts as modified when the superclass reports it or when dataId.e() holds;
        // update() refuses to run when both are false.
        if (super.p() || dataId.e())
            return true;
        else
            return false;
    }

    /**
     * Loads ACCKEY and URLNM for the current key through the unflagged setters, so the loaded
     * values are not marked changed.
     */
    public final void retrieve() {
        try {
            final AccessRecord4 t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getEffectiveConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // With schemaPrefix "APP." the full text selects ACCKEY and URLNM from
                    // APP.TACCES where PRIMKEY equals the single bound key.
                    String sql0_0 = "SELECT              ACCKEY,             URLNM         FROM ";
                    String sql0_1 = "TACCES WHERE ";
                    String sql0_2 = "             PRIMKEY = ? ";
                    StringBuffer sql0 = new StringBuffer();
                    sql0.append(sql0_0).append(_dbSchema).append(sql0_1).append(sql0_2);
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (dataId.getKeyValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKeyValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    t.c.setObject(1, dataId.getKeyValue(), Types.CHAR);
                    ResultSet rs0 = t.c.executeQuery();
                    // Only the first row is read; if the query returns none, the method throws
                    // METHOD_NO_RESULTS after closing the statement.
                    if (rs0.next()) /* no loop */
                    {
                        t.setAccessKey(rs0.getString(1));
                        if (rs0.wasNull())
                            t.setAccessKey(null);
                        t.setUrlName(rs0.getString(2));
                        if (rs0.wasNull())
                            t.setUrlName(null);
                    } else
                    {
                        t.c.close();
                        throw new DAException("METHOD_NO_RESULTS");
                    }
                    t.c.close();

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException);
                } finally
                {
                    try
                    {
                        // closing the statement also closes its result set
                        if (t.c != null)
                            t.c.close();
                    } catch (SQLException closeException)
                    {
                        // an earlier error, if any, is the one reported
                    }
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("retrieve()", new Object[0]);
                return;
            }
            t.b(false);
            // Reports success through e.a, while the other operations use e.b.
            t.e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the value, raises changed[0] and marks the bean modified with b(true), so the next
     * update() writes ACCKEY.
     */
    public final void setAccessKeyFlagged(String argValue) {
        String oldValue = accessKey;
        changed[0] = true;
        accessKey = argValue;
        b(true);
        d.a("acckey", oldValue, argValue);
    }

    /**
     * Used when the key object reports e(), so that the update writes every data column.
     */
    private void markAllChanged() {
        for (int i = 0; i < changed.length; i++)
        {
            changed[i] = true;
        }
    }

    /**
     * Swaps in the new key object, re-points dataIdBinding to it and marks every key flag, then
     * passes old and new values to a under both the names dataId and primkey.
     */
    private void setDataId(PrimaryKey7 dataId1) throws DAException {
        if (dataId1 == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKey7 old = this.dataId;
        this.dataId = dataId1;
        this.dataIdBinding.a(this.dataId);
        this.b(true);
        for (int i = 0; i < dataId.changed.length; i++)
        {
            dataId.changed[i] = true;
        }
        a("dataId", old, dataId1);
        a("primkey", old.getKeyValue(), dataId1.getKeyValue());
    }

    public static void setSharedConnection(com.ibm.ivj.eab.dab.m argValue) {
        sharedConnection = argValue;
    }

    /**
     * Only false does extra work: it clears the key's flags and every entry of changed before the
     * superclass records the state; true passes straight through.
     */
    public final void b(boolean state) {
        if (!state)
        {
            dataId.b(false);
            for (int i = 0; i < changed.length; i++)
            {
                changed[i] = false;
            }
        }
        super.b(state);
    }

    /**
     * Changes the value inside the current key object rather than replacing it.
     */
    public final void setPrimaryKey(String key) {
        dataId.updateKeyValue(key);
    }

    /**
     * Normalizes the prefix for direct concatenation: null becomes "", "APP" becomes "APP.", and
     * "APP." or "" stay as given.
     */
    public static void setSchemaPrefix(String argValue) {
        if (argValue == null)
            schemaPrefix = "";
        else if (argValue.equals("") || argValue.endsWith("."))
            schemaPrefix = argValue;
        else
            schemaPrefix = argValue + ".";
    }

    /**
     * Like setAccessKeyFlagged, but raises changed[1], so the next update() writes URLNM.
     */
    public final void setUrlNameFlagged(String argValue) {
        String oldValue = urlName;
        changed[1] = true;
        urlName = argValue;
        b(true);
        d.a("urlnm", oldValue, argValue);
    }

    @Override
    public final String toString() {

        final String DOT = ".";
        AccessRecord4 t = this;
        // Joins key, accessKey and urlName with dots; StringBuffer appends null as the text
        // "null", so key "K1", accessKey "AB" and no URL give "K1.AB.null".
        return new StringBuffer().append(t.dataId.getKeyValue()).append(DOT).append(t.accessKey).append(DOT).append(t.urlName).toString();
    }

    /**
     * Writes only the flagged data columns, or all of them when dataId.e() holds, to the row
     * matching the current key.
     */
    public final void update() {
        try {

            final AccessRecord4 t = this;
            String sql1;
            if ((t.L() == true) || (t.N() == false)) {
                try {

                    final com.ibm.ivj.eab.dab.m con = t.getEffectiveConnection();

                    if (con == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    // Throws NO_CHANGES_MADE before building any SQL when p() reports no
                    // modification.
                    if (!t.p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    }

                    if (t.dataId.e())
                        t.markAllChanged();

                    // The statement must hold one placeholder for each flagged column in index
                    // order, followed by the key placeholder.
                    sql1 = tableDescriptor.a(t.getSchemaPrefix(), t.changed);

                    t.c = con.d().prepareStatement(sql1);

                    int parmNumber = 1;

                    if (t.changed[0]) {
                        if (t.accessKey == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                        }
                        if (t.accessKey.length() > 10) {
                            throw new DAException("INVALID_LENGTH", "acckey");
                        }
                        t.c.setObject(parmNumber++, t.accessKey, Types.CHAR);
                    }
                    if (t.changed[1]) {
                        if (t.urlName == null) {
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        }
                        else {
                            if (t.urlName.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "urlnm");
                            }
                            t.c.setObject(parmNumber++, t.urlName, Types.VARCHAR);
                        }
                    }

                    if (t.dataId.getKeyValue() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }
                    if (t.dataId.getKeyValue().length() > 10) {
                        throw new DAException("INVALID_LENGTH", "primkey");
                    }
                    // parmNumber has already moved past the last column, so the key takes the next
                    // position: with only changed[0] set, ACCKEY is 1 and the key is 2.
                    t.c.setObject(parmNumber, t.dataId.getKeyValue(), Types.CHAR);

                    int statementResultCount2 = t.c.executeUpdate();
                    if (statementResultCount2 == 0) {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    else if (statementResultCount2 > 1) {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                }
                catch (SQLException sqrialE) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqrialE);
                }
                finally {
                    try {
                        if (t.c != null)
                            t.c.close();
                    }
                    catch (SQLException e) {
                        throw new DAException("ERROR_IN_METHOD", "update() ", e);
                    }
                    t.c = null;
                    t.a(false);
                }
            }
            else {
                // Passes null as the argument array here, where the other operations pass an empty
                // array.
                t.b("update()", null);
                return;
            }
            t.b(false);
            t.e.b("update()", null);
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // lets the checked DAException pass through methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
