/*
 * Maps one row of the DAPPLI table, keyed by a PRIMKEY value held in a KeyRecord, to two string
 * fields, PGNAME and PARAM, and reads, inserts, deletes or updates that row. Each database
 * operation first picks a connection through c(), prepares SQL that uses the static tablePrefix,
 * checks bind values against their column lengths, runs the statement and expects exactly one
 * affected or returned row. The statement is closed in a finally block, and only after success
 * does b(false) clear the per-column changed flags, which the setters raise. Partial updates bind
 * only the flagged columns. The a(String, Object[]) method routes operations by signature string,
 * and updateAll() and update(dataId) can only be reached through it.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class PageParams extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
    /**
     * Shared by every instance; when non-null, c() returns it ahead of any connection the instance
     * itself holds.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;
    /**
     * Shared by every instance and always "" or ending in "."; setTablePrefix keeps that form, so
     * the SQL can append "\"DAPPLI\"" directly after it.
     */
    private static java.lang.String tablePrefix = "";
    private KeyRecord dataId;
    /**
     * Transient, so Java serialization leaves it out; setDataId re-points it at each new key.
     */
    private transient com.ibm.ivj.eab.dab.h helper;
    private java.lang.String pgname = null;
    private java.lang.String param = null;
    /**
     * Index 0 tracks PGNAME and index 1 tracks PARAM, in the same order as the data columns given
     * to tableDef; setters raise a flag, markAllChanged raises both, and b(false) lowers both.
     */
    private boolean[] changed = {false, false};
    /**
     * The results of tableDef.a and tableDef.b become the SQL text for update() and
     * update(dataId), built from the prefix and the changed array, so the PGNAME, PARAM order here
     * must match the changed indices.
     */
    private static com.ibm.ivj.eab.dab.q tableDef = new com.ibm.ivj.eab.dab.q(
            "DAPPLI", new String[]{"PRIMKEY"}, new String[]{
            "PGNAME", "PARAM"}, new String[]{"PRIMKEY"}, null);

    public PageParams() {
        this(null, null);
    }

    public PageParams(com.ibm.ivj.eab.dab.m conn) {
        this(null, conn);
    }

    /**
     * A null key is replaced by a new KeyRecord, so dataId is never null after construction.
     */
    public PageParams(KeyRecord key, com.ibm.ivj.eab.dab.m conn) {
        super(conn);
        if(key == null) {
            key = new KeyRecord();
            dataId = key;
        }
        else {
            dataId = key;
        }
        // Built over the final dataId, so it must come after the key is chosen.
        helper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    // Runs the operation named by its signature string.
    public final void a(String s, Object args[]) throws com.ibm.ivj.eab.dataaccess.DAException {
        // The signature string must match exactly, parentheses included; an unknown string does
        // nothing, and only update(dataId) reads args, taking a KeyRecord from args[0].
        if(s.equals("retrieve()"))
            retrieve();
        else if(s.equals("add()"))
            add();
        else if(s.equals("delete()"))
            delete();
        else if(s.equals("updateAll()")) {
            // When L() is false and N() is true, the call goes to b with the same signature and
            // this method returns without touching the database; every operation here starts with
            // this check.
            if(!L() && N()) {
                this.b("updateAll()", new Object[0]);
                return;
            }
            try {
                if(c() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                // Unlike update(), this writes both columns whatever the changed flags say; the
                // key goes last, as bind index 3.
                c = c().d().prepareStatement(
                            (new StringBuffer("UPDATE ")).append(tablePrefix).append("\"DAPPLI\" SET ").append(
                                    "                   \"PGNAME\" = ?, ").append("                   \"PARAM\" = ?").append(
                                    "         WHERE ").append(
                                    "             \"PRIMKEY\" = ? ").toString());
                // JDBC type 12 is VARCHAR; a null field is bound as SQL NULL, and a value longer
                // than 255 characters throws before anything executes.
                if(pgname == null) {
                    c.setNull(1, 12);
                } else {
                    if(pgname.length() > 255) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
                    }
                    c.setObject(1, pgname, 12);
                }
                if(param == null) {
                    c.setNull(2, 12);
                } else {
                    if(param.length() > 255) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "param");
                    }
                    c.setObject(2, param, 12);
                }
                // The key must be non-null and at most 10 characters; it is bound with JDBC type
                // 1, CHAR.
                if(dataId.getPrimaryKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if(dataId.getPrimaryKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(3, dataId.getPrimaryKey(), 1);
                int i = c.executeUpdate();
                // Zero rows means no row has this key, and more than one means the key matched
                // several rows; either case throws, so success means exactly one row changed.
                if(i == 0) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch(SQLException sqlexception) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
            }
            finally {
                // Runs on success and on failure, so the statement is released and the field
                // cleared even after a DAException.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // Reached only on success, so after a failed write the changed flags stay raised and a
            // retry sends the same columns.
            b(false);
            e.b("updateAll()", null);
        }
        else if(s.equals("update(dataId)")) {
            // The key the row is moved to; the current dataId still identifies the row to change.
            KeyRecord destId = (KeyRecord) args[0];
            if(!L() && N()) {
                this.b("update(dataId)", new Object[]{
                    destId
                });
                return;
            }
            try {
                if(c() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                if(destId == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
                }
                // When dataId.e() is true every column is flagged, so all values are written along
                // with the new key.
                if(dataId.e()) {
                    markAllChanged();
                }
                c = c().d().prepareStatement(
                            tableDef.b(tablePrefix, changed));
                // Bind order is the new key first, then each flagged column in index order, then
                // the current key last; with both flags raised that gives new key 1, PGNAME 2,
                // PARAM 3, current key 4.
                int j = 1;
                if(destId.getPrimaryKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if(destId.getPrimaryKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(j++, destId.getPrimaryKey(), 1);
                if(changed[0]) {
                    if(pgname == null) {
                        c.setNull(j++, 12);
                    } else {
                        if(pgname.length() > 255) {
                            throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
                        }
                        c.setObject(j++, pgname, 12);
                    }
                }
                if(changed[1]) {
                    if(param == null) {
                        c.setNull(j++, 12);
                    } else {
                        if(param.length() > 255) {
                            throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "param");
                        }
                        c.setObject(j++, param, 12);
                    }
                }
                if(dataId.getPrimaryKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if(dataId.getPrimaryKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
                }
                // j already points past the last bound column, so the current key takes the final
                // index without incrementing.
                c.setObject(j, dataId.getPrimaryKey(), 1);
                int k = c.executeUpdate();
                if(k == 0) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                }
                if(k > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }
                // Runs only after exactly one row changed, so a failed update leaves the object on
                // its old key.
                setDataId(destId);
            }
            catch(SQLException sqlexception1) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
            }
            finally {
                // Closing here can itself throw, and that SQLException is wrapped as a
                // DAException; unlike the other operations, no quiet close is used.
                try {
                    if(c != null) {
                        c.close();
                    }
                }
                catch(SQLException sqlexception3) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception3);
                }
                c = null;
                super.a(false);
            }
            // setDataId raised the changed state with b(true); this clears it again, including the
            // new key's flag through dataId.b(false).
            b(false);
            e.b("update(dataId)", null);
        }
        else if(s.equals("update()")) {
            update();
        }
    }

    protected final void a(boolean flag) {
        super.a(flag);
    }

    /**
     * Used when loading from the database: it assigns without raising a changed flag or calling
     * b(true), so fetched values do not count as edits; d.a receives the old and new value only
     * when f is true.
     */
    private void storeParam(java.lang.String s) {
        if(f) {
            java.lang.String s1 = param;
            param = s;
            d.a("param", s1, s);
        } else {
            param = s;
        }
    }

    private void storePgname(java.lang.String s) {
        if(f) {
            java.lang.String s1 = pgname;
            pgname = s;
            d.a("pgname", s1, s);
        } else {
            pgname = s;
        }
    }

    /**
     * Inserts the key plus both columns, whatever the flags say; a missing or over-long key throws
     * before executing.
     */
    public final void add() throws com.ibm.ivj.eab.dataaccess.DAException {
        if(!L() && N()) {
            this.b("add()", new Object[0]);
            return;
        }
        try {
            if(c() == null) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
            }
            c = c().d().prepareStatement(
                        (new StringBuffer("INSERT INTO ")).append(tablePrefix).append("\"DAPPLI\" (").append(
                                "                   \"PRIMKEY\",").append("                   \"PGNAME\",").append(
                                "                   \"PARAM\" )").append(
                                "           VALUES (?,").append("                   ?,").append(
                                "                   ?) ").toString());
            if(dataId.getPrimaryKey() == null) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if(dataId.getPrimaryKey().length() > 10) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
            }
            c.setObject(1, dataId.getPrimaryKey(), 1);
            if(pgname == null) {
                c.setNull(2, 12);
            } else {
                if(pgname.length() > 255) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
                }
                c.setObject(2, pgname, 12);
            }
            if(param == null) {
                c.setNull(3, 12);
            } else {
                if(param.length() > 255) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "param");
                }
                c.setObject(3, param, 12);
            }
            int i = c.executeUpdate();
            if(i == 0) {
                c.close();
                throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
            }
            if(i > 1) {
                c.close();
                throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        }
        catch(SQLException sqlexception) {
            throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", sqlexception);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }
        b(false);
        e.b("add()", null);
    }

    /**
     * The clone gets a cloned key and M() as its connection, but a new changed array, so all its
     * flags start false.
     */
    public final Object clone() {
        PageParams page = new PageParams((KeyRecord) dataId.clone(), M());
        page.pgname = pgname;
        page.param = param;
        return page;
    }

    public final void delete() throws com.ibm.ivj.eab.dataaccess.DAException {
        if(!L() && N()) {
            this.b("delete()", new Object[0]);
            return;
        }
        try {
            if(c() == null) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
            }
            c = c().d().prepareStatement(
                        (new StringBuffer("DELETE FROM ")).append(tablePrefix).append("\"DAPPLI\" WHERE ").append(
                                "             \"PRIMKEY\" = ? ").toString());
            if(dataId.getPrimaryKey() == null) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if(dataId.getPrimaryKey().length() > 10) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
            }
            c.setObject(1, dataId.getPrimaryKey(), 1);
            int i = c.executeUpdate();
            if(i == 0) {
                c.close();
                throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
            }
            if(i > 1) {
                c.close();
                throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        }
        catch(SQLException sqlexception) {
            throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }
        b(false);
        e.b("delete()", null);
    }

    /**
     * dataId equality comes first; each string field counts as equal when both are null or both
     * are equal, and unequal when exactly one is null.
     */
    public final boolean equals(Object obj) {
        if(!(obj instanceof PageParams)) {
            return false;
        }
        PageParams page = (PageParams) obj;
        if(!dataId.equals(page.dataId)) {
            return false;
        }
        if(pgname != page.pgname) {
            if(pgname == null || page.pgname == null) {
                return false;
            }
            if(!pgname.equals(page.pgname)) {
                return false;
            }
        }
        if(param != page.param) {
            if(param == null || page.param == null) {
                return false;
            }
            if(!param.equals(page.param)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lookup order is the static defaultConnection, then M() if non-null, then the static m.c();
     * every operation throws NO_CONNECT_EXIST when this yields null.
     */
    public final com.ibm.ivj.eab.dab.m c() {
        if(defaultConnection != null) {
            return defaultConnection;
        }
        if(M() != null) {
            return M();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    public final KeyRecord getDataId() {
        return dataId;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final java.lang.String getParam() {
        return param;
    }

    public final java.lang.String getPgname() {
        return pgname;
    }

    public final java.lang.String getPrimkey() {
        return dataId.getPrimaryKey();
    }

    public static java.lang.String getTablePrefix() {
        return tablePrefix;
    }

    public final boolean o() {
        return true;
    }

    /**
     * True when super.p() is true or the key reports dataId.e(); update() refuses to run when this
     * is false.
     */
    public final boolean p() {
        if(super.p() || dataId.e()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the first result row is read; no row throws METHOD_NO_RESULTS after the statement is
     * closed.
     */
    public final void retrieve() throws com.ibm.ivj.eab.dataaccess.DAException {
        if(!L() && N()) {
            this.b("retrieve()", new Object[0]);
            return;
        }
        try {
            if(c() == null) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
            }
            c = c().d().prepareStatement(
                        (new StringBuffer("SELECT              \"PGNAME\",             \"PARAM\"         FROM ")).append(
                                tablePrefix).append("\"DAPPLI\" WHERE ").append(
                                "             \"PRIMKEY\" = ? ").toString());
            if(dataId.getPrimaryKey() == null) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if(dataId.getPrimaryKey().length() > 10) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
            }
            c.setObject(1, dataId.getPrimaryKey(), 1);
            ResultSet resultset;
            if((resultset = c.executeQuery()).next()) {
                storePgname(resultset.getString(1));
                // wasNull applies to the column just read, so each check must come right after its
                // own getString call.
                if(resultset.wasNull()) {
                    storePgname(null);
                }
                storeParam(resultset.getString(2));
                if(resultset.wasNull()) {
                    storeParam(null);
                }
                c.close();
            }
            else {
                c.close();
                throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
            }
        }
        catch(SQLException sqlexception) {
            throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }
        b(false);
        e.a("retrieve()", null);
    }

    /**
     * Flags every column so a full update is sent when the key's own state requires it.
     */
    private void markAllChanged() {
        for(int i = 0; i < changed.length; i++) {
            changed[i] = true;
        }
    }

    /**
     * Swaps in a new key, re-points helper, marks the object changed and flags every modified
     * entry of the new key before sending the dataId and primkey notices with the old and new
     * values.
     */
    private void setDataId(KeyRecord keyrecord) throws com.ibm.ivj.eab.dataaccess.DAException {
        if(keyrecord == null) {
            throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
        }
        KeyRecord keyrecord1 = dataId;
        dataId = keyrecord;
        helper.a(dataId);
        b(true);
        // Every modified entry of the new key is set, so its whole content counts as changed.
        for(int i = 0; i < dataId.modified.length; i++) {
            dataId.modified[i] = true;
        }
        a("dataId", keyrecord1, keyrecord);
        a("primkey", keyrecord1.getPrimaryKey(), keyrecord.getPrimaryKey());
    }

    /**
     * Static, so setting it redirects the database work of all instances; null restores the
     * per-instance lookup in c().
     */
    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m databaseconnection) {
        defaultConnection = databaseconnection;
    }

    /**
     * Only false resets state: the key's flag and both column flags are cleared before the
     * superclass call, and true passes straight through.
     */
    public final void b(boolean flag) {
        if(!flag) {
            dataId.b(false);
            for(int i = 0; i < changed.length; i++) {
                changed[i] = false;
            }
        }
        super.b(flag);
    }

    /**
     * Raises changed[1], so the next update() binds PARAM even if the value is unchanged or null.
     */
    public final void setParam(java.lang.String s) {
        java.lang.String s1 = param;
        changed[1] = true;
        param = s;
        b(true);
        d.a("param", s1, s);
    }

    /**
     * Raises changed[0], so the next update() binds PGNAME.
     */
    public final void setPgname(java.lang.String s) {
        java.lang.String s1 = pgname;
        changed[0] = true;
        pgname = s;
        b(true);
        d.a("pgname", s1, s);
    }

    /**
     * Changes the key in place, unlike setDataId, which swaps in a new KeyRecord; in-place changes
     * raise no change flag here.
     */
    public final void setPrimkey(java.lang.String s) {
        dataId.setPrimaryKey(s);
    }

    /**
     * Normalises to "" or a trailing dot; for example "LIB" becomes "LIB.", so statements read
     * LIB."DAPPLI", while null gives "" and "LIB." is kept as is.
     */
    public static void setTablePrefix(java.lang.String s) {
        if(s == null) {
            tablePrefix = "";
        }
        else if(s.equals("") || s.endsWith(".")) {
            tablePrefix = s;
        }
        else {
            tablePrefix = (new StringBuffer(String.valueOf(s))).append(".").toString();
        }
    }

    /**
     * Joins key, pgname and param with dots, printing null as "null"; for example key "A1", pgname
     * "home" and a null param give "A1.home.null".
     */
    public final java.lang.String toString() {
        java.lang.String s1 = ".";
        java.lang.String s = (new StringBuffer(String.valueOf(dataId.getPrimaryKey()))).append(s1).toString();
        s = (new StringBuffer(String.valueOf(s))).append(pgname).append(s1).toString();
        s = (new StringBuffer(String.valueOf(s))).append(param).toString();
        return s;
    }

    public final void update() throws com.ibm.ivj.eab.dataaccess.DAException {
        if(!L() && N()) {
            this.b("update()", null);
            return;
        }
        try {
            if(c() == null) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
            }
            // Throws NO_CHANGES_MADE before any statement is prepared when p() is false.
            if(!p()) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
            }
            if(dataId.e()) {
                markAllChanged();
            }
            c = c().d().prepareStatement(
                        tableDef.a(tablePrefix, changed));
            // Bind indexes follow the changed array: with only PARAM flagged, PARAM is bound at 1
            // and the key at 2.
            int i = 1;
            if(changed[0]) {
                if(pgname == null) {
                    c.setNull(i++, 12);
                } else {
                    if(pgname.length() > 255) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "pgname");
                    }
                    c.setObject(i++, pgname, 12);
                }
            }
            if(changed[1]) {
                if(param == null) {
                    c.setNull(i++, 12);
                } else {
                    if(param.length() > 255) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "param");
                    }
                    c.setObject(i++, param, 12);
                }
            }
            if(dataId.getPrimaryKey() == null) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if(dataId.getPrimaryKey().length() > 10) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
            }
            // The key always takes the index after the last flagged column and is checked like the
            // other operations: non-null, at most 10 characters, bound as CHAR.
            c.setObject(i, dataId.getPrimaryKey(), 1);
            int j = c.executeUpdate();
            if(j == 0) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
            }
            if(j > 1) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
            }
        }
        catch(SQLException sqlexception) {
            throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlexception);
        }
        finally {
            try {
                if(c != null) {
                    c.close();
                }
            }
            catch(SQLException sqlexception1) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
            }
            c = null;
            super.a(false);
        }
        // As in the other writes, the flags are cleared only after a successful update, so failed
        // changes are kept for a retry.
        b(false);
        e.b("update()", null);
    }
}
