/*
 * Queries and edits rows of the "telem" table through a JDBC result set. b(String) and a(String)
 * both take the fixed column list from fetchNext2, append the caller's SQL tail, prepare it on the
 * connection from b() and execute it, keeping the statement in a_2 and the result set in b. They
 * differ only in the follow-up calls and the error code. a(String, Object[]) dispatches on a
 * method name: deleteFetched() and updateFetched() issue positioned statements WHERE CURRENT OF
 * b's cursor, and other names go to the superclass. Each public operation first tests f() and j(),
 * and otherwise passes its name and arguments to b(String, Object[]).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TelemCursor5 extends com.ibm.ivj.eab.dab.n
{

    public TelemCursor5()
    {
    }

    public TelemCursor5(com.ibm.ivj.eab.dab.m sess)
    {
        super(sess);
    }

    /**
     * Creates the record object bound to the connection from i(); c() below returns one without
     * that binding.
     */
    protected final com.ibm.ivj.eab.dab.e a()
    {
        TelemRecord object = new TelemRecord();
        object.setConnection(i());
        return object;
    }

    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * Resolves the connection in order: i(), then TelemRecord's static manager, then m.c(). This
     * is evaluated afresh on every call, and the query and update methods call it several times
     * per operation.
     */
    public final com.ibm.ivj.eab.dab.m b()
    {
        if(i() != null)
        {
            return i();
        }
        if(TelemRecord.getManager() != null)
        {
            return TelemRecord.getManager();
        } else
        {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    /**
     * Builds the SELECT of the 14 telem columns under alias T1. The prefix is read on each call
     * and joined to the quoted table name with no separator, so prefix APP. yields APP."telem".
     * The trailing space lets a tail such as WHERE T1."type" = 'A' follow directly.
     */
    private static String fetchNext2()
    {
        return (new StringBuffer("SELECT T1.\"primkey\",                    T1.\"type\",                    T1.\"nicon\",                    T1.\"name\",                    T1.\"dirname\",                    T1.\"typelem\",                    T1.\"ref1\",                    T1.\"ref2\",                    T1.\"ref3\",                    T1.\"nbcont\",                    T1.\"postit\",                    T1.\"objet\",                    T1.\"modest\",                    T1.\"cod\"         FROM ")).append(TelemRecord.getTablePrefix()).append("\"telem\" T1 ").toString();
    }

    /**
     * options is appended verbatim after the FROM clause, so it has to begin with a clause such as
     * WHERE or ORDER BY; null means no tail. When f() is false and j() is true, the call goes to
     * b(String, Object[]) instead.
     */
    public final void b(String options)
        throws DAException
    {
        if(f() || !j())
        {
            try
            {
                if(b() == null)
                {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                // With l() true, h() runs before a new statement replaces a_2 and b.
                if(l())
                {
                    h();
                }
                if(options == null)
                {
                    options = "";
                }
                // The result set kept in b is what the positioned delete and update in a(String,
                // Object[]) later name through getCursorName.
                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(options).toString());
                g();
                b = a_2.executeQuery();
                c = new AccessRecordRowMapper7();
                e();
            }catch(SQLException e) {
                throw new DAException("SELECT_FAILED", e);
            } finally{
                d();
                super.a(false);
            }
            e.b("select(String)");
            return;
        } else
        {
            b("select(String)", new Object[] {
                options
            });
            return;
        }
    }

    /**
     * Same query as b(String), but it ends with c(true) instead of e(), runs no d() in finally,
     * reports OPEN_FAILED and passes open(String) to e.a.
     */
    public final void a(String where)
        throws DAException
    {
        if(f() || !j())
        {
            try
            {
                if(b() == null)
                {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if(l())
                {
                    h();
                }
                if(where == null)
                {
                    where = "";
                }
                a_2 = b().d().prepareStatement((new StringBuffer()).append(fetchNext2()).append(where).toString());
                g();
                b = a_2.executeQuery();
                c = new AccessRecordRowMapper7();
                c(true);
            }catch(SQLException e) {
                throw new DAException("OPEN_FAILED", e);
            } finally{
                super.a(false);
            }
            e.a("open(String)");
            return;
        } else
        {
            b("open(String)", new Object[] {
                where
            });
            return;
        }
    }

    protected final com.ibm.ivj.eab.dab.e c()
    {
        return new TelemRecord();
    }

    /**
     * Dispatches on the exact method name: a null funcname throws NullPointerException from
     * equals, and args is not read for the two names handled here.
     */
    public final void a(String funcname, Object args[])
        throws DAException
    {
        if(funcname.equals("deleteFetched()"))
        {
            if(f() || !j())
            {
                PreparedStatement ps = null;
                try
                {
                    // l() must hold, or CURSOR_NOT_OPEN is thrown; then k() must hold, or
                    // ROW_NOT_FETCHED is thrown. Both checks come before any SQL.
                    if(!l())
                    {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if(!k())
                    {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    // Deletes the row b currently stands on, named by b's JDBC cursor name rather
                    // than by key, so no parameters are bound.
                    String sql = (new StringBuffer()).append("DELETE FROM ").append(TelemRecord.getTablePrefix()).append("\"telem\" WHERE CURRENT OF ").append(b.getCursorName()).toString();
                    ps = b().d().prepareStatement(sql);
                    ps.executeUpdate();
                }catch(SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
                } finally{
                    DatabaseAccess2.closeQuietly(ps, null);
                    super.a(false);
                }
                // These resets and e.b() run only after a successful delete, since any failure
                // leaves by an exception.
                b(false);
                ((TelemRecord)d).b(false);
                e.b();
            } else
            {
                b("deleteFetched()", null);
                return;
            }
        } else
        if(funcname.equals("updateFetched()"))
        {
            if(f() || !j())
            {
                TelemRecord object = (TelemRecord)d;
                PreparedStatement ps = null;
                try
                {
                    if(!l())
                    {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if(!k())
                    {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    // An unchanged row is refused with NO_CHANGES_MADE before any statement is
                    // prepared.
                    if(!object.p())
                    {
                        throw new DAException("NO_CHANGES_MADE");
                    }
                    if(b().a)
                    {
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    }
                    // tableInfo.a builds the UPDATE text from the same flag arrays used below, and
                    // the cursor name follows it directly. The binding order therefore has to
                    // match: the key flag changeFlags[0] first, then changed[0] to changed[12] in
                    // column order.
                    String sql = (new StringBuffer()).append(TelemRecord.tableInfo.a(TelemRecord.getTablePrefix(), object.getDataId().changeFlags, object.changed)).append(b.getCursorName()).toString();
                    ps = b().d().prepareStatement(sql);
                    // parmIdx counts only bound columns; with just changed[2] (name) and
                    // changed[11] (modest) set, name becomes parameter 1 and modest parameter 2.
                    int parmIdx = 1;
                    // primkey, type, name, modest and cod reject null with COLUMN_NOT_NULLABLE.
                    // Lengths are checked with String.length() against each column limit, 10
                    // characters for primkey.
                    if(object.getDataId().changeFlags[0])
                    {
                        if(object.getPrimkey() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                        }
                        if(object.getPrimkey().length() > 10)
                        {
                            throw new DAException("INVALID_LENGTH", "primkey");
                        }
                        // The third setObject argument is the JDBC target type: 1 is Types.CHAR, 4
                        // is INTEGER and 12 is VARCHAR.
                        ps.setObject(parmIdx++, object.getPrimkey(), 1);
                    }
                    if(object.changed[0])
                    {
                        if(object.getType() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "type");
                        }
                        if(object.getType().length() > 1)
                        {
                            throw new DAException("INVALID_LENGTH", "type");
                        }
                        ps.setObject(parmIdx++, object.getType(), 1);
                    }
                    // nicon and nbcont are primitives, so a changed value is always bound and
                    // never null.
                    if(object.changed[1])
                    {
                        ps.setObject(parmIdx++, new Integer(object.getNicon()), 4);
                    }
                    if(object.changed[2])
                    {
                        if(object.getName() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "name");
                        }
                        if(object.getName().length() > 255)
                        {
                            throw new DAException("INVALID_LENGTH", "name");
                        }
                        ps.setObject(parmIdx++, object.getName(), 12);
                    }
                    // dirname, typelem, ref1 to ref3, postit and objet are optional: null binds a
                    // VARCHAR NULL, and otherwise the 255- or 40-character limit applies.
                    if(object.changed[3])
                    {
                        if(object.getDirname() == null)
                        {
                            ps.setNull(parmIdx++, 12);
                        } else
                        {
                            if(object.getDirname().length() > 255)
                            {
                                throw new DAException("INVALID_LENGTH", "dirname");
                            }
                            ps.setObject(parmIdx++, object.getDirname(), 12);
                        }
                    }
                    if(object.changed[4])
                    {
                        if(object.getTypelem() == null)
                        {
                            ps.setNull(parmIdx++, 12);
                        } else
                        {
                            if(object.getTypelem().length() > 40)
                            {
                                throw new DAException("INVALID_LENGTH", "typelem");
                            }
                            ps.setObject(parmIdx++, object.getTypelem(), 12);
                        }
                    }
                    if(object.changed[5])
                    {
                        if(object.getRef1() == null)
                        {
                            ps.setNull(parmIdx++, 12);
                        } else
                        {
                            if(object.getRef1().length() > 40)
                            {
                                throw new DAException("INVALID_LENGTH", "ref1");
                            }
                            ps.setObject(parmIdx++, object.getRef1(), 12);
                        }
                    }
                    if(object.changed[6])
                    {
                        if(object.getRef2() == null)
                        {
                            ps.setNull(parmIdx++, 12);
                        } else
                        {
                            if(object.getRef2().length() > 40)
                            {
                                throw new DAException("INVALID_LENGTH", "ref2");
                            }
                            ps.setObject(parmIdx++, object.getRef2(), 12);
                        }
                    }
                    if(object.changed[7])
                    {
                        if(object.getRef3() == null)
                        {
                            ps.setNull(parmIdx++, 12);
                        } else
                        {
                            if(object.getRef3().length() > 40)
                            {
                                throw new DAException("INVALID_LENGTH", "ref3");
                            }
                            ps.setObject(parmIdx++, object.getRef3(), 12);
                        }
                    }
                    if(object.changed[8])
                    {
                        ps.setObject(parmIdx++, new Integer(object.getNbcont()), 4);
                    }
                    if(object.changed[9])
                    {
                        if(object.getPostit() == null)
                        {
                            ps.setNull(parmIdx++, 12);
                        } else
                        {
                            if(object.getPostit().length() > 255)
                            {
                                throw new DAException("INVALID_LENGTH", "postit");
                            }
                            ps.setObject(parmIdx++, object.getPostit(), 12);
                        }
                    }
                    if(object.changed[10])
                    {
                        if(object.getObjet() == null)
                        {
                            ps.setNull(parmIdx++, 12);
                        } else
                        {
                            if(object.getObjet().length() > 255)
                            {
                                throw new DAException("INVALID_LENGTH", "objet");
                            }
                            ps.setObject(parmIdx++, object.getObjet(), 12);
                        }
                    }
                    if(object.changed[11])
                    {
                        if(object.getModest() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                        }
                        if(object.getModest().length() > 1)
                        {
                            throw new DAException("INVALID_LENGTH", "modest");
                        }
                        ps.setObject(parmIdx++, object.getModest(), 1);
                    }
                    if(object.changed[12])
                    {
                        if(object.getCod() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                        }
                        if(object.getCod().length() > 1)
                        {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        // This is the last parameter, so parmIdx is used without incrementing.
                        ps.setObject(parmIdx, object.getCod(), 1);
                    }
                    // A validation failure during binding throws before this point, so nothing is
                    // written and the finally block closes the statement.
                    ps.executeUpdate();
                    ps.close();
                }catch(SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
                } finally{
                    DatabaseAccess2.closeQuietly(ps, null);
                    super.a(false);
                }
                // The row's state reset and e.c() happen only after the update ran.
                object.b(false);
                e.c();
            } else
            {
                b("updateFetched()", null);
            }
        } else
        {
            super.a(funcname, args);
        }
    }
}
