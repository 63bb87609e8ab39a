/*
 * Maps one row of the FILEDB table, keyed by the PRIMKEY string held in a DataId3, to five string
 * columns and one binary column kept in a data object. The add, retrieve, retrieveForUpdate,
 * delete, update and updateAll operations each prepare a JDBC statement on the connection chosen
 * by d(), check column lengths while binding, require exactly one affected or found row, and call
 * b(false) to clear the edit flags once they succeed. Public setters flag their column in
 * changed[], so update() and update(dataId) bind only the flagged columns. The static tablePrefix
 * and connectionManager are shared by every instance. a(String, Object[]) runs an operation by the
 * same names that the operations pass to b when they hand off a call instead of running it.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One instance stands for one FILEDB row; Serializable and Cloneable let it be copied, with
 * clone() building a fresh instance rather than relying on Object.clone.
 */
public final class FileRecord6
extends com.ibm.ivj.eab.dab.f
implements Serializable, Cloneable {

    /**
     * Schema or owner prefix put before FILEDB in every statement; being static, a change through
     * setTablePrefix affects all instances at once.
     */
    private static String tablePrefix = "";    
    private DataId3 dataId;
    /**
     * Transient, so it is not serialized with the record; it is created in the constructor and
     * told of each new key in setDataId.
     */
    private transient com.ibm.ivj.eab.dab.h keyHandler;
    private String cod = null;
    private String type = null;    
    private String pgdir = null;
    private String pgname = null;
    private String fileName = null;
    private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();
    /**
     * Edit flags in column order: 0 cod, 1 type, 2 pgdir, 3 pgname, 4 fileName, 5 data, the same
     * order as the columns given to fileTable and the order in which update() binds them.
     */
    private boolean changed[] = { false, false, false, false, false, false };
    /**
     * Shared description of FILEDB naming PRIMKEY and the six data columns; update() and
     * update(dataId) ask it for SQL that covers only the flagged columns.
     */
    private static com.ibm.ivj.eab.dab.q fileTable = new com.ibm.ivj.eab.dab.q("FILEDB", new String[] {
        "PRIMKEY"
    }, new String[] {
        "COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA"
    }, new String[] {
        "PRIMKEY"
    }, null);
    /**
     * When set, this static connection takes priority in d() over the one given to the
     * constructor, for every instance.
     */
    private static com.ibm.ivj.eab.dab.m connectionManager;
    
    public  FileRecord6()
    {
        this(null, null);
    }

    public  FileRecord6(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        this(null, databaseconnection);
    }

    
    /**
     * A null id is replaced by a new DataId3, so dataId is never null after construction and later
     * getPrimkey() calls cannot fail on the id object itself.
     */
    public  FileRecord6(DataId3 dataid, com.ibm.ivj.eab.dab.m databaseconnection)
    {
        super(databaseconnection);
        if(dataid == null)
            dataId = new DataId3();
        else
            dataId = dataid;
        keyHandler = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    public final void add()
    {
        try
        {
        // When L() is false and N() is true, the call is passed to b under the name "add()", one
        // of the names a(String, Object[]) dispatches on, and nothing is written here.
        if(!L() && N())
        {
            b("add()", new Object[0]);
            return;
        }
        
        try
            {
                if(d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = d().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(tablePrefix).append("FILEDB (").append("                   PRIMKEY,").append("                   COD,").append("                   TYPE,").append("                   PGDIR,").append("                   PGNAME,").append("                   FILENAME,").append("                   DATA )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                // The key is checked before anything runs: null gives COLUMN_NOT_NULLABLE and more
                // than 10 characters gives INVALID_LENGTH, so an 11-character key never reaches
                // the database.
                if(dataId.getPrimkey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimkey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                // The type code 1 is java.sql.Types.CHAR and 12, used for the three longer
                // columns, is Types.VARCHAR.
                c.setObject(1, dataId.getPrimkey(), 1);

                // cod and type may be at most one character and pgdir, pgname and fileName at most
                // 255; for example cod "AB" has length 2 and throws INVALID_LENGTH before
                // executeUpdate, while null values are sent as SQL NULL.
                if(cod == null)
                    c.setNull(2, 1);
                else
                if(cod.length() > 1)
                {
                    throw new DAException("INVALID_LENGTH", "cod");
                } else
                {
                    c.setObject(2, cod, 1);
                }
                if(type == null)
                    c.setNull(3, 1);
                else
                if(type.length() > 1)
                {
                    throw new DAException("INVALID_LENGTH", "type");
                } else
                {
                    c.setObject(3, type, 1);
                }
                if(pgdir == null)
                    c.setNull(4, 12);
                else
                if(pgdir.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "pgdir");
                } else
                {
                    c.setObject(4, pgdir, 12);
                }
                if(pgname == null)
                    c.setNull(5, 12);
                else
                if(pgname.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "pgname");
                } else
                {
                    c.setObject(5, pgname, 12);
                }
                if(fileName == null)
                    c.setNull(6, 12);
                else
                if(fileName.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "filename");
                } else
                {
                    c.setObject(6, fileName, 12);
                }
                // The blob is bound from data, with data.a() in the stream position and data.c()
                // in the length position of setBinaryStream.
                c.setBinaryStream(7, data.a(), data.c());
                
                int i;
                // An insert must report exactly one row; 0 rows or more than one throw, and in
                // either case the code after the try block that clears the edit flags does not
                // run.
                if((i = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                
                c.close();
            }
        catch(SQLException sqlexception)
            {
            throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            }
        
        finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                // The field is reset after every attempt so that no later operation finds a
                // statement left over from this one.
                c = null;
                super.a(false);
            }
        
        // Edit flags are cleared only after a successful insert, since any exception above leaves
        // this block before reaching it.
        b(false);
        e.b("add()", null);
        return;
        }
        catch(Throwable throwable)
        {
            // add() declares no checked exceptions, so a DAException or any other Throwable is
            // passed on unchanged through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    public final Object clone()
    {
        // The copy gets cloned id and data objects and the same constructor connection from M();
        // its changed array starts all false because it is freshly initialized, not copied.
        FileRecord6 copy = new FileRecord6((DataId3)dataId.clone(), M());
        copy.cod = cod;
        copy.type = type;
        copy.pgdir = pgdir;
        copy.pgname = pgname;
        copy.fileName = fileName;
        copy.data = (com.ibm.ivj.eab.dab.c)data.clone();
        return copy;
    }    
    
 	public final void delete()
    {
        try
        {
        if(!L() && N())
        {
            b("delete()", new Object[0]);
           return;
        }

     try
        {
            if(d() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // Deletes by PRIMKEY alone, so only the key has to be set; the other fields are
            // ignored.
            c = d().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(tablePrefix).append("FILEDB WHERE ").append("             PRIMKEY = ? ").toString());
            if(dataId.getPrimkey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if(dataId.getPrimkey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            c.setObject(1, dataId.getPrimkey(), 1);

            int i;
            // As with add(), exactly one deleted row counts as success; a missing key gives
            // METHOD_AFFCTD_NOROWS.
            if((i = c.executeUpdate()) == 0)
            {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if(i > 1)
            {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
           c.close();
        }
         catch(SQLException sqlexception)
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
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    // Runs the operation named by the given string
	public final void a(String s, Object aobj[])
    throws DAException
    {
        // Names are matched exactly with equals; an unknown name does nothing, and a null name
        // throws NullPointerException on this first comparison.
        if(s.equals("retrieve()"))
        {
            retrieve();
            return;
        }
        if(s.equals("add()"))
        {
            add();
            return;
        }
        if(s.equals("delete()"))
        {
            delete();
            return;
        }
        // Unlike update(), this branch rewrites all six columns whatever the changed flags say, so
        // columns never set are written as NULL, or, for data, from whatever the data object
        // holds.
        if(s.equals("updateAll()"))
        {
            if(!L() && N())
            {
                b("updateAll()", new Object[0]);
                return;
            }
            
        try
            {
            if(d() == null)
                throw new DAException("NO_CONNECT_EXIST");
            c = d().d().prepareStatement(new StringBuffer().append("UPDATE ").append(tablePrefix).append("FILEDB SET ").append("                   COD = ?, ").append("                   TYPE = ?, ").append("                   PGDIR = ?, ").append("                   PGNAME = ?, ").append("                   FILENAME = ?, ").append("                   DATA = ?").append("         WHERE ").append("             PRIMKEY = ? ").toString());
            if(cod == null)
                c.setNull(1, 1);
            else
            if(cod.length() > 1)
            {
                throw new DAException("INVALID_LENGTH", "cod");
            } else
            {
                c.setObject(1, cod, 1);
            }
            if(type == null)
                c.setNull(2, 1);
            else
            if(type.length() > 1)
            {
                throw new DAException("INVALID_LENGTH", "type");
            } else
            {
                c.setObject(2, type, 1);
            }
            if(pgdir == null)
                c.setNull(3, 12);
            else
            if(pgdir.length() > 255)
            {
                throw new DAException("INVALID_LENGTH", "pgdir");
            } else
            {
                c.setObject(3, pgdir, 12);
            }
            if(pgname == null)
                c.setNull(4, 12);
            else
            if(pgname.length() > 255)
            {
                throw new DAException("INVALID_LENGTH", "pgname");
            } else
            {
                c.setObject(4, pgname, 12);
            }
            if(fileName == null)
                c.setNull(5, 12);
            else
            if(fileName.length() > 255)
            {
                throw new DAException("INVALID_LENGTH", "filename");
            } else
            {
                c.setObject(5, fileName, 12);
            }
            c.setBinaryStream(6, data.a(), data.c());
            // The key is bound last, at position 7, because it fills the WHERE clause after the
            // six SET values.
            if(dataId.getPrimkey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if(dataId.getPrimkey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            c.setObject(7, dataId.getPrimkey(), 1);

            int i;
            if((i = c.executeUpdate()) == 0)
            {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if(i > 1)
            {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();
            
        }
        catch(SQLException sqlexception)
        {
            throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
        }
        finally
        {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
        }
        b(false);

        e.b("updateAll()", null);
        return;
    }
        if(s.equals("update(dataId)"))
        {
            // This branch moves the row to a new key: aobj[0] is the new id, while the current
            // dataId still names the row to find.
            DataId3 dataid = (DataId3)aobj[0];
            
        if(!L() && N())
        {
            b("update(dataId)", new Object[] {
                dataid
            });
            return;
        }
        
try
        {
            if(d() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(dataid == null)
                throw new DAException("CANT_SET_DATAID_NULL");
            // When the current id's e() is true every column is flagged, so all six values are
            // bound along with both keys.
            if(dataId.e())
                markAllChanged();
            // The SQL text comes from fileTable for the flagged columns, and the bindings below
            // follow its order: new key at 1, then the flagged columns, then the old key at the
            // end; with only pgdir flagged that is new key at 1, pgdir at 2 and old key at 3.
            c = d().d().prepareStatement(fileTable.b(tablePrefix, changed));
            int k = 1;
            // The new key gets the same null and 10-character checks as the current key checked
            // further down.
            if(dataid.getPrimkey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if(dataid.getPrimkey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            c.setObject(k++, dataid.getPrimkey(), 1);
            if(changed[0])
                if(cod == null)
                    c.setNull(k++, 1);
                else
                if(cod.length() > 1)
                {
                    throw new DAException("INVALID_LENGTH", "cod");
                } else
                {
                    c.setObject(k++, cod, 1);
                }
            if(changed[1])
                if(type == null)
                    c.setNull(k++, 1);
                else
                if(type.length() > 1)
                {
                    throw new DAException("INVALID_LENGTH", "type");
                } else
                {
                    c.setObject(k++, type, 1);
                }
            if(changed[2])
                if(pgdir == null)
                    c.setNull(k++, 12);
                else
                if(pgdir.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "pgdir");
                } else
                {
                    c.setObject(k++, pgdir, 12);
                }
            if(changed[3])
                if(pgname == null)
                    c.setNull(k++, 12);
                else
                if(pgname.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "pgname");
                } else
                {
                    c.setObject(k++, pgname, 12);
                }
            if(changed[4])
                if(fileName == null)
                    c.setNull(k++, 12);
                else
                if(fileName.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "filename");
                } else
                {
                    c.setObject(k++, fileName, 12);
                }
            if(changed[5])
                c.setBinaryStream(k++, data.a(), data.c());
            if(dataId.getPrimkey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if(dataId.getPrimkey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            // k now points one past the last bound column, which is the WHERE parameter for the
            // current key.
            c.setObject(k, dataId.getPrimkey(), 1);

            int j;
            if((j = c.executeUpdate()) == 0)
            {
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if(j > 1)
            {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            // The in-memory key is switched only after exactly one row has changed, so a failed
            // update leaves the object with its old key.
            setDataId(dataid);
            
        }
        catch(SQLException sqlexception1)
        {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
        }
        finally
        {
        // As in the other operations, the statement is closed here on every path, including the
        // DAExceptions thrown above.
        try
        {
            if(c != null)
                c.close();
        }
        catch(SQLException sqlexception2)
        {
            // An exception thrown from this finally block replaces any exception already on its
            // way out of the try.
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception2);
        }
        
        c = null;
        super.a(false);
        
        }

        // b(false) clears changed[] and calls dataId.b(false), undoing for the new id the flags
        // that setDataId had just set.
        b(false);
        
        e.b("update(dataId)", null);
        return;
    }
    // update() is declared without checked exceptions, and it is called directly here like
    // retrieve, add and delete.
    if(s.equals("update()"))
    {
        update();
       return;
   }
    }

    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * Used when reading a row: unlike setCod it neither flags changed[0] nor calls b(true), so
     * loaded values do not count as edits; d.a is only called when f is true.
     */
    private void loadCod(String s)
    {
        if(f)
        {
            String s1 = cod;
            cod = s;
            d.a("cod", s1, s);
        } else
        {
            cod = s;
        }
    }

    
    /**
     * Same pattern as loadCod, for fileName, with "filename" as the name given to d.a.
     */
    private void loadFileName(String s)
    {
        if(f)
        {
            String s1 = fileName;
            fileName = s;
            d.a("filename", s1, s);
        } else
        {
            fileName = s;
        }
    }

    /**
     * Same pattern as loadCod, for pgdir.
     */
    private void loadPgdir(String s)
    {
        if(f)
        {
            String s1 = pgdir;
            pgdir = s;
            d.a("pgdir", s1, s);
        } else
        {
            pgdir = s;
        }
    }

    /**
     * Same pattern as loadCod, for pgname.
     */
    private void loadPgname(String s)
    {
        if(f)
        {
            String s1 = pgname;
            pgname = s;
            d.a("pgname", s1, s);
        } else
        {
            pgname = s;
        }
    }

    /**
     * Same pattern as loadCod, for type.
     */
    private void loadType(String s)
    {
        if(f)
        {
            String s1 = type;
            type = s;
            d.a("type", s1, s);
        } else
        {
            type = s;
        }
    }

 	/**
 	 * Records are equal when their ids are equal and each field matches, with two nulls counting
 	 * as a match and one null as a mismatch; data is compared by its own equals, and the changed
 	 * flags are not compared.
 	 */
 	public final boolean equals(Object obj)
    {
        if(obj instanceof FileRecord6)
        {
            FileRecord6 nodeid = (FileRecord6)obj;
            if(!dataId.equals(nodeid.dataId))
                return false;
            if(cod != nodeid.cod)
                if(cod == null || nodeid.cod == null)
                    return false;
                else
                if(!cod.equals(nodeid.cod))
                    return false;
            if(type != nodeid.type)
                if(type == null || nodeid.type == null)
                    return false;
                else
                if(!type.equals(nodeid.type))
                    return false;
            if(pgdir != nodeid.pgdir)
                if(pgdir == null || nodeid.pgdir == null)
                    return false;
                else
                if(!pgdir.equals(nodeid.pgdir))
                    return false;
            if(pgname != nodeid.pgname)
                if(pgname == null || nodeid.pgname == null)
                    return false;
                else
                if(!pgname.equals(nodeid.pgname))
                    return false;            
 
            if(fileName != nodeid.fileName)
                if(fileName == null || nodeid.fileName == null)
                    return false;
                else
                if(!fileName.equals(nodeid.fileName))
                    return false;
            if(data != nodeid.data)
                if(data == null || nodeid.data == null)
                    return false;
                else
                if(!data.equals(nodeid.data))
                    return false;

            return true;
            
        } else
        {
            return false;
        }
    }

    public final String getCod()
    {
        return cod;
    }

    /**
     * The connection is picked in order: the static connectionManager if set, otherwise the
     * constructor's M(), otherwise m.c(); every operation uses this method, so setting
     * connectionManager redirects all of them.
     */
    public final com.ibm.ivj.eab.dab.m d()
    {
        if(connectionManager != null)
            return connectionManager;
        if(M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final com.ibm.ivj.eab.dab.c getData()
    {
        return data;
    }

    public final DataId3 getDataId()
    {
        return dataId;
    }

    public final String getFileName()
    {
        return fileName;
    }

    /**
     * Returns the same DataId3 object as getDataId, typed as s.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return dataId;
    }

    public final String getPgdir()
    {
        return pgdir;
    }

   public final String getPgname()
    {
        return pgname;
    }
    
    public final String getPrimkey()
    {
        return dataId.getPrimkey();
    }

    public static String getTablePrefix()
    {
        return tablePrefix;
    }

    public final String getType()
    {
        return type;
    }

    /**
     * Always returns true, whatever the record's state.
     */
    public final boolean o()
    {
        return true;
    }

    /**
     * Counts as changed when the superclass says so or dataId.e() is true; update() refuses with
     * NO_CHANGES_MADE when both are false.
     */
    public final boolean p()
    {
        return super.p() || dataId.e();
    }

    /**
     * Sets every flag so the partial-update statements include all six columns.
     */
    private void markAllChanged(){
        for(int i = 0; i < changed.length; i++)
            changed[i] = true;
    }

    public final void retrieve()
    {
        try
        {
        if(!L() && N())
        {
            b("retrieve()", new Object[0]);
            return;
        }

        try
           {
                if(d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Reads the six data columns, in the order the loads below expect, for the row
                // whose PRIMKEY equals the current key.
                c = d().d().prepareStatement(new StringBuffer().append("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             FILENAME,             DATA         FROM ").append(tablePrefix).append("FILEDB WHERE ").append("             PRIMKEY = ? ").toString());
                if(dataId.getPrimkey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimkey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimkey(), 1);

                
                ResultSet resultset;
                // A missing row throws METHOD_NO_RESULTS; fields already in the object stay as
                // they were.
                if(!(resultset = c.executeQuery()).next())
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Each column goes through its load method so the read does not mark the record as
                // edited; when wasNull reports SQL NULL the field is set to null again explicitly.
                loadCod(resultset.getString(1));
                if(resultset.wasNull())
                    loadCod(null);
                loadType(resultset.getString(2));
                if(resultset.wasNull())
                    loadType(null);
                loadPgdir(resultset.getString(3));
                if(resultset.wasNull())
                    loadPgdir(null);
                loadPgname(resultset.getString(4));
                if(resultset.wasNull())
                    loadPgname(null);
                loadFileName(resultset.getString(5));
                if(resultset.wasNull())
                    loadFileName(null);

                // the blob column is copied into the data object's file
                java.io.InputStream is = resultset.getBinaryStream(6);
                java.lang.String n = data.b();
                try
                {
                // The five string fields are already loaded by this point, so a failed blob copy
                // leaves them updated while data may be incomplete; any Exception from the copy
                // becomes a DAException carrying its message inside an SQLException.
                Util.copyStreamToFile(is, n);
                }
                catch (Exception e)
                {
                    c.close();
                    throw new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage()));
                }
                c.close();            
        
           }
        catch(SQLException sqlexception)
            { 
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception); 
            }
        finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
        // Runs only after a successful read, clearing the edit flags; unlike the write operations,
        // this path calls e.a rather than e.b.
        b(false);
        e.a("retrieve()", null);
        return;
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }
    
    /**
     * Replaces the key object; a null id throws CANT_SET_DATAID_NULL before anything changes.
     */
    private void setDataId(DataId3 dataid)
    throws DAException
    {
        if(dataid == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        DataId3 dataid1 = dataId;
        dataId = dataid;
        // The key handler is told of the new id, and b(true) marks the record as changed.
        keyHandler.a(dataId);
        b(true);
        // Every flag on the new id is set true, which applies to the object passed in, not to a
        // copy.
        for(int i = 0; i < dataId.changed.length; i++)
            dataId.changed[i] = true;

        // Two notifications follow, one for the id object and one for its key string, each with
        // old and new values.
        a("dataId", dataid1, dataid);
        a("primkey", dataid1.getPrimkey(), dataid.getPrimkey());
    }

    /**
     * Each setter keeps the old value, flags its column, stores the new value, calls b(true), then
     * calls d.a with both values; the flag stays set until a successful operation calls b(false).
     */
    public final void setCod(String s)
    {
        String s1 = cod;
        changed[0] = true;
        cod = s;
        b(true);
        d.a("cod", s1, s);
    }
    
    /**
     * Static, so the connection applies to every instance; passing null makes d() fall back to
     * each instance's own connection.
     */
    public static void setConnectionManager(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        connectionManager = databaseconnection;
    }    
 
    /**
     * A null argument keeps the current data object, yet changed[5] is still set and d.a still
     * gets null as the new value.
     */
    public final void setData(com.ibm.ivj.eab.dab.c bytedata)
    {
        com.ibm.ivj.eab.dab.c bytedata1 = data;
        changed[5] = true;
        if(bytedata != null)
            data = bytedata;
        b(true);
        d.a("data", bytedata1, bytedata);
    }

    public final void setFileName(String s)
    {
        String s1 = fileName;
        changed[4] = true;
        fileName = s;
        b(true);
        d.a("filename", s1, s);
    }

    /**
     * Only false clears state, first calling dataId.b(false) and then clearing all six flags
     * before the superclass call; true is only passed on to the superclass.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            dataId.b(false);
            for(int i = 0; i < changed.length; i++)
                changed[i] = false;
        }

        super.b(flag);
    }
    
    public final void setPgdir(String s)
    {
        String s1 = pgdir;
        changed[2] = true;
        pgdir = s;
        b(true);
        d.a("pgdir", s1, s);
    }
    
    public final void setPgname(String s)
    {
        String s1 = pgname;
        changed[3] = true;
        pgname = s;
        b(true);
        d.a("pgname", s1, s);
    }

    /**
     * Changes the key string inside the current id without flagging any column or calling b(true).
     */
    public final void setPrimkey(String s)
    {
        dataId.setPrimkey(s);
    }
    
    /**
     * null becomes the empty prefix, "" or a value ending in "." is kept, and anything else gets a
     * dot added; for example "APP" becomes "APP.", giving table name "APP.FILEDB".
     */
    public static void setTablePrefix(String s)
    {
        if(s == null)
            tablePrefix = "";
        else
        if(s.equals("") || s.endsWith("."))
            tablePrefix = s;
        else
            tablePrefix = (new StringBuffer()).append(s).append(".").toString();
    }

    public final void setType(String s)
    {
        String s1 = type;
        changed[1] = true;
        type = s;
        b(true);
        d.a("type", s1, s);
    }
    
    

    public final String toString()
    {
        // Joins key, cod, type, pgdir, pgname and fileName with dots and ends with a dot; null
        // fields show as "null", so a key "K1" with no other values gives
        // "K1.null.null.null.null.null.".
        String s = ".";
        return (new StringBuffer()).append(dataId.getPrimkey()).append(s).append(cod).append(s).append(type).append(s).append(pgdir).append(s).append(pgname).append(s).append(fileName).append(s).append("").toString();
    }

    public final void update()
    {
        try
        {
        if(!L() && N())
        {
            b("update()", null);
            return;
        }

        try{
                if(d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // The check runs before any statement is prepared, so a record with no edits
                // throws NO_CHANGES_MADE without touching the database.
                if(!p())
                    throw new DAException("NO_CHANGES_MADE");
                if(dataId.e())
                    markAllChanged();
                // The SQL comes from fileTable for the flagged columns; the parameters are bound
                // from 1 upward in column order and the key comes last, so with cod and fileName
                // flagged: cod at 1, fileName at 2, key at 3.
                c = d().d().prepareStatement(fileTable.a(tablePrefix, changed));
                int i = 1;
                if(changed[0])
                    if(cod == null)
                        c.setNull(i++, 1);
                    else
                    if(cod.length() > 1)
                    {
                        throw new DAException("INVALID_LENGTH", "cod");
                    } else
                    {
                        c.setObject(i++, cod, 1);
                    }
                if(changed[1])
                    if(type == null)
                        c.setNull(i++, 1);
                    else
                    if(type.length() > 1)
                    {
                        throw new DAException("INVALID_LENGTH", "type");
                    } else
                    {
                        c.setObject(i++, type, 1);
                    }
                if(changed[2])
                    if(pgdir == null)
                        c.setNull(i++, 12);
                    else
                    if(pgdir.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    } else
                    {
                        c.setObject(i++, pgdir, 12);
                    }
                if(changed[3])
                    if(pgname == null)
                        c.setNull(i++, 12);
                    else
                    if(pgname.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    } else
                    {
                        c.setObject(i++, pgname, 12);
                    }
                if(changed[4])
                    if(fileName == null)
                        c.setNull(i++, 12);
                    else
                    if(fileName.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "filename");
                    } else
                    {
                        c.setObject(i++, fileName, 12);
                    }

                if(changed[5])
                        c.setBinaryStream(i++, data.a(), data.c());

                if(dataId.getPrimkey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimkey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(i, dataId.getPrimkey(), 1);

                int j;
                // Unlike add(), the statement is not closed here before throwing, because the
                // finally block below closes it.
                if((j = c.executeUpdate()) == 0)
                {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                } else
                if(j > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
        catch(SQLException sqlexception1)
        {
            throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
        }
        finally
        {
            try
            {
                if(c != null)
                    c.close();
            }
        catch(SQLException sqlexception2)
            {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception2);
            }
            c = null;
            super.a(false);
        }

        b(false);
        e.b("update()", null);
        
        return;
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }    
    
    
    /**
     * Works like retrieve() but locks the row with FOR UPDATE and limits the query to j seconds
     * through setQueryTimeout, where 0 means no limit under JDBC.
     */
    public final void retrieveForUpdate(int j)
    {
        try
        {
        if(!L() && N())
        {
            // The handoff to b uses the name "retrieve()" and passes no arguments, so the timeout
            // is not included.
            b("retrieve()", new Object[0]);
            return;        
        }
        try{
            if(d() == null)
                throw new DAException("NO_CONNECT_EXIST");
            c = d().d().prepareStatement(new StringBuffer().append("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             FILENAME,             DATA         FROM ").append(tablePrefix).append("FILEDB WHERE ").append("             PRIMKEY = ? FOR UPDATE ").toString());
            if(dataId.getPrimkey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if(dataId.getPrimkey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            c.setObject(1, dataId.getPrimkey(), 1);
            // The timeout is set before executeQuery, the call it limits.
            c.setQueryTimeout(j);
            
            ResultSet resultset;
            if(!(resultset = c.executeQuery()).next())
            {
                c.close();
                throw new DAException("METHOD_NO_RESULTS");
            }
            // The column order and the null handling are the same as in retrieve().
            loadCod(resultset.getString(1));
            if(resultset.wasNull())
                loadCod(null);
            loadType(resultset.getString(2));
            if(resultset.wasNull())
                loadType(null);
            loadPgdir(resultset.getString(3));
            if(resultset.wasNull())
                loadPgdir(null);
            loadPgname(resultset.getString(4));
            if(resultset.wasNull())
                loadPgname(null);
            loadFileName(resultset.getString(5));
            if(resultset.wasNull())
                loadFileName(null);
            
            // the blob column is copied into the data object's file
            java.io.InputStream is = resultset.getBinaryStream(6);
            java.lang.String n = data.b();
          try
            {
                Util.copyStreamToFile(is, n);
                }
                catch (Exception e)
                {
                    c.close();
                    throw new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage()));
                }
            
          c.close();
         }
          catch(SQLException sqlexception)
          {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
          } 
          finally
          {
             DatabaseAccess2.closeQuietly(c, null);
             c = null;
             super.a(false);
          }
          
          // As in retrieve(), success clears the edit flags and calls e.a.
          b(false);
          e.a("retrieve()", null);
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
   }

    // Rethrows a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so T, inferred as RuntimeException at each call site,
        // lets a checked exception leave methods that do not declare it; the method never returns,
        // and callers write throw before the call only to satisfy the compiler.
        throw (T) thrown;
    }
}
