/*
 * Maps one row of the DOCURL table, keyed by PRIMKEY and holding a URLSTR column, to an object
 * that can insert, read, update and delete that row over JDBC. Each operation first checks L() and
 * N(): when L() is false and N() is true it passes its name and arguments to b(String, Object[])
 * and returns, and a(String, Object[]) dispatches such a name back to the matching code. Otherwise
 * it binds the key and value after null and length checks, executes, and requires exactly one
 * affected row. It then releases the statement held in c, calls superSetBusy(false), and on
 * success calls b(false) and reports the operation name to e. changedFlags decides which value
 * columns an update writes, and the static schemaPrefix and connectionManager apply to every
 * record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class DocUrlRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
        /**
         * Value of the URLSTR column; add, updateAll and both update paths reject null and lengths
         * over 255 before binding it.
         */
        private String urlstr = null;
        /**
         * One flag per value column, with only URLSTR at index 0. updateUrlstr and markAllChanged
         * set it, update() and update(dataId) read it to decide whether URLSTR is bound, and
         * b(false) resets it.
         */
        private boolean[] changedFlags = new boolean[] { false };

        /**
         * Key object holding the PRIMKEY value; every statement binds its getPrimKey(), which must
         * be non-null and at most 10 characters long.
         */
        private PrimaryKeyValue dataId;
        /**
         * Built in the constructor around dataId and re-pointed by setDataId whenever the key
         * object is replaced; being transient, it is not part of the serialized form.
         */
        private transient  com.ibm.ivj.eab.dab.h dataHelper;
        /**
         * Put in front of the table name in every statement; setSchemaPrefix keeps it either empty
         * or ending in a dot, and because it is static one setting applies to all records.
         */
        private static String schemaPrefix = "";
        /**
         * Describes table DOCURL with key column PRIMKEY and value column URLSTR; update() and
         * update(dataId) build their SQL text from it, schemaPrefix and changedFlags.
         */
        private static com.ibm.ivj.eab.dab.q docUrlQuery = new com.ibm.ivj.eab.dab.q("DOCURL", new String[]{"PRIMKEY"}, new String[]{"URLSTR"}, new String[]{"PRIMKEY"}, null);
        /**
         * When set, getConnection returns it ahead of each record's own connection.
         */
        private static com.ibm.ivj.eab.dab.m connectionManager = null;

/**
 * Starts with a fresh key object and no connection of its own, so getConnection falls back to
 * connectionManager or m.c().
 */
public DocUrlRecord() 
{
    this(null, null);
}

public DocUrlRecord(com.ibm.ivj.eab.dab.m aConnection) 
{
    this(null, aConnection);
}

/**
 * A null dataId is replaced by a new PrimaryKeyValue. dataHelper is built around whichever id ends up
 * held.
 */
public DocUrlRecord(PrimaryKeyValue dataId, com.ibm.ivj.eab.dab.m aConnection) 
{
    super(aConnection);
    if (dataId == null)
        this.dataId = new PrimaryKeyValue();
    else
    this.dataId = dataId;
    this.dataHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
}

