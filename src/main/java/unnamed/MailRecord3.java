/*
 * Maps one row of the MAILDB table, keyed by the PRIMKEY column held in a PrimKeyHolder, onto five
 * string fields and a binary data object, and moves it to and from the database with JDBC prepared
 * statements. Setters record which column changed in changedFlags and call b(true). update() and
 * updateDataId bind only the flagged columns into statement text from table.a or table.b, while
 * add(), updateAll() and the retrieve methods use fixed SQL. Each database method first checks L()
 * and N() and may hand the call to b instead of running. It then checks lengths, binds parameters
 * in column order, checks the row count, and in a finally block clears the inherited statement
 * field c and calls super.a(false); b(false) and a call on e follow only on success.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class  MailRecord3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Shared by every instance; when non-null it wins over the per-instance factory from M() in
     * getConnectionFactory.
     */
    private static com.ibm.ivj.eab.dab.m connectionFactory;
    /**
     * Prepended to MAILDB in every statement; setTablePrefix keeps it empty or ending in a dot, so
     * "MAIL" yields "MAIL.MAILDB".
     */
    private static String tablePrefix = "";
    /**
     * Never null after construction: the constructors substitute a fresh holder for null, and
     * setDataId rejects null.
     */
    private PrimKeyHolder dataId;
    /**
     * Created in the constructor around dataId and this record, and re-pointed by setDataId; being
     * transient, it is not written when the record is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHandler;
    private String cod = null;
    private String type = null;
    private String pgdir = null;
    private String pgname = null;
    private String filename = null;
    /**
     * Its a() and c() supply the stream and length arguments of setBinaryStream, and retrieve
     * copies the DATA column into the file named by its b().
     */
    private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();
    /**
     * One flag per data column in the order COD, TYPE, PGDIR, PGNAME, FILENAME, DATA, the same
     * order given to table; the setters use indexes 0 to 5, and update binds a parameter only
     * where a flag is set.
     */
    private boolean[] changedFlags = { 
        false, false, false, false, 
        false, false };
    /**
     * Receives the table name, the key column, and the six data columns in changedFlags order;
     * update and updateDataId prepare the text returned by its a and b methods.
     */
    private static com.ibm.ivj.eab.dab.q table = 
        new com.ibm.ivj.eab.dab.q( 
            "MAILDB", 
            new String[] {
                "PRIMKEY" }, 
            new String[] {
                "COD", "TYPE", "PGDIR", 
                "PGNAME", "FILENAME", "DATA" }, 
            new String[] {
                "PRIMKEY" }, null 
        );
/**
 * Passes null for both arguments, so a new empty PrimKeyHolder is created.
 */
public MailRecord3() {
    this(null, null);
}
/**
 * The parameter shadows the static field of the same name; it goes only to the superclass and
 * leaves the static factory untouched.
 */
public MailRecord3( com.ibm.ivj.eab.dab.m connectionFactory) {
    this(null, connectionFactory);
}
public MailRecord3( PrimKeyHolder ph, com.ibm.ivj.eab.dab.m cf) {
    super(cf);
    // A null holder is replaced so that later calls can use dataId without a null check.
    if ( ph == null ) {
        dataId = new PrimKeyHolder();
    } 
    else {
        dataId = ph;
    } 
    // Must run after dataId is settled, since the handler is built around the chosen holder.
    dataIdHandler = new com.ibm.ivj.eab.dab.h(dataId, this);
}
/**
 *  Runs the operation named by procName.
 */
public final void a(String procName, Object args[]) throws DAException {
    // Names must match exactly, parentheses included; an unknown name does nothing, and a null
    // procName throws NullPointerException.
    if ( procName.equals("retrieve()")) {
        retrieve();
    } 
    else if ( procName.equals("add()")) {
        add();
    } 
    else if ( procName.equals("delete()")) {
        delete();
    } 
    else if ( procName.equals("updateAll()")) {
        // updateAll does not run the L() and N() check itself, so it is done here before the call.
        if ( !L() && N()) {
        b("updateAll()", new Object[] {
            });
            return;
        } 
        updateAll(); 
    } 
    else if ( procName.equals("update(dataId)")) {
        // Only this branch reads args; args[0] must be a PrimKeyHolder, or the cast throws
        // ClassCastException.
        updateDataId((PrimKeyHolder) args[0]);
    } 
    else if ( procName.equals("update()")) {
        update();
    } 
}
protected final void a(boolean newState) {    
	super.a(newState);
}
/**
 *  Stores a cod value read from the database.
 */
