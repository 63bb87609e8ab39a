/*
 * Holds one row of the ITEM table in seventeen fields and writes it to the database with a JDBC
 * INSERT. Each package-private setter, when the inherited flag f is true, keeps the old value and
 * passes the column name, the old value and the new value to d.a. Public getters read the fields
 * back, several of them under names that differ from their setters. The only operation a(String,
 * Object[]) runs is "add()", which builds the INSERT from the static schemaPrefix, checks nulls
 * and lengths, executes it, then calls b(false) to clear dirtyFlags and reports to e.b.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class ItemRecord3 extends com.ibm.ivj.eab.dab.f
implements Serializable, Cloneable {
  /**
   * Static, so setSchemaPrefix changes it for every instance and for every later add(); its value
   * is placed directly before the quoted table name.
   */
  private static String schemaPrefix = "dbo.";
  private String itemNumber = null;
  private String roomNumber = null;
  private String cabNumber = null;
  private String bstackNumber = null;
  private String binderNumber = null;
  private String folderNumber = null;
  private Timestamp creationDate = null;
  private Timestamp modifData = null;
  private String itemState = null;
  private String itemType = null;
  private String itemName = null;
  private String contentType = null;
  private String reference1 = null;
  private String reference2 = null;
  private String reference3 = null;
  private String authorName = null;
  private String authorFirstName = null;
  /**
   * Holds one flag per column, in the same order as itemTableMeta's column list; b(false) resets
   * every entry, and no code in this class sets one to true.
   */
  boolean[] dirtyFlags = new boolean[] { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false };

  /**
   * The column names match those quoted in the INSERT, including the mixed-case Cabnumber, which
   * setLabel also reports under that exact spelling while the other setters report lowercase
   * names.
   */
  static com.ibm.ivj.eab.dab.q itemTableMeta = new com.ibm.ivj.eab.dab.q("ITEM", null, new String[] { "ITEMNUMBER", "ROOMNUMBER", "Cabnumber", "BSTACKNUMBER", "BINDERNUMBER", "FOLDERNUMBER", "CREATIONDATE", "MODIFDATA", "ITEMSTATE", "ITEMTYPE", "ITEMNAME", "CONTENTTYPE", "REFERENCE1", "REFERENCE2", "REFERENCE3", "AUTHORNAME", "AUTHORFIRSTNAME" }, null, null);

  public final boolean p()
  {
    return super.p(); } 
  /**
   * Flags are cleared only when the argument is false, and before the superclass sees the value; a
   * true argument leaves dirtyFlags untouched.
   */
  public final void b(boolean paramBoolean) {
    if (!paramBoolean)
      for (int i = 0; i < this.dirtyFlags.length; i++) {
        this.dirtyFlags[i] = false;
      }
    super.b(paramBoolean);
  }

  /**
   * Every setter follows this pattern: the old value is read before the assignment so that d.a
   * receives the old and new values together. When f is false the field is simply overwritten and
   * nothing is reported. Setter names do not follow the fields; here setDepCod writes
   * authorFirstName.
   */
  final void setDepCod(String paramString)
  {
    if (this.f) {
      String str = this.authorFirstName;
      this.authorFirstName = paramString;
      this.d.a("authorfirstname", str, this.authorFirstName);
    } else {
      this.authorFirstName = paramString;
    }
  }

  final void setUserCod(String paramString) {
    if (this.f) {
      String str = this.authorName;
      this.authorName = paramString;
      this.d.a("authorname", str, this.authorName);
    } else {
      this.authorName = paramString;
    }
  }

  final void setSerialCod(String paramString) {
    if (this.f) {
      String str = this.binderNumber;
      this.binderNumber = paramString;
      this.d.a("bindernumber", str, this.binderNumber);
    } else {
      this.binderNumber = paramString;
    }
  }

  final void setDescription(String paramString) {
    if (this.f) {
      String str = this.bstackNumber;
      this.bstackNumber = paramString;
      this.d.a("bstacknumber", str, this.bstackNumber);
    } else {
      this.bstackNumber = paramString;
    }
  }

  protected final void a(boolean paramBoolean) {
    super.a(paramBoolean);
  }

  final void setStatus(String paramString) {
    if (this.f) {
      String str = this.contentType;
      this.contentType = paramString;
      this.d.a("contenttype", str, this.contentType);
    } else {
      this.contentType = paramString;
    }
  }

  /**
   * The Timestamp reference itself is stored, so later changes made through the caller's object
   * show up in this record without any report to d.a.
   */
  final void setCreationDate(Timestamp paramTimestamp) {
    if (this.f) {
      Timestamp localTimestamp = this.creationDate;
      this.creationDate = paramTimestamp;
      this.d.a("creationdate", localTimestamp, this.creationDate);
    } else {
      this.creationDate = paramTimestamp;
    }
  }

  final void setLabel(String paramString) {
    if (this.f) {
      String str = this.cabNumber;
      this.cabNumber = paramString;
      this.d.a("Cabnumber", str, this.cabNumber);
    } else {
      this.cabNumber = paramString;
    }
  }

  final void setCode(String paramString) {
    if (this.f) {
      String str = this.folderNumber;
      this.folderNumber = paramString;
      this.d.a("foldernumber", str, this.folderNumber);
    } else {
      this.folderNumber = paramString;
    }
  }

  /**
   * setTitle writes itemName, yet getTitle returns cabNumber; itemName is read back through
   * isModified().
   */
  final void setTitle(String paramString) {
    if (this.f) {
      String str = this.itemName;
      this.itemName = paramString;
      this.d.a("itemname", str, this.itemName);
    } else {
      this.itemName = paramString;
    }
  }

  final void setNote(String paramString) {
    if (this.f) {
      String str = this.itemNumber;
      this.itemNumber = paramString;
      this.d.a("itemnumber", str, this.itemNumber);
    } else {
      this.itemNumber = paramString;
    }
  }

  final void setItemState(String paramString) {
    if (this.f) {
      String str = this.itemState;
      this.itemState = paramString;
      this.d.a("itemstate", str, this.itemState);
    } else {
      this.itemState = paramString;
    }
  }

  final void setItemType(String paramString) {
    if (this.f) {
      String str = this.itemType;
      this.itemType = paramString;
      this.d.a("itemtype", str, this.itemType);
    } else {
      this.itemType = paramString;
    }
  }

  final void setModifData(Timestamp paramTimestamp) {
    if (this.f) {
      Timestamp localTimestamp = this.modifData;
      this.modifData = paramTimestamp;
      this.d.a("modifdata", localTimestamp, this.modifData);
    } else {
      this.modifData = paramTimestamp;
    }
  }

  final void setReference1(String paramString) {
    if (this.f) {
      String str = this.reference1;
      this.reference1 = paramString;
      this.d.a("reference1", str, this.reference1);
    } else {
      this.reference1 = paramString;
    }
  }

  final void setReference2(String paramString) {
    if (this.f) {
      String str = this.reference2;
      this.reference2 = paramString;
      this.d.a("reference2", str, this.reference2);
    } else {
      this.reference2 = paramString;
    }
  }

  final void setReference3(String paramString) {
    if (this.f) {
      String str = this.reference3;
      this.reference3 = paramString;
      this.d.a("reference3", str, this.reference3);
    } else {
      this.reference3 = paramString;
    }
  }

  final void setRoomNumber(String paramString) {
    if (this.f) {
      String str = this.roomNumber;
      this.roomNumber = paramString;
      this.d.a("roomnumber", str, this.roomNumber);
    } else {
      this.roomNumber = paramString;
    }
  }

  /**
   * Builds the copy with the private constructor bound to M() and copies every column field by
   * reference. Strings are immutable, but the two Timestamps are shared with the original.
   * dirtyFlags is not copied, so the clone starts with a fresh all-false array, and super.clone()
   * is never called.
   */
  public final Object clone() {
    ItemRecord3 localItemRecord3 = new ItemRecord3(M());
    localItemRecord3.itemNumber = this.itemNumber;
    localItemRecord3.roomNumber = this.roomNumber;
    localItemRecord3.cabNumber = this.cabNumber;
    localItemRecord3.bstackNumber = this.bstackNumber;
    localItemRecord3.binderNumber = this.binderNumber;
    localItemRecord3.folderNumber = this.folderNumber;
    localItemRecord3.creationDate = this.creationDate;
    localItemRecord3.modifData = this.modifData;
    localItemRecord3.itemState = this.itemState;
    localItemRecord3.itemType = this.itemType;
    localItemRecord3.itemName = this.itemName;
    localItemRecord3.contentType = this.contentType;
    localItemRecord3.reference1 = this.reference1;
    localItemRecord3.reference2 = this.reference2;
    localItemRecord3.reference3 = this.reference3;
    localItemRecord3.authorName = this.authorName;
    localItemRecord3.authorFirstName = this.authorFirstName;
    return localItemRecord3;
  }

  /**
   * Compares the seventeen column fields and nothing else, so neither the connection nor
   * dirtyFlags affects equality.
   */
  public final boolean equals(Object paramObject) {
    if (!(paramObject instanceof ItemRecord3)) {
      return false;
    }
    ItemRecord3 localItemRecord3 = (ItemRecord3)paramObject;
    // If both fields hold the same reference, including both null, the block is skipped. If
    // exactly one is null, the records are unequal. Otherwise the values' own equals decides.
    // Every field below repeats this test.
    if ((this.itemNumber != localItemRecord3.itemNumber)) {
      if ((this.itemNumber == null) || (localItemRecord3.itemNumber == null))
        return false;
      if (!this.itemNumber.equals(localItemRecord3.itemNumber)) return false;
    }
    if ((this.roomNumber != localItemRecord3.roomNumber)) {
      if ((this.roomNumber == null) || (localItemRecord3.roomNumber == null))
        return false;
      if (!this.roomNumber.equals(localItemRecord3.roomNumber)) return false;
    }
    if ((this.cabNumber != localItemRecord3.cabNumber)) {
      if ((this.cabNumber == null) || (localItemRecord3.cabNumber == null))
        return false;
      if (!this.cabNumber.equals(localItemRecord3.cabNumber)) return false;
    }
    if ((this.bstackNumber != localItemRecord3.bstackNumber)) {
      if ((this.bstackNumber == null) || (localItemRecord3.bstackNumber == null))
        return false;
      if (!this.bstackNumber.equals(localItemRecord3.bstackNumber)) return false;
    }
    if ((this.binderNumber != localItemRecord3.binderNumber)) {
      if ((this.binderNumber == null) || (localItemRecord3.binderNumber == null))
        return false;
      if (!this.binderNumber.equals(localItemRecord3.binderNumber)) return false;
    }
    if ((this.folderNumber != localItemRecord3.folderNumber)) {
      if ((this.folderNumber == null) || (localItemRecord3.folderNumber == null))
        return false;
      if (!this.folderNumber.equals(localItemRecord3.folderNumber)) return false;
    }
    if ((this.creationDate != localItemRecord3.creationDate)) {
      if ((this.creationDate == null) || (localItemRecord3.creationDate == null))
        return false;
      if (!this.creationDate.equals(localItemRecord3.creationDate)) return false;
    }
    if ((this.modifData != localItemRecord3.modifData)) {
      if ((this.modifData == null) || (localItemRecord3.modifData == null))
        return false;
      if (!this.modifData.equals(localItemRecord3.modifData)) return false;
    }
    if ((this.itemState != localItemRecord3.itemState)) {
      if ((this.itemState == null) || (localItemRecord3.itemState == null))
        return false;
      if (!this.itemState.equals(localItemRecord3.itemState)) return false;
    }
    if ((this.itemType != localItemRecord3.itemType)) {
      if ((this.itemType == null) || (localItemRecord3.itemType == null))
        return false;
      if (!this.itemType.equals(localItemRecord3.itemType)) return false;
    }
    if ((this.itemName != localItemRecord3.itemName)) {
      if ((this.itemName == null) || (localItemRecord3.itemName == null))
        return false;
      if (!this.itemName.equals(localItemRecord3.itemName)) return false;
    }
    if ((this.contentType != localItemRecord3.contentType)) {
      if ((this.contentType == null) || (localItemRecord3.contentType == null))
        return false;
      if (!this.contentType.equals(localItemRecord3.contentType)) return false;
    }
    if ((this.reference1 != localItemRecord3.reference1)) {
      if ((this.reference1 == null) || (localItemRecord3.reference1 == null))
        return false;
      if (!this.reference1.equals(localItemRecord3.reference1)) return false;
    }
    if ((this.reference2 != localItemRecord3.reference2)) {
      if ((this.reference2 == null) || (localItemRecord3.reference2 == null))
        return false;
      if (!this.reference2.equals(localItemRecord3.reference2)) return false;
    }
    if ((this.reference3 != localItemRecord3.reference3)) {
      if ((this.reference3 == null) || (localItemRecord3.reference3 == null))
        return false;
      if (!this.reference3.equals(localItemRecord3.reference3)) return false;
    }
    if ((this.authorName != localItemRecord3.authorName)) {
      if ((this.authorName == null) || (localItemRecord3.authorName == null))
        return false;
      if (!this.authorName.equals(localItemRecord3.authorName)) return false;
    }
    if ((this.authorFirstName != localItemRecord3.authorFirstName)) {
      if ((this.authorFirstName == null) || (localItemRecord3.authorFirstName == null))
        return false;
      if (!this.authorFirstName.equals(localItemRecord3.authorFirstName)) return false; 
    }
    return true;
  }

  /**
   * Combines the same seventeen fields that equals compares, so equal records get equal hashes. It
   * starts at 17 and folds in each field as i = 31*i + h, with null counting as 0. For two fields
   * h1 and h2 that gives 31*(31*17 + h1) + h2 = 31*(527 + h1) + h2. Overflow simply wraps in int
   * arithmetic.
   */
  public final int hashCode() {
    Object[] arrayOfObject = { this.itemNumber, this.roomNumber, this.cabNumber, this.bstackNumber, this.binderNumber, this.folderNumber, this.creationDate, this.modifData, this.itemState, this.itemType, this.itemName, this.contentType, this.reference1, this.reference2, this.reference3, this.authorName, this.authorFirstName };
    int i = 17;
    for (int j = 0; j < arrayOfObject.length; j++) {
      i = 31 * i + (arrayOfObject[j] == null ? 0 : arrayOfObject[j].hashCode());
    }
    return i;
  }

  /**
   * Getter names do not follow the fields: getDepCod returns authorFirstName, getUserCod
   * authorName, getSerialCod binderNumber, getDescription bstackNumber, getStatus contentType, and
   * getLabel the creationDate Timestamp.
   */
  public final String getDepCod()
  {
    return this.authorFirstName; } 
  public final String getUserCod() {
    return this.authorName;
  }
  public final String getSerialCod() {
    return this.binderNumber;
  }
  public final String getDescription() {
    return this.bstackNumber;
  }
  public final String getStatus() {
    return this.contentType;
  }
  public final Timestamp getLabel() {
    return this.creationDate;
  }

  // Falls back to the default connection when this record has none of its own
  private com.ibm.ivj.eab.dab.m resolveConnection() {
    // M() is evaluated afresh on each call, and add() calls this method twice, so each call sees
    // whatever M() returns at that moment.
    if (M() != null) {
      return M();
    }
    return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * Static and returns null on every call; it does not consult M() or resolveConnection.
   */
  public static com.ibm.ivj.eab.dab.m getCode() {
    com.ibm.ivj.eab.dab.m localDatabaseConnection = null;
    return localDatabaseConnection;
  }
  public final String getTitle() {
    return this.cabNumber;
  }
  public final String getNote() {
    return this.folderNumber;
  }
  /**
   * Despite its name, this returns itemName; likewise reset returns itemNumber, save returns
   * itemState and refresh returns itemType, and none of them changes any state.
   */
  public final String isModified() {
    return this.itemName;
  }
  public final String reset() {
    return this.itemNumber;
  }
  public final String save() {
    return this.itemState;
  }
  public final String refresh() {
    return this.itemType;
  }
  public final Timestamp getModifData() {
    return this.modifData;
  }

  public static String getSchemaPrefix() {
    return schemaPrefix;
  }
  public final String getReference1() {
    return this.reference1;
  }
  public final String getReference2() {
    return this.reference2;
  }
  public final String getReference3() {
    return this.reference3;
  }
  public final String getRoomNumber() {
    return this.roomNumber;
  }
  public final boolean o() {
    return false;
  }

  /**
   * A null argument becomes "". An empty string, or one ending in ".", is kept as is. Anything
   * else gets a "." appended: "sales" becomes "sales." while "sales." stays unchanged, so the
   * INSERT then reads INSERT INTO sales."ITEM".
   */
  public static void setSchemaPrefix(String paramString) { if (paramString == null) {
      schemaPrefix = "";
    } else if ((paramString.equals("")) || (paramString.endsWith("."))) {
      schemaPrefix = paramString;
    } else
      schemaPrefix = new StringBuffer().append(paramString).append(".").toString();
  }

  /**
   * Joins the seventeen column values with "." in table order. StringBuffer.append writes null
   * fields as the text null, so a record with only itemNumber "A1" set starts "A1.null.null".
   */
  public final String toString()
  {
    ItemRecord3 localItemRecord3 = this;
    String str = ".";
    StringBuffer localStringBuffer = new StringBuffer();
    return localStringBuffer
      .append(localItemRecord3.itemNumber).append(str)
      .append(localItemRecord3.roomNumber).append(str)
      .append(localItemRecord3.cabNumber).append(str)
      .append(localItemRecord3.bstackNumber).append(str)
      .append(localItemRecord3.binderNumber).append(str)
      .append(localItemRecord3.folderNumber).append(str)
      .append(localItemRecord3.creationDate).append(str)
      .append(localItemRecord3.modifData).append(str)
      .append(localItemRecord3.itemState).append(str)
      .append(localItemRecord3.itemType).append(str)
      .append(localItemRecord3.itemName).append(str)
      .append(localItemRecord3.contentType).append(str)
      .append(localItemRecord3.reference1).append(str)
      .append(localItemRecord3.reference2).append(str)
      .append(localItemRecord3.reference3).append(str)
      .append(localItemRecord3.authorName).append(str)
      .append(localItemRecord3.authorFirstName).toString();
  }

  /**
   * Used by clone() to bind the copy to the same M() value as the original.
   */
  private ItemRecord3(com.ibm.ivj.eab.dab.m paramDatabaseConnection) {
    super(paramDatabaseConnection);
  }
  /**
   * Supplies no connection, so add() relies on resolveConnection falling back to m.c() unless M()
   * returns one.
   */
  public ItemRecord3() {
    super(null);
  }
  /**
   * Only the exact string "add()" runs anything. Any other name is ignored without error, and a
   * null name throws NullPointerException from equals.
   */
  public final void a(String paramString, Object[] paramArrayOfObject) throws DAException {
    if (paramString.equals("add()"))
      add();
  }

  /**
   * Runs the INSERT for this record. The statement is prepared before any field is checked, so
   * when validation throws a DAException, the finally block is left to close this.c. b(false) and
   * e.b run only when no exception escapes.
   */
  private void add() throws DAException {
    // When L() is false and N() is true, the call is passed to b with the name "add()" and an
    // empty argument array, and nothing is inserted here.
    if ((!L()) && (N())) {
      b("add()", new Object[0]);
      return;
    }
    try {
      // A missing connection stops the insert before any statement exists; the finally block still
      // runs, clears c and calls super.a(false).
      if (resolveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }
      // The column order and placeholder order fix parameter numbers 1 to 17 below, so adding or
      // moving a column means changing both lists and every index together. With the default
      // prefix the text starts INSERT INTO dbo."ITEM".
      this.c = resolveConnection().d().prepareStatement(new StringBuffer()
        .append("INSERT INTO ").append(getSchemaPrefix()).append("\"ITEM\" (").append("                   \"ITEMNUMBER\",")
        .append("                   \"ROOMNUMBER\",")
        .append("                   \"Cabnumber\",")
        .append("                   \"BSTACKNUMBER\",")
        .append("                   \"BINDERNUMBER\",")
        .append("                   \"FOLDERNUMBER\",")
        .append("                   \"CREATIONDATE\",")
        .append("                   \"MODIFDATA\",")
        .append("                   \"ITEMSTATE\",")
        .append("                   \"ITEMTYPE\",")
        .append("                   \"ITEMNAME\",")
        .append("                   \"CONTENTTYPE\",")
        .append("                   \"REFERENCE1\",")
        .append("                   \"REFERENCE2\",")
        .append("                   \"REFERENCE3\",")
        .append("                   \"AUTHORNAME\",")
        .append("                   \"AUTHORFIRSTNAME\" )").append("           VALUES (?,")
        .append("                   ?,").append("                   ?,").append("                   ?,")
        .append("                   ?,").append("                   ?,").append("                   ?,")
        .append("                   ?,").append("                   ?,").append("                   ?,")
        .append("                   ?,").append("                   ?,").append("                   ?,")
        .append("                   ?,").append("                   ?,").append("                   ?,")
        .append("                   ?) ").toString());

      // itemNumber is required and may be at most 10 characters; an 11-character value such as
      // "ABCDEFGHIJK" fails here with INVALID_LENGTH before anything is sent.
      if (this.itemNumber == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
      if (this.itemNumber.length() > 10) {
        throw new DAException("INVALID_LENGTH", "itemnumber");
      }
      // The third setObject argument is a java.sql.Types code: 1 is CHAR, 12 is VARCHAR and 93 is
      // TIMESTAMP.
      this.c.setObject(1, this.itemNumber, 1);

      // Optional columns 2 to 6 send SQL NULL typed as CHAR when the field is null, and otherwise
      // share the 10-character limit.
      if (this.roomNumber == null) {
        this.c.setNull(2, 1);
      } else {
        if (this.roomNumber.length() > 10) {
          throw new DAException("INVALID_LENGTH", "roomnumber");
        }
        this.c.setObject(2, this.roomNumber, 1);
      }

      if (this.cabNumber == null) {
        this.c.setNull(3, 1);
      } else {
        if (this.cabNumber.length() > 10) {
          throw new DAException("INVALID_LENGTH", "Cabnumber");
        }
        this.c.setObject(3, this.cabNumber, 1);
      }

      if (this.bstackNumber == null) {
        this.c.setNull(4, 1);
      } else {
        if (this.bstackNumber.length() > 10) {
          throw new DAException("INVALID_LENGTH", "bstacknumber");
        }
        this.c.setObject(4, this.bstackNumber, 1);
      }

      if (this.binderNumber == null) {
        this.c.setNull(5, 1);
      } else {
        if (this.binderNumber.length() > 10) {
          throw new DAException("INVALID_LENGTH", "bindernumber");
        }
        this.c.setObject(5, this.binderNumber, 1);
      }

      if (this.folderNumber == null) {
        this.c.setNull(6, 1);
      } else {
        if (this.folderNumber.length() > 10) {
          throw new DAException("INVALID_LENGTH", "foldernumber");
        }
        this.c.setObject(6, this.folderNumber, 1);
      }

      // Both timestamps are mandatory and have no length check.
      if (this.creationDate == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
      this.c.setObject(7, this.creationDate, 93);

      if (this.modifData == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
      this.c.setObject(8, this.modifData, 93);

      if (this.itemState == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
      // itemState and itemType each allow one character, so "AB" fails with INVALID_LENGTH.
      if (this.itemState.length() > 1) {
        throw new DAException("INVALID_LENGTH", "itemstate");
      }
      this.c.setObject(9, this.itemState, 1);

      if (this.itemType == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
      if (this.itemType.length() > 1) {
        throw new DAException("INVALID_LENGTH", "itemtype");
      }
      this.c.setObject(10, this.itemType, 1);

      // itemName is required and may be up to 255 characters. contentType and the three references
      // are optional, up to 40. authorName is required, up to 40, and authorFirstName is required,
      // up to 30.
      if (this.itemName == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
      if (this.itemName.length() > 255) {
        throw new DAException("INVALID_LENGTH", "itemname");
      }
      this.c.setObject(11, this.itemName, 12);

      if (this.contentType == null) {
        this.c.setNull(12, 12);
      } else {
        if (this.contentType.length() > 40) {
          throw new DAException("INVALID_LENGTH", "contenttype");
        }
        this.c.setObject(12, this.contentType, 12);
      }

      if (this.reference1 == null) {
        this.c.setNull(13, 12);
      } else {
        if (this.reference1.length() > 40) {
          throw new DAException("INVALID_LENGTH", "reference1");
        }
        this.c.setObject(13, this.reference1, 12);
      }

      if (this.reference2 == null) {
        this.c.setNull(14, 12);
      } else {
        if (this.reference2.length() > 40) {
          throw new DAException("INVALID_LENGTH", "reference2");
        }
        this.c.setObject(14, this.reference2, 12);
      }

      if (this.reference3 == null) {
        this.c.setNull(15, 12);
      } else {
        if (this.reference3.length() > 40) {
          throw new DAException("INVALID_LENGTH", "reference3");
        }
        this.c.setObject(15, this.reference3, 12);
      }

      if (this.authorName == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
      if (this.authorName.length() > 40) {
        throw new DAException("INVALID_LENGTH", "authorname");
      }
      this.c.setObject(16, this.authorName, 12);

      if (this.authorFirstName == null)
        throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
      if (this.authorFirstName.length() > 30) {
        throw new DAException("INVALID_LENGTH", "authorfirstname");
      }
      this.c.setObject(17, this.authorFirstName, 12);

      // Exactly one affected row counts as success. Zero rows or more than one closes the
      // statement and throws, so b(false) and e.b are skipped.
      int i = this.c.executeUpdate();
      if (i == 0) {
        this.c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (i > 1) {
        this.c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }

      this.c.close();
    }
    catch (SQLException localSQLException)
    {
      // An SQLException from preparing, binding or executing is rethrown as ERROR_IN_METHOD with
      // the detail "add() " and the SQLException passed along.
      throw new DAException("ERROR_IN_METHOD", "add() ", localSQLException);
    } finally {
      // Runs on every path, including after the explicit close calls above. c is cleared
      // afterwards, and super.a(false) is called each time.
      DatabaseAccess2.closeQuietly(this.c, null);
      this.c = null;
      super.a(false);
    }

    // Reached only after a successful single-row insert: clears dirtyFlags through b(false), then
    // passes "add()" with null arguments to e.b.
    b(false);
    this.e.b("add()", null);
  }
}