// Runs the named operation; also the target of the deferred calls made through b(String, Object[]).
public final void a(String method, Object[] args) throws DAException {
        // Names are matched exactly, parentheses included; a name that matches none of the tests
        // falls through and the method returns having done nothing.
        if (method.equals("retrieve()")) {
                this.retrieve();
                return;
        }               

        if (method.equals("add()")) {
                this.add();
                return;
        }

        if (method.equals("delete()")) {
                this.delete();
                return;
        }

        // Unlike update(), this path writes URLSTR by key without consulting changedFlags or p(),
        // so it runs even when nothing is flagged.
        if (method.equals("updateAll()")) {

                DocUrlRecord receiver = this;
                try {
                        // When L() is false and N() is true the same name goes back to b,
                        // otherwise the update runs now.
                        if ((!(receiver.L())) && (receiver.N()))
                                receiver.b ("updateAll()", new Object[]{});
                        else {
                                try {
                                        if (receiver.getConnection() == null)
                                        {
                                                throw new DAException("NO_CONNECT_EXIST");
                                        }

                                        // Fixed statement with URLSTR as parameter 1 and PRIMKEY
                                        // as parameter 2, matching the two setObject calls below.
                                        receiver.c = receiver.getConnection().d().prepareStatement(("UPDATE " + schemaPrefix + "DOCURL SET " + "                   URLSTR = ?" + "         WHERE " + "             PRIMKEY = ? "));

                                        if (receiver.urlstr == null)
                                        {
                                                throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                                        }

                                        if (receiver.urlstr.length() > 255)
                                        {
                                                throw new DAException("INVALID_LENGTH", "urlstr");
                                        }

                                        // 12 is the java.sql.Types code for VARCHAR.
                                        receiver.c.setObject(1, receiver.urlstr, 12);

                                        if (receiver.dataId.getPrimKey() == null)
                                        {
                                                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                                        }

                                        if (receiver.dataId.getPrimKey().length() > 10)
                                        {
                                                throw new DAException("INVALID_LENGTH", "primkey");
                                        }

                                        // 1 is the java.sql.Types code for CHAR, used for the key
                                        // column in every statement here.
                                        receiver.c.setObject(2, receiver.dataId.getPrimKey(), 1);

                                        // Exactly one row must change: zero means no row has this
                                        // key and more than one means the key matched several
                                        // rows, and both throw.
                                        int rowCount = receiver.c.executeUpdate();

                                        if (rowCount == 0)
                                        {
                                                receiver.c.close();
                                                throw new DAException("METHOD_AFFCTD_NOROWS");
                                        }

                                        if (rowCount > 1)
                                        {
                                                receiver.c.close();
                                                throw new DAException("METHOD_AFFCTD_MULTROWS");
                                        }
                                                                // Closed here on success, and again quietly in
                                                                // finally, which also covers the checks that throw
                                                                // before execution; c is then set to null.
                                                                receiver.c.close();

                                } catch (SQLException e) {
                                        // SQL failures are wrapped in a DAException carrying the
                                        // operation name and the cause.
                                        throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
                                }
                                finally {
                                        DatabaseAccess2.closeQuietly(receiver.c, null);
                                        receiver.c = null;
                                        // Runs on success and on failure alike, because it sits in
                                        // finally.
                                        receiver.superSetBusy(false);
                                }

                                // Reached only on success: b(false) resets changedFlags and the
                                // key's state, then e.b receives the operation name.
                                receiver.b(false);
                                receiver.e.b ("updateAll()", null);
                        }
                } finally {}
                return;
        }

        // Writes the row found under the current key and can move it to the given key; on success
        // the record takes over that key object.
        if (method.equals("update(dataId)")) {

                DocUrlRecord receiver = this;
                PrimaryKeyValue dataId = (PrimaryKeyValue)args[0];
                try {
                        if ((!(receiver.L())) && (receiver.N()))
                                receiver.b ("update(dataId)", new Object[]{dataId});
                        else {
                                try {
                                        if (receiver.getConnection() == null)
                                        {
                                                throw new DAException("NO_CONNECT_EXIST");
                                        }

                                        // A null new key is rejected before any statement is
                                        // prepared.
                                        if (dataId == null)
                                        {
                                                throw new DAException("CANT_SET_DATAID_NULL");
                                        }

                                        // When dataId.e() is true every value column is flagged,
                                        // so URLSTR is written even if updateUrlstr was never
                                        // called.
                                        if (receiver.dataId.e()) {
                                                receiver.markAllChanged();
                                        }

                                        receiver.c = receiver.getConnection().d().prepareStatement(docUrlQuery.b(schemaPrefix, receiver.changedFlags));

                                        // Parameters are bound in order: new key, URLSTR only if
                                        // flagged, then current key. With URLSTR flagged that is
                                        // positions 1, 2 and 3, otherwise 1 and 2, and this must
                                        // match the placeholders in the text from docUrlQuery.b.
                                        int pos = 1;
                                        if (dataId.getPrimKey() == null)
                                        {
                                                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                                        }

                                        if (dataId.getPrimKey().length() > 10)
                                        {
                                                throw new DAException("INVALID_LENGTH", "primkey");
                                        }

                                        receiver.c.setObject(pos++, dataId.getPrimKey() , 1);

                                        if (receiver.changedFlags[0]) {
                                                if (receiver.urlstr == null)
                                                {
                                                        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                                                }

                                                if (receiver.urlstr.length() > 255)
                                                {
                                                        throw new DAException("INVALID_LENGTH", "urlstr");
                                                }

                                                receiver.c.setObject(pos++, receiver.urlstr, 12);
                                        }

                                        // The current key identifies which row to change and is
                                        // bound last.
                                        if (receiver.dataId.getPrimKey() == null)
                                        {
                                                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                                        }

                                        if (receiver.dataId.getPrimKey().length() > 10)
                                        {
                                                throw new DAException("INVALID_LENGTH", "primkey");
                                        }

                                        receiver.c.setObject(pos++, receiver.dataId.getPrimKey() , 1);

                                        // Unlike add and updateAll, the statement is not closed
                                        // before these throws; the finally block closes it.
                                        int rowCount = receiver.c.executeUpdate();
                                        if (rowCount == 0)
                                        {
                                                throw new DAException("METHOD_AFFCTD_NOROWS");
                                        }

                                        if (rowCount > 1)
                                        {
                                                throw new DAException("METHOD_AFFCTD_MULTROWS");
                                        }
                                        // The key is replaced only after exactly one row changed,
                                        // so a failed update keeps the old key.
                                        receiver.setDataId(dataId);
                                } catch (SQLException e) {
                                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                                }
                                finally {
                                        try {
                                                // c is still null if the connection check or a null
                                                // key threw before prepareStatement ran.
                                                if (receiver.c != null) {
                                                        receiver.c.close();
                                                }
                                        } catch (SQLException e) {
                                                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                                        }
                                        receiver.c = null;
                                        receiver.superSetBusy(false);
                                }

                                receiver.b(false);
                                receiver.e.b ("update(dataId)", null);
                        }
                } finally {}
                return;
        }

        if (method.equals("update()")) {
                this.update();
                return;
        }
}

