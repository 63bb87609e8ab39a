package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data bean for a row of the ACCESRIGHT table. The row is identified by an
 * aggregate key with 3 key parts (elemkey, name, firstname).
 */
public final class AccessRight5 extends com.ibm.ivj.eab.dab.f
implements java.io.Serializable, Cloneable {
    private static String schema = "";
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;
    private ContactName dataId;
    private String type = null;
    private String code = null;
    private java.sql.Date lastAccess = null;
    private java.sql.Time lastAccessTime = null;
    //class helping to forward changed events for individual
    //properties of aggregate key objects
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    /**
     * Indexes follow the updatable columns in tableDescriptor: 0 is TYP, 1 is COD, 2 is LASTACC
     * and 3 is TLASTACC. The update loops and the Tracked setters use these indexes, so any column
     * added or reordered must change all of them together.
     */
    boolean[] changed = new boolean[] { 
            false, //type
            false, //code
            false, //lastAccess
            false //lastAccessTime
        };
    /**
     * The order of the updatable column names must match the order of changed[]. The SQL built
     * from this descriptor is bound in that order.
     */
    static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q (
        "ACCESRIGHT", //table name
        new String [] {   // key columns
            "ELEMKEY",
        "NAME",
        "FIRSTNAME",
        }
    ,
    new String [] {  // updatable columns
        "TYP", "COD", "LASTACC", "TLASTACC"
    }
    ,
    new String [] {
        "ELEMKEY",
    "NAME",
    "FIRSTNAME",
    }
    ,
    null);
    //  ------------------------------
    //  Constructors
    //  ------------------------------
    /**
     * Construct a new AccessRight object.
     */
    public AccessRight5 () {
        // Neither a dataId nor a connection is given, so the connection comes from the fallbacks
        // in getConnection.
        this (null, null);
    }

    /**
     * Construct a new AccessRight data bean.
     * @param aConnection The connection to be associated with the data bean.
     */
    public AccessRight5 (com.ibm.ivj.eab.dab.m aConnection) {
        this (null, aConnection);
    }

    /**
     * Construct a new AccessRight data bean.
     * @param newDataId The dataId to be associated with the data bean.
     * @param aConnection The connection to be associated with the data bean.
     */
    private AccessRight5 (ContactName newDataId, com.ibm.ivj.eab.dab.m aConnection) {
        super (aConnection);
        // A null dataId is replaced by an empty ContactName, so dataId is never null after
        // construction.
        if (newDataId == null) {
            this.dataId = new ContactName ();
        } else {
            this.dataId = newDataId;
        }
        // keyHelper is built around this dataId. setDataId hands the replacement to keyHelper.a
        // whenever dataId changes.
        keyHelper = new com.ibm.ivj.eab.dab.h (this.dataId, this);
    }

    /**
     * Executes a method for the class given a method name and a list of arguments.
     * @param methodName The name of the method to execute.  If the method requires no
     * arguments then specify "()" after the method name.  For example, "update()".
     * @param argumentList The arguments of the method to be executed
     * @exception DAException If the executed method fails.
     * @see #add
     * @see #delete
     * @see #retrieve
     * @see #update
     */
    public final void a (java.lang.String methodName, java.lang.Object[] argumentList) throws com.ibm.ivj.eab.dataaccess.DAException {
        if (methodName.equals("retrieve()")) {
            retrieve();
        } else if (methodName.equals("add()")) {
            add();
        } else if (methodName.equals("delete()")) {
            delete();
        } else if (methodName.equals("updateAll()")) {
            // When !L() && N() holds, the call is handed to b with its name and arguments and
            // returns at once. No SQL runs and no flags change on this path.
            if (!L () && N ()) {
                b ("updateAll()", new java.lang.Object[] { });
                return;
            }
            try {
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                c = getConnection().d().prepareStatement (
                "UPDATE "+schema+"ACCESRIGHT SET "+
                "                   TYP = ?, "+
                "                   COD = ?, "+
                "                   LASTACC = ?, "+
                "                   TLASTACC = ?"+
                "         WHERE "+
                "             ELEMKEY = ? AND "+
                "             NAME = ? AND "+
                "             FIRSTNAME = ? ");
                // updateAll writes all four columns whatever changed[] holds. Each column is
                // checked for null and length first, so any unset field fails the whole call.
                if (type == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","typ");
                }
                // Length limits used throughout: TYP and COD at most 1, ELEMKEY at most 10, NAME
                // at most 40 and FIRSTNAME at most 30. An empty string passes both the null and
                // the length check.
                if (type.length() > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","typ");
                }
                c.setObject(1, type, java.sql.Types.CHAR);
                if (code == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","cod");
                }
                if (code.length() > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","cod");
                }
                c.setObject(2, code, java.sql.Types.CHAR);
                if (lastAccess == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","lastacc");
                }
                c.setDate(3, lastAccess);
                if (lastAccessTime == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","tlastacc");
                }
                c.setTime(4, lastAccessTime);
                // The key parts are required in every statement, since they select the row.
                if (dataId.getElemKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","elemkey");
                }
                if (dataId.getElemKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","elemkey");
                }
                c.setObject(5, dataId.getElemKey(), java.sql.Types.CHAR);
                if (dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","name");
                }
                if (dataId.getName().length() > 40) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","name");
                }
                c.setObject(6, dataId.getName(), java.sql.Types.VARCHAR);
                if (dataId.getFirstName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","firstname");
                }
                if (dataId.getFirstName().length() > 30) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","firstname");
                }
                c.setObject(7, dataId.getFirstName(), java.sql.Types.VARCHAR);
                int numRowsAffected;
                //execute statement & save # of rows modified
                numRowsAffected = c.executeUpdate ();
                // These throws come after executeUpdate has run, so the row change has already
                // been sent. Nothing here undoes it.
                if (numRowsAffected == 0) {
                    c.close ();          //clean up connection
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_NOROWS");
                }
                if (numRowsAffected > 1) {
                    c.close ();          //clean up connection
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_MULTROWS");
                }
                c.close ();              //clean up connection
            } catch (SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD", "updateAll() ", e);
            } finally {
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException newe) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                // Each operation ends by calling super.a(false), whether it succeeds or fails.
                super.a( false );
            }
            //reset the modified flags
            b (false);
            //notify others updateAll() has executed
            e.b ("updateAll()", null);
        } else if (methodName.equals("update(dataId)")) {
            // argumentList must have a ContactName at index 0. An empty array or another type
            // fails with the usual Java array or cast exception.
            ContactName newDataId = (ContactName) argumentList [0];
            // The arguments are passed on, so newDataId reaches b unchanged.
            if (!L () && N ()) {
                b ("update(dataId)", new java.lang.Object[] { newDataId });
                return;
            }
            try {
                int numRowsAffected;
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                // newDataId is checked before the key values are bound. It is checked again in
                // setDataId.
                if (newDataId == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
                }
                // When dataId.e() is true, every column flag is set, so the statement writes all
                // four columns and not only those set through the Tracked setters.
                if (dataId.e()) {
                    markAllChanged();
                }
                // Binding order for this statement: the three new key values take parameters 1 to
                // 3, then the changed columns in changed[] order, then the current key values. The
                // SQL returned by tableDescriptor.b must expect its parameters in this order.
                c = getConnection().d().prepareStatement (tableDescriptor.b(schema, changed));
                int paramIndex = 1;     //dynamic param index that we use when building our query
                // get dataId.elemKey key value.
                if (newDataId.getElemKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "elemkey");
                }
                if (newDataId.getElemKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "elemkey");
                }
                // new key value
                c.setObject(1, newDataId.getElemKey(), java.sql.Types.CHAR);
                // get dataId.name key value.
                if (newDataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
                }
                if (newDataId.getName().length() > 40) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
                }
                // new key value
                c.setObject(2, newDataId.getName(), java.sql.Types.VARCHAR);
                // get dataId.firstName key value.
                if (newDataId.getFirstName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
                }
                if (newDataId.getFirstName().length() > 30) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
                }
                // new key value
                c.setObject(3, newDataId.getFirstName(), java.sql.Types.VARCHAR);
                // skip past the three new key values
                paramIndex += 3;
                if (changed[0]) {        // type column
                    if (type == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","typ");
                    }
                    if (type.length() > 1) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","typ");
                    }
                    c.setObject(paramIndex++, type, java.sql.Types.CHAR);
                }
                if (changed[1]) {        // code column
                    if (code == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","cod");
                    }
                    if (code.length() > 1) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","cod");
                    }
                    c.setObject(paramIndex++, code, java.sql.Types.CHAR);
                }
                if (changed[2]) {        // lastAccess column
                    if (lastAccess == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","lastacc");
                    }
                    c.setDate(paramIndex++, lastAccess);
                }
                if (changed[3]) {        // lastAccessTime column
                    if (lastAccessTime == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","tlastacc");
                    }
                    c.setTime(paramIndex++, lastAccessTime);
                }
                // current key values for the WHERE clause
                if (dataId.getElemKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","elemkey");
                }
                if (dataId.getElemKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","elemkey");
                }
                c.setObject(paramIndex++, dataId.getElemKey(), java.sql.Types.CHAR);
                if (dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","name");
                }
                if (dataId.getName().length() > 40) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","name");
                }
                c.setObject(paramIndex++, dataId.getName(), java.sql.Types.VARCHAR);
                if (dataId.getFirstName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","firstname");
                }
                if (dataId.getFirstName().length() > 30) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","firstname");
                }
                // This is the last parameter, so paramIndex is not advanced here.
                c.setObject(paramIndex, dataId.getFirstName(), java.sql.Types.VARCHAR);
                //execute statement & save # of rows modified
                numRowsAffected = c.executeUpdate ();
                // These throws come after executeUpdate has run. On success, setDataId moves the
                // bean to the new key, and the b(false) that follows clears the dirty marks that
                // setDataId sets.
                if (numRowsAffected == 0) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_NOROWS");
                }
                if (numRowsAffected > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_MULTROWS");
                }
                //update this bean's dataId
                setDataId (newDataId);
            } catch (SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD", "update(dataId) ", e);
            } finally {
                // The statement is closed on every path, including validation failures after it
                // was prepared. A close failure is reported as an update(dataId) error.
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException newe) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD", "update(dataId) ", newe);
                }
                c = null;
                super.a( false );
            }
            //reset changed-column flags
            b(false);
            //notify others the update has occurred
            e.b ("update(dataId)", null);
        } else if (methodName.equals("update()")) {
            // Any method name not matched above falls through without effect.
            update();
        }
    }

    protected final void a (boolean newBusy) {
        super.a(newBusy);
    }

    /**
     * This sets the value of the "Code" attribute.
     * @param newCode The value to set this property to.
     */
    final void setCode (String newCode) {
        // This setter never sets changed[] or the modified flag, so a value set here is not
        // written by update() unless its flag is set some other way. A change event is fired only
        // when f is true.
        if (f) {
            String old = code;
            code = newCode;
            d.a ("cod", old, newCode);
        } else {
            code = newCode;
        }
    }

    /**
     * This sets the value of the "ElemKey" attribute.
     * @param newElemKey The value to set this property to.
     */
    final void setElemKey (java.lang.String newElemKey) {
        dataId.updateElemKey (newElemKey);
    }

    /**
     * This sets the value of the "FirstName" attribute.
     * @param newFirstName The value to set this property to.
     */
    final void setFirstName (java.lang.String newFirstName) {
        dataId.updateFirstName (newFirstName);
    }

    /**
     * This sets the value of the "LastAccess" attribute.
     * @param newLastAccess The value to set this property to.
     */
    final void setLastAccess (java.sql.Date newLastAccess) {
        if (f) {
            java.sql.Date old = lastAccess;
            lastAccess = newLastAccess;
            d.a ("lastacc", old, newLastAccess);
        } else {
            lastAccess = newLastAccess;
        }
    }

    /**
     * This sets the value of the "Name" attribute.
     * @param newName The value to set this property to.
     */
    final void setName (java.lang.String newName) {
        dataId.updateName (newName);
    }

    /**
     * This sets the value of the "LastAccessTime" attribute.
     * @param newLastAccessTime The value to set this property to.
     */
    final void setLastAccessTime (java.sql.Time newLastAccessTime) {
        if (f) {
            java.sql.Time old = lastAccessTime;
            lastAccessTime = newLastAccessTime;
            d.a ("tlastacc", old, newLastAccessTime);
        } else {
            lastAccessTime = newLastAccessTime;
        }
    }

    /**
     * This sets the value of the "Type" attribute.
     * @param newType The value to set this property to.
     */
    final void setType (String newType) {
        if (f) {
            String old = type;
            type = newType;
            d.a ("typ", old, newType);
        } else {
            type = newType;
        }
    }

    /**
     * Adds a AccessRight.
     * @see #update
     * @see #delete
     * @see #retrieve
     * @see #a(String, Object[])
     */
    public final void add () {
        try {
            // When !L() && N() holds, the call is handed to b and returns without touching the
            // database.
            if (!L () && N ()) {
                b ("add()", new java.lang.Object[] { });
                return;
            }
            try {
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                c = getConnection().d().prepareStatement (
                "INSERT INTO "+schema+"ACCESRIGHT ("+
                "                   ELEMKEY,"+
                "                   NAME,"+
                "                   FIRSTNAME,"+
                "                   TYP,"+
                "                   COD,"+
                "                   LASTACC,"+
                "                   TLASTACC )"+
                "           VALUES (?,"+
                "                   ?,"+
                "                   ?,"+
                "                   ?,"+
                "                   ?,"+
                "                   ?,"+
                "                   ?) ");
                if (dataId.getElemKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","elemkey");
                }
                if (dataId.getElemKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","elemkey");
                }
                c.setObject(1, dataId.getElemKey(), java.sql.Types.CHAR);
                if (dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","name");
                }
                if (dataId.getName().length() > 40) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","name");
                }
                c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);
                if (dataId.getFirstName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","firstname");
                }
                if (dataId.getFirstName().length() > 30) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","firstname");
                }
                c.setObject(3, dataId.getFirstName(), java.sql.Types.VARCHAR);
                if (type == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","typ");
                }
                if (type.length() > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","typ");
                }
                c.setObject(4, type, java.sql.Types.CHAR);
                if (code == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","cod");
                }
                if (code.length() > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","cod");
                }
                c.setObject(5, code, java.sql.Types.CHAR);
                if (lastAccess == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","lastacc");
                }
                c.setDate(6, lastAccess);
                if (lastAccessTime == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","tlastacc");
                }
                c.setTime(7, lastAccessTime);
                int numRowsAffected;
                //execute statement & save # of rows modified
                numRowsAffected = c.executeUpdate ();
                // These throws come after executeUpdate has run, so a duplicate-count error does
                // not remove an inserted row.
                if (numRowsAffected == 0) {
                    c.close ();          //clean up connection
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_NOROWS");
                }
                if (numRowsAffected > 1) {
                    c.close ();          //clean up connection
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_MULTROWS");
                }
                c.close ();              //clean up connection
            } catch (SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD", "add() ", e);
            } finally {
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException newe) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                super.a( false );
            }
            //reset the modified flags
            b (false);
            //notify listeners the add() method has executed
            e.b ("add()", null);
        } catch (Throwable e) {
            // This lets DAException and any other Throwable leave unchanged, although add declares
            // no throws clause.
            throw sneakyThrow (e);
        }
    }

    /**
     * Creates a copy of this data bean with a cloned dataId.
     * @return The copy
     */

    public final Object clone() {
        // The dataId is cloned, but the Date and Time objects are shared with this bean. The clone
        // starts with all changed[] flags false and a new keyHelper, and takes M() as its
        // connection.
        AccessRight5 theClone =
            new AccessRight5 ((ContactName)dataId.clone(), M ());
        theClone.type = type;
        theClone.code = code;
        theClone.lastAccess = lastAccess;
        theClone.lastAccessTime = lastAccessTime;
        return theClone;
    }

    /**
     * Deletes a AccessRight.
     * @see #add
     * @see #update
     * @see #retrieve
     * @see #a(String, Object[])
     */
    public final void delete () {
        try {
            if (!L () && N ()) {
                b ("delete()", new java.lang.Object[] { });
                return;
            }
            try {
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                c = getConnection().d().prepareStatement (
                "DELETE FROM "+schema+"ACCESRIGHT WHERE "+
                "             ELEMKEY = ? AND "+
                "             NAME = ? AND "+
                "             FIRSTNAME = ? ");
                if (dataId.getElemKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","elemkey");
                }
                if (dataId.getElemKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","elemkey");
                }
                c.setObject(1, dataId.getElemKey(), java.sql.Types.CHAR);
                if (dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","name");
                }
                if (dataId.getName().length() > 40) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","name");
                }
                c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);
                if (dataId.getFirstName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","firstname");
                }
                if (dataId.getFirstName().length() > 30) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","firstname");
                }
                c.setObject(3, dataId.getFirstName(), java.sql.Types.VARCHAR);
                int numRowsAffected;
                //execute statement & save # of rows modified
                numRowsAffected = c.executeUpdate ();
                // These throws come after executeUpdate has run.
                if (numRowsAffected == 0) {
                    c.close ();          //clean up connection
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_NOROWS");
                }
                if (numRowsAffected > 1) {
                    c.close ();          //clean up connection
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_MULTROWS");
                }
                c.close ();              //clean up connection
            } catch (SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD", "delete() ", e);
            } finally {
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException newe) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                super.a( false );
            }
            //reset the modified flags
            b (false);
            //notify listeners the delete() method has executed
            e.b ("delete()", null);
        } catch (Throwable e) {
            // This lets DAException and any other Throwable leave unchanged, although delete
            // declares no throws clause.
            throw sneakyThrow (e);
        }
    }

    /**
     * Test for shallow equality
     * @param o The object to compare to this one
     * @return boolean "true" iff the objects are identical
     */
    public final boolean equals (Object o) {
        if (o instanceof AccessRight5) {
            AccessRight5 another = (AccessRight5) o;
            // Two beans are equal only when their dataIds and all four column values match. Two
            // nulls count as equal through the reference check.
            if (!dataId.equals (another.dataId)) {
                return false;
            }
            if (type != another.type) {
                if (type == null || another.type == null) {
                    return false;
                }
                if (!type.equals (another.type)) {
                    return false;
                }
            }
            if (code != another.code) {
                if (code == null || another.code == null) {
                    return false;
                }
                if (!code.equals (another.code)) {
                    return false;
                }
            }
            if (lastAccess != another.lastAccess) {
                if (lastAccess == null || another.lastAccess == null) {
                    return false;
                }
                if (!lastAccess.equals (another.lastAccess)) {
                    return false;
                }
            }
            if (lastAccessTime != another.lastAccessTime) {
                if (lastAccessTime == null || another.lastAccessTime == null) {
                    return false;
                }
                if (!lastAccessTime.equals (another.lastAccessTime)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * This gets the value of the "Code" attribute.
     * @return The property value.
     */
    public final String getCode () {
        return code;
    }

    /**
     * Returns the connection to use: the class default connection if set,
     * otherwise this bean's own connection, otherwise the library default.
     * @return The connection to use.
     */
    public final com.ibm.ivj.eab.dab.m getConnection () {
        // The class-wide default connection wins over a connection given to this instance. Setting
        // it redirects every AccessRight5, including those built with their own connection.
        if (defaultConnection != null) {
            return defaultConnection;                       //use default                               
        } else if (M() != null) {
            return M();         //use internal
        } else {
            // This last fallback may be null. Every operation checks for null and throws
            // NO_CONNECT_EXIST.
            return com.ibm.ivj.eab.dab.m.c();             //use instance default
        }
    }

    /**
     * Returns this data bean's dataId
     * @return The dataId of this data bean
     */
    public final ContactName getDataId () {
        return dataId;
    }

    /**
     * Returns the default connection to be used for this class of dataId object.
     * @return The default database connection.
     */
    public static com.ibm.ivj.eab.dab.m getDefaultConnection () {
        return defaultConnection;
    }

    /**
     * This gets the value of the "ElemKey" attribute.
     * @return The property value.
     */
    public final java.lang.String getElemKey () {
        return dataId.getElemKey();
    }

    /**
     * This gets the value of the "FirstName" attribute.
     * @return The property value.
     */
    public final java.lang.String getFirstName () {
        return dataId.getFirstName();
    }

    /**
     * This gets the value of the "LastAccess" attribute.
     * @return The property value.
     */
    public final java.sql.Date getLastAccess () {
        return lastAccess;
    }

    /**
     * This gets the value of the "Name" attribute.
     * @return The property value.
     */
    public final java.lang.String getName () {
        return dataId.getName();
    }

    /**
     * Returns this data bean's dataId
     * @return The dataId of this data bean
     */
    public final com.ibm.ivj.eab.dab.s k () {
        // ContactName is returned here as com.ibm.ivj.eab.dab.s, so it must be of that type.
        return dataId;
    }

    /**
     * Returns the schema/qualifier to be prepended to all table names
     * used in generated SQL statements.
     * @return The schema/qualifier of this class.
     */
    public static java.lang.String getSchema () {
        return schema;
    }

    /**
     * This gets the value of the "LastAccessTime" attribute.
     * @return The property value.
     */
    public final java.sql.Time getLastAccessTime () {
        return lastAccessTime;
    }

    /**
     * This gets the value of the "Type" attribute.
     * @return The property value.
     */
    public final String getType () {
        return type;
    }

    // always true for this bean
    public final boolean o () {
        return true;
    }

    // modified if the bean itself or its dataId is modified
    public final boolean p () {
        if (super.p() || dataId.e()) {
            return true;
        }
        return false;
    }

    /**
     * Retrieve a AccessRight.
     *                        @exception DAException, IF error occurs and SQLException
     *                    is thrown
     *                    <p>
     * @see #add
     * @see #update
     * @see #delete
     * @see #a(String, Object[])
     */
    public final void retrieve () {
        try {
            if (!L () && N ()) {
                b ("retrieve()", new java.lang.Object[] { });
                return;
            }
            try {
                //get connection and declare statement and resultSet objects
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                c = getConnection().d().prepareStatement (
                "SELECT              TYP,             COD,             LASTACC,             TLASTACC         FROM "+schema+"ACCESRIGHT WHERE "+
                "             ELEMKEY = ? AND "+
                "             NAME = ? AND "+
                "             FIRSTNAME = ? ");
                //for key column 
                if (dataId.getElemKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","elemkey");
                }
                if (dataId.getElemKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","elemkey");
                }
                c.setObject (1, dataId.getElemKey(), java.sql.Types.CHAR);
                //for key column 
                if (dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","name");
                }
                if (dataId.getName().length() > 40) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","name");
                }
                c.setObject (2, dataId.getName(), java.sql.Types.VARCHAR);
                //for key column 
                if (dataId.getFirstName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","firstname");
                }
                if (dataId.getFirstName().length() > 30) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","firstname");
                }
                c.setObject (3, dataId.getFirstName(), java.sql.Types.VARCHAR);
                //execute statement
                ResultSet resultSet = c.executeQuery ();
                //move to the first row
                if (resultSet.next ()) {
                    // Values are loaded through the untracked setters, so a retrieve does not mark
                    // columns changed. The b(false) that follows clears any leftover flags.
                    String tempType;
                    tempType = resultSet.getString (1);
                    setType (tempType);
                    // wasNull reports on the column just read, so each check must follow its own
                    // get call. On SQL NULL the field is set to null after the fetched value.
                    if (resultSet.wasNull ()) {
                        setType (null);
                    }
                    String tempCode;
                    tempCode = resultSet.getString (2);
                    setCode (tempCode);
                    if (resultSet.wasNull ()) {
                        setCode ((String)null);
                    }
                    java.sql.Date tempLastAccess;
                    tempLastAccess = resultSet.getDate (3);
                    setLastAccess (tempLastAccess);
                    if (resultSet.wasNull ()) {
                        setLastAccess ((java.sql.Date)null);
                    }
                    java.sql.Time tempLastAccessTime;
                    tempLastAccessTime = resultSet.getTime (4);
                    setLastAccessTime (tempLastAccessTime);
                    if (resultSet.wasNull ()) {
                        setLastAccessTime ((java.sql.Time)null);
                    }
                } else {
                    c.close ();          //clean up connection
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_NO_RESULTS");
                }
                c.close ();              //clean up connection
            } catch (SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD", "retrieve() ", e);
            } finally {
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException newe) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                c = null;
                super.a( false );
            }
            //reset the modified flags
            b (false);
            //notify listeners the retrieve has occurred
            e.a ("retrieve()", null);
        } catch (Throwable e) {
            // This lets DAException and any other Throwable leave unchanged, although retrieve
            // declares no throws clause.
            throw sneakyThrow (e);
        }
    }

    /**
     * This sets every column flag, so the next statement built from changed[] covers all four
     * updatable columns.
     */
    private void markAllChanged () {
        for (int i = 0; i < changed.length; i++) {
            changed [i] = true;
        }
    }

    /**
     * This sets the value of the "Code" attribute.
     * @param newCode The value to set this property to.
     */
    public final void setCodeTracked (java.lang.String newCode) {
        // The Tracked setters mark their column for update() and the bean as modified, then always
        // fire the change event. They do this even when the new value equals the old one.
        String OLD_VALUE = code;
        changed [1] = true;
        code = newCode;
        b (true);
        d.a ("cod", OLD_VALUE, newCode);
    }

    /**
     * This sets the internal dataId of this data bean.<p>
     * This method does not perform an Update (write) of the Row to the Database.
     * @param newDataId The ContactName object to be set as this data bean's dataId
     * @exception DAException If newDataId is null.
     */
    private void setDataId (ContactName newDataId) throws com.ibm.ivj.eab.dataaccess.DAException {
        // The new dataId is installed and fully marked dirty before the change events fire, so
        // listeners reading the getters see the new key.
        ContactName oldDataId;
        int i;
        if (newDataId == null) {
            throw new com.ibm.ivj.eab.dataaccess.DAException ("CANT_SET_DATAID_NULL");
        } else {
            oldDataId = dataId;
            dataId = newDataId;
            keyHelper.a (dataId);
            b( true );
            // Every key part is flagged dirty, whether or not its value differs from the old key.
            for (i = 0; i < dataId.dirtyFlags.length; i++) {
                dataId.dirtyFlags [i] = true;
            }
            // One event goes out for the whole dataId, then one for each key part, carrying the
            // old and new values.
            a ("dataId", oldDataId, newDataId);
            a ("elemkey", oldDataId.getElemKey(), newDataId.getElemKey());
            a ("name", oldDataId.getName(), newDataId.getName());
            a ("firstname", oldDataId.getFirstName(), newDataId.getFirstName());
        }
    }

    /**
     * Sets the value of the default conection to be used for this class of data beans
     * @param dc The default database connection.
     */
    public static void setDefaultConnection (com.ibm.ivj.eab.dab.m dc) {
        // This takes effect at once for all instances, because getConnection checks it first.
        defaultConnection = dc;
    }

    /**
     * This sets the value of the "ElemKey" attribute.
     * @param newElemKey The value to set this property to.
     */
    public final void setElemKeyValue (java.lang.String newElemKey) {
        dataId.setElemKey (newElemKey);
    }

    /**
     * This sets the value of the "FirstName" attribute.
     * @param newFirstName The value to set this property to.
     */
    public final void setFirstNameValue (java.lang.String newFirstName) {
        dataId.setFirstName (newFirstName);
    }

    /**
     * This sets the value of the "LastAccess" attribute.
     * @param newLastAccess The value to set this property to.
     */
    public final void setLastAccessTracked (java.sql.Date newLastAccess) {
        java.sql.Date OLD_VALUE = lastAccess;
        changed [2] = true;
        lastAccess = newLastAccess;
        b (true);
        d.a ("lastacc", OLD_VALUE, newLastAccess);
    }

    /**
     * Sets the modified flag to <b>modified</b>. If false, then all components of key are marked unchanged as
     * well.
     * @param modified The new value of this property.
     */
    public final void b (boolean modified) {
        // Clearing resets both this bean's column flags and the dataId flags, so the next update()
        // sends only later changes. Setting to true leaves changed[] as it is.
        if (!modified) {
            dataId.b( false);
            for (int i = 0; i < changed.length; i++) {
                changed [i] = false;
            }
        }
        super.b (modified);
    }

    /**
     * This sets the value of the "Name" attribute.
     * @param newName The value to set this property to.
     */
    public final void setNameValue (java.lang.String newName) {
        dataId.setName (newName);
    }

    /**
     * This sets the value of the schema/qualifier to be prepended to all table names
     * used by this class.
     * @param newSchema The new schema value
     */
    public static void setSchema (java.lang.String newSchema) {
        // A null schema becomes "", and a schema without a trailing dot gets one, so "APP" becomes
        // "APP." and "APP." stays "APP.". The result is prefixed directly to ACCESRIGHT in the
        // SQL.
        if (newSchema == null) {
            schema = "";
        } else if (!newSchema.equals ("") && !newSchema.endsWith (".")) {
            schema = newSchema + ".";
        } else {
            schema = newSchema;
        }
    }

    /**
     * This sets the value of the "LastAccessTime" attribute.
     * @param newLastAccessTime The value to set this property to.
     */
    public final void setLastAccessTimeTracked (java.sql.Time newLastAccessTime) {
        java.sql.Time OLD_VALUE = lastAccessTime;
        changed [3] = true;
        lastAccessTime = newLastAccessTime;
        b (true);
        d.a ("tlastacc", OLD_VALUE, newLastAccessTime);
    }

    /**
     * This sets the value of the "Type" attribute.
     * @param newType The value to set this property to.
     */
    public final void setTypeTracked (String newType) {
        String OLD_VALUE = type;
        changed [0] = true;
        type = newType;
        b (true);
        d.a ("typ", OLD_VALUE, newType);
    }

    /**
     * Returns a string representation of this data object.
     * @return A dot-separated dump of the values in attributes of this data object
     */
    public final String toString () {
        String SEP = ".";
        // Null fields print as "null". Values that themselves contain "." make the output
        // ambiguous to split on SEP.
        return new StringBuffer()
        .append(dataId.getElemKey()).append(SEP)
        .append(dataId.getName()).append(SEP)
        .append(dataId.getFirstName()).append(SEP)
        .append(type).append(SEP)
        .append(code).append(SEP)
        .append(lastAccess).append(SEP)
        .append(lastAccessTime)
        .toString();
    }

    /**
     * Updates a AccessRight.
     * @see #add
     * @see #delete
     * @see #retrieve
     * @see #a(String, Object[])
     */
    public final void update () {
        try {
            // Unlike the other operations, this one passes null rather than an empty array as the
            // argument list.
            if (!L () && N ()) {
                b ("update()", null);
                return;
            }
            try {
                if (getConnection() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                }
                //check for modifications
                if (!p() ) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("NO_CHANGES_MADE");
                }
                int numRowsAffected;
                // When dataId.e() is true, every column flag is set, so all four columns are
                // written.
                if (dataId.e()) {
                    markAllChanged();
                }
                //compile the sql statement
                c = getConnection().d().prepareStatement (tableDescriptor.a (schema, changed));
                // Parameters are numbered densely over the changed columns, then the key. For
                // example, with only changed[1] and changed[3] set, code binds to 1,
                // lastAccessTime to 2, elemkey to 3, name to 4 and firstname to 5.
                int paramIndex = 1;
                //process changed columns   
                if (changed [0]) {        // type column
                    if (type == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","typ");
                    }
                    if (type.length() > 1) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","typ");
                    }
                    c.setObject(paramIndex++, type, java.sql.Types.CHAR);
                }
                if (changed [1]) {        // code column
                    if (code == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","cod");
                    }
                    if (code.length() > 1) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","cod");
                    }
                    c.setObject(paramIndex++, code, java.sql.Types.CHAR);
                }
                if (changed [2]) {        // lastAccess column
                    if (lastAccess == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","lastacc");
                    }
                    c.setDate(paramIndex++, lastAccess);
                }
                if (changed [3]) {        // lastAccessTime column
                    if (lastAccessTime == null) {
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","tlastacc");
                    }
                    c.setTime(paramIndex++, lastAccessTime);
                }
                // process key values
                if (dataId.getElemKey() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","elemkey");
                }
                if (dataId.getElemKey().length() > 10) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","elemkey");
                }
                c.setObject(paramIndex++, dataId.getElemKey(), java.sql.Types.CHAR);
                if (dataId.getName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","name");
                }
                if (dataId.getName().length() > 40) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","name");
                }
                c.setObject(paramIndex++, dataId.getName(), java.sql.Types.VARCHAR);
                if (dataId.getFirstName() == null) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","firstname");
                }
                if (dataId.getFirstName().length() > 30) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","firstname");
                }
                // This is the last parameter, so paramIndex is not advanced here.
                c.setObject(paramIndex, dataId.getFirstName(), java.sql.Types.VARCHAR);
                //execute statement & save # of rows modified
                numRowsAffected = c.executeUpdate ();
                // These throws come after executeUpdate has run. Nothing here undoes the change.
                if (numRowsAffected == 0) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_NOROWS");
                }
                if (numRowsAffected > 1) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException e) {
                throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD", "update() ", e);
            } finally {
                // The statement is closed on every path here. A close failure replaces any earlier
                // exception.
                try {
                    if (c != null) {
                        c.close();
                    }
                } catch (SQLException newe) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD", "update() ", newe);
                }
                c = null;
                super.a ( false);
            }
            //reset the modified flags
            b (false);
            //notify listeners of the update
            e.b ("update()", null);
        } catch (Throwable e) {
            // This lets DAException and any other Throwable leave unchanged, although update
            // declares no throws clause.
            throw sneakyThrow (e);
        }
    }

    // rethrows the given throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // declared RuntimeException return lets callers write "throw sneakyThrow(e)", and the
        // method never returns normally.
        throw (T) thrown;
    }
}
