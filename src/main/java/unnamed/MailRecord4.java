/*
 * Maps one row of the MAILDB table, keyed by PRIMKEY, onto an object with five text columns and a
 * DATA blob, and reads, inserts, updates and deletes that row through JDBC prepared statements.
 * Most database methods follow the same path. A hand-off check may pass the request to b and
 * return. Otherwise the manager is looked up, a statement is built from schemaPrefix and the
 * quoted table name, every bound value is length-checked, the row count is checked, and a finally
 * block closes the statement. The public setters ending in Changed record edited columns in the
 * changed array, and the partial updates write only those columns. A successful call then runs
 * b(false), which clears the flags. Reads pass the blob's stream, with a path from dataStream, to
 * Util.copyStreamToFile.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import lombok.SneakyThrows;

import java.io.InputStream;
import java.io.Serializable;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data bean for one row of the MAILDB table, including its DATA blob column.
 */
public final class MailRecord4
    extends com.ibm.ivj.eab.dab.f
    implements Serializable, Cloneable
{

    /**
     * Static, so one value serves every instance; when non-null, getManager returns it ahead of
     * the instance's own M() result, and setDefaultManager therefore redirects every later
     * statement of this class.
     */
    private static com.ibm.ivj.eab.dab.m defaultManager = null;
    /**
     * Placed verbatim in front of the quoted table or procedure name in every statement;
     * setSchemaPrefix keeps it either empty or ending in a dot, so a prefix of APP produces
     * APP."MAILDB".
     */
    private static String schemaPrefix = "";
    
    /**
     * Never null after construction, because the constructor substitutes a fresh KeyedRecord5 and
     * setDataId rejects null; the key inside it can still be null, which each statement checks
     * before binding.
     */
    private KeyedRecord5 dataId = null;
    /**
     * Built from dataId and this in the constructor and handed every replacement id in setDataId;
     * it is transient, so Java serialization does not write it.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper = null;
    /**
     * Holds the Blob from the most recent read; the write statements bind dataStream, not this
     * field.
     */
    private Blob blob = null;
    /**
     * The five column values mirror the row; reads assign them through the private setters, while
     * edits go through the public setters ending in Changed so the matching flag is set.
     */
    private String cod=null;
    private String type=null;
    private String pgdir=null;
    private String pgName=null;
    private String fileName=null;
    
    /**
     * Supplies the stream and length bound for the DATA column on every write, and the file path
     * the blob is copied to on every read; setData replaces it and clone gives the copy its own
     * clone.
     */
    private com.ibm.ivj.eab.dab.c dataStream = new com.ibm.ivj.eab.dab.c();
    /**
     * One flag per data column in tableMeta order: 0 COD, 1 TYPE, 2 PGDIR, 3 PGNAME, 4 FILENAME, 5
     * DATA. Partial updates bind only flagged columns, and b(false) resets all six after a
     * successful operation.
     */
    private boolean changed[] = new boolean[] {false, false, false, false, false, false};
    /**
     * Describes the table: name MAILDB, key column PRIMKEY, and the six data columns in the same
     * order as the changed flags; the partial update statements are requested from it by passing
     * schemaPrefix and those flags.
     */
    static private com.ibm.ivj.eab.dab.q tableMeta =
    new com.ibm.ivj.eab.dab.q(
    "MAILDB",
    new String[] {"PRIMKEY"},
    new String[] {"COD",
                   "TYPE",
                   "PGDIR",
                   "PGNAME",
                   "FILENAME",
                   "DATA"},
    new String[] {"PRIMKEY"},
    null);




/**
 * MailRecord direct constructor.
 */
public MailRecord4()
{
    // Both arguments are null, so a fresh KeyedRecord5 is created and the superclass receives a
    // null connection.
    this(null, null);
}
/**
 * MailRecord constructor with connection specified.
 *
 * @param newConnection the connection to use
 */
public MailRecord4(com.ibm.ivj.eab.dab.m newConnection)
{
    // Leaves the id null so the main constructor supplies a fresh KeyedRecord5.
    this(null, newConnection);
}
/**
 * MailRecord constructor with dataID and connection specified.
 *
 */
public MailRecord4(KeyedRecord5 newDataId, com.ibm.ivj.eab.dab.m newConnection)
{
    super(newConnection);

    // A null id is replaced by a fresh KeyedRecord5, so dataId is never null after construction.
    if ( newDataId==null )
    {
        dataId = new KeyedRecord5();
    }
    else
    {
        dataId=newDataId;
    }

    // Must follow the choice of dataId because keyHelper is given that exact object.
    keyHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
}

/**
 * Runs the operation named by featureName.
 */
public final void a (String featureName, Object opts[]) throws DAException
{
    // Dispatches on the exact feature string, so a name matching none of the six branches does
    // nothing, and a null featureName throws NullPointerException from this first equals call.
    // Four branches delegate to the public methods; updateAll() and update(dataId) are written
    // inline.
    if (featureName.equals("retrieve()"))
        {
            retrieveRecord();
        }
    else if (featureName.equals("add()"))
        {
            insertRecord();
        }
    else if (featureName.equals("delete()"))
        {
            deleteRecord();
        }
    else if (featureName.equals("updateAll()"))
        {
            // When this check holds, the request is passed to b under the same feature name and
            // returns without touching the database.
            if (!L() && N())
                {
                    b("updateAll()", new Object[] {});
                    return;
                }
            try
                {
                    // getManager falls back through three sources, so this error is raised only
                    // when the last of them also yields null.
                    if (getManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");

                            // Writes every column whatever the changed flags say: six SET
                            // placeholders in column order, then the key as placeholder 7 in the
                            // WHERE clause.
                            c = getManager().d().prepareStatement(
                                new StringBuffer().append ("UPDATE ")
                                .append(schemaPrefix)
                                .append("\"MAILDB\" SET ")
                                .append("                   \"COD\" = ?, ")
                                .append("                   \"TYPE\" = ?, ")
                                .append("                   \"PGDIR\" = ?, ")
                                .append("                   \"PGNAME\" = ?, ")
                                .append("                   \"FILENAME\" = ?, ")
                                .append("                   \"DATA\" = ?")
                                .append("         WHERE ")
                                .append("             \"PRIMKEY\" = ? ").toString());
                            // COD (length 1), type = String
                            if ( cod == null )
                                {
                                    // A null field is sent as SQL NULL of the column's type
                                    // instead of going through setObject.
                                    c.setNull(1, java.sql.Types.CHAR);
                                }
                            else
                                {
                                    // COD and TYPE are one character wide, so a two-character
                                    // value aborts with INVALID_LENGTH before execution; the
                                    // finally block still closes the prepared statement.
                                    if (cod.length() > 1)
                                        throw new DAException("INVALID_LENGTH", "cod");
                                    c.setObject(1, cod, java.sql.Types.CHAR);
                                }
		    
		    // type (length 1), type = String
                            if ( type == null )
                                {
                                    c.setNull(2, java.sql.Types.CHAR);
                                }
                            else
                                {
                                    if (type.length() > 1)
                                        throw new DAException("INVALID_LENGTH", "type");
                                    c.setObject(2, type, java.sql.Types.CHAR);
                                }
    
		    // PGDIR (length 255), type = String
                            if ( pgdir == null )
                                {
                                    c.setNull(3, java.sql.Types.VARCHAR);
                                }
                            else
                                {
                                    // PGDIR, PGNAME and FILENAME allow at most 255 characters, so
                                    // a 256-character value is rejected, naming the field in lower
                                    // case.
                                    if (pgdir.length() > 255)
                                        throw new DAException("INVALID_LENGTH", "pgdir");
                                    c.setObject(3, pgdir, java.sql.Types.VARCHAR);
                                }

		    // PGNAME (length 255), type = String
                            if ( pgName == null )
                                {
                                    c.setNull(4, java.sql.Types.VARCHAR);
                                }
                            else
                                {
                                    if (pgName.length() > 255)
                                        throw new DAException("INVALID_LENGTH", "pgname");
                                    c.setObject(4, pgName, java.sql.Types.VARCHAR);
                                }

		    // fileName (length 255), type = String
                            if ( fileName == null )
                                {
                                    c.setNull(5, java.sql.Types.VARCHAR);
                                }
                            else
                                {
                                    if (fileName.length() > 255)
                                        throw new DAException("INVALID_LENGTH", "filename");
                                    c.setObject(5, fileName, java.sql.Types.VARCHAR);
                                }
                            
			    //Set the BLOB information
			    c.setBinaryStream(6, dataStream.a(), dataStream.c());

			    // DATA has just been bound from dataStream. The key is validated last because it
			    // is the WHERE parameter, so a null key, or one over 10 characters, fails after
			    // the other values are bound but before anything runs.
			    if ( dataId.getPrimaryKey() == null )
                                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                            if ( dataId.getPrimaryKey().length() > 10 )
                                throw new DAException("INVALID_LENGTH", "primkey");
                            c.setObject(7, dataId.getPrimaryKey(), java.sql.Types.CHAR);
                            // Exactly one row must change. Zero means no row has this key, and
                            // more than one means the key matched several rows. Both cases close
                            // the statement and throw, and because b(false) is then skipped, the
                            // change flags survive for a retry.
                            int affectedRows = c.executeUpdate();
                            if (affectedRows == 0)
                                {
                                    c.close();

                                    throw new DAException("METHOD_AFFCTD_NOROWS");
                                }
                            if (affectedRows > 1)
                                {
                                    c.close();

                                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                                }
                            c.close();
                }
            catch (SQLException e)
                {
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
                }
            finally
                {
                    // Runs on every exit, including validation throws: the statement is closed
                    // quietly even if already closed above, c is reset to null and super.a(false)
                    // is called.
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
            // Reached only after a one-row update; b(false) clears the change flags and calls
            // dataId.b(false), then e.b receives the completed feature name.
            b(false);
            e.b("updateAll()", null);
        }
    else if (featureName.equals("update(dataId)"))
        {
            // opts must hold a KeyedRecord5 at index 0. A null array or a different type fails
            // here, before the hand-off check.
            KeyedRecord5 primarySource = (KeyedRecord5)opts[0];
            // Same hand-off check as the other writes; the cast source is passed along in the
            // argument array.
            if (!L() && N())
				{
				    b("update(dataId)", new Object[] {primarySource});
				    return;
				}
            try
                {
                    if (getManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");

                            int update_col = 0;
                            // A null source ends with CANT_SET_DATAID_NULL before any statement is
                            // prepared.
                            if (primarySource == null )
				    throw new DAException("CANT_SET_DATAID_NULL");
                                
                            // When dataId.e() is true every flag is set, so the statement covers
                            // all six columns along with the key change.
                            if (dataId.e())
                                {
                                    markAllChanged();
                                }
                            // Binds the new key at position 1, then each flagged column in index
                            // order, then the old key last. The statement from tableMeta.b must
                            // list its placeholders in that order; for example, with only TYPE
                            // flagged the bindings are 1 new key, 2 type, 3 old key.
                            c = getManager().d().prepareStatement(tableMeta.b(schemaPrefix, changed));
                            // The new primary key is bound first
                            if (primarySource.getPrimaryKey() == null )
                                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                            if (primarySource.getPrimaryKey().length() > 10 )
                                throw new DAException("INVALID_LENGTH", "primkey");
                            // The new key obeys the same non-null and 10-character rules as the
                            // stored key.
                            c.setObject(++update_col, primarySource.getPrimaryKey(), java.sql.Types.CHAR);
                            if ( changed[0] )
                                {
                                    if ( cod == null )
					{
                                            c.setNull(++update_col, java.sql.Types.CHAR);
					}
                                    else
                                        {
                                            if (cod.length() > 1)
                                                throw new DAException("INVALID_LENGTH", "cod");
                                            c.setObject(++update_col, cod, java.sql.Types.CHAR);
                                        }
                                }
                            if (changed[1])
                                {
                                    // type (length 1), type = String
                                    if ( type == null )
                                        c.setNull(++update_col, java.sql.Types.CHAR);
                                    else
                                        {
                                            if (type.length() > 1)
                                                throw new DAException("INVALID_LENGTH", "type");
                                            c.setObject(++update_col, type, java.sql.Types.CHAR);
                                        }
                                }
			    if (changed[2])
                                {
                                    // PGDIR (length 255), type = String
                                    if ( pgdir == null )
                                        c.setNull(++update_col, java.sql.Types.VARCHAR);
                                    else
                                        {
                                            if (pgdir.length() > 255)
                                                throw new DAException("INVALID_LENGTH", "pgdir");
                                            c.setObject(++update_col, pgdir, java.sql.Types.VARCHAR);
                                        }
                                }
			    if (changed[3])
                                {
                                    // PGNAME (length 255), type = String
                                    if ( pgName == null )
                                        c.setNull(++update_col, java.sql.Types.VARCHAR);
                                    else
                                        {
                                            if (pgName.length() > 255)
                                                throw new DAException("INVALID_LENGTH", "pgname");
                                            c.setObject(++update_col, pgName, java.sql.Types.VARCHAR);
                                        }
                                }
			    if (changed[4])
                                {
                                    // fileName (length 255), type = String
                                    if ( fileName == null )
                                        c.setNull(++update_col, java.sql.Types.VARCHAR);
                                    else
                                        {
                                            if (fileName.length() > 255)
                                                throw new DAException("INVALID_LENGTH", "filename");
                                            c.setObject(++update_col, fileName, java.sql.Types.VARCHAR);
                                        }
				}
			    if (changed[5])
                                {
                            	    //Set the BLOB information
				    c.setBinaryStream(++update_col, dataStream.a(), dataStream.c());
				}

			    if ( dataId.getPrimaryKey() == null )
                                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                            if ( dataId.getPrimaryKey().length() > 10 )
                                throw new DAException("INVALID_LENGTH", "primkey");
                            // dataId still holds the old key here, so this value selects the row
                            // being renamed.
                            c.setObject(++update_col, dataId.getPrimaryKey(), java.sql.Types.CHAR);
                            int affectedRows = c.executeUpdate();
                            // The statement is not closed before these throws; the finally block
                            // below closes it.
                            if (affectedRows == 0)
                                throw new DAException("METHOD_AFFCTD_NOROWS");
                            if (affectedRows > 1)
                                throw new DAException("METHOD_AFFCTD_MULTROWS");
                            
                            // Update the dataID
                            setDataId(primarySource);
                }
            catch (SQLException e)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                }
            finally
                {
                    // A failing close is reported as a DAException under the same feature name,
                    // and c is reset either way.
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

            // Flags are cleared only after setDataId has installed the new id.
            b(false);
            e.b("update(dataId)", null);
        }
    else if (featureName.equals("update()"))
        {
            // Identical to calling updateChanged directly.
            updateChanged();
        }
}
/**
 * Only forwards to the superclass; the database methods call super.a(false) directly in their
 * finally blocks.
 */
protected final void a(boolean busy)
{

    super.a(busy);
}

/**
 * Called only by the read methods. These private setters assign the field without touching the
 * changed flags, so loaded values do not count as edits. When f is true, the old and new values
 * are also passed to d.a under the lower-case column name.
 */
private void setCod(String newValue)
{
    if (f)
        {
            String oldValue = this.cod;

            this.cod = newValue;
            d.a("cod", oldValue, newValue);
        }
    else
        this.cod = newValue;
}
/**
 * Same pattern as setCod, reported under "filename".
 */
private void setFileName(String newValue)
{
    if (f)
        {
            String oldValue = this.fileName;

            this.fileName = newValue;
            d.a("filename", oldValue, newValue);
        }
    else
        this.fileName = newValue;
}
/**
 * Same pattern as setCod, reported under "pgdir".
 */
private void setPgdir(String newValue)
{
    if (f)
        {
            String oldValue = this.pgdir;

            this.pgdir = newValue;
            d.a("pgdir", oldValue, newValue);
        }
    else
        this.pgdir = newValue;
}
/**
 * Same pattern as setCod, reported under "pgname".
 */
private void setPgName(String newValue)
{
    if (f)
        {
            String oldValue = this.pgName;

            this.pgName = newValue;
            d.a("pgname", oldValue, newValue);
        }
    else
        this.pgName = newValue;
}
/**
 * Same pattern as setCod, reported under "type".
 */
private void setType(String newValue)
{
    if (f)
        {
            String oldValue = this.type;

            this.type = newValue;
            d.a("type", oldValue, newValue);
        }
    else
        this.type = newValue;
}

/**
 * Lombok's SneakyThrows lets checked exceptions such as DAException leave without a throws clause.
 */
@SneakyThrows
public final void insertRecord()
{
    // When this check holds, the add request is passed to b and no row is inserted here.
    if (!L() && N())
	{
	    b("add()", new Object[] {});
	    return;
	}
    try
        {
            if (getManager() == null)
                throw new DAException("NO_CONNECT_EXIST");

                    // Inserts all seven columns with the key first, so the placeholders are 1
                    // PRIMKEY, 2 COD, 3 TYPE, 4 PGDIR, 5 PGNAME, 6 FILENAME, 7 DATA.
                    c = getManager().d().prepareStatement(
                        new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("\"MAILDB\" (")
                        .append("                   \"PRIMKEY\",")
                        .append("                   \"COD\",")
                        .append("                   \"TYPE\",")
                        .append("                   \"PGDIR\",")
                        .append("                   \"PGNAME\",")
                        .append("                   \"FILENAME\",")
			.append("                   \"DATA\" )")
			.append("           VALUES (?,")
                        .append("                   ?,")
                        .append("                   ?,")
                        .append("                   ?,")
                        .append("                   ?,")
                        .append("                   ?,")
			.append("                   ?) ").toString());
                    // Unlike the updates, the key is checked before any other value because it is
                    // placeholder 1, so a null key stops the insert before any column is bound.
                    if ( dataId.getPrimaryKey() == null )
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if ( dataId.getPrimaryKey().length() > 10 )
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
   		    // COD (length 1), type = String
                    if ( cod == null )
                        c.setNull(2, java.sql.Types.CHAR);
                    else
                        {
                            if (cod.length() > 1)
                                throw new DAException("INVALID_LENGTH", "cod");
                            c.setObject(2, cod, java.sql.Types.CHAR);
                        }
		    //type (length 1), type = String
		    if ( type == null )
                        c.setNull(3, java.sql.Types.CHAR);
                    else
                        {
                            if (type.length() > 1)
                                throw new DAException("INVALID_LENGTH", "type");
                            c.setObject(3, type, java.sql.Types.CHAR);
                        }

		    // PGDIR (length 255), type = String
                    if ( pgdir == null )
                        c.setNull(4, java.sql.Types.VARCHAR);
                    else
                        {
                            if (pgdir.length() > 255)
                                throw new DAException("INVALID_LENGTH", "pgdir");
                            c.setObject(4, pgdir, java.sql.Types.VARCHAR);
                        }
		    // PGNAME (length 255), type = String
                    if ( pgName == null )
                        c.setNull(5, java.sql.Types.VARCHAR);
                    else
                        {
                            if (pgName.length() > 255)
                                throw new DAException("INVALID_LENGTH", "pgname");
                            c.setObject(5, pgName, java.sql.Types.VARCHAR);
                        }

                    // fileName (length 255), type = String
                    if ( fileName == null )
                        c.setNull(6, java.sql.Types.VARCHAR);
                    else
                        {
                            if (fileName.length() > 255)
                                throw new DAException("INVALID_LENGTH", "filename");
                            c.setObject(6, fileName, java.sql.Types.VARCHAR);
                        }
		    //Set the BLOB information
		    c.setBinaryStream(7, dataStream.a(), dataStream.c());
                                
                    // An insert is expected to report exactly one row; any other count closes the
                    // statement and throws, leaving the flags as they were.
                    int affectedRows = c.executeUpdate();
                    if (affectedRows == 0)
                        {
                            c.close();

                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                    if (affectedRows > 1)
                        {
                            c.close();

                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                    c.close();
        }
    catch (SQLException e)
        {
            throw new DAException("ERROR_IN_METHOD", "add() ", e);
        }
    finally
        {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }

    // Clearing the flags means a following updateChanged with no new edits fails with
    // NO_CHANGES_MADE unless super.p() or dataId.e() still answers true.
    b(false);
    e.b("add()", null);
}
/**
 * Builds a new record around a clone of dataId and this instance's M() result. The five strings
 * are shared, which is harmless because String is immutable. dataStream is cloned, blob is not
 * copied, and the clone's changed flags start all false, as in any new instance.
 */
public final Object clone()
{
    MailRecord4 clone = new MailRecord4((KeyedRecord5)dataId.clone(), M());

    clone.cod=this.cod;
    clone.type=this.type;
    clone.pgdir=this.pgdir;
    clone.pgName=this.pgName;
    clone.fileName=this.fileName;
    clone.dataStream = (com.ibm.ivj.eab.dab.c)this.dataStream.clone();
    return clone;
}
/**
 * Lombok's SneakyThrows lets DAException leave without a throws clause.
 */
@SneakyThrows
public final void deleteRecord()
{
    if (!L() && N())
	{
	    b("delete()", new Object[] {});
	    return;
	}
    try
        {
            if (getManager() == null)
                throw new DAException("NO_CONNECT_EXIST");

                    // Deletes by key alone; none of the column fields are read.
                    c = getManager().d().prepareStatement(
                        new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("\"MAILDB\" WHERE ")
                        .append("             \"PRIMKEY\" = ? ").toString());
                    if ( dataId.getPrimaryKey() == null )
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if ( dataId.getPrimaryKey().length() > 10 )
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
                    // A count of zero means nothing had this key and more than one means the key
                    // was not unique; either way the flags are left untouched.
                    int affectedRows = c.executeUpdate();
                    if (affectedRows == 0)
                        {
                            c.close();

                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                    if (affectedRows > 1)
                        {
                            c.close();

                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                    c.close();
        }
    catch (SQLException e)
        {
            throw new DAException("ERROR_IN_METHOD", "delete() ", e);
        }
    finally
        {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }

    // Runs only after a one-row delete; the fields still hold their last values, but the flags are
    // cleared.
    b(false);
    e.b("delete()", null);
}
/**
 * Equal when dataId is equal and each of the five text fields and dataStream match, where two
 * nulls match and a single null does not; blob and the changed flags take no part.
 */
public final boolean equals(Object obj)
{
    if (!(obj instanceof MailRecord4))
        return false;

    MailRecord4 other = (MailRecord4)obj;

    if (!dataId.equals(other.dataId))
        return false;
    // Same-reference or both-null values skip this block; otherwise a single null returns false
    // before equals could be called on it.
    if (this.cod != other.cod)
        {
            if (this.cod == null || other.cod == null)
                return false;
            else if (!this.cod.equals(other.cod))
                return false;
        }
    if (this.type != other.type)
        {
            if (this.type == null || other.type== null)
                return false;
            else if (!this.type.equals(other.type))
                return false;
        }
    if (this.pgdir != other.pgdir)
        {
            if (this.pgdir == null || other.pgdir == null)
                return false;
            else if (!this.pgdir.equals(other.pgdir))
                return false;
        }
    if (this.pgName != other.pgName)
        {
            if (this.pgName == null || other.pgName == null)
                return false;
            else if (!this.pgName.equals(other.pgName))
                return false;
        }
    if (this.fileName != other.fileName)
        {
            if (this.fileName == null || other.fileName == null)
                return false;
            else if (!this.fileName.equals(other.fileName))
                return false;
        }
    if (this.dataStream != other.dataStream)
       {
            if (this.dataStream == null || other.dataStream == null)
	        return false;
            else if (!this.dataStream.equals(other.dataStream))
                return false;
       }

    return true;
}
public final String getCod()
{
    return cod;
}
/**
 * Precedence is the static defaultManager, then this instance's M(), then the class-level m.c();
 * if all three give null, every database method except retrieveByProcedure throws
 * NO_CONNECT_EXIST.
 */
public final com.ibm.ivj.eab.dab.m getManager()
{
    if (defaultManager != null)
        return defaultManager;
    else if (M() != null)
        return M();
    else
        return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Returns the object held in dataStream itself; changed[5] is set only by setData.
 */
public final com.ibm.ivj.eab.dab.c getData()
{
    return dataStream;
}
public final KeyedRecord5 getDataId()
{
    return dataId;
}
public final String getFileName()
{
    return fileName;
}
/**
 * Exposes the same dataId object through the type s.
 */
public final com.ibm.ivj.eab.dab.s k()
{
    return dataId;
}
public final String getPgdir()
{
    return pgdir;
}
public final String getPgName()
{
    return pgName;
}
/**
 * Reads straight through dataId; the result may be null, which the statement-building methods
 * reject with COLUMN_NOT_NULLABLE.
 */
public final String getPrimkey()
{
    return dataId.getPrimaryKey();
}
public static String getSchemaPrefix()
{
    return schemaPrefix;
}
public final String getType()
{
    return type;
}
/**
 * Always answers true.
 */
public final boolean o()
{
    return true;
}
/**
 * True when either super.p() or dataId.e() is true; updateChanged refuses to run when this is
 * false.
 */
public final boolean p()
{
    if (!super.p() && !dataId.e())
        return false;

    return true;
}
/**
 * Lombok's SneakyThrows lets DAException leave without being declared by callers.
 */
@SneakyThrows
public final void retrieveRecord() throws DAException
{
    // When this check holds, the request is passed to b as "retrieve()" and the fields are not
    // reloaded here.
    if (!L() && N())
	{
	    b("retrieve()", new Object[] {});
	    return;
	}
    try
        {
            if (getManager() == null)
                throw new DAException("NO_CONNECT_EXIST");

                    // Selects the six data columns in the order they are read below, by index 1 to
                    // 6.
                    c = getManager().d().prepareStatement(
                        new StringBuffer().append("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"FILENAME\",             \"DATA\"         FROM ")
                        .append(schemaPrefix).append("\"MAILDB\" WHERE ")
                        .append("             \"PRIMKEY\" = ? ").toString());
                    if ( dataId.getPrimaryKey() == null )
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if ( dataId.getPrimaryKey().length() > 10 )
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
                    ResultSet result = c.executeQuery();
                    // Only the first row returned is read.
                    if (result.next())
                        {
                            // The private setters leave the change flags alone; after each read,
                            // wasNull sets the field to null when the column was SQL NULL.
                            setCod(result.getString(1));
                            if (result.wasNull())
                                setCod(null);
                            setType(result.getString(2));
                            if (result.wasNull())
                                setType(null);
                            setPgdir(result.getString(3));
                            if (result.wasNull())
                                setPgdir(null);
                            setPgName(result.getString(4));
                            if (result.wasNull())
                                setPgName(null);
                            setFileName(result.getString(5));
                            if (result.wasNull())
                                setFileName(null);
                            // A NULL DATA column counts as a failed fetch. By that point the five
                            // text fields have already been overwritten with the row's values.
                            blob = result.getBlob(6);
			    if(blob==null)
				{
				    throw new DAException("FETCH_FAILED");
				}

                            // Copy the blob into the file backing the data stream
                            InputStream input = blob.getBinaryStream();
                            // The blob's stream and the path from dataStream.b() go to
                            // Util.copyStreamToFile. Any exception there closes the statement and
                            // becomes a DAException wrapping a new SQLException that carries only
                            // the original message.
                            String dataInFile = dataStream.b();

                            try
                                {
                                    Util.copyStreamToFile(input, dataInFile);
                                }
                            catch(Exception e)
                                {
                                    c.close();
                                    throw new DAException("ERROR_IN_METHOD",
                                                                                 "Read Blob ",
                                                                                 new SQLException(e.getMessage()));
                                }
                            c.close();
                        }
                    else
                        {
                            c.close();

                            // No row with this key gives METHOD_NO_RESULTS, and the fields keep
                            // their earlier values.
                            throw new DAException("METHOD_NO_RESULTS");
                        }
        }
    catch (SQLException e)
        {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
        }
    finally
        {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }

    // Loading clears the flags with b(false); the read path then calls e.a, while the write paths
    // call e.b.
    b(false);
    e.a("retrieve()", null);
}
/**
 * Sets every entry of changed to true, so the partial update statements cover all six columns.
 */
private void markAllChanged()
{
    int i = 0;
    int ubounds;
    ubounds=changed.length;
    while (i < ubounds)
    changed[i++] = true;
}
/**
 * Public edit path: flags changed[0] before assigning, calls b(true), then passes the old and new
 * values to d.a under "cod", so the next partial update includes COD.
 */
public final void setCodChanged(String newValue)
{
    String oldValue = this.cod;
    changed[0] = true;
    this.cod = newValue;
    b(true);
    d.a("cod", oldValue, newValue);
}
/**
 * Flags DATA even when data is null. A null argument keeps the current dataStream, yet d.a still
 * receives null as the new value.
 */
public final void setData ( com.ibm.ivj.eab.dab.c data )
{
    com.ibm.ivj.eab.dab.c oldValue = this.dataStream;
    changed[5] = true;
    if ( data != null )
        this.dataStream = data;
    b(true);
    d.a("data", oldValue, data);
}
/**
 * Used by update(dataId) once the key change has reached the database. It swaps in the new id,
 * tells keyHelper, and calls b(true). Then it passes both the old and new id and the old and new
 * keys to a; oldDataId is kept for that.
 */
private void setDataId ( KeyedRecord5 dataId ) throws DAException
{
    if ( dataId == null )
        throw new DAException("CANT_SET_DATAID_NULL");

    KeyedRecord5 oldDataId =
        this.dataId;
    this.dataId = dataId;
    keyHelper.a(this.dataId);
    b(true);
    // Every dirty flag on the new id is set, so the whole new id is marked dirty after the swap.
    for ( int i = 0; i < this.dataId.dirtyFlags.length; i++ )
    	{
    	    this.dataId.dirtyFlags[i] = true;
    	}
    a("dataId",oldDataId, dataId);
    a("primkey", oldDataId.getPrimaryKey(), dataId.getPrimaryKey());
}

/**
 * Changes the manager for every instance at once; a null argument lets getManager fall back to M()
 * and then m.c().
 */
public static void setDefaultManager(com.ibm.ivj.eab.dab.m newDefaultManager)
{
    defaultManager = newDefaultManager;
}
/**
 * Same pattern as setCodChanged for FILENAME at index 4.
 */
public final void setFileNameChanged(String newValue)
{
    String oldValue = this.fileName;

    changed[4] = true;
    this.fileName = newValue;
    b(true);
    d.a("filename", oldValue, newValue);
}

/**
 * On false, resets dataId through dataId.b(false) and clears every changed flag before the
 * superclass call. On true only the superclass is involved, so the Changed setters keep the flag
 * they just set.
 */
public final void b(boolean aFlag)
{
    if ( !aFlag )
        {
            dataId.b(false);

            for ( int i = 0; i < changed.length; i++ )
                changed[i] = false;
        }

    super.b(aFlag);
}

/**
 * Same pattern as setCodChanged for PGDIR at index 2.
 */
public final void setPgdirChanged(String newValue)
{
    String oldValue = this.pgdir;

    changed[2] = true;
    this.pgdir = newValue;
    b(true);
    d.a("pgdir", oldValue, newValue);
}

/**
 * Same pattern as setCodChanged for PGNAME at index 3.
 */
public final void setPgNameChanged(String newValue)
{
    String oldValue = this.pgName;

    changed[3] = true;
    this.pgName = newValue;
    b(true);
    d.a("pgname", oldValue, newValue);
}

/**
 * Changes the key on the current dataId in place without setting any flag or calling b(true); the
 * next read, update or delete then targets the row with this key.
 */
public final void setPrimkey(String newValue)
{
    dataId.setPrimaryKey(newValue);
}
/**
 * Sets the schema prefix; a trailing "." is added when missing.
 */
public static void setSchemaPrefix(String prefix)
{
    // Examples: null gives an empty prefix, an empty string or APP. is kept as is, and APP becomes
    // APP. with the dot added.
    if (prefix == null)
        schemaPrefix = "";
    else if (prefix.equals("") || prefix.endsWith("."))
        schemaPrefix = prefix;
    else
        schemaPrefix = prefix + ".";
}
/**
 * Same pattern as setCodChanged for TYPE at index 1.
 */
public final void setTypeChanged(String newValue)
{
    String oldValue = this.type;

    changed[1] = true;
    this.type = newValue;
    b(true);
    d.a("type", oldValue, newValue);
}
/**
 * Joins the key and the five text fields with dots and ends with a trailing dot, showing nulls as
 * "null"; key K1, cod A, type B, pgdir d, pgName p, fileName f give K1.A.B.d.p.f. with the final
 * dot. dataStream is not included.
 */
public final String toString()
{
    String appendChar = ".";
    return new StringBuffer().append(dataId.getPrimaryKey())
        .append(appendChar)
	.append(cod)
        .append(appendChar)
        .append(type)
	.append(appendChar)
        .append(pgdir)
        .append(appendChar)
        .append(pgName)
	.append(appendChar)
        .append(fileName)
        .append(appendChar)
        .append("")
        .toString();
}
/**
 * Lombok's SneakyThrows lets DAException leave without a throws clause.
 */
@SneakyThrows
public final void updateChanged()
{
    // When this check holds, the update is passed to b with a null argument array instead of an
    // empty one.
    if (!L() && N())
	{
	    b("update()", null);
	    return;
	}
    try
        {
            if (getManager() == null)
                throw new DAException("NO_CONNECT_EXIST");

                    // When p() is false there is nothing to write, so no statement is prepared.
                    if (!p())
                        {
                            throw new DAException("NO_CHANGES_MADE");
                        }

                    int update_col = 0;

                    // dataId.e() being true widens the update to every column.
                    if (dataId.e())
                        {
                            markAllChanged();
                        }
		    // The statement from tableMeta.a lists only flagged columns in SET. update_col numbers
		    // the bindings in flag order with the key last; for example, flags on COD and DATA
		    // give 1 cod, 2 data, 3 primkey.
		    c = getManager().d().prepareStatement(tableMeta.a(schemaPrefix, changed));
                    if ( changed[0] )
                        {
                            // COD (length 1), type = String
                            if ( cod == null )
                                c.setNull(++update_col, java.sql.Types.CHAR);
                            else
                                {
                                    if (cod.length() > 1)
                                        throw new DAException("INVALID_LENGTH", "cod");
                                    c.setObject(++update_col, cod, java.sql.Types.CHAR);
                                }
                        }
                    if (changed[1])
                        {
                            // type (length 1), type = String
                            if ( type == null )
                                c.setNull(++update_col, java.sql.Types.CHAR);
                            else
                                {
                                    if (type.length() > 1)
                                        throw new DAException("INVALID_LENGTH", "type");
                                    c.setObject(++update_col, type, java.sql.Types.CHAR);
                                }
                        }

		    if (changed[2])
                        {
                            // PGDIR (length 255), type = String
                            if ( pgdir == null )
                                c.setNull(++update_col, java.sql.Types.VARCHAR);
                            else
                                {
                                    if (pgdir.length() > 255)
                                        throw new DAException("INVALID_LENGTH", "pgdir");
                                    c.setObject(++update_col, pgdir, java.sql.Types.VARCHAR);
                                }
                        }
		    if (changed[3])
                        {
                            // PGNAME (length 255), type = String
                            if ( pgName == null )
                                c.setNull(++update_col, java.sql.Types.VARCHAR);
                            else
                                {
                                    if (pgName.length() > 255)
                                        throw new DAException("INVALID_LENGTH", "pgname");
                                    c.setObject(++update_col, pgName, java.sql.Types.VARCHAR);
                                }
                        }

		    if (changed[4])
                        {
                            // fileName (length 255), type = String
                            if ( fileName == null )
                                c.setNull(++update_col, java.sql.Types.VARCHAR);
                            else
                                {
                                    if (fileName.length() > 255)
                                        throw new DAException("INVALID_LENGTH", "filename");
                                    c.setObject(++update_col, fileName, java.sql.Types.VARCHAR);
                                }
			}

		    if (changed[5])
                        {
			    //Set the BLOB information
			    c.setBinaryStream(++update_col, dataStream.a(), dataStream.c());
			}
                    
                    // The WHERE clause stuff
                    if ( dataId.getPrimaryKey() == null )
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if ( dataId.getPrimaryKey().length() > 10 )
                        throw new DAException("INVALID_LENGTH", "primkey");
                    // The key is the final placeholder, after however many flagged columns were
                    // bound.
                    c.setObject(++update_col, dataId.getPrimaryKey(), java.sql.Types.CHAR);

                    // Here the statement stays open on these throws and is closed in the finally
                    // block.
                    int affectedRows = c.executeUpdate();
                    if (affectedRows == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");

                    if (affectedRows > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
    catch (SQLException e)
        {
            throw new DAException("ERROR_IN_METHOD", "update() ", e);
        }
    finally
        {
            // A failing close becomes a DAException labelled update().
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

    // Flags are cleared only after a one-row update, so a failed update leaves them set for a
    // retry.
    b(false);
    e.b("update()", null);
}

/**
 * Loads the row through the stored procedure MAILDBUPRET instead of a SELECT. It has no hand-off
 * check and calls neither super.a(false) nor b(false), so existing change flags are kept.
 */
@SneakyThrows
public final void retrieveByProcedure (int procNo)
{
    CallableStatement cstatement = null;
    try
	{
		// Calls schemaPrefix plus MAILDBUPRET with three parameters. JDBC indexes them, so the set
		// order below does not matter: 1 procNo, 2 the primary key, 3 the schema prefix itself.
		cstatement = getManager().d().prepareCall(
			new StringBuffer().append("Call ").append(schemaPrefix).append("\"MAILDBUPRET\"")                        
			 .append("(?,?,?) ").toString());
		cstatement.setString(2,dataId.getPrimaryKey());
	
		cstatement.setInt(1,procNo);
		cstatement.setString(3,schemaPrefix);
	
		// In JDBC, execute returns true only when the first result is a ResultSet; an update count
		// or no result leads to METHOD_NO_RESULTS.
		boolean moreResults = cstatement.execute();
		     if (moreResults==false){
		         throw new DAException("METHOD_NO_RESULTS");
		     }
		     {
		         ResultSet result = cstatement.getResultSet();
		         // Only the first row is read, column by column, as in retrieveRecord, through the
		         // private setters.
		         if (result.next()) 
		         {
		             setCod(result.getString(1));
		             if (result.wasNull())
		                 setCod(null);
		             setType(result.getString(2));
		             if (result.wasNull())
		                 setType(null);
		             setPgdir(result.getString(3));
		             if (result.wasNull())
		                 setPgdir(null);
		             setPgName(result.getString(4));
		             if (result.wasNull())
		                 setPgName(null);
                            setFileName(result.getString(5));
		             if (result.wasNull())
		                 setFileName(null);
		            // A NULL DATA column ends with FETCH_FAILED after the five text fields have
		            // been assigned.
		            blob = result.getBlob(6);
			    if(blob==null)
				{
				    throw new DAException("FETCH_FAILED");
				}

                            // Copy the blob into the file backing the data stream
                            InputStream input = blob.getBinaryStream();
                            // The blob goes to the file from dataStream.b(); an exception during
                            // the copy closes the call and is rethrown with only its message kept.
                            String dataInFile = dataStream.b();

                            try
                                {
                                    Util.copyStreamToFile(input, dataInFile);
                                }
                            catch(Exception e)
                                {
                                    cstatement.close();
                                    throw new DAException("ERROR_IN_METHOD",
                                                                                 "Read Blob ",
                                                                                 new SQLException(e.getMessage()));
                                }
                            
		             cstatement.close();
		         } 
		         else 
		         {
		             cstatement.close();
		             throw new DAException("METHOD_NO_RESULTS");
		         }
		     }
  		} 
	catch (SQLException e) 
	{
	    // SQL failures carry the label retrieve(), the same as retrieveRecord.
	    throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
	} 
	finally
	{
	    // cstatement is local, so the shared c field is not touched by this method.
	    DatabaseAccess2.closeQuietly(cstatement, null);
	}
}


/**
 * Reads the row with SELECT FOR UPDATE, then writes COD back with an update; both statements use
 * the given query timeout. The read half mirrors retrieveRecord, and the write half mirrors
 * updateChanged without the p() check.
 */
@SneakyThrows
public final void retrieveForUpdate( int timeout )
{
    // The hand-off passes the same feature name as retrieveRecord; when it holds, the method
    // returns before both the read and the write.
    if (!L() && N())
	{
	    b("retrieve()", new Object[] {});
	    return;
	}
    try
        {
            if (getManager() == null)
                throw new DAException("NO_CONNECT_EXIST");

                    // FOR UPDATE asks the database to lock the selected row for the current
                    // transaction.
                    c = getManager().d().prepareStatement(
                        new StringBuffer().append("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"FILENAME\",             \"DATA\"         FROM ")
                        .append(schemaPrefix).append("\"MAILDB\" WHERE ")
                        .append("             \"PRIMKEY\" = ?  FOR UPDATE ").toString());
                   
		    if ( dataId.getPrimaryKey() == null )
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if ( dataId.getPrimaryKey().length() > 10 )
                        throw new DAException("INVALID_LENGTH", "primkey");
                    c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);


                    // JDBC timeouts are in seconds, and 0 means no limit.
                    c.setQueryTimeout(timeout);

                    ResultSet result = c.executeQuery();
                    // Read steps match retrieveRecord: private setters, SQL NULL to null, a NULL
                    // blob ends with FETCH_FAILED, and the blob is copied to the file from
                    // dataStream.
                    if (result.next())
                        {
                            setCod(result.getString(1));
                            if (result.wasNull())
                                setCod(null);
                            setType(result.getString(2));
                            if (result.wasNull())
                                setType(null);
                            setPgdir(result.getString(3));
                            if (result.wasNull())
                                setPgdir(null);
                            setPgName(result.getString(4));
                            if (result.wasNull())
                                setPgName(null);
                            setFileName(result.getString(5));
                            if (result.wasNull())
                                setFileName(null);
                            blob = result.getBlob(6);
			    if(blob==null)
				{
				    throw new DAException("FETCH_FAILED");
				}

                            // Copy the blob into the file backing the data stream
                            InputStream input = blob.getBinaryStream();
                            String dataInFile = dataStream.b();

                            try
                                {
                                    Util.copyStreamToFile(input, dataInFile);
                                }
                            catch(Exception e)
                                {
                                    c.close();
                                    throw new DAException("ERROR_IN_METHOD",
                                                                                 "Read Blob ",
                                                                                 new SQLException(e.getMessage()));
                                }
                            
                            c.close();
                        }
                    else
                        {
                            c.close();

                            throw new DAException("METHOD_NO_RESULTS");
                        }
        }
    catch (SQLException e)
        {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
        }
    finally
        {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }

    // b(false) clears every flag here, so the write below starts from an empty set.
    b(false);
    e.a("retrieve()", null);

    {
	    // Marks the row as changed so that the locked row is written back
	    setCodChanged(cod);

	    // After setCodChanged only changed[0] is true, so the statement from tableMeta.a sets COD
	    // alone: placeholder 1 is cod and 2 is the key, writing back the value just read.
	    try
		{
		    c = getManager().d().prepareStatement(tableMeta.a(schemaPrefix, changed));
		    int update_col = 0;
		    
                    // The same timeout applies to the write.
                    c.setQueryTimeout(timeout);
		    
		    if ( changed[0] )
			{
			    // COD (length 1), type = String
			    if ( cod == null )
				{
				    c.setNull(++update_col, java.sql.Types.CHAR);
				}
			    else
				{
				    if (cod.length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");
				    c.setObject(++update_col, cod, java.sql.Types.CHAR);
				}
			}

		    if (changed[1])
			{
			    // type (length 1), type = String
			    if ( type == null )
				{
				    c.setNull(++update_col, java.sql.Types.CHAR);
				}
			    else
				{
				    if (type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				    c.setObject(++update_col, type, java.sql.Types.CHAR);
				}
			}

		    if (changed[2])
			{
			    // PGDIR (length 255), type = String
			    if ( pgdir == null )
				{
				    c.setNull(++update_col, java.sql.Types.VARCHAR);
				}
			    else
				{
				    if (pgdir.length() > 255)
					throw new DAException("INVALID_LENGTH", "pgdir");
				    c.setObject(++update_col, pgdir, java.sql.Types.VARCHAR);
				}
			}

		    if (changed[3])
			{
			    // PGNAME (length 255), type = String
			    if ( pgName == null )
				{
				    c.setNull(++update_col, java.sql.Types.VARCHAR);
				}
			    else
				{
				    if (pgName.length() > 255)
					throw new DAException("INVALID_LENGTH", "pgname");
				    c.setObject(++update_col, pgName, java.sql.Types.VARCHAR);
				}
			}

		    if (changed[4])
			{
			    // fileName (length 255), type = String
			    if ( fileName == null )
				{
				    c.setNull(++update_col, java.sql.Types.VARCHAR);
				}
			    else
				{
				    if (fileName.length() > 255)
					throw new DAException("INVALID_LENGTH", "filename");
				    c.setObject(++update_col, fileName, java.sql.Types.VARCHAR);
				}
			}

		    if (changed[5])
			{
			    //Set the BLOB information
			    c.setBinaryStream(++update_col, dataStream.a(), dataStream.c());
			}

		    // The WHERE clause stuff
		    if ( dataId.getPrimaryKey() == null )
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
		    // The key rules match the read, since dataId has not changed in between.
		    if ( dataId.getPrimaryKey().length() > 10 )
			throw new DAException("INVALID_LENGTH", "primkey");
		    c.setObject(++update_col, dataId.getPrimaryKey(), java.sql.Types.CHAR);

		    c.executeUpdate();
		}
	    catch (SQLException e)
		{
		    throw new DAException("ERROR_IN_METHOD", "update() ", e);
		}
	    finally
		{
		    // A failing close is reported as a DAException labelled update().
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

	}

    // Clears the flag set by setCodChanged, then e.b receives update() as the completed feature.
    b(false);
    e.b("update()", null);


}   

}
