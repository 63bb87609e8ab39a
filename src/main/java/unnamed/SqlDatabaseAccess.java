package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Access to the tables of a relational SQL database through data access
 * cursors and plain JDBC statements.
 */
public final class SqlDatabaseAccess extends DatabaseAccess2
    implements QueryCatalog {

  /**
   * connection of this access object
   */
  private ConnectionHolder connectionConfig;

  /**
   * pool with further connections and settings
   */
  private DatabaseDriver connectionPool;

  /**
   * table prefix
   */
  private String tablePrefix;

  /**
   * This constructor is passed a ConnectionObject.
   *
   * @param connection ConnectionObject
   */
  public SqlDatabaseAccess(ConnectionHolder connection) {
    super();
    String pre = connection.getPrefix();
    connectionConfig = connection;
    // a prefix that is not empty always ends with a dot
    if (pre == null) {
      tablePrefix = "";
    } else if (pre.equals("") || pre.endsWith(".")) {
      tablePrefix = pre;
    } else {
      tablePrefix = pre + ".";
    }
    AccessRight2.setSchemaPrefix(tablePrefix);
    AdmboxRecord2.setTablePrefix(tablePrefix);
    AmovBean.setSchemaPrefix(tablePrefix);
    AuthorRecord4.setSchemaPrefix(tablePrefix);
    DappliRecord2.setSchemaPrefix(tablePrefix);
    DocFile3.setTablePrefix(tablePrefix);

    DocUrl4.setSchemaPrefix(tablePrefix);
    InstantDbFileDbRecord.setSchemaPrefix(tablePrefix);
    Source3.setOwner(tablePrefix);
    LicenseKeyRow.setSchemaPrefix(tablePrefix);
    MailRecord6.setSchemaPrefix(tablePrefix);
    MailFile.setSchemaPrefix(tablePrefix);
    PrgNameRecord.setSchemaPrefix(tablePrefix);
    AccessRecord8.setSchemaPrefix(tablePrefix);
    TaskRecord5.setSchemaPrefix(tablePrefix);
    InstantDbTaskElemRecord.setSchemaPrefix(tablePrefix);
    TaskPersEntity.setSchemaPrefix(tablePrefix);
    TelemRecord.setTablePrefix(tablePrefix);
    KeyNumberRecord2.setTablePrefix(tablePrefix);
    Person2.setSchemaPrefix(tablePrefix);
    QueryRecord5.setSchemaPrefix(tablePrefix);
    DepartmentUserNumber.setTablePrefix(tablePrefix);

    FileData.setSchemaPrefix(tablePrefix);
  }

  /**
   * Sets the connection pool.
   *
   * @param pool connection pool
   */
  public final void setDatabaseDriver(DatabaseDriver pool) {
    connectionPool = pool;
  }

  /**
   * Copies all program name rows of a configuration to another
   * configuration. Returns number of elements found.
   *
   * @param configName    configuration to copy
   * @param newConfigName name of the new configuration
   * @return int
   */
  public final int copyProgramNamesToConfig(String configName, String newConfigName) {
    Vector buffer = new Vector();
    int search = 0;
    // prepares search string
    String searchString = "WHERE configname= " + "'" + SearchDialog.escapeQuotes(configName) + "'";
    // requests row element
    search = runQuery(buffer, new ProgramCursor3(connectionConfig.getSession()), searchString, "Prgname query ", true, 0, -1);
    // wraps elements
    AbstractDatabaseBean.wrapElements(buffer, DatabaseVendor.INSTANTDB);
    for (int i = 0; i < search; i++) {
      ProgramRecord3 component = (AbstractDatabaseBean) buffer.elementAt(i);
      component.setConfigName(newConfigName);
      try {
        component.add();
        connectionPool.insertRow(component.getConnection());
      } catch (DataAccessException exception) {
        connectionPool.insertRow(component.getConnection());
        new SqlErrorDialog(exception, "ADD", "Prgname config / extension: " + component.getConfigName() + " " + component.getExtension(), "access-sqldbase", "194");
      }
    }

    return search;
  }

  /**
   * Deletes all program name rows of a configuration. Returns number of
   * elements found, 0 on error.
   *
   * @param field configuration name
   * @return int
   */
  public final int deleteProgramNamesByConfig(String field) {
    Vector buffer = new Vector();
    int search = 0;
    int i;

    // wraps elements
    AbstractDatabaseBean.wrapElements(buffer, DatabaseVendor.INSTANTDB);
    // requests row element
    if (loadPrgnamesByConfigName(buffer, field)) {
      search = buffer.size();
    } else {
      return 0;
    }

    for (i = 0; i < search; i++) {
      ProgramRecord3 component = (AbstractDatabaseBean) buffer.elementAt(i);
      try {
        component.delete();
        connectionPool.insertRow(component.getConnection());
      } catch (DataAccessException exception) {
        connectionPool.insertRow(component.getConnection());
        new SqlErrorDialog(exception, "DELETE", "Prgname config / extension: " + component.getConfigName() + " " + component.getExtension(), "access-sqldbase", "229");
        return 0;
      }
    }

    return search;
  }

  /**
   * Fills a Vector with the persons that match the condition.
   * From startRow on a further connection of the pool is used.
   *
   * @param buffer          element vector
   * @param field          search condition
   * @param startRow       start position of counting Vector
   * @return count, -1 on error
   */
  private final int countByDateRangeLike(Vector buffer, String field, int startRow) {
    new PersonCursor2(connectionConfig.getSession());
    int search = 0;
    int row = -1;
    PersonCursor2 cursor = null;
    if (startRow >= connectionPool.getPosition()) {
      row = connectionPool.getRowCount();
      // all connections are busy
      if (row == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
        return -1;
      } else {
        // creates query object
        ConnectionHolder currentRow = connectionPool.getRow(row);
        cursor = new PersonCursor2(currentRow.getSession());
      }
    } else {
      // creates query object
      cursor = new PersonCursor2(connectionConfig.getSession());
    }

    search = runQuery(buffer, cursor, field, "Tperson query ", true, startRow, row);
    // wraps elements
    DbProductHandler.wrapAll(buffer, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the author rows of an element.
   *
   * @param buffer          Vector buffer
   * @param field          element key
   * @return count
   */
  public final int findAuthorsByElemkey(Vector buffer, String field) {
    // prepares search string
    String searchString = "WHERE elemkey= '" + field + "'";
    int search = runQuery(buffer, new AuthorCursor6(connectionConfig.getSession()), searchString, "Author query ", true, 0, -1);
    // wraps elements
    DocRecord.wrapAll(buffer, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the access rows of an access key.
   *
   * @param buffer          Vector buffer
   * @param field          access key
   * @return count
   */
  public final int findTaccesByAcckey(Vector buffer, String field) {
    // prepares search string
    String searchString = "WHERE ACCKEY= '" + field + "'";
    int search = runQuery(buffer, new AccessCursor7(connectionConfig.getSession()), searchString, "Tacces query ", true, 0, -1);
    // wraps elements
    DatabaseAdapter3.wrapElements(buffer, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the hierarchy rows that match the condition.
   *
   * @param buffer          Vector buffer
   * @param field          search condition
   * @param errorMessage   message key shown on error; null logs the error instead
   * @return count
   */
  private int countHierar(Vector buffer, String field, String errorMessage) {
    int search = 0;
    HierarCursor cursor = new HierarCursor(connectionConfig.getSession());
    if (errorMessage == null) {
      search = runQuery(buffer, cursor, field, "Hierar query ", true, 0, -1);
    } else {
      search = runQuery(buffer, cursor, field, "Hierar query ", false, 0, -1);
      if (search < 0) {
        MessageDialogs.showMessage(null, "PRODUCT", errorMessage, "", "ERROR");
      }
    }

    // wraps elements
    DbRecord.wrapAll(buffer, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with all department number rows except the counter row.
   *
   * @param buffer  element vector
   * @return count
   */
  public final int loadDepartmentUserNumbers(Vector buffer) {
    int search = 0;
    String requestforhits = "WHERE depcod > '00'";
    DepartmentUserCursor3 cursor = new DepartmentUserCursor3(connectionConfig.getSession());

    search = runQuery(buffer, cursor, requestforhits, "Tusnber query ", true, 0, -1);
    RecordSource.wrapAll(buffer, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the user configurations that match the condition.
   * From startRow on a further connection of the pool is used.
   *
   * @param buffer          element vector
   * @param field          search condition
   * @param startRow       start position of counting Vector
   * @return count, -1 on error
   */
  private int countUserConfig(Vector buffer, String field, int startRow) {
    int search = 0;
    int row = -1;
    UserConfigQuery cursor = null;

    if (startRow >= connectionPool.getPosition()) {
      row = connectionPool.getRowCount();

      if (row == -1) {
        // all connections are busy
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
        return -1;
      } else {
        // creates query object
        ConnectionHolder currentRow = connectionPool.getRow(row);
        cursor = new UserConfigQuery(currentRow.getSession());
      }
    } else {
      // creates query object
      cursor = new UserConfigQuery(connectionConfig.getSession());
    }

    search = runQuery(buffer, cursor, field, "Userconfig query ", true, startRow, row);
    // wraps elements
    DataObjectFactory.wrapElements(buffer, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the persons of a task.
   *
   * @param keyId          task key
   * @param buffer          element vector
   * @return int
   */
  public final int findTaskPersonsByTaskKey(String keyId, Vector buffer) {
    int counter = 0;
    // prepares search string
    String searchString = "WHERE taskkey= '" + keyId + "'";
    // fetches elements up to the limit
    counter = runQuery(buffer, new TaskPersCursor5(connectionConfig.getSession()), searchString, "Taskpers query ", true, 0, -1);
    // wraps elements
    BaseRecord.wrapEntries(buffer, DatabaseVendor.INSTANTDB);
    return counter;
  }

  /**
   * Search is not available here; shows an error message.
   *
   * @param container not used
   * @param field not used
   * @param frame parent of the message
   * @return -1
   */
  public final int searchItemsWhere(Vector container, String field, JFrame frame) {
    MessageDialogs.showMessage(frame, "SEARCHERR", "SEARCHNA", "", "ERROR");
    return -1;
  }

  /**
   * Fills a Vector with the program name rows of a configuration.
   * A failed query is repeated once with error logging.
   *
   * @param container      element vector
   * @param field       configuration name
   * @return true if the query succeeded
   */
  public final boolean loadPrgnamesByConfigName(Vector container, String field) {
    ProgramCursor3 cursor = new ProgramCursor3(connectionConfig.getSession());
    String searchString = "WHERE Configname = " + "'" + SearchDialog.escapeQuotes(field) + "'";
    int searchedTuples = 0;
    // first try without error logging
    searchedTuples = runQuery(container, cursor, searchString, "Prgname query ", false, 0, -1);
    if(searchedTuples < 0) { 
    	// second try with error logging
    	searchedTuples = runQuery(container, cursor, searchString, "Prgname query ", true, 0, -1);
    }
    if (searchedTuples < 0) {
      return false;
    }
    // wraps elements
    AbstractDatabaseBean.wrapElements(container, DatabaseVendor.INSTANTDB);

    return true;
  }

  /**
   * Returns the key that follows the given one when counting in the given
   * base sequence, or null on overflow.
   *
   * @param villageKey  key to be increased
   * @param characterBase base sequence
   * @return String
   */
  public final String nextKeyInAlphabet(String villageKey, String characterBase) throws DataAccessException {
    StringBuffer keyBuffer = new StringBuffer(villageKey);
    int length = characterBase.length();
    int i = villageKey.length() - 1;
    // index of very last sign in key
    int villageKeyIndex = villageKey.length() - 1;
    String substring = villageKey.substring(villageKeyIndex, villageKeyIndex + 1);
    // position of particular sign in villageKey mapped onto base sequence
    int indexOfKey = characterBase.indexOf(substring);
    if (indexOfKey == -1) {
      throw new DataAccessException("KEYINVAL", villageKey);
    }
    // if sign is not last in base sequence
    if (indexOfKey < (length - 1)) {
      // replace sign by the one that follows in base sequence
      keyBuffer.setCharAt(villageKeyIndex, characterBase.charAt(indexOfKey + 1));
    // current sign is last in base sequence    
    } else {
      keyBuffer.setCharAt(villageKeyIndex, characterBase.charAt(0));
      i -= 1;
      // carries over to the signs before
      while ((i >= 0) && indexOfKey >= (length - 1)) {
        substring = villageKey.substring(i, i + 1);

        indexOfKey = characterBase.indexOf(substring);
        if (indexOfKey == -1) {
          throw new DataAccessException("key invalid",
              " ");
        }
        if (indexOfKey < (length - 1)) {
          keyBuffer.setCharAt(i, characterBase.charAt(indexOfKey + 1));
        } else {
          keyBuffer.setCharAt(i, characterBase.charAt(0));
          i -= 1;
        }
      }
    }
    if (i < 0) {
      return null;
    }
    return new String(keyBuffer);
  }

  /**
   * Returns the next free key for the first five signs of a ten sign key
   * and stores it as the current one.
   *
   * @param incomingKey  key of ten signs
   * @return String, null on error
   */
  public final String lookupByKey(String incomingKey) {
    ConnectionHolder currentRow;
    UserRecord2 keyNumberRecord;

    if (incomingKey.length() != 10) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", incomingKey, "ERROR");
      return null;
    } else {
      currentRow = connectionPool.getFirstRow();
      keyNumberRecord = KeynberRecord.create(currentRow);
    }

    keyNumberRecord.setDepCode(incomingKey.substring(0, 2));
    keyNumberRecord.setUserCode(incomingKey.substring(2, 5));
    try {
      keyNumberRecord.retrieveForUpdate(connectionPool.getSize());
    } catch (DataAccessException exception) {
      String messagetext = exception.getErrorCode();

      // if no row was found the key is new:
      // store it with 00001 
      if (messagetext.equals("METHOD_NO_RESULTS")) {
        keyNumberRecord.setSerialCode("00001");
        try {
          keyNumberRecord.insert();
        } catch (DataAccessException exception2) {
          String message = "Tkeynber key " + keyNumberRecord.getDepCode() + keyNumberRecord.getUserCode();
          new SqlErrorDialog(exception2, "ADD", message, "access-sqldbase", "595");
          connectionPool.setField(currentRow, "Tkeynber key");
          connectionPool.freeKeyStore(currentRow);
          return null;
        }
        String returnstring = keyNumberRecord.getDepCode() + keyNumberRecord.getUserCode() + "00001";
        connectionPool.updateField(currentRow, "Tkeynber key");
        connectionPool.freeKeyStore(currentRow);
        return returnstring;
      } else {
        // otherwise return and log message
        String message = "Tkeynber key " + keyNumberRecord.getDepCode() + keyNumberRecord.getUserCode();
        new SqlErrorDialog(exception, "FILLER", message, "access-sqldbase", "604");
        connectionPool.setField(currentRow, "Tkeynber key");
        connectionPool.freeKeyStore(currentRow);
        return null;
      }
    }

    // next value of the stored one
    String temporaryResult;
    String characterBase = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    try {
      temporaryResult = nextKeyInAlphabet(keyNumberRecord.getSerialCode(), characterBase);
    } catch (Exception exception2) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "next value", "ERROR");
      connectionPool.setField(currentRow, "Tkeynber key");
      connectionPool.freeKeyStore(currentRow);
      return null;
    }
    // overflow
    if (temporaryResult == null) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYOVF", "", "ERROR");
      connectionPool.setField(currentRow, "Tkeynber key");
      connectionPool.freeKeyStore(currentRow);
      return null;
    } else {
      // new value for TKEYNBER Last Name
      keyNumberRecord.setSerialCode(temporaryResult);
      try {
        keyNumberRecord.update();
      } catch (DataAccessException exception) {
        String message = "knber key " + keyNumberRecord.getDepCode() + keyNumberRecord.getUserCode();
        new SqlErrorDialog(exception, "UPDATE", message, "access-sqldbase", "651");
        connectionPool.setField(currentRow, "Tkeynber key");
        connectionPool.freeKeyStore(currentRow);
        return null;
      }
      String returnstring = incomingKey.substring(0, 5) + temporaryResult;
      connectionPool.updateField(currentRow, "Tkeynber key");
      connectionPool.freeKeyStore(currentRow);
      return returnstring;
    }
  }

  /**
   * Returns the next free user number made of department code and number
   * and stores it as the current one.
   *
   * @param incomingKey  not used
   * @return String, null on error
   */
  public final String lookupByCode(String incomingKey) {

    ConnectionHolder currentRow;
    String returnstring = null;
    ValueHolder idDatabaseGraphic = null;
    currentRow = connectionPool.getFirstRow();
    idDatabaseGraphic = RecordSource.createSource(currentRow);
    idDatabaseGraphic.setDepartmentCode("00");
    try {
      idDatabaseGraphic.retrieveForUpdate(connectionPool.getSize());
    } catch (DataAccessException exception) {
      String messagetext = exception.getErrorCode();
      // if no row was found the table is empty:
      // store the counter row 00 and the first department 01
      if (messagetext.equals("METHOD_NO_RESULTS")) {
        idDatabaseGraphic.setDepartmentCode("00");
        idDatabaseGraphic.setUserCode("001");
        try {
          idDatabaseGraphic.add();
          idDatabaseGraphic.setDepartmentCode("01");
          idDatabaseGraphic.setUserCode("001");
          idDatabaseGraphic.add();
        } catch (DataAccessException exception2) {
          String message = "Tusnber key " + idDatabaseGraphic.getDepartmentCode();
          new SqlErrorDialog(exception2, "ADD", message, "access-sqldbase", "700");
          connectionPool.setField(currentRow, "Tusnber table");
          connectionPool.freeKeyStore(currentRow);
          return null;
        }
        returnstring = idDatabaseGraphic.getDepartmentCode() + idDatabaseGraphic.getUserCode();
        connectionPool.updateField(currentRow, "Tusnber key");
        connectionPool.freeKeyStore(currentRow);
        return returnstring;
      } else {
        // otherwise return and log message
        String message = "Tusnber key 00";
        new SqlErrorDialog(exception, "FILLER", message, "access-sqldbase", "709");
        connectionPool.setField(currentRow, "Tusnber table");
        connectionPool.freeKeyStore(currentRow);
        return null;
      }
    }
    String temp2Key = "";
    String temp2DepCod = "";
    // value of the counter row
    String temporaryResult = idDatabaseGraphic.getUserCode();
    // cuts the leading 0 of the value to get the current department code
    String work = (temporaryResult.substring(1));

    incomingKey = work;
    temp2Key = work;
    temp2DepCod = incomingKey;
    // department code 00 is invalid
    if (temp2DepCod.equals("00")) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "DEPCOD VALUE 00", "ERROR");
      connectionPool.freeKeyStore(currentRow);
      return null;
    }
    // loads current department code into same record
    idDatabaseGraphic.setDepartmentCode(incomingKey);
    try {
      idDatabaseGraphic.retrieveForUpdate(connectionPool.getSize());
    } catch (DataAccessException exception) {
      String messagetext = exception.getErrorCode();
      // if no row was found the department is new
      if (messagetext.equals("METHOD_NO_RESULTS")) {
        // cause it's a new departmentcode the first number will be 001
        idDatabaseGraphic.setUserCode("001");
        try {
          idDatabaseGraphic.add();
        } catch (DataAccessException exception2) {
          String message = "Tusnber key " + idDatabaseGraphic.getDepartmentCode();
          new SqlErrorDialog(exception2, "ADD", message, "access-sqldbase", "765");
          connectionPool.setField(currentRow, "Tusnber key");
          connectionPool.freeKeyStore(currentRow);
          return null;
        }
        returnstring = (idDatabaseGraphic.getDepartmentCode() + idDatabaseGraphic.getUserCode());
        connectionPool.updateField(currentRow, "Tusnber key");
        connectionPool.freeKeyStore(currentRow);
        return returnstring;
      } else {
        // otherwise return and log message
        String message = "Tusnber key " + incomingKey;
        new SqlErrorDialog(exception, "FILLER", message, "access-sqldbase", "776");
        connectionPool.setField(currentRow, "Tusnber key");
        connectionPool.freeKeyStore(currentRow);
        return null;
      }
    }
    // builds up next number behind departmentcode
    incomingKey = idDatabaseGraphic.getUserCode();
    // takes current value and increases by 1
    String characterBase = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    try {
      temporaryResult = nextKeyInAlphabet(incomingKey, characterBase);
    } catch (Exception exception2) {
      MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "NEXT VALUE", "ERROR");
      connectionPool.setField(currentRow, "Tusnber key");
      connectionPool.freeKeyStore(currentRow);
      return null;
    }
    // if temporaryResult is null the next department begins with 001
    if (temporaryResult != null) {
      idDatabaseGraphic.setUserCode(temporaryResult);
      returnstring = (temp2Key + temporaryResult);
      try {
        idDatabaseGraphic.update();
      } catch (DataAccessException exception) {
        String message = "Tusnber key " + idDatabaseGraphic.getDepartmentCode();
        new SqlErrorDialog(exception, "UPDATE", message, "access-sqldbase", "811");
        connectionPool.setField(currentRow, "Tusnber key");
        connectionPool.freeKeyStore(currentRow);
        return null;
      }
      connectionPool.updateField(currentRow, "Tusnber key");
      connectionPool.freeKeyStore(currentRow);
      return returnstring;
    }
    //
    // the number overflowed: the department code increases
    // to the next one and its numbering starts with 001
    //
    {
      temp2Key = idDatabaseGraphic.getDepartmentCode();
      try {
        incomingKey = nextKeyInAlphabet(temp2Key, characterBase);
      } catch (Exception exception2) {
        MessageDialogs.showMessage(null, "PRODUCT", "KEYINVAL", "NEXT VALUE", "ERROR");
        connectionPool.setField(currentRow, "Tusnber key");
        connectionPool.freeKeyStore(currentRow);
        return null;
      }
      // if incomingKey is null the department code overflowed
      if (incomingKey != null) {
        // stores new department code in counter row and adds its first number
        idDatabaseGraphic.setDepartmentCode("00");
        idDatabaseGraphic.setUserCode("0" + incomingKey);
        try {
          idDatabaseGraphic.update();
          idDatabaseGraphic.setDepartmentCode(incomingKey);
          idDatabaseGraphic.setUserCode("001");
          idDatabaseGraphic.add();
        } catch (DataAccessException exception) {
          String message = "Tusnber key " + idDatabaseGraphic.getDepartmentCode();
          new SqlErrorDialog(exception, "ADD", message, "access-sqldbase", "867");
          connectionPool.setField(currentRow, "Tusnber key");
          connectionPool.freeKeyStore(currentRow);
          return null;
        }
        returnstring = new String(incomingKey + "001");
        connectionPool.updateField(currentRow, "Tusnber key");
        connectionPool.freeKeyStore(currentRow);
        return returnstring;
      } else {
        MessageDialogs.showMessage(null, "PRODUCT", "DEPOVL", "", "ERROR");
        connectionPool.setField(currentRow, "Tusnber key");
        connectionPool.freeKeyStore(currentRow);
        return null;
      }
    }
  }

  /**
   * This method returns user configurations with right to use.
   *
   * @param container      element vector
   * @param index          not used
   * @return count
   */
  public final int findUserConfigsByUseRight(Vector container, int index) {
    return countUserConfig(container, "WHERE Useright= " + 1 + " ORDER BY NAME", connectionPool.getPosition());
  }

  /**
   * This method returns elements of a type.
   * @param container     element vector
   * @param typ          type
   * @return count
   */
  public final int findTelemsByType(Vector container, String typ) {
    return countTelemetry(container, "WHERE Type= '" + typ + "'", connectionPool.getPosition());
  }

  /**
   * This method returns user configurations that use a panel.
   * @param container     element vector
   * @param panel          panel
   * @return count
   */
  public final int findUserConfigsByPanel(Vector container, String panel) {
    String searchString =
        "WHERE PANEL1 = '" + panel + "'" + " OR PANEL2 = '" + panel + "'" + " OR PANEL3 = '" + panel + "'" + " OR PANEL4 = '" + panel + "'" + " OR PANEL5 = '" + panel + "'";

    return countUserConfig(container, searchString, connectionPool.getPosition());
  }

  /**
   * This method reads hierarchy rows and numbers them sequentially,
   * storing each row whose child number changed.
   *
   * @param container         element Vector
   * @param akKey         search condition
   * @return count, -1 on error
   */
  private int reorderHierar(Vector container, String akKey) {
    int numberOfRecords = 0;
    DatabaseRecordWrapper hierarHandler = null;
    numberOfRecords = countHierar(container, akKey, null);
    if (numberOfRecords == -1) {
      return numberOfRecords;
    }
    for (int i = 0; i < numberOfRecords; i++) {
      hierarHandler = (DatabaseRecordWrapper) container.elementAt(i);
      // if chilnb is not correct
      if (hierarHandler.getStatus().intValue() != i) {
        hierarHandler.setStatus(new Integer(i));
        try {
          // update it
          if (hierarHandler.isModified()) {
            hierarHandler.commit();
            connectionPool.insertRow(hierarHandler.getConnection());
          }
        } catch (DataAccessException exception) {
          connectionPool.insertRow(hierarHandler.getConnection());
          String message = "Hierar key " + hierarHandler.getElemkey();
          new SqlErrorDialog(exception, "UPDATE", message, "access-sqldbase", "969");
        }
      }
    }
    return numberOfRecords;
  }

  /**
   * Fills a Vector with the elements below a sallekey in the hierarchy.
   *
   * @param container         element vector
   * @param sallekey        sallekey
   * @return count
   */
  public final int findTelemsBySallekey(Vector container, String sallekey) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE sallekey = '" + sallekey + "')", 0);
  }

  /**
   * Copies the elements of primKeyVector into hierarubvector, except the
   * ones of subType2 that are expanded through the hierarchy of the element
   * they refer to.
   *
   * @param primKeyVector   elements
   * @param hierarubvector  result vector
   * @param searchKey       type that is copied
   * @param searchType      type that is copied
   * @param folderType1     type of a referred element
   * @param folderType2     type of a referred element
   * @param subType1        type of a referred element
   * @param subType2        type of elements that are expanded
   */
  private final void collectHierar(
      Vector primKeyVector,
      Vector hierarubvector,
      String searchKey,
      String searchType,
      String folderType1,
      String folderType2,
      String subType1,
      String subType2) {
    int count;
    int count2;
    int i = 0;
    RecordProxy2 elemhierar = null;
    String newakKey = "";
    String newprimKey = "";
    Vector subHierar;
    count = primKeyVector.size();
    for (i = 0; i < count; i++) {
      elemhierar = (RecordProxy2) primKeyVector.elementAt(i);
      if ((!elemhierar.getType().equals(searchKey)
          && !elemhierar.getType().equals("e"))
          && !elemhierar.getType().equals(searchType)) {
        if (elemhierar.getModest().equals(subType2)) {
          // prepares new Vector for search
          subHierar = new Vector();
          // reads the referred element
          SettingsAccessor num = DatabaseAdapter3.create(connectionConfig);
          num.setPrimKey(elemhierar.getPrimkey());
          try {
            num.retrieve();
            RecordProxy2 newelem = new RecordProxy2(new PrimaryKeyBean6(num.getAccKey()), connectionConfig.getSession(), tablePrefix);
            newelem.retrieve();
            newprimKey = newelem.getType();
            newakKey = newelem.getPrimkey();
          } catch (DataAccessException exception) {
            continue;
          }
          // collects the elements below the referred element
          if (newprimKey != null) {
            if (newprimKey.equals(folderType1)) {
              collectFileElementsByArmkey(subHierar, newakKey, searchKey, searchType, folderType1, folderType2, subType1, subType2);
            } else if (newprimKey.equals(folderType2)) {
              collectFileElementsByDoskey(
                  subHierar,
                  newakKey,
                  searchKey,
                  searchType,
                  folderType1,
                  folderType2,
                  subType1,
                  subType2);
            } else if (newprimKey.equals(subType1)) {
              collectFileElementsByClaskey(
                  subHierar,
                  newakKey,
                  searchKey,
                  searchType,
                  folderType1,
                  folderType2,
                  subType1,
                  subType2);
            }
          }
          count2 = subHierar.size();
          if (count2 > 0) {
            for (int k = 0; k < count2; k++) {
              hierarubvector.addElement((RecordProxy2) subHierar.elementAt(k));
            }
          }
        }
      } else {
        // ad a selected element to subhierarchy
        hierarubvector.addElement(elemhierar);
      }
    }
  }

  /**
   * Fills a Vector with the elements below an armkey in the hierarchy.
   *
   * @param container         element vector
   * @param armKey      armkey
   * @return count
   */
  public final int findTelemsByArmkey(Vector container, String armKey) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE armkey = '" + armKey + "')", 0);
  }

  /**
   * Fills a Vector with the elements below an armkey, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param folderKey   armkey
   * @return count
   */
  public final int collectFileElementsByArmkey(
      Vector container,
      String folderKey,
      String folderType1,
      String folderType2,
      String subType1,
      String subType2,
      String hierarType,
      String headerType) {

    Vector buffer = new Vector();
    findTelemsByArmkey(buffer, folderKey);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below a doskey in the hierarchy.
   *
   * @param container         element vector
   * @param key      doskey
   * @return count
   */
  public final int findTelemsByDoskey(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE doskey = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below a doskey, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param doskey    doskey
   * @return count
   */
  public final int collectFileElementsByDoskey(Vector container, String doskey, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByDoskey(buffer, doskey);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();

  }

  /**
   * Fills a Vector with the elements below an interkey1 in the hierarchy.
   *
   * @param container         element vector
   * @param key      interkey1
   * @return count
   */
  public final int findTelemsByInterkey1(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE interkey1 = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below an interkey2 in the hierarchy.
   *
   * @param container         element vector
   * @param key      interkey2
   * @return count
   */
  public final int findTelemsByInterkey2(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE interkey2 = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below an interkey3 in the hierarchy.
   *
   * @param container         element vector
   * @param key      interkey3
   * @return count
   */
  public final int findTelemsByInterkey3(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE interkey3 = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below an interkey4 in the hierarchy.
   *
   * @param container         element vector
   * @param key      interkey4
   * @return count
   */
  public final int findTelemsByInterkey4(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE interkey4 = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below an interkey5 in the hierarchy.
   *
   * @param container         element vector
   * @param key      interkey5
   * @return count
   */
  public final int findTelemsByInterkey5(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE interkey5 = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below an interkey6 in the hierarchy.
   *
   * @param container         element vector
   * @param key      interkey6
   * @return count
   */
  public final int findTelemsByInterkey6(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE interkey6 = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below an interkey7 in the hierarchy.
   *
   * @param container         element vector
   * @param key      interkey7
   * @return count
   */
  public final int findTelemsByInterkey7(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE interkey7 = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below an interkey8 in the hierarchy.
   *
   * @param container         element vector
   * @param key      interkey8
   * @return count
   */
  public final int findTelemsByInterkey8(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE interkey8 = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below a claskey in the hierarchy.
   *
   * @param container         element vector
   * @param key      claskey
   * @return count
   */
  public final int findTelemsByClaskey(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE claskey = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements below a claskey, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param claskey     claskey
   * @return count
   */
  public final int collectFileElementsByClaskey(Vector container, String claskey, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByClaskey(buffer, claskey);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below an interkey1, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param interkey1   interkey1
   * @return count
   */
  public final int collectFileElementsByInterkey1(Vector container, String interkey1, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByInterkey1(buffer, interkey1);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below an interkey2, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param interkey2   interkey2
   * @return count
   */
  public final int collectFileElementsByInterkey2(Vector container, String interkey2, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByInterkey2(buffer, interkey2);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below an interkey3, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param interkey3   interkey3
   * @return count
   */
  public final int collectFileElementsByInterkey3(Vector container, String interkey3, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByInterkey3(buffer, interkey3);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below an interkey4, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param interkey4   interkey4
   * @return count
   */
  public final int collectFileElementsByInterkey4(Vector container, String interkey4, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByInterkey4(buffer, interkey4);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below an interkey5, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param interkey5   interkey5
   * @return count
   */
  public final int collectFileElementsByInterkey5(Vector container, String interkey5, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByInterkey5(buffer, interkey5);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below an interkey6, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param interkey6   interkey6
   * @return count
   */
  public final int collectFileElementsByInterkey6(Vector container, String interkey6, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByInterkey6(buffer, interkey6);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below an interkey7, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param interkey7   interkey7
   * @return count
   */
  public final int collectFileElementsByInterkey7(Vector container, String interkey7, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByInterkey7(buffer, interkey7);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below an interkey8, expanded by
   * collectHierar.
   *
   * @param container         result vector
   * @param interkey8   interkey8
   * @return count
   */
  public final int findElementsByInterkey8ResolvingLinks(Vector container, String interkey8, String folderType1, String folderType2, String subType1, String subType2, String hierarType, String headerType) {

    Vector buffer = new Vector();
    findTelemsByInterkey8(buffer, interkey8);
    collectHierar(buffer, container, folderType1, folderType2, subType1, subType2, hierarType, headerType);
    return container.size();
  }

  /**
   * Fills a Vector with the elements below a foldkey in the hierarchy.
   *
   * @param container         element vector
   * @param key      foldkey
   * @return count
   */
  public final int findTelemsByFoldkey(Vector container, String key) {
    return countTelemetry(container, "WHERE primkey in (SELECT elemkey FROM " + tablePrefix + "hierar" + " WHERE foldkey = '" + key + "')", 0);
  }

  /**
   * Fills a Vector with the elements of the admbox rows that match
   * name, first name and a minimal type.
   *
   * @param container      element vector
   * @param name         name
   * @param firstName       first name
   * @param type     type the rows are greater than
   * @return count
   */
  public final int findAdmboxElementsByUser(Vector container, String name, String firstName, String type) {
    return countTelemetry(
        container,
        "WHERE primkey in (SELECT elemkey FROM "
            + tablePrefix
            + "admbox"
            + " WHERE NAME = '"
            + SearchDialog.escapeQuotes(name)
            + "' AND FIRSTNAME ='"
            + SearchDialog.escapeQuotes(firstName)
            + "' AND TYPE > '"
            + type
            + "')",
        connectionPool.getPosition());
  }

  /**
   * Fills a Vector with the hierarchy rows of a sallekey modified since a date.
   *
   * @param container            element vector
   * @param key             sallekey
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarBySallekeyModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE SALLEKEY ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an armkey modified since a date.
   *
   * @param container            element vector
   * @param key             armkey
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByArmkeyModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE ARMKEY ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of a doskey modified since a date.
   *
   * @param container            element vector
   * @param key             doskey
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByDoskeyModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE DOSKEY ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of a claskey modified since a date.
   *
   * @param container           element vector
   * @param key             claskey
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByClaskeyModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE CLASKEY ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey1 modified since a date.
   *
   * @param container            element vector
   * @param key             interkey1
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByInterkey1ModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY1 ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey2 modified since a date.
   *
   * @param container            element vector
   * @param key             interkey2
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByInterkey2ModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY2 ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey3 modified since a date.
   *
   * @param container            element vector
   * @param key             interkey3
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByInterkey3ModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY3 ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey4 modified since a date.
   *
   * @param container            element vector
   * @param key             interkey4
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByInterkey4ModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY4 ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey5 modified since a date.
   *
   * @param container            element vector
   * @param key             interkey5
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByInterkey5ModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY5 ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey6 modified since a date.
   *
   * @param container             element vector
   * @param key             interkey6
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByInterkey6ModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY6 ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey7 modified since a date.
   *
   * @param container            element vector
   * @param key             interkey7
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByInterkey7ModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY7 ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey8 modified since a date.
   *
   * @param container            element vector
   * @param key             interkey8
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByInterkey8ModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY8 ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an element modified since a date.
   *
   * @param container             element vector
   * @param key             elemkey
   * @param since              modification date
   * @param extra            not used
   * @return count
   */
  public final int findHierarByElemkeyModifiedSince(
      Vector container,
      String key,
      Date since,
      String extra) {
    int pos = 0;
    // build search string
    String searchString = "WHERE ELEMKEY ='" + key;
    pos =
        countHierar(container,
            (searchString + "' AND MODIF >=" + connectionPool.formatDate(since)),
            null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of a sallekey not in a state.
   *
   * @param container           element vector
   * @param key             sallekey
   * @param etat             excluded state
   * @return count
   */
  public final int findHierarBySallekeyExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE SALLEKEY ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT <>'" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an armkey not in a state.
   *
   * @param container           element vector
   * @param key             armkey
   * @param etat             excluded state
   * @return count
   */
  public final int findHierarByArmkeyExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE ARMKEY ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT <>'" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of a doskey not in a state.
   *
   * @param container           element vector
   * @param key             doskey
   * @param etat             excluded state
   * @return count
   */
  public final int findHierarByDoskeyExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE DOSKEY ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT <>'" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of a claskey not in a state.
   *
   * @param container           element vector
   * @param key             claskey
   * @param etat             excluded state
   * @return count
   */
  public final int findHierarByClaskeyExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE CLASKEY ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT <>'" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey1 not in a state.
   *
   * @param container           element vector
   * @param key             interkey1
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByInterkey1ExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY1 ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT !='" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey2 not in a state.
   *
   * @param container           element vector
   * @param key             interkey2
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByInterkey2ExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY2 ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT !='" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey3 not in a state.
   *
   * @param container           element vector
   * @param key             interkey3
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByInterkey3ExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY3 ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT !='" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey4 not in a state.
   *
   * @param container              element vector
   * @param key               interkey4
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByInterkey4ExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY4 ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT !='" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey5 not in a state.
   *
   * @param container              element vector
   * @param key               interkey5
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByInterkey5ExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY5 ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT !='" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey6 not in a state.
   *
   * @param container            element vector
   * @param key               interkey6
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByInterkey6ExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY6 ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT !='" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey7 not in a state.
   *
   * @param container             element vector
   * @param key              interkey7
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByInterkey7ExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY7 ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT !='" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of an interkey8 not in a state.
   *
   * @param container              element vector
   * @param key               interkey8
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByInterkey8ExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE INTERKEY8 ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT !='" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the hierarchy rows of a foldkey not in a state.
   *
   * @param container              element vector
   * @param key               foldkey
   * @param etat            excluded state
   * @return count
   */
  public final int findHierarByFoldkeyExcludingEtat(
      Vector container,
      String key,
      String etat) {
    int pos = 0;
    // build search string
    String searchString = "WHERE FOLDKEY ='" + key;
    pos = countHierar(container, (searchString + "' AND ETAT <>'" + etat + "'"), null);
    return pos;
  }

  /**
   * Fills a Vector with the children of a parent in the hierarchy
   * and renumbers them.
   *
   * @param container             element vector
   * @param value             parekey
   * @return count
   */
  public final int findHierarChildrenByParekey(Vector container, String value) {
    int pos = 0;
    // build search string
    String searchString = "WHERE  parekey = '" + value;
    pos = reorderHierar(container, (searchString + "' ORDER BY chilnb"));
    return pos;
  }

  /**
   * This method creates a string-vector of the filenames in the data file.
   * If the fetch block is full, the open result set is kept for fetchNextFileDbFileNames.
   *
   * @param container container
   * @param connection current connection
   * @return hits
   */
  public final int loadFileDbFileNames(Vector container, ConnectionHolder connection) {
    int hits = 0;
    int searchLimit = 0;

    searchLimit = connectionPool.getPosition();
    String gusQuery =
        "SELECT " + tablePrefix + "filedb.filename FROM " + tablePrefix + "filedb ";
    gusQuery = gusQuery + " WHERE (" + tablePrefix + "filedb.primkey != '" + "0000000001" + "') ";
    Statement statement = null;
    Connection databaseConnection = connection.getConnection();
    ResultSet resultSet = null;
    try {
      // executes query
      statement = databaseConnection.createStatement();
      resultSet = statement.executeQuery(gusQuery);
      boolean next = resultSet.next();
      while (next && hits < searchLimit) {
        // take filename as String
        container.addElement(resultSet.getString(1));
        hits++;

        if (hits < searchLimit) {
          next = resultSet.next();
        }
      }
    } catch (Exception e) {
      MessageDialogs.logException(e, "Filedb", gusQuery, "access.sqldbase", "2254", "next()");
      hits = 0;
    } finally {
      // block not full: close, else keep for further reading
      if (hits < searchLimit) {
        try {
          statement.close();
          resultSet.close();
        } catch (Exception ioe) {
        }
      } else {
        this.statement = statement;
        this.connection = null;
        this.resultSet = resultSet;
      }
    }
    return hits;
  }

  /**
   * This method returns the next filenames of the kept result set up to fetch block size.
   *
   * @param container container
   * @return counter
   */
  public final int fetchNextFileDbFileNames(Vector container) {
    int counter = 0;
    container.removeAllElements();
    try {
      // no result-set = empty
      if (resultSet != null) {
        boolean next = resultSet.next();
        while (next && counter < connectionPool.getPosition()) {

          // take filename as String
          container.addElement(resultSet.getString(1));
          counter++;

          if (counter < connectionPool.getPosition()) {
            next = resultSet.next();
          }
        }
      }
    } catch (Exception e) {
      MessageDialogs.logException(e, "Filedbex", e.getMessage(), "access.sqldbase", "2308", "next()");
    }
    // block not full: nothing left to read
    if (counter < connectionPool.getPosition()) {
      clear();
    }
    return counter;
  }

  /**
   * Fills a Vector with the tasks of an element.
   *
   * @param buffer          element vector
   * @param field          element key
   * @return count
   */
  public final int findTasksByElemKey(Vector buffer, String field) {
    int search = 0;
    String searchString = "WHERE primkey in (SELECT taskkey FROM " + tablePrefix + "taskelem WHERE elemkey = '";
    searchString += (field + "' )");
    TaskCursor3 cursor = new TaskCursor3(connectionConfig.getSession());
    search = runQuery(buffer, cursor, searchString, "Task query ", true, 0, -1);
    // wraps elements
    DbObject.wrapAll(buffer, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the access rights of an element.
   *
   * @param container             element vector
   * @param value             element key
   * @return count
   */
  public final int findAccessRightsByElemkey(Vector container, String value) {
    int pos = 0;
    // build search string
    String searchString = "WHERE ELEMKEY ='" + value + "'";
    pos = countAccessRights(container, searchString, 0);
    return pos;
  }

  /**
   * Fills a Vector with the query rows of a name and first name.
   *
   * @param container             element vector
   * @param name             name
   * @param firstName             first name
   * @return count
   */
  public final int findSavedQueriesByUser(Vector container, String name, String firstName) {
    int pos = 0;
    // build search string
    String searchString = "WHERE NAME ='" + SearchDialog.escapeQuotes(name) + "' AND FIRSTNAME ='" + SearchDialog.escapeQuotes(firstName) + "'";
    pos = runQuery(container, new QueryCursor5(connectionConfig.getSession()), searchString, "Tquery  query ", true, 0, -1);
    ListWrapper.wrapElements(container, DatabaseVendor.INSTANTDB);
    return pos;
  }

  /**
   * Fills a Vector with the persons whose name begins with the first sign of value.
   *
   * @param container             element vector
   * @param value             name
   * @return count
   */
  public final int findPersonsByNameInitial(Vector container, String value) {
    int pos = 0;
    // build search string
    String searchString = "'" + value.substring(0, 1);
    searchString += "%'";
    pos = countByDateRangeLike(container, "WHERE NAME LIKE " + searchString + " ORDER BY NAME", connectionPool.getPosition());
    return pos;
  }

  /**
   * Fills a Vector with the persons of a company.
   *
   * @param container             element vector
   * @param value             company
   * @return count
   */
  public final int findPersonsByCompany(Vector container, String value) {
    int pos = 0;
    // build search string
    String searchString = "WHERE COMPANY='" + value + "'";
    pos = countByDateRangeLike(container, searchString, connectionPool.getPosition()  - 1);
    return pos;
  }

  /**
   * Fills a Vector with the user configurations of a configuration name.
   *
   * @param container             element vector
   * @param value             configuration name
   * @return count
   */
  public final int findUserConfigsByConfigName(Vector container, String value) {
    int pos = 0;
    // build search string
    String searchString = "WHERE Configname= '" + SearchDialog.escapeQuotes(value) + "'";
    pos = countUserConfig(container, searchString, connectionPool.getPosition());
    return pos;
  }

  /**
   * Fills a Vector with the access rights of a type or of a person.
   *
   * @param container             element vector
   * @param firstName             first name
   * @param name             name
   * @param type           type
   * @return count
   */
  public final int findAccessRightsByUserOrType(Vector container, String firstName, String name, String type) {
    int pos = 0;
    // build search string
    String searchString = "WHERE TYP = '" + type + "' OR ( FIRSTNAME='" + SearchDialog.escapeQuotes(firstName) + "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "')";
    pos = countAccessRights(container, searchString, connectionPool.getPosition());
    return pos;
  }

  /**
   * Fills a Vector with the access rights of a person.
   *
   * @param container             element vector
   * @param firstName             first name
   * @param name           name
   * @return count
   */
  public final int findAccessRightsByUser(Vector container, String firstName, String name) {
    int pos = 0;
    // build search string
    String searchString = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(firstName) + "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "'";
    pos = countAccessRights(container, searchString, 0);
    return pos;
  }

  /**
   * Fills a Vector with the access rights of a code whose name begins with a text.
   *
   * @param container             element vector
   * @param code             code
   * @param namePrefix           beginning of name
   * @return count
   */
  public final int findAccessRightsByCodeAndNamePrefix(Vector container, String code, String namePrefix) {
    int pos = 0;
    // build search string
    String searchString = "WHERE COD = '" + code + "' AND NAME LIKE '" + SearchDialog.escapeQuotes(namePrefix) + "%'";
    pos = countAccessRights(container, searchString, connectionPool.getPosition());
    return pos;
  }

  /**
   * Fills a Vector with the access rights of a code, person and type.
   *
   * @param container             element vector
   * @param firstName             first name
   * @param name             name
   * @param code           code
   * @param type              type
   * @return count
   */
  public final int findAccessRightsByCodeUserAndType(Vector container, String firstName, String name, String code, String type) {
    int pos = 0;
    // build search string
    String searchString =
        "WHERE COD = '" + code + "' AND ( FIRSTNAME = '" + SearchDialog.escapeQuotes(firstName) + "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "' AND TYP = '" + type + "')";
    pos = countAccessRights(container, searchString, connectionPool.getPosition());
    return pos;
  }

  /**
   * This method fills a Vector with the elements whose keys are in the given list.
   *
   * @param hierarMasterList        result vector
   * @param buffer                  elements with the keys
   * @return count, -1 if the list is empty
   */
  public final int findTelemsByKeyList(Vector hierarMasterList, Vector buffer) {
    int count = -1;
    int i = 0;
    DateTimeEntity hierarId = null;
    String sokayKey = "WHERE PRIMKEY IN ( '";
    int length = 0;
    length = buffer.size();
    if (length > 0) {
      hierarId = (DateTimeEntity) buffer.elementAt(0);
      sokayKey += hierarId.getConnection();
      for (i = 1; i < length; i++) {
        hierarId = (DateTimeEntity) buffer.elementAt(i);
        sokayKey += ("','" + hierarId.getConnection());
      }
      sokayKey += ("')");
      // gets all hits
      count = countTelemetry(hierarMasterList, sokayKey, 0);
    }
    return count;
  }

  /**
   * This method fills a Vector with the access rights of a code for the
   * elements whose keys are in the given list.
   *
   * @param hierarMasterList        result vector
   * @param buffer                  elements with the keys
   * @param code                code
   * @return count, -1 if the list is empty
   */
  public final int findAccessRightsByCodAndElemkeyList(Vector hierarMasterList, Vector buffer, String code) {
    DateTimeEntity hierarId = null;
    String searchString = "WHERE COD='" + code + "' AND ELEMKEY IN ( '";
    int length = 0;
    int count = -1;
    int i = 1;
    length = buffer.size();
    if (length > 0) {
      hierarId = (DateTimeEntity) buffer.elementAt(0);
      searchString += hierarId.getConnection();
      for (; i < length; i++) {
        hierarId = (DateTimeEntity) buffer.elementAt(i);
        searchString += ("','" + hierarId.getConnection());
      }
      searchString += ("')");
      count = countAccessRights(hierarMasterList, searchString, 0);
    }
    return count;
  }

  /**
   * This method fills a Vector with the access rights of a code for an element.
   *
   * @param hierarMasterList        result vector
   * @param elemkey                 element key
   * @param code                 code
   * @return count
   */
  public final int findAccessRightsByElemkeyAndCod(Vector hierarMasterList, String elemkey, String code) {
    String searchString = "WHERE COD='" + code + "' AND ELEMKEY = '" + elemkey + "'";
    int length = 0;
    Vector hierar = new Vector();
    length = countAccessRights(hierarMasterList, searchString, 0);
    return length;
  }

  /**
   * This method fills a vector with the names of all configurations.
   *
   * @param container result vector
   * @return count
   */
  public final int loadPrgnameConfigNames(Vector container) {
    int searchedTuples = 0;

    String searchString = "SELECT DISTINCT CONFIGNAME FROM " + tablePrefix + "PRGNAME";
    searchedTuples =
        queryWithDriver(
            container,
            searchString,
            connectionPool.getRegion(),
            connectionPool.getCity(),
            connectionPool.getUserName(),
            connectionPool.getPassword());
    return searchedTuples;
  }

  /**
   * This method fills a Vector with the access rights of a person for an element.
   *
   * @param hierarMasterList        result vector
   * @param firstName               first name
   * @param name                    name
   * @param elemKey                 element key
   * @return int
   */
  public final int findAccessRightsByUserAndElemkey(Vector hierarMasterList, String firstName, String name, String elemKey) {
    String searchString = "WHERE FIRSTNAME='" + SearchDialog.escapeQuotes(firstName) + "' AND NAME = '" + SearchDialog.escapeQuotes(name) + "' AND ELEMKEY = '" + elemKey + "'";
    int length = 0;
    Vector hierar = new Vector();
    length = countAccessRights(hierarMasterList, searchString, 0);
    return length;
  }

  /**
   * This method fills a Vector with the links of an access key, either by a
   * plain query or by the stored procedure Llink.
   *
   * @return count
   */
  public final int findLinksByAcckey(Vector buffer, String primKey, String searchType, String direction) {
    int counter = 0;
    if (!connectionPool.isAtEnd()) {
      counter = joinKeysQuery(buffer, primKey, searchType, direction);
    } else {
      counter = joinKeysCall(buffer, primKey, searchType, direction);
    }
    return counter;
  }

  /**
   * This method fills a Vector with the links of an access key by a query.
   *
   * @return count
   */
  private int joinKeysQuery(Vector buffer, String primKey, String searchType, String direction) {
    String gusQuery = "SELECT A.SALLEKEY, B.PRIMKEY,C.NAME,C.FIRSTNAME FROM HIERAR A, TACCES B, ACCESRIGHT C WHERE (B.ACCKEY = ?";
    gusQuery += (") AND (B.PRIMKEY=A.ELEMKEY) AND (A.SALLEKEY=C.ELEMKEY) AND (C.COD=?");
    gusQuery += (")");
    int counter = 0;
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    Connection database = null;
    Vector container = new Vector();
    try {
      database = connectionConfig.getConnection();
    } catch (Exception e) {
      MessageDialogs.logException(e, "DATABASECONNECT", connectionPool.getCity(), "access.sqldbase", "2657", "getconnection()");
      return 0;
    }
    try {
      statement = database.prepareStatement(gusQuery);
      statement.setString(1, primKey);
      statement.setString(2, searchType);

      resultSet = statement.executeQuery();
      // iterates through result set
      boolean next = resultSet.next();
      while (next) {
        InstantDbAuthorWrapper link = new InstantDbAuthorWrapper(connectionConfig.getSession(), tablePrefix);
        link.setElemKey(resultSet.getString(1));
        link.setMailKey(resultSet.getString(2));
        link.setName(resultSet.getString(3));
        link.setFirstName(resultSet.getString(4));
        link.setType(direction);
        link.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
        buffer.addElement(link);

        // move to next row
        counter++;
        next = resultSet.next();
      }
      try {
        statement.close();
        resultSet.close();
      } catch (Exception ioe) {
      }
    } catch (Exception e) {
      MessageDialogs.logException(e, "PRGTABLE", gusQuery, "access.sqldbase", "2687", "next()");
      closeQuietly(statement, resultSet);
      counter = 0;
    }
    return counter;
  }

  /**
   * This method fills a Vector with the links of an access key by the
   * stored procedure Llink.
   *
   * @param buffer          searchvector
   * @return count
   */
  private int joinKeysCall(Vector buffer, String primKey, String searchType, String direction) {
    String dName = "Call ";
    String funcName = null;
    dName = dName + tablePrefix;
    funcName = "\"" + "Llink" + "\"";
    dName = dName + funcName + "(?,?,?) ";
    int counter = 0;
    CallableStatement cstmt = null;
    ResultSet resultSet = null;
    Connection database = null;
    try {
      database = connectionConfig.getConnection();
    } catch (Exception e) {
      MessageDialogs.logException(e, "DBERROR", e.getMessage(), "access.sqldbase", "2740", "next()");
      return 0;
    }
    try {
      cstmt = database.prepareCall(dName);
      cstmt.setString(1, primKey);
      cstmt.setString(2, searchType);
      cstmt.setString(3, tablePrefix);
      boolean next;
      if (cstmt.execute()) {
        resultSet = cstmt.getResultSet();
      }
      // iterates through result set
      while (next = resultSet.next()) {
        InstantDbAuthorWrapper link = new InstantDbAuthorWrapper(connectionConfig.getSession(), tablePrefix);
        link.setElemKey(resultSet.getString(1));
        link.setMailKey(resultSet.getString(2));
        link.setName(resultSet.getString(3));
        link.setFirstName(resultSet.getString(4));
        link.setType(direction);
        link.setTitle(MessageDialogs.messages.getMessage("LINKFR"));
        buffer.addElement(link);

        counter++;
      }
    } catch (Exception e) {
      MessageDialogs.logException(e, "DBERROR", e.getMessage(), "access.sqldbase", "2740", "next()");
      closeQuietly(cstmt, resultSet);
      return 0;
    }
    try {
      cstmt.close();
      resultSet.close();
    } catch (Exception ioe) {
    }
    return counter;
  }

  /**
   * This method returns user configurations whose name begins with a text.
   *
   * @param container             element vector
   * @param value             beginning of name
   * @return count
   */
  public final int findUserConfigsByNamePrefix(Vector container, String value) {
    // build search string
    String searchString = "WHERE NAME LIKE '" + value + "%'";
    return countUserConfig(container, searchString, connectionPool.getPosition());
  }

  /**
   * This method returns user configurations of an edition or of an older
   * release whose name begins with a text.
   *
   * @param container             element vector
   * @param value             edition
   * @param akKey             release
   * @param elemKey           not used
   * @param Info              beginning of name
   * @param index             start position
   * @return count
   */
  public final int countBySixArgs(Vector container, String value, String akKey, String elemKey, String Info, int index) {
    // build search string
    String searchString = "WHERE  ( EDITION = '" + value + "' OR RELEASE < '" + akKey + "' ) AND NAME LIKE '" + Info + "%'";
    return countUserConfig(container, searchString, index);
  }

  /**
   * Fills a Vector with the license keys that match the condition.
   * From positionRow on a further connection of the pool is used.
   *
   * @param counter          element Vector
   * @param field1        search condition
   * @param positionRow       start position
   * @return count, -1 on error
   */
  private int countByLicense(Vector counter, String field1, int positionRow) {
    int search = 0;
    int row = -1;
    LicenseKeyCursor2 cursor = null;

    // gets new Cursor
    if (positionRow >= connectionPool.getPosition()) {
      row = connectionPool.getRowCount();
      // all connections are busy
      if (row == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
        return -1;
      } else {
        // creates query object
        ConnectionHolder currentRow = connectionPool.getRow(row);
        cursor = new LicenseKeyCursor2(currentRow.getSession());
      }
    } else {
      // creates query object
      cursor = new LicenseKeyCursor2(connectionConfig.getSession());
    }
    // fetches elements up to the limit
    search = runQuery(counter, cursor, field1, "Lickey query ", false, positionRow, row);
    // wraps elements
    DbBean.wrapAll(counter, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the license keys of a type.
   *
   * @param counter          element Vector
   * @param keyType        type
   * @param startRow       start position
   * @return count
   */
  public final int countByIntKey(Vector counter, String keyType, int startRow) {
    int search = 0;
    // prepares search string
    String searchString = "WHERE TYPE = '" + keyType + "'";
    // fetches elements up to the limit
    search = countByLicense(counter, searchString, startRow);
    return search;
  }

  /**
   * Fills a Vector with the license keys of a type from a release on.
   *
   * @param counter          element Vector
   * @param keyType        type
   * @param startValue        lowest release
   * @param startRow       start position
   * @return count
   */
  public final int countByKeyAndInt(Vector counter, String keyType, String startValue, int startRow) {
    int search = 0;
    // prepares search string
    String searchString = "WHERE TYPE = '" + keyType + "' AND RELEASE >= '" + startValue + "'";
    // fetches elements up to the limit
    search = countByLicense(counter, searchString, startRow);
    return search;
  }

  /**
   * This method checks if a license key with the global key exists.
   *
   * @param field           global key
   * @return boolean
   */
  public final boolean isKnown(String field) {
    Vector counter = new Vector();
    int startRow = 0;
    int search = 0;
    // prepares search string
    String searchString = "WHERE GLOBALKEY = '" + field + "'";

    // fetches elements up to the limit
    search = countByLicense(counter, searchString, startRow);
    if (search < 1) {
      return false;
    }
    return true;
  }

  /**
   * This method counts the license keys of an origin key and a type.
   *
   * @param globalKey        origin key
   * @param userKey        type
   * @return count as String
   */
  public final String joinKeys(String globalKey, String userKey) {
    // prepares search string
    String searchString = "SELECT COUNT(*) FROM " + tablePrefix + "LICKEY WHERE ORIGINKEY = ? AND TYPE = ?";
    String array = queryFirstValue(searchString, connectionPool.getCity(), new String[] {globalKey, userKey});
    return array;
  }

  /**
   * This method counts the license keys of a type.
   *
   * @param userKey        type
   * @return count as String
   */
  public final String describeKey(String userKey) {
    // prepares search string
    String searchString = "SELECT COUNT(*) FROM " + tablePrefix + "LICKEY WHERE TYPE = ?";
    String field = queryFirstValue(searchString, connectionPool.getCity(), new String[] {userKey});
    return field;
  }

  /**
   * Counts the user configurations.
   *
   * @return count as String
   */
  public final String countUserConfigRows() {
    // prepares search string
    String searchString = "SELECT COUNT(*) FROM " + tablePrefix + "USERCONFIG";
    String keyc = queryFirstValue(searchString, connectionPool.getCity());
    return keyc;
  }

  /**
   * This method counts the user configurations of the default edition or of
   * an older release.
   *
   * @param none        release
   * @return count as String
   */
  public final String formatKey(String none) {
    // prepares search string
    String searchString =
        "SELECT COUNT(*) FROM "
            + tablePrefix
            + "USERCONFIG WHERE EDITION = ? OR RELEASE < ?";
    String keyc =
        queryFirstValue(searchString, connectionPool.getCity(), new String[] {String.valueOf(MessageDialogs.getDefaultKey()), none});
    return keyc;
  }

  /**
   * This method returns the first column of the first row of a query.
   *
   * @param cal     query
   * @param conn    database address for the log
   * @return String field, empty if there is none
   */
  private final String queryFirstValue(String cal, String conn) {
    return queryFirstValue(cal, conn, new String[0]);
  }

  /**
   * This method returns the first column of the first row of a query
   * whose placeholders are bound to the given values.
   *
   * @param cal     query
   * @param conn    database address for the log
   * @param values  values of the placeholders in order
   * @return String field, empty if there is none
   */
  private final String queryFirstValue(String cal, String conn, String[] values) {
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    Connection dataConn = null;
    String field = "";
    try {
      dataConn = connectionConfig.getConnection();
    } catch (Exception e) {
      MessageDialogs.logException(e, "DATABASECONNECT", conn, "access.sqldbase", "3002", "getconnection()");
      return "";
    }
    try {
      statement = dataConn.prepareStatement(cal);
      for (int i = 0; i < values.length; i++) {
        statement.setString(i + 1, values[i]);
      }
      boolean next;
      // executes query
      if (next = (resultSet = statement.executeQuery()).next()) {
        field = resultSet.getString(1);
      }
      // error from database handling
    } catch (Exception e) {
      MessageDialogs.logException(e, "LICKEY", cal, "access.sqldbase", "3017", "next()");
    } finally {
      try {
        statement.close();
        resultSet.close();
      } catch (Exception ioe) {
      }
    }
    return field;
  }

  /**
   * Fills a Vector with the TELEM rows that match the condition.
   * From row on a further connection of the pool is used.
   *
   * @param buffer          element array
   * @param affix        search condition
   * @param row       start position
   *
   * @return count, -1 on error
   */
  private final int countTelemetry(Vector buffer, String affix, int row) {
    int search = 0;
    TelemCursor5 cursor = null;
    int currentRow = -1;
    if (row >= connectionPool.getPosition()) {
      currentRow = connectionPool.getRowCount();
      // all connections are busy
      if (currentRow == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
        return -1;
      } else {
        ConnectionHolder handler = connectionPool.getRow(currentRow);
        cursor = new TelemCursor5(handler.getSession());
        TelemRecord.setManager(connectionPool.getLastRow().getSession());
      }
    } else {
      // creates query object
      cursor = new TelemCursor5(connectionConfig.getSession());
    }
    // fetches elements up to the limit
    search = runQuery(buffer, cursor, affix, "Telem query ", true, row, currentRow);
    // wraps elements
    ProductBase.wrapAll(buffer, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the ACCESSRIGHT rows that match the condition.
   * From positionRow on a further connection of the pool is used.
   *
   * @param counter          element Vector
   * @param field        search condition
   * @param positionRow       start position
   *
   * @return count, -1 on error
   */
  private final int countAccessRights(Vector counter, String field, int positionRow) {
    int search = 0;
    int row = -1;
    AccessRightCursor3 cursor = null;

    // gets new Cursor
    if (positionRow >= connectionPool.getPosition()) {
      row = connectionPool.getRowCount();
      // all connections are busy
      if (row == -1) {
        MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
        return -1;
      } else {
        // creates query object
        ConnectionHolder currentRow = connectionPool.getRow(row);
        cursor = new AccessRightCursor3(currentRow.getSession());
      }
    } else {
      // creates query object
      cursor = new AccessRightCursor3(connectionConfig.getSession());
    }
    // fetches elements up to the limit
    search =
        runQuery(counter, cursor, field, "Accessright query ", true, positionRow, row);
    // wraps elements
    AccessRightRecord.wrapAll(counter, DatabaseVendor.INSTANTDB);
    return search;
  }

  /**
   * Fills a Vector with the rows a cursor reads for a condition.
   *
   * @param counter          element Vector
   * @param cursor          cursor object
   * @param field        search condition
   * @param action         text for the log
   * @param error         true logs errors
   * @param positionRow       start position
   * @param row       index of the pool connection used, -1 for none
   *
   * @return count
   */
  private final int runQuery(Vector counter, com.ibm.ivj.eab.dab.n cursor, String field, String action, boolean error, int positionRow, int row) {
    int counter2 = 0;
    counter2 = openAndFill(cursor, field, action, counter, error, positionRow, row);
    return counter2;
  }

  /**
   * Opens a cursor and reads its rows into a Vector. Each step is tried twice.
   * If the fetch block is full, the cursor is kept open for further reading.
   *
   * @param cursor          cursor object
   * @param field        search condition
   * @param action         text for the log
   * @param counter          element Vector
   * @param error         true logs errors
   * @param positionRow       start position
   * @param row       index of the pool connection used, -1 for none
   * @return count, -1 on error
   */
  private int openAndFill(com.ibm.ivj.eab.dab.n cursor, String field, String action, Vector counter, boolean error, int positionRow, int row) {
    int elhits = 0;
    try {
      cursor.a(field);
    } catch (DAException e) {
      try {
        // try again
        cursor.a(field);
      } catch (DAException de) {
        String err = action + field;
        if (row != -1) {
          connectionPool.disconnectStore(row);
        }
        if (error) {
          // logs error
          DataAccessException de3 = new DataAccessException(e);
          SqlErrorDialog serror = new SqlErrorDialog(de3, "OPENDAT", err, "access-sqldbase", "3178");
        }
        return -1;
      }
    }
    com.ibm.ivj.eab.dab.r rows = new com.ibm.ivj.eab.dab.r(counter);
    // gets elements according to limit
    try {
      elhits = cursor.a(rows, positionRow);

    } catch (DAException e) {

      try {
        // again
        elhits = cursor.a(rows, positionRow);
      } catch (DAException ede) {
        // log error
        String err = action + field;
        if (row != -1) {
          connectionPool.disconnectStore(row);
        }
        if (error) {
          DataAccessException de3 = new DataAccessException(e);
          SqlErrorDialog serror2 = new SqlErrorDialog(de3, "FILLER", err, "access-sqldbase", "3202");
        }
        elhits = -1;
      }
    }
    // keep Cursor for later use
    if ((positionRow > 0) && (elhits >= connectionPool.getPosition())) {
      reset();
      currentDab = cursor;
      currentDabKey = action + field;
      currentPoolIndex = row;
    } else {
      try {
        cursor.h();
        if (row != -1) {
          connectionPool.setOffset(row);
        }
      } catch (DAException e) {
        DataAccessException de = new DataAccessException(e);
        SqlErrorDialog error2 = new SqlErrorDialog(de, "CLOSEDAT", action + field, "access-sqldbase", "3225");
        if (row != -1) {
          connectionPool.setOffset(row);
        }
      }
    }
    return elhits;
  }

  /**
   * Closes the kept cursor and gives its pool connection back.
   */
  public final void reset() {
    if (currentDab != null) {
      try {
        currentDab.h();
        currentDab = null;
        currentDabKey = "";
        if (currentPoolIndex != -1) {
          connectionPool.setOffset(currentPoolIndex);
          currentPoolIndex = -1;
        }
        return;
      } catch (DAException e) {
        DataAccessException de = new DataAccessException(e);
        new SqlErrorDialog(de, "CLOSEDAT", currentDabKey, "access-sqldbase", "3250");
        if (currentPoolIndex != -1) {
          connectionPool.setOffset(currentPoolIndex);
          currentPoolIndex = -1;
        }
        return;
      }
    }
  }

  /**
   * Reads the next fetch block of the kept cursor. Closes the cursor when
   * the block is not full.
   *
   * @param counter element Vector
   * @return count, -1 on error or without kept cursor
   */
  private int fetchNext(Vector counter) {
    int elhits = -1;
    com.ibm.ivj.eab.dab.r rows = new com.ibm.ivj.eab.dab.r(counter);
    if (currentDab != null) {
      try {
        elhits = currentDab.a(rows, connectionPool.getPosition());
      } catch (DAException e) {
        try {
          // again
          elhits = currentDab.a(rows, connectionPool.getPosition());
        } catch (DAException ede) {
          DataAccessException de = new DataAccessException(ede);
          new SqlErrorDialog(de, "FILLER", currentDabKey, "access-sqldbase", "3278");
          elhits = -1;
        }
      }
      if (elhits < connectionPool.getPosition()) {
        reset();
      }
    }
    return elhits;
  }

  /**
   * Reads the next access rights of the kept cursor.
   *
   * @param counter element Vector
   * @return count
   */
  public final int fetchNextAccessRights(Vector counter) {
    int search;
    if ((search = fetchNext(counter)) > 0) {
      AccessRightRecord.wrapAll(counter, DatabaseVendor.INSTANTDB);
    }
    return search;
  }

  /**
   * Reads the next elements of the kept cursor.
   *
   * @param counter element Vector
   * @return count
   */
  public final int fetchNextItems(Vector counter) {
    int search;
    if ((search = fetchNext(counter)) > 0) {
      ItemWrapperFactory.convertAll(counter, DatabaseVendor.INSTANTDB);
    }
    return search;
  }

  /**
   * Reads the next license keys of the kept cursor.
   *
   * @param counter element Vector
   * @return count
   */
  public final int countApproved(Vector counter) {
    int search;
    if ((search = fetchNext(counter)) > 0) {
      DbBean.wrapAll(counter, DatabaseVendor.INSTANTDB);
    }
    return search;
  }

  /**
   * Reads the next user configurations of the kept cursor.
   *
   * @param counter element Vector
   * @return count
   */
  public final int fetchNextUserConfigs(Vector counter) {
    int search;
    if ((search = fetchNext(counter)) > 0) {
      DataObjectFactory.wrapElements(counter, DatabaseVendor.INSTANTDB);
    }
    return search;
  }

  /**
   * Reads the next TELEM rows of the kept cursor.
   *
   * @param counter element Vector
   * @return count
   */
  public final int fetchNextElements(Vector counter) {
    int search;
    if ((search = fetchNext(counter)) > 0) {
      ProductBase.wrapAll(counter, DatabaseVendor.INSTANTDB);
    }
    return search;
  }

  /**
   * Reads the next persons of the kept cursor.
   *
   * @param counter element Vector
   * @return count
   */
  public final int fetchNextPersons(Vector counter) {
    int search;
    if ((search = fetchNext(counter)) > 0) {
      DbProductHandler.wrapAll(counter, DatabaseVendor.INSTANTDB);
    }
    return search;
  }

  /**
   * Reads the next department numbers of the kept cursor.
   *
   * @param counter element Vector
   * @return count
   */
  public final int fetchMoreTusnbers(Vector counter) {
    int search;
    if ((search = fetchNext(counter)) > 0) {
      RecordSource.wrapAll(counter, DatabaseVendor.INSTANTDB);
    }
    return search;
  }

  /**
   * Reads the first column of a query through an own driver connection.
   * If the fetch block is full, statement, connection and result set are
   * kept for further reading.
   *
   * @param container result vector
   * @param query     query
   * @param driver    driver class
   * @param url       database address
   * @param user      user
   * @param password  password
   * @return count
   */
  private int queryWithDriver(Vector container, String query, String driver, String url, String user, String password) {
    int hits = 0;
    Statement statement = null;
    ResultSet resultSet = null;
    try {
      Class.forName(driver);
    } catch (Exception e) {
      MessageDialogs.logException(e, "DATABASEDRIVER", driver, "access.sqldbase", "3410", "classforname");
      return 0;
    }
    Connection databaseConnection;
    try {
      databaseConnection = DriverManager.getConnection(url, user, password);
    } catch (Exception e) {
      MessageDialogs.logException(e, "DATABASECONNECT", url, "access.sqldbase", "3419", "getconnection()");
      return 0;
    }
    try {
      statement = databaseConnection.createStatement();
      resultSet = statement.executeQuery(query);
      boolean next = resultSet.next();
      while (next && hits < connectionPool.getPosition()) {
        container.addElement(resultSet.getString(1));
        hits++;
        if (hits < connectionPool.getPosition()) {
          next = resultSet.next();
        }
      }
    } catch (Exception e) {
      MessageDialogs.logException(e, "PRGTABLE", query, "access.sqldbase", "2438", "next()");
      hits = 0;
    } finally {
      // block not full: close, else keep for further reading
      if (hits < connectionPool.getPosition()) {
        closeQuietly(statement, resultSet);
        try {
          databaseConnection.close();
        } catch (Exception ioe) {
        }
      } else {
        clear();
        this.statement = statement;
        this.connection = databaseConnection;
        this.resultSet = resultSet;
      }
    }
    return hits;
  }

  /**
   * Closes the kept statement, result set and connection.
   */
  public final void clear() {
    try {
      if (statement != null) {
        statement.close();
        statement = null;
      }
      if (resultSet != null) {
        resultSet.close();
        resultSet = null;
      }
      if (connection != null) {
        connection.close();
        connection = null;
      }
      return;
    } catch (Exception e) {
      return;
    }
  }

  /**
   * Reads the next values of the kept result set up to fetch block size.
   *
   * @param container result vector
   * @return count
   */
  public final int fetchNextConfigNames(Vector container) {
    int counter = 0;
    container.removeAllElements();
    try {
      if (resultSet != null) {
        for (boolean next = resultSet.next(); next && counter < connectionPool.getPosition(); next = counter < connectionPool.getPosition() && resultSet.next()) {
          container.addElement(resultSet.getString(1));
          counter++;
        }
      }
    } catch (Exception e) {
    }
    if (counter < connectionPool.getPosition()) {
      clear();
    }
    return counter;
  }

  /**
   * Fills a Vector with the elements of a type and mode.
   *
   * @param container element vector
   * @param type      type
   * @param mode      modest
   * @param startRow  start position
   * @return count
   */
  public final int findTelemsByTypeAndModest(Vector container, String type, String mode, int startRow) {
    return countTelemetry(container, "WHERE Type= '" + type + "' AND modest=" + "'" + mode + "'", startRow);
  }

  /**
   * Fills a Vector with the elements of a type and mode whose key begins
   * with a prefix followed by five signs.
   *
   * @param container element vector
   * @param type      type
   * @param mode      modest
   * @param keyPrefix beginning of the key
   * @param startRow  start position
   * @return count
   */
  public final int findTelemsByTypeModestAndKeyPrefix(Vector container, String type, String mode, String keyPrefix, int startRow) {
    String pattern = " '" + keyPrefix + "_____' ";
    return countTelemetry(container, "WHERE type= '" + type + "' AND modest=" + "'" + mode + "' AND primkey LIKE " + pattern, startRow);
  }

  /**
   * Fills a Vector with the elements below the given sallekeys whose
   * type, references or name contain a text.
   *
   * @param container  element vector
   * @param hierarKeys list of sallekeys for IN
   * @param text       text to search for
   * @return count
   */
  public final int searchTelemsInSallekeys(Vector container, String hierarKeys, String text) {
    String searchString = "SELECT " + tablePrefix + "TELEM.* FROM " + tablePrefix + "TELEM ,";
    searchString += tablePrefix + "HIERAR ";
    searchString += " WHERE ( (" + tablePrefix + "HIERAR.SALLEKEY IN " + hierarKeys;
    searchString += " AND " + tablePrefix + "TELEM.PRIMKEY = " + tablePrefix + "HIERAR.ELEMKEY) AND ";
    searchString += " (" + tablePrefix + "TELEM.TYPELEM  LIKE ? OR " + tablePrefix + "TELEM.REF1 LIKE ?";
    searchString += " OR " + tablePrefix + "TELEM.REF2 LIKE ? OR " + tablePrefix + "TELEM.REF3 LIKE ? OR "
        + tablePrefix + "TELEM.NAME LIKE ?) )";
    String textPattern = "%" + text + "%";
    int counter = 0;
    Connection database;
    try {
      database = connectionPool.getCurrentRow().getConnection();
    } catch (Exception e) {
      MessageDialogs.logException(e, "DATABASECONNECT", connectionPool.getCity(), "mysql.sqldbase", "1229", "getConnection()");
      return 0;
    }
    PreparedStatement statement = null;
    try {
      statement = database.prepareStatement(searchString);
      for (int i = 1; i <= 5; i++) {
        statement.setString(i, textPattern);
      }
      ResultSet resultSet = statement.executeQuery();
      for (boolean next = resultSet.next(); next; next = resultSet.next()) {
        RecordProxy2 element = new RecordProxy2(connectionConfig.getSession(), tablePrefix);
        element.setPrimkey(resultSet.getString(1));
        element.setType(resultSet.getString(2));
        if (resultSet.wasNull()) {
          element.setType(null);
        }
        element.setNicon(resultSet.getShort(3));
        element.setName(resultSet.getString(4));
        if (resultSet.wasNull()) {
          element.setName(null);
        }
        element.setDirname(resultSet.getString(5));
        if (resultSet.wasNull()) {
          element.setDirname((String) null);
        }
        element.setTypelem(resultSet.getString(6));
        if (resultSet.wasNull()) {
          element.setTypelem(null);
        }
        element.setRef1(resultSet.getString(7));
        if (resultSet.wasNull()) {
          element.setRef1(null);
        }
        element.setRef2(resultSet.getString(8));
        if (resultSet.wasNull()) {
          element.setRef2(null);
        }
        element.setRef3(resultSet.getString(9));
        if (resultSet.wasNull()) {
          element.setRef3(null);
        }
        element.setNbcont(resultSet.getInt(10));
        element.setPostit(resultSet.getString(11));
        if (resultSet.wasNull()) {
          element.setPostit(null);
        }
        element.setObjet(resultSet.getString(12));
        if (resultSet.wasNull()) {
          element.setObjet(null);
        }
        element.setModest(resultSet.getString(13));
        if (resultSet.wasNull()) {
          element.setModest(null);
        }
        element.setCod(resultSet.getString(14));
        if (resultSet.wasNull()) {
          element.setCod((String) null);
        }
        container.addElement(element);
        counter++;
      }
      try {
        statement.close();
        resultSet.close();
      } catch (Exception ioe) {
      }
    } catch (Exception e) {
      MessageDialogs.logException(e, "Telem", searchString, "access.sqldbase", "3877", "next()");
      closeQuietly(statement, null);
      counter = 0;
    }
    return counter;
  }

  private com.ibm.ivj.eab.dab.n currentDab = null;
  private String currentDabKey = "";
  private int currentPoolIndex = -1;
  private Statement statement = null;
  private Connection connection = null;
  private ResultSet resultSet = null;
}
