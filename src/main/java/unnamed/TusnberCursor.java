/*
 * Provides a cursor over the TUSNBER table, with UserDepartment as the row object; each row has a
 * DEPCOD and a USERCOD column. open and select prepare a SELECT of both columns, append the
 * caller's clause, and run it. They keep the statement in a_2, the result set in b and a new
 * PairRowReader in c. Deleting or updating the fetched row runs a positioned statement that names
 * b's cursor, so it depends on the result set from the latest open or select. Every path that
 * touches the database calls a(false) in its finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dab.n;
import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;
import com.ibm.ivj.eab.dab.e;
import com.ibm.ivj.eab.dab.q;

import java.sql.SQLException;

public final class TusnberCursor extends n {
    public TusnberCursor() {
    }

    public TusnberCursor( m databaseconnection ) {
        super( databaseconnection );
    }

    /**
     * Dispatches by signature string. "deleteFetched()" and "updateFetched()" act on the row last
     * fetched, and any other name goes to the superclass with its arguments unchanged. For both
     * handled names, when f() is false and j() is true, the request is only passed to b(String,
     * Object[]) under the same name and no SQL runs in this call.
     */
    public final void a(java.lang.String methodName , java.lang.Object[] args ) throws DAException {
        UserDepartment userdepartment;
        if( methodName.equals( "deleteFetched()" ) ) {
            if( !f() && j() ) {
                b( "deleteFetched()" , null );
            } else {
                java.sql.PreparedStatement preparedstatement = null;
                try {
                    // Both l() and k() must return true before any SQL is built; otherwise
                    // CURSOR_NOT_OPEN or ROW_NOT_FETCHED is thrown and only the finally block
                    // runs.
                    if( !l() )
                        throw new DAException( "CURSOR_NOT_OPEN" );
                    if( !k() )
                        throw new DAException( "ROW_NOT_FETCHED" );
                    // The cursor name comes from the result set b, so the row deleted is the one
                    // that result set is positioned on; the schema prefix is joined straight onto
                    // the table name.
                    java.lang.String sql = new StringBuffer( "DELETE FROM " ).append( UserDepartment.getSchemaPrefix() ).append( "TUSNBER WHERE CURRENT OF " ).append( b.getCursorName() ).toString();
                    preparedstatement = b().d().prepareStatement( sql );
                    preparedstatement.executeUpdate();
                } catch( SQLException sqlexception ) {
                    throw new DAException( "ERROR_IN_METHOD" , "deleteFetched() " , sqlexception );
                } finally {
                    // Runs whether the delete succeeded or threw. b(false), the row's b(false) and
                    // e.b() below are reached only after a delete that did not throw.
                    DatabaseAccess2.closeQuietly( preparedstatement , null );
                    a( false );
                }
                b( false );
                // The cast relies on d holding a UserDepartment, the type that a() and c() in this
                // class create.
                userdepartment = (UserDepartment)d;
                userdepartment.b( false );
                e.b();
            }
        } else if( methodName.equals( "updateFetched()" ) ) {
            if( !f() && j() ) {
                b( "updateFetched()" , null );
            } else {
                userdepartment = (UserDepartment)d;
                java.sql.PreparedStatement preparedstatement = null;
                try {
                    if( !l() )
                        throw new DAException( "CURSOR_NOT_OPEN" );
                    if( !k() )
                        throw new DAException( "ROW_NOT_FETCHED" );
                    // Unlike delete, an update with no changed column stops here with
                    // NO_CHANGES_MADE, before any statement is prepared.
                    if( !userdepartment.p() )
                        throw new DAException( "NO_CHANGES_MADE" );
                    // When b().a is set, b().b is copied into the static field q.a before the SQL
                    // is built; a static field is shared by every instance.
                    if( b().a )
                        q.a = b().b;
                    // The builder gets the schema prefix and both change-flag arrays, and the
                    // cursor name is appended directly after its text. The bindings below must
                    // supply one value per true flag, in the same column order.
                    java.lang.String sql = new StringBuffer( String.valueOf( UserDepartment.sqlBuilder.a( UserDepartment.getSchemaPrefix() , userdepartment.getDataId().changedFlags , userdepartment.changedFlags ) ) ).append( b.getCursorName() ).toString();
                    preparedstatement = b().d().prepareStatement( sql );
                    // Parameters are bound in column order: changed key column first, then changed data column
                    int index = 1;
                    // Example: if only the user code changed, the key flag is false, index stays 1
                    // and usercod is bound at 1. If both changed, depcod takes 1 and usercod takes
                    // 2.
                    if( userdepartment.getDataId().changedFlags[0] ) {
                        // Null or over-length values throw before executeUpdate, so a DEPCOD
                        // longer than two characters or a USERCOD longer than three never reaches
                        // the database.
                        if( userdepartment.getDepartmentCode() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "depcod" );
                        if( userdepartment.getDepartmentCode().length() > 2 )
                            throw new DAException( "INVALID_LENGTH" , "depcod" );
                        preparedstatement.setObject( index , userdepartment.getDepartmentCode() , 1 );
                        index++;
                    }
                    if( userdepartment.changedFlags[0] ) {
                        if( userdepartment.getUserCode() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "usercod" );
                        if( userdepartment.getUserCode().length() > 3 )
                            throw new DAException( "INVALID_LENGTH" , "usercod" );
                        preparedstatement.setObject( index , userdepartment.getUserCode() , 1 );
                    }
                    preparedstatement.executeUpdate();
                    preparedstatement.close();
                } catch( SQLException sqlexception ) {
                    throw new DAException( "ERROR_IN_METHOD" , "updateFetched() " , sqlexception );
                } finally {
                    DatabaseAccess2.closeQuietly( preparedstatement , null );
                    a( false );
                }
                userdepartment.b( false );
                e.c();
            }
        } else {
            super.a( methodName , args );
        }
    }

    /**
     * Creates the UserDepartment row object and gives it the connection returned by i(); c()
     * creates one without setting a connection.
     */
    protected final e a() {
        UserDepartment data;
        (data = new UserDepartment()).setConnection( i() );
        return data;
    }

    protected final void a( boolean busy ) {
        super.a( busy );
    }

    /**
     * Looks up the connection in order: i() if non-null, then UserDepartment's default connection,
     * then m.c(). open and select still check the result for null.
     */
    public final m b() {
        if( i() != null )
            return i();
        else if( UserDepartment.getDefaultConnection() != null )
            return UserDepartment.getDefaultConnection();
        else
            return m.c();
    }

    /**
     * The trailing space after the alias lets the caller's clause be appended directly; for
     * example, "ORDER BY T1.USERCOD" yields "...TUSNBER T1 ORDER BY T1.USERCOD".
     */
    private static java.lang.String fetchNext2() {
        return new StringBuffer( "SELECT T1.DEPCOD,                    T1.USERCOD         FROM " ).append( UserDepartment.getSchemaPrefix() ).append( "TUSNBER T1 " ).toString();
    }

    protected final e c() {
        return new UserDepartment();
    }

    /**
     * If l() is true, h() is called before a new statement is prepared. A null clause becomes
     * empty, so the query reads the whole table with no ORDER BY. Errors surface as OPEN_FAILED
     * after a(false) has run.
     */
    public final void a( java.lang.String orderByClause ) throws DAException {
        if( !f() && j() ) {
            b( "open(String)" , new Object[] {
                orderByClause
            } );
        } else {
            try {
                if( b() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );
                if( l() )
                    h();
                if( orderByClause == null )
                    orderByClause = "";
                java.sql.Connection conn = b().d();
                // g() is called between preparing and executing. Each call replaces a_2, b and c,
                // so later positioned updates and deletes use the newest cursor.
                a_2 = conn.prepareStatement( new StringBuffer( String.valueOf( fetchNext2() ) ).append( orderByClause ).toString() );
                g();
                b = a_2.executeQuery();
                c = new PairRowReader();
                c( true );
            } catch( SQLException sqlexception ) {
                throw new DAException( "OPEN_FAILED" , sqlexception );
            } finally {
                a( false );
            }
            // Reached only when the try block completed without an exception.
            e.a( "open(String)" );
        }
    }

    /**
     * Uses the same query setup as open(String), but calls e() after creating the reader instead
     * of c(true). d() runs in the finally block even when the query fails, errors are reported as
     * SELECT_FAILED, and e.b is called only on success.
     */
    public final void b( java.lang.String orderByClause ) throws DAException {
        if( !f() && j() ) {
            b( "select(String)" , new Object[] {
                orderByClause
            } );
        } else {
            try {
                if( b() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );
                if( l() )
                    h();
                if( orderByClause == null )
                    orderByClause = "";
                java.sql.Connection conn = b().d();
                a_2 = conn.prepareStatement( new StringBuffer( String.valueOf( fetchNext2() ) ).append( orderByClause ).toString() );
                g();
                b = a_2.executeQuery();
                c = new PairRowReader();
                e();
            } catch( SQLException sqlexception ) {
                throw new DAException( "SELECT_FAILED" , sqlexception );
            } finally {
                d();
                a( false );
            }
            e.b( "select(String)" );
        }
    }


}
