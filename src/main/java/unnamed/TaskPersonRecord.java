/*
 * Maps one TASKPERS row to an object and runs its insert, select, delete and update statements
 * over JDBC. The row is identified by the three-part TaskKey (name, first name, task key) and
 * carries two data columns, typ and etat. Each database method follows the same path: get a source
 * from c(), prepare a statement with the static schemaPrefix before the table name, check each
 * value for null and width while binding it, execute, then close the statement and reset state in
 * finally. setTyp and setEtat raise per-column dirtyFlags, which update() and update(dataId) use
 * to choose the columns they bind; b(false) clears the flags after each successful operation. When
 * the guard L()||!N() is false, an operation is passed by name to b(String, Object[]) instead of
 * running, and a(String, Object[]) runs operations given by those same names.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access object for a row of the TASKPERS table.
 */
public final class TaskPersonRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Static and shared by all instances; when set, c() returns it ahead of the record's own
     * source, so one setDefaultSource call redirects every record.
     */
    private static com.ibm.ivj.eab.dab.m defaultSource;
    /**
     * Prepended directly to "TASKPERS" in every statement, so it must be empty or end with a dot;
     * setSchemaPrefix enforces that.
     */
    private static String schemaPrefix = "";
    /**
     * Never null after construction; setKey replaces the whole object, while setName, setFirstname
     * and setTaskkey write into it in place.
     */
    private TaskKey key;

    /**
     * Transient, so it is not written out when the record is serialized; the constructor builds it
     * around the current key and setKey re-points it with keyHelper.a.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    private String typ = null;
    private String etat = null;
    /**
     * Index 0 marks typ and index 1 marks etat as changed: setTyp and setEtat set them,
     * markAllChanged sets both, and b(false) clears both. The order follows the data-column array
     * in metadata.
     */
    boolean[] dirtyFlags = new boolean[] {false, false};
    /**
     * Holds the table name, the key columns NAME, FIRSTNAME, TASKKEY and the data columns TYP,
     * ETAT. update() and update(dataId) get their statement text from it, built from dirtyFlags,
     * so their binding order depends on this column order.
     */
    static com.ibm.ivj.eab.dab.q  metadata = new com.ibm.ivj.eab.dab.q("TASKPERS", new String[]{"NAME", "FIRSTNAME", "TASKKEY"}, new String[]{"TYP", "ETAT"}, new String[]{"NAME", "FIRSTNAME", "TASKKEY"}, null);

/**
 * Creates a record with an empty key and no connection.
 */
public TaskPersonRecord() {
    this(null,null);
}
/**
 * Creates a record with an empty key.
 * @param arg1 com.ibm.ivj.eab.dab.m
 */
public TaskPersonRecord(com.ibm.ivj.eab.dab.m arg1) {
    this(null,arg1);
}
/**
 * Creates a record for the given key; a null key is replaced by an empty one.
 * @param aPKey unnamed.TaskKey
 * @param arg1 com.ibm.ivj.eab.dab.m
 */
private TaskPersonRecord(TaskKey aPKey,com.ibm.ivj.eab.dab.m arg1) {
    super(arg1);
    // A null key is replaced by an empty TaskKey, so key is never null after construction.
    if ( aPKey == null ) {
        key = new TaskKey();
    }
    else {
        key = aPKey;
    }
    keyHelper = new com.ibm.ivj.eab.dab.h(key, this);
}
/**
 * Runs the named operation, or hands it to the asynchronous executor when the record is busy.
 */
