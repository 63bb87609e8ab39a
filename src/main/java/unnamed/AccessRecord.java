/*
 * Maps one row of the TACCES table (key PRIMKEY, columns ACCKEY and URLNM) onto a bean, and runs
 * single-row insert, select, delete and update statements against that row. Each database method
 * first checks L() and N() and may pass its operation name to b instead of running. Otherwise it
 * resolves a manager with getManager(), prepares a statement, validates and binds the values, and
 * checks the result: the writes need exactly one affected row and retrieve needs a result row. In
 * every case a finally block clears the statement and calls super.a(false). The setters record
 * which column changed in the changed flags; update() and update(dataId) bind only the flagged
 * columns, and b(false) clears the flags after a success. a(String, Object[]) sends the same
 * operation names to these methods and implements updateAll() and update(dataId) itself, while the
 * table prefix and the default manager are static and shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class AccessRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Static, so a manager set through setDefaultManager applies to every AccessRecord and takes
     * precedence over each instance's own manager in getManager().
     */
    private static com.ibm.ivj.eab.dab.m defaultManager;
    /**
     * Prepended as it stands to TACCES in every SQL string; setTablePrefix keeps it either empty
     * or ending in a dot, so "APP" gives "APP.TACCES".
     */
    private static String tablePrefix = "";

    /**
     * Holds PRIMKEY; it is never null after construction, and setDataId only replaces it with a
     * non-null key.
     */
    private AccessKey dataId;

    /**
     * Built from dataId and this in the constructor, and re-pointed with helper.a whenever
     * setDataId swaps the key; being transient, it is not written when the bean is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h helper;
    /**
     * ACCKEY value: add(), updateAll() and update() reject it when it is null or longer than 10
     * characters, but retrieve() may store null here.
     */
    private String accKey = null;
    /**
     * URLNM value: it may be null, in which case it is bound as SQL NULL, but the writes reject
     * values longer than 255 characters.
     */
    private String urlName = null;
    /**
     * Pending-change flags, index 0 for ACCKEY and index 1 for URLNM: the public setters set one
     * each, markAllChanged sets both, b(false) clears them, and update() and update(dataId) read
     * them to decide which columns to bind.
     */
    boolean[] changed = {false, false};
    /**
     * Built from table name TACCES, key column PRIMKEY and data columns ACCKEY and URLNM; the data
     * columns are listed in the same order as the changed flags that update() and update(dataId)
     * pass to tableDef.a and tableDef.b.
     */
    static com.ibm.ivj.eab.dab.q tableDef =
            new com.ibm.ivj.eab.dab.q(
                    "TACCES",
                    new String[] {"PRIMKEY"},
                    new String[] {"ACCKEY", "URLNM"},
                    new String[] {"PRIMKEY"},
                    null);

    /**
     * Creates a new Bean with a new DataAccessObject
     */
    public AccessRecord() {
        // A null key and a null manager mean a fresh AccessKey is created.
        this(null, null);
    }

    /**
     * Creates a new Bean with a new DataAccessObject and a specific database manager
     */
    public AccessRecord(com.ibm.ivj.eab.dab.m connection) {
        this(null, connection);
    }

    /**
     * Creates a new Bean with the specified DataAccessObject and a specific database manager
     */
    public AccessRecord(AccessKey key, com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        // A null key is replaced by a new AccessKey, so dataId is never null; the helper is built
        // afterwards because it receives this key.
        if (key == null)
            dataId = new AccessKey();
        else
            dataId = key;
        helper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    /**
     * Dispatches on the exact operation name: retrieve(), add(), delete() and update() call the
     * public methods, while updateAll() and update(dataId) are implemented here; any other name
     * does nothing. args is read only for update(dataId), whose args[0] must be an AccessKey.
     */
    public final void a(String operation, Object[] args) throws DAException {
        if (operation.equals("retrieve()")) {
            retrieve();
            return;
        }
        if (operation.equals("add()")) {
            add();
            return;
        }
        if (operation.equals("delete()")) {
            delete();
            return;
        }
        if (operation.equals("updateAll()")) {
            AccessRecord self = this;
            // This is the same guard the public methods use: when L() is false and N() is true,
            // the name is passed to b with an empty argument array and the database is not
            // touched.
            if ((!self.L()) && (self.N())) {
                self.b("updateAll()", new Object[0]);
                return;
            }
            try {
                if (self.getManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Unlike update(), this uses fixed SQL and writes both columns whatever the
                // changed flags say, with PRIMKEY bound as parameter 3 in the WHERE clause.
                self.c = self.getManager().d().prepareStatement("UPDATE " + tablePrefix + "TACCES SET " + "                   ACCKEY = ?, " + "                   URLNM = ?" + "         WHERE " + "             PRIMKEY = ? ");
                AccessRecord self2 = self;
                // ACCKEY must be non-null and at most 10 characters; a failed check throws before
                // execution, and the finally block then closes the prepared statement.
                if (self.accKey == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                }
                AccessRecord self3 = self;
                if (self.accKey.length() > 10) {
                    throw new DAException("INVALID_LENGTH", "acckey");
                }
                PreparedStatement stmt = self.c;
                int loc = 1;
                AccessRecord self4 = self;
                Object obj = self.accKey;
                int type = 1;
                stmt.setObject(loc, obj, type);
                AccessRecord self5 = self;
                // URLNM is nullable: null is bound with setNull, and any other value is limited to
                // 255 characters.
                if (self.urlName == null) {
                    self.c.setNull(2, 12);
                } else {
                    AccessRecord self6 = self;
                    if (self.urlName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "urlnm");
                    }
                    PreparedStatement stmt1 = self.c;
                    int loc1 = 2;
                    AccessRecord self7 = self;
                    Object obj1 = self.urlName;
                    int type1 = 12;
                    stmt1.setObject(loc1, obj1, type1);
                }
                AccessRecord self8 = self;
                // The current key's PRIMKEY picks the row and must meet the same non-null,
                // 10-character rule as in add().
                if (self.dataId.getPrimKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                AccessRecord self9 = self;
                if (self.dataId.getPrimKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                PreparedStatement stmt1 = self.c;
                int loc2 = 3;
                AccessRecord self10 = self;
                Object obj2 = self.dataId.getPrimKey();
                int type2 = 1;
                stmt1.setObject(loc2, obj2, type2);
                int executeUpdate;
                // Exactly one row must change: zero rows throws METHOD_AFFCTD_NOROWS and more than
                // one throws METHOD_AFFCTD_MULTROWS, and both paths close the statement first.
                if ((executeUpdate = self.c.executeUpdate()) == 0) {
                    self.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    self.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                self.c.close();
            } catch (SQLException e) {
                // SQL failures are wrapped with the operation name and the cause, so callers see
                // only DAException.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
            } finally {
                try {
                    // the statement is not prepared yet when an early check fails
                    if (self.c != null) {
                        self.c.close();
                    }
                } catch (SQLException e) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                // Reached on every path, failures included: the statement field is cleared and
                // super.a(false) runs.
                self.c = null;
                boolean busy = false;
                AccessRecord self11 = self;
                super.a(busy);
            }
            // Reached only on success: b(false) clears the changed flags and calls
            // dataId.b(false), and then e.b receives the operation name.
            self.b(false);
            self.e.b("updateAll()", null);
            return;
        }
        if (operation.equals("update(dataId)")) {
            AccessKey newDataId = (AccessKey) args[0];
            AccessRecord self = this;
            if ((!self.L()) && (self.N())) {
                self.b("update(dataId)", new Object[] {newDataId});
                return;
            }
            try {
                if (self.getManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // A null args[0] is rejected only after the manager check has passed.
                if (newDataId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }
                // When dataId.e() returns true, every column flag is set, so ACCKEY and URLNM are
                // both written along with the new key.
                if (self.dataId.e()) {
                    self.markAllChanged();
                }
                // Parameters are bound in this order: the new PRIMKEY, then ACCKEY if changed[0],
                // then URLNM if changed[1], and the current PRIMKEY last. With only changed[1]
                // set, position 1 is the new key, 2 is URLNM and 3 is the current key.
                self.c = self.getManager().d().prepareStatement(tableDef.b(tablePrefix, self.changed));
                int index = 1;
                // The new key must meet the same PRIMKEY rules (non-null, at most 10 characters)
                // as the current one.
                if (newDataId.getPrimKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (newDataId.getPrimKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                PreparedStatement stmt = self.c;
                int loc = index++;
                int type = 1;
                stmt.setObject(loc, newDataId.getPrimKey(), type);
                if (self.changed[0]) {
                    AccessRecord self2 = self;
                    if (self.accKey == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                    }
                    AccessRecord self3 = self;
                    if (self.accKey.length() > 10) {
                        throw new DAException("INVALID_LENGTH", "acckey");
                    }
                    PreparedStatement stmt1 = self.c;
                    int loc1 = index++;
                    AccessRecord self4 = self;
                    Object obj = self.accKey;
                    int type1 = 1;
                    stmt1.setObject(loc1, obj, type1);
                }
                if (self.changed[1]) {
                    AccessRecord self2 = self;
                    if (self.urlName == null) {
                        self.c.setNull(index++, 12);
                    } else {
                        AccessRecord self3 = self;
                        if (self.urlName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "urlnm");
                        }
                        PreparedStatement stmt1 = self.c;
                        int loc1 = index++;
                        AccessRecord self4 = self;
                        Object obj = self.urlName;
                        int type1 = 12;
                        stmt1.setObject(loc1, obj, type1);
                    }
                }
                AccessRecord self2 = self;
                if (self.dataId.getPrimKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                AccessRecord self3 = self;
                if (self.dataId.getPrimKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                PreparedStatement stmt1 = self.c;
                // index is not advanced here because this is the last parameter.
                int loc1 = index;
                AccessRecord self4 = self;
                Object obj = self.dataId.getPrimKey();
                int type1 = 1;
                stmt1.setObject(loc1, obj, type1);
                int executeUpdate;
                // Unlike updateAll(), these row-count checks leave closing the statement to the
                // finally block.
                if ((executeUpdate = self.c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                // The bean switches to the new key only after exactly one row was updated, so a
                // failed update leaves dataId as it was.
                self.setDataId(newDataId);
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            } finally {
                try {
                    // the statement is not prepared yet when an early check fails
                    if (self.c != null) {
                        self.c.close();
                    }
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                }
                self.c = null;
                boolean busy = false;
                AccessRecord self2 = self;
                super.a(busy);
            }
            // This b(false) comes after the b(true) inside setDataId, so the flags end up cleared.
            self.b(false);
            self.e.b("update(dataId)", null);
            return;
        }
        if (operation.equals("update()")) {
            update();
        }
    }

    /**
     * retrieve() uses this to load a value. Unlike setAccKey, it neither sets changed[0] nor calls
     * b(true), and it passes the old and new values to d.a only when f is set.
     */
    final void storeAccKey(String accKey) {
        if (f) {
            String oldAccKey = this.accKey;
            this.accKey = accKey;
            d.a("acckey", oldAccKey, accKey);
        } else {
            this.accKey = accKey;
        }
    }

    /**
     * Only delegates to the superclass; the finally blocks call super.a(false) directly.
     */
    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Writes through assignPrimKey, whereas setPrimKey() goes through dataId.setPrimKey.
     */
    final void storePrimKey(String primKey) {
        dataId.assignPrimKey(primKey);
    }

    /**
     * The URLNM counterpart of storeAccKey: retrieve() loads the column through it without marking
     * changed[1].
     */
    final void storeUrlName(String urlName) {
        if (f) {
            String oldUrlName = this.urlName;
            this.urlName = urlName;
            d.a("urlnm", oldUrlName, urlName);
        } else {
            this.urlName = urlName;
        }
    }

    /**
     * Inserts the current key and both columns under the same validation rules as updateAll(); the
     * INSERT must report exactly one row.
     */
    public final void add() {
        try {
            if ((!L()) && (N())) {
                b("add()", new Object[0]);
                return;
            }
            try {
                if (getManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c =
                        getManager()
                                .d()
                                .prepareStatement(
                                        "INSERT INTO "
                                                + tablePrefix
                                                + "TACCES ("
                                                + "                   PRIMKEY,"
                                                + "                   ACCKEY,"
                                                + "                   URLNM )"
                                                + "           VALUES (?,"
                                                + "                   ?,"
                                                + "                   ?"
                                                + ") ");
                // Parameters follow the INSERT column list: 1 PRIMKEY, 2 ACCKEY, 3 URLNM.
                AccessRecord self = this;
                if (dataId.getPrimKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                AccessRecord self2 = this;
                if (dataId.getPrimKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                PreparedStatement stmt = c;
                int loc = 1;
                AccessRecord self3 = this;
                Object obj = dataId.getPrimKey();
                int type = 1;
                stmt.setObject(loc, obj, type);
                AccessRecord self4 = this;
                if (accKey == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                }
                AccessRecord self5 = this;
                if (accKey.length() > 10) {
                    throw new DAException("INVALID_LENGTH", "acckey");
                }
                PreparedStatement stmt1 = c;
                int loc1 = 2;
                AccessRecord self6 = this;
                Object obj1 = accKey;
                int type1 = 1;
                stmt1.setObject(loc1, obj1, type1);
                AccessRecord self7 = this;
                // A null URLNM is inserted as SQL NULL at parameter 3.
                if (urlName == null) {
                    c.setNull(3, 12);
                } else {
                    AccessRecord self8 = this;
                    if (urlName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "urlnm");
                    }
                    PreparedStatement stmt2 = c;
                    int loc2 = 3;
                    AccessRecord self9 = this;
                    Object obj2 = urlName;
                    int type2 = 12;
                    stmt2.setObject(loc2, obj2, type2);
                }
                int executeUpdate;
                if ((executeUpdate = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "add() ", e);
            } finally {
                try {
                    // the statement is not prepared yet when an early check fails
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException e) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                boolean busy = false;
                AccessRecord self = this;
                super.a(busy);
            }
            // Reached only on success: the bean is marked unmodified and e.b receives "add()".
            b(false);
            e.b("add()", null);
        } catch (Throwable localThrowable) {
            // rethrow lets DAException, or any other Throwable, leave this method as it is, even
            // though the method declares no throws clause.
            throw rethrow(localThrowable);
        }
    }

    public final Object clone() {
        // The copy gets a cloned key and the value of M() as its manager, and both column values
        // are copied. Its changed flags come from the field initializer, so they start as {false,
        // false} instead of being copied.
        AccessRecord implementation = new AccessRecord((AccessKey) dataId.clone(), M());
        implementation.accKey = accKey;
        implementation.urlName = urlName;
        return implementation;
    }

    /**
     * Deletes the row whose PRIMKEY equals the current key; the key must be non-null and at most
     * 10 characters, and exactly one row must be deleted.
     */
    public final void delete() {
        try {
            if ((!L()) && (N())) {
                b("delete()", new Object[0]);
                return;
            }
            try {
                if (getManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c = getManager().d().prepareStatement("DELETE FROM " + tablePrefix + "TACCES WHERE " + "             PRIMKEY = ? ");
                AccessRecord self = this;
                if (dataId.getPrimKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                AccessRecord self2 = this;
                if (dataId.getPrimKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                PreparedStatement stmt = c;
                int loc = 1;
                AccessRecord self3 = this;
                Object obj = dataId.getPrimKey();
                int type = 1;
                stmt.setObject(loc, obj, type);
                int executeUpdate;
                if ((executeUpdate = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", e);
            } finally {
                try {
                    // the statement is not prepared yet when an early check fails
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException e) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                boolean busy = false;
                AccessRecord self = this;
                super.a(busy);
            }
            b(false);
            e.b("delete()", null);
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    /**
     * Equal when the other object is an AccessRecord with an equal key and equal ACCKEY and URLNM.
     * Two nulls count as equal, null never equals a non-null value, and the changed flags are
     * ignored.
     */
    public final boolean equals(Object o) {
        if (!(o instanceof AccessRecord)) {
            return false;
        }
        AccessRecord other = (AccessRecord) o;
        if (!dataId.equals(other.dataId)) {
            return false;
        }
        if (accKey != other.accKey) {
            if ((accKey == null) || (other.accKey == null)) {
                return false;
            }
            if (!accKey.equals(other.accKey)) {
                return false;
            }
        }
        if (urlName != other.urlName) {
            if ((urlName == null) || (other.urlName == null)) {
                return false;
            }
            if (!urlName.equals(other.urlName)) {
                return false;
            }
        }
        return true;
    }

    public final String getAccKey() {
        return accKey;
    }

    /**
     * Resolution order: the static default manager, then M(), then the static m.c(). If all three
     * are null, every database method throws NO_CONNECT_EXIST.
     */
    public final com.ibm.ivj.eab.dab.m getManager() {
        if (defaultManager != null)
            return defaultManager;
        if (M() != null)
            return M();
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final AccessKey getDataId() {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultManager() {
        return defaultManager;
    }

    /**
     * Returns the same key object as getDataId().
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final String getPrimKey() {
        return dataId.getPrimKey();
    }

    public static String getTablePrefix() {
        return tablePrefix;
    }

    public final String getUrlName() {
        return urlName;
    }

    public final boolean o() {
        return true;
    }

    /**
     * True when super.p() or dataId.e() is true; when it is false, update() throws
     * NO_CHANGES_MADE.
     */
    public final boolean p() {
        if (!super.p() && !dataId.e())
            return false;
        else
            return true;
    }

    /**
     * Loads ACCKEY and URLNM for the current PRIMKEY; with no matching row it throws
     * METHOD_NO_RESULTS and leaves both fields unchanged.
     */
    public final void retrieve() {
        try {
            if ((!L()) && (N())) {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if (getManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c =
                        getManager()
                                .d()
                                .prepareStatement(
                                        "SELECT              ACCKEY,             URLNM         FROM "
                                                + tablePrefix
                                                + "TACCES "
                                                + "WHERE "
                                                + "             PRIMKEY = ? ");
                AccessRecord self = this;
                if (dataId.getPrimKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                AccessRecord self2 = this;
                if (dataId.getPrimKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                PreparedStatement stmt = c;
                int loc = 1;
                AccessRecord self3 = this;
                Object obj = dataId.getPrimKey();
                int type = 1;
                stmt.setObject(loc, obj, type);
                ResultSet resultSet;
                // Only the first row is read.
                if (!(resultSet = c.executeQuery()).next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Values pass through storeAccKey and storeUrlName, so loading does not set the
                // changed flags; a SQL NULL is stored as null.
                storeAccKey(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    storeAccKey((String) null);
                }
                storeUrlName(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    storeUrlName(null);
                }
                c.close();
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
            } finally {
                try {
                    // the statement is not prepared yet when an early check fails; closing it also closes its result set
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException e) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                boolean busy = false;
                AccessRecord self = this;
                super.a(busy);
            }
            b(false);
            // On success retrieve() reports through e.a, while the write operations use e.b.
            e.a("retrieve()", null);
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    /**
     * Sets changed[0] so the next update() writes ACCKEY, then calls b(true) before passing the
     * old and new values to d.a. The value is checked only when it is written, not here.
     */
    public final void setAccKey(String accKey) {
        String oldAccKey = this.accKey;
        changed[0] = true;
        this.accKey = accKey;
        b(true);
        d.a("acckey", oldAccKey, accKey);
    }

    /**
     * Called when dataId.e() is true, so that update() and update(dataId) write every column.
     */
    private void markAllChanged() {
        for (int i = 0; i < changed.length; ++i)
            changed[i] = true;
    }

    /**
     * Rejects null, installs the new key, re-points the helper, calls b(true) and sets every flag
     * in the new key's changeFlags. It then passes the old and new key to a, followed by the old
     * and new PRIMKEY.
     */
    private void setDataId(AccessKey key) throws DAException {
        if (key == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        AccessKey oldKey = dataId;
        dataId = key;
        helper.a(dataId);
        b(true);
        for (int i = 0; i < dataId.changeFlags.length; ++i)
            dataId.changeFlags[i] = true;
        a("dataId", oldKey, key);
        a("primkey", oldKey.getPrimKey(), key.getPrimKey());
    }

    public static void setDefaultManager(com.ibm.ivj.eab.dab.m defaultManager) {
        AccessRecord.defaultManager = defaultManager;
    }

    /**
     * b(false) also calls dataId.b(false) and clears every changed flag before reaching super.b,
     * while b(true) goes straight to super.b.
     */
    public final void b(boolean modified) {
        if (!modified) {
            dataId.b(false);
            for (int i = 0; i < changed.length; ++i)
                changed[i] = false;
        }
        super.b(modified);
    }

    /**
     * Goes through dataId.setPrimKey, whereas storePrimKey calls assignPrimKey.
     */
    public final void setPrimKey(String primKey) {
        dataId.setPrimKey(primKey);
    }

    /**
     * Normalises the prefix: null gives "", both "" and "APP." are kept, and "APP" becomes "APP.".
     */
    public static void setTablePrefix(String prefix) {
        if (prefix == null)
            tablePrefix = "";
        else if (prefix.equals("") || prefix.endsWith("."))
            tablePrefix = prefix;
        else {
            tablePrefix = prefix + ".";
        }
    }

    /**
     * Follows the same pattern as setAccKey, but for URLNM and changed[1].
     */
    public final void setUrlName(String urlName) {
        String oldUrlName = this.urlName;
        changed[1] = true;
        this.urlName = urlName;
        b(true);
        d.a("urlnm", oldUrlName, urlName);
    }

    public final String toString() {
        AccessRecord self = this;
        String separator = ".";
        AccessRecord self2 = self;
        // Joins key, ACCKEY and URLNM with dots, and nulls print as "null": key "K1", ACCKEY "A"
        // and no URL give "K1.A.null".
        StringBuffer buf = new StringBuffer().append(self.dataId.getPrimKey()).append(separator);
        AccessRecord self3 = self;
        buf.append(self.accKey).append(separator);
        AccessRecord self4 = self;
        buf.append(self.urlName);
        return buf.toString();
    }

    /**
     * Writes only the flagged columns and binds the current PRIMKEY as the last parameter.
     */
    public final void update() {
        try {
            if ((!L()) && (N())) {
                b("update()", null);
                return;
            }
            try {
                if (getManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (!p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (dataId.e())
                    markAllChanged();
                // The SQL comes from tableDef.a with the current flags, and the binding below
                // follows the same flag order: with changed = {true, false}, ACCKEY is parameter 1
                // and PRIMKEY is parameter 2.
                c = getManager().d().prepareStatement(tableDef.a(tablePrefix, changed));
                int index = 1;
                if (changed[0]) {
                    AccessRecord self = this;
                    if (accKey == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                    }
                    AccessRecord self2 = this;
                    if (accKey.length() > 10) {
                        throw new DAException("INVALID_LENGTH", "acckey");
                    }
                    PreparedStatement stmt = c;
                    int loc = index++;
                    AccessRecord self3 = this;
                    Object obj = accKey;
                    int type = 1;
                    stmt.setObject(loc, obj, type);
                }
                if (changed[1]) {
                    AccessRecord self = this;
                    if (urlName == null) {
                        c.setNull(index++, 12);
                    } else {
                        AccessRecord self2 = this;
                        if (urlName.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "urlnm");
                        }
                        PreparedStatement stmt = c;
                        int loc = index++;
                        AccessRecord self3 = this;
                        Object obj = urlName;
                        int type = 12;
                        stmt.setObject(loc, obj, type);
                    }
                }
                AccessRecord self = this;
                if (dataId.getPrimKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                AccessRecord self2 = this;
                if (dataId.getPrimKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                PreparedStatement stmt = c;
                int loc = index;
                AccessRecord self3 = this;
                Object obj = dataId.getPrimKey();
                int type = 1;
                stmt.setObject(loc, obj, type);
                int executeUpdate;
                // Zero or several updated rows throw, and the finally block closes the statement
                // in either case.
                if ((executeUpdate = c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (executeUpdate > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            } finally {
                try {
                    // the statement is not prepared yet when an early check fails
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                }
                c = null;
                boolean busy = false;
                AccessRecord self = this;
                super.a(busy);
            }
            b(false);
            e.b("update()", null);
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    /**
     * T is erased, so the cast goes unchecked at run time and the original Throwable is thrown as
     * it is, without callers having to declare it. The RuntimeException return type lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }
}