private void updateCod(String newValue) {
   // When f is true, the property name with old and new values goes to d.a; otherwise the field is
   // just assigned. Unlike setCod, this sets no changedFlags entry and does not call b(true), so
   // loaded values do not count as changes.
   if (f)
   {
      String old = cod;
      cod = newValue; 
      d.a("cod", old, newValue);
   }
   else
      cod = newValue;
}
/**
 *  Stores a filename value read from the database.
 */
private void updateFilename(String newValue) {
   // Same pattern as updateCod, for the filename column.
   if (f)
   {
      String old = filename;
      filename = newValue; 
      d.a("filename", old, newValue);
   }
   else
      filename = newValue;
}
/**
 *  Stores a pgdir value read from the database.
 */
private void updatePgdir(String newValue) {
   if (f)
   {
      String old = pgdir;
      pgdir = newValue; 
      d.a("pgdir", old, newValue);
   }
   else
      pgdir = newValue;
}
/**
 *  Stores a pgname value read from the database.
 */
private void updatePgname(String newValue) {
   if (f)
   {
      String old = pgname;
      pgname = newValue; 
      d.a("pgname", old, newValue);
   }
   else
      pgname = newValue;
}
/**
 *  Stores a type value read from the database.
 */
private void updateType(String newValue) {
   // Same pattern as updateCod, for the type column.
   if (f)
   {
      String old = type;
      type = newValue; 
      d.a("type", old, newValue);
   }
   else
      type = newValue;
}
/**
 *  Adds a row to the database to match this object's data.
 *  @exception com.ibm.ivj.eab.dataaccess.DAException Thrown if multiple or zero rows are affected.
 *  @row.table - The table name used for the database operation (default is "MAILDB").
 */
public final void add() {
  try {
    // The check runs before a statement is prepared, so nothing is opened on this path.
    if ( !L() && N()) {
    b("add()", new Object[] {
        });
        return;
    } 
    try {
        // Make sure there is a connection to use
        if ( getConnectionFactory() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        } 
          // Placeholders 1 to 7 follow the column list PRIMKEY, COD, TYPE, PGDIR, PGNAME,
          // FILENAME, DATA, and the binds below use the same positions.
          c = getConnectionFactory().d().prepareStatement("INSERT INTO " + tablePrefix + "MAILDB (" +  
                    "                   PRIMKEY," +  
                    "                   COD," +  
                    "                   TYPE," +  
                    "                   PGDIR," +  
                    "                   PGNAME," +  
                    "                   FILENAME," +  
                    "                   DATA )" +  
                    "           VALUES (?," +  
                    "                   ?," +  
                    "                   ?," +  
                    "                   ?," +  
                    "                   ?," +  
                    "                   ?," +  
                    "                   ?) "
        );
         // The key must be non-null and at most 10 characters; an 11-character key such as
         // "ABCDEFGHIJK" throws INVALID_LENGTH before anything runs.
         if ( dataId.getPrimKey() == null ) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey") ;
        }
        else if ( dataId.getPrimKey().length() > 10 ) {
            throw new DAException("INVALID_LENGTH", "primkey"); 
        } 
        c.setObject( 1, dataId.getPrimKey(), 1 ); 
        // COD and TYPE accept at most one character and bind with type code 1; null binds SQL
        // NULL.
        if ( cod == null ) {
           c.setNull( 2, 1 );
        } else if (cod.length() > 1) {
            throw new DAException("INVALID_LENGTH", "cod"); } else {
           c.setObject( 2, cod, 1 ); 
        }
        if ( type == null ) {
           c.setNull( 3, 1 );
        } else if (type.length() > 1) {
            throw new DAException("INVALID_LENGTH", "type"); } else {
           c.setObject( 3, type, 1 ); 
        }
        // PGDIR, PGNAME and FILENAME accept up to 255 characters and bind with type code 12.
        if ( pgdir == null ) {
           c.setNull( 4, 12 );
        } else if (pgdir.length() > 255) {
            throw new DAException("INVALID_LENGTH", "pgdir"); } else {
           c.setObject( 4, pgdir, 12 ); 
        }
        if ( pgname == null ) {
           c.setNull( 5, 12 );
        } else if (pgname.length() > 255) {
            throw new DAException("INVALID_LENGTH", "pgname"); } else {
           c.setObject( 5, pgname, 12 ); 
        }
        if ( filename == null ) {
           c.setNull( 6, 12 );
        } else if (filename.length() > 255) {
            throw new DAException("INVALID_LENGTH", "filename"); } else {
           c.setObject( 6, filename, 12 ); 
        }
         // DATA is always bound from data's stream and length, whatever its flag says.
         c.setBinaryStream( 7, data.a(), data.c() ); 
        int rowsaffected =  0;
        // Exactly one inserted row counts as success; zero or several throw after the statement is
        // closed.
        if ( ( rowsaffected = c.executeUpdate() ) == 0 ) {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        else if ( rowsaffected > 1 ) {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        } 
        c.close();
    } 
    catch (SQLException ex) {
        // Wraps the driver error with the method name; DAException thrown above passes through,
        // since it is not an SQLException.
        throw new DAException("ERROR_IN_METHOD", "add() ", ex);
    } 
    finally {
        // Runs on every path, including length failures, so c is always cleared and super.a(false)
        // always called.
        DatabaseAccess2.closeQuietly(c, null);
        c = null;
        super.a(false);
    } 
    // Reached only after a successful insert, so a failed add keeps its changed flags for a retry.
    b(false);
	e.b("add()", null);
  }
  catch (Throwable thrown) {
    // Every failure, DAException included, leaves here with its type unchanged, which is why add()
    // declares no exceptions.
    throw rethrowUnchecked(thrown);
  }
}
/**
 *  Copies this object into a new instance.
 */
