/*
 * Provides a cursor over the USERCONFIG table, with AccessRecord2 as the row object. open and
 * select prepare a SELECT of all 33 columns, append the caller's clause, and run it. They keep the
 * statement in a_2, the result set in b and a new ItemRowMapper3 in c. Deleting or updating the
 * fetched row runs a positioned statement naming b's cursor, so it depends on the result set from
 * the latest open or select. The update binds only columns whose change flags are set, checking
 * null and length rules in Java first. Every database path calls a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dab.n;
import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;
import com.ibm.ivj.eab.dab.e;
import com.ibm.ivj.eab.dab.q;

import java.sql.SQLException;

public final class UserConfigCursor2 extends n {
    public UserConfigCursor2() {
    }

    public UserConfigCursor2( m databaseconnection ) {
        super( databaseconnection );
    }

    /**
     * Handles "deleteFetched()" and "updateFetched()" against the row last fetched, and hands any
     * other name, with its arguments, to the superclass. For both handled names, when f() is false
     * and j() is true, the request is passed to b(String, Object[]) under the same name and no SQL
     * is run in this call.
     */
    public final void a(java.lang.String methodName , java.lang.Object[] args ) throws DAException {
        AccessRecord2 accessrecord;
        if( methodName.equals( "deleteFetched()" ) ) {
            if( !f() && j() ) {
                b( "deleteFetched()" , null );
            } else {
                java.sql.PreparedStatement preparedstatement = null;
                try {
                    if( !l() )
                        throw new DAException( "CURSOR_NOT_OPEN" );
                    if( !k() )
                        throw new DAException( "ROW_NOT_FETCHED" );
                    // This is a positioned delete on USERCONFIG. The cursor name comes from the
                    // result set b, so the row removed is the one that result set is on, and the
                    // schema prefix is joined straight onto the table name.
                    java.lang.String sql = new StringBuffer( "DELETE FROM " ).append( AccessRecord2.getSchemaPrefix() ).append( "USERCONFIG WHERE CURRENT OF " ).append( b.getCursorName() ).toString();
                    preparedstatement = b().d().prepareStatement( sql );
                    preparedstatement.executeUpdate();
                } catch( SQLException sqlexception ) {
                    // Driver errors become ERROR_IN_METHOD, keeping the method name and the
                    // SQLException as cause; the finally block runs before this propagates.
                    throw new DAException( "ERROR_IN_METHOD" , "deleteFetched() " , sqlexception );
                } finally {
                    // Runs whether the delete succeeded or threw. b(false), the record's b(false)
                    // and e.b() below are reached only after a delete that did not throw.
                    DatabaseAccess2.closeQuietly( preparedstatement , null );
                    a( false );
                }
                b( false );
                // The cast assumes d holds an AccessRecord2, the type that a() and c() in this
                // class create.
                accessrecord = (AccessRecord2)d;
                accessrecord.b( false );
                e.b();
            }
        } else if( methodName.equals( "updateFetched()" ) ) {
            if( !f() && j() ) {
                b( "updateFetched()" , null );
            } else {
                // The record is read once, before the try, so the change check and every binding
                // below use the same object.
                accessrecord = (AccessRecord2)d;
                java.sql.PreparedStatement preparedstatement = null;
                try {
                    if( !l() )
                        throw new DAException( "CURSOR_NOT_OPEN" );
                    if( !k() )
                        throw new DAException( "ROW_NOT_FETCHED" );
                    // An update with no changed column stops here with NO_CHANGES_MADE, before any
                    // statement is prepared; delete has no such check.
                    if( !accessrecord.p() )
                        throw new DAException( "NO_CHANGES_MADE" );
                    // When b().a is set, b().b is copied into the static field q.a, which every
                    // instance shares, before the SQL text is built.
                    if( b().a )
                        q.a = b().b;
                    // The builder receives the key flags (indexes 0 and 1 are read below) and the
                    // data flags (0 to 30 are read below), and the cursor name is appended right
                    // after its text. The bindings below must fill its placeholders in the same
                    // column order, one per true flag.
                    java.lang.String sql = new StringBuffer( String.valueOf( AccessRecord2.sqlBuilder.a( AccessRecord2.getSchemaPrefix() , accessrecord.getDataId().changedFlags , accessrecord.changedFlags ) ) ).append( b.getCursorName() ).toString();
                    preparedstatement = b().d().prepareStatement( sql );
                    // Parameters are bound in column order: changed key columns first, then changed data columns
                    int index = 1;
                    // Example: with key flags false and true and only data flag 0 set, firstname
                    // is bound at 1, depcod at 2, and nothing else is set. index advances only
                    // when a value is bound.
                    if( accessrecord.getDataId().changedFlags[0] ) {
                        // The key columns name and firstname may not be null and are capped at 40
                        // and 30 characters. A violation throws before executeUpdate, so no row is
                        // changed.
                        if( accessrecord.getName() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "name" );
                        if( accessrecord.getName().length() > 40 )
                            throw new DAException( "INVALID_LENGTH" , "name" );
                        preparedstatement.setObject( index , accessrecord.getName() , 1 );
                        index++;
                    }
                    if( accessrecord.getDataId().changedFlags[1] ) {
                        if( accessrecord.getFirstName() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "firstname" );
                        if( accessrecord.getFirstName().length() > 30 )
                            throw new DAException( "INVALID_LENGTH" , "firstname" );
                        preparedstatement.setObject( index , accessrecord.getFirstName() , 1 );
                        index++;
                    }
                    // Data flags 0 to 8 (depcod, usercod, then the seven fields from bcasekey to
                    // logsmailkey) share one rule. Null throws COLUMN_NOT_NULLABLE, and values
                    // over 2, 3 and then 10 characters throw INVALID_LENGTH.
                    if( accessrecord.changedFlags[0] ) {
                        if( accessrecord.getDepCode() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "depcod" );
                        if( accessrecord.getDepCode().length() > 2 )
                            throw new DAException( "INVALID_LENGTH" , "depcod" );
                        preparedstatement.setObject( index , accessrecord.getDepCode() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[1] ) {
                        if( accessrecord.getUserCode() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "usercod" );
                        if( accessrecord.getUserCode().length() > 3 )
                            throw new DAException( "INVALID_LENGTH" , "usercod" );
                        preparedstatement.setObject( index , accessrecord.getUserCode() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[2] ) {
                        if( accessrecord.getBcaseKey() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "bcasekey" );
                        if( accessrecord.getBcaseKey().length() > 10 )
                            throw new DAException( "INVALID_LENGTH" , "bcasekey" );
                        preparedstatement.setObject( index , accessrecord.getBcaseKey() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[3] ) {
                        if( accessrecord.getBcase1Key() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "bcase1key" );
                        if( accessrecord.getBcase1Key().length() > 10 )
                            throw new DAException( "INVALID_LENGTH" , "bcase1key" );
                        preparedstatement.setObject( index , accessrecord.getBcase1Key() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[4] ) {
                        if( accessrecord.getTrashKey() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "trashkey" );
                        if( accessrecord.getTrashKey().length() > 10 )
                            throw new DAException( "INVALID_LENGTH" , "trashkey" );
                        preparedstatement.setObject( index , accessrecord.getTrashKey() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[5] ) {
                        if( accessrecord.getHomeKey() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "homekey" );
                        if( accessrecord.getHomeKey().length() > 10 )
                            throw new DAException( "INVALID_LENGTH" , "homekey" );
                        preparedstatement.setObject( index , accessrecord.getHomeKey() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[6] ) {
                        if( accessrecord.getRmailKey() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "rmailkey" );
                        if( accessrecord.getRmailKey().length() > 10 )
                            throw new DAException( "INVALID_LENGTH" , "rmailkey" );
                        preparedstatement.setObject( index , accessrecord.getRmailKey() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[7] ) {
                        if( accessrecord.getSmailKey() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "smailkey" );
                        if( accessrecord.getSmailKey().length() > 10 )
                            throw new DAException( "INVALID_LENGTH" , "smailkey" );
                        preparedstatement.setObject( index , accessrecord.getSmailKey() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[8] ) {
                        if( accessrecord.getLogSmailKey() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "logsmailkey" );
                        if( accessrecord.getLogSmailKey().length() > 10 )
                            throw new DAException( "INVALID_LENGTH" , "logsmailkey" );
                        preparedstatement.setObject( index , accessrecord.getLogSmailKey() , 1 );
                        index++;
                    }
                    // panel1 to panel5 are nullable. A null is bound with setNull using the same
                    // type code as the non-null branch, so a cleared panel still takes its
                    // parameter slot and later indexes stay aligned.
                    if( accessrecord.changedFlags[9] ) {
                        if( accessrecord.getPanel1() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getPanel1().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "panel1" );
                            preparedstatement.setObject( index , accessrecord.getPanel1() , 1 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[10] ) {
                        if( accessrecord.getPanel2() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getPanel2().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "panel2" );
                            preparedstatement.setObject( index , accessrecord.getPanel2() , 1 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[11] ) {
                        if( accessrecord.getPanel3() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getPanel3().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "panel3" );
                            preparedstatement.setObject( index , accessrecord.getPanel3() , 1 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[12] ) {
                        if( accessrecord.getPanel4() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getPanel4().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "panel4" );
                            preparedstatement.setObject( index , accessrecord.getPanel4() , 1 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[13] ) {
                        if( accessrecord.getPanel5() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getPanel5().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "panel5" );
                            preparedstatement.setObject( index , accessrecord.getPanel5() , 1 );
                            index++;
                        }
                    }
                    // modest and cod are required and may be at most one character long; a value
                    // such as "AB" throws INVALID_LENGTH.
                    if( accessrecord.changedFlags[14] ) {
                        if( accessrecord.getModest() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "modest" );
                        if( accessrecord.getModest().length() > 1 )
                            throw new DAException( "INVALID_LENGTH" , "modest" );
                        preparedstatement.setObject( index , accessrecord.getModest() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[15] ) {
                        if( accessrecord.getCod() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "cod" );
                        if( accessrecord.getCod().length() > 1 )
                            throw new DAException( "INVALID_LENGTH" , "cod" );
                        preparedstatement.setObject( index , accessrecord.getCod() , 1 );
                        index++;
                    }
                    if( accessrecord.changedFlags[16] ) {
                        // userright has no null or length check; its value goes through Integer to
                        // a long and is bound with setLong whenever its flag is set.
                        preparedstatement.setLong( index , new Integer( accessrecord.getUserRight() ).longValue() );
                        index++;
                    }
                    if( accessrecord.changedFlags[17] ) {
                        // basedir is nullable and limited to 255 characters. Its type code differs
                        // from the one used by most other columns, so the setNull and setObject
                        // calls must be changed together.
                        if( accessrecord.getBaseDir() == null ) {
                            preparedstatement.setNull( index , 12 );
                            index++;
                        } else {
                            if( accessrecord.getBaseDir().length() > 255 )
                                throw new DAException( "INVALID_LENGTH" , "basedir" );
                            preparedstatement.setObject( index , accessrecord.getBaseDir() , 12 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[18] ) {
                        // configname is nullable and limited to 20 characters.
                        if( accessrecord.getConfigName() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getConfigName().length() > 20 )
                                throw new DAException( "INVALID_LENGTH" , "configname" );
                            preparedstatement.setObject( index , accessrecord.getConfigName() , 1 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[19] ) {
                        // ckey is required and limited to 50 characters; unlike the nullable
                        // fields next to it, a null value fails the whole update.
                        if( accessrecord.getCKey() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "ckey" );
                        if( accessrecord.getCKey().length() > 50 )
                            throw new DAException( "INVALID_LENGTH" , "ckey" );
                        preparedstatement.setObject( index , accessrecord.getCKey() , 12 );
                        index++;
                    }
                    if( accessrecord.changedFlags[20] ) {
                        // mailuserid, mailpsw, mailstorser and mailtransser are nullable, with
                        // limits of 40, 50, 70 and 70 characters; a null is bound as SQL NULL
                        // rather than rejected.
                        if( accessrecord.getMailUserId() == null ) {
                            preparedstatement.setNull( index , 12 );
                            index++;
                        } else {
                            if( accessrecord.getMailUserId().length() > 40 )
                                throw new DAException( "INVALID_LENGTH" , "mailuserid" );
                            preparedstatement.setObject( index , accessrecord.getMailUserId() , 12 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[21] ) {
                        if( accessrecord.getMailPsw() == null ) {
                            preparedstatement.setNull( index , 12 );
                            index++;
                        } else {
                            if( accessrecord.getMailPsw().length() > 50 )
                                throw new DAException( "INVALID_LENGTH" , "mailpsw" );
                            preparedstatement.setObject( index , accessrecord.getMailPsw() , 12 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[22] ) {
                        if( accessrecord.getMailStorSer() == null ) {
                            preparedstatement.setNull( index , 12 );
                            index++;
                        } else {
                            if( accessrecord.getMailStorSer().length() > 70 )
                                throw new DAException( "INVALID_LENGTH" , "mailstorser" );
                            preparedstatement.setObject( index , accessrecord.getMailStorSer() , 12 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[23] ) {
                        if( accessrecord.getMailTransSer() == null ) {
                            preparedstatement.setNull( index , 12 );
                            index++;
                        } else {
                            if( accessrecord.getMailTransSer().length() > 70 )
                                throw new DAException( "INVALID_LENGTH" , "mailtransser" );
                            preparedstatement.setObject( index , accessrecord.getMailTransSer() , 12 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[24] ) {
                        // mailstorprot and mailtransprot (up to 10 characters) and mailstorclas
                        // and mailtransclas (up to 70) follow the same nullable pattern, each with
                        // its own type code.
                        if( accessrecord.getMailStorProt() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getMailStorProt().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "mailstorprot" );
                            preparedstatement.setObject( index , accessrecord.getMailStorProt() , 1 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[25] ) {
                        if( accessrecord.getMailTransProt() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getMailTransProt().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "mailtransprot" );
                            preparedstatement.setObject( index , accessrecord.getMailTransProt() , 1 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[26] ) {
                        if( accessrecord.getMailStorClas() == null ) {
                            preparedstatement.setNull( index , 12 );
                            index++;
                        } else {
                            if( accessrecord.getMailStorClas().length() > 70 )
                                throw new DAException( "INVALID_LENGTH" , "mailstorclas" );
                            preparedstatement.setObject( index , accessrecord.getMailStorClas() , 12 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[27] ) {
                        if( accessrecord.getMailTransClas() == null ) {
                            preparedstatement.setNull( index , 12 );
                            index++;
                        } else {
                            if( accessrecord.getMailTransClas().length() > 70 )
                                throw new DAException( "INVALID_LENGTH" , "mailtransclas" );
                            preparedstatement.setObject( index , accessrecord.getMailTransClas() , 12 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[28] ) {
                        // edition is nullable and may be up to 10 characters, while release, just
                        // below, is required and must be at most one character.
                        if( accessrecord.getEdition() == null ) {
                            preparedstatement.setNull( index , 1 );
                            index++;
                        } else {
                            if( accessrecord.getEdition().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "edition" );
                            preparedstatement.setObject( index , accessrecord.getEdition() , 1 );
                            index++;
                        }
                    }
                    if( accessrecord.changedFlags[29] ) {
                        if( accessrecord.getRelease() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "release" );
                        if( accessrecord.getRelease().length() > 1 )
                            throw new DAException( "INVALID_LENGTH" , "release" );
                        preparedstatement.setObject( index , accessrecord.getRelease() , 1 );
                        index++;
                    }
                    // rfu binds the final parameter, so index is left unchanged afterwards. A null
                    // is bound as SQL NULL, and a value over 10 characters throws.
                    if( accessrecord.changedFlags[30] ) {
                        if( accessrecord.getRfu() == null ) {
                            preparedstatement.setNull( index , 1 );
                        } else {
                            if( accessrecord.getRfu().length() > 10 )
                                throw new DAException( "INVALID_LENGTH" , "rfu" );
                            preparedstatement.setObject( index , accessrecord.getRfu() , 1 );
                        }
                    }
                    // Reached only after every flagged column has passed its checks and been
                    // bound.
                    preparedstatement.executeUpdate();
                    preparedstatement.close();
                } catch( SQLException sqlexception ) {
                    // Driver errors become ERROR_IN_METHOD with the SQLException as cause, after
                    // the finally block has run.
                    throw new DAException( "ERROR_IN_METHOD" , "updateFetched() " , sqlexception );
                } finally {
                    // Runs on success and failure alike. The record's b(false) and e.c() after the
                    // block are reached only when the update did not throw.
                    DatabaseAccess2.closeQuietly( preparedstatement , null );
                    a( false );
                }
                accessrecord.b( false );
                e.c();
            }
        } else {
            super.a( methodName , args );
        }
    }

    /**
     * Creates the AccessRecord2 row object with the connection from i(); c() creates one with no
     * connection set.
     */
    protected final e a() {
        AccessRecord2 data;
        (data = new AccessRecord2()).setConnection( i() );
        return data;
    }

    protected final void a( boolean busy ) {
        super.a( busy );
    }

    /**
     * Looks up the connection in order: i() if non-null, then AccessRecord2's default connection,
     * then m.c(). open and select still check the result for null.
     */
    public final m b() {
        if( i() != null )
            return i();
        else if( AccessRecord2.getDefaultConnection() != null )
            return AccessRecord2.getDefaultConnection();
        else
            return m.c();
    }

    /**
     * Selects all 33 USERCONFIG columns in the order the update binds them, with name and
     * firstname first. The trailing space after the alias lets a clause such as "ORDER BY T1.NAME"
     * be appended directly.
     */
    private static java.lang.String fetchNext2() {
        return new StringBuffer( "SELECT T1.NAME,                    T1.FIRSTNAME,                    T1.DEPCOD,                    T1.USERCOD,                    T1.BCASEKEY,                    T1.BCASE1KEY,                    T1.TRASHKEY,                    T1.HOMEKEY,                    T1.RMAILKEY,                    T1.SMAILKEY,                    T1.LOGSMAILKEY,                    T1.PANEL1,                    T1.PANEL2,                    T1.PANEL3,                    T1.PANEL4,                    T1.PANEL5,                    T1.MODEST,                    T1.COD,                    T1.USERIGHT,                    T1.BASEDIR,                    T1.CONFIGNAME,                    T1.CKEY,                    T1.MAILUSERID,                    T1.MAILPSW,                    T1.MAILSTORSER,                    T1.MAILTRANSSER,                    T1.MAILSTORPROT,                    T1.MAILTRANSPROT,                    T1.MAILSTORCLAS,                    T1.MAILTRANSCLAS,                    T1.EDITION,                    T1.RELEASE,                    T1.RFU         FROM " ).append( AccessRecord2.getSchemaPrefix() ).append( "USERCONFIG T1 " ).toString();
    }

    protected final e c() {
        return new AccessRecord2();
    }

    /**
     * If l() is true, h() is called before the new statement is prepared. A null clause becomes
     * empty, so the whole table is read with no ORDER BY. A failure surfaces as OPEN_FAILED after
     * a(false) has run, and e.a is called only on success.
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
                // g() runs between preparing and executing. Each call replaces a_2, b and c, so a
                // later positioned update or delete refers to the cursor of this newest result
                // set.
                a_2 = conn.prepareStatement( new StringBuffer( String.valueOf( fetchNext2() ) ).append( orderByClause ).toString() );
                g();
                b = a_2.executeQuery();
                c = new ItemRowMapper3();
                c( true );
            } catch( SQLException sqlexception ) {
                throw new DAException( "OPEN_FAILED" , sqlexception );
            } finally {
                a( false );
            }
            e.a( "open(String)" );
        }
    }

    /**
     * Uses the same query setup as open(String), with different follow-up calls: e() after the
     * reader is created, and d() in the finally block before a(false), so it runs even on failure.
     * Errors are reported as SELECT_FAILED, and e.b is called only on success.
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
                c = new ItemRowMapper3();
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