protected final void a(boolean busy) {
        super.a(busy);
}

/**
 * Used when loading from the database: unlike updateUrlstr it sets no changed flag and does not
 * call b(true), and it passes old and new values to d.a only when f is true.
 */
private void setUrlstr(String urlstr) 
{
    if (this.f) {
          String oldValue = this.urlstr;
          this.urlstr = urlstr;
        this.d.a("urlstr",oldValue,urlstr);
    } else { 
          this.urlstr = urlstr;
    }
}

/**
 * Inserts a row from the current key and URLSTR. The statement is prepared before the checks, so a
 * null or over-long value throws without executing and is closed in finally.
 */
public final void add() {
   // The trailing space separates the table name from the next SQL piece, because the pieces are
   // joined without spaces, as in "DOCURL (" or "DOCURL WHERE".
   String tableName = "DOCURL ";

try
{

        // When L() is false and N() is true, add passes its name to b and returns at once, so none
        // of the checks below run now.
        if ((!(this.L())) && (this.N())) {
                this.b("add()", new java.lang.Object[]{});
                return;
        };

        try {

         if (this.getConnection() == null)
         {
                throw new DAException("NO_CONNECT_EXIST");
         }

         // With schemaPrefix "APP." the statement targets APP.DOCURL; with an empty prefix it
         // targets DOCURL.
         this.c = this.getConnection().d().prepareStatement(("INSERT INTO " + schemaPrefix + tableName + "(" + "                   PRIMKEY," + "                   URLSTR )" + "           VALUES (?," + "                   ?) "));

         if (this.dataId.getPrimKey() == null)
         {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         }

         if (this.dataId.getPrimKey().length() > 10)
         {
                throw new DAException("INVALID_LENGTH", "primkey");
         }

         this.c.setObject(1, this.dataId.getPrimKey(), 1);

         if (this.urlstr == null)
         {
                throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
         }

         if (this.urlstr.length() > 255)
         {
                throw new DAException("INVALID_LENGTH", "urlstr");
         }

         this.c.setObject(2, this.urlstr, 12);

         int rowCount = this.c.executeUpdate();

         if (rowCount == 0)
         {
                this.c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
         }

         if (rowCount > 1)
         {
                this.c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
         }
         this.c.close();
        } catch (SQLException e) {
           throw new DAException("ERROR_IN_METHOD", "add() ", e);
        }
        finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                this.superSetBusy(false);
        }

        this.b(false);
        this.e.b ("add()", null);
        

}
catch (Throwable thrown)
{
   // Any Throwable, including the checked DAException thrown above, leaves add unchanged even
   // though add declares no exceptions.
   throw sneakyThrow(thrown);
}
}