public final Object clone() {
    // The copy gets a cloned key holder and the factory from M(); strings are shared since they
    // are immutable, data is cloned, and the copy's changedFlags start all false.
    MailRecord3 obj = new MailRecord3( (PrimKeyHolder) dataId.clone(), M());
    obj.cod = cod;
    obj.type = type;
    obj.pgdir = pgdir;
    obj.pgname = pgname;
    obj.filename = filename;
    obj.data = ( (com.ibm.ivj.eab.dab.c) data.clone());
    return obj;
}
/**
 *  Delete a row from the database matching the primary key.
 *  @exception com.ibm.ivj.eab.dataaccess.DAException Thrown if multiple or zero rows are affected.
 *  @row.table - The table name used for the database operation (default is "MAILDB").
 */
public final void delete() {
  try {
    if ( !L() && N()) {
    b("delete()", new Object[] {
        });
        return;
    } 
    try {
        // Make sure there is a connection to use
        if ( getConnectionFactory() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        } 
          // Only the key is bound, so the row is chosen by PRIMKEY alone.
          c = getConnectionFactory().d().prepareStatement("DELETE FROM " + tablePrefix + "MAILDB WHERE " +  
             "             PRIMKEY = ? " 
        );
         if ( dataId.getPrimKey() == null ) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey") ;
        }
        else if ( dataId.getPrimKey().length() > 10 ) {
            throw new DAException("INVALID_LENGTH", "primkey"); 
        } 
        c.setObject( 1, dataId.getPrimKey(), 1 ); 
        int rowsaffected =  0;
        // Exactly one deleted row counts as success; a missing key gives METHOD_AFFCTD_NOROWS.
        if ( ( rowsaffected = c.executeUpdate() ) == 0 ) {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        else if ( rowsaffected > 1 ) {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        } 
        c.close();
    } 
    catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
    } 
    finally {
        DatabaseAccess2.closeQuietly(c, null);
        c = null;
        super.a(false);
    } 
    b(false);
	e.b("delete()", null);
  }
  catch (Throwable thrown) {
    throw rethrowUnchecked(thrown);
  }
}
/**
 *  Compares this object with the passed object for equality.
 */
public final boolean equals(Object obj) {
    // Also returns false for null, since instanceof fails on null.
    if (!( obj instanceof MailRecord3 )) return false;
    MailRecord3 dobj = (MailRecord3) obj;
    // Key holders are compared first; the column checks below run only for equal keys.
    if ( !dataId.equals(dobj.dataId) ) {
        return false;
    }
    // Reference equality covers two nulls; otherwise both must be non-null and equal, so null and
    // "" differ.
    if ( cod != dobj.cod ) {
        if ( cod == null || dobj.cod == null ||
        !cod.equals(dobj.cod) ) {
            return false;
        } 
    } 
    if ( type != dobj.type ) {
        if ( type == null || dobj.type == null ||
        !type.equals(dobj.type) ) {
            return false;
        } 
    } 
    if ( pgdir != dobj.pgdir ) {
        if ( pgdir == null || dobj.pgdir == null ||
        !pgdir.equals(dobj.pgdir) ) {
            return false;
        } 
    } 
    if ( pgname != dobj.pgname ) {
        if ( pgname == null || dobj.pgname == null ||
        !pgname.equals(dobj.pgname) ) {
            return false;
        } 
    } 
    if ( filename != dobj.filename ) {
        if ( filename == null || dobj.filename == null ||
        !filename.equals(dobj.filename) ) {
            return false;
        } 
    } 
    // The binary value is compared through data's own equals.
    if ( data != dobj.data ) {
        if ( data == null || dobj.data == null ||
        !data.equals(dobj.data) ) {
            return false;
        } 
    } 
    return true;
}
/**
 *  The column value for the property cod.
 */
