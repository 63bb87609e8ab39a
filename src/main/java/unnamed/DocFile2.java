/*
 * Maps one row of the docfile table, found by a primary-key object, onto six string fields, and
 * reads, inserts, deletes and updates that row through JDBC prepared statements. Setters keep the
 * old value for a change report and set the column's entry in dirtyFlags. The partial updates bind
 * only flagged columns, so their placeholders line up with the SQL that updateBuilder builds from
 * the same flags. Each database method first tests L() and N(); when that test fails it passes its
 * own name to b(name, args), and a(String, Object[]) maps those same names back to calls. A
 * successful operation ends with b(false), which clears every flag, while the schema prefix and an
 * optional connection manager are static and shared by all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Final, Serializable and Cloneable. clone() builds a fresh instance, and equals() compares the
 * key plus all six columns, so two beans with the same key but one differing column are unequal.
 */
public final class DocFile2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Class-wide connection source. When it is non-null, d() returns it for every instance ahead
     * of the instance's own M().
     */
    private static com.ibm.ivj.eab.dab.m manager;
    /**
     * Placed unquoted before the quoted table name in every statement, giving dbo."docfile" by
     * default. setSchemaPrefix changes it for all instances at once.
     */
    private static String schemaPrefix = "dbo.";
    /**
     * Key of the row, and never null after construction: the constructor substitutes a new
     * PrimaryKey4 and setDataId rejects null. Every statement checks that its key is non-null and
     * at most 10 characters before binding it.
     */
    private PrimaryKey4 dataId;
    /**
     * Bound to the current key object and this bean. It is transient, so it is left out of
     * serialization, and setDataId rebinds it when the key object is replaced.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    /**
     * Before any statement binds them, cod and type are checked to be at most 1 character, and
     * pgdir, pgname, dirname and filename at most 255. A null value is bound as SQL NULL instead
     * of being checked.
     */
    private String cod = null;
    private String type = null;
    private String pgdir = null;
    private String pgname = null;
    private String dirname = null;
    private String filename = null;
    // one flag per column, in the order cod, type, pgdir, pgname, dirname, filename
    private boolean dirtyFlags[] = { false, false, false, false, false, false };
    /**
     * Given the table name, the key column and the six columns in the same order as dirtyFlags.
     * a(prefix, flags) supplies the SQL for update() and updateWithTimeout(), and b(prefix, flags)
     * supplies it for update(dataId); the binding code in those methods must follow the same
     * column order.
     */
    private static com.ibm.ivj.eab.dab.q updateBuilder = new com.ibm.ivj.eab.dab.q(
            "docfile", new String[] { "primkey" }, new String[] { "cod", "type",
                    "pgdir", "pgname", "dirname", "filename" },
            new String[] { "primkey" }, null);


    /**
     * Starts with a fresh key and no connection of its own, so d() falls back to the static
     * manager, M() or m.c().
     */
    public DocFile2() {
        this(null, null);
    }

    /**
     * Same as the default constructor, but hands connection to the superclass constructor.
     */
    public DocFile2(com.ibm.ivj.eab.dab.m connection) {
        this(null, connection);
    }

    /**
     * Shared by the public constructors and clone(); a null id gets a new PrimaryKey4. The helper
     * is created last because it must receive the final dataId.
     */
    private DocFile2(PrimaryKey4 id, com.ibm.ivj.eab.dab.m conn) {
        super(conn);
        if (id == null) {
            dataId = new PrimaryKey4();
        } else {
            dataId = id;
        }
        dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    // Runs the operation named by methodName.
    public final void a(String methodName, Object userParms[])
            throws DAException {
        // Each name here matches the string its method passes to b(name, args) when it cannot run
        // directly; an unknown name does nothing. For "update(dataId)", userParms must have at
        // least one element and userParms[0] must be a PrimaryKey4, otherwise the array access or
        // the cast throws.
        if (methodName.equals("retrieve()"))
            retrieve();
        else if (methodName.equals("add()"))
            add();
        else if (methodName.equals("delete()"))
            delete();
        else if (methodName.equals("updateAll()"))
            updateAll();
        else if (methodName.equals("update(dataId)"))
            update((PrimaryKey4) userParms[0]);
        else if (methodName.equals("update()"))
            update();
    }

    /**
     * Adds nothing but final; it forwards the flag to the superclass unchanged.
     */
    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Used by retrieve() and updateWithTimeout() to load a value read from the database. When f is
     * set, it also reports the old and new value under the column name through d.a. Unlike setCod
     * it sets no dirty flag and calls no b(true), so a loaded value is not written back by a later
     * update().
     */
    private void storeCod(String source) {
        if (f) {
            String old = null;
            old = cod;
            cod = source;
            d.a("cod", old, source);
        } else {
            cod = source;
        }
    }

    /**
     * Same pattern as storeCod, for dirname; no dirty flag is touched.
     */
    private void storeDirname(String source) {
        if (f) {
            String old = null;
            old = dirname;
            dirname = source;
            d.a("dirname", old, source);
        } else {
            dirname = source;
        }
    }

    /**
     * Same pattern as storeCod, for filename; no dirty flag is touched.
     */
    private void storeFilename(String source) {
        if (f) {
            String old = null;
            old = filename;
            filename = source;
            d.a("filename", old, source);
        } else {
            filename = source;
        }
    }

    /**
     * Same pattern as storeCod, for pgdir; no dirty flag is touched.
     */
    private void storePgdir(String source) {
        if (f) {
            String old = null;
            old = pgdir;
            pgdir = source;
            d.a("pgdir", old, source);
        } else {
            pgdir = source;
        }
    }

    /**
     * Same pattern as storeCod, for pgname; no dirty flag is touched.
     */
    private void storePgname(String source) {
        if (f) {
            String old = null;
            old = pgname;
            pgname = source;
            d.a("pgname", old, source);
        } else {
            pgname = source;
        }
    }

    /**
     * Same pattern as storeCod, for type; no dirty flag is touched.
     */
    private void storeType(String source) {
        if (f) {
            String old = null;
            old = type;
            type = source;
            d.a("type", old, source);
        } else {
            type = source;
        }
    }

    /**
     * Inserts one row with all seven columns, whatever dirtyFlags say, so a null field goes in as
     * SQL NULL and no column is skipped. The statement is prepared before the key and lengths are
     * checked, so a cod of "AB" throws INVALID_LENGTH after preparation and the finally block
     * still releases c. On success the flags are cleared and e.b is given "add()".
     */
    public final void add() throws DAException {

        // When this test fails, the insert does not run here. Instead the name "add()" and an
        // empty argument array go to b(name, args).
        if (L() || !N()) {
            {
                try {
                    // The result is null only when the manager, M() and m.c() in d() all give
                    // null.
                    if (d() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // The statement is kept in the inherited field c so that the finally block can
                    // release it on every path.
                    c = d().d()
                            .prepareStatement(
                                    (new StringBuffer("INSERT INTO "))
                                            .append(schemaPrefix)
                                            .append("\"docfile\" (")
                                            .append(
                                                    "                   \"primkey\",")
                                            .append(
                                                    "                   \"cod\",")
                                            .append(
                                                    "                   \"type\",")
                                            .append(
                                                    "                   \"pgdir\",")
                                            .append(
                                                    "                   \"pgname\",")
                                            .append(
                                                    "                   \"dirname\",")
                                            .append(
                                                    "                   \"filename\" )")
                                            .append(
                                                    "           VALUES (?,")
                                            .append(
                                                    "                   ?,")
                                            .append(
                                                    "                   ?,")
                                            .append(
                                                    "                   ?,")
                                            .append(
                                                    "                   ?,")
                                            .append(
                                                    "                   ?,")
                                            .append(
                                                    "                   ?) ")
                                            .toString());
                    // The key is bound as parameter 1 to match the first column of the insert
                    // list. Placeholders 2 to 7 follow the column order cod, type, pgdir, pgname,
                    // dirname, filename.
                    if (dataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    // Type code 1 is used for the key and the one-character columns, and 12 for
                    // the 255-length ones. setNull passes the same code as setObject for each
                    // column.
                    c.setObject(1, dataId.getKey(), 1);
                    if (cod == null)
                        c.setNull(2, 1);
                    else {
                        if (cod.length() > 1)
                            throw new DAException("INVALID_LENGTH", "cod");
                        c.setObject(2, cod, 1);
                    }
                    if (type == null)
                        c.setNull(3, 1);
                    else {
                        if (type.length() > 1)
                            throw new DAException("INVALID_LENGTH", "type");
                        c.setObject(3, type, 1);
                    }
                    if (pgdir == null)
                        c.setNull(4, 12);
                    else {
                        if (pgdir.length() > 255)
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        c.setObject(4, pgdir, 12);
                    }
                    if (pgname == null)
                        c.setNull(5, 12);
                    else {
                        if (pgname.length() > 255)
                            throw new DAException("INVALID_LENGTH", "pgname");
                        c.setObject(5, pgname, 12);
                    }
                    if (dirname == null)
                        c.setNull(6, 12);
                    else {
                        if (dirname.length() > 255)
                            throw new DAException("INVALID_LENGTH", "dirname");
                        c.setObject(6, dirname, 12);
                    }
                    if (filename == null)
                        c.setNull(7, 12);
                    else {
                        if (filename.length() > 255)
                            throw new DAException("INVALID_LENGTH", "filename");
                        c.setObject(7, filename, 12);
                    }
                    int _rowCount = 0;
                    // Exactly one row must be affected; zero rows and several rows both throw. c is
                    // closed here before each throw, and the finally below closes it on any other
                    // path.
                    if ((_rowCount = c.executeUpdate()) == 0) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (_rowCount > 1) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                } catch (SQLException __se) {
                    throw new DAException("ERROR_IN_METHOD", "add() ", __se);
                } finally {
                    // Runs on success and on failure, so c is released and reset to null, and
                    // super.a(false) is called even when a validation check throws.
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                // Reached only when no exception escaped. The key's flags and the column flags are
                // cleared before e.b is told the operation finished.
                b(false);
                e.b("add()", null);
            }
        } else {
            b("add()", (new Object[0]));
            return;
        }

    }

    /**
     * The copy shares the connection from M() and gets dataId.clone() as its key. Only the six
     * column values are copied across, so the copy's dirtyFlags start all false.
     */
    public final Object clone() {
        DocFile2 dbBean = new DocFile2(
                (PrimaryKey4) dataId.clone(),
                M());
        // Strings are immutable, so the copy and the original can share these references.
        dbBean.cod = cod;
        dbBean.type = type;
        dbBean.pgdir = pgdir;
        dbBean.pgname = pgname;
        dbBean.dirname = dirname;
        dbBean.filename = filename;
        return dbBean;
    }

    /**
     * Deletes by key alone; the column fields and their flags are not read. Like add(), it
     * requires exactly one affected row.
     */
    public final void delete() throws DAException {

        // When this test fails, "delete()" with an empty argument array goes to b(name, args)
        // instead.
        if (L() || !N()) {
            {
                try {
                    if (d() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    c = d()
                            .d()
                            .prepareStatement(
                                    (new StringBuffer("DELETE FROM "))
                                            .append(schemaPrefix)
                                            .append("\"docfile\" WHERE ")
                                            .append(
                                                    "             \"primkey\" = ? ")
                                            .toString());
                    if (dataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getKey(), 1);
                    int _rowCount = 0;
                    // Zero rows means no row had that key, and more than one means the key is not
                    // unique in the table. Both cases throw after c is closed.
                    if ((_rowCount = c.executeUpdate()) == 0) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (_rowCount > 1) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                } catch (SQLException __se) {
                    throw new DAException("ERROR_IN_METHOD", "delete() ", __se);
                } finally {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                // The flags are cleared even though the row is gone; the field values in memory
                // stay as they were.
                b(false);
                e.b("delete()", null);
            }
        } else {
            b("delete()", (new Object[0]));
            return;
        }

    }

    /**
     * Compares the key with PrimaryKey4.equals and then each column in turn. Dirty flags and the
     * connection are not compared.
     */
    public final boolean equals(Object cmpObj) {
        if (!(cmpObj instanceof DocFile2))
            return false;
        DocFile2 testBean = (DocFile2) cmpObj;
        if (!dataId.equals(testBean.dataId))
            return false;
        // The reference test handles the both-null case first. For example, cod null on both sides
        // skips the block, while null against "A" returns false.
        if (cod != testBean.cod) {
            if (cod == null || testBean.cod == null)
                return false;
            if (!cod.equals(testBean.cod))
                return false;
        }
        if (type != testBean.type) {
            if (type == null || testBean.type == null)
                return false;
            if (!type.equals(testBean.type))
                return false;
        }
        if (pgdir != testBean.pgdir) {
            if (pgdir == null || testBean.pgdir == null)
                return false;
            if (!pgdir.equals(testBean.pgdir))
                return false;
        }
        if (pgname != testBean.pgname) {
            if (pgname == null || testBean.pgname == null)
                return false;
            if (!pgname.equals(testBean.pgname))
                return false;
        }
        if (dirname != testBean.dirname) {
            if (dirname == null || testBean.dirname == null)
                return false;
            if (!dirname.equals(testBean.dirname))
                return false;
        }
        if (filename != testBean.filename) {
            if (filename == null || testBean.filename == null)
                return false;
            if (!filename.equals(testBean.filename))
                return false;
        }
        return true;
    }

    public final String getCod() {
        return cod;
    }

    /**
     * Picks the connection source by precedence: the static manager from setManager, then this
     * instance's M(), then m.c(). Each database method calls this first and throws
     * NO_CONNECT_EXIST when the result is null.
     */
    public final com.ibm.ivj.eab.dab.m d() {
        if (manager != null)
            return manager;
        if (M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getDirname() {
        return dirname;
    }

    public final String getFilename() {
        return filename;
    }

    /**
     * Returns the object held in dataId itself, typed as the superclass's s.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final String getPgdir() {
        return pgdir;
    }

    public final String getPgname() {
        return pgname;
    }

    /**
     * Read straight from the key object; no separate primkey field exists in this class.
     */
    public final String getPrimkey() {
        return dataId.getKey();
    }

    public final String getType() {
        return type;
    }

    /**
     * Returns true unconditionally for this class.
     */
    public final boolean o() {
        return true;
    }

    /**
     * Reports pending changes when the superclass does or when dataId.e() is true. update() throws
     * NO_CHANGES_MADE when this returns false.
     */
    public final boolean p() {
        return super.p() || dataId.e();
    }

    /**
     * Loads the six columns for the current key and overwrites the fields through the store
     * methods, so no dirty flag is set by the load. A missing row throws METHOD_NO_RESULTS after c
     * is closed. On success b(false) clears every flag, including flags set by setters before the
     * call, whose values the load has just replaced, and e.a rather than e.b is notified.
     */
    public final void retrieve() throws DAException {
       
        // When this test fails, "retrieve()" with an empty argument array goes to b(name, args).
        if (L() || !N()) {
            {
                try {
                    if (d() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    c = d().d()
                            .prepareStatement(
                                    (new StringBuffer(
                                            "SELECT              \"cod\","))
                                            .append(
                                                    "             \"type\",")
                                            .append(
                                                    "             \"pgdir\",")
                                            .append(
                                                    "             \"pgname\",")
                                            .append(
                                                    "             \"dirname\",")
                                            .append(
                                                    "             \"filename\" ")
                                            .append(
                                                    "        FROM ")
                                            .append(schemaPrefix)
                                            .append("\"docfile\" WHERE ")
                                            .append(
                                                    "             \"primkey\" = ? ")
                                            .toString());
                    if (dataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getKey(), 1);
                    ResultSet resultSet = null;
                    // Only the first row is read; any further rows with the same key are ignored.
                    if (!(resultSet = c.executeQuery()).next()) {
                        c.close();
                        throw new DAException("METHOD_NO_RESULTS");
                    }

                    // Result columns 1 to 6 follow the SELECT list: cod, type, pgdir, pgname,
                    // dirname, filename.
                    storeCod(resultSet.getString(1));
                    // When the column was SQL NULL, the field is stored as null a second time.
                    // With f set, this reports a second change for the same column.
                    if (resultSet.wasNull()) {
                        storeCod(null);
                    }
                    storeType(resultSet.getString(2));
                    if (resultSet.wasNull()) {
                        storeType(null);
                    }
                    storePgdir(resultSet.getString(3));
                    if (resultSet.wasNull()) {
                        storePgdir(null);
                    }
                    storePgname(resultSet.getString(4));
                    if (resultSet.wasNull()) {
                        storePgname(null);
                    }
                    storeDirname(resultSet.getString(5));
                    if (resultSet.wasNull()) {
                        storeDirname(null);
                    }
                    storeFilename(resultSet.getString(6));
                    if (resultSet.wasNull()) {
                        storeFilename(null);
                    }
                    c.close();
                } catch (SQLException __se) {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ",
                            __se);
                } finally {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                b(false);
                e.a("retrieve()", null);
            }
        } else {
            b("retrieve()", (new Object[0]));
            return;
        }

    }

    /**
     * Sets all six column flags so the generated UPDATE covers every column. Both update methods
     * call it when dataId.e() is true.
     */
    private void markAllDirty() {
        for (int markCounter = 0; markCounter < dirtyFlags.length; markCounter++) {
            dirtyFlags[markCounter] = true;
        }

    }

    /**
     * Flags index 0, stores the value, calls b(true) and reports the old and new value. The flag
     * is set even when the new value equals the old one, so setCod(cod) forces cod into the next
     * update(), which updateWithTimeout relies on.
     */
    public final void setCod(String aCod) {
        String oldValue = cod;
        dirtyFlags[0] = true;
        cod = aCod;
        b(true);
        d.a("cod", oldValue, aCod);
    }

    /**
     * Adopts a new key object after update(dataId) has succeeded. The old key is kept for the
     * change reports, and the helper is rebound to the new object. Every key flag is set before
     * the dataId and primkey changes are reported through a(name, old, new). A null key throws
     * CANT_SET_DATAID_NULL before anything changes.
     */
    private void setDataId(PrimaryKey4 newValue) throws DAException {
        if (newValue == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKey4 oldValue = dataId;
        dataId = newValue;
        dataIdHelper.a(dataId);
        b(true);
        for (int markCounter = 0; markCounter < dataId.dirtyFlags.length; markCounter++)
            dataId.dirtyFlags[markCounter] = true;
        a("dataId", oldValue, newValue);
        a("primkey", oldValue.getKey(), newValue.getKey());
    }

    /**
     * Static, so it redirects every instance at once. Passing null makes each instance fall back
     * to its M() or to m.c().
     */
    public static void setManager(com.ibm.ivj.eab.dab.m aManager) {
        manager = aManager;
    }

    /**
     * Flags index 4; otherwise the same steps as setCod.
     */
    public final void setDirname(String aDirname) {
        String oldValue = dirname;
        dirtyFlags[4] = true;
        dirname = aDirname;
        b(true);
        d.a("dirname", oldValue, aDirname);
    }

    /**
     * Flags index 5; otherwise the same steps as setCod.
     */
    public final void setFilename(String aFilename) {
        String oldValue = filename;
        dirtyFlags[5] = true;
        filename = aFilename;
        b(true);
        d.a("filename", oldValue, aFilename);
    }

    /**
     * With false, it resets the key's flags through dataId.b(false) and all six column flags
     * before the superclass sees the call. With true, it only passes the flag through and leaves
     * the flags as the setters put them. Each successful database method ends with b(false).
     */
    public final void b(boolean flag) {
        if (!flag) {
            dataId.b(false);
            for (int markCounter = 0; markCounter < dirtyFlags.length; markCounter++)
                dirtyFlags[markCounter] = false;

        }
        super.b(flag);
    }

    /**
     * Flags index 2; otherwise the same steps as setCod.
     */
    public final void setPgdir(String aPgdir) {
        String oldValue = pgdir;
        dirtyFlags[2] = true;
        pgdir = aPgdir;
        b(true);
        d.a("pgdir", oldValue, aPgdir);
    }

    /**
     * Flags index 3; otherwise the same steps as setCod.
     */
    public final void setPgname(String aPgname) {
        String oldValue = pgname;
        dirtyFlags[3] = true;
        pgname = aPgname;
        b(true);
        d.a("pgname", oldValue, aPgname);
    }

    /**
     * Changes the key inside the existing key object. Unlike the column setters, this method sets
     * no column flag, calls no b(true) and reports no change itself. The next retrieve(), update()
     * or delete() then targets the row with the new key.
     */
    public final void setPrimkey(String aPrimkey) {
        dataId.setKey(aPrimkey);
    }

    /**
     * A null prefix becomes the empty string, meaning no prefix. An empty prefix, or one ending in
     * a dot, is kept as given. Anything else gets a dot appended, so "sales" becomes "sales." and
     * the table is addressed as sales."docfile".
     */
    public static void setSchemaPrefix(String prefix) {
        if (prefix == null) {
            schemaPrefix = "";
            return;
        }
        if (prefix.equals("") || prefix.endsWith(".")) {
            schemaPrefix = prefix;
            return;
        } else {
            schemaPrefix = (new StringBuffer(String.valueOf(prefix)))
                    .append(".").toString();
            return;
        }
    }

    /**
     * Flags index 1; otherwise the same steps as setCod.
     */
    public final void setType(String aType) {
        String oldValue = type;
        dirtyFlags[1] = true;
        type = aType;
        b(true);
        d.a("type", oldValue, aType);
    }

    /**
     * Joins the key and the six columns with dots, with null printed as "null". For example, key
     * "K1", cod "A" and the rest null give K1.A.null.null.null.null.null.
     */
    public final String toString() {
        String sep = ".";
        return (new StringBuffer(String.valueOf(dataId.getKey())))
                .append(sep).append((new StringBuffer(String.valueOf(cod)))
                        .append(sep).toString())
                .append((new StringBuffer(String.valueOf(type))).append(sep)
                        .toString())
                .append((new StringBuffer(String.valueOf(pgdir))).append(sep)
                        .toString())
                .append((new StringBuffer(String.valueOf(pgname))).append(sep)
                        .toString())
                .append((new StringBuffer(String.valueOf(dirname)))
                        .append(sep).toString()).append(filename).toString();
    }

    /**
     * Private, and reached through a("updateAll()", ...). Writes all six columns for the current
     * key regardless of dirtyFlags and without the p() check that update() makes. Placeholders 1
     * to 6 are the columns in order, and 7 is the key in the WHERE clause.
     */
    private void updateAll() throws DAException {
        // When this test fails, "updateAll()" with an empty argument array goes to b(name, args).
        if (L() || !N()) {
            {
                try {
                    if (d() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    c = d()
                            .d()
                            .prepareStatement(
                                    (new StringBuffer("UPDATE "))
                                            .append(schemaPrefix)
                                            .append("\"docfile\" SET ")
                                            .append(
                                                    "                   \"cod\" = ?, ")
                                            .append(
                                                    "                   \"type\" = ?, ")
                                            .append(
                                                    "                   \"pgdir\" = ?, ")
                                            .append(
                                                    "                   \"pgname\" = ?, ")
                                            .append(
                                                    "                   \"dirname\" = ?, ")
                                            .append(
                                                    "                   \"filename\" = ?")
                                            .append(
                                                    "         WHERE ")
                                            .append(
                                                    "             \"primkey\" = ? ")
                                            .toString());
                    if (cod == null)
                        c.setNull(1, 1);
                    else {
                        if (cod.length() > 1)
                            throw new DAException("INVALID_LENGTH", "cod");
                        c.setObject(1, cod, 1);
                    }
                    if (type == null)
                        c.setNull(2, 1);
                    else {
                        if (type.length() > 1)
                            throw new DAException("INVALID_LENGTH", "type");
                        c.setObject(2, type, 1);
                    }
                    if (pgdir == null)
                        c.setNull(3, 12);
                    else {
                        if (pgdir.length() > 255)
                            throw new DAException("INVALID_LENGTH", "pgdir");
                        c.setObject(3, pgdir, 12);
                    }
                    if (pgname == null)
                        c.setNull(4, 12);
                    else {
                        if (pgname.length() > 255)
                            throw new DAException("INVALID_LENGTH", "pgname");
                        c.setObject(4, pgname, 12);
                    }
                    if (dirname == null)
                        c.setNull(5, 12);
                    else {
                        if (dirname.length() > 255)
                            throw new DAException("INVALID_LENGTH", "dirname");
                        c.setObject(5, dirname, 12);
                    }
                    if (filename == null)
                        c.setNull(6, 12);
                    else {
                        if (filename.length() > 255)
                            throw new DAException("INVALID_LENGTH", "filename");
                        c.setObject(6, filename, 12);
                    }
                    if (dataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(7, dataId.getKey(), 1);

                    // As in add(), exactly one row must change, and c is closed before each throw.
                    int _rowCount = 0;
                    if ((_rowCount = c.executeUpdate()) == 0) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (_rowCount > 1) {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                } catch (SQLException __se) {
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ",
                            __se);
                } finally {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                // Clears all flags after the full write, as the other write methods do.
                b(false);
                e.b("updateAll()", null);
            }
        } else {
            b("updateAll()", (new Object[0]));
            return;
        }
    }

    /**
     * Private, and reached through a("update(dataId)", ...). Binds aDataId's key as the first
     * parameter, then each flagged column, then the current key last, and adopts aDataId through
     * setDataId once exactly one row changed. For example, with only pgname flagged, the new key
     * is 1, pgname 2 and the current key 3. This order must match what updateBuilder.b builds from
     * the same flags.
     */
    private void update(PrimaryKey4 aDataId) throws DAException {
        if (L() || !N()) {
            {
                try {
                    if (d() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // Checked before anything is prepared, with the same error code that setDataId
                    // would raise later.
                    if (aDataId == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    // When dataId.e() is true, every column is flagged, so the statement and the
                    // bindings below cover all six columns.
                    if (dataId.e())
                        markAllDirty();
                    c = d().d()
                            .prepareStatement(
                                    updateBuilder.b(schemaPrefix,
                                            dirtyFlags));
                    // Counts placeholders as they are bound; each flagged column takes the next
                    // number.
                    int positionMarker = 1;
                    if (aDataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (aDataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(positionMarker++, aDataId.getKey(), 1);
                    if (dirtyFlags[0])
                        if (cod == null)
                            c.setNull(positionMarker++, 1);
                        else {
                            if (cod.length() > 1)
                                throw new DAException("INVALID_LENGTH", "cod");
                            c.setObject(positionMarker++, cod, 1);
                        }
                    if (dirtyFlags[1])
                        if (type == null)
                            c.setNull(positionMarker++, 1);
                        else {
                            if (type.length() > 1)
                                throw new DAException("INVALID_LENGTH", "type");
                            c.setObject(positionMarker++, type, 1);
                        }
                    if (dirtyFlags[2])
                        if (pgdir == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (pgdir.length() > 255)
                                throw new DAException("INVALID_LENGTH", "pgdir");
                            c.setObject(positionMarker++, pgdir, 12);
                        }
                    if (dirtyFlags[3])
                        if (pgname == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (pgname.length() > 255)
                                throw new DAException("INVALID_LENGTH", "pgname");
                            c.setObject(positionMarker++, pgname, 12);
                        }
                    if (dirtyFlags[4])
                        if (dirname == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (dirname.length() > 255)
                                throw new DAException("INVALID_LENGTH", "dirname");
                            c.setObject(positionMarker++, dirname, 12);
                        }
                    if (dirtyFlags[5])
                        if (filename == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (filename.length() > 255)
                                throw new DAException("INVALID_LENGTH", "filename");
                            c.setObject(positionMarker++, filename, 12);
                        }
                    if (dataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(positionMarker, dataId.getKey(), 1);
                    int _rowCount = 0;
                    // Unlike add(), c is not closed before these throws; the finally block below
                    // closes it whenever it is non-null.
                    if ((_rowCount = c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if (_rowCount > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    // Runs only after exactly one row changed, so the bean takes the new key only
                    // when the database did. Its flags are then cleared again by b(false) below.
                    setDataId(aDataId);
                } catch (SQLException __se) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
                            __se);
                } finally {
                    try {
                        if (c != null)
                            c.close();
                    } catch (SQLException __se) {
                        throw new DAException("ERROR_IN_METHOD",
                                "update(dataId) ", __se);
                    }
                    c = null;
                    super.a(false);
                }
                b(false);
                e.b("update(dataId)", null);
            }
        } else {
            // The deferred call carries aDataId as its single argument, which a(String, Object[])
            // reads back as userParms[0].
            b("update(dataId)", (new Object[] { aDataId }));
            return;
        }
    }

    /**
     * Writes only the flagged columns for the row with the current key. With no pending change
     * (p() false), it throws NO_CHANGES_MADE before preparing. The key takes the final
     * placeholder: with cod and filename flagged, cod is 1, filename 2 and the key 3. The bind
     * order must match what updateBuilder.a builds from the same flags.
     */
    public final void update() throws DAException {
        if (L() || !N()) {
            {
                try {
                    if (d() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if (!p())
                        throw new DAException("NO_CHANGES_MADE");
                    if (dataId.e())
                        markAllDirty();
                    c = d().d()
                            .prepareStatement(
                                    updateBuilder.a(schemaPrefix, dirtyFlags));
                    int positionMarker = 1;
                    // Each flagged column is validated only when it is bound, so an overlong value
                    // in an unflagged column is neither checked nor written.
                    if (dirtyFlags[0])
                        if (cod == null)
                            c.setNull(positionMarker++, 1);
                        else {
                            if (cod.length() > 1)
                                throw new DAException("INVALID_LENGTH", "cod");
                            c.setObject(positionMarker++, cod, 1);
                        }
                    if (dirtyFlags[1])
                        if (type == null)
                            c.setNull(positionMarker++, 1);
                        else {
                            if (type.length() > 1)
                                throw new DAException("INVALID_LENGTH", "type");
                            c.setObject(positionMarker++, type, 1);
                        }
                    if (dirtyFlags[2])
                        if (pgdir == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (pgdir.length() > 255)
                                throw new DAException("INVALID_LENGTH", "pgdir");
                            c.setObject(positionMarker++, pgdir, 12);
                        }
                    if (dirtyFlags[3])
                        if (pgname == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (pgname.length() > 255)
                                throw new DAException("INVALID_LENGTH", "pgname");
                            c.setObject(positionMarker++, pgname, 12);
                        }
                    if (dirtyFlags[4])
                        if (dirname == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (dirname.length() > 255)
                                throw new DAException("INVALID_LENGTH", "dirname");
                            c.setObject(positionMarker++, dirname, 12);
                        }
                    if (dirtyFlags[5])
                        if (filename == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (filename.length() > 255)
                                throw new DAException("INVALID_LENGTH", "filename");
                            c.setObject(positionMarker++, filename, 12);
                        }
                    if (dataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    // positionMarker is not advanced here; the key fills the last placeholder
                    // after the SET values.
                    c.setObject(positionMarker, dataId.getKey(), 1);

                    int _rowCount = 0;
                    if ((_rowCount = c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if (_rowCount > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                } catch (SQLException __se) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", __se);
                } finally {
                    try {
                        if (c != null)
                            c.close();
                    } catch (SQLException __se) {
                        throw new DAException("ERROR_IN_METHOD", "update() ",
                                __se);
                    }
                    c = null;
                    super.a(false);
                }
                // Reached only when exactly one row changed, so the flags survive a failed update
                // and a retry writes the same columns.
                b(false);
                e.b("update()", null);
            }
        } else {
            // Unlike the other deferred calls, null rather than an empty array is passed as the
            // arguments; the dispatcher's update() branch reads none.
            b("update()", null);
            return;
        }
    }

    /**
     * Runs in two phases with one timeout. First it reloads the row like retrieve(); then it calls
     * setCod(cod) so that at least cod is flagged, and writes the flagged columns. Flags set
     * before the call stay set through the reload, so those columns are written back with the
     * values just read. Errors in the two phases are labelled "retrieve() " and "update() "
     * respectively.
     */
    public final void updateWithTimeout(int _timeout) throws DAException {
        if (L() || !N()) {
            {

                // retrieve the current data for the class
                try {
                    if (d() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    c = d()
                            .d()
                            .prepareStatement(
                                    (new StringBuffer(
                                            "SELECT              \"cod\","))
                                            .append(
                                                    "             \"type\",")
                                            .append(
                                                    "             \"pgdir\",")
                                            .append(
                                                    "             \"pgname\",")
                                            .append(
                                                    "             \"dirname\",")
                                            .append(
                                                    "             \"filename\" ")
                                            .append(
                                                    "        FROM ")
                                            .append(schemaPrefix)
                                            .append("\"docfile\" WHERE ")
                                            .append(
                                                    "             \"primkey\" = ? ")
                                            .toString());
                    if (dataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getKey(), 1);
                    // The timeout is in seconds, per JDBC setQueryTimeout, and applies to the
                    // reload query. The same value is set again on the update statement.
                    c.setQueryTimeout(_timeout);
                    ResultSet resultSet = null;
                    if (!(resultSet = c.executeQuery()).next()) {
                        c.close();
                        throw new DAException("METHOD_NO_RESULTS");
                    }

                    storeCod(resultSet.getString(1));
                    if (resultSet.wasNull()) {
                        storeCod(null);
                    }
                    storeType(resultSet.getString(2));
                    if (resultSet.wasNull()) {
                        storeType(null);
                    }
                    storePgdir(resultSet.getString(3));
                    if (resultSet.wasNull()) {
                        storePgdir(null);
                    }
                    storePgname(resultSet.getString(4));
                    if (resultSet.wasNull()) {
                        storePgname(null);
                    }
                    storeDirname(resultSet.getString(5));
                    if (resultSet.wasNull()) {
                        storeDirname(null);
                    }
                    storeFilename(resultSet.getString(6));
                    if (resultSet.wasNull()) {
                        storeFilename(null);
                    }
                    // The result set is closed explicitly here, before c.
                    resultSet.close();
                    c.close();
                } catch (SQLException __se) {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ",
                            __se);
                } finally {
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }

                // set cod again so that it is marked as changed
                setCod(cod);

                // update the database row
                try {
                    // d() was already checked for null in the first phase, which throws
                    // NO_CONNECT_EXIST before this point is reached.
                    c = d().d()
                            .prepareStatement(
                                    updateBuilder.a(schemaPrefix, dirtyFlags));
                    int positionMarker = 1;
                    if (dirtyFlags[0])
                        if (cod == null)
                            c.setNull(positionMarker++, 1);
                        else {
                            if (cod.length() > 1)
                                throw new DAException("INVALID_LENGTH", "cod");
                            c.setObject(positionMarker++, cod, 1);
                        }
                    if (dirtyFlags[1])
                        if (type == null)
                            c.setNull(positionMarker++, 1);
                        else {
                            if (type.length() > 1)
                                throw new DAException("INVALID_LENGTH", "type");
                            c.setObject(positionMarker++, type, 1);
                        }
                    if (dirtyFlags[2])
                        if (pgdir == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (pgdir.length() > 255)
                                throw new DAException("INVALID_LENGTH", "pgdir");
                            c.setObject(positionMarker++, pgdir, 12);
                        }
                    if (dirtyFlags[3])
                        if (pgname == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (pgname.length() > 255)
                                throw new DAException("INVALID_LENGTH", "pgname");
                            c.setObject(positionMarker++, pgname, 12);
                        }
                    if (dirtyFlags[4])
                        if (dirname == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (dirname.length() > 255)
                                throw new DAException("INVALID_LENGTH", "dirname");
                            c.setObject(positionMarker++, dirname, 12);
                        }
                    if (dirtyFlags[5])
                        if (filename == null)
                            c.setNull(positionMarker++, 12);
                        else {
                            if (filename.length() > 255)
                                throw new DAException("INVALID_LENGTH", "filename");
                            c.setObject(positionMarker++, filename, 12);
                        }
                    if (dataId.getKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if (dataId.getKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(positionMarker, dataId.getKey(), 1);

                    c.setQueryTimeout(_timeout);
                    // The returned row count is not inspected here.
                    c.executeUpdate();
                } catch (SQLException __se) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", __se);
                } finally {
                    try {
                        if (c != null)
                            c.close();
                    } catch (SQLException __se) {
                        throw new DAException("ERROR_IN_METHOD", "update() ",
                                __se);
                    }
                    c = null;
                    super.a(false);
                }
                // Clears all flags, including the cod flag forced above, after the update.
                b(false);
                e.b("update()", null);
            }
        } else {
            // The deferred name here is "retrieve()", which a(String, Object[]) dispatches to
            // retrieve() rather than to this method, and the timeout is not passed along.
            b("retrieve()", (new Object[0]));
            return;
        }
    }
} // DocFile2
