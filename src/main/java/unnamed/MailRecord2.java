package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Data bean for one row of the MAILDB table, keyed by PRIMKEY.
 */
public final class MailRecord2 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, java.lang.Cloneable {
/** The connection to use if not otherwise specified */
private static com.ibm.ivj.eab.dab.m defaultConnection = null;
/** The schema */
private static String schemaPrefix = "";
/** Holds the primary keys for the bean */
private PrimaryKeyValue7 dataKey;
/**
 * transient, so it is not written when the bean is serialized.
 */
transient private com.ibm.ivj.eab.dab.h keyBinder;
/** Holds value of property code */
private String code = null;
/** Holds value of property type */
private String type = null;
/** Holds value of property pageDir */
private String pageDir = null;
/** Holds value of property pageName */
private String pageName = null;
/** Holds value of property fileName */
private String fileName = null;
/** Holds value of property data */
private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();

/*
 * Column indexes into the modified-column flags. These decide which columns are sent
 * in partial updates.
 */
private static final int $CODE = 0;
/**
 * update(), update(dataId) and retrieveForUpdate bind columns in the order of these indexes, which
 * follow the column list given to table below. The statement that table builds from
 * modifiedColumns has to list the set columns in that same order.
 */
private static final int $TYPE = 1;
private static final int $PAGEDIR = 2;
private static final int $PAGENAME = 3;
private static final int $FILENAME = 4;
private static final int $DATA = 5;
/** Contains all elements of the entity bean table. */
private static com.ibm.ivj.eab.dab.q table = new com.ibm.ivj.eab.dab.q(
	"MAILDB",new String[] {"PRIMKEY"},new String[] {"COD","TYPE","PGDIR","PGNAME","FILENAME","DATA"},new String[] {"PRIMKEY"},null);
/**
 * The field that tracks modified columns for use in partial-column updates.
 */
private boolean[] modifiedColumns = {false,false,false,false,false,false};
/**
 * Default constructor.
 *
 * Usage: MailRecord2 bean = new MailRecord2();
 */
public MailRecord2() {
    this(null, null);
}
/**
 * Constructor defined with a connection, uses passed in connection
 *
 * Usage: MailRecord2 bean = new MailRecord2(c);
 * 
 * @param c com.ibm.ivj.eab.dab.m
 */
public MailRecord2(com.ibm.ivj.eab.dab.m c) {
    this(null, c);
}
/**
 * Constructor defined with a data-id, if provided. If dataId is null,
 * this code creates a new PK instance for you.
 *
 * Usage: MailRecord2 bean = new MailRecord2(dataId, c);
 */
public MailRecord2(PrimaryKeyValue7 dataId, com.ibm.ivj.eab.dab.m c) {
    super(c);

    // A null dataId gets a fresh PrimaryKeyValue7. setDataKey also rejects null, so dataKey is never
    // null.
    if (dataId == null) {
        dataKey = new PrimaryKeyValue7();
    } else {
        dataKey = dataId;
    }
    // Bound to dataKey; setDataKey rebinds it whenever the key object is replaced.
    keyBinder = new com.ibm.ivj.eab.dab.h(dataKey, this);
}
/**
 * Runs the operation named by command. Used when an operation is
 * executed asynchronously.
 * 
 * @param command java.lang.String
 * @param args java.lang.Object[]
 */
public final void a(java.lang.String command, java.lang.Object[] args)  throws DAException {

    // A command that matches no branch is ignored. These strings must match the ones the deferring
    // methods pass to b; insert() defers as "add()", for example.
    if (command.equals("retrieve()")) {
        retrieve();
    }
    else if (command.equals("add()")) {
        insert();
    }
    else if (command.equals("delete()")) {
        delete();
    }
    else if (command.equals("updateAll()")) {
        // When this holds, the call is handed to b with the same command and arguments and nothing
        // runs now.
        if (!L() && N()) {
            b(command,new Object[0]);
            return;
        }
        try {
            if (getConnection() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // Type code 1 is java.sql.Types.CHAR and 12 is VARCHAR. The length checks match: cod
            // and type take at most 1 character; pgdir, pgname and filename take 255; the key
            // takes 10. Every column is written, whatever modifiedColumns holds.
            c = getConnection().d().prepareStatement("UPDATE "+MailRecord2.getSchemaPrefix()+"MAILDB SET "+"                   COD = ?, "+"                   TYPE = ?, "+"                   PGDIR = ?, "+"                   PGNAME = ?, "+"                   FILENAME = ?, "+"                   DATA = ?"+"         WHERE "+"             PRIMKEY = ? ");
            if (code == null)
                c.setNull(1,1);
            else {
                if (code.length() > 1)
                    throw new DAException("INVALID_LENGTH","cod");
                c.setObject(1,(Object)(code),1);
            }
            if (type == null)
                c.setNull(2,1);
            else {
                if (type.length() > 1)
                    throw new DAException("INVALID_LENGTH","type");
                c.setObject(2,(Object)(type),1);
            }
            if (pageDir == null)
                c.setNull(3,12);
            else {
                if (pageDir.length() > 255)
                    throw new DAException("INVALID_LENGTH","pgdir");
                c.setObject(3,(Object)(pageDir),12);
            }
            if (pageName == null)
                c.setNull(4,12);
            else {
                if (pageName.length() > 255)
                    throw new DAException("INVALID_LENGTH","pgname");
                c.setObject(4,(Object)(pageName),12);
            }
            if (fileName == null)
                c.setNull(5,12);
            else {
                if (fileName.length() > 255)
                    throw new DAException("INVALID_LENGTH","filename");
                c.setObject(5,(Object)(fileName),12);
            }
            c.setBinaryStream(6,data.a(),data.c());
            if (dataKey.getKeyValue() == null)
                throw new DAException("COLUMN_NOT_NULLABLE","primkey");
            if (dataKey.getKeyValue().length() > 10)
                throw new DAException("INVALID_LENGTH","primkey");
            c.setObject(7,(Object)(dataKey.getKeyValue()),1);
            int rows;
            // Zero rows means no row has this key. More than one means PRIMKEY matched several
            // rows. Both are errors.
            if ((rows = c.executeUpdate()) == 0) {
                // The statement is closed here before throwing because this method's finally block
                // only drops the reference.
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rows > 1) {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
        }
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD","updateAll() ",e);
        }
        finally {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            // Clears the busy flag on every exit, failure included, so the bean can run its next
            // method.
            super.a(false);
        }
        // Only reached on success: clears the key's changed state and all column flags.
        b(false);
        e.b("updateAll()",null);
    }
    else if (command.equals("update(dataId)")) {
        // args must hold at least one element, and that element must be a PrimaryKeyValue7 or null;
        // null is rejected below with CANT_SET_DATAID_NULL.
        PrimaryKeyValue7 dataId = (PrimaryKeyValue7) args[0];
        if (!L() && N()) {
            b(command,new Object[]{dataId});
            return;
        }
        try {
            if (getConnection() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if (dataId == null)
                throw new DAException("CANT_SET_DATAID_NULL");
            if (dataKey.e())
                markAllModified();	// a changed key forces every column into the update
            c = getConnection().d().prepareStatement(table.b(getSchemaPrefix(),modifiedColumns));
            int i = 1;
            // Bind the dataId key
            if (dataId.getKeyValue() == null)
                throw new DAException("COLUMN_NOT_NULLABLE","primkey");
            if (dataId.getKeyValue().length() > 10)
                throw new DAException("INVALID_LENGTH","primkey");
            // The new key is parameter 1 and the current key is bound last, so the statement from
            // table.b has to set the new PRIMKEY first and match the old one at the end.
            c.setObject(i++,(Object)(dataId.getKeyValue()),1);

            if (modifiedColumns[$CODE]) {
                if (code == null)
                    c.setNull(i++,1);
                else {
                    if (code.length() > 1)
                        throw new DAException("INVALID_LENGTH","cod");
                    c.setObject(i++,(Object)(code),1);
                }
            }
            if (modifiedColumns[$TYPE]) {
                if (type == null)
                    c.setNull(i++,1);
                else {
                    if (type.length() > 1)
                        throw new DAException("INVALID_LENGTH","type");
                    c.setObject(i++,(Object)(type),1);
                }
            }
            if (modifiedColumns[$PAGEDIR]) {
                if (pageDir == null)
                    c.setNull(i++,12);
                else {
                    if (pageDir.length() > 255)
                        throw new DAException("INVALID_LENGTH","pgdir");
                    c.setObject(i++,(Object)(pageDir),12);
                }
            }
            if (modifiedColumns[$PAGENAME]) {
                if (pageName == null)
                    c.setNull(i++,12);
                else {
                    if (pageName.length() > 255)
                        throw new DAException("INVALID_LENGTH","pgname");
                    c.setObject(i++,(Object)(pageName),12);
                }
            }
            if (modifiedColumns[$FILENAME]) {
                if (fileName == null)
                    c.setNull(i++,12);
                else {
                    if (fileName.length() > 255)
                        throw new DAException("INVALID_LENGTH","filename");
                    c.setObject(i++,(Object)(fileName),12);
                }
            }
            if (modifiedColumns[$DATA])
                c.setBinaryStream(i++,data.a(),data.c());
            if (dataKey.getKeyValue() == null)
                throw new DAException("COLUMN_NOT_NULLABLE","primkey");
            if (dataKey.getKeyValue().length() > 10)
                throw new DAException("INVALID_LENGTH","primkey");
            c.setObject(i,(Object)(dataKey.getKeyValue()),1);
            int rows;
            if ((rows = c.executeUpdate()) == 0) {
                // No close here; the finally block closes c on every path.
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rows > 1) {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            // Reached only after exactly one row was updated; on any failure dataKey keeps the old
            // key. The passed dataId object itself becomes the key.
            setDataKey(dataId);
            }	// END TRY
        catch (SQLException e) {
            throw new DAException("ERROR_IN_METHOD","update(dataId) ",e);
        }
        finally {
                        // A failure to close is thrown as a DAException and, as with any throw
                        // from a finally block, replaces an exception already leaving the try
                        // block.
                        try {
            if (c != null)
                c.close();
            }
            catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD","update(dataId) ",e);
            }
            c = null;
            super.a(false);
        }
        // setDataKey above marks the bean and every key flag as changed; this call clears the
        // key's changed state and all column flags, so a successful re-key leaves the bean
        // unmodified.
        b(false);
        e.b("update(dataId)",null);
        return;
    }
    else if (command.equals("update()")) {
        update();
    }
}
/**
 * Sets the bean as busy executing a method. Only one method can be
 * executed at one time on a bean.
 * @param newValue boolean
 */
protected final void a(boolean newValue) {
    super.a(newValue);
}
/**
 * Sets the code value, firing a property change only while the inherited flag f is set.
 * @param newValue java.lang.String
 */
private void setCodeValue(String newValue) {

    // Unlike setCode, these loaders neither flag the column nor mark the bean modified, so values
    // read from the row are not sent back by update().
    if (f) {
        String oldCode = code;
        code = newValue;
        d.a("cod",oldCode,newValue);
    }
    else
        code = newValue;
}
/**
 * Sets the fileName value, firing a property change only while the inherited flag f is set.
 * @param newValue java.lang.String
 */
private void setFileNameValue(String newValue) {

    if (f) {
        String oldFileName = fileName;
        fileName = newValue;
        d.a("filename",oldFileName,newValue);
    }
    else
        fileName = newValue;
}
/**
 * Sets the pageDir value, firing a property change only while the inherited flag f is set.
 * @param newValue java.lang.String
 */
private void setPageDirValue(String newValue) {

    if (f) {
        String oldPageDir = pageDir;
        pageDir = newValue;
        d.a("pgdir",oldPageDir,newValue);
    }
    else
        pageDir = newValue;
}
/**
 * Sets the pageName value, firing a property change only while the inherited flag f is set.
 * @param newValue java.lang.String
 */
private void setPageNameValue(String newValue) {

    if (f) {
        String oldPageName = pageName;
        pageName = newValue;
        d.a("pgname",oldPageName,newValue);
    }
    else
        pageName = newValue;
}
/**
 * Sets the type value, firing a property change only while the inherited flag f is set.
 * @param newValue java.lang.String
 */
private void setTypeValue(String newValue) {

    if (f) {
        String oldType = type;
        type = newValue;
        d.a("type",oldType,newValue);
    }
    else
        type = newValue;
}
/**
 * Inserts a new row in the entity bean table using the values of this class.
 * May throw a DAException. 
 */
@SneakyThrows
public final void insert() {

    if (!L() && N()) {
        // Deferred as "add()", the string a() maps to insert().
        b("add()",new Object[0]);
        return;
    }
    try {
        if (getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");
        c = getConnection().d().prepareStatement("INSERT INTO "+MailRecord2.getSchemaPrefix()+"MAILDB ("+"                   PRIMKEY,"+"                   COD,"+"                   TYPE,"+"                   PGDIR,"+"                   PGNAME,"+"                   FILENAME,"+"                   DATA )"+"           VALUES (?,"+"                   ?,"+"                   ?,"+"                   ?,"+"                   ?,"+"                   ?,"+"                   ?) ");
        if (dataKey.getKeyValue() == null)
            throw new DAException("COLUMN_NOT_NULLABLE","primkey");
        if (dataKey.getKeyValue().length() > 10)
            throw new DAException("INVALID_LENGTH","primkey");
        c.setObject(1,(Object)(dataKey.getKeyValue()),1);
        if (code == null)
                c.setNull(2,1);        else {
            if (code.length() > 1)
                throw new DAException("INVALID_LENGTH","cod");
            c.setObject(2,(Object)(code),1);
        }        if (type == null)
                c.setNull(3,1);        else {
            if (type.length() > 1)
                throw new DAException("INVALID_LENGTH","type");
            c.setObject(3,(Object)(type),1);
        }        if (pageDir == null)
                c.setNull(4,12);        else {
            if (pageDir.length() > 255)
                throw new DAException("INVALID_LENGTH","pgdir");
            c.setObject(4,(Object)(pageDir),12);
        }        if (pageName == null)
                c.setNull(5,12);        else {
            if (pageName.length() > 255)
                throw new DAException("INVALID_LENGTH","pgname");
            c.setObject(5,(Object)(pageName),12);
        }        if (fileName == null)
                c.setNull(6,12);        else {
            if (fileName.length() > 255)
                throw new DAException("INVALID_LENGTH","filename");
            c.setObject(6,(Object)(fileName),12);
        }
        c.setBinaryStream(7,data.a(),data.c());
        int rows;
        if ((rows = c.executeUpdate()) == 0) {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (rows > 1) {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        c.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","add() ",e);
    }
    finally {
        DatabaseAccess2.closeQuietly(c, null);
        c = null;
        super.a(false);
    }
    b(false);
    e.b("add()",null);
}
/**
 * Create a copy of this class
 * 
 * @return java.lang.Object
 */
public final Object clone() {

    // The copy uses the connection from M() and starts with all modified flags false. Key and data
    // are passed through clone(); the strings are shared.
    MailRecord2 entity = new MailRecord2((PrimaryKeyValue7)dataKey.clone(),M());
    entity.code = code;
    entity.type = type;
    entity.pageDir = pageDir;
    entity.pageName = pageName;
    entity.fileName = fileName;
    entity.data = (com.ibm.ivj.eab.dab.c)(data.clone());
    return entity;
}
/**
 * Deletes the row defined by this record from the entity bean table.
 * May throw a DAException.
 */
@SneakyThrows
public final void delete() {

    if (!L() && N()) {
        b("delete()", new Object[0]);
        return;
    }
    try {
        if (getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");
        c = getConnection().d().prepareStatement("DELETE FROM "+MailRecord2.getSchemaPrefix()+"MAILDB WHERE "+"             PRIMKEY = ? ");
        if (dataKey.getKeyValue() == null)
            throw new DAException("COLUMN_NOT_NULLABLE","primkey");
        if (dataKey.getKeyValue().length() > 10)
            throw new DAException("INVALID_LENGTH","primkey");
        c.setObject(1,(Object)(dataKey.getKeyValue()),1);
        int rows;
        if ((rows = c.executeUpdate()) == 0) {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (rows > 1) {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        c.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","delete() ",e);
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
 * Returns true if the compared objects are the same
 * 
 * @return boolean
 * @param o java.lang.Object
 */
public final boolean equals(Object o) {

    if (!(o instanceof MailRecord2)) return false;
    MailRecord2 c = (MailRecord2)o;
    if (!dataKey.equals(c.dataKey)) return false;
    // The same reference, both null included, counts as equal; null against non-null is unequal.
    // Modified flags and connection take no part.
    if (code != c.code) {
        if (code == null || c.code == null) return false;
        else if (! code.equals(c.code)) return false;
    }
    if (type != c.type) {
        if (type == null || c.type == null) return false;
        else if (! type.equals(c.type)) return false;
    }
    if (pageDir != c.pageDir) {
        if (pageDir == null || c.pageDir == null) return false;
        else if (! pageDir.equals(c.pageDir)) return false;
    }
    if (pageName != c.pageName) {
        if (pageName == null || c.pageName == null) return false;
        else if (! pageName.equals(c.pageName)) return false;
    }
    if (fileName != c.fileName) {
        if (fileName == null || c.fileName == null) return false;
        else if (! fileName.equals(c.fileName)) return false;
    }
    if (data != c.data) {
        if (data == null || c.data == null) return false;
        else if (! data.equals(c.data)) return false;
    }
    return true;
}
/**
 * Returns the value of the mapped property 'cod'
 * 
 * @return java.lang.String
 */
public final String getCode() {
    return code;
}
/**
 * Returns the class-wide default connection if one is set, otherwise this bean's
 * connection, otherwise the shared connection.
 * @return com.ibm.ivj.eab.dab.m
 */
public final com.ibm.ivj.eab.dab.m getConnection() {

    // While a default is set, a connection given to the constructor is never used.
    if (defaultConnection != null)
        return defaultConnection;
    else if (M() != null)
        return M();
    else
        return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Returns the value of the mapped property 'Data'.
 * 
 * @return com.ibm.ivj.eab.dab.c
 */
public final com.ibm.ivj.eab.dab.c getData() {
    return data;
}
/**
 * Returns the data key object
 * 
 * @return PrimaryKeyValue7
 */
public final PrimaryKeyValue7 getDataKey() {
    return dataKey;
}
/**
 * Returns the value of the mapped property 'filename'
 * 
 * @return java.lang.String
 */
public final String getFileName() {
    return fileName;
}
/**
 * Returns the data identifier for this object
 *
 * @return com.ibm.ivj.eab.dab.s
 */
public final com.ibm.ivj.eab.dab.s k() {
    return dataKey;
}
/**
 * Returns the value of the mapped property 'Page Directory'
 * 
 * @return java.lang.String
 */
public final String getPageDir() {
    return pageDir;
}
/**
 * Returns the value of the mapped property 'Page Name'
 * 
 * @return java.lang.String
 */
public final String getPageName() {
    return pageName;
}
/**
 * Returns the value of the mapped property 'primkey'
 * 
 * @return java.lang.String
 */
public final String getPrimKey() {
    return dataKey.getKeyValue();
}
/**
 * Returns the schema prefix used when building the SQL statements
 * @return java.lang.String
 */
public static String getSchemaPrefix() {
    return schemaPrefix;
}
/**
 * Returns the value of the mapped property 'Type'
 * 
 * @return java.lang.String
 */
public final String getType() {
    return type;
}
/**
 * Always returns true.
 *
 * @return boolean
 */
public final boolean o() {
    return true;
}
/**
 * Returns true if this data bean or its key has changes that need to be saved.
 * 
 * @return boolean
 */
public final boolean p() {
    // A changed key counts as a pending change even when no column was set.
    if (super.p() || dataKey.e())
        return true;
    return false;
}
/**
 * Retrieves the requested row into the properties of this record
 * using the passed in information. May throw a DAException
 */
@SneakyThrows
public final void retrieve() {

    if (!L() && N()) {
        b("retrieve()",new Object[0]);
        return;
    }
    try {
        if (getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");
        c = getConnection().d().prepareStatement("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             FILENAME,             DATA         FROM "+MailRecord2.getSchemaPrefix()+"MAILDB WHERE "+"             PRIMKEY = ? ");
        if (dataKey.getKeyValue() == null)
            throw new DAException("COLUMN_NOT_NULLABLE","primkey");
        if (dataKey.getKeyValue().length() > 10)
            throw new DAException("INVALID_LENGTH","primkey");
        c.setObject(1,(Object)(dataKey.getKeyValue()),1);
        java.sql.ResultSet rs;
        if (!(rs = c.executeQuery()).next()) {
            c.close();
            throw new DAException("METHOD_NO_RESULTS");
        }
        setCodeValue(rs.getString(1));
        // wasNull refers to the column read last, so it must come straight after the matching
        // getString.
        if (rs.wasNull())
            setCodeValue(null);
        setTypeValue(rs.getString(2));
        if (rs.wasNull())
            setTypeValue(null);
        setPageDirValue(rs.getString(3));
        if (rs.wasNull())
            setPageDirValue(null);
        setPageNameValue(rs.getString(4));
        if (rs.wasNull())
            setPageNameValue(null);
        setFileNameValue(rs.getString(5));
        if (rs.wasNull())
            setFileNameValue(null);
        data.a(rs.getBinaryStream(6),false);
        // Closing the statement closes rs and any stream taken from it, so data.a has to be called
        // before this.
        c.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","retrieve() ",e);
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
 * Flags every column as modified.
 */
private void markAllModified() {
    for (int i = 0; i < modifiedColumns.length; i++)
        modifiedColumns[i] = true;
}
/**
 * Sets the value of the mapped property 'cod'.
 * 
 * @param newValue java.lang.String
 */
public final void setCode(String newValue) {
    String oldCode = code;
    modifiedColumns[$CODE] = true;
    code = newValue;
    b(true);
    d.a("cod",oldCode,newValue);
}
/**
 * Sets the value of the mapped property 'Data'.
 * 
 * @param newValue com.ibm.ivj.eab.dab.c
 */
public final void setData(com.ibm.ivj.eab.dab.c newValue) {
    com.ibm.ivj.eab.dab.c oldData = data;
    modifiedColumns[$DATA] = true;
    // A null newValue keeps the current data but still flags the DATA column, marks the bean
    // modified and fires the event with null as the new value.
    if (newValue != null)
        data = newValue;
    b(true);
    d.a("data",oldData,newValue);
}
/**
 * Sets the primary key or data identifier for this data bean to the given value
 * @param newKey PrimaryKeyValue7
 */
private void setDataKey(PrimaryKeyValue7 newKey) throws DAException {

    // The key cannot be null
    if (newKey == null)
        throw new DAException("CANT_SET_DATAID_NULL");
    // Save the old key and set the new key to the new instance
    PrimaryKeyValue7 oldKey = dataKey;
    // oldKey is kept so the two events below can report the previous key and value.
    dataKey = newKey;
    // Set the source of the forwarder of the embedded object to this instance
    keyBinder.a(dataKey);
    // Fire the proper flags
    b(true);
    // Flag all key fields as changed
    for (int i = 0; i < dataKey.changed.length; i++)
        dataKey.changed[i] = true;
    // Fire an event for the parent
    a("dataId",oldKey,newKey);
    // Fire an event for all deriving properties
    a("primkey",oldKey.getKeyValue(),newKey.getKeyValue());
}
/**
 * Sets the connection that all instances use in preference to their own
 * @param connection com.ibm.ivj.eab.dab.m
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection) {
    defaultConnection = connection;
}
/**
 * Sets the value of the mapped property 'filename'.
 * @param newValue java.lang.String
 */
public final void setFileName(String newValue) {
    String oldFileName = fileName;
    modifiedColumns[$FILENAME] = true;        // Column is modfied so we send it in
    fileName = newValue;
    b(true);
    d.a("filename",oldFileName,newValue);
}
/**
 * Sets the value of the object modified flag
 * @param modified boolean
 */
public final void b(boolean modified) {
    // Only false clears flags; b(true) leaves column and key flags as they are.
    if (modified == false) {
        dataKey.b(false);
        // Set all the flags of the table to unchanged
        for (int i = 0; i < modifiedColumns.length; i++)
            modifiedColumns[i] = false;
    }
    super.b(modified);
}
/**
 * Sets the value of the mapped property 'pgdir'.
 * @param newValue java.lang.String
 */
public final void setPageDir(String newValue) {
    String oldPageDir = pageDir;
    modifiedColumns[$PAGEDIR] = true;        // Column is modfied so we send it in
    pageDir = newValue;
    b(true);
    d.a("pgdir",oldPageDir,newValue);
}
/**
 * Sets the value of the mapped property 'pgname'.
 * @param newValue java.lang.String
 */
public final void setPageName(String newValue) {
    String oldPageName = pageName;
    modifiedColumns[$PAGENAME] = true;        // Column is modfied so we send it in
    pageName = newValue;
    b(true);
    d.a("pgname",oldPageName,newValue);
}
/**
 * Sets the value of the mapped property 'primkey'
 * 
 * @param newValue java.lang.String
 */
public final void setPrimKey(String newValue) {
    // Changes the key object in place without flagging any column. update() sees this only through
    // dataKey.isChanged(), which then sends every column.
    dataKey.setKeyValue(newValue);
}
/**
 * Sets the schema prefix that will be used when building the SQL statements
 * @param prefix java.lang.String
 */
public static void setSchemaPrefix(String prefix) {
    // null gives "", "APP" gives "APP.", "APP." stays "APP." and "" stays "". The prefix is
    // static, so it applies to every instance.
    if (prefix == null)
        schemaPrefix = "";
    else if (!prefix.equals("") && !prefix.endsWith("."))
        schemaPrefix = prefix + ".";
    else
        schemaPrefix = prefix;
}
/**
 * Sets the value of the mapped property 'type'.
 * @param newValue java.lang.String
 */
public final void setType(String newValue) {
    String oldType = type;
    modifiedColumns[$TYPE] = true;        // Column is modfied so we send it in
    type = newValue;
    b(true);
    d.a("type",oldType,newValue);
}
/**
 * Converts the bean to a string.
 * 
 * @return java.lang.String
 */
public final String toString() {

    String delim = ".";
    // Null fields print as "null" and data is left out. Key "K1", code "A" and the rest null give
    // "K1.A.null.null.null.", with a trailing delimiter.
    return(new StringBuffer().append(dataKey.getKeyValue()).append(delim).append(code).append(delim).append(type).append(delim).append(pageDir).append(delim).append(pageName).append(delim).append(fileName).append(delim).append("").toString());
}
/**
 *  This takes the existing data in the bean and writes it to the associated database row, using
 *  the data currently in the bean's properties.
 *  May throw a DAException.
 */
@SneakyThrows
public final void update() {

    if (!L() && N()) {
        // null args is accepted here because a() ignores args for "update()".
        b("update()",null);
        return;
    }
    try {
        if (getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");
        // Checked before any statement is prepared, so nothing runs when p() is false.
        if (!p()) //  Don't update if there are no changes
            throw new DAException("NO_CHANGES_MADE");
        // A changed key forces every column into the update, as in update(dataId).
        if (dataKey.e())
            markAllModified();
        c = getConnection().d().prepareStatement(table.a(getSchemaPrefix(),modifiedColumns));
        // Parameters are numbered only for flagged columns, in $CODE to $DATA order, and the key
        // always takes the last index. With only type and data flagged, type is 1, data is 2 and
        // the key is 3.
        int i = 1;
        if (modifiedColumns[$CODE]) {
            if (code == null)
                c.setNull(i++,1);
            else {
                if (code.length() > 1)
                    throw new DAException("INVALID_LENGTH","cod");
                c.setObject(i++,(Object)(code),1);
            }
        }        if (modifiedColumns[$TYPE]) {
            if (type == null)
                c.setNull(i++,1);
            else {
                if (type.length() > 1)
                    throw new DAException("INVALID_LENGTH","type");
                c.setObject(i++,(Object)(type),1);
            }
        }        if (modifiedColumns[$PAGEDIR]) {
            if (pageDir == null)
                c.setNull(i++,12);
            else {
                if (pageDir.length() > 255)
                    throw new DAException("INVALID_LENGTH","pgdir");
                c.setObject(i++,(Object)(pageDir),12);
            }
        }        if (modifiedColumns[$PAGENAME]) {
            if (pageName == null)
                c.setNull(i++,12);
            else {
                if (pageName.length() > 255)
                    throw new DAException("INVALID_LENGTH","pgname");
                c.setObject(i++,(Object)(pageName),12);
            }
        }        if (modifiedColumns[$FILENAME]) {
            if (fileName == null)
                c.setNull(i++,12);
            else {
                if (fileName.length() > 255)
                    throw new DAException("INVALID_LENGTH","filename");
                c.setObject(i++,(Object)(fileName),12);
            }
        }        if (modifiedColumns[$DATA])
            c.setBinaryStream(i++,data.a(),data.c());
        if (dataKey.getKeyValue() == null)
            throw new DAException("COLUMN_NOT_NULLABLE","primkey");
        if (dataKey.getKeyValue().length() > 10)
            throw new DAException("INVALID_LENGTH","primkey");
        c.setObject(i,(Object)(dataKey.getKeyValue()),1);
        int rows;
        if ((rows = c.executeUpdate()) == 0) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (rows > 1) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","update() ",e);
    }
    finally {
                try {
        if (c != null)
            c.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","update() ",e);
    }
    c = null;
    super.a(false);
}
    b(false);
    e.b("update()", null);
}
/**
 * Stored Procedure to Read by page key
 * May throw a DAException
 */
@SneakyThrows
public final void retrieveByPage(int PageNo) {


    CallableStatement pstmt = null;
    try {
        // Unlike retrieve(), this never defers through b and never touches the busy or modified
        // flags, so loaded values leave the column flags as they were. Parameters are set out of
        // sequence; only the index counts: page number 1, key 2, schema prefix 3.
        pstmt = getConnection().d().prepareCall("Call " + getSchemaPrefix() +  "MAILDBUPRET" + "(?,?,?) ");

        pstmt.setString(2,dataKey.getKeyValue());
        pstmt.setInt(1,PageNo);
         pstmt.setString(3,getSchemaPrefix());
        // false means the first result is an update count or nothing, not a result set.
        if (!pstmt.execute()) {
            throw new DAException("METHOD_NO_RESULTS");
        }
        java.sql.ResultSet rs;
        if (!(rs = pstmt.getResultSet()).next()) {
            pstmt.close();
            throw new DAException("METHOD_NO_RESULTS");
            }
        setCodeValue(rs.getString(1));
        if (rs.wasNull())
            setCodeValue(null);
        setTypeValue(rs.getString(2));
        if (rs.wasNull())
            setTypeValue(null);
        setPageDirValue(rs.getString(3));
        if (rs.wasNull())
            setPageDirValue(null);
        setPageNameValue(rs.getString(4));
        if (rs.wasNull())
            setPageNameValue(null);
        setFileNameValue(rs.getString(5));
        if (rs.wasNull())
            setFileNameValue(null);
        data.a(rs.getBinaryStream(6),false);
        pstmt.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","retrieve() ",e);
    }
    finally {
        DatabaseAccess2.closeQuietly(pstmt, null);
    }
    }
/**
 * Retrieves the requested row with SELECT ... FOR UPDATE, then writes the
 * code column back to the row. May throw a DAException.
 */
@SneakyThrows
public final void retrieveForUpdate(int timeout) {

    if (!L() && N()) {
        // A deferred call comes back through a() as "retrieve()", so it runs plain retrieve(),
        // without FOR UPDATE, the timeout or the write-back of COD.
        b("retrieve()",new Object[0]);
        return;
    }
    try {
        if (getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");
        c = getConnection().d().prepareStatement("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             FILENAME,             DATA         FROM "+MailRecord2.getSchemaPrefix()+"MAILDB WHERE "+"             PRIMKEY = ? FOR UPDATE ");
        if (dataKey.getKeyValue() == null)
            throw new DAException("COLUMN_NOT_NULLABLE","primkey");
        if (dataKey.getKeyValue().length() > 10)
            throw new DAException("INVALID_LENGTH","primkey");
        c.setObject(1,(Object)(dataKey.getKeyValue()),1);
        // Seconds, as in JDBC; 0 means no limit.
        c.setQueryTimeout(timeout);
        java.sql.ResultSet rs;
        if (!(rs = c.executeQuery()).next()) {
            c.close();
            throw new DAException("METHOD_NO_RESULTS");
        }
        setCodeValue(rs.getString(1));
        if (rs.wasNull())
            setCodeValue(null);
        setTypeValue(rs.getString(2));
        if (rs.wasNull())
            setTypeValue(null);
        setPageDirValue(rs.getString(3));
        if (rs.wasNull())
            setPageDirValue(null);
        setPageNameValue(rs.getString(4));
        if (rs.wasNull())
            setPageNameValue(null);
        setFileNameValue(rs.getString(5));
        if (rs.wasNull())
            setFileNameValue(null);
        data.a(rs.getBinaryStream(6),false);
        c.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","retrieve() ",e);
    }
    finally {
        DatabaseAccess2.closeQuietly(c, null);
        c = null;
        super.a(false);
    }
    b(false);
    e.a("retrieve()",null);
    // Setting code to its own value flags only the COD column and marks the bean modified, because
    // b(false) above has just cleared every flag. The statement below therefore writes back COD
    // alone: code is parameter 1 and the key is parameter 2.
    setCode(code);
    try {
            // Binds in the same order as update(), with the same query timeout.
            c = getConnection().d().prepareStatement(table.a(getSchemaPrefix(),modifiedColumns));
            c.setQueryTimeout(timeout);
            int i = 1;
        if (modifiedColumns[$CODE]) {
            if (code == null)
                c.setNull(i++,1);
            else {
                if (code.length() > 1)
                    throw new DAException("INVALID_LENGTH","cod");
                c.setObject(i++,(Object)(code),1);
            }
        }        if (modifiedColumns[$TYPE]) {
            if (type == null)
                c.setNull(i++,1);
            else {
                if (type.length() > 1)
                    throw new DAException("INVALID_LENGTH","type");
                c.setObject(i++,(Object)(type),1);
            }
        }        if (modifiedColumns[$PAGEDIR]) {
            if (pageDir == null)
                c.setNull(i++,12);
            else {
                if (pageDir.length() > 255)
                    throw new DAException("INVALID_LENGTH","pgdir");
                c.setObject(i++,(Object)(pageDir),12);
            }
        }        if (modifiedColumns[$PAGENAME]) {
            if (pageName == null)
                c.setNull(i++,12);
            else {
                if (pageName.length() > 255)
                    throw new DAException("INVALID_LENGTH","pgname");
                c.setObject(i++,(Object)(pageName),12);
            }
        }        if (modifiedColumns[$FILENAME]) {
            if (fileName == null)
                c.setNull(i++,12);
            else {
                if (fileName.length() > 255)
                    throw new DAException("INVALID_LENGTH","filename");
                c.setObject(i++,(Object)(fileName),12);
            }
        }        if (modifiedColumns[$DATA])
            c.setBinaryStream(i++,data.a(),data.c());
        if (dataKey.getKeyValue() == null)
            throw new DAException("COLUMN_NOT_NULLABLE","primkey");
        if (dataKey.getKeyValue().length() > 10)
            throw new DAException("INVALID_LENGTH","primkey");
        c.setObject(i,(Object)(dataKey.getKeyValue()),1);
        c.executeUpdate();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","update() ",e);
    }
    finally {
                try {
        if (c != null)
            c.close();
    }
    catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD","update() ",e);
    }
    c = null;
    super.a(false);
}
    // Clears the COD flag set by setCode above, so the bean ends unmodified.
    b(false);
    e.b("update()", null);
}
}
