/*
 * Maps one row of the TKEYNBER table, keyed by DEPCOD and USERCOD and holding one SERIALCOD value,
 * onto a serializable record that inserts, reads, lock-reads, updates, re-keys and deletes that
 * row through JDBC prepared statements. The key lives in the UserKeyRecord held in dataId, the
 * value in serialCode, and serialChanged records whether serialCode was set since the last
 * successful database call. Each database method first checks !L() && N() and, when true, passes
 * its name and arguments to b instead of running SQL; a(String, Object[]) dispatches those same
 * names. Every statement is kept in the inherited field c, closed and nulled in finally, then
 * a(false) runs, and only a successful call reaches b(false), which clears the change flags.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class TKeyNumberRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Static, so one value is shared by every instance; when set, getConnection returns it ahead
     * of the instance's own connection.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;

    /**
     * Static and put in front of the table name in every statement; setSchemaPrefix keeps it
     * either empty or ending with a dot.
     */
    private static String schemaPrefix = "";

    /**
     * Holds the two key columns; it is never null, because the constructor substitutes an empty
     * UserKeyRecord and setDataId rejects null.
     */
    private UserKeyRecord dataId;

    /**
     * Transient, so it is left out of serialization; it is built in the constructor and handed
     * each new key in setDataId.
     */
    private transient com.ibm.ivj.eab.dab.h helper;

    private String serialCode = null;
    /**
     * One flag per non-key column, and SERIALCOD is the only one, so index 0 always means
     * serialcod. setSerialCode and markAllChanged set it, b(false) clears it, and update() and
     * update(dataId) read it to decide whether SERIALCOD is bound.
     */
    private boolean[] serialChanged = {false};

    /**
     * Table name, key columns and value column, passed to q. update() gets its SQL text from
     * keyDescriptor.a and update(dataId) from keyDescriptor.b, both called with the schema prefix
     * and the change flags.
     */
    private static com.ibm.ivj.eab.dab.q keyDescriptor = new com.ibm.ivj.eab.dab.q(
            "TKEYNBER",
            new String[] {"DEPCOD", "USERCOD"},
            new String[] {"SERIALCOD"},
            new String[] {"DEPCOD", "USERCOD"},
            null
        );

    /**
     * Starts with no connection of its own and an empty key, so getConnection falls back to the
     * static default or m.c().
     */
    public TKeyNumberRecord() {
        this(null, null);
    }

    public TKeyNumberRecord(com.ibm.ivj.eab.dab.m connection) {
        this(null, connection);
    }

    /**
     * A null key is replaced by a new UserKeyRecord, so later getDepcod and getUsercod calls never
     * hit a null dataId.
     */
    private TKeyNumberRecord(UserKeyRecord dataId, com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        this.dataId = (dataId == null) ? new UserKeyRecord() : dataId;
        helper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Dispatches by exact method-name string: retrieve(), add() and update() go to the public
     * methods, while delete(), updateAll() and update(dataId) run inline here. Any other name
     * falls through every branch and does nothing.
     */
    @Override
    public final void a(String methodName, Object[] parameters) throws DAException {

        if (methodName.equals("retrieve()")) {
            retrieve();
        } else if (methodName.equals("add()")) {
            add();
        } else if (methodName.equals("delete()")) {
            TKeyNumberRecord self = this;
            // When !L() && N() holds, the call goes to b with the name and an empty argument
            // array, and no SQL runs.
            if (!self.L() && self.N()) {
                self.b("delete()", new Object[] {});
                return;
            }

            try {
                if (self.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Deletes by both key columns, so at most the one row matching the current key is
                // targeted.
                self.c = self.getConnection().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"TKEYNBER\" WHERE "
                    + "             \"DEPCOD\" = ? AND "
                    + "             \"USERCOD\" = ? "
                );
                // Key values are checked before binding: a null gives COLUMN_NOT_NULLABLE and an
                // overlong value INVALID_LENGTH. The limits are 2 characters for depcod and 3 for
                // usercod, so depcod "012" fails while "01" passes.
                if (self.dataId.getDepcod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "depcod"));
                }
                if (self.dataId.getDepcod().length() > 2) {
                    throw(new DAException("INVALID_LENGTH", "depcod"));
                }
                self.c.setObject(1, self.dataId.getDepcod(), Types.CHAR);
                if (self.dataId.getUsercod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "usercod"));
                }
                if (self.dataId.getUsercod().length() > 3) {
                    throw(new DAException("INVALID_LENGTH", "usercod"));
                }
                self.c.setObject(2, self.dataId.getUsercod(), Types.CHAR);
                int rowCount = self.c.executeUpdate();
                // Exactly one row must be affected: 0 rows gives METHOD_AFFCTD_NOROWS and more
                // than 1 gives METHOD_AFFCTD_MULTROWS.
                if (rowCount == 0) {
                    // The statement is closed before the row-count exception is thrown; the
                    // finally block then still runs closeQuietly on it.
                    self.c.close();
                    throw(new DAException("METHOD_AFFCTD_NOROWS"));
                } else if (rowCount > 1) {
                    self.c.close();
                    throw(new DAException("METHOD_AFFCTD_MULTROWS"));
                }
                self.c.close();
            } catch (SQLException sqlException) {
                throw(new DAException("ERROR_IN_METHOD", "delete() ", sqlException));
            } finally {
                // Runs on success and on failure, so c never keeps a used statement and a(false)
                // is always called.
                DatabaseAccess2.closeQuietly(self.c, null);
                self.c = null;
                self.a(false);
            }
            // Reached only when no exception was thrown, so the change flags are cleared only
            // after the row count was exactly one.
            self.b(false);
            // Modifying paths report their method name through e.b, while both retrieve paths use
            // e.a.
            self.e.b("delete()", null);
        } else if (methodName.equals("updateAll()")) {
            TKeyNumberRecord self = this;
            if (!self.L() && self.N()) {
                self.b("updateAll()", new Object[] {});
                return;
            }

            try {
                if (self.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // Writes SERIALCOD unconditionally, whatever serialChanged says, so serialCode
                // must be non-null and at most 5 characters even if it was never set.
                self.c = self.getConnection().d().prepareStatement("UPDATE " + schemaPrefix + "\"TKEYNBER\" SET "
                     + "                   \"SERIALCOD\" = ?"
                     + "         WHERE "
                     + "             \"DEPCOD\" = ? AND "
                     + "             \"USERCOD\" = ? "
                );
                if (self.serialCode == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "serialcod"));
                }
                if (self.serialCode.length() > 5) {
                    throw(new DAException("INVALID_LENGTH", "serialcod"));
                }
                // Bind order follows the SQL text: serialcod at 1, then the key at 2 and 3 for the
                // WHERE clause.
                self.c.setObject(1, self.serialCode, Types.CHAR);
                if (self.dataId.getDepcod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "depcod"));
                }
                if (self.dataId.getDepcod().length() > 2) {
                    throw(new DAException("INVALID_LENGTH", "depcod"));
                }
                self.c.setObject(2, self.dataId.getDepcod(), Types.CHAR);
                if (self.dataId.getUsercod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "usercod"));
                }
                if (self.dataId.getUsercod().length() > 3) {
                    throw(new DAException("INVALID_LENGTH", "usercod"));
                }
                self.c.setObject(3, self.dataId.getUsercod(), Types.CHAR);
                int rowCount2 = self.c.executeUpdate();
                if (rowCount2 == 0) {
                    self.c.close();
                    throw(new DAException("METHOD_AFFCTD_NOROWS"));
                } else if (rowCount2 > 1) {
                    self.c.close();
                    throw(new DAException("METHOD_AFFCTD_MULTROWS"));
                }
                self.c.close();
            } catch (SQLException sqlException2) {
                throw(new DAException("ERROR_IN_METHOD", "updateAll() ", sqlException2));
            } finally {
                DatabaseAccess2.closeQuietly(self.c, null);
                self.c = null;
                self.a(false);
            }
            self.b(false);
            self.e.b("updateAll()", null);
        } else if (methodName.equals("update(dataId)")) {
            // The new key comes in parameters[0] and is cast without a check, so callers must pass
            // a UserKeyRecord as the first element.
            UserKeyRecord dataId = (UserKeyRecord) parameters[0];
            TKeyNumberRecord self = this;
            if (!self.L() && self.N()) {
                self.b("update(dataId)", new Object[] {dataId});
                return;
            }

            try {
                if (self.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // A null new key is rejected before any value is bound, so no statement is
                // executed for it.
                if (dataId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }
                // This tests e() on the current key, not the new one; when it is true, every value
                // flag is raised so SERIALCOD is written as well.
                if (self.dataId.e()) {
                    self.markAllChanged();
                }
                self.c = self.getConnection().d().prepareStatement(keyDescriptor.b(schemaPrefix, self.serialChanged));
                // Parameters are numbered in this order: new depcod, new usercod, serialcod only
                // when its flag is set, then current depcod and usercod. With the flag set the
                // indexes run 1 to 5; without it they run 1 to 4.
                int index3 = 1;
                if (dataId.getDepcod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "depcod"));
                }
                if (dataId.getDepcod().length() > 2) {
                    throw(new DAException("INVALID_LENGTH", "depcod"));
                }
                self.c.setObject(index3++, dataId.getDepcod(), Types.CHAR);
                if (dataId.getUsercod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "usercod"));
                }
                if (dataId.getUsercod().length() > 3) {
                    throw(new DAException("INVALID_LENGTH", "usercod"));
                }
                self.c.setObject(index3++, dataId.getUsercod(), Types.CHAR);
                if (self.serialChanged[0]) {

                    if (self.serialCode == null) {
                        throw(new DAException("COLUMN_NOT_NULLABLE", "serialcod"));
                    }
                    if (self.serialCode.length() > 5) {
                        throw(new DAException("INVALID_LENGTH", "serialcod"));
                    }
                    self.c.setObject(index3++, self.serialCode, Types.CHAR);
                }
                // The current key is bound last, for the WHERE clause, so the row found under the
                // old key receives the new key.
                if (self.dataId.getDepcod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "depcod"));
                }
                if (self.dataId.getDepcod().length() > 2) {
                    throw(new DAException("INVALID_LENGTH", "depcod"));
                }
                self.c.setObject(index3++, self.dataId.getDepcod(), Types.CHAR);
                if (self.dataId.getUsercod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "usercod"));
                }
                if (self.dataId.getUsercod().length() > 3) {
                    throw(new DAException("INVALID_LENGTH", "usercod"));
                }
                self.c.setObject(index3, self.dataId.getUsercod(), Types.CHAR);
                int rowCount3 = self.c.executeUpdate();
                if (rowCount3 == 0) {
                    throw(new DAException("METHOD_AFFCTD_NOROWS"));
                } else if (rowCount3 > 1) {
                    throw(new DAException("METHOD_AFFCTD_MULTROWS"));
                }
                // The record takes the new key only after exactly one row was changed; any earlier
                // exception leaves the old key in place.
                self.setDataId(dataId);
            } catch (SQLException sqlException3) {
                throw(new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException3));
            } finally {
                // This path closes the statement only in finally. A failure
                // while closing is reported as ERROR_IN_METHOD and replaces any exception already
                // thrown.
                try {
                    if (self.c != null) {
                        self.c.close();
                    }
                } catch (SQLException sqlException4) {
                    throw(new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException4));
                }
                self.c = null;
                self.a(false);
            }
            self.b(false);
            self.e.b("update(dataId)", null);
        } else if (methodName.equals("update()")) {
            update();
        }
    }


    /**
     * Delegates to the inherited a(boolean); every database method calls it with false in its
     * finally block.
     */
    @Override
    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Unlike setSerialCode, this neither raises serialChanged nor calls b(true), so a value loaded
     * from the database is not treated as a local change. When the inherited flag f is set, it
     * also passes the name with the old and new values to d.a.
     */
    private void storeSerialCode(String value) {
        if (f) {
            String old = serialCode;
            serialCode = value;
            d.a("serialcod", old, value);
        } else {
            serialCode = value;
        }
    }

    /**
     * Inserts the current key and serialCode as one new row; all three values must be non-null and
     * within 2, 3 and 5 characters.
     */
    public final void add()  {
        try {
            if (!L() && N()) {
                b("add()", new Object[] {});
                return;
            }

            try {
                if (getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c = getConnection().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"TKEYNBER\" ("
                     + "                   \"DEPCOD\","
                     + "                   \"USERCOD\","
                     + "                   \"SERIALCOD\" )"
                     + "           VALUES (?,"
                     + "                   ?,"
                     + "                   ?) "
                );

                if (dataId.getDepcod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "depcod"));
                }
                if (dataId.getDepcod().length() > 2) {
                    throw(new DAException("INVALID_LENGTH", "depcod"));
                }
                // Bind indexes 1 to 3 match the column list in the INSERT text: DEPCOD, USERCOD,
                // SERIALCOD.
                c.setObject(1, dataId.getDepcod(), Types.CHAR);
                if (dataId.getUsercod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "usercod"));
                }
                if (dataId.getUsercod().length() > 3) {
                    throw(new DAException("INVALID_LENGTH", "usercod"));
                }
                c.setObject(2, dataId.getUsercod(), Types.CHAR);
                if (serialCode == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "serialcod"));
                }
                if (serialCode.length() > 5) {
                    throw(new DAException("INVALID_LENGTH", "serialcod"));
                }
                c.setObject(3, serialCode, Types.CHAR);
                int rowCount = c.executeUpdate();
                if (rowCount == 0) {
                    c.close();
                    throw(new DAException("METHOD_AFFCTD_NOROWS"));
                } else if (rowCount > 1) {
                    c.close();
                    throw(new DAException("METHOD_AFFCTD_MULTROWS"));
                }
                c.close();
            } catch (SQLException sqlException) {
                throw(new DAException("ERROR_IN_METHOD", "add() ", sqlException));
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);

            e.b("add()", null);
        } catch (Throwable thrown) {
            // Rethrows whatever was caught with its original type, so a DAException leaves this
            // method even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object clone()  {
        // The copy gets a cloned key and the connection returned by M(), plus the same serialCode;
        // its serialChanged starts as {false}, because the copy is a new instance.
        TKeyNumberRecord copy = new TKeyNumberRecord((UserKeyRecord)dataId.clone(), M());
        copy.serialCode = serialCode;
        return copy;
    }

    @Override
    public final boolean equals(Object object)  {
        boolean flag = false;
        if (!(object instanceof TKeyNumberRecord)) {
            return flag;
        }

        TKeyNumberRecord bean = (TKeyNumberRecord)object;
        if (!dataId.equals(bean.dataId)) {
            return flag;
        }
        // The reference check handles identical strings and the both-null case; only when both are
        // non-null does the content comparison run.
        if (serialCode != bean.serialCode) {
            if (serialCode != null && bean.serialCode != null) {
                if (!serialCode.equals(bean.serialCode)) {
                    return flag;
                }
            } else {
                return flag;
            }
        }
        return true;
    }

    /**
     * Resolution order is the static default connection, then M(), then m.c(); a static default
     * therefore overrides the connection passed to the constructor.
     */
    public final com.ibm.ivj.eab.dab.m getConnection() {
        if (defaultConnection != null) {
            return defaultConnection;
        }
        if (M() != null) {
            return M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getDepcod() {
        return dataId.getDepcod();
    }

    /**
     * Returns the live key object, not a copy.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public static String getSchemaPrefix() {
       return schemaPrefix;
    }

    public final String getSerialCode() {
        return serialCode;
    }

    public final String getUsercod() {
        return dataId.getUsercod();
    }

    /**
     * Always answers true for this record type.
     */
    public final boolean o() {
        return true;
    }

    @Override
    public final boolean p() {
        return super.p() || dataId.e();
    }

    /**
     * Loads SERIALCOD for the current key; the key must be valid, and no matching row gives
     * METHOD_NO_RESULTS.
     */
    public final void retrieve()  {
        try {
            if (!L() && N()) {
                b("retrieve()", new Object[] {});
                return;
            }

            try {
                if (getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c = getConnection().d().prepareStatement("SELECT              \"SERIALCOD\"         FROM " + schemaPrefix + "\"TKEYNBER\" WHERE "
                        + "             \"DEPCOD\" = ? AND "
                        + "             \"USERCOD\" = ? "
                );

                if (dataId.getDepcod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "depcod"));
                }
                if (dataId.getDepcod().length() > 2) {
                    throw(new DAException("INVALID_LENGTH", "depcod"));
                }
                c.setObject(1, dataId.getDepcod(), Types.CHAR);
                if (dataId.getUsercod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "usercod"));
                }
                if (dataId.getUsercod().length() > 3) {
                    throw(new DAException("INVALID_LENGTH", "usercod"));
                }
                c.setObject(2, dataId.getUsercod(), Types.CHAR);

                ResultSet rsResults = c.executeQuery();
                if (!rsResults.next()) {
                    c.close();
                    throw(new DAException("METHOD_NO_RESULTS"));
                } else {
                    // wasNull reports on the column just read, so an SQL NULL ends up stored as
                    // null.
                    storeSerialCode(rsResults.getString(1));
                    if (rsResults.wasNull()) {
                        storeSerialCode(null);
                    }
                }
                c.close();
            } catch (SQLException sqlException1) {
                throw(new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException1));
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);

            e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Raises every value flag; with one column this sets serialChanged[0].
     */
    private void markAllChanged() {
        for (int i = 0; i < serialChanged.length; i++) {
            serialChanged[i] = true;
        }
    }

    /**
     * Replaces the key, passes it to helper.a, marks the record dirty and raises every flag in the
     * new key's changed array. Then it reports the whole key and each key column, with old and new
     * values, through a.
     */
    private void setDataId(UserKeyRecord dataId) throws DAException {
        if (dataId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        UserKeyRecord old = this.dataId;
        this.dataId = dataId;
        helper.a(this.dataId);
        b(true);
        for (int i = 0; i < this.dataId.changed.length; i++) {
            this.dataId.changed[i] = true;
        }
        a("dataId", old, dataId);

        a("depcod", old.getDepcod(), dataId.getDepcod());
        a("usercod", old.getUsercod(), dataId.getUsercod());
    }

    /**
     * Static, so it affects every instance's getConnection at once; passing null restores the
     * per-instance lookup.
     */
    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection) {
        defaultConnection = connection;
    }

    public final void setDepcod(String value)  {
        dataId.setDepcod(value);
    }

    @Override
    public final void b(boolean dirty) {
        if (!dirty) {
            dataId.b(false);
            for (int i = 0; i < serialChanged.length; i++) {
                serialChanged[i] = false;
            }
        }
        super.b(dirty);
    }

    public static void setSchemaPrefix(String name) {
        // Normalises the prefix: null gives "", "" and "APP." are kept as given, and "APP" becomes
        // "APP.", so the SQL reads APP."TKEYNBER".
        if (name == null) {
           schemaPrefix = "";
        } else if (name.equals("") || name.endsWith(".")) {
           schemaPrefix = name;
        } else {
           schemaPrefix = name + ".";
        }
    }

    /**
     * Marks serialcod as changed and the record as dirty, so a later update() binds SERIALCOD. The
     * change is reported through d.a whatever the value of f.
     */
    public final void setSerialCode(String value)  {
        String old = serialCode;
        serialChanged[0] = true;
        serialCode = value;
        b(true);
        d.a("serialcod", old, value);
    }

    /**
     * Delegates to the key; this method raises no flag of this record.
     */
    public final void setUsercod(String value)  {
        dataId.setUsercod(value);
    }

    @Override
    public final String toString() {
        String string = ".";
        return new StringBuffer()            .append(dataId.getDepcod()).append(string)
            .append(dataId.getUsercod()).append(string)
            .append(serialCode)
            .toString();
    }

    /**
     * Writes only flagged values for the current key. It fails with NO_CHANGES_MADE when p() is
     * false, and the key itself is never changed here.
     */
    public final void update() {
        try {
            if (!L() && N()) {
                b("update()", null);
                return;
            }

            try {
                if (getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (!p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }
                if (dataId.e()) {
                    markAllChanged();
                }
                c = getConnection().d().prepareStatement(keyDescriptor.a(schemaPrefix, serialChanged));
                // With serialChanged[0] set, serialcod is bound at 1, depcod at 2 and usercod at
                // 3; without it, depcod is at 1 and usercod at 2.
                int index2 = 1;
                if (serialChanged[0]) {

                // The null and length checks on serialCode run only when it is about to be bound,
                // so an unflagged null value does not block the update.
                if (serialCode == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "serialcod"));
                }
                if (serialCode.length() > 5) {
                    throw(new DAException("INVALID_LENGTH", "serialcod"));
                }
                    c.setObject(index2++, serialCode, Types.CHAR);
                }
                if (dataId.getDepcod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "depcod"));
                }
                if (dataId.getDepcod().length() > 2) {
                    throw(new DAException("INVALID_LENGTH", "depcod"));
                }
                c.setObject(index2++, dataId.getDepcod(), Types.CHAR);
                if (dataId.getUsercod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "usercod"));
                }
                if (dataId.getUsercod().length() > 3) {
                    throw(new DAException("INVALID_LENGTH", "usercod"));
                }
                c.setObject(index2, dataId.getUsercod(), Types.CHAR);
                int nRows = c.executeUpdate();
                if (nRows == 0) {
                    throw(new DAException("METHOD_AFFCTD_NOROWS"));
                } else if (nRows > 1) {
                    throw(new DAException("METHOD_AFFCTD_MULTROWS"));
                }
            } catch (SQLException sqlException2) {
                throw(new DAException("ERROR_IN_METHOD", "update() ", sqlException2));
            } finally {
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException sqlException3) {
                    throw(new DAException("ERROR_IN_METHOD", "update() ", sqlException3));
                }
                c = null;
                super.a(false);
            }
            // Reached only after exactly one row was updated and the statement was closed, so the
            // flags survive any failed attempt.
            b(false);

            e.b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads SERIALCOD like retrieve() but adds FOR UPDATE, so the database may lock the matching
     * row for the current transaction.
     */
    public final void retrieveForUpdate(int timeout) {
        try {
            if (!L() && N()) {
                b("retrieve()", new Object[] {});
                return;
            }

            try {
                if (getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                c = getConnection().d().prepareStatement("SELECT              \"SERIALCOD\"         FROM " + schemaPrefix + "\"TKEYNBER\" WHERE "
                        + "             \"DEPCOD\" = ? AND "
                        + "             \"USERCOD\" = ?  FOR UPDATE "
                );

                if (dataId.getDepcod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "depcod"));
                }
                if (dataId.getDepcod().length() > 2) {
                    throw(new DAException("INVALID_LENGTH", "depcod"));
                }
                c.setObject(1, dataId.getDepcod(), Types.CHAR);
                if (dataId.getUsercod() == null) {
                    throw(new DAException("COLUMN_NOT_NULLABLE", "usercod"));
                }
                if (dataId.getUsercod().length() > 3) {
                    throw(new DAException("INVALID_LENGTH", "usercod"));
                }
                c.setObject(2, dataId.getUsercod(), Types.CHAR);
                // JDBC measures this timeout in seconds, and 0 means no limit; a value of 5 lets
                // the driver abandon a query that is still waiting after five seconds.
                c.setQueryTimeout(timeout);

                ResultSet rsResults = c.executeQuery();
                if (!rsResults.next()) {
                    c.close();
                    throw(new DAException("METHOD_NO_RESULTS"));
                } else {
                    storeSerialCode(rsResults.getString(1));
                    if (rsResults.wasNull()) {
                        storeSerialCode(null);
                    }
                }
                c.close();
            } catch (SQLException sqlException) {
                throw(new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException));
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);

            e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked DAException from methods that do not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(t), which tells
        // the compiler that the branch ends there.
        throw (T) thrown;
    }

}