public final String getCod() {
    return cod;
}
/**
 *  Access method for the connectionFactory property.
 */
public final com.ibm.ivj.eab.dab.m getConnectionFactory() {
    // Precedence is the static factory, then M(), then m.c(); e.g. with no static factory set and
    // M() null, the result of m.c() is used.
    if ( connectionFactory != null ) {
        return connectionFactory;
    } 
    if ( M() != null ) {
        return M();
    } 
    return com.ibm.ivj.eab.dab.m.c();
}
/**
 *  Get the data value.
 */
public final com.ibm.ivj.eab.dab.c getData() {
    return data;
}
/**
 *  The primary key holder object.
 */
public final PrimKeyHolder getDataId() {
    return dataId;
}
/**
 *  The column value for the property filename.
 */
public final String getFilename() {
    return filename;
}
/**
 *  The primary key holder object.
 */
public final com.ibm.ivj.eab.dab.s k() {
    // Returns the same holder as getDataId, typed as s for the superclass.
    return dataId;
}
/**
 *  The column value for the property pgdir.
 */
public final String getPgdir() {
    return pgdir;
}
/**
 *  The column value for the property pgname.
 */
public final String getPgname() {
    return pgname;
}
/**
 *  Get the primkey combined property.
 */
public final String getPrimKey() {
    return dataId.getPrimKey();
}
/**
 *  Access method for the tablePrefix property.
 */
public static String getTablePrefix() {
    return tablePrefix;
}
/**
 *  The column value for the property type.
 */
public final String getType() {
    return type;
}
public final boolean o() {
    return true;
}
/**
 *  Whether this object or its primary key holder has changed.
 */
public final boolean p() {
    // update() relies on this to refuse with NO_CHANGES_MADE when neither the superclass result
    // nor dataId.e() is true.
    if ( super.p() || ( dataId.e() ) ) 
        return true; 
    return false;
}
/**
 *  Retrieve the row from the database that matches the primary key.
 *  @exception com.ibm.ivj.eab.dataaccess.DAException Thrown if no rows are found.
 *  @row.table - The table name used for the database operation (default is "MAILDB").
 */
public final void retrieve() {
  try {
    if ( !L() && N()) {
    b("retrieve()", new Object[] {
        });
        return;
    } 
    try {
        // Make sure there is a connection to use
        if ( getConnectionFactory() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        } 
          // The six selected columns are read below by index 1 to 6 in this order.
          c = getConnectionFactory().d().prepareStatement("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             FILENAME,             DATA         FROM " + tablePrefix + "MAILDB WHERE " +  
             "             PRIMKEY = ? " 
        );
         if ( dataId.getPrimKey() == null ) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey") ;
        }
        else if ( dataId.getPrimKey().length() > 10 ) {
            throw new DAException("INVALID_LENGTH", "primkey"); 
        } 
        c.setObject( 1, dataId.getPrimKey(), 1 ); 
        ResultSet result =  null;
        // No matching row throws METHOD_NO_RESULTS; only the first row is read.
        if ( ( result = c.executeQuery() ).next() == false ) {
            c.close();
            throw new DAException("METHOD_NO_RESULTS");
        }
    // When wasNull reports SQL NULL, the field is set again to null.
    updateCod( result.getString( 1 ) ); if ( result.wasNull() ) { updateCod( null ); }
    updateType( result.getString( 2 ) ); if ( result.wasNull() ) { updateType( null ); }
    updatePgdir( result.getString( 3 ) ); if ( result.wasNull() ) { updatePgdir( null ); }
    updatePgname( result.getString( 4 ) ); if ( result.wasNull() ) { updatePgname( null ); }
    updateFilename( result.getString( 5 ) ); if ( result.wasNull() ) { updateFilename( null ); }
    {
    // The DATA stream is copied into the file named by data.b(); data itself is not replaced.
    java.io.InputStream inputStream = result.getBinaryStream( 6 );
        String targetFile = data.b();
    try {
        Util.copyStreamToFile (inputStream, targetFile );
        }
        catch (Exception ex) {
            c.close();
            // Any copy failure becomes a DAException wrapping an SQLException that carries only
            // the original message.
            throw new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(ex.getMessage()));
        }
    }
        c.close();
    } 
    catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
    } 
    finally {
        DatabaseAccess2.closeQuietly(c, null);
        c = null;
        super.a(false);
    } 
    b(false);
	// Read methods finish with e.a, whereas the write methods use e.b.
	e.a("retrieve()", null);
  }
  catch (Throwable thrown) {
    throw rethrowUnchecked(thrown);
  }
}
/**
 *  Mark all fields as changed.
 *  Used whenever the object's primary key is changed.
 */
