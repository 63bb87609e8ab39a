/*
 * Maps one row of the DOCFILE table, keyed by PRIMKEY, onto six string columns, and reads,
 * inserts, updates and deletes that row through JDBC statements. Most database methods share one
 * pattern: a guard that may hand the call to b by name, a connection from getDatabaseConnection,
 * bound parameters with length checks, a single-row count check, statement cleanup in finally, and
 * then b(false) to clear the change flags. The setters record edited columns in the changed array,
 * which update() and update(dataId) use to bind only those columns. The dispatcher a(String,
 * Object[]) routes method names to these operations. The table prefix and default connection are
 * static, so every instance shares them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import lombok.SneakyThrows;

/**
 * The six column values live in plain fields, while the primary key lives in a separate
 * KeyedRecord so that setKey can replace it whole.
 */
public final class DocFile4
     extends com.ibm.ivj.eab.dab.f
     implements Serializable, Cloneable
{
   /**
    * When set, this connection takes precedence over any per-instance connection in
    * getDatabaseConnection, for every instance at once.
    */
   private static com.ibm.ivj.eab.dab.m defaultConnection; //NOT TRANSIENT
   /**
    * Placed directly before DOCFILE, and before the procedure name in callRetrieve. setTablePrefix
    * keeps it either empty or ending in a dot; for example, "APP" becomes "APP." and gives
    * "APP.DOCFILE".
    */
   private static String tablePrefix = ""; //NOT TRANSIENT
   /**
    * Holds the PRIMKEY value. It is never null after construction, because the constructor
    * substitutes a new KeyedRecord and setKey rejects null.
    */
   private KeyedRecord key;
   /**
    * Built from the current key and this bean, and rebound through keyBinder.a whenever setKey
    * swaps the key object.
    */
   private transient com.ibm.ivj.eab.dab.h keyBinder;
   private String cod = null;
   private String type = null;
   private String pgdir = null;
   private String pgname = null;
   private String dirname = null;
   private String filename = null;
   //changed flags, one per non-key column
   private boolean[] changed = {false,false,false,false,false,false};
   /**
    * Lists the table name, the key column, and the six data columns in changed-array order. Its a
    * and b methods turn the prefix and the changed array into the SQL text that update() and
    * update(dataId) prepare.
    */
   private static com.ibm.ivj.eab.dab.q table = new com.ibm.ivj.eab.dab.q ( "DOCFILE", new String[] {"PRIMKEY"}, new String[] {"COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME"}, new String[] {"PRIMKEY"}, null );

  public DocFile4() {
    // A null key makes the private constructor create an empty KeyedRecord.
    this(null, null);
  }

  public DocFile4(com.ibm.ivj.eab.dab.m connection) {
    this(null, connection);
  }

  private DocFile4(KeyedRecord key1, com.ibm.ivj.eab.dab.m connection)
  {
     // The key is assigned before keyBinder is built, because the binder receives this.key and
     // would otherwise be given null.
     super( connection );
     if ( key1 == null )
        this.key = new KeyedRecord();
     else
        this.key = key1;
     keyBinder = new com.ibm.ivj.eab.dab.h (this.key,this);
  }


   // this method executes the local data access by name, and handles applet async data access
   public final void a(String method, Object[] parms) throws DAException {
     // Matches the name by exact string. An unknown name matches no branch and returns silently.
     // Four names delegate to the public methods, while updateAll() and update(dataId) are
     // implemented inline below.
     if ( method.equals( "retrieve()" ) )
       {
        retrieve();
       }
     else if ( method.equals( "add()" ) )
       {
        add();
       }
     else if ( method.equals( "delete()" ) )
       {
        delete();
       }
     else if ( method.equals( "updateAll()" ) )
       {
         // When !L() && N() holds, the name and an empty argument array go to b, and nothing
         // touches the database here.
         if( !L() && N() )
           {
             b( method, new Object[] {} );
             return;
           }

         try
           {
             if ( getDatabaseConnection() == null )
               throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$

             // Writes all six columns whatever the changed flags say, so a column never set is
             // written as NULL. Parameters 1 to 6 are the columns in SET order, and parameter 7 is
             // the key in the WHERE clause.
             c = ( getDatabaseConnection().d() ).prepareStatement("UPDATE "+(tablePrefix)+"DOCFILE SET "+"                   COD = ?, "+"                   TYPE = ?, "+"                   PGDIR = ?, "+"                   PGNAME = ?, "+"                   DIRNAME = ?, "+"                   FILENAME = ?"+"         WHERE "+"             PRIMKEY = ? ");

    if (this.cod == null)
      c.setNull(1,Types.CHAR);
    else
    {
      // Length limits: cod and type take at most 1 character, the VARCHAR columns 255, and the key
      // 10. For example, cod "AB" has length 2 > 1 and throws INVALID_LENGTH for "cod" before
      // execution; finally still closes the statement.
      if (this.cod.length() > 1 )
        throw new DAException("INVALID_LENGTH","cod"); //$NON-NLS-1$
      c.setObject(1, this.cod,Types.CHAR);
    }
    if (this.type == null)
      c.setNull(2,Types.CHAR);
    else
    {
      if (this.type.length() > 1 )
        throw new DAException("INVALID_LENGTH","type"); //$NON-NLS-1$
      c.setObject(2, this.type,Types.CHAR);
    }
    if (this.pgdir == null)
      c.setNull(3,Types.VARCHAR);
    else
    {
      if (this.pgdir.length() > 255 )
        throw new DAException("INVALID_LENGTH","pgdir"); //$NON-NLS-1$
      c.setObject(3, this.pgdir,Types.VARCHAR);
    }
    if (this.pgname == null)
      c.setNull(4,Types.VARCHAR);
    else
    {
      if (this.pgname.length() > 255 )
        throw new DAException("INVALID_LENGTH","pgname"); //$NON-NLS-1$
      c.setObject(4, this.pgname,Types.VARCHAR);
    }
    if (this.dirname == null)
      c.setNull(5,Types.VARCHAR);
    else
    {
      if (this.dirname.length() > 255 )
        throw new DAException("INVALID_LENGTH","dirname"); //$NON-NLS-1$
      c.setObject(5, this.dirname,Types.VARCHAR);
    }
    if (this.filename == null)
      c.setNull(6,Types.VARCHAR);
    else
    {
      if (this.filename.length() > 255 )
        throw new DAException("INVALID_LENGTH","filename"); //$NON-NLS-1$
      c.setObject(6, this.filename,Types.VARCHAR);
    }
    // A null key could never match the WHERE clause, so it is rejected as COLUMN_NOT_NULLABLE
    // instead of bound.
    if (this.key.getPrimaryKey() == null)
      throw new DAException("COLUMN_NOT_NULLABLE","primkey"); //$NON-NLS-1$
    else
    {
      if (this.key.getPrimaryKey().length() > 10 )
        throw new DAException("INVALID_LENGTH","primkey"); //$NON-NLS-1$
      c.setObject(7, this.key.getPrimaryKey(),Types.CHAR);
    }

      int count;
      // Exactly one row must change. Zero means no row has this key, and more than one means the
      // key is not unique in the table. Both close the statement and throw.
      if ( ( count = c.executeUpdate() ) == 0 ) {
        c.close();
        throw new DAException( "METHOD_AFFCTD_NOROWS" );
      }
      else if ( count > 1 ) {
        c.close();
        throw new DAException( "METHOD_AFFCTD_MULTROWS" );
      }

      c.close();
         }
    catch( SQLException e )
         {
    // Wraps driver failures with the operation name, so callers only have to handle DAException.
    throw new DAException( "ERROR_IN_METHOD", "updateAll() ", e );
         }
    finally
         {
      // Runs on success and on every failure. It passes c to closeQuietly, drops the reference so
      // the next call starts from null, and calls a(false).
      DatabaseAccess2.closeQuietly(c, null);

      c = null;
      this.a( false );
         }

    // Reached only on success. It clears the key flag and every changed flag, so a later update()
    // sees no pending edits.
    this.b( false );
    e.b( "updateAll()", null );

       }
     else if ( method.equals( "update(dataId)" ) )
       {
         // parms[0] must be a KeyedRecord. Another type throws ClassCastException, and an empty
         // array throws ArrayIndexOutOfBoundsException, both before the guard.
         KeyedRecord newKey = (KeyedRecord)parms[0];
         if( !L() && N() )
           {
             b( method, new Object[] {newKey} );
             return;
           }

         try
           {
             if ( getDatabaseConnection() == null )
               throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$

             if ( newKey == null )
               throw new DAException( "CANT_SET_DATAID_NULL" ); //$NON-NLS-1$

             // When key.e() holds, every column is marked changed, so the statement rewrites all
             // six columns along with the key.
             if ( key.e() )
                markAllChanged();

             // Binding order must match the SQL from table.b: the new key first, then each changed
             // column in index order, then the current key. For example, with only changed[2] and
             // changed[5] set, the parameters are 1 new key, 2 pgdir, 3 filename, 4 current key.
             c = ( getDatabaseConnection().d() ).prepareStatement(table.b(tablePrefix,changed));
             int paramNo = 1;

    if (newKey.getPrimaryKey() == null)
      throw new DAException("COLUMN_NOT_NULLABLE","primkey"); //$NON-NLS-1$
    else
    {
      if (newKey.getPrimaryKey().length() > 10 )
        throw new DAException("INVALID_LENGTH","primkey"); //$NON-NLS-1$
      c.setObject(paramNo++, newKey.getPrimaryKey(),Types.CHAR);
    }
    if(changed[0])
    {
      if (this.cod == null)
        c.setNull(paramNo++,Types.CHAR);
      else
      {
        if (this.cod.length() > 1 )
          throw new DAException("INVALID_LENGTH","cod"); //$NON-NLS-1$
        c.setObject(paramNo++, this.cod,Types.CHAR);
      }
    }
    if(changed[1])
    {
      if (this.type == null)
        c.setNull(paramNo++,Types.CHAR);
      else
      {
        if (this.type.length() > 1 )
          throw new DAException("INVALID_LENGTH","type"); //$NON-NLS-1$
        c.setObject(paramNo++, this.type,Types.CHAR);
      }
    }
    if(changed[2])
    {
      if (this.pgdir == null)
        c.setNull(paramNo++,Types.VARCHAR);
      else
      {
        if (this.pgdir.length() > 255 )
          throw new DAException("INVALID_LENGTH","pgdir"); //$NON-NLS-1$
        c.setObject(paramNo++, this.pgdir,Types.VARCHAR);
      }
    }
    if(changed[3])
    {
      if (this.pgname == null)
        c.setNull(paramNo++,Types.VARCHAR);
      else
      {
        if (this.pgname.length() > 255 )
          throw new DAException("INVALID_LENGTH","pgname"); //$NON-NLS-1$
        c.setObject(paramNo++, this.pgname,Types.VARCHAR);
      }
    }
    if(changed[4])
    {
      if (this.dirname == null)
        c.setNull(paramNo++,Types.VARCHAR);
      else
      {
        if (this.dirname.length() > 255 )
          throw new DAException("INVALID_LENGTH","dirname"); //$NON-NLS-1$
        c.setObject(paramNo++, this.dirname,Types.VARCHAR);
      }
    }
    if(changed[5])
    {
      if (this.filename == null)
        c.setNull(paramNo++,Types.VARCHAR);
      else
      {
        if (this.filename.length() > 255 )
          throw new DAException("INVALID_LENGTH","filename"); //$NON-NLS-1$
        c.setObject(paramNo++, this.filename,Types.VARCHAR);
      }
    }
    // The current key is bound last and still unchanged at this point, so the WHERE clause finds
    // the existing row.
    if (this.key.getPrimaryKey() == null)
      throw new DAException("COLUMN_NOT_NULLABLE","primkey"); //$NON-NLS-1$
    else
    {
      if (this.key.getPrimaryKey().length() > 10 )
        throw new DAException("INVALID_LENGTH","primkey"); //$NON-NLS-1$
      c.setObject(paramNo++, this.key.getPrimaryKey(),Types.CHAR);
    }

      int count;
      if ( ( count = c.executeUpdate() ) == 0 ) {
        throw new DAException( "METHOD_AFFCTD_NOROWS" );
      }
      else if ( count > 1 ) {
        throw new DAException( "METHOD_AFFCTD_MULTROWS" );
      }

      // The bean adopts the new key only after the database changed exactly one row.
      setKey( newKey );
         }
    catch( SQLException e )
         {
    throw new DAException( "ERROR_IN_METHOD", "update(dataId) ", e );
         }
    finally
         {
      // A close failure here throws a new DAException, which replaces any exception already
      // leaving the try block.
      try
         {
         if ( c != null )
           c.close();
         }
      catch( SQLException e )
         {
           throw new DAException( "ERROR_IN_METHOD", "update(dataId) ", e );
         }

      c = null;
      this.a( false );
         }

    // Clears all change flags, including those setKey just raised on the new key through b(false).
    this.b( false );
    e.b( "update(dataId)", null );
       }
     else if ( method.equals( "update()" ) )
       {
        update();
       }
   }

  /**
   * Accessor for the busy flag.
   * @param newVal boolean is Busy
   */
   protected final void a( boolean newVal )
   {
      // Delegates unchanged to the superclass.
      super.a( newVal );
   }

  /**
   * Apply the given DB operation value for the field.
   */

   private void applyCod(String v) {
     // Called only while loading rows. It sets the field without touching changed or calling
     // b(true), so loaded values don't count as edits. When f is true, it also passes the column
     // name, old value and new value to d.a.
     if (f) {
       String oldVal = this.cod;
       this.cod = v;
       d.a("cod", oldVal, v);
     }
     else
       this.cod = v;
   }
  /**
   * Apply the given DB operation value for the field.
   */

   private void applyDirname(String v) {
     if (f) {
       String oldVal = this.dirname;
       this.dirname = v;
       d.a("dirname", oldVal, v);
     }
     else
       this.dirname = v;
   }
  /**
   * Apply the given DB operation value for the field.
   */

   private void applyFilename(String v) {
     if (f) {
       String oldVal = this.filename;
       this.filename = v;
       d.a("filename", oldVal, v);
     }
     else
       this.filename = v;
   }
  /**
   * Apply the given DB operation value for the field.
   */

   private void applyPgdir(String v) {
     if (f) {
       String oldVal = this.pgdir;
       this.pgdir = v;
       d.a("pgdir", oldVal, v);
     }
     else
       this.pgdir = v;
   }
  /**
   * Apply the given DB operation value for the field.
   */

   private void applyPgname(String v) {
     if (f) {
       String oldVal = this.pgname;
       this.pgname = v;
       d.a("pgname", oldVal, v);
     }
     else
       this.pgname = v;
   }
  /**
   * Apply the given DB operation value for the field.
   */

   private void applyType(String v) {
     if (f) {
       String oldVal = this.type;
       this.type = v;
       d.a("type", oldVal, v);
     }
     else
       this.type = v;
   }

  /**
   * SneakyThrows lets the checked DAException leave this method although no throws clause declares
   * it.
   */
  @SneakyThrows
  public final void add() {

  // Same handoff guard as the other operations; the dispatcher's add() branch reaches here too.
  if( !L() && N() )
    {
      b( "add()", new Object[] {} );
      return;
    }

  try
    {
      if ( getDatabaseConnection() == null )
        throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$

      // Binds the key as parameter 1 and the columns as 2 to 7 in table order. All six are written
      // regardless of the changed flags.
      c = ( getDatabaseConnection().d() ).prepareStatement("INSERT INTO "+(tablePrefix)+"DOCFILE ("+"                   PRIMKEY,"+"                   COD,"+"                   TYPE,"+"                   PGDIR,"+"                   PGNAME,"+"                   DIRNAME,"+"                   FILENAME )"+"           VALUES (?,"+"                   ?,"+"                   ?,"+"                   ?,"+"                   ?,"+"                   ?,"+"                   ?) ");

    // The key is checked first, so a missing key fails before any column length is examined.
    if(key.getPrimaryKey() == null)
      throw new DAException("COLUMN_NOT_NULLABLE","primkey"); //$NON-NLS-1$
    if (key.getPrimaryKey().length() > 10 )
      throw new DAException("INVALID_LENGTH","primkey"); //$NON-NLS-1$
    c.setObject(1, key.getPrimaryKey(),Types.CHAR);

    if(this.cod == null)
      c.setNull(2,Types.CHAR);
    else
    {
      if (this.cod.length() > 1 )
        throw new DAException("INVALID_LENGTH","cod"); //$NON-NLS-1$
      c.setObject(2, this.cod,Types.CHAR);
    }
    if(this.type == null)
      c.setNull(3,Types.CHAR);
    else
    {
      if (this.type.length() > 1 )
        throw new DAException("INVALID_LENGTH","type"); //$NON-NLS-1$
      c.setObject(3, this.type,Types.CHAR);
    }
    if(this.pgdir == null)
      c.setNull(4,Types.VARCHAR);
    else
    {
      if (this.pgdir.length() > 255 )
        throw new DAException("INVALID_LENGTH","pgdir"); //$NON-NLS-1$
      c.setObject(4, this.pgdir,Types.VARCHAR);
    }
    if(this.pgname == null)
      c.setNull(5,Types.VARCHAR);
    else
    {
      if (this.pgname.length() > 255 )
        throw new DAException("INVALID_LENGTH","pgname"); //$NON-NLS-1$
      c.setObject(5, this.pgname,Types.VARCHAR);
    }
    if(this.dirname == null)
      c.setNull(6,Types.VARCHAR);
    else
    {
      if (this.dirname.length() > 255 )
        throw new DAException("INVALID_LENGTH","dirname"); //$NON-NLS-1$
      c.setObject(6, this.dirname,Types.VARCHAR);
    }
    if(this.filename == null)
      c.setNull(7,Types.VARCHAR);
    else
    {
      if (this.filename.length() > 255 )
        throw new DAException("INVALID_LENGTH","filename"); //$NON-NLS-1$
      c.setObject(7, this.filename,Types.VARCHAR);
    }

      int count;
      // An insert normally reports one row. The zero and multiple-row branches mirror the other
      // operations.
      if ( ( count = c.executeUpdate() ) == 0 ) {
        c.close();
        throw new DAException( "METHOD_AFFCTD_NOROWS" );
      }
      else if ( count > 1 ) {
        c.close();
        throw new DAException( "METHOD_AFFCTD_MULTROWS" );
      }

      c.close();
    }
  catch( SQLException e )
    {
      throw new DAException( "ERROR_IN_METHOD", "add() ", e );
    }
  finally
    {
      // Always closes and clears c and calls a(false), even when binding or execution failed.
      DatabaseAccess2.closeQuietly(c, null);

      c = null;
      this.a( false );
    }

  // After a successful insert, the in-memory values become the unmodified baseline.
  b( false );
  e.b( "add()", null );
     }
   public final Object clone() {
     // The key is cloned and the connection is taken from M(). The new instance gets a fresh
     // keyBinder and a fresh changed array, all false, so it starts with no pending edits.
     DocFile4 copy = new DocFile4((KeyedRecord)key.clone(), M());
     // Strings are immutable, so sharing references between the copies is enough.
     copy.cod = this.cod;
     copy.type = this.type;
     copy.pgdir = this.pgdir;
     copy.pgname = this.pgname;
     copy.dirname = this.dirname;
     copy.filename = this.filename;
     return copy;
   }

  @SneakyThrows
  public final void delete() {

  // When !L() && N() holds, the call goes to b under the name "delete()".
  if( !L() && N() )
    {
      b( "delete()", new Object[] {} );
      return;
    }

  try
    {
      if ( getDatabaseConnection() == null )
        throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$

      // Deletes by key only. The column fields stay in memory after the row is gone.
      c = ( getDatabaseConnection().d() ).prepareStatement("DELETE FROM "+(tablePrefix)+"DOCFILE WHERE "+"             PRIMKEY = ? ");

    if (this.key.getPrimaryKey() == null)
      throw new DAException("COLUMN_NOT_NULLABLE","primkey"); //$NON-NLS-1$
    else
    {
      if (this.key.getPrimaryKey().length() > 10 )
        throw new DAException("INVALID_LENGTH","primkey"); //$NON-NLS-1$
      c.setObject(1, this.key.getPrimaryKey(),Types.CHAR);
    }

      int count;
      if ( ( count = c.executeUpdate() ) == 0 ) {
        c.close();
        throw new DAException( "METHOD_AFFCTD_NOROWS" );
      }
      else if ( count > 1 ) {
        c.close();
        throw new DAException( "METHOD_AFFCTD_MULTROWS" );
      }

      c.close();
    }
  catch( SQLException e )
    {
      throw new DAException( "ERROR_IN_METHOD", "delete() ", e );
    }
  finally
    {
      // Runs whether or not the delete succeeded, releasing c and calling a(false).
      DatabaseAccess2.closeQuietly(c, null);

      c = null;
      this.a( false );
    }

  b( false );
  e.b( "delete()", null );
       }

  public final boolean equals( Object obj )
   {
      // Also false for null, because instanceof fails on null.
      if ( !(obj instanceof DocFile4) )
         return false;
      DocFile4 temp = (DocFile4)obj;
      // Keys are compared first with KeyedRecord.equals, then each column is compared null-safely.
      if ( !key.equals (temp.key) )
         return false;
      // Two nulls, or the same reference, are equal. One null against a non-null value is unequal,
      // so null and "" differ.
      if ( this.cod != temp.cod )
         if ( this.cod == null || temp.cod == null )
            return false;
         else if ( !(this.cod.equals( temp.cod )) )
            return false;
      if ( this.type != temp.type )
         if ( this.type == null || temp.type == null )
            return false;
         else if ( !(this.type.equals( temp.type )) )
            return false;
      if ( this.pgdir != temp.pgdir )
         if ( this.pgdir == null || temp.pgdir == null )
            return false;
         else if ( !(this.pgdir.equals( temp.pgdir )) )
            return false;
      if ( this.pgname != temp.pgname )
         if ( this.pgname == null || temp.pgname == null )
            return false;
         else if ( !(this.pgname.equals( temp.pgname )) )
            return false;
      if ( this.dirname != temp.dirname )
         if ( this.dirname == null || temp.dirname == null )
            return false;
         else if ( !(this.dirname.equals( temp.dirname )) )
            return false;
      if ( this.filename != temp.filename )
         if ( this.filename == null || temp.filename == null )
            return false;
         else if ( !(this.filename.equals( temp.filename )) )
            return false;
      return true;
   }

  public final java.lang.String getCod()
   {
      return cod;
   }

  public final com.ibm.ivj.eab.dab.m getDatabaseConnection()
   {
      // Lookup order: the static default, then this instance's M(), then m.c(). Every database
      // method goes through here, so setDefaultConnection redirects all instances.
      if ( defaultConnection != null )
         return defaultConnection;
      if ( M() != null )
         return M();
      else
         return com.ibm.ivj.eab.dab.m.c();
   }

  public final java.lang.String getDirname()
   {
      return dirname;
   }

  public final java.lang.String getFilename()
   {
      return filename;
   }

  public final com.ibm.ivj.eab.dab.s k()
   {
      // Returns the live key field itself, so changes made through it affect this bean.
      return key;
   }

  public final java.lang.String getPgdir()
   {
      return pgdir;
   }

  public final java.lang.String getPgname()
   {
      return pgname;
   }

  public final java.lang.String getPrimkey()
   {
      // Reads through to the key object; there is no separate primkey field.
      return key.getPrimaryKey();
   }

  public final java.lang.String getType()
   {
      return type;
   }

  public final boolean o()
   {
      // Returns true unconditionally.
      return true;
   }

  //this method checks to see if the bean is modified
   public final boolean p()
   {
      // Reports a change when super.p() or key.e() is true. update() refuses to run when this
      // returns false.
      if ( !super.p() && !key.e() )
         return false;
      return true;
   }

  @SneakyThrows
  public final void retrieve() throws DAException {

  // Same handoff guard as the other operations, under the name "retrieve()".
  if( !L() && N() )
    {
      b( "retrieve()", new Object[] {} );
      return;
    }

  try
    {
      if ( getDatabaseConnection() == null )
        throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$

      // Loads the six columns for the current key. Only the first row returned is read.
      c = ( getDatabaseConnection().d() ).prepareStatement("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME         FROM "+(tablePrefix)+"DOCFILE WHERE "+"             PRIMKEY = ? ");

    // The key is validated exactly as in the write paths, so an over-long key fails before the
    // query runs.
    if (this.key.getPrimaryKey() == null)
      throw new DAException("COLUMN_NOT_NULLABLE","primkey"); //$NON-NLS-1$
    else
    {
      if (this.key.getPrimaryKey().length() > 10 )
        throw new DAException("INVALID_LENGTH","primkey"); //$NON-NLS-1$
      c.setObject(1, this.key.getPrimaryKey(),Types.CHAR);
    }

      ResultSet results;
      // No matching row throws METHOD_NO_RESULTS, and the fields keep their previous values.
      if ( !( results = c.executeQuery() ).next() ) {
        c.close();
        throw new DAException( "METHOD_NO_RESULTS" );
      }

      // getString returns null for SQL NULL, and the wasNull recheck applies null again. The field
      // ends null either way, but d.a may be notified twice when f is true.
      this.applyCod(results.getString(1));
      if (results.wasNull())
        this.applyCod(null);
      this.applyType(results.getString(2));
      if (results.wasNull())
        this.applyType(null);
      this.applyPgdir(results.getString(3));
      if (results.wasNull())
        this.applyPgdir(null);
      this.applyPgname(results.getString(4));
      if (results.wasNull())
        this.applyPgname(null);
      this.applyDirname(results.getString(5));
      if (results.wasNull())
        this.applyDirname(null);
      this.applyFilename(results.getString(6));
      if (results.wasNull())
        this.applyFilename(null);

      c.close();
    }
  catch( SQLException e )
    {
      throw new DAException( "ERROR_IN_METHOD", "retrieve() ", e );
    }
  finally
    {
      DatabaseAccess2.closeQuietly(c, null);

      c = null;
      this.a( false );
    }

  // Loaded values become the baseline: changed flags and the key flag are cleared.
  b( false );
  e.a( "retrieve()", null );
     }

  private void markAllChanged()
  {
    // Covers all six columns, making the next update SQL include every column.
    for (int i=0;i<changed.length;i++)
      changed[i] = true;
  }

   /**
    * Each setter sets its flag, stores the value, marks the bean modified with b(true) and
    * notifies d.a. No length check happens here; an over-long value fails only at the next write
    * with INVALID_LENGTH.
    */
   public final void setCod( java.lang.String newVal)
   {
      String oldVal = this.cod;
      changed[0] = true;
      this.cod = newVal;
      b( true );
      d.a( "cod", oldVal, newVal );
   }

  //Sets the key object
  private void setKey( KeyedRecord key ) throws DAException
  {
    // Rejects null, so this.key stays non-null, and the following getPrimaryKey call on oldVal
    // cannot fail on a null record.
    if ( key == null )
      throw new DAException( "CANT_SET_DATAID_NULL" ); //$NON-NLS-1$

    KeyedRecord oldVal = this.key;
    this.key = key;
    //the key has changed, need to update the binding
    keyBinder.a (this.key);
    b( true );
    // Every flag on the new key is raised, so the key counts as modified until b(false) clears it.
    for ( int i = 0; i < this.key.changedFlags.length; i++ )
      this.key.changedFlags[i] = true;
    // Notifies twice, once with the whole key objects as "dataId" and once with the string values
    // as "primkey".
    a( "dataId", oldVal, key );
    a( "primkey", oldVal.getPrimaryKey(), key.getPrimaryKey() );
  }

  public static void setDefaultConnection(com.ibm.ivj.eab.dab.m anAbsoluteDatabaseConnection)
   {
      // Passing null lets getDatabaseConnection fall back to M() again.
      defaultConnection = anAbsoluteDatabaseConnection;
   }

   public final void setDirname( java.lang.String newVal)
   {
      String oldVal = this.dirname;
      changed[4] = true;
      this.dirname = newVal;
      b( true );
      d.a( "dirname", oldVal, newVal );
   }

   public final void setFilename( java.lang.String newVal)
   {
      String oldVal = this.filename;
      changed[5] = true;
      this.filename = newVal;
      b( true );
      d.a( "filename", oldVal, newVal );
   }

  /**
   * Accessor for the modified flag.
   * @param newVal boolean is modified
   */
   public final void b( boolean newVal )
   {
      // Only false clears state: the key flag and all column flags, before the superclass flag.
      // True leaves the column flags as the setters left them.
      if ( !newVal )
      {
         key.b( false );
         for ( int i = 0; i < changed.length; i++ )
            changed[i] = false;
      }
      super.b( newVal );
   }

   public final void setPgdir( java.lang.String newVal)
   {
      String oldVal = this.pgdir;
      // Index 2 is pgdir in the changed order.
      changed[2] = true;
      this.pgdir = newVal;
      b( true );
      d.a( "pgdir", oldVal, newVal );
   }

   public final void setPgname( java.lang.String newVal)
   {
      String oldVal = this.pgname;
      changed[3] = true;
      this.pgname = newVal;
      b( true );
      d.a( "pgname", oldVal, newVal );
   }

   public final void setPrimkey( java.lang.String newVal)
   {
      // Edits the key object in place. No column flag is set and b(true) is not called here.
      key.setPrimaryKey( newVal );
   }

  public static void setTablePrefix(String name)
  {
    // Examples: null or "" gives "", "S." stays "S.", and "S" becomes "S.".
    if (name == null)
      DocFile4.tablePrefix = "";
    else if (name.equals ("") || name.endsWith ("."))
      DocFile4.tablePrefix = name;
    else
      DocFile4.tablePrefix = name + ".";
  }

   public final void setType( java.lang.String newVal)
   {
      String oldVal = this.type;
      // Index 1 is type.
      changed[1] = true;
      this.type = newVal;
      b( true );
      d.a( "type", oldVal, newVal );
   }

  public final String toString() {
    DocFile4 __the_bean__ = this;
    // Joins the key and the six columns with "."; StringBuffer.append prints null as "null". For
    // example, key "K1" and cod "A" with the rest null give "K1.A.null.null.null.null.null".
    StringBuffer sb = new StringBuffer();
    String sep = "" + ".";
    StringBuffer __returnString__ = sb.append(__the_bean__.key.getPrimaryKey()).append(sep).append(__the_bean__.cod).append(sep);
    __returnString__.append(__the_bean__.type).append(sep).append(__the_bean__.pgdir).append(sep).append(__the_bean__.pgname).append(sep).append(__the_bean__.dirname).append(sep);
    __returnString__.append(__the_bean__.filename);
    return __returnString__.toString();
  }

  @SneakyThrows
  public final void update() {

  if( !L() && N() )
    {
      // Unlike the other handoffs, this one passes null instead of an empty argument array.
      b( "update()", null );
      return;
    }

  try
    {
      if ( getDatabaseConnection() == null )
        throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$

      // Checked before any statement is prepared, so nothing reaches the database when nothing
      // changed.
      if ( !p() )
        throw new DAException( "NO_CHANGES_MADE");

      // When key.e() holds, all columns are rewritten along with the key.
      if ( key.e() )
         markAllChanged();

      // Binding order must match table.a: changed columns in index order, then the key. For
      // example, after only setPgname, parameter 1 is pgname and parameter 2 is the key.
      c = ( getDatabaseConnection().d() ).prepareStatement(table.a(tablePrefix,changed));
              int paramNo = 1;

    if(changed[0])
    {
      if (this.cod == null)
        c.setNull(paramNo++,Types.CHAR);
      else
      {
        if (this.cod.length() > 1 )
          throw new DAException("INVALID_LENGTH","cod"); //$NON-NLS-1$
        c.setObject(paramNo++, this.cod,Types.CHAR);
      }
    }
    if(changed[1])
    {
      if (this.type == null)
        c.setNull(paramNo++,Types.CHAR);
      else
      {
        if (this.type.length() > 1 )
          throw new DAException("INVALID_LENGTH","type"); //$NON-NLS-1$
        c.setObject(paramNo++, this.type,Types.CHAR);
      }
    }
    if(changed[2])
    {
      if (this.pgdir == null)
        c.setNull(paramNo++,Types.VARCHAR);
      else
      {
        if (this.pgdir.length() > 255 )
          throw new DAException("INVALID_LENGTH","pgdir"); //$NON-NLS-1$
        c.setObject(paramNo++, this.pgdir,Types.VARCHAR);
      }
    }
    if(changed[3])
    {
      if (this.pgname == null)
        c.setNull(paramNo++,Types.VARCHAR);
      else
      {
        if (this.pgname.length() > 255 )
          throw new DAException("INVALID_LENGTH","pgname"); //$NON-NLS-1$
        c.setObject(paramNo++, this.pgname,Types.VARCHAR);
      }
    }
    if(changed[4])
    {
      if (this.dirname == null)
        c.setNull(paramNo++,Types.VARCHAR);
      else
      {
        if (this.dirname.length() > 255 )
          throw new DAException("INVALID_LENGTH","dirname"); //$NON-NLS-1$
        c.setObject(paramNo++, this.dirname,Types.VARCHAR);
      }
    }
    if(changed[5])
    {
      if (this.filename == null)
        c.setNull(paramNo++,Types.VARCHAR);
      else
      {
        if (this.filename.length() > 255 )
          throw new DAException("INVALID_LENGTH","filename"); //$NON-NLS-1$
        c.setObject(paramNo++, this.filename,Types.VARCHAR);
      }
    }
    if (this.key.getPrimaryKey() == null)
      throw new DAException("COLUMN_NOT_NULLABLE","primkey"); //$NON-NLS-1$
    else
    {
      if (this.key.getPrimaryKey().length() > 10 )
        throw new DAException("INVALID_LENGTH","primkey"); //$NON-NLS-1$
      c.setObject(paramNo++, this.key.getPrimaryKey(),Types.CHAR);
    }

      // On a count error, the statement stays open until the finally block closes it.
      int count;
      if ( ( count = c.executeUpdate() ) == 0 ) {
        throw new DAException( "METHOD_AFFCTD_NOROWS" );
      }
      else if ( count > 1 ) {
        throw new DAException( "METHOD_AFFCTD_MULTROWS" );
      }

    }
  catch( SQLException e )
    {
      throw new DAException( "ERROR_IN_METHOD", "update() ", e );
    }
  finally
    {
      // As in update(dataId), a close failure here replaces any exception already leaving the try
      // block.
      try
        {
        if ( c != null )
          c.close();
        }
      catch( SQLException e )
        {
          throw new DAException( "ERROR_IN_METHOD", "update() ", e );
        }

      c = null;
      this.a( false );
    }

  // Runs only on success. A failed update keeps the flags, so a retry rebinds the same columns.
  b( false );
  e.b( "update()", null );
     }

   @SneakyThrows
   public final void callRetrieve( int type)
   {
    // Calls the stored procedure DOCFILEUPRET, prefixed like the table. It skips the handoff guard
    // and the key checks, and does not call b(false) or a(false), so change flags set before the
    // call remain set.
    CallableStatement spSelect = null;
    try
    {
      spSelect = ( getDatabaseConnection().d() ).prepareCall("Call "+(tablePrefix)+"DOCFILEUPRET"+"(?,?,?) ");

      // The int parameter type shadows the type field, so setInt binds the argument, not the
      // column value. The parameters are 1 that int, 2 the key, 3 the prefix.
      spSelect.setString( 2, key.getPrimaryKey() );
      spSelect.setInt(1, type);
      spSelect.setString(3, tablePrefix);
      // Under JDBC, execute returns false when the first result is an update count or nothing at
      // all, which is treated as no results here.
      boolean results = spSelect.execute();
        if ( !results )
          throw new DAException( "METHOD_NO_RESULTS" );

      ResultSet resultSet = spSelect.getResultSet();
      if ( !resultSet.next() ) {
        spSelect.close();
        throw new DAException( "METHOD_NO_RESULTS" );
      }

      // Columns are read in the same order and with the same null handling as retrieve().
      this.applyCod(resultSet.getString(1));
      if (resultSet.wasNull())
        this.applyCod(null);
      this.applyType(resultSet.getString(2));
      if (resultSet.wasNull())
        this.applyType(null);
      this.applyPgdir(resultSet.getString(3));
      if (resultSet.wasNull())
        this.applyPgdir(null);
      this.applyPgname(resultSet.getString(4));
      if (resultSet.wasNull())
        this.applyPgname(null);
      this.applyDirname(resultSet.getString(5));
      if (resultSet.wasNull())
        this.applyDirname(null);
      this.applyFilename(resultSet.getString(6));
      if (resultSet.wasNull())
        this.applyFilename(null);
      spSelect.close();
    }
    catch ( SQLException e )
    {
      // The error text names retrieve() even though this path uses the stored procedure.
      throw new DAException("ERROR_IN_METHOD","retrieve() ",e); //$NON-NLS-1$
    }
    finally
    {
      DatabaseAccess2.closeQuietly(spSelect, null);
    }
   }

  @SneakyThrows
  public final void retrieve( int timeout ) {

  // The handoff uses the same name and empty argument array as retrieve().
  if( !L() && N() )
    {
      b( "retrieve()", new Object[] {} );
      return;
    }

  try
    {
      if ( getDatabaseConnection() == null )
        throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$

      c = ( getDatabaseConnection().d() ).prepareStatement("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME         FROM "+(tablePrefix)+"DOCFILE WHERE "+"             PRIMKEY = ?  ");

    if (this.key.getPrimaryKey() == null)
      throw new DAException("COLUMN_NOT_NULLABLE","primkey"); //$NON-NLS-1$
    else
    {
      if (this.key.getPrimaryKey().length() > 10 )
        throw new DAException("INVALID_LENGTH","primkey"); //$NON-NLS-1$
      c.setObject(1, this.key.getPrimaryKey(),Types.CHAR);
    }
    // The timeout is in seconds and is set after binding but before execution. Under JDBC, zero
    // means no limit, and a negative value throws SQLException, which is wrapped below.
    c.setQueryTimeout(timeout);

      ResultSet results;
      // Missing rows and the field loading behave as in retrieve().
      if ( !( results = c.executeQuery() ).next() ) {
        c.close();
        throw new DAException( "METHOD_NO_RESULTS" );
      }

      this.applyCod(results.getString(1));
      if (results.wasNull())
        this.applyCod(null);
      this.applyType(results.getString(2));
      if (results.wasNull())
        this.applyType(null);
      this.applyPgdir(results.getString(3));
      if (results.wasNull())
        this.applyPgdir(null);
      this.applyPgname(results.getString(4));
      if (results.wasNull())
        this.applyPgname(null);
      this.applyDirname(results.getString(5));
      if (results.wasNull())
        this.applyDirname(null);
      this.applyFilename(results.getString(6));
      if (results.wasNull())
        this.applyFilename(null);

      c.close();
    }
  catch( SQLException e )
    {
      throw new DAException( "ERROR_IN_METHOD", "retrieve() ", e );
    }
  finally
    {
      DatabaseAccess2.closeQuietly(c, null);

      c = null;
      this.a( false );
    }

  // As in retrieve(), the loaded values become the unmodified baseline.
  b( false );
  e.a( "retrieve()", null );
     }
}
