/*
 * Maps one row of the prgname table, found by configname and extension, to a record that holds
 * directoryname, filename and nicon. It runs that row's SELECT, INSERT, full and partial UPDATE
 * and DELETE through JDBC prepared statements. Each database operation first tests L() || !N(); if
 * the test fails, it passes its method name to b(String, Object[]) instead, and a(String,
 * Object[]) maps those same names back to the operations. The updateX methods mark changed data
 * columns in changedFlags, update() and update(dataId) bind only the marked columns, and b(false)
 * clears the marks after each successful operation.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class PrgNameRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Shared by all instances; getActiveConnection falls back to it only when M() returns null.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;
    /**
     * Put verbatim in front of "prgname" in every statement built here; setSchemaPrefix keeps it
     * either empty or ending in a dot.
     */
    private static String schemaPrefix = "";

    /**
     * Holds configname and extension; every WHERE clause matches on these two values, so changing
     * them changes which row the record addresses.
     */
    private InstantDbProgramNameKey dataId;
    /**
     * Built from dataId and this in the constructor and repointed by setDataId; being transient,
     * it is not written when the record is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    private String directoryName;
    private String fileName;
    private short iconNumber;

    // Changed flags for the columns directoryname, filename and nicon
    boolean[] changedFlags = { false, false, false };

    /**
     * Names the prgname table, lists configname and extension (the columns every WHERE clause here
     * matches on), and lists directoryname, filename and nicon in the same order as changedFlags,
     * which update() and update(dataId) pass to metaData.a and metaData.b.
     */
    static com.ibm.ivj.eab.dab.q metaData = new com.ibm.ivj.eab.dab.q(
        "prgname",
        new String[] { "configname", "extension" },
        new String[] { "directoryname", "filename", "nicon" },
        new String[] { "configname", "extension" },
        null
    );

/**
 * Creates an empty record with no connection of its own, so getActiveConnection falls back to the
 * default connection.
 */
public PrgNameRecord()
{
    this(null, null);
}

public PrgNameRecord(com.ibm.ivj.eab.dab.m connection)
{
    this(null, connection);
}

/**
 * Both public constructors end here with a null key; clone passes a copied key and the current M()
 * connection.
 */
private PrgNameRecord(InstantDbProgramNameKey newId, com.ibm.ivj.eab.dab.m connection)
{
    super(connection);
    directoryName = null;
    fileName = null;
    iconNumber = 0;
    // A null key becomes an empty InstantDbProgramNameKey, so dataId is never null after construction.
    if (newId == null) {
        dataId = new InstantDbProgramNameKey();
    }
    else {
        dataId = newId;
    }
    dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
}

/**
 * Matches methodName exactly against the names that the operations pass to b(String, Object[]). An
 * unmatched name falls off the end of the chain and does nothing. Only updateAll() and
 * update(dataId) are carried out inline here; the other names call the public methods.
 */