private void markAllChanged() {
    // Called by update and updateDataId when dataId.e() is true, so every column is written along
    // with the key.
    for ( int i = 0; i < changedFlags.length; i++ )
        changedFlags[i] = true;
}
/**
 *  The database column corresponds to the Java column "cod".
 */
public final void setCod(String newValue) {
    String oldValue = cod;
    // The flag is set even when the new value equals the old one, so the column is still written
    // by update.
    changedFlags[0] = true;
    cod = newValue;
    b(true);
    d.a("cod", oldValue, newValue);
}
/**
 *  Set the data value for the data.
 */
public final void setData(com.ibm.ivj.eab.dab.c dataValue) {
    com.ibm.ivj.eab.dab.c oldValue = data;
    // The flag is set and b(true) called even for null, but a null leaves the old data in place
    // while d.a still reports null as the new value.
    changedFlags[5] = true;
    if ( dataValue != null )
        data = dataValue;
    b(true);
    d.a("data", oldValue, dataValue);
}
/**
 *  Replaces the primary key holder.
 */
private void setDataId(PrimKeyHolder ph) throws DAException {
    // Keeps the rule that dataId is never null.
    if ( ph == null ) {
        throw new DAException("CANT_SET_DATAID_NULL");
    } 
    PrimKeyHolder old = dataId;
    dataId = ph;
    // Keeps the handler bound to the current holder.
    dataIdHandler.a(dataId);
    b(true);
    // Mark every key column as changed
    for ( int i = 0; i < dataId.changed.length; i++ ) {
        dataId.changed[i] = true;
    }
    // Both notifications go through the inherited a(String, Object, Object); old is never null
    // here, so old.getPrimKey() is safe to call.
    a("dataId", old, ph);
    a("primkey", old.getPrimKey(), ph.getPrimKey());
}
/**
 *  Provides an external accessor method for the ConnectionFactory property.
 */
public static void setConnectionFactory(com.ibm.ivj.eab.dab.m newConnectionFactory) {
    // Static, so it changes the factory for every instance at once.
    connectionFactory = newConnectionFactory;
}
/**
 *  The database column corresponds to the Java column "filename".
 */
public final void setFilename(String newValue) {
    String oldValue = filename;
    changedFlags[4] = true;
    filename = newValue;
    b(true);
    d.a("filename", oldValue, newValue);
}
/**
 *  Clears out the changed flags when modified is false.
 */
public final void b(boolean modified) {
    // Only false clears flags, for the key holder and all six columns; true leaves them and just
    // reaches the superclass. Setters pass true, and successful database methods pass false.
    if ( !modified ) {
        dataId.b(false);
        for ( int i = 0; i < changedFlags.length; i++ )
            changedFlags[i] = false;
    } 
    super.b (modified);
}
/**
 *  The database column corresponds to the Java column "pgdir".
 */
public final void setPgdir(String newValue) {
    String oldValue = pgdir;
    changedFlags[2] = true;
    pgdir = newValue;
    b(true);
    d.a("pgdir", oldValue, newValue);
}
/**
 *  The database column corresponds to the Java column "pgname".
 */
public final void setPgname(String newValue) {
    String oldValue = pgname;
    changedFlags[3] = true;
    pgname = newValue;
    b(true);
    d.a("pgname", oldValue, newValue);
}
/**
 *  Set the primary key attribute.
 */
public final void setPrimKey(String pk) {
    // Changes the key inside the current holder; changedFlags are left as they are.
    dataId.setPrimKey(pk);
}
/**
 *  Provides an external accessor method for the tablePrefix property.
 */
public static void setTablePrefix(String newTablePrefix) {
     // Examples: null gives "", "" stays "", "SCH." stays "SCH.", and "SCH" becomes "SCH.".
     if (newTablePrefix == null) {
        tablePrefix = "";
     }
     else if (newTablePrefix.equals("") || newTablePrefix.endsWith (".")) {
          tablePrefix = newTablePrefix;
     }
     else {
          tablePrefix = newTablePrefix + ".";
     }
}
/**
 *  The database column corresponds to the Java column "type".
 */
public final void setType(String newValue) {
    String oldValue = type;
    changedFlags[1] = true;
    type = newValue;
    b(true);
    d.a("type", oldValue, newValue);
}
/**
 *  Constructs a string representation of this object.
 */
