/*
 * Maps one row of the ACCESRIGHT table to a bean: ELEMKEY, NAME and FIRSTNAME form the key held in
 * an ElementName, while TYP, COD, LASTACC and TLASTACC sit in four fields. Each operation picks a
 * connection through getDatabaseConnection, prepares a statement, checks every value for null and
 * length before binding it, and runs it; writes must affect exactly one row, and retrieve reads
 * the first row found. The changed flags, set by the tracking setters and markAllChanged, choose
 * which value columns the partial updates write, and b(false) clears them after success. The
 * dispatcher a(String, Object[]) reaches the same operations by name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;

/**
 * The statement field c and the members L, N, M, b, e, d and f used below are inherited, since
 * none of them is declared in this class.
 */
public final class AccessRight4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * When non-null it wins over the per-instance connection in getDatabaseConnection, so setting
     * it redirects every instance at once.
     */
    private static com.ibm.ivj.eab.dab.m defaultManager;
    /**
     * Inserted before the quoted table name in every statement; setSchemaPrefix keeps it empty or
     * ending in a dot, so a prefix S1 yields S1."ACCESRIGHT".
     */
    private static String schemaPrefix;
    /**
     * Never null after construction, because the constructor substitutes a new ElementName for
     * null and setDataId rejects null; update(dataId) replaces it through setDataId.
     */
    private ElementName elementName;
    /**
     * Built in the constructor from the key object and this bean; setDataId hands it each new key
     * object so it follows the current one.
     */
    private transient com.ibm.ivj.eab.dab.h forwarder;

    /**
     * Value columns may be null in memory, but every write path rejects null for each column it
     * writes, and typ and cod are limited to one character.
     */
    private String type = null;
    private String code = null;
    private Date lastAccessDate = null;
    private Time lastAccessTime = null;
    // Per-column change flags: typ, cod, lastacc, tlastacc
    boolean[] changed = { false, false, false, false };
    /**
     * Lists the table, the three key columns, the four value columns in the same order as the
     * changed flags, and the key columns again. update() gets its statement text from
     * updateBuilder.a and update(dataId) from updateBuilder.b, each given schemaPrefix and the
     * flags; both then bind only the flagged values, in flag order.
     */
    static com.ibm.ivj.eab.dab.q updateBuilder = new com.ibm.ivj.eab.dab.q("ACCESRIGHT", new String[]{"ELEMKEY", "NAME", "FIRSTNAME"}, new String[]{"TYP", "COD", "LASTACC", "TLASTACC" }, new String[]{"ELEMKEY", "NAME", "FIRSTNAME"}, null);

    static {
        // Starts with no prefix, giving the bare quoted table name, and no default connection, so
        // getDatabaseConnection falls through to M() or m.c().
        schemaPrefix = "";
        defaultManager = null; 
    }
	
    /**
     * Passes null as the connection to the parent; the key starts as an empty ElementName.
     */
    public AccessRight4() {
        this(null, null);
    }
    
    public AccessRight4(com.ibm.ivj.eab.dab.m localDatabaseConnection) {
        this(null, localDatabaseConnection);
    }
	
    /**
     * Shared by both public constructors and clone. A null key is replaced so later calls on
     * elementName never meet a null object, and forwarder is created after the key is settled so
     * it is bound to the final key object.
     */
    private AccessRight4(ElementName elementName, com.ibm.ivj.eab.dab.m localDatabaseConnection) {
        super(localDatabaseConnection);
        if (elementName == null)
            this.elementName = new ElementName();
        else
            this.elementName = elementName;
        forwarder = new com.ibm.ivj.eab.dab.h(this.elementName, this);
    }
    
    /**
     * Runs an operation named by a string: retrieve(), add(), delete() and update() go to the
     * public methods, while updateAll() and update(dataId) are carried out here. Any other name
     * returns without effect. Only update(dataId) reads paramArrayOfObject, taking its first
     * element as the new key. The inline paths throw DAException directly, as the signature
     * declares.
     */
    public final void a(String paramString, Object paramArrayOfObject[]) throws DAException {
        // i is the running parameter index used by update(dataId); k receives the affected row
        // count.
        int i, k;
        if (paramString.equals("retrieve()")) {
            retrieve();
            return;
        } else if (paramString.equals("add()")) {
            insert();
            return;
        } else if (paramString.equals("delete()")) {
            delete();
            return;
        } else if (paramString.equals("updateAll()")) {
            boolean motherFlag = true;
            
            // When L() is false and N() is true, the name and an empty argument array go to b and
            // no statement is prepared.
            if (!L() && N()) {
                b("updateAll()", new Object[0]);
                return;
            }
            try {
                if (getDatabaseConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Unlike update(), this writes all four value columns whatever the changed flags
                // say. The statement is prepared before any value is checked, so a failed check
                // leaves it open until finally closes it.
                c = getDatabaseConnection().d().prepareStatement("UPDATE " + schemaPrefix + "\"ACCESRIGHT\" SET " +
                                                                                   "                   \"TYP\" = ?, " +
                                                                                   "                   \"COD\" = ?, " +
                                                                                   "                   \"LASTACC\" = ?, " +
                                                                                   "                   \"TLASTACC\" = ?" +
                                                                                   "         WHERE " +
                                                                                   "             \"ELEMKEY\" = ? AND " +
                                                                                   "             \"NAME\" = ? AND " +
                                                                                   "             \"FIRSTNAME\" = ? ");
                // Each bind is preceded by two checks: null raises COLUMN_NOT_NULLABLE and an
                // over-long string INVALID_LENGTH, both naming the column; a type of "AB" fails
                // with length 2 against the limit of 1.
                if (type == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                else if (type.length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                // The third setObject argument is a java.sql.Types code: 1 is CHAR, used for typ,
                // cod and elemkey, and 12 is VARCHAR, used for name and firstname.
                c.setObject(1, type, 1);
                if (code == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                else if (code.length() > 1)
                    throw new DAException("INVALID_LENGTH", "cod");
                c.setObject(2, code, 1);
                if (lastAccessDate == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                c.setDate(3, lastAccessDate);
                if (lastAccessTime == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                c.setTime(4, lastAccessTime);
                // Key values fill placeholders five to seven, after the four SET values, in the
                // order ELEMKEY, NAME, FIRSTNAME of the WHERE clause.
                if (elementName.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                else if (elementName.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(5, elementName.getElemKey(), 1);
                if (elementName.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                else if (elementName.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(6, elementName.getName(), 12);
                if (elementName.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                else if (elementName.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(7, elementName.getFirstName(), 12);
                // Exactly one row must match: a count of zero means no row has this key, and more
                // than one means the key matched several; either way the statement has already
                // executed when the exception is raised.
                if ((k = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                } else if (k > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException sqlexception1) {
                // SQL failures are rethrown as DAException naming the operation and carrying the
                // SQLException.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception1);
            } finally {
                // Closing again after the explicit closes above is harmless, since JDBC makes
                // close on an already closed statement a no-op.
                try {
                    if (c != null)
                        c.close();
                } catch (SQLException sqlexception4) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                motherFlag = false;
                super.a(motherFlag);
            }
            // Reached only if no exception left the try block: b(false) clears the value flags and
            // passes false to the key object, and then e.b gets the operation name.
            b(false);
            e.b("updateAll()", null);
        } else if (paramString.equals("update(dataId)")) {
            // The new key comes from the first argument and shadows the field, so below
            // this.elementName is the current key and elementName the new one.
            ElementName elementName = (ElementName)paramArrayOfObject[0];
            boolean x1 = true;
            if (!L() && N()) {
                b("update(dataId)", new Object[] { elementName });
                return;
            }
            try {
                if (getDatabaseConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // A null new key is rejected before any statement is prepared.
                if (elementName == null)
                    throw new DAException("CANT_SET_DATAID_NULL");
                
                // When this.elementName.e() is true, all four value flags are set so every value
                // column is written along with the key.
                if (this.elementName.e())
                    markAllChanged();
                
                c = getDatabaseConnection().d().prepareStatement(updateBuilder.b(schemaPrefix, changed));
                
                // Parameters run new key, flagged values, current key. With only changed[1] set, 1
                // to 3 hold the new ELEMKEY, NAME and FIRSTNAME, 4 holds code and 5 to 7 the
                // current key, seven in all.
                i = 1;
                if (elementName.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                else if (elementName.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(i++, elementName.getElemKey(), 1);
                if (elementName.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                else if (elementName.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(i++, elementName.getName(), 12);
                if (elementName.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                else if (elementName.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(i++, elementName.getFirstName(), 12);
                
                // Each flagged column takes the next index and an unflagged one binds nothing, so
                // a statement has between 6 and 10 parameters.
                if (changed[0]) {
                    if (type == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    else if (type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    c.setObject(i++, type, 1);
                }
                if (changed[1]) {
                    if (code == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                    else if (code.length() > 1)
                        throw new DAException("INVALID_LENGTH", "cod");
                    c.setObject(i++, code, 1);
                }
                if (changed[2]) {
                    if (lastAccessDate == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                    c.setDate(i++, lastAccessDate);
                }
                if (changed[3]) {
                    if (lastAccessTime == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                    c.setTime(i++, lastAccessTime);
                }
                if (this.elementName.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                else if (this.elementName.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(i++, this.elementName.getElemKey(), 1);
                if (this.elementName.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                else if (this.elementName.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(i++, this.elementName.getName(), 12);
                if (this.elementName.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                else if (this.elementName.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                // The last bind uses i without incrementing it, since no parameter follows.
                c.setObject(i, this.elementName.getFirstName(), 12);
                // Here the statement stays open when the count is wrong and is closed only in
                // finally.
                if ((k = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                else if (k > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                // The bean adopts the new key only after exactly one row changed, so any failure
                // leaves the current key in memory.
                setDataId(elementName);
            } catch (SQLException sqlexception2) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception2);
            } finally {
                try {
                    if (c != null)
                        c.close();
                } catch (SQLException sqlexception3) {
                    // Unlike updateAll, a close failure here is wrapped and thrown as DAException.
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception3);
                }
                c = null;
                x1 = false;
                super.a(x1);
            }
            // b(false) now reaches the new key object that setDataId installed and marked, and
            // clears the value flags.
            b(false);
            e.b("update(dataId)", null);
        } else if (paramString.equals("update()"))
            update();
        return;
    }

    
    protected final void a(boolean paramBoolean) {
        super.a(paramBoolean);        
    }

    /**
     * Package-private setter used by retrieve. It leaves the changed flags alone, so values read
     * from the row are not written back by a later update(). When f is true, the column name and
     * old and new values go to d.a.
     */
    final void setCode(String paramString) {
        if (f) {
            String s = code;
            code = paramString;
            d.a("cod", s, paramString);
        } else {
            code = paramString;
        }
    }

    /**
     * Writes straight into the key object through setElemKey, not the updateElemKey route used by
     * setElemKeyValue, and touches no flag of this bean.
     */
    final void setElemKey(String paramString) {
        elementName.setElemKey(paramString);
    }

    final void setFirstName(String paramString) {
        elementName.setFirstName(paramString);        
    }
    
    /**
     * Same pattern as setCode for the lastacc column: no flag change, and d.a is called only when
     * f is true.
     */
    final void setLastAccessDate(Date paramDate) {
        if (f) {
            Date t = lastAccessDate;
            lastAccessDate = paramDate;
            d.a("lastacc", t, paramDate);
        } else {
            lastAccessDate = paramDate;
        }
    }

    final void setName(String paramString) {
        elementName.setName(paramString);
    }

    /**
     * Non-tracking setter for tlastacc, used by retrieve for the fourth column.
     */
    final void setLastAccessTime(Time paramTime) {
        if (f) {
            Time t = lastAccessTime;
            lastAccessTime = paramTime;
            d.a("tlastacc", t, paramTime);
        } else {
            lastAccessTime = paramTime;
        }
    }

    /**
     * Non-tracking setter for typ; retrieve calls it first.
     */
    final void setType(String paramString) {
        if (f) {
            String s = type;
            type = paramString;
            d.a("typ", s, paramString); 
        } else {
            type = paramString;
        }
    }

    
    /**
     * Inserts the current key and all four values as a new row. All seven values must be non-null
     * and within length, checked in column order, so the first bad one decides the error. The
     * outer Throwable catch hands any exception to sneakyThrow, so a DAException leaves this
     * method even though it declares none.
     */
    public final void insert() {
        try {
            boolean x = true;
            
            // Same L() and N() test as the dispatcher; the request goes to b under the name add().
            if (!L() && N()) {
                b("add()", new Object[0]);
                return;
            }
            try {
                if (getDatabaseConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getDatabaseConnection().d().prepareStatement(
                                                      "INSERT INTO " + schemaPrefix + "\"ACCESRIGHT\" (" +
                                                      "                   \"ELEMKEY\"," +
                                                      "                   \"NAME\"," +
                                                      "                   \"FIRSTNAME\"," +
                                                      "                   \"TYP\"," +
                                                      "                   \"COD\"," +
                                                      "                   \"LASTACC\"," +
                                                      "                   \"TLASTACC\" )" +
                                                      "           VALUES (?," +
                                                      "                   ?," +
                                                      "                   ?," +
                                                      "                   ?," +
                                                      "                   ?," +
                                                      "                   ?," +
                                                      "                   ?) ");
                // Binding follows the column list: key columns at 1 to 3, then typ, cod, lastacc
                // and tlastacc at 4 to 7.
                if (elementName.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                else if (elementName.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(1, elementName.getElemKey(), 1);
                
                if (elementName.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                else if (elementName.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, elementName.getName(), 12);
                
                if (elementName.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                else if (elementName.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, elementName.getFirstName(), 12);
                
                if (type == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                else if (type.length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                c.setObject(4, type, 1);
                if (code == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                else if (code.length() > 1)
                    throw new DAException("INVALID_LENGTH", "cod");
                c.setObject(5, code, 1);
                if (lastAccessDate == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                c.setDate(6, lastAccessDate);
                
                if (lastAccessTime == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                c.setTime(7, lastAccessTime);
                
                int i;
                // An insert that reports zero rows or more than one is treated as failed.
                if ((i = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                } else if (i > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            } finally {
                try {
                    if (c != null)
                        c.close();
                } catch (SQLException sqlexception1) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                x = false;
                super.a(x);
            }
            // Flags are cleared by b(false) and e.b is called only when the insert succeeded.
            b(false);
            e.b("add()", null);
        } catch (Throwable thrown) {
            // Any Throwable, including the DAException raised above, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds a new bean through the private constructor with a cloned key and M() as its
     * connection, then copies the four values. The Date and Time objects are shared with this bean
     * rather than copied, and the clone's changed flags all start false.
     */
    public final Object clone() {
        AccessRight4 clonedBean = new AccessRight4((ElementName)elementName.clone(), M());
        clonedBean.type = type;
        clonedBean.code = code;
        clonedBean.lastAccessDate = lastAccessDate;
        clonedBean.lastAccessTime = lastAccessTime;
        return clonedBean;
    }
    
    /**
     * Deletes the row for the current key; the value columns are neither checked nor used, so only
     * the three key values need to be valid.
     */
    public final void delete() {
        try {
            boolean x;
            
            if (!L() && N()) {
                b("delete()", new Object[0]);
                return;
            }
            try {
                if (getDatabaseConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getDatabaseConnection().d().prepareStatement(
                                                      "DELETE FROM " + schemaPrefix + "\"ACCESRIGHT\" WHERE " +
                                                      "             \"ELEMKEY\" = ? AND " +
                                                      "             \"NAME\" = ? AND " +
                                                      "             \"FIRSTNAME\" = ? ");
                // Key checks match those of the other operations: elemkey up to 10 characters,
                // name up to 40, firstname up to 30, none null.
                if (elementName.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                else if (elementName.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(1, elementName.getElemKey(), 1);
                
                if (elementName.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                else if (elementName.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, elementName.getName(), 12);
                if (elementName.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                else if (elementName.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, elementName.getFirstName(), 12);
                int i;
                // Zero deleted rows raises METHOD_AFFCTD_NOROWS, more than one
                // METHOD_AFFCTD_MULTROWS; both are raised after the delete executed.
                if ((i = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                } else if (i > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (SQLException sqlexception1) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception1);
            } finally {
                try {
                    if (c != null)
                        c.close();
                } catch (SQLException sqlexception2) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                x = false;
                super.a(x);
            }
            b(false);
            e.b("delete()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Equal when the keys are equal by ElementName.equals and every value column matches, with two
     * nulls counted as equal and null against a value as different. Connection and changed flags
     * play no part.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccessRight4))
            return false;
        AccessRight4 clonedBean = (AccessRight4)obj;
        if (!elementName.equals(clonedBean.elementName))
            return false;
        // The != test catches identical references, including two nulls, before equals is called,
        // so equals never runs on a null receiver.
        if (type != clonedBean.type)
            if(type == null || clonedBean.type == null)
                return false;
            else if(!type.equals(clonedBean.type))
                return false;
        if (code != clonedBean.code)
            if(code == null || clonedBean.code == null)
                return false;
            else if(!code.equals(clonedBean.code))
                return false;
        if (lastAccessDate != clonedBean.lastAccessDate)
            if(lastAccessDate == null || clonedBean.lastAccessDate == null)
                return false;
            else if(!lastAccessDate.equals(clonedBean.lastAccessDate))
                return false;
        if (lastAccessTime != clonedBean.lastAccessTime)
            if(lastAccessTime == null || clonedBean.lastAccessTime == null)
                return false;
            else if(!lastAccessTime.equals(clonedBean.lastAccessTime))
                return false;
        return true;        
    }

    public final String getCode() {
        return code;
    }
    /**
     * Picks defaultManager first, then M(), then m.c(). Each operation calls this before preparing
     * and throws NO_CONNECT_EXIST when it returns null.
     */
    public final com.ibm.ivj.eab.dab.m getDatabaseConnection() {
        if (defaultManager != null)
            return defaultManager;
        if (M() != null)
            return M();
        return com.ibm.ivj.eab.dab.m.c();        
    }
    /**
     * Returns the field itself, so changes made through the result affect this bean's key.
     */
    public final ElementName getDataId() {
        return elementName;
    }
    public static com.ibm.ivj.eab.dab.m getDefaultManager() {
        return defaultManager;
    }
    public final String getElemKey() {
        return elementName.getElemKey();
    }
    public final String getFirstName() {
        return elementName.getFirstName();
    }
    public final Date getLastAccessDate() {
        return lastAccessDate;
    }
    public final String getName() {
        return elementName.getName();
    }
    /**
     * Returns the same key object typed as com.ibm.ivj.eab.dab.s.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return elementName;
    }
    public static String getSchemaPrefix() {
        return schemaPrefix;
    }
    public final Time getLastAccessTime() {
        return lastAccessTime;
    }
    public final String getType() {
        return type;
    }
    public final boolean o() {
        return true;
    }
    /**
     * True when super.p() or elementName.e() is true; update() throws NO_CHANGES_MADE when this is
     * false.
     */
    public final boolean p() {
        if(super.p() || elementName.e())
            return true;
        return false;        
    }
    
    /**
     * Loads the four value columns for the current key through the non-tracking setters, so the
     * read does not mark any column for update(). Only the first matching row is read. After
     * success b(false) clears the flags, and e.a is called where the writing operations call e.b.
     */
    public final void retrieve() {
        try {
            boolean x = true;
            
            if (!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if (getDatabaseConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getDatabaseConnection().d().prepareStatement(
                                                      "SELECT              \"TYP\"," +
                                                      "             \"COD\"," +
                                                      "             \"LASTACC\"," +
                                                      "             \"TLASTACC\"" +
                                                      "         FROM " + schemaPrefix + "\"ACCESRIGHT\" WHERE " +
                                                      "             \"ELEMKEY\" = ? AND " +
                                                      "             \"NAME\" = ? AND " +
                                                      "             \"FIRSTNAME\" = ? ");
                if (elementName.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                else if (elementName.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(1, elementName.getElemKey(), 1);
                
                if (elementName.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                else if (elementName.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, elementName.getName(), 12);
                
                if (elementName.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                else if (elementName.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, elementName.getFirstName(), 12);
                
                ResultSet resultset;
                // No matching row raises METHOD_NO_RESULTS after closing the statement.
                if (!(resultset = c.executeQuery()).next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                
                // Each value is set from its getter and then set to null if wasNull reports SQL
                // NULL; wasNull applies to the last column read, so it must follow its own getter
                // directly.
                setType(resultset.getString(1));
                if (resultset.wasNull())
                    setType(null);
                setCode(resultset.getString(2));
                if (resultset.wasNull())
                    setCode((String)null);
                setLastAccessDate(resultset.getDate(3));
                if (resultset.wasNull())
                    setLastAccessDate((Date)null);
                setLastAccessTime(resultset.getTime(4));
                if (resultset.wasNull())
                    setLastAccessTime((Time)null);
                c.close();
            }  catch (SQLException sqlexception) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
            } finally {
                try {
                    if (c != null)
                        c.close();
                } catch (SQLException sqlexception1) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                x = false;
                super.a(x);
            }
            b(false);
            e.a("retrieve()", null);
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Sets every value flag, so the next statement text includes all four columns.
     */
    private void markAllChanged() {
        int i = 0;
        
        for ( ; i < changed.length; i++) 
            changed[i] = true;        
    }
    
    /**
     * Tracking setter for cod: marks changed[1] so update() writes it, calls b(true) and passes
     * the column name, old and new values to d.a whatever f holds. Null and length are checked
     * only when the value is written.
     */
    public final void setCodeAndTrack(String paramString) {
        String s = code;
        changed[1] = true;
        code = paramString;
        b(true);
        d.a("cod", s, paramString);
    }

    /**
     * Installs a new key after update(dataId) changed the row: repoints forwarder, calls b(true),
     * sets every flag on the new key, then calls a with the old and new values, first for the
     * whole key and then per key column. The old key is kept in elementName1 so those calls can
     * report it.
     */
    private void setDataId(ElementName elementName) throws DAException {
        if (elementName == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        ElementName elementName1 = this.elementName;
        this.elementName = elementName;
        forwarder.a(this.elementName);
        b(true);
        for (int i = 0; i < this.elementName.changed.length; i++)
            this.elementName.changed[i] = true;

        a("dataId", elementName1, elementName);
        a("elemkey", elementName1.getElemKey(), elementName.getElemKey());
        a("name", elementName1.getName(), elementName.getName());
        a("firstname", elementName1.getFirstName(), elementName.getFirstName());
    }

    /**
     * Affects every instance at once; null makes each instance fall back to M() and then m.c().
     */
    public static void setDefaultManager(com.ibm.ivj.eab.dab.m databaseconnection) {
        defaultManager = databaseconnection;
    }
    /**
     * Goes through the key object's updateElemKey, unlike the package-private setElemKey.
     */
    public final void setElemKeyValue(String paramString) {
        elementName.updateElemKey(paramString);        
    }
    public final void setFirstNameValue(String paramString) {
        elementName.updateFirstName(paramString);
    }
    /**
     * Tracking setter for lastacc, following setCodeAndTrack: marks changed[2], calls b(true) and
     * passes old and new values to d.a.
     */
    public final void setLastAccessDateValue(Date paramDate) {
        Date t = lastAccessDate;
        changed[2] = true;
        lastAccessDate = paramDate;
        b(true);
        d.a("lastacc", t, paramDate);        
    }
    /**
     * With false, passes false to the key object and clears all four value flags before
     * forwarding; with true it only forwards, leaving the flags set by the caller. Every operation
     * calls b(false) after its statement succeeded, and each tracking setter calls b(true).
     */
    public final void b(boolean paramBoolean) {
        if (!paramBoolean) {
            elementName.b(false);
            for (int i = 0; i < changed.length; i++)
                changed[i] = false;            
        }
        super.b(paramBoolean);
    }

    public final void setNameValue(String paramString) {
        elementName.updateName(paramString);
    }

    /**
     * Normalizes the prefix: null and "" both give "", "S1." is kept and "S1" becomes "S1.", so a
     * non-empty prefix is always separated from the table name by a dot.
     */
    public static void setSchemaPrefix(String str) {
        if (str == null) {
            schemaPrefix = "";
        } else {
            if (!str.equals("") && !str.endsWith("."))
                str = str + ".";
            schemaPrefix = str;
        }
    }

    /**
     * Tracking setter for tlastacc: marks changed[3], calls b(true) and passes old and new values
     * to d.a.
     */
    public final void setLastAccessTimeValue(Time paramTime) {
        Time t = lastAccessTime;
        changed[3] = true;
        lastAccessTime = paramTime;
        b(true);
        d.a("tlastacc", t, paramTime);
    }
    /**
     * Tracking setter for typ: marks changed[0], calls b(true) and passes old and new values to
     * d.a.
     */
    public final void setTypeValue(String paramString) {
        String s = type;
        changed[0] = true;
        type = paramString;
        b(true);
        d.a("typ", s, paramString);
    }
    /**
     * Joins the three key parts and the four values with dots in column order; StringBuffer writes
     * a null as "null", so key K1, N1, F1 with type A and no code starts "K1.N1.F1.A.null." before
     * the date and time strings.
     */
    public final String toString() {
        String s = ".";
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(elementName.getElemKey()).append(s);
        stringbuffer.append(elementName.getName()).append(s);
        stringbuffer.append(elementName.getFirstName()).append(s);
        stringbuffer.append(type).append(s);
        stringbuffer.append(code).append(s);
        stringbuffer.append(lastAccessDate).append(s);
        stringbuffer.append(lastAccessTime);
        return stringbuffer.toString();        
    }

    /**
     * Writes only the flagged value columns for the current key. p() must report a change first,
     * and elementName.e() being true forces all four columns. Parameters are the flagged values in
     * flag order followed by the key: with changed[0] and changed[3] set, 1 is type, 2 is time and
     * 3 to 5 are ELEMKEY, NAME and FIRSTNAME.
     */
    public final void update() {
        try {
            boolean x = true;
            int i = 1, k;
            
            if (!L() && N()) {
                b("update()", null);
                return;
            }
            try {
                if (getDatabaseConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Checked before preparing, so nothing is opened when there is nothing to write.
                if(!p())
                    throw new DAException("NO_CHANGES_MADE");
                if (elementName.e())
                    markAllChanged();
                c = getDatabaseConnection().d().prepareStatement(updateBuilder.a(schemaPrefix, changed));
                if (changed[0]) {
                    if (type == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    else if (type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    c.setObject(i++, type, 1);
                }
                if (changed[1]) {
                    if (code == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                    else if (code.length() > 1)
                        throw new DAException("INVALID_LENGTH", "cod");
                    c.setObject(i++, code, 1);
                }
                if (changed[2]) {
                    if (lastAccessDate == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                    c.setDate(i++, lastAccessDate);
                }
                if (changed[3]) {
                    if (lastAccessTime == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                    c.setTime(i++, lastAccessTime);
                }
                if (elementName.getElemKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                else if (elementName.getElemKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "elemkey");
                c.setObject(i++, elementName.getElemKey(), 1);
                
                if (elementName.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                else if (elementName.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(i++, elementName.getName(), 12);
                
                if (elementName.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                else if (elementName.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(i, elementName.getFirstName(), 12);
                if ((k = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                else if (k > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                
            }  catch (SQLException sqlexception2) {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception2);
            } finally {
                try {
                    if (c != null)
                        c.close();
                } catch (SQLException sqlexception3) {
                    // As in update(dataId), a close failure is wrapped and thrown.
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception3);
                }
                c = null;
                x = false;
                super.a(x);
            }
            // Reached only on success, so a failed update keeps its flags for a later call.
            b(false);
            e.b("update()", null);
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked DAException from methods that do not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the cast is unchecked and
        // erased; the original Throwable is thrown as it is, and the RuntimeException return type
        // only lets callers write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
