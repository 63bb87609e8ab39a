/*
 * Maps one row of the "author" table, keyed by the four columns elemkey, name, firstname and typ,
 * onto a bean that holds the key in an ElemKeyRecord plus four data columns. insert, retrieve,
 * update, delete and the dispatcher branches "updateAll()" and "update(dataId)" each follow the
 * same path. They prepare a statement on the connection from resolveConnection, length-check and
 * bind values, run it and reject any affected-row count other than one. Finally they clear the
 * statement field and call a(false), then b(false) and a notification on e. Public setters raise
 * the changed flags that decide which columns update() writes, while the package setters used by
 * retrieve leave them alone. The static defaultManager and schemaPrefix are shared by every
 * instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Timestamp;
import java.sql.Types;

/**
 * Row bean whose SQL text for insert, retrieve, delete and "updateAll()" is written inline. The
 * two partial updates build their text from metaData instead.
 */
public final class AuthorBean extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
    /**
     * Shared by all instances; while non-null, resolveConnection returns it ahead of the
     * instance's own M() connection.
     */
    private static com.ibm.ivj.eab.dab.m defaultManager;
    /**
     * Put in front of "author" in every inline SQL string and passed to both metaData builders.
     * setSchemaPrefix keeps it either empty or ending in a dot, so plain concatenation yields a
     * qualified name such as dbo."author".
     */
    private static String schemaPrefix = "dbo.";
    /**
     * Holds the four primary-key columns; the elemkey, name, firstname and typ getters read from
     * it, and setDataId replaces it with another instance.
     */
    private ElemKeyRecord key;
    /**
     * Created in the constructor around the current key and re-pointed by setDataId; transient, so
     * it is not part of the serialized form.
     */
    private transient com.ibm.ivj.eab.dab.h helper;
    private String title = null;   // VARCHAR, max length 40
    private String email = null;   // VARCHAR, max length 70
    private Timestamp mailDate = null;   // TIMESTAMP
    private String mailKey = null;   // CHAR, max length 10
    /**
     * One flag per data column, in the order title, email, mailDate, mailKey (indices 0 to 3).
     * Public setters raise a flag, markAllChanged raises all of them and b(false) clears them.
     * update() and update(dataId) bind a placeholder only for a raised flag.
     */
    boolean[] changed = { false, false, false, false };
    /**
     * The data-column array lists titre, e_mail, maildate, mailkey in the same order as the
     * changed flags. The placeholder binding in update() and update(dataId) walks that same order
     * against the statement text built from metaData.
     */
    static com.ibm.ivj.eab.dab.q metaData = new com.ibm.ivj.eab.dab.q("author", new String[] { "elemkey", "name", "firstname", "typ" }, new String[] { "titre", "e_mail", "maildate", "mailkey" }, new String[] { "elemkey", "name", "firstname", "typ" }, null);

/**
 * Equivalent to new AuthorBean((com.ibm.ivj.eab.dab.m) null) through the private constructor;
 * resolveConnection then falls back past M().
 */
public AuthorBean() {
  this(null, null);
}
/**
 * Delegates with no key, so the bean starts with a fresh empty ElemKeyRecord.
 */
public AuthorBean(com.ibm.ivj.eab.dab.m conn) {
  this(null, conn);
}
/**
 * Constructor for use with the 'clone' method.
 */
private AuthorBean(ElemKeyRecord dataId, com.ibm.ivj.eab.dab.m conn) {
  // The superclass constructor must run first; key and helper are assigned only afterwards.
  super(conn);

  // A null dataId is replaced by a new ElemKeyRecord, so key is non-null once construction
  // finishes; clone passes a cloned key here instead.
  if(dataId == null)
    key = new ElemKeyRecord();         
  else
    key = dataId;

  // Built after key is set because it receives that key; setDataId later points it at a
  // replacement key.
  helper = new com.ibm.ivj.eab.dab.h( key, this);
}
/**
 * Dispatches the named activity.
 */