public final String toString() {
    // Example: key "K1", cod "A", others null gives "K1.A.null.null.null.null.", since
    // StringBuffer appends null as "null"; data is not included.
    String separator = ".";
    StringBuffer repr = new StringBuffer();
    repr.append(dataId.getPrimKey()).append(separator);
    repr.append(cod).append(separator);
    repr.append(type).append(separator);
    repr.append(pgdir).append(separator);
    repr.append(pgname).append(separator);
    repr.append(filename).append(separator);
    repr.append("");
    return repr.toString();
}
/**
 *  Updates rows in the database to match this object's data.
 *  @exception com.ibm.ivj.eab.dataaccess.DAException Thrown if zero rows are affected.
 *  @row.table - The table name used for the database operation (default is "MAILDB").
 */
public final void update() {
  try {
    if ( !L() && N()) {
    // This path passes null rather than an empty array to b.
    b("update()", null);
        return;
    } 
    try {
        // Make sure there is a connection to use
        if ( getConnectionFactory() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        } 
        // Checked before a statement is prepared, so an unchanged record fails without touching
        // the database.
        if ( !p()) {
            throw new DAException("NO_CHANGES_MADE");
        } 
        // A changed key forces every column into the statement.
        if ( dataId.e() ) {
            markAllChanged();
        } 
    // The binds below must follow the statement's column order and skip unflagged columns; e.g.
    // after only setPgname, flag 3 is set, so pgname binds at 1 and the key at 2.
    c = getConnectionFactory().d().prepareStatement( table.a( tablePrefix, changedFlags ) );
        int index = 1;
        
        if ( changedFlags[0] ) {
            if ( cod == null ) {
                c.setNull( index++, 1 );
            } else if (cod.length() > 1) {
                throw new DAException("INVALID_LENGTH", "cod"); } else {
                c.setObject( index++, cod, 1 ); 
            } 
        } 
        
        if ( changedFlags[1] ) {
            if ( type == null ) {
                c.setNull( index++, 1 );
            } else if (type.length() > 1) {
                throw new DAException("INVALID_LENGTH", "type"); } else {
                c.setObject( index++, type, 1 ); 
            } 
        } 
        
        if ( changedFlags[2] ) {
            if ( pgdir == null ) {
                c.setNull( index++, 12 );
            } else if (pgdir.length() > 255) {
                throw new DAException("INVALID_LENGTH", "pgdir"); } else {
                c.setObject( index++, pgdir, 12 ); 
            } 
        } 
        
        if ( changedFlags[3] ) {
            if ( pgname == null ) {
                c.setNull( index++, 12 );
            } else if (pgname.length() > 255) {
                throw new DAException("INVALID_LENGTH", "pgname"); } else {
                c.setObject( index++, pgname, 12 ); 
            } 
        } 
        
        if ( changedFlags[4] ) {
            if ( filename == null ) {
                c.setNull( index++, 12 );
            } else if (filename.length() > 255) {
                throw new DAException("INVALID_LENGTH", "filename"); } else {
                c.setObject( index++, filename, 12 ); 
            } 
        } 
        
        if ( changedFlags[5] ) {
            c.setBinaryStream( index++, data.a(), data.c() ); 
        } 
        
        if ( dataId.getPrimKey() == null ) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey") ;
        }
        else if ( dataId.getPrimKey().length() > 10 ) {
            throw new DAException("INVALID_LENGTH", "primkey"); 
        } 
        // The key binds last, at the index after the last SET value.
        c.setObject( index, dataId.getPrimKey(), 1 ); 
        int rowsaffected =  0;
        // Unlike add, the statement is not closed before throwing; the finally block closes it.
        if ( ( rowsaffected = c.executeUpdate() ) == 0 ) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        else if ( rowsaffected > 1 ) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        } 
    
    
    } 
    catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "update() ", ex);
    } 
    finally {
        // A close failure here becomes a DAException, which replaces any exception already leaving
        // the try block.
        try {
            if ( c != null ) {
                c.close();
            }
        } 
        catch (SQLException ex) {
            throw new DAException("ERROR_IN_METHOD", "update() ", ex);
        }
        c = null;
        super.a(false);
    }
    // Clears all flags, so a second update() without new changes fails with NO_CHANGES_MADE unless
    // the superclass still reports changes.
    b(false);
    this.e.b("update()", null);
  }
  catch (Throwable thrown) {
    throw rethrowUnchecked(thrown);
  }
}
/**
 *  Updates all the columns in the row matching the primary key.
 *  @exception com.ibm.ivj.eab.dataaccess.DAException Thrown if zero rows are affected.
 *  @row.table - The table name used for the database operation (default is "MAILDB").
 */
