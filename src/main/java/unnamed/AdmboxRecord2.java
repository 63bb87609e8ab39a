package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class AdmboxRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    private String type = null;
    private String title = null;
    /**
     * Static, so one prefix is put in front of the table name in the SQL of all instances.
     */
    private static String tablePrefix = "";
    private InstantDbAdmBoxKey key;
    /**
     * Transient, so it is not written when the record is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    // One flag per non-key column (type, title): set when the column changed since the last save
    private boolean[] changedFlags = new boolean[2];
    private static com.ibm.ivj.eab.dab.m defaultManager = null;
    /**
     * Table name, key columns, non-key columns in changedFlags order, and the key columns again.
     */
    private static com.ibm.ivj.eab.dab.q descriptor = new com.ibm.ivj.eab.dab.q(
    "admbox",
    new String[] { "name","firstname","elemkey" },
    new String[] { "type","title" },
    new String[] { "name","firstname","elemkey" }, null);

public AdmboxRecord2() {
    this(null, null);
}
public AdmboxRecord2(com.ibm.ivj.eab.dab.m connectionManager) {
    this(null, connectionManager);
}
/**
 * A null masterKey gets a new empty InstantDbAdmBoxKey, so key is never null after construction.
 */
private AdmboxRecord2(InstantDbAdmBoxKey masterKey, com.ibm.ivj.eab.dab.m connectionManager) {
    //Call the superclass constructor
    super(connectionManager);
    // Set the objects keys
    if (masterKey == null)
    {
        key = new InstantDbAdmBoxKey();
    }
    else
    {
        key = masterKey;
    }
    keyHelper = new com.ibm.ivj.eab.dab.h(key, this);
 }

/**
 * A name that matches none of the cases below does nothing.
 */
