/*
 * Maps one row of the "task" table, keyed by primkey, to a bean and runs the INSERT, SELECT,
 * UPDATE and DELETE statements for that row over JDBC. The public setters record which column
 * changed in changedFlags. update() then writes only the flagged columns, while updateAll() writes
 * all six non-key columns. Each database method takes its connection from getActiveConnection()
 * and checks the non-null and length rules of the table definition before executing. It also
 * requires exactly one affected or returned row, and on success clears the change flags through
 * b(false). When L() is false and N() is true, the operation is passed to b(name, args) and no SQL
 * runs.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * One instance holds one row's values plus its key object; the database methods read and write the
 * row whose primkey equals dataId.getPrimkey().
 */
public final class Task5 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
  /**
   * Key of the row this bean reads and writes; it is non-null after construction, and setDataId
   * rejects null.
   */
  private TaskPrimaryKey dataId;
  /**
   * Built around the current key in the constructor and re-pointed by setDataId; transient, so it
   * is left out of serialization.
   */
  transient private com.ibm.ivj.eab.dab.h dataIdNotifier;
  private String state = null;
  private Timestamp start = null;
  private Timestamp end = null;
  private String title = null;
  private String description = null;
  private String result = null;
  /**
   * One flag per non-key column, in the same order as tableInfo's non-key list: 0 etat, 1 debut, 2
   * fin, 3 intitule, 4 description, 5 resultat. The public setters set these flags, update() reads
   * them, and b(false) clears them.
   */
  boolean [] changedFlags = new boolean[] { false,false,false,false,false,false };

  /**
   * Table name, key column and the six non-key columns in changedFlags order; update() and
   * update(dataId) hand the flags to it to get their SQL text.
   */
  static com.ibm.ivj.eab.dab.q tableInfo = new com.ibm.ivj.eab.dab.q("task",new String[] { /*PrimaryKey*/"primkey" },new String[] { /*All non key */"etat","debut","fin","intitule","description","resultat"},new String[] { "primkey" } ,null);


  /**
   * Creates a bean without its own connection; getActiveConnection() then falls back
   * to the shared connection or the default connection.
   * <BR>
   * CREATE TABLE "task" (
   * 	"primkey" CHAR(10) NOT NULL,
   * 	"etat" CHAR(1) NOT NULL,
   * 	"debut" TIMESTAMP NOT NULL,
   * 	"fin" TIMESTAMP NOT NULL,
   * 	"intitule" VARCHAR(255),
   * 	"description" VARCHAR(255),
   * 	"resultat" VARCHAR(255),
   * 	CONSTRAINT "primkey" PRIMARY KEY ( "primkey" )
   * );
   * <BR>
   */
  public Task5() {
    this(null,null);
  }
  /**
   * Creates new Task5, with specified connection. 
   * @param con the connection to use.
   */
  public Task5(com.ibm.ivj.eab.dab.m con) {
    this(null,con);
  }
  private Task5(TaskPrimaryKey did, com.ibm.ivj.eab.dab.m con) {
    super(con);
    // A null key is replaced with a fresh TaskPrimaryKey, so dataId is non-null for the rest of
    // the bean's life.
    if (did == null)
      dataId = new TaskPrimaryKey();
    else
      dataId = did;
  dataIdNotifier = new com.ibm.ivj.eab.dab.h(dataId,this);
  
  }
  /**
   * Executes the method named by its logical signature.
   * Supported signatures:
   * add()
   * updateAll()
   * delete()
   * retrieve()
   * update(dataId)
   * update()
   * @param methodName - name of method
   * @param methodArguments - arguments to the method; only read for update(dataId).
   */
  @SuppressWarnings("ConvertToStringSwitch")
  public final void a(String methodName, Object[] methodArguments) throws DAException {
    // Matches the exact signature text; a name that matches none of the branches returns without
    // doing anything.
    if (methodName.equals("retrieve()")) {
      retrieve();
    }
    else if (methodName.equals("add()")) {
      add();
    }
    else if (methodName.equals("delete()")) {
      delete();
    }
    else if (methodName.equals("updateAll()")) {
    Task5 bean = this;
  
    // Same guard as the other operations: unless L() is false and N() is true, the SQL runs here;
    // otherwise the call goes to b("updateAll()", ...) below.
    if (bean.L() || ! bean.N()) {
    try {
      if (bean.getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
  
  
      // Unlike update(), this statement sets all six non-key columns whatever the change flags
      // say.
      bean.c = bean.getActiveConnection().d().prepareStatement("UPDATE " + Task5.schemaPrefix + "\"task\" SET " +
      				       "                   \"etat\" = ?, " +
      				       "                   \"debut\" = ?, " +
      				       "                   \"fin\" = ?, " +
      				       "                   \"intitule\" = ?, " +
      				       "                   \"description\" = ?, " +
      				       "                   \"resultat\" = ?" +
      				       "         WHERE " +
      				       "             \"primkey\" = ? ");
      
      // State is CHAR(1) NOT NULL, so null fails with COLUMN_NOT_NULLABLE and "AB" fails with
      // INVALID_LENGTH before any SQL executes.
      if (bean.state == null) throw new DAException("COLUMN_NOT_NULLABLE","etat");
      if (bean.state.length() > 1) throw new DAException("INVALID_LENGTH","etat");
      bean.c.setObject(1,bean.state,Types.CHAR);
      if (bean.start == null) 
      throw new DAException("COLUMN_NOT_NULLABLE","debut");
      bean.c.setObject(2,bean.start,Types.TIMESTAMP);
      if (bean.end == null) 
      throw new DAException("COLUMN_NOT_NULLABLE","fin");
      bean.c.setObject(3,bean.end,Types.TIMESTAMP);
      // The three VARCHAR(255) columns accept null, which is bound with setNull; a 256-character
      // value throws INVALID_LENGTH.
      if (bean.title == null) {
          bean.c.setNull(4,Types.VARCHAR);
      } else {
        if (bean.title.length() > 255) throw new DAException("INVALID_LENGTH","intitule");
        bean.c.setObject(4,bean.title,Types.VARCHAR);
      }
      if (bean.description == null) {
          bean.c.setNull(5,Types.VARCHAR);
      } else {
        if (bean.description.length() > 255) throw new DAException("INVALID_LENGTH","description");
        bean.c.setObject(5,bean.description,Types.VARCHAR);
      }
      if (bean.result == null) {
          bean.c.setNull(6,Types.VARCHAR);
      } else {
        if (bean.result.length() > 255) throw new DAException("INVALID_LENGTH","resultat");
        bean.c.setObject(6,bean.result,Types.VARCHAR);
      }
      if (bean.dataId.getPrimkey() == null) 
        throw new DAException("COLUMN_NOT_NULLABLE","primkey");
      // primkey is CHAR(10): an 11-character key is rejected here rather than by the database.
      if (bean.dataId.getPrimkey().length() > 10) throw new DAException("INVALID_LENGTH","primkey");
      bean.c.setObject(7,bean.dataId.getPrimkey(),Types.CHAR);

      int count;
      // The key should match one row; zero rows and more than one row both end in a DAException,
      // so a missing row is reported instead of ignored.
      if ((count = bean.c.executeUpdate()) == 0) {
          bean.c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      } else if (count > 1) {
          bean.c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      bean.c.close();
    } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD","updateAll() ",e);
    } finally {
      // Runs on success and failure alike, so the statement is closed even when a check threw
      // after prepareStatement.
      DatabaseAccess2.closeQuietly(bean.c, null);
      bean.c = null;
      super.a(false);
    }
    // Reached only after a successful update; b(false) clears the column and key flags, so a later
    // update() sends only changes made after this point.
    bean.b(false);
    bean.e.b("updateAll()",null);
    } else {
      bean.b("updateAll()",new Object[] {});
    }
    }
    else if (methodName.equals("update(dataId)")) {
    Task5 bean = this;
    // The first argument must be a TaskPrimaryKey; a missing or differently typed argument fails
    // here with a runtime exception before any SQL runs.
    TaskPrimaryKey keyArg1 = (TaskPrimaryKey) methodArguments[0];
    if (bean.L() || ! bean.N()) {
    try {
      if (bean.getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
      if (keyArg1 == null) throw new DAException("CANT_SET_DATAID_NULL");
      // When dataId.e() is true, every column flag is set, so the statement below writes all six
      // columns.
      if (bean.dataId.e()) bean.markAllChanged();
      // Parameters are bound in this order: the new key, then each flagged column, then the
      // current key last. With only flag 0 set, the new key is 1, etat is 2 and the current key is
      // 3.
      bean.c = bean.getActiveConnection().d().prepareStatement(bean.tableInfo.b(bean.schemaPrefix,bean.changedFlags));
  int nn = 1;
      if (keyArg1.getPrimkey() == null) 
        throw new DAException("COLUMN_NOT_NULLABLE","primkey");
      if (keyArg1.getPrimkey().length() > 10) throw new DAException("INVALID_LENGTH","primkey");
      bean.c.setObject(nn++,keyArg1.getPrimkey(),Types.CHAR);
      if (bean.changedFlags[0]) {
      if (bean.state == null) throw new DAException("COLUMN_NOT_NULLABLE","etat");
      if (bean.state.length() > 1) throw new DAException("INVALID_LENGTH","etat");
      bean.c.setObject(nn++,bean.state,Types.CHAR);
      }
      if (bean.changedFlags[1]) {
      if (bean.start == null) 
      throw new DAException("COLUMN_NOT_NULLABLE","debut");
      bean.c.setObject(nn++,bean.start,Types.TIMESTAMP);
      }
      if (bean.changedFlags[2]) {
      if (bean.end == null) 
      throw new DAException("COLUMN_NOT_NULLABLE","fin");
      bean.c.setObject(nn++,bean.end,Types.TIMESTAMP);
      }
      if (bean.changedFlags[3]) {
      if (bean.title == null) {
          bean.c.setNull(nn++,Types.VARCHAR);
      } else {
        if (bean.title.length() > 255) throw new DAException("INVALID_LENGTH","intitule");
        bean.c.setObject(nn++,bean.title,Types.VARCHAR);
      }
      }
      if (bean.changedFlags[4]) {
      if (bean.description == null) {
          bean.c.setNull(nn++,Types.VARCHAR);
      } else {
        if (bean.description.length() > 255) throw new DAException("INVALID_LENGTH","description");
        bean.c.setObject(nn++,bean.description,Types.VARCHAR);
      }
      }
      if (bean.changedFlags[5]) {
      if (bean.result == null) {
          bean.c.setNull(nn++,Types.VARCHAR);
      } else {
        if (bean.result.length() > 255) throw new DAException("INVALID_LENGTH","resultat");
        bean.c.setObject(nn++,bean.result,Types.VARCHAR);
      }
      }
      if (bean.dataId.getPrimkey() == null) 
        throw new DAException("COLUMN_NOT_NULLABLE","primkey");
      if (bean.dataId.getPrimkey().length() > 10) throw new DAException("INVALID_LENGTH","primkey");
      // nn is not incremented here, because the current key is the last parameter.
      bean.c.setObject(nn,bean.dataId.getPrimkey(),Types.CHAR);

      int count;
      if ((count = bean.c.executeUpdate()) == 0) {
        throw new DAException("METHOD_AFFCTD_NOROWS");
      } else if (count > 1) {
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
    // The bean moves to the new key only after exactly one row was updated; if an exception is
    // thrown earlier, dataId is left as it was.
    bean.setDataId(keyArg1);
    } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD","update(dataId) ",e);
    } finally {
      try {
      // the statement is not prepared yet when an early check failed
      if (bean.c != null) bean.c.close();
      } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD","update(dataId) ",e);
      }
      bean.c = null;
      // A failure while closing replaces any exception already in flight with an ERROR_IN_METHOD
      // wrapper.
      super.a(false);    }
    bean.b(false);
    bean.e.b("update(dataId)",null);
    } else {
      bean.b("update(dataId)",new Object[] { keyArg1 });
    }
    }
    else if (methodName.equals("update()")) {
      update();
    }
  }

  protected final void a(boolean b) { super.a(b); }
  /**
   * Keeps the old value, sets flag 1 so update() writes debut, assigns, calls b(true) and then
   * passes the column name with the old and new value to d.a; the other public setters follow the
   * same order with their own flag and column.
   */
  public final void setStart(Timestamp aStart) {
  Timestamp old = this.start;
  changedFlags[1] = true;

    this.start = aStart;
    b(true);
    d.a("debut",old,aStart);

  }

  /**
   * Assigns without setting a change flag or calling b(true), so values loaded by retrieve() are
   * not written back by update(); d.a is called only when f is true.
   */
  final void setStartValue(Timestamp aStart) {
    if (f) {
      Timestamp old = this.start;
      this.start = aStart;
      d.a("debut",old,aStart);
    } else {
      this.start = aStart;
    }
  }

  /**
   * Static, so one connection set here is used by every Task5 instance and takes precedence over
   * each bean's own connection.
   */
  private static com.ibm.ivj.eab.dab.m sharedConnection;
  public static void setSharedConnection(com.ibm.ivj.eab.dab.m aConnection) {
    Task5.sharedConnection = aConnection;
  }

  public final void setDescription(String aDescription) {
  String old = this.description;
  changedFlags[4] = true;

    this.description = aDescription;
    b(true);
    d.a("description",old,aDescription);

  }

  final void setDescriptionValue(String aDescription) {
    if (f) {
      String old = this.description;
      this.description = aDescription;
      d.a("description",old,aDescription);
    } else {
      this.description = aDescription;
    }
  }

  public final void setState(String aState) {
  String old = this.state;
  // Flag 0 marks etat for the next update().
  changedFlags[0] = true;

    this.state = aState;
    b(true);
    d.a("etat",old,aState);

  }

  final void setStateValue(String aState) {
    if (f) {
      String old = this.state;
      this.state = aState;
      d.a("etat",old,aState);
    } else {
      this.state = aState;
    }
  }

  public final void setEnd(Timestamp aEnd) {
  Timestamp old = this.end;
  // Flag 2 marks fin.
  changedFlags[2] = true;

    this.end = aEnd;
    b(true);
    d.a("fin",old,aEnd);

  }

  final void setEndValue(Timestamp aEnd) {
    if (f) {
      Timestamp old = this.end;
      this.end = aEnd;
      d.a("fin",old,aEnd);
    } else {
      this.end = aEnd;
    }
  }

  public final void setTitle(String aTitle) {
  String old = this.title;
  // Flag 3 marks intitule.
  changedFlags[3] = true;

    this.title = aTitle;
    b(true);
    d.a("intitule",old,aTitle);

  }

  final void setTitleValue(String aTitle) {
    if (f) {
      String old = this.title;
      this.title = aTitle;
      d.a("intitule",old,aTitle);
    } else {
      this.title = aTitle;
    }
  }

  /**
   * Assigns the primary key value on the key object.
   * @param aPrimkey primary key value
   */
  final void assignPrimaryKeyValue(String aPrimkey) {
    dataId.assignPrimkey(aPrimkey);
  }
  public final void setResult(String aResult) {
  String old = this.result;
  // Flag 5 marks resultat.
  changedFlags[5] = true;

    this.result = aResult;
    b(true);
    d.a("resultat",old,aResult);

  }

  final void setResultValue(String aResult) {
    if (f) {
      String old = this.result;
      this.result = aResult;
      d.a("resultat",old,aResult);
    } else {
      this.result = aResult;
    }
  }

public final void add() {
try {
  Task5 bean = this;

  // When L() is false and N() is true, the insert is passed to b("add()", ...) and the method
  // returns at once.
  if (! bean.L() && bean.N()) {
    bean.b("add()",new Object[] {});
    return;
  }
  try {
  if (bean.getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
      // All seven columns are bound in declaration order, the key first as parameter 1, and the
      // non-null and length checks come before the statement executes.
      bean.c = bean.getActiveConnection().d().prepareStatement("INSERT INTO " + Task5.schemaPrefix + "\"task\" (" + "                   \"primkey\"," +
                         "                   \"etat\"," +
                         "                   \"debut\"," +
                         "                   \"fin\"," +
                         "                   \"intitule\"," +
                         "                   \"description\"," +
                         "                   \"resultat\" )" +
                         "           VALUES (?," +
                         "                   ?," +
                         "                   ?," +
                         "                   ?," +
                         "                   ?," +
                         "                   ?," +
                         "                   ?) ");

                         if (bean.dataId.getPrimkey() == null) 
                         throw new DAException("COLUMN_NOT_NULLABLE","primkey");
                         if (bean.dataId.getPrimkey().length() > 10) throw new DAException("INVALID_LENGTH","primkey");
                         bean.c.setObject(1,bean.dataId.getPrimkey(),Types.CHAR);
                         if (bean.state == null) 
                         throw new DAException("COLUMN_NOT_NULLABLE","etat");
                         if (bean.state.length() > 1) throw new DAException("INVALID_LENGTH","etat");
                         bean.c.setObject(2,bean.state,Types.CHAR);
                         if (bean.start == null) 
                         throw new DAException("COLUMN_NOT_NULLABLE","debut");
                         bean.c.setObject(3,bean.start,Types.TIMESTAMP);
                         if (bean.end == null) 
                         throw new DAException("COLUMN_NOT_NULLABLE","fin");
                         bean.c.setObject(4,bean.end,Types.TIMESTAMP);
                         if (bean.title == null) {
                           bean.c.setNull(5,Types.VARCHAR);
                         } else {
                           if (bean.title.length() > 255) 
                           throw new DAException("INVALID_LENGTH","intitule");
                           bean.c.setObject(5,bean.title,Types.VARCHAR);
                         }
                         if (bean.description == null) {
                           bean.c.setNull(6,Types.VARCHAR);
                         } else {
                           if (bean.description.length() > 255) 
                           throw new DAException("INVALID_LENGTH","description");
                           bean.c.setObject(6,bean.description,Types.VARCHAR);
                         }
                         if (bean.result == null) {
                           bean.c.setNull(7,Types.VARCHAR);
                         } else {
                           if (bean.result.length() > 255) throw new DAException("INVALID_LENGTH","resultat");
                           bean.c.setObject(7,bean.result,Types.VARCHAR);
                         }
                         
                         int count;
                         if ((count = bean.c.executeUpdate()) == 0) {
                           bean.c.close();
                           throw new DAException("METHOD_AFFCTD_NOROWS");
                         } else if (count > 1) {
                           bean.c.close();
                           throw new DAException("METHOD_AFFCTD_MULTROWS");
                         
                         }
                         bean.c.close();
  } 
  catch (SQLException e) {
    throw new DAException("ERROR_IN_METHOD","add() ",e);
  } 
  finally {
    DatabaseAccess2.closeQuietly(bean.c, null);
    bean.c = null;
    super.a(false);
  }
  bean.b(false);
  bean.e.b("add()",null);
}
catch (Throwable thrown) {
  // Rethrows the caught exception as it is, including a checked DAException, even though add()
  // declares none.
  throw throwUnchecked(thrown);
}
}


public final Object clone() {
    // The key goes through its own clone(), and the copy uses this bean's M() connection; the
    // column fields are assigned by reference.
    TaskPrimaryKey newDataId = (TaskPrimaryKey)dataId.clone();
    Task5 dup = new Task5(newDataId,M());
  
    dup.state = state;
    dup.start = start;
  
    dup.end = end;
  
    dup.title = title;
  
    dup.description = description;
  
    dup.result = result;
    return dup;
}
public final void delete() {
try {
  Task5 bean = this;

  // When L() is false and N() is true, the delete is passed to b("delete()", ...) and no SQL runs.
  if (! bean.L() && bean.N()) {
    bean.b("delete()",new Object[] {});
    return;
  }
  try {
  if (bean.getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
      bean.c = bean.getActiveConnection().d().prepareStatement("DELETE FROM " + Task5.schemaPrefix + "\"task\" WHERE " +
                         "             \"primkey\" = ? ");
      // Only the key is needed; the other fields are not checked or sent.
      if (bean.dataId.getPrimkey() == null) 
      throw new DAException("COLUMN_NOT_NULLABLE","primkey");
      if (bean.dataId.getPrimkey().length() > 10) throw new DAException("INVALID_LENGTH","primkey");
      bean.c.setObject(1,bean.dataId.getPrimkey(),Types.CHAR);

      int count;
      if ((count = bean.c.executeUpdate()) == 0) {
          bean.c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      } else if (count > 1) {
          bean.c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      bean.c.close();
    } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD","delete() ",e);
    } finally {
      DatabaseAccess2.closeQuietly(bean.c, null);
      bean.c = null;
      super.a(false);
    }
    bean.b(false);
    bean.e.b("delete()",null);
}
catch (Throwable thrown) {
  throw throwUnchecked(thrown);
}
}


public final boolean equals(Object anObject) {
    if (! (anObject instanceof Task5))
        return false;

    Task5 theBean = (Task5)anObject;
  
    // Beans are equal when the keys are equal and each column is equal, with two nulls counting as
    // equal.
    if (! dataId.equals(theBean.dataId)) return false;
  
    // The reference check covers the both-null case; after it, one null side means unequal, and
    // otherwise equals() decides.
    if (state != theBean.state) {
        if (state == null || theBean.state == null) {
            return false;
        } else if (! state.equals(theBean.state)) {
            return false;
        }
    }
    if (start != theBean.start) {
        if (start == null || theBean.start == null) {
            return false;
        } else if (! start.equals(theBean.start)) {
            return false;
        }
    }
    if (end != theBean.end) {
        if (end == null || theBean.end == null) {
            return false;
        } else if (! end.equals(theBean.end)) {
            return false;
        }
    }
    if (title != theBean.title) {
        if (title == null || theBean.title == null) {
            return false;
        } else if (! title.equals(theBean.title)) {
            return false;
        }
    }
    if (description != theBean.description) {
        if (description == null || theBean.description == null) {
            return false;
        } else if (! description.equals(theBean.description)) {
            return false;
        }
    }
    if (result != theBean.result) {
        if (result == null || theBean.result == null) {
            return false;
        } else if (! result.equals(theBean.result)) {
            return false;
        }
    }
    return true;
}
// shared connection first, then the bean's own, then the default one
public final com.ibm.ivj.eab.dab.m getActiveConnection() {
    if (sharedConnection != null)
        return sharedConnection;
    if (M() != null)
        return M();
    else
        return com.ibm.ivj.eab.dab.m.c();
}
public final TaskPrimaryKey getDataId() {
    return dataId;
}
public final Timestamp getStart() {
  return start;
}
public static com.ibm.ivj.eab.dab.m getSharedConnection() {
    return sharedConnection;
}
public final String getDescription() {
  return description;
}
public final String getState() {
  return state;
}
public final Timestamp getEnd() {
  return end;
}
public final String getTitle() {
  return title;
}
/**
 * Returns the same key object as getDataId().
 */
public final com.ibm.ivj.eab.dab.s k() {
    return dataId;
}
public final String getPrimaryKey() {
  return dataId.getPrimkey();
}
/**
 * Put in front of "task" in each SQL statement; with the default the table is dbo."task".
 */
private static String schemaPrefix = "dbo.";
public final String getResult() {
  return result;
}
public static String getSchemaPrefix() {
  return schemaPrefix;
}
public final boolean o() { return true; }
public final boolean p() {
    // Reports pending changes when super.p() is true or when the key's e() is true; update()
    // refuses to run when this is false.
    if (super.p() || dataId.e())
        return true;
    return false;
}
public final void retrieve() {
try {
  Task5 bean = this;

  // When L() is false and N() is true, the read is passed to b("retrieve()", ...) and the fields
  // keep their values.
  if (! bean.L() && bean.N()) {
    bean.b("retrieve()",new Object[] {});
    return;
  }
  try {
  if (bean.getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
      bean.c = bean.getActiveConnection().d().prepareStatement("SELECT              \"etat\",             \"debut\",             \"fin\",             \"intitule\",             \"description\",             \"resultat\"         FROM " + Task5.schemaPrefix + "\"task\" WHERE " +
                         "             \"primkey\" = ? ");

      if (bean.dataId.getPrimkey() == null) 
      throw new DAException("COLUMN_NOT_NULLABLE","primkey");
      if (bean.dataId.getPrimkey().length() > 10) throw new DAException("INVALID_LENGTH","primkey");
      bean.c.setObject(1,bean.dataId.getPrimkey(),Types.CHAR);

      ResultSet rset;
      // Only the first row is read; no row gives METHOD_NO_RESULTS.
      if (! (rset = bean.c.executeQuery()).next()) { 
        bean.c.close();
        throw new DAException("METHOD_NO_RESULTS");
      }
      // Columns are read by position in SELECT order, 1 etat to 6 resultat, through the
      // set...Value methods so the loaded values are not flagged as changes.
      bean.setStateValue(rset.getString(1));
      if (rset.wasNull()) bean.setStateValue((String)null);
      bean.setStartValue(rset.getTimestamp(2));
      if (rset.wasNull()) bean.setStartValue((Timestamp)null);
      bean.setEndValue(rset.getTimestamp(3));
      if (rset.wasNull()) bean.setEndValue((Timestamp)null);
      bean.setTitleValue(rset.getString(4));
      if (rset.wasNull()) bean.setTitleValue((String)null);
      bean.setDescriptionValue(rset.getString(5));
      if (rset.wasNull()) bean.setDescriptionValue((String)null);
      bean.setResultValue(rset.getString(6));
      if (rset.wasNull()) bean.setResultValue((String)null);
      rset.close();
      bean.c.close();
    } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD","retrieve() ",e);
    } finally {
      DatabaseAccess2.closeQuietly(bean.c, null);
      bean.c = null;
      super.a(false);
    }
    bean.b(false);
    bean.e.a("retrieve()",null);
}
catch (Throwable thrown) {
  throw throwUnchecked(thrown);
}
}

/**
 * Sets every column flag to true.
 */
private void markAllChanged() { for (int i=0;i<changedFlags.length;i++) changedFlags[i] = true; }
/**
 * Replaces the key object and re-points dataIdNotifier to it. It then calls b(true), flags every
 * key column, and finally calls a with "dataId" and with "primkey" and the old and new values.
 */
private void setDataId(TaskPrimaryKey keyValue) throws DAException {
    if (keyValue == null)
        throw new DAException("CANT_SET_DATAID_NULL");

    TaskPrimaryKey oldKey = dataId;
    dataId = keyValue;
    dataIdNotifier.a(dataId);
    b(true);
  
    for (int i=0;i<dataId.changedFlags.length;i++) dataId.changedFlags[i] = true;
    a("dataId",oldKey,keyValue);
    a("primkey",oldKey.getPrimkey(),keyValue.getPrimkey());

}
/**
 * Passing false also clears the key's state and every column flag; passing true leaves the flags
 * alone before calling super.b.
 */
public final void b(boolean newState) {
    if (newState == false) {
        dataId.b(false);
        for (int i=0;i<changedFlags.length;i++) changedFlags[i] = false;
    }
    super.b(newState);
}
public final void setPrimaryKey(String newKey) {
    dataId.setPrimkey(newKey);
}
/**
 * Adds the dot the SQL needs between schema and table: "sales" becomes "sales.", "sales." and ""
 * are kept as given, and null becomes "".
 */
public static void setSchemaPrefix(String pref) {
    if (pref == null)
        schemaPrefix = "";
    else if (pref.equals("") || pref.endsWith("."))
        schemaPrefix = pref;
    else
        schemaPrefix = pref + ".";
}
public final String toString() {
    String sep = ".";
    // Joins the key and the six columns with "."; StringBuffer writes null as "null", so key "K1"
    // with state "A" and nothing else gives "K1.A.null.null.null.null.null".
    return new StringBuffer().append(dataId.getPrimkey()).append(sep).append(state).append(sep).append(start).append(sep).append(end).append(sep).append(title).append(sep).append(description).append(sep).append(result).toString();
}
public final void update() {
try {
  Task5 bean = this;

  // When L() is false and N() is true, the update is passed to b("update()", null) without
  // checking for changes.
  if (! bean.L() && bean.N()) {
    bean.b("update()",null);
    return;
  }
  try {
  if (bean.getActiveConnection() == null) throw new DAException("NO_CONNECT_EXIST");
      // Stops with NO_CHANGES_MADE before a statement is prepared when p() reports nothing
      // pending.
      if (! bean.p()) throw new DAException("NO_CHANGES_MADE");
      if (bean.dataId.e()) bean.markAllChanged();
      // Parameters follow the flags in column order, and the key comes last. With flags 1 and 3
      // set, debut is 1, intitule is 2 and primkey is 3.
      bean.c = bean.getActiveConnection().d().prepareStatement(Task5.tableInfo.a(Task5.schemaPrefix,bean.changedFlags));
      int nn = 1;
      if (bean.changedFlags[0]) {
      if (bean.state == null) throw new DAException("COLUMN_NOT_NULLABLE","etat");
      if (bean.state.length() > 1) throw new DAException("INVALID_LENGTH","etat");
      bean.c.setObject(nn++,bean.state,Types.CHAR);
      }
      if (bean.changedFlags[1]) {
      if (bean.start == null) 
      throw new DAException("COLUMN_NOT_NULLABLE","debut");
      bean.c.setObject(nn++,bean.start,Types.TIMESTAMP);
      }
      if (bean.changedFlags[2]) {
      if (bean.end == null) 
      throw new DAException("COLUMN_NOT_NULLABLE","fin");
      bean.c.setObject(nn++,bean.end,Types.TIMESTAMP);
      }
      if (bean.changedFlags[3]) {
      if (bean.title == null) {
          bean.c.setNull(nn++,Types.VARCHAR);
      } else {
        if (bean.title.length() > 255) throw new DAException("INVALID_LENGTH","intitule");
        bean.c.setObject(nn++,bean.title,Types.VARCHAR);
      }
      }
      if (bean.changedFlags[4]) {
      if (bean.description == null) {
          bean.c.setNull(nn++,Types.VARCHAR);
      } else {
        if (bean.description.length() > 255) throw new DAException("INVALID_LENGTH","description");
        bean.c.setObject(nn++,bean.description,Types.VARCHAR);
      }
      }
      if (bean.changedFlags[5]) {
      if (bean.result == null) {
          bean.c.setNull(nn++,Types.VARCHAR);
      } else {
        if (bean.result.length() > 255) throw new DAException("INVALID_LENGTH","resultat");
        bean.c.setObject(nn++,bean.result,Types.VARCHAR);
      }
      }
      if (bean.dataId.getPrimkey() == null) 
        throw new DAException("COLUMN_NOT_NULLABLE","primkey"); 
      if (bean.dataId.getPrimkey().length() > 10) throw new DAException("INVALID_LENGTH","primkey");
      // nn already points one past the last bound column, so the key takes the final WHERE
      // parameter.
      bean.c.setObject(nn,bean.dataId.getPrimkey(),Types.CHAR);
      int count;
      if ((count = bean.c.executeUpdate()) == 0) {
        throw new DAException("METHOD_AFFCTD_NOROWS");
      } else if (count > 1) {
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
    } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD","update() ",e);
    } finally {
      try {
      // the statement is not prepared yet when an early check failed
      if (bean.c != null) bean.c.close();
      } catch (SQLException e) {
      throw new DAException("ERROR_IN_METHOD","update() ",e);
      }
      bean.c = null;
      super.a(false);
    }
    bean.b(false);
    bean.e.b("update()",null);
}
catch (Throwable thrown) {
  throw throwUnchecked(thrown);
}
}

// rethrows checked exceptions from methods that do not declare them
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
    // The cast to the type variable is unchecked, so at run time it rethrows the throwable as it
    // is. Callers write "throw throwUnchecked(...)" so the compiler sees the method end, but this
    // method never returns normally.
    throw (T) thrown;
}
}