private void updateAll() throws DAException {
    // No L() and N() check here, since the dispatcher a runs it before calling this method.
    try {
        // Make sure there is a connection to use
        if ( getConnectionFactory() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        } 
          // All six columns are written whatever changedFlags says, with the key bound at position
          // 7.
          c = getConnectionFactory().d().prepareStatement("UPDATE " + tablePrefix + "MAILDB SET " +  
                     "                   COD = ?, " +  
                     "                   TYPE = ?, " +  
                     "                   PGDIR = ?, " +  
                     "                   PGNAME = ?, " +  
                     "                   FILENAME = ?, " +  
                     "                   DATA = ?" +  
                     "         WHERE " +  
                     "             PRIMKEY = ? " 
        );
         if ( cod == null ) {
            c.setNull( 1, 1 );
        } else if (cod.length() > 1) {
            throw new DAException("INVALID_LENGTH", "cod"); } else {
            c.setObject( 1, cod, 1 ); 
        } 
        if ( type == null ) {
            c.setNull( 2, 1 );
        } else if (type.length() > 1) {
            throw new DAException("INVALID_LENGTH", "type"); } else {
            c.setObject( 2, type, 1 ); 
        } 
        if ( pgdir == null ) {
            c.setNull( 3, 12 );
        } else if (pgdir.length() > 255) {
            throw new DAException("INVALID_LENGTH", "pgdir"); } else {
            c.setObject( 3, pgdir, 12 ); 
        } 
        if ( pgname == null ) {
            c.setNull( 4, 12 );
        } else if (pgname.length() > 255) {
            throw new DAException("INVALID_LENGTH", "pgname"); } else {
            c.setObject( 4, pgname, 12 ); 
        } 
        if ( filename == null ) {
            c.setNull( 5, 12 );
        } else if (filename.length() > 255) {
            throw new DAException("INVALID_LENGTH", "filename"); } else {
            c.setObject( 5, filename, 12 ); 
        } 
        // DATA binds at 6 from data's stream and length, so data must hold content ready to read.
        c.setBinaryStream( 6, data.a(), data.c() ); 
         if ( dataId.getPrimKey() == null ) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey") ;
        }
        else if ( dataId.getPrimKey().length() > 10 ) {
            throw new DAException("INVALID_LENGTH", "primkey"); 
        } 
        c.setObject( 7, dataId.getPrimKey(), 1 ); 
        int rowsaffected =  0;
        // Exactly one updated row counts as success.
        if ( ( rowsaffected = c.executeUpdate() ) == 0 ) {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        else if ( rowsaffected > 1 ) {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        } 
        c.close();
    } 
    catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
    } 
    finally {
        DatabaseAccess2.closeQuietly(c, null);
        c = null;
        super.a(false);
    } 
    b(false);
	e.b("updateAll()", null);
}
/**
 *  Updates rows in the database to match this object's data.
 *  @exception com.ibm.ivj.eab.dataaccess.DAException Thrown if zero rows are affected.
 *  @param PrimKeyHolder dataIdValue -- The new primary key.
 *  @row.table - The table name used for the database operation (default is "MAILDB").
 */
