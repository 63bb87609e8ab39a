/*
 * Maps one row of the admbox table, keyed by the name, firstname and elemkey held in an
 * ElemNameRecord, with a one-character type and an optional title of up to 60 characters. Each
 * database operation prepares a JDBC statement on the connection picked by getActiveConnection and
 * stores it in the inherited field c. It checks each bound value against its length limit and,
 * except for title, against null. Writes must affect exactly one row, and retrieve must find at
 * least one. Insert, delete and retrieve are public methods, and the string-keyed dispatcher
 * a(String, Object[]) also holds the three update variants. The dirtyFlags array picks the columns
 * the partial updates write, and b(false) clears it after each successful call.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Length limits enforced before binding are name 40, firstname 30, elemkey 10, type 1 and title
 * 60; every key column and type must be non-null, while a null title is bound as SQL NULL.
 */
public final class AdmboxRecord
    extends com.ibm.ivj.eab.dab.f
    implements Serializable, Cloneable
{
    /**
     * Static, so once set through setSharedConnection it wins over any per-instance connection for
     * every AdmboxRecord in the JVM.
     */
    private static com.ibm.ivj.eab.dab.m sharedConnection;
    /**
     * Prepended to the quoted table name in every statement; setSchema keeps it either empty or
     * ending in a dot.
     */
    private static String schemaPrefix = "dbo.";
    /**
     * Never null after construction: the constructor substitutes a fresh ElemNameRecord, and
     * setKey rejects null.
     */
    private ElemNameRecord key;
    /**
     * Transient, so it is not serialized with the record; the constructor builds it around key,
     * and setKey re-points it with keyHelper.a(key) when the key is replaced.
     */
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    // type
    private String type = null;
    // title
    private String title = null;
    // changed flags for type and title, used for partial updates
    private boolean[] dirtyFlags = {
        false, false
    };
    // builds the UPDATE statements for the changed columns
    private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("admbox", new String[] {
        "name", "firstname", "elemkey"
    }, new String[] {
        "type", "title"        }
, new String[] {
        "name", "firstname", "elemkey"        }
, null);

    public AdmboxRecord()
    {
        this(null, null);
    }

    /**
     * Starts with an empty key; the key columns must be filled through setKeyOrder, setKeyFilter
     * and setKeyField before any database call, or binding fails with COLUMN_NOT_NULLABLE.
     */
    public AdmboxRecord(com.ibm.ivj.eab.dab.m connection)
    {
        this(null, connection);
    }

    /**
     * Shared by the public constructors and by clone, which passes a cloned key so the copy never
     * shares its ElemNameRecord with the original.
     */
    private AdmboxRecord(ElemNameRecord elem, com.ibm.ivj.eab.dab.m connection)
    {
        super(connection);
        if(elem == null)
            key = new ElemNameRecord();
        else
            key = elem;
        // Built after key is fixed, so the helper always wraps the same key object that this
        // record binds from.
        keyHelper = new com.ibm.ivj.eab.dab.h(key, this);
    }

    /**
     * Dispatches by exact signature string; a string that matches none of the six cases falls
     * through and does nothing, without an error.
     */
    public final void a(String signature, Object args[])
        throws DAException
    {
        if(signature.equals("retrieve()"))
        {
            retrieve();
            return;
        }
        if(signature.equals("add()"))
        {
            insert();
            return;
        }
        if(signature.equals("delete()"))
        {
            delete();
            return;
        }
        if(signature.equals("updateAll()"))
        {
            AdmboxRecord admboxrecord = this;
            // When L() is false and N() is true the request is handed to b with the same signature
            // and returns without any database work; the other update branches and the public
            // operations run the same check.
            if(!admboxrecord.L() && admboxrecord.N())
            {
                admboxrecord.b("updateAll()", new Object[0]);
                return;
            }
            try 
            {
              // Checked first, so no statement is prepared and c stays untouched when no
              // connection can be found.
              if(admboxrecord.getActiveConnection() == null)
                  throw new DAException("NO_CONNECT_EXIST");
              PreparedStatement admboxrecord0;
              // Unlike the partial updates, this writes both type and title whatever dirtyFlags
              // says, so a null type fails here even if type was never changed.
              admboxrecord0 = admboxrecord.getActiveConnection().d().prepareStatement("UPDATE " +
AdmboxRecord.schemaPrefix +
"\"admbox\" SET " +
"                   \"type\" = ?, " +
"                   \"title\" = ?" +
"         " +
"WHERE " +
"             " +
"\"name\" = ? AND " +
"             " +
"\"firstname\" = ? AND " +
"             " +
"\"elemkey\" = ? ");
              admboxrecord.c = admboxrecord0;
              // Parameter order follows the SQL text: type 1, title 2, then name, firstname and
              // elemkey 3 to 5 in the WHERE clause.
              if(admboxrecord.type == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "type");
              if(admboxrecord.type.length() > 1)
                  throw new DAException("INVALID_LENGTH", "type");
              admboxrecord.c.setObject(1, admboxrecord.type, 1);
              // A null title is written as SQL NULL rather than rejected, because title is the
              // only nullable column.
              if(admboxrecord.title == null)
                  admboxrecord.c.setNull(2, 12);
              else
              {
                  if(admboxrecord.title.length() > 60)
                      throw new DAException("INVALID_LENGTH", "title");
                  admboxrecord.c.setObject(2, admboxrecord.title, 12);
              }
              // Validation happens after prepareStatement, so a bad key still leaves an open
              // statement in c; the finally block closes it.
              if(admboxrecord.key.getName() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "name");
              if(admboxrecord.key.getName().length() > 40)
                  throw new DAException("INVALID_LENGTH", "name");
              admboxrecord.c.setObject(3, admboxrecord.key.getName(), 12);
              if(admboxrecord.key.getFirstname() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
              if(admboxrecord.key.getFirstname().length() > 30)
                  throw new DAException("INVALID_LENGTH", "firstname");
              admboxrecord.c.setObject(4, admboxrecord.key.getFirstname(), 12);
              if(admboxrecord.key.getElemkey() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
              if(admboxrecord.key.getElemkey().length() > 10)
                  throw new DAException("INVALID_LENGTH", "elemkey");
              admboxrecord.c.setObject(5, admboxrecord.key.getElemkey(), 1);
              int i;
              // Exactly one row must change. The statement is closed before each throw, and the
              // finally block also closes it on every other path.
              if((i = admboxrecord.c.executeUpdate()) == 0)
              {
                  admboxrecord.c.close();
                  throw new DAException("METHOD_AFFCTD_NOROWS");
              }
              if(i > 1)
              {
                  admboxrecord.c.close();
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
              }
              // The statement may be closed twice on this path, once here and once in finally; the
              // finally block swallows any SQLException from that second close.
              admboxrecord.c.close();
          }
          catch(SQLException sqlexception)
          {
               // The SQLException is wrapped, so callers only ever see DAException from this
               // branch.
               throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
          }
          finally
          {
              try
              {
                  if(admboxrecord.c != null)
                      admboxrecord.c.close();
              }
              catch(SQLException sqlexception1) { }
              admboxrecord.c = null;
              // Calls this class's a(boolean), which forwards to the superclass; it runs whether
              // or not the update succeeded.
              admboxrecord.a(false);
          }
            
            // Reached only on success, since exceptions skip past it; after a failure dirtyFlags
            // and the key's change state stay set, so a retry writes the same columns.
            admboxrecord.b(false);
              admboxrecord.e.b("updateAll()", null);
            return;
        }
        if(signature.equals("update(dataId)"))
        {
            // args[0] must be an ElemNameRecord, or the cast throws ClassCastException before any
            // of the checks below.
            ElemNameRecord elemnamerecord = (ElemNameRecord)args[0];
            AdmboxRecord admboxrecord1 = this;
            if(!admboxrecord1.L() && admboxrecord1.N())
            {
                admboxrecord1.b("update(dataId)", new Object[] {
                    elemnamerecord
                });
                return;
            }
            try 
            {
              if(admboxrecord1.getActiveConnection() == null)
                  throw new DAException("NO_CONNECT_EXIST");
              // A null new key is rejected only after the connection check, so with no connection
              // the error is NO_CONNECT_EXIST even when args[0] is null.
              if(elemnamerecord == null)
                  throw new DAException("CANT_SET_DATAID_NULL");
              // When key.e() is true every value column is forced into the SET list, so both type
              // and title are rewritten along with the key change.
              if(admboxrecord1.key.e())
                  admboxrecord1.markAllDirty();
              PreparedStatement admboxrecord1_0;
              // The SQL comes from tableDescriptor.b with the current dirtyFlags; the bindings
              // below must follow the same order: new key, dirty value columns, then old key.
              admboxrecord1_0 = admboxrecord1.getActiveConnection().d().prepareStatement(tableDescriptor.b(AdmboxRecord.schemaPrefix, admboxrecord1.dirtyFlags));
              admboxrecord1.c = admboxrecord1_0;
              // j counts placeholders in order; with only title dirty, the new key takes 1 to 3,
              // title 4 and the old key 5 to 7, so elemkey ends on j = 7.
              int j = 1;
              if(elemnamerecord.getName() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "name");
              if(elemnamerecord.getName().length() > 40)
                  throw new DAException("INVALID_LENGTH", "name");
              admboxrecord1.c.setObject(j++, elemnamerecord.getName(), 12);
              if(elemnamerecord.getFirstname() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
              if(elemnamerecord.getFirstname().length() > 30)
                  throw new DAException("INVALID_LENGTH", "firstname");
              admboxrecord1.c.setObject(j++, elemnamerecord.getFirstname(), 12);
              if(elemnamerecord.getElemkey() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
              if(elemnamerecord.getElemkey().length() > 10)
                  throw new DAException("INVALID_LENGTH", "elemkey");
              admboxrecord1.c.setObject(j++, elemnamerecord.getElemkey(), 1);
              // Each value column is bound only when its flag is set, keeping the count of bound
              // parameters equal to the columns tableDescriptor put in the SET list.
              if(admboxrecord1.dirtyFlags[0])
              {
                  if(admboxrecord1.type == null)
                      throw new DAException("COLUMN_NOT_NULLABLE", "type");
                  if(admboxrecord1.type.length() > 1)
                      throw new DAException("INVALID_LENGTH", "type");
                  admboxrecord1.c.setObject(j++, admboxrecord1.type, 1);
              }
              if(admboxrecord1.dirtyFlags[1])
                  if(admboxrecord1.title == null)
                      admboxrecord1.c.setNull(j++, 12);
                  else
                  {
                      if(admboxrecord1.title.length() > 60)
                          throw new DAException("INVALID_LENGTH", "title");
                      admboxrecord1.c.setObject(j++, admboxrecord1.title, 12);
                  }
              // These are the current key's values, which locate the existing row; the new key
              // from args[0] was bound earlier as the replacement values.
              if(admboxrecord1.key.getName() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "name");
              if(admboxrecord1.key.getName().length() > 40)
                  throw new DAException("INVALID_LENGTH", "name");
              admboxrecord1.c.setObject(j++, admboxrecord1.key.getName(), 12);
              if(admboxrecord1.key.getFirstname() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
              if(admboxrecord1.key.getFirstname().length() > 30)
                  throw new DAException("INVALID_LENGTH", "firstname");
              admboxrecord1.c.setObject(j++, admboxrecord1.key.getFirstname(), 12);
              if(admboxrecord1.key.getElemkey() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
              if(admboxrecord1.key.getElemkey().length() > 10)
                  throw new DAException("INVALID_LENGTH", "elemkey");
              // The last setObject uses j without incrementing, since no parameter follows.
              admboxrecord1.c.setObject(j, admboxrecord1.key.getElemkey(), 1);
              int k;
              // Unlike updateAll and insert, this branch does not close c before throwing; the
              // finally block handles it.
              if((k = admboxrecord1.c.executeUpdate()) == 0)
                  throw new DAException("METHOD_AFFCTD_NOROWS");
              if(k > 1)
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
              // Runs only after exactly one row changed, so the in-memory key moves to the new
              // identity only when the database did.
              admboxrecord1.setKey(elemnamerecord);
          }
          catch(SQLException sqlexception1)
          {
               throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
          }
          finally
          {
          // Unlike updateAll, a close failure here is wrapped and thrown; thrown from finally, it
          // replaces any exception already propagating.
          try 
          {
              if(admboxrecord1.c != null)
                  admboxrecord1.c.close();
          }
          catch(SQLException sqlexception2)
          {
               throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception2);
          }
          admboxrecord1.c = null;
          admboxrecord1.a(false);
          }
            
            // b(false) clears dirtyFlags and calls key.b(false); this runs after setKey called
            // b(true) and marked every key.changed flag.
            admboxrecord1.b(false);
              admboxrecord1.e.b("update(dataId)", null);
            return;
        }
        if(signature.equals("update()"))
        {
            AdmboxRecord admboxrecord2 = this;
            if(!admboxrecord2.L() && admboxrecord2.N())
            {
                admboxrecord2.b("update()", null);
                return;
            }
            try 
            {
              if(admboxrecord2.getActiveConnection() == null)
                  throw new DAException("NO_CONNECT_EXIST");
              // Fails early when p() reports nothing changed, before any statement is prepared.
              if(!admboxrecord2.p())
                  throw new DAException("NO_CHANGES_MADE");
              if(admboxrecord2.key.e())
                  admboxrecord2.markAllDirty();
              PreparedStatement admboxrecord2_0;
              // Uses tableDescriptor.a instead of b, and unlike update(dataId) binds no new key
              // values, only dirty columns and then the current key.
              admboxrecord2_0 = admboxrecord2.getActiveConnection().d().prepareStatement(AdmboxRecord.tableDescriptor.a(AdmboxRecord.schemaPrefix, admboxrecord2.dirtyFlags));
              admboxrecord2.c = admboxrecord2_0;
              // l counts placeholders; with only type dirty, type is 1 and name, firstname and
              // elemkey take 2 to 4.
              int l = 1;
              if(admboxrecord2.dirtyFlags[0])
              {
                  if(admboxrecord2.type == null)
                      throw new DAException("COLUMN_NOT_NULLABLE", "type");
                  if(admboxrecord2.type.length() > 1)
                      throw new DAException("INVALID_LENGTH", "type");
                  admboxrecord2.c.setObject(l++, admboxrecord2.type, 1);
              }
              if(admboxrecord2.dirtyFlags[1])
                  if(admboxrecord2.title == null)
                      admboxrecord2.c.setNull(l++, 12);
                  else
                  {
                      if(admboxrecord2.title.length() > 60)
                          throw new DAException("INVALID_LENGTH", "title");
                      admboxrecord2.c.setObject(l++, admboxrecord2.title, 12);
                  }
              if(admboxrecord2.key.getName() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "name");
              if(admboxrecord2.key.getName().length() > 40)
                  throw new DAException("INVALID_LENGTH", "name");
              admboxrecord2.c.setObject(l++, admboxrecord2.key.getName(), 12);
              if(admboxrecord2.key.getFirstname() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
              if(admboxrecord2.key.getFirstname().length() > 30)
                  throw new DAException("INVALID_LENGTH", "firstname");
              admboxrecord2.c.setObject(l++, admboxrecord2.key.getFirstname(), 12);
              if(admboxrecord2.key.getElemkey() == null)
                  throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
              if(admboxrecord2.key.getElemkey().length() > 10)
                  throw new DAException("INVALID_LENGTH", "elemkey");
              admboxrecord2.c.setObject(l, admboxrecord2.key.getElemkey(), 1);
              int i1;
              if((i1 = admboxrecord2.c.executeUpdate()) == 0)
                  throw new DAException("METHOD_AFFCTD_NOROWS");
              if(i1 > 1)
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          catch(SQLException sqlexception3)
          {
               throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception3);
          }
          finally
          {
          try 
          {
              if(admboxrecord2.c != null)
                  admboxrecord2.c.close();
          }
          catch(SQLException sqlexception4)
          {
               throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception4);
          }
          admboxrecord2.c = null;
          admboxrecord2.a(false);
          }
            
            // As in the other branches, reached only when the update and the finally block both
            // completed without an exception.
            admboxrecord2.b(false);
              admboxrecord2.e.b("update()", null);
        }
    }

    /**
     * Only forwards to the superclass; it exists so the dispatcher's a(false) calls resolve here.
     */
    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    // setter for property title
    private void setTitle(String newTitle)
    {
        // When f is true the old and new values are reported through d.a; either way the field is
        // set and dirtyFlags is left alone, so retrieve's loads never mark columns for update.
        if(f)
        {
            String oldTitle = title;
            title = newTitle;
            d.a("title", oldTitle, newTitle);
            return;
        } else
        {
            this.title = newTitle;
            return;
        }
    }

    // setter for property type
    private void setType(String newType)
    {
        if(f)
        {
            String oldType = type;
            type = newType;
            d.a("type", oldType, newType);
            return;
        } else
        {
            this.type = newType;
            return;
        }
    }

    /**
     * The inner try throws DAException, and the outer catch rethrows it through sneakyThrow, so
     * the checked exception escapes without a throws clause.
     */
    public final void insert()
    {
        try 
        {
        
        if(!L() && N())
        {
            b("add()", new Object[0]);
            return;
        }
        try 
        {
          if(getActiveConnection() == null)
              throw new DAException("NO_CONNECT_EXIST");
          PreparedStatement preparedstatement;
          // Column order in the INSERT is name, firstname, elemkey, type, title, and the bindings
          // below use positions 1 to 5 in the same order.
          preparedstatement = getActiveConnection().d().prepareStatement("INSERT INTO " +
schemaPrefix +
"\"admbox\" (" +
"                   \"name\"," +
"                   \"firstname\"," +
"                   \"elemkey\"," +
"                   \"type\"," +
"                   \"title\" )" +
"           VALUES (?," +
"                   ?," +
"                   ?," +
"                   ?," +
"                   ?) ");
          c = preparedstatement;
          if(key.getName() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "name");
          if(key.getName().length() > 40)
              throw new DAException("INVALID_LENGTH", "name");
          c.setObject(1, key.getName(), 12);
          if(key.getFirstname() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
          if(key.getFirstname().length() > 30)
              throw new DAException("INVALID_LENGTH", "firstname");
          c.setObject(2, key.getFirstname(), 12);
          if(key.getElemkey() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          if(key.getElemkey().length() > 10)
              throw new DAException("INVALID_LENGTH", "elemkey");
          c.setObject(3, key.getElemkey(), 1);
          // type is checked after the key columns are bound, so a record with a valid key but null
          // type still fails before executeUpdate.
          if(type == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "type");
          if(type.length() > 1)
              throw new DAException("INVALID_LENGTH", "type");
          c.setObject(4, type, 1);
          if(title == null)
              c.setNull(5, 12);
          else
          {
              if(title.length() > 60)
                  throw new DAException("INVALID_LENGTH", "title");
              c.setObject(5, title, 12);
          }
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
           throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
      }
      finally
      {
          // Close errors are ignored here; c is reset to null so a later operation never reuses a
          // closed statement.
          try
          {
              if(c != null)
                  c.close();
          }
          catch(SQLException sqlexception1) { }
          c = null;
          super.a(false);
      }
        
        // Runs only after a successful insert; it clears dirtyFlags and calls key.b(false), then
        // e.b is called with "add()", matching the dispatcher's signature name.
        b(false);
          e.b("add()", null);
    
        } catch (Throwable t) {throw sneakyThrow(t);}}
    /**
     * Copies key (by clone), connection, type and title; dirtyFlags is not copied, so the clone
     * starts with both flags false.
     */
    public final Object clone()
    {
        AdmboxRecord admboxrecord;
        (admboxrecord = new AdmboxRecord((ElemNameRecord)key.clone(), M())).type = type;
        admboxrecord.title = title;
        return admboxrecord;
    }

    /**
     * Matches the row by all three key columns; type and title play no part, and their values stay
     * in this object after the row is gone.
     */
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
          if(getActiveConnection() == null)
              throw new DAException("NO_CONNECT_EXIST");
          PreparedStatement preparedstatement;
          preparedstatement = getActiveConnection().d().prepareStatement("DELETE FROM " +
schemaPrefix +
"\"admbox\" " +
"WHERE " +
"             " +
"\"name\" = ? AND " +
"             " +
"\"firstname\" = ? AND " +
"             " +
"\"elemkey\" = ? ");
          c = preparedstatement;
          if(key.getName() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "name");
          if(key.getName().length() > 40)
              throw new DAException("INVALID_LENGTH", "name");
          c.setObject(1, key.getName(), 12);
          if(key.getFirstname() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
          if(key.getFirstname().length() > 30)
              throw new DAException("INVALID_LENGTH", "firstname");
          c.setObject(2, key.getFirstname(), 12);
          if(key.getElemkey() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          if(key.getElemkey().length() > 10)
              throw new DAException("INVALID_LENGTH", "elemkey");
          c.setObject(3, key.getElemkey(), 1);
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
           throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
      }
      finally
      {
          try
          {
              if(c != null)
                  c.close();
          }
          catch(SQLException sqlexception1) { }
          c = null;
          super.a(false);
      }
        
        b(false);
          e.b("delete()", null);
    
        } catch (Throwable t) {throw sneakyThrow(t);}}
    /**
     * Compares key with ElemNameRecord.equals, then type and title as null-aware string equality;
     * the connection and dirtyFlags are ignored.
     */
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof AdmboxRecord))
            return false;
        AdmboxRecord admboxrecord = (AdmboxRecord)obj;
        if(!key.equals(admboxrecord.key))
            return false;
        // The reference check handles both-null and same-instance cases; only then is a single
        // null treated as unequal.
        if(type != admboxrecord.type)
        {
            if(type == null || admboxrecord.type == null)
                return false;
            if(!type.equals(admboxrecord.type))
                return false;
        }
        if(title != admboxrecord.title)
        {
            if(title == null || admboxrecord.title == null)
                return false;
            if(!title.equals(admboxrecord.title))
                return false;
        }
        return true;
    }

    /**
     * Priority order: the static shared connection, then M(), then m.c(); every operation calls
     * this before preparing, so setSharedConnection overrides per-instance connections.
     */
    public final com.ibm.ivj.eab.dab.m getActiveConnection()
    {
        if(sharedConnection != null)
            return sharedConnection;
        if(M() != null)
            return M();
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final String getElemKey()
    {
        return key.getElemkey();
    }

    /**
     * Returns the live key, not a copy, so changes made through the returned object change this
     * record's key.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return key;
    }

    /**
     * Always true, whatever the record's state.
     */
    public final boolean o()
    {
        return true;
    }

    /**
     * True when either super.p() or key.e() is true, so a key change alone is enough for update()
     * to proceed.
     */
    public final boolean p()
    {
        if(!super.p() && !key.e())
            return false;
        else
            return true;
    }

    /**
     * Fills type and title from the row matching the key; only the first result row is read even
     * if more match.
     */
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
          if(getActiveConnection() == null)
              throw new DAException("NO_CONNECT_EXIST");
          PreparedStatement preparedstatement;
          preparedstatement = getActiveConnection().d().prepareStatement("SELECT " +
"             " +
"\"type\"," +
"            " +
" \"title\" " +
"        FROM " +
schemaPrefix +
"\"admbox\" " +
"WHERE " +
"             " +
"\"name\" = ? AND " +
"             " +
"\"firstname\" = ? AND " +
"             " +
"\"elemkey\" = ? ");
          c = preparedstatement;
          if(key.getName() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "name");
          if(key.getName().length() > 40)
              throw new DAException("INVALID_LENGTH", "name");
          c.setObject(1, key.getName(), 12);
          if(key.getFirstname() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
          if(key.getFirstname().length() > 30)
              throw new DAException("INVALID_LENGTH", "firstname");
          c.setObject(2, key.getFirstname(), 12);
          if(key.getElemkey() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          if(key.getElemkey().length() > 10)
              throw new DAException("INVALID_LENGTH", "elemkey");
          c.setObject(3, key.getElemkey(), 1);
          ResultSet resultset;
          // An empty result throws METHOD_NO_RESULTS and leaves type and title unchanged.
          if(!(resultset = c.executeQuery()).next())
          {
              c.close();
              throw new DAException("METHOD_NO_RESULTS");
          }
          // getString already yields null for SQL NULL; the wasNull branch then calls
          // setType(null) a second time, so a listener via d.a may see two reports.
          setType(resultset.getString(1));
          if(resultset.wasNull())
              setType(null);
          setTitle(resultset.getString(2));
          if(resultset.wasNull())
              setTitle(null);
          resultset.close();
          c.close();
      }
      catch(SQLException sqlexception)
      {
           throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
      }
      finally
      {
          try
          {
              if(c != null)
                  c.close();
          }
          catch(SQLException sqlexception1) { }
          c = null;
          super.a(false);
      }
        
        b(false);
          // Unlike the write operations, this calls e.a rather than e.b, after b(false) has
          // cleared dirtyFlags.
          e.a("retrieve()", null);
    
        } catch (Throwable t) {throw sneakyThrow(t);}}
    /**
     * Used when key.e() is true, so both value columns enter the SET list alongside a key change.
     */
    private void markAllDirty()
    {
        for(int i = 0; i < dirtyFlags.length; i++)
            dirtyFlags[i] = true;
    }

    /**
     * Swaps the key before reporting, so super.a receives the old and new objects and each old and
     * new key column value.
     */
    private void setKey(ElemNameRecord elemnamerecord)
        throws DAException
    {
        if(elemnamerecord == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        ElemNameRecord elemnamerecord1 = key;
        key = elemnamerecord;
        // Keeps keyHelper pointing at the new key; without it the helper would still track the
        // replaced object.
        keyHelper.a(key);
        b(true);
        // Marks every key column changed on the new key; the b(false) that follows in the
        // dispatcher clears it again after the update completes.
        for(int i = 0; i < key.changed.length; i++)
            key.changed[i] = true;

        super.a("dataId", elemnamerecord1, elemnamerecord);
        super.a("name", elemnamerecord1.getName(), elemnamerecord.getName());
        super.a("firstname", elemnamerecord1.getFirstname(), elemnamerecord.getFirstname());
        super.a("elemkey", elemnamerecord1.getElemkey(), elemnamerecord.getElemkey());
    }

    /**
     * Affects every instance; passing null lets getActiveConnection fall back to M() and then
     * m.c().
     */
    public static void setSharedConnection(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        sharedConnection = databaseconnection;
    }

    /**
     * Sets elemkey on the current key object in place.
     */
    public final void setKeyField(String s)
    {
        key.setElemkey(s);
    }

    /**
     * Sets firstname on the current key object in place.
     */
    public final void setKeyFilter(String s)
    {
        key.setFirstname(s);
    }

    /**
     * With false it also calls key.b(false) and clears every dirtyFlags entry before passing the
     * flag on; with true it only passes it on, so dirty flags are never set here.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            key.b(false);
            for(int i = 0; i < dirtyFlags.length; i++)
                dirtyFlags[i] = false;

        }
        super.b(flag);
    }

    /**
     * Sets name on the current key object in place.
     */
    public final void setKeyOrder(String s)
    {
        key.setName(s);
    }

    /**
     * Normalizes to a form that can be prefixed directly: null and "" give "", "sales." stays
     * "sales.", and "sales" becomes "sales.".
     */
    public static void setSchema(String s)
    {
        if(s == null)
        {
            schemaPrefix = "";
            return;
        }
        if(s.equals("") || s.endsWith("."))
            schemaPrefix = s;
        else
            schemaPrefix = s + ".";
    }

    /**
     * Unlike setType, this marks type dirty, calls b(true) and always reports through d.a whatever
     * f is, so the next update() writes type.
     */
    public final void updateType(String s)
    {
        String s1 = type;
        dirtyFlags[0] = true;
        type = s;
        b(true);
        d.a("type", s1, s);
    }

    /**
     * Joins key and values with dots; nulls print as "null", so name n1, firstname f1, elemkey k1,
     * type A and no title give "n1.f1.k1.A.null".
     */
    public final String toString() {
return key.getName() + "." + key.getFirstname() + "." + key.getElemkey() + "." + type + "." + title;
}

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable is rethrown unchanged, checked or
        // not.
        throw (T) thrown;
    }

}
