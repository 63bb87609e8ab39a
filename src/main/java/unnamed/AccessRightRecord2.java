/*
 * Maps one row of the quoted table "accesright" onto this record: the three key columns live in an
 * AccessRightId, and typ, cod, lastacc and tlastacc are plain fields. insert, retrieve, delete and
 * update, plus the dispatcher a(String, Object[]) that also implements updateAll() and
 * update(dataId), share one pattern. A guard may hand the call to b(name, args) instead. Otherwise
 * the method gets the connection from d(), prepares a statement into the inherited field c,
 * validates and binds values, and expects exactly one row. It then closes and clears c, calls
 * super.a(false) and b(false), and notifies e. The connection and schema prefix are static, so
 * every instance shares them; the changed flags are per record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Serializable and Cloneable; clone builds a new record around a cloned key rather than relying on
 * Object.clone.
 */
public final class AccessRightRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
  /**
   * When non-null, d() returns this for every instance, ahead of any connection passed to a
   * constructor.
   */
  private static com.ibm.ivj.eab.dab.m defaultConnection;
  
  /**
   * Inserted directly before the quoted table name in every statement; setSchemaPrefix keeps it
   * either empty or ending in a dot.
   */
  private static String schemaPrefix = "";
  
  /**
   * Holds elemkey, name and firstname; every WHERE clause binds these three values, and setDataId
   * is the only place that replaces the object.
   */
  private AccessRightId dataId;
  
  /**
   * Created in the constructor around dataId and re-pointed by setDataId; marked transient, so it
   * is left out of the serialized form.
   */
  private transient com.ibm.ivj.eab.dab.h dataIdBinding;
  
  /**
   * typ column; every write path rejects null and any length above 1 before executing.
   */
  private String type = null;
  
  /**
   * cod column; same rules as typ: not null, at most 1 character.
   */
  private String code = null;
  
  /**
   * lastacc column; writes reject null, and it is bound with JDBC type 93
   * (java.sql.Types.TIMESTAMP).
   */
  private Timestamp lastAccess = null;
  
  /**
   * tlastacc column; same rules as lastacc.
   */
  private Timestamp lastAccessTime = null;
  
  // Change flags for the columns typ, cod, lastacc and tlastacc.
  boolean[] changed = new boolean[] { false, false, false, false };
  
  /**
   * Built from the table name, the key columns, the value columns in the same order as the changed
   * flags, and the key columns again. update() gets its SQL from metadata.a and update(dataId)
   * from metadata.b, both driven by the changed array.
   */
  static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("accesright", new String[] { "elemkey", "name", "firstname" }, new String[] { "typ", "cod", "lastacc", "tlastacc" }, new String[] { "elemkey", "name", "firstname" }, null);
  
  /**
   * Delegates with a null id, so the private constructor creates a fresh empty AccessRightId.
   */
  public AccessRightRecord2() { this(null, null); }

  public AccessRightRecord2(com.ibm.ivj.eab.dab.m connection) { this(null, connection); }

  /**
   * Also used by clone, which passes an already-cloned key so the copy does not share the
   * original's AccessRightId.
   */
  private AccessRightRecord2(AccessRightId id, com.ibm.ivj.eab.dab.m connection) {
    super(connection);
    if (id == null) {
      this.dataId = new AccessRightId();
    } else {
      
      this.dataId = id;
    } 
    // Must come after dataId is assigned, because the binding is built around whichever id object
    // was chosen above.
    this.dataIdBinding = new com.ibm.ivj.eab.dab.h(this.dataId, this);
  }

  // Runs the operation named by the given method signature.
  public final void a(String method, Object[] args) throws DAException {
    // Matching is by exact string; a name that matches none of the cases falls through every
    // branch and nothing happens. "add()" maps to insert.
    if (method.equals("retrieve()")) {
      retrieve();
      return;
    } 
    if (method.equals("add()")) {
      insert();
      return;
    } 
    if (method.equals("delete()")) {
      delete();
      return;
    } 
    if (method.equals("updateAll()")) {
      // When L() is false and N() is true, the operation is passed to b with its name and
      // arguments, and nothing is sent to the database here.
      if (!L() && N()) {
        b("updateAll()", new Object[0]);
        return;
      }  
      try {
        if (d() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        // Unlike update(), this statement sets all four value columns whatever the changed flags
        // say, so every value must be non-null and valid.
        this
          .c = d().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schemaPrefix).append("\"accesright\" SET ").append("                   \"typ\" = ?, ").append("                   \"cod\" = ?, ").append("                   \"lastacc\" = ?, ").append("                   \"tlastacc\" = ?").append("         WHERE ").append("             \"elemkey\" = ? AND ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? ").toString());
        if (this.type == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        }
        if (this.type.length() > 1) {
          throw new DAException("INVALID_LENGTH", "typ");
        }
        // JDBC type codes used throughout: 1 is CHAR (typ, cod, elemkey), 12 is VARCHAR (name,
        // firstname), 93 is TIMESTAMP. Parameter positions follow the SQL text: four SET values,
        // then three key values.
        this.c.setObject(1, this.type, 1);
        if (this.code == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "cod");
        }
        if (this.code.length() > 1) {
          throw new DAException("INVALID_LENGTH", "cod");
        }
        this.c.setObject(2, this.code, 1);
        if (this.lastAccess == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
        }
        this.c.setObject(3, this.lastAccess, 93);
        if (this.lastAccessTime == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
        }
        this.c.setObject(4, this.lastAccessTime, 93);
        // Key limits checked here and in every other statement: elemkey at most 10 characters,
        // name at most 40, firstname at most 30.
        if (this.dataId.getElemkey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }
        if (this.dataId.getElemkey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }
        this.c.setObject(5, this.dataId.getElemkey(), 1);
        if (this.dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }
        if (this.dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }
        this.c.setObject(6, this.dataId.getName(), 12);
        if (this.dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }
        if (this.dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }
        this.c.setObject(7, this.dataId.getFirstname(), 12);
        int rowCount;
        // Zero rows means no row has this key; more than one means the key matched several rows.
        // In both cases the exception is raised after the update has already run.
        if ((rowCount = this.c.executeUpdate()) == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } 
        if (rowCount > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        } 
        this.c.close();
      } catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
      } finally {
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException ex) {
          // swallowed, so a close failure cannot hide the error already leaving the try block
        } 
        
        // Clearing c means each operation prepares its own statement; super.a(false) runs whether
        // or not the body threw.
        this.c = null;
        super.a(false);
      } 
      // Reached only when no exception escaped; b(false) clears the change flags on both this
      // record and dataId.
      b(false);
      this.e.b("updateAll()", null);
      return;
    } 

    
    if (method.equals("update(dataId)")) {
      // args[0] must be an AccessRightId or the cast throws ClassCastException; a null is allowed
      // through here and rejected inside the try.
      AccessRightId newId = (AccessRightId)args[0];
      if (!L() && N()) {
        b("update(dataId)", new Object[] { newId });
        return;
      } 
      try {
        if (d() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        if (newId == null) {
          throw new DAException("CANT_SET_DATAID_NULL");
        }
        // When dataId.e() returns true, all four value columns are flagged so the generated
        // statement covers each of them.
        if (this.dataId.e()) {
          markAllChanged();
        }
        // The binding below fills placeholders in this order: new key, changed value columns,
        // current key. For example, with only changed[1] set, positions 1 to 3 take the new key, 4
        // takes cod, and 5 to 7 take the current key.
        this
          .c = d().d().prepareStatement(metadata.b(schemaPrefix, this.changed));
        int index = 1;
        if (newId.getElemkey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }
        if (newId.getElemkey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }
        this.c.setObject(index++, newId.getElemkey(), 1);
        if (newId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }
        if (newId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }
        this.c.setObject(index++, newId.getName(), 12);
        if (newId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }
        if (newId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }
        this.c.setObject(index++, newId.getFirstname(), 12);
        if (this.changed[0]) {
          if (this.type == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
          }
          if (this.type.length() > 1) {
            throw new DAException("INVALID_LENGTH", "typ");
          }
          this.c.setObject(index++, this.type, 1);
        } 
        if (this.changed[1]) {
          if (this.code == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
          }
          if (this.code.length() > 1) {
            throw new DAException("INVALID_LENGTH", "cod");
          }
          this.c.setObject(index++, this.code, 1);
        } 
        if (this.changed[2]) {
          if (this.lastAccess == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
          }
          this.c.setObject(index++, this.lastAccess, 93);
        } 
        if (this.changed[3]) {
          if (this.lastAccessTime == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
          }
          this.c.setObject(index++, this.lastAccessTime, 93);
        } 
        // The current key, still held in dataId, selects the row to move; the new key above is
        // what gets written.
        if (this.dataId.getElemkey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }
        if (this.dataId.getElemkey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }
        this.c.setObject(index++, this.dataId.getElemkey(), 1);
        if (this.dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }
        if (this.dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }
        this.c.setObject(index++, this.dataId.getName(), 12);
        if (this.dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }
        if (this.dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }
        this.c.setObject(index, this.dataId.getFirstname(), 12);
        int rowCount;
        if ((rowCount = this.c.executeUpdate()) == 0) {
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (rowCount > 1) {
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        // The key is replaced only after exactly one row was updated, so a failed statement leaves
        // the record's key unchanged.
        setDataId(newId);
      } catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
      } finally {
        
        // Here a close failure is rethrown as DAException; because it is thrown from finally, it
        // takes the place of any exception already leaving the try block.
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException ex) {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
        } 
        this.c = null;
        super.a(false);
      } 
      b(false);
      this.e.b("update(dataId)", null);
      return;
    } 

    
    // Any other method name ends here with no effect.
    if (method.equals("update()"))
      update(); 
  }

  protected final void a(boolean busy) { super.a(busy); }

  /**
   * When f is set, the change is reported through d with the column name and the old and new
   * values. Unlike updateCode, it neither sets a changed flag nor calls b(true), which is why
   * retrieve uses it to load values.
   */
  final void setCode(String value) {
    if (this.f) {
      String oldValue = this.code;
      this.code = value;
      this.d.a("cod", oldValue, value);
    } else {

      
      this.code = value;
    } 
  }

  /**
   * Passes straight to the key object's store method; setElemkey below calls its setElemkey
   * instead.
   */
  final void storeElemkey(String value) { this.dataId.storeElemkey(value); }

  final void storeFirstname(String value) { this.dataId.storeFirstname(value); }

  /**
   * Same pattern as setCode, for lastacc: a notice only when f is set, and no changed flag.
   */
  final void setLastAccess(Timestamp value) {
    if (this.f) {
      Timestamp oldValue = this.lastAccess;
      this.lastAccess = value;
      this.d.a("lastacc", oldValue, value);
    } else {

      
      this.lastAccess = value;
    } 
  }

  final void storeName(String value) { this.dataId.storeName(value); }

  /**
   * Same pattern as setCode, for tlastacc.
   */
  final void setLastAccessTime(Timestamp value) {
    if (this.f) {
      Timestamp oldValue = this.lastAccessTime;
      this.lastAccessTime = value;
      this.d.a("tlastacc", oldValue, value);
    } else {

      
      this.lastAccessTime = value;
    } 
  }

  /**
   * Same pattern as setCode, for typ.
   */
  final void setType(String value) {
    if (this.f) {
      String oldValue = this.type;
      this.type = value;
      this.d.a("typ", oldValue, value);
    } else {

      
      this.type = value;
    } 
  }

  /**
   * Writes all seven columns with keys first, so every key and value must pass its null and length
   * check.
   */
  public final void insert() {
    try {
      if (!L() && N()) {
        b("add()", new Object[0]);
        return;
      } 
      try {
        if (d() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        this
          .c = d().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("\"accesright\" (").append("                   \"elemkey\",").append("                   \"name\",").append("                   \"firstname\",").append("                   \"typ\",").append("                   \"cod\",").append("                   \"lastacc\",").append("                   \"tlastacc\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
        // Checks run in column order, and the first failing one throws before executeUpdate; the
        // finally block still closes the prepared statement.
        if (this.dataId.getElemkey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }
        if (this.dataId.getElemkey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }
        this.c.setObject(1, this.dataId.getElemkey(), 1);
        if (this.dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }
        if (this.dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }
        this.c.setObject(2, this.dataId.getName(), 12);
        if (this.dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }
        if (this.dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }
        this.c.setObject(3, this.dataId.getFirstname(), 12);
        if (this.type == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "typ");
        }
        if (this.type.length() > 1) {
          throw new DAException("INVALID_LENGTH", "typ");
        }
        this.c.setObject(4, this.type, 1);
        if (this.code == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "cod");
        }
        if (this.code.length() > 1) {
          throw new DAException("INVALID_LENGTH", "cod");
        }
        this.c.setObject(5, this.code, 1);
        if (this.lastAccess == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
        }
        this.c.setObject(6, this.lastAccess, 93);
        if (this.lastAccessTime == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
        }
        this.c.setObject(7, this.lastAccessTime, 93);
        int rowCount;
        if ((rowCount = this.c.executeUpdate()) == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } 
        if (rowCount > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        } 
        this.c.close();
      } catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "add() ", ex);
      } finally {
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException ex) {
          // swallowed, so a close failure cannot hide the error already leaving the try block
        } 
        
        this.c = null;
        super.a(false);
      } 
      b(false);
      this.e.b("add()", null);
    } catch (Throwable thrown) {
      // Rethrows the DAException or any other throwable unchanged, so this method needs no throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The copy gets a cloned key and the connection returned by M(). The String and Timestamp values
   * are shared by reference. Change flags are not copied, so the copy starts with all four false.
   */
  public final Object clone() {
    AccessRightRecord2 copy;
    (copy = new AccessRightRecord2((AccessRightId)this.dataId
        .clone(), M())).type = this.type;
    copy.code = this.code;
    copy.lastAccess = this.lastAccess;
    copy.lastAccessTime = this.lastAccessTime;
    return copy;
  }

  /**
   * Deletes the row matching the three key values, which must all be valid; zero or several
   * affected rows raise DAException.
   */
  public final void delete() {
    try {
      if (!L() && N()) {
        b("delete()", new Object[0]);
        return;
      } 
      try {
        if (d() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        this
          .c = d().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("\"accesright\" WHERE ").append("             \"elemkey\" = ? AND ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? ").toString());
        if (this.dataId.getElemkey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }
        if (this.dataId.getElemkey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }
        this.c.setObject(1, this.dataId.getElemkey(), 1);
        if (this.dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }
        if (this.dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }
        this.c.setObject(2, this.dataId.getName(), 12);
        if (this.dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }
        if (this.dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }
        this.c.setObject(3, this.dataId.getFirstname(), 12);
        int rowCount;
        if ((rowCount = this.c.executeUpdate()) == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        } 
        if (rowCount > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        } 
        this.c.close();
      } catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
      } finally {
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException ex) {
          // swallowed, so a close failure cannot hide the error already leaving the try block
        } 
        
        this.c = null;
        super.a(false);
      } 
      b(false);
      this.e.b("delete()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Compares the key and the four values only; connection, change flags and f are ignored.
   */
  public final boolean equals(Object object) {
    if (!(object instanceof AccessRightRecord2))
      return false; 
    AccessRightRecord2 other = (AccessRightRecord2)object;
    if (!this.dataId.equals(other.dataId)) {
      return false;
    }
    // The reference check also covers both values being null; after that, one null side means
    // unequal and otherwise String.equals decides.
    if (this.type != other.type) {
      if (this.type == null || other.type == null) {
        return false;
      }
      if (!this.type.equals(other.type)) {
        return false;
      }
    } 
    if (this.code != other.code) {
      if (this.code == null || other.code == null) {
        return false;
      }
      if (!this.code.equals(other.code)) {
        return false;
      }
    } 
    if (this.lastAccess != other.lastAccess) {
      if (this.lastAccess == null || other.lastAccess == null) {
        return false;
      }
      if (!this.lastAccess.equals(other.lastAccess)) {
        return false;
      }
    } 
    if (this.lastAccessTime != other.lastAccessTime) {
      if (this.lastAccessTime == null || other.lastAccessTime == null) {
        return false;
      }
      if (!this.lastAccessTime.equals(other.lastAccessTime)) {
        return false;
      }
    } 
    return true;
  }

  public final String getCode() { return this.code; }

  // The class-wide default connection first, then this record's own, then the library default.
  public final com.ibm.ivj.eab.dab.m d() { return (defaultConnection != null) ? defaultConnection : ((M() != null) ? M() : com.ibm.ivj.eab.dab.m.c()); }

  public final AccessRightId getDataId() { return this.dataId; }

  public static com.ibm.ivj.eab.dab.m getDefaultConnection() { return defaultConnection; }

  public final String getElemkey() { return this.dataId.getElemkey(); }

  public final String getFirstname() { return this.dataId.getFirstname(); }

  public final Timestamp getLastAccess() { return this.lastAccess; }

  public final String getName() { return this.dataId.getName(); }

  /**
   * Exposes the key object under the library type s.
   */
  public final com.ibm.ivj.eab.dab.s k() { return this.dataId; }

  public static String getSchemaPrefix() { return schemaPrefix; }

  public final Timestamp getLastAccessTime() { return this.lastAccessTime; }

  public final String getType() { return this.type; }

  public final boolean o() { return true; }

  /**
   * True when super.p() or dataId.e() is true; update() refuses to run when this is false.
   */
  public final boolean p() { return !(!super.p() && !this.dataId.e()); }

  /**
   * Loads the four value columns for the current key; no matching row raises METHOD_NO_RESULTS,
   * and only the first row is read if several match.
   */
  public final void retrieve() {
    try {
      if (!L() && N()) {
        b("retrieve()", new Object[0]);
        return;
      } 
      try {
        if (d() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        this
          .c = d().d().prepareStatement(new StringBuffer().append("SELECT              \"typ\",             \"cod\",             \"lastacc\",             \"tlastacc\"         FROM ").append(schemaPrefix).append("\"accesright\" WHERE ").append("             \"elemkey\" = ? AND ").append("             \"name\" = ? AND ").append("             \"firstname\" = ? ").toString());
        if (this.dataId.getElemkey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }
        if (this.dataId.getElemkey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }
        this.c.setObject(1, this.dataId.getElemkey(), 1);
        if (this.dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }
        if (this.dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }
        this.c.setObject(2, this.dataId.getName(), 12);
        if (this.dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }
        if (this.dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }
        this.c.setObject(3, this.dataId.getFirstname(), 12);
        ResultSet resultSet;
        if (!(resultSet = this.c.executeQuery()).next()) {
          this.c.close();
          throw new DAException("METHOD_NO_RESULTS");
        } 
        // Values go through the set methods, so notices fire only when f is set, and the changed
        // flags are cleared afterwards by b(false).
        setType(resultSet.getString(1));
        if (resultSet.wasNull()) {
          setType(null);
        }
        setCode(resultSet.getString(2));
        if (resultSet.wasNull()) {
          setCode((String)null);
        }
        setLastAccess(resultSet.getTimestamp(3));
        if (resultSet.wasNull()) {
          setLastAccess((Timestamp)null);
        }
        setLastAccessTime(resultSet.getTimestamp(4));
        if (resultSet.wasNull()) {
          setLastAccessTime((Timestamp)null);
        }
        resultSet.close();
        this.c.close();
      } catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
      } finally {
        // Closing the statement also closes any result set it produced.
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException ex) {
          // swallowed, so a close failure cannot hide the error already leaving the try block
        } 
        
        this.c = null;
        super.a(false);
      } 
      b(false);
      // Reading notifies e through a, while the write operations use e.b.
      this.e.a("retrieve()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sets every entry of changed, the four flags indexed 0 typ, 1 cod, 2 lastacc, 3 tlastacc.
   */
  private void markAllChanged() { for (int i = 0; i < this.changed.length; i++)
      this.changed[i] = true;  }

  /**
   * Marks cod for the next update(), calls b(true), and always reports the change through d,
   * whatever f is.
   */
  public final void updateCode(String value) {
    String oldValue = this.code;
    this.changed[1] = true;
    this.code = value;
    b(true);
    this.d.a("cod", oldValue, value);
  }

  /**
   * Swaps in the new key, re-points the binding, calls b(true) and flags every key column of the
   * new id. It then fires notices for dataId and each key column. update(dataId) calls b(false)
   * afterwards, which clears those flags again.
   */
  private void setDataId(AccessRightId newId) throws DAException {
    if (newId == null)
      throw new DAException("CANT_SET_DATAID_NULL"); 
    AccessRightId oldId = this.dataId;
    this.dataId = newId;
    this.dataIdBinding.a(this.dataId);
    b(true);
    for (int i = 0; i < this.dataId.changed.length; i++)
      this.dataId.changed[i] = true; 
    a("dataId", oldId, newId);
    a("elemkey", oldId
        .getElemkey(), newId
        .getElemkey());
    a("name", oldId
        .getName(), newId
        .getName());
    a("firstname", oldId
        .getFirstname(), newId
        .getFirstname());
  }

  /**
   * Static, so it redirects every instance at once; passing null makes d() fall back to each
   * record's own connection.
   */
  public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection) { defaultConnection = connection; }

  public final void setElemkey(String value) { this.dataId.setElemkey(value); }

  public final void setFirstname(String value) { this.dataId.setFirstname(value); }

  /**
   * Marks lastacc for the next update() and reports the change; the same pattern as updateCode.
   */
  public final void updateLastAccess(Timestamp value) {
    Timestamp oldValue = this.lastAccess;
    this.changed[2] = true;
    this.lastAccess = value;
    b(true);
    this.d.a("lastacc", oldValue, value);
  }

  /**
   * Passing false resets the flags of both this record and its key before calling the superclass;
   * passing true leaves the flags as they are.
   */
  public final void b(boolean modified) {
    if (!modified) {
      this.dataId.b(false);
      for (int i = 0; i < this.changed.length; i++)
        this.changed[i] = false; 
    } 
    super.b(modified);
  }

  public final void setName(String value) { this.dataId.setName(value); }

  /**
   * Normalises the prefix: null gives "", "" or "app." are kept as given, and "app" becomes
   * "app.", so the table reads app."accesright".
   */
  public static void setSchemaPrefix(String prefix) {
    if (prefix == null) {
      schemaPrefix = "";
    } else if (prefix.equals("") || prefix.endsWith(".")) {
      schemaPrefix = prefix;
    } else {
      schemaPrefix = (new StringBuffer()).append(prefix).append(".").toString();
    } 
  }

  /**
   * Marks tlastacc for the next update() and reports the change.
   */
  public final void updateLastAccessTime(Timestamp value) {
    Timestamp oldValue = this.lastAccessTime;
    this.changed[3] = true;
    this.lastAccessTime = value;
    b(true);
    this.d.a("tlastacc", oldValue, value);
  }

  /**
   * Marks typ for the next update() and reports the change.
   */
  public final void updateType(String value) {
    String oldValue = this.type;
    this.changed[0] = true;
    this.type = value;
    b(true);
    this.d.a("typ", oldValue, value);
  }

  /**
   * Joins the seven values with dots, printing null as "null"; key "K1", "N", "F", type "A", code
   * "B" and no timestamps gives "K1.N.F.A.B.null.null".
   */
  public final String toString() {
    String separator = ".";
    return (new StringBuffer()).append(this.dataId.getElemkey()).append(separator).append(this.dataId.getName()).append(separator).append(this.dataId.getFirstname()).append(separator).append(this.type).append(separator).append(this.code).append(separator).append(String.valueOf(this.lastAccess)).append(separator).append(String.valueOf(this.lastAccessTime)).toString();
  }

  /**
   * Writes only the flagged columns, unless dataId.e() forces all four. Binding order is flagged
   * values, then key: with changed {true,false,false,true}, 1 is typ, 2 is tlastacc and 3 to 5 are
   * the key.
   */
  public final void update() {
    try {
      if (!L() && N()) {
        b("update()", null);
        return;
      } 
      try {
        if (d() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        // Throws NO_CHANGES_MADE when p() is false, before any statement is prepared.
        if (!p()) {
          throw new DAException("NO_CHANGES_MADE");
        }
        if (this.dataId.e()) {
          markAllChanged();
        }
        this
          .c = d().d().prepareStatement(metadata.a(schemaPrefix, this.changed));
        int index = 1;
        if (this.changed[0]) {
          if (this.type == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "typ");
          }
          if (this.type.length() > 1) {
            throw new DAException("INVALID_LENGTH", "typ");
          }
          this.c.setObject(index++, this.type, 1);
        } 
        if (this.changed[1]) {
          if (this.code == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
          }
          if (this.code.length() > 1) {
            throw new DAException("INVALID_LENGTH", "cod");
          }
          this.c.setObject(index++, this.code, 1);
        } 
        if (this.changed[2]) {
          if (this.lastAccess == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
          }
          this.c.setObject(index++, this.lastAccess, 93);
        } 
        if (this.changed[3]) {
          if (this.lastAccessTime == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
          }
          this.c.setObject(index++, this.lastAccessTime, 93);
        } 
        if (this.dataId.getElemkey() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
        }
        if (this.dataId.getElemkey().length() > 10) {
          throw new DAException("INVALID_LENGTH", "elemkey");
        }
        this.c.setObject(index++, this.dataId.getElemkey(), 1);
        if (this.dataId.getName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "name");
        }
        if (this.dataId.getName().length() > 40) {
          throw new DAException("INVALID_LENGTH", "name");
        }
        this.c.setObject(index++, this.dataId.getName(), 12);
        if (this.dataId.getFirstname() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
        }
        if (this.dataId.getFirstname().length() > 30) {
          throw new DAException("INVALID_LENGTH", "firstname");
        }
        this.c.setObject(index, this.dataId.getFirstname(), 12);
        int rowCount;
        if ((rowCount = this.c.executeUpdate()) == 0) {
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (rowCount > 1) {
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
      } catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "update() ", ex);
      } finally {
        
        // A close failure is rethrown here too, taking the place of any exception from the try
        // block.
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException ex) {
          throw new DAException("ERROR_IN_METHOD", "update() ", ex);
        } 
        this.c = null;
        super.a(false);
      } 
      b(false);
      this.e.b("update()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast has no effect at run time and the original throwable is thrown as
    // is; the RuntimeException return type only lets callers write throw sneakyThrow(thrown).
    throw (T) thrown;
  }
}