private void updateDataId(PrimKeyHolder dataIdValue) throws DAException {
    // dataIdValue is passed to b so the handed-off call keeps its argument.
    if ( !L() && N()) {
    b("update(dataId)", new Object[] {
        dataIdValue
        });
        return;
    } 
    try {
        // Make sure there is a connection to use
        if ( getConnectionFactory() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        } 
        // A null new key is rejected before any statement is prepared.
        if ( dataIdValue == null ) {
            throw new DAException("CANT_SET_DATAID_NULL");
        } 
        if ( dataId.e() ) {
            markAllChanged();
        } 
         // Parameters go new key first, then the flagged columns, then the current key last; e.g.
         // with only cod flagged, the new key binds at 1, cod at 2 and the current key at 3.
         c = getConnectionFactory().d().prepareStatement( table.b( tablePrefix, changedFlags ) );
        int index = 1;
         if ( dataIdValue.getPrimKey() == null ) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey") ;
        }
        else  if ( dataIdValue.getPrimKey().length() > 10 ) {
            throw new DAException("INVALID_LENGTH", "primkey"); 
        } 
        c.setObject( index++, dataIdValue.getPrimKey(), 1 ); 
        if ( changedFlags[0] ) {
            if ( cod == null ) {
                c.setNull( index++, 1 );
            } else if (cod.length() > 1) {
                throw new DAException("INVALID_LENGTH", "cod"); } else {
                c.setObject( index++, cod, 1 ); 
            } 
        } 
        
        if ( changedFlags[1] ) {
            if ( type == null ) {
                c.setNull( index++, 1 );
            } else if (type.length() > 1) {
                throw new DAException("INVALID_LENGTH", "type"); } else {
                c.setObject( index++, type, 1 ); 
            } 
        } 
        
        if ( changedFlags[2] ) {
            if ( pgdir == null ) {
                c.setNull( index++, 12 );
            } else if (pgdir.length() > 255) {
                throw new DAException("INVALID_LENGTH", "pgdir"); } else {
                c.setObject( index++, pgdir, 12 ); 
            } 
        } 
        
        if ( changedFlags[3] ) {
            if ( pgname == null ) {
                c.setNull( index++, 12 );
            } else if (pgname.length() > 255) {
                throw new DAException("INVALID_LENGTH", "pgname"); } else {
                c.setObject( index++, pgname, 12 ); 
            } 
        } 
        
        if ( changedFlags[4] ) {
            if ( filename == null ) {
                c.setNull( index++, 12 );
            } else if (filename.length() > 255) {
                throw new DAException("INVALID_LENGTH", "filename"); } else {
                c.setObject( index++, filename, 12 ); 
            } 
        } 
        
        if ( changedFlags[5] ) {
            c.setBinaryStream( index++, data.a(), data.c() ); 
        } 
        
         if ( dataId.getPrimKey() == null ) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey") ;
        }
        else if ( dataId.getPrimKey().length() > 10 ) {
            throw new DAException("INVALID_LENGTH", "primkey"); 
        } 
        // The current key selects the row being changed.
        c.setObject( index, dataId.getPrimKey(), 1 ); 
        int rowsaffected =  0;
        if ( ( rowsaffected = c.executeUpdate() ) == 0 ) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        else if ( rowsaffected > 1 ) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        } 
        // The in-memory key is swapped only after exactly one row changed, so on failure the
        // record keeps its old key.
        setDataId( dataIdValue );
    } 
    catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex );
    } 
    finally {
        try {
            if ( c != null ) {
                c.close();
            }
        } 
        catch (SQLException ex) {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
        }
        c = null;
        super.a(false);
    } 
    // Runs after setDataId set the key flags, and clears them along with the column flags.
    b(false);
	e.b("update(dataId)", null);
}
//
// Retrieves and selects the data but sets a time out.
//
public final void retrieveForUpdate(int timeOut) {
  try {
    if ( !L() && N()) {
    b("retrieve()", new Object[] {
        });
        return;
    } 
    try {
        // Make sure there is a connection to use
        if ( getConnectionFactory() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        } 
          // Same SELECT as retrieve, with FOR UPDATE appended.
          c = getConnectionFactory().d().prepareStatement("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             FILENAME,             DATA         FROM " + tablePrefix + "MAILDB WHERE " +  
             "             PRIMKEY = ? FOR UPDATE " 
        );
         if ( dataId.getPrimKey() == null ) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey") ;
        }
        else if ( dataId.getPrimKey().length() > 10 ) {
            throw new DAException("INVALID_LENGTH", "primkey"); 
        } 
        c.setObject( 1, dataId.getPrimKey(), 1 ); 
        // Per JDBC, timeOut is in seconds, 0 means no limit, and a negative value makes the driver
        // throw SQLException.
        c.setQueryTimeout(timeOut);

        ResultSet result =  null;
        if ( ( result = c.executeQuery() ).next() == false ) {
            c.close();
            throw new DAException("METHOD_NO_RESULTS");
        }
    // Reads the row exactly as retrieve does, including the null re-set after wasNull.
    updateCod( result.getString( 1 ) ); if ( result.wasNull() ) { updateCod( null ); }
    updateType( result.getString( 2 ) ); if ( result.wasNull() ) { updateType( null ); }
    updatePgdir( result.getString( 3 ) ); if ( result.wasNull() ) { updatePgdir( null ); }
    updatePgname( result.getString( 4 ) ); if ( result.wasNull() ) { updatePgname( null ); }
    updateFilename( result.getString( 5 ) ); if ( result.wasNull() ) { updateFilename( null ); }
    {
    // As in retrieve, the DATA stream is copied into the file named by data.b().
    java.io.InputStream inputStream = result.getBinaryStream( 6 );
        String targetFile = data.b();
    try {
        Util.copyStreamToFile (inputStream, targetFile );
        }
        catch (Exception ex) {
            c.close();
            throw new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(ex.getMessage()));
        }
    }
        c.close();
    } 
    catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
    } 
    finally {
        DatabaseAccess2.closeQuietly(c, null);
        c = null;
        super.a(false);
    } 
    b(false);
	// Finishes with e.a and the same name as retrieve.
	e.a("retrieve()", null);
  }
  catch (Throwable thrown) {
    throw rethrowUnchecked(thrown);
  }
}
/**
 *  Rethrows a checked exception without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
    // method never returns normally, and its RuntimeException return type lets callers write throw
    // so the compiler sees the block end.
    throw (T) thrown;
}
}