/**
 * Copies the key through its own clone and takes its connection from M(); only urlstr is copied,
 * so the copy starts with changedFlags all false.
 */
public final Object clone(){
DocUrlRecord clone = new DocUrlRecord((PrimaryKeyValue)dataId.clone(), this.M());
clone.urlstr=this.urlstr;
return clone;
}

/**
 * Deletes the row with the current key; the object keeps its key and URLSTR afterwards.
 */
public final void delete() {
   String tableName = "DOCURL ";

try
{

        if ((!(this.L())) && (this.N())) {
                this.b("delete()", new java.lang.Object[]{});
                return;
        };

        try {

         if (this.getConnection() == null)
         {
                throw new DAException("NO_CONNECT_EXIST");
         }

         this.c = this.getConnection().d().prepareStatement(("DELETE FROM " + schemaPrefix + tableName + "WHERE " + "             PRIMKEY = ? "));

         if (this.dataId.getPrimKey() == null)
         {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         }

         if (this.dataId.getPrimKey().length() > 10)
         {
                throw new DAException("INVALID_LENGTH", "primkey");
         }

         this.c.setObject(1, this.dataId.getPrimKey(), 1);

         int rowCount = this.c.executeUpdate();

         if (rowCount == 0)
         {
                this.c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
         }

         if (rowCount > 1)
         {
                this.c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
         }
         this.c.close();
        } catch (SQLException e) {
           throw new DAException("ERROR_IN_METHOD", "delete() ", e);
        }
        finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                this.superSetBusy(false);
        }

        this.b(false);
        this.e.b ("delete()", null);
        

}
catch (Throwable thrown)
{
   throw sneakyThrow(thrown);
}
}

/**
 * Two records are equal when their keys are equal and their urlstr values are both null or equal
 * strings; changedFlags and the connection are ignored.
 */
public final boolean equals(Object obj) {
    if (!(obj instanceof DocUrlRecord))
        return false;
DocUrlRecord other = (DocUrlRecord)obj;

     if(!this.dataId.equals(other.dataId))
        return false;
         

// The reference test covers both-null and the same string before the null and equals checks.
if( this.urlstr!=other.urlstr )
     {
        if((this.urlstr==null)||(other.urlstr ==null))
                 return false;
        if (!this.urlstr.equals(other.urlstr ) )
    return false;

     }
return true;
}

/**
 * Picks the static connectionManager first, then the record's own M(), then m.c().
 */
public final com.ibm.ivj.eab.dab.m getConnection() {
        if (connectionManager != null)
        {
                return connectionManager;
        }
        else if (this.M() != null)
        {
                return this.M();
        }
        else
        {
                return com.ibm.ivj.eab.dab.m.c();
        }
}

