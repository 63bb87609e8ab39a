/*
 * Maps one row of the AMOV table, keyed by the PRIMKEY column, onto a record with eight string
 * columns, and reads, inserts, updates and deletes that row through JDBC prepared and callable
 * statements. The public setters flag each column they touch in changed, and update() binds only
 * the flagged columns into SQL produced by the shared metadata object. add() and updateAll()
 * always send every column. Before any write, each value is checked against a fixed maximum length
 * and the key is checked against null. The schema prefix and default connection are static, so
 * setSchema and setDefaultConnection reach every instance, and most operations end by calling
 * b(false), which clears the flags.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * The static fields sharedConnection, metadata and tablePrefix belong to the class rather than to
 * one record, so a call to setSchema or setDefaultConnection changes what every existing and
 * future instance does on its next statement.
 */
public final class AmovRecord6 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
    /**
     * Holds the PRIMKEY value. Every statement here checks that it is non-null and at most 10
     * characters, then binds it as CHAR. setDataId replaces the whole holder, while setPrimkey
     * changes the value inside the current one.
     */
    private PrimaryKeyHolder    key;

    /**
     * Column COD, bound as CHAR and rejected when longer than 1 character; its change flag is
     * changed[0].
     */
    private String              cod                 = null;

    /**
     * Column TYPE, bound as CHAR and rejected when longer than 1 character; its change flag is
     * changed[1].
     */
    private String              type                = null;

    /**
     * Column PGDIR, bound as VARCHAR and rejected when longer than 255 characters; its change flag
     * is changed[2].
     */
    private String              pgdir               = null;

    /**
     * Column PGNAME, bound as VARCHAR with a 255-character limit; its change flag is changed[3].
     */
    private String              pgname              = null;

    /**
     * Column DIRNAME, bound as VARCHAR with a 255-character limit; its change flag is changed[4].
     */
    private String              dirname             = null;

    /**
     * Column FILENAME, bound as VARCHAR with a 255-character limit; its change flag is changed[5].
     */
    private String              filename            = null;

    /**
     * Column DNAME, bound as VARCHAR with the tightest limit here, 5 characters; its change flag
     * is changed[6].
     */
    private String              dname               = null;

    /**
     * Column MOUNTEXT, bound as VARCHAR with a 255-character limit; its change flag is changed[7].
     */
    private String              mountext            = null;

    /**
     * Set through setDefaultConnection. When it is non-null, d() returns it ahead of any
     * connection passed to a constructor, for every instance of the class.
     */
    private static com.ibm.ivj.eab.dab.m   sharedConnection;

    /**
     * One flag per non-key column, in the same order as the column list given to metadata. Each
     * public setter sets its own flag, markAllChanged sets all of them, and only b(false) clears
     * them. The store methods used while reading never touch these flags, so loaded values are not
     * written back by update().
     */
    private boolean[]           changed         = { false, false, false, false, false, false, false, false };

    /**
     * Describes table AMOV, with PRIMKEY as its key and the eight data columns in flag order.
     * update() and retrieveWithTimeout get their SQL from its a method, and update(dataId) gets
     * its SQL from its b method, each given the prefix and the flags. The order of columns here
     * must therefore match the indexes of changed and the order in which values are bound below.
     */
    private static com.ibm.ivj.eab.dab.q metadata            = new com.ibm.ivj.eab.dab.q( "AMOV", new String[]
    { "PRIMKEY" }, new String[]
    { "COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME", "DNAME", "MOUNTEXT" }, new String[]
    { "PRIMKEY" }, null );

    /**
     * Built in the constructor around the key and this record. setDataId points it at the new key.
     * Because it is transient, it is left out when the record is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h helper;

    /**
     * Prefix placed before AMOV in every SQL statement and before the AMOVUPRET procedure name. An
     * empty prefix gives unqualified names. It is static and is changed only through setSchema.
     */
    private static String       tablePrefix         = "";

    /**
     * Starts with a fresh empty key and no connection of its own, so d() falls back to
     * sharedConnection or to m.c().
     */
    public AmovRecord6()
    {
        this( null, null );
    }

    /**
     * Keeps the given connection as the one M() returns. d() uses it only while sharedConnection
     * is null.
     */
    public AmovRecord6( com.ibm.ivj.eab.dab.m connection )
    {
        this( null, connection );
    }

    /**
     * Both public constructors come through here, and so does clone, which passes a cloned key. A
     * null holder is replaced by a new PrimaryKeyHolder, so key is never null after construction.
     * helper is built last because it is created around the final key.
     */
    private AmovRecord6( PrimaryKeyHolder holder, com.ibm.ivj.eab.dab.m connection )
    {
        super( connection );

        if ( holder == null )
        {
            this.key = new PrimaryKeyHolder();
        }
        else
            this.key = holder;

        helper = new com.ibm.ivj.eab.dab.h( key, this );
    }

    // Runs the operation whose name is given in s
    public final void a( String s, Object[] args ) throws DAException
    {
        // Compares s with exact operation strings, and a name that matches no branch does nothing.
        // These are the same strings the operation methods pass to b when they hand a call off.
        // update(dataId) expects a PrimaryKeyHolder in args[0], and the other names ignore args.
        if ( s.equals( "retrieve()" ) )
            retrieve();
        else if ( s.equals( "add()" ) )
            add();
        else if ( s.equals( "delete()" ) )
            delete();
        else if ( s.equals( "updateAll()" ) )
        {
            // When L() is false and N() is true, the operation name and an empty argument array go
            // to b, and this call returns with no database work and no flag changes.
            if ( !L() && N() )
            {
                b( "updateAll()", new Object[0] );
                return;
            }
            try
            {
                // d() returns null only when sharedConnection, M() and m.c() all give null. In
                // that case the operation stops with NO_CONNECT_EXIST before any statement is
                // prepared.
                if ( d() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );

                // Sends every column regardless of the change flags. Placeholders 1 to 8 are COD
                // through MOUNTEXT in table order, and placeholder 9 is PRIMKEY in the WHERE
                // clause.
                c = d().d().prepareStatement(
                        "UPDATE " + tablePrefix + "AMOV SET " + "                   COD = ?, " + "                   TYPE = ?, " + "                   PGDIR = ?, "
                                + "                   PGNAME = ?, " + "                   DIRNAME = ?, " + "                   FILENAME = ?, "
                                + "                   DNAME = ?, " + "                   MOUNTEXT = ?" + "         WHERE "
                                + "             PRIMKEY = ? " );

                // Scalar field
                if ( cod == null )
                {
                    c.setNull( 1, java.sql.Types.CHAR );
                }
                else
                {
                    // Lengths are checked in Java before binding, so an over-long value fails with
                    // INVALID_LENGTH naming the field and never reaches the database. For example,
                    // a cod of "AB" has length 2, which exceeds 1, and is rejected.
                    if ( cod.length() > 1 )
                        throw new DAException( "INVALID_LENGTH", "cod" );
                    c.setObject( 1, cod, Types.CHAR );
                }

                // Scalar field
                if ( type == null )
                {
                    c.setNull( 2, java.sql.Types.CHAR );
                }
                else
                {
                    if ( type.length() > 1 )
                        throw new DAException( "INVALID_LENGTH", "type" );
                    c.setObject( 2, type, Types.CHAR );
                }

                // Scalar field
                if ( pgdir == null )
                {
                    c.setNull( 3, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( pgdir.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "pgdir" );
                    c.setObject( 3, pgdir, Types.VARCHAR );
                }

                // Scalar field
                if ( pgname == null )
                {
                    c.setNull( 4, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( pgname.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "pgname" );
                    c.setObject( 4, pgname, Types.VARCHAR );
                }

                // Scalar field
                if ( dirname == null )
                {
                    c.setNull( 5, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( dirname.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "dirname" );
                    c.setObject( 5, dirname, Types.VARCHAR );
                }

                // Scalar field
                if ( filename == null )
                {
                    c.setNull( 6, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( filename.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "filename" );
                    c.setObject( 6, filename, Types.VARCHAR );
                }

                // Scalar field
                if ( dname == null )
                {
                    c.setNull( 7, java.sql.Types.VARCHAR );
                }
                else
                {
                    // The 5-character limit accepts "ABCDE" and throws INVALID_LENGTH for
                    // "ABCDEF".
                    if ( dname.length() > 5 )
                        throw new DAException( "INVALID_LENGTH", "dname" );
                    c.setObject( 7, dname, Types.VARCHAR );
                }

                // Scalar field
                if ( mountext == null )
                {
                    c.setNull( 8, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( mountext.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "mountext" );
                    c.setObject( 8, mountext, Types.VARCHAR );
                }

                // Primary key field
                if ( key.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                // A null key throws COLUMN_NOT_NULLABLE and a key longer than 10 characters throws
                // INVALID_LENGTH. Both checks run before executeUpdate, so no row is changed in
                // either case.
                if ( key.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                c.setObject( 9, key.getPrimaryKey(), Types.CHAR );

                // Exactly one row must change. A count of 0 raises METHOD_AFFCTD_NOROWS and a
                // count above 1 raises METHOD_AFFCTD_MULTROWS, and the statement is closed before
                // either throw.
                int count = c.executeUpdate();
                if ( count == 0 )
                {
                    c.close();
                    throw new DAException( "METHOD_AFFCTD_NOROWS" );
                }
                if ( count > 1 )
                {
                    c.close();
                    throw new DAException( "METHOD_AFFCTD_MULTROWS" );
                }
                c.close();
            }
            catch ( SQLException e )
            {
                // Wraps a driver error with the method name, keeping the SQLException as the
                // cause.
                throw new DAException( "ERROR_IN_METHOD", "updateAll() " + "", e );
            }
            finally
            {
                // Runs on success and on failure alike. c is set to null so this record holds no
                // reference to the finished statement, and super.a(false) is called on every path.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a( false );
            }
            // Reached only when nothing was thrown. b(false) clears the key flags and all eight
            // column flags, and only then is e.b given the operation name.
            b( false );
            e.b( "updateAll()", null );
        }
        else if ( s.equals( "update(dataId)" ) )
        {
            // The new key comes in args[0]. Anything other than a PrimaryKeyHolder fails this cast
            // with ClassCastException before any other check.
            PrimaryKeyHolder dataId = (PrimaryKeyHolder) args[0];
            if ( !L() && N() )
            {
                // For this operation the new key is passed along with the name, as a one-element
                // array.
                b( "update(dataId)", new Object[]
                { dataId } );
                return;
            }

            try
            {
                if ( d() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );

                // Can not set the data id to null
                if ( dataId == null )
                {
                    // A null target key is refused before any SQL is built, so the record and the
                    // row are left untouched.
                    throw new DAException( "CANT_SET_DATAID_NULL" );
                }

                // A dirty primary key marks all columns as changed
                if ( key.e() )
                    markAllChanged();

                // The binding below puts the new key first, then each flagged column in index
                // order, then the current key last. That is the order the statement from
                // metadata.b has to expect.
                c = d().d().prepareStatement( metadata.b( tablePrefix, changed ) );
                // argIndex moves up by one for each value bound, so placeholders stay packed when
                // columns are skipped. For example, with only changed[3] and changed[6] set, the
                // new key is 1, pgname is 2, dname is 3 and the current key is 4.
                int argIndex = 1;

                // Primary key field
                if ( dataId.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                // The new key gets the same null and 10-character checks that the current key gets
                // further down.
                if ( dataId.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                c.setObject( argIndex++, dataId.getPrimaryKey(), Types.CHAR );

                // Scalar field
                if ( changed[0] )
                {
                    if ( cod == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.CHAR );
                    }
                    else
                    {
                        if ( cod.length() > 1 )
                            throw new DAException( "INVALID_LENGTH", "cod" );
                        c.setObject( argIndex++, cod, Types.CHAR );
                    }
                }

                // Scalar field
                if ( changed[1] )
                {
                    if ( type == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.CHAR );
                    }
                    else
                    {
                        if ( type.length() > 1 )
                            throw new DAException( "INVALID_LENGTH", "type" );
                        c.setObject( argIndex++, type, Types.CHAR );
                    }
                }

                // Scalar field
                if ( changed[2] )
                {
                    if ( pgdir == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( pgdir.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "pgdir" );
                        c.setObject( argIndex++, pgdir, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[3] )
                {
                    if ( pgname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( pgname.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "pgname" );
                        c.setObject( argIndex++, pgname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[4] )
                {
                    if ( dirname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( dirname.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "dirname" );
                        c.setObject( argIndex++, dirname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[5] )
                {
                    if ( filename == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( filename.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "filename" );
                        c.setObject( argIndex++, filename, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[6] )
                {
                    if ( dname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( dname.length() > 5 )
                            throw new DAException( "INVALID_LENGTH", "dname" );
                        c.setObject( argIndex++, dname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[7] )
                {
                    if ( mountext == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( mountext.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "mountext" );
                        c.setObject( argIndex++, mountext, Types.VARCHAR );
                    }
                }

                // Primary key field
                if ( key.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                if ( key.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                // The current key, which still identifies the existing row, is bound in the last
                // position.
                c.setObject( argIndex++, key.getPrimaryKey(), Types.CHAR );

                // Applies the same single-row rule as the other writes. The statement is closed in
                // finally rather than before each throw.
                int count = c.executeUpdate();
                if ( count == 0 )
                    throw new DAException( "METHOD_AFFCTD_NOROWS" );
                if ( count > 1 )
                    throw new DAException( "METHOD_AFFCTD_MULTROWS" );
                // The record takes the new key only after exactly one row has changed. A failed
                // update leaves key as it was.
                setDataId( dataId );
            }
            catch ( SQLException e )
            {
                throw new DAException( "ERROR_IN_METHOD", "update(dataId) " + "", e );
            }
            finally
            {
                // Closes the statement on every exit. A failing close is wrapped as
                // ERROR_IN_METHOD, and under Java rules that exception replaces any exception
                // already propagating from the try.
                try
                {
                    if ( c != null )
                        c.close();
                }
                catch ( SQLException e )
                {
                    throw new DAException( "ERROR_IN_METHOD", "update(dataId) " + "", e );
                }

                c = null;
                super.a( false );
            }
            // Runs after setDataId, so key.b(false) and the clearing of changed come after the new
            // key's dirty flags were set.
            b( false );
            e.b( "update(dataId)", null );
        }
        else if ( s.equals( "update()" ) )
        {
            // Takes no arguments. update() makes its own connection, change and key checks.
            update();
        }
    }

    /**
     * Forwards the flag to the superclass as it is. The operation methods call super.a(false)
     * directly in their finally blocks.
     */
    protected final void a( boolean busy )
    {
        super.a( busy );
    }

    /**
     * Used while loading from the database. Unlike setCod, it leaves changed[0] and b alone, so a
     * retrieved value is not sent back by a later update(). When f is true, the old and new values
     * are also reported to d.a.
     */
    private void storeCod( String arg1 )
    {
        if ( f )
        {
            String oldValue = this.cod;
            this.cod = arg1;

            d.a( "cod", oldValue, arg1 );
        }
        else
        {
            this.cod = arg1;
        }
    }

    /**
     * Load-time store for dirname, following the storeCod pattern. It never sets changed[4].
     */
    private void storeDirname( String arg1 )
    {
        if ( f )
        {
            String oldValue = this.dirname;
            this.dirname = arg1;

            d.a( "dirname", oldValue, arg1 );
        }
        else
        {
            this.dirname = arg1;
        }
    }

    /**
     * Load-time store for dname, following the storeCod pattern. It never sets changed[6].
     */
    private void storeDname( String arg1 )
    {
        if ( f )
        {
            String oldValue = this.dname;
            this.dname = arg1;

            d.a( "dname", oldValue, arg1 );
        }
        else
        {
            this.dname = arg1;
        }
    }

    /**
     * Load-time store for filename, following the storeCod pattern. It never sets changed[5].
     */
    private void storeFilename( String arg1 )
    {
        if ( f )
        {
            String oldValue = this.filename;
            this.filename = arg1;

            d.a( "filename", oldValue, arg1 );
        }
        else
        {
            this.filename = arg1;
        }
    }

    /**
     * Load-time store for mountext, following the storeCod pattern. It never sets changed[7].
     */
    private void storeMountext( String arg1 )
    {
        if ( f )
        {
            String oldValue = this.mountext;
            this.mountext = arg1;

            d.a( "mountext", oldValue, arg1 );
        }
        else
        {
            this.mountext = arg1;
        }
    }

    /**
     * Load-time store for pgdir, following the storeCod pattern. It never sets changed[2].
     */
    private void storePgdir( String arg1 )
    {
        if ( f )
        {
            String oldValue = this.pgdir;
            this.pgdir = arg1;

            d.a( "pgdir", oldValue, arg1 );
        }
        else
        {
            this.pgdir = arg1;
        }
    }

    /**
     * Load-time store for pgname, following the storeCod pattern. It never sets changed[3].
     */
    private void storePgname( String arg1 )
    {
        if ( f )
        {
            String oldValue = this.pgname;
            this.pgname = arg1;

            d.a( "pgname", oldValue, arg1 );
        }
        else
        {
            this.pgname = arg1;
        }
    }

    /**
     * Load-time store for type, following the storeCod pattern. It never sets changed[1].
     */
    private void storeType( String arg1 )
    {
        if ( f )
        {
            String oldValue = this.type;
            this.type = arg1;

            d.a( "type", oldValue, arg1 );
        }
        else
        {
            this.type = arg1;
        }
    }

    /**
     * Inserts all nine values whatever the change flags say, sending SQL NULL for each unset
     * field. The method declares no checked exceptions, so any DAException leaves through
     * sneakyThrow unchanged.
     */
    public final void add()
    {
        try
        {
            // Uses the same hand-off as in a(String, Object[]): the name "add()" goes to b and
            // nothing is inserted now.
            if ( !L() && N() )
            {
                b( "add()", new Object[0] );
                return;
            }
            try
            {
                if ( d() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );

                // Placeholder 1 is PRIMKEY and placeholders 2 to 9 are COD through MOUNTEXT. That
                // is one position later than in updateAll(), where the key comes last.
                c = d().d().prepareStatement(
                        "INSERT INTO " + tablePrefix + "AMOV (" + "                   PRIMKEY," + "                   COD," + "                   TYPE,"
                                + "                   PGDIR," + "                   PGNAME," + "                   DIRNAME," + "                   FILENAME,"
                                + "                   DNAME," + "                   MOUNTEXT )" + "           VALUES (?," + "                   ?," + "                   ?,"
                                + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?,"
                                + "                   ?) " );

                // Primary key field
                if ( key.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                // The key is checked before any column value, so a bad key is reported even when a
                // column is also too long.
                if ( key.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                c.setObject( 1, key.getPrimaryKey(), Types.CHAR );

                // Scalar field
                if ( cod == null )
                {
                    c.setNull( 2, java.sql.Types.CHAR );
                }
                else
                {
                    if ( cod.length() > 1 )
                        throw new DAException( "INVALID_LENGTH", "cod" );
                    c.setObject( 2, cod, Types.CHAR );
                }

                // Scalar field
                if ( type == null )
                {
                    c.setNull( 3, java.sql.Types.CHAR );
                }
                else
                {
                    if ( type.length() > 1 )
                        throw new DAException( "INVALID_LENGTH", "type" );
                    c.setObject( 3, type, Types.CHAR );
                }

                // Scalar field
                if ( pgdir == null )
                {
                    c.setNull( 4, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( pgdir.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "pgdir" );
                    c.setObject( 4, pgdir, Types.VARCHAR );
                }

                // Scalar field
                if ( pgname == null )
                {
                    c.setNull( 5, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( pgname.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "pgname" );
                    c.setObject( 5, pgname, Types.VARCHAR );
                }

                // Scalar field
                if ( dirname == null )
                {
                    c.setNull( 6, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( dirname.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "dirname" );
                    c.setObject( 6, dirname, Types.VARCHAR );
                }

                // Scalar field
                if ( filename == null )
                {
                    c.setNull( 7, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( filename.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "filename" );
                    c.setObject( 7, filename, Types.VARCHAR );
                }

                // Scalar field
                if ( dname == null )
                {
                    c.setNull( 8, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( dname.length() > 5 )
                        throw new DAException( "INVALID_LENGTH", "dname" );
                    c.setObject( 8, dname, Types.VARCHAR );
                }

                // Scalar field
                if ( mountext == null )
                {
                    c.setNull( 9, java.sql.Types.VARCHAR );
                }
                else
                {
                    if ( mountext.length() > 255 )
                        throw new DAException( "INVALID_LENGTH", "mountext" );
                    c.setObject( 9, mountext, Types.VARCHAR );
                }

                // An insert reporting 0 or more than one row is turned into a DAException, just as
                // an update would be.
                int count = c.executeUpdate();
                if ( count == 0 )
                {
                    c.close();
                    throw new DAException( "METHOD_AFFCTD_NOROWS" );
                }
                if ( count > 1 )
                {
                    c.close();
                    throw new DAException( "METHOD_AFFCTD_MULTROWS" );
                }
                c.close();
            }
            catch ( SQLException e )
            {
                throw new DAException( "ERROR_IN_METHOD", "add() " + "", e );
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a( false );
            }
            b( false );
            // Only a successful insert clears the flags through b(false) and reports "add()" to
            // e.b.
            e.b( "add()", null );
        }
        catch ( Throwable thrown )
        {
            // Every Throwable, including the checked DAException, is rethrown as it is. The throw
            // keyword here only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Copies the key through its own clone and reuses the connection from M(), not the one d()
     * would choose. The copy gets its own helper and a fresh changed array with all flags false,
     * so pending changes are not carried over.
     */
    public final Object clone()
    {
        AmovRecord6 theClone = new AmovRecord6( (PrimaryKeyHolder) this.key.clone(), this.M() );
        theClone.cod = this.cod;
        theClone.type = this.type;
        theClone.pgdir = this.pgdir;
        theClone.pgname = this.pgname;
        theClone.dirname = this.dirname;
        theClone.filename = this.filename;
        theClone.dname = this.dname;
        theClone.mountext = this.mountext;
        return theClone;
    }

    /**
     * Deletes the row whose PRIMKEY matches the current key. The eight field values play no part
     * in the delete.
     */
    public final void delete()
    {
        try
        {
            // If L() is false and N() is true, "delete()" goes to b and no row is removed by this
            // call.
            if ( !L() && N() )
            {
                b( "delete()", new Object[0] );
                return;
            }
            try
            {
                if ( d() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );

                c = d().d().prepareStatement(
                        "DELETE FROM " + tablePrefix + "AMOV WHERE " + "             PRIMKEY = ? " );

                // Primary key field
                if ( key.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                if ( key.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                c.setObject( 1, key.getPrimaryKey(), Types.CHAR );

                // A count of zero means no row had this key, and a count above one means the key
                // matched several rows; both throw.
                int count = c.executeUpdate();
                if ( count == 0 )
                {
                    c.close();
                    throw new DAException( "METHOD_AFFCTD_NOROWS" );
                }
                if ( count > 1 )
                {
                    c.close();
                    throw new DAException( "METHOD_AFFCTD_MULTROWS" );
                }
                c.close();
            }
            catch ( SQLException e )
            {
                throw new DAException( "ERROR_IN_METHOD", "delete() " + "", e );
            }
            finally
            {
                // On every exit c is set to null and super.a(false) is called.
                c = null;
                super.a( false );
            }
            b( false );
            // The flags are cleared and e.b is notified only after exactly one row was deleted.
            e.b( "delete()", null );
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Two records are equal when their keys are equal by PrimaryKeyHolder.equals and each of the
     * eight fields is the same reference, null in both, or equal as strings. Any object that is
     * not an AmovRecord6, including null, gives false.
     */
    public final boolean equals( Object o )
    {
        if ( !(o instanceof AmovRecord6) )
        {
            return false;
        }
        AmovRecord6 casted = (AmovRecord6) o;
        if ( !key.equals( casted.key ) )
            return false;

        // The reference test covers identical strings and a pair of nulls. Once it fails, a null
        // on either side means the fields differ.
        if ( this.cod != casted.cod )
        {
            if ( this.cod == null || casted.cod == null )
                return false;
            if ( !this.cod.equals( casted.cod ) )
                return false;
        }

        if ( this.type != casted.type )
        {
            if ( this.type == null || casted.type == null )
                return false;
            if ( !this.type.equals( casted.type ) )
                return false;
        }

        if ( this.pgdir != casted.pgdir )
        {
            if ( this.pgdir == null || casted.pgdir == null )
                return false;
            if ( !this.pgdir.equals( casted.pgdir ) )
                return false;
        }

        if ( this.pgname != casted.pgname )
        {
            if ( this.pgname == null || casted.pgname == null )
                return false;
            if ( !this.pgname.equals( casted.pgname ) )
                return false;
        }

        if ( this.dirname != casted.dirname )
        {
            if ( this.dirname == null || casted.dirname == null )
                return false;
            if ( !this.dirname.equals( casted.dirname ) )
                return false;
        }

        if ( this.filename != casted.filename )
        {
            if ( this.filename == null || casted.filename == null )
                return false;
            if ( !this.filename.equals( casted.filename ) )
                return false;
        }

        if ( this.dname != casted.dname )
        {
            if ( this.dname == null || casted.dname == null )
                return false;
            if ( !this.dname.equals( casted.dname ) )
                return false;
        }

        if ( this.mountext != casted.mountext )
        {
            if ( this.mountext == null || casted.mountext == null )
                return false;
            if ( !this.mountext.equals( casted.mountext ) )
                return false;
        }

        return true;
    }

    public final String getCod()
    {
        return cod;
    }

    /**
     * Picks the connection in three steps: the static sharedConnection, then M(), then m.c(). For
     * example, after setDefaultConnection(x) every record uses x, even one built with its own
     * connection, until null is set again.
     */
    public final com.ibm.ivj.eab.dab.m d()
    {
        if ( sharedConnection != null )
            return sharedConnection;

        if ( M() != null )
            return M();

        return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getDirname()
    {
        return dirname;
    }

    public final String getDname()
    {
        return dname;
    }

    public final String getFilename()
    {
        return filename;
    }

    public final String getMountext()
    {
        return mountext;
    }

    /**
     * Returns the live holder, not a copy, typed as s.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return key;
    }

    public final String getPgdir()
    {
        return pgdir;
    }

    public final String getPgname()
    {
        return pgname;
    }

    /**
     * Reads through the current holder, so it reflects both setPrimkey and setDataId.
     */
    public final String getPrimkey()
    {
        return key.getPrimaryKey();
    }

    public final String getType()
    {
        return type;
    }

    /**
     * Always returns true.
     */
    public final boolean o()
    {
        return true;
    }

    /**
     * True when the superclass p() is true or key.e() is true. update() throws NO_CHANGES_MADE
     * when this is false.
     */
    public final boolean p()
    {
        return super.p() || key.e();
    }

    /**
     * Loads the eight columns of the row matching the current key. Values go through the store
     * methods, so no change flag is set. A missing row throws METHOD_NO_RESULTS, and the fields
     * keep their old values in that case.
     */
    public final void retrieve()
    {
        try
        {
            // When L() is false and N() is true, the name "retrieve()" goes to b and the fields
            // are left untouched.
            if ( !L() && N() )
            {
                b( "retrieve()", new Object[0] );
                return;
            }
            try
            {
                if ( d() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );

                c = d()
                        .d()
                        .prepareStatement(
                                "SELECT "
                                        + "             COD,"
                                        + "             TYPE,"
                                        + "             PGDIR,"
                                        + "             PGNAME,"
                                        + "             DIRNAME,"
                                        + "             FILENAME,"
                                        + "             DNAME,"
                                        + "             MOUNTEXT "
                                        + "        FROM "
                                        + tablePrefix
                                        + "AMOV WHERE "
                                        + "             PRIMKEY = ? " );

                // Primary key field
                if ( key.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                if ( key.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                c.setObject( 1, key.getPrimaryKey(), Types.CHAR );

                // Only the first row of the result is read; any further rows are ignored.
                ResultSet r = c.executeQuery();
                if ( !r.next() )
                {
                    c.close();
                    throw new DAException( "METHOD_NO_RESULTS" );
                }

                // Store the columns without marking them as changed
                storeCod( r.getString( 1 ) );
                // wasNull reports on the column most recently read, so each check has to come
                // straight after its own getString. When the column was SQL NULL, the field is
                // stored as null.
                if ( r.wasNull() )
                    storeCod( null );

                storeType( r.getString( 2 ) );
                if ( r.wasNull() )
                    storeType( null );

                storePgdir( r.getString( 3 ) );
                if ( r.wasNull() )
                    storePgdir( null );

                storePgname( r.getString( 4 ) );
                if ( r.wasNull() )
                    storePgname( null );

                storeDirname( r.getString( 5 ) );
                if ( r.wasNull() )
                    storeDirname( null );

                storeFilename( r.getString( 6 ) );
                if ( r.wasNull() )
                    storeFilename( null );

                storeDname( r.getString( 7 ) );
                if ( r.wasNull() )
                    storeDname( null );

                storeMountext( r.getString( 8 ) );
                if ( r.wasNull() )
                    storeMountext( null );

                c.close();
            }
            catch ( SQLException e )
            {
                throw new DAException( "ERROR_IN_METHOD", "retrieve() " + "", e );
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a( false );
            }
            // After the read the flags are cleared, and e.a receives the name, unlike the writing
            // methods, which call e.b.
            b( false );
            e.a( "retrieve()", null );
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Sets all eight flags, so the next statement built from changed lists every column. update()
     * and update(dataId) call it when key.e() is true.
     */
    private void markAllChanged()
    {
        for ( int j = 0; j < changed.length; j++ )
            changed[j] = true;
    }

    /**
     * Sets changed[0] even when the new value equals the old one, so the column is sent by the
     * next update(). b(true) leaves the flags intact, and d.a receives the old and new values.
     */
    public final void setCod( String newCod )
    {
        String oldValue = this.cod;
        changed[0] = true;
        this.cod = newCod;
        b( true );
        d.a( "cod", oldValue, newCod );
    }

    /**
     * Called by update(dataId) after exactly one row changed. It swaps in the new holder, points
     * helper at it, calls b(true), sets every dirty flag of the new key, and then signals both the
     * whole key and the primkey string with old and new values.
     */
    private void setDataId( PrimaryKeyHolder keyvalue ) throws DAException
    {
        // The primary key holder can not be null
        if ( keyvalue == null )
        {
            throw new DAException( "CANT_SET_DATAID_NULL" );
        }

        PrimaryKeyHolder oldKey = this.key;
        this.key = keyvalue;

        // Update the helper
        helper.a( this.key );

        // With true, b only forwards to the superclass, so changed is left as it was.
        b( true );

        // Make sure all fields in the PK are marked dirty
        for ( int j = 0; j < key.dirtyFlags.length; j++ )
            key.dirtyFlags[j] = true;

        // Signal
        a( "dataId", oldKey, keyvalue );
        // oldKey is the holder that was replaced, so this reports the previous and new PRIMKEY
        // strings.
        a( "primkey", oldKey.getPrimaryKey(), keyvalue.getPrimaryKey() );
    }

    /**
     * Static, so it reaches every instance, because d() checks it first. Passing null brings back
     * the per-instance lookup through M().
     */
    public static void setDefaultConnection( com.ibm.ivj.eab.dab.m arg )
    {
        sharedConnection = arg;
    }

    /**
     * Sets changed[4] so the next update() includes DIRNAME, then forwards old and new values to
     * d.a.
     */
    public final void setDirname( String newDirname )
    {
        String oldValue = this.dirname;
        changed[4] = true;
        this.dirname = newDirname;
        b( true );
        d.a( "dirname", oldValue, newDirname );
    }

    /**
     * Sets changed[6]. The 5-character limit is checked only when a statement is bound, not here.
     */
    public final void setDname( String newDname )
    {
        String oldValue = this.dname;
        changed[6] = true;
        this.dname = newDname;
        b( true );
        d.a( "dname", oldValue, newDname );
    }

    /**
     * Sets changed[5] so FILENAME is part of the next update().
     */
    public final void setFilename( String newFilename )
    {
        String oldValue = this.filename;
        changed[5] = true;
        this.filename = newFilename;
        b( true );
        d.a( "filename", oldValue, newFilename );
    }

    /**
     * Only false does more than the superclass: it calls key.b(false) and resets all eight flags
     * before passing on. With true, the flags set by the setters stay in place.
     */
    public final void b( boolean status )
    {
        if ( status == false )
        {
            key.b( status );

            for ( int j = 0; j < changed.length; j++ )
                changed[j] = status;
        }
        super.b( status );
    }

    /**
     * Sets changed[7] so MOUNTEXT is part of the next update().
     */
    public final void setMountext( String newMountext )
    {
        String oldValue = this.mountext;
        changed[7] = true;
        this.mountext = newMountext;
        b( true );
        d.a( "mountext", oldValue, newMountext );
    }

    /**
     * Sets changed[2] so PGDIR is part of the next update().
     */
    public final void setPgdir( String newPgdir )
    {
        String oldValue = this.pgdir;
        changed[2] = true;
        this.pgdir = newPgdir;
        b( true );
        d.a( "pgdir", oldValue, newPgdir );
    }

    /**
     * Sets changed[3] so PGNAME is part of the next update().
     */
    public final void setPgname( String newPgname )
    {
        String oldValue = this.pgname;
        changed[3] = true;
        this.pgname = newPgname;
        b( true );
        d.a( "pgname", oldValue, newPgname );
    }

    /**
     * Changes the value inside the current holder rather than replacing it. This method itself
     * touches no entry of changed and makes no d.a call.
     */
    public final void setPrimkey( String aKey )
    {
        key.setPrimaryKey( aKey );
    }

    /**
     * Turns the schema into a prefix. Null gives "", and "" or a value already ending in "." is
     * kept as it is. Anything else gets a dot appended, so "APP" becomes "APP." and tables read
     * APP.AMOV, while "APP." stays "APP.".
     */
    public static void setSchema( String newSchema )
    {
        if ( newSchema == null )
        {
            tablePrefix = "";
        }
        else if ( newSchema.equals( "" ) || newSchema.endsWith( "." ) )
        {
            tablePrefix = newSchema;
        }
        else
        {
            tablePrefix = newSchema + ".";
        }
    }

    /**
     * Sets changed[1]. The 1-character limit is enforced only when the value is bound.
     */
    public final void setType( String newType )
    {
        String oldValue = this.type;
        changed[1] = true;
        this.type = newType;
        b( true );
        d.a( "type", oldValue, newType );
    }

    /**
     * Joins the key and the eight fields with dots, and a null field appears as the text null. For
     * example, key "K1" with only cod "X" set prints K1.X.null.null.null.null.null.null.null.
     */
    public final String toString()
    {
        String dot = ".";
        StringBuffer sb = new StringBuffer();
        sb.append( key.getPrimaryKey() ).append( dot );
        sb.append( cod ).append( dot );
        sb.append( type ).append( dot );
        sb.append( pgdir ).append( dot );
        sb.append( pgname ).append( dot );
        sb.append( dirname ).append( dot );
        sb.append( filename ).append( dot );
        sb.append( dname ).append( dot );
        sb.append( mountext );
        return sb.toString();
    }

    /**
     * Writes only the flagged columns, using SQL from metadata.a. It throws NO_CHANGES_MADE when
     * p() is false, and it sends all eight columns when key.e() is true.
     */
    public final void update()
    {
        try
        {
            if ( !L() && N() )
            {
                // Unlike the other hand-offs, this one passes null rather than an empty array as
                // the arguments.
                b( "update()", null );
                return;
            }
            try
            {
                if ( d() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );

                // Check to see if anything has been changed
                if ( !p() )
                {
                    throw new DAException( "NO_CHANGES_MADE" );
                }

                // A dirty primary key marks all columns as changed
                if ( key.e() )
                    markAllChanged();

                // Binds the flagged columns in index order, then the key. For example, after only
                // setPgdir and setDname, pgdir is 1, dname is 2 and the key is 3.
                c = d().d().prepareStatement( metadata.a( tablePrefix, changed ) );
                int argIndex = 1;

                // Scalar field
                if ( changed[0] )
                {
                    if ( cod == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.CHAR );
                    }
                    else
                    {
                        if ( cod.length() > 1 )
                            throw new DAException( "INVALID_LENGTH", "cod" );
                        c.setObject( argIndex++, cod, Types.CHAR );
                    }
                }

                // Scalar field
                if ( changed[1] )
                {
                    if ( type == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.CHAR );
                    }
                    else
                    {
                        if ( type.length() > 1 )
                            throw new DAException( "INVALID_LENGTH", "type" );
                        c.setObject( argIndex++, type, Types.CHAR );
                    }
                }

                // Scalar field
                if ( changed[2] )
                {
                    if ( pgdir == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( pgdir.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "pgdir" );
                        c.setObject( argIndex++, pgdir, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[3] )
                {
                    if ( pgname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( pgname.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "pgname" );
                        c.setObject( argIndex++, pgname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[4] )
                {
                    if ( dirname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( dirname.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "dirname" );
                        c.setObject( argIndex++, dirname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[5] )
                {
                    if ( filename == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( filename.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "filename" );
                        c.setObject( argIndex++, filename, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[6] )
                {
                    if ( dname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( dname.length() > 5 )
                            throw new DAException( "INVALID_LENGTH", "dname" );
                        c.setObject( argIndex++, dname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[7] )
                {
                    if ( mountext == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( mountext.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "mountext" );
                        c.setObject( argIndex++, mountext, Types.VARCHAR );
                    }
                }

                // Primary key field
                if ( key.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                if ( key.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                // argIndex is not incremented here because the key fills the last placeholder.
                c.setObject( argIndex, key.getPrimaryKey(), Types.CHAR );

                int count = c.executeUpdate();
                // Requires exactly one changed row. The statement is closed in finally.
                if ( count == 0 )
                    throw new DAException( "METHOD_AFFCTD_NOROWS" );
                if ( count > 1 )
                    throw new DAException( "METHOD_AFFCTD_MULTROWS" );
            }
            catch ( SQLException e )
            {
                throw new DAException( "ERROR_IN_METHOD", "update() " + "", e );
            }
            finally
            {
                try
                {
                    if ( c != null )
                        c.close();
                }
                catch ( SQLException e )
                {
                    throw new DAException( "ERROR_IN_METHOD", "update() " + "", e );
                }

                c = null;
                super.a( false );
            }
            // Reached only after a successful update. It clears all flags, so a second update()
            // with no new setter call throws NO_CHANGES_MADE unless p() is true for another
            // reason.
            b( false );
            e.b( "update()", null );
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Reads the row through the stored procedure AMOVUPRET instead of a SELECT. It has no L()/N()
     * hand-off, no null-connection check, and no calls to super.a(false) or b(false), so any flags
     * set before the call remain afterwards.
     */
    public final void retrieveViaProcedure( int maxRows )
    {
        CallableStatement callFunct = null;
        try
        {
            try
            {
                // Parameters are matched by position in the call text: 1 is maxRows, 2 is the key
                // and 3 is the schema prefix. They are set out of numeric order, but each index is
                // explicit.
                callFunct = d().d().prepareCall( "Call " + tablePrefix + "AMOVUPRET" + "(?,?,?) " );
                callFunct.setString( 2, key.getPrimaryKey() );
                callFunct.setInt( 1, maxRows );
                callFunct.setString( 3, tablePrefix );
                // When execute() returns false the first result is an update count rather than a
                // result set, and that case is treated as no results.
                if ( !callFunct.execute() )
                    throw new DAException( "METHOD_NO_RESULTS" );

                // Reads only the first row, in the same column order 1 to 8 that retrieve() uses,
                // through the store methods.
                ResultSet r = callFunct.getResultSet();
                if ( !r.next() )
                {
                    callFunct.close();
                    throw new DAException( "METHOD_NO_RESULTS" );
                }

                // Store the columns without marking them as changed
                storeCod( r.getString( 1 ) );
                if ( r.wasNull() )
                    storeCod( null );

                storeType( r.getString( 2 ) );
                if ( r.wasNull() )
                    storeType( null );

                storePgdir( r.getString( 3 ) );
                if ( r.wasNull() )
                    storePgdir( null );

                storePgname( r.getString( 4 ) );
                if ( r.wasNull() )
                    storePgname( null );

                storeDirname( r.getString( 5 ) );
                if ( r.wasNull() )
                    storeDirname( null );

                storeFilename( r.getString( 6 ) );
                if ( r.wasNull() )
                    storeFilename( null );

                storeDname( r.getString( 7 ) );
                if ( r.wasNull() )
                    storeDname( null );

                storeMountext( r.getString( 8 ) );
                if ( r.wasNull() )
                    storeMountext( null );

                callFunct.close();
            }
            catch ( SQLException e )
            {
                // Errors are labelled retrieve(), the same as for the plain read.
                throw new DAException( "ERROR_IN_METHOD", "retrieve() " + "", e );
            }
            finally
            {
                DatabaseAccess2.closeQuietly(callFunct, null);
            }
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Reads the row like retrieve() with a query timeout, then marks cod as changed and writes the
     * flagged columns back using the same timeout.
     */
    public final void retrieveWithTimeout( int timeout )
    {
        try
        {
            if ( !L() && N() )
            {
                // The hand-off passes the name "retrieve()" with an empty array, so the timeout
                // value is not passed along.
                b( "retrieve()", new Object[0] );
                return;
            }
            try
            {
                if ( d() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );

                c = d()
                        .d()
                        .prepareStatement(
                                "SELECT "
                                        + "             COD,"
                                        + "             TYPE,"
                                        + "             PGDIR,"
                                        + "             PGNAME,"
                                        + "             DIRNAME,"
                                        + "             FILENAME,"
                                        + "             DNAME,"
                                        + "             MOUNTEXT "
                                        + "        FROM "
                                        + tablePrefix
                                        + "AMOV WHERE "
                                        + "             PRIMKEY = ? " );

                // Primary key field
                if ( key.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                if ( key.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                c.setObject( 1, key.getPrimaryKey(), Types.CHAR );

                // Under JDBC the timeout is in seconds, and 0 means no limit.
                c.setQueryTimeout( timeout );

                ResultSet r = c.executeQuery();
                if ( !r.next() )
                {
                    c.close();
                    throw new DAException( "METHOD_NO_RESULTS" );
                }

                // Store the columns without marking them as changed
                storeCod( r.getString( 1 ) );
                if ( r.wasNull() )
                    storeCod( null );

                storeType( r.getString( 2 ) );
                if ( r.wasNull() )
                    storeType( null );

                storePgdir( r.getString( 3 ) );
                if ( r.wasNull() )
                    storePgdir( null );

                storePgname( r.getString( 4 ) );
                if ( r.wasNull() )
                    storePgname( null );

                storeDirname( r.getString( 5 ) );
                if ( r.wasNull() )
                    storeDirname( null );

                storeFilename( r.getString( 6 ) );
                if ( r.wasNull() )
                    storeFilename( null );

                storeDname( r.getString( 7 ) );
                if ( r.wasNull() )
                    storeDname( null );

                storeMountext( r.getString( 8 ) );
                if ( r.wasNull() )
                    storeMountext( null );

                c.close();
            }
            catch ( SQLException e )
            {
                throw new DAException( "ERROR_IN_METHOD", "retrieve() " + "", e );
            }
            finally
            {
                c = null;
                super.a( false );
            }
            // Clears the flags after the read, so the write-back below starts from an empty set.
            b( false );
            e.a( "retrieve()", null );
            // Write the row back with cod marked as changed
            setCod( cod );
            try
            {
                // After b(false) and setCod(cod), only changed[0] is set, so the statement lists
                // COD alone: cod binds at 1 and the key at 2.
                c = d().d().prepareStatement( metadata.a( tablePrefix, changed ) );
                int argIndex = 1;

                // Scalar field
                if ( changed[0] )
                {
                    if ( cod == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.CHAR );
                    }
                    else
                    {
                        if ( cod.length() > 1 )
                            throw new DAException( "INVALID_LENGTH", "cod" );
                        c.setObject( argIndex++, cod, Types.CHAR );
                    }
                }

                // Scalar field
                if ( changed[1] )
                {
                    if ( type == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.CHAR );
                    }
                    else
                    {
                        if ( type.length() > 1 )
                            throw new DAException( "INVALID_LENGTH", "type" );
                        c.setObject( argIndex++, type, Types.CHAR );
                    }
                }

                // Scalar field
                if ( changed[2] )
                {
                    if ( pgdir == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( pgdir.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "pgdir" );
                        c.setObject( argIndex++, pgdir, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[3] )
                {
                    if ( pgname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( pgname.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "pgname" );
                        c.setObject( argIndex++, pgname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[4] )
                {
                    if ( dirname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( dirname.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "dirname" );
                        c.setObject( argIndex++, dirname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[5] )
                {
                    if ( filename == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( filename.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "filename" );
                        c.setObject( argIndex++, filename, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[6] )
                {
                    if ( dname == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( dname.length() > 5 )
                            throw new DAException( "INVALID_LENGTH", "dname" );
                        c.setObject( argIndex++, dname, Types.VARCHAR );
                    }
                }

                // Scalar field
                if ( changed[7] )
                {
                    if ( mountext == null )
                    {
                        c.setNull( argIndex++, java.sql.Types.VARCHAR );
                    }
                    else
                    {
                        if ( mountext.length() > 255 )
                            throw new DAException( "INVALID_LENGTH", "mountext" );
                        c.setObject( argIndex++, mountext, Types.VARCHAR );
                    }
                }

                // Primary key field
                if ( key.getPrimaryKey() == null )
                    throw new DAException( "COLUMN_NOT_NULLABLE", "primkey" );
                if ( key.getPrimaryKey().length() > 10 )
                    throw new DAException( "INVALID_LENGTH", "primkey" );
                c.setObject( argIndex, key.getPrimaryKey(), Types.CHAR );

                // The write-back uses the same timeout in seconds as the read.
                c.setQueryTimeout( timeout );

                c.executeUpdate();
            }
            catch ( SQLException e )
            {
                throw new DAException( "ERROR_IN_METHOD", "update() " + "", e );
            }
            finally
            {
                try
                {
                    if ( c != null )
                        c.close();
                }
                catch ( SQLException e )
                {
                    throw new DAException( "ERROR_IN_METHOD", "update() " + "", e );
                }

                c = null;
                super.a( false );
            }
            b( false );
            // Clears the flags again and reports "update()" to e.b, following the e.a call made
            // after the read.
            e.b( "update()", null );
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    // Rethrows a checked exception from a method that does not declare it
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        // The cast to T is unchecked and erased at run time, so the compiler's checked-exception
        // rule does not apply. The Throwable is thrown as it is, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
