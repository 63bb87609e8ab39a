/*
 * Maps one DOCURL row, identified by PRIMKEY and carrying the single data column URLSTR, and runs
 * retrieve, add, delete and several update forms against it. Each operation takes its connection
 * from getConnection and prepares a statement into c. Before binding, it checks the key for
 * non-null and at most 10 characters and the URL for non-null and at most 255. It requires exactly
 * one affected or returned row and closes the statement in finally. Change tracking uses
 * urlChanged and the key's own flags, which b(false) clears only after an operation succeeds. The
 * connection override and table prefix are static, so every instance shares them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/*
 * Data bean for rows of the DOCURL table.
 */
public final class DocUrl2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * When set, this overrides the connection of every instance, including one passed to a
     * constructor.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;
    /**
     * Put directly in front of "DOCURL" in every statement. setTablePrefix keeps it either empty
     * or ending with a dot.
     */
    private static String tablePrefix = "";
    private PrimaryKey10 dataId;
    /**
     * Transient, so it is not part of the serialized form. The constructor builds it around
     * dataId, and setDataId repoints it.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    private String url = null;
    /**
     * One flag for each non-key column. setUrl and markAllChanged set it, b(false) clears it, and
     * the update methods pass it along to choose which columns are written.
     */
    private boolean[] urlChanged = new boolean[1];
    /**
     * update() and update(dataId) pass this descriptor, the table prefix and urlChanged to a and b
     * to obtain their UPDATE text.
     */
    private static com.ibm.ivj.eab.dab.q docUrlDescriptor = new com.ibm.ivj.eab.dab.q("DOCURL", new String[] {
        "PRIMKEY"
    }, new String[] {
        "URLSTR"
    }, new String[] {
        "PRIMKEY"
    }, null);

    public DocUrl2() {
        this(null, null);
    }

    public DocUrl2(com.ibm.ivj.eab.dab.m connection) {
        this(null, connection);
    }

    /**
     * A null key is replaced by an empty PrimaryKey10, so dataId itself is never null. Its value
     * stays null until setPrimkey is called, so any database call before then fails with
     * COLUMN_NOT_NULLABLE for primkey.
     */
    public DocUrl2(PrimaryKey10 dataId, com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        if(dataId == null) {
            this.dataId = new PrimaryKey10();
        } else {
            this.dataId = dataId;
        }
        // Created after dataId is settled so that it wraps the final key object.
        dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Dispatches on the exact operation name. For example, "delete()" calls delete(), and an
     * unrecognised name does nothing. "update(dataId)" expects a PrimaryKey10 in args[0].
     */
    public final void a(String query, Object args[]) throws DAException {
        if(query.equals("retrieve()")) {
            retrieve();
            return;
        }
        if(query.equals("add()")) {
            add();
            return;
        }
        if(query.equals("delete()")) {
            delete();
            return;
        }
        if(query.equals("updateAll()")) {
            // When !L() && N() holds, the request is handed to b together with its name and
            // arguments, and no statement is run here.
            if(!L() && N()) {
                b("updateAll()", new Object[0]);
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // updateAll always sets URLSTR, whatever urlChanged says, unlike update(), which
                // writes only flagged columns.
                c = getConnection().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(tablePrefix).append("\"DOCURL\" SET ").append("                   \"URLSTR\" = ?").append("         WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                // Validation comes after prepareStatement, so a rejected value still leaves a
                // prepared statement, which the finally block closes.
                if(url == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                if(url != null && url.length() > 255)
                    throw new DAException("INVALID_LENGTH", "urlstr");
                // Type code 12 is java.sql.Types.VARCHAR, used for URLSTR. Code 1, used for the
                // key, is Types.CHAR.
                c.setObject(1, url, 12);
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey() != null && dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(2, dataId.getPrimaryKey(), 1);
                int numRows;
                // Zero rows means no row has this key. More than one means the key matched several
                // rows. Both are reported as errors instead of being accepted.
                if((numRows = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(numRows > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch(SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
            }
            finally
            {
                // Closing again in finally covers the paths that threw before the explicit close.
                // Nulling c prevents a later operation from seeing a stale statement.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // Change flags are cleared only on success. When an earlier step throws, this is
            // skipped and the pending changes stay flagged.
            b(false);
            e.b("updateAll()", null);
        } else
        if(query.equals("update(dataId)")) {
            // Moves the row to a new key. The new key and then URLSTR (when flagged) are bound for
            // the SET part, and the current key last for the WHERE part. Only after exactly one
            // row changed does the bean adopt the new key.
            PrimaryKey10 dataId = (PrimaryKey10)args[0];
            if(!L() && N()) {
                b("update(dataId)", new Object[] {
                    dataId
                });
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if(dataId == null)
                    throw new DAException("CANT_SET_DATAID_NULL");
                // When this.dataId.e() holds, every column flag is forced on, so the statement
                // also rewrites URLSTR.
                if(this.dataId.e())
                    markAllChanged();
                c = getConnection().d().prepareStatement(docUrlDescriptor.b(tablePrefix, urlChanged));
                int i = 1;
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey() != null && dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(i++, dataId.getPrimaryKey(), 1);
                if(urlChanged[0]) {
                    if(url == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                    if(url != null && url.length() > 255)
                        throw new DAException("INVALID_LENGTH", "urlstr");
                    c.setObject(i++, url, 12);
                }
                if(this.dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(this.dataId.getPrimaryKey() != null && this.dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(i++, this.dataId.getPrimaryKey(), 1);
                int numRows;
                if((numRows = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(numRows > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                // setDataId flags the new key's columns, but b(false) further down clears them
                // again once the method completes.
                setDataId(dataId);
            } catch(SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            }
            finally
            {
                // Closing is done directly here, so a failure on close is wrapped as
                // ERROR_IN_METHOD instead of being ignored.
                try {
                    if(c != null)
                        c.close();
                }
                catch(SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("update(dataId)", null);
        } else
        if(query.equals("update()"))
            update();
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Unlike setUrl, this leaves urlChanged alone and does not call b(true), so values loaded by
     * retrieve do not count as edits. The change is reported to d.a only while f is set.
     */
    private void setUrlQuietly(String newContents) {
        if(f) {
            String oldContents = url;
            url = newContents;
            d.a("urlstr", oldContents, newContents);
        } else {
            url = newContents;
        }
    }

    /**
     * Inserts both columns with the same null and length rules as the update paths. The outer
     * catch lets DAException escape through sneakyThrow without a throws clause.
     */
    public final void add() {
        try {
            if(!L() && N()) {
                b("add()", new Object[0]);
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnection().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(tablePrefix).append("\"DOCURL\" (").append("                   \"PRIMKEY\",").append("                   \"URLSTR\" )").append("           VALUES (?,").append("                   ?) ").toString());
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey() != null && dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimaryKey(), 1);
                if(url == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                if(url != null && url.length() > 255)
                    throw new DAException("INVALID_LENGTH", "urlstr");
                c.setObject(2, url, 12);
                int numRows;
                if((numRows = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(numRows > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch(SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "add() ", e);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            e.b("add()", null);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies the key through its clone and shares the URL string and M(). urlChanged is not
     * copied, so the clone starts with its URL flag cleared.
     */
    public final Object clone() {
        DocUrl2 clonedObj = new DocUrl2((PrimaryKey10)dataId.clone(), M());
        clonedObj.url = url;
        return clonedObj;
    }

    public final void delete() {
        try {
            if(!L() && N()) {
                b("delete()", new Object[0]);
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnection().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(tablePrefix).append("\"DOCURL\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey() != null && dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimaryKey(), 1);
                int numRows;
                if((numRows = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(numRows > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch(SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", e);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            e.b("delete()", null);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Equal when the keys are equal and the URLs are both null or equal strings. For example, two
     * beans with key "K1" and null URLs are equal.
     */
    public final boolean equals(Object obj) {
        if(!(obj instanceof DocUrl2))
            return false;
        DocUrl2 instance = (DocUrl2)obj;
        if(!dataId.equals(instance.dataId))
            return false;
        if(url != instance.url) {
            if(url == null || instance.url == null)
                return false;
            if(!url.equals(instance.url))
                return false;
        }
        return true;
    }

    /**
     * The static default comes first, then the instance's own M(), then m.c(). For example, after
     * setDefaultConnection(x), every bean uses x.
     */
    public final com.ibm.ivj.eab.dab.m getConnection() {
        if(defaultConnection != null)
            return defaultConnection;
        else
        if(M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final PrimaryKey10 getDataId() {
        return dataId;
    }

    /**
     * Returns the same object as getDataId, typed as the base key class s.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final String getPrimkey() {
        return dataId.getPrimaryKey();
    }

    public static String getTablePrefix() {
        return tablePrefix;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean o() {
        return true;
    }

    /**
     * Reports pending changes when either super.p() or the key's e() holds. update() refuses to
     * run with NO_CHANGES_MADE when this is false.
     */
    public final boolean p() {
        if(super.p() || dataId.e())
            return true;
        else
            return false;
    }

    /**
     * Loads URLSTR for the current key and stores it through setUrlQuietly, so the loaded value is
     * not flagged as an edit. A missing row raises METHOD_NO_RESULTS.
     */
    public final void retrieve() {
        try {
            if(!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if(getConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnection().d().prepareStatement((new StringBuffer()).append("SELECT              \"URLSTR\"         FROM ").append(tablePrefix).append("\"DOCURL\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey() != null && dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimaryKey(), 1);
                ResultSet results;
                if(!(results = c.executeQuery()).next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // getString already yields null for SQL NULL. The wasNull check stores null
                // explicitly in that case.
                setUrlQuietly(results.getString(1));
                if(results.wasNull())
                    setUrlQuietly(null);
                c.close();
            } catch(SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            // retrieve reports through e.a, while the writing operations use e.b.
            e.a("retrieve()", null);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void markAllChanged() {
        for(int i = 0; i < urlChanged.length; i++)
            urlChanged[i] = true;

    }

    /**
     * Replaces the key object, repoints dataIdHelper and marks every flag of the new key as
     * changed. It then reports both the whole key and its primkey value through a, old before new.
     */
    private void setDataId(PrimaryKey10 newDataId) throws DAException {
        if(newDataId == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKey10 oldDataId = dataId;
        dataId = newDataId;
        dataIdHelper.a(dataId);
        b(true);
        for(int i = 0; i < dataId.changedFlags.length; i++)
            dataId.changedFlags[i] = true;

        a("dataId", oldDataId, newDataId);
        a("primkey", oldDataId.getPrimaryKey(), newDataId.getPrimaryKey());
    }

    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection) {
        defaultConnection = connection;
    }

    /**
     * b(false) clears the URL flag and, through dataId.b(false), the key's flags before passing
     * the value to super. b(true) only forwards.
     */
    public final void b(boolean value) {
        if(!value) {
            dataId.b(false);
            for(int i = 0; i < urlChanged.length; i++)
                urlChanged[i] = false;

        }
        super.b(value);
    }

    public final void setPrimkey(String arg) {
        dataId.setPrimaryKey(arg);
    }

    /**
     * Normalises the prefix: null becomes "", "APP" becomes "APP.", and both "APP." and "" are
     * kept as given.
     */
    public static void setTablePrefix(String prefix) {
        if(prefix == null)
            tablePrefix = "";
        else
        if(prefix.equals("") || prefix.endsWith("."))
            tablePrefix = prefix;
        else
            tablePrefix = (new StringBuffer()).append(prefix).append(".").toString();
    }

    /**
     * Records the edit, calls b(true) and reports the old and new values to d.a. Null and length
     * are not checked here; those checks happen only when the value is written.
     */
    public final void setUrl(String newContents) {
        String oldContents = url;
        urlChanged[0] = true;
        url = newContents;
        b(true);
        d.a("urlstr", oldContents, newContents);
    }

    /**
     * Joins the key, a dot and the URL; for example, key "K1" with URL "/a" gives "K1./a". sep
     * always has one element, so the dot is always included.
     */
    public final String toString() {
        char sep[] = {
            '.'
        };
        return (new StringBuffer()).append(dataId.getPrimaryKey()).append(sep.length > 0 ? new String(sep, 0, 1) : "").append(url).toString();
    }

    /**
     * Writes only the columns whose flags are set, binding the URL first when urlChanged[0] holds
     * and the key last for the WHERE part.
     */
    public final void update() {
        try {
            if(!L() && N()) {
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
                // The SQL text comes from docUrlDescriptor.a, chosen by the current flags, so the
                // number of bound parameters follows those same flags.
                c = getConnection().d().prepareStatement(docUrlDescriptor.a(tablePrefix, urlChanged));
                int i = 1;
                if(urlChanged[0]) {
                    if(url == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                    if(url != null && url.length() > 255)
                        throw new DAException("INVALID_LENGTH", "urlstr");
                    c.setObject(i++, url, 12);
                }
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey() != null && dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(i++, dataId.getPrimaryKey(), 1);
                int numRows;
                if((numRows = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(numRows > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            } catch(SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            }
            finally
            {
                try {
                    if(c != null)
                        c.close();
                } catch(SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("update()", null);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
