/*
 * Runs JDBC queries against the schema-prefixed tperson table and performs positioned delete and
 * update of the row the open result set is on. Both positioned operations are reached by name
 * through a(String, Object[]). a(String) and b(String) prepare selectPrefix() plus a
 * caller-supplied SQL tail on the source chosen by b(), keep the statement in a_2 and its result
 * set in b, and install a PersonRowMapper2 in c. The positioned operations read the cursor name of
 * b, so they need a prior open or select, and their l() and k() checks must pass. Each of the four
 * SQL paths calls super.a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class PersonCursor2 extends com.ibm.ivj.eab.dab.n
{
    /**
     * Returns a Person2 already bound to the connection from i(), unlike c(), which returns one
     * with no connection set.
     */
    protected final com.ibm.ivj.eab.dab.e a()
    {
        Person2 person = null;
        person = new Person2();
        person.setConnection(i());
        return person;
    }

    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * operation must be non-null, since equals is called on it; args is passed on only in the
     * delegating branches and is not read by the two local operations.
     */
    public final void a(String operation, Object args[]) throws DAException
    {
        if(operation.equals("deleteFetched()"))
        {
            // When f() is false and j() is true, the delete is not run here: the operation name is
            // handed to b(String, Object[]) with null args.
            if(!f() && j())
                b("deleteFetched()", null);
            else
            {
                PreparedStatement statement = null;
                try
                {
                    // Checked in this order, so l() being false reports CURSOR_NOT_OPEN even if
                    // k() would also fail; both throw inside the try, so the finally block still
                    // runs.
                    if(!l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!k())
                        throw new DAException("ROW_NOT_FETCHED");
                    // The WHERE CURRENT OF clause names the cursor of the result set in b, so the
                    // row removed is the one that result set is positioned on.
                    String sql = "DELETE FROM " + Person2.getSchemaPrefix() + "\"tperson\" WHERE CURRENT OF " + b.getCursorName();
                    statement = b().d().prepareStatement(sql);
                    statement.executeUpdate();
                }
                catch(SQLException ex)
                {
                    // SQL errors are wrapped with the operation name, and the original exception
                    // is kept as the cause.
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
                }
                finally
                {
                    // Closes the statement and calls super.a(false) whether the delete succeeded
                    // or threw.
                    DatabaseAccess2.closeQuietly(statement, null);
                    super.a(false);
                }
                // Reached only after a successful delete, since any exception has already left the
                // method: b(false) runs on the cursor and on the Person2 in d, then e.b().
                b(false);
                ((Person2)d).b(false);
                e.b();
            }
        } else
        if(operation.equals("updateFetched()"))
        {
            if(!f() && j())
                b("updateFetched()", null);
            else
            {
                Person2 person2 = null;
                int index = 1;
                PreparedStatement statement = null;
                // The row being updated is the Person2 in d; its key flags and modifiedColumns
                // decide both which columns the SQL names and which parameters are bound below.
                person2 = (Person2)d;
                try
                {
                    if(!l())
                        throw new DAException("CURSOR_NOT_OPEN");
                    if(!k())
                        throw new DAException("ROW_NOT_FETCHED");
                    // If person2.p() is false, nothing is sent to the database and NO_CHANGES_MADE
                    // is thrown.
                    if(!person2.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if(b().a)
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    String sql;
                    // The SQL text comes from Person2.tableInfo, built from the key flags and
                    // modifiedColumns, and the cursor name of b is appended to its end. The binds
                    // below must follow the same column order that text uses: name and firstname
                    // first, then modifiedColumns 0 to 12.
                    sql = Person2.tableInfo.a(Person2.getSchemaPrefix(), person2.getKey().modifiedFlags, person2.modifiedColumns);
                    sql = sql + b.getCursorName();
                    statement = b().d().prepareStatement(sql);
                    // index counts bind positions from 1 and advances only for columns actually
                    // bound. Example: with only firstname and city modified, firstname binds to 1,
                    // index becomes 2, and city binds to 2. Type code 12 is
                    // java.sql.Types.VARCHAR.
                    if(person2.getKey().modifiedFlags[0])
                    {
                        // The two key columns reject null with COLUMN_NOT_NULLABLE rather than
                        // binding SQL NULL; a name over 40 or a firstname over 30 characters
                        // throws INVALID_LENGTH before executeUpdate runs.
                        if(person2.getName() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "name");
                        if(person2.getName().length() > 40)
                            throw new DAException("INVALID_LENGTH", "name");
                        statement.setObject(index++, person2.getName(), 12);
                    }
                    if(person2.getKey().modifiedFlags[1])
                    {
                        if(person2.getFirstname() == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                        if(person2.getFirstname().length() > 30)
                            throw new DAException("INVALID_LENGTH", "firstname");
                        statement.setObject(index++, person2.getFirstname(), 12);
                    }
                    // Non-key columns bind SQL NULL when the value is null. type uses code 1,
                    // java.sql.Types.CHAR, and allows at most one character; the columns after it
                    // use VARCHAR.
                    if(person2.modifiedColumns[0])
                        if(person2.getType() == null)
                            statement.setNull(index++, 1);
                        else
                        {
                            if(person2.getType().length() > 1)
                                throw new DAException("INVALID_LENGTH", "type");
                            statement.setObject(index++, person2.getType(), 1);
                        }
                    // Each column from here on follows the same pattern with its own limit; for
                    // example, a 61-character fonction throws INVALID_LENGTH for "fonction".
                    if(person2.modifiedColumns[1])
                        if(person2.getFonction() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getFonction().length() > 60)
                                throw new DAException("INVALID_LENGTH", "fonction");
                            statement.setObject(index++, person2.getFonction(), 12);
                        }
                    if(person2.modifiedColumns[2])
                        if(person2.getCompany() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getCompany().length() > 60)
                                throw new DAException("INVALID_LENGTH", "company");
                            statement.setObject(index++, person2.getCompany(), 12);
                        }
                    if(person2.modifiedColumns[3])
                        if(person2.getStreetaddress() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getStreetaddress().length() > 70)
                                throw new DAException("INVALID_LENGTH", "streetaddress");
                            statement.setObject(index++, person2.getStreetaddress(), 12);
                        }
                    if(person2.modifiedColumns[4])
                        if(person2.getZipcode() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getZipcode().length() > 10)
                                throw new DAException("INVALID_LENGTH", "zipcode");
                            statement.setObject(index++, person2.getZipcode(), 12);
                        }
                    if(person2.modifiedColumns[5])
                        if(person2.getCity() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getCity().length() > 30)
                                throw new DAException("INVALID_LENGTH", "city");
                            statement.setObject(index++, person2.getCity(), 12);
                        }
                    if(person2.modifiedColumns[6])
                        if(person2.getAdstate() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getAdstate().length() > 30)
                                throw new DAException("INVALID_LENGTH", "adstate");
                            statement.setObject(index++, person2.getAdstate(), 12);
                        }
                    if(person2.modifiedColumns[7])
                        if(person2.getCountry() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getCountry().length() > 30)
                                throw new DAException("INVALID_LENGTH", "country");
                            statement.setObject(index++, person2.getCountry(), 12);
                        }
                    if(person2.modifiedColumns[8])
                        if(person2.getEmail() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            // The error names the table column e_mail, not the getter.
                            if(person2.getEmail().length() > 70)
                                throw new DAException("INVALID_LENGTH", "e_mail");
                            statement.setObject(index++, person2.getEmail(), 12);
                        }
                    if(person2.modifiedColumns[9])
                        if(person2.getTel1() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getTel1().length() > 20)
                                throw new DAException("INVALID_LENGTH", "tel1");
                            statement.setObject(index++, person2.getTel1(), 12);
                        }
                    if(person2.modifiedColumns[10])
                        if(person2.getTel2() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getTel2().length() > 20)
                                throw new DAException("INVALID_LENGTH", "tel2");
                            statement.setObject(index++, person2.getTel2(), 12);
                        }
                    if(person2.modifiedColumns[11])
                        if(person2.getFax() == null)
                            statement.setNull(index++, 12);
                        else
                        {
                            if(person2.getFax().length() > 20)
                                throw new DAException("INVALID_LENGTH", "fax");
                            statement.setObject(index++, person2.getFax(), 12);
                        }
                    // extension is the last possible parameter, so index is used here without
                    // being incremented.
                    if(person2.modifiedColumns[12])
                        if(person2.getExtension() == null)
                            statement.setNull(index, 12);
                        else
                        {
                            if(person2.getExtension().length() > 6)
                                throw new DAException("INVALID_LENGTH", "extension");
                            statement.setObject(index, person2.getExtension(), 12);
                        }
                    statement.executeUpdate();
                    statement.close();
                }
                catch(SQLException ex)
                {
                    // Same wrapping as the delete, tagged with this operation's name.
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(statement, null);
                    // Closes the statement and calls super.a(false) on success and on failure
                    // alike.
                    super.a(false);
                }
                // After a successful update, b(false) is called only on the row object, not on the
                // cursor as the delete does, followed by e.c().
                person2.b(false);
                e.c();
            }
        } else
        {
            // Any other operation name goes to the superclass with its args.
            super.a(operation, args);
        }
    }

    /**
     * Picks the connection source: i() if set, else Person2's default source, else the result of
     * m.c(). a(String) and b(String) check the result for null before using it.
     */
    public final com.ibm.ivj.eab.dab.m b()
    {
        if(i() != null)
            return i();
        if(Person2.getDefaultSource() != null)
            return Person2.getDefaultSource();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public PersonCursor2()
    {
    }

    public PersonCursor2(com.ibm.ivj.eab.dab.m databaseConnection)
    {
        super(databaseConnection);
    }

    /**
     * Lists fifteen columns of tperson, aliased T1, with no comma after the last one. The text
     * ends in "T1 " so a caller's condition can follow directly.
     */
    private static String selectPrefix()
    {
        String sql = "";
        sql = sql + "SELECT T1.\"type\",";
        sql = sql + "                    T1.\"name\",";
        sql = sql + "                    T1.\"firstname\",";
        sql = sql + "                    T1.\"fonction\",";
        sql = sql + "                    T1.\"company\",";
        sql = sql + "                    T1.\"streetaddress\",";
        sql = sql + "                    T1.\"zipcode\",";
        sql = sql + "                    T1.\"city\",";
        sql = sql + "                    T1.\"adstate\",";
        sql = sql + "                    T1.\"country\",";
        sql = sql + "                    T1.\"e_mail\",";
        sql = sql + "                    T1.\"tel1\",";
        sql = sql + "                    T1.\"tel2\",";
        sql = sql + "                    T1.\"fax\",";
        sql = sql + "                    T1.\"extension\"";
        // The schema prefix is read on each call, so a change to it takes effect at the next open
        // or select.
        sql = sql + "         FROM " + Person2.getSchemaPrefix() + "\"tperson\" T1 ";
        return sql;
    }

    /**
     * Unlike a(), the Person2 returned here gets no connection.
     */
    protected final com.ibm.ivj.eab.dab.e c()
    {
        return new Person2();
    }

    /**
     * Opens a query for selectPrefix() followed by condition, a raw SQL tail appended verbatim;
     * null is treated as empty, which selects every row of the table.
     */
    public final void a(String condition) throws DAException
    {
        // When f() is false and j() is true, the open is handed to b(String, Object[]) with the
        // condition and the method returns at once.
        if(!f() && j())
        {
            b("open(String)", new Object[] {
                condition
            });
            return;
        }
        try
        {
            // b() falls back to m.c() last, so NO_CONNECT_EXIST is thrown only if that also
            // returns null.
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // When l() is true, h() runs before a_2 is replaced by a new statement.
            if(l())
                h();
            if(condition == null)
                condition = "";
            // Example: the condition ORDER BY T1."name" gives ...FROM prefix"tperson" T1 ORDER BY
            // T1."name".
            String sql = selectPrefix() + condition;
            a_2 = b().d().prepareStatement(sql);
            g();
            // The result set stored in b is the one whose cursor name deleteFetched and
            // updateFetched later read.
            b = a_2.executeQuery();
            c = new PersonRowMapper2();
            // Reached only if the query executed, since an SQLException jumps to the catch block.
            c(true);
        }
        catch(SQLException ex)
        {
            throw new DAException("OPEN_FAILED", ex);
        }
        finally
        {
            super.a(false);
        }
        // Called only when the try completed, because any exception has already propagated.
        e.a("open(String)");
    }

    /**
     * Builds and runs the statement the same way as a(String), but calls e() after executing
     * instead of c(true). Its finally block calls d() before super.a(false), even on failure.
     * Failures are reported as SELECT_FAILED, and completion through e.b.
     */
    public final void b(String condition) throws DAException
    {
        if(!f() && j())
        {
            b("select(String)", new Object[] {
                condition
            });
            return;
        }
        try
        {
            if(b() == null)
                throw new DAException("NO_CONNECT_EXIST");
            if(l())
                h();
            if(condition == null)
                condition = "";
            String sql = selectPrefix() + condition;
            a_2 = b().d().prepareStatement(sql);
            g();
            b = a_2.executeQuery();
            c = new PersonRowMapper2();
            e();
        }
        catch(SQLException ex)
        {
            throw new DAException("SELECT_FAILED", ex);
        }
        finally
        {
            d();
            super.a(false);
        }
        e.b("select(String)");
    }
}