public final void a(String arg1, Object[] arg2) throws DAException {
    // Each branch matches the exact operation name, parentheses included. A name matching none of
    // the five does nothing, and a null arg1 throws NullPointerException here. Only the
    // "update(dataId)" branch reads arg2.
    if      (arg1.equals("retrieve()")) {
        retrieve();
    }
    else if (arg1.equals("add()")) {
        add();
    }
    else if (arg1.equals("delete()")) {
        delete();
    }
    else if (arg1.equals("updateAll()")) {
        // Same guard as in add(), delete() and retrieve(): when it holds, the update runs here;
        // otherwise the name goes to b(String, Object[]) with an empty argument array.
        if (L()||!N()) {
            try {
                if(c() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                
                // Unlike update(), this binds both data columns whatever dirtyFlags say, so typ
                // and etat must both be non-null even if only one was changed.
                c = c().d().prepareStatement("UPDATE " +schemaPrefix+"\"TASKPERS\" SET "     +
                    "                   \"TYP\" = ?, " +
                    "                   \"ETAT\" = ?" +
                    "         WHERE " +
                    "             \"NAME\" = ? AND " +
                    "             \"FIRSTNAME\" = ? AND " +
                    "             \"TASKKEY\" = ? "     );
                    
                if(typ==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                if(typ.length() > 1)
                    throw new DAException("INVALID_LENGTH", "typ");
                // The third setObject argument is the java.sql.Types code: 1 for CHAR, used for
                // typ, etat and taskkey, and 12 for VARCHAR, used for name and firstname.
                c.setObject(1, typ,1);
                    
                if(etat==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                if(etat.length() > 1)
                    throw new DAException("INVALID_LENGTH", "etat");
                c.setObject(2, etat,1);
                    
                // The key's three parts fill the WHERE clause as placeholders 3 to 5.
                if(key.getName()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(key.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(3, key.getName(),12);
                    
                if(key.getFirstName()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(key.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(4, key.getFirstName(),12);
                    
                if(key.getTaskKey()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if(key.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                c.setObject(5, key.getTaskKey(),1);
                    
                int affectedRows;          
                // Exactly one row must match: 0 means no row has this key, and more than 1 means
                // the key columns did not single out a row. Either count raises DAException.
                if((affectedRows = c.executeUpdate())==0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if(affectedRows > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch(SQLException sqle) {
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
            }
            finally {
                // Runs on success and failure alike, so the statement is closed, c is cleared and
                // super.a(false) is called before any exception leaves.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // Reached only on success; b(false) clears dirtyFlags and calls key.b(false), then e.b
            // receives the operation name.
            b(false);
            e.b("updateAll()", null);
        }
        else {
            b("updateAll()", new Object[0]);
        }
    }
    else if (arg1.equals("update(dataId)")) {
        // arg2 must hold at least one element, and it must be a TaskKey, or the cast fails
        // before any check runs.
        TaskKey dataId = (TaskKey)arg2[0];
        if (L()||!N()) {
            try {

                if(c() == null)
                    throw new DAException("NO_CONNECT_EXIST");

                // This check comes after the cast, so it only catches an array whose first element
                // is null.
                if(dataId == null)
                    throw new DAException("CANT_SET_DATAID_NULL");

                // When key.e() is true both data columns are flagged, so typ and etat are bound as
                // well.
                if(key.e())
                    markAllChanged();

                // Binding must follow this flag-dependent text: new key values from dataId first,
                // then only the flagged data columns, then the current key. For example, with only
                // etat flagged, the dataId parts go at 1 to 3, etat at 4 and the current key parts
                // at 5 to 7.
                c = c().d().prepareStatement(metadata.b(schemaPrefix, dirtyFlags));

                int index = 1;

                if(dataId.getName()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(dataId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(index++, dataId.getName(),12);

                if(dataId.getFirstName()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(dataId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(index++, dataId.getFirstName(),12);

                if(dataId.getTaskKey()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if(dataId.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                c.setObject(index++, dataId.getTaskKey(),1);

                // Each data column is bound only when flagged, which keeps index in step with the
                // flagged columns in the statement text.
                if(dirtyFlags[0]) {
                    if(typ==null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    if(typ.length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    c.setObject(index++, typ,1);
                }

                if(dirtyFlags[1]) {
                    if(etat==null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    if(etat.length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    c.setObject(index++, etat,1);
                }

                // The current key, not dataId, picks the row to change.
                if(key.getName()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(key.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(index++, key.getName(),12);

                if(key.getFirstName()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(key.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(index++, key.getFirstName(),12);

                if(key.getTaskKey()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if(key.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                c.setObject(index++, key.getTaskKey(),1);

                int affectedRows;
                if((affectedRows = c.executeUpdate())==0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if(affectedRows > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                // The key is swapped for dataId only after exactly one row changed; any earlier
                // exception leaves the old key in place.
                setKey(dataId);

            }
            catch(SQLException sqle) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
            }
            finally {
                // Here the statement is closed only in finally, and only if it was prepared.
                try {
                    if (c != null)
                        c.close();
                }
                catch(SQLException sqle) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
                }
                c = null;
                super.a(false);
            }
            // setKey has just set every key.changedFlags entry; this b(false) then calls
            // key.b(false) and clears dirtyFlags.
            b(false);
            e.b("update(dataId)", null);
        }
        else {
            // dataId is passed on as a one-element array, the same shape this branch expects in
            // arg2.
            b("update(dataId)", new Object[]{dataId});
        }
    }
    else if (arg1.equals("update()")) {
        if (L()||!N()) {
            try {

                if(c() == null)
                    throw new DAException("NO_CONNECT_EXIST");

                // p() holds when super.p() or key.e() does; without either, the update is refused
                // before any statement is prepared.
                if(!p())
                    throw new DAException("NO_CHANGES_MADE");

                if(key.e())
                    markAllChanged();

                // The text comes from metadata.a with dirtyFlags; binding puts the flagged data
                // columns first, then the three key parts. For example, with only typ flagged, typ
                // goes at 1, name at 2, firstname at 3 and taskkey at 4.
                c = c().d().prepareStatement(metadata.a(schemaPrefix, dirtyFlags));

                int index = 1;

                if(dirtyFlags[0]) {
                    if(typ==null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                    if(typ.length() > 1)
                        throw new DAException("INVALID_LENGTH", "typ");
                    c.setObject(index++, typ,1);
                }

                if(dirtyFlags[1]) {
                    if(etat==null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    if(etat.length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    c.setObject(index++, etat,1);
                }

                if(key.getName()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(key.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(index++, key.getName(),12);

                if(key.getFirstName()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(key.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(index++, key.getFirstName(),12);

                if(key.getTaskKey()==null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                if(key.getTaskKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "taskkey");
                // index is not advanced after the last placeholder, since nothing follows it.
                c.setObject(index, key.getTaskKey(),1);

                int affectedRows;
                if((affectedRows = c.executeUpdate())==0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                else if(affectedRows > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            }
            catch(SQLException sqle) {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
            }
            finally {
                try {
                    if (c != null)
                        c.close();
                }
                catch(SQLException sqle) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("update()", null);
        }
        else {
            b("update()", null);
        }
    }
}
/**
 * Sets the busy state.
 */
protected final void a(boolean arg1) {
    super.a(arg1);
}
/**
 * Sets etat, firing a change event only while refresh is enabled.
 * @param newValue java.lang.String
 */
final void setEtatQuietly(String newValue) {
    // When f is false the value is stored with no event. Neither branch sets dirtyFlags or calls
    // b(true), so retrieve() can load values without marking the record changed.
    if (f) {
        String oldValue;
        oldValue = this.etat;
        this.etat = newValue;
        d.a("etat", oldValue, newValue);
    }
    else {
        this.etat = newValue;
    }
}
/**
 * Setter method.
 * @param newValue java.lang.String
 */
final void setFirstname(String newValue) {
    // Package-private; changes the key in place through TaskKey's setter, with no dirtyFlags
    // change and no b(true) call.
    key.setFirstName(newValue);
}
/**
 * Setter method.
 * @param newValue java.lang.String
 */
final void setName(String newValue) {
    key.setName(newValue);
}
/**
 * Setter method.
 * @param newValue java.lang.String
 */
final void setTaskkey(String newValue) {
    key.setTaskKey(newValue);
}
/**
 * Sets typ, firing a change event only while refresh is enabled.
 * @param newValue java.lang.String
 */
final void setTypQuietly(String newValue) {
    // Same pattern as setEtatQuietly, with the event fired under the name "typ".
    if (f) {
        String oldValue;
        oldValue = this.typ;
        this.typ = newValue;
        d.a("typ", oldValue, newValue);
    }
    else {
        this.typ = newValue;
    }
}
/**
 * Inserts this record.
 */
public final void add() {
    try {
    // When the guard holds the insert runs now; otherwise "add()" goes to b(String, Object[]) with
    // an empty argument array.
    if (L()||!N()) {
        try {

            if(c() == null)
                throw new DAException("NO_CONNECT_EXIST");

            // All five columns are inserted, so typ and etat must be set first. Placeholders
            // follow NAME, FIRSTNAME, TYP, TASKKEY, ETAT, and the binding indices 1 to 5 below
            // keep that order.
            c = c().d().prepareStatement("INSERT INTO " +schemaPrefix+"\"TASKPERS\" (" +
                "                   \"NAME\"," +
                "                   \"FIRSTNAME\"," +
                "                   \"TYP\"," +
                "                   \"TASKKEY\"," +
                "                   \"ETAT\" )" +
                "           VALUES (?," +
                "                   ?," +
                "                   ?," +
                "                   ?," +
                "                   ?) ");

            if(key.getName()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
            if(key.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
            c.setObject(1, key.getName(),12);

            if(key.getFirstName()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            if(key.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
            c.setObject(2, key.getFirstName(),12);

            if(typ==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "typ");
            if(typ.length() > 1)
                throw new DAException("INVALID_LENGTH", "typ");
            c.setObject(3, typ,1);

            if(key.getTaskKey()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
            if(key.getTaskKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "taskkey");
            c.setObject(4, key.getTaskKey(),1);

            if(etat==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "etat");
            if(etat.length() > 1)
                throw new DAException("INVALID_LENGTH", "etat");
            c.setObject(5, etat,1);

            int affectedRows;
            // An insert must report exactly one row; any other count becomes DAException.
            if((affectedRows = c.executeUpdate())==0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            else if(affectedRows > 1) {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        }
        catch(SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "add() ", sqle);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }
        // The modified state and all flags are cleared only after a successful insert.
        b(false);
        e.b("add()", null);
    }
    else {
        b("add()", new Object[0]);
    }
    }
    catch(Throwable undeclared) {
        // DAException is checked, but add() declares no exceptions; sneakyThrow rethrows it, and
        // any other Throwable, unchanged, so callers still receive the original exception.
        throw sneakyThrow(undeclared);
    }
}
/**
 * Copies key, connection and column values.
 */
public final Object clone() {
    TaskPersonRecord newTaskPersonRecord = null;
    // The copy gets key.clone() and M() through the private constructor, and typ and etat are
    // copied below. dirtyFlags are not carried over, so the new record starts with both false.
    newTaskPersonRecord =  new TaskPersonRecord((TaskKey)key.clone(), M());
    newTaskPersonRecord.typ = typ;
    newTaskPersonRecord.etat = etat;
    return newTaskPersonRecord;
}
/**
 * Deletes this record.
 */
public final void delete() {
    try {
    if (L()||!N()) {
        try {

            if(c() == null)
                throw new DAException("NO_CONNECT_EXIST");

            // All three key parts must match; the binding below fills them in the order NAME,
            // FIRSTNAME, TASKKEY.
            c = c().d().prepareStatement("DELETE FROM " +schemaPrefix+"\"TASKPERS\" WHERE " +
                "             \"NAME\" = ? AND " +
                "             \"FIRSTNAME\" = ? AND " +
                "             \"TASKKEY\" = ? "     );

            if(key.getName()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
            if(key.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
            c.setObject(1, key.getName(),12);

            if(key.getFirstName()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            if(key.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
            c.setObject(2, key.getFirstName(),12);

            if(key.getTaskKey()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
            if(key.getTaskKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "taskkey");
            c.setObject(3, key.getTaskKey(),1);

            int affectedRows;
            // Zero rows means no row with this key existed; the object's fields stay as they were.
            if((affectedRows = c.executeUpdate())==0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            else if(affectedRows > 1) {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        }
        catch(SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", sqle);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }
        b(false);
        e.b("delete()", null);
    }
    else {
        b("delete()", new Object[0]);
    }
    }
    catch(Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
}
/**
 * Compares key and column values.
 */
public final boolean equals(Object obj) {
    // instanceof also rejects null, so equals(null) returns false.
    if(!(obj instanceof TaskPersonRecord))
        return false;
    TaskPersonRecord anObj = (TaskPersonRecord) obj;

    if(!key.equals(anObj.key))
        return false;
    // typ and etat compare null-safely: two nulls count as equal, one null does not. For example,
    // typ null on both sides passes the reference check and is skipped.
    if(typ!=anObj.typ) {
        if(typ==null || anObj.typ==null)
            return false;
        if(!typ.equals(anObj.typ))
            return false;
    }
    if(etat!=anObj.etat) {
        if(etat==null || anObj.etat==null)
            return false;
        if(!etat.equals(anObj.etat))
            return false;
    }
    return true;
}
/**
 * Returns the default source if set, else the own connection, else the shared one.
 */
public final com.ibm.ivj.eab.dab.m c() {
    // The order of preference is defaultSource, then M(), then the static m.c(). For example, with
    // defaultSource null and M() non-null, the record's own source is used.
    if (defaultSource != null)
        return defaultSource;
    if (M() != null)
        return M();
    return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Getter method.
 * @return unnamed.TaskKey
 */
public final TaskKey getKey() {
    return key;
}
/**
 * Getter method.
 * @return com.ibm.ivj.eab.dab.m
 */
public static com.ibm.ivj.eab.dab.m getDefaultSource() {
    return defaultSource;
}
/**
 * Getter method.
 * @return java.lang.String
 */
public final String getEtat() {
    return etat;
}
/**
 * Getter method.
 * @return java.lang.String
 */
public final String getFirstname() {
    return key.getFirstName();
}
/**
 * Getter method.
 * @return java.lang.String
 */
public final String getName() {
    return key.getName();
}
/**
 * Returns the key.
 */
public final com.ibm.ivj.eab.dab.s k() {
    return key;
}
/**
 * Getter method.
 * @return java.lang.String
 */
public static String getSchemaPrefix() {
    return schemaPrefix;
}
/**
 * Getter method.
 * @return java.lang.String
 */
public final String getTaskkey() {
    return key.getTaskKey();
}
/**
 * Getter method.
 * @return java.lang.String
 */
public final String getTyp() {
    return typ;
}
/**
 * @return boolean
 */
public final boolean o() {
    return true;
}
/**
 * True when the record or its key has changes.
 */
public final boolean p() {
    // update() refuses to run when this is false.
    return (super.p() || key.e());
}
/**
 * Reads typ and etat for the current key.
 */
public final void retrieve() {
    try {
    if (L()||!N()) {
        try {

            if(c() == null)
                throw new DAException("NO_CONNECT_EXIST");

            // Only TYP and ETAT are read, since the key columns are already known.
            c = c().d().prepareStatement("SELECT              \"TYP\",             \"ETAT\"         FROM " +schemaPrefix+"\"TASKPERS\" WHERE " +
                "             \"NAME\" = ? AND " +
                "             \"FIRSTNAME\" = ? AND " +
                "             \"TASKKEY\" = ? "     );

            if(key.getName()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
            if(key.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
            c.setObject(1, key.getName(),12);

            if(key.getFirstName()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            if(key.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
            c.setObject(2, key.getFirstName(),12);

            if(key.getTaskKey()==null)
                throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
            if(key.getTaskKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "taskkey");
            c.setObject(3, key.getTaskKey(),1);

            ResultSet rs;
            // Only the first row is read; when there is none, METHOD_NO_RESULTS is raised.
            if((rs = c.executeQuery()).next()) {
                // The quiet setters are used so loaded values leave dirtyFlags untouched. wasNull
                // is checked right after each getString because it reports on the last column
                // read.
                setTypQuietly(rs.getString(1));
                if (rs.wasNull())
                    setTypQuietly(null);
                setEtatQuietly(rs.getString(2));
                if (rs.wasNull())
                    setEtatQuietly((String)null);

            }
            else {
                c.close();
                throw new DAException("METHOD_NO_RESULTS");
            }
            c.close();

        }
        catch(SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }
        b(false);
        // Unlike the write operations, success here is reported through e.a rather than e.b.
        e.a("retrieve()", null);
    }
    else {
        b("retrieve()", new Object[0]);
    }
    }
    catch(Throwable undeclared) {
        throw sneakyThrow(undeclared);
    }
}
/**
 * Marks every column as changed.
 */
private void markAllChanged() {
    // update() and update(dataId) call this when key.e() holds, before they build the statement
    // text from the flags.
    for(int i=0; i<dirtyFlags.length; i++)
        dirtyFlags[i] = true;
}
/**
 * Replaces the key and fires change events for it and its parts.
 * @param newKey unnamed.TaskKey
 */
private void setKey(TaskKey newKey) throws DAException {
    if (newKey == null)
        throw new DAException("CANT_SET_DATAID_NULL");
    // The old key is kept so each event below can carry both the old and the new values.
    TaskKey oldKey = this.key;
    this.key = newKey;
    keyHelper.a(this.key);
    // Marks the record modified and sets every key.changedFlags entry before the events for
    // "dataId" and each key part are fired.
    b(true);
    for(int i=0; i<key.changedFlags.length; i++)
        key.changedFlags[i] = true;
    a("dataId", oldKey, newKey);
    a("name",oldKey.getName(),  newKey.getName());
    a("firstname",oldKey.getFirstName(),  newKey.getFirstName());
    a("taskkey",oldKey.getTaskKey(),  newKey.getTaskKey());
}
/**
 * Setter method.
 * @param arg1 com.ibm.ivj.eab.dab.m
 */
public static void setDefaultSource(com.ibm.ivj.eab.dab.m arg1) {
    // Affects every TaskPersonRecord at once; passing null makes c() fall back to each record's
    // own source.
    defaultSource = arg1;
}
/**
 * Setter method.
 * @param newValue java.lang.String
 */
public final void setEtat(String newValue) {
    String oldValue = this.etat;
    // Flags index 1 so update() binds etat; the event fires whether or not the value actually
    // changed.
    dirtyFlags[1] =true;
    this.etat = newValue;
    b(true);
    d.a("etat", oldValue, newValue);
}
/**
 * Sets the first name part of the key.
 * @param arg1 java.lang.String
 */
public final void setFirstnameKey(String arg1) {
    key.assignFirstName(arg1);
}
/**
 * Sets the name part of the key.
 * @param arg1 java.lang.String
 */
public final void setNameKey(String arg1) {
    key.assignName(arg1);
}
/**
 * Sets the modified state; clearing it also clears the key's and the column flags.
 */
public final void b(boolean arg1) {
    // Only clearing cascades: b(false) resets the key's state and both dirtyFlags, while b(true)
    // leaves the flags as the setters left them.
    if(!arg1) {
        key.b(false);
        for(int i=0; i< dirtyFlags.length; i++)
            dirtyFlags[i] = false;
    }
    super.b(arg1);
}
/**
 * Sets the task key part of the key.
 * @param arg1 java.lang.String
 */
public final void setTaskkeyKey(String arg1) {
    key.assignTaskKey(arg1);
}
/**
 * Setter method; a non-empty prefix gets a trailing dot.
 * @param newPrefix java.lang.String
 */
public static void setSchemaPrefix(String newPrefix) {
    // For example, null becomes "", "APP" becomes "APP." and "APP." is kept, so statements read
    // APP."TASKPERS".
    if (newPrefix == null)
        schemaPrefix = "";
    else if (newPrefix.equals("") || newPrefix.endsWith("."))
        schemaPrefix = newPrefix;
    else
        schemaPrefix = newPrefix + ".";
}
/**
 * Setter method.
 * @param newValue java.lang.String
 */
public final void setTyp(String newValue) {
    String oldValue = this.typ;
    // Flags index 0 so update() binds typ.
    dirtyFlags[0] =true;
    this.typ = newValue;
    b(true);
    d.a("typ", oldValue, newValue);
}
/**
 * Returns the column values joined by dots.
 */
public final String toString() {
    // Parts appear in the order name, firstname, typ, taskkey, etat, as in the INSERT, and a null
    // part prints as "null". For example, key A, B, T1 with typ X and etat Y gives "A.B.X.T1.Y".
    String s = ".";
    StringBuffer sbuf = new StringBuffer();
    sbuf.append(key.getName()).append(s);
    sbuf.append(key.getFirstName()).append(s);
    sbuf.append(typ).append(s);
    sbuf.append(key.getTaskKey()).append(s);
    sbuf.append(etat);
    return sbuf.toString();
}
/**
 * Rethrows a checked exception without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call sites T is inferred as RuntimeException, and after erasure the cast checks
    // nothing. The original Throwable is therefore thrown as is, and the declared return value is
    // never produced.
    throw (T) thrown;
}
}
