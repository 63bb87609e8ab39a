/*
 * Maps one DOCURL row, keyed by a PRIMKEY string of at most 10 characters, to an object that holds
 * its URLSTR value of at most 255 characters. Each of retrieve, add, delete, updateAll, update and
 * update(dataId) tests L() and N(). In the branch that runs here, the method gets a manager
 * through c(), builds a PreparedStatement in field c, checks and binds the values, checks the
 * result, and then clears the change flags with b(false). In the other branch, the operation's
 * name string goes to b(String, Object[]), and a(String, Object[]) maps those same strings back to
 * the methods. setUrl records edits in changedFlags, and update() uses them to choose which
 * columns to write.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DataBean for the table DOCURL.
 */

public final class DocUrl extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    /**
     * When set, c() returns this ahead of each instance's own manager, so it replaces the
     * connection source for every DocUrl.
     */
    private static com.ibm.ivj.eab.dab.m sharedManager;

    /**
     * Prepended to DOCURL in every statement; setTablePrefix keeps it either empty or ending in a
     * dot.
     */
    private static String tablePrefix = "";

    /**
     * Never null: the constructor creates an empty PrimaryKey when none is passed, and setDataId
     * rejects null.
     */
    private PrimaryKey dataId;

    /**
     * Built around dataId in the constructor and repointed by setDataId; being transient, it is
     * left out of serialization.
     */
    private transient com.ibm.ivj.eab.dab.h helper;

    /**
     * urlstr - DataField
     */
    private String url = null;

    /**
     * One flag per data column, with index 0 for urlstr; setUrl raises it, b(false) clears it, and
     * update() writes only the columns whose flag is set.
     */
    private boolean[] changedFlags = { false };

    /**
     * Its table name and column lists match the literal SQL below; its a and b methods build the
     * update text from tablePrefix and changedFlags, and the binding code in update() and
     * update(dataId) relies on the placeholder order of that text.
     */
    private static com.ibm.ivj.eab.dab.q tableDefinition = new com.ibm.ivj.eab.dab.q("DOCURL", new String[]{"PRIMKEY"}, new String[]{"URLSTR"}, new String[]{"PRIMKEY"}, null);


    public DocUrl() {
        this(null, null);
    }


    public DocUrl(com.ibm.ivj.eab.dab.m manager) {
        this(null, manager);
    }


    public DocUrl(PrimaryKey dataId, com.ibm.ivj.eab.dab.m manager) {
        super(manager);
        if (dataId == null)
            this.dataId = new PrimaryKey();
        else
            this.dataId = dataId;
        // Runs after dataId is settled, so the helper is built around the key object this row
        // actually keeps.
        helper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }


    /**
     * Maps the name strings passed to b(String, Object[]) back to the matching method; an unknown
     * name does nothing, and only "update(dataId)" reads parameters, expecting a PrimaryKey at
     * index 0.
     */
    @Override
    public final void a(String methodName, Object[] parameters) throws DAException {
        if (methodName.equals("retrieve()"))
            this.retrieve();

        else if (methodName.equals("add()"))
            this.add();

        else if (methodName.equals("delete()"))
            this.delete();

        else if (methodName.equals("updateAll()"))
            this.updateAll();

        else if (methodName.equals("update(dataId)"))
            this.update((PrimaryKey) parameters[0]);

        else if (methodName.equals("update()"))
            this.update();
    }


    @Override
    protected final void a(boolean newBusy) {
        super.a(newBusy);
    }


    /**
     * Set method for urlstr
     */
    private void updateUrl(String newValue) {
        // When f is set, the change goes out through d.a; in both cases changedFlags and b(true)
        // are left alone, so a value loaded by retrieve() is not counted as an edit.
        if (f) {
            String oldValue = this.url;
            this.url = newValue;
            d.a("urlstr", oldValue, newValue);
        } else
            this.url = newValue;
    }


    /**
     * Writes every column of this row, runs asynchronously when required.
     */
    private void updateAll() throws DAException {
        // Runs the statement here when L() is true or N() is false; otherwise only the name is
        // handed to b(String, Object[]), which the other database methods do in the same way.
        if (L() || !N()) {
            try {
                if (c() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Always writes URLSTR, unlike update(), which consults changedFlags.
                c = c().d().prepareStatement(

                "UPDATE " + tablePrefix + "DOCURL SET " + "                   URLSTR = ?" + "         WHERE " + "             PRIMKEY = ? ");
                // These checks run after the statement is prepared, so a failing check still
                // reaches the finally block that closes it.
                if (url == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                if (url.length() > 255)
                    throw new DAException("INVALID_LENGTH", "urlstr");
                // The third argument is the JDBC target SQL type code; throughout this class the
                // key is bound with 1 and the URL with 12.
                c.setObject(1, url, 12);
                if (dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if (dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(2, dataId.getPrimaryKey(), 1);
                int nrows = c.executeUpdate();
                // Any count other than one is an error: zero means no row has this key, and more
                // than one means the key matched several rows.
                if (nrows == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (nrows > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
            } finally {
                // Closes the statement again after the explicit close() calls above and on every
                // exception path; the field is then cleared, and super.a(false) runs on success
                // and on failure.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // Reached only on success; b(false) clears changedFlags and the key's own state.
            b(false);
            this.e.b("updateAll()", null);
        } else
            b("updateAll()", new Object[0]);
    }


    /**
     * Updates the row and moves it to the given key.
     */
    private void update(PrimaryKey newDataId) throws DAException {
        if (L() || !N()) {
            try {
                if (c() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if (newDataId == null)
                    throw new DAException("CANT_SET_DATAID_NULL");
                // When dataId.e() is true, every column is marked changed, so the generated
                // statement writes all columns.
                if (dataId.e())
                    markAllChanged();
                // Assumed placeholder order: the new key first, then each changed column, then the
                // current key; for example, with urlstr changed the new key is 1, the URL 2 and
                // the old key 3.
                c = c().d().prepareStatement(tableDefinition.b(tablePrefix, changedFlags));
                int count = 1;
                if (newDataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if (newDataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(count++, newDataId.getPrimaryKey(), 1);
                if (changedFlags[0]) {
                    if (url == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                    if (url.length() > 255)
                        throw new DAException("INVALID_LENGTH", "urlstr");
                    c.setObject(count++, url, 12);
                }
                if (dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if (dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(count++, dataId.getPrimaryKey(), 1);
                int nrows = c.executeUpdate();
                if (nrows == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if (nrows > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                // The key object is swapped only after exactly one row was updated, so a failed
                // update leaves dataId unchanged.
                setDataId(newDataId);
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            } finally {
                try {
                    // The statement is closed here, so the row-count errors above need no close of
                    // their own.
                    if (c != null)
                        c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                }
                c = null;
                super.a(false);
            }
            b(false);
            this.e.b("update(dataId)", null);
        } else
            b("update(dataId)", new Object[]{newDataId});
    }


    /**
     * Inserts PRIMKEY and URLSTR with the same checks as updateAll(); the outer catch passes any
     * Throwable, DAException included, through sneakyThrow, so the method declares no exceptions.
     */
    public final void add() {
        try {
            if (L() || !N()) {
                try {
                    if (c() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    c = c().d().prepareStatement(

                    "INSERT INTO " + tablePrefix + "DOCURL (" + "                   PRIMKEY," + "                   URLSTR )" + "           VALUES (?," + "                   ?) ");
                    if (dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getPrimaryKey(), 1);
                    if (url == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                    if (url.length() > 255)
                        throw new DAException("INVALID_LENGTH", "urlstr");
                    c.setObject(2, url, 12);
                    int nrows = c.executeUpdate();
                    if (nrows == 0) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (nrows > 1) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "add() ", e);
                } finally {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                b(false);
                this.e.b("add()", null);
            } else
                b("add()", new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public final Object clone() {
        // The key is cloned and the manager from M() is reused; changedFlags is not copied, so the
        // copy starts with no column marked changed.
        DocUrl newInstance = new DocUrl((PrimaryKey) dataId.clone(), M());
        newInstance.url = this.url;
        return newInstance;
    }


    /**
     * Deletes the row with the current key and requires exactly one deleted row.
     */
    public final void delete() {
        try {
            if (L() || !N()) {
                try {
                    if (c() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    c = c().d().prepareStatement(

                    "DELETE FROM " + tablePrefix + "DOCURL WHERE " + "             PRIMKEY = ? ");
                    if (dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getPrimaryKey(), 1);
                    int nrows = c.executeUpdate();
                    if (nrows == 0) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (nrows > 1) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "delete() ", e);
                } finally {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                b(false);
                this.e.b("delete()", null);
            } else
                b("delete()", new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Two rows are equal when their keys are equal and their URLs are both null or equal by
     * String.equals.
     */
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof DocUrl))
            return false;
        DocUrl lhs = this;
        DocUrl rhs = (DocUrl) object;
        if (!lhs.dataId.equals(rhs.dataId))
            return false;
        // The reference test settles identical or both-null URLs before the null-safe equals
        // check.
        if (lhs.url != rhs.url)
            if (lhs.url == null || rhs.url == null)
                return false;
            else if (!lhs.url.equals(rhs.url))
                return false;
        return true;
    }


    /**
     * Picks the manager in a fixed order: sharedManager, then M(), then the static m.c(); every
     * database method checks the result for null before using it.
     */
    public final com.ibm.ivj.eab.dab.m c() {
        if (sharedManager != null)
            return sharedManager;
        else if (M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }


    public final PrimaryKey getDataId() {
        return dataId;
    }


    /**
     * Exposes through the base type the same key object that getDataId() returns.
     */
    @Override
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }


    public final String getPrimKey() {
        return dataId.getPrimaryKey();
    }


    public static String getTablePrefix() {
        return tablePrefix;
    }


    public final String getUrl() {
        return url;
    }


    @Override
    public final boolean o() {
        return true;
    }


    /**
     * True when super.p() or dataId.e() is true; when this is false, update() refuses to run and
     * throws NO_CHANGES_MADE.
     */
    @Override
    public final boolean p() {
        if (super.p() || dataId.e())
            return true;
        return false;
    }


    /**
     * Loads URLSTR for the current key through updateUrl, so the change flags stay clear; when no
     * row matches, it throws METHOD_NO_RESULTS.
     */
    public final void retrieve() {
        try {
            if (L() || !N()) {
                try {
                    if (c() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    c = c().d().prepareStatement(

                    "SELECT              URLSTR         FROM " + tablePrefix + "DOCURL WHERE " + "             PRIMKEY = ? ");
                    if (dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getPrimaryKey(), 1);
                    ResultSet resultSet = c.executeQuery();
                    if (!resultSet.next()) {
                        c.close();
                        throw new DAException("METHOD_NO_RESULTS");
                    }
                    updateUrl(resultSet.getString(1));
                    if (resultSet.wasNull())
                        updateUrl(null);
                    c.close();
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
                } finally {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                b(false);
                // Reports through e.a, whereas the write methods use e.b.
                this.e.a("retrieve()", null);
            } else
                b("retrieve()", new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Called when dataId.e() is true, so that update() and update(dataId) write every column.
     */
    private void markAllChanged() {
        for (int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = true;
    }



    /**
     * Sets the dataId property (unnamed.PrimaryKey) value.
     * @param newValue unnamed.PrimaryKey
     */
    private void setDataId(PrimaryKey newValue) throws DAException {
        if (newValue == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKey oldValue = dataId;
        dataId = newValue;
        // Repoints the helper, then marks the record modified and raises every flag of the new key
        // before reporting both the dataId and the primkey change with their old and new values.
        helper.a(dataId);
        b(true);
        for (int i = 0; i < dataId.changedFlags.length; i++)
            dataId.changedFlags[i] = true;
        a("dataId", oldValue, newValue);
        a("primkey", oldValue.getPrimaryKey(), newValue.getPrimaryKey());
    }


    /**
     * Sets the connection used by all instances in preference to their own.
     */
    public static void setSharedManager(com.ibm.ivj.eab.dab.m newManager) {
        // Static, so it affects every instance; passing null lets c() fall back to M().
        sharedManager = newManager;
    }


    /**
     * A false argument resets the key with dataId.b(false) and clears every column flag before
     * calling super; true is only passed through.
     */
    @Override
    public final void b(boolean modified) {
        if (!modified) {
            dataId.b(false);
            for (int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;
        }
        super.b(modified);
    }


    /**
     * Changes the key held by dataId in place; every later statement binds this value to PRIMKEY.
     */
    public final void setPrimKey(String element) {
        dataId.setPrimaryKey(element);
    }


    /**
     * Normalises the prefix: null becomes empty, empty or dot-ended values are kept, and anything
     * else gets a dot, so "APP" becomes "APP." while "APP." stays as it is.
     */
    public static void setTablePrefix(String prefix) {
        if (prefix == null)
            tablePrefix = ""; //$NON-NLS-1$
        else if (prefix.equals("") || prefix.endsWith(".")) //$NON-NLS-1$ //$NON-NLS-2$
            tablePrefix = prefix;
        else
            tablePrefix = prefix + "."; //$NON-NLS-1$
    }


    /**
     * Set method for urlstr
     */
    public final void setUrl(String value) {
        // Unlike updateUrl, this raises changedFlags[0] and calls b(true) before reporting the old
        // and new values, so the next update() writes URLSTR.
        String old = url;
        changedFlags[0] = true;
        url = value;
        b(true);
        d.a("urlstr", old, value);
    }


    /**
     * Generate a displayable string describing the content of this class.
     */
    @Override
    public final String toString() {
        // Joins key and URL with a dot, so key "K1" and URL "x" give "K1.x"; a null part appears
        // as "null".
        String seperator = "."; //$NON-NLS-1$

        StringBuffer string = new StringBuffer();
        string.append(dataId.getPrimaryKey()).append(seperator);
        string.append(url);
        return string.toString();
    }


    /**
     * Writes only the columns flagged in changedFlags, or all of them when dataId.e() is true;
     * when p() is false it throws NO_CHANGES_MADE before anything is prepared.
     */
    public final void update() {
        try {
            if (L() || !N()) {
                try {
                    if (c() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if (!p())
                        throw new DAException("NO_CHANGES_MADE");
                    if (dataId.e())
                        markAllChanged();
                    c = c().d().prepareStatement(tableDefinition.a(tablePrefix, changedFlags));
                    // The parameter index grows as values are bound: with urlstr flagged, the URL
                    // takes 1 and the key 2; otherwise the key takes 1.
                    int count = 1;
                    if (changedFlags[0]) {
                        if (url == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                        if (url.length() > 255)
                            throw new DAException("INVALID_LENGTH", "urlstr");
                        c.setObject(count++, url, 12);
                    }
                    if (dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(count++, dataId.getPrimaryKey(), 1);
                    int nrows = c.executeUpdate();
                    // Unlike in updateAll(), these errors leave the statement open until the
                    // finally block closes it.
                    if (nrows == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if (nrows > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                } finally {
                    try {
                        if (c != null)
                            c.close();
                    } catch (SQLException e) {
                        throw new DAException("ERROR_IN_METHOD", "update() ", e);
                    }
                    c = null;
                    super.a(false);
                }
                b(false);
                this.e.b("update()", null);
            } else
                b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Rethrows a checked exception from a method that does not declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call and the unchecked cast is erased, so a
        // checked DAException leaves the calling method unwrapped; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
