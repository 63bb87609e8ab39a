/*
 * Maps one row of the TACCES table, keyed by PRIMKEY, with the ACCKEY and URLNM columns, onto a
 * record object. The key lives in a KeyedRecord6 and the two values live in fields. retrieve, add,
 * delete, update and the inline branches of a(String, Object[]) prepare a JDBC statement on the
 * connection from resolveConnection, check nullness and length, bind the values, run the statement
 * and demand exactly one affected row. When L() is false and N() is true, each operation instead
 * passes its name to b(String, Object[]), and a(String, Object[]) maps those same names back onto
 * the methods. Setters mark changedFlags so update writes only touched columns, and b(false)
 * clears the flags after success.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class AccessRecord6 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    /**
     * Being static, this connection is shared by every instance; resolveConnection prefers it over
     * the instance's own M() connection.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;

    // Runs the operation named by the string; also the target of deferred calls.
    public final void a(String s, Object[] ao)
            throws DAException {
        // Unknown names fall through every branch and do nothing; "updateAll()" and
        // "update(dataId)" have their bodies here rather than in a public method.
        if(s.equals("retrieve()")) {
            retrieve();
            return;
        }
        if(s.equals("add()")) {
            add();
            return;
        }
        if(s.equals("delete()")) {
            delete();
            return;
        }
        if(s.equals("updateAll()")) {
            // This is the same gate the public methods use: the SQL runs now only if L() is true
            // or N() is false, otherwise the name goes to b at the end of this branch.
            if(L() || !N()) {
                try {
                    if(resolveConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // updateAll writes both columns whatever changedFlags say, unlike update();
                    // with prefix "APP." the table becomes APP."TACCES".
                    c = resolveConnection().d().prepareStatement("UPDATE " + schemaPrefix + "\"TACCES\" SET " + "                   \"ACCKEY\" = ?, " + "                   \"URLNM\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ");
                    // Every check throws DAException before executeUpdate, so invalid values never
                    // reach the database; the already prepared statement is closed in finally.
                    if(accessKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                    if(accessKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "acckey");
                    // Type code 1 is java.sql.Types.CHAR; the URL column below uses 12,
                    // java.sql.Types.VARCHAR.
                    c.setObject(1, accessKey, 1);
                    // urlName may be null and is then bound as SQL NULL; otherwise it may hold at
                    // most 255 characters, against 10 for the key columns.
                    if(urlName == null)
                        c.setNull(2, 12);
                    else
                    if(urlName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "urlnm");
                    else
                        c.setObject(2, urlName, 12);
                    if(dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(3, dataId.getPrimaryKey(), 1);
                    int i;
                    // Zero rows means no row has this PRIMKEY; more than one means the key matched
                    // several rows; both cases throw instead of reporting success.
                    if((i = c.executeUpdate()) == 0) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(i > 1) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                }
                catch(SQLException sqlexception) {
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
                }
                finally {
                    // Closing again here covers the paths that threw before the explicit close;
                    // under JDBC, closing an already closed statement has no effect.
                    try {
                        if(c != null)
                            c.close();
                    }
                    catch(SQLException sqlexception1) {
                        // swallowed, so a close failure cannot hide the error already leaving the try block
                    }
                    // c is reset and super.a(false) runs on every exit, whether the statement
                    // succeeded or threw.
                    c = null;
                    super.a(false);
                }
                // Reached only on success: b(false) clears changedFlags and calls dataId.b(false)
                // before e.b receives the operation name.
                b(false);
                e.b("updateAll()", null);
                return;
            }
            b("updateAll()", new Object[0]);
        }
        else
        if(s.equals("update(dataId)")) {
            // ao[0] must be a KeyedRecord6, the key the row is to take; it is read before the gate
            // so the same object can be handed to b below.
            KeyedRecord6 id = (KeyedRecord6)ao[0];
            if(L() || !N()) {
                try {
                    if(resolveConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if(id == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    // When dataId.e() is true, every column is marked changed, so the statement
                    // from tableDescriptor.b sets both value columns.
                    if(dataId.e())
                        markAllChanged();
                    c = resolveConnection().d().prepareStatement(tableDescriptor.b(schemaPrefix, changedFlags));
                    // j is the next parameter index; binding order is new key, then each flagged
                    // column in flag order, then the current key, e.g. only changedFlags[1] set
                    // gives new key 1, urlName 2, current key 3.
                    int j = 1;
                    if(id.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(id.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(j++, id.getPrimaryKey(), 1);
                    if(changedFlags[0]) {
                        if(accessKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                        if(accessKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "acckey");
                        c.setObject(j++, accessKey, 1);
                    }
                    if(changedFlags[1])
                        if(urlName == null)
                            c.setNull(j++, 12);
                        else
                        if(urlName.length() > 255)
                            throw new DAException("INVALID_LENGTH", "urlnm");
                        else
                            c.setObject(j++, urlName, 12);
                    if(dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(j, dataId.getPrimaryKey(), 1);
                    int k;
                    if((k = c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(k > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    // Only after exactly one row changed does the record adopt the new key holder.
                    setDataId(id);
                }
                catch(SQLException sqlexception1) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
                }
                finally {
                    try {
                        if(c != null)
                            c.close();
                    }
                    catch(SQLException sqlexception2) {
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
                    id
            });
        }
        else
        if(s.equals("update()"))
            update();
    }

    /**
     * Used when loading from the database: unlike setAccessKey it neither sets changedFlags nor
     * calls b(true), so a retrieved value is not a pending change; d.a is told only when f is
     * true.
     */
    final void applyAccessKey(String accesskey) {
        if(f) {
            String s = this.accessKey;
            this.accessKey = accesskey;
            d.a("acckey", s, accesskey);
            return;
        }
        this.accessKey = accesskey;
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Goes through dataId.assignPrimaryKey, whereas setPrimKey uses dataId.setPrimaryKey.
     */
    final void applyPrimKey(String s) {
        dataId.assignPrimaryKey(s);
    }

    /**
     * Load path for urlName, with the same rules as applyAccessKey but reporting under "urlnm".
     */
    final void applyUrlName(String s) {
        if(f) {
            String s1 = urlName;
            urlName = s;
            d.a("urlnm", s1, s);
            return;
        }
        urlName = s;
    }

    public AccessRecord6() {
        this(null, null);
    }

    public AccessRecord6(com.ibm.ivj.eab.dab.m dataconnection) {
        this(null, dataconnection);
    }

    /**
     * A null holder is replaced by a new KeyedRecord6; a given holder is kept as is, not copied,
     * and dataBinder ties it to this record until setDataId rebinds it.
     */
    public AccessRecord6(KeyedRecord6 idholder, com.ibm.ivj.eab.dab.m dataconnection) {
        super(dataconnection);
        if(idholder == null) {
            dataId = new KeyedRecord6();
        } else {
            dataId = idholder;
        }
        dataBinder = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    /**
     * Inserts all three columns at once, so the key and accessKey must both be set and no longer
     * than 10 characters.
     */
    public final void add() {
        try {
            // When this condition holds, nothing touches the database; the name goes to b and the
            // method returns.
            if(!L() && N()) {
                b("add()", new Object[0]);
                return;
            }
            try {
                if(resolveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = resolveConnection().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"TACCES\" (" + "                   \"PRIMKEY\"," + "                   \"ACCKEY\"," + "                   \"URLNM\" )" + "           VALUES (?," + "                   ?," + "                   ?) ");
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimaryKey(), 1);
                if(accessKey == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                if(accessKey.length() > 10)
                    throw new DAException("INVALID_LENGTH", "acckey");
                c.setObject(2, accessKey, 1);
                if(urlName == null)
                    c.setNull(3, 12);
                else
                if(urlName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "urlnm");
                else
                    c.setObject(3, urlName, 12);
                int i;
                if((i = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch(SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            }
            finally {
                try {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlexception1) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("add()", null);
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The copy gets a cloned key holder and the same M() connection, but a fresh changedFlags
     * array, so it starts with no columns marked changed.
     */
    public final Object clone() {
        AccessRecord6 accessrecord = new AccessRecord6((KeyedRecord6)dataId.clone(), M());
        accessrecord.accessKey = accessKey;
        accessrecord.urlName = urlName;
        return accessrecord;
    }

    /**
     * Removes the row whose PRIMKEY equals the current key; the object keeps its field values
     * afterwards.
     */
    public final void delete() {
        try {
            if(!L() && N()) {
                b("delete()", new Object[0]);
                return;
            }
            try {
                if(resolveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = resolveConnection().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"TACCES\" WHERE " + "             \"PRIMKEY\" = ? ");
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimaryKey(), 1);
                int i;
                if((i = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch(SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
            }
            finally {
                try {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlexception1) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("delete()", null);
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Two records are equal when their key holders are equal and both value fields match.
     */
    public final boolean equals(Object obj) {
        if(!(obj instanceof AccessRecord6))
            return false;
        AccessRecord6 accessrecord = (AccessRecord6)obj;
        if(!dataId.equals(accessrecord.dataId))
            return false;
        // The reference test lets two nulls count as equal; exactly one null makes the records
        // unequal.
        if(accessKey != accessrecord.accessKey) {
            if(accessKey == null || accessrecord.accessKey == null)
                return false;
            if(!accessKey.equals(accessrecord.accessKey))
                return false;
        }
        if(urlName != accessrecord.urlName) {
            if(urlName == null || accessrecord.urlName == null)
                return false;
            if(!urlName.equals(accessrecord.urlName))
                return false;
        }
        return true;
    }

    public final String getAccessKey() {
        return accessKey;
    }

    /**
     * Lookup order is the static default connection, then the instance's M(), then m.c(); only the
     * last may still yield null, which the operations turn into NO_CONNECT_EXIST.
     */
    public final com.ibm.ivj.eab.dab.m resolveConnection() {
        if(defaultConnection != null)
            return defaultConnection;
        if(M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final KeyedRecord6 getDataId() {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
        return defaultConnection;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final String getPrimKey() {
        return dataId.getPrimaryKey();
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final String getUrlName() {
        return urlName;
    }

    /**
     * o() returns true in every case.
     */
    public final boolean o() {
        return true;
    }

    /**
     * update() uses this test: it is true when super.p() is true or the key holder reports
     * dataId.e().
     */
    public final boolean p() {
        if(super.p())
            return true;
        return dataId.e();
    }

    public final void retrieve() {
        try {
            if(!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if(resolveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Only the two value columns are selected, by key; the key itself is not read
                // back.
                c = resolveConnection().d().prepareStatement("SELECT              \"ACCKEY\",             \"URLNM\"         FROM " + schemaPrefix + "\"TACCES\" WHERE " + "             \"PRIMKEY\" = ? ");
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimaryKey(), 1);
                ResultSet resultset;
                // No matching row throws METHOD_NO_RESULTS; if several rows match, only the first
                // is read.
                if(!(resultset = c.executeQuery()).next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Values go through the apply methods so loading does not set changedFlags; each
                // wasNull check applies null again when the column was SQL NULL.
                applyAccessKey(resultset.getString(1));
                if(resultset.wasNull())
                    applyAccessKey(null);
                applyUrlName(resultset.getString(2));
                if(resultset.wasNull())
                    applyUrlName(null);
                c.close();
            }
            catch(SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
            }
            finally {
                try {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlexception1) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                super.a(false);
            }
            b(false);
            // retrieve reports through e.a, while the writing operations report through e.b.
            e.a("retrieve()", null);
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * No checks here: a null or overlong key is only rejected when add or update binds it; flag 0
     * stands for ACCKEY.
     */
    public final void setAccessKey(String s) {
        String s1 = accessKey;
        changedFlags[0] = true;
        accessKey = s;
        b(true);
        d.a("acckey", s1, accessKey);
    }

    /**
     * Sets every entry, so the statement built from changedFlags includes all value columns.
     */
    private void markAllChanged() {
        for(int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = true;

    }

    /**
     * Swaps in the new holder, rebinds dataBinder, sets every entry of its dirtyFlags, then passes
     * old and new values under "dataId" and "primkey"; a null holder throws.
     */
    private void setDataId(KeyedRecord6 idholder) throws DAException {
        if(idholder == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        } else {
            KeyedRecord6 obj = dataId;
            dataId = idholder;
            dataBinder.a(dataId);
            b(true);
            for(int i = 0; i < dataId.dirtyFlags.length; i++)
                dataId.dirtyFlags[i] = true;

            a("dataId", obj, idholder);
            a("primkey", obj.getPrimaryKey(), idholder.getPrimaryKey());
            return;
        }
    }

    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m dataconnection) {
        defaultConnection = dataconnection;
    }

    /**
     * Only false resets state here: changedFlags are cleared and dataId.b(false) runs, while true
     * goes straight to super.b.
     */
    public final void b(boolean flag) {
        if(!flag) {
            dataId.b(false);
            for(int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;

        }
        super.b(flag);
    }

    public final void setPrimKey(String s) {
        dataId.setPrimaryKey(s);
    }

    /**
     * Normalises the prefix to end with a dot: null becomes "", "" and "APP." stay unchanged,
     * "APP" becomes "APP.". It is static, so every later statement on every instance uses it.
     */
    public static void setSchemaPrefix(String s) {
        if(s == null)
            schemaPrefix = "";
        else
        if(s.equals("") || s.endsWith("."))
            schemaPrefix = s;
        else
            schemaPrefix = s + ".";
    }

    /**
     * Marks flag 1, URLNM, changed; length is checked only when the value is written.
     */
    public final void setUrlName(String s) {
        String s1 = urlName;
        changedFlags[1] = true;
        urlName = s;
        b(true);
        d.a("urlnm", s1, s);
    }

    /**
     * Joins key, accessKey and urlName with dots, e.g. key "K1", accessKey "AB", no URL gives
     * "K1.AB.null".
     */
    public final String toString() {
        String s = ".";
        return dataId.getPrimaryKey() + s + accessKey + s + urlName;
    }

    /**
     * Writes only the flagged columns, with the key in the WHERE clause; the key itself is not
     * changed.
     */
    public final void update() {
        try {
            if(!L() && N()) {
                b("update()", null);
                return;
            }
            try {
                if(resolveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Nothing is prepared when p() is false; NO_CHANGES_MADE is thrown instead.
                if(!p())
                    throw new DAException("NO_CHANGES_MADE");
                if(dataId.e())
                    markAllChanged();
                c = resolveConnection().d().prepareStatement(tableDescriptor.a(schemaPrefix, changedFlags));
                // i is the next parameter index; e.g. only changedFlags[1] set binds urlName at 1
                // and the key at 2.
                int i = 1;
                if(changedFlags[0]) {
                    if(accessKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                    if(accessKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "acckey");
                    c.setObject(i++, accessKey, 1);
                }
                if(changedFlags[1])
                    if(urlName == null)
                        c.setNull(i++, 12);
                    else
                    if(urlName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "urlnm");
                    else
                        c.setObject(i++, urlName, 12);
                if(dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(i, dataId.getPrimaryKey(), 1);
                int j;
                if((j = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(j > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            catch(SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
            }
            finally {
                try {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlexception1) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("update()", null);
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including the checked DAException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static and shared by all instances; it is written into every SQL statement these methods
     * build.
     */
    private static String schemaPrefix = "";
    private KeyedRecord6 dataId;
    private String accessKey;
    private String urlName;
    /**
     * Marked transient, so it is left out of the serialized form.
     */
    private transient com.ibm.ivj.eab.dab.h dataBinder;
    /**
     * Index 0 stands for ACCKEY and index 1 for URLNM, the order of the value columns in
     * tableDescriptor.
     */
    boolean changedFlags[] = {
            false, false
    };
    /**
     * Names the table, its PRIMKEY key column and its ACCKEY and URLNM value columns; update() and
     * update(dataId) build their SQL from it through a and b, with the prefix and changedFlags.
     */
    static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("TACCES", new String[] {
            "PRIMKEY"
    }, new String[] {
            "ACCKEY", "URLNM"
    }, new String[] {
            "PRIMKEY"
    }, null);

}
