/*
 * Maps one row of the "docurl" table onto a bean that retrieves, adds, deletes and updates that
 * row over JDBC. The row is keyed by a primkey of at most ten characters and holds a urlstr of at
 * most 255. Depending on L() and N(), each operation either runs now or is handed to b under its
 * name. A run resolves a connection through getConnection, prepares a statement into the inherited
 * field c, validates and binds values, and for writes requires exactly one affected row.
 * Successful runs call b(false), clearing the change flags that setUrl sets and update() reads;
 * the schema prefix and default connection are static and shared.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class DocUrl4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    /**
     * Static and shared by all instances; setSchemaPrefix keeps it either empty or ending in a
     * dot, so it can be put straight in front of the quoted table name.
     */
    private static String schemaPrefix = "";
    /**
     * Key of the row; the constructor replaces a null key with a new PrimkeyRecordCopy and
     * setDataId rejects null, so it is never null.
     */
    private PrimkeyRecordCopy dataId;
    /**
     * Bound to the current key and this bean; setDataId rebinds it through dataHelper.a whenever
     * the key is replaced. Being transient, default serialization skips it.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    private String url;
    /**
     * One flag per non-key column, index 0 being urlstr: setUrl sets it, b(false) clears it, and
     * update() and update(dataId) bind urlstr only when it is set.
     */
    private boolean changedFlags[];
    /**
     * Built once in the static initializer; its a and b methods produce the UPDATE text for
     * update() and update(dataId) from the change flags.
     */
    private static com.ibm.ivj.eab.dab.q tableDescriptor;
    /**
     * Consulted by getConnection only when the bean has no connection of its own;
     * setDefaultConnection changes it for every instance at once.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;
    

    /**
     * Starts with a fresh empty key and no own connection, so getConnection falls back to the
     * default or global one.
     */
    public DocUrl4() {
        this(null, null);
    }

    public DocUrl4(com.ibm.ivj.eab.dab.m dbcon) {
        this(null, dbcon);
    }

    /**
     * The url starts null with its flag false, so add() and updateAll() fail with
     * COLUMN_NOT_NULLABLE until a non-null url is supplied.
     */
    public DocUrl4(PrimkeyRecordCopy key, com.ibm.ivj.eab.dab.m dbcon) {
        super(dbcon);
        url = null;
        changedFlags = new boolean[1];
        if(key == null)
            dataId = new PrimkeyRecordCopy();
        else
            dataId = key;
        dataHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    // Runs the operation given by its name
    public final void a(String s, Object aobj[]) throws DAException {
        // retrieve, add, delete and update() delegate to the public methods, while updateAll() and
        // update(dataId) are implemented only here; any other name does nothing.
        if(s.equals("retrieve()"))
        {
            retrieve();
            return;
        }
        if(s.equals("add()"))
        {
            add();
            return;
        }
        if(s.equals("delete()"))
        {
            delete();
            return;
        }
        if(s.equals("updateAll()"))
        {
            // Runs now only when L() is true or N() is false; otherwise the request goes to b
            // under the same name at the end of this branch.
            if(L() || !N())
            {
                try
                {
                    if(getConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // Writes urlstr whatever the change flags say, so the statement always has two
                    // parameters: url at 1 and the key at 2.
                    c = getConnection().d().prepareStatement((new StringBuffer("UPDATE ")).append(schemaPrefix).append("\"docurl\" SET ").append("                   \"urlstr\" = ?").append("         WHERE ").append("             \"primkey\" = ? ").toString());
                    // Validation runs after prepareStatement, so a rejected value still leaves a
                    // statement in c; the finally block releases it either way.
                    if(url == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                    if(url.length() > 255)
                        throw new DAException("INVALID_LENGTH", "urlstr");
                    // 12 is java.sql.Types.VARCHAR; the key below is bound with 1, Types.CHAR.
                    c.setObject(1, url, 12);
                    if(dataId.getPrimkey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(dataId.getPrimkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(2, dataId.getPrimkey(), 1);
                    int i = c.executeUpdate();
                    // Exactly one row must change: 0 means no row has this key and more than 1
                    // means the key matched several rows; both close the statement and throw.
                    if(i == 0)
                    {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(i > 1)
                    {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                }
                catch(SQLException sqlexception)
                {
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    // Runs on success and on failure alike.
                    super.a(false);
                }
                // Reached only on success: b(false) clears the change flags, then e.b reports the
                // completed operation.
                b(false);
                e.b("updateAll()", null);
                return;
            }
            b("updateAll()", new Object[0]);
        } else
        if(s.equals("update(dataId)"))
        {
            // The new key is the only expected argument; an argument of another type fails here
            // with ClassCastException, before the L()/N() check.
            PrimkeyRecordCopy obj = (PrimkeyRecordCopy)aobj[0];
            if(L() || !N())
            {
                try
                {
                    if(getConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if(obj == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    // If dataId.e() is true every column flag is set first, so the generated
                    // statement writes all columns.
                    if(dataId.e())
                        markAllChanged();
                    // Parameters are bound as new key, then url if flagged, then current key.
                    // Example: with changedFlags[0] true the new key is 1, url 2 and current key
                    // 3; with it false the current key is 2.
                    c = getConnection().d().prepareStatement(tableDescriptor.b(schemaPrefix, changedFlags));
                    int j = 1;
                    if(obj.getPrimkey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(obj.getPrimkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(j++, obj.getPrimkey(), 1);
                    if(changedFlags[0])
                    {
                        if(url == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                        if(url.length() > 255)
                            throw new DAException("INVALID_LENGTH", "urlstr");
                        c.setObject(j++, url, 12);
                    }
                    if(dataId.getPrimkey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(dataId.getPrimkey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(j, dataId.getPrimkey(), 1);
                    int k = c.executeUpdate();
                    if(k == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(k > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    // The bean adopts the new key only after exactly one row changed; setDataId
                    // marks the new key's flags and fires change notices before b(false) runs
                    // below.
                    setDataId(obj);
                }
                catch(SQLException sqlexception1)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
                }
                finally
                {
                    // Here the statement is closed directly, and a failure to close is itself
                    // wrapped as ERROR_IN_METHOD.
                    try
                    {
                        if(c != null)
                            c.close();
                    }
                    catch(SQLException sqlexception2)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception2);
                    }
                    c = null;
                    super.a(false);
                }
                b(false);
                e.b("update(dataId)", null);
                return;
            }
            b("update(dataId)", new Object[] {
                obj
            });
        } else
        if(s.equals("update()"))
            update();
    }

    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * retrieve uses this to load a value without setting changedFlags[0] or calling b(true), so a
     * fetched url is not a pending change; when f is set, old and new values still go to d.a.
     */
    private void storeUrl(String s) {
        if(f) {
            String s1 = url;
            url = s;
            d.a("urlstr", s1, s);
        } else {
            url = s;
        }
    }

    /**
     * Inserts key and url as a new row; both are required, whereas update() binds url only when
     * its flag is set.
     */
    public final void add() {
        try {
            if(!L() && N())
            {
                b("add()", new Object[0]);
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnection().d().prepareStatement((new StringBuffer("INSERT INTO ")).append(schemaPrefix).append("\"docurl\" (").append("                   \"primkey\",").append("                   \"urlstr\" )").append("           VALUES (?,").append("                   ?) ").toString());
                if(dataId.getPrimkey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }

                if(dataId.getPrimkey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }

                // Key binds at 1 as CHAR and url at 2 as VARCHAR, each checked for null and length
                // first.
                c.setObject(1, dataId.getPrimkey(), 1);
                if(url == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                }

                if(url.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "urlstr");
                }

                c.setObject(2, url, 12);
                int i = c.executeUpdate();
                if(i == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                c.close();
            } catch(SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            b(false);
            e.b("add()", null);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The copy gets a cloned key and the same own connection M(), but its changedFlags start all
     * false because it is built through the constructor.
     */
    public final Object clone() {
        DocUrl4 bean = new DocUrl4((PrimkeyRecordCopy)dataId.clone(), M());
        bean.url = url;
        return bean;
    }

    /**
     * Deletes the row whose primkey equals the current key; the url is neither read nor checked.
     */
    public final void delete() {
        try {
            if(!L() && N())
            {
                b("delete()", new Object[0]);
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnection().d().prepareStatement((new StringBuffer("DELETE FROM ")).append(schemaPrefix).append("\"docurl\" WHERE ").append("             \"primkey\" = ? ").toString());
                if(dataId.getPrimkey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }

                if(dataId.getPrimkey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }

                c.setObject(1, dataId.getPrimkey(), 1);
                int i = c.executeUpdate();
                if(i == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                c.close();
            } catch(SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            b(false);
            e.b("delete()", null);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Equal when keys are equal and urls are both null or equal strings; connection and change
     * flags are ignored.
     */
    public final boolean equals(Object obj) {
        if(!(obj instanceof DocUrl4)) {
            return false;
        }

        DocUrl4 bean = (DocUrl4)obj;
        if(!dataId.equals(bean.dataId)) {
            return false;
        }

        // The reference test covers both-null; past it, one null means unequal.
        if(url != bean.url) {
            if(url == null || bean.url == null) {
                return false;
            }

            if(!url.equals(bean.url)) {
                return false;
            }
        }
        return true;
    }

    // Own connection first, then the shared default, then the global one
    public final com.ibm.ivj.eab.dab.m getConnection() {
        if(M() != null)
            return M();

        if(defaultConnection != null)
            return defaultConnection;
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final PrimkeyRecordCopy getDataId() {
        return dataId;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final String getPrimkey() {
        return dataId.getPrimkey();
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean o() {
        return true;
    }

    /**
     * Counts a changed key as a pending change too; update() refuses to run when this is false.
     */
    public final boolean p() {
        return super.p() || dataId.e();
    }

    public final void retrieve() {
        try {
            if(!L() && N())
            {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Selects only urlstr for the current key; if several rows match, only the first
                // is read.
                c = getConnection().d().prepareStatement((new StringBuffer("SELECT              \"urlstr\"         FROM ")).append(schemaPrefix).append("\"docurl\" WHERE ").append("             \"primkey\" = ? ").toString());
                if(dataId.getPrimkey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }

                if(dataId.getPrimkey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }

                c.setObject(1, dataId.getPrimkey(), 1);
                ResultSet resultset = c.executeQuery();
                // With no row, METHOD_NO_RESULTS is raised and the url keeps its old value.
                if(resultset.next()) {
                    storeUrl(resultset.getString(1));
                    // A SQL NULL ends with url set to null, again through storeUrl.
                    if(resultset.wasNull())
                        storeUrl(null);
                    resultset.close();
                    c.close();
                } else {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
            } catch(SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            b(false);

            // Reported through e.a, whereas the write operations use e.b.
            e.a("retrieve()", null);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every column flag; with one column this is just changedFlags[0].
     */
    private void markAllChanged() {
        for(int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = true;

    }

    /**
     * Rejects null with CANT_SET_DATAID_NULL, then calls b(true), marks all of the new key's own
     * flags and fires "dataId" and "primkey" events carrying old and new values.
     */
    private void setDataId(PrimkeyRecordCopy id) throws DAException {
        if(id == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        } else {
            PrimkeyRecordCopy oldValue = dataId;
            dataId = id;
            dataHelper.a(dataId);
            b(true);
            for(int i = 0; i < dataId.changedFlags.length; i++)
                dataId.changedFlags[i] = true;

            a("dataId", oldValue, id);
            a("primkey", oldValue.getPrimkey(), id.getPrimkey());
            return;
        }
    }

    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        defaultConnection = databaseconnection;
    }

    /**
     * With false, calls dataId.b(false) and clears every column flag; with true only the
     * superclass is told. Each successful operation ends with b(false).
     */
    public final void b(boolean flag) {
        if(!flag) {
            dataId.b(false);
            for(int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;

        }
        super.b(flag);
    }

    /**
     * Changes the key object in place, so the change events of setDataId are not fired here.
     */
    public final void setPrimkey(String s) {
        dataId.setPrimkey(s);
    }

    /**
     * null gives "", "" stays "", "app" becomes "app." and "app." is kept; "app" thus makes the
     * SQL name the table app."docurl".
     */
    public static void setSchemaPrefix(String s) {
        if(s == null)
            schemaPrefix = "";
        else
        if(!s.equals("") && !s.endsWith("."))
            schemaPrefix = (new StringBuffer(String.valueOf(s))).append(".").toString();
        else
            schemaPrefix = s;
    }

    /**
     * Marks urlstr changed and calls b(true) even when the new value equals the old, then reports
     * both values through d.a.
     */
    public final void setUrl(String s) {
        String s1 = url;
        changedFlags[0] = true;
        url = s;
        b(true);
        d.a("urlstr", s1, s);
    }

    /**
     * Key and url joined by a dot, with nulls printed as "null": key "A1" and url null give
     * "A1.null".
     */
    public final String toString() {
        String s = ".";
        return (new StringBuffer()).append(dataId.getPrimkey()).append(s).append(url).toString();
    }

    /**
     * Writes only flagged columns plus the key, using the text from tableDescriptor.a, and fails
     * with NO_CHANGES_MADE when p() is false.
     */
    public final void update() {
        try {
            if(!L() && N())
            {
                b("update()", null);
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if(!p())
                    throw new DAException("NO_CHANGES_MADE");
                if(dataId.e())
                    markAllChanged();
                c = getConnection().d().prepareStatement(tableDescriptor.a(schemaPrefix, changedFlags));
                int i = 1;
                // Example: with urlstr flagged, url is parameter 1 and the key 2; without it, the
                // key is parameter 1.
                if(changedFlags[0])
                {
                    if(url == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                    if(url.length() > 255)
                        throw new DAException("INVALID_LENGTH", "urlstr");
                    c.setObject(i++, url, 12);
                }
                if(dataId.getPrimkey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimkey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(i, dataId.getPrimkey(), 1);
                int j = c.executeUpdate();
                if(j == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(j > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            catch(SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
            }
            finally
            {
                try
                {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlexception1)
                {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("update()", null);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call sites, so the cast is never checked and
        // the original throwable propagates as is; the return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    static 
    {
        // Runs once when the class loads, so tableDescriptor exists before any update can use it;
        // the table is named docurl with primkey and urlstr as its columns.
        tableDescriptor = new com.ibm.ivj.eab.dab.q("docurl", new String[] {
            "primkey"
        }, new String[] {
            "urlstr"
        }, new String[] {
            "primkey"
        }, null);
    }
}