public final void a(String methodName, Object[] arguments)
    throws DAException
{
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
    {
        // Unlike update(), this path writes all three data columns whatever changedFlags holds,
        // binding directoryname at 1, filename at 2 and nicon at 3, then configname at 4 and
        // extension at 5.
        if (L() || !N())
        {
            try
            {
                if (getActiveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getActiveConnection().d().prepareStatement((new StringBuffer("UPDATE ")).append(schemaPrefix).append("\"prgname\" SET ").append("                   \"directoryname\" = ?, ").append("                   \"filename\" = ?, ").append("                   \"nicon\" = ?").append("         WHERE ").append("             \"configname\" = ? AND ").append("             \"extension\" = ? ").toString());
                PreparedStatement preparedStatement1 = c;
                int i = 1;
                // Type 12 is java.sql.Types.VARCHAR; a null directoryname is stored as SQL NULL,
                // while a null filename is rejected with COLUMN_NOT_NULLABLE.
                if (directoryName == null)
                    preparedStatement1.setNull(i, 12);
                else
                if (directoryName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "directoryname");
                else
                    preparedStatement1.setObject(i, directoryName, 12);
                preparedStatement1 = c;
                i = 2;
                if (fileName == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "filename");
                if (fileName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "filename");
                preparedStatement1.setObject(i, fileName, 12);
                // The short iconNumber is bound as an Integer with type 4, java.sql.Types.INTEGER.
                c.setObject(3, new Integer(iconNumber), 4);
                preparedStatement1 = c;
                i = 4;
                // Key columns are bound with type 1, java.sql.Types.CHAR, and are limited to 20
                // characters for configname and 10 for extension; for example, a 21-character
                // configname throws INVALID_LENGTH before any statement runs.
                if (dataId.getConfigName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                if (dataId.getConfigName().length() > 20)
                    throw new DAException("INVALID_LENGTH", "configname");
                preparedStatement1.setObject(i, dataId.getConfigName(), 1);
                preparedStatement1 = c;
                i = 5;
                if (dataId.getExtension() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                if (dataId.getExtension().length() > 10)
                    throw new DAException("INVALID_LENGTH", "extension");
                preparedStatement1.setObject(i, dataId.getExtension(), 1);
                int j;
                // The key must match exactly one row: zero rows raises METHOD_AFFCTD_NOROWS and
                // two or more raise METHOD_AFFCTD_MULTROWS.
                if ((j = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (j > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch (SQLException sqlexception)
            {
                // Only SQLException is wrapped with the method name; DAExceptions from the
                // validation checks pass through unchanged.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
            }
            finally
            {
                // Runs on success and on failure, so the statement field c is released and reset
                // each time.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // Reached only after a successful update; b(false) clears the changed flags so that a
            // later update() sends only newer changes.
            b(false);
            e.b("updateAll()", null);
            return;
        } else
        {
            b("updateAll()", new Object[0]);
            return;
        }
    }
    else
    if (methodName.equals("update(dataId)"))
    {
        // Moves the row to a new key. Parameters start with the new configname and extension, then
        // the changed data columns, then the old key. For example, if only nicon changed: 1 new
        // configname, 2 new extension, 3 nicon, 4 old configname, 5 old extension.
        InstantDbProgramNameKey newId = (InstantDbProgramNameKey)arguments[0];
        if (L() || !N())
        {
            try
            {
                if (getActiveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Checked before anything is bound, so a null key never reaches the statement.
                if (newId == null)
                    throw new DAException("CANT_SET_DATAID_NULL");
                // When dataId.e() is true, every data column is marked changed and written
                // alongside the key.
                if (dataId.e())
                    markAllChanged();
                c = getActiveConnection().d().prepareStatement(metaData.b(schemaPrefix, changedFlags));
                int i = 1;
                if (newId.getConfigName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                if (newId.getConfigName().length() > 20)
                    throw new DAException("INVALID_LENGTH", "configname");
                c.setObject(i++, newId.getConfigName(), 1);
                if (newId.getExtension() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                if (newId.getExtension().length() > 10)
                    throw new DAException("INVALID_LENGTH", "extension");
                c.setObject(i++, newId.getExtension(), 1);
                if (changedFlags[0])
                {
                    if (directoryName == null)
                        c.setNull(i++, 12);
                    else
                    if (directoryName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "directoryname");
                    else
                        c.setObject(i++, directoryName, 12);
                }
                if (changedFlags[1])
                {
                    if (fileName == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "filename");
                    if (fileName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "filename");
                    c.setObject(i++, fileName, 12);
                }
                if (changedFlags[2])
                    c.setObject(i++, new Integer(iconNumber), 4);
                if (dataId.getConfigName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                if (dataId.getConfigName().length() > 20)
                    throw new DAException("INVALID_LENGTH", "configname");
                c.setObject(i++, dataId.getConfigName(), 1);
                if (dataId.getExtension() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                if (dataId.getExtension().length() > 10)
                    throw new DAException("INVALID_LENGTH", "extension");
                c.setObject(i, dataId.getExtension(), 1);
                int j;
                if ((j = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if (j > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                // The record switches to newId only after exactly one row was updated; on any
                // exception dataId keeps the old key.
                setDataId(newId);
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
            }
            finally
            {
                // This closing can throw its own DAException, which replaces any exception already
                // leaving the try block.
                try
                {
                    if (c != null)
                        c.close();
                }
                catch (SQLException e)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("update(dataId)", null);
            return;
        } else
        {
            b("update(dataId)", new Object[] {
                newId
            });
            return;
        }
    }
    else
    if (methodName.equals("update()"))
        update();
}

protected final void a(boolean newValue)
{
    super.a(newValue);
}

final void setConfigName(String newValue)
{
    dataId.updateConfigName(newValue);
}

/**
 * Package-private setter used by retrieve. If f is set, it passes the column name and the old and
 * new values to d.a; either way it leaves changedFlags alone, so loaded values are not sent back
 * by update().
 */
final void setDirectoryName(String newValue)
{
    if (f)
    {
        String oldValue = directoryName;
        directoryName = newValue;
        d.a("directoryname", oldValue, newValue);
    } else
    {
        directoryName = newValue;
    }
}

final void setExtension(String newValue)
{
    dataId.updateExtension(newValue);
}

final void setFileName(String newValue)
{
    if (f)
    {
        String oldValue = fileName;
        fileName = newValue;
        d.a("filename", oldValue, newValue);
    } else
    {
        fileName = newValue;
    }
}

/**
 * The short values are boxed as Short so that they can be passed to d.a as objects.
 */
final void setIconNumber(short newValue)
{
    if (f)
    {
        short oldValue = iconNumber;
        iconNumber = newValue;
        d.a("nicon", new Short(oldValue), new Short(newValue));
    } else
    {
        iconNumber = newValue;
    }
}

/**
 * Inserts all five columns in one statement, with the key first: configname 1, extension 2,
 * directoryname 3, filename 4, nicon 5. The same null and length rules as the other statements
 * apply.
 */
public final void add()
{
    try
    {
        if (L() || !N())
        {
            try
            {
                if (getActiveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getActiveConnection().d().prepareStatement((new StringBuffer("INSERT INTO ")).append(schemaPrefix).append("\"prgname\" (").append("                   \"configname\",").append("                   \"extension\",").append("                   \"directoryname\",").append("                   \"filename\",").append("                   \"nicon\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                PreparedStatement preparedStatement1 = c;
                int i = 1;
                if (dataId.getConfigName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                if (dataId.getConfigName().length() > 20)
                    throw new DAException("INVALID_LENGTH", "configname");
                preparedStatement1.setObject(i, dataId.getConfigName(), 1);
                preparedStatement1 = c;
                i = 2;
                if (dataId.getExtension() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                if (dataId.getExtension().length() > 10)
                    throw new DAException("INVALID_LENGTH", "extension");
                preparedStatement1.setObject(i, dataId.getExtension(), 1);
                preparedStatement1 = c;
                i = 3;
                if (directoryName == null)
                    preparedStatement1.setNull(i, 12);
                else
                if (directoryName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "directoryname");
                else
                    preparedStatement1.setObject(i, directoryName, 12);
                preparedStatement1 = c;
                i = 4;
                if (fileName == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "filename");
                if (fileName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "filename");
                preparedStatement1.setObject(i, fileName, 12);
                c.setObject(5, new Integer(iconNumber), 4);
                int j;
                if ((j = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (j > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            e.b("add()", null);
            return;
        } else
        {
            b("add()", new Object[0]);
            return;
        }
    }
    catch (Throwable thrown)
    {
        // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the caller
        // receives the original DAException or other throwable unchanged, even though add()
        // declares no checked exceptions.
        throw sneakyThrow(thrown);
    }
}

/**
 * Copies the key through its clone and shares the connection returned by M(). The new record's
 * changedFlags start all false, because the field initializer runs again.
 */
public final Object clone()
{
    PrgNameRecord prgNameRecord = new PrgNameRecord((InstantDbProgramNameKey)dataId.clone(), M());
    prgNameRecord.directoryName = directoryName;
    prgNameRecord.fileName = fileName;
    prgNameRecord.iconNumber = iconNumber;
    return prgNameRecord;
}

/**
 * Deletes the row whose configname and extension match dataId; the fields of this object are left
 * as they were.
 */
public final void delete()
{
    try
    {
        if (L() || !N())
        {
            try
            {
                if (getActiveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getActiveConnection().d().prepareStatement((new StringBuffer("DELETE FROM ")).append(schemaPrefix).append("\"prgname\" WHERE ").append("             \"configname\" = ? AND ").append("             \"extension\" = ? ").toString());
                PreparedStatement preparedStatement1 = c;
                int i = 1;
                if (dataId.getConfigName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                if (dataId.getConfigName().length() > 20)
                    throw new DAException("INVALID_LENGTH", "configname");
                preparedStatement1.setObject(i, dataId.getConfigName(), 1);
                preparedStatement1 = c;
                i = 2;
                if (dataId.getExtension() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                if (dataId.getExtension().length() > 10)
                    throw new DAException("INVALID_LENGTH", "extension");
                preparedStatement1.setObject(i, dataId.getExtension(), 1);
                int j;
                if ((j = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (j > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            e.b("delete()", null);
            return;
        } else
        {
            b("delete()", new Object[0]);
            return;
        }
    }
    catch (Throwable thrown)
    {
        throw sneakyThrow(thrown);
    }
}

/**
 * Compares the key and all three data fields. The identity test before each equals call treats two
 * null strings as equal without calling a method on null.
 */
public final boolean equals(Object object)
{
    if (!(object instanceof PrgNameRecord))
        return false;
    PrgNameRecord prgNameRecord = (PrgNameRecord)object;
    if (dataId.equals(prgNameRecord.dataId) == false)
        return false;
    if (directoryName != prgNameRecord.directoryName)
    {
        if (directoryName == null || prgNameRecord.directoryName == null)
            return false;
        if (directoryName.equals(prgNameRecord.directoryName) == false)
            return false;
    }
    if (fileName != prgNameRecord.fileName)
    {
        if (fileName == null || prgNameRecord.fileName == null)
            return false;
        if (fileName.equals(prgNameRecord.fileName) == false)
            return false;
    }
    if (iconNumber != prgNameRecord.iconNumber)
        return false;
    return true;
}

public final String getConfigName()
{
    return dataId.getConfigName();
}

/**
 * Resolution order is M(), then the static defaultConnection, then com.ibm.ivj.eab.dab.m.c(); the
 * operations throw NO_CONNECT_EXIST only if all three give null.
 */
public final com.ibm.ivj.eab.dab.m getActiveConnection()
{
    if (M() != null)
        return M();
    if (defaultConnection != null)
        return defaultConnection;
    else
        return com.ibm.ivj.eab.dab.m.c();
}

public final InstantDbProgramNameKey getDataId()
{
    return dataId;
}

public static com.ibm.ivj.eab.dab.m getDefaultConnection()
{
    return defaultConnection;
}

public final String getDirectoryName()
{
    return directoryName;
}

public final String getExtension()
{
    return dataId.getExtension();
}

public final String getFileName()
{
    return fileName;
}

public final short getIconNumber()
{
    return iconNumber;
}

/**
 * Returns the live key object itself, typed as com.ibm.ivj.eab.dab.s, so changes made through it
 * affect this record.
 */
public final com.ibm.ivj.eab.dab.s k()
{
    return dataId;
}

public static String getSchemaPrefix()
{
    return schemaPrefix;
}

public final boolean o()
{
    return true;
}

/**
 * Also true when dataId.e() is true, so update() does not reject a record whose key state alone
 * has changed.
 */
public final boolean p()
{
    if (super.p() || dataId.e())
        return true;
    else
        return false;
}

/**
 * Loads directoryname, filename and nicon for the current key through the package setters. If no
 * row matches, it throws METHOD_NO_RESULTS and leaves the fields unchanged.
 */
public final void retrieve()
{
    try
    {
        if (L() || !N())
        {
            try
            {
                if (getActiveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getActiveConnection().d().prepareStatement((new StringBuffer("SELECT              \"directoryname\",             \"filename\",             \"nicon\"         FROM ")).append(schemaPrefix).append("\"prgname\" WHERE ").append("             \"configname\" = ? AND ").append("             \"extension\" = ? ").toString());
                PreparedStatement preparedStatement1 = c;
                int i = 1;
                if (dataId.getConfigName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                if (dataId.getConfigName().length() > 20)
                    throw new DAException("INVALID_LENGTH", "configname");
                preparedStatement1.setObject(i, dataId.getConfigName(), 1);
                preparedStatement1 = c;
                i = 2;
                if (dataId.getExtension() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                if (dataId.getExtension().length() > 10)
                    throw new DAException("INVALID_LENGTH", "extension");
                preparedStatement1.setObject(i, dataId.getExtension(), 1);
                ResultSet resultSet;
                if ((resultSet = c.executeQuery()).next() == false)
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                setDirectoryName(resultSet.getString(1));
                // An SQL NULL in directoryname or filename is stored as a null field; an SQL NULL
                // in nicon reads as 0, which is what getShort returns for SQL NULL.
                if (resultSet.wasNull())
                    setDirectoryName(null);
                setFileName(resultSet.getString(2));
                if (resultSet.wasNull())
                    setFileName(null);
                setIconNumber(resultSet.getShort(3));
                resultSet.close();
                c.close();
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            // Unlike the writing operations, which call e.b, this one reports through e.a.
            e.a("retrieve()", null);
            return;
        } else
        {
            b("retrieve()", new Object[0]);
            return;
        }
    }
    catch (Throwable thrown)
    {
        throw sneakyThrow(thrown);
    }
}

/**
 * Used when dataId.e() is true so that update paths bind every data column.
 */
private void markAllChanged()
{
    boolean[] flag = changedFlags;
    for (int i = 0; i < flag.length; i++)
        flag[i] = true;

}

public final void updateConfigName(String value)
{
    dataId.setConfigName(value);
}

/**
 * Replaces the key, repoints dataIdHelper, sets every entry of the new key's theStates, and passes
 * the old and new values of dataId, configname and extension to a.
 */
private void setDataId(InstantDbProgramNameKey newId)
    throws DAException
{
    if (newId == null)
        throw new DAException("CANT_SET_DATAID_NULL");
    InstantDbProgramNameKey oldDataId = dataId;
    dataId = newId;
    dataIdHelper.a(dataId);
    b(true);
    for (int i = 0; i < dataId.theStates.length; i++)
        dataId.theStates[i] = true;

    a("dataId", oldDataId, newId);
    a("configname", oldDataId.getConfigName(), newId.getConfigName());
    a("extension", oldDataId.getExtension(), newId.getExtension());
}

public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newValue)
{
    defaultConnection = newValue;
}

/**
 * Unlike setDirectoryName, this marks column 0 as changed and calls b(true), so the next update()
 * writes directoryname.
 */
public final void updateDirectoryName(String value)
{
    String s = directoryName;
    changedFlags[0] = true;
    directoryName = value;
    b(true);
    d.a("directoryname", s, value);
}

public final void updateExtension(String value)
{
    dataId.setExtension(value);
}

public final void updateFileName(String value)
{
    String s = fileName;
    changedFlags[1] = true;
    fileName = value;
    b(true);
    d.a("filename", s, value);
}

/**
 * Only false does extra work: it resets the key with dataId.b(false) and clears every changed flag
 * before passing the value to super.b.
 */
public final void b(boolean value)
{
    if (!value)
    {
        dataId.b(false);
        for (int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = false;

    }
    super.b(value);
}

public final void updateIconNumber(short value)
{
    short oldValue = iconNumber;
    changedFlags[2] = true;
    iconNumber = value;
    b(true);
    d.a("nicon", new Short(oldValue), new Short(value));
}

/**
 * Normalises the prefix. For example, null becomes "", "" stays "", "app." stays "app.", and "app"
 * becomes "app.", so statements read app."prgname".
 */
public static void setSchemaPrefix(String value)
{
    if (value == null)
        schemaPrefix = "";
    else
    if (value.equals("") || value.endsWith("."))
        schemaPrefix = value;
    else
        schemaPrefix = (new StringBuffer(String.valueOf(value))).append(".").toString();
}

/**
 * Joins all five values with dots, and null strings print as "null": configname cfg, extension
 * txt, no directory, file a.exe and icon 3 give "cfg.txt.null.a.exe.3".
 */
public final String toString()
{
    return (new StringBuffer(String.valueOf(dataId.getConfigName()))).append(".").append(dataId.getExtension()).append(".").append(directoryName).append(".").append(fileName).append(".").append(String.valueOf(iconNumber)).toString();
}

/**
 * Writes only the marked data columns, then the key. For example, after updateFileName alone,
 * filename is bound at 1, configname at 2 and extension at 3; if dataId.e() is true, all columns
 * are bound, from 1 to 5.
 */
public final void update()
{
    try
    {
        if (L() || !N())
        {
            try
            {
                if (getActiveConnection() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Fails with NO_CHANGES_MADE when p() is false, before any statement is prepared.
                if (!p())
                    throw new DAException("NO_CHANGES_MADE");
                if (dataId.e())
                    markAllChanged();
                c = getActiveConnection().d().prepareStatement(metaData.a(schemaPrefix, changedFlags));
                int i = 1;
                if (changedFlags[0])
                {
                    if (directoryName == null)
                        c.setNull(i++, 12);
                    else
                    if (directoryName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "directoryname");
                    else
                        c.setObject(i++, directoryName, 12);
                }
                if (changedFlags[1])
                {
                    if (fileName == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "filename");
                    if (fileName.length() > 255)
                        throw new DAException("INVALID_LENGTH", "filename");
                    c.setObject(i++, fileName, 12);
                }
                if (changedFlags[2])
                    c.setObject(i++, new Integer(iconNumber), 4);
                if (dataId.getConfigName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                if (dataId.getConfigName().length() > 20)
                    throw new DAException("INVALID_LENGTH", "configname");
                c.setObject(i++, dataId.getConfigName(), 1);
                if (dataId.getExtension() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                if (dataId.getExtension().length() > 10)
                    throw new DAException("INVALID_LENGTH", "extension");
                c.setObject(i, dataId.getExtension(), 1);
                int j;
                if ((j = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if (j > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            catch (SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
            }
            finally
            {
                try
                {
                    if (c != null)
                        c.close();
                }
                catch (SQLException e)
                {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                }
                c = null;
                super.a(false);
            }
            b(false);
            e.b("update()", null);
            return;
        } else
        {
            // Unlike the other operations, which pass an empty array, this passes null as the
            // argument array.
            b("update()", null);
            return;
        }
    }
    catch (Throwable thrown)
    {
        throw sneakyThrow(thrown);
    }
}

// Rethrows any throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
{
    // The cast is unchecked and erased, so no cast happens at run time; T is inferred as
    // RuntimeException at each call site, which lets checked throwables pass undeclared.
    throw (T) thrown;
}

}
