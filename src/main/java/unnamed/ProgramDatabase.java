/*
 * Reads and writes the program's HSQL tables: configuration names, persons, hierarchy, elements
 * (Telem), tasks, access rights and license keys, and it also hands out sequential keys. Most
 * finders build a WHERE clause and pass it through runDataQuery to executeDataQuery on a cursor
 * bean. They borrow a pool row when the requested size reaches connectionPool.getPosition(), and a
 * query that returns a full page keeps its cursor in dataAccessBean so the fetchNext* methods can
 * continue it until reset() finishes it. The join finders run plain JDBC statements and map TELEM
 * columns into TelemEntry objects by position, while the file-name and config-name readers page
 * through a result set held in lastStatement, lastConnection and lastResultSet until clear()
 * closes them. setDatabaseDriver must come before any call that touches connectionPool, and a new
 * paged query replaces the paging state of the previous one.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;

public final class ProgramDatabase
  extends DatabaseAccess2
  implements QueryCatalog
{
  /**
   * Main connection holder: its session backs the cursor beans and TelemEntry objects, and its
   * JDBC connection backs most of the join queries and querySingleValue.
   */
  private ConnectionHolder session;
  /**
   * Schema prefix put in front of table names, kept either empty or ending in a dot so that prefix
   * plus table gives either 'SCHEMA.TABLE' or a bare table name.
   */
  private String tablePrefix;
  /**
   * Cursor bean kept open after executeDataQuery read a full page; fetchDataPage continues it and
   * reset() calls its h() and drops it. Null while no paged cursor is pending.
   */
  private com.ibm.ivj.eab.dab.n dataAccessBean = null;
  /**
   * Label plus WHERE text of the kept cursor, shown in the error dialogs raised while continuing
   * or finishing it.
   */
  private String dataAccessQuery = "";
  /**
   * Pool and connection-settings source; null until setDatabaseDriver is called, and almost every
   * method below reads its position, rows or settings, so that call has to come first.
   */
  private DatabaseDriver connectionPool;
  /**
   * Pool row index borrowed by the kept cursor, or -1 when the cursor runs on the main session;
   * reset() hands the row back with setOffset and restores -1.
   */
  private int dataAccessPoolIndex = -1;
  /**
   * Statement behind a paged plain-JDBC read, held between calls until clear() closes it.
   */
  private Statement lastStatement = null;
  /**
   * Connection opened by fetchViaDriverManager for a paged read; loadFileDbFileNames leaves it
   * null because its connection comes from the caller's holder, so clear() does not close that
   * one.
   */
  private Connection lastConnection = null;
  /**
   * Result set left on the last row handed out; the fetchNext*Names methods advance it with next()
   * before reading the following page.
   */
  private ResultSet lastResultSet = null;
  
  /**
   * Wraps a connection holder and spreads its schema prefix to the record classes whose SQL needs
   * it; the pool stays unset until setDatabaseDriver is called.
   */
  public ProgramDatabase(ConnectionHolder paramConnectionHolder)
  {
    String str = paramConnectionHolder.getPrefix();
    this.session = paramConnectionHolder;
    // Prefix normalisation: null becomes empty, an empty prefix or one already ending in a dot is
    // kept, any other gets a dot appended, so 'APP' becomes 'APP.' while 'APP.' stays unchanged.
    if (str == null) {
      this.tablePrefix = "";
    }
    else if ((str.equals("")) || (str.endsWith("."))) {
      this.tablePrefix = str;
    }
    else {
      this.tablePrefix = (str + ".");
    }

    // These setters are static, so the prefix is shared per class: the most recently constructed
    // ProgramDatabase decides the schema that all instances' records of these classes use.
    HsqlFileDbRecord.setTablePrefix(this.tablePrefix);
    MailFile4.setTablePrefix(this.tablePrefix);
    ProgramRecord5.setSchemaPrefix(this.tablePrefix);
    Person.setSchemaPrefix(this.tablePrefix);
    AuthorRecord.setSchemaPrefix(this.tablePrefix);
    AccessRecord4.setSchemaPrefix(this.tablePrefix);
    BookRecord.setSchemaPrefix(this.tablePrefix);
    UserAssignment.setSchema(this.tablePrefix);
    AccessRecord2.setRootDirectory(this.tablePrefix);
    HsqlTaskPersRecord.setSchemaPrefix(this.tablePrefix);
    ItemRecord6.setSchemaPrefix(this.tablePrefix);
    HsqlKeyNumberRecord.setSchemaPrefix(this.tablePrefix);
    AdmBoxRecord.setSchemaPrefix(this.tablePrefix);
    Task3.setTablePrefix(this.tablePrefix);
    TaskElement.setTablePrefix(this.tablePrefix);
    LicenseKey5.setSchemaPrefix(this.tablePrefix);
    AccessRight3.setSchemaPrefix(this.tablePrefix);
    QueryBean4.setSchema(this.tablePrefix);
    TelemRecord3.setSchemaPrefix(this.tablePrefix);
    ApplicationAccessObject.setSchemaPrefix(this.tablePrefix);
    DocUrl.setTablePrefix(this.tablePrefix);
    DocFile4.setTablePrefix(this.tablePrefix);
    MailRecord7.setSchema(this.tablePrefix);
    AmovRecord6.setSchema(this.tablePrefix);
  }
  
  /**
   * Has to run before queries, key generation or paging, which all dereference the pool.
   */
  public final void setDatabaseDriver(DatabaseDriver paramDatabaseDriver)
  {
    this.connectionPool = paramDatabaseDriver;
  }
  
  /**
   * Copies the PRGNAME rows of configuration paramString1 to configuration paramString2 by reading
   * them, renaming each and adding it as a new row. The result is the number of rows read, not the
   * number added, and -1 when the read fails, in which case the loop does not run and nothing is
   * copied.
   */
  public final int copyProgramNamesToConfig(String paramString1, String paramString2) {
    int i = 0;
    int j = 0;

    Vector localVector = new Vector();
    // The name passes through escapeQuotes so that a quote inside it does not end the SQL literal.
    String str = "WHERE configname= " + "'" + SearchDialog.escapeQuotes(paramString1) + "'";

    // Size 0 and pool index -1 keep the query on the main session and make executeDataQuery finish
    // the cursor at once; true asks for an error dialog on failure.
    i = runDataQuery(localVector, new ConfigFileCursor(this.session.getSession()), str, "Prgname query ", true, 0, -1);

    // Applies the HSQL wrapping to the rows before the loop casts each element to ProgramRecord3.
    AbstractDatabaseBean.wrapElements(localVector, DatabaseVendor.HSQL);
    for (j = 0; j < i; j++) {
      ProgramRecord3 localProgramRecord3 = (ProgramRecord3)localVector.elementAt(j);
      localProgramRecord3.setConfigName(paramString2);
      // A failing add is reported for that row only and the loop moves on, so one bad row does not
      // stop the others; insertRow receives the row's connection after both a successful and a
      // failed add.
      try
      {
        localProgramRecord3.add();

        this.connectionPool.insertRow(localProgramRecord3.getConnection());
      }
      catch (DataAccessException localDataAccessException) {
        this.connectionPool.insertRow(localProgramRecord3.getConnection());
        new SqlErrorDialog(localDataAccessException, "ADD", "Prgname config / extension: " + localProgramRecord3.getConfigName() + " " + localProgramRecord3.getExtension(), "hsql-sqldbase", "197");
      }
    }
    return i;
  }

  /**
   * Deletes the PRGNAME rows of one configuration. Returns how many rows there were when every
   * delete succeeds, and 0 when the rows cannot be loaded or any delete fails.
   */
  public final int deleteProgramNamesByConfig(String paramString) {
    int i = 0;
    int j = 0;

    Vector localVector = new Vector();

    AbstractDatabaseBean.wrapElements(localVector, DatabaseVendor.HSQL);
    // Only a successful load sets the count; after a failed one i stays 0 and the delete loop is
    // skipped.
    if (loadPrgnamesByConfigName(localVector, paramString)) {
      i = localVector.size();
    }

    for (j = 0; j < i; j++) {
      ProgramRecord3 localProgramRecord3 = (ProgramRecord3)localVector.elementAt(j);
      try {
        localProgramRecord3.delete();

        // As in copyProgramNamesToConfig, insertRow follows the delete on the success path and in
        // the catch below.
        this.connectionPool.insertRow(localProgramRecord3.getConnection());
      }
      catch (DataAccessException localDataAccessException) {
        this.connectionPool.insertRow(localProgramRecord3.getConnection());
        new SqlErrorDialog(localDataAccessException, "DELETE", "Prgname config / extension: " + localProgramRecord3.getConfigName() + " " + localProgramRecord3.getExtension(), "hsql-sqldbase", "232");

        // Zeroing the count also ends the loop, so rows after the failing one are kept: with five
        // rows and the third failing, the first two are gone and 0 is returned.
        i = 0;
      }
    }
    return i;
  }

  /**
   * Runs a TPERSON query and picks its session by the requested size. When paramInt reaches
   * connectionPool.getPosition(), a free pool row is taken and its index passed on so
   * executeDataQuery can return it with setOffset; below that the main session is used and -1
   * marks that no row was borrowed. Returns the row count, or -1 when no pool row is free or the
   * query fails.
   */
  private final int queryPersons(Vector paramVector, String paramString, int paramInt) {
    int i = 0;

    PersonCursor3 localPersonCursor3 = new PersonCursor3(this.session.getSession());

    ConnectionHolder localConnectionHolder = null;
    i = -1;
    if (paramInt >= this.connectionPool.getPosition()) {
      i = this.connectionPool.getRowCount();
      // getRowCount answers -1 when it has no row to give; this is reported as NOFREECONNECT and
      // no query runs.
      if (i == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");

        return -1;
      }
      localConnectionHolder = this.connectionPool.getRow(i);
      localPersonCursor3 = new PersonCursor3(localConnectionHolder.getSession());
    }
    else
    {
      localPersonCursor3 = new PersonCursor3(this.session.getSession());
    }
    // The label 'Tperson query ' is placed before the WHERE text in any error dialog, which names
    // the failing statement.
    i = runDataQuery(paramVector, localPersonCursor3, paramString, "Tperson query ", true, paramInt, i);

    DbProductHandler.wrapAll(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * TAUTHOR-style lookup of the rows attached to one element key; returns the count, or -1 after a
   * dialog on failure.
   */
  public final int findAuthorsByElemkey(Vector paramVector, String paramString)
  {
    int i = 0;

    String str = "WHERE elemkey= '" + paramString + "'";

    i = runDataQuery(paramVector, new AuthorCursor(this.session.getSession()), str, "Author query ", true, 0, -1);

    DocRecord.wrapAll(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * TACCES rows selected by ACCKEY, read on the main session; -1 after a dialog on failure.
   */
  public final int findTaccesByAcckey(Vector paramVector, String paramString)
  {
    int i = 0;

    String str = "WHERE ACCKEY= '" + paramString + "'";

    i = runDataQuery(paramVector, new AccessCursor5(this.session.getSession()), str, "Tacces query ", true, 0, -1);

    DatabaseAdapter3.wrapElements(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * Runs a HIERAR query. Without a message key the failure dialog from executeDataQuery is shown;
   * with one the query runs silently and a failure shows that message instead. Returns the row
   * count or -1.
   */
  private int queryHierarchy(Vector paramVector, String paramString1, String paramString2)
  {
    int i = 0;

    HierarchyCursor2 localHierarchyCursor2 = new HierarchyCursor2(this.session.getSession());

    if (paramString2 == null)
    {
      i = runDataQuery(paramVector, localHierarchyCursor2, paramString1, "Hierar query ", true, 0, -1);

    }
    else
    {
      i = runDataQuery(paramVector, localHierarchyCursor2, paramString1, "Hierar query ", false, 0, -1);

      if (i < 0) {
        MessageDialogs.showMessage(null, "PRODUCT", paramString2, "", "ERROR");
      }

    }
    DbRecord.wrapAll(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * Reads the TUSNBER rows of real departments: the row with depcod '00' holds the counter from
   * which generateDepartmentNumberSequence derives the current department, so the > '00' test
   * leaves it out.
   */
  public final int loadDepartmentUserNumbers(Vector paramVector)
  {
    int i = 0;

    i = runDataQuery(paramVector, new DepartmentUserCursor(this.session.getSession()), "WHERE depcod > '00'", "Tusnber query ", true, 0, -1);

    RecordSource.wrapAll(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * Same pool-or-session choice as queryPersons, applied to USERCONFIG rows; -1 when no pool row
   * is free or the query fails.
   */
  private int queryUserConfigs(Vector paramVector, String paramString, int paramInt)
  {
    int i = -1;
    UserConfigCursor2 localUserConfigCursor2;
    ConnectionHolder localConnectionHolder;
    if (paramInt >= this.connectionPool.getPosition()) {
      i = this.connectionPool.getRowCount();
      if (i == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");

        return -1;
      }
      localConnectionHolder = this.connectionPool.getRow(i);
      localUserConfigCursor2 = new UserConfigCursor2(localConnectionHolder.getSession());
    }
    else
    {
      localUserConfigCursor2 = new UserConfigCursor2(this.session.getSession());
    }
    i = runDataQuery(paramVector, localUserConfigCursor2, paramString, "Userconfig query ", true, paramInt, i);

    DataObjectFactory.wrapElements(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * TASKPERS rows of one task key on the main session; returns the count, or -1 after a dialog.
   */
  public final int findTaskPersonsByTaskKey(String paramString, Vector paramVector)
  {
    int i = 0;

    String str = "WHERE taskkey= '" + paramString + "'";

    i = runDataQuery(paramVector, new TaskPersCursor(this.session.getSession()), str, "Taskpers query ", true, 0, -1);

    BaseRecord.wrapEntries(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * Runs an item search whose WHERE text the caller supplies. Unlike the other finders it borrows
   * a pool row whenever getPosition() is positive and passes getPosition() as the size, so a first
   * page that reaches that size keeps the cursor for fetchNextItems.
   */
  public final int searchItemsWhere(Vector paramVector, String paramString, JFrame paramJFrame)
  {
    int i = 0;

    ConnectionHolder localConnectionHolder = null;

    ItemCursor5 localItemCursor5;

    i = -1;
    if (this.connectionPool.getPosition() > 0) {
      i = this.connectionPool.getRowCount();
      if (i == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");

        return -1;
      }
      localConnectionHolder = this.connectionPool.getRow(i);
      localItemCursor5 = new ItemCursor5(localConnectionHolder.getSession());
    }
    else
    {
      localItemCursor5 = new ItemCursor5(this.session.getSession());
    }
    // The borrowed pool index, or -1 when the main session was used, travels with the query so
    // executeDataQuery or reset() can return the row.
    i = runDataQuery(paramVector, localItemCursor5, paramString, "Item  query ", true, this.connectionPool.getPosition(), i);

    ItemWrapperFactory.convertAll(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * Loads and wraps the PRGNAME rows of one configuration into paramVector; returns false only
   * when both the silent attempt and the retry fail.
   */
  public final boolean loadPrgnamesByConfigName(Vector paramVector, String paramString)
  {
    int i = 0;

    ConfigFileCursor localConfigFileCursor = new ConfigFileCursor(this.session.getSession());

    String str = "WHERE Configname = " + "'" + SearchDialog.escapeQuotes(paramString) + "'";

    // The first attempt shows no dialog; only the retry does, so a failure that the retry recovers
    // from is never shown to the user.
    i = runDataQuery(paramVector, localConfigFileCursor, str, "Prgname query ", false, 0, -1);

    if (i < 0) {
      i = runDataQuery(paramVector, localConfigFileCursor, str, "Prgname query ", true, 0, -1);

    }
    if (i < 0)
    {
      return false;
    }
    AbstractDatabaseBean.wrapElements(paramVector, DatabaseVendor.HSQL);
    return true;
  }

  // Returns the key following paramString1 in the alphabet paramString2, or null when it overflows.
  public final String nextKeyInAlphabet(String paramString1, String paramString2)
  {
    // The buffer receives the changes while paramString1 keeps the original characters that the
    // carry loop reads.
    StringBuffer localStringBuffer = new StringBuffer(paramString1);
    // Radix of the key; with the 36-symbol alphabet used by the callers, '0' is the lowest digit
    // and 'Z' the highest.
    int i = paramString2.length();
    int j = paramString1.length() - 1;
    // Position of the last character in the alphabet; an empty key already fails in substring
    // here, and a character outside the alphabet is rejected next.
    int k = paramString2.indexOf(paramString1.substring(j, j + 1));
    if (k == -1)
    {
      // rethrow lets this DataAccessException leave the method without a throws clause; the
      // callers in this class catch Exception around the call.
      throw rethrow(new DataAccessException("key invalid", " "));
    }
    // No carry needed: the last character moves one symbol up and the work is done, so '0A1'
    // becomes '0A2'.
    if (k < i - 1) {
      localStringBuffer.setCharAt(j, paramString2.charAt(k + 1));
    }
    else {
      // Carry: the last character wraps to the first symbol and the character to its left is
      // examined next.
      localStringBuffer.setCharAt(j, paramString2.charAt(0));
      j--;
      // Walks left while the previous position wrapped; each position is raised if below the top
      // symbol, or wrapped and carried otherwise. For '0Z9Z' the last 'Z' becomes '0' and '9'
      // becomes 'A', giving '0ZA0'.
      while ((j >= 0) && (k >= i - 1)) {
        k = paramString2.indexOf(paramString1.substring(j, j + 1));
        if (k == -1)
        {
          throw rethrow(new DataAccessException("key invalid", " "));
        }
        if (k < i - 1) {
          localStringBuffer.setCharAt(j, paramString2.charAt(k + 1));
        }
        else
        {
          localStringBuffer.setCharAt(j, paramString2.charAt(0));
          j--;
        }
      }
    }
    // j below 0 means every position wrapped, as 'ZZ' turning into '00', so no next key exists and
    // null reports the overflow.
    if (j < 0) {
      return null;
    }
    return new String(localStringBuffer);
  }

  /**
   * Issues the next 10-character key for the department and user coded in the first five
   * characters of paramString. While isAtEnd() is false the counter row is read and updated in
   * this class; otherwise the record's getNextKey produces the key.
   */
  public final String lookupByKey(String paramString)
  {
    if (!this.connectionPool.isAtEnd()) {
      return generateSequentialKey(paramString);
    }
    return generateKeyFromPool(paramString);
  }

  /**
   * Gets the next key from getNextKey and returns it, or null after a message. Each return after a
   * pool row is taken hands it back with freeKeyStore; failure paths call setField before that and
   * the success path calls updateField.
   */
  private final String generateKeyFromPool(String paramString)
  {
    // The key has to be exactly 10 characters: 2 for the department, 3 for the user and 5 for the
    // serial.
    if (paramString.length() != 10) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", paramString, "ERROR");

      return null;
    }
    String str1 = null;
    ConnectionHolder localConnectionHolder;
    // No pool row available: null is returned without any message.
    if ((localConnectionHolder = this.connectionPool.getFirstRow()) == null) {
      return null;
    }
    UserRecord2 localUserRecord2 = KeynberRecord.create(localConnectionHolder);

    // For '0112300000' the department code is '01' and the user code '123'.
    localUserRecord2.setDepCode(paramString.substring(0, 2));
    localUserRecord2.setUserCode(paramString.substring(2, 5));

    try
    {
      // getNextKey receives the pool size.
      str1 = localUserRecord2.getNextKey(this.connectionPool.getSize());
    }
    catch (Exception localException)
    {
      String str2;
      // The exception's own text, when present, becomes the shown message; a null or empty text
      // falls back to the generic KEYINVOVF message.
      if (((str2 = localException.getMessage()) != null) && (str2.length() > 0)) {
        MessageDialogs.showMessage(null, "KEYINVOVF", str2, "", "ERROR");
      }
      else
      {
        MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
      }
      this.connectionPool.setField(localConnectionHolder, "Tkeynber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    // A null key without an exception is reported as overflow as well.
    if (str1 == null) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
      this.connectionPool.setField(localConnectionHolder, "Tkeynber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    this.connectionPool.updateField(localConnectionHolder, "Tkeynber key");

    this.connectionPool.freeKeyStore(localConnectionHolder);
    return str1;
  }

  /**
   * Reads the TKEYNBER counter for the department and user, raises its 5-character serial in base
   * 36, writes it back and returns the key, or null after a message. A missing counter is created
   * with serial '00001', which is returned directly. As in generateKeyFromPool, each return after
   * the pool row is taken calls freeKeyStore.
   */
  private final String generateSequentialKey(String paramString) {
    if (paramString.length() != 10) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", paramString, "ERROR");

      return null;
    }
    String str1 = null;

    ConnectionHolder localConnectionHolder = null;

    if ((localConnectionHolder = this.connectionPool.getFirstRow()) == null) {
      return null;
    }
    UserRecord2 localUserRecord2 = KeynberRecord.create(localConnectionHolder);

    localUserRecord2.setDepCode(paramString.substring(0, 2));
    localUserRecord2.setUserCode(paramString.substring(2, 5));
    try
    {
      // Reads the counter row with retrieveForUpdate, passing the pool size.
      localUserRecord2.retrieveForUpdate(this.connectionPool.getSize());
    } catch (DataAccessException localDataAccessException1) {
      String str2 = localDataAccessException1.getErrorCode();
      // METHOD_NO_RESULTS means no counter exists yet for this department and user, so the first
      // serial is inserted; any other error ends the call with a dialog.
      if (str2.equals("METHOD_NO_RESULTS")) {
        localUserRecord2.setSerialCode("00001");
        try
        {
          localUserRecord2.insert();
        } catch (DataAccessException localDataAccessException3) {
          str1 = "Tkeynber key " + localUserRecord2.getDepCode() + localUserRecord2.getUserCode();

          new SqlErrorDialog(localDataAccessException3, "ADD", str1, "hsql-sqldbase", "689");

          this.connectionPool.setField(localConnectionHolder, "Tkeynber key");

          this.connectionPool.freeKeyStore(localConnectionHolder);
          return null;
        }

        // First key for the pair, e.g. '01' + '123' + '00001' gives '0112300001'.
        str1 = localUserRecord2.getDepCode() + localUserRecord2.getUserCode() + "00001";

        this.connectionPool.updateField(localConnectionHolder, "Tkeynber key");

        this.connectionPool.freeKeyStore(localConnectionHolder);
        return str1;
      }
      str1 = "Tkeynber key " + localUserRecord2.getDepCode() + localUserRecord2.getUserCode();

      new SqlErrorDialog(localDataAccessException1, "FILLER", str1, "hsql-sqldbase", "698");

      this.connectionPool.setField(localConnectionHolder, "Tkeynber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }

    String str4;

    try
    {
      // Base-36 increment over digits then letters: serial '0000Z' becomes '00010' and '00009'
      // becomes '0000A'.
      str4 = nextKeyInAlphabet(localUserRecord2.getSerialCode(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    }
    catch (Exception localException1) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "NEXT VALUE", "ERROR");
      this.connectionPool.setField(localConnectionHolder, "Tkeynber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    // Null means the serial was 'ZZZZZ' and every position wrapped, so no key is left for this
    // department and user.
    if (str4 == null) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYOVF", "", "ERROR");
      this.connectionPool.setField(localConnectionHolder, "Tkeynber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    localUserRecord2.setSerialCode(str4);
    try
    {
      // The new serial is stored before the key is returned, so the next call continues from it.
      localUserRecord2.update();
    } catch (DataAccessException localDataAccessException2) {
      str1 = "knber key " + localUserRecord2.getDepCode() + localUserRecord2.getUserCode();

      new SqlErrorDialog(localDataAccessException2, "UPDATE", str1, "hsql-sqldbase", "746");

      this.connectionPool.setField(localConnectionHolder, "Tkeynber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    // The key keeps the caller's first five characters; input '0112300000' with new serial '00010'
    // yields '0112300010'.
    str1 = paramString.substring(0, 5) + str4;

    this.connectionPool.updateField(localConnectionHolder, "Tkeynber key");

    this.connectionPool.freeKeyStore(localConnectionHolder);
    return str1;
  }

  /**
   * Issues the next department-plus-user code. Both generators receive null, which makes them
   * start from the department '00' counter row.
   */
  public final String lookupByCode(String paramString) {
    if (!this.connectionPool.isAtEnd()) {
      return generateDepartmentNumberSequence(null);
    }
    return generateDepartmentNumberChecked(null);
  }

  /**
   * Lets the value holder compute the next code with getNextUser. A null argument selects
   * department '00'; a non-null one must have two characters and must differ from '00'. Each
   * return after the pool row is taken calls freeKeyStore.
   */
  private final String generateDepartmentNumberChecked(String paramString)
  {
    String str1 = null;
    ConnectionHolder localConnectionHolder;
    if ((localConnectionHolder = this.connectionPool.getFirstRow()) == null) {
      return null;
    }
    ValueHolder localValueHolder = RecordSource.createSource(localConnectionHolder);

    if (paramString == null) {
      paramString = "00";
    }
    else {
      // These two checks apply only to a non-null argument.
      if (paramString.length() != 2) {
        MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD LENGTH", "ERROR");

        this.connectionPool.freeKeyStore(localConnectionHolder);
        return null;
      }
      if (paramString.equals("00")) {
        MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD VALUE 00", "ERROR");

        this.connectionPool.freeKeyStore(localConnectionHolder);
        return null;
      }
    }

    localValueHolder.setDepartmentCode(paramString);
    try
    {
      // getNextUser receives the pool size; a thrown message is shown as it is, and a null result
      // counts as overflow.
      str1 = localValueHolder.getNextUser(this.connectionPool.getSize());
    }
    catch (Exception localException1) {
      String str2 = localException1.getMessage();
      if ((str2 != null) && (str2.length() > 0))
      {
        MessageDialogs.showMessage(null, "KEYINVOVF", str2, "", "ERROR");
      }
      else
      {
        MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
      }
      this.connectionPool.setField(localConnectionHolder, "Tusnber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    if (str1 == null)
    {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVOVF", "", "ERROR");
      this.connectionPool.setField(localConnectionHolder, "Tusnber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    this.connectionPool.updateField(localConnectionHolder, "Tusnber key");

    this.connectionPool.freeKeyStore(localConnectionHolder);
    return str1;
  }

  /**
   * Returns a 5-character code made of department and user, taking the next free user number and
   * moving to the next department once the current one is full. With a null argument the current
   * department comes from row '00', whose user code minus its first character names it. Missing
   * department rows are created with user '001' and returned at once. Each return after the pool
   * row is taken calls freeKeyStore.
   */
  private final String generateDepartmentNumberSequence(String paramString) {
    String str1 = null;
    String str4 = paramString;
    ConnectionHolder localConnectionHolder;
    if ((localConnectionHolder = this.connectionPool.getFirstRow()) == null) {
      return null;
    }
    ValueHolder localValueHolder = RecordSource.createSource(localConnectionHolder);

    if (paramString == null) {
      localValueHolder.setDepartmentCode("00");
      try
      {
        localValueHolder.retrieveForUpdate(this.connectionPool.getSize());

        // E.g. user code '005' on row '00' makes the current department '05'.
        paramString = str4 = localValueHolder.getUserCode().substring(1);
      }
      catch (DataAccessException localDataAccessException1) {
        str1 = localDataAccessException1.getErrorCode();
        // No '00' row yet: the table is seeded with '00'/'001' and '01'/'001', and '01001' is
        // returned as the first code.
        if (str1.equals("METHOD_NO_RESULTS"))
        {
          localValueHolder.setDepartmentCode("00");
          localValueHolder.setUserCode("001");
          try
          {
            localValueHolder.add();
            localValueHolder.setDepartmentCode("01");
            localValueHolder.setUserCode("001");
            localValueHolder.add();
          }
          catch (DataAccessException localDataAccessException3) {
            str1 = "Tusnber key " + localValueHolder.getDepartmentCode();

            new SqlErrorDialog(localDataAccessException3, "ADD", str1, "hsql-sqldbase", "901");

            this.connectionPool.setField(localConnectionHolder, "Tusnber table");
            this.connectionPool.freeKeyStore(localConnectionHolder);
            return null;
          }

          // After the two adds the holder carries department '01' and user '001', giving '01001'.
          str1 = localValueHolder.getDepartmentCode() + localValueHolder.getUserCode();

          this.connectionPool.updateField(localConnectionHolder, "Tusnber key");

          this.connectionPool.freeKeyStore(localConnectionHolder);
          return str1;
        }

        new SqlErrorDialog(localDataAccessException1, "FILLER", "Tusnber key 00", "hsql-sqldbase", "910");

        this.connectionPool.setField(localConnectionHolder, "Tusnber table");
        this.connectionPool.freeKeyStore(localConnectionHolder);
        return null;
      }
    }
    else {
      // A caller-given department code has to be two characters long.
      if (paramString.length() != 2) {
        MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD LENGTH", "ERROR");

        this.connectionPool.freeKeyStore(localConnectionHolder);
        return null;
      }
    }
    // Department '00' is the counter row and never a real department, so a '00' row holding '000'
    // or an argument of '00' ends here.
    if (paramString.equals("00")) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD VALUE 00", "ERROR");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    localValueHolder.setDepartmentCode(str4);
    try
    {
      // Reads the current department's row for update, again passing the pool size.
      localValueHolder.retrieveForUpdate(this.connectionPool.getSize());
    }
    catch (DataAccessException localDataAccessException2) {
      str1 = localDataAccessException2.getErrorCode();
      // No row for this department yet: it is created with user '001' and department plus '001' is
      // returned, e.g. '05001'.
      if (str1.equals("METHOD_NO_RESULTS"))
      {
        localValueHolder.setUserCode("001");
        try
        {
          localValueHolder.add();
        }
        catch (DataAccessException localDataAccessException4) {
          str1 = "Tusnber key " + localValueHolder.getDepartmentCode();

          new SqlErrorDialog(localDataAccessException4, "ADD", str1, "hsql-sqldbase", "966");

          this.connectionPool.setField(localConnectionHolder, "Tusnber key");

          this.connectionPool.freeKeyStore(localConnectionHolder);
          return null;
        }
        str1 = localValueHolder.getDepartmentCode() + localValueHolder.getUserCode();

        this.connectionPool.freeKeyStore(localConnectionHolder);
        return str1;
      }
      str1 = "Tusnber key " + str4;

      new SqlErrorDialog(localDataAccessException2, "FILLER", str1, "hsql-sqldbase", "978");

      this.connectionPool.setField(localConnectionHolder, "Tusnber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }

    String str2 = localValueHolder.getUserCode();

    String str3 = null;
    try
    {
      // Next user code in base 36, e.g. '01Z' becomes '020'; null means the department's user
      // codes are used up, as after 'ZZZ'.
      str3 = nextKeyInAlphabet(str2, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
      // While the department is full, the department code moves one step on ('05' to '06') and
      // that row is read; a missing row is created and returned, an existing one has its user code
      // raised in turn.
      while ((str3 == null) && (str4 != null))
      {
        try
        {
          str4 = nextKeyInAlphabet(str4, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
          // The department code itself overflowed, as from 'ZZ', so no code can be issued.
          if (str4 == null)
          {
            MessageDialogs.showMessage(null, "PRODUCT", "DEPOVL", "", "ERROR");
            this.connectionPool.setField(localConnectionHolder, "Tusnber key");

            this.connectionPool.freeKeyStore(localConnectionHolder);
            return null;
          }
        }
        catch (Exception localException2)
        {
          MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "NEXT VALUE", "ERROR");

          this.connectionPool.setField(localConnectionHolder, "Tusnber key");

          this.connectionPool.freeKeyStore(localConnectionHolder);
          return null;
        }
        // Switches the holder to the next department before reading its row.
        localValueHolder.setDepartmentCode(str4);
        try
        {
          localValueHolder.retrieveForUpdate(this.connectionPool.getSize());
        }
        catch (DataAccessException localDataAccessException3) {
          str1 = localDataAccessException3.getErrorCode();
          if (str1.equals("METHOD_NO_RESULTS")) {
            localValueHolder.setUserCode("001");
            try
            {
              localValueHolder.add();
            }
            catch (DataAccessException localDataAccessException5) {
              str1 = "Tusnber key " + localValueHolder.getDepartmentCode();

              new SqlErrorDialog(localDataAccessException5, "ADD", str1, "hsql-sqldbase", "1039");

              this.connectionPool.setField(localConnectionHolder, "Tusnber key");

              this.connectionPool.freeKeyStore(localConnectionHolder);
              return null;
            }
            str1 = localValueHolder.getDepartmentCode() + localValueHolder.getUserCode();

            this.connectionPool.freeKeyStore(localConnectionHolder);
            return str1;
          }
          str1 = "Tusnber key " + str4;

          new SqlErrorDialog(localDataAccessException3, "FILLER", str1, "hsql-sqldbase", "1051");

          this.connectionPool.setField(localConnectionHolder, "Tusnber key");

          this.connectionPool.freeKeyStore(localConnectionHolder);
          return null;
        }
        // User code of the department just read, to be raised on the next loop test.
        str2 = localValueHolder.getUserCode();

        str3 = nextKeyInAlphabet(str2, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
      }
    }
    catch (Exception localException3) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "NEXT VALUE", "ERROR");

      this.connectionPool.setField(localConnectionHolder, "Tusnber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }
    // Example: department '03' holding user '01Z' stores '020' and returns '03020'.
    localValueHolder.setUserCode(str3);

    str1 = str4 + str3;
    try
    {
      // Writes the new user code to the department row read last.
      localValueHolder.update();
    } catch (DataAccessException localDataAccessException6) {
      String str5 = "Tusnber key " + localValueHolder.getDepartmentCode();

      new SqlErrorDialog(localDataAccessException6, "UPDATE", str5, "hsql-sqldbase", "1082");

      this.connectionPool.setField(localConnectionHolder, "Tusnber key");

      this.connectionPool.freeKeyStore(localConnectionHolder);
      return null;
    }

    this.connectionPool.updateField(localConnectionHolder, "Tusnber key");

    this.connectionPool.freeKeyStore(localConnectionHolder);
    return str1;
  }

  /**
   * USERCONFIG rows with Useright 1 ordered by name; passing getPosition() as the size takes a
   * pool row and lets a full page stay open for fetchNextUserConfigs.
   */
  public final int findUserConfigsByUseRight(Vector paramVector, int paramInt)
  {
    String str = "WHERE Useright= " + 1 + " ORDER BY NAME";

    return queryUserConfigs(paramVector, str, this.connectionPool.getPosition());
  }

  /**
   * TELEM rows of one type through queryElements at page size; further pages come from
   * fetchNextElements.
   */
  public final int findTelemsByType(Vector paramVector, String paramString)
  {
    String str = "WHERE Type= '" + paramString + "'";

    return queryElements(paramVector, str, this.connectionPool.getPosition());
  }

  /**
   * Matches the given panel value in any of the five PANEL columns of USERCONFIG, at page size.
   */
  public final int findUserConfigsByPanel(Vector paramVector, String paramString)
  {
    String str1 = "WHERE PANEL1 = '" + paramString;

    str1 = str1 + "' OR PANEL2 = '" + paramString;

    str1 = str1 + "' OR PANEL3 = '" + paramString;

    str1 = str1 + "' OR PANEL4 = '" + paramString;

    str1 = str1 + "' OR PANEL5 = '" + paramString + "'";

    return queryUserConfigs(paramVector, str1, this.connectionPool.getPosition());
  }

  /**
   * Reads HIERAR rows in the order the clause asks for and sets each row's status to its position
   * 0..n-1, committing only the rows that change. Statuses 0, 2, 5 become 0, 1, 2, writing the
   * second and third rows. Returns the row count or -1.
   */
  private int refreshHierarchyOrder(Vector paramVector, String paramString) {
    int i = 0;
    if ((i = queryHierarchy(paramVector, paramString, null)) == -1)
    {
      return i;
    }

    for (int j = 0; j < i; j++) {
      DbRecord localBeanWrapper = (DbRecord)paramVector.elementAt(j);

      if (localBeanWrapper.getStatus().intValue() != j) {
        localBeanWrapper.setStatus(new Integer(j));
        try
        {
          // commit runs only when isModified reports a change; insertRow follows a commit or a
          // failed one, and rows whose status already matched are not touched.
          if (localBeanWrapper.isModified()) {
            localBeanWrapper.commit();

            this.connectionPool.insertRow(localBeanWrapper.getConnection());
          }
        }
        catch (DataAccessException localDataAccessException) {
          this.connectionPool.insertRow(localBeanWrapper.getConnection());
          String str = "Hierar key " + localBeanWrapper.getElemkey();

          new SqlErrorDialog(localDataAccessException, "UPDATE", str, "hsql-sqldbase", "1183");
        }
      }
    }

    return i;
  }

  /**
   * Returns the TELEM rows linked through HIERAR to one SALLEKEY, read with a plain statement on
   * the session connection. Each row becomes a TelemEntry by column position, so TELEM's column
   * order has to match the setters below. Returns the number added, or 0 when the connection or
   * the query fails.
   */
  public final int findTelemsBySallekey(Vector paramVector, String paramString)
  {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.sallekey= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      // A failing getConnection is logged with the pool's city setting and 0 is returned before
      // any statement exists.
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "1226", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      // The loop reads every row; it has no page limit.
      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        // getString already gives null for SQL NULL; the wasNull checks make that explicit for
        // each text column.
        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        // The numeric columns have no wasNull check, so a NULL icon or content count arrives as 0.
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        // Close failures are ignored; the rows are already in the vector.
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      // An exception while reading logs the SQL and returns 0, although entries added before it
      // stay in paramVector.
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "1275", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Filters the elements of paramVector1 into paramVector2 and follows links. An element typed
   * paramString1, paramString2 or 'e' is copied. An element whose modest equals paramString6 is a
   * link: its access record names the target, and the target's type decides whether the target's
   * children are gathered by armkey (paramString3), doskey (paramString4) or claskey
   * (paramString5), which calls back into this method. Any other element is dropped.
   */
  private final void collectHierarchy(Vector paramVector1, Vector paramVector2, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)
  {
    int i = 0;

    int j = paramVector1.size();

    while (i < j) {
      TelemEntry localTelemEntry = (TelemEntry)paramVector1.elementAt(i++);

      String str1 = localTelemEntry.getType();
      if ((str1.equals(paramString1)) || (str1.equals("e")) || (str1.equals(paramString2)))
      {
        paramVector2.addElement(localTelemEntry);

      }
      else if (localTelemEntry.getModest().equals(paramString6))
      {
        Vector localVector = new Vector();
        // A settings accessor keyed by the link's primkey supplies the ACCKEY of the element it
        // points to.
        SettingsAccessor localSettingsAccessor = DatabaseAdapter3.create(this.session);

        localSettingsAccessor.setPrimKey(localTelemEntry.getPrimkey());
        String str2;
        String str3;
        try
        {
          localSettingsAccessor.retrieve();
          TelemEntry localTelemEntry2 = new TelemEntry(new PrimaryKey3(localSettingsAccessor.getAccKey()), this.session.getSession(), this.tablePrefix);

          localTelemEntry2.retrieve();
          str2 = localTelemEntry2.getType();
          str3 = localTelemEntry2.getPrimkey();
        }
        catch (DataAccessException localDataAccessException)
        {
          // A link whose access record or target cannot be read is skipped; i was already
          // advanced, so the loop still moves forward.
          continue;
        }
        // A target with no type, or with a type other than the three given, adds nothing.
        if (str2 != null)
        {
          if (str2.equals(paramString3)) {
            collectFileElementsByArmkey(localVector, str3, paramString1, paramString2, paramString3, paramString4, paramString5, paramString6);
          } else {
            if (str2.equals(paramString4)) {
              collectFileElementsByDoskey(localVector, str3, paramString1, paramString2, paramString3, paramString4, paramString5, paramString6);
            } else {
              if (str2.equals(paramString5)) {
                collectFileElementsByClaskey(localVector, str3, paramString1, paramString2, paramString3, paramString4, paramString5, paramString6);
              }
            }
          }

        }

        // The target's children are gathered in a separate vector and then appended, so they land
        // in paramVector2 right after whatever the scan had added before this link.
        int k = localVector.size();
        if (k > 0) {
          for (int m = 0; m < k; m++)
            paramVector2.addElement((TelemEntry)localVector.elementAt(m));
        }
      }
    }
  }

  /**
   * Same join and mapping as findTelemsBySallekey, selecting HIERAR rows by ARMKEY; 0 on failure.
   */
  public final int findTelemsByArmkey(Vector paramVector, String paramString)
  {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.armkey= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "1401", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "1450", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Reads the elements under an ARMKEY and filters them through collectHierarchy into paramVector.
   * The result is paramVector's total size afterwards, including entries it held before the call.
   */
  public final int collectFileElementsByArmkey(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByArmkey(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Element join selected by HIERAR.DOSKEY, mapped by position like the SALLEKEY variant; 0 when
   * the connection or read fails.
   */
  public final int findTelemsByDoskey(Vector paramVector, String paramString)
  {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.doskey= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "1527", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "1576", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Elements under a DOSKEY, filtered and link-resolved by collectHierarchy; returns paramVector's
   * full size afterwards.
   */
  public final int collectFileElementsByDoskey(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByDoskey(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Element join selected by HIERAR.INTERKEY1; same TelemEntry mapping, 0 on failure with partial
   * rows left in place.
   */
  public final int findTelemsByInterkey1(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.interkey1= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "1652", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "1701", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Element join selected by HIERAR.INTERKEY2, with the same column-by-position mapping and 0 on
   * failure.
   */
  public final int findTelemsByInterkey2(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.interkey2= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "1742", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "1791", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Element join selected by HIERAR.INTERKEY3; same mapping and failure rule.
   */
  public final int findTelemsByInterkey3(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.interkey3= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "1832", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "1881", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Element join selected by HIERAR.INTERKEY4; same mapping and failure rule.
   */
  public final int findTelemsByInterkey4(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.interkey4= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "1922", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "1971", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Element join selected by HIERAR.INTERKEY5; same mapping and failure rule.
   */
  public final int findTelemsByInterkey5(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.interkey5= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "2012", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "2061", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Element join selected by HIERAR.INTERKEY6; same mapping and failure rule.
   */
  public final int findTelemsByInterkey6(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.interkey6= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "2102", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "2151", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Element join selected by HIERAR.INTERKEY7; same mapping and failure rule.
   */
  public final int findTelemsByInterkey7(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.interkey7= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "2192", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "2241", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Element join selected by HIERAR.INTERKEY8; same mapping and failure rule.
   */
  public final int findTelemsByInterkey8(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.interkey8= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "2282", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "2331", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Element join selected by HIERAR.CLASKEY; collectHierarchy reaches it through
   * collectFileElementsByClaskey when a link's target has the fifth type argument.
   */
  public final int findTelemsByClaskey(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.claskey= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "2372", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "2421", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Elements under a CLASKEY, filtered and link-resolved by collectHierarchy; returns
   * paramVector's total size.
   */
  public final int collectFileElementsByClaskey(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByClaskey(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Elements under an INTERKEY1, filtered through collectHierarchy; the count returned includes
   * earlier contents of paramVector.
   */
  public final int collectFileElementsByInterkey1(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByInterkey1(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Same filtering for elements under an INTERKEY2.
   */
  public final int collectFileElementsByInterkey2(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByInterkey2(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Same filtering for elements under an INTERKEY3.
   */
  public final int collectFileElementsByInterkey3(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByInterkey3(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Same filtering for elements under an INTERKEY4.
   */
  public final int collectFileElementsByInterkey4(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByInterkey4(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Same filtering for elements under an INTERKEY5.
   */
  public final int collectFileElementsByInterkey5(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByInterkey5(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Same filtering for elements under an INTERKEY6.
   */
  public final int collectFileElementsByInterkey6(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByInterkey6(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Same filtering for elements under an INTERKEY7.
   */
  public final int collectFileElementsByInterkey7(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByInterkey7(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Same filtering for elements under an INTERKEY8; links found there are followed through
   * collectHierarchy like in the other collectors.
   */
  public final int findElementsByInterkey8ResolvingLinks(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    int k = 0;

    Vector localVector = new Vector();
    findTelemsByInterkey8(localVector, paramString1);

    collectHierarchy(localVector, paramVector, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7);

    k = paramVector.size();
    return k;
  }

  /**
   * Element join selected by HIERAR.FOLDKEY; same mapping, 0 on failure.
   */
  public final int findTelemsByFoldkey(Vector paramVector, String paramString) {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Hierar ";

    str = str + " WHERE (" + this.tablePrefix + "Hierar.foldkey= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Hierar.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "2769", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        paramVector.addElement(localTelemEntry);
        i++;

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "2818", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * Returns TELEM rows joined to the ADMBOX rows of one person, with name and first name escaped.
   * The SQL compares ADMBOX.TYPE with a literal made of a space and paramString3, and each row is
   * then kept only if TELEM's type column sorts after paramString3 by Java's compareTo: with 'B',
   * types 'C' and 'BA' pass while 'B' and 'AZ' do not. Returns the number kept, or 0 on failure.
   */
  public final int findAdmboxElementsByUser(Vector paramVector, String paramString1, String paramString2, String paramString3)
  {
    String str = "SELECT " + this.tablePrefix + "Telem.* FROM " + this.tablePrefix + "Telem ," + this.tablePrefix + "Admbox ";

    str = str + " WHERE (" + this.tablePrefix + "Admbox.NAME= " + "'" + SearchDialog.escapeQuotes(paramString1) + "'" + " AND " + this.tablePrefix + "Admbox.FIRSTNAME = " + "'" + SearchDialog.escapeQuotes(paramString2) + "'" + " AND " + this.tablePrefix + "Admbox.TYPE > ' " + paramString3 + "'" + " AND " + this.tablePrefix + "Telem.primkey = " + this.tablePrefix + "Admbox.elemkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "2864", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean k = localResultSet.next();

      while (k)
      {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));

        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localTelemEntry.setType(null);
        }
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localTelemEntry.setDirname(null);
        }
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localTelemEntry.setTypelem(null);
        }
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef1(null);
        }
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef2(null);
        }
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull()) {
          localTelemEntry.setCod(null);
        }
        // A NULL TELEM type here throws, and the catch below turns the whole call into 0.
        if (localResultSet.getString(2).compareTo(paramString3) > 0) {
          paramVector.addElement(localTelemEntry);
          i++;
        }

        k = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Telem", str, "hsql.sqldbase", "2917", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  /**
   * HIERAR rows under one SALLEKEY changed on or after paramDate; the date literal comes from
   * connectionPool.formatDate, so the pool decides its SQL form. Errors show a dialog and return
   * -1.
   */
  public final int findHierarBySallekeyModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE SALLEKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one ARMKEY.
   */
  public final int findHierarByArmkeyModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE ARMKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one DOSKEY.
   */
  public final int findHierarByDoskeyModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE DOSKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one CLASKEY.
   */
  public final int findHierarByClaskeyModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE CLASKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one INTERKEY1.
   */
  public final int findHierarByInterkey1ModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE INTERKEY1 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one INTERKEY2.
   */
  public final int findHierarByInterkey2ModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE INTERKEY2 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one INTERKEY3.
   */
  public final int findHierarByInterkey3ModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE INTERKEY3 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one INTERKEY4.
   */
  public final int findHierarByInterkey4ModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE INTERKEY4 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one INTERKEY5.
   */
  public final int findHierarByInterkey5ModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE INTERKEY5 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one INTERKEY6.
   */
  public final int findHierarByInterkey6ModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE INTERKEY6 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one INTERKEY7.
   */
  public final int findHierarByInterkey7ModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE INTERKEY7 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for rows under one INTERKEY8.
   */
  public final int findHierarByInterkey8ModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE INTERKEY8 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * Same date filter for the rows of one ELEMKEY, i.e. the placements of a single element.
   */
  public final int findHierarByElemkeyModifiedSince(Vector paramVector, String paramString1, Date paramDate, String paramString2)
  {
    String str = "WHERE ELEMKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND MODIF >=" + this.connectionPool.formatDate(paramDate), null);
  }

  /**
   * HIERAR rows under one SALLEKEY whose ETAT differs from paramString2; errors show a dialog and
   * return -1.
   */
  public final int findHierarBySallekeyExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE SALLEKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one ARMKEY.
   */
  public final int findHierarByArmkeyExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE ARMKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one DOSKEY.
   */
  public final int findHierarByDoskeyExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE DOSKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one CLASKEY.
   */
  public final int findHierarByClaskeyExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE CLASKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one INTERKEY1.
   */
  public final int findHierarByInterkey1ExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE INTERKEY1 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one INTERKEY2.
   */
  public final int findHierarByInterkey2ExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE INTERKEY2 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one INTERKEY3.
   */
  public final int findHierarByInterkey3ExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE INTERKEY3 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one INTERKEY4.
   */
  public final int findHierarByInterkey4ExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE INTERKEY4 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one INTERKEY5.
   */
  public final int findHierarByInterkey5ExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE INTERKEY5 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one INTERKEY6.
   */
  public final int findHierarByInterkey6ExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE INTERKEY6 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one INTERKEY7.
   */
  public final int findHierarByInterkey7ExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE INTERKEY7 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one INTERKEY8.
   */
  public final int findHierarByInterkey8ExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE INTERKEY8 ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Same ETAT exclusion for rows under one FOLDKEY.
   */
  public final int findHierarByFoldkeyExcludingEtat(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE FOLDKEY ='" + paramString1;

    return queryHierarchy(paramVector, str + "' AND ETAT !='" + paramString2 + "'", null);
  }

  /**
   * Lists a parent's children ordered by CHILNB and renumbers their status 0..n-1 through
   * refreshHierarchyOrder, so the stored numbers follow that order without gaps.
   */
  public final int findHierarChildrenByParekey(Vector paramVector, String paramString)
  {
    String str = "WHERE  parekey = '" + paramString;

    return refreshHierarchyOrder(paramVector, str + "' ORDER BY chilnb");
  }

  /**
   * Reads the first page of FILEDB file names through the caller's connection, skipping the row
   * whose primkey equals the literal below. At most getPosition() names are taken; a full page
   * leaves the statement and result set open for fetchNextFileDbFileNames, a shorter one closes
   * them. With a page size of 50 and 120 rows, successive calls return 50, 50 and 20.
   */
  public final int loadFileDbFileNames(Vector paramVector, ConnectionHolder paramConnectionHolder) {
    String str1 = "SELECT " + this.tablePrefix + "filedb.filename FROM " + this.tablePrefix + "filedb ";

    String str2 = str1 + " WHERE (" + this.tablePrefix + "filedb.primkey != '" + "0000000001" + "') ";

    int i = 0;
    int j = 0;

    Statement localStatement = null;
    Connection localConnection = paramConnectionHolder.getConnection();
    ResultSet localResultSet = null;
    try
    {
      localStatement = localConnection.createStatement();
      localResultSet = localStatement.executeQuery(str2);

      boolean bool = localResultSet.next();

      while ((bool) && (i < this.connectionPool.getPosition()))
      {
        paramVector.addElement(localResultSet.getString(1));
        i++;
        // next() is not called after the last name of a full page, so the cursor stays on that row
        // and the following fetch starts with next().
        if (i < this.connectionPool.getPosition()) {
          bool = localResultSet.next();
        }
      }
    }
    catch (Exception localException) {
      MessageDialogs.logException(localException, "Filedb", str2, "hsql.sqldbase", "3505", "next()");

      // On error the count becomes 0, which sends the finally block down the closing branch.
      i = 0;
    }
    finally
    {
      if (i < this.connectionPool.getPosition()) {
        try {
          localStatement.close();
          localResultSet.close();
        } catch (Exception localException2) {
        }
      } else {
        // lastConnection stays null because the connection belongs to paramConnectionHolder, so
        // clear() will not close it.
        this.lastStatement = localStatement;
        this.lastConnection = null;

        this.lastResultSet = localResultSet;
      }
    }
    return i;
  }

  /**
   * Returns the next page of the names held by loadFileDbFileNames, replacing paramVector's
   * contents. Once a page is shorter than getPosition(), including 0 when nothing is held or the
   * previous page was exactly the last, clear() closes the held statement and result set.
   */
  public final int fetchNextFileDbFileNames(Vector paramVector)
  {
    int i = 0;

    paramVector.removeAllElements();
    try
    {
      if (this.lastResultSet != null) {
        boolean bool = this.lastResultSet.next();

        while ((bool) && (i < this.connectionPool.getPosition()))
        {
          paramVector.addElement(this.lastResultSet.getString(1));
          i++;
          if (i < this.connectionPool.getPosition()) {
            bool = this.lastResultSet.next();
          }
        }
      } 
    } catch (Exception localException) {  
        // The error is logged; the count of names read before it still decides whether paging
        // ends.
        MessageDialogs.logException(localException, "Filedbex", localException.getMessage(), "hsql.sqldbase", "3559", "next()");
      }

    if (i < this.connectionPool.getPosition()) {
      clear();
    }
    return i;
  }

  /**
   * Lists the TASK rows linked to an element through TASKELEM, mapping seven columns by position
   * into records from DbObject.create, with the two dates read through getDate. Returns the number
   * read, or 0 on failure.
   */
  public final int findTasksByElemKey(Vector paramVector, String paramString)
  {
    String str = "SELECT " + this.tablePrefix + "task.* FROM " + this.tablePrefix + "taskelem ," + this.tablePrefix + "task ";

    str = str + " WHERE (" + this.tablePrefix + "taskelem.elemkey= " + "'" + paramString + "'" + " AND " + this.tablePrefix + "task.primkey = " + this.tablePrefix + "taskelem.taskkey) ";

    int i = 0;
    int j = 0;

    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try
    {
      localObject = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "3601", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean bool = localResultSet.next();

      while (bool)
      {
        RecordAccessor4 localRecordAccessor4 = DbObject.create(this.session);

        localRecordAccessor4.setPrimKey(localResultSet.getString(1));

        localRecordAccessor4.setState(localResultSet.getString(2));
        if (localResultSet.wasNull()) {
          localRecordAccessor4.setState(null);
        }
        localRecordAccessor4.setStartDate(localResultSet.getDate(3));
        if (localResultSet.wasNull()) {
          localRecordAccessor4.setStartDate(null);
        }
        localRecordAccessor4.setEndDate(localResultSet.getDate(4));
        if (localResultSet.wasNull()) {
          localRecordAccessor4.setEndDate(null);
        }
        localRecordAccessor4.setTitle(localResultSet.getString(5));
        if (localResultSet.wasNull()) {
          localRecordAccessor4.setTitle(null);
        }
        localRecordAccessor4.setDescription(localResultSet.getString(6));
        if (localResultSet.wasNull()) {
          localRecordAccessor4.setDescription(null);
        }
        localRecordAccessor4.setResult(localResultSet.getString(7));
        if (localResultSet.wasNull()) {
          localRecordAccessor4.setResult(null);
        }
        paramVector.addElement(localRecordAccessor4);
        i++;

        bool = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "Task", str, "hsql.sqldbase", "3638", "next()");
      closeQuietly(localStatement, localResultSet);

      i = 0;
    }

    return i;
  }

  public final int findAccessRightsByElemkey(Vector paramVector, String paramString)
  {
    // Size 0 keeps the query on the main session and finishes the cursor after one read.
    return queryAccessRights(paramVector, "WHERE ELEMKEY ='" + paramString + "'", 0);
  }

  /**
   * Saved queries of one person, both names escaped, read on the main session; -1 on failure.
   */
  public final int findSavedQueriesByUser(Vector paramVector, String paramString1, String paramString2)
  {
    int i = 0;

    i = runDataQuery(paramVector, new QueryCursor3(this.session.getSession()), "WHERE NAME ='" + SearchDialog.escapeQuotes(paramString1) + "' AND FIRSTNAME ='" + SearchDialog.escapeQuotes(paramString2) + "'", "Tquery  query ", true, 0, -1);

    ListWrapper.wrapElements(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * Persons whose name starts with the first character of paramString, ordered by name; an empty
   * string makes substring throw. For 'Abc' the clause is NAME LIKE 'A%'.
   */
  public final int findPersonsByNameInitial(Vector paramVector, String paramString) {
    String str = "'" + paramString.substring(0, 1);

    str = str + "%'";

    return queryPersons(paramVector, "WHERE NAME LIKE " + str + " ORDER BY NAME", this.connectionPool.getPosition());
  }

  public final int findPersonsByCompany(Vector paramVector, String paramString)
  {
    // getPosition() - 1 stays below the pool threshold, so this query runs on the main session.
    return queryPersons(paramVector, "WHERE COMPANY='" + paramString + "'", this.connectionPool.getPosition() - 1);
  }

  /**
   * USERCONFIG rows of one configuration name, escaped, at page size.
   */
  public final int findUserConfigsByConfigName(Vector paramVector, String paramString)
  {
    int i = queryUserConfigs(paramVector, "WHERE Configname= '" + SearchDialog.escapeQuotes(paramString) + "'", this.connectionPool.getPosition());

    DataObjectFactory.wrapElements(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * Access rights of type paramString3, together with every right of the given person whatever its
   * type.
   */
  public final int findAccessRightsByUserOrType(Vector paramVector, String paramString1, String paramString2, String paramString3)
  {
    String str = "WHERE TYP = '" + paramString3 + "'";

    str = str + " OR ( FIRSTNAME='" + SearchDialog.escapeQuotes(paramString1);

    str = str + "' AND NAME = '" + SearchDialog.escapeQuotes(paramString2) + "')";

    return queryAccessRights(paramVector, str, this.connectionPool.getPosition());
  }

  /**
   * Access rights of one person, read on the main session at size 0.
   */
  public final int findAccessRightsByUser(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(paramString1);

    str = str + "' AND NAME = '" + SearchDialog.escapeQuotes(paramString2) + "'";

    return queryAccessRights(paramVector, str, 0);
  }

  /**
   * Access rights with code paramString1 and a NAME starting with paramString2, at page size.
   */
  public final int findAccessRightsByCodeAndNamePrefix(Vector paramVector, String paramString1, String paramString2)
  {
    String str = "WHERE COD = '" + paramString1;

    str = str + "' AND NAME LIKE '" + SearchDialog.escapeQuotes(paramString2) + "%'";

    return queryAccessRights(paramVector, str, this.connectionPool.getPosition());
  }

  /**
   * Access rights with code paramString3 that belong to one person and have type paramString4.
   */
  public final int findAccessRightsByCodeUserAndType(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    String str = "WHERE COD = '" + paramString3;

    str = str + "' AND ( FIRSTNAME = '" + SearchDialog.escapeQuotes(paramString1);

    str = str + "' AND NAME = '" + SearchDialog.escapeQuotes(paramString2);

    str = str + "' AND TYP = '" + paramString4 + "')";

    return queryAccessRights(paramVector, str, this.connectionPool.getPosition());
  }

  /**
   * Looks up TELEM rows whose PRIMKEY is the elem key of any TimestampRecordBean in paramVector2.
   * An empty list returns -1 without a query; keys 'A' and 'B' give WHERE PRIMKEY IN ( 'A','B').
   */
  public final int findTelemsByKeyList(Vector paramVector1, Vector paramVector2)
  {
    String str = "WHERE PRIMKEY IN ( '";
    int i = -1;
    int j = 1;
    int k = 0;
    if ((k = paramVector2.size()) > 0) {
      TimestampRecordBean localTimestampRecordBean = (TimestampRecordBean)paramVector2.elementAt(0);
      str = str + localTimestampRecordBean.getElemKey();
      for (j = 1; j < k; j++) {
        localTimestampRecordBean = (TimestampRecordBean)paramVector2.elementAt(j);
        str = str + "','" + localTimestampRecordBean.getElemKey();
      }
      i = queryElements(paramVector1, str + "')", 0);
    }
    return i; }

  /**
   * Same IN-list building over ELEMKEY for ACCESRIGHT rows, restricted to one COD; -1 when the
   * list is empty.
   */
  public final int findAccessRightsByCodAndElemkeyList(Vector paramVector1, Vector paramVector2, String paramString) {
    String str = "WHERE COD='" + paramString + "' AND ELEMKEY IN ( '";
    int i = -1;
    int j = 1;
    int k = 0;
    if ((k = paramVector2.size()) > 0) {
      TimestampRecordBean localTimestampRecordBean = (TimestampRecordBean)paramVector2.elementAt(0);
      str = str + localTimestampRecordBean.getElemKey();
      for (j = 1; j < k; j++) {
        localTimestampRecordBean = (TimestampRecordBean)paramVector2.elementAt(j);
        str = str + "','" + localTimestampRecordBean.getElemKey();
      }
      i = queryAccessRights(paramVector1, str + "')", 0);
    }
    return i; }

  /**
   * Access rights of one element for one COD, on the main session.
   */
  public final int findAccessRightsByElemkeyAndCod(Vector paramVector, String paramString1, String paramString2) {
    String str = "WHERE COD='" + paramString2 + "' AND ELEMKEY = '" + paramString1 + "'";

    return queryAccessRights(paramVector, str, 0);
  }

  /**
   * Lists distinct PRGNAME configuration names over a separate DriverManager connection: the
   * pool's region is loaded as the driver class, and its city, user name and password open the
   * connection.
   */
  public final int loadPrgnameConfigNames(Vector paramVector) {
    int i = 0;

    return fetchViaDriverManager(paramVector, "SELECT DISTINCT CONFIGNAME FROM " + this.tablePrefix + "PRGNAME", this.connectionPool.getRegion(), this.connectionPool.getCity(), this.connectionPool.getUserName(), this.connectionPool.getPassword());
  }

  /**
   * Access rights of one person on one element, on the main session.
   */
  public final int findAccessRightsByUserAndElemkey(Vector paramVector, String paramString1, String paramString2, String paramString3)
  {
    String str = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(paramString1);

    str = str + "' AND NAME = '" + SearchDialog.escapeQuotes(paramString2);

    str = str + "' AND ELEMKEY = '" + paramString3 + "'";

    return queryAccessRights(paramVector, str, 0);
  }

  /**
   * Finds the links to an element through its ACCKEY: a three-table join in this class while
   * isAtEnd() is false, otherwise the Llink stored procedure. Both produce HsqlAuthorWrapper
   * entries typed paramString3 and titled with the LINKFR message.
   */
  public final int findLinksByAcckey(Vector paramVector, String paramString1, String paramString2, String paramString3)
  {
    if (!this.connectionPool.isAtEnd()) {
      return queryAccessRightsJoin(paramVector, paramString1, paramString2, paramString3);
    }
    return callAccessRightsProcedure(paramVector, paramString1, paramString2, paramString3);
  }

  /**
   * Joins the TACCES rows of the access key to their HIERAR placement and to the ACCESRIGHT rows
   * with code paramString2 on the SALLEKEY. Each row gives the SALLEKEY, the TACCES primkey, and
   * the right's name and first name. Returns the count added, or 0 on failure.
   */
  private int queryAccessRightsJoin(Vector paramVector, String paramString1, String paramString2, String paramString3) {
    String str = "SELECT A.SALLEKEY, B.PRIMKEY,C.NAME,C.FIRSTNAME FROM " + this.tablePrefix + "HIERAR A," + this.tablePrefix + "TACCES B, " + this.tablePrefix + "ACCESRIGHT C";

    str = str + " WHERE (B.ACCKEY = '";
    str = str + paramString1;

    str = str + "') AND (B.PRIMKEY=A.ELEMKEY) AND (A.SALLEKEY=C.ELEMKEY) AND (C.COD='";

    str = str + paramString2;

    str = str + "')";

    int i = 0;
    int j = 0;

    Object localObject1 = null;
    Statement localStatement = null;

    Object localObject2 = new Vector();

    ResultSet localResultSet = null;
    try
    {
      localObject1 = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "hsql.sqldbase", "1226", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject1).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean bool = localResultSet.next();

      while (bool)
      {
        HsqlAuthorWrapper authorWrapper = new HsqlAuthorWrapper(this.session.getSession(), this.tablePrefix);

        authorWrapper.setElemKey(localResultSet.getString(1));
        authorWrapper.setMailKey(localResultSet.getString(2));
        authorWrapper.setName(localResultSet.getString(3));
        authorWrapper.setFirstName(localResultSet.getString(4));
        authorWrapper.setType(paramString3);

        authorWrapper.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
        paramVector.addElement(authorWrapper);
        j++;
        bool = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException4) {
      }
    } catch (Exception localException2) {
      MessageDialogs.logException(localException2, "PRGTABLE", str, "hsql.sqldbase", "4001", "next()");
      closeQuietly(localStatement, localResultSet);

      j = 0;
    }

    return j;
  }

  /**
   * Calls the schema's Llink procedure with the access key, the code and the table prefix, and
   * maps its rows like queryAccessRightsJoin. Returns the count, or 0 on any failure.
   */
  private int callAccessRightsProcedure(Vector paramVector, String paramString1, String paramString2, String paramString3) {
    int i = 0;
    int j = 0;
    Object localObject = null;
    ResultSet localResultSet = null;
    CallableStatement localCallableStatement = null;
    try {
      localCallableStatement = this.session.getConnection().prepareCall("Call " + this.tablePrefix + "Llink" + "(?,?,?) ");

      localCallableStatement.setString(1, paramString1);
      localCallableStatement.setString(2, paramString2);
      localCallableStatement.setString(3, this.tablePrefix);

      boolean bool = localCallableStatement.execute();

      // If execute reports no result set, localResultSet stays null, the next() call below throws,
      // and the catch returns 0.
      if (bool) {
        localResultSet = localCallableStatement.getResultSet();
      }
      while (bool = localResultSet.next()) { HsqlAuthorWrapper authorWrapper = new HsqlAuthorWrapper(this.session.getSession(), this.tablePrefix);

        authorWrapper.setElemKey(localResultSet.getString(1));
        authorWrapper.setMailKey(localResultSet.getString(2));
        authorWrapper.setName(localResultSet.getString(3));
        authorWrapper.setFirstName(localResultSet.getString(4));
        authorWrapper.setType(paramString3);
        authorWrapper.setTitle(MessageDialogs.messages.getMessage("LINKFR"));

        paramVector.addElement(authorWrapper);
        j++;
      }
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DBERROR", localException1.getMessage(), "hsql.sqldbase", "4054", "next()");
      closeQuietly(localCallableStatement, localResultSet);

      return 0;
    }
    try {
      localCallableStatement.close();
      localResultSet.close();
    }
    catch (Exception localException4)
    {
    }
    return j;
  }

  /**
   * USERCONFIG rows whose NAME starts with paramString, at page size.
   */
  public final int findUserConfigsByNamePrefix(Vector paramVector, String paramString)
  {
    return queryUserConfigs(paramVector, "WHERE NAME LIKE '" + paramString + "%'", this.connectionPool.getPosition());
  }

  /**
   * USERCONFIG rows of edition paramString1, or with RELEASE below paramString2 but not equal to
   * paramString3, whose name starts with paramString4; paramInt decides pool and paging as in
   * queryUserConfigs.
   */
  public final int countBySixArgs(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, int paramInt)
  {
    return queryUserConfigs(paramVector, "WHERE ( EDITION = '" + paramString1 + "' OR " + "(RELEASE < '" + paramString2 + "' AND RELEASE !='" + paramString3 + "') ) AND " + "NAME LIKE '" + paramString4 + "%'", paramInt);
  }

  /**
   * LICKEY variant of the pool-or-session query; it runs with error dialogs switched off, so a
   * failure only returns -1. Further pages come from countApproved.
   */
  private int queryLicenseKeys(Vector paramVector, String paramString, int paramInt)
  {
    int i = -1;

    LickeyCursor localLickeyCursor = null;

    ConnectionHolder localConnectionHolder = null;

    if (paramInt >= this.connectionPool.getPosition()) {
      i = this.connectionPool.getRowCount();
      if (i == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");

        return -1;
      }
      localConnectionHolder = this.connectionPool.getRow(i);
      localLickeyCursor = new LickeyCursor(localConnectionHolder.getSession());
    }
    else {
      localLickeyCursor = new LickeyCursor(this.session.getSession());
    }
    i = runDataQuery(paramVector, localLickeyCursor, paramString, "Lickey query ", false, paramInt, i);

    DbBean.wrapAll(paramVector, DatabaseVendor.HSQL);
    return i;
  }

  /**
   * LICKEY rows of one TYPE; paramInt decides pool and paging.
   */
  public final int countByIntKey(Vector paramVector, String paramString, int paramInt) {
    int i = 0;

    return queryLicenseKeys(paramVector, "WHERE TYPE = '" + paramString + "'", paramInt);
  }

  /**
   * LICKEY rows of one TYPE whose RELEASE is at least paramString2 by the database's comparison.
   */
  public final int countByKeyAndInt(Vector paramVector, String paramString1, String paramString2, int paramInt)
  {
    int i = 0;

    return queryLicenseKeys(paramVector, "WHERE TYPE = '" + paramString1 + "' AND " + "RELEASE >= '" + paramString2 + "'", paramInt);
  }

  /**
   * True when at least one LICKEY row has this GLOBALKEY; a failed query returns -1 and so also
   * yields false.
   */
  public final boolean isKnown(String paramString) {
    int i = 0;
    int j = 0;

    Vector localVector = new Vector();

    if ((j = queryLicenseKeys(localVector, "WHERE GLOBALKEY = '" + paramString + "'", 0)) < 1) {
      return false;
    }
    return true;
  }

  /**
   * Counts LICKEY rows with a given ORIGINKEY and TYPE, returned as text, or an empty string on
   * failure.
   */
  public final String joinKeys(String paramString1, String paramString2)
  {
    return querySingleValue("SELECT COUNT(*) FROM " + this.tablePrefix + "LICKEY WHERE ORIGINKEY = '" + paramString1 + "' AND TYPE =" + "'" + paramString2 + "'", this.connectionPool.getCity());
  }

  /**
   * Counts LICKEY rows of one TYPE, as text.
   */
  public final String describeKey(String paramString)
  {
    return querySingleValue("SELECT COUNT(*) FROM " + this.tablePrefix + "LICKEY WHERE TYPE =" + "'" + paramString + "'", this.connectionPool.getCity());
  }

  /**
   * Counts all USERCONFIG rows, as text.
   */
  public final String countUserConfigRows()
  {
    return querySingleValue("SELECT COUNT(*) FROM " + this.tablePrefix + "USERCONFIG", this.connectionPool.getCity());
  }

  /**
   * Counts USERCONFIG rows of the default edition, or with a RELEASE below paramString but
   * different from LicenseKey.versionCode, as text.
   */
  public final String formatKey(String paramString)
  {
    return querySingleValue("SELECT COUNT(*) FROM " + this.tablePrefix + "USERCONFIG WHERE ( EDITION = '" + MessageDialogs.getDefaultKey() + "' OR " + "(RELEASE < '" + paramString + "' AND RELEASE !='" + LicenseKey.versionCode + "') )", this.connectionPool.getCity());
  }

  /**
   * Runs a one-value query on the session connection and returns the first column of the first row
   * as text. An empty string comes back when the connection or the query fails or no row is found;
   * paramString2 only labels the connection error.
   */
  private final String querySingleValue(String paramString1, String paramString2)
  {
    int i = 0;
    Statement localStatement = null;
    Object localObject1 = null;
    String str = "";

    ResultSet localResultSet = null;

    Object localObject2 = null;
    try
    {
      localObject2 = this.session.getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", paramString2, "hsql.sqldbase", "4319", "getConnection()");

      return "";
    }
    try
    {
      localStatement = ((Connection)localObject2).createStatement();
      localResultSet = localStatement.executeQuery(paramString1);

      boolean bool = localResultSet.next();

      if (bool) {
        str = localResultSet.getString(1);
      }
    }
    catch (Exception localException2) {
      MessageDialogs.logException(localException2, "LICKEY", paramString1, "hsql.sqldbase", "4334", "next()");
    }
    finally
    {
      // If the statement was never created, close() throws and the ignored exception also skips
      // closing the result set.
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException3) {
      }
    }
    return str;
  }

  /**
   * Pool-or-session query for TELEM rows, continued by fetchNextElements. When a pool row is
   * borrowed, TelemRecord3's manager is also set to the session of the pool's last row, a static
   * setting that outlives this call.
   */
  private final int queryElements(Vector paramVector, String paramString, int paramInt)
  {
    int i = -1;

    TelemCursor7 localDeleteUpdateCursor = null;

    ConnectionHolder localConnectionHolder = null;

    if (paramInt >= this.connectionPool.getPosition()) {
      i = this.connectionPool.getRowCount();
      if (i == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");

        return -1;
      }

      localConnectionHolder = this.connectionPool.getRow(i);

      localDeleteUpdateCursor = new TelemCursor7(localConnectionHolder.getSession());
      TelemRecord3.setManager(this.connectionPool.getLastRow().getSession());
    }
    else {
      localDeleteUpdateCursor = new TelemCursor7(this.session.getSession());
    }
    int j = runDataQuery(paramVector, localDeleteUpdateCursor, paramString, "Telem query ", true, paramInt, i);

    ProductBase.wrapAll(paramVector, DatabaseVendor.HSQL);
    return j;
  }

  /**
   * Pool-or-session query for ACCESRIGHT rows, with dialogs on failure; continued by
   * fetchNextAccessRights.
   */
  private final int queryAccessRights(Vector paramVector, String paramString, int paramInt)
  {
    int i = -1;

    AccessRightCursor5 localAccessRightCursor5 = null;

    ConnectionHolder localConnectionHolder = null;

    if (paramInt >= this.connectionPool.getPosition()) {
      i = this.connectionPool.getRowCount();
      if (i == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");

        return -1;
      }
      localConnectionHolder = this.connectionPool.getRow(i);
      localAccessRightCursor5 = new AccessRightCursor5(localConnectionHolder.getSession());
    }
    else {
      localAccessRightCursor5 = new AccessRightCursor5(this.session.getSession());
    }

    int j = runDataQuery(paramVector, localAccessRightCursor5, paramString, "Accessright query ", true, paramInt, i);

    AccessRightRecord.wrapAll(paramVector, DatabaseVendor.HSQL);
    return j;
  }

  /**
   * Reorders the arguments for executeDataQuery: vector, cursor, WHERE text, label, whether
   * dialogs are shown, size, and borrowed pool index or -1.
   */
  private final int runDataQuery(Vector paramVector, com.ibm.ivj.eab.dab.n paramCursorDataAccess, String paramString1, String paramString2, boolean paramBoolean, int paramInt1, int paramInt2)
  {
    int i = 0;

    i = executeDataQuery(paramCursorDataAccess, paramString1, paramString2, paramVector, paramBoolean, paramInt1, paramInt2);

    return i;
  }

  /**
   * Runs one cursor query in two steps, each retried once on DAException: a(String) with the WHERE
   * text, then a(r, size) with paramVector inside an r. Returns the count from the second step, or
   * -1 when either step fails twice. Afterwards the cursor is either kept for paging or finished
   * with h(), and a borrowed pool row goes back with setOffset unless the cursor is kept.
   */
  private int executeDataQuery(com.ibm.ivj.eab.dab.n paramCursorDataAccess, String paramString1, String paramString2, Vector paramVector, boolean paramBoolean, int paramInt1, int paramInt2) {
    int i = 0; try {
      paramCursorDataAccess.a(paramString1);
    }
    catch (DAException localDAException1) {
      try {
        paramCursorDataAccess.a(paramString1);
      }
      catch (DAException localDAException2)
      {
        String str1 = paramString2 + paramString1;

        // The borrowed pool row goes back before returning, since nothing keeps this cursor.
        if (paramInt2 != -1) {
          this.connectionPool.setOffset(paramInt2);
        }
        if (paramBoolean) {
          // The dialog reports the first failure, not the retry's.
          DataAccessException localDataAccessException1 = new DataAccessException(localDAException1);

          new SqlErrorDialog(localDataAccessException1, "OPENDAT", str1, "hsql-sqldbase", "4495");
        }

        return -1;
      }
    }

    com.ibm.ivj.eab.dab.r localRowVector = new com.ibm.ivj.eab.dab.r(paramVector);
    try
    {
      i = paramCursorDataAccess.a(localRowVector, paramInt1);
    }
    catch (DAException localDAException3) {
      try {
        i = paramCursorDataAccess.a(localRowVector, paramInt1);
      }
      catch (DAException localDAException4)
      {
        String str2 = paramString2 + paramString1;

        // The pool row is returned here, and again below when h() finishes the cursor.
        if (paramInt2 != -1) {
          this.connectionPool.setOffset(paramInt2);
        }
        if (paramBoolean) {
          DataAccessException localDataAccessException2 = new DataAccessException(localDAException3);

          new SqlErrorDialog(localDataAccessException2, "FILLER", str2, "hsql-sqldbase", "4519");
        }
        i = -1;
      }
    }

    // A positive size and a count reaching getPosition() keep the cursor: reset() first finishes
    // any cursor kept earlier, then this one, its label and its pool row are stored. With position
    // 50, size 50 and 50 rows read the cursor stays; with 30 rows, or with size 0, it is finished
    // now.
    if ((paramInt1 > 0) && (i >= this.connectionPool.getPosition())) {
      reset();
      this.dataAccessBean = paramCursorDataAccess;
      this.dataAccessQuery = (paramString2 + paramString1);
      this.dataAccessPoolIndex = paramInt2;
    } else {
      try {
        paramCursorDataAccess.h();
        if (paramInt2 != -1)
          this.connectionPool.setOffset(paramInt2);
      } catch (DAException localDAException5) {
        DataAccessException localDataAccessException3 = new DataAccessException(localDAException5);

        new SqlErrorDialog(localDataAccessException3, "CLOSEDAT", paramString2 + paramString1, "hsql-sqldbase", "4542");
        // The pool row is returned even when h() fails.
        if (paramInt2 != -1)
          this.connectionPool.setOffset(paramInt2);
      }
    }
    return i;
  }

  /**
   * Finishes the kept cursor with h(), clears the paging fields and returns its pool row; does
   * nothing when no cursor is kept. executeDataQuery calls it before keeping a new cursor and
   * fetchDataPage after a short page.
   */
  public final void reset()
  {
    if (this.dataAccessBean != null)
      try {
        this.dataAccessBean.h();
        this.dataAccessBean = null;
        this.dataAccessQuery = "";
        if (this.dataAccessPoolIndex != -1) {
          this.connectionPool.setOffset(this.dataAccessPoolIndex);
          this.dataAccessPoolIndex = -1;
        }
      }
      catch (DAException localDAException) {
        DataAccessException localDataAccessException = new DataAccessException(localDAException);

        new SqlErrorDialog(localDataAccessException, "CLOSEDAT", this.dataAccessQuery, "hsql-sqldbase", "4567");
        if (this.dataAccessPoolIndex != -1) {
          this.connectionPool.setOffset(this.dataAccessPoolIndex);
          this.dataAccessPoolIndex = -1;
        }
      }
  }

  /**
   * Reads the next page from the kept cursor with size getPosition(), retrying once. Returns -1
   * when no cursor is kept or the read fails; any count below getPosition() ends paging through
   * reset(), so with position 50 a page of 12 is the last.
   */
  private int fetchDataPage(Vector paramVector)
  {
    int i = -1;

    com.ibm.ivj.eab.dab.r localRowVector = new com.ibm.ivj.eab.dab.r(paramVector);

    if (this.dataAccessBean != null) {
      try {
        i = this.dataAccessBean.a(localRowVector, this.connectionPool.getPosition());
      } catch (DAException localDAException1) {
        try {
          i = this.dataAccessBean.a(localRowVector, this.connectionPool.getPosition());
        }
        catch (DAException localDAException2) {
          DataAccessException localDataAccessException = new DataAccessException(localDAException2);

          new SqlErrorDialog(localDataAccessException, "FILLER", this.dataAccessQuery, "hsql-sqldbase", "4595");

          i = -1;
        }
      }
      if (i < this.connectionPool.getPosition()) {
        reset();
      }
    }
    return i;
  }

  /**
   * Continues a paged access-right query. All fetchNext* cursor methods share the one kept cursor,
   * so callers must pick the one whose wrapper matches the query that started it; elements are
   * wrapped only when the count is positive.
   */
  public final int fetchNextAccessRights(Vector paramVector)
  {
    int i = 0;
    if ((i = fetchDataPage(paramVector)) > 0) {
      AccessRightRecord.wrapAll(paramVector, DatabaseVendor.HSQL);
    }
    return i;
  }

  /**
   * Continues a paged item search started by searchItemsWhere.
   */
  public final int fetchNextItems(Vector paramVector)
  {
    int i = 0;
    if ((i = fetchDataPage(paramVector)) > 0) {
      ItemWrapperFactory.convertAll(paramVector, DatabaseVendor.HSQL);
    }
    return i;
  }

  /**
   * Continues a paged LICKEY query started through queryLicenseKeys, using the same DbBean
   * wrapping.
   */
  public final int countApproved(Vector paramVector)
  {
    int i = 0;
    if ((i = fetchDataPage(paramVector)) > 0) {
      DbBean.wrapAll(paramVector, DatabaseVendor.HSQL);
    }
    return i;
  }

  /**
   * Continues a paged USERCONFIG query.
   */
  public final int fetchNextUserConfigs(Vector paramVector)
  {
    int i = 0;
    if ((i = fetchDataPage(paramVector)) > 0) {
      DataObjectFactory.wrapElements(paramVector, DatabaseVendor.HSQL);
    }
    return i;
  }

  /**
   * Continues a paged TELEM query started through queryElements.
   */
  public final int fetchNextElements(Vector paramVector)
  {
    int i = 0;
    if ((i = fetchDataPage(paramVector)) > 0) {
      ProductBase.wrapAll(paramVector, DatabaseVendor.HSQL);
    }
    return i;
  }

  /**
   * Continues a paged TPERSON query started through queryPersons.
   */
  public final int fetchNextPersons(Vector paramVector)
  {
    int i = 0;
    if ((i = fetchDataPage(paramVector)) > 0) {
      DbProductHandler.wrapAll(paramVector, DatabaseVendor.HSQL);
    }
    return i;
  }

  /**
   * Continues a TUSNBER read, using the same RecordSource wrapping as loadDepartmentUserNumbers.
   */
  public final int fetchMoreTusnbers(Vector paramVector)
  {
    int i = 0;
    if ((i = fetchDataPage(paramVector)) > 0) {
      RecordSource.wrapAll(paramVector, DatabaseVendor.HSQL);
    }
    return i;
  }

  /**
   * Reads up to getPosition() values of column 1 over a fresh DriverManager connection. A full
   * page keeps the connection, statement and result set in the last* fields for
   * fetchNextConfigNames, after clear() has closed any earlier ones; a shorter page closes
   * everything. Returns the count, or 0 when the driver, the connection or the query fails.
   */
  private int fetchViaDriverManager(Vector paramVector, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
  {
    int i = 0;
    int j = 0;

    Object localObject1 = null;
    Statement localStatement = null;

    Object localObject2 = null;

    ResultSet localResultSet = null;
    try
    {
      // Loading the class by name lets a driver register itself with DriverManager before
      // getConnection is called.
      Class.forName(paramString2);
    }
    catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASEDRIVER", paramString2, "hsql.sqldbase", "4727", "classforname");

      return 0;
    }
    try
    {
      localObject1 = DriverManager.getConnection(paramString3, paramString4, paramString5);
    }
    catch (Exception localException2) {
      MessageDialogs.logException(localException2, "DATABASECONNECT", paramString3, "hsql.sqldbase", "4736", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject1).createStatement();
      localResultSet = localStatement.executeQuery(paramString1);

      boolean bool = localResultSet.next();

      while ((bool) && (i < this.connectionPool.getPosition())) {
        paramVector.addElement(localResultSet.getString(1));
        i++;
        if (i < this.connectionPool.getPosition()) {
          bool = localResultSet.next();
        }
      }
    }
    catch (Exception localException3) {
      MessageDialogs.logException(localException3, "PRGTABLE", paramString1, "hsql.sqldbase", "4755", "next()");

      i = 0;
    }
    finally
    {
      if (i < this.connectionPool.getPosition()) {
        try {
          closeQuietly(localStatement, localResultSet);
          ((Connection)localObject1).close();
        }
        catch (Exception localException6)
        {
        }
      }
      else {
        clear();
        this.lastStatement = localStatement;
        this.lastConnection = ((Connection)localObject1);

        this.lastResultSet = localResultSet;
      }
    }
    return i;
  }

  /**
   * Closes the held statement, result set and connection in that order and nulls each; an
   * exception from one close skips the rest and is ignored.
   */
  public final void clear() {
    try { if (this.lastStatement != null) {
        this.lastStatement.close();
        this.lastStatement = null;
      }
      if (this.lastResultSet != null) {
        this.lastResultSet.close();
        this.lastResultSet = null;
      }
      if (this.lastConnection != null) {
        this.lastConnection.close();

        this.lastConnection = null;
      }
    }
    catch (Exception localException) {
    }
  }

  /**
   * Next page of the config names held by fetchViaDriverManager, replacing paramVector's contents;
   * read errors are swallowed, and a short page, including 0, closes the held objects through
   * clear().
   */
  public final int fetchNextConfigNames(Vector paramVector) {
    int i = 0;

    paramVector.removeAllElements();
    try
    {
      if (this.lastResultSet != null) {
        boolean bool = this.lastResultSet.next();

        while ((bool) && (i < this.connectionPool.getPosition())) {
          paramVector.addElement(this.lastResultSet.getString(1));
          i++;
          // next() is only called while the page still has room, leaving the cursor on the last
          // name returned.
          bool = (i < this.connectionPool.getPosition()) && (this.lastResultSet.next());
        }
      }
    }
    catch (Exception localException)
    {
    }

    if (i < this.connectionPool.getPosition()) {
      clear();
    }
    return i;
  }

  /**
   * TELEM rows with one type and one modest value, paged by paramInt through queryElements.
   */
  public final int findTelemsByTypeAndModest(Vector paramVector, String paramString1, String paramString2, int paramInt)
  {
    String str = "WHERE type= '" + paramString1 + "'" + " AND " + "modest=" + "'" + paramString2 + "'";

    return queryElements(paramVector, str, paramInt);
  }

  /**
   * Each '_' in LIKE matches exactly one character, so the pattern selects primkeys made of
   * paramString3 followed by exactly five characters; prefix '01123' matches '0112300007'.
   */
  public final int findTelemsByTypeModestAndKeyPrefix(Vector paramVector, String paramString1, String paramString2, String paramString3, int paramInt)
  {
    String str1 = " '" + paramString3 + "_____' ";

    String str2 = "WHERE type= '" + paramString1 + "'" + " AND " + "modest=" + "'" + paramString2 + "' AND " + "primkey LIKE " + str1;

    return queryElements(paramVector, str2, paramInt);
  }

  /**
   * Text search over the TELEM rows under any SALLEKEY in paramString1, which is inserted as given
   * and so has to be a parenthesized SQL list such as ('K1','K2'). The escaped search text is
   * matched as a substring of TYPELEM, REF1, REF2, REF3 or NAME. Unlike the other joins it reads
   * through the pool's current row connection; returns the count or 0 on failure.
   */
  public final int searchTelemsInSallekeys(Vector paramVector, String paramString1, String paramString2) {
    paramString2 = SearchDialog.escapeQuotes(paramString2);
    String str = "SELECT " + this.tablePrefix + "TELEM.* FROM " + this.tablePrefix + "TELEM ," + this.tablePrefix + "HIERAR ";

    str = str + " WHERE ( (" + this.tablePrefix + "HIERAR.SALLEKEY IN " + paramString1;
    str = str + " AND " + this.tablePrefix + "TELEM.PRIMKEY = " + this.tablePrefix + "HIERAR.ELEMKEY) AND ";

    str = str + " (" + this.tablePrefix + "TELEM.TYPELEM " + " LIKE '%" + paramString2 + "%' OR " + this.tablePrefix + "TELEM.REF1 " + "LIKE '%" + paramString2;

    str = str + "%' OR " + this.tablePrefix + "TELEM.REF2 " + "LIKE '%" + paramString2 + "%' OR " + this.tablePrefix + "TELEM.REF3 " + "LIKE '%" + paramString2 + "%' OR " + this.tablePrefix + "TELEM.NAME " + "LIKE '%" + paramString2 + "%') )";

    int i = 0;
    int j = 0;
    Object localObject = null;
    Statement localStatement = null;

    ResultSet localResultSet = null;
    try {
      localObject = this.connectionPool.getCurrentRow().getConnection();
    } catch (Exception localException1) {
      MessageDialogs.logException(localException1, "DATABASECONNECT", this.connectionPool.getCity(), "mysql.sqldbase", "1229", "getConnection()");

      return 0;
    }
    try
    {
      localStatement = ((Connection)localObject).createStatement();
      localResultSet = localStatement.executeQuery(str);

      boolean bool = localResultSet.next();

      while (bool) {
        TelemEntry localTelemEntry = new TelemEntry(this.session.getSession(), this.tablePrefix);

        localTelemEntry.setPrimkey(localResultSet.getString(1));
        localTelemEntry.setType(localResultSet.getString(2));
        if (localResultSet.wasNull())
          localTelemEntry.setType(null);
        localTelemEntry.setNicon(localResultSet.getShort(3));
        localTelemEntry.setName(localResultSet.getString(4));
        if (localResultSet.wasNull())
          localTelemEntry.setName(null);
        localTelemEntry.setDirname(localResultSet.getString(5));
        if (localResultSet.wasNull())
          localTelemEntry.setDirname(null);
        localTelemEntry.setTypelem(localResultSet.getString(6));
        if (localResultSet.wasNull())
          localTelemEntry.setTypelem(null);
        localTelemEntry.setRef1(localResultSet.getString(7));
        if (localResultSet.wasNull())
          localTelemEntry.setRef1(null);
        localTelemEntry.setRef2(localResultSet.getString(8));
        if (localResultSet.wasNull())
          localTelemEntry.setRef2(null);
        localTelemEntry.setRef3(localResultSet.getString(9));
        if (localResultSet.wasNull()) {
          localTelemEntry.setRef3(null);
        }
        localTelemEntry.setNbcont(localResultSet.getInt(10));
        localTelemEntry.setPostit(localResultSet.getString(11));
        if (localResultSet.wasNull()) {
          localTelemEntry.setPostit(null);
        }
        localTelemEntry.setObjet(localResultSet.getString(12));
        if (localResultSet.wasNull()) {
          localTelemEntry.setObjet(null);
        }
        localTelemEntry.setModest(localResultSet.getString(13));
        if (localResultSet.wasNull()) {
          localTelemEntry.setModest(null);
        }
        localTelemEntry.setCod(localResultSet.getString(14));
        if (localResultSet.wasNull())
          localTelemEntry.setCod(null);
        paramVector.addElement(localTelemEntry);

        j++;

        bool = localResultSet.next();
      }
      try
      {
        localStatement.close();
        localResultSet.close();
      } catch (Exception localException2) {
      }
    } catch (Exception localException3) {
      MessageDialogs.logException(localException3, "Telem", str, "hsql.sqldbase", "3877", "next()");
      closeQuietly(localStatement, localResultSet);

      j = 0;
    }
    return j;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
    // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees that
    // path end.
    throw (T) thrown;
  }

}