public final PrimaryKeyValue getDataId() {
    return this.dataId;
}

/**
 * Returns the same key object as getDataId, typed as s.
 */
public final com.ibm.ivj.eab.dab.s k() {
    return dataId;
}

public final java.lang.String getPrimkey() {
    return this.dataId.getPrimKey();
}

public static String getSchemaPrefix() {
        return schemaPrefix;
}

public final java.lang.String getUrlstr() {
    return this.urlstr;
}

public final boolean o() {
    return true;
}

/**
 * True when super.p() or dataId.e() is true; update() refuses to run with NO_CHANGES_MADE when
 * this is false.
 */
public final boolean p() {
    if (super.p()) {
        return true;
    } else
        if (this.dataId.e()) {
            return true;
        } else {
            return false;
        }
}

/**
 * Loads URLSTR for the current key, and throws METHOD_NO_RESULTS when no row matches.
 */
public final void retrieve() {
   String tableName = "DOCURL ";

try
{

        if ((!(this.L())) && (this.N())) {
                this.b("retrieve()", new java.lang.Object[]{});
                return;
        };

        try {

         if (this.getConnection() == null)
         {
                throw new DAException("NO_CONNECT_EXIST");
         }

         this.c = this.getConnection().d().prepareStatement(("SELECT              URLSTR         FROM " + schemaPrefix + tableName + "WHERE " + "             PRIMKEY = ? "));

         if (this.dataId.getPrimKey() == null)
         {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         }

         if (this.dataId.getPrimKey().length() > 10)
         {
                throw new DAException("INVALID_LENGTH", "primkey");
         }

         this.c.setObject(1, this.dataId.getPrimKey(), 1);

         ResultSet res = this.c.executeQuery();

         if (!res.next())
         {
                this.c.close();
                throw new DAException("METHOD_NO_RESULTS");
         }
         // setUrlstr is used so the loaded value does not flag URLSTR as changed.
         this.setUrlstr(res.getString(1));

         if (res.wasNull())
         {
                this.setUrlstr(null);
         }
         this.c.close();
        } catch (SQLException e) {
           throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
        }
        finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                this.superSetBusy(false);
        }

        // After a load, b(false) clears the flags so a fresh read counts as unmodified; this path
        // calls e.a where the other operations call e.b.
        this.b(false);
        this.e.a("retrieve()", null);
        

}
catch (Throwable thrown)
{
   throw sneakyThrow(thrown);
}
}

/**
 * Sets every changedFlags entry, so update() and update(dataId) bind every value column.
 */
private void markAllChanged() {
    for (int varCount = 0; varCount < this.changedFlags.length; varCount++)
       this.changedFlags[(varCount)] = true;
}

/**
 * Replaces the key object and rebinds dataHelper to it, then calls b(true). It marks every flag in
 * the new key's changedFlags and passes the old and new key, and the old and new primkey, to
 * a(String, Object, Object).
 */
private void setDataId(PrimaryKeyValue dataId) throws DAException 
{
    if (dataId == null)
        throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKeyValue oldDataId = this.dataId;
        this.dataId = dataId;
        dataHelper.a (this.dataId);
        this.b(true);
        for (int varCount = 0; varCount < this.dataId.changedFlags.length; varCount++)
            this.dataId.changedFlags[(varCount)] = true;
    a("dataId",oldDataId,dataId);
        a("primkey", oldDataId.getPrimKey(), dataId.getPrimKey());
}

/**
 * Static and shared by all records; passing null makes getConnection fall back to each record's
 * own connection.
 */
public static void setConnectionManager(com.ibm.ivj.eab.dab.m connectionManager) {
    DocUrlRecord.connectionManager = connectionManager;
}

/**
 * Only false does extra work here, calling dataId.b(false) and clearing every changedFlags entry;
 * both values are then passed to super.b.
 */
