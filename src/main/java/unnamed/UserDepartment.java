/*
 * Maps one row of table TUSNBER, keyed by the DEPCOD column held in dataId and carrying the
 * USERCOD value in userCode, onto the com.ibm.ivj.eab.dab base class f. Each database operation,
 * whether called directly or through the method ID dispatch in a(String, Object[]), picks a
 * connection with getActiveConnection, prepares SQL on the shared schemaPrefix, and checks and
 * binds DEPCOD (at most 2 characters) and USERCOD (at most 3). Most of them then require the
 * expected row count, and after success they clear change flags through b(false). changedFlags
 * records whether USERCOD changed, so the update paths put it into the statement built by
 * sqlBuilder only when assignUserCode set it or dataId.e() held.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class UserDepartment extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Shared by all instances and placed in front of TUSNBER in every statement; setSchemaPrefix
     * keeps it empty or ending in a dot.
     */
    private static String schemaPrefix = "";
    /**
     * When set, getActiveConnection returns it for every instance, ahead of each instance's own
     * connection.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;
    /**
     * Holds the DEPCOD key; it is never null, since the constructor substitutes a new
     * DependencyCode and setDataId rejects null.
     */
    private DependencyCode dataId;
    private String userCode = null;
    /**
     * Built over the current dataId and rebound by setDataId whenever the key object is replaced;
     * transient, so it is left out of serialization.
     */
    private transient com.ibm.ivj.eab.dab.h mapper;
    /**
     * One flag, with index 0 standing for USERCOD; update() and update(dataId) bind USERCOD only
     * when it is true, and b(false) resets it.
     */
    boolean[] changedFlags = new boolean[1];
    /**
     * Static builder of the change-dependent update statements, called with schemaPrefix and
     * changedFlags; the binding order in the update paths must match the placeholders it produces.
     */
    static com.ibm.ivj.eab.dab.q sqlBuilder = new com.ibm.ivj.eab.dab.q("TUSNBER", new String[]{"DEPCOD"}, new String[]{"USERCOD"}, new String[]{"DEPCOD"}, null);

    public UserDepartment() {
        this(null, null);
    }

    public UserDepartment(com.ibm.ivj.eab.dab.m databaseconnection) {
        this(null, databaseconnection);
    }

    /**
     * Both public constructors pass a null key and so start with a new DependencyCode; clone
     * passes a copy of its own key.
     */
    private UserDepartment(DependencyCode dependencycode, com.ibm.ivj.eab.dab.m databaseconnection) {
        super(databaseconnection);
        dataId = dependencycode == null ? new DependencyCode() : dependencycode;
        mapper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    @Override
    public final void a(String methodID, Object[] arguments) throws DAException {
        if (methodID.equals("retrieve()")) {
            if (!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }

            try {
                if (getActiveConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // The statement is prepared before the key is checked, so a null or over-long key
                // throws after preparing; the finally block then passes c to
                // DatabaseAccess2.closeQuietly and clears it.
                this.c = getActiveConnection().d().prepareStatement("SELECT              USERCOD         FROM " + schemaPrefix + "TUSNBER WHERE " + "             DEPCOD = ? ");
                int i = 1;
                if (dataId.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                // DEPCOD allows at most 2 characters: a key of "123" fails here with
                // INVALID_LENGTH before the query runs.
                if (dataId.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                // Type 1 is java.sql.Types.CHAR, used for every bound value in this class.
                this.c.setObject(1, dataId.getDependencyCode(), 1);
                ResultSet resultset;
                // Only the first row is read; no row at all gives METHOD_NO_RESULTS.
                if (!(resultset = this.c.executeQuery()).next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }

                // Goes through setUserCode, which leaves changedFlags untouched, so a loaded value
                // is not queued for the next update().
                setUserCode(resultset.getString(i++));
                if (resultset.wasNull()) {
                    setUserCode((String) null);
                }

                this.c.close();
            } catch (SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            // Reached only when the try block finished; an exception skips this, so a failed call
            // leaves the change flags as they were.
            b(false);
            this.e.a("retrieve()", null);
        } else if (methodID.equals("add()")) {
            add();
        } else if (methodID.equals("delete()")) {
            if (!L() && N()) {
                b("delete()", new Object[0]);
                return;
            }

            try {
                if (getActiveConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Deletes the single row for the current key; the object's own fields are left as
                // they were.
                this.c = getActiveConnection().d().prepareStatement("DELETE FROM " + schemaPrefix + "TUSNBER WHERE " + "             DEPCOD = ? ");
                if (dataId.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                if (dataId.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                this.c.setObject(1, dataId.getDependencyCode(), 1);
                int j = 0;
                // The key is expected to match exactly one row: 0 affected rows gives
                // METHOD_AFFCTD_NOROWS and 2 or more gives METHOD_AFFCTD_MULTROWS, both raised
                // after the statement has run.
                if ((j = this.c.executeUpdate()) == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (j > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException sqlexception1) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception1);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            b(false);
            this.e.b("delete()", null);
        } else if (methodID.equals("updateAll()")) {
            if (!L() && N()) {
                b("updateAll()", new Object[0]);
                return;
            }

            try {
                if (getActiveConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Unlike update(), always sets USERCOD whatever changedFlags holds, binding
                // USERCOD first and then DEPCOD for the WHERE clause.
                this.c = getActiveConnection().d().prepareStatement("UPDATE " + schemaPrefix + "TUSNBER SET " + "                   USERCOD = ?" + "         WHERE " + "             DEPCOD = ? ");
                int k = 1;
                if (userCode == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                }

                if (userCode.length() > 3) {
                    throw new DAException("INVALID_LENGTH", "usercod");
                }

                this.c.setObject(k++, userCode, 1);
                if (dataId.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                if (dataId.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                this.c.setObject(k++, dataId.getDependencyCode(), 1);
                int l = 0;
                if ((l = this.c.executeUpdate()) == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (l > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException sqlexception2) {
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception2);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            b(false);
            this.e.b("updateAll()", null);
        } else if (methodID.equals("update(dataId)")) {
            // The new key; arguments must hold a DependencyCode at index 0.
            DependencyCode dependencycode = (DependencyCode) arguments[0];
            if (!L() && N()) {
                b("update(dataId)", new Object[]{dependencycode});
                return;
            }

            try {
                if (getActiveConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                if (dependencycode == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }

                // When dataId.e() holds, every column flag is set so the built statement covers
                // all non-key columns.
                if (dataId.e()) {
                    flagAllChanged();
                }

                // Binds the new DEPCOD first, then USERCOD if flagged, then the current DEPCOD for
                // the WHERE clause; moving key 01 to 02 with a changed user code binds 02, the
                // user code, then 01.
                this.c = getActiveConnection().d().prepareStatement(sqlBuilder.b(schemaPrefix, changedFlags));
                int i = 1;
                if (dependencycode.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                if (dependencycode.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                this.c.setObject(i++, dependencycode.getDependencyCode(), 1);
                if (changedFlags[0]) {
                    if (userCode == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                    }

                    if (userCode.length() > 3) {
                        throw new DAException("INVALID_LENGTH", "usercod");
                    }

                    this.c.setObject(i++, userCode, 1);
                }

                if (dataId.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                if (dataId.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                this.c.setObject(i++, dataId.getDependencyCode(), 1);
                int j = 0;
                if ((j = this.c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (j > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                // The key object is replaced only after exactly one row changed, so a failed
                // update keeps the old key.
                setDataId(dependencycode);
            } catch (SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
            } finally {
                // This path closes the statement only in finally, so
                // the count checks above throw without closing first.
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException sqlexception3) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception3);
                }

                this.c = null;
                super.a(false);
            }

            b(false);
            this.e.b("update(dataId)", null);
        } else if (methodID.equals("update()")) {
            update();
        }
    }

    @Override
    protected final void a(boolean flag) {
        super.a(flag);
    }

    final void setDepartment(String s) {
        dataId.setDependencyCodeSilently(s);
    }

    /**
     * When the inherited flag f is true, passes the column name with the old and new values to
     * d.a; otherwise it only stores the value.
     */
    final void setUserCode(String s) {
        if (f) {
            String s1 = userCode;
            userCode = s;
            d.a("usercod", s1, s);
        } else {
            userCode = s;
        }
    }

    /**
     * Inserts one row with both columns, each required and length-checked as in the other
     * operations.
     */
    public final void add() {
        try {
            if (!L() && N()) {
                b("add()", new Object[0]);
                return;
            }

            try {
                if (getActiveConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                this.c = getActiveConnection().d().prepareStatement("INSERT INTO " + schemaPrefix + "TUSNBER (" + "                   DEPCOD," + "                   USERCOD )" + "           VALUES (?," + "                   ?) ");
                if (dataId.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                if (dataId.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                this.c.setObject(1, dataId.getDependencyCode(), 1);
                if (userCode == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                }

                if (userCode.length() > 3) {
                    throw new DAException("INVALID_LENGTH", "usercod");
                }

                this.c.setObject(2, userCode, 1);
                int i = 0;
                if ((i = this.c.executeUpdate()) == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (i > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            b(false);
            this.e.b("add()", null);
        } catch (Throwable thrown) {
            // The catch also receives the DAException thrown inside and rethrows it unchanged
            // through sneakyThrow, since add declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        // The key is copied through DependencyCode.clone and M() is passed on to the new object;
        // its changedFlags start all false because the field initializer creates a new array.
        UserDepartment userdepartment = new UserDepartment((DependencyCode) dataId.clone(), M());
        userdepartment.userCode = userCode;
        return userdepartment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UserDepartment)) {
            return false;
        }

        UserDepartment userdepartment = (UserDepartment) obj;
        if (!dataId.equals(userdepartment.dataId)) {
            return false;
        }

        // The reference check covers both being null; after it, one null and one non-null value
        // are unequal.
        if (userCode != userdepartment.userCode) {
            if (userCode == null || userdepartment.userCode == null) {
                return false;
            }

            if (!userCode.equals(userdepartment.userCode)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the static default connection first, then the instance's M(), then the static
     * com.ibm.ivj.eab.dab.m.c(); null from all three makes the operations throw NO_CONNECT_EXIST.
     */
    public final com.ibm.ivj.eab.dab.m getActiveConnection() {
        if (defaultConnection != null) {
            return defaultConnection;
        }

        if (M() != null) {
            return M();
        }

        return com.ibm.ivj.eab.dab.m.c();
    }

    public final DependencyCode getDataId() {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
        return defaultConnection;
    }

    public final String getDepartmentCode() {
        return dataId.getDependencyCode();
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final String getUserCode() {
        return userCode;
    }

    public final boolean o() {
        return true;
    }

    public final boolean p() {
        // update() throws NO_CHANGES_MADE when this is false.
        if (super.p() || dataId.e()) {
            return true;
        } else {
            return false;
        }
    }

    private void flagAllChanged() {
        for (int i = 0; i < changedFlags.length; i++) {
            changedFlags[i] = true;
        }
    }

    /**
     * Replaces the key, rebinds mapper, calls b(true), marks every flag of the new key as changed,
     * and then passes the old and new values to a for both dataId and depcod.
     */
    private void setDataId(DependencyCode dependencycode) throws DAException {
        if (dependencycode == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }

        DependencyCode dependencycode1 = dataId;
        dataId = dependencycode;
        mapper.a(dataId);
        b(true);
        for (int i = 0; i < dataId.changedFlags.length; i++) {
            dataId.changedFlags[i] = true;
        }

        a("dataId", dependencycode1, dependencycode);
        a("depcod", dependencycode1.getDependencyCode(), dependencycode.getDependencyCode());
    }

    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m databaseconnection) {
        defaultConnection = databaseconnection;
    }

    public final void setDepartmentId(String s) {
        dataId.setDependencyCode(s);
    }

    @Override
    public final void b(boolean flag) {
        // Only false does extra work: it clears the key's flags through dataId.b(false) and all
        // local flags before delegating; true is passed straight to the superclass.
        if (!flag) {
            dataId.b(false);
            for (int i = 0; i < changedFlags.length; i++) {
                changedFlags[i] = false;
            }
        }

        super.b(flag);
    }

    public static void setSchemaPrefix(String s) {
        if (s == null) {
            schemaPrefix = "";
        } else if (!s.equals("") && !s.endsWith(".")) {
            schemaPrefix = s + ".";
        } else {
            schemaPrefix = s;
        }
    }

    /**
     * Unlike setUserCode, marks USERCOD as changed and calls b(true), so a following update()
     * includes it: after assignUserCode("ABC") the SET binds ABC and the WHERE clause binds the
     * current DEPCOD.
     */
    public final void assignUserCode(String s) {
        String s1 = userCode;
        changedFlags[0] = true;
        userCode = s;
        b(true);
        d.a("usercod", s1, s);
    }

    @Override
    public final String toString() {
        // Joins key and user code with a dot, for example 01.ABC; a null part prints as null.
        String s = ".";
        return dataId.getDependencyCode() + s + userCode;
    }

    public final void update() {
        try {
            if (!L() && N()) {
                b("update()", null);
                return;
            }

            try {
                if (getActiveConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Checked before preparing, so a call with nothing changed never reaches the
                // database.
                if (!p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }

                if (dataId.e()) {
                    flagAllChanged();
                }

                this.c = getActiveConnection().d().prepareStatement(sqlBuilder.a(schemaPrefix, changedFlags));
                int i = 1;
                // USERCOD is bound only when flagged, matching the SET clause that sqlBuilder.a
                // built from the same flags; DEPCOD is always the last parameter.
                if (changedFlags[0]) {
                    if (userCode == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                    }

                    if (userCode.length() > 3) {
                        throw new DAException("INVALID_LENGTH", "usercod");
                    }

                    this.c.setObject(i++, userCode, 1);
                }

                if (dataId.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                if (dataId.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                this.c.setObject(i++, dataId.getDependencyCode(), 1);
                int j = 0;
                if ((j = this.c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (j > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
            } finally {
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException sqlexception3) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception3);
                }

                this.c = null;
                super.a(false);
            }

            b(false);
            this.e.b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads USERCOD with SELECT FOR UPDATE and then writes the same value back, each statement
     * limited to i seconds by setQueryTimeout; the early branch hands off under the retrieve() ID.
     */
    public final void refreshWithTimeout(int i) {
        try {
            if (!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }

            try {
                if (getActiveConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                this.c = getActiveConnection().d().prepareStatement("SELECT              USERCOD         FROM " + schemaPrefix + "TUSNBER WHERE " + "             DEPCOD = ? FOR UPDATE ");
                int j = 1;
                if (dataId.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                if (dataId.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                this.c.setObject(1, dataId.getDependencyCode(), 1);
                this.c.setQueryTimeout(i);
                ResultSet resultset;
                if (!(resultset = this.c.executeQuery()).next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }

                setUserCode(resultset.getString(j++));
                if (resultset.wasNull()) {
                    setUserCode((String) null);
                }

                this.c.close();
            } catch (SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            b(false);
            this.e.a("retrieve()", null);

            // b(false) above cleared changedFlags, so this flags USERCOD again; without it
            // changedFlags[0] would stay false and userCode would not be bound below.
            assignUserCode(userCode);

            try {
                this.c = getActiveConnection().d().prepareStatement(sqlBuilder.a(schemaPrefix, changedFlags));
                int k = 1;
                if (changedFlags[0]) {
                    if (userCode == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                    }

                    if (userCode.length() > 3) {
                        throw new DAException("INVALID_LENGTH", "usercod");
                    }

                    this.c.setObject(k++, userCode, 1);
                }

                if (dataId.getDependencyCode() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                }

                if (dataId.getDependencyCode().length() > 2) {
                    throw new DAException("INVALID_LENGTH", "depcod");
                }

                this.c.setObject(k++, dataId.getDependencyCode(), 1);
                this.c.setQueryTimeout(i);
                // The affected-row count is not examined here, unlike in update().
                this.c.executeUpdate();
            } catch (SQLException sqlexception1) {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
            } finally {
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException sqlexception3) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception3);
                }

                this.c = null;
                super.a(false);
            }

            b(false);
            this.e.b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including the checked DAException, from methods that do not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates as is;
        // callers infer T as RuntimeException and need no throws clause, and the return type lets
        // them write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