public final void a(String methodName, java.lang.Object[] arguments) throws DAException {

// Run the operation named by methodName

if (methodName.equals("retrieve()")){
    
retrieve111();
return;
}

if (methodName.equals("add()")){
    
add89();
return;
}

if (methodName.equals("delete()")){
    
    delete104();
    return;
}
if (methodName.equals("updateAll()"))
{
    // When L() is false and N() is true, the call is handed to b with the same name and returns
    // without touching the database.
    if (!L() && N())
    {
        b("updateAll()", new Object[0]);
        return;
    }
    try {
    // Assert that they are connected to the database
    if (getConnectionManager() == null)
    throw new DAException("NO_CONNECT_EXIST");
    c = getConnectionManager().d().prepareStatement(
    "UPDATE " + tablePrefix + "\"admbox\" SET " +
    "                   \"type\" = ?, " +
    "                   \"title\" = ?"
    + "         WHERE " +
    "             \"name\" = ? AND " +
    "             \"firstname\" = ? AND " +
    "             \"elemkey\" = ? "
    );
    // Bind the SQL data
    // Check the length of the value to be applied
    if (type == null)
    {
        throw new DAException("COLUMN_NOT_NULLABLE", "type");
    }
    else
    {
    // Limits are type 1, title 60, name 40, firstname 30, elemkey 10 characters. Type and elemkey
    // bind as CHAR; title is the only column that may be null.
    if (type.length() > 1) {
    throw new DAException("INVALID_LENGTH", "type");
    }
    c.setObject(1, type, Types.CHAR);
    }
// Check the length of the value to be applied
    if (title == null)
    {
        // A null title is written as SQL NULL instead of being rejected.
        c.setNull(2, Types.VARCHAR);
    }
    else
    {
    if (title.length() > 60) {
    throw new DAException("INVALID_LENGTH", "title");
    }
    c.setObject(2, title, Types.VARCHAR);
    }
// Check the length of the value to be applied
    if (key.getName() == null)
    {
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
    }
    else
    {
    if (key.getName().length() > 40) {
    throw new DAException("INVALID_LENGTH", "name");
    }
    c.setObject(3, key.getName(), Types.VARCHAR);
    }
// Check the length of the value to be applied
    if (key.getFirstName() == null)
    {
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
    }
    else
    {
    if (key.getFirstName().length() > 30) {
    throw new DAException("INVALID_LENGTH", "firstname");
    }
    c.setObject(4, key.getFirstName(), Types.VARCHAR);
    }
// Check the length of the value to be applied
    if (key.getElemKey() == null)
    {
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
    }
    else
    {
    if (key.getElemKey().length() > 10) {
    throw new DAException("INVALID_LENGTH", "elemkey");
    }
    c.setObject(5, key.getElemKey(), Types.CHAR);
    }
    int rowCount = c.executeUpdate();
    // Exactly one row must change. The statement is closed here before each throw, and the
    // finally closes it on any other exit.
    if (rowCount == 0) {
        c.close();
    throw new DAException("METHOD_AFFCTD_NOROWS");
    }
    else if (rowCount > 1) {
        c.close();
    throw new DAException("METHOD_AFFCTD_MULTROWS");
    }
    c.close();
    } // try
    catch (SQLException sqle) {
    throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
    } finally {
    try { if (c != null) c.close(); }
    catch (SQLException sqle)
    { /* ignored: a failed close must not hide the outcome or skip the reset below */ }
    this.c = null;
    // Runs on every exit, including failures, before listeners are told.
    super.a(false); // free the DO!!!
    }
    // Notify the listeners
    b(false);
    e.b("updateAll()", null);
    return;
}

if (methodName.equals("update(dataId)"))
{
    // arguments[0] must be an InstantDbAdmBoxKey, or the cast throws ClassCastException; a null key is
    // rejected below.
    InstantDbAdmBoxKey updateDataObjectKey = (InstantDbAdmBoxKey) arguments[0];
    if (!L() && N())
    {
        b("update(dataId)", new Object[] {updateDataObjectKey});
        return;
    }
    try {
    // Assert that they are connected to the database
    if (getConnectionManager() == null)
    throw new DAException("NO_CONNECT_EXIST");
    if (updateDataObjectKey == null)
    throw new DAException("CANT_SET_DATAID_NULL");
    // A modified key flags every non-key column, so the statement built from the flags sets both
    // type and title.
    if (key.e())
        markAllChanged();
    c = getConnectionManager().d().prepareStatement(
        descriptor.b(tablePrefix,changedFlags));
    // Bind the SQL data
    int columnNumber = 1;
    // Check the length of the value to be applied
    if (updateDataObjectKey.getName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
    }
    if (updateDataObjectKey.getName().length() > 40) {
    throw new DAException("INVALID_LENGTH", "name");
    }
    c.setObject(columnNumber++, updateDataObjectKey.getName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (updateDataObjectKey.getFirstName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
    }
    if (updateDataObjectKey.getFirstName().length() > 30) {
    throw new DAException("INVALID_LENGTH", "firstname");
    }
    c.setObject(columnNumber++, updateDataObjectKey.getFirstName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (updateDataObjectKey.getElemKey() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
    }
    if (updateDataObjectKey.getElemKey().length() > 10) {
    throw new DAException("INVALID_LENGTH", "elemkey");
    }
    c.setObject(columnNumber++, updateDataObjectKey.getElemKey(), Types.CHAR);
    // columnNumber moves only for flagged columns. With only title flagged, title binds at 4 and
    // the current key at 5 to 7; in update() they are 1 and 2 to 4.
    if (changedFlags[0]){
    if (type == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "type");
    else{
    if (type.length() > 1)
    throw new DAException("INVALID_LENGTH", "type");
    c.setObject(columnNumber++, type, Types.CHAR);
    }
    }
    if (changedFlags[1]){
    if (title == null)
        c.setNull(columnNumber++, Types.VARCHAR);
    else{
    if (title.length() > 60)
    throw new DAException("INVALID_LENGTH", "title");
    c.setObject(columnNumber++, title, Types.VARCHAR);
    }
    }
    // Check the length of the value to be applied
    if (key.getName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
    }
    if (key.getName().length() > 40) {
    throw new DAException("INVALID_LENGTH", "name");
    }
    c.setObject(columnNumber++, key.getName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (key.getFirstName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
    }
    if (key.getFirstName().length() > 30) {
    throw new DAException("INVALID_LENGTH", "firstname");
    }
    c.setObject(columnNumber++, key.getFirstName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (key.getElemKey() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
    }
    if (key.getElemKey().length() > 10) {
    throw new DAException("INVALID_LENGTH", "elemkey");
    }
    c.setObject(columnNumber, key.getElemKey(), Types.CHAR);
    int rowcount = c.executeUpdate();
        if (rowcount == 0)
    throw new DAException("METHOD_AFFCTD_NOROWS");
    else if (rowcount > 1)
       throw new DAException("METHOD_AFFCTD_MULTROWS");
    // The key is replaced only after exactly one row changed. setKey marks the record and key
    // modified, and b(false) below clears that again after the finally has run.
    setKey(updateDataObjectKey);
    }
    catch (SQLException sqle){
    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
    }
    finally {
        try
        {
            if (c != null)
                c.close();
        }
        catch (SQLException sqle)
        {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
        }
        c = null;
        super.a(false); // free the DO!!!
    }
// Notify the listeners
    b(false);
    e.b("update(dataId)", null);
return;
}

if (methodName.equals("update()")){
    
// Set the detail method
if (!L() && N())
{
    b("update()", null); // arguments is of type java.lang.Object[]
    return;
}
//Start of Method Execution
try {
    if (getConnectionManager() == null)
        throw new DAException("NO_CONNECT_EXIST");
    // Fails when neither the superclass nor the key reports a change, so no statement is prepared.
    if (!p())
        throw new DAException("NO_CHANGES_MADE");
    if (key.e())
        markAllChanged();
    c = getConnectionManager().d().prepareStatement(
    descriptor.a(tablePrefix,changedFlags));
    // Bind the SQL data
    int columnNumber = 1;
    if (changedFlags[0]){
        if (type == null){
            throw new DAException("COLUMN_NOT_NULLABLE", "type");
        }
        if (type.length() > 1){
            throw new DAException("INVALID_LENGTH", "type");
        }
        c.setObject(columnNumber++, type, Types.CHAR);
    }
    if (changedFlags[1]){
        if (title == null)
            c.setNull(columnNumber++, Types.VARCHAR);
        else{
        if (title.length() > 60)
            throw new DAException("INVALID_LENGTH", "title");
        c.setObject(columnNumber++, title, Types.VARCHAR);
        }
    }
    // Check the length of the value to be applied
    if (key.getName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
    }
    if (key.getName().length() > 40) {
        throw new DAException("INVALID_LENGTH", "name");
    }
    c.setObject(columnNumber++, key.getName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (key.getFirstName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
    }
    if (key.getFirstName().length() > 30) {
        throw new DAException("INVALID_LENGTH", "firstname");
    }
    c.setObject(columnNumber++, key.getFirstName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (key.getElemKey() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
    }
    if (key.getElemKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "elemkey");
    }
    c.setObject(columnNumber, key.getElemKey(), Types.CHAR);
    int rowcount = c.executeUpdate();
    if (rowcount == 0)
        throw new DAException("METHOD_AFFCTD_NOROWS");
    else if (rowcount > 1)
        throw new DAException("METHOD_AFFCTD_MULTROWS");
} // try
catch (SQLException sqle)
{ throw new DAException("ERROR_IN_METHOD", "update() ", sqle); } 
finally {
try { if (c != null) c.close(); }
catch (SQLException sqle)
{ throw new DAException("ERROR_IN_METHOD", "update() ", sqle); }
c = null;

super.a(false); // free the DO!!!

}
// Notify the listeners
b(false);
e.b("update()", null);
return;
}

}
protected final void a(boolean busy) {
super.a(busy);
}

private void applyTitle(String newValue) {
// Change notification is sent only while f is set. changedFlags and the modified state are left
// alone, so loaded values do not count as edits.
if (f) {
String oldValue = this.title;
this.title = newValue;
d.a("title", oldValue, newValue);
    return;
}
this.title = newValue;
}

private void applyType(String newValue) {
if (f) {
String oldValue = this.type;
this.type = newValue;
d.a("type", oldValue, newValue);
    return;
}
this.type = newValue;
}
public final void add89() {

//  Start of Method Execution
try
{
// This is the exact opposite of the test that hands updateAll() to b in a(), so each call either
// runs here or goes to b.
if (L() || !N())
{
try {
    // Assert that they are connected to the database
    if (getConnectionManager() == null)
        throw new DAException("NO_CONNECT_EXIST");
c = getConnectionManager().d().prepareStatement("INSERT INTO " + tablePrefix + "\"admbox\" (" +
    "                   \"name\"," +
    "                   \"firstname\"," +
    "                   \"elemkey\"," +
    "                   \"type\"," +
    "                   \"title\" )" +
    "           VALUES (?," +
    "                   ?," +
    "                   ?," +
    "                   ?," +
    "                   ?) ");
// Bind the SQL data
    // Check the length of the value to be applied
    if (key.getName() == null)
    {
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
    }
    else
    {
        if (key.getName().length() > 40) {
    throw new DAException("INVALID_LENGTH", "name");
    }
    c.setObject(1, key.getName(), Types.VARCHAR);
    }
    // Check the length of the value to be applied
    if (key.getFirstName() == null)
    {
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
    }
    else
    {
        if (key.getFirstName().length() > 30) {
    throw new DAException("INVALID_LENGTH", "firstname");
    }
    c.setObject(2, key.getFirstName(), Types.VARCHAR);
    }
    // Check the length of the value to be applied
    if (key.getElemKey() == null)
    {
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
    }
    else
    {
        if (key.getElemKey().length() > 10) {
    throw new DAException("INVALID_LENGTH", "elemkey");
    }
    c.setObject(3, key.getElemKey(), Types.CHAR);
    }
    // Check the length of the value to be applied
    if (type == null)
    {
        throw new DAException("COLUMN_NOT_NULLABLE", "type");
    }
    else
    {
        if (type.length() > 1) {
    throw new DAException("INVALID_LENGTH", "type");
    }
    c.setObject(4, type, Types.CHAR);
    }
    // Check the length of the value to be applied
    if (title == null)
    {
        c.setNull(5, Types.VARCHAR);
    }
    else
    {
        if (title.length() > 60) {
    throw new DAException("INVALID_LENGTH", "title");
    }
    c.setObject(5, title, Types.VARCHAR);
    }
    int rowCount = c.executeUpdate();
    if (rowCount == 0) {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS"); }
    else if (rowCount > 1){
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS"); }
    c.close();
} // try
catch (SQLException sqle) { throw new DAException("ERROR_IN_METHOD", "add() ", sqle); } finally {
try { if (c != null) c.close(); }
catch (SQLException sqle)
{ /* ignored: a failed close must not hide the outcome or skip the reset below */ }
this.c = null;
super.a(false); // free the DO!!!

}
// Notify the listeners
b(false);
e.b("add()", null);
    return;
}

b("add()", new Object[0]);
}
catch (Throwable localThrowable) { throw rethrow(localThrowable); }
}

public final Object clone() {
// The key is cloned so copy and original do not share it. The copy starts with fresh column flags,
// not those of the original.
AdmboxRecord2 copy = new AdmboxRecord2((InstantDbAdmBoxKey)key.clone(),M());
copy.type = type;
copy.title = title;
return copy;
}
public final void delete104() {

// Start of Method Execution
try{
if (L() || !N()){
try {
    if (getConnectionManager() == null)
        throw new DAException("NO_CONNECT_EXIST");
    c = getConnectionManager().d().prepareStatement(
        "DELETE FROM "+ tablePrefix + "\"admbox\" WHERE " +
        "             \"name\" = ? AND " +
        "             \"firstname\" = ? AND " +
        "             \"elemkey\" = ? ");
    // Bind the SQL data
    // Check the length of the value to be applied
    if (key.getName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
    }
    if (key.getName().length() > 40) {
        throw new DAException("INVALID_LENGTH", "name");
    }
    c.setObject(1, key.getName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (key.getFirstName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
    }
    if (key.getFirstName().length() > 30) {
        throw new DAException("INVALID_LENGTH", "firstname");
    }
    c.setObject(2, key.getFirstName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (key.getElemKey() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
    }
    if (key.getElemKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "elemkey");
    }
    c.setObject(3, key.getElemKey(), Types.CHAR);
    int rowCount = c.executeUpdate();
    if (rowCount == 0)
    {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
    }
    else if (rowCount > 1) {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
    }
    c.close();
}
catch (SQLException sqle) { throw new DAException("ERROR_IN_METHOD", "delete() ", sqle); }
finally {
    try { if (c != null) c.close(); }
    catch (SQLException sqle)
    { /* ignored: a failed close must not hide the outcome or skip the reset below */ }
    this.c = null;
    super.a(false); // free the DO!!!
}
// Notify the listeners
b(false);
e.b("delete()", null);
    return;
}
b("delete()", new Object[0]);
}
catch (Throwable localThrowable) { throw rethrow(localThrowable); }
}

public final boolean equals(Object obj) {
if (!(obj instanceof AdmboxRecord2))
return false;
AdmboxRecord2 rec = (AdmboxRecord2)obj;
if (!key.equals(rec.key))
   return false;
// A reference check first covers both values null; after that, a single null means unequal.
if (type != rec.type){
   if (type == null || rec.type == null) return false;
   if (!type.equals(rec.type)) return false;
}
if (title != rec.title){
   if (title == null || rec.title == null) return false;
   if (!title.equals(rec.title)) return false;
}
return true;
}
/**
 * Order of choice is the record's own manager, then the class-wide default, then m.c().
 */
public final com.ibm.ivj.eab.dab.m getConnectionManager() {
if (M() != null)
   return M();
if(defaultManager != null)
   return defaultManager;
return com.ibm.ivj.eab.dab.m.c();
}
public final String getElemkey() {
return key.getElemKey();
}
public final com.ibm.ivj.eab.dab.s k() {
return key;
}
public final boolean o() {
return true;
}
/**
 * A changed key alone counts as a change, even with no column flag set.
 */
public final boolean p() {
if (!super.p() && !key.e())
   return false;
else
   return true;
}
//Start of Method Execution
public final void retrieve111(){
try {
if (L() || !N()){
//  Start of Method Execution
try {

    if (getConnectionManager() == null)
        throw new DAException("NO_CONNECT_EXIST");
    c = getConnectionManager().d().prepareStatement(
    "SELECT              \"type\",             \"title\"         FROM " + tablePrefix +
    "\"admbox\" WHERE " +
    "             \"name\" = ? AND " +
    "             \"firstname\" = ? AND " +
    "             \"elemkey\" = ? ");
    // Check the length of the value to be applied
    if (key.getName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "name");
    }
    if (key.getName().length() > 40) {
        throw new DAException("INVALID_LENGTH", "name");
    }
    c.setObject(1, key.getName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (key.getFirstName() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
    }
    if (key.getFirstName().length() > 30) {
        throw new DAException("INVALID_LENGTH", "firstname");
    }
    c.setObject(2, key.getFirstName(), Types.VARCHAR);
    // Check the length of the value to be applied
    if (key.getElemKey() == null){
        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
    }
    if (key.getElemKey().length() > 10) {
        throw new DAException("INVALID_LENGTH", "elemkey");
    }
    c.setObject(3, key.getElemKey(), Types.CHAR);
    ResultSet resultSet = c.executeQuery();
    // Only the first row is read; no row gives METHOD_NO_RESULTS.
    if (!resultSet.next())
    {
        c.close();
        throw new DAException("METHOD_NO_RESULTS");
    }
    applyType(resultSet.getString(1));
    // wasNull applies to the column just read, so it must be checked before the next getString.
    if (resultSet.wasNull()) applyType(null);
    applyTitle(resultSet.getString(2));
    if (resultSet.wasNull()) applyTitle(null);
    resultSet.close();
    c.close();
}
catch (SQLException sqle) { throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle); }
finally {
    // Closing the statement also closes any result set it produced.
    try { if (c != null) c.close(); }
    catch (SQLException sqle)
    { /* ignored: a failed close must not hide the outcome or skip the reset below */ }
    this.c = null;
    super.a(false); // free the DO!!!
}
b(false);
e.a("retrieve()", null);
    return;
}
b("retrieve()", new Object[0]);
}
catch (Throwable localThrowable) { throw rethrow(localThrowable); }
}

private void markAllChanged() {
   for (int i = 0; i < changedFlags.length; i++)
       changedFlags[i] = true;
   }

private void setKey(InstantDbAdmBoxKey newKey) throws DAException {
    if (newKey == null)
        throw new DAException("CANT_SET_DATAID_NULL");
    InstantDbAdmBoxKey oldKey = key;
    key = newKey;
    keyHelper.a(key);
    b(true);
    // Every key column counts as modified after the key is replaced.
    for (int i = 0; i < key.modified.length; i++)
        key.modified[i] = true;
    a("dataId", oldKey, key);
    a("name", oldKey.getName(), newKey.getName());
    a("firstname", oldKey.getFirstName(), newKey.getFirstName());
    a("elemkey", oldKey.getElemKey(), newKey.getElemKey());
    
}

public static void setDefaultManager(com.ibm.ivj.eab.dab.m newConnectionManager){
    defaultManager = newConnectionManager;
}

public final void setName(String name) {
key.setElemKey(name);
}
public final void setFirstname(String firstname) {
key.setFirstName(firstname);
}
/**
 * Clearing also resets the key's modified state and both column flags; setting true leaves them as
 * they are.
 */
public final void b(boolean newModified) {
if (!newModified) {
   key.b(newModified);
   for (int i = 0; i < changedFlags.length; i++)
       changedFlags[i] = newModified;
   }
   super.b(newModified);
}
public final void setElemkey(String elemkey) {
key.setName(elemkey);
}

/**
 * Applies to every instance. null gives "", "s" gives "s.", while "" and "s." are kept as given.
 */
public static void setTablePrefix(String uniqueName) {
    if (uniqueName == null)
        AdmboxRecord2.tablePrefix = "";
    else
        if (uniqueName.equals("") || uniqueName.endsWith("."))
            AdmboxRecord2.tablePrefix = uniqueName;
        else
            AdmboxRecord2.tablePrefix = uniqueName + ".";
    }

public final void setType(String newType) {
String oldValue = type;
// Index 0 is type, matching the order of non-key columns in the descriptor.
changedFlags[0] = true;
type = newType;
b(true);
d.a("type", oldValue, newType);
}

/**
 * Null parts show as "null", for example "Smith.Ann.null.null.null".
 */
public final String toString() {
String separator = ".";
return 
   key.getName() + separator + 
   key.getFirstName() + separator + 
   key.getElemKey() + separator + 
   type + separator + 
   title;
}
/**
 * The unchecked cast lets any Throwable, including a checked DAException, leave methods that
 * declare no throws clause. The RuntimeException return type only lets callers write "throw
 * rethrow(x)" so the compiler sees the path end.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }
}