public final void b(boolean modified ) {
    if (!modified) {
        dataId.b(false);
        for (int i=0; i<this.changedFlags.length; i++)
            changedFlags[i] = modified;
    }
    super.b(modified);
}

/**
 * Changes the value inside the shared key object and leaves changedFlags unchanged.
 */
public final void setPrimkey(java.lang.String primkey) {
    this.dataId.setPrimKey(primkey);
}

/**
 * For example null gives "", "APP" gives "APP.", and "APP." or "" are kept as given, so the prefix
 * always joins the table name correctly.
 */
public static void setSchemaPrefix(String newSchemaPrefix) {
        if (newSchemaPrefix == null) {
                schemaPrefix = "";
        } else if (newSchemaPrefix.equals("") || newSchemaPrefix.endsWith(".")) {
                schemaPrefix = newSchemaPrefix;
        } else {
                schemaPrefix = newSchemaPrefix + ".";
        }
}

/**
 * Flags URLSTR and calls b(true) so a later update() writes it; unlike setUrlstr it always passes
 * old and new values to d.a.
 */
public final void updateUrlstr(java.lang.String urlstr) {
    java.lang.String oldValue = this.urlstr;
    this.changedFlags[0] = true;
    this.urlstr=urlstr;
    this.b(true);
    this.d.a("urlstr",oldValue,urlstr);
}

/**
 * Joins key and URL with a dot; StringBuffer prints a null part as "null", so key "A1" with no URL
 * gives "A1.null".
 */
public final String toString(){
return new StringBuffer().append(this.dataId.getPrimKey()).append(".").append(this.urlstr).toString();
}

/**
 * Writes only the flagged value columns for the current key, and refuses with NO_CHANGES_MADE when
 * p() is false.
 */
public final void update() {
try
{

        if ((!(this.L())) && (this.N())) {
                this.b("update()", null);
                return;
        };

        try {

         if (this.getConnection() == null)
         {
                throw new DAException("NO_CONNECT_EXIST");
         }

         if (!this.p())
         {
                throw new DAException("NO_CHANGES_MADE");
         }

         if (this.dataId.e()) {
                this.markAllChanged();
         }

         // The SQL text comes from docUrlQuery.a, and its placeholders must follow the binding
         // order below.
         this.c = this.getConnection().d().prepareStatement(docUrlQuery.a(schemaPrefix, this.changedFlags));

         // With URLSTR flagged it takes position 1 and the key position 2; without it the key
         // alone is position 1.
         int pos = 1;
         if (this.changedFlags[0]) {
                if (this.urlstr == null)
                {
                        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
                }

                if (this.urlstr.length() > 255)
                {
                        throw new DAException("INVALID_LENGTH", "urlstr");
                }

                this.c.setObject(pos++, this.urlstr , 12);
         }

         if (this.dataId.getPrimKey() == null)
         {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
         }

         if (this.dataId.getPrimKey().length() > 10)
         {
                throw new DAException("INVALID_LENGTH", "primkey");
         }

         this.c.setObject(pos++, this.dataId.getPrimKey() , 1);

         int rowCount = this.c.executeUpdate();
         if (rowCount == 0)
         {
                throw new DAException("METHOD_AFFCTD_NOROWS");
         }

         if (rowCount > 1)
         {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
         }
        } catch (SQLException e) {
           throw new DAException("ERROR_IN_METHOD", "update() ", e);
        }
        finally {
                try {
                        if (this.c != null) {
                                this.c.close();
                        }
                } catch (SQLException e) {
                        throw new DAException("ERROR_IN_METHOD", "update() ", e);
                }
                this.c = null;
                this.superSetBusy(false);
        }

        this.b(false);
        this.e.b ("update()", null);
        

}
catch (Throwable thrown)
{
   throw sneakyThrow(thrown);
}
}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
}

/**
 * Goes straight to the superclass a(boolean) and is called from each operation's finally block, so
 * it runs on success and on failure.
 */
private void superSetBusy(boolean b) {
        super.a(b);
}
}