public final void a(String activityName, Object[] params) throws DAException {
  // Names are matched exactly, including the parentheses. A name matching none of the branches
  // falls through with no effect, and "add()" maps to insert.
  if (activityName.equals("retrieve()")) {
    retrieve();
  } else if (activityName.equals("add()")) {
    insert();
  } else if (activityName.equals("delete()")) {
    delete();
  } else if (activityName.equals("updateAll()")) {
    {
      // Writes all four data columns whatever the changed flags say, unlike update(), which writes
      // only the flagged ones.
      AuthorBean contextBean = this;
  
      // otherwise hand the activity to the superclass and exit now
      if (!contextBean.L() && contextBean.N()) {
        // When L() is false and N() is true, the activity name and an empty argument array go to b
        // and the method returns before any database work or state reset.
        contextBean.b("updateAll()", new Object[0]);
        return;
      }
  
      try {
  
        // Checked before preparing, because the statement is obtained from this same connection
        // through d().
        if (contextBean.resolveConnection() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
  
        // preparsed SQL statement:
        contextBean.c = contextBean.resolveConnection().d().prepareStatement("UPDATE " +schemaPrefix+ "\"author\" SET " 
        +"                   \"titre\" = ?, " 
        +"                   \"e_mail\" = ?, " 
        +"                   \"maildate\" = ?, " 
        +"                   \"mailkey\" = ?" 
        +"         WHERE " 
        +"             \"elemkey\" = ? AND " 
        +"             \"name\" = ? AND " 
        +"             \"firstname\" = ? AND " 
        +"             \"typ\" = ? ");
  
        // SQL substitution parameters begin:
        if (contextBean.title == null)
          contextBean.c.setNull(1, Types.VARCHAR);
        else {
          // Lengths are checked in Java before execution; a 41-character title throws
          // INVALID_LENGTH for "titre" and nothing is sent. Placeholders 1 to 4 carry the data
          // columns and 5 to 8 the key in the WHERE clause.
          if (contextBean.title.length() > 40) {
            throw new DAException("INVALID_LENGTH", "titre");
          }
          contextBean.c.setObject(1, contextBean.title, Types.VARCHAR);
        }
  
        if (contextBean.email == null)
          contextBean.c.setNull(2, Types.VARCHAR);
        else {
          if (contextBean.email.length() > 70) {
            throw new DAException("INVALID_LENGTH", "e_mail");
          }
          contextBean.c.setObject(2, contextBean.email, Types.VARCHAR);
        }
  
        // The timestamp has no length limit here; null is bound as a typed SQL NULL so the column
        // is cleared.
        if (contextBean.mailDate == null)
          contextBean.c.setNull(3, Types.TIMESTAMP);
        else
          contextBean.c.setObject(3, contextBean.mailDate, Types.TIMESTAMP);
  
        if (contextBean.mailKey == null)
          contextBean.c.setNull(4, Types.CHAR);
        else {
          if (contextBean.mailKey.length() > 10) {
            throw new DAException("INVALID_LENGTH", "mailkey");
          }
          contextBean.c.setObject(4, contextBean.mailKey, Types.CHAR);
        }
  
        // SQL (primary-key) substitution parameters
        if (contextBean.key.getElemKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        else if (contextBean.key.getElemKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "elemkey");
        else contextBean.c.setObject(5, contextBean.key.getElemKey(), Types.CHAR);
        // Each key part must be non-null and within its width: elemkey 10, name 40, firstname 30,
        // typ 1. A null part throws COLUMN_NOT_NULLABLE rather than matching no row.
        if (contextBean.key.getName() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        else if (contextBean.key.getName().length() > 40)
          throw new DAException("INVALID_LENGTH", "name");
        else contextBean.c.setObject(6, contextBean.key.getName(), Types.VARCHAR);
        if (contextBean.key.getFirstName() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        else if (contextBean.key.getFirstName().length() > 30)
          throw new DAException("INVALID_LENGTH", "firstname");
        else contextBean.c.setObject(7, contextBean.key.getFirstName(), Types.VARCHAR);
        if (contextBean.key.getType() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        else if (contextBean.key.getType().length() > 1)
          throw new DAException("INVALID_LENGTH", "typ");
        else contextBean.c.setObject(8, contextBean.key.getType(), Types.CHAR);
  
  
        // Exactly one row must match the four key values; zero means the row is absent, and more
        // than one means the key does not single out a row.
        int nRowsAffected = contextBean.c.executeUpdate();
  
        if (nRowsAffected == 0) {
          // The statement is closed before the exception leaves the try block; the finally block
          // still runs afterwards.
          contextBean.c.close();
          // no rows were updated/inserted
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (nRowsAffected > 1) {
          contextBean.c.close();
          // number of updates > 1 was not expected
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        contextBean.c.close();
      } catch (java.sql.SQLException sqlX) {
        // A driver failure at any step is rethrown as a DAException naming this activity and
        // carrying the SQLException as its cause.
        throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlX);
      } finally {
        // Runs on every exit, including length and null failures thrown after prepareStatement, so
        // no statement stays in c and a(false) is applied even on error.
        DatabaseAccess2.closeQuietly(contextBean.c, null);
        contextBean.c = null; // do not keep statements laying around
        contextBean.a(false);
      }
  
      // Once records have been updated, we are no longer modified, and we notify listeners...
      contextBean.b(false);
      contextBean.e.b("updateAll()", null);
    }
  } else if (activityName.equals("update(dataId)")) {
    {
      // Pre-incremented at each bind, so the first placeholder is 1 and the count follows
      // whichever columns are flagged.
      int sqlParamIdx = 0;
      // The new key comes from params[0]; an empty array fails with ArrayIndexOutOfBoundsException
      // and a non-ElemKeyRecord element with ClassCastException.
      ElemKeyRecord key = (ElemKeyRecord) params[0];
      AuthorBean contextBean = this;
  
      // otherwise hand the activity to the superclass and exit now
      if (!contextBean.L() && contextBean.N()) {
        // Forwards the new key along with the activity name so it travels with the handed-over
        // call.
        contextBean.b("update(dataId)", new Object[] { key });
        return;
      }
  
  
      try {
  
        if (contextBean.resolveConnection() == null) {
          throw new DAException("NO_CONNECT_EXIST" );
        }
  
  
        // Rejected after the connection check; nothing has been prepared yet at this point.
        if (key == null) throw new DAException("CANT_SET_DATAID_NULL" );
  
        // a changed key requires all columns to be written
        if (contextBean.key.e())
          contextBean.markAllChanged();
  
        // Placeholders are bound in three groups: the new key's four values, then each flagged
        // data column, then the current key's four values. With only email flagged that gives new
        // key 1 to 4, email 5 and current key 6 to 9.
        contextBean.c = contextBean.resolveConnection().d().prepareStatement(metaData.b(schemaPrefix, contextBean.changed));
  
        ///  --- FILL IN SQL Prepared Statement place holders...
  
        // SQL primary-key substitution parameters
        if (key.getElemKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        else if (key.getElemKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "elemkey");
        else contextBean.c.setObject(++sqlParamIdx, key.getElemKey(), Types.CHAR);
  
        // These checks read the argument key, the values the row is moved to; the second block
        // below checks the bean's current key.
        if (key.getName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "name");
        else if (key.getName().length() > 40)
            throw new DAException("INVALID_LENGTH", "name");
        else contextBean.c.setObject(++sqlParamIdx, key.getName(), Types.VARCHAR);
  
        if (key.getFirstName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        else if (key.getFirstName().length() > 30)
            throw new DAException("INVALID_LENGTH", "firstname");
        else contextBean.c.setObject(++sqlParamIdx, key.getFirstName(), Types.VARCHAR);
  
        if (key.getType() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        else if (key.getType().length() > 1)
            throw new DAException("INVALID_LENGTH", "typ");
        else contextBean.c.setObject(++sqlParamIdx, key.getType(), Types.CHAR);
  
  
        // SQL substitution parameters begin:
  
        if (contextBean.changed[0]) {
          // Flagged columns are bound in flag order, matching the statement text that metaData.b
          // produced from the same changed array.
          if (contextBean.title == null)
            contextBean.c.setNull(++sqlParamIdx, Types.VARCHAR);
          else {
            if (contextBean.title.length() > 40) {
              throw new DAException("INVALID_LENGTH", "titre");
            }
            contextBean.c.setObject(++sqlParamIdx, contextBean.title, Types.VARCHAR);
          }
        }
        if (contextBean.changed[1]) {
          if (contextBean.email == null)
            contextBean.c.setNull(++sqlParamIdx, Types.VARCHAR);
          else {
            if (contextBean.email.length() > 70) {
              throw new DAException("INVALID_LENGTH", "e_mail");
            }
            contextBean.c.setObject(++sqlParamIdx, contextBean.email, Types.VARCHAR);
          }
        }
        if (contextBean.changed[2]) {
          if (contextBean.mailDate == null)
            contextBean.c.setNull(++sqlParamIdx, Types.TIMESTAMP);
          else
            contextBean.c.setObject(++sqlParamIdx, contextBean.mailDate, Types.TIMESTAMP);
        }
        if (contextBean.changed[3]) {
          if (contextBean.mailKey == null)
            contextBean.c.setNull(++sqlParamIdx, Types.CHAR);
          else {
            if (contextBean.mailKey.length() > 10) {
              throw new DAException("INVALID_LENGTH", "mailkey");
            }
            contextBean.c.setObject(++sqlParamIdx, contextBean.mailKey, Types.CHAR);
          }
        }
  
        // SQL (primary-key) substitution parameters for WHERE clause
        if (contextBean.key.getElemKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        else if (contextBean.key.getElemKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "elemkey");
        else contextBean.c.setObject(++sqlParamIdx, contextBean.key.getElemKey(), Types.CHAR);
        // The current key fills the last four placeholders, so the statement addresses the row
        // still stored under the old key values.
        if (contextBean.key.getName() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        else if (contextBean.key.getName().length() > 40)
          throw new DAException("INVALID_LENGTH", "name");
        else contextBean.c.setObject(++sqlParamIdx, contextBean.key.getName(), Types.VARCHAR);
        if (contextBean.key.getFirstName() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        else if (contextBean.key.getFirstName().length() > 30)
          throw new DAException("INVALID_LENGTH", "firstname");
        else contextBean.c.setObject(++sqlParamIdx, contextBean.key.getFirstName(), Types.VARCHAR);
        if (contextBean.key.getType() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        else if (contextBean.key.getType().length() > 1)
          throw new DAException("INVALID_LENGTH", "typ");
        else contextBean.c.setObject(++sqlParamIdx, contextBean.key.getType(), Types.CHAR);
  
  
        // Unlike the inline paths, the statement stays open here until the finally block closes
        // it.
        int nRowsAffected = contextBean.c.executeUpdate();
  
        if (nRowsAffected == 0) {
          // no rows were updated/inserted
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } else if (nRowsAffected > 1) {
          // number of updates > 1 was not expected
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        // ensure the dataId is the correct one (may be updated)
        contextBean.setDataId(key);
      } catch (java.sql.SQLException sqlX) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlX);
      } finally {
        // A failure while closing is also wrapped as a DAException; being thrown from finally, it
        // replaces any exception already on its way out.
        try {
          if (contextBean.c != null)
            contextBean.c.close();
        } catch (java.sql.SQLException sqlX) {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlX);
        }
        contextBean.c = null; // do not keep statements laying around
        contextBean.a(false);
      }
  
      // Once records have been updated, we are no longer modified, and we notify listeners...
      contextBean.b(false);
      contextBean.e.b("update(dataId)", null);
    }
  } else if (activityName.equals("update()")) {
    update();
  }
}
/**
 * Passes straight through to the superclass; kept final so subclasses cannot alter it, and
 * distinct from the a(String, Object[]) dispatcher by its parameter list.
 */
protected final void a( boolean newState ){
  super.a( newState );
}
/**
 * Sets the <code>Email</code> value, firing a change event when the notification flag is set.
 * 
 * @param newValue   java.lang.String
 */
final void setEmailValue(java.lang.String newValue) {
  // Used by retrieve to load values: unlike setEmail it neither raises changed[1] nor calls
  // b(true), so a loaded value is not counted as an edit. The field is assigned before d.a in both
  // branches.
  if ( f )
  {
    // Record the old value...
    java.lang.String lastValue = email;
  
    // First, put new value into the variable
    email = newValue;
    d.a( "e_mail", lastValue, newValue );
  }
  else 
    email = newValue;
}
/**
 * Writes the key part through assignElemKey, while the public setElemkeyText goes through
 * setElemKey; the two ElemKeyRecord paths are kept separate.
 */
final void setElemkey(String argsElemkey) {
    key.assignElemKey(argsElemkey);
}
final void setFirstname(String argsFirstname) {
    key.assignFirstName(argsFirstname);
}
/**
 * Sets the <code>MailDate</code> value, firing a change event when the notification flag is set.
 * 
 * @param newValue   java.sql.Timestamp
 */
final void setMailDateValue(java.sql.Timestamp newValue) {
  // Loader counterpart of setMailDate; leaves changed[2] and b untouched so retrieve does not mark
  // the row as edited.
  if ( f )
  {
    // Record the old value...
    java.sql.Timestamp lastValue = mailDate;
  
    // First, put new value into the variable
    mailDate = newValue;
    d.a( "maildate", lastValue, newValue );
  }
  else 
    mailDate = newValue;
}
/**
 * Sets the <code>MailKey</code> value, firing a change event when the notification flag is set.
 * 
 * @param newValue   java.lang.String
 */
final void setMailKeyValue(java.lang.String newValue) {
  // Loader counterpart of setMailKey; changed[3] stays as it was.
  if ( f )
  {
    // Record the old value...
    java.lang.String lastValue = mailKey;
  
    // First, put new value into the variable
    mailKey = newValue;
    d.a( "mailkey", lastValue, newValue );
  }
  else 
    mailKey = newValue;
}
/**
 * Package-level key setter using assignName; setNameText is the public path through setName.
 */
final void setName(String argsName) {
    key.assignName(argsName);
}
/**
 * Sets the <code>Title</code> value, firing a change event when the notification flag is set.
 * 
 * @param newValue   java.lang.String
 */
final void setTitleValue(java.lang.String newValue) {
  // Loader counterpart of setTitle; changed[0] stays as it was.
  if ( f )
  {
    // Record the old value...
    java.lang.String lastValue = title;
  
    // First, put new value into the variable
    title = newValue;
    d.a( "titre", lastValue, newValue );
  }
  else 
    title = newValue;
}
/**
 * Package-level key setter using assignType; setTypText uses setType.
 */
final void setTyp(String argsTyp) {
    key.assignType(argsTyp);
}
/**
 * Adds a new row with all eight columns, key first (placeholders 1 to 4), then title, email,
 * mailDate, mailKey (5 to 8). Null data columns are stored as NULL; null key parts are refused.
 */
public final void insert() throws DAException {
    {
        AuthorBean contextBean = this;
  
        // otherwise hand the activity to the superclass and exit now
        if (!contextBean.L() && contextBean.N()) {
          // Forwards under the activity name "add()", the same name the dispatcher maps to this
          // method.
          contextBean.b("add()", new Object[0]);
          return;
        }
  
  
        try {
  
          if (contextBean.resolveConnection() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
  
          // preparsed SQL statement:
          contextBean.c = contextBean.resolveConnection().d().prepareStatement("INSERT INTO " +schemaPrefix+ "\"author\" (" + 
          "                   \"elemkey\"," 
          + "                   \"name\"," 
          + "                   \"firstname\"," 
          + "                   \"typ\"," 
          + "                   \"titre\"," 
          + "                   \"e_mail\"," 
          + "                   \"maildate\"," 
          + "                   \"mailkey\" )" 
          + "           VALUES (?," 
          + "                   ?," 
          + "                   ?," 
          + "                   ?," 
          + "                   ?," 
          + "                   ?," 
          + "                   ?," 
          + "                   ?) ");
  
          // SQL (primary-key) substitution parameters
          if (contextBean.key.getElemKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          else if (contextBean.key.getElemKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "elemkey");
          else contextBean.c.setObject(1, contextBean.key.getElemKey(), Types.CHAR);
          // Same width limits as the other paths: name up to 40, firstname up to 30, typ exactly
          // one character or shorter.
          if (contextBean.key.getName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "name");
          else if (contextBean.key.getName().length() > 40)
            throw new DAException("INVALID_LENGTH", "name");
          else contextBean.c.setObject(2, contextBean.key.getName(), Types.VARCHAR);
          if (contextBean.key.getFirstName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
          else if (contextBean.key.getFirstName().length() > 30)
            throw new DAException("INVALID_LENGTH", "firstname");
          else contextBean.c.setObject(3, contextBean.key.getFirstName(), Types.VARCHAR);
          if (contextBean.key.getType() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
          else if (contextBean.key.getType().length() > 1)
            throw new DAException("INVALID_LENGTH", "typ");
          else contextBean.c.setObject(4, contextBean.key.getType(), Types.CHAR);
  
          // SQL substitution parameters
          if (contextBean.title == null)
            contextBean.c.setNull(5, Types.VARCHAR);
          else {
            // Data lengths match the declared column sizes: titre 40, e_mail 70, mailkey 10.
            if (contextBean.title.length() > 40) {
              throw new DAException("INVALID_LENGTH", "titre");
            }
            contextBean.c.setObject(5, contextBean.title, Types.VARCHAR);
          }
          if (contextBean.email == null)
            contextBean.c.setNull(6, Types.VARCHAR);
          else {
            if (contextBean.email.length() > 70) {
              throw new DAException("INVALID_LENGTH", "e_mail");
            }
            contextBean.c.setObject(6, contextBean.email, Types.VARCHAR);
          }
          if (contextBean.mailDate == null)
            contextBean.c.setNull(7, Types.TIMESTAMP);
          else
            contextBean.c.setObject(7, contextBean.mailDate, Types.TIMESTAMP);
          if (contextBean.mailKey == null)
            contextBean.c.setNull(8, Types.CHAR);
          else {
            if (contextBean.mailKey.length() > 10) {
              throw new DAException("INVALID_LENGTH", "mailkey");
            }
            contextBean.c.setObject(8, contextBean.mailKey, Types.CHAR);
          }
  
          // execute the insert statement
          int nRowsAffected = contextBean.c.executeUpdate();
  
          // An insert that reports no row or several rows is treated as failure even though the
          // driver raised no error.
          if (nRowsAffected == 0) {
            contextBean.c.close();
            // no rows were updated/inserted
            throw new DAException("METHOD_AFFCTD_NOROWS");
          } else if (nRowsAffected > 1) {
            contextBean.c.close();
            // number of updates > 1 was not expected
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          contextBean.c.close();
        } catch (java.sql.SQLException sqlX) {
          // The exception names "add() " rather than insert, matching the activity name used for
          // forwarding and notification.
          throw new DAException("ERROR_IN_METHOD", "add() ", sqlX);
        } finally {
          DatabaseAccess2.closeQuietly(contextBean.c, null);
          contextBean.c = null; // do not keep statements laying around
          contextBean.a(false);
        } 
  
        // Once the record has been inserted, we are no longer modified, and we notify listeners...
        contextBean.b(false);
        contextBean.e.b("add()", null);
    }
}
/**
 * Clones the record
 * @return java.lang.Object
 */
public final Object clone() {
  // The key is cloned and a new helper is built by the constructor; the same connection from M()
  // is reused. The data fields copy references, and the new bean's changed flags start all false.
  AuthorBean bean = new AuthorBean((ElemKeyRecord) key.clone(), M());
  bean.title = title;
  bean.email = email;
  bean.mailDate = mailDate;
  bean.mailKey = mailKey;
  return bean;
}
/**
 * Removes the row matching the four key values; the data columns play no part in the WHERE clause.
 */
public final void delete() throws DAException {
    {
        AuthorBean contextBean = this;
  
        // otherwise hand the activity to the superclass and exit now
        if (!contextBean.L() && contextBean.N()) {
          contextBean.b("delete()", new Object[0]);
          return;
        }
  
  
        try {
  
          if (contextBean.resolveConnection() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
  
          // preparsed SQL statement:
          contextBean.c = contextBean.resolveConnection().d().prepareStatement("DELETE FROM " +schemaPrefix+ "\"author\" WHERE " 
          +"             \"elemkey\" = ? AND " 
          +"             \"name\" = ? AND " 
          +"             \"firstname\" = ? AND " 
          +"             \"typ\" = ? ");
  
          // SQL (primary-key) substitution parameters
          if (contextBean.key.getElemKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          else if (contextBean.key.getElemKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "elemkey");
          else contextBean.c.setObject(1, contextBean.key.getElemKey(), Types.CHAR);
          if (contextBean.key.getName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "name");
          else if (contextBean.key.getName().length() > 40)
            throw new DAException("INVALID_LENGTH", "name");
          else contextBean.c.setObject(2, contextBean.key.getName(), Types.VARCHAR);
          if (contextBean.key.getFirstName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
          else if (contextBean.key.getFirstName().length() > 30)
            throw new DAException("INVALID_LENGTH", "firstname");
          else contextBean.c.setObject(3, contextBean.key.getFirstName(), Types.VARCHAR);
          if (contextBean.key.getType() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
          else if (contextBean.key.getType().length() > 1)
            throw new DAException("INVALID_LENGTH", "typ");
          else contextBean.c.setObject(4, contextBean.key.getType(), Types.CHAR);
  
  
          // Deleting a row that is already gone yields zero and throws METHOD_AFFCTD_NOROWS.
          int nRowsAffected = contextBean.c.executeUpdate();
  
          if (nRowsAffected == 0) {
            contextBean.c.close();
            // no rows were updated/inserted
            throw new DAException("METHOD_AFFCTD_NOROWS");
          } else if (nRowsAffected > 1) {
            contextBean.c.close();
            // number of updates > 1 was not expected
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          contextBean.c.close();
        } catch (java.sql.SQLException sqlX) {
          throw new DAException("ERROR_IN_METHOD", "delete() ", sqlX);
        } finally {
          DatabaseAccess2.closeQuietly(contextBean.c, null);
          contextBean.c = null; // do not keep statements laying around
          contextBean.a(false);
        }
  
        // The bean keeps its field values after the row is gone; only the flags are reset.
        contextBean.b(false);
        contextBean.e.b("delete()", null);
    }
}
/**
 * This method overrides Object.equals
 */
public final boolean equals(Object other) {
  // A null argument fails the instanceof test and returns false.
  if (!(other instanceof AuthorBean)) return false;
  AuthorBean otherBean = (AuthorBean) other;

  // Keys are compared first through ElemKeyRecord.equals; the changed flags and connection never
  // take part.
  if (!key.equals(((AuthorBean) other).key)) {
    return false;
  }
  // The identity test skips the null handling when both refer to the same object or both are null;
  // otherwise a null on either side is decided before String.equals is called.
  if (title != otherBean.title) {
    if (title == null) {
      return (otherBean.title == null);
    } else if (otherBean.title == null)
      return false;
    if (!title.equals(otherBean.title))
      return false;
  }
  if (email != otherBean.email) {
    if (email == null) {
      return (otherBean.email == null);
    } else if (otherBean.email == null)
      return false;
    if (!email.equals(otherBean.email))
      return false;
  }
  if (mailDate != otherBean.mailDate) {
    if (mailDate == null) {
      return (otherBean.mailDate == null);
    } else if (otherBean.mailDate == null)
      return false;
    if (!mailDate.equals(otherBean.mailDate))
      return false;
  }
  if (mailKey != otherBean.mailKey) {
    if (mailKey == null) {
      return (otherBean.mailKey == null);
    } else if (otherBean.mailKey == null)
      return false;
    if (!mailKey.equals(otherBean.mailKey))
      return false;
  }

  return true;
}
/**
 * Looked up on every call, in the order static defaultManager, then this bean's M(), then the
 * library-wide m.c(). Setting a default manager therefore redirects later operations of all beans
 * at once.
 */
public final com.ibm.ivj.eab.dab.m resolveConnection() {
  if (getDefaultManager() != null)
    return getDefaultManager();
  if (M() != null) 
    return M();
  // fall back to the library's default connection
  return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Returns the live key object, so changes made through it show up in this bean.
 */
public final ElemKeyRecord getDataId() {
  return( key );
}
public static com.ibm.ivj.eab.dab.m getDefaultManager() {
  return defaultManager;
}
/**
 * Returns the <code>Email</code> property.
 * 
 * @return java.lang.String
 */
public final java.lang.String getEmail() {
  return email;
}
public final java.lang.String getElemkey() {
  return key.getElemKey();
}
public final java.lang.String getFirstname() {
  return key.getFirstName();
}
/**
 * Returns the <code>MailDate</code> property.
 * 
 * @return java.sql.Timestamp
 */
public final java.sql.Timestamp getMailDate() {
  return mailDate;
}
/**
 * Returns the <code>MailKey</code> property.
 * 
 * @return java.lang.String
 */
public final java.lang.String getMailKey() {
  return mailKey;
}
public final java.lang.String getName() {
  return key.getName();
}
/**
 * Exposes the same key instance typed as s; getDataId returns it as ElemKeyRecord.
 */
public final com.ibm.ivj.eab.dab.s k() {

  return key;
}
public static java.lang.String getSchemaPrefix() {
   return schemaPrefix;	
}
/**
 * Returns the <code>Title</code> property.
 * 
 * @return java.lang.String
 */
public final java.lang.String getTitle() {
  return title;
}
public final java.lang.String getTyp() {
  return key.getType();
}
/**
 * Constant true for every instance.
 */
public final boolean o() {
  return( true );
}
/**
 * Reports a pending change when the superclass does or when key.e() is true; update() checks this
 * first and throws NO_CHANGES_MADE when it is false.
 */
public final boolean p() {

  if (super.p() || key.e())
    return true;

  return false;
}
/**
 * Reads the four data columns of the row addressed by the key into this bean; the key itself is
 * not re-read.
 */
public final void retrieve() throws DAException {
    {
        AuthorBean contextBean = this;
  
        // otherwise hand the activity to the superclass and exit now
        if (!contextBean.L() && contextBean.N()) {
          // Forwards and returns before any fields are overwritten.
          contextBean.b("retrieve()", new Object[0]);
          return;
        }
  
  
        try {
  
          java.sql.ResultSet resultSet;
  
          if (contextBean.resolveConnection() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
  
          // preparsed SQL statement:
          contextBean.c = contextBean.resolveConnection().d().prepareStatement("SELECT " 
          + "             \"titre\"," 
          + "             \"e_mail\"," 
          + "             \"maildate\"," 
          + "             \"mailkey\"" 
          + "         FROM " +schemaPrefix+ "\"author\" WHERE " 
          + "             \"elemkey\" = ? AND " 
          + "             \"name\" = ? AND " 
          + "             \"firstname\" = ? AND " 
          + "             \"typ\" = ? ");
  
          // SQL (primary-key) substitution parameters
          if (contextBean.key.getElemKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          else if (contextBean.key.getElemKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "elemkey");
          else contextBean.c.setObject(1, contextBean.key.getElemKey(), Types.CHAR);
          if (contextBean.key.getName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "name");
          else if (contextBean.key.getName().length() > 40)
            throw new DAException("INVALID_LENGTH", "name");
          else contextBean.c.setObject(2, contextBean.key.getName(), Types.VARCHAR);
          if (contextBean.key.getFirstName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
          else if (contextBean.key.getFirstName().length() > 30)
            throw new DAException("INVALID_LENGTH", "firstname");
          else contextBean.c.setObject(3, contextBean.key.getFirstName(), Types.VARCHAR);
          if (contextBean.key.getType() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
          else if (contextBean.key.getType().length() > 1)
            throw new DAException("INVALID_LENGTH", "typ");
          else contextBean.c.setObject(4, contextBean.key.getType(), Types.CHAR);
  
          // and now finally read the query.
          resultSet = contextBean.c.executeQuery();
          // Only the first row is read; an empty result throws METHOD_NO_RESULTS after closing the
          // statement.
          if (!resultSet.next()) {
            contextBean.c.close();
            // no rows were returned
            throw new DAException("METHOD_NO_RESULTS");
          }
          // Values go through the *Value setters so the changed flags stay as they were. Each
          // wasNull call must follow the getter for the same column, because it reports on the
          // column read last.
          contextBean.setTitleValue(resultSet.getString(1));
          if (resultSet.wasNull()) contextBean.setTitleValue(null);
          contextBean.setEmailValue(resultSet.getString(2));
          if (resultSet.wasNull()) contextBean.setEmailValue((java.lang.String)null);
          contextBean.setMailDateValue(resultSet.getTimestamp(3));
          if (resultSet.wasNull()) contextBean.setMailDateValue((java.sql.Timestamp)null);
          contextBean.setMailKeyValue(resultSet.getString(4));
          if (resultSet.wasNull()) contextBean.setMailKeyValue(null);
          resultSet.close();
  
          contextBean.c.close();
        } catch (java.sql.SQLException sqlX) {
          throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlX);
        } finally {
          DatabaseAccess2.closeQuietly(contextBean.c, null);
          contextBean.c = null; // do not keep statements laying around
          contextBean.a(false);
        }
        contextBean.b(false);
        // Read completion is reported through e.a, where the write paths use e.b.
        contextBean.e.a("retrieve()", null);
    }
}
/**
 * Forces update() and update(dataId) to write every data column; both call it when key.e() is
 * true.
 */
private void markAllChanged() {
    for (int i = 0; i < changed.length; i++)
      changed[i] = true;
}
/**
 * Replaces the key, points helper at the new one, marks the bean modified and raises every flag in
 * the new key's changed array. It then reports old and new values for the key as a whole and for
 * each of its four parts.
 */
private void setDataId(ElemKeyRecord newKey) throws DAException {
  if (newKey == null)
    throw new DAException("CANT_SET_DATAID_NULL" );

  // The old key is kept so each notification below can carry the previous value next to the new
  // one.
  ElemKeyRecord oldKey = key;
  key = newKey;
  this.helper.a(key);
  b(true);

  // Mark all the keys as changed...
  for (int i = 0; i < key.changed.length; i++)
    key.changed[i] = true;

  // Five notifications go out: one for the key object itself, then one per key column in table
  // order.
  a("dataId",     oldKey,                   newKey);
  a("elemkey",    oldKey.getElemKey(),     newKey.getElemKey());
  a("name",    oldKey.getName(),     newKey.getName());
  a("firstname",    oldKey.getFirstName(),     newKey.getFirstName());
  a("typ",    oldKey.getType(),     newKey.getType());
}
/**
 * Static and shared; passing null makes resolveConnection fall back to each bean's M() and then to
 * m.c().
 */
public static void setDefaultManager(com.ibm.ivj.eab.dab.m mgr) {
  defaultManager = mgr;
}
/**
 * Public edit path: raises changed[1] so update() writes e_mail, marks the bean modified and calls
 * d.a whatever f holds.
 */
public final void setEmail(String newValue) {
  // Record the old value...
  java.lang.String lastValue = email;
  changed[1] = true;

  // First, put new value into the variable
  email = newValue;
  b(true);
  d.a("e_mail", lastValue, newValue );
}
/**
 * Public key setter delegating to ElemKeyRecord.setElemKey; no changed flag on this bean is
 * touched.
 */
public final void setElemkeyText(String argsElemkey) {
    key.setElemKey(argsElemkey);
}
public final void setFirstnameText(String argsFirstname) {
    key.setFirstName(argsFirstname);
}
/**
 * This method allows the programmer to set the Maildate
 *
 * @param newValue   java.sql.Timestamp
 */
public final void setMailDate(java.sql.Timestamp newValue) {
  // Record the old value...
  java.sql.Timestamp lastValue = mailDate;
  // Index 2 is mailDate in the flag order shared with metaData.
  changed[2] = true;

  // First, put new value into the variable
  mailDate = newValue;
  b(true);
  d.a("maildate", lastValue, newValue );
}
/**
 * This method allows the programmer to set the Mailkey
 *
 * @param newValue   java.lang.String
 */
public final void setMailKey(java.lang.String newValue) {
  // Record the old value...
  java.lang.String lastValue = mailKey;
  // Index 3 is mailKey, the last placeholder group before the key columns in update().
  changed[3] = true;

  // First, put new value into the variable
  mailKey = newValue;
  b(true);
  d.a("mailkey", lastValue, newValue );
}
/**
 * Passing false resets the key state and every changed flag before the superclass records it.
 * Passing true leaves the flags as set by the individual setters.
 */
public final void b(boolean newValue) {

  // if we are setting modified to false, then mark all the primary keys as 
  // unchanged.
  if (!newValue) {
    key.b(false);
    for (int i = 0; i < changed.length; i++)
      changed[i] = false;
  }
  super.b( newValue );
}
/**
 * Public key setter via ElemKeyRecord.setName.
 */
public final void setNameText(String argsName) {
    key.setName(argsName);
}
/**
 * @param newSchemaPrefix java.lang.String
 */
public static void setSchemaPrefix(java.lang.String newSchemaPrefix) {
    // Normalises the prefix: null becomes "", "" and "sales." are kept, and "sales" becomes
    // "sales.".
    if (newSchemaPrefix == null)
        schemaPrefix = "";
    else if (newSchemaPrefix.equals("") || newSchemaPrefix.endsWith(".")) {
        schemaPrefix = newSchemaPrefix;
    } else {
        schemaPrefix = newSchemaPrefix + ".";
    }
}
/**
 * This method allows the programmer to set the Title
 *
 * @param newValue   java.lang.String
 */
public final void setTitle(java.lang.String newValue) {
  // Record the old value...
  java.lang.String lastValue = title;
  // Index 0 is title, the first data placeholder when flagged.
  changed[0] = true;

  // First, put new value into the variable
  title = newValue;
  b(true);
  d.a("titre", lastValue, newValue );
}
/**
 * Public key setter via ElemKeyRecord.setType.
 */
public final void setTypText(String argsTyp) {
    key.setType(argsTyp);
}
public final String toString() {
  // This local d shadows the inherited d used by the setters.
  final String d = ".";
  final AuthorBean bean = this;

  // Joins the four key parts and then the four data values with dots; null values appear as the
  // text "null".
  return new StringBuffer()
    .append(bean.key.getElemKey()).append(d)
    .append(bean.key.getName()).append(d)
    .append(bean.key.getFirstName()).append(d)
    .append(bean.key.getType()).append(d)
    .append(bean.title).append(d)
    .append(bean.email).append(d)
    .append(bean.mailDate).append(d)
    .append(bean.mailKey)
    .toString(); }
/**
 * Writes the changed columns of this row, using the primary key in the WHERE clause.
 */
public final void update() throws DAException {
    {
        // Writes only the flagged data columns, then identifies the row by the current key. With
        // flags {true, false, false, true}, title binds at 1, mailKey at 2 and the key parts at 3
        // to 6.
        int sqlParamIdx = 0;
        AuthorBean contextBean = this;
  
        // otherwise hand the activity to the superclass and exit now
        if (!contextBean.L() && contextBean.N()) {
          // Forwards with null as the argument array, where the other forwarding paths pass an
          // empty array.
          contextBean.b("update()", null);
          return;
        }
  
  
        try {
  
          if (contextBean.resolveConnection() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
  
          // Checked before preparing, so an unmodified bean never reaches the database.
          if (!contextBean.p()) {
            throw new DAException("NO_CHANGES_MADE");
          }
  
          // A changed key means every data column is written, not just the flagged ones.
          if (contextBean.key.e())
            contextBean.markAllChanged();
  
          // The statement text comes from metaData.a and the flags; the binding below has to
          // follow its placeholder order, data columns first and key columns after.
          contextBean.c = contextBean.resolveConnection().d().prepareStatement(metaData.a(schemaPrefix, contextBean.changed));
  
          /// ---FILL IN SQL Prepared Statement place holders ...
          sqlParamIdx = 0;
  
          if (contextBean.changed[0]) {
            if (contextBean.title == null)
              contextBean.c.setNull(++sqlParamIdx, Types.VARCHAR);
            else {
              if (contextBean.title.length() > 40) {
                throw new DAException("INVALID_LENGTH", "titre");
              }
              contextBean.c.setObject(++sqlParamIdx, contextBean.title, Types.VARCHAR);
            }
          }
          if (contextBean.changed[1]) {
            if (contextBean.email == null)
              contextBean.c.setNull(++sqlParamIdx, Types.VARCHAR);
            else {
              if (contextBean.email.length() > 70) {
                throw new DAException("INVALID_LENGTH", "e_mail");
              }
              contextBean.c.setObject(++sqlParamIdx, contextBean.email, Types.VARCHAR);
            }
          }
          if (contextBean.changed[2]) {
            if (contextBean.mailDate == null)
              contextBean.c.setNull(++sqlParamIdx, Types.TIMESTAMP);
            else
              contextBean.c.setObject(++sqlParamIdx, contextBean.mailDate, Types.TIMESTAMP);
          }
          if (contextBean.changed[3]) {
            if (contextBean.mailKey == null)
              contextBean.c.setNull(++sqlParamIdx, Types.CHAR);
            else {
              if (contextBean.mailKey.length() > 10) {
                throw new DAException("INVALID_LENGTH", "mailkey");
              }
              contextBean.c.setObject(++sqlParamIdx, contextBean.mailKey, Types.CHAR);
            }
          }
  
          // SQL (primary-key) substitution parameters
          if (key.getElemKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
          else if (key.getElemKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "elemkey");
          else contextBean.c.setObject(++sqlParamIdx, key.getElemKey(), Types.CHAR);
          if (key.getName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "name");
          else if (key.getName().length() > 40)
            throw new DAException("INVALID_LENGTH", "name");
          else contextBean.c.setObject(++sqlParamIdx, key.getName(), Types.VARCHAR);
          if (key.getFirstName() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
          else if (key.getFirstName().length() > 30)
            throw new DAException("INVALID_LENGTH", "firstname");
          else contextBean.c.setObject(++sqlParamIdx, key.getFirstName(), Types.VARCHAR);
          if (key.getType() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
          else if (key.getType().length() > 1)
            throw new DAException("INVALID_LENGTH", "typ");
          else contextBean.c.setObject(++sqlParamIdx, key.getType(), Types.CHAR);
  
  
          // execute the update statement
          int nRowsAffected = contextBean.c.executeUpdate();
  
          // A zero count typically means the key no longer matches a stored row; the flags stay
          // raised because b(false) below is never reached.
          if (nRowsAffected == 0) {
            // no rows were updated/inserted
            throw new DAException("METHOD_AFFCTD_NOROWS");
          } else if (nRowsAffected > 1) {
            // number of updates > 1 was not expected
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
        } catch (java.sql.SQLException sqlX) {
          throw new DAException("ERROR_IN_METHOD", "update() ", sqlX);
        } finally {
          // Closing in finally covers both success and failure; a close error replaces any
          // exception already in flight.
          try {
            if (contextBean.c != null)
              contextBean.c.close();
          } catch (java.sql.SQLException sqlX) {
            throw new DAException("ERROR_IN_METHOD", "update() ", sqlX);
          }
          contextBean.c = null; // do not keep statements laying around
          contextBean.a(false);
        }
  
        // Once the record has been updated, we are no longer modified, and we notify listeners...
        contextBean.b(false);
        contextBean.e.b("update()", null);
    }
}
}
