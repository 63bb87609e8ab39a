/*
 * Maps one row of the DOCFILE table, keyed by PRIMKEY, to a bean with six string columns, and runs
 * JDBC insert, select, select-for-update, delete and update statements for that row. Setters
 * record each change in the dirty array, which update() and update(PrimaryKeyBean) use to bind
 * only the changed columns. The store methods used after a select leave the flags alone, and
 * b(false) clears them after each successful statement. Each database method either runs at once,
 * when L() is true or N() is false, or passes its name and arguments to b(String, Object[]);
 * a(String, Object[]) dispatches those same names back to the methods. The connection comes from
 * d(), which prefers a static default, and the static schema prefix is passed into every statement
 * built here, so both are shared by all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Final, serializable and cloneable; clone() builds a new instance through the private constructor
 * instead of using Object.clone.
 */
public final class DocFile7
    extends com.ibm.ivj.eab.dab.f
    implements Serializable, Cloneable
{
    /**
     * Column values are kept as strings. cod and type are bound as CHAR with at most one
     * character, and the other four as VARCHAR with at most 255; every write method checks these
     * limits.
     */
    private java.lang.String cod = null;
    /**
     * Transient, so it is left out of serialization; it is built in the constructor for the
     * current dataId.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    /**
     * Static and shared by every instance; when it is non-null, d() returns it ahead of any
     * per-instance connection.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;
    /**
     * Static prefix put in front of the quoted table name; the empty default leaves the name
     * unqualified.
     */
    private static java.lang.String schemaPrefix = "";
    private java.lang.String type = null;
    private java.lang.String pgDir = null;
    private java.lang.String pgName = null;
    private java.lang.String dirName = null;
    private java.lang.String fileName = null;
    /**
     * Never null: the constructor replaces a null argument, and setDataId rejects null.
     */
    private PrimaryKeyBean dataId;
    /**
     * Holds the table name, PRIMKEY as the key column and the six data columns in the same order
     * as the dirty array; update() and update(PrimaryKeyBean) get their SQL text from it, together
     * with the flags.
     */
    private static com.ibm.ivj.eab.dab.q tableMeta = 
    		new com.ibm.ivj.eab.dab.q(
        "DOCFILE", new java.lang.String[] {
        "PRIMKEY"
    }, new java.lang.String[] {
        "COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME"
    }, new java.lang.String[] {
        "PRIMKEY"
    }, null);
    /**
     * One flag per column in tableMeta order: 0 cod, 1 type, 2 pgDir, 3 pgName, 4 dirName, 5
     * fileName.
     */
    private boolean dirty[] = {
        false, false, false, false, false, false
    };

/**
 * Passes a null key and a null connection, so the bean starts with a fresh PrimaryKeyBean.
 */
public DocFile7()
{
    this(null, null);
}

public DocFile7(com.ibm.ivj.eab.dab.m p0)
{
    this(null, p0);
}

/**
 * Shared by the public constructors and clone(); clone() is the only caller that passes an
 * existing key.
 */
private DocFile7(PrimaryKeyBean dataId, com.ibm.ivj.eab.dab.m p0)
{
    //call superclass
    super(p0);
    if (dataId == null)
        this.dataId = new PrimaryKeyBean();
    else
        this.dataId = dataId;
    // Built after this.dataId is assigned, so the helper always receives the non-null key.
    keyHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
}

/**
 * Handles the asynchronous queue execution
 */
public final void a(String methodName, Object p0[])
    throws com.ibm.ivj.eab.dataaccess.DAException
{
    // Each name must match exactly the string its method passes to b(String, Object[]); an unknown
    // name matches no branch and nothing runs. update(dataId) expects a PrimaryKeyBean in p0[0]
    // and loadForUpdate(seconds) expects an Integer, and any other type fails the cast with
    // ClassCastException. The called methods run their L()/N() check again.
    if (methodName.equals("retrieve()"))
        retrieve();
    else
    if (methodName.equals("add()"))
        add();
    else
    if (methodName.equals("delete()"))
        delete();
    else
    if (methodName.equals("updateAll()"))
        updateAll();
    else
    if (methodName.equals("update(dataId)"))
        update((PrimaryKeyBean)p0[0]);
    else
    if (methodName.equals("update()"))
        update();
    else
    if (methodName.equals("loadForUpdate(seconds)"))
        loadForUpdate(((Integer)p0[0]).intValue());
}

/**
 * Forwards unchanged to super.a; the override is declared final.
 */
protected final void a(boolean newBusy)
{
    super.a(newBusy);
}

/**
 * Used while loading from a result set. Unlike setCod, it leaves the dirty flag and b(...)
 * untouched, and it calls d.a with the old and new value only when f is true.
 */
private void storeCod(java.lang.String p0)
{
    if (f)
    {
        java.lang.String oldcod = cod;
        cod = p0;
        d.a("cod", oldcod, p0);
    } else
    {
        cod = p0;
    }
}

/**
 * Same pattern as storeCod for dirName; the change is reported under "dirname".
 */
private void storeDirName(java.lang.String p0)
{
    if (f)
    {
        java.lang.String oldDirName = dirName;
        dirName = p0;
        d.a("dirname", oldDirName, p0);
    } else
    {
        dirName = p0;
    }
}

/**
 * Same pattern as storeCod for fileName, reported under "filename".
 */
private void storeFileName(java.lang.String p0)
{
    if (f)
    {
        java.lang.String oldFileName = fileName;
        fileName = p0;
        d.a("filename", oldFileName, p0);
    } else
    {
        fileName = p0;
    }
}

/**
 * Same pattern as storeCod for pgDir, reported under "pgdir".
 */
private void storePgDir(java.lang.String p0)
{
    if (f)
    {
        java.lang.String oldPgDir = pgDir;
        pgDir = p0;
        d.a("pgdir", oldPgDir, p0);
    } else
    {
        pgDir = p0;
    }
}

/**
 * Same pattern as storeCod for pgName, reported under "pgname".
 */
private void storePgName(java.lang.String p0)
{
    if (f)
    {
        java.lang.String oldPgName = pgName;
        pgName = p0;
        d.a("pgname", oldPgName, p0);
    } else
    {
        pgName = p0;
    }
}

/**
 * Same pattern as storeCod for type, reported under "type".
 */
private void storeType(java.lang.String p0)
{
    if (f)
    {
        java.lang.String oldtype = type;
        type = p0;
        d.a("type", oldtype, p0);
    } else
    {
        type = p0;
    }
}

/**
 * Inserts the current key and all six values as a new row and requires exactly one affected row.
 * Values are checked while they are bound, so a value that is too long throws before executeUpdate
 * runs. On success b(false) clears the flags and e.b is called with "add()".
 */
public final void add()
{
    try
    {
        // When this test fails, the else branch hands "add()" to b(String, Object[]) and returns
        // without touching the database.
        if (L() || !N())
        {
        	
            try
            {
            	//check for null connection
                if (d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
               
                //build insert statement
                c = d().d().prepareStatement(
                    (new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("\"DOCFILE\" (").append("                   \"PRIMKEY\",").append("                   \"COD\",").append("                   \"TYPE\",").append("                   \"PGDIR\",").append("                   \"PGNAME\",").append("                   \"DIRNAME\",").append("                   \"FILENAME\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                
                //check if field is null and set it as necessary
                if (dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                // The key may have at most 10 characters: a 10-character key is bound, while an
                // 11-character key throws INVALID_LENGTH before any column is bound.
                if (dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                // Type code 1 is java.sql.Types.CHAR; 12, used for the four longer columns, is
                // Types.VARCHAR.
                c.setObject(1, dataId.getPrimaryKey(), 1);
                // A null column is bound with setNull instead of failing; only the key must be
                // non-null.
                if (cod == null)
                    c.setNull(2, 1);
                else
                if (cod.length() > 1)
                    throw new DAException("INVALID_LENGTH", "cod");
                else
                    c.setObject(2, cod, 1);
                if (type == null)
                    c.setNull(3, 1);
                else
                if (type.length() > 1)
                    throw new DAException("INVALID_LENGTH", "type");
                else
                    c.setObject(3, type, 1);
                if (pgDir == null)
                    c.setNull(4, 12);
                else
                if (pgDir.length() > 255)
                    throw new DAException("INVALID_LENGTH", "pgdir");
                else
                    c.setObject(4, pgDir, 12);
                if (pgName == null)
                    c.setNull(5, 12);
                else
                if (pgName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "pgname");
                else
                    c.setObject(5, pgName, 12);
                if (dirName == null)
                    c.setNull(6, 12);
                else
                if (dirName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "dirname");
                else
                    c.setObject(6, dirName, 12);
                
                if (fileName == null)
                    c.setNull(7, 12);
                else
                if (fileName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "filename");
                else
                    c.setObject(7, fileName, 12);
                int affctd = 0;
                // The insert must affect exactly one row: 0 rows throws METHOD_AFFCTD_NOROWS and
                // more than 1 throws METHOD_AFFCTD_MULTROWS, each after the statement is closed.
                if ((affctd = c.executeUpdate()) == 0)
                {
                	//check affected rows
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (affctd > 1)
                {
                	//check affected rows
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                } else
                {
                	//close statement
                    c.close();
                }
            }
            catch (SQLException e)
            {
            	//catch sql exception
                throw new DAException("ERROR_IN_METHOD", "add() ", e);
            }
            finally
            {
                // Runs on success and on every throw, so c ends as null and a(false) is called
                // even when a length check fails after the statement was prepared.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                a(false);
            }
        } else
        {
            b("add()", new Object[0]);
            return;
        }
        // Reached only after an immediate insert succeeds; the other branch has already returned,
        // so its flags stay set.
        b(false);
        e.b("add()", null);
    }
    catch (Throwable undeclared)
    {
        // A DAException, or any other throwable, leaves unchanged even though add() declares no
        // throws clause.
        throw sneakyThrow(undeclared);
    }
}

public final Object clone()
{
    Object rval = null;
    // The key is copied through PrimaryKeyBean.clone and M() is passed on; the copy's dirty flags
    // start false, because only the six values are copied across.
    rval = new DocFile7((PrimaryKeyBean)dataId.clone(), M());
    ((DocFile7)rval).cod = cod;
    ((DocFile7)rval).type = type;
    ((DocFile7)rval).pgDir = pgDir;
    ((DocFile7)rval).pgName = pgName;
    ((DocFile7)rval).dirName = dirName;
    ((DocFile7)rval).fileName = fileName;
    return rval;
}



/**
 * Deletes the row whose PRIMKEY equals the current key. Only the key is bound and checked, and the
 * six column fields keep their values afterwards.
 */
public final void delete()
{
    try
    {
        if (L() || !N())
        {
            try
            {
            	//check for null connection
                if (d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                //build delete statement
                c = d().d().prepareStatement(
                    (new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("\"DOCFILE\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                
                //check if field is null and then set it as needed
                if (dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if (dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimaryKey(), 1);
                
                int affctd = 0;
                // The same exactly-one-row rule as in add(): 0 or more than 1 affected rows throws
                // after the statement is closed.
                if ((affctd = c.executeUpdate()) == 0)
                {
                	//check affected rows
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (affctd > 1)
                {
                	//check affected rows
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                } else
                {
                	//close statement
                    c.close();
                }
            }
            //catch sql exception
            catch (SQLException e)
            {
                throw new DAException("ERROR_IN_METHOD", "delete() ", e);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                a(false);
            }
        } else
        {
            // The name must match the "delete()" branch in a(String, Object[]).
            b("delete()", new Object[0]);
            return;
        }
        b(false);
        e.b("delete()", null);
    }
    catch (Throwable undeclared)
    {
        throw sneakyThrow(undeclared);
    }
}

/**
 * Two instances are equal when their keys are equal and each of the six columns matches, with two
 * nulls counting as equal; dirty flags and the connection are not compared. For example, cod null
 * on both sides passes, while null against "A" returns false.
 */
public final boolean equals(Object p0)
{
    if (!(p0 instanceof DocFile7))
        return false;
    DocFile7 o = (DocFile7)p0;
    if (!dataId.equals(o.dataId))
        return false;
    // The reference check first covers both-null and identical strings; equals is reached only
    // when both values are non-null.
    if (cod != o.cod)
    {
        if (cod == null || o.cod == null)
            return false;
        if (!cod.equals(o.cod))
            return false;
    }
    if (type != o.type)
    {
        if (type == null || o.type == null)
            return false;
        if (!type.equals(o.type))
            return false;
    }
    if (pgDir != o.pgDir)
    {
        if (pgDir == null || o.pgDir == null)
            return false;
        if (!pgDir.equals(o.pgDir))
            return false;
    }
    if (pgName != o.pgName)
    {
        if (pgName == null || o.pgName == null)
            return false;
        if (!pgName.equals(o.pgName))
            return false;
    }
    if (dirName != o.dirName)
    {
        if (dirName == null || o.dirName == null)
            return false;
        if (!dirName.equals(o.dirName))
            return false;
    }
    if (fileName != o.fileName)
    {
        if (fileName == null || o.fileName == null)
            return false;
        if (!fileName.equals(o.fileName))
            return false;
    }
    return true;
}

public final java.lang.String getCod()
{
    return cod;
}


/**
 * Looks up the connection in this order: the static default wins for every instance, then M(),
 * then m.c(). Each database method calls this and throws NO_CONNECT_EXIST when it returns null.
 */
public final com.ibm.ivj.eab.dab.m d()
{
    Object rval = null;
    if (defaultConnection != null)
        rval = defaultConnection;
    else
    if (M() != null)
        rval = M();
    else
        rval = com.ibm.ivj.eab.dab.m.c();
    return (com.ibm.ivj.eab.dab.m)rval;
}

public final java.lang.String getDirName()
{
    return dirName;
}

public final java.lang.String getFileName()
{
    return fileName;
}

/**
 * Returns the live key object itself, so changes made through the result act on this bean's key.
 */
public final com.ibm.ivj.eab.dab.s k()
{
    return dataId;
}

public final java.lang.String getPgDir()
{
    return pgDir;
}

public final java.lang.String getPgName()
{
    return pgName;
}

public final java.lang.String getPrimKey()
{
    // Reads the key through dataId each time, so it reflects setPrimKey and setDataId at once.
    return dataId.getPrimaryKey();
}

public final java.lang.String getType()
{
    return type;
}

public final boolean o()
{
    return true;
}

/**
 * update() refuses to run with NO_CHANGES_MADE when this is false; the result is true when the
 * superclass reports a change or dataId.e() is true.
 */
public final boolean p()
{
    return super.p() || dataId.e();
}

/**
 * Retrieves a single record from the database
 */
public final void retrieve()
{
    try
    {
        // As in every database method, the statement runs now only when L() is true or N() is
        // false.
        if (L() || !N())
        {
            try
            {
            	//check for null connection
                if (d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Selects the six columns in the order they are read back below, by index 1 to 6.
                c = d().d().prepareStatement(
                    (new StringBuffer()).append("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\"         FROM ").append(schemaPrefix).append("\"DOCFILE\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                if (dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if (dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimaryKey(), 1);
                ResultSet rs = null;
                // When no row matches, METHOD_NO_RESULTS is thrown; only the first row is read,
                // and any further rows are ignored.
                if (!(rs = c.executeQuery()).next())
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Values go through the store methods, so loading marks no column dirty; when a
                // column was SQL NULL, wasNull sets the field to null again explicitly.
                storeCod(rs.getString(1));
                if (rs.wasNull())
                    storeCod(null);
                storeType(rs.getString(2));
                if (rs.wasNull())
                    storeType(null);
                storePgDir(rs.getString(3));
                if (rs.wasNull())
                    storePgDir(null);
                storePgName(rs.getString(4));
                if (rs.wasNull())
                    storePgName(null);
                storeDirName(rs.getString(5));
                if (rs.wasNull())
                    storeDirName(null);
                storeFileName(rs.getString(6));
                if (rs.wasNull())
                    storeFileName(null);
                c.close();
            }
            catch (SQLException e)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                a(false);
            }
        } else
        {
            b("retrieve()", new Object[0]);
            return;
        }
        b(false);
        // The write methods finish with e.b, but a successful load finishes with e.a.
        e.a("retrieve()", null);
    }
    catch (Throwable undeclared)
    {
        throw sneakyThrow(undeclared);
    }
}

/**
 * Sets all six flags so the next update binds every column.
 */
private void markAllDirty()
{
    for (int i = 0; i < dirty.length; i++)
        dirty[i] = true;

}

/**
 * Each setter sets its dirty slot (cod is 0), then calls b(true) and d.a with the old and new
 * value, even when the value is unchanged.
 */
public final void setCod(java.lang.String p0)
{
    java.lang.String old = cod;
    dirty[0] = true;
    cod = p0;
    b(true);
    d.a("cod", old, p0);
}

/**
 * Called from update(PrimaryKeyBean) after the row has been rewritten. It rejects null, points
 * keyHelper at the new key and sets every flag in the new key's changed array. The change is
 * reported twice: once for the whole key and once for primkey.
 */
private void setDataId(PrimaryKeyBean dataId)
    throws com.ibm.ivj.eab.dataaccess.DAException
{
    if (dataId == null)
        throw new DAException("CANT_SET_DATAID_NULL");
    PrimaryKeyBean old = this.dataId;
    this.dataId = dataId;
    keyHelper.a(this.dataId);
    b(true);
    boolean newDirty[] = this.dataId.changed;
    for (int i = 0; i < newDirty.length; i++)
        newDirty[i] = true;

    a("dataId", old, dataId);
    a("primkey", old.getPrimaryKey(), dataId.getPrimaryKey());
}

/**
 * Static, so it changes what d() returns for every instance; passing null brings back the
 * per-instance lookup.
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m p0)
{
    defaultConnection = p0;
}

public final void setDirName(java.lang.String p0)
{
    java.lang.String old = dirName;
    dirty[4] = true;
    dirName = p0;
    b(true);
    d.a("dirname", old, p0);
}

public final void setFileName(java.lang.String p0)
{
    java.lang.String old = fileName;
    dirty[5] = true;
    fileName = p0;
    b(true);
    d.a("filename", old, p0);
}

/**
 * With false it resets the key through dataId.b(false) and clears all six flags before calling
 * super.b; with true, as the setters pass, the flags are left as they are.
 */
public final void b(boolean p0)
{
    if (!p0)
    {
        dataId.b(false);
        for (int i = 0; i < dirty.length; i++)
            dirty[i] = false;

    }
    super.b(p0);
}

public final void setPgDir(java.lang.String p0)
{
    java.lang.String old = pgDir;
    dirty[2] = true;
    pgDir = p0;
    b(true);
    d.a("pgdir", old, p0);
}

public final void setPgName(java.lang.String p0)
{
    java.lang.String old = pgName;
    dirty[3] = true;
    pgName = p0;
    b(true);
    d.a("pgname", old, p0);
}

/**
 * Changes the key in place on the existing dataId, without going through setDataId or touching the
 * dirty array.
 */
public final void setPrimKey(java.lang.String primKey)
{
    dataId.setPrimaryKey(primKey);
}

/**
 * Makes the prefix end in a dot: null becomes empty, "APP" becomes "APP.", and "APP." or an empty
 * string is kept as given.
 */
public static void setSchemaPrefix(java.lang.String p0)
{
    if (p0 == null)
        schemaPrefix = "";
    else
    if (!p0.equals("") && !p0.endsWith("."))
        schemaPrefix = (new StringBuffer()).append(p0).append(".").toString();
    else
        schemaPrefix = p0;
}

public final void setType(java.lang.String p0)
{
    java.lang.String old = type;
    dirty[1] = true;
    type = p0;
    b(true);
    d.a("type", old, p0);
}

/**
 * Joins the key and the six columns with dots. StringBuffer writes a null field as "null", so key
 * "K1" with only cod "A" set gives "K1.A.null.null.null.null.null".
 */
public final java.lang.String toString()
{
    java.lang.String separator = ".";
    java.lang.String output = (new StringBuffer()).append(dataId.getPrimaryKey()).append(separator).append(cod).append(separator).append(type).append(separator).append(pgDir).append(separator).append(pgName).append(separator).append(dirName).append(separator).append(fileName).toString();
    return output;
}

/**
 * Writes only the flagged columns back to the row of the current key. The SQL comes from
 * tableMeta.a with the dirty array, and the parameters are bound in column order for each set
 * flag, with the key last. Example: with only type and fileName flagged, type is parameter 1,
 * fileName is 2 and the key is 3.
 */
public final void update()
{
    try
    {
        if (L() || !N())
        {
            try
            {
            	//check for null connection
                if (d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                //check to see if object is modified
                if (!p())
                    throw new DAException("NO_CHANGES_MADE");
                // When dataId.e() is true every column is flagged, so all six values are bound
                // ahead of the key.
                if (dataId.e())
                    markAllDirty();
                
                c = d().d().prepareStatement(
                    tableMeta.a(schemaPrefix, dirty));
                int paramNo = 1;
                // Each else pairs with the inner null or length test, so a cleared flag skips the
                // column and paramNo does not advance.
                if (dirty[0])
                    if (cod == null)
                        c.setNull(paramNo++, 1);
                    else
                    if (cod.length() > 1)
                        throw new DAException("INVALID_LENGTH", "cod");
                    else
                        c.setObject(paramNo++, cod, 1);
                if (dirty[1])
                    if (type == null)
                        c.setNull(paramNo++, 1);
                    else
                    if (type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    else
                        c.setObject(paramNo++, type, 1);
                if (dirty[2])
                    if (pgDir == null)
                        c.setNull(paramNo++, 12);
                    else
                    if (pgDir.length() > 255)
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    else
                        c.setObject(paramNo++, pgDir, 12);
                if (dirty[3])
                    if (pgName == null)
                        c.setNull(paramNo++, 12);
                    else
                    if (pgName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "pgname");
                    else
                        c.setObject(paramNo++, pgName, 12);
                if (dirty[4])
                    if (dirName == null)
                        c.setNull(paramNo++, 12);
                    else
                    if (dirName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "dirname");
                    else
                        c.setObject(paramNo++, dirName, 12);
                if (dirty[5])
                    if (fileName == null)
                        c.setNull(paramNo++, 12);
                    else
                    if (fileName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "filename");
                    else
                        c.setObject(paramNo++, fileName, 12);
                if (dataId.getPrimaryKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if (dataId.getPrimaryKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                // The key is the last parameter, so paramNo is not advanced after it.
                c.setObject(paramNo, dataId.getPrimaryKey(), 1);
                int affctd = 0;
                // Unlike in add(), the statement is not closed in these branches; the finally
                // block closes it.
                if ((affctd = c.executeUpdate()) == 0)
                {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
            
                if (affctd > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            catch (SQLException e)
            {
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            }
            finally
            {
                try
                {
                    //the statement is not prepared when a check failed before
                    if (c != null)
                        c.close();
                }
                catch (SQLException e)
                {
                    // A failed close throws a new DAException from finally, which replaces any
                    // exception already thrown by the try block.
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                }
                c = null;
                a(false);
            }
        } else
        {
            b("update()", null);
            return;
        }
        b(false);
        e.b("update()", null);
    }
    catch (Throwable undeclared)
    {
        throw sneakyThrow(undeclared);
    }
}

/**
 * Updates a single record in the database.
 */
private void update(PrimaryKeyBean p0)
    throws com.ibm.ivj.eab.dataaccess.DAException
{
    // Moves the row to the new key p0 while writing the flagged columns. p0's key is parameter 1,
    // the flagged columns follow, and the current key comes last to select the row. Example: with
    // only dirName flagged, p0's key is 1, dirName is 2 and the current key is 3.
    if (L() || !N())
    {
        try
        {
        	//check for null connection
            if (d() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // Checked before the statement is prepared, so a null p0 leaves c null for the finally
            // block.
            if (p0 == null)
                throw new DAException("CANT_SET_DATAID_NULL");
            // Unlike update(), there is no p() check here, so the statement runs even when no
            // column is flagged.
            if (dataId.e())
                markAllDirty();
            //build update statement
            c = d().d().prepareStatement(tableMeta.b(schemaPrefix, dirty));
            int paramNo = 1;

            if (p0.getPrimaryKey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if (p0.getPrimaryKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            c.setObject(paramNo++, p0.getPrimaryKey(), 1);
            
            if (dirty[0])
                if (cod == null)
                    c.setNull(paramNo++, 1);
                else
                if (cod.length() > 1)
                    throw new DAException("INVALID_LENGTH", "cod");
                else
                    c.setObject(paramNo++, cod, 1);
            if (dirty[1])
                if (type == null)
                    c.setNull(paramNo++, 1);
                else
                if (type.length() > 1)
                    throw new DAException("INVALID_LENGTH", "type");
                else
                    c.setObject(paramNo++, type, 1);
            if (dirty[2])
                if (pgDir == null)
                    c.setNull(paramNo++, 12);
                else
                if (pgDir.length() > 255)
                    throw new DAException("INVALID_LENGTH", "pgdir");
                else
                    c.setObject(paramNo++, pgDir, 12);
            if (dirty[3])
                if (pgName == null)
                    c.setNull(paramNo++, 12);
                else
                if (pgName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "pgname");
                else
                    c.setObject(paramNo++, pgName, 12);
            if (dirty[4])
                if (dirName == null)
                    c.setNull(paramNo++, 12);
                else
                if (dirName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "dirname");
                else
                    c.setObject(paramNo++, dirName, 12);
            if (dirty[5])
                if (fileName == null)
                    c.setNull(paramNo++, 12);
                else
                if (fileName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "filename");
                else
                    c.setObject(paramNo++, fileName, 12);
            //the current primary key selects the record
            if (dataId.getPrimaryKey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if (dataId.getPrimaryKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            c.setObject(paramNo, dataId.getPrimaryKey(), 1);
            int affctd = 0;
            if ((affctd = c.executeUpdate()) == 0)
            {
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
        
            if (affctd > 1)
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            // Runs only after the row-count checks pass, so a failed statement leaves the old key
            // in place.
            setDataId(p0);
        }
        catch (SQLException e)
        {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
        }
        finally
        {
            try
            {
                //the statement is not prepared when a check failed before
                if (c != null)
                    c.close();
            }
            catch (SQLException e)
            {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            }
            c = null;
            a(false);
        }
        
    } else
    {
        // p0 travels with the name so that a(String, Object[]) can pass it back as p0[0].
        b("update(dataId)", new Object[] {
            p0
        });
        return;
    }
    b(false);
    e.b("update(dataId)", null);
}

/**
 * Updates all columns of a single record in the database.
 */
private void updateAll()
    throws com.ibm.ivj.eab.dataaccess.DAException
{
    // Writes all six columns whatever the dirty flags say, binding parameters 1 to 6 in column
    // order and the key as 7.
    if (L() || !N())
    {
        try
        {
        	//check for null connection
            if (d() == null)
                throw new DAException("NO_CONNECT_EXIST");
          //build update statement
            c = d().d().prepareStatement(
                (new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("\"DOCFILE\" SET ").append("                   \"COD\" = ?, ").append("                   \"TYPE\" = ?, ").append("                   \"PGDIR\" = ?, ").append("                   \"PGNAME\" = ?, ").append("                   \"DIRNAME\" = ?, ").append("                   \"FILENAME\" = ?").append("         WHERE ").append("             \"PRIMKEY\" = ? ").toString());
            int paramNo = 1;
            if (cod == null)
                c.setNull(paramNo++, 1);
            else
            if (cod.length() > 1)
                throw new DAException("INVALID_LENGTH", "cod");
            else
                c.setObject(paramNo++, cod, 1);
            if (type == null)
                c.setNull(paramNo++, 1);
            else
            if (type.length() > 1)
                throw new DAException("INVALID_LENGTH", "type");
            else
                c.setObject(paramNo++, type, 1);
            if (pgDir == null)
                c.setNull(paramNo++, 12);
            else
            if (pgDir.length() > 255)
                throw new DAException("INVALID_LENGTH", "pgdir");
            else
                c.setObject(paramNo++, pgDir, 12);
            if (pgName == null)
                c.setNull(paramNo++, 12);
            else
            if (pgName.length() > 255)
                throw new DAException("INVALID_LENGTH", "pgname");
            else
                c.setObject(paramNo++, pgName, 12);
            if (dirName == null)
                c.setNull(paramNo++, 12);
            else
            if (dirName.length() > 255)
                throw new DAException("INVALID_LENGTH", "dirname");
            else
                c.setObject(paramNo++, dirName, 12);
            if (fileName == null)
                c.setNull(paramNo++, 12);
            else
            if (fileName.length() > 255)
                throw new DAException("INVALID_LENGTH", "filename");
            else
                c.setObject(paramNo++, fileName, 12);
            if (dataId.getPrimaryKey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if (dataId.getPrimaryKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            c.setObject(paramNo++, dataId.getPrimaryKey(), 1);
            int affctd = 0;
            // The same exactly-one-row rule as in add(), closing the statement before each throw.
            if ((affctd = c.executeUpdate()) == 0)
            {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            
        	if (affctd > 1)
            {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            } else
            {
                c.close();
            }
        }
        catch (SQLException e)
        {
            throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
        }
        finally
        {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            a(false);
        }
        
    } else
    {
        b("updateAll()", new Object[0]);
        return;
    }
    // The flags are cleared here even though updateAll never read them.
    b(false);
    e.b("updateAll()", null);
}

/**
 * Retrieves a single record from the database for update.  
 * Lock exists on the record until a commit is processed.
 * 
 * @param seconds query timeout in seconds
 * 
 */

public final void loadForUpdate(int seconds)
{
    try
    {
        // Reads the same six columns as retrieve, but adds FOR UPDATE NOWAIT, which on databases
        // that support it locks the row and fails at once when another transaction holds it; that
        // failure arrives as an SQLException.
        if (L() || !N())
        {
            try
            {
            	//Check for null connection
                if (d() == null)
                {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                
                c = d().d().prepareStatement(
                   (new StringBuffer()).append("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\"         FROM ").append(schemaPrefix).append("\"DOCFILE\" WHERE ").append("             \"PRIMKEY\" = ?  FOR UPDATE NOWAIT ").toString());
               
                if (dataId.getPrimaryKey() == null)
                {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10)
                {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                //set query parameters
                c.setObject(1, dataId.getPrimaryKey(), 1);
                //set query timeout
                c.setQueryTimeout( seconds );

                // The timeout set above follows JDBC rules: 0 means no limit, and a negative value
                // makes setQueryTimeout throw SQLException, which the catch below wraps.
                ResultSet rs = null;
                //check for results
                if (!(rs = c.executeQuery()).next())
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                
                //move fields to internal variables and check nulls
                storeCod(rs.getString(1));
                // The same store-and-wasNull sequence as retrieve, so loading here marks no column
                // dirty either.
                if (rs.wasNull())
                {
                    storeCod(null);
                }
                storeType(rs.getString(2));
                if (rs.wasNull())
                {
                    storeType(null);
                }
                storePgDir(rs.getString(3));
                if (rs.wasNull())
                {
                    storePgDir(null);
                }
                storePgName(rs.getString(4));
                if (rs.wasNull())
                {
                    storePgName(null);
                }
                storeDirName(rs.getString(5));
                if (rs.wasNull())
                {
                    storeDirName(null);
                }
                storeFileName(rs.getString(6));
                if (rs.wasNull())
                {
                    storeFileName(null);
                }
                c.close();
            }
            //catch exception
            catch (SQLException e)
            {
                // Every SQLException from this method is wrapped under the "retrieve() " name.
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
            }
            //finally reset variables
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                a(false);
            }
        } else
        {
            // Queued under "loadForUpdate(seconds)" with the seconds value, which
            // a(String, Object[]) replays as loadForUpdate(int).
            b("loadForUpdate(seconds)", new Object[] {
                Integer.valueOf(seconds)
            });
            return;
        }
        b(false);
        // Completion is reported under "retrieve()", the same name retrieve uses.
        e.a("retrieve()", null);
    }
    catch (Throwable undeclared)
    {
        throw sneakyThrow(undeclared);
    }
}

/**
 * Rethrows any throwable, checked ones included, without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
{
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
    // return type only lets callers write throw sneakyThrow(...), and that outer throw is never
    // reached.
    throw (T)thrown;
}

}
