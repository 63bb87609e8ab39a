/*
 * Maps one row of table TQUERY to an in-memory record and reads and writes that row through JDBC
 * prepared statements. The row is identified by three key columns kept in a NameQuery and carries
 * five non-key string columns kept in fields. The public setters set a per-column flag in dirty
 * and call d.a. s() and the "update(dataId)" branch of a(String, Object[]) write only the flagged
 * columns, while "updateAll()" writes all five. Each database method first passes the L()/N()
 * gate, which may hand the request to b(String, Object[]) instead, then resolves a connection,
 * checks nulls and lengths while binding parameters, and requires exactly one affected row. On
 * success it clears the dirty state with b(false) and calls e. The schema prefix and the default
 * connection are static, so one value is shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Instances are Serializable and Cloneable. clone() builds a new record on the same M() connection
 * with a cloned key, and equals() compares the key together with all five column values.
 */
public final class QueryRecord4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Class-wide connection set by setDefaultConnection. While it is non-null, getConnection
     * returns it ahead of any per-instance connection, so setting it redirects every QueryRecord4
     * at once.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;
    /**
     * Prefix put in front of "TQUERY" in every SQL string. setSchema keeps it either empty or
     * ending in a dot: for example "APP" is stored as "APP." and the SQL then reads APP."TQUERY".
     * It is static, so all instances share one value.
     */
    private static String schema = "";
    /**
     * Holds the three key columns QUERYNAME, NAME and FIRSTNAME. getQueryName, getName,
     * getFirstName and all the key setters read and write through this object rather than through
     * fields of this class.
     */
    private NameQuery dataId;
    /**
     * Built from dataId in the constructor and told of each replacement in setDataId. It is
     * transient, so it is not part of the serialized state.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    /**
     * The field display and the four query strings mirror the five non-key columns. Whenever they
     * are written to the database, display must be non-null with at most 1 character and
     * queryString1 non-null with at most 255. queryString2 to queryString4 may be null, which is
     * bound as SQL NULL, and are otherwise limited to 255 characters.
     */
    private String display = null;
    private String queryString1 = null;
    private String queryString2 = null;
    private String queryString3 = null;
    private String queryString4 = null;

    /**
     * One flag per non-key column, in the order of the second array of queryTable: index 0 is
     * DISPLAY and indexes 1 to 4 are QUERYSTRING1 to QUERYSTRING4. Each public column setter sets
     * its own flag, markAllChanged sets all of them, and b(false) clears all of them.
     */
    boolean[] dirty = new boolean[]{false, false, false, false, false};
    /**
     * Table description given to q: the table name, the key columns, the non-key columns in
     * dirty-flag order, an array repeating the key columns, and null. s() and update(dataId) take
     * their UPDATE text from its a and b methods, passing the dirty flags.
     */
    static com.ibm.ivj.eab.dab.q queryTable = new com.ibm.ivj.eab.dab.q("TQUERY", new String[]{"QUERYNAME", "NAME", "FIRSTNAME"}, new String[]{"DISPLAY", "QUERYSTRING1", "QUERYSTRING2", "QUERYSTRING3", "QUERYSTRING4"}, new String[]{"QUERYNAME", "NAME", "FIRSTNAME"}, null);

    /**
     * Passes a null connection to the superclass. The private constructor then gives the record a
     * fresh, empty NameQuery as its key.
     */
    public QueryRecord4() {
        this((NameQuery) null, (com.ibm.ivj.eab.dab.m) null);
    }

    public QueryRecord4(com.ibm.ivj.eab.dab.m connection) {
        this((NameQuery) null, connection);
    }

    /**
     * A null id is replaced by a new NameQuery, so dataId is never null after construction.
     * Because this constructor is private, its callers are the two public constructors, which pass
     * null, and clone(), which passes a cloned key.
     */
    private QueryRecord4(NameQuery id, com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        if (id == null) {
            this.dataId = new NameQuery();
        } else {
            this.dataId = id;
        }

        // The helper is created only after dataId is settled, so it is built on the key object the
        // record will actually use.
        this.dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Dispatches a call by its signature string. "retrieve()", "add()", "delete()" and "update()"
     * go to the public methods, while "updateAll()" and "update(dataId)" are handled inline; any
     * other string does nothing. args is read only by the "update(dataId)" branch.
     */
    public final void a(String method, Object[] args) throws DAException {
        if (method.equals("retrieve()")) {
            this.retrieve();
        } else if (method.equals("add()")) {
            this.add();
        } else if (method.equals("delete()")) {
            this.delete();
        } else if (method.equals("updateAll()")) {
            // Same gate as the public methods use. Unless L() is true or N() is false, the request
            // is passed to b(String, Object[]) under its name and nothing is executed here.
            if (this.L() || !this.N()) {
                try {
                    if (this.getConnection() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    // Writes all five non-key columns regardless of the dirty flags and matches
                    // the row on all three key columns. Placeholders 1 to 5 take the columns and 6
                    // to 8 take the keys.
                    this.c = this.getConnection().d().prepareStatement((new StringBuffer("UPDATE ")).append(schema).append("\"TQUERY\" SET ").append("                   \"DISPLAY\" = ?, ").append("                   \"QUERYSTRING1\" = ?, ").append("                   \"QUERYSTRING2\" = ?, ").append("                   \"QUERYSTRING3\" = ?, ").append("                   \"QUERYSTRING4\" = ?").append("         WHERE ").append("             \"QUERYNAME\" = ? AND ").append("             \"NAME\" = ? AND ").append("             \"FIRSTNAME\" = ? ").toString());
                    if (this.display == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "display");
                    }

                    if (this.display.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "display");
                    }

                    // In setObject the third argument is the java.sql.Types code: 1 is CHAR, used
                    // for DISPLAY, and 12 is VARCHAR, used for every other column in this class.
                    this.c.setObject(1, this.display, 1);
                    if (this.queryString1 == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                    }

                    if (this.queryString1.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "querystring1");
                    }

                    this.c.setObject(2, this.queryString1, 12);
                    // The last three query strings are nullable. A null is bound with setNull,
                    // while a non-null value is still limited to 255 characters.
                    if (this.queryString2 == null) {
                        this.c.setNull(3, 12);
                    } else {
                        if (this.queryString2.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "querystring2");
                        }

                        this.c.setObject(3, this.queryString2, 12);
                    }

                    if (this.queryString3 == null) {
                        this.c.setNull(4, 12);
                    } else {
                        if (this.queryString3.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "querystring3");
                        }

                        this.c.setObject(4, this.queryString3, 12);
                    }

                    if (this.queryString4 == null) {
                        this.c.setNull(5, 12);
                    } else {
                        if (this.queryString4.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "querystring4");
                        }

                        this.c.setObject(5, this.queryString4, 12);
                    }

                    // Key limits used throughout this class: QUERYNAME up to 150, NAME up to 40
                    // and FIRSTNAME up to 30 characters, and none of them may be null.
                    if (this.dataId.getQueryname() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                    }

                    if (this.dataId.getQueryname().length() > 150) {
                        throw new DAException("INVALID_LENGTH", "queryname");
                    }

                    this.c.setObject(6, this.dataId.getQueryname(), 12);
                    if (this.dataId.getName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    }

                    if (this.dataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    this.c.setObject(7, this.dataId.getName(), 12);
                    if (this.dataId.getFirstname() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }

                    if (this.dataId.getFirstname().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    this.c.setObject(8, this.dataId.getFirstname(), 12);
                    int rows;
                    // Exactly one row must change. When 0 rows change, METHOD_AFFCTD_NOROWS is
                    // thrown, and when more than 1 change, METHOD_AFFCTD_MULTROWS is thrown, each
                    // after closing the statement.
                    if ((rows = this.c.executeUpdate()) == 0) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }

                    if (rows > 1) {
                        this.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    this.c.close();
                } catch (SQLException ex) {
                    // Driver errors are wrapped together with the operation name, so the caller
                    // can tell which operation failed.
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
                } finally {
                    // Runs on success and on failure alike. It clears c so that no later call
                    // finds a used statement in it, and calls super.a(false).
                    DatabaseAccess2.closeQuietly(this.c, null);
                    this.c = null;
                    super.a(false);
                }

                // Reached only when no exception escaped. b(false) clears every dirty flag, then
                // e.b reports the completed "updateAll()".
                this.b(false);
                this.e.b("updateAll()", (Object[]) null);
            } else {
                this.b("updateAll()", new Object[0]);
            }
        } else if (method.equals("update(dataId)")) {
            // args[0] must hold the replacement key. It is cast before the gate, so a wrong type
            // fails even when the call is then deferred.
            NameQuery newId = (NameQuery) args[0];
            if (this.L() || !this.N()) {
                try {
                    if (this.getConnection() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }

                    if (newId == null) {
                        throw new DAException("CANT_SET_DATAID_NULL");
                    }

                    // When dataId.e() is true, all five column flags are set, so this UPDATE
                    // rewrites every non-key column.
                    if (this.dataId.e()) {
                        this.markAllChanged();
                    }

                    // Parameters are bound in this order: the three new key values, then each
                    // flagged column in flag order, then the three current key values. For
                    // example, with only dirty[1] and dirty[4] set, the new keys take 1 to 3,
                    // queryString1 takes 4, queryString4 takes 5 and the old keys take 6 to 8. The
                    // text from queryTable.b has to expect that order.
                    this.c = this.getConnection().d().prepareStatement(queryTable.b(schema, this.dirty));
                    int index = 1;
                    if (newId.getQueryname() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                    }

                    if (newId.getQueryname().length() > 150) {
                        throw new DAException("INVALID_LENGTH", "queryname");
                    }

                    this.c.setObject(index++, newId.getQueryname(), 12);
                    if (newId.getName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    }

                    if (newId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    this.c.setObject(index++, newId.getName(), 12);
                    if (newId.getFirstname() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }

                    if (newId.getFirstname().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    this.c.setObject(index++, newId.getFirstname(), 12);
                    if (this.dirty[0]) {
                        if (this.display == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "display");
                        }

                        if (this.display.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "display");
                        }

                        this.c.setObject(index++, this.display, 1);
                    }

                    if (this.dirty[1]) {
                        if (this.queryString1 == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                        }

                        if (this.queryString1.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "querystring1");
                        }

                        this.c.setObject(index++, this.queryString1, 12);
                    }

                    if (this.dirty[2]) {
                        if (this.queryString2 == null) {
                            this.c.setNull(index++, 12);
                        } else {
                            if (this.queryString2.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "querystring2");
                            }

                            this.c.setObject(index++, this.queryString2, 12);
                        }
                    }

                    if (this.dirty[3]) {
                        if (this.queryString3 == null) {
                            this.c.setNull(index++, 12);
                        } else {
                            if (this.queryString3.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "querystring3");
                            }

                            this.c.setObject(index++, this.queryString3, 12);
                        }
                    }

                    if (this.dirty[4]) {
                        if (this.queryString4 == null) {
                            this.c.setNull(index++, 12);
                        } else {
                            if (this.queryString4.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "querystring4");
                            }

                            this.c.setObject(index++, this.queryString4, 12);
                        }
                    }

                    // The current key, still held in dataId, identifies the row being changed, so
                    // it is bound after all the new values.
                    if (this.dataId.getQueryname() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                    }

                    if (this.dataId.getQueryname().length() > 150) {
                        throw new DAException("INVALID_LENGTH", "queryname");
                    }

                    this.c.setObject(index++, this.dataId.getQueryname(), 12);
                    if (this.dataId.getName() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    }

                    if (this.dataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    this.c.setObject(index++, this.dataId.getName(), 12);
                    if (this.dataId.getFirstname() == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    }

                    if (this.dataId.getFirstname().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    // The last parameter uses index without incrementing it, since nothing is
                    // bound after it.
                    this.c.setObject(index, this.dataId.getFirstname(), 12);
                    int rows;
                    if ((rows = this.c.executeUpdate()) == 0) {
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }

                    if (rows > 1) {
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    // The record adopts newId only after exactly one row has changed. On any
                    // failure before this line, dataId keeps the old key.
                    this.setDataId(newId);
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
                } finally {
                    // The statement is closed here rather than before each throw. A SQLException
                    // from close becomes ERROR_IN_METHOD and replaces any exception already
                    // leaving the try block.
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (SQLException ex) {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
                    }

                    this.c = null;
                    super.a(false);
                }

                // This b(false) follows the b(true) inside setDataId, so a successful key change
                // ends with all column flags cleared.
                this.b(false);
                this.e.b("update(dataId)", (Object[]) null);
            } else {
                // The deferred request carries newId as its single argument, which is the shape
                // this branch reads from args[0].
                this.b("update(dataId)", new Object[]{newId});
            }
        } else if (method.equals("update()")) {
            this.s();
        }

    }

    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * The raw setters change a field without touching dirty and without calling b(true), so values
     * loaded by retrieve() are not counted as edits. When f is true they still call d.a with the
     * column name, the old value and the new value.
     */
    final void setDisplayRaw(String value) {
        if (this.f) {
            String oldValue = this.display;
            this.display = value;
            this.d.a("display", oldValue, value);
        } else {
            this.display = value;
        }

    }

    /**
     * The raw key setters forward to the plain NameQuery setters, whereas setFirstName, setName
     * and setQueryName use the tracked ones.
     */
    final void setFirstNameRaw(String value) {
        this.dataId.setFirstname(value);
    }

    final void setNameRaw(String value) {
        this.dataId.setName(value);
    }

    final void setQueryNameRaw(String value) {
        this.dataId.setQueryname(value);
    }

    final void setQueryString1Raw(String value) {
        if (this.f) {
            String oldValue = this.queryString1;
            this.queryString1 = value;
            this.d.a("querystring1", oldValue, value);
        } else {
            this.queryString1 = value;
        }

    }

    final void setQueryString2Raw(String value) {
        if (this.f) {
            String oldValue = this.queryString2;
            this.queryString2 = value;
            this.d.a("querystring2", oldValue, value);
        } else {
            this.queryString2 = value;
        }

    }

    final void setQueryString3Raw(String value) {
        if (this.f) {
            String oldValue = this.queryString3;
            this.queryString3 = value;
            this.d.a("querystring3", oldValue, value);
        } else {
            this.queryString3 = value;
        }

    }

    final void setQueryString4Raw(String value) {
        if (this.f) {
            String oldValue = this.queryString4;
            this.queryString4 = value;
            this.d.a("querystring4", oldValue, value);
        } else {
            this.queryString4 = value;
        }

    }

    /**
     * Inserts the record as a new TQUERY row holding all eight columns. The L()/N() gate below may
     * instead hand the request to b("add()", ...).
     */
    public final void add() {
        try {
            if (!this.L() && this.N()) {
                this.b("add()", new Object[0]);
                return;
            }

            // The inner try handles JDBC failures. The outer catch passes any throwable, including
            // the checked DAException, to rethrow, which lets this method throw it without a
            // throws clause.
            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Placeholders follow the column list: the keys take 1 to 3, DISPLAY takes 4 and
                // QUERYSTRING1 to QUERYSTRING4 take 5 to 8.
                this.c = this.getConnection().d().prepareStatement((new StringBuffer("INSERT INTO ")).append(schema).append("\"TQUERY\" (").append("                   \"QUERYNAME\",").append("                   \"NAME\",").append("                   \"FIRSTNAME\",").append("                   \"DISPLAY\",").append("                   \"QUERYSTRING1\",").append("                   \"QUERYSTRING2\",").append("                   \"QUERYSTRING3\",").append("                   \"QUERYSTRING4\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                if (this.dataId.getQueryname() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                }

                if (this.dataId.getQueryname().length() > 150) {
                    throw new DAException("INVALID_LENGTH", "queryname");
                }

                this.c.setObject(1, this.dataId.getQueryname(), 12);
                if (this.dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.dataId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(2, this.dataId.getName(), 12);
                if (this.dataId.getFirstname() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.dataId.getFirstname().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(3, this.dataId.getFirstname(), 12);
                // The non-key columns are checked in column order after the keys. The first null
                // or over-long value stops the insert before executeUpdate runs.
                if (this.display == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "display");
                }

                if (this.display.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "display");
                }

                this.c.setObject(4, this.display, 1);
                if (this.queryString1 == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                }

                if (this.queryString1.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "querystring1");
                }

                this.c.setObject(5, this.queryString1, 12);
                if (this.queryString2 == null) {
                    this.c.setNull(6, 12);
                } else {
                    if (this.queryString2.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "querystring2");
                    }

                    this.c.setObject(6, this.queryString2, 12);
                }

                if (this.queryString3 == null) {
                    this.c.setNull(7, 12);
                } else {
                    if (this.queryString3.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "querystring3");
                    }

                    this.c.setObject(7, this.queryString3, 12);
                }

                if (this.queryString4 == null) {
                    this.c.setNull(8, 12);
                } else {
                    if (this.queryString4.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "querystring4");
                    }

                    this.c.setObject(8, this.queryString4, 12);
                }

                int rows;
                if ((rows = this.c.executeUpdate()) == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (rows > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "add() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            // Reached only after exactly one row was inserted. b(false) clears the flags, then e.b
            // reports "add()".
            this.b(false);
            this.e.b("add()", (Object[]) null);
        } catch (Throwable thrown) {
            // rethrow always throws, so its return value is never used. The throw keyword here
            // only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * The copy gets a cloned key and the same M() connection. Its dirty array comes from the field
     * initializer, so every flag starts false whatever the original had. The column strings are
     * assigned directly.
     */
    public final Object clone() {
        QueryRecord4 copy = new QueryRecord4((NameQuery) this.dataId.clone(), this.M());
        copy.display = this.display;
        copy.queryString1 = this.queryString1;
        copy.queryString2 = this.queryString2;
        copy.queryString3 = this.queryString3;
        copy.queryString4 = this.queryString4;
        return copy;
    }

    /**
     * Deletes the row whose three key columns match dataId; the five column values play no part in
     * the match.
     */
    public final void delete() {
        try {
            if (!this.L() && this.N()) {
                this.b("delete()", new Object[0]);
                return;
            }

            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Only the keys are bound, at placeholders 1 to 3, and they pass the same null and
                // length checks used by the other operations.
                this.c = this.getConnection().d().prepareStatement((new StringBuffer("DELETE FROM ")).append(schema).append("\"TQUERY\" WHERE ").append("             \"QUERYNAME\" = ? AND ").append("             \"NAME\" = ? AND ").append("             \"FIRSTNAME\" = ? ").toString());
                if (this.dataId.getQueryname() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                }

                if (this.dataId.getQueryname().length() > 150) {
                    throw new DAException("INVALID_LENGTH", "queryname");
                }

                this.c.setObject(1, this.dataId.getQueryname(), 12);
                if (this.dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.dataId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(2, this.dataId.getName(), 12);
                if (this.dataId.getFirstname() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.dataId.getFirstname().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(3, this.dataId.getFirstname(), 12);
                int rows;
                if ((rows = this.c.executeUpdate()) == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (rows > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            this.b(false);
            this.e.b("delete()", (Object[]) null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two records are equal when their keys are equal by NameQuery.equals and each of the five
     * columns matches. Two nulls count as equal, and a null against a non-null counts as unequal.
     * Dirty flags and connection are not compared.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof QueryRecord4)) {
            return false;
        } else {
            QueryRecord4 record;
            if (!this.dataId.equals((record = (QueryRecord4) other).dataId)) {
                return false;
            } else {
                // The reference check comes first, so identical strings and pairs of nulls pass
                // without calling equals.
                if (this.display != record.display) {
                    if (this.display == null || record.display == null) {
                        return false;
                    }

                    if (!this.display.equals(record.display)) {
                        return false;
                    }
                }

                if (this.queryString1 != record.queryString1) {
                    if (this.queryString1 == null || record.queryString1 == null) {
                        return false;
                    }

                    if (!this.queryString1.equals(record.queryString1)) {
                        return false;
                    }
                }

                if (this.queryString2 != record.queryString2) {
                    if (this.queryString2 == null || record.queryString2 == null) {
                        return false;
                    }

                    if (!this.queryString2.equals(record.queryString2)) {
                        return false;
                    }
                }

                if (this.queryString3 != record.queryString3) {
                    if (this.queryString3 == null || record.queryString3 == null) {
                        return false;
                    }

                    if (!this.queryString3.equals(record.queryString3)) {
                        return false;
                    }
                }

                if (this.queryString4 != record.queryString4) {
                    if (this.queryString4 == null || record.queryString4 == null) {
                        return false;
                    }

                    if (!this.queryString4.equals(record.queryString4)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * Resolution order is the static defaultConnection, then M(), then the static m.c(), and the
     * first non-null one wins. Null is returned only when all three are null, and each database
     * method turns that into NO_CONNECT_EXIST.
     */
    public final com.ibm.ivj.eab.dab.m getConnection() {
        if (defaultConnection != null) {
            return defaultConnection;
        } else if (this.M() != null) {
            return this.M();
        } else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    /**
     * Returns the live key object rather than a copy, so changes made through it alter this
     * record's key.
     */
    public final NameQuery getDataId() {
        return this.dataId;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
        return defaultConnection;
    }

    public final String getDisplay() {
        return this.display;
    }

    /**
     * The key getters read straight from dataId. The record itself stores no key fields.
     */
    public final String getFirstName() {
        return this.dataId.getFirstname();
    }

    public final String getName() {
        return this.dataId.getName();
    }

    /**
     * Returns the same key object as getDataId, typed as com.ibm.ivj.eab.dab.s.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return this.dataId;
    }

    public static String getSchema() {
        return schema;
    }

    public final String getQueryName() {
        return this.dataId.getQueryname();
    }

    public final String getQueryString1() {
        return this.queryString1;
    }

    public final String getQueryString2() {
        return this.queryString2;
    }

    public final String getQueryString3() {
        return this.queryString3;
    }

    public final String getQueryString4() {
        return this.queryString4;
    }

    /**
     * Always returns true for this class.
     */
    public final boolean o() {
        return true;
    }

    /**
     * True when the superclass reports true or when dataId.e() is true. s() refuses to run with
     * NO_CHANGES_MADE when this returns false.
     */
    public final boolean p() {
        return super.p() || this.dataId.e();
    }

    /**
     * Loads the five non-key columns of the row matching dataId into the fields and leaves the key
     * unchanged. The L()/N() gate may defer it with b("retrieve()", ...).
     */
    public final void retrieve() {
        try {
            if (!this.L() && this.N()) {
                this.b("retrieve()", new Object[0]);
                return;
            }

            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                this.c = this.getConnection().d().prepareStatement((new StringBuffer("SELECT              \"DISPLAY\",             \"QUERYSTRING1\",             \"QUERYSTRING2\",             \"QUERYSTRING3\",             \"QUERYSTRING4\"         FROM ")).append(schema).append("\"TQUERY\" WHERE ").append("             \"QUERYNAME\" = ? AND ").append("             \"NAME\" = ? AND ").append("             \"FIRSTNAME\" = ? ").toString());
                if (this.dataId.getQueryname() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                }

                if (this.dataId.getQueryname().length() > 150) {
                    throw new DAException("INVALID_LENGTH", "queryname");
                }

                this.c.setObject(1, this.dataId.getQueryname(), 12);
                if (this.dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.dataId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(2, this.dataId.getName(), 12);
                if (this.dataId.getFirstname() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.dataId.getFirstname().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(3, this.dataId.getFirstname(), 12);
                ResultSet result;
                // Only the first row is read. If no row matches, METHOD_NO_RESULTS is thrown and
                // the fields keep their previous values.
                if (!(result = this.c.executeQuery()).next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }

                // Uses the raw setters so that loaded values do not set dirty flags. wasNull
                // refers to the column read just before it, so each check must directly follow its
                // own getString.
                this.setDisplayRaw(result.getString(1));
                if (result.wasNull()) {
                    this.setDisplayRaw((String) null);
                }

                this.setQueryString1Raw(result.getString(2));
                if (result.wasNull()) {
                    this.setQueryString1Raw((String) null);
                }

                this.setQueryString2Raw(result.getString(3));
                if (result.wasNull()) {
                    this.setQueryString2Raw((String) null);
                }

                this.setQueryString3Raw(result.getString(4));
                if (result.wasNull()) {
                    this.setQueryString3Raw((String) null);
                }

                this.setQueryString4Raw(result.getString(5));
                if (result.wasNull()) {
                    this.setQueryString4Raw((String) null);
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            this.b(false);
            // Unlike the write methods, which call e.b, a successful load is reported through e.a.
            this.e.a("retrieve()", (Object[]) null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets every column flag. It is called when dataId.e() is true, so that s() and update(dataId)
     * then write all five columns.
     */
    private void markAllChanged() {
        for (int index = 0; index < this.dirty.length; ++index) {
            this.dirty[index] = true;
        }

    }

    /**
     * Swaps in the new key, points dataIdHelper at it, calls b(true) and sets every entry of the
     * new key's dirtyFlags. It then calls a with the old and new values for "dataId" and for each
     * of the three key parts. A null newId is refused with CANT_SET_DATAID_NULL and changes
     * nothing.
     */
    private void setDataId(NameQuery newId) throws DAException {
        if (newId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        } else {
            NameQuery oldId = this.dataId;
            this.dataId = newId;
            this.dataIdHelper.a(this.dataId);
            this.b(true);

            for (int index = 0; index < this.dataId.dirtyFlags.length; ++index) {
                this.dataId.dirtyFlags[index] = true;
            }

            this.a("dataId", oldId, newId);
            this.a("queryname", oldId.getQueryname(), newId.getQueryname());
            this.a("name", oldId.getName(), newId.getName());
            this.a("firstname", oldId.getFirstname(), newId.getFirstname());
        }
    }

    /**
     * Static and shared by all instances. Passing null makes getConnection fall back to M() and
     * then to m.c().
     */
    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection) {
        defaultConnection = connection;
    }

    /**
     * Each public column setter marks its column in dirty, calls b(true) and always calls d.a,
     * whereas the raw setters call d.a only when f is true.
     */
    public final void setDisplay(String value) {
        String oldValue = this.display;
        this.dirty[0] = true;
        this.display = value;
        this.b(true);
        this.d.a("display", oldValue, value);
    }

    /**
     * The key setters use the tracked NameQuery setters. dirty has no slot for the key columns.
     */
    public final void setFirstName(String value) {
        this.dataId.setFirstnameTracked(value);
    }

    /**
     * b(false) calls dataId.b(false) and clears all five column flags before passing the call on
     * to the superclass. b(true) only reaches the superclass, so column flags are set by the
     * setters themselves.
     */
    public final void b(boolean modified) {
        if (!modified) {
            this.dataId.b(false);

            for (int index = 0; index < this.dirty.length; ++index) {
                this.dirty[index] = false;
            }
        }

        super.b(modified);
    }

    public final void setName(String value) {
        this.dataId.setNameTracked(value);
    }

    /**
     * null becomes "", and a non-empty value gets a trailing dot unless it already ends with one.
     * For example "APP" becomes "APP." while "APP." is kept as it is, so the table is written
     * either as "TQUERY" or as APP."TQUERY".
     */
    public static void setSchema(String value) {
        if (value == null) {
            schema = "";
        } else if (!value.equals("") && !value.endsWith(".")) {
            schema = value + ".";
        } else {
            schema = value;
        }

    }

    public final void setQueryName(String value) {
        this.dataId.setQuerynameTracked(value);
    }

    public final void setQueryString1(String value) {
        String oldValue = this.queryString1;
        this.dirty[1] = true;
        this.queryString1 = value;
        this.b(true);
        this.d.a("querystring1", oldValue, value);
    }

    public final void setQueryString2(String value) {
        String oldValue = this.queryString2;
        this.dirty[2] = true;
        this.queryString2 = value;
        this.b(true);
        this.d.a("querystring2", oldValue, value);
    }

    public final void setQueryString3(String value) {
        String oldValue = this.queryString3;
        this.dirty[3] = true;
        this.queryString3 = value;
        this.b(true);
        this.d.a("querystring3", oldValue, value);
    }

    public final void setQueryString4(String value) {
        String oldValue = this.queryString4;
        this.dirty[4] = true;
        this.queryString4 = value;
        this.b(true);
        this.d.a("querystring4", oldValue, value);
    }

    /**
     * Joins the three keys and then the five columns with ".", and null values print as "null".
     * For example, keys q1, n1 and f1 with display Y, queryString1 x and the rest null give
     * "q1.n1.f1.Y.x.null.null.null".
     */
    public final String toString() {
        String separator = ".";
        return this.dataId.getQueryname() + separator + this.dataId.getName() + separator + this.dataId.getFirstname() + separator + this.display + separator + this.queryString1 + separator + this.queryString2 + separator + this.queryString3 + separator + this.queryString4;
    }

    /**
     * Writes only the flagged columns of the current row, and throws NO_CHANGES_MADE when p() is
     * false. The L()/N() gate may defer the call with b("update()", null).
     */
    public final void s() {
        try {
            if (!this.L() && this.N()) {
                this.b("update()", (Object[]) null);
                return;
            }

            try {
                if (this.getConnection() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                if (!this.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }

                if (this.dataId.e()) {
                    this.markAllChanged();
                }

                // Parameters are each flagged column in flag order, then the three keys. For
                // example, with dirty = {false, true, false, false, true}, queryString1 is at 1,
                // queryString4 at 2, QUERYNAME at 3, NAME at 4 and FIRSTNAME at 5. The text from
                // queryTable.a has to expect the same order.
                this.c = this.getConnection().d().prepareStatement(queryTable.a(schema, this.dirty));
                int index = 1;
                if (this.dirty[0]) {
                    if (this.display == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "display");
                    }

                    if (this.display.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "display");
                    }

                    this.c.setObject(index++, this.display, 1);
                }

                if (this.dirty[1]) {
                    if (this.queryString1 == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                    }

                    if (this.queryString1.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "querystring1");
                    }

                    this.c.setObject(index++, this.queryString1, 12);
                }

                if (this.dirty[2]) {
                    if (this.queryString2 == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.queryString2.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "querystring2");
                        }

                        this.c.setObject(index++, this.queryString2, 12);
                    }
                }

                if (this.dirty[3]) {
                    if (this.queryString3 == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.queryString3.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "querystring3");
                        }

                        this.c.setObject(index++, this.queryString3, 12);
                    }
                }

                if (this.dirty[4]) {
                    if (this.queryString4 == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.queryString4.length() > 255) {
                            throw new DAException("INVALID_LENGTH", "querystring4");
                        }

                        this.c.setObject(index++, this.queryString4, 12);
                    }
                }

                if (this.dataId.getQueryname() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                }

                if (this.dataId.getQueryname().length() > 150) {
                    throw new DAException("INVALID_LENGTH", "queryname");
                }

                this.c.setObject(index++, this.dataId.getQueryname(), 12);
                if (this.dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.dataId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(index++, this.dataId.getName(), 12);
                if (this.dataId.getFirstname() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.dataId.getFirstname().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                // The last parameter uses index without incrementing it, because nothing follows
                // it.
                this.c.setObject(index, this.dataId.getFirstname(), 12);
                int rows;
                // Unlike add, delete and updateAll, these throws do not close the statement first;
                // the finally block below closes it.
                if ((rows = this.c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (rows > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update() ", ex);
            } finally {
                // A SQLException raised by close is wrapped as ERROR_IN_METHOD and takes the place
                // of any exception already propagating.
                try {
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", ex);
                }

                this.c = null;
                super.a(false);
            }

            // Reached only after exactly one row changed. b(false) clears the flags, then e.b
            // reports "update()".
            this.b(false);
            this.e.b("update()", (Object[]) null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
