/*
 * Reads and changes rows of the TACCES table (PRIMKEY, ACCKEY, URLNM) as AccessRecord8 beans.
 * open(String) and select(String) append the caller's clause to the SELECT from fetchNext2, run it
 * on the connection picked by b(), and keep the result set in field b. deleteFetched() and
 * updateFetched(), dispatched by name through a(String, Object[]), then run statements WHERE
 * CURRENT OF that result set's cursor name, so open or select must run first. Each operation calls
 * a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AccessCursor7 extends com.ibm.ivj.eab.dab.n
{

    public AccessCursor7()
    {
    }

    public AccessCursor7(com.ibm.ivj.eab.dab.m connection)
    {
        super(connection);
    }

    protected final com.ibm.ivj.eab.dab.e a()
    {
        // Records made here get the cursor's i() connection; c() below returns one without it.
        AccessRecord8 bean = new AccessRecord8();
        bean.setConnection(i());
        return bean;
    }

    protected final void a(boolean value)
    {
    	super.a(value);
    }

    /**
     * Only "deleteFetched()" and "updateFetched()" are handled here; any other name goes to the
     * superclass with its args.
     */
    public final void a(String s, Object args[])
            throws DAException
    {
        if(s.equals("deleteFetched()"))
        {
            // When f() is false and j() is true, the request is passed to b(String, Object[])
            // under its own name and nothing runs here; every operation in this class opens with
            // this guard.
            if(!f() && j())
            {
                b("deleteFetched()", null);
                return;
            }
            try
            {            	
                if(!l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!k())
                    throw new DAException("ROW_NOT_FETCHED");
                com.ibm.ivj.eab.dab.m con = b();                
                // The cursor name comes from the result set that open or select stored in b, so
                // the row removed is the one last fetched there; with schema prefix "APP." the
                // text reads DELETE FROM APP."TACCES" WHERE CURRENT OF plus that name.
                PreparedStatement statement = con.d().prepareStatement("DELETE FROM " + AccessRecord8.getSchemaPrefix() + "\"TACCES\"" + " WHERE CURRENT OF " + b.getCursorName());
                statement.executeUpdate();           
                statement.close();
            }
            catch(SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
            }
            finally
            {
                a(false);
            }
            // Reached only after a successful delete, once a(false) has already run in the finally
            // block.
            b(false);
            ((AccessRecord8)d).b(false);
            e.b();
            return;
        }
        if(s.equals("updateFetched()"))
        {
            if(!f() && j())
            {
                b("updateFetched()", null);
                return;
            }
            AccessRecord8 bean = (AccessRecord8)d;
            try
            {
                if(!l())
                    throw new DAException("CURSOR_NOT_OPEN");
                if(!k())
                    throw new DAException("ROW_NOT_FETCHED");
                // An update with no changes is rejected before any SQL is prepared.
                if(!bean.p())
                    throw new DAException("NO_CHANGES_MADE");
                
                if(b().a)
                	com.ibm.ivj.eab.dab.q.a = b().b;
                String s1 = AccessRecord8.queryTemplate.a(AccessRecord8.getSchemaPrefix(), bean.getDataId().changeFlags, bean.changeFlags);                               
                PreparedStatement statement = b().d().prepareStatement(s1 + b.getCursorName());
                // Values are bound in the order Primkey, Acckey, Urlnm, and i advances only for
                // changed columns; if only Urlnm changed it is bound at index 1, so the template's
                // placeholders must follow this order.
                int i = 1;
                if(bean.getDataId().changeFlags[0])
                    if(bean.getPrimKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE", "Primkey");
                    } else
                    {
                        // Key columns allow 10 characters and are bound as JDBC type 1 (CHAR);
                        // Urlnm allows 255 as type 12 (VARCHAR). A null or overlong value aborts
                        // before executeUpdate, naming the column.
                        if(bean.getPrimKey().length() > 10)
                            throw new DAException("INVALID_LENGTH", "Primkey");
                        statement.setObject(i++, bean.getPrimKey(), 1);
                    }
                if(bean.changeFlags[0])
                    if(bean.getAccKey() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE", "Acckey");
                    } else
                    {
                        if(bean.getAccKey().length() > 10)
                            throw new DAException("INVALID_LENGTH", "Acckey");
                        statement.setObject(i++, bean.getAccKey(), 1);
                    }
                if(bean.changeFlags[1])
                    if(bean.getUrlName() == null)
                    {
                        throw new DAException("COLUMN_NOT_NULLABLE", "Urlnm");
                    } else
                    {
                        if(bean.getUrlName().length() > 255)
                            throw new DAException("INVALID_LENGTH", "Urlnm");
                        statement.setObject(i++, bean.getUrlName(), 12);
                    }
                statement.executeUpdate();           
                statement.close();
            }
            catch(SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception);
            }
            finally
            {
                a(false);
            }
            bean.b(false);
            e.c();
            return;
        } else
        {
            super.a(s, args);
            return;
        }
    }

    /**
     * Priority is AccessRecord8's default connection, then i(), and m.c() only when both are null.
     */
    public final com.ibm.ivj.eab.dab.m b()
    {
        if(AccessRecord8.getDefaultConnection() != null)
            return AccessRecord8.getDefaultConnection();
        if(i() != null)
            return i();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    private static String fetchNext2()
    {
        // The text ends with the alias and a space, so a clause such as WHERE T1."URLNM" IS NOT
        // NULL can be appended unchanged.
        StringBuffer stringbuffer = new StringBuffer("SELECT T1.\"PRIMKEY\",                    T1.\"ACCKEY\",                    T1.\"URLNM\"         FROM ");
        stringbuffer.append(AccessRecord8.getSchemaPrefix());
        stringbuffer.append("\"TACCES\"");
        stringbuffer.append(" T1 ");
        return stringbuffer.toString();
    }

    protected final com.ibm.ivj.eab.dab.e c()
    {
        return new AccessRecord8();
    }
    
    public final void a(String s)
            throws DAException
    {
        if(!f() && j())
        {
            b("open(String)", new Object[] {
                s
            });
            return;
        }
        try
        {
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(l())
                h();
            // A null clause becomes empty, so the query covers the whole table.
            if(s == null)
                s = "";
            a_2 = b().d().prepareStatement(fetchNext2() + s);
            g();
            b = a_2.executeQuery();
            c = new NameRowMapper();
            c(true);
        }
        catch(SQLException sqlexception)
        {
            throw new DAException("OPEN_FAILED", sqlexception);
        }
        finally
        {
            a(false);
        }
        e.a("open(String)");
    }


    public final void b(String s)
            throws DAException
    {
        if(!f() && j())
        {
            b("select(String)", new Object[] {
                s
            });
            return;
        }
        try
        {            
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(l())
                h();
            if(s == null)
                s = "";
            a_2 = b().d().prepareStatement(fetchNext2() + s);
            g();
            b = a_2.executeQuery();
            c = new NameRowMapper();           
            // Unlike open, which ends with c(true) and e.a, select calls e() here, d() in its
            // finally block, and reports through e.b.
            e();
        }
        catch(SQLException sqlexception)
        {
            throw new DAException("SELECT_FAILED", sqlexception);
        }
        finally
        {
        	d();
            a(false);
        }
        e.b("select(String)");
    }
}
