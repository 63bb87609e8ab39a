/*
 * Maps one row of the MAILFILE table, keyed by PRIMKEY, onto six string fields, and reads,
 * inserts, updates and deletes that row with prepared statements. Setters record each edited
 * column in changedFlags and call b(true). update() and update(dataId) bind only the flagged
 * columns, while updateAll() and insert() always bind all six. Each database method first tests
 * !L() && N(), and when that holds it passes its signature string to b instead of running SQL; the
 * dispatcher a(String, Object[]) maps the same strings back to the operations. Connection choice
 * and schema prefix are static, so they apply to every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class MailFile7 extends com.ibm.ivj.eab.dab.f implements Serializable,Cloneable
{
    /**
     * When set through setSharedConnection, d() returns this ahead of each instance's own M(). It
     * is static, so one call affects every MailFile7 object.
     */
    private static com.ibm.ivj.eab.dab.m sharedConnection;
    /**
     * Placed directly before the quoted table name in every statement. setSchemaPrefix stores it
     * either as given or with a trailing dot added, and null resets it to no prefix.
     */
    private static String schemaPrefix = "";
     
    /**
     * Holds the PRIMKEY value and is never null after construction: the constructor substitutes a
     * new PrimaryKeyValue2 for null, and setDataId rejects null.
     */
    private PrimaryKeyValue2 dataId;
    /**
     * Built from dataId and this in the constructor, and repointed by setDataId whenever the key
     * object is replaced. It is transient, so it is not written when the object is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    private String code = null;
    private String fileType = null;
    private String pageDir = null;
    private String pageName = null;
    private String dirName = null;
    private String fileName = null;
    /**
     * One flag per column in the order COD, TYPE, PGDIR, PGNAME, DIRNAME, FILENAME; setCode sets
     * index 0 and setFileName sets index 5. update() and update(dataId) bind a value only for
     * flagged columns, and b(false) clears them all.
     */
    private boolean changedFlags[] =
    {
        false, false, false, false, false, false
    };
    /**
     * Passed to tableMeta.a and tableMeta.b, which build the statements for the partial updates.
     * The update branches number their parameters in this same column order.
     */
    private static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("MAILFILE", new String[] {
        "PRIMKEY"
    }, new String[] {
        "COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME"
    }, new String[] {
        "PRIMKEY"
    }, null);

    /**
     * Passes a null connection to the superclass, so d() picks sharedConnection, then M(), then
     * m.c(), in that order.
     */
    public MailFile7()
    {
        this(null, null);
    }

    public MailFile7(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        this(null, databaseconnection);
    }

    /**
     * Serves both public constructors and clone. keyHelper must be built after dataId is assigned
     * because it receives dataId.
     */
    private MailFile7(PrimaryKeyValue2 primarykeyvalue, com.ibm.ivj.eab.dab.m databaseconnection)
    {
        super(databaseconnection);      
        if(primarykeyvalue == null)
            dataId = new PrimaryKeyValue2();
        else
            dataId = primarykeyvalue;
        keyHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    // Runs the operation named by its signature string.
    public final void a(String s, Object aobj[])
        throws DAException
    {
        // Only the six exact strings retrieve(), add(), delete(), updateAll(), update(dataId) and
        // update() are recognized; any other string falls through every branch and the method
        // returns without effect. A null s throws NullPointerException here. aobj is read only by
        // update(dataId).
        if(s.equals("retrieve()"))
        {
            retrieve();
            return;
        }
        if(s.equals("add()"))
        {
            insert();
            return;
        }
        if(s.equals("delete()"))
        {
            delete();
            return;
        }
        int i;
        if(s.equals("updateAll()"))
        {
            // When !L() && N() holds, the request goes to b with its signature and no SQL runs.
            // insert, delete, retrieve and both update branches open with the same test.
            if(!L() && N())
            {
                b("updateAll()", new Object[0]);
                return;
            }
            try
            {
                if(d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // All six columns are bound whatever changedFlags holds, and the key goes last, as
                // parameter 7, in the WHERE clause.
                c = d().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("\"MAILFILE\" SET ").append("                   \"COD\" = ?, ").append("                   \"TYPE\" = ?, ").append("                   \"PGDIR\" = ?, ").append("                   \"PGNAME\" = ?, ")
 .append("                   \"DIRNAME\" = ?, ")
 .append("                   \"FILENAME\" = ?").append("         WHERE ")
 .append("             \"PRIMKEY\" = ? ").toString());
                // Type code 1 is java.sql.Types.CHAR and 12 is VARCHAR. COD and TYPE accept at
                // most one character and the four path columns at most 255. An over-long value
                // throws INVALID_LENGTH before executeUpdate, so nothing is written.
                if(code == null)
                    c.setNull(1, 1);
                else
                if(code.length() > 1)
                {
                    throw new DAException("INVALID_LENGTH", "cod");
                } else
                {
                    PreparedStatement preparedstatement1 = c;
                    preparedstatement1.setObject(1, code, 1);
                }
                if(fileType == null)
                    c.setNull(2, 1);
                else
                if(fileType.length() > 1)
                {
                    throw new DAException("INVALID_LENGTH", "type");
                } else
                {
                    PreparedStatement preparedstatement2 = c;
                    preparedstatement2.setObject(2, fileType, 1);
                }
                if(pageDir == null)
                    c.setNull(3, 12);
                else
                if(pageDir.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "pgdir");
                } else
                {
                    PreparedStatement preparedstatement3 = c;
                    preparedstatement3.setObject(3, pageDir, 12);
                }
                if(pageName == null)
                    c.setNull(4, 12);
                else
                if(pageName.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "pgname");
                } else
                {
                    PreparedStatement preparedstatement4 = c;
                    preparedstatement4.setObject(4, pageName, 12);
                }
                if(dirName == null)
                    c.setNull(5, 12);
                else
                if(dirName.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "dirname");
                } else
                {
                    PreparedStatement preparedstatement5 = c;
                    preparedstatement5.setObject(5, dirName, 12);
                }
                if(fileName == null)
                    c.setNull(6, 12);
                else
                if(fileName.length() > 255)
                {
                    throw new DAException("INVALID_LENGTH", "filename");
                } else
                {
                    PreparedStatement preparedstatement6 = c;
                    preparedstatement6.setObject(6, fileName, 12);
                }
                // The key is mandatory and limited to 10 characters; a null or longer key aborts
                // before the statement executes.
                if(dataId.getPrimKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                else
                {
                    PreparedStatement preparedstatement7 = c;
                    preparedstatement7.setObject(7, dataId.getPrimKey(), 1);
                    // Exactly one row must change. Zero affected rows means no row has this key,
                    // and more than one means PRIMKEY matched several rows; both cases close the
                    // statement and throw.
                    i = c.executeUpdate();
                    int j = 0;
                    if(j == i)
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
            }
            catch(SQLException _ex)
            {
                // SQL errors from preparing, binding or executing are wrapped in a DAException
                // that names the operation.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", _ex);
            }
            finally
            {
                // Runs after success and after every exception, so c is cleared and super.a(false)
                // is called whichever way the try block exits.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                boolean flag = false;
                super.a(flag);
            }
            // Reached only when nothing was thrown. b(false) clears the column flags and calls
            // dataId.b(false), then e.b is called with the operation's signature.
            b(false);
            e.b("updateAll()", null);
            return;
        }
        // l stays 0 for the rest of the method and serves two purposes: it indexes the COD flag,
        // and it is the row count meaning no row matched.
        int l = 0;
        if(s.equals("update(dataId)"))
        {
            // Expects the new key as a PrimaryKeyValue2 in aobj[0]; any other type throws
            // ClassCastException. It is read before the L()/N() test so it can be forwarded to b.
            PrimaryKeyValue2 primarykeyvalue5 = (PrimaryKeyValue2)aobj[0];
            if(!L() && N())
            {
                b("update(dataId)", new Object[]
                {
                    primarykeyvalue5
                });
                return;
            }
            try
            {
                if(d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if(primarykeyvalue5 == null)
                    throw new DAException("CANT_SET_DATAID_NULL");
                // When dataId.e() is true, every column flag is set, so all six columns are
                // written rather than only the edited ones.
                if(dataId.e())
                    markAllChanged();
                int k = 1;
                // Parameters follow the binding order below: the new key first, then each flagged
                // column in column order, then the current key last. Example: with only PGDIR and
                // FILENAME flagged, the new key is 1, PGDIR 2, FILENAME 3 and the current key 4.
                c = d().d().prepareStatement(tableMeta.b(schemaPrefix, changedFlags));
                if(primarykeyvalue5.getPrimKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(primarykeyvalue5.getPrimKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                PreparedStatement preparedstatement8 = c;
                // k++ yields the current position and then advances it, so an unflagged column
                // uses up no parameter number.
                int j1 = k++;
                preparedstatement8.setObject(j1, primarykeyvalue5.getPrimKey(), 1);
                if(changedFlags[l])
                    if(code == null)
                    {
                        PreparedStatement preparedstatement11 = c;
                        int l1 = k++;
                        preparedstatement11.setNull(l1, 1);
                    } else
                    if(code.length() > 1)
                    {
                        throw new DAException("INVALID_LENGTH", "cod");
                    } else
                    {
                        PreparedStatement preparedstatement12 = c;
                        int i2 = k++;
                        preparedstatement12.setObject(i2, code, 1);
                    }
                if(changedFlags[1])
                    if(fileType == null)
                    {
                        PreparedStatement preparedstatement13 = c;
                        int j2 = k++;
                        preparedstatement13.setNull(j2, 1);
                    } else
                    if(fileType.length() > 1)
                    {
                        throw new DAException("INVALID_LENGTH", "type");
                    } else
                    {
                        PreparedStatement preparedstatement14 = c;
                        int k2 = k++;
                        preparedstatement14.setObject(k2, fileType, 1);
                    }
                if(changedFlags[2])
                    if(pageDir == null)
                    {
                        PreparedStatement preparedstatement15 = c;
                        int l2 = k++;
                        preparedstatement15.setNull(l2, 12);
                    } else
                    if(pageDir.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    } else
                    {
                        PreparedStatement preparedstatement16 = c;
                        int i3 = k++;
                        preparedstatement16.setObject(i3, pageDir, 12);
                    }
                if(changedFlags[3])
                    if(pageName == null)
                    {
                        PreparedStatement preparedstatement17 = c;
                        int j3 = k++;
                        preparedstatement17.setNull(j3, 12);
                    } else
                    if(pageName.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    } else
                    {
                        PreparedStatement preparedstatement18 = c;
                        int k3 = k++;
                        preparedstatement18.setObject(k3, pageName, 12);
                    }
                if(changedFlags[4])
                    if(dirName == null)
                    {
                        PreparedStatement preparedstatement19 = c;
                        int l3 = k++;
                        preparedstatement19.setNull(l3, 12);
                    } else
                    if(dirName.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "dirname");
                    } else
                    {
                        PreparedStatement preparedstatement20 = c;
                        int i4 = k++;
                        preparedstatement20.setObject(i4, dirName, 12);
                    }
                if(changedFlags[5])
                    if(fileName == null)
                    {
                        PreparedStatement preparedstatement21 = c;
                        int j4 = k++;
                        preparedstatement21.setNull(j4, 12);
                    } else
                    if(fileName.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "filename");
                    } else
                    {
                        PreparedStatement preparedstatement22 = c;
                        int k4 = k++;
                        preparedstatement22.setObject(k4, fileName, 12);
                    }
                // The current key, not the new one, is bound last, at position k, which is not
                // advanced further.
                if(dataId.getPrimKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                PreparedStatement preparedstatement9 = c;
                int l4 = k;
                preparedstatement9.setObject(l4, dataId.getPrimKey(), 1);
                int i1 = c.executeUpdate();
                if(l == i1)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                // After exactly one row has changed, setDataId installs the new key object. A null
                // new key would already have thrown CANT_SET_DATAID_NULL before the statement was
                // prepared.
                if(i1 > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                else
                    setDataId(primarykeyvalue5);
            }
            catch(SQLException _ex)
            {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", _ex);
            }
            finally
            {
                // Unlike insert and delete, this path closes c directly. If close fails, the
                // DAException thrown here replaces any exception the try block was already
                // propagating.
                try
                {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlexception)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
                }
                c = null;
                boolean flag1 = false;
                super.a(flag1);
            }
            // Runs after setDataId, so the column flags are cleared and dataId.b(false) is called
            // on the new key object.
            b(false);
            e.b("update(dataId)", null);
            return;
        }
        if(s.equals("update()"))
        {
            if(!L() && N())
            {
                b("update()", null);
                return;
            }
            try
            {
                if(d() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Refuses to write when p() is false, that is when neither super.p() nor
                // dataId.e() is true.
                if(!p())
                    throw new DAException("NO_CHANGES_MADE");
                if(dataId.e())
                    markAllChanged();
                int i5 = 1;
                // The statement comes from tableMeta.a; the flagged columns are bound in column
                // order, followed by the key. Example: after only setCode and setDirName, flags 0
                // and 4 are true, so COD is 1, DIRNAME 2 and PRIMKEY 3.
                c = d().d().prepareStatement(tableMeta.a(schemaPrefix, changedFlags));
                if(changedFlags[l])
                    if(code == null)
                    {
                        PreparedStatement preparedstatement23 = c;
                        int j5 = i5++;
                        preparedstatement23.setNull(j5, 1);
                    } else
                    if(code.length() > 1)
                    {
                        throw new DAException("INVALID_LENGTH", "cod");
                    } else
                    {
                        PreparedStatement preparedstatement24 = c;
                        int k5 = i5++;
                        preparedstatement24.setObject(k5, code, 1);
                    }
                if(changedFlags[1])
                    if(fileType == null)
                    {
                        PreparedStatement preparedstatement25 = c;
                        int l5 = i5++;
                        preparedstatement25.setNull(l5, 1);
                    } else
                    if(fileType.length() > 1)
                    {
                        throw new DAException("INVALID_LENGTH", "type");
                    } else
                    {
                        PreparedStatement preparedstatement26 = c;
                        int i6 = i5++;
                        preparedstatement26.setObject(i6, fileType, 1);
                    }
                if(changedFlags[2])
                    if(pageDir == null)
                    {
                        PreparedStatement preparedstatement27 = c;
                        int j6 = i5++;
                        preparedstatement27.setNull(j6, 12);
                    } else
                    if(pageDir.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "pgdir");
                    } else
                    {
                        PreparedStatement preparedstatement28 = c;
                        int k6 = i5++;
                        preparedstatement28.setObject(k6, pageDir, 12);
                    }
                if(changedFlags[3])
                    if(pageName == null)
                    {
                        PreparedStatement preparedstatement29 = c;
                        int l6 = i5++;
                        preparedstatement29.setNull(l6, 12);
                    } else
                    if(pageName.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "pgname");
                    } else
                    {
                        PreparedStatement preparedstatement30 = c;
                        int i7 = i5++;
                        preparedstatement30.setObject(i7, pageName, 12);
                    }
                if(changedFlags[4])
                    if(dirName == null)
                    {
                        PreparedStatement preparedstatement31 = c;
                        int j7 = i5++;
                        preparedstatement31.setNull(j7, 12);
                    } else
                    if(dirName.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "dirname");
                    } else
                    {
                        PreparedStatement preparedstatement32 = c;
                        int k7 = i5++;
                        preparedstatement32.setObject(k7, dirName, 12);
                    }
                if(changedFlags[5])
                    if(fileName == null)
                    {
                        PreparedStatement preparedstatement33 = c;
                        int l7 = i5++;
                        preparedstatement33.setNull(l7, 12);
                    } else
                    if(fileName.length() > 255)
                    {
                        throw new DAException("INVALID_LENGTH", "filename");
                    } else
                    {
                        PreparedStatement preparedstatement34 = c;
                        int i8 = i5++;
                        preparedstatement34.setObject(i8, fileName, 12);
                    }
                if(dataId.getPrimKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                PreparedStatement preparedstatement10 = c;
                // i5 is now one past the last column bound, which is the key's position.
                int j8 = i5;
                preparedstatement10.setObject(j8, dataId.getPrimKey(), 1);
                int j5 = c.executeUpdate();
                if(l == j5)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(j5 > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            catch(SQLException _ex)
            {
                throw new DAException("ERROR_IN_METHOD", "update() ", _ex);
            }
            finally
            {
                try
                {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlexception1)
                {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
                }
                c = null;
                boolean flag2 = false;
                super.a(flag2);
            }
            b(false);
            e.b("update()", null);
        }
    }

    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * retrieve and retrieveForUpdate load columns through this and its five sibling methods.
     * Unlike the public setters, they set no change flag and do not call b(true), so loaded values
     * do not count as edits; d.a receives the column name, old value and new value only when f is
     * true.
     */
    private void assignCode(String s)
    {
        if(f)
        {
            String s1 = code;
            code = s;
            d.a("cod", s1, s);
            return;
        } else
        {
            code = s;
            return;
        }
    }

    private void assignDirName(String s)
    {
        if(f)
        {
            String s1 = dirName;
            dirName = s;
            d.a("dirname", s1, s);
            return;
        } else
        {
            dirName = s;
            return;
        }
    }

    private void assignFileName(String s)
    {
        if(f)
        {
            String s1 = fileName;
            fileName = s;
            d.a("filename", s1, s);
            return;
        } else
        {
            fileName = s;
            return;
        }
    }

    private void assignPageDir(String s)
    {
        if(f)
        {
            String s1 = pageDir;
            pageDir = s;
            d.a("pgdir", s1, s);
            return;
        } else
        {
            pageDir = s;
            return;
        }
    }

    private void assignPageName(String s)
    {
        if(f)
        {
            String s1 = pageName;
            pageName = s;
            d.a("pgname", s1, s);
            return;
        } else
        {
            pageName = s;
            return;
        }
    }

    private void assignFileType(String s)
    {
        if(f)
        {
            String s1 = fileType;
            fileType = s;
            d.a("type", s1, s);
            return;
        } else
        {
            fileType = s;
            return;
        }
    }

    /**
     * Writes the key and all six columns as a new row. The key is parameter 1 here, whereas the
     * update paths bind it last. Example: with key K1 and only code A set, parameter 2 is A and
     * parameters 3 to 7 are bound as SQL NULL.
     */
    public final void insert()
        throws DAException
    {
        
        if(!L() && N())
        {
            b("add()", new Object[0]);
            return;
        }
        try
        {
            if(d() == null)
                throw new DAException("NO_CONNECT_EXIST");
            c = d().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("\"MAILFILE\" (").append("                   \"PRIMKEY\",").append("                   \"COD\",").append("                   \"TYPE\",").append("                   \"PGDIR\",").append("                   \"PGNAME\",").append("                   \"DIRNAME\",")
 .append("                   \"FILENAME\" )")
 .append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
            if(dataId.getPrimKey() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            if(dataId.getPrimKey().length() > 10)
                throw new DAException("INVALID_LENGTH", "primkey");
            c.setObject(1, dataId.getPrimKey(), 1);
            if(code == null)
                c.setNull(2, 1);
            else
            if(code.length() > 1)
            {
                throw new DAException("INVALID_LENGTH", "cod");
            } else
            {
                PreparedStatement preparedstatement = c;
                preparedstatement.setObject(2, code, 1);
            }
            if(fileType == null)
                c.setNull(3, 1);
            else
            if(fileType.length() > 1)
            {
                throw new DAException("INVALID_LENGTH", "type");
            } else
            {
                PreparedStatement preparedstatement1 = c;
                preparedstatement1.setObject(3, fileType, 1);
            }
            if(pageDir == null)
                c.setNull(4, 12);
            else
            if(pageDir.length() > 255)
            {
                throw new DAException("INVALID_LENGTH", "pgdir");
            } else
            {
                PreparedStatement preparedstatement2 = c;
                preparedstatement2.setObject(4, pageDir, 12);
            }
            if(pageName == null)
                c.setNull(5, 12);
            else
            if(pageName.length() > 255)
            {
                throw new DAException("INVALID_LENGTH", "pgname");
            } else
            {
                PreparedStatement preparedstatement3 = c;
                preparedstatement3.setObject(5, pageName, 12);
            }
            if(dirName == null)
                c.setNull(6, 12);
            else
            if(dirName.length() > 255)
            {
                throw new DAException("INVALID_LENGTH", "dirname");
            } else
            {
                PreparedStatement preparedstatement4 = c;
                preparedstatement4.setObject(6, dirName, 12);
            }
            if(fileName == null)
                c.setNull(7, 12);
            else
            if(fileName.length() > 255)
            {
                throw new DAException("INVALID_LENGTH", "filename");
            } else
            {
                PreparedStatement preparedstatement5 = c;
                preparedstatement5.setObject(7, fileName, 12);
            }
            // One inserted row is expected; zero or several is reported after closing c. The
            // second close in finally does no harm, since closing an already closed JDBC statement
            // has no effect.
            int i = c.executeUpdate();
            int j = 0;
            if(j == i)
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
        catch(SQLException _ex)
        {
            throw new DAException("ERROR_IN_METHOD", "add() ", _ex);
        }
        finally
        {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            boolean flag = false;
            super.a(flag);
        }
        b(false);
        // Success is reported to e.b under add(), the string that a() maps back to insert().
        e.b("add()", null);
    }

    /**
     * Uses the private constructor with a clone of the key and this object's M(), then copies the
     * six fields. changedFlags is not copied, so the copy starts with no column marked as changed.
     */
    public final Object clone()
    {
        MailFile7 mailfile7x = new MailFile7((PrimaryKeyValue2)dataId.clone(), M());
        mailfile7x.code = code;
        mailfile7x.fileType = fileType;
        mailfile7x.pageDir = pageDir;
        mailfile7x.pageName = pageName;
        mailfile7x.dirName = dirName;
        mailfile7x.fileName = fileName;
        return mailfile7x;
    }

    /**
     * Deletes the row whose PRIMKEY equals dataId's key. The six fields keep their values in
     * memory.
     */
    public final void delete()
        throws DAException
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
                c = d().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("\"MAILFILE\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                if(dataId.getPrimKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimKey(), 1);
                int i = c.executeUpdate();
                int j = 0;
                if(j == i)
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
            catch(SQLException _ex)
            {
                throw new DAException("ERROR_IN_METHOD", "delete() ", _ex);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                boolean flag = false;
                super.a(flag);
            }
            b(false);
            e.b("delete()", null);
        
    }

    /**
     * Two instances are equal when their keys are equal and each of the six fields is the same
     * reference, both null, or equal by String.equals. One null and one non-null field make them
     * unequal.
     */
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof MailFile7))
            return false;
        MailFile7 mailfile7x = (MailFile7)obj;
        if(!dataId.equals(mailfile7x.dataId))
            return false;
        if(code != mailfile7x.code)
        {
            if(code == null || mailfile7x.code == null)
                return false;
            if(!code.equals(mailfile7x.code))
                return false;
        }
        if(fileType != mailfile7x.fileType)
        {
            if(fileType == null || mailfile7x.fileType == null)
                return false;
            if(!fileType.equals(mailfile7x.fileType))
                return false;
        }
        if(pageDir != mailfile7x.pageDir)
        {
            if(pageDir == null || mailfile7x.pageDir == null)
                return false;
            if(!pageDir.equals(mailfile7x.pageDir))
                return false;
        }
        if(pageName != mailfile7x.pageName)
        {
            if(pageName == null || mailfile7x.pageName == null)
                return false;
            if(!pageName.equals(mailfile7x.pageName))
                return false;
        }
        if(dirName != mailfile7x.dirName)
        {
            if(dirName == null || mailfile7x.dirName == null)
                return false;
            if(!dirName.equals(mailfile7x.dirName))
                return false;
        }
        if(fileName != mailfile7x.fileName)
        {
            if(fileName == null || mailfile7x.fileName == null)
                return false;
            if(!fileName.equals(mailfile7x.fileName))
                return false;
        }
        return true;
    }

    public final String getCode()
    {
        return code;
    }

    /**
     * Evaluated afresh on each call: sharedConnection first, then this instance's M(), and m.c()
     * only when both are null. Every database method calls it twice, once for the null check and
     * once to prepare the statement.
     */
    public final com.ibm.ivj.eab.dab.m d()
    {
        if(sharedConnection != null)
            return sharedConnection;
        if(M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getDirName()
    {
        return dirName;
    }

    public final String getFileName()
    {
        return fileName;
    }

    /**
     * Returns the dataId field itself, not a copy, so changes made through the result alter this
     * object's key.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return dataId;
    }

    public final String getPageDir()
    {
        return pageDir;
    }

    public final String getPageName()
    {
        return pageName;
    }

    public final String getPrimKey()
    {
        return dataId.getPrimKey();
    }

    public final String getFileType()
    {
        return fileType;
    }

    public final boolean o()
    {
        return true;
    }

    /**
     * True when the superclass reports a change or dataId.e() is true; update() refuses to write
     * with NO_CHANGES_MADE when this is false.
     */
    public final boolean p()
    {
        if(super.p() || dataId.e())
            return true;
        else
            return false;
    }

    /**
     * Loads the six columns of the row with this key through the assign methods, so no change flag
     * is set. A missing row throws METHOD_NO_RESULTS before any field is assigned, so every field
     * keeps its previous value.
     */
    public final void retrieve()
        throws DAException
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
                c = d().d().prepareStatement((new StringBuffer()).append("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\"         FROM ").append(schemaPrefix).append("\"MAILFILE\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                if(dataId.getPrimKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimKey(), 1);
                ResultSet resultset = c.executeQuery();
                if(!resultset.next())
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // Columns are read by position, 1 to 6, in the order of the SELECT list; a SQL
                // NULL leaves the field null.
                assignCode(resultset.getString(1));
                if(resultset.wasNull())
                    assignCode(null);
                assignFileType(resultset.getString(2));
                if(resultset.wasNull())
                    assignFileType(null);
                assignPageDir(resultset.getString(3));
                if(resultset.wasNull())
                    assignPageDir(null);
                assignPageName(resultset.getString(4));
                if(resultset.wasNull())
                    assignPageName(null);
                assignDirName(resultset.getString(5));
                if(resultset.wasNull())
                    assignDirName(null);
                assignFileName(resultset.getString(6));
                if(resultset.wasNull())
                    assignFileName(null);
                c.close();
            }
            catch(SQLException _ex)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", _ex);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                boolean flag = false;
                super.a(flag);
            }
            b(false);
            // Success is reported through e.a, whereas the write operations call e.b.
            e.a("retrieve()", null);
        
    }

    /**
     * Used by both update branches when dataId.e() is true, so the whole row is written.
     */
    private void markAllChanged()
    {
        for(int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = true;

    }

    /**
     * Sets flag 0 and calls b(true) before d.a without comparing values, so the column is flagged
     * even when the new value equals the old one. The other setters follow the same pattern for
     * their own index.
     */
    public final void setCode(String s)
    {
        String s1 = code;
        changedFlags[0] = true;
        code = s;
        b(true);
        d.a("cod", s1, s);
    }

    /**
     * Called by update(dataId) once the row's PRIMKEY has changed. It swaps in the new key,
     * repoints keyHelper, calls b(true), sets every flag in the new key's changedFlags, and calls
     * a for both the key object and its primkey string with old and new values.
     */
    private void setDataId(PrimaryKeyValue2 primarykeyvalue)
        throws DAException
    {
        if(primarykeyvalue == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKeyValue2 primarykeyvalue1 = dataId;
        dataId = primarykeyvalue;
        keyHelper.a(dataId);
        b(true);
        for(int i = 0; i < dataId.changedFlags.length; i++)
            dataId.changedFlags[i] = true;

        a("dataId", primarykeyvalue1, primarykeyvalue);
        a("primkey", primarykeyvalue1.getPrimKey(), primarykeyvalue.getPrimKey());
    }

    /**
     * Takes effect for every instance on its next d() call. Passing null brings back the lookup
     * through M() and m.c().
     */
    public static void setSharedConnection(com.ibm.ivj.eab.dab.m dbcon)
    {
        sharedConnection = dbcon;
    }

    public final void setDirName(String s)
    {
        String s1 = dirName;
        changedFlags[4] = true;
        dirName = s;
        b(true);
        d.a("dirname", s1, s);
    }

    public final void setFileName(String s)
    {
        String s1 = fileName;
        changedFlags[5] = true;
        fileName = s;
        b(true);
        d.a("filename", s1, s);
    }

    /**
     * b(false) clears all six column flags and calls dataId.b(false) before passing on to the
     * superclass. b(true) only passes through, leaving the flags as the setters left them.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            dataId.b(false);
            for(int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;

        }
        super.b(flag);
    }

    public final void setPageDir(String s)
    {
        String s1 = pageDir;
        changedFlags[2] = true;
        pageDir = s;
        b(true);
        d.a("pgdir", s1, s);
    }

    public final void setPageName(String s)
    {
        String s1 = pageName;
        changedFlags[3] = true;
        pageName = s;
        b(true);
        d.a("pgname", s1, s);
    }

    /**
     * Changes the key inside dataId; unlike the column setters, it sets no change flag and does
     * not call b(true) here.
     */
    public final void setPrimKey(String s)
    {
        dataId.setPrimKey(s);
    }

    /**
     * Example: APP becomes APP., APP. is kept unchanged, and null leaves no prefix.
     */
    public static void setSchemaPrefix(String s)
    {
		if(s == null)
			schemaPrefix = "";
		else if(!s.equals("") && !s.endsWith("."))
			schemaPrefix =(new StringBuffer()).append(s).append(".").toString();
		else
			schemaPrefix = s;
	}

    public final void setFileType(String s)
    {
        String s1 = fileType;
        changedFlags[1] = true;
        fileType = s;
        b(true);
        d.a("type", s1, s);
    }

    /**
     * Joins the key and the six fields with dots, and null fields appear as the text null. Key K1
     * with only code A gives K1.A.null.null.null.null.null.
     */
    public final String toString()
    {
        String s = ".";
        return (new StringBuffer()).append(dataId.getPrimKey()).append(s).append(code).append(s).append(fileType).append(s).append(pageDir).append(s).append(pageName).append(s).append(dirName).append(s).append(fileName).toString();
    }

    /**
     * Like retrieve, but the SELECT ends with FOR UPDATE NOWAIT, which asks the database to lock
     * the row and fail rather than wait. It reports to b and e.a under the signature retrieve(),
     * the same one retrieve uses.
     */
    public final void retrieveForUpdate(int i)
        throws DAException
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
                c = d().d().prepareStatement((new StringBuffer()).append("SELECT              \"COD\",             \"TYPE\",             \"PGDIR\",             \"PGNAME\",             \"DIRNAME\",             \"FILENAME\"         FROM ").append(schemaPrefix).append("\"MAILFILE\" WHERE ").append("             \"PRIMKEY\" = ?  FOR UPDATE NOWAIT ").toString());
                if(dataId.getPrimKey() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                if(dataId.getPrimKey().length() > 10)
                    throw new DAException("INVALID_LENGTH", "primkey");
                c.setObject(1, dataId.getPrimKey(), 1);
                // i is the JDBC query timeout in seconds, where 0 means no limit. It is set before
                // executeQuery so that it applies to this query.
                c.setQueryTimeout(i);
                ResultSet resultset = c.executeQuery();
                if(!resultset.next())
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                assignCode(resultset.getString(1));
                if(resultset.wasNull())
                    assignCode(null);
                assignFileType(resultset.getString(2));
                if(resultset.wasNull())
                    assignFileType(null);
                assignPageDir(resultset.getString(3));
                if(resultset.wasNull())
                    assignPageDir(null);
                assignPageName(resultset.getString(4));
                if(resultset.wasNull())
                    assignPageName(null);
                assignDirName(resultset.getString(5));
                if(resultset.wasNull())
                    assignDirName(null);
                assignFileName(resultset.getString(6));
                if(resultset.wasNull())
                    assignFileName(null);
                c.close();
            }
            catch(SQLException _ex)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", _ex);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                boolean flag = false;
                super.a(flag);
            }
            b(false);
            e.a("retrieve()", null);
        
    }
}
